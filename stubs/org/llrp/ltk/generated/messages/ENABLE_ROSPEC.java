/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the ENABLE_ROSPEC
 * message (type 24).
 */
package org.llrp.ltk.generated.messages;

public class ENABLE_ROSPEC extends ROSpecIDMessage {

    public static final int TYPENUM = 24;

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    @Override
    public String getName() {
        return "ENABLE_ROSPEC";
    }
}
