/*
 * Keeps a turnstile open indefinitely in the entry direction only. Resilient gates get
 * switchOnLockEntry and others get openLockEntry. Any Throwable is logged when logging is on, then
 * openLockEntry runs as a fallback. The entry red lamp then blinks, and the exit side is left
 * untouched.
 */
package axs.gate.base.signal.stile;

import axs.gate.base.BaseAlwaysOpenGS;
import axs.gate.shells.StileGateShell;
import axs.statemachine.StateMachine;
import axs.util.logger.Logger;

/**
 * <code>StileAlwaysOpenEntryGS</code> represents "Gate opened indefinitely" state
 *
 */


public class StileAlwaysOpenEntryGS extends BaseAlwaysOpenGS {

    public StileAlwaysOpenEntryGS(Integer indexValue, String stateName, StateMachine machine) {
        super(indexValue, stateName, machine);
    }

    @Override
    public void exiting() {
        super.exiting();
    }


    protected void openStrategy() {
        try {
            if(getHolder().getGateBean().isResilient()) {
                ((StileGateShell)getHolder()).switchOnLockEntry();
            } else {
                ((StileGateShell)getHolder()).openLockEntry();
            }
        } catch (Throwable thro) {
            // If the fallback openLockEntry throws, the exception propagates and the entry lamp is
            // not set blinking.
            if(Logger.isEnabled()) {
                Logger.machineEventError(this + ": Resilient not available due to: ");
                Logger.printTrace(thro);
            }
            ((StileGateShell)getHolder()).openLockEntry();
        }
        ((StileGateShell)getHolder()).blinkOnRedLampEntry();
    }
}
