package zalrano.movillages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import net.minecraft.world.biome.BiomeGenBase;

/**
 * Maps biome names to a canonical name through redirects, and canonical names to block changers.
 * The maps are only filled by afterModInit, so lookups before then find nothing.
 */
public class MoVillagesBiomeManager {

	public static final MoVillagesBiomeManager INSTANCE = new MoVillagesBiomeManager();
	public static void init(){StandardChangerSetup.register();}
	
	private List<Callable> redirectRegistrationRequests = new ArrayList<Callable>();
	private List<Callable> changerRegistrationRequests = new ArrayList<Callable>();

	/**
	 * Requests are only run by afterModInit, so one registered after it has run is never called.
	 */
	public void registerRedirectRegistrationRequest(Callable request){
		if(request==null){throw new NullPointerException();}
		this.redirectRegistrationRequests.add(request);
	}
	
	public void registerChangerRegistrationRequest(Callable request){
		if(request==null){throw new NullPointerException();}
		this.changerRegistrationRequests.add(request);
	}
	
	private boolean postInitializedAlready = false;
	/**
	 * The order matters. Every biome first redirects to itself, then redirect requests overwrite
	 * entries, then chains are flattened. Only after that do changer requests run, because
	 * addChanger needs a name that is already canonical.
	 */
	public void afterModInit(){
		if(postInitializedAlready){return;}
		postInitializedAlready=true;
		
		for(BiomeGenBase eachBiome : BiomeGenBase.func_150565_n()){
			if(eachBiome!=null){
				String eachBiomeName = eachBiome.field_76791_y;
				biomeRedirects.put(eachBiomeName, eachBiomeName);
			}
		}
		
		this.processRegistrationRequests(this.redirectRegistrationRequests);
		factorRedirects();//cleans up biome redirects so that nested requests are corrected
		this.processRegistrationRequests(this.changerRegistrationRequests);
	}
	/**
	 * A failing request is logged and skipped, so the remaining requests still run.
	 */
	private void processRegistrationRequests(List<Callable> requests){
		for(Callable each : requests){
			try {each.call();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Flattens chains so each name maps straight to its final target: A->B, B->C, C->C becomes
	 * A->C, B->C, C->C. A walk stops early once it reaches a name already done.
	 */
	private void factorRedirects(){//ensures that nested redirect requests are corrected
		Map<String, String> requested = new HashMap<String, String>(this.biomeRedirects);
		biomeRedirects.clear();
		for(Map.Entry<String, String> eachRedirect : requested.entrySet()){
			final String from = eachRedirect.getKey();
			if(biomeRedirects.containsKey(from)){continue;}
			List<String> passing = new ArrayList<String>();
			String redirectedTo = determineRedirect(from, requested, passing);
			for(String eachFrom : passing){
				if(biomeRedirects.containsKey(eachFrom)){break;}//break out since the rest of the chain is already done
				biomeRedirects.put(eachFrom, redirectedTo);
			}
		}
	}
	/**
	 * Records every name visited, in order, so the caller can point all of them at the final name.
	 * The walk ends at a name that maps to itself or to nothing.
	 */
	private String determineRedirect(String from, Map<String, String> redirects, List<String> passingThrough){
		passingThrough.add(from);
		String redirectedTo = redirects.get(from);
		if(redirectedTo!=null && !redirectedTo.equals(from)){
			return determineRedirect(redirectedTo, redirects, passingThrough);
		}else{
			return from;
		}
	}
	
	public void addRedirect(String biomeFrom, String biomeTo){
		this.biomeRedirects.put(biomeFrom, biomeTo);
	}
	
	public void addChanger(String forBiome, IBlockChanger changer){
		// Only canonical names may hold a changer. A redirected name, or one the manager doesn't
		// know (its redirect is null), throws; a null name throws NullPointerException.
		if(!forBiome.equals(getRedirect(forBiome))){throw new IllegalStateException();}
		this.changers.put(forBiome, changer);
	}
	
	
	
	
	
	
	
	
	
	
	private HashMap<String,String> biomeRedirects = new HashMap<String,String>();
	private HashMap<String,IBlockChanger> changers = new HashMap<String,IBlockChanger>();
	
	/**
	 * this gets the "real" biome that the convertor will relate to, based on the expected settings of the biome
	 */
	public String getRedirect(BiomeGenBase biome){
		return this.getRedirect(biome.field_76791_y);
	}
	/**
	 * this gets the "real" biome that the convertor will relate to, based on the expected settings of the biome
	 */
	public String getRedirect(String from){
		return this.biomeRedirects.get(from);
	}
	/**
	 * this gets the correct IBlockChanger for the biome (BiomeGenBase's name as a String)
	 */
	public IBlockChanger getChanger(String from){
		// An unknown name redirects to null, which finds no changer.
		String redirectedName = this.getRedirect(from);
		return this.changers.get(redirectedName);
	}
	/**
	 * this gets the correct IBlockChanger for the biome
	 */
	public IBlockChanger getChanger(BiomeGenBase biome){
		String redirectedName = this.getRedirect(biome);
		return this.changers.get(redirectedName);
	}
	
}
