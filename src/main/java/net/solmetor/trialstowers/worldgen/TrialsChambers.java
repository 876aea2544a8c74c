/*
 * A jigsaw structure whose settings, start pool, start height provider and optional heightmap are
 * read from data through CODEC. During generation it builds a start position from the chunk's
 * m_45604_() and m_45605_() coordinates. The height comes from startHeight, sampled with the
 * context's random source. JigsawPlacement then builds the pieces from startPool.
 */
package net.solmetor.trialstowers.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.WorldGenerationContext;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pools.JigsawPlacement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.solmetor.trialstowers.init.TrialsStructures;

public class TrialsChambers extends Structure {
    /**
     * The keys start_pool, start_height and heightmap must match the data files; heightmap may be
     * absent, and then it becomes Optional.empty().
     */
    public static final Codec<TrialsChambers> CODEC = RecordCodecBuilder.<TrialsChambers>mapCodec(instance -> instance.group(m_226567_(instance),
            StructureTemplatePool.f_210555_.fieldOf("start_pool").forGetter(chambers -> chambers.startPool),
            HeightProvider.f_161970_.fieldOf("start_height").forGetter(chambers -> chambers.startHeight),
            Heightmap.Types.f_64274_.optionalFieldOf("heightmap").forGetter(chambers -> chambers.heightmap)
    ).apply(instance, TrialsChambers::new)).codec();
    public final Holder<StructureTemplatePool> startPool;
    public final HeightProvider startHeight;
    /**
     * Passed unchanged to JigsawPlacement along with the sampled start position.
     */
    public final Optional<Heightmap.Types> heightmap;

    public TrialsChambers(Structure.StructureSettings settings, Holder<StructureTemplatePool> pool, HeightProvider height, Optional<Heightmap.Types> heightmap) {
        super(settings);
        this.startPool = pool;
        this.startHeight = height;
        this.heightmap = heightmap;
    }

    public Optional<Structure.GenerationStub> m_214086_(Structure.GenerationContext context) {
        // The height is sampled again for each generation attempt, so different chunks can start
        // at different heights.
        BlockPos pos = new BlockPos(context.f_226628_().m_45604_(), this.startHeight.m_213859_(context.f_226626_(), new WorldGenerationContext(context.f_226622_(), context.f_226629_())), context.f_226628_().m_45605_());
        // Every placement uses the fixed 7 and 128, Optional.empty() as the third argument and
        // false; the stub returned may be empty.
        return JigsawPlacement.m_227238_(context, this.startPool, Optional.empty(), 7, pos, false, this.heightmap, 128);
    }

    public StructureType<?> m_213658_() {
        // Links every instance to the type registered as TrialsStructures.TRIALS.
        return TrialsStructures.TRIALS.get();
    }
}
