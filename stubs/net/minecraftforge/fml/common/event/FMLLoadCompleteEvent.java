// Stand-in for FML's load-complete event.
package net.minecraftforge.fml.common.event;

public class FMLLoadCompleteEvent {
}
