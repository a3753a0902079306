/*
 * Listens on the parameters' server port and hands each accepted socket to a new
 * SerialEthernetConverter built with the same parameters.
 */
package axs.field.bridge.sec.converter;

import axs.net.telnet.ConnectionHandler;
import axs.net.telnet.SingleConnectionServer;
import axs.util.properties.AcSettings;
import axs.util.thread.ExternalService;

import java.net.Socket;

public class SerialBridgeServer extends SingleConnectionServer implements ExternalService {

	/**
	 * Settings stamp captured at construction. isPropertiesChanged reports true once the current
	 * stamp differs, meaning the parameters held here may be out of date.
	 */
	private final long lastModified = AcSettings.getBridgeLastModified();
	/**
	 * Shared by all instances and used to number server names, starting at #1.
	 */
	private static int counter = 0;
	private BridgeParameters parameters;

	public SerialBridgeServer() {
		this(new PropertyBridgeParameters());
	}
	
	public SerialBridgeServer(BridgeParameters parameters) {
		super("SerialBridgeServer#" + (++counter), parameters.getServerPort());
		this.parameters = parameters;
	}

	public long lastModified() {
		return lastModified;
	}

	protected ConnectionHandler getConnectionHandler(Socket serverSideSocket) {
		return new SerialEthernetConverter(serverSideSocket, parameters);
	}

	public boolean isPropertiesChanged() {
		return lastModified() != AcSettings.getBridgeLastModified();
	}
	
}
