/*
 * Registers the vault key insertion and bottle disposal sound events.
 */
package net.solmetor.trialstowers.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TrialsSounds {
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.f_256840_, "trials");

	public static final RegistryObject<SoundEvent> VAULT_INSERT_KEY = sound("vault_insert_key");
	public static final RegistryObject<SoundEvent> BOTTLE_DISPOSE = sound("bottle_dispose");

	private static RegistryObject<SoundEvent> sound(String name) {
		// Each sound's location is the same trials id it is registered under.
		return SOUNDS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("trials", name)));
	}
}
