/*
 * Shared skeleton for APB controls that grant by default and hand the actual check to
 * innerControl. accessGranted returns 2, logged as ACCESS GRANTED, whenever the user's APB control
 * is off (unless the override setting forces it on), the user state's zone is invalid, its zone id
 * is 0, or the subclass reports the control disabled for this terminal. Only past all four does
 * innerControl run with the user's zone id. performControlModify only logs and returns false.
 */
package axs.field.daemon.apb.controls;

import axs.db.Transaction;
import axs.db.User;
import axs.db.types.AlarmUtils;
import axs.db.types.UserState;
import axs.field.daemon.apb.UserStateManager;
import axs.field.daemon.apb.interfaces.IApbControls;
import axs.field.daemon.apb.interfaces.IApbServer;
import axs.interfaces.CardController;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;

public abstract class ApbBaseControl extends ProxyDebugger implements IApbControls {

   /**
    * Read once when the class loads; when true, the per-user APB flag is ignored.
    */
   private static final boolean FORCE_APB_CONTROL = AcSettings.isApbOverrideUserControl();

   public ApbBaseControl() {
      super("Apb");
   }

   /**
    * Receives a zone id already checked to be nonzero.
    */
   protected abstract short innerControl(Transaction          transaction,
                                         CardController       cardController,
                                         int                  userZoneId,
                                         boolean              isUpdate);

   protected abstract boolean isControlEnabled(CardController cardController);

   public short accessGranted         (IApbServer          server,
                                       Transaction         transaction,
                                       User                user,
                                       CardController      cardController,
                                       boolean             isUpdate) {
      // The checks run in this order, so isControlEnabled and innerControl are reached only for
      // users with a valid, nonzero zone.
      if (!FORCE_APB_CONTROL && !user.getApbControl()) {
         if (isDebug()) {
            debug(this + " control is disabled --> ACCESS GRANTED.");
         }
         return 2;
      }
      UserState state = user.getState();
      if (!state.isZoneValid()) {
         if (isDebug()) {
            debug(state + " has an invalid zone --> ACCESS GRANTED.");
         }
         return 2;
      }
      int userZoneId = UserStateManager.getZoneId(state);
      if (userZoneId == 0) {
         if (isDebug()) {
            debug(state + " has user zone == 0 --> ACCESS GRANTED.");
         }
         return 2;
      }
      if (!isControlEnabled(cardController)) {
         if (isDebug()) {
            debug(this + " control is disabled --> ACCESS GRANTED.");
         }
         return 2;
      }
      // The inner result is returned as is, failure codes included; the caller decides whether it
      // grants access.
      short result = innerControl(transaction, cardController, userZoneId, isUpdate);
      if (isDebug()) {
         debug(this + " control was performed: " + AlarmUtils.getAlarmString(result));
      }
      return result;
   }

   public boolean performControlModify(IApbServer    server,
                                       Transaction   transaction,
                                       User          user,
                                       CardController cardController,
                                       boolean       isUpdate,
                                       short         result) {
      if (isDebug()) {
         debug("Performing controls: " + getClass().getName());
      }
      return false;
   }

   public String toString() {
      return TextUtils.getName(this);
   }

}
