/*
 * Store filter that reads from the end (isFromTop is false) and retrieves at most one record. It
 * accepts a transaction of the given terminal whose timestamp is not later than the moment the
 * filter was built.
 */
package axs.field.bridge.tmc.transaction;

import axs.db.Transaction;
import axs.db.store.QueueRecord;
import axs.db.store.QueueRecordFilter;

// Filtro para encontrar la ultima transaccion de un terminal.
public class LastTransactionFilter implements QueueRecordFilter
{
  public LastTransactionFilter(final int _id)
  {
    id = _id;
  }

  @Override
  public boolean isFromTop(){ return false; }

  @Override
  public int getMaxRecords(){ return 0; }

  @Override
  public int getMaxTime(){ return 0; }

  @Override
  public int getMaxRetrieved(){ return 1; }

  @Override
  public boolean filter(final QueueRecord record)
  {
    if (record == null){ return false; }
    // Records are cast to Transaction, so the filter applies only to stores that hold
    // transactions.
    final Transaction transaction = (Transaction)record;
    if (transaction.getTerminalId() != id){ return false; }
    if (transaction.getTsDate() > now){ return false; }
    return true;
  }

  @Override
  public boolean isCompleted(final QueueRecord record)
  {
    return false;
  }

  private final int id;
  /**
   * Fixed at construction, so transactions stamped after that moment stay excluded for the
   * filter's whole life.
   */
  private final long now = System.currentTimeMillis();
  private static final long serialVersionUID = -9051815748723378311L;
}
