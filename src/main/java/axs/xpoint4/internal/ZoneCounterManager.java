/*
 * Reports an occupancy count for the configured zone to an observer every 3 seconds, until stopped
 * through the terminator. run() chooses one of four loops. For a zone counter, it reads either the
 * remote zone's own counter (count-all) or the number of user states in that zone. Otherwise, it
 * sums the same kind of value over the objects Summaries returns for that zone. The single-zone
 * scan uses this object as the MapStoreFunctor, and zoneUsers and dataChanged carry state between
 * scheduled runs.
 */
package axs.xpoint4.internal;

import axs.db.rmi.RemoteLibs;
import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.types.UserState;
import axs.db.util.Summaries;
import axs.field.daemon.apb.UserStateManager;
import axs.field.daemon.apb.ZoneRemote;
import axs.object.beans.BeanConstants;
import axs.util.logger.Logger;
import axs.util.time.TimeUtils;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.objects.ZoneCounterSetUp;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationSupport;
import axs.xpoint4.operation.Operations;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Sets;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ZoneCounterManager implements Runnable, MapStoreFunctor {
    private final OperationSupport support;
    private final TerminationList.Terminator terminator;
    private final OperationObserver<Integer> observer;
    private final ZoneCounterSetUp setup;
    /**
     * Matches entries whose state's zone key equals the configured zone id.
     */
    private Predicate<Map.Entry<Integer, UserState>> predicate;
    private MapStore userStore;
    private long lastUpdate;
    /**
     * Set by function() during applyFunctor and read back by changedPresentInZone in the same
     * cycle.
     */
    private boolean dataChanged = false;
    private int zoneUsers = 0;

    public ZoneCounterManager(final OperationSupport support, final TerminationList.Terminator terminator, final OperationObserver<Integer> observer,
            final ZoneCounterSetUp setup) {
        super();
        this.support = Preconditions.checkNotNull(support);
        this.terminator = Preconditions.checkNotNull(terminator);
        this.observer = Preconditions.checkNotNull(observer);
        this.setup = Preconditions.checkNotNull(setup);
        this.lastUpdate = Long.MIN_VALUE;
        predicate = new Predicate<Map.Entry<Integer, UserState>>() {
            @Override
            public boolean apply(Map.Entry<Integer, UserState> t) {
                if (t != null) {
                    UserState status = t.getValue();
                    return status != null && UserStateManager.getZoneKey(status) == setup.getZoneId();
                }
                return false;
            }
        };
    }

    @Override
    public void run() {
        ScheduledFuture<?> task = null;
        if (setup.getCounterType() == BeanConstants.TYPE_ZONE) {
            // A fixed delay of 3 s with no initial wait. The delay counts from the end of the
            // previous run, so a slow store scan stretches the period.
            if (setup.isCountAll()) task = support.executor().getScheduler().scheduleWithFixedDelay(innerCycleZone, 0, 3, TimeUnit.SECONDS);
            else task = support.executor().getScheduler().scheduleWithFixedDelay(innerCycle, 0, 3, TimeUnit.SECONDS);
        }
        else {
            if (setup.isCountAll()) task = support.executor().getScheduler().scheduleWithFixedDelay(innerCycleSummary, 0, 3, TimeUnit.SECONDS);
            else {
                ZoneCounterManager.innerCycleSummaryPresents ob = new innerCycleSummaryPresents();
                task = support.executor().getScheduler().scheduleWithFixedDelay(ob, 0, 3, TimeUnit.SECONDS);
            }
        }
        // The terminator gets a canceller built from the scheduled task and an ender for the
        // observer, so stopping this operation goes through it.
        terminator.set(Operations.canceller(task, Operations.ender(observer)));
    }

    private final Runnable innerCycleZone = new Runnable() {

        @Override
        public void run() {
            // The remote zone is looked up each cycle and its counter is sent every cycle, even
            // when unchanged. A RemoteException only skips that cycle.
            final ZoneRemote zone = (ZoneRemote) RemoteLibs.getRemote(setup.getZoneId());
            try {
                observer.operationResult(zone.getCounter());
            }
            catch (final RemoteException e) {
                Logger.printTrace(e);
            }
        }

    };
    private final Runnable innerCycle = new Runnable() {

        @Override
        public void run() {
            // Reports only when the count differs from the previous scan. Since zoneUsers starts
            // at 0, a zone that is empty at start sends nothing until a user arrives.
            if (changedPresentInZone()) {
                observer.operationResult(zoneUsers);
            }
        }

    };

    /**
     * Try to get user store and check if number of users in the predicated zone has changed (compared with last calculated). At the very
     * beginning last update is set to Long.MIN_VALUE.
     * 
     * @return true whether the changes caused by new updates have been detected; false otherwise.
     */
    private boolean changedPresentInZone() {

        try {
            long lastnow = TimeUtils.currentTimeMillis();
            // Reset before each scan so that only a change found by this scan is reported.
            dataChanged = false;
            userStore = (MapStore) Database.get().user();
            if (userStore == null) throw new RemoteException("Store not found");
            userStore.applyFunctor(this);
            if (dataChanged) {
                this.lastUpdate = lastnow;
            }
            return dataChanged;
        }
        catch (final RemoteException e) {
            Logger.printTrace(e);
            return false;
        }
    }

    @Override
    public Integer function(MapStore uz, Set s) {
        int out = 0;
        if (s == null || s.isEmpty()) {
            return out;
        }
        // Counts matching entries through a filtered view and flags a change only when the count
        // differs from the stored one. An empty set returns earlier and leaves the stored count as
        // it was.
        out = Sets.filter(s, predicate).size();
        if (out != zoneUsers) {
            zoneUsers = out;
            dataChanged = true;
        }
        UserState us;
        for (Object object : s) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
            us = (UserState) entry.getValue();
        }
        return out;

    }

    private final Runnable innerCycleSummary = new Runnable() {

        @Override
        public void run() {
            // Counters that fail are logged and left out of the sum, so one unreachable zone
            // lowers the total rather than cancelling the report.
            final Set<Integer> ids = Collections.unmodifiableSet(Summaries.getSummarizedObjects(setup.getZoneId(), 27));
            int tmp = 0;
            for (final Integer id : ids) {
                final ZoneRemote zone = (ZoneRemote) RemoteLibs.getRemote(id.intValue());
                try {
                    tmp += zone.getCounter();
                }
                catch (final RemoteException e) {
                    Logger.printTrace(e);
                }
            }
            observer.operationResult(tmp);
        }

    };

    /**
     * Per-zone scanner that keeps its own last count, so each summarized zone can be counted
     * separately over the shared user store.
     */
    private class presentZone implements MapStoreFunctor {
        private long lastUpdate;
        private boolean dataChanged = false;
        Predicate<Map.Entry<Integer, UserState>> predicate;
        private int zoneUsers = 0;
        private MapStore userStore;

        public presentZone(final int zoneId) {
            predicate = new Predicate<Map.Entry<Integer, UserState>>() {
                @Override
                public boolean apply(Map.Entry<Integer, UserState> t) {
                    if (t != null) {
                        UserState status = t.getValue();
                        return status != null && UserStateManager.getZoneKey(status) == zoneId;
                    }
                    return false;
                }
            };
        }

        @Override
        public Integer function(MapStore uz, Set s) {
            int out = 0;
            if (s == null || s.isEmpty()) {
                return out;
            }
            out = Sets.filter(s, predicate).size();
            if (out != zoneUsers) {
                zoneUsers = out;
            }
            UserState us;
            for (Object object : s) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
                us = (UserState) entry.getValue();
            }
            return out;

        }

        /**
         * Returns 0 when the store is missing or a RemoteException occurs. If the store hands over
         * an empty set, the previous count is returned unchanged.
         */
        public int getZoneUsers() {
            try {
                userStore = (MapStore) Database.get().user();
                if (userStore == null) throw new RemoteException("Store not found");
                userStore.applyFunctor(this);
                return zoneUsers;
            }
            catch (final RemoteException e) {
                Logger.printTrace(e);
                return 0;
            }
        }

    };

    private class innerCycleSummaryPresents implements Runnable {

        private presentZone[] prz;

        /**
         * The summarized zone ids are read once here, so later changes to the summary are not
         * picked up by this loop; one scanner is built per id.
         */
        public innerCycleSummaryPresents() {
            final Set<Integer> ids = Collections.unmodifiableSet(Summaries.getSummarizedObjects(setup.getZoneId(), 27));
            int j = 0;
            prz = new presentZone[ids.size()];
            for (final Integer id : ids) {
                prz[j] = new presentZone(id);
                j++;
            }
        }

        @Override
        public void run() {
            int tmp = 0;
            for (int j = 0; j < prz.length; j++) {
                // Each scanner runs a full pass over the user store, so one cycle makes as many
                // passes as there are zones; the total is sent every cycle.
                tmp += prz[j].getZoneUsers();
            }
            observer.operationResult(tmp);
        }

    };

}
