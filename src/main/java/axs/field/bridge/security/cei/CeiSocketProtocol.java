/*
 * Connects a plain or output-timed TCP socket to the device and wraps it as the CEI stack used by
 * CeiProtocol. tryConnectionFinal returns null after installing the stack. On failure it closes
 * the socket and any stack, which also empties the retry queue, and returns the error for
 * tryConnection to log.
 */
package axs.field.bridge.security.cei;

import axs.field.bridge.sec.cei.SocketChannelAdapter;
import axs.field.bridge.sec.cei.protocol.CeiServerStack;
import axs.interfaces.ExtendedDebugger;
import axs.util.net.OutputTimedSocket;

import java.io.IOException;
import java.net.Socket;

public class CeiSocketProtocol extends CeiProtocol {

	//	=================== SOCKET PROTOCOL ==========================

	public CeiSocketProtocol(CeiIpDevice device) {
		super(device);
	}

	@Override
	protected Throwable tryConnectionFinal() {
		Socket socket = null;
		try {						
			debug("tryConnectionFinal() -> "+device.getSocketAddress());
			int packetTimeout = device.getPacketTimeout();
			// A positive packet timeout selects OutputTimedSocket; 0 or less gives a plain Socket.
			socket  = packetTimeout > 0 ? new OutputTimedSocket(packetTimeout) : new Socket();			
			socket.connect(device.getSocketAddress(), device.getConnectionTimeout());					
			// The reply timeout becomes the channel adapter's packet timeout, while the device's
			// packet timeout goes only to the socket.
			setCeiStack(getNewPacketManager(socket,device.getReplyTimeout(),device.getCeiAddressCA(),device.getCeiAddressCSC(),device.getIdentificationTimeout(),device.getProtectionLevel(),device.isTypeA(),device.isFirstPacketValid(),device.isFirstPacketForced(),device.getFlowModality(), device.getProtocolVersion()));
			return null;
		} catch (IOException e){
			close(socket);
			return e;
		} catch (Throwable t) {
			close(socket);
			error(t);
			return t;
		}
	}

	private void close(Socket socket) {
		try {
			if(socket != null) {
				if(isDebug()) {
					device.getLogDebugger().error("CLOSING: "+socket);	
				}								
				socket.close();
			}
		} catch(Throwable t) {
			if(isDebug()) {
				device.getLogDebugger().error("Error closing socket: "+t);
			}
		}
		// Runs even when no socket exists, so a failed attempt always leaves no stack.
		close();
	}

	private CeiServerStack getNewPacketManager(Socket socket, int packetTimeoutMillis, int addressCA, int addressCSC, int idTimeoutMillis,byte protectionLevel, boolean pqa, boolean firstPacketValid, boolean firstPacketForced, int flowModality, byte protocolVersion) {
		try {
			ExtendedDebugger logDebugger = device.getLogDebugger();
			return getNewPacketManager(new SocketChannelAdapter(socket,packetTimeoutMillis,addressCA,addressCSC,logDebugger),addressCA,addressCSC,idTimeoutMillis,protectionLevel,pqa,firstPacketValid,firstPacketForced,flowModality, protocolVersion);
		} catch (Throwable e) {
			error(e);
			throw new RuntimeException(e);
		}
	}
}
