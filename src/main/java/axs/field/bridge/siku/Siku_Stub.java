/*
 * Acts as the client-side RMI proxy for a remote Siku device object: each interface method is
 * forwarded over a RemoteRef to the server, and the reply is unboxed or cast back to the declared
 * return type. A static initializer resolves one reflective Method per remote operation from the
 * interface that declares it, and caches each interface Class in a static field so it is looked up
 * only once. Every call passes that Method, its boxed arguments (or null when there are none) and
 * a fixed long hash to ref.invoke. The ref is supplied once at construction and shared by all
 * calls. Runtime and remote exceptions reach the caller unchanged, and any other checked exception
 * is wrapped in UnexpectedException.
 */
package axs.field.bridge.siku;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.SikuDebugVisibleCommand;
import axs.interfaces.visible.SikuVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final, with no state of its own besides the inherited ref, so every method is a stateless
 * forwarder. Extending RemoteStub makes instances serializable, so a stub can be handed to a
 * client in place of the server object. The Method objects it sends are resolved on the interfaces
 * named in the static initializer, not on this class, so they identify the remote operation the
 * server expects.
 */
public final class Siku_Stub
    extends RemoteStub
    implements SikuVisibleCommand, SikuDebugVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
    /**
     * Fixes the serialized form of the stub. A stub serialized by a peer carrying a different
     * value would fail to deserialize here, so both sides must load a class with the same number.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * Operation handle for the zero-argument acknowledge. The numeric suffix keeps overloads
     * apart: _0 is acknowledge() and _1 is acknowledge(short). These handles are set once in the
     * static initializer and only read afterwards. If any lookup fails, class initialization
     * aborts and no stub instance can exist.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
    
    /**
     * Handle for acknowledge(short), resolved on FiltrableAlarmEmitter. It is a different
     * operation from _0, with its own hash in the forwarding method.
     */
    private static java.lang.reflect.Method $method_acknowledge_1;
    
    private static java.lang.reflect.Method $method_collectData_2;
    
    private static java.lang.reflect.Method $method_dropDateTime_3;
    
    private static java.lang.reflect.Method $method_firmwareRelease_4;
    
    /**
     * Handle for the byte-argument lookup on BaseRemote. Its forwarding method boxes the byte and
     * unboxes a Short.
     */
    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_5;
    
    private static java.lang.reflect.Method $method_getAlarmCodes_6;
    
    private static java.lang.reflect.Method $method_getAxsBean_7;
    
    /**
     * Handle for getInfo. Its forwarding method casts the reply to Informations.
     */
    private static java.lang.reflect.Method $method_getInfo_8;
    
    private static java.lang.reflect.Method $method_getProtocolTrace_9;
    
    private static java.lang.reflect.Method $method_getStatus_10;
    
    private static java.lang.reflect.Method $method_getTag_11;
    
    private static java.lang.reflect.Method $method_isBufferFull_12;
    
    private static java.lang.reflect.Method $method_isBufferQuiteFull_13;
    
    private static java.lang.reflect.Method $method_isCommunicationFailure_14;
    
    private static java.lang.reflect.Method $method_isDataCollectionAnomaly_15;
    
    private static java.lang.reflect.Method $method_isDebug_16;
    
    private static java.lang.reflect.Method $method_isDeepDebug_17;
    
    private static java.lang.reflect.Method $method_isDialup_18;
    
    private static java.lang.reflect.Method $method_isDisabled_19;
    
    private static java.lang.reflect.Method $method_isFilterEnabled_20;
    
    private static java.lang.reflect.Method $method_isHasTransactions_21;
    
    private static java.lang.reflect.Method $method_isMaintenance_22;
    
    private static java.lang.reflect.Method $method_isNeedSyncTime_23;
    
    private static java.lang.reflect.Method $method_isNormal_24;
    
    private static java.lang.reflect.Method $method_isPauseDataCollection_25;
    
    private static java.lang.reflect.Method $method_isProtocolDebug_26;
    
    private static java.lang.reflect.Method $method_isUnconfigured_27;
    
    /**
     * First notifyStatusChange overload: byte, boolean, short. It is kept separate from _29
     * because getMethod matches on the exact parameter list.
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_28;
    
    /**
     * Second notifyStatusChange overload, which adds a trailing Object parameter. The extra
     * argument is sent to the server as-is, without boxing.
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_29;
    
    private static java.lang.reflect.Method $method_pauseDataCollection_30;
    
    private static java.lang.reflect.Method $method_ping_31;
    
    private static java.lang.reflect.Method $method_reboot_32;
    
    private static java.lang.reflect.Method $method_requestDateTime_33;
    
    private static java.lang.reflect.Method $method_requestFirmware_34;
    
    private static java.lang.reflect.Method $method_requestMemoryDelete_35;
    
    private static java.lang.reflect.Method $method_requestTransactionNumber_36;
    
    private static java.lang.reflect.Method $method_resetDebug_37;
    
    private static java.lang.reflect.Method $method_resetDeepDebug_38;
    
    private static java.lang.reflect.Method $method_resetProtocolDebug_39;
    
    private static java.lang.reflect.Method $method_restartDataCollection_40;
    
    private static java.lang.reflect.Method $method_restartModule_41;
    
    /**
     * Handle for the seven-parameter saveEvent. The boxed argument array built in its forwarding
     * method must list values in exactly this parameter order.
     */
    private static java.lang.reflect.Method $method_saveEvent_42;
    
    private static java.lang.reflect.Method $method_sendConfiguration_43;
    
    /**
     * Handle for setAcknowledgeNotifier, resolved on AlarmEmitter. It is paired with
     * unsetAcknowledgeNotifier_62, which takes and returns the same AcknowledgeNotifier type.
     */
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_44;
    
    private static java.lang.reflect.Method $method_setBufferFull_45;
    
    private static java.lang.reflect.Method $method_setBufferQuiteFull_46;
    
    private static java.lang.reflect.Method $method_setCommunicationFailure_47;
    
    private static java.lang.reflect.Method $method_setDataCollectionAnomaly_48;
    
    private static java.lang.reflect.Method $method_setDebug_49;
    
    private static java.lang.reflect.Method $method_setDeepDebug_50;
    
    private static java.lang.reflect.Method $method_setDisabled_51;
    
    private static java.lang.reflect.Method $method_setHasTransactions_52;
    
    private static java.lang.reflect.Method $method_setMaintenance_53;
    
    private static java.lang.reflect.Method $method_setNeedSyncTime_54;
    
    private static java.lang.reflect.Method $method_setNormal_55;
    
    private static java.lang.reflect.Method $method_setPauseDataCollection_56;
    
    private static java.lang.reflect.Method $method_setProtocolDebug_57;
    
    private static java.lang.reflect.Method $method_setUnconfigured_58;
    
    private static java.lang.reflect.Method $method_startDebug_59;
    
    private static java.lang.reflect.Method $method_startDeepDebug_60;
    
    private static java.lang.reflect.Method $method_syncDateTime_61;
    
    /**
     * Last of the operation handles. The count runs from _0 to _62, one per forwarding method
     * below.
     */
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_62;
    
    // Interface classes, resolved by name on first use
    static Class alarmEmitterClass;
    /**
     * Resolved only by its string name through classForName, never through an import. If the class
     * is absent at run time, initialization of this stub fails with NoClassDefFoundError.
     */
    static Class filtrableAlarmEmitterClass;
    /**
     * The cache fields are package-visible and not final. Each starts null and is filled the first
     * time the static initializer needs that interface.
     */
    static Class sikuVisibleCommandClass;
    static Class legacyDeviceVisibleCommandClass;
    static Class baseRemoteClass;
    static Class legacyDeviceDebugVisibleCommandClass;
    static Class baseCommandClass;
    static Class legacyDeviceGetterClass;
    static Class legacyDeviceCommandClass;
    static Class baseGetterClass;
    /**
     * Needed for the Object-typed parameters of the second notifyStatusChange and of saveEvent.
     * The ternary resolves it once and reuses it for the second of those lookups.
     */
    static Class objectClass;
    static Class iProxyClass;
    static Class sikuDebugVisibleCommandClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    /**
     * Holds the class object for ExtDbType[]. Class.forName accepts the JVM array descriptor form,
     * with a leading bracket and L...; wrapper, and returns the array type rather than the element
     * type.
     */
    static Class extDbTypeArrayClass;
    /**
     * Shared by setAcknowledgeNotifier and unsetAcknowledgeNotifier. The first of those two
     * lookups resolves it, and the second finds it cached.
     */
    static Class acknowledgeNotifierClass;
    static Class legacyDeviceSetterClass;
    static Class baseSetterClass;
    
    static {
        // Runs once when the class is initialized, before any constructor or method can run. All
        // sixty-three handles are filled in order, and the first failed lookup stops the rest.
        try {
            // Each lookup follows the same pattern: use the cached Class if it is non-null,
            // otherwise resolve it by name, store it and use it. For example, alarmEmitterClass is
            // resolved here and reused by the isFilterEnabled, setAcknowledgeNotifier and
            // unsetAcknowledgeNotifier lookups. An empty Class array selects the zero-parameter
            // overload.
            $method_acknowledge_0 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[] {                });
            // getMethod matches parameter types exactly, so short.class selects
            // acknowledge(short); Short.class would find no method. This first use of
            // filtrableAlarmEmitterClass caches it for getAlarmCodes, both notifyStatusChange
            // overloads and saveEvent.
            $method_acknowledge_1 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] {                short.class            });
            // sikuVisibleCommandClass is cached here and reused for firmwareRelease and
            // sendConfiguration.
            $method_collectData_2 = (sikuVisibleCommandClass != null ? sikuVisibleCommandClass : (sikuVisibleCommandClass = classForName("axs.interfaces.visible.SikuVisibleCommand"))).getMethod("collectData", new Class[] {                });
            $method_dropDateTime_3 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", new Class[] {                });
            $method_firmwareRelease_4 = (sikuVisibleCommandClass != null ? sikuVisibleCommandClass : (sikuVisibleCommandClass = classForName("axs.interfaces.visible.SikuVisibleCommand"))).getMethod("firmwareRelease", new Class[] {                });
            // byte.class picks the variant taking a primitive byte. baseRemoteClass is cached here
            // for the getAxsBean, getInfo and getTag lookups that follow.
            $method_getAlarmCodeFromStatusBit_5 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] {                byte.class            });
            $method_getAlarmCodes_6 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[] {                });
            $method_getAxsBean_7 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[] {                });
            $method_getInfo_8 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[] {                });
            // The debug-visible interface supplies getProtocolTrace, isProtocolDebug, the reset
            // and start debug operations, and the zero-argument setProtocolDebug.
            $method_getProtocolTrace_9 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new Class[] {                });
            // getStatus is looked up on BaseCommand, a different interface from the getter
            // interfaces used for the is... flags.
            $method_getStatus_10 = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = classForName("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[] {                });
            $method_getTag_11 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[] {                });
            // legacyDeviceGetterClass, cached here, serves most of the boolean status queries.
            // isDisabled, isMaintenance, isNormal and isUnconfigured come from BaseGetter instead.
            $method_isBufferFull_12 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", new Class[] {                });
            $method_isBufferQuiteFull_13 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", new Class[] {                });
            $method_isCommunicationFailure_14 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", new Class[] {                });
            $method_isDataCollectionAnomaly_15 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", new Class[] {                });
            $method_isDebug_16 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", new Class[] {                });
            $method_isDeepDebug_17 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", new Class[] {                });
            // isDialup is resolved on LegacyDeviceCommand rather than on the getter interface, so
            // moving it between interfaces requires changing this lookup.
            $method_isDialup_18 = (legacyDeviceCommandClass != null ? legacyDeviceCommandClass : (legacyDeviceCommandClass = classForName("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", new Class[] {                });
            $method_isDisabled_19 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[] {                });
            $method_isFilterEnabled_20 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[] {                });
            $method_isHasTransactions_21 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", new Class[] {                });
            $method_isMaintenance_22 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[] {                });
            $method_isNeedSyncTime_23 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", new Class[] {                });
            $method_isNormal_24 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[] {                });
            $method_isPauseDataCollection_25 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", new Class[] {                });
            $method_isProtocolDebug_26 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new Class[] {                });
            $method_isUnconfigured_27 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[] {                });
            // The three primitive class literals must appear in the declared order: byte, then
            // boolean, then short.
            $method_notifyStatusChange_28 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {                byte.class,boolean.class, short.class            });
            // Same types as the previous lookup plus java.lang.Object. The extra entry is what
            // makes getMethod return the four-parameter overload instead of the three-parameter
            // one.
            $method_notifyStatusChange_29 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {                byte.class,boolean.class, short.class, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) });
            $method_pauseDataCollection_30 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", new Class[] {                });
            // ping is taken from IProxy, the only operation resolved on that interface in this
            // stub.
            $method_ping_31 = (iProxyClass != null ? iProxyClass : (iProxyClass = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {                });
            // reboot, requestDateTime, requestFirmware, requestMemoryDelete and
            // requestTransactionNumber all come from SikuDebugVisibleCommand. The cache makes only
            // the first of these five lookups load the class.
            $method_reboot_32 = (sikuDebugVisibleCommandClass != null ? sikuDebugVisibleCommandClass : (sikuDebugVisibleCommandClass = classForName("axs.interfaces.visible.SikuDebugVisibleCommand"))).getMethod("reboot", new Class[] {                });
            $method_requestDateTime_33 = (sikuDebugVisibleCommandClass != null ? sikuDebugVisibleCommandClass : (sikuDebugVisibleCommandClass = classForName("axs.interfaces.visible.SikuDebugVisibleCommand"))).getMethod("requestDateTime", new Class[] {                });
            $method_requestFirmware_34 = (sikuDebugVisibleCommandClass != null ? sikuDebugVisibleCommandClass : (sikuDebugVisibleCommandClass = classForName("axs.interfaces.visible.SikuDebugVisibleCommand"))).getMethod("requestFirmware", new Class[] {                });
            $method_requestMemoryDelete_35 = (sikuDebugVisibleCommandClass != null ? sikuDebugVisibleCommandClass : (sikuDebugVisibleCommandClass = classForName("axs.interfaces.visible.SikuDebugVisibleCommand"))).getMethod("requestMemoryDelete", new Class[] {                });
            $method_requestTransactionNumber_36 = (sikuDebugVisibleCommandClass != null ? sikuDebugVisibleCommandClass : (sikuDebugVisibleCommandClass = classForName("axs.interfaces.visible.SikuDebugVisibleCommand"))).getMethod("requestTransactionNumber", new Class[] {                });
            $method_resetDebug_37 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", new Class[] {                });
            $method_resetDeepDebug_38 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", new Class[] {                });
            $method_resetProtocolDebug_39 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new Class[] {                });
            $method_restartDataCollection_40 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", new Class[] {                });
            // restartModule is resolved on BaseDebugVisibleCommand. Its forwarding method expects
            // a Boolean reply.
            $method_restartModule_41 = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[] {                });
            // The parameter list is BaseBean, int, short, boolean, Object, long, ExtDbType[]. The
            // cached objectClass and the array class resolved by descriptor are reused inside the
            // same array literal.
            $method_saveEvent_42 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] {                baseBeanClass != null ? baseBeanClass : (baseBeanClass = classForName("axs.object.beans.BaseBean")),int.class, short.class,boolean.class,objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")),long.class,extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;"))            });
            $method_sendConfiguration_43 = (sikuVisibleCommandClass != null ? sikuVisibleCommandClass : (sikuVisibleCommandClass = classForName("axs.interfaces.visible.SikuVisibleCommand"))).getMethod("sendConfiguration", new Class[] {                });
            $method_setAcknowledgeNotifier_44 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] {                acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier"))            });
            // The LegacyDeviceSetter setters each take a single primitive boolean, so
            // boolean.class and not Boolean.class is required for the match.
            $method_setBufferFull_45 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new Class[] {                boolean.class            });
            $method_setBufferQuiteFull_46 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new Class[] {                boolean.class            });
            $method_setCommunicationFailure_47 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] {                boolean.class            });
            $method_setDataCollectionAnomaly_48 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new Class[] {                boolean.class            });
            $method_setDebug_49 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new Class[] {                boolean.class            });
            $method_setDeepDebug_50 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new Class[] {                boolean.class            });
            // setDisabled, setMaintenance, setNormal and setUnconfigured are resolved on
            // BaseSetter; the other setters come from LegacyDeviceSetter.
            $method_setDisabled_51 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] {                boolean.class            });
            $method_setHasTransactions_52 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new Class[] {                boolean.class            });
            $method_setMaintenance_53 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] {                boolean.class            });
            $method_setNeedSyncTime_54 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new Class[] {                boolean.class            });
            // Unlike the other BaseSetter lookups, setNormal is matched with no parameters.
            $method_setNormal_55 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[] {                });
            $method_setPauseDataCollection_56 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new Class[] {                boolean.class            });
            // setProtocolDebug is matched with no parameters, while setDebug and setDeepDebug take
            // a boolean. The forwarding method passes null for its arguments accordingly.
            $method_setProtocolDebug_57 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new Class[] {                });
            $method_setUnconfigured_58 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] {                boolean.class            });
            $method_startDebug_59 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", new Class[] {                });
            $method_startDeepDebug_60 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", new Class[] {                });
            $method_syncDateTime_61 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", new Class[] {                });
            // unsetAcknowledgeNotifier has the same signature shape as setAcknowledgeNotifier but
            // is a separate operation with its own hash.
            $method_unsetAcknowledgeNotifier_62 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] {                acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier"))            });
        }
        catch (java.lang.NoSuchMethodException $e)
        {
            // A missing method aborts class initialization. Because NoSuchMethodError is an Error,
            // it propagates from the static initializer as-is, and later attempts to use the class
            // fail with NoClassDefFoundError.
            throw new java.lang.NoSuchMethodError(
                    "stub class initialization failed");
        }
    }
    
    // constructors
    public Siku_Stub(RemoteRef $ref)
    {
        // Stores the RemoteRef in the inherited ref field that every forwarding method uses. The
        // reference is fixed for the life of this stub.
        super($ref);
    }
    
    // methods
    public int acknowledge()
            throws RemoteException
    {
        // Every forwarding method uses the same three catch clauses. The final Exception clause
        // has to come after the other two, because catching the supertype first would make them
        // unreachable and fail to compile.
        try
        {
            // A null argument array stands for a call with no parameters. The long is the method
            // hash that RemoteRef.invoke takes to identify the operation, and it must equal the
            // value the server side computes for the same method. invoke blocks until the reply or
            // a failure arrives.
            Object $result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
            
            // The reply comes back boxed, so it is cast to Integer and unboxed. A null or wrongly
            // typed reply raises NullPointerException or ClassCastException inside the try block,
            // and the RuntimeException clause rethrows it unchanged.
            return ((Integer)$result).intValue();
        }
        catch (RuntimeException e)
        {
            // Runtime exceptions, including those thrown by the server method and returned through
            // invoke, reach the caller unwrapped.
            throw e;
        }
        catch (RemoteException e)
        {
            // RemoteException is declared by this method, so it is rethrown as-is. This clause
            // also covers communication failures reported by invoke.
            throw e;
        }
        catch (Exception $e)
        {
            // Any other checked exception is not declared by the interface method, so it is
            // wrapped. UnexpectedException is a RemoteException subclass, which keeps the throws
            // clause valid, and the original is kept as its cause.
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public int acknowledge(short arg0)
            throws RemoteException
    {
        try
        {
            // The short argument is boxed into a one-element Object array so invoke can marshal
            // it. The server unboxes it back to match acknowledge(short).
            Object $result = ref.invoke(this, $method_acknowledge_1, new Object[]{ new Short(arg0) }, 7339895743229313096L);
            
            return ((Integer)$result).intValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    /**
     * Used only by the static initializer to resolve interfaces named by string, including the
     * array descriptor for ExtDbType[].
     */
    static Class classForName(String name)
    {
        try
        {
            // Uses the one-argument form of Class.forName, which loads through the class loader of
            // this stub class and initializes the loaded class.
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into an Error, because the static
            // initializer catches only NoSuchMethodException. The Error passes straight out of
            // class initialization, keeping the original message.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }    
    
    public void collectData()
            throws RemoteException
    {
        try
        {
            // For a void operation, the value returned by invoke is ignored. The call still waits
            // for the server to finish or fail before returning.
            ref.invoke(this, $method_collectData_2, null, -7192115739812892738L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void dropDateTime()
            throws RemoteException
    {
        try
        {
            // Another zero-argument void forward with its own hash. Only the Method handle and the
            // hash distinguish it from the other void calls.
            ref.invoke(this, $method_dropDateTime_3, null, -4052373428683514153L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public String firmwareRelease()
            throws RemoteException
    {
        try
        {
            // The cast to String lets a null reply pass through, unlike the primitive-returning
            // methods, which fail on null.
            Object $result = ref.invoke(this, $method_firmwareRelease_4, null, 8954371640006230322L);
            
            return ((String)$result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public short getAlarmCodeFromStatusBit(byte arg0)
            throws RemoteException
    {
        try
        {
            // The byte is boxed into a Byte for marshalling. The reply must be a Short, which is
            // unboxed to the declared short return type.
            Object $result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_5, new Object[]{ new Byte(arg0) }, 9053204085992152602L);
            
            // A reply of any other wrapper type, for example Integer, fails the cast with
            // ClassCastException, which is rethrown unchanged.
            return ((Short)$result).shortValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public AlarmCode[] getAlarmCodes()
            throws RemoteException
    {
        try
        {
            // The array arrives as a deserialized copy. A null or empty array is returned as-is,
            // and an array of a different component type fails the cast.
            Object $result = ref.invoke(this, $method_getAlarmCodes_6, null, -8194132267101360462L);
            
            return ((AlarmCode[])$result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public AxsBean getAxsBean()
            throws RemoteException
    {
        try
        {
            // The bean reply is cast to AxsBean. Whatever object graph the server serialized
            // arrives here as a new copy owned by the caller.
            Object $result = ref.invoke(this, $method_getAxsBean_7, null, 547752196132102964L);
            
            return ((AxsBean)$result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public Informations getInfo()
            throws RemoteException
    {
        try
        {
            // Same pattern, cast to Informations. A null reply is returned to the caller without
            // error.
            Object $result = ref.invoke(this, $method_getInfo_8, null, -8464189190294696250L);
            
            return ((Informations)$result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public LogEntrySet getProtocolTrace()
            throws RemoteException
    {
        try
        {
            // The trace reply is cast to LogEntrySet. Its size is whatever the server chose to
            // send in one reply.
            Object $result = ref.invoke(this, $method_getProtocolTrace_9, null, 8781530386347786184L);
            
            return ((LogEntrySet)$result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public Status getStatus()
            throws RemoteException
    {
        try
        {
            // Reads the device status as a Status object. Every call is a new round trip, so two
            // calls can return different snapshots.
            Object $result = ref.invoke(this, $method_getStatus_10, null, 1354475785114803452L);
            
            return ((Status)$result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public String getTag()
            throws RemoteException
    {
        try
        {
            // The tag string is fetched from the server on every call and is not cached in this
            // stub.
            Object $result = ref.invoke(this, $method_getTag_11, null, -6771640186812865738L);
            
            return ((String)$result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public boolean isBufferFull()
            throws RemoteException
    {
        try
        {
            // The boolean reply arrives as a Boolean and is unboxed. A null reply throws
            // NullPointerException, which the RuntimeException clause passes to the caller.
            Object $result = ref.invoke(this, $method_isBufferFull_12, null, -6700092528785445397L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public boolean isBufferQuiteFull()
            throws RemoteException
    {
        try
        {
            // A distinct operation from isBufferFull, with its own handle and hash, so the two
            // flags are read independently and in separate round trips.
            Object $result = ref.invoke(this, $method_isBufferQuiteFull_13, null, 8145667522916553846L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public boolean isCommunicationFailure()
            throws RemoteException
    {
        try
        {
            // Reads the communication failure flag on the server. Failures of this call itself are
            // reported separately, as RemoteException.
            Object $result = ref.invoke(this, $method_isCommunicationFailure_14, null, 5022468809669797327L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public boolean isDataCollectionAnomaly()
            throws RemoteException
    {
        try
        {
            // The same boolean unboxing path as the other getters, routed through the handle for
            // the data-collection anomaly flag.
            Object $result = ref.invoke(this, $method_isDataCollectionAnomaly_15, null, 8785701690958665726L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public boolean isDebug()
            throws RemoteException
    {
        try
        {
            // Handle _16 and this hash select the debug flag; the deep-debug and protocol-debug
            // flags each use their own operations.
            Object $result = ref.invoke(this, $method_isDebug_16, null, -207604931764522218L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public boolean isDeepDebug()
            throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_isDeepDebug_17, null, -8056675390306621628L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public boolean isDialup()
            throws RemoteException
    {
        try
        {
            // Resolved on LegacyDeviceCommand rather than on a getter interface, but forwarded
            // exactly like the getters.
            Object $result = ref.invoke(this, $method_isDialup_18, null, -1146283316744726442L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public boolean isDisabled()
            throws RemoteException
    {
        try
        {
            // Reads a flag declared on BaseGetter. It is paired with setDisabled, which writes it
            // through a separate call.
            Object $result = ref.invoke(this, $method_isDisabled_19, null, 662154894340550194L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public boolean isFilterEnabled()
            throws RemoteException
    {
        try
        {
            // The filter flag comes from AlarmEmitter. Its handle shares the cached interface
            // class with the acknowledge-notifier operations.
            Object $result = ref.invoke(this, $method_isFilterEnabled_20, null, -7019468812258583758L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public boolean isHasTransactions()
            throws RemoteException
    {
        try
        {
            // Paired with setHasTransactions. A reader and a writer on different clients are not
            // ordered by this stub; each call is independent.
            Object $result = ref.invoke(this, $method_isHasTransactions_21, null, 8406269329932492963L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public boolean isMaintenance()
            throws RemoteException
    {
        try
        {
            // Paired with setMaintenance, which takes a boolean.
            Object $result = ref.invoke(this, $method_isMaintenance_22, null, -5423629433026162316L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public boolean isNeedSyncTime()
            throws RemoteException
    {
        try
        {
            // Paired with setNeedSyncTime. syncDateTime is a separate command and does not go
            // through this flag.
            Object $result = ref.invoke(this, $method_isNeedSyncTime_23, null, 7823906646358485396L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public boolean isNormal()
            throws RemoteException
    {
        try
        {
            // Paired with setNormal, which takes no argument. That is unlike the other BaseSetter
            // flags.
            Object $result = ref.invoke(this, $method_isNormal_24, null, -5795505098630528714L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public boolean isPauseDataCollection()
            throws RemoteException
    {
        try
        {
            // Reads the pause flag. pauseDataCollection and restartDataCollection are separate
            // commands with their own handles.
            Object $result = ref.invoke(this, $method_isPauseDataCollection_25, null, 8644232901923586384L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public boolean isProtocolDebug()
            throws RemoteException
    {
        try
        {
            // Resolved on the debug-visible interface rather than on LegacyDeviceGetter. It is
            // paired with setProtocolDebug and resetProtocolDebug.
            Object $result = ref.invoke(this, $method_isProtocolDebug_26, null, -3246197451880386495L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public boolean isUnconfigured()
            throws RemoteException
    {
        try
        {
            // Paired with setUnconfigured(boolean).
            Object $result = ref.invoke(this, $method_isUnconfigured_27, null, -8644401336018997099L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void notifyStatusChange(byte arg0, boolean arg1, short arg2)
            throws RemoteException
    {
        try
        {
            // The primitive arguments are boxed in declared order: Byte, Boolean, Short. Passing
            // Boolean.TRUE or Boolean.FALSE reuses the shared instances instead of allocating a
            // new one.
            ref.invoke(this, $method_notifyStatusChange_28, new Object[]{ new Byte(arg0), arg1 ? Boolean.TRUE : Boolean.FALSE, new Short(arg2) }, 654801846305397670L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void notifyStatusChange(byte arg0, boolean arg1, short arg2, Object arg3)
            throws RemoteException
    {
        try
        {
            // arg3 is added without boxing. RMI can marshal it only if it is serializable or a
            // remote object, and a null arg3 is sent as null.
            ref.invoke(this, $method_notifyStatusChange_29, new Object[]{ new Byte(arg0), arg1 ? Boolean.TRUE : Boolean.FALSE, new Short(arg2), arg3 }, -8182346249501178920L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void pauseDataCollection()
            throws RemoteException
    {
        try
        {
            // No arguments and no result. Pausing takes effect on the server, and the local stub
            // keeps no record of it.
            ref.invoke(this, $method_pauseDataCollection_30, null, 5660685755478428493L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void ping()
            throws RemoteException
    {
        try
        {
            // Returns normally only after a full round trip to the server. Any transport failure
            // surfaces as a RemoteException, which makes this call usable as a liveness check.
            ref.invoke(this, $method_ping_31, null, 5866401369815527589L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void reboot()
            throws RemoteException
    {
        try
        {
            // Resolved on SikuDebugVisibleCommand. The call returns once the server method
            // returns, and the reply carries no value.
            ref.invoke(this, $method_reboot_32, null, -1478250872250398502L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void requestDateTime()
            throws RemoteException
    {
        try
        {
            // Forwards the request with no arguments. Any data the server obtains is not returned
            // through this call.
            ref.invoke(this, $method_requestDateTime_33, null, 5912826073080314900L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void requestFirmware()
            throws RemoteException
    {
        try
        {
            // Same void shape as the other request operations; only the handle and hash differ.
            ref.invoke(this, $method_requestFirmware_34, null, 6214709134007128870L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void requestMemoryDelete()
            throws RemoteException
    {
        try
        {
            // Handle _35 and this hash select the memory-delete request. A mismatched hash would
            // be rejected by the server instead of running another operation.
            ref.invoke(this, $method_requestMemoryDelete_35, null, -6536545505391495365L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void requestTransactionNumber()
            throws RemoteException
    {
        try
        {
            // Last of the five request operations resolved on SikuDebugVisibleCommand.
            ref.invoke(this, $method_requestTransactionNumber_36, null, 7481627914810932247L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void resetDebug()
            throws RemoteException
    {
        try
        {
            // Resets the debug flag with a no-argument call. It is distinct from setDebug(false),
            // which is a separate operation.
            ref.invoke(this, $method_resetDebug_37, null, 3698627088023274695L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void resetDeepDebug()
            throws RemoteException
    {
        try
        {
            // The deep-debug counterpart of resetDebug, with its own handle and hash.
            ref.invoke(this, $method_resetDeepDebug_38, null, -8217067694775415664L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void resetProtocolDebug()
            throws RemoteException
    {
        try
        {
            // Clears protocol debugging through its own operation. setProtocolDebug is the
            // no-argument operation that sets it.
            ref.invoke(this, $method_resetProtocolDebug_39, null, 3399808332465728207L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void restartDataCollection()
            throws RemoteException
    {
        try
        {
            // Resolved on LegacyDeviceVisibleCommand together with pauseDataCollection,
            // dropDateTime and syncDateTime.
            ref.invoke(this, $method_restartDataCollection_40, null, 7595294327369758154L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public boolean restartModule()
            throws RemoteException
    {
        try
        {
            // Unlike most of the commands, this one returns a value: a Boolean is unboxed from the
            // reply, and a null reply throws NullPointerException.
            Object $result = ref.invoke(this, $method_restartModule_41, null, -897252165574483717L);
            
            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void saveEvent(BaseBean arg0, int arg1, short arg2, boolean arg3, Object arg4, long arg5, ExtDbType[] arg6)
            throws RemoteException
    {
        try
        {
            // Boxes int, short, boolean and long in declared order. The bean, the Object and the
            // ExtDbType array are passed as single elements, so the array is not spread into
            // separate arguments. The bean, the Object and each array element must be marshallable
            // for the call to go out.
            ref.invoke(this, $method_saveEvent_42, new Object[]{ arg0, new Integer(arg1), new Short(arg2), arg3 ? Boolean.TRUE : Boolean.FALSE, arg4, new Long(arg5), arg6 }, 1921718741641641349L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void sendConfiguration()
            throws RemoteException
    {
        try
        {
            // Forwards the configuration command with no arguments. Whatever configuration is sent
            // is chosen entirely on the server side.
            ref.invoke(this, $method_sendConfiguration_43, null, -143963778381659584L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier arg0)
            throws RemoteException
    {
        try
        {
            // The notifier is marshalled as-is; an exported remote object travels as its stub. The
            // previous or registered notifier the server returns is cast back, and null is
            // allowed.
            Object $result = ref.invoke(this, $method_setAcknowledgeNotifier_44, new Object[]{ arg0 }, 748267450445004120L);
            
            return ((AcknowledgeNotifier)$result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void setBufferFull(boolean arg0)
            throws RemoteException
    {
        try
        {
            // The boolean is boxed to Boolean.TRUE or Boolean.FALSE before invoke. The other
            // boolean setters do the same and differ only in handle and hash.
            ref.invoke(this, $method_setBufferFull_45, new Object[]{ arg0 ? Boolean.TRUE : Boolean.FALSE }, -7810858209616239759L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void setBufferQuiteFull(boolean arg0)
            throws RemoteException
    {
        try
        {
            // Writes the flag that isBufferQuiteFull reads, independently of the buffer-full flag.
            ref.invoke(this, $method_setBufferQuiteFull_46, new Object[]{ arg0 ? Boolean.TRUE : Boolean.FALSE }, -4137511305193691163L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void setCommunicationFailure(boolean arg0)
            throws RemoteException
    {
        try
        {
            // Writes the communication-failure flag that isCommunicationFailure reads on the
            // server.
            ref.invoke(this, $method_setCommunicationFailure_47, new Object[]{ arg0 ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void setDataCollectionAnomaly(boolean arg0)
            throws RemoteException
    {
        try
        {
            // Same boxing path as the other setters, with handle _48.
            ref.invoke(this, $method_setDataCollectionAnomaly_48, new Object[]{ arg0 ? Boolean.TRUE : Boolean.FALSE }, 7465585308054717827L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void setDebug(boolean arg0)
            throws RemoteException
    {
        try
        {
            // setDebug(true) and startDebug are different operations here, each with its own hash.
            ref.invoke(this, $method_setDebug_49, new Object[]{ arg0 ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void setDeepDebug(boolean arg0)
            throws RemoteException
    {
        try
        {
            // Writes the deep-debug flag through handle _50.
            ref.invoke(this, $method_setDeepDebug_50, new Object[]{ arg0 ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void setDisabled(boolean arg0)
            throws RemoteException
    {
        try
        {
            // Resolved on BaseSetter; the paired reader is isDisabled.
            ref.invoke(this, $method_setDisabled_51, new Object[]{ arg0 ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void setHasTransactions(boolean arg0)
            throws RemoteException
    {
        try
        {
            // Writes the flag read by isHasTransactions.
            ref.invoke(this, $method_setHasTransactions_52, new Object[]{ arg0 ? Boolean.TRUE : Boolean.FALSE }, 6205735105465483007L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void setMaintenance(boolean arg0)
            throws RemoteException
    {
        try
        {
            // Writes the maintenance flag read by isMaintenance.
            ref.invoke(this, $method_setMaintenance_53, new Object[]{ arg0 ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void setNeedSyncTime(boolean arg0)
            throws RemoteException
    {
        try
        {
            // Writes the flag read by isNeedSyncTime.
            ref.invoke(this, $method_setNeedSyncTime_54, new Object[]{ arg0 ? Boolean.TRUE : Boolean.FALSE }, -1732916602128645335L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void setNormal()
            throws RemoteException
    {
        try
        {
            // Takes no flag value, so null is passed as the argument array, which matches the
            // zero-parameter handle.
            ref.invoke(this, $method_setNormal_55, null, 5406183078583716270L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void setPauseDataCollection(boolean arg0)
            throws RemoteException
    {
        try
        {
            // Writes the pause flag directly, separately from the pauseDataCollection command.
            ref.invoke(this, $method_setPauseDataCollection_56, new Object[]{ arg0 ? Boolean.TRUE : Boolean.FALSE }, -5885302402541420639L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void setProtocolDebug()
            throws RemoteException
    {
        try
        {
            // Matches the zero-parameter handle, so null is passed. A boolean argument here would
            // not correspond to any resolved operation.
            ref.invoke(this, $method_setProtocolDebug_57, null, 174425988617222904L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void setUnconfigured(boolean arg0)
            throws RemoteException
    {
        try
        {
            // The last boolean setter; it is resolved on BaseSetter.
            ref.invoke(this, $method_setUnconfigured_58, new Object[]{ arg0 ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void startDebug()
            throws RemoteException
    {
        try
        {
            // A zero-argument command, distinct from setDebug(boolean).
            ref.invoke(this, $method_startDebug_59, null, -5692306375875659956L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void startDeepDebug()
            throws RemoteException
    {
        try
        {
            // The deep-debug counterpart of startDebug.
            ref.invoke(this, $method_startDeepDebug_60, null, -437370711424317472L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public void syncDateTime()
            throws RemoteException
    {
        try
        {
            // Forwards the time-sync command. It does not read or clear the flag behind
            // isNeedSyncTime itself.
            ref.invoke(this, $method_syncDateTime_61, null, 723087487344099435L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
    
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier arg0)
            throws RemoteException
    {
        try
        {
            // Mirrors setAcknowledgeNotifier. The same notifier object should be passed for the
            // server to match it, and the returned value is cast back, null included.
            Object $result = ref.invoke(this, $method_unsetAcknowledgeNotifier_62, new Object[]{ arg0 }, -6667698203507052596L);
            
            return ((AcknowledgeNotifier)$result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception $e)
        {
            // The final wrap for checked exceptions the interface does not declare, matching every
            // other forwarding method.
            throw new UnexpectedException("undeclared checked exception",
                    $e);
        }
    }
}
