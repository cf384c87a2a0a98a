// Stand-in for Minecraft's EntityType: the example's mobs with vanilla's default attributes, and entity tags read
// from data/<namespace>/tags/entity_type/<path>.json on the classpath, as the game loads them from mods' data.
package net.minecraft.world.entity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.json.JsonFormat;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import static net.minecraft.world.entity.ai.attributes.Attributes.*;

public class EntityType<T extends Entity> {
	public static final EntityType<Monster> ZOMBIE = register("zombie", Monster::new, Map.of(MOVEMENT_SPEED, 0.23, ATTACK_DAMAGE, 3.0, ARMOR, 2.0));
	public static final EntityType<LivingEntity> COW = register("cow", LivingEntity::new, Map.of(MAX_HEALTH, 10.0, MOVEMENT_SPEED, 0.2));
	public static final EntityType<Creeper> CREEPER = register("creeper", Creeper::new, Map.of(MOVEMENT_SPEED, 0.25, ATTACK_DAMAGE, 2.0));
	public static final EntityType<Monster> WITHER = register("wither", Monster::new, Map.of(MAX_HEALTH, 300.0, MOVEMENT_SPEED, 0.6, ARMOR, 4.0, ATTACK_DAMAGE, 2.0));
	public static final EntityType<LivingEntity> ENDER_DRAGON = register("ender_dragon", LivingEntity::new, Map.of(MAX_HEALTH, 200.0));
	public static final EntityType<Player> PLAYER = register("player", Player::new, Map.of(MOVEMENT_SPEED, 0.1, ATTACK_DAMAGE, 1.0));

	private static final Map<ResourceLocation, List<String>> TAGS = new HashMap<>();
	private final EntityFactory<T> factory;
	final Map<Holder<Attribute>, Double> defaultAttributes;

	private EntityType(EntityFactory<T> factory, Map<Holder<Attribute>, Double> defaultAttributes) {
		this.factory = factory;
		this.defaultAttributes = defaultAttributes;
	}

	private static <T extends Entity> EntityType<T> register(String id, EntityFactory<T> factory, Map<Holder<Attribute>, Double> defaultAttributes) {
		return BuiltInRegistries.ENTITY_TYPE.register(id, new EntityType<>(factory, defaultAttributes));
	}

	public T create(Level level) {
		return factory.create(this, level);
	}

	public boolean is(TagKey<EntityType<?>> tag) {
		return TAGS.computeIfAbsent(tag.location(), EntityType::loadTag).contains(BuiltInRegistries.ENTITY_TYPE.getKey(this).toString());
	}

	// Read once per tag, as the game loads tags once, from every mod's data that holds the file.
	private static List<String> loadTag(ResourceLocation id) {
		List<String> values = new ArrayList<>();
		try {
			// Each file's values are kept as written: a #tag reference or an object entry is never
			// expanded and a replace flag is ignored. The game's tag loader does both, so such
			// entries never match in is here.
			for (URL url : Collections.list(EntityType.class.getClassLoader().getResources("data/" + id.namespace() + "/tags/entity_type/" + id.path() + ".json")))
				values.addAll(JsonFormat.minimalInstance().createParser().parse(url).<List<String>>get("values"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return values;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
}
