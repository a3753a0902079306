/*
 * Keeps a turnstile open indefinitely in both directions. It applies the entry-then-exit lock
 * actions chosen by the gate bean's resilient flag, then blinks both red lamps.
 */
package axs.gate.base.signal.stile;

import axs.gate.base.BaseAlwaysOpenGS;
import axs.gate.shells.StileGateShell;
import axs.statemachine.StateMachine;
import axs.util.logger.Logger;

/**
 * <code>StileAlwaysOpenGS</code> represents "Gate opened
 * indefinitely" state
 *
 */


public class StileAlwaysOpenGS extends BaseAlwaysOpenGS {

    public StileAlwaysOpenGS(Integer indexValue, String stateName, StateMachine machine) {
        super(indexValue, stateName, machine);
    }

    @Override
    public void exiting() {
        super.exiting();
    }

    protected void openStrategy() {
        try {
            // A Throwable anywhere in the try sends both sides to the openLock fallback, even
            // after the entry lock was already switched on. In that case the entry side gets both
            // calls.
            if(getHolder().getGateBean().isResilient()) {
                ((StileGateShell)getHolder()).switchOnLockEntry();
                ((StileGateShell)getHolder()).switchOnLockExit();
            } else {
                ((StileGateShell)getHolder()).openLockEntry();
                ((StileGateShell)getHolder()).openLockExit();
            }
        } catch (Throwable thro) {
            // The lamps blink only if both fallback calls complete; an exception from either one
            // propagates out of the method.
            if(Logger.isEnabled()) {
                Logger.machineEventError(this + ": Resilient not available due to: ");
                Logger.printTrace(thro);
            }
            ((StileGateShell)getHolder()).openLockEntry();
            ((StileGateShell)getHolder()).openLockExit();
        }
        ((StileGateShell)getHolder()).blinkOnRedLampEntry();
        ((StileGateShell)getHolder()).blinkOnRedLampExit();
    }
}
