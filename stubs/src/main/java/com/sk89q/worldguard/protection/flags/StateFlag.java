// Stand-in for WorldGuard's allow/deny flag.
package com.sk89q.worldguard.protection.flags;

public class StateFlag {
	private final String name;
	private final boolean def;

	public StateFlag(String name, boolean def) {
		this.name = name;
		this.def = def;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns a boolean here; WorldGuard's getDefault returns a State.
	 */
	public boolean getDefault() {
		return def;
	}
}
