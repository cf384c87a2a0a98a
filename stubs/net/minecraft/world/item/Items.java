// Stand-in for Minecraft's Items: the ones the mod and the example use.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

public class Items {
	public static final Item AIR = register("air");
	public static final Item GOLDEN_APPLE = register("golden_apple");
	public static final Item BREAD = register("bread");
	public static final Item IRON_INGOT = register("iron_ingot");

	private static Item register(String id) {
		return BuiltInRegistries.ITEM.register(id, new Item());
	}
}
