/*
 * Periodically removes dropped item entities from every loaded world. On enable it writes a
 * default YAML config if none exists, loads the interval into the static countdown and loads the
 * prefix, then starts a repeating task. That task rereads the config on each run, broadcasts
 * warnings at the listed seconds, and at zero calls clear and resets the countdown. The clearitems
 * command calls clear directly for permitted senders.
 */
package me.ClearItems.main;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Item;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class main extends JavaPlugin{

	String prefix = "";
	/**
	 * Seconds left until the next clear, set from "interval" at startup and again after each
	 * clear.
	 */
	static int countdown = 0;
	
	public void onEnable(){
		
		createConfig();
		startScheduler();
	}
	
	private void createConfig(){
		File ordner = new File("plugins//ClearItems");
		File file = new File("plugins//ClearItems//config.yml");
		if(!ordner.exists())
			ordner.mkdirs();
		if(!file.exists()){
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Defaults are written only when the file was just created, so an existing config is
			// never overwritten.
			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			cfg.set("prefix", "&7[&5ClearItems&7] ");
			cfg.set("messageWarn", "&fEs werden alle auf dem Boden liegende Items in &6%sec% Sekunden &fentfernt!");
			cfg.set("messageClear", "&f Es wurden &e%count% &fItems entfernt!");
			cfg.set("interval", 300);
			List list = new ArrayList();
			list.add(180);
			list.add(60);
			list.add(10);
			list.add(5);
			cfg.set("warnings", list);
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		countdown = cfg.getInt("interval");
		// The ampersand is swapped for the section sign that Minecraft uses for colour codes.
		prefix = cfg.getString("prefix").replace("&", "§");
	}
	
	private void startScheduler(){
		// Counts down once per second, warning at the configured seconds and clearing at zero
		new BukkitRunnable() {
			
			@Override
			public void run() {
				// Reloading the file on every run lets edited warnings, messages and interval
				// apply without a restart.
				File file = new File("plugins//ClearItems//config.yml");
				YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				List list = new ArrayList();
				if(!cfg.getString("warnings").isEmpty())
					list.addAll(cfg.getList("warnings"));
				// The task runs every 20 ticks, about once per second, and decrements before
				// checking. With an interval of 300 the first run sees 299, and a warning at 180
				// fires about 120 seconds in.
				countdown--;
				if(list.contains(countdown))
					Bukkit.broadcastMessage(prefix+cfg.getString("messageWarn").replaceAll("&", "§").replaceAll("%sec%", countdown+""));
				if(countdown ==  0){
					clear();
					countdown = cfg.getInt("interval");
				}
			}
		}.runTaskTimer(this, 20, 20);
	}
	
	private void clear(){
		File file = new File("plugins//ClearItems//config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		int count = 0;
		for(World world : Bukkit.getServer().getWorlds()){
			// Each removed entity is counted, and the total fills %count% in the clear message.
			for(Item item : Bukkit.getWorld(world.getName()).getEntitiesByClass(Item.class)){
				item.remove();
				count++;
			}
		}
		Bukkit.broadcastMessage(prefix+cfg.getString("messageClear").replaceAll("&", "§").replaceAll("%count%", count+""));
	}
	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args){
		if(cmd.getName().equalsIgnoreCase("clearitems")){
			if(cs.hasPermission("clearitems.use"))
				clear();
			else
				cs.sendMessage(prefix+"Du hast keine Rechte dafür!");
		}
		// Returning true for every command means Bukkit never prints the usage text.
		return true;
	}
}
