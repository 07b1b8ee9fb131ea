/*
 * Adjusts the village structure generator as terrain generators are set up: for the village type,
 * reflection writes the configured village distance, and a quarter of it, into two private
 * generator fields.
 */
package com.lanrilor.movillages.handlers;

import com.lanrilor.movillages.configuration.configfile.MoVillagesConfigurationVillage;

import net.minecraft.world.gen.MapGenBase;
import net.minecraft.world.gen.structure.MapGenVillage;
import net.minecraftforge.event.terraingen.InitMapGenEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class MapGenEventHandler {

	/**
	 * Lowest priority runs this after other handlers, so a generator they placed in newGen is the
	 * one changed.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onMapGenInit(InitMapGenEvent event){
		if(event.type == InitMapGenEvent.EventType.VILLAGE){
			//do the change to the village generator
			MapGenBase villageGen = event.newGen != null ? event.newGen : event.originalGen;
			MapGenVillage villageGenerator = (MapGenVillage)villageGen;
			//Set the village spacing
			String[] distanceNames = { "field_82665_g" };
			String[] separationNames = { "field_82666_h" };
			ReflectionHelper.setPrivateValue(MapGenVillage.class, villageGenerator, MoVillagesConfigurationVillage.villageDistance, distanceNames);
			// Integer division: a distance of 32 gives 8, and any distance below 4 gives 0.
			ReflectionHelper.setPrivateValue(MapGenVillage.class, villageGenerator, MoVillagesConfigurationVillage.villageDistance/4, separationNames);
		}
		
	}
	
}
