// Stand-in: Heightmap types.
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.*;

public final class Heightmap {
	public enum Types {
		WORLD_SURFACE_WG;
		public static final Codec<Types> f_64274_ = (json, registries) -> valueOf(json.getAsString());
	}
}
