/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: base of the
 * messages whose body is only a ROSpecID (0 means all ROSpecs).
 */
package org.llrp.ltk.generated.messages;

import org.llrp.ltk.types.LLRPBinary;
import org.llrp.ltk.types.LLRPMessage;
import org.llrp.ltk.types.UnsignedInteger;

public abstract class ROSpecIDMessage extends LLRPMessage {

    private UnsignedInteger roSpecID = new UnsignedInteger(0);

    public UnsignedInteger getROSpecID() {
        return roSpecID;
    }

    public void setROSpecID(UnsignedInteger roSpecID) {
        this.roSpecID = roSpecID;
    }

    @Override
    public void encodeBody(LLRPBinary.Writer out) {
        out.u32(roSpecID.toLong());
    }

    @Override
    public void decodeBody(LLRPBinary.Reader in) {
        roSpecID = new UnsignedInteger(in.u32());
    }
}
