/*
 * Client-side proxy that forwards calls on a SuperTraxLite device object to another JVM through
 * Java RMI. A static block resolves one reflective Method per remote operation, taking each from
 * the interface that declares it and caching each interface Class it loads along the way. The
 * constructor stores the RemoteRef supplied by the RMI runtime. Each interface method boxes its
 * primitive arguments, calls ref.invoke with the matching Method and a fixed long that identifies
 * the operation to the remote side, then unboxes or casts the reply. Runtime and remote exceptions
 * pass through unchanged, while any other checked exception is wrapped in UnexpectedException so
 * callers only ever see RemoteException.
 */
package axs.field.bridge.x1;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.SuperTraxLiteDebugVisibleCommand;
import axs.interfaces.visible.SuperTraxLiteVisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class SuperTraxLite_Stub
    extends RemoteStub
    implements SuperTraxLiteVisibleCommand, SuperTraxLiteDebugVisibleCommand, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{

    /**
     * Pins the serialized form's version. The stub itself is serialized whenever it is passed or
     * returned across RMI, so both ends must load a class with this same value or deserialization
     * fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One Method handle per remote operation, set once in the static block and read only by the
     * matching public method. The numeric suffix keeps overloads such as acknowledge() and
     * acknowledge(short) apart, and each handle must stay paired with the long passed beside it to
     * ref.invoke.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
    private static java.lang.reflect.Method $method_acknowledge_1;
    private static java.lang.reflect.Method $method_clearMemory_2;
    private static java.lang.reflect.Method $method_collectData_3;
    private static java.lang.reflect.Method $method_download_4;
    private static java.lang.reflect.Method $method_dropDateTime_5;
    private static java.lang.reflect.Method $method_firmwareUpdate_6;
    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_7;
    private static java.lang.reflect.Method $method_getAlarmCodes_8;
    private static java.lang.reflect.Method $method_getAxsBean_9;
    private static java.lang.reflect.Method $method_getFwVersion_10;
    private static java.lang.reflect.Method $method_getHardwareInfo_11;
    private static java.lang.reflect.Method $method_getInfo_12;
    private static java.lang.reflect.Method $method_getProtocolTrace_13;
    private static java.lang.reflect.Method $method_getResolvedIpAddress_14;
    private static java.lang.reflect.Method $method_getStatus_15;
    private static java.lang.reflect.Method $method_getTag_16;
    private static java.lang.reflect.Method $method_isBufferFull_17;
    private static java.lang.reflect.Method $method_isBufferQuiteFull_18;
    private static java.lang.reflect.Method $method_isCommunicationFailure_19;
    private static java.lang.reflect.Method $method_isDataCollectionAnomaly_20;
    private static java.lang.reflect.Method $method_isDebug_21;
    private static java.lang.reflect.Method $method_isDeepDebug_22;
    private static java.lang.reflect.Method $method_isDialup_23;
    private static java.lang.reflect.Method $method_isDisabled_24;
    private static java.lang.reflect.Method $method_isFilterEnabled_25;
    private static java.lang.reflect.Method $method_isHasTransactions_26;
    private static java.lang.reflect.Method $method_isMaintenance_27;
    private static java.lang.reflect.Method $method_isNeedSyncTime_28;
    private static java.lang.reflect.Method $method_isNormal_29;
    private static java.lang.reflect.Method $method_isPauseDataCollection_30;
    private static java.lang.reflect.Method $method_isProtocolDebug_31;
    private static java.lang.reflect.Method $method_isUnconfigured_32;
    private static java.lang.reflect.Method $method_logDump_33;
    private static java.lang.reflect.Method $method_logDumpAndSaveEvent_34;
    private static java.lang.reflect.Method $method_memoryDump_35;
    private static java.lang.reflect.Method $method_memoryDumpAndSaveEvent_36;
    private static java.lang.reflect.Method $method_notifyStatusChange_37;
    private static java.lang.reflect.Method $method_notifyStatusChange_38;
    private static java.lang.reflect.Method $method_openEntryOneShot_39;
    private static java.lang.reflect.Method $method_openExitOneShot_40;
    private static java.lang.reflect.Method $method_pauseDataCollection_41;
    private static java.lang.reflect.Method $method_ping_42;
    private static java.lang.reflect.Method $method_recover_43;
    private static java.lang.reflect.Method $method_resetDebug_44;
    private static java.lang.reflect.Method $method_resetDeepDebug_45;
    private static java.lang.reflect.Method $method_resetProtocolDebug_46;
    private static java.lang.reflect.Method $method_resetTables_47;
    private static java.lang.reflect.Method $method_restartDataCollection_48;
    private static java.lang.reflect.Method $method_restartModule_49;
    private static java.lang.reflect.Method $method_saveEvent_50;
    private static java.lang.reflect.Method $method_sendConfiguration_51;
    private static java.lang.reflect.Method $method_sendFile_52;
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_53;
    private static java.lang.reflect.Method $method_setBufferFull_54;
    private static java.lang.reflect.Method $method_setBufferQuiteFull_55;
    private static java.lang.reflect.Method $method_setCommunicationFailure_56;
    private static java.lang.reflect.Method $method_setDataCollectionAnomaly_57;
    private static java.lang.reflect.Method $method_setDebug_58;
    private static java.lang.reflect.Method $method_setDeepDebug_59;
    private static java.lang.reflect.Method $method_setDisabled_60;
    private static java.lang.reflect.Method $method_setEmergency_61;
    private static java.lang.reflect.Method $method_setGateControlOff_62;
    private static java.lang.reflect.Method $method_setHasTransactions_63;
    private static java.lang.reflect.Method $method_setLock_64;
    private static java.lang.reflect.Method $method_setMaintenance_65;
    private static java.lang.reflect.Method $method_setNeedSyncTime_66;
    private static java.lang.reflect.Method $method_setNormal_67;
    private static java.lang.reflect.Method $method_setOpen_68;
    private static java.lang.reflect.Method $method_setPauseDataCollection_69;
    private static java.lang.reflect.Method $method_setProtocolDebug_70;
    private static java.lang.reflect.Method $method_setUnconfigured_71;
    private static java.lang.reflect.Method $method_startDebug_72;
    private static java.lang.reflect.Method $method_startDeepDebug_73;
    private static java.lang.reflect.Method $method_syncDateTime_74;
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_75;

    // lazily loaded classes used to look up the remote methods
    static java.lang.Class alarmEmitterClass;
    /**
     * These hold a Class after its first lookup in the static block, so later lookups on the same
     * interface reuse it instead of calling loadClass again. They start out null and are
     * package-visible.
     */
    static java.lang.Class filtrableAlarmEmitterClass;
    static java.lang.Class x1DeviceDebugVisibleCommandClass;
    static java.lang.Class ftDeviceVisibleCommandClass;
    static java.lang.Class x1DeviceVisibleCommandClass;
    static java.lang.Class byteArrayClass;
    static java.lang.Class legacyDeviceVisibleCommandClass;
    static java.lang.Class integerClass;
    static java.lang.Class baseRemoteClass;
    static java.lang.Class legacyDeviceDebugVisibleCommandClass;
    static java.lang.Class baseCommandClass;
    static java.lang.Class legacyDeviceGetterClass;
    static java.lang.Class legacyDeviceCommandClass;
    static java.lang.Class baseGetterClass;
    static java.lang.Class objectClass;
    static java.lang.Class gateLogicVisibleCommandClass;
    static java.lang.Class iProxyClass;
    static java.lang.Class baseDebugVisibleCommandClass;
    static java.lang.Class baseBeanClass;
    static java.lang.Class extDbTypeArrayClass;
    static java.lang.Class stringClass;
    static java.lang.Class acknowledgeNotifierClass;
    static java.lang.Class legacyDeviceSetterClass;
    static java.lang.Class baseSetterClass;

    /**
     * Runs once when the class is initialized, before any stub instance can exist, so every
     * $method_ field is set before a call reads it. If any lookup throws, initialization fails and
     * the class cannot be used in this JVM.
     */
    static
    {
        // NoSuchMethodException is the only checked exception caught here. A missing interface
        // class surfaces from loadClass as NoClassDefFoundError and, being an Error, leaves the
        // block unchanged.
        try {
        // Each lookup has the form (cache != null ? cache : (cache =
        // loadClass(name))).getMethod(...). This first use loads and caches alarmEmitterClass,
        // which the later lookups of isFilterEnabled, setAcknowledgeNotifier and
        // unsetAcknowledgeNotifier reuse. The empty Class array selects the no-argument overload.
        $method_acknowledge_0 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[] {});
        // The short.class parameter list selects the one-argument acknowledge from
        // FiltrableAlarmEmitter, a handle separate from the no-argument acknowledge resolved from
        // AlarmEmitter just before, because the stub exposes both signatures.
        $method_acknowledge_1 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] {short.class});
        $method_clearMemory_2 = ((x1DeviceDebugVisibleCommandClass != null) ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("clearMemory", new Class[] {});
        $method_collectData_3 = ((ftDeviceVisibleCommandClass != null) ? ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("collectData", new Class[] {});
        // "[B" is the binary name Class.forName accepts for byte[], so download resolves with a
        // byte-array parameter. The cached byteArrayClass is reused later for the sendFile lookup.
        $method_download_4 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("download", new Class[] {((byteArrayClass != null) ? byteArrayClass : (byteArrayClass = loadClass("[B")))});
        $method_dropDateTime_5 = ((legacyDeviceVisibleCommandClass != null) ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", new Class[] {});
        // The parameter class is the boxed java.lang.Integer loaded by name, not int.class, so
        // this lookup only matches a firmwareUpdate declared with an Integer argument. The public
        // method passes the caller's Integer through without boxing.
        $method_firmwareUpdate_6 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("firmwareUpdate", new Class[] {((integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")))});
        // byte.class matches a primitive byte parameter. The public method therefore wraps its
        // argument in a Byte to fill the Object[] handed to invoke.
        $method_getAlarmCodeFromStatusBit_7 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] {byte.class});
        $method_getAlarmCodes_8 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[] {});
        $method_getAxsBean_9 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[] {});
        $method_getFwVersion_10 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getFwVersion", new Class[] {});
        $method_getHardwareInfo_11 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getHardwareInfo", new Class[] {});
        $method_getInfo_12 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[] {});
        $method_getProtocolTrace_13 = ((legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new Class[] {});
        $method_getResolvedIpAddress_14 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getResolvedIpAddress", new Class[] {});
        // getStatus is looked up on axs.interfaces.command.BaseCommand, a type this class does not
        // import. The lookup works by name alone, so only the runtime class path has to provide
        // it.
        $method_getStatus_15 = ((baseCommandClass != null) ? baseCommandClass : (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[] {});
        $method_getTag_16 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[] {});
        $method_isBufferFull_17 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", new Class[] {});
        $method_isBufferQuiteFull_18 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", new Class[] {});
        $method_isCommunicationFailure_19 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", new Class[] {});
        $method_isDataCollectionAnomaly_20 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", new Class[] {});
        $method_isDebug_21 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", new Class[] {});
        $method_isDeepDebug_22 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", new Class[] {});
        $method_isDialup_23 = ((legacyDeviceCommandClass != null) ? legacyDeviceCommandClass : (legacyDeviceCommandClass = loadClass("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", new Class[] {});
        $method_isDisabled_24 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[] {});
        $method_isFilterEnabled_25 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[] {});
        $method_isHasTransactions_26 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", new Class[] {});
        $method_isMaintenance_27 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[] {});
        $method_isNeedSyncTime_28 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", new Class[] {});
        $method_isNormal_29 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[] {});
        $method_isPauseDataCollection_30 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", new Class[] {});
        $method_isProtocolDebug_31 = ((legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new Class[] {});
        $method_isUnconfigured_32 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[] {});
        $method_logDump_33 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("logDump", new Class[] {});
        $method_logDumpAndSaveEvent_34 = ((x1DeviceDebugVisibleCommandClass != null) ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("logDumpAndSaveEvent", new Class[] {});
        $method_memoryDump_35 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("memoryDump", new Class[] {});
        $method_memoryDumpAndSaveEvent_36 = ((x1DeviceDebugVisibleCommandClass != null) ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("memoryDumpAndSaveEvent", new Class[] {});
        // Three primitive parameter classes select the shorter notifyStatusChange overload. The
        // next lookup appends java.lang.Object to select the four-argument overload, and each
        // overload gets its own handle and operation number.
        $method_notifyStatusChange_37 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {byte.class, boolean.class, short.class});
        $method_notifyStatusChange_38 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {byte.class, boolean.class, short.class, ((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")))});
        $method_openEntryOneShot_39 = ((gateLogicVisibleCommandClass != null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot", new Class[] {});
        $method_openExitOneShot_40 = ((gateLogicVisibleCommandClass != null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot", new Class[] {});
        $method_pauseDataCollection_41 = ((legacyDeviceVisibleCommandClass != null) ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", new Class[] {});
        $method_ping_42 = ((iProxyClass != null) ? iProxyClass : (iProxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {});
        $method_recover_43 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("recover", new Class[] {});
        $method_resetDebug_44 = ((legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", new Class[] {});
        $method_resetDeepDebug_45 = ((legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", new Class[] {});
        $method_resetProtocolDebug_46 = ((legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new Class[] {});
        $method_resetTables_47 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("resetTables", new Class[] {});
        $method_restartDataCollection_48 = ((legacyDeviceVisibleCommandClass != null) ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", new Class[] {});
        $method_restartModule_49 = ((baseDebugVisibleCommandClass != null) ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[] {});
        // saveEvent resolves with seven parameter classes in declared order.
        // "[Laxs.util.ExtDbType;" is the array binary name for ExtDbType[]. The primitive int,
        // short, boolean and long slots must line up with the boxed values the public method
        // builds.
        $method_saveEvent_50 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] {((baseBeanClass != null) ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean"))), int.class, short.class, boolean.class, ((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object"))), long.class, ((extDbTypeArrayClass != null) ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;")))});
        $method_sendConfiguration_51 = ((ftDeviceVisibleCommandClass != null) ? ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("sendConfiguration", new Class[] {});
        // sendFile's parameter list is String then byte[]. Both classes come from the cache when
        // an earlier lookup already loaded them.
        $method_sendFile_52 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("sendFile", new Class[] {((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((byteArrayClass != null) ? byteArrayClass : (byteArrayClass = loadClass("[B")))});
        // acknowledgeNotifierClass is loaded here and reused by the unsetAcknowledgeNotifier
        // lookup, so both methods accept the same AcknowledgeNotifier parameter type.
        $method_setAcknowledgeNotifier_53 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] {((acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")))});
        $method_setBufferFull_54 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new Class[] {boolean.class});
        $method_setBufferQuiteFull_55 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new Class[] {boolean.class});
        $method_setCommunicationFailure_56 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] {boolean.class});
        $method_setDataCollectionAnomaly_57 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new Class[] {boolean.class});
        $method_setDebug_58 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new Class[] {boolean.class});
        $method_setDeepDebug_59 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new Class[] {boolean.class});
        $method_setDisabled_60 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] {boolean.class});
        $method_setEmergency_61 = ((gateLogicVisibleCommandClass != null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency", new Class[] {});
        $method_setGateControlOff_62 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("setGateControlOff", new Class[] {});
        $method_setHasTransactions_63 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new Class[] {boolean.class});
        $method_setLock_64 = ((gateLogicVisibleCommandClass != null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock", new Class[] {});
        $method_setMaintenance_65 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] {boolean.class});
        $method_setNeedSyncTime_66 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new Class[] {boolean.class});
        $method_setNormal_67 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[] {});
        $method_setOpen_68 = ((gateLogicVisibleCommandClass != null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen", new Class[] {});
        $method_setPauseDataCollection_69 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new Class[] {boolean.class});
        $method_setProtocolDebug_70 = ((legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new Class[] {});
        $method_setUnconfigured_71 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] {boolean.class});
        $method_startDebug_72 = ((legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", new Class[] {});
        $method_startDeepDebug_73 = ((legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", new Class[] {});
        $method_syncDateTime_74 = ((legacyDeviceVisibleCommandClass != null) ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", new Class[] {});
        $method_unsetAcknowledgeNotifier_75 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] {((acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")))});
        } catch (NoSuchMethodException e) {
            // Rethrowing as an Error lets the static block fail without a checked exception.
            // Because it is an Error it leaves the initializer unwrapped, and any later attempt to
            // use the class gets NoClassDefFoundError.
            throw new NoSuchMethodError(
                "stub class initialization failed");
        }
    }
    
    /** Constructor for RMI */
    // constructors
    public SuperTraxLite_Stub(RemoteRef ref) {
        // RemoteStub keeps the reference in its protected ref field, which every remote method
        // here reads. The RMI runtime supplies it when it builds the stub, and no check is made on
        // it here.
        super(ref);
    }

    // methods from remote interfaces

    // implementation of acknowledge()
    public int acknowledge()
        throws RemoteException
    {
	try {
	    // A null argument array stands for "no parameters". The reply arrives as an Integer, and
	    // the next line unboxes it to the declared int.
	    Object $result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    // Runtime exceptions, including ones raised remotely and carried back by RMI, are rethrown
	    // as is. This catch must come before the catch of Exception, or they would be wrapped.
	    throw e;
	} catch (RemoteException e) {
	    // RemoteException is declared by the method, so it passes through untouched. Placing it
	    // ahead of the Exception catch keeps communication failures from being wrapped a second
	    // time.
	    throw e;
	} catch (Exception e) {
	    // Any other checked exception from invoke is undeclared here, so it is wrapped in
	    // UnexpectedException, itself a RemoteException, keeping the throws clause to
	    // RemoteException alone. Errors are not caught.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of acknowledge(short)
    public int acknowledge(short $param_short_1)
        throws RemoteException
    {
	try {
	    // The short is boxed into a Short to fit the Object[]. The wrapper type must agree with
	    // the short.class parameter recorded in this Method, so the two must change together.
	    Object $result = ref.invoke(this, $method_acknowledge_1, new java.lang.Object[] {new java.lang.Short($param_short_1)}, 7339895743229313096L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * @throws NoClassDefFoundError
     */
    static java.lang.Class loadClass(java.lang.String name)
    {
        try {
            // Class.forName resolves the name through the loader that defined this class, so every
            // interface named in the static block must be visible to that loader.
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an unchecked Error carrying only its
            // message, so a missing interface aborts class initialization. The original exception
            // is not attached as the cause.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    // implementation of clearMemory()
    public void clearMemory()
        throws RemoteException
    {
	try {
	    // For a void operation, whatever invoke returns is held in $result and discarded.
	    // Returning without an exception is the caller's only sign that the call completed.
	    Object $result = ref.invoke(this, $method_clearMemory_2, null, -8748022426601597778L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of collectData()
    public void collectData()
        throws RemoteException
    {
	try {
	    // Uses the handle resolved from FtDeviceVisibleCommand. Like every no-argument call here
	    // it passes null rather than an empty array.
	    Object $result = ref.invoke(this, $method_collectData_3, null, -7192115739812892738L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of download(byte[])
    public boolean download(byte[] $param_arrayOfByte_1)
        throws RemoteException
    {
	try {
	    // The whole byte array is one element of the argument list and is serialized as a single
	    // value. The Boolean reply is unboxed on the next line.
	    Object $result = ref.invoke(this, $method_download_4, new java.lang.Object[] {$param_arrayOfByte_1}, 7068554930471579152L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of dropDateTime()
    public void dropDateTime()
        throws RemoteException
    {
	try {
	    // No-argument void call on the handle from LegacyDeviceVisibleCommand. The reply value is
	    // ignored.
	    Object $result = ref.invoke(this, $method_dropDateTime_5, null, -4052373428683514153L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of firmwareUpdate(java.lang.Integer)
    public boolean firmwareUpdate(java.lang.Integer $param_Integer_1)
        throws RemoteException
    {
	try {
	    // The Integer goes into the array as given, so a null argument travels as null and is not
	    // unboxed on this side.
	    Object $result = ref.invoke(this, $method_firmwareUpdate_6, new java.lang.Object[] {$param_Integer_1}, -4922211662719693883L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getAlarmCodeFromStatusBit(byte)
    public short getAlarmCodeFromStatusBit(byte $param_byte_1)
        throws RemoteException
    {
	try {
	    // A Byte wrapper fills the single slot. The reply is cast to Short and unwrapped with
	    // shortValue to give the declared short.
	    Object $result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_7, new java.lang.Object[] {new java.lang.Byte($param_byte_1)}, 9053204085992152602L);
	    return ((Short) $result).shortValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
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
	    // The reply is cast straight to AlarmCode[]. A reply of another type raises
	    // ClassCastException inside the try, which the RuntimeException catch rethrows unchanged,
	    // and a null reply is returned as null.
	    Object $result = ref.invoke(this, $method_getAlarmCodes_8, null, -8194132267101360462L);
	    return ((AlarmCode[]) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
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
	    // The reply is a deserialized object cast to AxsBean. The handle comes from BaseRemote,
	    // and a null reply passes the cast as null.
	    Object $result = ref.invoke(this, $method_getAxsBean_9, null, 547752196132102964L);
	    return ((AxsBean) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getFwVersion()
    public java.lang.String getFwVersion()
        throws RemoteException
    {
	try {
	    // String replies need only a cast. The handle comes from X1DeviceVisibleCommand, the same
	    // interface as getHardwareInfo and getResolvedIpAddress.
	    Object $result = ref.invoke(this, $method_getFwVersion_10, null, 5830269295110855721L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getHardwareInfo()
    public java.lang.String getHardwareInfo()
        throws RemoteException
    {
	try {
	    // No-argument call whose String reply is cast and returned as is. Any failure in invoke
	    // goes through the same three catches as the other methods.
	    Object $result = ref.invoke(this, $method_getHardwareInfo_11, null, 6970181024964469758L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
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
	    // getInfo is resolved from BaseRemote. The cast to Informations is checked at run time
	    // against the deserialized reply.
	    Object $result = ref.invoke(this, $method_getInfo_12, null, -8464189190294696250L);
	    return ((Informations) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getProtocolTrace()
    public LogEntrySet getProtocolTrace()
        throws RemoteException
    {
	try {
	    // The handle comes from LegacyDeviceDebugVisibleCommand. The reply is cast to LogEntrySet
	    // without further processing.
	    Object $result = ref.invoke(this, $method_getProtocolTrace_13, null, 8781530386347786184L);
	    return ((LogEntrySet) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getResolvedIpAddress()
    public java.lang.String getResolvedIpAddress()
        throws RemoteException
    {
	try {
	    // No-argument call on an X1DeviceVisibleCommand handle. The String reply is returned as
	    // received, null included.
	    Object $result = ref.invoke(this, $method_getResolvedIpAddress_14, null, -3899613799632903998L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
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
	    // getStatus is resolved from BaseCommand. The deserialized reply is cast to Status and
	    // returned.
	    Object $result = ref.invoke(this, $method_getStatus_15, null, 1354475785114803452L);
	    return ((Status) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getTag()
    public java.lang.String getTag()
        throws RemoteException
    {
	try {
	    // getTag comes from BaseRemote, like getInfo and getAxsBean. The reply is cast to String.
	    Object $result = ref.invoke(this, $method_getTag_16, null, -6771640186812865738L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isBufferFull()
    public boolean isBufferFull()
        throws RemoteException
    {
	try {
	    // First of the LegacyDeviceGetter flags. The reply comes back as a Boolean and is unboxed
	    // to the declared boolean.
	    Object $result = ref.invoke(this, $method_isBufferFull_17, null, -6700092528785445397L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isBufferQuiteFull()
    public boolean isBufferQuiteFull()
        throws RemoteException
    {
	try {
	    // Boolean query on LegacyDeviceGetter with its own handle, separate from isBufferFull
	    // despite the similar name. The reply is unboxed.
	    Object $result = ref.invoke(this, $method_isBufferQuiteFull_18, null, 8145667522916553846L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isCommunicationFailure()
    public boolean isCommunicationFailure()
        throws RemoteException
    {
	try {
	    // LegacyDeviceGetter query. The paired setter, setCommunicationFailure, uses a different
	    // handle from LegacyDeviceSetter.
	    Object $result = ref.invoke(this, $method_isCommunicationFailure_19, null, 5022468809669797327L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isDataCollectionAnomaly()
    public boolean isDataCollectionAnomaly()
        throws RemoteException
    {
	try {
	    // No-argument LegacyDeviceGetter call returning a Boolean that is unboxed. Its setter
	    // counterpart is resolved separately on LegacyDeviceSetter.
	    Object $result = ref.invoke(this, $method_isDataCollectionAnomaly_20, null, 8785701690958665726L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isDebug()
    public boolean isDebug()
        throws RemoteException
    {
	try {
	    // isDebug reads a flag through LegacyDeviceGetter. setDebug(boolean) and the no-argument
	    // startDebug and resetDebug are separate operations with their own handles.
	    Object $result = ref.invoke(this, $method_isDebug_21, null, -207604931764522218L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isDeepDebug()
    public boolean isDeepDebug()
        throws RemoteException
    {
	try {
	    // LegacyDeviceGetter query whose Boolean reply is unboxed. Its write side splits into
	    // setDeepDebug(boolean) and the no-argument startDeepDebug and resetDeepDebug.
	    Object $result = ref.invoke(this, $method_isDeepDebug_22, null, -8056675390306621628L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isDialup()
    public boolean isDialup()
        throws RemoteException
    {
	try {
	    // isDialup is resolved from LegacyDeviceCommand rather than LegacyDeviceGetter, so it
	    // depends on that interface being loadable too.
	    Object $result = ref.invoke(this, $method_isDialup_23, null, -1146283316744726442L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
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
	    // First of the BaseGetter flags. The Boolean reply is unboxed to the declared boolean.
	    Object $result = ref.invoke(this, $method_isDisabled_24, null, 662154894340550194L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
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
	    // isFilterEnabled is resolved from AlarmEmitter, which shares its cached Class with the
	    // acknowledge and notifier handles.
	    Object $result = ref.invoke(this, $method_isFilterEnabled_25, null, -7019468812258583758L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isHasTransactions()
    public boolean isHasTransactions()
        throws RemoteException
    {
	try {
	    // LegacyDeviceGetter query whose setter is setHasTransactions(boolean). The reply is
	    // unboxed.
	    Object $result = ref.invoke(this, $method_isHasTransactions_26, null, 8406269329932492963L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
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
	    // BaseGetter query. The Boolean reply is unboxed, and setMaintenance(boolean) on
	    // BaseSetter is its counterpart.
	    Object $result = ref.invoke(this, $method_isMaintenance_27, null, -5423629433026162316L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isNeedSyncTime()
    public boolean isNeedSyncTime()
        throws RemoteException
    {
	try {
	    // LegacyDeviceGetter flag read. Its setter is setNeedSyncTime(boolean), and the
	    // no-argument syncDateTime and dropDateTime are separate operations.
	    Object $result = ref.invoke(this, $method_isNeedSyncTime_28, null, 7823906646358485396L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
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
	    // BaseGetter query. Its counterpart setNormal takes no argument, unlike most setters here.
	    Object $result = ref.invoke(this, $method_isNormal_29, null, -5795505098630528714L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isPauseDataCollection()
    public boolean isPauseDataCollection()
        throws RemoteException
    {
	try {
	    // LegacyDeviceGetter flag read, distinct from the no-argument pauseDataCollection and
	    // restartDataCollection commands on LegacyDeviceVisibleCommand.
	    Object $result = ref.invoke(this, $method_isPauseDataCollection_30, null, 8644232901923586384L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isProtocolDebug()
    public boolean isProtocolDebug()
        throws RemoteException
    {
	try {
	    // isProtocolDebug comes from LegacyDeviceDebugVisibleCommand rather than a getter
	    // interface. Its write side is the no-argument setProtocolDebug and resetProtocolDebug.
	    Object $result = ref.invoke(this, $method_isProtocolDebug_31, null, -3246197451880386495L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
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
	    // Last of the BaseGetter flags. The Boolean reply is unboxed, and setUnconfigured(boolean)
	    // on BaseSetter is its counterpart.
	    Object $result = ref.invoke(this, $method_isUnconfigured_32, null, -8644401336018997099L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of logDump()
    public java.lang.String logDump()
        throws RemoteException
    {
	try {
	    // logDump is resolved from X1DeviceVisibleCommand. Its String reply is returned as
	    // received.
	    Object $result = ref.invoke(this, $method_logDump_33, null, -4959397351211789564L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of logDumpAndSaveEvent()
    public java.lang.String logDumpAndSaveEvent()
        throws RemoteException
    {
	try {
	    // logDumpAndSaveEvent is resolved from X1DeviceDebugVisibleCommand, not from the interface
	    // that holds logDump, so the two calls use unrelated handles and operation numbers.
	    Object $result = ref.invoke(this, $method_logDumpAndSaveEvent_34, null, 279114652891327184L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of memoryDump()
    public java.lang.String memoryDump()
        throws RemoteException
    {
	try {
	    // memoryDump from X1DeviceVisibleCommand. The reply is cast to String.
	    Object $result = ref.invoke(this, $method_memoryDump_35, null, -6231147131140769837L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of memoryDumpAndSaveEvent()
    public java.lang.String memoryDumpAndSaveEvent()
        throws RemoteException
    {
	try {
	    // memoryDumpAndSaveEvent from X1DeviceDebugVisibleCommand. Its String reply is returned as
	    // is.
	    Object $result = ref.invoke(this, $method_memoryDumpAndSaveEvent_36, null, 1716094578893567864L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of notifyStatusChange(byte, boolean, short)
    public void notifyStatusChange(byte $param_byte_1, boolean $param_boolean_2, short $param_short_3)
        throws RemoteException
    {
	try {
	    // The boolean maps to the shared Boolean.TRUE or Boolean.FALSE rather than a new object.
	    // The order Byte, Boolean, Short must match the byte, boolean, short order used in the
	    // lookup.
	    Object $result = ref.invoke(this, $method_notifyStatusChange_37, new java.lang.Object[] {new java.lang.Byte($param_byte_1), $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE, new java.lang.Short($param_short_3)}, 654801846305397670L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of notifyStatusChange(byte, boolean, short, java.lang.Object)
    public void notifyStatusChange(byte $param_byte_1, boolean $param_boolean_2, short $param_short_3, java.lang.Object $param_Object_4)
        throws RemoteException
    {
	try {
	    // The fourth element is passed as given. At call time it must be serializable or remote
	    // for RMI to marshal it, otherwise invoke fails with a RemoteException that the second
	    // catch rethrows.
	    Object $result = ref.invoke(this, $method_notifyStatusChange_38, new java.lang.Object[] {new java.lang.Byte($param_byte_1), $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE, new java.lang.Short($param_short_3), $param_Object_4}, -8182346249501178920L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of openEntryOneShot()
    public void openEntryOneShot()
        throws RemoteException
    {
	try {
	    // No-argument void call on a GateLogicVisibleCommand handle. That interface is not in this
	    // class's implements list and is loaded only by name.
	    Object $result = ref.invoke(this, $method_openEntryOneShot_39, null, 5095474694717791155L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of openExitOneShot()
    public void openExitOneShot()
        throws RemoteException
    {
	try {
	    // Second GateLogicVisibleCommand operation, with its own handle and operation number. The
	    // reply is discarded.
	    Object $result = ref.invoke(this, $method_openExitOneShot_40, null, 8526964425205514712L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of pauseDataCollection()
    public void pauseDataCollection()
        throws RemoteException
    {
	try {
	    // pauseDataCollection takes no argument and is resolved from LegacyDeviceVisibleCommand.
	    // setPauseDataCollection(boolean) is a separate operation on LegacyDeviceSetter.
	    Object $result = ref.invoke(this, $method_pauseDataCollection_41, null, 5660685755478428493L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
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
	    // ping is resolved from IProxy. Since it is void, a return without exception is its only
	    // success signal, and a RemoteException reports an unreachable remote side.
	    Object $result = ref.invoke(this, $method_ping_42, null, 5866401369815527589L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of recover()
    public boolean recover()
        throws RemoteException
    {
	try {
	    // recover is resolved from X1DeviceVisibleCommand. The Boolean reply is unboxed to the
	    // declared boolean.
	    Object $result = ref.invoke(this, $method_recover_43, null, -9019538225554863507L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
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
	    // No-argument debug command from LegacyDeviceDebugVisibleCommand. The reply is discarded.
	    Object $result = ref.invoke(this, $method_resetDebug_44, null, 3698627088023274695L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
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
	    // Resolved like resetDebug from LegacyDeviceDebugVisibleCommand, but with its own handle
	    // and operation number.
	    Object $result = ref.invoke(this, $method_resetDeepDebug_45, null, -8217067694775415664L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of resetProtocolDebug()
    public void resetProtocolDebug()
        throws RemoteException
    {
	try {
	    // Third of the LegacyDeviceDebugVisibleCommand reset commands. A void call whose $result
	    // is ignored.
	    Object $result = ref.invoke(this, $method_resetProtocolDebug_46, null, 3399808332465728207L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of resetTables()
    public void resetTables()
        throws RemoteException
    {
	try {
	    // resetTables comes from X1DeviceVisibleCommand. No arguments, and no reply value is used.
	    Object $result = ref.invoke(this, $method_resetTables_47, null, -833661469938078906L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of restartDataCollection()
    public void restartDataCollection()
        throws RemoteException
    {
	try {
	    // No-argument void call on LegacyDeviceVisibleCommand, the same interface as
	    // pauseDataCollection and syncDateTime.
	    Object $result = ref.invoke(this, $method_restartDataCollection_48, null, 7595294327369758154L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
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
	    // restartModule is resolved from BaseDebugVisibleCommand and, unlike most commands here,
	    // returns a Boolean that is unboxed.
	    Object $result = ref.invoke(this, $method_restartModule_49, null, -897252165574483717L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of saveEvent(BaseBean, int, short, boolean, java.lang.Object, long, ExtDbType[])
    public void saveEvent(BaseBean $param_BaseBean_1, int $param_int_2, short $param_short_3, boolean $param_boolean_4, java.lang.Object $param_Object_5, long $param_long_6, ExtDbType[] $param_arrayOfExtDbType_7)
        throws RemoteException
    {
	try {
	    // Seven values in declared order: int becomes Integer, short becomes Short, boolean
	    // becomes a shared Boolean constant, long becomes Long, while the bean, the Object and the
	    // ExtDbType array are passed as references for RMI to serialize.
	    Object $result = ref.invoke(this, $method_saveEvent_50, new java.lang.Object[] {$param_BaseBean_1, new java.lang.Integer($param_int_2), new java.lang.Short($param_short_3), $param_boolean_4 ? Boolean.TRUE : Boolean.FALSE, $param_Object_5, new java.lang.Long($param_long_6), $param_arrayOfExtDbType_7}, 1921718741641641349L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of sendConfiguration()
    public void sendConfiguration()
        throws RemoteException
    {
	try {
	    // sendConfiguration is resolved from FtDeviceVisibleCommand, as collectData is. A void
	    // call with no arguments.
	    Object $result = ref.invoke(this, $method_sendConfiguration_51, null, -143963778381659584L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of sendFile(java.lang.String, byte[])
    public boolean sendFile(java.lang.String $param_String_1, byte[] $param_arrayOfByte_2)
        throws RemoteException
    {
	try {
	    // The two-element array follows the String then byte[] order of the lookup. The Boolean
	    // reply is unboxed.
	    Object $result = ref.invoke(this, $method_sendFile_52, new java.lang.Object[] {$param_String_1, $param_arrayOfByte_2}, -1823951189111146633L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setAcknowledgeNotifier(AcknowledgeNotifier)
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier $param_AcknowledgeNotifier_1)
        throws RemoteException
    {
	try {
	    // The notifier is passed as an argument; an exported remote object is marshalled as a
	    // remote reference rather than copied. The reply is cast back to AcknowledgeNotifier.
	    Object $result = ref.invoke(this, $method_setAcknowledgeNotifier_53, new java.lang.Object[] {$param_AcknowledgeNotifier_1}, 748267450445004120L);
	    return ((AcknowledgeNotifier) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setBufferFull(boolean)
    public void setBufferFull(boolean $param_boolean_1)
        throws RemoteException
    {
	try {
	    // First of the LegacyDeviceSetter setters. The boolean becomes a Boolean constant in a
	    // one-element array.
	    Object $result = ref.invoke(this, $method_setBufferFull_54, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -7810858209616239759L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setBufferQuiteFull(boolean)
    public void setBufferQuiteFull(boolean $param_boolean_1)
        throws RemoteException
    {
	try {
	    // LegacyDeviceSetter call with a single Boolean argument. Nothing from the reply is used.
	    Object $result = ref.invoke(this, $method_setBufferQuiteFull_55, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -4137511305193691163L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setCommunicationFailure(boolean)
    public void setCommunicationFailure(boolean $param_boolean_1)
        throws RemoteException
    {
	try {
	    // Boolean-argument setter from LegacyDeviceSetter. Success is signalled only by the
	    // absence of an exception.
	    Object $result = ref.invoke(this, $method_setCommunicationFailure_56, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setDataCollectionAnomaly(boolean)
    public void setDataCollectionAnomaly(boolean $param_boolean_1)
        throws RemoteException
    {
	try {
	    // LegacyDeviceSetter call. The argument is boxed to a Boolean constant, and the reply is
	    // ignored.
	    Object $result = ref.invoke(this, $method_setDataCollectionAnomaly_57, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 7465585308054717827L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setDebug(boolean)
    public void setDebug(boolean $param_boolean_1)
        throws RemoteException
    {
	try {
	    // setDebug(boolean) from LegacyDeviceSetter is separate from the no-argument startDebug
	    // and resetDebug on the debug interface, each with its own handle.
	    Object $result = ref.invoke(this, $method_setDebug_58, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -3195502464907809318L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setDeepDebug(boolean)
    public void setDeepDebug(boolean $param_boolean_1)
        throws RemoteException
    {
	try {
	    // Boolean setter from LegacyDeviceSetter, distinct from startDeepDebug and resetDeepDebug.
	    // The reply is discarded.
	    Object $result = ref.invoke(this, $method_setDeepDebug_59, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 3155033075749280331L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setDisabled(boolean)
    public void setDisabled(boolean $param_boolean_1)
        throws RemoteException
    {
	try {
	    // First of the BaseSetter operations. The boolean is boxed to a Boolean constant.
	    Object $result = ref.invoke(this, $method_setDisabled_60, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setEmergency()
    public void setEmergency()
        throws RemoteException
    {
	try {
	    // No-argument void call on GateLogicVisibleCommand. The reply is ignored.
	    Object $result = ref.invoke(this, $method_setEmergency_61, null, -235183299827323840L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setGateControlOff()
    public void setGateControlOff()
        throws RemoteException
    {
	try {
	    // setGateControlOff is resolved from X1DeviceVisibleCommand, not from
	    // GateLogicVisibleCommand, despite taking no argument like the gate commands.
	    Object $result = ref.invoke(this, $method_setGateControlOff_62, null, -6597168771558758519L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setHasTransactions(boolean)
    public void setHasTransactions(boolean $param_boolean_1)
        throws RemoteException
    {
	try {
	    // LegacyDeviceSetter call with one Boolean argument. The reply is discarded.
	    Object $result = ref.invoke(this, $method_setHasTransactions_63, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 6205735105465483007L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setLock()
    public void setLock()
        throws RemoteException
    {
	try {
	    // No-argument void call on GateLogicVisibleCommand with its own operation number.
	    Object $result = ref.invoke(this, $method_setLock_64, null, 3766485892649175428L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setMaintenance(boolean)
    public void setMaintenance(boolean $param_boolean_1)
        throws RemoteException
    {
	try {
	    // BaseSetter call taking a Boolean constant. Nothing from the reply is used.
	    Object $result = ref.invoke(this, $method_setMaintenance_65, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setNeedSyncTime(boolean)
    public void setNeedSyncTime(boolean $param_boolean_1)
        throws RemoteException
    {
	try {
	    // LegacyDeviceSetter setter. The boolean is boxed to Boolean.TRUE or Boolean.FALSE, and
	    // the call completes silently on success.
	    Object $result = ref.invoke(this, $method_setNeedSyncTime_66, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -1732916602128645335L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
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
	    // setNormal from BaseSetter takes no argument, so it passes null instead of a Boolean
	    // array.
	    Object $result = ref.invoke(this, $method_setNormal_67, null, 5406183078583716270L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setOpen()
    public void setOpen()
        throws RemoteException
    {
	try {
	    // No-argument void call on GateLogicVisibleCommand. The reply is discarded.
	    Object $result = ref.invoke(this, $method_setOpen_68, null, 6644547041982435958L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setPauseDataCollection(boolean)
    public void setPauseDataCollection(boolean $param_boolean_1)
        throws RemoteException
    {
	try {
	    // Boolean-argument setter from LegacyDeviceSetter, separate from the no-argument
	    // pauseDataCollection command.
	    Object $result = ref.invoke(this, $method_setPauseDataCollection_69, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -5885302402541420639L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setProtocolDebug()
    public void setProtocolDebug()
        throws RemoteException
    {
	try {
	    // Despite the setter name, this is a no-argument command from
	    // LegacyDeviceDebugVisibleCommand, so it passes null.
	    Object $result = ref.invoke(this, $method_setProtocolDebug_70, null, 174425988617222904L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setUnconfigured(boolean)
    public void setUnconfigured(boolean $param_boolean_1)
        throws RemoteException
    {
	try {
	    // Last BaseSetter operation, with a single Boolean argument. The reply is ignored.
	    Object $result = ref.invoke(this, $method_setUnconfigured_71, new java.lang.Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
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
	    // No-argument void call on LegacyDeviceDebugVisibleCommand. setDebug(boolean) is a
	    // different operation.
	    Object $result = ref.invoke(this, $method_startDebug_72, null, -5692306375875659956L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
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
	    // No-argument debug command from LegacyDeviceDebugVisibleCommand with its own operation
	    // number.
	    Object $result = ref.invoke(this, $method_startDeepDebug_73, null, -437370711424317472L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of syncDateTime()
    public void syncDateTime()
        throws RemoteException
    {
	try {
	    // syncDateTime is resolved from LegacyDeviceVisibleCommand, alongside dropDateTime. A void
	    // call with no arguments.
	    Object $result = ref.invoke(this, $method_syncDateTime_74, null, 723087487344099435L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of unsetAcknowledgeNotifier(AcknowledgeNotifier)
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier $param_AcknowledgeNotifier_1)
        throws RemoteException
    {
	try {
	    // Counterpart of setAcknowledgeNotifier, resolved from AlarmEmitter with the same
	    // AcknowledgeNotifier parameter type but a different operation number.
	    Object $result = ref.invoke(this, $method_unsetAcknowledgeNotifier_75, new java.lang.Object[] {$param_AcknowledgeNotifier_1}, -6667698203507052596L);
	    // The reply is cast to AcknowledgeNotifier, and a null reply passes through the cast
	    // unchanged.
	    return ((AcknowledgeNotifier) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
