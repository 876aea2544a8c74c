// Stand-in: ThrownEnderpearl.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/**
 * Landing teleports no one here.
 */
public class ThrownEnderpearl extends ThrowableProjectile {
	public ThrownEnderpearl(Level level, LivingEntity owner) { super(new EntityType<>(null, 0.25F, 0.25F), owner, level); }
	protected void m_8097_() {}
}
