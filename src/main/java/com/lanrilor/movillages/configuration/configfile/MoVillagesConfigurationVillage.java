/*
 * Loads village settings from a Forge configuration file into static fields: one village distance
 * and one on/off flag per biome group. Each entry is read with a default, so an entry missing from
 * the file is added with that default. The distance is clamped to a minimum of four. A load
 * failure is logged, and the file is saved only when the configuration reports changes.
 */
package com.lanrilor.movillages.configuration.configfile;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.FMLLog;

import org.apache.logging.log4j.Level;

public class MoVillagesConfigurationVillage
{
	public static Configuration config;
	/**
	 * Default written to the file when it has no distance entry; replaced by the loaded value.
	 */
	public static int villageDistance = 16;
	/**
	 * All flags are false until init reads them from the file.
	 */
	public static boolean oceanVillageGen, extremeHillsVillageGen, forestVillageGen, roofedForestVillageGen, birchForestVillageGen, taigaVillageGen, coldTaigaVillageGen, megaTaigaVillageGen, jungleVillageGen, swampVillageGen, mesaVillageGen, mushroomVillageGen, icePlainsVillageGen;
	
	public static void init(File configFile){
		config = new Configuration(configFile);
		try{
		config.load();
	   	// The long descriptive text is the property key itself, so rewording it creates a new
	   	// entry.
	   	villageDistance = config.get("Customization", "Village Distance - 32 is vanilla, 16 is more common, 8 is extremely common, 4 is just insane.", villageDistance).getInt();
	   	// Values below 4 are raised to 4, e.g. 2 becomes 4; no upper bound is applied.
	   	if(villageDistance<4){
            villageDistance=4;
	   	}
		// New entries default to true; getBoolean(false) returns false only when the stored text
		// is not a valid boolean.
		oceanVillageGen = config.get("Villages To Generate", "Ocean", true).getBoolean(false);
		extremeHillsVillageGen = config.get("Villages To Generate", "Extreme Hills", true).getBoolean(false);
		forestVillageGen = config.get("Villages To Generate", "Forest", true).getBoolean(false);
		roofedForestVillageGen = config.get("Villages To Generate", "Roofed Forest", true).getBoolean(false);
		birchForestVillageGen = config.get("Villages To Generate", "Birch Forest", true).getBoolean(false);
		taigaVillageGen = config.get("Villages To Generate", "Taiga", true).getBoolean(false);
		coldTaigaVillageGen = config.get("Villages To Generate", "Cold Taiga", true).getBoolean(false);
		megaTaigaVillageGen = config.get("Villages To Generate", "Mega Taiga", true).getBoolean(false);
		jungleVillageGen = config.get("Villages To Generate", "Jungle", true).getBoolean(false);
		swampVillageGen = config.get("Villages To Generate", "Swamp", true).getBoolean(false);
		mesaVillageGen = config.get("Villages To Generate", "Mesa", true).getBoolean(false);
		mushroomVillageGen = config.get("Villages To Generate", "Mushroom", true).getBoolean(false);
		icePlainsVillageGen = config.get("Villages To Generate", "Ice Plains/Mountains", true).getBoolean(false); 
		FMLCommonHandler.instance().getFMLLogger().log(Level.INFO, "[MoVillages] Generated Village Customization Config!");
	}
	catch (Exception e){
		// Fields not yet read when the exception occurs keep their previous values.
		FMLLog.log(Level.ERROR, e, "Mo Villages has had a problem loading its configuration");
	}
	finally {
			// On a first run the defaults added by get() mark the configuration changed, so the
			// file is written out.
			if (config.hasChanged()){
				config.save();
			}
	  	}
	}
}
