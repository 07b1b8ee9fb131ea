/*
 * Reads a text description of block replacements per biome and registers one changer per biome
 * with the biome manager. Text after a semicolon is ignored. Unindented lines list required mods,
 * single-tab lines name a biome, and double-tab lines give a "start -> end" rule or "use
 * otherBiome". Rules collect into the current biome's changer, and changers are registered only
 * after the whole reader has been parsed. Any parse error is rethrown as a RuntimeException, and
 * the reader is closed in the finally block.
 */
package zalrano.movillages.upcoming;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;

import zalrano.movillages.IBlockChanger;
import zalrano.movillages.MoVillagesBiomeManager;
import zalrano.movillages.upcoming.BuildableBlockChanger.IChange;
import zalrano.movillages.upcoming.BuildableBlockChanger.ICondition;

public class ChangerBuilder {
	public static void parseAndRegister(BufferedReader in){
		Collection<String> modNames = new HashSet();
		for(ModContainer modc : Loader.instance().getActiveModList()){
			// Mods are matched by trimmed, lowercased display name, the same form used for the
			// requirement entries below.
			modNames.add(modc.getName().trim().toLowerCase());
		}
		// Counted as present so requirement lists may name it alongside real mods.
		modNames.add("minecraft");
		
		// Matches every state, so for "use" lines the other biome's changer decides whether
		// anything changes.
		final ICondition alwaysCondition = new BuildableBlockChanger.ICondition(){
			@Override
			public boolean matches(IBlockState starting) {
				return true;
			}};
		try{
			Map<String,BuildableBlockChanger> parsed = new HashMap();
			String biome = null;
			BuildableBlockChanger changer = null;
			// Starts true so entries before any requirement line are kept; each requirement line
			// recomputes it.
			boolean meetsRequirements = true;
			while(in.ready()){
				// A line that is only a comment becomes empty and is skipped.
				String line = in.readLine().split(";", 2)[0];//;starts comments
				if(line.isEmpty()) continue;
				
				if(line.startsWith("\t")){
					// While requirements are unmet, biome headers are skipped too, so biome and
					// changer keep their earlier values.
					if(meetsRequirements){
						if(line.startsWith("\t\t")){
							// A rule before any biome header fails the whole parse; once biome is
							// set, changer is non-null.
							if(biome==null)throw new Exception();
							if(line.startsWith("\t\tuse ")){
								final String useBiome = line.substring("\t\tuse ".length());
								// The other biome's changer is looked up each time a block is
								// changed, not now, so it can be registered after this one or from
								// another file. A biome with no changer gives no change.
								changer.addChange(alwaysCondition, new IChange(){
									@Override
									public IBlockState change(IBlockState starting) {
										IBlockChanger useChanger = MoVillagesBiomeManager.INSTANCE.getChanger(useBiome);
										return useChanger==null ? null : useChanger.getBlockChange(starting);
									}});
							}else{
								line = line.trim();
								if(line.isEmpty())continue;
								// Exactly one "->" is required, e.g. "log meta 0 -> planks meta
								// keep" matches log with meta 0 and gives planks with meta 0.
								String[] blockInfo = line.split("->");
								if(blockInfo.length==2){
									String[] blockNames = new String[2];//[0] is the starting block name and [1] is the ending block name
									int[] metas = new int[2];//[0] is the starting block meta and [1] is the ending block meta; -1 means default, -2 means keep
									for(int i=0;i<2;i++){
										metas[i]=-1;
										String[] part = blockInfo[i].split(" meta ");//[0] is the block name,and [1] is the block meta
										if (part.length>2)throw new Exception("Invalid block information segment: "+blockInfo[i]);
										String name = part[0].trim();
										// An empty ending name leaves blockNames[1] null, which means
										// the change keeps the starting block and only alters its
										// meta.
										if(name.isEmpty()){
											if(i==0)throw new Exception("Invalid block information segment (must delare starting block name)");
										}else{
											// Going through ResourceLocation normalizes the name,
											// so it compares equal to the string form used in the
											// conditions below.
											blockNames[i]=new ResourceLocation(name).toString();
										}
										if (part.length==2){
											String metaText = part[1].trim();
											if(metaText.equalsIgnoreCase("keep")){
												if(i!=1)throw new Exception("Invalid block information segment (cannot use 'meta keep' on starting block info)");
												metas[i]=-2;
											}else if(!metaText.equalsIgnoreCase("default")){
												// A non-numeric value throws NumberFormatException,
												// which also aborts the parse.
												int meta = Integer.parseInt(metaText);
												if(meta>15||meta<0)throw new Exception("Invalid block information segment (out of range meta value)");
												metas[i]=meta;
											}
										}
									}
									final String startBlock = blockNames[0];
									final int startingMeta = metas[0];
									ICondition condition;
									// With the default start meta (-1), any state of the named
									// block matches; otherwise its meta must equal startingMeta
									// too.
									if(startingMeta==-1){
										condition = new ICondition(){

											@Override
											public boolean matches(IBlockState starting) {
												return ((ResourceLocation)Block.field_149771_c.func_177774_c(starting.func_177230_c())).toString().equals(startBlock);
											}};
									}else{
										condition = new ICondition(){

											@Override
											public boolean matches(IBlockState starting) {
												Block block= starting.func_177230_c();
												return ((ResourceLocation)Block.field_149771_c.func_177774_c(block)).toString().equals(startBlock) && 
														block.func_176201_c(starting)==startingMeta;
											}};
									}
									final String endingBlock = blockNames[1];
									IChange change;
									final int endingMeta = metas[1];
									// With no ending name, the starting block is kept: "keep"
									// returns the state unchanged, "default" gives the block's
									// default state, and a number sets that meta.
									if(endingBlock==null){
										if(endingMeta==-2){
											change = new IChange(){

												@Override
												public IBlockState change(IBlockState starting) {
													return starting;
												}};
										}else
										if(endingMeta==-1){
											change = new IChange(){

												@Override
												public IBlockState change(IBlockState starting) {
													return starting.func_177230_c().func_176223_P();
												}};
										}else{
											change = new IChange(){

												@Override
												public IBlockState change(IBlockState starting) {
													return starting.func_177230_c().func_176203_a(endingMeta);
												}};
										}
									}else{
										// The ending block is looked up on each change rather than
										// at parse time.
										final ResourceLocation endingBlockResourceLocation = new ResourceLocation(endingBlock);
										if(endingMeta==-1){
											change = new IChange(){

												@Override
												public IBlockState change(IBlockState starting) {
													return ((Block)Block.field_149771_c.func_82594_a(endingBlockResourceLocation)).func_176223_P();
												}};
										}else
										if(endingMeta==-2){
											change = new IChange(){

												@Override
												public IBlockState change(IBlockState starting) {
													Block startingBlock = starting.func_177230_c();
													// "keep" copies the starting state's meta onto the
													// ending block.
													return ((Block)Block.field_149771_c.func_82594_a(endingBlockResourceLocation)).func_176203_a(startingBlock.func_176201_c(starting));
												}};
										}else{
											change = new IChange(){

												@Override
												public IBlockState change(IBlockState starting) {
													return ((Block)Block.field_149771_c.func_82594_a(endingBlockResourceLocation)).func_176203_a(endingMeta);
												}};
										}
									}
									changer.addChange(condition, change);
								}else throw new Exception("Invalid number of block infomation segments");
							}
						}else{
							// A repeated biome header, even in another requirement section,
							// extends the same changer.
							biome = line.substring(1);
							if(parsed.containsKey(biome))changer = parsed.get(biome);
							else parsed.put(biome, changer = new BuildableBlockChanger());
						}
					}
				}else{
					//unindented lines list the mods required by the following entries
					String[] requires = line.substring(2).split(",");
					meetsRequirements=true;
					for(String each : requires){
						if(!modNames.contains(each.trim().toLowerCase())){
							meetsRequirements=false;
							break;
						}
					}
				}
			}
			// Registration happens only here, so an error anywhere in the input registers nothing
			// from it.
			for(Entry<String,BuildableBlockChanger> each : parsed.entrySet()){
				MoVillagesBiomeManager.INSTANCE.addChanger(each.getKey(), each.getValue());
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				// A close failure is only printed, so it does not replace an exception thrown
				// above.
				e.printStackTrace();
			}
		}
	}
}
