// Stand-in: RandomSource.
package net.minecraft.util;

import java.util.*;

public class RandomSource extends Random {
	public RandomSource(long seed) { super(seed); }
	public float m_188501_() { return nextFloat(); }
	public double m_188583_() { return nextGaussian(); }
	public int m_216339_(int min, int max) { return min + nextInt(max - min + 1); }
}
