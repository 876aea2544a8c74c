// Stand-in: StructureTemplatePool.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class StructureTemplatePool {
	// The pool registered under the id
	public static final Codec<Holder<StructureTemplatePool>> f_210555_ = (json, registries) ->
			new Holder<>(new ResourceLocation(json.getAsString()), registries.m_175515_(Registries.f_256948_).m_7745_(new ResourceLocation(json.getAsString())));
}
