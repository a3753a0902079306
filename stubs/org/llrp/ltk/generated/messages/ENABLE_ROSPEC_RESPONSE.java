/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the ENABLE_ROSPEC_RESPONSE
 * message (type 34).
 */
package org.llrp.ltk.generated.messages;

public class ENABLE_ROSPEC_RESPONSE extends LLRPStatusMessage {

    public static final int TYPENUM = 34;

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    @Override
    public String getName() {
        return "ENABLE_ROSPEC_RESPONSE";
    }
}
