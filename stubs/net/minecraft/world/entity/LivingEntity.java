// Stand-in: LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
	private Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	public final Map<Attribute, Double> baseValues = new HashMap<>();
	private ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;
	private float health = 20.0F;
	public boolean fallFlying;
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
	public float m_21223_() { return health; }
	public boolean m_6084_() { return super.m_6084_() && health > 0.0F; }

	/**
	 * Posts only LivingHurtEvent and takes its amount straight off health, with no
	 * LivingAttackEvent, armour or invulnerability ticks as in the game.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (!m_6084_() || MinecraftForge.EVENT_BUS.post(event)) { return false; }
		health -= event.getAmount();
		return true;
	}

	// One health per block fallen past three
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		LivingFallEvent event = new LivingFallEvent(this, distance, multiplier);
		if (MinecraftForge.EVENT_BUS.post(event)) { return false; }
		// Ignores Jump Boost, which the game subtracts from the distance.
		int damage = (int) Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier());
		return damage > 0 && m_6469_(source, damage);
	}

	public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		mainHand = hand == InteractionHand.MAIN_HAND ? stack : mainHand;
		offHand = hand == InteractionHand.OFF_HAND ? stack : offHand;
	}

	public ItemStack m_21205_() { return mainHand; }
	// The stand-in has no armour slots
	public Iterable<ItemStack> m_6168_() { return List.of(); }

	/**
	 * Adds main-hand modifiers only, each as plain addition.
	 */
	public double m_21133_(Attribute attribute) {
		double value = baseValues.getOrDefault(attribute, attribute.defaultValue());
		if (!mainHand.m_41619_()) {
			for (AttributeModifier modifier : mainHand.m_41720_().m_7167_(EquipmentSlot.MAINHAND).get(attribute)) {
				value += modifier.amount();
			}
		}
		return value;
	}

	public int m_21230_() { return (int) m_21133_(Attributes.f_22284_); }
	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

	public boolean m_7292_(MobEffectInstance instance) { effects.put(instance.m_19544_(), instance); return true; }

	public boolean m_21255_() { return fallFlying; }

	// The stand-in has no beds
	public boolean m_5803_() { return false; }
	public RandomSource m_217043_() { return m_9236_().f_46441_; }

	public void m_21190_(InteractionHand hand) {}
	public void m_21166_(EquipmentSlot slot) {}
}
