/*
 * Extends TableSynchronizer with a lookup of the format id by index, removal of a delivered
 * modify, and the entry point that receives old and new record pairs.
 */
package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.db.store.Record;

public interface ExtendedTableSynchronizer extends TableSynchronizer {
    byte getFormatId(int index);

    void removeFirst(RecordModify modify);

    @Override
    boolean hasEntries();

    void onModify(Record oldRecord, Record newRecord, boolean forced);
}
