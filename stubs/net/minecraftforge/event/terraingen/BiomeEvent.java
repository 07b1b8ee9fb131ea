// Stand-in for Forge's BiomeEvent: GetVillageBlockID is posted for each block a village piece places;
// result DENY with a replacement makes the village use the replacement.
package net.minecraftforge.event.terraingen;

import net.minecraft.block.state.IBlockState;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BiomeEvent extends Event {
	public final BiomeGenBase biome;

	public BiomeEvent(BiomeGenBase biome) {
		this.biome = biome;
	}

	public static class GetVillageBlockID extends BiomeEvent {
		public final IBlockState original;
		public IBlockState replacement;

		public GetVillageBlockID(BiomeGenBase biome, IBlockState original) {
			super(biome);
			this.original = original;
		}
	}
}
