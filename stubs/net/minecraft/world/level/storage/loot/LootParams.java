// Stand-in: LootParams.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.*;

/**
 * The param set is ignored here; Minecraft throws when a required parameter is missing.
 */
public record LootParams(ServerLevel level) {
	public record Builder(ServerLevel level) {
		public LootParams m_287235_(String paramSet) { return new LootParams(level); }
	}
}
