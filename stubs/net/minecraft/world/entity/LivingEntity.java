// Stand-in for Minecraft's LivingEntity: attributes from its type's defaults, health and effects.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Gives each entity five attributes at their defaults, overridden by its type's; unlike Minecraft,
 * which keeps one instance per effect and merges repeats, addEffect appends every instance,
 * duplicates included.
 */
public class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final List<MobEffectInstance> effects = new ArrayList<>();
	private float health;

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		Map<Holder<Attribute>, Double> baseValues = new HashMap<>();
		for (Holder<Attribute> attribute : List.of(Attributes.MAX_HEALTH, Attributes.MOVEMENT_SPEED, Attributes.SCALE, Attributes.KNOCKBACK_RESISTANCE, Attributes.ARMOR))
			baseValues.put(attribute, attribute.value().getDefaultValue());
		baseValues.putAll(type.defaultAttributes);
		attributes = new AttributeMap(baseValues);
		health = getMaxHealth();
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public float getMaxHealth() {
		return (float) getAttribute(Attributes.MAX_HEALTH).getValue();
	}

	public boolean addEffect(MobEffectInstance effect) {
		return effects.add(effect);
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return effects;
	}
}
