// Stand-in: ServerGamePacketListenerImpl.
package net.minecraft.server.network;

import java.util.*;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;

public class ServerGamePacketListenerImpl {
	public final List<ClientboundSetEntityMotionPacket> sent = new ArrayList<>();
	/**
	 * Stores packets instead of sending them.
	 */
	public void m_9829_(ClientboundSetEntityMotionPacket packet) { sent.add(packet); }
	public boolean m_6198_() { return true; }
}
