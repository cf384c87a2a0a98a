// Stand-in for Minecraft's MobEffects: the effects the mod gives.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
	public static final Holder<MobEffect> DAMAGE_RESISTANCE = Holder.direct(new MobEffect("effect.minecraft.resistance"));
}
