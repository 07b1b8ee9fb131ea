// Stand-in for Forge's BiomeManager: only the village spawn biomes.
package net.minecraftforge.common;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.structure.MapGenVillage;

public class BiomeManager {
	/** adds the biome to the biomes villages spawn in, once */
	public static void addVillageBiome(BiomeGenBase biome, boolean canSpawn) {
		if (!MapGenVillage.villageSpawnBiomes.contains(biome)) {
			MapGenVillage.villageSpawnBiomes.add(biome);
		}
	}
}
