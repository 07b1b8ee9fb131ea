// Stand-in for Forge's MinecraftForge: the terrain generation event bus.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
	public static final EventBus TERRAIN_GEN_BUS = new EventBus();
}
