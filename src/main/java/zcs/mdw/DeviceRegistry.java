package zcs.mdw;

import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Collegamento tra un device e l'utilizzatore attuale 
 * (qui indicato con il termine generico di "dipendente").
 * <br/>Questa object è un'astrazione per la risoluzione di una 
 * dipendenza.
 */ 
public class DeviceRegistry {
	private Middleware mdw;
	/**
	 * Weak keys let an environment's entry vanish once nothing else references it; every access
	 * goes through DEPS_MUTEX because WeakHashMap is not synchronized.
	 */
	private Map<Environment, Set<DeviceNode>> deps = new WeakHashMap<Environment, Set<DeviceNode>>();
	private final Object DEPS_MUTEX = new Object();

	public DeviceRegistry(Middleware mdw) {
		this.mdw = mdw;
	}

	@SuppressWarnings("unchecked")
	public <T extends DeviceNode> T getNodeByPath(String path) throws DevicePathException {
		try {
			return (T) PropertyUtils.getProperty(mdw.getDeviceMap(), path);
		} catch (InvocationTargetException ex) {
			// Unwraps the reflection wrapper so the getter's own exception becomes the cause.
			throw toPathException(ex.getCause(), "getNodeByPath : errore nell'accesso alla path " + path);
		} catch (IllegalAccessException ex) {
			throw toPathException(ex, "getNodeByPath : errore nell'accesso alla path " + path);
		} catch (ClassCastException ex) {
			throw toPathException(ex, "getNodeByPath : tipo non compatibile per la proprietà con path " + 
					path + ".  (" + ex.getMessage() + ")");
		} catch (Exception ex) {
			// Any other failure, such as an unknown key or missing property, is reported as an
			// undefined path.
			throw toPathException(ex, "getNodeByPath : proprietà non definita nella path " + path);
		}
	}

	private DevicePathException toPathException(Throwable cause, String message) {
		return new DevicePathException(message, cause);
	}

	/**
	 * Creates the per-environment set on first use; registering the same node twice has no effect
	 * because the set ignores duplicates.
	 */
	public void register(DeviceNode node, Environment environment) {
		synchronized (DEPS_MUTEX) {
			Set<DeviceNode> devs = deps.get(environment);
			if (devs == null) {
				devs = new HashSet<DeviceNode>();
				deps.put(environment, devs);
			}
			devs.add(node);
		}
	}

	public void unregister(DeviceNode node, Service service) {
		synchronized (DEPS_MUTEX) {
			Set<DeviceNode> devs = deps.get(service.getEnvironment());
			if (devs != null) {
				devs.remove(node);
			}
		}
	}

	/**
	 * Non implementato: restituisce sempre <code>null</code>.
	 * 
	 * @param dev dispositivo
	 * @return sempre <code>null</code>
	 */
	public Environment[] getDeviceOwners(Device dev) {
		return null;
	}
	
	/**
	 * Permette di conoscere la lista dei device utilizzati da
	 * un cliente.
	 * <br/>Attualmente se un device è un dispositivo composto 
	 * solo quest'ultimo viene memorizzato, ma potrebbe essere
	 * una cosa giusta salvare il riferimento ad un nodo.
	 *  
	 * @param env cliente
	 * @return lista di device che esegue
	 */
	public Device[] getOwnedDevices(Environment env) {
		// Nodes are mapped to their root devices and collected in a set, so two antennas of one
		// reader yield that reader once. Returns an empty array, never null, when nothing is
		// registered.
		synchronized (DEPS_MUTEX) {
			Set<DeviceNode> devs = deps.get(env);
			if (devs == null || devs.size() == 0) {
				return new Device[0];
			}
			Set<Device> res = new HashSet<Device>();
			for (DeviceNode dev : devs) {
				res.add(getRootDevice(dev));
			}
			return res.toArray(new Device[res.size()]);
		}
	}
	
	/**
	 * A null node, or a parent chain that ends in null before reaching a Device, raises
	 * IllegalStateException instead of returning null.
	 */
	public static Device getRootDevice(DeviceNode node) {
		while (!(node instanceof Device)) {
			if (node == null) {
				throw new IllegalStateException("Errore nella catena di DeviceNode. " +
						"Impossibile ottenere il device radice.");
			}
			node = node.getParent();
		}
		return Device.class.cast(node);
	}
	
	/**
	 * Walks from the node up to the root, prepending each name, so the result runs root first,
	 * e.g. device "rdr1" with child "ant1" gives "rdr1.ant1". A null node gives the empty string.
	 */
	public String getPath(DeviceNode node) {
		StringBuffer pathBuf = new StringBuffer();
		while (node != null) {
			pathBuf.insert(0, node.getPropertyName());
			node = node.getParent();
			if (node != null) {
				pathBuf.insert(0, '.');
			}
		}
		return pathBuf.toString();
	}
}
