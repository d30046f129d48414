/*
 * Prepares the plugin's config file on construction, and on each request turns the configured list
 * of plugin names into installed Plugin objects.
 */
package de.evvezo.bukkit.eventmod.config;

import de.evvezo.bukkit.eventmod.EventMod;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class ConfigManager {

	public ConfigManager() {
		loadConfig();
	}
	
	private void loadConfig() {
		boolean configFileExistant = false;
		if(new File("plugins/EventMod/config.yml").exists()) {
			configFileExistant = true;
		}
		EventMod.getInstance().getConfig().options().copyDefaults(true);
		// A default list of one name is added only when no config file exists yet, and saveConfig
		// then writes it out.
		if(configFileExistant == false) {
			EventMod.getInstance().getConfig().addDefault(ConfigPath.EVENT_PLUGINS, new String[] {"DemoPlugin"});
		}
		
		EventMod.getInstance().saveConfig();
		EventMod.getInstance().reloadConfig();
	}
	
	public ArrayList<Plugin> getEventPlugins() {
		ArrayList<Plugin> eventPlugins = new ArrayList<Plugin>();
		for (String elem : EventMod.getInstance().getConfig().getStringList(ConfigPath.EVENT_PLUGINS) ) {
			// Names with no matching installed plugin are logged and skipped, so the result holds
			// only plugins that were found.
			if(Bukkit.getPluginManager().getPlugin(elem) != null) {
				eventPlugins.add(Bukkit.getPluginManager().getPlugin(elem));
			}else {
				EventMod.getInstance().error("Plugin '"+elem+"' not found.");
			}
		}
		return eventPlugins;
	}
}
