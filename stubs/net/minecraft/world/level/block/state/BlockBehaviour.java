// Stand-in: BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

public abstract class BlockBehaviour {
	public final BlockBehaviour.Properties properties;
	protected BlockBehaviour(BlockBehaviour.Properties properties) { this.properties = properties; }

	public static class Properties {
		public float destroyTime;
		public static Properties m_284310_() { return new Properties(); }

		/**
		 * Explosion resistance is ignored here; Minecraft stores it.
		 */
		public Properties m_60913_(float destroyTime, float explosionResistance) { this.destroyTime = destroyTime; return this; }

		// Light and occlusion are not simulated
		public Properties m_60953_(ToIntFunction<BlockState> lightEmission) { return this; }
		public Properties m_60955_() { return this; }
	}
}
