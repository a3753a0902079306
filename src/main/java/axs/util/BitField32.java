/*
 * Holds thirty-two flag bits in an int; BitField's indexed get and set work through getValue and
 * setValue, which convert via MathUtils, and out-of-range indexes are ignored.
 */
package axs.util;

public class BitField32 extends BitField {

    private int flags = 0;

    private static int BYTE = 4;

    private static int SIZE = 32;

    public BitField32() {}

    public int get() {
        return flags;
    }

    public void set(final int newValue) {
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
        this.flags = MathUtils.getRightInt(flags);
    }

    @Override
    protected long getValue() {
        return MathUtils.getLong(0, flags);
    }

    /**
     * Sets every bit from 0 to 31, then clears them in the same order, printing the field after
     * each step.
     */
    public static void main(final String[] argv) {
        final BitField32 bit32 = new BitField32();

        for (int i = 0; i < SIZE; i++) {
            bit32.set(i, true);
            System.out.println("i = " + i + " --> " + bit32);
        }
        for (int i = 0; i < SIZE; i++) {
            bit32.set(i, false);
            System.out.println("i = " + i + " --> " + bit32);
        }
    }
}
