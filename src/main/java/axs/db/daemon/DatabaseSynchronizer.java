/*
 * Runs as a daemon thread that copies the local store of each listed table onto the matching store
 * of one remote database. run times mainSyncLoop, which calls synchronizeRemoteDatabase. That
 * method walks the table codes in order and fetches both stores, waiting and retrying while one is
 * absent. It hands each pair to synchronizeTable, which repeats synchroSingleTable until a pass
 * succeeds while the local store stays unmodified. A pass pushes records newer than the remote
 * store version in blocks, and deletes remote keys missing locally when the remote side holds more
 * records. The completed array runs parallel to tables and lets isSynchronizing report which
 * tables are still pending; results are 0 on success and a negative code otherwise.
 */
package axs.db.daemon;

import axs.db.TableCodes;
import axs.db.TableParameters;
import axs.db.filter.MapSelectAllFilter;
import axs.db.filter.NetIdAllFilter;
import axs.db.message.DatabaseErrorMessage;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.Store;
import axs.db.store.remote.RemoteDatabase;
import axs.db.store.remote.RemoteMapStore;
import axs.db.util.RecordVersionComparator;
import axs.interfaces.db.RemoteSynchronizerConstants;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;
import axs.util.properties.StoreSettings;
import axs.util.thread.Daemon;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class DatabaseSynchronizer extends Daemon implements RemoteSynchronizerConstants {
  private static final boolean DELETE_ON_MISSING = false;
  private static final boolean ERROR_ON_MISSING = false;
  private static final boolean DEEP_DSYN_DEBUG = false;
  private static final int MAX_INNER_SYNC_RETRIES = 3;
  private static final int MAX_PUT_RETRIES = 3;
  private static final int MAX_GET_RETRIES = 10;
  private static final int GET_SUSPEND_TIME = 10000;
  /**
   * Largest number of records sent in one remote put call; longer arrays are split into blocks of
   * this size.
   */
  private final int MAX_PUT_RECS = StoreSettings.getDbMaxPutRecs();
  /**
   * Number of full passes synchronizeTable tries before giving up with -7.
   */
  private final int MAX_RTIME_SYNC_RETRIES = StoreSettings.getDbSyncRetry();
  MessageReceiver supervisor = null;
  int[] tables = null;
  RemoteDatabase remoteDatabase = null;
  /**
   * Same length and order as tables; entry i becomes true once table tables[i] is done or skipped.
   */
  boolean[] completed = null;
  private static int counter = 0;
  
  public DatabaseSynchronizer( RemoteDatabase database , int[] tables) {
    this(database, tables, null);
  }
  
  public DatabaseSynchronizer( RemoteDatabase database , int[] tables , MessageReceiver supervisor ) {
    super("DatabaseSynchronizer#" + (++counter ) + ": " + database.getDatabaseId());
    this.remoteDatabase = database;
    // A null table list becomes empty, so the loops run zero times and the run reports success
    // with code 0.
    this.tables = tables == null ? new int[0] : tables;
    this.completed = new boolean[this.tables.length];
    this.supervisor = supervisor;
    setJoin(true);
  }
  
  public RemoteDatabase getRemoteDatabase() {
    return this.remoteDatabase;
  }

  /**
   * True only for a listed table not yet marked completed; a table code not in the list gives
   * false, and with duplicate codes the first entry decides.
   */
  public boolean isSynchronizing( int table ) {
    for(int i = 0 ; i < tables.length ; ++i ) {
      if( table == tables[i] ) return !completed[i];
    }
    return false;
  }

  @Override public void run() {
    if( getRemoteDatabase() == null ) { 
      errorLog("UNABLE TO PERFORM SYNCHRONIZATION: SLAVE DB IS NULL!");
      return;
    }
    reportLog("ASKED SYNCHRONIZATION FROM SLAVE " + getRemoteDatabase().getIpAddress());
    int error =mainSyncLoop();
    reportLog(( error == 0 ? "SYNCHRONIZATION COMPLETED SUCCESSFULLY ON " : "ERROR PERFORMING SYNCHRONIZATION ON " ) + getRemoteDatabase().getIpAddress() + (error == 0 ? "" : ": " + error));
    // Every nonzero code counts as critical, so any failure is forwarded as a DatabaseErrorMessage
    // when a supervisor was given.
    if( supervisor != null && isCriticalError(error)) {
      int databaseId = getRemoteDatabase().getDatabaseId();
      supervisor.enque(new DatabaseErrorMessage(databaseId, error));
    }
  }
  
  private int mainSyncLoop() {
    int res = 0;
    long beg = TimeUtils.currentTimeMillis();
    try {
      res = synchronizeRemoteDatabase();
    }
    catch(Throwable th) {
      // Any Throwable maps to -6, including the RemoteException thrown after repeated put
      // failures.
      res = -6; // exception
      Logger.printTrace(th);
    } 
    long end = TimeUtils.currentTimeMillis();
    long elapsed = TimeUtils.elapsed(beg, end);
    reportLog("SYNC with " + getRemoteDatabase() + " (performed in " + TextUtils.getNumber(elapsed) + " ms) -> " + res);
    return res;
  }
  
  private boolean isCriticalError( int res ) {
    return res != 0;
  }
  
  private void errorLog( String error ) {
    if( Logger.isEnabled()) Logger.syncError("SYN_ERR: " + error);
  }
  
  private void reportLog( String error ) {
    if( Logger.isEnabled()) Logger.syncReport("SYN_INF: " + error);
  }
    
  private int synchronizeRemoteDatabase() throws RemoteException {
    // Every run starts with all tables pending again.
    clearCompleted();
    int error = 0;
    for (int i = 0; i < tables.length; i++) {
      if (!isFinished()) {
        String name = Store.getTableName(tables[i]);
        TableParameters tparams = TableCodes.tables[tables[i]];
        // A table whose default FM number is 0, or next whose default FC number is 0, is marked
        // done without contacting either store.
        if (tparams.getDefaultFMNumber() == 0) {
          errorLog("MASTER WARN - Disabled table " + name);
          completed[i] = true;
        }
        else if (tparams.getDefaultFCNumber() == 0) {
          errorLog("SLAVE WARN - Disabled table " + name);
          completed[i] = true;
        }
        else {
          RemoteMapStore local = getLocal(tables[i], name);
          if (local == null) {
            errorLog("MASTER ERROR - Unable to synchronize table " + name);
            // A missing local store ends the whole run with -8, and the remaining tables stay
            // pending.
            return -8; // master store missing
          }
          RemoteMapStore remote = getRemote(tables[i], name);
          if (remote == null) {
            // A missing remote store is fatal (-9) only for field tables; other tables are marked
            // completed and skipped.
            if( getRemoteDatabase().isFieldTable(tables[i]) ){
              errorLog("SLAVE ERROR - Unable to synchronize table " + name);
              return -9; // slave store missing
            }
            reportLog(name + " is not present on slave.");
            completed[i] = true;
          }
          else {
            if (!isFinished()) {
              long zero = System.currentTimeMillis();
              int result = synchronizeTable(name, local, remote, getRemoteDatabase().getDatabaseId());
              long one = System.currentTimeMillis();
              completed[i] = true;
              printSynchroReport(name, result, one - zero);
              // error keeps the last nonzero table result; later successful tables do not clear
              // it, and the loop still goes on to the remaining tables.
              if (result != 0) error = result;
            }
            else return -5; // aborted
          }
        }
      }
      else return -5; // aborted
    }
    return error;
  }

  private RemoteMapStore getLocal(int table, String name) {
    // Up to MAX_GET_RETRIES lookups, sleeping GET_SUSPEND_TIME after each miss, so the worst case
    // is 10 × 10000 ms = 100 s before null; it stops at once with null when the daemon is
    // finished.
    for (int i = 0; i < MAX_GET_RETRIES; i++) {
      RemoteMapStore local = (RemoteMapStore) Database.get().getLocalStore(table);
      if( local != null ) return local;
      if (!isFinished()) {
        errorLog("MASTER ERROR - NULL FROM GET " + name);
        ThreadUtils.suspend(GET_SUSPEND_TIME);
      }
      else {
        errorLog("MASTER ERROR - ABORTING " + name);
        return null;
      }
    }
    return null;
  }

  private RemoteMapStore getRemote(int table, String name) {
    for (int i = 0; i < MAX_GET_RETRIES; i++) {
      RemoteMapStore remote = (RemoteMapStore) getRemoteDatabase().getRemoteStore(table);
      if( remote != null ) return remote;
      if (!isFinished()) {
        // For a non-field table the first null ends the search without waiting, and getRemote
        // returns null.
        if( !getRemoteDatabase().isFieldTable(table) ) {
          reportLog(name + "(" + table + ") is not present on slave.");
          break;
        }
        errorLog("SLAVE ERROR - NULL FROM GET " + name + "(" + table + ")");
        // No sleep after the last attempt, so the worst case here is 9 × 10 s before null.
        if( i < MAX_GET_RETRIES - 1 ) ThreadUtils.suspend(GET_SUSPEND_TIME);
      }
      else {
        errorLog("SLAVE ERROR - ABORTING " + name);
        return null;
      }
    }
    return null;
  }

  private void clearCompleted() {
    for (int i = 0; i < completed.length; i++) completed[i] = false;
  }
  
  private void printSynchroReport(String table, int res, long era) {
    switch (res) {
      case 0: {
        reportLog("OK : " + table + " in " + era + " ms.");
        break;
      }
      case -1: {
        errorLog("SYNCHRO ERROR ON " + table + ": INVALID_PARAMS in " + era + " ms.");
        break;
      }
      case -2: {
        errorLog("SYNCHRO ERROR ON " + table + ": MISSING_DELETE in " + era + " ms.");
        break;
      }
      case -3: {
        errorLog("SYNCHRO ERROR ON " + table + ": DELETE_ERROR in " + era + " ms.");
        break;
      }
      case -4: {
        errorLog("SYNCHRO ERROR ON " + table + ": TOO_MANY_RETRIES in " + era + " ms.");
        break;
      }
      case -6: {
        errorLog("SYNCHRO ERROR ON " + table + ": EXCEPTION in " + era + " ms.");
        break;
      }
      case -5: {
        errorLog("SYNCHRO ERROR ON " + table + ": ABORTED in " + era + " ms.");
        break;
      }
      default: errorLog("SYNCHRO ERROR ON " + table + ": UNKNOWN ERROR CODE: " + res + " in " + era + " ms.");
    }
  }
  
  private void printReport(String table, ArrayList records, RemoteMapStore remote) {
  }

  /**
   * Highest record version in the list, or 0 for an empty list; synchroSingleTable compares this
   * value with the remote store version.
   */
  private int getVersion(ArrayList records) {
    int recordVersion = 0;
    for (int i = 0; i < records.size(); i++) {
      MapRecord record = (MapRecord) records.get(i);
      int vers = record.getRecordVersion();
      recordVersion = Math.max(vers, recordVersion);
    }
    return recordVersion;
  }

  /**
   * A non-versioned remote receives every record, while a versioned remote receives only records
   * newer than slaveVersion; returns the count reported by put, or 0 when nothing is newer.
   */
  private int putRecords(String table, RemoteMapStore remote, MapRecord[] records, int slaveVersion) throws RemoteException {
    if( !remote.isVersioned() ) {
      reportLog(table + " NO VSORT.");
      return put(table, remote, records);
    }
    
    // sort array based on record version
    Arrays.sort(records, new RecordVersionComparator());
    // records newer than slaveVersion need to be sent
    reportLog(table + " VSORT. Slave version: " + slaveVersion);
    // Example: sorted versions 3, 5, 7, 9 with slaveVersion 5 give idx 2, so only the two records
    // with versions 7 and 9 are sent.
    int idx = -1;
    for (int i = 0; i < records.length; i++) {
      if (records[i].getRecordVersion() > slaveVersion) {
        idx = i;
        break;
      }
    }
    reportLog("Filtering index is: " + idx);
    if (idx == -1) return 0; // no record newer than the slave version, nothing to do
    if (idx == 0) return put(table, remote, records); // full sending
    MapRecord[] subarray = new MapRecord[records.length - idx];
    reportLog("Sending " + subarray.length + " out of " + records.length + " on slave.");
    System.arraycopy(records, idx, subarray, 0, subarray.length);
    int localres = put(table, remote, subarray);
    reportLog("Sent records: " + (localres == subarray.length ? "OK" : "ERROR: " + localres + "!=" + subarray.length));
    return localres;
  }
  
  /**
   * Example: 2500 records with MAX_PUT_RECS 1000 go as blocks of 1000, 1000 and 500; the summed
   * results are returned, and sending stops after the first block whose result is below its size.
   * Null or empty input returns 0.
   */
  private int put(String table, RemoteMapStore remote, MapRecord[] records) throws RemoteException {
    if (records != null && records.length > 0) {
      // Flags are adjusted before splitting, so every block carries them; this call also requires
      // a non-empty array because it reads records[0].
      manageVersionRemoteDB(records);
      if (records.length <= MAX_PUT_RECS) return remote.put(records);
      else {
        int res = 0;
        int len;
        for(int i = 0 ; i < records.length ; i += len ) {
          len = Math.min(records.length - i, MAX_PUT_RECS);
          MapRecord[] subrecords = new MapRecord[len];
          System.arraycopy(records, i, subrecords, 0, subrecords.length);
          int localRes = remote.put(subrecords);
          res += localRes;
          reportLog(table + " block send: records=" + subrecords.length + ", result=" + localRes + ", (" + res + " of " + records.length + ")" );
          if( localRes != subrecords.length ) break;
        }
        return res;
      }
    }
    return 0;
  }  

  
  /**
   * Adapts the externalizing flags of the records to the version
   * of the remote table they are sent to.
   *            
   * @param records MapRecord[] array 
   * 
   * */
  private void manageVersionRemoteDB(MapRecord[] records){

    //estraggo id della tabella
    int tableCode = records[0].getTableCode();
    
    //recupero l'oggetto dal remoteDatabase
    RemoteDatabase.Version privateRemoteVersion = remoteDatabase.getVersion(tableCode);
    
    // Without version information for the table, the records are sent with their flags unchanged.
    if(privateRemoteVersion == null ){
      errorLog("REMOTE VERSION OBJECT IS NULL FOR TABLE-CODE: "+DbUtils.getTableName(tableCode));
      return;
    }
        
    // Flags are rewritten only for a legacy remote or one without extended payload support;
    // otherwise each record keeps the flags it already has.
    if( privateRemoteVersion.legacyRemote ||  !privateRemoteVersion.extendedPayloadSupport) {

      reportLog("set property legacyRemote and extendedPayloadSupport");
      
      for(int i = 0 ; i < records.length ; i++ ) {         
        records[i].setLegacyExternalizing(privateRemoteVersion.legacyRemote);
        records[i].setExtendedPayloadSupport(privateRemoteVersion.extendedPayloadSupport);
      }      
    }
  }  

  /**
   * Retries putRecords up to MAX_PUT_RETRIES times on any Throwable, then throws RemoteException,
   * which reaches mainSyncLoop and ends the run with -6. An empty list sends nothing, and the
   * count returned by putRecords is only logged.
   */
  private void put(String table, RemoteMapStore remote, ArrayList list, int slaveVersion) throws RemoteException {
    MapRecord[] records = MapStore.getArray(list);
    if( records.length > 0 ) {
      for (int i = 0; i < MAX_PUT_RETRIES; i++) {
        try {
          int localRes = putRecords(table, remote, records, slaveVersion);
          reportLog(i + ". Put " + records.length + " records on SLAVE " + table + " : " + localRes + " " + (localRes > 0));
          return;
        }
        catch (Throwable th) {
          Logger.printTrace(th);
        }
      }
      throw new RemoteException("TOO MANY RETRIES!");
    }
  }

  private int synchronizeTable(String name, RemoteMapStore masterStore, RemoteMapStore slaveStore, int netId) throws RemoteException {
    reportLog("SYN: " + name);
    if (masterStore != null && slaveStore != null) {
      // An addressable remote store is read through a NetIdAllFilter built from netId, the remote
      // database id; otherwise the filter selects every record.
      MapRecordFilter filter = 
        slaveStore.isAddressable() ? 
          new NetIdAllFilter( netId ) :
          new MapSelectAllFilter();
      
      reportLog("Using filter " + StringUtils.getClassName(filter) + " on " + name);
      
      for(int i = 0; i < MAX_RTIME_SYNC_RETRIES; ++i) {
        // lastModified is read before the pass and compared after it, so a successful pass during
        // which the local store changed is repeated.
        long version = masterStore.lastModified();

        int res = synchroSingleTable(name, masterStore, slaveStore, netId, filter);
        
        // Checked after every pass, so a finished daemon returns -5 even when that pass succeeded.
        if( isFinished() ) return -5;
        
        if( res == 0 ) {
          if( version == masterStore.lastModified() ) return 0;
          else errorLog("CONCURRENT MODIFICATION: RESYNC " + name + " (" + i + ")");
        }
        else errorLog("SYNC ERROR: " + res + ". RESYNC " + name + " (" + i + ")");
      }
      return -7;
    }
    else return -1;
  }
  
  private int synchroSingleTable(String name, RemoteMapStore masterStore, RemoteMapStore slaveStore, int netId, MapRecordFilter filter ) throws RemoteException {
    // An equal store version and equal record count are taken as already in sync, and no records
    // are read.
    if( masterStore.getStoreVersion() == slaveStore.getStoreVersion() && masterStore.getNumRecords() == slaveStore.getNumRecords() ) {
      reportLog(name + " ALREADY SYNCHRONIZED.");
      return 0;
    }
    ArrayList masterRecords = masterStore.select(filter);
    // version 'MASTER'
    int masterVersion = getVersion(masterRecords);

    printReport(name, masterRecords, slaveStore);
    
    // A non-versioned remote receives the full local list once before the version loop.
    if( !slaveStore.isVersioned() ) {
      put(name, slaveStore, masterRecords, 0);
    }

    // Each pass rereads the remote store version; while the local maximum version is higher it
    // pushes records and checks again, and three pushes in a row without the remote catching up
    // give -4.
    for (int i = 0; i < MAX_INNER_SYNC_RETRIES; i++) {
      // version 'SLAVE'
      int slaveVersion = slaveStore.getStoreVersion();

      // a greater MASTER version requires sending the newer records
      if( masterVersion > slaveVersion ) {
        errorLog("MASTER " + name + "(" + masterVersion + ") is GREATER than remote db table(" + slaveVersion + ") DOWNLOAD!");
        put(name, slaveStore, masterRecords, slaveVersion);
        continue;
      }

      int masterRecNum = masterRecords.size();
      int slaveRecNum  = slaveStore.getNumRecords();
      
      // Counts are compared only once versions agree. Example: 8 local against 10 remote leads to
      // synchroDelete, while 10 local against 8 remote is logged and treated as success without
      // sending anything.
      if( masterRecNum == slaveRecNum ) return 0;
      
      if( masterRecNum > slaveRecNum ) {
        errorLog("*** IGNORING MISSING DELETE: masterRecords = " + masterRecNum + ", masterVersion = " + masterVersion + ", slaveRecords = " + slaveRecNum + ", slaveVersion = " + slaveVersion);
        return 0;
      }
      
      return synchroDelete(name, masterStore, slaveStore, filter, masterRecords, slaveVersion);
    }
    return -4;
  }
  
  /**
   * toDelete is the remote key count minus the local key count, and remote keys absent locally are
   * deleted until that many are gone. Example: 8 local and 10 remote keys delete the first two
   * remote keys not found locally; fewer than two such keys give -3, and toDelete at or below 0
   * deletes nothing and returns 0.
   */
  private int synchroDelete(String name, RemoteMapStore masterStore, RemoteMapStore slaveStore, MapRecordFilter filter, ArrayList masterRecords, int slaveVersion) throws RemoteException {
    Set keys1 = MapStore.getKeys(masterRecords);
    Collection keys2 = slaveStore.getKeys();
    int toDelete = keys2.size() - keys1.size();
    if( toDelete > 0 ) {
      Iterator it = keys2.iterator();
      while( it.hasNext() ) {
        Comparable key = (Comparable) it.next();
        if( !keys1.contains( key )) {
          reportLog(name + " DELETING RECORD#" + key);
          slaveStore.delete(key);
          if( --toDelete == 0 ) break;
        }
      }
      if( toDelete != 0 ) {
        errorLog(name + " DELETE SYNCHRO WARNING: " + toDelete);
        return -3;
      }
    }
    reportLog("DELETE SYNCHRO COMPLETED OK.");
    return 0;
  }
  
}
