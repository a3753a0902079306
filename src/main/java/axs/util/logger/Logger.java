/*
 * Static facade over one LoggerCapable delegate, built once in the static initializer and wrapped
 * in a LoggerProxy with a QueueLogger when the configured queue length is positive. Every category
 * report and error call, benchmark, level change and filter change is forwarded to that delegate,
 * and some changes are also saved to BaseSettings. Throwables passed to printTrace are recorded in
 * the traced ThrowableList, and under traceLock a throwable whose trace matches the previous one
 * within the exception filter window is reduced to a one-line fatal message. drop records
 * throwables in a second list without printing, and the counter getters add up both lists. Static
 * helpers also render traces as strings and convert any throwable into IOException,
 * RuntimeException or RemoteException.
 */
package axs.util.logger;

import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.interfaces.DebuggerAdapter;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.LogDebugger;
import axs.util.ArrayUtils;
import axs.util.JdkUtil;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.properties.BaseSettings;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.rmi.RemoteException;

public final class Logger {

    /**
     * Volatile so that a setVerbose call on one thread is seen by others without locking; it is
     * read only through isVerbose, which also requires the delegate to be enabled.
     */
    private static volatile boolean VERBOSE = BaseSettings.isVerbose();
    /**
     * Takes effect only when VERBOSE is also set and the logger is enabled, because it is read
     * only through isDeepVerbose, whose result is passed to ThrowableList.add for both lists.
     */
    private static volatile boolean DEEP_VERBOSE = BaseSettings.isDeepVerbose();

    /**
     * Applied once to the whole delegate in the static initializer; later changes go through
     * setLevel.
     */
    private static final int STARTING_LEVEL = BaseSettings.getLoggerStartingLevel();
    /**
     * A value greater than zero adds the QueueLogger wrapper, and getAppender uses it as the size
     * of every LogQueueAppender it creates.
     */
    private static final int QUEUE_LENGTH = BaseSettings.getLoggerQueueLength();

    /**
     * Consulted only when printTraceInternal itself throws: true dumps both throwables through
     * printStackTrace on System.out, false sends a single fatal line to the delegate.
     */
    private static final boolean PRINT_TRACE_ON_FATAL_ERROR = BaseSettings.isLoggerTraceFatalErrors();
    /**
     * When set, each printed throwable is wrapped in a new Exception, so the output also shows the
     * stack of the printTrace caller, with the original throwable as its cause.
     */
    private static final boolean DEEP_TRACE = BaseSettings.isDeepTrace();

    /**
     * Guards the compare-with-last-then-add sequence in printTraceInternal, so that two threads
     * cannot both compare against the same previous entry.
     */
    private static final Object traceLock = new Object();

    private static final long loggerStartup = System.currentTimeMillis();

    /**
     * Sole destination of all logging calls; it is final and assigned only in the static
     * initializer, so it cannot be swapped at runtime.
     */
    private static final LoggerCapable logger;

    /**
     * Repeat-suppression window in milliseconds, because printTraceInternal compares it with a
     * difference of currentTimeMillis values.
     */
    private static long exceptionFilter;

    /**
     * Holds throwables that went through printTrace; every first/last accessor reads only this
     * list.
     */
    private static final ThrowableList traced;
    /**
     * Holds throwables passed to drop; they are counted but never printed.
     */
    private static final ThrowableList dropped;

    /**
     * Length of the longest LOGGER_NAMES tag plus one, for example 8 when the longest tag has 7
     * characters, and 0 if the table is empty.
     */
    public static final int MAX_NAMES_LENGTH;

    static {
        LoggerCapable alt;
        // With a queue, the proxy gets both the default logger and the queue; without one, the
        // default logger is used directly.
        LoggerCapable log = LoggerFactory.getDefaultLogger();
        QueueLogger queue = QUEUE_LENGTH > 0 ? new QueueLogger(QUEUE_LENGTH) : null;
        alt = queue == null ? log : new LoggerProxy(log, queue);

        logger = alt;

        // Must run after logger is assigned, since every later call goes to this delegate.
        logger.setLevel(STARTING_LEVEL);

        // Initial value only; setExceptionFilter can replace it at runtime.
        exceptionFilter = BaseSettings.getExceptionFilter();

        traced = new ThrowableList();
        dropped = new ThrowableList();


        int maxLen = 0;

        // Each tag length gets one extra character, for example a separator after the tag.
        for (int i = 0; i < LoggerCapable.LOGGER_NAMES.length; i++) {
            int len = LoggerCapable.LOGGER_NAMES[i].getTag().length() + 1;
            if (maxLen < len) {
                maxLen = len;
            }
        }

        MAX_NAMES_LENGTH = maxLen;
    }

    /**
     * This and the following counter getters each add the traced count to the dropped count, so a
     * throwable counts whether it was printed or dropped.
     */
    public static long getInternalError() {
        return traced.getInternalError() + dropped.getInternalError();
    }

    public static long getOutOfMemory() {
        return traced.getOutOfMemory() + dropped.getOutOfMemory();
    }

    public static long getStackOverflow() {
        return traced.getStackOverflow() + dropped.getStackOverflow();
    }

    public static long getUnknownError() {
        return traced.getUnknownError() + dropped.getUnknownError();
    }

    public static long getVirtualMachineError() {
        return traced.getVirtualMachineError() + dropped.getVirtualMachineError();
    }

    public static long getNoClassDefFound() {
        return traced.getNoClassDefFound() + dropped.getNoClassDefFound();
    }

    /**
     * Merges the messages of both lists, then removes duplicates, so a message recorded in both
     * lists appears once.
     */
    public static String[] getNoClassDefFoundMessages() {
        return (String[]) ArrayUtils.unique(ArrayUtils.merge(traced.getNoClassDefFoundMessages(), dropped.getNoClassDefFoundMessages()));
    }

    /**
     * Reports the runtime class of the delegate, which is LoggerProxy whenever the queue is
     * enabled.
     */
    public static String getLoggerName() {
        return logger.getClass().getName();
    }

    public static String getApplicationName() {
        return logger.getApplicationName();
    }

    public static void setApplicationName(String name) {
        logger.setApplicationName(name);
    }

    /**
     * This and each following category report method pass the message unchanged to the same-named
     * method of the delegate, which decides filtering and output.
     */
    public static void genericReport(String msg) {
        logger.genericReport(msg);
    }

    public static void diskReport(String msg) {
        logger.diskReport(msg);
    }

    public static void netReport(String msg) {
        logger.netReport(msg);
    }

    public static void threadReport(String msg) {
        logger.threadReport(msg);
    }

    public static void inputReport(String msg) {
        logger.inputReport(msg);
    }

    public static void initReport(String msg) {
        logger.initReport(msg);
    }

    public static void databaseReport(String msg) {
        logger.databaseReport(msg);
    }

    public static void localDbReport(String msg) {
        logger.localDbReport(msg);
    }


    public static void remoteDbReport(String msg) {
        logger.remoteDbReport(msg);
    }


    public static void exceptionReport(String msg) {
        logger.exceptionReport(msg);
    }

    public static void fieldReport(String msg) {
        logger.fieldReport(msg);
    }

    public static void rmiReport(String msg) {
        logger.rmiReport(msg);
    }

    public static void rmiThreadReport(String msg) {
        logger.rmiThreadReport(msg);
    }

    public static void terminalReport(String msg) {
        logger.terminalReport(msg);
    }

    public static void cardcontrolReport(String msg) {
        logger.cardcontrolReport(msg);
    }

    public static void statemachineReport(String msg) {
        logger.statemachineReport(msg);
    }

    public static void guiReport(String msg) {
        logger.guiReport(msg);
    }

    public static void containerReport(String msg) {
        logger.containerReport(msg);
    }

    public static void xpointReport(String msg) {
        logger.xpointReport(msg);
    }

    public static void xpointSdlReport(String msg) {
        logger.xpointSdlReport(msg);
    }

    public static void xpointMenuReport(String msg) {
        logger.xpointMenuReport(msg);
    }

    public static void apbReport(String msg) {
        logger.apbReport(msg);
    }

    public static void serialReport(String msg) {
        logger.serialReport(msg);
    }

    public static void xpassReport(String msg) {
        logger.xpassReport(msg);
    }

    public static void xpassCheckInReport(String msg) {
        logger.xpassCheckInReport(msg);
    }

    public static void xpassInCorsoReport(String msg) {
        logger.xpassInCorsoReport(msg);
    }

    public static void xpassTempInReport(String msg) {
        logger.xpassTempInReport(msg);
    }

    public static void xpassTempOutReport(String msg) {
        logger.xpassTempOutReport(msg);
    }

    public static void xpassConfReport(String msg) {
        logger.xpassConfReport(msg);
    }

    public static void syncReport(String msg) {
        logger.syncReport(msg);
    }

    public static void bridgeReport(String msg) {
        logger.bridgeReport(msg);
    }

    public static void machineEventReport(String msg) {
        logger.machineEventReport(msg);
    }

    public static void termMessageReport(String msg) {
        logger.termMessageReport(msg);
    }

    public static void termExtMessageReport(String msg) {
        logger.termExtMessageReport(msg);
    }

    public static void timeReport(String msg) {
        logger.timeReport(msg);
    }

    public static void ceiReport(String msg) {
        logger.ceiReport(msg);
    }

    public static void schedulerReport(String msg) {
        logger.schedulerReport(msg);
    }

    public static void zoneReport(String msg) {
        logger.zoneReport(msg);
    }

    public static void importReport(String msg) {
        logger.importReport(msg);
    }

    public static void pingReport(String msg) {
        logger.pingReport(msg);
    }

    public static void actionReport(String msg) {
        logger.actionReport(msg);
    }

    public static void socketReport(String msg) {
        logger.socketReport(msg);
    }

    public static void secReport(String msg) {
        logger.secReport(msg);
    }

    public static void statusReport(String msg) {
        logger.statusReport(msg);
    }

    /**
     * Like the report methods, each category error method forwards the message unchanged to the
     * same-named delegate method.
     */
    public static void genericError(String msg) {
        logger.genericError(msg);
    }

    public static void diskError(String msg) {
        logger.diskError(msg);
    }

    public static void netError(String msg) {
        logger.netError(msg);
    }

    public static void threadError(String msg) {
        logger.threadError(msg);
    }

    public static void inputError(String msg) {
        logger.inputError(msg);
    }

    public static void initError(String msg) {
        logger.initError(msg);
    }

    public static void databaseError(String msg) {
        logger.databaseError(msg);
    }

    public static void localDbError(String msg) {
        logger.localDbError(msg);
    }


    public static void remoteDbError(String msg) {
        logger.remoteDbError(msg);
    }


    public static void exceptionError(String msg) {
        logger.exceptionError(msg);
    }

    public static void fieldError(String msg) {
        logger.fieldError(msg);
    }

    public static void rmiError(String msg) {
        logger.rmiError(msg);
    }

    public static void rmiThreadError(String msg) {
        logger.rmiThreadError(msg);
    }

    public static void terminalError(String msg) {
        logger.terminalError(msg);
    }

    public static void cardcontrolError(String msg) {
        logger.cardcontrolError(msg);
    }

    public static void statemachineError(String msg) {
        logger.statemachineError(msg);
    }

    public static void guiError(String msg) {
        logger.guiError(msg);
    }

    public static void containerError(String msg) {
        logger.containerError(msg);
    }

    public static void xpointError(String msg) {
        logger.xpointError(msg);
    }

    public static void xpointSdlError(String msg) {
        logger.xpointSdlError(msg);
    }

    public static void xpointMenuError(String msg) {
        logger.xpointMenuError(msg);
    }

    public static void apbError(String msg) {
        logger.apbError(msg);
    }

    public static void serialError(String msg) {
        logger.serialError(msg);
    }

    public static void xpassError(String msg) {
        logger.xpassError(msg);
    }

    public static void xpassCheckInError(String msg) {
        logger.xpassCheckInError(msg);
    }

    public static void xpassInCorsoError(String msg) {
        logger.xpassInCorsoError(msg);
    }

    public static void xpassTempInError(String msg) {
        logger.xpassTempInError(msg);
    }

    public static void xpassTempOutError(String msg) {
        logger.xpassTempOutError(msg);
    }

    public static void xpassConfError(String msg) {
        logger.xpassConfError(msg);
    }

    public static void syncError(String msg) {
        logger.syncError(msg);
    }

    public static void bridgeError(String msg) {
        logger.bridgeError(msg);
    }

    public static void machineEventError(String msg) {
        logger.machineEventError(msg);
    }

    public static void termMessageError(String msg) {
        logger.termMessageError(msg);
    }

    public static void termExtMessageError(String msg) {
        logger.termExtMessageError(msg);
    }

    public static void timeError(String msg) {
        logger.timeError(msg);
    }

    public static void ceiError(String msg) {
        logger.ceiError(msg);
    }

    public static void schedulerError(String msg) {
        logger.schedulerError(msg);
    }

    public static void zoneError(String msg) {
        logger.zoneError(msg);
    }

    public static void importError(String msg) {
        logger.importError(msg);
    }

    public static void pingError(String msg) {
        logger.pingError(msg);
    }

    public static void actionError(String msg) {
        logger.actionError(msg);
    }

    public static void socketError(String msg) {
        logger.socketError(msg);
    }

    public static void secError(String msg) {
        logger.secError(msg);
    }

    public static void statusError(String msg) {
        logger.statusError(msg);
    }

    /**
     * When the controller has a debugger, the logger is bypassed: the START line goes to the
     * debugger only in deep debug, and the current time is returned anyway. Otherwise the call
     * falls back to the plain benchmarkStart. Pass the returned value to benchmarkStop.
     */
    public static long benchmarkStart(CardController controller, String test) {
        if (controller != null && controller.getDebugger() != null) {
            if (controller.getDebugger().isDeepDebug()) {
                controller.getDebugger().debug("*** " + test + " START");
            }
            return TimeUtils.currentTimeMillis();
        }
        return benchmarkStart(test);
    }

    /**
     * The elapsed time is the current time minus start, for example 1250 - 1000 gives 250 ms, and
     * it is returned whether or not deep debug prints the STOP line. The same controller-or-logger
     * routing as benchmarkStart applies.
     */
    public static long benchmarkStop(CardController controller, String test, long start) {
        if (controller != null && controller.getDebugger() != null) {
            long done = (TimeUtils.currentTimeMillis() - start);
            if (controller.getDebugger().isDeepDebug()) {
                controller.getDebugger().debug("*** " + test + " STOP (" + done + " ms).");
            }
            return done;
        }
        return benchmarkStop(test, start);
    }

    public static void benchmark(String message) {
        logger.benchmark(message);
    }

    /**
     * Logs the START line at benchmark level on the delegate and returns the start time that
     * benchmarkStop needs.
     */
    public static long benchmarkStart(String test) {
        logger.benchmark("*** " + test + " START");
        return TimeUtils.currentTimeMillis();
    }

    /**
     * Computes now minus start, logs it in the STOP line and returns it, so callers can also use
     * the measured value.
     */
    public static long benchmarkStop(String test, long start) {
        long done = (TimeUtils.currentTimeMillis() - start);
        logger.benchmark("*** " + test + " STOP (" + done + " ms).");
        return done;
    }

    public static String properties() {
        return logger.properties();
    }

    public static void setEnableDisk(boolean flag) {
        logger.setEnableDisk(flag);
    }

    public static void setEnableVideo(boolean flag) {
        logger.setEnableVideo(flag);
    }

    /**
     * Uses a tab for indentation and a newline as the line separator.
     */
    public static String getLightTrace(Throwable e) {
        return getLightTrace(e, "\t", "\n");
    }

    /**
     * Returns an empty string for null input. Otherwise the result is the throwable's toString on
     * its own line, followed by the stack lines from JdkUtil with the given indent and separator;
     * only this throwable is included, not its causes.
     */
    public static String getLightTrace(Throwable e, String tab, String newline) {
        if (e == null) {
            return "";
        }
        String sum = e.toString();
        if (sum == null) {
            sum = "";
        }
        axs.utilities.strings.StringBuilder b = new axs.utilities.strings.StringBuilder();
        b.append(sum);
        b.append(newline);
        b.append(JdkUtil.getStackTrace(e, tab, newline, false));
        return b.toString();
    }

    /**
     * Recurses into causes obtained through JdkUtil.getCause: each level adds a "Caused by:" line
     * and then the deep trace of the cause, and the recursion stops when no cause is returned. If
     * getCause throws, an indented "no cause." line is written instead.
     */
    public static String getDeepTrace(Throwable t, String tab, String newline) {
        if (t == null) {
            return "";
        } else {
            axs.utilities.strings.StringBuilder b = new axs.utilities.strings.StringBuilder(getLightTrace(t, tab, newline));
            try {
                Throwable cause = JdkUtil.getCause(t);
                if (cause != null) {
                    b.append("Caused by: " + t + newline);
                    b.append(getDeepTrace(cause, tab, newline));
                }
            } catch (Throwable ex) {
                b.append(tab + "no cause." + newline);
            }
            return b.toString();
        }
    }

    /**
     * Never lets a logging failure reach the caller. If tracing fails, it either prints both
     * throwables or logs one fatal line, and any failure in that step ends in the last-resort
     * printStackTrace.
     */
    public static void printTrace(Throwable t, boolean forced) {
        try {
            printTraceInternal(t, forced);
        } catch (Throwable e) {
            try {
                if (PRINT_TRACE_ON_FATAL_ERROR) {
                    printStackTrace(System.out, e, t);
                } else {
                    fatal("FATAL ERROR GETTING TRACE FOR: " + t + " (" + e + ")");
                }
            } catch (Throwable ex) {
                printStackTrace(ex);
            }
        }
    }

    /**
     * A null stream falls back to System.err. The header and the thread and time lines go to that
     * stream, but the stack traces themselves go through Throwable.printStackTrace(), which writes
     * to standard error.
     */
    private static PrintStream printStackTrace(PrintStream out, Throwable e, Throwable cause) {
        PrintStream out1 = out == null ? System.err : out;
        out1.println("------------------------------------");
        out1.println("ERROR LOGGING EXCEPTION");

        Thread thread = Thread.currentThread();
        out1.println("Current thread class is: " + thread.getClass());
        out1.println("Current thread name is : " + thread.getName());
        out1.println("Current thread toString: " + thread);

        out1.println("Current date/time is   : " + TextUtils.getPreciseNow());
        out1.println("EXCEPTION:");
        out1.println("--> " + e);

        if (e != null) {
            e.printStackTrace();
        }

        if (cause != null) {
            out1.println("CAUSED BY:");
            out1.println("--> " + cause);
            cause.printStackTrace();
        }

        out1.println("====================================");

        return out1;
    }

    /**
     * Last resort: each nested catch tries a shorter message, and the innermost one swallows
     * everything, so this method never throws.
     */
    private static void printStackTrace(Throwable e) {
        try {
            printStackTrace(System.err, e, null);
        } catch (Throwable ex) {
            try {
                System.err.println("*** FATAL ERROR PRINTING TRACE FOR " + e + " (" + ex + ")");
            } catch (Throwable ignored) {
                try {
                    System.err.println("*** FATAL ERROR PRINTING TRACE ***");
                } catch (Throwable ignored2) {
                }
            }
        }
    }

    /**
     * Records the throwable with its time and the deep-verbose flag, without printing or repeat
     * checks.
     */
    public static void drop(Throwable ex) {
        dropped.add(ex, System.currentTimeMillis(), isDeepVerbose());
    }

    public static ThrowableList getTraced() {
        return traced;
    }

    public static ThrowableList getDropped() {
        return dropped;
    }

    /**
     * Non-forced calls compare the light trace with that of the last traced throwable. For equal
     * traces, printing happens only if the filter time has passed, for example with a 2000 ms
     * filter a repeat after 500 ms is logged only as "Repeated exception". Because every call is
     * added to traced, the window restarts from the latest occurrence, not from the last printed
     * one.
     */
    private static void printTraceInternal(Throwable ex, boolean forced) {
        if (ex == null) {
            return;
        }
        boolean isOk = true;

        long now = System.currentTimeMillis();

        synchronized (traceLock) {
            if (!forced) {
                if (getLastException() != null) {
                    String last = getLightTrace(ex);
                    String old = getLightTrace(traced.getLast().getThrowable());
                    isOk = !last.equals(old);
                }

                if (!isOk) {
                    // abs keeps the check meaningful if the clock moved backwards between the two
                    // occurrences.
                    isOk = (MathUtils.abs(now - getLastExceptionTime()) >= getExceptionFilter());
                }
            }

            // Recorded before printing and whether or not it is suppressed, so the counters
            // include repeats and the next comparison uses this occurrence.
            traced.add(ex, now, isDeepVerbose());

            if (isOk) {
                if (DEEP_TRACE) {
                    logger.printTrace(new Exception(ex));
                }
                else {
                    logger.printTrace(ex);
                }
            } else {
                logger.fatal("Repeated exception: " + ex);
            }
        }
    }

    /**
     * Non-forced, so the repeat suppression applies.
     */
    public static void printTrace(Throwable ex) {
        printTrace(ex, false);
    }

    /**
     * Alias of getTracedExceptions; dropped throwables are not included.
     */
    public static long getExceptions() {
        return getTracedExceptions();
    }

    public static long getTracedExceptions() {
        return traced.getExceptions();
    }

    public static long getDroppedExceptions() {
        return dropped.getExceptions();
    }

    /**
     * Acts only on an actual change: it updates the delegate, saves the setting, then reports
     * RESTARTED or INTERRUPTED based on the delegate's new state.
     */
    public static void setEnabled(boolean enabled) {
        if (isEnabled() != enabled) {
            logger.setEnabled(enabled);
            BaseSettings.setLoggerEnabled(enabled);
            genericReport("*** LOGGER " + (logger.isEnabled() ? "RESTARTED" : "INTERRUPTED") + ". ***");
        }
    }

    public static boolean isEnabled() {
        return logger.isEnabled();
    }

    /**
     * old holds the new filter after getNullIfEmpty; the current filter goes through the same call
     * before comparison, so only a real change updates the delegate and settings and logs a
     * report.
     */
    public static void setThreadNameFilter(String filter) {
        String old = TextUtils.getNullIfEmpty(filter);

        if (!TextUtils.equals(old, TextUtils.getNullIfEmpty(getThreadNameFilter()))) {
            logger.setThreadNameFilter(old);
            BaseSettings.setLoggerThreadNameFilter(old);
            genericReport("*** LOGGER THREAD NAME FILTER TO: [" + old + "] ***");
        }
    }

    public static String getThreadNameFilter() {
        return logger.getThreadNameFilter();
    }

    public static void debug(String msg) {
        logger.debug(msg);
    }

    public static void info(String msg) {
        logger.info(msg);
    }

    public static void warn(String msg) {
        logger.warn(msg);
    }

    public static void error(String msg) {
        logger.error(msg);
    }

    public static void fatal(String msg) {
        logger.fatal(msg);
    }

    public static void error(String msg, Throwable throwable) {
        logger.error(msg, throwable);
    }

    public static void error(Exception exception) {
        logger.error(exception);
    }

    /**
     * Reads the newest entry of traced only; dropped throwables never appear in this or the other
     * first/last accessors.
     */
    public static long getLastExceptionTime() {
        return traced.getLast().getTime();
    }

    public static String getLastMessage() {
        return traced.getLast().getMessage();
    }

    public static String getFirstMessage() {
        return traced.getFirst().getMessage();
    }

    public static String getLastTrace() {
        return traced.getLast().getTrace();
    }

    public static String getFirstTrace() {
        return traced.getFirst().getTrace();
    }

    /**
     * Writes "notrace" for a null throwable; the writer itself must not be null.
     */
    public static void printTrace(Throwable throwable, PrintWriter writer) {
        if (throwable == null)
            writer.println("notrace");
        else
            throwable.printStackTrace(writer);
    }

    public static Throwable getLastException() {
        return traced.getLast().getThrowable();
    }

    public static Throwable getFirstException() {
        return traced.getFirst().getThrowable();
    }
    public static long getFirstExceptionTime() {
        return traced.getFirst().getTime();
    }

    public static long getLoggerStartup() {
        return loggerStartup;
    }

    public static void printTrace() {
        printTrace("*** TRACE ***");
    }

    /**
     * Wraps the cleaned message in a new Exception, so the current call stack is traced through
     * the normal, non-forced path.
     */
    public static void printTrace(String msg) {
        Exception ex = new Exception(BaseLogger.getCleanMessage(msg));
        printTrace(ex);
    }

    public static long getExceptionFilter() {
        return exceptionFilter;
    }

    /**
     * The new value is used by the next non-forced printTrace and is not saved to BaseSettings.
     */
    public static void setExceptionFilter(long filter) {
        exceptionFilter = filter;
    }

    public static String getName() {
        return logger.toString();
    }

    public static String getConfiguration() {
        return logger.getConfiguration();
    }

    /**
     * Rejects an invalid level, returning false, but does not check id, which the delegate
     * receives as given.
     */
    public static boolean setLevel(int id, int level) {
        if (!isValidLevel(level)) {
            return false;
        }
        logger.setLevel (id, level);
        return true;
    }

    /**
     * Does no validation and always returns true.
     */
    public static boolean setLevel(int level) {
        logger.setLevel(level);
        return true;
    }

    public static String getLevelStringById(int id) {
        return getLevelString(logger.getLevel(id));
    }

    // Levels: 0 ALL, 1 DEBUG, 2 INFO, 3 WARN, 4 ERROR, 5 FATAL, 6 NONE
    public static boolean isValidLevel(int level) {
        return level == 0 ||
               level == 2 ||
               level == 4 ||
               level == 5 ||
               level == 6 ||
               level == 1 ||
               level == 3;
    }

    /**
     * For example 3 gives "LEVEL_WARN(3)" and 9 gives "UNCONFIGURED(9)".
     */
    public static String getLevelString(int level) {
        return getSimpleLevelString(level) + "(" + level + ")";
    }

    public static String getSimpleLevelString(int level) {
        switch (level) {
            case 0: return "LEVEL_ALL";
            case 6: return "LEVEL_NONE";
            case 5: return "LEVEL_FATAL";
            case 4: return "LEVEL_ERROR";
            case 2: return "LEVEL_INFO";
            case 1: return "LEVEL_DEBUG";
            case 3: return "LEVEL_WARN";
            default: return "UNCONFIGURED";
        }
    }

    /**
     * An id is valid exactly when it indexes LOGGER_NAMES.
     */
    public static boolean isValidId(int id) {
        return (id >= 0 && id < LoggerCapable.LOGGER_NAMES.length);
    }

    /**
     * An invalid id falls back to entry 0, whereas getName(int) reports it as INVALID.
     */
    public static String getNameFromId(int id) {
        if (!isValidId(id)) {
            id = 0;
        }
        return LoggerCapable.LOGGER_NAMES[id].getName();
    }

    /**
     * For example id 2 gives the tag of entry 2 followed by "(2)", and -1 gives "INVALID(-1)".
     */
    public static String getName(int id) {
        return isValidId(id) ? (LoggerCapable.LOGGER_NAMES[id].getTag() + "(" + id + ")") : ("INVALID(" + id + ")");
    }

    public static void setVerbose(boolean flag) {
        VERBOSE = flag;
    }

    public static void setDeepVerbose(boolean flag) {
        DEEP_VERBOSE = flag;
    }

    /**
     * Disabling the logger also turns off verbose and deep verbose without changing their flags.
     */
    public static boolean isVerbose() {
        return VERBOSE && isEnabled();
    }

    public static boolean isDeepVerbose() {
        return DEEP_VERBOSE && isVerbose();
    }

    /**
     * Values of zero or less mean the delegate does not support it, for example "NOT SUPPORTED
     * (0)"; otherwise the result is a formatted date-time.
     */
    public static String getLastCheckTime() {
        long result = logger.getLastCheckTime();
        return result <= 0 ? ("NOT SUPPORTED (" + result + ")") : TextUtils.getDateTime(result);
    }

    public static String getModificationTime() {
        long result = logger.getModificationTime();
        return result <= 0 ? ("NOT SUPPORTED (" + result + ")") : TextUtils.getDateTime(result);
    }

    /**
     * Null input gives a new IOException with a fixed text, and an IOException is returned as the
     * same instance. Any other throwable is wrapped with its toString as the message and set as
     * the cause.
     */
    public static IOException getIOException(Throwable ex) {
        if (ex == null) {
            return new IOException("NULL EXCEPTION!");
        } else {
            if (ex instanceof IOException) {
                return (IOException)ex;
            } else {
                String mex = ex.toString();
                if (mex == null) {
                    mex = "NULL MESSAGE!";
                }
                IOException result = new IOException(mex);
                result.initCause(ex);
                return result;
            }
        }
    }

    /**
     * The message is used only when wrapping; it is ignored for null input and when ex is already
     * an IOException.
     */
    public static IOException getIOException(String message, Throwable ex) {
        if (ex == null) {
            return new IOException("NULL EXCEPTION!");
        } else {
            if (ex instanceof IOException) {
                return (IOException)ex;
            } else {
                String mex;
                if (message == null) {
                    mex = "NESTED EXCEPTION: " + ex;
                }
                else {
                    mex = message + " (NESTED EXCEPTION: " + ex + ")";
                }
                IOException result = new IOException(mex);
                result.initCause(ex);
                return result;
            }
        }
    }

    /**
     * A RuntimeException is returned unchanged; anything else becomes the cause of a new
     * RuntimeException with a fixed message.
     */
    public static RuntimeException getRuntimeException(Throwable ex) {
        if (ex == null) {
            return new RuntimeException("NULL EXCEPTION!");
        } else {
            if (ex instanceof RuntimeException) {
                return (RuntimeException)ex;
            } else {
                return new RuntimeException("NESTED EXCEPTION!", ex);
            }
        }
    }

    /**
     * Same rules as getIOException(String, Throwable), applied to RuntimeException.
     */
    public static RuntimeException getRuntimeException(String message, Throwable ex) {
        if (ex == null) {
            return new RuntimeException("NULL EXCEPTION!");
        } else {
            if (ex instanceof RuntimeException) {
                return (RuntimeException)ex;
            } else {
                String mex;
                if (message == null) {
                    mex = "NESTED EXCEPTION: " + ex;
                }
                else {
                    mex = message + " (NESTED EXCEPTION: " + ex + ")";
                }
                RuntimeException result = new RuntimeException(mex);
                result.initCause(ex);
                return result;
            }
        }
    }

    /**
     * Passes a null message, so the wrapper text becomes "NESTED EXCEPTION: " followed by the
     * throwable.
     */
    public static RemoteException getRemoteException(Throwable ex) {
        return getRemoteException(null, ex);
    }

    /**
     * A RemoteException is returned as is; otherwise the original becomes the detail throwable of
     * a new RemoteException.
     */
    public static RemoteException getRemoteException(String message, Throwable ex) {
        if (ex == null) {
            return new RemoteException("NULL EXCEPTION!");
        } else {
            if (ex instanceof RemoteException) {
                return (RemoteException)ex;
            } else {
                String mex;
                if (message == null) {
                    mex = "NESTED EXCEPTION: " + ex;
                }
                else {
                    mex = message + " (NESTED EXCEPTION: " + ex + ")";
                }
                return new RemoteException(mex, ex);
            }
        }
    }

    /**
     * Unlike getRemoteException, it does not attach the original as a cause; only its toString and
     * getMessage text are kept in the message.
     */
    public static RemoteException getSafeRemoteException(Throwable ex) {
        if (ex == null) {
            return new RemoteException("NULL EXCEPTION!");
        } else {
            if (ex instanceof RemoteException) {
                return (RemoteException)ex;
            } else {
                return new RemoteException("NESTED EXCEPTION: " + ex + "(" + ex.getMessage() + ")");
            }
        }
    }

    public static String[] toArray() {
        return logger.toArray();
    }

    /**
     * Each call creates a new appender sized by QUEUE_LENGTH.
     */
    public static Appender getAppender() {
        return new LogQueueAppender(QUEUE_LENGTH);
    }

    public static ExtendedDebugger getDebugger(String name) {
        return new LogDebugger(name);
    }

    public static ExtendedDebugger getDebugger(String name, Debugger debug) {
        return new LogDebugger(name, debug);
    }

    /**
     * An ExtendedDebugger, checked with instanceof, is returned as is; anything else, including
     * null, is wrapped in a DebuggerAdapter.
     */
    public static ExtendedDebugger getDebugger(Debugger debug) {
        return debug != null && debug instanceof ExtendedDebugger ? (ExtendedDebugger)debug : new DebuggerAdapter(debug);
    }

    /**
     * Wraps the InterruptedException with the message in a TrappedInterruptedException, which then
     * goes through non-forced tracing.
     */
    public static void printTrace(String message, InterruptedException ex) {
        printTrace(new TrappedInterruptedException(message, ex));
    }

    public static void print(int id, int level, String message) {
        logger.print(id, level, message);
    }

    /**
     * Reuses src when it is a Debugger; otherwise returns a new LogDebugger named by message.
     */
    public static Debugger getLogger(Object src, String message) {
        return src == null || !(src instanceof Debugger) ? getDebugger(message) : (Debugger)src;
    }

    /**
     * Chains the descriptions of the causes, for example "A caused by B". Recursion stops at a
     * null cause or at a throwable that is its own cause.
     */
    public static String toString(Throwable ex) {
        if (ex == null) {
            return "null";
        }
        if (ex.getCause() != null && ex.getCause() != ex) {
            return ex.toString() + " caused by " + toString(ex.getCause());
        }
        return ex.toString();
    }
}
