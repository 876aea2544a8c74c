// Stand-in: ResourceManager.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

public record ResourceManager(List<Path> dataFolders) {
	public Map<ResourceLocation, Resource> m_214159_(String path, Predicate<ResourceLocation> filter) {
		Map<ResourceLocation, Resource> found = new HashMap<>();
		for (Path data : dataFolders) {
			try {
				for (Path file : Files.walk(data).filter(Files::isRegularFile).toList()) {
					String[] id = data.relativize(file).toString().replace('\\', '/').split("/", 2);
					ResourceLocation location = new ResourceLocation(id[0], id[1]);
					if (id[1].startsWith(path + "/") && filter.test(location)) {
						found.put(location, new Resource(file));
					}
				}
			} catch (IOException e) { throw new UncheckedIOException(e); }
		}
		return found;
	}
}
