/*
 * Acts as the client-side proxy for a remote field-device object. Each public method packs its
 * arguments into an Object array, passes them to the inherited RemoteRef, and converts the reply
 * to the declared return type. A static initializer runs once per class load and resolves a
 * reflective Method handle for every remote operation from the interface that declares it. It
 * caches the Class objects it looks up in static fields through the class$ helper. Every call
 * sends its cached Method together with a fixed per-method hash, so both must agree with the
 * server's view of the interfaces. Exceptions are funnelled so that callers see only unchecked
 * exceptions or RemoteException.
 */
package axs.field.objects;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.FieldDeviceRemote;
import axs.interfaces.remote.Informations;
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
 * Final proxy whose only per-instance state is the RemoteRef kept by RemoteStub. Nothing is cached
 * between calls, so every method below is a separate network round trip. Any answer reflects the
 * server's state at that moment.
 */
public final class FieldDevice_Stub extends RemoteStub implements FieldDeviceRemote, BatteryManager, AlarmEmitter
{
  /**
   * Fixed serialization id, because instances of this proxy are themselves serialized and sent
   * between peers. Changing it makes stubs written by one peer unreadable by a peer whose copy of
   * this class carries the old id.
   */
  private static final long serialVersionUID = 2;
  /**
   * One reflective handle per remote operation, assigned only in the static initializer below and
   * only read afterwards. The numeric suffix keeps overloads apart, such as the two acknowledge
   * and the two notifyStatusChange variants.
   */
  private static Method $method_acknowledge_0;
  /**
   * Unlike $method_acknowledge_0, this handle is the overload taking one short. It is resolved on
   * FiltrableAlarmEmitter rather than AlarmEmitter, and its calls send a different hash.
   */
  private static Method $method_acknowledge_1;
  private static Method $method_checkObjectSignature_2;
  /**
   * Resolved with the byte-array class as its only parameter type, so it matches download(byte[])
   * and no other overload.
   */
  private static Method $method_download_3;
  private static Method $method_firmwareRelease_4;
  private static Method $method_firmwareUpdate_5;
  private static Method $method_getAlarmCodeFromStatusBit_6;
  private static Method $method_getAlarmCodes_7;
  private static Method $method_getAxsBean_8;
  private static Method $method_getDownloadPercentage_9;
  private static Method $method_getInfo_10;
  private static Method $method_getObjectClass_11;
  private static Method $method_getObjectSignature_12;
  private static Method $method_getObjectType_13;
  private static Method $method_getProtocolTrace_14;
  private static Method $method_getStatus_15;
  private static Method $method_getTag_16;
  private static Method $method_isBatteryDisconnected_17;
  private static Method $method_isBatteryFailure_18;
  private static Method $method_isBatteryPower_19;
  private static Method $method_isCommunicationFailure_20;
  private static Method $method_isDebug_21;
  private static Method $method_isDeepDebug_22;
  private static Method $method_isDisabled_23;
  private static Method $method_isDownloadFinished_24;
  private static Method $method_isDownloading_25;
  private static Method $method_isFilterEnabled_26;
  private static Method $method_isMaintenance_27;
  private static Method $method_isNormal_28;
  private static Method $method_isPowerPresent_29;
  private static Method $method_isPowerUnknown_30;
  private static Method $method_isProtocolDebug_31;
  private static Method $method_isUnconfigured_32;
  private static Method $method_notifyStatusChange_33;
  private static Method $method_notifyStatusChange_34;
  private static Method $method_ping_35;
  /**
   * The two reboot handles come from different interfaces: the no-argument one from
   * FieldDeviceVisibleCommand, the boolean one from FieldDeviceCommand.
   */
  private static Method $method_reboot_36;
  private static Method $method_reboot_37;
  private static Method $method_resetDebug_38;
  private static Method $method_resetDeepDebug_39;
  private static Method $method_resetProtocolDebug_40;
  private static Method $method_restartModule_41;
  private static Method $method_saveEvent_42;
  private static Method $method_sendConfiguration_43;
  private static Method $method_sendRequestStatus_44;
  private static Method $method_setAcknowledgeNotifier_45;
  private static Method $method_setBatteryDisconnected_46;
  private static Method $method_setBatteryFailure_47;
  private static Method $method_setBatteryPower_48;
  private static Method $method_setCommunicationFailure_49;
  private static Method $method_setDebug_50;
  private static Method $method_setDeepDebug_51;
  private static Method $method_setDisabled_52;
  private static Method $method_setMaintenance_53;
  private static Method $method_setNormal_54;
  private static Method $method_setPowerUnknown_55;
  private static Method $method_setProtocolDebug_56;
  private static Method $method_setUnconfigured_57;
  private static Method $method_startDebug_58;
  private static Method $method_startDeepDebug_59;
  private static Method $method_stopDownload_60;
  private static Method $method_suspendApplication_61;
  private static Method $method_syncDateTime_62;
  private static Method $method_unsetAcknowledgeNotifier_63;
  private static Method $method_wink_64;
  /**
   * Lazily filled caches of Class objects, one per interface or parameter type named in the static
   * initializer. Each stays null until first needed and is then reused, so Class.forName runs at
   * most once per name during initialization.
   */
  static Class class$axs$interfaces$remote$AlarmEmitter;
  static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
  static Class class$axs$interfaces$command$FieldDeviceCommand;
  static Class class$axs$interfaces$visible$FieldDeviceVisibleCommand;
  /**
   * Holds the class for byte[], loaded through its JVM array name "[B". It serves only as the
   * parameter type of download.
   */
  static Class array$B;
  /**
   * The boxed Integer class, needed because firmwareUpdate declares an Integer parameter.
   * checkObjectSignature instead takes a primitive int and is looked up with Integer.TYPE.
   */
  static Class class$java$lang$Integer;
  static Class class$axs$interfaces$remote$BaseRemote;
  static Class class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand;
  static Class class$axs$interfaces$command$BaseCommand;
  static Class class$axs$interfaces$remote$BatteryManager;
  static Class class$axs$interfaces$getter$FieldDeviceGetter;
  static Class class$axs$interfaces$getter$BaseGetter;
  /**
   * The Object class, used for the trailing untyped parameter of the four-argument
   * notifyStatusChange and for the fifth parameter of saveEvent.
   */
  static Class class$java$lang$Object;
  static Class class$axs$interfaces$remote$IProxy;
  static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
  static Class class$axs$object$beans$BaseBean;
  /**
   * Class for ExtDbType[], loaded through the array name "[Laxs.util.ExtDbType;". It is the last
   * parameter type of saveEvent.
   */
  static Class array$Laxs$util$ExtDbType;
  /**
   * Parameter type shared by setAcknowledgeNotifier and unsetAcknowledgeNotifier.
   */
  static Class class$axs$interfaces$remote$AcknowledgeNotifier;
  static Class class$axs$interfaces$setter$FieldDeviceSetter;
  static Class class$axs$interfaces$setter$BaseSetter;

  /**
   * Runs once when the class is initialized, before any instance can exist, so every $method_
   * field is non-null by the time a call reads it. Each statement first takes the cached Class
   * field, or loads it through class$ and stores it. It then asks getMethod for the public method
   * with exactly the listed parameter types.
   */
  static
  {
    // Only NoSuchMethodException is caught here. A missing interface or parameter class surfaces
    // from class$ as NoClassDefFoundError, which also aborts initialization.
    try
    {
      // An empty Class array makes getMethod look for the overload with zero parameters, here the
      // no-argument acknowledge on AlarmEmitter.
      FieldDevice_Stub.$method_acknowledge_0 = (class$axs$interfaces$remote$AlarmEmitter != null?class$axs$interfaces$remote$AlarmEmitter:(class$axs$interfaces$remote$AlarmEmitter = FieldDevice_Stub.class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[0]);
      // Short.TYPE is the primitive short class, so this selects acknowledge(short) and would not
      // match a method declared with a boxed Short.
      FieldDevice_Stub.$method_acknowledge_1 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null?class$axs$interfaces$remote$FiltrableAlarmEmitter:(class$axs$interfaces$remote$FiltrableAlarmEmitter = FieldDevice_Stub.class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[]{Short.TYPE});
      // Integer.TYPE selects the primitive-int parameter. The int value sent at call time is boxed
      // and unboxed again by the RMI layer.
      FieldDevice_Stub.$method_checkObjectSignature_2 = (class$axs$interfaces$command$FieldDeviceCommand != null?class$axs$interfaces$command$FieldDeviceCommand:(class$axs$interfaces$command$FieldDeviceCommand = FieldDevice_Stub.class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("checkObjectSignature", new Class[]{Integer.TYPE});
      // The parameter list holds the byte[] class taken from array$B, loading it through "[B" on
      // first use.
      FieldDevice_Stub.$method_download_3 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null?class$axs$interfaces$visible$FieldDeviceVisibleCommand:(class$axs$interfaces$visible$FieldDeviceVisibleCommand = FieldDevice_Stub.class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("download", new Class[]{array$B != null?array$B:(array$B = FieldDevice_Stub.class$("[B"))});
      FieldDevice_Stub.$method_firmwareRelease_4 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null?class$axs$interfaces$visible$FieldDeviceVisibleCommand:(class$axs$interfaces$visible$FieldDeviceVisibleCommand = FieldDevice_Stub.class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareRelease", new Class[0]);
      // Here the boxed Integer class is required. Asking with Integer.TYPE would find no method
      // declared with an Integer parameter and end in NoSuchMethodException.
      FieldDevice_Stub.$method_firmwareUpdate_5 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null?class$axs$interfaces$visible$FieldDeviceVisibleCommand:(class$axs$interfaces$visible$FieldDeviceVisibleCommand = FieldDevice_Stub.class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareUpdate", new Class[]{class$java$lang$Integer != null?class$java$lang$Integer:(class$java$lang$Integer = FieldDevice_Stub.class$("java.lang.Integer"))});
      // Resolved on BaseRemote with a primitive byte parameter. getAxsBean, getInfo and getTag are
      // also taken from BaseRemote below.
      FieldDevice_Stub.$method_getAlarmCodeFromStatusBit_6 = (class$axs$interfaces$remote$BaseRemote != null?class$axs$interfaces$remote$BaseRemote:(class$axs$interfaces$remote$BaseRemote = FieldDevice_Stub.class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[]{Byte.TYPE});
      FieldDevice_Stub.$method_getAlarmCodes_7 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null?class$axs$interfaces$remote$FiltrableAlarmEmitter:(class$axs$interfaces$remote$FiltrableAlarmEmitter = FieldDevice_Stub.class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[0]);
      FieldDevice_Stub.$method_getAxsBean_8 = (class$axs$interfaces$remote$BaseRemote != null?class$axs$interfaces$remote$BaseRemote:(class$axs$interfaces$remote$BaseRemote = FieldDevice_Stub.class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[0]);
      FieldDevice_Stub.$method_getDownloadPercentage_9 = (class$axs$interfaces$command$FieldDeviceCommand != null?class$axs$interfaces$command$FieldDeviceCommand:(class$axs$interfaces$command$FieldDeviceCommand = FieldDevice_Stub.class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getDownloadPercentage", new Class[0]);
      FieldDevice_Stub.$method_getInfo_10 = (class$axs$interfaces$remote$BaseRemote != null?class$axs$interfaces$remote$BaseRemote:(class$axs$interfaces$remote$BaseRemote = FieldDevice_Stub.class$("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[0]);
      FieldDevice_Stub.$method_getObjectClass_11 = (class$axs$interfaces$command$FieldDeviceCommand != null?class$axs$interfaces$command$FieldDeviceCommand:(class$axs$interfaces$command$FieldDeviceCommand = FieldDevice_Stub.class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectClass", new Class[0]);
      FieldDevice_Stub.$method_getObjectSignature_12 = (class$axs$interfaces$command$FieldDeviceCommand != null?class$axs$interfaces$command$FieldDeviceCommand:(class$axs$interfaces$command$FieldDeviceCommand = FieldDevice_Stub.class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectSignature", new Class[0]);
      FieldDevice_Stub.$method_getObjectType_13 = (class$axs$interfaces$command$FieldDeviceCommand != null?class$axs$interfaces$command$FieldDeviceCommand:(class$axs$interfaces$command$FieldDeviceCommand = FieldDevice_Stub.class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectType", new Class[0]);
      // The protocol-trace operations getProtocolTrace, isProtocolDebug, resetProtocolDebug and
      // setProtocolDebug are all looked up on FieldDeviceDebugVisibleCommand.
      FieldDevice_Stub.$method_getProtocolTrace_14 = (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null?class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand:(class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = FieldDevice_Stub.class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new Class[0]);
      // getStatus is the only handle taken from BaseCommand.
      FieldDevice_Stub.$method_getStatus_15 = (class$axs$interfaces$command$BaseCommand != null?class$axs$interfaces$command$BaseCommand:(class$axs$interfaces$command$BaseCommand = FieldDevice_Stub.class$("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[0]);
      FieldDevice_Stub.$method_getTag_16 = (class$axs$interfaces$remote$BaseRemote != null?class$axs$interfaces$remote$BaseRemote:(class$axs$interfaces$remote$BaseRemote = FieldDevice_Stub.class$("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[0]);
      // The battery and power-unknown getters and setters come from BatteryManager, one of the
      // interfaces this class names directly.
      FieldDevice_Stub.$method_isBatteryDisconnected_17 = (class$axs$interfaces$remote$BatteryManager != null?class$axs$interfaces$remote$BatteryManager:(class$axs$interfaces$remote$BatteryManager = FieldDevice_Stub.class$("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryDisconnected", new Class[0]);
      FieldDevice_Stub.$method_isBatteryFailure_18 = (class$axs$interfaces$remote$BatteryManager != null?class$axs$interfaces$remote$BatteryManager:(class$axs$interfaces$remote$BatteryManager = FieldDevice_Stub.class$("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryFailure", new Class[0]);
      FieldDevice_Stub.$method_isBatteryPower_19 = (class$axs$interfaces$remote$BatteryManager != null?class$axs$interfaces$remote$BatteryManager:(class$axs$interfaces$remote$BatteryManager = FieldDevice_Stub.class$("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryPower", new Class[0]);
      // The communication-failure and debug getters come from FieldDeviceGetter. The disabled,
      // maintenance, normal and unconfigured getters come from BaseGetter.
      FieldDevice_Stub.$method_isCommunicationFailure_20 = (class$axs$interfaces$getter$FieldDeviceGetter != null?class$axs$interfaces$getter$FieldDeviceGetter:(class$axs$interfaces$getter$FieldDeviceGetter = FieldDevice_Stub.class$("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isCommunicationFailure", new Class[0]);
      FieldDevice_Stub.$method_isDebug_21 = (class$axs$interfaces$getter$FieldDeviceGetter != null?class$axs$interfaces$getter$FieldDeviceGetter:(class$axs$interfaces$getter$FieldDeviceGetter = FieldDevice_Stub.class$("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDebug", new Class[0]);
      FieldDevice_Stub.$method_isDeepDebug_22 = (class$axs$interfaces$getter$FieldDeviceGetter != null?class$axs$interfaces$getter$FieldDeviceGetter:(class$axs$interfaces$getter$FieldDeviceGetter = FieldDevice_Stub.class$("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDeepDebug", new Class[0]);
      FieldDevice_Stub.$method_isDisabled_23 = (class$axs$interfaces$getter$BaseGetter != null?class$axs$interfaces$getter$BaseGetter:(class$axs$interfaces$getter$BaseGetter = FieldDevice_Stub.class$("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[0]);
      FieldDevice_Stub.$method_isDownloadFinished_24 = (class$axs$interfaces$command$FieldDeviceCommand != null?class$axs$interfaces$command$FieldDeviceCommand:(class$axs$interfaces$command$FieldDeviceCommand = FieldDevice_Stub.class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloadFinished", new Class[0]);
      FieldDevice_Stub.$method_isDownloading_25 = (class$axs$interfaces$command$FieldDeviceCommand != null?class$axs$interfaces$command$FieldDeviceCommand:(class$axs$interfaces$command$FieldDeviceCommand = FieldDevice_Stub.class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloading", new Class[0]);
      FieldDevice_Stub.$method_isFilterEnabled_26 = (class$axs$interfaces$remote$AlarmEmitter != null?class$axs$interfaces$remote$AlarmEmitter:(class$axs$interfaces$remote$AlarmEmitter = FieldDevice_Stub.class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[0]);
      FieldDevice_Stub.$method_isMaintenance_27 = (class$axs$interfaces$getter$BaseGetter != null?class$axs$interfaces$getter$BaseGetter:(class$axs$interfaces$getter$BaseGetter = FieldDevice_Stub.class$("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[0]);
      FieldDevice_Stub.$method_isNormal_28 = (class$axs$interfaces$getter$BaseGetter != null?class$axs$interfaces$getter$BaseGetter:(class$axs$interfaces$getter$BaseGetter = FieldDevice_Stub.class$("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[0]);
      FieldDevice_Stub.$method_isPowerPresent_29 = (class$axs$interfaces$command$FieldDeviceCommand != null?class$axs$interfaces$command$FieldDeviceCommand:(class$axs$interfaces$command$FieldDeviceCommand = FieldDevice_Stub.class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isPowerPresent", new Class[0]);
      FieldDevice_Stub.$method_isPowerUnknown_30 = (class$axs$interfaces$remote$BatteryManager != null?class$axs$interfaces$remote$BatteryManager:(class$axs$interfaces$remote$BatteryManager = FieldDevice_Stub.class$("axs.interfaces.remote.BatteryManager"))).getMethod("isPowerUnknown", new Class[0]);
      FieldDevice_Stub.$method_isProtocolDebug_31 = (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null?class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand:(class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = FieldDevice_Stub.class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new Class[0]);
      FieldDevice_Stub.$method_isUnconfigured_32 = (class$axs$interfaces$getter$BaseGetter != null?class$axs$interfaces$getter$BaseGetter:(class$axs$interfaces$getter$BaseGetter = FieldDevice_Stub.class$("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[0]);
      // Three-argument notifyStatusChange with primitive byte, boolean and short parameters. It
      // must be resolved with exactly these primitive types.
      FieldDevice_Stub.$method_notifyStatusChange_33 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null?class$axs$interfaces$remote$FiltrableAlarmEmitter:(class$axs$interfaces$remote$FiltrableAlarmEmitter = FieldDevice_Stub.class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[]{Byte.TYPE, Boolean.TYPE, Short.TYPE});
      // Four-argument overload, identical to the previous one except for a trailing Object
      // parameter.
      FieldDevice_Stub.$method_notifyStatusChange_34 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null?class$axs$interfaces$remote$FiltrableAlarmEmitter:(class$axs$interfaces$remote$FiltrableAlarmEmitter = FieldDevice_Stub.class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[]{Byte.TYPE, Boolean.TYPE, Short.TYPE, class$java$lang$Object != null?class$java$lang$Object:(class$java$lang$Object = FieldDevice_Stub.class$("java.lang.Object"))});
      // ping is resolved on IProxy, the only handle taken from that interface.
      FieldDevice_Stub.$method_ping_35 = (class$axs$interfaces$remote$IProxy != null?class$axs$interfaces$remote$IProxy:(class$axs$interfaces$remote$IProxy = FieldDevice_Stub.class$("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[0]);
      FieldDevice_Stub.$method_reboot_36 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null?class$axs$interfaces$visible$FieldDeviceVisibleCommand:(class$axs$interfaces$visible$FieldDeviceVisibleCommand = FieldDevice_Stub.class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("reboot", new Class[0]);
      // Boolean.TYPE distinguishes reboot(boolean) from the no-argument reboot resolved on the
      // line above.
      FieldDevice_Stub.$method_reboot_37 = (class$axs$interfaces$command$FieldDeviceCommand != null?class$axs$interfaces$command$FieldDeviceCommand:(class$axs$interfaces$command$FieldDeviceCommand = FieldDevice_Stub.class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("reboot", new Class[]{Boolean.TYPE});
      FieldDevice_Stub.$method_resetDebug_38 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null?class$axs$interfaces$visible$FieldDeviceVisibleCommand:(class$axs$interfaces$visible$FieldDeviceVisibleCommand = FieldDevice_Stub.class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDebug", new Class[0]);
      FieldDevice_Stub.$method_resetDeepDebug_39 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null?class$axs$interfaces$visible$FieldDeviceVisibleCommand:(class$axs$interfaces$visible$FieldDeviceVisibleCommand = FieldDevice_Stub.class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDeepDebug", new Class[0]);
      FieldDevice_Stub.$method_resetProtocolDebug_40 = (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null?class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand:(class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = FieldDevice_Stub.class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new Class[0]);
      // restartModule comes from BaseDebugVisibleCommand and, unlike the other control operations,
      // returns a value.
      FieldDevice_Stub.$method_restartModule_41 = (class$axs$interfaces$visible$BaseDebugVisibleCommand != null?class$axs$interfaces$visible$BaseDebugVisibleCommand:(class$axs$interfaces$visible$BaseDebugVisibleCommand = FieldDevice_Stub.class$("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[0]);
      // Seven parameter types in declaration order: BaseBean, int, short, boolean, Object, long
      // and ExtDbType[]. Any difference in count, order or primitive-versus-boxed type makes
      // getMethod fail.
      FieldDevice_Stub.$method_saveEvent_42 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null?class$axs$interfaces$remote$FiltrableAlarmEmitter:(class$axs$interfaces$remote$FiltrableAlarmEmitter = FieldDevice_Stub.class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[]{class$axs$object$beans$BaseBean != null?class$axs$object$beans$BaseBean:(class$axs$object$beans$BaseBean = FieldDevice_Stub.class$("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, class$java$lang$Object != null?class$java$lang$Object:(class$java$lang$Object = FieldDevice_Stub.class$("java.lang.Object")), Long.TYPE, array$Laxs$util$ExtDbType != null?array$Laxs$util$ExtDbType:(array$Laxs$util$ExtDbType = FieldDevice_Stub.class$("[Laxs.util.ExtDbType;"))});
      FieldDevice_Stub.$method_sendConfiguration_43 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null?class$axs$interfaces$visible$FieldDeviceVisibleCommand:(class$axs$interfaces$visible$FieldDeviceVisibleCommand = FieldDevice_Stub.class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendConfiguration", new Class[0]);
      FieldDevice_Stub.$method_sendRequestStatus_44 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null?class$axs$interfaces$visible$FieldDeviceVisibleCommand:(class$axs$interfaces$visible$FieldDeviceVisibleCommand = FieldDevice_Stub.class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendRequestStatus", new Class[0]);
      // Both notifier operations take an AcknowledgeNotifier and are resolved on AlarmEmitter.
      FieldDevice_Stub.$method_setAcknowledgeNotifier_45 = (class$axs$interfaces$remote$AlarmEmitter != null?class$axs$interfaces$remote$AlarmEmitter:(class$axs$interfaces$remote$AlarmEmitter = FieldDevice_Stub.class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[]{class$axs$interfaces$remote$AcknowledgeNotifier != null?class$axs$interfaces$remote$AcknowledgeNotifier:(class$axs$interfaces$remote$AcknowledgeNotifier = FieldDevice_Stub.class$("axs.interfaces.remote.AcknowledgeNotifier"))});
      FieldDevice_Stub.$method_setBatteryDisconnected_46 = (class$axs$interfaces$remote$BatteryManager != null?class$axs$interfaces$remote$BatteryManager:(class$axs$interfaces$remote$BatteryManager = FieldDevice_Stub.class$("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryDisconnected", new Class[]{Boolean.TYPE});
      FieldDevice_Stub.$method_setBatteryFailure_47 = (class$axs$interfaces$remote$BatteryManager != null?class$axs$interfaces$remote$BatteryManager:(class$axs$interfaces$remote$BatteryManager = FieldDevice_Stub.class$("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryFailure", new Class[]{Boolean.TYPE});
      FieldDevice_Stub.$method_setBatteryPower_48 = (class$axs$interfaces$remote$BatteryManager != null?class$axs$interfaces$remote$BatteryManager:(class$axs$interfaces$remote$BatteryManager = FieldDevice_Stub.class$("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryPower", new Class[]{Boolean.TYPE});
      // The communication-failure and debug setters come from FieldDeviceSetter. Each takes a
      // single primitive boolean.
      FieldDevice_Stub.$method_setCommunicationFailure_49 = (class$axs$interfaces$setter$FieldDeviceSetter != null?class$axs$interfaces$setter$FieldDeviceSetter:(class$axs$interfaces$setter$FieldDeviceSetter = FieldDevice_Stub.class$("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setCommunicationFailure", new Class[]{Boolean.TYPE});
      FieldDevice_Stub.$method_setDebug_50 = (class$axs$interfaces$setter$FieldDeviceSetter != null?class$axs$interfaces$setter$FieldDeviceSetter:(class$axs$interfaces$setter$FieldDeviceSetter = FieldDevice_Stub.class$("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDebug", new Class[]{Boolean.TYPE});
      FieldDevice_Stub.$method_setDeepDebug_51 = (class$axs$interfaces$setter$FieldDeviceSetter != null?class$axs$interfaces$setter$FieldDeviceSetter:(class$axs$interfaces$setter$FieldDeviceSetter = FieldDevice_Stub.class$("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDeepDebug", new Class[]{Boolean.TYPE});
      // Disabled, maintenance, normal and unconfigured setters come from BaseSetter.
      FieldDevice_Stub.$method_setDisabled_52 = (class$axs$interfaces$setter$BaseSetter != null?class$axs$interfaces$setter$BaseSetter:(class$axs$interfaces$setter$BaseSetter = FieldDevice_Stub.class$("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[]{Boolean.TYPE});
      FieldDevice_Stub.$method_setMaintenance_53 = (class$axs$interfaces$setter$BaseSetter != null?class$axs$interfaces$setter$BaseSetter:(class$axs$interfaces$setter$BaseSetter = FieldDevice_Stub.class$("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[]{Boolean.TYPE});
      // setNormal takes no argument, unlike the other BaseSetter methods resolved here.
      FieldDevice_Stub.$method_setNormal_54 = (class$axs$interfaces$setter$BaseSetter != null?class$axs$interfaces$setter$BaseSetter:(class$axs$interfaces$setter$BaseSetter = FieldDevice_Stub.class$("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[0]);
      FieldDevice_Stub.$method_setPowerUnknown_55 = (class$axs$interfaces$remote$BatteryManager != null?class$axs$interfaces$remote$BatteryManager:(class$axs$interfaces$remote$BatteryManager = FieldDevice_Stub.class$("axs.interfaces.remote.BatteryManager"))).getMethod("setPowerUnknown", new Class[]{Boolean.TYPE});
      // setProtocolDebug is resolved with no parameters, whereas setDebug and setDeepDebug take a
      // boolean.
      FieldDevice_Stub.$method_setProtocolDebug_56 = (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null?class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand:(class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = FieldDevice_Stub.class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new Class[0]);
      FieldDevice_Stub.$method_setUnconfigured_57 = (class$axs$interfaces$setter$BaseSetter != null?class$axs$interfaces$setter$BaseSetter:(class$axs$interfaces$setter$BaseSetter = FieldDevice_Stub.class$("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[]{Boolean.TYPE});
      FieldDevice_Stub.$method_startDebug_58 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null?class$axs$interfaces$visible$FieldDeviceVisibleCommand:(class$axs$interfaces$visible$FieldDeviceVisibleCommand = FieldDevice_Stub.class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDebug", new Class[0]);
      FieldDevice_Stub.$method_startDeepDebug_59 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null?class$axs$interfaces$visible$FieldDeviceVisibleCommand:(class$axs$interfaces$visible$FieldDeviceVisibleCommand = FieldDevice_Stub.class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDeepDebug", new Class[0]);
      FieldDevice_Stub.$method_stopDownload_60 = (class$axs$interfaces$command$FieldDeviceCommand != null?class$axs$interfaces$command$FieldDeviceCommand:(class$axs$interfaces$command$FieldDeviceCommand = FieldDevice_Stub.class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("stopDownload", new Class[0]);
      FieldDevice_Stub.$method_suspendApplication_61 = (class$axs$interfaces$command$FieldDeviceCommand != null?class$axs$interfaces$command$FieldDeviceCommand:(class$axs$interfaces$command$FieldDeviceCommand = FieldDevice_Stub.class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("suspendApplication", new Class[]{Boolean.TYPE});
      FieldDevice_Stub.$method_syncDateTime_62 = (class$axs$interfaces$command$FieldDeviceCommand != null?class$axs$interfaces$command$FieldDeviceCommand:(class$axs$interfaces$command$FieldDeviceCommand = FieldDevice_Stub.class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("syncDateTime", new Class[0]);
      FieldDevice_Stub.$method_unsetAcknowledgeNotifier_63 = (class$axs$interfaces$remote$AlarmEmitter != null?class$axs$interfaces$remote$AlarmEmitter:(class$axs$interfaces$remote$AlarmEmitter = FieldDevice_Stub.class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[]{class$axs$interfaces$remote$AcknowledgeNotifier != null?class$axs$interfaces$remote$AcknowledgeNotifier:(class$axs$interfaces$remote$AcknowledgeNotifier = FieldDevice_Stub.class$("axs.interfaces.remote.AcknowledgeNotifier"))});
      FieldDevice_Stub.$method_wink_64 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null?class$axs$interfaces$visible$FieldDeviceVisibleCommand:(class$axs$interfaces$visible$FieldDeviceVisibleCommand = FieldDevice_Stub.class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("wink", new Class[0]);
    }
    catch (NoSuchMethodException localNoSuchMethodException)
    {
      // Converts the checked exception into an Error because a static initializer may not throw
      // checked exceptions. The class then fails to initialize and no stub can be created. A
      // mismatch with the interfaces therefore shows up at load time rather than at the first
      // call.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * Constructor through which the RMI runtime builds stubs. The RemoteRef given here becomes the
   * inherited ref field that every method below invokes through, so it must point at the exported
   * server object.
   */
  public FieldDevice_Stub(RemoteRef paramRemoteRef)
  {
    super(paramRemoteRef);
  }

  /**
   * Calls the no-argument acknowledge on the server and returns its int result. A null parameter
   * array marshals no arguments, and the Integer reply is unboxed.
   */
  public int acknowledge()
    throws RemoteException
  {
    try
    {
      // The long constant is the operation hash for this exact method. It must agree with the hash
      // the server computes for the same signature and stay paired with $method_acknowledge_0.
      Object localObject = this.ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Overload taking a short, which is boxed because invoke accepts only Object arguments. Passing
   * 5 sends new Short(5) as the single element of the argument array, and the int reply is unboxed
   * from Integer.
   */
  public int acknowledge(short paramShort)
    throws RemoteException
  {
    try
    {
      // Uses the hash and handle of the short overload. Mixing them with those of acknowledge()
      // would send the wrong operation.
      Object localObject = this.ref.invoke(this, $method_acknowledge_1, new Object[] { new Short(paramShort) }, 7339895743229313096L);
      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends the int boxed as an Integer and returns the server's boolean unboxed from Boolean. For
   * example, 42 travels as new Integer(42) in a one-element array.
   */
  public boolean checkObjectSignature(int paramInt)
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_checkObjectSignature_2, new Object[] { new Integer(paramInt) }, 1557155394019553417L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Loads a class by binary name for the static initializer's lazy caches. ClassNotFoundException
   * becomes NoClassDefFoundError, an unchecked Error that may escape the initializer, and the
   * original message is kept.
   */
  static Class class$(String paramString)
  {
    try
    {
      // The single-argument Class.forName loads and initializes the class through the class loader
      // that defined this stub class.
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  /**
   * Sends the byte array as the only argument and returns the server's boolean. RMI serializes the
   * array during the call, so changes the caller makes afterwards do not reach the server. A null
   * array travels as a null argument.
   */
  public boolean download(byte[] paramArrayOfByte)
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_download_3, new Object[] { paramArrayOfByte }, 7068554930471579152L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Takes no arguments and returns the server's String reply unchanged by a cast, so a null reply
   * comes back as null.
   */
  public String firmwareRelease()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_firmwareRelease_4, null, 8954371640006230322L);
      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The Integer argument is already an object, so it goes into the array without boxing. A null
   * value is sent as null rather than failing locally.
   */
  public boolean firmwareUpdate(Integer paramInteger)
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_firmwareUpdate_5, new Object[] { paramInteger }, -4922211662719693883L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Boxes the byte as a Byte, and the server's short reply arrives as a Short to be unboxed.
   * Passing bit 3 sends new Byte(3).
   */
  public short getAlarmCodeFromStatusBit(byte paramByte)
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_6, new Object[] { new Byte(paramByte) }, 9053204085992152602L);
      return ((Short)localObject).shortValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the deserialized AlarmCode array from the server via a cast. Each call transfers a new
   * array.
   */
  public AlarmCode[] getAlarmCodes()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getAlarmCodes_7, null, -8194132267101360462L);
      return ((AlarmCode[])localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument call whose reply is cast to AxsBean.
   */
  public AxsBean getAxsBean()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getAxsBean_8, null, 547752196132102964L);
      return ((AxsBean)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Reads the server's int value, unboxed from the Integer reply. This side applies no range
   * check.
   */
  public int getDownloadPercentage()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getDownloadPercentage_9, null, -7269611672856335757L);
      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Casts the reply to Informations. Any validation of the returned object is left to the caller.
   */
  public Informations getInfo()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getInfo_10, null, -8464189190294696250L);
      return ((Informations)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns a byte unboxed from the Byte the server sends back.
   */
  public byte getObjectClass()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getObjectClass_11, null, 2400284462707533269L);
      return ((Byte)localObject).byteValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the server's short. Widening it to pass to checkObjectSignature(int) keeps the sign,
   * so a short of -1 becomes the int -1.
   */
  public short getObjectSignature()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getObjectSignature_12, null, -5079160565046903710L);
      return ((Short)localObject).shortValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Like getObjectClass, returns a byte unboxed from a Byte reply, but uses its own handle and
   * hash.
   */
  public byte getObjectType()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getObjectType_13, null, 5493189301709066163L);
      return ((Byte)localObject).byteValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Fetches a LogEntrySet from the server. Its size depends entirely on the server side, so
   * repeated calls can be costly over the network.
   */
  public LogEntrySet getProtocolTrace()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getProtocolTrace_14, null, 8781530386347786184L);
      return ((LogEntrySet)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Asks the server for its current Status and casts the reply. Consecutive calls are independent
   * round trips and may disagree if the device changes in between.
   */
  public Status getStatus()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getStatus_15, null, 1354475785114803452L);
      return ((Status)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the server's String tag, passing null straight through.
   */
  public String getTag()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getTag_16, null, -6771640186812865738L);
      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Battery query declared on BatteryManager that returns the server's boolean unboxed from
   * Boolean.
   */
  public boolean isBatteryDisconnected()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isBatteryDisconnected_17, null, -7339227791433527919L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Same shape as isBatteryDisconnected, with its own handle and hash.
   */
  public boolean isBatteryFailure()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isBatteryFailure_18, null, -10763058537344349L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Reads the battery-power flag from the server as a boolean.
   */
  public boolean isBatteryPower()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isBatteryPower_19, null, 6909272878747646011L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Boolean getter resolved on FieldDeviceGetter. A failure to reach the server surfaces as
   * RemoteException, not as a true result.
   */
  public boolean isCommunicationFailure()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isCommunicationFailure_20, null, 5022468809669797327L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Reads the debug flag remotely. It pairs with setDebug and with startDebug and resetDebug
   * further down.
   */
  public boolean isDebug()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isDebug_21, null, -207604931764522218L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Reads the deep-debug flag remotely, alongside setDeepDebug, startDeepDebug and resetDeepDebug.
   */
  public boolean isDeepDebug()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isDeepDebug_22, null, -8056675390306621628L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * BaseGetter flag read through a fresh remote call each time.
   */
  public boolean isDisabled()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isDisabled_23, null, 662154894340550194L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Download-progress query, alongside isDownloading, getDownloadPercentage and stopDownload. Each
   * is a separate call, so their answers are not taken at one instant.
   */
  public boolean isDownloadFinished()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isDownloadFinished_24, null, 6900350027615920858L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Returns the server's boolean for the downloading state.
   */
  public boolean isDownloading()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isDownloading_25, null, -4267973431989603068L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Filter query declared on AlarmEmitter and unboxed from Boolean.
   */
  public boolean isFilterEnabled()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isFilterEnabled_26, null, -7019468812258583758L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Maintenance flag read through BaseGetter.
   */
  public boolean isMaintenance()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isMaintenance_27, null, -5423629433026162316L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Reads the normal-state flag; setNormal is the matching setter.
   */
  public boolean isNormal()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isNormal_28, null, -5795505098630528714L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Power-present query resolved on FieldDeviceCommand rather than BatteryManager.
   */
  public boolean isPowerPresent()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isPowerPresent_29, null, 3193353398553952414L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Power-unknown flag from BatteryManager, matched by setPowerUnknown.
   */
  public boolean isPowerUnknown()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isPowerUnknown_30, null, -9027011399069475469L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Protocol-debug flag from FieldDeviceDebugVisibleCommand.
   */
  public boolean isProtocolDebug()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isProtocolDebug_31, null, -3246197451880386495L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Unconfigured flag from BaseGetter, set through setUnconfigured.
   */
  public boolean isUnconfigured()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isUnconfigured_32, null, -8644401336018997099L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards three values with no result. The boolean is boxed to the shared Boolean.TRUE or
   * Boolean.FALSE constants rather than new objects. For example, (2, true, 7) sends Byte(2),
   * Boolean.TRUE and Short(7).
   */
  public void notifyStatusChange(byte paramByte, boolean paramBoolean, short paramShort)
    throws RemoteException
  {
    try
    {
      // The return value of invoke is ignored because the remote method is void. Only exceptions
      // tell the caller that something went wrong.
      this.ref.invoke(this, $method_notifyStatusChange_33, new Object[] { new Byte(paramByte), paramBoolean ? Boolean.TRUE : Boolean.FALSE, new Short(paramShort) }, 654801846305397670L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Same as the three-argument overload plus an Object that goes out as is. It must be
   * serializable or an exported remote object, otherwise marshalling fails with a RemoteException
   * subtype.
   */
  public void notifyStatusChange(byte paramByte, boolean paramBoolean, short paramShort, Object paramObject)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_notifyStatusChange_34, new Object[] { new Byte(paramByte), paramBoolean ? Boolean.TRUE : Boolean.FALSE, new Short(paramShort), paramObject }, -8182346249501178920L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends no arguments and expects no value, so it returns normally only after the server has
   * received the call and replied.
   */
  public void ping()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_ping_35, null, 5866401369815527589L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument reboot request, resolved on FieldDeviceVisibleCommand.
   */
  public void reboot()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_reboot_36, null, -1478250872250398502L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Boolean overload of reboot with its own handle and hash. The flag is boxed to Boolean.TRUE or
   * Boolean.FALSE.
   */
  public void reboot(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_reboot_37, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -5513349967527002017L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Argument-less void call that resets the debug flag remotely.
   */
  public void resetDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_resetDebug_38, null, 3698627088023274695L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Deep-debug counterpart of resetDebug.
   */
  public void resetDeepDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_resetDeepDebug_39, null, -8217067694775415664L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Protocol-debug counterpart, declared on FieldDeviceDebugVisibleCommand.
   */
  public void resetProtocolDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_resetProtocolDebug_40, null, 3399808332465728207L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Unlike the other restart and reboot calls, this one returns the server's boolean, unboxed from
   * Boolean.
   */
  public boolean restartModule()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_restartModule_41, null, -897252165574483717L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Forwards seven values in declared order, because the server reads the arguments by position.
   * Primitives are boxed and objects and arrays are passed as is.
   */
  public void saveEvent(BaseBean paramBaseBean, int paramInt, short paramShort, boolean paramBoolean, Object paramObject, long paramLong, ExtDbType[] paramArrayOfExtDbType)
    throws RemoteException
  {
    try
    {
      // For example, (bean, 10, 3, false, null, 1000L, types) travels as bean, Integer(10),
      // Short(3), Boolean.FALSE, null, Long(1000) and the array. A null value is sent as null.
      this.ref.invoke(this, $method_saveEvent_42, new Object[] { paramBaseBean, new Integer(paramInt), new Short(paramShort), paramBoolean ? Boolean.TRUE : Boolean.FALSE, paramObject, new Long(paramLong), paramArrayOfExtDbType }, 1921718741641641349L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Void call with no arguments. Whatever configuration is involved stays on the server side and
   * nothing is sent from here.
   */
  public void sendConfiguration()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_sendConfiguration_43, null, -143963778381659584L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Void, argument-less request forwarded to the server.
   */
  public void sendRequestStatus()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_sendRequestStatus_44, null, -6672833850305724601L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Passes the notifier and returns the AcknowledgeNotifier the server replies with. If the
   * argument is an exported remote object, RMI sends its stub so the server can call back into it;
   * otherwise it is serialized by value.
   */
  public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier paramAcknowledgeNotifier)
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_setAcknowledgeNotifier_45, new Object[] { paramAcknowledgeNotifier }, 748267450445004120L);
      return ((AcknowledgeNotifier)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends the flag boxed as Boolean.TRUE or Boolean.FALSE and waits for the void reply.
   */
  public void setBatteryDisconnected(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setBatteryDisconnected_46, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 7089729238425544307L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Battery-failure setter with the same boxing and wait-for-reply behaviour.
   */
  public void setBatteryFailure(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setBatteryFailure_47, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 8397089907322656699L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Battery-power setter from BatteryManager.
   */
  public void setBatteryPower(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setBatteryPower_48, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 6885568268677730380L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * FieldDeviceSetter flag. Sending false is a real call, not skipped locally.
   */
  public void setCommunicationFailure(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setCommunicationFailure_49, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sets the debug flag to the given value, whereas startDebug and resetDebug take no argument.
   */
  public void setDebug(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDebug_50, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Deep-debug setter with its own handle and hash.
   */
  public void setDeepDebug(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDeepDebug_51, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * BaseSetter flag forwarded as a boxed Boolean.
   */
  public void setDisabled(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDisabled_52, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Maintenance flag forwarded as a boxed Boolean.
   */
  public void setMaintenance(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setMaintenance_53, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Takes no flag and sends a null argument array.
   */
  public void setNormal()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setNormal_54, null, 5406183078583716270L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Power-unknown setter from BatteryManager.
   */
  public void setPowerUnknown(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPowerUnknown_55, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -4230039559157260203L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Argument-less, unlike setDebug and setDeepDebug, and resolved with an empty parameter list on
   * FieldDeviceDebugVisibleCommand.
   */
  public void setProtocolDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setProtocolDebug_56, null, 174425988617222904L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Unconfigured flag forwarded to the BaseSetter operation.
   */
  public void setUnconfigured(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setUnconfigured_57, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument debug start request. It pairs with resetDebug and isDebug.
   */
  public void startDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_startDebug_58, null, -5692306375875659956L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * No-argument deep-debug start request.
   */
  public void startDeepDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_startDeepDebug_59, null, -437370711424317472L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Void call with no arguments. Its effect can be checked through isDownloading or
   * isDownloadFinished.
   */
  public void stopDownload()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_stopDownload_60, null, 2314556923881650175L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Boolean boxed to a shared constant and sent to the FieldDeviceCommand operation.
   */
  public void suspendApplication(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_suspendApplication_61, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -7792316067544261673L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Sends no clock value from this side because the argument array is null, so any time used comes
   * from the server.
   */
  public void syncDateTime()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_syncDateTime_62, null, 723087487344099435L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Mirrors setAcknowledgeNotifier with its own handle and hash, and returns the notifier the
   * server replies with.
   */
  public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier paramAcknowledgeNotifier)
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_63, new Object[] { paramAcknowledgeNotifier }, -6667698203507052596L);
      return ((AcknowledgeNotifier)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Last no-argument void operation, handled like ping. It returns normally only once the server
   * has replied.
   */
  public void wink()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_wink_64, null, -7120793301847285267L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
}
