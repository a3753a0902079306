/*
 * Syslog message handler; returning true from parse stops later parsers.
 */
package axs.net.syslog;

public interface LogParser 
{
  public boolean parse(SysLogMessage log);
}
