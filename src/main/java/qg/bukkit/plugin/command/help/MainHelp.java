/*
 * Shows the general help page when "help" is given alone, or passes the command to the topic page
 * named by the second argument. The topic classes extend this one and override execute, so each
 * topic checks its own permission, while this general page has no permission check. Only args[1]
 * chooses the topic, and any further arguments are passed along unread.
 */
package qg.bukkit.plugin.command.help;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import qg.bukkit.plugin.Act;
import qg.bukkit.plugin.command.MainCommand;
import qg.bukkit.plugin.lang.Lang;

public class MainHelp extends MainCommand {

	public void execute(Player player, String[] args) {
		// With only "help", args has one element, so args[1] is never read on this path.
		if (args.length == 1) {
			player.sendMessage(ChatColor.DARK_GREEN + Act.prefix + ChatColor.GOLD
					+ Lang.Msg.getString("MainHelp.execute.A.A") + ChatColor.GREEN
					+ Lang.Msg.getString("MainHelp.execute.A.B")
					+ ChatColor.GOLD + Lang.Msg.getString("MainHelp.execute.A.C"));
			player.sendMessage(ChatColor.DARK_GREEN + Act.prefix + ChatColor.GREEN
					+ Lang.Msg.getString("MainHelp.execute.B.A")
					+ ChatColor.GOLD + Lang.Msg.getString("MainHelp.execute.B.B")
					+ ChatColor.BLUE + Lang.Msg.getString("MainHelp.execute.B.C"));
			// Unlike the other lines, this one is sent without the prefix.
			player.sendMessage(ChatColor.GOLD + Lang.Msg.getString("MainHelp.execute.C"));
			player.sendMessage(ChatColor.DARK_GREEN + Act.prefix + ChatColor.WHITE + Lang.Msg.getString("share.line.A")
					+ ChatColor.GOLD + Lang.Msg.getString("MainHelp.execute.D")
					+ ChatColor.WHITE + Lang.Msg.getString("share.line.A"));
			player.sendMessage(ChatColor.GREEN + Act.prefix + ChatColor.DARK_GREEN
					+ Lang.Msg.getString("MainHelp.execute.E"));
			player.sendMessage(ChatColor.GREEN + Act.prefix + ChatColor.DARK_GREEN
					+ Lang.Msg.getString("MainHelp.execute.F"));
			player.sendMessage(ChatColor.GREEN + Act.prefix + ChatColor.DARK_GREEN
					+ Lang.Msg.getString("MainHelp.execute.G"));
		} else {
			// For example, "help fly" gives args ["help", "fly"] and opens HelpFly; an unknown
			// topic such as "help x" sends the input error.
			switch (args[1]) {
			case "fly":
				HelpFly helpFly = new HelpFly();
				helpFly.execute(player, args);
				break;
			case "sc":
				HelpSc helpSc = new HelpSc();
				helpSc.execute(player, args);
				break;
			case "server":
				HelpServer helpServer = new HelpServer();
				helpServer.execute(player, args);
				break;
			default:
				qg.bukkit.plugin.Error.EnterError(player);
			}
		}
	}
}
