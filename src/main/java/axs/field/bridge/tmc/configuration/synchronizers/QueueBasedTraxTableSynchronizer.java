/*
 * Keeps one table on a Trax in step by queuing each record change as a RecordModify and sending
 * the queue head as a command activity. Changes arrive through onModify; when the settings enable
 * it, they first pass through a messages queue that holds them while the master is not running.
 * synchronize sends one modify per call, adding an XorUpdate for each record string and a
 * RemoveModify built from this synchronizer and the head. The queue object is the lock for reads
 * and writes of queue, and for clearing both queues.
 */
package axs.field.bridge.tmc.configuration.synchronizers;

import axs.db.store.DbUtils;
import axs.db.store.Record;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.RemoveModify;
import axs.field.bridge.tmc.configuration.SimpleCommandActivity;
import axs.field.bridge.tmc.configuration.XorUpdate;
import axs.field.bridge.tmc.configuration.synchronizers.generic.ExtendedTableSynchronizer;
import axs.field.bridge.tmc.configuration.synchronizers.generic.QueueTableSynchronizer;
import axs.field.bridge.tmc.configuration.synchronizers.generic.RecordModify;
import axs.field.bridge.tmc.configuration.synchronizers.generic.TableSynchronizer;
import axs.field.bridge.tmc.configuration.synchronizers.generic.TableTrigger;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

public class QueueBasedTraxTableSynchronizer extends ProxyDebugger implements ExtendedTableSynchronizer {

	private final Trax trax;
	
	protected final ITraxTable table;
	
	/**
	 * Pending modifies, created with capacity 1000; a failed put is treated as full and forces
	 * reconfiguration.
	 */
	private final IQueue queue = QueueFactory.getQueue(1000);
	
	/**
	 * Null when the settings do not queue table synchronization; then onModify handles each change
	 * at once.
	 */
	private final IQueue messages;
	
	private int status = 0;

	private final TraxTableSynchronizerUtils optimizer;
	
	public QueueBasedTraxTableSynchronizer(Trax trax, ITraxTable table) {
		super(trax);
		this.trax = trax;
		this.table = table;
		this.messages = trax.getTraxSettings().isTableSynchronizeQueued() ? 
				QueueFactory.getQueue(1000) : null;
		this.optimizer = new TraxTableSynchronizerUtils(trax, table);
	}
	
	@Override
	public String toString() {
		return super.toString() + "[" + 
				trax + "," + 
				table + "," +
				size() + "," +
			TextUtils.getString(TableSynchronizer.STATUS, status) + "," +
			(messages == null ? "UNQUEUED" : "QUEUED:" + messages.size()) + 
		"]"; 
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
	public void synchronize() {

		// The head is only peeked here; it stays queued until removeFirst pops it.
		RecordModify first = getFirst();
		
		if(first == null) {
			// With no pending modify, one deferred message is moved on per call, and only while
			// the master runs.
			if(messages != null && trax.isMasterRunning()) {
				Message m=(Message) messages.get();
				if(m!=null) {
					onModifyInternal(m.oldRecord,m.newRecord,m.forced);
				}
			}
			return;
		}

		boolean syncFlag = isSyncTablesEnabled();	
		if(syncFlag) {
			debug("MODIFY: " + first);
			SimpleCommandActivity activity = optimizer.getModifyActivity(first);
			// Old record strings get their XOR updates before new ones, each with its own version.
			updateXor(activity,first.oldString, first.oldVersion);
			updateXor(activity,first.newString, first.newVersion);
			activity.addConfigurator(new RemoveModify(trax,this,first));
			trax.addActivity(activity);
		} else {
			error("TODO: Sorry, trax record modify is not implemented yet. Dropping " + first);
			// With sync off the head is dropped, so later modifies are not held behind it.
			removeFirst(first);	
		}
	}

	/**
	 * Adds an XOR cache update for each non-null record.
	 * @param activity
	 * @param array
	 * @param version
	 */
	private void updateXor(SimpleCommandActivity activity, String[] array, int version) {
		if(array == null) { 
			return; 
		}
		for (int i = 0; i < array.length; i++) {
			String record = array[i];
			if(record != null) {
				activity.addConfigurator(new XorUpdate(trax,table,record,version));
			}
		}
	}

	private boolean isSyncTablesEnabled() {
		return trax.isSendTablesOnConfiguration();
	}

	@Override
	public void removeFirst(RecordModify first) {
		synchronized(queue) {
			// Only the current head is popped; a removeFirst for a modify that is no longer the
			// head does nothing.
			if(first == getFirst()) {
				queue.get();
			}
		}
	}

	@Override
	public void resetSynchronizer() {
		synchronized(queue) {
			queue.clear();
			if(messages != null) {
				messages.clear();
			}
		}
	}

	@Override
	public boolean isSynchonizationNeeded() {
		boolean b;
		synchronized(queue) {
			// && binds tighter than ||, so messages is only sized when it exists; it is read under
			// the queue lock too.
			b = getSynchronizerStatus() == STATUS_RUNNING && (queue.size() > 0 || messages!=null && messages.size()>0);
		}
		return b;
	}

	/**
	 * Has entries without request to journal.
	 */
	@Override
	public final boolean hasEntries() {
		return size() > 0;
	}

	@Override
	public final void onModify(Record oldRecord, Record newRecord, boolean forced) {
		// Queue the modify while the master is not running or older deferred messages remain
		if(null!=messages && (!trax.isMasterRunning() || messages.size() > 0)) {
			// A failed put into the message queue sets status to STATUS_INITING and marks the Trax
			// unconfigured.
			if(!messages.put(new Message(oldRecord,newRecord,forced))) {
				error("UNABLE TO QUEUE: " + optimizer.toString(oldRecord, newRecord));
				setSynchronizerStatus(STATUS_INITING);
				trax.setUnconfigured(true);
			}
		} else {
			onModifyInternal(oldRecord,newRecord,forced);
		}
	}
	
	private final void onModifyInternal(Record oldRecord, Record newRecord, boolean forced) {

		boolean syncFlag = isSyncTablesEnabled();
		if(!syncFlag) {
			error("Table record send is disabled.");
			return;
		} 
		if(oldRecord == null && newRecord == null) {
			error("Dropping null modify.");
			return;
		}
		// A missing filter is only logged; the modify still goes on.
		if(table.getFilter() == null) {
			error("NO FILTER: DROPPING " + optimizer.toString(oldRecord, newRecord));
		}
		synchronized(queue) {
			// While the status is STATUS_INITING, incoming changes are dropped with a debug log.
			if(getSynchronizerStatus() == STATUS_INITING) {
				debug("Dropping modify " + optimizer.toString(oldRecord, newRecord));
			} else {
				if(trax.isDeepDebug()) debug("onModify:\nOLD:" + DbUtils.toString(oldRecord) + "\nNEW:" + DbUtils.toString(newRecord));
				RecordModify modify = optimizer.getRecordModify(oldRecord,newRecord,true);
				// getRecordModify may return null for a filtered change, which is logged and not
				// queued.
				if(modify == null) {
					error("Filtered null modify.");
				} else if(queue.put(modify)) {
					debug("RECEIVED MODIFY: " + modify);
				} else {	//Queue is full
					error("UNABLE TO PUT: " + modify);
					// A failed queue put takes the same path as a failed message put:
					// STATUS_INITING and an unconfigured Trax.
					setSynchronizerStatus(STATUS_INITING);
					trax.setUnconfigured(true);
				}
			}
		}
	}

	@Override
	public int getTableCode() {
		return table.getTableCode();
	}
	

 	@Override
	public void setSynchronizerStatus(int status) {
 		if(getSynchronizerStatus() != status) {
 			this.status = status;
 			// Statuses 0 and 1 clear both queues through resetSynchronizer; other values keep
 			// them.
 			switch(getSynchronizerStatus()) {
 			case 0:
 			case 1:
 				resetSynchronizer();
 			}
 		}
	}

	@Override
	public int getSynchronizerStatus() {
		return status;
	}

	@Override
	public byte getFormatId(int key) {
		return QueueTableSynchronizer.getFormatId(trax, trax.getBean(), key);
	}
	
	private int size() {
		synchronized(queue) {
			return queue.size();
		}
	}
	
	/**
	 * Peeks at the head without removing it, under the queue lock.
	 */
	private RecordModify getFirst() {
		synchronized(queue) {
			return (RecordModify) queue.getFirst();
		}
	}

	/**
	 * Holds deferred onModify arguments, which synchronize replays unchanged through
	 * onModifyInternal.
	 */
	class Message	{
		
		public final Record oldRecord;
		
		public final Record newRecord;
		
		public final boolean forced;

		Message(Record oldRecord, Record newRecord, boolean forced) {
			this.oldRecord = oldRecord;
			this.newRecord = newRecord;
			this.forced = forced;
		}
	}
}
