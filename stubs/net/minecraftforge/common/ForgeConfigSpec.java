// Stand-in: ForgeConfigSpec over night-config's ConfigSpec, which sets missing or invalid values to
// their defaults; reading a value before the config is loaded throws, as in Forge. Sections nest once.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;

public class ForgeConfigSpec {
	private final ConfigSpec spec = new ConfigSpec();
	private Config config;

	public void load(Config loaded) {
		spec.correct(loaded);
		config = loaded;
	}

	public static class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();
		private String section = "";

		/**
		 * The lines are dropped here, while Forge writes them into the config file as comments.
		 */
		public Builder comment(String... lines) { return this; }
		public Builder push(String name) { section = name + "."; return this; }
		public Builder pop() { section = ""; return this; }
		public BooleanValue define(String name, boolean defaultValue) { spec.spec.define(section + name, defaultValue); return new BooleanValue(spec, section + name); }

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			spec.spec.defineInRange(section + name, defaultValue, min, max);
			return new IntValue(spec, section + name);
		}

		public ForgeConfigSpec build() { return spec; }
	}

	public static class ConfigValue<T> {
		private final ForgeConfigSpec spec;
		private final String path;

		ConfigValue(ForgeConfigSpec spec, String path) { this.spec = spec; this.path = path; }

		public T get() {
			if (spec.config == null) {
				throw new IllegalStateException("Cannot get config value before config is loaded");
			}
			return spec.config.get(path);
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(ForgeConfigSpec spec, String path) { super(spec, path); }
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(ForgeConfigSpec spec, String path) { super(spec, path); }
	}
}
