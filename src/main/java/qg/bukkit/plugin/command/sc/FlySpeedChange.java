/*
 * Handles the fly branch of the speed command: args[2] picks a preset speed and an optional
 * args[3] names one online player or "all". A length check picks the permission suffix and
 * targets, then the preset is read. Only if neither step set error is the permission checked and
 * the speed applied, with localized messages.
 */
package qg.bukkit.plugin.command.sc;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import qg.bukkit.plugin.Act;
import qg.bukkit.plugin.Error;
import qg.bukkit.plugin.lang.Lang;

public class FlySpeedChange extends MainSpeedChange
{

	String per;
	String msg;
	String msg2;
	float speed;
	/**
	 * Set by either validation step; once true nothing is applied, though both steps may each send
	 * an error message.
	 */
	boolean error = false;
	Object[] players;
	
	@Override
	public void execute(Player sender,String[] args)
	{


		switch(args.length)
		{
		case 3:
			per = "use";
			break;
		case 4:
			if(args[3].equals("all"))
			{
				per = "set.all";
				players = Bukkit.getOnlinePlayers().toArray();
			}
			else
			{
				per = "set";
				if(Bukkit.getPlayer(args[3]) == null)
				{
					Error.NoPlayerError(sender);
					error = true;
				}
				else
				{
					players = new Player[1];
					players[0] = Bukkit.getPlayer(args[3]);
				}
			}
			break;
		default:
			Error.EnterError(sender);
			error = true;
			break;
		}
		try
		{
			switch(args[2])
			{
			// Presets map f, n and s to speeds 1, 0.25 and 0.05, each with its own message keys
			// for the sender and for targets.
			case "f":
				speed = 1;
				msg = "A";
				msg2 = "E";
				break;
			case "n":
				speed = 0.25f;
				msg = "B";
				msg2 = "F";
				break;
			case "s":
				speed = 0.05f;
				msg = "C";
				msg2 = "G";
				break;
			default:
				Error.EnterError(sender);
				error = true;
				break;
			}
		}
		catch(ArrayIndexOutOfBoundsException e){}
		if(!error)
		{
			// The node is this prefix followed directly by per, e.g. per "set" gives
			// "Act.sc.Flyset".
			if(sender.hasPermission("Act.sc.Fly" + per))
			{
				if(args.length != 3)
				{
					for(int i = 0;i < players.length;i++)
					{
						// Targets other than the sender are told who changed their speed, and
						// every target, sender included, gets the new speed.
						if(players[i] != sender)
							((Player) players[i]).sendMessage(ChatColor.DARK_GREEN + Act.prefix + ChatColor.GOLD + sender.getName() + Lang.Msg.getString("FlySpeedChange.execute." + msg2));
						((Player) players[i]).setFlySpeed(speed);
					}
					// For "all" the sender gets one summary message; otherwise players holds the
					// single named target at index 0.
					if(args[3].equals("all"))
					{
						sender.sendMessage(ChatColor.DARK_GREEN + Act.prefix + ChatColor.GOLD + Lang.Msg.getString("FlySpeedChange.execute.H"));
						return;
					}
					sender.sendMessage(ChatColor.DARK_GREEN + Act.prefix + ChatColor.GOLD + Lang.Msg.getString("FlySpeedChange.execute.D.A") + ((Player) players[0]).getName() + Lang.Msg.getString("FlySpeedChange.execute.D.B"));
				}
				else
				{
					sender.setFlySpeed(speed);
					sender.sendMessage(ChatColor.DARK_GREEN + Act.prefix + ChatColor.GOLD + Lang.Msg.getString("FlySpeedChange.execute." + msg));
				}
			}
			else
			{
				Error.PerError(sender);
			}
		}
	}
}
