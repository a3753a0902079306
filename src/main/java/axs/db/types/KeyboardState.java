package axs.db.types;

import axs.object.status.KeyboardStatus;
import axs.object.status.Status;

/**
 * Holds a KeyboardStatus; the constructors substitute a new one for a null status.
 */
public class KeyboardState extends ObjectState {

    static final long serialVersionUID = -1732833501876910045L;

    /**
     * Method KeyboardState.
     */
    public KeyboardState() {
        // Defaults to panel 0 stamped with the current time.
        this(0, System.currentTimeMillis());
    }

    /**
     * Method KeyboardState.
     * @param panelId int
     * @param timeStamp long
     */
    public KeyboardState(int panelId, long timeStamp) {
        this(panelId, timeStamp, null);
    }

    /**
     * Method KeyboardState.
     * @param panelId int
     * @param timeStamp long
     * @param keyboardStatus Status
     */
    public KeyboardState(int panelId, long timeStamp, Status keyboardStatus) {
        // A null status becomes a fresh KeyboardStatus, so the getter's cast holds for states
        // built here.
        super(panelId, timeStamp, (keyboardStatus == null) ? new KeyboardStatus() : keyboardStatus);
    }

    public KeyboardStatus getKeyboardStatus() {
        return (KeyboardStatus) getObjectStatus();
    }

}
