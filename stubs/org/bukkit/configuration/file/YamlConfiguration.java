// Stand-in for the Bukkit server API, which no registry here serves: loads a YAML file; a missing or empty file loads as empty.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	
	private YamlConfiguration(Map<String, Object> map) {super(map);}
	
	public static YamlConfiguration loadConfiguration(File file) {
		try(Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			return new YamlConfiguration(withStringKeys(new Yaml().load(in)));
		} catch (IOException e) {
			return new YamlConfiguration(new LinkedHashMap<>());
		}
	}
	
	// Keys that YAML reads as numbers are kept as strings, so "Reports.1" finds them.
	private static Map<String, Object> withStringKeys(Object yaml) {
		Map<String, Object> map = new LinkedHashMap<>();
		if(yaml instanceof Map)
			for(Map.Entry<?, ?> e : ((Map<?, ?>) yaml).entrySet())
				map.put(String.valueOf(e.getKey()), e.getValue() instanceof Map ? withStringKeys(e.getValue()) : e.getValue());
		return map;
	}
	
}
