// Stand-in: MapCodec, decoding fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;
import net.minecraft.core.*;

public interface MapCodec<A> {
	A decode(JsonObject object, RegistryAccess registries);
	default Codec<A> codec() { return (json, registries) -> decode(json.getAsJsonObject(), registries); }
	/**
	 * The getter is ignored; the library keeps it for encoding.
	 */
	default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this); }
}
