package axs.interfaces.db;

/**
 * The authorizations of a card code: operative location, meeting, path control and selector
 * roles.
 */
public interface ICardCode extends ICardAuthorization {
	void setOperativeLocationId(int operativeLocationId);
	int getMeeting();
	void setMeeting(int meeting);
	int getPathControlId();
	void setPathControlId(int pathControlId);
	boolean isSelectorControl();
	void setSelectorControl(boolean selectorControl);
	boolean isSelectorOperator();
	void setSelectorOperator(boolean selectorOperator);
}
