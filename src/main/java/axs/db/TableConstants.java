/*
 * Gives each table a fixed integer code from 0 to 76 and its name string at the same index in
 * tableName. A BigInteger bitmask marks the nine SAP codes. These codes index the tables array and
 * the code lists in TableCodes, so a code, its tableName entry and its tables entry must stay at
 * the same position.
 */
package axs.db;

import java.math.BigInteger;

public interface TableConstants {    
    static final String DATA_FILE_EXTENSION    = ".dat";

    // Wrong table code
    static final int WRONG_TABLE_CODE          = -1;
    
    // Table indexes
    static final int CONFIGURATION_TABLE       = 00;
    /**
     * 01 to 07 (and 00 above) are octal literals. For single digits octal and decimal agree, so
     * the values are 0 to 7, but 08 would not compile, which is why codes from 8 on are written in
     * plain decimal. Any new code written with a leading zero would be read in base 8.
     */
    static final int ACTION_TABLE              = 01;
    static final int ALARM_TABLE               = 02;
    static final int AUTHORIZATION_GROUP_TABLE = 03;
    static final int AUTHORIZATION_RULE_TABLE  = 04;
    static final int AUTHORIZATION_TABLE       = 05;
    static final int CARDCODE_TABLE            = 06;
    static final int CARDFORMAT_TABLE          = 07;
    static final int CARDRANGE_TABLE           = 8;
    static final int EVENT_TABLE               = 9;
    /**
     * Its name at this index in tableName is "controller", and FM_TABLE's is "manager".
     */
    static final int FC_TABLE                  = 10;
    static final int FM_TABLE                  = 11;
    static final int GATE_TABLE                = 12;
    static final int IMAGE_TABLE               = 13;
    static final int INPUT_TABLE               = 14;
    static final int IOX_TABLE                 = 15;
    static final int ITEM_TABLE                = 16;
    static final int  FIELD_PROFILE_TABLE      = 17;
    static final int OUTPUT_TABLE              = 18;
    static final int PROPERTY_TABLE            = 19;
    static final int READER_TABLE              = 20;
    static final int SHARED_LOAD_TABLE         = 21;
    static final int TERMINAL_TABLE            = 22;
    static final int TIME_MODEL_TABLE          = 23;
    static final int TRANSACTION_TABLE         = 24;
    static final int USER_TABLE                = 25;
    static final int SCHEDULER_TABLE           = 26;
    static final int ZONE_TABLE                = 27;
    static final int KEYBOARD_TABLE            = 28;
    static final int REASON_TABLE              = 29;
    static final int LEGACY_DEVICE_TABLE       = 30;
    static final int MESSAGE_TABLE             = 31;
    static final int XML_MENU_TABLE            = 32;
    static final int OBJECT_STATUS_TABLE       = 33;
    static final int BIOMETRIC_TEMPLATE_TABLE  = 34; 
    static final int KEYWATCHER_USER_TABLE     = 35;
    static final int CAMERA_TABLE              = 36;    
    static final int JOURNAL_STATUS_TABLE      = 37;
    static final int GRAPHIC_CFG_TABLE         = 38;
    static final int MEETING_TABLE             = 39;
    static final int OBJECT_SIGN_TABLE         = 40;
    static final int PRINT_JOB_TABLE           = 41;
    static final int SUMMARY_TABLE             = 42;
    static final int NOTIFICATION_TABLE        = 43;
    /**
     * Named "trapqueue" in tableName, not "trap".
     */
    static final int TRAP_TABLE                = 44;
    static final int CUSTOM_TRAP_TABLE         = 45;
    static final int TRAP_TO_RECEIVE_TABLE     = 46;
    static final int BIO_TEMPLATE_SPREAD_TABLE = 47; 
    static final int SELECTOR_TABLE            = 48; 
    static final int WSM_TABLE                 = 49; 
    static final int MECHATRO_LOCK_TABLE       = 50;
    static final int VCRCONTROLLABLE_TABLE     = 51;
    static final int CAMERACONTROLLABLE_TABLE  = 52;
    static final int CAMERAPRESET_TABLE        = 53;
    static final int SAP_DNPERSO               = 54;
    static final int SAP_DNTEVGR               = 55;
    static final int SAP_DNATTAB               = 56;
    static final int SAP_DNOBJID               = 57;
    static final int SAP_DNCOSTC               = 58;
    static final int SAP_DNINORD               = 59;
    static final int SAP_DNWBSEL               = 60;
    static final int SAP_DNEXTWT               = 61;
    static final int SAP_DNBALAN               = 62;
    /**
     * Indexes the tables entry named "tables", whose record class is Tables.
     */
    static final int TABLES                    = 63;
    static final int ONVIF_ACCESS_PROFILE      = 64;
    static final int ONVIF_CREDENTIAL          = 65;
    static final int ONVIF_SCHEDULE            = 66;
    static final int ONVIF_USER                = 67;
    static final int WSM_ZONE_COUNTER          = 68;
    static final int SCAME_RULE                = 69;
    static final int EXTERNAL_CODE_TABLE       = 70;
    static final int CARD_ENCODING_TABLE       = 71;
    static final int FIELD_MESSAGE_TABLE       = 72;
    static final int XIO_GATE_TABLE            = 73;
    /**
     * Highest code; tableName and TableCodes.tables each have 77 entries, so every code from 0 to
     * here is a valid index into both, and WRONG_TABLE_CODE (-1) is not.
     */
    static final int XIO_TERMINAL_TABLE        = 74;
    static final int XIO_READER_TABLE          = 75;
    static final int TECNOALARM_DEVICE_TABLE   = 76;
    
    /**
     * Bit n is set for each SAP code n from 54 to 62, so sapTables.testBit(code) is true only for
     * those nine codes. Each setBit returns a new BigInteger, and the chain keeps the last one.
     * Calling testBit with WRONG_TABLE_CODE (-1) throws ArithmeticException rather than returning
     * false.
     */
    static final BigInteger sapTables          
                          = BigInteger.ZERO
                            .setBit(SAP_DNPERSO)
                            .setBit(SAP_DNTEVGR)
                            .setBit(SAP_DNATTAB)
                            .setBit(SAP_DNOBJID)
                            .setBit(SAP_DNCOSTC)
                            .setBit(SAP_DNINORD)
                            .setBit(SAP_DNWBSEL)
                            .setBit(SAP_DNEXTWT)
                            .setBit(SAP_DNBALAN);
    
    /**
     * Indexed by table code: tableName[code] gives that table's name, from "configuration" at 0 to
     * "tecnoalarmdevice" at 76. Entries are positional, so a new code needs its name appended at
     * that same index. tableName[WRONG_TABLE_CODE] throws ArrayIndexOutOfBoundsException.
     */
    static final String[] tableName = new String[]
       {
           "configuration"
          ,"action"
          ,"alarm"
          ,"authorizationgroup"
          ,"authorizationrule"
          ,"authorization"
          ,"cardcode"
          ,"cardformat"
          ,"cardrange"
          ,"event"
          ,"controller"
          ,"manager"
          ,"gate"
          ,"image"
          ,"input"        
          ,"iox"
          ,"item"
          ,"fieldprofile"
          ,"output"          
          ,"property"
          ,"reader"
          ,"sharedload"
          ,"terminal"
          ,"timemodel"
          ,"transaction"
          ,"user"
          ,"scheduler"
          ,"zone"
          ,"keyboard"
          ,"reason"
          ,"legacydevice"
          ,"message"
          ,"xmlmenu"
          ,"objectstatus"
          ,"biometrictemplate"
          ,"keywatcheruser"
          ,"camera"
          ,"journalstatus"
          ,"graphicconfiguration"
          ,"meeting"
          ,"objectsign"
          ,"printjob"
          ,"summary"
          ,"notification"
          ,"trapqueue"
          ,"customtrap"
          ,"traptoreceive"
          ,"biotemplatespread"
          ,"selector"
          ,"wsm"
          ,"mechatronlock"
          ,"vcrcontrollable"
          ,"cameracontrollable"
          ,"camerapreset"
          ,"sapdnperso"
          ,"sapdntevgr"
          ,"sapdnattab"
          ,"sapdnobjid"
          ,"sapdncostc"
          ,"sapdninord"
          ,"sapdnwbsel"
          ,"sapdnextwt"
          ,"sapdnbalan"
          ,"tables"
          ,"onvifaccessprofile"
          ,"onvifcredential"
          ,"onvifschedule"
          ,"onvifuser"
          ,"wsmzonecounter"
          ,"scamerule"
          ,"externalcode"
          ,"cardencoding"
          ,"fieldmessage"
          ,"xiogate"
          ,"xioterminal"
          ,"xioreader"
          ,"tecnoalarmdevice"
      };
    
        
}
