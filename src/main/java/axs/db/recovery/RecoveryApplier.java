/*
 * Runs one recovery pass: it selects records from a remote queue store through a filter and
 * optional progress indicator, then hands them to a strategy as one list, one by one, or both,
 * according to the modes the strategy reports.
 */
package axs.db.recovery;

import axs.db.store.QueueRecord;
import axs.db.store.QueueRecordFilter;
import axs.db.store.remote.RemoteQueueStore;
import axs.interfaces.remote.RemoteProgressIndicator;

import java.rmi.RemoteException;
import java.util.ArrayList;

public class RecoveryApplier
{
    private RecoveryStrategy strategy;

    private QueueRecordFilter filter;

    private RemoteProgressIndicator indicator;

    public RecoveryApplier(RecoveryStrategy strategy, QueueRecordFilter filter)
    {
        // Without an indicator, null is passed on to the store's select.
        this(strategy, filter, null);
    }

    public RecoveryApplier(RecoveryStrategy strategy, QueueRecordFilter filter,
        RemoteProgressIndicator indicator)
    {
        this.strategy = strategy;
        this.filter = filter;
        this.indicator = indicator;
    }

    /**
     * beforeOperation always runs first and afterOperation runs last, around both
     * application modes, unless the records cannot be selected.
     */
    public void process(RemoteQueueStore store)
    {
        strategy.beforeOperation();

        ArrayList list = getAllRecords(store);

        // The two mode checks are independent, so a strategy answering true to both receives the
        // whole list first and then each record in turn.
        if (strategy.isListRecordStrategy())
            strategy.applyRecovery(list);

        if (strategy.isSingleRecordStrategy())
            processSingle(list);

        strategy.afterOperation();
    }

    private ArrayList getAllRecords(RemoteQueueStore store)
    {
        try
        {
            // A remote failure is rethrown unchecked, so the strategy never runs on a missing
            // list.
            return store.select(filter, indicator);
        }
        catch (RemoteException e)
        {
            throw new RuntimeException("Could not select records for recovery", e);
        }
    }

    private void processSingle(ArrayList records)
    {
        // Each element is cast to QueueRecord, so a foreign element throws ClassCastException and
        // ends the pass before afterOperation runs.
        for (int i = 0; i < records.size(); i++)
            strategy.applyRecovery((QueueRecord) records.get(i));
    }
}
