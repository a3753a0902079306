/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the STOP_ROSPEC
 * message (type 23).
 */
package org.llrp.ltk.generated.messages;

public class STOP_ROSPEC extends ROSpecIDMessage {

    public static final int TYPENUM = 23;

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    @Override
    public String getName() {
        return "STOP_ROSPEC";
    }
}
