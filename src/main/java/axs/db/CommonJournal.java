/*
 * Abstract base journal requiring each subclass to supply a fresh JournalStatus.
 */
package axs.db;

import axs.db.store.Journal;

abstract public class CommonJournal extends Journal 
{
	static final long serialVersionUID = 15101519669842657L;
	
	protected abstract JournalStatus getNewJournalStatus(); 
	
}
