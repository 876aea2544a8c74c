/*
 * Declares the mod's blocks, each with a block item under the same id. family registers one block
 * per weathering stage: the unaffected stage uses the bare name and the other stages add a prefix.
 * waxed registers a waxed twin for each member of a family. WEATHERING and WAXED group these lists
 * for WeatheringTrialsCopper, which builds its maps from them, so a new family must be added there
 * before it can weather or take wax.
 */
package net.solmetor.trialstowers.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WeatheringCopper.WeatherState;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.solmetor.trialstowers.block.TrialVaultBlock;
import net.solmetor.trialstowers.block.TuffLightBlock;
import net.solmetor.trialstowers.block.WaxedBlockBase;
import net.solmetor.trialstowers.block.WaxedBlockDoor;
import net.solmetor.trialstowers.block.WeatheringBlockBase;
import net.solmetor.trialstowers.block.WeatheringBlockDoor;
import net.solmetor.trialstowers.block.WeatheringBlockLight;
import net.solmetor.trialstowers.block.WeatheringBlockTDoor;
import net.solmetor.trialstowers.block.WeatheringBlockWater;

public class TrialsBlocks {
	/**
	 * 35 blocks in total: five families of four stages, three waxed families of four, the tuff
	 * light and two vaults.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.f_256747_, "trials");
	// Lit bulb light per stage
	private static final int[] BULB_LIGHT = {15, 12, 8, 4};

	/**
	 * Indexed by stage ordinal, so when lit the exposed bulb gives 12 and the oxidized bulb 4.
	 * Unlit bulbs give 0. The array needs one entry per WeatherState value.
	 */
	public static final List<RegistryObject<Block>> COPPER_BULBS = family("copper_bulb", stage -> new WeatheringBlockLight(stage,
			copper().m_60953_(state -> state.m_61143_(WeatheringBlockLight.LIT) ? BULB_LIGHT[stage.ordinal()] : 0)));
	/**
	 * Indices 1 to 3 follow WeatherState order after unaffected: exposed, weathered, oxidized.
	 */
	public static final RegistryObject<Block> EXPOSED_COPPER_BULB = COPPER_BULBS.get(1);
	public static final RegistryObject<Block> WEATHERED_COPPER_BULB = COPPER_BULBS.get(2);
	public static final RegistryObject<Block> OXIDIZED_COPPER_BULB = COPPER_BULBS.get(3);
	public static final List<RegistryObject<Block>> COPPER_GRATES = family("copper_grate", stage -> new WeatheringBlockWater(stage, copper().m_60955_()));
	public static final List<RegistryObject<Block>> COPPER_DOORS = family("copper_door", stage -> new WeatheringBlockDoor(stage, copper().m_60955_(), BlockSetType.f_271198_));
	public static final List<RegistryObject<Block>> COPPER_TRAPDOORS = family("copper_trapdoor", stage -> new WeatheringBlockTDoor(stage, copper().m_60955_(), BlockSetType.f_271198_));
	public static final List<RegistryObject<Block>> CHISELED_COPPERS = family("chiseled_copper", stage -> new WeatheringBlockBase(stage, copper()));

	/**
	 * One supplier serves all four members of a family. Each waxed block is therefore a new
	 * instance of the same class with the same properties, differing only in id.
	 */
	public static final List<RegistryObject<Block>> WAXED_COPPER_DOORS = waxed(COPPER_DOORS, () -> new WaxedBlockDoor(copper().m_60955_(), BlockSetType.f_271198_));
	/**
	 * Waxed trapdoors are plain vanilla trapdoors.
	 */
	public static final List<RegistryObject<Block>> WAXED_COPPER_TRAPDOORS = waxed(COPPER_TRAPDOORS, () -> new TrapDoorBlock(copper().m_60955_(), BlockSetType.f_271198_));
	public static final List<RegistryObject<Block>> WAXED_CHISELED_COPPERS = waxed(CHISELED_COPPERS, () -> new WaxedBlockBase(copper()));

	/**
	 * Lit tuff light gives 15 and unlit gives 0.
	 */
	public static final RegistryObject<Block> TUFF_LIGHT = register("tuff_light", () -> new TuffLightBlock(BlockBehaviour.Properties.m_284310_()
			.m_60913_(1.5F, 6.0F).m_60953_(state -> state.m_61143_(TuffLightBlock.LIT) ? 15 : 0)));
	/**
	 * Both vaults use the same class; only the final boolean differs between them.
	 */
	public static final RegistryObject<Block> VAULT = register("vault", () -> new TrialVaultBlock(BlockBehaviour.Properties.m_284310_().m_60913_(50.0F, 50.0F), false));
	public static final RegistryObject<Block> OMINOUS_VAULT = register("ominous_vault", () -> new TrialVaultBlock(BlockBehaviour.Properties.m_284310_().m_60913_(50.0F, 50.0F), true));

	// Each stage weathers into the next; WAXED pairs each family with its waxed one
	public static final List<List<RegistryObject<Block>>> WEATHERING = List.of(COPPER_BULBS, COPPER_GRATES, COPPER_DOORS, COPPER_TRAPDOORS, CHISELED_COPPERS);
	/**
	 * Declared after every list it names, because static fields initialise in order and a null
	 * entry would make List.of or Map.of throw. Bulbs and grates have no entry here, so they
	 * weather but have no waxed twin.
	 */
	public static final Map<List<RegistryObject<Block>>, List<RegistryObject<Block>>> WAXED = Map.of(COPPER_DOORS, WAXED_COPPER_DOORS,
			COPPER_TRAPDOORS, WAXED_COPPER_TRAPDOORS, CHISELED_COPPERS, WAXED_CHISELED_COPPERS);

	/**
	 * Builds fresh properties on every call, so settings chained on one block never reach another.
	 */
	private static BlockBehaviour.Properties copper() {
		return BlockBehaviour.Properties.m_284310_().m_60913_(3.0F, 6.0F);
	}

	private static List<RegistryObject<Block>> family(String name, Function<WeatherState, Block> block) {
		List<RegistryObject<Block>> family = new ArrayList<>();
		for (WeatherState stage : WeatherState.values()) {
			// Gives ids such as copper_bulb, exposed_copper_bulb, weathered_copper_bulb and
			// oxidized_copper_bulb. Each supplier captures its own loop stage.
			family.add(register((stage == WeatherState.UNAFFECTED ? "" : stage.name().toLowerCase() + "_") + name, () -> block.apply(stage)));
		}
		return family;
	}

	private static List<RegistryObject<Block>> waxed(List<RegistryObject<Block>> family, Supplier<Block> block) {
		// Prefixes the unwaxed id's path. For example, exposed_copper_door becomes
		// waxed_exposed_copper_door.
		return family.stream().map(unwaxed -> register("waxed_" + unwaxed.getId().m_135815_(), block)).toList();
	}

	// Every block gets a block item under the same id
	private static RegistryObject<Block> register(String name, Supplier<Block> block) {
		RegistryObject<Block> object = BLOCKS.register(name, block);
		// The item supplier resolves object lazily, so the block already exists when the item is
		// built.
		TrialsItems.ITEMS.register(name, () -> new BlockItem(object.get(), new Item.Properties()));
		return object;
	}
}
