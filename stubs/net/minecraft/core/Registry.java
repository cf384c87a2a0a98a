// Stand-in for Minecraft's registries: ids and values both ways; an unknown id gives the default entry, if any.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final Map<ResourceLocation, T> byKey = new HashMap<>();
	private final Map<T, ResourceLocation> keys = new HashMap<>();
	private final ResourceLocation defaultKey;

	public Registry(String defaultKey) {
		this.defaultKey = defaultKey == null ? null : ResourceLocation.parse(defaultKey);
	}

	public <V extends T> V register(String id, V value) {
		ResourceLocation key = ResourceLocation.parse(id);
		byKey.put(key, value);
		keys.put(value, key);
		return value;
	}

	public ResourceLocation getKey(T value) {
		return keys.get(value);
	}

	public T get(ResourceLocation id) {
		return byKey.getOrDefault(id, byKey.get(defaultKey));
	}
}
