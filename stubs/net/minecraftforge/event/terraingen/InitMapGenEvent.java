// Stand-in for Forge's InitMapGenEvent: posted when a world sets up a structure or cave generator;
// a handler may put another generator in newGen.
package net.minecraftforge.event.terraingen;

import net.minecraft.world.gen.MapGenBase;
import net.minecraftforge.fml.common.eventhandler.Event;

public class InitMapGenEvent extends Event {
	/**
	 * Forge has more, like STRONGHOLD.
	 */
	public enum EventType {
		CAVE, VILLAGE
	}

	public final EventType type;
	public final MapGenBase originalGen;
	public MapGenBase newGen;

	public InitMapGenEvent(EventType type, MapGenBase original) {
		this.type = type;
		this.originalGen = original;
		this.newGen = original;
	}
}
