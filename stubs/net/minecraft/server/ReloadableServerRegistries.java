// Stand-in for Minecraft's data-pack registries: the loot tables by id; an unknown id gives the empty table.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public class ReloadableServerRegistries {
	public static class Holder {
		public final Map<ResourceKey<LootTable>, LootTable> lootTables = new HashMap<>();

		public LootTable getLootTable(ResourceKey<LootTable> key) {
			return lootTables.getOrDefault(key, LootTable.EMPTY);
		}
	}
}
