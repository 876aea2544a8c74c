// Stand-in: SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public final class SoundEvents {
	/**
	 * Ids reuse the field names, not the game's sound ids.
	 */
	public static final SoundEvent f_11911_ = sound("f_11911_");
	public static final SoundEvent f_12473_ = sound("f_12473_");
	public static final SoundEvent f_144059_ = sound("f_144059_");
	public static final SoundEvent f_144060_ = sound("f_144060_");
	public static final SoundEvent f_12317_ = sound("f_12317_");
	public static final SoundEvent f_11668_ = sound("f_11668_");
	private static SoundEvent sound(String name) { return SoundEvent.m_262824_(new ResourceLocation("minecraft", name)); }
}
