/*
 * Reads every ".json" resource under "trial_spawner" when the server is about to start. Each one
 * becomes a small CompoundTag in CONFIG_CACHE, keyed by its namespace and its path with the
 * directory and suffix removed. A tag can hold a SpawnEgg item tag from the heaviest spawn
 * potential, a LootTable id from the heaviest loot entry, and an Enemies count. Files that fail to
 * read or parse, or that give an empty tag, stay out of the cache.
 */
package net.solmetor.trialstowers.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "trials", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TrialSpawnerCompat {
	public static final Map<ResourceLocation, CompoundTag> CONFIG_CACHE = new HashMap<>();
	private static final String PATH_PREFIX = "trial_spawner";
	private static final String SUFFIX = ".json";

	@SubscribeEvent
	public static void onServerAboutToStart(ServerAboutToStartEvent event) {
		loadConfigs(event.getServer());
	}

	public static void loadConfigs(MinecraftServer server) {
		// Clearing first means that each load rebuilds the cache from scratch, so entries for
		// files that are no longer present do not linger.
		CONFIG_CACHE.clear();
		ResourceManager rm = server.m_177941_();
		Map<ResourceLocation, Resource> resources = rm.m_214159_(PATH_PREFIX, key -> key.m_135815_().endsWith(SUFFIX));
		for (Map.Entry<ResourceLocation, Resource> entry : resources.entrySet()) {
			ResourceLocation key = entry.getKey();
			String fullPath = key.m_135815_();
			// Strips the suffix and then the directory plus its slash, so "trial_spawner/a/b.json"
			// becomes "a/b".
			String withoutSuffix = fullPath.substring(0, fullPath.length() - SUFFIX.length());
			String withoutPrefix = withoutSuffix.substring(PATH_PREFIX.length() + 1);
			ResourceLocation cacheKey = new ResourceLocation(key.m_135827_(), withoutPrefix);
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(entry.getValue().m_215507_(), StandardCharsets.UTF_8))) {
				JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
				CompoundTag tag = translateConfig(json);
				if (tag != null && !tag.m_128456_()) {
					CONFIG_CACHE.put(cacheKey, tag);
				}
			} catch (Exception e) {
			}
		}
	}

	private static CompoundTag translateConfig(JsonObject root) {
		CompoundTag tag = new CompoundTag();
		// Accepts the fields either nested under an object named "config" or placed at the top
		// level.
		JsonObject config = root.has("config") && root.get("config").isJsonObject()
				? root.getAsJsonObject("config") : root;
		if (config.has("spawn_potentials") && config.get("spawn_potentials").isJsonArray()) {
			JsonObject entry = pickHighestWeight(config.getAsJsonArray("spawn_potentials"));
			if (entry != null && entry.has("data") && entry.get("data").isJsonObject()) {
				JsonObject data = entry.getAsJsonObject("data");
				if (data.has("entity") && data.get("entity").isJsonObject()) {
					JsonObject entity = data.getAsJsonObject("entity");
					if (entity.has("id") && entity.get("id").isJsonPrimitive()) {
						String entityId = entity.get("id").getAsString();
						// The egg id is built from the entity id: "minecraft:zombie" becomes
						// "minecraft:zombie_spawn_egg", and an id that already ends in the suffix
						// is kept as is.
						String eggId = entityId.endsWith("_spawn_egg") ? entityId : entityId + "_spawn_egg";
						CompoundTag eggTag = new CompoundTag();
						eggTag.m_128359_("id", eggId);
						eggTag.m_128344_("Count", (byte) 1);
						tag.m_128365_("SpawnEgg", eggTag);
					}
				}
			}
		}
		if (config.has("loot_tables_to_eject") && config.get("loot_tables_to_eject").isJsonArray()) {
			JsonObject entry = pickHighestWeight(config.getAsJsonArray("loot_tables_to_eject"));
			if (entry != null && entry.has("data") && entry.get("data").isJsonPrimitive()) {
				tag.m_128359_("LootTable", entry.get("data").getAsString());
			}
		}
		if (config.has("total_mobs") && config.get("total_mobs").isJsonPrimitive()) {
			tag.m_128405_("Enemies", config.get("total_mobs").getAsInt());
		}
		return tag;
	}

	/**
	 * A missing weight counts as 1, and non-object elements are ignored. Because the comparison is
	 * strict, ties keep the earlier entry, so weights [1,3,3] pick the second. An entry weighted
	 * -1 or lower is never chosen, and an array with no usable entry returns null.
	 */
	private static JsonObject pickHighestWeight(JsonArray array) {
		JsonObject best = null;
		int bestWeight = -1;
		for (JsonElement el : array) {
			if (!el.isJsonObject()) continue;
			JsonObject obj = el.getAsJsonObject();
			int weight = 1;
			if (obj.has("weight") && obj.get("weight").isJsonPrimitive()) {
				weight = obj.get("weight").getAsInt();
			}
			if (weight > bestWeight) {
				bestWeight = weight;
				best = obj;
			}
		}
		return best;
	}
}
