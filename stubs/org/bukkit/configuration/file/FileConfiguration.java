// Stand-in for the Bukkit server API: values by dotted path ("Reports.3" is key 3 under Reports), saved as YAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.*;

@SuppressWarnings("unchecked")
public class FileConfiguration {
	private final Map<String, Object> map;
	FileConfiguration(Map<String, Object> map) {this.map = map;}
	public String getString(String path) {
		Object value = map;
		for(String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value == null ? null : value.toString();
	}
	public FileConfiguration getConfigurationSection(String path) {
		String[] keys = path.split("\\.", 2);
		Object value = map.get(keys[0]);
		if(!(value instanceof Map))
			return null;
		FileConfiguration section = new FileConfiguration((Map<String, Object>) value);
		return keys.length == 1 ? section : section.getConfigurationSection(keys[1]);
	}
	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		for(String key : map.keySet()) {
			keys.add(key);
			FileConfiguration section = getConfigurationSection(key);
			if(deep && section != null)
				for(String sub : section.getKeys(true))
					keys.add(key + "." + sub);
		}
		return keys;
	}
	/**
	 * A null value is stored under the key, where Bukkit's set with null removes the key instead.
	 */
	public void set(String path, Object value) {
		String[] keys = path.split("\\.", 2);
		if(keys.length == 1)
			map.put(path, value);
		else {
			map.putIfAbsent(keys[0], new LinkedHashMap<String, Object>());
			getConfigurationSection(keys[0]).set(keys[1], value);
		}
	}
	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
			new Yaml(options).dump(map, out);
		}
	}
}
