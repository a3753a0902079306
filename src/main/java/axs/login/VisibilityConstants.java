package axs.login;

/******************************************************************************
 * The visibility values are the preordained data type codes for the knowledge
 * base messages carrying the corresponding relation data. In other words, the
 * visibility messages are just capsules which hold the relation data as their
 * payload carrying some meaning corresponding to their visibility message data type.
 ******************************************************************************/
public interface VisibilityConstants {
	/**
	 * The visibility message data types, relevant to the various types
	 * of actual visibility.
	 */
    public static final byte COMPANY        =  0;
    public static final byte SITE           =  1;
    public static final byte LAYER          =  2;
    public static final byte EVENT          =  3;
    public static final byte TRANSACTION    =  4;
    public static final byte DEPARTMENT     =  5;
    public static final byte LOCATION       =  6;
    public static final byte AREA           =  7;
    public static final byte SUB_LAYER      =  8;
    public static final byte EXT_COMPANY    =  9;
    /**
     * These codes must match column 0 of the table in Utils, because the arrays below are built
     * from that table and not from these constants.
     */
    public static final byte EXT_COMPANY_FILTERED = 10;
    /**
     * All the visibility types encoded as a sequence of bytes.
     */
    static final byte[] VISIBILITY_TYPES = Utils.getAll();
    /**
     * Only the visibility types which can participate in direct visibility checks.
     */
    static final byte[] DIRECT_TYPES = Utils.getDirect();
    /**
     * Only the visibility types which provide indirect visibility of objects.
     */
    static final byte[] DERIVED_TYPES = Utils.getDerived();
    /**
     * The number of visibility sections, one per visibility type.
     */
    static final byte VISIBILITY_SECTIONS = (byte) VISIBILITY_TYPES.length;
    /**
     * Index of the visibility section which would open the visibility
     * of the associated object to anything.
     */
    static final byte ALL = 0;
}
