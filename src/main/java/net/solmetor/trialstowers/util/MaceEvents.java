/*
 * Forge-bus handlers that turn a mace hit after a fall into a smash attack. Each player tick
 * records fall distance through MaceHelper. When a player hurts an entity with a mace after a long
 * enough fall, the damage becomes the mace's smash damage, followed by knockback, particles,
 * sound, fall immunity, the wind burst launch and a reset of the stored fall. A landing within
 * that immunity is then cancelled.
 */
package net.solmetor.trialstowers.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.solmetor.trialstowers.init.TrialsEnchantments;
import net.solmetor.trialstowers.item.MaceItem;

@Mod.EventBusSubscriber(modid = "trials", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MaceEvents {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		MaceHelper.trackFallDistance(event.player);
	}

	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		// Only damage whose source entity is a player on a server level can be a smash.
		if (!(event.getSource().m_7639_() instanceof Player player) || !(player.m_9236_() instanceof ServerLevel level)) {
			return;
		}
		ItemStack stack = player.m_21205_();
		float fall = MaceHelper.getEffectiveFallDistance(player);
		// Both the held item and the fall must qualify; otherwise the hit keeps its normal amount.
		if (!(stack.m_41720_() instanceof MaceItem mace) || !MaceHelper.canSmashAttack(player, fall)) {
			return;
		}
		// One set, then one reduction through armour weakened by breach
		mace.setMaceDamage(event.getAmount() + MaceHelper.computeSmashBonus(fall, MaceHelper.getDensityLevel(player)));
		// A missing breach enchantment reads as level 0. JobsTest expects a 5-block fall to add 16
		// to the base 6, with density 2 adding a further 5.
		event.setAmount(mace.getMaceDamage(event.getSource(), event.getEntity(), EnchantmentHelper.m_44843_(TrialsEnchantments.BREACH.get(), stack)));
		MaceHelper.knockbackNearbyEntities(player, event.getEntity(), level);
		MaceHelper.spawnSmashParticles(level, event.getEntity());
		// A null player lets every nearby player hear the sound. Falls above HEAVY_SOUND_THRESHOLD
		// use the heavier sound.
		level.m_5594_(null, player.m_20183_(), fall > MaceHelper.HEAVY_SOUND_THRESHOLD ? SoundEvents.f_11668_ : SoundEvents.f_12317_, SoundSource.PLAYERS, 1.0F, 1.0F);
		MaceHelper.grantSmashFallImmunity(player);
		MaceHelper.applyWindBurstLaunch(player, EnchantmentHelper.m_44843_(TrialsEnchantments.WIND_BURST.get(), stack));
		// The stored fall is cleared after all the helpers above, so the next smash needs a new
		// fall.
		MaceHelper.clearStoredFallDistance(player);
	}

	// A fall within the immunity does no damage and uses it up
	@SubscribeEvent
	public static void onLivingFall(LivingFallEvent event) {
		if (event.getEntity() instanceof Player player && MaceHelper.isWindBurstImmune(player)) {
			event.setCanceled(true);
			MaceHelper.consumeWindBurstImmunity(player);
		}
	}
}
