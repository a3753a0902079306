/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: a 16-bit
 * unsigned field.
 */
package org.llrp.ltk.types;

public class UnsignedShort {

    private final int value;

    public UnsignedShort(int value) {
        this.value = value & 0xFFFF;
    }

    public int intValue() {
        return value;
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }
}
