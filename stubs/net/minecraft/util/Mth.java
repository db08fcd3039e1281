// Stand-in for Minecraft 1.21.1's Mth: the members the mod calls.
package net.minecraft.util;

public class Mth {
	// a random int from min to max, both included
	public static int nextInt(RandomSource random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}
}
