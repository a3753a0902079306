package axs.db.daemon;

import axs.db.store.QueueRecord;

/**
 * Listener notified with queue records.
 */

public interface QueueRecordListener {
  
  /**
   * Receives the given queue records together with a result code.
   */
  public void notify( QueueRecord[] records , int result );
  /**
   * Returns the queue mode this listener refers to.
   */
  public int getMode();
}
