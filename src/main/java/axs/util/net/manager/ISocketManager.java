package axs.util.net.manager;

import java.io.IOException;
import java.net.Socket;

/**
 * Listens on a local port for the connections that devices open towards us (port 0 listens on
 * nothing) and hands them to whoever waits for them.
 */
public interface ISocketManager {

	/**
	 * The listening port, 0 when none.
	 */
	int getPort();

	/**
	 * The next incoming connection, waiting at most timeout milliseconds; null when none came.
	 */
	Socket accept(int timeout) throws IOException;

	/**
	 * The incoming connection of the device with the key, waiting at most timeout milliseconds;
	 * null when it did not come.
	 */
	Socket getSocket(ISocketMap map, String key, int timeout) throws IOException;

	/**
	 * Closes a socket handed out by this manager.
	 */
	void close(Socket socket);

	/** True once the listening stopped (on failure or shutdown). */
	boolean isFinished();

	void shutdown();
}
