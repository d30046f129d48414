/*
 * Restarts a match for the command sender, as team deathmatch ("tdm") or deathmatch ("dm"). Each
 * branch checks its own permission, removes both damage listeners, registers only the one for its
 * mode, and replaces the static match state on WarFighter with empty collections. It then sets
 * isDeathmatch so other code can tell which mode is running.
 */
package de.evvezo.bukkit.tdm.cmd;

import de.evvezo.bukkit.tdm.WarFighter;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class CommandRestart {
	private WarFighter plugin;
	private final String PREFIX = ChatColor.DARK_PURPLE + "[WarFighter] ";

	public CommandRestart(WarFighter plugin) {
		this.plugin = plugin;
	}

	/**
	 * Only exactly one argument is handled; with zero or several arguments the method returns
	 * without any message. The match type is matched case-insensitively, so "TDM" also works.
	 */
	public void execute(CommandSender sender, String[] args) {
		if (args.length == 1) {

			if (args[0].equalsIgnoreCase("tdm")) {

				if (sender.hasPermission("wf.restart.tdm")) {
					plugin.getServer().broadcastMessage(
							PREFIX + "Starting new match of type "
									+ "\"Team-Deathmatch\"!");

					// Removing both handlers first means no restart stacks or mixes registrations.
					EntityDamageByEntityEvent.getHandlerList().unregister(
							WarFighter.ff_handler);
					EntityDamageByEntityEvent.getHandlerList().unregister(
							WarFighter.dm_handler);

					// Registering ff_handler alone gives team-deathmatch damage handling.
					plugin.getServer().getPluginManager()
							.registerEvents(WarFighter.ff_handler, plugin);

					// New empty collections replace the old ones, so deaths, scores and respawn
					// lists from the previous match are dropped.
					WarFighter.dead = new ArrayList<>();
					WarFighter.deaths = new HashMap<>();
					WarFighter.respawn_left = new ArrayList<>();
					WarFighter.scores = new HashMap<>();

					WarFighter.isDeathmatch = false;
					plugin.getServer().broadcastMessage(
							PREFIX + ChatColor.DARK_GREEN + "New match started!");

				} else {
					sender.sendMessage(PREFIX + "You don't have permission!");
				}

			} else if (args[0].equalsIgnoreCase("dm")) {

				if (sender.hasPermission("wf.restart.dm")) {
					plugin.getServer().broadcastMessage(
							PREFIX + "Starting new match of type "
									+ "\"Deatmatch\"!");

					EntityDamageByEntityEvent.getHandlerList().unregister(
							WarFighter.ff_handler);
					EntityDamageByEntityEvent.getHandlerList().unregister(
							WarFighter.dm_handler);

					// After the removal above, dm_handler is the only one of the two handlers
					// registered.
					plugin.getServer().getPluginManager()
							.registerEvents(WarFighter.dm_handler, plugin);

					WarFighter.dead = new ArrayList<>();
					WarFighter.deaths = new HashMap<>();
					WarFighter.respawn_left = new ArrayList<>();
					WarFighter.scores = new HashMap<>();
					WarFighter.isDeathmatch = true;

					plugin.getServer().broadcastMessage(
							PREFIX + ChatColor.DARK_GREEN + "New match started!");

				} else {
					sender.sendMessage(PREFIX + "You don't have permission!");
				}
				
			} else {
				// Any other match type reaches this branch without a permission check.
				sender.sendMessage(PREFIX + ChatColor.RED
						+ "Known match types: dm, tdm");
			}
		}
	}
}
