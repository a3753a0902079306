/*
 * Single holder of one UDP and one TCP server. register and unregister pass SEC entries to both
 * servers. When the auto setting is on, the first register starts the service and an unregister
 * that leaves every server empty stops it.
 */
package axs.field.bridge.sec.sia;

import axs.field.bridge.security.SEC;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.thread.Service;
import axs.util.thread.ServiceArray;

public class SiaService extends ServiceArray {

	private static SiaService instance;
	
	private SiaService() {
		super(Logger.getDebugger("Sia"),
				new Service[] { new UdpSiaServer(), new TcpSiaServer() });
	}
	
	/**
	 * Does nothing while an instance exists.
	 */
	public static void start() {
		if (instance == null) {
			instance = new SiaService();
			instance.startup();
		}
	}

	public static void stop() {
		if (instance != null) {
			instance.shutdown();
			instance = null;
		}
	}

	/**
	 * Returns 0 while stopped; SiaSEC uses this value to size its parser cache.
	 */
	public static int size() {
		return instance == null ? 0 : instance.services.size();
	}

	public static Throwable register(String address, int portNumber, SEC sec) {
		try {
			if (AcSettings.isSiaAuto()) start();
			// If auto start is off and the service was never started, instance is null and the
			// loop throws; the exception is logged on the sec and returned.
			for(Service s : instance.services) if (s != null) {
				((SecServer)s).put(address, portNumber, sec);
			}
			return null;
		} catch (Throwable t) {
			sec.error(t);
			return t;
		}
	}

	public static Throwable unregister(String address, SEC sec) {
		try {
			boolean empty = true;
			for(Service s : instance.services) if (s != null) {
				SecServer siaserv = (SecServer)s;
				siaserv.remove(address, sec);
				// empty stays true only if every server is empty after the removal.
				if (!siaserv.isEmpty()) 
					empty = false;
			}
			if (empty && AcSettings.isSiaAuto()) 
				stop();
			return null;
		} catch (Throwable t) {
			sec.error(t);
			return t;
		}
	}
	
}
