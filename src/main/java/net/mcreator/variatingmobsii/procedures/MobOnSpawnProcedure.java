/*
 * Gives each non-player living entity with a max-health attribute random stat variations the first
 * time it joins a level, and may turn some of them into tougher "powerful" mobs. The NeoForge join
 * event calls the public entry point, which passes the level and entity to one private routine
 * that reads every switch and range from ModConfigVMConfiguration. Variations run in a fixed
 * order: speed, then size (optionally scaling max health), then health, then knockback resistance,
 * then attack damage. Later steps read base values that earlier steps already changed, so the
 * order is part of the result. The powerful-mob rolls run after that and stack on the varied
 * values.
 */
package net.mcreator.variatingmobsii.procedures;

import javax.annotation.Nullable;

import net.mcreator.variatingmobsii.configuration.ModConfigVMConfiguration;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

/**
 * Registered on the event bus by annotation, so onEntitySpawned is found without explicit
 * registration; the class holds no state of its own.
 */
@EventBusSubscriber
public class MobOnSpawnProcedure {
	/**
	 * Fires whenever an entity is added to a level, which includes reloads from saved chunks and
	 * both logical sides, not only fresh spawns.
	 */
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Lets other code apply the same rolls to an entity directly, without an event object.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Every attribute is re-checked with hasAttribute before use, so entities lacking one
	 * attribute still get the others.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity is ignored rather than raising an exception.
		if (entity == null)
			return;
		// Records whether max health was changed, so current health is topped up once, after all
		// health-related steps.
		boolean fillhealth = false;
		// "varied_stats" marks entities that were already processed, so stats are not re-rolled on every level join
		if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
				&& !(entity instanceof Player) && !entity.getPersistentData().getBoolean("varied_stats")) {
			// With the mod disabled the flag is not written, so the entity is rolled again on a
			// later join once the mod is enabled.
			if ((Boolean) ModConfigVMConfiguration.MOD_ENABLED.get()) {
				// Set before any roll, and persistent data is saved with the entity, so a reloaded
				// mob keeps its rolled stats instead of compounding them.
				entity.getPersistentData().putBoolean("varied_stats", true);
				// Each variation below has its own switch and can be turned off independently of
				// the rest.
				if ((Boolean) ModConfigVMConfiguration.SPEED_VARIATION_ENABLED.get()) {
					// Multiplies the current base speed by a factor from the configured range; for
					// example, base 0.23 times 1.1 gives 0.253. Mth.nextDouble returns the minimum
					// when min is not below max.
					if (entity instanceof LivingEntity _livingEntity11 && _livingEntity11.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
						_livingEntity11.getAttribute(Attributes.MOVEMENT_SPEED)
								.setBaseValue((entity instanceof LivingEntity _livingEntity7 && _livingEntity7.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
										? _livingEntity7.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0)
										* Mth.nextDouble(RandomSource.create(), ((Double) ModConfigVMConfiguration.SPEED_MAGNITUDE_MIN.get()).doubleValue(),
												((Double) ModConfigVMConfiguration.SPEED_MAGNITUDE_MAX.get()).doubleValue()));
				}
				// Size must run before health variation, because the health roll multiplies the
				// max health this block may already have rescaled.
				if ((Boolean) ModConfigVMConfiguration.SIZE_VARIATION_ENABLED.get()) {
					// Multiplies the current base scale; the default 1.0 with a roll of 0.8 gives
					// 0.8. The squared scale is then read back by the next statement.
					if (entity instanceof LivingEntity _livingEntity17 && _livingEntity17.getAttributes().hasAttribute(Attributes.SCALE))
						_livingEntity17.getAttribute(Attributes.SCALE)
								.setBaseValue(Mth.nextDouble(RandomSource.create(), ((Double) ModConfigVMConfiguration.SIZE_MAGNITUDE_MIN.get()).doubleValue(),
										((Double) ModConfigVMConfiguration.SIZE_MAGNITUDE_MAX.get()).doubleValue())
										* (entity instanceof LivingEntity _livingEntity13 && _livingEntity13.getAttributes().hasAttribute(Attributes.SCALE)
												? _livingEntity13.getAttribute(Attributes.SCALE).getBaseValue() : 0));
					// max health follows the square of the new scale while sizeaffects_health is on
					if ((Boolean) ModConfigVMConfiguration.SIZE_AFFECTS_HEALTH.get() && entity instanceof LivingEntity _livingEntity20 && _livingEntity20.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
						_livingEntity20.getAttribute(Attributes.MAX_HEALTH)
								.setBaseValue(Math.ceil(Math.pow(entity instanceof LivingEntity _livingEntity19 && _livingEntity19.getAttributes().hasAttribute(Attributes.SCALE)
										? _livingEntity19.getAttribute(Attributes.SCALE).getBaseValue() : 0, 2)
										* (entity instanceof LivingEntity _livingEntity18 && _livingEntity18.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
												? _livingEntity18.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0)));
					// Health is topped up only when size changed max health; with
					// SIZE_AFFECTS_HEALTH off, scale changes leave health alone.
					fillhealth = (Boolean) ModConfigVMConfiguration.SIZE_AFFECTS_HEALTH.get();
				}
				// This roll builds on any size-adjusted value: base 20 at scale 1.2 gives
				// ceil(28.8) = 29, and a 0.9 health roll then gives ceil(26.1) = 27.
				if ((Boolean) ModConfigVMConfiguration.HEALTH_VARIATION_ENABLED.get()) {
					// Math.ceil keeps max health a whole number and rounds small results up, so a
					// positive base never drops to zero.
					if (entity instanceof LivingEntity _livingEntity26 && _livingEntity26.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
						_livingEntity26.getAttribute(Attributes.MAX_HEALTH)
								.setBaseValue(Math
										.ceil(Mth.nextDouble(RandomSource.create(),
												((Double) ModConfigVMConfiguration.HEALTH_MAGNITUDE_MIN.get()).doubleValue(),
												((Double) ModConfigVMConfiguration.HEALTH_MAGNITUDE_MAX.get()).doubleValue())
												* (entity instanceof LivingEntity _livingEntity22 && _livingEntity22.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
														? _livingEntity22.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0)));
					// Set regardless of the roll, so current health is always synced to the new
					// maximum.
					fillhealth = true;
				}
				// Only mobs whose base knockback resistance is below 0.1 qualify. The chance
				// setting is a percentage, so 25 passes when Math.random() is at most 0.25. The
				// rolled amount is added to the base, not multiplied.
				if ((Boolean) ModConfigVMConfiguration.KNOCKRES_VARIATION_ENABLED.get()
						&& ((entity instanceof LivingEntity _livingEntity30 && _livingEntity30.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE)
								? _livingEntity30.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0) < 0.1
								&& Math.random() <= ((Double) ModConfigVMConfiguration.KNOCKRES_MAGNITUDE_CHANCE.get()).doubleValue() / 100
								&& entity instanceof LivingEntity _livingEntity36)
								&& _livingEntity36.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
					_livingEntity36.getAttribute(Attributes.KNOCKBACK_RESISTANCE)
							.setBaseValue((entity instanceof LivingEntity _livingEntity32 && _livingEntity32.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE)
									? _livingEntity32.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0)
									+ Mth.nextDouble(RandomSource.create(), ((Double) ModConfigVMConfiguration.KNOCKRES_MAGNITUDE_MIN.get()).doubleValue(),
											((Double) ModConfigVMConfiguration.KNOCKRES_MAGNITUDE_MAX.get()).doubleValue()));
				// Attack damage is varied last among the variations and does not affect health
				// filling.
				if ((Boolean) ModConfigVMConfiguration.DAMAGE_VARIATION_ENABLED.get()) {
					if (entity instanceof LivingEntity _livingEntity38 && _livingEntity38.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)) {
						// The 0.1 threshold skips mobs whose base damage is zero or near zero,
						// which a multiplier could not change anyway.
						if ((entity instanceof LivingEntity _livingEntity39 && _livingEntity39.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
								? _livingEntity39.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0) > 0.1
								&& entity instanceof LivingEntity _livingEntity44 && _livingEntity44.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
							_livingEntity44.getAttribute(Attributes.ATTACK_DAMAGE)
									.setBaseValue((entity instanceof LivingEntity _livingEntity40 && _livingEntity40.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
											? _livingEntity40.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0)
											* Mth.nextDouble(RandomSource.create(), ((Double) ModConfigVMConfiguration.DAMAGE_MAGNITUDE_MIN.get()).doubleValue(),
													((Double) ModConfigVMConfiguration.DAMAGE_MAGNITUDE_MAX.get()).doubleValue()));
					}
				}
				// A max health changed by size or health variation is filled to the new maximum.
				if (fillhealth && entity instanceof LivingEntity _entity)
					_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
			}
			// Like the variations, this block runs only while MOD_ENABLED is on.
			if ((Boolean) ModConfigVMConfiguration.MOD_ENABLED.get() && (Boolean) ModConfigVMConfiguration.POWERFUL_MOBS_ENABLED.get()
					&& !(entity instanceof Creeper)
					&& ((Boolean) ModConfigVMConfiguration.POWERFUL_NIGHT_ENABLED.get() && (!(world instanceof Level _lvl48) || !_lvl48.isDay())
							|| !(Boolean) ModConfigVMConfiguration.POWERFUL_NIGHT_ENABLED.get())
					&& (Math.random() <= ((Double) ModConfigVMConfiguration.POWERFUL_MOB_SPAWN_CHANCE.get()).doubleValue() / 100 && (entity instanceof Monster
							|| !(Boolean) ModConfigVMConfiguration.POWERFUL_ONLY_MONSTERS.get())
							&& (!(entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("minecraft:bosses")))) || (Boolean) ModConfigVMConfiguration.POWERFUL_BOSSES_ENABLED.get()))) {
				// Marks the entity in its persistent data as a powerful mob; this happens on both
				// sides before the side check below.
				entity.getPersistentData().putBoolean("IsPowerful", true);
				// Resistance at amplifier 0 with a duration of Integer.MAX_VALUE ticks lasts for
				// practical purposes forever. It is applied only on the server side, which owns
				// effects.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, Integer.MAX_VALUE, 0));
				// The configured bounds are cast to int, truncating 2.7 to 2, and Mth.nextInt
				// picks a whole number between them inclusive. That number is added to the base
				// armor.
				if ((Boolean) ModConfigVMConfiguration.POWERFUL_ARMOR_ENABLED.get() && entity instanceof LivingEntity _livingEntity62
						&& _livingEntity62.getAttributes().hasAttribute(Attributes.ARMOR))
					_livingEntity62.getAttribute(Attributes.ARMOR)
							.setBaseValue(
									(entity instanceof LivingEntity _livingEntity58 && _livingEntity58.getAttributes().hasAttribute(Attributes.ARMOR)
											? _livingEntity58.getAttribute(Attributes.ARMOR).getBaseValue() : 0)
											+ Mth.nextInt(RandomSource.create(),
													(int) ((Double) ModConfigVMConfiguration.POWERFUL_ARMOR_MIN.get()).doubleValue(),
													(int) ((Double) ModConfigVMConfiguration.POWERFUL_ARMOR_MAX.get()).doubleValue()));
				// Adds to whatever knockback resistance the variation step left, so a varied mob
				// can gain resistance twice; no upper limit is applied here.
				if ((Boolean) ModConfigVMConfiguration.POWERFUL_KRESISTANCE_ENABLED.get() && entity instanceof LivingEntity _livingEntity68
						&& _livingEntity68.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
					_livingEntity68.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(
							(entity instanceof LivingEntity _livingEntity64 && _livingEntity64.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE)
									? _livingEntity64.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0)
									+ Mth.nextDouble(RandomSource.create(), ((Double) ModConfigVMConfiguration.KRESISTANCE_MINIMUM.get()).doubleValue(),
											((Double) ModConfigVMConfiguration.KRESISTANCE_MAXIMUM.get()).doubleValue()));
				// Multiplies the already-varied speed, so the two factors compound: 0.253 times
				// 1.2 gives about 0.304.
				if ((Boolean) ModConfigVMConfiguration.POWERFUL_SPEED_ENABLED.get() && entity instanceof LivingEntity _livingEntity74
						&& _livingEntity74.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_livingEntity74.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((entity instanceof LivingEntity _livingEntity70 && _livingEntity70.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
									? _livingEntity70.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0)
									* Mth.nextDouble(RandomSource.create(), ((Double) ModConfigVMConfiguration.POWERFUL_SPEED_MIN.get()).doubleValue(),
											((Double) ModConfigVMConfiguration.POWERFUL_SPEED_MAX.get()).doubleValue()));
				// Damage bonus for powerful mobs multiplies the base damage that variation may
				// already have changed.
				if ((Boolean) ModConfigVMConfiguration.POWERFUL_DAMAGE_ENABLED.get()) {
					if (entity instanceof LivingEntity _livingEntity76 && _livingEntity76.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)) {
						// Uses the same 0.1 threshold as the variation step, so mobs without
						// meaningful base damage get no bonus.
						if ((entity instanceof LivingEntity _livingEntity77 && _livingEntity77.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
								? _livingEntity77.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0) > 0.1
								&& entity instanceof LivingEntity _livingEntity82 && _livingEntity82.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
							_livingEntity82.getAttribute(Attributes.ATTACK_DAMAGE)
									.setBaseValue((entity instanceof LivingEntity _livingEntity78 && _livingEntity78.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
											? _livingEntity78.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0)
											* Mth.nextDouble(RandomSource.create(), ((Double) ModConfigVMConfiguration.POWERFUL_DAMAGE_MIN.get()).doubleValue(),
													((Double) ModConfigVMConfiguration.POWERFUL_DAMAGE_MAX.get()).doubleValue()));
					}
				}
			}
		}
	}
}
