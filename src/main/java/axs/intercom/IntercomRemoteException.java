package axs.intercom;

import java.rmi.RemoteException;

/**
 * An intercom call could not go on: the call is in the wrong state, or its peer is unavailable.
 */
public class IntercomRemoteException extends RemoteException {
	private static final long serialVersionUID = 1L;

	public IntercomRemoteException() {
		super();
	}

	/**
	 * Because it is a RemoteException, it can be thrown from any method that declares
	 * RemoteException.
	 */
	public IntercomRemoteException(String message) {
		super(message);
	}
}
