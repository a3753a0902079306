/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the
 * READER_EVENT_NOTIFICATION message (type 63).
 */
package org.llrp.ltk.generated.messages;

import org.llrp.ltk.generated.parameters.ReaderEventNotificationData;
import org.llrp.ltk.types.LLRPBinary;
import org.llrp.ltk.types.LLRPMessage;

public class READER_EVENT_NOTIFICATION extends LLRPMessage {

    public static final int TYPENUM = 63;

    private ReaderEventNotificationData data;

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    @Override
    public String getName() {
        return "READER_EVENT_NOTIFICATION";
    }

    public ReaderEventNotificationData getReaderEventNotificationData() {
        return data;
    }

    public void setReaderEventNotificationData(ReaderEventNotificationData data) {
        this.data = data;
    }

    @Override
    public void encodeBody(LLRPBinary.Writer out) {
        out.param(data);
    }

    @Override
    public void decodeBody(LLRPBinary.Reader in) {
        while (in.hasMore()) {
            int type = in.peekParamType();
            LLRPBinary.Reader value = in.nextParam();
            if (value != null && type == ReaderEventNotificationData.TYPENUM) {
                data = new ReaderEventNotificationData(value);
            }
        }
    }
}
