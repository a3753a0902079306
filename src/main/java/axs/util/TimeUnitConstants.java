/*
 * Names of calendar units, as lowercase string constants.
 */
package axs.util;

public interface TimeUnitConstants {
    String HOUR  = "hour";
    String DAY   = "day";
    String WEEK  = "week";
    String MONTH = "month";
    String YEAR  = "year";
}
