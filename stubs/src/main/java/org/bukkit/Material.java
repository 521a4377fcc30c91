// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	AIR, STONE, COAL_ORE, IRON_ORE, GOLD_ORE, REDSTONE_ORE, LAPIS_ORE, DIAMOND_ORE, EMERALD_ORE, NETHER_QUARTZ_ORE
}
