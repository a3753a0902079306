/*
 * Keeps records of one table in a file whose slots are packed from 0 up to the record count, plus
 * two in-memory indexes. The primary index maps each record key to a NonPersistentState holding
 * its slot number and file time; the secondary index maps a secondary key to one main key, or to a
 * TreeSet of main keys when secondary keys may repeat. init must run first, since it sets the
 * prototype record, the typed arrays and the capacity, then loads the file. Writes go through put,
 * which appends new records at the end or rewrites an existing slot; delete moves the last record
 * into the freed slot; reload rebuilds both indexes and fills holes the same way. Public reads and
 * writes synchronize on getLockObject().
 */
package axs.db.store;

import axs.db.message.DatabaseMessage;
import axs.db.store.remote.KeyFilter;
import axs.db.store.remote.RemoteMapStore;
import axs.db.store.remote.StoppableKeyFilter;
import axs.interfaces.ExtendedDebugger;
import axs.util.ByteStore;
import axs.util.ObjectUtils;
import axs.util.Progress;
import axs.util.TextUtils;
import axs.util.collection.LimitedTreeMap;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.time.TimeUtils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class MapStore extends Store implements RemoteMapStore
 {
  /**
   * Select policies: blocking holds the lock for the whole scan, while the two non-blocking ones
   * lock per record; TRAP restarts the scan on any concurrent change and CONCURRENT keeps going.
   * Any other value falls back to the blocking scan.
   */
  public static final int STD_BLOCKING_SELECT    = 0x00000000;
  public static final int NO_BLOCK_TRAP_SELECT   = 0x00000001;
  public static final int NO_BLOCK_CONCURRENT    = 0x00000002;
  private final static boolean CHECK_FOR_RESIZED_TABLES = true; 

  //DB
  protected       MapRecord   mapRecord     = null;  // Initialized by init()
  
  //Data
  protected final LimitedTreeMap map  = new LimitedTreeMap(); // Primary Index
  /**
   * Always given the same max value count as map by setMaxValues.
   */
  protected final LimitedTreeMap sec  = new LimitedTreeMap(); // Secondary Index

  //state
  private boolean failedAllocation      = false;
  /**
   * Copied from the prototype record in init; when true, keys are read straight from the byte
   * buffer at boot instead of decoding a whole record.
   */
  private boolean optimizeBootSupported = true;
  /**
   * Copied from the prototype in init; when true the secondary index keeps one main key per
   * secondary key and later puts overwrite it.
   */
  private boolean uniqueSecondaryKey    = true;
  
  //Cache
  private MapRecord[] emptyArray = null; // Initialized by init()
  private MapRecord[] oneArray   = null; // Initialized by init()

  //Debugging
  private int resizes = 0;
  /**
   * Shared by all stores and fetched lazily on the first select that takes measurable time.
   */
  private static volatile ExtendedDebugger selectDebugger = null;
  
  ///////////////////////
  // Object Management //
  ///////////////////////
  public MapStore()
   { 
   }
  
  public MapStore(Class recordClass,String name ,int defaultRecords,Progress progress)
   {
    init(recordClass,name,defaultRecords,progress);   
   }
  
  public MapStore(Class recordClass,int defaultRecords,Progress progress)
   { 
    this(recordClass,null,defaultRecords,progress);      
   }
   
  /**
   * Integer percentage, rounded down: 37 records in 200 slots gives 3700 / 200 = 18. A store with
   * no capacity reports itself as full.
   */
  public int getFullPercentage()
   {
    if( getMaxRecords() <= 0 )
     {
      return 100;
     }
    
    return ( getNumRecords() * 100) / getMaxRecords();  
   }
   
  public int getStoreVersion()
   {
    return 0;
   }
   
  ///////////////////
  // Data Handling //
  ///////////////////
  public boolean wasEmpty()
   {
    return  super.wasEmpty() && getStoreVersion() == 0; 
   }
  
  /**
   * With no filter returns a copied list of every key. Otherwise walks keys in index order under
   * the lock; a stoppable filter is asked after each key, so the key on which it asks to stop is
   * still kept if it was accepted.
   */
  public Collection getKeys(KeyFilter filter)
   {
    synchronized( getLockObject() )
     {
      if( filter == null )
       {
        return getKeyList(); 
       }
      else
       {
        StoppableKeyFilter stoppableFilter = (filter instanceof StoppableKeyFilter)?((StoppableKeyFilter)filter):null;
        List keys = new LinkedList();
        
        for(Iterator it = MapUtils.getIterator(map); it.hasNext(); )
         {
          Object currentKey = MapUtils.nextKey(it);
          
          if( filter.filter(currentKey) )
           {
            keys.add(currentKey);   
           }
          
          if(stoppableFilter!=null && stoppableFilter.isStopOperation() )
           {
            break; 
           }
         }
        
        return keys; 
       }
     }
   }
   
  /**
   * Copies the keys so callers can iterate after the lock is released.
   */
  public List getKeyList()
   {
    synchronized( getLockObject() )
     {
      return new ArrayList( map.keySet() );
     }
   }
   
  public ListIterator getListIterator()
   {
    synchronized( getLockObject() )
     {
      return new MapListIterator(this);
     }
   }
  
  /**
   * A copy of the primary index, so changes to it do not reach the store.
   */
  public TreeMap getTreeMap()
   {
    synchronized( getLockObject() )
     {
      return new TreeMap( map );  
     }
   }
  
  public int getTableCode()
   {
    return mapRecord.getTableCode();   
   }
  
  /**
   * Skips building the message when nobody listens.
   */
  private void notifyListeners(int operation,Object key)
   {
    if( getListenersNumber() > 0 )
     {
      notifyListeners(new DatabaseMessage(operation,record.getTableCode(),key));
     }
   }

  /**
   * Runs every trigger through triggerSandBox using the same operation codes that put and delete
   * pass in; any other code runs nothing.
   */
  private void executeTriggers(int operation,Record old,Record nnew)
   {
    Trigger[] listeners = getTriggers();
    
    for(int t = 0; t < listeners.length; t++ )
     {
      Trigger doer = listeners[t]; 
      
      switch(operation)
       {
        case 327681: // add
             triggerSandBox.onAdd(doer, nnew);
             break;
             
        case 327682: // modify
             triggerSandBox.onModify(doer, old, nnew);
             break;
             
        case 327683: // delete
             triggerSandBox.onDelete(doer, old);
             break; 
       }
     }
   }
  
  public Record getIndexedRecord(int index)
   {
    synchronized( getLockObject() )
     {
      return getRecord(index);   
     }  
   }
  
  /**
   * Reads the slot into the shared buffer, builds a new instance from it and attaches the index
   * entry found under its key. Returns null when the slot cannot be read or anything throws, the
   * error going to onThrowable.
   */
  protected MapRecord getRecord(int index)
   {
    synchronized( getLockObject() )
     {
      MapRecord record = null;
      
      try
       {
        if( readRecord(index) )
         {
          record = newInstance(buffer);
          record.fromByteStore(buffer);  
          record.setNps( (NonPersistentState)map.get(record.getRecordKey()) );
         } 
       }
      catch(Throwable e)
       {
        onThrowable(e);  
       } 
      
      return record;
     }
   }
  
  /**
   * Scans slots from the last to the first, taking the lock only around each read so writers can
   * run between reads. The modification counter taken at the start tells whether a write happened
   * meanwhile.
   */
  private ArrayList performSelectInternal(MapRecordFilter filter,boolean checkModified)
   {
    MapRecord record  = null;
    int       index   = getNumRecords();
    ArrayList records = new ArrayList(index);
    int       counter = getModCounter(); 

    while(--index >= 0)
     {
      record = null;

      synchronized( getLockObject() )
       {
        record = getRecord(index);
       }

      // TRAP mode: the record just read is dropped and the scan restarts from the current record
      // count with a fresh counter. Example: with 5 records a change noticed after reading slot 3
      // clears the list and begins again from slot 4, or from the new last slot.
      if(checkModified && counter != getModCounter() )
       {
        //Reset Current Transaction
        Logger.databaseError(getFileName() + " was modified during select!");
        records.clear();
        index   = getNumRecords();
        counter = getModCounter();
        continue;
       }

      // In CONCURRENT mode, once the counter has moved, a record already collected (by equals) is
      // not added twice, since a write may have shifted records between slots.
      if( record != null && filter.filter(record) && (checkModified || counter == getModCounter() || ( records.contains(record) == false )  ) )
       {
        records.add(record);
       }
     }  
    
    records.trimToSize();
    
    return records;
   }
  
  /**
   * Scans every slot under one lock hold, so the result matches a single state of the store.
   */
  private ArrayList blockingSelect(MapRecordFilter filter)
   {
    synchronized( getLockObject() )
     {
      MapRecord record  = null;
      int       index   = getNumRecords();
      ArrayList records = new ArrayList(index);
      
      while(--index >= 0)
       {
        record = getRecord(index);
       
        if( record != null && filter.filter(record) )
         {
          records.add(record);
         }
       }  
      
      records.trimToSize();
    
      return records;
     }
   }
  
  private ArrayList performSelect(MapRecordFilter filter,int selectPolicy)
   {
    switch(selectPolicy)
     {
      case NO_BLOCK_TRAP_SELECT:
           return performSelectInternal(filter,true);
         
      case NO_BLOCK_CONCURRENT:
           return performSelectInternal(filter,false);
         
      case STD_BLOCKING_SELECT:  
      default:
           return blockingSelect(filter);
     }   
   }

  public ArrayList select(MapRecordFilter filter)
   {
    return select(filter,STD_BLOCKING_SELECT);
   }
  
  /**
   * Logs the elapsed time only when it is non-zero, so quick selects stay silent.
   */
  public ArrayList select(MapRecordFilter filter,int selectPolicy)
   { 
    long    start  = TimeUtils.currentTimeMillis();

    ArrayList records = performSelect(filter, selectPolicy);
    
    long    end    = TimeUtils.currentTimeMillis();
    long    time   = TimeUtils.elapsed(start,end);

    if(time != 0 )
     {
      if(selectDebugger == null )
       {
        selectDebugger = Logger.getDebugger("Database.Select");  
       }
      
      selectDebugger.debug(getTableName()+": Select(" + TextUtils.getName(filter) + "," + selectPolicy + ") time was " + time + " ms. ("+records.size()+")" );
     }
    
    return records;
   } 
  
  public final ArrayList query(RecordFilter filter)
   {
    return select(new MapFilterAdapter(filter));   
   }
  
  /**
   * Always returns a plain MapRecord array, empty for null or empty input, unlike the typed arrays
   * built from emptyArray.
   */
  public static MapRecord[] getArray(ArrayList records)
   {
    if( records == null || records.size() <= 0 )
     {
      return new MapRecord[0]; 
     }
    
    return (MapRecord[])records.toArray( new MapRecord[records.size()] ); 
   }
  
  /**
   * Sorted set of record keys; null records and null keys are skipped and duplicates collapse.
   */
  public static Set getKeys(ArrayList records)
   {
    TreeSet keys = new TreeSet();
    
    if( records == null || records.size() <= 0 )
     {
      return keys; 
     }

    for(int t= 0; t < records.size(); t++)
     {
      MapRecord record = (MapRecord)records.get(t);
      
      if( record == null )
       {
        continue; 
       }
      
      Comparable key = record.getRecordKey();
      
      if( key != null )
       {
        keys.add(key); 
       }
     }

    return keys;
   }

  public  boolean contains(Object key)
   {
    synchronized( getLockObject() )
     {
      return (key != null)?map.containsKey(key):false;   
     }
   }
  
  /**
   * With capacity 0 the store is always full.
   */
  public  boolean isFull()
   {
    return (getNumRecords() >= getMaxRecords())?true:false;
   }
  
  public  int getNumRecords()
   {
    synchronized( getLockObject() )
     {
      return map.getNumValues();   
     }
   }

  public  int getFreeRecords()
   {
    synchronized( getLockObject() )
     {
      return map.getFreeValues();   
     }
   }

  public  int getMaxRecords()
   {
    synchronized( getLockObject() )
     {
      return map.getMaxValues(); 
     }
   }
  
  /**
   * Negative values become 0 and an unchanged max returns false at once. Shrinking below the
   * current entry count, or to 0, empties the indexes and file cache before setting the new limit.
   * Example: 10 entries and max 5 clears and returns true; max 20 keeps them and returns false.
   */
  protected boolean setMaxRecords(int max)
   {
    synchronized( getLockObject() )
     {
      if( max < 0 )
       {
        max = 0;
       }
    
      boolean sizeChange = false;
      
      if( max == map.getMaxValues() )
       {
        return sizeChange;
       }
      
      sizeChange =  map.size() > max;
      
      if( max == 0 || sizeChange )
       {
        clear();   
       }
      
      setMaxValues(max);
      
      return sizeChange;
     }
   }

  /**
   * Iterator over the live key set, not a copy.
   */
  public  Iterator getIterator()
   {
    synchronized( getLockObject() )
     {
      return map.keySet().iterator();  
     }
   }
  
  ///////////////////////
  // Hi Level Commands //
  ///////////////////////
  protected final void reloadInternal()
   {
    reloadMapStore();  
   }

  /* Hook */
  protected void softReload()
   {  
   }
  
  /**
   * Order matters: initStore sets record and fileStorage, which every later step reads. Capacity
   * is the larger of the default and the file's total records, so an existing file is never cut
   * short; reloadStore then loads it. Any failure is passed to onThrowable.
   */
  public void init(Class recordClass,String name,int defaultRecords,Progress progress)
   {
    synchronized( getLockObject() )
     {
      try
       {
        initStore(recordClass,name,progress);  
     
        mapRecord = (MapRecord)record;
        optimizeBootSupported = mapRecord.isOptimizeBootSupported();
        uniqueSecondaryKey    = mapRecord.isUniqueSecondaryKey();
      
        Class cls = mapRecord.getClass();
        emptyArray = (MapRecord[])Array.newInstance(cls,0);
        oneArray   = (MapRecord[])Array.newInstance(cls,1);
      
        //set the initial state
        long fileModificationTime = 0;
        try
         {
          fileModificationTime = fileStorage.lastModified();
         }
        catch(Throwable e)
         {
          if(Logger.isEnabled())
           {
            Logger.diskError("Unable to get modification time for " + fileStorage + " (" + e + ")");  
           }
         }
                
        // The prototype gets slot 0 and the file's time, or 0 when the file time could not be
        // read.
        mapRecord.setNps( mapRecord.createNps(0,fileModificationTime) );

        //alloc initial storage
        int maxRecords = 0;
            
        try
         {
          maxRecords = Math.max(defaultRecords, fileStorage.getTotalRecords() );
         }
        catch(Throwable e)
         {
          maxRecords = defaultRecords;  
         }

        setMaxRecords( maxRecords );
        reloadStore(true);        
       }
      catch(Throwable e)
       {
        onThrowable(e);     
       }
     }
   }

  /**
   * Succeeds only when no record has this key yet; update below is the mirror case. Both hand the
   * write to put.
   */
  public boolean create(MapRecord record)
   {
    synchronized( getLockObject() )
     {
      if( record == null )
       {
        return false; 
       }
      
      if( map.get(record.getRecordKey()) != null )
       {
        return false; 
       }
      else
       {
        return put(record); 
       }
     }
   }
  
  public boolean update(MapRecord record)
   {
    synchronized( getLockObject() )
     {
      if( record == null )
       {
        return false; 
       }
      
      if( map.get(record.getRecordKey()) == null )
       {
        return false; 
       }
      else
       {
        return put(record); 
       }
     }
   }
  
  /**
   * Counts only the deletes that succeed; each delete moves records between slots, which is why
   * keys are taken from getKeys() up front instead of from the live index.
   */
  public final int deleteAll()
   {
    synchronized( getLockObject() )
     {
      int deleted   = 0;
      int total     = getNumRecords();

      if(total > 0)
       {
        Iterator keys = getKeys().iterator();
      
        while( keys.hasNext() )
         {
          if( delete( keys.next() ) )
           {
            deleted++;
           }
         }
       }

      if( Logger.isEnabled() )
       {
        Logger.databaseReport(this+".deleteAll() - Total of " + deleted + " of " + total + " deleted records.");
       }

      return deleted;
     }
   }
  
  /**
   * Keeps the slots packed: the record in the last slot is copied over the deleted one, then the
   * last slot is dropped. Example: with 5 records, deleting the key at slot 1 reads slot 4, writes
   * it into slot 1, gives the moved record slot 1, deletes slot 4 and removes the key from both
   * indexes. Returns false, leaving the file as is, for null or unknown keys, a read failure or an
   * index that disagrees with the file.
   */
  public boolean delete(Object key)
   {
    synchronized( getLockObject() )
     {
      if(key == null )
       {
        return false;  
       }
      
      if(getNumRecords() <= 0 || getMaxRecords() <= 0  )
       {
        return false;   
       }

      MapRecord record = (MapRecord)get(key);
      
      if(record == null )
       {
        return false;   
       }
      
      NonPersistentState nps = record.getNps();
      
      if( nps == null )
       {
        return false; 
       }
      
      int numRecords = getNumRecords();
      int lastIndex  = numRecords-1;
      int index      = nps.getFileIndex();
      
      if( index != lastIndex)   //Have we deleted the last record or not?
       {
        if( readRecord(lastIndex) )
         {
          // mapRecord is used as scratch here; the buffer stays filled with the last record for
          // the write below.
          mapRecord.fromByteStore(buffer);
          mapRecord.setNps( (NonPersistentState)map.get(mapRecord.getRecordKey()) );
         } 
        else
         { 
          return false;  
         }
      
        // Refuses to move the last record when it is not indexed or its entry does not point at
        // the last slot.
        if(mapRecord.getNps() == null || mapRecord.getFileIndex() != lastIndex )
         {
          return false;
         }

        try
         {
          fileStorage.setRecord(index,buffer,mapRecord,false);
          mapRecord.setFileIndex(index);
         }
        catch(Throwable e)
         {
          if(Logger.isEnabled())
           {
            Logger.diskError("1.Error deleting record "+index+" on "+ getFileName());  
           }
          
          onThrowable(e);
          return false;
         }
       }
      
      //remove it from the maps
      try
       {
        fileStorage.deleteRecord(lastIndex);
        map.remove(key);
        secondaryRemove(record.getSecondaryKey(),(Comparable)key);  
      
        //mark the removed state as deleted
        nps.setFileModificationTime(-1);
      
        notifyListeners(327683,key);
        executeTriggers(327683,record,null);

        return true;
       }
      catch(Throwable e)
       {
        if(Logger.isEnabled())
         {
          Logger.diskError("2.Error deleting record "+lastIndex+" on "+ getFileName());  
         }
        onThrowable(e);
        return false;
       }
     }
   }
  
  /**
   * Identical updates are skipped by put; subclasses may override this to decide what counts as no
   * change.
   */
  protected boolean discardUpdate(MapRecord current,MapRecord update)
   {
    return current.equals(update);
   }
  
  public void printMap(int count)
   {
    synchronized( getLockObject() )
     {
      Iterator iterator = getIterator();

      while( iterator.hasNext() && --count >= 0)
       {
        Object key = iterator.next();
        System.out.println("Key: "+key+", Value: "+map.get(key));
       }
     }
   }
  
  /**
   * Records that are not MapRecords are refused rather than converted.
   */
  public boolean putRecord(Record obj)
   {
    if( obj == null )
     {
      return false;  
     }
    
    if( obj instanceof MapRecord )
     {
      return put((MapRecord)obj);
     }
    else
     {
      return false;
     }
   }
  
  /**
   * A missing record means create; a create with no free slot goes to emergencyPut, which grows
   * the store and retries. New records take slot getNumRecords(), the end of the packed area (3
   * records gives slot 3); updates keep the slot of the record they replace.
   */
  public boolean  put(MapRecord obj)
   {
    synchronized( getLockObject() )
     {
      if(obj == null )
       {
        if(Logger.isEnabled())
         {
          Logger.databaseError( getTableName() + ": UNABLE TO SAVE A NULL RECORD!");  
         }
        
        return false; 
       }
      
      //Checar se a mesma é nova ou se existe atualizacao
      MapRecord    prev         = null;
      boolean      create       = false;
      Comparable   mainKey      = obj.getRecordKey();
      int          index        = -1;

      prev         = (MapRecord)get(mainKey);
      create       = prev == null;
      
      if( create && getFreeRecords() <= 0 )
       {
        return emergencyPut(obj); 
       }
      
      if( create )
       {
        index = getNumRecords();  
        
        if( isDebugEnabled() )
         {
          Logger.databaseReport( "Create Record("+index+"): "+mainKey );
         }
       }
      else
       {
        // An unchanged record returns true without a write, listeners or triggers.
        if( discardUpdate(obj,prev) )
         {
          return true; 
         }
        
        //preservando a informacao original
        obj.setNps( prev.getNps() );
        index = prev.getFileIndex();
        
        if( isDebugEnabled() )
         {
          Logger.databaseReport( "Modify Record("+index+"): "+mainKey );
         }
       }
      
      // Refuses a slot outside the capacity rather than writing past it.
      if( index >= getMaxRecords() )
       {
        return false; 
       }
      
      try
       {
        if( isDebugEnabled() )
         {
          Logger.databaseReport(getFileName()+":Previous date/time was " +TextUtils.getDateTime(fileStorage.lastModified()) );
         }
        fileStorage.setRecord(index,obj);
        if( isDebugEnabled() )
         {
          Logger.databaseReport(getFileName()+":Current  date/time is  " +TextUtils.getDateTime(fileStorage.lastModified()) );  
         }
        
        // A new record without state gets one here, and that object becomes its primary index
        // entry.
        if( obj.getNps() == null )
         {
          obj.setNps( obj.createNps(index,fileStorage.lastModified()) );                   
         }
        else
        {
         obj.setFileModificationTime( fileStorage.lastModified() );
         obj.setFileIndex(index);
        }
        
        if( prev == null )
         {
          map .put( mainKey,obj.getNps() );
          secondaryPut(obj.getSecondaryKey(),mainKey); 
         }
        else
         {
          // The secondary index is only touched when the secondary key changed.
          Comparable oldKey = prev.getSecondaryKey(); 
          Comparable newKey = obj.getSecondaryKey();
          
          if(!ObjectUtils.equals(oldKey,newKey) )
           {
            secondaryRemove(oldKey,mainKey);
            secondaryPut(newKey,mainKey);
           } 
         }
        
        int operation    = (prev == null)?327681:327682; // add or modify
        notifyListeners(operation,mainKey);
        executeTriggers(operation,prev,obj);

        return true;
       }
      catch(Throwable e)
       {
        onThrowable(e);  
        return false;
       }
     }
   }
  
  /**
   * Stops at the first failed put; null entries are logged and skipped. Example: [a, null, b
   * failing, c] returns 1 and c is never tried.
   */
  public int  put(MapRecord objs[])
   {
    if(objs == null )
     {
      if(Logger.isEnabled())
       {
        Logger.databaseError( getTableName() + ": UNABLE TO SAVE NULL RECORDS!");  
       }
      
      return 0; 
     }
   
    int count = 0;
    
    for(int t = 0; t < objs.length; t++)
     {
      if( objs[t] != null )
       {
        if(put(objs[t]))
         {
          count++;   
         }
        else
         {
          break;   
         }
       } 
      else
       {
        if(Logger.isEnabled())
         {
          Logger.databaseError( getTableName() + ": UNABLE TO SAVE A NULL RECORD! (#"+t+")");  
         }
       }
     }
    
    return count;
   }
  
  /**
   * Looks up the slot in the primary index and loads the record from that slot, attaching the
   * index entry itself. Null key, unknown key or a load error all give null.
   */
  public Record get(Object key)
   {
    synchronized( getLockObject() )
     {
      if(key == null)
       {
        return null;  
       }
      
      NonPersistentState nps = (NonPersistentState)map.get(key);
      
      if(nps == null)
       {
        return null;  
       }
      
      int index = nps.getFileIndex();

      try
       {
        MapRecord record = (MapRecord)fileStorage.getRecord(index);
        record.setNps(nps);
        return record;
       }
      catch(Throwable e)
       {
        onThrowable(e);     
       }

      return null;
     }
   }
  
  /**
   * Follows the getNextKey chain from key. Stops at a null next key, a missing record, a key
   * already visited or after as many steps as there are records. Example: A to B to A gives [A,
   * B].
   */
  public ArrayList getLinkedRecords(Object key)
   {
    if( key == null )
     {
      return new ArrayList(0);
     }
    
    Set keys = new TreeSet();
    
    synchronized( getLockObject() )
     {
      int numRecords  = getNumRecords();
      ArrayList recs = new ArrayList(numRecords);
      
      for(int counter = 0; counter < numRecords && key != null && !keys.contains(key); counter++ )
       {
        MapRecord record = (MapRecord)get(key);
        
        if( record == null )
         {
          break; 
         }
        
        recs.add(record);
        keys.add(key);
        key = record.getNextKey();
       }

      recs.trimToSize();
      
      return recs; 
     }
   }
  
  /**
   * Like get, but the returned record has no index state attached.
   */
  public MapRecord getRecord(Object key)
   {
    if( key == null )
     {
      return null; 
     }
    
    MapRecord r = (MapRecord)get(key);
    
    if(r != null )
     {
      r.setNps(null);   
     }
    
    return r;
   }
  
  /**
   * Any error, such as an empty index, gives null here and in the three methods below.
   */
  public MapRecord getFirst()
   {
    synchronized( getLockObject() )
     {
      try
       {
        return (MapRecord)get(getFirstKey()); 
       }
      catch(Throwable e)
       {
        return null; 
       }
     }
   }
  
  public MapRecord getLast()
   {
    synchronized( getLockObject() )
     {
      try
       {
        return (MapRecord)get(getLastKey());
       }
      catch(Throwable e)
       {
        return null; 
       }
     }
   }
  
  public Object getFirstKey()
   {
    synchronized( getLockObject() )
     {
      try
       {
        return map.getFirstKey(); 
       }
      catch(Throwable e)
       {
        return null; 
       }
     }
   }
  
  public Object getLastKey()
   {
    synchronized( getLockObject() )
     {
      try
       {
        return map.getLastKey();
       }
      catch(Throwable e)
       {
        return null; 
       }
     }
   }
  
  /**
   * Returns the live index entry, not a copy.
   */
  public NonPersistentState getNPS(Object key)
   {
    synchronized( getLockObject() )
     {
      return (key == null)?null:(NonPersistentState)map.get(key);  
     }
   }
  
  /**
   * Replaces state only for a record already present and only with the same class; slot and file
   * time are copied from the current entry so a caller cannot move the record. The nested getNPS
   * takes the same lock again, which Java allows.
   */
  public void putNPS(Object key,NonPersistentState nps)
   {
    synchronized( getLockObject() )
     {
      if(key == null || nps == null )
       {
        return;  
       }
      
      //Nao permitir atualizar campos nao persistentes de um objeto nao existente!
      NonPersistentState currentNps = getNPS(key);

      if( currentNps == null )
       {
        if(Logger.isEnabled())
         {
          Logger.databaseError( getClass().getName()+".setNPS(): " + "Record " + key + " not present." );  
         }
        return;  
       }
      
      if( nps.getClass() != currentNps.getClass() )
      {
       if(Logger.isEnabled())
        {
         Logger.databaseReport( getClass().getName()+".setNPS(): " + "CLASS ERROR " + nps.getClass() + " != " + currentNps.getClass() );     
        }
       return;
      } 
      else
       {
        nps.setFileIndex( currentNps.getFileIndex() );
        nps.setFileModificationTime( currentNps.getFileModificationTime() );
        map.put(key,nps);
       }
     }
   }
  
  /**
   * Adds the record now in the buffer to both indexes at the given slot. With boot optimization
   * the keys are read from buffer offsets; otherwise the whole record is decoded into mapRecord
   * first.
   */
  private void indexRecord(int index,long fileModificationTime)
   {
    if(optimizeBootSupported)
     {
      Comparable mainKey      = mapRecord.getRecordKeyFromByteStore(buffer);   //ByteStore offset based, no instance based
      map.put( mainKey , mapRecord.createNps(index,fileModificationTime) );
      secondaryPut( mapRecord.getSecondaryKeyFromByteStore(buffer),mainKey );  //ByteStore offset based, no instance based
     }
    else
     {
      mapRecord.fromByteStore(buffer);
      Comparable mainKey = mapRecord.getRecordKey();
      map.put( mainKey , mapRecord.createNps(index,fileModificationTime) );
      secondaryPut( mapRecord.getSecondaryKey(), mainKey );
     }
   }
  
  /**
   * Removes the entry; in unique mode that is all. Otherwise, if the entry was this key or
   * nothing, it stays removed; if it was another single key it is put back; a set loses mainKey
   * and is stored back while more than one key remains, else as its one key. Example: {A,B,C}
   * minus C gives {A,B}; {A,B} minus B gives A.
   */
  private void secondaryRemove(Comparable secondaryKey,Comparable mainKey)
   {
    if( secondaryKey == null )
     {
      return; 
     }
    
    Object oldKeys = sec.remove(secondaryKey);

    //   NON INDEX  - oldKeys == null
    //             A-10  
    //             B-11?         
    //        ---------------------------   
    //             TO ->    B-11?
    //
    //   REPEATED INDEXC VALUES DIFFERENT KEYS - oldKeys !=  null
    //             A-10  
    //             B-10  
    //             C-10?           
    //        -------------------------------   
    //             TO ->    A-10 B-10
    //        OR 
    //             TO   ->    B-10
    //        OR
    //             TO   ->    A-10 
    //
    //UNIQUE { 
    
    if( uniqueSecondaryKey )
     {
      return;  
     }
    
    //}
    
    //Register non associated key  
    if( mainKey.equals(oldKeys) )
     {
      return; 
     }
 
    //Anonymous  
    if( oldKeys == null )
     {
      return;
     }
    
    if( oldKeys.getClass() == TreeSet.class )
     {
      TreeSet tree = (TreeSet)oldKeys;
      tree.remove(mainKey);
      sec.put( secondaryKey, tree.size() > 1 ? tree : tree.first() );
     }
    else
     {
      sec.put(secondaryKey,oldKeys);  
     }
   }
  
  /**
   * The put overwrites first; unique mode keeps that. Otherwise the previous value is restored
   * with mainKey added: a single other key becomes a two-key set, and an existing set gets
   * mainKey. Example: X to A, then put (X,B) gives {A,B}, then (X,C) gives {A,B,C}; putting A
   * again for X leaves A.
   */
  private void secondaryPut(Comparable secondaryKey,Comparable mainKey)
   {
    if( secondaryKey == null )
     {
      return; 
     }

    Object oldKeys = sec.put(secondaryKey,mainKey);

   //   NON INDEX  - oldKeys == null
   //             A-10  
   //             B-11?         
   //        ---------------------------   
   //             TO ->    B-11?
   //
   //   REPEATED INDEXC VALUES DIFFERENT KEYS - oldKeys !=  null
   //             TO   ->    A-10 
     
   if( uniqueSecondaryKey )
    {
     return; 
    }
    
   //Register non associated key  
   if( mainKey.equals(oldKeys) )
    {
     return; 
    }
 
   //Anonymous  
   if( oldKeys == null )
    {
     return;
    }

   if( oldKeys.getClass() == TreeSet.class )
    {
     TreeSet tree = (TreeSet)oldKeys;
     tree.add(mainKey);
     sec.put(secondaryKey,tree);
    }
   else
    {
     TreeSet tree = new TreeSet();
     tree.add( (Comparable)oldKeys );
     tree.add( mainKey );
     sec.put(secondaryKey,tree); 
    }
   }
  
  //Empty Structures without changing Max Values  
  private void clear()
   {
    // Only memory and the file cache are emptied; the file's slots are untouched.
    synchronized( getLockObject() )
     { 
      map.clear();  
      sec.clear();
      fileStorage.clearCache();
     }  
   }
  
  private void setMaxValues(int size)
   {
    synchronized( getLockObject() )
     {
      map.setMaxValues(size);  
      sec.setMaxValues(size);
     }
   }
    
  /**
   * Only valid with unique secondary keys; otherwise a key may have several records.
   */
  public MapRecord getRecordBySecondaryKey(Comparable key)
   {
    synchronized( getLockObject() )
     {
      if( uniqueSecondaryKey )
       {
        return (MapRecord)get( getKeyBySecondaryKey(key) ); 
       }
      else
       {
        throw new UnsupportedOperationException("Non-unique secondary keys; use getRecordsBySecondaryKey instead.");
       }
     }
   }
  
  /**
   * One key gives a clone of oneArray so the shared array is never handed out; a set gives one
   * record per main key, skipping keys no longer loadable.
   */
  public MapRecord[] getRecordsBySecondaryKey(Comparable key)
   {
    synchronized( getLockObject() )
     {
      Object ret = getKeyBySecondaryKey(key);
      
      //unique
      if( uniqueSecondaryKey || ret == null || ret.getClass() != TreeSet.class )
       {
        MapRecord record = (MapRecord)get(ret);
        
        if( record == null )
         {
          return emptyArray; 
         }
        else
         {
          MapRecord[] objs = oneArray.clone();
          objs[0] = record;
          return objs; 
         } 
       }
      else
       {
        Set tree = (Set)ret;
        MapRecord record = null;
        List records = new ArrayList( tree.size() );
        Iterator it  = tree.iterator();
      
        while( it.hasNext() )
         {
          record = (MapRecord)get( (Comparable)it.next() );
          
          if( record != null )
           {
            records.add(record);   
           }
         } 
        
        return (MapRecord[])records.toArray(emptyArray);
       }  
     }
   }
  
  /**
   * Both ends are inclusive, in secondary key order; records appear in that order, those sharing a
   * key in main key order.
   */
  public MapRecord[] getRecordsBySecondaryKeyRange(Comparable from,Comparable to)
   {
    synchronized( getLockObject() )
     {
      Collection values = sec.subMap(from,true,to,true).values();
      List records             = new ArrayList( values.size() );
      Iterator it              = values.iterator();
      Object ret               = null;
      MapRecord record         = null;
      
      while( it.hasNext() )
       {
        ret = it.next();
                
        //unique
        if( uniqueSecondaryKey || ret == null || ret.getClass() != TreeSet.class )
         {
          record = (MapRecord)get(ret);
          
          if( record != null  )
           {
            records.add(record);   
           }
         }
        else
         {
          Set tree = (Set)ret;
          Iterator it2 = tree.iterator();
       
          while( it2.hasNext() )
           {
            record = (MapRecord)get( (Comparable)it2.next() );
            
            if( record != null )
             {
              records.add(record);   
             }
           } 
         } //else //unique     
       } //while( it.hasNext() )
      
      return (MapRecord[])records.toArray(emptyArray);
     }
   }
    
  /**
   * The result is a main key, or a TreeSet of them when keys repeat.
   */
  public Object getKeyBySecondaryKey(Comparable secondaryKey)
   {
    synchronized( getLockObject() )
     {
      return sec.get(secondaryKey);
     }
   }
  
  /**
   * Rebuilds both indexes from the file, unless recreate(false) handled the store. Holes and
   * invalid slots are filled by moving the last active record from the tail. Example: slots
   * 1,0,1,0,0,0 (active, deleted): at slot 1 the tail walks back past 5, 4 and 3 to slot 2, moves
   * it into slot 1 and deletes slot 2; the scan then ends with 2 records at slots 0 and 1.
   */
  private void reloadMapStore()
   {
    resetInitErrors();
    
    clear();  
    
    if(getMaxRecords() <= 0)
     {
      if(Logger.isEnabled())
       {
        Logger.diskError("Invalid max number on "+ getFileName());  
       }
      return; 
     }
    
    if( recreate(false) )
     {
      return; 
     }
    else
     {
      if(getMaxRecords() <= 0) //Is there anything to do?
       {
        return;  
       }
     }
    
    long start   = TimeUtils.currentTimeMillis();
    int  size    = getMaxRecords() - 1;
    long fileModificationTime = 0;
    
    try
     {
      fileModificationTime = fileStorage.lastModified();  
     }
    catch(Throwable e)
     {
      if(Logger.isEnabled())
       {
        Logger.diskError("Unable to get modification info from "+ getFileName() );  
       }
     }

    boolean prevRecordDeleted = false;

    // status: 0 = deleted record, 1 = active record, 2 = invalid record
    for(int i = 0; i <= size; i++)
     {
      if(progress != null)
       {
        progress.setValue(i);
       }

      int status = readIndexedRecord(i);

      // Describes only the current slot; it is reset on each pass.
      prevRecordDeleted = (status == 0);

      // A deleted slot with active records after it, or an invalid record, breaks the packed layout, so
      // the last active record from the end of the file is moved into slot i and the tail shrinks
      // by one.
      if(status != 1 || prevRecordDeleted)
       {
        //A deleted slot (a hole) or an invalid record: fill it with the last active record
        if( status != 0 )
         {
          incInitErrors();
         }
             
        if( status != 0 && Logger.isEnabled() )
         {
          Logger.diskError("INVALID MAP STORE: DELETE FLAG IS "+prevRecordDeleted +"." );                
         }

        //get the last active record from file
        while(size > i)
         {
          // Drops deleted or invalid tail slots, counting invalid ones as init errors, until an
          // active record is found or the tail reaches slot i.
          int lastStatus = readIndexedRecord(size);

          if(lastStatus == 1)
           {
            break;
           }
          size--;

          if( lastStatus == 2 )
           {
            incInitErrors();
           }
         }

        // No active record is left to move, so the scan ends and slot i stays unindexed.
        if(i >= size )
         {
          break;
         }

        if( prevRecordDeleted )
         {
          incInitErrors();
         }

        try
         {
          if( Logger.isEnabled() )
           {
            Logger.diskError("Hole Detected at position "+i+" on "+fileName+" FIXING WITH "+size);   
           }
           
          // The buffer still holds the tail record just read, so it is copied into slot i before
          // the tail slot is deleted.
          fileStorage.setRecord(i,buffer,record,true);  //Does not resize!!
          fileStorage.deleteRecord(size);               //Does not resize!!
          size--;
         }
        catch(Throwable e)
         {
          if(Logger.isEnabled())
           {
            Logger.diskError("Error packing "+ getFileName());  
           }
          onThrowable(e);
          break;
         }
       }

      // Indexes whatever the buffer holds, either slot i's own record or the record just moved
      // into it.
      indexRecord(i, fileModificationTime);
     }
    
    long end = TimeUtils.currentTimeMillis();
        
    TimeUtils.elapsed(start,end);
   }
  
  private boolean isFailedAllocation()
   {
    return failedAllocation;    
   }

  /**
   * A null prototype counts as resizable; the store settings for this property key must also allow
   * auto resize.
   */
  public boolean isStoreResizable()
   {
    return ( ((record == null)?true:record.isStoreResizable()) && StoreSettings.isAutoResize( getPropertyKey() ) );
   }
  
  public int getAutoResizeRatio()
   {
    return StoreSettings.getAutoResizeRatio( getPropertyKey() );
   }

  /**
   * Example: 200 slots at a ratio of 25 gives 200 * 25 / 100 = 50 more slots.
   */
  public int getDeltaResize()
   {
    return ( (getMaxRecords() * getAutoResizeRatio()) /100);
   }
  
  public int getResizes()
   {
    return resizes;
   }
  
  //CALL ALREADY HOLDS THE LOCK
  private boolean emergencyPut(MapRecord obj)
   {
    try
     {
      int deltaResize = getDeltaResize();
      int maxRecords  = getMaxRecords();

      if(deltaResize <= 0 || isStoreResizable() == false || isFailedAllocation() )
       {
        return false;
       }

      resizes++;
      allocateStorage(maxRecords + deltaResize);

      if(getMaxRecords() <= maxRecords)
       {
        failedAllocation = true;
        return false;
       }

      return put(obj);
   }
    catch(Throwable e)
     {
      failedAllocation = true;
      onThrowable(e);
      return false;
    }
  }
  
  /**
   * Marks every index entry's time as -1 and allows growth again before the inherited empty runs.
   */
  public void empty()
   {
    synchronized( getLockObject() )
     {
      Collection coll =  map.values();
      
      Iterator it = coll.iterator();
      NonPersistentState nps = null;
      
      while( it.hasNext() )
       {
        nps = (NonPersistentState)it.next(); 
        
        if(nps != null )
         {
          nps.setFileModificationTime(-1);
         }
       }
      
      failedAllocation = false;
      super.empty();
     }
   }

  public String getStatus()
   {
    return
     super.getStatus() + TextUtils.getCRLF()+
     " RESIZABLE : " + isStoreResizable()    + TextUtils.getCRLF()+
     " DELTA SIZE: " + getDeltaResize()	     + TextUtils.getCRLF()+
     " RESIZE NUM: " + getResizes()	         + TextUtils.getCRLF()+
     " PUT FAILED: " + isFailedAllocation();
   }

  /**
   * Builds the instance through the prototype record so subclasses get their own type.
   */
  protected MapRecord newInstance(ByteStore bs) throws InstantiationException, IllegalAccessException, ClassNotFoundException
   {
    return (MapRecord)record.newInstance(bs);
   }
     
  /**
   * The functor sees the live entry set while the lock is held; a null functor gives null.
   */
  public Object applyFunctor(MapStoreFunctor functor)
   {
    if(functor == null )
     {
      return null;  
     }
    
    synchronized( getLockObject() )
     {
      return functor.function( this,  map.entrySet() );
     }
   }

  /**
   * Checks only the key, not whether the stored record's fields match.
   */
  public boolean containsRecord(Record record)
   {
    if( record == null )
     {
      return false;
     }
    
    synchronized( getLockObject() )
     {
      return map.containsKey(record.getRecordKey());   
     }
   }
 }
