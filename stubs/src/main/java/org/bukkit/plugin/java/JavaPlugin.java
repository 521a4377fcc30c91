// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<>();
	private Server server;
	private File dataFolder;
	private FileConfiguration config;

	public JavaPlugin() {
		plugins.put(getClass(), this);
	}

	/**
	 * Gives null for a class with no constructed instance, where Bukkit throws.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
		return clazz.cast(plugins.get(clazz));
	}

	public void init(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Returns any loaded command, not only this plugin's.
	 */
	public Command getCommand(String name) {
		return server.getCommand(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
	}

	public void saveConfig() {
		getConfig().save();
	}

	public void onEnable() {
	}
}
