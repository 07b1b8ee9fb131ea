// Stand-in for Minecraft 1.8's IBlockState: a block with one of its states.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
	/** the block of this state */
	Block func_177230_c();
}
