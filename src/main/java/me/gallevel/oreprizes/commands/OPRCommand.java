/*
 * Handles /opr: the sender needs opr.opr to use it at all, then the first argument picks a
 * subcommand, each checked against its own permission; version reports Main.version and reload
 * rereads the plugin's config from disk. Every opr path returns true, so Bukkit does not also
 * print a usage message.
 */
package me.gallevel.oreprizes.commands;

import me.gallevel.oreprizes.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class OPRCommand implements CommandExecutor {
	/**
	 * Looks up the running Main instance, whose config the reload subcommand rereads.
	 */
	private Plugin plugin = Main.getPlugin(Main.class);

	public String getPrefix() {
		return Main.prefix;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Command Executor
		if (cmd.getName().equalsIgnoreCase("opr")) {
			// Basic Permissions Checker
			if (!sender.hasPermission("opr.opr")) {
				sender.sendMessage(getPrefix() + ChatColor.RED + "You do not have permission to use this command!");
				return true;
			}
			
			// Argument Handler
			if (args.length == 0) {
				sender.sendMessage(ChatColor.GREEN + "/opr version - Check what OPR version you are using.");
				sender.sendMessage(ChatColor.GREEN + "/opr reload - Reloads the config.");
				return true;
			} else {
				// Matching is case-sensitive, so "Version" falls through to default; arguments
				// after the first are ignored.
				switch (args[0]) {
				case "version":
					if (!sender.hasPermission("opr.version")) {
						sender.sendMessage(getPrefix() + ChatColor.RED + "You do not have permission to use this command!");
						break;
					}
					sender.sendMessage(getPrefix() + ChatColor.GREEN + "You are using OPR version " + Main.version + ".");
					break;
				case "reload":
					if (!sender.hasPermission("opr.reload")) {
						sender.sendMessage(getPrefix() + ChatColor.RED + "You do not have permission to use this command!");
						break;
					}
					plugin.reloadConfig();
					sender.sendMessage(getPrefix() + ChatColor.GREEN + "Config reloaded.");
					break;
				default:
					sender.sendMessage(getPrefix() + ChatColor.RED + "Please specify a valid argument!");

				}
			}
			return true;
		}
		// Reached only for command names other than opr, letting Bukkit show the usage message.
		return false;
	}

}
