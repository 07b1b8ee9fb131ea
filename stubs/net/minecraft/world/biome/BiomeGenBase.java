// Stand-in for Minecraft 1.8's BiomeGenBase: the biomes the mod names, with vanilla IDs and names, and
// the mutated variants (ID + 128) that it looks up. No terrain of any kind.
package net.minecraft.world.biome;

public class BiomeGenBase {
	/**
	 * This stub creates only the biomes below and the listed variants. Vanilla also has others,
	 * such as Desert (2), River (7) and Beach (16), so those slots of the array are null here and
	 * a lookup by their names finds nothing.
	 */
	private static final BiomeGenBase[] biomeList = new BiomeGenBase[256];

	public static final BiomeGenBase field_76771_b = new BiomeGenBase(0, "Ocean");
	public static final BiomeGenBase field_76772_c = new BiomeGenBase(1, "Plains");
	public static final BiomeGenBase field_76770_e = new BiomeGenBase(3, "Extreme Hills");
	public static final BiomeGenBase field_76767_f = new BiomeGenBase(4, "Forest");
	public static final BiomeGenBase field_76768_g = new BiomeGenBase(5, "Taiga");
	public static final BiomeGenBase field_76780_h = new BiomeGenBase(6, "Swampland");
	public static final BiomeGenBase field_76776_l = new BiomeGenBase(10, "FrozenOcean");
	public static final BiomeGenBase field_76774_n = new BiomeGenBase(12, "Ice Plains");
	public static final BiomeGenBase field_76775_o = new BiomeGenBase(13, "Ice Mountains");
	public static final BiomeGenBase field_76789_p = new BiomeGenBase(14, "MushroomIsland");
	public static final BiomeGenBase field_76788_q = new BiomeGenBase(15, "MushroomIslandShore");
	public static final BiomeGenBase field_76785_t = new BiomeGenBase(18, "ForestHills");
	public static final BiomeGenBase field_76784_u = new BiomeGenBase(19, "TaigaHills");
	public static final BiomeGenBase field_76783_v = new BiomeGenBase(20, "Extreme Hills Edge");
	public static final BiomeGenBase field_76782_w = new BiomeGenBase(21, "Jungle");
	public static final BiomeGenBase field_76792_x = new BiomeGenBase(22, "JungleHills");
	public static final BiomeGenBase field_150574_L = new BiomeGenBase(23, "JungleEdge");
	public static final BiomeGenBase field_150575_M = new BiomeGenBase(24, "Deep Ocean");
	public static final BiomeGenBase field_150583_P = new BiomeGenBase(27, "Birch Forest");
	public static final BiomeGenBase field_150582_Q = new BiomeGenBase(28, "Birch Forest Hills");
	public static final BiomeGenBase field_150585_R = new BiomeGenBase(29, "Roofed Forest");
	public static final BiomeGenBase field_150584_S = new BiomeGenBase(30, "Cold Taiga");
	public static final BiomeGenBase field_150579_T = new BiomeGenBase(31, "Cold Taiga Hills");
	public static final BiomeGenBase field_150578_U = new BiomeGenBase(32, "Mega Taiga");
	public static final BiomeGenBase field_150581_V = new BiomeGenBase(33, "Mega Taiga Hills");
	public static final BiomeGenBase field_150580_W = new BiomeGenBase(34, "Extreme Hills+");
	public static final BiomeGenBase field_150588_X = new BiomeGenBase(35, "Savanna");
	public static final BiomeGenBase field_150587_Y = new BiomeGenBase(36, "Savanna Plateau");
	public static final BiomeGenBase field_150589_Z = new BiomeGenBase(37, "Mesa");
	public static final BiomeGenBase field_150607_aa = new BiomeGenBase(38, "Mesa Plateau F");
	public static final BiomeGenBase field_150608_ab = new BiomeGenBase(39, "Mesa Plateau");

	static {
		// mutated variants: most take the base name with " M"
		for (BiomeGenBase base : new BiomeGenBase[] { field_76770_e, field_76768_g, field_76780_h, field_76782_w,
				field_150574_L, field_150583_P, field_150582_Q, field_150585_R, field_150584_S, field_150580_W,
				field_150588_X, field_150587_Y, field_150607_aa, field_150608_ab }) {
			new BiomeGenBase(base.field_76756_M + 128, base.field_76791_y + " M");
		}
		new BiomeGenBase(129, "Sunflower Plains");
		new BiomeGenBase(132, "Flower Forest");
		new BiomeGenBase(140, "Ice Plains Spikes");
		new BiomeGenBase(160, "Mega Spruce Taiga");
		new BiomeGenBase(161, "Redwood Taiga Hills M");
		new BiomeGenBase(165, "Mesa (Bryce)");
	}

	public final int field_76756_M;
	public String field_76791_y;

	private BiomeGenBase(int id, String name) {
		field_76756_M = id;
		field_76791_y = name;
		biomeList[id] = this;
	}

	public static BiomeGenBase[] func_150565_n() {
		return biomeList;
	}

	@Override
	public String toString() {
		return field_76791_y;
	}
}
