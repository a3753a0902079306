/*
 * Forces periodic reconfiguration: whenever the timer from the device bean's conf-refresh settings
 * fires, a new ConfigurationActivity is queued with no change check.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.MessageActivity;
import axs.util.PeriodicalTimerSettings;

public class ConfRefreshProcess extends ActivityBasedPeriodicalProcess {
    public ConfRefreshProcess(Trax trax, boolean start) {
        super(trax, start);

    }

    @Override
    protected MessageActivity getActivity() {
        return new ConfigurationActivity(trax);
    }

    @Override
    protected PeriodicalTimerSettings getPeriodicalSettings() {
        return trax.getTraxDeviceBean().getConfRefreshSettings();
    }

}
