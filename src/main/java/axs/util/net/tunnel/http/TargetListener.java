package axs.util.net.tunnel.http;

import java.net.InetSocketAddress;

/**
 * Told when a tunnel target (a server reached through HTTP) is added or removed.
 */
public interface TargetListener {
	/**
	 * The address is the target's TCP address, not its tunnel URI.
	 */
	void targetAdded(InetSocketAddress address);

	void targetRemoved(InetSocketAddress address);
}
