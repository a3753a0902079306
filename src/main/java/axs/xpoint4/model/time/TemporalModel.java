/*
 * Keeps, for each time-model id, whether that time model currently allows operation, rechecking
 * each one when its next time boundary arrives. A daemon worker thread waits on a DelayQueue of
 * checks and passes every batch that is due to the Swing event thread. There, each check stores a
 * new pending value and queues the next check. refresh then copies the pending values into the
 * visible ones and reports whether any changed. Only ids counted in the tracked multiset are
 * checked, and a stale check stops its chain because it no longer matches its checker's enqueued
 * check.
 */
package axs.xpoint4.model.time;

import axs.interfaces.db.ITimeModel;
import axs.util.TextUtils;
import axs.util.delta.ChangeReceiver;
import axs.util.delta.ChangeSource;
import axs.util.thread.ThreadUtils;

import com.google.common.base.Objects;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Maps;
import com.google.common.collect.Multiset;
import com.google.common.primitives.Longs;
import com.google.common.util.concurrent.AbstractService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

public class TemporalModel
        extends AbstractService
        implements ChangeReceiver<Integer, ITimeModel> {

    private BlockingQueue<DelayedCheck> pendingChecks = new DelayQueue<>();
    /**
     * Counts how often each id is tracked. For example, after track(5) twice and untrack(5) once,
     * id 5 is still tracked and its checker stays enabled.
     */
    private Multiset<Integer> tracked = HashMultiset.create();
    private Map<Integer, RepeatingChecker> timeModels = Maps.newHashMap();
    private Thread worker;
    private boolean stateDirty;
    /**
     * Stands in for a missing checker, so lookups avoid null checks; an unknown id reports that
     * time is not enabled.
     */
    private static final Checker NULL_CHECKER = new Checker() {

        @Override
        public boolean isTimeEnabled() {
            return false;
        }

        @Override
        public void enable() {
        }

        @Override
        public void disable() {
        }
    };

    public TemporalModel() {
    }

    @Override
    public void insertOrUpdate(Integer itemId, ITimeModel value) {
        // A replaced checker is disabled, so its queued check no longer matches and its chain
        // stops on the next perform.
        RepeatingChecker checker = new RepeatingChecker(value);
        (Objects.firstNonNull(timeModels.put(itemId, checker), NULL_CHECKER)).disable();
        // A new checker starts checking only if its id is already tracked; otherwise track enables
        // it later.
        if (tracked.contains(itemId))
            checker.enable();
    }

    @Override
    public void delete(Integer itemId) {
        (Objects.firstNonNull(timeModels.remove(itemId), NULL_CHECKER)).disable();
    }

    @Override
    public void deleteAll() {
        for (Iterator<RepeatingChecker> i = timeModels.values().iterator(); i.hasNext(); ) {
            RepeatingChecker checker = i.next();
            i.remove();
            checker.disable();
        }
    }

    @Override
    public void takeFrom(ChangeSource<? extends Integer, ? extends ITimeModel> source) {
        source.applyTo(this);
    }

    /**
     * Applies the current state of the time models to the output
     * variable.
     *
     * @return is different
     */
    public boolean refresh() {
        // Returns true only when some check since the last refresh produced a value different from
        // the applied one.
        boolean was = stateDirty;
        if (stateDirty) {
            for (RepeatingChecker checker : timeModels.values())
                checker.applyChange();
            stateDirty = false;
        }
        return was;
    }

    public void track(int timeModel) {
        // Id 0 is never tracked; isEnabledTime treats it as always enabled.
        if (timeModel != 0) {
            Integer key = timeModel;
            tracked.add(key);
            if (tracked.contains(key))
                (Objects.firstNonNull(timeModels.get(key), NULL_CHECKER)).enable();
        }
    }

    public void untrack(int timeModel) {
        if (timeModel != 0) {
            Integer key = timeModel;
            tracked.remove(key);
            // The checker is disabled only when the last track of this id has been undone.
            if (!tracked.contains(key))
                (Objects.firstNonNull(timeModels.get(key), NULL_CHECKER)).disable();
        }
    }

    public boolean isEnabledTime(int timeModel) {
        return (timeModel == 0)
                || ((Objects.firstNonNull(timeModels.get(timeModel), NULL_CHECKER))
                .isTimeEnabled());
    }

    private void process(Iterable<DelayedCheck> checks) {
        boolean dirty = false;
        // The results are combined with OR, so one changed check among many is enough to mark the
        // state dirty.
        for (DelayedCheck check : checks)
            dirty |= check.perform();
        stateDirty |= dirty;
    }

    @Override
    protected void doStart() {
        worker = ThreadUtils.newThread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        // take blocks until the earliest check is due; drainTo then adds every
                        // other check that is already due, so checks that come due together are
                        // handled in one batch.
                        DelayedCheck check = pendingChecks.take();
                        final Collection<DelayedCheck> ready = new ArrayList<>();
                        ready.add(check);
                        pendingChecks.drainTo(ready);
                        if (Thread.interrupted())
                            throw new InterruptedException();
                        // Checks run on the Swing event thread, not on the worker.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                process(ready);
                            }
                        });
                    }
                } catch (InterruptedException ex) {
                    // Stop work
                }
            }
        }, String.format("%1$s.%2$tT.%2$tL", TextUtils.getName(this), System.currentTimeMillis()));
        worker.setDaemon(true);
        worker.start();
        // Enables the checker of each tracked id; enable does nothing for a checker that already
        // has a check queued.
        for (Map.Entry<Integer, RepeatingChecker> entry : timeModels.entrySet())
            if (tracked.contains(entry.getKey()))
                entry.getValue().enable();
        notifyStarted();
    }

    @Override
    protected void doStop() {
        worker.interrupt();
        worker = null;
        for (RepeatingChecker checker : timeModels.values())
            checker.disable();
        notifyStopped();
    }

    private static class DelayedCheck
            implements Delayed {

        private final RepeatingChecker owner;
        private final long checkTime;

        public DelayedCheck(RepeatingChecker owner, long checkTime) {
            this.owner = owner;
            this.checkTime = checkTime;
        }

        public boolean perform() {
            return owner.perform(this);
        }

        @Override
        public long getDelay(TimeUnit unit) {
            // The delay becomes zero or negative once checkTime is reached, which makes the check
            // available to take.
            return unit.convert((checkTime - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(Delayed o) {
            if (this == o)
                return 0;
            // Orders checks by checkTime so the queue head is always the earliest one.
            return Longs.compare(checkTime, ((DelayedCheck) o).checkTime);
        }
    }

    private interface Checker {

        boolean isTimeEnabled();

        void enable();

        void disable();
    }

    private class RepeatingChecker
            implements Checker {

        private final ITimeModel model;
        private DelayedCheck enqueued = null;
        private boolean timeEnabled = false;
        private boolean asyncTimeEnabled = false;

        public RepeatingChecker(ITimeModel model) {
            this.model = model;
        }

        @Override
        public boolean isTimeEnabled() {
            return timeEnabled;
        }

        @Override
        public void enable() {
            if (enqueued == null) {
                long now = System.currentTimeMillis();
                // The state is computed immediately, so isEnabledTime is correct without waiting
                // for a refresh. The first check is queued with the current time, so it is due at
                // once.
                timeEnabled = asyncTimeEnabled = model.check(now);
                enqueued = new DelayedCheck(this, now);
                pendingChecks.add(enqueued);
            }
        }

        @Override
        public void disable() {
            if (enqueued != null)
                enqueued = null;
        }

        private boolean perform(DelayedCheck check) {
            // A check runs only if it is still this checker's current one, the id is still tracked
            // and the service is running; otherwise it returns false and queues nothing.
            if ((check == enqueued)
                    && tracked.contains(model.getId())
                    && isRunning()) {
                asyncTimeEnabled = model.check(check.checkTime);
                // The next check is scheduled at the time model's next boundary after this check's
                // time.
                enqueued = new DelayedCheck(this, model.getNextBoundary(check.checkTime));
                pendingChecks.add(enqueued);
                // For example, if the applied value is false and the check at this boundary
                // returns true, this returns true, and the next refresh sets timeEnabled to true.
                return asyncTimeEnabled != timeEnabled;
            }
            return false;
        }

        private void applyChange() {
            timeEnabled = asyncTimeEnabled;
        }
    }
}
