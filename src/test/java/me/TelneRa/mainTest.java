/*
 * Drives the plugin through the stub server with scripted lines and checks the text it prints.
 * JUnit makes a new instance for each test, so each test gets its own temporary plugin folder and
 * output buffer. type() builds the Server on its first call, which loads and enables the plugin,
 * then hands each line to Server.run or Server.tick. It returns everything printed so far, so
 * contains and matches also see earlier output.
 */
package me.TelneRa;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class mainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	// Types each line, or runs as many ticks as a number says.
	String type(String... lines) throws Exception {
		// Clearing server makes the next call build a new Server. That Server enables the plugin
		// again and rereads its config from the same folder, while out keeps growing.
		if (server == null) {
			System.setOut(new PrintStream(out, true));
			server = new Server(folder.getRoot());
		}
		for (String line : lines) {
			if (line.matches("\\d+")) server.tick(Integer.parseInt(line));
			else server.run(line);
		}
		return out.toString();
	}

	@Test
	public void enable() throws Exception {
		type();
		Path config = folder.getRoot().toPath().resolve("main/config.yml");
		assertTrue(new String(Files.readAllBytes(config)).contains("Wait time: 10"));
		// The next type() reloads this shorter wait, and the test expects the countdown to reach
		// "in: 1" within 59 ticks.
		Files.write(config, "Wait time: 2".getBytes());
		server = null;
		assertTrue(type("join A", "join B", "59").contains("in: 1"));
	}

	@Test
	public void lobby() throws Exception {
		assertTrue(type("join A", "30").endsWith("A actionbar: There are 1 players. 2 are needed to start\n"));
	}

	@Test
	public void countdown() throws Exception {
		type("join A", "move A 5 70 5", "cmd A gamespawn", "join B");
		// (?s) lets .* cross newlines, so only order matters here: "in: 9" comes before "in: 2",
		// and B's sound is the last line.
		assertTrue(type("261").matches("(?s).*in: 9\n.*in: 2\nB sound: BLOCK_LAVA_POP\n"));
		assertTrue(type("1").endsWith("in: 1\nB sound: BLOCK_LAVA_POP\n"));
		assertTrue(type("29").endsWith("B sound: ENTITY_PLAYER_LEVELUP\nB actionbar: the game has started!!!\nB teleport: 5.0 70.0 5.0\n"));
	}

	@Test
	public void heal() throws Exception {
		assertFalse(type("join A", "join B", "health A 10", "262").contains("11.5"));
		assertTrue(type("5").endsWith("A health: 11.5\n"));
		// out holds all output since the first join, so no line anywhere may show 20.5.
		assertTrue(type("100").contains("A health: 19.0") && !out.toString().contains("20.5"));
	}

	@Test
	public void spawn() throws Exception {
		String output = type("join A", "move A 1 65 2", "cmd A spawn", "cmd server spawn", "join B");
		assertTrue(output.endsWith("A: Spawn defined\nB teleport: 1.0 65.0 2.0\nB effect: RECORD_PLAY 2257\n"));
	}

	@Test
	public void maintenance() throws Exception {
		assertTrue(type("join A", "cmd A maintenance").matches("(?s).*27 13=APPLE . no defined spawns .*"));
		assertTrue(type("cmd A spawn", "cmd A maintenance").endsWith("Spawn defined\n"));
	}

	@Test
	public void maintenanceTurn() throws Exception {
		assertTrue(type("join A", "cmd A maintenanceturn", "1").matches("(?s).*turned on\nA actionbar: El servidor[^\n]*\n"));
		assertTrue(type("cmd A maintenanceturn", "1").contains("turned off\nA actionbar: There are"));
	}

	@Test
	public void click() throws Exception {
		String output = type("join A", "chest A", "click A", "cmd A maintenance", "click A");
		// Each click goes to the inventory the player last opened: first the chest, then the one
		// the maintenance command opened.
		assertTrue(output.contains("A click cancelled: false\nA inventory") && output.endsWith("A click cancelled: true\n"));
	}

	@Test
	public void death() throws Exception {
		assertFalse(type("join A", "die A").contains("won"));
		assertTrue(type("join B", "1", "die A", "die B").endsWith("server: A won the game!!\n"));
		// tick returns false once Bukkit.shutdown has cleared the running flag, so the plugin must
		// stop the server within 81 ticks of the win.
		assertFalse(server.tick(81));
	}
}
