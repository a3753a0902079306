/*
 * Sets the size of every table and declares the remote stores an implementation must provide for
 * them. Table codes and names come from TableConstants. tables holds one TableParameters per code,
 * at the array index equal to that code, built from the size constants declared here. Journaled
 * tables also get a JournalHandler trigger with its entry count. fieldTables and zoneRelated are
 * code lists over those same indexes, and DB describes the database types by the byte codes above
 * it. The abstract methods return one RemoteMapStore, RemoteQueueStore or RemoteActionStore each,
 * for 69 of the 77 tables.
 */
package axs.db;

import axs.db.store.Configuration;
import axs.db.store.Trigger;
import axs.db.store.remote.RemoteActionStore;
import axs.db.store.remote.RemoteMapStore;
import axs.db.store.remote.RemoteQueueStore;

/**
 * Extending TableConstants lets the arrays below use table codes and tableName without
 * qualification. Interface fields are implicitly public static final, so constants written with
 * those modifiers and constants written without them behave the same.
 */
public interface TableCodes extends TableConstants {
    /*
        TABLES DIMENSIONS
     */
    static final byte UNKNOWN_DB_TYPE = 0;
        
    /**
     * Database type codes. Each equals the index of its entry in DB, so DB[FC_DB_TYPE] is the
     * entry named FC, and a new type needs a new code plus an entry appended at that index.
     */
    static final byte FM_DB_TYPE      = 1;
    static final byte FC_DB_TYPE      = 2;
    static final byte WSM_DB_TYPE     = 3;
    static final byte REMOTE_DB_TYPE  = 4;

    static final boolean FC_DB_ALL_RECORDS   = false;
    static final boolean FC_DB_ALL_TABLES    = true;
    /**
     * Holds 10, the same figure many entries in tables pass as a literal (Action, CardFormat,
     * Selector and others). Those literals do not read this constant, so changing it leaves their
     * sizes as they are.
     */
    static final int     FC_RECS_PER_TABLE   = 10;

    /**
     * Five entries, one per type code above and in the same order. Each passes its code, a display
     * name and two flags whose meaning is set by DbConfiguration. UNKNOWN has both flags false,
     * and REMOTE has true,false, the reverse of FC and WSM.
     */
    static final DbConfiguration[] DB = new DbConfiguration[] {
         new DbConfiguration( UNKNOWN_DB_TYPE, "UNKNOWN", false, false)
        ,new DbConfiguration( FM_DB_TYPE, "FM", true, true )
        ,new DbConfiguration( FC_DB_TYPE, "FC", false, true )
        ,new DbConfiguration( WSM_DB_TYPE, "WSM", false, true )
        ,new DbConfiguration(REMOTE_DB_TYPE, "REMOTE", true, false)
    };

    // Number of card user records
    static final int CARD_USER                  = 10000;
        
    // Number of configuration table
    static final int CONFIG_MAX_TABLES          = 50;
                            
    // Number of map records for Map objects
    static final int MAP_NUMBER                 = 1000;
    
    // Number of records for Queue object
    static final int TRANSACTION_QUEUE          =20000;
    /**
     * The *_QUEUE sizes go into tables directly, not through DbNRecs.getRecords, as both of the
     * first two counts of the Event, Alarm and Transaction entries. The third count of each is the
     * matching WSM_*_NUMBER.
     */
    static final int EVENT_QUEUE                =10000;
    static final int ALARM_QUEUE                =10000;
    
    /**
     * ITEM_NUMBER is passed raw for both Item counts, while FIELD_PROFILE_NUMBER, also 512, goes
     * through DbNRecs.getRecords, so equal constants here do not guarantee equal table sizes.
     */
    public static final int ITEM_NUMBER         = 512;
    public static final int FIELD_PROFILE_NUMBER= 512;
            
    // Whole dimensions        
    static final int MAX_FC_PER_FM              = 16;
    /**
     * Second count of the Reader entry; its first count is TOTAL_FD, and both go through
     * DbNRecs.getRecords.
     */
    static final int MAX_FD_PER_FC              = 16; 
    /**
     * Second count of both the Terminal and Keyboard entries, whose first count is TOTAL_TRM, so
     * those two tables are sized alike.
     */
    static final int MAX_TRM_PER_FC             = 16;
    /**
     * Feeds both Iox counts: the first is MAX_IOX_PER_FC*MAX_FC_PER_FM, 16*16 = 256, and the
     * second is this 16 alone, each through DbNRecs.getRecords.
     */
    static final int MAX_IOX_PER_FC             = 16;
    /**
     * Input and Output sizes come from MAX_INPUT_PER_FC and MAX_OUTPUT_PER_FC, not from these
     * per-IOX figures. 16 IOX times 4 equals 64 with the current values, but changing one of these
     * does not change the other.
     */
    static final int MAX_INPUT_PER_IOX          = 4;
    static final int MAX_OUTPUT_PER_IOX         = 4;
    /**
     * Second count of Input, with TOTAL_INPUT (1024) as the first; MAX_OUTPUT_PER_FC and
     * TOTAL_OUTPUT play the same roles for Output.
     */
    static final int MAX_INPUT_PER_FC           = 64;
    static final int MAX_OUTPUT_PER_FC          = 64;
    /**
     * Second count of Gate; the Gate entry takes MAX_FC_NUMBER, not a gate total, as its first
     * count.
     */
    static final int MAX_GATE_PER_FC            = 16;
    /**
     * First count of the Manager entry; its second count is the literal 10.
     */
    static final int MAX_FM_PER_WSM             = 64;
    /**
     * First count of both Controller and Gate; Controller's second count is the literal 1.
     */
    static final int MAX_FC_NUMBER              = 256;                
    /**
     * Both counts of the SharedLoad entry.
     */
    static final int MAX_SHARED_LOAD_GROUPS     = 32;
    
    // Hardware dimensions    
    static final int TOTAL_FD                   = 256;
    /**
     * First count of both Terminal and Keyboard.
     */
    static final int TOTAL_TRM                  = 256;
    static final int TOTAL_IOX                  = 256;
    static final int TOTAL_INPUT                = 1024;
    static final int TOTAL_OUTPUT               = 1024;
    /**
     * These three are the third counts of Event, Alarm and Transaction. Apart from Configuration,
     * which passes CONFIG_MAX_TABLES three times, no other entry in tables sets a nonzero third
     * count.
     */
    static final int WSM_EVENT_NUMBER           = 100000;
    static final int WSM_ALARM_NUMBER           = 100000;
    static final int WSM_TRANSACTION_NUMBER     = 100000;
    /**
     * Both counts of the Image entry.
     */
    static final int IMAGE_RECORDS              = 10;
    /**
     * Zero, passed through DbNRecs.getRecords for both counts of AuthorizationRule, as FM_MESSAGES
     * is for Message. XML_MENU_RECORDS, also zero, goes to XmlMenu without that call.
     */
    static final int AUTHORIZATION_RULES        = 0;
    /**
     * Both counts of TimeModel, which keeps a journal of MIN_JOURNAL_ENTRIES.
     */
    static final int TIME_MODELS                = 512;
    /**
     * Both counts of AuthorizationGroup, journaled with MED_JOURNAL_ENTRIES.
     */
    static final int AUTHORIZATION_GROUPS       = 512;
    static final int MAX_TERMINALS_PER_SITE     = 512;
    static final int MAX_AUTHORIZATIONS         = 256;
    /**
     * Authorization takes this as its first count and AUTHORIZATION_FC_RECS as its second, 16384
     * against 4096.
     */
    public static final int AUTHORIZATION_FM_RECS      = 16384;
    public static final int AUTHORIZATION_FC_RECS      = 4096;
    /**
     * First count of Scheduler; its second count is the literal 10.
     */
    public static final int SCHEDULED_ACTIONS          = 512;
    /**
     * Both counts of Zone.
     */
    public static final int ZONE_RECORDS               = 128;
    /**
     * Both counts of Reason, journaled with MIN_JOURNAL_ENTRIES.
     */
    public static final int REASON_RECORDS             = 128;
    /**
     * LegacyDevice takes 256 as its first count and FC_LEGACY_DEVICES, 32, as its second, and is
     * journaled with MIN_JOURNAL_ENTRIES.
     */
    public static final int FM_LEGACY_DEVICES          = 256;
    public static final int FC_LEGACY_DEVICES          = 32;
    public static final int XML_MENU_RECORDS           = 0;
    public static final int FM_MESSAGES                = 0;
    /**
     * Both counts of ObjectStatus, which passes false,false and a null trigger array.
     */
    public static final int OBJECT_STATUS_RECORDS      = 512;
    // Number of journal entries
    public static final int MAX_JOURNAL_ENTRIES        = 1024;
    /**
     * Journal sizes handed to each JournalHandler. MAX_JOURNAL_ENTRIES serves CardCode, User,
     * BiometricTemplate, MechatronicsLock, OnvifCredential, OnvifUser and ExternalCode, and this
     * MED value serves AuthorizationGroup, Authorization and OnvifAccessProfile.
     */
    public static final int MED_JOURNAL_ENTRIES        = 512;            
    /**
     * Serves CardRange, TimeModel, Reason, LegacyDevice, OnvifSchedule and the three Xio tables.
     */
    public static final int MIN_JOURNAL_ENTRIES        = 128;
    /**
     * Only BioTemplateSpread uses this size.
     */
    public static final int SPREAD_JOURNAL_ENTRIES     = 10240;
    /**
     * Both counts of JournalStatus, which passes false,false and no triggers.
     */
    public static final int JOURNAL_STATUS_RECORDS     = 1024;
    // Services number
    public static final int SAP_RECORDS                = 10;
    /**
     * Both counts of GraphicConfiguration; MEETING_RECORDS does the same for Meeting.
     */
    public static final int GRAPHIC_CFG_RECORDS        = 64;
    public static final int MEETING_RECORDS            = 128; 
    // Printer Queue records
    public static final int PRINT_JOB_QUEUE            = 1000;
    // Notification 
    public static final int NOTIFICATION_QUEUE         = 20000;
    // trap records
    public static final int TRAP_QUEUE                 = 1000;
    /**
     * CUSTOM_TRAP_RECORDS and TRAP_TO_RECEIVE_RECORDS each size both counts of their own table.
     * The Trap entry instead takes TRAP_QUEUE raw with false,false,null, as PrintJob and
     * Notification do with their queue sizes.
     */
    public static final int CUSTOM_TRAP_RECORDS        = 128;
    public static final int TRAP_TO_RECEIVE_RECORDS    = 128;
    
    /**
     * Both counts of the Tables entry, which passes false,false,null.
     */
    static final int TABLES_DIMENSION                  = 10;

    /**
     * ONVIF counts go into tables raw: BASE for AccessProfile and Schedule, USER for Credential
     * and User. These four are the only journaled entries whose first flag is false rather than
     * true.
     */
    static final int ONVIF_BASE_TABLES                 = 10; 
    static final int ONVIF_USER_TABLES                 = 10;
 
    /**
     * 49 table codes, not in code order and ending with FC_TABLE. The list covers the nine SAP
     * tables and Action, but none of the queue tables (Transaction, Event, Alarm, PrintJob,
     * Notification, Trap) and not FM_TABLE. Membership is by explicit listing, so a new table is
     * absent until it is added here.
     */
    static final int[] fieldTables = {
           TERMINAL_TABLE,
           GATE_TABLE,
           READER_TABLE,
           KEYBOARD_TABLE,
           ITEM_TABLE,
           FIELD_PROFILE_TABLE,
           GRAPHIC_CFG_TABLE,
           SHARED_LOAD_TABLE,
           IOX_TABLE,
           IMAGE_TABLE,
           INPUT_TABLE,
           OUTPUT_TABLE,
           CARDFORMAT_TABLE,
           CARDRANGE_TABLE,
           AUTHORIZATION_GROUP_TABLE,
           AUTHORIZATION_TABLE,
           TIME_MODEL_TABLE,
           REASON_TABLE,
           MEETING_TABLE,
           LEGACY_DEVICE_TABLE,
           ZONE_TABLE,
           OBJECT_SIGN_TABLE,
           SUMMARY_TABLE,
           CARDCODE_TABLE,
           USER_TABLE,
           CUSTOM_TRAP_TABLE,
           TRAP_TO_RECEIVE_TABLE,
           ACTION_TABLE,
           BIO_TEMPLATE_SPREAD_TABLE,
           SELECTOR_TABLE,
           WSM_TABLE,
           MECHATRO_LOCK_TABLE,
           SAP_DNPERSO,
           SAP_DNTEVGR,
           SAP_DNATTAB,
           SAP_DNOBJID,
           SAP_DNCOSTC,
           SAP_DNINORD,
           SAP_DNWBSEL,
           SAP_DNEXTWT,
           SAP_DNBALAN,
           EXTERNAL_CODE_TABLE,
           CARD_ENCODING_TABLE,
           XIO_GATE_TABLE,
           XIO_TERMINAL_TABLE,
           XIO_READER_TABLE,
           FIELD_MESSAGE_TABLE,
           TECNOALARM_DEVICE_TABLE,
           FC_TABLE
    };
                              
   /**
    * One TableParameters per table code, in code order, so tables[GATE_TABLE] describes the gate
    * table; inserting or reordering an entry shifts every later lookup. Each entry takes the
    * record class, its tableName entry, then three counts, often a whole-system constant first and
    * a per-FC one second (TOTAL_INPUT, MAX_INPUT_PER_FC). Journaled entries add two flags and a
    * Trigger array holding one JournalHandler with its journal size. The rest pass nothing more,
    * or false,false,null.
    */
   static final TableParameters[] tables = new TableParameters[] {
      /*                 configTable */

      new TableParameters( Configuration.class, tableName[CONFIGURATION_TABLE],CONFIG_MAX_TABLES,
                                             CONFIG_MAX_TABLES,CONFIG_MAX_TABLES),

      //***************************************************************************
      //                      actionTable
      //***************************************************************************
      new TableParameters( Action.class, tableName[ACTION_TABLE],10,10,0),
      new TableParameters( Alarm.class, tableName[ALARM_TABLE],ALARM_QUEUE,ALARM_QUEUE,
                           WSM_ALARM_NUMBER),
      new TableParameters( AuthorizationGroup.class, 
                           tableName[AUTHORIZATION_GROUP_TABLE],
                           DbNRecs.getRecords( AUTHORIZATION_GROUPS),
                           DbNRecs.getRecords( AUTHORIZATION_GROUPS),0,true,true,
                           new Trigger[]{ new JournalHandler( new AuthorizationGroupJournal(), MED_JOURNAL_ENTRIES)}),
      new TableParameters( AuthorizationRule.class, 
                           tableName[AUTHORIZATION_RULE_TABLE],
                           DbNRecs.getRecords(AUTHORIZATION_RULES),
                           DbNRecs.getRecords(AUTHORIZATION_RULES),0),
      new TableParameters( Authorization.class, tableName[AUTHORIZATION_TABLE],
                           DbNRecs.getRecords(AUTHORIZATION_FM_RECS),
                           DbNRecs.getRecords(AUTHORIZATION_FC_RECS),0,true,true,
                           new Trigger[]{ new JournalHandler( new AuthorizationJournal(), MED_JOURNAL_ENTRIES)}),
      new TableParameters( CardCode.class, tableName[CARDCODE_TABLE],
                           DbNRecs.getRecords(CARD_USER)
                          ,DbNRecs.getRecords(CARD_USER),0,true,true,
                           new Trigger[]{ new JournalHandler( new CardCodeJournal(), MAX_JOURNAL_ENTRIES)}),

      new TableParameters( CardFormat.class, tableName[CARDFORMAT_TABLE],10,10,0),

      new TableParameters( CardRange.class, tableName[CARDRANGE_TABLE],10,10,0,true,true,
                           new Trigger[]{ new JournalHandler( new CardRangeJournal(), MIN_JOURNAL_ENTRIES)}),

      new TableParameters( Event.class, tableName[EVENT_TABLE],EVENT_QUEUE,EVENT_QUEUE
                          ,WSM_EVENT_NUMBER),
      new TableParameters( Controller.class, tableName[FC_TABLE],
                           DbNRecs.getRecords(MAX_FC_NUMBER),
                           1,0),
      new TableParameters( Manager.class, tableName[FM_TABLE],
                           DbNRecs.getRecords(MAX_FM_PER_WSM),
                           10,0),
      new TableParameters( Gate.class, tableName[GATE_TABLE],
                           DbNRecs.getRecords(MAX_FC_NUMBER),
                           DbNRecs.getRecords(MAX_GATE_PER_FC),0),
      new TableParameters( Image.class, tableName[IMAGE_TABLE],
                           DbNRecs.getRecords(IMAGE_RECORDS),
                           DbNRecs.getRecords(IMAGE_RECORDS),0),
      new TableParameters( Input.class,     tableName[INPUT_TABLE],
                           DbNRecs.getRecords(TOTAL_INPUT),
                           DbNRecs.getRecords(MAX_INPUT_PER_FC),
                           0),
      new TableParameters( Iox.class, tableName[IOX_TABLE],
                           DbNRecs.getRecords(MAX_IOX_PER_FC*MAX_FC_PER_FM),
                           DbNRecs.getRecords(MAX_IOX_PER_FC),
                           0), 
      new TableParameters( Item.class, tableName[ITEM_TABLE],
                           ITEM_NUMBER,
                           ITEM_NUMBER,0),
      new TableParameters( FieldProfile.class, tableName[FIELD_PROFILE_TABLE],
                           DbNRecs.getRecords(FIELD_PROFILE_NUMBER),
                           DbNRecs.getRecords(FIELD_PROFILE_NUMBER),0),
      new TableParameters( Output.class,    tableName[OUTPUT_TABLE],
                           DbNRecs.getRecords(TOTAL_OUTPUT),
                           DbNRecs.getRecords(MAX_OUTPUT_PER_FC),
                           0),
      new TableParameters( Property.class, tableName[PROPERTY_TABLE],
                           0,
                           0,0),
      new TableParameters( Reader.class, tableName[READER_TABLE],
                           DbNRecs.getRecords(TOTAL_FD),
                           DbNRecs.getRecords(MAX_FD_PER_FC),
                           0),
      new TableParameters( SharedLoad.class, tableName[SHARED_LOAD_TABLE],
                           DbNRecs.getRecords(MAX_SHARED_LOAD_GROUPS),
                           DbNRecs.getRecords(MAX_SHARED_LOAD_GROUPS),0),
      new TableParameters( Terminal.class, tableName[TERMINAL_TABLE], 
                           DbNRecs.getRecords(TOTAL_TRM),
                           DbNRecs.getRecords(MAX_TRM_PER_FC),0),
      new TableParameters( TimeModel.class, tableName[TIME_MODEL_TABLE],
                           DbNRecs.getRecords(TIME_MODELS),
                           DbNRecs.getRecords(TIME_MODELS),
                           0,true,true,
                           new Trigger[]{ new JournalHandler(new TimeModelJournal(), MIN_JOURNAL_ENTRIES)}),
                           
                           
      new TableParameters( Transaction.class, tableName[TRANSACTION_TABLE],TRANSACTION_QUEUE,TRANSACTION_QUEUE
                          ,WSM_TRANSACTION_NUMBER),
      new TableParameters( User.class, tableName[USER_TABLE],
                           DbNRecs.getRecords(CARD_USER),
                           DbNRecs.getRecords(CARD_USER),0,true,true,
                           new Trigger[]{ new JournalHandler(new UserJournal(),MAX_JOURNAL_ENTRIES)}),
      new TableParameters( Scheduler.class, tableName[SCHEDULER_TABLE], 
                           DbNRecs.getRecords(SCHEDULED_ACTIONS),
                           10,0),
      new TableParameters( Zone.class, tableName[ZONE_TABLE],
                           DbNRecs.getRecords(ZONE_RECORDS),
                           DbNRecs.getRecords(ZONE_RECORDS),
                           0),
      new TableParameters( Keyboard.class, tableName[KEYBOARD_TABLE],
                           DbNRecs.getRecords(TOTAL_TRM),
                           DbNRecs.getRecords(MAX_TRM_PER_FC),
                           0),
      new TableParameters( Reason.class, tableName[REASON_TABLE],
                           DbNRecs.getRecords(REASON_RECORDS),
                           DbNRecs.getRecords(REASON_RECORDS),0,true,true,
                           new Trigger[]{ new JournalHandler(new ReasonJournal(),MIN_JOURNAL_ENTRIES)}),
      new TableParameters( LegacyDevice.class, tableName[LEGACY_DEVICE_TABLE],
                           DbNRecs.getRecords(FM_LEGACY_DEVICES),
                           DbNRecs.getRecords(FC_LEGACY_DEVICES),0,true,true,
                           new Trigger[]{ new JournalHandler(new LegacyDeviceJournal(),MIN_JOURNAL_ENTRIES)}),
      new TableParameters( Message.class, tableName[MESSAGE_TABLE],
                           DbNRecs.getRecords(FM_MESSAGES),
                           DbNRecs.getRecords(FM_MESSAGES),0),
      new TableParameters( XmlMenu.class, tableName[XML_MENU_TABLE],
                           XML_MENU_RECORDS,
                           XML_MENU_RECORDS,0),
      new TableParameters( ObjectStatus.class, tableName[OBJECT_STATUS_TABLE],
                           DbNRecs.getRecords(OBJECT_STATUS_RECORDS),
                           DbNRecs.getRecords(OBJECT_STATUS_RECORDS),0,false,false, null),
      new TableParameters( BiometricTemplate.class, tableName[BIOMETRIC_TEMPLATE_TABLE],
                           10,
                           10,
                           0,true,true,
                           new Trigger[]{ new JournalHandler( new BiometricTemplateJournal(), MAX_JOURNAL_ENTRIES)}),
      new TableParameters( KeywatcherUser.class, tableName[KEYWATCHER_USER_TABLE],
                           10,
                           0,
                           0),
      new TableParameters( Camera.class, tableName[CAMERA_TABLE],
                           0,
                           0,0),
      new TableParameters( JournalStatus.class, tableName[JOURNAL_STATUS_TABLE],
                           DbNRecs.getRecords(JOURNAL_STATUS_RECORDS),
                           DbNRecs.getRecords(JOURNAL_STATUS_RECORDS),
                           0,false,false, null),
      new TableParameters( GraphicConfiguration.class, tableName[GRAPHIC_CFG_TABLE],
                           DbNRecs.getRecords(GRAPHIC_CFG_RECORDS),
                           DbNRecs.getRecords(GRAPHIC_CFG_RECORDS),0),
       new TableParameters( Meeting.class, tableName[MEETING_TABLE],
                           DbNRecs.getRecords(MEETING_RECORDS),
                           DbNRecs.getRecords(MEETING_RECORDS),0),
      new TableParameters( ObjectSign.class, tableName[OBJECT_SIGN_TABLE],
                           10,
                           10,
                           0),
       new TableParameters( PrintJob.class, tableName[PRINT_JOB_TABLE],
                           PRINT_JOB_QUEUE,
                           PRINT_JOB_QUEUE,
                           0,false,false,null),    
      new TableParameters( Summary.class, tableName[SUMMARY_TABLE],
                           10,
                           10,
                           0),
      new TableParameters( Notification.class, tableName[NOTIFICATION_TABLE],
                           NOTIFICATION_QUEUE,
                           NOTIFICATION_QUEUE,
                           0,false,false,null),
     new TableParameters( Trap.class, tableName[TRAP_TABLE],
                           TRAP_QUEUE,
                           TRAP_QUEUE,
                           0,false,false,null),
     new TableParameters( CustomTrap.class, tableName[CUSTOM_TRAP_TABLE],
                           DbNRecs.getRecords(CUSTOM_TRAP_RECORDS),
                           DbNRecs.getRecords(CUSTOM_TRAP_RECORDS),
                           0),
    new TableParameters( TrapToReceive.class, tableName[TRAP_TO_RECEIVE_TABLE],
                           DbNRecs.getRecords(TRAP_TO_RECEIVE_RECORDS),
                           DbNRecs.getRecords(TRAP_TO_RECEIVE_RECORDS),
                           0),  
    new TableParameters( BioTemplateSpread.class, tableName[BIO_TEMPLATE_SPREAD_TABLE],
                           10,
                           10,
                           0,true,true,
                           new Trigger[]{ new JournalHandler( new BiometricSpreadJournal(), SPREAD_JOURNAL_ENTRIES)}), 
    new TableParameters( Selector.class, tableName[SELECTOR_TABLE],
                           10,
                           10,
                           0),
      
      new TableParameters( Wsm.class, tableName[WSM_TABLE],
                           10,
                           10,
                           0),  
      new TableParameters( MechatronicsLock.class, tableName[MECHATRO_LOCK_TABLE],
                           10,
                           10,
                           0,true,true, 
                           new Trigger[]{ new JournalHandler( new MechatronicsLockJournal(), MAX_JOURNAL_ENTRIES)}),
    new TableParameters( VcrControllable.class, tableName[VCRCONTROLLABLE_TABLE],
                           10,
                           10,
                          0), 
    new TableParameters( CameraControllable.class, tableName[CAMERACONTROLLABLE_TABLE],
                           10,
                           10,
                          0),
    new TableParameters( CameraPreset.class, tableName[CAMERAPRESET_TABLE],
                           10,
                           10,
                          0),  
     new TableParameters( SapDnperso.class, tableName[SAP_DNPERSO],
                           SAP_RECORDS,
                           0,0),
     new TableParameters( SapDntevgr.class, tableName[SAP_DNTEVGR],
                           SAP_RECORDS,
                           0,0),
     new TableParameters( SapDnattab.class, tableName[SAP_DNATTAB],
                           SAP_RECORDS,
                           0,0),
     new TableParameters( SapDnobjid.class, tableName[SAP_DNOBJID],
                           SAP_RECORDS,
                           0,0),
     new TableParameters( SapDncostc.class, tableName[SAP_DNCOSTC],
                           SAP_RECORDS,
                           0,0),
     new TableParameters( SapDninord.class, tableName[SAP_DNINORD],
                           SAP_RECORDS,
                           0,0),
      new TableParameters( SapDnwbsel.class, tableName[SAP_DNWBSEL],
                           SAP_RECORDS,
                           0,0),
      new TableParameters( SapDnextwt.class, tableName[SAP_DNEXTWT],
                           SAP_RECORDS,
                           0,0),
      new TableParameters( SapDnbalan.class, tableName[SAP_DNBALAN],
                           SAP_RECORDS,
                           0,0),
      new TableParameters( Tables.class, tableName[TABLES],
                           DbNRecs.getRecords(TABLES_DIMENSION),
                           DbNRecs.getRecords(TABLES_DIMENSION),
                           0,false,false, null),
      new TableParameters( OnvifAccessProfile.class, tableName[ONVIF_ACCESS_PROFILE],
                           ONVIF_BASE_TABLES,
                           ONVIF_BASE_TABLES,0,false,true,
                           new Trigger[]{ new JournalHandler( new OnvifAccessProfileJournal(), MED_JOURNAL_ENTRIES)}),
      new TableParameters( OnvifCredential.class, tableName[ONVIF_CREDENTIAL],
                           ONVIF_USER_TABLES,
                           ONVIF_USER_TABLES,0,false,true,
                           new Trigger[]{ new JournalHandler( new OnvifCredentialJournal(), MAX_JOURNAL_ENTRIES)}),
      new TableParameters( OnvifSchedule.class, tableName[ONVIF_SCHEDULE],
                           ONVIF_BASE_TABLES,
                           ONVIF_BASE_TABLES,0,false,true,
                           new Trigger[]{ new JournalHandler( new OnvifScheduleJournal(), MIN_JOURNAL_ENTRIES)}),
      new TableParameters( OnvifUser.class, tableName[ONVIF_USER],
                           ONVIF_USER_TABLES,
                           ONVIF_USER_TABLES,0,false,true,
                           new Trigger[]{ new JournalHandler( new OnvifUserJournal(), MAX_JOURNAL_ENTRIES)}),
      new TableParameters( WsmZoneCounter.class, tableName[WSM_ZONE_COUNTER],
                           0,
                           0,0),
      new TableParameters( ScameRule.class, tableName[SCAME_RULE],
                           10,
                           0,0),
      new TableParameters( ExternalCode.class, tableName[EXTERNAL_CODE_TABLE],
                           DbNRecs.getRecords(CARD_USER)
                          ,DbNRecs.getRecords(CARD_USER),0,true,true,
                           new Trigger[]{ new JournalHandler( new ExternalCodeJournal(), MAX_JOURNAL_ENTRIES)}),                     
       new TableParameters( CardEncoding.class, tableName[CARD_ENCODING_TABLE],
                           10,
                           10,0),
      new TableParameters( FieldMessage.class, tableName[FIELD_MESSAGE_TABLE],
                           10,
                           10,0),
     new TableParameters( XioGate.class, tableName[XIO_GATE_TABLE],
                           10,
                           10,0,true,true,
                           new Trigger[]{ new JournalHandler( new XioGateJournal(), MIN_JOURNAL_ENTRIES)}), 
     new TableParameters( XioTerminal.class, tableName[XIO_TERMINAL_TABLE],
                           10,
                           10,0,true,true,
                           new Trigger[]{ new JournalHandler( new XioTerminalJournal(), MIN_JOURNAL_ENTRIES)}), 
     new TableParameters( XioReader.class, tableName[XIO_READER_TABLE],
                           10,
                           10,0,true,true,
                           new Trigger[]{ new JournalHandler( new XioReaderJournal(), MIN_JOURNAL_ENTRIES)}),
     new TableParameters( TecnoalarmDevice.class, tableName[TECNOALARM_DEVICE_TABLE],
                           10,
                           10,0)
   };  
   
   /**
    * 77, one more than the highest code TECNOALARM_DEVICE_TABLE (76), which holds only while
    * tables keeps one entry per code with none skipped.
    */
   public static final int TOTAL_TABLES = tables.length;
   
   /**
    * Codes 12, 14, 18, 30, 69 and 73, in ascending order: the gate, input, output, legacy device,
    * scame rule and Xio gate tables.
    */
   public static final int[] zoneRelated  = new int[]{GATE_TABLE, INPUT_TABLE, OUTPUT_TABLE, 
                                                LEGACY_DEVICE_TABLE, SCAME_RULE, XIO_GATE_TABLE};

    /**
     * One accessor per SAP table, each returning a RemoteMapStore. Each of those tables is sized
     * SAP_RECORDS in its first count and 0 in the others, and their codes 54 to 62 are the bits
     * set in sapTables.
     */
    RemoteMapStore sapdnperso();

    RemoteMapStore sapdntevgr();

    RemoteMapStore sapdnattab();

    RemoteMapStore sapdnobjid();

    RemoteMapStore sapdncostc();

    RemoteMapStore sapdninord();

    RemoteMapStore sapdnwbsel();

    RemoteMapStore sapdnextwt();

    RemoteMapStore sapdnbalan();

    /**
     * Most accessor names match the lower-case tableName entry. trap (trapqueue), mechatronicLock
     * (mechatronlock) and camel-case ones such as xioGate or fieldMessage differ, so accessor
     * names cannot be derived mechanically from tableName.
     */
    RemoteMapStore configuration();

    RemoteMapStore cardcode();

    RemoteMapStore cardformat();

    RemoteMapStore cardrange();

    RemoteMapStore gate();

    RemoteMapStore manager();

    RemoteMapStore item();

    RemoteMapStore fieldprofile();

    RemoteMapStore controller();

    RemoteMapStore reader();

    RemoteMapStore user();

    RemoteMapStore scheduler();

    /**
     * transaction, event, alarm, printjob, notification and trap return RemoteQueueStore. Each of
     * those tables is sized with a *_QUEUE constant passed raw rather than through
     * DbNRecs.getRecords.
     */
    RemoteQueueStore transaction();

    RemoteQueueStore event();

    RemoteQueueStore alarm();

    RemoteMapStore authorizationrule();

    /**
     * The only accessor returning RemoteActionStore; the Action entry is sized 10, 10, 0.
     */
    RemoteActionStore action();

    RemoteMapStore image();

    RemoteMapStore xmlmenu();

    RemoteMapStore timemodel();

    RemoteMapStore property();

    RemoteMapStore terminal();

    RemoteMapStore sharedload();

    RemoteMapStore authorizationgroup();

    RemoteMapStore authorization();

    RemoteMapStore iox();

    RemoteMapStore input();

    RemoteMapStore output();

    RemoteMapStore zone();

    RemoteMapStore keyboard();

    RemoteMapStore reason();

    RemoteMapStore legacydevice();

    RemoteMapStore message();

    RemoteMapStore objectstatus();

    RemoteMapStore biometrictemplate();

    RemoteMapStore biotemplatespread();

    RemoteMapStore keywatcheruser();

    RemoteMapStore graphicconfiguration();

    RemoteMapStore meeting();

    RemoteMapStore objectsign();

    RemoteQueueStore printjob();

    RemoteMapStore summary();

    RemoteQueueStore notification();

    RemoteQueueStore trap();

    RemoteMapStore customtrap();

    RemoteMapStore trapToReceive();

    RemoteMapStore selector();

    RemoteMapStore wsm();

    RemoteMapStore mechatronicLock();

    RemoteMapStore vcrcontrollable();

    RemoteMapStore cameracontrollable();

    RemoteMapStore camerapreset();

    RemoteMapStore scamerule();

    RemoteMapStore externalcode();

    RemoteMapStore cardencoding();

    RemoteMapStore xioGate();

    RemoteMapStore xioTerminal();

    RemoteMapStore xioReader();

    RemoteMapStore fieldMessage();

    RemoteMapStore tecnoalarmDevice();
}
