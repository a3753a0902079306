/*
 * Exposes the settings stored under the END_OF_USE_CFG prototype as typed getters. Each getter
 * passes a fixed property key and a default value to the inherited check. There is one boolean
 * pair for each combination of subject (internal user, external user, vehicle) and switch (end of
 * use itself, deleting transactions, presences, cards), plus one integer day offset. Boolean
 * getters use the boolean form of check and the offset uses the int form, so each key's default
 * also fixes the type its value is read as.
 */
package axs.wsm.data;

import axs.gui.util.ConfigurationSettings;

public class EndOfUseSettings
   extends ConfigurationSettings
{
   private static final long serialVersionUID = -5379699372455380192L;

   /**
    * The literal END_OF_USE_CFG is repeated here, in the constructor and in getPrototypeName, so
    * all three must change together.
    */
   public static final String END_OF_USE_NAME = name("END_OF_USE_CFG");

   /**
    * check looks values up by these strings, so editing a key changes which stored entry a getter
    * reads.
    */
   private static final String ENABLE_INTERNAL_USER_END_OF_USE =
      "enable.internal.user.end.of.use";

   private static final String ENABLE_EXTERNAL_USER_END_OF_USE =
      "enable.external.user.end.of.use";

   private static final String ENABLE_VEHICLE_END_OF_USE =
      "enable.vehicle.end.of.use";

   private static final String ENABLE_INTERNAL_USER_DELETE_TRANSACTIONS =
      "enable.internal.user.delete.transactions";

   private static final String ENABLE_EXTERNAL_USER_DELETE_TRANSACTIONS =
      "enable.external.user.delete.transactions";

   private static final String ENABLE_VEHICLE_DELETE_TRANSACTIONS =
      "enable.vehicle.delete.transactions";

   private static final String ENABLE_INTERNAL_USER_DELETE_PRESENCES =
      "enable.internal.user.delete.presences";

   private static final String ENABLE_EXTERNAL_USER_DELETE_PRESENCES =
      "enable.external.user.delete.presences";

   private static final String ENABLE_VEHICLE_DELETE_PRESENCES =
      "enable.vehicle.delete.presences";

   private static final String ENABLE_INTERNAL_USER_DELETE_CARD =
      "enable.internal.user.delete.card";

   private static final String ENABLE_EXTERNAL_USER_DELETE_CARD =
      "enable.external.user.delete.card";

   private static final String ENABLE_VEHICLE_DELETE_CARD =
      "enable.vehicle.delete.card";

   /**
    * This key is read as an int, unlike the twelve boolean switches above it.
    */
   private static final String DELETE_DAY_OFFSET =
      "delete.day.offset";

   /**
    * End of use itself defaults to off for all three subjects.
    */
   private static final boolean DEF_ENABLE_INTERNAL_USER_END_OF_USE = false;

   private static final boolean DEF_ENABLE_EXTERNAL_USER_END_OF_USE = false;

   private static final boolean DEF_ENABLE_VEHICLE_END_OF_USE = false;

   /**
    * All nine deletion switches, for transactions, presences and cards on each subject, default to
    * true.
    */
   private static final boolean DEF_ENABLE_INTERNAL_USER_DELETE_TRANSACTIONS = true;

   private static final boolean DEF_ENABLE_EXTERNAL_USER_DELETE_TRANSACTIONS = true;

   private static final boolean DEF_ENABLE_VEHICLE_DELETE_TRANSACTIONS = true;

   private static final boolean DEF_ENABLE_INTERNAL_USER_DELETE_PRESENCES = true;

   private static final boolean DEF_ENABLE_EXTERNAL_USER_DELETE_PRESENCES = true;

   private static final boolean DEF_ENABLE_VEHICLE_DELETE_PRESENCES = true;

   private static final boolean DEF_ENABLE_INTERNAL_USER_DELETE_CARD = true;

   private static final boolean DEF_ENABLE_EXTERNAL_USER_DELETE_CARD = true;

   private static final boolean DEF_ENABLE_VEHICLE_DELETE_CARD = true;

   /**
    * The day offset defaults to 365.
    */
   private static final int DEF_DELETE_DAY_OFFSET = 365;

   /**
    * The name given to the superclass matches the one getPrototypeName returns.
    */
   public EndOfUseSettings() { super("END_OF_USE_CFG"); }

   //===============================================================================
   // END OF USE
   //===============================================================================

   @Override
   protected String getPrototypeName() { return "END_OF_USE_CFG"; }

   /**
    * The getters are final, so subclasses cannot replace the key or default used for any setting.
    */
   public final boolean isEnableInternalUserEndOfUse() {
      return check(ENABLE_INTERNAL_USER_END_OF_USE, DEF_ENABLE_INTERNAL_USER_END_OF_USE);
   }

   public final boolean isEnableExternalUserEndOfUse() {
      return check(ENABLE_EXTERNAL_USER_END_OF_USE, DEF_ENABLE_EXTERNAL_USER_END_OF_USE);
   }

   public final boolean isEnableVehicleEndOfUse() {
      return check(ENABLE_VEHICLE_END_OF_USE, DEF_ENABLE_VEHICLE_END_OF_USE);
   }

   public final boolean isEnableInternalUserDeleteTransactions() {
      return check(ENABLE_INTERNAL_USER_DELETE_TRANSACTIONS, DEF_ENABLE_INTERNAL_USER_DELETE_TRANSACTIONS);
   }

   public final boolean isEnableExternalUserDeleteTransactions() {
      return check(ENABLE_EXTERNAL_USER_DELETE_TRANSACTIONS, DEF_ENABLE_EXTERNAL_USER_DELETE_TRANSACTIONS);
   }

   public final boolean isEnableVehicleDeleteTransactions() {
      return check(ENABLE_VEHICLE_DELETE_TRANSACTIONS, DEF_ENABLE_VEHICLE_DELETE_TRANSACTIONS);
   }

   public final boolean isEnableInternalUserDeletePresences() {
      return check(ENABLE_INTERNAL_USER_DELETE_PRESENCES, DEF_ENABLE_INTERNAL_USER_DELETE_PRESENCES);
   }

   public final boolean isEnableExternalUserDeletePresences() {
      return check(ENABLE_EXTERNAL_USER_DELETE_PRESENCES, DEF_ENABLE_EXTERNAL_USER_DELETE_PRESENCES);
   }

   public final boolean isEnableVehicleDeletePresences() {
      return check(ENABLE_VEHICLE_DELETE_PRESENCES, DEF_ENABLE_VEHICLE_DELETE_PRESENCES);
   }

   public final boolean isEnableInternalUserDeleteCard() {
      return check(ENABLE_INTERNAL_USER_DELETE_CARD, DEF_ENABLE_INTERNAL_USER_DELETE_CARD);
   }

   public final boolean isEnableExternalUserDeleteCard() {
      return check(ENABLE_EXTERNAL_USER_DELETE_CARD, DEF_ENABLE_EXTERNAL_USER_DELETE_CARD);
   }

   public final boolean isEnableVehicleDeleteCard() {
      return check(ENABLE_VEHICLE_DELETE_CARD, DEF_ENABLE_VEHICLE_DELETE_CARD);
   }

   /**
    * The int default selects the int overload of check, which keeps the result an int without a
    * cast.
    */
   public final int getDeleteDayOffset() {
      return check(DELETE_DAY_OFFSET, DEF_DELETE_DAY_OFFSET);
   }

}
