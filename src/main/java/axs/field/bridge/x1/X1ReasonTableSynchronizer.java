/*
 * Keeps the device's reason table in step with the bean's reason settings by caching the last
 * applied settings and resetting the table when they differ. On init, isConfigurationChanged
 * compares the bean with the cached values and with the table's font encoding and charset. If
 * anything changed and resetTable succeeds, saveConfiguration writes the new state before the
 * inherited initialisation runs. Cache keys start with reason, and per-index keys look like
 * reason[0].id.
 */
package axs.field.bridge.x1;

import axs.field.bridge.x1.tables.ReasonTable;
import axs.field.bridge.x1.tables.VerTable;

public class X1ReasonTableSynchronizer extends X1TableSynchronizer {

    public X1ReasonTableSynchronizer(X1 x1, VerTable table) {
        super(x1, table);
    }

    @Override
    protected void initTableSynchronizer() {
        // The configuration is saved only after a successful reset, so a failed reset keeps the
        // old cache and the change is detected again on the next init.
        if (isConfigurationChanged()) {
            debug("REASON PARAMETERS CHANGED.");

            if (resetTable()) {
                saveConfiguration();
            }
        } else {
            debug("REASON PARAMETERS UNCHANGED.");
        }

        super.initTableSynchronizer();
    }

    /**
     * Each cache lookup defaults to the bean's current value, so a key missing from the cache
     * never reports a change by itself.
     */
    private boolean isConfigurationChanged() {
        if (getBean().isReasonSend()) {
            final boolean send = getCache().get(key() + ".enabled", true);

            debug("REASON SEND SELECTED: send flag was '" + send + "'");

            if (!send) {
                return true;
            }

            final boolean filterEnabled = getCache().get(key() + ".filter.enabled", getBean().isReasonFilterEnabled());

            if (filterEnabled != getBean().isReasonFilterEnabled()) {
                debug("REASON FILTER ENABLED WAS CHANGED TO " + getBean().isReasonFilterEnabled());
                return true;
            }

            if (filterEnabled) {
                final byte mask = getBean().getReasonFilter().getTransactionType();

                // The mask is compared only while filtering stays on, because with filtering off
                // no mask is cached.
                if (getCache().get(key() + ".filter.mask", mask) != mask) {
                    debug("REASON FILTER MASK WAS CHANGED TO " + getBean().getReasonFilter());
                    return true;
                }
            }
        } else {
            final boolean send = getCache().get(key() + ".enabled", false);

            debug("REASON SEND UNSELECTED: send flag was '" + send + "'");

            if (send) {
                return true;
            }

            // With sending off, each reason id from the bean is matched against the id cached at
            // the same index, and the first mismatch reports a change.
            final int ids[] = ReasonTable.getReasonId(getBean());

            for (int i = 0; i < ids.length; i++) {
                final int id = ids[i];
                final int cachedId = getCache().get(key(i) + ".id", id);

                if (cachedId != id) {
                    debug("REASON ID[" + i + "] WRONG MATCH: (" + cachedId + "!=" + id +")");
                    return true;
                }
            }
        }

        // Reached when no reason setting differs; a change in this table's font encoding or
        // charset still forces a reset.
        return getX1().isFontEncodingChanged(getTableName()) || getX1().isCharsetChanged(getTableName());
    }

    /**
     * Writes the cache in the shape isConfigurationChanged reads it, removing keys that belong to
     * the other send mode so stale values from that mode cannot affect a later comparison.
     */
    private void saveConfiguration() {
        getCache().put(key() + ".enabled", getBean().isReasonSend());

        if (getBean().isReasonSend()) {
            // Removes per-index id keys for as many indexes as the bean has functions.
            for (int i = 0; i < getBean().getFunctions().length; i++) {
                final Object old = getCache().remove(key(i) + ".id");

                if (old != null) {
                    debug("saveConfiguration.removed." + key(i) + ".id" + ": " + old);
                }
            }

            getCache().put(key() + ".filter.enabled", getBean().isReasonFilterEnabled());
            if (getBean().isReasonFilterEnabled()) {
                getCache().put(key() + ".filter.mask", getBean().getReasonFilter().getTransactionType());
            } else {
                final Object old = getCache().remove(key() + ".filter.mask");
                if (old != null) {
                    debug("saveConfiguration.removed.filter.mask: " + old);
                }
            }
        } else {
            final int ids[] = ReasonTable.getReasonId(getBean());

            for (int i = 0; i < ids.length; i++) {
                int id = ids[i];
                getCache().put(key(i) + ".id", id);
            }

            final Object oldFilter = getCache().remove(key() + ".filter.enabled");

            if (oldFilter != null) {
                debug("saveConfiguration.removed.filer.enabled: " + oldFilter);
            }

            final Object oldMask = getCache().remove(key() + ".filter.mask");

            if (oldMask != null) {
                debug("saveConfiguration.removed.filter.mask: " + oldMask);
            }
        }

        getX1().saveCharset(getTableName());
        getX1().saveFontEncoding(getTableName());
    }

    private static String key() {
        return "reason";
    }

    /**
     * For i = 2 this gives reason[2].
     */
    private static String key(int i) {
        return key() + "[" + i + "]";
    }
}
