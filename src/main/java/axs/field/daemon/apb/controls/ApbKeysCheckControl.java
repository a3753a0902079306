/*
 * APB check that fails a user who still has entries in the server's key collection. When the
 * terminal enables the check, it asks IApbServer.getIKeys for the transaction's user id and
 * returns 243 for a non-empty result, 2 otherwise. Its modify step only logs and returns false.
 */
package axs.field.daemon.apb.controls;

import axs.db.Transaction;
import axs.db.User;
import axs.field.daemon.apb.interfaces.IApbControls;
import axs.field.daemon.apb.interfaces.IApbServer;
import axs.interfaces.CardController;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.util.Collection;

public class ApbKeysCheckControl extends ProxyDebugger implements IApbControls {

   public ApbKeysCheckControl() {
      super("Apb");
   }

   public short accessGranted(IApbServer           server,
                              Transaction          transaction,
                              User                 user,
                              CardController       cardController,
                              boolean              isUpdate) {
      try {
         if (!cardController.getITerminalBehavior().isApbKeysCheckEnabled()) {
            debug("DISABLED CONTROL: " + this);
            return 2;
         }
         Collection result = server.getIKeys(transaction.getUserId());
         // Example: a collection holding two keys returns 243 and logs them, while an empty one
         // returns 2.
         boolean    bad    = (result.size() > 0);
         if (bad) {
            debug("KEYS: " + result);
         }
         return bad ? (short) 243 : (short) 2;
      } catch (Throwable T) {
         Logger.printTrace(T);
         return 2;
      }
   }

   public boolean performControlModify(IApbServer          server,
                                       Transaction         transaction,
                                       User                user,
                                       CardController      cardController,
                                       boolean             isUpdate,
                                       short               result) {
      if (isDebug()) {
         debug("Performing controls: " + this);
      }
      return false;
   }

   public String toString() {
      return TextUtils.getName(this);
   }

}
