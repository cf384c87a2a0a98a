// Stand-in for Minecraft's Item: known by its id in BuiltInRegistries.ITEM.
package net.minecraft.world.item;

public class Item {
}
