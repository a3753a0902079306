package axs.util.net.tunnel.http;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.Set;

/**
 * Maps the TCP address of a tunnel target to the URI of its HTTP tunnel.
 */
public interface TcpHttpTranslator {

	/** The translator that knows no target. */
	TcpHttpTranslator EMPTY_TRANSLATOR = new TcpHttpTranslator() {
		@Override
		public URI translate(InetSocketAddress socketAddress) {
			// No address is a target here, so every lookup gives null and callers must handle it.
			return null;
		}

		@Override
		public Set<InetSocketAddress> getValidTargets() {
			// An immutable empty set, so nobody can add targets through it.
			return Collections.emptySet();
		}

		@Override
		public String toString() {
			return "EMPTY_TRANSLATOR";
		}
	};

	/**
	 * @return the tunnel URI of the address, null when it is no target
	 */
	URI translate(InetSocketAddress socketAddress);

	Set<InetSocketAddress> getValidTargets();
}
