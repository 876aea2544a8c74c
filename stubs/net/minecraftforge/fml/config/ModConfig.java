// Stand-in: ModConfig.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.*;

public record ModConfig(ModConfig.Type type, ForgeConfigSpec spec) {
	/**
	 * Only COMMON exists here, while Forge also has CLIENT and SERVER.
	 */
	public enum Type { COMMON }
}
