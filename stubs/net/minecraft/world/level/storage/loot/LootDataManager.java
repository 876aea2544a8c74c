// Stand-in: LootDataManager.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.resources.*;

public record LootDataManager(Map<ResourceLocation, LootTable> tables) {
	public LootTable m_278676_(ResourceLocation id) { return tables.getOrDefault(id, LootTable.f_79105_); }
}
