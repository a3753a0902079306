/*
 * Shared constants: string tags of special properties (reason length, offline, extended reason),
 * several integer property values, and the names SAPDATA and SAPTEMP.
 */
package axs.field.bridge.tmc;

public class TraxConstants {

	//special properties
	public static final String PROPERTY_TAG_REASON_LEN  = "60";
	public static final String PROPERTY_TAG_OFFLINE     = "80";
	public static final String PROPERTY_TAG_EXT_REASON  = "79";

	public static final int PROPERTY_VALUE_REASON_LEN = 3;
	public static final int PROPERTY_VALUE_COLLECTION = 2;
	public static final int PROPERTY_VALUE_OFFLINE    = 1;
	public static final int PROPERTY_VALUE_ONLINE     = 0;
	public static final int PROPERTY_VALUE_EXT_REASON = 5;

    public static final String SAPDATA = "SAPDATA";
    public static final String SAPTEMP = "SAPTEMP";
}
