/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the
 * GPIPortCurrentState parameter, the level of a general purpose input.
 */
package org.llrp.ltk.generated.parameters;

import org.llrp.ltk.types.LLRPBinary;
import org.llrp.ltk.types.LLRPParameter;

public class GPIPortCurrentState extends LLRPParameter {

    public static final int TYPENUM = 225;
    /** State values. */
    public static final int LOW = 0, HIGH = 1, UNKNOWN = 2;

    private int gpiPortNum;
    private boolean config;
    private int state;

    public GPIPortCurrentState(int gpiPortNum, boolean config, int state) {
        this.gpiPortNum = gpiPortNum;
        this.config = config;
        this.state = state;
    }

    public GPIPortCurrentState(LLRPBinary.Reader in) {
        gpiPortNum = in.u16();
        config = (in.u8() & 0x80) != 0;
        state = in.u8();
    }

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    public int getGPIPortNum() {
        return gpiPortNum;
    }

    public int getState() {
        return state;
    }

    @Override
    public void encodeValue(LLRPBinary.Writer out) {
        out.u16(gpiPortNum).u8(config ? 0x80 : 0).u8(state);
    }
}
