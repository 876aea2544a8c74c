/*
 * Defines a vault block that accepts a trial key and then switches into an ejecting state, backed
 * by its own block entity. Every placed vault starts active and not ejecting. The ominous flag
 * given at construction chooses which key is accepted and is copied into each block entity this
 * block creates. A right-click with the right key while the vault is active and idle sets EJECT
 * and spends the key. Ticking and block events are both handed to the vault block entity.
 */
package net.solmetor.trialstowers.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.solmetor.trialstowers.init.TrialsBlockEntities;
import net.solmetor.trialstowers.init.TrialsItems;
import net.solmetor.trialstowers.init.TrialsProperties;
import net.solmetor.trialstowers.init.TrialsSounds;

public class TrialVaultBlock extends BaseEntityBlock {
	public static final BooleanProperty ACTIVE = TrialsProperties.ACTIVE;
	public static final BooleanProperty EJECT = TrialsProperties.EJECT;
	/**
	 * Fixed per block instance, so ordinary and ominous vaults are separate blocks that share this
	 * class.
	 */
	private final boolean isOminous;

	public TrialVaultBlock(BlockBehaviour.Properties props, boolean ominous) {
		super(props);
		// Default for new placements is active and not ejecting, so a fresh vault accepts a key at
		// once.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(ACTIVE, true).m_61124_(EJECT, false));
		isOminous = ominous;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Both properties must be registered here, because setting a property missing from the
		// state definition throws.
		super.m_7926_(builder);
		builder.m_61104_(ACTIVE);
		builder.m_61104_(EJECT);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// A key is taken only when a vault entity sits here; a missing entity or one of another
		// type ends in PASS.
		BlockEntity entity = world.m_7702_(pos);
		ItemStack stack = player.m_21120_(hand);
		if (entity instanceof TrialVaultEntity) {
			if (this.isActive(state)) {
				if (!this.isEjecting(state)) {
					// Ominous vaults only accept the ominous key
					if (stack.m_150930_(this.isOminous ? TrialsItems.TRIAL_KEY_OMNI.get() : TrialsItems.TRIAL_KEY.get())) {
						// Flag 3 updates neighbours and sends the change to clients; once EJECT is
						// true, later clicks fall through to PASS until something clears it.
						world.m_7731_(pos, state.m_61124_(EJECT, true), 3);
						// Creative players keep their key; everyone else loses exactly one from
						// the held stack.
						if (!player.m_7500_()) {
							stack.m_41774_(1);
						}
						// Played only on the server, with no player excluded, so every nearby
						// client hears it once.
						if (world instanceof ServerLevel lvl) {
							lvl.m_5594_(null, pos, TrialsSounds.VAULT_INSERT_KEY.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
						}
						return InteractionResult.SUCCESS;
					}
				}
			}
		}
		// A wrong item, a missing entity, an inactive vault or one already ejecting all end here,
		// so the held item's own use can run.
		return InteractionResult.PASS;
	}

	// Passes block events on to the block entity when there is one
	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int id, int param) {
		return world.m_7702_(pos) == null ? super.m_8133_(state, world, pos, id, param) : world.m_7702_(pos).m_7531_(id, param);
	}

	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		TrialVaultEntity vault = new TrialVaultEntity(pos, state);
		// Without this step the entity would not know which kind of vault created it.
		vault.setOminous(this.isOminous);
		return vault;
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type) {
		// A ticker is returned only when the requested type is the vault type; for any other type
		// the helper yields null.
		return m_152132_(type, TrialsBlockEntities.VAULT.get(), TrialVaultEntity::tick);
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// Needed because the base entity block class defaults to an invisible render shape.
		return RenderShape.MODEL;
	}

	public boolean isActive(BlockState state) {
		return state.m_61143_(ACTIVE);
	}

	public boolean isEjecting(BlockState state) {
		return state.m_61143_(EJECT);
	}
}
