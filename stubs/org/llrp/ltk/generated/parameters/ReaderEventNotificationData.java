/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the
 * ReaderEventNotificationData parameter (UTC timestamp and the event); events of other kinds
 * than GPI and connection attempt are skipped.
 */
package org.llrp.ltk.generated.parameters;

import org.llrp.ltk.types.LLRPBinary;
import org.llrp.ltk.types.LLRPParameter;

public class ReaderEventNotificationData extends LLRPParameter {

    public static final int TYPENUM = 246;
    private static final int UTC_TIMESTAMP = 128;

    private long timestampMicros;
    private GPIEvent gpiEvent;
    private ConnectionAttemptEvent connectionAttemptEvent;

    public ReaderEventNotificationData(long timestampMicros) {
        this.timestampMicros = timestampMicros;
    }

    public ReaderEventNotificationData(LLRPBinary.Reader in) {
        while (in.hasMore()) {
            int type = in.peekParamType();
            LLRPBinary.Reader value = in.nextParam();
            if (value == null) {
                continue;
            }
            if (type == UTC_TIMESTAMP) {
                timestampMicros = value.u64();
            } else if (type == GPIEvent.TYPENUM) {
                gpiEvent = new GPIEvent(value);
            } else if (type == ConnectionAttemptEvent.TYPENUM) {
                connectionAttemptEvent = new ConnectionAttemptEvent(value);
            }
        }
    }

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    public GPIEvent getGPIEvent() {
        return gpiEvent;
    }

    public void setGPIEvent(GPIEvent gpiEvent) {
        this.gpiEvent = gpiEvent;
    }

    public ConnectionAttemptEvent getConnectionAttemptEvent() {
        return connectionAttemptEvent;
    }

    public void setConnectionAttemptEvent(ConnectionAttemptEvent connectionAttemptEvent) {
        this.connectionAttemptEvent = connectionAttemptEvent;
    }

    @Override
    public void encodeValue(LLRPBinary.Writer out) {
        out.tlv(UTC_TIMESTAMP, new LLRPBinary.Writer().u64(timestampMicros));
        if (gpiEvent != null) {
            out.param(gpiEvent);
        }
        if (connectionAttemptEvent != null) {
            out.param(connectionAttemptEvent);
        }
    }
}
