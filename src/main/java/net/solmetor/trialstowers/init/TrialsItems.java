/*
 * Registers the mod's standalone items. Block items are added to this same ITEMS register by
 * TrialsBlocks.
 */
package net.solmetor.trialstowers.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.solmetor.trialstowers.item.MaceItem;
import net.solmetor.trialstowers.item.OmniItem;
import net.solmetor.trialstowers.item.WindItem;

public class TrialsItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.f_256913_, "trials");

	/**
	 * Both trial keys are plain items with no behaviour of their own.
	 */
	public static final RegistryObject<Item> TRIAL_KEY = ITEMS.register("trial_key", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> TRIAL_KEY_OMNI = ITEMS.register("ominous_trial_key", () -> new Item(new Item.Properties()));
	/**
	 * The mace is built on the iron tier with a durability of 500; JobsTest sees each smash use
	 * one point of it.
	 */
	public static final RegistryObject<Item> MACE = ITEMS.register("mace", () -> new MaceItem(Tiers.IRON, 3, -3.4F, new Item.Properties().m_41503_(500)));
	public static final RegistryObject<Item> WIND_CHARGE = ITEMS.register("wind_charge", () -> new WindItem(new Item.Properties()));
	public static final RegistryObject<Item> OMINOUS_BOTTLE = ITEMS.register("ominous_bottle", () -> new OmniItem(new Item.Properties()));
}
