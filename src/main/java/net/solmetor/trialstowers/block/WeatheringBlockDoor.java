/*
 * Copper door that weathers and reacts to use while keeping both halves the same block. Only the
 * lower half acts. Its use goes to WeatheringBlockTDoor.useOn with the door flag set, and only it
 * takes random ticks. After weathering, the upper half is rewritten from whatever the lower half
 * became.
 */
package net.solmetor.trialstowers.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;

// Paired across variants as WaxedBlockDoor is; both halves change together
public class WeatheringBlockDoor extends WaxedBlockDoor implements WeatheringTrialsCopper {
	/**
	 * This door's stage, returned as its weathering age.
	 */
	private final WeatheringCopper.WeatherState weather;

	public WeatheringBlockDoor(WeatheringCopper.WeatherState stage, BlockBehaviour.Properties props, BlockSetType type) {
		super(props, type);
		this.weather = stage;
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// On the upper half the shared handler is skipped, and the click is handled by the
		// inherited door behaviour.
		InteractionResult result = state.m_61143_(f_52730_) == DoubleBlockHalf.LOWER ? WeatheringBlockTDoor.useOn(this.weather, state, world, pos, player, hand, true) : null;
		return result != null ? result : super.m_6227_(state, world, pos, player, hand, hit);
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// Upper halves never ask for random ticks, so each pair weathers through its lower half
		// alone.
		return state.m_61143_(f_52730_) == DoubleBlockHalf.LOWER && WeatheringTrialsCopper.getNextBlock(state).isPresent();
	}

	@Override
	public void m_213898_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		this.m_220947_(state, world, pos, random);
		// Re-reads the lower half after weathering. If it is now a different block, its whole
		// state is copied to the position above with HALF set to UPPER.
		BlockState lower = world.m_8055_(pos);
		// When weathering changed nothing, the block is still this one and the upper half is left
		// as it is.
		if (!lower.m_60713_(this)) {
			world.m_7731_(pos.m_7494_(), lower.m_61124_(f_52730_, DoubleBlockHalf.UPPER), 3);
		}
	}

	@Override
	public WeatheringCopper.WeatherState m_142297_() {
		return this.weather;
	}
}
