/*
 * Forwards every call on the TecnoalarmRemoteControlRemote interface to a remote object over Java
 * RMI. The class loads once, resolves a java.lang.reflect.Method for each remote operation and
 * keeps it in a static field. Each public method then passes that Method, its arguments boxed into
 * an Object array, and a fixed long key to RemoteRef.invoke. It casts or unboxes the reply to the
 * declared return type. All methods share one exception policy: runtime and remote exceptions pass
 * through unchanged, and any other checked exception is wrapped in an UnexpectedException.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.TecnoalarmRemoteControlRemote;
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
 * Client-side proxy. It holds no state of its own beyond the remote reference kept by RemoteStub,
 * so calls from several threads share only the static Method table, which is written once during
 * class initialization.
 */
public final class TecnoalarmRemoteControlRemoteProxy_Stub
    extends RemoteStub
    implements TecnoalarmRemoteControlRemote
{
    /**
     * RemoteStub is serializable, so stub instances travel between virtual machines. A fixed value
     * keeps instances written by one build of this class readable by another build with the same
     * fields.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * One Method field exists per remote operation, and the numeric suffix only keeps the names
     * distinct. These fields are set once in the static initializer and never reassigned; they
     * tell RemoteRef.invoke which operation to run.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
    /**
     * This is a separate field from the one above because acknowledge(short) is a different
     * signature, declared on FiltrableAlarmEmitter rather than AlarmEmitter.
     */
    private static java.lang.reflect.Method $method_acknowledge_1;
    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_2;
    private static java.lang.reflect.Method $method_getAlarmCodes_3;
    private static java.lang.reflect.Method $method_getAxsBean_4;
    private static java.lang.reflect.Method $method_getInfo_5;
    private static java.lang.reflect.Method $method_getStatus_6;
    private static java.lang.reflect.Method $method_getTag_7;
    private static java.lang.reflect.Method $method_isDisabled_8;
    private static java.lang.reflect.Method $method_isFilterEnabled_9;
    private static java.lang.reflect.Method $method_isMaintenance_10;
    private static java.lang.reflect.Method $method_isNormal_11;
    private static java.lang.reflect.Method $method_isUnconfigured_12;
    private static java.lang.reflect.Method $method_notifyStatusChange_13;
    /**
     * This overload adds a trailing Object parameter to the three-argument form above. Reflection
     * treats it as a distinct method, so it needs its own entry.
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_14;
    private static java.lang.reflect.Method $method_ping_15;
    private static java.lang.reflect.Method $method_resetDebug_16;
    private static java.lang.reflect.Method $method_resetDeepDebug_17;
    private static java.lang.reflect.Method $method_restartModule_18;
    private static java.lang.reflect.Method $method_saveEvent_19;
    private static java.lang.reflect.Method $method_sendRequestStatus_20;
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_21;
    private static java.lang.reflect.Method $method_setDisable_22;
    private static java.lang.reflect.Method $method_setDisabled_23;
    private static java.lang.reflect.Method $method_setEnable_24;
    private static java.lang.reflect.Method $method_setMaintenance_25;
    private static java.lang.reflect.Method $method_setNormal_26;
    private static java.lang.reflect.Method $method_setUnconfigured_27;
    private static java.lang.reflect.Method $method_startDebug_28;
    private static java.lang.reflect.Method $method_startDeepDebug_29;
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_30;
    
    /**
     * Lazily filled cache of Class objects for the interfaces and parameter types used in the
     * lookups below. Each field stays null until class$ loads the class the first time an
     * expression needs it.
     */
    static java.lang.Class class$axs$interfaces$remote$AlarmEmitter;
    static java.lang.Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
    static java.lang.Class class$axs$interfaces$remote$BaseRemote;
    static java.lang.Class class$axs$interfaces$command$BaseCommand;
    static java.lang.Class class$axs$interfaces$getter$BaseGetter;
    static java.lang.Class class$java$lang$Object;
    static java.lang.Class class$axs$interfaces$remote$IProxy;
    static java.lang.Class class$axs$interfaces$visible$TecnoalarmDeviceVisibleCommand;
    static java.lang.Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
    static java.lang.Class class$axs$object$beans$BaseBean;
    /**
     * This field holds the class for an ExtDbType array, which is loaded through the JVM binary
     * array name that Class.forName accepts rather than through a plain class name.
     */
    static java.lang.Class array$Laxs$util$ExtDbType;
    static java.lang.Class class$axs$interfaces$remote$AcknowledgeNotifier;
    static java.lang.Class class$axs$interfaces$visible$TecnoalarmRemoteControlVisibleCommand;
    static java.lang.Class class$axs$interfaces$setter$BaseSetter;
    
    static {
	// Each Method is looked up on the interface that declares it, so a method moved to a different
	// interface makes its lookup fail here, when the class initializes, rather than during a
	// remote call.
	try {
	    // In the pattern used on every line, the cached Class is used if it is non-null; otherwise
	    // class$ loads it and the assignment stores it, so each class is loaded at most once. An
	    // empty Class array selects the no-argument overload of acknowledge.
	    $method_acknowledge_0 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] {});
	    // Short.TYPE is the primitive short class, so this finds acknowledge(short). Asking for
	    // the boxed Short class would find no match and end initialization with an error.
	    $method_acknowledge_1 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] {Short.TYPE});
	    // The byte parameter type is given as Byte.TYPE, matching getAlarmCodeFromStatusBit(byte)
	    // exactly.
	    $method_getAlarmCodeFromStatusBit_2 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[] {Byte.TYPE});
	    $method_getAlarmCodes_3 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new java.lang.Class[] {});
	    $method_getAxsBean_4 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new java.lang.Class[] {});
	    $method_getInfo_5 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new java.lang.Class[] {});
	    $method_getStatus_6 = (class$axs$interfaces$command$BaseCommand != null ? class$axs$interfaces$command$BaseCommand : (class$axs$interfaces$command$BaseCommand = class$("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new java.lang.Class[] {});
	    $method_getTag_7 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new java.lang.Class[] {});
	    $method_isDisabled_8 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new java.lang.Class[] {});
	    $method_isFilterEnabled_9 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new java.lang.Class[] {});
	    $method_isMaintenance_10 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new java.lang.Class[] {});
	    $method_isNormal_11 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new java.lang.Class[] {});
	    $method_isUnconfigured_12 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new java.lang.Class[] {});
	    // The order of parameter types must equal the declared order (byte, boolean, short),
	    // because getMethod matches positionally.
	    $method_notifyStatusChange_13 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] {Byte.TYPE, Boolean.TYPE, Short.TYPE});
	    // This is the four-parameter overload; its last parameter is looked up as
	    // java.lang.Object, so it must be declared with exactly that type on the interface.
	    $method_notifyStatusChange_14 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] {Byte.TYPE, Boolean.TYPE, Short.TYPE, (class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")))});
	    $method_ping_15 = (class$axs$interfaces$remote$IProxy != null ? class$axs$interfaces$remote$IProxy : (class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] {});
	    $method_resetDebug_16 = (class$axs$interfaces$visible$TecnoalarmDeviceVisibleCommand != null ? class$axs$interfaces$visible$TecnoalarmDeviceVisibleCommand : (class$axs$interfaces$visible$TecnoalarmDeviceVisibleCommand = class$("axs.interfaces.visible.TecnoalarmDeviceVisibleCommand"))).getMethod("resetDebug", new java.lang.Class[] {});
	    $method_resetDeepDebug_17 = (class$axs$interfaces$visible$TecnoalarmDeviceVisibleCommand != null ? class$axs$interfaces$visible$TecnoalarmDeviceVisibleCommand : (class$axs$interfaces$visible$TecnoalarmDeviceVisibleCommand = class$("axs.interfaces.visible.TecnoalarmDeviceVisibleCommand"))).getMethod("resetDeepDebug", new java.lang.Class[] {});
	    $method_restartModule_18 = (class$axs$interfaces$visible$BaseDebugVisibleCommand != null ? class$axs$interfaces$visible$BaseDebugVisibleCommand : (class$axs$interfaces$visible$BaseDebugVisibleCommand = class$("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new java.lang.Class[] {});
	    // This is the longest signature, in the order BaseBean, int, short, boolean, Object, long,
	    // ExtDbType[]. The Object array built in saveEvent must follow the same order.
	    $method_saveEvent_19 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new java.lang.Class[] {(class$axs$object$beans$BaseBean != null ? class$axs$object$beans$BaseBean : (class$axs$object$beans$BaseBean = class$("axs.object.beans.BaseBean"))), Integer.TYPE, Short.TYPE, Boolean.TYPE, (class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object"))), Long.TYPE, (array$Laxs$util$ExtDbType != null ? array$Laxs$util$ExtDbType : (array$Laxs$util$ExtDbType = class$("[Laxs.util.ExtDbType;")))});
	    $method_sendRequestStatus_20 = (class$axs$interfaces$visible$TecnoalarmDeviceVisibleCommand != null ? class$axs$interfaces$visible$TecnoalarmDeviceVisibleCommand : (class$axs$interfaces$visible$TecnoalarmDeviceVisibleCommand = class$("axs.interfaces.visible.TecnoalarmDeviceVisibleCommand"))).getMethod("sendRequestStatus", new java.lang.Class[] {});
	    // The single parameter type is AcknowledgeNotifier. unsetAcknowledgeNotifier below
	    // resolves with the same type from the same interface.
	    $method_setAcknowledgeNotifier_21 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new java.lang.Class[] {(class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")))});
	    // setDisable with no arguments comes from TecnoalarmRemoteControlVisibleCommand. It is a
	    // different method from setDisabled(boolean), which is resolved from BaseSetter on the
	    // next line.
	    $method_setDisable_22 = (class$axs$interfaces$visible$TecnoalarmRemoteControlVisibleCommand != null ? class$axs$interfaces$visible$TecnoalarmRemoteControlVisibleCommand : (class$axs$interfaces$visible$TecnoalarmRemoteControlVisibleCommand = class$("axs.interfaces.visible.TecnoalarmRemoteControlVisibleCommand"))).getMethod("setDisable", new java.lang.Class[] {});
	    $method_setDisabled_23 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new java.lang.Class[] {Boolean.TYPE});
	    $method_setEnable_24 = (class$axs$interfaces$visible$TecnoalarmRemoteControlVisibleCommand != null ? class$axs$interfaces$visible$TecnoalarmRemoteControlVisibleCommand : (class$axs$interfaces$visible$TecnoalarmRemoteControlVisibleCommand = class$("axs.interfaces.visible.TecnoalarmRemoteControlVisibleCommand"))).getMethod("setEnable", new java.lang.Class[] {});
	    $method_setMaintenance_25 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new java.lang.Class[] {Boolean.TYPE});
	    $method_setNormal_26 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new java.lang.Class[] {});
	    $method_setUnconfigured_27 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new java.lang.Class[] {Boolean.TYPE});
	    $method_startDebug_28 = (class$axs$interfaces$visible$TecnoalarmDeviceVisibleCommand != null ? class$axs$interfaces$visible$TecnoalarmDeviceVisibleCommand : (class$axs$interfaces$visible$TecnoalarmDeviceVisibleCommand = class$("axs.interfaces.visible.TecnoalarmDeviceVisibleCommand"))).getMethod("startDebug", new java.lang.Class[] {});
	    $method_startDeepDebug_29 = (class$axs$interfaces$visible$TecnoalarmDeviceVisibleCommand != null ? class$axs$interfaces$visible$TecnoalarmDeviceVisibleCommand : (class$axs$interfaces$visible$TecnoalarmDeviceVisibleCommand = class$("axs.interfaces.visible.TecnoalarmDeviceVisibleCommand"))).getMethod("startDeepDebug", new java.lang.Class[] {});
	    $method_unsetAcknowledgeNotifier_30 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new java.lang.Class[] {(class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")))});
	} catch (NoSuchMethodException e) {
	    // NoSuchMethodError is an Error, so it leaves the static initializer unwrapped on the
	    // first use of this class. Later attempts to use the class then fail with
	    // NoClassDefFoundError.
	    throw new NoSuchMethodError(
	        "stub class initialization failed");
	}
    }
    
    /**
     * The RemoteRef supplied here is what the ref field holds in every method below, so each call
     * goes to the remote object this reference designates.
     */
    public TecnoalarmRemoteControlRemoteProxy_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * No arguments, so null is passed instead of an empty array. The reply must be a boxed
     * Integer, which is unwrapped to the int return value.
     */
    public int acknowledge()
	throws RemoteException
    {
	    try {
		// The long argument is the key RemoteRef.invoke sends to the server to pick the method. It
		// pairs with this Method's signature and must change whenever the signature does.
		Object result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
		return ((Integer) result).intValue();
	    } catch (RuntimeException e) {
		// Unchecked exceptions raised during the call are rethrown as they are, without wrapping.
		throw e;
	    } catch (RemoteException e) {
		// RemoteException is what the interface declares, so it also passes through unchanged.
		// This clause must stay ahead of the generic Exception clause, or it would be wrapped.
		throw e;
	    } catch (Exception e) {
		// Any other checked exception cannot be thrown through the interface signature, so it is
		// wrapped with the original as cause. UnexpectedException is itself a RemoteException, so
		// callers still need only one catch.
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * The short is boxed as a one-element argument array. For example, acknowledge((short) 5)
     * sends a Short holding 5 and returns the int found in the Integer reply.
     */
    public int acknowledge(short alarmCode)
	throws RemoteException
    {
	    try {
		Object result = ref.invoke(this, $method_acknowledge_1,
					   new java.lang.Object[] {
					       new Short(alarmCode) },
					   7339895743229313096L);
		return ((Integer) result).intValue();
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Loads a class by name for the cache fields above. A missing class becomes
     * NoClassDefFoundError carrying only the original message, not the ClassNotFoundException as
     * cause.
     */
    static java.lang.Class class$(java.lang.String s)
    {
	try {
	    return java.lang.Class.forName(s);
	} catch (java.lang.ClassNotFoundException ex) {
	    throw new java.lang.NoClassDefFoundError(ex.getMessage());
	}
    }
    
   
    /**
     * The status bit travels as a boxed Byte, and the reply is expected as a Short whose value is
     * returned.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit)
	throws RemoteException
    {
	    try {
		Object result
		    = ref.invoke(this, $method_getAlarmCodeFromStatusBit_2,
				 new java.lang.Object[] {
				     new Byte(statusBit) },
				 9053204085992152602L);
		return ((Short) result).shortValue();
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Returns the reply cast straight to an AlarmCode array, with no unboxing since the type is a
     * reference type.
     */
    public AlarmCode[] getAlarmCodes()
	throws RemoteException
    {
	    try {
		Object result
		    = ref.invoke(this, $method_getAlarmCodes_3, null,
				 -8194132267101360462L);
		return ((AlarmCode[]) result);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Passes no arguments and returns whatever AxsBean the remote side sends back, cast without
     * checks beyond the cast itself.
     */
    public AxsBean getAxsBean()
	throws RemoteException
    {
	    try {
		Object result
		    = ref.invoke(this, $method_getAxsBean_4, null,
				 547752196132102964L);
		return ((AxsBean) result);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Returns the reply cast to Informations; a reply of another type raises ClassCastException,
     * which the RuntimeException clause rethrows.
     */
    public Informations getInfo()
	throws RemoteException
    {
	    try {
		Object result
		    = ref.invoke(this, $method_getInfo_5, null,
				 -8464189190294696250L);
		return ((Informations) result);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Reads the remote object's current Status through the BaseCommand method resolved in the
     * static initializer.
     */
    public Status getStatus()
	throws RemoteException
    {
	    try {
		Object result
		    = ref.invoke(this, $method_getStatus_6, null,
				 1354475785114803452L);
		return ((Status) result);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Returns the remote tag string as received.
     */
    public java.lang.String getTag()
	throws RemoteException
    {
	    try {
		Object result
		    = ref.invoke(this, $method_getTag_7, null,
				 -6771640186812865738L);
		return ((java.lang.String) result);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * The boolean getters share one shape: no arguments, and a Boolean reply unwrapped with
     * booleanValue.
     */
    public boolean isDisabled()
	throws RemoteException
    {
	    try {
		Object result
		    = ref.invoke(this, $method_isDisabled_8, null,
				 662154894340550194L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Same pattern as isDisabled, but resolved from AlarmEmitter rather than BaseGetter.
     */
    public boolean isFilterEnabled()
	throws RemoteException
    {
	    try {
		Object result
		    = ref.invoke(this, $method_isFilterEnabled_9, null,
				 -7019468812258583758L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Asks the remote side whether it is in maintenance; pairs with setMaintenance below.
     */
    public boolean isMaintenance()
	throws RemoteException
    {
	    try {
		Object result
		    = ref.invoke(this, $method_isMaintenance_10, null,
				 -5423629433026162316L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Reads the normal flag that setNormal sets on the remote side.
     */
    public boolean isNormal()
	throws RemoteException
    {
	    try {
		Object result
		    = ref.invoke(this, $method_isNormal_11, null,
				 -5795505098630528714L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Reads the flag written by setUnconfigured(boolean).
     */
    public boolean isUnconfigured()
	throws RemoteException
    {
	    try {
		Object result
		    = ref.invoke(this, $method_isUnconfigured_12, null,
				 -8644401336018997099L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * The boolean is sent as the shared Boolean.TRUE or Boolean.FALSE constant. The method returns
     * void, so the value returned by invoke is ignored.
     */
    public void notifyStatusChange(byte statusBit,
				   boolean active,
				   short alarmCode)
	throws RemoteException
    {
	    try {
		ref.invoke(this, $method_notifyStatusChange_13,
			   new java.lang.Object[] {
			       new Byte(statusBit),
			       active ? Boolean.TRUE : Boolean.FALSE,
			       new Short(alarmCode) },
			   654801846305397670L);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * The extra data object is placed in the argument array as is. RMI must be able to marshal it,
     * and a failure to do so surfaces as a RemoteException from invoke.
     */
    public void notifyStatusChange(byte statusBit,
				   boolean active,
				   short alarmCode,
				   Object data)
	throws RemoteException
    {
	    try {
		ref.invoke(this, $method_notifyStatusChange_14,
					   new java.lang.Object[] {
					       new Byte(statusBit),
					       active ? Boolean.TRUE : Boolean.FALSE,
					       new Short(alarmCode),
					       data },
					   -8182346249501178920L);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Carries no data either way; returning normally shows the round trip to the remote object
     * completed.
     */
    public void ping()
	throws RemoteException
    {
	    try {
		ref.invoke(this, $method_ping_15, null, 5866401369815527589L);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * The debug commands from here on take no arguments, return nothing, and rely entirely on the
     * remote side for their effect.
     */
    public void resetDebug()
	throws RemoteException
    {
	    try {
		ref.invoke(this, $method_resetDebug_16, null,
			   3698627088023274695L);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Counterpart to startDeepDebug, resolved from the same TecnoalarmDeviceVisibleCommand
     * interface.
     */
    public void resetDeepDebug()
	throws RemoteException
    {
	    try {
		ref.invoke(this, $method_resetDeepDebug_17, null,
			   -8217067694775415664L);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Unlike the other commands, this one returns a boolean, unwrapped from the Boolean reply.
     */
    public boolean restartModule()
	throws RemoteException
    {
	    try {
		Object result
		    = ref.invoke(this, $method_restartModule_18, null,
				 -897252165574483717L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * The seven arguments are boxed in declared order; int, short and long become Integer, Short
     * and Long, and the boolean becomes a Boolean constant. The bean, data and types references
     * are passed through for RMI to marshal.
     */
    public void saveEvent(BaseBean bean, int eventId,
			  short alarmCode, boolean active,
			  Object data, long timestamp,
			  ExtDbType[] types)
	throws RemoteException
    {
	    try {
		ref.invoke(this, $method_saveEvent_19, new java.lang.Object[]
			   { bean, new Integer(eventId),
			     new Short(alarmCode),
			     active ? Boolean.TRUE : Boolean.FALSE,
			     data, new Long(timestamp),
			     types },
			   1921718741641641349L);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Sends a request-status command with no arguments and no reply value.
     */
    public void sendRequestStatus()
	throws RemoteException
    {
	    try {
		ref.invoke(this, $method_sendRequestStatus_20, null,
			   -6672833850305724601L);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Passes the notifier as the only argument and returns the AcknowledgeNotifier the remote side
     * sends back.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier
	(AcknowledgeNotifier notifier)
	throws RemoteException
    {
	    try {
		Object result
		    = ref.invoke(this, $method_setAcknowledgeNotifier_21,
				 new java.lang.Object[] {
				     notifier },
				 748267450445004120L);
		return ((AcknowledgeNotifier) result);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * This is the argument-free command from TecnoalarmRemoteControlVisibleCommand, distinct from
     * setDisabled(boolean).
     */
    public void setDisable()
	throws RemoteException
    {
	    try {
		ref.invoke(this, $method_setDisable_22, null,
			   2720150999572243801L);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * The flag is sent as a Boolean constant to the BaseSetter method.
     */
    public void setDisabled(boolean disabled)
	throws RemoteException
    {
	    try {
		ref.invoke(this, $method_setDisabled_23,
			   new java.lang.Object[] {
			       disabled ? Boolean.TRUE : Boolean.FALSE },
			   8444281786628153408L);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Argument-free companion of setDisable, on the same interface.
     */
    public void setEnable()
	throws RemoteException
    {
	    try {
		ref.invoke(this, $method_setEnable_24, null,
			   6886396688206776936L);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Sets the remote maintenance flag that isMaintenance reads back.
     */
    public void setMaintenance(boolean maintenance)
	throws RemoteException
    {
	    try {
		ref.invoke(this, $method_setMaintenance_25,
			   new java.lang.Object[] {
			       maintenance ? Boolean.TRUE : Boolean.FALSE },
			   3232266083931455214L);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Takes no argument, unlike the other BaseSetter calls, which carry a boolean.
     */
    public void setNormal()
	throws RemoteException
    {
	    try {
		ref.invoke(this, $method_setNormal_26, null,
			   5406183078583716270L);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * The flag becomes a Boolean constant in a one-element argument array.
     */
    public void setUnconfigured(boolean unconfigured)
	throws RemoteException
    {
	    try {
		ref.invoke(this, $method_setUnconfigured_27,
			   new java.lang.Object[] {
			       unconfigured ? Boolean.TRUE : Boolean.FALSE },
			   -2129857246010464879L);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Starts debug mode on the remote side; resetDebug is its counterpart.
     */
    public void startDebug()
	throws RemoteException
    {
	    try {
		ref.invoke(this, $method_startDebug_28, null,
			   -5692306375875659956L);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Deep-debug counterpart of startDebug, stopped by resetDeepDebug.
     */
    public void startDeepDebug()
	throws RemoteException
    {
	    try {
		ref.invoke(this, $method_startDeepDebug_29, null,
			   -437370711424317472L);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
    
    /**
     * Mirrors setAcknowledgeNotifier: it sends the same parameter type and casts the reply to
     * AcknowledgeNotifier.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier
	(AcknowledgeNotifier notifier)
	throws RemoteException
    {
	    try {
		Object result
		    = ref.invoke(this, $method_unsetAcknowledgeNotifier_30,
				 new java.lang.Object[] {
				     notifier },
				 -6667698203507052596L);
		return ((AcknowledgeNotifier) result);
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (Exception e) {
		throw new UnexpectedException("undeclared checked exception",
					      e);
	    }
    }
}
