/*
 * Transit timeout whose length depends on whether the holder uses standard transit times.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

public class TransitTimerGateCommand extends TimerGateCommand {

    public TransitTimerGateCommand(final BaseGateMachine machine) {
        super(machine, 5);
    }

    @Override
    protected int timingStrategy() {
        // Chooses the opened timeout when standard transit time is on, and the long opened timeout
        // otherwise.
        return (getHolder().isStandardTransitTime() ? getHolder().getOpenedTimeOut() : getHolder().getLongOpenedTimeOut());
    }
}
