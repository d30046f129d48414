// Stand-in for WorldGuard's access to region managers.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.protection.managers.*;

import java.util.*;

import org.bukkit.*;

public class WGBukkit {
	private static final Map<String, RegionManager> managers = new HashMap<>();

	public static RegionManager getRegionManager(World world) {
		// A world name seen for the first time gets an empty manager; no regions are loaded from
		// storage.
		return managers.computeIfAbsent(world.getName(), name -> new RegionManager());
	}
}
