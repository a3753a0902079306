/*
 * Keeps a list of remote databases with at most one entry per database id, and runs
 * synchronization and connection checks over them. Entries enter only through the constructor or
 * add(db, tables, receiver). That method reuses an already pooled instance with the same id before
 * it starts a sync, and removing an entry closes its database. Every lookup by id is a linear scan
 * of the list's array, and get returns null for any index outside it.
 */
package axs.db.store.remote;

import axs.interfaces.ExtendedDebugger;
import axs.util.ArrayUtils;
import axs.util.VerboseClass;
import axs.util.collection.ListArray;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;

import java.util.Collection;
import java.util.TreeSet;

public class DatabasePool extends VerboseClass {
	/**
	 * Returned by the id searches and by add when no entry matches; passing it to get yields null.
	 */
	public static final int NOT_FOUND = -1;
	private final ListArray pool = new ListArray();
	private final ExtendedDebugger logger = Logger.getDebugger("Sync.Pool");
    public DatabasePool() {
    	this(null);
    }
    public DatabasePool(RemoteDatabase[] dbs) {
    	if(dbs != null) {
			for(int i=0;i<dbs.length;i++)
				add(dbs[i]);
    	}
    }
    public int size() {
    	return pool.array().length;
    }
    public Collection getRegistered() {
    	// The TreeSet returns the distinct database ids in ascending order.
    	Collection out = new TreeSet();
    	Object[] pools = pool.array();
		for(int i=0;i<pools.length;i++) {
			Integer dbId = new Integer(((RemoteDatabase) pools[i]).getDatabaseId());
			if(!out.contains(dbId))
				out.add(dbId);
		}
    	return out;
    }
    public String toString() {
		return ArrayUtils.toString(pool.array(),false, false);
	}
	/**
	 * Repeatedly removes and closes entry 0, stopping once removing index 0 yields no database.
	 */
	public void clear() {
		while(true) {
			if(!remove(0)) break;
		}
	}
	protected void finalize() throws Throwable {
		super.finalize();
		clear();
	}
	private boolean isValidIndex(Object[] poolArray,int index) {
		return index >= 0 && index < poolArray.length;
	}
	public RemoteDatabase get(int index) {
		Object[] poolArray = pool.array();
		return isValidIndex(poolArray,index) ? (RemoteDatabase) poolArray[index] : null;
	}
	
	/**
	 * Adds db only when no entry has its id, and returns the entry's index; for a duplicate id
	 * that is the existing entry. Returns NOT_FOUND for null, or when the entry still cannot be
	 * found after adding.
	 */
	private int add(RemoteDatabase db) {
		if(db == null)
			return NOT_FOUND;
		int dbId = db.getDatabaseId();
		int searchIndex = searchIndex(dbId);
		if(searchIndex == NOT_FOUND) {
			boolean pooled = pool.add(db);
			searchIndex = searchIndex(dbId);
			if(searchIndex == NOT_FOUND)
				logger.error("REQUESTED ADD("+db+") **FAILED** : "+pooled+" - RETURNED INDEX="+searchIndex);
			else
				logger.debug("REQUESTED ADD("+db+") SUCCESS : "+pooled+" - RETURNED INDEX="+searchIndex);
		}
		else
			logger.debug("REMOTE.DATABASE("+dbId+") IS ALREADY PRESENT AT INDEX: "+searchIndex);
		return searchIndex;
	}
	/**
	 * db must be non-null. A pooled instance with the same id replaces db, so a sync is started on
	 * the shared instance. If a sync is already running it is left alone and tables are not
	 * applied.
	 */
	public void add(RemoteDatabase db, int[] tables, MessageReceiver messageReceiver) {
		RemoteDatabase pooled = get(add(db));
		if(pooled != null)
			db = pooled;
		if(db.isSynchronizing())
			logger.debug("*** SYNC IS ALREADY IN PROGRESS ***");
		else {
			logger.debug("*** SYNC IS NOT IN PROGRESS ***");
			db.synchronize(tables,messageReceiver);
		}
	}
	public boolean remove(int index) {
		RemoteDatabase db = (RemoteDatabase) pool.remove(index);
		if(db == null)
			return false;
		logger.debug("*** REMOVING: "+db);
		db.close();
		return true;
	}

	public boolean testConnection(int index,boolean checkEnabled) {
		return testConnection(get(index),checkEnabled);
	}
	/**
	 * Returns true only when db is non-null, answers the ping and, if checkEnabled is set, reports
	 * enabled. Every failure, including a thrown error, is logged and yields false.
	 */
	public boolean testConnection(RemoteDatabase db,boolean checkEnabled) {
		try {
			if(db == null)
				logger.error("REMOTE DATABASE IS NULL!");
			else {
				if(db.pingCheck()) {
					if(checkEnabled ? db.isEnabled() : true)
						return true;
					logger.error(db+" IS DISABLED.");
				} else {
					logger.error("PING CHECK FAILED FOR "+db);
				}
			}
		} catch(Throwable t) {
			logger.error("Testing connection.",t);
		}
		return false;
	}
	/**
	 * Counts entries whose isOpen reports true.
	 */
	public int getConnected() {
		int connected = 0;
		Object[] poolArray = pool.array();
		for(int i=0;i<poolArray.length;i++) {
			if(((RemoteDatabase) poolArray[i]).isOpen())
				connected++;
		}
		return connected;
	}
	public RemoteDatabase search(int dbId) {
		Object[] poolArray = pool.array();
		int index = searchIndex(poolArray,dbId);
		return index == NOT_FOUND ? null : (RemoteDatabase) poolArray[index];
	}
	public int searchIndex(int dbId) {
		return searchIndex(pool.array(),dbId);
	}
	/**
	 * Returns the first index with a matching id; add keeps ids unique, so at most one entry can
	 * match.
	 */
	private int searchIndex(Object[] poolArray,int dbId) {
		for(int i=0;i<poolArray.length;i++) {
			if(((RemoteDatabase) poolArray[i]).getDatabaseId() == dbId)
				return i;
		}
		return NOT_FOUND;
	}
}
