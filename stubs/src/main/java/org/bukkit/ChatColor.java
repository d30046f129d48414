// Stand-in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN, DARK_PURPLE, RED;

	public String toString() {
		return "§" + "25c".charAt(ordinal());
	}
}
