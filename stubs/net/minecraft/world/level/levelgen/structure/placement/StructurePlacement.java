// Stand-in: StructurePlacement.
package net.minecraft.world.level.levelgen.structure.placement;

public interface StructurePlacement {}
