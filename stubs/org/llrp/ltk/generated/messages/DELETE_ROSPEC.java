/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the DELETE_ROSPEC
 * message (type 21).
 */
package org.llrp.ltk.generated.messages;

public class DELETE_ROSPEC extends ROSpecIDMessage {

    public static final int TYPENUM = 21;

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    @Override
    public String getName() {
        return "DELETE_ROSPEC";
    }
}
