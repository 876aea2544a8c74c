/*
 * Registers the trials structure type, whose codec is TrialsChambers.CODEC.
 */
package net.solmetor.trialstowers.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.solmetor.trialstowers.worldgen.TrialsChambers;

public class TrialsStructures {
	public static final DeferredRegister<StructureType<?>> STRUCTURES = DeferredRegister.create(Registries.f_256938_, "trials");

	/**
	 * The outer lambda supplies the type, and the inner lambda is the type itself; its one method
	 * returns the codec.
	 */
	public static final RegistryObject<StructureType<TrialsChambers>> TRIALS = STRUCTURES.register("trials", () -> () -> TrialsChambers.CODEC);
}
