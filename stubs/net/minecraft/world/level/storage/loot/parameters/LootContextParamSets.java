// Stand-in for Minecraft's LootContextParamSets.
package net.minecraft.world.level.storage.loot.parameters;

/**
 * Defines only EMPTY.
 */
public class LootContextParamSets {
	public static final LootContextParamSet EMPTY = new LootContextParamSet();
}
