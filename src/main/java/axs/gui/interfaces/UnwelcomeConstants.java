/*
 * String and short codes for gray and black visitor lists, compact alarm encodings and outcome
 * labels.
 */
package axs.gui.interfaces;

public interface UnwelcomeConstants
{
	public static final String GRAY_LIST = "GRAY";

	public static final String BLACK_LIST = "BLACK";
	
	public static final String NONE = "NONE";

	//------------- codifiche compatte per alarm bean

	public static final short ALARM_GRAY_VISITOR = 0;

	public static final short ALARM_BLACK_VISITOR = 1;

	/**
	 * The visit codes reuse 0 and 1 from the visitor codes above, so a number alone does not say
	 * which encoding it belongs to.
	 */
	public static final short ALARM_VISIT_ALLOWED = 0;

	public static final short ALARM_VISIT_DENIED = 1;

	
	//------------ valori di esito
	public static final String UNWELCOME_RESULT   = "unwelcome";
        
	public static final String OUTCOME_RESULT     = "outcome";

	public static final String NO_CFG_OUTCOME             = "cfg not found";

	public static final String OPENED_OUTCOME             = "open";

	public static final String REFUSED_OUTCOME             = "refused";

}
