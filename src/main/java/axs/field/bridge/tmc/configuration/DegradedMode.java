/*
 * Sends property 80 with the degraded mode value. When offline mode is on, a value of 0 becomes 1
 * or 2, depending on whether pending transactions are downloaded.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class DegradedMode extends SendPropertyCommand {

	public DegradedMode(final Trax trax, final int degradedMode) {
		super(trax, "80", getValue(trax, degradedMode));
	}

	private static String getValue(final Trax trax, int degradedMode) {
		if ((trax.getTraxDeviceBean().isOfflineModeEnabled()) && (degradedMode == 0)) {
			degradedMode = trax.getTraxDeviceBean().isDownloadPendingTransactions()? 1 : 2;
		}
		return "" + degradedMode;
	}
	
}
