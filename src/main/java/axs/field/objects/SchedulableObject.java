/*
 * Declares the contract for a field device object that a scheduler drives over a communication
 * channel, plus the byte codes that classify such objects. The codes come as one group of class
 * codes followed by per-class groups of type codes whose values overlap. So a type code only
 * identifies a device when it is read together with its class code. The methods let a caller check
 * for pending commands and ask for the next one, enrol or withdraw the object from scheduling, and
 * reset its failure and protocol counters.
 */
package axs.field.objects;

import axs.interfaces.Identifiable;
import axs.util.ByteStore;

/**
 * Interface for all objects that need to communicate to the field based on a
 * rigorous schedule and protocol.
 */
public interface SchedulableObject extends Identifiable {

    /**
     * Class codes run from 1 to 7. The type groups below reuse small values: for example, 1 is
     * both MAG_LED_BUZ_DISP_TYPE and X1_TYPE, so a type value alone is ambiguous without its
     * class.
     */
    static final byte BADGE_READER_CLASS = 1;
    static final byte KEYBOARD_CLASS = 2;
    static final byte IO_MODULE_CLASS = 3;
    static final byte CONVERTER_CLASS = 4;
    static final byte CONTROLLER_CLASS = 5;
    static final byte IOREADER_CLASS = 6;
    static final byte CAMERA_CLASS = 7;

    static final byte MAG_LED_BUZ_DISP_TYPE = 1;
    static final byte MAG_LED_BUZ_TYPE      = 2;
    static final byte MIF_LED_BUZ_DISP_TYPE = 3;
    static final byte MIF_LED_BUZ_TYPE      = 4;
    static final byte WIE_LED_BUZ_DISP_TYPE = 5;
    static final byte WIE_LED_BUZ_TYPE      = 6;
    static final byte HID_LED_BUZ_DISP_TYPE = 7;
    static final byte HID_LED_BUZ_TYPE      = 8;
    static final byte UNQ_LED_BUZ_DISP_TYPE = 9;
    static final byte UNQ_LED_BUZ_TYPE     = 10;
    static final byte LEG_LED_BUZ_DISP_TYPE = 11;
    static final byte LEG_LED_BUZ_TYPE      = 12;
    static final byte OP_TYPE               = 13;
    static final byte BIO_TYPE              = 14;
    
    
    /**
     * This group resumes at 20 after 14, and from 21 to 29 it uses only odd values.
     */
    static final byte KREADER_TYPE          = 20;
    static final byte   FA01_TYPE             = 21;
    static final byte   FB01_TYPE             = 23;
    static final byte   FC01_TYPE             = 25;
    static final byte   FD01_TYPE             = 27;
    static final byte   FE01_TYPE             = 29;
    static final byte  BIOX_TYPE              = 30;
    static final byte  REX_TYPE               = 31;
    static final byte  FDRAL_TYPE             = 32;

    
    /**
     * A second type group that starts again at 1, so its values collide with the group above.
     */
    static final byte X1_TYPE         = 1;
    static final byte NEOMAX_TYPE     = 2;
    static final byte FDGATE_TYPE     = 3;
    static final byte FDDOOR_TYPE     = 4;
    static final byte ISO_TYPE        = 5;
    static final byte FD_RFID_4K_TYPE = 6;
    static final byte NEOMAX2_TYPE    = 7;
    static final byte  OSDP_TYPE        = 8;
    static final byte FD_RFID_5K_TYPE = 9;
    static final byte ZTAS_TYPE       = 10;
    static final byte FDRIO_TYPE      = 11;
    static final byte SIKU_TYPE       = 12;
    static final byte X2_BIO_TYPE     = 13;
    static final byte DO_NOT_USE_THIS_VALUE = 16;
    static final byte FALCON_TYPE     = 17;
    static final byte SELEA_TYPE      = 18;

    
    static final byte NUMERIC_KEYBOARD_TYPE = 0x01;

    
    static final byte STD_IO_MODULE_TYPE  = 1;
    static final byte ADV_IO_MODULE_TYPE  = 2;
    static final byte  SEC_IO_MODULE_TYPE   = 3;
    static final byte  AM3_IO_MODULE_TYPE = 4;
    
    
    static final byte SWIM_CONVERTER_TYPE = 0x01;
    static final byte LON_BASE_COMBO_TYPE = 0x02;
    static final byte LON_TWOCOMBINE_TYPE = 0x03;
    static final byte AM3_CONVERTER_TYPE = 0x04;
    /**
     * MESH_GW_RP_ND_TYPE and MESH_GW_READER_TYPE share 0x05, so a comparison against either
     * constant matches the same stored value.
     */
    static final byte MESH_GW_RP_ND_TYPE = (byte) 0x05;
    static final byte MESH_GW_READER_TYPE = (byte) 0x05;

    static final byte BATTERY_CONTROLLER_TYPE = 1;
    static final byte BC02_BATTERY_CONTROLLER_TYPE = 2;

    static final byte BASIC_CAMERA_TYPE = 1;
    
    void syncDateTime();
    boolean isSyncDateTimeSupported();

    boolean sendBroadcast(ByteStore buf);

    String getName();

    /**
     * Declared next to executeNextCommand so a caller can test for pending work before asking for
     * the next command.
     */
    int commandsToExecute();
    
    void executeNextCommand();

    @Override
    String toString();

    boolean isDisabled();
    boolean isRemoved();

    byte getAddress();

	/**
	 * The two counter resets are separate calls, so a caller can clear communication failures
	 * without clearing protocol errors, or the reverse.
	 */
	void resetCommFailureCounter();
	void resetProtocolErrors();

	/**
	 * addToScheduler and removeFromScheduler are a pair; getSchedulerId and getChannelId report
	 * which scheduler and channel the object is tied to.
	 */
	void addToScheduler();
	
	void removeFromScheduler();

	int getSchedulerId();

	int getChannelId();

	void initProtocol();

	boolean isSchedulerEnabled();
}
