/*
 * Forwards calls on a remote alarm-program object across Java RMI, from the caller's process to
 * the process that holds the real object. The static initializer looks up, once per class load,
 * the reflective Method for every remote operation. It loads each declaring interface by name and
 * finds the method by name and exact parameter types. Each public method then packs its arguments
 * into an Object array and passes that array, its cached Method and a fixed operation hash to the
 * inherited RemoteRef, then unboxes or casts the reply. Shared state is limited to the static
 * Method and Class fields, written during class initialization, plus the per-instance reference
 * given to the constructor; no method depends on another having been called first.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.db.types.AlarmCode;
import axs.interfaces.command.BaseCommand;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.TecnoalarmProgramRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;

/**
 * Declared final and built on RemoteStub, which keeps the constructor's reference in the protected
 * ref field used by every method below. Some lookups in the static initializer name interfaces not
 * listed here, such as BaseGetter, BaseSetter and IProxy, so those must also be loadable when this
 * class initializes.
 */
public final class TecnoalarmProgram_Stub
    extends RemoteStub
    implements TecnoalarmProgramRemote, BaseCommand, BaseRemote, AlarmEmitter
{
    /**
     * Fixed serialization version, so a stub written by one process can be read by another that
     * has this same class; a stream carrying a different value is rejected on deserialization.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One cached Method per remote operation, each passed to RemoteRef.invoke to name the call.
     * All are assigned inside one try block in the static initializer, so either every field is
     * set or the class fails to initialize.
     */
    private static java.lang.reflect.Method acknowledgeMethod;
    private static java.lang.reflect.Method acknowledgeAlarmCodeMethod;
    private static java.lang.reflect.Method getAlarmCodeFromStatusBitMethod;
    private static java.lang.reflect.Method getAlarmCodesMethod;
    private static java.lang.reflect.Method getAxsBeanMethod;
    private static java.lang.reflect.Method getInfoMethod;
    private static java.lang.reflect.Method getStatusMethod;
    private static java.lang.reflect.Method getTagMethod;
    private static java.lang.reflect.Method isDisabledMethod;
    private static java.lang.reflect.Method isFilterEnabledMethod;
    private static java.lang.reflect.Method isMaintenanceMethod;
    private static java.lang.reflect.Method isNormalMethod;
    private static java.lang.reflect.Method isUnconfiguredMethod;
    private static java.lang.reflect.Method notifyStatusChangeMethod;
    private static java.lang.reflect.Method notifyStatusChangeWithValueMethod;
    private static java.lang.reflect.Method pingMethod;
    private static java.lang.reflect.Method resetDebugMethod;
    private static java.lang.reflect.Method resetDeepDebugMethod;
    private static java.lang.reflect.Method resetPartialDisableMethod;
    private static java.lang.reflect.Method restartModuleMethod;
    private static java.lang.reflect.Method saveEventMethod;
    private static java.lang.reflect.Method sendRequestStatusMethod;
    private static java.lang.reflect.Method setAcknowledgeNotifierMethod;
    private static java.lang.reflect.Method setArmedMethod;
    private static java.lang.reflect.Method setDisabledMethod;
    private static java.lang.reflect.Method setDisarmedMethod;
    private static java.lang.reflect.Method setMaintenanceMethod;
    private static java.lang.reflect.Method setNormalMethod;
    private static java.lang.reflect.Method setPartialDisableMethod;
    private static java.lang.reflect.Method setUnconfiguredMethod;
    private static java.lang.reflect.Method startDebugMethod;
    private static java.lang.reflect.Method startDeepDebugMethod;
    private static java.lang.reflect.Method unsetAcknowledgeNotifierMethod;
    
    // classes resolved lazily by name in the static initializer
    static java.lang.Class alarmEmitterClass;
    /**
     * Each Class field starts null and is filled the first time a lookup needs that interface;
     * later lookups reuse it through the null check, so each interface is loaded by name only
     * once.
     */
    static java.lang.Class filtrableAlarmEmitterClass;
    static java.lang.Class baseRemoteClass;
    static java.lang.Class baseCommandClass;
    static java.lang.Class baseGetterClass;
    static java.lang.Class objectClass;
    static java.lang.Class iProxyClass;
    static java.lang.Class tecnoalarmDeviceVisibleCommandClass;
    static java.lang.Class tecnoalarmProgramVisibleCommandClass;
    static java.lang.Class baseDebugVisibleCommandClass;
    static java.lang.Class baseBeanClass;
    static java.lang.Class extDbTypeArrayClass;
    static java.lang.Class acknowledgeNotifierClass;
    static java.lang.Class baseSetterClass;
    
    static {
	// Lookups run in sequence, and the first one that fails leaves the remaining fields unassigned
	// and aborts initialization.
	try {
	    // The empty Class array selects the no-argument acknowledge on AlarmEmitter, while the
	    // overload on the next line comes from FiltrableAlarmEmitter.
	    acknowledgeMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] {});
	    // getMethod matches parameter types exactly and does no widening, so short.class finds
	    // only an overload declared with short, not one declared with int.
	    acknowledgeAlarmCodeMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] {short.class});
	    getAlarmCodeFromStatusBitMethod = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[] {byte.class});
	    getAlarmCodesMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new java.lang.Class[] {});
	    getAxsBeanMethod = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new java.lang.Class[] {});
	    getInfoMethod = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new java.lang.Class[] {});
	    // getStatus is the one operation whose declaring type is BaseCommand.
	    getStatusMethod = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new java.lang.Class[] {});
	    getTagMethod = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new java.lang.Class[] {});
	    // The four is-queries come from BaseGetter; their Boolean replies are unboxed in the
	    // methods below.
	    isDisabledMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new java.lang.Class[] {});
	    isFilterEnabledMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new java.lang.Class[] {});
	    isMaintenanceMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new java.lang.Class[] {});
	    isNormalMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new java.lang.Class[] {});
	    isUnconfiguredMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new java.lang.Class[] {});
	    // The two notifyStatusChange overloads differ only by the trailing Object parameter, so
	    // each gets its own field and the matching public overload passes the right one.
	    notifyStatusChangeMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] {byte.class, boolean.class, short.class});
	    notifyStatusChangeWithValueMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] {byte.class, boolean.class, short.class, (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")))});
	    // ping is declared on IProxy and takes no arguments.
	    pingMethod = (iProxyClass != null ? iProxyClass : (iProxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] {});
	    resetDebugMethod = (tecnoalarmDeviceVisibleCommandClass != null ? tecnoalarmDeviceVisibleCommandClass : (tecnoalarmDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.TecnoalarmDeviceVisibleCommand"))).getMethod("resetDebug", new java.lang.Class[] {});
	    resetDeepDebugMethod = (tecnoalarmDeviceVisibleCommandClass != null ? tecnoalarmDeviceVisibleCommandClass : (tecnoalarmDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.TecnoalarmDeviceVisibleCommand"))).getMethod("resetDeepDebug", new java.lang.Class[] {});
	    resetPartialDisableMethod = (tecnoalarmProgramVisibleCommandClass != null ? tecnoalarmProgramVisibleCommandClass : (tecnoalarmProgramVisibleCommandClass = loadClass("axs.interfaces.visible.TecnoalarmProgramVisibleCommand"))).getMethod("resetPartialDisable", new java.lang.Class[] {});
	    restartModuleMethod = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new java.lang.Class[] {});
	    // The seven parameter types must appear in exactly the order saveEvent fills its argument
	    // array. The last one uses the JVM array descriptor form, which Class.forName needs to
	    // load an array class; the plain element name would load ExtDbType itself.
	    saveEventMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new java.lang.Class[] {(baseBeanClass != null ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean"))), int.class, short.class, boolean.class, (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))), long.class, (extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;")))});
	    sendRequestStatusMethod = (tecnoalarmDeviceVisibleCommandClass != null ? tecnoalarmDeviceVisibleCommandClass : (tecnoalarmDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.TecnoalarmDeviceVisibleCommand"))).getMethod("sendRequestStatus", new java.lang.Class[] {});
	    // The set and unset notifier lookups share the AcknowledgeNotifier class loaded here.
	    setAcknowledgeNotifierMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new java.lang.Class[] {(acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")))});
	    setArmedMethod = (tecnoalarmProgramVisibleCommandClass != null ? tecnoalarmProgramVisibleCommandClass : (tecnoalarmProgramVisibleCommandClass = loadClass("axs.interfaces.visible.TecnoalarmProgramVisibleCommand"))).getMethod("setArmed", new java.lang.Class[] {});
	    // setDisabled, setMaintenance and setUnconfigured take boolean.class, while setNormal
	    // takes no parameters; a wrong parameter list would throw NoSuchMethodException here.
	    setDisabledMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new java.lang.Class[] {boolean.class});
	    setDisarmedMethod = (tecnoalarmProgramVisibleCommandClass != null ? tecnoalarmProgramVisibleCommandClass : (tecnoalarmProgramVisibleCommandClass = loadClass("axs.interfaces.visible.TecnoalarmProgramVisibleCommand"))).getMethod("setDisarmed", new java.lang.Class[] {});
	    setMaintenanceMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new java.lang.Class[] {boolean.class});
	    setNormalMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new java.lang.Class[] {});
	    setPartialDisableMethod = (tecnoalarmProgramVisibleCommandClass != null ? tecnoalarmProgramVisibleCommandClass : (tecnoalarmProgramVisibleCommandClass = loadClass("axs.interfaces.visible.TecnoalarmProgramVisibleCommand"))).getMethod("setPartialDisable", new java.lang.Class[] {});
	    setUnconfiguredMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new java.lang.Class[] {boolean.class});
	    startDebugMethod = (tecnoalarmDeviceVisibleCommandClass != null ? tecnoalarmDeviceVisibleCommandClass : (tecnoalarmDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.TecnoalarmDeviceVisibleCommand"))).getMethod("startDebug", new java.lang.Class[] {});
	    startDeepDebugMethod = (tecnoalarmDeviceVisibleCommandClass != null ? tecnoalarmDeviceVisibleCommandClass : (tecnoalarmDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.TecnoalarmDeviceVisibleCommand"))).getMethod("startDeepDebug", new java.lang.Class[] {});
	    unsetAcknowledgeNotifierMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new java.lang.Class[] {(acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")))});
	} catch (NoSuchMethodException e) {
	    // A static initializer cannot throw a checked exception, so the failure becomes an Error.
	    // The class then fails to initialize, and later attempts to use it fail with
	    // NoClassDefFoundError.
	    throw new NoSuchMethodError(
		"stub class initialization failed");
	}
    }
    
    // constructors
    public TecnoalarmProgram_Stub(java.rmi.server.RemoteRef ref) {
	// The reference is the only per-instance state; all Method objects are static and shared by
	// every instance.
	super(ref);
    }
    
    // methods from remote interfaces
    public int acknowledge()
	throws RemoteException
    {
	try {
	    // Operations without parameters pass null instead of an empty array. The long constant is
	    // the operation hash handed to RemoteRef.invoke with the Method. Each operation has its
	    // own constant, and the two acknowledge overloads use different ones.
	    Object result = ref.invoke(this, acknowledgeMethod, null, 2833529689273637876L);
	    // The reply arrives as a boxed Integer. A null reply would make intValue throw
	    // NullPointerException, which the first catch rethrows unchanged.
	    return ((Integer) result).intValue();
	} catch (RuntimeException e) {
	    // Runtime exceptions from the remote side or from unboxing pass through as they are; this
	    // clause must come before the general Exception clause, or they would be wrapped.
	    throw e;
	} catch (RemoteException e) {
	    // RemoteException is the only checked exception the method declares, so it is rethrown
	    // unchanged.
	    throw e;
	} catch (Exception e) {
	    // Any other checked exception is undeclared and gets wrapped in UnexpectedException,
	    // itself a RemoteException, so callers only ever handle RemoteException.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public int acknowledge(short alarmCode)
	throws RemoteException
    {
	try {
	    // The primitive is boxed to fit the Object array; for example, acknowledge((short) 5)
	    // sends a one-element array holding Short 5, and the reply is unboxed the same way as
	    // above.
	    Object result = ref.invoke(this, acknowledgeAlarmCodeMethod, new java.lang.Object[] {new Short(alarmCode)}, 7339895743229313096L);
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
     * Converts ClassNotFoundException into NoClassDefFoundError, an unchecked Error that keeps the
     * original message. It escapes the static initializer, which only catches
     * NoSuchMethodException, and aborts class initialization.
     */
    static java.lang.Class loadClass(java.lang.String className) {
	try {
	    return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    public short getAlarmCodeFromStatusBit(byte statusBit)
	throws RemoteException
    {
	try {
	    // The byte is boxed into a Byte, and the Short reply is unboxed; for example, statusBit 2
	    // goes out as Byte 2 and a reply of Short 40 returns 40.
	    Object result = ref.invoke(this, getAlarmCodeFromStatusBitMethod, new java.lang.Object[] {new Byte(statusBit)}, 9053204085992152602L);
	    return ((Short) result).shortValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AlarmCode[] getAlarmCodes()
	throws RemoteException
    {
	try {
	    // A cast to a reference type accepts null, so a null array from the remote side reaches
	    // the caller as null, unlike the primitive-returning methods.
	    Object result = ref.invoke(this, getAlarmCodesMethod, null, -8194132267101360462L);
	    return ((AlarmCode[]) result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AxsBean getAxsBean()
	throws RemoteException
    {
	try {
	    Object result = ref.invoke(this, getAxsBeanMethod, null, 547752196132102964L);
	    // The reply is cast, not copied, so the caller gets whatever object the remote layer
	    // produced for the call.
	    return ((AxsBean) result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public Informations getInfo()
	throws RemoteException
    {
	try {
	    Object result = ref.invoke(this, getInfoMethod, null, -8464189190294696250L);
	    return ((Informations) result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public Status getStatus()
	throws RemoteException
    {
	try {
	    Object result = ref.invoke(this, getStatusMethod, null, 1354475785114803452L);
	    return ((Status) result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public java.lang.String getTag()
	throws RemoteException
    {
	try {
	    // A null tag from the remote side is returned as null, since the String cast accepts it.
	    Object result = ref.invoke(this, getTagMethod, null, -6771640186812865738L);
	    return ((java.lang.String) result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean isDisabled()
	throws RemoteException
    {
	try {
	    Object result = ref.invoke(this, isDisabledMethod, null, 662154894340550194L);
	    // The Boolean reply is unboxed; the other is-queries below follow the same pattern with
	    // their own Method and hash.
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean isFilterEnabled()
	throws RemoteException
    {
	try {
	    Object result = ref.invoke(this, isFilterEnabledMethod, null, -7019468812258583758L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean isMaintenance()
	throws RemoteException
    {
	try {
	    Object result = ref.invoke(this, isMaintenanceMethod, null, -5423629433026162316L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean isNormal()
	throws RemoteException
    {
	try {
	    Object result = ref.invoke(this, isNormalMethod, null, -5795505098630528714L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean isUnconfigured()
	throws RemoteException
    {
	try {
	    Object result = ref.invoke(this, isUnconfiguredMethod, null, -8644401336018997099L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void notifyStatusChange(byte statusBit,
				   boolean state,
				   short alarmCode)
	throws RemoteException
    {
	try {
	    // The flag is mapped to the shared Boolean constants rather than a new object; the invoke
	    // result is ignored because the method returns nothing.
	    ref.invoke(this, notifyStatusChangeMethod, new java.lang.Object[] {new Byte(statusBit), (state ? Boolean.TRUE : Boolean.FALSE), new Short(alarmCode)}, 654801846305397670L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void notifyStatusChange(byte statusBit,
				   boolean state,
				   short alarmCode,
				   java.lang.Object value)
	throws RemoteException
    {
	try {
	    // The extra value goes into the array unchanged, so it has to be something the RMI layer
	    // can marshal; the Method passed here is the four-parameter overload, not the
	    // three-parameter one.
	    ref.invoke(
		this, notifyStatusChangeWithValueMethod,
		new java.lang.Object[] { new Byte(statusBit),
					 (state ? Boolean.TRUE :
					  Boolean.FALSE),
					 new Short(alarmCode),
					 value },
		-8182346249501178920L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void ping()
	throws RemoteException
    {
	try {
	    // No arguments are sent and the reply is discarded, so returning normally only shows that
	    // the round trip completed.
	    ref.invoke(this, pingMethod, null, 5866401369815527589L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void resetDebug()
	throws RemoteException
    {
	try {
	    ref.invoke(this, resetDebugMethod, null, 3698627088023274695L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void resetDeepDebug()
	throws RemoteException
    {
	try {
	    ref.invoke(this, resetDeepDebugMethod, null, -8217067694775415664L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void resetPartialDisable()
	throws RemoteException
    {
	try {
	    ref.invoke(this, resetPartialDisableMethod, null, 4395851878282153499L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean restartModule()
	throws RemoteException
    {
	try {
	    // Unlike the other debug commands, restartModule reports a result, unboxed from the
	    // Boolean reply.
	    Object result = ref.invoke(this, restartModuleMethod, null, -897252165574483717L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void saveEvent(BaseBean bean,
			  int number,
			  short alarmCode,
			  boolean state,
			  java.lang.Object value,
			  long longValue,
			  ExtDbType[] extDbTypes)
	throws RemoteException
    {
	try {
	    // Argument order mirrors the lookup: bean, boxed int, boxed short, Boolean, value, boxed
	    // long, then the ExtDbType array as it is. For example, saveEvent(bean, 3, (short) 7,
	    // true, null, 0L, null) sends [bean, 3, 7, TRUE, null, 0, null].
	    ref.invoke
		(this, saveEventMethod,
		 new java.lang.Object[] { bean,
					  new Integer(number),
					  new Short(alarmCode),
					  (state ? Boolean.TRUE :
					   Boolean.FALSE),
					  value, new Long(longValue),
					  extDbTypes },
		 1921718741641641349L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void sendRequestStatus()
	throws RemoteException
    {
	try {
	    ref.invoke(this, sendRequestStatusMethod, null, -6672833850305724601L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier
						      notifier)
	throws RemoteException
    {
	try {
	    // The notifier is sent as given; the returned AcknowledgeNotifier comes from the remote
	    // side and is only cast, so null passes through.
	    Object result = ref.invoke(this, setAcknowledgeNotifierMethod, new java.lang.Object[] {notifier}, 748267450445004120L);
	    return ((AcknowledgeNotifier) result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void setArmed()
	throws RemoteException
    {
	try {
	    // The arming commands carry no arguments and return nothing, so failure is reported only
	    // through the exceptions below.
	    ref.invoke(this, setArmedMethod, null, 3341177258367493013L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void setDisabled(boolean disabled)
	throws RemoteException
    {
	try {
	    // The flag travels as Boolean.TRUE or Boolean.FALSE; setMaintenance and setUnconfigured
	    // build their argument the same way.
	    ref.invoke(this, setDisabledMethod, new java.lang.Object[] {(disabled ? Boolean.TRUE : Boolean.FALSE)}, 8444281786628153408L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void setDisarmed()
	throws RemoteException
    {
	try {
	    ref.invoke(this, setDisarmedMethod, null, -3202907345340003628L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void setMaintenance(boolean maintenance)
	throws RemoteException
    {
	try {
	    ref.invoke(this, setMaintenanceMethod, new java.lang.Object[] {(maintenance ? Boolean.TRUE : Boolean.FALSE)}, 3232266083931455214L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void setNormal()
	throws RemoteException
    {
	try {
	    ref.invoke(this, setNormalMethod, null, 5406183078583716270L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void setPartialDisable()
	throws RemoteException
    {
	try {
	    // Shares the no-argument pattern of setArmed; resetPartialDisable sends the opposite
	    // command through its own Method and hash.
	    ref.invoke(this, setPartialDisableMethod, null, -732406804132467471L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void setUnconfigured(boolean unconfigured)
	throws RemoteException
    {
	try {
	    ref.invoke(this, setUnconfiguredMethod, new java.lang.Object[] {(unconfigured ? Boolean.TRUE : Boolean.FALSE)}, -2129857246010464879L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void startDebug()
	throws RemoteException
    {
	try {
	    // The debug start and reset calls are paired per level (debug and deep debug), each with a
	    // separate Method, and none sends arguments.
	    ref.invoke(this, startDebugMethod, null, -5692306375875659956L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void startDeepDebug()
	throws RemoteException
    {
	try {
	    ref.invoke(this, startDeepDebugMethod, null, -437370711424317472L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier
						    notifier)
	throws RemoteException
    {
	try {
	    // Uses the same notifier type as the setter but a different Method and hash, so the remote
	    // side can tell the two calls apart.
	    Object result = ref.invoke(this, unsetAcknowledgeNotifierMethod, new java.lang.Object[] {notifier}, -6667698203507052596L);
	    return ((AcknowledgeNotifier) result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
