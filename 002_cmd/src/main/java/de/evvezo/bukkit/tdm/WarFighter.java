/*
 * Main plugin class: it keeps the match state in public static fields that other classes and tests
 * read and replace, and hands the restart command to a new CommandRestart on each call.
 */
package de.evvezo.bukkit.tdm;

import de.evvezo.bukkit.tdm.cmd.CommandRestart;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class WarFighter extends JavaPlugin {

	public static Listener ff_handler = new Listener() {
	};
	public static Listener dm_handler = new Listener() {
	};

	public static ArrayList<String> dead = new ArrayList<>();
	public static ArrayList<String> respawn_left = new ArrayList<>();
	public static HashMap<String, Integer> deaths = new HashMap<>();
	public static HashMap<String, Integer> scores = new HashMap<>();
	public static boolean isDeathmatch;

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("restart")) {
			new CommandRestart(this).execute(sender, args);
			return true;
		}
		// Any other command name returns false, which Bukkit treats as a usage error.
		return false;
	}
}
