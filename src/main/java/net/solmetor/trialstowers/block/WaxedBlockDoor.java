/*
 * Implements a two-block door that can be scraped of wax with an axe and stays paired with halves
 * of other copper door variants. Shape updates keep the halves in sync by copying door properties
 * from the partner half. The axe path rewrites both halves from the lower one through
 * WeatheringTrialsCopper.removeWaxed. Without an axe, or when clicking the upper half, the normal
 * door behaviour runs.
 */
package net.solmetor.trialstowers.block;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;

public class WaxedBlockDoor extends DoorBlock {

	public WaxedBlockDoor(BlockBehaviour.Properties props, BlockSetType type) {
		super(props, type);
	}

	// The other half may be any weathering or waxed copper door, so both halves stay together across variants
	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor world, BlockPos pos, BlockPos neighborPos) {
		// A lower half whose support below no longer survives also turns to air; all other updates
		// use the default door handling.
		DoubleBlockHalf half = state.m_61143_(f_52730_);
		// True only when the lower half looks up or the upper half looks down, that is, toward its
		// partner; comparing the two booleans is what lets both cases match.
		if (direction.m_122434_() == Direction.Axis.Y && half == DoubleBlockHalf.LOWER == (direction == Direction.UP)) {
			// The half becomes air if the partner is not a copper door of either kind or reports
			// the same half; otherwise it copies the partner's four remaining door properties, so
			// opening one half opens the other.
			return !(neighborState.m_60734_() instanceof WeatheringBlockDoor) && !(neighborState.m_60734_() instanceof WaxedBlockDoor) || neighborState.m_61143_(f_52730_) == half ? Blocks.f_50016_.m_49966_() : state.m_61124_(f_52726_, neighborState.m_61143_(f_52726_)).m_61124_(f_52727_, neighborState.m_61143_(f_52727_)).m_61124_(f_52728_, neighborState.m_61143_(f_52728_)).m_61124_(f_52729_, neighborState.m_61143_(f_52729_));
		} else return half == DoubleBlockHalf.LOWER && direction == Direction.DOWN && !state.m_60710_(world, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, world, pos, neighborPos);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack stack = player.m_21120_(hand);
		// Only the lower half starts a scrape, so the upper half always takes its state from the
		// lower one and the two cannot drift apart.
		if (stack.m_41720_() instanceof AxeItem && state.m_61143_(DoorBlock.f_52730_) == DoubleBlockHalf.LOWER) {
			return WeatheringTrialsCopper.removeWaxed(state).map((newState) -> {
				if (player instanceof ServerPlayer ply) {
					CriteriaTriggers.f_10562_.m_285767_(ply, pos, stack);
				}
				world.m_7731_(pos, newState, 11);
				// newState came from the lower half, so HALF has to be switched for the block
				// above.
				world.m_7731_(pos.m_7494_(), newState.m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER), 11);
				world.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(player, newState));
				world.m_5594_(player, pos, SoundEvents.f_144060_, SoundSource.BLOCKS, 1.0F, 1.0F);
				world.m_5898_(player, 3004, pos, 0);
				stack.m_41622_(1, player, (user) -> {
					user.m_21190_(hand);
				});
				return InteractionResult.SUCCESS;
			}).orElse(InteractionResult.PASS);
		} else {
			// Other items, and an axe used on the upper half, fall through to normal door use.
			return super.m_6227_(state, world, pos, player, hand, hit);
		}
	}
}
