/*
 * Lets a client use a store object that lives in another JVM as though it were local, by
 * forwarding every call through the inherited RemoteRef. Before any call runs, the static
 * initializer resolves one reflective Method per remote operation and caches it in a static field.
 * Each public method then follows the same steps. It packs its arguments into an Object array,
 * boxing any primitives, and calls ref.invoke with the cached Method and a fixed long operation
 * value. It then casts or unboxes the returned Object. Runtime and remote exceptions pass through
 * unchanged, and any other checked exception is wrapped in UnexpectedException. The Method and
 * Class caches are static and are filled during class initialization, so every stub instance
 * shares them.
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

// RMI client stub: every call is forwarded to the remote store through the remote reference.
final public class SlottedStore_Stub
    extends RemoteStub
    implements RemoteMapStore, RemoteStore
{
    /**
     * A stub is serialized whenever it is passed or returned in a remote call, so both ends need
     * this class with the same serialization version. If the values differ, deserialization fails
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Each remote operation has its own handle, and overloads get separate handles. For example,
     * getKeysMethod serves getKeys() and getKeysWithFilterMethod serves getKeys(KeyFilter). The
     * static initializer sets each handle once, and the matching public method passes it to
     * ref.invoke.
     */
    private static Method allocateStorageMethod;
    private static Method containsMethod;
    private static Method containsRecordMethod;
    private static Method createMethod;
    private static Method deleteMethod;
    private static Method emptyMethod;
    private static Method getMethod;
    private static Method getArrayKeysMethod;
    private static Method getClassNameMethod;
    private static Method getClassRecordMethod;
    private static Method getFileNameMethod;
    private static Method getFreeRecordsMethod;
    private static Method getFullPercentageMethod;
    private static Method getIndexedRecordMethod;
    private static Method getInitErrorsMethod;
    private static Method getKeyBySecondaryKeyMethod;
    private static Method getKeysMethod;
    private static Method getKeysWithFilterMethod;
    private static Method getLinkedRecordsMethod;
    private static Method getMaxRecordsMethod;
    private static Method getNpsMethod;
    private static Method getNumRecordsMethod;
    private static Method getRecordMethod;
    private static Method getRecordBySecondaryKeyMethod;
    private static Method getRecordsBySecondaryKeyMethod;
    private static Method getStoreVersionMethod;
    private static Method getTableCodeMethod;
    private static Method getVersionMethod;
    private static Method isAddressableMethod;
    private static Method isDownloadMethod;
    private static Method isEmptyMethod;
    private static Method isEnabledMethod;
    private static Method isFullMethod;
    private static Method isFullWithThresholdMethod;
    private static Method isQueuedMethod;
    private static Method isRecordPresentMethod;
    private static Method isStoreResizableMethod;
    private static Method isVersionedMethod;
    private static Method lastModifiedMethod;
    private static Method lastResetMethod;
    private static Method pingMethod;
    private static Method putRecordMethod;
    private static Method putRecordsMethod;
    private static Method putNpsMethod;
    private static Method queryMethod;
    private static Method selectMethod;
    private static Method setDownloadMethod;
    private static Method updateMethod;
    
    /**
     * These classes are needed only while the Method handles are being resolved. Each field starts
     * null and is set on its first use inside the static initializer. Later lookups in that block
     * reuse the loaded class instead of calling loadClass again.
     */
    static Class remoteStoreClass;
    static Class remoteMapStoreClass;
    static Class objectClass;
    static Class recordClass;
    static Class mapRecordClass;
    static Class keyFilterClass;
    static Class comparableClass;
    static Class iProxyClass;
    static Class mapRecordArrayClass;
    static Class nonPersistentStateClass;
    static Class stringClass;
    static Class remoteProgressIndicatorClass;
    static Class mapRecordFilterClass;
    
    // Looks up the remote interface methods once, loading the interface and parameter classes lazily
    static
    {
        // Every lookup in this block follows one pattern. It picks the declaring interface, loads
        // that interface if its cache is still null, and asks for the method by name and exact
        // parameter types. If a parameter type differs from the interface declaration, getMethod
        // throws NoSuchMethodException.
        try {
            // allocateStorage takes a primitive int, so Integer.TYPE is named here. getMethod
            // treats int and Integer as different parameter types.
            allocateStorageMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("allocateStorage", new Class[] {Integer.TYPE});
            // remoteMapStoreClass and objectClass are first used here, so both are loaded at this
            // point. Every later lookup that names RemoteMapStore or Object reuses these cached
            // classes.
            containsMethod = ((remoteMapStoreClass != null ?
                remoteMapStoreClass : (remoteMapStoreClass = loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("contains", new Class[] {objectClass != null ?
                objectClass : (objectClass = loadClass("java.lang.Object"))});
            // containsRecord takes a Record, which is a different parameter from the plain Object
            // key taken by contains. Record is loaded on this first use.
            containsRecordMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("containsRecord", new Class[] {recordClass != null ?
                recordClass : (recordClass = loadClass("axs.db.store.Record"))});
            createMethod = ((remoteMapStoreClass != null ?
                remoteMapStoreClass : (remoteMapStoreClass = loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("create", new Class[] {mapRecordClass != null ?
                mapRecordClass : (mapRecordClass = loadClass("axs.db.store.MapRecord"))});
            deleteMethod = ((remoteMapStoreClass != null ?
                remoteMapStoreClass : (remoteMapStoreClass = loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("delete", new Class[] {objectClass != null ?
                objectClass : (objectClass = loadClass("java.lang.Object"))});
            // An operation with no parameters is looked up with an empty Class array. Its stub
            // method later passes null instead of an argument array.
            emptyMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("empty", new Class[] {});
            getMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("get", new Class[] {objectClass != null ?
                objectClass : (objectClass = loadClass("java.lang.Object"))});
            getArrayKeysMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getArrayKeys", new Class[] {keyFilterClass != null ?
                keyFilterClass : (keyFilterClass = loadClass("axs.db.store.remote.KeyFilter"))});
            getClassNameMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getClassName", new Class[] {});
            getClassRecordMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getClassRecord", new Class[] {});
            getFileNameMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getFileName", new Class[] {});
            getFreeRecordsMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getFreeRecords", new Class[] {});
            getFullPercentageMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getFullPercentage", new Class[] {});
            // getIndexedRecord takes a primitive int index, so Integer.TYPE is named, as for
            // allocateStorage.
            getIndexedRecordMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getIndexedRecord", new Class[] {
                Integer.TYPE
            });
            getInitErrorsMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getInitErrors", new Class[] {});
            // Secondary-key lookups are declared with a Comparable parameter. That interface type
            // is what must be named here, whatever the runtime type of the key a caller passes.
            getKeyBySecondaryKeyMethod = ((remoteMapStoreClass != null ?
                remoteMapStoreClass : (remoteMapStoreClass = loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("getKeyBySecondaryKey", new Class[] {comparableClass != null ?
                comparableClass : (comparableClass = loadClass("java.lang.Comparable"))});
            getKeysMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getKeys", new Class[] {});
            // getKeys is overloaded. This lookup differs from the previous one only in its
            // KeyFilter parameter, and that difference gives each overload its own Method and its
            // own stub method.
            getKeysWithFilterMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getKeys", new Class[] {keyFilterClass != null ?
                keyFilterClass : (keyFilterClass = loadClass("axs.db.store.remote.KeyFilter"))});
            getLinkedRecordsMethod = ((remoteMapStoreClass != null ?
                remoteMapStoreClass : (remoteMapStoreClass = loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("getLinkedRecords", new Class[] {objectClass != null ?
                objectClass : (objectClass = loadClass("java.lang.Object"))});
            getMaxRecordsMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getMaxRecords", new Class[] {});
            // The string passed to getMethod is getNPS, in capitals, while the field is spelled
            // getNpsMethod. The lookup matches only the string, so that string is what must agree
            // with the interface.
            getNpsMethod = ((remoteMapStoreClass != null ?
                remoteMapStoreClass : (remoteMapStoreClass = loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("getNPS", new Class[] {objectClass != null ?
                objectClass : (objectClass = loadClass("java.lang.Object"))});
            getNumRecordsMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getNumRecords", new Class[] {});
            getRecordMethod = ((remoteMapStoreClass != null ?
                remoteMapStoreClass : (remoteMapStoreClass = loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("getRecord", new Class[] {objectClass != null ?
                objectClass : (objectClass = loadClass("java.lang.Object"))});
            getRecordBySecondaryKeyMethod = ((remoteMapStoreClass != null ?
                remoteMapStoreClass : (remoteMapStoreClass = loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("getRecordBySecondaryKey", new Class[] {comparableClass != null ?
                comparableClass : (comparableClass = loadClass("java.lang.Comparable"))});
            getRecordsBySecondaryKeyMethod = ((remoteMapStoreClass != null ?
                remoteMapStoreClass : (remoteMapStoreClass = loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("getRecordsBySecondaryKey", new Class[] {comparableClass != null ?
                comparableClass : (comparableClass = loadClass("java.lang.Comparable"))});
            getStoreVersionMethod = ((remoteMapStoreClass != null ?
                remoteMapStoreClass : (remoteMapStoreClass = loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("getStoreVersion", new Class[] {});
            getTableCodeMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getTableCode", new Class[] {});
            getVersionMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getVersion", new Class[] {});
            isAddressableMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("isAddressable", new Class[] {});
            isDownloadMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("isDownload", new Class[] {});
            isEmptyMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("isEmpty", new Class[] {});
            isEnabledMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("isEnabled", new Class[] {});
            isFullMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("isFull", new Class[] {});
            // This is the second overload of isFull. Its single int parameter is what sets it
            // apart from the no-argument lookup just above.
            isFullWithThresholdMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("isFull", new Class[] {
                Integer.TYPE
            });
            isQueuedMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("isQueued", new Class[] {});
            isRecordPresentMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("isRecordPresent", new Class[] {objectClass != null ?
                objectClass : (objectClass = loadClass("java.lang.Object"))});
            isStoreResizableMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("isStoreResizable", new Class[] {});
            isVersionedMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("isVersioned", new Class[] {});
            lastModifiedMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("lastModified", new Class[] {});
            lastResetMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("lastReset", new Class[] {});
            // ping is resolved on IProxy rather than on either store interface, so the Method
            // handed to invoke is declared by IProxy.
            pingMethod = ((iProxyClass != null ?
                iProxyClass : (iProxyClass = loadClass("axs.interfaces.remote.IProxy")))).getMethod("ping", new Class[] {});
            putRecordMethod = ((remoteMapStoreClass != null ?
                remoteMapStoreClass : (remoteMapStoreClass = loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("put", new Class[] {mapRecordClass != null ?
                mapRecordClass : (mapRecordClass = loadClass("axs.db.store.MapRecord"))});
            // The array overload of put is found through the array name of MapRecord, which
            // Class.forName accepts for array types. Naming plain MapRecord here would resolve the
            // single-record overload instead.
            putRecordsMethod = ((remoteMapStoreClass != null ?
                remoteMapStoreClass : (remoteMapStoreClass = loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("put", new Class[] {mapRecordArrayClass != null ?
                mapRecordArrayClass : (mapRecordArrayClass = loadClass("[Laxs.db.store.MapRecord;"))});
            // putNPS takes two parameters, key then state. The order in this Class array follows
            // the interface declaration, and the stub method packs its arguments in that same
            // order.
            putNpsMethod = ((remoteMapStoreClass != null ?
                remoteMapStoreClass : (remoteMapStoreClass = loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("putNPS", new Class[] {objectClass != null ?
                objectClass : (objectClass = loadClass("java.lang.Object")), nonPersistentStateClass != null ?
                nonPersistentStateClass : (nonPersistentStateClass = loadClass("axs.db.store.NonPersistentState"))});
            // query takes a String and then a RemoteProgressIndicator. stringClass and
            // remoteProgressIndicatorClass are loaded on this first use.
            queryMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("query", new Class[] {stringClass != null ?
                stringClass : (stringClass = loadClass("java.lang.String")), remoteProgressIndicatorClass != null ?
                remoteProgressIndicatorClass : (remoteProgressIndicatorClass = loadClass("axs.interfaces.remote.RemoteProgressIndicator"))});
            // select takes a MapRecordFilter. It is the only lookup that needs that class, so the
            // class is loaded here.
            selectMethod = ((remoteMapStoreClass != null ?
                remoteMapStoreClass : (remoteMapStoreClass = loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("select", new Class[] {mapRecordFilterClass != null ?
                mapRecordFilterClass : (mapRecordFilterClass = loadClass("axs.db.store.MapRecordFilter"))});
            // setDownload takes a primitive boolean, hence Boolean.TYPE.
            setDownloadMethod = ((remoteStoreClass != null ?
                remoteStoreClass : (remoteStoreClass = loadClass("axs.db.store.remote.RemoteStore")))).getMethod("setDownload", new Class[] {
                Boolean.TYPE
            });
            // update takes a MapRecord, like create and the single-record put. mapRecordClass is
            // already cached by this point.
            updateMethod = ((remoteMapStoreClass != null ?
                remoteMapStoreClass : (remoteMapStoreClass = loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("update", new Class[] {mapRecordClass != null ?
                mapRecordClass : (mapRecordClass = loadClass("axs.db.store.MapRecord"))});
        } catch (NoSuchMethodException e) {
            // Any name or signature that fails to resolve ends class initialization with this
            // error. Because it is an Error, it propagates unchanged and the class is left
            // unusable. Any later attempt to use the class fails with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    // Constructors
    public SlottedStore_Stub(RemoteRef ref) {
        // Keeps the reference in the inherited ref field, which every method below invokes
        // through. The stub holds no other instance state.
        super(ref);
    }
    /**
     * The size is boxed into an Integer because invoke takes only Object arguments, and nothing is
     * returned. This method declares IOException rather than RemoteException, so the middle catch
     * rethrows any IOException. That also covers RemoteException, which is a subclass of
     * IOException.
     */
    public void allocateStorage(int size) throws IOException, RemoteException{
        try{
            // The final long is the operation value that RemoteRef.invoke takes alongside the
            // Method. Each stub method passes its own constant.
            ref.invoke(this, allocateStorageMethod, new Object[] {
                new Integer(size)
            }, 8688595582383104520L);
        } catch (RuntimeException e) {
            // RuntimeException is caught first so that the catch-all Exception clause does not
            // wrap unchecked failures. These include ClassCastException and any unchecked
            // exception that invoke reports.
            throw e;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            // Anything that reaches this clause is a checked exception the signature cannot
            // declare. It is wrapped in UnexpectedException, which is itself a RemoteException,
            // and the original exception stays available as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Find the class for the given name.
     */
    static Class loadClass(String name) {
        try {
            // With one argument, Class.forName resolves the name through the loader that defined
            // this stub and initializes the class it finds.
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            // A missing class becomes NoClassDefFoundError, an unchecked Error, because the static
            // initializer that calls this method cannot throw a checked exception. The message
            // carries over, but the ClassNotFoundException is not attached as a cause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    /**
     * The key is sent unchanged, so it must be serializable for the call to marshal. The Boolean
     * reply is then unboxed. A reply of another type fails the cast with ClassCastException, and a
     * null reply throws NullPointerException when unboxed; the first catch rethrows either one.
     */
    public boolean contains(Object key) throws RemoteException{
        try{
            Object result = ref.invoke(this, containsMethod, new Object[] {
                key
            }, 4308022705390780050L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Works like contains but is resolved against RemoteStore. It carries a whole Record rather
     * than a key, so the record and everything it references are serialized into the call.
     */
    public boolean containsRecord(Record record) throws RemoteException{
        try{
            Object result = ref.invoke(this, containsRecordMethod, new Object[] {
                record
            }, -7885671668585253745L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Sends the MapRecord and unboxes the boolean the server returns. It differs from put and
     * update only in which remote Method is invoked.
     */
    public boolean create(MapRecord record) throws RemoteException{
        try{
            Object result = ref.invoke(this, createMethod, new Object[] {
                record
            }, 7886150952703066075L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Sends only the key, not a record, and returns the server's boolean reply unboxed.
     */
    public boolean delete(Object key) throws RemoteException{
        try{
            Object result = ref.invoke(this, deleteMethod, new Object[] {
                key
            }, 5835405719515304120L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Passes null instead of an argument array because the remote method takes no parameters.
     * Nothing is returned, so only an exception can report a failure.
     */
    public void empty() throws RemoteException{
        try{
            ref.invoke(this, emptyMethod, null, 1463098615380207715L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Casts the reply to Record. A null reply passes through as null, because a reference cast
     * accepts null, unlike the unboxing in the boolean methods.
     */
    public Record get(Object key) throws RemoteException{
        try{
            Object result = ref.invoke(this, getMethod, new Object[] {
                key
            }, -548530382913836726L);
            return ((Record)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Passes the filter object by value to the server, so the filter must be serializable. The
     * reply is cast to Object[]. If it is a more specific array type, such as String[], the cast
     * still succeeds because arrays are covariant.
     */
    public Object[] getArrayKeys(KeyFilter filter) throws RemoteException{
        try{
            Object result = ref.invoke(this, getArrayKeysMethod, new Object[] {
                filter
            }, 845496268136121659L);
            return ((Object[])result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Takes no arguments and casts the reply to String; a null reply passes through as null.
     */
    public String getClassName() throws RemoteException{
        try{
            Object result = ref.invoke(this, getClassNameMethod, null, 8221297717479158892L);
            return ((String)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The reply is a Class object, which is serialized by its descriptor. The client must be able
     * to load that class for the reply to unmarshal.
     */
    public Class getClassRecord() throws RemoteException{
        try{
            Object result = ref.invoke(this, getClassRecordMethod, null, -1418452569864090389L);
            return ((Class)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * No arguments are sent, and the String reply is returned as received.
     */
    public String getFileName() throws RemoteException{
        try{
            Object result = ref.invoke(this, getFileNameMethod, null, 2060938455315091100L);
            return ((String)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The reply must be an Integer, which is unboxed to int. Any other type fails the cast, and a
     * null reply fails at unboxing.
     */
    public int getFreeRecords() throws RemoteException{
        try{
            Object result = ref.invoke(this, getFreeRecordsMethod, null, 1394591229761340765L);
            return ((Integer)result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Same int unboxing as getFreeRecords. The range of the value is whatever the server sends;
     * nothing is checked here.
     */
    public int getFullPercentage() throws RemoteException{
        try{
            Object result = ref.invoke(this, getFullPercentageMethod, null, 1327140440611353123L);
            return ((Integer)result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The index is boxed into an Integer for the call. The reply is cast to Record, with null
     * passing through.
     */
    public Record getIndexedRecord(int index) throws RemoteException{
        try{
            Object result = ref.invoke(this, getIndexedRecordMethod, new Object[] {
                new Integer(index)
            }, 4211700285475388397L);
            return ((Record)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Unboxes an Integer reply in the same way as the other int getters.
     */
    public int getInitErrors() throws RemoteException{
        try{
            Object result = ref.invoke(this, getInitErrorsMethod, null, -9138590048738656244L);
            return ((Integer)result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The reply is returned without a cast because the declared return type is Object.
     */
    public Object getKeyBySecondaryKey(Comparable secondaryKey) throws RemoteException{
        try{
            Object result = ref.invoke(this, getKeyBySecondaryKeyMethod, new Object[] {
                secondaryKey
            }, 4565557771526805621L);
            return (result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * This no-argument overload uses getKeysMethod. The reply is cast to the Collection interface,
     * so any serializable collection type from the server is accepted.
     */
    public Collection getKeys() throws RemoteException{
        try{
            Object result = ref.invoke(this, getKeysMethod, null, 7436214217856992666L);
            return ((Collection)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * This filtered overload uses getKeysWithFilterMethod. Confusing the two Method fields would
     * call the wrong remote overload.
     */
    public Collection getKeys(KeyFilter filter) throws RemoteException{
        try{
            Object result = ref.invoke(this, getKeysWithFilterMethod, new Object[] {
                filter
            }, -637502713470516940L);
            return ((Collection)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The reply is cast to the concrete ArrayList class, so the server must return an ArrayList or
     * a subclass of it. Any other List fails with ClassCastException.
     */
    public ArrayList getLinkedRecords(Object key) throws RemoteException{
        try{
            Object result = ref.invoke(this, getLinkedRecordsMethod, new Object[] {
                key
            }, -2625112324691372965L);
            return ((ArrayList)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Unboxes an Integer reply to int.
     */
    public int getMaxRecords() throws RemoteException{
        try{
            Object result = ref.invoke(this, getMaxRecordsMethod, null, 7289609050275711423L);
            return ((Integer)result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Sends the key and casts the reply to NonPersistentState; a null reply passes through as
     * null.
     */
    public NonPersistentState getNPS(Object key) throws RemoteException{
        try{
            Object result = ref.invoke(this, getNpsMethod, new Object[] {
                key
            }, 3293937761930636573L);
            return ((NonPersistentState)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Unboxes an Integer reply to int.
     */
    public int getNumRecords() throws RemoteException{
        try{
            Object result = ref.invoke(this, getNumRecordsMethod, null, 1909451792846043013L);
            return ((Integer)result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Uses the RemoteMapStore lookup and casts to MapRecord. get, by contrast, goes through
     * RemoteStore and casts to Record.
     */
    public MapRecord getRecord(Object key) throws RemoteException{
        try{
            Object result = ref.invoke(this, getRecordMethod, new Object[] {
                key
            }, -8902919905653747348L);
            return ((MapRecord)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Sends a Comparable secondary key and casts the single reply to MapRecord; null passes
     * through.
     */
    public MapRecord getRecordBySecondaryKey(Comparable secondaryKey) throws RemoteException{
        try{
            Object result = ref.invoke(this, getRecordBySecondaryKeyMethod, new Object[] {
                secondaryKey
            }, -6839009734555367928L);
            return ((MapRecord)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Casting to MapRecord[] requires an array whose runtime component type is MapRecord or a
     * subtype. An Object[] that merely holds records would fail the cast.
     */
    public MapRecord[] getRecordsBySecondaryKey(Comparable secondaryKey) throws RemoteException{
        try{
            Object result = ref.invoke(this, getRecordsBySecondaryKeyMethod, new Object[] {
                secondaryKey
            }, 8681204377021833671L);
            return ((MapRecord[])result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Returns an int, unlike getVersion just below, which returns a String. The two use separate
     * Method handles and separate operation values.
     */
    public int getStoreVersion() throws RemoteException{
        try{
            Object result = ref.invoke(this, getStoreVersionMethod, null, -3126757796884498661L);
            return ((Integer)result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Unboxes an Integer reply to int.
     */
    public int getTableCode() throws RemoteException{
        try{
            Object result = ref.invoke(this, getTableCodeMethod, null, 1972480680299754986L);
            return ((Integer)result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Casts the reply to String; a null reply passes through as null.
     */
    public String getVersion() throws RemoteException{
        try{
            Object result = ref.invoke(this, getVersionMethod, null, -8081107751519807347L);
            return ((String)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Unboxes a Boolean reply. A null reply would throw NullPointerException, which the first
     * catch rethrows.
     */
    public boolean isAddressable() throws RemoteException{
        try{
            Object result = ref.invoke(this, isAddressableMethod, null, -3296372720472382248L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Reads the download flag that setDownload sends, unboxing the Boolean reply.
     */
    public boolean isDownload() throws RemoteException{
        try{
            Object result = ref.invoke(this, isDownloadMethod, null, 7169016323232457547L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Unboxes a Boolean reply in the same way as the other boolean queries.
     */
    public boolean isEmpty() throws RemoteException{
        try{
            Object result = ref.invoke(this, isEmptyMethod, null, 9136275027625107786L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Unboxes a Boolean reply.
     */
    public boolean isEnabled() throws RemoteException{
        try{
            Object result = ref.invoke(this, isEnabledMethod, null, 2149366798248456458L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * This no-argument overload uses isFullMethod.
     */
    public boolean isFull() throws RemoteException{
        try{
            Object result = ref.invoke(this, isFullMethod, null, 2300829811887950195L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The threshold is boxed into an Integer and sent through isFullWithThresholdMethod, not
     * isFullMethod, so each overload reaches its own remote method.
     */
    public boolean isFull(int threshold) throws RemoteException{
        try{
            Object result = ref.invoke(this, isFullWithThresholdMethod, new Object[] {
                new Integer(threshold)
            }, 7740300808739057734L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Unboxes a Boolean reply.
     */
    public boolean isQueued() throws RemoteException{
        try{
            Object result = ref.invoke(this, isQueuedMethod, null, 8740804152918471203L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Sends the key as an Object and unboxes the Boolean reply, in the same way as contains but
     * through the RemoteStore lookup.
     */
    public boolean isRecordPresent(Object key) throws RemoteException{
        try{
            Object result = ref.invoke(this, isRecordPresentMethod, new Object[] {
                key
            }, -5896004657898371493L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Unboxes a Boolean reply.
     */
    public boolean isStoreResizable() throws RemoteException{
        try{
            Object result = ref.invoke(this, isStoreResizableMethod, null, 3027093526993181932L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Unboxes a Boolean reply.
     */
    public boolean isVersioned() throws RemoteException{
        try{
            Object result = ref.invoke(this, isVersionedMethod, null, 5930924046741131485L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The reply must be a Long, which is unboxed to a long. An Integer reply would fail the cast.
     */
    public long lastModified() throws RemoteException{
        try{
            Object result = ref.invoke(this, lastModifiedMethod, null, -520862127875935080L);
            return ((Long)result).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Unboxes a Long reply, like lastModified.
     */
    public long lastReset() throws RemoteException{
        try{
            Object result = ref.invoke(this, lastResetMethod, null, -8011609155269268363L);
            return ((Long)result).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Takes no arguments and returns nothing. A normal return shows that the call completed a
     * round trip, and any failure reaches the caller as RemoteException.
     */
    public void ping() throws RemoteException{
        try{
            ref.invoke(this, pingMethod, null, 5866401369815527589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * This single-record overload returns a boolean. It is sent through putRecordMethod.
     */
    public boolean put(MapRecord record) throws RemoteException{
        try{
            Object result = ref.invoke(this, putRecordMethod, new Object[] {
                record
            }, -7167519039068491035L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * This array overload returns an int rather than a boolean. It is sent through
     * putRecordsMethod, and the whole array goes as one argument in a single call.
     */
    public int put(MapRecord[] records) throws RemoteException{
        try{
            Object result = ref.invoke(this, putRecordsMethod, new Object[] {
                records
            }, 4580303662559874096L);
            return ((Integer)result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Packs key and state in the order the lookup declared them. Swapping them would send the
     * arguments to the wrong parameters. Nothing is returned.
     */
    public void putNPS(Object key, NonPersistentState state) throws RemoteException{
        try{
            ref.invoke(this, putNpsMethod, new Object[] {
                key,
                state
            }, -5578861852457392372L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Sends the query string and the indicator together in one argument array, in declaration
     * order. The reply is cast to Collection.
     */
    public Collection query(String query, RemoteProgressIndicator indicator) throws RemoteException{
        try{
            Object result = ref.invoke(this, queryMethod, new Object[] {
                query,
                indicator
            }, -3440527642695853015L);
            return ((Collection)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Serializes the filter for the call and casts the reply to the concrete ArrayList class, as
     * getLinkedRecords does.
     */
    public ArrayList select(MapRecordFilter filter) throws RemoteException{
        try{
            Object result = ref.invoke(this, selectMethod, new Object[] {
                filter
            }, 1627656669471340799L);
            return ((ArrayList)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Maps the flag onto the shared Boolean.TRUE or Boolean.FALSE constants instead of allocating
     * a new Boolean for each call.
     */
    public void setDownload(boolean download) throws RemoteException{
        try{
            ref.invoke(this, setDownloadMethod, new Object[] {
                (download? Boolean.TRUE : Boolean.FALSE)
            }, -5467750575291389750L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Sends the MapRecord through updateMethod and unboxes the boolean reply. It differs from
     * create and put only in the remote Method invoked.
     */
    public boolean update(MapRecord record) throws RemoteException{
        try{
            Object result = ref.invoke(this, updateMethod, new Object[] {
                record
            }, 6682003025443284953L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
