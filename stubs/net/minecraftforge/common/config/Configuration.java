// Stand-in for Forge's Configuration: a text file of "[category]" lines, each followed by its
// "key=value" lines; blank lines and lines starting with "#" are passed over.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
	private final File file;
	private final Map<String, Map<String, String>> categories = new LinkedHashMap<String, Map<String, String>>();
	private boolean changed;

	public Configuration(File file) {
		// Reads nothing here; Forge's constructor loads the file itself.
		this.file = file;
	}

	/** reads the file, when there is one */
	public void load() throws IOException {
		if (!file.exists()) {
			return;
		}
		Map<String, String> category = null;
		for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			// Categories are "[name]" lines here; Forge writes "name {" blocks with typed
			// "I:key=value" lines.
			if (line.startsWith("[") && line.endsWith("]")) {
				category = category(line.substring(1, line.length() - 1).trim());
			} else if (category != null && line.contains("=")) {
				category.put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
			} else {
				throw new IOException("Not a category or key=value line: " + line);
			}
		}
	}

	public Property get(String category, String key, int defaultValue) {
		return get(category, key, Integer.toString(defaultValue));
	}

	public Property get(String category, String key, boolean defaultValue) {
		return get(category, key, Boolean.toString(defaultValue));
	}

	/** the setting; a missing one is added with its default, which marks the configuration changed */
	private Property get(String category, String key, String defaultValue) {
		Map<String, String> values = category(category);
		if (!values.containsKey(key)) {
			values.put(key, defaultValue);
			changed = true;
		}
		return new Property(values.get(key), defaultValue);
	}

	private Map<String, String> category(String name) {
		if (!categories.containsKey(name)) {
			categories.put(name, new LinkedHashMap<String, String>());
		}
		return categories.get(name);
	}

	public boolean hasChanged() {
		return changed;
	}

	/** writes the file, with its folders */
	public void save() {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
			for (Map.Entry<String, Map<String, String>> category : categories.entrySet()) {
				out.println("[" + category.getKey() + "]");
				for (Map.Entry<String, String> setting : category.getValue().entrySet()) {
					out.println(setting.getKey() + "=" + setting.getValue());
				}
				out.println();
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
