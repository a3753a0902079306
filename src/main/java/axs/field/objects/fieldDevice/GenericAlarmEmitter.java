/*
 * Contract for debuggable objects that set and read status bits and record events.
 */
package axs.field.objects.fieldDevice;

import axs.interfaces.Debugger;
import axs.object.beans.BaseBean;

public interface GenericAlarmEmitter extends Debugger {

    void setStatusBit(byte bitSet, boolean set, short bit);

    boolean getStatusBit(byte bitSet);

    void saveEvent(BaseBean baseBean, int channelId, short type, boolean connected, Object o, long time);
}
