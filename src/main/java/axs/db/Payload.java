/*
 * Holds a byte array whose size is checked on every change. A null input is replaced by
 * ExtDbTypeUtils.EMPTY, and each new length goes through ExtDbTypeUtils.checkSize before it is
 * stored.
 */
package axs.db;

import axs.util.ExtDbTypeUtils;
import axs.util.TextUtils;

public class Payload {

    public static final boolean ENABLED = true;

    private byte[] data = ExtDbTypeUtils.EMPTY;

    public byte[] getData() {
        return data;
    }

    public void setData(final byte[] data) {
        byte[] v = data == null ? ExtDbTypeUtils.EMPTY : data;
        ExtDbTypeUtils.checkSize(v.length);
        this.data = v;
    }

    public void setLength(final int length) {
        // When the length is unchanged, the existing array and its bytes are kept as they are.
        if (length == this.data.length) {
            return;
        }
        // Negative lengths clamp to 0, so setLength(-5) yields the empty array, and any other new
        // length allocates a fresh zeroed array that drops the old contents.
        int v = length < 0 ? 0 : length;
        ExtDbTypeUtils.checkSize(v);
        this.data = v > 0 ? new byte[v] : ExtDbTypeUtils.EMPTY;
    }

    public int getLength() {
        return data.length;
    }

    public void copyFrom(final Payload payload) {
        // Clones the source bytes so the two payloads do not share one array.
        setData(payload.getData().clone());
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + "[length=" + getLength() + "]";
    }
}
