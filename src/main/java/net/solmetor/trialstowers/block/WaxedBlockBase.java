/*
 * Lets a waxed block be scraped with an axe. WeatheringTrialsCopper.removeWaxed supplies the
 * unwaxed state, and this block swaps it in and plays the usual scraping effects.
 */
package net.solmetor.trialstowers.block;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;

public class WaxedBlockBase extends Block {

	public WaxedBlockBase(BlockBehaviour.Properties props) {
		super(props);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack stack = player.m_21120_(hand);
		// Any axe qualifies; every other item passes without consulting the mapping.
		if (stack.m_41720_() instanceof AxeItem) {
			// An empty result, meaning no unwaxed form for this state, yields PASS, so the block
			// stays unchanged and the axe takes no damage.
			return WeatheringTrialsCopper.removeWaxed(state).map((newState) -> {
				if (player instanceof ServerPlayer ply) {
					CriteriaTriggers.f_10562_.m_285767_(ply, pos, stack);
				}
				// Flag 11 notifies neighbours, sends the change to clients and forces a rerender.
				world.m_7731_(pos, newState, 11);
				world.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(player, newState));
				world.m_5594_(player, pos, SoundEvents.f_144060_, SoundSource.BLOCKS, 1.0F, 1.0F);
				world.m_5898_(player, 3004, pos, 0);
				// Costs one point of durability; the callback announces the break for the hand
				// used if the axe runs out.
				stack.m_41622_(1, player, (user) -> {
					user.m_21190_(hand);
				});
				return InteractionResult.SUCCESS;
			}).orElse(InteractionResult.PASS);
		} else {
			return InteractionResult.PASS;
		}
	}
}
