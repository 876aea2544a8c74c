/*
 * Applies a wind charge's effect to nearby throwable projectiles. hasNearbyProjectile scans a
 * small box around the charge. Any ender pearl found there teleports its owner to the charge and
 * is removed along with the charge. Any other projectile makes it return true. deflectProjectiles
 * pushes every throwable in a wider box away from the charge.
 */
package net.solmetor.trialstowers.util;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class WindChargeHelper {
	public static final double PROJECTILE_SCAN_RADIUS = 2.5;
	public static final double DEFLECT_RADIUS = 4.76;
	public static final double DEFLECT_POWER = 0.6;
	private static final double MIN_DIST = 0.001;

	private WindChargeHelper() {
	}

	public static boolean hasNearbyProjectile(Entity entity) {
		AABB box = entity.m_20191_().m_82400_(PROJECTILE_SCAN_RADIUS);
		boolean found = false;
		List<ThrowableProjectile> nearby = entity.m_9236_().m_45976_(ThrowableProjectile.class, box);
		for (ThrowableProjectile projectile : nearby) {
			// Skips the charge itself and projectiles whose f_19797_ is below 2. A pearl never
			// sets found, so a scan that meets only pearls returns false.
			if (projectile == entity || projectile.f_19797_ < 2) {
				continue;
			}
			if (projectile instanceof ThrownEnderpearl pearl) {
				triggerPearlTeleport(pearl, entity);
			} else {
				found = true;
			}
		}
		return found;
	}

	private static void triggerPearlTeleport(ThrownEnderpearl pearl, Entity windChargeEntity) {
		if (pearl.m_9236_().m_5776_()) {
			return;
		}
		if (pearl.m_213877_()) {
			return;
		}
		Entity owner = pearl.m_19749_();
		// Only a server player whose connection check passes, who is in the pearl's level and for
		// whom m_5803_ is false gets moved and takes 5 damage. Any other owner is moved without
		// damage.
		if (owner instanceof ServerPlayer sp) {
			// The pearl and wind charge are removed even when the player cannot be teleported
			if (sp.f_8906_.m_6198_()
					&& sp.m_20193_() == pearl.m_9236_()
					&& !sp.m_5803_()) {
				if (sp.m_20159_()) {
					sp.m_8127_();
				}
				sp.m_6021_(
						windChargeEntity.m_20185_(),
						windChargeEntity.m_20186_(),
						windChargeEntity.m_20189_()
				);
				sp.f_19789_ = 0.0F;
				sp.m_6469_(sp.m_269291_().m_269425_(), 5.0F);
			}
		} else if (owner != null) {
			owner.m_6021_(
					windChargeEntity.m_20185_(),
					windChargeEntity.m_20186_(),
					windChargeEntity.m_20189_()
			);
			owner.f_19789_ = 0.0F;
		}
		pearl.m_146870_();
		windChargeEntity.m_146870_();
	}

	public static void deflectProjectiles(Entity windChargeEntity) {
		AABB box = windChargeEntity.m_20191_().m_82400_(DEFLECT_RADIUS);
		List<ThrowableProjectile> nearby = windChargeEntity.m_9236_().m_45976_(
				ThrowableProjectile.class, box);
		for (ThrowableProjectile projectile : nearby) {
			if (projectile == windChargeEntity) {
				continue;
			}
			double dx = projectile.m_20185_() - windChargeEntity.m_20185_();
			double dy = projectile.m_20186_() - windChargeEntity.m_20186_();
			double dz = projectile.m_20189_() - windChargeEntity.m_20189_();
			// Uses the true 3D distance from the charge. A projectile sitting on the charge's
			// exact position is sent straight up at DEFLECT_POWER.
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (dist < MIN_DIST) {
				projectile.m_20256_(new Vec3(0.0, DEFLECT_POWER, 0.0));
				continue;
			}
			// Replaces the motion with a vector of length DEFLECT_POWER pointing away from the
			// charge, plus 0.15 lift, whatever the distance. A projectile 2 blocks east gets (0.6,
			// 0.15, 0).
			double inv = DEFLECT_POWER / dist;
			projectile.m_20256_(new Vec3(
					dx * inv,
					dy * inv + 0.15,
					dz * inv
			));
		}
	}
}
