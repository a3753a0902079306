/*
 * Records which thread holds the FTP send lock for each table name, in one map guarded by its own
 * monitor. lock succeeds when the name is free or already held by the same thread. unlock removes
 * an entry only for its owner. When AcSettings.isFtpTableLock() is off, lock always succeeds and
 * unlock empties the map. Null arguments make both calls return false.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.properties.AcSettings;

import java.util.Map;
import java.util.TreeMap;

class FtpTableFileLocker
{
   private final Map map = new TreeMap();
   
   
   public boolean lock(ITraxTable table, Thread thread)
   {
      if(table == null || thread == null)
      {
         return false;
      }
      
      if(!AcSettings.isFtpTableLock())
      {
         return true; // no lock
      }
      
      String tableName = table.getName();
      
      synchronized(map)
      {
         if(map.containsKey(tableName))
         {
            Thread tr = (Thread)map.get(tableName);
            // Re-locking by the owner succeeds without a count, so a single unlock releases the
            // table.
            return thread.equals(tr);
         }
         
         map.put(tableName, thread);
         
         return true;
      }
   }
   
   
   public boolean unlock(ITraxTable table, 
                         Thread         thread)
   {
      if(table == null || thread == null)
      {
         return false;
      }
      
      String tableName = table.getName();
      
      boolean lock = AcSettings.isFtpTableLock();
      
      synchronized(map)
      {
         if(!lock) // no locker used
         {
            map.clear();
            return true; // always unlocked
         }
         
         Thread tr = (Thread)map.get(tableName);
         
         if(thread.equals(tr))
         {
            map.remove(tableName);
            return true;
         }
      }
      
      return false;
   }
}
