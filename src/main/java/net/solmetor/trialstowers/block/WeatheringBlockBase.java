/*
 * Full copper block that weathers through its family and reacts to use. Use goes to the shared
 * WeatheringBlockTDoor.useOn handler; when that handler returns null, the ordinary block behaviour
 * runs instead. Random ticks run the inherited weathering routine, which takes the next stage from
 * WeatheringTrialsCopper.
 */
package net.solmetor.trialstowers.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class WeatheringBlockBase extends Block implements WeatheringTrialsCopper {
	/**
	 * Stage fixed at construction and reported as this block's weathering age.
	 */
	private final WeatheringCopper.WeatherState weather;

	public WeatheringBlockBase(WeatheringCopper.WeatherState stage, BlockBehaviour.Properties props) {
		super(props);
		this.weather = stage;
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// WeatheringBlockDoor passes true as this last argument for a lower door half; a single
		// block passes false.
		InteractionResult result = WeatheringBlockTDoor.useOn(this.weather, state, level, pos, player, hand, false);
		return result != null ? result : super.m_6227_(state, level, pos, player, hand, hit);
	}

	@Override
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		this.m_220947_(state, level, pos, random);
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// Random ticks are requested only while a next stage exists. The last block of a family,
		// which has no successor, never ticks.
		return WeatheringTrialsCopper.getNextBlock(state).isPresent();
	}

	@Override
	public WeatheringCopper.WeatherState m_142297_() {
		return this.weather;
	}
}
