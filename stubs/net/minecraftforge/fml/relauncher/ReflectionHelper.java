// Stand-in for FML's ReflectionHelper: sets a private field found under any of its names.
package net.minecraftforge.fml.relauncher;

public class ReflectionHelper {
	/** sets the first of the named fields that classToAccess declares */
	public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String... fieldNames) {
		for (String name : fieldNames) {
			try {
				java.lang.reflect.Field field = classToAccess.getDeclaredField(name);
				field.setAccessible(true);
				field.set(instance, value);
				return;
			} catch (NoSuchFieldException e) {
				// try the next name
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		// Forge throws UnableToFindFieldException here instead.
		throw new RuntimeException("None of the fields " + java.util.Arrays.toString(fieldNames) + " is in " + classToAccess.getName());
	}
}
