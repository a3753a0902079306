/*
 * Marks an all-zero clean card code as result 134 on a modem-master Trax. The granted flag is
 * taken from ControlUtils for that same result. The transaction is never discarded: the same
 * object is always returned, whether or not it was modified.
 */
package axs.field.bridge;

import axs.db.Transaction;
import axs.db.types.ControlUtils;
import axs.field.bridge.tmc.Trax;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public class ModemCodeMatcher extends ProxyDebugger implements ICodeMatcher {
  private final Trax trax;

  public ModemCodeMatcher(Trax trax) {
    super(trax);
    this.trax = trax;
  }

  public Transaction checkMatching(Transaction transaction) {
    if (trax.isModemMaster()) {
      String cleanCode = transaction.getCleanCardCode();
      if(TextUtils.isZero(cleanCode)){
        // The performed flag follows whatever ControlUtils reports for result 134.
        boolean b = ControlUtils.isAccessGranted((short) 134);
        transaction.setResult((short) 134);
        transaction.setTransactionPerformed(b);
        debug("### MASTER-MODEM MATCH: " + transaction.getResultString());
      } else {
        debug("### NORMAL TRANSACTION: ["+cleanCode+"]");
      }
    } else {
      debug("THIS ONE IS NOT A MASTER-MODEM-TRAX.");
    }
    return transaction;
  }
}
