// Stand-in for Bukkit's FileConfiguration: the file's values over the jar's defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) {
		this.file = file;
		this.defaults = new Yaml().load(defaults);
		try {
			values = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : Map.of();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	/**
	 * Paths are flat keys here; Bukkit resolves dotted paths through nested sections.
	 */
	public int getInt(String path) {
		Object value = values.get(path);
		if (!(value instanceof Number)) {
			value = defaults.get(path);
		}
		return value instanceof Number number ? number.intValue() : 0;
	}

	/**
	 * Writes to the constructor's file; Bukkit's save needs a file argument.
	 */
	public void save() {
		Map<String, Object> saved = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		saved.putAll(values);
		file.getParentFile().mkdirs();
		try {
			Files.writeString(file.toPath(), new Yaml().dumpAsMap(saved));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
