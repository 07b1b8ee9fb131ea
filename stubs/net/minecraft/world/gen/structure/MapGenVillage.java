// Stand-in for Minecraft 1.8's MapGenVillage: the village spawn biomes and the village spacing,
// with the vanilla defaults. It places no village.
package net.minecraft.world.gen.structure;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.MapGenBase;

public class MapGenVillage extends MapGenBase {
	/**
	 * Empty; Minecraft's has Plains, Desert, Savanna.
	 */
	public static List<BiomeGenBase> villageSpawnBiomes = new ArrayList<BiomeGenBase>();

	/** distance between villages, in chunks */
	private int field_82665_g = 32;
	/** minimum separation between villages, in chunks */
	private int field_82666_h = 8;

	public int getDistance() {
		return field_82665_g;
	}

	public int getMinimumSeparation() {
		return field_82666_h;
	}
}
