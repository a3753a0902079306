/*
 * Journal status for card range journals, built with the fixed code 4.
 */
package axs.db;

public class CardRangeJournalStatus extends JournalStatus 
{
	  
	static final long serialVersionUID = 4036373956515617934L;

	public CardRangeJournalStatus() 
	{
		super((byte) 4);
	}

}
