/*
 * Client-side proxy that forwards calls on a field device's remote interfaces over Java RMI,
 * through the RemoteRef it is built with. When the class initialises, the static block resolves
 * one reflective Method per operation on its declaring interface, and caches each interface Class
 * in a static field. Each public remote method boxes its arguments, passes them to ref.invoke
 * together with that Method and a fixed method hash, and then casts or unboxes the reply.
 * RuntimeException and RemoteException pass through unchanged, while other exceptions are wrapped
 * in UnexpectedException. Beyond the inherited ref no state is kept, so calls need no particular
 * order.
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
import axs.interfaces.visible.FD_DA02VisibleCommand;
import axs.interfaces.visible.FD_DA03VisibleCommand;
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

public final class FdDa03_Stub extends RemoteStub
  implements FD_DA03VisibleCommand, FD_DA02VisibleCommand, IOXRemote, FieldDeviceRemote, BatteryManager, AlarmEmitter
{
  /**
   * RemoteStub is Serializable, so instances of this class travel between JVMs as serialized
   * objects. Both sides must load a class with this same serialVersionUID, or deserialization
   * fails with InvalidClassException.
   */
  private static final long serialVersionUID = 2L;
  /**
   * Filled once in the static block and only read afterwards. The numeric suffix keeps overloads
   * apart: _0 is the no-argument acknowledge from AlarmEmitter, and _1 is acknowledge(short) from
   * FiltrableAlarmEmitter.
   */
  private static Method $method_acknowledge_0;
  private static Method $method_acknowledge_1;
  private static Method $method_checkObjectSignature_2;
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
  private static Method $method_getPowerSupplyReport_14;
  private static Method $method_getProtocolTrace_15;
  private static Method $method_getRemoteInputById_16;
  private static Method $method_getRemoteOutputById_17;
  private static Method $method_getStatus_18;
  private static Method $method_getTag_19;
  private static Method $method_isBatteryDisconnected_20;
  private static Method $method_isBatteryFailure_21;
  private static Method $method_isBatteryPower_22;
  private static Method $method_isCommunicationFailure_23;
  private static Method $method_isDebug_24;
  private static Method $method_isDeepDebug_25;
  private static Method $method_isDisabled_26;
  private static Method $method_isDownloadFinished_27;
  private static Method $method_isDownloading_28;
  private static Method $method_isFilterEnabled_29;
  private static Method $method_isMaintenance_30;
  private static Method $method_isNormal_31;
  private static Method $method_isPowerPresent_32;
  private static Method $method_isPowerUnknown_33;
  private static Method $method_isProtocolDebug_34;
  private static Method $method_isTamperAlarm_35;
  private static Method $method_isTamperBoxAlarm_36;
  private static Method $method_isUnconfigured_37;
  /**
   * _38 is the three-argument notifyStatusChange and _39 is the four-argument one that adds an
   * Object. FiltrableAlarmEmitter declares both.
   */
  private static Method $method_notifyStatusChange_38;
  private static Method $method_notifyStatusChange_39;
  private static Method $method_ping_40;
  /**
   * _41 is reboot() from FieldDeviceVisibleCommand, while _42 is reboot(boolean) from
   * FieldDeviceCommand, so the two overloads are resolved on different interfaces.
   */
  private static Method $method_reboot_41;
  private static Method $method_reboot_42;
  private static Method $method_resetDebug_43;
  private static Method $method_resetDeepDebug_44;
  private static Method $method_resetProtocolDebug_45;
  private static Method $method_restartModule_46;
  private static Method $method_saveEvent_47;
  private static Method $method_sendConfiguration_48;
  private static Method $method_sendRequestStatus_49;
  private static Method $method_setAcknowledgeNotifier_50;
  private static Method $method_setBatteryDisconnected_51;
  private static Method $method_setBatteryFailure_52;
  private static Method $method_setBatteryPower_53;
  private static Method $method_setCommunicationFailure_54;
  private static Method $method_setDebug_55;
  private static Method $method_setDeepDebug_56;
  private static Method $method_setDisabled_57;
  private static Method $method_setMaintenance_58;
  private static Method $method_setNormal_59;
  private static Method $method_setOutputById_60;
  private static Method $method_setPowerUnknown_61;
  private static Method $method_setProtocolDebug_62;
  private static Method $method_setTamperAlarm_63;
  private static Method $method_setTamperBoxAlarm_64;
  private static Method $method_setUnconfigured_65;
  private static Method $method_startDebug_66;
  private static Method $method_startDeepDebug_67;
  private static Method $method_stopDownload_68;
  private static Method $method_suspendApplication_69;
  private static Method $method_syncDateTime_70;
  private static Method $method_unsetAcknowledgeNotifier_71;
  private static Method $method_wink_72;
  // Classes resolved lazily by name while the remote methods are looked up
  static Class alarmEmitterClass;
  static Class filtrableAlarmEmitterClass;
  static Class fieldDeviceCommandClass;
  static Class fieldDeviceVisibleCommandClass;
  /**
   * Holds the byte[] class, resolved from its binary name "[B" rather than written as a class
   * literal.
   */
  static Class byteArrayClass;
  static Class integerClass;
  /**
   * BaseRemote is the declaring interface for getAlarmCodeFromStatusBit, getAxsBean, getInfo and
   * getTag in the lookups below.
   */
  static Class baseRemoteClass;
  static Class ioxVisibleCommandClass;
  static Class fieldDeviceDebugVisibleCommandClass;
  static Class ioxRemoteClass;
  /**
   * Only getStatus is resolved on BaseCommand.
   */
  static Class baseCommandClass;
  static Class batteryManagerClass;
  static Class fieldDeviceGetterClass;
  static Class baseGetterClass;
  static Class tamperedSensorGetterClass;
  static Class ioxGetterClass;
  /**
   * Resolved by name like the other types. It is shared by the four-argument notifyStatusChange
   * lookup and the saveEvent lookup, which both take a plain Object parameter.
   */
  static Class objectClass;
  /**
   * Holds IProxy, on which only ping is looked up.
   */
  static Class proxyClass;
  static Class baseDebugVisibleCommandClass;
  static Class baseBeanClass;
  /**
   * The array type ExtDbType[], named in binary form with the "[L" prefix and ";" suffix; it is
   * the last saveEvent parameter.
   */
  static Class extDbTypeArrayClass;
  static Class acknowledgeNotifierClass;
  static Class fieldDeviceSetterClass;
  static Class baseSetterClass;
  static Class tamperedSensorSetterClass;
  static Class ioxSetterClass;

  /**
   * Runs once during class initialisation, so it finishes before any instance exists. Each lookup
   * reads the cached Class field and calls classForName only while that field is still null.
   * FieldDeviceCommand, for example, is loaded on its first lookup and then reused by the eleven
   * later lookups on it.
   */
  static
  {
    // Only NoSuchMethodException is caught. Errors raised by classForName, such as
    // NoClassDefFoundError, leave the block as they are.
    try
    {
      // getMethod finds only public members and needs an exact parameter-type match. Each name and
      // Class array here must therefore mirror a public declaration on the named interface, and an
      // empty array selects the no-argument overload.
      $method_acknowledge_0 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[0]);
      // Short.TYPE stands for primitive short, so this matches acknowledge(short) and not a method
      // taking java.lang.Short.
      $method_acknowledge_1 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] { Short.TYPE });
      $method_checkObjectSignature_2 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("checkObjectSignature", new Class[] { Integer.TYPE });
      // The single parameter type is byte[], taken from the cached byteArrayClass field.
      $method_download_3 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("download", new Class[] { byteArrayClass != null ? byteArrayClass : (byteArrayClass = classForName("[B")) });
      $method_firmwareRelease_4 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareRelease", new Class[0]);
      // Unlike the Integer.TYPE lookups around it, firmwareUpdate is matched with the boxed
      // java.lang.Integer, so its parameter can carry null.
      $method_firmwareUpdate_5 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareUpdate", new Class[] { integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")) });
      $method_getAlarmCodeFromStatusBit_6 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] { Byte.TYPE });
      $method_getAlarmCodes_7 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[0]);
      $method_getAxsBean_8 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[0]);
      $method_getDownloadPercentage_9 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getDownloadPercentage", new Class[0]);
      $method_getInfo_10 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[0]);
      $method_getObjectClass_11 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectClass", new Class[0]);
      $method_getObjectSignature_12 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectSignature", new Class[0]);
      $method_getObjectType_13 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectType", new Class[0]);
      $method_getPowerSupplyReport_14 = (ioxVisibleCommandClass != null ? ioxVisibleCommandClass : (ioxVisibleCommandClass = classForName("axs.interfaces.visible.IOXVisibleCommand"))).getMethod("getPowerSupplyReport", new Class[0]);
      $method_getProtocolTrace_15 = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new Class[0]);
      $method_getRemoteInputById_16 = (ioxRemoteClass != null ? ioxRemoteClass : (ioxRemoteClass = classForName("axs.interfaces.remote.IOXRemote"))).getMethod("getRemoteInputById", new Class[] { Integer.TYPE });
      $method_getRemoteOutputById_17 = (ioxRemoteClass != null ? ioxRemoteClass : (ioxRemoteClass = classForName("axs.interfaces.remote.IOXRemote"))).getMethod("getRemoteOutputById", new Class[] { Integer.TYPE });
      $method_getStatus_18 = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = classForName("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[0]);
      $method_getTag_19 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[0]);
      $method_isBatteryDisconnected_20 = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryDisconnected", new Class[0]);
      $method_isBatteryFailure_21 = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryFailure", new Class[0]);
      $method_isBatteryPower_22 = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryPower", new Class[0]);
      $method_isCommunicationFailure_23 = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isCommunicationFailure", new Class[0]);
      $method_isDebug_24 = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDebug", new Class[0]);
      $method_isDeepDebug_25 = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDeepDebug", new Class[0]);
      $method_isDisabled_26 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[0]);
      $method_isDownloadFinished_27 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloadFinished", new Class[0]);
      $method_isDownloading_28 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloading", new Class[0]);
      $method_isFilterEnabled_29 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[0]);
      $method_isMaintenance_30 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[0]);
      $method_isNormal_31 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[0]);
      $method_isPowerPresent_32 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isPowerPresent", new Class[0]);
      $method_isPowerUnknown_33 = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager"))).getMethod("isPowerUnknown", new Class[0]);
      $method_isProtocolDebug_34 = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new Class[0]);
      $method_isTamperAlarm_35 = (tamperedSensorGetterClass != null ? tamperedSensorGetterClass : (tamperedSensorGetterClass = classForName("axs.interfaces.getter.TamperedSensorGetter"))).getMethod("isTamperAlarm", new Class[0]);
      $method_isTamperBoxAlarm_36 = (ioxGetterClass != null ? ioxGetterClass : (ioxGetterClass = classForName("axs.interfaces.getter.IOXGetter"))).getMethod("isTamperBoxAlarm", new Class[0]);
      $method_isUnconfigured_37 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[0]);
      // The two notifyStatusChange lookups differ only by the trailing Object parameter. Each
      // overload gets its own Method field, so the call reaches the right one.
      $method_notifyStatusChange_38 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
      $method_notifyStatusChange_39 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) });
      // ping is resolved on IProxy, the only lookup on that interface.
      $method_ping_40 = (proxyClass != null ? proxyClass : (proxyClass = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[0]);
      $method_reboot_41 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("reboot", new Class[0]);
      // Same name as the lookup above, but with a boolean parameter and a different declaring
      // interface.
      $method_reboot_42 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("reboot", new Class[] { Boolean.TYPE });
      $method_resetDebug_43 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDebug", new Class[0]);
      $method_resetDeepDebug_44 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDeepDebug", new Class[0]);
      $method_resetProtocolDebug_45 = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new Class[0]);
      $method_restartModule_46 = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[0]);
      // The seven parameter types, in this order, must match saveEvent's declaration. The call
      // site further down boxes its arguments in the same order.
      $method_saveEvent_47 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] { baseBeanClass != null ? baseBeanClass : (baseBeanClass = classForName("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")), Long.TYPE, extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;")) });
      $method_sendConfiguration_48 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendConfiguration", new Class[0]);
      $method_sendRequestStatus_49 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendRequestStatus", new Class[0]);
      // Takes the AcknowledgeNotifier interface type, which unsetAcknowledgeNotifier also uses
      // further down.
      $method_setAcknowledgeNotifier_50 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] { acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
      $method_setBatteryDisconnected_51 = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryDisconnected", new Class[] { Boolean.TYPE });
      $method_setBatteryFailure_52 = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryFailure", new Class[] { Boolean.TYPE });
      $method_setBatteryPower_53 = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryPower", new Class[] { Boolean.TYPE });
      $method_setCommunicationFailure_54 = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] { Boolean.TYPE });
      $method_setDebug_55 = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDebug", new Class[] { Boolean.TYPE });
      $method_setDeepDebug_56 = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDeepDebug", new Class[] { Boolean.TYPE });
      $method_setDisabled_57 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] { Boolean.TYPE });
      $method_setMaintenance_58 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] { Boolean.TYPE });
      // setNormal is looked up with an empty parameter array, unlike the boolean setters around
      // it.
      $method_setNormal_59 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[0]);
      // The parameter list is int, byte, int. The matching call below boxes id, mode and value
      // into Integer, Byte and Integer.
      $method_setOutputById_60 = (ioxVisibleCommandClass != null ? ioxVisibleCommandClass : (ioxVisibleCommandClass = classForName("axs.interfaces.visible.IOXVisibleCommand"))).getMethod("setOutputById", new Class[] { Integer.TYPE, Byte.TYPE, Integer.TYPE });
      $method_setPowerUnknown_61 = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager"))).getMethod("setPowerUnknown", new Class[] { Boolean.TYPE });
      // Another setter without a flag. Its call site passes null as the argument array.
      $method_setProtocolDebug_62 = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new Class[0]);
      $method_setTamperAlarm_63 = (tamperedSensorSetterClass != null ? tamperedSensorSetterClass : (tamperedSensorSetterClass = classForName("axs.interfaces.setter.TamperedSensorSetter"))).getMethod("setTamperAlarm", new Class[] { Boolean.TYPE });
      $method_setTamperBoxAlarm_64 = (ioxSetterClass != null ? ioxSetterClass : (ioxSetterClass = classForName("axs.interfaces.setter.IOXSetter"))).getMethod("setTamperBoxAlarm", new Class[] { Boolean.TYPE });
      $method_setUnconfigured_65 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] { Boolean.TYPE });
      $method_startDebug_66 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDebug", new Class[0]);
      $method_startDeepDebug_67 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDeepDebug", new Class[0]);
      $method_stopDownload_68 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("stopDownload", new Class[0]);
      $method_suspendApplication_69 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("suspendApplication", new Class[] { Boolean.TYPE });
      $method_syncDateTime_70 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("syncDateTime", new Class[0]);
      $method_unsetAcknowledgeNotifier_71 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] { acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
      $method_wink_72 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("wink", new Class[0]);
    }
    catch (NoSuchMethodException e)
    {
      // A missing method makes class initialisation fail with this Error. Because it is already an
      // Error, it is thrown as is rather than wrapped, and later attempts to use the class get
      // NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * Takes the RemoteRef for the remote object's live reference; every remote method below sends
   * its call through it.
   */
  public FdDa03_Stub(RemoteRef ref)
  {
    // RemoteStub keeps the reference in the inherited ref field, which each method reads.
    super(ref);
  }

  /**
   * There are no arguments, so null is passed in place of an argument array. The reply must be an
   * Integer: a null reply makes intValue throw NullPointerException, and any other type throws
   * ClassCastException. Both leave through the RuntimeException clause unchanged.
   */
  public int acknowledge()
    throws RemoteException
  {
    try
    {
      // ref.invoke marshals the call, waits for the reply and returns the unmarshalled result. The
      // long value is the method hash that identifies the operation to the server side, so it has
      // to agree with the server's method.
      Object result = this.ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      // Unchecked failures, including the cast errors above, keep their own type instead of being
      // wrapped below.
      throw e;
    }
    catch (RemoteException e)
    {
      // This method declares RemoteException, so it also passes straight through. This clause has
      // to stay ahead of the catch-all Exception clause, because Java rejects a catch that an
      // earlier, broader clause already covers.
      throw e;
    }
    catch (Exception e)
    {
      // No other checked exception can be thrown past the declared RemoteException, so any such
      // exception is wrapped here. A checked exception raised by the remote method, for instance,
      // reaches the caller as the cause of this UnexpectedException.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same name as the method above, but dispatched through $method_acknowledge_1, which belongs to
   * FiltrableAlarmEmitter rather than AlarmEmitter. The reply is again unboxed from Integer.
   */
  public int acknowledge(short code)
    throws RemoteException
  {
    try
    {
      // The argument array holds objects only, so the short code travels as a Short and is
      // unmarshalled back to short for the remote call.
      Object result = this.ref.invoke(this, $method_acknowledge_1, new Object[] { new Short(code) }, 7339895743229313096L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The int is boxed into an Integer to match the Integer.TYPE lookup, and the reply is unboxed
   * from Boolean. A short taken from getObjectSignature widens to int when passed here.
   */
  public boolean checkObjectSignature(int signature)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_checkObjectSignature_2, new Object[] { new Integer(signature) }, 1557155394019553417L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Turns a class name into a Class for the static block, using Class.forName, which loads through
   * this class's defining loader. ClassNotFoundException is checked, so it is rethrown as
   * NoClassDefFoundError, an Error that the NoSuchMethodException catch above does not intercept.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Only the message is carried over; the exception itself is not attached as a cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * The array goes into the argument list unchanged and RMI serializes it. The server therefore
   * works on its own copy, and changes the caller makes to data after the call do not reach it. A
   * null array is sent as null.
   */
  public boolean download(byte[] data)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_download_3, new Object[] { data }, 7068554930471579152L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast, not unboxed, so a null String from the server reaches the caller as null.
   */
  public String firmwareRelease()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_firmwareRelease_4, null, 8954371640006230322L);
      return ((String)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * value is passed without unboxing, so a null Integer travels to the server instead of failing
   * on the client side.
   */
  public boolean firmwareUpdate(Integer value)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_firmwareUpdate_5, new Object[] { value }, -4922211662719693883L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Example: statusBit 3 becomes Byte 3 in the argument array, and a Short reply such as 12 comes
   * back as short 12 through shortValue.
   */
  public short getAlarmCodeFromStatusBit(byte statusBit)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_6, new Object[] { new Byte(statusBit) }, 9053204085992152602L);
      return ((Short)result).shortValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The returned array is the deserialized reply, a copy held only by the caller. A null reply is
   * returned as null.
   */
  public AlarmCode[] getAlarmCodes()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAlarmCodes_7, null, -8194132267101360462L);
      return ((AlarmCode[])result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to AxsBean; an object of another type would fail here with
   * ClassCastException.
   */
  public AxsBean getAxsBean()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAxsBean_8, null, 547752196132102964L);
      return ((AxsBean)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The Integer reply is returned as received. Nothing on this side checks that it lies in a range
   * such as 0 to 100.
   */
  public int getDownloadPercentage()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDownloadPercentage_9, null, -7269611672856335757L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The Informations reply is cast and comes through BaseRemote's getInfo lookup.
   */
  public Informations getInfo()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getInfo_10, null, -8464189190294696250L);
      return ((Informations)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * getObjectClass and getObjectType both return byte, unboxed from a Byte reply, and each costs
   * its own round trip.
   */
  public byte getObjectClass()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectClass_11, null, 2400284462707533269L);
      return ((Byte)result).byteValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is unboxed from Short; compare with checkObjectSignature, which takes an int.
   */
  public short getObjectSignature()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectSignature_12, null, -5079160565046903710L);
      return ((Short)result).shortValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on FieldDeviceCommand like getObjectClass; the Byte reply is unboxed with byteValue.
   */
  public byte getObjectType()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectType_13, null, 5493189301709066163L);
      return ((Byte)result).byteValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on IOXVisibleCommand. The String reply is returned without conversion, including
   * null.
   */
  public String getPowerSupplyReport()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPowerSupplyReport_14, null, 7521027092509566606L);
      return ((String)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The LogEntrySet arrives as a deserialized copy, so changes the caller makes to it stay local.
   */
  public LogEntrySet getProtocolTrace()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProtocolTrace_15, null, 8781530386347786184L);
      return ((LogEntrySet)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * id is boxed to Integer, and the reply is cast to IRemote, the return type declared by
   * IOXRemote.getRemoteInputById.
   */
  public IRemote getRemoteInputById(int id)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRemoteInputById_16, new Object[] { new Integer(id) }, -1066489308510968086L);
      return ((IRemote)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Counterpart of getRemoteInputById, but the reply is cast to the narrower IORemote type, so a
   * reply that does not implement it fails with ClassCastException.
   */
  public IORemote getRemoteOutputById(int id)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRemoteOutputById_17, new Object[] { new Integer(id) }, -715944256634881843L);
      return ((IORemote)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on BaseCommand rather than on a getter interface; the Status reply is cast.
   */
  public Status getStatus()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getStatus_18, null, 1354475785114803452L);
      return ((Status)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * String reply from BaseRemote.getTag, with null passed through unchanged.
   */
  public String getTag()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTag_19, null, -6771640186812865738L);
      return ((String)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Each battery flag needs its own round trip. Reading isBatteryDisconnected and then
   * isBatteryFailure therefore does not give one consistent snapshot of the remote state.
   */
  public boolean isBatteryDisconnected()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isBatteryDisconnected_20, null, -7339227791433527919L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The Boolean reply is unboxed, so a null reply throws NullPointerException at booleanValue.
   */
  public boolean isBatteryFailure()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isBatteryFailure_21, null, -10763058537344349L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Paired with setBatteryPower further down; both are looked up on BatteryManager.
   */
  public boolean isBatteryPower()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isBatteryPower_22, null, 6909272878747646011L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on FieldDeviceGetter, while setCommunicationFailure below is resolved on
   * FieldDeviceSetter.
   */
  public boolean isCommunicationFailure()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isCommunicationFailure_23, null, 5022468809669797327L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * isDebug and isDeepDebug are separate remote flags, each fetched by its own call.
   */
  public boolean isDebug()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDebug_24, null, -207604931764522218L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Read through FieldDeviceGetter, while setDeepDebug below is looked up on FieldDeviceSetter.
   */
  public boolean isDeepDebug()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDeepDebug_25, null, -8056675390306621628L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Read through BaseGetter, whereas setDisabled is resolved on BaseSetter.
   */
  public boolean isDisabled()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDisabled_26, null, 662154894340550194L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * isDownloadFinished and isDownloading come from two calls, so their answers can disagree if the
   * remote state changes between them.
   */
  public boolean isDownloadFinished()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDownloadFinished_27, null, 6900350027615920858L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isDownloading()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDownloading_28, null, -4267973431989603068L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on AlarmEmitter, as are the no-argument acknowledge and the two notifier methods.
   */
  public boolean isFilterEnabled()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isFilterEnabled_29, null, -7019468812258583758L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isMaintenance()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isMaintenance_30, null, -5423629433026162316L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes no argument, like setNormal, whose lookup also has an empty parameter list.
   */
  public boolean isNormal()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isNormal_31, null, -5795505098630528714L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on FieldDeviceCommand, unlike isPowerUnknown, which BatteryManager declares.
   */
  public boolean isPowerPresent()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isPowerPresent_32, null, 3193353398553952414L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A BatteryManager query; setPowerUnknown below is declared on the same interface.
   */
  public boolean isPowerUnknown()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isPowerUnknown_33, null, -9027011399069475469L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Comes from FieldDeviceDebugVisibleCommand, as do getProtocolTrace, setProtocolDebug and
   * resetProtocolDebug.
   */
  public boolean isProtocolDebug()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isProtocolDebug_34, null, -3246197451880386495L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Comes from TamperedSensorGetter; isTamperBoxAlarm below is a different method on IOXGetter.
   */
  public boolean isTamperAlarm()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isTamperAlarm_35, null, 8752018610478375279L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isTamperBoxAlarm()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isTamperBoxAlarm_36, null, -2078010289758410735L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A BaseGetter flag. setUnconfigured sends its boolean through a method resolved on BaseSetter.
   */
  public boolean isUnconfigured()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isUnconfigured_37, null, -8644401336018997099L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * For void methods the result of ref.invoke is discarded, but the call still waits for the
   * server's reply, so remote failures surface here as exceptions. The boolean is mapped to the
   * shared Boolean.TRUE or Boolean.FALSE instance instead of allocating one.
   */
  public void notifyStatusChange(byte statusBit, boolean value, short code)
    throws RemoteException
  {
    try
    {
      // The arguments are listed in the order of the Byte.TYPE, Boolean.TYPE, Short.TYPE lookup
      // for this overload.
      this.ref.invoke(this, $method_notifyStatusChange_38, new Object[] { new Byte(statusBit), value ? Boolean.TRUE : Boolean.FALSE, new Short(code) }, 654801846305397670L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * data is marshalled with the other arguments, so it must be Serializable or a remote object.
   * Otherwise the call fails with a MarshalException, which is a RemoteException.
   */
  public void notifyStatusChange(byte statusBit, boolean value, short code, Object data)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_notifyStatusChange_39, new Object[] { new Byte(statusBit), value ? Boolean.TRUE : Boolean.FALSE, new Short(code), data }, -8182346249501178920L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends no arguments and expects no value; a normal return means the round trip to the remote
   * object completed.
   */
  public void ping()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_ping_40, null, 5866401369815527589L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The no-argument reboot. It is distinct from reboot(boolean) below, which uses another Method
   * and hash.
   */
  public void reboot()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_reboot_41, null, -1478250872250398502L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The boolean goes through the shared Boolean constants, like the other flag arguments.
   */
  public void reboot(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_reboot_42, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -5513349967527002017L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on FieldDeviceVisibleCommand like startDebug, whereas resetProtocolDebug comes from
   * FieldDeviceDebugVisibleCommand.
   */
  public void resetDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_resetDebug_43, null, 3698627088023274695L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void resetDeepDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_resetDeepDebug_44, null, -8217067694775415664L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void resetProtocolDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_resetProtocolDebug_45, null, 3399808332465728207L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The only method resolved on BaseDebugVisibleCommand. Unlike the void commands around it, it
   * returns the server's Boolean reply, unboxed.
   */
  public boolean restartModule()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_restartModule_46, null, -897252165574483717L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The arguments are boxed in declaration order: bean, Integer id, Short code, Boolean value,
   * data, Long number, types. bean, data and types are serialized with the call, so each must be
   * marshallable.
   */
  public void saveEvent(BaseBean bean, int id, short code, boolean value, Object data, long number, ExtDbType[] types)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_saveEvent_47, new Object[] { bean, new Integer(id), new Short(code), value ? Boolean.TRUE : Boolean.FALSE, data, new Long(number), types }, 1921718741641641349L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A void command with no arguments; only a failure produces anything the caller can see.
   */
  public void sendConfiguration()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_sendConfiguration_48, null, -143963778381659584L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Another parameterless FieldDeviceVisibleCommand call. Nothing is returned, so the outcome on
   * the remote side is not visible through this method.
   */
  public void sendRequestStatus()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_sendRequestStatus_49, null, -6672833850305724601L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the AcknowledgeNotifier that the server sends back, cast from the reply; notifier
   * itself is marshalled like any other argument.
   */
  public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_setAcknowledgeNotifier_50, new Object[] { notifier }, 748267450445004120L);
      return ((AcknowledgeNotifier)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Each battery setter sends one Boolean, so changing several flags takes several round trips
   * with nothing grouping them.
   */
  public void setBatteryDisconnected(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setBatteryDisconnected_51, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 7089729238425544307L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setBatteryFailure(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setBatteryFailure_52, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 8397089907322656699L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setBatteryPower(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setBatteryPower_53, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 6885568268677730380L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on FieldDeviceSetter, as are setDebug and setDeepDebug below.
   */
  public void setCommunicationFailure(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setCommunicationFailure_54, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDebug(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDebug_55, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDeepDebug(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDeepDebug_56, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDisabled(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDisabled_57, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A BaseSetter call, as are setDisabled, setNormal and setUnconfigured.
   */
  public void setMaintenance(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setMaintenance_58, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No argument array is built; null is passed, as for the other parameterless calls.
   */
  public void setNormal()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setNormal_59, null, 5406183078583716270L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Example: setOutputById(4, (byte) 1, 250) sends Integer 4, Byte 1 and Integer 250, in the order
   * of the Integer.TYPE, Byte.TYPE, Integer.TYPE lookup.
   */
  public void setOutputById(int id, byte mode, int value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setOutputById_60, new Object[] { new Integer(id), new Byte(mode), new Integer(value) }, -1486683787602156682L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setPowerUnknown(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPowerUnknown_61, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -4230039559157260203L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unlike most set methods here, it takes no flag, so null is passed as the argument array.
   */
  public void setProtocolDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setProtocolDebug_62, null, 174425988617222904L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setTamperAlarm(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setTamperAlarm_63, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 95529648021081921L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on IOXSetter, separate from setTamperAlarm, which is resolved on
   * TamperedSensorSetter.
   */
  public void setTamperBoxAlarm(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setTamperBoxAlarm_64, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -8750136990724895926L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setUnconfigured(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setUnconfigured_65, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * startDebug and startDeepDebug take no arguments and return nothing; success shows only as the
   * absence of an exception.
   */
  public void startDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_startDebug_66, null, -5692306375875659956L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void startDeepDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_startDeepDebug_67, null, -437370711424317472L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on FieldDeviceCommand together with isDownloading and isDownloadFinished, while
   * download itself comes from FieldDeviceVisibleCommand.
   */
  public void stopDownload()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_stopDownload_68, null, 2314556923881650175L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The boolean is sent as a shared Boolean constant, and the call returns once the server
   * replies.
   */
  public void suspendApplication(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_suspendApplication_69, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -7792316067544261673L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on FieldDeviceCommand; it sends no arguments and returns nothing.
   */
  public void syncDateTime()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_syncDateTime_70, null, 723087487344099435L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Mirrors setAcknowledgeNotifier with its own Method and hash, and casts the reply to
   * AcknowledgeNotifier.
   */
  public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_71, new Object[] { notifier }, -6667698203507052596L);
      return ((AcknowledgeNotifier)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The last of the parameterless void commands; like the others, it blocks until the server
   * replies or the call fails.
   */
  public void wink()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_wink_72, null, -7120793301847285267L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
