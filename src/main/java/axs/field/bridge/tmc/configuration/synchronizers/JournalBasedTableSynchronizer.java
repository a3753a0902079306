/*
 * Keeps one table on a Trax in step with the local database by reading its journal one entry at a
 * time and turning each entry into a command activity. Forced modifies skip the journal and go to
 * an inner QueueBasedTraxTableSynchronizer, whose queue is drained before any journal entry is
 * handled. checkEntries caches whether the journal may hold entries, and ready stops further
 * journal activities from being queued here until setReady is called. When the journal returns
 * invalid entries, the whole table is resent by marking the Trax unconfigured.
 */
package axs.field.bridge.tmc.configuration.synchronizers;

import axs.db.JournalUtils;
import axs.db.store.Database;
import axs.db.store.Journal;
import axs.db.store.Record;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.SimpleCommandActivity;
import axs.field.bridge.tmc.configuration.synchronizers.generic.ExtendedTableSynchronizer;
import axs.field.bridge.tmc.configuration.synchronizers.generic.QueueTableSynchronizer;
import axs.field.bridge.tmc.configuration.synchronizers.generic.RecordModify;
import axs.field.bridge.tmc.configuration.synchronizers.generic.TableTrigger;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.rmi.RemoteException;

public class JournalBasedTableSynchronizer extends ProxyDebugger implements ExtendedTableSynchronizer {
	
	private final Trax trax;
	
	protected final ITraxTable table;
	
	private int status;
	
	/**
	 * True while the journal may still hold entries: set by non-forced modifies, cleared when a
	 * read finds none or a synchronize call fails.
	 */
	private boolean checkEntries = true;
	
	/**
	 * Cleared once a journal activity is added; synchronize then does nothing until setReady is
	 * called.
	 */
	private boolean ready = true;
	
	private final Synchronizer synchronizer;
	
	private final QueueBasedTraxTableSynchronizer queue;

	public JournalBasedTableSynchronizer(Trax trax, ITraxTable table) {
		super(trax);
		this.trax = trax;
		this.table = table;
		this.status = 0;
		this.synchronizer = new Synchronizer(trax, table);
		this.queue = new QueueBasedTraxTableSynchronizer(trax, table); 
	}
	
	public void setReady() {
		debug(table + " is ready.");
		this.ready = true;
	}

	@Override
	public String toString() {
		return super.toString() + "[" + trax + "," + table + 
				",status=" + TextUtils.getString(STATUS, status) +
				",check=" + checkEntries + "," + (ready ? "READY" : "***NOT-READY***" ) + "," +
				"queue=" + queue + "]";
	}

	@Override
	public byte getFormatId(int key) {
		return QueueTableSynchronizer.getFormatId(trax, trax.getBean(), key);
	}

	@Override
	public int getSynchronizerStatus() {
		return status;
	}
	
	@Override
	public int getTableCode() {
		return table.getTableCode();
	}

 	@Override
	public void setSynchronizerStatus(int status) {
 		if(getSynchronizerStatus() != status) {
 			this.status = status;
 		}
 		// The status is forwarded even when unchanged here, so the queue applies its own reset
 		// rule against its own status.
 		queue.setSynchronizerStatus(status);
	}
	
	@Override
	public boolean isSynchonizationNeeded() {
		try {
			// Only a running synchronizer reads the journal; any error is logged and counted as
			// nothing to do.
			return getSynchronizerStatus() == STATUS_RUNNING ? hasEntries(true) : false;
		} catch (Throwable e) {
			error(e);
			return false;
		}
	}

	@Override
	public void initSynchronizer() {
		TableTrigger.addToTrigger(this);
	}

	@Override
	public void shutdownSynchronizer() {
		TableTrigger.removeFromTrigger(this);
	}

	@Override
	public void onModify(Record oldRecord, Record newRecord, boolean force) {
		debug(">>RECEIVED MODIFY: " + synchronizer.toString(oldRecord, newRecord, force));
		// Forced modifies are queued with their records; other modifies only set checkEntries so
		// the next check reads the journal.
		if(force) {
			queue.onModify(oldRecord, newRecord, force);
		} else {
			checkEntries = true;
		}
	}

	@Override
	public void removeFirst(RecordModify first) {
		// Journal mode has no queue of its own to pop here, so dropping only logs.
		debug("DROPPING " + first);
	}

	@Override
	public void resetSynchronizer() {
		debug("resetSynchronizer()");
		queue.resetSynchronizer();
	}
	
	@Override
	public void synchronize() {
		try {
			synchronizeInternal();
		} catch (Throwable e) {
			error(e);
			// After a failure the journal is not read again until a later modify sets
			// checkEntries.
			checkEntries = false;
		}
	}

	private void synchronizeInternal() throws RemoteException {

		//If table sync is disabled, return from here
		boolean sync = isSyncTablesEnabled();	
		if(!sync) {
			debug("TABLE SYNC IS DISABLED.");
			return;
		}
		
		if(!ready) { 
			return; 
		}

		// Queued forced modifies take precedence over journal entries and are sent one per call.
		if(queue.hasEntries()) {
			debug(table + " - QUEUE HAS MODIFIES.");
			queue.synchronize();
			return;
		}
		
		Journal[] array = getEntries();
		if(array == null || array.length <= 0) {
			if(isDeepDebug()) {
				debug(array == null ? (table + " - DROPPING NULL ARRAY") : (table + " - DROPPING EMPTY ARRAY"));
			}
			// Nothing left in the journal, so later checks skip reading it until a new modify
			// arrives.
			checkEntries = false;
			return;
		}
		
		Journal journal = array[0];
		debug(">>SYNCHRONIZING: " + journal);

		// Only the first entry is handled per call; getEntries asks the journal for one entry.
		SimpleCommandActivity a = synchronizer.getActivity(journal, this);
		boolean added = trax.addActivity(a);
		if(added) {
			ready = false;
			debug("ACTIVITY: " + a + " ADDED.");
		} else {
			error("ACTIVITY: " + a + "DROPPED!");
		}
		
	}

	/**
	 * Has entries without request to journal.
	 */
	@Override
	public final boolean hasEntries() {
		return hasEntries(false);
	}

	private boolean hasEntries(boolean checkSyncFlag) {
		
		// Only the flagged path reads the journal, and only while checkEntries is true; on an
		// error the flag keeps its value. hasEntries() without the flag just returns the cached
		// state or the queue's.
		if(checkSyncFlag && checkEntries) {
			if(isSyncTablesEnabled()) {
				try {
					Journal[] array = getEntries();
					checkEntries = array == null ? false : array.length > 0;
				} catch (Throwable e) {
					error(e);
				}
			} else {
				checkEntries = false;
			}
			debug(table + (checkEntries ? " HAS JOURNAL ENTRIES." : " HAS NO JOURNAL ENTRIES."));
		}
		return checkEntries || queue.hasEntries();
	}

	private boolean isSyncTablesEnabled() {
		return trax.isSendTablesOnConfiguration();
	}
	
	private Journal[] getEntries() throws RemoteException {
		
		// An empty store or a journal key of 0 means nothing to send and returns null without a
		// resend; a null from getJournalEntries instead means invalid entries and forces a full
		// resend.
		if(Database.get().getLocalStore(getTableCode()).wasEmpty()) {
			return null; 
		}
		
		long key = JournalUtils.getJournalEntryKey(this,getTableCode());
		if(key == 0) {
			return null;
		}
		
		final Journal[] array = JournalUtils.getJournalEntries(trax.getId(), getTableCode(), 1, trax); 
		if(array == null) {
			error(table + " HAS INVALID ENTRIES: FORCE RESEND.");
			resendAllTable();
		}
		return array;
	}

	private void resendAllTable() {
		// A Trax already marked unconfigured is left as is, so the resend is not triggered again.
		if(trax.isUnconfigured()) {
			debug(trax + " IS ALREADY UNCONFIGURED.");
		} else {
			debug(trax + " SEND CONFIGURATION FORCED.");
			setSynchronizerStatus(STATUS_INITING);
			trax.setUnconfigured(true);
		}
	}
}
