// Stand-in for FML's Loader: loads a @Mod class as FML does on a dedicated server, and keeps the
// loaded mods.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkCheckHandler;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
	private static final Loader instance = new Loader();
	private final List<ModContainer> mods = new ArrayList<ModContainer>();

	public static Loader instance() {
		return instance;
	}

	public List<ModContainer> getActiveModList() {
		return mods;
	}

	/**
	 * Makes the mod's instance, fills its @Mod.Instance and @SidedProxy fields (the server side),
	 * then sends it pre-initialization (with configDirectory), initialization and load complete.
	 */
	public ModContainer loadMod(String className, File configDirectory) throws Exception {
		Class<?> modClass = Class.forName(className);
		Mod mod = modClass.getAnnotation(Mod.class);
		ModMetadata metadata = new ModMetadata();
		metadata.modId = mod.modid();
		metadata.name = mod.name();
		metadata.version = mod.version();
		Object instance = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			field.setAccessible(true);
			if (field.isAnnotationPresent(Mod.Instance.class)) {
				field.set(instance, instance);
			}
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null) {
				field.set(instance, Class.forName(proxy.serverSide()).newInstance());
			}
		}
		ModContainer container = new ModContainer(instance, metadata);
		mods.add(container);
		// Only these three; FML also sends construction and post-initialization events.
		call(container, Mod.EventHandler.class, new FMLPreInitializationEvent(configDirectory, metadata));
		call(container, Mod.EventHandler.class, new FMLInitializationEvent());
		call(container, Mod.EventHandler.class, new FMLLoadCompleteEvent());
		return container;
	}

	/** the mod's @NetworkCheckHandler answer on the other side's mod list (mod ID to version) */
	public boolean checkNetwork(ModContainer container, Map<String, String> remoteMods, Side remoteSide) throws Exception {
		return (Boolean) call(container, NetworkCheckHandler.class, remoteMods, remoteSide);
	}

	/** calls the mod's methods that carry the annotation and take these arguments; the last one's answer */
	private Object call(ModContainer container, Class<? extends java.lang.annotation.Annotation> annotation, Object... arguments) throws Exception {
		Object answer = null;
		for (Method method : container.getMod().getClass().getDeclaredMethods()) {
			Class<?>[] parameters = method.getParameterTypes();
			boolean takes = method.isAnnotationPresent(annotation) && parameters.length == arguments.length;
			for (int i = 0; takes && i < parameters.length; i++) {
				takes = parameters[i].isInstance(arguments[i]);
			}
			if (takes) {
				method.setAccessible(true);
				answer = method.invoke(container.getMod(), arguments);
			}
		}
		return answer;
	}
}
