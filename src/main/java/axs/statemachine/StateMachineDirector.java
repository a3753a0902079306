/*
 * Watchdog that counts control steps for a group of state machines and resets them when no
 * progress is signalled in time. A timer calls updateObserver every STEP_DURATION; that runs the
 * subclass control() and re-arms the timer. Subclasses call countDown on steps without progress,
 * and stateChange or lift when progress happens. Start and stop of the timer are serialized on a
 * private lock.
 */
package axs.statemachine;

import axs.util.logger.Logger;
import axs.util.properties.TgSettings;
import axs.util.time.WatchDogBlackboard;
import axs.utilities.Terminable;
import axs.utilities.basic.IdShop;
import axs.utilities.observer.IObserver;
import axs.utilities.observer.ITimer;
import axs.utilities.observer.WrappingTimer;

/**
 * # STATE MACHINE WATCH DOG
 # counts down on every control step; when the counter runs out a deadlock
 # is assumed and all the controlled state machines are reset
 */
public abstract class StateMachineDirector implements IObserver, Terminable
  {
    /**
     * Clamped to at least 1 so the timer period is never zero or negative.
     */
    private final int STEP_DURATION=Math.max(1,TgSettings.getStateMachineDirectorDelta());
    /**
     * Clamped at 0; with 0 every countDown triggers a reset.
     */
    private final int MAX_PASSAGES=Math.max(0,TgSettings.getStateMachineDirectorTimeout());

    /**
     * Volatile because the timer thread and callers of stateChange both write it.
     */
    private volatile int counter=MAX_PASSAGES;
    private Integer id=IdShop.sellInteger();
    private ITimer timer=null;

    private Object lock=new Object();


    public StateMachineDirector()
      {
        timer=new WrappingTimer(this,STEP_DURATION,"directortimer");
      }


    protected abstract void resetStateMachines();

    @Override
	public Integer getIndexValue()
      {
        return id;
      }


    protected abstract void control();


    protected abstract String getControlledName();


    public void startControl()
      {
        synchronized (lock)
          {
            timer.startTimer(true);
          }
      }


    public void stopControl()
      {
        synchronized (lock)
          {
            timer.stopTimer();
            timer.resetObserver();
          }
      }

    // #--- stops the timer, lifts the counter, restarts the timer
    public void stateChange()
      {
        // Stopping before lifting keeps a timer tick from counting down between the lift and the
        // restart.
        stopControl();
        lift();
        startControl();
      }

    // #--- to invoke the timer mechanism
    @Override
	public void updateObserver(Object observed)
      {
        control();
        //-- reactivate timer
        startControl();
      }


    @Override
	public void terminate()
      {
        stopControl();
      }


    protected final void countDown()
      {
        // With MAX_PASSAGES 5, five calls take the counter from 5 to 0 and the sixth call, finding
        // 0, performs the reset.
        if (counter>0)
          {
            counter--;
            if(Logger.isEnabled()&&this.getDeepDebug())
              Logger.statemachineError("counter on "+getControlledName() + " reached "+ counter);
          }
        else
          {
            // The counter is refilled before resetting, so recovery starts a fresh countdown, and
            // each reset is counted on the blackboard.
            lift();
            if(Logger.isEnabled())
              Logger.statemachineError("A deadlock was intercepted on"+getControlledName()+"; attempting recovery...");
            resetStateMachines();
            WatchDogBlackboard.incNumberOfResets();
          }
      }


    protected final void lift()
      {
        if(Logger.isEnabled()&&this.getDeepDebug())
          Logger.statemachineReport("Lifting the director counter for gate "+getControlledName());
        counter=MAX_PASSAGES;
      }

    protected boolean getDeepDebug()
      {
        return TgSettings.getStateMachineDirectorDeepDebug();
      }

  }
