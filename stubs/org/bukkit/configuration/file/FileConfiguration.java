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
		int dot = path.indexOf('.');
		Object value = map.get(dot < 0 ? path : path.substring(0, dot));
		if(!(value instanceof Map))
			return null;
		FileConfiguration section = new FileConfiguration((Map<String, Object>) value);
		return dot < 0 ? section : section.getConfigurationSection(path.substring(dot + 1));
	}
	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		for(String key : map.keySet()) {
			keys.add(key);
			if(deep && getConfigurationSection(key) != null)
				for(String sub : getConfigurationSection(key).getKeys(true))
					keys.add(key + "." + sub);
		}
		return keys;
	}
	public void set(String path, Object value) {
		int dot = path.indexOf('.');
		if(dot < 0) {
			map.put(path, value);
			return;
		}
		if(getConfigurationSection(path.substring(0, dot)) == null)
			map.put(path.substring(0, dot), new LinkedHashMap<String, Object>());
		getConfigurationSection(path.substring(0, dot)).set(path.substring(dot + 1), value);
	}
	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
			new Yaml(options).dump(map, out);
		}
	}
}
