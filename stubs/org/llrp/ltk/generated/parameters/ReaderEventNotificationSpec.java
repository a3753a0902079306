/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the
 * ReaderEventNotificationSpec parameter, which turns kinds of reader events on or off.
 */
package org.llrp.ltk.generated.parameters;

import java.util.LinkedHashMap;
import java.util.Map;

import org.llrp.ltk.types.LLRPBinary;
import org.llrp.ltk.types.LLRPParameter;

public class ReaderEventNotificationSpec extends LLRPParameter {

    public static final int TYPENUM = 244;
    private static final int EVENT_NOTIFICATION_STATE = 245;
    /** Event type of GPI events. */
    public static final int GPI_EVENT = 1;

    private final Map<Integer, Boolean> states = new LinkedHashMap<Integer, Boolean>();

    public ReaderEventNotificationSpec() {
    }

    public ReaderEventNotificationSpec(LLRPBinary.Reader in) {
        while (in.hasMore()) {
            int type = in.peekParamType();
            LLRPBinary.Reader value = in.nextParam();
            if (value != null && type == EVENT_NOTIFICATION_STATE) {
                int eventType = value.u16();
                states.put(eventType, (value.u8() & 0x80) != 0);
            }
        }
    }

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    public void setNotificationState(int eventType, boolean enabled) {
        states.put(eventType, enabled);
    }

    /** The state set for the event type, or null if this spec does not name it. */
    public Boolean getNotificationState(int eventType) {
        return states.get(eventType);
    }

    @Override
    public void encodeValue(LLRPBinary.Writer out) {
        for (Map.Entry<Integer, Boolean> e : states.entrySet()) {
            out.tlv(EVENT_NOTIFICATION_STATE, new LLRPBinary.Writer().u16(e.getKey()).u8(e.getValue() ? 0x80 : 0));
        }
    }
}
