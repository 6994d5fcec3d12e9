// Stand-in for Bukkit's scheduled task.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;

public abstract class BukkitRunnable implements Runnable{

	/**
	 * Returns void; Bukkit's returns a BukkitTask.
	 */
	public void runTaskTimer(Object plugin, long delay, long period){
		long[] ticks = {0};
		Bukkit.getServer().tasks.add(() -> {
			if(++ticks[0] >= delay && (ticks[0] - delay) % period == 0)
				run();
		});
	}
}
