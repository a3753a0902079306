/*
 * A static holder for a data path and an environment path, plus helpers for debug logging and
 * sleeping.
 */
package axs.utilities.basic;

import axs.util.logger.Logger;

public class PaperClip {

	public static String path = "/home/user/workspace/app/data/"; 
	public static String envPath = "";
	
	public static void debug(String errorString) {
		// Logs only when the Logger is enabled.
		if(Logger.isEnabled())
			Logger.statemachineError(errorString);
    }

	public static void sleep(int delay) {
		try {
			// An interrupt is caught and logged, so the sleep ends early without rethrowing.
			Thread.sleep(delay);
		} catch(Exception e) {
			Logger.printTrace(e);
		}
	}
	
	public static String getPath() {
		return path;
	}


	
	public static void setPath(String path) {
		PaperClip.path = path;
	}


	public static String getEnvPath() {
		return envPath;
	}

	
	public static void setEnvPath(String envPath) {
		PaperClip.envPath = envPath;
	}

	
	
}
