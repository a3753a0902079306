package axs.db.types;

import axs.object.status.OutputStatus;
import axs.object.status.Status;

public class OutputState extends ObjectState {

    static final long serialVersionUID = -8693506446708208836L;

    /**
     * Method OutputState.
     */
    public OutputState() {
        this(0, System.currentTimeMillis());
    }

    /**
     * Method OutputState.
     * @param panelId int
     * @param timeStamp long
     */
    public OutputState(final int panelId, final long timeStamp) {
        this(panelId, timeStamp, null);
    }

    /**
     * Method OutputState.
     * @param panelId int
     * @param timeStamp long
     * @param outputStatus Status
     */
    public OutputState(final int panelId, final long timeStamp, final Status outputStatus) {
        super(panelId, timeStamp, (outputStatus == null) ? new OutputStatus() : outputStatus);
    }

    public OutputStatus getOutputStatus() {
        return (OutputStatus) getObjectStatus();
    }

}
