// Stand-in for WorldGuard's set of the regions at a point.
package com.sk89q.worldguard.protection;

import com.sk89q.worldguard.protection.flags.*;

import java.util.*;

public class ApplicableRegionSet extends HashMap<String, Boolean> {
	public boolean allows(StateFlag flag) {
		return getOrDefault(flag.getName(), flag.getDefault());
	}
}
