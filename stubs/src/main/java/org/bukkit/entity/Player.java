// Stand-in for Bukkit's Player: never an operator.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private int exp;

	public Player(String name) {
		super(name, false);
	}

	public void giveExp(int amount) {
		exp += amount;
	}

	public int getTotalExperience() {
		return exp;
	}
}
