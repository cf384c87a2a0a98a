// Stand-in for Minecraft's built-in registries: the items and entity types that the stand-in knows.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class BuiltInRegistries {
	public static final Registry<Item> ITEM = new Registry<>("air");
	public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>(null);
	// Filled before anything looks them up, as the game's bootstrap does.
	private static final Object[] BOOTSTRAP = {Items.AIR, EntityType.ZOMBIE};
}
