/*
 * Checks each player move in worlds whose name starts with "evt_" against the WorldGuard regions
 * at the destination. It tells EventMod to load or unload its event plugins as players enter or
 * leave flagged regions.
 */
package de.evvezo.bukkit.eventmod.listener;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.bukkit.BukkitUtil;
import com.sk89q.worldguard.bukkit.WGBukkit;
import com.sk89q.worldguard.protection.ApplicableRegionSet;

import de.evvezo.bukkit.eventmod.EventMod;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMoveListener implements Listener {
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent evt) {
		ApplicableRegionSet set;
		if(evt.getPlayer().getWorld().getName().startsWith("evt_")) {
			Location targetLocation = evt.getTo();
			
			Vector pt = BukkitUtil.toVector(targetLocation);
			// The destination is checked rather than the starting point, so the player counts as
			// inside as soon as the step lands in the region.
			set = WGBukkit.getRegionManager(evt.getPlayer().getWorld()).getApplicableRegions(pt);
			
			/*
			 * Event mode handling
			 */

			if(set.allows(EventMod.getInstance().getEventFlag())) {
				if(EventMod.getInstance().eventsLoaded() == false) {
					EventMod.getInstance().log("Player entered event region, loading plugins!");
					EventMod.getInstance().loadAllEventPlugins();
				}
				EventMod.getInstance().addPlayerToEventRegion(evt.getPlayer());
			}else {
				// The player is removed before the emptiness check so that the last one leaving
				// triggers the unload.
				EventMod.getInstance().removePlayerFromEventRegion(evt.getPlayer());
				if(EventMod.getInstance().eventsLoaded() == true && EventMod.getInstance().isEventRegionEmpty()) {
					EventMod.getInstance().log("No player in event region, unloading plugins!");
					EventMod.getInstance().unloadAllEventPlugins();
				}
			}
		}
	}
}
