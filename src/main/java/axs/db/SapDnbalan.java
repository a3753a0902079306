/*
 * String-array table 62 with seventeen fixed-width fields, whose secondary key is the current
 * string of the third item, PERNO. That key comes from the in-memory items, so reading it from a
 * byte store is refused with a RuntimeException and isOptimizeBootSupported reports false. Callers
 * must check that flag before taking the byte-store path.
 */
package axs.db;

import axs.util.ByteStore;

public class SapDnbalan extends StringArrayTable {

	// Serializable
	static final long serialVersionUID = -6736532805074211659L;

	public static final int FIELD_LENGTH = 174;

	/**
	 * The order matters, because getSecondaryKey reads index 2 and treats PERNO as the key.
	 */
	private final StringArrayItem[] items = {
			new StringArrayItem("SOURCE_SYS",			10,	true),
			new StringArrayItem("TIMEID_NO",			8,	true),
			new StringArrayItem("PERNO",				8,	true),
			new StringArrayItem("SUBSYSTEM_GROUPING",	3,	true),
			new StringArrayItem("INFO_FIELD_1",			13,	true),
			new StringArrayItem("INFO_FIELD_2",			13,	true),
			new StringArrayItem("INFO_FIELD_3",			13,	true),
			new StringArrayItem("INFO_FIELD_4",			13,	true),
			new StringArrayItem("INFO_FIELD_5",			13,	true),
			new StringArrayItem("INFO_FIELD_6",			13,	true),
			new StringArrayItem("INFO_FIELD_7",			13,	true),
			new StringArrayItem("INFO_FIELD_8",			13,	true),
			new StringArrayItem("INFO_FIELD_9",			13,	true),
			new StringArrayItem("INFO_FIELD_10",		13,	true),
			new StringArrayItem("TIME_EVAL_MAIL_INDICATOR",	 1,	true),
			new StringArrayItem("CUSTOMER_FIELD_1",		20, false),
			new StringArrayItem("CUSTOMER_FIELD_2",		40, false),
		};
	
	@Override
	public final StringArrayItem[] getItemArray() {
		return items;
	}

	@Override
    public int getTableCode() {
		return 62;
	}

	@Override
	public Comparable getSecondaryKey() {
		// Reads index 2, PERNO, so inserting or moving an item before it changes which field
		// becomes the secondary key.
		return items[2].getString().getString();
	}

	// The secondary key is kept in memory, so optimized boot is disabled.
	
	@Override
	public final Comparable getSecondaryKeyFromByteStore(ByteStore store) {
		throw new RuntimeException ("Optimized boot is not supported!");
	}
	
	@Override
	public boolean isOptimizeBootSupported(){
		return false;
	}
}
