/*
 * Keeps a turnstile open indefinitely in the exit direction only. Resilient gates get
 * switchOnLockExit and others get openLockExit. Any Throwable is logged when logging is on, then
 * openLockExit runs as a fallback. The exit red lamp then blinks, and the entry side is left
 * untouched.
 */
package axs.gate.base.signal.stile;

import axs.gate.base.BaseAlwaysOpenGS;
import axs.gate.shells.StileGateShell;
import axs.statemachine.StateMachine;
import axs.util.logger.Logger;

/**
 * <code>StileAlwaysOpenExitGS</code> represents "Gate opened indefinitely" state
 *
 */


public class StileAlwaysOpenExitGS extends BaseAlwaysOpenGS {

    public StileAlwaysOpenExitGS(Integer indexValue, String stateName, StateMachine machine) {
        super(indexValue, stateName, machine);
    }

    @Override
    public void exiting() {
        super.exiting();
    }

    protected void openStrategy() {
        try {
            if(getHolder().getGateBean().isResilient()) {
                ((StileGateShell)getHolder()).switchOnLockExit();
            } else {
                ((StileGateShell)getHolder()).openLockExit();
            }
        } catch (Throwable thro) {
            // If the fallback openLockExit throws, the exception propagates and the exit lamp is
            // not set blinking.
            if(Logger.isEnabled()) {
                Logger.machineEventError(this + ": Resilient not available due to: ");
                Logger.printTrace(thro);
            }
            ((StileGateShell)getHolder()).openLockExit();
        }
        ((StileGateShell)getHolder()).blinkOnRedLampExit();
    }
}
