// Stand-in: Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public abstract class Player extends LivingEntity {
	private ItemCooldowns cooldowns = new ItemCooldowns(new HashMap<>());
	public boolean creative;

	protected Player(Level level) { super(EntityType.f_20532_, level); baseValues.put(Attributes.f_22281_, 1.0); }

	protected void m_8097_() {}

	public void m_8119_() { super.m_8119_(); MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(this)); }

	public boolean m_7500_() { return creative; }
	public ItemCooldowns m_36335_() { return cooldowns; }

	/**
	 * Deals plain attack damage, with no cooldown scaling, criticals, sweeps or knockback as in
	 * the game.
	 */
	public void m_5706_(Entity target) {
		ItemStack stack = m_21205_();
		if (target.m_6469_(m_269291_().m_269075_(this), (float) m_21133_(Attributes.f_22281_)) && target instanceof LivingEntity living && !stack.m_41619_()) {
			stack.m_41720_().m_7579_(stack, living, this);
		}
	}
}
