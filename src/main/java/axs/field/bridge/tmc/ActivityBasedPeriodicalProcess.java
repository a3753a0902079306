/*
 * On each pass, restarts the cycle on communication failure; when fired, restarts it and queues
 * the subclass's activity on the device; otherwise logs a throttled status report.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.MessageActivity;

abstract class ActivityBasedPeriodicalProcess extends BasePeriodicalProcess {

    ActivityBasedPeriodicalProcess(final Trax trax, final boolean start) {
        super(trax, start);
    }

    protected abstract MessageActivity getActivity();

    @Override
    protected void onProcess() {
        if (trax.isCommunicationFailure()) {
            refresh();
        } else if (isFired()) {
            refresh();
            trax.addActivity(getActivity());
        } else
            report();
    }


}
