package zalrano.movillages;

import net.minecraft.block.state.IBlockState;

/**
 * Gives the block a village should use in a biome instead of the one it asks for.
 */
public interface IBlockChanger {
	/**
	 * The state to use instead of original, or null to leave original as it is.
	 */
	IBlockState getBlockChange(IBlockState original);
}
