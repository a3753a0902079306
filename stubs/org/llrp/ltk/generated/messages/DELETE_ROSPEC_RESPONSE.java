/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the DELETE_ROSPEC_RESPONSE
 * message (type 31).
 */
package org.llrp.ltk.generated.messages;

public class DELETE_ROSPEC_RESPONSE extends LLRPStatusMessage {

    public static final int TYPENUM = 31;

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    @Override
    public String getName() {
        return "DELETE_ROSPEC_RESPONSE";
    }
}
