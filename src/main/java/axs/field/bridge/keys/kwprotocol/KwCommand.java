package axs.field.bridge.keys.kwprotocol;

/**
 * The Keywatcher Protocol Definition
 */
public interface KwCommand {
    /**
     * Front-door and back-door byte pairs use the same two values in reverse order.
     */
    public final static int  FDDOR1                = 0xA5;
    public final static int  FDDOR2                = 0x5A;
    public final static int  BDDOR1                = 0x5A;
    public final static int  BDDOR2                = 0xA5;

    /**
     * Back-door codes are two-byte values near 0x1000, while aux-door codes below fit in one byte.
     */
    public final static int  BACK_DOOR_LOGON       = 0x1000;    //Back-door logon
    public final static int  BACK_DOOR_LOGOFF      = 0x1002;
    public final static int  AUX_LOGON             = 0x01;      //Aux-door logon
    public final static int  AUX_LOGOFF            = 0x03;      //Aux-door logoff
    public final static int  REQ_UNREPORTED_TRANS_CNT  = 0x1004;
    public final static int  REQ_TRANSACTION_DL_START  = 0x1006;
    public final static int  GET_TRANSACTION           = 0x1008;
    /**
     * Reply code for an empty transaction database or the end of a download.
     */
    public final static int  TRANSACTION_DB_EMPTY      = 0x100a;     //Transaction DB or end of download
    public final static int  PC_ARCHIVE_CONFIRM        = 0x100b;     //PC confirms receipt and storage

    public final static int  SETUP_START                     = 0x6A;    //Download system setup
    public final static int  UPD_SYSTEM_TIME                 = 0x72;    //Download the system date/time
    public final static int  UPD_SYSTEM_DATE                 = 0x76;
    public final static int  GETSET_SETUP_OPTIONS            = 0x6C;
    public final static int  GETSET_CARD_TYPE                = 0x14;
    public final static int  SET_SLV_DR_SENSOR_DATA          = 0x12;

    public final static int  BACKUP_START                    = 0xB0;    //Database backup
    public final static int  BU_STARTFILE                    = 0xB2;
    public final static int  BU_GETNEXTRECORD                = 0xB4;
    public final static int  RESTORE_START                   = 0xB5;    //Database restore
    public final static int  SELECT_DB_RESET                 = 0xB7;

    public final static int  UPD_USER_DB_RECORD              = 0x4B;
    public final static int  UPD_KEY_DB_RECORD               = 0x52;
    public final static int  UPD_RESTRIC_NODE_DB_RECORD      = 0x57;
    public final static int  UPD_GROUP_DB_RECORD             = 0x60;
    public final static int  AUPD_TZ_DB_RECORD               = 0x64;

    public final static int  CLEAR_PREDEFINED_NOTES          = 0x47;
    public final static int  UPD_PREDEFINED_NOTE             = 0x49;

    public final static int  SYNC_START_REQ                  = 0x7A;
    public final static int  GET_DB_FLAG_SIGS                = 0x80;
    public final static int  SET_DB_FLAG_SIGS                = 0x82;
    public final static int  REQ_CRC_DATA                    = 0x7e;

    /**
     * Alarm list sequence used by KwAlarms: start, then read each record, then cancel that record.
     */
    public final static int  GET_ALARM_LIST_START            = 0xc0;     //Initialize the alarm list
    public final static int  GET_ALARM_RECORD                = 0xC2;
    public final static int   CANCEL_ALARM_LIST_REQ          = 0xC4;     //Cancel an alarm record

    public final static int  FRONTDOOR_PING_NO_REPLY        = 0x102;   //Ping from PC to KW, No reply

    public final static int  CONFIRM_USER_PIN               = 0x100d;
    /**
     * Has the same value as AUX_INDENTIFY.
     */
    public final static int  INDENTIFY                      = 0x100f;
/*
    read_slot_data 4576 (11E0) - read data from the currently selected slot
    read_slot_status 4578 (11E2) - read status from the currently selected slot
    read_keys_in_use 4582 (11E6) - read data from all keys in use, does not require the slot to be selected
*/
    public final static int  LIVE_KEY_START                  = 0x11E0;
    public final static int  KEY_INVENTORY_GET               = 0x11E2;
    /**
     * The reply records for this command are 21 bytes each, as parsed by KwGetDB.
     */
    public final static int  KEY_IN_USE_GET                  = 0x11E6;
    public final static int  LIVE_KEY_GET                    = 0x11E4;
    public final static int  KEY_GET_OUT_COUNT               = 0x1011;

    public final static int  AUX_INDENTIFY                  = 0x100f;   //Aux-door key exchange
    public final static int  AUX_NAK_ERROR                  = 0xf0;     //Aux-door Error
}
