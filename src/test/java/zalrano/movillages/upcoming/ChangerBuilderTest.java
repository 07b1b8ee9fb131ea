/*
 * Feeds snippets of the replacement format to the parser and reads back what it registers on the
 * shared MoVillagesBiomeManager.INSTANCE. Lines starting "- " name required mods and ";" lines are
 * comments. One tab opens a biome, and two tabs a rule or a "use". Each test names its own biomes,
 * since the singleton keeps registrations from one test to the next.
 */
package zalrano.movillages.upcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static zalrano.movillages.BlockReplacementTest.state;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.block.state.IBlockState;

import org.junit.BeforeClass;
import org.junit.Test;

import zalrano.movillages.MoVillagesBiomeManager;

public class ChangerBuilderTest {
	@BeforeClass
	public static void everyBiomeIsCanonical() {
		MoVillagesBiomeManager.INSTANCE.afterModInit();
	}

	/** reads the text as StandardChangerSetup reads the shipped file: from a stream */
	private static void parse(String text) {
		ChangerBuilder.parseAndRegister(new BufferedReader(new InputStreamReader(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)))));
	}

	private static IBlockState change(String biome, IBlockState original) {
		return MoVillagesBiomeManager.INSTANCE.getChanger(biome).getBlockChange(original);
	}

	@Test
	public void theEndingSideTakesAMetaKeepOrDefault() {
		// Trace: planks meta 2 gives log meta 3, but planks meta 0 matches no rule, so the result
		// is null. Oak stairs keep their meta, 5 to 5, and log of any meta becomes log2 meta 0.
		parse("- minecraft\n; a comment\n;\n\tTaiga\n\t\tplanks meta 2 -> log meta 3\n\t\toak_stairs -> spruce_stairs meta keep\n\t\tlog -> log2 meta default\n");
		assertEquals(state("log", 3), change("Taiga", state("planks", 2)));
		assertNull(change("Taiga", state("planks", 0)));
		assertEquals(state("spruce_stairs", 5), change("Taiga", state("oak_stairs", 5)));
		assertEquals(state("log2", 0), change("Taiga", state("log", 7)));
	}

	@Test
	public void aRuleWithNoEndingBlockChangesOnlyTheMeta() {
		parse("\tBirch Forest\n\t\tgravel -> meta 4\n\t\tlog -> meta keep\n\t\tplanks -> meta default\n");
		assertEquals(state("gravel", 4), change("Birch Forest", state("gravel", 1)));
		assertEquals(state("log", 6), change("Birch Forest", state("log", 6)));
		assertEquals(state("planks", 0), change("Birch Forest", state("planks", 3)));
	}

	@Test
	public void useLooksUpTheOtherBiomeWhenTheBlockChanges() {
		// Mesa is parsed after Jungle, yet its rule still applies, so a "use" is looked up when a
		// block is changed. Planks matches none of Jungle's own rules, so that answer comes from
		// Mesa.
		parse("\tJungle\n\t\tuse Mesa\n\t\tuse Beach\n\t\tlog -> log meta 3\n");
		parse("\tMesa\n\t\tplanks -> planks meta 4\n");
		assertEquals(state("planks", 4), change("Jungle", state("planks", 0)));
		assertEquals(state("log", 3), change("Jungle", state("log", 0)));
	}

	@Test
	public void entriesUnderAnUnmetRequirementAreSkipped() {
		// SomeOtherMod isn't loaded, so Swampland is skipped. " Minecraft ", with its spaces and
		// capital, still counts as met.
		parse("- minecraft, SomeOtherMod\n\tSwampland\n\t\tplanks -> log\n-  Minecraft \n\tSavanna\n\t\tplanks -> log\n");
		assertNull(MoVillagesBiomeManager.INSTANCE.getChanger("Swampland"));
		assertEquals(state("log", 0), change("Savanna", state("planks", 0)));
	}

	@Test
	public void aBadLineRegistersNothingFromItsInputAndThrows() {
		// Three bad inputs: meta 16 after an earlier valid Forest entry, a rule before any biome,
		// and "keep" on the starting side. Each must throw and leave Forest unregistered.
		for (String bad : new String[] { "\tForest\n\t\tplanks -> log\n\tDeep Ocean\n\t\tplanks -> planks meta 16\n",
				"\t\tplanks -> log\n\tForest\n\t\tplanks -> log\n", "\tForest\n\t\tplanks meta keep -> log\n" }) {
			try {
				parse(bad);
				// fail throws AssertionError, not a RuntimeException, so it escapes the catch
				// below.
				fail(bad);
			} catch (RuntimeException expected) {
				assertNull(MoVillagesBiomeManager.INSTANCE.getChanger("Forest"));
			}
		}
	}
}
