/*
 * Dispatches a sub-command by its first argument to a new Fly, MainSpeedChange or MainHelp
 * instance, so each handler's fields start fresh. Act only calls this with at least one argument.
 */
package qg.bukkit.plugin.command;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import qg.bukkit.plugin.command.help.MainHelp;
import qg.bukkit.plugin.command.sc.MainSpeedChange;

public class MainCommand {

	String args[];

	public void execute(Player player, Command cmd, String lable, String[] args) {

		this.args = args;

		switch (args[0]) {
		case "fly":
			Fly fly = new Fly();
			fly.execute(player, args);
			break;
		case "sc":
			MainSpeedChange speedChange = new MainSpeedChange();
			speedChange.execute(player, args);
			break;
		case "help":
			MainHelp help = new MainHelp();
			help.execute(player, args);
			break;
		default:
			qg.bukkit.plugin.Error.EnterError(player);
			break;
		}
	}
}
