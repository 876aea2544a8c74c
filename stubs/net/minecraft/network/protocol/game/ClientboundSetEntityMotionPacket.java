// Stand-in: ClientboundSetEntityMotionPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class ClientboundSetEntityMotionPacket {
	public final Vec3 motion;
	/**
	 * Keeps motion unclamped; the game caps each axis at 3.9.
	 */
	public ClientboundSetEntityMotionPacket(Entity entity) { this.motion = entity.m_20184_(); }
}
