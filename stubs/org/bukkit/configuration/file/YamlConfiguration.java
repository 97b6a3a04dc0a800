// Stand-in for the Bukkit server API: a YAML file, keys as strings; a missing or empty one loads as empty.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	private YamlConfiguration(Map<String, Object> map) {super(map);}
	/**
	 * Malformed YAML throws here, whereas Bukkit logs the error and returns an empty
	 * configuration.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		try(Reader in = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
			return new YamlConfiguration(withStringKeys(new Yaml().load(in)));
		} catch (IOException e) {
			return new YamlConfiguration(new LinkedHashMap<>());
		}
	}
	private static Map<String, Object> withStringKeys(Object yaml) {
		Map<String, Object> map = new LinkedHashMap<>();
		if(yaml instanceof Map)
			for(Map.Entry<?, ?> e : ((Map<?, ?>) yaml).entrySet())
				map.put(String.valueOf(e.getKey()), e.getValue() instanceof Map ? withStringKeys(e.getValue()) : e.getValue());
		return map;
	}
}
