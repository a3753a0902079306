/*
 * Client-side proxy for a remote map-style record store. Each public method packs its arguments
 * into an Object array and passes them, with a reflective Method and a fixed long hash, to the
 * inherited RemoteRef; it then casts or unboxes the reply into the declared return type. The
 * static initializer resolves those Method handles once on the RemoteStore, RemoteMapStore and
 * IProxy interfaces, caching the Class objects it needs in static fields through the class$
 * helper. The class therefore cannot initialize unless every looked-up signature exists. The only
 * per-instance state is the RemoteRef supplied at construction, which all calls share. Exceptions
 * are sorted three ways: unchecked ones and declared remote or IO ones pass through unchanged, and
 * any other checked exception is wrapped in UnexpectedException.
 */
package axs.db.store;

import axs.db.store.remote.KeyFilter;
import axs.db.store.remote.RemoteMapStore;
import axs.db.store.remote.RemoteStore;
import axs.interfaces.remote.RemoteProgressIndicator;

import java.io.IOException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Extends RemoteStub so the RMI runtime treats instances as the serializable client end of a
 * remote object, and implements both store interfaces so callers can hold it as either type. Being
 * final, its dispatch logic cannot be overridden by a subclass.
 */
public final class MapStore_Stub
    extends RemoteStub
    implements RemoteMapStore, RemoteStore {
    /**
     * Fixes the serialized identity of the stub, which crosses JVM boundaries whenever it is
     * passed to or returned from a remote call; the sending and receiving sides must agree on this
     * value, or deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Reflective handles for the remote operations, one per operation, assigned once in the static
     * initializer and read by the matching stub method on each call. The numeric suffix keeps
     * same-named overloads apart, as with getKeys_16 and getKeys_17, isFull_32 and isFull_33, and
     * put_41 and put_42.
     */
    private static java.lang.reflect.Method $method_allocateStorage_0;
    
    private static java.lang.reflect.Method $method_contains_1;
    
    private static java.lang.reflect.Method $method_containsRecord_2;
    
    private static java.lang.reflect.Method $method_create_3;
    
    private static java.lang.reflect.Method $method_delete_4;
    
    private static java.lang.reflect.Method $method_empty_5;
    
    private static java.lang.reflect.Method $method_get_6;
    
    private static java.lang.reflect.Method $method_getArrayKeys_7;
    
    private static java.lang.reflect.Method $method_getClassName_8;
    
    private static java.lang.reflect.Method $method_getClassRecord_9;
    
    private static java.lang.reflect.Method $method_getFileName_10;
    
    private static java.lang.reflect.Method $method_getFreeRecords_11;
    
    private static java.lang.reflect.Method $method_getFullPercentage_12;
    
    private static java.lang.reflect.Method $method_getIndexedRecord_13;
    
    private static java.lang.reflect.Method $method_getInitErrors_14;
    
    private static java.lang.reflect.Method $method_getKeyBySecondaryKey_15;
    
    private static java.lang.reflect.Method $method_getKeys_16;
    
    /**
     * Handle for the getKeys overload that takes a KeyFilter; the no-argument getKeys uses
     * $method_getKeys_16 instead.
     */
    private static java.lang.reflect.Method $method_getKeys_17;
    
    private static java.lang.reflect.Method $method_getLinkedRecords_18;
    
    private static java.lang.reflect.Method $method_getMaxRecords_19;
    
    private static java.lang.reflect.Method $method_getNPS_20;
    
    private static java.lang.reflect.Method $method_getNumRecords_21;
    
    private static java.lang.reflect.Method $method_getRecord_22;
    
    private static java.lang.reflect.Method $method_getRecordBySecondaryKey_23;
    
    private static java.lang.reflect.Method $method_getRecordsBySecondaryKey_24;
    
    private static java.lang.reflect.Method $method_getStoreVersion_25;
    
    private static java.lang.reflect.Method $method_getTableCode_26;
    
    private static java.lang.reflect.Method $method_getVersion_27;
    
    private static java.lang.reflect.Method $method_isAddressable_28;
    
    private static java.lang.reflect.Method $method_isDownload_29;
    
    private static java.lang.reflect.Method $method_isEmpty_30;
    
    private static java.lang.reflect.Method $method_isEnabled_31;
    
    private static java.lang.reflect.Method $method_isFull_32;
    
    /**
     * Handle for isFull(int). Since both isFull handles share a name, each must stay wired to the
     * stub method with the same parameter list, or the server would run the other overload.
     */
    private static java.lang.reflect.Method $method_isFull_33;
    
    private static java.lang.reflect.Method $method_isQueued_34;
    
    private static java.lang.reflect.Method $method_isRecordPresent_35;
    
    private static java.lang.reflect.Method $method_isStoreResizable_36;
    
    private static java.lang.reflect.Method $method_isVersioned_37;
    
    private static java.lang.reflect.Method $method_lastModified_38;
    
    private static java.lang.reflect.Method $method_lastReset_39;
    
    /**
     * The one handle resolved on IProxy rather than on either store interface.
     */
    private static java.lang.reflect.Method $method_ping_40;
    
    private static java.lang.reflect.Method $method_put_41;
    
    /**
     * Handle for the bulk put that takes MapRecord[], kept separate from the single-record put
     * above.
     */
    private static java.lang.reflect.Method $method_put_42;
    
    private static java.lang.reflect.Method $method_putNPS_43;
    
    private static java.lang.reflect.Method $method_query_44;
    
    private static java.lang.reflect.Method $method_select_45;
    
    private static java.lang.reflect.Method $method_setDownload_46;
    
    private static java.lang.reflect.Method $method_update_47;
    
    // Lazily resolved classes used to look up the remote methods.
    static java.lang.Class $class$axs$db$store$remote$RemoteStore;
    
    /**
     * Declaring type used for the map-specific lookups such as contains, create, delete, put,
     * select and the secondary-key queries.
     */
    static java.lang.Class $class$axs$db$store$remote$RemoteMapStore;
    
    /**
     * Parameter type for the key-based operations, so those remote methods accept any key object
     * rather than a specific key class.
     */
    static java.lang.Class $class$java$lang$Object;
    
    static java.lang.Class $class$axs$db$store$Record;
    
    static java.lang.Class $class$axs$db$store$MapRecord;
    
    static java.lang.Class $class$axs$db$store$remote$KeyFilter;
    
    static java.lang.Class $class$java$lang$Comparable;
    
    static java.lang.Class $class$axs$interfaces$remote$IProxy;
    
    /**
     * Holds the array class MapRecord[], resolved from a JVM array descriptor in the static
     * initializer; it is the parameter type for the bulk put overload.
     */
    static java.lang.Class $class$axs$db$store$MapRecordArray;
    
    static java.lang.Class $class$axs$db$store$NonPersistentState;
    
    static java.lang.Class $class$java$lang$String;
    
    /**
     * Second parameter type of query, resolved alongside String for that two-argument lookup.
     */
    static java.lang.Class $class$axs$interfaces$remote$RemoteProgressIndicator;
    
    static java.lang.Class $class$axs$db$store$MapRecordFilter;
    
    static {
        // All lookups share one try block. The first missing method aborts the rest, so no later
        // handle is assigned and the class fails to initialize as a whole.
        try {
            // Each lookup reads the cached Class field and, only if it is still null, resolves the
            // class by name through class$ and stores it, so later lookups reuse it. getMethod
            // then finds the public method whose parameter types match the array exactly;
            // Integer.TYPE stands for the primitive int of allocateStorage(int), not for Integer.
            $method_allocateStorage_0 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("allocateStorage", new java.lang.Class[] {
                            java.lang.Integer.TYPE });
            // contains is looked up on RemoteMapStore; getMethod on an interface also searches the
            // interfaces it extends, so the method may be declared there or on a superinterface.
            $method_contains_1 = (($class$axs$db$store$remote$RemoteMapStore != null)
                    ? $class$axs$db$store$remote$RemoteMapStore
                    : ($class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore")))
                    .getMethod("contains", new java.lang.Class[] {
                            (($class$java$lang$Object != null)
                                    ? $class$java$lang$Object
                                    : ($class$java$lang$Object = class$("java.lang.Object"))) });
            // containsRecord takes a Record rather than a key, so its parameter class differs from
            // the key-based contains resolved just above.
            $method_containsRecord_2 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("containsRecord", new java.lang.Class[] {
                            (($class$axs$db$store$Record != null)
                                    ? $class$axs$db$store$Record
                                    : ($class$axs$db$store$Record = class$("axs.db.store.Record"))) });
            $method_create_3 = (($class$axs$db$store$remote$RemoteMapStore != null)
                    ? $class$axs$db$store$remote$RemoteMapStore
                    : ($class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore")))
                    .getMethod("create", new java.lang.Class[] {
                            (($class$axs$db$store$MapRecord != null)
                                    ? $class$axs$db$store$MapRecord
                                    : ($class$axs$db$store$MapRecord = class$("axs.db.store.MapRecord"))) });
            $method_delete_4 = (($class$axs$db$store$remote$RemoteMapStore != null)
                    ? $class$axs$db$store$remote$RemoteMapStore
                    : ($class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore")))
                    .getMethod("delete", new java.lang.Class[] {
                            (($class$java$lang$Object != null)
                                    ? $class$java$lang$Object
                                    : ($class$java$lang$Object = class$("java.lang.Object"))) });
            // An empty parameter array selects the no-argument form. The matching stub method
            // later passes null rather than an empty array as its arguments.
            $method_empty_5 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("empty", new java.lang.Class[] {
                    });
            $method_get_6 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("get", new java.lang.Class[] {
                            (($class$java$lang$Object != null)
                                    ? $class$java$lang$Object
                                    : ($class$java$lang$Object = class$("java.lang.Object"))) });
            // The KeyFilter class is cached here on first use and reused by the filtered getKeys
            // lookup further down.
            $method_getArrayKeys_7 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("getArrayKeys", new java.lang.Class[] {
                            (($class$axs$db$store$remote$KeyFilter != null)
                                    ? $class$axs$db$store$remote$KeyFilter
                                    : ($class$axs$db$store$remote$KeyFilter = class$("axs.db.store.remote.KeyFilter"))) });
            $method_getClassName_8 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("getClassName", new java.lang.Class[] {
                    });
            $method_getClassRecord_9 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("getClassRecord", new java.lang.Class[] {
                    });
            $method_getFileName_10 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("getFileName", new java.lang.Class[] {
                    });
            $method_getFreeRecords_11 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("getFreeRecords", new java.lang.Class[] {
                    });
            $method_getFullPercentage_12 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("getFullPercentage", new java.lang.Class[] {
                    });
            // Integer.TYPE again, so the remote getIndexedRecord must take a primitive int; a
            // declaration with Integer would not match and would abort initialization.
            $method_getIndexedRecord_13 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("getIndexedRecord", new java.lang.Class[] {
                            java.lang.Integer.TYPE });
            $method_getInitErrors_14 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("getInitErrors", new java.lang.Class[] {
                    });
            // The three secondary-key operations take Comparable, and getMethod matches only that
            // exact declared parameter type, not a narrower one.
            $method_getKeyBySecondaryKey_15 = (($class$axs$db$store$remote$RemoteMapStore != null)
                    ? $class$axs$db$store$remote$RemoteMapStore
                    : ($class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore")))
                    .getMethod("getKeyBySecondaryKey", new java.lang.Class[] {
                            (($class$java$lang$Comparable != null)
                                    ? $class$java$lang$Comparable
                                    : ($class$java$lang$Comparable = class$("java.lang.Comparable"))) });
            $method_getKeys_16 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("getKeys", new java.lang.Class[] {
                    });
            // Same name as the lookup just above but with a KeyFilter parameter; getMethod tells
            // the two overloads apart purely by their parameter types.
            $method_getKeys_17 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("getKeys", new java.lang.Class[] {
                            (($class$axs$db$store$remote$KeyFilter != null)
                                    ? $class$axs$db$store$remote$KeyFilter
                                    : ($class$axs$db$store$remote$KeyFilter = class$("axs.db.store.remote.KeyFilter"))) });
            $method_getLinkedRecords_18 = (($class$axs$db$store$remote$RemoteMapStore != null)
                    ? $class$axs$db$store$remote$RemoteMapStore
                    : ($class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore")))
                    .getMethod("getLinkedRecords", new java.lang.Class[] {
                            (($class$java$lang$Object != null)
                                    ? $class$java$lang$Object
                                    : ($class$java$lang$Object = class$("java.lang.Object"))) });
            $method_getMaxRecords_19 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("getMaxRecords", new java.lang.Class[] {
                    });
            $method_getNPS_20 = (($class$axs$db$store$remote$RemoteMapStore != null)
                    ? $class$axs$db$store$remote$RemoteMapStore
                    : ($class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore")))
                    .getMethod("getNPS", new java.lang.Class[] {
                            (($class$java$lang$Object != null)
                                    ? $class$java$lang$Object
                                    : ($class$java$lang$Object = class$("java.lang.Object"))) });
            $method_getNumRecords_21 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("getNumRecords", new java.lang.Class[] {
                    });
            $method_getRecord_22 = (($class$axs$db$store$remote$RemoteMapStore != null)
                    ? $class$axs$db$store$remote$RemoteMapStore
                    : ($class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore")))
                    .getMethod("getRecord", new java.lang.Class[] {
                            (($class$java$lang$Object != null)
                                    ? $class$java$lang$Object
                                    : ($class$java$lang$Object = class$("java.lang.Object"))) });
            $method_getRecordBySecondaryKey_23 = (($class$axs$db$store$remote$RemoteMapStore != null)
                    ? $class$axs$db$store$remote$RemoteMapStore
                    : ($class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore")))
                    .getMethod("getRecordBySecondaryKey", new java.lang.Class[] {
                            (($class$java$lang$Comparable != null)
                                    ? $class$java$lang$Comparable
                                    : ($class$java$lang$Comparable = class$("java.lang.Comparable"))) });
            $method_getRecordsBySecondaryKey_24 = (($class$axs$db$store$remote$RemoteMapStore != null)
                    ? $class$axs$db$store$remote$RemoteMapStore
                    : ($class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore")))
                    .getMethod("getRecordsBySecondaryKey", new java.lang.Class[] {
                            (($class$java$lang$Comparable != null)
                                    ? $class$java$lang$Comparable
                                    : ($class$java$lang$Comparable = class$("java.lang.Comparable"))) });
            $method_getStoreVersion_25 = (($class$axs$db$store$remote$RemoteMapStore != null)
                    ? $class$axs$db$store$remote$RemoteMapStore
                    : ($class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore")))
                    .getMethod("getStoreVersion", new java.lang.Class[] {
                    });
            $method_getTableCode_26 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("getTableCode", new java.lang.Class[] {
                    });
            $method_getVersion_27 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("getVersion", new java.lang.Class[] {
                    });
            $method_isAddressable_28 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("isAddressable", new java.lang.Class[] {
                    });
            $method_isDownload_29 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("isDownload", new java.lang.Class[] {
                    });
            $method_isEmpty_30 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("isEmpty", new java.lang.Class[] {
                    });
            $method_isEnabled_31 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("isEnabled", new java.lang.Class[] {
                    });
            $method_isFull_32 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("isFull", new java.lang.Class[] {
                    });
            // The int overload of isFull, paired with the no-argument isFull resolved just before
            // it.
            $method_isFull_33 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("isFull", new java.lang.Class[] {
                            java.lang.Integer.TYPE });
            $method_isQueued_34 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("isQueued", new java.lang.Class[] {
                    });
            $method_isRecordPresent_35 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("isRecordPresent", new java.lang.Class[] {
                            (($class$java$lang$Object != null)
                                    ? $class$java$lang$Object
                                    : ($class$java$lang$Object = class$("java.lang.Object"))) });
            $method_isStoreResizable_36 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("isStoreResizable", new java.lang.Class[] {
                    });
            $method_isVersioned_37 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("isVersioned", new java.lang.Class[] {
                    });
            $method_lastModified_38 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("lastModified", new java.lang.Class[] {
                    });
            $method_lastReset_39 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("lastReset", new java.lang.Class[] {
                    });
            // ping is the only lookup made on IProxy, and it is where that interface's Class is
            // resolved and cached.
            $method_ping_40 = (($class$axs$interfaces$remote$IProxy != null)
                    ? $class$axs$interfaces$remote$IProxy
                    : ($class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy")))
                    .getMethod("ping", new java.lang.Class[] {
                    });
            $method_put_41 = (($class$axs$db$store$remote$RemoteMapStore != null)
                    ? $class$axs$db$store$remote$RemoteMapStore
                    : ($class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore")))
                    .getMethod("put", new java.lang.Class[] {
                            (($class$axs$db$store$MapRecord != null)
                                    ? $class$axs$db$store$MapRecord
                                    : ($class$axs$db$store$MapRecord = class$("axs.db.store.MapRecord"))) });
            // The string passed to class$ is the JVM descriptor for an array of MapRecord.
            // Class.forName accepts this form and returns MapRecord[], which matches
            // put(MapRecord[]).
            $method_put_42 = (($class$axs$db$store$remote$RemoteMapStore != null)
                    ? $class$axs$db$store$remote$RemoteMapStore
                    : ($class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore")))
                    .getMethod("put", new java.lang.Class[] {
                            (($class$axs$db$store$MapRecordArray != null)
                                    ? $class$axs$db$store$MapRecordArray
                                    : ($class$axs$db$store$MapRecordArray = class$("[Laxs.db.store.MapRecord;"))) });
            // putNPS has two parameters, an Object key followed by a NonPersistentState. The order
            // here must match the declaration, or getMethod throws NoSuchMethodException.
            $method_putNPS_43 = (($class$axs$db$store$remote$RemoteMapStore != null)
                    ? $class$axs$db$store$remote$RemoteMapStore
                    : ($class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore")))
                    .getMethod("putNPS", new java.lang.Class[] {
                            (($class$java$lang$Object != null)
                                    ? $class$java$lang$Object
                                    : ($class$java$lang$Object = class$("java.lang.Object"))),
                            (($class$axs$db$store$NonPersistentState != null)
                                    ? $class$axs$db$store$NonPersistentState
                                    : ($class$axs$db$store$NonPersistentState = class$("axs.db.store.NonPersistentState"))) });
            // query takes a String and then a RemoteProgressIndicator, the same order the query
            // stub uses when filling its two-element argument array.
            $method_query_44 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("query", new java.lang.Class[] {
                            (($class$java$lang$String != null)
                                    ? $class$java$lang$String
                                    : ($class$java$lang$String = class$("java.lang.String"))),
                            (($class$axs$interfaces$remote$RemoteProgressIndicator != null)
                                    ? $class$axs$interfaces$remote$RemoteProgressIndicator
                                    : ($class$axs$interfaces$remote$RemoteProgressIndicator = class$("axs.interfaces.remote.RemoteProgressIndicator"))) });
            $method_select_45 = (($class$axs$db$store$remote$RemoteMapStore != null)
                    ? $class$axs$db$store$remote$RemoteMapStore
                    : ($class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore")))
                    .getMethod("select", new java.lang.Class[] {
                            (($class$axs$db$store$MapRecordFilter != null)
                                    ? $class$axs$db$store$MapRecordFilter
                                    : ($class$axs$db$store$MapRecordFilter = class$("axs.db.store.MapRecordFilter"))) });
            // Boolean.TYPE matches a primitive boolean parameter; the setDownload stub boxes its
            // flag before sending it.
            $method_setDownload_46 = (($class$axs$db$store$remote$RemoteStore != null)
                    ? $class$axs$db$store$remote$RemoteStore
                    : ($class$axs$db$store$remote$RemoteStore = class$("axs.db.store.remote.RemoteStore")))
                    .getMethod("setDownload", new java.lang.Class[] {
                            java.lang.Boolean.TYPE });
            // update takes one MapRecord, the same parameter shape as create and the single-record
            // put.
            $method_update_47 = (($class$axs$db$store$remote$RemoteMapStore != null)
                    ? $class$axs$db$store$remote$RemoteMapStore
                    : ($class$axs$db$store$remote$RemoteMapStore = class$("axs.db.store.remote.RemoteMapStore")))
                    .getMethod("update", new java.lang.Class[] {
                            (($class$axs$db$store$MapRecord != null)
                                    ? $class$axs$db$store$MapRecord
                                    : ($class$axs$db$store$MapRecord = class$("axs.db.store.MapRecord"))) });
        } catch (java.lang.NoSuchMethodException e) {
            // A missing remote method means the stub and the interfaces disagree, so the failure
            // becomes an Error. Because it is already an Error, the first use of the class fails
            // with it, and later uses fail with NoClassDefFoundError instead of running with a
            // null Method.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * The RemoteRef is kept in the inherited ref field, and the stub methods below call invoke on
     * it, so this reference decides which remote object and connection every call reaches.
     */
    public MapStore_Stub(RemoteRef remoteRef) { super(remoteRef); }
    
    /**
     * Declares IOException rather than only RemoteException, so its handlers differ from the rest.
     * RemoteException is a subclass of IOException, so it is caught by the IOException clause and
     * rethrown unchanged along with any other IOException.
     */
    public void allocateStorage(int size) throws IOException,
                                                 java.rmi.RemoteException {
        try {
            // The argument array carries only objects, so the int size is boxed into an Integer.
            // For size 100 the array is {Integer(100)}, and the server unboxes it against the int
            // parameter recorded in $method_allocateStorage_0.
            Object[] args = new java.lang.Object[1];
            args[0] = new Integer(size);
            // No result is read because the remote method returns void. The long is the operation
            // hash RemoteRef.invoke uses to identify the method at the server, so it has to
            // correspond to exactly this method signature.
            ref.invoke(this, $method_allocateStorage_0, args,
                       8688595582383104520L);
        } catch (java.lang.RuntimeException e) {
            // RuntimeExceptions are rethrown first so the catch-all Exception clause below does
            // not wrap them.
            throw e;
        } catch (IOException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // invoke is declared to throw Exception, but this signature allows only IOException
            // and unchecked types. Any other checked exception is therefore wrapped in
            // UnexpectedException, itself a RemoteException, with the original kept as its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolves a class by name for the static initializer. It converts the checked
     * ClassNotFoundException into NoClassDefFoundError, which can escape a static initializer
     * without a throws clause. Array descriptors such as the one used for MapRecord[] are accepted
     * as well.
     */
    static
    java.lang.Class class$(String className) {
        try {
            // Class.forName uses the class loader of this stub's class, so the looked-up
            // interfaces and parameter classes must be visible to that loader.
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * The key is the sole argument and must be marshallable to be sent. If marshalling fails, the
     * caller gets a RemoteException subclass rather than a local error.
     */
    public boolean contains(java.lang.Object key) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            args[0] = key;
            Object result =
                ref.invoke(this, $method_contains_1, args,
                           4308022705390780050L);
            // The server's boolean reply arrives boxed, so it is cast to Boolean and then
            // unwrapped with booleanValue.
            return ((java.lang.Boolean)result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            // Connection, marshalling and other remote failures reach the caller as
            // RemoteException without being wrapped again.
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a whole Record rather than a key, so the full record is marshalled for the call; the
     * boolean reply is unpacked the same way as in contains.
     */
    public boolean containsRecord(Record record) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            args[0] = record;
            Object result =
                ref.invoke(this, $method_containsRecord_2, args,
                           -7885671668585253745L);
            return ((java.lang.Boolean)result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Passes the record to the server and returns its boolean reply. The stub adds no checks of
     * its own, so the outcome depends entirely on the server's answer.
     */
    public boolean create(MapRecord record) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            args[0] = record;
            Object result =
                ref.invoke(this, $method_create_3, args,
                           7886150952703066075L);
            return ((java.lang.Boolean)result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Key-based removal whose boolean result comes straight from the server's reply. As with the
     * other methods, each call is a separate round trip.
     */
    public boolean delete(java.lang.Object key) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            args[0] = key;
            Object result =
                ref.invoke(this, $method_delete_4, args,
                           5835405719515304120L);
            return ((java.lang.Boolean)result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Takes no arguments and has no result, so null is passed as the argument array and the value
     * returned by invoke is ignored.
     */
    public void empty() throws java.rmi.RemoteException {
        try { ref.invoke(this, $method_empty_5, null, 1463098615380207715L); }
        catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns whatever Record the server sends back. A reply of another type would fail the cast
     * with ClassCastException, which the RuntimeException clause passes through, while a null
     * reply comes back as null.
     */
    public Record get(java.lang.Object key) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            args[0] = key;
            Object result =
                ref.invoke(this, $method_get_6, args,
                           -548530382913836726L);
            return (axs.db.store.Record)result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The filter is marshalled along with the call, and the matching keys come back as an Object
     * array.
     */
    public java.lang.Object[] getArrayKeys(KeyFilter filter) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            args[0] = filter;
            Object result =
                ref.invoke(this, $method_getArrayKeys_7, args,
                           845496268136121659L);
            return (java.lang.Object[])result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * args stays null because the remote method has no parameters; invoke accepts null for a
     * no-argument operation, as empty and ping do.
     */
    public String getClassName() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_getClassName_8, args,
                           8221297717479158892L);
            return (java.lang.String)result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns a Class object produced by the server. Unmarshalling it requires the named class to
     * be loadable on the caller's side.
     */
    public java.lang.Class getClassRecord() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_getClassRecord_9, args,
                           -1418452569864090389L);
            return (java.lang.Class)result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Fetches a String from the server. Nothing is cached locally, so each call costs a network
     * round trip.
     */
    public String getFileName() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_getFileName_10, args,
                           2060938455315091100L);
            return (java.lang.String)result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Integer replies like this one are cast to Integer and unboxed with intValue before being
     * returned.
     */
    public int getFreeRecords() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_getFreeRecords_11, args,
                           1394591229761340765L);
            return ((java.lang.Integer)result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The percentage is computed remotely; the stub only unboxes the Integer it receives.
     */
    public int getFullPercentage() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_getFullPercentage_12, args,
                           1327140440611353123L);
            return ((java.lang.Integer)result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The int index is boxed into an Integer for transport, as in allocateStorage. For index 5,
     * the argument array is {Integer(5)}.
     */
    public Record getIndexedRecord(int index) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            args[0] = new Integer(index);
            Object result =
                ref.invoke(this, $method_getIndexedRecord_13, args,
                           4211700285475388397L);
            return (axs.db.store.Record)result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A counter read from the server and unboxed like the other int-returning methods.
     */
    public int getInitErrors() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_getInitErrors_14, args,
                           -9138590048738656244L);
            return ((java.lang.Integer)result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The reply is returned as a raw Object with no cast, because this signature does not fix the
     * key's type.
     */
    public java.lang.Object getKeyBySecondaryKey(Comparable secondaryKey) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            args[0] = secondaryKey;
            Object result =
                ref.invoke(this, $method_getKeyBySecondaryKey_15,
                           args, 4565557771526805621L);
            return result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No-argument overload, dispatched through $method_getKeys_16 and its own hash.
     */
    public java.util.Collection getKeys() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_getKeys_16, args,
                           7436214217856992666L);
            return (java.util.Collection)result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Uses the separate handle $method_getKeys_17 and its own hash; that pair is what keeps it
     * distinct from the no-argument getKeys at the server.
     */
    public java.util.Collection getKeys(KeyFilter filter) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            args[0] = filter;
            Object result =
                ref.invoke(this, $method_getKeys_17, args,
                           -637502713470516940L);
            return (java.util.Collection)result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The reply is cast to the concrete ArrayList type, so the server must return an ArrayList, or
     * a subclass of it, or null.
     */
    public java.util.ArrayList getLinkedRecords(java.lang.Object key) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            args[0] = key;
            Object result =
                ref.invoke(this, $method_getLinkedRecords_18, args,
                           -2625112324691372965L);
            return (java.util.ArrayList)result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The capacity value is read remotely and unboxed from Integer.
     */
    public int getMaxRecords() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_getMaxRecords_19, args,
                           7289609050275711423L);
            return ((java.lang.Integer)result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns the NonPersistentState the server holds for the key; putNPS is the writing
     * counterpart and takes the same key first.
     */
    public NonPersistentState getNPS(java.lang.Object key) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            args[0] = key;
            Object result =
                ref.invoke(this, $method_getNPS_20, args,
                           3293937761930636573L);
            return (axs.db.store.NonPersistentState)result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The record count is read remotely and unboxed from Integer, the same way getMaxRecords and
     * getFreeRecords return their values.
     */
    public int getNumRecords() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_getNumRecords_21, args,
                           1909451792846043013L);
            return ((java.lang.Integer)result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A key lookup that is cast to MapRecord and resolved on RemoteMapStore, unlike get, which
     * returns a Record and is resolved on RemoteStore.
     */
    public MapRecord getRecord(java.lang.Object key) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            args[0] = key;
            Object result =
                ref.invoke(this, $method_getRecord_22, args,
                           -8902919905653747348L);
            return (axs.db.store.MapRecord)result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the Comparable secondary key and casts the reply to a single MapRecord; a null reply
     * passes through the cast as null.
     */
    public MapRecord getRecordBySecondaryKey(Comparable secondaryKey) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            args[0] = secondaryKey;
            Object result =
                ref.invoke(this, $method_getRecordBySecondaryKey_23,
                           args, -6839009734555367928L);
            return (axs.db.store.MapRecord)result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Takes the same Comparable argument as the single-record variant, but the reply is cast to
     * MapRecord[].
     */
    public MapRecord[] getRecordsBySecondaryKey(Comparable secondaryKey) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            args[0] = secondaryKey;
            Object result =
                ref.invoke(this, $method_getRecordsBySecondaryKey_24,
                           args, 8681204377021833671L);
            return (axs.db.store.MapRecord[])result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on RemoteMapStore and returns an int, while getVersion below is resolved on
     * RemoteStore and returns a String.
     */
    public int getStoreVersion() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_getStoreVersion_25, args,
                           -3126757796884498661L);
            return ((java.lang.Integer)result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * An int code read from the server and unboxed from Integer.
     */
    public int getTableCode() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_getTableCode_26, args,
                           1972480680299754986L);
            return ((java.lang.Integer)result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns the server's String reply after a cast; null passes through unchanged.
     */
    public String getVersion() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_getVersion_27, args,
                           -8081107751519807347L);
            return (java.lang.String)result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boolean query with no arguments; like the other is-methods it makes a full remote call on
     * each use.
     */
    public boolean isAddressable() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_isAddressable_28, args,
                           -3296372720472382248L);
            return ((java.lang.Boolean)result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Reads the flag that setDownload writes; both calls are separate round trips, so a value read
     * here can already differ from the server's state when it is used.
     */
    public boolean isDownload() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_isDownload_29, args,
                           7169016323232457547L);
            return ((java.lang.Boolean)result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The boolean reply arrives boxed and is unwrapped with booleanValue.
     */
    public boolean isEmpty() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_isEmpty_30, args,
                           9136275027625107786L);
            return ((java.lang.Boolean)result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No-argument boolean query; its handle was resolved on RemoteStore.
     */
    public boolean isEnabled() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_isEnabled_31, args,
                           2149366798248456458L);
            return ((java.lang.Boolean)result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The no-argument isFull, dispatched through $method_isFull_32.
     */
    public boolean isFull() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_isFull_32, args,
                           2300829811887950195L);
            return ((java.lang.Boolean)result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * count is boxed as an Integer, as the index is in getIndexedRecord. The handle
     * $method_isFull_33 and its hash keep it apart from the no-argument isFull.
     */
    public boolean isFull(int count) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            args[0] = new Integer(count);
            Object result =
                ref.invoke(this, $method_isFull_33, args,
                           7740300808739057734L);
            return ((java.lang.Boolean)result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No-argument boolean query answered entirely by the server.
     */
    public boolean isQueued() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_isQueued_34, args,
                           8740804152918471203L);
            return ((java.lang.Boolean)result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the key as the only argument and returns the server's boolean reply, unpacked as in
     * contains.
     */
    public boolean isRecordPresent(java.lang.Object key) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            args[0] = key;
            Object result =
                ref.invoke(this, $method_isRecordPresent_35, args,
                           -5896004657898371493L);
            return ((java.lang.Boolean)result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A boolean read remotely without arguments; the stub adds no logic of its own.
     */
    public boolean isStoreResizable() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_isStoreResizable_36, args,
                           3027093526993181932L);
            return ((java.lang.Boolean)result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No-argument boolean query, unboxed from the server's Boolean reply.
     */
    public boolean isVersioned() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_isVersioned_37, args,
                           5930924046741131485L);
            return ((java.lang.Boolean)result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * long replies come back as Long and are unboxed with longValue.
     */
    public long lastModified() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_lastModified_38, args,
                           -520862127875935080L);
            return ((java.lang.Long)result).longValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Unboxed from Long the same way as lastModified; both handles were resolved on RemoteStore.
     */
    public long lastReset() throws java.rmi.RemoteException {
        try {
            Object[] args = null;
            Object result =
                ref.invoke(this, $method_lastReset_39, args,
                           -8011609155269268363L);
            return ((java.lang.Long)result).longValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A void call with no arguments. Failures come back as exceptions, so a normal return shows
     * the call completed at the server.
     */
    public void ping() throws java.rmi.RemoteException {
        try { ref.invoke(this, $method_ping_40, null, 5866401369815527589L); }
        catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The single-record put, dispatched through $method_put_41. It returns the server's boolean
     * reply.
     */
    public boolean put(MapRecord record) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            args[0] = record;
            Object result =
                ref.invoke(this, $method_put_41, args,
                           -7167519039068491035L);
            return ((java.lang.Boolean)result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The whole array is sent as one argument, so all records travel in a single call; the
     * server's Integer reply is unboxed and returned.
     */
    public int put(MapRecord[] records) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            args[0] = records;
            Object result =
                ref.invoke(this, $method_put_42, args,
                           4580303662559874096L);
            return ((java.lang.Integer)result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The arguments are filled in the order used for the $method_putNPS_43 lookup, key first and
     * state second; swapping them would send values the server would unmarshal against the wrong
     * parameter types.
     */
    public void putNPS(java.lang.Object key,
                       NonPersistentState state) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[2];
            args[0] = key;
            args[1] = state;
            ref.invoke(this, $method_putNPS_43, args,
                       -5578861852457392372L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The query text and the progress indicator are packed into a two-element array in the order
     * fixed by the lookup of $method_query_44, and the reply is cast to Collection.
     */
    public java.util.Collection query(String queryText,
                                      RemoteProgressIndicator indicator) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[2];
            args[0] = queryText;
            args[1] = indicator;
            Object result =
                ref.invoke(this, $method_query_44, args,
                           -3440527642695853015L);
            return (java.util.Collection)result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The MapRecordFilter is marshalled with the call, and the result is cast to ArrayList.
     */
    public java.util.ArrayList select(MapRecordFilter filter) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            args[0] = filter;
            Object result =
                ref.invoke(this, $method_select_45, args,
                           1627656669471340799L);
            return (java.util.ArrayList)result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Writes the flag that isDownload reads. It returns nothing, so the result of invoke is
     * ignored.
     */
    public void setDownload(boolean download) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            // The conditional yields a boolean that autoboxes to Boolean, so the argument array
            // carries an object while the server sees the same true or false value that was passed
            // in.
            args[0] = download ? true : false;
            ref.invoke(this, $method_setDownload_46, args,
                       -5467750575291389750L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends one MapRecord and returns the server's boolean verdict; it has the same shape as
     * create and the single-record put but its own handle and hash.
     */
    public boolean update(MapRecord record) throws java.rmi.RemoteException {
        try {
            Object[] args = new java.lang.Object[1];
            args[0] = record;
            Object result =
                ref.invoke(this, $method_update_47, args,
                           6682003025443284953L);
            return ((java.lang.Boolean)result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    
}
