/*
 * Treats a transaction as a pushed-button event when its cleaned card code counts as zero by
 * TextUtils. It also decides whether such events are notified on batch, depending on gate
 * settings.
 */
package axs.field.bridge.legacy;

import axs.db.Transaction;
import axs.object.beans.GateSettings;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;

public class PushedButtonUtils {

   /**
    * Read once when the class loads, so later changes to the setting are not seen.
    */
   private static final boolean PUSHED_BUTTON_NOTIFY_ON_BATCH =
         AcSettings.isTerminalNotifyPushedButtonOnBatch();

   public static boolean isPressed(Transaction t) {
      // A null transaction is never reported as pressed.
      return t != null && isPressed(t.getCleanCardCode());
   }

   public static boolean isPressed(String cardCode) {
      return TextUtils.isZero(cardCode);
   }

   /**
    * Returns the configured notify-on-batch setting if the gate settings are
    * enabled, true otherwise.
    */
   public static boolean isNotifyOnBatch(GateSettings gs) {
      return ((gs != null && gs.isEnabled())) ? PUSHED_BUTTON_NOTIFY_ON_BATCH : true;
   }
}
