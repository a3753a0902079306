package axs.util.net.manager;

import java.net.Socket;

/**
 * Tells which device an incoming socket belongs to, from what the device sends when it connects.
 */
public interface ISocketMap {

	/**
	 * The key of the device on the socket (read once from it), null when unknown.
	 */
	String getKey(Socket socket);

	/**
	 * True when the two keys name the same device.
	 */
	boolean matches(String socketKey, String key);
}
