/*
 * Sends the device a date-time command on a periodic timer, or whenever a time sync is flagged as
 * pending, using the device's time-sync timer settings.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.util.PeriodicalTimerSettings;

public class TimeSynchroProcess extends BasePeriodicalProcess {

	public TimeSynchroProcess(Trax trax, boolean slave) {
		super(trax, slave);
	}

	@Override
	protected PeriodicalTimerSettings getPeriodicalSettings() {
		return trax.getTraxDeviceBean().getTimeSynchroSettings();
	}
	
	@Override
	protected void onProcess() {
		// While communication is down, the timer is only refreshed; the pending flag stays set
		// until a send succeeds.
		if (trax.isCommunicationFailure()) {
			refresh();
		} else {
			if (isFired()) {
				trax.setNeedSyncTime(true);		
			} else {
				report();
			}
			if (trax.isNeedSyncTime()) {
				sendDateTimeNow();
			}
		}
	}

	protected void sendDateTimeNow() {
		// The failure state is checked again after the refresh, and the flag is cleared only when
		// the command is actually sent.
		refresh();
		if (!trax.isCommunicationFailure()) {
			trax.send(TraxCommand.dateTime(null, trax));
			trax.setNeedSyncTime(false);
		}
	}
	
}
