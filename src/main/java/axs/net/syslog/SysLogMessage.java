/*
 * Holds one received syslog entry: sender address, tag, text, and the time it was constructed,
 * read from TimeUtils.
 */
package axs.net.syslog;

import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.net.InetAddress;

public class SysLogMessage
{
  public final long timestamp;
  public final InetAddress ip;
  public final String tag;
  public final String message;
  
  public SysLogMessage(InetAddress IP, String TAG, String MESSAGE)
  {
    this.timestamp = TimeUtils.currentTimeMillis();
    this.ip = IP;
    this.tag = TAG;
    this.message = MESSAGE;
  }
  
  public String toString()
  {
    // Requires a non-null ip.
    return "[ip=" + this.ip.getHostAddress() + ",timestamp=" + TextUtils.getPreciseTime(this.timestamp) + ",tag=" + this.tag + ",message=" + this.message + "]";
  }
}
