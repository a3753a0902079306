/*
 * Runs a configurable worker on its own thread. run first loads configuration through
 * loadConfiguration, retrying until it succeeds, then calls constructor and repeats doJob, pausing
 * on a shared wait lock between rounds, until shutdown sets the finished flag. Between rounds, a
 * pending restart closes and reopens the init/close timing pair, and a pending reload or a true
 * configurationChanged runs destructor and then a fresh load. wakeUp notifies the same lock that
 * sleepForMillis waits on, so a pause can end early. When the loop ends, the finally block runs
 * destructor and closeProcedure.
 */
package axs.util.thread;

import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.CommonSettings;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

/**
 * Subclasses supply the abstract hooks: initProcedure and closeProcedure bracket a run or restart,
 * while constructor and destructor surround each loaded configuration.
 */
public abstract class Task extends InternalThread implements Service, Finishable
{
    /**
     * Both pauses are in milliseconds and are read only through getReloadSuspendTime and
     * getExceptionSuspendTime, which subclasses may override.
     */
    private static final int RELOAD_SUSPEND_TIME = 5000;
    private static final int EXCEPTION_SUSPEND_TIME = 1000;

    /**
     * False only while performJob is inside doJob; volatile because other threads read it through
     * isInterruptable.
     */
    private volatile boolean interruptable = true;
    /**
     * Guarded by synchronized(this) in shutdown and isFinished; it is only ever set to true, so a
     * finished task cannot be resumed.
     */
    private boolean finished = false;
    private boolean autoSuspend = true;
    private boolean autoInterrupt = true;
    private boolean restart = false;
    private boolean started = false;
    /**
     * Starts true and is cleared by the first successful load, so later reloads happen only on
     * reload() or configurationChanged().
     */
    private boolean reload = true;
    private int reloadings = 0;
    private int suspendTime = ThreadUtils.SLEEP_TIME;
    /**
     * Timestamps of -1 mean the event has not happened yet.
     */
    private long lastStart = -1;
    private long lastStop = -1;
    private long initTime = -1;
    /**
     * Taken at construction, not at thread start, so getUpTime includes the time before start()
     * was called.
     */
    private final long firstStart = System.currentTimeMillis();
    private final Object waitLock = new Object();
    private final long creationTime = System.currentTimeMillis();
    /**
     * Fixed once in the constructor; when true, isInterruptable reports true even while doJob
     * runs.
     */
    private final boolean INTERRUPTABLE;

    public static final int EXIT_SUCCESS = 0;
    public static final int INTERNAL_ERROR = -1;
    public static final int EXTERNAL_ERROR = -2;

    public long getUpTime()
    {
        return System.currentTimeMillis() - getFirstStart();
    }

    /**
     * The started flag turns a second call into a silent no-op instead of passing it on to
     * super.start().
     */
    public void start()
    {
        if(isStarted())
        {
            return;
        }
        setStarted(true);
        super.start();
    }

    public void startup()
    {
        startup(null);
    }

    public void startup(Object params)
    {
        start();
    }

    /**
     * Zero or negative values are ignored, so setSuspendTime(0) keeps the previous pause.
     */
    public void setSuspendTime(int sleepTime)
    {
        if(sleepTime > 0)
        {
            suspendTime = sleepTime;
        }
    }

    public Task()
    {
        this(null);
    }

    public Task(String name)
    {
        INTERRUPTABLE = CommonSettings.isTaskInterruptable(this);

        // Without a name the thread is named after the fully qualified class name.
        if(name == null)
        {
            name = getClass().getName();
        }
        this.setName(name);
        if(Logger.isEnabled())
        {
            Logger.threadReport("--> TASK " + getName() + " CREATED.");
        }
    }

    public final void wakeUp()
    {
        ThreadUtils.notify(waitLock);
    }

    /**
     * Waits on waitLock for up to sleepTime ms; interruption and other failures are only logged,
     * so the caller carries on and must re-check isFinished itself.
     */
    public final void sleepForMillis(long sleepTime)
    {
        try
        {
            ThreadUtils.wait(waitLock, sleepTime);
        }
        catch(InterruptedException ie)
        {
            if(Logger.isEnabled())
            {
                Logger.threadReport(getName() + ": interrupted.");
            }
        }
        catch(Throwable t)
        {
            Logger.printTrace(t);
        }
    }

    protected abstract void initProcedure();

    private void callInitProcedure()
    {
        // lastStart is recorded before the hook, so the later running time includes initProcedure
        // itself.
        setLastStart(System.currentTimeMillis());
        initProcedure();
    }

    private void setInitTime(long init)
    {
        // Only the first call takes effect, so restarts and reloads never change the reported
        // creation-to-run delay.
        if(initTime < 0)
        {
            initTime = init;
            if(Logger.isEnabled())
            {
                Logger.threadReport(getName() + " CREATION DATE IS " + TextUtils.getPreciseTime(creationTime));
            }
            if(Logger.isEnabled())
            {
                Logger.threadReport(getName() + " CREATION TIME IS " + (new TimeDelta(initTime - creationTime)));
            }
        }
    }

    public long getInitTime()
    {
        return initTime;
    }

    protected abstract void closeProcedure();

    private void callCloseProcedure()
    {
        // lastStop is taken before closeProcedure, so STOP TIME measures the hook and RUNNING TIME
        // spans lastStart to lastStop, e.g. 1000 to 6000 gives 5000 ms.
        setLastStop(System.currentTimeMillis());
        closeProcedure();
        final long end = System.currentTimeMillis();
        if(Logger.isEnabled())
        {
            Logger.threadReport(getName() + " STOP TIME IS " + (new TimeDelta(end - getLastStop())));
        }
        if(Logger.isEnabled())
        {
            Logger.threadReport(getName() + " RUNNING TIME WAS " + (new TimeDelta(getLastStop() - getLastStart())));
        }
    }

    protected final void shutdown(boolean waitForDeath)
    {
        // The check-and-set under the lock lets only the first caller proceed; later callers
        // return at once, even with waitForDeath true.
        synchronized(this)
        {
            if(isFinished())
            {
                return;
            }
            setFinished(true);
        }
        // Runs on the thread that calls shutdown, outside the lock, and exactly once per task.
        onFinished();
        if(Logger.isEnabled())
        {
            Logger.threadReport(getName() + " IS STOPPING...");
        }
        if(waitForDeath)
        {
            if(Logger.isEnabled())
            {
                Logger.threadReport(getName() + " WAITING FOR STOP..." + "(" + isAutoInterrupt() + ")");
            }
            // With autoInterrupt, the task is woken from its suspend so it sees the finished flag
            // without waiting out the full pause.
            if(isAutoInterrupt())
            {
                if(Logger.isEnabled())
                {
                    Logger.threadReport(getName() + " INTERRUPTING...");
                }
                wakeUp();
            }
            join();
        }
        if(Logger.isEnabled())
        {
            Logger.threadReport(getName() + " STOPPED.");
        }
    }

    protected void onFinished()
    {
    }

    public void shutdown()
    {
        shutdown(true);
    }

    /**
     * Passes false, so it only sets the flag and returns without waiting for the run loop to end.
     */
    public void autoShutdown()
    {
        shutdown(false);
    }

    public void reload()
    {
        // Only raises a flag; the main loop acts on it after the current job round and its
        // suspend.
        setReload(true);
    }

    private boolean reloadConfiguration(boolean isReload)
    {
        final boolean result = reloadConfigurationInternal(isReload);
        if(result)
        {
            // Counts every successful load including the first: the initial load logs (0) and
            // leaves getReloads at 1.
            reloadings++;
        }
        return result;
    }

    public final int getReloads()
    {
        return reloadings;
    }

    /**
     * Returns false only when the task finishes during loading; otherwise it keeps retrying every
     * getReloadSuspendTime ms until loadConfiguration succeeds.
     */
    private boolean reloadConfigurationInternal(boolean isReload)
    {
        if(isFinished())
        {
            return false;
        }
        if(Logger.isEnabled())
        {
            Logger.initReport("*** " + getName() + " IS " + (isReload ? "RE" : "") + "LOADING! *** (" + getReloads() + ")");
        }
        while(!loadConfiguration())
        {
            if(isFinished())
            {
                return false;
            }
            if(Logger.isEnabled())
            {
                Logger.initReport(getName() + " CONFIGURATION ERRORS.");
            }
            sleepForMillis(getReloadSuspendTime());
            if(isFinished())
            {
                return false;
            }
            // A restart requested during retries uses restartTask(false), skipping destructor
            // because constructor has not run for this load.
            if(isRestart())
            {
                restartTask(false);
            }
        }
        // constructor runs only after a successful load, and the reload flag is cleared
        // afterwards.
        constructor();
        setReload(false);
        if(Logger.isEnabled())
        {
            Logger.initReport("*** " + getName() + ((isReload) ? " RE" : " ") + "LOAD COMPLETE *** (" + getReloads() + ")");
        }
        onReload();
        return true;
    }

    protected void onReload()
    {
    }

    protected abstract boolean loadConfiguration();

    protected abstract boolean configurationChanged();

    protected abstract void constructor();

    protected abstract void destructor();

    protected abstract void doJob();

    protected boolean traceJob()
    {
        return false;
    }

    public final boolean isInterruptable()
    {
        // The configured INTERRUPTABLE setting wins; otherwise the answer depends on whether doJob
        // is running.
        return INTERRUPTABLE ? true : interruptable;
    }

    private void performJob()
    {
        // Every Throwable from doJob is logged and swallowed, so one failing round never ends the
        // loop, and the flag is restored afterwards.
        interruptable = false;
        try
        {
            // traceJob lets a subclass request entry/exit logging with the elapsed ms of each
            // doJob call.
            if(traceJob())
            {
                if(Logger.isEnabled())
                {
                    Logger.threadReport(getName() + ": ENTERING DOJOB.");
                }
                final long before = TimeUtils.currentTimeMillis();
                doJob();
                final long after = TimeUtils.currentTimeMillis();
                if(Logger.isEnabled())
                {
                    Logger.threadReport(getName() + ": EXITING  DOJOB." + " (" + (after - before) + " " + "ms" + ").");
                }
            }
            else
            {
                doJob();
            }
        }
        catch(Throwable e)
        {
            Logger.printTrace(e);
        }
        interruptable = true;
    }

    public final void run()
    {
        try
        {
            // runInternal's result becomes the process exit code only when isExitOnClose is true.
            int result = runInternal();
            if(isExitOnClose())
            {
                SysUtils.exit(result);
            }
        }
        catch(Throwable t)
        {
            // A Throwable reaching here escaped runInternal, for example from destructor or
            // closeProcedure in its finally block; when exiting on error, the raw stack print is
            // skipped and printTrace is asked to force stderr.
            if(!isExitOnError())
            {
                t.printStackTrace();
            }
            Logger.threadReport(getName() + " FATAL EXCEPTION OCCURRED!");
            Logger.printTrace(t, isExitOnError());
            if(isExitOnError())
            {
                SysUtils.exit(EXTERNAL_ERROR);
            }
        }
    }

    protected boolean isExitOnError()
    {
        return false;
    }

    protected boolean isExitOnClose()
    {
        return false;
    }

    private int runInternal()
    {
        // initProcedure runs even if shutdown came first, but the load and loop are skipped when
        // finished is already set.
        callInitProcedure();
        int result = EXIT_SUCCESS;
        try
        {
            if(!isFinished())
            {
                if(Logger.isEnabled())
                {
                    Logger.initReport(getName() + " IS STARTING.");
                }
                if(reloadConfiguration(false))
                {
                    if(Logger.isEnabled())
                    {
                        Logger.initReport(getName() + " RUN STARTED.");
                    }
                    setInitTime(System.currentTimeMillis());
                    // After each blocking step (job, suspend) the finished flag is re-checked, so
                    // a shutdown never triggers a restart or reload.
                    while(!isFinished())
                    {
                        try
                        {
                            performJob();
                            if(isFinished())
                            {
                                break;
                            }
                            if(isAutoSuspend())
                            {
                                sleepForMillis(getSuspendTime());
                            }
                            if(isFinished())
                            {
                                break;
                            }
                            if(isRestart())
                            {
                                restartTask(true);
                                if(!reloadConfiguration(true))
                                {
                                    break;
                                }
                            }
                            // configurationChanged is polled only when no reload is already
                            // pending, because of short-circuit evaluation.
                            if(isReload() || configurationChanged())
                            {
                                destructor();
                                if(!reloadConfiguration(true))
                                {
                                    break;
                                }
                            }
                        }
                        catch(Throwable e)
                        {
                            // With ThreadUtils.isBreakOnException the error is rethrown to the
                            // outer catch, ending the run with INTERNAL_ERROR; otherwise the loop
                            // pauses and tries again.
                            logException(e, "1", false);
                            if(ThreadUtils.isBreakOnException())
                            {
                                throw e;
                            }
                            sleepForMillis(getExceptionSuspendTime());
                        }
                    }
                }
            }
        }
        catch(Throwable e)
        {
            result = INTERNAL_ERROR;
            logException(e, "0", isExitOnClose());
        }
        finally
        {
            // Runs on every exit path, so destructor may be called without a preceding
            // constructor, or twice in a row after a reload whose load was abandoned.
            destructor();
            if(Logger.isEnabled())
            {
                Logger.threadReport(getName() + " RUN STOPPED.");
            }
            callCloseProcedure();
        }
        return result;
    }

    private void logException(Throwable t, String level, boolean forceStdErr)
    {
        // With tracing on, a banner with class, toString and time goes to stdout; the Logger
        // report is written in every case.
        if(ThreadUtils.isTraceOnException())
        {
            System.out.println("--------------------------------------");
            System.out.println("LEVEL " + level + " EXCEPTION OCCURRED: " + t);
            t.printStackTrace();
            System.out.println("SRC CLASS : " + getClass());
            System.out.println("CLASS NAME: " + getClass().getName());
            System.out.println("TOSTRING  : " + this);
            System.out.println("DATE/TIME : " + TextUtils.getPreciseNow());
            System.out.println("======================================");
        }
        Logger.threadReport(getName() + " FATAL LEVEL " + level + " EXCEPTION OCCURRED!");
        Logger.printTrace(t, forceStdErr);
    }

    public void restart()
    {
        setRestart(true);
    }

    private void restartTask(boolean reInitFirst)
    {
        try
        {
            if(Logger.isEnabled())
            {
                Logger.initReport("*** " + getName() + " IS RESTARTING! ***");
            }
            // The flag is cleared before any step that can throw, so a failing restart is not
            // retried on the next round.
            setRestart(false);
            if(reInitFirst)
            {
                destructor();
            }
            // The close/init pair updates lastStop and lastStart and logs the running time of the
            // previous cycle; failures are only logged.
            callCloseProcedure();
            callInitProcedure();
            if(Logger.isEnabled())
            {
                Logger.initReport("*** " + getName() + " RESTART COMPLETE ***");
            }
        }
        catch(Throwable t)
        {
            Logger.printTrace(t);
        }
    }

    public long getLastStart()
    {
        return lastStart;
    }

    public long getFirstStart()
    {
        return firstStart;
    }

    public long getLastStop()
    {
        return lastStop;
    }

    public synchronized boolean isFinished()
    {
        return finished;
    }

    public boolean isAutoSuspend()
    {
        return autoSuspend;
    }

    public void setAutoSuspend(boolean autoSuspend)
    {
        this.autoSuspend = autoSuspend;
    }

    private void setFinished(boolean finished)
    {
        this.finished = finished;
    }

    public boolean isAutoInterrupt()
    {
        return autoInterrupt;
    }

    public void setAutoInterrupt(boolean autoInterrupt)
    {
        this.autoInterrupt = autoInterrupt;
    }

    public boolean isStarted()
    {
        return started;
    }

    private void setStarted(boolean started)
    {
        this.started = started;
    }

    private boolean isReload()
    {
        return reload;
    }

    private boolean isRestart()
    {
        return restart;
    }

    public int getSuspendTime()
    {
        return suspendTime;
    }

    protected int getReloadSuspendTime()
    {
        return RELOAD_SUSPEND_TIME;
    }

    protected int getExceptionSuspendTime()
    {
        return EXCEPTION_SUSPEND_TIME;
    }

    private void setLastStart(long lastStart)
    {
        this.lastStart = lastStart;
    }

    private void setLastStop(long lastStop)
    {
        this.lastStop = lastStop;
    }

    private void setReload(boolean reload)
    {
        this.reload = reload;
    }

    private void setRestart(boolean restart)
    {
        this.restart = restart;
    }
}
