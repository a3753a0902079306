/*
 * Static date tests against the current local day, week, month and year. Each test builds a
 * millisecond window [begin, end) anchored at midnight of today from thisMorning() and checks it
 * with match(). Days are stepped as fixed 86400000 ms additions. A null date makes every window
 * test return false.
 */
package axs.db.store.sql;

import axs.util.BaseDateTime;
import axs.util.DateTime;

import java.util.Date;

public class DateUtils
{
  public static boolean isToday(Date d)
  {
    // A count of one gives the window from this morning up to tomorrow morning, so only today
    // matches.
    return isBefore(d, 1);
  }
  
  public static boolean isCurrentWeek(Date d)
  {
    if(d == null)
      return false;
    
    // The end adds one day to the start of the day sunday() finds, so that whole day is included.
    return match(d, monday(), sunday()+ 86400000L);
  }
  
  public static boolean isCurrentMonth(Date d)
  {
    if(d == null)
      return false;
    
    DateTime dt= new DateTime();
    
    long from= BaseDateTime.getTime(dt.getYear(), dt.getMonth(), 1);
    
    int lastDay= getLastDayOfMonth(dt.getYear(), dt.getMonth());
    
    // Adding one day past the start of the last day includes all of that day; for February in a
    // leap year lastDay is 29.
    long to= BaseDateTime.getTime(dt.getYear(), dt.getMonth(), lastDay) + 86400000L;
    
    return match(d, from, to);
  }
  
  public static boolean isCurrentYear(Date d)
  {
    if(d == null)
      return false;
    
    DateTime dt= new DateTime();
    
    long from= BaseDateTime.getTime(dt.getYear(), 1, 1);
    long to= BaseDateTime.getTime(dt.getYear(), 12, 31) + 86400000L;
    
    return match(d, from, to);
  }
  
  public static boolean isBefore(Date d, int days)
  {
    if(d == null || days <= 0)
      return false;
    
    long today= thisMorning(); // this morning
    long tomorrow= today+ 86400000L; // tomorrow
    
    long begin= today;
    long end= tomorrow;
    
    // With days=1 only today matches; with days=3 begin moves back 3*86400000 ms, so dates from
    // three mornings ago up to tomorrow morning match.
    if(days > 1)
      begin= today- (86400000L * days);
    
    return match(d, begin, end);
  }
  
  public static boolean isAfter(Date d, int days)
  {
    if(d == null || days <= 0)
      return false;
    
    long today= thisMorning(); // this morning
    long tomorrow= today+ 86400000L; // tomorrow
    
    long begin= today;
    long end= tomorrow;
    
    // With days=3 end becomes tomorrow plus three days, covering today and the three following
    // days.
    if(days > 1)
      end= tomorrow+ (86400000L * days);
    
    return match(d, begin, end);
  }
  
  public static boolean isBetween(Date d, int days)
  {
    if(d == null || days <= 0)
      return false;
    
    long today= thisMorning(); // this morning
    long tomorrow= today+ 86400000L; // tomorrow
    
    long begin= today;
    long end= tomorrow;
    
    if(days > 1)
    {
      begin= today- (86400000L * days);
      end= tomorrow+ (86400000L * days);
    }
    
    return match(d, begin, end);
  }
  
  public static boolean isLeapYear(long t)
  {
    return isLeapYear(new DateTime(t));
  }
  
  public static boolean isLeapYear(Date d)
  {
    return isLeapYear(new DateTime(d));
  }
  
  public static boolean isLeapYear(DateTime dt)
  {
    int year= dt.getYear();
    
    // 1900 is divisible by 4 and by 100 but not by 400, so it is false; 2000 passes the 400 test
    // first and is true.
    if((year % 4) != 0)
      return false;
    else if((year % 400) == 0)
      return true;
    else if((year % 100) == 0)
      return false;
    
    return true;
  }
  
  // m= 1..12
  private static int getLastDayOfMonth(int y, int m)
  {
    int lastDayOfMonth[]= { 0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
    
    // Index 0 of the table is padding so m indexes it directly; months outside 1..12 give 0.
    if((m <= 0) || (m >= lastDayOfMonth.length))
      return 0;
    
    if(m != 2)
      return lastDayOfMonth[m];
    
    long t= BaseDateTime.getTime(y, m, 1);
    
    return isLeapYear(t) ? 29 : lastDayOfMonth[m];
  }
  
  
  private static long thisMorning()
  {
    DateTime now= new DateTime();
    
    return BaseDateTime.getTime(now.getYear(), now.getMonth(), now.getDay());
  }
  
  private static long monday()
  {
    long t= thisMorning();
    
    DateTime dt= null;
    
    // Steps back one day at a time from this morning until getWeekDay() returns 1.
    for(;;)
    {
      dt= new DateTime(t);
      
      if(dt.getWeekDay() == 1)
        break;
      
      t-= 86400000L;
    }
    
    return t;
  }
  
  private static long sunday()
  {
    long t= thisMorning();
    
    DateTime dt= null;
    
    // Steps forward one day at a time from this morning until getWeekDay() returns 0.
    for(;;)
    {
      dt= new DateTime(t);
      
      if(dt.getWeekDay() == 0)
        break;
      
      t+= 86400000L;
    }
    
    return t;
  }
  
  private static boolean match(Date d, long begin, long end)
  {
    long t= d.getTime();
    
    // The window is half-open, so a date exactly at end falls outside it.
    return ((begin <= t) && (t < end));
  }
}
