/*
 * Swaps village building blocks per biome: the biome's changer from MoVillagesBiomeManager maps
 * the original block state, and a non-null result becomes the event's replacement.
 */
package com.lanrilor.movillages.handlers;

import net.minecraft.block.state.IBlockState;
import net.minecraftforge.event.terraingen.BiomeEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import zalrano.movillages.IBlockChanger;
import zalrano.movillages.MoVillagesBiomeManager;

public class VillageMaterialEventHandler {

	@SubscribeEvent
	public void getVillageBlockID(BiomeEvent.GetVillageBlockID event){
		if(event.biome!=null){
			IBlockChanger converter = MoVillagesBiomeManager.INSTANCE.getChanger(event.biome);
			if(converter!=null){
				IBlockState replace = converter.getBlockChange(event.original);
				if(replace!=null){
					// Forge uses the replacement only when the result is DENY; a null from the
					// changer leaves the original block.
					event.setResult(Event.Result.DENY);
					event.replacement=replace;
				}
			}
		}
	}
	
}
