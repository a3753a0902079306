/*
 * Forwards each call on the zone remote interface over Java RMI. Besides the RemoteRef that the
 * constructor passes to the superclass, the class keeps no per-instance state. Each method boxes
 * its primitive arguments into an Object array and passes that array to the inherited ref.invoke,
 * together with a prepared Method handle and a fixed method hash. It then casts the reply and, for
 * primitive results, unboxes it. The static initializer has to finish before any call can run,
 * because it resolves every Method handle by reflection on the declaring interfaces. It loads each
 * interface class once through loadClass and caches it in a static Class field. Every method
 * handles exceptions the same way: runtime and remote exceptions pass through unchanged, and any
 * other checked exception is wrapped in UnexpectedException.
 */
package axs.field.daemon.apb;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.IZoneRemoteObject;
import axs.interfaces.remote.Informations;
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
 * Client-side RMI stub for IZoneRemoteObject; every call is forwarded
 * through the remote reference.
 */
public final class ZoneObject_Stub
    extends RemoteStub
    implements IZoneRemoteObject {
    /**
     * Fixed serialVersionUID for the stub, which is itself serialized whenever a reference to the
     * zone object is passed or returned over RMI. A peer that deserializes the stub needs a class
     * that declares the same value, so changing it makes stubs written with 2 unreadable there.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Reflective handles for the remote methods, assigned once in the static initializer and only
     * read after that. In each method body a handle is paired with a hash literal, and the pair
     * tells ref.invoke which remote operation to run, so each field must be used only in the body
     * of the method with the same signature.
     */
    private static Method methodAcknowledge;
    /**
     * Each overload gets its own field. This one is acknowledge(short), looked up on
     * FiltrableAlarmEmitter, while methodAcknowledge is the no-argument acknowledge on
     * AlarmEmitter. getMethod tells the two apart only by their parameter class lists.
     */
    private static Method methodAcknowledgeWithCode;
    private static Method methodGetAlarmCodeFromStatusBit;
    private static Method methodGetAlarmCodes;
    private static Method methodGetAxsBean;
    private static Method methodGetInfo;
    private static Method methodGetStatus;
    private static Method methodGetTag;
    private static Method methodIsAlarm;
    private static Method methodIsBusy;
    private static Method methodIsDisabled;
    private static Method methodIsEmergency;
    private static Method methodIsEntryNotPerformed;
    private static Method methodIsExitNotPerformed;
    private static Method methodIsFailure;
    private static Method methodIsFilterEnabled;
    private static Method methodIsForced;
    private static Method methodIsLock;
    private static Method methodIsLockEntry;
    private static Method methodIsLockExit;
    private static Method methodIsMaintenance;
    private static Method methodIsNormal;
    private static Method methodIsNotClosed;
    private static Method methodIsNotSurveyed;
    private static Method methodIsOpen;
    private static Method methodIsOpenEntry;
    private static Method methodIsOpenExit;
    private static Method methodIsOutOfOrder;
    private static Method methodIsPartialDisable;
    private static Method methodIsPreAlarm;
    private static Method methodIsSensorAutoExcluded;
    private static Method methodIsSensorNormal;
    private static Method methodIsShortCutAlarm;
    private static Method methodIsTampering;
    private static Method methodIsTest;
    private static Method methodIsTransitDenied;
    private static Method methodIsTransitGranted;
    private static Method methodIsUncheckedTransit;
    private static Method methodIsUnconfigured;
    private static Method methodIsUnknown;
    private static Method methodIsUserSelected;
    private static Method methodIsZonePartialDisable;
    private static Method methodNotifyDisabled;
    private static Method methodNotifyPartialDisable;
    private static Method methodNotifyStatusChange;
    /**
     * Handle for the four-argument notifyStatusChange whose last parameter is Object, kept apart
     * from the three-argument methodNotifyStatusChange.
     */
    private static Method methodNotifyStatusChangeWithExtra;
    private static Method methodPing;
    private static Method methodProcessLocalCommand;
    private static Method methodResetPartialDisable;
    private static Method methodRestartModule;
    private static Method methodSaveEvent;
    private static Method methodSendRequestStatus;
    private static Method methodSetAcknowledgeNotifier;
    private static Method methodSetAlarm;
    private static Method methodSetDisable;
    private static Method methodSetDisabled;
    private static Method methodSetEmergency;
    /**
     * The WithFlag suffix marks the overload that takes a boolean parameter; the plain field next
     * to it holds the no-argument method of the same name.
     */
    private static Method methodSetEmergencyWithFlag;
    private static Method methodSetEnable;
    private static Method methodSetEntryNotPerformed;
    private static Method methodSetExitNotPerformed;
    private static Method methodSetLock;
    private static Method methodSetLockWithFlag;
    private static Method methodSetLockEntry;
    private static Method methodSetLockEntryWithFlag;
    private static Method methodSetLockExit;
    private static Method methodSetLockExitWithFlag;
    private static Method methodSetMaintenance;
    private static Method methodSetNormal;
    private static Method methodSetNotSurveyed;
    private static Method methodSetOpen;
    private static Method methodSetOpenWithFlag;
    private static Method methodSetOpenEntry;
    private static Method methodSetOpenEntryWithFlag;
    private static Method methodSetOpenExit;
    private static Method methodSetOpenExitWithFlag;
    private static Method methodSetPartialDisable;
    private static Method methodSetPartialDisableWithFlag;
    private static Method methodSetPreAlarm;
    private static Method methodSetSensorAutoExcluded;
    private static Method methodSetSensorNormal;
    private static Method methodSetShortCutAlarm;
    private static Method methodSetTest;
    private static Method methodSetTransitDenied;
    private static Method methodSetTransitGranted;
    private static Method methodSetUncheckedTransit;
    private static Method methodSetUnconfigured;
    private static Method methodSetUserSelected;
    private static Method methodSetZonePartialDisable;
    private static Method methodUnsetAcknowledgeNotifier;
    private static Method methodVerify;
    
    /**
     * Class caches for the declaring interfaces and the parameter types. They are package-visible
     * and stay null until the static initializer first loads each one through loadClass. Each is
     * stored on first load and reused by every later lookup in the block.
     */
    static Class classAlarmEmitter; // remote interface AlarmEmitter
    static Class classFiltrableAlarmEmitter; // remote interface FiltrableAlarmEmitter
    static Class classBaseRemote; // remote interface BaseRemote
    /**
     * Unlike the remote interfaces around it, BaseCommand is loaded from the command package.
     */
    static Class classBaseCommand; // remote interface BaseCommand
    static Class classZoneInputGetter; // remote interface ZoneInputGetter
    static Class classControlGetter; // remote interface ControlGetter
    static Class classBaseGetter; // remote interface BaseGetter
    static Class classGateGetter; // remote interface GateGetter
    static Class classZoneInputRemote; // remote interface ZoneInputRemote
    /**
     * Parameter type for the Object-typed arguments of the four-argument notifyStatusChange and of
     * saveEvent.
     */
    static Class classObject; // class java.lang.Object
    static Class classIProxy; // remote interface IProxy
    static Class classIZoneRemoteObject; // remote interface IZoneRemoteObject
    static Class classZoneInputSetter; // remote interface ZoneInputSetter
    static Class classBaseDebugVisibleCommand; // remote interface BaseDebugVisibleCommand
    static Class classBaseBean; // class axs.object.beans.BaseBean
    /**
     * Array class for ExtDbType[], loaded through Class.forName using the JVM array descriptor
     * form, which forName accepts for arrays. It is the last parameter type of saveEvent.
     */
    static Class arrayExtDbType; // class [Laxs.util.ExtDbType;
    /**
     * Shared parameter type of setAcknowledgeNotifier and unsetAcknowledgeNotifier.
     */
    static Class classAcknowledgeNotifier; // remote interface AcknowledgeNotifier
    static Class classBaseSetter; // remote interface BaseSetter
    static Class classControlSetter; // remote interface ControlSetter
    static Class classGateSetter; // remote interface GateSetter
    
    static {
	// Resolution runs once, when the class is initialized, so no stub can be used until every
	// handle below has been found. The lookups run top to bottom in one try block, and the first
	// missing method stops the rest.
	try {
	    // Every lookup uses the same cache pattern: take the Class field if it is already set,
	    // otherwise load the class by name and assign it within the same expression. AlarmEmitter
	    // is loaded here and reused for isFilterEnabled, setAcknowledgeNotifier and
	    // unsetAcknowledgeNotifier.
	    methodAcknowledge = ((classAlarmEmitter != null) ?
		classAlarmEmitter : 
		(classAlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter")))
		.getMethod("acknowledge");
	    // short.class selects the one-parameter acknowledge. FiltrableAlarmEmitter is loaded here,
	    // and the cached Class is reused for getAlarmCodes, both notifyStatusChange overloads and
	    // saveEvent.
	    methodAcknowledgeWithCode = ((classFiltrableAlarmEmitter != null) ?
		classFiltrableAlarmEmitter : 
		(classFiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))
		.getMethod("acknowledge", short.class);
	    // Primitive parameters are named by their class literal, so byte.class must match the
	    // declared byte parameter exactly. getMethod does no widening or boxing, so Byte.class or
	    // short.class would not find this method.
	    methodGetAlarmCodeFromStatusBit = ((classBaseRemote != null) ?
		classBaseRemote : 
		(classBaseRemote = loadClass("axs.interfaces.remote.BaseRemote")))
		.getMethod("getAlarmCodeFromStatusBit", byte.class);
	    methodGetAlarmCodes = ((classFiltrableAlarmEmitter != null) ?
		classFiltrableAlarmEmitter : 
		(classFiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))
		.getMethod("getAlarmCodes");
	    // BaseRemote was cached by the previous lookup and is reused here, and again for getInfo
	    // and getTag, without loading the class a second time.
	    methodGetAxsBean = ((classBaseRemote != null) ?
		classBaseRemote : 
		(classBaseRemote = loadClass("axs.interfaces.remote.BaseRemote")))
		.getMethod("getAxsBean");
	    methodGetInfo = ((classBaseRemote != null) ?
		classBaseRemote : 
		(classBaseRemote = loadClass("axs.interfaces.remote.BaseRemote")))
		.getMethod("getInfo");
	    // getStatus is looked up on BaseCommand from the command package, the only interface in
	    // this block taken from that package.
	    methodGetStatus = ((classBaseCommand != null) ?
		classBaseCommand : 
		(classBaseCommand = loadClass("axs.interfaces.command.BaseCommand")))
		.getMethod("getStatus");
	    methodGetTag = ((classBaseRemote != null) ?
		classBaseRemote : 
		(classBaseRemote = loadClass("axs.interfaces.remote.BaseRemote")))
		.getMethod("getTag");
	    // ZoneInputGetter is first loaded here. It supplies twelve of the lookups in this block,
	    // from isAlarm through verify.
	    methodIsAlarm = ((classZoneInputGetter != null) ?
		classZoneInputGetter : 
		(classZoneInputGetter = loadClass("axs.interfaces.getter.ZoneInputGetter")))
		.getMethod("isAlarm");
	    // ControlGetter is loaded here and serves nine getters covering the busy, emergency, lock,
	    // open and user-selected states.
	    methodIsBusy = ((classControlGetter != null) ?
		classControlGetter : 
		(classControlGetter = loadClass("axs.interfaces.getter.ControlGetter")))
		.getMethod("isBusy");
	    // BaseGetter is loaded here and serves four getters: isDisabled, isMaintenance, isNormal
	    // and isUnconfigured.
	    methodIsDisabled = ((classBaseGetter != null) ?
		classBaseGetter : 
		(classBaseGetter = loadClass("axs.interfaces.getter.BaseGetter")))
		.getMethod("isDisabled");
	    methodIsEmergency = ((classControlGetter != null) ?
		classControlGetter : 
		(classControlGetter = loadClass("axs.interfaces.getter.ControlGetter")))
		.getMethod("isEmergency");
	    // GateGetter is loaded here and serves nine getters covering entry, exit, forced, closed,
	    // surveyed, out-of-order and transit states.
	    methodIsEntryNotPerformed = ((classGateGetter != null) ?
		classGateGetter : 
		(classGateGetter = loadClass("axs.interfaces.getter.GateGetter")))
		.getMethod("isEntryNotPerformed");
	    methodIsExitNotPerformed = ((classGateGetter != null) ?
		classGateGetter : 
		(classGateGetter = loadClass("axs.interfaces.getter.GateGetter")))
		.getMethod("isExitNotPerformed");
	    methodIsFailure = ((classZoneInputGetter != null) ?
		classZoneInputGetter : 
		(classZoneInputGetter = loadClass("axs.interfaces.getter.ZoneInputGetter")))
		.getMethod("isFailure");
	    // isFilterEnabled comes from AlarmEmitter, not from FiltrableAlarmEmitter, and reuses the
	    // Class cached by the first lookup.
	    methodIsFilterEnabled = ((classAlarmEmitter != null) ?
		classAlarmEmitter : 
		(classAlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter")))
		.getMethod("isFilterEnabled");
	    methodIsForced = ((classGateGetter != null) ?
		classGateGetter : 
		(classGateGetter = loadClass("axs.interfaces.getter.GateGetter")))
		.getMethod("isForced");
	    methodIsLock = ((classControlGetter != null) ?
		classControlGetter : 
		(classControlGetter = loadClass("axs.interfaces.getter.ControlGetter")))
		.getMethod("isLock");
	    methodIsLockEntry = ((classControlGetter != null) ?
		classControlGetter : 
		(classControlGetter = loadClass("axs.interfaces.getter.ControlGetter")))
		.getMethod("isLockEntry");
	    methodIsLockExit = ((classControlGetter != null) ?
		classControlGetter : 
		(classControlGetter = loadClass("axs.interfaces.getter.ControlGetter")))
		.getMethod("isLockExit");
	    methodIsMaintenance = ((classBaseGetter != null) ?
		classBaseGetter : 
		(classBaseGetter = loadClass("axs.interfaces.getter.BaseGetter")))
		.getMethod("isMaintenance");
	    methodIsNormal = ((classBaseGetter != null) ?
		classBaseGetter : 
		(classBaseGetter = loadClass("axs.interfaces.getter.BaseGetter")))
		.getMethod("isNormal");
	    methodIsNotClosed = ((classGateGetter != null) ?
		classGateGetter : 
		(classGateGetter = loadClass("axs.interfaces.getter.GateGetter")))
		.getMethod("isNotClosed");
	    methodIsNotSurveyed = ((classGateGetter != null) ?
		classGateGetter : 
		(classGateGetter = loadClass("axs.interfaces.getter.GateGetter")))
		.getMethod("isNotSurveyed");
	    methodIsOpen = ((classControlGetter != null) ?
		classControlGetter : 
		(classControlGetter = loadClass("axs.interfaces.getter.ControlGetter")))
		.getMethod("isOpen");
	    methodIsOpenEntry = ((classControlGetter != null) ?
		classControlGetter : 
		(classControlGetter = loadClass("axs.interfaces.getter.ControlGetter")))
		.getMethod("isOpenEntry");
	    methodIsOpenExit = ((classControlGetter != null) ?
		classControlGetter : 
		(classControlGetter = loadClass("axs.interfaces.getter.ControlGetter")))
		.getMethod("isOpenExit");
	    methodIsOutOfOrder = ((classGateGetter != null) ?
		classGateGetter : 
		(classGateGetter = loadClass("axs.interfaces.getter.GateGetter")))
		.getMethod("isOutOfOrder");
	    methodIsPartialDisable = ((classZoneInputGetter != null) ?
		classZoneInputGetter : 
		(classZoneInputGetter = loadClass("axs.interfaces.getter.ZoneInputGetter")))
		.getMethod("isPartialDisable");
	    methodIsPreAlarm = ((classZoneInputGetter != null) ?
		classZoneInputGetter : 
		(classZoneInputGetter = loadClass("axs.interfaces.getter.ZoneInputGetter")))
		.getMethod("isPreAlarm");
	    methodIsSensorAutoExcluded = ((classZoneInputGetter != null) ?
		classZoneInputGetter : 
		(classZoneInputGetter = loadClass("axs.interfaces.getter.ZoneInputGetter")))
		.getMethod("isSensorAutoExcluded");
	    methodIsSensorNormal = ((classZoneInputGetter != null) ?
		classZoneInputGetter : 
		(classZoneInputGetter = loadClass("axs.interfaces.getter.ZoneInputGetter")))
		.getMethod("isSensorNormal");
	    methodIsShortCutAlarm = ((classZoneInputGetter != null) ?
		classZoneInputGetter : 
		(classZoneInputGetter = loadClass("axs.interfaces.getter.ZoneInputGetter")))
		.getMethod("isShortCutAlarm");
	    methodIsTampering = ((classZoneInputGetter != null) ?
		classZoneInputGetter : 
		(classZoneInputGetter = loadClass("axs.interfaces.getter.ZoneInputGetter")))
		.getMethod("isTampering");
	    methodIsTest = ((classZoneInputGetter != null) ?
		classZoneInputGetter : 
		(classZoneInputGetter = loadClass("axs.interfaces.getter.ZoneInputGetter")))
		.getMethod("isTest");
	    methodIsTransitDenied = ((classGateGetter != null) ?
		classGateGetter : 
		(classGateGetter = loadClass("axs.interfaces.getter.GateGetter")))
		.getMethod("isTransitDenied");
	    methodIsTransitGranted = ((classGateGetter != null) ?
		classGateGetter : 
		(classGateGetter = loadClass("axs.interfaces.getter.GateGetter")))
		.getMethod("isTransitGranted");
	    methodIsUncheckedTransit = ((classGateGetter != null) ?
		classGateGetter : 
		(classGateGetter = loadClass("axs.interfaces.getter.GateGetter")))
		.getMethod("isUncheckedTransit");
	    methodIsUnconfigured = ((classBaseGetter != null) ?
		classBaseGetter : 
		(classBaseGetter = loadClass("axs.interfaces.getter.BaseGetter")))
		.getMethod("isUnconfigured");
	    methodIsUnknown = ((classZoneInputGetter != null) ?
		classZoneInputGetter : 
		(classZoneInputGetter = loadClass("axs.interfaces.getter.ZoneInputGetter")))
		.getMethod("isUnknown");
	    methodIsUserSelected = ((classControlGetter != null) ?
		classControlGetter : 
		(classControlGetter = loadClass("axs.interfaces.getter.ControlGetter")))
		.getMethod("isUserSelected");
	    methodIsZonePartialDisable = ((classZoneInputGetter != null) ?
		classZoneInputGetter : 
		(classZoneInputGetter = loadClass("axs.interfaces.getter.ZoneInputGetter")))
		.getMethod("isZonePartialDisable");
	    // ZoneInputRemote is loaded here and reused for notifyPartialDisable and
	    // sendRequestStatus.
	    methodNotifyDisabled = ((classZoneInputRemote != null) ?
		classZoneInputRemote : 
		(classZoneInputRemote = loadClass("axs.interfaces.remote.ZoneInputRemote")))
		.getMethod("notifyDisabled", boolean.class);
	    methodNotifyPartialDisable = ((classZoneInputRemote != null) ?
		classZoneInputRemote : 
		(classZoneInputRemote = loadClass("axs.interfaces.remote.ZoneInputRemote")))
		.getMethod("notifyPartialDisable", boolean.class);
	    // The parameter order byte, boolean, short must match the declaration; the method body
	    // boxes statusBit, active and code in the same order.
	    methodNotifyStatusChange = ((classFiltrableAlarmEmitter != null) ?
		classFiltrableAlarmEmitter : 
		(classFiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))
		.getMethod("notifyStatusChange", byte.class, boolean.class, short.class);
	    // Adding Object as a fourth parameter class selects the other overload. java.lang.Object
	    // also goes through the cache: it is first loaded here and reused for saveEvent.
	    methodNotifyStatusChangeWithExtra = ((classFiltrableAlarmEmitter != null) ?
		classFiltrableAlarmEmitter : 
		(classFiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))
		.getMethod("notifyStatusChange", byte.class, boolean.class, short.class, ((classObject != null) ? classObject : (classObject = loadClass("java.lang.Object"))));
	    // ping is the only handle taken from IProxy.
	    methodPing = ((classIProxy != null) ?
		classIProxy : 
		(classIProxy = loadClass("axs.interfaces.remote.IProxy")))
		.getMethod("ping");
	    // processLocalCommand is the only handle resolved on IZoneRemoteObject itself, with int
	    // and boolean parameters in that order.
	    methodProcessLocalCommand = ((classIZoneRemoteObject != null) ?
		classIZoneRemoteObject : 
		(classIZoneRemoteObject = loadClass("axs.interfaces.remote.IZoneRemoteObject")))
		.getMethod("processLocalCommand", int.class, boolean.class);
	    // ZoneInputSetter is loaded here. It serves both setPartialDisable overloads,
	    // resetPartialDisable, setAlarm, setTest, setEnable, setDisable and the sensor setters.
	    methodResetPartialDisable = ((classZoneInputSetter != null) ?
		classZoneInputSetter : 
		(classZoneInputSetter = loadClass("axs.interfaces.setter.ZoneInputSetter")))
		.getMethod("resetPartialDisable");
	    // restartModule is found on BaseDebugVisibleCommand in the visible package; the method
	    // body unboxes its boolean reply.
	    methodRestartModule = ((classBaseDebugVisibleCommand != null) ?
		classBaseDebugVisibleCommand : 
		(classBaseDebugVisibleCommand = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand")))
		.getMethod("restartModule");
	    // saveEvent has seven parameter classes, listed in declaration order: BaseBean, int,
	    // short, boolean, Object, long and the ExtDbType array. Three of them come from cache
	    // fields and are loaded on demand.
	    methodSaveEvent = ((classFiltrableAlarmEmitter != null) ?
		classFiltrableAlarmEmitter : 
		(classFiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))
		.getMethod("saveEvent", ((classBaseBean != null) ? classBaseBean : (classBaseBean = loadClass("axs.object.beans.BaseBean"))), int.class, short.class, boolean.class, ((classObject != null) ? classObject : (classObject = loadClass("java.lang.Object"))), long.class, ((arrayExtDbType != null) ? arrayExtDbType : (arrayExtDbType = loadClass("[Laxs.util.ExtDbType;"))));
	    methodSendRequestStatus = ((classZoneInputRemote != null) ?
		classZoneInputRemote : 
		(classZoneInputRemote = loadClass("axs.interfaces.remote.ZoneInputRemote")))
		.getMethod("sendRequestStatus");
	    // The notifier parameter type is cached in classAcknowledgeNotifier and shared with
	    // unsetAcknowledgeNotifier at the end of the block.
	    methodSetAcknowledgeNotifier = ((classAlarmEmitter != null) ?
		classAlarmEmitter : 
		(classAlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter")))
		.getMethod("setAcknowledgeNotifier", ((classAcknowledgeNotifier != null) ? classAcknowledgeNotifier : (classAcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))));
	    methodSetAlarm = ((classZoneInputSetter != null) ?
		classZoneInputSetter : 
		(classZoneInputSetter = loadClass("axs.interfaces.setter.ZoneInputSetter")))
		.getMethod("setAlarm", boolean.class);
	    // setDisable, which takes no parameters, is on ZoneInputSetter, while setDisabled(boolean)
	    // below is found on BaseSetter. The names differ by one letter, but they are separate
	    // remote operations with separate handles.
	    methodSetDisable = ((classZoneInputSetter != null) ?
		classZoneInputSetter : 
		(classZoneInputSetter = loadClass("axs.interfaces.setter.ZoneInputSetter")))
		.getMethod("setDisable");
	    // BaseSetter is loaded here and serves setDisabled, setMaintenance, setNormal and
	    // setUnconfigured.
	    methodSetDisabled = ((classBaseSetter != null) ?
		classBaseSetter : 
		(classBaseSetter = loadClass("axs.interfaces.setter.BaseSetter")))
		.getMethod("setDisabled", boolean.class);
	    // ControlSetter is loaded here. setEmergency and the lock and open setters each appear
	    // twice, once with no parameters and once with boolean.class, and each overload gets its
	    // own handle.
	    methodSetEmergency = ((classControlSetter != null) ?
		classControlSetter : 
		(classControlSetter = loadClass("axs.interfaces.setter.ControlSetter")))
		.getMethod("setEmergency");
	    methodSetEmergencyWithFlag = ((classControlSetter != null) ?
		classControlSetter : 
		(classControlSetter = loadClass("axs.interfaces.setter.ControlSetter")))
		.getMethod("setEmergency", boolean.class);
	    methodSetEnable = ((classZoneInputSetter != null) ?
		classZoneInputSetter : 
		(classZoneInputSetter = loadClass("axs.interfaces.setter.ZoneInputSetter")))
		.getMethod("setEnable");
	    // GateSetter is loaded here and serves the entry, exit, not-surveyed and transit setters,
	    // all of which take a boolean.
	    methodSetEntryNotPerformed = ((classGateSetter != null) ?
		classGateSetter : 
		(classGateSetter = loadClass("axs.interfaces.setter.GateSetter")))
		.getMethod("setEntryNotPerformed", boolean.class);
	    methodSetExitNotPerformed = ((classGateSetter != null) ?
		classGateSetter : 
		(classGateSetter = loadClass("axs.interfaces.setter.GateSetter")))
		.getMethod("setExitNotPerformed", boolean.class);
	    methodSetLock = ((classControlSetter != null) ?
		classControlSetter : 
		(classControlSetter = loadClass("axs.interfaces.setter.ControlSetter")))
		.getMethod("setLock");
	    methodSetLockWithFlag = ((classControlSetter != null) ?
		classControlSetter : 
		(classControlSetter = loadClass("axs.interfaces.setter.ControlSetter")))
		.getMethod("setLock", boolean.class);
	    methodSetLockEntry = ((classControlSetter != null) ?
		classControlSetter : 
		(classControlSetter = loadClass("axs.interfaces.setter.ControlSetter")))
		.getMethod("setLockEntry");
	    methodSetLockEntryWithFlag = ((classControlSetter != null) ?
		classControlSetter : 
		(classControlSetter = loadClass("axs.interfaces.setter.ControlSetter")))
		.getMethod("setLockEntry", boolean.class);
	    methodSetLockExit = ((classControlSetter != null) ?
		classControlSetter : 
		(classControlSetter = loadClass("axs.interfaces.setter.ControlSetter")))
		.getMethod("setLockExit");
	    methodSetLockExitWithFlag = ((classControlSetter != null) ?
		classControlSetter : 
		(classControlSetter = loadClass("axs.interfaces.setter.ControlSetter")))
		.getMethod("setLockExit", boolean.class);
	    methodSetMaintenance = ((classBaseSetter != null) ?
		classBaseSetter : 
		(classBaseSetter = loadClass("axs.interfaces.setter.BaseSetter")))
		.getMethod("setMaintenance", boolean.class);
	    methodSetNormal = ((classBaseSetter != null) ?
		classBaseSetter : 
		(classBaseSetter = loadClass("axs.interfaces.setter.BaseSetter")))
		.getMethod("setNormal");
	    methodSetNotSurveyed = ((classGateSetter != null) ?
		classGateSetter : 
		(classGateSetter = loadClass("axs.interfaces.setter.GateSetter")))
		.getMethod("setNotSurveyed", boolean.class);
	    methodSetOpen = ((classControlSetter != null) ?
		classControlSetter : 
		(classControlSetter = loadClass("axs.interfaces.setter.ControlSetter")))
		.getMethod("setOpen");
	    methodSetOpenWithFlag = ((classControlSetter != null) ?
		classControlSetter : 
		(classControlSetter = loadClass("axs.interfaces.setter.ControlSetter")))
		.getMethod("setOpen", boolean.class);
	    methodSetOpenEntry = ((classControlSetter != null) ?
		classControlSetter : 
		(classControlSetter = loadClass("axs.interfaces.setter.ControlSetter")))
		.getMethod("setOpenEntry");
	    methodSetOpenEntryWithFlag = ((classControlSetter != null) ?
		classControlSetter : 
		(classControlSetter = loadClass("axs.interfaces.setter.ControlSetter")))
		.getMethod("setOpenEntry", boolean.class);
	    methodSetOpenExit = ((classControlSetter != null) ?
		classControlSetter : 
		(classControlSetter = loadClass("axs.interfaces.setter.ControlSetter")))
		.getMethod("setOpenExit");
	    methodSetOpenExitWithFlag = ((classControlSetter != null) ?
		classControlSetter : 
		(classControlSetter = loadClass("axs.interfaces.setter.ControlSetter")))
		.getMethod("setOpenExit", boolean.class);
	    methodSetPartialDisable = ((classZoneInputSetter != null) ?
		classZoneInputSetter : 
		(classZoneInputSetter = loadClass("axs.interfaces.setter.ZoneInputSetter")))
		.getMethod("setPartialDisable");
	    methodSetPartialDisableWithFlag = ((classZoneInputSetter != null) ?
		classZoneInputSetter : 
		(classZoneInputSetter = loadClass("axs.interfaces.setter.ZoneInputSetter")))
		.getMethod("setPartialDisable", boolean.class);
	    methodSetPreAlarm = ((classZoneInputSetter != null) ?
		classZoneInputSetter : 
		(classZoneInputSetter = loadClass("axs.interfaces.setter.ZoneInputSetter")))
		.getMethod("setPreAlarm", boolean.class);
	    methodSetSensorAutoExcluded = ((classZoneInputSetter != null) ?
		classZoneInputSetter : 
		(classZoneInputSetter = loadClass("axs.interfaces.setter.ZoneInputSetter")))
		.getMethod("setSensorAutoExcluded", boolean.class);
	    methodSetSensorNormal = ((classZoneInputSetter != null) ?
		classZoneInputSetter : 
		(classZoneInputSetter = loadClass("axs.interfaces.setter.ZoneInputSetter")))
		.getMethod("setSensorNormal", boolean.class);
	    methodSetShortCutAlarm = ((classZoneInputSetter != null) ?
		classZoneInputSetter : 
		(classZoneInputSetter = loadClass("axs.interfaces.setter.ZoneInputSetter")))
		.getMethod("setShortCutAlarm", boolean.class);
	    methodSetTest = ((classZoneInputSetter != null) ?
		classZoneInputSetter : 
		(classZoneInputSetter = loadClass("axs.interfaces.setter.ZoneInputSetter")))
		.getMethod("setTest", boolean.class);
	    methodSetTransitDenied = ((classGateSetter != null) ?
		classGateSetter : 
		(classGateSetter = loadClass("axs.interfaces.setter.GateSetter")))
		.getMethod("setTransitDenied", boolean.class);
	    methodSetTransitGranted = ((classGateSetter != null) ?
		classGateSetter : 
		(classGateSetter = loadClass("axs.interfaces.setter.GateSetter")))
		.getMethod("setTransitGranted", boolean.class);
	    methodSetUncheckedTransit = ((classGateSetter != null) ?
		classGateSetter : 
		(classGateSetter = loadClass("axs.interfaces.setter.GateSetter")))
		.getMethod("setUncheckedTransit", boolean.class);
	    methodSetUnconfigured = ((classBaseSetter != null) ?
		classBaseSetter : 
		(classBaseSetter = loadClass("axs.interfaces.setter.BaseSetter")))
		.getMethod("setUnconfigured", boolean.class);
	    methodSetUserSelected = ((classControlSetter != null) ?
		classControlSetter : 
		(classControlSetter = loadClass("axs.interfaces.setter.ControlSetter")))
		.getMethod("setUserSelected", boolean.class);
	    methodSetZonePartialDisable = ((classZoneInputSetter != null) ?
		classZoneInputSetter : 
		(classZoneInputSetter = loadClass("axs.interfaces.setter.ZoneInputSetter")))
		.getMethod("setZonePartialDisable", boolean.class);
	    // Last lookup that uses AlarmEmitter; unsetAcknowledgeNotifier takes the same parameter
	    // type as setAcknowledgeNotifier.
	    methodUnsetAcknowledgeNotifier = ((classAlarmEmitter != null) ?
		classAlarmEmitter : 
		(classAlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter")))
		.getMethod("unsetAcknowledgeNotifier", ((classAcknowledgeNotifier != null) ? classAcknowledgeNotifier : (classAcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))));
	    // verify is the final lookup; once it is assigned, every handle field above is set and
	    // calls can go ahead.
	    methodVerify = ((classZoneInputGetter != null) ?
		classZoneInputGetter : 
		(classZoneInputGetter = loadClass("axs.interfaces.getter.ZoneInputGetter")))
		.getMethod("verify");
	    } catch(NoSuchMethodException ex) {
		// A missing method becomes NoSuchMethodError. Because it is an Error, it leaves the static
		// initializer without being wrapped and marks the class as failed, so later attempts to
		// use it fail with NoClassDefFoundError. A missing class never reaches this catch, because
		// loadClass has already turned it into NoClassDefFoundError.
		throw new NoSuchMethodError("stub class initialization failed");
	    }
	}
	
	// constructors
	public ZoneObject_Stub(RemoteRef ref) {
	    // RMI creates stubs through this single-RemoteRef constructor. The reference is kept as
	    // the inherited ref field that every method below invokes on.
	    super(ref);
	}
	
	// methods from remote interfaces
	
	// implementation of acknowledge()
	public int acknowledge() throws RemoteException {
	    // The null argument array tells ref.invoke there is nothing to marshal. The long literal
	    // is the method hash that RemoteRef.invoke takes to identify the operation, and it belongs
	    // to this signature only.
	    try {
		Object result = ref.invoke(this, methodAcknowledge, null, 2833529689273637876L);
		// The reply arrives boxed, so an int result comes back as an Integer that must be unboxed
		// here. A reply of another type raises ClassCastException, which the first catch passes on
		// unchanged.
		return ((Integer) result).intValue();
	    } catch (RuntimeException ex) {
		// RuntimeException is caught first so that unchecked failures from invoke or from the cast
		// reach the caller as they are, instead of being wrapped by the final Exception clause.
		throw ex;
	    } catch (RemoteException ex) {
		// RemoteException is the checked type the method declares, so it is rethrown as is.
		// UnexpectedException also extends RemoteException, so the throws clause covers all three
		// paths.
		throw ex;
	    } catch (Exception ex) {
		// Any other checked exception is one this signature does not declare. It is wrapped in
		// UnexpectedException with the original kept as its cause.
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of acknowledge(short)
	public int acknowledge(short code) throws RemoteException {
	    try {
		// The array must hold one value per parameter of the Method, in order, because the RMI
		// reference writes each value according to that parameter's declared type. Here the single
		// short is boxed as a Short.
		Object result = ref.invoke(this, methodAcknowledgeWithCode, new Object[] {new Short(code)}, 7339895743229313096L);
		return ((Integer) result).intValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of getAlarmCodeFromStatusBit(byte)
	public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
	    try {
		// The byte argument is boxed as a Byte to match the byte.class parameter resolved in the
		// static block.
		Object result = ref.invoke(this, methodGetAlarmCodeFromStatusBit, new Object[] {new Byte(statusBit)}, 9053204085992152602L);
		// A short return comes back as a Short and is unboxed; a reply of any other wrapper type
		// fails at the cast.
		return ((Short) result).shortValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of getAlarmCodes()
	public AlarmCode[] getAlarmCodes() throws RemoteException {
	    try {
		// An array reply is cast directly, with no unboxing step. A null from the server reaches
		// the caller as null.
		Object result = ref.invoke(this, methodGetAlarmCodes, null, -8194132267101360462L);
		return ((AlarmCode[]) result);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of getAxsBean()
	public AxsBean getAxsBean() throws RemoteException {
	    try {
		// Object replies are only cast. Whatever the RMI layer unmarshals is returned unchanged,
		// and null stays null.
		Object result = ref.invoke(this, methodGetAxsBean, null, 547752196132102964L);
		return ((AxsBean) result);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of getInfo()
	public Informations getInfo() throws RemoteException {
	    try {
		// Same pattern as getAxsBean; the handle was resolved on BaseRemote.
		Object result = ref.invoke(this, methodGetInfo, null, -8464189190294696250L);
		return ((Informations) result);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of getStatus()
	public Status getStatus() throws RemoteException {
	    try {
		// The handle for getStatus was resolved on BaseCommand, and the Status reply is returned
		// after a plain cast.
		Object result = ref.invoke(this, methodGetStatus, null, 1354475785114803452L);
		return ((Status) result);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of getTag()
	public String getTag() throws RemoteException {
	    try {
		// The String reply is cast without any check for null or empty content.
		Object result = ref.invoke(this, methodGetTag, null, -6771640186812865738L);
		return ((String) result);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isAlarm()
	public boolean isAlarm() throws RemoteException {
	    try {
		// For boolean getters the reply is a Boolean and booleanValue() gives the result. If the
		// reply were null, unboxing would throw NullPointerException, which the RuntimeException
		// clause passes on.
		Object result = ref.invoke(this, methodIsAlarm, null, 5264157423731702558L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isBusy()
	public boolean isBusy() throws RemoteException {
	    try {
		// The handle for isBusy comes from ControlGetter; the call has no arguments and unboxes a
		// Boolean like the other getters.
		Object result = ref.invoke(this, methodIsBusy, null, 5062323111608159578L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isDisabled()
	public boolean isDisabled() throws RemoteException {
	    try {
		// Resolved on BaseGetter. Reading the flag again later needs another full remote call,
		// because nothing is cached on the client.
		Object result = ref.invoke(this, methodIsDisabled, null, 662154894340550194L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isEmergency()
	public boolean isEmergency() throws RemoteException {
	    try {
		// ControlGetter handle; the hash literal must stay paired with methodIsEmergency.
		Object result = ref.invoke(this, methodIsEmergency, null, 4726664334286949447L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isEntryNotPerformed()
	public boolean isEntryNotPerformed() throws RemoteException {
	    try {
		// GateGetter handle for the entry flag. Its exit counterpart below uses a different handle
		// and hash.
		Object result = ref.invoke(this, methodIsEntryNotPerformed, null, 3352363559175768959L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isExitNotPerformed()
	public boolean isExitNotPerformed() throws RemoteException {
	    try {
		// Exit-side counterpart of isEntryNotPerformed, also from GateGetter.
		Object result = ref.invoke(this, methodIsExitNotPerformed, null, -3502848011626727867L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isFailure()
	public boolean isFailure() throws RemoteException {
	    try {
		// ZoneInputGetter handle; the reply is unboxed like the other boolean getters.
		Object result = ref.invoke(this, methodIsFailure, null, 3151396377877425584L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isFilterEnabled()
	public boolean isFilterEnabled() throws RemoteException {
	    try {
		// Resolved on AlarmEmitter, unlike the getters around it, but invoked the same way.
		Object result = ref.invoke(this, methodIsFilterEnabled, null, -7019468812258583758L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isForced()
	public boolean isForced() throws RemoteException {
	    try {
		// GateGetter handle with no arguments.
		Object result = ref.invoke(this, methodIsForced, null, 1787891135961957488L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isLock()
	public boolean isLock() throws RemoteException {
	    try {
		// ControlGetter handle; the entry and exit variants that follow each have their own handle
		// and hash.
		Object result = ref.invoke(this, methodIsLock, null, 5496337631765037789L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isLockEntry()
	public boolean isLockEntry() throws RemoteException {
	    try {
		// Entry variant of the lock query.
		Object result = ref.invoke(this, methodIsLockEntry, null, 6072275605436883155L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isLockExit()
	public boolean isLockExit() throws RemoteException {
	    try {
		// Exit variant of the lock query.
		Object result = ref.invoke(this, methodIsLockExit, null, -2606443509882544931L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isMaintenance()
	public boolean isMaintenance() throws RemoteException {
	    try {
		// BaseGetter handle.
		Object result = ref.invoke(this, methodIsMaintenance, null, -5423629433026162316L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isNormal()
	public boolean isNormal() throws RemoteException {
	    try {
		// BaseGetter handle. The result is read from the remote object, with no local state
		// involved.
		Object result = ref.invoke(this, methodIsNormal, null, -5795505098630528714L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isNotClosed()
	public boolean isNotClosed() throws RemoteException {
	    try {
		// GateGetter handle.
		Object result = ref.invoke(this, methodIsNotClosed, null, 5173397432886482481L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isNotSurveyed()
	public boolean isNotSurveyed() throws RemoteException {
	    try {
		// GateGetter handle. It pairs with setNotSurveyed further down, which sends the flag the
		// other way.
		Object result = ref.invoke(this, methodIsNotSurveyed, null, 1418380567746250932L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isOpen()
	public boolean isOpen() throws RemoteException {
	    try {
		// ControlGetter handle. isOpenEntry and isOpenExit below are separate operations.
		Object result = ref.invoke(this, methodIsOpen, null, 2284995025696174221L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isOpenEntry()
	public boolean isOpenEntry() throws RemoteException {
	    try {
		// Entry variant of the open query.
		Object result = ref.invoke(this, methodIsOpenEntry, null, 5360081376975093502L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isOpenExit()
	public boolean isOpenExit() throws RemoteException {
	    try {
		// Exit variant of the open query.
		Object result = ref.invoke(this, methodIsOpenExit, null, -6622323672347566174L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isOutOfOrder()
	public boolean isOutOfOrder() throws RemoteException {
	    try {
		// GateGetter handle.
		Object result = ref.invoke(this, methodIsOutOfOrder, null, 4466757516888663468L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isPartialDisable()
	public boolean isPartialDisable() throws RemoteException {
	    try {
		// ZoneInputGetter handle. isZonePartialDisable is a different remote operation with its
		// own hash.
		Object result = ref.invoke(this, methodIsPartialDisable, null, 3362619142920292979L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isPreAlarm()
	public boolean isPreAlarm() throws RemoteException {
	    try {
		// ZoneInputGetter handle.
		Object result = ref.invoke(this, methodIsPreAlarm, null, -8420379768494098141L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isSensorAutoExcluded()
	public boolean isSensorAutoExcluded() throws RemoteException {
	    try {
		// ZoneInputGetter handle. It pairs with setSensorAutoExcluded.
		Object result = ref.invoke(this, methodIsSensorAutoExcluded, null, -5681891919682474908L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isSensorNormal()
	public boolean isSensorNormal() throws RemoteException {
	    try {
		// ZoneInputGetter handle. It pairs with setSensorNormal.
		Object result = ref.invoke(this, methodIsSensorNormal, null, -3584156388265638573L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isShortCutAlarm()
	public boolean isShortCutAlarm() throws RemoteException {
	    try {
		// ZoneInputGetter handle.
		Object result = ref.invoke(this, methodIsShortCutAlarm, null, -4572103356538498347L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isTampering()
	public boolean isTampering() throws RemoteException {
	    try {
		// ZoneInputGetter handle.
		Object result = ref.invoke(this, methodIsTampering, null, 6907000140382987229L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isTest()
	public boolean isTest() throws RemoteException {
	    try {
		// ZoneInputGetter handle. It pairs with setTest.
		Object result = ref.invoke(this, methodIsTest, null, -5902191643326064219L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isTransitDenied()
	public boolean isTransitDenied() throws RemoteException {
	    try {
		// GateGetter handle for the denied flag. The granted flag below is queried separately, so
		// reading both takes two round trips.
		Object result = ref.invoke(this, methodIsTransitDenied, null, -4169647845080270352L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isTransitGranted()
	public boolean isTransitGranted() throws RemoteException {
	    try {
		// GateGetter handle for the granted flag.
		Object result = ref.invoke(this, methodIsTransitGranted, null, 4036561637639014542L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isUncheckedTransit()
	public boolean isUncheckedTransit() throws RemoteException {
	    try {
		// GateGetter handle.
		Object result = ref.invoke(this, methodIsUncheckedTransit, null, 6100777303665764319L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isUnconfigured()
	public boolean isUnconfigured() throws RemoteException {
	    try {
		// BaseGetter handle.
		Object result = ref.invoke(this, methodIsUnconfigured, null, -8644401336018997099L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isUnknown()
	public boolean isUnknown() throws RemoteException {
	    try {
		// ZoneInputGetter handle.
		Object result = ref.invoke(this, methodIsUnknown, null, -2332023469912709263L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isUserSelected()
	public boolean isUserSelected() throws RemoteException {
	    try {
		// ControlGetter handle.
		Object result = ref.invoke(this, methodIsUserSelected, null, -4205355130079591683L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of isZonePartialDisable()
	public boolean isZonePartialDisable() throws RemoteException {
	    try {
		// ZoneInputGetter handle, distinct from isPartialDisable.
		Object result = ref.invoke(this, methodIsZonePartialDisable, null, -351022104776898129L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of notifyDisabled(boolean)
	public void notifyDisabled(boolean disabled) throws RemoteException {
	    try {
		// The boolean is boxed by picking the shared Boolean.TRUE or Boolean.FALSE constant, so no
		// new object is allocated. Because the method is void, the value invoke returns is
		// ignored.
		ref.invoke(this, methodNotifyDisabled, new Object[] {(disabled ? Boolean.TRUE : Boolean.FALSE)}, 8808550643919860514L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of notifyPartialDisable(boolean)
	public void notifyPartialDisable(boolean partialDisable) throws RemoteException {
	    try {
		// Same boxing as notifyDisabled; the handle was resolved on ZoneInputRemote.
		ref.invoke(this, methodNotifyPartialDisable, new Object[] {(partialDisable ? Boolean.TRUE : Boolean.FALSE)}, -2652512981144117381L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of notifyStatusChange(byte, boolean, short)
	public void notifyStatusChange(byte statusBit, boolean active, short code) throws RemoteException {
	    try {
		// The three values are boxed in parameter order: the byte as Byte, the flag as a Boolean
		// constant, the code as Short. For example, statusBit 3, active true and code 10 become
		// {Byte 3, TRUE, Short 10}.
		ref.invoke(this, methodNotifyStatusChange, new Object[] {new Byte(statusBit), (active ? Boolean.TRUE : Boolean.FALSE), new Short(code)}, 654801846305397670L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of notifyStatusChange(byte, boolean, short, Object)
	public void notifyStatusChange(byte statusBit, boolean active, short code, Object extra) throws RemoteException {
	    try {
		// The extra object goes into the array unchanged as the fourth element. It must be
		// serializable or an exported remote object, otherwise marshalling fails with a
		// RemoteException.
		ref.invoke(this, methodNotifyStatusChangeWithExtra, new Object[] {new Byte(statusBit), (active ? Boolean.TRUE : Boolean.FALSE), new Short(code), extra}, -8182346249501178920L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of ping()
	public void ping() throws RemoteException {
	    try {
		// No arguments and no result: the call returns normally only if the remote side answers,
		// and any transport failure surfaces as RemoteException.
		ref.invoke(this, methodPing, null, 5866401369815527589L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of processLocalCommand(int, boolean)
	public void processLocalCommand(int command, boolean flag) throws RemoteException {
	    try {
		// The int command is boxed as an Integer ahead of the flag, in the order int.class,
		// boolean.class used to resolve the handle.
		ref.invoke(this, methodProcessLocalCommand, new Object[] {new Integer(command), (flag ? Boolean.TRUE : Boolean.FALSE)}, 9156655100234944621L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of resetPartialDisable()
	public void resetPartialDisable() throws RemoteException {
	    try {
		// No-argument ZoneInputSetter call; the null array means no values are marshalled.
		ref.invoke(this, methodResetPartialDisable, null, 4395851878282153499L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of restartModule()
	public boolean restartModule() throws RemoteException {
	    try {
		// Unlike the other setters and commands, restartModule returns a value, a boxed Boolean
		// that is unboxed here.
		Object result = ref.invoke(this, methodRestartModule, null, -897252165574483717L);
		return ((Boolean) result).booleanValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of saveEvent(BaseBean, int, short, boolean, Object, long, ExtDbType[])
	public void saveEvent(BaseBean bean, int type, short code, boolean flag, Object data, long value, ExtDbType[] types) throws RemoteException {
	    try {
		// The seven values keep their declared order. int, short, boolean and long are boxed,
		// while bean, data and types go in as references that may be null. For example, type 1,
		// code 2 and value 5L become Integer 1, Short 2 and Long 5.
		ref.invoke(this, methodSaveEvent, new Object[] {bean, new Integer(type), new Short(code), (flag ? Boolean.TRUE : Boolean.FALSE), data, new Long(value), types}, 1921718741641641349L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of sendRequestStatus()
	public void sendRequestStatus() throws RemoteException {
	    try {
		// No-argument ZoneInputRemote call; any reply is ignored.
		ref.invoke(this, methodSendRequestStatus, null, -6672833850305724601L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setAcknowledgeNotifier(AcknowledgeNotifier)
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
	    try {
		// The notifier is placed in the array as is. If it is an exported remote object, RMI sends
		// its stub; otherwise it must be serializable. The returned notifier is cast back to
		// AcknowledgeNotifier.
		Object result = ref.invoke(this, methodSetAcknowledgeNotifier, new Object[] {notifier}, 748267450445004120L);
		return ((AcknowledgeNotifier) result);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setAlarm(boolean)
	public void setAlarm(boolean value) throws RemoteException {
	    try {
		// The flag is boxed through the Boolean constants and sent to the ZoneInputSetter handle.
		ref.invoke(this, methodSetAlarm, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -3408774242103746645L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setDisable()
	public void setDisable() throws RemoteException {
	    try {
		// The no-argument ZoneInputSetter operation, not setDisabled(boolean) on BaseSetter.
		ref.invoke(this, methodSetDisable, null, 2720150999572243801L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setDisabled(boolean)
	public void setDisabled(boolean value) throws RemoteException {
	    try {
		// The boolean overload on BaseSetter, with its own handle and hash.
		ref.invoke(this, methodSetDisabled, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 8444281786628153408L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setEmergency()
	public void setEmergency() throws RemoteException {
	    try {
		// The no-argument overload. The overload below carries the flag and uses
		// methodSetEmergencyWithFlag.
		ref.invoke(this, methodSetEmergency, null, -235183299827323840L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setEmergency(boolean)
	public void setEmergency(boolean value) throws RemoteException {
	    try {
		// Uses the WithFlag handle, so the server runs the boolean overload of setEmergency.
		ref.invoke(this, methodSetEmergencyWithFlag, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 6777575266344934267L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setEnable()
	public void setEnable() throws RemoteException {
	    try {
		// No-argument ZoneInputSetter operation.
		ref.invoke(this, methodSetEnable, null, 6886396688206776936L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setEntryNotPerformed(boolean)
	public void setEntryNotPerformed(boolean value) throws RemoteException {
	    try {
		// GateSetter handle; the flag is boxed through the Boolean constants.
		ref.invoke(this, methodSetEntryNotPerformed, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 5117614609326725453L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setExitNotPerformed(boolean)
	public void setExitNotPerformed(boolean value) throws RemoteException {
	    try {
		// Exit-side counterpart of setEntryNotPerformed.
		ref.invoke(this, methodSetExitNotPerformed, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -6863541308276482270L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setLock()
	public void setLock() throws RemoteException {
	    try {
		// The no-argument overload of setLock; passing an argument array here would not match the
		// handle's empty parameter list.
		ref.invoke(this, methodSetLock, null, 3766485892649175428L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setLock(boolean)
	public void setLock(boolean value) throws RemoteException {
	    try {
		// The boolean overload of setLock, sent through methodSetLockWithFlag.
		ref.invoke(this, methodSetLockWithFlag, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -8521539586147888790L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setLockEntry()
	public void setLockEntry() throws RemoteException {
	    try {
		// No-argument entry lock.
		ref.invoke(this, methodSetLockEntry, null, -927791403107436659L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setLockEntry(boolean)
	public void setLockEntry(boolean value) throws RemoteException {
	    try {
		// Entry lock with a flag, sent through methodSetLockEntryWithFlag.
		ref.invoke(this, methodSetLockEntryWithFlag, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 3580085934430025022L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setLockExit()
	public void setLockExit() throws RemoteException {
	    try {
		// No-argument exit lock.
		ref.invoke(this, methodSetLockExit, null, 3215028936236448011L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setLockExit(boolean)
	public void setLockExit(boolean value) throws RemoteException {
	    try {
		// Exit lock with a flag, sent through methodSetLockExitWithFlag.
		ref.invoke(this, methodSetLockExitWithFlag, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 6174668099826880722L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setMaintenance(boolean)
	public void setMaintenance(boolean value) throws RemoteException {
	    try {
		// BaseSetter handle; the flag is boxed through the Boolean constants.
		ref.invoke(this, methodSetMaintenance, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 3232266083931455214L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setNormal()
	public void setNormal() throws RemoteException {
	    try {
		// No-argument BaseSetter call.
		ref.invoke(this, methodSetNormal, null, 5406183078583716270L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setNotSurveyed(boolean)
	public void setNotSurveyed(boolean value) throws RemoteException {
	    try {
		// GateSetter handle; the flag is boxed through the Boolean constants.
		ref.invoke(this, methodSetNotSurveyed, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 3296064036264831042L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setOpen()
	public void setOpen() throws RemoteException {
	    try {
		// No-argument overload of setOpen.
		ref.invoke(this, methodSetOpen, null, 6644547041982435958L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setOpen(boolean)
	public void setOpen(boolean value) throws RemoteException {
	    try {
		// Boolean overload of setOpen, sent through methodSetOpenWithFlag.
		ref.invoke(this, methodSetOpenWithFlag, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -1273300597899474370L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setOpenEntry()
	public void setOpenEntry() throws RemoteException {
	    try {
		// No-argument entry open.
		ref.invoke(this, methodSetOpenEntry, null, 4448790052926025870L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setOpenEntry(boolean)
	public void setOpenEntry(boolean value) throws RemoteException {
	    try {
		// Entry open with a flag.
		ref.invoke(this, methodSetOpenEntryWithFlag, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -170648530794741672L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setOpenExit()
	public void setOpenExit() throws RemoteException {
	    try {
		// No-argument exit open.
		ref.invoke(this, methodSetOpenExit, null, 7464269781975035762L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setOpenExit(boolean)
	public void setOpenExit(boolean value) throws RemoteException {
	    try {
		// Exit open with a flag.
		ref.invoke(this, methodSetOpenExitWithFlag, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -3504051517645292752L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setPartialDisable()
	public void setPartialDisable() throws RemoteException {
	    try {
		// No-argument overload of setPartialDisable on ZoneInputSetter.
		ref.invoke(this, methodSetPartialDisable, null, -732406804132467471L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setPartialDisable(boolean)
	public void setPartialDisable(boolean value) throws RemoteException {
	    try {
		// Boolean overload of setPartialDisable; resetPartialDisable is a separate operation.
		ref.invoke(this, methodSetPartialDisableWithFlag, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -483128922271445625L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setPreAlarm(boolean)
	public void setPreAlarm(boolean value) throws RemoteException {
	    try {
		// ZoneInputSetter handle.
		ref.invoke(this, methodSetPreAlarm, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 9032262846602847081L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setSensorAutoExcluded(boolean)
	public void setSensorAutoExcluded(boolean value) throws RemoteException {
	    try {
		// ZoneInputSetter handle; its getter is isSensorAutoExcluded.
		ref.invoke(this, methodSetSensorAutoExcluded, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -5301411813118342687L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setSensorNormal(boolean)
	public void setSensorNormal(boolean value) throws RemoteException {
	    try {
		// ZoneInputSetter handle; its getter is isSensorNormal.
		ref.invoke(this, methodSetSensorNormal, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 8775713109141950141L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setShortCutAlarm(boolean)
	public void setShortCutAlarm(boolean value) throws RemoteException {
	    try {
		// ZoneInputSetter handle.
		ref.invoke(this, methodSetShortCutAlarm, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -7294490476699998180L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setTest(boolean)
	public void setTest(boolean value) throws RemoteException {
	    try {
		// ZoneInputSetter handle; its getter is isTest.
		ref.invoke(this, methodSetTest, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -32472517185463328L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setTransitDenied(boolean)
	public void setTransitDenied(boolean value) throws RemoteException {
	    try {
		// GateSetter handle; the granted flag below is sent in its own call.
		ref.invoke(this, methodSetTransitDenied, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 4246407657036704873L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setTransitGranted(boolean)
	public void setTransitGranted(boolean value) throws RemoteException {
	    try {
		// GateSetter handle.
		ref.invoke(this, methodSetTransitGranted, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 5759790413875489491L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setUncheckedTransit(boolean)
	public void setUncheckedTransit(boolean value) throws RemoteException {
	    try {
		// GateSetter handle.
		ref.invoke(this, methodSetUncheckedTransit, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 4315642498798823481L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setUnconfigured(boolean)
	public void setUnconfigured(boolean value) throws RemoteException {
	    try {
		// BaseSetter handle.
		ref.invoke(this, methodSetUnconfigured, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -2129857246010464879L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setUserSelected(boolean)
	public void setUserSelected(boolean value) throws RemoteException {
	    try {
		// ControlSetter handle.
		ref.invoke(this, methodSetUserSelected, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -7032841237528048765L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of setZonePartialDisable(boolean)
	public void setZonePartialDisable(boolean value) throws RemoteException {
	    try {
		// ZoneInputSetter handle, separate from setPartialDisable.
		ref.invoke(this, methodSetZonePartialDisable, new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -2651391452990459430L);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of unsetAcknowledgeNotifier(AcknowledgeNotifier)
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
	    try {
		// Same argument and return handling as setAcknowledgeNotifier, but through the unset
		// handle and hash.
		Object result = ref.invoke(this, methodUnsetAcknowledgeNotifier, new Object[] {notifier}, -6667698203507052596L);
		return ((AcknowledgeNotifier) result);
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	// implementation of verify()
	public int verify() throws RemoteException {
	    try {
		// verify returns a boxed Integer that is unboxed here, like acknowledge.
		Object result = ref.invoke(this, methodVerify, null, 2736972590126729651L);
		return ((Integer) result).intValue();
	    } catch (RuntimeException ex) {
		throw ex;
	    } catch (RemoteException ex) {
		throw ex;
	    } catch (Exception ex) {
		// The last method wraps undeclared checked exceptions in the same way as all the others.
		throw new UnexpectedException("undeclared checked exception", ex);
	    }
	}
	
	/**
	 * Used only by the static initializer to fill the Class caches. Class.forName resolves the
	 * name through this class's defining loader and accepts both plain class names and array
	 * descriptors.
	 */
	static Class loadClass(String className) {
	    try {
		return Class.forName(className);
	    } catch (ClassNotFoundException ex) {
		// A missing class becomes NoClassDefFoundError carrying the original message. Being an
		// Error, it escapes the initializer's NoSuchMethodException catch and leaves the stub
		// class unusable.
		throw new NoClassDefFoundError(ex.getMessage());
	    }
    }
    
}
