/*
 * Chooses a PPPConnection for the running operating system. Linux gets a LinuxPPPConnection for
 * the given name, while Windows and every other system end in a PPPException.
 */
package axs.util.ppp;

import axs.util.SysUtils;

public class PPPManager {

	/**
	 * Returns a LinuxPPPConnection on Linux and throws on Windows and any other system.
	 */
	public static PPPConnection getConnection(final String connectionName) throws PPPException {
		if (SysUtils.isLinux()) {
			return getLinuxConnection(connectionName);
		}
		if (SysUtils.isWindows()) {
			return getWindowsConnection(connectionName);
		}
		throw new PPPException("Unsupported system");
	}

	/**
	 * Throws the same message as the fall-through case, so callers cannot tell Windows apart from
	 * other systems.
	 */
	private static PPPConnection getWindowsConnection(final String name) throws PPPException {
		throw new PPPException("Unsupported system");
	}

	private static PPPConnection getLinuxConnection(final String name) throws PPPException {
		return new LinuxPPPConnection(name);
	}
}
