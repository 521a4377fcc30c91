// Stand-in for Bukkit's World. No renderer: effects and sounds print what would show.
package org.bukkit;

public class World {
	public void playEffect(Location location, Effect effect, int data) {
		System.out.println("[world] " + effect + " at " + location);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[world] " + sound + " at " + location);
	}
}
