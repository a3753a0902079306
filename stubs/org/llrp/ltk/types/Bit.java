/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: a one-bit
 * field.
 */
package org.llrp.ltk.types;

public class Bit {

    private final boolean value;

    public Bit(boolean value) {
        this.value = value;
    }

    public boolean toBoolean() {
        return value;
    }

    @Override
    public String toString() {
        return value ? "1" : "0";
    }
}
