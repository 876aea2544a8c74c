/*
 * Registers three mace enchantments: density, breach and wind burst. Each is a MaceEnchantment
 * limited to MaceItem stacks in the main hand, and they differ only in rarity and maximum level.
 */
package net.solmetor.trialstowers.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.solmetor.trialstowers.item.MaceItem;

public class TrialsEnchantments {
	public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(Registries.f_256762_, "trials");
	// All three enchantments go on the mace only
	public static final EnchantmentCategory MACE = EnchantmentCategory.create("trials_mace", item -> item instanceof MaceItem);

	/**
	 * Maximum levels are density 5, breach 4 and wind burst 3. MaceEvents reads the breach and
	 * wind burst levels from the held mace.
	 */
	public static final RegistryObject<Enchantment> DENSITY = ENCHANTMENTS.register("density", () -> new MaceEnchantment(Enchantment.Rarity.UNCOMMON, 5));
	public static final RegistryObject<Enchantment> BREACH = ENCHANTMENTS.register("breach", () -> new MaceEnchantment(Enchantment.Rarity.RARE, 4));
	public static final RegistryObject<Enchantment> WIND_BURST = ENCHANTMENTS.register("wind_burst", () -> new MaceEnchantment(Enchantment.Rarity.RARE, 3));

	/**
	 * Overrides only the maximum level, so minimum level and costs keep Enchantment's defaults.
	 */
	private static class MaceEnchantment extends Enchantment {
		private final int maxLevel;

		MaceEnchantment(Enchantment.Rarity rarity, int maxLevel) {
			super(rarity, MACE, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
			this.maxLevel = maxLevel;
		}

		@Override
		public int m_6586_() {
			return maxLevel;
		}
	}
}
