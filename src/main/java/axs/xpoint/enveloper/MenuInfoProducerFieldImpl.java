/*
 * Serves menu items and field profiles from database stores. Change checks and the id list come
 * from a cached key set. Items are read from the database item table by key, and field profiles
 * from a cached record store.
 */
package axs.xpoint.enveloper;

import axs.db.FieldProfile;
import axs.db.Item;
import axs.db.store.CachedKeys;
import axs.db.store.CachedRecord;
import axs.db.store.Database;
import axs.object.beans.FieldProfileBean;
import axs.object.beans.ItemBean;
import axs.util.logger.Logger;

import java.rmi.RemoteException;

public class MenuInfoProducerFieldImpl implements MenuInfoProducer {

	private final CachedKeys itemKeys = new CachedKeys(16);
	private final CachedRecord fieldProfile = new CachedRecord(17);
	
	private CachedRecord getFieldProfile() {
		return fieldProfile;
	}
	
	private CachedKeys getItemKeys() {
		return itemKeys;
	}
	
	public boolean isItemChanged() throws RemoteException {
		return getItemKeys().isDataChanged();
	}

	public boolean isProfileChanged() throws RemoteException {
		return getFieldProfile().isDataChanged();
	}

	public Object[] getItemIds() throws RemoteException {
		return getItemKeys().getKeys();
	}

	public ItemBean getItem (Object key)
		throws RemoteException {

		Item item = (Item) Database.get().item().get(key);

		// A key with no record is logged and yields null instead of a bean, so callers must check
		// for null.
		if (item == null) {
			Logger.xpointMenuError("Table key " + key + " does not resolve any record.");
			return null;
		}

		return item.getBean();
	}
	
	public FieldProfileBean getFieldProfiler(Object key) 
		throws RemoteException {
			
		// The record is cast to FieldProfile and its bean returned; Profiler wraps this call and
		// treats any throwable from it as a missing profile.
		return ((FieldProfile) getFieldProfile().getRecord(key)).getBean();	
			
	}
}
