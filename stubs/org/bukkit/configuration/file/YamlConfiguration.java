// Stand-in for Bukkit's YAML configuration, on SnakeYAML: its top-level keys.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends LinkedHashMap<String, Object>{

	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration cfg = new YamlConfiguration();
		try(InputStream in = new FileInputStream(file)){
			Map<String, Object> map = new Yaml().load(in);
			if(map != null)
				cfg.putAll(map);
		}catch(Exception e){
		}
		return cfg;
	}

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
		return Objects.toString(get(path), null);
	}

	public List<?> getList(String path){
		return (List<?>)get(path);
	}
}
