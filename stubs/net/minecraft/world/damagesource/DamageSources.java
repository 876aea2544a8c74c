// Stand-in: DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.*;

public final class DamageSources {
	public static final DamageSources INSTANCE = new DamageSources();
	public DamageSource m_269425_() { return new DamageSource("fall", null); }
	public DamageSource m_269075_(Player player) { return new DamageSource("player", player); }
}
