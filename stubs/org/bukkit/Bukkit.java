// Stand-in for a Minecraft server and its console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit{

	static Bukkit server;
	Map<String, World> worlds = new LinkedHashMap<>();
	public List<Runnable> tasks = new ArrayList<>();

	public Bukkit(String... worlds){
		for(String spec : worlds){
			World world = new World(spec);
			this.worlds.put(world.getName(), world);
		}
		server = this;
	}

	public static Bukkit getServer(){
		return server;
	}

	public List<World> getWorlds(){
		return new ArrayList<>(worlds.values());
	}

	public static World getWorld(String name){
		return server.worlds.get(name);
	}

	/**
	 * This stub only prints to standard output and returns nothing, whereas Bukkit's
	 * broadcastMessage also messages players and returns the recipient count.
	 */
	public static void broadcastMessage(String message){
		System.out.println(message);
	}

	public static void main(String[] args) throws Exception{
		Bukkit server = new Bukkit(args);
		Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName(yml.get("main")).newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		while(true){
			Thread.sleep(50);
			for(Runnable task : server.tasks)
				task.run();
			if(in.ready()){
				String line = in.readLine();
				if(!plugin.onCommand(name -> true, () -> line, line, new String[0]))
					System.out.println("/"+line);
			}
		}
	}
}
