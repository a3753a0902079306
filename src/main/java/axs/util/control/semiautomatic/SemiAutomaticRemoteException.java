package axs.util.control.semiautomatic;

import java.rmi.RemoteException;

/**
 * A semi-automatic request or answer that could not be handled.
 */
public class SemiAutomaticRemoteException extends RemoteException {
	private static final long serialVersionUID = 1L;

	/**
	 * Extending RemoteException lets it pass through the remote interfaces' throws clauses.
	 */
	public SemiAutomaticRemoteException() {
		super();
	}

	public SemiAutomaticRemoteException(String message) {
		super(message);
	}
}
