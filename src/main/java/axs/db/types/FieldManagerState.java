/*
 * Holds a field manager's state as an ObjectState whose status defaults to a new
 * FieldManagerStatus when none is given; the no-argument form uses id 0 and the current time.
 */
package axs.db.types;

import axs.object.status.FieldManagerStatus;
import axs.object.status.Status;

public class FieldManagerState extends ObjectState {
    
    static final long serialVersionUID = -2336348552482871479L;

    public FieldManagerState() {
        this(0, System.currentTimeMillis());
    }
    
    public FieldManagerState(int id, long time) {
        this(id, time, null);
    }
    
    public FieldManagerState(int id, long time, Status status) {
        super(id, time, status == null ? new FieldManagerStatus():status);
    }

    public FieldManagerStatus getFMStatus() {
        // The cast throws ClassCastException if the constructor was given a Status of another
        // class.
        return (FieldManagerStatus)this.getObjectStatus();
    }
}
