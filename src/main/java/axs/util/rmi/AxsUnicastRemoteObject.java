package axs.util.rmi;

import axs.util.JdkUtil;
import axs.util.logger.Logger;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Exports remote objects and remembers the ones of this program by name, so a lookup of a name
 * bound here returns the object itself instead of calling it through the network.
 */
public class AxsUnicastRemoteObject {

	/**
	 * TreeMap keeps the names sorted for list; binding a name again replaces the earlier object.
	 */
	private static final Map<String, Remote> BOUND = new TreeMap<String, Remote>();
	/**
	 * Identity keys, so two objects that compare equal still keep separate stubs.
	 */
	private static final Map<Remote, Remote> EXPORTED = new IdentityHashMap<Remote, Remote>();

	/**
	 * Exports the object on the port (an object already exported keeps its stub) and binds it
	 * locally under the name, when given.
	 *
	 * @return the stub
	 */
	public static Remote exportObject(final String name, final Remote obj, final int port) throws RemoteException {
		Remote stub;
		synchronized (EXPORTED) {
			stub = EXPORTED.get(obj);
			if (stub == null) {
				try {
					// toStub succeeds for an object exported elsewhere; only NoSuchObjectException
					// leads to exporting it here, and only then is port used.
					stub = RemoteObject.toStub(obj);
				} catch (NoSuchObjectException e) {
					stub = UnicastRemoteObject.exportObject(obj, port);
				}
				EXPORTED.put(obj, stub);
			}
		}
		if (name != null) {
			synchronized (BOUND) {
				// The object is stored, not the stub, so lookup hands back the object itself.
				BOUND.put(name, obj);
			}
		}
		return stub;
	}

	public static boolean unexportObject(final Remote obj, final boolean force) throws NoSuchObjectException {
		synchronized (BOUND) {
			// Removes every name bound to this object, compared by identity.
			BOUND.values().removeIf(r -> r == obj);
		}
		synchronized (EXPORTED) {
			EXPORTED.remove(obj);
		}
		// The local maps are cleared first, so the names are gone even if unexporting throws.
		return UnicastRemoteObject.unexportObject(obj, force);
	}

	public static boolean isExported(final Remote obj) {
		synchronized (EXPORTED) {
			// Falls back to toStub for objects exported outside this class.
			if (EXPORTED.containsKey(obj))
				return true;
		}
		try {
			RemoteObject.toStub(obj);
			return true;
		} catch (NoSuchObjectException e) {
			return false;
		}
	}

	/**
	 * The names bound by this program.
	 */
	public static String[] list() {
		synchronized (BOUND) {
			return BOUND.keySet().toArray(new String[0]);
		}
	}

	public static int getBinded() {
		synchronized (BOUND) {
			return BOUND.size();
		}
	}

	/**
	 * The object bound here under the name of the RMI address, when the address is this program
	 * (a local host and our registry port); else null.
	 */
	public static Remote lookup(final String rmiAddress) {
		try {
			// The name follows the last slash; an address with no slash is taken whole as the
			// name.
			final String name = rmiAddress.substring(rmiAddress.lastIndexOf('/') + 1);
			final Remote obj;
			synchronized (BOUND) {
				obj = BOUND.get(name);
			}
			// A bound name on another port belongs to a different registry and must be reached
			// through the network.
			if (obj == null || RmiUtils.getPort(rmiAddress) != AXSRMIRegistry.getPort())
				return null;
			final String host = RmiUtils.getHost(rmiAddress);
			if (JdkUtil.isLocalAddress(host) || host.equalsIgnoreCase(AXSRMIRegistry.getIpAddress()))
				return obj;
		} catch (Throwable t) {
			// Any failure, including a null address, ends in null.
			Logger.drop(t);
		}
		return null;
	}
}
