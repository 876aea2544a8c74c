/*
 * Mod entry point. Its constructor attaches each of the mod's deferred registers to the mod event
 * bus, so blocks, items, block entities, entities, sounds, enchantments and structure types are
 * created when the loader fires registry events. It also registers the common config spec.
 */
package net.solmetor.trialstowers;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.solmetor.trialstowers.config.TrialsConfig;
import net.solmetor.trialstowers.init.TrialsBlockEntities;
import net.solmetor.trialstowers.init.TrialsBlocks;
import net.solmetor.trialstowers.init.TrialsEnchantments;
import net.solmetor.trialstowers.init.TrialsEntities;
import net.solmetor.trialstowers.init.TrialsItems;
import net.solmetor.trialstowers.init.TrialsSounds;
import net.solmetor.trialstowers.init.TrialsStructures;

@Mod("trials")
public class TrialsTowers {
	public TrialsTowers() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Touching TrialsBlocks.BLOCKS runs that class's static setup. That setup also adds a
		// block item for every block to TrialsItems.ITEMS.
		TrialsBlocks.BLOCKS.register(bus);
		TrialsItems.ITEMS.register(bus);
		TrialsBlockEntities.BLOCK_ENTITIES.register(bus);
		TrialsEntities.ENTITIES.register(bus);
		TrialsSounds.SOUNDS.register(bus);
		TrialsEnchantments.ENCHANTMENTS.register(bus);
		TrialsStructures.STRUCTURES.register(bus);
		// JobsTest expects this spec to be the first config the loading context holds.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, TrialsConfig.COMMON_SPEC);
	}
}
