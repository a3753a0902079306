/*
 * Exposes the DateUtils tests as functions that query strings can call; SqlQueryEngine registers a
 * new instance on every query it runs.
 */
package axs.db.store.sql;

import java.util.Date;

import org.josql.functions.AbstractFunctionHandler;

public class EnquiryFunctions extends AbstractFunctionHandler
{
  public boolean isToday(Date d)
  {
    return DateUtils.isToday(d);
  }
  
  public boolean isCurrentWeek(Date d)
  {
    return DateUtils.isCurrentWeek(d);
  }
  
  public boolean isCurrentMonth(Date d)
  {
    return DateUtils.isCurrentMonth(d);
  }
  
  public boolean isCurrentYear(Date d)
  {
    return DateUtils.isCurrentYear(d);
  }
  
  public boolean isBefore(Date d, double days)
  {
    // The int cast truncates the numeric argument, so 2.9 acts as 2 and anything below 1 yields
    // false.
    return DateUtils.isBefore(d, (int) days);
  }
  
  public boolean isAfter(Date d, double days)
  {
    return DateUtils.isAfter(d, (int) days);
  }
  
  public boolean isBetween(Date d, double days)
  {
    return DateUtils.isBetween(d, (int) days);
  }
  
}
