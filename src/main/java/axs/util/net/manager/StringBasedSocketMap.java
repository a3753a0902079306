package axs.util.net.manager;

import java.net.Socket;

/**
 * A socket map whose keys are strings, compared exactly or ignoring case.
 */
public abstract class StringBasedSocketMap implements ISocketMap {

	private final boolean ignoreCase;

	public StringBasedSocketMap(final boolean ignoreCase) {
		this.ignoreCase = ignoreCase;
	}

	/**
	 * Reads the key the device sends on the socket.
	 */
	protected abstract String getKeyFromSocket(Socket socket);

	@Override
	public final String getKey(final Socket socket) {
		// A null socket gives a null key without calling getKeyFromSocket.
		return socket == null ? null : getKeyFromSocket(socket);
	}

	@Override
	public final boolean matches(final String socketKey, final String key) {
		// A null key never matches, not even another null.
		if (socketKey == null || key == null)
			return false;
		return ignoreCase ? socketKey.equalsIgnoreCase(key) : socketKey.equals(key);
	}
}
