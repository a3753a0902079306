/*
 * Implements ITimer directly on a coalescing javax.swing.Timer whose first tick waits one full
 * period, keeping the listener so resetObserver can detach it later.
 */
package axs.utilities.observer;

import java.awt.event.ActionListener;

public class SwingTimer extends javax.swing.Timer  implements ITimer{

    private static final long serialVersionUID = 8358894687865531295L;

    private ActionListener currentObserver= null;

    public SwingTimer(int par_millisec_duration_between_ticks, ActionListener par_observer) {
        super(par_millisec_duration_between_ticks, par_observer);
        currentObserver = par_observer;
        setInitialDelay(par_millisec_duration_between_ticks);//first tick after one full period
        setCoalesce(true);//coalesce previous events
    }

    @Override
    public  void stopTimer() {
        stop();
    }

    @Override
    public void startTimer(boolean restart) {
        // Both branches leave the timer running from a fresh initial delay, with no pending ticks
        // from the previous run.
        if ( restart) {
            restart();
        } else {
            stop();
            start();
        }
    }

    @Override
    public void setTimeoutSeconds(int par_millisec_duration_between_ticks) {
        // setDelay changes only the period between ticks, in milliseconds; the initial delay set
        // in the constructor stays as it was.
        setDelay(par_millisec_duration_between_ticks);
    }
    public void redefineTimeoutSeconds(int par_millisec_duration_between_ticks) {
        // Restarts only when it was running before, so a stopped timer stays stopped with the new
        // delay.
        boolean was_running = isRunning();
        if ( was_running ) {
            stopTimer();
        }
        setTimeoutSeconds(par_millisec_duration_between_ticks);
        if ( was_running ) {
            startTimer(true);
        }
    }
    @Override
    public void resetObserver (){
        if (  currentObserver != null ){
            removeActionListener(currentObserver);
        }
        currentObserver = null;
    }

}
