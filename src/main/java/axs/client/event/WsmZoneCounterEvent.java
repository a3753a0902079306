/*
 * Status event carrying a count for a zone whose id is kept in the bean id. The count is
 * serialized after the base fields.
 */
package axs.client.event;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class WsmZoneCounterEvent extends StatusChangeEvent {

    private int    count;

    public WsmZoneCounterEvent() {
    }

    /**
     * The zone id becomes the bean id, so toString tags it together with bean type 192 from
     * getBeanType.
     */
    public WsmZoneCounterEvent(int count, int zoneId) {
        this.count = count;
        this.setBeanId( zoneId );
    }

    public WsmZoneCounterEvent(WsmZoneCounterEvent copyFrom) {
        super( copyFrom );
        this.count = copyFrom.getCount();
        this.setBeanId( copyFrom.getBeanId() );
    }

    @Override
    public Object clone() {
        return new WsmZoneCounterEvent( this );
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public byte getEventType() {
        return SystemEventConstants.WSM_ZONE_COUNTER_UPDATE;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // The count is read after every superclass field, matching the order writeExternal uses.
        super.readExternal( in );
        setCount( in.readInt() );
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal( out );
        out.writeInt( getCount() );
    }

    @Override
    public short getBeanType() {
        return 192;
    }

    @Override
    public String toString() {
        return super.toString() + "[count=" + getCount() + "]";
    }
}
