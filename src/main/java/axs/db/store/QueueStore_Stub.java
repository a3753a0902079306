/*
 * Acts as the client-side proxy for a remote queue store. Each public store method packs its
 * arguments into an Object array and passes them to the RemoteRef held by RemoteStub, together
 * with a prepared java.lang.reflect.Method and a fixed long hash, then casts the returned Object
 * back to the declared type. The static initializer must run first, because it fills the 48 Method
 * fields that the calls use; it resolves them on the remote interfaces and caches their Class
 * objects in static fields through loadClass. Apart from those shared statics and the inherited
 * ref, the stub keeps no state, so each call is one independent round trip. Runtime and declared
 * exceptions reach the caller unchanged, while any other checked exception arrives wrapped in
 * UnexpectedException.
 */
package axs.db.store;

import axs.db.store.remote.KeyFilter;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.store.remote.RemoteStore;
import axs.interfaces.remote.RemoteProgressIndicator;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Implements both remote interfaces, so a client can hold it as either type. The network transfer
 * itself is done by the RemoteRef given to the constructor, not by this class.
 */
public final class QueueStore_Stub
extends RemoteStub
implements RemoteQueueStore, RemoteStore {

	/**
	 * RemoteStub is serializable, so instances of this class can be sent in serialized form; a
	 * fixed value keeps a receiving side with the same class able to read it.
	 */
	private static final long serialVersionUID = 2L;

	/**
	 * One Method per remote operation, each resolved once by the static initializer and handed to
	 * ref.invoke to name the operation. The numeric suffix only separates entries; overloads such
	 * as get need one field each because getMethod selects by parameter types.
	 */
	private static java.lang.reflect.Method $method_allocateStorage_0;

	private static java.lang.reflect.Method $method_available_1;

	private static java.lang.reflect.Method $method_containsRecord_2;

	private static java.lang.reflect.Method $method_empty_3;

	/**
	 * get_4, get_5 and get_6 are, in order, the no-argument, int and Object overloads of get; the
	 * first two come from RemoteQueueStore and the third from RemoteStore.
	 */
	private static java.lang.reflect.Method $method_get_4;

	private static java.lang.reflect.Method $method_get_5;

	private static java.lang.reflect.Method $method_get_6;

	private static java.lang.reflect.Method $method_getArrayKeys_7;

	private static java.lang.reflect.Method $method_getClassName_8;

	private static java.lang.reflect.Method $method_getClassRecord_9;

	private static java.lang.reflect.Method $method_getFileName_10;

	private static java.lang.reflect.Method $method_getFreeRecords_11;

	private static java.lang.reflect.Method $method_getFullPercentage_12;

	private static java.lang.reflect.Method $method_getIndexedRecord_13;

	private static java.lang.reflect.Method $method_getInitErrors_14;

	private static java.lang.reflect.Method $method_getKeys_15;

	private static java.lang.reflect.Method $method_getKeys_16;

	private static java.lang.reflect.Method $method_getMaxRecords_17;

	private static java.lang.reflect.Method $method_getNumRecords_18;

	private static java.lang.reflect.Method $method_getPosition_19;

	private static java.lang.reflect.Method $method_getTableCode_20;

	private static java.lang.reflect.Method $method_getToMark_21;

	private static java.lang.reflect.Method $method_getVersion_22;

	private static java.lang.reflect.Method $method_isAddressable_23;

	private static java.lang.reflect.Method $method_isDisablePut_24;

	private static java.lang.reflect.Method $method_isDownload_25;

	private static java.lang.reflect.Method $method_isEmpty_26;

	private static java.lang.reflect.Method $method_isEnabled_27;

	private static java.lang.reflect.Method $method_isFull_28;

	/**
	 * isFull_28 is the no-argument form and isFull_29 the form taking an int.
	 */
	private static java.lang.reflect.Method $method_isFull_29;

	private static java.lang.reflect.Method $method_isOverwrite_30;

	private static java.lang.reflect.Method $method_isQueued_31;

	private static java.lang.reflect.Method $method_isRecordPresent_32;

	private static java.lang.reflect.Method $method_isStoreResizable_33;

	private static java.lang.reflect.Method $method_isVersioned_34;

	private static java.lang.reflect.Method $method_lastModified_35;

	private static java.lang.reflect.Method $method_lastReset_36;

	private static java.lang.reflect.Method $method_mark_37;

	/**
	 * mark_37 takes no argument and mark_38 takes an int; the two overloads also return different
	 * types, boolean and int.
	 */
	private static java.lang.reflect.Method $method_mark_38;

	private static java.lang.reflect.Method $method_ping_39;

	private static java.lang.reflect.Method $method_put_40;

	/**
	 * put_40 takes one QueueRecord and put_41 a QueueRecord array; both are looked up on
	 * RemoteQueueRecordPutter rather than on the store interfaces.
	 */
	private static java.lang.reflect.Method $method_put_41;

	private static java.lang.reflect.Method $method_query_42;

	private static java.lang.reflect.Method $method_select_43;

	private static java.lang.reflect.Method $method_setDisablePut_44;

	private static java.lang.reflect.Method $method_setDownload_45;

	private static java.lang.reflect.Method $method_setOverwrite_46;

	private static java.lang.reflect.Method $method_unmarkAll_47;

	/**
	 * Class caches filled lazily by the initializer's conditional expressions: the first lookup
	 * that needs a type loads it through loadClass and stores it, and later lookups reuse the
	 * stored Class instead of loading it again.
	 */
	static Class remoteStoreClass;
	static Class remoteQueueStoreClass;
	static Class recordClass;
	static Class objectClass;
	static Class keyFilterClass;
	static Class iProxyClass;
	static Class remoteQueueRecordPutterClass;
	static Class queueRecordClass;
	static Class queueRecordArrayClass;
	static Class stringClass;
	static Class remoteProgressIndicatorClass;
	static Class queueRecordFilterClass;


	static {
		// A failure in any lookup leaves the class uninitialized, so no stub instance can exist
		// with an unresolved Method field.
		try {
			// The first lookup finds remoteStoreClass still null, loads
			// axs.db.store.remote.RemoteStore and stores it; every later RemoteStore lookup in
			// this block takes the cached value.
			$method_allocateStorage_0 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("allocateStorage", new Class[] { int.class });

			// Queue operations are looked up on RemoteQueueStore, so the named method must be
			// public on that interface, either declared or inherited, or getMethod throws
			// NoSuchMethodException.
			$method_available_1 = (remoteQueueStoreClass != null ? remoteQueueStoreClass : (remoteQueueStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteQueueStore"))).getMethod("available", new Class[] {});

			// The parameter list must match the remote signature exactly. Record is loaded and
			// cached here in the same way as the interface.
			$method_containsRecord_2 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("containsRecord", new Class[] { recordClass != null ? recordClass : (recordClass = QueueStore_Stub.loadClass("axs.db.store.Record")) });

			$method_empty_3 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("empty", new Class[] {});

			$method_get_4 = (remoteQueueStoreClass != null ? remoteQueueStoreClass : (remoteQueueStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteQueueStore"))).getMethod("get", new Class[] {});

			$method_get_5 = (remoteQueueStoreClass != null ? remoteQueueStoreClass : (remoteQueueStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteQueueStore"))).getMethod("get", new Class[] { int.class });

			// get with an Object key is resolved on RemoteStore, separately from the two queue get
			// overloads resolved on RemoteQueueStore above. The Object class is cached for reuse
			// by isRecordPresent.
			$method_get_6 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("get", new Class[] { objectClass != null ? objectClass : (objectClass = QueueStore_Stub.loadClass("java.lang.Object")) });

			// KeyFilter is loaded here and cached, so the getKeys_16 lookup below reuses the same
			// Class.
			$method_getArrayKeys_7 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("getArrayKeys", new Class[] { keyFilterClass != null ? keyFilterClass : (keyFilterClass = QueueStore_Stub.loadClass("axs.db.store.remote.KeyFilter")) });

			$method_getClassName_8 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("getClassName", new Class[] {});

			$method_getClassRecord_9 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("getClassRecord", new Class[] {});

			$method_getFileName_10 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("getFileName", new Class[] {});

			$method_getFreeRecords_11 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("getFreeRecords", new Class[] {});

			$method_getFullPercentage_12 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("getFullPercentage", new Class[] {});

			$method_getIndexedRecord_13 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("getIndexedRecord", new Class[] { int.class });

			$method_getInitErrors_14 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("getInitErrors", new Class[] {});

			$method_getKeys_15 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("getKeys", new Class[] {});

			$method_getKeys_16 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("getKeys", new Class[] { keyFilterClass != null ? keyFilterClass : (keyFilterClass = QueueStore_Stub.loadClass("axs.db.store.remote.KeyFilter")) });

			$method_getMaxRecords_17 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("getMaxRecords", new Class[] {});

			$method_getNumRecords_18 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("getNumRecords", new Class[] {});

			$method_getPosition_19 = (remoteQueueStoreClass != null ? remoteQueueStoreClass : (remoteQueueStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteQueueStore"))).getMethod("getPosition", new Class[] {});

			$method_getTableCode_20 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("getTableCode", new Class[] {});

			$method_getToMark_21 = (remoteQueueStoreClass != null ? remoteQueueStoreClass : (remoteQueueStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteQueueStore"))).getMethod("getToMark", new Class[] {});

			$method_getVersion_22 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("getVersion", new Class[] {});

			$method_isAddressable_23 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("isAddressable", new Class[] {});

			$method_isDisablePut_24 = (remoteQueueStoreClass != null ? remoteQueueStoreClass : (remoteQueueStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteQueueStore"))).getMethod("isDisablePut", new Class[] {});

			$method_isDownload_25 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("isDownload", new Class[] {});

			$method_isEmpty_26 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("isEmpty", new Class[] {});

			$method_isEnabled_27 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("isEnabled", new Class[] {});

			$method_isFull_28 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("isFull", new Class[] {});

			// Only the parameter array, empty above and holding int.class here, tells the two
			// isFull overloads apart.
			$method_isFull_29 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("isFull", new Class[] { int.class });

			$method_isOverwrite_30 = (remoteQueueStoreClass != null ? remoteQueueStoreClass : (remoteQueueStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteQueueStore"))).getMethod("isOverwrite", new Class[] {});

			$method_isQueued_31 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("isQueued", new Class[] {});

			$method_isRecordPresent_32 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("isRecordPresent", new Class[] { objectClass != null ? objectClass : (objectClass = QueueStore_Stub.loadClass("java.lang.Object")) });

			$method_isStoreResizable_33 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("isStoreResizable", new Class[] {});

			$method_isVersioned_34 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("isVersioned", new Class[] {});

			$method_lastModified_35 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("lastModified", new Class[] {});

			$method_lastReset_36 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("lastReset", new Class[] {});

			$method_mark_37 = (remoteQueueStoreClass != null ? remoteQueueStoreClass : (remoteQueueStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteQueueStore"))).getMethod("mark", new Class[] {});

			$method_mark_38 = (remoteQueueStoreClass != null ? remoteQueueStoreClass : (remoteQueueStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteQueueStore"))).getMethod("mark", new Class[] { int.class });

			// ping is resolved on axs.interfaces.remote.IProxy, the only lookup that uses that
			// interface.
			$method_ping_39 = (iProxyClass != null ? iProxyClass : (iProxyClass = QueueStore_Stub.loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {});

			// Both put overloads are resolved on RemoteQueueRecordPutter; QueueRecord is loaded
			// here as the parameter type of the single-record form.
			$method_put_40 = (remoteQueueRecordPutterClass != null ? remoteQueueRecordPutterClass : (remoteQueueRecordPutterClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteQueueRecordPutter"))).getMethod("put", new Class[] { queueRecordClass != null ? queueRecordClass : (queueRecordClass = QueueStore_Stub.loadClass("axs.db.store.QueueRecord")) });

			// "[Laxs.db.store.QueueRecord;" is the JVM binary name of a QueueRecord array.
			// Class.forName accepts it, and it supplies the parameter type for the array overload
			// of put.
			$method_put_41 = (remoteQueueRecordPutterClass != null ? remoteQueueRecordPutterClass : (remoteQueueRecordPutterClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteQueueRecordPutter"))).getMethod("put", new Class[] { queueRecordArrayClass != null ? queueRecordArrayClass : (queueRecordArrayClass = QueueStore_Stub.loadClass("[Laxs.db.store.QueueRecord;")) });

			// query takes a String and a RemoteProgressIndicator. The indicator class is cached
			// here and reused by the select lookup below.
			$method_query_42 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("query", new Class[] { stringClass != null ? stringClass : (stringClass = QueueStore_Stub.loadClass("java.lang.String")), remoteProgressIndicatorClass != null ? remoteProgressIndicatorClass : (remoteProgressIndicatorClass = QueueStore_Stub.loadClass("axs.interfaces.remote.RemoteProgressIndicator")) });

			// select uses QueueRecordFilter as its filter type, unlike getKeys and getArrayKeys,
			// which use KeyFilter.
			$method_select_43 = (remoteQueueStoreClass != null ? remoteQueueStoreClass : (remoteQueueStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteQueueStore"))).getMethod("select", new Class[] { queueRecordFilterClass != null ? queueRecordFilterClass : (queueRecordFilterClass = QueueStore_Stub.loadClass("axs.db.store.QueueRecordFilter")), remoteProgressIndicatorClass != null ? remoteProgressIndicatorClass : (remoteProgressIndicatorClass = QueueStore_Stub.loadClass("axs.interfaces.remote.RemoteProgressIndicator")) });

			$method_setDisablePut_44 = (remoteQueueStoreClass != null ? remoteQueueStoreClass : (remoteQueueStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteQueueStore"))).getMethod("setDisablePut", new Class[] { boolean.class });

			$method_setDownload_45 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteStore"))).getMethod("setDownload", new Class[] { boolean.class });

			$method_setOverwrite_46 = (remoteQueueStoreClass != null ? remoteQueueStoreClass : (remoteQueueStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteQueueStore"))).getMethod("setOverwrite", new Class[] { boolean.class });

			// Long.TYPE is the same Class object as long.class, so this matches an unmarkAll(long)
			// signature.
			$method_unmarkAll_47 = (remoteQueueStoreClass != null ? remoteQueueStoreClass : (remoteQueueStoreClass = QueueStore_Stub.loadClass("axs.db.store.remote.RemoteQueueStore"))).getMethod("unmarkAll", new Class[] { Long.TYPE });
		} catch (NoSuchMethodException e) {
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}


	/**
	 * The RemoteRef is stored by RemoteStub in the inherited ref field, and every method below
	 * sends its call through it. This constructor is the only place a ref is supplied.
	 */
	public QueueStore_Stub(RemoteRef remoteRef) {
		super(remoteRef);
	}

	/**
	 * Unlike the other methods, this one declares IOException, so the second clause passes any
	 * IOException through unchanged. That includes RemoteException, which is a subclass of
	 * IOException. The int size is boxed because the argument array can hold only objects.
	 */
	public void allocateStorage(int size) throws java.io.IOException, RemoteException {
		try {
			// The long is the operation hash that RemoteRef.invoke sends with the call to identify
			// the operation on the remote side. Each method below passes its own constant, tied to
			// its exact signature.
			this.ref.invoke(this, $method_allocateStorage_0, new Object[] { new Integer(size) }, 8688595582383104520L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.io.IOException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Takes no argument, so null is passed instead of an argument array. The reply is unboxed from
	 * Integer; a null reply would fail with NullPointerException at intValue, which the
	 * RuntimeException clause rethrows.
	 */
	public int available() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_available_1, null, -2481797889266269180L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			// RemoteException is declared by this method, so it is rethrown as is rather than
			// wrapped.
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	  * Used by the static initializer.    
	  */
	 static Class loadClass(String className) {
	         // Turns a missing class into NoClassDefFoundError, so the static initializer can call
	         // this without handling a checked exception. Class.forName resolves the name with the
	         // class loader that defined this stub.
	         try {
	                 return Class.forName(className);
	         } catch (ClassNotFoundException ex) {
	                 throw new NoClassDefFoundError(ex.getMessage());
	         }
	}
	/**
	 * Sends the record as the single argument and unboxes the Boolean reply. A null reply would
	 * raise NullPointerException during unboxing.
	 */
	public boolean containsRecord(Record record) throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_containsRecord_2, new Object[] { record }, -7885671668585253745L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * A void operation: the value returned by invoke is ignored, and the method returns normally
	 * once the remote call has completed without an exception.
	 */
	public void empty() throws RemoteException {
		try {
			this.ref.invoke(this, $method_empty_3, null, 1463098615380207715L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * The reply is cast to QueueRecord. A null reply comes back as null because nothing is
	 * unboxed; a reply of another type raises ClassCastException, which the first catch clause
	 * rethrows.
	 */
	public QueueRecord get() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_get_4, null, -6572433344232895571L);
			return ((QueueRecord) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * The count is boxed into an Integer, and the reply must be a QueueRecord array; any other
	 * non-null type fails the array cast with ClassCastException.
	 */
	public QueueRecord[] get(int count) throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_get_5, new Object[] { new Integer(count) }, -2048650521954655864L);
			return ((QueueRecord[]) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * The key travels as a plain Object, so it must be a value RMI can marshal. The reply is cast
	 * to Record, the general record type of RemoteStore.
	 */
	public Record get(Object key) throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_get_6, new Object[] { key }, -548530382913836726L);
			return ((Record) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Sends the filter as the single argument and returns the reply as an Object array. It uses
	 * the same filter type as getKeys(KeyFilter), which returns a Collection instead.
	 */
	public Object[] getArrayKeys(KeyFilter filter) throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getArrayKeys_7, new Object[] { filter }, 845496268136121659L);
			return ((Object[]) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Returns the reply cast to String; a null reply passes through as null.
	 */
	public String getClassName() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getClassName_8, null, 8221297717479158892L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Returns a Class object received from the remote side, typed with the raw Class like the
	 * static caches above.
	 */
	public Class getClassRecord() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getClassRecord_9, null, -1418452569864090389L);
			return ((Class) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Returns the String reply unchanged, and null if the reply is null.
	 */
	public String getFileName() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getFileName_10, null, 2060938455315091100L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Unboxes an Integer reply, like the other int-returning methods.
	 */
	public int getFreeRecords() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getFreeRecords_11, null, 1394591229761340765L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * The returned int is whatever the remote side computes; the stub applies no range check.
	 */
	public int getFullPercentage() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getFullPercentage_12, null, 1327140440611353123L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * The index is boxed and sent unchecked, so any bounds check happens remotely; the reply is
	 * cast to Record.
	 */
	public Record getIndexedRecord(int index) throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getIndexedRecord_13, new Object[] { new Integer(index) }, 4211700285475388397L);
			return ((Record) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Unboxes the Integer reply, which has the same null and type rules as the other int methods.
	 */
	public int getInitErrors() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getInitErrors_14, null, -9138590048738656244L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * The no-argument overload; it returns the reply as a raw Collection.
	 */
	public Collection getKeys() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getKeys_15, null, 7436214217856992666L);
			return ((Collection) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * The filtered overload of getKeys. The filter is the only element of the argument array, and
	 * the reply is cast to a raw Collection.
	 */
	public Collection getKeys(KeyFilter filter) throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getKeys_16, new Object[] { filter }, -637502713470516940L);
			return ((Collection) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Unboxes the Integer reply from the remote side.
	 */
	public int getMaxRecords() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getMaxRecords_17, null, 7289609050275711423L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Each call makes a separate round trip, so this count may differ from one taken by an earlier
	 * call such as getMaxRecords.
	 */
	public int getNumRecords() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getNumRecords_18, null, 1909451792846043013L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Resolved on RemoteQueueStore, not RemoteStore; the Integer reply is unboxed.
	 */
	public int getPosition() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPosition_19, null, -394527602873946101L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Unboxes the Integer reply, like the other int getters.
	 */
	public int getTableCode() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getTableCode_20, null, 1972480680299754986L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * A queue operation from RemoteQueueStore that returns the unboxed Integer reply.
	 */
	public int getToMark() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getToMark_21, null, 4432357938985205169L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Returns the remote String reply, which is unrelated to this class's serialVersionUID.
	 */
	public String getVersion() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getVersion_22, null, -8081107751519807347L);
			return ((String) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Boolean replies are unboxed with booleanValue, so a null reply raises NullPointerException,
	 * and any other type raises ClassCastException.
	 */
	public boolean isAddressable() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_isAddressable_23, null, -3296372720472382248L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Reads the flag written by setDisablePut below; both are resolved on RemoteQueueStore.
	 */
	public boolean isDisablePut() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_isDisablePut_24, null, 8393593477842431065L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * The remote counterpart of setDownload; both are resolved on RemoteStore.
	 */
	public boolean isDownload() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_isDownload_25, null, 7169016323232457547L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Unboxes the Boolean reply, as in the other boolean checks.
	 */
	public boolean isEmpty() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_isEmpty_26, null, 9136275027625107786L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Unboxes the Boolean reply, as in the other boolean checks.
	 */
	public boolean isEnabled() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_isEnabled_27, null, 2149366798248456458L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * The no-argument overload; it passes null as the argument array.
	 */
	public boolean isFull() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_isFull_28, null, 2300829811887950195L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * The int overload; the count is boxed into an Integer, as every int argument in this class
	 * is.
	 */
	public boolean isFull(int count) throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_isFull_29, new Object[] { new Integer(count) }, 7740300808739057734L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Reads the flag written by setOverwrite below; both are resolved on RemoteQueueStore.
	 */
	public boolean isOverwrite() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_isOverwrite_30, null, 5255650537630571842L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Unboxes the Boolean reply from RemoteStore's isQueued.
	 */
	public boolean isQueued() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_isQueued_31, null, 8740804152918471203L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Sends the key as a plain Object, like get(Object), but receives a Boolean instead of a
	 * Record.
	 */
	public boolean isRecordPresent(Object key) throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_isRecordPresent_32, new Object[] { key }, -5896004657898371493L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Unboxes the Boolean reply from RemoteStore's isStoreResizable.
	 */
	public boolean isStoreResizable() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_isStoreResizable_33, null, 3027093526993181932L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Unboxes the Boolean reply from RemoteStore's isVersioned.
	 */
	public boolean isVersioned() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_isVersioned_34, null, 5930924046741131485L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * The long result arrives boxed as a Long and is unboxed with longValue.
	 */
	public long lastModified() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_lastModified_35, null, -520862127875935080L);
			return ((Long) result).longValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Like lastModified, this unboxes a Long reply, with the same null and type rules.
	 */
	public long lastReset() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_lastReset_36, null, -8011609155269268363L);
			return ((Long) result).longValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * The no-argument overload of mark returns a Boolean reply, while the int overload below
	 * returns an Integer, so each casts differently.
	 */
	public boolean mark() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_mark_37, null, 626732007229003825L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * The count is boxed into an Integer; the reply is unboxed as an int rather than a boolean.
	 */
	public int mark(int count) throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_mark_38, new Object[] { new Integer(count) }, -6465027733677480869L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Resolved on IProxy and sent with no arguments. Returning without an exception means a full
	 * round trip to the remote object succeeded.
	 */
	public void ping() throws RemoteException {
		try {
			this.ref.invoke(this, $method_ping_39, null, 5866401369815527589L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Sends one record and unboxes the Boolean reply; resolved on RemoteQueueRecordPutter.
	 */
	public boolean put(QueueRecord record) throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_put_40, new Object[] { record }, 4415888262014646145L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * The array is wrapped as the single element of the argument array, so it is sent as one
	 * parameter. It is not spread into separate arguments; the reply is unboxed from Integer.
	 */
	public int put(QueueRecord[] records) throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_put_41, new Object[] { records }, 1637550185505975127L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Both arguments are placed in the order of the looked-up signature, String first and then
	 * RemoteProgressIndicator, which ref.invoke relies on to match parameters.
	 */
	public Collection query(String query, RemoteProgressIndicator indicator) throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_query_42, new Object[] { query, indicator }, -3440527642695853015L);
			return ((Collection) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Returns the reply cast to ArrayList, a narrower type than the Collection that query returns;
	 * a reply of another Collection type raises ClassCastException.
	 */
	public ArrayList select(QueueRecordFilter filter, RemoteProgressIndicator indicator) throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_select_43, new Object[] { filter, indicator }, 7419301097080517520L);
			return ((ArrayList) result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Maps the primitive to the shared Boolean constants rather than allocating a new wrapper; the
	 * remote side receives a Boolean argument.
	 */
	public void setDisablePut(boolean disablePut) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setDisablePut_44, new Object[] { disablePut ? Boolean.TRUE : Boolean.FALSE }, 3391202107999086983L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Converts the flag to Boolean.TRUE or Boolean.FALSE in the same way before the call.
	 */
	public void setDownload(boolean download) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setDownload_45, new Object[] { download ? Boolean.TRUE : Boolean.FALSE }, -5467750575291389750L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Converts the flag to a Boolean constant in the same way; the call has no reply value.
	 */
	public void setOverwrite(boolean overwrite) throws RemoteException {
		try {
			this.ref.invoke(this, $method_setOverwrite_46, new Object[] { overwrite ? Boolean.TRUE : Boolean.FALSE }, 7057594541998987492L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * The long is boxed into a Long to match the Long.TYPE parameter resolved in the initializer.
	 * The Integer reply is unboxed.
	 */
	public int unmarkAll(long time) throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_unmarkAll_47, new Object[] { new Long(time) }, -8381409900334838667L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
