/*
 * Reports the outcome of an input zone command after the base progress window closes. The
 * operation is ended first. A full success then gets a single info popup, and any other outcome
 * gets an error popup built from up to four lines.
 */
package axs.xpoint4.view.observers;

import axs.xpoint.common.control.internal.InputZoneService;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.DialogComponent;

import ca.odell.glazedlists.impl.Preconditions;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Observer for {@link InputZoneService} command execution.
 *
 */
public class InputZoneCommandObserver extends InterruptableProgressObserver<InputZoneService.InputZoneResult> {
    private final String label;

    /**
     * Creates observer for {@link InputZoneService} command execution.
     * @param data target data object
     * @param label command label
     */
    public InputZoneCommandObserver(final XpointData data, final String label) {
        super(data);
        // The label is required because it is inserted into every message, including the running
        // and interrupted texts set below.
        this.label = Preconditions.checkNotNull(label);
        XpointResources res = data().resources();
        setRunningText(res.getParamString("Dialog.info.commandRunning", this.label));
        setInterruptedText(res.getParamString("Dialog.info.commandInterrupted", this.label));
    }

    @Override
    protected void resultReceived(final InputZoneService.InputZoneResult result) {
        getTerminable().operationEnded();
        XpointResources res = data().resources();
        if (result.isFullSuccess()) {
            DialogComponent.newTimeredInfoPopup(
                    res.getParamString("Dialog.info.commandSuccess", label),
                    data()).showPopup();
        } else {
            // Four is the most lines the branches below can add: the heading, the success count,
            // the failure count and the alarm count.
            final List<String> messages = Lists.newArrayListWithCapacity(4);
            // Any remote successes give a partial-success heading plus their count; otherwise
            // there is a plain failure heading. For example, 2 succeeded, 1 failed and 0 alarms
            // gives three lines: partial success, 2 succeeded, 1 failed.
            if (result.getSucceeded() > 0) {
                messages.add(res.getParamString("Dialog.warn.commandPartialSuccess", label));
                messages.add(res.getParamString("Internal.inputZone.remoteSuccess", result.getSucceeded()));
            } else {
                messages.add(res.getParamString("Dialog.error.commandFailed", label));
            }
            if (result.getFailed() > 0) {
                messages.add(res.getParamString("Internal.inputZone.remoteFailure", result.getFailed()));
            }
            if (result.getSensorAlarm() > 0) {
                messages.add(res.getParamString("Internal.inputZone.activationAlarm", result.getSensorAlarm()));
            }
            DialogComponent.newTimeredErrorPopup(ResourceUtils.mergeLines(messages), data()).showPopup();
        }
    }
}
