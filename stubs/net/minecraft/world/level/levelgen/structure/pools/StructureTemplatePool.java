// Stand-in: StructureTemplatePool.
package net.minecraft.world.level.levelgen.structure.pools;

import com.google.gson.*;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class StructureTemplatePool {
	// A pool named by id, which must be registered already
	public static final Codec<Holder<StructureTemplatePool>> f_210555_ = (json, registries) -> {
		ResourceLocation id = new ResourceLocation(json.getAsString());
		StructureTemplatePool pool = registries.m_175515_(Registries.f_256948_).m_7745_(id);
		if (pool == null) { throw new JsonParseException("Unknown template pool " + id); }
		return new Holder<>(id, pool);
	};
}
