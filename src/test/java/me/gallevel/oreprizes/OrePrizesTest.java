/*
 * Tests the OrePrizes plugin on the stub server. Each test gets a new Server and a temporary
 * plugins folder, and enable() loads the built plugin from target/classes before the test runs.
 * The tests then send command lines or simulated block clicks and check the replies, the written
 * config and the experience paid. answer() dispatches a line and returns the newest message the
 * sender holds.
 */
package me.gallevel.oreprizes;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class OrePrizesTest {
	@TempDir
	Path plugins;
	Server server = new Server();
	CommandSender console = server.getConsoleSender();
	Player alex = new Player("alex");

	@BeforeEach
	void enable() throws Exception {
		// Needs the compiled classes and plugin.yml in target/classes, so the build must run
		// first.
		server.load(new File("target/classes"), plugins.toFile());
	}

	String answer(CommandSender sender, String line) {
		server.dispatchCommand(sender, line);
		return sender.messages.get(sender.messages.size() - 1);
	}

	@Test
	void enableAnnouncesAndWritesDefaults() throws Exception {
		assertTrue(console.messages.get(0).endsWith("has loaded."));
		assertTrue(console.messages.get(1).endsWith("version 1.3."));
		assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(plugins.resolve("OrePrizes/config.yml")));
	}

	@Test
	void commandsAndRefusals() {
		assertTrue(answer(console, "opr").endsWith("Reloads the config."));
		assertTrue(answer(console, "opr version").endsWith("version 1.3."));
		assertTrue(answer(console, "opr Reload").endsWith("valid argument!"));
		assertTrue(answer(alex, "opr version").endsWith("not have permission to use this command!"));
	}

	@Test
	void reloadPaysTheEditedAmount() throws Exception {
		// The stub reads every other key from the jar's defaults, so only coal changes.
		Files.writeString(plugins.resolve("OrePrizes/config.yml"), "xp_coal_ore: 40");
		assertTrue(answer(console, "opr reload").endsWith("Config reloaded."));
		server.click(alex, RIGHT_CLICK_BLOCK, COAL_ORE);
		assertEquals(40, alex.getTotalExperience());
	}

	@Test
	void eachOrePaysItsAmountOnceAndBecomesAir() throws Exception {
		int xp = 0;
		for (Material ore : new Material[] { COAL_ORE, IRON_ORE, GOLD_ORE, LAPIS_ORE, NETHER_QUARTZ_ORE, DIAMOND_ORE, EMERALD_ORE }) {
			Player player = new Player("p");
			assertEquals(AIR, server.click(player, RIGHT_CLICK_BLOCK, ore).getType());
			// A new player per ore makes each total that ore alone, so the expected pay runs 1 to
			// 7 in array order.
			assertEquals(++xp, player.getTotalExperience());
		}
	}

	@Test
	void redstoneIsRefusedAndOtherClicksPayNothing() throws Exception {
		assertEquals(REDSTONE_ORE, server.click(alex, RIGHT_CLICK_BLOCK, REDSTONE_ORE).getType());
		server.click(alex, LEFT_CLICK_BLOCK, COAL_ORE);
		server.click(alex, RIGHT_CLICK_BLOCK, STONE);
		// The single message is the redstone refusal; the left click and the stone click send
		// nothing.
		assertEquals(1, alex.messages.size());
		assertTrue(alex.messages.get(0).endsWith("disabled due to a bug in the code!"));
		assertEquals(0, alex.getTotalExperience());
	}
}
