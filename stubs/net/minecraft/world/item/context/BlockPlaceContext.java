// Stand-in: BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public record BlockPlaceContext(Level level, BlockPos pos) {
	public Level m_43725_() { return level; }
	public BlockPos m_8083_() { return pos; }
}
