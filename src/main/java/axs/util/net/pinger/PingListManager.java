/*
 * Set of host:port entries whose host part is compared ignoring case; all access is synchronized
 * on the instance.
 */
package axs.util.net.pinger;

import java.util.HashSet;
import java.util.Set;

/**
 * A list of host:port entries (the black and white lists of the pinger).
 */
class PingListManager {

	private final Set<String> entries = new HashSet<String>();

	private static String key(final String host, final int port) {
		// Example: ("Host", 80) gives "host:80"; a null host becomes "null", so a null host
		// matches another null host.
		return String.valueOf(host).toLowerCase() + ":" + port;
	}

	public synchronized boolean add(final String host, final int port) {
		return entries.add(key(host, port));
	}

	public synchronized boolean remove(final String host, final int port) {
		return entries.remove(key(host, port));
	}

	public synchronized boolean contains(final String host, final int port) {
		// The empty check skips building a key when the list has no entries.
		return !entries.isEmpty() && entries.contains(key(host, port));
	}

	@Override
	public synchronized String toString() {
		return entries.toString();
	}
}
