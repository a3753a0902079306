/*
 * Supplies empty defaults for legacy-device hooks so that subclasses override only what they
 * support: no specific configuration handler, status never reported as out of line, no periodic
 * controls, and no-op status, transaction and clock requests.
 */
package axs.field.bridge;

import axs.field.bridge.legacy.ConfigurationHandler;

public abstract class BaseLegacyDeviceSkeleton
// -----------------------------------------------------------------------------------------------------------
        extends
        // -----------------------------------------------------------------------------------------------------------
        BaseLegacyDevice {
    // -----------------------------------------------------------------------------------------------------------

    protected ConfigurationHandler getSpecificConfigurationHandler() {
        return null;
    }

    protected boolean isStatusDisaligned() {
        return false;
    }

    protected void alignStatus() {
    }

    public void getTransactions() {
    }

    protected boolean performPeriodicalControls() {
        return false;
    }

    public void requestStatus() {
    }

    protected void syncDateTime(boolean u) {
    }
}
