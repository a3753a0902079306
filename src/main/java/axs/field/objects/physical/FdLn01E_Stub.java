/*
 * Client-side proxy whose public operation methods each forward the call to a remote object
 * through the RemoteRef inherited from RemoteStub, and do no work locally. The static initializer
 * first resolves one java.lang.reflect.Method per remote operation, loading each declaring
 * interface by name and caching the Class objects in the static fields at the end of the class.
 * Those Method fields must be set before any call can work, because each forwarding method hands
 * its Method, its boxed arguments and a fixed per-method hash to ref.invoke. The reply comes back
 * as Object and is cast or unboxed to the declared return type. All forwarding methods share one
 * catch pattern so that callers only ever see RuntimeException or RemoteException.
 */
package axs.field.objects.physical;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.FieldDeviceRemote;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IOXRemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.visible.FD_LN01EVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class FdLn01E_Stub
    extends RemoteStub
    implements FD_LN01EVisibleCommand, IOXRemote, FieldDeviceRemote, BatteryManager, AlarmEmitter
{
    /**
     * Pins the version of this class's serialized form. RemoteStub is Serializable, so a stub
     * written by one JVM and read by another deserializes only when both see the same value;
     * changing it breaks that exchange.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Set once in the static initializer and shared by all instances; each forwarding method
     * passes exactly one of these to ref.invoke to name its operation. The numeric suffix keeps
     * overloads apart: acknowledge_0 is acknowledge() and acknowledge_1 is acknowledge(short).
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
    private static java.lang.reflect.Method $method_acknowledge_1;
    private static java.lang.reflect.Method $method_checkObjectSignature_2;
    private static java.lang.reflect.Method $method_download_3;
    private static java.lang.reflect.Method $method_firmwareRelease_4;
    private static java.lang.reflect.Method $method_firmwareUpdate_5;
    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_6;
    private static java.lang.reflect.Method $method_getAlarmCodes_7;
    private static java.lang.reflect.Method $method_getAxsBean_8;
    private static java.lang.reflect.Method $method_getDownloadPercentage_9;
    private static java.lang.reflect.Method $method_getInfo_10;
    private static java.lang.reflect.Method $method_getObjectClass_11;
    private static java.lang.reflect.Method $method_getObjectSignature_12;
    private static java.lang.reflect.Method $method_getObjectType_13;
    private static java.lang.reflect.Method $method_getPowerSupplyReport_14;
    private static java.lang.reflect.Method $method_getProtocolTrace_15;
    private static java.lang.reflect.Method $method_getRemoteInputById_16;
    private static java.lang.reflect.Method $method_getRemoteOutputById_17;
    private static java.lang.reflect.Method $method_getStatus_18;
    private static java.lang.reflect.Method $method_getTag_19;
    private static java.lang.reflect.Method $method_isBatteryDisconnected_20;
    private static java.lang.reflect.Method $method_isBatteryFailure_21;
    private static java.lang.reflect.Method $method_isBatteryPower_22;
    private static java.lang.reflect.Method $method_isCommunicationFailure_23;
    private static java.lang.reflect.Method $method_isDebug_24;
    private static java.lang.reflect.Method $method_isDeepDebug_25;
    private static java.lang.reflect.Method $method_isDisabled_26;
    private static java.lang.reflect.Method $method_isDownloadFinished_27;
    private static java.lang.reflect.Method $method_isDownloading_28;
    private static java.lang.reflect.Method $method_isFilterEnabled_29;
    private static java.lang.reflect.Method $method_isMaintenance_30;
    private static java.lang.reflect.Method $method_isNormal_31;
    private static java.lang.reflect.Method $method_isPowerPresent_32;
    private static java.lang.reflect.Method $method_isPowerUnknown_33;
    private static java.lang.reflect.Method $method_isProtocolDebug_34;
    private static java.lang.reflect.Method $method_isTamperAlarm_35;
    private static java.lang.reflect.Method $method_isTamperBoxAlarm_36;
    private static java.lang.reflect.Method $method_isUnconfigured_37;
    /**
     * The two notifyStatusChange entries differ only by the trailing Object parameter in the
     * four-argument form, so each overload needs its own Method and its own hash.
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_38;
    private static java.lang.reflect.Method $method_notifyStatusChange_39;
    private static java.lang.reflect.Method $method_ping_40;
    /**
     * reboot_41 and reboot_42 are looked up on different interfaces: the no-argument form on
     * FieldDeviceVisibleCommand and the boolean form on FieldDeviceCommand.
     */
    private static java.lang.reflect.Method $method_reboot_41;
    private static java.lang.reflect.Method $method_reboot_42;
    private static java.lang.reflect.Method $method_resetDebug_43;
    private static java.lang.reflect.Method $method_resetDeepDebug_44;
    private static java.lang.reflect.Method $method_resetProtocolDebug_45;
    private static java.lang.reflect.Method $method_restartModule_46;
    private static java.lang.reflect.Method $method_saveEvent_47;
    private static java.lang.reflect.Method $method_sendConfiguration_48;
    private static java.lang.reflect.Method $method_sendRequestStatus_49;
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_50;
    private static java.lang.reflect.Method $method_setBatteryDisconnected_51;
    private static java.lang.reflect.Method $method_setBatteryFailure_52;
    private static java.lang.reflect.Method $method_setBatteryPower_53;
    private static java.lang.reflect.Method $method_setCommunicationFailure_54;
    private static java.lang.reflect.Method $method_setDebug_55;
    private static java.lang.reflect.Method $method_setDeepDebug_56;
    private static java.lang.reflect.Method $method_setDisabled_57;
    private static java.lang.reflect.Method $method_setMaintenance_58;
    private static java.lang.reflect.Method $method_setNormal_59;
    private static java.lang.reflect.Method $method_setOutputById_60;
    private static java.lang.reflect.Method $method_setPowerUnknown_61;
    private static java.lang.reflect.Method $method_setProtocolDebug_62;
    private static java.lang.reflect.Method $method_setTamperAlarm_63;
    private static java.lang.reflect.Method $method_setTamperBoxAlarm_64;
    private static java.lang.reflect.Method $method_setUnconfigured_65;
    private static java.lang.reflect.Method $method_startDebug_66;
    private static java.lang.reflect.Method $method_startDeepDebug_67;
    private static java.lang.reflect.Method $method_stopDownload_68;
    private static java.lang.reflect.Method $method_suspendApplication_69;
    private static java.lang.reflect.Method $method_syncDateTime_70;
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_71;
    private static java.lang.reflect.Method $method_wink_72;
    
    static {
	// Runs once, when the class is initialized. Each assignment reads a cached Class field, loads
	// the interface by name only if that field is still null, and then calls getMethod with the
	// exact parameter types. getMethod matches primitive and wrapper types strictly, so Short.TYPE
	// and Short.class select different methods. The cache fields are read through the qualified
	// name FdLn01E_Stub.x because they are declared after this block, and reading them by simple
	// name before their declaration would not compile.
	try {
	    // Caching in action: alarmEmitterClass is null on its first use, so loadClass runs and its
	    // result is stored. The later lookups of isFilterEnabled, setAcknowledgeNotifier and
	    // unsetAcknowledgeNotifier then reuse it without another Class.forName.
	    $method_acknowledge_0 = (((Class<?>) (FdLn01E_Stub.alarmEmitterClass != null ? FdLn01E_Stub.alarmEmitterClass : (FdLn01E_Stub.alarmEmitterClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.AlarmEmitter")))).getMethod("acknowledge", new java.lang.Class<?>[] {}));
	    // Same method name, but a different declaring interface and a short parameter. A call to
	    // acknowledge(short) must carry this Method, not the one resolved above.
	    $method_acknowledge_1 = (((Class<?>) (FdLn01E_Stub.filtrableAlarmEmitterClass != null ? FdLn01E_Stub.filtrableAlarmEmitterClass : (FdLn01E_Stub.filtrableAlarmEmitterClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("acknowledge", new java.lang.Class<?>[] { Short.TYPE }));
	    // checkObjectSignature is resolved with a primitive int parameter (Integer.TYPE), matching
	    // the stub method that boxes its int argument.
	    $method_checkObjectSignature_2 = (((Class<?>) (FdLn01E_Stub.fieldDeviceCommandClass != null ? FdLn01E_Stub.fieldDeviceCommandClass : (FdLn01E_Stub.fieldDeviceCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("checkObjectSignature", new java.lang.Class<?>[] { Integer.TYPE }));
	    // "[B" is the JVM binary name of byte[], and Class.forName accepts it for array types.
	    // Resolving the parameter this way lets getMethod match download's byte[] signature
	    // exactly.
	    $method_download_3 = (((Class<?>) (FdLn01E_Stub.fieldDeviceVisibleCommandClass != null ? FdLn01E_Stub.fieldDeviceVisibleCommandClass : (FdLn01E_Stub.fieldDeviceVisibleCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("download", new java.lang.Class<?>[] { ((Class<?>) (FdLn01E_Stub.byteArrayClass != null ? FdLn01E_Stub.byteArrayClass : (FdLn01E_Stub.byteArrayClass = FdLn01E_Stub.loadClass("[B")))) }));
	    $method_firmwareRelease_4 = (((Class<?>) (FdLn01E_Stub.fieldDeviceVisibleCommandClass != null ? FdLn01E_Stub.fieldDeviceVisibleCommandClass : (FdLn01E_Stub.fieldDeviceVisibleCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("firmwareRelease", new java.lang.Class<?>[] {}));
	    // firmwareUpdate takes a boxed Integer, so the parameter type is the java.lang.Integer
	    // class rather than Integer.TYPE. Swapping the two would make getMethod throw
	    // NoSuchMethodException.
	    $method_firmwareUpdate_5 = (((Class<?>) (FdLn01E_Stub.fieldDeviceVisibleCommandClass != null ? FdLn01E_Stub.fieldDeviceVisibleCommandClass : (FdLn01E_Stub.fieldDeviceVisibleCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("firmwareUpdate", new java.lang.Class<?>[] { ((Class<?>) (FdLn01E_Stub.integerClass != null ? FdLn01E_Stub.integerClass : (FdLn01E_Stub.integerClass = FdLn01E_Stub.loadClass("java.lang.Integer")))) }));
	    // The primitive byte parameter is given as Byte.TYPE; the forwarding method later boxes
	    // its byte into a Byte for the call.
	    $method_getAlarmCodeFromStatusBit_6 = (((Class<?>) (FdLn01E_Stub.baseRemoteClass != null ? FdLn01E_Stub.baseRemoteClass : (FdLn01E_Stub.baseRemoteClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.BaseRemote")))).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class<?>[] { Byte.TYPE }));
	    $method_getAlarmCodes_7 = (((Class<?>) (FdLn01E_Stub.filtrableAlarmEmitterClass != null ? FdLn01E_Stub.filtrableAlarmEmitterClass : (FdLn01E_Stub.filtrableAlarmEmitterClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("getAlarmCodes", new java.lang.Class<?>[] {}));
	    $method_getAxsBean_8 = (((Class<?>) (FdLn01E_Stub.baseRemoteClass != null ? FdLn01E_Stub.baseRemoteClass : (FdLn01E_Stub.baseRemoteClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.BaseRemote")))).getMethod("getAxsBean", new java.lang.Class<?>[] {}));
	    $method_getDownloadPercentage_9 = (((Class<?>) (FdLn01E_Stub.fieldDeviceCommandClass != null ? FdLn01E_Stub.fieldDeviceCommandClass : (FdLn01E_Stub.fieldDeviceCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("getDownloadPercentage", new java.lang.Class<?>[] {}));
	    $method_getInfo_10 = (((Class<?>) (FdLn01E_Stub.baseRemoteClass != null ? FdLn01E_Stub.baseRemoteClass : (FdLn01E_Stub.baseRemoteClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.BaseRemote")))).getMethod("getInfo", new java.lang.Class<?>[] {}));
	    $method_getObjectClass_11 = (((Class<?>) (FdLn01E_Stub.fieldDeviceCommandClass != null ? FdLn01E_Stub.fieldDeviceCommandClass : (FdLn01E_Stub.fieldDeviceCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("getObjectClass", new java.lang.Class<?>[] {}));
	    $method_getObjectSignature_12 = (((Class<?>) (FdLn01E_Stub.fieldDeviceCommandClass != null ? FdLn01E_Stub.fieldDeviceCommandClass : (FdLn01E_Stub.fieldDeviceCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("getObjectSignature", new java.lang.Class<?>[] {}));
	    $method_getObjectType_13 = (((Class<?>) (FdLn01E_Stub.fieldDeviceCommandClass != null ? FdLn01E_Stub.fieldDeviceCommandClass : (FdLn01E_Stub.fieldDeviceCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("getObjectType", new java.lang.Class<?>[] {}));
	    $method_getPowerSupplyReport_14 = (((Class<?>) (FdLn01E_Stub.ioxVisibleCommandClass != null ? FdLn01E_Stub.ioxVisibleCommandClass : (FdLn01E_Stub.ioxVisibleCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.visible.IOXVisibleCommand")))).getMethod("getPowerSupplyReport", new java.lang.Class<?>[] {}));
	    $method_getProtocolTrace_15 = (((Class<?>) (FdLn01E_Stub.fieldDeviceDebugVisibleCommandClass != null ? FdLn01E_Stub.fieldDeviceDebugVisibleCommandClass : (FdLn01E_Stub.fieldDeviceDebugVisibleCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))).getMethod("getProtocolTrace", new java.lang.Class<?>[] {}));
	    // The input and output lookups by id both take a primitive int and are declared on
	    // IOXRemote.
	    $method_getRemoteInputById_16 = (((Class<?>) (FdLn01E_Stub.ioxRemoteClass != null ? FdLn01E_Stub.ioxRemoteClass : (FdLn01E_Stub.ioxRemoteClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.IOXRemote")))).getMethod("getRemoteInputById", new java.lang.Class<?>[] { Integer.TYPE }));
	    $method_getRemoteOutputById_17 = (((Class<?>) (FdLn01E_Stub.ioxRemoteClass != null ? FdLn01E_Stub.ioxRemoteClass : (FdLn01E_Stub.ioxRemoteClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.IOXRemote")))).getMethod("getRemoteOutputById", new java.lang.Class<?>[] { Integer.TYPE }));
	    $method_getStatus_18 = (((Class<?>) (FdLn01E_Stub.baseCommandClass != null ? FdLn01E_Stub.baseCommandClass : (FdLn01E_Stub.baseCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.command.BaseCommand")))).getMethod("getStatus", new java.lang.Class<?>[] {}));
	    $method_getTag_19 = (((Class<?>) (FdLn01E_Stub.baseRemoteClass != null ? FdLn01E_Stub.baseRemoteClass : (FdLn01E_Stub.baseRemoteClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.BaseRemote")))).getMethod("getTag", new java.lang.Class<?>[] {}));
	    $method_isBatteryDisconnected_20 = (((Class<?>) (FdLn01E_Stub.batteryManagerClass != null ? FdLn01E_Stub.batteryManagerClass : (FdLn01E_Stub.batteryManagerClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("isBatteryDisconnected", new java.lang.Class<?>[] {}));
	    $method_isBatteryFailure_21 = (((Class<?>) (FdLn01E_Stub.batteryManagerClass != null ? FdLn01E_Stub.batteryManagerClass : (FdLn01E_Stub.batteryManagerClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("isBatteryFailure", new java.lang.Class<?>[] {}));
	    $method_isBatteryPower_22 = (((Class<?>) (FdLn01E_Stub.batteryManagerClass != null ? FdLn01E_Stub.batteryManagerClass : (FdLn01E_Stub.batteryManagerClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("isBatteryPower", new java.lang.Class<?>[] {}));
	    $method_isCommunicationFailure_23 = (((Class<?>) (FdLn01E_Stub.fieldDeviceGetterClass != null ? FdLn01E_Stub.fieldDeviceGetterClass : (FdLn01E_Stub.fieldDeviceGetterClass = FdLn01E_Stub.loadClass("axs.interfaces.getter.FieldDeviceGetter")))).getMethod("isCommunicationFailure", new java.lang.Class<?>[] {}));
	    $method_isDebug_24 = (((Class<?>) (FdLn01E_Stub.fieldDeviceGetterClass != null ? FdLn01E_Stub.fieldDeviceGetterClass : (FdLn01E_Stub.fieldDeviceGetterClass = FdLn01E_Stub.loadClass("axs.interfaces.getter.FieldDeviceGetter")))).getMethod("isDebug", new java.lang.Class<?>[] {}));
	    $method_isDeepDebug_25 = (((Class<?>) (FdLn01E_Stub.fieldDeviceGetterClass != null ? FdLn01E_Stub.fieldDeviceGetterClass : (FdLn01E_Stub.fieldDeviceGetterClass = FdLn01E_Stub.loadClass("axs.interfaces.getter.FieldDeviceGetter")))).getMethod("isDeepDebug", new java.lang.Class<?>[] {}));
	    $method_isDisabled_26 = (((Class<?>) (FdLn01E_Stub.baseGetterClass != null ? FdLn01E_Stub.baseGetterClass : (FdLn01E_Stub.baseGetterClass = FdLn01E_Stub.loadClass("axs.interfaces.getter.BaseGetter")))).getMethod("isDisabled", new java.lang.Class<?>[] {}));
	    $method_isDownloadFinished_27 = (((Class<?>) (FdLn01E_Stub.fieldDeviceCommandClass != null ? FdLn01E_Stub.fieldDeviceCommandClass : (FdLn01E_Stub.fieldDeviceCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("isDownloadFinished", new java.lang.Class<?>[] {}));
	    $method_isDownloading_28 = (((Class<?>) (FdLn01E_Stub.fieldDeviceCommandClass != null ? FdLn01E_Stub.fieldDeviceCommandClass : (FdLn01E_Stub.fieldDeviceCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("isDownloading", new java.lang.Class<?>[] {}));
	    $method_isFilterEnabled_29 = (((Class<?>) (FdLn01E_Stub.alarmEmitterClass != null ? FdLn01E_Stub.alarmEmitterClass : (FdLn01E_Stub.alarmEmitterClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.AlarmEmitter")))).getMethod("isFilterEnabled", new java.lang.Class<?>[] {}));
	    $method_isMaintenance_30 = (((Class<?>) (FdLn01E_Stub.baseGetterClass != null ? FdLn01E_Stub.baseGetterClass : (FdLn01E_Stub.baseGetterClass = FdLn01E_Stub.loadClass("axs.interfaces.getter.BaseGetter")))).getMethod("isMaintenance", new java.lang.Class<?>[] {}));
	    $method_isNormal_31 = (((Class<?>) (FdLn01E_Stub.baseGetterClass != null ? FdLn01E_Stub.baseGetterClass : (FdLn01E_Stub.baseGetterClass = FdLn01E_Stub.loadClass("axs.interfaces.getter.BaseGetter")))).getMethod("isNormal", new java.lang.Class<?>[] {}));
	    $method_isPowerPresent_32 = (((Class<?>) (FdLn01E_Stub.fieldDeviceCommandClass != null ? FdLn01E_Stub.fieldDeviceCommandClass : (FdLn01E_Stub.fieldDeviceCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("isPowerPresent", new java.lang.Class<?>[] {}));
	    $method_isPowerUnknown_33 = (((Class<?>) (FdLn01E_Stub.batteryManagerClass != null ? FdLn01E_Stub.batteryManagerClass : (FdLn01E_Stub.batteryManagerClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("isPowerUnknown", new java.lang.Class<?>[] {}));
	    $method_isProtocolDebug_34 = (((Class<?>) (FdLn01E_Stub.fieldDeviceDebugVisibleCommandClass != null ? FdLn01E_Stub.fieldDeviceDebugVisibleCommandClass : (FdLn01E_Stub.fieldDeviceDebugVisibleCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))).getMethod("isProtocolDebug", new java.lang.Class<?>[] {}));
	    $method_isTamperAlarm_35 = (((Class<?>) (FdLn01E_Stub.tamperedSensorGetterClass != null ? FdLn01E_Stub.tamperedSensorGetterClass : (FdLn01E_Stub.tamperedSensorGetterClass = FdLn01E_Stub.loadClass("axs.interfaces.getter.TamperedSensorGetter")))).getMethod("isTamperAlarm", new java.lang.Class<?>[] {}));
	    $method_isTamperBoxAlarm_36 = (((Class<?>) (FdLn01E_Stub.ioxGetterClass != null ? FdLn01E_Stub.ioxGetterClass : (FdLn01E_Stub.ioxGetterClass = FdLn01E_Stub.loadClass("axs.interfaces.getter.IOXGetter")))).getMethod("isTamperBoxAlarm", new java.lang.Class<?>[] {}));
	    $method_isUnconfigured_37 = (((Class<?>) (FdLn01E_Stub.baseGetterClass != null ? FdLn01E_Stub.baseGetterClass : (FdLn01E_Stub.baseGetterClass = FdLn01E_Stub.loadClass("axs.interfaces.getter.BaseGetter")))).getMethod("isUnconfigured", new java.lang.Class<?>[] {}));
	    // The three-parameter overload needs byte, boolean and short primitives in this order; any
	    // other order resolves nothing and aborts initialization.
	    $method_notifyStatusChange_38 = (((Class<?>) (FdLn01E_Stub.filtrableAlarmEmitterClass != null ? FdLn01E_Stub.filtrableAlarmEmitterClass : (FdLn01E_Stub.filtrableAlarmEmitterClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("notifyStatusChange", new java.lang.Class<?>[] { Byte.TYPE, Boolean.TYPE, Short.TYPE }));
	    // The four-argument overload adds an Object parameter. java.lang.Object is loaded by name
	    // and cached in objectClass, and the saveEvent lookup reuses it.
	    $method_notifyStatusChange_39 = (((Class<?>) (FdLn01E_Stub.filtrableAlarmEmitterClass != null ? FdLn01E_Stub.filtrableAlarmEmitterClass : (FdLn01E_Stub.filtrableAlarmEmitterClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("notifyStatusChange", new java.lang.Class<?>[] { Byte.TYPE, Boolean.TYPE, Short.TYPE, ((Class<?>) (FdLn01E_Stub.objectClass != null ? FdLn01E_Stub.objectClass : (FdLn01E_Stub.objectClass = FdLn01E_Stub.loadClass("java.lang.Object")))) }));
	    // ping is resolved on the IProxy interface loaded into proxyClass. It is the only lookup
	    // that uses that interface.
	    $method_ping_40 = (((Class<?>) (FdLn01E_Stub.proxyClass != null ? FdLn01E_Stub.proxyClass : (FdLn01E_Stub.proxyClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.IProxy")))).getMethod("ping", new java.lang.Class<?>[] {}));
	    $method_reboot_41 = (((Class<?>) (FdLn01E_Stub.fieldDeviceVisibleCommandClass != null ? FdLn01E_Stub.fieldDeviceVisibleCommandClass : (FdLn01E_Stub.fieldDeviceVisibleCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("reboot", new java.lang.Class<?>[] {}));
	    $method_reboot_42 = (((Class<?>) (FdLn01E_Stub.fieldDeviceCommandClass != null ? FdLn01E_Stub.fieldDeviceCommandClass : (FdLn01E_Stub.fieldDeviceCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("reboot", new java.lang.Class<?>[] { Boolean.TYPE }));
	    $method_resetDebug_43 = (((Class<?>) (FdLn01E_Stub.fieldDeviceVisibleCommandClass != null ? FdLn01E_Stub.fieldDeviceVisibleCommandClass : (FdLn01E_Stub.fieldDeviceVisibleCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("resetDebug", new java.lang.Class<?>[] {}));
	    $method_resetDeepDebug_44 = (((Class<?>) (FdLn01E_Stub.fieldDeviceVisibleCommandClass != null ? FdLn01E_Stub.fieldDeviceVisibleCommandClass : (FdLn01E_Stub.fieldDeviceVisibleCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("resetDeepDebug", new java.lang.Class<?>[] {}));
	    $method_resetProtocolDebug_45 = (((Class<?>) (FdLn01E_Stub.fieldDeviceDebugVisibleCommandClass != null ? FdLn01E_Stub.fieldDeviceDebugVisibleCommandClass : (FdLn01E_Stub.fieldDeviceDebugVisibleCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))).getMethod("resetProtocolDebug", new java.lang.Class<?>[] {}));
	    $method_restartModule_46 = (((Class<?>) (FdLn01E_Stub.baseDebugVisibleCommandClass != null ? FdLn01E_Stub.baseDebugVisibleCommandClass : (FdLn01E_Stub.baseDebugVisibleCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.visible.BaseDebugVisibleCommand")))).getMethod("restartModule", new java.lang.Class<?>[] {}));
	    // "[Laxs.util.ExtDbType;" is the binary array-class name for ExtDbType[]. The seven
	    // parameter types must appear in the same order as in saveEvent's declaration, or the
	    // lookup fails.
	    $method_saveEvent_47 = (((Class<?>) (FdLn01E_Stub.filtrableAlarmEmitterClass != null ? FdLn01E_Stub.filtrableAlarmEmitterClass : (FdLn01E_Stub.filtrableAlarmEmitterClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("saveEvent", new java.lang.Class<?>[] { ((Class<?>) (FdLn01E_Stub.baseBeanClass != null ? FdLn01E_Stub.baseBeanClass : (FdLn01E_Stub.baseBeanClass = FdLn01E_Stub.loadClass("axs.object.beans.BaseBean")))), Integer.TYPE, Short.TYPE, Boolean.TYPE, ((Class<?>) (FdLn01E_Stub.objectClass != null ? FdLn01E_Stub.objectClass : (FdLn01E_Stub.objectClass = FdLn01E_Stub.loadClass("java.lang.Object")))), Long.TYPE, ((Class<?>) (FdLn01E_Stub.extDbTypeArrayClass != null ? FdLn01E_Stub.extDbTypeArrayClass : (FdLn01E_Stub.extDbTypeArrayClass = FdLn01E_Stub.loadClass("[Laxs.util.ExtDbType;")))) }));
	    $method_sendConfiguration_48 = (((Class<?>) (FdLn01E_Stub.fieldDeviceVisibleCommandClass != null ? FdLn01E_Stub.fieldDeviceVisibleCommandClass : (FdLn01E_Stub.fieldDeviceVisibleCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("sendConfiguration", new java.lang.Class<?>[] {}));
	    $method_sendRequestStatus_49 = (((Class<?>) (FdLn01E_Stub.fieldDeviceVisibleCommandClass != null ? FdLn01E_Stub.fieldDeviceVisibleCommandClass : (FdLn01E_Stub.fieldDeviceVisibleCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("sendRequestStatus", new java.lang.Class<?>[] {}));
	    $method_setAcknowledgeNotifier_50 = (((Class<?>) (FdLn01E_Stub.alarmEmitterClass != null ? FdLn01E_Stub.alarmEmitterClass : (FdLn01E_Stub.alarmEmitterClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.AlarmEmitter")))).getMethod("setAcknowledgeNotifier", new java.lang.Class<?>[] { ((Class<?>) (FdLn01E_Stub.acknowledgeNotifierClass != null ? FdLn01E_Stub.acknowledgeNotifierClass : (FdLn01E_Stub.acknowledgeNotifierClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.AcknowledgeNotifier")))) }));
	    $method_setBatteryDisconnected_51 = (((Class<?>) (FdLn01E_Stub.batteryManagerClass != null ? FdLn01E_Stub.batteryManagerClass : (FdLn01E_Stub.batteryManagerClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("setBatteryDisconnected", new java.lang.Class<?>[] { Boolean.TYPE }));
	    $method_setBatteryFailure_52 = (((Class<?>) (FdLn01E_Stub.batteryManagerClass != null ? FdLn01E_Stub.batteryManagerClass : (FdLn01E_Stub.batteryManagerClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("setBatteryFailure", new java.lang.Class<?>[] { Boolean.TYPE }));
	    $method_setBatteryPower_53 = (((Class<?>) (FdLn01E_Stub.batteryManagerClass != null ? FdLn01E_Stub.batteryManagerClass : (FdLn01E_Stub.batteryManagerClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("setBatteryPower", new java.lang.Class<?>[] { Boolean.TYPE }));
	    $method_setCommunicationFailure_54 = (((Class<?>) (FdLn01E_Stub.fieldDeviceSetterClass != null ? FdLn01E_Stub.fieldDeviceSetterClass : (FdLn01E_Stub.fieldDeviceSetterClass = FdLn01E_Stub.loadClass("axs.interfaces.setter.FieldDeviceSetter")))).getMethod("setCommunicationFailure", new java.lang.Class<?>[] { Boolean.TYPE }));
	    $method_setDebug_55 = (((Class<?>) (FdLn01E_Stub.fieldDeviceSetterClass != null ? FdLn01E_Stub.fieldDeviceSetterClass : (FdLn01E_Stub.fieldDeviceSetterClass = FdLn01E_Stub.loadClass("axs.interfaces.setter.FieldDeviceSetter")))).getMethod("setDebug", new java.lang.Class<?>[] { Boolean.TYPE }));
	    $method_setDeepDebug_56 = (((Class<?>) (FdLn01E_Stub.fieldDeviceSetterClass != null ? FdLn01E_Stub.fieldDeviceSetterClass : (FdLn01E_Stub.fieldDeviceSetterClass = FdLn01E_Stub.loadClass("axs.interfaces.setter.FieldDeviceSetter")))).getMethod("setDeepDebug", new java.lang.Class<?>[] { Boolean.TYPE }));
	    $method_setDisabled_57 = (((Class<?>) (FdLn01E_Stub.baseSetterClass != null ? FdLn01E_Stub.baseSetterClass : (FdLn01E_Stub.baseSetterClass = FdLn01E_Stub.loadClass("axs.interfaces.setter.BaseSetter")))).getMethod("setDisabled", new java.lang.Class<?>[] { Boolean.TYPE }));
	    $method_setMaintenance_58 = (((Class<?>) (FdLn01E_Stub.baseSetterClass != null ? FdLn01E_Stub.baseSetterClass : (FdLn01E_Stub.baseSetterClass = FdLn01E_Stub.loadClass("axs.interfaces.setter.BaseSetter")))).getMethod("setMaintenance", new java.lang.Class<?>[] { Boolean.TYPE }));
	    // setNormal is looked up with an empty parameter list, unlike the other BaseSetter
	    // operations resolved here, which each take a boolean.
	    $method_setNormal_59 = (((Class<?>) (FdLn01E_Stub.baseSetterClass != null ? FdLn01E_Stub.baseSetterClass : (FdLn01E_Stub.baseSetterClass = FdLn01E_Stub.loadClass("axs.interfaces.setter.BaseSetter")))).getMethod("setNormal", new java.lang.Class<?>[] {}));
	    // setOutputById is matched on int, byte, int. The stub method must box its arguments in
	    // that same order.
	    $method_setOutputById_60 = (((Class<?>) (FdLn01E_Stub.ioxVisibleCommandClass != null ? FdLn01E_Stub.ioxVisibleCommandClass : (FdLn01E_Stub.ioxVisibleCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.visible.IOXVisibleCommand")))).getMethod("setOutputById", new java.lang.Class<?>[] { Integer.TYPE, Byte.TYPE, Integer.TYPE }));
	    $method_setPowerUnknown_61 = (((Class<?>) (FdLn01E_Stub.batteryManagerClass != null ? FdLn01E_Stub.batteryManagerClass : (FdLn01E_Stub.batteryManagerClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("setPowerUnknown", new java.lang.Class<?>[] { Boolean.TYPE }));
	    // setProtocolDebug takes no parameters, unlike setDebug and setDeepDebug, which each take
	    // a boolean.
	    $method_setProtocolDebug_62 = (((Class<?>) (FdLn01E_Stub.fieldDeviceDebugVisibleCommandClass != null ? FdLn01E_Stub.fieldDeviceDebugVisibleCommandClass : (FdLn01E_Stub.fieldDeviceDebugVisibleCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))).getMethod("setProtocolDebug", new java.lang.Class<?>[] {}));
	    $method_setTamperAlarm_63 = (((Class<?>) (FdLn01E_Stub.tamperedSensorSetterClass != null ? FdLn01E_Stub.tamperedSensorSetterClass : (FdLn01E_Stub.tamperedSensorSetterClass = FdLn01E_Stub.loadClass("axs.interfaces.setter.TamperedSensorSetter")))).getMethod("setTamperAlarm", new java.lang.Class<?>[] { Boolean.TYPE }));
	    $method_setTamperBoxAlarm_64 = (((Class<?>) (FdLn01E_Stub.ioxSetterClass != null ? FdLn01E_Stub.ioxSetterClass : (FdLn01E_Stub.ioxSetterClass = FdLn01E_Stub.loadClass("axs.interfaces.setter.IOXSetter")))).getMethod("setTamperBoxAlarm", new java.lang.Class<?>[] { Boolean.TYPE }));
	    $method_setUnconfigured_65 = (((Class<?>) (FdLn01E_Stub.baseSetterClass != null ? FdLn01E_Stub.baseSetterClass : (FdLn01E_Stub.baseSetterClass = FdLn01E_Stub.loadClass("axs.interfaces.setter.BaseSetter")))).getMethod("setUnconfigured", new java.lang.Class<?>[] { Boolean.TYPE }));
	    $method_startDebug_66 = (((Class<?>) (FdLn01E_Stub.fieldDeviceVisibleCommandClass != null ? FdLn01E_Stub.fieldDeviceVisibleCommandClass : (FdLn01E_Stub.fieldDeviceVisibleCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("startDebug", new java.lang.Class<?>[] {}));
	    $method_startDeepDebug_67 = (((Class<?>) (FdLn01E_Stub.fieldDeviceVisibleCommandClass != null ? FdLn01E_Stub.fieldDeviceVisibleCommandClass : (FdLn01E_Stub.fieldDeviceVisibleCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("startDeepDebug", new java.lang.Class<?>[] {}));
	    $method_stopDownload_68 = (((Class<?>) (FdLn01E_Stub.fieldDeviceCommandClass != null ? FdLn01E_Stub.fieldDeviceCommandClass : (FdLn01E_Stub.fieldDeviceCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("stopDownload", new java.lang.Class<?>[] {}));
	    $method_suspendApplication_69 = (((Class<?>) (FdLn01E_Stub.fieldDeviceCommandClass != null ? FdLn01E_Stub.fieldDeviceCommandClass : (FdLn01E_Stub.fieldDeviceCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("suspendApplication", new java.lang.Class<?>[] { Boolean.TYPE }));
	    $method_syncDateTime_70 = (((Class<?>) (FdLn01E_Stub.fieldDeviceCommandClass != null ? FdLn01E_Stub.fieldDeviceCommandClass : (FdLn01E_Stub.fieldDeviceCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("syncDateTime", new java.lang.Class<?>[] {}));
	    $method_unsetAcknowledgeNotifier_71 = (((Class<?>) (FdLn01E_Stub.alarmEmitterClass != null ? FdLn01E_Stub.alarmEmitterClass : (FdLn01E_Stub.alarmEmitterClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.AlarmEmitter")))).getMethod("unsetAcknowledgeNotifier", new java.lang.Class<?>[] { ((Class<?>) (FdLn01E_Stub.acknowledgeNotifierClass != null ? FdLn01E_Stub.acknowledgeNotifierClass : (FdLn01E_Stub.acknowledgeNotifierClass = FdLn01E_Stub.loadClass("axs.interfaces.remote.AcknowledgeNotifier")))) }));
	    $method_wink_72 = (((Class<?>) (FdLn01E_Stub.fieldDeviceVisibleCommandClass != null ? FdLn01E_Stub.fieldDeviceVisibleCommandClass : (FdLn01E_Stub.fieldDeviceVisibleCommandClass = FdLn01E_Stub.loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("wink", new java.lang.Class<?>[] {}));
	} catch (NoSuchMethodException e) {
	    // A missing method means the interfaces on the classpath do not match this proxy. Because
	    // NoSuchMethodError is an Error, it leaves the static initializer without being wrapped
	    // and the class is marked unusable. Later uses then fail with NoClassDefFoundError instead
	    // of reaching ref.invoke with a null Method. A NoClassDefFoundError from loadClass is not
	    // caught here and ends initialization the same way.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }
    
    // constructors
    public FdLn01E_Stub(RemoteRef ref) {
	// Hands the reference to RemoteStub, which keeps it in the inherited ref field that every
	// forwarding method calls through. No other per-instance state exists, so instances differ
	// only in the remote object they reach.
	super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of acknowledge()
    public int acknowledge()
	throws RemoteException
    {
	try {
	    // null stands for "no arguments". The long literal is the operation hash that
	    // RemoteRef.invoke passes along to identify this method to the remote side, so it has to
	    // stay paired with this Method.
	    Object result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
	    // The reply arrives as Object. Casting to Integer and unboxing means a null or non-Integer
	    // reply surfaces here as NullPointerException or ClassCastException, which the first catch
	    // passes on.
	    return ((Integer) result).intValue();
	} catch (RuntimeException e) {
	    // Unchecked exceptions pass through untouched, including server-side ones that RMI
	    // delivers back. This clause has to come before catch (Exception), or they would be
	    // wrapped.
	    throw e;
	} catch (RemoteException e) {
	    // The declared RemoteException also passes through as is. UnexpectedException is itself a
	    // RemoteException, so the wrapping below still honours the throws clause.
	    throw e;
	} catch (Exception e) {
	    // ref.invoke is declared to throw Exception, and any checked exception other than
	    // RemoteException is not allowed by this method's throws clause. It is therefore wrapped
	    // with the original kept as the cause, which callers can read through getCause().
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of acknowledge(short)
    public int acknowledge(short code)
	throws RemoteException
    {
	try {
	    // The short is boxed into a one-element argument array. Its hash differs from the
	    // no-argument overload, which is what keeps the two same-named operations apart on the
	    // remote side. The Integer reply is unboxed just as it is for acknowledge().
	    Object result = ref.invoke(this, $method_acknowledge_1, new java.lang.Object[] { new Short(code) }, 7339895743229313096L);
	    return ((Integer) result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of checkObjectSignature(int)
    public boolean checkObjectSignature(int signature)
	throws RemoteException
    {
	try {
	    // The int is boxed and sent, and the remote Boolean answer is unboxed. Nothing is compared
	    // locally, so the result is whatever the remote object decides.
	    Object result = ref.invoke(this, $method_checkObjectSignature_2, new java.lang.Object[] { new Integer(signature) }, 1557155394019553417L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // Loads a class by name, turning a missing class into a NoClassDefFoundError.
    static Class loadClass(String name) {
	try {
	    // One-argument Class.forName uses the class loader that defined FdLn01E_Stub and
	    // initializes the named class. Every interface named in the static initializer must
	    // therefore be visible from that loader.
	    return Class.forName(name);
	} catch (ClassNotFoundException ex) {
	    // ClassNotFoundException is checked and cannot leave the static initializer, so it is
	    // rethrown as the unchecked NoClassDefFoundError with the same message.
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }
    
    // implementation of download(byte[])
    public boolean download(byte[] data)
	throws RemoteException
    {
	try {
	    // The whole array is marshalled as the single argument of this one call, with no splitting
	    // into parts. A null array is sent as a null argument.
	    Object result = ref.invoke(this, $method_download_3, new java.lang.Object[] { data }, 7068554930471579152L);
	    // The Boolean reply is unboxed, so the only outcomes are true, false or an exception.
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of firmwareRelease()
    public String firmwareRelease()
	throws RemoteException
    {
	try {
	    // The String reply is cast without further checks, so a null reply is returned as null
	    // rather than raising an error.
	    Object result = ref.invoke(this, $method_firmwareRelease_4, null, 8954371640006230322L);
	    return ((String) result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of firmwareUpdate(Integer)
    public boolean firmwareUpdate(Integer firmware)
	throws RemoteException
    {
	try {
	    // firmware is already a boxed Integer and goes into the argument array unchanged. Unlike
	    // the primitive parameters elsewhere, it can therefore carry null to the remote side.
	    Object result = ref.invoke(this, $method_firmwareUpdate_5, new java.lang.Object[] { firmware }, -4922211662719693883L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAlarmCodeFromStatusBit(byte)
    public short getAlarmCodeFromStatusBit(byte statusBit)
	throws RemoteException
    {
	try {
	    // The byte is boxed and the Short reply is unboxed. A reply of any other wrapper type, for
	    // example an Integer, fails the cast even when its value would fit in a short.
	    Object result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_6, new java.lang.Object[] { new Byte(statusBit) }, 9053204085992152602L);
	    return ((Short) result).shortValue();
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
	    // The reply is cast to AlarmCode[]. An array with a different runtime component type fails
	    // the cast with ClassCastException, while null is returned as null.
	    Object result = ref.invoke(this, $method_getAlarmCodes_7, null, -8194132267101360462L);
	    return ((AlarmCode[]) result);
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
	    // Returns the object RMI unmarshals from the reply. A null reply is passed back as null.
	    Object result = ref.invoke(this, $method_getAxsBean_8, null, 547752196132102964L);
	    return ((AxsBean) result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getDownloadPercentage()
    public int getDownloadPercentage()
	throws RemoteException
    {
	try {
	    // The int is whatever the remote side computes; no bound is applied here before returning
	    // it.
	    Object result = ref.invoke(this, $method_getDownloadPercentage_9, null, -7269611672856335757L);
	    return ((Integer) result).intValue();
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
	    // A plain cast to Informations, so the result may be null if the remote method returns
	    // null.
	    Object result = ref.invoke(this, $method_getInfo_10, null, -8464189190294696250L);
	    return ((Informations) result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getObjectClass()
    public byte getObjectClass()
	throws RemoteException
    {
	try {
	    // The Byte reply is unboxed to a primitive byte, so a null reply throws
	    // NullPointerException here.
	    Object result = ref.invoke(this, $method_getObjectClass_11, null, 2400284462707533269L);
	    return ((Byte) result).byteValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getObjectSignature()
    public short getObjectSignature()
	throws RemoteException
    {
	try {
	    // This returns a short while checkObjectSignature takes an int. A value read here widens
	    // to int with sign extension when passed back, so a short of -1 becomes the int -1.
	    Object result = ref.invoke(this, $method_getObjectSignature_12, null, -5079160565046903710L);
	    return ((Short) result).shortValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getObjectType()
    public byte getObjectType()
	throws RemoteException
    {
	try {
	    // Like getObjectClass, the reply is unboxed from Byte, so the remote method must return a
	    // non-null Byte.
	    Object result = ref.invoke(this, $method_getObjectType_13, null, 5493189301709066163L);
	    return ((Byte) result).byteValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPowerSupplyReport()
    public String getPowerSupplyReport()
	throws RemoteException
    {
	try {
	    // Returns the remote String as is. The text is whatever the remote side composes, and null
	    // passes through as null.
	    Object result = ref.invoke(this, $method_getPowerSupplyReport_14, null, 7521027092509566606L);
	    return ((String) result);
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
	    // The LogEntrySet reaches this side only if RMI can marshal it. A failure to transfer it
	    // surfaces as a RemoteException rather than as a partial result.
	    Object result = ref.invoke(this, $method_getProtocolTrace_15, null, 8781530386347786184L);
	    return ((LogEntrySet) result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getRemoteInputById(int)
    public IRemote getRemoteInputById(int id)
	throws RemoteException
    {
	try {
	    // The id is boxed. The reply is cast to IRemote here, while the output lookup casts to
	    // IORemote, so the same id value can yield differently typed results from the two calls.
	    Object result = ref.invoke(this, $method_getRemoteInputById_16, new java.lang.Object[] { new Integer(id) }, -1066489308510968086L);
	    return ((IRemote) result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getRemoteOutputById(int)
    public IORemote getRemoteOutputById(int id)
	throws RemoteException
    {
	try {
	    // Mirrors getRemoteInputById but expects an IORemote. A reply that only implements IRemote
	    // would fail this cast.
	    Object result = ref.invoke(this, $method_getRemoteOutputById_17, new java.lang.Object[] { new Integer(id) }, -715944256634881843L);
	    return ((IORemote) result);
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
	    // Resolved against BaseCommand. The Status reply is cast and returned, and null passes
	    // through.
	    Object result = ref.invoke(this, $method_getStatus_18, null, 1354475785114803452L);
	    return ((Status) result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getTag()
    public String getTag()
	throws RemoteException
    {
	try {
	    // A plain String cast; each call is a fresh round trip, so repeated calls can return
	    // different tags if the remote value changes.
	    Object result = ref.invoke(this, $method_getTag_19, null, -6771640186812865738L);
	    return ((String) result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isBatteryDisconnected()
    public boolean isBatteryDisconnected()
	throws RemoteException
    {
	try {
	    // Each battery flag is a separate remote call, so reading several flags means several
	    // round trips, and the values may change between them.
	    Object result = ref.invoke(this, $method_isBatteryDisconnected_20, null, -7339227791433527919L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isBatteryFailure()
    public boolean isBatteryFailure()
	throws RemoteException
    {
	try {
	    // Same Boolean unboxing as the other flag getters; a remote null would fail here with
	    // NullPointerException.
	    Object result = ref.invoke(this, $method_isBatteryFailure_21, null, -10763058537344349L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isBatteryPower()
    public boolean isBatteryPower()
	throws RemoteException
    {
	try {
	    // Reads the battery-power flag with one round trip. The result only reflects the moment
	    // the remote method ran.
	    Object result = ref.invoke(this, $method_isBatteryPower_22, null, 6909272878747646011L);
	    return ((Boolean) result).booleanValue();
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
	    // When the remote end cannot be reached, this call itself fails with a RemoteException
	    // instead of returning true.
	    Object result = ref.invoke(this, $method_isCommunicationFailure_23, null, 5022468809669797327L);
	    return ((Boolean) result).booleanValue();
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
	    // Resolved on FieldDeviceGetter, while startDebug and resetDebug are resolved on
	    // FieldDeviceVisibleCommand. All of them go through the same ref, though.
	    Object result = ref.invoke(this, $method_isDebug_24, null, -207604931764522218L);
	    return ((Boolean) result).booleanValue();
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
	    // One round trip returning the remote Boolean, unboxed.
	    Object result = ref.invoke(this, $method_isDeepDebug_25, null, -8056675390306621628L);
	    return ((Boolean) result).booleanValue();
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
	    // Declared on BaseGetter according to the static lookup; the remote Boolean is unboxed.
	    Object result = ref.invoke(this, $method_isDisabled_26, null, 662154894340550194L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isDownloadFinished()
    public boolean isDownloadFinished()
	throws RemoteException
    {
	try {
	    // Together with isDownloading and getDownloadPercentage, this lets a caller poll a
	    // transfer started by download. Each poll is a separate call.
	    Object result = ref.invoke(this, $method_isDownloadFinished_27, null, 6900350027615920858L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isDownloading()
    public boolean isDownloading()
	throws RemoteException
    {
	try {
	    // Polled independently of isDownloadFinished, so two successive calls can observe a
	    // transfer finishing in between.
	    Object result = ref.invoke(this, $method_isDownloading_28, null, -4267973431989603068L);
	    return ((Boolean) result).booleanValue();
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
	    // Resolved on AlarmEmitter, like acknowledge(). The flag is read remotely and unboxed.
	    Object result = ref.invoke(this, $method_isFilterEnabled_29, null, -7019468812258583758L);
	    return ((Boolean) result).booleanValue();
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
	    // Resolved on BaseGetter; it pairs with setMaintenance, which is resolved on BaseSetter.
	    Object result = ref.invoke(this, $method_isMaintenance_30, null, -5423629433026162316L);
	    return ((Boolean) result).booleanValue();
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
	    // Pairs with the no-argument setNormal. Each is its own call with no local state shared
	    // between them.
	    Object result = ref.invoke(this, $method_isNormal_31, null, -5795505098630528714L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isPowerPresent()
    public boolean isPowerPresent()
	throws RemoteException
    {
	try {
	    // Resolved on FieldDeviceCommand, not on BatteryManager like isPowerUnknown.
	    Object result = ref.invoke(this, $method_isPowerPresent_32, null, 3193353398553952414L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isPowerUnknown()
    public boolean isPowerUnknown()
	throws RemoteException
    {
	try {
	    // The Boolean reply is unboxed, so a remote null would throw NullPointerException here.
	    Object result = ref.invoke(this, $method_isPowerUnknown_33, null, -9027011399069475469L);
	    return ((Boolean) result).booleanValue();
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
	    // Resolved on FieldDeviceDebugVisibleCommand, the same interface as setProtocolDebug and
	    // resetProtocolDebug.
	    Object result = ref.invoke(this, $method_isProtocolDebug_34, null, -3246197451880386495L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isTamperAlarm()
    public boolean isTamperAlarm()
	throws RemoteException
    {
	try {
	    // Resolved on TamperedSensorGetter, while the box variant comes from IOXGetter. The two
	    // flags are read by separate calls.
	    Object result = ref.invoke(this, $method_isTamperAlarm_35, null, 8752018610478375279L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isTamperBoxAlarm()
    public boolean isTamperBoxAlarm()
	throws RemoteException
    {
	try {
	    // One round trip reading the remote flag; no value is cached on this side.
	    Object result = ref.invoke(this, $method_isTamperBoxAlarm_36, null, -2078010289758410735L);
	    return ((Boolean) result).booleanValue();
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
	    // Same pattern as the other BaseGetter flags: no arguments, with a Boolean reply unboxed.
	    Object result = ref.invoke(this, $method_isUnconfigured_37, null, -8644401336018997099L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of notifyStatusChange(byte, boolean, short)
    public void notifyStatusChange(byte statusBit, boolean state, short code)
	throws RemoteException
    {
	try {
	    // The primitive boolean is mapped to the shared Boolean.TRUE or Boolean.FALSE instances
	    // rather than allocating a new one, and byte and short are wrapped. The return value of
	    // ref.invoke is ignored because the method is void; a normal return only means the remote
	    // method completed.
	    ref.invoke(this, $method_notifyStatusChange_38, new java.lang.Object[] { new Byte(statusBit), state ? Boolean.TRUE : Boolean.FALSE, new Short(code) }, 654801846305397670L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of notifyStatusChange(byte, boolean, short, Object)
    public void notifyStatusChange(byte statusBit, boolean state, short code, Object data)
	throws RemoteException
    {
	try {
	    // data is sent as is, so it must be serializable or remote for marshalling. A value that
	    // cannot be marshalled makes the call fail with a RemoteException before it reaches the
	    // remote side.
	    ref.invoke(this, $method_notifyStatusChange_39, new java.lang.Object[] { new Byte(statusBit), state ? Boolean.TRUE : Boolean.FALSE, new Short(code), data }, -8182346249501178920L);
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
	    // No arguments and no reply value, so a normal return only shows that the round trip
	    // succeeded. Any connectivity problem arrives as a RemoteException.
	    ref.invoke(this, $method_ping_40, null, 5866401369815527589L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of reboot()
    public void reboot()
	throws RemoteException
    {
	try {
	    // The no-argument reboot has its own Method and hash, separate from reboot(boolean), so
	    // the two never share a remote operation.
	    ref.invoke(this, $method_reboot_41, null, -1478250872250398502L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of reboot(boolean)
    public void reboot(boolean flag)
	throws RemoteException
    {
	try {
	    // The flag is passed as a shared Boolean instance and forwarded to the FieldDeviceCommand
	    // operation resolved for reboot(boolean).
	    ref.invoke(this, $method_reboot_42, new java.lang.Object[] { flag ? Boolean.TRUE : Boolean.FALSE }, -5513349967527002017L);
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
	    // Resolved on FieldDeviceVisibleCommand alongside startDebug. The call sends nothing and
	    // expects nothing back.
	    ref.invoke(this, $method_resetDebug_43, null, 3698627088023274695L);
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
	    // Counterpart of startDeepDebug; like it, this is a no-argument void call through ref.
	    ref.invoke(this, $method_resetDeepDebug_44, null, -8217067694775415664L);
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
	    // Resolved on FieldDeviceDebugVisibleCommand. No argument is sent, and the void result is
	    // ignored.
	    ref.invoke(this, $method_resetProtocolDebug_45, null, 3399808332465728207L);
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
	    // Unlike the other debug commands it returns a value: the remote Boolean is unboxed. It is
	    // resolved on BaseDebugVisibleCommand.
	    Object result = ref.invoke(this, $method_restartModule_46, null, -897252165574483717L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of saveEvent(BaseBean, int, short, boolean, Object, long, ExtDbType[])
    public void saveEvent(BaseBean bean, int eventType, short code, boolean state, Object data, long time, ExtDbType[] types)
	throws RemoteException
    {
	try {
	    // Seven arguments are packed in declaration order, with int, short, boolean and long
	    // boxed. Order matters because ref.invoke sends them by position against the Method's
	    // parameter list. bean, data and types are sent unchanged, so each must be marshallable,
	    // and each may be null.
	    ref.invoke(this, $method_saveEvent_47, new java.lang.Object[] { bean, new Integer(eventType), new Short(code), state ? Boolean.TRUE : Boolean.FALSE, data, new Long(time), types }, 1921718741641641349L);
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
	    // No arguments are sent; any configuration content is decided on the remote side.
	    ref.invoke(this, $method_sendConfiguration_48, null, -143963778381659584L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of sendRequestStatus()
    public void sendRequestStatus()
	throws RemoteException
    {
	try {
	    // Another no-argument void call. A normal return means only that the remote method
	    // returned; any reply status must be read through other calls.
	    ref.invoke(this, $method_sendRequestStatus_49, null, -6672833850305724601L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setAcknowledgeNotifier(AcknowledgeNotifier)
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
	throws RemoteException
    {
	try {
	    // The notifier is sent as the single argument, and the reply is cast to
	    // AcknowledgeNotifier. A null reply is returned as null.
	    Object result = ref.invoke(this, $method_setAcknowledgeNotifier_50, new java.lang.Object[] { notifier }, 748267450445004120L);
	    return ((AcknowledgeNotifier) result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setBatteryDisconnected(boolean)
    public void setBatteryDisconnected(boolean disconnected)
	throws RemoteException
    {
	try {
	    // The boolean becomes Boolean.TRUE or Boolean.FALSE for the call. Nothing is returned, so
	    // the remote state can only be checked with isBatteryDisconnected.
	    ref.invoke(this, $method_setBatteryDisconnected_51, new java.lang.Object[] { disconnected ? Boolean.TRUE : Boolean.FALSE }, 7089729238425544307L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setBatteryFailure(boolean)
    public void setBatteryFailure(boolean failure)
	throws RemoteException
    {
	try {
	    // Same boolean-to-Boolean mapping. The setter's effect is visible only through a later
	    // isBatteryFailure call.
	    ref.invoke(this, $method_setBatteryFailure_52, new java.lang.Object[] { failure ? Boolean.TRUE : Boolean.FALSE }, 8397089907322656699L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setBatteryPower(boolean)
    public void setBatteryPower(boolean batteryPower)
	throws RemoteException
    {
	try {
	    // Forwards the flag to BatteryManager.setBatteryPower on the remote object; there is no
	    // local echo of the value.
	    ref.invoke(this, $method_setBatteryPower_53, new java.lang.Object[] { batteryPower ? Boolean.TRUE : Boolean.FALSE }, 6885568268677730380L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setCommunicationFailure(boolean)
    public void setCommunicationFailure(boolean failure)
	throws RemoteException
    {
	try {
	    // Resolved on FieldDeviceSetter, while the getter is resolved on FieldDeviceGetter. Both
	    // reach the same remote object through ref.
	    ref.invoke(this, $method_setCommunicationFailure_54, new java.lang.Object[] { failure ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setDebug(boolean)
    public void setDebug(boolean debug)
	throws RemoteException
    {
	try {
	    // The debug flag travels as a Boolean. startDebug and resetDebug are separate operations
	    // with their own hashes.
	    ref.invoke(this, $method_setDebug_55, new java.lang.Object[] { debug ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setDeepDebug(boolean)
    public void setDeepDebug(boolean deepDebug)
	throws RemoteException
    {
	try {
	    // Same pattern as setDebug but for the deep flag, resolved on FieldDeviceSetter.
	    ref.invoke(this, $method_setDeepDebug_56, new java.lang.Object[] { deepDebug ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setDisabled(boolean)
    public void setDisabled(boolean disabled)
	throws RemoteException
    {
	try {
	    // Resolved on BaseSetter. The flag is sent as a shared Boolean instance.
	    ref.invoke(this, $method_setDisabled_57, new java.lang.Object[] { disabled ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setMaintenance(boolean)
    public void setMaintenance(boolean maintenance)
	throws RemoteException
    {
	try {
	    // Sends the maintenance flag; isMaintenance reads it back with a separate call.
	    ref.invoke(this, $method_setMaintenance_58, new java.lang.Object[] { maintenance ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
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
	    // Takes no flag, unlike the other BaseSetter operations, so null is passed as the argument
	    // array.
	    ref.invoke(this, $method_setNormal_59, null, 5406183078583716270L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setOutputById(int, byte, int)
    public void setOutputById(int id, byte command, int argument)
	throws RemoteException
    {
	try {
	    // The three values are sent in id, command, argument order. command is a byte, so an int
	    // constant needs a cast that can wrap: (byte) 200 arrives as -56.
	    ref.invoke(this, $method_setOutputById_60, new java.lang.Object[] { new Integer(id), new Byte(command), new Integer(argument) }, -1486683787602156682L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setPowerUnknown(boolean)
    public void setPowerUnknown(boolean powerUnknown)
	throws RemoteException
    {
	try {
	    // Forwards the flag to BatteryManager.setPowerUnknown; isPowerUnknown reads it back with
	    // its own call.
	    ref.invoke(this, $method_setPowerUnknown_61, new java.lang.Object[] { powerUnknown ? Boolean.TRUE : Boolean.FALSE }, -4230039559157260203L);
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
	    // No argument here, unlike setDebug(boolean). The call simply invokes the remote
	    // operation, and resetProtocolDebug is its separate counterpart.
	    ref.invoke(this, $method_setProtocolDebug_62, null, 174425988617222904L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setTamperAlarm(boolean)
    public void setTamperAlarm(boolean tamperAlarm)
	throws RemoteException
    {
	try {
	    // Resolved on TamperedSensorSetter. The flag is sent as Boolean.TRUE or Boolean.FALSE.
	    ref.invoke(this, $method_setTamperAlarm_63, new java.lang.Object[] { tamperAlarm ? Boolean.TRUE : Boolean.FALSE }, 95529648021081921L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setTamperBoxAlarm(boolean)
    public void setTamperBoxAlarm(boolean tamperBoxAlarm)
	throws RemoteException
    {
	try {
	    // Resolved on IOXSetter, matching where isTamperBoxAlarm is read.
	    ref.invoke(this, $method_setTamperBoxAlarm_64, new java.lang.Object[] { tamperBoxAlarm ? Boolean.TRUE : Boolean.FALSE }, -8750136990724895926L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setUnconfigured(boolean)
    public void setUnconfigured(boolean unconfigured)
	throws RemoteException
    {
	try {
	    // Sends the unconfigured flag to BaseSetter.setUnconfigured on the remote object; no value
	    // comes back.
	    ref.invoke(this, $method_setUnconfigured_65, new java.lang.Object[] { unconfigured ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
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
	    // A no-argument command, distinct from setDebug(boolean), with its own Method and hash.
	    ref.invoke(this, $method_startDebug_66, null, -5692306375875659956L);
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
	    // Starts the deep variant; resetDeepDebug is the matching no-argument call.
	    ref.invoke(this, $method_startDeepDebug_67, null, -437370711424317472L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of stopDownload()
    public void stopDownload()
	throws RemoteException
    {
	try {
	    // No argument and no result. Whether a transfer was running shows up only through
	    // isDownloading.
	    ref.invoke(this, $method_stopDownload_68, null, 2314556923881650175L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of suspendApplication(boolean)
    public void suspendApplication(boolean suspend)
	throws RemoteException
    {
	try {
	    // The boolean is forwarded as a Boolean to the FieldDeviceCommand operation.
	    ref.invoke(this, $method_suspendApplication_69, new java.lang.Object[] { suspend ? Boolean.TRUE : Boolean.FALSE }, -7792316067544261673L);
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
	    // Sends no time value, so any time used is taken on the remote side, not from this JVM's
	    // clock.
	    ref.invoke(this, $method_syncDateTime_70, null, 723087487344099435L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of unsetAcknowledgeNotifier(AcknowledgeNotifier)
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
	throws RemoteException
    {
	try {
	    // Same shape as setAcknowledgeNotifier: the notifier is sent, and the AcknowledgeNotifier
	    // reply is cast and returned, possibly null.
	    Object result = ref.invoke(this, $method_unsetAcknowledgeNotifier_71, new java.lang.Object[] { notifier }, -6667698203507052596L);
	    // A reply of any other type fails this cast with ClassCastException, which the first catch
	    // rethrows unchanged.
	    return ((AcknowledgeNotifier) result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of wink()
    public void wink()
	throws RemoteException
    {
	try {
	    // A no-argument void call on FieldDeviceVisibleCommand; a normal return means only that
	    // the remote method returned.
	    ref.invoke(this, $method_wink_72, null, -7120793301847285267L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // cached class references used by the static initializer
    static Class alarmEmitterClass;
    /**
     * These fields start as null and are filled during static initialization. Having no
     * initializer expressions matters: a field declared with "= null" here would be reset after
     * the static block ran, emptying the cache though not the already resolved Methods. They are
     * package-private, so other classes in this package can read them.
     */
    static Class filtrableAlarmEmitterClass;
    static Class fieldDeviceCommandClass;
    static Class fieldDeviceVisibleCommandClass;
    /**
     * Holds the byte[] array class loaded from "[B", not the byte component type.
     */
    static Class byteArrayClass;
    /**
     * Holds java.lang.Integer itself, used only for firmwareUpdate's boxed parameter; primitive
     * int parameters use Integer.TYPE instead.
     */
    static Class integerClass;
    static Class baseRemoteClass;
    static Class ioxVisibleCommandClass;
    static Class fieldDeviceDebugVisibleCommandClass;
    static Class ioxRemoteClass;
    static Class baseCommandClass;
    static Class batteryManagerClass;
    static Class fieldDeviceGetterClass;
    static Class baseGetterClass;
    static Class tamperedSensorGetterClass;
    static Class ioxGetterClass;
    /**
     * Shared by the four-argument notifyStatusChange lookup and the saveEvent lookup, so
     * java.lang.Object is loaded once.
     */
    static Class objectClass;
    /**
     * Caches the IProxy interface, which is needed only to resolve ping.
     */
    static Class proxyClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    /**
     * Holds the ExtDbType[] array class used as saveEvent's last parameter type.
     */
    static Class extDbTypeArrayClass;
    /**
     * Used as the parameter type of both setAcknowledgeNotifier and unsetAcknowledgeNotifier, so
     * it is loaded on the first of those lookups and reused by the second.
     */
    static Class acknowledgeNotifierClass;
    static Class fieldDeviceSetterClass;
    static Class baseSetterClass;
    static Class tamperedSensorSetterClass;
    static Class ioxSetterClass;
}
