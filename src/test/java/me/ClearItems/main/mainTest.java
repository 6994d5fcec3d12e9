/*
 * Runs the plugin against a stub server whose worlds hold three items in all, steps its scheduler
 * tick by tick and checks the last line printed to standard output.
 */
package me.ClearItems.main;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class mainTest{

	main plugin = new main();
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void enable(){
		// Two items in world and one in nether, so a full clear reports 3.
		new Bukkit("world:2", "nether:1");
		new File("plugins/ClearItems/config.yml").delete();
		System.setOut(new PrintStream(out));
		plugin.onEnable();
	}

	/**
	 * Runs every queued task twenty times per second, so zero seconds runs nothing and only
	 * rereads the output.
	 */
	boolean endsAfter(int seconds, String line){
		for(int tick = 0; tick < seconds * 20; tick++)
			for(Runnable task : Bukkit.getServer().tasks)
				task.run();
		return out.toString().trim().endsWith(line);
	}

	@Test
	public void warnsThenClearsOnTime(){
		assertTrue(endsAfter(295, "§65 Sekunden §fentfernt!"));
		// Ticks add up across calls, so the clear is expected 300 seconds after enabling.
		assertTrue(endsAfter(5, "§e3 §fItems entfernt!"));
	}

	@Test
	public void commandNeedsPermission(){
		plugin.onCommand(name -> false, () -> "clearitems", "clearitems", new String[0]);
		assertTrue(endsAfter(0, "Du hast keine Rechte dafür!"));
		assertTrue(plugin.onCommand(name -> true, () -> "clearitems", "clearitems", new String[0]));
		assertTrue(endsAfter(0, "§e3 §fItems entfernt!"));
	}
}
