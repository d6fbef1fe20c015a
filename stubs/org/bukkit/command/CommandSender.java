// Stand-in for the Bukkit API (not the real one): the console or a player. What it receives is
// printed with its name in front.
package org.bukkit.command;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class CommandSender {
	private final String name;
	private final PrintStream out;
	private final Set<String> permissions = new HashSet<>();
	private boolean op;

	public CommandSender(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		out.println(name + ": " + message);
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void addPermission(String node) {
		permissions.add(node.toLowerCase());
	}

	/** An operator has every node; anyone else only the nodes granted, compared case-insensitively. */
	public boolean hasPermission(String node) {
		return op || permissions.contains(node.toLowerCase());
	}
}
