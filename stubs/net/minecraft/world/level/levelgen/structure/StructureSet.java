// Stand-in: StructureSet.
package net.minecraft.world.level.levelgen.structure;

import java.util.*;
import net.minecraft.world.level.levelgen.structure.placement.*;

public class StructureSet {
	private List<StructureSet.StructureSelectionEntry> f_210003_;
	private StructurePlacement f_210004_;

	public StructureSet(List<StructureSet.StructureSelectionEntry> structures, StructurePlacement placement) { this.f_210003_ = structures; this.f_210004_ = placement; }

	public List<StructureSet.StructureSelectionEntry> f_210003_() { return f_210003_; }
	public StructurePlacement f_210004_() { return f_210004_; }

	public record StructureSelectionEntry(Structure structure, int weight) {}
}
