// Stand-in: StructureSet.
package net.minecraft.world.level.levelgen.structure;

import java.util.*;
import net.minecraft.world.level.levelgen.structure.placement.*;

public record StructureSet(List<StructureSet.StructureSelectionEntry> f_210003_, StructurePlacement f_210004_) {
	public record StructureSelectionEntry(Structure structure, int weight) {}
}
