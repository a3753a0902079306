/*
 * Builds a log label for a caller as CALLER: name[hex,id], where the id part appears only for
 * Identifiable callers and a null caller gives CALLER: null.
 */
package axs.field.daemon.apb;

import axs.interfaces.Identifiable;
import axs.util.TextUtils;

public class ZoneServices {

   public static String getCaller(Object caller) {
      if (caller == null) {
         return "CALLER: null.";
      }
      String name = TextUtils.getName(caller);
      String id = "";
      if (caller instanceof Identifiable) {
         id = "," + ((Identifiable) caller).getId();
      }
      return "CALLER: " + name + "[" + TextUtils.toHex(caller) + id + "]";
   }

}
