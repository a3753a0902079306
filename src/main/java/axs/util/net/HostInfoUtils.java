package axs.util.net;

import axs.util.properties.BaseSettings;
import axs.util.rmi.AXSRMISocketFactory;

/**
 * What the host address checker knows about a host, for the pinger and the reports.
 */
public class HostInfoUtils {

	public static IHostAddressChecker getHostAddressChecker() {
		return AXSRMISocketFactory.getHostAddressChecker();
	}

	private static HostAddressChecker.Info getInfo(final String address, final int port) {
		final IHostAddressChecker checker = getHostAddressChecker();
		return checker == null ? null : checker.getInfo(address, port);
	}

	/**
	 * A host reached through the HTTP tunnel answers no direct ping: it counts as connected.
	 */
	public static boolean isForceConnect(final String address, final int port) {
		// A disabled tunnel host is not forced to count as connected.
		final HostAddressChecker.Info info = getInfo(address, port);
		return info != null && HostAddressChecker.Info.isEnabled(info)
				&& (HostAddressChecker.Info.isWsmHttpTunnel(info) || HostAddressChecker.Info.isWsmHttpReverseTunnel(info));
	}

	/**
	 * A host that is unknown or disabled counts as failed, when the settings say so.
	 */
	public static boolean isForceFailure(final String address, final int port) {
		// Without a checker nothing is forced, whatever the settings.
		if (getHostAddressChecker() == null)
			return false;
		final HostAddressChecker.Info info = getInfo(address, port);
		// An unknown host fails only when the settings say so. A known, enabled host never fails
		// here.
		if (info == null)
			return BaseSettings.isPingRmiFailureOnNotPresent();
		return !HostAddressChecker.Info.isEnabled(info) && BaseSettings.isPingRmiFailureOnDisabled();
	}

	public static String list(final String separator) {
		final IHostAddressChecker checker = getHostAddressChecker();
		return checker == null ? "No host address checker." : checker.list(separator);
	}
}
