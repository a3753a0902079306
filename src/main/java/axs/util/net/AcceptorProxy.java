package axs.util.net;

import java.net.InetAddress;

/**
 * Accepts an address only when every one of its acceptors does; null acceptors are skipped.
 */
public class AcceptorProxy implements RMIAcceptor {

	private final RMIAcceptor[] acceptors;

	public AcceptorProxy(final RMIAcceptor[] acceptors) {
		// Copied, so later changes to the caller's array have no effect. A null array allows every
		// address.
		this.acceptors = acceptors == null ? new RMIAcceptor[0] : acceptors.clone();
	}

	@Override
	public boolean allow(final InetAddress address) {
		for (RMIAcceptor a : acceptors)
			if (a != null && !a.allow(address))
				return false;
		return true;
	}
}
