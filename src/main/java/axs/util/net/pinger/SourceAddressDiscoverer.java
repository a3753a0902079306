package axs.util.net.pinger;

import axs.util.properties.BaseSettings;

/**
 * The local address pings go out from. The base is the RMI host address of the settings (any
 * interface when empty); with discovery on, the address a successful ping actually used is
 * learned and reported instead.
 */
class SourceAddressDiscoverer {

	private volatile boolean discovery = false;
	private volatile String discovered = null;

	public static String getBaseAddress() {
		final String host = BaseSettings.getRmiHostAddress();
		// An empty setting counts as none, and null means any interface.
		return host == null || host.length() == 0 ? null : host;
	}

	public void setSourceAddressDiscovery(final boolean enabled) {
		discovery = enabled;
		// Turning discovery off forgets the learned address, so it must be learned again later.
		if (!enabled)
			discovered = null;
	}

	public String getSourceAddress() {
		final String d = discovered;
		return discovery && d != null ? d : getBaseAddress();
	}

	public void setSourceAddress(final String address) {
		// Wildcard addresses are never learned, and nothing is learned while discovery is off.
		if (discovery && address != null && !address.startsWith("0.0.0.0"))
			discovered = address;
	}
}
