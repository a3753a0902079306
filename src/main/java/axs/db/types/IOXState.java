/*
 * Holds an IOX object's state as an ObjectState whose status defaults to a new IOXStatus. Every
 * constructor chains to the four-argument one, and the short-code form first resolves the code
 * through StatusUtils.getStatus.
 */
package axs.db.types;

import axs.object.status.IOXStatus;
import axs.object.status.Status;
import axs.object.status.StatusUtils;

public class IOXState extends ObjectState {

    static final long serialVersionUID = -4470583643427348962L;

    public IOXState() {
        this((Status)null);
    }

    public IOXState(Status os) {
        this(0, System.currentTimeMillis(), os);
    }

    public IOXState(int id, long time, short code) {
        this(id, time, StatusUtils.getStatus(code));
    }

    public IOXState(int id, long time, Status os) {
        super(id, time, (os==null)? new IOXStatus() : os);
    }

    public IOXStatus getIOXStatus() {
        // The cast throws ClassCastException if the status given or resolved from a code is of
        // another class.
        return (IOXStatus)getObjectStatus();
    }
}
