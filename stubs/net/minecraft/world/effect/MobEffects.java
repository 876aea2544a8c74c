// Stand-in: MobEffects.
package net.minecraft.world.effect;

public final class MobEffects {
	public static final MobEffect f_19606_ = new MobEffect("resistance");
	public static final MobEffect f_19594_ = new MobEffect("bad_omen");
}
