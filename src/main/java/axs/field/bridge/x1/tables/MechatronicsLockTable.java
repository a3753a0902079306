/*
 * Publishes every mechatronics lock as a MECHLOCK line. The key is the lock id and the value adds
 * the bean identifier, converted at width 255 with the table charset. The filter selects all
 * records whatever `all` is, and is declared consistent.
 */
package axs.field.bridge.x1.tables;

import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.MechatronicsLock;
import axs.db.MechatronicsLockJournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.interfaces.Debugger;
import axs.util.Stringifier;

public class MechatronicsLockTable extends VerTable implements ITable {

	private final String charset;

	public MechatronicsLockTable(Debugger logger, int id, String charset) {
		super(logger, id, 50);
		this.charset = charset;
	}

	@Override
	public String getName() {
		return "MECHLOCK";
	}

	@Override
	public MapRecordFilter getMapRecordFilter(boolean all) {
		return SELECT_ALL_FILTER;
	}

	@Override
	protected boolean isConsistentFilter() {
		return true;
	}

	@Override
	protected JournalStatus getNewJournaStatus() {
		return new MechatronicsLockJournalStatus();
	}

	@Override
	public String getKey(Record record) {
		return Stringifier.getInt(((MechatronicsLock)record).getId());
	}

	@Override
	public String getVal(Record record) {
		final MechatronicsLock mechatronicsLock = (MechatronicsLock)record;
		// The identifier width of 255 here must stay in step with the 255 counted in LENGTH.
		return getKey(record) + '_' + TableUtils.getString(this,mechatronicsLock.getBean().getIdentifier(),255,charset);
	}

	@Override
	public int getRecordLength() {
		return LENGTH;
	}

	@Override
	public int getKeyLength() {
		return KEY_LENGTH;
	}

	private final static int KEY_LENGTH = 10;
	/**
	 * 10 for the key, 255 for the identifier and 1 for the '_' between them gives 266.
	 */
	private static final int LENGTH =
			KEY_LENGTH + 255 +
			1;

}
