// Stand-in: Codec, decodes gson JSON.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.*;

/**
 * Failures throw JsonParseException here, while the library's Codec reports them in a DataResult.
 */
public interface Codec<A> {
	A parse(JsonElement json, RegistryAccess registries);

	default MapCodec<A> fieldOf(String name) {
		return (object, registries) -> {
			if (!object.has(name)) { throw new JsonParseException("No key " + name); }
			return parse(object.get(name), registries);
		};
	}

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return (object, registries) -> object.has(name) ? Optional.of(parse(object.get(name), registries)) : Optional.empty();
	}
}
