// Stand-in for FML's mod-disabled event.
package net.minecraftforge.fml.common.event;

public class FMLModDisabledEvent {
}
