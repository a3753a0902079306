/*
 * Keeps an in-memory map of which users sit in which zone, in step with the user and zone stores,
 * and counts users whose zone is invalid and users held in external zones. A single instance, kept
 * by the superclass, is created or refreshed by getZoneManager and registers itself as a trigger
 * on both stores. Store callbacks are routed to recordAdd, recordModify and recordDelete, which
 * add or remove users in ZoneInfo objects under the zone lock. Remote updates arrive through
 * changeUserZone and revertUserZone, which remove the user from its old zone, update its state and
 * add it again. Callbacks for a table are ignored while that table is downloading, and initMap
 * rebuilds the whole map.
 */
package axs.field.daemon.apb;

import axs.db.TableConstants;
import axs.db.User;
import axs.db.Zone;
import axs.db.store.DbUtils;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.Trigger;
import axs.db.store.remote.RemoteStore;
import axs.db.types.AlarmUtils;
import axs.db.types.ExtUserState;
import axs.db.types.UserState;
import axs.interfaces.Debugger;
import axs.object.beans.AxsBean;
import axs.object.status.StatusUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.time.TimeUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Singleton zone map that also acts as a store trigger, so it receives the add, modify, delete and
 * download callbacks of the user and zone tables.
 */
public class ZoneManager extends ZoneCommander implements Trigger {
   private static final boolean ALWAYS_INIT_ON_REGISTER = false ;
   private static final boolean DEEP_DEBUG = false;
   private static final boolean AUTO_CLEAN_ZONES = false;
   private static final boolean VERIFY_MAP_ERRORS = true       ;


   /**
    * Counts calls to init; the first init passes reload=false to initMap, so zones are cleared but
    * not filled with users.
    */
   private static int initTimes = 0;
   /**
    * True until a user is added or removed; reset() runs a full init only while this is false, so
    * repeated resets without changes do nothing.
    */
   private static boolean resetted = true;

   /**
    * Cached user count, refreshed from the user store by each getUsers call; the last good value
    * is kept if the store read fails.
    */
   private int users    =  0               ; // lock on zone first
   /**
    * Number of users whose state is not zone-valid; the dec and inc helpers keep it between 0 and
    * getUsers().
    */
   private int invalidUserZone = 0         ;
   /**
    * Number of users currently held in external zones, kept in the same range as invalidUserZone.
    */
   private int external = 0                ;
   /**
    * Per-table download flags indexed by USERS and ZONE; while a flag is true, triggers on that
    * table are discarded.
    */
   private final boolean[] download = new boolean[2];
   private static final int USERS = 0      ;
   private static final int ZONE  = 1      ;


   /**
    * Lock object taken from the user store on each refresh, so the map and the store serialize on
    * the same monitor.
    */
   private Object lockManager; // lock of the user store, see getZoneLock()

   /**
    * CHECKED and FAST are set once, under CHECK_LOCK, by getUserState; FAST lets callers use the
    * states returned by the list instead of fetching each one again.
    */
   private static boolean CHECKED = false;
   private static boolean FAST = false;
   private static final Object CHECK_LOCK = new Object();
   /**
    * Read once when the class loads; it decides whether modifyUserValidZone sends the alarm
    * notification to the zones.
    */
   static final boolean SET_IMPOSSIBLE_CONTROL_FLAG_ON_MODIFY_USER_ZONE = AcSettings.isApbSetImpossibileControlFlagOnModifyUserZone();

   /**
    * Private: instances come only from getZoneManager, which stores the new object in the
    * superclass with setInstance.
    */
   private ZoneManager() {
      super();
      report("*** CREATE NEW ***");
      refreshLockAndTriggers();
      report("Init complete.");
   }
   /**
    * Under instanceLock, creates the instance on first use, or else re-reads the store lock and
    * re-adds the triggers on the existing one; any Throwable is logged and yields null.
    */
   public static ZoneManager getZoneManager(int syncService) {
      try {
         ZoneManager instance;
         synchronized( instanceLock  ) {
            instance = (ZoneManager) getInstance();
            if( instance == null ) {
               setInstance(new ZoneManager(), syncService);
               return (ZoneManager) getInstance();
            }
            else
               instance.refreshLockAndTriggers(); //DB may be changed, hence the stored lock object
         }
         return instance;
      } catch( Throwable t ) {
         Logger.printTrace(t);
         return null;
      }
   }

   /**
    * Returns the current instance without creating or refreshing it.
    */
   public static ZoneManager getZoneManager() {
      synchronized( instanceLock  )  {
        return (ZoneManager) getInstance();
      }
   }

   /**
    * The three record callbacks drop null records and records of a table being downloaded, then
    * hand the record on with refresh=false, so zone changes may rebuild the map.
    */
   public void onAdd(Record record) {
      if( discard(record) ) return;
      recordAdd(record, false);
   }
   public void onModify(Record oldr, Record newr) {
      if( discard(newr) ) return;
      recordModify(oldr, newr);
   }
   public void onDelete(Record record) {
      if( discard(record) ) return;
      recordDelete(record, false);
   }
   public void onEmpty(int tableCode) {
       report("EMPTY", tableCode);
   }
   public void onInit(int tableCode) {
       report("INIT", tableCode);
   }
   public void onUnRegister(int tableCode) {
       report("UNREGISTER FROM", tableCode);
   }
   /**
    * The null test comes first so getTableCode is never called on a null record.
    */
   private boolean discard(Record record) {
      boolean discard = (record == null || download[tableIndex(record.getTableCode())] );


      if( discard ) {
         if( record == null ) {
            if( isDebug() ) debug("Trigger disabled on null record");
         }
         else
            if( isDebug() ) debug("Trigger disabled on " + record.getTableName()  + "#"  + record.getRecordKey());
      }

      return discard;
   }
   /**
    * Maps ZONE_TABLE to 1 and every other table code, user table included, to 0.
    */
   private int tableIndex(int tableCode) {
      return (tableCode == TableConstants.ZONE_TABLE ? 1 : 0);
   }
   /**
    * At download start the map is cleared and triggers on that table stop; at the end the flag is
    * only lowered, and no rebuild happens here.
    */
   public void onDownload(int tableCode, boolean start_stop) {
       report("DOWNLOAD:"+start_stop, tableCode);
       if( start_stop ) clear();
       download[tableIndex(tableCode)] = start_stop;
   }
   public void onRegister(int tableCode) {
       report("REGISTER ON", tableCode);
       // Only registration on the user table starts init(false); registering on the zone table
       // just reports.
       if( tableCode == TableConstants.USER_TABLE ) init(false);
   }


   /**
    * Uses the lock of the user store when available, otherwise the superclass lock.
    * @return Object
    */
   protected final Object getZoneLock() {
      // Reads the field into a local once, so the null check and the returned value cannot see
      // different values.
      Object lock = lockManager;
      return ( lock==null?super.getZoneLock():lock );
   }

   /**
    * After every zone is cleared, all users count as having an invalid zone and none as external,
    * until addUser marks them valid again.
    */
   protected final void clearUsers(long time) {
      synchronized( getZoneLock() ) {
         resetUsers(time);
         setInvalidUserZone(this.getUsers());
         setExternal(0);
      }
   }
   /**
    * Takes the user store lock, then registers on both stores; a store that is not a Store gives a
    * private lock object and only an error report.
    */
   private void refreshLockAndTriggers() {
      lockManager = getLock(getDb().user() );
      addTrigger(getDb().user() );
      addTrigger(getDb().zone() );
   }

   /**
    * With refresh=true a zone record is ignored here, so a modify never resets the map through
    * this path; user records are added either way.
    */
   private void recordAdd(Record record, boolean refresh) {
      if (record == null) return; //dont say nothin
      switch (record.getTableCode() ) {
         case TableConstants.USER_TABLE:
            synchronized( getZoneLock() ) {
               addUser((User)record);
            }
         break;
         case TableConstants.ZONE_TABLE:
               if( !refresh ) {
                  synchronized( getZoneLock() ) {
                   // Looks the zone up with second argument true; a null result means the zone is
                   // not handled by this manager, and the map is rebuilt only if reset on init is
                   // enabled.
                   Comparable key = record.getRecordKey();
                   ZoneInfo info =  getZoneInfo(key, true );
                   if( info == null ) debug("ZONE[" + key + "] IS NOT MANAGED.");
                   else if( AcSettings.isApbZoneResetOnInit() ) initMap(true, false);
                   else debug("NO MAP RESET ON ADD.");
                  }
               }
         break;
         default: error("Unknown table code " + record.getTableCode());
      }
   }

   /**
    * A zone delete rebuilds the map only if removeZoneInfo reports a removal, refresh is false and
    * reset on delete is enabled.
    */
   private void recordDelete(Record record, boolean refresh) {
      if (record == null) return; //dont say nothin 
      switch (record.getTableCode() ) {
         case TableConstants.USER_TABLE:
            synchronized( getZoneLock() ) {
               removeUser((User)record);
            }
         break;
         case TableConstants.ZONE_TABLE:
          synchronized( getZoneLock() ) {
            if( removeZoneInfo( ((Zone) record).getId()) && !refresh ) {
               if( AcSettings.isApbZoneResetOnDelete() ) initMap(true, false);
               else debug("NO MAP RESET ON DELETE");
            }
          }
         break;
         default: error("Unknown table code " + record.getTableCode());
      }
   }
   private boolean isZone(Record r) {
      return r != null && r.getTableCode() == TableConstants.ZONE_TABLE;
   }
   /**
    * Applies a modify as a delete of the old record and an add of the new one, all under one hold
    * of the zone lock so no other update can run between the two steps.
    */
   private void recordModify(Record oldr, Record newr) {
         boolean zone = isZone(newr) || isZone(oldr);
         synchronized( getZoneLock() ) {
             if( zone ) {
               // The zone key is taken from the new record, and the zone looked up before the
               // change is kept in old for the steps below.
               Comparable key = newr.getRecordKey();
               ZoneInfo old = getZoneInfo( key, false );
               if( old == null ) {
                  debug("NO ZONE WAS PRESENT WITH KEY:" + key);
               }
               else {
                 // refresh=true stops the delete from rebuilding the map; that choice is made
                 // once, below.
                 recordDelete(oldr, true);
               }

               ZoneInfo infoZone = getZoneInfo( key, true );
               if( infoZone == null ) {
                  debug("NO ZONE IS PRESENT WITH KEY:" + key);
                  // When the zone was neither present before nor after, the method returns without
                  // the final refresh report.
                  if( old == null ) return;
               }
               else {
                 recordAdd(newr, true); // modify config
                 infoZone.requestZoneStatus();
               }

               // Only when the zone existed both before and after does a modify either rebuild the
               // whole map or copy the old ZoneInfo into the new one with set(old).
               if( old != null && infoZone != null ) {
                 if( AcSettings.isApbZoneResetOnModify() ) initMap(true, false); // modify content
                 else {
                    infoZone.set(old);
                    debug("NO MAP RESET ON MODIFY");
                 }
               }
               debug("ZONE REFRESH COMPLETE: " + infoZone);
             }
             else {
               // For user records refresh has no effect, so the user leaves the zone of the old
               // state and joins the zone of the new state.
               recordDelete(oldr, true);
               recordAdd(newr, true);
             }
        }
   }
   /**
    * A store that is not a Store gets a fresh Object, so its lock is shared with nothing.
    */
   private Object getLock(RemoteStore store) {
      if( store == null || !(store instanceof Store ) ) return new Object();
      else return ((Store)store).getLockObject();
   }
   private void addTrigger(RemoteStore store) {
     if( store == null || !(store instanceof Store ) )  {
        error("Unable to register on " + store );
        Logger.printTrace();
     }
     else
        ((Store)store).addTrigger(this);
   }
   private void report( String text, int code  ) {
      report(text + " " +  Store.getTableName(code) );
   }

   /**
    * Any Throwable is logged and swallowed, so a failed init does not break the trigger callback;
    * initTimes is not counted when initMap throws.
    */
   private void init(boolean intensive) {
      try {
         if( AcSettings.isApbZoneResetOnInit() ) {
            // Worked example: on the first call initTimes is 0, so reload is false and the zones
            // are only emptied; from the second call on they are filled with users.
            initMap( initTimes > 0, intensive );
         }
         else debug("NO MAP RESET ON INIT.");
         initTimes ++;
         report("Users: " + this.getUsers());
         report("Zones: " + this.getZones());
      } catch( Throwable t ) {
         Logger.printTrace(t);
      }
   }
   /**
    * Under the zone lock, sets the invalid count to the user total and the external count to zero
    * and empties every zone, then, when reload is true, adds each user back; with reset true each
    * state is reset first.
    */
   private void initMap(boolean reload, boolean reset) {
      report("Initing: generate=" + reload + ", reset=" + reset);

      long start = TimeUtils.currentTimeMillis();
      try {
        synchronized( getZoneLock() ) {
            setInvalidUserZone(this.getUsers());
            setExternal(0);
            resetUsers();
            if( reload ) { //generate=true means fill zones with users
               ExtUserState[] userState = getUserState(null);
               for( int i = 0; i < userState.length; i++) {
                  Integer key    = userState[i].getKey();
                  // FAST uses the state object from the list; otherwise the stored state is
                  // fetched again by key.
                  UserState state = (FAST ? userState[i].getUserState() : Libs.getUserState(key) ); //get record from store
                  if( reset ) state.reset();
                  addUser(key, state);
               }
               // addUser calls setResetted(false) for each user, so this flag is raised only after
               // the loop ends.
               if( reset ) setResetted(true);
            }
        }
      } catch( Throwable t ) {
         Logger.printTrace(t);
      }
      long end = TimeUtils.currentTimeMillis();
      report("Init map completed in " + (end - start) + " ms.");
   }
   private boolean addUser(User user)  {
       return addUser( user.getRecordKey(), user.getState());
   }
   private boolean addUser(Comparable userKey, UserState state )  {
      return addUser(userKey, state, false);
   }
   /**
    * Locks the state so its zone id and modify time are read together; fails when the zone is
    * unknown or the ZoneInfo refuses the user, and on success marks the state zone-valid and
    * updates both counters.
    */
   private boolean addUser(Comparable userKey, UserState state, boolean dontValidUserZone ) {
      if( state != null ) {
        synchronized(state) {
         ZoneInfo zone = getZoneInfo(state.getCurrentZoneId());
         if( zone == null )  {
            return false;
         }
         else {
            if( !zone.addUser(userKey, state.getModifyTime(), dontValidUserZone ) ) return false;
            setResetted(false);
            if( zone.isExternal() ) incExternal(); // incr count of user in external zones

            if( !state.isZoneValid() ) { //if zone not valid before: adjust and adjust ExtState
               state.setZoneValid(true);
               report("Setting user zone to valid. " + state);
               decInvalidUserZone();
            }

            return true;
         }
        }
      }
      else return false;
   }
   /**
    * Wraps delOkInternal and logs each call with its result when deep debug is on.
    */
   private boolean delOk(int zoneKey, Comparable key, long time, boolean dontValidUserZone ) {
      boolean ok = delOkInternal(zoneKey, key, time, dontValidUserZone);
      if( isDeepDebug() ) debug("delOk(ZONE#" + zoneKey + ",USER#" + key  + "," + TextUtils.getPreciseTime(time) + "," + dontValidUserZone + ") = " + ok );
      return ok;
   }

   /**
    * First tries the given zone; if the user is not there, scans all zones for the one that holds
    * it and removes it from that zone instead. Any Throwable gives false.
    */
   private boolean delOkInternal(int zoneKey, Comparable userKey, long time, boolean dontValidUserZone ) {
      try {
        ZoneInfo infoZone = getZoneInfo( zoneKey );
        if( infoZone == null )  {
           return false;
        }
        else if( infoZone.removeUser(userKey, time, dontValidUserZone ) ) return true;
        else {
           report("User #" + userKey +  " not found in zone#" + zoneKey );
           // getZoneId returns the first zone whose contains() accepts the user, or null when none
           // does.
           Integer correctZone = getZoneId(userKey);
           if( correctZone != null  ) {
              report("User #" + userKey +  " wrong zone#:" + zoneKey + "!=" + correctZone );
              ZoneInfo correctZoneInfo = getZoneInfo( correctZone.intValue() );
              if( correctZoneInfo == null ) return false;
              else return correctZoneInfo.removeUser(userKey, time, dontValidUserZone );
           }
           else {
              report("MAP ERROR ON USER " + userKey );
              return false;
           }
        }
      } catch( Throwable t ) {
         return false;
      }
   }
   private boolean removeUser(User user) {
     return removeUser( user.getRecordKey(),  user.getState());
   }
   /**
    * Null user or state returns false before the state's modify time is read.
    */
   private boolean removeUser(Comparable user,  UserState state) {
     if( user == null || state == null ) return false;
     return removeUser(user, state, state.getModifyTime() );
   }
   private boolean removeUser(Comparable user, UserState state,  long time) {
      return removeUser(user, state, time, false);
   }
   private boolean removeUser(Comparable user, UserState state,  long time, boolean dontValidUserZone) {
      return removeUser(user, state, time, dontValidUserZone, -1 );
   }

   /**
    * The hint replaces the state's zone only when that zone id is 0 or less and the hint is
    * positive; for example, state zone 0 with hint 5 removes the user from zone 5.
    */
   private boolean removeUser(Comparable user, UserState state,  long time, boolean dontValidUserZone, int zoneHint) {
      if( state != null ) {
        synchronized(state) {
         int zone = state.getCurrentZoneId();
         if(  zone <= 0 && zoneHint > 0 ) {
            report("Changing user[" + user + "] remove zone from zone[" + zone + "] to zone[" + zoneHint + "]");
            zone = zoneHint;
         }

        boolean ok = delOk( zone, user, time, dontValidUserZone );
        report("Removing user[" + user + "] from zone[" + zone + "]: " + ok );
        if( !ok ) return false;

        // From here on the ZoneInfo of the chosen zone, not one found by delOk's fallback scan,
        // decides whether the external count goes down.
        setResetted(false);
        ZoneInfo info = getZoneInfo(zone);
        if( info == null )  {
           return false;
        }
        else {
           if( info.isExternal() ) decExternal();

           // Only a valid-to-invalid change raises the invalid count, so removing a user twice
           // cannot count it twice.
           if( state.isZoneValid() ) { //if zone valid before: adjust and adjust ExtState
              report("Setting user[" + user + "] zone to invalid.");
              state.setZoneValid(false);
              incInvalidUserZone();
           }
           else report("User zone is already invalid.");

           return true;
        }
      }
      }
      return false;
   }
   /**
    * Counts zones whose isSafe() is true, under the zone lock, for the report.
    */
   private int getSafeCounter() {
      int count = 0;
      synchronized( getZoneLock() ) {
        Object[] zones = getZoneInfos();
        for( int i = 0; i < zones.length; i++ ) {
           ZoneInfo info = (ZoneInfo)zones[i];
           if( info.isSafe() ) count ++;
        }
      }
      return count;
   }
   /**
    * Linear scan under the zone lock; costs one contains() call per zone.
    */
   private Integer getZoneId(Object user) {
      synchronized( getZoneLock() ) {
        Object[] zones = getZoneInfos();
        for( int i = 0; i < zones.length; i++ ) {
           ZoneInfo info = (ZoneInfo)zones[i];
           if( info.contains(user) ) return info.getZoneKey();
        }
        return null;
      }
   }
   private int getInvalidUserZone() {
      return invalidUserZone;
   }
   private void setInvalidUserZone(int value) {
      invalidUserZone = value;
   }
   /**
    * Each counter helper clamps: decrements stop at 0, and increments stop at getUsers(), which
    * reads the user store each time it is called.
    */
   private void decInvalidUserZone() {
      if( invalidUserZone > 0 ) invalidUserZone --;
   }
   private void incInvalidUserZone() {
       if( invalidUserZone < getUsers() ) invalidUserZone ++;
   }

   private int getExternal() {
      return external;
   }
   private void setExternal(int value) {
      external = value;
   }
   private void decExternal() {
      if( external > 0 ) external --;
   }
   private void incExternal() {
       if( external < getUsers() ) external ++;
   }
	private boolean changeUserZone(ExtUserState ext, int curr, int prev, long time)  {
      return  changeUserZone(ext, curr, prev,-1,time);
   }
	/**
	 * Does nothing when UserStateManager.isUpdated says the state already reflects curr at time.
	 * Otherwise, under the zone lock, it removes the user with the userZone hint, updates the
	 * state, then adds the user again. It returns true when either step worked.
	 */
	private boolean changeUserZone(ExtUserState ext, int curr, int prev, int userZone,  long time)  {
	   report("Check User: " + (ext == null ?"NULL":Integer.toString(ext.getId() )+""));
      if( ext == null ) return false;
      UserState user = ext.getUserState();
      if( user == null ) {
         error("Invalid state NULL for user " + ext.getId());
         return false;
      }
		// True means no zone change is needed, and the method returns false.
		boolean noTZoneChange = UserStateManager.isUpdated(user,  curr,  time);

      report("Check State: updated=" + noTZoneChange + " curr=" + curr +" prev=" + prev + " time=" + TextUtils.getDateTime(time) + " state=" + TextUtils.getDateTime(user.getModifyTime() )  + " state.currZoneId=" + user.getCurrentZoneId() );
		if( noTZoneChange  ) return false;

      if( isDeepDebug() ) report("Changing zone");
      Integer userId = ext.getKey();
      boolean removed, added;
      synchronized( getZoneLock() ) {
			 removed = removeUser(userId, user, time, false, userZone);
          if( !removed ) error("Error removing user " + userId);

			UserStateManager.update(user,  curr,  prev,  time);

          added = addUser(userId, user);
          if( !added ) error("Error adding user " + userId );
      }
          return ( removed || added );
		}
/**
 * Clears the users of all zones.
 * @param time     long
 */
 private void resetUsers(long time) {
      Object[] zones = getZoneInfos();
      for( int i = 0; i < zones.length; i++ ) {
         ((ZoneInfo)zones[i]).clear( time );
      }
   }
   private void resetUsers() {
      resetUsers( System.currentTimeMillis() );
   }


   /**
    * Collects the ids of users in local zones into a sorted set; processZoneInfos updates each
    * zone's local flag before the filter reads it.
    */
   public Set getLocalUserId(Debugger debugger) {
      final TreeSet result = new TreeSet();
      processZoneInfos(debugger, new ZoneInfoProcessor() {
         public void process(ZoneInfo zone) {
            zone.addUsersId(result);
         }
      }, new ZoneInfoFilter() {
         public boolean filter(ZoneInfo zone) {
            return zone.isLocal();
         }
      });
      return result;
   }
  /**
    * Marks the local zones and passes the zones accepted by the filter to the processor.
    * @param debugger Debugger
    */
   public final void processZoneInfos(Debugger debugger, ZoneInfoProcessor processor, ZoneInfoFilter filter) {

      if( processor == null ) return;

         // Reports go through the proxy returned by ProxyDebugger.instance, never directly to the
         // debugger that was passed in.
         debugger =  ProxyDebugger.instance(debugger);

      synchronized( getZoneLock() ) {
         List localList = getLocalZoneList(); //Integer
         debugger.report("processLocalZones - Local zones: " + localList);
         Object[] zones = getZoneInfos();
         if( zones == null ) return;
         for( int i = 0; i < zones.length; i++ ) {
            ZoneInfo zone = (ZoneInfo)zones[i];
            if( zone==null ) continue;
            // When the local list is null each zone keeps its previous local flag.
            if( localList != null ) zone.setLocal( localList.contains(zone.getZoneKey()) );
            if( filter == null || filter.filter(zone) ) {
               debugger.report("processLocalZones - ADDING ZoneInfo#" + zone.getId() + " " + zone.getReport() );
               processor.process(zone);
            }
            else
               debugger.report("processLocalZones - DROPPED ZoneInfo#" + zone.getId() + " " + zone.getReport());
         }
      }
   }

   public String getName() {
      return "ZoneManager";
   }

   /**
    * Runs an intensive init, which resets each user state, only when a user was added or removed
    * since the last reset.
    */
   public void reset() {
      if( !isResetted() ) {
         init(true);
      }
   }
   /**
    * Keys with no matching zone are skipped; the whole loop runs under one hold of the zone lock.
    */
   public void setSafeZones(Set zones, boolean safe) {
      if( zones != null && zones.size() > 0 ) {
         Iterator iterZones = zones.iterator();
         synchronized( getZoneLock() ) {
            while( iterZones.hasNext()) {
               ZoneInfo zone = getZoneInfo(  (Comparable)iterZones.next(), false );
               if( zone != null ) zone.setSafe(safe);
            }
         }
      }
   }
   /**
    * Keys of 0 or less return null without a lookup.
    */
   public AxsBean getAxsBean( int key ) {
      if( key <= 0 ) return null;
      Integer zoneId = new Integer(key);
      synchronized( getZoneLock() ) {
         ZoneInfo info = getZoneInfo( zoneId, false );
         return (info == null ? null : info.getAxsBean() );
      }
   }
   /**
    * On the first non-empty result, compares the first returned state with the stored one by
    * identity; equal objects mean the list hands out the stored instances, so FAST is set to true.
    */
   private ExtUserState[] getUserState(Set users) {
		ExtUserState[] userState = Libs.getUserState(users );
      if( userState != null && userState.length > 0  ) {
      synchronized(CHECK_LOCK) {
        if( !CHECKED ) {
            // checks once whether the states returned by the list are the stored ones
            ExtUserState ext = userState[0];
            UserState u1 = ext.getUserState();
            UserState u2 = Libs.getUserState( ext.getKey() );
            boolean ok = u1 == u2;
            String str1 = TextUtils.toHex(u1);
            String str2 = TextUtils.toHex(u2);

            String msg = "checkState(" + str1 + "," + str2 + ") --> " + ok;
            if( ok )  report(msg);
            else error(msg);
            FAST = ok;
            CHECKED = true;
         }
        }
      }
      printCheckResult();

		return userState;
   }
   /**
    * Logs at error level only when the check ran and failed; otherwise it reports normally, even
    * before the check has run.
    */
   private void printCheckResult() {
      if( !CHECKED || FAST ) report(getCheckResult());
      else error(getCheckResult());
   }
   private String getCheckResult() {
          if( CHECKED ) {
             if( FAST ) return "USING FAST FUNCTIONS.";
             else return "USING SLOW FUNCTIONS.";
          }
          else
            return "FUNCTIONS NOT CHECKED.";
   }
   /**
    * Adds (valid=true) or removes the given users in their zones. When allAlarm is true a null set
    * is passed, so no zone gets an emission. The time filter skips states modified after time;
    * time 1000 skips a state stamped 1500 but keeps one stamped 800, and time 0 or less keeps all.
    */
   public void modifyUserValidZone(Set userId, boolean valid, boolean dontValidZone, long time) {

      if( userId == null || userId.size() <= 0 ) return;
      report("Setting to valid=" + valid + " " + userId);
      int count = 0;
      ExtUserState[] userState = getUserState(userId);

      boolean allAlarm = (valid && ApbResolver.isReady() );
      int total = 0;
      synchronized(  getZoneLock() ) {
         if( SET_IMPOSSIBLE_CONTROL_FLAG_ON_MODIFY_USER_ZONE ) {
            Set zoneKey = (allAlarm ? null : userId);
            setAlarmedZones(zoneKey, (byte) 14, (short) 242);
         }
         else debug("IMPOSSIBLE CONTROL FLAG SET IS DISABLED.");
         // Unless dontValidZone is set, the same id set is passed to setSafeZones and used there
         // as zone keys.
         if( !dontValidZone  ) setSafeZones(userId, valid);
         total = userState.length;
         for( int i = 0; i < userState.length; i++) {
            if( ExtUserState.isValid(userState[i]) ) {
               ExtUserState ext  = userState[i];
               Integer userIdTmp = ext.getKey();

               UserState state   = (FAST ? ext.getUserState() : Libs.getUserState(userIdTmp) ); //get user state DIRECTLY

               if( !(0 < time && time < state.getModifyTime()) ) { //skips states modified after time
                  if( valid ) addUser(userIdTmp,state);
                  else removeUser(userIdTmp, state);
               }
            }
         }
      }
      // total is the number of states returned, including invalid ones and ones skipped by the
      // time filter.
      report( "Total of " + total +  (valid?" added ":" removed ") + "users.");
   }

   /**
    * Each call reads the record count from the user store under the zone lock; if the read fails,
    * the last cached value is returned.
    */
   public int getUsers() {
      synchronized( getZoneLock() ) {
         try {
            users = getDb().user().getNumRecords();
         } catch( Throwable t ) {
            Logger.printTrace(t);
         }
         return this.users;
      }
   }

	 /**
	  * Reads current zone, previous zone and time under the state lock, then passes the id on; the
	  * overload looks the ExtUserState up again through Libs.
	  */
	 public boolean changeUserZone(ExtUserState ext) {
       if( ext == null || ext.getUserState() == null ) return false;
       synchronized( ext.getUserState() ) {
		 int id = ext.getId();
         int curr = ext.getUserState().getCurrentZoneId();
         int prev = ext.getUserState().getPreviousZoneId();
		 long time  = ext.getUserState().getModifyTime();
		 report("Received remote update for user #" + id + ": curr=" + curr + ", prev=" + prev + ", time=" + TextUtils.getDateTime(time) );
		 return changeUserZone(id,curr,prev,time);
	   }
	}
   /**
    * Uses each user's current zone as the previous zone and counts only successful changes; ids
    * with no ExtUserState are skipped.
    */
   public  int  changeUserZone(int[] user, int curr,  long time) {
      if( user == null ) return 0;
      int count =0;
      for( int i =0; i < user.length; i++ ) {
         ExtUserState ext = Libs.getExtUserState(user[i]);
         if( ext == null || !changeUserZone( ext, curr, ext.getUserState().getCurrentZoneId(), time) ) continue;
         count++;
      }
      return count;
   }
	public boolean changeUserZone(int user, int curr, int prev, long time) {
      return changeUserZone(user,curr, prev,-1,time);
   }
	public boolean changeUserZone(int user, int curr, int prev, int userZone, long time) {
      ExtUserState ext = Libs.getExtUserState(user);
	   return changeUserZone(ext, curr, prev, userZone, time);
	}
	/**
	 * The size helpers look up the zone without the zone lock and return false for an unknown key.
	 */
	public final boolean setZoneSize(int key, int value, long time) {
      ZoneInfo zoneInfo = getZoneInfo(key);
      if( zoneInfo == null ) return false;
      return zoneInfo.setSize(value, time);
	}
	public final boolean incZoneSize(int key, long time) {
      ZoneInfo zoneInfo = getZoneInfo(key);
      if( zoneInfo == null ) return false;
      return zoneInfo.incSize(time);
	}
	public final boolean decZoneSize(int key, long time) {
      ZoneInfo zoneInfo = getZoneInfo(key);
      if( zoneInfo == null ) return false;
      return zoneInfo.decSize(time);
	}
	/**
	 * Removes the user from its zone, reverts its state to the given time and adds it again.
	 * @param userId int
	 * @param time long
	 * @return boolean false if the user state is already up to date
	 */
	public boolean revertUserZone(int userId, long time) {
                report("*** REVERTING USER ZONE ***");

		// The state is fetched from Libs and must not be null for the isUpToDate check below.
		UserState userState = Libs.getUserState(userId);

		if( UserStateManager.isUpToDate(userState, time) )  {
        		report("USER NOT TO UPDATE.");
			return false;
		}
		Integer key = new Integer(userId);
		boolean ok = false;
		synchronized( getZoneLock() ) {
			// dontValidUserZone=true is passed to both the remove and the add, and a failure is
			// only logged, so the method still returns true.
			ok = removeUser( key, userState, time, true );
			if( !ok ) error("Error removing user " + key);

			UserStateManager.revert(userState, time);

			if( !addUser( key, userState, true )) error("Unable to add user#" + userId + " to zone#" + userState.getCurrentZoneId() );
		}
		return true;
    }


   /**
    * okZone is derived: for example, 120 users with 20 invalid gives 100 users whose zone is
    * valid.
    */
   protected final String getAdditionalReport() {
      axs.utilities.strings.StringBuilder b;
      synchronized( getZoneLock() ) {
      b = new axs.utilities.strings.StringBuilder( 1024);
      int totUser = getUsers();
      int korZone = getInvalidUserZone();
      int okZone  = totUser - korZone;
      b.append("Total users  : "); b.append( totUser); b.append(TextUtils.getCRLF());
      b.append("User zone ok : "); b.append( okZone); b.append(TextUtils.getCRLF());
      b.append("User zone ko : "); b.append( korZone); b.append(TextUtils.getCRLF());
      b.append("Extern users : "); b.append( getExternal()); b.append(TextUtils.getCRLF());
      b.append("Current Zones: "); b.append( getZones()); b.append(TextUtils.getCRLF());
      b.append("Safe Zones   : "); b.append( getSafeCounter()); b.append(TextUtils.getCRLF() );
      b.append("Zone library : "); b.append( getCheckResult()); b.append(TextUtils.getCRLF() );
      b.append("Init times   : "); b.append( initTimes ); b.append(TextUtils.getCRLF() );
      b.append("Zone lock    : "); b.append( DbUtils.getLockHashCode( getZoneLock() )); b.append(TextUtils.getCRLF() );
      }
      return b.toString();
   }

	/**
	 * The resetted flag is static, so every instance shares it.
	 */
	public static boolean isResetted() {
		return resetted;
	}

	public static void setResetted(boolean b) {
		resetted = b;
	}

    /**
     * Delegates to UserStateManager with the user's state; a null user gives false.
     */
    public boolean setLunchCounter(User user, byte value, long time) {
       if( user != null ) return UserStateManager.setLunchCounter(user.getState(), value, time);
       else return false;
    }
    public boolean setLunchCounter(int userId, byte value, long time) {
       return setLunchCounter(Libs.getUser(userId), value, time);
    }

   /**
    * Takes the counter and time from the given state but applies them to the User fetched again by
    * id.
    */
   public boolean setLunchCounter(ExtUserState user) {
      return (user != null && user.getUserState() != null
                ? this.setLunchCounter(user.getId(), user.getUserState().getLunchCounter(), user.getUserState().getModifyTime() )
                : false
         );
   }

   /**
    * Same as the four-argument form with linear set to null.
    */
   public void setAlarmedZones(Set zoneAlarm, byte position, short alarm) {
      setAlarmedZones(zoneAlarm, position, alarm, null);
   }
   /**
    * Notifies every zone; emission is set only for the zones contained in zoneAlarm.
    * @param zoneAlarm Set
    * @param position byte
    * @param alarm short
    * @param linear Object
    */
   public void setAlarmedZones( Set zoneAlarm, byte position, short alarm, Object linear ) {
      debug("setAlarmedZones(" + zoneAlarm + "," + StatusUtils.toString( (short) 2, position) + "," + AlarmUtils.getAlarmString(alarm) + (linear == null ? "" : "," + linear) + ")" );
      synchronized( getZoneLock() ) {
         Object[] info = getZoneInfos();
         for( int i = 0; i < info.length; i++) {
            ZoneInfo zone = (ZoneInfo)info[i];
            // Emission is true only when the set is non-null and holds the zone id as an Integer;
            // a null set sends false to every zone.
            zone.notifyStatusChange(position, (zoneAlarm != null && zoneAlarm.contains(new Integer(zone.getId()))), alarm, linear  );
         }
      }
   }
   public void setAlarmedZone(int zoneKey, byte position, boolean emission, short alarm, Object linear) {
      debug("setAlarmedZone(" + zoneKey + "," + StatusUtils.toString( (short) 2, position) + "," + (emission ? "EMISSION" : "RETURN") + "," + AlarmUtils.getAlarmString(alarm) + (linear == null ? "" : "," + linear) + ")" );
      synchronized( getZoneLock() ) {
         // Notifies one zone under the zone lock; the zone must be known, as the lookup result is
         // used directly.
         getZoneInfo(zoneKey).notifyStatusChange(position, emission, alarm, linear);
      }
   }
    /**
     * Sends the same value and alarm to every zone, using the three-argument notifyStatusChange
     * without a linear argument.
     */
    public void setAlarmedZones(boolean value, byte status, short alarm) {
      synchronized( getZoneLock() ) {
        Object[] zones = getZoneInfos();
        for( int i = 0; i < zones.length; i++ ) {
           ZoneInfo z  = (ZoneInfo)zones[i];
           z.notifyStatusChange( status, value, alarm);
        }
       }
    }
 }
