// Stand-in: ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
	private ItemStack stack;

	/**
	 * No random starting motion, unlike the game.
	 */
	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) { super(new EntityType<>(null, 0.25F, 0.25F), level); this.stack = stack; m_6034_(x, y, z); }

	protected void m_8097_() {}
	public ItemStack m_32055_() { return stack; }
}
