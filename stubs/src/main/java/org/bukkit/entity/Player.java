// Stand-in for a Bukkit player.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.*;

public class Player extends CommandSender {
	private final String name;
	public World world;

	public Player(String name) {
		this.name = name;
	}

	public World getWorld() {
		return world;
	}

	/**
	 * Always false here, so every player is denied; Bukkit checks the permissions the player
	 * actually holds.
	 */
	public boolean hasPermission(String permission) {
		return false;
	}

	public void sendMessage(String message) {
		super.sendMessage(name + ": " + message);
	}
}
