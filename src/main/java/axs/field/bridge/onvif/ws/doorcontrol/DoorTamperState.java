package axs.field.bridge.onvif.ws.doorcontrol;

/**
 * Tamper states of a door; the JSON mappers write and read them by name.
 */
public enum DoorTamperState {
    /**
     * Mapped by name, so renaming a constant changes its JSON form.
     */
    UNKNOWN, NOT_IN_TAMPER, TAMPER_DETECTED
}
