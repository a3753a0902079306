package axs.util;

/**
 * Payload string: the text describing the transactions matched together.
 */
public class MatchedTransactionsInfo extends StringType {
	static final long serialVersionUID = 1L;

	public MatchedTransactionsInfo() {
		super();
	}

	public MatchedTransactionsInfo(int chars) {
		super(chars);
	}

	public MatchedTransactionsInfo(String value) {
		super(value);
	}

	@Override
	public byte getUID() {
		// The type code that marks this string as matched-transaction text among the other
		// StringType payloads.
		return TYPE_MATCHED_TRANSACTION_INFO;
	}
}
