// Stand-in launcher doing Forge's part: loads the mod, reads its config, starts a stand-in server.
package standin;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;
import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.placement.*;
import net.minecraft.world.level.levelgen.structure.pools.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.server.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import net.solmetor.trialstowers.util.*;

public final class Launcher {
	// In the order they are filled
	public static final List<ResourceKey<? extends Registry<?>>> REGISTRIES = List.of(Registries.f_256747_, Registries.f_256913_,
			Registries.f_256922_, Registries.f_256939_, Registries.f_256840_, Registries.f_256762_, Registries.f_256938_);
	public static final RegistryAccess BUILT_IN = new RegistryAccess();
	private static Path modRoot;
	private static String modId;

	// Once per run, as in the game
	public static void loadMod() throws Exception {
		if (modRoot != null) {
			return;
		}
		Path root = Path.of(Launcher.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
		modId = new TomlParser().parse(root.resolve("META-INF/mods.toml"), FileNotFoundAction.THROW_ERROR).<List<Config>>get("mods").get(0).get("modId");
		List<Class<?>> classes = new ArrayList<>();
		for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
			classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'), false, Launcher.class.getClassLoader()));
		}
		FMLJavaModLoadingContext.modEventBus = new IEventBus();
		classes.stream().filter(type -> type.isAnnotationPresent(Mod.class)).findFirst().orElseThrow().getConstructor().newInstance();
		classes.stream().filter(type -> type.isAnnotationPresent(Mod.EventBusSubscriber.class) && type.getAnnotation(Mod.EventBusSubscriber.class).modid().equals(modId)).forEach(type ->
				(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? FMLJavaModLoadingContext.modEventBus : MinecraftForge.EVENT_BUS).register(type));
		REGISTRIES.forEach(key -> FMLJavaModLoadingContext.modEventBus.post(new RegisterEvent(key, BUILT_IN.m_175515_(key))));
		modRoot = root;
	}

	// A missing config file leaves the defaults
	public static void loadConfig(Path gameDir) {
		// A missing file is not created here, while Forge writes one filled with the defaults.
		Config config = new TomlParser().parse(gameDir.resolve("config/" + modId + "-common.toml"), FileNotFoundAction.READ_NOTHING);
		ModLoadingContext.get().configs.forEach(c -> c.spec().load(config));
	}

	public static MinecraftServer startServer(Path dataPack) {
		ResourceManager resources = new ResourceManager(dataPack == null ? List.of(modRoot.resolve("data")) : List.of(modRoot.resolve("data"), dataPack.resolve("data")));
		RegistryAccess access = new RegistryAccess();
		MinecraftServer server = new MinecraftServer(resources, access, new LootDataManager(new HashMap<>()));
		Registry<Structure> structures = access.m_175515_(Registries.f_256944_);
		// Each pool is registered empty, whatever elements its file lists.
		read(resources, "worldgen/template_pool", (id, json) -> access.m_175515_(Registries.f_256948_).entries.put(id, new StructureTemplatePool()));
		// A structure whose type is not registered is skipped without error, while Minecraft fails
		// to load it.
		read(resources, "worldgen/structure", (id, json) -> Optional.ofNullable(BUILT_IN.m_175515_(Registries.f_256938_)
				.m_7745_(new ResourceLocation(json.get("type").getAsString()))).ifPresent(type -> structures.entries.put(id, type.codec().parse(json, access))));
		read(resources, "worldgen/structure_set", (id, json) -> {
			List<StructureSet.StructureSelectionEntry> entries = new ArrayList<>();
			// Each structure gets weight 1 here, whatever weight the file gives.
			json.getAsJsonArray("structures").forEach(entry -> entries.add(new StructureSet.StructureSelectionEntry(
					structures.m_7745_(new ResourceLocation(entry.getAsJsonObject().get("structure").getAsString())), 1)));
			JsonObject p = json.getAsJsonObject("placement");
			// Placement is always a linear random spread built from spacing, separation and salt,
			// ignoring the file's placement type and spread type.
			access.m_175515_(Registries.f_256998_).entries.put(id, new StructureSet(entries, new RandomSpreadStructurePlacement(
					p.get("spacing").getAsInt(), p.get("separation").getAsInt(), RandomSpreadType.LINEAR, p.get("salt").getAsInt())));
		});
		// An item id nothing registered gets a plain item
		Registry<Item> items = BUILT_IN.m_175515_(Registries.f_256913_);
		read(resources, "loot_tables", (id, json) -> server.m_278653_().tables().put(id,
				new LootTable(json, item -> items.entries.computeIfAbsent(item, k -> new Item(new Item.Properties())))));
		MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
		return server;
	}

	private static void read(ResourceManager resources, String folder, BiConsumer<ResourceLocation, JsonObject> loader) {
		resources.m_214159_(folder, id -> id.m_135815_().endsWith(".json")).forEach((id, resource) -> {
			try (Reader reader = new InputStreamReader(resource.m_215507_())) {
				String path = id.m_135815_();
				loader.accept(new ResourceLocation(id.m_135827_(), path.substring(folder.length() + 1, path.length() - 5)), JsonParser.parseReader(reader).getAsJsonObject());
			} catch (IOException e) { throw new UncheckedIOException(e); }
		});
	}

	public static void main(String[] args) throws Exception {
		loadMod();
		REGISTRIES.forEach(key -> System.out.println(key.location().m_135815_() + ": " + BUILT_IN.m_175515_(key).entries.keySet()));
		loadConfig(Path.of("."));
		MinecraftServer server = startServer(args.length > 0 ? Path.of(args[0]) : null);
		var sets = server.m_206579_().m_175515_(Registries.f_256998_);
		sets.entries.keySet().forEach(id -> System.out.println(id + ": " + sets.m_7745_(id).f_210004_()));
		System.out.println("trial spawner configs: " + TrialSpawnerCompat.CONFIG_CACHE);
	}
}
