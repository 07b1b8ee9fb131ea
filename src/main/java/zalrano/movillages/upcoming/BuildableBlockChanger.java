package zalrano.movillages.upcoming;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;

import zalrano.movillages.IBlockChanger;

/**
 * A changer built from rules, each a condition and a change. Rules are tried in the order they
 * were added; the first matching rule whose change gives a state wins.
 */
public class BuildableBlockChanger implements IBlockChanger {

	public interface ICondition {
		boolean matches(IBlockState starting);
	}

	public interface IChange {
		IBlockState change(IBlockState starting);
	}

	/**
	 * Parallel lists: rule i is conditions[i] with changes[i], and addChange keeps both the same
	 * length.
	 */
	private List<ICondition> conditions = new ArrayList<ICondition>();
	private List<IChange> changes = new ArrayList<IChange>();

	public void addChange(ICondition condition, IChange change){
		this.conditions.add(condition);
		this.changes.add(change);
	}

	@Override
	public IBlockState getBlockChange(IBlockState original){
		for(int i=0;i<conditions.size();i++){
			if(conditions.get(i).matches(original)){
				// a matching rule may still give null (a "use" of a biome with no rule for the block)
				IBlockState changed = changes.get(i).change(original);
				if(changed!=null){return changed;}
			}
		}
		// Null when no rule matches or every matching change gave null, and the original block
		// stays.
		return null;
	}
}
