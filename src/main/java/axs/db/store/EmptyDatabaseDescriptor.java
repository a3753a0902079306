/*
 * DatabaseDescriptorRemote with no content: ping does nothing, each single property lookup returns
 * null, and each batch lookup returns a new empty map.
 */
package axs.db.store;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class EmptyDatabaseDescriptor implements DatabaseDescriptorRemote {

    public void ping() {
    }

    public Object getProperty(String key) {
        return null;
    }

    public Map<String, Object> getProperties(Set<String> keys) throws RemoteException {
        return new HashMap<String, Object>();
    }
}
