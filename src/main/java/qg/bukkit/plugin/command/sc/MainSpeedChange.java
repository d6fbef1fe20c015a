/*
 * Routes the speed command by args[1] to a new walk or fly handler, so handler fields start fresh
 * on each call; a missing or unknown args[1] reports an input error.
 */
package qg.bukkit.plugin.command.sc;

import org.bukkit.entity.Player;

import qg.bukkit.plugin.Error;
import qg.bukkit.plugin.command.MainCommand;

public class MainSpeedChange extends MainCommand{
	
	 public void execute(Player sender, String[] args)
	 {
		 if(args.length == 1)
			 Error.EnterError(sender);
		 else
		 {
			 if(args[1].equals("walk"))
			 {
				 WalkSpeedChange walkSpeedChange = new WalkSpeedChange();
				 walkSpeedChange.execute(sender,args);
			 }
			 else if(args[1].equals("fly"))
			 {
				 FlySpeedChange flySpeedChange = new FlySpeedChange();
				 flySpeedChange.execute(sender,args);
			 }
			 else
				 Error.EnterError(sender);
		 }
	 }
}
