/*
 * Registers the wind charge entity type, built with WindCharge's type-and-level constructor in the
 * misc category.
 */
package net.solmetor.trialstowers.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.solmetor.trialstowers.entity.WindCharge;

public class TrialsEntities {
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.f_256939_, "trials");

	/**
	 * Hitbox is 0.3125 blocks wide and high; the build string repeats the registry name.
	 */
	public static final RegistryObject<EntityType<WindCharge>> WIND_CHARGE = ENTITIES.register("wind_charge",
			() -> EntityType.Builder.<WindCharge>m_20704_(WindCharge::new, MobCategory.MISC).m_20699_(0.3125F, 0.3125F).m_20712_("wind_charge"));
}
