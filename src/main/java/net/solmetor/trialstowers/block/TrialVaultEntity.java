/*
 * Block entity shared by both vault blocks. On each server tick where the block state has EJECT
 * set, it rolls the normal or ominous vault loot table and pops every resulting stack out of the
 * top face. It then clears EJECT and ACTIVE in a single state update. setOminous decides which of
 * the two tables is rolled.
 */
package net.solmetor.trialstowers.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.solmetor.trialstowers.init.TrialsBlockEntities;

public class TrialVaultEntity extends BlockEntity {
	/**
	 * Loot table ids in the trials namespace: one for normal vaults and one for ominous vaults.
	 */
	public static final ResourceLocation VAULT_LOOT = new ResourceLocation("trials", "chests/vault");
	public static final ResourceLocation OMINOUS_VAULT_LOOT = new ResourceLocation("trials", "chests/ominous_vault");
	/**
	 * False unless setOminous is called, so by default the vault rolls VAULT_LOOT.
	 */
	private boolean ominous;

	public TrialVaultEntity(BlockPos pos, BlockState state) {
		super(TrialsBlockEntities.VAULT.get(), pos, state);
	}

	public void setOminous(boolean ominous) {
		this.ominous = ominous;
	}

	/**
	 * Static ticker. It returns at once on the client, or while EJECT is false, so an idle vault
	 * costs only one property read per tick.
	 */
	public static void tick(Level world, BlockPos pos, BlockState state, TrialVaultEntity vault) {
		if (!(world instanceof ServerLevel lvl) || !state.m_61143_(TrialVaultBlock.EJECT)) {
			return;
		}
		// Each stack in the generated list is dropped on its own. The loot parameters carry only
		// the level, under the chosen parameter set.
		for (ItemStack stack : lvl.m_7654_().m_278653_().m_278676_(vault.ominous ? OMINOUS_VAULT_LOOT : VAULT_LOOT)
				.m_287195_(new LootParams.Builder(lvl).m_287235_(LootContextParamSets.f_81410_))) {
			Block.m_152435_(lvl, pos, Direction.UP, stack);
		}
		// ACTIVE is cleared with EJECT, so a spent vault takes no further key
		lvl.m_7731_(pos, state.m_61124_(TrialVaultBlock.EJECT, false).m_61124_(TrialVaultBlock.ACTIVE, false), 3);
	}
}
