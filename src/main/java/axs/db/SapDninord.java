/*
 * String-array table 59 with five fixed-width fields. The first three items are flagged true and
 * the last two false, and getItemArray returns the array itself.
 */
package axs.db;

public class SapDninord extends StringArrayTable {

	// Serializable
	static final long serialVersionUID = 5219332379727295470L;

	public static final int FIELD_LENGTH = 28;

	private final StringArrayItem[] items = { 
			new StringArrayItem("SOURCE_SYS",	10, true),
			new StringArrayItem("COMP_CODE",	4, 	true),
			new StringArrayItem("ORDER_",		12, true),
			new StringArrayItem("ORDER_GRP",	15, false),
			new StringArrayItem("ORDER_NAME",	40, false),
		};
	
	@Override
	public final StringArrayItem[] getItemArray() {
		return items;
	}

	@Override
    public  int getTableCode() {
		return 59;
	}
}
