/*
 * Keeps one process-wide offline flag and a full flag for each of five queue tables, and passes
 * changes to the receivers held in a shared Notifier. A receiver that joins gets the current state
 * replayed to it alone: one full message for each table that is full now, plus an offline message
 * if the connection has failed. A setter sends a broadcast only when a flag actually changes, so
 * repeating a value sends nothing. ENABLE_NOTIFIER gates the setters and the global add and
 * remove; the per-table overloads and the getters ignore it.
 */
package axs.db.store;

import axs.db.message.DatabaseFullMessage;
import axs.db.message.DatabaseOfflineMessage;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;
import axs.util.message.Notifier;
import axs.util.properties.StoreSettings;

public class DatabaseNotifier {

    /**
     * Read once when the class loads; when false, the setters and the global add and remove do
     * nothing, so every flag stays false.
     */
    public static final boolean ENABLE_NOTIFIER = StoreSettings.isNotifierEnabled();
    /**
     * These indices select slots in full; setBufferFull and the listener replay each pair them
     * with the table codes that DbTables uses for the transaction, event, alarm, notification and
     * print job queues.
     */
    private static final int TRANSACTION = 0;
    private static final int EVENT = 1;
    private static final int ALARM = 2;
    private static final int NOTIFICATION = 3;
    private static final int PRINT_JOB = 4;
    private static boolean communicationFailure = false;
    private static Notifier notifier = new Notifier();
    /**
     * One slot for each index from 0 to 4, all false at start.
     */
    private static boolean[] full = new boolean[5];

    public static void addListener(MessageReceiver listener) {
        if (!ENABLE_NOTIFIER || listener == null) {
            return;
        }
        // The replay is sent only when notifier.addListener reports true, so it reaches only
        // receivers the notifier has just accepted.
        if (notifier.addListener(listener)) {
            notifyBufferFull(listener);
            if (isCommunicationFailure()) {
                // Sent to this receiver only, not broadcast, so receivers that are already
                // registered get no duplicate.
                listener.enque(new DatabaseOfflineMessage(true));
            }
        }
    }

    public static void removeListener(MessageReceiver listener) {
        if (!ENABLE_NOTIFIER || listener == null) {
            return;
        }
        notifier.removeListener(listener);
    }

    /*
     * Registers the listener on the local store of the given table.
     */
    public static void addListener(int table, MessageReceiver listener) {
        // Unlike the global overloads, this does not check ENABLE_NOTIFIER; it registers directly
        // on the local Store for that table code and only logs when no store exists.
        if (listener == null) {
            return;
        }
        Store store = Database.get().getLocalStore(table);
        if (store != null) {
            store.addListener(listener);
        } else if (Logger.isEnabled()) {
            Logger.databaseError("UNABLE TO REGISTER IN STORE#" + table);
        }

    }

    public static void removeListener(int table, MessageReceiver listener) {
        if (listener == null) {
            return;
        }
        Store store = Database.get().getLocalStore(table);
        if (store != null) {
            store.removeListener(listener);
        } else if (Logger.isEnabled()) {
            Logger.databaseError("UNABLE TO UNREGISTER IN STORE#" + table);
        }
    }

    public static boolean isCommunicationFailure() {
        return communicationFailure;
    }

    public static void setCommunicationFailure(boolean failure) {
        if (!ENABLE_NOTIFIER) {
            return;
        }
        // For example, two calls to setCommunicationFailure(true) log and broadcast only once.
        if (communicationFailure != failure) {
            if (Logger.isEnabled()) {
                Logger.databaseReport(failure ? "CONNECTION FAILURE." : "CONNECTION RETURN.");
            }
            // The flag is stored before the broadcast because notifyCommunicationFailure builds
            // its message from isCommunicationFailure().
            communicationFailure = failure;
            notifyCommunicationFailure();
        }
    }

    public static void setBufferFull(Store store, boolean full) {
        if (!ENABLE_NOTIFIER || store == null) {
            return;
        }

        try {
            int table = store.getTableCode();
            // Any table code outside these five cases is ignored without a message.
            switch (table) {
                case 24:
                    notifyBufferFull(full, table, TRANSACTION);
                    break;
                case 9:
                    notifyBufferFull(full, table, EVENT);
                    break;
                case 2:
                    notifyBufferFull(full, table, ALARM);
                    break;
                case 43:
                    notifyBufferFull(full, table, NOTIFICATION);
                    break;
                case 41:
                    notifyBufferFull(full, table, PRINT_JOB);
                    break;
            }

        } catch (Throwable th) {
            // Any exception from the store or the broadcast is only logged; the caller never sees
            // it.
            Logger.printTrace(th);
        }

    }

    /**
     * For example, online with only the print job queue full gives
     * "[DB.ONLINE,TRANSACTION.OK,EVENT.OK,ALARM.OK,NOTIFICATION.OK,PRINT_JOB.FULL]" followed by
     * the notifier's listener list.
     */
    public static String getString() {
        return "[DB."
                + (isCommunicationFailure() ? "OFFLINE" : "ONLINE") + ","
                + "TRANSACTION."
                + (full[TRANSACTION] ? "FULL" : "OK") + ","
                + "EVENT."
                + (full[EVENT] ? "FULL" : "OK") + ","
                + "ALARM."
                + (full[ALARM] ? "FULL" : "OK") + ","
                + "NOTIFICATION."
                + (full[NOTIFICATION] ? "FULL" : "OK") + ","
                + "PRINT_JOB."
                + (full[PRINT_JOB] ? "FULL" : "OK") + "]"
                + notifier.getListenersList();
    }

    private static void notifyCommunicationFailure() {
        notifier.notifyListeners(new DatabaseOfflineMessage(isCommunicationFailure()));
    }

    private static void notifyBufferFull(MessageReceiver listener) {
        notifyBufferFull(listener, 24, TRANSACTION);
        notifyBufferFull(listener, 9, EVENT);
        notifyBufferFull(listener, 2, ALARM);
        notifyBufferFull(listener, 43, NOTIFICATION);
        notifyBufferFull(listener, 41, PRINT_JOB);
    }

    private static void notifyBufferFull(MessageReceiver listener, int table, int pos) {
        boolean full = DatabaseNotifier.full[pos];
        // Tables that are not full send nothing during a replay.
        if (full) {
            listener.enque(new DatabaseFullMessage(table, full));
        }
    }

    private static void notifyBufferFull(boolean full, int table, int pos) {
        // The flag is stored only after notifyListeners returns; if the broadcast throws, the old
        // value stays, so a later call with the same value broadcasts again.
        if (full != DatabaseNotifier.full[pos]) {
            DatabaseFullMessage message = new DatabaseFullMessage(table, full);
            notifier.notifyListeners(message);
            DatabaseNotifier.full[pos] = full;
        }
    }
}
