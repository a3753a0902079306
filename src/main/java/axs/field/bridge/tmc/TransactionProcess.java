/*
 * Runs batch transaction retrieval on the device's transaction timer, creating a new
 * BatchTransactionRetriever each time an activity is requested.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.BatchTransactionRetriever;
import axs.field.bridge.tmc.configuration.MessageActivity;
import axs.util.PeriodicalTimerSettings;

public class TransactionProcess extends ActivityBasedPeriodicalProcess {

	public TransactionProcess(Trax trax, boolean senario) {
		super(trax, senario);
	}

	@Override
	protected MessageActivity getActivity() {
		return new BatchTransactionRetriever(trax, true, false);
	}
	
	@Override
	protected PeriodicalTimerSettings getPeriodicalSettings() {
		return trax.getTraxDeviceBean().getTransactionSettings();
	}
	
}
