package axs.db.store;

import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

/**
 * This is the base class for the journal functionality.<br>
 * Every journal record stores a copy of its related (owner) record together with the operation
 * (create, modify or delete) that was made on it.
 * <p>
 * The key is composed by owner version and journal version: the journal version is kept in the left
 * int of the key and the owner version in the right one.
 * 
 * @see #getRecordVersion()
 */
public abstract class Journal extends VersionedLongIdRecord {

	/**
	 * Stays OP_NONE until a valid operation is set; see isValid.
	 */
	private byte operation=						OP_NONE;
	private long recordModificationTime=		0;
	private int modifies=						0;

	public static final byte
		OP_NONE=								0,
		OP_CREATE=								1,
		OP_MODIFY=								2,
		OP_DELETE=								3;

	public static final long
		JOURNAL_IS_EMPTY=						0;

	public Journal() {	// mandatory
		super();
	}

	public String[] getInvisibleProperties() {
		return TextUtils.merge(new String[] {
				"id"
		}, super.getInvisibleProperties());
	}

	/*
	 * Journals have no table code of their own.
	 */
	public int getTableCode() {
		return -1;
	}

	public String getVersion() {
		return "2.0";
	}

	public boolean normallyClosed() {
		return false;
	}

	public String getTableName() {
		return getRelatedTableName()+"-journal";
	}

	/**
	 * Reserved bytes at the end of each journal record, counted in its size and skipped on read
	 * and write.
	 */
	private int getFreeSpace() {
		return 12;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace()+getFreeSpace();
	}

	public final Comparable getSecondaryKey() {
		return getRelatedRecordKey();
	}

	public final Comparable getSecondaryKeyFromByteStore(ByteStore store) {

		// the journal's own fields are skipped, then the related record is read
		store.seek(super.getRecordSize());
		getRelatedRecord().initFields(store);

		return getRelatedRecordKey();
	}

	// abstract access methods

	public abstract Record getRelatedRecord();

	public final int getRelatedTableCode() {
		return getRelatedRecord().getTableCode();
	}

	public final String getRelatedTableName() {
		return getRelatedRecord().getTableName();
	}

	protected final int getRelatedRecordSize() {
		return getRelatedRecord().getRecordSize();
	}

	public final Comparable getRelatedRecordKey() {
		return getRelatedRecord().getRecordKey();
	}

	public void setRelatedRecord(Record record) {

		if (record!=null && record!=getRelatedRecord())
			getRelatedRecord().fromByteStore(record.toByteStore());
	}

	public final int getRecordSize() {
		// Layout: base fields, the owner record, 1 byte operation, 8 byte time, then free space.
		// The 4 byte modifies int falls inside the 12 reserved bytes.
		return super.getRecordSize()+getRelatedRecordSize()+1+8+getFreeSpace();
	}

	public void fillBuffer(ByteStore store) {

		// mandatory
		super.fillBuffer(store);
		getRelatedRecord().fillBuffer(store);

		// the fields
		store.putByte(getOperation());
		store.putLong(getRecordModificationTime());
		store.putInt(getModifies());

		store.move(getFreeSpace()-4);
	}

	public void initFields(ByteStore store) {

		// mandatory
		super.initFields(store);
		getRelatedRecord().initFields(store);

		// the fields
		setOperation(store.getByte());
		setRecordModificationTime(store.getLong());
		setModifies(store.getInt());

		store.move(getFreeSpace()-4);
	}

	protected String getRelatedRecordKeyToString() {
		Comparable key=getRelatedRecordKey();
		return key==null?null:key.toString();
	}

	public String toString() {
		return TextUtils.getName(this)+"["+
		"id="+toString(getId())+","+
		"version="+getRecordVersion()+","+
		"relRecKey="+getRelatedRecordKeyToString()+","+
		"relRecVer="+getRelatedRecordVersion()+","+
		"journalVer="+getJournalVersion()+","+
		operationToString(getOperation())+","+
		"time="+timeToString(getRecordModificationTime())+","+
		"index="+getFileIndex()+","+
		"modifies="+getModifies()+"]";
	}

	/**
	 * Sets the correspondent owner version and the journal version.
	 * @see #setKey(long)
	 */
	public void setKey(int ownerVersion, int journalVersion) {
		setKey(makeKey(ownerVersion, journalVersion));
		// The record version mirrors the journal version, the left half of the key.
		setRecordVersion(journalVersion);
	}

	/**
	 * Generates a long composed by the journal version and the owner version.
	 * 
	 * @param ownerVersion the version of the record of the owner of this journal.
	 * @param journalVersion the version of this journal.
	 */
	public static long makeKey(int ownerVersion, int journalVersion) {
		// The journal version goes in the high int and the owner version in the low int. Owner 7
		// with journal 2 gives 2L<<32|7.
		return MathUtils.getLong(journalVersion, ownerVersion);
	}

	/**
	 * Gets the journal key as defined by the super class method, or a computable one from the given journal.<br>
	 * If journal is null it simply return zero.
	 */
	public static long getJournalEntryKey(Journal journal) {

		if (journal==null)
			return 0;

		if (journal.getKey()!=0)
			return journal.getKey();

		if (journal.getRelatedRecord()==null)
			return 0;

		// A journal with no key of its own gets the owner version with journal version 0.
		return makeKey(journal.getRelatedRecordVersion(), 0);
	}

	/**
	 * Gets the version of the related record (the owner record for this journal object) from the given combined key.
	 */
	public static int getRelatedRecordVersion(long key) {
		return MathUtils.getRightInt(key);
	}

	/**
	 * Gets the version of this journal from the given combined key.
	 *
	 * @see #getRelatedRecordVersion
	 */
	public static int getJournalVersion(long key) {
		return MathUtils.getLeftInt(key);
	}

	/**
	 * Gets the version of the record that had a change.
	 */
	public int getRelatedRecordVersion() {
		return getRelatedRecordVersion(getId());
	}

	/**
	 * Gets this journal version.
	 */
	public int getJournalVersion() {
		return getJournalVersion(getId());
	}

	public byte getOperation() {
		return operation;
	}

	public void setOperation(byte operation) {

		// Any other value is ignored and the previous operation is kept.
		if (operation==OP_CREATE || operation==OP_MODIFY || operation==OP_DELETE)
			this.operation=operation;
	}

	public boolean isValid() {

		return operation==OP_CREATE || operation==OP_MODIFY || operation==OP_DELETE;
	}

	public long getRecordModificationTime() {
		return recordModificationTime;
	}

	public void setRecordModificationTime(long recordModificationTime) {
		this.recordModificationTime=recordModificationTime;
	}

	public static void fill(final Journal journal, final int ownerVersion, final int journalVersion, final Record owner,
			byte operation, long modified) {

		journal.setKey(ownerVersion, journalVersion);
		journal.setRelatedRecord(owner);
		journal.setOperation(operation);
		journal.setFileModificationTime(modified);
		journal.setRecordModificationTime(modified);
	}

	public static String operationToString(int operation) {
		return TextUtils.getString(OperationIterator.OPERATIONS, operation);
	}

	public static String getOperationToString(Record oldRecord, Record newRecord) {
		return operationToString(getOperation(oldRecord, newRecord));
	}

	public static int getOperation(Record oldRecord, Record newRecord) {

		// Derives the operation from the presence of each record. Null to record is create, record
		// to null is delete, both present is modify, and both null is none.
		if (oldRecord==null)
			return newRecord==null?OP_NONE:OP_CREATE;

		return newRecord==null?OP_DELETE:OP_MODIFY;
	}

	public int getModifies() {
		return modifies;
	}

	public void setModifies(int modifies) {
		this.modifies=modifies;
	}

}
