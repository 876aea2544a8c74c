// Stand-in: MinecraftServer.
package net.minecraft.server;

import net.minecraft.core.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.level.storage.loot.*;

public record MinecraftServer(ResourceManager m_177941_, RegistryAccess m_206579_, LootDataManager m_278653_) {}
