// Stand-in for the Bukkit server: loads plug-ins, runs console lines and fires clicks.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender("console", true);

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void load(File jar, File pluginsFolder) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new Command((String) name));
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}

	/**
	 * Bukkit's dispatchCommand returns a boolean; this one returns nothing and messages the sender
	 * for an unknown name.
	 */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		Command command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public Block click(Player player, Action action, Material material) throws Exception {
		Block block = new Block(material);
		PlayerInteractEvent event = new PlayerInteractEvent(player, action, block);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			// Bukkit fires one event per click; here an uncancelled click fires a second, fresh
			// event on the same block.
			pluginManager.callEvent(new PlayerInteractEvent(player, action, block));
		}
		return block;
	}

	/**
	 * Bukkit's Server has no main; this one loads jars from ./plugins and runs stdin lines.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		File plugins = new File("plugins");
		for (File jar : plugins.listFiles((folder, name) -> name.endsWith(".jar"))) {
			server.load(jar, plugins);
		}
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			String[] words = line.trim().split("\\s+", 3);
			if (words.length == 3 && words[0].equals("as")) {
				server.dispatchCommand(new Player(words[1]), words[2]);
			} else if (words.length == 3 && words[0].equals("click")) {
				Player player = new Player(words[1]);
				Block block = server.click(player, Action.RIGHT_CLICK_BLOCK, Material.valueOf(words[2]));
				System.out.println("[server] " + block.getType() + ", " + player.getTotalExperience() + " XP paid");
			} else {
				server.dispatchCommand(server.console, line);
			}
		}
	}
}
