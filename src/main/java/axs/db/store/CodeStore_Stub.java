/*
 * Client-side proxy that forwards the RemoteStore and RemoteMapStore operations listed here, plus
 * ping, over Java RMI through the RemoteRef given to the constructor. A static initializer
 * resolves each interface method once into a reflective Method field, loading the needed classes
 * by name and caching them in static Class fields. If a method is missing, the class fails to
 * initialize. Each public method packs its arguments into an Object array, boxing primitives, and
 * calls ref.invoke with the matching Method and a fixed long. It then casts or unboxes the reply
 * to the declared return type. Runtime and remote exceptions pass through unchanged, and any other
 * checked exception is wrapped in UnexpectedException.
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
 * Extends RemoteStub so the transport reference lives in the inherited ref field, and implements
 * both store interfaces so one instance serves callers typed as either. The only constructor takes
 * just a RemoteRef, so the stub carries no store data of its own, and all its static Method fields
 * are shared by every instance.
 */
public final class CodeStore_Stub
    extends RemoteStub
    implements RemoteMapStore, RemoteStore
{
    /**
     * Stubs are written with object serialization when a remote reference is passed or returned. A
     * fixed value keeps the class version in that stream stable across recompiles of this class.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Each Method is resolved once in the static block and handed to ref.invoke on every call. The
     * numeric suffix keeps the overloads of getKeys, isFull and put apart, each with its own
     * Method and its own long constant.
     */
    private static Method $method_allocateStorage_0;
    private static Method $method_contains_1;
    private static Method $method_containsRecord_2;
    private static Method $method_create_3;
    private static Method $method_delete_4;
    private static Method $method_empty_5;
    private static Method $method_get_6;
    private static Method $method_getArrayKeys_7;
    private static Method $method_getClassName_8;
    private static Method $method_getClassRecord_9;
    private static Method $method_getFileName_10;
    private static Method $method_getFreeRecords_11;
    private static Method $method_getFullPercentage_12;
    private static Method $method_getIndexedRecord_13;
    private static Method $method_getInitErrors_14;
    private static Method $method_getKeyBySecondaryKey_15;
    /**
     * getKeys_16 is the no-argument overload and getKeys_17 the KeyFilter overload. Swapping these
     * fields would send a call whose Method disagrees with the arguments the stub supplies.
     */
    private static Method $method_getKeys_16;
    private static Method $method_getKeys_17;
    private static Method $method_getLinkedRecords_18;
    private static Method $method_getMaxRecords_19;
    private static Method $method_getNPS_20;
    private static Method $method_getNumRecords_21;
    private static Method $method_getRecord_22;
    private static Method $method_getRecordBySecondaryKey_23;
    private static Method $method_getRecordsBySecondaryKey_24;
    private static Method $method_getStoreVersion_25;
    private static Method $method_getTableCode_26;
    private static Method $method_getVersion_27;
    private static Method $method_isAddressable_28;
    private static Method $method_isDownload_29;
    private static Method $method_isEmpty_30;
    private static Method $method_isEnabled_31;
    /**
     * isFull_32 is the no-argument form and isFull_33 the form taking an int; the two public
     * isFull methods below each use their own field.
     */
    private static Method $method_isFull_32;
    private static Method $method_isFull_33;
    private static Method $method_isQueued_34;
    private static Method $method_isRecordPresent_35;
    private static Method $method_isStoreResizable_36;
    private static Method $method_isVersioned_37;
    private static Method $method_lastModified_38;
    private static Method $method_lastReset_39;
    /**
     * ping is looked up on the IProxy interface, while every other field here is resolved on
     * RemoteStore or RemoteMapStore.
     */
    private static Method $method_ping_40;
    /**
     * put_41 carries a single MapRecord and answers a boolean. put_42 carries a MapRecord array
     * and answers an int.
     */
    private static Method $method_put_41;
    private static Method $method_put_42;
    private static Method $method_putNPS_43;
    private static Method $method_query_44;
    private static Method $method_select_45;
    private static Method $method_setDownload_46;
    private static Method $method_update_47;

    // Classes resolved by name on first use
    static Class remoteStoreClass;
    static Class remoteMapStoreClass;
    /**
     * objectClass, comparableClass and stringClass hold JDK types but are still loaded by name
     * through loadClass, the same as the project types.
     */
    static Class objectClass;
    static Class recordClass;
    static Class mapRecordClass;
    static Class keyFilterClass;
    static Class comparableClass;
    /**
     * Filled only by the ping lookup, since no other method is resolved on IProxy.
     */
    static Class proxyClass;
    /**
     * Holds the MapRecord array class, which is what lets getMethod tell the array put overload
     * from the single-record one.
     */
    static Class mapRecordArrayClass;
    /**
     * Second parameter type of putNPS, after Object.
     */
    static Class nonPersistentStateClass;
    static Class stringClass;
    /**
     * Second parameter type of query, after String.
     */
    static Class progressIndicatorClass;
    static Class mapRecordFilterClass;

    /**
     * Runs once when the class is initialized, before any stub method can run, so all 48 Method
     * fields are set before ref.invoke can see them. A missing class or method aborts
     * initialization rather than leaving a field null.
     */
    static
    {
        try
        {
            // Every lookup follows the same pattern: if the cached Class field is null, load it by
            // name and store it, then call getMethod with the exact parameter types. Here
            // remoteStoreClass starts null, so it is loaded and cached. The later lines that need
            // RemoteStore then take the non-null branch and skip loadClass.
            $method_allocateStorage_0 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("allocateStorage", (Class[])(new Class[] { int.class }));
            // First use of remoteMapStoreClass and objectClass, so both are loaded here. contains
            // is matched by its single Object parameter.
            $method_contains_1 = ((remoteMapStoreClass != null) ? remoteMapStoreClass : (remoteMapStoreClass = (loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("contains", (Class[])(new Class[] { ((objectClass != null) ? objectClass : (objectClass = (loadClass("java.lang.Object")))) }));
            $method_containsRecord_2 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("containsRecord", (Class[])(new Class[] { ((recordClass != null) ? recordClass : (recordClass = (loadClass("axs.db.store.Record")))) }));
            $method_create_3 = ((remoteMapStoreClass != null) ? remoteMapStoreClass : (remoteMapStoreClass = (loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("create", (Class[])(new Class[] { ((mapRecordClass != null) ? mapRecordClass : (mapRecordClass = (loadClass("axs.db.store.MapRecord")))) }));
            $method_delete_4 = ((remoteMapStoreClass != null) ? remoteMapStoreClass : (remoteMapStoreClass = (loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("delete", (Class[])(new Class[] { ((objectClass != null) ? objectClass : (objectClass = (loadClass("java.lang.Object")))) }));
            // A zero-length Class array selects the no-argument empty method. The matching call
            // passes null as its argument array.
            $method_empty_5 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("empty", (Class[])(new Class[0]));
            $method_get_6 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("get", (Class[])(new Class[] { ((objectClass != null) ? objectClass : (objectClass = (loadClass("java.lang.Object")))) }));
            $method_getArrayKeys_7 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getArrayKeys", (Class[])(new Class[] { ((keyFilterClass != null) ? keyFilterClass : (keyFilterClass = (loadClass("axs.db.store.remote.KeyFilter")))) }));
            $method_getClassName_8 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getClassName", (Class[])(new Class[0]));
            $method_getClassRecord_9 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getClassRecord", (Class[])(new Class[0]));
            $method_getFileName_10 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getFileName", (Class[])(new Class[0]));
            $method_getFreeRecords_11 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getFreeRecords", (Class[])(new Class[0]));
            $method_getFullPercentage_12 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getFullPercentage", (Class[])(new Class[0]));
            // int.class is the primitive type, so getMethod matches getIndexedRecord(int) exactly;
            // Integer.class would not match it.
            $method_getIndexedRecord_13 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getIndexedRecord", (Class[])(new Class[] { int.class }));
            $method_getInitErrors_14 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getInitErrors", (Class[])(new Class[0]));
            // The declared parameter type is Comparable, so the lookup uses that interface itself,
            // whatever concrete key type callers pass later.
            $method_getKeyBySecondaryKey_15 = ((remoteMapStoreClass != null) ? remoteMapStoreClass : (remoteMapStoreClass = (loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("getKeyBySecondaryKey", (Class[])(new Class[] { ((comparableClass != null) ? comparableClass : (comparableClass = (loadClass("java.lang.Comparable")))) }));
            $method_getKeys_16 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getKeys", (Class[])(new Class[0]));
            // Same name as the line above but with a KeyFilter parameter. keyFilterClass was
            // already cached by the getArrayKeys lookup, and getMethod picks the overload by its
            // exact parameter list.
            $method_getKeys_17 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getKeys", (Class[])(new Class[] { ((keyFilterClass != null) ? keyFilterClass : (keyFilterClass = (loadClass("axs.db.store.remote.KeyFilter")))) }));
            $method_getLinkedRecords_18 = ((remoteMapStoreClass != null) ? remoteMapStoreClass : (remoteMapStoreClass = (loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("getLinkedRecords", (Class[])(new Class[] { ((objectClass != null) ? objectClass : (objectClass = (loadClass("java.lang.Object")))) }));
            $method_getMaxRecords_19 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getMaxRecords", (Class[])(new Class[0]));
            $method_getNPS_20 = ((remoteMapStoreClass != null) ? remoteMapStoreClass : (remoteMapStoreClass = (loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("getNPS", (Class[])(new Class[] { ((objectClass != null) ? objectClass : (objectClass = (loadClass("java.lang.Object")))) }));
            $method_getNumRecords_21 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getNumRecords", (Class[])(new Class[0]));
            $method_getRecord_22 = ((remoteMapStoreClass != null) ? remoteMapStoreClass : (remoteMapStoreClass = (loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("getRecord", (Class[])(new Class[] { ((objectClass != null) ? objectClass : (objectClass = (loadClass("java.lang.Object")))) }));
            $method_getRecordBySecondaryKey_23 = ((remoteMapStoreClass != null) ? remoteMapStoreClass : (remoteMapStoreClass = (loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("getRecordBySecondaryKey", (Class[])(new Class[] { ((comparableClass != null) ? comparableClass : (comparableClass = (loadClass("java.lang.Comparable")))) }));
            $method_getRecordsBySecondaryKey_24 = ((remoteMapStoreClass != null) ? remoteMapStoreClass : (remoteMapStoreClass = (loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("getRecordsBySecondaryKey", (Class[])(new Class[] { ((comparableClass != null) ? comparableClass : (comparableClass = (loadClass("java.lang.Comparable")))) }));
            $method_getStoreVersion_25 = ((remoteMapStoreClass != null) ? remoteMapStoreClass : (remoteMapStoreClass = (loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("getStoreVersion", (Class[])(new Class[0]));
            $method_getTableCode_26 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getTableCode", (Class[])(new Class[0]));
            $method_getVersion_27 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("getVersion", (Class[])(new Class[0]));
            $method_isAddressable_28 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("isAddressable", (Class[])(new Class[0]));
            $method_isDownload_29 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("isDownload", (Class[])(new Class[0]));
            $method_isEmpty_30 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("isEmpty", (Class[])(new Class[0]));
            $method_isEnabled_31 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("isEnabled", (Class[])(new Class[0]));
            $method_isFull_32 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("isFull", (Class[])(new Class[0]));
            // The int parameter list distinguishes this isFull overload from the no-argument one
            // on the line above.
            $method_isFull_33 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("isFull", (Class[])(new Class[] { int.class }));
            $method_isQueued_34 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("isQueued", (Class[])(new Class[0]));
            $method_isRecordPresent_35 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("isRecordPresent", (Class[])(new Class[] { ((objectClass != null) ? objectClass : (objectClass = (loadClass("java.lang.Object")))) }));
            $method_isStoreResizable_36 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("isStoreResizable", (Class[])(new Class[0]));
            $method_isVersioned_37 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("isVersioned", (Class[])(new Class[0]));
            $method_lastModified_38 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("lastModified", (Class[])(new Class[0]));
            $method_lastReset_39 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("lastReset", (Class[])(new Class[0]));
            // getMethod on an interface Class also finds public methods that interface inherits,
            // so the lookup succeeds wherever ping is declared in its hierarchy.
            $method_ping_40 = ((proxyClass != null) ? proxyClass : (proxyClass = (loadClass("axs.interfaces.remote.IProxy")))).getMethod("ping", (Class[])(new Class[0]));
            $method_put_41 = ((remoteMapStoreClass != null) ? remoteMapStoreClass : (remoteMapStoreClass = (loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("put", (Class[])(new Class[] { ((mapRecordClass != null) ? mapRecordClass : (mapRecordClass = (loadClass("axs.db.store.MapRecord")))) }));
            // The name uses the JVM form for array class names, which Class.forName accepts. It
            // yields the MapRecord array class needed by the array put overload.
            $method_put_42 = ((remoteMapStoreClass != null) ? remoteMapStoreClass : (remoteMapStoreClass = (loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("put", (Class[])(new Class[] { ((mapRecordArrayClass != null) ? mapRecordArrayClass : (mapRecordArrayClass = (loadClass("[Laxs.db.store.MapRecord;")))) }));
            // Parameter order is Object then NonPersistentState, the same order in which putNPS
            // fills its argument array.
            $method_putNPS_43 = ((remoteMapStoreClass != null) ? remoteMapStoreClass : (remoteMapStoreClass = (loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("putNPS", (Class[])(new Class[] { ((objectClass != null) ? objectClass : (objectClass = (loadClass("java.lang.Object")))), ((nonPersistentStateClass != null) ? nonPersistentStateClass : (nonPersistentStateClass = (loadClass("axs.db.store.NonPersistentState")))) }));
            // String then RemoteProgressIndicator, in the same order that query places them in its
            // argument array.
            $method_query_44 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("query", (Class[])(new Class[] { ((stringClass != null) ? stringClass : (stringClass = (loadClass("java.lang.String")))), ((progressIndicatorClass != null) ? progressIndicatorClass : (progressIndicatorClass = (loadClass("axs.interfaces.remote.RemoteProgressIndicator")))) }));
            $method_select_45 = ((remoteMapStoreClass != null) ? remoteMapStoreClass : (remoteMapStoreClass = (loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("select", (Class[])(new Class[] { ((mapRecordFilterClass != null) ? mapRecordFilterClass : (mapRecordFilterClass = (loadClass("axs.db.store.MapRecordFilter")))) }));
            // boolean.class matches the primitive parameter; the call side sends Boolean.TRUE or
            // Boolean.FALSE in its place.
            $method_setDownload_46 = ((remoteStoreClass != null) ? remoteStoreClass : (remoteStoreClass = (loadClass("axs.db.store.remote.RemoteStore")))).getMethod("setDownload", (Class[])(new Class[] { boolean.class }));
            $method_update_47 = ((remoteMapStoreClass != null) ? remoteMapStoreClass : (remoteMapStoreClass = (loadClass("axs.db.store.remote.RemoteMapStore")))).getMethod("update", (Class[])(new Class[] { ((mapRecordClass != null) ? mapRecordClass : (mapRecordClass = (loadClass("axs.db.store.MapRecord")))) }));
        }
        catch (NoSuchMethodException e)
        {
            // Because this is an Error, it leaves class initialization as is, and later attempts
            // to use the class fail with NoClassDefFoundError. The original exception is not
            // attached, so only this fixed message survives.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * RemoteStub keeps the reference in its protected ref field, which every method below uses to
     * reach the remote object.
     */
    public CodeStore_Stub(RemoteRef remoteRef)
    {
        super(remoteRef);
    }

    /**
     * Unlike the other methods, this one declares IOException, so its catch clauses differ from
     * the pattern used elsewhere.
     */
    public void allocateStorage(int size)
        throws IOException, RemoteException
    {
        try
        {
            // The int is boxed because invoke takes an Object array. The long is the method hash
            // passed to invoke with the call, so it must stay paired with
            // $method_allocateStorage_0.
            ref.invoke(this, $method_allocateStorage_0,
                       new Object[]{new Integer(size)},
                       8688595582383104520L);
        }
        catch (RuntimeException e)
        {
            // Unchecked exceptions, whether raised locally or thrown by the remote method, reach
            // the caller unchanged.
            throw e;
        }
        catch (IOException e)
        {
            // RemoteException is a subclass of IOException, so this one clause passes both
            // through, matching this method's wider throws list.
            throw e;
        }
        catch (Exception e)
        {
            // Any other checked exception is wrapped in UnexpectedException, itself a
            // RemoteException, so callers only ever see the declared exception types.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Called only from the static block. It turns ClassNotFoundException into NoClassDefFoundError
     * so the failure can escape the initializer, whose only catch clause is for
     * NoSuchMethodException.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Sends key to the remote contains method and unboxes the Boolean reply. Because the key is
     * marshalled with the call, it must be serializable or itself remote.
     */
    public boolean contains(Object key)
        throws RemoteException
    {
        try
        {
            // The reply comes back as an Object, so it is cast to Boolean and unboxed to match the
            // primitive return type.
            return (((Boolean)ref.invoke(this, $method_contains_1,
                                         new Object[]{key},
                                         4308022705390780050L))
                    .booleanValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            // This method declares only RemoteException, so an IOException that is not a
            // RemoteException falls to the last clause and is wrapped.
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on RemoteStore with a Record parameter. It takes the whole record, where contains
     * takes a key.
     */
    public boolean containsRecord(Record record)
        throws RemoteException
    {
        try
        {
            return (((Boolean)ref.invoke(this, $method_containsRecord_2,
                                         new Object[]{record},
                                         -7885671668585253745L))
                    .booleanValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on RemoteMapStore with a MapRecord parameter; the remote boolean result is returned
     * unboxed.
     */
    public boolean create(MapRecord record)
        throws RemoteException
    {
        try
        {
            return (((Boolean)ref.invoke(this, $method_create_3,
                                         new Object[]{record},
                                         7886150952703066075L))
                    .booleanValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the key as the only argument and returns the remote boolean result.
     */
    public boolean delete(Object key)
        throws RemoteException
    {
        try
        {
            return (((Boolean)ref.invoke(this, $method_delete_4,
                                         new Object[]{key},
                                         5835405719515304120L))
                    .booleanValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments and returns nothing; the call only reports failure through an exception.
     */
    public void empty()
        throws RemoteException
    {
        try
        {
            // null stands in for the argument array because empty has no parameters.
            ref.invoke(this, $method_empty_5, null,
                       1463098615380207715L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply cast to Record. A reply of another type would throw ClassCastException
     * inside the try block, which the RuntimeException clause passes on.
     */
    public Record get(Object key)
        throws RemoteException
    {
        try
        {
            return (((Record)ref.invoke(this, $method_get_6,
                                        new Object[]{key},
                                        -548530382913836726L)));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the filter with the call and casts the reply to Object[]. The filter is marshalled,
     * not shared, so the remote side works on its own copy.
     */
    public Object[] getArrayKeys(KeyFilter filter)
        throws RemoteException
    {
        try
        {
            return (((Object[])ref.invoke(this, $method_getArrayKeys_7,
                                          new Object[]{filter},
                                          845496268136121659L)));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; the String reply is returned as received after the cast.
     */
    public String getClassName()
        throws RemoteException
    {
        try
        {
            return (((String)ref.invoke(this, $method_getClassName_8,
                                        null,
                                        8221297717479158892L)));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is a Class object; Class is serializable, so it crosses the call like any other
     * return value.
     */
    public Class getClassRecord()
        throws RemoteException
    {
        try
        {
            return (((Class)ref.invoke(this, $method_getClassRecord_9,
                                       null,
                                       -1418452569864090389L)));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments, so null is sent in place of an argument array, and the String reply is
     * returned after the cast.
     */
    public String getFileName()
        throws RemoteException
    {
        try
        {
            return (((String)ref.invoke(this, $method_getFileName_10,
                                        null,
                                        2060938455315091100L)));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Integer reply into the int return type.
     */
    public int getFreeRecords()
        throws RemoteException
    {
        try
        {
            return (((Integer)ref.invoke(this, $method_getFreeRecords_11,
                                         null,
                                         1394591229761340765L))
                    .intValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same call shape as getFreeRecords, with its own Method field and hash.
     */
    public int getFullPercentage()
        throws RemoteException
    {
        try
        {
            return (((Integer)ref.invoke(this, $method_getFullPercentage_12,
                                         null,
                                         1327140440611353123L))
                    .intValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The index is boxed into an Integer for the argument array, matching the int parameter used
     * in the lookup.
     */
    public Record getIndexedRecord(int index)
        throws RemoteException
    {
        try
        {
            return (((Record)ref.invoke(this, $method_getIndexedRecord_13,
                                        new Object[]{new Integer(index)},
                                        4211700285475388397L)));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; the Integer reply is unboxed.
     */
    public int getInitErrors()
        throws RemoteException
    {
        try
        {
            return (((Integer)ref.invoke(this, $method_getInitErrors_14,
                                         null,
                                         -9138590048738656244L))
                    .intValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is returned without a cast, since the declared return type is Object.
     */
    public Object getKeyBySecondaryKey(Comparable secondaryKey)
        throws RemoteException
    {
        try
        {
            return (ref.invoke(this, $method_getKeyBySecondaryKey_15,
                               new Object[]{secondaryKey},
                               4565557771526805621L));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The no-argument overload, using $method_getKeys_16.
     */
    public Collection getKeys()
        throws RemoteException
    {
        try
        {
            return (((Collection)ref.invoke(this, $method_getKeys_16,
                                            null,
                                            7436214217856992666L)));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The KeyFilter overload, using $method_getKeys_17 and its own hash; mixing up the two fields
     * would mismatch the arguments.
     */
    public Collection getKeys(KeyFilter filter)
        throws RemoteException
    {
        try
        {
            return (((Collection)ref.invoke(this, $method_getKeys_17,
                                            new Object[]{filter},
                                            -637502713470516940L)));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Looks up linked records for a key and casts the reply to ArrayList, the concrete type the
     * interface method returns.
     */
    public ArrayList getLinkedRecords(Object key)
        throws RemoteException
    {
        try
        {
            return (((ArrayList)ref.invoke(this, $method_getLinkedRecords_18,
                                           new Object[]{key},
                                           -2625112324691372965L)));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; the Integer reply is unboxed.
     */
    public int getMaxRecords()
        throws RemoteException
    {
        try
        {
            return (((Integer)ref.invoke(this, $method_getMaxRecords_19,
                                         null,
                                         7289609050275711423L))
                    .intValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on RemoteMapStore. The reply is cast to NonPersistentState; putNPS sends values of
     * that same type.
     */
    public NonPersistentState getNPS(Object key)
        throws RemoteException
    {
        try
        {
            return (((NonPersistentState)ref.invoke(this, $method_getNPS_20,
                                                    new Object[]{key},
                                                    3293937761930636573L)));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; the Integer reply is unboxed into the int result.
     */
    public int getNumRecords()
        throws RemoteException
    {
        try
        {
            return (((Integer)ref.invoke(this, $method_getNumRecords_21,
                                         null,
                                         1909451792846043013L))
                    .intValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on RemoteMapStore and cast to MapRecord, whereas get is resolved on RemoteStore and
     * cast to Record.
     */
    public MapRecord getRecord(Object key)
        throws RemoteException
    {
        try
        {
            return (((MapRecord)ref.invoke(this, $method_getRecord_22,
                                           new Object[]{key},
                                           -8902919905653747348L)));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Comparable secondary key and casts the single result to MapRecord.
     */
    public MapRecord getRecordBySecondaryKey(Comparable secondaryKey)
        throws RemoteException
    {
        try
        {
            return (((MapRecord)ref.invoke(this, $method_getRecordBySecondaryKey_23,
                                           new Object[]{secondaryKey},
                                           -6839009734555367928L)));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same argument as getRecordBySecondaryKey, but the reply is cast to a MapRecord array.
     */
    public MapRecord[] getRecordsBySecondaryKey(Comparable secondaryKey)
        throws RemoteException
    {
        try
        {
            return (((MapRecord[])ref.invoke(this, $method_getRecordsBySecondaryKey_24,
                                             new Object[]{secondaryKey},
                                             8681204377021833671L)));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on RemoteMapStore and returned as an int. getVersion, by contrast, comes from
     * RemoteStore and returns a String.
     */
    public int getStoreVersion()
        throws RemoteException
    {
        try
        {
            return (((Integer)ref.invoke(this, $method_getStoreVersion_25,
                                         null,
                                         -3126757796884498661L))
                    .intValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; the Integer reply is unboxed.
     */
    public int getTableCode()
        throws RemoteException
    {
        try
        {
            return (((Integer)ref.invoke(this, $method_getTableCode_26,
                                         null,
                                         1972480680299754986L))
                    .intValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the String reply; this method and getStoreVersion use different Method fields and
     * hashes.
     */
    public String getVersion()
        throws RemoteException
    {
        try
        {
            return (((String)ref.invoke(this, $method_getVersion_27,
                                        null,
                                        -8081107751519807347L)));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Each of the boolean getters below has no arguments, sends null as its argument array, and
     * unboxes a Boolean reply.
     */
    public boolean isAddressable()
        throws RemoteException
    {
        try
        {
            return (((Boolean)ref.invoke(this, $method_isAddressable_28,
                                         null,
                                         -3296372720472382248L))
                    .booleanValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the remote flag; setDownload is the matching call that sends a new value.
     */
    public boolean isDownload()
        throws RemoteException
    {
        try
        {
            return (((Boolean)ref.invoke(this, $method_isDownload_29,
                                         null,
                                         7169016323232457547L))
                    .booleanValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same call shape as the other no-argument boolean getters, with its own Method and hash.
     */
    public boolean isEmpty()
        throws RemoteException
    {
        try
        {
            return (((Boolean)ref.invoke(this, $method_isEmpty_30,
                                         null,
                                         9136275027625107786L))
                    .booleanValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter forwarded unchanged, sending null as its argument array.
     */
    public boolean isEnabled()
        throws RemoteException
    {
        try
        {
            return (((Boolean)ref.invoke(this, $method_isEnabled_31,
                                         null,
                                         2149366798248456458L))
                    .booleanValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The no-argument isFull, using $method_isFull_32.
     */
    public boolean isFull()
        throws RemoteException
    {
        try
        {
            return (((Boolean)ref.invoke(this, $method_isFull_32,
                                         null,
                                         2300829811887950195L))
                    .booleanValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int overload, using $method_isFull_33. amount is boxed into an Integer for the argument
     * array.
     */
    public boolean isFull(int amount)
        throws RemoteException
    {
        try
        {
            return (((Boolean)ref.invoke(this, $method_isFull_33,
                                         new Object[]{new Integer(amount)},
                                         7740300808739057734L))
                    .booleanValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter with no arguments, using $method_isQueued_34 and its own hash.
     */
    public boolean isQueued()
        throws RemoteException
    {
        try
        {
            return (((Boolean)ref.invoke(this, $method_isQueued_34,
                                         null,
                                         8740804152918471203L))
                    .booleanValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the key and unboxes the Boolean reply; it is resolved on RemoteStore, while contains
     * is resolved on RemoteMapStore.
     */
    public boolean isRecordPresent(Object key)
        throws RemoteException
    {
        try
        {
            return (((Boolean)ref.invoke(this, $method_isRecordPresent_35,
                                         new Object[]{key},
                                         -5896004657898371493L))
                    .booleanValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument boolean getter, forwarded unchanged.
     */
    public boolean isStoreResizable()
        throws RemoteException
    {
        try
        {
            return (((Boolean)ref.invoke(this, $method_isStoreResizable_36,
                                         null,
                                         3027093526993181932L))
                    .booleanValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument boolean getter; the Boolean reply is unboxed.
     */
    public boolean isVersioned()
        throws RemoteException
    {
        try
        {
            return (((Boolean)ref.invoke(this, $method_isVersioned_37,
                                         null,
                                         5930924046741131485L))
                    .booleanValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to Long and unboxed, because the interface returns a primitive long.
     */
    public long lastModified()
        throws RemoteException
    {
        try
        {
            return (((Long)ref.invoke(this, $method_lastModified_38,
                                      null,
                                      -520862127875935080L))
                    .longValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as lastModified, using its own Method field and hash.
     */
    public long lastReset()
        throws RemoteException
    {
        try
        {
            return (((Long)ref.invoke(this, $method_lastReset_39,
                                      null,
                                      -8011609155269268363L))
                    .longValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A normal return means the remote call completed. Any transport or remote failure reaches the
     * caller as a RemoteException.
     */
    public void ping()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_ping_40, null,
                       5866401369815527589L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The single-record overload; the boolean reply is unboxed.
     */
    public boolean put(MapRecord record)
        throws RemoteException
    {
        try
        {
            return (((Boolean)ref.invoke(this, $method_put_41,
                                         new Object[]{record},
                                         -7167519039068491035L))
                    .booleanValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The array overload; the int reply is unboxed.
     */
    public int put(MapRecord[] records)
        throws RemoteException
    {
        try
        {
            // The array is wrapped in a one-element Object array. Passed bare, a MapRecord array
            // would itself be taken as the argument list, one argument per record.
            return (((Integer)ref.invoke(this, $method_put_42,
                                         new Object[]{records},
                                         4580303662559874096L))
                    .intValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the key and the state as two arguments, in the order the static lookup declared them,
     * and expects no reply value.
     */
    public void putNPS(Object key,
                       NonPersistentState state)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_putNPS_43,
                       new Object[]{key, state},
                       -5578861852457392372L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the query text and the indicator together. The indicator's type lives in the remote
     * interfaces package, and the reply is cast to Collection.
     */
    public Collection query(String query,
                            RemoteProgressIndicator indicator)
        throws RemoteException
    {
        try
        {
            return (((Collection)ref.invoke(this, $method_query_44,
                                            new Object[]{query, indicator},
                                            -3440527642695853015L)));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The filter is marshalled with the call, and the reply is cast to ArrayList.
     */
    public ArrayList select(MapRecordFilter filter)
        throws RemoteException
    {
        try
        {
            return (((ArrayList)ref.invoke(this, $method_select_45,
                                           new Object[]{filter},
                                           1627656669471340799L)));
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the shared Boolean constants instead of boxing a new object for the flag.
     */
    public void setDownload(boolean download)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDownload_46,
                       new Object[]{(download) ? Boolean.TRUE : Boolean.FALSE},
                       -5467750575291389750L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one MapRecord and unboxes the Boolean reply, using the same MapRecord parameter lookup
     * as create and the single put.
     */
    public boolean update(MapRecord record)
        throws RemoteException
    {
        try
        {
            return (((Boolean)ref.invoke(this, $method_update_47,
                                         new Object[]{record},
                                         6682003025443284953L))
                    .booleanValue());
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
