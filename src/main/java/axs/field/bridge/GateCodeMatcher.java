/*
 * Filters transactions on gate terminals. When gate settings are enabled and the clean card code
 * is all zeros, the transaction is rejected by returning null. Every other transaction is returned
 * unchanged.
 */
package axs.field.bridge;

import axs.db.Transaction;
import axs.field.bridge.tmc.Trax;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.TransactionList;

public class GateCodeMatcher extends ProxyDebugger implements ICodeMatcher {
  private final Trax trax;

  public GateCodeMatcher(Trax trax) {
    super(trax);
    this.trax = trax;
  }

  public Transaction checkMatching(Transaction transaction) {
    if (trax.getTraxDeviceBean().getGateSettings().isEnabled()) {
      String cleanCode = transaction.getCleanCardCode();
      if(TextUtils.isZero(cleanCode)){
        debug("### GATE-ANOMALY-MATCH: " + TransactionList.toString(transaction));
        // A null return tells the caller to drop the transaction.
        return null;// Discard transaction
      } else {
        debug("### NORMAL TRANSACTION: ["+cleanCode+"]");
      }
    } else {
      debug("### THIS IS NOT A GATE-TERMINAL.");
    }
    return transaction;
  }
}
