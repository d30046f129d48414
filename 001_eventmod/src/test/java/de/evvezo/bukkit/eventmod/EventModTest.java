/*
 * Runs EventMod against the stub server. Before each test, the config lists DemoPlugin,
 * ArenaPlugin and a plugin that is not installed, and the server starts with WGCustomFlags and
 * both plugins. The world evt_arena also gets a cube from 0,0,0 to 10,10,10 where the event-region
 * flag is denied. Console move lines then fire player move events, and each test checks which
 * plugins are enabled afterwards.
 */
package de.evvezo.bukkit.eventmod;

import static org.junit.Assert.*;

import com.mewin.WGCustomFlags.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.junit.*;

public class EventModTest {
	private static final File CONFIG = new File("plugins/EventMod/config.yml");
	private Server server;

	@Before
	public void start() throws Exception {
		CONFIG.getParentFile().mkdirs();
		Files.write(CONFIG.toPath(), "eventmod.plugins: [DemoPlugin, ArenaPlugin, NotInstalled]".getBytes());
		server = new Server("WGCustomFlags", "DemoPlugin", "ArenaPlugin");
		server.console("region evt_arena 0 0 0 10 10 10 event-region deny");
	}

	private boolean enabled(String name) {
		return server.getPlugin(name).isEnabled();
	}

	@Test
	public void startAddsFlagAndDisablesEventPlugins() {
		assertTrue(WGCustomFlagsPlugin.flags.contains("event-region"));
		assertFalse(enabled("DemoPlugin") || enabled("ArenaPlugin"));
	}

	@Test
	public void startWithoutWGCustomFlagsDisablesOnlyEventMod() throws Exception {
		server = new Server("DemoPlugin");
		assertFalse(enabled("EventMod"));
		assertTrue(enabled("DemoPlugin"));
	}

	@Test
	public void firstStartWritesDefaultConfig() throws Exception {
		CONFIG.delete();
		// File.delete only removes an empty folder, so the config file goes first; the plugin then
		// has to create both the folder and the file.
		CONFIG.getParentFile().delete();
		new Server("WGCustomFlags", "DemoPlugin");
		assertEquals("eventmod.plugins: [DemoPlugin]\n", new String(Files.readAllBytes(CONFIG.toPath())));
	}

	@Test
	public void firstEnteringLoadsAndLastLeavingUnloads() {
		server.console("move steve evt_arena 20 5 20");
		assertTrue(enabled("DemoPlugin") && enabled("ArenaPlugin"));
		server.disablePlugin(server.getPlugin("DemoPlugin"));
		// Alex entering does not re-enable the plugin that was disabled by hand.
		server.console("move alex evt_arena 30 5 30");
		assertFalse(enabled("DemoPlugin"));
		// Steve is still outside the denied cube, so ArenaPlugin stays on.
		server.console("move alex evt_arena 5 5 5");
		assertTrue(enabled("ArenaPlugin"));
		server.console("move steve evt_arena 5 5 5");
		assertFalse(enabled("ArenaPlugin"));
	}

	@Test
	public void movesInOtherWorldsChangeNothing() {
		server.console("move steve world 20 5 20");
		assertFalse(enabled("DemoPlugin"));
	}
}
