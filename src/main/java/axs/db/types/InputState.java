package axs.db.types;

import axs.object.status.InputStatus;
import axs.object.status.Status;

/**
 * Holds an InputStatus; the base class is given one whenever no status is passed.
 */
public class InputState extends ObjectState {

    static final long serialVersionUID = -405471843558286923L;

    /**
     * Method InputState.
     */
    public InputState() {
        this(0, System.currentTimeMillis());
    }

    /**
     * Method InputState.
     * @param panelId int
     * @param timeStamp long
     */
    public InputState(int panelId, long timeStamp) {
        this(panelId, timeStamp, null);
    }

    /**
     * Method InputState.
     * @param panelId int
     * @param timeStamp long
     * @param inputStatus Status
     */
    public InputState(int panelId, long timeStamp, Status inputStatus) {
        // A null status becomes a fresh InputStatus so getInputStatus never sees null from this
        // constructor.
        super(panelId, timeStamp, (inputStatus == null) ? new InputStatus() : inputStatus);
    }

    public InputStatus getInputStatus() {
        // Throws ClassCastException if a status of another type was set through setObjectStatus or
        // passed in.
        return (InputStatus) getObjectStatus();
    }

}
