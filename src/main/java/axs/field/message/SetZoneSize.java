/*
 * A message carrying a requested people count for a zone, with the zone id and time kept in
 * fields.
 */
package axs.field.message;

import axs.util.TextUtils;
import axs.util.message.Message;

/**
 * Request to set the number of people in a zone, queued to the anti-passback server.
 */
public class SetZoneSize extends Message {

    private final int zoneId;
    private final long time;

    public SetZoneSize(Object sender, int zoneId, int size, long time) {
        super(524294, sender, new Integer(size));
        // The size travels as the message payload, and getSize unboxes it from there.
        this.zoneId = zoneId;
        this.time = time;
    }

    public int getSize() {
        return ((Integer) getMessage()).intValue();
    }

    public int getZoneId() {
        return zoneId;
    }

    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "SetZoneSize[zone=" + zoneId + ",size=" + getSize() + ",time=" + TextUtils.getDateTime(time) + "]";
    }
}
