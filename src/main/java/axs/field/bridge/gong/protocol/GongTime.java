/*
 * Converts between gong time in seconds counted from a fixed base and Java milliseconds. Each
 * direction applies the legal-hour correction that LegalHourResolver returns for the instant being
 * converted.
 */
package axs.field.bridge.gong.protocol;

import axs.util.LegalHourResolver;
import axs.util.MathUtils;

public class GongTime
{
  private static final boolean ADJUST_LEGAL_TIME= true;
  private static final long BASE_DATE_TIME_SEC= 631062000L;

  //==============================================================================================
  public static long getTimeMillis(long tSec) // restituisce i ms
  //==============================================================================================
  {
      // Adds the base to the seconds, scales the sum to milliseconds and then subtracts the
      // correction; for tSec 60 this gives 631062060000 minus the correction at that instant.
      return getDecCorrection((BASE_DATE_TIME_SEC + tSec) * 1000);
  }


  public static int getTimeSecs(long tMils)
  {
    // In the reverse direction, the correction is added first and the base is then removed, and
    // getRightInt cuts the result to an int.
    return MathUtils.getRightInt((getAddCorrection(tMils) / 1000) - BASE_DATE_TIME_SEC);
  }


  //===================================================================
  private static long getDecCorrection(long ms)
  //===================================================================
  {
    return ms - LegalHourResolver.getLegalHourResolver(ms).getCorrection(ms);
  }

  //===================================================================
  private static long getAddCorrection(long ms)
  //===================================================================
  {
    return ms  + LegalHourResolver.getLegalHourResolver(ms).getCorrection(ms);
  }
}
