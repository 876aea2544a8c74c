// Stand-in: FireAspectEnchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.*;

public class FireAspectEnchantment extends Enchantment {
	public FireAspectEnchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) { super(rarity, category, slots); }
}
