// Stand-in for a Minecraft server (not the real one): loads the plug-in named in the bundled
// plugin.yml, then takes one line of input at a time and prints what each receiver gets:
//   join <player> <world> | op <player> | perm <player> <node> | who
//   <player> /<label> [args...] | console /<label> [args...]
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		run(new File("."), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out);
	}

	/** Runs the server in the given folder until the input ends; the plug-in's data folder is plugins/<name>. */
	@SuppressWarnings("unchecked")
	public static void run(File folder, BufferedReader in, PrintStream out) throws Exception {
		Bukkit.players.clear();
		Bukkit.worlds.clear();
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor()
				.newInstance();
		plugin.init(name, new File(folder, "plugins/" + name));
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
		plugin.onEnable();
		CommandSender console = new CommandSender("console", out);
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			CommandSender sender = words[0].equals("console") ? console : Bukkit.getPlayer(words[0]);
			if (words.length == 3 && words[0].equals("join")) {
				World world = Bukkit.worlds.computeIfAbsent(words[2], World::new);
				Bukkit.players.put(words[1], new Player(words[1], world, out));
			} else if (words.length == 1 && words[0].equals("who")) {
				for (Player p : Bukkit.getOnlinePlayers()) {
					out.println(p.getName() + " world=" + p.getWorld().getName() + " allowFlight=" + p.getAllowFlight()
							+ " flySpeed=" + p.getFlySpeed() + " walkSpeed=" + p.getWalkSpeed());
				}
			} else if (words.length == 2 && words[0].equals("op") && Bukkit.getPlayer(words[1]) != null) {
				Bukkit.getPlayer(words[1]).setOp(true);
			} else if (words.length == 3 && words[0].equals("perm") && Bukkit.getPlayer(words[1]) != null) {
				Bukkit.getPlayer(words[1]).addPermission(words[2]);
			} else if (sender != null && words.length > 1 && words[1].startsWith("/")) {
				dispatch(plugin, commands, sender, words[1].substring(1).toLowerCase(),
						Arrays.copyOfRange(words, 2, words.length));
			} else {
				out.println("Not understood (is the player online?): " + line);
			}
		}
		plugin.onDisable();
	}

	/** Routes a typed command to the plug-in as a server does; false from onCommand sends the usage. */
	@SuppressWarnings("unchecked")
	private static void dispatch(JavaPlugin plugin, Map<String, Map<String, Object>> commands, CommandSender sender,
			String label, String[] args) {
		for (Map.Entry<String, Map<String, Object>> entry : commands.entrySet()) {
			Map<String, Object> declared = entry.getValue();
			Command command = new Command(entry.getKey(), (String) declared.get("usage"),
					(List<String>) declared.getOrDefault("aliases", List.of()));
			if (command.matches(label)) {
				if (!plugin.onCommand(sender, command, label, args)) {
					sender.sendMessage(command.getUsage().replace("<command>", label));
				}
				return;
			}
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
	}
}
