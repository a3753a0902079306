/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the START_ROSPEC_RESPONSE
 * message (type 32).
 */
package org.llrp.ltk.generated.messages;

public class START_ROSPEC_RESPONSE extends LLRPStatusMessage {

    public static final int TYPENUM = 32;

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    @Override
    public String getName() {
        return "START_ROSPEC_RESPONSE";
    }
}
