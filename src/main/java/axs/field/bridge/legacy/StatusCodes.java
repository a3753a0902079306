/*
 * Adds power, pending-alarm, battery and security status numbers to the codes inherited from
 * GateCodes.
 */
package axs.field.bridge.legacy;

/**
 * Status codes.
 */
public interface StatusCodes extends GateCodes {

   public static final int STATUS_POWER_FAILURE    = 17;
   public static final int STATUS_PENDING_ALARMS   = 18;
   public static final int STATUS_BATTERY_FAILURE  = 19;

   public static final int STATUS_SECURITY_ON      = 21;
   public static final int STATUS_SECURITY_OFF     = 22;
}
