// Stand-in for Minecraft 1.8's dedicated server, the start of the mod here. It does FML's part
// (Loader) for the @Mod class named first, with the config folder named second, asks the mod about a
// client with the same mods, then plays the world generation events that reach the mod: a village
// generator is set up, and for each further argument "Biome Name=block[:meta]" a village piece in
// that biome asks which block to place. It prints what the mod made of each.
package net.minecraft.server;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.structure.MapGenVillage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.BiomeEvent;
import net.minecraftforge.event.terraingen.InitMapGenEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

public class MinecraftServer {
	/**
	 * Unlike Minecraft's server main, this starts no world and serves no players.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length < 2) {
			System.err.println("usage: MinecraftServer <@Mod class> <config folder> [\"Biome Name=block[:meta]\" ...]");
			System.exit(2);
		}
		// the mod's INFO lines print too (log4j's default shows ERROR and worse)
		System.setProperty("org.apache.logging.log4j.level", "INFO");
		ModContainer container = Loader.instance().loadMod(args[0], new File(args[1]));
		ModMetadata metadata = container.getMetadata();
		System.out.println("Mod: " + metadata.name + " " + metadata.version);
		System.out.println("Authors: " + String.join(", ", metadata.authorList));
		System.out.println("Description: " + metadata.description);
		Map<String, String> mods = new HashMap<String, String>();
		for (ModContainer each : Loader.instance().getActiveModList()) {
			mods.put(each.getMetadata().modId, each.getMetadata().version);
		}
		System.out.println("Network check, a client with the same mods: " + Loader.instance().checkNetwork(container, mods, Side.CLIENT));
		System.out.println("Village spawn biomes: " + MapGenVillage.villageSpawnBiomes);

		InitMapGenEvent mapGen = new InitMapGenEvent(InitMapGenEvent.EventType.VILLAGE, new MapGenVillage());
		MinecraftForge.TERRAIN_GEN_BUS.post(mapGen);
		MapGenVillage village = (MapGenVillage) mapGen.newGen;
		System.out.println("Village distance: " + village.getDistance() + ", minimum separation: " + village.getMinimumSeparation());

		for (int i = 2; i < args.length; i++) {
			String[] biomeAndBlock = args[i].split("=", 2);
			String blockName = biomeAndBlock[1];
			int meta = 0;
			int colon = blockName.lastIndexOf(':');
			if (colon >= 0 && blockName.substring(colon + 1).matches("\\d+")) {
				meta = Integer.parseInt(blockName.substring(colon + 1));
				blockName = blockName.substring(0, colon);
			}
			Block block = Block.field_149771_c.func_82594_a(new ResourceLocation(blockName));
			BiomeGenBase biome = biomeNamed(biomeAndBlock[0]);
			if (block == null || biome == null) {
				System.out.println(args[i] + ": no such " + (block == null ? "block" : "biome"));
				continue;
			}
			BiomeEvent.GetVillageBlockID event = new BiomeEvent.GetVillageBlockID(biome, block.func_176203_a(meta));
			MinecraftForge.TERRAIN_GEN_BUS.post(event);
			IBlockState placed = event.getResult() == Event.Result.DENY ? event.replacement : event.original;
			System.out.println(biome + ": " + event.original + " -> " + placed);
		}
	}

	private static BiomeGenBase biomeNamed(String name) {
		for (BiomeGenBase biome : BiomeGenBase.func_150565_n()) {
			if (biome != null && biome.field_76791_y.equals(name)) {
				return biome;
			}
		}
		return null;
	}
}
