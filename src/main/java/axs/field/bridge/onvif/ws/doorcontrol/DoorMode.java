package axs.field.bridge.onvif.ws.doorcontrol;

/**
 * Modes of a door; the JSON mappers write and read them by name, value() gives the wire string.
 */
public enum DoorMode {
    UNKNOWN("Unknown"),
    LOCKED("Locked"),
    UNLOCKED("Unlocked"),
    ACCESSED("Accessed"),
    BLOCKED("Blocked"),
    LOCKED_DOWN("LockedDown"),
    LOCKED_OPEN("LockedOpen"),
    DOUBLE_LOCKED("DoubleLocked");

    /**
     * The mappers use name(), so renaming a constant changes the JSON, while value() stays as
     * given.
     */
    private final String value;

    private DoorMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }
}
