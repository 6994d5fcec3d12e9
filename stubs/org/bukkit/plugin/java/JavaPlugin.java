// Stand-in for Bukkit's plugin base class.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin{

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender cs, Command cmd, String label, String[] args);
}
