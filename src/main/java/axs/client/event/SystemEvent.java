/*
 * Base for events that carry a one-byte type code, a bean id and a visibility tuple, and that
 * serialize themselves by hand. The subclasses in this package call the super read and write
 * methods first, so these three fields always lead the stream.
 */
package axs.client.event;

import axs.object.beans.BaseBeanMetaData;
import axs.xatlas.types.VisibilityTuple;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public abstract class SystemEvent implements Externalizable, Cloneable {

    static final long	    serialVersionUID	= 7807865370082978331L;

    /**
     * Stays UNKNOWN (-1) when the no-arg constructor is used and readExternal has not run, and
     * getTypeName prints it as "UNKNOWN".
     */
    private byte	    eventType	= SystemEventConstants.UNKNOWN;
    private int		    beanId;
    private VisibilityTuple visibilityTuple;

    public SystemEvent() {
    }

    public SystemEvent(byte eventType) {
        this.eventType = eventType;
    }

    public SystemEvent(byte eventType, int beanId) {
        this(eventType);
        this.beanId = beanId;
    }

    public SystemEvent(SystemEvent systemEvent) {

        // Copies only the type and the bean id, so the new event's visibility tuple stays null. It
        // reads getEventType, so a subclass override of that method supplies the type.
        this(systemEvent.getEventType(), systemEvent.getBeanId());

    }

    public short getBeanType() {
        return 0;
    }

    public byte getEventType() {
        return eventType;
    }

    public int getBeanId() {
        return beanId;
    }

    public void setBeanId(int beanId) {
        this.beanId = beanId;
    }

    @Override
    abstract public Object clone();

    public VisibilityTuple getVisibilityTuple() {
        return visibilityTuple;
    }

    public void setVisibilityTuple(VisibilityTuple visibilityTuple) {
        this.visibilityTuple = visibilityTuple;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // Writes the stored field, not getEventType(). readExternal must read the same three
        // values in this order.
        out.writeByte(eventType);
        out.writeInt(beanId);
        out.writeObject(visibilityTuple);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        eventType = in.readByte();
        beanId = in.readInt();
        visibilityTuple = (VisibilityTuple) in.readObject();
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("{EVENT}");
        sb.append(" [eventType=" + SystemEventFactory.getTypeName(getEventType()));
        sb.append(" " + BaseBeanMetaData.getTag(getBeanType(), getBeanId()));
        sb.append(",visibility=[" + getVisibilityTuple() + "]");
        sb.append("]");
        return sb.toString();
    }
}
