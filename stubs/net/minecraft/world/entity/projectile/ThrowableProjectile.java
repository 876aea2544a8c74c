// Stand-in: ThrowableProjectile, each tick it moves by its motion.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class ThrowableProjectile extends Projectile {
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }

	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity owner, Level level) {
		this(type, level);
		m_6034_(owner.m_20185_(), owner.m_20186_() + 1.5, owner.m_20189_());
		m_5602_(owner);
	}

	/**
	 * Has no gravity, drag or entity hits, which the game applies.
	 */
	public void m_8119_() {
		super.m_8119_();
		Vec3 next = new Vec3(m_20185_(), m_20186_(), m_20189_()).m_82549_(m_20184_());
		BlockPos at = BlockPos.m_274561_(next.f_82479_, next.f_82480_, next.f_82481_);
		if (!m_9236_().m_8055_(at).m_60795_()) {
			m_6532_(new BlockHitResult(at));
		} else { m_6034_(next.f_82479_, next.f_82480_, next.f_82481_); }
	}
}
