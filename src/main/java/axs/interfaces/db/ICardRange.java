package axs.interfaces.db;

/**
 * The authorizations of a range of cards, from a start card to an end card.
 */
public interface ICardRange extends ICardAuthorization {
	int getRangeId();
	void setRangeId(int rangeId);
	String getStartCardCode();
	void setStartCardCode(String code);
	/**
	 * Each end of the range carries its own card format id.
	 */
	byte getStartCardFormatId();
	void setStartCardFormatId(byte formatId);
	String getEndCardCode();
	void setEndCardCode(String code);
	byte getEndCardFormatId();
	void setEndCardFormatId(byte formatId);
}
