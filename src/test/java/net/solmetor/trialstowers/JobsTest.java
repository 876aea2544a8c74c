/*
 * JUnit tests that drive the mod through Launcher. Before each test the mod and config are loaded
 * and a new ServerLevel is started. Helpers place blocks at one fixed position, add players
 * holding items, use the block there and tick the level. Each test checks one feature through its
 * visible effects: registry contents, copper weathering and waxing, redstone lights, grate water,
 * vault rewards, mace smashes, wind charges, the ominous bottle and worldgen config.
 */
package net.solmetor.trialstowers;

import static net.solmetor.trialstowers.init.TrialsBlocks.*;
import static net.solmetor.trialstowers.init.TrialsItems.*;
import static net.solmetor.trialstowers.init.TrialsSounds.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.placement.*;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.RegistryObject;
import net.solmetor.trialstowers.config.TrialsConfig;
import net.solmetor.trialstowers.entity.WindCharge;
import net.solmetor.trialstowers.init.*;
import net.solmetor.trialstowers.item.WindItem;
import net.solmetor.trialstowers.util.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

// Each job through the mod as the launcher loads it, in a fresh stand-in level
class JobsTest {
	/**
	 * Block tests use this position and the one directly above it.
	 */
	final BlockPos pos = new BlockPos(0, 64, 0);
	ServerLevel level;

	@BeforeEach
	void start() throws Exception {
		Launcher.loadMod();
		Launcher.loadConfig(Path.of("target"));
		// A new level for each test, so entity, sound and particle lists start empty and indexes
		// follow spawn order.
		level = new ServerLevel(Launcher.startServer(null));
	}

	/**
	 * x keeps players apart: the smash attacker stands at 0, the target at 1 and the bystander at
	 * 2.
	 */
	ServerPlayer player(Item held, int count, double x) {
		ServerPlayer player = new ServerPlayer(level);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held, count));
		player.m_6034_(x, 64, 0);
		level.m_7967_(player);
		return player;
	}

	InteractionResult use(ServerPlayer player) {
		// Calls the block's use handler directly with whatever block is at pos.
		return level.m_8055_(pos).m_60734_().m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
	}

	void tick() {
		// One level tick; the supplier always answers true.
		level.m_8793_(() -> true);
	}

	/**
	 * upper may be a different block from the lower half, such as a waxed upper over an unwaxed
	 * lower.
	 */
	Block place(RegistryObject<Block> block, RegistryObject<Block> upper) {
		level.m_7731_(pos, block.get().m_49966_(), 3);
		if (upper != null) {
			level.m_7731_(pos.m_7494_(), upper.get().m_49966_().m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER), 3);
		}
		return block.get();
	}

	@Test
	void startRegistersEveryRegistryAndTheConfig() {
		// 20 weathering blocks, 12 waxed blocks, the tuff light and two vaults make 35.
		assertEquals(35, Launcher.BUILT_IN.m_175515_(Registries.f_256747_).entries.size());
		Launcher.REGISTRIES.forEach(key -> assertFalse(Launcher.BUILT_IN.m_175515_(key).entries.isEmpty(), key.toString()));
		assertSame(TrialsConfig.COMMON_SPEC, ModLoadingContext.get().configs.get(0).spec());
	}

	@Test
	void copperWeathersTakesHoneycombAndAxeAndDoorsStayPaired() {
		// Two honeycombs: one waxes the trapdoor and one waxes the door.
		ServerPlayer player = player(new HoneycombItem(new Item.Properties()), 2, 0);
		place(COPPER_TRAPDOORS.get(1), null);
		use(player);
		assertSame(WAXED_COPPER_TRAPDOORS.get(1).get(), level.m_8055_(pos).m_60734_());
		place(COPPER_DOORS.get(2), COPPER_DOORS.get(2));
		// The door starts at weathered, index 2. After random ticks on the lower half, the upper
		// half must read oxidized, which it can reach only through WeatheringBlockDoor's rewrite.
		level.randomTick(pos);
		level.randomTick(pos);
		assertSame(COPPER_DOORS.get(3).get(), level.m_8055_(pos.m_7494_()).m_60734_());
		// Honeycomb on the lower half; the upper half is checked, so waxing must keep the pair
		// matched.
		use(player);
		assertSame(WAXED_COPPER_DOORS.get(3).get(), level.m_8055_(pos.m_7494_()).m_60734_());
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(new AxeItem(Tiers.IRON, 6, -3.1F, new Item.Properties().m_41503_(250))));
		// The first axe use scrapes the wax back to oxidized, and the second scrapes oxidized to
		// weathered, index 2.
		use(player);
		use(player);
		assertSame(COPPER_DOORS.get(2).get(), level.m_8055_(pos.m_7494_()).m_60734_());
		place(CHISELED_COPPERS.get(0), null);
		// Unaffected chiseled copper has nothing to scrape, so the axe passes, and the axe's
		// damage stays at 2 from the two earlier scrapes.
		assertEquals(InteractionResult.PASS, use(player));
		assertEquals(2, player.m_21205_().m_41773_());
		// Mismatched pair: unwaxed lower under waxed upper. Clearing the upper must leave air at
		// the lower position too.
		place(COPPER_DOORS.get(0), WAXED_COPPER_DOORS.get(1));
		level.m_7731_(pos.m_7494_(), Blocks.f_50016_.m_49966_(), 3);
		assertTrue(level.m_8055_(pos).m_60795_());
	}

	@Test
	void lightsToggleOnRisingEdgesOnly() {
		for (RegistryObject<Block> light : List.of(WEATHERED_COPPER_BULB, TUFF_LIGHT)) {
			Block block = place(light, null);
			// Signals rise, hold, fall, rise. Only rising edges toggle, so the light turns on at
			// step 0, stays on through steps 1 and 2, and turns off at step 3.
			int[] signal = {15, 15, 0, 15};
			for (int step = 0; step < 4; step++) {
				level.setSignal(pos, signal[step]);
				tick();
				assertEquals(step < 3 ? 15 : 0, block.m_6782_(level.m_8055_(pos), level, pos));
				// While on, the weathered bulb reads 8, from BULB_LIGHT[2], and the tuff light
				// reads 15.
				assertEquals(step == 3 ? 0 : light == TUFF_LIGHT ? 15 : 8, block.m_7753_(level.m_8055_(pos), level, pos));
			}
		}
	}

	@Test
	void grateIsWaterloggedInWaterAndKeepsItFlowing() {
		Block grate = COPPER_GRATES.get(0).get();
		level.fluids.put(pos, Fluids.f_76193_.m_76145_());
		// Water sits at pos. A grate placed one block above, out of the water, gets an empty fluid
		// state.
		assertTrue(grate.m_5573_(new BlockPlaceContext(level, pos.m_7494_())).m_60819_().m_76178_());
		level.m_7731_(pos, grate.m_5573_(new BlockPlaceContext(level, pos)), 3);
		// Setting a block above must not drain the grate, and a scheduled water tick shows the
		// water still flows.
		level.m_7731_(pos.m_7494_(), Blocks.f_50493_.m_49966_(), 3);
		assertSame(Fluids.f_76193_, level.m_6425_(pos).m_76152_());
		assertTrue(level.scheduledTicks.stream().anyMatch(t -> t.type() == Fluids.f_76193_));
	}

	@Test
	void trialKeysEjectEachVaultRewardOnce() {
		place(VAULT, null);
		ServerPlayer player = player(TRIAL_KEY.get(), 2, 0);
		// The first key activates the vault. A second use on the active vault passes, so only one
		// key is taken.
		assertEquals(InteractionResult.SUCCESS, use(player));
		assertEquals(InteractionResult.PASS, use(player));
		// Two ticks: the first ejects and clears EJECT, so the second adds nothing.
		tick();
		tick();
		assertEquals(3, level.entities.size());
		// With ACTIVE cleared, the spent vault refuses the remaining key.
		assertEquals(InteractionResult.PASS, use(player));
		place(OMINOUS_VAULT, null);
		// A normal key does nothing on an ominous vault.
		assertEquals(InteractionResult.PASS, use(player));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TRIAL_KEY_OMNI.get()));
		// In creative the ominous key is not consumed, so the stack still counts 1 afterwards.
		player.creative = true;
		assertEquals(InteractionResult.SUCCESS, use(player));
		tick();
		// Index 3 is the first entity after the player and the normal vault's drops.
		Item reward = ((ItemEntity) level.entities.get(3)).m_32055_().m_41720_();
		assertTrue(player.m_21205_().m_41613_() == 1 && (reward == MACE.get() || reward == OMINOUS_BOTTLE.get()));
		assertTrue(level.sounds.contains(VAULT_INSERT_KEY.get()));
	}

	/**
	 * Returns damage dealt: the target starts at 20 health, so the result is 20 minus what is
	 * left. The attacker's fall distance is set directly before the attack.
	 */
	float smash(float fall, RegistryObject<Enchantment> enchantment, int lvl, double armor) {
		ServerPlayer attacker = player(MACE.get(), 1, 0);
		attacker.m_21205_().m_41663_(enchantment.get(), lvl);
		attacker.f_19789_ = fall;
		ServerPlayer target = player(null, 0, 1);
		target.baseValues.put(Attributes.f_22284_, armor);
		attacker.m_5706_(target);
		return 20.0F - target.m_21223_();
	}

	@Test
	void maceSmashAddsTheFallBonusKnocksBackAndSparesTheFall() {
		ServerPlayer bystander = player(null, 0, 2);
		// A 5-block fall with no density adds 16 to the mace's base 6.
		assertEquals(6.0F + 16.0F, smash(5.0F, TrialsEnchantments.DENSITY, 0, 0));
		ServerPlayer attacker = (ServerPlayer) level.entities.get(1);
		// The bystander is pushed along +x, the attacker is not moved, and particles appear.
		assertTrue(bystander.m_20184_().f_82479_ > 0 && attacker.m_20184_().f_82479_ == 0 && !level.particles.isEmpty());
		// The smash grants fall immunity, so a 10-block landing deals no damage, and the mace has
		// used one point of durability.
		assertFalse(attacker.m_142535_(10.0F, 1.0F, attacker.m_269291_().m_269425_()));
		assertEquals(1, attacker.m_21205_().m_41773_());
		// Density 2 adds 5 more.
		assertEquals(6.0F + 16.0F + 5.0F, smash(5.0F, TrialsEnchantments.DENSITY, 2, 0));
		// A 1.5-block fall is too short to smash, leaving the base 6.
		assertEquals(6.0F, smash(1.5F, TrialsEnchantments.BREACH, 0, 0));
		// Against 20 armour, breach 4 deals more than no breach.
		assertTrue(smash(5.0F, TrialsEnchantments.BREACH, 4, 20) > smash(5.0F, TrialsEnchantments.BREACH, 0, 20));
		smash(5.0F, TrialsEnchantments.WIND_BURST, 1, 0);
		// The second-to-last entity is this smash's attacker, since the target is added after it.
		attacker = (ServerPlayer) level.entities.get(level.entities.size() - 2);
		// Wind burst 1 launches the attacker upward at 1.2.
		assertEquals(1.2, attacker.m_20184_().f_82480_);
		// The first landing is spared and uses up the immunity, so the second landing hurts.
		assertFalse(attacker.m_142535_(20.0F, 1.0F, attacker.m_269291_().m_269425_()));
		assertTrue(attacker.m_142535_(20.0F, 1.0F, attacker.m_269291_().m_269425_()));
		// Writes MaceHelper's stored keys by hand. The landing then hurts and clears the stored
		// fall distance to 0.
		attacker.getPersistentData().m_128405_("MaceFallImmuneTick", 9);
		attacker.getPersistentData().m_128405_("MaceFallTick", 9);
		attacker.getPersistentData().m_128350_("MaceFallDist", 5.0F);
		assertTrue(attacker.m_142535_(20.0F, 1.0F, attacker.m_269291_().m_269425_()) && MaceHelper.getEffectiveFallDistance(attacker) == 0);
	}

	@Test
	void windChargeIsThrownBurstsOnBlocksAndPullsPearlOwners() {
		ServerPlayer player = player(WIND_CHARGE.get(), 2, 0);
		((WindItem) WIND_CHARGE.get()).m_7203_(level, player, InteractionHand.MAIN_HAND);
		WindCharge charge = (WindCharge) level.entities.get(1);
		assertTrue(charge.m_20184_().f_82481_ > 1.4 && player.m_21205_().m_41613_() == 1);
		// Using the item starts a 15-tick cooldown.
		assertEquals(15, player.m_36335_().cooldowns().values().iterator().next());
		ServerPlayer owner = player(null, 0, 9);
		ThrownEnderpearl pearl = new ThrownEnderpearl(level, owner);
		pearl.m_6034_(0, 65.5, 3);
		level.m_7967_(pearl);
		// A block at z 1 in the charge's path makes it burst there. The pearl at z 3 is pushed
		// further along +z.
		level.m_7731_(new BlockPos(0, 65, 1), Blocks.f_50493_.m_49966_(), 3);
		tick();
		assertTrue(charge.m_213877_() && pearl.m_20184_().f_82481_ > 0);
		// A second charge, with the pearl moved beside it. The pearl lands, moving its owner to z
		// below 1 and taking 5 health.
		level.m_7967_(new WindCharge(level, player));
		pearl.m_6034_(1, 65.5, 0);
		tick();
		assertTrue(pearl.m_213877_() && owner.m_21223_() == 15 && owner.m_20189_() < 1);
	}

	@Test
	void ominousBottleGivesThenRaisesBadOmen() {
		ServerPlayer player = player(OMINOUS_BOTTLE.get(), 2, 0);
		// Drinking twice: the first gives amplifier 0 and the second raises it to 1.
		for (int amplifier = 0; amplifier < 2; amplifier++) {
			OMINOUS_BOTTLE.get().m_5922_(player.m_21205_(), level, player);
			assertEquals(amplifier, player.m_21124_(MobEffects.f_19594_).m_19564_());
		}
		// Both bottles are used up and the disposal sound is played.
		assertTrue(player.m_21205_().m_41619_() && level.sounds.contains(BOTTLE_DISPOSE.get()));
	}

	/**
	 * Writes a worldgen section to trials-common.toml under dir, reloads config and starts a
	 * server. Returns the trial chambers placement, or null when the set holds no structures.
	 */
	RandomSpreadStructurePlacement placement(Path dir, String toml) throws Exception {
		Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("trials-common.toml"), "[worldgen]\n" + toml);
		Launcher.loadConfig(dir);
		StructureSet set = Launcher.startServer(null).m_206579_().m_175515_(Registries.f_256998_).m_7745_(new ResourceLocation("minecraft:trials_chambers"));
		return set.f_210003_().isEmpty() ? null : (RandomSpreadStructurePlacement) set.f_210004_();
	}

	@Test
	void serverStartAppliesTheConfigAndDecodesTheChambers(@TempDir Path dir) throws Exception {
		assertNull(placement(dir, "generate_trial_chambers = false"));
		// A separation of 20 against a spacing of 16 is clamped to spacing minus 1, giving 15.
		RandomSpreadStructurePlacement clamped = placement(dir, "trial_chamber_spacing = 16\ntrial_chamber_separation = 20");
		assertEquals(List.of(16, 15, 412788945), List.of(clamped.spacing(), clamped.separation(), clamped.salt()));
		// An empty section gives the default separation of 21.
		assertEquals(21, placement(dir, "").separation());
		Structure chambers = level.m_7654_().m_206579_().m_175515_(Registries.f_256944_).m_7745_(new ResourceLocation("trials:trial_chambers"));
		assertSame(TrialsStructures.TRIALS.get(), chambers.m_213658_());
		Structure.GenerationStub start = chambers.m_214086_(new Structure.GenerationContext(null, level.f_46441_, new ChunkPos(2, 3), null)).orElseThrow();
		// Chunk (2, 3) starts at block x 32, z 48, which is chunk coordinates times 16.
		assertEquals(List.of(32, 48, 7, 128), List.of(start.position().x(), start.position().z(), start.depth(), start.maxDistance()));
		assertTrue(start.position().y() >= -40 && start.position().y() <= -20);
	}

	@Test
	void serverStartReadsSpawnerConfigsOfEveryPack(@TempDir Path pack) throws Exception {
		Path spawners = Files.createDirectories(pack.resolve("data/extra/trial_spawner/chamber"));
		// Single-quoted JSON with a weighted spawn list: z has no weight given and b has weight 3.
		// The expected tag names b's spawn egg.
		Files.writeString(spawners.resolve("breeze.json"), "{'config': {'total_mobs': 2, 'loot_tables_to_eject': [{'data': 'a:b'}],"
				+ " 'spawn_potentials': [{'data': {'entity': {'id': 'z'}}}, {'weight': 3, 'data': {'entity': {'id': 'b'}}}]}}");
		// An unparsable file is skipped, leaving one cached config.
		Files.writeString(spawners.resolve("broken.json"), "{");
		Launcher.startServer(pack);
		var tag = TrialSpawnerCompat.CONFIG_CACHE.get(new ResourceLocation("extra:chamber/breeze"));
		assertEquals(1, TrialSpawnerCompat.CONFIG_CACHE.size());
		assertEquals("{Enemies=2, LootTable=a:b, SpawnEgg={Count=1, id=b_spawn_egg}}", tag.toString());
	}
}
