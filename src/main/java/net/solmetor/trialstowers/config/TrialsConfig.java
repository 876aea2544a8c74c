/*
 * Declares the mod's common Forge config: one on/off toggle and two bounded integers, all in a
 * "worldgen" section. The static initializer builds the spec and its value handles once, when the
 * class first loads. The structure modifier reads these values at server start and replaces the
 * chamber structure set, or only its placement.
 */
package net.solmetor.trialstowers.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class TrialsConfig {
	public static final ForgeConfigSpec COMMON_SPEC;

	public static final ForgeConfigSpec.BooleanValue GENERATE_TRIAL_CHAMBERS;
	public static final ForgeConfigSpec.IntValue TRIAL_CHAMBER_SPACING;
	public static final ForgeConfigSpec.IntValue TRIAL_CHAMBER_SEPARATION;

	static {
		ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

		builder.comment("Trial Chambers Generation Settings").push("worldgen");

		GENERATE_TRIAL_CHAMBERS = builder
				.comment("Whether Trial Chambers should generate in the world.",
						"Disable to use the mod's items without the structures.",
						"Requires world restart to take effect.")
				.define("generate_trial_chambers", true);

		TRIAL_CHAMBER_SPACING = builder
				.comment("Average chunk distance between trial chamber generation attempts.",
						"Vanilla default: 32. Higher = rarer.",
						"Examples: 32 = vanilla, 64 = 2x rarer, 128 = 4x rarer, 256 = 8x rarer.",
						"Requires world restart to take effect.")
				.defineInRange("trial_chamber_spacing", 32, 8, 512);

		// The two ranges overlap, so a file can pass validation with separation at or above
		// spacing. For example, spacing 8 and separation 21 are both accepted here, and the
		// separation is clamped to 7 at server start.
		TRIAL_CHAMBER_SEPARATION = builder
				.comment("Minimum chunk distance between trial chambers. Must be less than spacing.",
						"Vanilla default: 21. Will be auto-clamped to spacing-1 if too high.",
						"Requires world restart to take effect.")
				.defineInRange("trial_chamber_separation", 21, 4, 511);

		// pop closes the "worldgen" section opened by push. build comes last so that the spec
		// holds every entry defined above.
		builder.pop();
		COMMON_SPEC = builder.build();
	}
}
