/*
 * Implements a lamp that toggles between lit and unlit on each rising redstone edge, using POWERED
 * to remember whether the last check saw a signal. Placement and neighbour changes only schedule a
 * tick one game tick later on the server. That tick compares the remembered POWERED with the live
 * signal and writes the new state. While lit, the two integer queries at the end return 15, and 0
 * otherwise.
 */
package net.solmetor.trialstowers.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class TuffLightBlock extends Block {
	public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;
	public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

	public TuffLightBlock(BlockBehaviour.Properties props) {
		super(props);
		// A new lamp starts unlit and unpowered, so the first signal it sees turns it on.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(POWERED, false).m_61124_(LIT, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(POWERED);
		builder.m_61104_(LIT);
	}

	@Override
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(state, world, pos, oldState, moving);
		// Only a fresh placement schedules a check, not a state change of this same block, so the
		// tick's own writes do not trigger it again.
		if (!oldState.m_60713_(state.m_60734_()) && !world.f_46443_) {
			world.m_186460_(pos, this, 1);
		}
	}

	@Override
	public void m_6861_(BlockState state, Level world, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean moving) {
		super.m_6861_(state, world, pos, neighborBlock, neighborPos, moving);
		// Every neighbour change is checked one tick later on the server instead of right away.
		if (!world.m_5776_()) {
			world.m_186460_(pos, this, 1);
		}
	}

	// Each new redstone signal toggles the light; losing the signal only clears POWERED
	@Override
	public void m_213897_(BlockState state, ServerLevel lvl, BlockPos pos, RandomSource random) {
		super.m_213897_(state, lvl, pos, random);
		// Example: unlit and unpowered, signal arrives, giving LIT and POWERED true; a steady
		// signal changes nothing; the signal drops, giving POWERED false with LIT still true; the
		// next signal sets LIT false.
		if (state.m_61143_(POWERED) && !lvl.m_276867_(pos)) {
			// Flag 2 only sends the state to clients, so the output change is announced by the
			// explicit call after it.
			lvl.m_7731_(pos, state.m_61124_(POWERED, false), 2);
			lvl.m_46717_(pos, state.m_60734_());
		} else {
			if (lvl.m_276867_(pos) && !state.m_61143_(POWERED)) {
				if (state.m_61143_(LIT)) {
					lvl.m_7731_(pos, state.m_61124_(LIT, false).m_61124_(POWERED, true), 2);
					lvl.m_46717_(pos, state.m_60734_());
				} else {
					lvl.m_7731_(pos, state.m_61124_(LIT, true).m_61124_(POWERED, true), 2);
					lvl.m_46717_(pos, state.m_60734_());
				}
			}
		}
	}

	public boolean m_7278_(BlockState state) {
		return state.m_61143_(LIT);
	}

	public int m_6782_(BlockState state, Level world, BlockPos pos) {
		// The value is either full or nothing, with no levels in between.
		return state.m_61143_(LIT) ? 15 : 0;
	}

	public int m_7753_(BlockState state, BlockGetter world, BlockPos pos) {
		return state.m_61143_(LIT) ? 15 : 0;
	}
}
