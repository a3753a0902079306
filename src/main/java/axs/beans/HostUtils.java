package axs.beans;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The addresses of this host, read from its network interfaces.
 */
public class HostUtils
{
	/**
	 * The addresses of the interfaces that are up, in interface order.
	 * @param loopback whether the loopback addresses are included
	 */
	public static InetAddress[] getAddresses(boolean loopback) throws SocketException
	{
		List<InetAddress> result = new ArrayList<InetAddress>();
		for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
		{
			// Interfaces that are down are skipped, so their addresses never appear.
			if (!ni.isUp())
				continue;
			for (InetAddress a : Collections.list(ni.getInetAddresses()))
			{
				if (loopback || !a.isLoopbackAddress())
					result.add(a);
			}
		}
		return result.toArray(new InetAddress[result.size()]);
	}

	/**
	 * The main address of the host: its first IPv4 address that is not loopback, else the first
	 * other one, else the loopback one.
	 */
	public static String getAddress() throws SocketException, UnknownHostException
	{
		// Loopback is excluded here so the fallback order is IPv4, then any other address, then
		// loopback.
		InetAddress[] addresses = getAddresses(false);
		for (int i = 0; i < addresses.length; i++)
		{
			if (addresses[i] instanceof Inet4Address)
				return addresses[i].getHostAddress();
		}
		// Loopback is returned only when no other address exists, for example when no interface is
		// up.
		return addresses.length > 0 ? addresses[0].getHostAddress() : InetAddress.getLoopbackAddress().getHostAddress();
	}
}
