/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the
 * GPOWriteData parameter, the level to set on a general purpose output.
 */
package org.llrp.ltk.generated.parameters;

import org.llrp.ltk.types.LLRPBinary;
import org.llrp.ltk.types.LLRPParameter;

public class GPOWriteData extends LLRPParameter {

    public static final int TYPENUM = 219;

    private int gpoPortNumber;
    private boolean gpoData;

    public GPOWriteData(int gpoPortNumber, boolean gpoData) {
        this.gpoPortNumber = gpoPortNumber;
        this.gpoData = gpoData;
    }

    public GPOWriteData(LLRPBinary.Reader in) {
        gpoPortNumber = in.u16();
        gpoData = (in.u8() & 0x80) != 0;
    }

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    public int getGPOPortNumber() {
        return gpoPortNumber;
    }

    public boolean getGPOData() {
        return gpoData;
    }

    @Override
    public void encodeValue(LLRPBinary.Writer out) {
        out.u16(gpoPortNumber).u8(gpoData ? 0x80 : 0);
    }
}
