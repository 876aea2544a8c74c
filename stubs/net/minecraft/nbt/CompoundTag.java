// Stand-in: CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private Map<String, Object> values = new TreeMap<>();
	public void m_128344_(String key, byte value) { values.put(key, value); }
	public void m_128350_(String key, float value) { values.put(key, value); }
	public void m_128359_(String key, String value) { values.put(key, value); }
	public void m_128365_(String key, CompoundTag value) { values.put(key, value); }
	public void m_128405_(String key, int value) { values.put(key, value); }
	public boolean m_128441_(String key) { return values.containsKey(key); }
	public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
	public float m_128457_(String key) { return values.get(key) instanceof Number n ? n.floatValue() : 0.0F; }
	public boolean m_128456_() { return values.isEmpty(); }
	public void m_128473_(String key) { values.remove(key); }
	/**
	 * Prints a Java map, not the game's SNBT text.
	 */
	public String toString() { return values.toString(); }
}
