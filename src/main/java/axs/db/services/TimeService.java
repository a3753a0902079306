/*
 * Service that owns at most one time daemon. The daemon is an NtpDaemon or a TimeDaemon, chosen by
 * the flag given to the constructor. startup creates and starts it only if none exists. shutdown
 * stops it, joins it and clears the field, so a later startup builds a fresh daemon. The query
 * methods forward to the daemon and return a default value while no daemon exists.
 */
package axs.db.services;

import axs.db.daemon.NtpDaemon;
import axs.db.daemon.TimeDaemon;
import axs.util.TextUtils;
import axs.util.thread.Service;

public class TimeService implements Service
{
  private TimeDaemon daemon = null;
  private boolean useNtp = false;

  public TimeService(boolean ntp)
  {
    useNtp = ntp;
  }

  public boolean isAlive()
  {
    // The field is copied into a local so that the null check and isAlive act on the same daemon,
    // even if shutdown clears the field in between.
    TimeDaemon current = daemon;
    return current == null ? false : current.isAlive();
  }

  public String toString()
  {
    return TextUtils.getName(this) + "[" + daemon + "]";
  }

  public void startup()
  {
    startup(null);
  }

  public synchronized void startup(Object arg)
  {
    // Further startup calls do nothing while a daemon exists, and their arg is ignored.
    if (daemon == null)
    {
      daemon = isUseNtp() ? new NtpDaemon(arg) : new TimeDaemon(arg);
      daemon.start();
    }
  }

  public synchronized void shutdown()
  {
    if (daemon != null)
    {
      daemon.shutdown();
      // The daemon is joined before the field is cleared, so a new startup cannot run next to a
      // daemon that is still stopping.
      daemon.join();
      daemon = null;
    }
  }

  public String getTimeInfo()
  {
    return daemon == null ? "No time info (no daemon)." : daemon.getInfo();
  }

  public boolean setTime(long ts)
  {
    return daemon == null ? false : daemon.setTime(ts);
  }

  public void checkTime()
  {
    if (daemon != null) daemon.checkTime();
  }

  public void wakeUp()
  {
    if (daemon != null) daemon.wakeUp();
  }

  private boolean isUseNtp()
  {
    return useNtp;
  }
}
