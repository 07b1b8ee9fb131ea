// Stand-in for FML's FMLCommonHandler: FML's logger.
package net.minecraftforge.fml.common;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLCommonHandler {
	private static final FMLCommonHandler instance = new FMLCommonHandler();
	private final Logger logger = LogManager.getLogger("FML");

	public static FMLCommonHandler instance() {
		return instance;
	}

	public Logger getFMLLogger() {
		return logger;
	}
}
