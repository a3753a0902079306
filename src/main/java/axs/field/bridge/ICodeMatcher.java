package axs.field.bridge;

import axs.db.Transaction;

/**
 * Lets a bridge filter or rewrite a transaction before it is processed.
 */
public interface ICodeMatcher {
  /**
   * Checks if transaction should be discarded
   * based on code matching. If return value equals null, calling
   * object should discard transaction.
   * @param transaction Transaction object
   * @return matching result or null to discard transaction.
   */
  public Transaction checkMatching(Transaction transaction);
}
