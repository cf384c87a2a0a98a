/*
 * Rewards the death of a mob that the mod has marked powerful, while the mod is on. Three rewards
 * are spawned where the mob died: an experience orb, an item stack named in the settings, and the
 * items rolled from a configured loot table. Each reward has its own switch, and the item and the
 * loot table also need a roll below a chance given in percent. So one death can give any mix of
 * the three. The handler only gathers the entity, its level and its position, and execute reads
 * every setting anew on each death.
 */
package net.mcreator.variatingmobsii.procedures;

import javax.annotation.Nullable;

import net.mcreator.variatingmobsii.configuration.ModConfigVMConfiguration;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class PowerfulMobDeathProcedure {
	/**
	 * Fires for every living entity that dies, players included. Only the persistent flag checked
	 * in execute keeps the rewards to powerful mobs.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * The experience is cut toward zero. For example, max health 20 with multiplier 1.5 and flat 5
	 * gives 35, and 20 with 1.25 and 0.9 gives 25.9, so 25. A chance of 100 always passes because
	 * Math.random() stays below 1, and a chance of 0 never does.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only mobs marked by MobOnSpawnProcedure give rewards, and only on the server.
		if ((Boolean) ModConfigVMConfiguration.MOD_ENABLED.get() && entity.getPersistentData().getBoolean("IsPowerful") && world instanceof ServerLevel _level) {
			// The bonus experience follows the mob's max health, plus a flat amount.
			if ((Boolean) ModConfigVMConfiguration.POWERFUL_BONUS_XP_ENABLED.get())
				_level.addFreshEntity(new ExperienceOrb(_level, x, y, z,
						(int) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : 0) * ((Double) ModConfigVMConfiguration.BONUS_XP_MULTIPLIER.get()).doubleValue()
								+ ((Double) ModConfigVMConfiguration.BONUS_XP_FLAT.get()).doubleValue())));
			// An id that names no item gives air, which is not dropped.
			if ((Boolean) ModConfigVMConfiguration.BONUS_DROP_ENABLED.get() && Math.random() < ((Double) ModConfigVMConfiguration.BONUS_DROP_CHANCE.get()).doubleValue() / 100) {
				// The amount is a double cut to an int, so 2.9 gives a stack of 2.
				ItemStack _stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse((String) ModConfigVMConfiguration.BONUS_DROP_ITEM.get())),
						(int) ((Double) ModConfigVMConfiguration.BONUS_DROP_AMOUNT.get()).doubleValue());
				// A stack of air counts as empty and is skipped, as does one whose amount was cut
				// to 0 or less.
				if (!_stack.isEmpty())
					_level.addFreshEntity(new ItemEntity(_level, x, y, z, _stack));
			}
			// An id that names no loot table gives the empty table.
			if ((Boolean) ModConfigVMConfiguration.BONUS_LOOT_ENABLED.get() && Math.random() < ((Double) ModConfigVMConfiguration.BONUS_LOOT_CHANCE.get()).doubleValue() / 100)
				_level.getServer().reloadableRegistries().getLootTable(ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse((String) ModConfigVMConfiguration.BONUS_LOOT_ID.get())))
						.getRandomItems(new LootParams.Builder(_level).create(LootContextParamSets.EMPTY), _stack -> _level.addFreshEntity(new ItemEntity(_level, x, y, z, _stack)));
		}
	}
}
