// Stand-in: Vanishable marker.
package net.minecraft.world.item;

public interface Vanishable {}
