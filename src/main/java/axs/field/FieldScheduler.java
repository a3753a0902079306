/*
 * Contract shared by the schedulers FactoryScheduler builds. It covers device registration, the
 * run loop and enabled state, reset with its timestamps, and rate, counter and parameter data for
 * reports. FactoryScheduler calls schedulerStart once after creating an instance and
 * schedulerDestroy when shutting it down.
 */
package axs.field;

import axs.field.objects.SchedulableObject;
import axs.interfaces.SchedulerConstants;
import axs.util.ByteStore;
import axs.util.time.SmartCounter;

import java.util.Map;

public interface FieldScheduler extends SchedulerConstants
{    
  public int     getType();
  public void    addBroadcast(ByteStore  b);
  public void    add(SchedulableObject p); 
  public void    remove(SchedulableObject p);
  public void    removeAll();  
  public long    getLoops();
  public void    run();
  public int     size();
  public int     simulated();
  public boolean isEnabled();
  public void    setEnabled(boolean b);  
  public void    restart();
  public boolean reset();
  public long    getLastSuccessReset();
  public long    getLastTryReset();
  public int     getSchedulerRate();
  void           showObjects();
  public boolean contains(SchedulableObject p);   
  public void    setSyncTime(int timeout);
  
  public void    schedulerDestroy();
  public void    schedulerStart();  
  
  public SmartCounter  getResetCheckCounter();
  public long          getLastCheckReset();  
  public int           getCheckInterval();    
  
  public boolean isAlive();
  
  public Map getParameters();
  /**
   * Status-request period in milliseconds: 60*1000, one minute. SLScheduler uses it for its timed
   * status polling.
   */
  public final static int REQUEST_STATUS_EVERY = 60*1000;  
}
