/*
 * Plugin entry point: on enable it registers the player-interact listener and the opr command
 * executor, writes the config file to disk, then logs a load message and the version number to the
 * console.
 */
package me.gallevel.oreprizes;

import me.gallevel.oreprizes.commands.OPRCommand;
import me.gallevel.oreprizes.events.ExperienceEvent;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	// Version
	public static double version = 1.3;
	public static String prefix = ChatColor.AQUA + "[OrePrizes]" + ChatColor.GRAY + ": " + ChatColor.RESET;

	@Override
	public void onEnable() {
		// Event Registration
		getServer().getPluginManager().registerEvents(new ExperienceEvent(), this);
		
		// Command Registration
		getCommand("opr").setExecutor(new OPRCommand());
		
		// Config Saving
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		// Plugin Load Message
		getServer().getConsoleSender().sendMessage(prefix + ChatColor.GREEN + "OrePrizes has loaded.");
		getServer().getConsoleSender().sendMessage(prefix + ChatColor.GREEN + "You are using OPR version " + version + ".");
	}
}
