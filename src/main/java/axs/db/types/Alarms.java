/*
 * Defines the alarm and event codes as short constants numbered 0 to 583 with no gaps or repeats.
 * A parallel table, alarms, pairs each code with a display label and, for many codes, a boolean
 * and a byte passed to AlarmParameters. The table is written in code order, so each code's value
 * is also the index of its entry. MAX_ALARM_CODE is read from the table's length, which ties the
 * bound to the table. A separate set of three byte constants has its names in alarmsType. Adding a
 * code means appending a constant with the next value and an entry at the same table position.
 */
package axs.db.types;

/**
 * Every field of an interface is implicitly public static final, so any class that implements or
 * names this type sees the codes unqualified. The byte and short fields are compile-time
 * constants, so callers get their values copied in at compile time and must be recompiled when a
 * value changes. The alarms table and MAX_ALARM_CODE are not compile-time constants; they are
 * built when the interface is first initialized and are read at run time.
 */
public interface Alarms {

	/**
	 * The three byte values 0, 1 and 2 are consecutive, so each one indexes its own name in
	 * alarmsType. For example, alarmsType[EMISSION] gives "EMISSION". They are a separate
	 * numbering from the short codes below, even though IS_PULSE is also 0.
	 */
	byte PULSE = 0x00;
	byte EMISSION = 0x01;
	byte RETURN = 0x02;
	
	/**
	 * The names are written in the same order as the byte values above, so index and value agree.
	 * A fourth byte value would need a fourth string here, or indexing with it would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	String[] alarmsType = {
			"PULSE",
			"EMISSION",
			"RETURN"
		};
	
	
	/**
	 * Code 0 starts the numbering, and the first table entry uses it, so code and array index
	 * agree from the start. MIN_ALARM_CODE is 1, which leaves this code below that lower bound.
	 * Each cast to short is on a small int literal, so the values stay compile-time constants and
	 * fit the short range with plenty of room.
	 */
	short IS_PULSE                     = (short)0;
	/**
	 * The table entries for codes 1 to 4 use the two-argument form, label only. So do most
	 * access-decision codes further down. The labels match the constant names, with spaces in
	 * place of underscores.
	 */
	short ACCESS_DENIED_BY_SUPERVISOR  = (short)1;
	short ACCESS_GRANTED               = (short)2;
	short ACCESS_GRANTED_BY_SUPERVISOR = (short)3;
	short ANTIPASSBACK_ALARM           = (short)4;
	/**
	 * Both battery failure codes pass false as the third argument. BATTERY_LEVEL_WARNING, two
	 * lines down, uses the two-argument form. Codes with related names therefore do not share the
	 * same table settings, so check each entry before grouping codes by name.
	 */
	short BATTERY_LEVEL_FAILURE        = (short)5;
	short BATTERY_DISCONNECTED         = (short)6;
	short BATTERY_LEVEL_WARNING        = (short)7;
	/**
	 * BIND_ERROR uses the label-only form, while BUFFER_FULL passes false. Further on,
	 * BUFFER_QUITE_FULL (114) also passes false, and SEND_BIOMETRIC_BUFFER_FULL (262) is
	 * label-only.
	 */
	short BIND_ERROR                   = (short)8; 
	short BUFFER_FULL                  = (short)9;
	/**
	 * The three card codes, 10 to 12, all use the two-argument constructor. Their labels are the
	 * names with spaces.
	 */
	short CARD_DISABLED                = (short)10;
	short CARD_EXPIRED                 = (short)11;
	short CARD_NOT_IN_RANGE            = (short)12;
	/**
	 * COMMUNICATION_FAILURE passes false. The related FM_FC_COMMUNICATION_FAILURE (81) adds the
	 * byte 0x03 after false, and WSM_FMC_COMMUNICATION_FAILURE (121) passes false only.
	 */
	short COMMUNICATION_FAILURE        = (short)13;
	/**
	 * Codes 14 to 21 all pass false in the table, including TRANSIT_ANOMALY at 19, which sits
	 * between the gate lock and gate open codes. Its position fixes its value of 19. Moving it to
	 * sit with the other transit codes would renumber every gate code after it and break the index
	 * match with the table.
	 */
	short GATE_EMERGENCY               = (short)14;
	short GATE_FORCED                  = (short)15;
	short GATE_LOCK                    = (short)16;
	short GATE_LOCK_ENTRY              = (short)17;
	short GATE_LOCK_EXIT               = (short)18;
	short TRANSIT_ANOMALY              = (short)19;
	short GATE_OPEN_ENTRY              = (short)20;
	short GATE_OPEN_EXIT               = (short)21;
	/**
	 * The reading, card, table and user validity codes from 22 to 26 all use the label-only form.
	 */
	short INCORRECT_READING            = (short)22;
	short INVALID_CARD                 = (short)23;
	short INVALID_DATA_FIELD           = (short)24;
	short INVALID_TABLE                = (short)25;
	short INVALID_USER                 = (short)26;
	/**
	 * The user-count limits, 27 and 28, both pass false. The following codes 29 to 31 return to
	 * the label-only form.
	 */
	short MAX_USERS_PRESENT            = (short)27;
	short MIN_USER_PRESENT             = (short)28;
	short ONE_SHOT_ERROR               = (short)29;
	short OUT_OF_TIME_PERIOD           = (short)30;
	short PATH_CONTROL_ALARM           = (short)31;
	/**
	 * Power supply and both printer codes (32 to 34) pass false. POWER_SUPPLY_UNKNOWN, much later
	 * at 70, also passes false.
	 */
	short POWER_SUPPLY_FAILURE         = (short)32;
	short PRINTER_OFFLINE              = (short)33;
	short PRINTER_PAPER_OUT            = (short)34;
	/**
	 * RESET is the first code in the table to use the four-argument form: true with byte 0x00. The
	 * codes with this same pair include TRANSIT_UNDER_DURESS, RESTART, WSM_DOWNLOAD_ERROR,
	 * INVALID_OBJECT_CONFIGURATION, OVERTIME, AUTOMATIC_TEST_FAILURE, every CEI_CMD_KO_ code,
	 * TOO_MANY_ACCESS_RETRIES, FILE_TRANSFERT_ERROR, FILE_WRONG_CHARS, LOCK_JAMMED,
	 * LOCK_VOID_LIST_FULL and PASSWORD_CHANGE_FAILURE.
	 */
	short RESET                        = (short)35;
	short SECOND_CARD_ERROR            = (short)36;
	/**
	 * The table label for DOWNLOAD_DB is "DOWNLOAD DATABASE", not the constant name with spaces,
	 * so a search on the name will not find the label. This code and the two system state codes
	 * after it pass false.
	 */
	short DOWNLOAD_DB                  = (short)37;
	short SYSTEM_OUT_OF_ORDER          = (short)38;
	short SYSTEM_STARTING_UP           = (short)39;
	/**
	 * TABLE_OVERLOAD is label-only. Codes 41 to 46, the tamper and terminal mode codes that
	 * follow, all pass false.
	 */
	short TABLE_OVERLOAD               = (short)40;
	short TAMPER_ALARM                 = (short)41;
	short TERMINAL_AUTOMATIC           = (short)42;
	short TERMINAL_DISABLED            = (short)43;
	short TERMINAL_FAILURE             = (short)44;
	short TERMINAL_MANUAL              = (short)45;
	short TERMINAL_SEMI_AUTOMATIC      = (short)46;
	/**
	 * The two timeout codes, 47 and 48, are label-only. TRANSIT_DENIED (49) then passes false,
	 * while TRANSIT_NOT_HAPPENED (50) is label-only again.
	 */
	short TIME_OUT_EXPIRED             = (short)47;
	short TIMEOUT_ACK                  = (short)48;
	short TRANSIT_DENIED               = (short)49;
	short TRANSIT_NOT_HAPPENED         = (short)50;
	/**
	 * TRANSIT_UNDER_DURESS uses true with byte 0x00, the same pair as RESET. This breaks the
	 * label-only pattern of the surrounding transit and wrong-data codes.
	 */
	short TRANSIT_UNDER_DURESS         = (short)51;
	/**
	 * Codes 52 to 55 are label-only. The table writes the name WRONG_PLANTS_CARD exactly as "WRONG
	 * PLANTS CARD".
	 */
	short WRONG_AUTHORIZATION          = (short)52;
	short WRONG_EDITION                = (short)53;
	short WRONG_PIN_CODE               = (short)54;
	short WRONG_PLANTS_CARD            = (short)55;
	/**
	 * STATUS_CHANGED is the first entry with true and byte 0x03, which is the most common
	 * four-argument pair in the table. DEVICE_DISABLED and CONTROLLER_BUSY, right after it, pass
	 * false only.
	 */
	short STATUS_CHANGED               = (short)56;
	short DEVICE_DISABLED              = (short)57;
	short CONTROLLER_BUSY              = (short)58;
	/**
	 * NOT_SURVEYED and UNKNOWN_AUTHORIZATION are label-only. NORMAL, between them, passes false.
	 */
	short NOT_SURVEYED                 = (short)59;
	short NORMAL                       = (short)60;
	short UNKNOWN_AUTHORIZATION        = (short)61;
	/**
	 * Codes 62 to 68, the input, sensor and output codes, all pass false. SENSOR_PRE_ALARM (142)
	 * and SENSOR_AUTO_EXCLUDED (194), which appear later, also pass false.
	 */
	short INPUT_TAMPER_ALARM           = (short)62;
	short INPUT_CUT_ALARM              = (short)63;
	short INPUT_SHORTCUT_ALARM         = (short)64;
	short INPUT_PARTIAL_DISABLE        = (short)65;
	short SENSOR_ALARM                 = (short)66;    
	short OUTPUT_ACTIVATED             = (short)67;
	short INPUT_ON_EXIT                = (short)68;
	/**
	 * Codes 69 to 74 alternate between the two forms. The authorization, user and card format
	 * codes plus SYNCHRO_TIME_ERROR are label-only. POWER_SUPPLY_UNKNOWN and WRONG_CONFIGURATION
	 * pass false.
	 */
	short AUTHORIZATION_EXPIRED        = (short)69;
	short POWER_SUPPLY_UNKNOWN         = (short)70;
	short USER_DISABLED                = (short)71;
	short WRONG_CONFIGURATION          = (short)72;
	short WRONG_CARD_FORMAT            = (short)73;
	short SYNCHRO_TIME_ERROR           = (short)74;
	/**
	 * Codes 75 to 79 pass false. IO_UNKNOWN's label is "IO VALUE UNKNOWN", which does not follow
	 * the name-with-spaces rule, so a text search on "IO UNKNOWN" will miss it.
	 */
	short SENSOR_NORMAL                = (short)75;
	short IO_UNKNOWN                   = (short)76;
	short UNCONFIGURED                 = (short)77;
	short OUT_OF_ORDER                 = (short)78;
	short GATE_NOT_CLOSED              = (short)79;
	/**
	 * USER_IS_NOT_IN_DB is label-only. FM_FC_COMMUNICATION_FAILURE is one of the few entries that
	 * pair false with byte 0x03. That shows the byte is passed independently of the boolean.
	 */
	short USER_IS_NOT_IN_DB            = (short)80;
	short FM_FC_COMMUNICATION_FAILURE  = (short)81;
	/**
	 * OUTPUT_FAILURE and both NTP codes pass false. TIME_CORRECTION is label-only.
	 * NTP_AVERAGE_ERROR (445) later also passes false.
	 */
	short OUTPUT_FAILURE               = (short)82;
	short NTP_SERVER_ERROR             = (short)83;
	short NTP_OFFSET_ERROR             = (short)84;
	short TIME_CORRECTION              = (short)85;        
	/**
	 * The APB codes do not share settings. APB_SUSPENDED passes false. APB_RESET passes true with
	 * byte 0x03. The three control-failure codes at 88 to 90 are label-only, as are
	 * APB_CONTROL_FAILED (126) and APB_MODIFY_TIME_CONTROL_FAILED (455).
	 */
	short APB_SUSPENDED                = (short)86;
	short APB_RESET                    = (short)87;
	short APB_START_CONTROL_FAILED     = (short)88;
	short APB_ARRIVAL_CONTROL_FAILED   = (short)89;
	short APB_LUNCH_CONTROL_FAILED     = (short)90;    
	/**
	 * RESTART passes true with byte 0x00. CEI_CMD_OK_RESTART (164) passes 0x03 and
	 * CEI_CMD_KO_RESTART (186) passes 0x00, so three restart-named codes carry different table
	 * settings.
	 */
	short RESTART                      = (short)91;
	/**
	 * Codes 92 to 96 are label-only. Two labels differ from the names. WRONG_LENGTH shows as
	 * "WRONG SWIPE LENGTH" and CARDCODE_IS_NOT_IN_DB shows as "CARD IS NOT IN DB".
	 */
	short WRONG_LENGTH                 = (short)92;
	short FORMAT_IS_NOT_IN_DB          = (short)93;
	short CARDCODE_IS_NOT_IN_DB        = (short)94;
	short USER_EXPIRED                 = (short)95;
	short AUTHORIZATION_DISABLED       = (short)96;
	/**
	 * Codes 97 to 107 all pass false. The table abbreviates the combined gate states at 102 and
	 * 103 to "G.LOCK-ENTRY OPEN-EXIT" and "G.OPEN-ENTRY LOCK-EXIT", so their labels cannot be
	 * rebuilt from the names.
	 */
	short GATE_GENERIC_BUSY            = (short)97;
	short GATE_DISABLED                = (short)98;
	short TERMINAL_CARD_OPERATION      = (short)99;
	short TERMINAL_CODE_OPERATION      = (short)100;
	short GATE_OPEN                    = (short)101;    
	short GATE_LOCK_ENTRY_OPEN_EXIT    = (short)102;
	short GATE_OPEN_ENTRY_LOCK_EXIT    = (short)103;    
	short TECHNICAL_ALARM              = (short)104;
	short TERMINAL_CARD_PIN_OPERATION  = (short)105;
	short TERMINAL_CODE_PIN_OPERATION  = (short)106;    
	short TAMPER_BOX_ALARM             = (short)107;
	/**
	 * WSM_DOWNLOAD has the label "WSM DOWNLOAD DB" and passes false. WSM_REJECT_FREQUENT_DOWNLOAD,
	 * next, is label-only. The codes from 110 to 117 then all pass false again.
	 */
	short WSM_DOWNLOAD                 = (short)108;
	short WSM_REJECT_FREQUENT_DOWNLOAD = (short)109;
	short FD_FW_DOWNLOAD               = (short)110;
	short TA_PAUSE_DATA_COLLECTION     = (short)111;
	short TA_HAS_TRANSACTIONS          = (short)112;
	short TA_NEED_SYNC_TIME            = (short)113; 
	short BUFFER_QUITE_FULL            = (short)114;
	short GATE_MANUAL_ENTRY            = (short)115;
	short GATE_MANUAL_EXIT             = (short)116;
	short TERMINAL_DEGRADED_MODE       = (short)117;
	/**
	 * SHUTDOWN, HALT and REBOOT (118 to 120) are label-only. AUTO_SHUTDOWN at 577 passes false, so
	 * it is not treated like these.
	 */
	short SHUTDOWN                     = (short)118;
	short HALT                         = (short)119;
	short REBOOT                       = (short)120;
	/**
	 * WSM_FMC_COMMUNICATION_FAILURE passes false. The two database delete codes after it are
	 * label-only, as is FORCED_DB_DELETE (200).
	 */
	short WSM_FMC_COMMUNICATION_FAILURE= (short)121;
	short COMPLETE_DB_DELETE           = (short)122;
	short PARTIAL_DB_DELETE            = (short)123;
	/**
	 * The card and code operation codes, 124 and 125, pass false, matching the TERMINAL_ operation
	 * codes at 99, 100, 105 and 106.
	 */
	short CARD_CODE_OPERATION          = (short)124;
	short CARD_CODE_PIN_OPERATION      = (short)125;
	short APB_CONTROL_FAILED           = (short)126;
	short REMOTE_DB_SYNCHRO_ERROR      = (short)127;
	/**
	 * MANDATORY_FUNCTION and OPTIONAL_REASON pass false. ACTION_STARTED and ACTION_ABORTED pass
	 * true with byte 0x03, as do ACTION_KILLED and ACTION_DISCARDED at 137 and 138.
	 */
	short MANDATORY_FUNCTION           = (short)128;
	short OPTIONAL_REASON              = (short)129;
	short ACTION_STARTED               = (short)130;
	short ACTION_ABORTED               = (short)131;
	/**
	 * DATA_COLLECTION_ANOMALY passes false. WSM_DOWNLOAD_ERROR passes true with 0x00. TA_ONLINE
	 * and both debug codes (134 to 136) pass false.
	 */
	short DATA_COLLECTION_ANOMALY      = (short)132;
	short WSM_DOWNLOAD_ERROR           = (short)133;
	short TA_ONLINE                    = (short)134;
	short DEBUG_ACTIVATED              = (short)135;
	short DEEP_DEBUG_ACTIVATED         = (short)136;
	short ACTION_KILLED                = (short)137;
	short ACTION_DISCARDED             = (short)138;
	/**
	 * HANG_UP and WRONG_DATE_TIME are label-only. INVALID_OBJECT_CONFIGURATION, between them,
	 * passes true with 0x00.
	 */
	short HANG_UP                      = (short)139;
	short INVALID_OBJECT_CONFIGURATION = (short)140;
	short WRONG_DATE_TIME              = (short)141;
	/**
	 * SENSOR_PRE_ALARM and ZONE_FAILURE pass false. The test codes then split by outcome:
	 * MANUAL_TEST and AUTOMATIC_TEST_PASSED pass true with 0x03, while OVERTIME and
	 * AUTOMATIC_TEST_FAILURE pass true with 0x00.
	 */
	short SENSOR_PRE_ALARM             = (short)142;
	short ZONE_FAILURE                 = (short)143;
	short MANUAL_TEST                   = (short)144;   
	short OVERTIME                      = (short)145;
	short AUTOMATIC_TEST_FAILURE        = (short)146;
	short AUTOMATIC_TEST_PASSED         = (short)147;
	/**
	 * OPERATOR_LOGIN and OPERATOR_LOGOUT both pass true with byte 0x03.
	 */
	short OPERATOR_LOGIN                = (short)148;
	short OPERATOR_LOGOUT               = (short)149;
	/**
	 * The 22 CEI_CMD_OK_ codes, 150 to 171, all pass true with byte 0x03. Their labels drop the
	 * prefix and append " OK", so CEI_CMD_OK_ARM is shown as "ARM OK".
	 */
	short CEI_CMD_OK_ARM                        = (short)150;
	short CEI_CMD_OK_DISARM                     = (short)151;
	short CEI_CMD_OK_ENABLE                     = (short)152;
	short CEI_CMD_OK_DISABLE                    = (short)153;
	short CEI_CMD_OK_RESET_ELEMENT              = (short)154;
	short CEI_CMD_OK_AUTOMATIC_TEST             = (short)155;
	short CEI_CMD_OK_INSERT_AFTER               = (short)156;
	short CEI_CMD_OK_INSERT_BEFORE              = (short)157;
	short CEI_CMD_OK_AUTO_SETTING               = (short)158;
	short CEI_CMD_OK_STRUCT_IMAGE               = (short)159;
	short CEI_CMD_OK_PATROL_START               = (short)160;
	short CEI_CMD_OK_PATROL_CALL                = (short)161;
	short CEI_CMD_OK_TEST_START                 = (short)162;
	short CEI_CMD_OK_TEST_STOP                  = (short)163;
	short CEI_CMD_OK_RESTART                    = (short)164;
	short CEI_CMD_OK_CONFIG_START               = (short)165;
	short CEI_CMD_OK_CONFIG_STOP                = (short)166;
	short CEI_CMD_OK_MAINTENANCE_START          = (short)167;
	short CEI_CMD_OK_MAINTENANCE_STOP           = (short)168;
	short CEI_CMD_OK_EVENT_ACK                  = (short)169;
	short CEI_CMD_OK_EVENT_RESET                = (short)170;
	short CEI_CMD_OK_ANALOGIC_REQUEST           = (short)171;   
	/**
	 * The 22 CEI_CMD_KO_ codes, 172 to 193, list the same commands in the same order as the OK
	 * block. So a KO code equals its OK code plus 22: for example, CEI_CMD_KO_ARM is 150 + 22 =
	 * 172. Each passes true with byte 0x00, and each label ends in " KO". Inserting a command in
	 * only one block would break this fixed offset.
	 */
	short CEI_CMD_KO_ARM                        = (short)172;
	short CEI_CMD_KO_DISARM                     = (short)173;
	short CEI_CMD_KO_ENABLE                     = (short)174;
	short CEI_CMD_KO_DISABLE                    = (short)175;
	short CEI_CMD_KO_RESET_ELEMENT              = (short)176;
	short CEI_CMD_KO_AUTOMATIC_TEST             = (short)177;
	short CEI_CMD_KO_INSERT_AFTER               = (short)178;
	short CEI_CMD_KO_INSERT_BEFORE              = (short)179;
	short CEI_CMD_KO_AUTO_SETTING               = (short)180;
	short CEI_CMD_KO_STRUCT_IMAGE               = (short)181;
	short CEI_CMD_KO_PATROL_START               = (short)182;
	short CEI_CMD_KO_PATROL_CALL                = (short)183;
	short CEI_CMD_KO_TEST_START                 = (short)184;
	short CEI_CMD_KO_TEST_STOP                  = (short)185;
	short CEI_CMD_KO_RESTART                    = (short)186;
	short CEI_CMD_KO_CONFIG_START               = (short)187;
	short CEI_CMD_KO_CONFIG_STOP                = (short)188;
	short CEI_CMD_KO_MAINTENANCE_START          = (short)189;
	short CEI_CMD_KO_MAINTENANCE_STOP           = (short)190;
	short CEI_CMD_KO_EVENT_ACK                  = (short)191;
	short CEI_CMD_KO_EVENT_RESET                = (short)192;
	short CEI_CMD_KO_ANALOGIC_REQUEST           = (short)193;
	/**
	 * Codes 194 to 199 alternate among the forms. SENSOR_AUTO_EXCLUDED and MAINTENANCE pass false.
	 * FORCED_INSERTION and CONFIGURATION pass true with 0x03. TOO_MANY_ACCESS_RETRIES passes true
	 * with 0x00. NET_CONFIGURATION_CHANGED is label-only, and its label keeps the underscores.
	 */
	short SENSOR_AUTO_EXCLUDED                  = (short)194;
	short FORCED_INSERTION                      = (short)195;
	short TOO_MANY_ACCESS_RETRIES               = (short)196;
	short MAINTENANCE                           = (short)197;
	short CONFIGURATION                         = (short)198;
	short NET_CONFIGURATION_CHANGED             = (short)199;
	/**
	 * FORCED_DB_DELETE and VEHICLES_ONLY are label-only. ZONE_PARTIAL_DISABLE and AUTO_EXCLUDED
	 * pass false.
	 */
	short FORCED_DB_DELETE                      = (short)200;
	short ZONE_PARTIAL_DISABLE                  = (short)201;
	short VEHICLES_ONLY                         = (short)202;
	short AUTO_EXCLUDED                         = (short)203;
	/**
	 * The four FMX_ codes, 204 to 207, pass false, and their labels drop the FMX prefix, for
	 * example "UPDATE CLOOP". The matching FAIL_FMX_ codes at 419 to 422 are label-only and drop
	 * the prefix too. They also list backup and restore in the opposite order from this block.
	 */
	short FMX_UPDATE_CLOOP                      = (short)204;
	short FMX_UPDATE_SOFTWARE                   = (short)205;
	short FMX_BACKUP_PROPERTIES                 = (short)206;
	short FMX_RESTORE_PROPERTIES                = (short)207;
	/**
	 * ACK_ON_PENDING_ALARM and both buzzer codes pass true with 0x03. The buzzer labels and
	 * HORN_DISABLED's label keep underscores. HORN_DISABLED and TA_DIALING pass false.
	 */
	short ACK_ON_PENDING_ALARM                  = (short)208;
	short BUZZER_MUTE_LOCAL                     = (short)209;
	short BUZZER_MUTE_REMOTE                    = (short)210;
	short HORN_DISABLED                         = (short)211;
	short TA_DIALING                            = (short)212;
	/**
	 * INTERACTION_ONLY is label-only. TEST and LOW_SYSTEM_RESOURCES pass false.
	 * FILE_TRANSFERT_ERROR passes true with 0x00, while its counterpart FILE_TRANSFERT_COMPLETE
	 * (554) passes true with 0x03.
	 */
	short INTERACTION_ONLY                      = (short)213;
	short TEST                                  = (short)214;
	short LOW_SYSTEM_RESOURCES 					= (short)215;
	short FILE_TRANSFERT_ERROR 					= (short)216;
	/**
	 * TRANSIT_GRANTED passes false. The five MODALITY_ codes, 218 to 222, also pass false, and
	 * their labels are the exact constant names, underscores included.
	 */
	short TRANSIT_GRANTED 						= (short)217;
	short MODALITY_01			 				= (short)218;
	short MODALITY_02			 				= (short)219;
	short MODALITY_03			 				= (short)220;
	short MODALITY_04			 				= (short)221;
	short MODALITY_05			 				= (short)222;
	/**
	 * INVALID_RECORD_COUNT and FILE_RECEIVE_ERROR are label-only. INVALID_KEY and
	 * UNHANDLED_MESSAGE pass true with 0x03.
	 */
	short INVALID_RECORD_COUNT                  = (short)223;
	short FILE_RECEIVE_ERROR                    = (short)224;
	short INVALID_KEY                           = (short)225;
	short UNHANDLED_MESSAGE                     = (short)226;
	/**
	 * Codes 227 to 231, from the ring call to the fan, pass false. The three DIAL_ codes that
	 * follow, including DIAL_ERROR, all pass true with 0x03. LINE_FAILURE passes false.
	 */
	short RING_CALLING                          = (short)227;
	short OVER_VOLTAGE                          = (short)228;
	short BATTERY_CHARGING                      = (short)229;
	short BATTERY_TESTING                       = (short)230;
	short FAN_ENABLED                           = (short)231;
	short DIAL_STARTED                          = (short)232;
	short DIAL_ERROR                            = (short)233;
	short DIAL_COMPLETE                         = (short)234;
	short LINE_FAILURE                          = (short)235;
	/**
	 * The two WRONG_VERSUS_ codes and both SHIFT_WORK_ codes, 236 to 239, pass true with 0x03.
	 * Codes 240 to 242 pass false.
	 */
	short WRONG_VERSUS_ENTRY                    = (short)236;
	short WRONG_VERSUS_EXIT                     = (short)237;
	short SHIFT_WORK_INVALID_DURATION           = (short)238;
	short SHIFT_WORK_TOO_MANY_DAYS              = (short)239;
	short MAX_STAY_TIME                         = (short)240;
	short ZONE_COUNTER_ERROR                    = (short)241;
	short ZONE_IMPOSSIBLE_CONTROL               = (short)242;
	/**
	 * USER_HAS_KEYS uses the three-argument form with true and no byte. Only a few entries do
	 * this: UNWELCOME_VISITOR, the pool and matched-transit codes from 543 to 551,
	 * USER_NOT_IN_POOL and HR_PORTAL_NOT_REGISTERED. The three IMPOSSIBLE_ control codes after it
	 * pass true with 0x03.
	 */
	short USER_HAS_KEYS                         = (short)243;
	short IMPOSSIBLE_TA_CONTROL                 = (short)244;
	short IMPOSSIBLE_DURATION_CONTROL           = (short)245;
	short IMPOSSIBLE_DAYS_CONTROL               = (short)246;
	/**
	 * The ten camera detection codes, 247 to 256, all pass false, as does CAMERA_QUEUE_DETECTION
	 * at 265. Their labels are the names with spaces.
	 */
	short CAMERA_MOVE_DETECTION                 = (short)247;
	short CAMERA_PERMANENCY_DETECTION           = (short)248;
	short CAMERA_OVERTAKE_DETECTION             = (short)249;
	short CAMERA_TRAFFIC_JAM_DETECTION          = (short)250;
	short CAMERA_WRONG_DIRECTION_DETECTION      = (short)251;
	short CAMERA_PANIC_DETECTION                = (short)252;
	short CAMERA_SPEED_LIMIT_DETECTION          = (short)253;
	short CAMERA_OCCLUSION_DETECTION            = (short)254;
	short CAMERA_TRACKING_DETECTION             = (short)255;
	short CAMERA_PEOPLE_COUNTER_DETECTION       = (short)256;
	/**
	 * The biometric send codes have three different settings. TEMPLATES passes false. SUCCESS and
	 * CACHED pass true with 0x03. ERROR, INVALID_TYPE, BUFFER_FULL and MAX_DATA_SENT (260 to 263)
	 * are label-only.
	 */
	short SEND_BIOMETRIC_TEMPLATES              = (short)257;
	short SEND_BIOMETRIC_SUCCESS                = (short)258;
	short SEND_BIOMETRIC_CACHED                 = (short)259;
	short SEND_BIOMETRIC_ERROR                  = (short)260;
	short SEND_BIOMETRIC_INVALID_TYPE           = (short)261;
	short SEND_BIOMETRIC_BUFFER_FULL            = (short)262;
	short SEND_BIOMETRIC_MAX_DATA_SENT          = (short)263;
	/**
	 * LED_ACTIVE passes false, and its label keeps the underscore. CAMERA_QUEUE_DETECTION passes
	 * false. UNAVAILABLE_REASON is label-only. EMPTY passes false.
	 */
	short LED_ACTIVE                            = (short)264;
	short CAMERA_QUEUE_DETECTION                = (short)265;
	short UNAVAILABLE_REASON                    = (short)266;
	short EMPTY                    				= (short)267;
	/**
	 * Both multireader codes are label-only. FILE_WRONG_CHARS passes true with 0x00, and its label
	 * keeps underscores. REPEATED_TRANSACTION passes true with 0x03.
	 */
	short MULTIREADER_INCORRECT_FIRST_READER    = (short)268;
	short MULTIREADER_INCORRECT_OTHER_READERS   = (short)269;
	short FILE_WRONG_CHARS                      = (short)270;
	short REPEATED_TRANSACTION                  = (short)271;
	/**
	 * Most of the KWA_ codes, 272 to 291, are label-only. Four pass false: DOOR_LEFT_OPEN (277),
	 * AC_POWER_LOSS (278), SLAVE_COMM_LOST (290) and RETURN_VIOLATION (291). The labels keep the
	 * KWA prefix.
	 */
	short KWA_ILLEGAL_KEY_REMOVAL               = (short)272;
	short KWA_ILLEGAL_KEY_STOLEN                = (short)273;
	short KWA_KEY_NOT_TAKEN               		= (short)274;
	short KWA_INVALID_KEY		                = (short)275;
	short KWA_ILLEGAL_ENTRY                     = (short)276;
	short KWA_DOOR_LEFT_OPEN                    = (short)277;
	short KWA_AC_POWER_LOSS                     = (short)278;
	short KWA_KEY_OVERDUE                       = (short)279;
	short KWA_RAM_BATTERY                       = (short)280;
	short KWA_PRINTER                           = (short)281;
	short KWA_SLAVE_AC_POWER_LOSS               = (short)282;
	short KWA_KEY_SHORTED                       = (short)283;
	short KWA_ILLEGAL_KEY_RETURN                = (short)284;
	short KWA_SLAVE_BATT_TEST_FAIL              = (short)285;
	short KWA_ARCHIVE_WARNING                   = (short)286;
	short KWA_ILLEGAL_ACCESS                    = (short)287;
	short KWA_COLD_BOOT                         = (short)288;
	short KWA_SLAVE_BATT_LOW                    = (short)289;
	short KWA_SLAVE_COMM_LOST                   = (short)290;
	short KWA_RETURN_VIOLATION                  = (short)291;
	/**
	 * All 65 KWE_ codes from 292 to 356 use the label-only form. Their labels keep the KWE prefix
	 * and keep abbreviations such as ILLGL, TZ and P2 as they are.
	 */
	short KWE_USER_LOGON                        = (short)292;
	short KWE_USER_DELETE                       = (short)293;
	short KWE_USER_ADD                          = (short)294;
	short KWE_USER_EDIT                         = (short)295;
	short KWE_USER_LOGON_DURESS                 = (short)296;
	short KWE_USER_RESTRICTION_EDIT             = (short)297;
	short KWE_KEY_ADD                           = (short)298;
	short KWE_KEY_RETURN                        = (short)299;
	short KWE_KEY_REMOVE                        = (short)300;
	short KWE_KEY_ALARM_ILLEGAL_REMOVAL         = (short)301;
	short KWE_KEY_REMOVE_REL_LOC                = (short)302;
	short KWE_KEY_EDIT                          = (short)303;
	short KWE_KEY_REPLACE                       = (short)304;
	short KWE_KEY_ALM_OVERDUE                   = (short)305;
	short KWE_KEY_ALM_NOT_TAKEN                 = (short)306;
	short KWE_KEY_DELETE                        = (short)307;
	short KWE_KEY_REMOVE_EMERGENCY_REL          = (short)308;
	short KWE_KEY_ALM_NOT_RETURNED              = (short)309;
	short KWE_KEY_ALM_ILLGL_RETURN_NR           = (short)310;
	short KWE_KEY_ALM_RETURN_VIOLATION          = (short)311;
	short KWE_KEY_DUAL_USER_REMOVE              = (short)312;
	short KWE_KEY_DUAL_USER_REMOVE_P2           = (short)313;
	short KWE_KEY_TRIP_USER_REMOVE              = (short)314;
	short KWE_KEY_TRIP_USER_REMOVE_P2           = (short)315;
	short KWE_KEY_TRIP_USER_REMOVE_P3           = (short)316;
	short KWE_KEY_DUAL_USER_RETURN              = (short)317;
	short KWE_KEY_DUAL_USER_RETURN_P2           = (short)318;
	short KWE_KEY_TRIP_USER_RETURN              = (short)319;
	short KWE_KEY_TRIP_USER_RETURN_P2           = (short)320;
	short KWE_KEY_TRIP_USER_RETURN_P3           = (short)321;
	short KWE_MISC_TIME_SET                     = (short)322;
	short KWE_MISC_DATE_SET                     = (short)323;
	short KWE_MISC_DATABASE_DL                  = (short)324;
	short KWE_MISC_SHORTED_LOCATION             = (short)325;
	short KWE_MISC_SHORTED_REMOVAL              = (short)326;
	short KWE_MISC_ILLEGAL_ACCESS               = (short)327;
	short KWE_MISC_ILLEGAL_KEY_REMOVAL          = (short)328;
	short KWE_MISC_INVALID_KEY_RETURN           = (short)329;
	short KWE_MISC_ALARM_DOOR_LEFT_OPEN         = (short)330;
	short KWE_MISC_ALARM_ILLEGAL_ENTRY          = (short)331;
	short KWE_MISC_TZ_ADD                       = (short)332;
	short KWE_MISC_TZ_EDIT                      = (short)333;
	short KWE_MISC_TZ_DEL                       = (short)334;
	short KWE_MISC_GROUP_ADD                    = (short)335;
	short KWE_MISC_GROUP_EDIT                   = (short)336;
	short KWE_MISC_GROUP_DEL                    = (short)337;
	short KWE_BOOT_WBOOT                        = (short)338;
	short KWE_BOOT_CBOOT                        = (short)339;
	short KWE_SYS_AC_POWER_LOSS                 = (short)340;
	short KWE_SYS_RAM_BATTERY_LOSS              = (short)341;
	short KWE_SYS_AC_SLAVE_POWER_LOSS           = (short)342;
	short KWE_SYS_SLAVE_BATTERY_FAIL            = (short)343;
	short KWE_SYS_SLAVE_BATTERY_LOW             = (short)344;
	short KWE_SYS_ARCHIVE_WARNING               = (short)345;
	short KWE_SYS_ALARM_PRINTER                 = (short)346;
	short KWE_SYS_ALARM_COMM_LOST               = (short)347;
	short KWE_ALARM_CANCEL_USER                 = (short)348;
	short KWE_ALARM_CANCEL_SYSTEM               = (short)349;
	short KWE_NOTE			                    = (short)350;
	short KWE_KEY_NAME_2                        = (short)351;
	short KWE_DB_EDIT_USER                      = (short)352;
	short KWE_DB_EDIT_KEY                       = (short)353;
	short KWE_DB_EDIT_GROUP                     = (short)354;
	short KWE_DB_EDIT_TZ                        = (short)355;
	short KWE_DB_EDIT_RESTRICTION               = (short)356;
	/**
	 * The four generic codes split by name. The PULSE variants, 357 and 359, are label-only. The
	 * EMISSION variants, 358 and 360, pass false.
	 */
	short KWA_GENERIC_PULSE_ALARM               = (short)357;
	short KWA_GENERIC_EMISSION_ALARM            = (short)358;
	short KWE_GENERIC_PULSE_EVENT               = (short)359;
	short KWE_GENERIC_EMISSION_EVENT            = (short)360;
	/**
	 * PREVENTED_READING passes false. ENQUIRY_SERVER_UNAVAILABLE and HUMAN_TRANSACTION are
	 * label-only.
	 */
	short PREVENTED_READING                     = (short)361;
	short ENQUIRY_SERVER_UNAVAILABLE            = (short)362;
	short HUMAN_TRANSACTION                     = (short)363;
	/**
	 * The twelve LOG_EMISSION_ codes, 364 to 375, and the twelve LOG_RETURN_ codes, 376 to 387,
	 * follow in the same order and all pass true with 0x03. A RETURN code is therefore its
	 * EMISSION code plus 12. For example, LOG_EMISSION_GATE_LOCK is 366 and LOG_RETURN_GATE_LOCK
	 * is 366 + 12 = 378.
	 */
	short LOG_EMISSION_GATE_LOCK_ENTRY          = (short)364;
	short LOG_EMISSION_GATE_LOCK_EXIT           = (short)365;
	short LOG_EMISSION_GATE_LOCK                = (short)366;
	short LOG_EMISSION_GATE_OPEN_ENTRY          = (short)367;
	short LOG_EMISSION_GATE_OPEN_EXIT           = (short)368;
	short LOG_EMISSION_GATE_OPEN                = (short)369;
	short LOG_EMISSION_GATE_EMERGENCY           = (short)370;
	short LOG_EMISSION_GATE_GENERIC_BUSY        = (short)371;
	short LOG_EMISSION_OUT_OF_ORDER             = (short)372;
	short LOG_EMISSION_GATE_FORCED              = (short)373;
	short LOG_EMISSION_GATE_NOT_CLOSED          = (short)374;
	short LOG_EMISSION_TAMPER_ALARM             = (short)375;
	short LOG_RETURN_GATE_LOCK_ENTRY            = (short)376;
	short LOG_RETURN_GATE_LOCK_EXIT             = (short)377;
	short LOG_RETURN_GATE_LOCK                  = (short)378;
	short LOG_RETURN_GATE_OPEN_ENTRY            = (short)379;
	short LOG_RETURN_GATE_OPEN_EXIT             = (short)380;
	short LOG_RETURN_GATE_OPEN                  = (short)381;
	short LOG_RETURN_GATE_EMERGENCY             = (short)382;
	short LOG_RETURN_GATE_GENERIC_BUSY          = (short)383;
	short LOG_RETURN_OUT_OF_ORDER               = (short)384;
	short LOG_RETURN_GATE_FORCED                = (short)385;
	short LOG_RETURN_GATE_NOT_CLOSED            = (short)386;
	short LOG_RETURN_TAMPER_ALARM               = (short)387;
	/**
	 * Both FM_CLUSTER_ codes pass true with 0x03, as does FM_CLUSTER_MOVE_ERROR (413). Codes 390
	 * to 394, from NO_GATE_CONTROL through the swipe results, pass false.
	 */
	short FM_CLUSTER_ACQUIRED                   = (short)388;
	short FM_CLUSTER_RELEASED                   = (short)389;
	short NO_GATE_CONTROL                       = (short)390;
	short ENTRY_NOT_PERFORMED                   = (short)391;
	short EXIT_NOT_PERFORMED                    = (short)392;
	short SWIPE_ACCEPTED                        = (short)393;
	short SWIPE_REJECTED                        = (short)394;
	/**
	 * UNWELCOME_VISITOR uses the three-argument form with true. The four FTP_ error codes (396 to
	 * 399) pass true with 0x03, as does FTP_UPLOAD_COMPLETE much later.
	 */
	short UNWELCOME_VISITOR                     = (short)395;
	short FTP_DOWNLOAD_ERROR                    = (short)396;
	short FTP_UPLOAD_ERROR                      = (short)397;
	short FTP_LIST_ERROR                        = (short)398;
	short FTP_DELETE_ERROR                      = (short)399;
	/**
	 * Both one-shot gate opening codes and FM_DB_IS_IN_NEED_OF_UPDATE pass false. All six
	 * BIOMETRIC_ codes at 403 to 408, including CLEAR_MEMORY_KO, pass true with 0x03.
	 */
	short GATE_OPEN_ENTRY_ONE_SHOT              = (short)400;
	short GATE_OPEN_EXIT_ONE_SHOT               = (short)401;
	short FM_DB_IS_IN_NEED_OF_UPDATE            = (short)402;
	short BIOMETRIC_CLEAR_MEMORY_OK             = (short)403;
	short BIOMETRIC_CLEAR_MEMORY_KO             = (short)404;
	short BIOMETRIC_WRONG_MODALITY              = (short)405;
	short BIOMETRIC_WRONG_TYPE                  = (short)406;
	short BIOMETRIC_WRONG_CODE_POS              = (short)407;
	short BIOMETRIC_WRONG_CODE_LEN              = (short)408;
	/**
	 * The four LOG_ one-shot codes pass true with 0x03. Two of their labels read "OPEN_EXIT", with
	 * an underscore, while the entry labels read "OPEN ENTRY" with a space.
	 */
	short LOG_EMISSION_GATE_OPEN_ENTRY_ONE_SHOT = (short)409;
	short LOG_EMISSION_GATE_OPEN_EXIT_ONE_SHOT  = (short)410;
	short LOG_RETURN_GATE_OPEN_ENTRY_ONE_SHOT   = (short)411;
	short LOG_RETURN_GATE_OPEN_EXIT_ONE_SHOT    = (short)412;
	short FM_CLUSTER_MOVE_ERROR                 = (short)413;
	/**
	 * WRONG_FIRMWARE passes false. The three PHOTO_EXPORT_ codes pass true with 0x03.
	 * GATE_UNCHECKED_TRANSIT pairs false with byte 0x03.
	 */
	short WRONG_FIRMWARE                        = (short)414;
	short PHOTO_EXPORT_STARTED                  = (short)415;
	short PHOTO_EXPORT_STOPPED                  = (short)416;
	short PHOTO_EXPORT_ABORTED                  = (short)417;
	short GATE_UNCHECKED_TRANSIT                = (short)418;
	short FAIL_FMX_UPDATE_CLOOP                 = (short)419;
	short FAIL_FMX_UPDATE_SOFTWARE              = (short)420;
	short FAIL_FMX_RESTORE_PROPERTIES           = (short)421;
	short FAIL_FMX_BACKUP_PROPERTIES            = (short)422;
	/**
	 * Both battery-power LOG_ codes pass true with 0x03. The parking codes pass false.
	 * EXEC_FILE_OK and EXEC_FILE_KO both pass true with 0x03, unlike the CEI_CMD_ pairs, which use
	 * different bytes for OK and KO.
	 */
	short LOG_EMISSION_BATTERY_POWER            = (short)423;
	short LOG_RETURN_BATTERY_POWER              = (short)424;
	short PARKING_FULL                          = (short)425;
	short PARKING_CLOSE                         = (short)426;
	short EXEC_FILE_OK                          = (short)427;
	short EXEC_FILE_KO                          = (short)428;
	/**
	 * DISK_FULL passes false. TERMINAL_INTERACTIVE, TABLE_SEND, both FORCED_ operation codes and
	 * CONNECTION_CLOSED pass false with 0x03. WRONG_OPERATIVE_LOCATION and MEETING_EXPIRED are
	 * label-only.
	 */
	short DISK_FULL                             = (short)429;
	short TERMINAL_INTERACTIVE                  = (short)430;
	short WRONG_OPERATIVE_LOCATION              = (short)431;
	short MEETING_EXPIRED                       = (short)432;
	short TABLE_SEND                            = (short)433;
	short FORCED_ENTRY_OPERATION                = (short)434;
	short FORCED_EXIT_OPERATION                 = (short)435;
	short CONNECTION_CLOSED                     = (short)436;
	/**
	 * The firmware download codes and RECOVERED_TRANSACTIONS (437 to 440) are label-only.
	 * COMMAND_ERROR passes false. BIOMETRIC_ENROLLMENT_RECEIVED passes true with 0x03, while
	 * BIOMETRIC_ENROLLMENT_FAILED is label-only.
	 */
	short FW_DOWNLOAD_REJECTED                  = (short)437;
	short FW_DOWNLOAD_COMPLETE                  = (short)438;
	short FW_DOWNLOAD_FAILED                    = (short)439;
	short RECOVERED_TRANSACTIONS                = (short)440;
	short COMMAND_ERROR                    		= (short)441;
	short BIOMETRIC_ENROLLMENT_RECEIVED         = (short)442;
	short BIOMETRIC_ENROLLMENT_FAILED           = (short)443;
	/**
	 * TRAP_RECEIVED and BIOMETRIC_WRONG_VERIFY pass true with 0x03. NTP_AVERAGE_ERROR,
	 * WSM_UNAVAILABLE_FOR_FM and MEMORY_ALARM pass false.
	 */
	short TRAP_RECEIVED                         = (short)444;
	short NTP_AVERAGE_ERROR                     = (short)445;
	short WSM_UNAVAILABLE_FOR_FM                = (short)446;
	short BIOMETRIC_WRONG_VERIFY                = (short)447;
	short MEMORY_ALARM                          = (short)448;
	/**
	 * The six INVALID_ table codes (449 to 454) and APB_MODIFY_TIME_CONTROL_FAILED are label-only.
	 * The labels keep the abbreviations AUTHGRP and TIMEMOD.
	 */
	short INVALID_CARD_AND_RANGE_TABLE          = (short)449;
	short INVALID_AUTHGRP_TABLE                 = (short)450;
	short INVALID_AUTH_TABLE                    = (short)451;
	short INVALID_TIMEMOD_TABLE                 = (short)452;
	short INVALID_TERMINAL_TABLE                = (short)453;
	short INVALID_REASON_TABLE                  = (short)454;
	short APB_MODIFY_TIME_CONTROL_FAILED        = (short)455;
	/**
	 * FM_UPDATE_QUEUE_BUSY is the only entry that passes byte 0x01, paired with false.
	 * INPUT_MASK_ALARM and FAILURE pass false. COMMAND_REJECTED and NO_TRANSIT_ALARM are
	 * label-only.
	 */
	short FM_UPDATE_QUEUE_BUSY                  = (short)456;
	short INPUT_MASK_ALARM		                = (short)457;
	short FAILURE		                        = (short)458;
	short COMMAND_REJECTED  					= (short)459;
	short NO_TRANSIT_ALARM  					= (short)460;
	/**
	 * The selector codes, 461 to 471, use two settings. DISABLED, INACTIVE, MAX_SELECTED,
	 * USER_SELECTED and SOME_SELECTED pass false. OK, KO, TO, OPERATOR_INVALID and both CLOSE_
	 * codes pass true with byte 0x02.
	 */
	short SELECTOR_DISABLED                     = (short)461;
	short SELECTOR_INACTIVE                     = (short)462;
	short SELECTOR_MAX_SELECTED                 = (short)463;
	short SELECTOR_OK                           = (short)464;
	short SELECTOR_KO                           = (short)465;
	short SELECTOR_TO                           = (short)466;
	short USER_SELECTED                         = (short)467;
	short SELECTOR_SOME_SELECTED                = (short)468;
	short SELECTOR_OPERATOR_INVALID             = (short)469;
	short SELECTOR_CLOSE_PERFORMED              = (short)470;
	short SELECTOR_CLOSE_FAILED                 = (short)471;
	/**
	 * SECURITY_ON and SECURITY_ALARM pass false. The LOG_ SECURITY_ON codes (474, 476) pass true
	 * with 0x02, and the LOG_ SECURITY_ALARM codes (475, 477) are label-only. So these codes do
	 * not follow the 0x03 rule of the earlier LOG_ codes.
	 */
	short SECURITY_ON                           = (short)472;
	short SECURITY_ALARM                        = (short)473;
	short LOG_EMISSION_SECURITY_ON              = (short)474;
	short LOG_EMISSION_SECURITY_ALARM           = (short)475;
	short LOG_RETURN_SECURITY_ON                = (short)476;
	short LOG_RETURN_SECURITY_ALARM             = (short)477;
	/**
	 * UNKNOWN_AUTH_GROUP's label is "UNKNOWN AUTHORIZATION GROUP". Both dump codes pass true with
	 * 0x03. LOCK_UNLOCKED and LOCK_SECURE_MODE pass false. Both ACQUIRE_ codes pass true with
	 * 0x03, success and failure alike.
	 */
	short UNKNOWN_AUTH_GROUP                    = (short)478;
	short MEMORY_DUMP                           = (short)479;
	short LOGS_DUMP                             = (short)480;
	short LOCK_UNLOCKED                         = (short)481;
	short LOCK_SECURE_MODE                      = (short)482;
	short ACQUIRE_SUCCESS                       = (short)483;
	short ACQUIRE_FAILURE                       = (short)484;
	/**
	 * LOCK_JAMMED and LOCK_VOID_LIST_FULL pass true with 0x00. All ten LOCK_DENIED_ and
	 * LOCK_GRANTED_ codes, 487 to 496, are label-only, whether granted or denied.
	 */
	short LOCK_JAMMED 		                    = (short)485;
	short LOCK_VOID_LIST_FULL 		            = (short)486;
	short LOCK_DENIED_LOCK_GROUP                = (short)487;
	short LOCK_GRANTED_SCHED_OPEN_UNLOCK        = (short)488;
	short LOCK_GRANTED_SCHED_OPEN_LOCK          = (short)489;
	short LOCK_GRANTED_TOGGLE_MODE_UNLOCK       = (short)490;
	short LOCK_GRANTED_TOGGLE_MODE_LOCK         = (short)491;
	short LOCK_DENIED_WRONG_VALIDITY_TIME       = (short)492;
	short LOCK_DENIED_WRONG_SITE_CODE           = (short)493;
	short LOCK_DENIED_CLONED_CARD 	            = (short)494;
	short LOCK_DENIED_VOID_LISTED_CARD 	        = (short)495;
	short LOCK_DENIED_SCHEDULED_OPEN_UNLOCK 	= (short)496;
	/**
	 * PARSING_ERROR, FORCE_DEMAND_SW and AUTHENTICATION_ERROR pass false.
	 * UNKNOWN_NET_DEVICE_IDENTIFIER and FORCE_DEMAND_SW_FAILED are label-only.
	 */
	short PARSING_ERROR							= (short)497;
	short UNKNOWN_NET_DEVICE_IDENTIFIER			= (short)498;
	short FORCE_DEMAND_SW						= (short)499;
	short AUTHENTICATION_ERROR					= (short)500;
	short FORCE_DEMAND_SW_FAILED				= (short)501;
	/**
	 * Codes 502 to 511 all pass false. CAMERA_PRESET_UNCONFIGURED's label is "PRESET
	 * UNCONFIGURED", without the CAMERA prefix.
	 */
	short CAMERA_DISABLED						= (short)502;
	short CAMERA_RECORDING						= (short)503;
	short POWER_OFF								= (short)504;
	short CAMERA_UNCONFIGURED					= (short)505;
	short NO_AUTHORIZATION_CONTROL  			= (short)506; 
	short CAMERA_PRESET_UNCONFIGURED			= (short)507;
	short UNKNOWN			  					= (short)508;
	short WSM_COMM_FAIL_AT_LEAST_FMC 			= (short)509;
	short SYSTEM_STOPPING                       = (short)510;
	short PLATE_READ_ERROR 						= (short)511;
	/**
	 * PLATE_COUNTRY_ERROR is label-only, while the other three PLATE_ codes pass false. The five
	 * DOWNLOAD_ file and jar codes, 515 to 519, are label-only, both OK and FAIL.
	 */
	short PLATE_COUNTRY_ERROR	 				= (short)512;
	short PLATE_DIRECTION_ERROR					= (short)513;
	short PLATE_DIRECTION_UNKNOWN				= (short)514;
	short DOWNLOAD_SERVLET_JAR_OK				= (short)515;
	short DOWNLOAD_FILE_SYSTEM_UPDATE_OK		= (short)516;
	short DOWNLOAD_FILE_FM_FAIL					= (short)517;
	short DOWNLOAD_SERVLET_JAR_FAIL				= (short)518;
	short DOWNLOAD_FILE_SYSTEM_UPDATE_FAIL		= (short)519;
	/**
	 * WRONG_DEVICE_TYPE passes false. USERS_ZONE_ALARM_NOTIFIED passes true with 0x03.
	 * WSMZONECOUNTER_DISABLED passes false.
	 */
	short WRONG_DEVICE_TYPE						= (short)520;
	short USERS_ZONE_ALARM_NOTIFIED				= (short)521;
	short WSMZONECOUNTER_DISABLED				= (short)522;
	/**
	 * The four ZONE_ manual enable and disable codes, both LEVEL_1_ codes, both ALIGN_ codes and
	 * ZONE_COUNTER_CHANGED (523 to 531) all pass true with 0x03. UNLINKED_IO pairs false with
	 * 0x03.
	 */
	short ZONE_INPUT_MANUAL_DISABLED       	    = (short)523;
	short ZONE_INPUT_MANUAL_ENABLED       		= (short)524;
	short ZONE_OUTPUT_MANUAL_DISABLED       	= (short)525;
	short ZONE_OUTPUT_MANUAL_ENABLED       		= (short)526;
	short LEVEL_1_DISABLE						= (short)527;
	short LEVEL_1_ENABLE							= (short)528;
	short ALIGN_STARTED                         = (short)529;
	short ALIGN_COMPLETE	                    = (short)530;
	short ZONE_COUNTER_CHANGED                  = (short)531;
	short UNLINKED_IO                           = (short)532;
	/**
	 * The two out-of-bound counter codes have the label "OUT OF BOUND", while the constant names
	 * are spelled OUTOFBOUD. Search by constant, not by label. Both codes pass false, as does
	 * WSMZONECOUNTER_INVALID.
	 */
	short WSMZONECOUNTER_OUTOFBOUD_MAX          = (short)533;
	short WSMZONECOUNTER_OUTOFBOUD_MIN          = (short)534;
	/**
	 * SERVLET_REQUEST_FAILED and TIME_ADJUSTMENT pass true with 0x03. FAILURE_TO_REPLY is
	 * label-only.
	 */
	short SERVLET_REQUEST_FAILED                = (short)535;
	short TIME_ADJUSTMENT                       = (short)536;
	short WSMZONECOUNTER_INVALID                = (short)537;
	short FAILURE_TO_REPLY                      = (short)538;
	/**
	 * Both DEFCON_ levels pass false. AUTHORIZATION_KO_DEFCON is label-only.
	 * COUNTER_CHANGE_ALARM_NOTIFIED passes true with 0x03.
	 */
	short DEFCON_1                              = (short)539;
	short DEFCON_2                              = (short)540;
	short AUTHORIZATION_KO_DEFCON               = (short)541;
	short COUNTER_CHANGE_ALARM_NOTIFIED         = (short)542;
	/**
	 * Codes 543 to 551, from COMBINATION_NOT_ALLOWED to VEHICLE_NOT_IN_POOL, all use the
	 * three-argument form with true and no byte.
	 */
	short COMBINATION_NOT_ALLOWED  				= (short)543;
	short VEHICLE_OF_ANOTHER_POOL  				= (short)544;
	short MATCHED_TRANS_NO_VEHICLE  			= (short)545;
	short MATCHED_TRANS_NO_INTERNAL  			= (short)546;
	short MATCHED_TRANS_NO_EXTERNAL  			= (short)547;
	short MATCHED_TRANS_NO_PARTICIPANT  		= (short)548;
	short MATCHED_TRANS_NO_VISITOR  			= (short)549;
	short MATCHED_TRANS_NO_TRAILER  			= (short)550;
	short VEHICLE_NOT_IN_POOL  					= (short)551;
	/**
	 * ZONE_COUNTER_FORCED, FTP_UPLOAD_COMPLETE, FILE_TRANSFERT_COMPLETE and
	 * PASSWORD_CHANGE_SUCCESS pass true with 0x03. PASSWORD_CHANGE_FAILURE passes true with 0x00,
	 * so this success and failure pair differs only in the byte.
	 */
	short ZONE_COUNTER_FORCED  					= (short)552;
	short FTP_UPLOAD_COMPLETE  					= (short)553;
	short FILE_TRANSFERT_COMPLETE  				= (short)554;
	short PASSWORD_CHANGE_SUCCESS  				= (short)555;
	short PASSWORD_CHANGE_FAILURE  				= (short)556;
	/**
	 * All 24 codes from PROGRAM_INSERTION (557) to PROGRAM_ERROR (580) pass false, including the
	 * state codes and the four output codes.
	 */
	short PROGRAM_INSERTION  					= (short)557;
	short PROGRAM_EXIT  						= (short)558;
	short PROGRAM_ARMED  						= (short)559;
	short PARTIALIZATION_EXIT  					= (short)560;
	short PARTIALIZED  							= (short)561;
	short PARTIALIZATION_END  					= (short)562;
	short ACTIVE  								= (short)563;
	short SCHEDULE_EXPIRED  					= (short)564;
	short SCHEDULE_PREINSERTION  				= (short)565;
	short SCHEDULE_LOCKED                       = (short)566;
	short OFFLINE  				                = (short)567;
	short ISOLATED_MODULE  						= (short)568;
	short LOCKED_ON_FALSE_CODE            		= (short)569;
	short HAS_EVENTS                            = (short)570;
	short OVERLOAD_STATE                        = (short)571;
	short MISSING_FUSE_STATE                    = (short)572;
	short OUT_SIR_INT                           = (short)573;
	short OUT_SIR_EXT                           = (short)574;
	short OUT_1                                 = (short)575;
	short OUT_2                                 = (short)576;
	short AUTO_SHUTDOWN                         = (short)577;
	short MISSING_FUSE                          = (short)578;
	short OVERLOAD                              = (short)579;
	short PROGRAM_ERROR                         = (short)580;
	/**
	 * USER_NOT_IN_POOL and HR_PORTAL_NOT_REGISTERED pass true with no byte. The HR label adds
	 * "IS", reading "HR PORTAL IS NOT REGISTERED".
	 */
	short USER_NOT_IN_POOL                      = (short)581;
	short HR_PORTAL_NOT_REGISTERED              = (short)582;
	/**
	 * HIGH_TEMPERATURE, 583, is the highest code and passes false. A new code should take 584 and
	 * be appended as the last table entry, or the code-to-index match breaks.
	 */
	short HIGH_TEMPERATURE                      = (short)583;

	/**
	 * Each element is built in the order its code is numbered, so alarms[c] is the entry created
	 * with code c. For example, alarms[35] is the RESET entry and alarms[583] is HIGH_TEMPERATURE.
	 * AlarmParameters is used without an import, so it must be in this package. Four constructor
	 * shapes appear: label only, label with a boolean, and label, boolean and byte. The final
	 * field is fixed, but the array's elements can still be reassigned.
	 */
	AlarmParameters[] alarms = new AlarmParameters[] {
			new AlarmParameters(IS_PULSE,"PULSE"),
			new AlarmParameters(ACCESS_DENIED_BY_SUPERVISOR,"ACCESS DENIED BY SUPERVISOR"),
			new AlarmParameters(ACCESS_GRANTED,"ACCESS GRANTED"),
			new AlarmParameters(ACCESS_GRANTED_BY_SUPERVISOR,"ACCESS GRANTED BY SUPERVISOR"),
			new AlarmParameters(ANTIPASSBACK_ALARM,"ANTIPASSBACK ALARM"),
			new AlarmParameters(BATTERY_LEVEL_FAILURE,"BATTERY LEVEL FAILURE",false),
			new AlarmParameters(BATTERY_DISCONNECTED,"BATTERY DISCONNECTED",false),
			new AlarmParameters(BATTERY_LEVEL_WARNING,"BATTERY LEVEL WARNING"),
			new AlarmParameters(BIND_ERROR,"BIND ERROR"),
			new AlarmParameters(BUFFER_FULL,"BUFFER FULL",false),
			new AlarmParameters(CARD_DISABLED,"CARD DISABLED"),
			new AlarmParameters(CARD_EXPIRED,"CARD EXPIRED"),
			new AlarmParameters(CARD_NOT_IN_RANGE,"CARD NOT IN RANGE"),
			new AlarmParameters(COMMUNICATION_FAILURE,"COMMUNICATION FAILURE",false),
			new AlarmParameters(GATE_EMERGENCY,"GATE EMERGENCY",false),
			new AlarmParameters(GATE_FORCED,"GATE FORCED",false),
			new AlarmParameters(GATE_LOCK,"GATE LOCK",false),
			new AlarmParameters(GATE_LOCK_ENTRY,"GATE LOCK ENTRY",false),
			new AlarmParameters(GATE_LOCK_EXIT,"GATE LOCK EXIT",false),
			new AlarmParameters(TRANSIT_ANOMALY,"TRANSIT ANOMALY",false),
			new AlarmParameters(GATE_OPEN_ENTRY,"GATE OPEN ENTRY",false),
			new AlarmParameters(GATE_OPEN_EXIT,"GATE OPEN EXIT",false),
			new AlarmParameters(INCORRECT_READING,"INCORRECT READING"),
			new AlarmParameters(INVALID_CARD,"INVALID CARD"),
			new AlarmParameters(INVALID_DATA_FIELD,"INVALID DATA FIELD"),
			new AlarmParameters(INVALID_TABLE,"INVALID TABLE"),
			new AlarmParameters(INVALID_USER,"INVALID USER"),
			new AlarmParameters(MAX_USERS_PRESENT,"MAX USERS PRESENT",false),
			new AlarmParameters(MIN_USER_PRESENT,"MIN USER PRESENT",false),
			new AlarmParameters(ONE_SHOT_ERROR,"ONE SHOT ERROR"),
			new AlarmParameters(OUT_OF_TIME_PERIOD,"OUT OF TIME PERIOD"),
			new AlarmParameters(PATH_CONTROL_ALARM,"PATH CONTROL ALARM"),
			new AlarmParameters(POWER_SUPPLY_FAILURE,"POWER SUPPLY FAILURE",false),
			new AlarmParameters(PRINTER_OFFLINE,"PRINTER OFFLINE",false),
			new AlarmParameters(PRINTER_PAPER_OUT,"PRINTER PAPER OUT",false),
			new AlarmParameters(RESET,"RESET",true, (byte)0x00),
			new AlarmParameters(SECOND_CARD_ERROR,"SECOND CARD ERROR"),
			new AlarmParameters(DOWNLOAD_DB,"DOWNLOAD DATABASE",false),
			new AlarmParameters(SYSTEM_OUT_OF_ORDER,"SYSTEM OUT OF ORDER",false),
			new AlarmParameters(SYSTEM_STARTING_UP,"SYSTEM STARTING UP",false),
			new AlarmParameters(TABLE_OVERLOAD,"TABLE OVERLOAD"),
			new AlarmParameters(TAMPER_ALARM,"TAMPER ALARM",false),
			new AlarmParameters(TERMINAL_AUTOMATIC,"TERMINAL AUTOMATIC",false),
			new AlarmParameters(TERMINAL_DISABLED,"TERMINAL DISABLED",false),
			new AlarmParameters(TERMINAL_FAILURE,"TERMINAL FAILURE",false),
			new AlarmParameters(TERMINAL_MANUAL,"TERMINAL MANUAL",false),
			new AlarmParameters(TERMINAL_SEMI_AUTOMATIC,"TERMINAL SEMI AUTOMATIC",false),
			new AlarmParameters(TIME_OUT_EXPIRED,"TIME OUT EXPIRED"),
			new AlarmParameters(TIMEOUT_ACK,"TIMEOUT ACK"),
			new AlarmParameters(TRANSIT_DENIED,"TRANSIT DENIED",false),
			new AlarmParameters(TRANSIT_NOT_HAPPENED,"TRANSIT NOT HAPPENED"),
			new AlarmParameters(TRANSIT_UNDER_DURESS,"TRANSIT UNDER DURESS",true, (byte)0x00),
			new AlarmParameters(WRONG_AUTHORIZATION,"WRONG AUTHORIZATION"),
			new AlarmParameters(WRONG_EDITION,"WRONG EDITION"),
			new AlarmParameters(WRONG_PIN_CODE,"WRONG PIN CODE"),
			new AlarmParameters(WRONG_PLANTS_CARD,"WRONG PLANTS CARD"),
			new AlarmParameters(STATUS_CHANGED,"STATUS CHANGED",true, (byte)0x03),
			new AlarmParameters(DEVICE_DISABLED,"DEVICE DISABLED",false),
			new AlarmParameters(CONTROLLER_BUSY,"CONTROLLER BUSY",false),
			new AlarmParameters(NOT_SURVEYED,"NOT SURVEYED"),                 
			new AlarmParameters(NORMAL,"NORMAL",false),
			new AlarmParameters(UNKNOWN_AUTHORIZATION,"UNKNOWN AUTHORIZATION"),
			new AlarmParameters(INPUT_TAMPER_ALARM,"INPUT TAMPER ALARM",false),
			new AlarmParameters(INPUT_CUT_ALARM,"INPUT CUT ALARM",false),
			new AlarmParameters(INPUT_SHORTCUT_ALARM,"INPUT SHORTCUT ALARM",false),
			new AlarmParameters(INPUT_PARTIAL_DISABLE,"INPUT PARTIAL DISABLE",false),
			new AlarmParameters(SENSOR_ALARM,"SENSOR ALARM",false),
			new AlarmParameters(OUTPUT_ACTIVATED,"OUTPUT ACTIVATED",false),
			new AlarmParameters(INPUT_ON_EXIT,"INPUT ON EXIT",false),
			new AlarmParameters(AUTHORIZATION_EXPIRED,"AUTHORIZATION EXPIRED"),
			new AlarmParameters(POWER_SUPPLY_UNKNOWN,"POWER SUPPLY UNKNOWN",false),
			new AlarmParameters(USER_DISABLED,"USER DISABLED"),
			new AlarmParameters(WRONG_CONFIGURATION,"WRONG CONFIGURATION",false),
			new AlarmParameters(WRONG_CARD_FORMAT,"WRONG CARD FORMAT"),
			new AlarmParameters(SYNCHRO_TIME_ERROR,"SYNCHRO TIME ERROR"),
			new AlarmParameters(SENSOR_NORMAL,"SENSOR NORMAL",false),
			new AlarmParameters(IO_UNKNOWN,"IO VALUE UNKNOWN",false),
			new AlarmParameters(UNCONFIGURED,"UNCONFIGURED",false),
			new AlarmParameters(OUT_OF_ORDER,"OUT OF ORDER",false),
			new AlarmParameters(GATE_NOT_CLOSED,"GATE NOT CLOSED",false),
			new AlarmParameters(USER_IS_NOT_IN_DB,"USER IS NOT IN DB"),
			new AlarmParameters(FM_FC_COMMUNICATION_FAILURE,"FM FC COMMUNICATION FAILURE",false,(byte)0x03),
			new AlarmParameters(OUTPUT_FAILURE,"OUTPUT FAILURE",false),
			new AlarmParameters(NTP_SERVER_ERROR,"NTP SERVER ERROR",false),
			new AlarmParameters(NTP_OFFSET_ERROR,"NTP OFFSET ERROR",false),
			new AlarmParameters(TIME_CORRECTION,"TIME CORRECTION"),              
			new AlarmParameters(APB_SUSPENDED,"APB SUSPENDED",false),
			new AlarmParameters(APB_RESET,"APB RESET",true, (byte)0x03),
			new AlarmParameters(APB_START_CONTROL_FAILED,"APB START CONTROL FAILED"),
			new AlarmParameters(APB_ARRIVAL_CONTROL_FAILED,"APB ARRIVAL CONTROL FAILED"),
			new AlarmParameters(APB_LUNCH_CONTROL_FAILED,"APB LUNCH CONTROL FAILED"),
			new AlarmParameters(RESTART,"RESTART",true, (byte)0x00),
			new AlarmParameters(WRONG_LENGTH,"WRONG SWIPE LENGTH"),
			new AlarmParameters(FORMAT_IS_NOT_IN_DB,"FORMAT IS NOT IN DB"),
			new AlarmParameters(CARDCODE_IS_NOT_IN_DB,"CARD IS NOT IN DB"),
			new AlarmParameters(USER_EXPIRED,"USER EXPIRED"),
			new AlarmParameters(AUTHORIZATION_DISABLED,"AUTHORIZATION DISABLED"),
			new AlarmParameters(GATE_GENERIC_BUSY,"GATE GENERIC BUSY",false),
			new AlarmParameters(GATE_DISABLED,"GATE DISABLED",false),
			new AlarmParameters(TERMINAL_CARD_OPERATION,"TERMINAL CARD OPERATION",false),
			new AlarmParameters(TERMINAL_CODE_OPERATION,"TERMINAL CODE OPERATION",false),
			new AlarmParameters(GATE_OPEN,"GATE OPEN",false),                       
			new AlarmParameters(GATE_LOCK_ENTRY_OPEN_EXIT,"G.LOCK-ENTRY OPEN-EXIT",false),
			new AlarmParameters(GATE_OPEN_ENTRY_LOCK_EXIT,"G.OPEN-ENTRY LOCK-EXIT",false),  
			new AlarmParameters(TECHNICAL_ALARM,"TECHNICAL ALARM",false),
			new AlarmParameters(TERMINAL_CARD_PIN_OPERATION,"TERMINAL CARD PIN OPERATION",false),
			new AlarmParameters(TERMINAL_CODE_PIN_OPERATION,"TERMINAL CODE PIN OPERATION",false),  
			new AlarmParameters(TAMPER_BOX_ALARM,"TAMPER BOX ALARM",false),
			new AlarmParameters(WSM_DOWNLOAD,"WSM DOWNLOAD DB",false),
			new AlarmParameters(WSM_REJECT_FREQUENT_DOWNLOAD,"WSM REJECT FREQUENT DOWNLOAD"),
			new AlarmParameters(FD_FW_DOWNLOAD,"FD FW DOWNLOAD",false),
			new AlarmParameters(TA_PAUSE_DATA_COLLECTION,"TA PAUSE DATA COLLECTION",false),
			new AlarmParameters(TA_HAS_TRANSACTIONS,"TA HAS TRANSACTIONS",false),
			new AlarmParameters(TA_NEED_SYNC_TIME,"TA NEED SYNC TIME",false),
			new AlarmParameters(BUFFER_QUITE_FULL,"BUFFER QUITE FULL",false),    
			new AlarmParameters(GATE_MANUAL_ENTRY,"GATE MANUAL ENTRY",false),
			new AlarmParameters(GATE_MANUAL_EXIT,"GATE MANUAL EXIT",false),
			new AlarmParameters(TERMINAL_DEGRADED_MODE,"TERMINAL DEGRADED MODE",false),
			new AlarmParameters(SHUTDOWN,"SHUTDOWN"),
			new AlarmParameters(HALT,"HALT"),
			new AlarmParameters(REBOOT,"REBOOT"),
			new AlarmParameters(WSM_FMC_COMMUNICATION_FAILURE,"WSM FMC COMMUNICATION FAILURE",false),
	        new AlarmParameters(COMPLETE_DB_DELETE,"COMPLETE DB DELETE"),
	        new AlarmParameters(PARTIAL_DB_DELETE,"PARTIAL DB DELETE"),
			new AlarmParameters(CARD_CODE_OPERATION,"CARD CODE OPERATION",false),                       
			new AlarmParameters(CARD_CODE_PIN_OPERATION,"CARD CODE PIN OPERATION",false),  
			new AlarmParameters(APB_CONTROL_FAILED,"APB CONTROL FAILED"),
			new AlarmParameters(REMOTE_DB_SYNCHRO_ERROR,"REMOTE DB SYNCHRO ERROR"),
			new AlarmParameters(MANDATORY_FUNCTION,"MANDATORY FUNCTION",false),
			new AlarmParameters(OPTIONAL_REASON,"OPTIONAL REASON",false), 
			new AlarmParameters(ACTION_STARTED,"ACTION STARTED",true, (byte)0x03),
			new AlarmParameters(ACTION_ABORTED,"ACTION ABORTED",true, (byte)0x03),
			new AlarmParameters(DATA_COLLECTION_ANOMALY,"DATA COLLECTION ANOMALY",false),                       
			new AlarmParameters(WSM_DOWNLOAD_ERROR,"WSM DOWNLOAD ERROR",true, (byte)0x00),
			new AlarmParameters(TA_ONLINE,"TA ONLINE",false), 
			new AlarmParameters(DEBUG_ACTIVATED,"DEBUG ACTIVATED",false),
			new AlarmParameters(DEEP_DEBUG_ACTIVATED,"DEEP DEBUG ACTIVATED",false),  
			new AlarmParameters(ACTION_KILLED,"ACTION KILLED",true, (byte)0x03),
			new AlarmParameters(ACTION_DISCARDED,"ACTION DISCARDED",true, (byte)0x03),
			new AlarmParameters(HANG_UP,"HANG UP"),   
			new AlarmParameters(INVALID_OBJECT_CONFIGURATION,"INVALID OBJECT CONFIGURATION",true, (byte)0x00),                   
			new AlarmParameters(WRONG_DATE_TIME,"WRONG DATE TIME"),  
			new AlarmParameters(SENSOR_PRE_ALARM,"SENSOR PRE ALARM",false),  
			new AlarmParameters(ZONE_FAILURE,"ZONE FAILURE",false),  
			new AlarmParameters(MANUAL_TEST,"MANUAL TEST",true, (byte)0x03),  
			new AlarmParameters(OVERTIME,"OVERTIME",true, (byte)0x00),  
			new AlarmParameters(AUTOMATIC_TEST_FAILURE,"AUTOMATIC TEST FAILURE",true, (byte)0x00),  
			new AlarmParameters(AUTOMATIC_TEST_PASSED,"AUTOMATIC TEST PASSED",true, (byte)0x03),  
			new AlarmParameters(OPERATOR_LOGIN,"OPERATOR LOGIN",true, (byte)0x03),  
			new AlarmParameters(OPERATOR_LOGOUT,"OPERATOR LOGOUT",true, (byte)0x03), 
			new AlarmParameters(CEI_CMD_OK_ARM,"ARM OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_DISARM,"DISARM OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_ENABLE,"ENABLE OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_DISABLE,"DISABLE OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_RESET_ELEMENT,"RESET ELEMENT OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_AUTOMATIC_TEST,"AUTOMATIC TEST OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_INSERT_AFTER,"INSERT AFTER OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_INSERT_BEFORE,"INSERT BEFORE OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_AUTO_SETTING,"AUTO SETTING OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_STRUCT_IMAGE,"STRUCT IMAGE OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_PATROL_START,"PATROL START OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_PATROL_CALL,"PATROL CALL OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_TEST_START,"TEST START OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_TEST_STOP,"TEST STOP OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_RESTART,"RESTART OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_CONFIG_START,"CONFIG START OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_CONFIG_STOP,"CONFIG STOP OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_MAINTENANCE_START,"MAINTENANCE START OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_MAINTENANCE_STOP,"MAINTENANCE STOP OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_EVENT_ACK,"EVENT ACK OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_EVENT_RESET,"EVENT RESET OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_OK_ANALOGIC_REQUEST,"ANALOGIC REQUEST OK",true, (byte)0x03),  
			new AlarmParameters(CEI_CMD_KO_ARM,"ARM KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_DISARM,"DISARM KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_ENABLE,"ENABLE KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_DISABLE,"DISABLE KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_RESET_ELEMENT,"RESET ELEMENT KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_AUTOMATIC_TEST,"AUTOMATIC TEST KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_INSERT_AFTER,"INSERT AFTER KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_INSERT_BEFORE,"INSERT BEFORE KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_AUTO_SETTING,"AUTO SETTING KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_STRUCT_IMAGE,"STRUCT IMAGE KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_PATROL_START,"PATROL START KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_PATROL_CALL,"PATROL CALL KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_TEST_START,"TEST START KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_TEST_STOP,"TEST STOP KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_RESTART,"RESTART KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_CONFIG_START,"CONFIG START KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_CONFIG_STOP,"CONFIG STOP KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_MAINTENANCE_START,"MAINTENANCE START KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_MAINTENANCE_STOP,"MAINTENANCE STOP KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_EVENT_ACK,"EVENT ACK KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_EVENT_RESET,"EVENT RESET KO",true, (byte)0x00),  
			new AlarmParameters(CEI_CMD_KO_ANALOGIC_REQUEST,"ANALOGIC REQUEST KO",true, (byte)0x00),     
			new AlarmParameters(SENSOR_AUTO_EXCLUDED,"SENSOR AUTO EXCLUDED",false),   
			new AlarmParameters(FORCED_INSERTION,"FORCED INSERTION",true, (byte)0x03),   
			new AlarmParameters(TOO_MANY_ACCESS_RETRIES,"TOO MANY ACCESS RETRIES",true, (byte)0x00),
            new AlarmParameters(MAINTENANCE,"MAINTENANCE",false),  
            new AlarmParameters(CONFIGURATION,"CONFIGURATION",true, (byte)0x03),
	        new AlarmParameters(NET_CONFIGURATION_CHANGED,"NET_CONFIGURATION_CHANGED"),  
	        new AlarmParameters(FORCED_DB_DELETE,"FORCED DB DELETE"),
	        new AlarmParameters(ZONE_PARTIAL_DISABLE, "ZONE PARTIAL DISABLE",false),
	        new AlarmParameters(VEHICLES_ONLY, "VEHICLES ONLY"),
	        new AlarmParameters(AUTO_EXCLUDED, "AUTO EXCLUDED",false),
	        new AlarmParameters(FMX_UPDATE_CLOOP ,"UPDATE CLOOP",false),
	        new AlarmParameters(FMX_UPDATE_SOFTWARE ,"UPDATE SOFTWARE",false),
	        new AlarmParameters(FMX_BACKUP_PROPERTIES,"BACKUP PROPERTIES",false),
	        new AlarmParameters(FMX_RESTORE_PROPERTIES,"RESTORE PROPERTIES",false),
	        new AlarmParameters(ACK_ON_PENDING_ALARM,"ACK ON PENDING ALARM",true, (byte)0x03),
	        new AlarmParameters(BUZZER_MUTE_LOCAL,"BUZZER_MUTE_LOCAL",true, (byte)0x03),
	        new AlarmParameters(BUZZER_MUTE_REMOTE,"BUZZER_MUTE_REMOTE",true, (byte)0x03),
	        new AlarmParameters(HORN_DISABLED ,"HORN_DISABLED",false),
	        new AlarmParameters(TA_DIALING ,"TA DIALING",false),
			new AlarmParameters(INTERACTION_ONLY, "INTERACTION ONLY"),
			new AlarmParameters(TEST, "TEST",false),
			new AlarmParameters(LOW_SYSTEM_RESOURCES, "LOW SYSTEM RESOURCES",false),
			new AlarmParameters(FILE_TRANSFERT_ERROR, "FILE TRANSFERT ERROR",true, (byte)0x00),
			new AlarmParameters(TRANSIT_GRANTED, "TRANSIT GRANTED",false),
			new AlarmParameters(MODALITY_01,"MODALITY_01",false),  
			new AlarmParameters(MODALITY_02,"MODALITY_02",false),  
			new AlarmParameters(MODALITY_03,"MODALITY_03",false),  
			new AlarmParameters(MODALITY_04,"MODALITY_04",false),  
			new AlarmParameters(MODALITY_05,"MODALITY_05",false), 
			new AlarmParameters(INVALID_RECORD_COUNT,"INVALID RECORD COUNT"),
			new AlarmParameters(FILE_RECEIVE_ERROR, "FILE RECEIVE ERROR"),
			new AlarmParameters(INVALID_KEY, "INVALID KEY",true, (byte)0x03),
			new AlarmParameters(UNHANDLED_MESSAGE, "UNHANDLED MESSAGE",true, (byte)0x03),
			new AlarmParameters(RING_CALLING, "RING CALLING",false),
			new AlarmParameters(OVER_VOLTAGE, "OVER VOLTAGE",false),
			new AlarmParameters(BATTERY_CHARGING, "BATTERY CHARGING",false),
			new AlarmParameters(BATTERY_TESTING, "BATTERY TESTING",false),
			new AlarmParameters(FAN_ENABLED, "FAN ENABLED",false),
			new AlarmParameters(DIAL_STARTED, "DIAL STARTED",true, (byte)0x03),
			new AlarmParameters(DIAL_ERROR, "DIAL ERROR",true, (byte)0x03),
			new AlarmParameters(DIAL_COMPLETE, "DIAL COMPLETE",true, (byte)0x03),
			new AlarmParameters(LINE_FAILURE, "LINE FAILURE",false),
			new AlarmParameters(WRONG_VERSUS_ENTRY, "WRONG VERSUS ENTRY",true, (byte)0x03),
			new AlarmParameters(WRONG_VERSUS_EXIT, "WRONG VERSUS EXIT",true, (byte)0x03),
			new AlarmParameters(SHIFT_WORK_INVALID_DURATION, "SHIFT WORK INVALID DURATION",true, (byte)0x03),
			new AlarmParameters(SHIFT_WORK_TOO_MANY_DAYS, "SHIFT WORK TOO MANY DAYS",true, (byte)0x03),
			new AlarmParameters(MAX_STAY_TIME,"MAX STAY TIME",false),
			new AlarmParameters(ZONE_COUNTER_ERROR,"ZONE COUNTER ERROR",false),
			new AlarmParameters(ZONE_IMPOSSIBLE_CONTROL,"ZONE IMPOSSIBLE CONTROL",false),
			new AlarmParameters(USER_HAS_KEYS,"USER HAS KEYS",true),
			new AlarmParameters(IMPOSSIBLE_TA_CONTROL,"IMPOSSIBLE TA CONTROL",true, (byte)0x03),
			new AlarmParameters(IMPOSSIBLE_DURATION_CONTROL,"IMPOSSIBLE DURATION CONTROL",true, (byte)0x03),
			new AlarmParameters(IMPOSSIBLE_DAYS_CONTROL,"IMPOSSIBLE DAYS CONTROL",true, (byte)0x03),
			new AlarmParameters(CAMERA_MOVE_DETECTION,"CAMERA MOVE DETECTION",false),
			new AlarmParameters(CAMERA_PERMANENCY_DETECTION,"CAMERA PERMANENCY DETECTION",false),
			new AlarmParameters(CAMERA_OVERTAKE_DETECTION,"CAMERA OVERTAKE DETECTION",false),
			new AlarmParameters(CAMERA_TRAFFIC_JAM_DETECTION,"CAMERA TRAFFIC JAM DETECTION",false),
			new AlarmParameters(CAMERA_WRONG_DIRECTION_DETECTION,"CAMERA WRONG DIRECTION DETECTION",false),
			new AlarmParameters(CAMERA_PANIC_DETECTION,"CAMERA PANIC DETECTION",false),
            new AlarmParameters(CAMERA_SPEED_LIMIT_DETECTION,"CAMERA SPEED LIMIT DETECTION",false),
            new AlarmParameters(CAMERA_OCCLUSION_DETECTION,"CAMERA OCCLUSION DETECTION",false),
            new AlarmParameters(CAMERA_TRACKING_DETECTION,"CAMERA TRACKING DETECTION",false),
            new AlarmParameters(CAMERA_PEOPLE_COUNTER_DETECTION,"CAMERA PEOPLE COUNTER DETECTION",false),
            new AlarmParameters(SEND_BIOMETRIC_TEMPLATES,"SEND BIOMETRIC TEMPLATES",false),
            new AlarmParameters(SEND_BIOMETRIC_SUCCESS,"SEND BIOMETRIC SUCCESS",true, (byte)0x03),
            new AlarmParameters(SEND_BIOMETRIC_CACHED,"SEND BIOMETRIC CACHED",true, (byte)0x03),
            new AlarmParameters(SEND_BIOMETRIC_ERROR,"SEND BIOMETRIC ERROR"),
            new AlarmParameters(SEND_BIOMETRIC_INVALID_TYPE,"SEND BIOMETRIC INVALID TYPE"),
            new AlarmParameters(SEND_BIOMETRIC_BUFFER_FULL,"SEND BIOMETRIC BUFFER FULL"),
            new AlarmParameters(SEND_BIOMETRIC_MAX_DATA_SENT,"SEND BIOMETRIC MAX DATA SENT"),
            new AlarmParameters(LED_ACTIVE,"LED_ACTIVE",false),
            new AlarmParameters(CAMERA_QUEUE_DETECTION,"CAMERA QUEUE DETECTION",false),
            new AlarmParameters(UNAVAILABLE_REASON,"UNAVAILABLE REASON"),
            new AlarmParameters(EMPTY,"EMPTY",false),
            new AlarmParameters(MULTIREADER_INCORRECT_FIRST_READER,"MULTIREADER INCORRECT FIRST READER"),
            new AlarmParameters(MULTIREADER_INCORRECT_OTHER_READERS,"MULTIREADER INCORRECT OTHER READERS"),
            new AlarmParameters(FILE_WRONG_CHARS,"FILE_WRONG_CHARS",true, (byte)0x00),
            new AlarmParameters(REPEATED_TRANSACTION,"REPEATED TRANSACTION",true, (byte)0x03),
            new AlarmParameters(KWA_ILLEGAL_KEY_REMOVAL,"KWA ILLEGAL KEY REMOVAL"),
            new AlarmParameters(KWA_ILLEGAL_KEY_STOLEN,"KWA ILLEGAL KEY STOLEN"),
            new AlarmParameters(KWA_KEY_NOT_TAKEN,"KWA KEY NOT TAKEN"),
            new AlarmParameters(KWA_INVALID_KEY,"KWA INVALID KEY"),
            new AlarmParameters(KWA_ILLEGAL_ENTRY,"KWA ILLEGAL ENTRY"),
            new AlarmParameters(KWA_DOOR_LEFT_OPEN,"KWA DOOR LEFT OPEN",false),
            new AlarmParameters(KWA_AC_POWER_LOSS,"KWA AC POWER LOSS",false),
            new AlarmParameters(KWA_KEY_OVERDUE,"KWA KEY OVERDUE"),
            new AlarmParameters(KWA_RAM_BATTERY,"KWA RAM BATTERY"),
            new AlarmParameters(KWA_PRINTER,"KWA PRINTER"),
            new AlarmParameters(KWA_SLAVE_AC_POWER_LOSS,"KWA SLAVE AC POWER LOSS"),
            new AlarmParameters(KWA_KEY_SHORTED,"KWA KEY SHORTED"),
            new AlarmParameters(KWA_ILLEGAL_KEY_RETURN,"KWA ILLEGAL KEY RETURN"),
            new AlarmParameters(KWA_SLAVE_BATT_TEST_FAIL,"KWA SLAVE BATT TEST FAIL"),
            new AlarmParameters(KWA_ARCHIVE_WARNING,"KWA ARCHIVE WARNING"),
            new AlarmParameters(KWA_ILLEGAL_ACCESS,"KWA ILLEGAL ACCESS"),
            new AlarmParameters(KWA_COLD_BOOT,"KWA COLD BOOT"),
            new AlarmParameters(KWA_SLAVE_BATT_LOW,"KWA SLAVE BATT LOW"),
            new AlarmParameters(KWA_SLAVE_COMM_LOST,"KWA SLAVE COMM LOST",false),
            new AlarmParameters(KWA_RETURN_VIOLATION,"KWA RETURN VIOLATION",false),
            new AlarmParameters(KWE_USER_LOGON,"KWE USER LOGON"),
            new AlarmParameters(KWE_USER_DELETE,"KWE USER DELETE"),
            new AlarmParameters(KWE_USER_ADD,"KWE USER ADD"),
            new AlarmParameters(KWE_USER_EDIT,"KWE USER EDIT"),
            new AlarmParameters(KWE_USER_LOGON_DURESS,"KWE USER LOGON DURESS"),
            new AlarmParameters(KWE_USER_RESTRICTION_EDIT,"KWE USER RESTRICTION EDIT"),
            new AlarmParameters(KWE_KEY_ADD,"KWE KEY ADD"),
            new AlarmParameters(KWE_KEY_RETURN,"KWE KEY RETURN"),
            new AlarmParameters(KWE_KEY_REMOVE,"KWE KEY REMOVE"),
            new AlarmParameters(KWE_KEY_ALARM_ILLEGAL_REMOVAL,"KWE KEY ALARM ILLEGAL REMOVAL"),
            new AlarmParameters(KWE_KEY_REMOVE_REL_LOC,"KWE KEY REMOVE REL LOC"),
            new AlarmParameters(KWE_KEY_EDIT,"KWE KEY EDIT"),
            new AlarmParameters(KWE_KEY_REPLACE,"KWE KEY REPLACE"),
            new AlarmParameters(KWE_KEY_ALM_OVERDUE,"KWE KEY ALM OVERDUE"),
            new AlarmParameters(KWE_KEY_ALM_NOT_TAKEN,"KWE KEY ALM NOT TAKEN"),
            new AlarmParameters(KWE_KEY_DELETE,"KWE KEY DELETE"),
            new AlarmParameters(KWE_KEY_REMOVE_EMERGENCY_REL,"KWE KEY REMOVE EMERGENCY REL"),
            new AlarmParameters(KWE_KEY_ALM_NOT_RETURNED,"KWE KEY ALM NOT RETURNED"),
            new AlarmParameters(KWE_KEY_ALM_ILLGL_RETURN_NR,"KWE KEY ALM ILLGL RETURN NR"),
            new AlarmParameters(KWE_KEY_ALM_RETURN_VIOLATION,"KWE KEY ALM RETURN VIOLATION"),
            new AlarmParameters(KWE_KEY_DUAL_USER_REMOVE,"KWE KEY DUAL USER REMOVE"),
            new AlarmParameters(KWE_KEY_DUAL_USER_REMOVE_P2,"KWE KEY DUAL USER REMOVE P2"),
            new AlarmParameters(KWE_KEY_TRIP_USER_REMOVE,"KWE KEY TRIP USER REMOVE"),
            new AlarmParameters(KWE_KEY_TRIP_USER_REMOVE_P2,"KWE KEY TRIP USER REMOVE P2"),
            new AlarmParameters(KWE_KEY_TRIP_USER_REMOVE_P3,"KWE KEY TRIP USER REMOVE P3"),
            new AlarmParameters(KWE_KEY_DUAL_USER_RETURN,"KWE KEY DUAL USER RETURN"),
            new AlarmParameters(KWE_KEY_DUAL_USER_RETURN_P2,"KWE KEY DUAL USER RETURN P2"),
            new AlarmParameters(KWE_KEY_TRIP_USER_RETURN,"KWE KEY TRIP USER RETURN"),
            new AlarmParameters(KWE_KEY_TRIP_USER_RETURN_P2,"KWE KEY TRIP USER RETURN P2"),
            new AlarmParameters(KWE_KEY_TRIP_USER_RETURN_P3,"KWE KEY TRIP USER RETURN P3"),
            new AlarmParameters(KWE_MISC_TIME_SET,"KWE MISC TIME SET"),
            new AlarmParameters(KWE_MISC_DATE_SET,"KWE MISC DATE SET"),
            new AlarmParameters(KWE_MISC_DATABASE_DL,"KWE MISC DATABASE DL"),
            new AlarmParameters(KWE_MISC_SHORTED_LOCATION,"KWE MISC SHORTED LOCATION"),
            new AlarmParameters(KWE_MISC_SHORTED_REMOVAL,"KWE MISC SHORTED REMOVAL"),
            new AlarmParameters(KWE_MISC_ILLEGAL_ACCESS,"KWE MISC ILLEGAL ACCESS"),
            new AlarmParameters(KWE_MISC_ILLEGAL_KEY_REMOVAL,"KWE MISC ILLEGAL KEY REMOVAL"),
            new AlarmParameters(KWE_MISC_INVALID_KEY_RETURN,"KWE MISC INVALID KEY RETURN"),
            new AlarmParameters(KWE_MISC_ALARM_DOOR_LEFT_OPEN,"KWE MISC ALARM DOOR LEFT OPEN"),
            new AlarmParameters(KWE_MISC_ALARM_ILLEGAL_ENTRY,"KWE MISC ALARM ILLEGAL ENTRY"),
            new AlarmParameters(KWE_MISC_TZ_ADD,"KWE MISC TZ ADD"),
            new AlarmParameters(KWE_MISC_TZ_EDIT,"KWE MISC TZ EDIT"),
            new AlarmParameters(KWE_MISC_TZ_DEL,"KWE MISC TZ DEL"),
            new AlarmParameters(KWE_MISC_GROUP_ADD,"KWE MISC GROUP ADD"),
            new AlarmParameters(KWE_MISC_GROUP_EDIT,"KWE MISC GROUP EDIT"),
            new AlarmParameters(KWE_MISC_GROUP_DEL,"KWE MISC GROUP DEL"),
            new AlarmParameters(KWE_BOOT_WBOOT,"KWE BOOT WBOOT"),
            new AlarmParameters(KWE_BOOT_CBOOT,"KWE BOOT CBOOT"),
            new AlarmParameters(KWE_SYS_AC_POWER_LOSS,"KWE SYS AC POWER LOSS"),
            new AlarmParameters(KWE_SYS_RAM_BATTERY_LOSS,"KWE SYS RAM BATTERY LOSS"),
            new AlarmParameters(KWE_SYS_AC_SLAVE_POWER_LOSS,"KWE SYS AC SLAVE POWER LOSS"),
            new AlarmParameters(KWE_SYS_SLAVE_BATTERY_FAIL,"KWE SYS SLAVE BATTERY FAIL"),
            new AlarmParameters(KWE_SYS_SLAVE_BATTERY_LOW,"KWE SYS SLAVE BATTERY LOW"),
            new AlarmParameters(KWE_SYS_ARCHIVE_WARNING,"KWE SYS ARCHIVE WARNING"),
            new AlarmParameters(KWE_SYS_ALARM_PRINTER,"KWE SYS ALARM PRINTER"),
            new AlarmParameters(KWE_SYS_ALARM_COMM_LOST,"KWE SYS ALARM COMM LOST"),
            new AlarmParameters(KWE_ALARM_CANCEL_USER,"KWE ALARM CANCEL USER"),
            new AlarmParameters(KWE_ALARM_CANCEL_SYSTEM,"KWE ALARM CANCEL SYSTEM"),
            new AlarmParameters(KWE_NOTE,"KWE NOTE"),
            new AlarmParameters(KWE_KEY_NAME_2,"KWE KEY NAME 2"),
            new AlarmParameters(KWE_DB_EDIT_USER,"KWE DB EDIT USER"),
            new AlarmParameters(KWE_DB_EDIT_KEY,"KWE DB EDIT KEY"),
            new AlarmParameters(KWE_DB_EDIT_GROUP,"KWE DB EDIT GROUP"),
            new AlarmParameters(KWE_DB_EDIT_TZ,"KWE DB EDIT TZ"),
            new AlarmParameters(KWE_DB_EDIT_RESTRICTION,"KWE DB EDIT RESTRICTION"),
            new AlarmParameters(KWA_GENERIC_PULSE_ALARM,"KWA GENERIC PULSE ALARM"),
            new AlarmParameters(KWA_GENERIC_EMISSION_ALARM,"KWA GENERIC EMISSION ALARM",false),
            new AlarmParameters(KWE_GENERIC_PULSE_EVENT,"KWE GENERIC PULSE EVENT"),
            new AlarmParameters(KWE_GENERIC_EMISSION_EVENT,"KWE GENERIC EMISSION EVENT",false),
            new AlarmParameters(PREVENTED_READING,"PREVENTED READING",false),                         
			new AlarmParameters(ENQUIRY_SERVER_UNAVAILABLE,"ENQUIRY SERVER UNAVAILABLE"),
			new AlarmParameters(HUMAN_TRANSACTION,"HUMAN TRANSACTION"),
			new AlarmParameters(LOG_EMISSION_GATE_LOCK_ENTRY,"LOG EMISSION GATE LOCK ENTRY",true, (byte)0x03),
			new AlarmParameters(LOG_EMISSION_GATE_LOCK_EXIT,"LOG EMISSION GATE LOCK EXIT",true, (byte)0x03),
			new AlarmParameters(LOG_EMISSION_GATE_LOCK,"LOG EMISSION GATE LOCK",true, (byte)0x03),
			new AlarmParameters(LOG_EMISSION_GATE_OPEN_ENTRY,"LOG EMISSION GATE OPEN ENTRY",true, (byte)0x03),
			new AlarmParameters(LOG_EMISSION_GATE_OPEN_EXIT,"LOG EMISSION GATE OPEN EXIT",true, (byte)0x03),
			new AlarmParameters(LOG_EMISSION_GATE_OPEN,"LOG EMISSION GATE OPEN",true, (byte)0x03),
			new AlarmParameters(LOG_EMISSION_GATE_EMERGENCY,"LOG EMISSION GATE EMERGENCY",true, (byte)0x03),
			new AlarmParameters(LOG_EMISSION_GATE_GENERIC_BUSY,"LOG EMISSION GATE GENERIC BUSY",true, (byte)0x03),
			new AlarmParameters(LOG_EMISSION_OUT_OF_ORDER,"LOG EMISSION OUT OF ORDER",true, (byte)0x03),
			new AlarmParameters(LOG_EMISSION_GATE_FORCED,"LOG EMISSION GATE FORCED",true, (byte)0x03),
			new AlarmParameters(LOG_EMISSION_GATE_NOT_CLOSED,"LOG EMISSION GATE NOT CLOSED",true, (byte)0x03),
			new AlarmParameters(LOG_EMISSION_TAMPER_ALARM,"LOG EMISSION TAMPER ALARM",true, (byte)0x03),
			new AlarmParameters(LOG_RETURN_GATE_LOCK_ENTRY,"LOG RETURN GATE LOCK ENTRY",true, (byte)0x03),
			new AlarmParameters(LOG_RETURN_GATE_LOCK_EXIT,"LOG RETURN GATE LOCK EXIT",true, (byte)0x03),
			new AlarmParameters(LOG_RETURN_GATE_LOCK,"LOG RETURN GATE LOCK",true, (byte)0x03),
			new AlarmParameters(LOG_RETURN_GATE_OPEN_ENTRY,"LOG RETURN GATE OPEN ENTRY",true, (byte)0x03),
			new AlarmParameters(LOG_RETURN_GATE_OPEN_EXIT,"LOG RETURN GATE OPEN EXIT",true, (byte)0x03),
			new AlarmParameters(LOG_RETURN_GATE_OPEN,"LOG RETURN GATE OPEN",true, (byte)0x03),
			new AlarmParameters(LOG_RETURN_GATE_EMERGENCY,"LOG RETURN GATE EMERGENCY",true, (byte)0x03),
			new AlarmParameters(LOG_RETURN_GATE_GENERIC_BUSY,"LOG RETURN GATE GENERIC BUSY",true, (byte)0x03),
			new AlarmParameters(LOG_RETURN_OUT_OF_ORDER,"LOG RETURN OUT OF ORDER",true, (byte)0x03),
			new AlarmParameters(LOG_RETURN_GATE_FORCED,"LOG RETURN GATE FORCED",true, (byte)0x03),
			new AlarmParameters(LOG_RETURN_GATE_NOT_CLOSED,"LOG RETURN GATE NOT CLOSED",true, (byte)0x03),
			new AlarmParameters(LOG_RETURN_TAMPER_ALARM,"LOG RETURN TAMPER ALARM",true, (byte)0x03),
			new AlarmParameters(FM_CLUSTER_ACQUIRED,"FM CLUSTER ACQUIRED",true, (byte)0x03),
			new AlarmParameters(FM_CLUSTER_RELEASED,"FM CLUSTER RELEASED",true, (byte)0x03),
			new AlarmParameters(NO_GATE_CONTROL,"NO GATE CONTROL",false),
			new AlarmParameters(ENTRY_NOT_PERFORMED,"ENTRY NOT PERFORMED",false),
			new AlarmParameters(EXIT_NOT_PERFORMED,"EXIT NOT PERFORMED",false),
			new AlarmParameters(SWIPE_ACCEPTED,"SWIPE ACCEPTED",false),
			new AlarmParameters(SWIPE_REJECTED,"SWIPE REJECTED",false),
			new AlarmParameters(UNWELCOME_VISITOR,"UNWELCOME VISITOR",true),
			new AlarmParameters(FTP_DOWNLOAD_ERROR,"FTP DOWNLOAD ERROR",true, (byte)0x03),
			new AlarmParameters(FTP_UPLOAD_ERROR,"FTP UPLOAD ERROR",true, (byte)0x03),
			new AlarmParameters(FTP_LIST_ERROR,"FTP LIST ERROR",true, (byte)0x03),
			new AlarmParameters(FTP_DELETE_ERROR,"FTP DELETE ERROR",true, (byte)0x03),
			new AlarmParameters(GATE_OPEN_ENTRY_ONE_SHOT,"GATE OPEN ENTRY ONE SHOT",false),
			new AlarmParameters(GATE_OPEN_EXIT_ONE_SHOT,"GATE OPEN EXIT ONE SHOT",false),
			new AlarmParameters(FM_DB_IS_IN_NEED_OF_UPDATE,"FM DB IS IN NEED OF UPDATE",false),
			new AlarmParameters(BIOMETRIC_CLEAR_MEMORY_OK,"BIOMETRIC CLEAR MEMORY OK",true, (byte)0x03),
			new AlarmParameters(BIOMETRIC_CLEAR_MEMORY_KO,"BIOMETRIC CLEAR MEMORY KO",true, (byte)0x03),
			new AlarmParameters(BIOMETRIC_WRONG_MODALITY,"BIOMETRIC WRONG MODALITY",true, (byte)0x03),
			new AlarmParameters(BIOMETRIC_WRONG_TYPE,"BIOMETRIC WRONG TYPE",true, (byte)0x03),
			new AlarmParameters(BIOMETRIC_WRONG_CODE_POS,"BIOMETRIC WRONG CODE POS",true, (byte)0x03),
			new AlarmParameters(BIOMETRIC_WRONG_CODE_LEN,"BIOMETRIC WRONG CODE LEN",true, (byte)0x03),
			new AlarmParameters(LOG_EMISSION_GATE_OPEN_ENTRY_ONE_SHOT,"LOG EMISSION GATE OPEN ENTRY ONE SHOT",true, (byte)0x03),
			new AlarmParameters(LOG_EMISSION_GATE_OPEN_EXIT_ONE_SHOT,"LOG EMISSION GATE OPEN_EXIT ONE SHOT",true, (byte)0x03),
			new AlarmParameters(LOG_RETURN_GATE_OPEN_ENTRY_ONE_SHOT,"LOG RETURN GATE OPEN ENTRY ONE SHOT",true, (byte)0x03),
			new AlarmParameters(LOG_RETURN_GATE_OPEN_EXIT_ONE_SHOT,"LOG RETURN GATE OPEN_EXIT ONE SHOT",true, (byte)0x03),
			new AlarmParameters(FM_CLUSTER_MOVE_ERROR,"FM CLUSTER MOVE ERROR",true, (byte)0x03),
			new AlarmParameters(WRONG_FIRMWARE,"WRONG FIRMWARE",false),
			new AlarmParameters(PHOTO_EXPORT_STARTED,"PHOTO EXPORT STARTED",true, (byte)0x03),
			new AlarmParameters(PHOTO_EXPORT_STOPPED,"PHOTO EXPORT STOPPED",true, (byte)0x03),
			new AlarmParameters(PHOTO_EXPORT_ABORTED,"PHOTO EXPORT ABORTED",true, (byte)0x03),
			new AlarmParameters(GATE_UNCHECKED_TRANSIT,"GATE UNCHECKED TRANSIT",false, (byte)0x03),
			new AlarmParameters(FAIL_FMX_UPDATE_CLOOP,"FAIL UPDATE CLOOP"),
			new AlarmParameters(FAIL_FMX_UPDATE_SOFTWARE,"FAIL UPDATE SOFTWARE"),
			new AlarmParameters(FAIL_FMX_RESTORE_PROPERTIES,"FAIL RESTORE PROPERTIES"),
			new AlarmParameters(FAIL_FMX_BACKUP_PROPERTIES,"FAIL BACKUP PROPERTIES"),
			new AlarmParameters(LOG_EMISSION_BATTERY_POWER,"LOG EMISSION BATTERY POWER",true, (byte)0x03),
			new AlarmParameters(LOG_RETURN_BATTERY_POWER,"LOG RETURN BATTERY POWER",true, (byte)0x03),
			new AlarmParameters(PARKING_FULL,"PARKING FULL",false),
			new AlarmParameters(PARKING_CLOSE,"PARKING CLOSE",false),
			new AlarmParameters(EXEC_FILE_OK,"EXEC FILE OK",true, (byte)0x03),
			new AlarmParameters(EXEC_FILE_KO,"EXEC FILE KO",true, (byte)0x03),
			new AlarmParameters(DISK_FULL,"DISK FULL",false),
			new AlarmParameters(TERMINAL_INTERACTIVE,"TERMINAL INTERACTIVE",false,(byte)0x03),
			new AlarmParameters(WRONG_OPERATIVE_LOCATION,"WRONG OPERATIVE LOCATION"),
			new AlarmParameters(MEETING_EXPIRED,"MEETING EXPIRED"),
			new AlarmParameters(TABLE_SEND,"TABLE SEND",false,(byte)0x03),
			new AlarmParameters(FORCED_ENTRY_OPERATION,"FORCED ENTRY OPERATION",false,(byte)0x03),
			new AlarmParameters(FORCED_EXIT_OPERATION,"FORCED EXIT OPERATION",false,(byte)0x03),
			new AlarmParameters(CONNECTION_CLOSED,"CONNECTION CLOSED",false,(byte)0x03),
			new AlarmParameters(FW_DOWNLOAD_REJECTED,"FW DOWNLOAD REJECTED"),
			new AlarmParameters(FW_DOWNLOAD_COMPLETE,"FW DOWNLOAD COMPLETE"),
			new AlarmParameters(FW_DOWNLOAD_FAILED,"FW DOWNLOAD FAILED"),
			new AlarmParameters(RECOVERED_TRANSACTIONS,"RECOVERED TRANSACTIONS"),
			new AlarmParameters(COMMAND_ERROR,"COMMAND ERROR",false),
			new AlarmParameters(BIOMETRIC_ENROLLMENT_RECEIVED,"BIOMETRIC ENROLLMENT RECEIVED",true, (byte)0x03),
			new AlarmParameters(BIOMETRIC_ENROLLMENT_FAILED,"BIOMETRIC ENROLLMENT FAILED"),
			new AlarmParameters(TRAP_RECEIVED,"TRAP RECEIVED",true, (byte)0x03),
			new AlarmParameters(NTP_AVERAGE_ERROR,"NTP AVERAGE ERROR",false),
			new AlarmParameters(WSM_UNAVAILABLE_FOR_FM,"WSM UNAVAILABLE FOR FM",false),
			new AlarmParameters(BIOMETRIC_WRONG_VERIFY,"BIOMETRIC WRONG VERIFY",true, (byte)0x03),
			new AlarmParameters(MEMORY_ALARM ,"MEMORY ALARM",false),
			new AlarmParameters(INVALID_CARD_AND_RANGE_TABLE ,"INVALID CARD AND RANGE TABLE"),
			new AlarmParameters(INVALID_AUTHGRP_TABLE ,"INVALID AUTHGRP TABLE"),
			new AlarmParameters(INVALID_AUTH_TABLE ,"INVALID AUTH TABLE"),
			new AlarmParameters(INVALID_TIMEMOD_TABLE ,"INVALID TIMEMOD TABLE"),
			new AlarmParameters(INVALID_TERMINAL_TABLE ,"INVALID TERMINAL TABLE"),
			new AlarmParameters(INVALID_REASON_TABLE ,"INVALID REASON TABLE"),
			new AlarmParameters(APB_MODIFY_TIME_CONTROL_FAILED, "APB MODIFY TIME CONTROL FAILED"),
			new AlarmParameters(FM_UPDATE_QUEUE_BUSY, "FM UPDATE QUEUE BUSY",false, (byte)0x01),
			new AlarmParameters(INPUT_MASK_ALARM, "INPUT MASK ALARM",false),
			new AlarmParameters(FAILURE, "FAILURE",false),
			new AlarmParameters(COMMAND_REJECTED, "COMMAND REJECTED"),
			new AlarmParameters(NO_TRANSIT_ALARM  , "NO TRANSIT ALARM"), 
			new AlarmParameters(SELECTOR_DISABLED, "SELECTOR DISABLED",false),
			new AlarmParameters(SELECTOR_INACTIVE, "SELECTOR INACTIVE",false),
			new AlarmParameters(SELECTOR_MAX_SELECTED, "SELECTOR MAX SELECTED",false),
			new AlarmParameters(SELECTOR_OK, "SELECTOR OK",true, (byte)0x02),
			new AlarmParameters(SELECTOR_KO, "SELECTOR KO",true, (byte)0x02),
			new AlarmParameters(SELECTOR_TO, "SELECTOR TO",true, (byte)0x02),
			new AlarmParameters(USER_SELECTED, "USER SELECTED",false),
			new AlarmParameters(SELECTOR_SOME_SELECTED, "SELECTOR SOME SELECTED",false),
			new AlarmParameters(SELECTOR_OPERATOR_INVALID, "SELECTOR OPERATOR INVALID",true, (byte)0x02),
			new AlarmParameters(SELECTOR_CLOSE_PERFORMED, "SELECTOR CLOSE PERFORMED",true, (byte)0x02),
			new AlarmParameters(SELECTOR_CLOSE_FAILED, "SELECTOR CLOSE FAILED",true, (byte)0x02),
			new AlarmParameters(SECURITY_ON, "SECURITY ON",false),
			new AlarmParameters(SECURITY_ALARM  , "SECURITY ALARM", false),  
			new AlarmParameters(LOG_EMISSION_SECURITY_ON, "LOG EMISSION SECURITY ON",true,  (byte)0x02),
			new AlarmParameters(LOG_EMISSION_SECURITY_ALARM, "LOG EMISSION SECURITY ALARM"),
			new AlarmParameters(LOG_RETURN_SECURITY_ON, "LOG RETURN SECURITY ON",true,  (byte)0x02),
			new AlarmParameters(LOG_RETURN_SECURITY_ALARM, "LOG RETURN SECURITY ALARM"),
			new AlarmParameters(UNKNOWN_AUTH_GROUP, "UNKNOWN AUTHORIZATION GROUP"),
			new AlarmParameters(MEMORY_DUMP, "MEMORY DUMP",true, (byte)0x03),
			new AlarmParameters(LOGS_DUMP, "LOGS DUMP",true, (byte)0x03),
			new AlarmParameters(LOCK_UNLOCKED, "LOCK UNLOCKED",false),
			new AlarmParameters(LOCK_SECURE_MODE, "LOCK SECURE MODE",false),
			new AlarmParameters(ACQUIRE_SUCCESS, "ACQUIRE SUCCESS",true, (byte)0x03),
			new AlarmParameters(ACQUIRE_FAILURE, "ACQUIRE FAILURE",true, (byte)0x03),
			new AlarmParameters(LOCK_JAMMED, "LOCK JAMMED", true, (byte)0x00),
			new AlarmParameters(LOCK_VOID_LIST_FULL, "LOCK VOID LIST FULL", true, (byte)0x00),
			new AlarmParameters(LOCK_DENIED_LOCK_GROUP, "LOCK DENIED LOCK GROUP"),
			new AlarmParameters(LOCK_GRANTED_SCHED_OPEN_UNLOCK, "LOCK GRANTED SCHED OPEN UNLOCK"),
			new AlarmParameters(LOCK_GRANTED_SCHED_OPEN_LOCK, "LOCK GRANTED SCHED OPEN LOCK"),
			new AlarmParameters(LOCK_GRANTED_TOGGLE_MODE_UNLOCK, "LOCK GRANTED TOGGLE MODE UNLOCK"),
			new AlarmParameters(LOCK_GRANTED_TOGGLE_MODE_LOCK, "LOCK GRANTED TOGGLE MODE LOCK"),
			new AlarmParameters(LOCK_DENIED_WRONG_VALIDITY_TIME, "LOCK DENIED WRONG VALIDITY TIME"),
			new AlarmParameters(LOCK_DENIED_WRONG_SITE_CODE, "LOCK DENIED WRONG SITE CODE"),
			new AlarmParameters(LOCK_DENIED_CLONED_CARD, "LOCK DENIED CLONED CARD"),
			new AlarmParameters(LOCK_DENIED_VOID_LISTED_CARD, "LOCK DENIED VOID LISTED CARD"),
			new AlarmParameters(LOCK_DENIED_SCHEDULED_OPEN_UNLOCK, "LOCK DENIED SCHEDULED OPEN UNLOCK"),
			new AlarmParameters(PARSING_ERROR  , "PARSING ERROR", false), 
			new AlarmParameters(UNKNOWN_NET_DEVICE_IDENTIFIER  , "UNKNOWN NET DEVICE IDENTIFIER"), 
			new AlarmParameters(FORCE_DEMAND_SW  , "FORCE DEMAND SW", false),
			new AlarmParameters(AUTHENTICATION_ERROR  , "AUTHENTICATION ERROR", false),
			new AlarmParameters(FORCE_DEMAND_SW_FAILED  , "FORCE DEMAND SW FAILED"),
			new AlarmParameters(CAMERA_DISABLED  , "CAMERA DISABLED", false),
			new AlarmParameters(CAMERA_RECORDING  , "CAMERA RECORDING", false),
			new AlarmParameters(POWER_OFF  , "POWER OFF", false),
			new AlarmParameters(CAMERA_UNCONFIGURED  , "CAMERA UNCONFIGURED", false),
			new AlarmParameters(NO_AUTHORIZATION_CONTROL  , "NO AUTHORIZATION CONTROL", false),
			new AlarmParameters(CAMERA_PRESET_UNCONFIGURED  , "PRESET UNCONFIGURED", false),
			new AlarmParameters(UNKNOWN  , "UNKNOWN", false),
			new AlarmParameters(WSM_COMM_FAIL_AT_LEAST_FMC  , "WSM COMM FAIL AT LEAST FMC", false),
			new AlarmParameters(SYSTEM_STOPPING ,"SYSTEM STOPPING",false),
			new AlarmParameters(PLATE_READ_ERROR ,"PLATE READ ERROR",false),
			new AlarmParameters(PLATE_COUNTRY_ERROR ,"PLATE COUNTRY ERROR"),
			new AlarmParameters(PLATE_DIRECTION_ERROR ,"PLATE DIRECTION ERROR",false),
			new AlarmParameters(PLATE_DIRECTION_UNKNOWN ,"PLATE DIRECTION UNKNOWN",false),
			new AlarmParameters(DOWNLOAD_SERVLET_JAR_OK ,"DOWNLOAD SERVLET JAR OK"),
			new AlarmParameters(DOWNLOAD_FILE_SYSTEM_UPDATE_OK ,"DOWNLOAD FILE SYSTEM UPDATE OK"),
			new AlarmParameters(DOWNLOAD_FILE_FM_FAIL ,"DOWNLOAD FILE FM FAIL"),
			new AlarmParameters(DOWNLOAD_SERVLET_JAR_FAIL ,"DOWNLOAD SERVLET JAR FAIL"),
			new AlarmParameters(DOWNLOAD_FILE_SYSTEM_UPDATE_FAIL ,"DOWNLOAD FILE SYSTEM UPDATE FAIL"),
			new AlarmParameters(WRONG_DEVICE_TYPE ,"WRONG DEVICE TYPE", false),
			new AlarmParameters(USERS_ZONE_ALARM_NOTIFIED ,"USERS ZONE ALARM NOTIFIED", true, (byte) 0x03),
			new AlarmParameters(WSMZONECOUNTER_DISABLED ,"WSMZONECOUNTER DISABLED", false),
			new AlarmParameters(ZONE_INPUT_MANUAL_DISABLED ,"ZONE INPUT MANUAL DISABLED", true, (byte) 0x03),
			new AlarmParameters(ZONE_INPUT_MANUAL_ENABLED ,"ZONE INPUT MANUAL ENABLED", true, (byte) 0x03),
			new AlarmParameters(ZONE_OUTPUT_MANUAL_DISABLED ,"ZONE OUTPUT MANUAL DISABLED", true, (byte) 0x03),
			new AlarmParameters(ZONE_OUTPUT_MANUAL_ENABLED ,"ZONE OUTPUT MANUAL ENABLED", true, (byte) 0x03),
			new AlarmParameters(LEVEL_1_DISABLE ,"LEVEL 1 DISABLE", true, (byte) 0x03),
			new AlarmParameters(LEVEL_1_ENABLE ,"LEVEL 1 ENABLE", true, (byte) 0x03),
			new AlarmParameters(ALIGN_STARTED ,"ALIGN STARTED", true, (byte) 0x03),
			new AlarmParameters(ALIGN_COMPLETE ,"ALIGN COMPLETE", true, (byte) 0x03),
			new AlarmParameters(ZONE_COUNTER_CHANGED ,"ZONE COUNTER CHANGED", true, (byte) 0x03),
			new AlarmParameters(UNLINKED_IO ,"UNLINKED IO", false, (byte) 0x03),
			new AlarmParameters(WSMZONECOUNTER_OUTOFBOUD_MAX ,"WSMZONECOUNTER OUT OF BOUND MAX", false),
			new AlarmParameters(WSMZONECOUNTER_OUTOFBOUD_MIN ,"WSMZONECOUNTER OUT OF BOUND MIN", false),
			new AlarmParameters(SERVLET_REQUEST_FAILED ,"SERVLET REQUEST FAILED", true, (byte) 0x03),
			new AlarmParameters(TIME_ADJUSTMENT ,"TIME ADJUSTMENT", true, (byte) 0x03),
			new AlarmParameters(WSMZONECOUNTER_INVALID ,"WSMZONECOUNTER INVALID", false),
			new AlarmParameters(FAILURE_TO_REPLY ,"FAILURE TO REPLY"),
			new AlarmParameters(DEFCON_1 ,"DEFCON 1", false),
			new AlarmParameters(DEFCON_2 ,"DEFCON 2", false),            
			new AlarmParameters(AUTHORIZATION_KO_DEFCON ,"AUTHORIZATION KO DEFCON"),
			new AlarmParameters(COUNTER_CHANGE_ALARM_NOTIFIED ,"COUNTER CHANGE ALARM NOTIFIED", true, (byte) 0x03),
			new AlarmParameters(COMBINATION_NOT_ALLOWED  , "COMBINATION NOT ALLOWED",true),
			new AlarmParameters(VEHICLE_OF_ANOTHER_POOL  , "VEHICLE OF ANOTHER POOL",true),
			new AlarmParameters(MATCHED_TRANS_NO_VEHICLE  , "MATCHED TRANS NO VEHICLE",true),
			new AlarmParameters(MATCHED_TRANS_NO_INTERNAL  , "MATCHED TRANS NO INTERNAL",true),
			new AlarmParameters(MATCHED_TRANS_NO_EXTERNAL  , "MATCHED TRANS NO EXTERNAL",true),
			new AlarmParameters(MATCHED_TRANS_NO_PARTICIPANT  , "MATCHED TRANS NO PARTICIPANT",true),
			new AlarmParameters(MATCHED_TRANS_NO_VISITOR  , "MATCHED TRANS NO VISITOR",true),
			new AlarmParameters(MATCHED_TRANS_NO_TRAILER  , "MATCHED TRANS NO TRAILER",true),
			new AlarmParameters(VEHICLE_NOT_IN_POOL  , "VEHICLE NOT IN POOL",true),
			new AlarmParameters(ZONE_COUNTER_FORCED  , "ZONE COUNTER FORCED", true, (byte) 0x03),
			new AlarmParameters(FTP_UPLOAD_COMPLETE  , "FTP UPLOAD COMPLETE", true, (byte) 0x03),
			new AlarmParameters(FILE_TRANSFERT_COMPLETE  , "FILE TRANSFERT COMPLETE", true, (byte) 0x03),
			new AlarmParameters(PASSWORD_CHANGE_SUCCESS  , "PASSWORD CHANGE SUCCESS", true, (byte) 0x03),
			new AlarmParameters(PASSWORD_CHANGE_FAILURE  , "PASSWORD CHANGE FAILURE", true, (byte) 0x00),
			new AlarmParameters(PROGRAM_INSERTION  , "PROGRAM INSERTION",false),
			new AlarmParameters(PROGRAM_EXIT  , "PROGRAM EXIT",false),
			new AlarmParameters(PROGRAM_ARMED  , "PROGRAM ARMED",false),
			new AlarmParameters(PARTIALIZATION_EXIT  , "PARTIALIZATION EXIT",false),
			new AlarmParameters(PARTIALIZED  , "PARTIALIZED",false),
			new AlarmParameters(PARTIALIZATION_END  , "PARTIALIZATION END",false),
			new AlarmParameters(ACTIVE  , "ACTIVE",false),
			new AlarmParameters(SCHEDULE_EXPIRED  , "SCHEDULE EXPIRED",false),
			new AlarmParameters(SCHEDULE_PREINSERTION  , "SCHEDULE PREINSERTION",false),
			new AlarmParameters(SCHEDULE_LOCKED  , "SCHEDULE LOCKED",false),
			new AlarmParameters(OFFLINE  , "OFFLINE",false),
			new AlarmParameters(ISOLATED_MODULE  , "ISOLATED MODULE",false),
			new AlarmParameters(LOCKED_ON_FALSE_CODE  , "LOCKED ON FALSE CODE",false),
			new AlarmParameters(HAS_EVENTS  , "HAS EVENTS",false),
			new AlarmParameters(OVERLOAD_STATE  , "OVERLOAD STATE",false),
			new AlarmParameters(MISSING_FUSE_STATE  , "MISSING FUSE STATE",false),
			new AlarmParameters(OUT_SIR_INT  , "OUT SIR INT",false),
			new AlarmParameters(OUT_SIR_EXT  , "OUT SIR EXT",false),
			new AlarmParameters(OUT_1  , "OUT 1",false),
			new AlarmParameters(OUT_2  , "OUT 2",false),
			new AlarmParameters(AUTO_SHUTDOWN  , "AUTO SHUTDOWN",false),
			new AlarmParameters(MISSING_FUSE  , "MISSING FUSE",false),
			new AlarmParameters(OVERLOAD  , "OVERLOAD",false),
			new AlarmParameters(PROGRAM_ERROR  , "PROGRAM ERROR",false),
			new AlarmParameters(USER_NOT_IN_POOL  , "USER NOT IN POOL",true),
			new AlarmParameters(HR_PORTAL_NOT_REGISTERED  , "HR PORTAL IS NOT REGISTERED",true),
			new AlarmParameters(HIGH_TEMPERATURE  , "HIGH TEMPERATURE",false),
	};

	/**
	 * Lower bound of the code range. At 1, it sits above IS_PULSE (0), so code 0 is outside the
	 * range these two constants describe.
	 */
	short MIN_ALARM_CODE = (short)1;
	/**
	 * Taken from alarms.length, so it is 584 while the table holds entries for codes 0 to 583, and
	 * it grows by one for each appended entry. Because it depends on an array, it is not a
	 * compile-time constant: callers read it at run time rather than having it copied in.
	 */
	short MAX_ALARM_CODE = (short)alarms.length;
  
}
