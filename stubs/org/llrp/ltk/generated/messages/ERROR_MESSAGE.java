/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the ERROR_MESSAGE
 * message (type 100).
 */
package org.llrp.ltk.generated.messages;

public class ERROR_MESSAGE extends LLRPStatusMessage {

    public static final int TYPENUM = 100;

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    @Override
    public String getName() {
        return "ERROR_MESSAGE";
    }
}
