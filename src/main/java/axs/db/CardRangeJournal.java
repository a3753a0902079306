/*
 * Journal for card range records, tied to one CardRange instance and producing
 * CardRangeJournalStatus objects.
 */
package axs.db;

import axs.db.store.Record;

public class CardRangeJournal extends CommonJournal 
{
	  final private Record record = new CardRange();
	  
	static final long serialVersionUID = -8639769550514471236L;
	@Override
	public Record getRelatedRecord() 
	{
		return record;
	}
	
	@Override
	protected JournalStatus getNewJournalStatus() {
		return new CardRangeJournalStatus();
	}
}
