// Stand-in: CollisionContext.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {}
