// Stand-in for Bukkit's access to the server.
package org.bukkit;

import java.util.logging.*;

public class Bukkit {
	static Server server;

	public static Server getPluginManager() {
		return server;
	}

	public static Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}
}
