// Stand-in for FML's pre-initialization event: the config folder and the mod's metadata.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.ModMetadata;

public class FMLPreInitializationEvent {
	private final File configDirectory;
	private final ModMetadata metadata;

	public FMLPreInitializationEvent(File configDirectory, ModMetadata metadata) {
		this.configDirectory = configDirectory;
		this.metadata = metadata;
	}

	public ModMetadata getModMetadata() {
		return metadata;
	}

	public File getModConfigurationDirectory() {
		return configDirectory;
	}
}
