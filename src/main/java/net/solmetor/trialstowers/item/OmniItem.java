/*
 * A drinkable item: using it plays the drink animation for 32 ticks. Finishing adds or strengthens
 * one effect, plays a bottle sound and, for players not matching m_7500_(), removes one item from
 * the stack.
 */
package net.solmetor.trialstowers.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.solmetor.trialstowers.init.TrialsSounds;

public class OmniItem extends Item {
    public OmniItem(Properties props) {
        super(props);
    }

    public SoundEvent m_6023_() {
        return SoundEvents.f_11911_;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    public int m_8105_(ItemStack stack) {
        return 32;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        return ItemUtils.m_150959_(world, player, hand);
    }

    public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity entity) {
        // Drinking while the effect is active raises its amplifier by one and resets the duration
        // to 12000 ticks, so a first drink gives amplifier 0, a second 1 and a third 2.
        if (entity.m_21023_(MobEffects.f_19594_)) {
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19594_, 12000, entity.m_21124_(MobEffects.f_19594_).m_19564_() + 1));
        } else {
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19594_, 12000, 0));
        }
        entity.m_216990_(TrialsSounds.BOTTLE_DISPOSE.get());
        // Only players lose an item; other entities that finish drinking keep the stack unchanged.
        if (entity instanceof Player player) {
            if (!player.m_7500_()) {
                stack.m_41774_(1);
            }
        }
        return super.m_5922_(stack, world, entity);
    }
}
