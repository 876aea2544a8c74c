/*
 * Thrown wind charge projectile. On the server it bursts when it hits something, or on any tick
 * where WindChargeHelper finds another projectile nearby. A burst lets the helper deflect nearby
 * projectiles and then removes the charge.
 */
package net.solmetor.trialstowers.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.solmetor.trialstowers.init.TrialsEntities;
import net.solmetor.trialstowers.util.WindChargeHelper;

public class WindCharge extends ThrowableProjectile {
    public WindCharge(EntityType<? extends WindCharge> type, Level world) {
        super(type, world);
    }

    /**
     * Thrower constructor: uses the registered type, with the owner as the shooter.
     */
    public WindCharge(Level world, LivingEntity owner) {
        super(TrialsEntities.WIND_CHARGE.get(), owner, world);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        // Movement and collision run first, so a charge that hit something this tick may already
        // be removed. The removed check stops it from bursting a second time.
        super.m_8119_();
        // A pearl nearby has already teleported its owner and removed this charge.
        if (!this.m_9236_().m_5776_() && !this.m_213877_() && WindChargeHelper.hasNearbyProjectile(this)) {
            this.burst();
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // Deflection and removal run only on the server.
        if (!this.m_9236_().m_5776_()) {
            this.burst();
        }
    }

    private void burst() {
        WindChargeHelper.deflectProjectiles(this);
        this.m_146870_();
    }
}
