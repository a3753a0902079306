/*
 * Gives typed access to flags and numbers read from the shared system properties of BaseSettings.
 * Each accessor supplies a fixed default for a missing key. Every call goes through system() again
 * instead of keeping a value.
 */
package axs.util.properties;

import axs.util.SysUtils;
import axs.util.TextUtils;

public class CommonSettings {
	private static IProperties system(){
		return BaseSettings.system();
	}
	
	public static boolean isPortWriteEnabled() {
		// On AXS hardware, port writing is on whatever the property says; elsewhere it defaults to
		// off.
		return SysUtils.isAxsHardware() || system().get("System.port.write.enabled", false);
	}

	public static boolean isPortReadEnabled() {
		return SysUtils.isAxsHardware() || system().get("System.port.read.enabled", false);
	}

	public static boolean isLoggerAutoStart() {
		return system().get("System.logger.auto.start", true);
	}

	public static boolean isLoggerAutoStop() {
		return system().get("System.logger.auto.stop", false);
	}

	public static String getTelnetHost(final String defaultValue) {
		return system().get("System.telnet.server.host", defaultValue);
	}

	public static int getTelnetSleep() {
		return system().get("System.telnet.server.sleep", 1000);
	}

	public static int getTelnetConnections() {
		return system().get("System.telnet.server.connections", 10);
	}

	public static long getLogTime() {
		// The int literal default selects the int overload, so the value is read as an int and
		// widened to long.
		return system().get("System.telnet.server.log.time", 30);
	}

	public static boolean isActionUseThreadPool() {
		return system().get("System.action.use.thread.pool", false);
	}

	public static int getActionThreadsAliveTimeout() {
		return system().get("System.action.threads.alive.timeout", 60);
	}

	public static boolean isBeepLocked(){
		return system().get("Xpoint.beep.locked", true);
	}

	public static boolean isUseBell() {
		return system().get("Xpoint.bell.enabled", false);
	}

	public static boolean isSandBoxTrapEnabled() {
		return system().get("Sand.box.trap.enabled", true);
	}

	public static boolean isTaskInterruptable(final Object o) {
		// The key ends with the name TextUtils.getName derives from the object, so
		// interruptibility can be set per task; the default is true.
		return system().get("Task.interruptable." + TextUtils.getName(o), true);
	}

	public static boolean isStatusNotifierLocked() {
		return system().get("Status.notifier.locked", true);
	}
}
