// Stand-in: Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
	public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
	private final Map<ResourceLocation, Holder.Reference<T>> holders = new HashMap<>();
	public T m_7745_(ResourceLocation id) { return holders.containsKey(id) ? holders.get(id).f_205752_ : entries.get(id); }
	public Holder.Reference<T> m_263177_(T value) { return holders.computeIfAbsent(entries.entrySet().stream().filter(e -> e.getValue() == value).findFirst().get().getKey(), id -> new Holder.Reference<>(value)); }
}
