package axs.db.daemon;

import axs.util.Executor;
import axs.util.LinuxUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;

/**
 * Writes the system time to the hardware clock once every configured number
 * of calls. The hwclock command runs through the Executor with a maximum wait,
 * so that a slow or hanging command does not block the caller.
 */

public class HwClockSetter {
  private final boolean ENABLED = StoreSettings.isNtpHwClockEnabled();
  private final int COUNTER = StoreSettings.getNtpHwClockCounter();
  private final int MILLIS = StoreSettings.getNtpHwClockMaxWait();
  private int counter = 0, lastResult = -1;
  private long lastTime = 0;
  
  public void setTime( long time ) {
    if( ENABLED ) {
      // The clock is written on every (COUNTER+1)th call. Example: with COUNTER 5, calls 6, 12, 18
      // run hwclock.
      if ( ++counter > COUNTER ) {
        counter = 0;
        String command = LinuxUtils.sudo("hwclock -w");
        lastResult = Executor.execute(command,MILLIS);
        lastTime = time;
      }
      else Logger.timeReport("HWCLOCK WAIT LOOPS: " + loops());
    }
    else Logger.timeReport("NO HWCLOCK SET.");
  }
  
  public String toString() {
    return ENABLED ? 
      TextUtils.getName(this) +
      "[" +
      "loops=" + loops() + "," +
      "lastResult=" + (lastResult == 0 ? "OK" : ( "" + lastResult ) ) + "," +
      "lastTime=" + TextUtils.getPreciseTime(lastTime) +
      "]" :
      "[DISABLED]"; 
  }
  
  private int loops() {
    // Calls still left before the next write.
    return COUNTER - counter;
  }
}
