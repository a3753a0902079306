/*
 * Runs a daemon that queues incoming messages in a bounded queue of 100 and hands them out one at
 * a time to subclasses, which supply logging, availability checks and thread suspension. enque
 * optionally drops a status request (code 983044) already in the queue, otherwise stores the
 * message, reports the result through onPut and wakes the thread. getNextMessage releases a
 * message only when the commandsEvery counter reports elapsed. Status changes go the other way, as
 * EventMessage objects pushed onto the SEC queue with the current wall-clock time.
 */
package axs.field.bridge.security;

import axs.field.bridge.security.messages.IdMessage;
import axs.util.ExtDbType;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.Message;
import axs.util.thread.MessageReceiverDaemon;
import axs.util.time.SmartCounter;
import axs.util.time.TimeUtils;

public abstract class QueuedSecProtocol extends MessageReceiverDaemon implements SecProtocol {

    public static final int QUEUE_SIZE = 100;
    private final IQueue commands = QueueFactory.getQueue(QUEUE_SIZE);
    protected final SEC sec;

    public QueuedSecProtocol(SEC sec, String devName) {
        // The counter is static and pre-incremented, so the first instance is named devName(1),
        // the next devName(2), across all subclasses.
        super(devName+"("+(++counter)+")",true);
        setJoin(true);
        this.sec = sec;
    }
    protected final boolean enqueStatus(int address, boolean added, short alarm) {
        return enqueStatus(address, added, alarm, (ExtDbType)null);
    }
    protected final boolean enqueStatus(int address, boolean added, short alarm, ExtDbType edt) {
        // A null type stays a null array rather than becoming a one-element array holding null.
        return enqueStatus(address, added, alarm, null, edt==null?null: new ExtDbType[]{edt});
    }
    /**
     * Always returns true, whatever the SEC queue does with the event.
     */
    protected final boolean enqueStatus(int address, boolean added, short alarm, Object ref, ExtDbType[] edbt) {
        long now = System.currentTimeMillis();
        sec.enque(new EventMessage(address, alarm, added, now, false, ref, edbt ));
        return true;
    }
    private static int counter =0;

    protected abstract void error(String s);
    protected abstract void debug(String s);
    protected abstract void deepDebug(String s);

    protected boolean isCheckForAlreadyPresentStatusMessage() {
        return false;
    }

    /**
     * Only when a subclass turns the check on, and only for code 983044, is the queue searched; a
     * match relies on the queue's own equality test.
     */
    protected boolean isMessageDiscard(Message msg) {

        if (isCheckForAlreadyPresentStatusMessage()) {
            if (msg.is(983044)) {
                if (commands.contains(msg)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void enque(Message msg) {
        if (msg != null) {
            if (isMessageDiscard(msg)) {
                error("Discarding already present message: "+msg);
            } else {
                // wakeUp follows even a failed put, so the daemon still runs and can drain what is
                // queued.
                boolean success = commands.put(msg);
                onPut(msg, success);
                wakeUp();
            }
        }
    }

    protected void onPut(Message msg, boolean success) {
        if (success) {
            debug("Enqued: " + msg + " in queue(" + commands.size() + ").");
        } else {
            error("Put failed: " + msg + " in queue(" + commands.size() + ").");
        }
    }

    public final boolean hasMessages() {
        boolean hasMessages = !commands.isEmpty();
        if (hasMessages) {
            deepDebug("Messages: " + commands);
        }
        return hasMessages;
    }

    public boolean hasActivities() {
        return false;
    }

    protected int getCommandsEvery() {
        return 0;
    }

    private final SmartCounter commandsEvery = new SmartCounter(0);

    public final Message getNextMessage() {
        // The limit is reread on every call, so a subclass can change the pacing while running;
        // with the default 0 the counter's own rule decides.
        commandsEvery.setMax(getCommandsEvery());
        return commandsEvery.isElapsed() ? (Message) commands.get() : null;
    }
    @Override
    public final boolean isReady() {
        return isStarted();
    }
    @Override
    protected final int getSuspendTime() {
        return 0;
    }

    protected abstract boolean hasAvailable();

    protected abstract boolean suspendThread(int dt);
    private static final int DELTA_TIME =10;
    /**
     * Polls in 10 ms steps, stopping early on finish, on available input or when suspendThread
     * returns false. For example, 25 ms gives 25/10 = 2 steps, up to about 20 ms, and 5 ms gives
     * 0, raised to 1 step. Returns the measured elapsed milliseconds, or 0 at once for a
     * non-positive limit.
     */
    protected final long waitLoop(int maxTimeToWaitMS) {
        if (maxTimeToWaitMS<=0) {
            return 0;
        }
        long timeStart = System.nanoTime();
        maxTimeToWaitMS =Math.max(1,maxTimeToWaitMS/DELTA_TIME);
        for (int i=0;i<maxTimeToWaitMS;i++) {
            if (isFinished()) {
                deepDebug("WAIT INTERRUPTED: ON FINISHED");
                break;
            }
            if (hasAvailable()) {
                deepDebug("WAIT INTERRUPTED: ON AVAILABLE");
                break;
            }
            if (!suspendThread(DELTA_TIME)) {//in ms
                deepDebug("WAIT INTERRUPTED: ON SUSPEND");
                break;
            }

        }
        long timeStop = System.nanoTime();
        return TimeUtils.nanosToMillis(timeStop-timeStart);
    }
    /**
     * Stops at the first null, which getNextMessage also returns while commandsEvery has not
     * elapsed, so the count is only what was dropped in this pass.
     */
    protected final int empty() {
        Message msg;
        int count =0;
        while (true) {
            if ((msg = getNextMessage()) != null) {
                count++;
                debug("EMPTY: DROPPING "+msg);
            } else {
                return count;
            }
        }
    }
    /**
     * Yields null both for a null message and for one that carries no id.
     */
    protected final Integer id(Message msg) {
        if (msg==null) return null;
        if (msg instanceof IdMessage) {
            return ((IdMessage)msg).id;
        } else {
            return null;
        }
    }

}
