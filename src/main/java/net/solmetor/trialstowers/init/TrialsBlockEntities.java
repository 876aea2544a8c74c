/*
 * Registers the vault block entity type. Both the normal and the ominous vault blocks are valid
 * for it, so each gets a TrialVaultEntity.
 */
package net.solmetor.trialstowers.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.solmetor.trialstowers.block.TrialVaultEntity;

public class TrialsBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.f_256922_, "trials");

	/**
	 * The null is the data-fixer type, which this mod block entity does not supply.
	 */
	public static final RegistryObject<BlockEntityType<TrialVaultEntity>> VAULT = BLOCK_ENTITIES.register("vault",
			() -> BlockEntityType.Builder.m_155273_(TrialVaultEntity::new, TrialsBlocks.VAULT.get(), TrialsBlocks.OMINOUS_VAULT.get()).m_58966_(null));
}
