/*
 * Keeps a running sum of the characters of each updated string and counts update calls, reporting
 * the sum masked to its low bits.
 */
package axs.field.bridge.tmc.configuration;

/**
 * A checksum.
 * 
 */
public class Checksum {
    private int count;
    private int value;
    private final int mask;

    public Checksum() {
        this(0x7fff);
    }

    public Checksum(int bitmask) {
        count = 0;
        value = 0;
        mask = bitmask;
    }

    public int update(String request) {
        // A null request still counts as an update, so isFirst turns false with the sum unchanged.
        count++;
        if (request != null) {
            for (int current = 0; current < request.length(); current++) {
                value += request.charAt(current);
            }
        }
        return (getValue());
    }

    public boolean isFirst() {
        return (count == 0);
    }

    public void reset() {
        value = 0;
        count = 0;
    }

    public int getValue() {
        // With the default mask 0x7fff, a raw sum of 0x8041 reads as 0x0041; toString shows the
        // unmasked sum.
        return (value & mask);
    }

    public String toString() {
        return ("[count=" + count + ",value=" + value + ",mask=0x"
                + Integer.toHexString(mask) + "]");
    }
}
