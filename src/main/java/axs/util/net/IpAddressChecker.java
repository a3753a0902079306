/*
 * Parses the accepted and denied lists into patterns of dot-separated parts and checks a caller's
 * address against them. setPolicy replaces both lists together, under the same lock that allow and
 * toString take, so a check never sees one old list and one new one.
 */
package axs.util.net;

import axs.interfaces.ExtendedDebugger;
import axs.util.logger.Logger;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Filters RMI connections by the IPv4 address of the caller: an address matching a denied pattern
 * is refused, otherwise it must match an accepted pattern. Patterns are comma separated
 * addresses where an octet can be "*" (for example "192.168.*.*,10.0.0.1").
 */
public class IpAddressChecker implements RMIAcceptor {

	private final ExtendedDebugger logger = Logger.getDebugger("IpAddressChecker");
	/**
	 * By default any four-part address is accepted and none is denied; a null or empty accepted
	 * list refuses every address.
	 */
	private List<String[]> accepted = parse("*.*.*.*");
	private List<String[]> denied = parse("");

	public synchronized void setPolicy(final String accepted, final String denied) {
		this.accepted = parse(accepted);
		this.denied = parse(denied);
		logger.debug("Policy: accepted [" + accepted + "], denied [" + denied + "]");
	}

	private static List<String[]> parse(final String patterns) {
		final List<String[]> list = new ArrayList<String[]>();
		if (patterns != null)
			for (String p : patterns.split("[,;\\s]+"))
				if (p.trim().length() > 0)
					list.add(p.trim().split("\\."));
		return list;
	}

	private static boolean matches(final List<String[]> patterns, final String[] octets) {
		for (String[] p : patterns) {
			// A pattern matches only an address with the same number of dot-separated parts.
			if (p.length != octets.length)
				continue;
			boolean match = true;
			for (int i = 0; i < p.length && match; i++)
				match = "*".equals(p[i]) || p[i].equals(octets[i]);
			if (match)
				return true;
		}
		return false;
	}

	@Override
	public synchronized boolean allow(final InetAddress address) {
		if (address == null)
			return false;
		final String[] octets = address.getHostAddress().split("\\.");
		// A denied match wins even when an accepted pattern also matches.
		final boolean allow = !matches(denied, octets) && matches(accepted, octets);
		if (!allow)
			logger.debug("allow(" + address + ") --> false");
		return allow;
	}

	@Override
	public synchronized String toString() {
		final StringBuilder sb = new StringBuilder("IpAddressChecker[accepted=");
		for (String[] p : accepted)
			sb.append(String.join(".", p)).append(' ');
		sb.append(",denied=");
		for (String[] p : denied)
			sb.append(String.join(".", p)).append(' ');
		return sb.append(']').toString();
	}
}
