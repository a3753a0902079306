/*
 * A StatusChangeEvent that also carries a camera reaction and a transaction descriptor, and
 * exposes the reaction through GenericCameraEvent. Both extra fields are appended to the base
 * serialized form and copied by clone.
 */
package axs.client.event;

import axs.wsm.beans.CameraEventReaction;
import axs.wsm.descriptor.TransactionDescriptor;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class TransactionCameraEvent extends StatusChangeEvent implements GenericCameraEvent {

    static final long    serialVersionUID = -736125139122187411L;

    private CameraEventReaction eventReaction;
        private TransactionDescriptor    td;

    public TransactionCameraEvent() {
        super(SystemEventConstants.TRANSACTION_CAMERA_EVENT);
    }

    public TransactionCameraEvent(TransactionCameraEvent tce) {
        super(tce);
        td = tce.getTransactionDescriptor();
        // The reaction is cloned, so source and copy can change theirs separately, while the
        // descriptor reference is shared between them. A null reaction stays null.
        eventReaction = tce.eventReaction == null ? null : (CameraEventReaction) tce.eventReaction.clone();
    }

    @Override
    public Object clone() {
        return new TransactionCameraEvent(this);
    }

    @Override
    public byte getEventType() {
        return SystemEventConstants.TRANSACTION_CAMERA_EVENT;
    }

    @Override
    public CameraEventReaction getEventReaction() {
        return eventReaction;
    }

    public void setEventReaction(CameraEventReaction reaction) {
        this.eventReaction = reaction;
    }

    public TransactionDescriptor getTransactionDescriptor() {
        return td;
    }
        
    public void setTransactionDescriptor(TransactionDescriptor td) {
         this.td = td;
    }
        
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        // Reads the reaction and then the descriptor, in the same order writeExternal writes them
        // after the base fields. Either may come back null.
        eventReaction = (CameraEventReaction) in.readObject();
                td = (TransactionDescriptor) in.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeObject(eventReaction);
                out.writeObject(td);
    }
    
    @Override
    public String toString() {
        // Prints "<null>" for a missing reaction or descriptor instead of calling toString on it.
        return super.toString() + "[reaction=" 
                + (eventReaction == null ? "<null>" : eventReaction.toString())
                                + ", TransactionDescriptor =" 
                                + (td == null ? "<null>" : td.toString()) + "]";
    }
}
