// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	AQUA, GRAY, GREEN, RED, RESET;

	@Override
	public String toString() {
		return "\u00a7" + "b7acr".charAt(ordinal());
	}
}
