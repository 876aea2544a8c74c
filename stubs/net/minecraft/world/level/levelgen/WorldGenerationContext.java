// Stand-in: WorldGenerationContext.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;

public record WorldGenerationContext(ChunkGenerator generator, LevelHeightAccessor heights) {}
