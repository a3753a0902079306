/*
 * Adds a start time and an end time, each a short, to the ExtCoreBean fields and carries them
 * through binary marshalling and template cloning.
 */
package axs.wsm.beans;

import axs.util.ByteStore;
import axs.util.MathUtils;

public class TimePeriodBean extends ExtCoreBean {

    static final long serialVersionUID = 1707076774963958197L;

    public static final short START_DAY = MathUtils.getShort((byte) 0, (byte) 0);

    public static final short END_DAY = MathUtils.getShort((byte) 23, (byte) 59);

    private short startTime;
    private short endTime;

    public short getType() {
        return 44;
    }

    /**
     * Four bytes for the two shorts that marshal writes. getBeanSize adds this to the superclass
     * size, so it must change along with any field added to marshal.
     */
    private static final int SIZE = 4;

    public int getBeanSize() {
        return super.getBeanSize() + SIZE;
    }

    public void marshal(ByteStore bs) {
        super.marshal(bs);
        bs.putShort(startTime);
        bs.putShort(endTime);
    }

    /**
     * Reads in the same order marshal writes: superclass fields, then startTime, then endTime.
     * Swapping any step would misread the stream.
     */
    public void unmarshal(ByteStore bs) {
        super.unmarshal(bs);
        startTime = bs.getShort();
        endTime = bs.getShort();
    }

    public short getEndTime() {
        return endTime;
    }

    public short getStartTime() {
        return startTime;
    }

    public void setEndTime(short endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(short startTime) {
        this.startTime = startTime;
    }

    public Object cloneTemplate() throws CloneNotSupportedException {
        TimePeriodBean tpb = (TimePeriodBean) super.cloneTemplate();
        tpb.setStartTime(getStartTime());
        tpb.setEndTime(getEndTime());
        return tpb;
    }
}
