// Stand-in for Minecraft 1.8's MapGenBase: the type of the generators that InitMapGenEvent carries.
package net.minecraft.world.gen;

public class MapGenBase {
}
