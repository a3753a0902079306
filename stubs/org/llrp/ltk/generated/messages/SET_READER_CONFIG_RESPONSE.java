/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the SET_READER_CONFIG_RESPONSE
 * message (type 13).
 */
package org.llrp.ltk.generated.messages;

public class SET_READER_CONFIG_RESPONSE extends LLRPStatusMessage {

    public static final int TYPENUM = 13;

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    @Override
    public String getName() {
        return "SET_READER_CONFIG_RESPONSE";
    }
}
