/*
 * Routes log output through Log4j from static methods: each one resolves a Logger from the
 * caller's class and forwards the message at a fixed priority, gated by one shared enable flag.
 * Class loading sets up a console appender with a default pattern and threshold. While logging is
 * enabled, refresh rereads the enable setting and applies the properties file when reload returns
 * true, or restores the defaults otherwise. The exception helpers choose, on each call, between
 * the logger and standard error.
 */
package axs.gui.util;

import axs.Version;
import axs.util.StringUtils;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.Priority;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.spi.LoggerRepository;

/**
 * This class permit the utilization of an encapsulated log system (based on Log4j)
 */
public class GuiLogger {
  private static final String DEFAULT_PATTERN_LAYOUT = "[%d] %-5p [%c{1}] - %m%n";

  private static final String PROPERTIES_FILE = "guilogger.properties";
  private static final String EXCEPTION = "--- EXCEPTION ---";

  /**
   * Shared switch read by every output and level check; it starts from GuiSettings.LOG_ENABLED and
   * is replaced on each refresh or setEnable call. While it is false, messages are dropped and
   * loadDefaults does nothing.
   */
  private static boolean enable = GuiSettings.LOG_ENABLED;
  /**
   * Computed once at class load and not recomputed by refresh; a development build or the debug
   * setting gives the DEBUG threshold, otherwise INFO, which filters debug messages out.
   */
  private static int defaultLevel = (Version.isDevelopment() || GuiProperties.isDebug()) ? Priority.DEBUG_INT : Priority.INFO_INT;

  private static PropertiesLoader props = new PropertiesLoader(PROPERTIES_FILE);
  private static PropertyConfigurator configurator = new PropertyConfigurator();
  private static LoggerRepository repository = LogManager.getLoggerRepository();

  static {
    // Static initializers run in textual order, so props and the other fields above are already
    // set when this runs; moving the block above them would leave props null in loadDefaults.
    loadDefaults();
  }

  /**
   * Refresh sistem of log
   */
  public static void refresh() {
    setEnable(GuiProperties.isLogEnabled());
    if (!isEnable())
      return;
    if (props.reload()) { // file modiffied
      configurator.doConfigure(props.getProperties(), repository);
    } else { // file don't exist or cannot opened
      // loadDefaults resets the whole Log4j configuration, so any configuration applied earlier
      // from the file is discarded here.
      loadDefaults();
    }
  }

  public static void fatal(Class clazz, String msg) {
    printLog(clazz, msg, null, Priority.FATAL_INT);
  }

  public static void error(Class clazz, String msg) {
    printLog(clazz, msg, null, Priority.ERROR_INT);
  }

  public static void warn(Class clazz, String msg) {
    printLog(clazz, msg, null, Priority.WARN_INT);
  }

  public static void info(Class clazz, String msg) {
    printLog(clazz, msg, null, Priority.INFO_INT);
  }

  public static void debug(Class clazz, String msg) {
    printLog(clazz, msg, null, Priority.DEBUG_INT);
  }

  public static void error(Class clazz, String msg, Throwable ex) {
    printLog(clazz, msg, ex, Priority.ERROR_INT);
  }

  private static void debug(Class clazz, String msg, Throwable ex) {
    printLog(clazz, msg, ex, Priority.DEBUG_INT);
  }

  public static boolean isFatalEnabled(Class clazz) {
    return isLevelEnabled(clazz, Priority.FATAL_INT);
  }

  public static boolean isErrorEnabled(Class clazz) {
    return isLevelEnabled(clazz, Priority.ERROR_INT);
  }

  public static boolean isWarnEnabled(Class clazz) {
    return isLevelEnabled(clazz, Priority.WARN_INT);
  }

  public static boolean isInfoEnabled(Class clazz) {
    return isLevelEnabled(clazz, Priority.INFO_INT);
  }

  public static boolean isDebugEnabled(Class clazz) {
    return isLevelEnabled(clazz, Priority.DEBUG_INT);
  }

  private static boolean isLevelEnabled(Class clazz, int level) {
    if (!isEnable())
      return false;
    Logger log = getLogger(clazz);
    return log.isEnabledFor(Priority.toPriority(level));
  }

  public static Logger getLogger(Class clazz) {
    // The logger name comes from StringUtils.getClassName, so getLogger(String) returns the same
    // logger only when given that same name.
    return getLogger(StringUtils.getClassName(clazz));
  }

  public static Logger getLogger(String name) {
    return Logger.getLogger(name);
  }

  private static void printLog(Class clazz, String msg, Throwable ex, int level) {
    if (!isEnable())
      return;
    Logger log = getLogger(clazz);

    // There is no default branch: a level other than these five is dropped without output.
    switch (level) {
      case Priority.DEBUG_INT:  log.debug(msg,ex); break;
      case Priority.INFO_INT:  log.info(msg,ex); break;
      case Priority.WARN_INT:  log.warn(msg,ex); break;
      case Priority.ERROR_INT:  log.error(msg,ex); break;
      case Priority.FATAL_INT:  log.fatal(msg,ex); break;
    }
  }

  public static void printEx(Throwable ex) {
    if (GuiProperties.isLogExceptions()) {
      // Logged at ERROR under the name derived from Exception, not from the caller.
      error(Exception.class, EXCEPTION, ex);
    } else {
      // This fallback ignores the enable flag and writes the marker, then any stack trace, to
      // standard error.
      System.err.print(EXCEPTION + "\n");
      if (ex != null)
        ex.printStackTrace();
    }
  }

  public static void printDebugEx(Throwable ex) {
    if (GuiProperties.isLogExceptions()) {
      // Logged at DEBUG, so with an INFO threshold the trace is filtered out, while the stderr
      // branch below always prints it.
      debug(Exception.class, EXCEPTION, ex);
    } else {
      System.err.print(EXCEPTION + "\n");
      if (ex != null)
        ex.printStackTrace();
    }
  }

  public static boolean isEnable() {
    return enable;
  }

  public static void setEnable(boolean enable) {
    GuiLogger.enable = enable;
  }

  private static void loadDefaults() {
    if (!isEnable())
      return;
    PatternLayout layout = new PatternLayout(DEFAULT_PATTERN_LAYOUT);

    // Resetting first removes earlier appenders, so repeated calls leave one console appender
    // instead of stacking duplicates that would print each event twice.
    BasicConfigurator.resetConfiguration();
    ConsoleAppender appender = new ConsoleAppender(layout);
    appender.setThreshold(Priority.toPriority(defaultLevel));
    BasicConfigurator.configure(appender);

    debug(GuiLogger.class, "gui logger: " + props.getProperties());
  }

  public static String getPropertiesSource() {
    return props.getPropertiesFileName() + " [" + props.getSourceString() + "]";
  }
}
