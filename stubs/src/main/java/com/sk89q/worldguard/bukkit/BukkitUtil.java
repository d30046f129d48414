// Stand-in for WorldGuard's Bukkit conversions.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldedit.*;

import org.bukkit.*;

public class BukkitUtil {
	public static Vector toVector(Location location) {
		return new Vector(location.x, location.y, location.z);
	}
}
