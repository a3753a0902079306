/*
 * Holds a gate's state as an ObjectState whose status defaults to a new GateStatus when none is
 * given; the no-argument form uses id 0 and the current time.
 */
package axs.db.types;

import axs.object.status.GateStatus;
import axs.object.status.Status;

public class GateState extends ObjectState {

    static final long serialVersionUID = 6742604173688078993L;

    public GateState() {
        this(0, System.currentTimeMillis());
    }

    public GateState(int id, long time) {
        this(id, time, null);
    }

    public GateState(int id, long time, Status status) {
        super(id, time, (status == null) ? new GateStatus() : status);
    }

    public GateStatus getGateStatus() {
        // The cast throws ClassCastException if a Status of another class was passed in.
        return (GateStatus) getObjectStatus();
    }
}
