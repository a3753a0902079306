/*
 * Remembers the lastModified and lastReset times of one database table, so that derived cached
 * data can tell when it is stale. Subclasses check isDataChanged under the lock from getLock,
 * reload, then call update with times read before the reload. Any failure, including the table
 * lookup, counts as a change, which makes callers reload rather than keep old data.
 */
package axs.db.store;

import axs.db.store.remote.RemoteStore;
import axs.util.TextUtils;

public class CachedData {

private final int table;
private long tableTime;
private long reset;
private final Object lock=new Object();
private String name=null;

public CachedData(int table) {
	this.table=table;
}

/**
 * Zeroing both times makes the next check report a change, unless the table's own times are also
 * zero.
 */
public void reset() { synchronized(lock) { reset=tableTime=0; } }

public boolean isDataChanged() { return isDataChangedFromStore(null); }

public boolean isDataChangedFromStore(RemoteStore store) {
	synchronized(lock) {
		try {
			if(store==null) store=Database.get().getTable(table);
			// Reports a change when either the modification time or the reset time differs from
			// the stored one.
			return(isStoreChanged(store)||isStoreReset(store));
		} catch(Throwable t) {
			return(true);
		}
	}
}


public final boolean isStoreChanged(RemoteStore store) {
	synchronized(lock) {
		try {
			if (store == null) store = Database.get().getTable(table);
			return (store.lastModified() != tableTime);
		} catch (Throwable t) {
			return (true);
		}
	}
}
public final boolean isStoreReset(RemoteStore store) {
	synchronized(lock) {
		try {
			if (store == null) store = Database.get().getTable(table);
			return (store.lastReset() != reset);
		} catch (Throwable t) {
			return (true);
		}
	}
}

public final String toString() { return TextUtils.getName(this)+"["+getString()+"]"; }

public String getName() {
	// Looked up once and cached, outside the lock.
	if(name==null) name=Store.getTableName(getTable());
	return name;
}

public String getString() {
	// Calls isDataChanged, so building this text looks up the table.
	return("table="+getName()+",table.time="+TextUtils.getPreciseTime(getTableTime())+",reset="+TextUtils.getPreciseTime(getReset())+",changed="+isDataChanged());
}

public final Object getLock() { return lock; }
public final int getTable() { return table; }
/**
 * Returns false when the table lookup fails, leaving the stored times unchanged.
 */
public final boolean update() {
	try {
		synchronized (lock) {
			final RemoteStore store=Database.get().getTable(table);
			return update(store.lastModified(),store.lastReset());
		}
	} catch(Throwable t) {
		return(false);
	}
}

public final boolean update(long lastModofif, long lastReset) {
	synchronized(lock) {
		try {
			setTableTime(lastModofif);
			setReset(lastReset);
			return(true);
		} catch(Throwable t) {
			return(false);
		}
	}
}


protected final long getTableTime() { return tableTime; }
private final void setTableTime(long tableTime) { this.tableTime=tableTime; }
protected final long getReset() { return reset; }
private final void setReset(long reset) { this.reset=reset; }

}
