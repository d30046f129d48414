// Stand-in for the WGCustomFlags plugin.
package com.mewin.WGCustomFlags;

import com.sk89q.worldguard.protection.flags.*;

import java.util.*;

import org.bukkit.plugin.java.*;

public class WGCustomFlagsPlugin extends JavaPlugin {
	public static final Set<String> flags = new HashSet<>();

	public WGCustomFlagsPlugin() {
		super("WGCustomFlags");
	}

	public void addCustomFlag(StateFlag flag) {
		flags.add(flag.getName());
	}
}
