/*
 * Holds a field controller's state as an ObjectState whose status defaults to a new
 * FieldControllerStatus when none is given; the no-argument form uses id 0 and the current time.
 */
package axs.db.types;

import axs.object.status.FieldControllerStatus;
import axs.object.status.Status;

public class FieldControllerState extends ObjectState {

    static final long serialVersionUID = -1904739518604503212L;

    public FieldControllerState() {
        this(0, System.currentTimeMillis());
    }
    
    public FieldControllerState(int id, long time) {
        this(id, time, null);
    }
    
    public FieldControllerState(int id, long time, Status status) {
        super(id, time, (status==null)? new FieldControllerStatus():status);
    }


    public FieldControllerStatus getControllerStatus() {
        // The cast throws ClassCastException if the constructor was given a Status of another
        // class.
        return (FieldControllerStatus)getObjectStatus();
    }
}
