/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: a 32-bit
 * unsigned field, compared by value.
 */
package org.llrp.ltk.types;

public class UnsignedInteger {

    private final long value;

    public UnsignedInteger(long value) {
        this.value = value & 0xFFFFFFFFL;
    }

    public int intValue() {
        return (int) value;
    }

    public long toLong() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UnsignedInteger && ((UnsignedInteger) o).value == value;
    }

    @Override
    public int hashCode() {
        return (int) value;
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
