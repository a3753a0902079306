/*
 * APB check that grants only when the user's current zone equals the zone the terminal reports as
 * left for this direction, entry or exit; it runs only if the terminal behaviour enables it.
 */
package axs.field.daemon.apb.controls;

import axs.db.Transaction;
import axs.interfaces.CardController;

public class ApbInControl extends ApbBaseControl {

   protected short innerControl(Transaction          transaction,
                                CardController       cardController,
                                int                  userZoneId,
                                boolean              isUpdate) {
      int leaveZoneId = cardController.getLeaveZoneId(transaction.isEntry());
      // Example: a user in zone 4 at a terminal whose leave zone is 4 gets 2; with leave zone 5
      // the result is 88, logged as FAILED.
      if (userZoneId == leaveZoneId) {
         if (isDebug()) {
            debug("User zone " + userZoneId + "==" + leaveZoneId + " --> ACCESS GRANTED.");
         }
         return 2;
      } else {
         if (isDebug()) {
            error("User zone " + userZoneId + "!=" + leaveZoneId + " --> FAILED.");
         }
         return 88;
      }
   }

   protected boolean isControlEnabled(CardController cardController) {
      return cardController.getITerminalBehavior().isApbInEnabled();
   }

}
