/*
 * A copper trapdoor that weathers on random ticks and responds to honeycomb and axes before its
 * usual open and close behaviour. The static useOn holds the wax and scrape logic for the mod's
 * weathering blocks. It looks up the target state through WeatheringTrialsCopper, writes it, and
 * returns SUCCESS, PASS or null, so the caller can fall back to its own interaction.
 */
package net.solmetor.trialstowers.block;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoneycombItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;

public class WeatheringBlockTDoor extends TrapDoorBlock implements WeatheringTrialsCopper {
	/**
	 * The stage is fixed at construction, reported by m_142297_, and used by useOn to block axe
	 * use.
	 */
	private final WeatheringCopper.WeatherState weather;

	public WeatheringBlockTDoor(WeatheringCopper.WeatherState stage, BlockBehaviour.Properties props, BlockSetType type) {
		super(props, type);
		this.weather = stage;
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// door is false because a trapdoor has no upper half to rewrite.
		InteractionResult result = useOn(this.m_142297_(), state, level, pos, player, hand, false);
		// null means the held item was neither honeycomb nor axe, so the trapdoor toggles as
		// usual. A PASS from a missing target state is returned as is, and the trapdoor does not
		// toggle.
		return result != null ? result : super.m_6227_(state, level, pos, player, hand, hit);
	}

	// Honeycomb and axe for every weathering block of the mod; with door set, the upper half is
	// rewritten from the new lower half. Null when the held item does neither.
	public static InteractionResult useOn(WeatheringCopper.WeatherState stage, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, boolean door) {
		ItemStack stack = player.m_21120_(hand);
		if (stack.m_41720_() instanceof HoneycombItem) {
			// An empty lookup, as for a block with no waxed form, yields PASS.
			return WeatheringTrialsCopper.getWaxed(state).map(newState -> {
				if (player instanceof ServerPlayer ply) {
					CriteriaTriggers.f_10562_.m_285767_(ply, pos, stack);
				}
				// Flag 11 updates neighbours, sends the change to clients and rerenders at once.
				level.m_7731_(pos, newState, 11);
				if (door) {
					// pos is taken to be the lower half. The upper half copies the new lower state
					// with only its half changed, so both halves end at the same stage.
					level.m_7731_(pos.m_7494_(), newState.m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER), 11);
				}
				level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(player, newState));
				level.m_5898_(player, 3003, pos, 0);
				if (!player.m_7500_()) {
					// One honeycomb is taken unless m_7500_ holds for the player.
					stack.m_41774_(1);
				}
				return InteractionResult.SUCCESS;
			}).orElse(InteractionResult.PASS);
		} else if (stack.m_41720_() instanceof AxeItem && stage != WeatheringCopper.WeatherState.UNAFFECTED) {
			// getPreviousBlock supplies the earlier form of the block; an empty result gives PASS.
			return WeatheringTrialsCopper.getPreviousBlock(state).map(newState -> {
				if (player instanceof ServerPlayer ply) {
					CriteriaTriggers.f_10562_.m_285767_(ply, pos, stack);
				}
				level.m_7731_(pos, newState, 11);
				if (door) {
					level.m_7731_(pos.m_7494_(), newState.m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER), 11);
				}
				level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(player, newState));
				level.m_5594_(player, pos, SoundEvents.f_144059_, SoundSource.BLOCKS, 1.0F, 1.0F);
				level.m_5898_(player, 3005, pos, 0);
				// The axe loses one point of durability, and if it breaks, the break is broadcast
				// for the hand used.
				stack.m_41622_(1, player, plr -> plr.m_21190_(hand));
				return InteractionResult.SUCCESS;
			}).orElse(InteractionResult.PASS);
		}
		return null;
	}

	@Override
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// Random ticks go to the weathering step inherited through the copper interface.
		this.m_220947_(state, level, pos, random);
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// Random ticks are requested only while a next stage exists, so the last stage stops
		// ticking.
		return WeatheringTrialsCopper.getNextBlock(state).isPresent();
	}

	@Override
	public WeatheringCopper.WeatherState m_142297_() {
		return this.weather;
	}
}
