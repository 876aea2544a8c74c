// Stand-in: Item.
package net.minecraft.world.item;

import com.google.common.collect.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Item {
	protected static final UUID f_41374_ = UUID.fromString("00000000-0000-0000-0000-000000000001");
	protected static final UUID f_41375_ = UUID.fromString("00000000-0000-0000-0000-000000000002");
	private int maxDamage;
	public Item(Item.Properties properties) { this.maxDamage = properties.durability; }
	public int m_41462_() { return maxDamage; }


	/**
	 * The game eats edible items here; this always returns the stack unchanged.
	 */
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { return stack; }
	public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) { return true; }
	public float m_8102_(ItemStack stack, BlockState state) { return 1.0F; }
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
	public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) { return false; }
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) { return enchantment.f_44672_.m_7454_(this); }

	public static class Properties {
		int durability;

		public Properties m_41503_(int durability) { this.durability = durability; return this; }
	}
}
