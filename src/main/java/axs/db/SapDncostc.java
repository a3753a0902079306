/*
 * String-array table 58 with seven fixed-width fields. Items 4 and 7 are flagged false and the
 * rest true, and getItemArray returns the array itself.
 */
package axs.db;

public class SapDncostc extends StringArrayTable {

	// Serializable
	static final long serialVersionUID = -4101041817695870866L;

	public static final int FIELD_LENGTH = 44;

	private final StringArrayItem[] items = { 
			new StringArrayItem("SOURCE_SYS",		10, true),
			new StringArrayItem("COMP_CODE",		4, 	true),
			new StringArrayItem("COSTCENTER",		10, true),
			new StringArrayItem("COSTCENTER_GRP",	15, false),
			new StringArrayItem("FROM_DATE",  		8, 	true),
			new StringArrayItem("TO_DATE",  		8, 	true),
			new StringArrayItem("COCNTR_TXT",		20, false)
		};
	
	@Override
	public final StringArrayItem[] getItemArray() {
		return items;
	}

	@Override
    public  int getTableCode() {
		return 58;
	}
}
