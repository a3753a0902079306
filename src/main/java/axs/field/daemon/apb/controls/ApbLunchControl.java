/*
 * APB check on a user's lunch counter, applied only when both the user and the terminal behaviour
 * enable it. Without an update it only tests that the counter is above zero; with an update it
 * decrements the counter through UserStateManager using the transaction timestamp and grants only
 * if that succeeds. performControlModify also decrements, but only for a granted result on an
 * update at an enabled terminal, and reports whether it did.
 */
package axs.field.daemon.apb.controls;

import axs.db.Transaction;
import axs.db.User;
import axs.db.types.ControlUtils;
import axs.db.types.UserState;
import axs.field.daemon.apb.UserStateManager;
import axs.field.daemon.apb.interfaces.IApbControls;
import axs.field.daemon.apb.interfaces.IApbServer;
import axs.interfaces.CardController;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public class ApbLunchControl extends ProxyDebugger implements IApbControls {

   public ApbLunchControl() {
      super("Apb");
   }

   public short accessGranted         (IApbServer          server,
                                       Transaction         transaction,
                                       User                user,
                                       CardController      cardController,
                                       boolean             isUpdate) {
      if (!user.isApbLunchControl()) {
         if (isDebug()) {
            debug(this + " control is disabled for this user.");
         }
         return 2;
      }
      if (!cardController.getITerminalBehavior().isApbLunchEnabled()) {
         debug("DISABLED CONTROL: " + this);
         return 2;
      }
      // Example: with a counter of 1 a non-update check returns 2 and leaves it at 1; with a
      // counter of 0 it returns 90.
      if (!isUpdate) {
         debug("NO LUNCH COUNTER UPDATE FOR: " + user.getShortName());
         return (user.getState().getLunchCounter() > 0) ? (short) 2 :
                                                          (short) 90;
      }
      return decLunchCounter(user, transaction) ? (short) 2 :
                                                  (short) 90;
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
      // All four conditions must hold, and ControlUtils decides whether result counts as granted.
      if ((user != null) &&
          ControlUtils.isAccessGranted(result) &&
          cardController.getITerminalBehavior().isApbLunchEnabled() &&
          isUpdate) {
         return decLunchCounter(user, transaction);
      }
      return false;
   }

   /**
    * Returns UserStateManager's verdict unchanged; the residual counter is read after the call
    * only for the debug line.
    */
   private boolean decLunchCounter(User user, Transaction transaction) {
      String shortName = user.getShortName();
      UserState userState = user.getState();
      boolean rc = UserStateManager.decLunchCounter(userState, transaction.getTsDate());
      if (isDebug()) {
         if (rc) {
            debug("Dec Lunch counter OK for: " + shortName + " - residual: " + userState.getLunchCounter());
         } else {
            error("Dec Lunch counter KO for: " + shortName);
         }
      }
      return rc;
   }

   public String toString() {
      return TextUtils.getName(this);
   }

}
