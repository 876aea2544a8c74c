/*
 * A copper light block that adds POWERED and LIT states on top of the weathering base. On the
 * server, placing the block or changing a neighbour only schedules a tick one game tick later.
 * That tick compares the stored POWERED flag with the live redstone signal and flips LIT on each
 * rising edge. LIT then sets both the light level, taken from getCopperLight, and an analog output
 * of 15 or 0.
 */
package net.solmetor.trialstowers.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.solmetor.trialstowers.init.TrialsBlocks;

public class WeatheringBlockLight extends WeatheringBlockBase {
	public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;
	public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

	public WeatheringBlockLight(WeatheringCopper.WeatherState stage, BlockBehaviour.Properties props) {
		super(stage, props);
		// The default state is unpowered and dark, so a freshly placed block stays unlit until a
		// tick sees a signal.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(POWERED, false).m_61124_(LIT, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(POWERED);
		builder.m_61104_(LIT);
	}

	@Override
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(state, level, pos, oldState, moving);
		// Work is scheduled only when a different block is replaced, not when this block's own
		// state changes, and only on the server, where block ticks run.
		if (!oldState.m_60713_(state.m_60734_()) && !level.f_46443_) {
			level.m_186460_(pos, this, 1);
		}
	}

	@Override
	public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos neighborPos, boolean moving) {
		super.m_6861_(state, level, pos, block, neighborPos, moving);
		// Every neighbour change schedules the tick; the signal itself is read later, in the tick,
		// not here.
		if (!level.m_5776_()) {
			level.m_186460_(pos, this, 1);
		}
	}

	@Override
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		super.m_213897_(state, level, pos, random);
		// The light toggles only when the block goes from unpowered to powered
		if (state.m_61143_(POWERED) && !level.m_276867_(pos)) {
			// Flag 2 sends the new state to clients, and the following call tells neighbours that
			// the output value changed.
			level.m_7731_(pos, state.m_61124_(POWERED, false), 2);
			level.m_46717_(pos, state.m_60734_());
		} else if (level.m_276867_(pos) && !state.m_61143_(POWERED)) {
			if (state.m_61143_(LIT)) {
				level.m_7731_(pos, state.m_61124_(LIT, false).m_61124_(POWERED, true), 2);
				level.m_46717_(pos, state.m_60734_());
			} else {
				level.m_7731_(pos, state.m_61124_(LIT, true).m_61124_(POWERED, true), 2);
				level.m_46717_(pos, state.m_60734_());
			}
		}
	}

	@Override
	public boolean m_7278_(BlockState state) {
		return state.m_61143_(LIT);
	}

	@Override
	public int m_6782_(BlockState state, Level level, BlockPos pos) {
		return state.m_61143_(LIT) ? 15 : 0;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
		// The light level depends on the weathering stage only while the block is lit; unlit it
		// gives 0.
		return state.m_61143_(LIT) ? this.getCopperLight(state) : 0;
	}

	/**
	 * Light per block: EXPOSED_COPPER_BULB 12, WEATHERED_COPPER_BULB 8, OXIDIZED_COPPER_BULB 4, any
	 * other block 15.
	 */
	public int getCopperLight(BlockState state) {
		if (state.m_60713_(TrialsBlocks.EXPOSED_COPPER_BULB.get())) {
			return 12;
		} else if (state.m_60713_(TrialsBlocks.WEATHERED_COPPER_BULB.get())) {
			return 8;
		} else if (state.m_60713_(TrialsBlocks.OXIDIZED_COPPER_BULB.get())) {
			return 4;
		}
		// The unaffected bulb and any other block built from this class both end here.
		return 15;
	}
}
