// Stand-in for Minecraft 1.8's RegistryNamespaced: objects under their names, both ways.
package net.minecraft.util;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> {
	private final Map<K, V> objects = new HashMap<K, V>();
	private final Map<V, K> names = new IdentityHashMap<V, K>();

	public void register(K name, V object) {
		objects.put(name, object);
		names.put(object, name);
	}

	/** the object registered under name, or null */
	public V func_82594_a(K name) {
		// Minecraft's block registry gives air instead.
		return objects.get(name);
	}

	/** the name the object is registered under, or null */
	public K func_177774_c(V object) {
		return names.get(object);
	}
}
