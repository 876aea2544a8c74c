// Stand-in: LootTable, pools of weighted items.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.util.*;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class LootTable {
	public static final LootTable f_79105_ = new LootTable(new JsonObject(), id -> null);
	// Each pool: its items, each as often as its weight, and its rolls
	private Map<List<Item>, Integer> pools = new LinkedHashMap<>();

	/**
	 * Unlike Minecraft, rolls must be a plain integer here, and entry conditions, functions,
	 * counts and quality are ignored, so each roll gives one single item.
	 */
	public LootTable(JsonObject json, Function<ResourceLocation, Item> items) {
		for (JsonElement pool : json.has("pools") ? json.getAsJsonArray("pools") : new JsonArray()) {
			List<Item> weighted = new ArrayList<>();
			for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
				JsonObject e = entry.getAsJsonObject();
				weighted.addAll(Collections.nCopies(e.has("weight") ? e.get("weight").getAsInt() : 1, items.apply(new ResourceLocation(e.get("name").getAsString()))));
			}
			pools.put(weighted, pool.getAsJsonObject().get("rolls").getAsInt());
		}
	}

	public List<ItemStack> m_287195_(LootParams params) {
		List<ItemStack> drops = new ArrayList<>();
		pools.forEach((weighted, rolls) -> {
			for (int roll = 0; roll < rolls; roll++) {
				drops.add(new ItemStack(weighted.get(params.level().f_46441_.nextInt(weighted.size()))));
			}
		});
		return drops;
	}
}
