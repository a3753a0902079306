/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: base of the
 * parameter types.
 */
package org.llrp.ltk.types;

public abstract class LLRPParameter {

    public abstract int getTypeNum();

    /** TV parameters have a 7-bit type and a fixed length; the others are TLV. */
    public boolean isTV() {
        return false;
    }

    /** Writes the value of the parameter, without its type and length. */
    public abstract void encodeValue(LLRPBinary.Writer out);
}
