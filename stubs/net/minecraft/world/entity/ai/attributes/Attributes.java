// Stand-in for Minecraft's Attributes: the ones the mod reads and sets, with the game's defaults and bounds.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
	public static final Holder<Attribute> ARMOR = Holder.direct(new Attribute(0, 0, 30));
	public static final Holder<Attribute> ATTACK_DAMAGE = Holder.direct(new Attribute(2, 0, 2048));
	public static final Holder<Attribute> KNOCKBACK_RESISTANCE = Holder.direct(new Attribute(0, 0, 1));
	public static final Holder<Attribute> MAX_HEALTH = Holder.direct(new Attribute(20, 1, 1024));
	public static final Holder<Attribute> MOVEMENT_SPEED = Holder.direct(new Attribute(0.7, 0, 1024));
	public static final Holder<Attribute> SCALE = Holder.direct(new Attribute(1, 0.0625, 16));
}
