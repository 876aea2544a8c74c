// Stand-in: CriteriaTriggers.
package net.minecraft.advancements;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;

public final class CriteriaTriggers {
	public static final ItemUsedOnLocationTrigger f_10562_ = new ItemUsedOnLocationTrigger();

	public static final class ItemUsedOnLocationTrigger {
		/**
		 * Does nothing, unlike the game's trigger.
		 */
		public void m_285767_(ServerPlayer player, BlockPos pos, ItemStack stack) {}
	}
}
