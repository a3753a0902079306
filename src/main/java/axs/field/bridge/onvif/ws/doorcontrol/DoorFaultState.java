package axs.field.bridge.onvif.ws.doorcontrol;

/**
 * Fault states of a door; the JSON mappers write and read them by name.
 */
public enum DoorFaultState {
    /**
     * Mapped by name, so renaming a constant changes its JSON form.
     */
    UNKNOWN, NOT_IN_FAULT, FAULT_DETECTED
}
