/*
 * Reopens a notification connection to a peer when an alarm arrives and the last known socket has
 * closed. setConnection records the socket and its remote address. notifyAlarm decides under the
 * lock whether a reconnect is due, and if so starts a Linker thread that connects to that address
 * on the repeater port. In standard modality the new socket is closed right after connecting;
 * otherwise it is handed to the field server. The connecting flag and a minimum interval since the
 * last try block overlapping attempts and limit how often retries happen.
 */
package axs.field.bridge.sec.cei.util;

import axs.field.bridge.sec.cei.CeiFieldServer;
import axs.util.ProxyDebugger;
import axs.util.file.IOUtils;
import axs.util.properties.AcSettings;
import axs.util.time.TimeUtils;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public class CeiNotifier extends ProxyDebugger {
	
	/**
	 * Minimum interval since lastTry before a new attempt may start. Like the other two settings,
	 * it is read once per instance.
	 */
	private final int MIN_CONNECT_TIME = AcSettings.getCeiNotifierTimeout();
	private final int CEI_SOCKET_TIMEOUT = AcSettings.getCeiSocketTimeout();
	private final boolean STD_MODALITY = AcSettings.isCeiSocketNotifierStandard();
	
	private final Object lock = new Object();
	private Socket connection = null;
	private InetAddress connectionAddress = null;
	/**
	 * Set under the lock by notifyAlarm. The Linker clears it in its finally block, whatever the
	 * outcome.
	 */
	private boolean connecting = false;
	private int timeout = CEI_SOCKET_TIMEOUT;
	/**
	 * Stays -1 until the first attempt. The Linker stamps it when an attempt starts.
	 */
	private long lastTry = -1L;
	private final CeiFieldServer cei;	//->create connection
	private final int notifyPort;

	public CeiNotifier(CeiFieldServer cei, int repeaterPort) {
		super(cei.debugger);
		this.cei = cei;
		this.notifyPort = repeaterPort;
	}

	/**
	 * Passing null clears both the socket and the address, which blocks reconnection until a
	 * socket is set again.
	 */
	public void setConnection(Socket connection) {
		synchronized (lock) {
			this.connection = connection;
			this.connectionAddress = connection == null ? null : connection.getInetAddress();
		}
	}

	public void notifyAlarm() {
		boolean startLinker = false;
		Socket linker = null;
		// Checking and setting the connecting flag under the lock stops two concurrent alarms from
		// both starting a Linker. The thread itself starts outside the lock.
		synchronized (lock) {
			linker = connection;
			if (mustConnect(linker)) {
				setConnecting(true);
				startLinker = true;
			}
		}
		if (startLinker) new Linker(linker, STD_MODALITY).start();
	}

	/**
	 * A reconnect is due only when an address is known, a socket was set and is now closed, no
	 * attempt is running, and the minimum interval has passed. Each refusal is logged.
	 */
	private boolean mustConnect(Socket connector) {
		if (connectionAddress == null) {
			debug("NOTIFIER: ADDRESS NULL.");
			return false;
		}
		if (connector == null) {
			debug("NOTIFIER: SOCKET NULL.");
			return false;
		}
		if (!connector.isClosed()) {
			debug("NOTIFIER: SOCKET OPEN.");
			return false;
		}
		if (isConnecting()) {
			debug("NOTIFIER: ALREADY CONNECTING.");
			return false;
		}
		if (!TimeUtils.isElapsed(lastTry, MIN_CONNECT_TIME)) {
			debug("NOTIFIER: TIMER NOT ELAPSED.");
			return false;
		}
		return true;
	}
	
	private boolean isConnecting() {
		return connecting;
	}
	
	private void setConnecting(boolean connecting) {
		this.connecting = connecting;
	}

	private class Linker extends Thread  {

		private final Socket connector;
		private final boolean standardModality;

		private Linker(Socket connector, boolean standardModality) {
			this.connector = connector;
			this.standardModality = standardModality;
		}
		
		private boolean isStandardModality() {
			return standardModality;
		}

		public void run() {
			try {
				lastTry = TimeUtils.currentTimeMillis();
				debug("NOTIFIER -> TRYING CONNECTION TO " + connector);
				Socket clientSocket = new Socket();
				try {
					debug("NOTIFIER -> TRYING ADDRESS: " + connectionAddress);
					// Targets the recorded peer address on notifyPort, not the old socket's port,
					// bounded by timeout.
					clientSocket.connect(new InetSocketAddress(connectionAddress.getHostAddress(), notifyPort), timeout);
					debug("NOTIFIER -> CONNECTED!");
					if (!isStandardModality()) cei.createConnection(clientSocket);
				} catch (Throwable t) {
					// After a failure in non-standard mode the unconnected socket is closed here.
					// In standard mode the single close below covers both success and failure.
					if (!isStandardModality()) close(clientSocket);
					debug("NOTIFIER -> UNABLE TO CONNECT: " + t);
				}
				if (isStandardModality()) close(clientSocket);
			} catch (Throwable t) {
				error(t);
			} finally {
				setConnecting(false);
			}
		}
		
		private void close(Socket socket) {
			IOUtils.closeQuietly(socket);
		}
	}

}
