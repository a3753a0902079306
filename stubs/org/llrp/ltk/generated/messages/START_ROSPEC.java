/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the START_ROSPEC
 * message (type 22).
 */
package org.llrp.ltk.generated.messages;

public class START_ROSPEC extends ROSpecIDMessage {

    public static final int TYPENUM = 22;

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    @Override
    public String getName() {
        return "START_ROSPEC";
    }
}
