/*
 * Loads the mod with an empty config folder, then posts village block requests on the terrain bus
 * as a village piece would, and checks which replacement, if any, the mod puts on each.
 */
package zalrano.movillages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanrilor.movillages.MoVillages;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.BiomeEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.Event;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The shipped replacement file, as the villages of a started server see it. */
public class BlockReplacementTest {
	@ClassRule
	public static TemporaryFolder configFolder = new TemporaryFolder();

	/**
	 * A name with no prefix means "minecraft:". The stub keeps one state object per meta, so the
	 * same block and meta give the same object, and that is what assertEquals compares here.
	 */
	public static IBlockState state(String block, int meta) {
		return Block.field_149771_c.func_82594_a(new ResourceLocation(block)).func_176203_a(meta);
	}

	private static BiomeEvent.GetVillageBlockID ask(BiomeGenBase biome, IBlockState original) {
		BiomeEvent.GetVillageBlockID event = new BiomeEvent.GetVillageBlockID(biome, original);
		MinecraftForge.TERRAIN_GEN_BUS.post(event);
		return event;
	}

	@Test
	public void villagesUseTheirCanonicalBiomesBlocks() throws Exception {
		Loader.instance().loadMod(MoVillages.class.getName(), configFolder.getRoot());
		// Taiga M sits at Taiga's ID plus 128, which is slot 133.
		BiomeGenBase taigaM = BiomeGenBase.func_150565_n()[BiomeGenBase.field_76768_g.field_76756_M + 128];

		BiomeEvent.GetVillageBlockID stairs = ask(taigaM, state("oak_stairs", 2));
		// DENY is what tells the village to place the replacement instead of the original.
		assertEquals(Event.Result.DENY, stairs.getResult());
		assertEquals(state("spruce_stairs", 2), stairs.replacement);
		assertEquals(state("planks", 1), ask(BiomeGenBase.field_150578_U, state("planks", 0)).replacement);

		// Plains planks and Taiga M gravel are expected to stay as asked, with no DENY and no
		// replacement.
		for (BiomeEvent.GetVillageBlockID unchanged : new BiomeEvent.GetVillageBlockID[] {
				ask(BiomeGenBase.field_76772_c, state("planks", 0)), ask(taigaM, state("gravel", 0)) }) {
			assertEquals(Event.Result.DEFAULT, unchanged.getResult());
			assertNull(unchanged.replacement);
		}
	}
}
