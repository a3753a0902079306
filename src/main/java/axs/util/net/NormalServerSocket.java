package axs.util.net;

import java.io.IOException;
import java.net.Socket;

/**
 * A plain TCP server socket that knows whether RMI uses it; its sockets are too.
 */
public class NormalServerSocket extends FilterServerSocket {

	/**
	 * Set this before accepting: each socket copies the flag when it is made, so later changes do
	 * not reach sockets already made.
	 */
	private boolean rmiServerSocket = false;

	public NormalServerSocket(final int port, final int backlog, final String host) throws IOException {
		super(port, backlog, host);
	}

	public void setRmiServerSocket(final boolean rmiServerSocket) {
		this.rmiServerSocket = rmiServerSocket;
	}

	@Override
	protected Socket newSocket() {
		final NormalSocket s = new NormalSocket();
		s.setRmiSocket(rmiServerSocket);
		return s;
	}

	@Override
	public String toString() {
		return (rmiServerSocket ? "Rmi" : "") + super.toString();
	}
}
