package axs.util.net.pinger;

import java.io.IOException;

/**
 * Makes the sockets of the ping exchange; the instance works over UDP.
 */
public abstract class ISocketFactory {

	/**
	 * The only factory: getInstance always returns this one, so both the ping server and client
	 * sockets are UDP.
	 */
	private static final ISocketFactory UDP = new ISocketFactory() {
		@Override
		public IServerSocket getServerSocket(String host, int port, int backlog, int timeout) throws IOException {
			return new UdpServerSocket(host, port, backlog, timeout);
		}

		@Override
		public ISocket getSocket(String localIp, String host, int port, int timeout) throws IOException {
			return new UdpSocket(localIp, host, port, timeout);
		}

		@Override
		public String toString() {
			return "UDP";
		}
	};

	public static ISocketFactory getInstance() {
		return UDP;
	}

	/**
	 * A server socket on the host (any address when empty) and port; accept waits at most timeout
	 * milliseconds.
	 */
	public abstract IServerSocket getServerSocket(String host, int port, int backlog, int timeout) throws IOException;

	/**
	 * A socket from the local address (any when null) to the host and port; reads wait at most
	 * timeout milliseconds.
	 */
	public abstract ISocket getSocket(String localIp, String host, int port, int timeout) throws IOException;
}
