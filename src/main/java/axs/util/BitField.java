package axs.util;

/**
 * A fixed-width set of flags, indexed from bit 0 as the least significant. Subclasses store the
 * word and report its width.
 */
public abstract class BitField {

    public abstract int getByteSize();

    public abstract int getBitSize();

    protected abstract void setValue(final long value);

    protected abstract long getValue();

    protected void setValueArray(final long[] values) {
        if (values == null || values.length <= 0) {
            return;
        }
        setValue(values[0]);
    }

    protected long[] getValueArray() {
        return new long[] {
            getValue()
        };
    }

    public void set(final boolean[] values) {
        if (values == null || values.length == 0) {
            return;
        }
        // Elements beyond the bit width are ignored.
        final int nOfValues = Math.min(values.length, getBitSize());
        for (int i = 0; i < nOfValues; i++) {
            set(i, values[i]);
        }
    }

    public boolean[] getValues(int length) {
        if (length <= 0) {
            return new boolean[] {};
        }
        // The requested length is capped at the bit width. For example, 20 on a BitField8 returns
        // 8 values.
        length = length > getBitSize() ? getBitSize() : length;
        final boolean[] values = new boolean[length];
        for (int i = 0; i < values.length; i++) {
            values[i] = get(i);
        }
        return values;
    }

    public void set(final int bitIndex, final boolean value) {
        // An out-of-range index is silently ignored, and get returns false for it.
        if (bitIndex < 0 || bitIndex >= getBitSize()) {
            return;
        }
        setValue(TextUtils.setBit(getValue(), bitIndex, value));
    }

    public boolean get(final int bitIndex) {
        if (bitIndex < 0 || bitIndex >= getBitSize()) {
            return false;
        }
        return TextUtils.getBit(getValue(), bitIndex);
    }

    public String toString() {
        // Written most significant bit first. A BitField8 holding 5 prints "[00000101]".
        final char[] chars = new char[getBitSize() + 2];
        int k = 0;
        chars[k++] = '[';
        for (int i = getBitSize() - 1; i >= 0; i--, k++) {
            chars[k] = get(i) ? '1' : '0';
        }
        chars[chars.length - 1] = ']';
        return new String(chars);
    }

    /**
     * Element i sets bit i. fromIndex caps how many leading elements are read, at most 64, and 0
     * or less gives 0. For example, {true, false, true} gives 5.
     */
    public static long getLong(final boolean[] values, final int fromIndex) {
        if (values == null || values.length == 0 || fromIndex <= 0) {
            return 0;
        }
        long x = 0;
        final int maxLength = fromIndex > 64 ? 64 : fromIndex;
        final int nOfValues = values.length > maxLength ? maxLength : values.length;
        for (int i = 0; i < nOfValues; i++) {
            x = TextUtils.setBit(x, i, values[i]);
        }
        return x;
    }

    /**
     * Restituisce il value 64 bit della bitstring dell'array, dove il primo
     * elemento rappresenta il bit 0 e l'ultimo il 64-esimo.
     * 
     * @param values
     *        Un array di boolean, dove i primi elementi a sinistra
     *        rappresentano gli indici bit 0..63.
     * @return Il value long a 64 bit senza segno corrispondente, con bit 0 il
     *         primo elemento.
     */
    public static long getLong(final boolean[] values) {
        return getLong(values, 64);
    }

    /**
     * Restituisce il value 32 bit della bitstring dell'array, dove il primo
     * elemento rappresenta il bit 0 e l'ultimo il 32-esimo.
     * 
     * @param values
     *        Un array di boolean, dove i primi elementi a sinistra
     *        rappresentano gli indici bit 0..31.
     * @return Il value a 32 bit corrispondente, con bit 0 il
     *         primo elemento.
     */
    public static int getInt(final boolean[] values) {
        return (int) getLong(values, 32);
    }

    /**
     * Restituisce il value 16 bit della bitstring dell'array, dove il primo
     * elemento rappresenta il bit 0 e l'ultimo il 16-esimo.
     * 
     * @param values
     *        Un array di boolean, dove i primi elementi a sinistra
     *        rappresentano gli indici bit 0..15.
     * @return Il value a 16 bit corrispondente, con bit 0 il
     *         primo elemento.
     */
    public static short getShort(final boolean[] values) {
        return (short) getLong(values, 16);
    }

    /**
     * Restituisce il value 8 bit della bitstring dell'array, dove il primo
     * elemento rappresenta il bit 0 e l'ultimo l'8-esimo.
     * 
     * @param values
     *        Un array di boolean, dove i primi elementi a sinistra
     *        rappresentano gli indici bit 0..7.
     * @return Il value a 8 bit corrispondente, con bit 0 il
     *         primo elemento.
     */
    public static byte getByte(final boolean[] values) {
        return (byte) getLong(values, 8);
    }

    /**
     * Setta nella struttura booleana il value passato dimensionato a maxBit.
     */
    public static void setArray(final boolean[] values, final long x, final int maxBit) {
        // Writes at most maxBit elements (capped at 64), lowest bit first. Elements past that are
        // left unchanged.
        if (values == null || values.length == 0 || maxBit <= 0) {
            return;
        }
        final int maxLength = maxBit > 64 ? 64 : maxBit;
        final int nOfValues = values.length > maxLength ? maxLength : values.length;
        for (int i = 0; i < nOfValues; i++) {
            values[i] = TextUtils.getBit(x, i);
        }
    }

    public static void setArray(final boolean[] array, final long x) {
        setArray(array, x, 64);
    }

    public static void setArray(final boolean[] array, final int x) {
        // The narrow overloads widen as unsigned, so the sign does not spill into bits beyond the
        // type's width.
        setArray(array, MathUtils.getUnsignedInt(x), 32);
    }

    public static void setArray(final boolean[] array, final short x) {
        setArray(array, MathUtils.getUnsignedShort(x), 16);
    }

    public static void setArray(final boolean[] array, final byte x) {
        setArray(array, MathUtils.getUnsignedByte(x), 8);
    }
}
