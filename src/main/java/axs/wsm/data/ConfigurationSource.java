/*
 * Abstract read access to configurations by name or by id, with shortcuts for the MEDIOLANUM_CFG
 * configuration. fromCache supplies the only implementation here, which forwards every call to a
 * ConfigurationCache.
 */
package axs.wsm.data;

import axs.gui.util.ConfigurationSettings;
import axs.gui.util.MediolanumSettings;

import com.google.common.base.Preconditions;

import java.rmi.RemoteException;

public abstract class ConfigurationSource {

    public boolean isMediolanum() throws RemoteException {
        return isPresent("MEDIOLANUM_CFG");
    }

    public MediolanumSettings loadMediolanum() throws RemoteException {
        // Passes a new MediolanumSettings as the result, so the cast holds as long as
        // getConfiguration returns the object it was given, which the cache-backed source does.
        return (MediolanumSettings) getConfiguration("MEDIOLANUM_CFG", new MediolanumSettings());
    }

    public abstract ConfigurationSettings getConfiguration(String name, ConfigurationSettings result) throws RemoteException;

    public abstract ConfigurationSettings getConfiguration(int id, ConfigurationSettings result) throws RemoteException;

    public abstract boolean isPresent(String name) throws RemoteException;

    public static ConfigurationSource fromCache(ConfigurationCache cache) {
        return new CacheSource(cache);
    }

    private static final class CacheSource extends ConfigurationSource {

        private final ConfigurationCache cache;

        public CacheSource(ConfigurationCache cache) {
            // A null cache is rejected here, at construction, instead of failing on the first
            // forwarded call.
            this.cache = Preconditions.checkNotNull(cache);
        }

        @Override
        public ConfigurationSettings getConfiguration(String name, ConfigurationSettings result) throws RemoteException {
            return cache.getConfiguration(name, result);
        }

        @Override
        public ConfigurationSettings getConfiguration(int id, ConfigurationSettings result) throws RemoteException {
            return cache.getConfiguration(id, result);
        }

        @Override
        public boolean isPresent(String name) throws RemoteException {
            return cache.isPresent(name);
        }

    }
}
