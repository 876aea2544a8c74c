// Stand-in: LivingFallEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

public class LivingFallEvent extends Event {
	private LivingEntity entity;
	private float distance, damageMultiplier;

	/**
	 * Forge's event also has setters for the distance and damage multiplier, which this stub
	 * lacks.
	 */
	public LivingFallEvent(LivingEntity entity, float distance, float damageMultiplier) {
		this.entity = entity;
		this.distance = distance;
		this.damageMultiplier = damageMultiplier;
	}

	public LivingEntity getEntity() { return entity; }
	public float getDistance() { return distance; }
	public float getDamageMultiplier() { return damageMultiplier; }
}
