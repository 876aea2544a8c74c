// Stand-in: BlockTags.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class BlockTags {
	public static final TagKey<Block> f_13038_ = new TagKey<>(new ResourceLocation("minecraft", "f_13038_"));
}
