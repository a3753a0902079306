package axs.util.net;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * Finds the IPv4 address by which this machine is reached.
 */
public class HostFinder {

	/**
	 * The first IPv4 address of an interface that is up and not loopback, else the address of the
	 * local host name, else 127.0.0.1.
	 */
	public static String getIpAddress() {
		try {
			final Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
			while (nis != null && nis.hasMoreElements()) {
				final NetworkInterface ni = nis.nextElement();
				if (!ni.isUp() || ni.isLoopback())
					continue;
				final Enumeration<InetAddress> addresses = ni.getInetAddresses();
				while (addresses.hasMoreElements()) {
					final InetAddress a = addresses.nextElement();
					// Only IPv4 is returned; IPv6 addresses on the same interface are passed over.
					if (a instanceof Inet4Address && !a.isLoopbackAddress())
						return a.getHostAddress();
				}
			}
			// When no interface fits, the local host name's address is used, and it may be
			// loopback.
			return InetAddress.getLocalHost().getHostAddress();
		} catch (Throwable t) {
			// Any failure, errors included, gives the loopback address, so a string is always
			// returned.
			return "127.0.0.1";
		}
	}
}
