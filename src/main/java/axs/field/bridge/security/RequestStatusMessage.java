/*
 * Asks for the status of one or more object types, under message code 983044 with an optional id.
 */
package axs.field.bridge.security;

import axs.field.bridge.security.messages.IdMessage;
import axs.util.ArrayUtils;

public class RequestStatusMessage extends IdMessage {

    private final short[] type;

    public RequestStatusMessage(short type) {
        this(new short[] {type});
    }
    public RequestStatusMessage(short[] type) {
        this(null,type);
    }
    public RequestStatusMessage(Integer id, short[] type) {

        super(983044, id);
        this.type=type;
    }

    public short[] getObjectTypes() {
        return type;
    }

    @Override
    public int compareTo(Object obj) {
        // The cast runs only when the base comparison ties, at which point the arrays of object
        // types decide the order.
        int c = super.compareTo(obj);
        if (c==0) {
            RequestStatusMessage msg = (RequestStatusMessage) obj;
            return ArrayUtils.compareTo(type,msg.type);
        } else {
            return c;
        }
    }
}
