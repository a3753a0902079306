/*
 * String-array table 56 describing ten fixed-width fields. Each item gives a name, a width and a
 * flag, and the flag is true for the first seven items and false for the last three.
 */
package axs.db;

public class SapDnattab extends StringArrayTable {

	// Serializable
	static final long serialVersionUID = 2262524705315296294L;

	public static final int FIELD_LENGTH = 42;

	/**
	 * The widths here add up to 69, and getItemArray hands out this array itself rather than a
	 * copy.
	 */
	private final StringArrayItem[] items = { 
			new StringArrayItem("SOURCE_SYS",            		10, true),
			new StringArrayItem("ATT_ABS_REASON_GRPG",   		3,	true),
			new StringArrayItem("PS_GRPG_ATT_ABS_TYPE",  		2, 	true),
			new StringArrayItem("ES_GRPG_WORK_SCHED",    		1, 	true),
			new StringArrayItem("ATT_ABS_REASON",        		4, 	true),
			new StringArrayItem("FROM_DATE",             		8, 	true),
			new StringArrayItem("TO_DATE",               		8, 	true),
			new StringArrayItem("LANGU",                 		1, 	false),
			new StringArrayItem("LANGU_ISO",             		2, 	false),
			new StringArrayItem("ATT_ABS_REASON_TEXT",   		30, false),
		};

	@Override
	public final StringArrayItem[] getItemArray() {
		return items;
	}

	@Override
	public int getTableCode() {
		return 56;
	}
}
