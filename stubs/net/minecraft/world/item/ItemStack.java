// Stand-in for Minecraft's ItemStack: an item and a count; air or no count is empty.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

public class ItemStack {
	private final Item item;
	private final int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item getItem() {
		return item;
	}

	public boolean isEmpty() {
		return item == Items.AIR || count <= 0;
	}

	@Override
	public String toString() {
		return count + " " + BuiltInRegistries.ITEM.getKey(item);
	}
}
