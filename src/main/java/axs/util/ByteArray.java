/*
 * Wraps a byte array for store serialisation, treating null as empty in size and output.
 */
package axs.util;

public class ByteArray extends ExternalizableDbType {

    static final long serialVersionUID = 316101190156347714L;

    private byte[]    array;

    public ByteArray() {
        this(null);
    }

    public ByteArray(final int length) {
        this(new byte[length]);
    }

    public ByteArray(final byte[] array) {
        this.array = array;
    }

    @Override
    public int getSize() {
        return array == null ? 0 : array.length;
    }

    @Override
    public final byte getUID() {
        return 0;
    }

    @Override
    public void copyTo(final ByteStore store) {
        if (array != null) {
            store.write(array);
        }
    }

    /**
     * A null array is first sized from store.available(); an existing array is reused at its own
     * length.
     */
    @Override
    public void set(final ByteStore store) {
        if (array == null) {
            array = new byte[store.available()];
        }
        store.read(array);
    }

    @Override
    public String toString() {
        return super.toString() + ArrayUtils.toHexString(array, "[", ",", "]", "0x");
    }
}
