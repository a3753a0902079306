/*
 * Journal entry for biometric templates: each instance keeps one BiometricTemplate as its related
 * record and creates BiometricJournalStatus objects as its status.
 */
package axs.db;

import axs.db.store.Record;

public class BiometricTemplateJournal extends CommonJournal {
	static final long serialVersionUID = -540364140985761395L;
	
	private final Record record = new BiometricTemplate();

	public BiometricTemplateJournal() {
		super();
	}
	
	public Record getRelatedRecord() {
		return this.record; 
	}

	protected JournalStatus getNewJournalStatus() {
		return new BiometricJournalStatus();
	}
}
