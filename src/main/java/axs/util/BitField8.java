/*
 * Holds eight flag bits in a byte, compared and hashed by that byte alone, with indexed bit access
 * inherited from BitField.
 */
package axs.util;

public class BitField8 extends BitField {

    private byte flags = 0;

    private static int MASK = 0x000000FF;

    private static int BYTE = 1;

    private static int SIZE = 8;

    private static int SIGN = 1 << SIZE;

    public BitField8() {}

    public BitField8(final byte flags) {
        this.flags = flags;
    }

    @Override
    public boolean equals(final Object object) {
        // An object of another class makes the cast fail, which yields false.
        try {
            final BitField8 other = (BitField8) object;
            if (flags != other.flags) {
                return false;
            }
            return true;
        } catch (final ClassCastException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Equal flags give equal hashes; negative bytes hash to negative ints.
        return flags;
    }

    public byte get() {
        return flags;
    }

    public void set(final byte newValue) {
        this.flags = newValue;
    }

    @Override
    public int getBitSize() {
        return SIZE;
    }

    @Override
    public int getByteSize() {
        return BYTE;
    }

    @Override
    protected void setValue(final long flags) {
        this.flags = (byte) (flags & MASK);
    }

    @Override
    protected long getValue() {
        // A negative byte also sets bit 8 in the result, e.g. 0x80 reads as 0x180; get(i) ignores
        // indexes above 7 and setValue masks to the low 8 bits.
        return ((flags >= 0) ? ((long) flags & MASK) : (((long) flags & MASK) | SIGN));
    }

    public static void main(final String[] argv) {
        final BitField8 bit8 = new BitField8();

        for (int i = 0; i < SIZE; i++) {
            bit8.set(i, true);
            System.out.println("i = " + i + " --> " + bit8);
        }
        for (int i = 0; i < SIZE; i++) {
            bit8.set(i, false);
            System.out.println("i = " + i + " --> " + bit8);
        }
    }
}
