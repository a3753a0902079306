/*
 * Acts as a client-side Java RMI stub: each public method forwards one call to a remote device
 * object through the RemoteRef given to the constructor, so callers can use the gate,
 * data-collection, debug, getter, setter and alarm interfaces as if the object were local. When
 * the class loads, the static block resolves one reflective Method per remote operation and caches
 * the interface Class objects it needs in static fields. Every call then passes its Method, its
 * arguments in an Object array (or null when there are none) and a fixed long operation number to
 * RemoteRef.invoke, and casts or unboxes the Object that comes back. RuntimeException and
 * RemoteException pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException. Beyond the inherited ref and the static tables that class initialization
 * writes once, no state is shared.
 */
package axs.field.bridge.x1;

import axs.db.types.AlarmCode;
import axs.interfaces.command.XioCommand;
import axs.interfaces.getter.XioGetter;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.remote.XioRemote;
import axs.interfaces.setter.XioSetter;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
import axs.interfaces.visible.XioDebugVisibleCommand;
import axs.interfaces.visible.XioVisibleCommand;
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
 * Final RMI stub class; it holds no fields of its own beyond static lookup tables, and every call
 * goes through the protected ref field inherited from RemoteStub's parent RemoteObject. Each
 * public method has the same three-step shape: build the argument array, call ref.invoke with the
 * matching static Method and operation number, then cast the result. The catch order is
 * RuntimeException, then RemoteException, then Exception, so each call keeps to a throws clause
 * that lists only RemoteException.
 */
public final class AxDoorMultigate_Stub extends RemoteStub implements XioVisibleCommand, XioDebugVisibleCommand, XioCommand, XioGetter, XioSetter, XioRemote, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
    /**
     * RemoteStub is Serializable through RemoteObject, and stubs are marshalled between JVMs, so a
     * client and a server holding this class must agree on this value or deserializing the stub
     * fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Reflective handles for the remote operations, one per method signature, read by the matching
     * public method on every call. The numeric suffix keeps overloads apart, as with the two
     * acknowledge and the two notifyStatusChange entries. getMethod either returns a Method or
     * throws, and the static block turns any failure into an Error, so a stub class that finished
     * initializing has all of these set.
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
    /**
     * The is… entries here and below are all resolved with an empty parameter list, so each must
     * match a no-argument method on the named interface.
     */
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
    /**
     * Setter entries are looked up with a single Boolean.TYPE parameter, which is the primitive
     * boolean; a method declared with a java.lang.Boolean parameter would not match and would fail
     * class initialization.
     */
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
    /**
     * Cache of interface and parameter Class objects used only while the static block resolves
     * Methods. Each field starts null and is assigned inside a ternary the first time a lookup
     * needs it; later lookups for the same interface reuse the cached Class instead of calling
     * Class.forName again. For example, x1DeviceVisibleCommandClass is loaded once and then reused
     * for download, firmwareUpdate, getFwVersion and the other operations that interface declares.
     */
    static java.lang.Class alarmEmitterClass;
    static java.lang.Class filtrableAlarmEmitterClass;
    static java.lang.Class x1DeviceDebugVisibleCommandClass;
    static java.lang.Class ftDeviceVisibleCommandClass;
    static java.lang.Class x1DeviceVisibleCommandClass;
    /**
     * Holds the Class for byte[]; it is shared by the download and sendFile lookups.
     */
    static java.lang.Class byteArrayClass;
    static java.lang.Class legacyDeviceVisibleCommandClass;
    /**
     * Holds java.lang.Integer itself, not the primitive int, because firmwareUpdate is looked up
     * with the object type.
     */
    static java.lang.Class integerClass;
    static java.lang.Class baseRemoteClass;
    static java.lang.Class legacyDeviceDebugVisibleCommandClass;
    static java.lang.Class baseCommandClass;
    static java.lang.Class legacyDeviceGetterClass;
    static java.lang.Class legacyDeviceCommandClass;
    static java.lang.Class baseGetterClass;
    /**
     * Holds java.lang.Object, used as the declared type of the extra argument in the four-argument
     * notifyStatusChange and of the fifth saveEvent argument.
     */
    static java.lang.Class objectClass;
    static java.lang.Class gateLogicVisibleCommandClass;
    static java.lang.Class iProxyClass;
    static java.lang.Class baseDebugVisibleCommandClass;
    static java.lang.Class baseBeanClass;
    /**
     * Holds the array class of ExtDbType, the last saveEvent parameter.
     */
    static java.lang.Class extDbTypeArrayClass;
    static java.lang.Class stringClass;
    static java.lang.Class acknowledgeNotifierClass;
    static java.lang.Class legacyDeviceSetterClass;
    static java.lang.Class baseSetterClass;
    
    /**
     * Runs once, when the class is initialized and before any stub method can run, so every Method
     * field is set before its first use. Lookups go by interface name and method name plus exact
     * parameter types; if an interface cannot be loaded, classForName throws NoClassDefFoundError,
     * and if a signature is absent, the catch below throws NoSuchMethodError. Either Error leaves
     * the class unusable, and later attempts to use it also fail.
     */
    static 
    {
        // Only NoSuchMethodException is caught; SecurityException from getMethod and the
        // NoClassDefFoundError from classForName propagate out of the initializer unchanged.
        try {
            // The no-argument acknowledge is resolved on AlarmEmitter, while the overload that
            // takes a short is resolved on a different interface. Both Methods are kept so the
            // stub can send either form.
            AxDoorMultigate_Stub.$method_acknowledge_0 = ((AxDoorMultigate_Stub.alarmEmitterClass != null) ? AxDoorMultigate_Stub.alarmEmitterClass : (AxDoorMultigate_Stub.alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", (java.lang.Class[])new java.lang.Class[0]);
            // Short.TYPE is the primitive short class, so this matches acknowledge(short) and not
            // an acknowledge(Short) variant; the stub method later boxes the short to satisfy the
            // Object[] argument list.
            AxDoorMultigate_Stub.$method_acknowledge_1 = ((AxDoorMultigate_Stub.filtrableAlarmEmitterClass != null) ? AxDoorMultigate_Stub.filtrableAlarmEmitterClass : (AxDoorMultigate_Stub.filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] { Short.TYPE });
            // An empty Class array means the lookup matches only a zero-parameter clearMemory; the
            // cast to Class[] just selects the non-varargs reading of getMethod's argument.
            AxDoorMultigate_Stub.$method_clearMemory_2 = ((AxDoorMultigate_Stub.x1DeviceDebugVisibleCommandClass != null) ? AxDoorMultigate_Stub.x1DeviceDebugVisibleCommandClass : (AxDoorMultigate_Stub.x1DeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("clearMemory", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_collectData_3 = ((AxDoorMultigate_Stub.ftDeviceVisibleCommandClass != null) ? AxDoorMultigate_Stub.ftDeviceVisibleCommandClass : (AxDoorMultigate_Stub.ftDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("collectData", (java.lang.Class[])new java.lang.Class[0]);
            // "[B" is the JVM binary name of byte[], since Class.forName needs the descriptor form
            // for array types; the Class cached here is reused for sendFile's second parameter.
            AxDoorMultigate_Stub.$method_download_4 = ((AxDoorMultigate_Stub.x1DeviceVisibleCommandClass != null) ? AxDoorMultigate_Stub.x1DeviceVisibleCommandClass : (AxDoorMultigate_Stub.x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("download", new java.lang.Class[] { (AxDoorMultigate_Stub.byteArrayClass != null) ? AxDoorMultigate_Stub.byteArrayClass : (AxDoorMultigate_Stub.byteArrayClass = classForName("[B")) });
            AxDoorMultigate_Stub.$method_dropDateTime_5 = ((AxDoorMultigate_Stub.legacyDeviceVisibleCommandClass != null) ? AxDoorMultigate_Stub.legacyDeviceVisibleCommandClass : (AxDoorMultigate_Stub.legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", (java.lang.Class[])new java.lang.Class[0]);
            // The parameter type is the java.lang.Integer class, so the remote method takes an
            // object and the stub passes the caller's Integer through without unboxing, null
            // included.
            AxDoorMultigate_Stub.$method_firmwareUpdate_6 = ((AxDoorMultigate_Stub.x1DeviceVisibleCommandClass != null) ? AxDoorMultigate_Stub.x1DeviceVisibleCommandClass : (AxDoorMultigate_Stub.x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("firmwareUpdate", new java.lang.Class[] { (AxDoorMultigate_Stub.integerClass != null) ? AxDoorMultigate_Stub.integerClass : (AxDoorMultigate_Stub.integerClass = classForName("java.lang.Integer")) });
            // Byte.TYPE selects a getAlarmCodeFromStatusBit that takes a primitive byte, which the
            // stub boxes into a Byte on each call.
            AxDoorMultigate_Stub.$method_getAlarmCodeFromStatusBit_7 = ((AxDoorMultigate_Stub.baseRemoteClass != null) ? AxDoorMultigate_Stub.baseRemoteClass : (AxDoorMultigate_Stub.baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[] { Byte.TYPE });
            AxDoorMultigate_Stub.$method_getAlarmCodes_8 = ((AxDoorMultigate_Stub.filtrableAlarmEmitterClass != null) ? AxDoorMultigate_Stub.filtrableAlarmEmitterClass : (AxDoorMultigate_Stub.filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_getAxsBean_9 = ((AxDoorMultigate_Stub.baseRemoteClass != null) ? AxDoorMultigate_Stub.baseRemoteClass : (AxDoorMultigate_Stub.baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_getFwVersion_10 = ((AxDoorMultigate_Stub.x1DeviceVisibleCommandClass != null) ? AxDoorMultigate_Stub.x1DeviceVisibleCommandClass : (AxDoorMultigate_Stub.x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getFwVersion", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_getHardwareInfo_11 = ((AxDoorMultigate_Stub.x1DeviceVisibleCommandClass != null) ? AxDoorMultigate_Stub.x1DeviceVisibleCommandClass : (AxDoorMultigate_Stub.x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getHardwareInfo", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_getInfo_12 = ((AxDoorMultigate_Stub.baseRemoteClass != null) ? AxDoorMultigate_Stub.baseRemoteClass : (AxDoorMultigate_Stub.baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_getProtocolTrace_13 = ((AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass != null) ? AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass : (AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_getResolvedIpAddress_14 = ((AxDoorMultigate_Stub.x1DeviceVisibleCommandClass != null) ? AxDoorMultigate_Stub.x1DeviceVisibleCommandClass : (AxDoorMultigate_Stub.x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getResolvedIpAddress", (java.lang.Class[])new java.lang.Class[0]);
            // getStatus is resolved on BaseCommand and returns a Status object that the stub casts
            // on return.
            AxDoorMultigate_Stub.$method_getStatus_15 = ((AxDoorMultigate_Stub.baseCommandClass != null) ? AxDoorMultigate_Stub.baseCommandClass : (AxDoorMultigate_Stub.baseCommandClass = classForName("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_getTag_16 = ((AxDoorMultigate_Stub.baseRemoteClass != null) ? AxDoorMultigate_Stub.baseRemoteClass : (AxDoorMultigate_Stub.baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_isBufferFull_17 = ((AxDoorMultigate_Stub.legacyDeviceGetterClass != null) ? AxDoorMultigate_Stub.legacyDeviceGetterClass : (AxDoorMultigate_Stub.legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_isBufferQuiteFull_18 = ((AxDoorMultigate_Stub.legacyDeviceGetterClass != null) ? AxDoorMultigate_Stub.legacyDeviceGetterClass : (AxDoorMultigate_Stub.legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_isCommunicationFailure_19 = ((AxDoorMultigate_Stub.legacyDeviceGetterClass != null) ? AxDoorMultigate_Stub.legacyDeviceGetterClass : (AxDoorMultigate_Stub.legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_isDataCollectionAnomaly_20 = ((AxDoorMultigate_Stub.legacyDeviceGetterClass != null) ? AxDoorMultigate_Stub.legacyDeviceGetterClass : (AxDoorMultigate_Stub.legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_isDebug_21 = ((AxDoorMultigate_Stub.legacyDeviceGetterClass != null) ? AxDoorMultigate_Stub.legacyDeviceGetterClass : (AxDoorMultigate_Stub.legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_isDeepDebug_22 = ((AxDoorMultigate_Stub.legacyDeviceGetterClass != null) ? AxDoorMultigate_Stub.legacyDeviceGetterClass : (AxDoorMultigate_Stub.legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", (java.lang.Class[])new java.lang.Class[0]);
            // isDialup comes from the command interface rather than from the getter interface that
            // supplies the other is… lookups, so it caches a separate Class.
            AxDoorMultigate_Stub.$method_isDialup_23 = ((AxDoorMultigate_Stub.legacyDeviceCommandClass != null) ? AxDoorMultigate_Stub.legacyDeviceCommandClass : (AxDoorMultigate_Stub.legacyDeviceCommandClass = classForName("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_isDisabled_24 = ((AxDoorMultigate_Stub.baseGetterClass != null) ? AxDoorMultigate_Stub.baseGetterClass : (AxDoorMultigate_Stub.baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_isFilterEnabled_25 = ((AxDoorMultigate_Stub.alarmEmitterClass != null) ? AxDoorMultigate_Stub.alarmEmitterClass : (AxDoorMultigate_Stub.alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_isHasTransactions_26 = ((AxDoorMultigate_Stub.legacyDeviceGetterClass != null) ? AxDoorMultigate_Stub.legacyDeviceGetterClass : (AxDoorMultigate_Stub.legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_isMaintenance_27 = ((AxDoorMultigate_Stub.baseGetterClass != null) ? AxDoorMultigate_Stub.baseGetterClass : (AxDoorMultigate_Stub.baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_isNeedSyncTime_28 = ((AxDoorMultigate_Stub.legacyDeviceGetterClass != null) ? AxDoorMultigate_Stub.legacyDeviceGetterClass : (AxDoorMultigate_Stub.legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_isNormal_29 = ((AxDoorMultigate_Stub.baseGetterClass != null) ? AxDoorMultigate_Stub.baseGetterClass : (AxDoorMultigate_Stub.baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_isPauseDataCollection_30 = ((AxDoorMultigate_Stub.legacyDeviceGetterClass != null) ? AxDoorMultigate_Stub.legacyDeviceGetterClass : (AxDoorMultigate_Stub.legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_isProtocolDebug_31 = ((AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass != null) ? AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass : (AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_isUnconfigured_32 = ((AxDoorMultigate_Stub.baseGetterClass != null) ? AxDoorMultigate_Stub.baseGetterClass : (AxDoorMultigate_Stub.baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_logDump_33 = ((AxDoorMultigate_Stub.x1DeviceVisibleCommandClass != null) ? AxDoorMultigate_Stub.x1DeviceVisibleCommandClass : (AxDoorMultigate_Stub.x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("logDump", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_logDumpAndSaveEvent_34 = ((AxDoorMultigate_Stub.x1DeviceDebugVisibleCommandClass != null) ? AxDoorMultigate_Stub.x1DeviceDebugVisibleCommandClass : (AxDoorMultigate_Stub.x1DeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("logDumpAndSaveEvent", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_memoryDump_35 = ((AxDoorMultigate_Stub.x1DeviceVisibleCommandClass != null) ? AxDoorMultigate_Stub.x1DeviceVisibleCommandClass : (AxDoorMultigate_Stub.x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("memoryDump", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_memoryDumpAndSaveEvent_36 = ((AxDoorMultigate_Stub.x1DeviceDebugVisibleCommandClass != null) ? AxDoorMultigate_Stub.x1DeviceDebugVisibleCommandClass : (AxDoorMultigate_Stub.x1DeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("memoryDumpAndSaveEvent", (java.lang.Class[])new java.lang.Class[0]);
            // This notifyStatusChange overload is matched on the exact primitive trio byte,
            // boolean, short; changing the order of those types would select nothing and stop
            // class initialization.
            AxDoorMultigate_Stub.$method_notifyStatusChange_37 = ((AxDoorMultigate_Stub.filtrableAlarmEmitterClass != null) ? AxDoorMultigate_Stub.filtrableAlarmEmitterClass : (AxDoorMultigate_Stub.filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
            // This overload adds a trailing java.lang.Object parameter, so it is a separate Method
            // with its own operation number; the stub chooses between the two overloads by Java
            // overload resolution on the caller's argument count.
            AxDoorMultigate_Stub.$method_notifyStatusChange_38 = ((AxDoorMultigate_Stub.filtrableAlarmEmitterClass != null) ? AxDoorMultigate_Stub.filtrableAlarmEmitterClass : (AxDoorMultigate_Stub.filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE, (AxDoorMultigate_Stub.objectClass != null) ? AxDoorMultigate_Stub.objectClass : (AxDoorMultigate_Stub.objectClass = classForName("java.lang.Object")) });
            AxDoorMultigate_Stub.$method_openEntryOneShot_39 = ((AxDoorMultigate_Stub.gateLogicVisibleCommandClass != null) ? AxDoorMultigate_Stub.gateLogicVisibleCommandClass : (AxDoorMultigate_Stub.gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_openExitOneShot_40 = ((AxDoorMultigate_Stub.gateLogicVisibleCommandClass != null) ? AxDoorMultigate_Stub.gateLogicVisibleCommandClass : (AxDoorMultigate_Stub.gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_pauseDataCollection_41 = ((AxDoorMultigate_Stub.legacyDeviceVisibleCommandClass != null) ? AxDoorMultigate_Stub.legacyDeviceVisibleCommandClass : (AxDoorMultigate_Stub.legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", (java.lang.Class[])new java.lang.Class[0]);
            // ping is resolved on IProxy with no parameters; its stub method returns nothing, so a
            // normal return only shows that the remote call completed without an exception.
            AxDoorMultigate_Stub.$method_ping_42 = ((AxDoorMultigate_Stub.iProxyClass != null) ? AxDoorMultigate_Stub.iProxyClass : (AxDoorMultigate_Stub.iProxyClass = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_recover_43 = ((AxDoorMultigate_Stub.x1DeviceVisibleCommandClass != null) ? AxDoorMultigate_Stub.x1DeviceVisibleCommandClass : (AxDoorMultigate_Stub.x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("recover", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_resetDebug_44 = ((AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass != null) ? AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass : (AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_resetDeepDebug_45 = ((AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass != null) ? AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass : (AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_resetProtocolDebug_46 = ((AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass != null) ? AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass : (AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_resetTables_47 = ((AxDoorMultigate_Stub.x1DeviceVisibleCommandClass != null) ? AxDoorMultigate_Stub.x1DeviceVisibleCommandClass : (AxDoorMultigate_Stub.x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("resetTables", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_restartDataCollection_48 = ((AxDoorMultigate_Stub.legacyDeviceVisibleCommandClass != null) ? AxDoorMultigate_Stub.legacyDeviceVisibleCommandClass : (AxDoorMultigate_Stub.legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_restartModule_49 = ((AxDoorMultigate_Stub.baseDebugVisibleCommandClass != null) ? AxDoorMultigate_Stub.baseDebugVisibleCommandClass : (AxDoorMultigate_Stub.baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", (java.lang.Class[])new java.lang.Class[0]);
            // saveEvent has seven parameters, in this order: BaseBean, int, short, boolean,
            // Object, long and an ExtDbType array, whose binary name "[Laxs.util.ExtDbType;" is
            // the form Class.forName needs for object arrays. The Object[] that the stub builds
            // later must follow the same order.
            AxDoorMultigate_Stub.$method_saveEvent_50 = ((AxDoorMultigate_Stub.filtrableAlarmEmitterClass != null) ? AxDoorMultigate_Stub.filtrableAlarmEmitterClass : (AxDoorMultigate_Stub.filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new java.lang.Class[] { (AxDoorMultigate_Stub.baseBeanClass != null) ? AxDoorMultigate_Stub.baseBeanClass : (AxDoorMultigate_Stub.baseBeanClass = classForName("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, (AxDoorMultigate_Stub.objectClass != null) ? AxDoorMultigate_Stub.objectClass : (AxDoorMultigate_Stub.objectClass = classForName("java.lang.Object")), Long.TYPE, (AxDoorMultigate_Stub.extDbTypeArrayClass != null) ? AxDoorMultigate_Stub.extDbTypeArrayClass : (AxDoorMultigate_Stub.extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;")) });
            AxDoorMultigate_Stub.$method_sendConfiguration_51 = ((AxDoorMultigate_Stub.ftDeviceVisibleCommandClass != null) ? AxDoorMultigate_Stub.ftDeviceVisibleCommandClass : (AxDoorMultigate_Stub.ftDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("sendConfiguration", (java.lang.Class[])new java.lang.Class[0]);
            // sendFile is matched on (String, byte[]); both Class objects may already be cached
            // from earlier lookups in this block.
            AxDoorMultigate_Stub.$method_sendFile_52 = ((AxDoorMultigate_Stub.x1DeviceVisibleCommandClass != null) ? AxDoorMultigate_Stub.x1DeviceVisibleCommandClass : (AxDoorMultigate_Stub.x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("sendFile", new java.lang.Class[] { (AxDoorMultigate_Stub.stringClass != null) ? AxDoorMultigate_Stub.stringClass : (AxDoorMultigate_Stub.stringClass = classForName("java.lang.String")), (AxDoorMultigate_Stub.byteArrayClass != null) ? AxDoorMultigate_Stub.byteArrayClass : (AxDoorMultigate_Stub.byteArrayClass = classForName("[B")) });
            // setAcknowledgeNotifier and unsetAcknowledgeNotifier both take an
            // AcknowledgeNotifier, and both share one cached Class.
            AxDoorMultigate_Stub.$method_setAcknowledgeNotifier_53 = ((AxDoorMultigate_Stub.alarmEmitterClass != null) ? AxDoorMultigate_Stub.alarmEmitterClass : (AxDoorMultigate_Stub.alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new java.lang.Class[] { (AxDoorMultigate_Stub.acknowledgeNotifierClass != null) ? AxDoorMultigate_Stub.acknowledgeNotifierClass : (AxDoorMultigate_Stub.acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
            AxDoorMultigate_Stub.$method_setBufferFull_54 = ((AxDoorMultigate_Stub.legacyDeviceSetterClass != null) ? AxDoorMultigate_Stub.legacyDeviceSetterClass : (AxDoorMultigate_Stub.legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new java.lang.Class[] { Boolean.TYPE });
            AxDoorMultigate_Stub.$method_setBufferQuiteFull_55 = ((AxDoorMultigate_Stub.legacyDeviceSetterClass != null) ? AxDoorMultigate_Stub.legacyDeviceSetterClass : (AxDoorMultigate_Stub.legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new java.lang.Class[] { Boolean.TYPE });
            AxDoorMultigate_Stub.$method_setCommunicationFailure_56 = ((AxDoorMultigate_Stub.legacyDeviceSetterClass != null) ? AxDoorMultigate_Stub.legacyDeviceSetterClass : (AxDoorMultigate_Stub.legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new java.lang.Class[] { Boolean.TYPE });
            AxDoorMultigate_Stub.$method_setDataCollectionAnomaly_57 = ((AxDoorMultigate_Stub.legacyDeviceSetterClass != null) ? AxDoorMultigate_Stub.legacyDeviceSetterClass : (AxDoorMultigate_Stub.legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new java.lang.Class[] { Boolean.TYPE });
            AxDoorMultigate_Stub.$method_setDebug_58 = ((AxDoorMultigate_Stub.legacyDeviceSetterClass != null) ? AxDoorMultigate_Stub.legacyDeviceSetterClass : (AxDoorMultigate_Stub.legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new java.lang.Class[] { Boolean.TYPE });
            AxDoorMultigate_Stub.$method_setDeepDebug_59 = ((AxDoorMultigate_Stub.legacyDeviceSetterClass != null) ? AxDoorMultigate_Stub.legacyDeviceSetterClass : (AxDoorMultigate_Stub.legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new java.lang.Class[] { Boolean.TYPE });
            AxDoorMultigate_Stub.$method_setDisabled_60 = ((AxDoorMultigate_Stub.baseSetterClass != null) ? AxDoorMultigate_Stub.baseSetterClass : (AxDoorMultigate_Stub.baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new java.lang.Class[] { Boolean.TYPE });
            AxDoorMultigate_Stub.$method_setEmergency_61 = ((AxDoorMultigate_Stub.gateLogicVisibleCommandClass != null) ? AxDoorMultigate_Stub.gateLogicVisibleCommandClass : (AxDoorMultigate_Stub.gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_setGateControlOff_62 = ((AxDoorMultigate_Stub.x1DeviceVisibleCommandClass != null) ? AxDoorMultigate_Stub.x1DeviceVisibleCommandClass : (AxDoorMultigate_Stub.x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("setGateControlOff", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_setHasTransactions_63 = ((AxDoorMultigate_Stub.legacyDeviceSetterClass != null) ? AxDoorMultigate_Stub.legacyDeviceSetterClass : (AxDoorMultigate_Stub.legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new java.lang.Class[] { Boolean.TYPE });
            AxDoorMultigate_Stub.$method_setLock_64 = ((AxDoorMultigate_Stub.gateLogicVisibleCommandClass != null) ? AxDoorMultigate_Stub.gateLogicVisibleCommandClass : (AxDoorMultigate_Stub.gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_setMaintenance_65 = ((AxDoorMultigate_Stub.baseSetterClass != null) ? AxDoorMultigate_Stub.baseSetterClass : (AxDoorMultigate_Stub.baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new java.lang.Class[] { Boolean.TYPE });
            AxDoorMultigate_Stub.$method_setNeedSyncTime_66 = ((AxDoorMultigate_Stub.legacyDeviceSetterClass != null) ? AxDoorMultigate_Stub.legacyDeviceSetterClass : (AxDoorMultigate_Stub.legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new java.lang.Class[] { Boolean.TYPE });
            AxDoorMultigate_Stub.$method_setNormal_67 = ((AxDoorMultigate_Stub.baseSetterClass != null) ? AxDoorMultigate_Stub.baseSetterClass : (AxDoorMultigate_Stub.baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_setOpen_68 = ((AxDoorMultigate_Stub.gateLogicVisibleCommandClass != null) ? AxDoorMultigate_Stub.gateLogicVisibleCommandClass : (AxDoorMultigate_Stub.gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_setPauseDataCollection_69 = ((AxDoorMultigate_Stub.legacyDeviceSetterClass != null) ? AxDoorMultigate_Stub.legacyDeviceSetterClass : (AxDoorMultigate_Stub.legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new java.lang.Class[] { Boolean.TYPE });
            AxDoorMultigate_Stub.$method_setProtocolDebug_70 = ((AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass != null) ? AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass : (AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_setUnconfigured_71 = ((AxDoorMultigate_Stub.baseSetterClass != null) ? AxDoorMultigate_Stub.baseSetterClass : (AxDoorMultigate_Stub.baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new java.lang.Class[] { Boolean.TYPE });
            AxDoorMultigate_Stub.$method_startDebug_72 = ((AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass != null) ? AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass : (AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_startDeepDebug_73 = ((AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass != null) ? AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass : (AxDoorMultigate_Stub.legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_syncDateTime_74 = ((AxDoorMultigate_Stub.legacyDeviceVisibleCommandClass != null) ? AxDoorMultigate_Stub.legacyDeviceVisibleCommandClass : (AxDoorMultigate_Stub.legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", (java.lang.Class[])new java.lang.Class[0]);
            AxDoorMultigate_Stub.$method_unsetAcknowledgeNotifier_75 = ((AxDoorMultigate_Stub.alarmEmitterClass != null) ? AxDoorMultigate_Stub.alarmEmitterClass : (AxDoorMultigate_Stub.alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new java.lang.Class[] { (AxDoorMultigate_Stub.acknowledgeNotifierClass != null) ? AxDoorMultigate_Stub.acknowledgeNotifierClass : (AxDoorMultigate_Stub.acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
        }
        catch (java.lang.NoSuchMethodException localNoSuchMethodException) {
            // The cause and the name of the method that was not found are dropped here; the Error
            // carries only this fixed message.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * Takes the reference that the RMI runtime uses to reach the remote object; every method of
     * this stub sends its call through it.
     */
    public AxDoorMultigate_Stub(final RemoteRef remoteRef) {
        // RemoteStub stores the reference in the inherited ref field, which every invoke call
        // reads; a null reference would make each call fail with NullPointerException, which the
        // catch blocks rethrow unchanged.
        super(remoteRef);
    }
    
    /**
     * Calls the no-argument acknowledge remotely and returns the int that the remote side
     * produces.
     */
    public final int acknowledge() throws RemoteException {
        try {
            // No arguments are sent, so null stands in for the argument array. The Object returned
            // by invoke is cast to Integer and unboxed by the (int) cast, so a non-Integer result
            // raises ClassCastException, which is rethrown by the RuntimeException catch.
            return (int)this.ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
        }
        catch (final RuntimeException localRuntimeException) {
            // Runtime exceptions, whether raised by invoke or by the cast on its result, pass to
            // the caller unchanged; this catch must come before the Exception catch, which would
            // otherwise wrap them.
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            // RemoteException and its subclasses pass through as-is, so callers see connection and
            // marshalling failures in their original form.
            throw localRemoteException;
        }
        catch (final Exception localException) {
            // Any other checked exception does not fit the declared throws clause, so it is
            // wrapped in UnexpectedException, itself a RemoteException, with the original kept as
            // its cause.
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Overload that sends a short along with the call; it uses its own Method and operation
     * number, distinct from the no-argument acknowledge.
     */
    public final int acknowledge(final short n) throws RemoteException {
        try {
            // The short is boxed into a Short because invoke takes Object arguments; the int
            // result is unboxed the same way as in the no-argument form.
            return (int)this.ref.invoke(this, AxDoorMultigate_Stub.$method_acknowledge_1, new Object[] { new Short(n) }, 7339895743229313096L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Helper used only by the static block to load interface and array classes by name.
     */
    static java.lang.Class classForName(final String s) {
        try {
            // Uses the caller's class loader through Class.forName(String), so every named
            // interface must be visible to the loader of this stub.
            return java.lang.Class.forName(s);
        }
        catch (final ClassNotFoundException localNoClassDefFoundError) {
            // The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError
            // carrying only the message, so the static block needs no extra catch for it, and a
            // missing interface stops class initialization.
            throw new NoClassDefFoundError(localNoClassDefFoundError.getMessage());
        }
    }
    
    /**
     * Sends clearMemory with no arguments and discards the Object that invoke returns, since the
     * method is void.
     */
    public final void clearMemory() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_clearMemory_2, null, -8748022426601597778L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends collectData with no arguments; this Method is resolved on FtDeviceVisibleCommand, and
     * nothing is returned to the caller.
     */
    public final void collectData() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_collectData_3, null, -7192115739812892738L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends the byte array as a single argument. RMI marshals the array by value, so the remote
     * side works on its own copy, and later changes to the caller's array are not seen remotely.
     */
    public final boolean download(final byte[] array) throws RemoteException {
        try {
            // The array is wrapped in a one-element Object array instead of being passed as the
            // argument array itself, so its bytes are not spread out as separate arguments. The
            // result is cast to Boolean and unboxed.
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_download_4, new Object[] { array }, 7068554930471579152L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends dropDateTime with no arguments; the Method comes from LegacyDeviceVisibleCommand, and
     * nothing is returned.
     */
    public final void dropDateTime() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_dropDateTime_5, null, -4052373428683514153L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Passes the Integer through without unboxing because the remote signature takes an object; a
     * null value is sent as null rather than raising NullPointerException in the stub.
     */
    public final boolean firmwareUpdate(final Integer n) throws RemoteException {
        try {
            // The boolean result is obtained by casting the returned Object to Boolean and
            // unboxing it.
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_firmwareUpdate_6, new Object[] { n }, -4922211662719693883L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends a status bit as a byte and receives a short; for example, the byte is wrapped as a
     * Byte, and a Short coming back is unboxed by the (short) cast.
     */
    public final short getAlarmCodeFromStatusBit(final byte b) throws RemoteException {
        try {
            // A remote result of any other wrapper type, for example an Integer, would fail the
            // cast with ClassCastException rather than being narrowed.
            return (short)this.ref.invoke(this, AxDoorMultigate_Stub.$method_getAlarmCodeFromStatusBit_7, new Object[] { new Byte(b) }, 9053204085992152602L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Returns the alarm code array that the remote object produces; the array is a deserialized
     * copy, so changing it does not affect the remote side.
     */
    public final AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            // The cast checks that the returned Object is an AlarmCode array; a null result passes
            // the cast and is returned as null.
            return (AlarmCode[])this.ref.invoke(this, AxDoorMultigate_Stub.$method_getAlarmCodes_8, null, -8194132267101360462L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Fetches the remote object's AxsBean; the stub only casts the result, and because RMI passes
     * a non-remote object as a serialized copy, changes to it stay local.
     */
    public final AxsBean getAxsBean() throws RemoteException {
        try {
            return (AxsBean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_getAxsBean_9, null, 547752196132102964L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Returns the firmware version String from the remote object, cast from the Object that invoke
     * returns.
     */
    public final String getFwVersion() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, AxDoorMultigate_Stub.$method_getFwVersion_10, null, 5830269295110855721L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Returns the hardware information String; the Method comes from X1DeviceVisibleCommand, the
     * same cached interface as getFwVersion.
     */
    public final String getHardwareInfo() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, AxDoorMultigate_Stub.$method_getHardwareInfo_11, null, 6970181024964469758L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Returns an Informations value resolved through BaseRemote; the cast fails with
     * ClassCastException if the remote returns an object of another type.
     */
    public final Informations getInfo() throws RemoteException {
        try {
            return (Informations)this.ref.invoke(this, AxDoorMultigate_Stub.$method_getInfo_12, null, -8464189190294696250L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Returns the protocol trace as a LogEntrySet; the Method is resolved on
     * LegacyDeviceDebugVisibleCommand together with the other protocol-debug operations.
     */
    public final LogEntrySet getProtocolTrace() throws RemoteException {
        try {
            return (LogEntrySet)this.ref.invoke(this, AxDoorMultigate_Stub.$method_getProtocolTrace_13, null, 8781530386347786184L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Returns the address String that the remote side reports; the stub passes no arguments and
     * does no name resolution itself.
     */
    public final String getResolvedIpAddress() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, AxDoorMultigate_Stub.$method_getResolvedIpAddress_14, null, -3899613799632903998L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Fetches a Status object from the remote side through the BaseCommand Method.
     */
    public final Status getStatus() throws RemoteException {
        try {
            return (Status)this.ref.invoke(this, AxDoorMultigate_Stub.$method_getStatus_15, null, 1354475785114803452L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Returns the tag String resolved through BaseRemote.
     */
    public final String getTag() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, AxDoorMultigate_Stub.$method_getTag_16, null, -6771640186812865738L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Reads a boolean from the remote object; like the other is… methods, it sends null arguments
     * and unboxes a Boolean result.
     */
    public final boolean isBufferFull() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_isBufferFull_17, null, -6700092528785445397L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Reads a second buffer flag that is separate from isBufferFull; each has its own Method and
     * operation number, so the remote side keeps the two calls apart.
     */
    public final boolean isBufferQuiteFull() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_isBufferQuiteFull_18, null, 8145667522916553846L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Reads the communication failure flag; if the call itself cannot reach the remote object, the
     * caller gets a RemoteException instead of a value.
     */
    public final boolean isCommunicationFailure() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_isCommunicationFailure_19, null, 5022468809669797327L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Reads the data-collection anomaly flag through the LegacyDeviceGetter Method.
     */
    public final boolean isDataCollectionAnomaly() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_isDataCollectionAnomaly_20, null, 8785701690958665726L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Reads the debug flag; it pairs with setDebug(boolean) and with startDebug/resetDebug, which
     * are separate remote operations declared on other interfaces.
     */
    public final boolean isDebug() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_isDebug_21, null, -207604931764522218L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Reads the deep-debug flag; it pairs with setDeepDebug(boolean), startDeepDebug and
     * resetDeepDebug.
     */
    public final boolean isDeepDebug() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_isDeepDebug_22, null, -8056675390306621628L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Reads the dial-up flag through the LegacyDeviceCommand Method rather than a getter
     * interface.
     */
    public final boolean isDialup() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_isDialup_23, null, -1146283316744726442L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Reads the disabled flag through the BaseGetter Method; it pairs with setDisabled(boolean).
     */
    public final boolean isDisabled() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_isDisabled_24, null, 662154894340550194L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Reads the filter flag resolved on AlarmEmitter; no setter for it appears among this stub's
     * methods.
     */
    public final boolean isFilterEnabled() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_isFilterEnabled_25, null, -7019468812258583758L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Reads the transactions flag; it pairs with setHasTransactions(boolean).
     */
    public final boolean isHasTransactions() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_isHasTransactions_26, null, 8406269329932492963L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Reads the maintenance flag through BaseGetter; it pairs with setMaintenance(boolean).
     */
    public final boolean isMaintenance() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_isMaintenance_27, null, -5423629433026162316L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Reads the time-sync flag; it pairs with setNeedSyncTime(boolean), while syncDateTime is a
     * separate operation.
     */
    public final boolean isNeedSyncTime() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_isNeedSyncTime_28, null, 7823906646358485396L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Reads the normal flag through BaseGetter; the matching setNormal takes no argument, unlike
     * most setters here.
     */
    public final boolean isNormal() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_isNormal_29, null, -5795505098630528714L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Reads the pause flag; it pairs with setPauseDataCollection(boolean), while
     * pauseDataCollection and restartDataCollection are separate no-argument operations.
     */
    public final boolean isPauseDataCollection() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_isPauseDataCollection_30, null, 8644232901923586384L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Reads the protocol-debug flag resolved on LegacyDeviceDebugVisibleCommand; the matching
     * setProtocolDebug and resetProtocolDebug take no argument.
     */
    public final boolean isProtocolDebug() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_isProtocolDebug_31, null, -3246197451880386495L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Reads the unconfigured flag; it pairs with setUnconfigured(boolean).
     */
    public final boolean isUnconfigured() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_isUnconfigured_32, null, -8644401336018997099L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Returns the String produced by the remote logDump; the stub only casts it, so a null result
     * comes back as null.
     */
    public final String logDump() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, AxDoorMultigate_Stub.$method_logDump_33, null, -4959397351211789564L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Remote call that returns a String, resolved on the debug interface; it has its own operation
     * number, separate from logDump.
     */
    public final String logDumpAndSaveEvent() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, AxDoorMultigate_Stub.$method_logDumpAndSaveEvent_34, null, 279114652891327184L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Returns the String from the remote memoryDump, resolved on X1DeviceVisibleCommand.
     */
    public final String memoryDump() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, AxDoorMultigate_Stub.$method_memoryDump_35, null, -6231147131140769837L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Returns the String from memoryDumpAndSaveEvent, resolved on X1DeviceDebugVisibleCommand and
     * separate from memoryDump.
     */
    public final String memoryDumpAndSaveEvent() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, AxDoorMultigate_Stub.$method_memoryDumpAndSaveEvent_36, null, 1716094578893567864L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Three-argument form; the byte and the short are boxed with new Byte and new Short, and the
     * boolean becomes one of the two shared Boolean constants.
     */
    public final void notifyStatusChange(final byte b, final boolean b2, final short n) throws RemoteException {
        try {
            // Argument order in the array must match the Method's parameter list, byte, boolean,
            // short, or the remote side will not unmarshal the call correctly.
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_notifyStatusChange_37, new Object[] { new Byte(b), b2 ? Boolean.TRUE : Boolean.FALSE, new Short(n) }, 654801846305397670L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Four-argument form that also sends an arbitrary Object. That value must be serializable, or
     * remote, for RMI to marshal it, and a failure to marshal reaches the caller as a
     * RemoteException.
     */
    public final void notifyStatusChange(final byte b, final boolean b2, final short n, final Object o) throws RemoteException {
        try {
            // The trailing Object is placed last, as is, after the same three boxed values as the
            // shorter overload; it uses its own Method and operation number.
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_notifyStatusChange_38, new Object[] { new Byte(b), b2 ? Boolean.TRUE : Boolean.FALSE, new Short(n), o }, -8182346249501178920L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends openEntryOneShot with no arguments; the Method comes from GateLogicVisibleCommand, and
     * the void result is discarded.
     */
    public final void openEntryOneShot() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_openEntryOneShot_39, null, 5095474694717791155L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends openExitOneShot with no arguments, like openEntryOneShot but with its own Method and
     * operation number.
     */
    public final void openExitOneShot() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_openExitOneShot_40, null, 8526964425205514712L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends pauseDataCollection with no arguments; it is a separate remote operation from
     * setPauseDataCollection(boolean).
     */
    public final void pauseDataCollection() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_pauseDataCollection_41, null, 5660685755478428493L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * No-argument call whose only result is success or an exception, so callers can use it to
     * check that the remote object answers.
     */
    public final void ping() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_ping_42, null, 5866401369815527589L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends recover and returns the remote boolean, unboxed from the returned Boolean.
     */
    public final boolean recover() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_recover_43, null, -9019538225554863507L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends resetDebug; it is resolved on LegacyDeviceDebugVisibleCommand, like startDebug.
     */
    public final void resetDebug() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_resetDebug_44, null, 3698627088023274695L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends resetDeepDebug with no arguments; it is the counterpart of startDeepDebug.
     */
    public final void resetDeepDebug() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_resetDeepDebug_45, null, -8217067694775415664L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends resetProtocolDebug with no arguments; it is the counterpart of setProtocolDebug.
     */
    public final void resetProtocolDebug() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_resetProtocolDebug_46, null, 3399808332465728207L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends resetTables with no arguments, resolved on X1DeviceVisibleCommand.
     */
    public final void resetTables() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_resetTables_47, null, -833661469938078906L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends restartDataCollection with no arguments, resolved on LegacyDeviceVisibleCommand.
     */
    public final void restartDataCollection() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_restartDataCollection_48, null, 7595294327369758154L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends restartModule, resolved on BaseDebugVisibleCommand, and returns the remote boolean.
     */
    public final boolean restartModule() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_restartModule_49, null, -897252165574483717L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Seven-argument remote call. The int, short and long are boxed, the boolean becomes a shared
     * Boolean constant, and the bean, the Object and the ExtDbType array are sent as they are.
     * Every non-primitive argument must be serializable or remote for RMI to marshal it.
     */
    public final void saveEvent(final BaseBean baseBean, final int n, final short n2, final boolean b, final Object o, final long n3, final ExtDbType[] array) throws RemoteException {
        try {
            // The array order bean, int, short, boolean, Object, long, array mirrors the parameter
            // types given to getMethod for saveEvent; swapping two entries would send values in
            // the wrong places.
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_saveEvent_50, new Object[] { baseBean, new Integer(n), new Short(n2), b ? Boolean.TRUE : Boolean.FALSE, o, new Long(n3), array }, 1921718741641641349L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends sendConfiguration with no arguments; it is resolved on FtDeviceVisibleCommand, like
     * collectData.
     */
    public final void sendConfiguration() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_sendConfiguration_51, null, -143963778381659584L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends a String and a byte array and returns the remote boolean; the array is marshalled by
     * value, as in download.
     */
    public final boolean sendFile(final String s, final byte[] array) throws RemoteException {
        try {
            // The two arguments go in the order (String, byte[]) used for the lookup; the Boolean
            // result is unboxed.
            return (boolean)this.ref.invoke(this, AxDoorMultigate_Stub.$method_sendFile_52, new Object[] { s, array }, -1823951189111146633L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends an AcknowledgeNotifier and returns the AcknowledgeNotifier that the remote side gives
     * back. If the notifier is an exported remote object, RMI sends a reference to it; otherwise
     * it sends a serialized copy.
     */
    public final AcknowledgeNotifier setAcknowledgeNotifier(final AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            // The returned Object is cast to AcknowledgeNotifier; null passes the cast unchanged.
            return (AcknowledgeNotifier)this.ref.invoke(this, AxDoorMultigate_Stub.$method_setAcknowledgeNotifier_53, new Object[] { acknowledgeNotifier }, 748267450445004120L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends one boolean, as Boolean.TRUE or Boolean.FALSE, so the call creates no new wrapper
     * objects.
     */
    public final void setBufferFull(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_setBufferFull_54, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -7810858209616239759L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends one boolean for the second buffer flag; its own operation number keeps it apart from
     * setBufferFull.
     */
    public final void setBufferQuiteFull(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_setBufferQuiteFull_55, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -4137511305193691163L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends the communication failure flag as a shared Boolean constant.
     */
    public final void setCommunicationFailure(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_setCommunicationFailure_56, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends the data-collection anomaly flag; resolved on LegacyDeviceSetter.
     */
    public final void setDataCollectionAnomaly(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_setDataCollectionAnomaly_57, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 7465585308054717827L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends the debug flag as a boolean; unlike startDebug and resetDebug, it takes the value
     * explicitly.
     */
    public final void setDebug(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_setDebug_58, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends the deep-debug flag as a boolean, alongside the separate no-argument start and reset
     * calls.
     */
    public final void setDeepDebug(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_setDeepDebug_59, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends the disabled flag; resolved on BaseSetter, the same interface as setMaintenance and
     * setUnconfigured.
     */
    public final void setDisabled(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_setDisabled_60, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends setEmergency with no arguments; it is one of the gate-logic operations resolved on
     * GateLogicVisibleCommand.
     */
    public final void setEmergency() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_setEmergency_61, null, -235183299827323840L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends setGateControlOff with no arguments; unlike the other gate commands, it is resolved on
     * X1DeviceVisibleCommand.
     */
    public final void setGateControlOff() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_setGateControlOff_62, null, -6597168771558758519L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends the transactions flag as a shared Boolean constant.
     */
    public final void setHasTransactions(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_setHasTransactions_63, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 6205735105465483007L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends setLock with no arguments through the GateLogicVisibleCommand Method.
     */
    public final void setLock() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_setLock_64, null, 3766485892649175428L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends the maintenance flag through the BaseSetter Method.
     */
    public final void setMaintenance(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_setMaintenance_65, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends the time-sync flag; resolved on LegacyDeviceSetter.
     */
    public final void setNeedSyncTime(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_setNeedSyncTime_66, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -1732916602128645335L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends setNormal with no arguments, although it comes from BaseSetter, whose other setters
     * here take a boolean.
     */
    public final void setNormal() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_setNormal_67, null, 5406183078583716270L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends setOpen with no arguments through the GateLogicVisibleCommand Method.
     */
    public final void setOpen() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_setOpen_68, null, 6644547041982435958L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends the pause flag as a boolean; it is a separate operation from pauseDataCollection.
     */
    public final void setPauseDataCollection(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_setPauseDataCollection_69, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -5885302402541420639L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * No-argument call resolved on LegacyDeviceDebugVisibleCommand, unlike most set… methods,
     * which take a boolean.
     */
    public final void setProtocolDebug() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_setProtocolDebug_70, null, 174425988617222904L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends the unconfigured flag through the BaseSetter Method.
     */
    public final void setUnconfigured(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_setUnconfigured_71, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends startDebug with no arguments; it is the counterpart of resetDebug.
     */
    public final void startDebug() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_startDebug_72, null, -5692306375875659956L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends startDeepDebug with no arguments; it is the counterpart of resetDeepDebug.
     */
    public final void startDeepDebug() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_startDeepDebug_73, null, -437370711424317472L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends syncDateTime with no arguments; it is resolved on LegacyDeviceVisibleCommand, like
     * dropDateTime.
     */
    public final void syncDateTime() throws RemoteException {
        try {
            this.ref.invoke(this, AxDoorMultigate_Stub.$method_syncDateTime_74, null, 723087487344099435L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
    
    /**
     * Sends an AcknowledgeNotifier and returns the one that the remote side gives back, mirroring
     * setAcknowledgeNotifier with its own Method and operation number.
     */
    public final AcknowledgeNotifier unsetAcknowledgeNotifier(final AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            // The result is cast to AcknowledgeNotifier; a returned null is passed to the caller
            // unchanged.
            return (AcknowledgeNotifier)this.ref.invoke(this, AxDoorMultigate_Stub.$method_unsetAcknowledgeNotifier_75, new Object[] { acknowledgeNotifier }, -6667698203507052596L);
        }
        catch (final RuntimeException localRuntimeException) {
            throw localRuntimeException;
        }
        catch (final RemoteException localRemoteException) {
            throw localRemoteException;
        }
        catch (final Exception localException) {
            throw new UnexpectedException("undeclared checked exception", localException);
        }
    }
}
