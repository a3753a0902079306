/*
 * A socket map whose key for each connection is the MAC address the peer announces through
 * NatResolver. For a device bean, the key is its IP address field, but only when that field
 * already holds a MAC address.
 */
package axs.util;

import axs.field.bridge.tmc.connector.AddressResolver;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;

import java.net.Socket;

public class MacBasedSocketMap extends ExtStringBasedSocketMap {
	private final Debugger debugger;
	
	public MacBasedSocketMap(Debugger debugger) {
		super(false);
		this.debugger=debugger;
	}
	
	protected String getKeyFromSocket(Socket socket) {
		// Reads the announcement from the socket; a timeout, a bad frame or fewer than four fields
		// makes this null, and the socket then has no key.
		NatResolver natResolver=NatResolver.fromSocket(debugger,socket);
		if(natResolver==null) return null;
		return natResolver.getMac();
	}

	public String getAddressOrMacOrName(LegacyDeviceBean bean) {
		return getMac(bean);
	}

	/**
	 * Returns null both for a null bean and for an address that AddressResolver.isMac rejects, so
	 * hasMac is false in either case.
	 */
	public static String getMac(LegacyDeviceBean bean) {
		if(bean==null) return null;
		String ipAddress=bean.getIpAddress();
		if(AddressResolver.isMac(ipAddress)) return ipAddress;
		return null;
	}
	
	public static boolean hasMac(LegacyDeviceBean bean) {
		return getMac(bean)!=null;
	}
	
}
