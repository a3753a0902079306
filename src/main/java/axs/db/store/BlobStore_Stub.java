/*
 * Client-side proxy for a remote record store, working over Java RMI. Each interface method packs
 * its arguments into an Object array and forwards it through the inherited RemoteRef together with
 * a reflective Method and a fixed long hash, which the server uses to choose the operation. The
 * reply is cast back to the declared type, and primitive results are unboxed. A static initializer
 * resolves every Method once per class load from RemoteStore, RemoteMapStore or IProxy, so all
 * instances share those lookups. All methods share one exception policy: unchecked exceptions and
 * RemoteException pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package axs.db.store;

import axs.db.store.remote.KeyFilter;
import axs.db.store.remote.RemoteMapStore;
import axs.db.store.remote.RemoteStore;
import axs.interfaces.remote.RemoteProgressIndicator;

import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.Collection;

/**
 * This is the Stub class for the blob type remote store
 */

public final class BlobStore_Stub extends RemoteStub implements RemoteMapStore, RemoteStore 
{
	/**
	 * Reflective handles for each forwarded operation, declared next to the method that uses them.
	 * They are static, so every instance reuses one lookup, and they stay null until the static
	 * block below has run.
	 */
	private static Method methodAllocateStorage;
	private static Method methodContains;
	private static Method methodContainsRecord;
	private static Method methodCreate;
	private static Method methodDelete;
	private static Method methodEmpty;
	private static Method methodGet;
	/**
	 * Forwards the lookup to the server and returns its reply cast to Record; a reply of another
	 * type fails with ClassCastException on the client, not on the server.
	 */
	@Override public Record get(Object key) throws RemoteException 
	{
		// ref.invoke is declared to throw Exception, so the three catches narrow that back to this
		// method's throws clause; the same pattern repeats in every forwarding method below.
		try {
			// The key crosses the wire by serialization, as does the Record sent back, so both
			// must be serializable or remote objects for marshalling to succeed.
			return (Record)ref.invoke(this, methodGet, new Object[] {key},-548530382913836726L);
		} catch (RuntimeException e) {
			// Unchecked exceptions, whether raised while marshalling or thrown by the server's
			// method, are rethrown as they are, ahead of the broader catch.
			throw e;
		} catch (RemoteException e) {
			// RemoteException is caught before Exception so transport failures and remote errors
			// keep their own type instead of being wrapped.
			throw e;
		} catch (Exception e) {
			// Any checked exception left here is one the interface method does not declare, so it
			// is wrapped in UnexpectedException, itself a RemoteException, with the original kept
			// as the cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetArrayKeys;
	/**
	 * Asks the server for the keys the filter accepts, returned as an array.
	 */
	@Override public Object[] getArrayKeys(KeyFilter filter) throws RemoteException 
	{
		try {
			// The filter is marshalled with the call, so unless it is a remote object the server
			// works on a copy, and any state the filter gathers there is not seen here.
			return (Object[])ref.invoke(this, methodGetArrayKeys, new Object[] {filter},845496268136121659L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetClassName;
	@Override public String getClassName() throws RemoteException 
	{
		try {
			// No arguments are sent, so null is passed in place of the argument array, as in every
			// no-argument method below.
			return (String)ref.invoke(this, methodGetClassName, null,8221297717479158892L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetClassRecord;
	@Override public Class getClassRecord() throws RemoteException 
	{
		try {
			// The returned Class is sent as a class descriptor, so the named class must also be
			// loadable in this process for the reply to unmarshal.
			return (Class)ref.invoke(this, methodGetClassRecord, null,-1418452569864090389L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetFileName;
	@Override public String getFileName() throws RemoteException 
	{
		try {
			return (String)ref.invoke(this, methodGetFileName, null,2060938455315091100L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetFreeRecords;
	@Override public int getFreeRecords() throws RemoteException 
	{
		try {
			// The reply arrives as an Integer and is unboxed on return; a null reply would throw
			// NullPointerException here, on the client side.
			return (Integer)ref.invoke(this, methodGetFreeRecords, null,1394591229761340765L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetFullPercentage;
	@Override public int getFullPercentage() throws RemoteException 
	{
		try {
			// Same boxed-int path as getFreeRecords; the value is computed by the server and not
			// range-checked here.
			return (Integer)ref.invoke(this, methodGetFullPercentage, null,1327140440611353123L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetIndexedRecord;
	@Override public Record getIndexedRecord(int index) throws RemoteException 
	{
		try {
			// The int index is boxed because the argument array holds objects; the Method's
			// Integer.TYPE parameter makes the marshaller write it as a primitive int again.
			return (Record)ref.invoke(this, methodGetIndexedRecord, new Object[] {new Integer(index)},4211700285475388397L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetInitErrors;
	@Override public int getInitErrors() throws RemoteException 
	{
		try {
			// Unboxed from the Integer reply exactly as in getFreeRecords.
			return (Integer)ref.invoke(this, methodGetInitErrors, null,-9138590048738656244L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetKeyBySecondaryKey;
	/**
	 * The declared result is Object, so the reply is returned without any cast.
	 */
	@Override public Object getKeyBySecondaryKey(Comparable secondaryKey) throws RemoteException 
	{
		try {
			// The secondary key must be serializable, since it is marshalled as the single
			// argument.
			return ref.invoke(this, methodGetKeyBySecondaryKey, new Object[] {secondaryKey},4565557771526805621L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetKeys;
	@Override public Collection getKeys() throws RemoteException 
	{
		try {
			// Unless the server returns a remote object, the collection is a deserialized copy, so
			// changes made to it here never reach the server's store.
			return (Collection)ref.invoke(this, methodGetKeys, null,7436214217856992666L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetKeysFiltered;
	/**
	 * Overload of getKeys above; the two are told apart only by their separate Method objects and
	 * hashes.
	 */
	@Override public Collection getKeys(KeyFilter filter) throws RemoteException 
	{
		try {
			// Uses methodGetKeysFiltered, which was looked up with a KeyFilter parameter, so the
			// server runs the one-argument overload.
			return (Collection)ref.invoke(this, methodGetKeysFiltered, new Object[] {filter},-637502713470516940L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetLinkedRecords;
	@Override public ArrayList getLinkedRecords(Object key) throws RemoteException 
	{
		try {
			// Cast to ArrayList rather than List, so the server must send back an ArrayList
			// itself; any other List type fails the cast here.
			return (ArrayList)ref.invoke(this, methodGetLinkedRecords, new Object[] {key},-2625112324691372965L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetMaxRecords;
	@Override public int getMaxRecords() throws RemoteException 
	{
		try {
			// Unboxed from the Integer reply; no check ties it to getNumRecords or getFreeRecords
			// on this side.
			return (Integer)ref.invoke(this, methodGetMaxRecords, null,7289609050275711423L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetNPS;
	@Override public NonPersistentState getNPS(Object key) throws RemoteException 
	{
		try {
			// Looked up on RemoteMapStore; the NonPersistentState reply is a copy unless it is
			// itself a remote object.
			return (NonPersistentState)ref.invoke(this, methodGetNPS, new Object[] {key},3293937761930636573L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetNumRecords;
	@Override public int getNumRecords() throws RemoteException 
	{
		try {
			// Unboxed from the Integer reply like the other counts.
			return (Integer)ref.invoke(this, methodGetNumRecords, null,1909451792846043013L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetRecord;
	/**
	 * Differs from get above in where its Method is resolved (RemoteMapStore rather than
	 * RemoteStore) and in the cast to MapRecord.
	 */
	@Override public MapRecord getRecord(Object key) throws RemoteException 
	{
		try {
			return (MapRecord)ref.invoke(this, methodGetRecord, new Object[] {key},-8902919905653747348L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetRecordBySecondaryKey;
	@Override public MapRecord getRecordBySecondaryKey(Comparable secondaryKey) throws RemoteException 
	{
		try {
			// Returns a single record for the secondary key; getRecordsBySecondaryKey below
			// returns all matches as an array.
			return (MapRecord)ref.invoke(this, methodGetRecordBySecondaryKey, new Object[] {secondaryKey},-6839009734555367928L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetRecordsBySecondaryKey;
	@Override public MapRecord[] getRecordsBySecondaryKey(Comparable secondaryKey) throws RemoteException 
	{
		try {
			// The reply must be a real MapRecord[]; an Object[] that merely holds MapRecords would
			// fail this cast.
			return (MapRecord[])ref.invoke(this, methodGetRecordsBySecondaryKey, new Object[] {secondaryKey},8681204377021833671L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetStoreVersion;
	@Override public int getStoreVersion() throws RemoteException 
	{
		try {
			// Resolved against RemoteMapStore in the static block, unlike getVersion, which is
			// resolved on RemoteStore and returns a String.
			return (Integer)ref.invoke(this, methodGetStoreVersion, null,-3126757796884498661L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetTableCode;
	@Override public int getTableCode() throws RemoteException 
	{
		try {
			// Unboxed from the Integer reply.
			return (Integer)ref.invoke(this, methodGetTableCode, null,1972480680299754986L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodGetVersion;
	@Override public String getVersion() throws RemoteException 
	{
		try {
			// Cast to String; a null reply passes through as null, since no unboxing takes place.
			return (String)ref.invoke(this, methodGetVersion, null,-8081107751519807347L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodIsAddressable;
	@Override public boolean isAddressable() throws RemoteException 
	{
		try {
			// The Boolean reply is unboxed on return, as in each is-method below; a null reply
			// throws NullPointerException.
			return (Boolean)ref.invoke(this, methodIsAddressable, null,-3296372720472382248L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodIsDownload;
	@Override public boolean isDownload() throws RemoteException 
	{
		try {
			// Reads the flag that setDownload below sends to the server; this proxy keeps no local
			// copy of it.
			return (Boolean)ref.invoke(this, methodIsDownload, null,7169016323232457547L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodIsEmpty;
	@Override public boolean isEmpty() throws RemoteException 
	{
		try {
			// Asks the server each time; nothing here caches the answer between calls.
			return (Boolean)ref.invoke(this, methodIsEmpty, null,9136275027625107786L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodIsEnabled;
	@Override public boolean isEnabled() throws RemoteException 
	{
		try {
			return (Boolean)ref.invoke(this, methodIsEnabled, null,2149366798248456458L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodIsFull;
	@Override public boolean isFull() throws RemoteException 
	{
		try {
			// The no-argument overload of isFull; the int overload below uses its own Method and
			// hash.
			return (Boolean)ref.invoke(this, methodIsFull, null,2300829811887950195L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodIsFullPercentage;
	@Override public boolean isFull(int percentage) throws RemoteException 
	{
		try {
			// The percentage is boxed for the argument array and sent as a primitive int, because
			// the Method was resolved with Integer.TYPE.
			return (Boolean)ref.invoke(this, methodIsFullPercentage, new Object[] {new Integer(percentage)},7740300808739057734L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodIsQueued;
	@Override public boolean isQueued() throws RemoteException 
	{
		try {
			return (Boolean)ref.invoke(this, methodIsQueued, null,8740804152918471203L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodIsRecordPresent;
	@Override public boolean isRecordPresent(Object key) throws RemoteException 
	{
		try {
			// The key is marshalled like the key in get; only a Boolean comes back.
			return (Boolean)ref.invoke(this, methodIsRecordPresent, new Object[] {key},-5896004657898371493L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodIsStoreResizable;
	@Override public boolean isStoreResizable() throws RemoteException 
	{
		try {
			// Unboxed from the Boolean reply.
			return (Boolean)ref.invoke(this, methodIsStoreResizable, null,3027093526993181932L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodIsVersioned;
	@Override public boolean isVersioned() throws RemoteException 
	{
		try {
			return (Boolean)ref.invoke(this, methodIsVersioned, null,5930924046741131485L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodLastModified;
	@Override public long lastModified() throws RemoteException 
	{
		try {
			// The reply is cast to Long and then unboxed to long; the meaning of the value is left
			// entirely to the server.
			return (Long)ref.invoke(this, methodLastModified, null,-520862127875935080L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodLastReset;
	@Override public long lastReset() throws RemoteException 
	{
		try {
			// Same Long unboxing as lastModified.
			return (Long)ref.invoke(this, methodLastReset, null,-8011609155269268363L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodPing;
	/**
	 * The only operation resolved on IProxy rather than on either store interface.
	 */
	@Override public void ping() throws RemoteException 
	{
		try {
			// The reply is discarded; a normal return only shows that the server answered, and any
			// failure arrives as one of the exceptions handled below.
			ref.invoke(this, methodPing, null,5866401369815527589L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodPut;
	@Override public boolean put(MapRecord record) throws RemoteException 
	{
		try {
			// Sends the whole record by serialization; the Boolean reply is the server's result,
			// unboxed on return.
			return (Boolean)ref.invoke(this, methodPut, new Object[] {record},-7167519039068491035L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodPutArray;
	@Override public int put(MapRecord[] records) throws RemoteException 
	{
		try {
			// The array travels as one serialized argument, and the Method resolved with the
			// MapRecord[] type makes the server run this overload rather than the single-record
			// put.
			return (Integer)ref.invoke(this, methodPutArray, new Object[] {records},4580303662559874096L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodPutNPS;
	@Override public void putNPS(Object key, NonPersistentState record) throws RemoteException 
	{
		try {
			// Both arguments are marshalled in the order of the putNPS signature: key first, then
			// state.
			ref.invoke(this, methodPutNPS, new Object[] {key, record},-5578861852457392372L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodQuery;
	@Override public Collection query(String query, RemoteProgressIndicator pi) throws RemoteException 
	{
		try {
			// The query text and the progress indicator are marshalled in the order of the query
			// signature.
			return (Collection)ref.invoke(this, methodQuery, new Object[] {query, pi},-3440527642695853015L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodSelect;
	@Override public ArrayList select(MapRecordFilter filter) throws RemoteException 
	{
		try {
			// The filter is sent with the call like the KeyFilter in getKeys, and the reply must
			// be an ArrayList.
			return (ArrayList)ref.invoke(this, methodSelect, new Object[] {filter},1627656669471340799L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodSetDownload;
	@Override public void setDownload(boolean download) throws RemoteException 
	{
		try {
			// The conditional picks one of the two shared Boolean constants instead of allocating
			// a wrapper; the marshaller writes it as a primitive boolean because the Method uses
			// Boolean.TYPE.
			ref.invoke(this, methodSetDownload, new Object[] {download ? Boolean.TRUE : Boolean.FALSE},-5467750575291389750L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method methodUpdate;
	@Override public boolean update(MapRecord record) throws RemoteException 
	{
		try {
			// Sends the record by serialization like put; the result is unboxed from the Boolean
			// reply.
			return (Boolean)ref.invoke(this, methodUpdate, new Object[] {record},6682003025443284953L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Serialized instances are checked against this value when they are read, so an instance
	 * written with a different value cannot be deserialized.
	 */
	private static final long serialVersionUID = 2L;
	/**
	 * Cache of Class objects used only by the static block; each stays null until class$ first
	 * loads it, and every lookup tests the cache before loading.
	 */
	static Class class$java$lang$Object;
	static Class class$java$lang$Comparable;
	static Class class$axs$db$store$Record;
	static Class class$axs$db$store$remote$RemoteMapStore;
	static Class class$axs$db$store$MapRecord;
	static Class class$axs$db$store$remote$KeyFilter;
	static Class class$axs$db$store$remote$RemoteStore;
	static Class class$axs$interfaces$remote$IProxy;
	/**
	 * Holds the array class MapRecord[], loaded by its binary name, which Class.forName accepts
	 * for array types.
	 */
	static Class array$Laxs$db$store$MapRecord;
	static Class class$axs$db$store$NonPersistentState;
	static Class class$java$lang$String;
	static Class class$axs$interfaces$remote$RemoteProgressIndicator;
	static Class class$axs$db$store$MapRecordFilter;
	/**
	 * Runs once when the class is initialized, before any forwarding method can execute. If a
	 * lookup fails, the NoSuchMethodError leaves the initializer as it is, the class stays
	 * unusable, and later uses report NoClassDefFoundError.
	 */
	static 
	{
		try {
			// Primitive parameters are looked up with Integer.TYPE or Boolean.TYPE, so the Method
			// matches an int or boolean parameter rather than its wrapper class.
			methodAllocateStorage = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("allocateStorage", new Class[] { Integer.TYPE });
			methodContains = (class$axs$db$store$remote$RemoteMapStore != null?class$axs$db$store$remote$RemoteMapStore:(class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore"))).getMethod("contains", new Class[] { (class$java$lang$Object != null?class$java$lang$Object:(class$java$lang$Object = class$("java.lang.Object"))) });
			methodContainsRecord = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("containsRecord", new Class[] { (class$axs$db$store$Record != null?class$axs$db$store$Record:(class$axs$db$store$Record = class$("axs.db.store.Record"))) });
			methodCreate = (class$axs$db$store$remote$RemoteMapStore != null?class$axs$db$store$remote$RemoteMapStore:(class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore"))).getMethod("create", new Class[] { (class$axs$db$store$MapRecord != null?class$axs$db$store$MapRecord:(class$axs$db$store$MapRecord = class$("axs.db.store.MapRecord"))) });
			methodDelete = (class$axs$db$store$remote$RemoteMapStore != null?class$axs$db$store$remote$RemoteMapStore:(class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore"))).getMethod("delete", new Class[] { (class$java$lang$Object != null?class$java$lang$Object:(class$java$lang$Object = class$("java.lang.Object"))) });
			methodEmpty = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("empty", new Class[] {});
			// get is resolved on RemoteStore with an Object parameter; getRecord further down is a
			// separate RemoteMapStore method with the same parameter type.
			methodGet = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("get", new Class[] { (class$java$lang$Object != null?class$java$lang$Object:(class$java$lang$Object = class$("java.lang.Object"))) });
			methodGetArrayKeys = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("getArrayKeys", new Class[] { (class$axs$db$store$remote$KeyFilter != null?class$axs$db$store$remote$KeyFilter:(class$axs$db$store$remote$KeyFilter = class$("axs.db.store.remote.KeyFilter"))) });
			methodGetClassName = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("getClassName", new Class[] {});
			methodGetClassRecord = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("getClassRecord", new Class[] {});
			methodGetFileName = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("getFileName", new Class[] {});
			methodGetFreeRecords = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("getFreeRecords", new Class[] {});
			methodGetFullPercentage = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("getFullPercentage", new Class[] {});
			methodGetIndexedRecord = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("getIndexedRecord", new Class[] { Integer.TYPE });
			methodGetInitErrors = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("getInitErrors", new Class[] {});
			methodGetKeyBySecondaryKey = (class$axs$db$store$remote$RemoteMapStore != null?class$axs$db$store$remote$RemoteMapStore:(class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore"))).getMethod("getKeyBySecondaryKey", new Class[] { (class$java$lang$Comparable != null?class$java$lang$Comparable:(class$java$lang$Comparable = class$("java.lang.Comparable"))) });
			methodGetKeys = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("getKeys", new Class[] {});
			// Same name as the line above; only the KeyFilter parameter list selects the filtered
			// overload.
			methodGetKeysFiltered = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("getKeys", new Class[] { (class$axs$db$store$remote$KeyFilter != null?class$axs$db$store$remote$KeyFilter:(class$axs$db$store$remote$KeyFilter = class$("axs.db.store.remote.KeyFilter"))) });
			methodGetLinkedRecords = (class$axs$db$store$remote$RemoteMapStore != null?class$axs$db$store$remote$RemoteMapStore:(class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore"))).getMethod("getLinkedRecords", new Class[] { (class$java$lang$Object != null?class$java$lang$Object:(class$java$lang$Object = class$("java.lang.Object"))) });
			methodGetMaxRecords = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("getMaxRecords", new Class[] {});
			methodGetNPS = (class$axs$db$store$remote$RemoteMapStore != null?class$axs$db$store$remote$RemoteMapStore:(class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore"))).getMethod("getNPS", new Class[] { (class$java$lang$Object != null?class$java$lang$Object:(class$java$lang$Object = class$("java.lang.Object"))) });
			methodGetNumRecords = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("getNumRecords", new Class[] {});
			methodGetRecord = (class$axs$db$store$remote$RemoteMapStore != null?class$axs$db$store$remote$RemoteMapStore:(class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore"))).getMethod("getRecord", new Class[] { (class$java$lang$Object != null?class$java$lang$Object:(class$java$lang$Object = class$("java.lang.Object"))) });
			methodGetRecordBySecondaryKey = (class$axs$db$store$remote$RemoteMapStore != null?class$axs$db$store$remote$RemoteMapStore:(class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore"))).getMethod("getRecordBySecondaryKey", new Class[] { (class$java$lang$Comparable != null?class$java$lang$Comparable:(class$java$lang$Comparable = class$("java.lang.Comparable"))) });
			methodGetRecordsBySecondaryKey = (class$axs$db$store$remote$RemoteMapStore != null?class$axs$db$store$remote$RemoteMapStore:(class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore"))).getMethod("getRecordsBySecondaryKey", new Class[] { (class$java$lang$Comparable != null?class$java$lang$Comparable:(class$java$lang$Comparable = class$("java.lang.Comparable"))) });
			// getStoreVersion comes from RemoteMapStore, while getVersion two lines down comes
			// from RemoteStore.
			methodGetStoreVersion = (class$axs$db$store$remote$RemoteMapStore != null?class$axs$db$store$remote$RemoteMapStore:(class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore"))).getMethod("getStoreVersion", new Class[] {});
			methodGetTableCode = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("getTableCode", new Class[] {});
			methodGetVersion = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("getVersion", new Class[] {});
			methodIsAddressable = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("isAddressable", new Class[] {});
			methodIsDownload = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("isDownload", new Class[] {});
			methodIsEmpty = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("isEmpty", new Class[] {});
			methodIsEnabled = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("isEnabled", new Class[] {});
			methodIsFull = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("isFull", new Class[] {});
			// The int parameter selects the isFull overload, as opposed to the empty list one line
			// up.
			methodIsFullPercentage = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("isFull", new Class[] { Integer.TYPE });
			methodIsQueued = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("isQueued", new Class[] {});
			methodIsRecordPresent = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("isRecordPresent", new Class[] { (class$java$lang$Object != null?class$java$lang$Object:(class$java$lang$Object = class$("java.lang.Object"))) });
			methodIsStoreResizable = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("isStoreResizable", new Class[] {});
			methodIsVersioned = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("isVersioned", new Class[] {});
			methodLastModified = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("lastModified", new Class[] {});
			methodLastReset = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("lastReset", new Class[] {});
			// ping is resolved on IProxy, so the Method sent with each ping call names that
			// interface.
			methodPing = (class$axs$interfaces$remote$IProxy != null?class$axs$interfaces$remote$IProxy:(class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {});
			methodPut = (class$axs$db$store$remote$RemoteMapStore != null?class$axs$db$store$remote$RemoteMapStore:(class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore"))).getMethod("put", new Class[] { (class$axs$db$store$MapRecord != null?class$axs$db$store$MapRecord:(class$axs$db$store$MapRecord = class$("axs.db.store.MapRecord"))) });
			// The parameter is the MapRecord[] array class, which keeps this lookup apart from the
			// single-record put on the line above.
			methodPutArray = (class$axs$db$store$remote$RemoteMapStore != null?class$axs$db$store$remote$RemoteMapStore:(class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore"))).getMethod("put", new Class[] { (array$Laxs$db$store$MapRecord != null?array$Laxs$db$store$MapRecord:(array$Laxs$db$store$MapRecord = class$("[Laxs.db.store.MapRecord;"))) });
			methodPutNPS = (class$axs$db$store$remote$RemoteMapStore != null?class$axs$db$store$remote$RemoteMapStore:(class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore"))).getMethod("putNPS", new Class[] { (class$java$lang$Object != null?class$java$lang$Object:(class$java$lang$Object = class$("java.lang.Object"))), (class$axs$db$store$NonPersistentState != null?class$axs$db$store$NonPersistentState:(class$axs$db$store$NonPersistentState = class$("axs.db.store.NonPersistentState"))) });
			methodQuery = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("query", new Class[] { (class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String"))), (class$axs$interfaces$remote$RemoteProgressIndicator != null?class$axs$interfaces$remote$RemoteProgressIndicator:(class$axs$interfaces$remote$RemoteProgressIndicator = class$("axs.interfaces.remote.RemoteProgressIndicator"))) });
			methodSelect = (class$axs$db$store$remote$RemoteMapStore != null?class$axs$db$store$remote$RemoteMapStore:(class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore"))).getMethod("select", new Class[] { (class$axs$db$store$MapRecordFilter != null?class$axs$db$store$MapRecordFilter:(class$axs$db$store$MapRecordFilter = class$("axs.db.store.MapRecordFilter"))) });
			methodSetDownload = (class$axs$db$store$remote$RemoteStore != null?class$axs$db$store$remote$RemoteStore:(class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore"))).getMethod("setDownload", new Class[] { Boolean.TYPE });
			methodUpdate = (class$axs$db$store$remote$RemoteMapStore != null?class$axs$db$store$remote$RemoteMapStore:(class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore"))).getMethod("update", new Class[] { (class$axs$db$store$MapRecord != null?class$axs$db$store$MapRecord:(class$axs$db$store$MapRecord = class$("axs.db.store.MapRecord"))) });
		} catch (NoSuchMethodException e) {
			// The original exception is not attached, so only this fixed message reaches the
			// caller.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}
	/**
	 * The reference is stored by the superclass and read as ref by every forwarding method; the
	 * RMI runtime builds instances through this single-argument constructor.
	 */
	public BlobStore_Stub(RemoteRef ref) 
	{
		super(ref);
	}

	/**
	 * Unlike the others, this method declares IOException, so its catch list differs.
	 */
	public void allocateStorage(int numRecords) throws IOException, RemoteException 
	{
		try {
			// The count is boxed like the index in getIndexedRecord and sent as a primitive int.
			ref.invoke(this, methodAllocateStorage, new Object[] {new Integer(numRecords)},8688595582383104520L);
		} catch (RuntimeException e) {
			throw e;
		} catch (IOException e) {
			// RemoteException extends IOException, so this one catch passes both remote failures
			// and plain I/O failures through unchanged.
			throw e;
		} catch (Exception e) {
			// Wraps any other checked exception, matching the policy of the remaining methods.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Loads a class by name for the static block and turns ClassNotFoundException into
	 * NoClassDefFoundError, an Error, so the lookups need not declare it; only the message is
	 * carried over, not the cause.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public boolean contains(Object key) throws RemoteException 
	{
		try {
			// booleanValue() unboxes explicitly; the outcome is the same as the implicit unboxing
			// used in isEmpty, including NullPointerException on a null reply.
			return ((Boolean)ref.invoke(this, methodContains, new Object[] {key},4308022705390780050L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean containsRecord(Record record) throws RemoteException 
	{
		try {
			// The whole Record is serialized as the argument, so the server compares against a
			// copy of it, not against this instance.
			return ((Boolean)ref.invoke(this, methodContainsRecord, new Object[] {record},-7885671668585253745L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean create(MapRecord record) throws RemoteException 
	{
		try {
			// Sends the record like put and update do; any difference between the three lies in
			// the server's implementation.
			return ((Boolean)ref.invoke(this, methodCreate, new Object[] {record},7886150952703066075L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean delete(Object key) throws RemoteException 
	{
		try {
			// The key is marshalled like the key in get, and the Boolean reply is unboxed
			// explicitly.
			return ((Boolean)ref.invoke(this, methodDelete, new Object[] {key},5835405719515304120L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void empty() throws RemoteException 
	{
		try {
			// No result is read; returning normally only means the server's empty completed
			// without an exception.
			ref.invoke(this, methodEmpty, null,1463098615380207715L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

}
