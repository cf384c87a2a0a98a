// Stand-in for NeoForge's ModConfigSpec: entries defined under the pushed path, each with its comment and default.
// An entry that is missing from the file or of another type than its default is set to the default.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;

import net.neoforged.fml.config.IConfigSpec;

/**
 * Builder records each define under the currently pushed path with the pending comment, then
 * clears that comment; acceptConfig has every entry reset a missing or mistyped value to its
 * default, comment it and cache it.
 */
public class ModConfigSpec implements IConfigSpec {
	private final List<ConfigValue<?>> values;

	private ModConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	@Override
	public void acceptConfig(CommentedConfig config) {
		for (ConfigValue<?> value : values)
			value.load(config);
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private final List<String> currentPath = new ArrayList<>();
		private String comment;

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			List<String> fullPath = new ArrayList<>(currentPath);
			fullPath.addAll(Arrays.asList(path.split("\\.")));
			ConfigValue<T> value = new ConfigValue<>(fullPath, comment, defaultValue);
			values.add(value);
			comment = null;
			return value;
		}

		public Builder push(String path) {
			currentPath.addAll(Arrays.asList(path.split("\\.")));
			return this;
		}

		public Builder pop() {
			currentPath.remove(currentPath.size() - 1);
			return this;
		}

		public ModConfigSpec build() {
			return new ModConfigSpec(List.copyOf(values));
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final String comment;
		private final T defaultValue;
		private T value;

		ConfigValue(List<String> path, String comment, T defaultValue) {
			this.path = path;
			this.comment = comment;
			this.defaultValue = defaultValue;
		}

		void load(CommentedConfig config) {
			Object stored = config.get(path);
			if (stored == null || stored.getClass() != defaultValue.getClass())
				config.set(path, defaultValue);
			if (comment != null)
				config.setComment(path, " " + comment);
			value = config.get(path);
		}

		@Override
		public T get() {
			return value;
		}
	}
}
