/*
 * Tracks retry timing with a wait timer used while busy, a retry timer and a retry counter.
 * Retries are enabled only when both retry time and count are positive. While busy, time counts as
 * elapsed once the wait timer runs out, and counter exhaustion is never reported. setBusy resets
 * everything on entering busy and resetTimer returns to ready; timerHits counts retry-timer
 * expiries seen outside busy when the timer is reset.
 */
package axs.field.bridge.tmc;

import axs.util.SmartTimer;
import axs.util.time.SmartCounter;

class RetryManager
{
   private final SmartTimer timer;
   private final SmartTimer wait;
   private final SmartCounter count;
   private boolean busy;
   private boolean enabled;
   private int timerHits;

   RetryManager()
   {
      // All zeros, so retries start disabled until set() is called.
      this(0,0,0);
   }

   RetryManager(int waitTime, int retryTime, int retryCount)
   {
      this.wait=new SmartTimer(waitTime);
      this.timer=new SmartTimer(retryTime);
      this.count=new SmartCounter(retryCount);
      this.enabled=(retryTime>0 && retryCount>0);
   }

   protected void set(int waitTime, int retryTime, int retryCount)
   {
      this.wait.set(waitTime);
      this.timer.set(retryTime);
      this.count.setMax(retryCount);
      resetCount();

      this.enabled=(retryTime>0 && retryCount>0);
   }

   protected boolean isTimeElapsed()
   {
      // A busy state with an elapsed wait wins; otherwise only an enabled retry timer counts. E.g.
      // busy, wait still running, enabled and retry timer elapsed gives true.
      return((isBusy() && wait.isElapsed()) ? true : (enabled ? timer.isElapsed() : false));
   }

   protected boolean isCounterElapsed()
   {
      if (isBusy()) return(false);
      return(enabled ? count.isElapsed() : false);
   }

   protected void resetTimer()
   {
      // A hit is counted only when not busy, so only retry-timer expiries are counted, never the
      // busy wait.
      if (isTimeElapsed()) if (!isBusy()) this.timerHits++;
      timer.reset();
      setReady();
   }

   protected void setBusy()
   {
      // Timers and counter are reset only on entering busy; repeated calls while busy keep the
      // running wait.
      if (!isBusy())
      {
         reset();
         setBusy(true);
      }
   }

   protected void setReady()
   {
      setBusy(false);
   }

   private void resetCount()
   {
      count.reset();
   }

   protected void reset()
   {
      // resetTimer also clears busy, and it runs first so its hit check sees the timers before
      // they restart.
      resetTimer();
      resetCount();
      wait.reset();
   }

   protected int getTimerHits()
   {
      return(this.timerHits);
   }

   protected boolean isBusy()
   {
      return(busy);
   }

   private void setBusy(boolean busy)
   {
      this.busy=busy;
   }

   public String toString()
   {
      return("[busy="+isBusy()+",wait="+wait+(enabled ? ",timer="+timer+",count="+count+",hits="+timerHits+"]" : ",NO RETRIES]"));
   }
}
