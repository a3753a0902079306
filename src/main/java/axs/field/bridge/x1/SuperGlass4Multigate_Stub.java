/*
 * Acts as the client-side RMI proxy for one remote device object. Each public method other than
 * the constructor sends its call through the inherited RemoteRef, passing four things: the stub
 * itself, a cached reflective Method, the arguments boxed into an Object array, and a fixed 64-bit
 * method hash that pairs with that Method. The static initializer resolves all 78 Method objects
 * once, when the class is initialized, looking each up by name and parameter types on an interface
 * obtained through loadClass. Each loaded Class is cached in a static field so every interface or
 * parameter type is loaded at most once. Replies come back as Object and are cast, and unboxed for
 * primitive returns, to the declared type; every method handles failures with the same three catch
 * clauses.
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
import axs.interfaces.visible.SecurityX1DeviceDebugVisibleCommand;
import axs.interfaces.visible.SecurityX1DeviceVisibleCommand;
import axs.interfaces.visible.SuperGlass4MultigateDebugVisibleCommand;
import axs.interfaces.visible.SuperGlass4MultigateVisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
import axs.interfaces.visible.XioDebugVisibleCommand;
import axs.interfaces.visible.XioVisibleCommand;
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

/**
 * The class is final and extends RemoteStub, so its only instance state is the inherited remote
 * reference; the Method and Class caches below are static and shared by every instance. A stub of
 * this class can stand in for any of the sixteen listed interfaces, and each of their methods it
 * implements becomes a remote call.
 */
public final class SuperGlass4Multigate_Stub extends RemoteStub implements SuperGlass4MultigateVisibleCommand, SuperGlass4MultigateDebugVisibleCommand, SecurityX1DeviceVisibleCommand, SecurityX1DeviceDebugVisibleCommand, XioDebugVisibleCommand, XioVisibleCommand, XioCommand, XioGetter, XioSetter, XioRemote, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter {
   /**
    * Fixes the serialization identity of the stub class, because RemoteStub is serializable and
    * stubs travel inside streams. The JVM reading a stub must hold a class with the same value, 2,
    * or deserialization fails with an InvalidClassException.
    */
   private static final long serialVersionUID = 2L;
   /**
    * Holds one reflective handle per remote operation, including separate entries for overloads
    * such as the two acknowledge and two notifyStatusChange variants. Only the static initializer
    * writes these fields; each forwarding method reads its own entry as the Method argument of
    * RemoteRef.invoke.
    */
   private static Method $method_acknowledge_0;
   private static Method $method_acknowledge_1;
   private static Method $method_clearMemory_2;
   private static Method $method_collectData_3;
   private static Method $method_download_4;
   private static Method $method_dropDateTime_5;
   private static Method $method_firmwareUpdate_6;
   private static Method $method_getAlarmCodeFromStatusBit_7;
   private static Method $method_getAlarmCodes_8;
   private static Method $method_getAxsBean_9;
   private static Method $method_getFwVersion_10;
   private static Method $method_getHardwareInfo_11;
   private static Method $method_getInfo_12;
   private static Method $method_getProtocolTrace_13;
   private static Method $method_getResolvedIpAddress_14;
   private static Method $method_getStatus_15;
   private static Method $method_getTag_16;
   private static Method $method_isBufferFull_17;
   private static Method $method_isBufferQuiteFull_18;
   private static Method $method_isCommunicationFailure_19;
   private static Method $method_isDataCollectionAnomaly_20;
   private static Method $method_isDebug_21;
   private static Method $method_isDeepDebug_22;
   private static Method $method_isDialup_23;
   private static Method $method_isDisabled_24;
   private static Method $method_isFilterEnabled_25;
   private static Method $method_isHasTransactions_26;
   private static Method $method_isMaintenance_27;
   private static Method $method_isNeedSyncTime_28;
   private static Method $method_isNormal_29;
   private static Method $method_isPauseDataCollection_30;
   private static Method $method_isProtocolDebug_31;
   private static Method $method_isUnconfigured_32;
   private static Method $method_logDump_33;
   private static Method $method_logDumpAndSaveEvent_34;
   private static Method $method_memoryDump_35;
   private static Method $method_memoryDumpAndSaveEvent_36;
   private static Method $method_notifyStatusChange_37;
   private static Method $method_notifyStatusChange_38;
   private static Method $method_openEntryOneShot_39;
   private static Method $method_openExitOneShot_40;
   private static Method $method_pauseDataCollection_41;
   private static Method $method_ping_42;
   private static Method $method_recover_43;
   private static Method $method_resetDebug_44;
   private static Method $method_resetDeepDebug_45;
   private static Method $method_resetProtocolDebug_46;
   private static Method $method_resetTables_47;
   private static Method $method_restartDataCollection_48;
   private static Method $method_restartModule_49;
   private static Method $method_saveEvent_50;
   private static Method $method_sendConfiguration_51;
   private static Method $method_sendFile_52;
   private static Method $method_setAcknowledgeNotifier_53;
   private static Method $method_setBufferFull_54;
   private static Method $method_setBufferQuiteFull_55;
   private static Method $method_setCommunicationFailure_56;
   private static Method $method_setDataCollectionAnomaly_57;
   private static Method $method_setDebug_58;
   private static Method $method_setDeepDebug_59;
   private static Method $method_setDisabled_60;
   private static Method $method_setEmergency_61;
   private static Method $method_setGateControlOff_62;
   private static Method $method_setHasTransactions_63;
   private static Method $method_setLock_64;
   private static Method $method_setMaintenance_65;
   private static Method $method_setNeedSyncTime_66;
   private static Method $method_setNormal_67;
   private static Method $method_setOpen_68;
   private static Method $method_setPauseDataCollection_69;
   private static Method $method_setProtocolDebug_70;
   private static Method $method_setSecurityOff_71;
   private static Method $method_setSecurityOn_72;
   private static Method $method_setUnconfigured_73;
   private static Method $method_startDebug_74;
   private static Method $method_startDeepDebug_75;
   private static Method $method_syncDateTime_76;
   private static Method $method_unsetAcknowledgeNotifier_77;
   /**
    * These Class caches start as null and are filled by the conditional expressions in the static
    * block, so a name like BaseRemote, used by four lookups, reaches loadClass only once. They are
    * package-private and non-final, so nothing but that block should assign them.
    */
   static Class class$axs$interfaces$remote$AlarmEmitter;
   /**
    * FiltrableAlarmEmitter is not among the implemented interfaces, yet five lookups use it: the
    * acknowledge(short) overload, getAlarmCodes, both notifyStatusChange overloads and saveEvent.
    */
   static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
   static Class class$axs$interfaces$visible$X1DeviceDebugVisibleCommand;
   /**
    * Serves the two lookups for collectData and sendConfiguration, which the stub exposes even
    * though FtDeviceVisibleCommand is absent from its implements list.
    */
   static Class class$axs$interfaces$visible$FtDeviceVisibleCommand;
   static Class class$axs$interfaces$visible$X1DeviceVisibleCommand;
   /**
    * Holds the Class for byte[], loaded by its binary name "[B". It is the parameter type shared
    * by download and the second parameter of sendFile.
    */
   static Class class$$B;
   static Class class$axs$interfaces$visible$LegacyDeviceVisibleCommand;
   /**
    * Holds the wrapper class Integer, not Integer.TYPE, because firmwareUpdate declares an Integer
    * parameter. getMethod matches parameter types exactly, so using the primitive int class here
    * would raise NoSuchMethodException.
    */
   static Class class$java$lang$Integer;
   static Class class$axs$interfaces$remote$BaseRemote;
   static Class class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand;
   static Class class$axs$interfaces$command$BaseCommand;
   static Class class$axs$interfaces$getter$LegacyDeviceGetter;
   static Class class$axs$interfaces$command$LegacyDeviceCommand;
   static Class class$axs$interfaces$getter$BaseGetter;
   /**
    * Object is the declared type of the last notifyStatusChange parameter and of the value
    * parameter of saveEvent, so both lookups share this cached Class.
    */
   static Class class$java$lang$Object;
   /**
    * GateLogicVisibleCommand supplies five operations to the lookups: openEntryOneShot,
    * openExitOneShot, setEmergency, setLock and setOpen.
    */
   static Class class$axs$interfaces$visible$GateLogicVisibleCommand;
   static Class class$axs$interfaces$remote$IProxy;
   static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
   static Class class$axs$object$beans$BaseBean;
   /**
    * Holds the array class of ExtDbType, loaded by the object-array binary name form; it is the
    * seventh and last parameter type in the saveEvent lookup.
    */
   static Class class$$Laxs$util$ExtDbType;
   /**
    * String is needed only as the first parameter type of sendFile.
    */
   static Class class$java$lang$String;
   /**
    * Serves as the single parameter type for both setAcknowledgeNotifier and
    * unsetAcknowledgeNotifier, so the two lookups share one loaded Class.
    */
   static Class class$axs$interfaces$remote$AcknowledgeNotifier;
   static Class class$axs$interfaces$setter$LegacyDeviceSetter;
   static Class class$axs$interfaces$setter$BaseSetter;
   static Class class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand;

   static {
      // All 78 lookups share one try block, so the first missing method stops the rest from
      // running. Class initialization then fails as a whole, and the half-filled fields can never
      // be reached.
      try {
         // When AlarmEmitter's Class field is still null, the expression loads it and stores it in
         // the same step. Later lines that name AlarmEmitter, for isFilterEnabled and the notifier
         // methods, reuse the stored value.
         $method_acknowledge_0 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge");
         // Short.TYPE is the primitive short class, so this matches acknowledge(short) and not a
         // method taking a Short object. The no-argument overload on the previous line needs its
         // own Method because getMethod selects by the exact parameter list.
         $method_acknowledge_1 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", Short.TYPE);
         $method_clearMemory_2 = (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceDebugVisibleCommand : (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("clearMemory");
         $method_collectData_3 = (class$axs$interfaces$visible$FtDeviceVisibleCommand != null ? class$axs$interfaces$visible$FtDeviceVisibleCommand : (class$axs$interfaces$visible$FtDeviceVisibleCommand = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("collectData");
         // The first lookup to need byte[] loads and caches it here; the sendFile lookup further
         // down reuses it.
         $method_download_4 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("download", class$$B != null ? class$$B : (class$$B = loadClass("[B")));
         $method_dropDateTime_5 = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime");
         $method_firmwareUpdate_6 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("firmwareUpdate", class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = loadClass("java.lang.Integer")));
         // Byte.TYPE selects the overload with a primitive byte parameter, matching the signature
         // of getAlarmCodeFromStatusBit further down.
         $method_getAlarmCodeFromStatusBit_7 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", Byte.TYPE);
         $method_getAlarmCodes_8 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes");
         $method_getAxsBean_9 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean");
         $method_getFwVersion_10 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getFwVersion");
         $method_getHardwareInfo_11 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getHardwareInfo");
         $method_getInfo_12 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo");
         $method_getProtocolTrace_13 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace");
         $method_getResolvedIpAddress_14 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getResolvedIpAddress");
         // getStatus is resolved on BaseCommand, which is not listed in the implements clause;
         // getMethod also finds methods that an interface inherits.
         $method_getStatus_15 = (class$axs$interfaces$command$BaseCommand != null ? class$axs$interfaces$command$BaseCommand : (class$axs$interfaces$command$BaseCommand = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus");
         $method_getTag_16 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag");
         $method_isBufferFull_17 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull");
         $method_isBufferQuiteFull_18 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull");
         $method_isCommunicationFailure_19 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure");
         $method_isDataCollectionAnomaly_20 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly");
         $method_isDebug_21 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug");
         $method_isDeepDebug_22 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug");
         $method_isDialup_23 = (class$axs$interfaces$command$LegacyDeviceCommand != null ? class$axs$interfaces$command$LegacyDeviceCommand : (class$axs$interfaces$command$LegacyDeviceCommand = loadClass("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup");
         $method_isDisabled_24 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled");
         $method_isFilterEnabled_25 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled");
         $method_isHasTransactions_26 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions");
         $method_isMaintenance_27 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance");
         $method_isNeedSyncTime_28 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime");
         $method_isNormal_29 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal");
         $method_isPauseDataCollection_30 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection");
         $method_isProtocolDebug_31 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug");
         $method_isUnconfigured_32 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured");
         $method_logDump_33 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("logDump");
         $method_logDumpAndSaveEvent_34 = (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceDebugVisibleCommand : (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("logDumpAndSaveEvent");
         $method_memoryDump_35 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("memoryDump");
         $method_memoryDumpAndSaveEvent_36 = (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceDebugVisibleCommand : (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("memoryDumpAndSaveEvent");
         // The three primitive classes must appear in the order byte, boolean, short to match the
         // first notifyStatusChange overload.
         $method_notifyStatusChange_37 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", Byte.TYPE, Boolean.TYPE, Short.TYPE);
         // The second overload differs only by a trailing Object parameter, so a separate lookup
         // with four types is needed to tell the two apart.
         $method_notifyStatusChange_38 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", Byte.TYPE, Boolean.TYPE, Short.TYPE, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")));
         $method_openEntryOneShot_39 = (class$axs$interfaces$visible$GateLogicVisibleCommand != null ? class$axs$interfaces$visible$GateLogicVisibleCommand : (class$axs$interfaces$visible$GateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot");
         $method_openExitOneShot_40 = (class$axs$interfaces$visible$GateLogicVisibleCommand != null ? class$axs$interfaces$visible$GateLogicVisibleCommand : (class$axs$interfaces$visible$GateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot");
         $method_pauseDataCollection_41 = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection");
         // ping is the single lookup made on IProxy, so this line alone loads that interface.
         $method_ping_42 = (class$axs$interfaces$remote$IProxy != null ? class$axs$interfaces$remote$IProxy : (class$axs$interfaces$remote$IProxy = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping");
         $method_recover_43 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("recover");
         $method_resetDebug_44 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug");
         $method_resetDeepDebug_45 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug");
         $method_resetProtocolDebug_46 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug");
         $method_resetTables_47 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("resetTables");
         $method_restartDataCollection_48 = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection");
         $method_restartModule_49 = (class$axs$interfaces$visible$BaseDebugVisibleCommand != null ? class$axs$interfaces$visible$BaseDebugVisibleCommand : (class$axs$interfaces$visible$BaseDebugVisibleCommand = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule");
         // Builds the seven-type parameter list for saveEvent in the order BaseBean, int, short,
         // boolean, Object, long, ExtDbType[]. Reordering any entry makes getMethod throw
         // NoSuchMethodException, and initialization then fails.
         $method_saveEvent_50 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", class$axs$object$beans$BaseBean != null ? class$axs$object$beans$BaseBean : (class$axs$object$beans$BaseBean = loadClass("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")), Long.TYPE, class$$Laxs$util$ExtDbType != null ? class$$Laxs$util$ExtDbType : (class$$Laxs$util$ExtDbType = loadClass("[Laxs.util.ExtDbType;")));
         $method_sendConfiguration_51 = (class$axs$interfaces$visible$FtDeviceVisibleCommand != null ? class$axs$interfaces$visible$FtDeviceVisibleCommand : (class$axs$interfaces$visible$FtDeviceVisibleCommand = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("sendConfiguration");
         // The types are String followed by byte[], matching the order in which sendFile places
         // its arguments in the call array.
         $method_sendFile_52 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("sendFile", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")), class$$B != null ? class$$B : (class$$B = loadClass("[B")));
         // Resolves setAcknowledgeNotifier on AlarmEmitter with the notifier interface as its
         // single parameter type; unsetAcknowledgeNotifier at the end of the block uses the same
         // pair.
         $method_setAcknowledgeNotifier_53 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier")));
         $method_setBufferFull_54 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", Boolean.TYPE);
         $method_setBufferQuiteFull_55 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", Boolean.TYPE);
         $method_setCommunicationFailure_56 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", Boolean.TYPE);
         $method_setDataCollectionAnomaly_57 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", Boolean.TYPE);
         $method_setDebug_58 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", Boolean.TYPE);
         $method_setDeepDebug_59 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", Boolean.TYPE);
         $method_setDisabled_60 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", Boolean.TYPE);
         // setEmergency, setLock and setOpen are resolved on GateLogicVisibleCommand with no
         // parameters, while setGateControlOff on the next line comes from X1DeviceVisibleCommand.
         $method_setEmergency_61 = (class$axs$interfaces$visible$GateLogicVisibleCommand != null ? class$axs$interfaces$visible$GateLogicVisibleCommand : (class$axs$interfaces$visible$GateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency");
         $method_setGateControlOff_62 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("setGateControlOff");
         $method_setHasTransactions_63 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", Boolean.TYPE);
         $method_setLock_64 = (class$axs$interfaces$visible$GateLogicVisibleCommand != null ? class$axs$interfaces$visible$GateLogicVisibleCommand : (class$axs$interfaces$visible$GateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock");
         $method_setMaintenance_65 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", Boolean.TYPE);
         $method_setNeedSyncTime_66 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", Boolean.TYPE);
         $method_setNormal_67 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal");
         $method_setOpen_68 = (class$axs$interfaces$visible$GateLogicVisibleCommand != null ? class$axs$interfaces$visible$GateLogicVisibleCommand : (class$axs$interfaces$visible$GateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen");
         $method_setPauseDataCollection_69 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", Boolean.TYPE);
         // Unlike setDebug and setDeepDebug, which take a boolean, setProtocolDebug is looked up
         // with no parameters, matching the no-argument method below.
         $method_setProtocolDebug_70 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug");
         // setSecurityOff and setSecurityOn are the only lookups made on
         // SecurityX1DeviceVisibleCommand, so the next line reuses the Class loaded here.
         $method_setSecurityOff_71 = (class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand != null ? class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand : (class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand = loadClass("axs.interfaces.visible.SecurityX1DeviceVisibleCommand"))).getMethod("setSecurityOff");
         $method_setSecurityOn_72 = (class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand != null ? class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand : (class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand = loadClass("axs.interfaces.visible.SecurityX1DeviceVisibleCommand"))).getMethod("setSecurityOn");
         $method_setUnconfigured_73 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", Boolean.TYPE);
         $method_startDebug_74 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug");
         $method_startDeepDebug_75 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug");
         $method_syncDateTime_76 = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime");
         $method_unsetAcknowledgeNotifier_77 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier")));
      } catch (NoSuchMethodException e) {
         // A static initializer may not throw checked exceptions, so NoSuchMethodException becomes
         // an Error. Because NoSuchMethodError is itself an Error, it leaves initialization
         // unwrapped, and any later use of the class raises NoClassDefFoundError.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   /**
    * Keeps the given reference in the protected ref field inherited through RemoteStub; every
    * forwarding method reads this field to send its call.
    */
   public SuperGlass4Multigate_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Sends acknowledge with no arguments. The reply is cast to Integer and auto-unboxed into the
    * returned int; a reply of another type would throw ClassCastException inside the try, and the
    * first catch passes it on unchanged.
    */
   public int acknowledge() throws RemoteException {
      try {
         // The long is the method hash that pairs with $method_acknowledge_0. Swapping it with the
         // hash used by the short overload would make the remote side run the other method.
         Object result = this.ref.invoke(this, $method_acknowledge_0, (Object[])null, 2833529689273637876L);
         return (Integer)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         // RemoteRef.invoke declares throws Exception, but this method may only throw
         // RemoteException. Any other checked exception, such as a plain IOException, is wrapped
         // in UnexpectedException with the original kept as its cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the short alarm code boxed in a one-element array; for example, 100 becomes {Short
    * 100}. The Integer reply is unboxed into the returned count or code in the same way as the
    * no-argument overload.
    */
   public int acknowledge(short alarmCode) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_acknowledge_1, new Object[]{new Short(alarmCode)}, 7339895743229313096L);
         return (Integer)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolves a class by name with Class.forName, which uses this class's own loader and
    * initializes the loaded class. A ClassNotFoundException becomes NoClassDefFoundError carrying
    * the same message, which the static block does not catch, so a missing interface also aborts
    * initialization.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * The null argument array stands for an empty list, since the looked-up clearMemory takes no
    * parameters. The void method ignores invoke's result, so returning normally is the only sign
    * of success.
    */
   public void clearMemory() throws RemoteException {
      try {
         this.ref.invoke(this, $method_clearMemory_2, (Object[])null, -8748022426601597778L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * collectData is resolved on FtDeviceVisibleCommand, not on a listed interface. The call
    * carries no arguments and returns nothing, so the caller learns of failure only through the
    * rethrown or wrapped exceptions.
    */
   public void collectData() throws RemoteException {
      try {
         this.ref.invoke(this, $method_collectData_3, (Object[])null, -7192115739812892738L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The byte array goes into the argument array as a single element with no boxing, because
    * arrays are already objects. The reply is cast to Boolean and unboxed into the returned flag.
    */
   public boolean download(byte[] data) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_download_4, new Object[]{data}, 7068554930471579152L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no arguments and returns nothing; the remote operation was looked up on
    * LegacyDeviceVisibleCommand, the same interface used for syncDateTime, pauseDataCollection and
    * restartDataCollection.
    */
   public void dropDateTime() throws RemoteException {
      try {
         this.ref.invoke(this, $method_dropDateTime_5, (Object[])null, -4052373428683514153L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The Integer parameter is placed in the array as it stands, so a null version is sent as a
    * null element rather than failing here. The primitive parameters of the other methods must
    * first be boxed.
    */
   public boolean firmwareUpdate(Integer version) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_firmwareUpdate_6, new Object[]{version}, -4922211662719693883L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Boxes the status bit before sending; for example, (byte) 3 becomes {Byte 3}. The reply is
    * cast to Short and unboxed into the returned alarm code.
    */
   public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_7, new Object[]{new Byte(statusBit)}, 9053204085992152602L);
         return (Short)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Casts the reply straight to AlarmCode[], so the remote side must return that exact array type
    * or the cast fails with ClassCastException. A null reply passes through as a null array,
    * because no unboxing takes place.
    */
   public AlarmCode[] getAlarmCodes() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAlarmCodes_8, (Object[])null, -8194132267101360462L);
         return (AlarmCode[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to AxsBean with no unboxing, so any subclass instance the remote side
    * returns is accepted, and a null comes back as null.
    */
   public AxsBean getAxsBean() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAxsBean_9, (Object[])null, 547752196132102964L);
         return (AxsBean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply cast to String; the lookup sits on X1DeviceVisibleCommand together with
    * getHardwareInfo and getResolvedIpAddress, which share this shape.
    */
   public String getFwVersion() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getFwVersion_10, (Object[])null, 5830269295110855721L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same no-argument, String-returning pattern as getFwVersion, but it carries its own Method and
    * hash, so the two calls reach different remote operations.
    */
   public String getHardwareInfo() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getHardwareInfo_11, (Object[])null, 6970181024964469758L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to Informations; getInfo was looked up on BaseRemote, the same interface
    * that supplies getTag, getAxsBean and getAlarmCodeFromStatusBit.
    */
   public Informations getInfo() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getInfo_12, (Object[])null, -8464189190294696250L);
         return (Informations)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the remote LogEntrySet through a plain cast. The lookup is on
    * LegacyDeviceDebugVisibleCommand, which also supplies the debug start, reset and
    * protocol-debug operations further down.
    */
   public LogEntrySet getProtocolTrace() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getProtocolTrace_13, (Object[])null, 8781530386347786184L);
         return (LogEntrySet)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no arguments and returns the reply cast to String; whatever the remote side resolved is
    * handed back without any local processing.
    */
   public String getResolvedIpAddress() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getResolvedIpAddress_14, (Object[])null, -3899613799632903998L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * getStatus was resolved on BaseCommand, and the reply is cast to Status without further
    * checks.
    */
   public Status getStatus() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getStatus_15, (Object[])null, 1354475785114803452L);
         return (Status)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply cast to String; as with the other reference-typed results, a null reply
    * reaches the caller unchanged.
    */
   public String getTag() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getTag_16, (Object[])null, -6771640186812865738L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Each is-prefixed getter from here on sends no arguments and turns the reply into a primitive
    * by casting to Boolean and auto-unboxing. A null reply would throw NullPointerException during
    * the unboxing.
    */
   public boolean isBufferFull() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isBufferFull_17, (Object[])null, -6700092528785445397L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no arguments; it differs from isBufferFull only in its Method and hash, both paired
    * through LegacyDeviceGetter.
    */
   public boolean isBufferQuiteFull() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isBufferQuiteFull_18, (Object[])null, 8145667522916553846L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the unboxed Boolean reply. The matching setter, setCommunicationFailure, is a
    * separate remote call, so a read that follows a write makes two round trips.
    */
   public boolean isCommunicationFailure() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isCommunicationFailure_19, (Object[])null, 5022468809669797327L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads the remote flag that setDataCollectionAnomaly writes, through the same Boolean cast and
    * unboxing.
    */
   public boolean isDataCollectionAnomaly() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDataCollectionAnomaly_20, (Object[])null, 8785701690958665726L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads the flag that setDebug writes. startDebug and resetDebug are separate no-argument
    * operations with their own hashes.
    */
   public boolean isDebug() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDebug_21, (Object[])null, -207604931764522218L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the unboxed reply; the lookup is on LegacyDeviceGetter, while startDeepDebug and
    * resetDeepDebug come from the debug command interface.
    */
   public boolean isDeepDebug() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDeepDebug_22, (Object[])null, -8056675390306621628L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * isDialup alone among the getters is resolved on LegacyDeviceCommand; the Boolean reply is
    * unboxed as in the others.
    */
   public boolean isDialup() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDialup_23, (Object[])null, -1146283316744726442L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseGetter, like isMaintenance, isNormal and isUnconfigured, and paired with
    * setDisabled on BaseSetter.
    */
   public boolean isDisabled() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDisabled_24, (Object[])null, 662154894340550194L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The only boolean getter resolved on AlarmEmitter; it takes no arguments and returns the
    * unboxed Boolean reply.
    */
   public boolean isFilterEnabled() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isFilterEnabled_25, (Object[])null, -7019468812258583758L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads the remote flag written by setHasTransactions through the usual Boolean cast.
    */
   public boolean isHasTransactions() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isHasTransactions_26, (Object[])null, 8406269329932492963L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the unboxed reply; the remote flag is written by setMaintenance(boolean), resolved on
    * BaseSetter.
    */
   public boolean isMaintenance() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isMaintenance_27, (Object[])null, -5423629433026162316L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads the remote flag that setNeedSyncTime writes; the stub keeps no local copy, so each call
    * asks the remote side again.
    */
   public boolean isNeedSyncTime() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isNeedSyncTime_28, (Object[])null, 7823906646358485396L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unlike the other flag getters, its setter setNormal takes no argument, so the two calls are
    * not a symmetric read and write pair.
    */
   public boolean isNormal() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isNormal_29, (Object[])null, -5795505098630528714L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the unboxed Boolean reply. pauseDataCollection and setPauseDataCollection are
    * separate remote operations with their own hashes.
    */
   public boolean isPauseDataCollection() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isPauseDataCollection_30, (Object[])null, 8644232901923586384L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on LegacyDeviceDebugVisibleCommand rather than on a getter interface; it returns the
    * unboxed Boolean reply.
    */
   public boolean isProtocolDebug() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isProtocolDebug_31, (Object[])null, -3246197451880386495L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads the flag written by setUnconfigured(boolean); the lookup is on BaseGetter.
    */
   public boolean isUnconfigured() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isUnconfigured_32, (Object[])null, -8644401336018997099L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply cast to String; the call carries no arguments.
    */
   public String logDump() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_logDump_33, (Object[])null, -4959397351211789564L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on the debug interface X1DeviceDebugVisibleCommand, while logDump comes from
    * X1DeviceVisibleCommand, and each has its own hash.
    */
   public String logDumpAndSaveEvent() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_logDumpAndSaveEvent_34, (Object[])null, 279114652891327184L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no arguments and returns the reply cast to String.
    */
   public String memoryDump() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_memoryDump_35, (Object[])null, -6231147131140769837L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The debug-interface counterpart of memoryDump; it is a separate remote operation with its own
    * hash that also returns a String.
    */
   public String memoryDumpAndSaveEvent() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_memoryDumpAndSaveEvent_36, (Object[])null, 1716094578893567864L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Boxes the three arguments in declaration order; for example, (5, true, 100) becomes {Byte 5,
    * Boolean.TRUE, Short 100}. Any reply is discarded.
    */
   public void notifyStatusChange(byte statusCode, boolean clearAlarm, short alarmCode) throws RemoteException {
      try {
         // Passes the shared Boolean.TRUE or Boolean.FALSE constant rather than creating a new
         // wrapper, while the byte and short values each get a fresh object from their
         // constructors.
         this.ref.invoke(this, $method_notifyStatusChange_37, new Object[]{new Byte(statusCode), clearAlarm?Boolean.TRUE:Boolean.FALSE, new Short(alarmCode)}, 654801846305397670L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same boxing as the three-argument overload, plus the bean as a fourth element taken as it
    * stands. This overload has its own Method and hash, so the remote side can tell the two calls
    * apart.
    */
   public void notifyStatusChange(byte statusCode, boolean clearAlarm, short alarmCode, Object bean) throws RemoteException {
      try {
         this.ref.invoke(this, $method_notifyStatusChange_38, new Object[]{new Byte(statusCode), clearAlarm?Boolean.TRUE:Boolean.FALSE, new Short(alarmCode), bean}, -8182346249501178920L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on GateLogicVisibleCommand; it takes no arguments and returns nothing.
    */
   public void openEntryOneShot() throws RemoteException {
      try {
         this.ref.invoke(this, $method_openEntryOneShot_39, (Object[])null, 5095474694717791155L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The exit-side counterpart of openEntryOneShot, with its own Method and hash; it also carries
    * no arguments.
    */
   public void openExitOneShot() throws RemoteException {
      try {
         this.ref.invoke(this, $method_openExitOneShot_40, (Object[])null, 8526964425205514712L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no arguments, unlike setPauseDataCollection(boolean), which is a separate remote
    * operation resolved on LegacyDeviceSetter.
    */
   public void pauseDataCollection() throws RemoteException {
      try {
         this.ref.invoke(this, $method_pauseDataCollection_41, (Object[])null, 5660685755478428493L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no arguments and returns nothing; if it returns without an exception, the remote call
    * completed.
    */
   public void ping() throws RemoteException {
      try {
         this.ref.invoke(this, $method_ping_42, (Object[])null, 5866401369815527589L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends no arguments and unboxes the Boolean reply into the returned result.
    */
   public boolean recover() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_recover_43, (Object[])null, -9019538225554863507L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on LegacyDeviceDebugVisibleCommand; it is a no-argument call distinct from
    * setDebug(false), each having its own Method and hash.
    */
   public void resetDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetDebug_44, (Object[])null, 3698627088023274695L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no arguments and returns nothing; it is a separate remote operation from
    * setDeepDebug(false).
    */
   public void resetDeepDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetDeepDebug_45, (Object[])null, -8217067694775415664L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Pairs with the no-argument setProtocolDebug, and the flag is read back through
    * isProtocolDebug; all three are resolved on the same debug interface.
    */
   public void resetProtocolDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetProtocolDebug_46, (Object[])null, 3399808332465728207L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no arguments and returns nothing; resolved on X1DeviceVisibleCommand.
    */
   public void resetTables() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetTables_47, (Object[])null, -833661469938078906L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A no-argument call separate from setPauseDataCollection(false), with its own Method and hash.
    */
   public void restartDataCollection() throws RemoteException {
      try {
         this.ref.invoke(this, $method_restartDataCollection_48, (Object[])null, 7595294327369758154L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseDebugVisibleCommand, the only lookup made on that interface; the Boolean
    * reply is unboxed into the returned result.
    */
   public boolean restartModule() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_restartModule_49, (Object[])null, -897252165574483717L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Packs seven arguments in declaration order. For example, (bean, 2, 100, false, "x", 5000L,
    * types) becomes {bean, Integer 2, Short 100, Boolean.FALSE, "x", Long 5000, types}.
    */
   public void saveEvent(BaseBean startBean, int alarmSeverity, short alarmCode, boolean clearAlarm, Object value, long timeOut, ExtDbType[] types) throws RemoteException {
      try {
         // Only the primitives are wrapped; startBean, value and the types array go in as they
         // stand, so nulls among them are sent as null elements.
         this.ref.invoke(this, $method_saveEvent_50, new Object[]{startBean, new Integer(alarmSeverity), new Short(alarmCode), clearAlarm?Boolean.TRUE:Boolean.FALSE, value, new Long(timeOut), types}, 1921718741641641349L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no arguments and returns nothing; resolved on FtDeviceVisibleCommand, the same
    * interface as collectData.
    */
   public void sendConfiguration() throws RemoteException {
      try {
         this.ref.invoke(this, $method_sendConfiguration_51, (Object[])null, -143963778381659584L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Places the file name first and the content second, matching the String and byte[] order used
    * in the static lookup. The Boolean reply is unboxed into the returned result.
    */
   public boolean sendFile(String fileName, byte[] content) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_sendFile_52, new Object[]{fileName, content}, -1823951189111146633L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the notifier as the single argument and returns the reply cast to AcknowledgeNotifier;
    * a null reply reaches the caller as null.
    */
   public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_setAcknowledgeNotifier_53, new Object[]{notifier}, 748267450445004120L);
         return (AcknowledgeNotifier)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Each boolean setter from here on wraps its flag as the shared Boolean constant; for example,
    * setBufferFull(false) sends {Boolean.FALSE}, and any reply is ignored.
    */
   public void setBufferFull(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setBufferFull_54, new Object[]{value?Boolean.TRUE:Boolean.FALSE}, -7810858209616239759L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the flag as a one-element Boolean array; it is read back through isBufferQuiteFull,
    * which is a separate remote call.
    */
   public void setBufferQuiteFull(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setBufferQuiteFull_55, new Object[]{value?Boolean.TRUE:Boolean.FALSE}, -4137511305193691163L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Wraps the flag the same way as the other setters; this call's Method is resolved on
    * LegacyDeviceSetter.
    */
   public void setCommunicationFailure(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setCommunicationFailure_56, new Object[]{value?Boolean.TRUE:Boolean.FALSE}, -6409511070073162237L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the flag boxed as a shared Boolean constant and discards invoke's result.
    */
   public void setDataCollectionAnomaly(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDataCollectionAnomaly_57, new Object[]{value?Boolean.TRUE:Boolean.FALSE}, 7465585308054717827L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A boolean setter distinct from the no-argument startDebug and resetDebug; each has its own
    * Method and hash.
    */
   public void setDebug(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDebug_58, new Object[]{value?Boolean.TRUE:Boolean.FALSE}, -3195502464907809318L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the flag as the single argument; resolved on LegacyDeviceSetter alongside setDebug.
    */
   public void setDeepDebug(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDeepDebug_59, new Object[]{value?Boolean.TRUE:Boolean.FALSE}, 3155033075749280331L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseSetter rather than LegacyDeviceSetter; the flag is boxed as a shared Boolean
    * constant.
    */
   public void setDisabled(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDisabled_60, new Object[]{value?Boolean.TRUE:Boolean.FALSE}, 8444281786628153408L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on GateLogicVisibleCommand; it takes no arguments and returns nothing.
    */
   public void setEmergency() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setEmergency_61, (Object[])null, -235183299827323840L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no arguments; its lookup is on X1DeviceVisibleCommand, not on GateLogicVisibleCommand
    * like the other gate commands.
    */
   public void setGateControlOff() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setGateControlOff_62, (Object[])null, -6597168771558758519L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the flag that isHasTransactions reads back; the remote flag changes only through this
    * separate call.
    */
   public void setHasTransactions(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setHasTransactions_63, new Object[]{value?Boolean.TRUE:Boolean.FALSE}, 6205735105465483007L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A no-argument gate command with its own Method and hash; it returns nothing.
    */
   public void setLock() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setLock_64, (Object[])null, 3766485892649175428L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseSetter; the flag is read back through isMaintenance.
    */
   public void setMaintenance(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setMaintenance_65, new Object[]{value?Boolean.TRUE:Boolean.FALSE}, 3232266083931455214L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Boxes the flag as the single argument; resolved on LegacyDeviceSetter.
    */
   public void setNeedSyncTime(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setNeedSyncTime_66, new Object[]{value?Boolean.TRUE:Boolean.FALSE}, -1732916602128645335L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseSetter, but unlike its neighbours it sends no argument, so the call carries
    * only the Method and hash.
    */
   public void setNormal() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setNormal_67, (Object[])null, 5406183078583716270L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A no-argument gate command resolved on GateLogicVisibleCommand; it returns nothing.
    */
   public void setOpen() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setOpen_68, (Object[])null, 6644547041982435958L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the flag as one boxed argument; this operation is separate from the no-argument
    * pauseDataCollection and restartDataCollection.
    */
   public void setPauseDataCollection(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setPauseDataCollection_69, new Object[]{value?Boolean.TRUE:Boolean.FALSE}, -5885302402541420639L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends no argument; it is separate from the boolean setters setDebug and setDeepDebug.
    */
   public void setProtocolDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setProtocolDebug_70, (Object[])null, 174425988617222904L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * One of the two lookups on SecurityX1DeviceVisibleCommand; it takes no arguments and returns
    * nothing.
    */
   public void setSecurityOff() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setSecurityOff_71, (Object[])null, 5671905450509302246L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The counterpart of setSecurityOff, with its own Method and hash; it also carries no
    * arguments.
    */
   public void setSecurityOn() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setSecurityOn_72, (Object[])null, 7678618739832462318L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Boxes the flag as the single argument; resolved on BaseSetter and read back through
    * isUnconfigured.
    */
   public void setUnconfigured(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setUnconfigured_73, new Object[]{value?Boolean.TRUE:Boolean.FALSE}, -2129857246010464879L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A no-argument call resolved on LegacyDeviceDebugVisibleCommand; it is separate from
    * setDebug(true).
    */
   public void startDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_startDebug_74, (Object[])null, -5692306375875659956L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no arguments; its effect can be read back only if the remote side links it to
    * isDeepDebug, which this stub does not do.
    */
   public void startDeepDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_startDeepDebug_75, (Object[])null, -437370711424317472L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no arguments and returns nothing; it is resolved on the same interface as dropDateTime.
    */
   public void syncDateTime() throws RemoteException {
      try {
         this.ref.invoke(this, $method_syncDateTime_76, (Object[])null, 723087487344099435L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Mirrors setAcknowledgeNotifier: it sends the notifier as the single argument and returns the
    * reply cast to AcknowledgeNotifier, using the last of the 78 cached Methods.
    */
   public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_77, new Object[]{notifier}, -6667698203507052596L);
         return (AcknowledgeNotifier)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
}
