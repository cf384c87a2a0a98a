// Stand-in for Minecraft's Mth: the random helpers, min when min >= max, nextInt including both bounds.
package net.minecraft.util;

public class Mth {
	public static double nextDouble(RandomSource random, double min, double max) {
		return min >= max ? min : random.nextDouble() * (max - min) + min;
	}

	public static int nextInt(RandomSource random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}
}
