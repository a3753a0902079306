/*
 * Counts, for each user id, the card records that cardFilter accepts, and filters User records by
 * whether their id has at least one such card. The constructor builds the counts from the card
 * table and throws if that load fails. onCardModify takes one from the old card's user and adds
 * one to the new card's user. When a user first reaches one card, or loses its last one, every
 * registered synchronizer gets a forced onModify with that user as an add or a delete. checkUser
 * passes user changes on only for users already counted, and all access to the count map happens
 * under lock.
 */
package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.db.CardCode;
import axs.db.TableConstants;
import axs.db.User;
import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.util.ArrayUtils;
import axs.util.FormatIdCardRecordFilter;
import axs.util.TextUtils;
import axs.util.collection.ListArray;
import axs.util.logger.Logger;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class FormatIdBasedUserFilter implements MapRecordFilter {
    private static final long serialVersionUID = -1035964487218563251L;
    /**
     * Keys are Integer user ids and values are Integer counts of accepted cards; a key is removed
     * instead of being stored with 0.
     */
    private final Map users = new TreeMap();
    private final Object lock = new Object();
    private final MapRecordFilter cardFilter;
    /**
     * Holds only synchronizers that passed isValid against this filter's parameters.
     */
    private final ListArray synchronizers = new ListArray();
    private final FormatIdCardRecordFilter.FormatIdCardParameters parameters;

    FormatIdBasedUserFilter(FormatIdCardRecordFilter.FormatIdCardParameters parameters, MapRecordFilter cardFilter) {
        this.parameters = parameters;
        this.cardFilter = cardFilter;
        // If init fails the constructor throws, so no instance exists with an unloaded map.
        if (!init()) {
            throw new IllegalStateException("Card table load failed for " + parameters);
        }
    }

    public static boolean isValid(ExtendedTableSynchronizer sync) {
        // Only user table synchronizers are accepted.
        return sync != null && sync.getTableCode() == TableConstants.USER_TABLE;
    }

    public static boolean isValid(ExtendedTableSynchronizer sync, FormatIdCardRecordFilter.FormatIdCardParameters parameters) {
        // A user-table synchronizer is accepted if either its primary or its secondary format id
        // matches the parameters.
        return isValid(sync) && (parameters.isValidFormatId(sync.getFormatId(0)) || parameters.isValidFormatId(sync.getFormatId(1)));
    }

    public void onCardModify(CardCode oldRecord, CardCode record) {
        synchronized (lock) {
            // When both cards pass the filter and keep the same user id, the decrement and
            // increment below would cancel out, so this returns early and no synchronizer is
            // notified.
            if (oldRecord != null && record != null) {
                boolean i = cardFilter.filter(oldRecord);
                if (i == cardFilter.filter(record) && i && oldRecord.getUserId() == record.getUserId()) {
                    Logger.bridgeReport("onModify: dropped modify because user cards number unchanged.");
                    return;
                }
            }
            if (oldRecord == null) {
                Logger.bridgeReport("OnModify: old record is null.");
            } else if (cardFilter.filter(oldRecord)) {
                // The old card was counted, so its user loses one; a count of 1 goes through
                // remove, which notifies a delete.
                Integer key = new Integer(oldRecord.getUserId());
                Integer value = (Integer) get(key);
                Logger.bridgeReport("OnModify: key=" + key + ", val=" + value + ", [-]");
                if (value.intValue() <= 1) {
                    remove(key);
                } else {
                    put(key, new Integer(value.intValue() - 1));
                }
            } else {
                Logger.bridgeReport("OnModify: old record was dropped.");
            }
            if (record == null) {
                Logger.bridgeReport("OnModify: new record is null.");
            } else if (cardFilter.filter(record)) {
                // The new card's user gains one; an absent user starts at 1, which put reports to
                // the synchronizers as an add.
                Integer key = new Integer(record.getUserId());
                Integer value = (Integer) get(key);
                Logger.bridgeReport("OnModify: key=" + key + ", val=" + value + ", [+]");
                if (value == null) {
                    put(key, new Integer(1));
                } else {
                    put(key, new Integer(value.intValue() + 1));
                }
            } else {
                Logger.bridgeReport("OnModify: new record was dropped.");
            }
        }
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + parameters;
    }

    /**
     * Returns false if sync is invalid for these parameters or the list refuses it; the list is
     * logged only on success.
     */
    public boolean addExtendedTableSynchronizer(ExtendedTableSynchronizer sync) {
        boolean result = isValid(sync, parameters) && synchronizers.add(sync);
        Logger.bridgeReport("add(" + sync + "," + parameters + ")-->" + result);
        if (result) {
            Logger.bridgeReport("Synchronizers: " + ArrayUtils.toString(synchronizers.array(), false, true));
        }
        return result;
    }

    public boolean removeExtendedTableSynchronizer(ExtendedTableSynchronizer sync) {
        boolean result = isValid(sync, parameters) && synchronizers.remove(sync);
        Logger.bridgeReport("remove(" + sync + "," + parameters + ")-->" + result);
        if (result) {
            Logger.bridgeReport("Synchronizers: " + ArrayUtils.toString(synchronizers.array(), false, true));
        }
        return result;
    }

    /**
     * Casts the record to User; any throwable, such as a failed cast, is logged and counts as
     * rejected.
     */
    @Override
    public boolean filter(MapRecord record) {
        try {
            if (record == null) {
                return false;
            }
            synchronized (lock) {
                return containsKey(new Integer(((User) record).getId()));
            }
        } catch (Throwable t) {
            Logger.printTrace(t);
            return false;
        }
    }

    /**
     * Uses the old record's id when there is one, else the new one's. The synchronizers are called
     * while lock is held.
     */
    public void checkUser(User oldRecord, User record) {
        User user = oldRecord != null ? oldRecord : record;
        if (user == null) {
            return;
        }
        Integer id = new Integer(user.getId());
        synchronized (lock) {
            if (containsKey(id)) {
                refreshSynchronizers(oldRecord, record);
            }
        }
    }

    private boolean containsKey(Object o) {
        return users.containsKey(o);
    }

    private void clear() {
        users.clear();
    }

    private Object get(Object o) {
        return users.get(o);
    }

    /**
     * Writes the map with no notification and returns the previous value; the bulk load uses it
     * directly.
     */
    private Integer init(Integer key, Integer value) {
        return (Integer) users.put(key, value);
    }

    /**
     * Notifies an add only when the count becomes 1 from absent or non-positive. For example,
     * previous null and value 1 refreshes, while previous 2 and value 1, or previous 1 and value
     * 2, do not.
     */
    private void put(Integer key, Integer value) {
        Integer previous = init(key, value);
        Logger.bridgeReport(this + ".put(" + key + "," + value + ") - previous=" + previous);
        if (value.intValue() == 1 && (previous == null || previous.intValue() <= 0)) {
            refreshSynchronizers(key, true);
        } else {
            Logger.bridgeReport("No user refresh.");
        }
    }

    /**
     * Synchronizers are notified of the delete before the key leaves the map.
     */
    private void remove(Integer userId) {
        refreshSynchronizers(userId, false);
        users.remove(userId);
    }

    /**
     * Selects the cards outside the lock, then clears and rebuilds the counts under it; three
     * accepted cards of user 5 give the entry 5=3.
     */
    private boolean init() {
        try {
            ArrayList rows = Database.get().cardcode().select(cardFilter);
            synchronized (lock) {
                clear();
                for (int i = 0; i < rows.size(); i++) {
                    CardCode row = (CardCode) rows.get(i);
                    Integer key = new Integer(row.getUserId());
                    Integer val = (Integer) get(key);
                    if (val == null) {
                        val = new Integer(1);
                    } else {
                        val = new Integer(val.intValue() + 1);
                    }
                    init(key, val);
                }
            }
            return true;
        } catch (Throwable t) {
            Logger.printTrace(t);
            return false;
        }
    }

    /**
     * Loads the user from the database; if there is no such user, no one is notified. isAdd sends
     * (null, user), otherwise (user, null).
     */
    private void refreshSynchronizers(Integer userId, boolean isAdd) {
        try {
            Logger.bridgeReport("refreshSynchronizers(" + userId + "," + isAdd + ")");
            User user = (User) Database.get().user().get(userId);
            Logger.bridgeReport("User is " + (user != null ? " not null." : "null"));
            if (user == null) {
                return;
            }
            if (isAdd) {
                refreshSynchronizers(null, user);
            } else {
                refreshSynchronizers(user, null);
            }
        } catch (Throwable t) {
            Logger.printTrace(t);
        }
    }

    /**
     * Walks the array snapshot from the list. A throwable from any synchronizer is logged and ends
     * the pass.
     */
    private void refreshSynchronizers(User oldRecord, User record) {
        try {
            Object[] array = synchronizers.array();
            Logger.bridgeReport("Synchronizers: " + array.length);
            for (int i = 0; i < array.length; i++) {
                ExtendedTableSynchronizer sync = (ExtendedTableSynchronizer) array[i];
                Logger.bridgeReport(i + ". USER NOTIFY ON " + sync);
                sync.onModify(oldRecord, record, true);
            }
        } catch (Throwable t) {
            Logger.printTrace(t);
        }
    }
}
