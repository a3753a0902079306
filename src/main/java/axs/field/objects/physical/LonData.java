/*
 * Holds one code byte plus up to 19 data bytes and writes them into a ByteStore as the code, a
 * length byte, then the data; the static helpers sum the sizes of an array of items and write them
 * in order.
 */
package axs.field.objects.physical;

import axs.util.ByteStore;
import axs.util.CoreUtils;

public class LonData {

    public final byte code;
    public final byte[] data;

    static final int MAX_SNVT_LENGTH = 19;

    public LonData(byte code, byte[] data) {
        this.code = code;
        // Null data becomes an empty array, so length() and copyTo never see null; the check below
        // still tests the original argument.
        this.data = (data == null) ? new byte[0] : data;

        if ((data != null) && (data.length > MAX_SNVT_LENGTH)) {
            throw new RuntimeException("Invalid data length: " + data.length + ">" + MAX_SNVT_LENGTH);
        }
    }

    /**
     * Counts the code and length bytes plus the data, e.g. 3 data bytes give 5.
     */
    public int length() {
        return (2 + data.length);
    }

    public void copyTo(ByteStore byteStore) {
        byteStore.putByte(code);
        byteStore.putByte((byte) data.length);
        byteStore.write(data);
    }

    public String toString() {
        return "[" + code + "," + CoreUtils.toCharString(data, 0, data.length, true) + "]";
    }

    public static int length(LonData[] lonDataArray) {
        int length = 0;

        for (int i = 0; i < lonDataArray.length; i++) {
            length += lonDataArray[i].length();
        }

        return length;
    }

    public static void copyTo(ByteStore byteStore, LonData[] lonDataArray) {

        for (int i = 0; i < lonDataArray.length; i++) {
            lonDataArray[i].copyTo(byteStore);
        }
    }
}
