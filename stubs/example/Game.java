// The example: it does the game's part. It loads the mod as the loader would, then spawns the mobs named on the
// command line and shows what the mod made of them. Arguments: day or night, then entity ids.
package example;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class Game {
	public static void main(String[] args) throws Exception {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		loadMods(Path.of("run", "config"));
		ServerLevel level = newLevel(args[0].equals("day"));
		for (String id : Arrays.copyOfRange(args, 1, args.length)) {
			EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(id));
			if (type == null) {
				System.out.println(id + ": unknown entity");
				continue;
			}
			LivingEntity mob = (LivingEntity) type.create(level);
			mob.setPos(10, 64, -5);
			level.addFreshEntity(mob);
			String stats = describe(mob);
			System.out.println(id + ": " + stats);
			NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(mob, level));
			System.out.println("  joined again: " + (stats.equals(describe(mob)) ? "unchanged" : "changed to " + describe(mob)));
			System.out.println("  ticked 3 times, particles: " + tick(mob, 3));
			System.out.println("  killed, dropped: " + kill(mob));
		}
	}

	/** Constructs each @Mod class with its own bus and a container for configDir, and registers every @EventBusSubscriber class on NeoForge.EVENT_BUS. */
	public static void loadMods(Path configDir) throws Exception {
		Files.createDirectories(configDir);
		Path classes = Path.of(Game.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Path> files;
		try (Stream<Path> walk = Files.walk(classes)) {
			files = walk.filter(file -> file.toString().endsWith(".class")).toList();
		}
		for (Path file : files) {
			String name = classes.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
			Class<?> type = Class.forName(name, false, Game.class.getClassLoader());
			if (type.isAnnotationPresent(EventBusSubscriber.class))
				NeoForge.EVENT_BUS.register(type);
			if (type.isAnnotationPresent(Mod.class))
				type.getConstructor(IEventBus.class, ModContainer.class).newInstance(BusBuilder.builder().build(), new ModContainer(type.getAnnotation(Mod.class).value(), configDir));
		}
	}

	/** A server level at that time of day, whose server holds the game's default loot table. */
	public static ServerLevel newLevel(boolean day) {
		ServerLevel level = new ServerLevel(day);
		level.getServer().reloadableRegistries().lootTables.put(ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse("minecraft:chests/simple_dungeon")),
				new LootTable(List.of(new ItemStack(Items.BREAD, 2), new ItemStack(Items.IRON_INGOT, 3))));
		return level;
	}

	/** Posts the mob's ticks and tells what particles the level received. */
	public static List<String> tick(LivingEntity mob, int ticks) {
		List<String> particles = ((ServerLevel) mob.level()).particles;
		int before = particles.size();
		for (int i = 0; i < ticks; i++)
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(mob));
		return particles.subList(before, particles.size());
	}

	/** Posts the mob's death and tells what the level received. */
	public static List<String> kill(LivingEntity mob) {
		List<Entity> entities = ((ServerLevel) mob.level()).entities;
		int before = entities.size();
		// Only the death event is posted. Unlike the game's death handling, the mob is not marked
		// dead and drops none of its own loot or experience, so the list holds just what the mod's
		// handlers spawn.
		NeoForge.EVENT_BUS.post(new LivingDeathEvent(mob));
		return entities.subList(before, entities.size()).stream().map(drop -> drop instanceof ExperienceOrb orb ? orb.getValue() + " experience" : ((ItemEntity) drop).getItem().toString()).toList();
	}

	public static String describe(LivingEntity mob) {
		return String.format("max health %s, health %s, speed %.4f, scale %.4f, knockback resistance %.4f, attack damage %s, armor %s, varied_stats %s, IsPowerful %s, effects %s",
				mob.getMaxHealth(), mob.getHealth(), value(mob, Attributes.MOVEMENT_SPEED), value(mob, Attributes.SCALE), value(mob, Attributes.KNOCKBACK_RESISTANCE),
				value(mob, Attributes.ATTACK_DAMAGE), value(mob, Attributes.ARMOR), mob.getPersistentData().getBoolean("varied_stats"),
				mob.getPersistentData().getBoolean("IsPowerful"), mob.getActiveEffects());
	}

	private static Object value(LivingEntity mob, Holder<Attribute> attribute) {
		return mob.getAttributes().hasAttribute(attribute) ? mob.getAttribute(attribute).getValue() : "none";
	}
}
