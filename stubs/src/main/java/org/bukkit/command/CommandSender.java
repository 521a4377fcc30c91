// Stand-in for Bukkit's CommandSender: an operator holds every permission.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
	private final String name;
	private final boolean op;
	public final List<String> messages = new ArrayList<>();

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message.replaceAll("\u00a7.", ""));
	}

	public boolean hasPermission(String permission) {
		// Only op status decides here, unlike Bukkit, where permission defaults and grants count.
		return op;
	}
}
