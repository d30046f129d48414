// Stand-in for the Minecraft server and its plugin manager.
package org.bukkit;

import com.mewin.WGCustomFlags.*;
import com.sk89q.worldguard.bukkit.*;

import java.lang.reflect.*;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class Server {
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final Map<String, JavaPlugin> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();

	public Server(String... names) throws Exception {
		Bukkit.server = this;
		for (String name : names) {
			plugins.put(name, name.equals("WGCustomFlags") ? new WGCustomFlagsPlugin() : new JavaPlugin(name));
		}
		for (URL url : Collections.list(ClassLoader.getSystemResources("plugin.yml"))) {
			Map<String, Map<String, ?>> yml = new Yaml().load(url.openStream());
			JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(yml.get("main"))).newInstance();
			plugins.put(plugin.getName(), plugin);
			yml.getOrDefault("commands", Collections.emptyMap()).keySet().forEach(name -> commands.put(name, plugin));
		}
		plugins.values().forEach(this::enablePlugin);
	}

	/**
	 * Returns the server itself, where Bukkit gives a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void enablePlugin(Plugin plugin) {
		((JavaPlugin) plugin).setEnabled(true);
	}

	/**
	 * Only flips the flag; Bukkit's disablePlugin also unregisters the plugin's listeners and
	 * cancels its tasks.
	 */
	public void disablePlugin(Plugin plugin) {
		((JavaPlugin) plugin).setEnabled(false);
	}

	/**
	 * The plugin argument is unused, unlike Bukkit, which records the plugin with each handler.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		try {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)) {
					Method handlers = method.getParameterTypes()[0].getMethod("getHandlerList");
					((HandlerList) handlers.invoke(null)).register(listener, method);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public void broadcastMessage(String message) {
		// Only printed to standard output; Bukkit also sends it to each online player.
		System.out.println(message);
	}

	public void console(String line) {
		String[] words = line.trim().split("\\s+");
		CommandSender sender = new CommandSender();
		if (words[0].equals("as") && words.length > 2) {
			sender = players.computeIfAbsent(words[1], Player::new);
			words = Arrays.copyOfRange(words, 2, words.length);
		}
		JavaPlugin plugin = commands.get(words[0]);
		if (words[0].equals("region")) {
			if (!WGCustomFlagsPlugin.flags.contains(words[8])) {
				System.out.println("Unknown flag " + words[8]);
			} else {
				WGBukkit.getRegionManager(new World(words[1])).addRegion(BukkitUtil.toVector(location(words, 2)),
						BukkitUtil.toVector(location(words, 5)), words[8], words[9].equals("allow"));
			}
		} else if (words[0].equals("move")) {
			Player player = players.computeIfAbsent(words[1], Player::new);
			player.world = new World(words[2]);
			PlayerMoveEvent.getHandlerList().call(new PlayerMoveEvent(player, location(words, 3)));
		} else if (plugin != null) {
			plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			System.out.println("Unknown command: " + line);
		}
	}

	private static Location location(String[] words, int from) {
		return new Location(Double.parseDouble(words[from]), Double.parseDouble(words[from + 1]),
				Double.parseDouble(words[from + 2]));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			server.console(line);
		}
		server.plugins.values().forEach(server::disablePlugin);
	}
}
