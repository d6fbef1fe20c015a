/*
 * Handles "fly on|off" with an optional target. The argument count picks the targets and
 * permission suffix: two arguments means the sender ("use"); three means a named online player
 * ("set") or "all" online players ("set.all"); four means every player in world args[3]
 * ("set.all"), without using args[2] to pick targets. Then args[1] sets on_off. Any failure sends
 * an error and sets error, and flight is only changed when no error occurred and "Act.Fly." plus
 * the suffix is granted.
 */
package qg.bukkit.plugin.command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import qg.bukkit.plugin.Act;
import qg.bukkit.plugin.lang.Lang;

public class Fly extends MainCommand {

	boolean on_off;
	/**
	 * MainCommand creates a new Fly for each command, so this starts false on every call.
	 */
	boolean error = false;
	String msg;
	String per;
	Object[] players;

	void execute(Player player, String[] args) {

		switch (args.length) {
		case 2:
			per = "use";
			break;
		case 3:
			if (args[2].equals("all")) {
				per = "set.all";
				// toArray gives an Object[], which is why players is typed Object[] and each
				// element is cast to Player.
				players = Bukkit.getOnlinePlayers().toArray();

			} else {
				per = "set";
				if (Bukkit.getPlayer(args[2]) == null) {
					qg.bukkit.plugin.Error.NoPlayerError(player);
					error = true;
				} else {
					// A single-element array lets the same loop below handle one target or many.
					players = new Player[1];
					players[0] = Bukkit.getPlayer(args[2]);
				}
			}
			break;
		case 4:
			per = "set.all";
			if (Bukkit.getWorld(args[3]) != null) {
				players = Bukkit.getWorld(args[3]).getPlayers().toArray();
			} else {
				qg.bukkit.plugin.Error.NoWorldError(player);
				error = true;
			}
			break;
		default:
			// One argument or five or more end up here. With five or more, an invalid args[1] also
			// sends a second error.
			qg.bukkit.plugin.Error.EnterError(player);
			error = true;
			break;
		}

		// args[1] is missing when only the sub-command was given; that case is already flagged above
		try {
			switch (args[1]) {
			case "on":
				on_off = true;
				msg = "A";
				break;
			case "off":
				on_off = false;
				msg = "B";
				break;
			default:
				qg.bukkit.plugin.Error.EnterError(player);
				error = true;
			}
		} catch (ArrayIndexOutOfBoundsException e) {}

		if (!error) {
			// For example, "fly on Steve" gives per "set", so the check is "Act.Fly.set".
			if (player.hasPermission("Act.Fly." + per)) {
				if (args.length == 2) {
					player.setAllowFlight(on_off);
					player.sendMessage(ChatColor.DARK_GREEN + Act.prefix
							+ ChatColor.GOLD + Lang.Msg.getString("Fly.execute." + msg));
				} else {
					for (int i = 0; i < players.length; i++) {
						// This compares references, so the sender, if among the targets, gets no
						// notice here and only receives the summary below.
						if (players[i] != player) {
							((Player) players[i]).sendMessage(ChatColor.DARK_GREEN + Act.prefix
									+ ChatColor.GOLD + player.getName() + Lang.Msg.getString("Fly.execute.D"));
						}
						((Player) players[i]).setAllowFlight(on_off);
					}
					// Reached only with three or four arguments, so args[2] exists here. With
					// four, the whole world changed, so its name is added to the message.
					if (args[2].equals("all") || args.length == 4) {
						if (args.length == 4) {
							player.sendMessage(ChatColor.DARK_GREEN + Act.prefix
									+ ChatColor.GOLD + Lang.Msg.getString("Fly.execute.C.A")
									+ args[3] + Lang.Msg.getString("Fly.execute.C.C")
									+ Lang.Msg.getString("Fly.execute.C.B"));
						} else {
							player.sendMessage(ChatColor.DARK_GREEN + Act.prefix
									+ ChatColor.GOLD + Lang.Msg.getString("Fly.execute.C.A")
									+ Lang.Msg.getString("Fly.execute.C.C")
									+ Lang.Msg.getString("Fly.execute.C.B"));
						}
					} else {
						// A single named target (three arguments), resolved above as players[0].
						player.sendMessage(ChatColor.DARK_GREEN + Act.prefix
								+ ChatColor.GOLD + Lang.Msg.getString("Fly.execute.C.A")
								+ ((Player) players[0]).getName() + Lang.Msg.getString("Fly.execute.C.B"));
					}
				}
			} else {
				qg.bukkit.plugin.Error.PerError(player);
			}
		}
	}
}
