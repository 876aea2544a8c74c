// Stand-in: EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) { return stack.enchantments.getOrDefault(enchantment, 0); }

	// The stand-in has no protection enchantments
	public static int m_44856_(Iterable<ItemStack> stacks, DamageSource source) { return 0; }
}
