/*
 * Holds a door gate open with no time limit. On opening it picks the lock action from the gate
 * bean's resilient flag and falls back to openLock on any Throwable. It then sets the red lamps
 * blinking.
 */
package axs.gate.base.signal.door;

import axs.gate.base.BaseAlwaysOpenGS;
import axs.gate.shells.DoorGateShell;
import axs.statemachine.StateMachine;
import axs.util.logger.Logger;

/**
 * <code>DoorAlwaysOpenGS</code> represents "Gate opened indefinitely" state
 *
 */


public class DoorAlwaysOpenGS extends BaseAlwaysOpenGS {

    public DoorAlwaysOpenGS(Integer indexValue, String stateName, StateMachine machine) {
        super(indexValue, stateName, machine);
    }

    @Override
    public void exiting() {
        super.exiting();
    }

    protected void openStrategy() {
        try {
            // Resilient gates get switchOnLock and others get openLock. A Throwable from reading
            // the bean or from either call lands in the catch, so in the non-resilient case
            // openLock may run twice.
            if(getHolder().getGateBean().isResilient()) {
                ((DoorGateShell)getHolder()).switchOnLock();
            } else {
                ((DoorGateShell)getHolder()).openLock();
            }
        } catch (Throwable thro) {
            // Logging is optional, but the fallback below runs regardless. If that fallback
            // throws, the exception propagates and blinkOnRedLamps is skipped.
            if(Logger.isEnabled()) {
                Logger.machineEventError(this+ ": Resilient not available due to: ");
                Logger.printTrace(thro);
            }
            ((DoorGateShell)getHolder()).openLock();
        }
        ((DoorGateShell)getHolder()).blinkOnRedLamps();
    }
}
