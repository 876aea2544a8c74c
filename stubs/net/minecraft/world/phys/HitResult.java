// Stand-in: HitResult.
package net.minecraft.world.phys;

public abstract class HitResult {}
