/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the ADD_ROSPEC_RESPONSE
 * message (type 30).
 */
package org.llrp.ltk.generated.messages;

public class ADD_ROSPEC_RESPONSE extends LLRPStatusMessage {

    public static final int TYPENUM = 30;

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    @Override
    public String getName() {
        return "ADD_ROSPEC_RESPONSE";
    }
}
