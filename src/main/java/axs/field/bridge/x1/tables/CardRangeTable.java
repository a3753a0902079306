/*
 * Presents card range records as text lines for the CARDRNGE table on top of VerTable. Which
 * records are read depends on the format-id parameters: range filtering can be switched off
 * entirely. Each kept record becomes its range id followed by underscore-separated start code, end
 * code, default id, validity and enabled flag.
 */
package axs.field.bridge.x1.tables;

import axs.db.CardRange;
import axs.db.CardRangeJournalStatus;
import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.interfaces.Debugger;
import axs.util.CardFormatHelper;
import axs.util.FormatIdCardRangeFilter;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.NoRecordFilter;
import axs.util.Stringifier;
import axs.util.TextUtils;

public class CardRangeTable extends VerTable implements ITable {

	private final FormatIdCardRecordFilterParameters fcp;
	private final CardFormatHelper helper = new CardFormatHelper();

	public CardRangeTable(Debugger logger,FormatIdCardRecordFilterParameters fcp) {
		super(logger,fcp.getId(),8);
		this.fcp = fcp;
	}

	public String getName() {
		return "CARDRNGE";
	}

	/**
	 * With ranges disabled, the `all` flag is ignored and a NoRecordFilter is returned. With
	 * ranges enabled, `all` selects SELECT_ALL_FILTER; otherwise a FormatIdCardRangeFilter is
	 * built from the same parameters.
	 */
	public MapRecordFilter getMapRecordFilter(boolean all) {
		if (fcp.isRangeEnabled())
			return all ? SELECT_ALL_FILTER : new FormatIdCardRangeFilter(fcp);
		else
			return new NoRecordFilter();
	}

	protected boolean isConsistentFilter() {
		return false;
	}

	@Override
	protected JournalStatus getNewJournaStatus() {
		return new CardRangeJournalStatus();
	}

	public String getKey(Record record) {
		return Stringifier.getInt(((CardRange)record).getRangeId());
	}

	public String getVal(Record record) {
		final CardRange range = (CardRange)record;
		// Ranges whose start card format is unknown are skipped
		if (helper.getCardFormat(range.getStartCardFormatId(), fcp.getFormatIdArray()) == null)
			return null;
		// Both card codes go through TextUtils.append with width 16 and fill '0'. The key comes
		// from getKey, so key and value always start with the same id.
		return getKey(record) + '_' +
				TextUtils.append(range.getStartCardCode(),16,'0') + '_' + 
				TextUtils.append(range.getEndCardCode(),16,'0') + '_' + 
				Stringifier.getInt(range.getDefaultId()) + '_' + 
				Stringifier.get(range.getValidity()) + '_' + 
				Stringifier.get(range.isEnabled());
	}

	public int getRecordLength() {
		return LENGTH;
	}

	public int getKeyLength() {
		return KEY_LENGTH;
	}

	private static final int KEY_LENGTH = 10;
	/**
	 * Adds up to 56 + 10 + 1 + 10 + 1 + 1 = 79 characters.
	 */
	private static final int LENGTH = 
			56 + "YYMMDDHHMM".length() + 1 + "YYMMDDHHMM".length() + 1 +
			1;
}
