/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the GPIEvent
 * parameter, a change of level on a general purpose input of the reader.
 */
package org.llrp.ltk.generated.parameters;

import org.llrp.ltk.types.Bit;
import org.llrp.ltk.types.LLRPBinary;
import org.llrp.ltk.types.LLRPParameter;
import org.llrp.ltk.types.UnsignedShort;

public class GPIEvent extends LLRPParameter {

    public static final int TYPENUM = 248;

    private UnsignedShort gpiPortNumber;
    private Bit gpiEvent;

    public GPIEvent(int gpiPortNumber, boolean high) {
        this.gpiPortNumber = new UnsignedShort(gpiPortNumber);
        this.gpiEvent = new Bit(high);
    }

    public GPIEvent(LLRPBinary.Reader in) {
        gpiPortNumber = new UnsignedShort(in.u16());
        gpiEvent = new Bit((in.u8() & 0x80) != 0);
    }

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    public UnsignedShort getGPIPortNumber() {
        return gpiPortNumber;
    }

    public Bit getGPIEvent() {
        return gpiEvent;
    }

    @Override
    public void encodeValue(LLRPBinary.Writer out) {
        out.u16(gpiPortNumber.intValue()).u8(gpiEvent.toBoolean() ? 0x80 : 0);
    }
}
