/*
 * Runs one background thread that copies changes of the local field tables to remote databases
 * that register over RMI. A register or unregister call either runs at once under the pool's lock
 * or, when the queue setting is on, is queued as a Method and run by the thread in checkQueue.
 * Each wake-up or timeout runs loop, which drains queued calls, drops databases that fail a
 * connection test, applies put, delete and synchro-error messages, and refreshes the snapshot read
 * by getRegistered. This replicator is a DatabaseNotifier listener on the field tables only while
 * the pool holds databases.
 */
package axs.db.daemon;

import axs.db.GenericEvent;
import axs.db.TableCodes;
import axs.db.message.DbParameters;
import axs.db.store.Database;
import axs.db.store.DatabaseNotifier;
import axs.db.store.MapRecord;
import axs.db.store.MapStore;
import axs.db.store.remote.DatabasePool;
import axs.db.store.remote.RemoteDatabase;
import axs.db.store.remote.RemoteDatabaseReplicator;
import axs.db.store.remote.RemoteMapStore;
import axs.db.types.RemoteDatabaseParameters;
import axs.db.util.EventGenerator;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.db.Addressable;
import axs.util.MathUtils;
import axs.util.collection.ICircularQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.properties.StoreSettings;
import axs.util.thread.MessageReceiverThread;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.TreeSet;

/**
 * EVENT DRIVEN DATABASE REPLICATOR
 */
public class DatabaseReplicator extends MessageReceiverThread implements RemoteDatabaseReplicator {

	/**
	 * Read once when the class loads; when true, a synchro-error message also removes the
	 * reporting database from the pool.
	 */
	private static final boolean REMOVE_ON_ERROR = StoreSettings.isRemoveDbOnSynchroError();

	// CONSTANTS
	private static final boolean TERMINATE = true;

	// TABLES: ONLY FIELD DATABASE TABLES!
	private final int[] tables = TableCodes.fieldTables;

	// PARAMS
	private int pollingTime = 10000;

	// DATABASE POOL
	private final DatabasePool dp = new DatabasePool();

	// SINGLETON
	private static DatabaseReplicator instance = null;
	/**
	 * Incremented by each constructed instance, so a replicator created after a shutdown gets a
	 * new thread name.
	 */
	private static int counter = 0;

	// SNAPSHOT
	private volatile Collection snapshot = new LinkedList();

	// LAST CONNECTION CHECK
	private long lastConnCheck = 0;

	// LOGGER
	private final ExtendedDebugger logger;

	// CALLBACK METHOD QUEUE
	private final ICircularQueue queue = StoreSettings.isDatabaseReplicatorQueued() ? QueueFactory
			.getCircularQueue() : null;
	/**
	 * Lets the anonymous Method classes pass this replicator to the pool as its owner.
	 */
	private final DatabaseReplicator myself = this;

	// private constructor
	private DatabaseReplicator() {
		super("DatabaseReplicator#" + (++counter));
		logger = Logger.getDebugger("Sync." + getName());
	}

	// ping
	@Override
	public void ping() {
	}

	// shutdown
	@Override
	public void shutdown() {
		if (!isFinished()) {
			// The class lock stops getInstance from handing out this instance while it stops; join
			// waits until run has left its loop and called close, and only then is the slot
			// cleared so the next getInstance starts a fresh replicator.
			synchronized (DatabaseReplicator.class) {
				super.shutdown();
				join();
				setInstance(null);
			}
			logger.debug("CLEANED.");
		}
	}

	// retrieve instance
	public static DatabaseReplicator getInstance() {
		synchronized (DatabaseReplicator.class) {
			if (instance == null) {
				// Created lazily and started inside the class lock, so concurrent callers share
				// one running thread.
				setInstance(new DatabaseReplicator()).start();
			}
			return instance;
		}
	}

	// set instance
	private static DatabaseReplicator setInstance(DatabaseReplicator ins) {
		return instance = ins;
	}

	// run
	@Override
	public void run() {
		logger.debug("STARTED.");
		while (!isFinished()) {
			// Waits for a message or a wake-up, using pollingTime as the timeout.
			waitMessage(pollingTime);

			// SYNCHRONIZE ON DATABASE POOL
			if (!isFinished()) {

				// Without a queue, register and unregister run on caller threads under the pool
				// lock, so the loop must hold that same lock; with a queue those calls also run on
				// this thread.
				if (queue == null) {
					synchronized (getPool()) {
						loop();
					}
				} else {
					loop();
				}
			}
		}

		// CLOSE LOOP
		close();

		logger.debug("STOPPED.");
	}

	// loop
	private void loop() {
		try {

			long t1 = TimeUtils.currentTimeMillis();

			// CHECK QUEUE
			checkQueue();

			// CHECK AVAILABLE DATABASES
			checkConnections();

			// PROCESS COMMANDS
			messageHandler();

			// UPDATE SNAPSHOT
			snapshot = getPool().getRegistered();

			long t2 = TimeUtils.currentTimeMillis();

			logger.debug("REG.DB = " + snapshot.size() + ",TOT.DB = " + getPool().size() + ",CON.DB = "
					+ getPool().getConnected() + " (" + (t2 - t1) + ") "
					+ (queue == null ? "UNQUEUED" : "QUEUED"));

		} catch (Throwable th) {
			// Any failure is logged and swallowed so one bad pass does not end the thread; the
			// next pass tries again.
			logger.error("Error on loop.", th);
		}
	}

	// finalize
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		close();
	}

	// getPool registered databases
	public Collection getRegistered() {
		// Gives callers a sorted copy of the latest snapshot, detached from later snapshot swaps;
		// the elements must be comparable for the TreeSet.
		return new TreeSet(snapshot);
	}

	/**
	 * Communication methods used by RemoteDatabases
	 */

	// exec queue
	private void checkQueue() {
		if (queue == null) {
			return;
		}
		// Drains queued calls before any replication so registrations made since the last pass are
		// in the pool; a null entry stops the drain, and a failing call is logged without stopping
		// the rest.
		while ((!isFinished()) && (!queue.isEmpty())) {

			// EXEC CALLBACK METHODS
			try {
				final Method method = (Method) queue.get();
				if (method != null) {
					logger.debug("Executing: " + method);
					method.exec();
				} else {
					break;
				}
			} catch (Throwable th) {
				logger.error("Error on checkQueue()", th);
			}
		}
	}

	// register method
	@Override
	public void register(final RemoteDatabaseParameters rdp) {
		final Method method = new Method() {
			public Object exec() {
				if (isFinished()) {
					return Boolean.FALSE;
				}
				// Registering an id already in the pool changes nothing but still reports TRUE.
				if (searchIndex(rdp.getDatabaseId()) == -1) {
					final RemoteDatabase rd = new RemoteDatabase(rdp);
					getPool().add(rd, tables, myself);
					// Runs after the add so register() sees the new size; the first database in
					// the pool attaches the notifier listeners.
					register();

					// ALARM
					sendCommFailureAlarm(rd.getDatabaseId(), false);
				}
				return Boolean.TRUE;
			}

			public String toString() {
				return "REGISTER(" + rdp + ")";
			}
		};

		// NO QUEUE
		if (queue == null) {

			// SERVER METHODS MUST BE SYNCHRONIZED
			synchronized (getPool()) {
				method.exec();
			}
			return;
		}

		// ADD THREAD-SAFE METHOD TO QUEUE
		queue.put(method);
		// Wakes the thread so the queued call runs without waiting out the polling time.
		wakeUp();
	}

	// unregister method
	@Override
	public boolean unregister(final int id) {
		final Method method = new Method() {

			public Object exec() {
				if (isFinished()) {
					return Boolean.FALSE;
				}
				final int i = searchIndex(id);
				// Returns FALSE when the id is unknown or the pool refuses the removal;
				// unregister() runs after the removal so removing the last database detaches the
				// listeners.
				if ((i != -1) && getPool().remove(i)) {

					// ALARM
					sendCommFailureAlarm(id, true);
					unregister();
					return Boolean.TRUE;
				}
				return Boolean.FALSE;
			}

			public String toString() {
				return "UNREGISTER(" + id + ")";
			}
		};

		// NO QUEUE
		if (queue == null) {

			// SERVER METHODS MUST BE SYNCHRONIZED
			synchronized (getPool()) {
				return ((Boolean) method.exec()).booleanValue();
			}
		}

		// ADD THREAD-SAFE METHOD TO QUEUE
		final boolean ret = queue.put(method);
		wakeUp();
		// In queued mode the result only tells whether the call was queued, not whether a database
		// was removed.
		return ret;
	}

	/**
	 * Debugging methods
	 */

	// toString
	@Override
	public String toString() {
		return getName() + getPool();
	}

	// get polling time
	public int getPollingTime() {
		return pollingTime;
	}

	// set polling time
	public void setPollingTime(int pollingTime) {
		if (this.pollingTime != pollingTime) {
			this.pollingTime = pollingTime;
			// Wakes the running instance so its wait picks up the new timeout.
			instance.wakeUp();
		}
	}

	// ALARMS
	private boolean notifyPulseAlarm(short pc, int databaseId, int adr, boolean pulseState) {
		final GenericEvent ge = EventGenerator.genericEvent(pc, pulseState);
		ge.getParameter().setInt(databaseId, adr);
		return Database.saveGenericEvent(ge);
	}

	// comm.failure alarm
	private void sendCommFailureAlarm(int databaseId, boolean pulseState) {
		// pulseState is true when a database is removed or unregistered and false when one
		// registers.
		notifyPulseAlarm((short) 81, databaseId, 0, pulseState);
	}

	// get pool
	private DatabasePool getPool() {
		return dp;
	}

	// removeDatabase
	private int removeDatabase(int i) {
		RemoteDatabase rd = getPool().get(i);
		if (rd != null) {
			logger.debug("UNABLE TO CONNECT WITH " + rd.getDatabaseId() + " --> "
					+ rd.getIpAddress());
			sendCommFailureAlarm(rd.getDatabaseId(), true);
			rd.close();
			// Returns the index before the removed one so a caller's for loop, after its i++,
			// visits the entry that moved into slot i: with three databases and slot 1 failing, 0
			// is returned and the next pass checks the former slot 2 at index 1.
			getPool().remove(i--);
			logger.debug("REMOVED " + rd.getDatabaseId() + " --> " + rd.getIpAddress()
					+ " FROM DATABASE LIST.");
		}
		return i;
	}

	// check connections
	private void checkConnections() {

		// STOP IF FINISHED
		if (isFinished()) {
			return;
		}

		// ARE WE REACHING THE POLLING TIME?
		if (!TimeUtils.isElapsed(lastConnCheck, getPollingTime())) {
			return;
		}
		lastConnCheck = TimeUtils.currentTimeMillis();
		if (getPool().size() <= 0) {
			return;
		}

		// CHECK REGISTERED DATABASES
		logger.debug("CHECKING CONNECTIONS.");
		for (int i = 0; i < getPool().size(); i++) {

			// LONG LOOP --> STOP IF FINISHED
			if (isFinished()) {
				break;
			}
			if (!getPool().testConnection(i, false)) {

				// TEST FAILED: REMOVE DATABASE
				i = removeDatabase(i);
			}
		}
	}

	// is partial database
	private boolean isPartialDB(MapRecord rec) {
		if (rec instanceof Addressable) {
			// A record with a non-zero database id goes to that one remote database only; id 0 or
			// a non-Addressable record goes to all of them.
			return ((Addressable) rec).getDatabaseId() != 0;
		}
		return false;
	}

	// get database index
	private int getIndex(MapRecord rec) {
		return searchIndex(((Addressable) rec).getDatabaseId());
	}

	// print report
	private void printReport(RemoteMapStore rs, String methodName, int index) {
		String report = "";
		try {
			report += ("REPLICATED " + methodName + " ON " + rs.getFileName() + " -> " + getPool()
					.get(index).getString());
			int version = rs.getStoreVersion();
			// A store version of 0 is reported as unversioned.
			if (version == 0) {
				report += (" UNVERSIONED.");
			} else {
				report += (" NEW VERSION: " + version);
			}
		} catch (final Throwable th) {
			// A failure while building the report stays here, so it cannot reach the caller's
			// catch and remove the database.
			report += (":UNABLE TO GET INFO!");
		}

		logger.debug(report);
	}

	// sync err
	private void syncErr(RemoteDatabase rd, String methodName) {
		logger.debug("DISCARD " + methodName + " ON " + rd + ": SYNCHRONIZING.");
	}

	// getPool remote map store
	private RemoteMapStore getRemoteMapStore(RemoteDatabase rd, DbParameters pars) {
		return (RemoteMapStore) rd.getRemoteStore(pars.getDbTable());
	}

	// replicate PUT
	private int replicatePut(DbParameters pars, MapRecord rec, int i) {
		RemoteDatabase rd = getPool().get(i);
		if (rd == null) {
			return i;
		}
		try {

			// REPLICATION DISABLED WHILE SYNCHRONIZING
			if (rd.isSynchronizing(pars.getDbTable())) {
				// While this database synchronizes the table, the change is dropped for it rather
				// than sent.
				syncErr(rd, "PUT");
				return i;
			}

			// REPLICATE PUT
			RemoteMapStore rms = getRemoteMapStore(rd, pars);
			// A missing remote store is fatal only for field tables: the throw lands in the catch
			// below and removes the database; for other tables the put is just dropped.
			if (rms == null) {
				if (rd.isFieldTable(pars.getDbTable())) {
					throw new RuntimeException("PUT ERROR: Remote database[" + i
							+ "] is not available.");
				} else {
					logger.debug("DROPPED NULL TABLE PUT: " + pars);
				}
				return i;
			}
			rms.put(rec);

			// PRINT REPORT
			printReport(rms, "PUT", i);

		} catch (final Throwable th) {

			// REMOVE DATABASE
			i = removeDatabase(i);
			// Any failure removes the database; only failures other than RemoteException are also
			// logged as errors, since removeDatabase already logs the lost connection.
			if (!(th instanceof RemoteException)) {
				logger.error("Error on replicatePut()", th);
			}
		}
		return i;
	}

	// replicatePut
	private void replicatePut(DbParameters pars) {
		if (getPool().size() <= 0) {
			return;
		}

		// GET RECORD FROM LOCAL DATABASE
		MapRecord rec = (MapRecord) ((MapStore) Database.get().getLocalStore(pars.getDbTable()))
				.get(pars.getKey());
		// The record is read from the local store, so each remote receives the current local value
		// for the key.
		if (isPartialDB(rec)) {

			// PARTIAL DATABASE: GET INDEX
			final int index = getIndex(rec);
			replicatePut(pars, rec, index);
		} else {

			// PLAIN DATABASE: REPLICATE PUT TO ALL REMOTE DATABASES
			for (int i = 0; i < getPool().size(); i++) {
				// Taking back the returned index keeps the loop in step when a failing database is
				// removed mid-loop.
				i = replicatePut(pars, rec, i);
			}
		}
	}

	// replicate DELETE
	private int replicateDelete(DbParameters pars, Object key, int i) {
		final RemoteDatabase rd = getPool().get(i);
		if (rd == null) {
			return i;
		}
		try {

			// REPLICATION DISABLED WHILE SYNCHRONIZING
			if (rd.isSynchronizing(pars.getDbTable())) {
				syncErr(rd, "DELETE");
				return i;
			}

			// REPLICATE DELETE
			RemoteMapStore rms = getRemoteMapStore(rd, pars);
			if (rms == null) {
				if (rd.isFieldTable(pars.getDbTable())) {
					throw new RuntimeException("DELETE ERROR: Remote database[" + i
							+ "] is not available.");
				} else {
					logger.debug("DROPPED NULL TABLE DELETE: " + pars);
				}
				return i;
			}
			rms.delete(key);

			// PRINT REPORT
			printReport(rms, "DELETE", i);

		} catch (final Throwable th) {

			// REMOVE DATABASE
			i = removeDatabase(i);
			if (!(th instanceof RemoteException)) {
				logger.error("Error on replicateDelete()", th);
			}
		}
		return i;
	}

	// replicateDelete
	private void replicateDelete(DbParameters pars) {
		if (getPool().size() <= 0) {
			return;
		}

		// GET KEY
		final Object key = pars.getKey();

		// GET RECORD FROM LOCAL DATABASE
		MapRecord rec = (MapRecord) ((MapStore) Database.get().getLocalStore(pars.getDbTable()))
				.get(key);
		// The local record is looked up only to choose between one target database and all of
		// them.
		if (isPartialDB(rec)) {

			// PARTIAL DATABASE: GET INDEX
			int index = getIndex(rec);
			replicateDelete(pars, key, index);
		} else {

			// PLAIN DATABASE: REPLICATE DELETE TO ALL REMOTE DATABASES
			for (int i = 0; i < getPool().size(); i++) {
				i = replicateDelete(pars, key, i);
			}
		}
	}

	// messageHandler
	private void messageHandler() {
		ThreadUtils.tune(1);

		// TUNE PRIORITY FOR DATABASE REPLICATION
		while (!isFinished() && (getMessageQueue().size() > 0)) {
			ThreadUtils.tune(2);
			Message msg = (Message) getMessageQueue().get();
			if (msg == null) {
				return;
			}
			logger.debug("Processing: " + msg);

			// PROCESS COMMAND
			switch (msg.getCode()) {
			// This code and the next both replicate a put; the third replicates a delete and the
			// fourth handles a synchro error.
			case 327681: {
				replicatePut((DbParameters) msg.getMessage());
				break;
			}
			case 327682: {
				replicatePut((DbParameters) msg.getMessage());
				break;
			}
			case 327683: {
				replicateDelete((DbParameters) msg.getMessage());
				break;
			}

			case 327684: {
				handleSynchroError(msg);
				break;
			}
			default:
				logger.error("UNKNOWN MESSAGE RECEIVED " + msg);
				break;
			} // end switch
		} // end while
	}

	// handleSynchroError
	private void handleSynchroError(Message msg) {
		// MathUtils unpacks both the database id and the store number from the single Long
		// payload.
		long data = ((Long) msg.getMessage()).longValue();
		int databaseId = MathUtils.getLeftInt(data);
		int store = MathUtils.getRightInt(data);

		// NOTIFY PULSE ALARM
		notifyPulseAlarm((short) 127, databaseId, store, true);

		// REMOVE DATABASE
		if (REMOVE_ON_ERROR) {
			removeDatabase(getPool().searchIndex(databaseId));
		}
	}

	// close
	private void close() {

		// CLEAR MESSAGE QUEUE: ONLY ON EXIT!
		getMessageQueue().clear();

		// The size is taken before clearing, so listeners are detached only if the pool held
		// databases, and unregister() then sees size 0.
		int size = getPool().size();
		getPool().clear();
		if (size > 0) {
			unregister();
		}
	}

	// register
	private void register() {
		// Listeners attach only when the pool reaches exactly one database, so later registrations
		// do not add them again.
		if (getPool().size() == 1) {
			for (int i = 0; i < tables.length; i++) {
				DatabaseNotifier.addListener(tables[i], this);
			}
		}
	}

	// unregister
	private void unregister() {
		if (getPool().size() == 0) {
			for (int i = 0; i < tables.length; i++) {
				DatabaseNotifier.removeListener(tables[i], this);
			}
		}
	}

	// get index
	private int searchIndex(int databaseId) {
		return getPool().searchIndex(databaseId);
	}

	/**
	 * Internal classes
	 */

	// DATABASE HANDLER CALLBACK METHOD
	private interface Method {

		// MAIN METHOD
		public Object exec();
	}
}
