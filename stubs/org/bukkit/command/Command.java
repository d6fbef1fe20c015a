// Stand-in for the Bukkit API (not the real one): a command declared in plugin.yml.
package org.bukkit.command;

import java.util.List;

public class Command {
	private final String name;
	private final String usage;
	private final List<String> aliases;

	public Command(String name, String usage, List<String> aliases) {
		this.name = name;
		this.usage = usage;
		this.aliases = aliases;
	}

	/** True when the label is the command's name or one of its aliases. */
	public boolean matches(String label) {
		return name.equals(label) || aliases.contains(label);
	}

	public String getUsage() {
		return usage;
	}
}
