// Stand-in for the Bukkit API (not the real one): the online players and worlds of StandInServer.
package org.bukkit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public final class Bukkit {
	static final Map<String, Player> players = new LinkedHashMap<>();
	static final Map<String, World> worlds = new LinkedHashMap<>();

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/** Null when nobody of that name is online. */
	public static Player getPlayer(String name) {
		return players.get(name);
	}

	/** Null when no such world exists. */
	public static World getWorld(String name) {
		return worlds.get(name);
	}
}
