/*
 * Creates, caches and tears down one FieldScheduler per scheduler id, and builds text reports
 * about them. getInstance first checks the id. It then picks an implementation kind from the id's
 * Scheduler.type property, falling back to a default set per id. It builds an SLScheduler or an
 * ObjectScheduler, stores it in the shared map and starts it. shutdown destroys and removes
 * entries, reset fans out to every cached scheduler, and static switch tables give each id its
 * name, validity, time-slave flag and queued flag. All use of the map happens inside
 * synchronized(map), and shutdown() and getReport() re-enter that same lock through their
 * single-id versions.
 */
package axs.field;

import axs.field.protocol.channel.ChannelFactory;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.properties.SchedulerProperties;
import axs.utilities.strings.StringBuilder;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class FactoryScheduler
{
  /**
   * These are implementation kinds selected through Scheduler.type, not scheduler ids. The value 2
   * here has nothing to do with scheduler id 2.
   */
  private static final int TYPE_INTERNAL_SCHEDULER = 0;
  private static final int TYPE_EXTERNAL_SCHEDULER = 1;
  private static final int TYPE_SOCKET_SCHEDULER   = 2;
  private static final int TYPE_LIBRARY_SCHEDULER  = 3;
  
  /**
   * The kind used as the per-id default for ids 0, 1 and 2.
   */
  private static final int XDEFAULT_SCHEDULER      = TYPE_INTERNAL_SCHEDULER;
  
  /*****************************************************************************
  *****************************************************************************/
  public static String getName(int type)
  { return getNameInternal(type) + "[" + type + "]";
  }
  /*****************************************************************************
  *****************************************************************************/
  private static String getNameInternal(int type)
  {
    // Example: getName(4) gives SOCKET_SCHEDULER[4]. An id with no case, such as 3, gives
    // INVALID_SCHEDULER_ID[3], and unlike isValidId it logs nothing.
    switch (type)
    {
      case    0  : return "AXS_SCHEDULER";       
      case    1  : return "CNT_SCHEDULER";       
      case    2  : return "TLA_SCHEDULER";  
      case    4  : return "SOCKET_SCHEDULER";
      case    5  : return "BLK_SCHEDULER";
      case    6  : return "CH3270_SCHEDULER";
      case    7  : return "MODEM_SCHEDULER";
      case    10 : return "OP_READER_SCHEDULER";
      case    12 : return "TRAX_SCHEDULER";
      case    13 : return "KEYWATCHER_SCHEDULER";
      case    22 : return "ISO_TECH_SCHEDULER";
      case    23 : return "ISOPOINT_SCHEDULER";
      case    24 : return "UX_SCHEDULER";     
      case    25 : return "ONVIF_C_SCHEDULER";
      case    26 : return "OSDP_SCHEDULER";  
      case    32 : return "SIKU_SOCKET_SCHEDULER";
      case    33 : return "SIKU_SERIAL_SCHEDULER";
      default    : return "INVALID_SCHEDULER_ID"; 
    }
  }
  /*****************************************************************************
  *****************************************************************************/
  public static boolean isValidId(int type)
  {
    // Accepts exactly the 17 ids that getNameInternal names. Any other id logs an init error when
    // logging is enabled and returns false.
    switch (type)
    {
      case    0  :
      case    1  :
      case    2  :
      case    4  :
      case    5  :      
      case    6  :
      case    7  :      
      case    10 :
      case    12 :
      case    13 :
      case    22 :
      case    23 :
      case    24 :
      case    25 :
      case    26 :
      case    32 :
      case    33 : return true;

      default : 
      {
        if (Logger.isEnabled())
        { Logger.initError("Requested invalid scheduler (id=" + type + ").");              
        }  
        return false;  
      }
    }     
  }
  /*****************************************************************************
  *****************************************************************************/  
  public static boolean isTimeSlave(int type)
  {
    // Seven ids return false. Every other id, including invalid ones, returns true. getInstance
    // passes the result to ObjectScheduler as its third argument.
    switch (type)
    {
      case    4  :      
      case    7  :      
      case    10 :
      case    12 :
      case    24 :      
      case    25 :
      case    32 : return false;
    
      default : return true;  
    }     
  }
  /*****************************************************************************
  *****************************************************************************/
  private static int getDefaultSchedulerType(int schedulerId)
  {
    // Supplies the fallback passed to SchedulerProperties' get. Ids 0 to 2 use XDEFAULT_SCHEDULER,
    // id 24 is the only id mapped to the library kind, and unlisted ids get the internal kind.
    switch(schedulerId)
    {
      case    0  : return XDEFAULT_SCHEDULER;       
      case    1  : return XDEFAULT_SCHEDULER;       
      case    2  : return XDEFAULT_SCHEDULER;  
      case    4  : return TYPE_SOCKET_SCHEDULER;
      case    5  : return TYPE_INTERNAL_SCHEDULER;
      case    6  : return TYPE_SOCKET_SCHEDULER;
      case    7  : return TYPE_INTERNAL_SCHEDULER;
      case    10 : return TYPE_INTERNAL_SCHEDULER;
      case    12 : return TYPE_SOCKET_SCHEDULER;
      case    13 : return TYPE_INTERNAL_SCHEDULER;
      case    22 : return TYPE_SOCKET_SCHEDULER; 
      case    23 : return TYPE_INTERNAL_SCHEDULER; 
      case    24 : return TYPE_LIBRARY_SCHEDULER;    
      case    25 : return TYPE_SOCKET_SCHEDULER;
      case    26 : return TYPE_INTERNAL_SCHEDULER;
      case    32 : return TYPE_SOCKET_SCHEDULER;
      case    33 : return TYPE_INTERNAL_SCHEDULER;
      
      default : return TYPE_INTERNAL_SCHEDULER;
    }    
  }
  /*****************************************************************************
  *****************************************************************************/ 
  public static boolean isQueued(int schedulerId)
  {
    // Only ids 0 and 26 return true. Every other id returns false, including 32 and 33, which
    // reach the default branch.
    switch(schedulerId)
    {
      case    0  : return true;       
      case    1  : return false;       
      case    2  : return false;  
      case    4  : return false;
      case    5  : return false;
      case    6  : return false;
      case    7  : return false;      
      case    10 : return false;      
      case    12 : return false;      
      case    13 : return false;
      case    22 : return false;      
      case    23 : return false;      
      case    24 : return false;  
      case    25 : return false;  
      case    26 : return true;
      
      default    : return false;
    }     
  }
  /*****************************************************************************
  *****************************************************************************/
  public  static FieldScheduler getInstance(int type)
  {
    // 1. CHECK SCHEDULER ID FOR VALIDITY:
    if (!isValidId(type)) return null;
      
    // 2. CREATE AND INIT SCHEDULER:
    FieldScheduler fs            = null;
    // Stays null unless the internal branch runs. As a result, SLScheduler and the socket- and
    // library-kind ObjectSchedulers receive a null performer, and SLScheduler.reset then returns
    // false.
    FSResetPerformer performer   = null;
    // The boxed id is the map key, so the TreeMap orders schedulers by numeric id.
    Object key                   = new Integer(type);
    
    // 2.1. GUARD CONCURRENT ACCESS TO LIST OF SCHEDULERS ENABLED:
    synchronized (map)
    {
      // 2.2. CHECK FOR NEW INSTANCE:
      if (!map.containsKey(key)) 
      {                 
        // A configured Scheduler.type overrides the per-id default. For example, id 24 with
        // nothing configured becomes the library kind and gets an ObjectScheduler, while any value
        // outside 0 to 3 falls into the internal branch.
        switch(SchedulerProperties.getInstance(type).get("Scheduler.type",getDefaultSchedulerType(type)))
        {
          case    TYPE_EXTERNAL_SCHEDULER :     
          {
            fs = new SLScheduler(performer,type);
          
            break;
          }
          case    TYPE_SOCKET_SCHEDULER   :
          case    TYPE_LIBRARY_SCHEDULER  :
          {
            fs = new ObjectScheduler(performer, type, isTimeSlave(type));           
            
            break;
          }          
          case  TYPE_INTERNAL_SCHEDULER :
          default                       :
          {                 
            // RESET PERFORMER ON THE SCHEDULER'S CHANNEL:
            int channelId                = ChannelFactory.getChanneIdFromSchedulerId(type);           
            // The serial channel performer is the base. When AcSettings enables I/O-error
            // checking, it is passed into a ChannelFailureResetPerformer, and that wrapper becomes
            // the performer instead.
            SerialChannelResetPerformer p1 = new SerialChannelResetPerformer(channelId);           
            performer = p1;
            if (AcSettings.isCheckForIOError())
            { performer = new ChannelFailureResetPerformer(p1);                    
            }
              
            fs = new ObjectScheduler(performer, type, isTimeSlave(type)); 
            
            break;
          }
        }
        // The instance is stored before schedulerStart, and both happen while holding the lock. A
        // concurrent caller for the same id therefore waits, then finds the key and reuses this
        // instance instead of starting a second one.
        map.put(key,fs);
        
        fs.schedulerStart();
      } 
      // Repeat calls return the cached instance, while invalid ids have already returned null
      // above.
      return (FieldScheduler)map.get(key);
    }
  }
  /*****************************************************************************
  *****************************************************************************/
  public static void shutdown(int type)
  {
    // Unknown ids are ignored. A known scheduler is destroyed before its entry is removed.
    Object key = new Integer(type);  
    synchronized (map)
    {
      FieldScheduler fs = (FieldScheduler)map.get(key);
      if (fs!=null)
      {
        fs.schedulerDestroy();
        map.remove(key);
      }
    }      
  }
  /*****************************************************************************
  *****************************************************************************/  
  public static void shutdown()
  {
    synchronized (map)
    {
      // Each value's getType() is fed back into shutdown(int), which re-enters the lock held here.
      // The loop walks the array taken before any removal.
      Object[] o = MapUtils.getValues(map);
      for (int i=0; i<o.length; i++)
      { shutdown(((FieldScheduler)o[i]).getType());
      }
    }
  }  
  /*****************************************************************************
  *****************************************************************************/
  public static boolean reset()
  {
    // 1. RESET FLAG SETTING:
    boolean retval = true;
    
    // 2. SET OF SCHEDULERS:
    synchronized (map)
    {
      // 3. LOOP FOR ALL SCHEDULERS:
      Object[] o = MapUtils.getValues(map);
      // Every scheduler is reset; once one scheduler fails, the result stays false.
      for (int i=0; i<o.length; i++)
      { retval = ((FieldScheduler)o[i]).reset() && retval;
      }
    }
    // True only when every cached scheduler reported success, and also true when none are cached.
    return retval;
  }
  /*****************************************************************************
  *****************************************************************************/
  public static String getReport(final Object key)
  {
    synchronized (map)
    {
      // An unknown key yields an empty string, which getReport() still follows with a line break.
      if (!map.containsKey(key)) return "";
      FieldScheduler fs = (FieldScheduler)map.get(key);
      StringBuilder sb = new StringBuilder();

      fs.showObjects();
      sb.append("Scheduler type: " + getName(fs.getType()) + TextUtils.getCRLF());

      if (Logger.isEnabled())
      { Logger.containerReport("1. getting scheduler rate.");       
      }  

      // In SLScheduler, getSchedulerRate moves the rate baseline on each call, so every report
      // measures from the previous call. The per-second line below is schedulerRate/60 in integer
      // division, so 150 per minute prints 2.
      int    schedulerRate = fs.getSchedulerRate();
      long   lastReset     = fs.getLastCheckReset();
      int    interval      = fs.getCheckInterval();      
      int    remain        = 0;      
      // --------------------------------------------------------------------
      long   currentTime   = System.currentTimeMillis();
      // remain stays 0 when the scheduler reports no check time or no interval, as SLScheduler
      // does with its fixed zeros. Example: a last check 25000 ms ago with interval 60 gives |25 -
      // 60| = 35 s, while 70000 ms ago gives |70 - 60| = 10 s.
      if (lastReset>0 && interval>0)
      { remain = (int)MathUtils.abs((MathUtils.abs(currentTime - lastReset)/1000 - interval));  
      }
      // --------------------------------------------------------------------
      sb.append 
      (  
        "Scheduler rate: " + 
        schedulerRate/60 + 
        " [msgs/sec] - " + 
        schedulerRate    + 
        "[msgs/min]"     + 
        TextUtils.getCRLF()
      );    
      // --------------------------------------------------------------------
      if (Logger.isEnabled())
      { Logger.containerReport("2. getting last reset try.");       
      } 
      sb.append
      (
        "Scheduler last reset try: " + 
        TextUtils.getDateTime(fs.getLastTryReset()) +
        TextUtils.getCRLF()
      );
      // --------------------------------------------------------------------
      if (Logger.isEnabled())
      { Logger.containerReport("3. getting last reset success.");       
      }       
      sb.append
      (
        "Scheduler last reset ok : " + 
	TextUtils.getDateTime(fs.getLastSuccessReset()) + 
	TextUtils.getCRLF()
      );
      // --------------------------------------------------------------------
      if (Logger.isEnabled())
      { Logger.containerReport("4. getting last reset check.");       
      } 
      sb.append
      (
        "Scheduler reset check   : " + 
        TextUtils.getDateTime(lastReset) +
        TextUtils.getCRLF()
      );
      // --------------------------------------------------------------------
      if (Logger.isEnabled())
      { Logger.containerReport("5. getting last reset check counter.");       
      }       
      // String concatenation prints null when the scheduler has no SmartCounter, as with
      // SLScheduler.
      sb.append
      (
        "Scheduler check counter : " + 
        fs.getResetCheckCounter() +
        TextUtils.getCRLF()
      );        
      // --------------------------------------------------------------------
      if (Logger.isEnabled())
      { Logger.containerReport("6. getting reset check interval.");       
      }       
      sb.append
      (
        "Scheduler check interval: " + 
        interval +
        " [s]" + 
        TextUtils.getCRLF()
      );   
      // --------------------------------------------------------------------
      if (Logger.isEnabled())
      { Logger.containerReport("7. getting reset check remain.");       
      }       
      sb.append
      (
        "Scheduler next check in : " + 
        remain +
        " [s]" + 
        TextUtils.getCRLF()
      );       
      // --------------------------------------------------------------------
      if (Logger.isEnabled())
      { Logger.containerReport("8. getting parameters.");       
      }
      //------ PARAMETERS -------------------------------------------------------
      Map params = fs.getParameters();
      sb.append("Parameters : " + TextUtils.getCRLF());
      // A null or empty parameter map prints NO PARAMETERS.
      if(params!=null && params.size()>0)
      {  
         // Rows are numbered from 1 in the map's iteration order. The row number and key pass
         // through TextUtils.addChars with lengths 3 and 24, and the value is then appended in its
         // string form.
         int rows = 1;
         Iterator it = params.entrySet().iterator();
         
         while(it.hasNext())
         {
           Map.Entry entry = (Map.Entry)it.next();
           String xrows  = TextUtils.addChars("" + rows, 3,  true, ' ');
           String xname  = TextUtils.addChars("" + entry.getKey(), 24,  false, ' ');
           String xvalue = "" + entry.getValue();
           sb.append(xrows + ". " + xname + ": " + xvalue + TextUtils.getCRLF());
           rows++;
         }
      }
      else
      { sb.append("NO PARAMETERS" + TextUtils.getCRLF());
      }
      return sb.toString(); 
    }
  }
  /*****************************************************************************
  *****************************************************************************/
  public static String getReport()
  {
    // 1. SCHEDULER ID KEY SETUP:
    String retval = "";
    // Keys come from the TreeMap, so reports appear in ascending id order, each followed by an
    // extra line break. Each getReport(key) call re-enters the lock already held here.
    synchronized (map)
    {
      // 2. LOOP FOR ALL SCHEDULERS:
      Object[] o = MapUtils.getKeys(map);
      for (int i=0; i<o.length; i++)
      { retval = retval + getReport(o[i]) + TextUtils.getCRLF();
      }
    }
    return retval;
  }
  /*****************************************************************************
  *****************************************************************************/
  // SCHEDULERS BY SCHEDULER ID:  
  private static final Map map  = new TreeMap();   
}
