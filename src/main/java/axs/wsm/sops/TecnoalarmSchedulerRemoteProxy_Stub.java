/*
 * Client-side proxy that turns each call on TecnoalarmSchedulerRemote into a remote call through
 * the RemoteRef held by the RemoteStub superclass. A static initializer resolves one reflective
 * Method per remote operation. It loads each declaring interface through $load$ and caches the
 * Class objects in static fields, so each interface name is loaded only once. Every public method
 * boxes its primitive arguments into an Object array and passes that array, its Method and a fixed
 * long constant to ref.invoke. It then casts or unboxes the returned Object. All methods share one
 * exception mapping, so callers only see runtime exceptions, errors or RemoteException subtypes.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.TecnoalarmSchedulerRemote;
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
 * The class keeps no instance state besides the inherited ref, and every instance shares the
 * static Method table, so one stub per RemoteRef is all that is needed.
 */
public final class TecnoalarmSchedulerRemoteProxy_Stub extends RemoteStub implements TecnoalarmSchedulerRemote {
    /**
     * RemoteStub instances are serializable, and this constant fixes the stream version of the
     * stub class; a receiver whose class has a different value rejects the serialized stub.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * One Method handle per remote operation, each assigned once in the static initializer and
     * handed to ref.invoke; the numeric suffix keeps overloads apart, such as the two acknowledge
     * and the two notifyStatusChange variants.
     */
    private static Method $method_acknowledge_0;
    private static Method $method_acknowledge_1;
    private static Method $method_getAlarmCodeFromStatusBit_2;
    private static Method $method_getAlarmCodes_3;
    private static Method $method_getAxsBean_4;
    private static Method $method_getInfo_5;
    private static Method $method_getStatus_6;
    private static Method $method_getTag_7;
    private static Method $method_isDisabled_8;
    private static Method $method_isFilterEnabled_9;
    private static Method $method_isMaintenance_10;
    private static Method $method_isNormal_11;
    private static Method $method_isUnconfigured_12;
    private static Method $method_notifyStatusChange_13;
    private static Method $method_notifyStatusChange_14;
    private static Method $method_ping_15;
    private static Method $method_resetDebug_16;
    private static Method $method_resetDeepDebug_17;
    private static Method $method_restartModule_18;
    private static Method $method_saveEvent_19;
    private static Method $method_sendRequestStatus_20;
    private static Method $method_setAcknowledgeNotifier_21;
    private static Method $method_setDisable_22;
    private static Method $method_setDisabled_23;
    private static Method $method_setEnable_24;
    private static Method $method_setMaintenance_25;
    private static Method $method_setNormal_26;
    private static Method $method_setUnconfigured_27;
    private static Method $method_startDebug_28;
    private static Method $method_startDeepDebug_29;
    private static Method $method_unsetAcknowledgeNotifier_30;

    /**
     * Caches for the interface Class objects that declare the remote operations; they start null
     * and are filled on first need by the ternaries in the static initializer.
     */
    static Class alarmEmitterClass;
    static Class filtrableAlarmEmitterClass;
    static Class baseRemoteClass;
    static Class baseCommandClass;
    static Class baseGetterClass;
    static Class objectClass;
    static Class iProxyClass;
    static Class tecnoalarmDeviceVisibleCommandClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    /**
     * Holds the Class of ExtDbType[], which is needed because saveEvent's last parameter is an
     * array and getMethod matches parameter types exactly.
     */
    static Class extDbTypeArrayClass;
    static Class acknowledgeNotifierClass;
    static Class tecnoalarmSchedulerVisibleCommandClass;
    static Class baseSetterClass;

    static {
	// Each assignment checks its Class cache, loads the interface by name on a miss, and asks it
	// for the public method with exactly this parameter list; primitive parameters use the TYPE
	// constants, so Short.TYPE finds acknowledge(short) and not a method taking a Short object.
	try {
	    // The no-argument acknowledge is resolved on AlarmEmitter, while the short overload on the
	    // next line is resolved on FiltrableAlarmEmitter.
	    $method_acknowledge_0 = (((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = $load$("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[] { }));
	    $method_acknowledge_1 = (((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = $load$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] { Short.TYPE }));
	    $method_getAlarmCodeFromStatusBit_2 = (((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = $load$("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] { Byte.TYPE }));
	    $method_getAlarmCodes_3 = (((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = $load$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[] { }));
	    $method_getAxsBean_4 = (((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = $load$("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[] { }));
	    $method_getInfo_5 = (((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = $load$("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[] { }));
	    // getStatus is the only handle resolved on BaseCommand, so baseCommandClass is loaded here
	    // and nowhere else.
	    $method_getStatus_6 = (((baseCommandClass != null) ? baseCommandClass : (baseCommandClass = $load$("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[] { }));
	    $method_getTag_7 = (((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = $load$("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[] { }));
	    $method_isDisabled_8 = (((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = $load$("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[] { }));
	    $method_isFilterEnabled_9 = (((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = $load$("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[] { }));
	    $method_isMaintenance_10 = (((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = $load$("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[] { }));
	    $method_isNormal_11 = (((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = $load$("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[] { }));
	    $method_isUnconfigured_12 = (((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = $load$("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[] { }));
	    // The two notifyStatusChange overloads differ only by the trailing Object parameter on the
	    // next line; objectClass is filled there and reused by saveEvent.
	    $method_notifyStatusChange_13 = (((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = $load$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE }));
	    $method_notifyStatusChange_14 = (((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = $load$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE, ((objectClass != null) ? objectClass : (objectClass = $load$("java.lang.Object"))) }));
	    $method_ping_15 = (((iProxyClass != null) ? iProxyClass : (iProxyClass = $load$("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] { }));
	    $method_resetDebug_16 = (((tecnoalarmDeviceVisibleCommandClass != null) ? tecnoalarmDeviceVisibleCommandClass : (tecnoalarmDeviceVisibleCommandClass = $load$("axs.interfaces.visible.TecnoalarmDeviceVisibleCommand"))).getMethod("resetDebug", new Class[] { }));
	    $method_resetDeepDebug_17 = (((tecnoalarmDeviceVisibleCommandClass != null) ? tecnoalarmDeviceVisibleCommandClass : (tecnoalarmDeviceVisibleCommandClass = $load$("axs.interfaces.visible.TecnoalarmDeviceVisibleCommand"))).getMethod("resetDeepDebug", new Class[] { }));
	    $method_restartModule_18 = (((baseDebugVisibleCommandClass != null) ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = $load$("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[] { }));
	    // saveEvent takes seven parameters in this order: BaseBean, int, short, boolean, Object,
	    // long and ExtDbType[]; "[Laxs.util.ExtDbType;" is the JVM binary name that Class.forName
	    // accepts for an array of ExtDbType.
	    $method_saveEvent_19 = (((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = $load$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] { ((baseBeanClass != null) ? baseBeanClass : (baseBeanClass = $load$("axs.object.beans.BaseBean"))), Integer.TYPE, Short.TYPE, Boolean.TYPE, ((objectClass != null) ? objectClass : (objectClass = $load$("java.lang.Object"))), Long.TYPE, ((extDbTypeArrayClass != null) ? extDbTypeArrayClass : (extDbTypeArrayClass = $load$("[Laxs.util.ExtDbType;"))) }));
	    $method_sendRequestStatus_20 = (((tecnoalarmDeviceVisibleCommandClass != null) ? tecnoalarmDeviceVisibleCommandClass : (tecnoalarmDeviceVisibleCommandClass = $load$("axs.interfaces.visible.TecnoalarmDeviceVisibleCommand"))).getMethod("sendRequestStatus", new Class[] { }));
	    // setAcknowledgeNotifier and unsetAcknowledgeNotifier both take an AcknowledgeNotifier, so
	    // they share the acknowledgeNotifierClass cache.
	    $method_setAcknowledgeNotifier_21 = (((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = $load$("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] { ((acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = $load$("axs.interfaces.remote.AcknowledgeNotifier"))) }));
	    // The no-argument setDisable comes from TecnoalarmSchedulerVisibleCommand and is a
	    // different operation from setDisabled(boolean) on BaseSetter on the next line.
	    $method_setDisable_22 = (((tecnoalarmSchedulerVisibleCommandClass != null) ? tecnoalarmSchedulerVisibleCommandClass : (tecnoalarmSchedulerVisibleCommandClass = $load$("axs.interfaces.visible.TecnoalarmSchedulerVisibleCommand"))).getMethod("setDisable", new Class[] { }));
	    $method_setDisabled_23 = (((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = $load$("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] { Boolean.TYPE }));
	    $method_setEnable_24 = (((tecnoalarmSchedulerVisibleCommandClass != null) ? tecnoalarmSchedulerVisibleCommandClass : (tecnoalarmSchedulerVisibleCommandClass = $load$("axs.interfaces.visible.TecnoalarmSchedulerVisibleCommand"))).getMethod("setEnable", new Class[] { }));
	    $method_setMaintenance_25 = (((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = $load$("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] { Boolean.TYPE }));
	    $method_setNormal_26 = (((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = $load$("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[] { }));
	    $method_setUnconfigured_27 = (((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = $load$("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] { Boolean.TYPE }));
	    $method_startDebug_28 = (((tecnoalarmDeviceVisibleCommandClass != null) ? tecnoalarmDeviceVisibleCommandClass : (tecnoalarmDeviceVisibleCommandClass = $load$("axs.interfaces.visible.TecnoalarmDeviceVisibleCommand"))).getMethod("startDebug", new Class[] { }));
	    $method_startDeepDebug_29 = (((tecnoalarmDeviceVisibleCommandClass != null) ? tecnoalarmDeviceVisibleCommandClass : (tecnoalarmDeviceVisibleCommandClass = $load$("axs.interfaces.visible.TecnoalarmDeviceVisibleCommand"))).getMethod("startDeepDebug", new Class[] { }));
	    $method_unsetAcknowledgeNotifier_30 = (((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = $load$("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] { ((acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = $load$("axs.interfaces.remote.AcknowledgeNotifier"))) }));
	} catch (NoSuchMethodException e) {
	    // If any interface lacks a method with the listed name and parameters,
	    // NoSuchMethodException is rethrown as NoSuchMethodError; because that is an Error, class
	    // initialization fails and no method of this stub can be used afterwards.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }
    
    // constructors
    public TecnoalarmSchedulerRemoteProxy_Stub(RemoteRef ref) {
	// Stores the RemoteRef in the inherited ref field, which every method below calls invoke on.
	super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of acknowledge()
    public int acknowledge() throws RemoteException {
	// No-argument operations pass null instead of an argument array. The long constant is the
	// method hash that RemoteRef.invoke takes next to the Method, and each operation passes its
	// own constant.
	try {
	    Object object = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
	    // The int result comes back boxed as an Object. It is cast to Integer and unboxed, so a
	    // null reply throws NullPointerException and a reply of another type throws
	    // ClassCastException.
	    return ((Integer) object).intValue();
	} catch (RuntimeException runtimeexception) {
	    // Runtime exceptions, including those from the cast above, pass through unchanged.
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    // RemoteException from ref.invoke is rethrown as is, so callers see the original subtype.
	    throw remoteexception;
	} catch (Exception exception) {
	    // RemoteRef.invoke is declared to throw Exception. Any other checked exception is
	    // therefore wrapped in UnexpectedException, a RemoteException subclass, so the method
	    // stays within its throws RemoteException clause.
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of acknowledge(short)
    public int acknowledge(short s) throws RemoteException {
	try {
	    // The short is boxed into a Short so it fits the Object array; the elements must follow
	    // the parameter order of $method_acknowledge_1.
	    Object object = ref.invoke(this, $method_acknowledge_1, new Object[] { new Short(s) }, 7339895743229313096L);
	    return ((Integer) object).intValue();
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    /**
     * Loads a class by name for the static initializer.
     */
    static Class $load$(String string) {
	try {
	    // The one-argument Class.forName uses the class loader of this stub class and initializes
	    // the named class.
	    return Class.forName(string);
	} catch (ClassNotFoundException classnotfoundexception) {
	    // ClassNotFoundException is checked, so it is turned into NoClassDefFoundError. The static
	    // initializer catches only NoSuchMethodException, so this error escapes and class
	    // initialization fails.
	    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
	}
    }
    
    // implementation of getAlarmCodeFromStatusBit(byte)
    public short getAlarmCodeFromStatusBit(byte b) throws RemoteException {
	try {
	    // The byte argument is boxed as a Byte, and the reply must be a Short because it is cast
	    // and unboxed on the next line.
	    Object object = ref.invoke(this, $method_getAlarmCodeFromStatusBit_2, new Object[] { new Byte(b) }, 9053204085992152602L);
	    return ((Short) object).shortValue();
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of getAlarmCodes()
    public AlarmCode[] getAlarmCodes() throws RemoteException {
	try {
	    // The reply is cast directly to AlarmCode[]; unlike the primitive-returning methods, a
	    // null reply is returned as null instead of failing.
	    Object object = ref.invoke(this, $method_getAlarmCodes_3, null, -8194132267101360462L);
	    return ((AlarmCode[]) object);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of getAxsBean()
    public AxsBean getAxsBean() throws RemoteException {
	try {
	    // getAxsBean is resolved on BaseRemote; the reply is only cast, so a null result reaches
	    // the caller unchanged.
	    Object object = ref.invoke(this, $method_getAxsBean_4, null, 547752196132102964L);
	    return ((AxsBean) object);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of getInfo()
    public Informations getInfo() throws RemoteException {
	try {
	    // The Informations reply is cast and returned; a reply of a different type fails with
	    // ClassCastException.
	    Object object = ref.invoke(this, $method_getInfo_5, null, -8464189190294696250L);
	    return ((Informations) object);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of getStatus()
    public Status getStatus() throws RemoteException {
	try {
	    // This call goes through the handle resolved on BaseCommand and casts the reply to Status.
	    Object object = ref.invoke(this, $method_getStatus_6, null, 1354475785114803452L);
	    return ((Status) object);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of getTag()
    public String getTag() throws RemoteException {
	try {
	    // The tag is returned as the String the call delivers, and may be null.
	    Object object = ref.invoke(this, $method_getTag_7, null, -6771640186812865738L);
	    return ((String) object);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of isDisabled()
    public boolean isDisabled() throws RemoteException {
	try {
	    // Boolean replies are unboxed, so this method and the other is* methods need a non-null
	    // Boolean reply.
	    Object object = ref.invoke(this, $method_isDisabled_8, null, 662154894340550194L);
	    return ((Boolean) object).booleanValue();
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of isFilterEnabled()
    public boolean isFilterEnabled() throws RemoteException {
	try {
	    // isFilterEnabled is resolved on AlarmEmitter, not on FiltrableAlarmEmitter, and unboxes
	    // its Boolean reply.
	    Object object = ref.invoke(this, $method_isFilterEnabled_9, null, -7019468812258583758L);
	    return ((Boolean) object).booleanValue();
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of isMaintenance()
    public boolean isMaintenance() throws RemoteException {
	try {
	    // Same unboxing as isDisabled, through the BaseGetter handle for isMaintenance.
	    Object object = ref.invoke(this, $method_isMaintenance_10, null, -5423629433026162316L);
	    return ((Boolean) object).booleanValue();
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of isNormal()
    public boolean isNormal() throws RemoteException {
	try {
	    // Same unboxing as isDisabled, through the BaseGetter handle for isNormal.
	    Object object = ref.invoke(this, $method_isNormal_11, null, -5795505098630528714L);
	    return ((Boolean) object).booleanValue();
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of isUnconfigured()
    public boolean isUnconfigured() throws RemoteException {
	try {
	    // Same unboxing as isDisabled, through the BaseGetter handle for isUnconfigured.
	    Object object = ref.invoke(this, $method_isUnconfigured_12, null, -8644401336018997099L);
	    return ((Boolean) object).booleanValue();
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of notifyStatusChange(byte, boolean, short)
    public void notifyStatusChange(byte b, boolean bool, short s) throws RemoteException {
	try {
	    // The void result of invoke is ignored. The boolean maps to the shared Boolean.TRUE or
	    // Boolean.FALSE constants, and the byte and short are boxed in parameter order.
	    ref.invoke(this, $method_notifyStatusChange_13, new Object[] { new Byte(b), bool ? Boolean.TRUE : Boolean.FALSE, new Short(s) }, 654801846305397670L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of notifyStatusChange(byte, boolean, short, Object)
    public void notifyStatusChange(byte b, boolean bool, short s, Object object) throws RemoteException {
	try {
	    // The fourth element is the caller's object as is. Under RMI marshalling it must be
	    // Serializable or Remote, or the call fails with a RemoteException subtype.
	    ref.invoke(this, $method_notifyStatusChange_14, new Object[] { new Byte(b), bool ? Boolean.TRUE : Boolean.FALSE, new Short(s), object }, -8182346249501178920L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of ping()
    public void ping() throws RemoteException {
	try {
	    // Takes no arguments and returns nothing, so it completes normally only when ref.invoke
	    // returns; any failure reaches the caller as an exception.
	    ref.invoke(this, $method_ping_15, null, 5866401369815527589L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of resetDebug()
    public void resetDebug() throws RemoteException {
	try {
	    // resetDebug and resetDeepDebug are both resolved on TecnoalarmDeviceVisibleCommand and
	    // send no arguments.
	    ref.invoke(this, $method_resetDebug_16, null, 3698627088023274695L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of resetDeepDebug()
    public void resetDeepDebug() throws RemoteException {
	try {
	    // Same shape as resetDebug, using the deep-debug handle and its own method hash.
	    ref.invoke(this, $method_resetDeepDebug_17, null, -8217067694775415664L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of restartModule()
    public boolean restartModule() throws RemoteException {
	try {
	    // restartModule is resolved on BaseDebugVisibleCommand and returns the unboxed Boolean
	    // reply, so the reply must not be null.
	    Object object = ref.invoke(this, $method_restartModule_18, null, -897252165574483717L);
	    return ((Boolean) object).booleanValue();
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of saveEvent(BaseBean, int, short, boolean, Object, long, ExtDbType[])
    public void saveEvent(BaseBean basebean, int i, short s, boolean bool, Object object, long l, ExtDbType[] extdbtypes) throws RemoteException {
	try {
	    // The seven elements follow the parameter order exactly: int, short and long are boxed
	    // into their wrappers, the boolean uses the shared constants, and basebean, object and
	    // extdbtypes are placed in the array as given.
	    ref.invoke(this, $method_saveEvent_19, new Object[] { basebean, new Integer(i), new Short(s), bool ? Boolean.TRUE : Boolean.FALSE, object, new Long(l), extdbtypes }, 1921718741641641349L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of sendRequestStatus()
    public void sendRequestStatus() throws RemoteException {
	try {
	    // sendRequestStatus sends no arguments and ignores the result of invoke.
	    ref.invoke(this, $method_sendRequestStatus_20, null, -6672833850305724601L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of setAcknowledgeNotifier(AcknowledgeNotifier)
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier acknowledgenotifier) throws RemoteException {
	try {
	    // The notifier is sent as the single argument, and the reply is cast to
	    // AcknowledgeNotifier, which may be null.
	    Object object = ref.invoke(this, $method_setAcknowledgeNotifier_21, new Object[] { acknowledgenotifier }, 748267450445004120L);
	    return ((AcknowledgeNotifier) object);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of setDisable()
    public void setDisable() throws RemoteException {
	try {
	    // Through the TecnoalarmSchedulerVisibleCommand handle; no flag is sent, unlike
	    // setDisabled below.
	    ref.invoke(this, $method_setDisable_22, null, 2720150999572243801L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of setDisabled(boolean)
    public void setDisabled(boolean bool) throws RemoteException {
	try {
	    // The flag goes across as Boolean.TRUE or Boolean.FALSE through the BaseSetter handle.
	    ref.invoke(this, $method_setDisabled_23, new Object[] { bool ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of setEnable()
    public void setEnable() throws RemoteException {
	try {
	    // setEnable, like setDisable, comes from TecnoalarmSchedulerVisibleCommand and takes no
	    // arguments.
	    ref.invoke(this, $method_setEnable_24, null, 6886396688206776936L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of setMaintenance(boolean)
    public void setMaintenance(boolean bool) throws RemoteException {
	try {
	    // Sends the maintenance flag boxed as a Boolean constant.
	    ref.invoke(this, $method_setMaintenance_25, new Object[] { bool ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of setNormal()
    public void setNormal() throws RemoteException {
	try {
	    // setNormal is the only BaseSetter operation here without a boolean argument.
	    ref.invoke(this, $method_setNormal_26, null, 5406183078583716270L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of setUnconfigured(boolean)
    public void setUnconfigured(boolean bool) throws RemoteException {
	try {
	    // Sends the unconfigured flag as a Boolean constant and ignores the result.
	    ref.invoke(this, $method_setUnconfigured_27, new Object[] { bool ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of startDebug()
    public void startDebug() throws RemoteException {
	try {
	    // startDebug and startDeepDebug are resolved on TecnoalarmDeviceVisibleCommand, the same
	    // interface as the two reset methods.
	    ref.invoke(this, $method_startDebug_28, null, -5692306375875659956L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of startDeepDebug()
    public void startDeepDebug() throws RemoteException {
	try {
	    // Same shape as startDebug, using the deep-debug handle and its own hash.
	    ref.invoke(this, $method_startDeepDebug_29, null, -437370711424317472L);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    // implementation of unsetAcknowledgeNotifier(AcknowledgeNotifier)
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier acknowledgenotifier) throws RemoteException {
	try {
	    // Mirrors setAcknowledgeNotifier: it sends the given notifier and casts the reply to
	    // AcknowledgeNotifier.
	    Object object = ref.invoke(this, $method_unsetAcknowledgeNotifier_30, new Object[] { acknowledgenotifier }, -6667698203507052596L);
	    return ((AcknowledgeNotifier) object);
	} catch (RuntimeException runtimeexception) {
	    throw runtimeexception;
	} catch (RemoteException remoteexception) {
	    throw remoteexception;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
}
