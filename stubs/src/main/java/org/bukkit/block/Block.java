// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private Material type;
	private final World world = new World();
	/**
	 * Every stub block reports the fixed location 0, 64, 0.
	 */
	private final Location location = new Location(0, 64, 0);

	public Block(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}
}
