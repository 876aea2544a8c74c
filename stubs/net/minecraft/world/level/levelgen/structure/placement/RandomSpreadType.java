// Stand-in: RandomSpreadType.
package net.minecraft.world.level.levelgen.structure.placement;

public enum RandomSpreadType { LINEAR, TRIANGULAR }
