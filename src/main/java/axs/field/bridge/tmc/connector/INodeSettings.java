/*
 * Settings shared by node components: per-ip debuggers, server and client ports, the address
 * resolver, UDP send retries and discovery options.
 */
package axs.field.bridge.tmc.connector;

import axs.interfaces.Debugger;

/**
 * Interface for all settings
 */
public interface INodeSettings {
	/**
	 * Debugging utils
	 */
	Debugger getDebugger(String ip);
	Debugger getDebugger(String ip,String paquet);
	
	// server
	String getNodeServerHost();
	int getNodeServerPort();
	int getNodeServerMaxConnections();
	int getNodeServerTimeout();
	int getNodeClientPort();
	int garbageTimeout();
	int garbageRetries();
	/**
	 * ManagerLogic reads this when it looks up a logic connection, both for received packets and
	 * for dispatcher SA, SM and SC requests.
	 */
	boolean isCreateConnectionOnUdpRequest();
	boolean isDynamicClientPort();
		
	// resolver
	AddressResolver getResolver();
	
	// udp and client transport
	int getUdpSendRetries();
	int getUdpSendTimeout();
	boolean isShowPacketTiming();
	
	boolean isDiscoveryEnabled();
	boolean isDiscoveryExtended();
	int getDiscoveryMaxRefresh();
}
