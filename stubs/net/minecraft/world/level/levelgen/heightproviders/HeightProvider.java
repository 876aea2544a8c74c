// Stand-in: HeightProvider.
package net.minecraft.world.level.levelgen.heightproviders;

import com.mojang.serialization.Codec;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.WorldGenerationContext;

public interface HeightProvider {
	/**
	 * Only absolute min_inclusive and max_inclusive are read, ignoring the type field that
	 * Minecraft's codec dispatches on.
	 */
	Codec<HeightProvider> f_161970_ = (json, registries) -> {
		int min = json.getAsJsonObject().getAsJsonObject("min_inclusive").get("absolute").getAsInt();
		int max = json.getAsJsonObject().getAsJsonObject("max_inclusive").get("absolute").getAsInt();
		return (random, context) -> random.m_216339_(min, max);
	};
	int m_213859_(RandomSource random, WorldGenerationContext context);
}
