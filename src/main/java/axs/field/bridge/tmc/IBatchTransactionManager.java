/*
 * Declares the batch side of a transaction manager: recognising a batch message, checking a batch
 * of transactions, and turning diagnostics plus values at a given time into a ParsedTransaction.
 */
package axs.field.bridge.tmc;

import axs.db.Transaction;
import axs.field.bridge.legacy.TransactionParserConstants;
import axs.object.beans.TraxValue;
import axs.util.DateTime;

public interface IBatchTransactionManager extends TransactionParserConstants {
  boolean isBatchTransaction(final String message);

  Transaction[] checkTransactions(Transaction[] tn);
  
  ParsedTransaction processBatch(String diagnostics, TraxValue[] values, DateTime time);
}
