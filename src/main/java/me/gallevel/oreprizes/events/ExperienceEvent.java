package me.gallevel.oreprizes.events;

import me.gallevel.oreprizes.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;

/**
 * Turns a right-clicked ore block into air and gives the player the XP amount set in the config
 * for that ore.
 */
public class ExperienceEvent implements Listener {
	private Plugin plugin = Main.getPlugin(Main.class);

	public String getPrefix() {
		return Main.prefix;
	}

	/**
	 * A right click can fire this once per hand. The first pass turns the ore to air, so the
	 * second finds no ore and gives nothing.
	 */
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer(); // Player
		Block b = e.getClickedBlock(); // Clicked block
		Action a = e.getAction(); // Action

		// Clicks on air have no clicked block, so this action check must come before any
		// b.getType() call.
		if (a.equals(Action.RIGHT_CLICK_BLOCK)) { // Right Click Detection
			// COAL
			if (b.getType() == Material.COAL_ORE) { // Coal Interaction
				// A key with no value in the config or its defaults reads as 0, so the player is
				// told 0 XP and gets none.
				p.sendMessage(getPrefix() + ChatColor.GREEN + "You recieved " + plugin.getConfig().getInt("xp_coal_ore") + " XP!"); // Message to Player
				b.setType(Material.AIR); // Setting block to air
				p.giveExp(plugin.getConfig().getInt("xp_coal_ore")); // Giving Experience
				b.getWorld().playEffect(b.getLocation(), Effect.SMOKE, 5); // Effects and sounds
				b.getWorld().playSound(b.getLocation(), Sound.BLOCK_ANVIL_BREAK, 1, 10);
			}
			// IRON
			if (b.getType() == Material.IRON_ORE) { // Iron Interaction
				p.sendMessage(getPrefix() + ChatColor.GREEN + "You recieved " + plugin.getConfig().getInt("xp_iron_ore") + " XP!");
				b.setType(Material.AIR); // Setting block to air
				p.giveExp(plugin.getConfig().getInt("xp_iron_ore"));
				b.getWorld().playEffect(b.getLocation(), Effect.SMOKE, 5); // Effects and sounds
				b.getWorld().playSound(b.getLocation(), Sound.BLOCK_ANVIL_BREAK, 1, 10);
			}
			// GOLD
			if (b.getType() == Material.GOLD_ORE) { // Gold Interaction
				p.sendMessage(getPrefix() + ChatColor.GREEN + "You recieved " + plugin.getConfig().getInt("xp_gold_ore") + " XP!");
				b.setType(Material.AIR); // Setting block to air
				p.giveExp(plugin.getConfig().getInt("xp_gold_ore"));
				b.getWorld().playEffect(b.getLocation(), Effect.SMOKE, 5); // Effects and sounds
				b.getWorld().playSound(b.getLocation(), Sound.BLOCK_ANVIL_BREAK, 1, 10);
			}
			// REDSTONE
			if (b.getType() == Material.REDSTONE_ORE) { // Redstone Interaction
				// Cancelling stops the normal interaction. This ore stays in place and gives no
				// XP.
				e.setCancelled(true);
				p.sendMessage(getPrefix() + ChatColor.RED
						+ "Redstone ore has been disabled due to a bug in the code!");
			}
			// LAPIS
			if (b.getType() == Material.LAPIS_ORE) { // Lapis Interaction
				p.sendMessage(getPrefix() + ChatColor.GREEN + "You recieved " + plugin.getConfig().getInt("xp_lapis_ore") + " XP!");
				b.setType(Material.AIR); // Setting block to air
				p.giveExp(plugin.getConfig().getInt("xp_lapis_ore"));
				b.getWorld().playEffect(b.getLocation(), Effect.SMOKE, 5); // Effects and sounds
				b.getWorld().playSound(b.getLocation(), Sound.BLOCK_ANVIL_BREAK, 1, 10);
			}
			// DIAMOND
			if (b.getType() == Material.DIAMOND_ORE) { // diamond Interaction
				p.sendMessage(getPrefix() + ChatColor.GREEN + "You recieved " + plugin.getConfig().getInt("xp_diamond_ore") + " XP!");
				b.setType(Material.AIR); // Setting block to air
				p.giveExp(plugin.getConfig().getInt("xp_diamond_ore"));
				b.getWorld().playEffect(b.getLocation(), Effect.SMOKE, 5); // Effects and sounds
				b.getWorld().playSound(b.getLocation(), Sound.BLOCK_ANVIL_BREAK, 1, 10);
			}
			// EMERALD
			if (b.getType() == Material.EMERALD_ORE) { // emerald Interaction
				p.sendMessage(getPrefix() + ChatColor.GREEN + "You recieved " + plugin.getConfig().getInt("xp_emerald_ore") + " XP!");
				b.setType(Material.AIR); // Setting block to air
				p.giveExp(plugin.getConfig().getInt("xp_emerald_ore"));
				b.getWorld().playEffect(b.getLocation(), Effect.SMOKE, 5); // Effects and sounds
				b.getWorld().playSound(b.getLocation(), Sound.BLOCK_ANVIL_BREAK, 1, 10);
			}
			// NETHER QUARTZ
			if (b.getType() == Material.NETHER_QUARTZ_ORE) { // Quartz Interaction
				p.sendMessage(getPrefix() + ChatColor.GREEN + "You recieved " + plugin.getConfig().getInt("xp_nether_quartz_ore") + " XP!");
				b.setType(Material.AIR); // Setting block to air
				p.giveExp(plugin.getConfig().getInt("xp_nether_quartz_ore"));
				b.getWorld().playEffect(b.getLocation(), Effect.SMOKE, 5); // Effects and sounds
				b.getWorld().playSound(b.getLocation(), Sound.BLOCK_ANVIL_BREAK, 1, 10);
			}
		}
	}

}
