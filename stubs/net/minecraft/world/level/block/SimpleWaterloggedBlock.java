// Stand-in: SimpleWaterloggedBlock marker.
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {}
