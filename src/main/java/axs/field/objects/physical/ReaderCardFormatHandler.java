/*
 * Keeps one CachedCardFormat per entry of the filtered id array, and cache index i always pairs
 * with formatIds[i]. Lookups by index or by id go through that pairing, and update refreshes every
 * entry. Any failure during a lookup is reported through the debugger and gives null or 0 instead
 * of an exception.
 */
package axs.field.objects.physical;

import axs.db.CardFormat;
import axs.field.bridge.CachedCardFormat;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;

public class ReaderCardFormatHandler extends ProxyDebugger {
    private final byte[] formatIds;
    private final CachedCardFormat[] cache;

    public ReaderCardFormatHandler(Debugger debugger, byte[] ids) {
        super(debugger);
        formatIds = ArrayUtils.notZero(ids);
        // The cache is sized from the filtered array so both arrays stay the same length.
        cache = new CachedCardFormat[formatIds.length];
        for (int index = 0; index < cache.length; index++) {
            cache[index] = new CachedCardFormat();
        }
        // Runs in the constructor so every entry is refreshed and loaded before first use.
        update();
    }

    public CardFormat getCardFormatByFormatId(byte formatId) {
        // Linear scan in index order; if an id appears twice, the first match is returned.
        for (int index = 0; index < cache.length; index++) {
            CardFormat cardFormat = getCachedCardFormat(index);
            if (cardFormat != null) {
                if (cardFormat.getFormatId() == formatId)
                    return cardFormat;
            }
        }
        return null;
    }

    public CardFormat getCardFormat(int index) {
        return getCachedCardFormat(index);
    }

    private CardFormat getCachedCardFormat(int index) {
        // An out-of-range index or a failing cache lookup is caught here, logged, and turned into
        // null.
        try {
            byte formatId = getFormatId(index);
            return cache[index].getCardFormat(formatId);
        } catch (Throwable e) {
            error(e);
            return null;
        }
    }

    public byte getFormatId(int index) {
        try {
            return formatIds[index];
        } catch (Throwable e) {
            error(e);
            return 0;
        }
    }

    public void update() {
        for (int index = 0; index < cache.length; index++) {
            cache[index].update();
            // Fetches each entry right after refreshing it, so the card format for its id is
            // loaded.
            getCardFormat(index);
        }
    }

    public boolean isDataChanged() {
        for (int index = 0; index < cache.length; index++) {
            // Returns true as soon as any entry reports a change, without checking the rest.
            if (cache[index].isDataChanged()) {
                return true;
            }
        }
        return false;
    }

}
