/*
 * Journal entry whose related record is a single BioTemplateSpread instance and whose status
 * objects are BiometricSpreadJournalStatus; its related record key is turned into text by
 * JournalUtils.objectToString.
 */
package axs.db;

import axs.db.store.Record;

public class BiometricSpreadJournal extends CommonJournal {
	static final long serialVersionUID = -540364140985761395L;
	
	private final Record record = new BioTemplateSpread();

	public BiometricSpreadJournal() {
		super();
	}
	
	public Record getRelatedRecord() {
		return this.record; 
	}

	protected JournalStatus getNewJournalStatus() {
		return new BiometricSpreadJournalStatus();
	}
	
	protected String getRelatedRecordKeyToString() {
		return JournalUtils.objectToString(getRelatedRecordKey());
	}
}
