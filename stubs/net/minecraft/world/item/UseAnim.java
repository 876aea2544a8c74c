// Stand-in: UseAnim.
package net.minecraft.world.item;

public enum UseAnim { DRINK }
