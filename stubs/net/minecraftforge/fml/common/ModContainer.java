// Stand-in for FML's ModContainer: a loaded mod.
package net.minecraftforge.fml.common;

/**
 * Unlike FML, where ModContainer is an interface, this stub is a class holding only the mod object
 * and its metadata.
 */
public class ModContainer {
	private final Object mod;
	private final ModMetadata metadata;

	ModContainer(Object mod, ModMetadata metadata) {
		this.mod = mod;
		this.metadata = metadata;
	}

	public String getName() {
		return metadata.name;
	}

	public Object getMod() {
		return mod;
	}

	public ModMetadata getMetadata() {
		return metadata;
	}
}
