// Stand-in for Minecraft 1.8's Block: the vanilla blocks that village pieces and the replacement
// file name, each with the states of meta 0 to 15. No block behaviour of any kind.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.ResourceLocation;

public class Block {
	public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<ResourceLocation, Block>();

	static {
		for (String name : new String[] { "log", "log2", "planks", "oak_stairs", "spruce_stairs", "birch_stairs",
				"jungle_stairs", "dark_oak_stairs", "cobblestone", "gravel" }) {
			field_149771_c.register(new ResourceLocation(name), new Block());
		}
	}

	/**
	 * Sixteen distinct states per block, unlike Minecraft, where the block's properties decide its
	 * states.
	 */
	private final State[] states = new State[16];

	private Block() {
		for (int meta = 0; meta < 16; meta++) {
			states[meta] = new State(meta);
		}
	}

	/** the default state, meta 0 */
	public IBlockState func_176223_P() {
		return states[0];
	}

	/** the state of a meta value */
	public IBlockState func_176203_a(int meta) {
		return states[meta];
	}

	/** the meta value of a state */
	public int func_176201_c(IBlockState state) {
		return ((State) state).meta;
	}

	private class State implements IBlockState {
		private final int meta;

		State(int meta) {
			this.meta = meta;
		}

		@Override
		public Block func_177230_c() {
			return Block.this;
		}

		@Override
		public String toString() {
			return field_149771_c.func_177774_c(Block.this) + ":" + meta;
		}
	}
}
