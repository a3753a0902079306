package axs.field.protocol;

import axs.db.types.CounterConfigurator;
import axs.db.types.DecodingReaderConfiguration;
import axs.field.objects.DownloadParameters;
import axs.field.objects.physical.LonData;
import axs.object.beans.IOXConfiguration;
import axs.object.beans.WIMConfiguration;
import axs.util.ByteStore;
import axs.util.message.MessageReceiver;

import java.io.IOException;

/**
 * Contract of a serial field-link protocol: message builders return FieldMessage objects for the
 * caller to queue, while send and receive do the I/O.
 */
public interface Protocol {
    int getProtocolErrors();

    void resetProtocolErrors();

    int getAddress();

    void resetTrap();

    void send(byte[] message) throws IOException;

    Packet receive() throws IOException;

    /**
     * Returns a copy or a marked form of the message addressed to every unit; isBroadcast tests
     * the same marking.
     */
    ByteStore setBroadcast(ByteStore message);

    boolean isBroadcast(ByteStore message);

    byte getLastReply();

    FieldMessage getGenericNoResponseMessage(ByteStore message);

    FieldMessage pollingMessage(MessageReceiver receiver);

    FieldMessage rebootReceivedMessage();

    FieldMessage requestStatusMessage(MessageReceiver receiver);

    FieldMessage dateTimeMessage(long time);

    FieldMessage startFwdMessage(DownloadParameters parameters, MessageReceiver receiver);

    FieldMessage packetFwdMessage(DownloadParameters parameters, MessageReceiver receiver);

    FieldMessage checksumFwdMessage(DownloadParameters parameters, MessageReceiver receiver);

    FieldMessage abortFwdMessage(MessageReceiver receiver);

    FieldMessage rebootMessage();

    FieldMessage suspendMessage(boolean suspend);

    FieldMessage fwReleaseMessage(MessageReceiver receiver);

    FieldMessage checksumMessage(MessageReceiver receiver, int start, int length);

    FieldMessage winkMessage();

    FieldMessage setOutputMessage(byte out, byte mode, byte pwm);

    FieldMessage getAnalogValuesMessage(MessageReceiver receiver);

    FieldMessage getSupplyValuesMessage(MessageReceiver receiver);

    FieldMessage getWIMCfgMessage(WIMConfiguration cfg);

    FieldMessage getIOXCfgMessage(IOXConfiguration cfg);

    FieldMessage getModuleStringMessage(String value);

    FieldMessage swipeConfirmMessage();

    FieldMessage ioConfirmMessage();

    FieldMessage getBackLightMessage(byte mode, byte brightness, byte level, boolean enabled, boolean fixed, boolean currentOn);

    FieldMessage getBadgeCfgMessage(short val);

    FieldMessage getGenericCfgMessage(byte cfg, boolean on);

    FieldMessage getKeyboardLedMessage(byte led, boolean write);

    /**
     * Tests for a reboot notice at the given offset of a raw frame; the offset lets callers check
     * past any header they have already read.
     */
    boolean isReboot(ByteStore raw, int offset);

    FieldMessage getSnvtSendMessage(byte id, LonData[] commands);

    FieldMessage getBiometricCfgMessage(byte type, byte matchLevel, byte persistance, byte attempts, byte timeout, byte finger, byte training, byte automatic,
            byte width, byte[] compress);

    FieldMessage getBiometricInfoMessage();

    FieldMessage getBiometricClearMemoryMessage(boolean slAllocated);

    FieldMessage getBiometricDelete(byte userId, int templateCount, String key, byte length);

    FieldMessage getBiometricDownload(byte userId, byte userTemplateIndex, boolean slAllocated, boolean overwrite, byte[] senders, int id, int size, String key, byte length,
            byte type);

    FieldMessage getDecodeCfgMessage(int number, DecodingReaderConfiguration cfg);

    FieldMessage getGenericAckResponseMessage(ByteStore message);

    FieldMessage getCounterCfgMessage(CounterConfigurator counters);

    FieldMessage getCounterEraseMessage(boolean[] counters);

    FieldMessage alarmConfirmMessage(short indexOfAlarm);

    FieldMessage transactionConfirmMessage(short indexOfTrans);

    FieldMessage authorizationLockMessage(long code, long serialNumber);

    FieldMessage setSerialConfiguration(int speed, byte loPs, byte longFbLength, byte size, byte fd);

    FieldMessage setAddress(byte node, byte domain);

    FieldMessage getHashPinCodeRequest(byte pinId);

    FieldMessage setPinCodeValue(byte pinId, String str);

    /**
     * Command codes. MS_ names are sent by the master and SL_ names by a slave. CODES maps each
     * code to its name by index, so a new code must also be named at the same position there.
     */
    byte SL_ANY_RESPONSE = 0;
    byte MS_START_FWD = 1;                  /* Iniziate firmware change */
    byte MS_PACKET_FWD = 2;                 /* Send bytes */
    byte MS_CHECKSUM_FWD = 3;               /* Ask checksum */
    byte SL_ERROR_FWD = 4;                  /* Ret err when writing memory */
    byte SL_CHECKSUM_FWD = 5;               /* Return FW check byte */
    byte MS_DATE_TIME_SYNC = 6;             /* send date and time */
    byte MS_FORCE_REBOOT = 7;               /* reboot reader with given code */
    byte MS_REQUEST_STATUS = 8;             /* ask status of the reader */
    byte SL_REPLY_STATUS = 9;               /* Reader answers the status */
    byte MS_FW_RELEASE = 10;                /* Master asks the release of the FW */
    byte SL_FW_RESPONSE = 11;
    byte MS_WINK = 12;                      /* Ask reader to wink  */
    byte SL_WINK = 13;                      /* Reader reply to wink  */
    byte MS_CALC_CHECKSUM = 14;             /* Ask reader to calc cks */
    byte SL_CALC_CHECKSUM = 15;             /* Reader reply calc cks*/
    byte MS_SUSPEND = 16;                   /* Ask reader to to suspend the OS */
    byte MS_ABORT_FWD = 17;                 /* Ask reader to abort FW download */
    byte MS_MODULE_STRING = 18;             /* Send string relative to the Reader's LCD module*/
    byte MS_SWIPE_CONFIRM = 19;             /* After receive a swipe, ALL the functions MUST send back a ACK using this message */
    /**
     * Shares the value of MS_SWIPE_CONFIRM, so a receiver cannot tell the two apart by code alone;
     * CODES lists this value once, as MS_SWIPE_IO_CONFIRM.
     */
    byte MS_IO_CONFIRM = MS_SWIPE_CONFIRM;  /* After receive a IO update, ALL the functions MUST send back a ACK using this message */

    // 20: free
    // 21: free
    byte MS_DIS_LED_BUZ = 22;               /* Disable LED buzzer CFG. */
    byte MS_LED_BUZ = 23;                   /* Enable LED buzzer CFG. */
    byte MS_FILE = 24;                      /* Transfer file. */
    byte SL_READ_FILE = 25;
    byte MS_LAYOUT_DISPLAY = 26;            /* Creates a new LCD layout. */
    byte MS_BACKLIGHT_CFG = 27;             /* Backlight configuration. */
    byte MS_BADGE_CFG = 28;                 /* Badge configuration. */
    byte SL_READ_BADGE = 29;                /* Badge reading. */
    byte SL_READ_KEY = 30;
    byte MS_KEY_LED = 31;
    byte MS_SEND_SNVT = 32;                 /* Send SNVT message. */

    // 33-34: free
    byte SL_IOX_DIGITAL_IO = 35;            /* IOX I/O state change. */
    byte MS_IOX_CFG = 36;                   /* IOX configuration. */
    byte MS_SET_OUTPUT = 37;                /* Set digital output. */
    byte MS_GET_ANALOG = 38;                /* Get the value at one anaoog input. */
    byte SL_GET_ANALOG = 39;                /* Analog input values. */
    byte MS_GET_SUPPLY = 40;                /* Get a value related to the supply voltage or current. */
    byte SL_GET_SUPPLY = 41;                /* Supply voltage or current value. */
    byte SL_GET_POWER = 42;

    // 43-49: free

    byte MS_WIM_CFG = 50;                   /* WIM configuration */
    byte SL_WIM_RAW_DATA = 51;              /* WIM raw serial data */
    byte FD_WA_RAW_DATA = 52;               /* FD to WA raw data */
    byte FD_WA_SERIAL_STATUS = 53;          /* FD to WA serial status */

    // 54: free

    /**
     * The biometric configuration
     */
    byte MS_BIO_INFO = 55;                  /* Biometric info request */
    byte SL_BIO_INFO = 56;                  /* Biometric info response*/
    byte MS_BIO_CFG = 57;                   /* Biometric configuration */
    byte SL_BIO_CFG = 58;                   /* Biometric ACK */

    // 59: free

    byte MS_BIO_DOWNLOAD = 60;              /* Biometric download template */
    byte SL_BIO_DOWNLOAD = 61;              /* Biometric ACK */
    byte MS_BIO_CLEAR = 62;                 /* Clear biometric templates */
    byte SL_BIO_CLEAR = 63;                 /* Biometric ACK */
    byte MS_BIO_DELETE = 64;                /* Biometric delete template */
    byte SL_BIO_DELETE = 65;                /* Biometric ACK */
    byte SL_BIO_CHECK_FAIL = 66;            /* Check user id/templete id failure */

    // 67-70: free

    byte MS_DECODE_CFG = 71;                /* External decode reader configuration */

    // 72-73: free

    byte SL_READ_EXT_BADGE = 74;            /* Badge has been read from an external reader (or BT) */
    byte MS_COUNTER_CFG = 75;               /* Counters configuration */

    // 76-77: free

    byte SL_COUNTER_INFO = 78;              /* Advertisement of current counter values */
    byte MS_COUNTER_ERASE = 79;             /* Reader request to erase a counter */

    byte MS_GENERIC_CFG = 80;               /* Generic configuration */
    byte SL_FW_RECEIVED = 81;               /* Send the info about present FW version */
    byte SL_LOCK_STATUS = 82;               /* Slave send the status of lock */
    byte SL_ALARM_TRANS = 83;               /* I.O. Module send an alarm or a transaction */
    byte MS_ALARM_SAVED = 84;               /* The host reply to the Shared Card Storage saving (acks saving ) */
    byte SL_LOCK_AUTH_REQ = 85;             /* The lock asks the host to know if authorize the user */
    byte MS_LOCK_AUTH_REP = 86;             /* The Host replies to SL_LOCK_AUTH_REQ */
    byte SL_BATCH_TRANS = 87;               /* I.O. Module send a Batch of transaction saved */
    byte MS_TRANS_SAVED = 88;               /* Host send Ack to informations contained in SL_BATCH_TRANS */

    // 89: free

    byte SL_SERIAL_COMM = 90;               /* Transceive data on serial port */

    // 91: free
    // 92: free
    // 93: free
    // 94: free
    // 95: free
    // 96: free
    // 97: free
    // 98: free
    // 99: free

    byte SL_GENERIC_DATA = 100;             /* Generic data */

    /**
     * Encrypted communications
     */
    byte MS_CRYPTED_MSG = 101;	       		/* Master message encrypted */
    byte SL_CRYPTED_MSG = 102; 		    	/* Slave message encrypted */

    // 103-105: free

    byte MS_PIN_HASH_REQ = 106;	            /* Request a pin hash */
    byte SL_PIN_HASH_REP = 107;	            /* Enslaved device returns a pin hash given a pin id */
    byte MS_SEND_PIN_VAL = 108;             /* Send pin hash to the pin id */

    // 109-128: free

    byte SL_READ_BADGE_HEX = -127;          /* Credential codes are formatted as hex strings, see SL_READ_BADGE */
    byte MS_SERIAL_CFG = -126;              /* Set the serial communication parameters */
    byte SL_SERIAL_CFG = -125;              /* Confim recived MS_SERIAL_CFG */
    byte MS_ADDRESS_CFG = -124;             /* Set a new unit slave address */
    byte SL_ADDRESS_CFG = -123;             /* SL ack the address change */

    // -122 to -97: free

    byte MS_BOOTING_OK = -96;
    byte SL_IS_BOOTING = -95;


    /**
     * Byte length of a firmware release string; WIM raw data frames have the same length.
     */
    byte RELEASE_CHARS = 11; /* 11 bytes */
    byte SL_WIM_RAW_DATA_LENGTH = RELEASE_CHARS;

    /**
     * Compile-time switch. While it is false, error counts are reported as plain counts rather
     * than percentages.
     */
    boolean RETURN_ERROR_PERCENTAGE = false;
    int COUNTER_VALUES = 7;

    byte DATA_DATE_TIME = 1;
    byte DATA_STRING = 2;
    byte DATA_NUM_PLATE = 3;
    byte DATA_FILE_NAME = 4;
    byte DATA_FILE_DATA = 5;

    byte DATABITS_5 = 5;
    byte DATABITS_6 = 6;
    byte DATABITS_7 = 7;
    byte DATABITS_8 = 8;

    byte PARITY_NONE = 0;
    byte PARITY_ODD = 1;
    byte PARITY_EVEN = 2;
    byte PARITY_MARK = 3;
    byte PARITY_SPACE = 4;

    byte STOPBITS_1 = 1;
    byte STOPBITS_2 = 2;
    byte STOPBITS_1_5 = 3;

    byte FLOWCONTROL_NONE = 0;
    byte FLOWCONTROL_RTSCTS_IN = 1;
    byte FLOWCONTROL_RTSCTS_OUT = 2;
    /**
     * Flow-control values are single bits and may be ORed together, for example RTSCTS_IN |
     * RTSCTS_OUT = 3.
     */
    byte FLOWCONTROL_XONXOFF_IN = 4;
    byte FLOWCONTROL_XONXOFF_OUT = 8;

    /**
     * Indexed by the unsigned code value, from 0 to 161, so there are 162 entries. Free slots keep
     * a FREE_n placeholder so that each later name stays at its own index.
     */
    String[] CODES = {
            "SL_ANY_RESPONSE",
            "MS_START_FWD",
            "MS_PACKET_FWD",
            "MS_CHECKSUM_FWD",
            "SL_ERROR_FWD",
            "SL_CHECKSUM_FWD",
            "MS_DATE_TIME_SYNC",
            "MS_FORCE_REBOOT",
            "MS_REQUEST_STATUS",
            "SL_REPLY_STATUS",
            "MS_FW_RELEASE",
            "SL_FW_RESPONSE",
            "MS_WINK",
            "SL_WINK",
            "MS_CALC_CHECKSUM",
            "SL_CALC_CHECKSUM",
            "MS_SUSPEND",
            "MS_ABORT_FWD",
            "MS_MODULE_STRING",
            "MS_SWIPE_IO_CONFIRM",
            "FREE_20",
            "FREE_21",
            "MS_DIS_LED_BUZ",
            "MS_LED_BUZ",
            "MS_FILE",
            "SL_READ_FILE",
            "MS_LAYOUT_DISPLAY",
            "MS_BACKLIGHT_CFG",
            "MS_BADGE_CFG",
            "SL_READ_BADGE",
            "SL_READ_KEY",
            "MS_KEY_LED",
            "MS_SEND_SNVT",
            "FREE_33",
            "FREE_34",
            "SL_IOX_DIGITAL_IO",
            "MS_IOX_CFG",
            "MS_SET_OUTPUT",
            "MS_GET_ANALOG",
            "SL_GET_ANALOG",
            "MS_GET_SUPPLY",
            "SL_GET_SUPPLY",
            "SL_GET_POWER",
            "FREE_43",
            "FREE_44",
            "FREE_45",
            "FREE_46",
            "FREE_47",
            "FREE_48",
            "FREE_49",
            "MS_WIM_CFG",
            "SL_WIM_RAW_DATA",
            "FD_WA_RAW_DATA",
            "FD_WA_SERIAL_STATUS",
            "FREE_54",
            "MS_BIO_INFO",
            "SL_BIO_INFO",
            "MS_BIO_CFG",
            "SL_BIO_CFG",
            "FREE_59",
            "MS_BIO_DOWNLOAD",
            "SL_BIO_DOWNLOAD",
            "MS_BIO_CLEAR",
            "SL_BIO_CLEAR",
            "MS_BIO_DELETE",
            "SL_BIO_DELETE",
            "SL_BIO_CHECK_FAIL",
            "FREE_67",
            "FREE_68",
            "FREE_69",
            "FREE_70",
            "MS_DECODE_CFG",
            "FREE_72",
            "FREE_73",
            "SL_READ_EXT_BADGE",
            "MS_COUNTER_CFG",
            "FREE_76",
            "FREE_77",
            "SL_COUNTER_INFO",
            "MS_COUNTER_ERASE",
            "MS_GENERIC_CFG",
            "SL_FW_RECEIVED",
            "SL_LOCK_STATUS",
            "SL_ALARM_TRANS",
            "MS_ALARM_SAVED",
            "SL_LOCK_AUTH_REQ",
            "MS_LOCK_AUTH_REP",
            "SL_BATCH_TRANS",
            "MS_TRANS_SAVED",
            "FREE_89",
            "SL_SERIAL_COMM",
            "FREE_91",
            "FREE_92",
            "FREE_93",
            "FREE_94",
            "FREE_95",
            "FREE_96",
            "FREE_97",
            "FREE_98",
            "FREE_99",
            "SL_GENERIC_DATA",
            "MS_CRYPTED_MSG",
            "SL_CRYPTED_MSG",
            "FREE_103",
            "FREE_104",
            "FREE_105",
            "MS_PIN_HASH_REQ",
            "SL_PIN_HASH_REP",
            "MS_SEND_PIN_VAL",
            "FREE_109",
            "FREE_110",
            "FREE_111",
            "FREE_112",
            "FREE_113",
            "FREE_114",
            "FREE_115",
            "FREE_116",
            "FREE_117",
            "FREE_118",
            "FREE_119",
            "FREE_120",
            "FREE_121",
            "FREE_122",
            "FREE_123",
            "FREE_124",
            "FREE_125",
            "FREE_126",
            "FREE_127",
            "FREE_128",
            "SL_READ_BADGE_HEX",
            "MS_SERIAL_CFG",
            "SL_SERIAL_CFG",
            "MS_ADDRESS_CFG",
            "SL_ADDRESS_CFG",
            "FREE_134",
            "FREE_135",
            "FREE_136",
            "FREE_137",
            "FREE_138",
            "FREE_139",
            "FREE_140",
            "FREE_141",
            "FREE_142",
            "FREE_143",
            "FREE_144",
            "FREE_145",
            "FREE_146",
            "FREE_147",
            "FREE_148",
            "FREE_149",
            "FREE_150",
            "FREE_151",
            "FREE_152",
            "FREE_153",
            "FREE_154",
            "FREE_155",
            "FREE_156",
            "FREE_157",
            "FREE_158",
            "FREE_159",
            "MS_BOOTING_OK",
            "SL_IS_BOOTING"
    };
}
