/*
 * Transaction check that fails a transaction only in deep debug mode, and only when an equal
 * record is already stored in the transaction database. The static isPresent helpers log a null
 * input, a duplicate or a lookup error, and they return true only for a found duplicate.
 */
package axs.field.bridge;

import axs.db.Transaction;
import axs.db.store.Database;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TransactionList;

public class TransactionPresent extends TransactionChecker {
  public TransactionPresent(final Debugger debugger) {
    super(debugger);
  }

  @Override
  public boolean isCheckFailed(final Transaction transaction) {
    return isDeepDebug() ? isPresent(this, transaction) : false;
  }

  public static boolean isPresent(final Debugger d, final Transaction t) {
    try {
      if (t == null) {
        ProxyDebugger.instance(d).error("TRANSACTION IS NULL!");
        return false;
      }
      // A lookup exception is logged and reported as not present.
      boolean e = Database.get().transaction().containsRecord(t);
      if (e)
        ProxyDebugger.instance(d).error("TRANSACTION ALREADY PRESENT: " + //
            TransactionList.toString(t));
      return e;
    } catch (Throwable e) {
      ProxyDebugger.instance(d).error(e);
    }
    return false;
  }

  public static boolean isPresent(final Debugger d, final ParsedTransaction p) {
    if (p == null) {
      ProxyDebugger.instance(d).error("PARSED TRANSACTION IS NULL!");
      return false;
    }
    return isPresent(d, p.transaction);
  }
}
