// Stand-in: Holder.
package net.minecraft.core;

import net.minecraft.resources.*;

public record Holder<T>(ResourceLocation id, T value) {
	public static class Reference<T> {
		T f_205752_;
		Reference(T value) { f_205752_ = value; }
	}
}
