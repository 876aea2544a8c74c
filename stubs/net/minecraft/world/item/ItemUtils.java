// Stand-in: ItemUtils.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public final class ItemUtils {
	/**
	 * Unlike Minecraft, the player never starts using the item here; the held stack is only
	 * returned.
	 */
	public static InteractionResultHolder<ItemStack> m_150959_(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.m_19096_(player.m_21120_(hand));
	}
}
