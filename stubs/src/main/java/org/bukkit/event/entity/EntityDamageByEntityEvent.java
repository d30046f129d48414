// Stand-in for Bukkit's entity damage event.
package org.bukkit.event.entity;

import org.bukkit.event.*;

public class EntityDamageByEntityEvent {
	private static final HandlerList handlers = new HandlerList();

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
