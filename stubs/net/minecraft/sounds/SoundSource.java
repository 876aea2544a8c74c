// Stand-in: SoundSource.
package net.minecraft.sounds;

public enum SoundSource { BLOCKS, PLAYERS, NEUTRAL }
