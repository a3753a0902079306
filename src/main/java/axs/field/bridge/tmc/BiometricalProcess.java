/*
 * Periodically checks for biometric data changes on devices where isFinger() holds and, when the
 * journal reports a change, queues a massive template sender; timing comes from the device bean's
 * biometrical settings.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.ChooserTemplateSelectionLogic;
import axs.field.bridge.tmc.configuration.MassiveBiometricTemplateSender;
import axs.field.bridge.tmc.configuration.MessageActivity;
import axs.util.PeriodicalTimerSettings;

public class BiometricalProcess extends ActivityBasedPeriodicalProcess {
    public BiometricalProcess(final Trax trax, final boolean start) {
        super(trax, start);
    }

    @Override
    protected MessageActivity getActivity() {
        if (trax.isFinger()) {
            debug("CHECKING FOR BIOMETRIC CHANGE.");
            // Queries the journal entries for this device; any non-empty result yields a sender,
            // otherwise null so no new activity is built.
            if (!ChooserTemplateSelectionLogic.BiometricDataChangedQuery.isEmpty(
                    ChooserTemplateSelectionLogic.getBiometricJournalEntries(trax, 1))) {
                debug("DETECTED BIOMETRIC CHANGE: STARTING BIOMETRIC ACTIVITY.");
                return new MassiveBiometricTemplateSender(trax, true);
            } else {
                debug("NO BIOMETRIC CHANGE DETECTED: DISCARDING BIOMETRIC ACTIVITY.");
                return null;
            }
        } else
            return null;
    }

    @Override
    protected PeriodicalTimerSettings getPeriodicalSettings() {
        return trax.getTraxDeviceBean().getBiometricalSettings();
    }

    @Override
    protected void onProcess() {
        // While templates are already being sent, only restarts the cycle, so no second sender is
        // queued.
        if (trax.isSendingTemplates()) {
            refresh();
        } else {
            super.onProcess();
        }
    }
}
