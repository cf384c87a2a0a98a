/*
 * Drives the mod through the example harness. Each test rewrites the settings file, reloads the
 * mod and spawns mobs in fresh levels. It then checks what the mod did to stats, effects and the
 * IsPowerful and varied_stats flags, and what it adds on death and on each tick. configure must
 * run before the spawns that depend on its settings. spawn returns a mob that the join handlers
 * have already seen, since adding it to the level posts the join event.
 */
package net.mcreator.variatingmobsii;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import example.Game;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

class VariatingMobsTest {
	/**
	 * Kept under target, apart from the run/config folder that the example's main reads.
	 */
	static final Path CONFIG_DIR = Path.of("target", "test-config");
	static final Path FILE = CONFIG_DIR.resolve("variatingmobsii-common.toml");
	/**
	 * Dotted keys name a value inside a TOML table. The tests set the spawn chance to 100.0 and
	 * expect every eligible mob to turn powerful.
	 */
	static final String CHANCE = "powerful_mobs.powerful_mobs_spawn_chance", POWERFUL = "powerful_mobs.powerful_mobs_enabled";

	/** Starts from a freshly written settings file, sets the given keys in it, and loads the mod as the example does. */
	static void configure(Object... keysAndValues) throws Exception {
		// Deleting the file first means the next load writes the defaults anew, so keys set by an
		// earlier test do not carry into this one.
		Files.deleteIfExists(FILE);
		// This load is expected to write the file with its default values and comments, which the
		// edits below then change.
		Game.loadMods(CONFIG_DIR);
		try (CommentedFileConfig config = CommentedFileConfig.builder(FILE, TomlFormat.instance()).sync().build()) {
			config.load();
			// Arguments alternate key and value, so an odd count throws
			// ArrayIndexOutOfBoundsException on the last key. Each value is written with the Java
			// type it is given: Boolean, Double or String.
			for (int i = 0; i < keysAndValues.length; i += 2)
				config.set((String) keysAndValues[i], keysAndValues[i + 1]);
			config.save();
		}
		// Loading again is what lets the mod pick up the edited values.
		Game.loadMods(CONFIG_DIR);
	}

	/**
	 * Each call makes a new level, so mobs never share one and day or night is chosen per mob. No
	 * position is set, so the mob stays at 0, 0, 0.
	 */
	static LivingEntity spawn(EntityType<? extends LivingEntity> type, boolean day) {
		ServerLevel level = Game.newLevel(day);
		LivingEntity mob = type.create(level);
		level.addFreshEntity(mob);
		return mob;
	}

	/**
	 * Reads the base value, before any attribute modifiers, so only changes made to the base are
	 * seen.
	 */
	static double base(LivingEntity mob, Holder<Attribute> attribute) {
		return mob.getAttribute(attribute).getBaseValue();
	}

	static boolean powerful(LivingEntity mob) {
		return mob.getPersistentData().getBoolean("IsPowerful");
	}

	@Test
	void firstRunWritesTheSettingsAndAnEditedValueIsUsed() throws Exception {
		// With defaults only, the file must hold the setting comments and default values, and a
		// zombie's scale is expected to stay 1.0.
		configure();
		String text = Files.readString(FILE);
		assertTrue(text.contains("# Whether or not mobs will have different heights and sizes when spawned in."), text);
		assertTrue(text.contains("simple_bonus_drop = \"minecraft:golden_apple\""), text);
		assertEquals(1.0, base(spawn(EntityType.ZOMBIE, false), Attributes.SCALE));
		// A minimum and maximum of 1.2 leave one possible scale, so the check can be exact within
		// 1e-9.
		configure("size_variation.size_variations_enabled", true, "size_variation.size_variation_minimum", 1.2, "size_variation.size_variation_maximum", 1.2);
		assertEquals(1.2, base(spawn(EntityType.ZOMBIE, false), Attributes.SCALE), 1e-9);
	}

	@Test
	void statsVaryOnceOnJoin() throws Exception {
		configure();
		LivingEntity zombie = spawn(EntityType.ZOMBIE, false);
		assertTrue(zombie.getPersistentData().getBoolean("varied_stats"));
		// Expected 0.23575 with delta 0.04025 accepts 0.1955 to 0.276, which is 0.85 to 1.2 times
		// the zombie's 0.23.
		assertEquals(0.23 * 1.025, base(zombie, Attributes.MOVEMENT_SPEED), 0.23 * 0.175 + 1e-9);
		// Accepts a max health from 20 to 30.
		assertEquals(25, zombie.getMaxHealth(), 5);
		String stats = Game.describe(zombie);
		// A second join event must change nothing, so the stats are varied only once per mob.
		NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(zombie, zombie.level()));
		assertEquals(stats, Game.describe(zombie));
	}

	@Test
	void powerfulMobsGetResistanceArmorAndKnockbackResistance() throws Exception {
		// Knockback variation is off, so the base knockback resistance comes only from the
		// powerful boost.
		configure(POWERFUL, true, CHANCE, 100.0, "stat_variations.knockback_resistance_variations_enabled", false);
		LivingEntity zombie = spawn(EntityType.ZOMBIE, false);
		assertTrue(powerful(zombie));
		// The first effect in the set must be resistance.
		assertSame(MobEffects.DAMAGE_RESISTANCE, zombie.getActiveEffects().iterator().next().getEffect());
		// Armor from 9 to 11 is accepted, against the zombie's default of 2.
		assertEquals(10, base(zombie, Attributes.ARMOR), 1);
		// Base knockback resistance from 0.2 to 1.0 is accepted.
		assertEquals(0.6, base(zombie, Attributes.KNOCKBACK_RESISTANCE), 0.4);
	}

	@Test
	void powerfulRules() throws Exception {
		configure(POWERFUL, true, CHANCE, 100.0);
		// A player must come through untouched: no flags, max health 20 and speed 0.1, its
		// defaults.
		LivingEntity player = spawn(EntityType.PLAYER, false);
		assertFalse(player.getPersistentData().getBoolean("varied_stats") || powerful(player));
		assertEquals(20, player.getMaxHealth());
		assertEquals(0.1, base(player, Attributes.MOVEMENT_SPEED));
		assertFalse(powerful(spawn(EntityType.ZOMBIE, true)), "night only");
		assertFalse(powerful(spawn(EntityType.COW, false)), "monsters only");
		assertFalse(powerful(spawn(EntityType.CREEPER, false)), "creepers never");
		// With the night and monster limits off, a day zombie and a cow qualify, but a creeper
		// still may not.
		configure(POWERFUL, true, CHANCE, 100.0, "powerful_mobs.onlyat_night", false, "powerful_mobs.only_affects_monsters", false);
		assertTrue(powerful(spawn(EntityType.ZOMBIE, true)));
		assertTrue(powerful(spawn(EntityType.COW, true)));
		assertFalse(powerful(spawn(EntityType.CREEPER, true)));
	}

	@Test
	void modSwitchedOffLeavesMobsAsTheyCame() throws Exception {
		configure("enable_mod?", false, POWERFUL, true, CHANCE, 100.0);
		LivingEntity zombie = spawn(EntityType.ZOMBIE, false);
		// The reference zombie is created but never added, so no join event reaches it and it
		// keeps the stats it came with.
		String fresh = Game.describe(EntityType.ZOMBIE.create(zombie.level()));
		assertEquals(fresh, Game.describe(zombie));
		NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(zombie, zombie.level()));
		assertEquals(fresh, Game.describe(zombie));
	}

	@Test
	void sizeChangesHealthOnlyWhenSetAndHealthFillsTheNewMaximum() throws Exception {
		// Runs once with size not affecting health and once with it affecting health.
		for (boolean affects : new boolean[] {false, true}) {
			configure("size_variation.size_variations_enabled", true, "size_variation.size_variation_minimum", 1.2, "size_variation.size_variation_maximum", 1.2,
					"size_variation.sizeaffects_health", affects, "stat_variations.health_variations_enabled", false);
			LivingEntity zombie = spawn(EntityType.ZOMBIE, false);
			assertEquals(1.2, base(zombie, Attributes.SCALE), 1e-9);
			// Health variation is off, so a zombie whose size does not affect its health keeps its
			// 20 max health.
			assertEquals(affects ? 29 : 20, zombie.getMaxHealth());
			// Current health must equal the new maximum, not the 20 the mob was created with.
			assertEquals(zombie.getMaxHealth(), zombie.getHealth());
		}
	}

	@Test
	void bossesArePowerfulOnlyWhenAllowed() throws Exception {
		for (boolean bosses : new boolean[] {false, true}) {
			// Monster-only is off, so the dragon, which is not a Monster here, is eligible by type
			// and the boss setting alone decides.
			configure(POWERFUL, true, CHANCE, 100.0, "powerful_mobs.only_affects_monsters", false, "powerful_mobs.does_affect_boss_mobs", bosses);
			assertEquals(bosses, powerful(spawn(EntityType.WITHER, false)));
			assertEquals(bosses, powerful(spawn(EntityType.ENDER_DRAGON, false)));
		}
	}

	@Test
	void powerfulMobsDropTheirRewardsOnDeath() throws Exception {
		configure(POWERFUL, true, CHANCE, 100.0, "powerful_mobs.bonus_drops.bonus_loot_enabled", true, "powerful_mobs.bonus_drops.simple_bonus_drop_amount", 2.0);
		LivingEntity zombie = spawn(EntityType.ZOMBIE, false);
		// The drops come in the death procedure's order. First the experience, which the defaults
		// are expected to make max health plus 30. Then the simple drop at amount 2. Last, the
		// bread and iron from the table that newLevel installs.
		assertEquals(List.of((int) zombie.getMaxHealth() + 30 + " experience", "2 minecraft:golden_apple", "2 minecraft:bread", "3 minecraft:iron_ingot"), Game.kill(zombie));
	}

	@Test
	void noExtraDropsForUnknownIdsOrOrdinaryMobs() throws Exception {
		// The misspelled item id finds no item, the loot id finds no table, and experience is off,
		// so a powerful zombie's death adds nothing.
		configure(POWERFUL, true, CHANCE, 100.0, "powerful_mobs.powerful_mobsgiveextra_experience", false, "powerful_mobs.bonus_drops.bonus_loot_enabled", true,
				"powerful_mobs.bonus_drops.simple_bonus_drop", "minecraft:golden_apel", "powerful_mobs.bonus_drops.bonus_loot_table_id", "minecraft:chests/none");
		assertEquals(List.of(), Game.kill(spawn(EntityType.ZOMBIE, false)));
		// With the defaults, the zombie is expected not to be powerful, so its death adds nothing
		// either.
		configure();
		assertEquals(List.of(), Game.kill(spawn(EntityType.ZOMBIE, false)));
	}

	@Test
	void onlyPowerfulMobsSendTrialOmenParticles() throws Exception {
		configure(POWERFUL, true, CHANCE, 100.0);
		// The spawned zombie stands at 0, 0, 0, so its particle shows one block up.
		assertEquals(List.of("1 minecraft:trial_omen at 0.0, 1.0, 0.0"), Game.tick(spawn(EntityType.ZOMBIE, false), 1));
		assertEquals(List.of(), Game.tick(spawn(EntityType.COW, false), 1));
		// With the particle switch off, even a powerful zombie sends none.
		configure(POWERFUL, true, CHANCE, 100.0, "powerful_mobs.trial_omen_particles", false);
		assertEquals(List.of(), Game.tick(spawn(EntityType.ZOMBIE, false), 1));
	}
}
