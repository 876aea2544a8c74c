// Stand-in: JigsawPlacement, answers the start it was asked for.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.structure.*;

public final class JigsawPlacement {
	/**
	 * Unlike Minecraft, whose placement builds pieces and can fail, this never returns empty.
	 */
	public static Optional<Structure.GenerationStub> m_227238_(Structure.GenerationContext context, Holder<StructureTemplatePool> pool, Optional<ResourceLocation> startJigsaw, int depth, BlockPos pos, boolean expandsHorizontally, Optional<Heightmap.Types> heightmap, int maxDistance) {
		return Optional.of(new Structure.GenerationStub(pos, pool, depth, maxDistance));
	}
}
