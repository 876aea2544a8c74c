// Stand-in: CombatRules; each point of armour or protection up to 20 takes 1/25 off.
package net.minecraft.world.damagesource;

public final class CombatRules {
	/**
	 * Toughness is ignored here, while the real formula lowers armour as damage rises.
	 */
	public static float m_19272_(float damage, float armor, float toughness) { return damage * (1.0F - Math.min(20.0F, armor) / 25.0F); }
	public static float m_19269_(float damage, float protection) { return damage * (1.0F - Math.min(20.0F, protection) / 25.0F); }
}
