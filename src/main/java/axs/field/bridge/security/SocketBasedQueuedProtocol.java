/*
 * Opens its IOStream as a plain TCP socket to the host and port supplied by the subclass. Timeouts
 * and a forced-failure switch come from properties.
 */
package axs.field.bridge.security;

import axs.field.protocol.IOStream;
import axs.field.protocol.SocketIOStream;
import axs.interfaces.Debugger;
import axs.util.JdkUtil;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;

import java.io.IOException;
import java.net.Socket;

public abstract class SocketBasedQueuedProtocol extends IOStreamBasedQueuedProtocol {
	
	public SocketBasedQueuedProtocol(SEC sec, String s) {
		super(sec,s);
	}

	protected abstract String getIp();
	protected abstract int getPort();
	
	@Override
	protected IOStream openStream() throws IOException {
		return newSocketIOStream(this, getIp(), getPort(), props());
	}
	
	/**
	 * Reads protocol.timeout.on.open (default 5000 ms) for the connect and
	 * protocol.timeout.on.read (default 5000 ms) as the socket read timeout. Setting
	 * protocol.force.failure to true makes every call fail.
	 */
	public static SocketIOStream newSocketIOStream(Debugger d, String ip, int port, Properties p) throws IOException {
		Socket s=null;
	
		try {
			if(p.get("protocol.force.failure", false)) {
				throw new IOException("protocol.force.failure=true");
			}
			
			int		timeout=p.get("protocol.timeout.on.open", 5000);
			d.debug("open("+ip+","+port+","+timeout+")");
				s		= JdkUtil.getNewPlainSocket(d, ip, port, timeout);
			
			// The same variable is reused, now holding the read timeout.
			timeout	=p.get("protocol.timeout.on.read", 5000);
			s.setSoTimeout(timeout);
			
			d.debug("OPEN SOCKET[timeout="+timeout+"]: " + s);
			
			return new SocketIOStream(s);
		} catch(Throwable e) {
			IOUtils.closeQuietly(s);
			throw Logger.getIOException(e);
		}
	}
}
