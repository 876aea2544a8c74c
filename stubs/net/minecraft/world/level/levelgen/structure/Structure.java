// Stand-in: Structure.
package net.minecraft.world.level.levelgen.structure;

import com.google.gson.*;
import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.structure.pools.*;

public abstract class Structure {
	/**
	 * Only biomes and step are read, kept as raw JSON; Minecraft also decodes spawn_overrides and
	 * terrain_adaptation.
	 */
	private static final MapCodec<StructureSettings> SETTINGS = (object, registries) -> new StructureSettings(object.get("biomes"), object.get("step"));
	public final Structure.StructureSettings settings;
	protected Structure(Structure.StructureSettings settings) { this.settings = settings; }

	protected static <S extends Structure> RecordCodecBuilder<S, StructureSettings> m_226567_(RecordCodecBuilder.Instance<S> instance) {
		return SETTINGS.forGetter(structure -> structure.settings);
	}

	public abstract Optional<Structure.GenerationStub> m_214086_(Structure.GenerationContext context);
	public abstract StructureType<?> m_213658_();
	public record StructureSettings(JsonElement biomes, JsonElement step) {}
	public record GenerationContext(ChunkGenerator f_226622_, RandomSource f_226626_, ChunkPos f_226628_, LevelHeightAccessor f_226629_) {}

	public record GenerationStub(BlockPos position, Holder<StructureTemplatePool> pool, int depth, int maxDistance) {}
}
