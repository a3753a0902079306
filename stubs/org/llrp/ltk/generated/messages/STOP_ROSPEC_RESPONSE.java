/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the STOP_ROSPEC_RESPONSE
 * message (type 33).
 */
package org.llrp.ltk.generated.messages;

public class STOP_ROSPEC_RESPONSE extends LLRPStatusMessage {

    public static final int TYPENUM = 33;

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    @Override
    public String getName() {
        return "STOP_ROSPEC_RESPONSE";
    }
}
