// Stand-in for Bukkit's item lying on the ground.
package org.bukkit.entity;

public interface Item{

	void remove();
}
