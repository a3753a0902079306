package axs.db.store;

import axs.db.store.remote.KeyFilter;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.util.QueueCounter;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.Progress;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.time.TimeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * Implements a circular buffer on a Store.
 */
public class QueueStore extends Store implements RemoteQueueStore {

	//----------------------------------------------------------------------------
	// Class Attributes.
	//----------------------------------------------------------------------------

	private final int FREE_PERCENTAGE = StoreSettings.getFreePercentageLimit();

	//----------------------------------------------------------------------------
	// Instance attributes
	//----------------------------------------------------------------------------

	/** Sorted Filter to Queue counter */
	private SortedFilter filter;

	/** Prototype for Queue Records */
	private QueueRecord queueRecord;

	// Queue pointers
	private int maxRecords = 0;
	/**
	 * Count of occupied slots, kept between 0 and maxRecords by inc and dec so it never wraps past
	 * the capacity.
	 */
	private volatile int numRecords = 0;
	private volatile int head = 0;		// pointer to head record
	private volatile int tail = 0;		// pointer to the next free record
	/**
	 * Slot of the oldest unmarked record; markInternal advances it forward and unmarkAllInternal
	 * walks it back toward head.
	 */
	private volatile int mark = 0;		// pointer to the next non sent record
	/**
	 * Count of stored records whose flag is not yet set; available() and isFull() are measured
	 * against this rather than numRecords, so marked records count as free space.
	 */
	private volatile int tomark = 0;
	private volatile long uniqueId = 0;	// unique progressive counter to assign an order to records
	// marks the oldest record when the buffer is full
	private boolean overwrite = false;
	private boolean disablePut = false;

	//----------------------------------------------------------------------------
	// Instance components
	//----------------------------------------------------------------------------

	private final SlotStore slotStore;

	//----------------------------------------------------------------------------
	// Constant(s)
	//----------------------------------------------------------------------------

	private final static QueueRecord[] EMPTY = new QueueRecord[0];

	//----------------------------------------------------------------------------
	// Exported Functions
	//----------------------------------------------------------------------------

	public int getFullPercentage() {
		// With capacity 0 the store reports itself as full. Otherwise the result is integer
		// division, e.g. 37 unmarked of 200 slots gives 18.
		return getMaxRecords() <= 0 ? 100 : (getToMark() * 100 ) / getMaxRecords();
	}

	// Returns a collection containing the remote keys of the store
	public Collection getKeys(KeyFilter filter) {
		List list;
		synchronized (getLockObject()) {
			list = new LinkedList();
			// Walks from the head end while holding the lock, so the collected positions come from
			// a single consistent pass.
			QueueListIterator qi = (QueueListIterator) getTopListIterator();
			while (qi.hasNext()) {
				Integer index = new Integer(qi.getFileIndex());
				if (filter == null || filter.filter(index)) {
					list.add(index);
				}
				qi.next();
			}// wend
		}// end synch
		return list;
	}

	/**
	 * NB. The input parameter <tt>filter</tt> is expected to be not <tt>null</tt>.
	 */
	public ArrayList select(QueueRecordFilter filter, RemoteProgressIndicator indicator) {
		// A maxRetrieved value above zero replaces the record count as the initial list capacity;
		// trimToSize below releases any surplus.
		int numRecs = getNumRecords(filter);
		ArrayList list = new ArrayList(numRecs);
		if (numRecs > 0) {
			selectInternal(list, filter, indicator);
			list.trimToSize();// alloca solo lo spazio occorrente
		}
		return list;
	}

	// Use this method to perform maintenance only (i.e. to select wished record for deletion).
	public final ArrayList query(RecordFilter filter) {
		return select(new QueueFilterAdapter(filter), null);
	}
	
	/**
	 * Returns zero for an empty store even when the filter asks for more, so select returns an
	 * empty list without iterating.
	 */
	private int getNumRecords(QueueRecordFilter filter) {
		int numRecords = getNumRecords();
		if (numRecords <= 0) return 0;// nothing stored !!!
		if (filter == null) {
			return numRecords;
		}// endif
		int maxRetrieved = filter.getMaxRetrieved();
		return maxRetrieved > 0 ? maxRetrieved : numRecords;
	}// end getNumRecords
	
	private void selectInternal(ArrayList list, QueueRecordFilter filter, RemoteProgressIndicator indicator) {
		try {
			boolean fromTop = filter.isFromTop();
			// A sorted filter may supply its own iterator for this query; when it supplies none, a
			// plain queue iterator is used in the requested direction.
			PercentageListIterator qi = this.filter.getListIterator(filter);
			if (qi == null) {
				qi = fromTop ? (PercentageListIterator) getTopListIterator() : (PercentageListIterator) getBottomListIterator();
			}// endif
			int counter = 0;
			int lastIndicator = 0;
			int notifyEvery = indicator == null ? 0 : indicator.notifyEvery();
			Record item;
			int maxRecords = filter.getMaxRecords();
			int maxRetrieved = filter.getMaxRetrieved();
			int maxTime = filter.getMaxTime();
			long deltaTime = System.currentTimeMillis();
			long lastNotificationTime = deltaTime;
			while (true) {
				if (fromTop) {
					if (!qi.hasNext()) break;
				} else {
					if (!qi.hasPrevious()) break;
				}// endif
				item = fromTop ? (Record) qi.next() :  (Record) qi.previous();
				// Stops the selection when the filter is completed
				if (item != null && filter.isCompleted((QueueRecord) item)) break;
				if (item != null && filter.filter((QueueRecord) item)) {
					list.add(item);
				}// endif
				if (indicator != null) {
					int indicatorValue = qi.getPercentage();
					// Progress is reported only when it has grown by at least notifyEvery points
					// and 500 ms have passed since the last report. A false reply stops the scan
					// early.
					if (indicatorValue != lastIndicator && indicatorValue >= lastIndicator + notifyEvery) {
						if (TimeUtils.isElapsed(lastNotificationTime, 500)) {
							lastIndicator = indicatorValue;
							if (!indicator.progressNotify(lastIndicator, list.size())) {
								break;// Aborted by the indicator
							}// endif
							lastNotificationTime = System.currentTimeMillis();
						}// endif
					}// endif
				}// endif
				// maxRecords caps records visited and maxRetrieved caps records matched. maxTime
				// caps elapsed milliseconds. A value of zero or less disables each limit.
				if (maxRecords > 0) {
					if (++counter >= maxRecords) break;
				}// endif
				if (maxRetrieved > 0) {
					if (list.size() >= maxRetrieved) break;
				}// endif
				if (maxTime > 0) {
					if (TimeUtils.isElapsed(deltaTime, maxTime)) break;
				}// endif
			}// wend
		} catch (Throwable e) {
			// Any failure ends the scan; the records gathered so far stay in the caller's list.
			onThrowable(e);
		}// end try/catch
	}

	//----------------------------------------------------------------------------
	// StoreInterface implementation.
	//----------------------------------------------------------------------------

	/**
	 * Returns the Record indexed by a generic Key.
     * The K key(s) of a QueueStore is an Integer position ptr.
	 * @param remoteKey Object a serializable object that cannot be modified by this method.
     * @return Record the Record indexed by the Key or null if the Key or Record doesn't exist.
     */
	public Record get(Object remoteKey) {
		return getRecord((Integer) remoteKey);
	}

	public int getTableCode() {
		return queueRecord.getTableCode();
	}

	/** Executes the triggers. */
	private void executeAddTriggers(Record r) {
		Trigger[] ta = getTriggers();
		for (int i = 0; i < ta.length; i++) {
			triggerSandBox.onAdd(ta[i], r);
		}// next i
	}

	public int getNumRecords() {
		return numRecords;
	}

	public int getFreeRecords() {
		return maxRecords - numRecords;
	}

	public int getMaxRecords() {
		return maxRecords;
	}

	//----------------------------------------------------------------------------
	// Writing
	//----------------------------------------------------------------------------

	/** Exported store method. */
	public final boolean putRecord(Record r) {
		if (r instanceof QueueRecord)  {
			return put((QueueRecord) r);
		}// endif
		return false;
	}

	/** Exported Queue method. */
	public boolean put(QueueRecord r) {
		// Critical Section
		synchronized (getLockObject()) {
			return putInternal(r);
		}// end synch
	}// end put

	private boolean putInternal(QueueRecord r) {
		if (Logger.isEnabled()) Logger.databaseError(getTableName() + ": REQUESTED PUT FOR " + r);
		// Protection switch for incoming records...
		if (isDisablePut()) return false;
		if (r == null) {// Redundant protection level for incoming records...
			if (Logger.isEnabled()) Logger.databaseError(getTableName() + ": UNABLE TO SAVE A NULL RECORD!");
			return false;
		}// endif
		// Control
		if (filter.contains(r)) {
			// A record the filter already holds is reported as stored without being written again,
			// so a duplicate put still returns true.
			return true;// Above is a protection against instantaneous double insert...
		}// endif
		// Buffer is full & Overwrite feature set...
		if (isFull()) {// --- buffer is full ---
			// In overwrite mode one record is marked first to free a unit of available(); if
			// nothing could be marked, the second check still rejects the put.
			if (isOverwrite()) {
				mark();// reset one cell ...
			}// endif
			if (isFull()) {// --- no space is free ---
				return false;
			}// endif
		}// endif
		if (queueFull()) {
			// When every slot is occupied and head meets tail, head moves on only if the head
			// record is already marked; this keeps an unmarked record from becoming the logical
			// head after being overwritten.
			if (head == tail) {// --- buffer is full and overwrite ---
				if (isRecordMarked(head)) {// Avoid deleting unprocessed records...
					head = nextIndex(head);
				}// endif
			}// endif
		}// endif
		// ######################## Permanent Storage Writing #####################################
		try {
			// Cancella i Record sottostanti
			QueueRecord old = (QueueRecord) fileStorage.getRecord(tail);//legge il record effettivo (eventualmente cancellato!
			// The slots of the record being replaced are freed before the new record takes its
			// cell, so they are not left orphaned.
			if (old != null) {// value != null -> getRecord(pos).deleted == false: record is valid
				slotStore.deleteSlots(old);
			}// endif
			// Aggiorna il contatore e il puntatore del record da salvare...
			r.counter.set(uniqueId++);
			// Scrive il record
			fileStorage.setRecord(tail, r);
			// If slot writing fails, the record is already in storage, but the counters and tail
			// stay unchanged, so the next put reuses the same cell.
			if (!slotStore.putSlots(r, false)) {
				if (Logger.isEnabled()) Logger.databaseError(getTableName() + ": ERROR SAVING SLOTS!");
				return false;
			}// endif
			if (Logger.isEnabled()) Logger.databaseError(getTableName() + ": " + getRecord(tail));
			// Update Buffer
			filter.put(tail, r);
			// Bookkeeping runs only after storage succeeds. tail advances last so that getPosition
			// never points at a half-written cell.
			checkBufferFull();
			tomark = inc(tomark);
			numRecords = inc(numRecords);
			tail = nextIndex(tail);// next free position
			// Notify the change
			wakeUpAll();
			executeAddTriggers(r);
			return true;
		} catch (Throwable e) {
			onThrowable(e);
			return false;
		}// end try/catch
	}// end put

	public int put(QueueRecord[] r) {
		if (isDisablePut()) return 0;
		if (r == null) {
			if (Logger.isEnabled()) Logger.databaseError(getTableName() + ": UNABLE TO SAVE NULL RECORDS!");
			return 0;
		}// endif
		if (r.length <= 0) return 0;// 0 records used
		// Exported Queue method.
		return QueueRecord.isSplittable(r) ? putInternal(r) : atomicPut(r);
	}// end put

	private int atomicPut(QueueRecord[] r) {
		synchronized (getLockObject()) {
			// Critical Section
			return (!isOverwrite() && r.length > available()) ? 0 : putInternal(r);
		}// end synch
	}// end atomicPut

	private int putInternal(QueueRecord[] r) {
		TimeUtils.currentTimeMillis();
		int i = 0;
		while (i < r.length) {
			// Stops at the first rejected record and returns how many went in, so a result below
			// r.length means a partial write.
			if (!put(r[i])) break;// < r.length -> ERROR!
			i++;
		}// wend
		TimeUtils.currentTimeMillis();
		return i;
	}// end putInternal

	/** Access local method. */
	public boolean isFull() {
		return available() <= 0;
	}// end isFull

	public int available() {
		return maxRecords - tomark;
	}// end available

	//----------------------------------------------------------------------------
	// Store Specific Methods.
	//----------------------------------------------------------------------------

	/** M-CoreObject implementation. */
	protected final void reloadInternal() {
		reloadQueueStore();
		checkBufferFull();
	}// end reloadInternal

	/** M-Store implementation. */
	protected void softReload() {
		checkBufferFull();
	}// end softReload

// M-QueueStore Methods
// -------------------------------------------------------------------------------------------------

	private void initCounters() {
		filter.clear();
		fileStorage.clearCache();
		tomark = 0;
		numRecords = 0;
		mark = 0;// mark: area di store where all no processed records stay
		tail = 0;// tail: area di store non ancora occupata
		head = 0;// head: area di store già occupata
		uniqueId = 0;
	}

	private void reloadQueueStore() {
		resetInitErrors();
		// Init counters & pointers
		initCounters();
		// Internals
		long actMinTime = Long.MAX_VALUE;
		long minUnMarkedTime = Long.MAX_VALUE;
		long actMaxTime = -1;
		int status = 0;
		long value;
		// Check!
		if (recreate(true)) {
			return;// The store has been recreated!
		}// endif
		TimeUtils.currentTimeMillis();
		if (getMaxRecords() > 0) {
			// Scans slots from 0 and stops at the first slot that does not read as valid (status
			// other than 1), so cells past a gap are ignored. Status 2 is also counted as an init
			// error.
			for (int index = 0; index < (getMaxRecords()); index++) {
				progress.setValue(index);
				status = readIndexedRecord(index);
				if (status == 2) incInitErrors();
				if (status != 1) break;
				// Valid record read...
				if (!filter.isEnabled()) {
					// Without a filter, only the counter key is decoded instead of the whole
					// record.
					queueRecord.counter = ((QueueCounter) queueRecord.getRecordKeyFromByteStore(buffer));
				} else {
					queueRecord.fromByteStore(buffer);
					filter.put(index, queueRecord);
				}// endif
				value = queueRecord.counter.getValue();
				numRecords = inc(numRecords);  // Aumento numero di record presenti
				if (!queueRecord.counter.getFlag()) { // Record != marcato -> incremento tomark
					tomark = inc(tomark); // Record "non sent"
					if (minUnMarkedTime > value) {// First unprocessed rec
						mark = index;
						minUnMarkedTime = value;
					}// endif
				}// endif
				// Pointer to the next free position (Max Uniqueid)
				if (actMaxTime < value) {// last rec
					tail = index;
					actMaxTime = value;
				}// endif
				// Pointer to the seek position (Min Uniqueid)
				if (actMinTime > value) {// first rec
					head = index;
					actMinTime = value;
				}// endif
			}// next index
			// Check for tail truncation...
			if (readRecord(tail)) {// il tail non e' vuoto
				tail = nextIndex(tail);// mette tail ad : vuoto (ultimo letto)+1
			}// endif
			// Check for wrong marked records
			if (noToMark()) {
				// When nothing is left to mark, mark is aligned with tail so that mark() and get()
				// start at the free position.
				mark = tail;
			}// endif
		}// endif
		// Last value read + 1...
		uniqueId = actMaxTime + 1;
		TimeUtils.currentTimeMillis();
	}// end reload

	/**
	 * Set the maxRecords element of the store.
	 * @synchronizable on super.lockObject
	 */
	protected boolean setMaxRecords(int maxRecords) {
		// Cut off negative record count
		if (maxRecords < 0) {
			maxRecords = 0;
		}// endif
		// Check to avoid resizing
		if (this.maxRecords == maxRecords) return false;// no resizing!
		// Settling
		this.maxRecords = maxRecords;
		filter.setMaxElements(this.maxRecords);
		// Reload function must be called AFTER the parameter initStore! (uniqueId etc)
		return uniqueId > 0;// restore tail ?
	}// end setMaxRecords

	// Use this method to init base Store parameters - just a single time after creation (see start in Store)
	public void init(Class aClass, int maxRecords, Progress progress) {
		init(aClass, null, maxRecords, progress);
	}// end init

	// Use this method to init base Store parameters - just a single time after creation (see start in Store)
	public void init(Class aClass, String newName, int maxRecords, Progress progress) {
		synchronized (getLockObject()) {
			try {
				// Stores the protoRecord and the temporary filename
				initStore(aClass, newName, progress);
				// create the filter
				queueRecord = (QueueRecord) record;
				filter = QueueSortedFilterFactory.getSortedFilter(this, record);
				setMaxRecords(maxRecords);
				// Initializes the parameters of the queue
				reloadStore(true);// this must be called AFTER the first modify to check the maxRecordNum!

				// Create (init) the Slot Handler
				slotStore.init(queueRecord, newName, getLockObject());

			} catch (Throwable e) {
				onThrowable(e);
			}// end try/catch
		}// end synch
	}// end init

	/**
	 * Constructor NOT used during auto init (see init())
	 */
	public QueueStore() {
		slotStore = new SlotStore();
	}// end Constructor

	// Constructor
	public QueueStore(Class aClass, int maxRecords, Progress progress) {
		this();// components Constructor
		init(aClass, maxRecords, progress);
	}// end Constructor

	//----------------------------------------------------------------------------
	// Iterators Support
	//----------------------------------------------------------------------------

	public ListIterator getListIterator() {
		return getTopListIterator();
	}

	/** Exported Queue method. */
	public ListIterator getTopListIterator() {
		return getListIterator(true);
	}// end getTopListIterator

	// Returns a TWO-Way listiterator with pointer to TAIL (bottom)
	public ListIterator getBottomListIterator() {
		return getListIterator(false);
	}

	private ListIterator getListIterator(boolean top) {
		ListIterator i;// local synch
		synchronized (getLockObject()) {
			i = filter.getListIterator(top);
			if (i == null) {
				i =  new QueueListIterator(this, top);
			}// endif
		}// end synch
		return i;
	}// end getListIterator
	
	//--------------------------------------------------------------------------------------
	// Properties
	//--------------------------------------------------------------------------------------

	/** M-RecordStoreInterface implementation. */
	public long getUniqueId() {
		// Returns the last id used plus 1
		return uniqueId;
	}// end getUniqueId

	public int getToMark() {
		return tomark;
	}// end getToMark

	public int getMarked() {
		return (numRecords - tomark);
	}// end getMarked

	public int topIndex() {
		return head;
	}// end topIndex

	public int bottomIndex() {
		// Slot of the newest record, one behind the next free cell, wrapping to maxRecords-1 when
		// tail is 0.
		return previousIndex(tail);
	}// end bottomIndex

	/** Access internal method. */
	public int previousIndex(int index) {
		// Both index helpers wrap around the ring of maxRecords cells; with maxRecords 0 they
		// would return -1 and 0.
		return (index > 0) ? index - 1 : maxRecords - 1;
	}// end previousIndex

	/** Access internal method. */
	public int nextIndex(int index) {
		return (index < maxRecords - 1) ? index + 1 : 0;
	}// end nextIndex

	//----------------------------------------------------------------------------
	// RecordStore Specific Methods.
	//----------------------------------------------------------------------------
	// Get Methods

	/**
	 * Exported Queue method: returns the first record to be marked.
	 * @return QueueRecord Record[mark] (can be null)
	 */
	public QueueRecord get() {
		return getRecord(mark);
	}// end get

	public QueueRecord[] get(int maxRemoteResults) {
		// Limits to the max returnable number
		if (maxRemoteResults > getToMark()) {// limita il numero dei rec da restituire
			maxRemoteResults = getToMark();
		}// endif
		TimeUtils.currentTimeMillis();
		QueueRecord[] qra = getInternal(maxRemoteResults);
		TimeUtils.currentTimeMillis();
		return qra;
	}// end get

	private QueueRecord[] getInternal(int num) {
		// Return the qtt of records asked
		if (num <= 0) return EMPTY;// too low
		QueueRecord qr[] = new QueueRecord[num];
		// Starting index for dispatching
		int index = mark;
		for (int i = 0; i < qr.length; i++) {
			qr[i] = getRecord(index);
			// The sender expects to find a null record at the end
			if (qr[i] == null) break;
			// skip to next cell
			index = nextIndex(index);
		}// next i
		// Not splittable records can only be transmitted integrally.
		// If a splittable record exists, the last record to send, must be a splittable record.
		int lastIndex = qr.length - 1;
		// When the array holds a trailing non-splittable run, it is cut just after the last
		// splittable record. For example, S,N,N becomes [S]. If no earlier record is splittable,
		// the full array is returned.
		if (qr[lastIndex] != null && qr[lastIndex].isSplittable()){
			return qr;
		}// endif
		// clean up
		int splittableIndex = -1;
		for (int i = lastIndex - 1; i >= 0; i--) {
			if (qr[i] != null && qr[i].isSplittable()){
				splittableIndex = i + 1;
				break;// jumps out the for loop
			}// endif
		}// next i
		if (splittableIndex > 0) {
			QueueRecord[] qr1 = new QueueRecord[splittableIndex];
			for (int i = 0; i < qr1.length; i++) {
				qr1[i] = qr[i];
			}// next i
			qr = qr1;
		}// endif
		return qr;
	}// end getInternal

	//----------------------------------------------------------------------------
	// RemoteRecordStore Implementation
	//----------------------------------------------------------------------------

	public Record getIndexedRecord(int index) {
		return getRecord(index);
	}

	public QueueRecord getRecord(int index) {
		synchronized (getLockObject()) {
			try {
				QueueRecord r;
				// Critical Section
				r = (QueueRecord) fileStorage.getRecord(index);
				return (QueueRecord) slotStore.readSlots(r);
			} catch (Throwable e) {
				onThrowable(e);
				return null;
			}// end try/catch
		}// end synch
	}// end getRecord

	/**
	 * Access local method.
	 * @return - true if the buffer is full and overwrite is false
	 */
	public boolean isBufferFull() {
		return isOverwrite() ? false : isFull();
	}// end isBufferFull

	//-----------------------------------------------------------------------------!

	/**
	 * Access local method.
	 * @return - true if the buffer is full (free space less than freePercentage) and overwrite is false
	 */
	public boolean isBufferFull(int freePercentage) {
		return isOverwrite() ? false : isFull(freePercentage);
	}// end isBufferFull

	/** Altera i parametri locali. */
	public boolean mark() {
		// Critical Section
		synchronized (getLockObject()) {
			return markInternal();
		}// end synch
	}// end mark

	/** Marks at most <tt>max</tt> records and returns the number of marked records. */
	public int mark(int max) {
		int count = 0;
		TimeUtils.currentTimeMillis();
		synchronized (getLockObject()) {
			for (int i = 0; i < max; i++) {
				if (markInternal()) {
					count++;
				}// endif
			}// next i
		}// end synch
		TimeUtils.currentTimeMillis();
		return count;
	}// end mark

	public int unmarkAll(long max) {
		int count = unmarkAllInternal(max);
		checkBufferFull();
		return count;
	}// end unmarkAll

	public long getTopDate() {
		try {
			Iterator i = getTopListIterator();
			return i.hasNext() ? ((QueueRecord) i.next()).getTsDate() : 0;
 		} catch (Throwable e) {
			onThrowable(e);
			return 0;
		}// end try/catch
	}// end getTopDate

	public long getBottomDate() {
		try {
			ListIterator i = getBottomListIterator();
			return i.hasPrevious() ? ((QueueRecord) i.previous()).getTsDate() : 0;
 		} catch (Throwable e) {
			onThrowable(e);
			return 0;
		}// end try/catch
	}// end getBottomDate

	/** Returns the # of elements set to unmark. */
	private int unmarkAllInternal(long maxDate) {
		if (isEmpty()) return 0;
		int count = 0;
		// Start
		synchronized (getLockObject()) {
			try {
				// Returns 0 when every record is older than maxDate.
				if (maxDate > getBottomDate()) return 0;
				// It's time to unmark
				int limit = 0;
				int entrySize = getNumRecords();
				// Counts back from mark for how many records are at or after maxDate; when even
				// the top record qualifies, the whole store is in range.
				if (getTopDate() >= maxDate) {
					limit = entrySize;
				} else {
					int index = mark;
					// Move up from mark pointer towards head
					for (int i = 1; i <= entrySize; i++) {
						index = previousIndex(index);
						if ((getRecord(index).counter.getDate()) >= maxDate) {
							limit = i;
						}// endif
						if (index == head) break;// head reached
					}// next i
				}// endif
				// ok: Counter has been settled
				while (limit-- > 0) {
					// Stops once every stored record is unmarked again, so tomark never goes above
					// numRecords.
					if (tomark >= numRecords) {
						break;
					}// endif
					// unmark previous elements
					mark = previousIndex(mark);
					if (isRecordMarked(mark)) {// valid qrd
						QueueRecord r = get();
						r.counter.setFlag(false);
						fileStorage.setRecord(mark, r);
						tomark = inc(tomark);// qty to be mark == pointer to mark index
						count++;
					}// endif
				}// wend
			} catch (Throwable e) {
				onThrowable(e);
			}// end try/catch
			return count;
		}// end synch
	}// end unmarkAllInternal

	/**
	 * Returns the time-stamp of the top element.
	 */
	public long getFirstModified() {
		try {
			// A missing head record makes getRecord return null; the resulting exception is turned
			// into 0.
			return getRecord(head).getTsDate();
		} catch (Throwable e) {
			return 0;
		}// end try/catch
	}// end getFirstModified

	//----------------------------------------------------------------------------
	// CoreObject specific methods
	//----------------------------------------------------------------------------

	public String getStatus() {
		return super.getStatus() +
				TextUtils.getCRLF() + " Top Date  : " +  getDateTime(getTopDate()) +
				TextUtils.getCRLF() + " Bott. Date: " +  getDateTime(getBottomDate()) +
				TextUtils.getCRLF() + " PUT ENABLE: " +  !isDisablePut() +
				TextUtils.getCRLF() + " AVAILABLE : " + TextUtils.getNumber(available()) +
				TextUtils.getCRLF() + " COUNTER   : " + TextUtils.getNumber(getUniqueId()) +
				TextUtils.getCRLF() + " Head ptr  : " + TextUtils.getNumber(head) +
				TextUtils.getCRLF() + " Tail ptr  : " + TextUtils.getNumber(tail) +
				TextUtils.getCRLF() + " Mark ptr  : " + TextUtils.getNumber(mark) +
				TextUtils.getCRLF() + " SENT RECS : " + TextUtils.getNumber(getMarked()) +
				TextUtils.getCRLF() + " TO SEND   : " + TextUtils.getNumber(getToMark()) +
				TextUtils.getCRLF() + " OVERWRITE : " + isOverwrite() +
				TextUtils.getCRLF() + " FULL      : " + isFull() +
				TextUtils.getCRLF() + " QUEUEFULL : " + queueFull() +
				TextUtils.getCRLF() + " QUEUEEMPTY: " + queueEmpty() +
				TextUtils.getCRLF() + " REC.FILTER: " + filter +
				TextUtils.getCRLF() +
				TextUtils.getCRLF() + slotStore.getStatus();
	}// end getStatus

	//****************************************************************************
	// M-QueueStore Internal methods
	//****************************************************************************

	private boolean queueEmpty() {
		return numRecords == 0;
	}// end queueEmpty

	private boolean queueFull() {
		return numRecords == maxRecords;
	}// end queueFull

	private boolean noToMark() {
		return tomark == 0;
	}// end noToMark

	// utilizza la cache 1-pos
	private boolean isRecordMarked(int index) {
		// Reads through the single shared buffer and the queueRecord prototype, so callers must
		// hold the lock. An unreadable cell counts as unmarked.
		if (!readRecord(index)) return false;
		queueRecord.fromByteStore(buffer);
		return queueRecord.counter.getFlag();
	}// end isRecordMarked

	private int inc(int index) {
		// Saturates at maxRecords so that counters cannot go past capacity.
		return index < maxRecords ? index + 1 : maxRecords;
	}// end inc

	private int dec(int index) {
		return index > 0 ? index - 1 : 0;
	}// end dec

	private void checkBufferFull() {
		DatabaseNotifier.setBufferFull(this, isBufferFull(FREE_PERCENTAGE));
	}// end checkBufferFull

	private boolean markInternal() {
		QueueRecord qr;
		if (noToMark()) return false;
		// Recupera il record
		if (!isRecordMarked(mark)) {// record da marcare non marked -> rimuovo
			qr = get();
			// seta flag gia marcato
			qr.counter.setFlag(true);
			try {
				fileStorage.setRecord(mark, qr);
			} catch (Throwable e) {
				onThrowable(e);
				return false;
			}// end try/catch
			tomark = dec(tomark);
			checkBufferFull();
		}// endif
		// avanza
		mark = nextIndex(mark);
		return true;
	}// end markInternal

	//----------------------------------------------------------------------------
	// Flags
	//----------------------------------------------------------------------------

	/**
	 * Flag to mark the oldest records when the buffer is full, so that put() can go on.
	 */
	public boolean isOverwrite() {
		return overwrite;
	}// end isOverwrite

	/**
	 * Flag to mark the oldest records when the buffer is full, so that put() can go on.
	 */
	public void setOverwrite(boolean overwrite) {
		// Critical Section
		synchronized (getLockObject()) {
			if (overwrite != this.overwrite) {
				this.overwrite = overwrite;
				if (Logger.isEnabled()) Logger.databaseReport(getTableName() + " CURRENT OVERWRITE MODALITY: " + isOverwrite());
			}// endif
		}// end synch
	}// end setOverwrite

	/** Disable put method. */
	public boolean isDisablePut() {
		return disablePut;
	}// end isDisablePut

	/** Disable put method. */
	public void setDisablePut(boolean disablePut) {
		// Critical Section
		synchronized (getLockObject()) {
			if (disablePut != this.disablePut) {
				this.disablePut = disablePut;
				if (Logger.isEnabled()) Logger.databaseReport(getTableName() + " CURRENT DISABLE PUT MODALITY: " + isDisablePut());
			}// endif
		}// end synch
	}// end setDisablePut

	public boolean isStoreResizable() {
		return false;
	}// end isStoreResizable

	/** The position of this store is the cell next to the last written cell. */
	public final int getPosition() {
		synchronized (getLockObject()) {
			return tail;
		}// end synch
	}// end getPosition

	//----------------------------------------------------------------------------
	// Functor support
	//----------------------------------------------------------------------------

	/** Generic interface implementation. */
	public Object applyFunctor(QueueStoreFunctor f) {
		if (f == null) return null;
		synchronized (getLockObject()) {
			// The functor runs under the store lock and gets direct access to the filter, so it
			// must not block for long.
			return f.function(this, filter);
		}// end synch
	}// end applyFunctor

	//----------------------------------------------------------------------------
	// Interface RemoteQueueStore
	//----------------------------------------------------------------------------

	public boolean containsRecord(Record record) {
		if (record == null)  return false;
		synchronized (getLockObject()) {
			return filter.contains(record);
		}// end synch
	}// end containsRecord

	public long totalLength() {
		return super.totalLength() + slotStore.totalLength();
	}// end totalLength

}// end QueueStore
