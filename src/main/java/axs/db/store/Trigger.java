package axs.db.store;

/**
 * Listener that a store calls on every change of its records and of its own state. Table codes
 * identify the store that calls.
 */
public interface Trigger {

	String getName();

	void onAdd(Record record);

	/**
	 * Both the record before the change and the record after it are given.
	 */
	void onModify(Record oldRecord, Record newRecord);

	void onDelete(Record record);

	/** The store was emptied. */
	void onEmpty(int tableCode);

	/** The store was (re)loaded from its file. */
	void onInit(int tableCode);

	/** A download of the whole table starts (true) or ends (false). */
	void onDownload(int tableCode, boolean download);

	/** The trigger was added to the store. */
	void onRegister(int tableCode);

	/**
	 * Counterpart of onRegister; the table code names the store that calls.
	 */
	void onUnRegister(int tableCode);
}
