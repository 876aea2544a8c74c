// Stand-in: EnchantmentCategory, with Forge's create(name, predicate).
package net.minecraft.world.item.enchantment;

import java.util.function.*;
import net.minecraft.world.item.*;

public record EnchantmentCategory(Predicate<Item> canEnchant) {
	/**
	 * The name is ignored here, whereas Forge adds an enum constant under it.
	 */
	public static EnchantmentCategory create(String name, Predicate<Item> canEnchant) { return new EnchantmentCategory(canEnchant); }
	public boolean m_7454_(Item item) { return canEnchant.test(item); }
}
