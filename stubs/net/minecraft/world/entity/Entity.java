// Stand-in: Entity.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private EntityType<?> type;
	private Level level;
	private CompoundTag persistentData = new CompoundTag();
	private double x, y, z;
	private Vec3 deltaMovement = new Vec3(0.0, 0.0, 0.0);
	private boolean removed;
	public float f_19789_;
	public int f_19797_;

	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; this.m_8097_(); }

	protected abstract void m_8097_();
	/**
	 * Only counts ticks, with no movement, fire or fall handling as in the game.
	 */
	public void m_8119_() { f_19797_++; }
	public Level m_9236_() { return level; }
	public Level m_20193_() { return level; }
	public CompoundTag getPersistentData() { return persistentData; }

	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

	/**
	 * Just sets the position; the game's teleport also moves passengers.
	 */
	public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }

	public AABB m_20191_() {
		double half = type.width() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + type.height(), z + half);
	}

	public Vec3 m_20184_() { return deltaMovement; }
	public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }
	public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

	// Rotation is not simulated: every entity looks south
	public Vec3 m_20252_(float partialTicks) { return new Vec3(0.0, 0.0, 1.0); }

	public Vec3 m_20154_() { return m_20252_(1.0F); }

	public float m_20270_(Entity other) { double dx = x - other.x, dy = y - other.y, dz = z - other.z; return (float) Math.sqrt(dx * dx + dy * dy + dz * dz); }

	public boolean m_6084_() { return !removed; }
	public void m_146870_() { removed = true; }
	public boolean m_213877_() { return removed; }

	// The stand-in has no mounts
	public boolean m_20159_() { return false; }
	public void m_8127_() {}
	/**
	 * Always NEUTRAL here; the game uses the entity's own source, PLAYERS for players, and skips
	 * silent entities.
	 */
	public void m_216990_(SoundEvent sound) { level.m_5594_(null, m_20183_(), sound, SoundSource.NEUTRAL, 1.0F, 1.0F); }
	public DamageSources m_269291_() { return DamageSources.INSTANCE; }
	public boolean m_6469_(DamageSource source, float amount) { return false; }
}
