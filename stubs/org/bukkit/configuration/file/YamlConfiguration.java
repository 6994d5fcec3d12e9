// Stand-in for Bukkit's YAML configuration, on SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends LinkedHashMap<String, Object>{

	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration cfg = new YamlConfiguration();
		try(FileInputStream in = new FileInputStream(file)){
			cfg.putAll(new Yaml().load(in));
		}catch(Exception e){
		}
		return cfg;
	}

	/**
	 * Stores the path as one flat key, unlike Bukkit, which nests dotted paths into sections.
	 */
	public void set(String path, Object value){
		put(path, value);
	}

	public void save(File file) throws IOException{
		Files.write(file.toPath(), new Yaml().dumpAsMap(this).getBytes("UTF-8"));
	}

	public int getInt(String path){
		return (Integer)getOrDefault(path, 0);
	}

	public String getString(String path){
		return containsKey(path) ? get(path).toString() : null;
	}

	public List<?> getList(String path){
		return (List<?>)get(path);
	}
}
