// Stand-in for Minecraft's ranged attribute: a default value and the bounds a value is held to.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;
	private final double min;
	private final double max;

	public Attribute(double defaultValue, double min, double max) {
		this.defaultValue = defaultValue;
		this.min = min;
		this.max = max;
	}

	public double getDefaultValue() {
		return defaultValue;
	}

	public double sanitizeValue(double value) {
		return Math.min(max, Math.max(min, value));
	}
}
