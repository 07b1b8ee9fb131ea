// Stand-in for FML's FMLLog: formatted lines on FML's logger.
package net.minecraftforge.fml.common;

import org.apache.logging.log4j.Level;

public class FMLLog {
	public static void log(Level level, Throwable ex, String format, Object... data) {
		FMLCommonHandler.instance().getFMLLogger().log(level, String.format(format, data), ex);
	}
}
