package axs.field.bridge.onvif.ws.doorcontrol;

/**
 * Alarm states of a door; the JSON mappers write and read them by name, value() gives the wire
 * string.
 */
public enum DoorAlarmState {
    NORMAL("Normal"),
    DOOR_FORCED_OPEN("DoorForcedOpen"),
    DOOR_OPEN_TOO_LONG("DoorOpenTooLong");

    /**
     * The wire string differs from name(): DOOR_FORCED_OPEN gives "DoorForcedOpen".
     */
    private final String value;

    private DoorAlarmState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }
}
