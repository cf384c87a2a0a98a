/*
 * Declares the mod's NeoForge configuration schema. One shared builder collects every option with
 * its comment, key and default, grouped into nested sections, and the spec is built once when the
 * class is initialized. The public static ConfigValue fields are the handles other code reads
 * settings through, and SPEC is the object to register with the mod loader. Everything happens in
 * one static initializer whose order matters: each push opens a section that its matching pop
 * closes, and build must come after the last definition so every value is part of the spec.
 */
package net.mcreator.variatingmobsii.configuration;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModConfigVMConfiguration {
   /**
    * This field initializer runs before the static block below because static initializers execute
    * in textual order, so the block can use the builder. Every define call appends to it, so the
    * order of calls decides the order and nesting of keys in the generated file.
    */
   public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
   /**
    * Assigned only at the end of the static block, after all definitions, because an option
    * defined after build would not belong to this spec.
    */
   public static final ModConfigSpec SPEC;
   /**
    * Each ConfigValue field is final and assigned exactly once in the static block, which Java
    * requires for static final fields without an initializer. The generic type of each field
    * matches the type of the default passed to its define call.
    */
   public static final ModConfigSpec.ConfigValue<Boolean> MOD_ENABLED;
   public static final ModConfigSpec.ConfigValue<Boolean> SIZE_VARIATION_ENABLED;
   /**
    * Size, health, speed and damage settings come in minimum and maximum pairs of multipliers. By
    * the option text, the 0.9 and 1.1 defaults put a mob between 90% and 110% of its normal size.
    */
   public static final ModConfigSpec.ConfigValue<Double> SIZE_MAGNITUDE_MIN;
   public static final ModConfigSpec.ConfigValue<Double> SIZE_MAGNITUDE_MAX;
   public static final ModConfigSpec.ConfigValue<Boolean> SIZE_AFFECTS_HEALTH;
   public static final ModConfigSpec.ConfigValue<Boolean> HEALTH_VARIATION_ENABLED;
   public static final ModConfigSpec.ConfigValue<Double> HEALTH_MAGNITUDE_MIN;
   public static final ModConfigSpec.ConfigValue<Double> HEALTH_MAGNITUDE_MAX;
   public static final ModConfigSpec.ConfigValue<Boolean> SPEED_VARIATION_ENABLED;
   public static final ModConfigSpec.ConfigValue<Double> SPEED_MAGNITUDE_MIN;
   public static final ModConfigSpec.ConfigValue<Double> SPEED_MAGNITUDE_MAX;
   public static final ModConfigSpec.ConfigValue<Boolean> KNOCKRES_VARIATION_ENABLED;
   public static final ModConfigSpec.ConfigValue<Double> KNOCKRES_MAGNITUDE_MIN;
   public static final ModConfigSpec.ConfigValue<Double> KNOCKRES_MAGNITUDE_MAX;
   public static final ModConfigSpec.ConfigValue<Double> KNOCKRES_MAGNITUDE_CHANCE;
   public static final ModConfigSpec.ConfigValue<Boolean> DAMAGE_VARIATION_ENABLED;
   public static final ModConfigSpec.ConfigValue<Double> DAMAGE_MAGNITUDE_MIN;
   public static final ModConfigSpec.ConfigValue<Double> DAMAGE_MAGNITUDE_MAX;
   public static final ModConfigSpec.ConfigValue<Boolean> POWERFUL_MOBS_ENABLED;
   public static final ModConfigSpec.ConfigValue<Double> POWERFUL_MOB_SPAWN_CHANCE;
   public static final ModConfigSpec.ConfigValue<Boolean> POWERFUL_ONLY_MONSTERS;
   public static final ModConfigSpec.ConfigValue<Boolean> POWERFUL_NIGHT_ENABLED;
   public static final ModConfigSpec.ConfigValue<Boolean> POWERFUL_BOSSES_ENABLED;
   public static final ModConfigSpec.ConfigValue<Boolean> POWERFUL_PARTICLES_ENABLED;
   public static final ModConfigSpec.ConfigValue<Boolean> POWERFUL_BONUS_XP_ENABLED;
   public static final ModConfigSpec.ConfigValue<Double> BONUS_XP_MULTIPLIER;
   public static final ModConfigSpec.ConfigValue<Double> BONUS_XP_FLAT;
   public static final ModConfigSpec.ConfigValue<Boolean> POWERFUL_ARMOR_ENABLED;
   public static final ModConfigSpec.ConfigValue<Double> POWERFUL_ARMOR_MIN;
   public static final ModConfigSpec.ConfigValue<Double> POWERFUL_ARMOR_MAX;
   public static final ModConfigSpec.ConfigValue<Boolean> POWERFUL_KRESISTANCE_ENABLED;
   public static final ModConfigSpec.ConfigValue<Double> KRESISTANCE_MINIMUM;
   public static final ModConfigSpec.ConfigValue<Double> KRESISTANCE_MAXIMUM;
   public static final ModConfigSpec.ConfigValue<Boolean> POWERFUL_SPEED_ENABLED;
   public static final ModConfigSpec.ConfigValue<Double> POWERFUL_SPEED_MIN;
   public static final ModConfigSpec.ConfigValue<Double> POWERFUL_SPEED_MAX;
   public static final ModConfigSpec.ConfigValue<Boolean> POWERFUL_DAMAGE_ENABLED;
   public static final ModConfigSpec.ConfigValue<Double> POWERFUL_DAMAGE_MIN;
   public static final ModConfigSpec.ConfigValue<Double> POWERFUL_DAMAGE_MAX;
   public static final ModConfigSpec.ConfigValue<Boolean> BONUS_DROP_ENABLED;
   /**
    * Item and loot-table settings are plain strings, and define does not check that they name a
    * registered item or table.
    */
   public static final ModConfigSpec.ConfigValue<String> BONUS_DROP_ITEM;
   public static final ModConfigSpec.ConfigValue<Double> BONUS_DROP_CHANCE;
   public static final ModConfigSpec.ConfigValue<Double> BONUS_DROP_AMOUNT;
   public static final ModConfigSpec.ConfigValue<Boolean> BONUS_LOOT_ENABLED;
   public static final ModConfigSpec.ConfigValue<String> BONUS_LOOT_ID;
   public static final ModConfigSpec.ConfigValue<Double> BONUS_LOOT_CHANCE;

   static {
      // Defined before any push, so this key sits at the top level of the file rather than inside
      // a section.
      MOD_ENABLED = BUILDER.comment("Turn the Mod on or off with the flick of a button! Convenience at its finest.").define("enable_mod?", true);
      // Opens the size_variation section, and every key defined until the matching pop is nested
      // under it.
      BUILDER.push("size_variation");
      // The string passed to define is the key written to the file. Renaming it means a value
      // saved under the old key is no longer read into this field.
      SIZE_VARIATION_ENABLED = BUILDER.comment("Whether or not mobs will have different heights and sizes when spawned in.").define("size_variations_enabled", false);
      SIZE_MAGNITUDE_MIN = BUILDER.comment("The minimum amount a mobs size can be multiplied by.").define("size_variation_minimum", 0.9);
      SIZE_MAGNITUDE_MAX = BUILDER.comment("Maximum amount a mob's size can be multiplied by.").define("size_variation_maximum", 1.1);
      SIZE_AFFECTS_HEALTH = BUILDER.comment("If size affects health, so a larger mob will have more health, and a smaller one would have less health.").define("sizeaffects_health", true);
      // Closing size_variation before stat_variations is pushed keeps the two as sibling sections
      // instead of nesting one inside the other.
      BUILDER.pop();
      BUILDER.push("stat_variations");
      HEALTH_VARIATION_ENABLED = BUILDER.comment("Whether mobs will have different amounts of health.").define("health_variations_enabled", true);
      // The default's type fixes the ConfigValue type. It must be a double for the assignment to
      // ConfigValue<Double> to compile.
      HEALTH_MAGNITUDE_MIN = BUILDER.comment("Minimum amount a mob's health can be multiplied by when spawned in.").define("health_variation_minimum", 1.0);
      HEALTH_MAGNITUDE_MAX = BUILDER.comment("Maximum amount a mob's health can be multiplied by.").define("health_variation_maximum", 1.5);
      SPEED_VARIATION_ENABLED = BUILDER.comment("Whether mobs will have different amounts of speed.").define("speed_variations_enabled", true);
      SPEED_MAGNITUDE_MIN = BUILDER.comment("Minimum amount a mob's base speed will be multiplied by.").define("speed_variation_minimum", 0.85);
      SPEED_MAGNITUDE_MAX = BUILDER.comment("Maximum amount a mob's base speed will be multiplied by.").define("speed_variation_maximum", 1.2);
      KNOCKRES_VARIATION_ENABLED = BUILDER.comment("Whether normal mobs will have different amounts of knockback resistence. Only changes knockback resistance for mobs without any.").define("knockback_resistance_variations_enabled", true);
      // By the option text, knockback values are extra amounts added to a mob rather than
      // multipliers, unlike the speed and damage pairs around them. With the 0.0 default minimum,
      // the lowest setting adds nothing.
      KNOCKRES_MAGNITUDE_MIN = BUILDER.comment("Minimum amount of extra knockback resistance a mob can have.").define("knockback_resistance_variation_minimum", 0.0);
      KNOCKRES_MAGNITUDE_MAX = BUILDER.comment("Maximum amount of extra knockback resistance a mob can spawn with.").define("knockback_resistance_variation_maximum", 0.2);
      KNOCKRES_MAGNITUDE_CHANCE = BUILDER.comment("Chance to give the Knockback Resistance since it can be annoying if every mob had bonus knockback resistance. Set to 1 for 100% chance/").define("chancetogive_knockback_resistance", 30.0);
      DAMAGE_VARIATION_ENABLED = BUILDER.comment("Whether attacking mobs have differing amounts of attack damage. Only works on melee mobs.").define("attack_damage_variations_enabled", false);
      DAMAGE_MAGNITUDE_MIN = BUILDER.comment("Minimum amount a mob's attack damage will be multiplied by.").define("attack_damage_variation_minimum", 1.0);
      DAMAGE_MAGNITUDE_MAX = BUILDER.comment("Maximum amount a mob's attack damage will multiplied.").define("attack_damage_variation_maximum", 1.5);
      BUILDER.pop();
      // This section stays open through the bonus_drops push below, so bonus_drops ends up nested
      // inside powerful_mobs.
      BUILDER.push("powerful_mobs");
      POWERFUL_MOBS_ENABLED = BUILDER.comment("Whether Mobs have a rare chance to be a cut above the rest, with increased stats like extra health and strength.").define("powerful_mobs_enabled", false);
      POWERFUL_MOB_SPAWN_CHANCE = BUILDER.comment("Percent Chance for a mob to spawn in powerful. 10 is 10%, and 0.1 would be 0.1% chance. (Anything 100 and up will mean all mobs are powerful)").define("powerful_mobs_spawn_chance", 1.0);
      POWERFUL_ONLY_MONSTERS = BUILDER.comment("Whether only Monster Mobs can be buffed or regular mobs too.").define("only_affects_monsters", true);
      POWERFUL_NIGHT_ENABLED = BUILDER.comment("Whether Powerful Mobs can only spawn during the night.").define("onlyat_night", true);
      POWERFUL_BOSSES_ENABLED = BUILDER.comment("Whether Boss mobs, like the Wither or Enderdragon, can spawn in powerful or buffed.").define("does_affect_boss_mobs", false);
      POWERFUL_PARTICLES_ENABLED = BUILDER.comment("Whether Powerful Mobs make Trial Omen Particles.").define("trial_omen_particles", true);
      POWERFUL_BONUS_XP_ENABLED = BUILDER.comment("Whether Powerful Mobs drop extra Xp on death. The XP they drop is based on their health.").define("powerful_mobsgiveextra_experience", true);
      // The multiplier scales the health-based bonus experience described in the option text, and
      // the flat amount below is added on top. By that text, 0 turns either part off.
      BONUS_XP_MULTIPLIER = BUILDER.comment("Multiply the Amount of Xp Powerful Mobs drop if you think they give too much or too little. Set to 0 to disable.").define("bonus_xp_multiplier", 1.0);
      BONUS_XP_FLAT = BUILDER.comment("Just a Simple amount of Xp to add onto the original Bonus Xp which doesnt change based on health or anything. This amount of Xp will never change.  Set to 0 to Disable.").define("powerful_mob_extra_xp", 30.0);
      POWERFUL_ARMOR_ENABLED = BUILDER.comment("Whether Powerful Mobs have extra armor, note that powerful mobs already spawn with the resistance effect.").define("bonus_armor_enabled", true);
      // Armor and knockback bonuses for powerful mobs are stored as amounts to give, while their
      // speed and damage pairs are multipliers. The key names and option text make this
      // distinction, and the stored type is a double in every case.
      POWERFUL_ARMOR_MIN = BUILDER.comment("Minimum amount of armor to give to Powerful Mobs").define("bonus_armor_min", 7.0);
      POWERFUL_ARMOR_MAX = BUILDER.comment("Maximum amount of armor to give to Powerful Mobs.").define("bonus_armor_max", 9.0);
      POWERFUL_KRESISTANCE_ENABLED = BUILDER.comment("Whether Powerful Mobs have extra knockback resistance.").define("bonus_knock_back_resistance_enabled", true);
      KRESISTANCE_MINIMUM = BUILDER.comment("Minimum bonus amount of knockback resistance to give to Powerful Mobs").define("bonus_knockback_resistance_minimum", 0.2);
      KRESISTANCE_MAXIMUM = BUILDER.comment("Maximum bonus amount of knockback resistance to give to Powerful Mobs.").define("bonus_knockback_resistance_maximum", 1.0);
      POWERFUL_SPEED_ENABLED = BUILDER.comment("Whether Powerful Mobs have extra movement speed.").define("bonus_speed_enabled", true);
      POWERFUL_SPEED_MIN = BUILDER.comment("Minimum amount to multiply a mob's speed by.").define("speed_multiplier_minimum", 1.3);
      POWERFUL_SPEED_MAX = BUILDER.comment("Maximum Amount to multiply a mobs speed by.").define("speed_multiplier_maximum", 1.8);
      POWERFUL_DAMAGE_ENABLED = BUILDER.comment("Whether Powerful Mobs have extra attack damage.").define("bonus_attack_damage_enabled", false);
      POWERFUL_DAMAGE_MIN = BUILDER.comment("Minimum amount to multiply a mob's attack damage by.").define("damage_multiplier_minimum", 1.0);
      POWERFUL_DAMAGE_MAX = BUILDER.comment("Maximum Amount to multiply a mob's attack damage by.").define("damage_multiplier_maximum", 2.0);
      // Pushed while powerful_mobs is still open, so these keys end up under
      // powerful_mobs.bonus_drops.
      BUILDER.push("bonus_drops");
      BONUS_DROP_ENABLED = BUILDER.comment("If Powerful Mobs drop an extra item on death, incase you want to add an extra reward on their death.)").define("simple_bonus_drop_enabled", true);
      // The default is computed during class initialization by asking the built-in item registry
      // for the golden apple's key. That key is turned into its namespace:path string, so the
      // default follows the registry id rather than a hand-typed literal.
      BONUS_DROP_ITEM = BUILDER.comment("The item Powerful Mobs drop on death if enabled.").define("simple_bonus_drop", BuiltInRegistries.ITEM.getKey(Items.GOLDEN_APPLE).toString());
      BONUS_DROP_CHANCE = BUILDER.comment("Percent Chance for item to drop if you're feeling evil.").define("simple_bonus_drop_chance", 100.0);
      // The amount is stored as a double like the other numeric settings, so whole item counts
      // appear in the file as values such as 1.0.
      BONUS_DROP_AMOUNT = BUILDER.comment("Amount of this item dropped on death.").define("simple_bonus_drop_amount", 1.0);
      BONUS_LOOT_ENABLED = BUILDER.comment("If Powerful Mobs drop an extra loot table on death.").define("bonus_loot_enabled", false);
      // Stored as a plain string in the namespace:path form that the loot command takes. A
      // misspelled id is not caught by this definition.
      BONUS_LOOT_ID = BUILDER.comment("The ingame Id of the loot table, the same way it would be if you wrote it using /loot spawn ~ ~ ~ loot  blah. Check for Misspells!").define("bonus_loot_table_id", "minecraft:chests/simple_dungeon");
      BONUS_LOOT_CHANCE = BUILDER.comment("Percent Chance for the loot to drop if you're feeling evil again.").define("bonus_loot_drop_chance", 100.0);
      // The first pop closes bonus_drops and the second closes powerful_mobs. Both are needed to
      // return the builder to the top level before build runs.
      BUILDER.pop();
      BUILDER.pop();
      // Turns the collected definitions into the spec. This must remain the last step, because
      // options defined after it would not be covered.
      SPEC = BUILDER.build();
   }
}
