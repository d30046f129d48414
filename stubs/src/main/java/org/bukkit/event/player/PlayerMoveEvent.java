// Stand-in for Bukkit's player move event.
package org.bukkit.event.player;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;

public class PlayerMoveEvent {
	private static final HandlerList handlers = new HandlerList();
	private final Player player;
	private final Location to;

	/**
	 * Takes no from location here; Bukkit's constructor takes player, from and to.
	 */
	public PlayerMoveEvent(Player player, Location to) {
		this.player = player;
		this.to = to;
	}

	public Player getPlayer() {
		return player;
	}

	public Location getTo() {
		return to;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
