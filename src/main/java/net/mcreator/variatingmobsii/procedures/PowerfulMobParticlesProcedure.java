/*
 * Marks powerful mobs while the mod and its particle switch are on. On every tick of such a mob,
 * the server sends one trial omen particle a block above the mob's position, spread by offsets
 * 0.3, 0.5 and 0.3 with speed 0.
 */
package net.mcreator.variatingmobsii.procedures;

import javax.annotation.Nullable;

import net.mcreator.variatingmobsii.configuration.ModConfigVMConfiguration;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class PowerfulMobParticlesProcedure {
	/**
	 * Pre runs once per entity per tick, before the entity updates, so a powerful mob gives about
	 * 20 particles a second.
	 */
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Sent from the server, so every player near a powerful mob sees them.
		if ((Boolean) ModConfigVMConfiguration.MOD_ENABLED.get() && (Boolean) ModConfigVMConfiguration.POWERFUL_PARTICLES_ENABLED.get()
				&& entity.getPersistentData().getBoolean("IsPowerful") && world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.TRIAL_OMEN, x, y + 1, z, 1, 0.3, 0.5, 0.3, 0);
	}
}
