// Stand-in: DamageEnchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.*;

public class DamageEnchantment extends Enchantment {
	public DamageEnchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) { super(rarity, category, slots); }
}
