/*
 * Queues two deferred jobs with MoVillagesBiomeManager: one adds biome-name redirects, the other
 * loads block replacements from a bundled text file. The manager's afterModInit runs all redirect
 * jobs, then flattens redirect chains, then runs changer jobs, so by the time the file is parsed
 * each name maps straight to its final target. Neither job catches anything; the manager prints
 * any exception and moves on to the next job.
 */
package zalrano.movillages;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;

import net.minecraft.world.biome.BiomeGenBase;

import zalrano.movillages.upcoming.ChangerBuilder;

public class StandardChangerSetup {
	
	/**
	 * Only queues the jobs, and nothing runs until afterModInit; each call queues them again.
	 */
	public static void register(){
		MoVillagesBiomeManager.INSTANCE.registerRedirectRegistrationRequest(new Callable(){

			@Override
			public Object call() throws Exception {
				//ensuring that particular biome names redirect to the vanilla reference
				BiomeGenBase[] biomeArray = BiomeGenBase.func_150565_n();
				
				// Each call maps one biome's field_76791_y string to another's, overwriting the
				// identity entry that afterModInit stored for every biome before this job runs;
				// here field_76783_v and field_150580_W share the target field_76770_e.
				MoVillagesBiomeManager.INSTANCE.addRedirect(BiomeGenBase.field_76783_v.field_76791_y, BiomeGenBase.field_76770_e.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(BiomeGenBase.field_150580_W.field_76791_y, BiomeGenBase.field_76770_e.field_76791_y);
				// These lines index the biome array at a biome's field_76756_M plus 128 and
				// redirect that entry's name; a value of 3 would read biomeArray[131].
				MoVillagesBiomeManager.INSTANCE.addRedirect(biomeArray[BiomeGenBase.field_76770_e.field_76756_M+128].field_76791_y, BiomeGenBase.field_76770_e.field_76791_y);
				// This entry targets field_150580_W, which is itself redirected to field_76770_e
				// above; factorRedirects follows the chain, so the entry ends at field_76770_e.
				MoVillagesBiomeManager.INSTANCE.addRedirect(biomeArray[BiomeGenBase.field_150580_W.field_76756_M+128].field_76791_y, BiomeGenBase.field_150580_W.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(biomeArray[BiomeGenBase.field_76780_h.field_76756_M+128].field_76791_y, BiomeGenBase.field_76780_h.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(BiomeGenBase.field_76792_x.field_76791_y, BiomeGenBase.field_76782_w.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(BiomeGenBase.field_150574_L.field_76791_y, BiomeGenBase.field_76782_w.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(biomeArray[BiomeGenBase.field_76782_w.field_76756_M+128].field_76791_y, BiomeGenBase.field_76782_w.field_76791_y);
				// Same chain: field_150574_L points to field_76782_w, so this entry resolves to
				// field_76782_w.
				MoVillagesBiomeManager.INSTANCE.addRedirect(biomeArray[BiomeGenBase.field_150574_L.field_76756_M+128].field_76791_y, BiomeGenBase.field_150574_L.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(BiomeGenBase.field_76785_t.field_76791_y, BiomeGenBase.field_76767_f.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(biomeArray[BiomeGenBase.field_76767_f.field_76756_M+128].field_76791_y, BiomeGenBase.field_76767_f.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(BiomeGenBase.field_150582_Q.field_76791_y, BiomeGenBase.field_150583_P.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(biomeArray[BiomeGenBase.field_150583_P.field_76756_M+128].field_76791_y, BiomeGenBase.field_150583_P.field_76791_y);
				// field_150582_Q points to field_150583_P, so this entry ends at field_150583_P.
				MoVillagesBiomeManager.INSTANCE.addRedirect(biomeArray[BiomeGenBase.field_150582_Q.field_76756_M+128].field_76791_y, BiomeGenBase.field_150582_Q.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(biomeArray[BiomeGenBase.field_76768_g.field_76756_M+128].field_76791_y, BiomeGenBase.field_76768_g.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(BiomeGenBase.field_76784_u.field_76791_y, BiomeGenBase.field_150578_U.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(biomeArray[BiomeGenBase.field_150578_U.field_76756_M+128].field_76791_y, BiomeGenBase.field_150578_U.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(BiomeGenBase.field_150579_T.field_76791_y, BiomeGenBase.field_150584_S.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(biomeArray[BiomeGenBase.field_150584_S.field_76756_M+128].field_76791_y, BiomeGenBase.field_150584_S.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(BiomeGenBase.field_150587_Y.field_76791_y, BiomeGenBase.field_150588_X.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(biomeArray[BiomeGenBase.field_150588_X.field_76756_M+128].field_76791_y, BiomeGenBase.field_150588_X.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(biomeArray[BiomeGenBase.field_150587_Y.field_76756_M+128].field_76791_y, BiomeGenBase.field_150587_Y.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(BiomeGenBase.field_76775_o.field_76791_y, BiomeGenBase.field_76774_n.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(biomeArray[BiomeGenBase.field_76774_n.field_76756_M+128].field_76791_y, BiomeGenBase.field_76774_n.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(biomeArray[BiomeGenBase.field_150585_R.field_76756_M+128].field_76791_y, BiomeGenBase.field_150585_R.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(BiomeGenBase.field_76788_q.field_76791_y, BiomeGenBase.field_76789_p.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(BiomeGenBase.field_150608_ab.field_76791_y, BiomeGenBase.field_150589_Z.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(BiomeGenBase.field_150607_aa.field_76791_y, BiomeGenBase.field_150589_Z.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(biomeArray[BiomeGenBase.field_150589_Z.field_76756_M+128].field_76791_y, BiomeGenBase.field_150589_Z.field_76791_y);
				// This entry and the next pass through field_150608_ab or field_150607_aa, both
				// redirected to field_150589_Z, so both resolve there.
				MoVillagesBiomeManager.INSTANCE.addRedirect(biomeArray[BiomeGenBase.field_150608_ab.field_76756_M+128].field_76791_y, BiomeGenBase.field_150608_ab.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(biomeArray[BiomeGenBase.field_150607_aa.field_76756_M+128].field_76791_y, BiomeGenBase.field_150607_aa.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(BiomeGenBase.field_150575_M.field_76791_y, BiomeGenBase.field_76771_b.field_76791_y);
				MoVillagesBiomeManager.INSTANCE.addRedirect(BiomeGenBase.field_76776_l.field_76791_y, BiomeGenBase.field_76771_b.field_76791_y);
				
				
				// The manager's request loop ignores the returned value.
				return null;
			}
			
		});
		MoVillagesBiomeManager.INSTANCE.registerChangerRegistrationRequest(new Callable(){

			@Override
			public Object call() throws Exception {
				// The file is found at the classpath root through this class's loader and handed
				// to ChangerBuilder; running after flattening matters because addChanger throws
				// IllegalStateException for any name that does not redirect to itself.
				ChangerBuilder.parseAndRegister(new BufferedReader(new InputStreamReader(this.getClass().getClassLoader().getResourceAsStream("MoVillagesBlockReplacements.txt"))) );
				return null;
			}
		});
	}
	
}
