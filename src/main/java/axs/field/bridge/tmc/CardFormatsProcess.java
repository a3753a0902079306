/*
 * Compares the device's current card format data against a format id cached from the bean, using
 * fixed timer settings rather than device-bean settings; a change yields a ConfigurationActivity.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.MessageActivity;
import axs.util.PeriodicalTimerSettings;

/**
 * Process to handle a periodical verification of card formats.
 * ---
 * A card format change detection will implicitly lead to a forced reconfiguration.
 */
public class CardFormatsProcess extends ActivityBasedPeriodicalProcess {

    /**
     * Held per instance and never changed, so unlike the other processes this timer ignores device
     * configuration.
     */
    private final PeriodicalTimerSettings settings = new PeriodicalTimerSettings(0, 0, 0, 10000L);
    private Byte formatId = null;

    public CardFormatsProcess(final Trax trax, final boolean start) {
        super(trax, start);
    }

    @Override
    protected MessageActivity getActivity() {
        final MessageActivity activity = getActivityInner();
        // The outcome is logged only in deep debug mode, and a detected change logs at error
        // level.
        if (isDeepDebug()) {
            if (activity == null) {
                debug("<#> No card format change.");
            } else
                error("<#> Card format change detected!");
        }
        return activity;
    }

    private MessageActivity getActivityInner() {
        if (!trax.isCommunicationFailure()
                && !trax.isUnconfigured()
                && !trax.isStopped()) {
            return trax.getCardFormat(true).isDataChangedFromKey(getFormatId()) ? new ConfigurationActivity(trax) : null;
        } else
            return null;
    }

    @Override
    protected PeriodicalTimerSettings getPeriodicalSettings() {
        return settings;
    }

    private Byte getFormatId() {
        // Read from the bean once and kept, so later bean changes to the format id are not picked
        // up by this instance.
        if (formatId == null) {
            formatId = new Byte(trax.getBean().getFormatId());
        }
        return formatId;
    }

}
