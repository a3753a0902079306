/*
 * Forwards calls on a remote Chorus device object to the server over Java RMI. Each public method
 * turns a local call into one RemoteRef.invoke on the reference given to the constructor, so the
 * device logic runs in the server-side object and only arguments and results cross the wire. A
 * static initializer resolves and caches one reflective Method per remote operation, taken from
 * the interface each lookup names. It caches those interface Class objects in static fields
 * through the class$ helper. At call time a method boxes its primitive arguments into an Object
 * array, sends it with the cached Method and a fixed long hash, then unboxes or casts the returned
 * Object. All methods handle errors the same way: runtime exceptions and RemoteException pass
 * through unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package axs.field.bridge.chorus;

import axs.db.types.AlarmCode;
import axs.object.beans.AxsBean;

import java.rmi.server.RemoteStub;

/**
 * Final and built on RemoteStub, so it inherits the protected ref field and the RemoteObject
 * equals, hashCode and toString, which work from the remote reference rather than from any local
 * state. Being a concrete class, it must give a body to every method of the four listed interfaces
 * and of their parents. Adding an operation to one of them therefore also needs a new method here
 * and a matching Method lookup in the static block.
 */
public final class Chorus_Stub extends RemoteStub implements axs.interfaces.visible.ChorusVisibleCommand, axs.interfaces.remote.LegacyDeviceRemote, axs.interfaces.visible.LegacyDeviceDebugVisibleCommand, axs.interfaces.remote.AlarmEmitter {
    /**
     * RemoteObject makes stubs Serializable, and stubs travel to clients inside other calls. The
     * receiving side must hold this class with the same value, or deserializing the stub fails
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 2;

    /**
     * Reflective handles for the remote operations, one field per operation, indexed 0 to 56. The
     * static block fills each one once and nothing reassigns it later. The numeric suffix keeps
     * overloaded names apart, and the method with the matching signature passes its field to
     * ref.invoke to say which operation the server should run.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;

    /**
     * Holds the acknowledge(short) overload from FiltrableAlarmEmitter, while the field above
     * holds the no-argument acknowledge from AlarmEmitter. Swapping the two would send a signature
     * the server does not expect for that call.
     */
    private static java.lang.reflect.Method $method_acknowledge_1;

    private static java.lang.reflect.Method $method_dropDateTime_2;

    /**
     * Handle for the single-byte lookup that returns a short alarm code; it is resolved from
     * BaseRemote with byte.class as its only parameter type.
     */
    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_3;

    private static java.lang.reflect.Method $method_getAlarmCodes_4;

    private static java.lang.reflect.Method $method_getAxsBean_5;

    private static java.lang.reflect.Method $method_getInfo_6;

    private static java.lang.reflect.Method $method_getProtocolTrace_7;

    private static java.lang.reflect.Method $method_getReplyReport_8;

    private static java.lang.reflect.Method $method_getStatus_9;

    private static java.lang.reflect.Method $method_getTag_10;

    private static java.lang.reflect.Method $method_isBufferFull_11;

    private static java.lang.reflect.Method $method_isBufferQuiteFull_12;

    private static java.lang.reflect.Method $method_isCommunicationFailure_13;

    private static java.lang.reflect.Method $method_isDataCollectionAnomaly_14;

    private static java.lang.reflect.Method $method_isDebug_15;

    private static java.lang.reflect.Method $method_isDeepDebug_16;

    private static java.lang.reflect.Method $method_isDialup_17;

    private static java.lang.reflect.Method $method_isDisabled_18;

    private static java.lang.reflect.Method $method_isFilterEnabled_19;

    private static java.lang.reflect.Method $method_isHasTransactions_20;

    private static java.lang.reflect.Method $method_isMaintenance_21;

    private static java.lang.reflect.Method $method_isNeedSyncTime_22;

    private static java.lang.reflect.Method $method_isNormal_23;

    private static java.lang.reflect.Method $method_isPauseDataCollection_24;

    private static java.lang.reflect.Method $method_isProtocolDebug_25;

    private static java.lang.reflect.Method $method_isUnconfigured_26;

    /**
     * Three-parameter notifyStatusChange (byte, boolean, short); the next field holds the
     * four-parameter overload that adds an Object.
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_27;

    private static java.lang.reflect.Method $method_notifyStatusChange_28;

    private static java.lang.reflect.Method $method_pauseDataCollection_29;

    private static java.lang.reflect.Method $method_ping_30;

    private static java.lang.reflect.Method $method_resetDebug_31;

    private static java.lang.reflect.Method $method_resetDeepDebug_32;

    private static java.lang.reflect.Method $method_resetProtocolDebug_33;

    private static java.lang.reflect.Method $method_restartDataCollection_34;

    private static java.lang.reflect.Method $method_restartModule_35;

    /**
     * Handle for saveEvent, the longest signature here at seven parameters, one of them an
     * ExtDbType array; its lookup needs three extra Class caches.
     */
    private static java.lang.reflect.Method $method_saveEvent_36;

    private static java.lang.reflect.Method $method_sendConfiguration_37;

    /**
     * Handle for registering an AcknowledgeNotifier with the remote object; its partner
     * unsetAcknowledgeNotifier at index 56 takes the same parameter type.
     */
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_38;

    private static java.lang.reflect.Method $method_setBufferFull_39;

    private static java.lang.reflect.Method $method_setBufferQuiteFull_40;

    private static java.lang.reflect.Method $method_setCommunicationFailure_41;

    private static java.lang.reflect.Method $method_setDataCollectionAnomaly_42;

    private static java.lang.reflect.Method $method_setDebug_43;

    private static java.lang.reflect.Method $method_setDeepDebug_44;

    private static java.lang.reflect.Method $method_setDisabled_45;

    private static java.lang.reflect.Method $method_setHasTransactions_46;

    private static java.lang.reflect.Method $method_setMaintenance_47;

    private static java.lang.reflect.Method $method_setNeedSyncTime_48;

    private static java.lang.reflect.Method $method_setNormal_49;

    private static java.lang.reflect.Method $method_setPauseDataCollection_50;

    private static java.lang.reflect.Method $method_setProtocolDebug_51;

    private static java.lang.reflect.Method $method_setUnconfigured_52;

    private static java.lang.reflect.Method $method_startDebug_53;

    private static java.lang.reflect.Method $method_startDeepDebug_54;

    private static java.lang.reflect.Method $method_syncDateTime_55;

    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_56;

    /**
     * Caches of the Class objects for interfaces and parameter types. Each lookup below tests for
     * null, loads the class by name through class$ on first use and stores it in the same
     * expression. Later lookups against the same type then reuse the stored object instead of
     * loading it again.
     */
    static java.lang.Class class$axs$interfaces$remote$AlarmEmitter;

    static java.lang.Class class$axs$interfaces$remote$FiltrableAlarmEmitter;

    static java.lang.Class class$axs$interfaces$visible$LegacyDeviceVisibleCommand;

    static java.lang.Class class$axs$interfaces$remote$BaseRemote;

    static java.lang.Class class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand;

    static java.lang.Class class$axs$interfaces$visible$ChorusVisibleCommand;

    static java.lang.Class class$axs$interfaces$command$BaseCommand;

    static java.lang.Class class$axs$interfaces$getter$LegacyDeviceGetter;

    static java.lang.Class class$axs$interfaces$command$LegacyDeviceCommand;

    static java.lang.Class class$axs$interfaces$getter$BaseGetter;

    /**
     * Class for java.lang.Object, the declared type of the last parameter of the four-argument
     * notifyStatusChange and of the fifth saveEvent parameter.
     */
    static java.lang.Class class$java$lang$Object;

    static java.lang.Class class$axs$interfaces$remote$IProxy;

    static java.lang.Class class$axs$interfaces$visible$BaseDebugVisibleCommand;

    /**
     * BaseBean class, the declared type of the first saveEvent parameter.
     */
    static java.lang.Class class$axs$object$beans$BaseBean;

    /**
     * Holds the ExtDbType array class, the last saveEvent parameter type. It is loaded below from
     * a JVM array descriptor, since Class.forName needs that form for array types.
     */
    static java.lang.Class class$$Laxs$util$ExtDbType;

    /**
     * AcknowledgeNotifier class, the only parameter type of both setAcknowledgeNotifier and
     * unsetAcknowledgeNotifier.
     */
    static java.lang.Class class$axs$interfaces$remote$AcknowledgeNotifier;

    static java.lang.Class class$axs$interfaces$setter$LegacyDeviceSetter;

    static java.lang.Class class$axs$interfaces$setter$BaseSetter;

    static {
        // All lookups share one try, so a single missing method stops the whole initializer. The
        // block then throws NoSuchMethodError, an Error that leaves the initializer unwrapped. The
        // class fails to initialize, and any later attempt to use the stub gets
        // NoClassDefFoundError.
        try {
            // Every lookup follows this pattern: take the cached Class if set, otherwise load and
            // cache it, then ask getMethod for the public method with exactly the listed parameter
            // types. An empty Class array means no parameters. On an interface, getMethod also
            // searches its superinterfaces.
            $method_acknowledge_0 =
                    ((class$axs$interfaces$remote$AlarmEmitter != null)
                            ? class$axs$interfaces$remote$AlarmEmitter
                            : (class$axs$interfaces$remote$AlarmEmitter =
                            class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[]{});
            // The short.class entry selects the one-argument overload. getMethod matches parameter
            // types exactly, so int.class here would find nothing and raise NoSuchMethodException.
            $method_acknowledge_1 =
                    ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null)
                            ? class$axs$interfaces$remote$FiltrableAlarmEmitter
                            : (class$axs$interfaces$remote$FiltrableAlarmEmitter =
                            class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[]{short.class});
            // Resolved from LegacyDeviceVisibleCommand, like pauseDataCollection,
            // restartDataCollection and syncDateTime further down. All four take no parameters and
            // return nothing.
            $method_dropDateTime_2 =
                    ((class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null)
                            ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand
                            : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand =
                            class$("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", new java.lang.Class[]{});
            // byte.class matches the primitive parameter, and at call time the stub boxes the
            // argument as a Byte to fit this signature.
            $method_getAlarmCodeFromStatusBit_3 =
                    ((class$axs$interfaces$remote$BaseRemote != null)
                            ? class$axs$interfaces$remote$BaseRemote
                            : (class$axs$interfaces$remote$BaseRemote =
                            class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[]{byte.class});
            // No-argument lookup on FiltrableAlarmEmitter; the matching stub method casts the
            // reply straight to an AlarmCode array.
            $method_getAlarmCodes_4 =
                    ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null)
                            ? class$axs$interfaces$remote$FiltrableAlarmEmitter
                            : (class$axs$interfaces$remote$FiltrableAlarmEmitter =
                            class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new java.lang.Class[]{});
            // getAxsBean, getInfo and getTag all come from BaseRemote and take no parameters. Each
            // returns an object that the stub casts and does not unbox.
            $method_getAxsBean_5 =
                    ((class$axs$interfaces$remote$BaseRemote != null)
                            ? class$axs$interfaces$remote$BaseRemote
                            : (class$axs$interfaces$remote$BaseRemote =
                            class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new java.lang.Class[]{});
            $method_getInfo_6 =
                    ((class$axs$interfaces$remote$BaseRemote != null)
                            ? class$axs$interfaces$remote$BaseRemote
                            : (class$axs$interfaces$remote$BaseRemote =
                            class$("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new java.lang.Class[]{});
            // Debug-trace lookup on LegacyDeviceDebugVisibleCommand. Its reply is cast to
            // LogEntrySet by the stub method.
            $method_getProtocolTrace_7 =
                    ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null)
                            ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                            : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
                            class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new java.lang.Class[]{});
            // One of two operations resolved from ChorusVisibleCommand; the other is
            // sendConfiguration at index 37.
            $method_getReplyReport_8 =
                    ((class$axs$interfaces$visible$ChorusVisibleCommand != null)
                            ? class$axs$interfaces$visible$ChorusVisibleCommand
                            : (class$axs$interfaces$visible$ChorusVisibleCommand =
                            class$("axs.interfaces.visible.ChorusVisibleCommand"))).getMethod("getReplyReport", new java.lang.Class[]{});
            // getStatus is the one operation taken from BaseCommand, and its reply is cast to the
            // Status type.
            $method_getStatus_9 =
                    ((class$axs$interfaces$command$BaseCommand != null)
                            ? class$axs$interfaces$command$BaseCommand
                            : (class$axs$interfaces$command$BaseCommand =
                            class$("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new java.lang.Class[]{});
            $method_getTag_10 =
                    ((class$axs$interfaces$remote$BaseRemote != null)
                            ? class$axs$interfaces$remote$BaseRemote
                            : (class$axs$interfaces$remote$BaseRemote =
                            class$("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new java.lang.Class[]{});
            // The LegacyDeviceGetter lookups from here to isPauseDataCollection take no parameters
            // and return boolean. Each has a one-boolean setter resolved from LegacyDeviceSetter
            // further down.
            $method_isBufferFull_11 =
                    ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
                            ? class$axs$interfaces$getter$LegacyDeviceGetter
                            : (class$axs$interfaces$getter$LegacyDeviceGetter =
                            class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", new java.lang.Class[]{});
            $method_isBufferQuiteFull_12 =
                    ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
                            ? class$axs$interfaces$getter$LegacyDeviceGetter
                            : (class$axs$interfaces$getter$LegacyDeviceGetter =
                            class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", new java.lang.Class[]{});
            $method_isCommunicationFailure_13 =
                    ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
                            ? class$axs$interfaces$getter$LegacyDeviceGetter
                            : (class$axs$interfaces$getter$LegacyDeviceGetter =
                            class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", new java.lang.Class[]{});
            $method_isDataCollectionAnomaly_14 =
                    ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
                            ? class$axs$interfaces$getter$LegacyDeviceGetter
                            : (class$axs$interfaces$getter$LegacyDeviceGetter =
                            class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", new java.lang.Class[]{});
            $method_isDebug_15 =
                    ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
                            ? class$axs$interfaces$getter$LegacyDeviceGetter
                            : (class$axs$interfaces$getter$LegacyDeviceGetter =
                            class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", new java.lang.Class[]{});
            $method_isDeepDebug_16 =
                    ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
                            ? class$axs$interfaces$getter$LegacyDeviceGetter
                            : (class$axs$interfaces$getter$LegacyDeviceGetter =
                            class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", new java.lang.Class[]{});
            // isDialup is resolved from LegacyDeviceCommand rather than the getter interface, and
            // no setter for it appears here.
            $method_isDialup_17 =
                    ((class$axs$interfaces$command$LegacyDeviceCommand != null)
                            ? class$axs$interfaces$command$LegacyDeviceCommand
                            : (class$axs$interfaces$command$LegacyDeviceCommand =
                            class$("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", new java.lang.Class[]{});
            // isDisabled, isMaintenance, isNormal and isUnconfigured come from BaseGetter. Their
            // setters come from BaseSetter, where setNormal alone takes no argument.
            $method_isDisabled_18 =
                    ((class$axs$interfaces$getter$BaseGetter != null)
                            ? class$axs$interfaces$getter$BaseGetter
                            : (class$axs$interfaces$getter$BaseGetter =
                            class$("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new java.lang.Class[]{});
            // Filter state is read from AlarmEmitter, the same interface that supplies the
            // no-argument acknowledge and the notifier registration lookups.
            $method_isFilterEnabled_19 =
                    ((class$axs$interfaces$remote$AlarmEmitter != null)
                            ? class$axs$interfaces$remote$AlarmEmitter
                            : (class$axs$interfaces$remote$AlarmEmitter =
                            class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new java.lang.Class[]{});
            $method_isHasTransactions_20 =
                    ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
                            ? class$axs$interfaces$getter$LegacyDeviceGetter
                            : (class$axs$interfaces$getter$LegacyDeviceGetter =
                            class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", new java.lang.Class[]{});
            $method_isMaintenance_21 =
                    ((class$axs$interfaces$getter$BaseGetter != null)
                            ? class$axs$interfaces$getter$BaseGetter
                            : (class$axs$interfaces$getter$BaseGetter =
                            class$("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new java.lang.Class[]{});
            $method_isNeedSyncTime_22 =
                    ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
                            ? class$axs$interfaces$getter$LegacyDeviceGetter
                            : (class$axs$interfaces$getter$LegacyDeviceGetter =
                            class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", new java.lang.Class[]{});
            $method_isNormal_23 =
                    ((class$axs$interfaces$getter$BaseGetter != null)
                            ? class$axs$interfaces$getter$BaseGetter
                            : (class$axs$interfaces$getter$BaseGetter =
                            class$("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new java.lang.Class[]{});
            $method_isPauseDataCollection_24 =
                    ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
                            ? class$axs$interfaces$getter$LegacyDeviceGetter
                            : (class$axs$interfaces$getter$LegacyDeviceGetter =
                            class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", new java.lang.Class[]{});
            // isProtocolDebug is read from LegacyDeviceDebugVisibleCommand. Its counterpart
            // setProtocolDebug takes no argument, unlike setDebug and setDeepDebug.
            $method_isProtocolDebug_25 =
                    ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null)
                            ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                            : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
                            class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new java.lang.Class[]{});
            $method_isUnconfigured_26 =
                    ((class$axs$interfaces$getter$BaseGetter != null)
                            ? class$axs$interfaces$getter$BaseGetter
                            : (class$axs$interfaces$getter$BaseGetter =
                            class$("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new java.lang.Class[]{});
            // The parameter types must stay in this order, byte, boolean, short, because the stub
            // method builds its argument array in the same order.
            $method_notifyStatusChange_27 =
                    ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null)
                            ? class$axs$interfaces$remote$FiltrableAlarmEmitter
                            : (class$axs$interfaces$remote$FiltrableAlarmEmitter =
                            class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[]{byte.class, boolean.class, short.class});
            // The four-parameter overload adds Object as the last type. That Class comes from the
            // same null-check cache, nested inside the parameter array.
            $method_notifyStatusChange_28 =
                    ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null)
                            ? class$axs$interfaces$remote$FiltrableAlarmEmitter
                            : (class$axs$interfaces$remote$FiltrableAlarmEmitter =
                            class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[]{byte.class, boolean.class, short.class, ((class$java$lang$Object != null)
                                    ? class$java$lang$Object
                                    : (class$java$lang$Object =
                                    class$("java.lang.Object")))});
            $method_pauseDataCollection_29 =
                    ((class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null)
                            ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand
                            : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand =
                            class$("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", new java.lang.Class[]{});
            // ping is taken from IProxy, with no parameters and no result. A caller learns that
            // the call succeeded only because no exception was thrown.
            $method_ping_30 =
                    ((class$axs$interfaces$remote$IProxy != null)
                            ? class$axs$interfaces$remote$IProxy
                            : (class$axs$interfaces$remote$IProxy =
                            class$("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[]{});
            $method_resetDebug_31 =
                    ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null)
                            ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                            : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
                            class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", new java.lang.Class[]{});
            $method_resetDeepDebug_32 =
                    ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null)
                            ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                            : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
                            class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", new java.lang.Class[]{});
            $method_resetProtocolDebug_33 =
                    ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null)
                            ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                            : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
                            class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new java.lang.Class[]{});
            $method_restartDataCollection_34 =
                    ((class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null)
                            ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand
                            : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand =
                            class$("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", new java.lang.Class[]{});
            // restartModule comes from BaseDebugVisibleCommand and, unlike the other restart and
            // debug commands, returns a boolean.
            $method_restartModule_35 =
                    ((class$axs$interfaces$visible$BaseDebugVisibleCommand != null)
                            ? class$axs$interfaces$visible$BaseDebugVisibleCommand
                            : (class$axs$interfaces$visible$BaseDebugVisibleCommand =
                            class$("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new java.lang.Class[]{});
            // The saveEvent parameter types in order are BaseBean, int, short, boolean, Object,
            // long and ExtDbType array. The last is loaded from the descriptor string that
            // Class.forName accepts for an array of ExtDbType.
            $method_saveEvent_36 =
                    ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null)
                            ? class$axs$interfaces$remote$FiltrableAlarmEmitter
                            : (class$axs$interfaces$remote$FiltrableAlarmEmitter =
                            class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new java.lang.Class[]{((class$axs$object$beans$BaseBean != null)
                            ? class$axs$object$beans$BaseBean
                            : (class$axs$object$beans$BaseBean =
                            class$("axs.object.beans.BaseBean"))), int.class, short.class, boolean.class, ((class$java$lang$Object != null)
                            ? class$java$lang$Object
                            : (class$java$lang$Object = class$("java.lang.Object"))), long.class, ((class$$Laxs$util$ExtDbType != null)
                            ? class$$Laxs$util$ExtDbType
                            : (class$$Laxs$util$ExtDbType =
                            class$("[Laxs.util.ExtDbType;")))});
            // Second ChorusVisibleCommand operation, with no parameters and no result.
            $method_sendConfiguration_37 =
                    ((class$axs$interfaces$visible$ChorusVisibleCommand != null)
                            ? class$axs$interfaces$visible$ChorusVisibleCommand
                            : (class$axs$interfaces$visible$ChorusVisibleCommand =
                            class$("axs.interfaces.visible.ChorusVisibleCommand"))).getMethod("sendConfiguration", new java.lang.Class[]{});
            // Both the parameter and the return type are AcknowledgeNotifier, and the parameter
            // Class is cached in the shared field for that type.
            $method_setAcknowledgeNotifier_38 =
                    ((class$axs$interfaces$remote$AlarmEmitter != null)
                            ? class$axs$interfaces$remote$AlarmEmitter
                            : (class$axs$interfaces$remote$AlarmEmitter =
                            class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new java.lang.Class[]{((class$axs$interfaces$remote$AcknowledgeNotifier != null)
                            ? class$axs$interfaces$remote$AcknowledgeNotifier
                            : (class$axs$interfaces$remote$AcknowledgeNotifier =
                            class$("axs.interfaces.remote.AcknowledgeNotifier")))});
            // The boolean setters all name boolean.class; Boolean.class would not match the
            // primitive parameter, and the lookup would fail.
            $method_setBufferFull_39 =
                    ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
                            ? class$axs$interfaces$setter$LegacyDeviceSetter
                            : (class$axs$interfaces$setter$LegacyDeviceSetter =
                            class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new java.lang.Class[]{boolean.class});
            $method_setBufferQuiteFull_40 =
                    ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
                            ? class$axs$interfaces$setter$LegacyDeviceSetter
                            : (class$axs$interfaces$setter$LegacyDeviceSetter =
                            class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new java.lang.Class[]{boolean.class});
            $method_setCommunicationFailure_41 =
                    ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
                            ? class$axs$interfaces$setter$LegacyDeviceSetter
                            : (class$axs$interfaces$setter$LegacyDeviceSetter =
                            class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new java.lang.Class[]{boolean.class});
            $method_setDataCollectionAnomaly_42 =
                    ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
                            ? class$axs$interfaces$setter$LegacyDeviceSetter
                            : (class$axs$interfaces$setter$LegacyDeviceSetter =
                            class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new java.lang.Class[]{boolean.class});
            $method_setDebug_43 =
                    ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
                            ? class$axs$interfaces$setter$LegacyDeviceSetter
                            : (class$axs$interfaces$setter$LegacyDeviceSetter =
                            class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new java.lang.Class[]{boolean.class});
            $method_setDeepDebug_44 =
                    ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
                            ? class$axs$interfaces$setter$LegacyDeviceSetter
                            : (class$axs$interfaces$setter$LegacyDeviceSetter =
                            class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new java.lang.Class[]{boolean.class});
            // setDisabled, setMaintenance and setUnconfigured come from BaseSetter and each take
            // one boolean.
            $method_setDisabled_45 =
                    ((class$axs$interfaces$setter$BaseSetter != null)
                            ? class$axs$interfaces$setter$BaseSetter
                            : (class$axs$interfaces$setter$BaseSetter =
                            class$("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new java.lang.Class[]{boolean.class});
            $method_setHasTransactions_46 =
                    ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
                            ? class$axs$interfaces$setter$LegacyDeviceSetter
                            : (class$axs$interfaces$setter$LegacyDeviceSetter =
                            class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new java.lang.Class[]{boolean.class});
            $method_setMaintenance_47 =
                    ((class$axs$interfaces$setter$BaseSetter != null)
                            ? class$axs$interfaces$setter$BaseSetter
                            : (class$axs$interfaces$setter$BaseSetter =
                            class$("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new java.lang.Class[]{boolean.class});
            $method_setNeedSyncTime_48 =
                    ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
                            ? class$axs$interfaces$setter$LegacyDeviceSetter
                            : (class$axs$interfaces$setter$LegacyDeviceSetter =
                            class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new java.lang.Class[]{boolean.class});
            // setNormal is the one BaseSetter lookup with an empty parameter array, so its stub
            // method sends a null argument array.
            $method_setNormal_49 =
                    ((class$axs$interfaces$setter$BaseSetter != null)
                            ? class$axs$interfaces$setter$BaseSetter
                            : (class$axs$interfaces$setter$BaseSetter =
                            class$("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new java.lang.Class[]{});
            $method_setPauseDataCollection_50 =
                    ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
                            ? class$axs$interfaces$setter$LegacyDeviceSetter
                            : (class$axs$interfaces$setter$LegacyDeviceSetter =
                            class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new java.lang.Class[]{boolean.class});
            // Protocol debug is switched on with no argument and switched off by
            // resetProtocolDebug, not by a boolean setter.
            $method_setProtocolDebug_51 =
                    ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null)
                            ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                            : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
                            class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new java.lang.Class[]{});
            $method_setUnconfigured_52 =
                    ((class$axs$interfaces$setter$BaseSetter != null)
                            ? class$axs$interfaces$setter$BaseSetter
                            : (class$axs$interfaces$setter$BaseSetter =
                            class$("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new java.lang.Class[]{boolean.class});
            // startDebug and startDeepDebug pair with resetDebug and resetDeepDebug above, all
            // parameterless on LegacyDeviceDebugVisibleCommand.
            $method_startDebug_53 =
                    ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null)
                            ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                            : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
                            class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", new java.lang.Class[]{});
            $method_startDeepDebug_54 =
                    ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null)
                            ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                            : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
                            class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", new java.lang.Class[]{});
            $method_syncDateTime_55 =
                    ((class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null)
                            ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand
                            : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand =
                            class$("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", new java.lang.Class[]{});
            // Last lookup. Like setAcknowledgeNotifier, it takes an AcknowledgeNotifier and
            // returns one.
            $method_unsetAcknowledgeNotifier_56 =
                    ((class$axs$interfaces$remote$AlarmEmitter != null)
                            ? class$axs$interfaces$remote$AlarmEmitter
                            : (class$axs$interfaces$remote$AlarmEmitter =
                            class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new java.lang.Class[]{((class$axs$interfaces$remote$AcknowledgeNotifier != null)
                            ? class$axs$interfaces$remote$AcknowledgeNotifier
                            : (class$axs$interfaces$remote$AcknowledgeNotifier =
                            class$("axs.interfaces.remote.AcknowledgeNotifier")))});
        } catch (java.lang.NoSuchMethodException e) {
            // Turns the checked lookup failure into an Error, which a static initializer may
            // throw. The message is fixed text, and the caught exception is not attached to it.
            throw new java.lang.NoSuchMethodError(
                    "stub class initialization failed");
        }
    }


    /**
     * Takes the RemoteRef of the exported server object. super keeps it in the inherited ref
     * field, which every method below passes its call through.
     */
    public Chorus_Stub(java.rmi.server.RemoteRef ref) {
        super(ref);
    }

    /**
     * No arguments, so null stands in for the argument array. The reply comes back as an Integer
     * and is unboxed to int.
     */
    public int acknowledge()
            throws java.rmi.RemoteException {
        try {
            // The long is the method hash that RemoteRef.invoke sends with the call, which the
            // server side uses to find the matching method. It must agree with the server's hash
            // for this exact signature.
            java.lang.Integer $result =
                    ((java.lang.Integer) (ref.invoke(this, $method_acknowledge_0, null,
                            2833529689273637876L)));
            // The cast above assumes the server replied with an Integer. Any other type raises
            // ClassCastException inside the try, and the first catch rethrows it.
            return $result.intValue();
        } catch (java.lang.RuntimeException e) {
            // Unchecked exceptions, including those thrown by the server method and sent back,
            // reach the caller unchanged.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // RemoteException is declared by the interface method, so transport and marshalling
            // failures propagate as they are.
            throw e;
        } catch (java.lang.Exception e) {
            // Anything else is a checked exception the signature does not declare. It is wrapped
            // in UnexpectedException, a RemoteException subclass, with the original kept as its
            // cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The short argument travels boxed as a Short in a one-element array. For example,
     * acknowledge((short) 5) sends {Short 5} and returns the unboxed int reply.
     */
    public int acknowledge(short $param_short_1)
            throws java.rmi.RemoteException {
        try {
            java.lang.Integer $result =
                    ((java.lang.Integer) (ref.invoke(this, $method_acknowledge_1,
                            new java.lang.Object[]{new java.lang.Short($param_short_1)},
                            7339895743229313096L)));
            return $result.intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // java.lang.Class.forName(String) throws ClassNotFoundException
    static java.lang.Class class$(java.lang.String name) {
        // Lets the field-caching expressions load classes by name without their own try blocks.
        // Those expressions sit in a try that catches only NoSuchMethodException.
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            // Passes on only the message text. Being an Error, it escapes the static block's catch
            // and stops class initialization just as a missing method does.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Nothing is returned, so the Object from invoke is discarded. Success shows only as the call
     * returning without an exception.
     */
    public void dropDateTime() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_dropDateTime_2, null, -4052373428683514153L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * The byte is boxed as a Byte and the reply unboxed from Short. Calling it with 3 sends {Byte
     * 3}, and the short code the server computes for that bit comes back.
     */
    public short getAlarmCodeFromStatusBit(byte $param_byte_1)
            throws java.rmi.RemoteException {
        try {
            java.lang.Short $result =
                    ((java.lang.Short) (ref.invoke(this, $method_getAlarmCodeFromStatusBit_3,
                            new java.lang.Object[]{new java.lang.Byte($param_byte_1)},
                            9053204085992152602L)));
            return $result.shortValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * An array needs no unboxing, so the reply is cast directly, and a null reply reaches the
     * caller as a null array.
     */
    public AlarmCode[] getAlarmCodes()
            throws java.rmi.RemoteException {

        try {
            return (AlarmCode[]) ref.invoke(this, $method_getAlarmCodes_4, null,
                    -8194132267101360462L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to AxsBean; a reply of another type fails the cast and surfaces through
     * the RuntimeException catch.
     */
    public AxsBean getAxsBean() throws java.rmi.RemoteException {
        try {
            return (axs.object.beans.AxsBean) ref.invoke(this, $method_getAxsBean_5, null,
                    547752196132102964L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the server's Informations object after a cast; there is no argument array because
     * the operation has no parameters.
     */
    public axs.interfaces.remote.Informations getInfo()
            throws java.rmi.RemoteException {
        try {
            return (axs.interfaces.remote.Informations) ref.invoke(this, $method_getInfo_6, null,
                    -8464189190294696250L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the protocol trace as a LogEntrySet, cast from the invoke reply.
     */
    public axs.util.logger.LogEntrySet getProtocolTrace()
            throws java.rmi.RemoteException {
        try {
            return (axs.util.logger.LogEntrySet) ref.invoke(this, $method_getProtocolTrace_7, null,
                    8781530386347786184L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply report as a String, cast from the invoke reply; a null reply passes
     * through as null.
     */
    public java.lang.String getReplyReport()
            throws java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getReplyReport_8, null,
                    -969951917325254821L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote object's Status, cast from the invoke reply.
     */
    public axs.object.status.Status getStatus()
            throws java.rmi.RemoteException {
        try {
            return (axs.object.status.Status) ref.invoke(this, $method_getStatus_9, null,
                    1354475785114803452L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the tag String from the server; the no-argument call sends a null argument array.
     */
    public java.lang.String getTag() throws java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getTag_10, null,
                    -6771640186812865738L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getters share one shape: a null argument array, a cast of the reply to Boolean, then
     * booleanValue.
     */
    public boolean isBufferFull() throws java.rmi.RemoteException {
        try {
            java.lang.Boolean $result =
                    ((java.lang.Boolean) (ref.invoke(this, $method_isBufferFull_11, null,
                            -6700092528785445397L)));
            return $result.booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as isBufferFull, using the isBufferQuiteFull handle and its own hash.
     */
    public boolean isBufferQuiteFull() throws java.rmi.RemoteException {
        try {
            java.lang.Boolean $result =
                    ((java.lang.Boolean) (ref.invoke(this, $method_isBufferQuiteFull_12, null,
                            8145667522916553846L)));
            return $result.booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the communication-failure flag from the server; setCommunicationFailure below writes
     * it.
     */
    public boolean isCommunicationFailure()
            throws java.rmi.RemoteException {
        try {
            java.lang.Boolean $result =
                    ((java.lang.Boolean) (ref.invoke(this, $method_isCommunicationFailure_13, null,
                            5022468809669797327L)));
            return $result.booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the data-collection anomaly flag; its setter is setDataCollectionAnomaly.
     */
    public boolean isDataCollectionAnomaly()
            throws java.rmi.RemoteException {
        try {
            java.lang.Boolean $result =
                    ((java.lang.Boolean) (ref.invoke(this, $method_isDataCollectionAnomaly_14, null,
                            8785701690958665726L)));
            return $result.booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the debug flag, which setDebug writes and startDebug and resetDebug also drive on the
     * server.
     */
    public boolean isDebug() throws java.rmi.RemoteException {
        try {
            java.lang.Boolean $result =
                    ((java.lang.Boolean) (ref.invoke(this, $method_isDebug_15, null,
                            -207604931764522218L)));
            return $result.booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the deep-debug flag, which setDeepDebug, startDeepDebug and resetDeepDebug drive.
     */
    public boolean isDeepDebug() throws java.rmi.RemoteException {
        try {
            java.lang.Boolean $result =
                    ((java.lang.Boolean) (ref.invoke(this, $method_isDeepDebug_16, null,
                            -8056675390306621628L)));
            return $result.booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads whether the device is dial-up; no setter here writes this flag.
     */
    public boolean isDialup() throws java.rmi.RemoteException {
        try {
            java.lang.Boolean $result =
                    ((java.lang.Boolean) (ref.invoke(this, $method_isDialup_17, null,
                            -1146283316744726442L)));
            return $result.booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the disabled flag from BaseGetter; setDisabled writes it.
     */
    public boolean isDisabled() throws java.rmi.RemoteException {
        try {
            java.lang.Boolean $result =
                    ((java.lang.Boolean) (ref.invoke(this, $method_isDisabled_18, null,
                            662154894340550194L)));
            return $result.booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads whether alarm filtering is on; this stub has no setter for it.
     */
    public boolean isFilterEnabled()
            throws java.rmi.RemoteException {
        try {
            java.lang.Boolean $result =
                    ((java.lang.Boolean) (ref.invoke(this, $method_isFilterEnabled_19, null,
                            -7019468812258583758L)));
            return $result.booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the has-transactions flag; setHasTransactions writes it.
     */
    public boolean isHasTransactions()
            throws java.rmi.RemoteException {
        try {
            java.lang.Boolean $result =
                    ((java.lang.Boolean) (ref.invoke(this, $method_isHasTransactions_20, null,
                            8406269329932492963L)));
            return $result.booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the maintenance flag; setMaintenance writes it.
     */
    public boolean isMaintenance() throws java.rmi.RemoteException {
        try {
            java.lang.Boolean $result =
                    ((java.lang.Boolean) (ref.invoke(this, $method_isMaintenance_21, null,
                            -5423629433026162316L)));
            return $result.booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads whether a time sync is needed; setNeedSyncTime writes it, and syncDateTime sends the
     * sync command.
     */
    public boolean isNeedSyncTime()
            throws java.rmi.RemoteException {
        try {
            java.lang.Boolean $result =
                    ((java.lang.Boolean) (ref.invoke(this, $method_isNeedSyncTime_22, null,
                            7823906646358485396L)));
            return $result.booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the normal flag. setNormal takes no argument, so the only way back to false on this
     * interface is not shown here.
     */
    public boolean isNormal() throws java.rmi.RemoteException {
        try {
            java.lang.Boolean $result =
                    ((java.lang.Boolean) (ref.invoke(this, $method_isNormal_23, null,
                            -5795505098630528714L)));
            return $result.booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the pause flag; pauseDataCollection and restartDataCollection send commands, and
     * setPauseDataCollection writes the flag directly.
     */
    public boolean isPauseDataCollection()
            throws java.rmi.RemoteException {
        try {
            java.lang.Boolean $result =
                    ((java.lang.Boolean) (ref.invoke(this, $method_isPauseDataCollection_24, null,
                            8644232901923586384L)));
            return $result.booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the protocol-debug flag, switched by setProtocolDebug and resetProtocolDebug.
     */
    public boolean isProtocolDebug()
            throws java.rmi.RemoteException {
        try {
            java.lang.Boolean $result =
                    ((java.lang.Boolean) (ref.invoke(this, $method_isProtocolDebug_25, null,
                            -3246197451880386495L)));
            return $result.booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the unconfigured flag; setUnconfigured writes it.
     */
    public boolean isUnconfigured()
            throws java.rmi.RemoteException {
        try {
            java.lang.Boolean $result =
                    ((java.lang.Boolean) (ref.invoke(this, $method_isUnconfigured_26, null,
                            -8644401336018997099L)));
            return $result.booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Arguments must sit in the order byte, boolean, short, matching the Method. The boolean maps
     * to the shared Boolean.TRUE or Boolean.FALSE constants rather than a new object.
     */
    public void notifyStatusChange(byte $param_byte_1,
                                   boolean $param_boolean_2,
                                   short $param_short_3)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_notifyStatusChange_27,
                    new java.lang.Object[]{new java.lang.Byte($param_byte_1),
                            ($param_boolean_2 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE),
                            new java.lang.Short($param_short_3)},
                    654801846305397670L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Object argument goes into the array as it is and is marshalled with the others. RMI must
     * be able to send it, so it has to be serializable or a remote object, or the call fails with
     * a RemoteException.
     */
    public void notifyStatusChange(byte $param_byte_1,
                                   boolean $param_boolean_2,
                                   short $param_short_3,
                                   java.lang.Object $param_Object_4)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_notifyStatusChange_28,
                    new java.lang.Object[]{new java.lang.Byte($param_byte_1),
                            ($param_boolean_2 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE),
                            new java.lang.Short($param_short_3), $param_Object_4},
                    -8182346249501178920L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the pause command with no arguments; the state it changes can be read back through
     * isPauseDataCollection.
     */
    public void pauseDataCollection()
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_pauseDataCollection_29, null, 5660685755478428493L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A void round trip with no arguments. Any transport or server failure comes back as a
     * RemoteException from the catch below.
     */
    public void ping() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_ping_30, null, 5866401369815527589L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the command that clears the debug mode set by startDebug or setDebug.
     */
    public void resetDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_resetDebug_31, null, 3698627088023274695L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the command that clears deep debug.
     */
    public void resetDeepDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_resetDeepDebug_32, null, -8217067694775415664L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the command that clears protocol debug, the counterpart of setProtocolDebug.
     */
    public void resetProtocolDebug()
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_resetProtocolDebug_33, null, 3399808332465728207L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the restart-collection command with no arguments.
     */
    public void restartDataCollection()
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_restartDataCollection_34, null, 7595294327369758154L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The only command here that reports a result: the server's boolean reply is cast and unboxed.
     */
    public boolean restartModule() throws java.rmi.RemoteException {
        try {
            java.lang.Boolean $result =
                    ((java.lang.Boolean) (ref.invoke(this, $method_restartModule_35, null,
                            -897252165574483717L)));
            return $result.booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Seven values are packed in parameter order. The int becomes an Integer, the short a Short
     * and the long a Long, while the bean, the Object and the ExtDbType array are passed as
     * references.
     */
    public void saveEvent(axs.object.beans.BaseBean $param_BaseBean_1,
                          int $param_int_2,
                          short $param_short_3,
                          boolean $param_boolean_4,
                          java.lang.Object $param_Object_5,
                          long $param_long_6,
                          axs.util.ExtDbType[] $param_arrayBean_7)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_saveEvent_36,
                    new java.lang.Object[]{$param_BaseBean_1, new java.lang.Integer($param_int_2),
                            new java.lang.Short($param_short_3),
                            ($param_boolean_4 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE),
                            $param_Object_5, new java.lang.Long($param_long_6), $param_arrayBean_7},
                    1921718741641641349L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the Chorus configuration command with no arguments and no result.
     */
    public void sendConfiguration()
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_sendConfiguration_37, null, -143963778381659584L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * If the notifier passed in is an exported remote object, RMI sends its stub so the server can
     * call back. The AcknowledgeNotifier reply is cast and returned.
     */
    public axs.interfaces.remote.AcknowledgeNotifier setAcknowledgeNotifier(
            axs.interfaces.remote.AcknowledgeNotifier $param_AcknowledgeNotifier_1)
            throws java.rmi.RemoteException {
        try {
            return (axs.interfaces.remote.AcknowledgeNotifier) ref.invoke(this,
                    $method_setAcknowledgeNotifier_38, new java.lang.Object[]{$param_AcknowledgeNotifier_1},
                    748267450445004120L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The one boolean travels as Boolean.TRUE or Boolean.FALSE. For example, setBufferFull(true)
     * sends {Boolean.TRUE}.
     */
    public void setBufferFull(boolean $param_boolean_1)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setBufferFull_39,
                    new java.lang.Object[]{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)},
                    -7810858209616239759L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as setBufferFull, using the quite-full handle and hash.
     */
    public void setBufferQuiteFull(boolean $param_boolean_1)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setBufferQuiteFull_40,
                    new java.lang.Object[]{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)},
                    -4137511305193691163L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Writes the communication-failure flag that isCommunicationFailure reads.
     */
    public void setCommunicationFailure(boolean $param_boolean_1)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setCommunicationFailure_41,
                    new java.lang.Object[]{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)},
                    -6409511070073162237L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Writes the data-collection anomaly flag.
     */
    public void setDataCollectionAnomaly(boolean $param_boolean_1)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDataCollectionAnomaly_42,
                    new java.lang.Object[]{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)},
                    7465585308054717827L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Writes the debug flag directly, beside the startDebug and resetDebug commands.
     */
    public void setDebug(boolean $param_boolean_1)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDebug_43,
                    new java.lang.Object[]{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)},
                    -3195502464907809318L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Writes the deep-debug flag directly.
     */
    public void setDeepDebug(boolean $param_boolean_1)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeepDebug_44,
                    new java.lang.Object[]{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)},
                    3155033075749280331L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Writes the disabled flag through the BaseSetter operation.
     */
    public void setDisabled(boolean $param_boolean_1)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDisabled_45,
                    new java.lang.Object[]{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)},
                    8444281786628153408L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Writes the has-transactions flag.
     */
    public void setHasTransactions(boolean $param_boolean_1)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setHasTransactions_46,
                    new java.lang.Object[]{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)},
                    6205735105465483007L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Writes the maintenance flag.
     */
    public void setMaintenance(boolean $param_boolean_1)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMaintenance_47,
                    new java.lang.Object[]{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)},
                    3232266083931455214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Writes the need-sync-time flag that isNeedSyncTime reads.
     */
    public void setNeedSyncTime(boolean $param_boolean_1)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setNeedSyncTime_48,
                    new java.lang.Object[]{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)},
                    -1732916602128645335L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless setter, so the argument array is null, as with every other no-argument
     * operation.
     */
    public void setNormal() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setNormal_49, null, 5406183078583716270L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Writes the pause flag directly, apart from the pause and restart commands.
     */
    public void setPauseDataCollection(boolean $param_boolean_1)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPauseDataCollection_50,
                    new java.lang.Object[]{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)},
                    -5885302402541420639L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Turns protocol debug on; it takes no argument, so switching it off goes through
     * resetProtocolDebug.
     */
    public void setProtocolDebug()
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setProtocolDebug_51, null, 174425988617222904L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Writes the unconfigured flag through BaseSetter.
     */
    public void setUnconfigured(boolean $param_boolean_1)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUnconfigured_52,
                    new java.lang.Object[]{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)},
                    -2129857246010464879L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the start-debug command; its effect can be read back with isDebug.
     */
    public void startDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_startDebug_53, null, -5692306375875659956L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the start-deep-debug command; its effect can be read back with isDeepDebug.
     */
    public void startDeepDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_startDeepDebug_54, null, -437370711424317472L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the time sync command, whose need is reported by isNeedSyncTime.
     */
    public void syncDateTime()
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_syncDateTime_55, null, 723087487344099435L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Mirrors setAcknowledgeNotifier: it passes the notifier to the server and returns the
     * AcknowledgeNotifier the server sends back.
     */
    public axs.interfaces.remote.AcknowledgeNotifier unsetAcknowledgeNotifier(
            axs.interfaces.remote.AcknowledgeNotifier $param_AcknowledgeNotifier_1)
            throws java.rmi.RemoteException {
        try {
            // The notifier is marshalled the same way as when it was registered, so the server
            // receives a stub for an exported notifier.
            return (axs.interfaces.remote.AcknowledgeNotifier) ref.invoke(this,
                    $method_unsetAcknowledgeNotifier_56, new java.lang.Object[]{$param_AcknowledgeNotifier_1},
                    -6667698203507052596L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
