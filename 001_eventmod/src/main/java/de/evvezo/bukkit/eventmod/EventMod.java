/*
 * Enables and disables a configured set of other plugins depending on whether any player is in a
 * WorldGuard region that has the custom "event-region" flag. On enable it registers that flag
 * through WGCustomFlags, registers the move listener and disables the configured plugins. The
 * listener then calls back into the shared instance to track players and to load or unload the
 * plugins. eventPluginsEnabled records which of the two was done last.
 */
package de.evvezo.bukkit.eventmod;

import com.mewin.WGCustomFlags.WGCustomFlagsPlugin;
import com.sk89q.worldguard.protection.flags.StateFlag;

import de.evvezo.bukkit.eventmod.config.ConfigManager;
import de.evvezo.bukkit.eventmod.listener.PlayerMoveListener;

import java.util.ArrayList;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class EventMod extends JavaPlugin {

	private static EventMod instance;
	private WGCustomFlagsPlugin wgCustom;
	
	private StateFlag eventFlag;
	private ArrayList<Player> playersInEventRegion;
	
	private ConfigManager configManager;
	
	private boolean eventPluginsEnabled = false;
	
	public EventMod() {
		// Must be set before the ConfigManager is built, because its constructor reads the config
		// through getInstance.
		instance = this;
		playersInEventRegion = new ArrayList<Player>();
		configManager = new ConfigManager();
	}
	
	public void onEnable() {
		this.log("Trying to access WorldGuard...");
		Plugin tmpPlugin = Bukkit.getPluginManager().getPlugin("WGCustomFlags");
		// Without WGCustomFlags the plugin disables itself and returns here, so no flag or
		// listener is set up.
		if(tmpPlugin == null || !(tmpPlugin instanceof WGCustomFlagsPlugin)) {
			this.error("Failed to access WorldGuard, make sure WGCustomFlags is installed!");
			this.getPluginLoader().disablePlugin(this);
			return;
		}
		wgCustom = (WGCustomFlagsPlugin) tmpPlugin;
		
		this.log("Got access to WorldGuard, continuing loading process!");
		this.log("Creating and injecting custom flags...");
		eventFlag = new StateFlag("event-region", true);
		
		wgCustom.addCustomFlag(eventFlag);
		this.log("Custom flag injected. Creating region listener...");
		
		Bukkit.getPluginManager().registerEvents(new PlayerMoveListener(), this);
		this.log("Listener created, unloading all event-bound plugins...");
		// Starting unloaded means the event plugins stay off until the first player enters a
		// flagged region.
		this.unloadAllEventPlugins();
		this.log("EventMod running!");
	}
	
	public void onDisable() {
	}
	
	public void log(String message) {
		Bukkit.getLogger().log(Level.INFO, "[EventMod] "+message);
	}
	
	public void error(String message) {
		Bukkit.getLogger().log(Level.WARNING, "[EventMod] "+message);
	}
	
	public static EventMod getInstance() {
		return instance;
	}
	
	public StateFlag getEventFlag() {
		return eventFlag;
	}
	
	public void addPlayerToEventRegion(Player p) {
		// Called on every move inside the region, so keep each player only once
		if(!playersInEventRegion.contains(p)) {
			playersInEventRegion.add(p);
		}
	}
	
	public void removePlayerFromEventRegion(Player p) {
		// Removing a player who was never added leaves the list unchanged.
		playersInEventRegion.remove(p);
	}
	
	public boolean isEventRegionEmpty() {
		return playersInEventRegion.isEmpty();
	}
	
	/**
	 * Both true branches depend only on eventPluginsEnabled, so the result equals that flag
	 * whatever the player count is.
	 */
	public boolean eventsLoaded() {
		boolean eventsLoaded = false;
		
		if(this.eventPluginsEnabled == true && playersInEventRegion.size() > 0) {
			eventsLoaded = true;
		}else if(this.eventPluginsEnabled == true && playersInEventRegion.size() == 0) {
			eventsLoaded = true;
		}else {
			eventsLoaded = false;
		}
		
		return eventsLoaded;
	}
	
	public ConfigManager getConfigManager() {
		return configManager;
	}
	
	public void unloadAllEventPlugins() {
		for(Plugin elem : configManager.getEventPlugins()) {
			// A failure for one plugin is logged by its name, and the loop goes on with the rest.
			try {
				Bukkit.getPluginManager().disablePlugin(elem);
			}catch(NullPointerException ex) {
				this.error(elem.getName()+" - plugin not found!");
			}
		}
		this.eventPluginsEnabled = false;
	}
	
	public void loadAllEventPlugins() {
		for(Plugin elem : configManager.getEventPlugins()) {
			try {
				Bukkit.getPluginManager().enablePlugin(elem);
			}catch(NullPointerException ex) {
				this.error(elem.getName()+" - plugin not found!");
			}
		}
		this.eventPluginsEnabled = true;
	}
}
