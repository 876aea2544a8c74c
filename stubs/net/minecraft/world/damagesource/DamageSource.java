// Stand-in: DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public record DamageSource(String type, Entity attacker) {
	public Entity m_7639_() { return attacker; }
}
