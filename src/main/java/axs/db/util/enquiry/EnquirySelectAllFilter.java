/*
 * Matches the transactions of one user, or of one card when the user ID is 0. The swipe
 * constructors resolve the card key and user ID through EnquiryUtils and fall back to no card and
 * user 0 on any error, so such a filter matches nothing and reports itself completed at once.
 */
package axs.db.util.enquiry;

import axs.db.Transaction;
import axs.db.store.QueueRecord;
import axs.db.types.CardKey;
import axs.util.TextUtils;
import axs.util.message.Swipe;
import axs.util.properties.StoreSettings;

/**
 * Enquiry tool to retrieve all TRs for a given user ID
 */

public class EnquirySelectAllFilter implements ExtendedQueueRecordFilter
{
	static final long serialVersionUID = 1822011286586980857L;
    private boolean fromTop = false;
	private int userId = 0;
	/**
	 * Never changed in this class, so isCompleted depends only on the user ID and the card key.
	 */
	private boolean rangeEnabled = true;
	private CardKey cardKey;

	public EnquirySelectAllFilter(Swipe swipe) {
		this(false,swipe);
	}

	public EnquirySelectAllFilter(boolean fromTop, Swipe swipe)
	{
		try
		{
		    this.fromTop = fromTop;
			// If either lookup throws, both fields are reset together rather than keeping a
			// half-set state.
			this.cardKey = EnquiryUtils.getCardKey(swipe);
			this.userId = EnquiryUtils.getUserId(cardKey);
		}
		catch (Throwable e) { cardKey = null; userId = 0;}
	}
	
	public EnquirySelectAllFilter(boolean fromTop, CardKey cardKey, int userId) {
	    this.fromTop=fromTop;
		this.cardKey=cardKey;
		this.userId=userId;
	}

	/* QueueRecordFilter interface */

	public boolean filter(QueueRecord record) {
		final Transaction transaction = (Transaction)record;
		// A nonzero user ID compares user IDs; zero compares the card key with the transaction's
		// card using equals.
		return getUserId()==0?(cardKey!=null&&cardKey.equals(transaction.getCard())):getUserId()==transaction.getUserId();
	}

	public boolean isFromTop() {return this.fromTop; }
	public int getMaxRecords() { return StoreSettings.getEnquiryMaxScanRecords(); }
	public int getMaxRetrieved() { return StoreSettings.getEnquiryMaxRetrieved(); }

	public boolean isCompleted(QueueRecord record) {
		// With user 0 and no card nothing can match, so the scan is reported complete; otherwise
		// it never is.
		return getUserId()==0&&(!this.rangeEnabled||this.cardKey==null);
	}

    public int getMaxTime() { return StoreSettings.getEnquiryMaxTime(); }

	/* ExtendedQueueRecordFilter interface */

	public int getUserId() { return this.userId; }
	public CardKey getCardKey() { return this.cardKey; }

	public String toString() { return TextUtils.getName(this)+"[user="+getUserId()+",card="+getCardKey()+",range="+this.rangeEnabled+",top="+isFromTop()+"]"; }
}
