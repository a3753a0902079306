/*
 * Contract for RecoveryApplier: hooks around a pass and two applyRecovery overloads, each enabled
 * by its mode flag.
 */
package axs.db.recovery;

import axs.db.store.QueueRecord;

import java.util.List;

public interface RecoveryStrategy
{
    public void beforeOperation();

    public boolean isSingleRecordStrategy();

    public void applyRecovery(QueueRecord single);

    public boolean isListRecordStrategy();

    public void applyRecovery(List list);

    public void afterOperation();
}
