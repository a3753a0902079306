/*
 * Client-side RMI proxy for a camera-controllable field module, forwarding each of its public
 * interface methods to a server object through the inherited RemoteRef. A static initializer runs
 * once at class load and resolves one java.lang.reflect.Method per remote operation, loading each
 * interface Class lazily and caching it in a static field so later lookups reuse it. Each public
 * method boxes its primitive arguments into an Object array, or passes null when there are none.
 * It then calls ref.invoke with the cached Method and a fixed 64-bit method hash, and casts or
 * unboxes the returned Object. The only shared state is the static Method and Class fields,
 * assigned during class initialization and only read afterwards.
 */
package axs.field.bridge.cameracontrollable;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.CameraControllableRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.visible.CameraControllableDebugVisibleCommand;
import axs.interfaces.visible.CameraControllableVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final class that implements the remote and visible-command interfaces, so a caller holding any
 * of those interface types can use it directly. RemoteStub, through RemoteObject, supplies the
 * protected ref field and serializes that reference, which lets the stub itself be sent to
 * clients.
 */
public final class CameraControllableFM_Stub
    extends RemoteStub
    implements CameraControllableDebugVisibleCommand, CameraControllableRemote, CameraControllableVisibleCommand, BaseRemote, AlarmEmitter {
    /**
     * Fixed serialization version for the stub. A stub serialized with a different value fails to
     * deserialize on the receiving side, so it has to match on both ends.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Cached reflective handle for the no-argument acknowledge. Like the other $method_ fields, it
     * is set once in the static block and passed to RemoteRef.invoke to name the operation being
     * called.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;

    /**
     * Separate handle for the acknowledge(short) overload. Overloads need distinct Method objects
     * and distinct hashes, so pairing a handle with the wrong method body would run the other
     * overload remotely.
     */
    private static java.lang.reflect.Method $method_acknowledge_1;

    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_2;

    private static java.lang.reflect.Method $method_getAlarmCodes_3;

    private static java.lang.reflect.Method $method_getAxsBean_4;

    private static java.lang.reflect.Method $method_getInfo_5;

    private static java.lang.reflect.Method $method_getSnapshot_6;

    /**
     * Handle for the getSnapshot(long) overload. It is resolved with long.class, so getMethod
     * picks the one-argument version rather than the no-argument one held in the previous field.
     */
    private static java.lang.reflect.Method $method_getSnapshot_7;

    private static java.lang.reflect.Method $method_getStatus_8;

    private static java.lang.reflect.Method $method_getTag_9;

    private static java.lang.reflect.Method $method_isDisabled_10;

    private static java.lang.reflect.Method $method_isFilterEnabled_11;

    private static java.lang.reflect.Method $method_isMaintenance_12;

    private static java.lang.reflect.Method $method_isNormal_13;

    private static java.lang.reflect.Method $method_isUnconfigured_14;

    private static java.lang.reflect.Method $method_listPreset_15;

    private static java.lang.reflect.Method $method_notifyStatusChange_16;

    /**
     * Handle for the four-argument notifyStatusChange. It is resolved with java.lang.Object as the
     * last parameter type, and getMethod matches only that exact declared type.
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_17;

    private static java.lang.reflect.Method $method_ping_18;

    private static java.lang.reflect.Method $method_refreshPreset_19;

    private static java.lang.reflect.Method $method_resetDebug_20;

    private static java.lang.reflect.Method $method_resetDeepDebug_21;

    private static java.lang.reflect.Method $method_restartModule_22;

    private static java.lang.reflect.Method $method_saveEvent_23;

    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_24;

    private static java.lang.reflect.Method $method_setDisabled_25;

    private static java.lang.reflect.Method $method_setMaintenance_26;

    private static java.lang.reflect.Method $method_setNormal_27;

    private static java.lang.reflect.Method $method_setUnconfigured_28;

    private static java.lang.reflect.Method $method_startDebug_29;

    private static java.lang.reflect.Method $method_startDeepDebug_30;

    private static java.lang.reflect.Method $method_startRecording_31;

    private static java.lang.reflect.Method $method_stopRecording_32;

    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_33;
    
    /* lookup interface class */
    static java.lang.Class $static_AlarmEmitter_0;;
    /**
     * These Class fields are caches filled on first use inside the static block's conditional
     * expressions. Several $method_ fields share one interface, for example FiltrableAlarmEmitter
     * backs four of them, so each field triggers Class.forName at most once.
     */
    static java.lang.Class $static_FiltrableAlarmEmitter_1;;
    static java.lang.Class $static_BaseRemote_2;;
    static java.lang.Class $static_CameraControllableRemote_3;;
    static java.lang.Class $static_BaseCommand_4;;
    static java.lang.Class $static_BaseGetter_5;;
    static java.lang.Class $static_CameraControllableVisibleCommand_6;;
    static java.lang.Class $static_Object_7;;
    static java.lang.Class $static_IProxy_8;;
    static java.lang.Class $static_BaseDebugVisibleCommand_9;;
    static java.lang.Class $static_BaseBean_10;;
    /**
     * Holds the array class of ExtDbType, loaded by the binary array name form that Class.forName
     * accepts for array types. It supplies the type of the last saveEvent parameter.
     */
    static java.lang.Class $static_ExtDbTypeArray_11;;
    static java.lang.Class $static_AcknowledgeNotifier_12;;
    static java.lang.Class $static_BaseSetter_13;
    
    static {
        // A missing interface or method aborts class initialization. A missing class becomes
        // NoClassDefFoundError via classForName, and a missing method becomes NoSuchMethodError
        // below, so the stub fails when it loads rather than on its first remote call.
        try {
			// Pattern for every lookup here: use the cached Class if it is non-null, otherwise
			// load it and store it in the same expression. Then ask getMethod for the public
			// method with exactly the listed parameter types.
			$method_acknowledge_0 = ($static_AlarmEmitter_0 != null ? $static_AlarmEmitter_0 : ($static_AlarmEmitter_0 = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge");
			// acknowledge(short) is taken from FiltrableAlarmEmitter, while acknowledge() comes
			// from AlarmEmitter. getMethod also finds methods a type inherits from its
			// superinterfaces, so the named interface only has to expose this signature.
			$method_acknowledge_1 = ($static_FiltrableAlarmEmitter_1 != null ? $static_FiltrableAlarmEmitter_1 : ($static_FiltrableAlarmEmitter_1 = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] {short.class});
			$method_getAlarmCodeFromStatusBit_2 = ($static_BaseRemote_2 != null ? $static_BaseRemote_2 : ($static_BaseRemote_2 = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] {byte.class});
			$method_getAlarmCodes_3 = ($static_FiltrableAlarmEmitter_1 != null ? $static_FiltrableAlarmEmitter_1 : ($static_FiltrableAlarmEmitter_1 = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes");
			$method_getAxsBean_4 = ($static_BaseRemote_2 != null ? $static_BaseRemote_2 : ($static_BaseRemote_2 = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean");
			$method_getInfo_5 = ($static_BaseRemote_2 != null ? $static_BaseRemote_2 : ($static_BaseRemote_2 = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo");
			$method_getSnapshot_6 = ($static_CameraControllableRemote_3 != null ? $static_CameraControllableRemote_3 : ($static_CameraControllableRemote_3 = classForName("axs.interfaces.remote.CameraControllableRemote"))).getMethod("getSnapshot");
			$method_getSnapshot_7 = ($static_CameraControllableRemote_3 != null ? $static_CameraControllableRemote_3 : ($static_CameraControllableRemote_3 = classForName("axs.interfaces.remote.CameraControllableRemote"))).getMethod("getSnapshot", new Class[] {long.class});
			$method_getStatus_8 = ($static_BaseCommand_4 != null ? $static_BaseCommand_4 : ($static_BaseCommand_4 = classForName("axs.interfaces.command.BaseCommand"))).getMethod("getStatus");
			$method_getTag_9 = ($static_BaseRemote_2 != null ? $static_BaseRemote_2 : ($static_BaseRemote_2 = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getTag");
			$method_isDisabled_10 = ($static_BaseGetter_5 != null ? $static_BaseGetter_5 : ($static_BaseGetter_5 = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled");
			$method_isFilterEnabled_11 = ($static_AlarmEmitter_0 != null ? $static_AlarmEmitter_0 : ($static_AlarmEmitter_0 = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled");
			$method_isMaintenance_12 = ($static_BaseGetter_5 != null ? $static_BaseGetter_5 : ($static_BaseGetter_5 = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance");
			$method_isNormal_13 = ($static_BaseGetter_5 != null ? $static_BaseGetter_5 : ($static_BaseGetter_5 = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal");
			$method_isUnconfigured_14 = ($static_BaseGetter_5 != null ? $static_BaseGetter_5 : ($static_BaseGetter_5 = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured");
			$method_listPreset_15 = ($static_CameraControllableVisibleCommand_6 != null ? $static_CameraControllableVisibleCommand_6 : ($static_CameraControllableVisibleCommand_6 = classForName("axs.interfaces.visible.CameraControllableVisibleCommand"))).getMethod("listPreset");
			$method_notifyStatusChange_16 = ($static_FiltrableAlarmEmitter_1 != null ? $static_FiltrableAlarmEmitter_1 : ($static_FiltrableAlarmEmitter_1 = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {byte.class, boolean.class, short.class});
			// The Object parameter class is cached here and reused later for the data parameter of
			// saveEvent.
			$method_notifyStatusChange_17 = ($static_FiltrableAlarmEmitter_1 != null ? $static_FiltrableAlarmEmitter_1 : ($static_FiltrableAlarmEmitter_1 = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {byte.class, boolean.class, short.class, $static_Object_7 != null ? $static_Object_7 : ($static_Object_7 = classForName("java.lang.Object"))});
			$method_ping_18 = ($static_IProxy_8 != null ? $static_IProxy_8 : ($static_IProxy_8 = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping");
			$method_refreshPreset_19 = ($static_CameraControllableVisibleCommand_6 != null ? $static_CameraControllableVisibleCommand_6 : ($static_CameraControllableVisibleCommand_6 = classForName("axs.interfaces.visible.CameraControllableVisibleCommand"))).getMethod("refreshPreset");
			$method_resetDebug_20 = ($static_CameraControllableVisibleCommand_6 != null ? $static_CameraControllableVisibleCommand_6 : ($static_CameraControllableVisibleCommand_6 = classForName("axs.interfaces.visible.CameraControllableVisibleCommand"))).getMethod("resetDebug");
			$method_resetDeepDebug_21 = ($static_CameraControllableVisibleCommand_6 != null ? $static_CameraControllableVisibleCommand_6 : ($static_CameraControllableVisibleCommand_6 = classForName("axs.interfaces.visible.CameraControllableVisibleCommand"))).getMethod("resetDeepDebug");
			$method_restartModule_22 = ($static_BaseDebugVisibleCommand_9 != null ? $static_BaseDebugVisibleCommand_9 : ($static_BaseDebugVisibleCommand_9 = classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule");
			// The seven parameter types must appear in declaration order and match primitive
			// versus reference exactly; for example, int.class is not interchangeable with
			// Integer. Any mismatch makes getMethod throw NoSuchMethodException.
			$method_saveEvent_23 = ($static_FiltrableAlarmEmitter_1 != null ? $static_FiltrableAlarmEmitter_1 : ($static_FiltrableAlarmEmitter_1 = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] {$static_BaseBean_10 != null ? $static_BaseBean_10 : ($static_BaseBean_10 = classForName("axs.object.beans.BaseBean")), int.class, short.class, boolean.class, $static_Object_7 != null ? $static_Object_7 : ($static_Object_7 = classForName("java.lang.Object")), long.class, $static_ExtDbTypeArray_11 != null ? $static_ExtDbTypeArray_11 : ($static_ExtDbTypeArray_11 = classForName("[Laxs.util.ExtDbType;"))});
			$method_setAcknowledgeNotifier_24 = ($static_AlarmEmitter_0 != null ? $static_AlarmEmitter_0 : ($static_AlarmEmitter_0 = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] {$static_AcknowledgeNotifier_12 != null ? $static_AcknowledgeNotifier_12 : ($static_AcknowledgeNotifier_12 = classForName("axs.interfaces.remote.AcknowledgeNotifier"))});
			$method_setDisabled_25 = ($static_BaseSetter_13 != null ? $static_BaseSetter_13 : ($static_BaseSetter_13 = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] {boolean.class});
			$method_setMaintenance_26 = ($static_BaseSetter_13 != null ? $static_BaseSetter_13 : ($static_BaseSetter_13 = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] {boolean.class});
			$method_setNormal_27 = ($static_BaseSetter_13 != null ? $static_BaseSetter_13 : ($static_BaseSetter_13 = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal");
			$method_setUnconfigured_28 = ($static_BaseSetter_13 != null ? $static_BaseSetter_13 : ($static_BaseSetter_13 = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] {boolean.class});
			$method_startDebug_29 = ($static_CameraControllableVisibleCommand_6 != null ? $static_CameraControllableVisibleCommand_6 : ($static_CameraControllableVisibleCommand_6 = classForName("axs.interfaces.visible.CameraControllableVisibleCommand"))).getMethod("startDebug");
			$method_startDeepDebug_30 = ($static_CameraControllableVisibleCommand_6 != null ? $static_CameraControllableVisibleCommand_6 : ($static_CameraControllableVisibleCommand_6 = classForName("axs.interfaces.visible.CameraControllableVisibleCommand"))).getMethod("startDeepDebug");
			$method_startRecording_31 = ($static_CameraControllableVisibleCommand_6 != null ? $static_CameraControllableVisibleCommand_6 : ($static_CameraControllableVisibleCommand_6 = classForName("axs.interfaces.visible.CameraControllableVisibleCommand"))).getMethod("startRecording");
			$method_stopRecording_32 = ($static_CameraControllableVisibleCommand_6 != null ? $static_CameraControllableVisibleCommand_6 : ($static_CameraControllableVisibleCommand_6 = classForName("axs.interfaces.visible.CameraControllableVisibleCommand"))).getMethod("stopRecording");
			$method_unsetAcknowledgeNotifier_33 = ($static_AlarmEmitter_0 != null ? $static_AlarmEmitter_0 : ($static_AlarmEmitter_0 = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] {$static_AcknowledgeNotifier_12 != null ? $static_AcknowledgeNotifier_12 : ($static_AcknowledgeNotifier_12 = classForName("axs.interfaces.remote.AcknowledgeNotifier"))});
		} catch (NoSuchMethodException e) {
			// A static initializer cannot throw checked exceptions, so the failure is turned into
			// an Error. Because it is already an Error it propagates as is, and later attempts to
			// use the class fail with NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}
    
    // constructors
    public CameraControllableFM_Stub(RemoteRef ep) {
        // Stores the remote reference in the inherited ref field, which every interface method
        // below calls invoke on. The stub keeps no other per-instance state.
        super(ep);
    }
    
    // methods from remote interfaces
    
    // implementation of acknowledge()
    public int acknowledge()
        throws RemoteException
    {
        // The try block keeps the method within its throws clause. Unchecked exceptions and
        // RemoteException pass through unchanged, and any other checked exception is wrapped.
        try {
            // No arguments, so null is passed instead of an empty array. The long literal is the
            // method hash that RemoteRef.invoke sends to identify the operation, so it must stay
            // paired with this Method handle.
            Object result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
            // The remote int arrives boxed as an Integer and is unboxed with intValue. A null
            // reply would surface here as a NullPointerException rather than a RemoteException.
            return ((Integer) result).intValue();
        } catch (RuntimeException | RemoteException e) {
            // The multi-catch rethrows these exceptions with their original type and stack trace,
            // so callers can still tell transport failures from server-side runtime errors.
            throw e;
        } catch (Exception e) {
            // RemoteRef.invoke is declared to throw Exception. A checked exception other than
            // RemoteException is not allowed by this method's throws clause, so it is wrapped in
            // UnexpectedException, a RemoteException subclass that keeps the original as its
            // cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of acknowledge(short)
    public int acknowledge(short alarmCode)
        throws RemoteException
    {
        try {
            // The short is boxed into a Short so it fits the Object array; the hash and Method
            // select acknowledge(short) rather than the no-argument overload.
            Object result = ref.invoke(this, $method_acknowledge_1, new Object[]{new Short(alarmCode)}, 7339895743229313096L);
            return ((Integer) result).intValue();
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Called from the static initializer to load interface classes by name. It converts the
     * checked ClassNotFoundException into an Error, so the lookups can sit inside expressions
     * without their own try blocks.
     */
    static java.lang.Class classForName(String name) {
		try {
			// Class.forName(String) uses the class loader that defined this stub, so the
			// interfaces named above must be visible to that loader.
			return java.lang.Class.forName(name);
		} catch (ClassNotFoundException e) {
			// Only the exception message is carried over; the original ClassNotFoundException is
			// not attached as a cause, which loses its stack trace.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
    
    // implementation of getAlarmCodeFromStatusBit(byte)
    public short getAlarmCodeFromStatusBit(byte statusBit)
        throws RemoteException
    {
        try {
            // The single byte argument is boxed as a Byte. The server's short reply comes back as
            // a Short and is unboxed to the primitive return type.
            Object result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_2, new Object[]{new Byte(statusBit)}, 9053204085992152602L);
            return ((Short) result).shortValue();
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getAlarmCodes()
    public AlarmCode[] getAlarmCodes()
        throws RemoteException
    {
        try {
            // The reply is cast straight to AlarmCode[] with no unboxing, so a null reply is
            // returned to the caller as null.
            Object result = ref.invoke(this, $method_getAlarmCodes_3, null, -8194132267101360462L);
            return ((AlarmCode[]) result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getAxsBean()
    public AxsBean getAxsBean()
        throws RemoteException
    {
        try {
            // No arguments and a reference return type, so the Object from invoke is cast directly
            // to AxsBean.
            Object result = ref.invoke(this, $method_getAxsBean_4, null, 547752196132102964L);
            return ((AxsBean) result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getInfo()
    public Informations getInfo()
        throws RemoteException
    {
        try {
            // The Informations reply is cast directly; reference casts let null through unchanged.
            Object result = ref.invoke(this, $method_getInfo_5, null, -8464189190294696250L);
            return ((Informations) result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getSnapshot()
    public byte[] getSnapshot()
        throws RemoteException
    {
        try {
            // The whole snapshot comes back as one byte[] in a single reply. This no-argument
            // overload uses its own Method and hash, distinct from getSnapshot(long).
            Object result = ref.invoke(this, $method_getSnapshot_6, null, 6533571243527782377L);
            return ((byte[]) result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getSnapshot(long)
    public byte[] getSnapshot(long time)
        throws RemoteException
    {
        try {
            // The time argument is boxed into a Long; for example, a call with 0 sends Long 0. The
            // overload is chosen by the Method and hash passed here, not by inspecting the
            // argument on the server.
            Object result = ref.invoke(this, $method_getSnapshot_7, new Object[]{new Long(time)}, -7851299027019133275L);
            return ((byte[]) result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getStatus()
    public Status getStatus()
        throws RemoteException
    {
        try {
            // The Status object decoded from the reply is returned as is. Its handle comes from
            // BaseCommand in the static block.
            Object result = ref.invoke(this, $method_getStatus_8, null, 1354475785114803452L);
            return ((Status) result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of getTag()
    public String getTag()
        throws RemoteException
    {
        try {
            // The tag is returned as the String from the reply; a null reply stays null.
            Object result = ref.invoke(this, $method_getTag_9, null, -6771640186812865738L);
            return ((String) result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isDisabled()
    public boolean isDisabled()
        throws RemoteException
    {
        try {
            // Boolean replies are unboxed with booleanValue. This getter and the is- getters below
            // share the same shape and differ only in their Method handle and hash.
            Object result = ref.invoke(this, $method_isDisabled_10, null, 662154894340550194L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isFilterEnabled()
    public boolean isFilterEnabled()
        throws RemoteException
    {
        try {
            // isFilterEnabled is resolved from AlarmEmitter in the static block, unlike
            // isDisabled, isMaintenance, isNormal and isUnconfigured, which come from BaseGetter.
            Object result = ref.invoke(this, $method_isFilterEnabled_11, null, -7019468812258583758L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isMaintenance()
    public boolean isMaintenance()
        throws RemoteException
    {
        try {
            // The stub caches nothing, so each call to this flag getter is a separate network
            // round trip to the server.
            Object result = ref.invoke(this, $method_isMaintenance_12, null, -5423629433026162316L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isNormal()
    public boolean isNormal()
        throws RemoteException
    {
        try {
            // Because each getter is its own round trip, calling isNormal and then isMaintenance
            // reads the server twice, and the two answers are not taken atomically.
            Object result = ref.invoke(this, $method_isNormal_13, null, -5795505098630528714L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of isUnconfigured()
    public boolean isUnconfigured()
        throws RemoteException
    {
        try {
            // The unconfigured flag is unboxed from Boolean like the other flag getters.
            Object result = ref.invoke(this, $method_isUnconfigured_14, null, -8644401336018997099L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of listPreset()
    public String listPreset()
        throws RemoteException
    {
        try {
            // listPreset takes no arguments and returns the reply cast to String.
            Object result = ref.invoke(this, $method_listPreset_15, null, -6787151702118981544L);
            return ((String) result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of notifyStatusChange(byte, boolean, short)
    public void notifyStatusChange(byte statusBit, boolean active, short alarmCode)
        throws RemoteException
    {
        try {
            // The boolean is sent as the shared Boolean.TRUE or Boolean.FALSE constant instead of
            // a new object. The return is void, so the invoke result is ignored and only
            // exceptions report failure.
            ref.invoke(this, $method_notifyStatusChange_16, new Object[]{new Byte(statusBit), (active ? Boolean.TRUE : Boolean.FALSE), new Short(alarmCode)}, 654801846305397670L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of notifyStatusChange(byte, boolean, short, Object)
    public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object data)
        throws RemoteException
    {
        try {
            // data is placed in the array as is. RMI marshals it by serialization, so at run time
            // it must be serializable or an exported remote object, or the call fails with a
            // marshalling RemoteException.
            ref.invoke(this, $method_notifyStatusChange_17, new Object[]{new Byte(statusBit), (active ? Boolean.TRUE : Boolean.FALSE), new Short(alarmCode), data}, -8182346249501178920L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of ping()
    public void ping()
        throws RemoteException
    {
        try {
            // ping sends no arguments and expects no value. Normal return means the round trip
            // completed, and transport failures arrive as RemoteException.
            ref.invoke(this, $method_ping_18, null, 5866401369815527589L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of refreshPreset()
    public void refreshPreset()
        throws RemoteException
    {
        try {
            // refreshPreset is a void call with no arguments; only an exception carries
            // information back.
            ref.invoke(this, $method_refreshPreset_19, null, 820255744457132755L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of resetDebug()
    public void resetDebug()
        throws RemoteException
    {
        try {
            // resetDebug has the same void, no-argument shape; the hash literal is what
            // distinguishes it on the wire from startDebug.
            ref.invoke(this, $method_resetDebug_20, null, 3698627088023274695L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of resetDeepDebug()
    public void resetDeepDebug()
        throws RemoteException
    {
        try {
            // resetDeepDebug uses its own handle and hash and is otherwise identical in shape to
            // resetDebug.
            ref.invoke(this, $method_resetDeepDebug_21, null, -8217067694775415664L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of restartModule()
    public boolean restartModule()
        throws RemoteException
    {
        try {
            // restartModule is resolved from BaseDebugVisibleCommand and, unlike the other debug
            // commands, returns a boolean, which is unboxed from the Boolean reply.
            Object result = ref.invoke(this, $method_restartModule_22, null, -897252165574483717L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of saveEvent(BaseBean, int, short, boolean, Object, long, ExtDbType[])
    public void saveEvent(BaseBean bean, int eventType, short alarmCode, boolean active, Object data, long time, ExtDbType[] types)
        throws RemoteException
    {
        try {
            // The seven arguments are packed in declaration order. int, short, boolean and long
            // are boxed, while bean, data and the ExtDbType array travel as references that RMI
            // serializes. The order must match the parameter types given to getMethod.
            ref.invoke(this, $method_saveEvent_23, new Object[]{bean, new Integer(eventType), new Short(alarmCode), (active ? Boolean.TRUE : Boolean.FALSE), data, new Long(time), types}, 1921718741641641349L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setAcknowledgeNotifier(AcknowledgeNotifier)
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
        throws RemoteException
    {
        try {
            // The notifier goes through RMI marshalling: an exported remote object is sent as its
            // stub, which lets the server call back, while a plain serializable object is copied.
            // The returned notifier is cast from the reply.
            Object result = ref.invoke(this, $method_setAcknowledgeNotifier_24, new Object[]{notifier}, 748267450445004120L);
            return ((AcknowledgeNotifier) result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setDisabled(boolean)
    public void setDisabled(boolean disabled)
        throws RemoteException
    {
        try {
            // The disabled flag is converted to a Boolean constant before sending; the void call
            // returns nothing.
            ref.invoke(this, $method_setDisabled_25, new Object[]{(disabled ? Boolean.TRUE : Boolean.FALSE)}, 8444281786628153408L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setMaintenance(boolean)
    public void setMaintenance(boolean maintenance)
        throws RemoteException
    {
        try {
            // Same flag-setter pattern as setDisabled, with its own Method handle from BaseSetter
            // and its own hash.
            ref.invoke(this, $method_setMaintenance_26, new Object[]{(maintenance ? Boolean.TRUE : Boolean.FALSE)}, 3232266083931455214L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setNormal()
    public void setNormal()
        throws RemoteException
    {
        try {
            // setNormal takes no argument, so null is passed as the argument array.
            ref.invoke(this, $method_setNormal_27, null, 5406183078583716270L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of setUnconfigured(boolean)
    public void setUnconfigured(boolean unconfigured)
        throws RemoteException
    {
        try {
            // The unconfigured flag is boxed to a Boolean constant; the hash literal identifies
            // this setter remotely.
            ref.invoke(this, $method_setUnconfigured_28, new Object[]{(unconfigured ? Boolean.TRUE : Boolean.FALSE)}, -2129857246010464879L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of startDebug()
    public void startDebug()
        throws RemoteException
    {
        try {
            // startDebug is a void, no-argument call resolved from
            // CameraControllableVisibleCommand.
            ref.invoke(this, $method_startDebug_29, null, -5692306375875659956L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of startDeepDebug()
    public void startDeepDebug()
        throws RemoteException
    {
        try {
            // startDeepDebug follows the same pattern with a separate handle and hash.
            ref.invoke(this, $method_startDeepDebug_30, null, -437370711424317472L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of startRecording()
    public void startRecording()
        throws RemoteException
    {
        try {
            // startRecording sends no arguments; a failure is reported only as an exception.
            ref.invoke(this, $method_startRecording_31, null, -6422846942341127369L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of stopRecording()
    public void stopRecording()
        throws RemoteException
    {
        try {
            // stopRecording mirrors startRecording with its own Method and hash.
            ref.invoke(this, $method_stopRecording_32, null, -3899450543382764062L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of unsetAcknowledgeNotifier(AcknowledgeNotifier)
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
        throws RemoteException
    {
        try {
            // Mirrors setAcknowledgeNotifier with its own Method and hash. The reply is cast to
            // AcknowledgeNotifier and may be null, since reference casts accept null.
            Object result = ref.invoke(this, $method_unsetAcknowledgeNotifier_33, new Object[]{notifier}, -6667698203507052596L);
            return ((AcknowledgeNotifier) result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
