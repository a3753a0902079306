/*
 * Stores a keywatcher's two-byte password as a short in settings, and returns the stored value, or
 * the given default, as a two-byte array.
 */
package axs.field.bridge.keys;

import axs.util.MathUtils;
import axs.util.properties.AcSettings;

public class PwdReadWrite {

    public void put(int keyWatcherId, byte[] bArray) {
        // Only the first two bytes of the array are read.
        AcSettings.setKeyWatcherPassword(keyWatcherId, MathUtils.getShort(bArray[0], bArray[1]));
    }

    public byte[] get(int keyWatcherId, short nDefault) {
        return getArray(AcSettings.getKeyWatcherPassword(keyWatcherId, nDefault));
    }

    public static byte[] getArray(short nValue){
        return new byte[] {MathUtils.getLeftByte(nValue), MathUtils.getRightByte(nValue)};
    }
}
