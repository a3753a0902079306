/*
 * Holds one log debugger and at most one appender, which captures its output as a protocol trace.
 * setLogDebugger must run before the appender methods, because each of them goes through
 * getLogDebugger. Errors in these methods are logged, not thrown.
 */
package axs.field.bridge;

import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.LogDebugger;
import axs.util.ProxyDebugger;
import axs.util.logger.Appender;
import axs.util.logger.LogEntrySet;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;

/**
 * Helper class for creation Log Appender to save the Synchronism
 * Trace
 */
public class LoggerHelper extends ProxyDebugger {

  private ExtendedDebugger logger = null;
  private Appender appender = null;

  public LoggerHelper(Debugger debugger) {
    super(debugger);
  }

  public final ExtendedDebugger setLogDebugger(String category, String name) {
    // Only the first call creates the logger, so later calls ignore their category and name.
    if (logger == null) {
      String tag = category + "." + name;
      debug("LoggerHelper.setLogDebugger(" + tag + ")");
      logger = Logger.getDebugger(tag);
    }
    return logger;
  }

  public final LogDebugger getLogDebugger() {
    // Returns null until setLogDebugger has run.
    return (LogDebugger)logger;
  }

  /**
   * Always returns a set. When there is no appender or no strings, the set holds a single
   * placeholder entry.
   */
  public final LogEntrySet getProtocolTrace() {
    LogEntrySet set = new LogEntrySet();
    try {
      Appender app = appender;
      if (appender == null) {
        getLogDebugger().error("NO APPENDER.");
        set.add("[NO APPENDER]");
      } else {
        String array[] = app.toArray();
        if (array == null) {
          getLogDebugger().error("NULL STRINGS.");
          set.add("[NULL STRINGS]");
        } else {
          for (int i=0; i<array.length; i++) set.add(array[i]);
        }
      }
    } catch (Throwable x) {error(x);}
    return set;
  }

  public final void addLogAppender() {
    try {
      // Does nothing if an appender is already attached, so repeated calls add it only once.
      if (appender == null) {
        appender = Logger.getAppender();
        LogDebugger logDebugger = getLogDebugger();
        logDebugger.addAppender(appender);
        if (AcSettings.isLoggerStartForced()) logDebugger.startLogger();
      }
    } catch (Throwable x) {error(x);}
  }

  public final void removeLogAppender() {
    try {
      if (appender != null) {
        getLogDebugger().removeAppender(appender);
        // Clearing the field lets a later addLogAppender attach a fresh appender.
        appender = null;
      }
    } catch (Throwable x) {error(x);}
  }
}
