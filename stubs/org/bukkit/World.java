// Stand-in for a Minecraft world and its items.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Item;

public class World{

	String name;
	List<Item> items = new ArrayList<>();

	World(String spec){
		String[] parts = spec.split(":");
		name = parts[0];
		for(int n = Integer.parseInt(parts[1]); n > 0; n--)
			items.add(new Item(){
				public void remove(){
					items.remove(this);
				}
			});
	}

	public String getName(){
		return name;
	}

	/**
	 * Ignores type, unlike Bukkit, which filters by it.
	 */
	public List<Item> getEntitiesByClass(Class<Item> type){
		return new ArrayList<>(items);
	}
}
