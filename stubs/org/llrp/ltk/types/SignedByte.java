/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: an 8-bit
 * signed field (peak RSSI in dBm).
 */
package org.llrp.ltk.types;

public class SignedByte {

    private final int value;

    public SignedByte(int value) {
        this.value = (byte) value;
    }

    public int intValue() {
        return value;
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }
}
