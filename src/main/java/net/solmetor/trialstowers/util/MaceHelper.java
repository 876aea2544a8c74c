/*
 * Tracks mace fall state in each player's persistent data and computes the smash-attack effects.
 * While a MaceItem is held, trackFallDistance copies the fall value and its tick into two keys.
 * getEffectiveFallDistance can then still return that value for a few ticks after the live value
 * drops, and clearStoredFallDistance removes it. The wind-burst launch and grantSmashFallImmunity
 * both write a shared "MaceFallImmuneTick" key, which isWindBurstImmune treats as a 60-tick
 * window. The other methods compute the damage bonus, push back bystanders and spawn impact
 * particles.
 */
package net.solmetor.trialstowers.util;

import java.util.List;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.solmetor.trialstowers.init.TrialsEnchantments;
import net.solmetor.trialstowers.item.MaceItem;

public final class MaceHelper {
	public static final String NBT_FALL_DIST = "MaceFallDist";
	public static final String NBT_FALL_TICK = "MaceFallTick";
	/**
	 * A stored fall counts for 0 to 5 ticks after it was recorded, both ends included.
	 */
	public static final int NBT_GRACE_TICKS = 5;
	/**
	 * Serves two checks: the minimum fall for a smash, and the point above which the live fall
	 * value is used directly.
	 */
	public static final float SMASH_THRESHOLD = 1.5F;
	public static final float HEAVY_SOUND_THRESHOLD = 5.0F;

	private MaceHelper() {
	}

	public static void trackFallDistance(Player player) {
		if (player == null) {
			return;
		}
		// Letting go of the mace wipes both keys, so a fall recorded earlier cannot carry into a
		// later mace hit.
		if (!(player.m_21205_().m_41720_() instanceof MaceItem)) {
			CompoundTag tag = player.getPersistentData();
			tag.m_128473_(NBT_FALL_DIST);
			tag.m_128473_(NBT_FALL_TICK);
			return;
		}
		float fall = player.f_19789_;
		// Only positive readings are stored. A zero reading leaves the last recorded fall and tick
		// in place for the grace window to use.
		if (fall > 0.0F) {
			CompoundTag tag = player.getPersistentData();
			tag.m_128350_(NBT_FALL_DIST, fall);
			tag.m_128405_(NBT_FALL_TICK, player.f_19797_);
		}
	}

	public static float getEffectiveFallDistance(Player player) {
		float actual = player.f_19789_;
		if (actual > SMASH_THRESHOLD) {
			return actual;
		}
		CompoundTag tag = player.getPersistentData();
		if (tag.m_128441_(NBT_FALL_DIST)) {
			// Gap in f_19797_ ticks since the value was recorded. If it was stored at tick 100, a
			// call at 104 returns the stored fall; a call at 106, or a negative gap, returns the
			// live value.
			int ticks = player.f_19797_ - tag.m_128451_(NBT_FALL_TICK);
			if (ticks >= 0 && ticks <= NBT_GRACE_TICKS) {
				return tag.m_128457_(NBT_FALL_DIST);
			}
		}
		return actual;
	}

	public static void clearStoredFallDistance(Player player) {
		CompoundTag tag = player.getPersistentData();
		tag.m_128473_(NBT_FALL_DIST);
		tag.m_128473_(NBT_FALL_TICK);
	}

	/**
	 * Piecewise-linear bonus that is continuous at 3 (12) and 8 (22). For example, 2 blocks gives
	 * 8, 5 gives 12+4=16 and 10 gives 22+2=24. Density level 2 at 10 blocks adds 0.5*2*10=10, for
	 * 34.
	 */
	public static float computeSmashBonus(float blocksFallen, int densityLvl) {
		if (blocksFallen <= SMASH_THRESHOLD) {
			return 0.0F;
		}
		float base;
		if (blocksFallen <= 3.0F) {
			base = blocksFallen * 4.0F;
		} else if (blocksFallen <= 8.0F) {
			base = 12.0F + (blocksFallen - 3.0F) * 2.0F;
		} else {
			base = 22.0F + (blocksFallen - 8.0F) * 1.0F;
		}
		if (densityLvl > 0) {
			base += 0.5F * densityLvl * blocksFallen;
		}
		return base;
	}

	public static boolean canSmashAttack(Player player, float effectiveFall) {
		return effectiveFall > SMASH_THRESHOLD && !player.m_21255_();
	}

	public static int getDensityLevel(Player player) {
		// Reads the Density level from the main-hand item, the same item that trackFallDistance
		// checks for a MaceItem.
		return EnchantmentHelper.m_44843_(TrialsEnchantments.DENSITY.get(), player.m_21205_());
	}

	public static void applyWindBurstLaunch(Player player, int windBurstLevel) {
		if (windBurstLevel <= 0) {
			return;
		}
		// Levels 1 to 3 are fixed; higher levels follow the formula, so level 4 gives
		// 1.5+3*0.35=2.55. The vertical motion is replaced rather than added, and the horizontal
		// motion is kept.
		double launchPower = switch (windBurstLevel) {
			case 1 -> 1.2;
			case 2 -> 1.75;
			case 3 -> 2.2;
			default -> 1.5 + (windBurstLevel - 1) * 0.35;
		};
		Vec3 motion = player.m_20184_();
		player.m_20334_(motion.f_82479_, launchPower, motion.f_82481_);
		// Sends the new motion to the client right away instead of waiting for the next regular
		// sync.
		if (player instanceof ServerPlayer sp) {
			sp.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(sp));
		}
		// Resets the fall value and opens the immunity window that isWindBurstImmune checks.
		player.f_19789_ = 0.0F;
		CompoundTag data = player.getPersistentData();
		data.m_128405_("MaceFallImmuneTick", player.f_19797_);
	}

	public static boolean isWindBurstImmune(Player player) {
		CompoundTag data = player.getPersistentData();
		if (!data.m_128441_("MaceFallImmuneTick")) {
			return false;
		}
		int ticksSinceBurst = player.f_19797_ - data.m_128451_("MaceFallImmuneTick");
		// Outside the 0 to 60 tick window, the key is also deleted, so this check changes the
		// stored data.
		if (ticksSinceBurst < 0 || ticksSinceBurst > 60) {
			data.m_128473_("MaceFallImmuneTick");
			return false;
		}
		return true;
	}

	public static void consumeWindBurstImmunity(Player player) {
		CompoundTag data = player.getPersistentData();
		data.m_128473_("MaceFallImmuneTick");
	}

	public static void knockbackNearbyEntities(Player attacker, Entity hitTarget, ServerLevel level) {
		// Collects entities from a box that is grown by the radius. The distance check below then
		// limits the push to a sphere.
		double radius = 3.5;
		double kbHorizontal = 0.7;
		double kbVertical = 0.35;
		AABB area = hitTarget.m_20191_().m_82400_(radius);
		List<LivingEntity> nearby = level.m_45976_(LivingEntity.class, area);
		for (LivingEntity entity : nearby) {
			if (entity == attacker || entity == hitTarget || !entity.m_6084_()) {
				continue;
			}
			double dist = entity.m_20270_(hitTarget);
			if (dist > radius) {
				continue;
			}
			// Strength falls off linearly. At distance 1.75 the falloff is 0.5, and with an
			// attribute value of 0.4 the strength is 0.3, giving a push of 0.21 sideways and 0.105
			// up. An attribute value of 1 or more gives 0 and skips the entity.
			double falloff = (radius - dist) / radius;
			double resistFactor = Math.max(0.0, 1.0 - entity.m_21133_(Attributes.f_22278_));
			double strength = falloff * resistFactor;
			if (strength <= 0.0) {
				continue;
			}
			double dx = entity.m_20185_() - hitTarget.m_20185_();
			double dz = entity.m_20189_() - hitTarget.m_20189_();
			double horizDist = Math.sqrt(dx * dx + dz * dz);
			// An entity directly above or below the target has no horizontal direction, so the
			// attacker's look direction is used. If that is vertical too, the entity is skipped.
			if (horizDist < 0.001) {
				Vec3 look = attacker.m_20154_();
				dx = look.f_82479_;
				dz = look.f_82481_;
				horizDist = Math.sqrt(dx * dx + dz * dz);
				if (horizDist < 0.001) {
					continue;
				}
			}
			double normX = dx / horizDist;
			double normZ = dz / horizDist;
			Vec3 motion = entity.m_20184_();
			double kx = normX * kbHorizontal * strength;
			double ky = kbVertical * strength;
			double kz = normZ * kbHorizontal * strength;
			// The push is added to the current motion, and the upward speed is capped at 0.5.
			entity.m_20256_(new Vec3(
					motion.f_82479_ + kx,
					Math.min(motion.f_82480_ + ky, 0.5),
					motion.f_82481_ + kz
			));
			entity.f_19789_ = 0.0F;
			if (entity instanceof ServerPlayer sp) {
				sp.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(sp));
			}
		}
	}

	public static void spawnSmashParticles(ServerLevel level, Entity impactEntity) {
		double x = impactEntity.m_20185_();
		double y = impactEntity.m_20186_();
		double z = impactEntity.m_20189_();
		// Takes the block state under the entity for the particle texture, and uses a fixed block
		// state instead when m_60795_ is true.
		BlockState blockBelow = level.m_8055_(impactEntity.m_20183_().m_7495_());
		if (blockBelow.m_60795_()) {
			blockBelow = Blocks.f_50493_.m_49966_();
		}
		BlockParticleOption particleOption = new BlockParticleOption(ParticleTypes.f_123794_, blockBelow);
		// A column of 8 particles spaced 0.25 apart, each faster than the one below. The top one
		// spawns at y+1.85 with speed 0.5.
		for (int col = 0; col < 8; col++) {
			double elevation = col * 0.25;
			double scatter = 0.15;
			double speed = 0.15 + col * 0.05;
			level.m_8767_(particleOption,
					x + level.f_46441_.m_188583_() * scatter,
					y + 0.1 + elevation,
					z + level.f_46441_.m_188583_() * scatter,
					1, 0.0, speed, 0.0, 0.05);
		}
		int rays = 12;
		// A ring of 12 particles, 30 degrees apart at radius 1.5, each drifting outward at 0.1.
		for (int i = 0; i < rays; i++) {
			double angle = 2.0 * Math.PI * i / rays;
			double rayDist = 1.5;
			double vx = Math.cos(angle) * 0.1;
			double vz = Math.sin(angle) * 0.1;
			level.m_8767_(particleOption,
					x + Math.cos(angle) * rayDist,
					y + 0.05,
					z + Math.sin(angle) * rayDist,
					1, vx, 0.05, vz, 0.05);
		}
	}

	/**
	 * Writes the same key as the wind-burst launch, so it opens the same 60-tick window in
	 * isWindBurstImmune.
	 */
	public static void grantSmashFallImmunity(Player player) {
		CompoundTag data = player.getPersistentData();
		data.m_128405_("MaceFallImmuneTick", player.f_19797_);
		player.f_19789_ = 0.0F;
	}
}
