/*
 * Describes a table that reports a pending operation code, iterates its records, names itself and
 * gives the key of any record.
 */
package axs.db;

import axs.db.store.Record;

import java.rmi.RemoteException;

public interface ITable extends SynchronizedTable {
    /**
     * Operation codes for getOperation; JournalHandler records creates, modifications and
     * deletions with codes 1 to 3.
     */
    byte OP_NONE = 0;
    byte OP_CREATE = 1;
    byte OP_MODIFY = 2;
    byte OP_DELETE = 3;

    int getOperation();

    boolean hasNext();

    Record getRecord() throws RemoteException;

    boolean saveJournalStatus();

    String getName();

    String getKey(Record r);
}
