/*
 * Integer codes naming sequence commands, numbered 0 to 12 with no gaps or duplicates.
 */
package axs.gate.sequence;

public interface SequenceCommands {

    public static final int COMMAND_idle = 0;
    public static final int COMMAND_end_of_transit = 1;
    public static final int COMMAND_forced = 2;
    public static final int COMMAND_terminals_to_idle = 3;
    public static final int COMMAND_forced_during_transit_begin = 4;
    public static final int COMMAND_forced_during_transit_end = 5;
    public static final int COMMAND_busy = 6;
    public static final int COMMAND_timeout_expired_flag_on = 7;
    public static final int COMMAND_timeout_expired_flag_off = 8;
    public static final int COMMAND_door_passed = 9;
    public static final int COMMAND_door_not_passed = 10;
    public static final int COMMAND_transit_anomaly_on = 11;
    public static final int COMMAND_transit_anomaly_off = 12;
}
