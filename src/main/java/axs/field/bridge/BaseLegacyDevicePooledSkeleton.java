/*
 * Wraps a legacy device so its commands run either on a pooled thread helper or, when
 * newThreadHelper returns null, under the field scheduler. Every mode-dependent method branches on
 * whether helper is null. Incoming messages are queued by enque and drained by
 * processIncomingMessages, which hands each one to the subclass's processMessage. Wait times
 * combine an idle or busy sleep from configuration with the subclass timers, or with two error
 * back-off timers while a command error or communication failure is set. touch records receive and
 * send times for rate logging, and clearing a communication failure also counts as a touch.
 */
package axs.field.bridge;

import axs.field.FieldScheduler;
import axs.field.bridge.legacy.BridgeThreadInterface;
import axs.field.bridge.legacy.ThreadHelper;
import axs.field.bridge.legacy.ThreadHelperPool;
import axs.util.MathUtils;
import axs.util.NanoTimer;
import axs.util.TextUtils;
import axs.util.TimeCollector;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.Message;
import axs.util.properties.Properties;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

public abstract class BaseLegacyDevicePooledSkeleton
// -----------------------------------------------------------------------------------------------------------
        extends
        // -----------------------------------------------------------------------------------------------------------
        BaseLegacyDeviceSkeleton implements BridgeThreadInterface {
    // -----------------------------------------------------------------------------------------------------------

    private boolean finished;

    /**
     * Milliseconds slept before each scheduler-mode command attempt, read from the
     * "scheduler.wait" property with a default of 10.
     */
    private final int schedulerWait = props().get("scheduler.wait", 10);

    /**
     * Bounded message queue sized by "queue.max" (default 1024); enque puts into it and
     * processIncomingMessages drains it.
     */
    private final IQueue queue;

    /**
     * Null selects scheduler mode; a non-null helper takes over startup, shutdown, wake-up and the
     * finished state.
     */
    private final ThreadHelper helper;

    private ThreadHelperPool pool;

    /**
     * Created lazily by onError(): index 0 is the communication-failure timer and index 1 the
     * command-error timer.
     */
    private NanoTimer[] onError;

    /**
     * Holds recent touch timestamps; touch reads its previous value and its rate for logging.
     */
    private final TimeCollector collector = new TimeCollector(10);

    public BaseLegacyDevicePooledSkeleton() {
        // helper is final, so the mode chosen by newThreadHelper here lasts for the life of the
        // instance; a null return selects scheduler mode.
        helper = newThreadHelper();
        queue = QueueFactory.getQueue(props().get("queue.max", 1024));
    }

    public final void enque(Message msg) {
        queue.put(msg);
    }

    public boolean hasPendingCommands() {
        return queue.size() > 0;
    }

    protected final void processIncomingMessages() {
        Message msg;
        // The finished check runs before each take, so a shutdown stops the drain between messages
        // and leaves the rest queued; a null from get ends the drain.
        while (true) {
            if (isFinished()) {
                debug("processIncomingMessages(): FINISHED.");
                return;
            }
            msg = (Message) queue.get();
            if (msg == null) {
                break;
            }
            debug("RECEIVED: " + msg);
            processMessage(msg);
            debug("REPLY: " + msg.getReply());
        }
    }

    protected abstract void processMessage(Message msg);

    public void executeNextCommand() {
        // In scheduler mode each call first sleeps schedulerWait ms and then returns without doing
        // anything while any wait remains, so the scheduler polls until a timer expires or work is
        // pending.
        if (isSchedulerEnabled()) {
            ThreadUtils.suspend(schedulerWait);
            if (getWaitForTimers() > 0L) {
                return;
            }
        }
        // While an error flag stays set, restarting the error timers here pushes the next attempt
        // back by a full back-off period (5000 ms by default).
        resetErrorTimers();
        super.executeNextCommand();
    }

    public final void removeFromScheduler() {
        // The flag is set before the superclass call so that isFinished reports true in scheduler
        // mode as soon as removal begins; onShutdown is called here only in that mode.
        finished = true;
        super.removeFromScheduler();
        if (helper == null) {
            onShutdown();
        }
    }

    public final boolean isSchedulerEnabled() {
        return helper == null;
    }

    public final void shutdown() {
        if (helper == null) {
            super.shutdown();
        } else {
            helper.shutdown();
        }
    }

    public void startup(Object arg) {
        if (helper == null) {
            super.startup(arg);
        } else {
            helper.startup(arg);
        }
    }

    protected final FieldScheduler getFieldScheduler() {
        return helper == null ? super.getFieldScheduler() : null;
    }

    public final boolean isFinished() {
        // In pooled mode the local finished flag is ignored and the helper's own state is
        // reported.
        return helper == null ? finished : helper.isFinished();
    }

    public final void wakeUp() {
        if (helper == null) {
            error("NO HELPER TO WAKE UP!");
        } else {
            helper.wakeUp();
        }
    }

    public void onShutdown() {
        debug("onShutdown()");
    }

    protected abstract Properties props();

    protected abstract NanoTimer[] timers();

    protected abstract boolean isSendingTables();

    private NanoTimer onCommFailureTimer() {
        long millis = props().get("bridge.sleep.time.on.communication.failure", 5000L);
        return new NanoTimer("CommunicationFailure", millis).start();
    }

    private NanoTimer onCommandErrorTimer() {
        long millis = props().get("bridge.sleep.time.on.command.error", 5000L);
        return new NanoTimer("CommandError", millis).start();
    }

    /**
     * Built once and then reused, so changes to the two sleep properties after the first call are
     * not picked up.
     */
    private NanoTimer[] onError() {
        if (this.onError == null) {
            this.onError = new NanoTimer[] { onCommFailureTimer(), onCommandErrorTimer() };
        }
        return this.onError;
    }

    private boolean isOnError() {
        return (isCommandError() || isCommunicationFailure());
    }

    /**
     * An error state replaces the subclass timers entirely rather than adding to them.
     */
    private NanoTimer[] getTimers() {
        return isOnError() ? onError() : timers();
    }

    private void resetErrorTimers() {
        if (isOnError()) {
            NanoTimer[] tmr = onError();
            for (int i = 0; i < tmr.length; i++) {
                tmr[i].start();
            }
        }
    }

    /**
     * Order matters. An error state wins over pending work and returns Integer.MAX_VALUE, so only
     * the error timers bound the wait. Queued messages, a pending time sync, transactions or table
     * sending give 0. Otherwise the result is "bridge.sleep.time.on.idle", 60000 ms by default.
     */
    private int getBridgeSleepTime() {
        if (isOnError()) {
            return Integer.MAX_VALUE;
        }
        if (!this.queue.isEmpty()) {
            return 0;
        }
        if (isNeedSyncTime() || isHasTransactions() || isSendingTables()) {
            return 0;
        }
        return props().get("bridge.sleep.time.on.idle", 60000);
    }

    /**
     * A zero sleep means work is ready, so the timers are not consulted. Otherwise the result is
     * the smallest of the sleep and each timer's millis plus one; for example, an idle sleep of
     * 60000 and a timer reporting 3000 give 3001.
     */
    public int getWaitTimeout() {
        int bridgeSleep = getBridgeSleepTime();
        if (bridgeSleep <= 0) {
            return 0;
        }
        return getWaitTimeout(getTimers(), bridgeSleep);
    }

    private int getWaitTimeout(NanoTimer[] timers, int bridgeSleep) {
        for (int i = 0; i < timers.length; i++) {
            int timeout = 1 + MathUtils.getRightInt(timers[i].millis());
            if (timeout < bridgeSleep) {
                bridgeSleep = timeout;
            }
        }
        return bridgeSleep;
    }

    protected final long getWaitForTimers() {
        long bridgeSleep = getBridgeSleepTime();
        if (bridgeSleep <= 0L) {
            return 0L;
        }
        return getWaitForTimers(getTimers(), bridgeSleep);
    }

    /**
     * Unlike getWaitTimeout, any timer with nothing left to wait (toWait at or below 0) makes the
     * whole result 0. Otherwise the smallest remaining wait, capped by the bridge sleep, is
     * returned; waits of 800 and 2000 with a sleep of 60000 give 800.
     */
    private long getWaitForTimers(NanoTimer[] timers, long bridgeSleep) {
        for (int i = 0; i < timers.length; i++) {
            long waitTime = timers[i].toWait();
            if (waitTime <= 0L) {
                return 0L;
            }
            if (waitTime < bridgeSleep) {
                bridgeSleep = waitTime;
            }
        }
        return bridgeSleep;
    }

    public void touch() {
        touch(true);
    }

    /**
     * The timestamp is recorded whatever the debug settings are; rcv only picks the log label, and
     * "touch.deep.debug" adds the absolute previous and current times.
     */
    protected final void touch(boolean rcv) {
        long last = this.collector.last();
        long curr = this.collector.put(TimeUtils.currentTimeMillis());
        if (isDeepDebug()) {
            if (rcv) {
                if (props().get("touch.deep.debug", false)) {
                    debug("LAST PACKET : " + TextUtils.getPreciseTime(last));
                    debug("THIS PACKET : " + TextUtils.getPreciseTime(curr));
                    debug("PACKET TOUCH: " + this.collector.rate() + " " + new TimeDelta(curr - last));
                } else {
                    debug("TOUCH ON RECEIVE: " + this.collector.rate() + " " + new TimeDelta(curr - last));
                }
            } else {
                debug("TOUCH ON MSG-SND: " + this.collector.rate() + " " + new TimeDelta(curr - last));
            }
        }
    }

    public void setCommunicationFailure(boolean failure) {
        // Clearing a failure counts as communication activity, so it is recorded before the
        // superclass updates the flag.
        if (!failure) {
            touch();
        }
        super.setCommunicationFailure(failure);
    }

    public boolean isThreadPoolEnabled() {
        return true;
    }

    protected ThreadHelper newThreadHelper() {
        if (this.pool == null) {
            // The pool is created on first use and bound to this instance; each call asks it for a
            // fresh helper.
            this.pool = new ThreadHelperPool((BridgeThreadInterface) this);
        }
        return this.pool.newThreadHelper();
    }

    protected void onBeanUpdate() {
        super.onBeanUpdate();
        // The pool is absent when newThreadHelper was overridden to select scheduler mode.
        if (this.pool != null) {
            this.pool.onBeanUpdate();
        }
    }
}
