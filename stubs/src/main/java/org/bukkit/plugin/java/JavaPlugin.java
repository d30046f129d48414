// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public class JavaPlugin implements Plugin {
	private final String name;
	private boolean enabled;
	private FileConfiguration config;

	public JavaPlugin() {
		// Named after the class here; Bukkit takes the name from plugin.yml.
		name = getClass().getSimpleName();
		reloadConfig();
	}

	public JavaPlugin(String name) {
		this.name = name;
		reloadConfig();
	}

	public String getName() {
		return name;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		if (this.enabled != enabled) {
			System.out.println((enabled ? "Enabling " : "Disabling ") + name);
			this.enabled = enabled;
			if (enabled) {
				onEnable();
			} else {
				onDisable();
			}
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return Bukkit.getPluginManager();
	}

	/**
	 * Gives the server, where Bukkit returns a PluginLoader.
	 */
	public Server getPluginLoader() {
		return getServer();
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		getConfig().save();
	}

	public void reloadConfig() {
		config = new FileConfiguration("plugins/" + name + "/config.yml");
	}
}
