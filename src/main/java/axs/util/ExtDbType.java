/*
 * Declares the one-byte type tags and the three members shared by every value type that can be
 * stored in a tagged byte payload. ExtDbTypeUtils writes getUID() as the tag byte in front of each
 * serialized value. When reading back, it switches on the same tag to choose which class to
 * instantiate. Each constant must therefore stay unique, and a code must not change once stored
 * payloads carry it, or those bytes would be loaded into a different class. getSize() sizes the
 * buffer a value is serialized into. clone() is redeclared public so callers holding only the
 * interface can copy a value.
 */
package axs.util;

public interface ExtDbType extends DbTypes, Cloneable,Comparable
{
    /**
     * Codes run from 0 to 80 with no gaps or repeats. A new type takes the next free code and
     * needs a matching case in ExtDbTypeUtils.getExtDbType; otherwise payloads holding it cannot
     * be read back.
     */
    public final static byte TYPE_ARRAY                    =0;
    public final static byte TYPE_AUTHORIZATIONS           =1;
    public final static byte TYPE_AXS_CALENDAR             =2;
    public final static byte TYPE_AXS_DAY                  =3;
    public final static byte TYPE_CARD_KEY                 =4;
    public final static byte TYPE_EVENTS_CONFIGURATION     =5;
    public final static byte TYPE_HUGE_BIT_SET             =6;
    public final static byte TYPE_IOX_CONFIGURATION        =7;
    public final static byte TYPE_NET_IDENTIFIER           =8;
    public final static byte TYPE_REMOTE_DATABASE_PARAMETERS=9;
    public final static byte TYPE_PING_SETTINGS            =10;
    public final static byte TYPE_TERMINAL_BEHAVIOR        =11;
    public final static byte TYPE_TIME_ENABLED             =12;
    public final static byte TYPE_TIME_ROW                 =13;
    public final static byte TYPE_TRANSACTION_MASK         =14;
    public final static byte TYPE_UNION                    =15;
    public final static byte TYPE_WIM_CONFIGURATION        =16;
    /**
     * For this tag and the ticket, ticket code, train ticket, SAP, plate and external code tags,
     * ExtDbTypeUtils passes half the stored byte length to the constructor; for example, a 12-byte
     * record yields a length of 6.
     */
    public final static byte TYPE_STRING                   =17;
    /**
     * Unlike the other string tags, this one is built with the stored byte length minus one.
     */
    public final static byte TYPE_PACKED_STRING            =18;
    public final static byte TYPE_MTDA_TRANSACTION         =19;
    public final static byte TYPE_CHORUS_LINK              =20;
    public final static byte TYPE_CHORUS_SETTINGS          =21;
    public final static byte TYPE_APB_LUNCH_RESET_PARAMETERS=22;
    public final static byte TYPE_AUTO_EXCLUSION_LOGIC     =23;
    public final static byte TYPE_APB_RESULT               =24;
    public final static byte TYPE_UNSIGNED_BYTE            =25;
    public final static byte TYPE_TRAX_DATE                =26;
    public final static byte TYPE_TRAX_TIME                =27;
    public final static byte TYPE_SEMIAUTOMATIC_SETTINGS   =28;
    public final static byte TYPE_PERIODICAL_TIMER_SETTINGS=29;
    public final static byte TYPE_STATUS_VERIFY_RESULT     =30;
    public final static byte TYPE_IDENTIFIER_CONFIGURATION =31;
    public final static byte TYPE_KEYBOARD_CONFIGURATION   =32;
    public final static byte TYPE_TRANS_BASED_CONTR_SETTINGS=33;
    public final static byte TYPE_TRAX_GATE_SETTINGS         =34;
    public final static byte TYPE_FTP_SETTINGS             =35;
    public final static byte TYPE_GENERIC_FILE             =36;
    /**
     * ExtDbTypeUtils.hasPhoto searches a payload for this tag.
     */
    public final static byte TYPE_JPEG_FILE                =37;
    public final static byte TYPE_UNSIGNED_SHORT           =38;
    public final static byte TYPE_HTTP_SETTINGS            =39;
    public final static byte TYPE_TICKET_STRING            =40;
    public final static byte TYPE_TICKET_CODE              =41;
    public final static byte TYPE_HTTP_FOR_READER_SETTINGS =42;
    public final static byte TYPE_CONNECTION_LOGIC_SETTINGS=43;
    /**
     * FcHttpRequest looks for this tag on a StringType entry in the transaction payload when
     * deciding whether to grant access during a server disconnection.
     */
    public final static byte TYPE_TRAIN_TICKET_STRING      =44;
    public final static byte TYPE_SAP_STRING               =45;
    public final static byte TYPE_DECODING_READER_CONFIGURATION=46;
    public final static byte TYPE_SERIAL_PORT_READER       =47;
    public final static byte TYPE_BIO_CONFIGURATION        =48;
    public final static byte TYPE_NET_CONFIGURATION        =49;
    public final static byte TYPE_X1_GATE_SETTINGS         =50;
    public final static byte TYPE_BIOMETRIC_TEMPLATE_BEAN  =51;
    public final static byte TYPE_COUNTER_CONFIGURATION    =52;
    public final static byte TYPE_X1_GATE_SETTINGS_VER_2   =53;
    public final static byte TYPE_TIMESTAMP_OFFSET         =54;
    public final static byte TYPE_IP_CACHE_SETTINGS        =55;
    public final static byte TYPE_TRAP_TO_RECEIVE          =56;
    public final static byte TYPE_SERIAL_PRINTER_CONFIGURATION=57;
    public final static byte TYPE_ZIP_FILE                 =58;
    public final static byte TYPE_TA_TRANSACTION_SETTINGS  =59;
    public final static byte TYPE_NET_DEVICE_IDENTIFIER    =60;
    public final static byte TYPE_AC_TRANSACTION_SETTINGS  =61;
    public final static byte TYPE_EV_TRANSACTION_SETTINGS  =62;
    public final static byte TYPE_MECHATRONIC_VALIDITY     =63;
    public final static byte TYPE_PLATE_STRING             =64;
    public final static byte TYPE_USERS_ZONE_ALARM         =65;
    public final static byte TYPE_EXTERNAL_CODE            =66;
    public final static byte TYPE_AES_128_BIT_PASSWORD     =67;
    public final static byte TYPE_ORIGINAL_CONTROLS_RESULT =68;
    public final static byte TYPE_SEMIAUTOMATIC_INSPECTIONS=69;
    public final static byte TYPE_VISIT_DOCUMENT           =70;
    public final static byte TYPE_GEOPOSITION              =71;
    public final static byte TYPE_IDLE_SETTINGS            =72;
    public final static byte TYPE_XIO_TERMINAL_SETTINGS    =73;
    public final static byte TYPE_COUNTER_ALARM            =74;
    public final static byte TYPE_PATH_CONTROL_RESULT      =75;
    public final static byte TYPE_UNLOCK_XIO_GATE_SETTINGS =76;
    public final static byte TYPE_MATCHED_TRANSACTION_INFO =77;
    public final static byte TYPE_MATCHED_TRANSACTION_SETTINGS=78;
    public final static byte TYPE_PDF_FILE                 =79;
    public final static byte TYPE_BEAN_NAME                =80;

    /**
     * Number of bytes the value occupies once serialized; ExtDbTypeUtils and ExternalizableDbType
     * allocate exactly this many bytes before calling copyTo, and readExternal reads exactly this
     * many.
     */
    public int getSize();
    /**
     * One of the TYPE_ constants; ExtDbTypeUtils.copy refuses to copy between values whose tags
     * differ.
     */
    public byte getUID();
    /**
     * Public here so a copy can be made through the interface type alone.
     */
    public Object clone();
}
