// Stand-in: LootContextParamSets.
package net.minecraft.world.level.storage.loot.parameters;

public final class LootContextParamSets { public static final String f_81410_ = "empty"; }
