package net.solmetor.trialstowers.config;

import java.lang.reflect.Field;
import java.util.Collections;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadType;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Modifies Trial Chambers generation based on config settings,
 * by rebinding the structure set's registry holder through reflection before the server starts.
 */

@Mod.EventBusSubscriber(modid = "trials", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TrialsStructureModifier {
	/**
	 * Looked up by this id in the structure set registry; if it is missing, nothing is changed.
	 */
	private static final ResourceLocation TRIALS_CHAMBERS_SET = new ResourceLocation("minecraft", "trials_chambers");

	@SubscribeEvent
	public static void onServerAboutToStart(ServerAboutToStartEvent event) {
		// Runs before the server starts, so the edited set is in place before any chunks generate.
		// A missing registry leaves generation unchanged.
		Registry<StructureSet> registry = event.getServer().m_206579_()
				.m_6632_(Registries.f_256998_).orElse(null);
		if (registry == null) {
			return;
		}

		StructureSet trialChambers = registry.m_7745_(TRIALS_CHAMBERS_SET);
		if (trialChambers == null) {
			return;
		}

		// If generation is disabled, remove structures entirely
		if (!TrialsConfig.GENERATE_TRIAL_CHAMBERS.get()) {
			try {
				// Emptying the structure list leaves the set registered but gives it nothing to
				// place.
				rebind(registry, trialChambers, new StructureSet(Collections.emptyList(), trialChambers.f_210004_()));
				System.out.println("[Trials] Trial Chambers generation disabled.");
			} catch (Exception e) {
				System.err.println("[Trials] Failed to disable trial chambers: " + e);
			}
			return;
		}

		// Apply custom spacing/separation
		int spacing = TrialsConfig.TRIAL_CHAMBER_SPACING.get();
		int separation = TrialsConfig.TRIAL_CHAMBER_SEPARATION.get();

		// Skip if using vanilla defaults
		if (spacing == 32 && separation == 21) {
			return;
		}

		// Ensure separation is valid (must be less than spacing)
		if (separation >= spacing) {
			// Example: spacing 16 with separation 20 becomes separation 15.
			separation = spacing - 1;
			System.out.println("[Trials] Separation auto-clamped to " + separation
					+ " (must be less than spacing " + spacing + ")");
		}

		// Failures are logged and leave the earlier placement in effect, so the server still
		// starts.
		try {
			// Create new placement with custom values and salt 412788945
			RandomSpreadStructurePlacement newPlacement = new RandomSpreadStructurePlacement(
					spacing,
					separation,
					RandomSpreadType.LINEAR,
					412788945
			);

			// Set the custom placement via reflection
			rebind(registry, trialChambers, new StructureSet(trialChambers.f_210003_(), newPlacement));

			System.out.println("[Trials] Trial Chambers placement: spacing=" + spacing + ", separation=" + separation);

		} catch (Exception e) {
			System.err.println("[Trials] Failed to apply custom placement: " + e);
		}
	}

	// StructureSet is a record, so its registry holder is pointed at the replacement instead.
	private static void rebind(Registry<StructureSet> registry, StructureSet set, StructureSet replacement) throws ReflectiveOperationException {
		Field valueField = Holder.Reference.class.getDeclaredField("f_205752_");
		valueField.setAccessible(true);
		valueField.set(registry.m_263177_(set), replacement);
	}
}
