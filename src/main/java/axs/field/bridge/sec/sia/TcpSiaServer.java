/*
 * Supplies a TCP server socket to the ISiaServer base.
 */
package axs.field.bridge.sec.sia;

import axs.util.net.pinger.IServerSocket;
import axs.util.net.pinger.TcpServerSocket;

import java.io.IOException;

public class TcpSiaServer extends ISiaServer {

	@Override protected IServerSocket newIServerSocket(int backlog, int timeout, int errorDelay) throws IOException {
		return new TcpServerSocket(backlog, timeout, errorDelay);
	}

}
