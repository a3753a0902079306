/*
 * Static access point to the single IMain registered with setMain. Queries return a default when
 * none is registered: 0, null, false or "null". Commands wrap the call in a catch of Throwable and
 * report success as a boolean.
 */
package axs.util;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;
import axs.util.webserver.FinishableUrlManager;

public class MainLib {
	private static IMain main;

	/**
	 * Returns whatever setMain stored last, possibly null.
	 */
	public static final IMain getMain() {
		return main;
	}

	public static void setMain(IMain main) {
		MainLib.main=main;
	}
	
	public static int getId() {
		// The field is copied to a local, so the null check and the call use the same reference
		// even if setMain runs in between.
		IMain main=MainLib.main;
		return main==null?0:main.getId();
	}
	
	public static FinishableUrlManager getFinishableUrlManager() {
		IMain main=MainLib.main;
		return main==null?null:main.getFinishableUrlManager();
	}

	public static boolean isApbServer() {
		IMain main=MainLib.main;
		return main==null?false:main.isApbServer();
	}

	public static String getMainToString() {
		IMain main=MainLib.main;
		return main==null?"null":main.getTag();
	}

	public static boolean isHalting() {
		try {
			// Reads the field directly; any exception from isHalting is treated as not halting.
			return main!=null && main.isHalting();
		} catch(Throwable t) {
			return false;
		}
	}

	public static boolean shutdown() {
		try {
			// With no IMain registered this throws NullPointerException, which the catch turns
			// into false; the same holds for every command below.
			main.shutdown();
			return true;
		} catch(Throwable t) {
			return false;
		}
	}

	public static boolean halt() {
		try {
			main.halt();
			return true;
		} catch(Throwable t) {
			return false;
		}
	}

	public static boolean reboot() {
		try {
			main.reboot();
			return true;
		} catch(Throwable t) {
			return false;
		}
	}

	public static boolean setTime(long millis) {
		try {
			// Returns the IMain's own result, unlike the other commands, which return true
			// whenever no exception occurs.
			return main.setTime(millis);
		} catch(Throwable t) {
			return false;
		}
	}

	public static boolean setBatteryFailure(boolean f) {
		try {
			main.setBatteryFailure(f);
			return true;
		} catch(Throwable t) {
			return false;
		}
	}

	public static boolean setBatteryDisconnected(boolean d) {
		try {
			main.setBatteryDisconnected(d);
			return true;
		} catch(Throwable t) {
			return false;
		}
	}

	public static boolean setPowerUnknown(boolean u) {
		try {
			main.setPowerUnknown(u);
			return true;
		} catch(Throwable t) {
			return false;
		}
	}

	public static boolean setPowerPresent(boolean p) {
		try {
			main.setPowerPresent(p);
			return true;
		} catch(Throwable t) {
			return false;
		}
	}

	public static boolean speak(String text) {
		return speak(Logger.getDebugger("Speech"),text);
	}

	public static boolean speak(Debugger debugger,String text) {
		try {
			// Failures, including a missing IMain or text-to-speech service, are logged on the
			// given debugger through ProxyDebugger and give false.
			return main.getTextToSpeech().speak(text);
		} catch(Throwable t) {
			ProxyDebugger.instance(debugger).error(t);
			return false;
		}
	}	
}
