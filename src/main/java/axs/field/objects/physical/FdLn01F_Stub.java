/*
 * Acts as a client-side proxy for a remote field-device object. Each public method packs its
 * arguments into an Object array, passes them to the RemoteRef given at construction together with
 * a cached reflective Method and a per-method hash, and converts the returned Object back to the
 * declared type. The static initializer resolves every Method once, on the interface that declares
 * or inherits it, and the class cannot be used if any lookup fails. Instances share only those
 * static Method and Class fields, and each instance's own state is the inherited RemoteRef. Every
 * method handles failures the same way: runtime and remote exceptions pass through unchanged, and
 * any other checked exception is wrapped in UnexpectedException.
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
import axs.interfaces.visible.FD_LN01CVisibleCommand;
import axs.interfaces.visible.FD_LN01FVisibleCommand;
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
 * Being final, the class cannot be subclassed. As a RemoteStub it is Serializable and inherits the
 * ref field that every method below calls through, so an instance can be sent to another JVM and
 * used there in place of the remote object.
 */
public final class FdLn01F_Stub
extends RemoteStub
implements FD_LN01FVisibleCommand, FD_LN01CVisibleCommand, IOXRemote, FieldDeviceRemote, BatteryManager, AlarmEmitter
{
  /**
   * Because RemoteStub is Serializable, this stub is passed between JVMs in serialized form, and
   * both ends must see the same value or deserialization fails with InvalidClassException.
   */
  private static final long serialVersionUID = 2L;
  
  /**
   * Each of these fields holds the reflective Method that one public method passes to
   * RemoteRef.invoke. They are filled once by the static initializer and only read afterwards. The
   * numeric suffix keeps overloads apart, so acknowledge() uses _0 and acknowledge(short) uses _1.
   */
  private static java.lang.reflect.Method $method_acknowledge_0;
  private static java.lang.reflect.Method $method_acknowledge_1;
  private static java.lang.reflect.Method $method_checkObjectSignature_2;
  private static java.lang.reflect.Method $method_download_3;
  private static java.lang.reflect.Method $method_firmwareRelease_4;
  private static java.lang.reflect.Method $method_firmwareUpdate_5;
  /**
   * Like the other Method fields, this one is matched to its public method by name and parameter
   * types, not by position in this list.
   */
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
   * There are two notifyStatusChange entries because the interface has two overloads, one with an
   * extra Object parameter.
   */
  private static java.lang.reflect.Method $method_notifyStatusChange_38;
  private static java.lang.reflect.Method $method_notifyStatusChange_39;
  private static java.lang.reflect.Method $method_ping_40;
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
  
  /**
   * These fields cache Class objects that are loaded by name through class$. Each field stays null
   * until the static initializer first needs it, and after that every later lookup on the same
   * interface reuses the cached object.
   */
  static java.lang.Class class$axs$interfaces$remote$AlarmEmitter;
  /**
   * FiltrableAlarmEmitter is not among the interfaces this class lists, yet acknowledge(short),
   * getAlarmCodes, both notifyStatusChange overloads and saveEvent are looked up on it. Class
   * initialization fails if it does not declare or inherit them.
   */
  static java.lang.Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
  static java.lang.Class class$axs$interfaces$command$FieldDeviceCommand;
  static java.lang.Class class$axs$interfaces$visible$FieldDeviceVisibleCommand;
  /**
   * Holds the Class for byte[], loaded from the JVM array name, and used as the parameter type
   * when download is looked up.
   */
  static java.lang.Class array$B;
  /**
   * Holds the boxed Integer class, not the primitive int class. firmwareUpdate is declared with an
   * Integer parameter.
   */
  static java.lang.Class class$java$lang$Integer;
  static java.lang.Class class$axs$interfaces$remote$BaseRemote;
  static java.lang.Class class$axs$interfaces$remote$IProxy;
  static java.lang.Class class$axs$interfaces$visible$IOXVisibleCommand;
  static java.lang.Class class$axs$interfaces$command$BaseCommand;
  static java.lang.Class class$axs$interfaces$remote$IOXRemote;
  static java.lang.Class class$axs$object$beans$BaseBean;
  /**
   * Holds the Class for ExtDbType[], the last parameter type of saveEvent, loaded from its JVM
   * array name.
   */
  static java.lang.Class array$Laxs$util$ExtDbType;
  static java.lang.Class class$axs$interfaces$remote$BatteryManager;
  static java.lang.Class class$axs$interfaces$getter$FieldDeviceGetter;
  static java.lang.Class class$axs$interfaces$getter$BaseGetter;
  static java.lang.Class class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand;
  static java.lang.Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
  static java.lang.Class class$axs$interfaces$getter$TamperedSensorGetter;
  static java.lang.Class class$axs$interfaces$getter$IOXGetter;
  /**
   * Object is the declared type of the extra notifyStatusChange argument and of the fifth
   * saveEvent argument, so the lookup needs this class.
   */
  static java.lang.Class class$java$lang$Object;
  static java.lang.Class class$axs$interfaces$remote$AcknowledgeNotifier;
  static java.lang.Class class$axs$interfaces$setter$FieldDeviceSetter;
  static java.lang.Class class$axs$interfaces$setter$BaseSetter;
  static java.lang.Class class$axs$interfaces$setter$TamperedSensorSetter;
  static java.lang.Class class$axs$interfaces$setter$IOXSetter;
  
  /**
   * Runs once when the class is initialized, before any instance can exist, so every Method field
   * is set before any public method reads it.
   */
  static
  {
    try
    {
      // Each statement reuses the cached Class if one is present, and otherwise loads it through
      // class$ and stores it. It then asks for the public method with the exact name and parameter
      // types. An empty Class array selects the overload with no arguments, which here is
      // acknowledge().
      $method_acknowledge_0 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[0]);
      // Short.TYPE is the class of the primitive short, so this finds acknowledge(short) and not a
      // method taking a Short object. Integer.TYPE, Byte.TYPE, Boolean.TYPE and Long.TYPE below
      // work the same way.
      $method_acknowledge_1 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] { Short.TYPE });
      // checkObjectSignature is matched with a primitive int parameter. Its public method boxes
      // the int into an Integer only for transport.
      $method_checkObjectSignature_2 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("checkObjectSignature", new java.lang.Class[] { Integer.TYPE });
      // download is matched by its single byte[] parameter, using the cached array class.
      $method_download_3 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("download", new java.lang.Class[] { array$B != null ? array$B : (array$B = class$("[B")) });
      $method_firmwareRelease_4 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareRelease", new java.lang.Class[0]);
      // This lookup uses the Integer class itself rather than Integer.TYPE, because firmwareUpdate
      // takes a boxed Integer. With Integer.TYPE, getMethod would find no match and initialization
      // would fail.
      $method_firmwareUpdate_5 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareUpdate", new java.lang.Class[] { class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")) });
      // This method comes from BaseRemote, which also supplies getAxsBean, getInfo and getTag
      // below.
      $method_getAlarmCodeFromStatusBit_6 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[] { Byte.TYPE });
      $method_getAlarmCodes_7 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new java.lang.Class[0]);
      $method_getAxsBean_8 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new java.lang.Class[0]);
      $method_getDownloadPercentage_9 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getDownloadPercentage", new java.lang.Class[0]);
      $method_getInfo_10 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new java.lang.Class[0]);
      $method_getObjectClass_11 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectClass", new java.lang.Class[0]);
      $method_getObjectSignature_12 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectSignature", new java.lang.Class[0]);
      $method_getObjectType_13 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectType", new java.lang.Class[0]);
      // getPowerSupplyReport and setOutputById are the only lookups made on IOXVisibleCommand.
      $method_getPowerSupplyReport_14 = (class$axs$interfaces$visible$IOXVisibleCommand != null ? class$axs$interfaces$visible$IOXVisibleCommand : (class$axs$interfaces$visible$IOXVisibleCommand = class$("axs.interfaces.visible.IOXVisibleCommand"))).getMethod("getPowerSupplyReport", new java.lang.Class[0]);
      $method_getProtocolTrace_15 = (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand : (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new java.lang.Class[0]);
      $method_getRemoteInputById_16 = (class$axs$interfaces$remote$IOXRemote != null ? class$axs$interfaces$remote$IOXRemote : (class$axs$interfaces$remote$IOXRemote = class$("axs.interfaces.remote.IOXRemote"))).getMethod("getRemoteInputById", new java.lang.Class[] { Integer.TYPE });
      $method_getRemoteOutputById_17 = (class$axs$interfaces$remote$IOXRemote != null ? class$axs$interfaces$remote$IOXRemote : (class$axs$interfaces$remote$IOXRemote = class$("axs.interfaces.remote.IOXRemote"))).getMethod("getRemoteOutputById", new java.lang.Class[] { Integer.TYPE });
      // getStatus is looked up on BaseCommand and takes no parameters.
      $method_getStatus_18 = (class$axs$interfaces$command$BaseCommand != null ? class$axs$interfaces$command$BaseCommand : (class$axs$interfaces$command$BaseCommand = class$("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new java.lang.Class[0]);
      $method_getTag_19 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new java.lang.Class[0]);
      $method_isBatteryDisconnected_20 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryDisconnected", new java.lang.Class[0]);
      $method_isBatteryFailure_21 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryFailure", new java.lang.Class[0]);
      $method_isBatteryPower_22 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryPower", new java.lang.Class[0]);
      $method_isCommunicationFailure_23 = (class$axs$interfaces$getter$FieldDeviceGetter != null ? class$axs$interfaces$getter$FieldDeviceGetter : (class$axs$interfaces$getter$FieldDeviceGetter = class$("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isCommunicationFailure", new java.lang.Class[0]);
      $method_isDebug_24 = (class$axs$interfaces$getter$FieldDeviceGetter != null ? class$axs$interfaces$getter$FieldDeviceGetter : (class$axs$interfaces$getter$FieldDeviceGetter = class$("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDebug", new java.lang.Class[0]);
      $method_isDeepDebug_25 = (class$axs$interfaces$getter$FieldDeviceGetter != null ? class$axs$interfaces$getter$FieldDeviceGetter : (class$axs$interfaces$getter$FieldDeviceGetter = class$("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDeepDebug", new java.lang.Class[0]);
      $method_isDisabled_26 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new java.lang.Class[0]);
      $method_isDownloadFinished_27 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloadFinished", new java.lang.Class[0]);
      $method_isDownloading_28 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloading", new java.lang.Class[0]);
      $method_isFilterEnabled_29 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new java.lang.Class[0]);
      $method_isMaintenance_30 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new java.lang.Class[0]);
      $method_isNormal_31 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new java.lang.Class[0]);
      $method_isPowerPresent_32 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isPowerPresent", new java.lang.Class[0]);
      $method_isPowerUnknown_33 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("isPowerUnknown", new java.lang.Class[0]);
      $method_isProtocolDebug_34 = (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand : (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new java.lang.Class[0]);
      $method_isTamperAlarm_35 = (class$axs$interfaces$getter$TamperedSensorGetter != null ? class$axs$interfaces$getter$TamperedSensorGetter : (class$axs$interfaces$getter$TamperedSensorGetter = class$("axs.interfaces.getter.TamperedSensorGetter"))).getMethod("isTamperAlarm", new java.lang.Class[0]);
      $method_isTamperBoxAlarm_36 = (class$axs$interfaces$getter$IOXGetter != null ? class$axs$interfaces$getter$IOXGetter : (class$axs$interfaces$getter$IOXGetter = class$("axs.interfaces.getter.IOXGetter"))).getMethod("isTamperBoxAlarm", new java.lang.Class[0]);
      $method_isUnconfigured_37 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new java.lang.Class[0]);
      // This overload is picked by its three primitive parameters: byte, boolean and short, in
      // that order.
      $method_notifyStatusChange_38 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
      // This overload adds a fourth parameter of type Object. The Object type is part of the
      // match, so a narrower declared type on the interface would not be found.
      $method_notifyStatusChange_39 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")) });
      // ping is the only lookup made on IProxy.
      $method_ping_40 = (class$axs$interfaces$remote$IProxy != null ? class$axs$interfaces$remote$IProxy : (class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[0]);
      $method_reboot_41 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("reboot", new java.lang.Class[0]);
      // reboot(boolean) is looked up on FieldDeviceCommand, while reboot() above comes from
      // FieldDeviceVisibleCommand. The two overloads are separate Methods with separate hashes.
      $method_reboot_42 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("reboot", new java.lang.Class[] { Boolean.TYPE });
      $method_resetDebug_43 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDebug", new java.lang.Class[0]);
      $method_resetDeepDebug_44 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDeepDebug", new java.lang.Class[0]);
      $method_resetProtocolDebug_45 = (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand : (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new java.lang.Class[0]);
      // restartModule is the only method taken from BaseDebugVisibleCommand.
      $method_restartModule_46 = (class$axs$interfaces$visible$BaseDebugVisibleCommand != null ? class$axs$interfaces$visible$BaseDebugVisibleCommand : (class$axs$interfaces$visible$BaseDebugVisibleCommand = class$("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new java.lang.Class[0]);
      // saveEvent takes seven parameters in the order BaseBean, int, short, boolean, Object, long
      // and ExtDbType[]. The argument array built in the public saveEvent must follow this same
      // order.
      $method_saveEvent_47 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new java.lang.Class[] { class$axs$object$beans$BaseBean != null ? class$axs$object$beans$BaseBean : (class$axs$object$beans$BaseBean = class$("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")), Long.TYPE, array$Laxs$util$ExtDbType != null ? array$Laxs$util$ExtDbType : (array$Laxs$util$ExtDbType = class$("[Laxs.util.ExtDbType;")) });
      $method_sendConfiguration_48 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendConfiguration", new java.lang.Class[0]);
      $method_sendRequestStatus_49 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendRequestStatus", new java.lang.Class[0]);
      $method_setAcknowledgeNotifier_50 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new java.lang.Class[] { class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")) });
      $method_setBatteryDisconnected_51 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryDisconnected", new java.lang.Class[] { Boolean.TYPE });
      $method_setBatteryFailure_52 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryFailure", new java.lang.Class[] { Boolean.TYPE });
      $method_setBatteryPower_53 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryPower", new java.lang.Class[] { Boolean.TYPE });
      $method_setCommunicationFailure_54 = (class$axs$interfaces$setter$FieldDeviceSetter != null ? class$axs$interfaces$setter$FieldDeviceSetter : (class$axs$interfaces$setter$FieldDeviceSetter = class$("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setCommunicationFailure", new java.lang.Class[] { Boolean.TYPE });
      $method_setDebug_55 = (class$axs$interfaces$setter$FieldDeviceSetter != null ? class$axs$interfaces$setter$FieldDeviceSetter : (class$axs$interfaces$setter$FieldDeviceSetter = class$("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDebug", new java.lang.Class[] { Boolean.TYPE });
      $method_setDeepDebug_56 = (class$axs$interfaces$setter$FieldDeviceSetter != null ? class$axs$interfaces$setter$FieldDeviceSetter : (class$axs$interfaces$setter$FieldDeviceSetter = class$("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDeepDebug", new java.lang.Class[] { Boolean.TYPE });
      $method_setDisabled_57 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new java.lang.Class[] { Boolean.TYPE });
      $method_setMaintenance_58 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new java.lang.Class[] { Boolean.TYPE });
      $method_setNormal_59 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new java.lang.Class[0]);
      // setOutputById is matched by the parameters int, byte and int. Its public method boxes them
      // in that order as Integer, Byte and Integer.
      $method_setOutputById_60 = (class$axs$interfaces$visible$IOXVisibleCommand != null ? class$axs$interfaces$visible$IOXVisibleCommand : (class$axs$interfaces$visible$IOXVisibleCommand = class$("axs.interfaces.visible.IOXVisibleCommand"))).getMethod("setOutputById", new java.lang.Class[] { Integer.TYPE, Byte.TYPE, Integer.TYPE });
      $method_setPowerUnknown_61 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("setPowerUnknown", new java.lang.Class[] { Boolean.TYPE });
      // Unlike most setters here, setProtocolDebug takes no parameter, so an empty Class array is
      // used.
      $method_setProtocolDebug_62 = (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand : (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new java.lang.Class[0]);
      $method_setTamperAlarm_63 = (class$axs$interfaces$setter$TamperedSensorSetter != null ? class$axs$interfaces$setter$TamperedSensorSetter : (class$axs$interfaces$setter$TamperedSensorSetter = class$("axs.interfaces.setter.TamperedSensorSetter"))).getMethod("setTamperAlarm", new java.lang.Class[] { Boolean.TYPE });
      $method_setTamperBoxAlarm_64 = (class$axs$interfaces$setter$IOXSetter != null ? class$axs$interfaces$setter$IOXSetter : (class$axs$interfaces$setter$IOXSetter = class$("axs.interfaces.setter.IOXSetter"))).getMethod("setTamperBoxAlarm", new java.lang.Class[] { Boolean.TYPE });
      $method_setUnconfigured_65 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new java.lang.Class[] { Boolean.TYPE });
      $method_startDebug_66 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDebug", new java.lang.Class[0]);
      $method_startDeepDebug_67 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDeepDebug", new java.lang.Class[0]);
      $method_stopDownload_68 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("stopDownload", new java.lang.Class[0]);
      $method_suspendApplication_69 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("suspendApplication", new java.lang.Class[] { Boolean.TYPE });
      $method_syncDateTime_70 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("syncDateTime", new java.lang.Class[0]);
      $method_unsetAcknowledgeNotifier_71 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new java.lang.Class[] { class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")) });
      $method_wink_72 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("wink", new java.lang.Class[0]);
    }
    catch (NoSuchMethodException localNoSuchMethodException)
    {
      // NoSuchMethodError is an Error, so it leaves the static initializer without being wrapped.
      // The class is then marked as failed, and every later attempt to use it throws
      // NoClassDefFoundError. This happens when one of the looked-up interfaces lacks a method
      // with the listed name and parameter types.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  
  /**
   * The RemoteRef is stored by the superclass in the inherited ref field. Every remote call goes
   * through it, and the stub has no other per-instance state.
   */
  public FdLn01F_Stub(RemoteRef paramRemoteRef)
  {
    super(paramRemoteRef);
  }
  
  /**
   * Forwards acknowledge() with a null argument array, which RemoteRef.invoke accepts for methods
   * without parameters, and returns the remote int result.
   */
  public int acknowledge()
    throws RemoteException
  {
    try
    {
      // RemoteRef.invoke marshals the arguments and sends them with the method hash, which lets
      // the server side choose the method. It then waits for the reply and returns it as an
      // Object, with primitive results boxed. The hash must match the one the server holds for the
      // same method.
      Object localObject = this.ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
      // The reply arrives as an Integer and is unboxed here. A reply of any other type would raise
      // ClassCastException, which the first handler passes through unchanged.
      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      // Unchecked exceptions, including ones thrown by the server-side method and re-thrown by
      // invoke, reach the caller unchanged. This handler must come before the general Exception
      // handler, or they would be wrapped.
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      // RemoteException covers transport and marshalling failures and is declared by the method,
      // so it is rethrown as is. Its handler must also come before the general Exception handler.
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      // Any other checked exception is absent from the throws clause. Wrapping it in
      // UnexpectedException, which is itself a RemoteException, keeps the method's declared
      // contract while the cause stays available through getCause.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Overload that takes a short. The value is boxed into a fresh Short because invoke accepts only
   * an Object array. For example, acknowledge((short) 3) sends a one-element array holding Short 3
   * and returns the Integer reply unboxed.
   */
  public int acknowledge(short paramShort)
    throws RemoteException
  {
    try
    {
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
      // This wrapping rule is the same as in acknowledge() above, so callers only ever have to
      // handle RemoteException or unchecked exceptions.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boxes the int into an Integer for transport and unboxes the Boolean reply. For example,
   * checkObjectSignature(42) sends the array {Integer 42}.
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
   * Loads a class by its binary name through Class.forName. The static initializer calls it only
   * while the matching cache field is still null.
   */
  static java.lang.Class class$(String paramString)
  {
    try
    {
      return java.lang.Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      // A missing class becomes NoClassDefFoundError carrying the original message. As an Error,
      // it is not caught by the initializer's NoSuchMethodException handler, so it also stops
      // class initialization.
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }
  
  /**
   * The byte array is placed directly into the argument array without boxing. RMI serializes it
   * for the call, so the server works on its own copy, and the caller's array is not changed by
   * anything the server does. The reply is an unboxed Boolean.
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
   * Takes no arguments. The String reply is returned as cast, so a null reply reaches the caller
   * as null.
   */
  public String firmwareRelease()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_firmwareRelease_4, null, 8954371640006230322L);
      return (String)localObject;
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
   * The Integer parameter is an object, so it is passed as is, and a null value is sent as null
   * instead of causing an unboxing failure on this side. The Boolean reply is unboxed.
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
   * Boxes the byte into a Byte and unboxes the Short reply. For example,
   * getAlarmCodeFromStatusBit((byte) 5) sends {Byte 5}, and whatever short the server derives
   * comes back through shortValue.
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
   * The reply is an AlarmCode array sent back by value, so the caller receives an array
   * deserialized on this side.
   */
  public AlarmCode[] getAlarmCodes()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getAlarmCodes_7, null, -8194132267101360462L);
      return (AlarmCode[])localObject;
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
   * Sends no arguments and casts the reply to AxsBean. The Method object comes from BaseRemote,
   * not from any interface listed on this class.
   */
  public AxsBean getAxsBean()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getAxsBean_8, null, 547752196132102964L);
      return (AxsBean)localObject;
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
   * The Integer reply is unboxed to int. The stub does not check the value's range; it returns
   * whatever number the remote side reports.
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
   * Casts the reply to Informations. Like getTag, this call resolves through the BaseRemote
   * lookup.
   */
  public Informations getInfo()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getInfo_10, null, -8464189190294696250L);
      return (Informations)localObject;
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
   * Unboxes a Byte reply. getObjectType below follows the same pattern with its own Method and
   * hash.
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
   * Unboxes a Short reply. Values outside the short range cannot arrive, because the server must
   * return a Short for the cast to succeed.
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
   * Looked up on FieldDeviceCommand. The Byte reply is unboxed to a primitive byte.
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
   * Looked up on IOXVisibleCommand and returns the String reply as is, including null.
   */
  public String getPowerSupplyReport()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPowerSupplyReport_14, null, 7521027092509566606L);
      return (String)localObject;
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
   * Comes from FieldDeviceDebugVisibleCommand and casts the reply to LogEntrySet.
   */
  public LogEntrySet getProtocolTrace()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getProtocolTrace_15, null, 8781530386347786184L);
      return (LogEntrySet)localObject;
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
   * Boxes the int id into an Integer and casts the reply to IRemote. What id values are valid is
   * decided on the remote side, and an invalid one surfaces as whatever that side throws or
   * returns.
   */
  public IRemote getRemoteInputById(int paramInt)
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRemoteInputById_16, new Object[] { new Integer(paramInt) }, -1066489308510968086L);
      return (IRemote)localObject;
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
   * Mirrors getRemoteInputById but casts the reply to IORemote, using its own Method and hash.
   */
  public IORemote getRemoteOutputById(int paramInt)
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRemoteOutputById_17, new Object[] { new Integer(paramInt) }, -715944256634881843L);
      return (IORemote)localObject;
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
   * Takes no arguments and casts the reply to Status. The lookup is on BaseCommand.
   */
  public Status getStatus()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getStatus_18, null, 1354475785114803452L);
      return (Status)localObject;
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
   * Returns the remote String tag as cast, with no conversion on this side.
   */
  public String getTag()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getTag_19, null, -6771640186812865738L);
      return (String)localObject;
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
   * This is the first of the boolean queries on BatteryManager. Each one sends no arguments and
   * unboxes a Boolean reply.
   */
  public boolean isBatteryDisconnected()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isBatteryDisconnected_20, null, -7339227791433527919L);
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
   * Uses its own Method and hash, although its shape is the same as isBatteryDisconnected.
   */
  public boolean isBatteryFailure()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isBatteryFailure_21, null, -10763058537344349L);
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
   * Another BatteryManager query: no arguments, with the Boolean reply unboxed.
   */
  public boolean isBatteryPower()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isBatteryPower_22, null, 6909272878747646011L);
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
   * Looked up on FieldDeviceGetter, like isDebug and isDeepDebug below.
   */
  public boolean isCommunicationFailure()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isCommunicationFailure_23, null, 5022468809669797327L);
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
   * Sends nothing and returns the remote debug flag as a primitive boolean.
   */
  public boolean isDebug()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isDebug_24, null, -207604931764522218L);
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
   * Same pattern as isDebug, but with a separate Method and hash, so the server can tell the two
   * calls apart.
   */
  public boolean isDeepDebug()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isDeepDebug_25, null, -8056675390306621628L);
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
   * Looked up on BaseGetter, which also provides isMaintenance, isNormal and isUnconfigured.
   */
  public boolean isDisabled()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isDisabled_26, null, 662154894340550194L);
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
   * Looked up on FieldDeviceCommand and unboxes the Boolean reply.
   */
  public boolean isDownloadFinished()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isDownloadFinished_27, null, 6900350027615920858L);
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
   * Also from FieldDeviceCommand. It is a separate remote call from isDownloadFinished, so the two
   * results are read at different moments.
   */
  public boolean isDownloading()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isDownloading_28, null, -4267973431989603068L);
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
   * Looked up on AlarmEmitter, one of the interfaces this class lists directly.
   */
  public boolean isFilterEnabled()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isFilterEnabled_29, null, -7019468812258583758L);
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
   * A BaseGetter query with no arguments and a Boolean result.
   */
  public boolean isMaintenance()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isMaintenance_30, null, -5423629433026162316L);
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
   * Reads the remote flag as a separate call. It is not derived on this side from isDisabled or
   * isMaintenance.
   */
  public boolean isNormal()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isNormal_31, null, -5795505098630528714L);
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
   * Looked up on FieldDeviceCommand, whereas isPowerUnknown below comes from BatteryManager.
   */
  public boolean isPowerPresent()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isPowerPresent_32, null, 3193353398553952414L);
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
   * A BatteryManager query that unboxes the Boolean reply.
   */
  public boolean isPowerUnknown()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isPowerUnknown_33, null, -9027011399069475469L);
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
   * Looked up on FieldDeviceDebugVisibleCommand, together with setProtocolDebug and
   * resetProtocolDebug.
   */
  public boolean isProtocolDebug()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isProtocolDebug_34, null, -3246197451880386495L);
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
   * The lookup is on TamperedSensorGetter, and the result is an unboxed Boolean.
   */
  public boolean isTamperAlarm()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isTamperAlarm_35, null, 8752018610478375279L);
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
   * The lookup is on IOXGetter. Like isTamperAlarm it is an independent remote query.
   */
  public boolean isTamperBoxAlarm()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isTamperBoxAlarm_36, null, -2078010289758410735L);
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
   * A BaseGetter query with no arguments.
   */
  public boolean isUnconfigured()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isUnconfigured_37, null, -8644401336018997099L);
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
   * A void call: the Object that invoke returns is discarded. The boolean is mapped to the shared
   * Boolean.TRUE or Boolean.FALSE constant, so no new object is created, while the byte and short
   * are boxed into new wrappers.
   */
  public void notifyStatusChange(byte paramByte, boolean paramBoolean, short paramShort)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_notifyStatusChange_38, new Object[] { new Byte(paramByte), paramBoolean ? Boolean.TRUE : Boolean.FALSE, new Short(paramShort) }, 654801846305397670L);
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
      // Checked exceptions from this void call are wrapped the same way as for calls that return a
      // value.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Adds a fourth argument that is passed as is. It must be serializable or itself a remote object
   * for marshalling to succeed; otherwise invoke reports a marshalling failure as a
   * RemoteException.
   */
  public void notifyStatusChange(byte paramByte, boolean paramBoolean, short paramShort, Object paramObject)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_notifyStatusChange_39, new Object[] { new Byte(paramByte), paramBoolean ? Boolean.TRUE : Boolean.FALSE, new Short(paramShort), paramObject }, -8182346249501178920L);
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
   * The call has no arguments and returns nothing. A normal return means the round trip completed,
   * and any failure reaches the caller as a RemoteException.
   */
  public void ping()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_ping_40, null, 5866401369815527589L);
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
   * The no-argument reboot, resolved on FieldDeviceVisibleCommand.
   */
  public void reboot()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_reboot_41, null, -1478250872250398502L);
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
   * The boolean overload, resolved on FieldDeviceCommand. Its hash differs from reboot(), so the
   * server dispatches the two separately.
   */
  public void reboot(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_reboot_42, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -5513349967527002017L);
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
   * A void call with no arguments, taken from FieldDeviceVisibleCommand.
   */
  public void resetDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_resetDebug_43, null, 3698627088023274695L);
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
   * Pairs with startDeepDebug below. It is a separate remote call with no arguments.
   */
  public void resetDeepDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_resetDeepDebug_44, null, -8217067694775415664L);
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
   * A void call on the FieldDeviceDebugVisibleCommand method, with no arguments.
   */
  public void resetProtocolDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_resetProtocolDebug_45, null, 3399808332465728207L);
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
   * Unlike most commands here, this one returns a value: the Boolean reply is unboxed.
   */
  public boolean restartModule()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_restartModule_46, null, -897252165574483717L);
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
   * Builds the seven-element argument array in the same order as the parameter types looked up in
   * the static initializer. The int, short and long are boxed, the boolean is mapped to a Boolean
   * constant, and the bean, the Object and the ExtDbType array are passed as is.
   */
  public void saveEvent(BaseBean paramBaseBean, int paramInt, short paramShort, boolean paramBoolean, Object paramObject, long paramLong, ExtDbType[] paramArrayOfExtDbType)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_saveEvent_47, new Object[] { paramBaseBean, new Integer(paramInt), new Short(paramShort), paramBoolean ? Boolean.TRUE : Boolean.FALSE, paramObject, new Long(paramLong), paramArrayOfExtDbType }, 1921718741641641349L);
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
      // Checked exceptions not in the throws clause are wrapped here as well.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * A void call with no arguments.
   */
  public void sendConfiguration()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_sendConfiguration_48, null, -143963778381659584L);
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
   * Same shape as sendConfiguration, with its own Method and hash.
   */
  public void sendRequestStatus()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_sendRequestStatus_49, null, -6672833850305724601L);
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
   * Passes the notifier object as is and casts the reply back to AcknowledgeNotifier. What that
   * returned value holds is decided on the remote side.
   */
  public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier paramAcknowledgeNotifier)
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_setAcknowledgeNotifier_50, new Object[] { paramAcknowledgeNotifier }, 748267450445004120L);
      return (AcknowledgeNotifier)localObject;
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
   * Sends Boolean.TRUE or Boolean.FALSE according to the flag. It is the write counterpart of
   * isBatteryDisconnected, but each is its own remote call.
   */
  public void setBatteryDisconnected(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setBatteryDisconnected_51, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 7089729238425544307L);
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
   * Same boolean-to-constant mapping as setBatteryDisconnected, sent to the BatteryManager method.
   */
  public void setBatteryFailure(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setBatteryFailure_52, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 8397089907322656699L);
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
   * Sends the flag to the BatteryManager setter and expects no result.
   */
  public void setBatteryPower(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setBatteryPower_53, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 6885568268677730380L);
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
   * Looked up on FieldDeviceSetter, which also provides setDebug and setDeepDebug.
   */
  public void setCommunicationFailure(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setCommunicationFailure_54, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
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
   * A boolean setter: true maps to Boolean.TRUE and false to Boolean.FALSE.
   */
  public void setDebug(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDebug_55, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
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
   * Same as setDebug, but aimed at the deep-debug method through its own hash.
   */
  public void setDeepDebug(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDeepDebug_56, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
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
   * A BaseSetter method, like setMaintenance, setNormal and setUnconfigured.
   */
  public void setDisabled(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDisabled_57, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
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
   * Sends the single flag to the BaseSetter method.
   */
  public void setMaintenance(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setMaintenance_58, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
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
   * Unlike the other BaseSetter calls, this one takes no flag, so the argument array is null.
   */
  public void setNormal()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setNormal_59, null, 5406183078583716270L);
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
   * Boxes the three arguments in declaration order. For example, setOutputById(2, (byte) 1, 500)
   * sends {Integer 2, Byte 1, Integer 500}. Swapping either int would still match the Method, so
   * order is the caller's responsibility.
   */
  public void setOutputById(int paramInt1, byte paramByte, int paramInt2)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setOutputById_60, new Object[] { new Integer(paramInt1), new Byte(paramByte), new Integer(paramInt2) }, -1486683787602156682L);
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
   * A BatteryManager setter carrying one flag.
   */
  public void setPowerUnknown(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPowerUnknown_61, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -4230039559157260203L);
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
   * Despite the set prefix, this takes no argument and sends a null array to the
   * FieldDeviceDebugVisibleCommand method.
   */
  public void setProtocolDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setProtocolDebug_62, null, 174425988617222904L);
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
   * Looked up on TamperedSensorSetter and sends the flag as a Boolean constant.
   */
  public void setTamperAlarm(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setTamperAlarm_63, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 95529648021081921L);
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
   * Looked up on IOXSetter, the write side of isTamperBoxAlarm.
   */
  public void setTamperBoxAlarm(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setTamperBoxAlarm_64, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -8750136990724895926L);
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
   * The last BaseSetter call, sending one Boolean.
   */
  public void setUnconfigured(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setUnconfigured_65, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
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
   * A void call with no arguments, taken from FieldDeviceVisibleCommand.
   */
  public void startDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_startDebug_66, null, -5692306375875659956L);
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
   * Like startDebug, but a separate remote method with its own hash.
   */
  public void startDeepDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_startDeepDebug_67, null, -437370711424317472L);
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
   * Looked up on FieldDeviceCommand. It sends nothing and returns nothing.
   */
  public void stopDownload()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_stopDownload_68, null, 2314556923881650175L);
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
   * Sends one Boolean to the FieldDeviceCommand method.
   */
  public void suspendApplication(boolean paramBoolean)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_suspendApplication_69, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -7792316067544261673L);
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
   * A void call with no arguments. Only the remote side's clock logic is involved, and nothing is
   * read locally.
   */
  public void syncDateTime()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_syncDateTime_70, null, 723087487344099435L);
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
   * Mirrors setAcknowledgeNotifier: the notifier is passed as is, and the reply is cast to
   * AcknowledgeNotifier.
   */
  public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier paramAcknowledgeNotifier)
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_71, new Object[] { paramAcknowledgeNotifier }, -6667698203507052596L);
      return (AcknowledgeNotifier)localObject;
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
   * A void call with no arguments, resolved on FieldDeviceVisibleCommand.
   */
  public void wink()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_wink_72, null, -7120793301847285267L);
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
      // Exceptions are handled in the same three-way order as every other method: unchecked and
      // remote exceptions pass through, and any other checked exception is wrapped.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
}
