/*
 * Forwards every XioGateRemote operation (alarm acknowledgement and event saving, gate state
 * queries, gate and debug commands, ping) from a client to a remote object over Java RMI. The
 * static initializer resolves one java.lang.reflect.Method per operation from the interface that
 * declares it, loading each interface Class once through classForName and caching it. Each public
 * method boxes its primitive arguments, passes them with the matching Method and a fixed hash to
 * the RemoteRef held by RemoteStub, and unboxes or casts the returned Object. Runtime exceptions
 * and RemoteException pass through unchanged, and other checked exceptions are wrapped in
 * java.rmi.UnexpectedException.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.XioGateRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;

import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final and built on RemoteStub, which supplies the protected RemoteRef field `ref` used by every
 * method below and makes the stub Serializable so it can be handed from one virtual machine to
 * another; implementing XioGateRemote lets callers hold it as the plain interface type.
 */
public final class XioGateRemoteProxy_Stub
    extends RemoteStub
    implements XioGateRemote
{
    /**
     * Stub instances are serialized when they are sent to a client, so the sending and receiving
     * sides must load this class with the same serialVersionUID; if the values differ,
     * deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One Method per remote operation, assigned once in the static initializer and passed by the
     * matching public method to ref.invoke to identify the call. The numeric suffix only keeps the
     * entries apart; the overloads acknowledge_0 and acknowledge_1 differ by a short parameter,
     * and notifyStatusChange_24 and notifyStatusChange_25 differ by a trailing Object.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
    private static java.lang.reflect.Method $method_acknowledge_1;
    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_2;
    private static java.lang.reflect.Method $method_getAlarmCodes_3;
    private static java.lang.reflect.Method $method_getAxsBean_4;
    private static java.lang.reflect.Method $method_getInfo_5;
    private static java.lang.reflect.Method $method_getStatus_6;
    private static java.lang.reflect.Method $method_getTag_7;
    private static java.lang.reflect.Method $method_isAlarm_8;
    private static java.lang.reflect.Method $method_isBusy_9;
    private static java.lang.reflect.Method $method_isDisabled_10;
    private static java.lang.reflect.Method $method_isEmergency_11;
    private static java.lang.reflect.Method $method_isFilterEnabled_12;
    private static java.lang.reflect.Method $method_isForced_13;
    private static java.lang.reflect.Method $method_isLock_14;
    private static java.lang.reflect.Method $method_isMaintenance_15;
    private static java.lang.reflect.Method $method_isNormal_16;
    private static java.lang.reflect.Method $method_isNotClosed_17;
    private static java.lang.reflect.Method $method_isOpen_18;
    private static java.lang.reflect.Method $method_isOutOfOrder_19;
    private static java.lang.reflect.Method $method_isSecurityOn_20;
    private static java.lang.reflect.Method $method_isTransitDenied_21;
    private static java.lang.reflect.Method $method_isTransitGranted_22;
    private static java.lang.reflect.Method $method_isUnconfigured_23;
    private static java.lang.reflect.Method $method_notifyStatusChange_24;
    private static java.lang.reflect.Method $method_notifyStatusChange_25;
    private static java.lang.reflect.Method $method_openEntryOneShot_26;
    private static java.lang.reflect.Method $method_openExitOneShot_27;
    private static java.lang.reflect.Method $method_ping_28;
    private static java.lang.reflect.Method $method_resetDebug_29;
    private static java.lang.reflect.Method $method_resetDeepDebug_30;
    private static java.lang.reflect.Method $method_restartModule_31;
    private static java.lang.reflect.Method $method_saveEvent_32;
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_33;
    private static java.lang.reflect.Method $method_setDisabled_34;
    private static java.lang.reflect.Method $method_setEmergency_35;
    private static java.lang.reflect.Method $method_setGateControlOff_36;
    private static java.lang.reflect.Method $method_setLock_37;
    private static java.lang.reflect.Method $method_setMaintenance_38;
    private static java.lang.reflect.Method $method_setNormal_39;
    private static java.lang.reflect.Method $method_setOpen_40;
    private static java.lang.reflect.Method $method_setSecurityOff_41;
    private static java.lang.reflect.Method $method_setSecurityOn_42;
    private static java.lang.reflect.Method $method_setUnconfigured_43;
    private static java.lang.reflect.Method $method_startDebug_44;
    private static java.lang.reflect.Method $method_startDeepDebug_45;
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_46;
    
    /**
     * Interface Class objects looked up by name during static initialization. They have no
     * initializer and so start null; the first ternary that needs one loads it and stores it, and
     * every later lookup of the same interface reuses it. For example, AlarmEmitter is loaded by
     * the first lookup and reused by the three later lookups on that interface.
     */
    static java.lang.Class alarmEmitterClass;
    static java.lang.Class filtrableAlarmEmitterClass;
    static java.lang.Class baseRemoteClass;
    static java.lang.Class baseCommandClass;
    static java.lang.Class xioGateGetterClass;
    static java.lang.Class baseGetterClass;
    static java.lang.Class objectClass;
    static java.lang.Class gateLogicVisibleCommandClass;
    static java.lang.Class proxyClass;
    static java.lang.Class xioGateVisibleCommandClass;
    static java.lang.Class baseDebugVisibleCommandClass;
    static java.lang.Class baseBeanClass;
    /**
     * Holds the array type ExtDbType[] rather than the element type, because saveEvent declares an
     * array parameter and getMethod needs that exact Class.
     */
    static java.lang.Class extDbTypeArrayClass;
    static java.lang.Class acknowledgeNotifierClass;
    static java.lang.Class baseSetterClass;
    
    static {
	// Every lookup uses getMethod, which sees public members including inherited ones, and each
	// parameter Class array must match the declared signature exactly, using primitive classes
	// such as short.class rather than wrapper classes; an empty array selects the no-argument
	// overload. Any mismatch raises NoSuchMethodException, which the handler at the end turns into
	// an Error.
	try {
	    $method_acknowledge_0 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).
		getMethod("acknowledge", new java.lang.Class[] {});
	    // The short overload is resolved on FiltrableAlarmEmitter while the no-argument
	    // acknowledge above comes from AlarmEmitter, so the two overloads are looked up on
	    // different interfaces and kept in separate fields.
	    $method_acknowledge_1 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).
		getMethod("acknowledge", new java.lang.Class[] {short.class});
	    $method_getAlarmCodeFromStatusBit_2 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).
		getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[] {byte.class});
	    $method_getAlarmCodes_3 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).
		getMethod("getAlarmCodes", new java.lang.Class[] {});
	    $method_getAxsBean_4 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).
		getMethod("getAxsBean", new java.lang.Class[] {});
	    $method_getInfo_5 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).
		getMethod("getInfo", new java.lang.Class[] {});
	    // Each operation is resolved on the interface that declares it rather than on
	    // XioGateRemote, so if getStatus no longer appeared on BaseCommand this lookup would throw
	    // NoSuchMethodException and class initialization would fail.
	    $method_getStatus_6 = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = classForName("axs.interfaces.command.BaseCommand"))).
		getMethod("getStatus", new java.lang.Class[] {});
	    $method_getTag_7 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).
		getMethod("getTag", new java.lang.Class[] {});
	    // The gate-specific state queries resolve on XioGateGetter, while the general ones such as
	    // isDisabled, isMaintenance, isNormal and isUnconfigured resolve on BaseGetter.
	    $method_isAlarm_8 = (xioGateGetterClass != null ? xioGateGetterClass : (xioGateGetterClass = classForName("axs.interfaces.getter.XioGateGetter"))).
		getMethod("isAlarm", new java.lang.Class[] {});
	    $method_isBusy_9 = (xioGateGetterClass != null ? xioGateGetterClass : (xioGateGetterClass = classForName("axs.interfaces.getter.XioGateGetter"))).
		getMethod("isBusy", new java.lang.Class[] {});
	    $method_isDisabled_10 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).
		getMethod("isDisabled", new java.lang.Class[] {});
	    $method_isEmergency_11 = (xioGateGetterClass != null ? xioGateGetterClass : (xioGateGetterClass = classForName("axs.interfaces.getter.XioGateGetter"))).
		getMethod("isEmergency", new java.lang.Class[] {});
	    $method_isFilterEnabled_12 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).
		getMethod("isFilterEnabled", new java.lang.Class[] {});
	    $method_isForced_13 = (xioGateGetterClass != null ? xioGateGetterClass : (xioGateGetterClass = classForName("axs.interfaces.getter.XioGateGetter"))).
		getMethod("isForced", new java.lang.Class[] {});
	    $method_isLock_14 = (xioGateGetterClass != null ? xioGateGetterClass : (xioGateGetterClass = classForName("axs.interfaces.getter.XioGateGetter"))).
		getMethod("isLock", new java.lang.Class[] {});
	    $method_isMaintenance_15 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).
		getMethod("isMaintenance", new java.lang.Class[] {});
	    $method_isNormal_16 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).
		getMethod("isNormal", new java.lang.Class[] {});
	    $method_isNotClosed_17 = (xioGateGetterClass != null ? xioGateGetterClass : (xioGateGetterClass = classForName("axs.interfaces.getter.XioGateGetter"))).
		getMethod("isNotClosed", new java.lang.Class[] {});
	    $method_isOpen_18 = (xioGateGetterClass != null ? xioGateGetterClass : (xioGateGetterClass = classForName("axs.interfaces.getter.XioGateGetter"))).
		getMethod("isOpen", new java.lang.Class[] {});
	    $method_isOutOfOrder_19 = (xioGateGetterClass != null ? xioGateGetterClass : (xioGateGetterClass = classForName("axs.interfaces.getter.XioGateGetter"))).
		getMethod("isOutOfOrder", new java.lang.Class[] {});
	    $method_isSecurityOn_20 = (xioGateGetterClass != null ? xioGateGetterClass : (xioGateGetterClass = classForName("axs.interfaces.getter.XioGateGetter"))).
		getMethod("isSecurityOn", new java.lang.Class[] {});
	    $method_isTransitDenied_21 = (xioGateGetterClass != null ? xioGateGetterClass : (xioGateGetterClass = classForName("axs.interfaces.getter.XioGateGetter"))).
		getMethod("isTransitDenied", new java.lang.Class[] {});
	    $method_isTransitGranted_22 = (xioGateGetterClass != null ? xioGateGetterClass : (xioGateGetterClass = classForName("axs.interfaces.getter.XioGateGetter"))).
		getMethod("isTransitGranted", new java.lang.Class[] {});
	    $method_isUnconfigured_23 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).
		getMethod("isUnconfigured", new java.lang.Class[] {});
	    // The three-argument notifyStatusChange; the overload resolved next has the same leading
	    // byte, boolean and short and adds a java.lang.Object parameter, whose Class is cached in
	    // objectClass and reused by the saveEvent lookup.
	    $method_notifyStatusChange_24 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).
		getMethod("notifyStatusChange", new java.lang.Class[] {byte.class, boolean.class, short.class});
	    $method_notifyStatusChange_25 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).
		getMethod("notifyStatusChange", new java.lang.Class[] {byte.class, boolean.class, short.class, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))});
	    $method_openEntryOneShot_26 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).
		getMethod("openEntryOneShot", new java.lang.Class[] {});
	    $method_openExitOneShot_27 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).
		getMethod("openExitOneShot", new java.lang.Class[] {});
	    $method_ping_28 = (proxyClass != null ? proxyClass : (proxyClass = classForName("axs.interfaces.remote.IProxy"))).
		getMethod("ping", new java.lang.Class[] {});
	    $method_resetDebug_29 = (xioGateVisibleCommandClass != null ? xioGateVisibleCommandClass : (xioGateVisibleCommandClass = classForName("axs.interfaces.visible.XioGateVisibleCommand"))).
		getMethod("resetDebug", new java.lang.Class[] {});
	    $method_resetDeepDebug_30 = (xioGateVisibleCommandClass != null ? xioGateVisibleCommandClass : (xioGateVisibleCommandClass = classForName("axs.interfaces.visible.XioGateVisibleCommand"))).
		getMethod("resetDeepDebug", new java.lang.Class[] {});
	    $method_restartModule_31 = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).
		getMethod("restartModule", new java.lang.Class[] {});
	    // saveEvent has seven parameters in the order BaseBean, int, short, boolean, Object, long,
	    // ExtDbType[]. The array type is named in the JVM binary form "[L...;" because
	    // Class.forName resolves array classes only by that form. The Object array built in
	    // saveEvent below must list its values in this same order.
	    $method_saveEvent_32 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).
		getMethod("saveEvent", new java.lang.Class[] {baseBeanClass != null ? baseBeanClass : (baseBeanClass = classForName("axs.object.beans.BaseBean")), int.class, short.class, boolean.class, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")), long.class, extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;"))});
	    // setAcknowledgeNotifier and unsetAcknowledgeNotifier share one parameter type, so
	    // acknowledgeNotifierClass is loaded by the first of these two lookups and reused by the
	    // second.
	    $method_setAcknowledgeNotifier_33 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).
		getMethod("setAcknowledgeNotifier", new java.lang.Class[] {acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier"))});
	    $method_setDisabled_34 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).
		getMethod("setDisabled", new java.lang.Class[] {boolean.class});
	    $method_setEmergency_35 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).
		getMethod("setEmergency", new java.lang.Class[] {});
	    $method_setGateControlOff_36 = (xioGateVisibleCommandClass != null ? xioGateVisibleCommandClass : (xioGateVisibleCommandClass = classForName("axs.interfaces.visible.XioGateVisibleCommand"))).
		getMethod("setGateControlOff", new java.lang.Class[] {});
	    $method_setLock_37 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).
		getMethod("setLock", new java.lang.Class[] {});
	    $method_setMaintenance_38 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).
		getMethod("setMaintenance", new java.lang.Class[] {boolean.class});
	    $method_setNormal_39 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).
		getMethod("setNormal", new java.lang.Class[] {});
	    $method_setOpen_40 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).
		getMethod("setOpen", new java.lang.Class[] {});
	    $method_setSecurityOff_41 = (xioGateVisibleCommandClass != null ? xioGateVisibleCommandClass : (xioGateVisibleCommandClass = classForName("axs.interfaces.visible.XioGateVisibleCommand"))).
		getMethod("setSecurityOff", new java.lang.Class[] {});
	    $method_setSecurityOn_42 = (xioGateVisibleCommandClass != null ? xioGateVisibleCommandClass : (xioGateVisibleCommandClass = classForName("axs.interfaces.visible.XioGateVisibleCommand"))).
		getMethod("setSecurityOn", new java.lang.Class[] {});
	    $method_setUnconfigured_43 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).
		getMethod("setUnconfigured", new java.lang.Class[] {boolean.class});
	    $method_startDebug_44 = (xioGateVisibleCommandClass != null ? xioGateVisibleCommandClass : (xioGateVisibleCommandClass = classForName("axs.interfaces.visible.XioGateVisibleCommand"))).
		getMethod("startDebug", new java.lang.Class[] {});
	    $method_startDeepDebug_45 = (xioGateVisibleCommandClass != null ? xioGateVisibleCommandClass : (xioGateVisibleCommandClass = classForName("axs.interfaces.visible.XioGateVisibleCommand"))).
		getMethod("startDeepDebug", new java.lang.Class[] {});
	    $method_unsetAcknowledgeNotifier_46 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).
		getMethod("unsetAcknowledgeNotifier", new java.lang.Class[] {acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier"))});
	} catch (java.lang.NoSuchMethodException e) {
	    // classForName already turns a missing class into NoClassDefFoundError, so only
	    // NoSuchMethodException is caught here. Because an Error leaves a static initializer
	    // without being wrapped, the failure surfaces as NoSuchMethodError; the class is then left
	    // unusable, and later attempts to use it get NoClassDefFoundError.
	    throw new java.lang.NoSuchMethodError("stub class initialization failed");
	}
    }
    
    
    /** Creates stub from specified remote reference. */
    public XioGateRemoteProxy_Stub(RemoteRef ref) {
	// RemoteStub keeps this reference in its protected `ref` field, and every method below calls
	// ref.invoke on it, so the reference passed here decides which remote object receives all
	// calls made through this stub.
	super(ref);
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.remote.AlarmEmitter.
     */
    public int acknowledge()
	throws RemoteException
    {
	// For a no-argument call the argument array is null rather than empty. ref.invoke returns the
	// remote result as an Object, so the int arrives boxed as an Integer; a null reply would make
	// intValue throw NullPointerException, which the first catch clause rethrows unchanged.
	try {
	    // The last argument is the method hash that RemoteRef.invoke sends to name the operation
	    // on the server. Each method uses its own constant, and that constant must belong to the
	    // same operation as the Method passed beside it.
	    Object $result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // UnexpectedException is itself a RemoteException, so wrapping keeps every failure within
	    // the declared throws RemoteException clause, and the original exception stays reachable
	    // through getCause.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.remote.FiltrableAlarmEmitter.
     */
    public int acknowledge(short code)
	throws RemoteException
    {
	try {
	    // The short is boxed into a Short because invoke takes an Object array; for example,
	    // acknowledge((short) 5) sends the array {Short 5}. The Integer result is unboxed in the
	    // same way as in the no-argument overload.
	    Object $result = ref.invoke(this, $method_acknowledge_1,
					new java.lang.Object[] {new java.lang.Short(code)},
					7339895743229313096L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Wraps Class.forName so that the static initializer needs no ClassNotFoundException handler:
     * a missing interface becomes NoClassDefFoundError carrying the original message and leaves
     * initialization as an Error. Class.forName with a single argument resolves the name through
     * the class loader that loaded this stub.
     */
    static java.lang.Class classForName(String name) {
	try {
	    return java.lang.Class.forName(name);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }

    
    /**
     * This method is from the implemented interface: axs.interfaces.remote.BaseRemote.
     */
    public short getAlarmCodeFromStatusBit(byte arg)
	throws RemoteException
    {
	try {
	    // The byte status bit is boxed into a Byte, and the short result comes back boxed as a
	    // Short. A reply of any other type fails the cast with ClassCastException, and a null
	    // reply makes shortValue throw NullPointerException; the first catch clause rethrows both
	    // unchanged.
	    Object $result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_2,
					new java.lang.Object[] {new java.lang.Byte(arg)},
					9053204085992152602L);
	    return ((Short) $result).shortValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.remote.FiltrableAlarmEmitter.
     */
    public AlarmCode[] getAlarmCodes()
	throws RemoteException
    {
	try {
	    // The array is returned as unmarshalled, with no copy or check. Casting null never fails,
	    // so a null reply reaches the caller as null, while a reply of another type throws
	    // ClassCastException.
	    Object $result = ref.invoke(this, $method_getAlarmCodes_3, null, -8194132267101360462L);
	    return ((AlarmCode[]) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.remote.BaseRemote.
     */
    public AxsBean getAxsBean()
	throws RemoteException
    {
	try {
	    // Object results are only cast: null passes through, and a mismatched type throws
	    // ClassCastException, which the RuntimeException clause rethrows.
	    Object $result = ref.invoke(this, $method_getAxsBean_4, null, 547752196132102964L);
	    return ((AxsBean) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.remote.BaseRemote.
     */
    public Informations getInfo()
	throws RemoteException
    {
	try {
	    // Same shape as getAxsBean: a single cast of the unmarshalled reply, with null passed
	    // through to the caller.
	    Object $result = ref.invoke(this, $method_getInfo_5, null, -8464189190294696250L);
	    return ((Informations) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.command.BaseCommand.
     */
    public Status getStatus()
	throws RemoteException
    {
	try {
	    // getStatus takes no arguments; the Status it returns comes from the remote side at the
	    // moment of the call, and this stub holds no copy between calls.
	    Object $result = ref.invoke(this, $method_getStatus_6, null, 1354475785114803452L);
	    return ((Status) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.remote.BaseRemote.
     */
    public String getTag()
	throws RemoteException
    {
	try {
	    // The tag string is cast directly from the reply; a null tag reaches the caller as null.
	    Object $result = ref.invoke(this, $method_getTag_7, null, -6771640186812865738L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.getter.XioGateGetter.
     */
    public boolean isAlarm()
	throws RemoteException
    {
	try {
	    // Every boolean query follows this shape: no arguments, and a Boolean reply unboxed with
	    // booleanValue. A null reply throws NullPointerException, which the RuntimeException
	    // clause passes on.
	    Object $result = ref.invoke(this, $method_isAlarm_8, null, 5264157423731702558L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.getter.XioGateGetter.
     */
    public boolean isBusy()
	throws RemoteException
    {
	try {
	    // Each query is its own remote round trip, and nothing in this stub groups successive
	    // calls, so flags read one after another may reflect different moments on the server.
	    Object $result = ref.invoke(this, $method_isBusy_9, null, 5062323111608159578L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.getter.BaseGetter.
     */
    public boolean isDisabled()
	throws RemoteException
    {
	try {
	    // Remote counterpart of setDisabled below; reading the flag back requires this separate
	    // call, because setDisabled returns nothing.
	    Object $result = ref.invoke(this, $method_isDisabled_10, null, 662154894340550194L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.getter.XioGateGetter.
     */
    public boolean isEmergency()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isEmergency_11, null, 4726664334286949447L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.remote.AlarmEmitter.
     */
    public boolean isFilterEnabled()
	throws RemoteException
    {
	try {
	    // A single remote call that tells the caller whether filtering is on; the filter itself is
	    // not visible through this stub.
	    Object $result = ref.invoke(this, $method_isFilterEnabled_12, null, -7019468812258583758L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.getter.XioGateGetter.
     */
    public boolean isForced()
	throws RemoteException
    {
	try {
	    // Same no-argument Boolean pattern, with its own Method and hash.
	    Object $result = ref.invoke(this, $method_isForced_13, null, 1787891135961957488L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.getter.XioGateGetter.
     */
    public boolean isLock()
	throws RemoteException
    {
	try {
	    // Read-back for the state that setLock sets; setLock itself returns nothing.
	    Object $result = ref.invoke(this, $method_isLock_14, null, 5496337631765037789L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.getter.BaseGetter.
     */
    public boolean isMaintenance()
	throws RemoteException
    {
	try {
	    // Read-back for setMaintenance; the stub caches nothing, so each call asks the remote
	    // object again.
	    Object $result = ref.invoke(this, $method_isMaintenance_15, null, -5423629433026162316L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.getter.BaseGetter.
     */
    public boolean isNormal()
	throws RemoteException
    {
	try {
	    // Read-back for setNormal; each call is a fresh round trip.
	    Object $result = ref.invoke(this, $method_isNormal_16, null, -5795505098630528714L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.getter.XioGateGetter.
     */
    public boolean isNotClosed()
	throws RemoteException
    {
	try {
	    // Same Boolean pattern; its Method and hash are kept apart from those of isOpen just below
	    // even though both take no arguments.
	    Object $result = ref.invoke(this, $method_isNotClosed_17, null, 5173397432886482481L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.getter.XioGateGetter.
     */
    public boolean isOpen()
	throws RemoteException
    {
	try {
	    // Read-back for setOpen, obtained through its own round trip.
	    Object $result = ref.invoke(this, $method_isOpen_18, null, 2284995025696174221L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.getter.XioGateGetter.
     */
    public boolean isOutOfOrder()
	throws RemoteException
    {
	try {
	    // Same Boolean pattern; a failed call surfaces as RemoteException, never as a false value.
	    Object $result = ref.invoke(this, $method_isOutOfOrder_19, null, 4466757516888663468L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.getter.XioGateGetter.
     */
    public boolean isSecurityOn()
	throws RemoteException
    {
	try {
	    // Read-back for setSecurityOn and setSecurityOff, which return nothing themselves.
	    Object $result = ref.invoke(this, $method_isSecurityOn_20, null, -7667315300409507695L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.getter.XioGateGetter.
     */
    public boolean isTransitDenied()
	throws RemoteException
    {
	try {
	    // isTransitDenied and isTransitGranted below are separate remote calls; nothing in this
	    // stub ties their two answers together.
	    Object $result = ref.invoke(this, $method_isTransitDenied_21, null, -4169647845080270352L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.getter.XioGateGetter.
     */
    public boolean isTransitGranted()
	throws RemoteException
    {
	try {
	    // Same Boolean pattern, with its own Method and hash.
	    Object $result = ref.invoke(this, $method_isTransitGranted_22, null, 4036561637639014542L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.getter.BaseGetter.
     */
    public boolean isUnconfigured()
	throws RemoteException
    {
	try {
	    // Read-back for setUnconfigured.
	    Object $result = ref.invoke(this, $method_isUnconfigured_23, null, -8644401336018997099L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.remote.FiltrableAlarmEmitter.
     */
    public void notifyStatusChange(byte alarmId, boolean isAlarmCleared, short alarmCodeValue)
	throws RemoteException
    {
	try {
	    // Void operations ignore the value that invoke returns. The boolean maps to the shared
	    // Boolean.TRUE or Boolean.FALSE constants rather than a new object, and the values follow
	    // the parameter order given to getMethod: Byte, Boolean, Short.
	    ref.invoke(this, $method_notifyStatusChange_24,
		       new java.lang.Object[] {new java.lang.Byte(alarmId),
					       isAlarmCleared
						   ? java.lang.Boolean.TRUE
						   : java.lang.Boolean.FALSE,
					       new java.lang.Short(alarmCodeValue)},
		       654801846305397670L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.remote.FiltrableAlarmEmitter.
     */
    public void notifyStatusChange(byte alarmId, boolean isAlarmCleared, short alarmCodeValue, Object extended)
	throws RemoteException
    {
	try {
	    // The extra Object goes into the array as given. RMI marshals arguments by serialization,
	    // so a value that is neither Serializable nor a remote object fails with MarshalException,
	    // a RemoteException that the second clause rethrows.
	    ref.invoke(this, $method_notifyStatusChange_25,
		       new java.lang.Object[] {new java.lang.Byte(alarmId),
					       isAlarmCleared
						   ? java.lang.Boolean.TRUE
						   : java.lang.Boolean.FALSE,
					       new java.lang.Short(alarmCodeValue),
					       extended},
		       -8182346249501178920L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.visible.GateLogicVisibleCommand.
     */
    public void openEntryOneShot()
	throws RemoteException
    {
	try {
	    // Sends the command with no arguments and returns only after the remote call completes;
	    // any failure reaches the caller as an exception, never as a silent no-op.
	    ref.invoke(this, $method_openEntryOneShot_26, null, 5095474694717791155L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.visible.GateLogicVisibleCommand.
     */
    public void openExitOneShot()
	throws RemoteException
    {
	try {
	    // Counterpart of openEntryOneShot, with its own Method and hash; the stub gives no result
	    // to confirm what the remote side did.
	    ref.invoke(this, $method_openExitOneShot_27, null, 8526964425205514712L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.remote.IProxy.
     */
    public void ping()
	throws RemoteException
    {
	try {
	    // ping sends nothing and discards the reply, so its only observable outcome is a normal
	    // return or an exception, such as a RemoteException when the remote object cannot be
	    // reached.
	    ref.invoke(this, $method_ping_28, null, 5866401369815527589L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.visible.XioGateVisibleCommand.
     */
    public void resetDebug()
	throws RemoteException
    {
	try {
	    // Debug control is a void remote command; whether debugging was active before the call
	    // cannot be learned from this stub.
	    ref.invoke(this, $method_resetDebug_29, null, 3698627088023274695L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.visible.XioGateVisibleCommand.
     */
    public void resetDeepDebug()
	throws RemoteException
    {
	try {
	    // Deep-debug counterpart of resetDebug, with its own Method and hash.
	    ref.invoke(this, $method_resetDeepDebug_30, null, -8217067694775415664L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.visible.BaseDebugVisibleCommand.
     */
    public boolean restartModule()
	throws RemoteException
    {
	try {
	    // One of the few commands that returns a result: a Boolean reply unboxed like the state
	    // queries, so a null reply throws NullPointerException.
	    Object $result = ref.invoke(this, $method_restartModule_31, null, -897252165574483717L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.remote.FiltrableAlarmEmitter.
     */
    public void saveEvent(BaseBean bean, int code, short alarmCodeId, boolean isCleared, Object extension, long eventCreated, ExtDbType[] metrics)
	throws RemoteException
    {
	try {
	    // The seven values follow the getMethod order. The int, short and long are boxed to
	    // Integer, Short and Long, and the boolean becomes a Boolean constant; bean, extension and
	    // metrics are passed as they stand for RMI to marshal. For example, saveEvent(b, 3,
	    // (short) 7, true, null, t, m) sends {b, 3, 7, TRUE, null, t, m}.
	    ref.invoke(this, $method_saveEvent_32,
		       new java.lang.Object[] {bean, new java.lang.Integer(code),
					       new java.lang.Short(alarmCodeId),
					       isCleared
						   ? java.lang.Boolean.TRUE
						   : java.lang.Boolean.FALSE,
					       extension, new java.lang.Long(eventCreated),
					       metrics},
		       1921718741641641349L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.remote.AlarmEmitter.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
	throws RemoteException
    {
	try {
	    // The notifier is the only argument. Under RMI an exported remote object travels as its
	    // stub, so the remote side can call back into it, while any other object is sent as a
	    // serialized copy. The returned notifier is only cast, so a null reply comes back as null.
	    Object $result = ref.invoke(this, $method_setAcknowledgeNotifier_33,
					new java.lang.Object[] {notifier},
					748267450445004120L);
	    return ((AcknowledgeNotifier) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.setter.BaseSetter.
     */
    public void setDisabled(boolean isDisabled)
	throws RemoteException
    {
	try {
	    // The flag becomes Boolean.TRUE or Boolean.FALSE; nothing is returned, so confirming the
	    // change needs a separate isDisabled call.
	    ref.invoke(this, $method_setDisabled_34,
		       new java.lang.Object[] {isDisabled
						   ? java.lang.Boolean.TRUE
						   : java.lang.Boolean.FALSE},
		       8444281786628153408L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.visible.GateLogicVisibleCommand.
     */
    public void setEmergency()
	throws RemoteException
    {
	try {
	    // No-argument command; isEmergency is the separate call that reads the state back.
	    ref.invoke(this, $method_setEmergency_35, null, -235183299827323840L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.visible.XioGateVisibleCommand.
     */
    public void setGateControlOff()
	throws RemoteException
    {
	try {
	    // No-argument, no-result command; its outcome is visible only through exceptions.
	    ref.invoke(this, $method_setGateControlOff_36, null, -6597168771558758519L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.visible.GateLogicVisibleCommand.
     */
    public void setLock()
	throws RemoteException
    {
	try {
	    // No-argument command with no result; isLock reads the state back.
	    ref.invoke(this, $method_setLock_37, null, 3766485892649175428L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.setter.BaseSetter.
     */
    public void setMaintenance(boolean isMaintenance)
	throws RemoteException
    {
	try {
	    // Same Boolean-constant mapping as setDisabled; isMaintenance reads the flag back.
	    ref.invoke(this, $method_setMaintenance_38,
		       new java.lang.Object[] {isMaintenance
						   ? java.lang.Boolean.TRUE
						   : java.lang.Boolean.FALSE},
		       3232266083931455214L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.visible.GateLogicVisibleCommand.
     */
    public void setNormal()
	throws RemoteException
    {
	try {
	    // No-argument command; isNormal is the matching query.
	    ref.invoke(this, $method_setNormal_39, null, 5406183078583716270L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.visible.GateLogicVisibleCommand.
     */
    public void setOpen()
	throws RemoteException
    {
	try {
	    // No-argument command; isOpen is the matching query, and openEntryOneShot and
	    // openExitOneShot are separate operations with their own hashes.
	    ref.invoke(this, $method_setOpen_40, null, 6644547041982435958L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.visible.XioGateVisibleCommand.
     */
    public void setSecurityOff()
	throws RemoteException
    {
	try {
	    // setSecurityOff and setSecurityOn are two separate operations rather than one boolean
	    // setter, each with its own Method and hash.
	    ref.invoke(this, $method_setSecurityOff_41, null, 5671905450509302246L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.visible.XioGateVisibleCommand.
     */
    public void setSecurityOn()
	throws RemoteException
    {
	try {
	    // Counterpart of setSecurityOff; isSecurityOn reads the state back.
	    ref.invoke(this, $method_setSecurityOn_42, null, 7678618739832462318L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.setter.BaseSetter.
     */
    public void setUnconfigured(boolean isUnconfigured)
	throws RemoteException
    {
	try {
	    // The boolean is mapped to a shared Boolean constant, like the other BaseSetter
	    // operations.
	    ref.invoke(this, $method_setUnconfigured_43,
		       new java.lang.Object[] {isUnconfigured
						   ? java.lang.Boolean.TRUE
						   : java.lang.Boolean.FALSE},
		       -2129857246010464879L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.visible.XioGateVisibleCommand.
     */
    public void startDebug()
	throws RemoteException
    {
	try {
	    // Starts debugging with a single void remote call; resetDebug is the matching operation.
	    ref.invoke(this, $method_startDebug_44, null, -5692306375875659956L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.visible.XioGateVisibleCommand.
     */
    public void startDeepDebug()
	throws RemoteException
    {
	try {
	    // Deep-debug start; resetDeepDebug is the matching operation.
	    ref.invoke(this, $method_startDeepDebug_45, null, -437370711424317472L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This method is from the implemented interface: axs.interfaces.remote.AlarmEmitter.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
	throws RemoteException
    {
	try {
	    // Sends the same kind of argument as setAcknowledgeNotifier, so an exported notifier
	    // travels as its stub. Identifying the notifier to remove is left to the remote side, and
	    // the cast reply may be null.
	    Object $result = ref.invoke(this, $method_unsetAcknowledgeNotifier_46,
					new java.lang.Object[] {notifier},
					-6667698203507052596L);
	    return ((AcknowledgeNotifier) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
}
