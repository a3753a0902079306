/*
 * Caches configurations read from a Backend. An id-to-name BiMap lists every configuration the
 * backend reported through readAll, and a Guava LoadingCache of up to 50 entries loads each
 * Configuration by name on first request. The name table is rebuilt lazily whenever loaded is
 * false, which register, invalidate and change events of type 0 or 1 cause; type 2 events drop a
 * single entry. Every use of names, loaded and the cache happens under lock, and callers get a
 * cloned Properties so they cannot alter cached data.
 */
package axs.wsm.data;

import axs.client.event.ObjectChangeEvent;
import axs.client.event.ObjectChangeListener;
import axs.gui.util.ConfigurationSettings;
import axs.object.beans.BeanConstants;
import axs.util.configuration.Configuration;
import axs.wsm.beans.ConfigurationBean;
import axs.wsm.descriptor.ConfigurationDescriptor;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

public class ConfigurationCache implements ObjectChangeListener {

    /**
     * Entries beyond this limit are evicted by Guava and reloaded from the backend on their next
     * use.
     */
    private static final int SIZE = 50;
    private final Object lock = new Object();
    /**
     * Bidirectional, so the same map answers lookups by id (get) and by name (containsValue).
     */
    private final BiMap<Integer, String> names = HashBiMap.create();
    private final LoadingCache<String, Configuration> cache = CacheBuilder.newBuilder()
            .maximumSize(SIZE)
            .build(new ConfigurationLoader());
    private final Backend backend;
    /**
     * False means the names table may be stale, and the next read rebuilds it through ensureLoaded
     * before answering.
     */
    private boolean loaded = false;

    public ConfigurationCache(Backend backend) {
        this.backend = backend;
    }

    public void register() {
        synchronized (lock) {
            // Clearing loaded first means changes that happened before registration are picked up
            // by the next read.
            loaded = false;
            backend.register(this);
        }
    }

    public void unregister() {
        synchronized (lock) {
            loaded = false;
            backend.unregister(this);
            // Empties cached configurations and names, so a later register starts from what the
            // backend reports then.
            cache.invalidateAll();
            names.clear();
        }
    }

    public ConfigurationSettings getConfiguration(String name, ConfigurationSettings result) throws RemoteException {
        // A null result gets a fresh ConfigurationSettings, and a supplied one gets a new empty
        // Configuration so earlier contents cannot leak. An unknown name returns the result empty.
        if (result == null) {
            result = new ConfigurationSettings();
        } else {
            result.setConfiguration(new Configuration());
        }

        synchronized (lock) {
            ensureLoaded();

            if (names.containsValue(name)) {
                try {
                    // Properties are cloned so the caller's settings cannot change the cached
                    // Configuration. A load failure arrives as ExecutionException, and its cause
                    // is cast back to RemoteException, the only checked exception the loader
                    // declares.
                    result.setContents((Properties) cache.get(name).getProperties().clone());
                } catch (ExecutionException e) {
                    throw (RemoteException) e.getCause();
                }
            }
        }

        return result;
    }

    public ConfigurationSettings getConfiguration(int id, ConfigurationSettings result) throws RemoteException {
        if (result == null) {
            result = new ConfigurationSettings();
        } else {
            result.setConfiguration(new Configuration());
        }

        synchronized (lock) {
            ensureLoaded();

            // An unknown id yields null here and leaves the result empty, just like an unknown
            // name.
            String name = names.get(id);

            if (name != null) {
                try {
                    result.setContents((Properties) cache.get(name).getProperties().clone());
                } catch (ExecutionException e) {
                    throw (RemoteException) e.getCause();
                }
            }
        }

        return result;
    }

    public boolean isPresent(String name) throws RemoteException {
        synchronized (lock) {
            ensureLoaded();
            return names.containsValue(name);
        }
    }

    /**
     * Callers hold lock. The rebuild clears the cache as well, so a configuration whose name no
     * longer appears cannot be served from an old entry.
     */
    private void ensureLoaded() throws RemoteException {
        if (!loaded) {
            cache.invalidateAll();
            names.clear();

            for (ConfigurationDescriptor descriptor : backend.readAll()) {
                names.put(descriptor.getId(), descriptor.getName());
            }

            loaded = true;
        }
    }

    public void invalidate() {
        synchronized (lock) {
            // Only marks the table stale; nothing is fetched until the next read.
            loaded = false;
        }
    }

    @Override
    public void objectChanged(ObjectChangeEvent event) {
        // 80 is the configuration bean type
        if (event.getBeanType() != BeanConstants.TYPE_CONFIGURATION) {
            return;
        }

        synchronized (lock) {
            if (!loaded) { // So easy, just ignore updates
                return;
            }

            switch (event.getEventType()) {
                case 0:
                case 1:
                    // Event types 0 and 1 force a full rebuild on the next read instead of
                    // patching a single entry.
                    loaded = false;
                    break;
                case 2:
                    // Type 2 removes just that id and its cached Configuration; an id that is not
                    // in the table leaves everything untouched.
                    String name = names.remove(event.getBeanId());

                    if (name != null) {
                        cache.invalidate(name);
                    }
                    break;
                default:
                    /**
                     * CODECHECK_SUPPRESS_UNUSED_BLOCK
                     */
                    break;
            }
        }
    }

    /**
     * Source the cache reads from and registers with: read fetches one configuration by name for
     * the loader, and readAll supplies the id and name pairs.
     */
    public interface
            Backend {

        void register(ConfigurationCache client);

        void unregister(ConfigurationCache client);

        ConfigurationBean read(String name) throws RemoteException;

        Collection<ConfigurationDescriptor> readAll() throws RemoteException;
    }

    private final class ConfigurationLoader extends CacheLoader<String, Configuration> {

        @Override
        public Configuration load(String name) throws RemoteException {
            // Converts the backend bean into a Configuration through ConfigurationSettings.load. A
            // RemoteException thrown here reaches getConfiguration wrapped by Guava in
            // ExecutionException and is unwrapped there.
            ConfigurationBean configuration = backend.read(name);
            ConfigurationSettings settings = new ConfigurationSettings();
            settings.load(configuration);
            return settings.getConfiguration();
        }
    }
}
