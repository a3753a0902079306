/*
 * Static helpers that read and change shared UserState objects: current and previous zone, modify
 * time, lunch counter and the transit-in-progress flag. Each helper locks the UserState instance
 * itself, so a group of fields is read or written together. Readers compare the state's modify
 * time with a caller's last-seen time to decide whether anything changed, and writers stamp a new
 * modify time along with each change. A bulk reset runs a functor over the user store, and
 * transitComplete clears the transit flag only when a transaction matches the user's zone and
 * time.
 */
package axs.field.daemon.apb;

import axs.db.Transaction;
import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.db.types.ExtUserState;
import axs.db.types.UserState;
import axs.interfaces.Debugger;
import axs.util.CloneUtils;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.time.TimeUtils;

import java.util.Arrays;

public class UserStateManager {
    /**
     * Read once at class load; when true, isUpdated also accepts a state whose modify time equals
     * the caller's and whose zone matches.
     */
    private static final boolean OPTIMIZE_UPDATE_CHECK = AcSettings.isApbUpdateOptimized();

    public static long getModifyTime(final UserState userState) {
        if (userState == null) {
            return 0;
        }

        // Same monitor every other helper here uses, so the time is not read halfway through an
        // update.
        synchronized (userState) {
            return userState.getModifyTime();
        }
    }

    public static Integer getZoneKey(final UserState userState) {
        // Boxes the zone id; a null state gives a key of 0.
        return new Integer(getZoneId(userState));
    }

    public static int getZoneId(final UserState userState) {
        if (userState == null) {
            return 0;
        }

        synchronized (userState) {
            return userState.getCurrentZoneId();
        }
    }

    /**
     * Under the lock, returns CloneUtils.clone of the state if it changed after lastModifyTime,
     * otherwise null. For example, modify time 500 with last 400 gives a clone, and last 500 gives
     * null.
     */
    public static UserState getToUpdate(final UserState userState, final long lastModifyTime) {
        if (userState == null) {
            return null;
        }

        synchronized (userState) {
            if (isToUpdate(userState, lastModifyTime)) {
                return CloneUtils.clone(userState);
            }
            else {
                return null;
            }
        }
    }

    /**
     * Strict comparison, so an equal time counts as unchanged; a null state is never reported as
     * modified.
     */
    public static boolean isToUpdate(final UserState userState, final long lastModifyTime) {
        if (userState == null) {
            return false;
        }

        synchronized (userState) {
            return userState.getModifyTime() > lastModifyTime;
        }
    }

    /**
     * Same result as isToUpdate, under a different name.
     */
    public static boolean isModifiedSince(final UserState userState, final long lastModifyTime) {
        return isToUpdate(userState, lastModifyTime);
    }

    /**
     * Unlike isToUpdate, a null state gives true; for a non-null state the result is the same
     * strict comparison.
     */
    public static boolean isUpToDate(final UserState userState, final long lastModifyTime) {
        if (userState == null) {
            return true;
        }

        synchronized (userState) {
            return userState.getModifyTime() > lastModifyTime;
        }
    }

    /**
     * For example, with modify time 500 and zone 3, last 400 gives true, while last 500 and zone 3
     * gives true only when OPTIMIZE_UPDATE_CHECK is set. Last 600 always gives false.
     */
    public static boolean isUpdated(final UserState userState, final int currentZoneId, final long lastModifyTime) {
        if (userState == null) {
            return true;
        }

        synchronized (userState) { // previousZoneId is not compared
            if (userState.getModifyTime() > lastModifyTime) {
                return true;
            }

            return OPTIMIZE_UPDATE_CHECK && userState.getModifyTime() == lastModifyTime && userState.getCurrentZoneId() == currentZoneId;
        }
    }

    public static void update(final UserState userState, final int currentZoneId, final int previousZoneId, final long modifyTime) {
        if (userState != null) {
            synchronized (userState) {
                int preZone = previousZoneId;

                // An invalid previous id means the user's zone before this call becomes the
                // previous zone.
                if (!UserState.isValidZoneId(preZone)) {
                    preZone = userState.getCurrentZoneId();
                }

                // This must happen before setCurrentZoneId below, which overwrites the zone read
                // above.
                userState.setPreviousZoneId(preZone);

                userState.setCurrentZoneId(currentZoneId);
                userState.setModifyTime(modifyTime);
            }
        }
    }

    /**
     * Returns false, with nothing changed, when either the ext state or its user state is missing;
     * otherwise resets the state under its lock.
     */
    public static boolean resetUserState(final Integer userId, final long modifyTime) {
        final ExtUserState extUserState = Libs.getExtUserState(userId);

        if (extUserState == null) {
            return false;
        }

        final UserState userState = extUserState.getUserState();

        if (userState == null) {
            return false;
        }

        synchronized (userState) {
            userState.reset(modifyTime);
        }

        return true;
    }

    /**
     * Applies ResetUserStateFunctor, with null as its first argument, across the user store and
     * returns the Integer it yields. A null result, or any Throwable (which is logged), gives 0.
     */
    public static int resetUserState(final long modifyTime) {
        try {
            final MapStore userProfileDb = (MapStore)Database.get().user();
            final ResetUserStateFunctor resetUserStateFunctor = new ResetUserStateFunctor(null, modifyTime);
            final Integer n = (Integer)userProfileDb.applyFunctor(resetUserStateFunctor);

            return n == null ? 0 : n;
        }
        catch (Throwable t) {
            Logger.printTrace(t);
        }

        return 0;
    }

    /**
     * Moves current back to the stored previous zone and clears the transit flag. The previous
     * zone is left as it is, so a second call keeps current equal to previous.
     */
    public static void revert(final UserState userState, final long modifyTime) {
        if (userState != null) {
            synchronized (userState) {
                userState.setCurrentZoneId(userState.getPreviousZoneId());
                userState.setModifyTime(modifyTime);
                userState.setTransitInProgress(false);
            }
        }
    }

    /**
     * The modify time moves only when the counter really changed, so readers that compare times do
     * not see a change when there was none.
     */
    public static boolean decLunchCounter(final UserState userState, final long modifyTime) {
        if (userState != null) {
            synchronized (userState) {
                boolean counterChanged = userState.decLunchCounter();

                if (counterChanged) {
                    userState.setModifyTime(modifyTime);
                }

                return counterChanged;
            }
        }

        return false;
    }

    public static boolean setLunchCounter(final UserState userState, final byte lunchCounter, final long modifyTime) {
        if (userState != null) {
            synchronized (userState) {
                // Setting the value the counter already has returns false and leaves the modify
                // time alone.
                if (userState.getLunchCounter() == lunchCounter) {
                    return false;
                }

                userState.setLunchCounter(lunchCounter);
                userState.setModifyTime(modifyTime);

                return true;
            }
        }

        return false;
    }

    /**
     * Sorts the given array in place and returns the same reference. A null array or one with
     * fewer than two elements is returned untouched, with no report.
     */
    public static ExtUserState[] sortByLastModifyTime(final Debugger debugger, final ExtUserState[] extUserStates) {
        if (extUserStates != null && extUserStates.length > 1) {
            final long startTime = TimeUtils.currentTimeMillis();
            Arrays.sort(extUserStates, new LastExtUserModifyComparator());
            final long endTime = TimeUtils.currentTimeMillis();

            if (debugger != null) {
                debugger.report("Time sort performed on " + extUserStates.length + " ext.users in " + TimeUtils.elapsed(startTime, endTime) + " ms.");
            }
        }

        return extUserStates;
    }

    /**
     * Counts the transactions that complete; a null array gives 0, and null elements count as
     * failures.
     */
    public static int transitComplete(final Debugger debugger, final Transaction[] transactions) {
        int nCompleted = 0;
        final Debugger deepDebugger = ProxyDebugger.instance(debugger);

        if (transactions != null) {
            for (int i = 0; i < transactions.length; ++i) {
                if (transitComplete(deepDebugger, transactions[i])) {
                    ++nCompleted;
                }
            }
        }

        return nCompleted;
    }

    /**
     * Checks, in order: transaction present, positive user id, state found, transit in progress,
     * arrival zone equal to current zone, time gap of at most 1000. The first failed check returns
     * false with the state unchanged, and only a full pass clears the transit flag.
     */
    public static boolean transitComplete(final Debugger debugger, final Transaction transaction) {
        final Debugger deepDebugger = ProxyDebugger.instance(debugger);

        if (transaction == null) {
            deepDebugger.error("transitComplete.error - no transaction.");
            return false;
        }

        final int userId = transaction.getUserId();

        if (userId <= 0) {
            if (deepDebugger.isDeepDebug()) {
                deepDebugger.error("transitComplete.error - no userId.");
            }

            return false;
        }

        final UserState userState = Libs.getUserState(userId);

        if (userState == null) {
            // userId is already known to be positive here, so this error is reported whether or
            // not deep debug is on.
            if (deepDebugger.isDeepDebug() || userId > 0) {
                deepDebugger.error("transitComplete.error - no user state.");
            }

            return false;
        }

        synchronized (userState) {
            if (!userState.isTransitInProgress()) {
                // Degraded-control transactions with no transit pending are logged only as debug,
                // in deep-debug mode; any other transaction is logged as an error.
                if (transaction.isDegradedControlPerformed()) {
                    if (deepDebugger.isDeepDebug()) {
                        deepDebugger.debug("transitComplete.batch - no transit was in progress - " + userState);
                    }
                }
                else {
                    deepDebugger.error("transitComplete.error - no transit in progress - " + userState);
                }

                return false;
            }

            if (transaction.getArrivalZoneId() != userState.getCurrentZoneId()) {
                deepDebugger.error("transitComplete.error - no zone match - " + userState);
                return false;
            }

            // Rejects when TimeUtils.elapsed from the transaction timestamp to the state's modify
            // time exceeds 1000.
            if (TimeUtils.elapsed(transaction.getTsDate(), userState.getModifyTime()) > 1000) {
                deepDebugger.error("transitComplete.error - no time match - " + userState);
                return false;
            }

            userState.setTransitInProgress(false);

            if (transaction.isDegradedControlPerformed()) {
                deepDebugger.error("transitComplete.batch - a transit was in progress - " + userState);
            }
            else {
                if (deepDebugger.isDeepDebug()) {
                    deepDebugger.debug("transitComplete.ok - reset transit in progress - " + userState);
                }
            }

            return true;
        }
    }
}
