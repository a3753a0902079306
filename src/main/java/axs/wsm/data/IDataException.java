/*
 * Defines the numeric error codes for data-layer failures and, in ERROR_NAME, a readable text for
 * each code, looked up by using the code as the array index. The codes run from 0 to 112 without
 * gaps, so ERROR_NAME[code] is in range for every constant declared here. Exception classes in
 * this package, such as InvalidBeanType and OptimisticLockingException, pass one of these codes to
 * their superclass and compare it with the code of a wrapped XatlasException. These are
 * compile-time int constants, which Java inlines into the classes that use them, so an existing
 * number must never be changed or reused.
 */
package axs.wsm.data;

public interface IDataException
{
    int DUPLICATED_NAME                          = 0;
    int DUPLICATED_KEY                             = 1;
    int ID_GENERATOR_CRASHED                     = 2;
    /**
     * InvalidBeanType uses this code for its own instances and accepts no other code from a
     * wrapped XatlasException.
     */
    int INVALID_BEAN_TYPE                          = 3;
    int INCONSISTENT_BEAN                      = 4;
    int NOT_EXISTENT_BEAN                      = 5;
    int SERIAL_ADDRESS_ALREADY_USED=6;
    int GENERIC_ERROR=7;
    /**
     * Shown to users as "Duplicated card clear code" (ERROR_NAME[8]), wording that differs from
     * the constant; code 33 is the separate case for a duplicated card format code.
     */
    int DUPLICATED_CARD_DUPLICATED_CODE                             = 8;
    int UNIDENTIFIED_STATION_DUPLICATED                             = 9;
    int DELETE_FAILED_HAS_CHILDREN                             = 10;
    int ACTIVATION_KEY_DIMENSION                             = 11;
    int UNDELETABLE_OBJECT                             = 12;
    int CARD_IS_ASSIGNED                             = 13;
    int USER_HAS_TEMPORARY_CARD=14;
    int IOPORTS_LINKED=15;
    /**
     * LAST_OBJECT is an ordinary code, 16, not an end marker for the list; new codes continue
     * after the highest value at the bottom.
     */
    int LAST_OBJECT=16;
    int OBJECT_IS_USED=17;
    int CARD_ALREADY_RETURNED=18;
    int DUPLICATED_IDENTIFIER=19;
    /**
     * The text at index 26 is only "Only one Xpoint terminal", shorter than the constant name
     * suggests.
     */
    int AUTHORIZATION_USED=20;
    int STATION_USED_IN_INTERCOM_ITEM                             = 21;
    int NOT_INTERCOM_STATION                             = 22;
    int RING_OPERATION_FAILED                             = 23;
    int INVALID_IDENTIFIED_STATION                             = 24;
    int STATION_USED_IN_CARD                             = 25;
    int ONLY_ONE_XPOINT_PER_NET_DEVICE                             = 26;
    int DUPLICATED_NETWORK_ADDRESS                             = 27;
    int FIELD_PROFILE_USED_IN_INTERNAL_USER= 28;
    int FIELD_PROFILE_USED_IN_EXTERNAL_USER= 29;
    int FIELD_PROFILE_USED_IN_XPOINT= 30;
    int ONLY_ONE_OP_READER_PER_XPOINT= 31;
    int STATION_USED_IN_CAMERA_EVENT_REACTION= 32;
    int DUPLICATED_CARD_DUPLICATED_FORMAT= 33;
    int INITIALIZE_SEQUENCE                             = 34;
    int ONLY_ONE_POWER_SUPPLY_IOX_PER_FM                             = 35;
    int SECURITY_EXCEPTION                             = 36;
    int VISITOR_HAS_OPENED_VISIT                             = 37;
    int ITEM_LIMIT_REACHED                             = 38;
    int DUPLICATED_TRANSACTION_TYPE                             = 39;
    int KEYWATCHER_USER_LIMIT_REACHED                             = 40;
    int USER_HAS_VISIT_OPENED                             = 41;
    /**
     * The text at index 42 reads "Duplicated phone number", so the phone case is worded
     * differently from its IP twin at 43, "Duplicate local address for same IP address".
     */
    int DUPLICATE_LOCAL_ADDRESS_FOR_SAME_PHONE                             = 42;
    int DUPLICATE_LOCAL_ADDRESS_FOR_SAME_IP                             = 43;
    int ONLY_ONE_NET_DEVICE_PER_IP_ADDRESS                             = 44;
    int DUPLICATED_RMI_URI                             = 45;
    int OPERATION_ALREADY_IN_PROGRESS                             = 46;
    int OBJECT_IS_USED_BY_OTHERS                             = 47;
    int OBJECT_DEPENDENCY_FOUND                             = 48;
    int QUERY_SIZE_LIMIT_EXCEEDED                                   = 49;
    /**
     * OptimisticLockingException always carries code 50, and its XatlasException constructor
     * rejects a cause with any other value.
     */
    int OPTIMISTIC_LOCKING_FAILED									= 50;
    int OBJECT_IS_MISSING_RESOURCE_MANAGEMENT                       = 51;
    int NO_PENDING_UPDATE_FOR_RESOURCE_MANAGEMENT                   = 52;
    int UNREACHABLE_REMOTE_OBJECT									= 53;
    int NET_DEVICE_DISABLED											= 54;
    int FMX_QUEUE_FULL                                              = 55;
    int PASSWORD_NOT_VALID                                          = 56;
    int USERNAME_NOT_VALID                                          = 57;
    int PASSWORD_SAME_OF_USERID                                     = 58;
    int PASSWORD_ALREADY_CHANGED_IN_LAST_24H                        = 59;
    int STATUS_CACHE_UNAVAILABLE                                    = 60;
    int TOO_MANY_ENABLED_MANAGERS_PER_WSM                           = 61;
    /**
     * The text for 62 is the longest in the table: an FM's site cannot change while some of its
     * terminals appear in the time model of an authorization.
     */
    int SITEID_NOT_CHANGEABLE                                       = 62;
    int DUPLICATED_IMPINJ_READER_ON_REMOTE_FM                               = 63;
    /**
     * Index 64 reads "Not implemented for FMC running on WSM hardware", which does not follow the
     * local FM wording of the constant.
     */
    int COMMAND_NOT_IMPLEMENTED_ON_LOCAL_FM                                         = 64;
    int DUPLICATED_EMBEDDED_IOX_ON_FM                                   = 65;
    int DUPLICATED_EMBEDDED_IOX_ON_XPT                                  = 66;
    int NO_EMBEDDED_IOX_ON_FM_LOCAL                                     = 67;
    int DUPLICATED_ACRONYM                                              = 68;
    int INVALID_ACRONYM                                                 = 69;
	/**
	 * The text at 70 ties this code to the ping disabled option in the WSM advanced configuration.
	 */
	int PING_FORCE_CONNECT_NOT_SELECTED									= 70;
	int LOCAL_FM_NOT_SUPPORT_REVERSE_HTTP								= 71;
	int TRANSACTIONS_DAILY_DISABLED                                     = 72;
	int TRANSACTIONS_DAILY_CONFIG_REJECTS_ALL                           = 73;
	int CARD_CODE_ALREADY_ASSIGNED_TO_ANOTHER_CARD                      = 74;
	/**
	 * The text at index 75 explains this identifier as the net device mac-address in the FM
	 * advanced configuration.
	 */
	int DUPLICATED_HTTP_TUNNEL_IDENTIFIER                               = 75; 
	int STATION_USED_IN_OPERATOR                                        = 76; 
	int TOO_MANY_DEFAULT_AUTHORIZATIONS_ON_SITE                         = 77; 
	int VISITOR_HAS_RESERVATION                                         = 78;
	int DISPOSABLE_CARD_MANUALLY_CREATED                                = 79;
	int SEMIAUTOMATIC_ANSWER_OUT_OF_SEQUENCE                            = 80;
	int TOO_MANY_AUTHORIZATIONS_PER_SITE                                = 81;
	int GOOGLE_API_KEY_UNAVAILABLE                                      = 82;
    int DUPLICATED_XIOTERMINAL_ADDRESS                                  = 83;
    int DUPLICATED_IO_PORT                                              = 84;
    int USER_CODE_ALREADY_ASSIGNED_TO_ANOTHER_USER                      = 85;
    int USER_CODE_ALREADY_USED_BY_ANOTHER_ORIGIN                        = 86;
    int XIO_HAS_GATE_CHILDREN                                           = 87;
    int DUPLICATED_XIOTERMINAL_RS485                                    = 88;
    int CIRCULAR_DEPENDENCY_FOUND                                       = 89;
    int INVALID_FILE                                                    = 90;
    int DUPLICATED_EXPORTED_OBJECT_NAME                                 = 91;
    int NO_VALID_OPERATOR_FOR_SYSTEM_USER                               = 92;
    int COMPANY_ALREADY_ASSIGNED_TO_USER                                = 93;
    int NOT_VALID_CARD_CODE                                             = 94;
	int CONTROL_PATH_IN_USE												= 95;
	int VISIT_IS_ALREADY_CLOSED											= 96;
	int VISIT_IS_ASSIGNED_TO_ANOTHER_CONTACT							= 97;
	int FORBIDDEN_OPERATION												= 98;
	int VISIT_IS_ALREADY_EXTENDED										= 99;
	int LDA_WITHOUT_ASSOCIATED_TERMINALS								= 100;
	int TOO_MANY_RESULTS_IN_DATE_RANGE									= 101;
	int UNSUPPORTED_TYPE_CONVERSION                                    = 102;
	int TYPE_CONVERSION_TARGET_ALREADY_EXISTS                            = 103;
	int NOT_EXISTS_FILE_FM_SOFTWARE_UPDATE                            = 104;
	int TYPE_CONVERSION_TARGET_ALREADY_IN_USE                            = 105;
	int MORE_USERS_WITH_SAME_EMAIL                            = 106;
	int CONTACT_NOT_VISITABLE								= 107;
	int ANOTHER_FARGO_DEVICE_ENABLED                             = 108;
	int NO_CONTACT_WITH_MAIL									= 109;
	/**
	 * The text at 110 drops the word generated: "User code is not valid".
	 */
	int USER_CODE_GENERATED_NOT_VALID							= 110;
	int HIERARCHICAL_SCOPE_PARENT_ALREADY_SET					= 111;	
	/**
	 * This is the highest code, 112, and it matches the last ERROR_NAME entry. A new code takes
	 * 113 and needs a new element appended to the array; without it, ERROR_NAME[113] throws
	 * ArrayIndexOutOfBoundsException.
	 */
	int VISITOR_HAS_VISIT									= 112;

    /**
     * Holds one entry per code in code order, 113 in all (indexes 0 to 112). Inserting or removing
     * an entry would shift every later text onto the wrong code. For example,
     * ERROR_NAME[OPTIMISTIC_LOCKING_FAILED] is ERROR_NAME[50], "Optimistic locking failed".
     */
    String[] ERROR_NAME =
    {
    /*00*/  "Duplicated name",
    /*01*/    "Duplicated key",
    /*02*/    "ID generator crashed",
    /*03*/    "Invalid bean type",
    /*04*/    "Inconsistent bean",
    /*05*/    "Not existent bean",
    /*06*/    "Serial address already used",
    /*07*/    "Generic error",
    /*08*/    "Duplicated card clear code",
    /*09*/    "Unidentified station duplicated",
    /*10*/    "Unable to delete object with children",
    /*11*/    "Activation key maximum dimension reached",
    /*12*/    "Undeletable object",
    /*13*/    "Already assigned card.",
    /*14*/    "User has temporary card",
    /*15*/    "I/O ports are linked",
    /*16*/    "Last object",
    /*17*/    "Object is used",
    /*18*/    "Card already returned",
    /*19*/    "Duplicated identifier",
    /*20*/    "Authorization used",
    /*21*/	"Station is used in intercom item",
    /*22*/	"Station is not flagged for Intercom use",
    /*23*/	"Ring operation failed",
    /*24*/	"Try to identify a station with invalid identifier",
    /*25*/	"Station is used in card",
    /*26*/  "Only one Xpoint terminal",
    /*27*/  "Duplicated network address",
    /*28*/  "Field profile used in internal user",
    /*29*/  "Field profile used in external user",
    /*30*/  "Field profile used in Xpoint",
    /*31*/  "Only one op reader per Xpoint",
    /*32*/  "Station is used in camera event reaction",    
    /*33*/	"Duplicated card format code",
    /*34*/	"Initialize sequence",
    /*35*/	"Only one power supply IOX per FieldManager",
    /*36*/    "Security Exception",
    /*37*/    "Visitor already has an opened visit",
    /*38*/    "Item limit already reached",
    /*39*/    "Duplicated transaction type",
    /*40*/    "Keywatcher user limit already reached",
    /*41*/    "The internal user has a visit opened",
    /*42*/    "Duplicated phone number",
    /*43*/    "Duplicate local address for same IP address",
    /*44*/    "Only one net device per IP address",
    /*45*/    "Duplicated RMI uri",
    /*46*/    "Operation already in progress",
    /*47*/    "Object is used by others",
    /*48*/    "Object dependency found",
    /*49*/    "Query size limit exceeded",
    /*50*/    "Optimistic locking failed",
    /*51*/    "Object is missing resource management",
    /*52*/    "No pending update for resource management",
    /*53*/    "Unreachable remote object",
    /*54*/    "Net device disabled",
    /*55*/      "Fmx queue full",
    /*56*/      "Password not valid",
    /*57*/      "Username not valid",  	
    /*58*/      "Password is the same of UserID!",
    /*59*/      "Password already changed in the last 24h!",
    /*60*/      "Status cache unavailable",
    /*61*/      "Too many enabled managers per WSM",
    /*62*/		"It is not possible to change the Site of the FM because some of its Terminals are referenced in the Time Model of some Authorizations",
    /*63*/      "An Impinj Reader already exists on the remote FM",
    /*64*/      "Not implemented for FMC running on WSM hardware",
    /*65*/      "An Embedded Iox is already configured on the FM",
    /*66*/      "An Embedded Iox is already configured on the Xpoint Touch",
    /*67*/      "You can't create an Embedded Iox on the Local FM",
    /*68*/      "Duplicated acronym",
    /*69*/      "Invalid acronym",
    /*70*/      "Calls from WSM to FM in HTTP is only avaiable when in the advanced configuration of WSM is checked ping disabled",
    /*71*/      "Local FM doesn't support calls from WSM to FM in HTTP",
    /*72*/    "Daily transactions management is disabled",
    /*73*/    "Daily transactions config rejects all transactions",
    /*74*/    "CardCode already assigned to another card",
    /*75*/    "Duplicated net device mac-address (http tunnel identifier) in the FM advanced configuration",
    /*76*/	"Station is assigned to operators",
    /*77*/	"Too many default authorization on same site",
    /*78*/	"Visitor has a reservation",
    /*79*/	"It is not possible to create manually a disposable card",
    /*80*/	"Answer to semiautomatic transit out of sequence",
    /*81*/	"Too many authorizations per site",
    /*82*/	"Google API key unavailable",
    /*83*/    "Duplicated XioTerminal address",
    /*84*/    "Duplicated input/output port",
    /*85*/    "UserCode already assigned to another user",
    /*86*/    "UserCode already used by another origin",
    /*87*/    "Xio has XioGate children",
    /*88*/    "Duplicated XioTerminal RS485",
    /*89*/    "Circular dependency found",
    /*90*/    "Invalid file",
    /*91*/    "Duplicated exported name",
    /*92*/    "No valid operator for system user",
    /*93*/    "Company is assigned to user",
    /*94*/    "Not valid card code",
    /*95*/	"Control path in use",
    /*96*/	"Visit is already closed",
    /*97*/	"Visit is assigned to another contact",
    /*98*/	"Forbidden operation",
    /*99*/	"Visit is already extended",
    /*100*/	"LDA without associated terminals",
    /*101*/	"Too many results in date range",
    /*102*/	"Unsupported type conversion",
    /*103*/	"Type conversion target already exists",
    /*104*/	"Not exists file Fm software update",
    /*105*/	"Type conversion target already in use",
    /*106*/	"More users with the same email",
    /*107*/	"The contact is not visitable",			
    /*108*/	"Another fargo device enabled",			
    /*109*/	"No contact with email",			
    /*110*/	"User code is not valid",			
    /*111*/	"Hierarchical scope parent already set",
    /*112*/	"Visitor has some linked visit"

    };
}
