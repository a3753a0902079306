/*
 * Wraps a javax.swing.Timer that is rebuilt on every start from the stored delay and listener,
 * with all state guarded by one private lock. startTimer discards any existing timer and builds a
 * new coalescing one whose first tick comes after one full delay, stopTimer stops and drops it,
 * and changing the delay stops and restarts it.
 */
package axs.utilities.observer;

import java.awt.event.ActionListener;

public class SwingIncorporatedTimer implements ITimer{

    /**
     * Null whenever stopped; each start replaces it.
     */
    private javax.swing.Timer timer       = null;
    private ActionListener      currentListener = null;
    private int                 currentDelay;


    private final Object lock = new Object();
    private Object getLock(){
        return lock;
    }
    public SwingIncorporatedTimer(int par_millisec_duration_between_ticks, ActionListener par_listener) {
        synchronized(getLock()){
            currentListener = par_listener;
            currentDelay = par_millisec_duration_between_ticks;
        }
    }
    private void createNewTimer(){
        synchronized(getLock()) {
            timer = new javax.swing.Timer(currentDelay, currentListener);
            timer.setInitialDelay(currentDelay);//first tick after one full period
            timer.setCoalesce(true);//coalesce previous events
        }
    }
    @Override
    public void stopTimer() {
        synchronized(getLock()){
            if ( timer == null ) return;
            timer.stop();
            timer.removeActionListener(currentListener);
            timer = null;
        }
    }
    @Override
    public void startTimer(boolean initial) {
            synchronized(getLock()){
                // The initial flag is not consulted; every start builds a fresh timer.
                if ( timer != null ) stopTimer();
                createNewTimer();
                timer.start();
            }
    }
    @Override
    public void resetObserver () {
        synchronized(getLock()){
            if ( timer == null ) return;
            // Detaches the listener from the current timer; because the field becomes null, a
            // later start builds a timer with no listener.
            if (  currentListener != null ) timer.removeActionListener(currentListener);
            currentListener = null;
        }
    }
    @Override
    public void setTimeoutSeconds(int par_millisec_duration_between_ticks) {
            // Stops and starts again, so the timer runs afterwards even if it was stopped; the
            // nested stopTimer and startTimer re-enter the same lock.
            synchronized ( getLock()){
                 stopTimer();
                 currentDelay = par_millisec_duration_between_ticks;
                 startTimer(true);//restart again
            }
    }
    public void redefineTimeoutSeconds(int par_millisec_duration_between_ticks) {
        synchronized(getLock()){
            setTimeoutSeconds(par_millisec_duration_between_ticks);
        }
    }
}
