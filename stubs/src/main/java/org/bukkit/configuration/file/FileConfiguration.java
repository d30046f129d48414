// Stand-in for Bukkit's YAML config file; a dotted path is one key.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.*;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	private final File file;
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(String path) {
		file = new File(path);
		if (file.exists()) {
			try (Reader in = new FileReader(file)) {
				putAll(new Yaml().load(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value instanceof Object[] ? Arrays.asList((Object[]) value) : value);
	}

	public List<String> getStringList(String path) {
		// Casts whatever is stored; Bukkit's getStringList instead keeps only string-like items
		// and gives an empty list for a non-list.
		return (List<String>) getOrDefault(path, defaults.getOrDefault(path, new ArrayList<>()));
	}

	public void save() {
		Map<String, Object> saved = new LinkedHashMap<>(copyDefaults ? defaults : new HashMap<>());
		saved.putAll(this);
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(saved, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
