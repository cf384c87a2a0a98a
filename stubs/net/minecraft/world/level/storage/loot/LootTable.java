// Stand-in for Minecraft's LootTable: a fixed list of stacks, all given each time.
package net.minecraft.world.level.storage.loot;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;

public class LootTable {
	public static final LootTable EMPTY = new LootTable(List.of());
	private final List<ItemStack> items;

	public LootTable(List<ItemStack> items) {
		this.items = items;
	}

	public void getRandomItems(LootParams params, Consumer<ItemStack> output) {
		items.forEach(output);
	}
}
