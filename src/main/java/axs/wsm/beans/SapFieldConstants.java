/*
 * Gathers the string names of SAP record fields as constants, so each place that reads or writes
 * such a record spells every field name the same way.
 */
package axs.wsm.beans;

public interface SapFieldConstants {

	public static final String FIELD_SOURCE_SYS = "SOURCE_SYS";
	public static final String TIMEID_NO = "TIMEID_NO";
	public static final String PERNO = "PERNO";
	public static final String SUBSYSTEM_GROUPING = "SUBSYSTEM_GROUPING";

	public static final String INFO_FIELD_1 = "INFO_FIELD_1";
	public static final String INFO_FIELD_2 = "INFO_FIELD_2";
	public static final String INFO_FIELD_3 = "INFO_FIELD_3";
	public static final String INFO_FIELD_4 = "INFO_FIELD_4";
	public static final String INFO_FIELD_5 = "INFO_FIELD_5";
	public static final String INFO_FIELD_6 = "INFO_FIELD_6";
	public static final String INFO_FIELD_7 = "INFO_FIELD_7";
	public static final String INFO_FIELD_8 = "INFO_FIELD_8";
	public static final String INFO_FIELD_9 = "INFO_FIELD_9";
	public static final String INFO_FIELD_10 = "INFO_FIELD_10";

	public static final String TIME_EVAL_MAIL_INDICATOR = "TIME_EVAL_MAIL_INDICATOR";

	public static final String CUSTOMER_FIELD_1 = "CUSTOMER_FIELD_1";
	public static final String CUSTOMER_FIELD_2 = "CUSTOMER_FIELD_2";

	/*
	 * Campi presenti nella richiesta
	 */
	public static final String FIELD_FROM_DATE = "FROM_DATE";
	public static final String FIELD_TO_DATE = "TO_DATE";
	/**
	 * The order field has two names, ORDER for the message and ORDER_ for the database, so code
	 * must pick the constant that matches where the value goes.
	 */
	public static final String FIELD_ORDER_IN_IDOC_MSG = "ORDER";
	public static final String FIELD_ORDER_IN_DB = "ORDER_";

}
