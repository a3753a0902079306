/*
 * Keeps one journal status per object and table code in the database's journalstatus store, under
 * a long key that packs the object id and the table code. It also reads journal entries back
 * through the journal handler of a table's local store. save and saveJournalStatus store the key
 * of the journal entry to resume from, getJournalEntries follows that key to the handler's
 * entries, and getDistance counts the store versions between a journal or record and the current
 * store. TYPES, the byte constants and TYPE_NAMES share one index order, and newInstance relies on
 * it.
 */
package axs.db;

import axs.db.store.Database;
import axs.db.store.Journal;
import axs.db.store.MapStore;
import axs.db.store.Store;
import axs.db.store.StoreLogic;
import axs.db.store.VersionedLongIdRecord;
import axs.db.store.remote.RemoteMapStore;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.MathUtils;
import axs.util.logger.Logger;

import java.rmi.RemoteException;
import java.util.Collection;

public class JournalUtils {

    /**
     * Indexed by the type byte constants below. Slot 25 (FETCHER_TYPE) has no class, so
     * newInstance returns null for it. A new type needs its class here, a constant and a
     * TYPE_NAMES entry, all at the same index.
     */
    private static final Class[] TYPES = new Class[] {

	    BiometricJournalStatus.class, // 0
	    AuthorizationGroupJournalStatus.class, // 1
	    AuthorizationJournalStatus.class, // 2
	    CardCodeJournalStatus.class, // 3
	    CardRangeJournalStatus.class, // 4
	    LegacyDeviceJournalStatus.class, // 5
	    TimeModelJournalStatus.class, // 6
	    UserJournalStatus.class, // 7
	    ReasonJournalStatus.class, // 8
	    SapDnattabJournalStatus.class, // 9
	    SapDnbalanJournalStatus.class, // 10
	    SapDncostcJournalStatus.class, // 11
	    SapDnextwtJournalStatus.class, // 12
	    SapDninordJournalStatus.class, // 13
	    SapDnobjidJournalStatus.class, // 14
	    SapDnpersoJournalStatus.class, // 15
	    SapDntevgrJournalStatus.class, // 16
	    SapDnwbselJournalStatus.class, // 17
	    BiometricSpreadJournalStatus.class, // 18
	    MechatronicsLockJournalStatus.class, // 19
	    OnvifAccessProfileJournalStatus.class, // 20
	    OnvifCredentialJournalStatus.class, // 21
	    OnvifScheduleJournalStatus.class, // 22
	    OnvifUserJournalStatus.class, // 23
	    ExternalCodeJournalStatus.class, // 24
	    null, // fetcher 25

	    XioJournalStatus.class, // 26
	    XioGateJournalStatus.class, // 27
	    XioTerminalJournalStatus.class, // 28
	    XioReaderJournalStatus.class // 29
    };

    /**
     * Each value is an index into TYPES and TYPE_NAMES; for example, USER_TYPE 7 selects
     * UserJournalStatus and "USER".
     */
    public static final byte BIOMETRIC_TYPE = 0;
    public static final byte AUTHORIZATION_GROUP_TYPE = 1;
    public static final byte AUTHORIZATION_TYPE = 2;
    public static final byte CARDCODE_TYPE = 3;
    public static final byte CARDRANGE_TYPE = 4;
    public static final byte LEGACYDEVICE_TYPE = 5;
    public static final byte TIMEMODEL_TYPE = 6;
    public static final byte USER_TYPE = 7;
    public static final byte REASON_TYPE = 8;
    public static final byte SAPDNATTAB_TYPE = 9;
    public static final byte SAPDNBALAN_TYPE = 10;
    public static final byte SAPDNCOSTC_TYPE = 11;
    public static final byte SAPDNEXTWT_TYPE = 12;
    public static final byte SAPDNINORD_TYPE = 13;
    public static final byte SAPDNOBJID_TYPE = 14;
    public static final byte SAPDNPERSO_TYPE = 15;
    public static final byte SAPDNTEVGR_TYPE = 16;
    public static final byte SAPDNWBSEL_TYPE = 17;
    public static final byte BIOMETRIC_SPREAD_TYPE = 18;
    public static final byte MECHATRONICS_LOCK_TYPE = 19;
    public static final byte ONVIF_ACCESS_PROFILE_TYPE = 20;
    public static final byte ONVIF_CREDENTIAL_TYPE = 21;
    public static final byte ONVIF_SCHEDULE_TYPE = 22;
    public static final byte ONVIF_USER_TYPE = 23;
    public static final byte EXTERNAL_CODE_TYPE = 24;
    public static final byte FETCHER_TYPE = 25;

    public static final byte XIO_TYPE = 26;
    public static final byte XIO_GATE_TYPE = 27;
    public static final byte XIO_TERMINAL_TYPE = 28;
    public static final byte XIO_READER_TYPE = 29;

    public static final String[] TYPE_NAMES = {
	    "BIOMETRIC_STATUS",  // 0
	    "AUTHORIZATION_GROUP", // 1
	    "AUTHORIZATION", // 2
	    "CARDCODE", // 3
	    "CARDRANGE", // 4
	    "LEGACYDEVICE", // 5
	    "TIMEMODEL", // 6
	    "USER", // 7
	    "REASON", // 8
	    "SAPDNATTAB", // 9
	    "SAPDNBALAN", // 10
	    "SAPDNCOSTC", // 11
	    "SAPDNEXTWT", // 12
	    "SAPDNINORD", // 13
	    "SAPDNOBJID", // 14
	    "SAPDNPERSO", // 15
	    "SAPDNTEVGR", // 16
	    "SAPDNWBSEL", // 17
	    "BIOMETRIC_SPREAD", // 18
	    "MECHATRONICS_LOCK", // 19
	    "ONVIF_ACCESS_PROFILE", // 20
	    "ONVIF_CREDENTIAL", // 21
	    "ONVIF_SCHEDULE", // 22
	    "ONVIF_USER", // 23
	    "EXTERNAL_CODE_TYPE", // 24
	    "FETCHER", // 25

	    "XIO", // 26
	    "XIO_GATE", // 27
	    "XIO_TERMINAL", // 28
	    "XIO_READER" // 29
    };

    /**
     * applyLogic returns a single Object, so this carries the outcome out of the logic and lets
     * save rethrow a failure as a RemoteException once applyLogic returns.
     */
    private static class SaveResult {
	public Throwable throwable;
	public Object result;
    }

    /**
     * Fills the status with its packed key, the next journal-status store version and the given
     * journal entry key, then puts it into the journal-status store and returns put's result.
     */
    public static boolean save(final JournalStatus js,final int objectId, final int tableCode, final long journalEntryKey) throws RemoteException {

	StoreLogic logic = new StoreLogic() {
	    
	    @Override
	    public Object applyLogic(Store store, Object param) {
		
		SaveResult result = new SaveResult();
		
		try
		{
		    MapStore mapStore = (MapStore)store;
		    
		    js.setKey(MathUtils.getLong(objectId, tableCode));
		    // Set one past the store version read inside the logic; for example, store version 41
		    // gives record version 42.
		    js.setRecordVersion(mapStore.getStoreVersion()+1);
		    js.setJournalEntryKey(journalEntryKey);
		    
		    boolean ret = mapStore.put(js);
		    
		    result.result = new Boolean(ret);
		    result.throwable = null;
		}
		catch(Throwable th)
		{
		    result.throwable = th;
		    result.result = Boolean.FALSE;
		}
		
		return result;
	    }
	};
	
	SaveResult sr = (SaveResult)((Store)Database.get().journalstatus()).applyLogic(logic, null);

	if (sr.throwable!=null)
	{
	    throw Logger.getRemoteException(sr.throwable);
	}
	
	return ((Boolean)sr.result).booleanValue() ;
    }

    /**
     * Packs objectId and tableCode into one long, and getObjectId and getTableCode take the two
     * ints back out, so getKey(5, 7) decodes to 5 and 7.
     */
    public static Long getKey(int objectId, int tableCode) {
	return new Long(MathUtils.getLong(objectId,tableCode));
    }

    public static int getObjectId(long key) {
	return MathUtils.getLeftInt(key);
    }
    
    public static int getTableCode(long key) {
	return MathUtils.getRightInt(key);
    }
    
    /**
     * Indexes TableCodes.tables directly, so a code outside that array throws
     * ArrayIndexOutOfBoundsException rather than returning false.
     */
    public static boolean isJournalized(int tableCode)
    {
	return TableCodes.tables[tableCode].isJournalized();
    }

    public static boolean hasJournalStatus(int objectId, int tableCode) throws RemoteException{
	Long id = getKey(objectId, tableCode);
	return Database.get().journalstatus().isRecordPresent(id);
    }

    public static JournalStatus getJournalStatus(int objectId, int tableCode) throws RemoteException {
	Long id = getKey(objectId, tableCode);
	return (JournalStatus)Database.get().journalstatus().get(id);
    }

    /**
     * An objectId of 0 acts as a wildcard: every status whose key carries tableCode is deleted,
     * and the count of deletions is returned. Otherwise a single status is deleted, and 1 or 0
     * tells whether that delete succeeded.
     */
    public static int removeJournalStatus(final int objectId, final int tableCode) throws RemoteException {
	
	if (objectId==0)
	{
	    // removes all the journal statuses related to the tableCode
	    StoreLogic myLogic = new StoreLogic()
	    {
		@SuppressWarnings("unchecked")
		@Override
		public Object applyLogic(Store store, Object param)
		{
		    try{
			int count= 0;
			
			Store s = store;
			// The table code is decoded from each long key. Keys of other tables are skipped, and
			// a delete that returns false is not counted.
			for( Long key : (Collection<Long>)s.getKeys())
			{
			    int tc = JournalUtils.getTableCode(key.longValue());
			    if (tc==tableCode && ((RemoteMapStore)s).delete(key))
			    {
				count++;
			    }
			}
			
			return count;
		    }
		    catch(Throwable th)
		    {
			// The callback declares no checked exceptions, so any failure leaves it as a runtime
			// exception.
			throw Logger.getRuntimeException(th);
		    }
		}
	    };
	    
	    Store lstore = (Store)Database.get().journalstatus();
	    Integer ret = (Integer)lstore.applyLogic(myLogic, null);
	    return ret.intValue();
	}
	else
	{
	    boolean ok = deleteJournalStatus(objectId, tableCode);
	    return ok ? 1 : 0;
	}
    }

    public static boolean deleteJournalStatus(int objectId, int tableCode) throws RemoteException {
	Long id = getKey(objectId, tableCode);
	return Database.get().journalstatus().delete(id);
    }

    /**
     * Builds a fresh, unsaved status by instantiating the handler's journal class through its
     * no-argument constructor and asking it for a new status. Returns null when the table is not
     * journalized or its local store has no journal handler.
     */
    public static JournalStatus getJournalStatus(int tableCode) throws RemoteException, InstantiationException, IllegalAccessException {
	if (!isJournalized(tableCode)) return null;
	
	JournalHandler journalHandler = JournalHandler.getJournalHandler(Database.get().getLocalStore(tableCode));
	if (journalHandler==null) return null;
	CommonJournal cj = (CommonJournal)journalHandler.getJournalClass().newInstance();
	return cj.getNewJournalStatus();
    }
    
    /**
     * Reads the object's saved status and fetches entries starting from its journal entry key.
     * Returns null when the table is not journalized or no status exists. d is used without a null
     * check, so callers must pass one.
     */
    public static Journal[] getJournalEntries(int objectId, int tableCode, int maxJournals, Debugger d) throws RemoteException {	
   	if (!isJournalized(tableCode)) return null;
   	
   	Long id = getKey(objectId, tableCode);
       	JournalStatus jstatus = (JournalStatus)((Store)Database.get().journalstatus()).get(id);
       	
       	if (d.isDeepDebug()) d.debug("#--------------------");
       	if (d.isDeepDebug()) d.debug("#JournalStatus is "+jstatus);
       	
       	if (jstatus==null) return null;
       	
       	long journalEntryKey = jstatus.getJournalEntryKey();
       	return getJournalEntries(journalEntryKey, tableCode, maxJournals, d);
    }
    
    /**
     * Returns null for a table that is not journalized, but an empty array when the local store
     * has no journal handler. Otherwise the handler's getEntriesByVersion is given journalEntryKey
     * and maxJournals.
     */
    public static Journal[] getJournalEntries(long journalEntryKey, int tableCode, int maxJournals, Debugger d) throws RemoteException {
	if (!isJournalized(tableCode)) return null;
	
	if (d.isDeepDebug()) d.debug("*--------------------");
	if (d.isDeepDebug()) d.debug("*JournalEntryKey is "+VersionedLongIdRecord.toString(journalEntryKey));

	Store localStore = Database.get().getLocalStore(tableCode);
	JournalHandler journalHandler = JournalHandler.getJournalHandler(localStore);
	
	if (d.isDeepDebug()) d.debug("*JournalHandler is "+journalHandler);
	
	Journal[] retValue = journalHandler==null ? 
		new Journal[0] :
		journalHandler.getEntriesByVersion(journalEntryKey, maxJournals);
		
	if (d.isDeepDebug()) d.debug("*Journal[] is "+ArrayUtils.toString(retValue));
	
	if (d.isDeepDebug()) d.debug("#====================");
	
	return retValue;
    }
    
    /**
     * Stores a new status for objectId under the journal's related table code and entry key.
     * Returns that status only if the put reported success, else null.
     */
    public static JournalStatus saveJournalStatus(CommonJournal cj, int objectId) throws RemoteException {
	JournalStatus retValue = cj.getNewJournalStatus();
	long journalEntryKey = Journal.getJournalEntryKey(cj);
	boolean saved = save(retValue, objectId, cj.getRelatedTableCode(), journalEntryKey);
	return saved ? retValue : null;
    }

    /**
     * Returns -1 for no journal, -2 for no journal handler and -3 for no table. Any other value is
     * the store version minus the compared version; for example, store version 120 and record
     * version 117 give 3.
     */
    public static int getDistance(Journal journal) throws RemoteException {
	if (journal==null) return -1;
	int relatedTc = journal.getRelatedTableCode();

	int operation = journal.getOperation();
	
	// deleted items: compare against the journal store version
	if (operation==3)
	{
	    Store journalStore = Database.get().getLocalStore(relatedTc);
	    int journalsVersion = journal.getRecordVersion();
	    JournalHandler jh = JournalHandler.getJournalHandler(journalStore);
	    if (jh==null) return -2;
	    int storeVersion = jh.getStoreVersion();
	    return storeVersion - journalsVersion;
	}
	
	// For any operation other than 3, the related record's version is compared with the remote
	// table's store version.
	int itemVersion = journal.getRelatedRecordVersion();
	
	RemoteMapStore remoteStore = (RemoteMapStore)Database.get().getTable(relatedTc);
	if (remoteStore==null) return -3;
	int storeVersion = remoteStore.getStoreVersion();
	
	return storeVersion - itemVersion;
    }
    
    /**
     * Returns the key of the handler's last entry, or 0 when there is no handler, no entry or any
     * failure. Failures are reported to d only when d is non-null.
     */
    public static long getJournalEntryKey(Debugger d, int relatedTableCode)
    {
	try {
	    JournalHandler journalHandler = JournalHandler.getJournalHandler(Database.get().getLocalStore(relatedTableCode));
	    
	    if (journalHandler==null) return 0;
	    
	    Journal lastEntry = journalHandler.getLastEntry();
		
	    if (lastEntry==null) return 0;
	    
	    return lastEntry.getKey();
	} catch (Throwable e) {
	    if (d!=null) d.error(e);
	    return 0;
	}
    }
    
    /**
     * Has no null checks: the local store must exist and be a MapStore. For example, store version
     * 50 and journalsVersion 45 give 5.
     */
    public static int getDistance(int relatedTableCode, int journalsVersion)
    {
	int storeVersion = ((MapStore)Database.get().getLocalStore(relatedTableCode)).getStoreVersion();
	return storeVersion - journalsVersion;
    }

    /**
     * A key built by getKey(5, 7) prints as [5,7].
     */
    public static String toString(long key)
    {
	return "["+MathUtils.getLeftInt(key)+","+MathUtils.getRightInt(key)+"]";
    }
    
    /**
     * Longs are shown as [objectId,tableCode] pairs, other objects through their own toString, and
     * null stays null.
     */
    public static String objectToString(Object obj)
    {
	if (obj==null) return null;
	
	if (obj instanceof Long) return JournalUtils.toString(((Long)obj).longValue());
	
	return obj.toString();
    }
    
    /**
     * Bytes outside TYPES and the empty fetcher slot yield null; for example, 7 gives a new
     * UserJournalStatus and 30 gives null.
     */
    public static Object newInstance(byte type) throws InstantiationException, IllegalAccessException
    {
	if (type<0 || type>=TYPES.length) return null;
	
	Class cls = TYPES[type];
	
	return cls==null ? null : cls.newInstance();
    }
}
