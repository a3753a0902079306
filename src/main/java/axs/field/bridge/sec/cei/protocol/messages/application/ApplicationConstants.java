/*
 * Wire codes for the application layer, grouped by prefix: process ids, message types for each
 * process, transition states, event types, element classes, command results, command codes, and
 * the LA_, ST_ and AA_ code sets. Each name array lists its codes in value order from zero. A code
 * that is non-negative and below the array's length therefore indexes its own name directly. As
 * interface fields, they are visible unqualified to any implementing class.
 */
package axs.field.bridge.sec.cei.protocol.messages.application;

public interface ApplicationConstants {

    /**
     * Process ids. BaseApplicationIncomingPacket reads one from the low nibble of the second
     * header byte, and the outgoing header masks it with 0x0F, so ids must stay within 0x00 to
     * 0x0F.
     */
    static final byte PROCESS_NONE = 0x00;
    static final byte PROCESS_SUPERVISOR = 0x01;
    static final byte PROCESS_STATUS_ALIGNER = 0x02;
    static final byte PROCESS_PARAMETERS_MANAGER = 0x03;
    static final byte PROCESS_CONFIGURATOR = 0x04;

    /**
     * Message types for the supervisor process. Type codes restart at 0x01 in every process, so a
     * type value is only meaningful together with its process.
     */
    static final byte SV_ALARM_STATUS_DIGITAL = 0x01;
    static final byte SV_ALARM_STATUS_ANALOGIC = 0x02;
    static final byte SV_REMOTE_COMMAND_DIGITAL = 0x03;
    static final byte SV_REMOTE_RESPONSE = 0x04;
    static final byte SV_LOCAL_COMMAND = 0x05;
    static final byte SV_REMOTE_COMMAND_ANALOGIC = 0x06;

    /**
     * SA_REQUEST has the same value, 0x01, as SV_ALARM_STATUS_DIGITAL.
     * CommandPacket.isStatusRequest checks only the type and the code CMD_ARM.
     */
    static final byte SA_REQUEST = 0x01;
    static final byte SA_DIGITAL = 0x02;
    static final byte SA_ANALOGIC = 0x03;

    /**
     * PM_ types run from 0x01 to 0x05, then jump to 0x0E and 0x0F with nothing in between.
     */
    static final byte PM_DATE_TIME = 0x01;
    static final byte PM_LEGAL_HOUR = 0x02;
    static final byte PM_FIXED_HOLIDAYS = 0x03;
    static final byte PM_VARIABLE_HOLIDAYS = 0x04;
    static final byte PM_BLOCK_HOLIDAYS = 0x05;

    static final byte PM_PARAMETER_CHANGED = 0x0E;
    static final byte PM_REQUEST_PARAMETERS = 0x0F;

    static final byte CF_CONFIGURATION_REQUEST = 0x01;
    static final byte CF_CONFIGURATION_SEND = 0x02;
    static final byte CF_CONFIGURATION_LOAD = 0x03;

    /**
     * Transition states, used directly as indexes into TRANSITION_NAMES.
     */
    static final byte TRANSITION_END = 0;
    static final byte TRANSITION_START = 1;
    static final byte TRANSITION_IN_PROGRESS = 2;

    /**
     * Display names by transition value: TRANSITION_END (0) prints as RETURN and TRANSITION_START
     * (1) prints as EMISSION, so the printed words differ from the constant names.
     */
    static final String[] TRANSITION_NAMES = {
            "RETURN",
            "EMISSION",
            "IN_PROGRESS"
    };

    /**
     * Event types run without gaps from 0x00 to 0x28, so each value is its own index into
     * ALARM_NAMES.
     */
    static final byte ET_INVALID = 0x00;
    static final byte ET_PRE_ALARM = 0x01;
    static final byte ET_ALARM = 0x02;
    static final byte ET_TAMPERING = 0x03;
    static final byte ET_GENERIC_FAILURE = 0x04;
    static final byte ET_POWER_FAILURE = 0x05;
    static final byte ET_TEMPERATURE_OUT_LIMIT = 0x06;
    static final byte ET_LINE_TAMPERING = 0x07;
    static final byte ET_LINE_FAILURE = 0x08;
    static final byte ET_SENSOR_STANDBY = 0x09;
    static final byte ET_DISABLED = 0x0A;
    static final byte ET_AUTO_EXCLUDED = 0x0B;
    static final byte ET_DISCONNECTED = 0x0C;
    static final byte ET_MANUAL_TEST = 0x0D;
    static final byte ET_PREMATURE_INSERTION = 0x0E;
    static final byte ET_OVERTIME = 0x0F;
    static final byte ET_AUTOMATIC_TEST_FAILURE = 0x10;
    static final byte ET_LOW_BATTERY = 0x11;
    static final byte ET_NO_POWER_LINE = 0x12;
    static final byte ET_BATTERY_DISCONNECTED = 0x13;
    static final byte ET_FUSE_FAILURE = 0x14;
    static final byte ET_TAPE_DEPLETED = 0x15;
    static final byte ET_CONFIGURATION_CHANGE = 0x16;
    static final byte ET_OUTPUT_ACTIVATED = 0x17;
    static final byte ET_INTERFACE_FAILURE = 0x18;
    static final byte ET_MESSAGE_MASKING_FAILURE = 0x19;
    static final byte ET_UNDER_DURESS = 0x1A;
    static final byte ET_PRE_ALARM_COMMUNICATION = 0x1B;
    static final byte ET_CLOCK_OUT_OF_ORDER = 0x1C;
    static final byte ET_CLOCK_NOT_SYNCHRONIZED = 0x1D;
    static final byte ET_EVENT_MEMORY_FULL = 0x1E;
    static final byte ET_PROGRAM_FAILURE = 0x1F;
    static final byte ET_AUTOMATIC_TEST_OK = 0x20;
    static final byte ET_FORCED_INSERTION = 0x21;
    static final byte ET_SENSOR_STATUS = 0x22;
    static final byte ET_TOO_MANY_ACCESS_RETRIES = 0x23;
    static final byte ET_MAINTENANCE = 0x24;
    static final byte ET_PROGRAM_RESTART = 0x25;
    static final byte ET_OPERATOR_LOGIN = 0x26;
    static final byte ET_LOCAL_PARAMETERS_CHANGE = 0x27;
    static final byte ET_CONFIGURATION = 0x28;

    /**
     * Forty-one names, one per event type in value order; for example, ET_LOW_BATTERY (0x11) is at
     * index 17. A new event type needs its name appended at the matching position, or the lookups
     * for later codes shift.
     */
    static final String[] ALARM_NAMES = {
            "ET_INVALID",
            "ET_PRE_ALARM",
            "ET_ALARM",
            "ET_TAMPERING",
            "ET_GENERIC_FAILURE",
            "ET_POWER_FAILURE",
            "ET_TEMPERATURE_OUT_LIMIT",
            "ET_LINE_TAMPERING",
            "ET_LINE_FAILURE",
            "ET_SENSOR_STANDBY",
            "ET_DISABLED",
            "ET_AUTO_EXCLUDED",
            "ET_DISCONNECTED",
            "ET_MANUAL_TEST",
            "ET_PREMATURE_INSERTION",
            "ET_OVERTIME",
            "ET_AUTOMATIC_TEST_FAILURE",
            "ET_LOW_BATTERY",
            "ET_NO_POWER_LINE",
            "ET_BATTERY_DISCONNECTED",
            "ET_FUSE_FAILURE",
            "ET_TAPE_DEPLETED",
            "ET_CONFIGURATION_CHANGE",
            "ET_OUTPUT_ACTIVATED",
            "ET_INTERFACE_FAILURE",
            "ET_MESSAGE_MASKING_FAILURE",
            "ET_UNDER_DURESS",
            "ET_PRE_ALARM_COMMUNICATION",
            "ET_CLOCK_OUT_OF_ORDER",
            "ET_CLOCK_NOT_SYNCHRONIZED",
            "ET_EVENT_MEMORY_FULL",
            "ET_PROGRAM_FAILURE",
            "ET_AUTOMATIC_TEST_OK",
            "ET_FORCED_INSERTION",
            "ET_SENSOR_STATUS",
            "ET_TOO_MANY_ACCESS_RETRIES",
            "ET_MAINTENANCE",
            "ET_PROGRAM_RESTART",
            "ET_OPERATOR_LOGIN",
            "ET_LOCAL_PARAMETERS_CHANGE",
            "ET_CONFIGURATION"
    };

    /**
     * Element classes run from 0x00 to 0x0F. The range must fit in a nibble, because CommandPacket
     * reads the class from the high nibble of a byte it shares with the element number's high
     * bits.
     */
    static final byte CLASS_UNKNOWN = 0x00;
    static final byte CLASS_MAIN_UNIT = 0x01;
    static final byte CLASS_SATELLITE = 0x02;
    static final byte CLASS_OBJ_COMMAND = 0x03;
    static final byte CLASS_OBJ_DISPLAY = 0x04;
    static final byte CLASS_OBJ_TRANSMISSION = 0x05;
    static final byte CLASS_OBJ_RECORD = 0x06;
    static final byte CLASS_OBJ_OUTPUT = 0x07;
    static final byte CLASS_POWER_LINE = 0x08;
    static final byte CLASS_ZONE = 0x09;
    static final byte CLASS_SENSOR = 0x0A;
    static final byte CLASS_AGGREGATION = 0x0B;
    static final byte CLASS_OUTPUT = 0x0C;
    static final byte CLASS_SENSOR_GROUP = 0x0D;
    static final byte CLASS_SIGNAL_HANDLER = 0x0E;
    static final byte CLASS_OPERATOR = 0x0F;

    /**
     * Sixteen names by class value. Index 0 prints as CLASS_ANY, not as the CLASS_UNKNOWN constant
     * name.
     */
    static final String[] ELEMENT_CLASS_NAMES = {
            "CLASS_ANY",
            "CLASS_MAIN_UNIT",
            "CLASS_SATELLITE",
            "CLASS_OBJ_COMMAND",
            "CLASS_OBJ_DISPLAY",
            "CLASS_OBJ_TRANSMISSION",
            "CLASS_OBJ_RECORD",
            "CLASS_OBJ_OUTPUT",
            "CLASS_POWER_LINE",
            "CLASS_ZONE",
            "CLASS_SENSOR",
            "CLASS_AGGREGATION",
            "CLASS_OUTPUT",
            "CLASS_SENSOR_GROUP",
            "CLASS_SIGNAL_HANDLER",
            "CLASS_OPERATOR"
    };

    /**
     * Command result codes 0 to 7, each its own index into COMMAND_RESULTS.
     */
    static final byte CM_INVALID = 0;
    static final byte CM_DISABLED = 1;
    static final byte CM_OK = 2;
    static final byte CM_NOT_EXECUTABLE = 3;
    static final byte CM_WRONG_PARAMETERS = 4;
    static final byte CM_UNAVAILABLE = 5;
    static final byte CM_DROPPED = 6;
    static final byte CM_NO_CONFIRM = 7;

    static final String[] COMMAND_RESULTS = {
            "CM_INVALID",
            "CM_DISABLED",
            "CM_OK",
            "CM_NOT_EXECUTABLE",
            "CM_WRONG_PARAMETERS",
            "CM_UNAVAILABLE",
            "CM_DROPPED",
            "CM_NO_CONFIRM"
    };

    /**
     * Command codes run without gaps from 0x00 to 0x16. CommandPacket compares against CMD_ENABLE
     * and CMD_ARM.
     */
    static final byte CMD_INVALID = 0x00;
    static final byte CMD_ARM = 0x01;
    static final byte CMD_DISARM = 0x02;
    static final byte CMD_ENABLE = 0x03;
    static final byte CMD_DISABLE = 0x04;
    static final byte CMD_ACKNOLEDGE = 0x05;
    static final byte CMD_TEST_AUTO = 0x06;
    static final byte CMD_INSERT_AFTER = 0x07;
    static final byte CMD_INSERT_BEFORE = 0x08;
    static final byte CMD_AUTO_SETTING = 0x09;
    static final byte CMD_STRUCT_IMAGE = 0x0A;
    static final byte CMD_PATROL_START = 0x0B;
    static final byte CMD_PATROL_CALL = 0x0C;
    static final byte CMD_TEST_START = 0x0D;
    static final byte CMD_TEST_STOP = 0x0E;
    static final byte CMD_RESTART = 0x0F;
    static final byte CMD_CONFIGURATION_START = 0x10;
    static final byte CMD_CONFIGURATION_STOP = 0x11;
    static final byte CMD_MAINTENANCE_START = 0x12;
    static final byte CMD_MAINTENANCE_STOP = 0x13;
    static final byte CMD_EVENT_ACK = 0x14;
    static final byte CMD_EVENT_RESET = 0x15;
    static final byte CMD_ANALOGIC_REQUEST = 0x16;

    /**
     * Names in code order, twenty-three entries for codes 0x00 to 0x16, so CMD_ANALOGIC_REQUEST
     * (22) is the last.
     */
    static final String[] COMMAND_NAMES = {
            "CMD_INVALID",
            "CMD_ARM",
            "CMD_DISARM",
            "CMD_ENABLE",
            "CMD_DISABLE",
            "CMD_ACKNOLEDGE",
            "CMD_TEST_AUTO",
            "CMD_INSERT_AFTER",
            "CMD_INSERT_BEFORE",
            "CMD_AUTO_SETTING",
            "CMD_STRUCT_IMAGE",
            "CMD_PATROL_START",
            "CMD_PATROL_CALL",
            "CMD_TEST_START",
            "CMD_TEST_STOP",
            "CMD_RESTART",
            "CMD_CONFIGURATION_START",
            "CMD_CONFIGURATION_STOP",
            "CMD_MAINTENANCE_START",
            "CMD_MAINTENANCE_STOP",
            "CMD_EVENT_ACK",
            "CMD_EVENT_RESET",
            "CMD_ANALOGIC_REQUEST"
    };

    /**
     * Equals the number of command names, 23, so a code c has a name when 0 <= c < CMD_LENGTH. A
     * code added without a name falls outside this bound.
     */
    static final int CMD_LENGTH = COMMAND_NAMES.length;

    /**
     * LA_ codes come in two runs, 0x01 to 0x07 and 0x40 to 0x45, and have no name array, so they
     * cannot index one.
     */
    static final byte LA_CAVEAU = 0x01;
    static final byte LA_ANTICAVEAU = 0x02;
    static final byte LA_BOXES_AREA = 0x03;
    static final byte LA_OFFICE = 0x04;
    static final byte LA_SELF_SERVICE = 0x05;
    static final byte LA_STRONGBOX = 0x06;
    static final byte LA_PLANT_AUXILIARY = 0x07;
    static final byte LA_CENTRAL_UNIT = 0x40;
    static final byte LA_POWER_UNIT = 0x41;
    static final byte LA_BATTERY_UNIT = 0x42;
    static final byte LA_COMMUNICATION_UNIT = 0x43;
    static final byte LA_LOCAL_OUTPUT = 0x44;
    static final byte LA_REMOTE_OUTPUT = 0x45;

    /**
     * ST_ codes run from 0x01 to 0x09, and zero is unassigned.
     */
    static final byte ST_VOLUMETRIC = 0x01;
    static final byte ST_SURFACE = 0x02;
    static final byte ST_TAMPER = 0x03;
    static final byte ST_INTERNAL_BARRIER = 0x04;
    static final byte ST_EXTERNAL_BARRIER = 0x05;
    static final byte ST_BUTTON = 0x06;
    static final byte ST_FIRE = 0x07;
    static final byte ST_FLOOD = 0x08;
    static final byte ST_GAS = 0x09;

    /**
     * AA_ codes run from 0x01 to 0x07; like the ST_ and LA_ sets, they have no name array here.
     */
    static final byte AA_INTRUSION = 0x01;
    static final byte AA_EFFRACTION = 0x02;
    static final byte AA_AGGRESSION = 0x03;
    static final byte AA_TECHNOLOGIC = 0x04;
    static final byte AA_FIRE = 0x05;
    static final byte AA_GAS = 0x06;
    static final byte AA_PATROL = 0x07;
}
