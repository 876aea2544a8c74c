/*
 * A throwable item that launches a WindCharge along the vector from player.m_20252_(1.0F), with a
 * 15-tick cooldown and a launch sound.
 */
package net.solmetor.trialstowers.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.solmetor.trialstowers.entity.WindCharge;

public class WindItem extends Item {
    public WindItem(Properties props) {
        super(props);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The stack shrinks on both sides, but only the server sets the cooldown, spawns the
        // charge and plays the sound.
        if (!player.m_7500_()) {
            stack.m_41774_(1);
        }
        if (world instanceof ServerLevel lvl) {
            player.m_36335_().m_41524_(this, 15);
            WindCharge ammo = new WindCharge(world, player);
            ammo.m_6686_(player.m_20252_(1.0F).f_82479_, player.m_20252_(1.0F).f_82480_, player.m_20252_(1.0F).f_82481_, 1.45F, 1.0F);
            // Pitch is 0.4 over a value of 0.8 or more: a random draw of 0 gives 0.5, and a draw
            // of 1 gives about 0.33.
            lvl.m_5594_(null, player.m_20183_(), SoundEvents.f_12473_, SoundSource.PLAYERS, 0.5F, 0.4F / (player.m_217043_().m_188501_() * 0.4F + 0.8F));
            world.m_7967_(ammo);
        }

        return InteractionResultHolder.m_19090_(stack);
    }
}
