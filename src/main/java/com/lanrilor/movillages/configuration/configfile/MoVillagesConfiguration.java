/*
 * Builds the village config file path and passes it to the loader.
 */
package com.lanrilor.movillages.configuration.configfile;

import java.io.File;

public class MoVillagesConfiguration {
	public static File villageDistanceConfigFile;

	public static void init(String configpath) {
		// Create the config file
		villageDistanceConfigFile = new File(configpath + "VillageDistance.cfg");
		MoVillagesConfigurationVillage.init(villageDistanceConfigFile);
	}
}
