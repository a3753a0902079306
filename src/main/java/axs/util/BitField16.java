/*
 * Holds sixteen flag bits in a short and exposes them through BitField's indexed get and set,
 * which read and write via getValue and setValue.
 */
package axs.util;

public class BitField16 extends BitField {

    private short flags = 0;

    private static int MASK = 0x0000FFFF;

    private static int BYTE = 2;

    private static int SIZE = 16;

    private static int SIGN = 1 << SIZE;

    public BitField16() {}

    public short get() {
        return flags;
    }

    public void set(final short newValue) {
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
        this.flags = (short) (flags & MASK);
    }

    @Override
    protected long getValue() {
        // A negative short also sets bit 16 in the result, e.g. 0x8000 reads as 0x18000; get(i)
        // never reads past bit 15 and setValue masks it off.
        return ((flags >= 0) ? ((long) flags & MASK) : (((long) flags & MASK) | SIGN));
    }

    public static void main(final String[] argv) {
        final BitField16 bit16 = new BitField16();

        for (int i = 0; i < SIZE; i++) {
            bit16.set(i, true);
            System.out.println("i = " + i + " --> " + bit16);
        }
        for (int i = 0; i < SIZE; i++) {
            bit16.set(i, false);
            System.out.println("i = " + i + " --> " + bit16);
        }
    }
}
