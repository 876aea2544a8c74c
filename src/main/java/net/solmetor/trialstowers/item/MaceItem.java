/*
 * A tiered weapon whose damage and speed modifiers are built once in the constructor and returned
 * only for the main hand. Durability drops by one per hit and by two per broken block. A separate
 * damage path keeps a float on the item: setMaceDamage stores a raw amount, then getMaceDamage
 * reduces it in place and returns it, so the two must run in that order.
 */
package net.solmetor.trialstowers.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.enchantment.DamageEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.FireAspectEnchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class MaceItem extends TieredItem implements Vanishable {
    private final float attackDamage;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;
    /**
     * Working value shared by setMaceDamage and getMaceDamage; each getMaceDamage call overwrites
     * it with the reduced result.
     */
    private float damage;

    public MaceItem(Tier tier, int damageMod, float speedMod, Properties props) {
        super(tier, props);
        this.attackDamage = damageMod + tier.m_6631_();
        ImmutableMultimap.Builder<Attribute, AttributeModifier> multimap = ImmutableMultimap.builder();
        // Both modifiers use ADDITION, so damageMod 5 with a tier m_6631_() of 1 adds 6.0, while
        // speedMod is added as passed.
        multimap.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
        multimap.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", speedMod, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = multimap.build();
    }

    @Override
    public boolean m_6777_(BlockState state, Level world, BlockPos pos, Player player) {
        return !player.m_7500_();
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        // Returns 2.5F for states in BlockTags.f_13038_ and 1.0F otherwise; m_8096_ checks the
        // same tag.
        return state.m_204336_(BlockTags.f_13038_) ? 2.5F : 1.0F;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity entity, LivingEntity hurter) {
        stack.m_41622_(1, hurter, user -> {
            user.m_21166_(EquipmentSlot.MAINHAND);
        });
        return true;
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level world, BlockState state, BlockPos pos, LivingEntity breaker) {
        // A block whose m_60800_ value is exactly 0.0F costs no durability; any other value costs
        // two.
        if (state.m_60800_(world, pos) != 0.0F) {
            stack.m_41622_(2, breaker, user -> {
                user.m_21166_(EquipmentSlot.MAINHAND);
            });
        }

        return true;
    }

    public boolean m_8096_(BlockState state) {
        return state.m_204336_(BlockTags.f_13038_);
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Allows damage and fire aspect enchantments at the table and leaves every other
        // enchantment to the parent rule.
        return enchantment instanceof DamageEnchantment || enchantment instanceof FireAspectEnchantment || super.canApplyAtEnchantingTable(stack, enchantment);
    }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(slot);
    }

    // Reduces the stored damage by armor (weakened per level), resistance and protection.
    public float getMaceDamage(DamageSource source, LivingEntity entity, int breachLevel) {
        // Each breach level removes 25% of the armor and toughness used in the first reduction:
        // level 2 gives 0.5, level 4 gives 0.0, and higher levels make the factor negative.
        float armorFactor = 1.0F - 0.25F * breachLevel;
        this.damage = CombatRules.m_19272_(this.damage, entity.m_21230_() * armorFactor, (float)entity.m_21133_(Attributes.f_22285_) * armorFactor);
        if (entity.m_21023_(MobEffects.f_19606_)) {
            // Amplifier plus one, times five: amplifier 0 gives 5 and scales damage by 20/25 =
            // 0.8, amplifier 4 gives 25 and zero damage, and Math.max stops larger amplifiers
            // going below zero.
            float mod = (entity.m_21124_(MobEffects.f_19606_).m_19564_() + 1) * 5.0F;
            this.damage = Math.max(this.damage * (25.0F - mod) / 25.0F, 0.0F);
        }

        this.damage = CombatRules.m_19269_(this.damage, EnchantmentHelper.m_44856_(entity.m_6168_(), source));
        return this.damage;
    }

    /**
     * Must be called before each getMaceDamage, which reads and then replaces this value.
     */
    public void setMaceDamage(float amount) {
        this.damage = amount;
    }
}
