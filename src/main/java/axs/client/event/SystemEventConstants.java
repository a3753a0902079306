package axs.client.event;

/**
 * Gives each system event kind a byte code from 0 to 94. TYPE_NAME is indexed by code, so
 * SystemEventFactory.getTypeName can turn a code into a label. SystemEvent writes the code to the
 * serialized stream as one byte, so changing a value breaks reading events written with the old
 * one. Classes implement this interface to use the names unqualified, as SystemEventFactory does.
 */
public interface SystemEventConstants {

    /**
     * Negative, so getTypeName finds it outside TYPE_NAME and returns "UNKNOWN". It is the default
     * type of a SystemEvent built without one.
     */
    byte UNKNOWN                   = -1;

    /**
     * All three object codes make SystemEventFactory.createEvent return an ObjectChangeEvent, and
     * the code itself is not passed to it.
     */
    byte OBJECT_CHANGED            = 0;
    byte OBJECT_ADDED              = 1;
    byte OBJECT_DELETED            = 2;
    /**
     * Built by createEvent as a StatusChangeEvent.
     */
    byte STATUS_CHANGED            = 3;

    /**
     * ALARM_EVENT, ALARM_ACK_EVENT and AUTH_REQUEST_EVENT each map to their own class in
     * createEvent. EXECUTE_COMMAND has no case there and throws.
     */
    byte ALARM_EVENT               = 4;
    byte ALARM_ACK_EVENT           = 5;
    byte AUTH_REQUEST_EVENT        = 6; 
    byte EXECUTE_COMMAND           = 7; 

    /**
     * Among codes 8 to 13 only CAMERA_EVENT has a createEvent case; the rest make it throw
     * IllegalArgumentException.
     */
    byte LOGIN                     = 8; 
    byte LOGOUT                    = 9; 
    byte INSTALL_KEY               = 10; 
    byte CAMERA_EVENT              = 11; 
    byte RING_REGISTER             = 12; 
    byte RING_UNREGISTER           = 13; 

    byte VISIT_OPEN                = 14; 
    byte VISIT_UPDATE              = 15; 
    byte VISIT_CLOSE               = 16; 
    byte TMP_CARD_ASSIGN           = 17; 
    byte TMP_CARD_RETURN           = 18; 
    byte BEAN_WRITE                = 19; 

    byte CARD_EMITTED              = 20; 
    byte LOCATION_SITE_CHANGE      = 21; 
    byte MERGE_EXT_USER            = 22; 
    // value 23 has no constant here; TYPE_NAME still lists a name for it

    byte WAKE_UP_FM_POLLERS        = 24;
    byte SCHEDULED_TASK_START      = 25;
    byte SCHEDULED_TASK_STOP       = 26;
    byte CARD_LOST                 = 27;
    byte CARD_FOUND                = 28;
    byte CARD_DESTROYED            = 29;
    byte CARD_ASSIGNED             = 30;
    byte CARD_RETURN               = 31;

    byte ACKNOWLEDGE_JOURNAL       = 32;
    byte UNWELCOME_BLACKLIST_INSERT = 33;
    byte UNWELCOME_GRAYLIST_INSERT = 34;
    byte UNWELCOME_BLACKLIST_REMOVE = 35;
    byte UNWELCOME_GRAYLIST_REMOVE = 36;
    byte TRANSFER_USER             = 37;
    byte CARDS_MOVER               = 38;
    byte ALARM_FORCE_REMOVAL_EVENT = 39;

    byte WEB_SERVICE_REQUEST       = 40;

    byte CHECKIN_PARTICIPANT       = 41;
    byte REDO_PRESENCE             = 42;

    // WSM Resource Management //
    byte RESOURCE_MANAGEMENT_CHANGED   = 43;
    /**
     * Only RESOURCE_MANAGEMENT_CHANGED (43), just above, has a createEvent case; the UPDATED and
     * FAILURE codes throw there.
     */
    byte RESOURCE_MANAGEMENT_UPDATED   = 44;
    byte RESOURCE_MANAGEMENT_FAILURE   = 45;

    /**
     * WakeUpDatabaseReplicatorEvent is built with this code, though createEvent has no case for
     * it.
     */
    byte WAKE_UP_DATABASE_REPLICATOR   = 46; 
    byte TICKLERS_OPERATION            = 47;
    byte SCHEDULED_TASK_FORCED_STOP    = 48; 
    byte TICKLERS_DISASSIGN            = 49;
    byte TRANSFERT_FILE_TO_WSM         = 50; 
    byte TRANSFERT_FILE_TO_GUI         = 51;

    byte TRANSACTIONS_DAILY_BUILD      = 52;
    byte USER_ZONE_CHANGED             = 53;

    byte OPERATORS_OPERATION           = 54;
    byte OPERATORS_RESET_PWD           = 55;
    byte OPERATORS_CREATION            = 56;
    byte OPERATORS_REMOVAL             = 57;

    byte RESERVATION_OPEN              = 58;
    byte RESERVATION_UPDATE            = 59;
    byte RESERVATION_CLOSE             = 60;
    byte RESERVATION_CONFIRMED         = 61;

    byte MAIL_SENT                     = 62;
    byte MAIL_FAILURE                  = 63;
    /**
     * WsmZoneCounterEvent returns this code from getEventType, and createEvent builds one for it.
     */
    byte WSM_ZONE_COUNTER_UPDATE       = 64;
    byte MAIL_NO_RECIPIENT             = 65;

    byte AUTO_CHECK_IN_DONE            = 66;

    byte PROCESS_IDOC_START            = 67;
    byte PROCESS_IDOC_STOP             = 68;
    byte PROCESS_IDOC_EXCEPTION        = 69;

    byte WS_ZUCCHETTI                  = 70;

    /**
     * Its label in TYPE_NAME is "VISIT DISMISSAL", not the constant name. Labels need not match
     * constant names; ALARM_EVENT, for example, maps to "ALARM".
     */
    byte VISIT_SET_DISMISSALDATE       = 71; 

    byte TRANSACTIONS_DELETED          = 72;

    byte OPERATION_DISUSED_DONE        = 73;
    byte OPERATION_DISUSED_CLEAR       = 74;
    byte SET_FORCED_SAFETY             = 75;

    byte MAIL_RECEIVED                 = 76;
    byte CALENDAR_MAIL_RECEIVED        = 77;
    byte PATH_CONTROL_OPERATION        = 78;
    byte DELETE_END_OF_USE_USER        = 79;
    byte SMS_SEND                      = 80;
    byte CARD_SWIPE                    = 81;
    byte PRIVACY_CONSENSE              = 82;
    byte SECURITY_CONSENSE             = 83;
    /**
     * Returned by TransactionCameraEvent.getEventType and built by createEvent.
     */
    byte TRANSACTION_CAMERA_EVENT      = 84;
    byte INSERT_MANUAL_TRANSACTION     = 85;
    byte SEND_OTP_CODE                 = 86;
    
    byte MODIFY_CONTACT                = 87;
    byte MODIFY_CONTACT_REQUEST        = 88;
    
    byte EXTEND_VISIT_ENDDATE          = 89;
    
    byte ZUCCHETTI_IMPORT_DATA         = 90;
    byte ZUCCHETTI_EXPORT_TRANSIT      = 91;
    
    byte CONVERT_USER_TYPE             = 92;

    byte WRITING_CARD                  = 93;
    /**
     * Highest code in use, so TYPE_NAME must end with its label at index 94. A byte allows codes
     * up to 127.
     */
    byte EXPORT_TRANSACTION_FLOW       = 94; 
   
    /**
     * Labels in code order: index n names code n, and index 23 holds a label although no constant
     * has that value. A new constant needs its label at the matching index, or getTypeName returns
     * a wrong label or "UNKNOWN" for it.
     */
    String[] TYPE_NAME = { "OBJECT_CHANGED", "OBJECT_ADDED", "OBJECT_DELETED", "STATUS_CHANGED", "ALARM", "ALARM_ACK", "AUTH_REQUEST", "EXECUTE_COMMAND", "LOGIN", "LOGOUT", "INSTALL_KEY", "CAMERA", "RING REGISTER", "RING UNREGISTER", "VISIT OPEN", "VISIT UPDATE", "VISIT CLOSE",
            "TMP CARD ASSIGN", "TMP CARD RETURN", "BEAN WRITE", "CARD EMITTED", "LOCATION SITE CHANGE", "MERGE EXTERNAL USER", "MULTI_AUTH_REQUEST", "WAKE_UP_FM_POLLERS", "SCHEDULED_TASK_START", "SCHEDULED_TASK_STOP", "CARD_LOST", "CARD_FOUND", "CARD_DESTROYED",
            "CARD_ASSIGNED", "CARD_RETURN", "ACKNOWLEDGE JOURNAL", "UNWELCOME_BLACKLIST_INSERT", "UNWELCOME_GRAYLIST_INSERT", "UNWELCOME_BLACKLIST_REMOVE", "UNWELCOME_GRAYLIST_REMOVE", "TRANSFER_USER", "CARDS_MOVER", "ALARM_FORCE_REMOVAL", "WEB_SERVICE_REQUEST",
            "CHECKIN_PARTICIPANT", "REDO_PRESENCE", "RESOURCE_MANAGEMENT_CHANGED", "RESOURCE_MANAGEMENT_UPDATED", "RESOURCE_MANAGEMENT_FAILURE", "WAKE UP DATABASE REPLICATOR", "TICKLERS_OPERATION", "SCHEDULED_TASK_FORCED_STOP", "TICKLERS_DISASSIGN", "TRANSFERT FILE TO WSM",
            "TRANSFERT FILE TO GUI", "TRANSACTIONS DAILY BUILD", "USER ZONE CHANGED", "OPERATORS_OPERATION", "OPERATORS_RESET_PWD", "OPERATORS_CREATION", "OPERATORS_REMOVAL", "RESERVATION_OPEN", "RESERVATION_UPDATE", "RESERVATION_CLOSE", "RESERVATION_CONFIRMED",
            "MAIL_SENT", "MAIL_FAILURE", "WSM_ZONE_COUNTER_UPDATE", "MAIL_NO_RECIPIENT", "AUTO_CHECK_IN_DONE", "PROCESS_IDOC_START", "PROCESS_IDOC_STOP", "PROCESS_IDOC_EXCEPTION", "WS_ZUCCHETTI", "VISIT DISMISSAL", "TRANSACTIONS_DELETED", "OPERATION_DISUSED_DONE",
            "OPERATION_DISUSED_CLEAR", "SET_FORCED_SAFETY", "MAIL_RECEIVED", "CALENDAR_MAIL_RECEIVED", "PATH_CONTROL_OPERATION","DELETE_END_OF_USE_USER","SMS_SEND","CARD_SWIPE","PRIVACY_CONSENSE","SECURITY_CONSENSE", 
            "TRANSACTION_CAMERA_EVENT", "INSERT_MANUAL_TRANSACTION", "SEND_OTP_CODE", "MODIFY_CONTACT", "MODIFY_CONTACT_REQUEST", "EXTEND_VISIT_ENDDATE","ZUCCHETTI_IMPORT_DATA","ZUCCHETTI_EXPORT_TRANSIT","CONVERT_USER_TYPE","WRITING_CARD", "EXPORT_TRANSACTION_FLOW" };
}
