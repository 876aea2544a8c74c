// Stand-in: ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
	public final List<Object> particles = new ArrayList<>();

	public ServerLevel(MinecraftServer server) { super(false); this.server = server; }

	/**
	 * Returns count, not the number of players reached.
	 */
	public <T> int m_8767_(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles.add(options); return count; }
}
