/*
 * Chooses the service for a configured type: TYPE_B yields a shell running both types, and any
 * other value yields a single type A server.
 */
package axs.field.bridge.sec.cei;

import axs.field.bridge.security.cei.IdentifiableDebugger;
import axs.util.thread.ExternalService;

public class CeiServerFactory
{
	public static ExternalService getCeiFieldServer(
		IdentifiableDebugger identifiable,
		int type,
		int port,
		int slaveAddress,
		int masterAddress)
	{
		switch (type)
		{
		// The default label falls through to TYPE_A, so an unknown type such as 7 gets a type A
		// server on the given port.
		default:
		case CeiFieldServer.TYPE_A:
			return new CeiFieldServer(
				identifiable,
				CeiFieldServer.TYPE_A,
				port,
				slaveAddress,
				masterAddress);
		case CeiFieldServer.TYPE_B:
			return new CeiFieldServerShell(
				identifiable,
				port,
				slaveAddress,
				masterAddress);
		}
	}
}
