/*
 * Periodically checks the JVM for deadlocked threads on a daemon Timer and tells registered
 * listeners whether any were found. It also offers static helpers that build a text dump of all
 * threads and of the deadlocked set, with blocking, waiting and CPU statistics and live stack
 * traces, and save it as a temporary file. startup schedules the check and shutdown cancels the
 * timer. The finished and checking flags, guarded by lock, drop ticks that arrive after shutdown
 * or while a check is still running, and let join poll until no check remains. Deadlock queries
 * prefer findDeadlockedThreads through reflection and fall back to findMonitorDeadlockedThreads.
 */
package axs.util.thread;

import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.util.StringUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;

import java.io.PrintWriter;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArraySet;

public class ThreadDeadlockDetector implements Service
{
    /**
     * The true argument makes the timer thread a daemon, so it does not keep the JVM alive.
     */
    private final Timer threadCheck = new Timer(ThreadDeadlockDetector.class.getSimpleName(), true);
    /**
     * A copy-on-write set ignores duplicate listeners and lets listeners be added or removed while
     * an event is being fired, because iteration walks a snapshot.
     */
    private final Collection<Listener> listeners = new CopyOnWriteArraySet<>();
    private final static int DEFAULT_DEADLOCK_CHECK_PERIOD = 10000;
    private boolean checking = false;
    /**
     * Starts true, meaning stopped, until startup flips it.
     */
    private boolean finished = true;
    /**
     * Once the reflective call fails, invokeError stays true and every later check uses only the
     * monitor-deadlock query.
     */
    private boolean invokeError = false;
    private Method findDeadlockedThreads = null;
    private static final String CRLF = TextUtils.getCRLF();

    public static String getThreadDump()
    {
        return getThreadDump(null);
    }

    public static String getThreadDump(String threadPrefix)
    {
        final ThreadMXBean threadMXBean = ManagementFactory.getThreadMXBean();
        final long[] allThreadIds = threadMXBean.getAllThreadIds();
        final long[] deadlockedThreads = findDeadlockedThreads(threadMXBean);
        final String deadlock = "Deadlock:" + CRLF;
        final String thrPfx = "Thread prefix: ";
        // The prefix header appears only when filtering; with no deadlock the second section comes
        // from null ids and reads just "Total of 0 threads.".
        String pfx = (threadPrefix == null) ? "" : thrPfx + threadPrefix + CRLF + CRLF;
        return pfx + getThreadDump(threadMXBean, allThreadIds, threadPrefix) + CRLF + deadlock + getThreadDump(threadMXBean, deadlockedThreads, threadPrefix);
    }

    public static String dumpToFile()
    {
        return dumpToFile(null, null);
    }

    /**
     * Returns whatever saveTempFile returns on success, or the exception text on failure, so a
     * caller receives a String in both cases.
     */
    public static String dumpToFile(String threadPrefix, PrintWriter pw)
    {
        try
        {
            final String dump = getThreadDump(threadPrefix);
            if(pw != null)
            {
                pw.println(dump);
            }
            final String extension = ".TXT";
            return FileUtils.saveTempFile("THREAD_DUMP", "_", extension, dump.getBytes());
        }
        catch(Throwable t)
        {
            return t.toString();
        }
    }

    public static String dumpToFile(String threadPrefix, String extension, PrintWriter pw)
    {
        try
        {
            final String dump = getThreadDump(threadPrefix);
            if(pw != null)
            {
                pw.println(dump);
            }
            // The extension argument is placed before ".TXT", e.g. "_A" gives "_A.TXT".
            return FileUtils.saveTempFile("THREAD_DUMP", "_", extension + ".TXT", dump.getBytes());
        }
        catch(Throwable t)
        {
            return t.toString();
        }
    }

    /**
     * Accepts null ids, as the deadlock queries give when no thread is deadlocked, and then
     * reports zero threads.
     */
    private static String getThreadDump(ThreadMXBean threadMXBean, long[] threadIds, String threadPrefix)
    {
        int count = 0;
        final StringBuilder sb = new StringBuilder();
        if(threadMXBean != null && threadIds != null)
        {
            final ThreadInfo[] infos = threadMXBean.getThreadInfo(threadIds);
            if(infos == null)
            {
                sb.append("ThreadInfo[] is null." + CRLF);
            }
            else
            {
                // Entries are sorted by thread name through StringUtils.compare, which receives
                // null for null entries; any failure inside the comparator is treated as
                // "greater".
                Arrays.sort(infos, new Comparator()
                {
                    @Override
                    public int compare(Object object1, Object object2)
                    {
                        try
                        {
                            final String objString1 = (object1 == null) ? null : ((ThreadInfo)object1).getThreadName();
                            final String objString2 = (object2 == null) ? null : ((ThreadInfo)object2).getThreadName();
                            return StringUtils.compare(objString1, objString2);
                        }
                        catch(Throwable t)
                        {
                            return +1;
                        }
                    }
                });
                for(int t = 0; t < infos.length; t++)
                {
                    try
                    {
                        if(infos[t] == null)
                        {
                            sb.append("(Null entry...)" + CRLF);
                        }
                        else
                        {
                            if(threadPrefix != null)
                            {
                                final String threadName = infos[t].getThreadName();
                                if(threadName == null)
                                {
                                    sb.append("(Null name...)" + CRLF);
                                    continue;
                                }
                                if(!threadName.startsWith(threadPrefix))
                                {
                                    continue;
                                }
                            }
                            // The stack is read from the live Thread, not from ThreadInfo, so it
                            // reflects the moment of printing; a thread that ended since the id
                            // snapshot shows as "(Null thread...)" and is not counted.
                            final Thread thread = findMatchingThread(infos[t]);
                            if(thread == null)
                            {
                                sb.append("(Null thread...)" + CRLF);
                            }
                            else
                            {
                                sb.append(++count + ". " + thread + CRLF);
                                appendCpuInfo(sb, threadMXBean, infos[t]);
                                final StackTraceElement[] stack = thread.getStackTrace();
                                for(StackTraceElement element : stack)
                                {
                                    sb.append("\t" + element + CRLF);
                                }
                            }
                        }
                    }
                    catch(Throwable t1)
                    {
                        // The per-entry catch keeps one failing entry from aborting the rest of
                        // the dump.
                        sb.append("Error processing ThreadInfo[" + t + "]: " + Logger.getLightTrace(t1) + CRLF);
                    }
                }
            }
        }
        sb.append("Total of " + count + " threads." + CRLF);
        return sb.toString();
    }

    /**
     * Blocked and waited times are in ms; getBlockedTime and getWaitedTime return -1 when
     * contention monitoring is off, which prints as "0s (-1ms)". The returned ThreadTimes is
     * unused by the shown caller.
     */
    private static ThreadTimes appendCpuInfo(StringBuilder sb, ThreadMXBean threadMXBean, ThreadInfo threadInfo)
    {
        try
        {
            sb.append("\tBlocked count: " + threadInfo.getBlockedCount() + CRLF);
            final long blocked = threadInfo.getBlockedTime();
            sb.append("\tBlocked time : " + (blocked / 1000) + "s (" + blocked + "ms)" + CRLF);
            sb.append("\tWaited  count: " + threadInfo.getWaitedCount() + CRLF);
            final long waited = threadInfo.getWaitedTime();
            sb.append("\tWaited  time : " + (waited / 1000) + "s (" + waited + "ms)" + CRLF);
            if(threadMXBean.isThreadCpuTimeSupported())
            {
                if(threadMXBean.isThreadCpuTimeEnabled())
                {
                    final long cpuTime = threadMXBean.getThreadCpuTime(threadInfo.getThreadId());
                    final long userTime = threadMXBean.getThreadUserTime(threadInfo.getThreadId());
                    // System time is derived as total CPU time minus user time.
                    final long systemTime = cpuTime - userTime;
                    sb.append("\tCPU time is: " + (cpuTime / 1000000) + "s (" + cpuTime + "ns)" + CRLF);
                    sb.append("\tUSR time is: " + (userTime / 1000000) + "s (" + userTime + "ns)" + CRLF);
                    sb.append("\tSYS time is: " + (systemTime / 1000000) + "s (" + systemTime + "ns)" + CRLF);
                    return new ThreadTimes(blocked, waited, cpuTime, userTime, systemTime);
                }
                else
                {
                    sb.append("\tCPU time is not enabled." + CRLF);
                }
            }
            else
            {
                sb.append("\tCPU time is not supported." + CRLF);
            }
            return new ThreadTimes(blocked, waited);
        }
        catch(Throwable t)
        {
            sb.append("\tUnable to get cpu time info: " + t + CRLF);
        }
        return null;
    }

    /**
     * Reflection is repeated on each call; if it fails, only monitor deadlocks are found. Both
     * queries return null when nothing is deadlocked.
     */
    private static long[] findDeadlockedThreads(ThreadMXBean threadMXBean)
    {
        try
        {
            Class<ThreadMXBean> clazz = ThreadMXBean.class;
            Method method = clazz.getMethod("findDeadlockedThreads");
            return (long[])method.invoke(threadMXBean);
        }
        catch(Throwable e)
        {
            return threadMXBean.findMonitorDeadlockedThreads();
        }
    }

    private final ExtendedDebugger logger;

    public ThreadDeadlockDetector(Debugger logger)
    {
        // A null Debugger gets a logger named after this class; otherwise the given one is
        // wrapped.
        this.logger = (logger == null) ? Logger.getDebugger(ThreadDeadlockDetector.class.getSimpleName()) : Logger.getDebugger(logger);
    }

    public ThreadDeadlockDetector()
    {
        this(null);
    }

    /**
     * Called on the timer thread after each completed check.
     */
    public interface Listener
    {
        void deadlockDetected(Thread threads[]);
        void noDeadlockFound();
    }

    /**
     * Prints to stderr with timestamps and skips null entries, which stand for ids that could not
     * be matched to a live thread.
     */
    public class DefaultDeadlockListener implements Listener
    {
        public void deadlockDetected(Thread[] threads)
        {
            println("-------------------");
            println("Deadlocked Threads:");
            int count = 0;
            for(Thread th : threads)
            {
                if(th == null)
                {
                    continue;
                }
                println(++count + ". " + th);
                StackTraceElement[] stackTrace = th.getStackTrace();
                for(StackTraceElement element : stackTrace)
                {
                    println("\t" + element);
                }
            }
            println("===================");
        }

        public void noDeadlockFound()
        {
        }
    }

    @Override
	public String toString()
    {
        return TextUtils.getName(this);
    }

    /**
     * Counts consecutive checks that found a deadlock; a clean check resets the count. With max 3
     * and the default 10 s period, three detections in a row write a thread dump file and exit
     * with code 0; a max of 1 or less exits on the first detection.
     */
    public class ExitRetriesDeadlockListener implements Listener
    {
        private final int max;
        private int retries = 0;

        public ExitRetriesDeadlockListener(int max)
        {
            this.max = max;
        }

        public void deadlockDetected(Thread[] threads)
        {
            retries++;
            println("RETRIES: " + retries + " of " + max);
            if(retries >= max)
            {
                dumpToFile();
                println("EXITING!");
                SysUtils.exit(0);
            }
        }

        public void noDeadlockFound()
        {
            retries = 0;
        }
    }

    private void checkForDeadlocks()
    {
        try
        {
            // The timing covers only the deadlock query, not the thread lookups or listener calls.
            final long before = System.currentTimeMillis();
            final ThreadMXBean threadMXBean = ManagementFactory.getThreadMXBean();
            final long[] deadlockedThreads = safeFindDeadlockedThreads(threadMXBean);
            final long after = System.currentTimeMillis();
            if((deadlockedThreads != null) && (deadlockedThreads.length > 0))
            {
                logger.error("*** DEADLOCK WAS FOUND IN " + (after - before) + " ms! ***");
                final Thread[] deadLocks = new Thread[deadlockedThreads.length];
                for(int t = 0; t < deadLocks.length; t++)
                {
                    final long deadlockedThreadId = deadlockedThreads[t];
                    final ThreadInfo threadInfo = threadMXBean.getThreadInfo(deadlockedThreadId);
                    // May store null when a deadlocked thread ended before the lookup; listeners
                    // receive that null entry.
                    deadLocks[t] = findMatchingThread(threadInfo);
                    logger.error((t + 1) + "/" + deadLocks.length + ") " + deadLocks[t]);
                }
                fireDeadlockDetected(deadLocks);
            }
            else
            {
                logger.debug("No deadlock detected in " + (after - before) + " ms.");
                fireNoDeadlockFound();
            }
        }
        catch(Throwable t)
        {
            logger.error(t);
        }
    }

    private long[] safeFindDeadlockedThreads(ThreadMXBean threadMXBean)
    {
        try
        {
            // The Method is looked up once and cached for later checks.
            if(!invokeError)
            {
                if(findDeadlockedThreads == null)
                {
                    logger.debug("JDK extended was found: " + SysUtils.getJdkName());
                    Class<ThreadMXBean> clazz = ThreadMXBean.class;
                    findDeadlockedThreads = clazz.getMethod("findDeadlockedThreads");
                }
                return (long[])findDeadlockedThreads.invoke(threadMXBean);
            }
            else
            {
                logger.debug("JDK minimal is present: " + SysUtils.getJdkName());
            }
        }
        catch(Throwable e)
        {
            invokeError = true;
            logger.error("Unable to invoke findDeadlockedThreads()", e);
        }
        // Reached when reflection is disabled or has just failed.
        return threadMXBean.findMonitorDeadlockedThreads();
    }

    private void fireDeadlockDetected(Thread[] deadLocks)
    {
        final Iterator<Listener> iter = listeners.iterator();
        while(iter.hasNext())
        {
            iter.next().deadlockDetected(deadLocks);
        }
    }

    private void fireNoDeadlockFound()
    {
        final Iterator<Listener> iter = listeners.iterator();
        while(iter.hasNext())
        {
            iter.next().noDeadlockFound();
        }
    }

    /**
     * Each call takes a fresh snapshot of all live threads and their stacks and scans it for the
     * matching id; it returns null for a null info or when no thread matches.
     */
    public static Thread findMatchingThread(ThreadInfo threadInfo)
    {
        if(threadInfo != null)
        {
            final Set<Thread> threadSet = Thread.getAllStackTraces().keySet();
            for(Thread thread : threadSet)
            {
                if(thread == null)
                {
                    continue;
                }
                if(thread.getId() == threadInfo.getThreadId())
                {
                    return thread;
                }
            }
        }
        return null;
    }

    public boolean addListener(Listener listener)
    {
        return listeners.add(listener);
    }

    public boolean removeListener(Listener listener)
    {
        return listeners.remove(listener);
    }

    @Override
	public void startup()
    {
        startup(null);
    }

    @Override
	public void startup(Object params)
    {
        // Only the transition from stopped to running schedules the task, so repeated startup
        // calls do nothing.
        if(setFinished(false))
        {
            int deadlockCheckPeriod = DEFAULT_DEADLOCK_CHECK_PERIOD;
            // An Integer parameter sets the period in ms; anything else, or a non-positive value
            // such as 0, keeps the 10000 ms default. The first check runs after 10 ms.
            if((params != null) && (params instanceof Integer))
            {
                deadlockCheckPeriod = (Integer)params;
            }
            threadCheck.schedule(new TimerTask()
            {
                @Override
				public void run()
                {
                    // The tick is skipped if the detector is finished or a check is already
                    // running, and checking is reset afterwards so join can end.
                    if(setChecking(true))
                    {
                        checkForDeadlocks();
                        setChecking(false);
                    }
                }
            }, 10, (deadlockCheckPeriod > 0) ? deadlockCheckPeriod : DEFAULT_DEADLOCK_CHECK_PERIOD);
            logger.debug("STARTED.");
        }
    }

    @Override
	public void shutdown()
    {
        if(setFinished(true))
        {
            // Timer.cancel drops pending runs and lets a running one finish; a cancelled Timer
            // accepts no new tasks.
            threadCheck.cancel();
            logger.debug("STOPPED.");
        }
    }

	public boolean isAlive()
    {
        // Stays alive after shutdown until an in-progress check ends; before startup it is already
        // false.
        synchronized(lock)
        {
            return !finished || checking;
        }
    }

    /**
     * Instance field initializers run before the constructor body, so lock exists before any
     * method uses it despite its position.
     */
    private final Object lock = new Object();

    private boolean setFinished(boolean finished)
    {
        synchronized(lock)
        {
            if(this.finished == finished)
            {
                return false;
            }
            this.finished = finished;
            return true;
        }
    }

    private boolean setChecking(boolean checking)
    {
        synchronized(lock)
        {
            // Starting a check is refused when finished or already checking; clearing the flag is
            // always allowed while it is set.
            if((finished && checking) || (checking == this.checking))
            {
                return false;
            }
            this.checking = checking;
            return true;
        }
    }

	public void join() throws InterruptedException
    {
        join(0);
    }

    private static final int WAIT = 100;

    /**
     * Polls isAlive every 100 ms, and 0 means wait indefinitely. For 250 ms, polls at roughly 100,
     * 200 and 300 ms elapsed end the wait once the remaining time drops below zero, so it can
     * overrun by up to one poll.
     */
    public final void join(long millis) throws InterruptedException
    {
        if(millis < 0)
        {
            throw new IllegalArgumentException("timeout value is negative");
        }
        if(millis == 0)
        {
            while(isAlive())
            {
                ThreadUtils.suspend(WAIT);
            }
        }
        else
        {
            final long start = System.currentTimeMillis();
            long elapsed = 0;
            while(isAlive() && ((millis - elapsed) > 0))
            {
                ThreadUtils.suspend(WAIT);
                elapsed = System.currentTimeMillis() - start;
            }
        }
    }

    /**
     * Does nothing; checks run only on the timer's schedule.
     */
    @Override
	public void wakeUp()
    {
    }

    private void println(String message)
    {
        // Goes to stderr with a precise timestamp, bypassing the logger.
        System.err.println(TextUtils.getPreciseNow() + " " + message);
    }
}
