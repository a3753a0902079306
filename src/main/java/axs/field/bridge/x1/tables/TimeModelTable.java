/*
 * Writes every time model to the TIMEMOD table, using a select-all filter that is declared
 * consistent. Each written line holds the model id, 24 period fields from Stringifier.getTimeModel
 * and the entry/exit value.
 */
package axs.field.bridge.x1.tables;

import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.TimeModel;
import axs.db.TimeModelJournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.interfaces.Debugger;
import axs.util.Stringifier;

public class TimeModelTable extends VerTable implements ITable {

	public TimeModelTable(Debugger logger,int id) {
		super(logger,id,23);
	}

	public String getName() {
		return "TIMEMOD";
	}

	public MapRecordFilter getMapRecordFilter(boolean all) {
		return SELECT_ALL_FILTER;
	}

	protected boolean isConsistentFilter() {
		return true;
	}

	@Override
	protected JournalStatus getNewJournaStatus() {
		return new TimeModelJournalStatus();
	}

	public String getKey(Record record) {
		return Stringifier.getInt(((TimeModel)record).getId());
	}

	public String getVal(Record record) {
		final TimeModel timeModel = (TimeModel)record;
		int i = 0;
		// Time models without any time period are not written
		while (i < 24 && ! timeModel.isTimePeriodPresent(i))
			++ i;
		// The scan stops at the first slot that has a period, so i reaches 24 only when none of
		// the 24 slots has one.
		if (i == 24)
			return null;
		String string = getKey(record);
		// All 24 slots are written, including empty ones, so every written line keeps the same
		// field count.
		for (i = 0;i < 24;i ++)
			string += '_' + Stringifier.getTimeModel(timeModel, i);
		return string + "_" + timeModel.getEntryExit();
	}

	public int getRecordLength() {
		return LENGTH;
	}

	public int getKeyLength() {
		return KEY_LENGTH;
	}
	private final static int KEY_LENGTH = 10;
	/**
	 * Each slot takes '_' plus an 18-character field, 19 in all. So 10 + 19 × 24 + 2 = 468, where
	 * the final 2 is '_' plus one character for entry/exit.
	 */
	private final static int LENGTH =
			KEY_LENGTH + (1 + "0000_2359_01111100".length()) * 24 + 2;
}
