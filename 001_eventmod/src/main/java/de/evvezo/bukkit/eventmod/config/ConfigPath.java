/*
 * Holds the config key under which the event plugin names are listed.
 */
package de.evvezo.bukkit.eventmod.config;

public class ConfigPath {

	/*
	 * Plugin settings
	 */
	public static final String EVENT_PLUGINS = "eventmod.plugins";
	
}
