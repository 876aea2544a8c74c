// Stand-in: BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public record BlockState(Block m_60734_, Map<Property<?>, Comparable<?>> values) {
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		if (!values.containsKey(property)) {
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
		}
		return (T) values.get(property);
	}

	/**
	 * Unlike Minecraft, a value outside the property's allowed values is accepted here rather than
	 * rejected with an exception.
	 */
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		m_61143_(property);
		Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
		copy.put(property, value);
		return new BlockState(m_60734_, copy);
	}

	public boolean m_60713_(Block block) { return m_60734_ == block; }
	public boolean m_60795_() { return m_60734_ == Blocks.f_50016_; }
	public float m_60800_(BlockGetter level, BlockPos pos) { return m_60734_.properties.destroyTime; }
	// Tags are not loaded
	public boolean m_204336_(TagKey<Block> tag) { return false; }

	// The stand-in has no survival rules
	public boolean m_60710_(BlockGetter level, BlockPos pos) { return true; }
	public FluidState m_60819_() { return m_60734_.m_5888_(this); }
}
