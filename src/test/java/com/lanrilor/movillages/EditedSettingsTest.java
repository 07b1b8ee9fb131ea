/*
 * Writes a settings file with a too-small village distance and an invalid group flag, loads the
 * mod against it, then asks for a village generator and checks its spacing and the village spawn
 * biomes.
 */
package com.lanrilor.movillages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.structure.MapGenVillage;
import net.minecraftforge.event.terraingen.InitMapGenEvent;
import net.minecraftforge.fml.common.Loader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A later start, with a settings file that a user edited. */
public class EditedSettingsTest {
	@Rule
	public TemporaryFolder configFolder = new TemporaryFolder();

	@Test
	public void editedSettingsAreReadClampedAndTurnGroupsOff() throws Exception {
		// loadMod hands the config root to pre-initialization as its config directory, so the file
		// has to sit at this path under it.
		File settings = new File(configFolder.getRoot(), "MoVillages/VillageDistance.cfg");
		settings.getParentFile().mkdirs();
		// A key runs up to the first "=", and Configuration.get matches keys exactly, so this long
		// key has to equal the mod's own or it counts as missing and gets its default; "maybe" is
		// neither true nor false.
		Files.write(settings.toPath(), ("[Customization]\nVillage Distance - 32 is vanilla, 16 is more common, 8 is extremely common, 4 is just insane.=2\n"
				+ "[Villages To Generate]\nOcean=false\nForest=maybe\nTaiga=true\n").getBytes(StandardCharsets.UTF_8));
		Loader.instance().loadMod(MoVillages.class.getName(), configFolder.getRoot());

		MapGenVillage village = MoVillagesTest.initVillageGen(InitMapGenEvent.EventType.VILLAGE, new MapGenVillage(), null);
		// The written distance of 2 is expected to come out raised to 4.
		assertEquals(4, village.getDistance());
		assertEquals(1, village.getMinimumSeparation());
		for (BiomeGenBase off : new BiomeGenBase[] { BiomeGenBase.field_76771_b, BiomeGenBase.field_150575_M, BiomeGenBase.field_76776_l,
				BiomeGenBase.field_76767_f, BiomeGenBase.field_76785_t }) {
			assertFalse(off.field_76791_y, MapGenVillage.villageSpawnBiomes.contains(off));
		}
		assertTrue(MapGenVillage.villageSpawnBiomes.contains(BiomeGenBase.field_76768_g));
		assertTrue(MapGenVillage.villageSpawnBiomes.contains(BiomeGenBase.field_150589_Z));
	}
}
