// Stand-in: LevelHeightAccessor.
package net.minecraft.world.level;

public interface LevelHeightAccessor {}
