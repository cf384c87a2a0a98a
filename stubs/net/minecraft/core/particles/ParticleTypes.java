// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType TRIAL_OMEN = new SimpleParticleType("minecraft:trial_omen");
}
