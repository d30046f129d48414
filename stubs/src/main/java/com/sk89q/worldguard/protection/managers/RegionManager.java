// Stand-in for WorldGuard's region manager of a world.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldedit.*;
import com.sk89q.worldguard.protection.*;

import java.util.ArrayList;
import java.util.function.*;

public class RegionManager extends ArrayList<BiConsumer<Vector, ApplicableRegionSet>> {
	public void addRegion(Vector min, Vector max, String flag, boolean allow) {
		add((point, set) -> {
			if (point.containedWithin(min, max)) {
				// Overlapping regions combine by AND, so any deny wins; WorldGuard also weighs
				// region priority.
				set.merge(flag, allow, Boolean::logicalAnd);
			}
		});
	}

	public ApplicableRegionSet getApplicableRegions(Vector point) {
		ApplicableRegionSet set = new ApplicableRegionSet();
		forEach(region -> region.accept(point, set));
		return set;
	}
}
