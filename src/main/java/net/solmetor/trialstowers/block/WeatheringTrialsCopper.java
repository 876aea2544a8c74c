/*
 * Weathering and waxing maps for the mod's copper blocks, built lazily from TrialsBlocks and
 * shared by every implementing block. NEXT_BY_BLOCK links each stage to the next within a family,
 * and WAXED_BY_BLOCK links each unwaxed block to its waxed twin. The four static lookups read one
 * of these maps or its inverse and build the found block's state from the given one. Implementing
 * blocks get their next stage from getNextBlock, which the inherited weathering routine calls.
 */
package net.solmetor.trialstowers.block;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;
import net.solmetor.trialstowers.init.TrialsBlocks;

// Weathering through the mod's blocks; each lookup keeps the state's properties
public interface WeatheringTrialsCopper extends WeatheringCopper {
	/**
	 * Memoized, so the RegistryObjects are resolved once, on first use, after registration. A
	 * block without a successor is absent from the map, which yields an empty Optional.
	 */
	Supplier<BiMap<Block, Block>> NEXT_BY_BLOCK = Suppliers.memoize(() -> {
		ImmutableBiMap.Builder<Block, Block> next = ImmutableBiMap.builder();
		for (List<RegistryObject<Block>> family : TrialsBlocks.WEATHERING) {
			// Stops one short of the end. For a family of four, the pairs are 0 to 1, 1 to 2 and 2
			// to 3.
			for (int i = 0; i < family.size() - 1; i++) {
				next.put(family.get(i).get(), family.get(i + 1).get());
			}
		}
		return next.build();
	});
	/**
	 * Pairs are matched by index, so each waxed list must have the same length and order as its
	 * family. The builder throws at build time if a block appears twice as a key or as a value.
	 */
	Supplier<BiMap<Block, Block>> WAXED_BY_BLOCK = Suppliers.memoize(() -> {
		ImmutableBiMap.Builder<Block, Block> waxed = ImmutableBiMap.builder();
		TrialsBlocks.WAXED.forEach((family, waxedFamily) -> {
			for (int i = 0; i < family.size(); i++) {
				waxed.put(family.get(i).get(), waxedFamily.get(i).get());
			}
		});
		return waxed.build();
	});

	static Optional<BlockState> getNextBlock(BlockState state) {
		return lookup(NEXT_BY_BLOCK.get(), state);
	}

	static Optional<BlockState> getPreviousBlock(BlockState state) {
		// The inverse map walks back one stage. For example, oxidized goes to weathered, and the
		// first stage of a family gives an empty Optional.
		return lookup(NEXT_BY_BLOCK.get().inverse(), state);
	}

	static Optional<BlockState> getWaxed(BlockState state) {
		return lookup(WAXED_BY_BLOCK.get(), state);
	}

	static Optional<BlockState> removeWaxed(BlockState state) {
		return lookup(WAXED_BY_BLOCK.get().inverse(), state);
	}

	private static Optional<BlockState> lookup(BiMap<Block, Block> map, BlockState state) {
		// A block missing from the map gives an empty Optional rather than an error.
		return Optional.ofNullable(map.get(state.m_60734_())).map(block -> block.m_152465_(state));
	}

	@Override
	default Optional<BlockState> m_142123_(BlockState state) {
		return getNextBlock(state);
	}
}
