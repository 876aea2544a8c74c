// Stand-in: ItemCooldowns.
package net.minecraft.world.item;

import java.util.*;

/**
 * Only the tick count is stored; unlike Minecraft, these cooldowns never count down or expire.
 */
public record ItemCooldowns(Map<Item, Integer> cooldowns) {
	public void m_41524_(Item item, int ticks) { cooldowns.put(item, ticks); }
}
