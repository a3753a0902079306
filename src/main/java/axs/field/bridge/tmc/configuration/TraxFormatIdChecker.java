/*
 * Configuration step that compares the terminal's format id filter parameters with the copy cached
 * under "FormatId". A missing entry is stored, and a mismatch clears the whole cache before the
 * parameters are stored again. It always returns true, so configuration moves on whatever the
 * outcome.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.util.FormatIdCardRecordFilter;
import axs.util.FormatIdTaggedMapSelectFilter;

/**
 * Format id verifier.
 *
 */
class TraxFormatIdChecker extends DummyConfigurator {
    public static final String TAG = "FormatId";

    TraxFormatIdChecker(Trax trax) {
        super(trax);
    }

    @Override
    public boolean sendNextConfigurationMessage() {
        if (trax.getCache().getCacheEntry(TAG) == null) {
            trax.error("FormatId is not present in cache: NO FORMAT ID CONTROL.");
            saveFormatId(trax);
        } else if (checkFormatId(trax)) {
            trax.debug("FORMAT ID CONTROL OK.");
        } else {
            trax.error("FORMAT ID CONTROL FAILED: CLEAR CACHE");
            trax.getCache().clear();
            saveFormatId(trax);
        }
        return true;
    }

    private static void saveFormatId(Trax trax) {
        final byte[] f = FormatIdTaggedMapSelectFilter.getArray(trax.getFormatIdCardRecordFilterParameters());
        // The version derived from the parameter array is stored as the cache entry's timestamp.
        final long ts = FormatIdCardRecordFilter.FormatIdCardParameters.getVersion(f);
        trax.getCache().putFile(TAG, f, ts, 10);
    }

    private static boolean checkFormatId(Trax trax) {
        final byte[] f = FormatIdTaggedMapSelectFilter.getArray(trax.getFormatIdCardRecordFilterParameters());
        return trax.getCache().containsFile(TAG, f);
    }
}
