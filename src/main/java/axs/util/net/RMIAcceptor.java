package axs.util.net;

import java.net.InetAddress;

/**
 * Decides whether a connection coming from an address is accepted by the RMI server sockets.
 */
public interface RMIAcceptor {
	/**
	 * True accepts the connection from the address.
	 */
	public boolean allow(InetAddress address);
}
