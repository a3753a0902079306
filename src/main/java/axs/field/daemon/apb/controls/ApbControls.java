/*
 * Runs the APB checks as a chain: accessGranted validates its arguments, then asks each control in
 * a fixed order, stops at the first result ControlUtils does not treat as granted and returns that
 * result, or returns 2 when all pass. performControlModify, by contrast, calls every control and
 * reports whether any of them returned true. Both loops run under a per-user lock that serializes
 * them only when the APB sync setting is on.
 */
package axs.field.daemon.apb.controls;

import axs.db.Transaction;
import axs.db.User;
import axs.db.types.AlarmUtils;
import axs.db.types.ControlUtils;
import axs.field.daemon.apb.interfaces.IApbControls;
import axs.field.daemon.apb.interfaces.IApbServer;
import axs.interfaces.CardController;
import axs.util.ProxyDebugger;
import axs.util.properties.AcSettings;

public class ApbControls extends ProxyDebugger implements IApbControls {

   /**
    * Order matters: a failing control stops the chain, so later ones, such as the lunch control
    * that can decrement a counter on update, are reached only when all earlier controls granted.
    */
   private IApbControls[] controls = new IApbControls[] {
         new ApbRepeatedCardControl(),
         new ApbInControl(),
         new ApbOutControl(),
         new ApbMaxZoneControl(),
         new ApbKeysCheckControl(),
         new ApbLunchControl(),
   };
   private static final boolean SYNC = AcSettings.isApbSyncControl();

   public ApbControls() {
      super("Apb");
   }

   public short accessGranted(IApbServer           server,
                              Transaction          transaction,
                              User                 user,
                              CardController       cardController,
                              boolean              isUpdate) {
      if (isDebug()) {
         debug("Using ApbControls: entry=" + transaction.isEntry());
      }
      // Any null argument skips every control and grants access with 2; the error is logged only
      // in debug.
      if (isValidParameters(server, transaction, user, cardController)) {
         if (isDebug()) {
            debug("Parameters ok -> performing controls.");
         }
         return resultControl(server, transaction, user, cardController, isUpdate);
      } else {
         if (isDebug()) {
            error("INVALID PARAMETERS: " +
                  "server=" + server +
                  ",transaction=" + transaction +
                  ",user=" + user +
                  ",terminal=" + cardController +
                  ",update=" + isUpdate +
                  " -> FORCING ACCESS-GRANTED");
         }
         return 2;
      }
   }

   public boolean performControlModify(IApbServer          server,
                                       Transaction         transaction,
                                       User                user,
                                       CardController      cardController,
                                       boolean             isUpdate,
                                       short               result) {
      boolean bRC = false;
      synchronized (getUserLock(user)) {
         // No early exit: every control gets the modify call even after one has returned true.
         for (int i = 0; i < controls.length; i++) {
            if (controls[i].performControlModify(
                  server, transaction, user, cardController, isUpdate, result)) {
               bRC = true;
            }
         }
      }
      return bRC;
   }

   // =============================================================================================
   // PRIVATE METHODS
   // =============================================================================================
   private short resultControl(IApbServer servere,
                               Transaction         transaction,
                               User                user,
                               CardController      cardController,
                               boolean             isUpdate) {
      short result;
      synchronized (getUserLock(user)) {
         for (int i = 0; i < controls.length; i++) {
            result = controls[i].accessGranted(servere, transaction, user, cardController, isUpdate);
            // Example: if the second control returns a non-granted code, that code is returned and
            // the remaining four controls are never called.
            if (ControlUtils.isAccessGranted(result)) {
               if (isDebug()) {
                  debug("Control " + controls[i] + " is OK.");
               }
            } else {
               if (isDebug()) {
                  debug("Control " + controls[i] + " FAILED: " + AlarmUtils.getAlarmString(result));
               }
               return result;
            }
         }
      }
      if (isDebug()) {
         debug("APB CONTROL COMPLETED -> ACCESS-GRANTED.");
      }
      return 2;
   }

   /**
    * Verifica che i parametri passati sono tutti corretti.
    */
   private boolean isValidParameters(IApbServer          server,
                                     Transaction         transaction,
                                     User                user,
                                     CardController      cardController) {
      return (server != null) && (transaction != null) && (user != null) && (cardController != null);
   }

   /**
    * Restituisce il lock con cui sincronizzare l'accesso a tutti i controlli per un utente.
    * Il lock garantisce la sincronizzazione dei controlli solo se la sincronizzazione APB
    * e' abilitata nelle impostazioni.
    */
   private Object getUserLock(User user) {
      // With sync on, the user's state object is the monitor, so concurrent transactions for one
      // user run the controls one at a time; otherwise each call returns a fresh Object and the
      // synchronized blocks exclude nothing.
      return SYNC && (user != null) && (user.getState() != null) ? user.getState() : new Object();
   }

}
