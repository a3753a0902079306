/*
 * Runs as a daemon Task that holds the TimeMaster role while running and applies requested system
 * time changes. setTime first tries TimeMaster.changeTime; on a TimeException it stores the time
 * as a pending request and wakes the task, and doJob later passes it to setTime again.
 * setTimeLocal compares the target with the current clock and sets the system and hardware clocks.
 * It also updates the success and failure counters and the error latch, raises a status pulse
 * alarm when needed, and writes a time report.
 */
package axs.db.daemon;

import axs.interfaces.remote.TimeSetterRemote;
import axs.object.StatusNotifier;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.thread.Task;
import axs.util.time.TimeException;
import axs.util.time.TimeMaster;
import axs.util.time.TimeSetterLocal;
import axs.util.time.TimeUtils;

/**
* Time watcher class.<br>
* If the difference between saved and real time exceeds the warning level,
* or setting the time fails, an alarm is notified. This is done only once
* until the time is set correctly again.<br>
*/
public class TimeDaemon
extends Task
implements TimeSetterLocal,TimeSetterRemote
{
 /*___________________________________________________________________
 |                                                                   |
 |  Fields                                                           |
 |___________________________________________________________________*/
 private final int TIME_WARNING_LEVEL          = StoreSettings.getTimeWarningLevel();
 /**
  * When true, every real clock change raises the pulse alarm, not only the first error.
  */
 private final boolean ALWAYS_SAVE_EVENT       = StoreSettings.isTimeAlwaysSaveEvent();
 /**
  * Success and failure counts are static, so they add up over all TimeDaemon instances.
  */
 private static int setOk                   = 0;
 private static int setKo                   = 0;
 private static int counter                 = 0;
 /**
  * 0 means never set; getInfo then shows NEVER.
  */
 private long lastSetTime                   = 0;
 /**
  * Written only through checkTime and setNextSetTime; getInfo shows UNKNOWN while it is 0.
  */
 private long nextSetTime                   = 0;
 /**
  * Time stored by setTime after a TimeException; 0 means no request is pending.
  */
 private long requestTime                   = 0;
 /**
  * Latched on the first failure or oversized jump; only a later real, successful change within the
  * warning level clears it.
  */
 private boolean timeError                  = false;
 private final StatusNotifier statusNotifier;
 private final HwClockSetter hwclock = new HwClockSetter();
 /*___________________________________________________________________
 |                                                                   |
 |  Constructor                                                      |
 |___________________________________________________________________*/
 public TimeDaemon(String name,Object dlg,boolean isServer)
 {
  super(name+"#"+(++counter));
  setDaemon(true);
  setAutoInterrupt(true);
  setAutoSuspend(true);
  // dlg must be an Object[] whose first element is the StatusNotifier; any other shape throws
  // ClassCastException.
  statusNotifier = (StatusNotifier)((Object[])dlg)[0];
  // In server mode, status value 5 is cleared through genericSetter with code 83 if it is
  // currently set.
  if (isServer && getStatusNotifier().getStatusValue((byte)5))
   getStatusNotifier().genericSetter((byte)5,false,(short)83);
 }
 public TimeDaemon(Object dlg)
 {
  this("TimeDaemon",dlg,true);
 }
 /*___________________________________________________________________
 |                                                                   |
 |  setTime                                                          |
 |___________________________________________________________________*/
 public void checkTime()
 {
  setNextSetTime(System.currentTimeMillis()-1);
  wakeUp();
 }
 public int getSuspendTime() { return 60*60*1000; } // one hour
 /**
  * Builds a multi-line status text; a zero last or next time is shown as NEVER or UNKNOWN instead
  * of a date.
  */
 public String getInfo()
 {
  long lastSet = getLastSetTime();
  long nextSet = getNextSetTime();
  boolean lastIsValid = lastSet > 0;
  boolean nextIsValid = nextSet > 0;
  String last = lastIsValid ? (TextUtils.getDateTime(lastSet)) : "NEVER";
  String next = nextIsValid ? (TextUtils.getDateTime(nextSet)) : "UNKNOWN";
  return
     "Time daemon class   : "+TextUtils.getName(this)+TextUtils.getCRLF()+
     "CUR.Polling time(ms): "+getSuspendTime()+TextUtils.getCRLF()+
     "Last set date/time  : "+last+TextUtils.getCRLF()+
    "Next set date/time  : "+next+TextUtils.getCRLF()+
    "Current date/time   : "+TextUtils.getPreciseNow()+TextUtils.getCRLF()+
    "Set time error      : "+isTimeError()+TextUtils.getCRLF()+
    "Set time successfull: "+getSetOk()+TextUtils.getCRLF()+
    "Set time errors     : "+getSetKo()+TextUtils.getCRLF()+
    "Hw time setter      : "+hwclock+TextUtils.getCRLF();
 }
 /**
  * Returns true after a TimeException because the change is only deferred: the time is queued and
  * the task is woken so that doJob retries it.
  */
 public boolean setTime(long time)
 {
  try { return TimeMaster.changeTime(this,time); }
  catch(TimeException ex)
  {
   TimeMaster.debug("REQUESTED TIME CHANGE");
   setRequestTime(time);
   wakeUp();
   return true;
  }
 }
 /**
  * When the target equals now, nothing is set and the result counts as success (rval 0) without
  * touching lastSetTime or the counters, though the hardware clock is still written.
  */
 public boolean setTimeLocal(long time)
 {
  long now = TimeUtils.currentTimeMillis();
  // Signed difference, e.g. a target 3000 ms ahead gives 3000 and one behind gives a negative
  // value, so only forward jumps can exceed TIME_WARNING_LEVEL.
  long diffToSet = time - now;
  boolean hasSetTime = diffToSet != 0;
  int rval = hasSetTime? TimeUtils.setTime(time) : 0;
  boolean goodSetTime = (rval == 0);
  int code = goodSetTime ? (short)85 : (short)74;
  boolean saveEvent =
   (ALWAYS_SAVE_EVENT && hasSetTime) ? true : false;
  // Example with a warning level of 2000: a successful 3000 ms jump is handled like a failure, so
  // the first one latches timeError and forces the alarm; later ones add no alarm unless
  // ALWAYS_SAVE_EVENT, and a successful 1000 ms jump clears the latch.
  if (!goodSetTime || diffToSet > TIME_WARNING_LEVEL)
  {
   if (!isTimeError())
   {
    setTimeError(true);
    saveEvent = true;
   }
  }
  else if (hasSetTime)
   setTimeError(false);
  // The alarm carries the signed difference as a Long.
  if (saveEvent)
   getStatusNotifier().notifyPulseAlarm((short)code,new Long(diffToSet));
  // The report text is built only when logging is enabled.
  if (Logger.isEnabled())
  {
   String report = (hasSetTime)?
    TextUtils.getCRLF()+
    "-------------------------------------------------"+TextUtils.getCRLF()+
    "Local now was : "+TextUtils.getPreciseTime(now)+TextUtils.getCRLF()+
    "Request change: "+TextUtils.getPreciseTime(time)+TextUtils.getCRLF()+
    "setTime("+diffToSet+") "+
    (goodSetTime?"OK!":"FAILED:["+rval+"]")+TextUtils.getCRLF()+
    "-------------------------------------------------"
   :
    TextUtils.getCRLF()+
    "-------------------------------------------------"+TextUtils.getCRLF()+
    "Local now was : "+TextUtils.getPreciseTime(now)+TextUtils.getCRLF()+
    "Request change: "+TextUtils.getPreciseTime(time)+TextUtils.getCRLF()+
    "TIME WAS UNCHANGED"+TextUtils.getCRLF()+
     "-------------------------------------------------";
   Logger.timeReport(report);
  }
  if (goodSetTime)
  {
   hwclock.setTime(time);
   if (hasSetTime)
   {
    setLastSetTime(time);
    setOk++;
   }
   TimeMaster.debug("SET TIME COMPLETE SUCCESSFULLY.");
  }
  else
  {
   setKo++;
   TimeMaster.error("SET TIME FAILED! ["+rval+"]");
  }
  return goodSetTime;
 }
 public void ping() { } // used for connection verify
 public long getLastSetTime() { return lastSetTime; }
 public long getNextSetTime() { return nextSetTime; }
 public static int getSetOk() { return setOk; }
 public static int getSetKo() { return setKo; }
 /**
  * Total set attempts over all instances, failures included.
  */
 public static int getSetters() { return getSetKo()+getSetOk(); }
 public boolean isTimeError() { return timeError; }
 protected final StatusNotifier getStatusNotifier() { return statusNotifier; }
 /*___________________________________________________________________
 |                                                                   |
 |  Time master                                                      |
 |___________________________________________________________________*/
 protected void initProcedure() { TimeMaster.setMaster(); }
 protected void closeProcedure() { TimeMaster.unsetMaster(); }
 /*___________________________________________________________________
 |                                                                   |
 |  doJob                                                            |
 |___________________________________________________________________*/
 protected void doJob()
 {
  // Each wake-up or suspend timeout only retries a pending time request.
  if (isFinished())
   return;
  checkRequestTimeChange();
 }
 /*___________________________________________________________________
 |                                                                   |
 |  unused inherited daemon functions                                |
 |___________________________________________________________________*/
 protected boolean loadConfiguration() { return true; }
 protected boolean configurationChanged() { return false; }
 protected void constructor() { }
 protected void destructor() { }
 /*___________________________________________________________________
 |                                                                   |
 |  class functions                                                  |
 |___________________________________________________________________*/
 protected void setNextSetTime(long time) { nextSetTime = time; }
 private void setLastSetTime(long time) { lastSetTime = time; }
 private long getRequestTime() { return requestTime; }
 private void setRequestTime(long requestTime) { this.requestTime = requestTime; }
 /**
  * Retries the pending time through setTime, then resets the request to 0.
  */
 private void checkRequestTimeChange()
 { if (getRequestTime() != 0){ setTime(getRequestTime()); setRequestTime(0); }}
 private void setTimeError(boolean timeError) { this.timeError = timeError; }
}
