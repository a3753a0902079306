/*
 * Client-side RMI proxy for a remote device object: each remote method forwards the call through
 * the inherited RemoteRef and adds no logic of its own. The static initializer resolves one
 * java.lang.reflect.Method per remote operation. Each declaring interface is loaded by name at
 * most once and kept in a static Class field for the later lookups of that interface. A call boxes
 * its primitive arguments into an Object array and hands that array, the cached Method and a fixed
 * long hash to invoke. It then casts or unboxes the returned Object. RuntimeException and
 * RemoteException pass through unchanged, and any other checked exception from invoke is wrapped
 * in UnexpectedException, so callers only handle the declared RemoteException.
 */
package axs.field.bridge.chorus;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.object.beans.AxsBean;
import axs.object.status.Status;
import axs.util.logger.LogEntrySet;

import java.rmi.server.RemoteStub;

/**
 * Declared final, so no subclass can change how a call is forwarded. Extending RemoteStub supplies
 * the protected ref field and RemoteObject's equals, hashCode and toString, which are based on the
 * remote reference rather than on any local state. The implements list decides which interface
 * types a client can cast this stub to.
 */
public final class TsTa31_Stub
    extends RemoteStub
    implements axs.interfaces.visible.TsTa31VisibleCommand, axs.interfaces.visible.EthChorusVisibleCommand, LegacyDeviceRemote, axs.interfaces.visible.LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
    /**
     * RemoteObject is Serializable, so this stub travels by serialization. The sending and
     * receiving sides must see the same value here, or deserializing the stub fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * Handles for the two acknowledge overloads: _0 takes no argument and _1 takes a short. The
     * numeric suffix, not the name, tells overloads apart. Each handle is static, assigned once by
     * the initializer and shared by every stub instance.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
    private static java.lang.reflect.Method $method_acknowledge_1;
    /**
     * Like every handle in this list, this is null until the static block has run and is never
     * reassigned afterwards.
     */
    private static java.lang.reflect.Method $method_collectData_2;
    private static java.lang.reflect.Method $method_dropDateTime_3;
    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_4;
    private static java.lang.reflect.Method $method_getAlarmCodes_5;
    private static java.lang.reflect.Method $method_getAxsBean_6;
    private static java.lang.reflect.Method $method_getInfo_7;
    private static java.lang.reflect.Method $method_getProtocolTrace_8;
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
     * Two overloads again: _27 takes (byte, boolean, short) and _28 adds a trailing Object. A
     * caller reaches the right one through Java overload resolution on the public methods below.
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
     * saveEvent has the widest signature in this class, with seven parameters resolved in the
     * static block.
     */
    private static java.lang.reflect.Method $method_saveEvent_36;
    private static java.lang.reflect.Method $method_sendConfiguration_37;
    private static java.lang.reflect.Method $method_sendLanguageTable_38;
    /**
     * The set and unset notifier handles are resolved against the same two classes, AlarmEmitter
     * and AcknowledgeNotifier, so both reuse the same cache entries.
     */
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_39;
    private static java.lang.reflect.Method $method_setBufferFull_40;
    private static java.lang.reflect.Method $method_setBufferQuiteFull_41;
    private static java.lang.reflect.Method $method_setCommunicationFailure_42;
    private static java.lang.reflect.Method $method_setDataCollectionAnomaly_43;
    private static java.lang.reflect.Method $method_setDebug_44;
    private static java.lang.reflect.Method $method_setDeepDebug_45;
    private static java.lang.reflect.Method $method_setDisabled_46;
    private static java.lang.reflect.Method $method_setHasTransactions_47;
    private static java.lang.reflect.Method $method_setMaintenance_48;
    private static java.lang.reflect.Method $method_setNeedSyncTime_49;
    private static java.lang.reflect.Method $method_setNormal_50;
    private static java.lang.reflect.Method $method_setPauseDataCollection_51;
    private static java.lang.reflect.Method $method_setProtocolDebug_52;
    private static java.lang.reflect.Method $method_setUnconfigured_53;
    private static java.lang.reflect.Method $method_startDebug_54;
    private static java.lang.reflect.Method $method_startDeepDebug_55;
    private static java.lang.reflect.Method $method_syncDateTime_56;
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_57;

    // Resolves every remote method once, loading each declaring interface lazily and caching it
    static {
        // Every getMethod call sits inside this one try. A NoSuchMethodException from any lookup
        // ends the whole initializer, and none of the handles after it get assigned.
        try {
            // cl is reused for every lookup. Just before each getMethod it holds the interface
            // that the method is resolved on.
            java.lang.Class<?> cl;
            // These four locals hold parameter types that are classes rather than primitives; each
            // is loaded by name before it goes into a signature array. Primitive parameters use
            // the .class literals directly.
            java.lang.Class<?> beanArg;
            java.lang.Class<?> objectArg;
            java.lang.Class<?> typesArg;
            java.lang.Class<?> notifierArg;
            // The assignment inside the condition reads the cache and, while it is still null,
            // loads the class and stores it in both the field and cl in one step. The field is
            // named through the class because it is declared further down the file; reading it by
            // its bare name here would be an illegal forward reference.
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.alarmEmitterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.alarmEmitterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.remote.AlarmEmitter");
            }
            // An empty Class array selects the no-argument acknowledge. getMethod matches
            // parameter types exactly, and that is the only thing that separates this handle from
            // the short overload below.
            $method_acknowledge_0 = cl.getMethod("acknowledge", new java.lang.Class<?>[] {});
            // The first use of FiltrableAlarmEmitter loads it here. The later lookups of this
            // interface, for getAlarmCodes, both notifyStatusChange overloads and saveEvent, find
            // the field already set and only read it.
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.filtrableAlarmEmitterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.filtrableAlarmEmitterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.remote.FiltrableAlarmEmitter");
            }
            // short.class has to match the declared parameter exactly. Passing the wrapper
            // Short.class would find no method and throw NoSuchMethodException, aborting
            // initialization.
            $method_acknowledge_1 = cl.getMethod("acknowledge", new java.lang.Class<?>[] {short.class});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.ftDeviceVisibleCommandClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.ftDeviceVisibleCommandClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.visible.FtDeviceVisibleCommand");
            }
            // Resolved on FtDeviceVisibleCommand, which this class does not list in its implements
            // clause. getMethod on an interface also finds methods the interface inherits, so the
            // method only has to be reachable from that interface.
            $method_collectData_2 = cl.getMethod("collectData", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceVisibleCommandClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceVisibleCommandClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand");
            }
            // dropDateTime and later pauseDataCollection, restartDataCollection and syncDateTime
            // all come from LegacyDeviceVisibleCommand; only this first lookup loads the class.
            $method_dropDateTime_3 = cl.getMethod("dropDateTime", new java.lang.Class<?>[] {});
            // BaseRemote is loaded here and then reused for getAxsBean, getInfo and getTag, so for
            // those three the condition is false and only the cache is read.
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.baseRemoteClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.baseRemoteClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.remote.BaseRemote");
            }
            // byte.class is the parameter type; the stub method later boxes its argument into a
            // Byte to match.
            $method_getAlarmCodeFromStatusBit_4 = cl.getMethod("getAlarmCodeFromStatusBit", new java.lang.Class<?>[] {byte.class});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.filtrableAlarmEmitterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.filtrableAlarmEmitterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.remote.FiltrableAlarmEmitter");
            }
            // The filtrableAlarmEmitterClass check is false on this pass because the field was set
            // during the acknowledge(short) lookup.
            $method_getAlarmCodes_5 = cl.getMethod("getAlarmCodes", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.baseRemoteClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.baseRemoteClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.remote.BaseRemote");
            }
            $method_getAxsBean_6 = cl.getMethod("getAxsBean", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.baseRemoteClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.baseRemoteClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.remote.BaseRemote");
            }
            $method_getInfo_7 = cl.getMethod("getInfo", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceDebugVisibleCommandClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceDebugVisibleCommandClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
            }
            // The first of several lookups on LegacyDeviceDebugVisibleCommand. The same cached
            // class later serves isProtocolDebug, the three reset methods, setProtocolDebug and
            // both start methods.
            $method_getProtocolTrace_8 = cl.getMethod("getProtocolTrace", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.baseCommandClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.baseCommandClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.command.BaseCommand");
            }
            // getStatus is the only method resolved on BaseCommand, so baseCommandClass is read
            // and written only here.
            $method_getStatus_9 = cl.getMethod("getStatus", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.baseRemoteClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.baseRemoteClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.remote.BaseRemote");
            }
            $method_getTag_10 = cl.getMethod("getTag", new java.lang.Class<?>[] {});
            // LegacyDeviceGetter is loaded on this first lookup. The following getter lookups of
            // that interface only re-read the cached field.
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceGetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceGetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.getter.LegacyDeviceGetter");
            }
            $method_isBufferFull_11 = cl.getMethod("isBufferFull", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceGetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceGetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.getter.LegacyDeviceGetter");
            }
            $method_isBufferQuiteFull_12 = cl.getMethod("isBufferQuiteFull", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceGetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceGetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.getter.LegacyDeviceGetter");
            }
            $method_isCommunicationFailure_13 = cl.getMethod("isCommunicationFailure", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceGetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceGetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.getter.LegacyDeviceGetter");
            }
            $method_isDataCollectionAnomaly_14 = cl.getMethod("isDataCollectionAnomaly", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceGetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceGetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.getter.LegacyDeviceGetter");
            }
            $method_isDebug_15 = cl.getMethod("isDebug", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceGetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceGetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.getter.LegacyDeviceGetter");
            }
            $method_isDeepDebug_16 = cl.getMethod("isDeepDebug", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceCommandClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceCommandClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.command.LegacyDeviceCommand");
            }
            // isDialup is the only lookup on LegacyDeviceCommand; its cache field is set here and
            // never read again.
            $method_isDialup_17 = cl.getMethod("isDialup", new java.lang.Class<?>[] {});
            // BaseGetter is loaded here and then serves isMaintenance, isNormal and isUnconfigured
            // from the cache.
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.baseGetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.baseGetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.getter.BaseGetter");
            }
            $method_isDisabled_18 = cl.getMethod("isDisabled", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.alarmEmitterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.alarmEmitterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.remote.AlarmEmitter");
            }
            // isFilterEnabled comes from AlarmEmitter, whose class was already cached by the first
            // acknowledge lookup.
            $method_isFilterEnabled_19 = cl.getMethod("isFilterEnabled", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceGetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceGetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.getter.LegacyDeviceGetter");
            }
            $method_isHasTransactions_20 = cl.getMethod("isHasTransactions", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.baseGetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.baseGetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.getter.BaseGetter");
            }
            $method_isMaintenance_21 = cl.getMethod("isMaintenance", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceGetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceGetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.getter.LegacyDeviceGetter");
            }
            $method_isNeedSyncTime_22 = cl.getMethod("isNeedSyncTime", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.baseGetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.baseGetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.getter.BaseGetter");
            }
            $method_isNormal_23 = cl.getMethod("isNormal", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceGetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceGetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.getter.LegacyDeviceGetter");
            }
            $method_isPauseDataCollection_24 = cl.getMethod("isPauseDataCollection", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceDebugVisibleCommandClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceDebugVisibleCommandClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
            }
            $method_isProtocolDebug_25 = cl.getMethod("isProtocolDebug", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.baseGetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.baseGetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.getter.BaseGetter");
            }
            $method_isUnconfigured_26 = cl.getMethod("isUnconfigured", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.filtrableAlarmEmitterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.filtrableAlarmEmitterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.remote.FiltrableAlarmEmitter");
            }
            // The three-argument notifyStatusChange signature. The order byte, boolean, short must
            // match the declaration and the order in which the stub method packs its arguments.
            $method_notifyStatusChange_27 = cl.getMethod("notifyStatusChange", new java.lang.Class<?>[] {byte.class,
                    boolean.class, short.class});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.filtrableAlarmEmitterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.filtrableAlarmEmitterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.remote.FiltrableAlarmEmitter");
            }
            // java.lang.Object is loaded by name like the other classes; the Class it yields is
            // the same one Object.class would give.
            if ((objectArg = axs.field.bridge.chorus.TsTa31_Stub.objectClass) == null) {
                objectArg = axs.field.bridge.chorus.TsTa31_Stub.objectClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("java.lang.Object");
            }
            // The four-argument overload ends with an Object parameter. Whatever runtime type the
            // caller passes as data, this one handle is used.
            $method_notifyStatusChange_28 = cl.getMethod("notifyStatusChange", new java.lang.Class<?>[] {byte.class,
                    boolean.class, short.class, objectArg});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceVisibleCommandClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceVisibleCommandClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand");
            }
            $method_pauseDataCollection_29 = cl.getMethod("pauseDataCollection", new java.lang.Class<?>[] {});
            // ping is the only method resolved on IProxy.
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.iProxyClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.iProxyClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.remote.IProxy");
            }
            $method_ping_30 = cl.getMethod("ping", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceDebugVisibleCommandClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceDebugVisibleCommandClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
            }
            $method_resetDebug_31 = cl.getMethod("resetDebug", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceDebugVisibleCommandClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceDebugVisibleCommandClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
            }
            $method_resetDeepDebug_32 = cl.getMethod("resetDeepDebug", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceDebugVisibleCommandClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceDebugVisibleCommandClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
            }
            $method_resetProtocolDebug_33 = cl.getMethod("resetProtocolDebug", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceVisibleCommandClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceVisibleCommandClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand");
            }
            $method_restartDataCollection_34 = cl.getMethod("restartDataCollection", new java.lang.Class<?>[] {});
            // restartModule is the only method resolved on BaseDebugVisibleCommand.
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.baseDebugVisibleCommandClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.baseDebugVisibleCommandClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.visible.BaseDebugVisibleCommand");
            }
            $method_restartModule_35 = cl.getMethod("restartModule", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.filtrableAlarmEmitterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.filtrableAlarmEmitterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.remote.FiltrableAlarmEmitter");
            }
            // BaseBean is the declared type of saveEvent's first parameter. The caller may pass
            // any subtype, because the handle is chosen by declared types, not runtime types.
            if ((beanArg = axs.field.bridge.chorus.TsTa31_Stub.baseBeanClass) == null) {
                beanArg = axs.field.bridge.chorus.TsTa31_Stub.baseBeanClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.object.beans.BaseBean");
            }
            // objectClass was filled during the four-argument notifyStatusChange lookup, so here
            // the check is false and objectArg just picks up the cached Class.
            if ((objectArg = axs.field.bridge.chorus.TsTa31_Stub.objectClass) == null) {
                objectArg = axs.field.bridge.chorus.TsTa31_Stub.objectClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("java.lang.Object");
            }
            // This string is the JVM binary name of the array type ExtDbType[], which is the form
            // Class.forName takes for arrays. A plain element class name would load ExtDbType
            // itself, and the saveEvent signature would not match.
            if ((typesArg = axs.field.bridge.chorus.TsTa31_Stub.extDbTypeArrayClass) == null) {
                typesArg = axs.field.bridge.chorus.TsTa31_Stub.extDbTypeArrayClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("[Laxs.util.ExtDbType;");
            }
            // The seven types must appear in the declared order: BaseBean, int, short, boolean,
            // Object, long, ExtDbType[]. Swapping any two breaks the lookup, and the stub method
            // must pack its argument array in this same order.
            $method_saveEvent_36 = cl.getMethod("saveEvent", new java.lang.Class<?>[] {beanArg, int.class, short.class,
                    boolean.class, objectArg, long.class, typesArg});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.ftDeviceVisibleCommandClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.ftDeviceVisibleCommandClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.visible.FtDeviceVisibleCommand");
            }
            $method_sendConfiguration_37 = cl.getMethod("sendConfiguration", new java.lang.Class<?>[] {});
            // sendLanguageTable is the only method resolved on TsTa31VisibleCommand, the first
            // interface in this class's implements list.
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.tsTa31VisibleCommandClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.tsTa31VisibleCommandClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.visible.TsTa31VisibleCommand");
            }
            $method_sendLanguageTable_38 = cl.getMethod("sendLanguageTable", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.alarmEmitterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.alarmEmitterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass("axs.interfaces.remote.AlarmEmitter");
            }
            // AcknowledgeNotifier is both the parameter type and the return type of the notifier
            // methods. It is loaded once here and reused for unsetAcknowledgeNotifier.
            if ((notifierArg = axs.field.bridge.chorus.TsTa31_Stub.acknowledgeNotifierClass) == null) {
                notifierArg = axs.field.bridge.chorus.TsTa31_Stub.acknowledgeNotifierClass = axs.field.bridge.chorus.TsTa31_Stub
                        .loadClass("axs.interfaces.remote.AcknowledgeNotifier");
            }
            $method_setAcknowledgeNotifier_39 = cl.getMethod("setAcknowledgeNotifier", new java.lang.Class<?>[] { notifierArg });
            // LegacyDeviceSetter is loaded on this first setter lookup. The other setters on that
            // interface find it cached and reuse it.
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceSetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceSetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass(
                        "axs.interfaces.setter.LegacyDeviceSetter");
            }
            $method_setBufferFull_40 = cl.getMethod("setBufferFull", new java.lang.Class<?>[] {boolean.class});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceSetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceSetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass(
                        "axs.interfaces.setter.LegacyDeviceSetter");
            }
            $method_setBufferQuiteFull_41 = cl.getMethod("setBufferQuiteFull", new java.lang.Class<?>[] {boolean.class});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceSetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceSetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass(
                        "axs.interfaces.setter.LegacyDeviceSetter");
            }
            $method_setCommunicationFailure_42 = cl.getMethod("setCommunicationFailure",
                    new java.lang.Class<?>[] {boolean.class});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceSetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceSetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass(
                        "axs.interfaces.setter.LegacyDeviceSetter");
            }
            $method_setDataCollectionAnomaly_43 = cl.getMethod("setDataCollectionAnomaly",
                    new java.lang.Class<?>[] {boolean.class});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceSetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceSetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass(
                        "axs.interfaces.setter.LegacyDeviceSetter");
            }
            $method_setDebug_44 = cl.getMethod("setDebug", new java.lang.Class<?>[] {boolean.class});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceSetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceSetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass(
                        "axs.interfaces.setter.LegacyDeviceSetter");
            }
            $method_setDeepDebug_45 = cl.getMethod("setDeepDebug", new java.lang.Class<?>[] {boolean.class});
            // setDisabled, setMaintenance, setNormal and setUnconfigured are resolved on
            // BaseSetter rather than LegacyDeviceSetter, so they use this separate cache.
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.baseSetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.baseSetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass(
                        "axs.interfaces.setter.BaseSetter");
            }
            $method_setDisabled_46 = cl.getMethod("setDisabled", new java.lang.Class<?>[] {boolean.class});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceSetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceSetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass(
                        "axs.interfaces.setter.LegacyDeviceSetter");
            }
            $method_setHasTransactions_47 = cl.getMethod("setHasTransactions", new java.lang.Class<?>[] {boolean.class});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.baseSetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.baseSetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass(
                        "axs.interfaces.setter.BaseSetter");
            }
            $method_setMaintenance_48 = cl.getMethod("setMaintenance", new java.lang.Class<?>[] {boolean.class});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceSetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceSetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass(
                        "axs.interfaces.setter.LegacyDeviceSetter");
            }
            $method_setNeedSyncTime_49 = cl.getMethod("setNeedSyncTime", new java.lang.Class<?>[] {boolean.class});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.baseSetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.baseSetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass(
                        "axs.interfaces.setter.BaseSetter");
            }
            // Unlike the setters around it, setNormal is looked up with no parameters, which
            // matches the stub method below that takes none.
            $method_setNormal_50 = cl.getMethod("setNormal", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceSetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceSetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass(
                        "axs.interfaces.setter.LegacyDeviceSetter");
            }
            $method_setPauseDataCollection_51 = cl.getMethod("setPauseDataCollection",
                    new java.lang.Class<?>[] {boolean.class});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceDebugVisibleCommandClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceDebugVisibleCommandClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass(
                        "axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
            }
            // setProtocolDebug is also looked up with no parameters, unlike setDebug and
            // setDeepDebug, which take a boolean.
            $method_setProtocolDebug_52 = cl.getMethod("setProtocolDebug", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.baseSetterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.baseSetterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass(
                        "axs.interfaces.setter.BaseSetter");
            }
            $method_setUnconfigured_53 = cl.getMethod("setUnconfigured", new java.lang.Class<?>[] {boolean.class});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceDebugVisibleCommandClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceDebugVisibleCommandClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass(
                        "axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
            }
            $method_startDebug_54 = cl.getMethod("startDebug", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceDebugVisibleCommandClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceDebugVisibleCommandClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass(
                        "axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
            }
            $method_startDeepDebug_55 = cl.getMethod("startDeepDebug", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceVisibleCommandClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.legacyDeviceVisibleCommandClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass(
                        "axs.interfaces.visible.LegacyDeviceVisibleCommand");
            }
            $method_syncDateTime_56 = cl.getMethod("syncDateTime", new java.lang.Class<?>[] {});
            if ((cl = axs.field.bridge.chorus.TsTa31_Stub.alarmEmitterClass) == null) {
                cl = axs.field.bridge.chorus.TsTa31_Stub.alarmEmitterClass = axs.field.bridge.chorus.TsTa31_Stub.loadClass(
                        "axs.interfaces.remote.AlarmEmitter");
            }
            // acknowledgeNotifierClass was set during the setAcknowledgeNotifier lookup, so this
            // check only reads the cache.
            if ((notifierArg = axs.field.bridge.chorus.TsTa31_Stub.acknowledgeNotifierClass) == null) {
                notifierArg = axs.field.bridge.chorus.TsTa31_Stub.acknowledgeNotifierClass = axs.field.bridge.chorus.TsTa31_Stub
                        .loadClass("axs.interfaces.remote.AcknowledgeNotifier");
            }
            // This is the last assignment. Once it succeeds, all 58 handles, numbered 0 through
            // 57, are set.
            $method_unsetAcknowledgeNotifier_57 = cl.getMethod("unsetAcknowledgeNotifier",
                    new java.lang.Class<?>[] { notifierArg });
        } catch (java.lang.NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so class initialization rethrows it unchanged. From
            // then on the class is in an erroneous state, and any later attempt to use it fails
            // with NoClassDefFoundError.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * RMI creates stubs through this one-argument constructor. RemoteStub keeps the RemoteRef in
     * the inherited protected field ref, which every remote method below calls invoke on.
     */
    public TsTa31_Stub(java.rmi.server.RemoteRef ref) {
        super(ref);
    }
    
    /**
     * The no-argument overload. It passes null rather than an empty array for the parameters and
     * unboxes the Integer the server returns.
     */
    public int acknowledge()
                    throws java.rmi.RemoteException {
        try {
            // The long after the argument array is the method hash that RemoteRef.invoke takes
            // together with the Method. It identifies the operation on the server side, so it has
            // to stay paired with this handle.
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_acknowledge_0, null,
                    2833529689273637876L);
            // If the result is null, intValue throws NullPointerException. That is a
            // RuntimeException, so the first catch rethrows it unchanged.
            return ((java.lang.Integer) result).intValue();
        } catch (java.lang.RuntimeException e) {
            // RuntimeException and RemoteException are both Exception subclasses, so they must be
            // caught before the general clause. Java rejects a superclass catch placed ahead of
            // them, and without these clauses both would be wrapped instead of passed through.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // UnexpectedException extends RemoteException, so the throws clause still covers it.
            // Errors are not caught anywhere in these methods and reach the caller directly.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The overload that takes an alarm code. For example, alarmCode 5 is sent as a one-element
     * array holding Short 5, and the reply is unboxed from Integer exactly as in the no-argument
     * form.
     */
    public int acknowledge(short alarmCode)
                    throws java.rmi.RemoteException {
        try {
            // This call uses handle _1, the short overload. Using _0 here would select the
            // no-argument method while still sending one argument.
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_acknowledge_1,
                    new java.lang.Object[] {
                    new java.lang.Short(alarmCode) }, 7339895743229313096L);
            return ((java.lang.Integer) result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // Loads a class by name, turning a missing class into a linkage error
    static java.lang.Class<?> loadClass(java.lang.String className) {
        // Class.forName(String) resolves the name through the loader that loaded this class and
        // also initializes the class it loads.
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // The static block's catch handles only NoSuchMethodException, so this Error escapes
            // it too. A missing interface aborts initialization in the same way a missing method
            // does.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Per-interface Class caches are written only by the static block. They are declared after it
     * without an initializer, so the values the block stores persist. An added initializer such as
     * = null would run after the block and reset them, although by then every handle is already
     * set.
     */
    static java.lang.Class<?> alarmEmitterClass;
    
    /**
     * Read and written at five lookups: acknowledge(short), getAlarmCodes, both notifyStatusChange
     * overloads and saveEvent.
     */
    static java.lang.Class<?> filtrableAlarmEmitterClass;
    
    /**
     * Serves two lookups, collectData and sendConfiguration.
     */
    static java.lang.Class<?> ftDeviceVisibleCommandClass;
    
    /**
     * Serves four lookups: dropDateTime, pauseDataCollection, restartDataCollection and
     * syncDateTime.
     */
    static java.lang.Class<?> legacyDeviceVisibleCommandClass;
    
    /**
     * Serves four lookups: getAlarmCodeFromStatusBit, getAxsBean, getInfo and getTag.
     */
    static java.lang.Class<?> baseRemoteClass;
    
    /**
     * Serves eight lookups, the debug start, reset and query methods together with
     * getProtocolTrace and setProtocolDebug.
     */
    static java.lang.Class<?> legacyDeviceDebugVisibleCommandClass;
    
    /**
     * Used only for getStatus.
     */
    static java.lang.Class<?> baseCommandClass;
    
    /**
     * The most reused cache, covering every is-getter looked up on LegacyDeviceGetter.
     */
    static java.lang.Class<?> legacyDeviceGetterClass;
    
    /**
     * Used only for isDialup.
     */
    static java.lang.Class<?> legacyDeviceCommandClass;
    
    /**
     * Serves isDisabled, isMaintenance, isNormal and isUnconfigured.
     */
    static java.lang.Class<?> baseGetterClass;
    
    /**
     * Nothing is returned and no argument is sent; whatever invoke returns for a void method is
     * discarded.
     */
    public void collectData()
                    throws java.rmi.RemoteException {
        try {
            // A null parameter array is how these void, no-argument stubs tell invoke there is
            // nothing to marshal.
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_collectData_2, null,
                    -7192115739812892738L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Forwards with handle _3. Like collectData, success means only that invoke returned without
     * throwing.
     */
    public void dropDateTime()
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_dropDateTime_3, null,
                    -4052373428683514153L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boxes the byte into a Byte and unboxes a Short from the reply. A negative byte such as -1
     * keeps its sign, because Byte holds the same value.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit)
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_getAlarmCodeFromStatusBit_4,
                    new java.lang.Object[] {
                    new java.lang.Byte(statusBit) }, 9053204085992152602L);
            // A reply of a type other than Short throws ClassCastException, which the
            // RuntimeException clause passes on to the caller.
            return ((java.lang.Short) result).shortValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Casting null is legal, so a null reply reaches the caller as a null array rather than as an
     * exception.
     */
    public AlarmCode[] getAlarmCodes()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_getAlarmCodes_5, null,
                    -8194132267101360462L);
            return (axs.db.types.AlarmCode[]) result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The reply is cast to AxsBean. A null reply passes through as null, and a reply of any other
     * type fails with ClassCastException.
     */
    public AxsBean getAxsBean()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_getAxsBean_6, null,
                    547752196132102964L);
            return (axs.object.beans.AxsBean) result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns whatever Informations object the reply holds; no check is made beyond the cast.
     */
    public Informations getInfo()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_getInfo_7, null,
                    -8464189190294696250L);
            return (axs.interfaces.remote.Informations) result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Fetches the LogEntrySet through handle _8, which was resolved on
     * LegacyDeviceDebugVisibleCommand.
     */
    public LogEntrySet getProtocolTrace()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_getProtocolTrace_8, null,
                    8781530386347786184L);
            return (axs.util.logger.LogEntrySet) result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Handle _9 was resolved on BaseCommand, but the call travels through the same ref as every
     * other method.
     */
    public Status getStatus()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_getStatus_9, null,
                    1354475785114803452L);
            return (axs.object.status.Status) result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The String cast accepts null, so an absent tag comes back as null.
     */
    public java.lang.String getTag()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_getTag_10, null,
                    -6771640186812865738L);
            return ((java.lang.String) result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Every boolean getter follows this shape: send no arguments, then unbox a Boolean. A null
     * reply throws NullPointerException from booleanValue.
     */
    public boolean isBufferFull()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_isBufferFull_11, null,
                    -6700092528785445397L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A separate remote query from isBufferFull; the two flags are read with two independent
     * calls, not from one snapshot.
     */
    public boolean isBufferQuiteFull()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_isBufferQuiteFull_12, null,
                    8145667522916553846L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Handle _13 on LegacyDeviceGetter. The flag is whatever the server reports at the moment of
     * this call.
     */
    public boolean isCommunicationFailure()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_isCommunicationFailure_13,
                    null, 5022468809669797327L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Reads the anomaly flag set through setDataCollectionAnomaly, one network round trip per
     * call.
     */
    public boolean isDataCollectionAnomaly()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_isDataCollectionAnomaly_14,
                    null, 8785701690958665726L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Debug-state getters like this one are resolved on LegacyDeviceGetter, while the matching
     * start and reset commands use LegacyDeviceDebugVisibleCommand.
     */
    public boolean isDebug()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_isDebug_15, null,
                    -207604931764522218L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same shape as isDebug, but uses handle _16 and its own hash.
     */
    public boolean isDeepDebug()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_isDeepDebug_16, null,
                    -8056675390306621628L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The only call routed through the handle resolved on LegacyDeviceCommand.
     */
    public boolean isDialup()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_isDialup_17, null,
                    -1146283316744726442L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on BaseGetter; its counterpart setDisabled was resolved on BaseSetter.
     */
    public boolean isDisabled()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_isDisabled_18, null,
                    662154894340550194L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on AlarmEmitter, one of the interfaces this class implements directly.
     */
    public boolean isFilterEnabled()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_isFilterEnabled_19, null,
                    -7019468812258583758L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The odd name isHasTransactions is used as it stands, both here and in the lookup string;
     * renaming either side would break the getMethod match.
     */
    public boolean isHasTransactions()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_isHasTransactions_20, null,
                    8406269329932492963L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Reads the maintenance flag that setMaintenance writes, again through a separate remote call.
     */
    public boolean isMaintenance()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_isMaintenance_21, null,
                    -5423629433026162316L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Queries the flag that setNeedSyncTime writes; this stub keeps no local copy between calls.
     */
    public boolean isNeedSyncTime()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_isNeedSyncTime_22, null,
                    7823906646358485396L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Handle _23 on BaseGetter. setNormal, which takes no argument, is the matching write.
     */
    public boolean isNormal()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_isNormal_23, null,
                    -5795505098630528714L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Reads the paused flag. pauseDataCollection and setPauseDataCollection are separate remote
     * operations that this stub does not coordinate.
     */
    public boolean isPauseDataCollection()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_isPauseDataCollection_24,
                    null, 8644232901923586384L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on LegacyDeviceDebugVisibleCommand rather than on LegacyDeviceGetter, unlike
     * isDebug and isDeepDebug.
     */
    public boolean isProtocolDebug()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_isProtocolDebug_25, null,
                    -3246197451880386495L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The last boolean getter, resolved on BaseGetter.
     */
    public boolean isUnconfigured()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_isUnconfigured_26, null,
                    -8644401336018997099L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Each primitive is boxed in the order the handle declares it. For example, (2, true, 17) is
     * sent as Byte 2, Boolean.TRUE and Short 17. The shared Boolean constants are reused instead
     * of allocating a new Boolean.
     */
    public void notifyStatusChange(byte statusBit, boolean active, short alarmCode)
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_notifyStatusChange_27,
                    new java.lang.Object[] {
                    new java.lang.Byte(statusBit),
                    active ? Boolean.TRUE : Boolean.FALSE,
                    new java.lang.Short(alarmCode) }, 654801846305397670L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * data is placed in the array without conversion, so RMI must be able to marshal its runtime
     * type. If it can't, invoke throws a RemoteException, which this method passes on. A null data
     * is sent as null.
     */
    public void notifyStatusChange(byte statusBit, boolean active, short alarmCode,
                    java.lang.Object data)
                    throws java.rmi.RemoteException {
        try {
            // This call uses handle _28, not _27; the four-element array must match the
            // four-parameter signature.
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_notifyStatusChange_28,
                    new java.lang.Object[] {
                    new java.lang.Byte(statusBit),
                    active ? Boolean.TRUE : Boolean.FALSE,
                    new java.lang.Short(alarmCode),
                    data }, -8182346249501178920L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A one-way command: no argument and no reply value.
     */
    public void pauseDataCollection()
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_pauseDataCollection_29, null,
                    5660685755478428493L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No payload in either direction. A normal return only means the remote call completed, which
     * makes this usable as a reachability check.
     */
    public void ping()
                    throws java.rmi.RemoteException {
        try {
            // As with the other void calls, invoke's return value is ignored.
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_ping_30, null,
                    5866401369815527589L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the reset through handle _31; it does not check isDebug first.
     */
    public void resetDebug()
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_resetDebug_31, null,
                    3698627088023274695L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Uses handle _32, a different handle and hash from resetDebug.
     */
    public void resetDeepDebug()
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_resetDeepDebug_32, null,
                    -8217067694775415664L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Clears protocol debug; the matching query is isProtocolDebug, resolved on the same
     * interface.
     */
    public void resetProtocolDebug()
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_resetProtocolDebug_33, null,
                    3399808332465728207L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Restarts collection remotely. Pausing and restarting are separate calls, and the stub
     * enforces no order between them.
     */
    public void restartDataCollection()
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_restartDataCollection_34,
                    null, 7595294327369758154L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Unlike most commands, this one returns a value, a Boolean unboxed from the reply. A null
     * reply throws NullPointerException.
     */
    public boolean restartModule()
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_restartModule_35, null,
                    -897252165574483717L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The widest call. Its seven values are packed in declared order, with int, short and long
     * boxed and the boolean mapped to the shared Boolean constants. bean, data and types are sent
     * unchanged.
     */
    public void saveEvent(axs.object.beans.BaseBean bean, int code, short alarmCode,
                    boolean active, java.lang.Object data, long value,
                    axs.util.ExtDbType[] types)
                    throws java.rmi.RemoteException {
        try {
            // long value travels as a Long, so all 64 bits survive. The types array is passed as a
            // single element, not spread across the argument array.
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_saveEvent_36,
                    new java.lang.Object[] {
                    bean,
                    new java.lang.Integer(code),
                    new java.lang.Short(alarmCode),
                    active ? Boolean.TRUE : Boolean.FALSE,
                    data,
                    new java.lang.Long(value),
                    types }, 1921718741641641349L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on FtDeviceVisibleCommand, like collectData.
     */
    public void sendConfiguration()
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_sendConfiguration_37, null,
                    -143963778381659584L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The only call routed through the TsTa31VisibleCommand handle.
     */
    public void sendLanguageTable()
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_sendLanguageTable_38, null,
                    -6148137174889227740L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * If the notifier is an exported remote object, RMI sends a stub for it instead of a copy, so
     * the server can call back into it. The reply is cast to AcknowledgeNotifier and may be null.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
                    throws java.rmi.RemoteException {
        try {
            // A single-element array carries the notifier; a null notifier is sent as a null
            // element.
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_setAcknowledgeNotifier_39,
                    new java.lang.Object[] { notifier }, 748267450445004120L);
            return (axs.interfaces.remote.AcknowledgeNotifier) result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Each boolean setter sends its value as Boolean.TRUE or Boolean.FALSE in a one-element array
     * and expects no reply.
     */
    public void setBufferFull(boolean value)
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_setBufferFull_40,
                    new java.lang.Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -7810858209616239759L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same pattern as setBufferFull with its own handle and hash; the two flags are written
     * independently.
     */
    public void setBufferQuiteFull(boolean value)
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_setBufferQuiteFull_41,
                    new java.lang.Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -4137511305193691163L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sets the communication-failure flag through a remote call; isCommunicationFailure reads it
     * back.
     */
    public void setCommunicationFailure(boolean value)
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_setCommunicationFailure_42,
                    new java.lang.Object[] { value ? Boolean.TRUE : Boolean.FALSE },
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
     * Handle _43 on LegacyDeviceSetter, with the same boxing as the other boolean setters.
     */
    public void setDataCollectionAnomaly(boolean value)
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_setDataCollectionAnomaly_43,
                    new java.lang.Object[] { value ? Boolean.TRUE : Boolean.FALSE },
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
     * Takes an explicit boolean. startDebug and resetDebug are separate no-argument commands on
     * another interface.
     */
    public void setDebug(boolean value)
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_setDebug_44,
                    new java.lang.Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The deep-debug counterpart of setDebug, using handle _45.
     */
    public void setDeepDebug(boolean value)
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_setDeepDebug_45,
                    new java.lang.Object[] { value ? Boolean.TRUE : Boolean.FALSE },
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
     * Resolved on BaseSetter. A false value is sent as Boolean.FALSE, not as an omitted argument.
     */
    public void setDisabled(boolean value)
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_setDisabled_46,
                    new java.lang.Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Writes the flag that isHasTransactions reads, one remote call per write.
     */
    public void setHasTransactions(boolean value)
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_setHasTransactions_47,
                    new java.lang.Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 6205735105465483007L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Handle _48, resolved on BaseSetter.
     */
    public void setMaintenance(boolean value)
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_setMaintenance_48,
                    new java.lang.Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Writes the sync-needed flag. Whether that leads to a syncDateTime call is not decided here.
     */
    public void setNeedSyncTime(boolean value)
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_setNeedSyncTime_49,
                    new java.lang.Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -1732916602128645335L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Takes no value, so the parameter array is null, matching the empty signature used in the
     * lookup.
     */
    public void setNormal()
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_setNormal_50, null,
                    5406183078583716270L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Writes the pause flag directly, which is a separate operation from the pauseDataCollection
     * command.
     */
    public void setPauseDataCollection(boolean value)
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_setPauseDataCollection_51,
                    new java.lang.Object[] { value ? Boolean.TRUE : Boolean.FALSE },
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
     * A no-argument command, unlike the boolean setDebug. Passing a value here would not match
     * handle _52.
     */
    public void setProtocolDebug()
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_setProtocolDebug_52, null,
                    174425988617222904L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The last boolean setter, resolved on BaseSetter.
     */
    public void setUnconfigured(boolean value)
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_setUnconfigured_53,
                    new java.lang.Object[] { value ? Boolean.TRUE : Boolean.FALSE },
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
     * Turns debug on remotely. setDebug, with a boolean, is a separate operation on
     * LegacyDeviceSetter.
     */
    public void startDebug()
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_startDebug_54, null,
                    -5692306375875659956L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The deep variant of startDebug, using handle _55.
     */
    public void startDeepDebug()
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_startDeepDebug_55, null,
                    -437370711424317472L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Asks the remote side to sync its date and time; dropDateTime is a separate call.
     */
    public void syncDateTime()
                    throws java.rmi.RemoteException {
        try {
            ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_syncDateTime_56, null,
                    723087487344099435L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Mirrors setAcknowledgeNotifier: it sends one notifier and casts the reply to
     * AcknowledgeNotifier. It uses handle _57, resolved against the same two cached classes.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
                    throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, axs.field.bridge.chorus.TsTa31_Stub.$method_unsetAcknowledgeNotifier_57,
                    new java.lang.Object[] { notifier }, -6667698203507052596L);
            return (axs.interfaces.remote.AcknowledgeNotifier) result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Holds java.lang.Object, used for the data parameter of the four-argument notifyStatusChange
     * and of saveEvent.
     */
    static java.lang.Class<?> objectClass;
    
    /**
     * Used only for the ping lookup.
     */
    static java.lang.Class<?> iProxyClass;
    
    /**
     * Used only for the restartModule lookup.
     */
    static java.lang.Class<?> baseDebugVisibleCommandClass;
    
    /**
     * Holds BaseBean, the first parameter type of saveEvent.
     */
    static java.lang.Class<?> baseBeanClass;
    
    /**
     * Holds the array class ExtDbType[], not the element class.
     */
    static java.lang.Class<?> extDbTypeArrayClass;
    
    /**
     * Used only for the sendLanguageTable lookup.
     */
    static java.lang.Class<?> tsTa31VisibleCommandClass;
    
    /**
     * Holds AcknowledgeNotifier, the parameter type of both set and unset.
     */
    static java.lang.Class<?> acknowledgeNotifierClass;
    
    /**
     * Serves every lookup on LegacyDeviceSetter, from setBufferFull through
     * setPauseDataCollection.
     */
    static java.lang.Class<?> legacyDeviceSetterClass;
    
    /**
     * Serves setDisabled, setMaintenance, setNormal and setUnconfigured.
     */
    static java.lang.Class<?> baseSetterClass;
}
