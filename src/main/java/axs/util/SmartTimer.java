package axs.util;

import axs.util.time.SimpleTimer;
import axs.util.time.SmartCounter;

/**
 * SmartTimer splits a period of time into a number of shorter intervals that are counted
 * by a SmartCounter
 *
 */
public class SmartTimer
{
  private final String name;
  private final SmartCounter
    counter = new SmartCounter();
  private final SimpleTimer
    timer = new SimpleTimer();
  private static final int DEFAULT_COUNTER = 10;
  
  public SmartTimer(int time)
  {
    this(time, DEFAULT_COUNTER);
  }
  
  /**
   * Creates SmartTimer from the start
   * @param time - sum of counts time
   * @param count - number of counts
   */
  public SmartTimer(int time, int count)
  {
    this(null, time, count);
  }
  
  /**
   * Creates SmartTimer from the start
   * @param time - sum of counts time
   * @param count - number of counts
   */
  public SmartTimer(String name, int time, int count)
  {
    this.name = name;
    set(time, count);
  }

  public void set(int time)
  {
    set(time, DEFAULT_COUNTER);
  }
  
  public void set(int time, int count)
  {
    if (count <= 0)
      count = 1;
    if (time <= 0)
      time = 1;
    // Integer division, so the remainder is dropped: time 25 with count 10 gives waits of 2, 20 in
    // total. The guards above keep both values at least 1.
    int waitTime = time/count;
    if (waitTime <= 0)
      waitTime = 1;
    counter.setMax(count);
    timer.setTimeToWait(waitTime);
    // Restarts both counter and timer, so a new setting always counts from now.
    reset();
  }
  
  /**
   * Returns true only once count sub-intervals have passed. Each elapsed sub-interval restarts the
   * timer before the counter is asked.
   */
  public boolean isElapsed()
  {
    if (!timer.isElapsed())
      return false;
    timer.start();
    return counter.isElapsed();
  }
  
  public void reset()
  {
    counter.reset();
    timer.start();
  }
  
  @Override
  public String toString()
  {
    return (TextUtils.isEmpty(name) ? "" : name + ":") + "[" + counter + "," + timer + "]";
  }
}
// ----------------------------------- end of SmartTimer ------------------------------------------
