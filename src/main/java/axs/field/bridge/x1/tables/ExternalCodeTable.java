/*
 * Turns external code records into EXTCODE lines of a fixed 307 characters. The key is delegated
 * to CardCodeTable.getKey with the handler's card format helper and filter parameters, so the key
 * length is CardCodeTable's as well. The value adds the external code, converted by TableUtils at
 * width 255 with this table's charset, and then the hex form of its MD5 bytes. Records are either
 * all selected through one tagged filter, or that filter is wrapped in format-id card filters
 * built from the handler's parameters at call time.
 */
package axs.field.bridge.x1.tables;

import axs.db.ExternalCode;
import axs.db.ExternalCodeJournalStatus;
import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.JournalTable;
import axs.db.store.MapRecord;
import axs.db.store.Record;
import axs.db.store.TaggedMapRecordFilter;
import axs.db.util.FixedRecordTable;
import axs.field.bridge.x1.CardTableHandler;
import axs.util.FormatIdCardRecordFilter;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.FormatIdTaggedMapSelectFilter;
import axs.util.Stringifier;

public class ExternalCodeTable extends VerTable implements ITable, FixedRecordTable {

	private final String charset;
	private final CardTableHandler handler;

	public ExternalCodeTable(CardTableHandler handler,String charset) {
		// Uses index 0 when no index is given.
		this(handler, 0,charset);
	}

	public ExternalCodeTable(CardTableHandler handler, int index,String charset) {
		super(handler,handler.getId(),70,index);
		this.handler = handler;
		this.charset = charset;
	}

	public String getName() {
		return "EXTCODE";
	}

	@Override
	public String getExtension(boolean indexed) {
		// Indexed output uses the "IDX" extension and plain output uses "TXT".
		return indexed ? "IDX" : "TXT";
	}

	/**
	 * Wraps JournalTable.SELECT_ALL_FILTER under the tag "ALL_CODES", so it can be used where a
	 * tagged filter is required, both alone and as the inner filter of getFilter.
	 */
	private final static TaggedMapRecordFilter SELECT_ALL_CODES = new TaggedMapRecordFilter() {
		private static final long serialVersionUID = 1L;

		@Override
		public boolean filter(MapRecord record) {
			return JournalTable.SELECT_ALL_FILTER.filter(record);
		}

		@Override
		public String getTag() {
			return "ALL_CODES";
		}
	};

	@Override
	public TaggedMapRecordFilter getMapRecordFilter() {
		// The cast throws ClassCastException if the superclass hands back an untagged filter. The
		// overload below returns only tagged filters.
		return (TaggedMapRecordFilter)super.getMapRecordFilter();
	}

	/**
	 * Chains three filters: the parameters become a FormatIdCardParameters, that wraps the given
	 * filter in a FormatIdCardRecordFilter, and the result is wrapped in a
	 * FormatIdTaggedMapSelectFilter with the same parameters.
	 */
	public static TaggedMapRecordFilter getFilter(FormatIdCardRecordFilterParameters fcp,TaggedMapRecordFilter filter) {
		final FormatIdCardRecordFilter.FormatIdCardParameters parameters = new FormatIdCardRecordFilter.FormatIdCardParameters(fcp);
		final FormatIdCardRecordFilter cardRecordFilter = new FormatIdCardRecordFilter(parameters, filter);
		return new FormatIdTaggedMapSelectFilter(cardRecordFilter, fcp);
	}

	@Override
	public TaggedMapRecordFilter getMapRecordFilter(boolean all) {
		// The parameters are fetched from the handler on every call rather than cached, so the
		// filtered case follows the handler's current settings.
		return all ? SELECT_ALL_CODES : getFilter(handler.getFormatIdCardRecordFilterParameters(),SELECT_ALL_CODES);
	}

	@Override
	protected boolean isConsistentFilter() {
		return false;
	}

	@Override
	protected JournalStatus getNewJournaStatus() {
		return new ExternalCodeJournalStatus();
	}

	@Override
	public String getKey(Record record) {
		final ExternalCode externalCode = (ExternalCode)record;
		return CardCodeTable.getKey(externalCode.getCardFormatId(), externalCode.getCardCode(), handler.getCardFormatHelper(), handler.getFormatIdCardRecordFilterParameters());
	}

	@Override
	public String getVal(Record record) {
		final ExternalCode externalCode = (ExternalCode)record;
		// The 255 width given to TableUtils fixes the external code field's size within the
		// 307-character line.
		return getKey(record) + '_' + TableUtils.getString(this,externalCode.getExternalCode(),255,charset) + '_' + 
				Stringifier.hex(externalCode.getMd5ExternalCode().toByteStore().array());
	}

	@Override
	public int getRecordLength() {
		return LENGTH;
	}

	@Override
	public int getKeyLength() {
		return CardCodeTable.KEY_LENGTH;
	}

	private final static int LENGTH = 307;
}
