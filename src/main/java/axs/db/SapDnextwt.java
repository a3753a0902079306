/*
 * String-array table 61 with twelve fixed-width fields. The first eight items are flagged true and
 * the last four false, and getItemArray returns the array itself rather than a copy.
 */
package axs.db;

public class SapDnextwt extends StringArrayTable {


	static final long serialVersionUID = -276773899485634475L;

	public static final int FIELD_LENGTH = 48;

	private final StringArrayItem[] items = { 
			new StringArrayItem("SOURCE_SYS",			10, true),
			new StringArrayItem("EXT_WAGETYPE_GRPG",	3,	true),
			new StringArrayItem("COUNTRY_GROUPING",		2, 	true),
			new StringArrayItem("EXTERNAL_WAGETYPE",	4, 	true),
			new StringArrayItem("FROM_DATE",			8, 	true),
			new StringArrayItem("TO_DATE",  			8, 	true),
			new StringArrayItem("WAGETYPE_UNIT",		3,	true),
			new StringArrayItem("WAGETYPE_UNIT_ISO",	3,	true),
			new StringArrayItem("LANGU",				1, 	false),
			new StringArrayItem("LANGU_ISO",			2, 	false),
			new StringArrayItem("WAGELTEXT",			25, false),
			new StringArrayItem("UNIT_TEXT",			20, false),
		};

	@Override
	public final StringArrayItem[] getItemArray() {
		return items;
	}

	@Override
    public  int getTableCode() {
		return 61;
	}
}
