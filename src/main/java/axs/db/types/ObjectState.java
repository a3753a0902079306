package axs.db.types;

import axs.db.store.NonPersistentState;
import axs.object.status.Status;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Base for the per-object states: panel id and timestamp come from the parent, the object status
 * is held here.
 */
public class ObjectState extends NonPersistentState {

    /**
     * Field serialVersionUID. (value is 5322846552298705948)
     */
    static final long serialVersionUID = 5322846552298705948L;

    private Status objectStatus;

    /**
     * Method readExternal.
     * @param in ObjectInput
     * @throws IOException
     * @throws ClassNotFoundException
     */
    @Override
    public void readExternal(final ObjectInput in) throws IOException, ClassNotFoundException {
        // Parent fields must be read first, matching the order writeExternal writes them.
        super.readExternal(in);
        // Reads into the existing status, so its runtime type must already match what was written.
        objectStatus.readExternal(in);
    }

    /**
     * Method writeExternal.
     * @param out ObjectOutput
     * @throws IOException
     */
    @Override
    public void writeExternal(final ObjectOutput out) throws IOException {
        super.writeExternal(out);
        objectStatus.writeExternal(out);
    }

    /**
     * Method equals.
     * @param obj Object
     * @return boolean
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        final ObjectState other = (ObjectState) obj;
        // Only the status is compared, not panel id or timestamp from the parent.
        return objectStatus.equals(other.objectStatus);
    }

    /**
     * Method ObjectState.
     */
    public ObjectState() {
        this(0, System.currentTimeMillis());
    }

    /**
     * Method ObjectState.
     * @param panelId int
     * @param timeStamp long
     */
    public ObjectState(final int panelId, final long timeStamp) {
        this(panelId, timeStamp, null);
    }

    /**
     * Method ObjectState.
     * @param panelId int
     * @param timeStamp long
     * @param status Status
     */
    public ObjectState(final int panelId, final long timeStamp, final Status status) {
        super(panelId, timeStamp);
        // Never null after construction; only setObjectStatus can make it null.
        objectStatus = (status == null) ? new Status() : status;
    }

    @Override
    public String toString() {
        return super.toString() + "," + TextUtils.getName(objectStatus) + " = " + objectStatus;
    }

    public Status getObjectStatus() {
        return objectStatus;
    }

    public void setObjectStatus(final Status objectStatus) {
        this.objectStatus = objectStatus;
    }

}
