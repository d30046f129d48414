/*
 * Tests WarFighter's restart command through the stub server's console, checking both the static
 * match state and everything printed to standard output. Restarting with tdm or dm leaves fresh
 * empty collections and sets isDeathmatch to match. A denied sender or a wrong argument count
 * leaves the state as it was, and an unknown type lists the known ones.
 */
package de.evvezo.bukkit.tdm;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.junit.*;

public class WarFighterTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		server = new Server();
		// Nulling the collections lets collections() show whether restart replaced them.
		WarFighter.dead = WarFighter.respawn_left = null;
		WarFighter.deaths = WarFighter.scores = null;
		// Redirected after the server is built, so its Enabling lines stay out of the captured
		// text.
		System.setOut(new PrintStream(out));
	}

	private String collections() {
		return Arrays.asList(WarFighter.dead, WarFighter.respawn_left, WarFighter.deaths, WarFighter.scores).toString();
	}

	@Test
	public void restartTdmStartsTeamMatch() {
		WarFighter.isDeathmatch = true;
		server.console("restart tdm");
		assertFalse(WarFighter.isDeathmatch);
		assertEquals("[[], [], {}, {}]", collections());
	}

	@Test
	public void restartDmStartsDeathmatch() {
		// Its @EventHandler method puts this listener on the damage event's handler list once it
		// is registered.
		WarFighter.dm_handler = new Listener() {
			@EventHandler
			public void onDamage(EntityDamageByEntityEvent event) {
			}
		};
		server.console("restart dm");
		assertTrue(WarFighter.isDeathmatch);
		assertEquals("[[], [], {}, {}]", collections());
		server.console("restart tdm");
		// Switching back to tdm has to take the dm listener off again.
		assertTrue(EntityDamageByEntityEvent.getHandlerList().isEmpty());
	}

	@Test
	public void restartWithoutPermissionOnlyTellsSender() {
		// The as prefix sends the command as a stub Player, whose permission checks always fail.
		server.console("as steve restart tdm");
		server.console("as steve restart dm");
		String denied = "steve: §5[WarFighter] You don't have permission!\n";
		assertEquals(denied + denied, out.toString());
		assertEquals("[null, null, null, null]", collections());
	}

	@Test
	public void restartOtherTypeListsKnownTypes() {
		server.console("restart ctf");
		assertEquals("§5[WarFighter] §cKnown match types: dm, tdm\n", out.toString());
	}

	@Test
	public void restartWithoutOneArgumentDoesNothing() {
		server.console("restart tdm dm");
		assertEquals("", out.toString());
		assertEquals("[null, null, null, null]", collections());
	}
}
