/*
 * Client-side proxy for one remote object. Every interface method here boxes its arguments into an
 * Object array and passes them to the RemoteRef given to the constructor, together with a cached
 * reflective Method and a fixed long hash. It then casts the returned Object back to the declared
 * type. The static initializer resolves each Method once, when the class initializes, and caches
 * each interface Class in a static field so repeated lookups reuse it. A missing class or method
 * stops the stub class from initializing. Apart from that read-only static state and the inherited
 * ref, the stub keeps no state, so its methods carry no required call order.
 */
package axs.field.bridge.security.scame;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.CutSensor;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.S81Remote;
import axs.interfaces.remote.SECRemote;
import axs.interfaces.remote.TamperedSensor;
import axs.interfaces.visible.SECDebugVisibleCommand;
import axs.interfaces.visible.SECVisibleCommand;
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
 * The implements list fixes what callers can cast the stub to, while the lookups below also name
 * interfaces that are not listed, such as FiltrableAlarmEmitter and IOXRemote. Adding a remote
 * method therefore needs three matching pieces here: a Method field, its lookup in the static
 * initializer, and a forwarding method using the hash the server expects.
 */
public final class S81_Stub extends RemoteStub
  implements S81Remote,
             SECRemote,
             SECVisibleCommand,
             SECDebugVisibleCommand,
             AcknowledgeNotifier,
             CutSensor,
             TamperedSensor,
             BatteryManager,
             BaseRemote,
             AlarmEmitter
{
  /**
   * The stub travels by serialization whenever a remote reference is passed around, so this value
   * must be the same in the client and server copies of the class; otherwise deserialization fails
   * with InvalidClassException.
   */
  private static final long serialVersionUID = 2L;
  /**
   * One cached Method per remote operation, each assigned once in the static initializer and
   * handed to ref.invoke on every call. The numeric suffix only keeps the names unique, which
   * matters for overloads such as acknowledge_0 and acknowledge_1.
   */
  private static Method $method_acknowledge_0;
  private static Method $method_acknowledge_1;
  private static Method $method_buzzOff_2;
  private static Method $method_checkObjectSignature_3;
  private static Method $method_download_4;
  private static Method $method_firmwareRelease_5;
  private static Method $method_firmwareUpdate_6;
  private static Method $method_getAlarmCodeFromStatusBit_7;
  private static Method $method_getAlarmCodes_8;
  private static Method $method_getAxsBean_9;
  private static Method $method_getDownloadPercentage_10;
  private static Method $method_getInfo_11;
  private static Method $method_getObjectClass_12;
  private static Method $method_getObjectSignature_13;
  private static Method $method_getObjectType_14;
  private static Method $method_getPowerSupplyReport_15;
  private static Method $method_getProtocolTrace_16;
  private static Method $method_getRemoteInputById_17;
  private static Method $method_getRemoteOutputById_18;
  private static Method $method_getStatus_19;
  private static Method $method_getTag_20;
  private static Method $method_hornOff_21;
  private static Method $method_isBatteryDisconnected_22;
  private static Method $method_isBatteryFailure_23;
  private static Method $method_isBatteryPower_24;
  private static Method $method_isCommunicationFailure_25;
  private static Method $method_isCutAlarm_26;
  private static Method $method_isDebug_27;
  private static Method $method_isDeepDebug_28;
  private static Method $method_isDisabled_29;
  private static Method $method_isDownloadFinished_30;
  private static Method $method_isDownloading_31;
  private static Method $method_isFilterEnabled_32;
  private static Method $method_isFilterPartialDisable_33;
  private static Method $method_isHornDisabled_34;
  private static Method $method_isMaintenance_35;
  private static Method $method_isNormal_36;
  private static Method $method_isNotifyPartialDisableRequested_37;
  private static Method $method_isPowerPresent_38;
  private static Method $method_isPowerUnknown_39;
  private static Method $method_isProtocolDebug_40;
  private static Method $method_isSecZoneStatusHandled_41;
  private static Method $method_isTamperAlarm_42;
  private static Method $method_isTamperBoxAlarm_43;
  private static Method $method_isUnconfigured_44;
  private static Method $method_notifyAcknowledge_45;
  /**
   * The two notifyStatusChange overloads get separate fields because each needs its own Method and
   * hash; they differ only by the trailing Object parameter.
   */
  private static Method $method_notifyStatusChange_46;
  private static Method $method_notifyStatusChange_47;
  private static Method $method_ping_48;
  /**
   * The reboot overloads are looked up on different interfaces, FieldDeviceVisibleCommand for the
   * no-argument form and FieldDeviceCommand for the boolean form, so the two fields are not
   * interchangeable.
   */
  private static Method $method_reboot_49;
  private static Method $method_reboot_50;
  private static Method $method_resetDebug_51;
  private static Method $method_resetDeepDebug_52;
  private static Method $method_resetProtocolDebug_53;
  private static Method $method_restartModule_54;
  private static Method $method_saveEvent_55;
  private static Method $method_sendConfiguration_56;
  private static Method $method_sendDisabled_57;
  private static Method $method_sendForced_58;
  private static Method $method_sendPartialDisabled_59;
  private static Method $method_sendRequestStatus_60;
  private static Method $method_setAcknowledgeNotifier_61;
  private static Method $method_setBatteryDisconnected_62;
  private static Method $method_setBatteryFailure_63;
  private static Method $method_setBatteryPower_64;
  private static Method $method_setCommunicationFailure_65;
  private static Method $method_setCutAlarm_66;
  private static Method $method_setDebug_67;
  private static Method $method_setDeepDebug_68;
  private static Method $method_setDisabled_69;
  private static Method $method_setDisabledByZone_70;
  private static Method $method_setEmergency_71;
  private static Method $method_setHornDisabled_72;
  private static Method $method_setLevel_73;
  private static Method $method_setLevelHigh_74;
  private static Method $method_setLevelLow_75;
  private static Method $method_setLevelMedium_76;
  private static Method $method_setMaintenance_77;
  private static Method $method_setNormal_78;
  private static Method $method_setOutputById_79;
  private static Method $method_setOutputByZone_80;
  private static Method $method_setPowerUnknown_81;
  private static Method $method_setProtocolDebug_82;
  private static Method $method_setTamperAlarm_83;
  private static Method $method_setTamperBoxAlarm_84;
  private static Method $method_setUnconfigured_85;
  private static Method $method_startDebug_86;
  private static Method $method_startDeepDebug_87;
  private static Method $method_stopDownload_88;
  private static Method $method_suspendApplication_89;
  private static Method $method_syncDateTime_90;
  private static Method $method_unsetAcknowledgeNotifier_91;
  private static Method $method_wink_92;

  /**
   * Interface and parameter classes are cached here by the null-check-then-assign expressions in
   * the static initializer, so each class name goes through classForName only the first time it is
   * needed. After initialization these fields are only read.
   */
  static Class<?> alarmEmitterClass;
  static Class<?> filtrableAlarmEmitterClass;
  static Class<?> s81VisibleCommandClass;
  static Class<?> fieldDeviceCommandClass;
  static Class<?> fieldDeviceVisibleCommandClass;
  /**
   * Holds the class named "[B", the JVM's name for byte[], which is the parameter type of
   * download.
   */
  static Class<?> byteArrayClass;
  /**
   * Holds the boxed java.lang.Integer class, distinct from Integer.TYPE; firmwareUpdate,
   * sendDisabled, sendForced and sendPartialDisabled take Integer objects, and getMethod matches
   * parameter types exactly, so int would not find them.
   */
  static Class<?> integerClass;
  static Class<?> baseRemoteClass;
  static Class<?> iOXVisibleCommandClass;
  static Class<?> fieldDeviceDebugVisibleCommandClass;
  static Class<?> iOXRemoteClass;
  static Class<?> baseCommandClass;
  static Class<?> batteryManagerClass;
  static Class<?> fieldDeviceGetterClass;
  static Class<?> cutSensorGetterClass;
  static Class<?> baseGetterClass;
  static Class<?> sECRemoteClass;
  static Class<?> firingControllerRemoteClass;
  static Class<?> tamperedSensorGetterClass;
  static Class<?> iOXGetterClass;
  static Class<?> acknowledgeNotifierClass;
  /**
   * Holds java.lang.Object, the declared type of the data parameter in the four-argument
   * notifyStatusChange and in saveEvent.
   */
  static Class<?> objectClass;
  static Class<?> iProxyClass;
  static Class<?> baseDebugVisibleCommandClass;
  static Class<?> baseBeanClass;
  /**
   * Holds the array class ExtDbType[], written in binary array form, for the last parameter of
   * saveEvent.
   */
  static Class<?> extDbTypeArrayClass;
  static Class<?> fieldDeviceSetterClass;
  static Class<?> cutSensorSetterClass;
  static Class<?> baseSetterClass;
  static Class<?> sECOutputVisibleCommandClass;
  static Class<?> sECVisibleCommandClass;
  static Class<?> tamperedSensorSetterClass;
  static Class<?> iOXSetterClass;

  /**
   * Runs once, during class initialization and before any instance method can execute, so each
   * $method field is non-null by the time ref.invoke receives it.
   */
  static
  {
    // Only NoSuchMethodException needs a handler here, because classForName already turns a
    // missing class into NoClassDefFoundError.
    try
    {
      // An empty Class array selects the no-argument acknowledge. The ternary resolves
      // AlarmEmitter on first use and stores it, so later lookups on that interface skip
      // classForName.
      $method_acknowledge_0 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = S81_Stub.classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge",new Class[0]);

      // Short.TYPE selects the acknowledge(short) overload. getMethod treats the primitive short
      // and java.lang.Short as different types, so the boxed class would not match.
      $method_acknowledge_1 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = S81_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge",new Class[]{Short.TYPE});
      $method_buzzOff_2 = ((s81VisibleCommandClass != null) ? s81VisibleCommandClass : (s81VisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.S81VisibleCommand"))).getMethod("buzzOff",new Class[0]);
      $method_checkObjectSignature_3 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = S81_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("checkObjectSignature",new Class[]{Integer.TYPE});
      // One expression resolves both the declaring interface and the byte[] parameter class,
      // caching each in its own field.
      $method_download_4 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("download",new Class[]{(byteArrayClass != null) ? byteArrayClass : (byteArrayClass = S81_Stub.classForName("[B"))});
      $method_firmwareRelease_5 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareRelease",new Class[0]);
      // The parameter class is the boxed Integer, matching firmwareUpdate(Integer) rather than a
      // method taking int.
      $method_firmwareUpdate_6 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareUpdate",new Class[]{(integerClass != null) ? integerClass : (integerClass = S81_Stub.classForName("java.lang.Integer"))});
      // Byte.TYPE matches the primitive byte parameter of getAlarmCodeFromStatusBit; BaseRemote is
      // cached here for the getAxsBean, getInfo and getTag lookups that follow.
      $method_getAlarmCodeFromStatusBit_7 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = S81_Stub.classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit",new Class[]{Byte.TYPE});
      $method_getAlarmCodes_8 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = S81_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes",new Class[0]);
      $method_getAxsBean_9 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = S81_Stub.classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean",new Class[0]);
      $method_getDownloadPercentage_10 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = S81_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getDownloadPercentage",new Class[0]);
      $method_getInfo_11 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = S81_Stub.classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo",new Class[0]);
      $method_getObjectClass_12 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = S81_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectClass",new Class[0]);
      $method_getObjectSignature_13 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = S81_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectSignature",new Class[0]);
      $method_getObjectType_14 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = S81_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectType",new Class[0]);
      $method_getPowerSupplyReport_15 = ((iOXVisibleCommandClass != null) ? iOXVisibleCommandClass : (iOXVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.IOXVisibleCommand"))).getMethod("getPowerSupplyReport",new Class[0]);
      $method_getProtocolTrace_16 = ((fieldDeviceDebugVisibleCommandClass != null) ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace",new Class[0]);
      // Both IOXRemote lookups pass Integer.TYPE because getRemoteInputById and
      // getRemoteOutputById take a primitive int.
      $method_getRemoteInputById_17 = ((iOXRemoteClass != null) ? iOXRemoteClass : (iOXRemoteClass = S81_Stub.classForName("axs.interfaces.remote.IOXRemote"))).getMethod("getRemoteInputById",new Class[]{Integer.TYPE});
      $method_getRemoteOutputById_18 = ((iOXRemoteClass != null) ? iOXRemoteClass : (iOXRemoteClass = S81_Stub.classForName("axs.interfaces.remote.IOXRemote"))).getMethod("getRemoteOutputById",new Class[]{Integer.TYPE});
      $method_getStatus_19 = ((baseCommandClass != null) ? baseCommandClass : (baseCommandClass = S81_Stub.classForName("axs.interfaces.command.BaseCommand"))).getMethod("getStatus",new Class[0]);
      $method_getTag_20 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = S81_Stub.classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getTag",new Class[0]);
      $method_hornOff_21 = ((s81VisibleCommandClass != null) ? s81VisibleCommandClass : (s81VisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.S81VisibleCommand"))).getMethod("hornOff",new Class[0]);
      $method_isBatteryDisconnected_22 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = S81_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryDisconnected",new Class[0]);
      $method_isBatteryFailure_23 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = S81_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryFailure",new Class[0]);
      $method_isBatteryPower_24 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = S81_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryPower",new Class[0]);
      $method_isCommunicationFailure_25 = ((fieldDeviceGetterClass != null) ? fieldDeviceGetterClass : (fieldDeviceGetterClass = S81_Stub.classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isCommunicationFailure",new Class[0]);
      $method_isCutAlarm_26 = ((cutSensorGetterClass != null) ? cutSensorGetterClass : (cutSensorGetterClass = S81_Stub.classForName("axs.interfaces.getter.CutSensorGetter"))).getMethod("isCutAlarm",new Class[0]);
      $method_isDebug_27 = ((fieldDeviceGetterClass != null) ? fieldDeviceGetterClass : (fieldDeviceGetterClass = S81_Stub.classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDebug",new Class[0]);
      $method_isDeepDebug_28 = ((fieldDeviceGetterClass != null) ? fieldDeviceGetterClass : (fieldDeviceGetterClass = S81_Stub.classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDeepDebug",new Class[0]);
      $method_isDisabled_29 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = S81_Stub.classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled",new Class[0]);
      $method_isDownloadFinished_30 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = S81_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloadFinished",new Class[0]);
      $method_isDownloading_31 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = S81_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloading",new Class[0]);
      $method_isFilterEnabled_32 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = S81_Stub.classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled",new Class[0]);
      $method_isFilterPartialDisable_33 = ((sECRemoteClass != null) ? sECRemoteClass : (sECRemoteClass = S81_Stub.classForName("axs.interfaces.remote.SECRemote"))).getMethod("isFilterPartialDisable",new Class[0]);
      // FiringControllerRemote appears only in these lookups; the class resolves through
      // classForName like any other and must be loadable when the stub initializes.
      $method_isHornDisabled_34 = ((firingControllerRemoteClass != null) ? firingControllerRemoteClass : (firingControllerRemoteClass = S81_Stub.classForName("axs.interfaces.remote.FiringControllerRemote"))).getMethod("isHornDisabled",new Class[0]);
      $method_isMaintenance_35 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = S81_Stub.classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance",new Class[0]);
      $method_isNormal_36 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = S81_Stub.classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal",new Class[0]);
      // Boolean.TYPE matches the primitive boolean parameter; a lookup with Boolean.class would
      // throw NoSuchMethodException and abort initialization.
      $method_isNotifyPartialDisableRequested_37 = ((sECRemoteClass != null) ? sECRemoteClass : (sECRemoteClass = S81_Stub.classForName("axs.interfaces.remote.SECRemote"))).getMethod("isNotifyPartialDisableRequested",new Class[]{Boolean.TYPE});
      $method_isPowerPresent_38 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = S81_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isPowerPresent",new Class[0]);
      $method_isPowerUnknown_39 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = S81_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("isPowerUnknown",new Class[0]);
      $method_isProtocolDebug_40 = ((fieldDeviceDebugVisibleCommandClass != null) ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug",new Class[0]);
      $method_isSecZoneStatusHandled_41 = ((sECRemoteClass != null) ? sECRemoteClass : (sECRemoteClass = S81_Stub.classForName("axs.interfaces.remote.SECRemote"))).getMethod("isSecZoneStatusHandled",new Class[0]);
      $method_isTamperAlarm_42 = ((tamperedSensorGetterClass != null) ? tamperedSensorGetterClass : (tamperedSensorGetterClass = S81_Stub.classForName("axs.interfaces.getter.TamperedSensorGetter"))).getMethod("isTamperAlarm",new Class[0]);
      $method_isTamperBoxAlarm_43 = ((iOXGetterClass != null) ? iOXGetterClass : (iOXGetterClass = S81_Stub.classForName("axs.interfaces.getter.IOXGetter"))).getMethod("isTamperBoxAlarm",new Class[0]);
      $method_isUnconfigured_44 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = S81_Stub.classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured",new Class[0]);
      $method_notifyAcknowledge_45 = ((acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = S81_Stub.classForName("axs.interfaces.remote.AcknowledgeNotifier"))).getMethod("notifyAcknowledge",new Class[]{Integer.TYPE});
      // The Class entries must follow the declared parameter order exactly: byte, boolean, short
      // for this overload.
      $method_notifyStatusChange_46 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = S81_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange",new Class[]{Byte.TYPE,Boolean.TYPE,Short.TYPE});
      // Adding java.lang.Object as a fourth parameter type is the only thing that separates this
      // lookup from the previous one.
      $method_notifyStatusChange_47 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = S81_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange",new Class[]{Byte.TYPE,Boolean.TYPE,Short.TYPE,(objectClass != null) ? objectClass : (objectClass = S81_Stub.classForName("java.lang.Object"))});
      $method_ping_48 = ((iProxyClass != null) ? iProxyClass : (iProxyClass = S81_Stub.classForName("axs.interfaces.remote.IProxy"))).getMethod("ping",new Class[0]);
      $method_reboot_49 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("reboot",new Class[0]);
      // This reboot is found on FieldDeviceCommand with a boolean parameter, unlike the
      // no-argument reboot found on FieldDeviceVisibleCommand just above.
      $method_reboot_50 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = S81_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("reboot",new Class[]{Boolean.TYPE});
      $method_resetDebug_51 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDebug",new Class[0]);
      $method_resetDeepDebug_52 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDeepDebug",new Class[0]);
      $method_resetProtocolDebug_53 = ((fieldDeviceDebugVisibleCommandClass != null) ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug",new Class[0]);
      $method_restartModule_54 = ((baseDebugVisibleCommandClass != null) ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule",new Class[0]);
      // Seven parameter types in declared order: BaseBean, int, short, boolean, Object, long and
      // ExtDbType[]. Primitive TYPE constants, cached reference classes and an array class are
      // mixed, and a single wrong entry or wrong order makes getMethod fail.
      $method_saveEvent_55 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = S81_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent",new Class[]{(baseBeanClass != null) ? baseBeanClass : (baseBeanClass = S81_Stub.classForName("axs.object.beans.BaseBean")),Integer.TYPE,Short.TYPE,Boolean.TYPE,(objectClass != null) ? objectClass : (objectClass = S81_Stub.classForName("java.lang.Object")),Long.TYPE,(extDbTypeArrayClass != null) ? extDbTypeArrayClass : (extDbTypeArrayClass = S81_Stub.classForName("[Laxs.util.ExtDbType;"))});
      $method_sendConfiguration_56 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendConfiguration",new Class[0]);
      $method_sendDisabled_57 = ((sECRemoteClass != null) ? sECRemoteClass : (sECRemoteClass = S81_Stub.classForName("axs.interfaces.remote.SECRemote"))).getMethod("sendDisabled",new Class[]{(integerClass != null) ? integerClass : (integerClass = S81_Stub.classForName("java.lang.Integer")),Boolean.TYPE});
      $method_sendForced_58 = ((sECRemoteClass != null) ? sECRemoteClass : (sECRemoteClass = S81_Stub.classForName("axs.interfaces.remote.SECRemote"))).getMethod("sendForced",new Class[]{(integerClass != null) ? integerClass : (integerClass = S81_Stub.classForName("java.lang.Integer"))});
      $method_sendPartialDisabled_59 = ((sECRemoteClass != null) ? sECRemoteClass : (sECRemoteClass = S81_Stub.classForName("axs.interfaces.remote.SECRemote"))).getMethod("sendPartialDisabled",new Class[]{(integerClass != null) ? integerClass : (integerClass = S81_Stub.classForName("java.lang.Integer")),Boolean.TYPE});
      $method_sendRequestStatus_60 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendRequestStatus",new Class[0]);
      // AcknowledgeNotifier is resolved here as a parameter type while already cached from the
      // notifyAcknowledge lookup; unsetAcknowledgeNotifier reuses it again.
      $method_setAcknowledgeNotifier_61 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = S81_Stub.classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier",new Class[]{(acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = S81_Stub.classForName("axs.interfaces.remote.AcknowledgeNotifier"))});
      $method_setBatteryDisconnected_62 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = S81_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryDisconnected",new Class[]{Boolean.TYPE});
      $method_setBatteryFailure_63 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = S81_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryFailure",new Class[]{Boolean.TYPE});
      $method_setBatteryPower_64 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = S81_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryPower",new Class[]{Boolean.TYPE});
      $method_setCommunicationFailure_65 = ((fieldDeviceSetterClass != null) ? fieldDeviceSetterClass : (fieldDeviceSetterClass = S81_Stub.classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setCommunicationFailure",new Class[]{Boolean.TYPE});
      $method_setCutAlarm_66 = ((cutSensorSetterClass != null) ? cutSensorSetterClass : (cutSensorSetterClass = S81_Stub.classForName("axs.interfaces.setter.CutSensorSetter"))).getMethod("setCutAlarm",new Class[]{Boolean.TYPE});
      $method_setDebug_67 = ((fieldDeviceSetterClass != null) ? fieldDeviceSetterClass : (fieldDeviceSetterClass = S81_Stub.classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDebug",new Class[]{Boolean.TYPE});
      $method_setDeepDebug_68 = ((fieldDeviceSetterClass != null) ? fieldDeviceSetterClass : (fieldDeviceSetterClass = S81_Stub.classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDeepDebug",new Class[]{Boolean.TYPE});
      $method_setDisabled_69 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = S81_Stub.classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled",new Class[]{Boolean.TYPE});
      // The parameter types are int, short, boolean; setOutputByZone, also on
      // SECOutputVisibleCommand, takes only int and boolean.
      $method_setDisabledByZone_70 = ((sECOutputVisibleCommandClass != null) ? sECOutputVisibleCommandClass : (sECOutputVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.SECOutputVisibleCommand"))).getMethod("setDisabledByZone",new Class[]{Integer.TYPE,Short.TYPE,Boolean.TYPE});
      $method_setEmergency_71 = ((s81VisibleCommandClass != null) ? s81VisibleCommandClass : (s81VisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.S81VisibleCommand"))).getMethod("setEmergency",new Class[0]);
      $method_setHornDisabled_72 = ((firingControllerRemoteClass != null) ? firingControllerRemoteClass : (firingControllerRemoteClass = S81_Stub.classForName("axs.interfaces.remote.FiringControllerRemote"))).getMethod("setHornDisabled",new Class[]{Boolean.TYPE});
      $method_setLevel_73 = ((sECVisibleCommandClass != null) ? sECVisibleCommandClass : (sECVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.SECVisibleCommand"))).getMethod("setLevel",new Class[]{Integer.TYPE});
      $method_setLevelHigh_74 = ((sECVisibleCommandClass != null) ? sECVisibleCommandClass : (sECVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.SECVisibleCommand"))).getMethod("setLevelHigh",new Class[0]);
      $method_setLevelLow_75 = ((sECVisibleCommandClass != null) ? sECVisibleCommandClass : (sECVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.SECVisibleCommand"))).getMethod("setLevelLow",new Class[0]);
      $method_setLevelMedium_76 = ((sECVisibleCommandClass != null) ? sECVisibleCommandClass : (sECVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.SECVisibleCommand"))).getMethod("setLevelMedium",new Class[0]);
      $method_setMaintenance_77 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = S81_Stub.classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance",new Class[]{Boolean.TYPE});
      $method_setNormal_78 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = S81_Stub.classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal",new Class[0]);
      // The parameter types are int, byte, int, matching setOutputById(int id, byte number, int
      // status).
      $method_setOutputById_79 = ((iOXVisibleCommandClass != null) ? iOXVisibleCommandClass : (iOXVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.IOXVisibleCommand"))).getMethod("setOutputById",new Class[]{Integer.TYPE,Byte.TYPE,Integer.TYPE});
      $method_setOutputByZone_80 = ((sECOutputVisibleCommandClass != null) ? sECOutputVisibleCommandClass : (sECOutputVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.SECOutputVisibleCommand"))).getMethod("setOutputByZone",new Class[]{Integer.TYPE,Boolean.TYPE});
      $method_setPowerUnknown_81 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = S81_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("setPowerUnknown",new Class[]{Boolean.TYPE});
      $method_setProtocolDebug_82 = ((fieldDeviceDebugVisibleCommandClass != null) ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug",new Class[0]);
      $method_setTamperAlarm_83 = ((tamperedSensorSetterClass != null) ? tamperedSensorSetterClass : (tamperedSensorSetterClass = S81_Stub.classForName("axs.interfaces.setter.TamperedSensorSetter"))).getMethod("setTamperAlarm",new Class[]{Boolean.TYPE});
      $method_setTamperBoxAlarm_84 = ((iOXSetterClass != null) ? iOXSetterClass : (iOXSetterClass = S81_Stub.classForName("axs.interfaces.setter.IOXSetter"))).getMethod("setTamperBoxAlarm",new Class[]{Boolean.TYPE});
      $method_setUnconfigured_85 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = S81_Stub.classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured",new Class[]{Boolean.TYPE});
      $method_startDebug_86 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDebug",new Class[0]);
      $method_startDeepDebug_87 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDeepDebug",new Class[0]);
      $method_stopDownload_88 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = S81_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("stopDownload",new Class[0]);
      $method_suspendApplication_89 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = S81_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("suspendApplication",new Class[]{Boolean.TYPE});
      $method_syncDateTime_90 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = S81_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("syncDateTime",new Class[0]);
      $method_unsetAcknowledgeNotifier_91 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = S81_Stub.classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier",new Class[]{(acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = S81_Stub.classForName("axs.interfaces.remote.AcknowledgeNotifier"))});
      $method_wink_92 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = S81_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("wink",new Class[0]);
    }
    catch (NoSuchMethodException e)
    {
      // Throwing an Error from a static initializer propagates it as-is rather than wrapping it in
      // ExceptionInInitializerError. The class is then marked erroneous, and later attempts to use
      // it fail with NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * Receives the RemoteRef that carries every call; apart from static state, this reference is the
   * stub's only data.
   */
  public S81_Stub(RemoteRef paramRemoteRef)
  {
    // RemoteObject keeps the reference in its protected ref field, and its equals and hashCode are
    // based on that reference, so two stubs for the same remote object compare equal.
    super(paramRemoteRef);
  }

  /**
   * Each forwarding method follows the same steps: box the arguments into an Object array, call
   * ref.invoke with the cached Method and a fixed hash, then cast the reply back. acknowledge()
   * takes nothing and expects an int, so it serves as the worked case for the rest.
   */
  @Override
  public int acknowledge() throws RemoteException
  {
    try
    {
      // A no-argument call is sent by passing null instead of an empty array. The long must equal
      // the server's hash for the same method, so changing the method's signature without updating
      // this value breaks dispatch.
      Object localObject = this.ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
      // The reply arrives as a boxed Integer and is unboxed; a null reply would throw
      // NullPointerException and a reply of another type ClassCastException, and both leave
      // through the RuntimeException clause.
      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException e)
    {
      // Unchecked exceptions, whether raised locally by the cast or reported back from the call,
      // reach the caller unchanged.
      throw e;
    }
    catch (RemoteException e)
    {
      // RemoteException is the declared failure type, so it also passes through untouched; this
      // includes marshalling and connection failures.
      throw e;
    }
    catch (Exception e)
    {
      // ref.invoke is declared to throw Exception, but this method may only throw RemoteException,
      // so any other checked exception is wrapped in UnexpectedException, itself a
      // RemoteException, with the original as its cause. This clause must come last, since
      // catching Exception earlier would make the narrower clauses unreachable.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The two acknowledge overloads differ here only in the Method field and hash they pass, so each
   * pair must stay matched; swapping them would send one overload's identity with the other's
   * arguments.
   */
  @Override
  public int acknowledge(short code) throws RemoteException
  {
    try
    {
      // The short is boxed into a Short so it can travel in the Object array; for example, code 5
      // goes out as Short 5, and the reply is unboxed as an int.
      Object localObject = this.ref.invoke(this, $method_acknowledge_1,
          new Object[]{new Short(code)},
          7339895743229313096L);
      return ((Integer)localObject).intValue();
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
   * A void remote call still goes through ref.invoke and completes only when the reply arrives.
   * The returned Object is discarded, and failures surface exactly as they do for calls that
   * return a value.
   */
  @Override
  public void buzzOff() throws RemoteException
  {
    try
    {
      // No arguments, so the parameter array is null and only the Method and hash identify the
      // operation.
      this.ref.invoke(this, $method_buzzOff_2, null, 494580095267210947L);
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
   * The int index is boxed into an Integer on the way out, and a Boolean reply is unboxed on the
   * way back.
   */
  @Override
  public boolean checkObjectSignature(int index) throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_checkObjectSignature_3,
          new Object[]{new Integer(index)},
          1557155394019553417L);
      // Boolean.TRUE becomes true here; any non-Boolean reply fails the cast before a value is
      // returned.
      return ((Boolean)localObject).booleanValue();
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
   * Wraps Class.forName for use inside the static initializer's expressions. The checked
   * ClassNotFoundException cannot escape those expressions, so it is converted to an unchecked
   * error.
   */
  static Class<?> classForName(String name)
  {
    try
    {
      // Class.forName with one argument loads through the class loader that defined this stub, so
      // every named interface must be visible to that loader.
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      // NoClassDefFoundError keeps the message of the original exception, which normally names the
      // class that was not found. Thrown during static initialization, it stops the stub class
      // from initializing.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * The array is serialized in full on every call, so the server works on a copy; changes made on
   * either side afterwards are not shared, and a null array is sent as null.
   */
  @Override
  public boolean download(byte[] data) throws RemoteException
  {
    try
    {
      // The array goes in as a single element of the Object array rather than being spread into
      // separate arguments.
      Object localObject = this.ref.invoke(this, $method_download_4,
          new Object[]{data},
          7068554930471579152L);
      return ((Boolean)localObject).booleanValue();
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
   * A String reply is cast without boxing; a null reply comes back as null without error, unlike
   * the primitive-returning methods.
   */
  @Override
  public String firmwareRelease() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_firmwareRelease_5, null, 8954371640006230322L);
      return ((String)localObject);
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
   * The parameter is the boxed Integer, so callers can send null here, which the int-taking
   * methods cannot.
   */
  @Override
  public boolean firmwareUpdate(Integer version) throws RemoteException
  {
    try
    {
      // No boxing is needed: the caller's Integer is placed in the array as-is, matching the
      // java.lang.Integer parameter class used in the lookup.
      Object localObject = this.ref.invoke(this, $method_firmwareUpdate_6,
          new Object[]{version},
          -4922211662719693883L);
      return ((Boolean)localObject).booleanValue();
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
   * The status byte is boxed into a Byte, and the reply must be a Short to be unboxed into the
   * declared short.
   */
  @Override
  public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_7,
          new Object[]{new Byte(statusBit)},
          9053204085992152602L);
      // For example, a reply of Short 12 returns 12; an Integer reply would throw
      // ClassCastException even though its value fits in a short.
      return ((Short)localObject).shortValue();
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
   * The cast requires the reply's runtime array type to be AlarmCode[] or an array of a subtype;
   * an Object[] holding AlarmCode elements would fail the cast.
   */
  @Override
  public AlarmCode[] getAlarmCodes() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getAlarmCodes_8, null, -8194132267101360462L);
      return ((AlarmCode[])localObject);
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
   * The cast is the only check applied to the reply; the stub does not inspect or validate the
   * bean it returns.
   */
  @Override
  public AxsBean getAxsBean() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getAxsBean_9, null, 547752196132102964L);
      return ((AxsBean)localObject);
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
   * The int arrives unclamped, so any range rule for the percentage is the server's concern; the
   * stub just unboxes the Integer it receives.
   */
  @Override
  public int getDownloadPercentage() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getDownloadPercentage_10, null, -7269611672856335757L);
      return ((Integer)localObject).intValue();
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
   * The reply is cast to Informations and returned, and a null reply passes through as null.
   */
  @Override
  public Informations getInfo() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getInfo_11, null, -8464189190294696250L);
      return ((Informations)localObject);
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
   * The reply must be a Byte to be unboxed into the declared byte.
   */
  @Override
  public byte getObjectClass() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getObjectClass_12, null, 2400284462707533269L);
      return ((Byte)localObject).byteValue();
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
   * The reply is unboxed from Short. The stub does not link this value to checkObjectSignature;
   * each is a separate remote call.
   */
  @Override
  public short getObjectSignature() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getObjectSignature_13, null, -5079160565046903710L);
      return ((Short)localObject).shortValue();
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
   * As with getObjectClass, the value must arrive as a Byte; the two calls are separate round
   * trips and are not read together.
   */
  @Override
  public byte getObjectType() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getObjectType_14, null, 5493189301709066163L);
      return ((Byte)localObject).byteValue();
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
   * The lookup uses IOXVisibleCommand; the String reply is returned unchanged, including null.
   */
  @Override
  public String getPowerSupplyReport() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPowerSupplyReport_15, null, 7521027092509566606L);
      return ((String)localObject);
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
   * The reply is cast to LogEntrySet and handed to the caller without being inspected.
   */
  @Override
  public LogEntrySet getProtocolTrace() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getProtocolTrace_16, null, 8781530386347786184L);
      return ((LogEntrySet)localObject);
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
   * If the server returns an exported remote object, RMI substitutes its stub during marshalling,
   * so the caller gets a proxy rather than a copy. Either way the reply must implement IRemote to
   * pass the cast.
   */
  @Override
  public IRemote getRemoteInputById(int id) throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRemoteInputById_17,
          new Object[]{new Integer(id)},
          -1066489308510968086L);
      return ((IRemote)localObject);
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
   * The declared return type is IORemote, narrower than the IRemote of getRemoteInputById, so the
   * reply must implement IORemote or the cast throws ClassCastException.
   */
  @Override
  public IORemote getRemoteOutputById(int id) throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRemoteOutputById_18,
          new Object[]{new Integer(id)},
          -715944256634881843L);
      return ((IORemote)localObject);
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
   * Returns the Status object sent by the server; the stub keeps no copy, so each call fetches it
   * again.
   */
  @Override
  public Status getStatus() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getStatus_19, null, 1354475785114803452L);
      return ((Status)localObject);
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
   * The tag is fetched remotely on every call, because the stub holds no cached fields.
   */
  @Override
  public String getTag() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getTag_20, null, -6771640186812865738L);
      return ((String)localObject);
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
   * Looked up on S81VisibleCommand like buzzOff and setEmergency; takes no arguments and returns
   * nothing.
   */
  @Override
  public void hornOff() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_hornOff_21, null, 2680604677879925899L);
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
   * Each battery flag is its own round trip; reading several flags costs several remote calls, and
   * the stub does not read them together as one snapshot.
   */
  @Override
  public boolean isBatteryDisconnected() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isBatteryDisconnected_22, null, -7339227791433527919L);
      return ((Boolean)localObject).booleanValue();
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
   * The Boolean reply is unboxed; a failed call raises RemoteException instead of returning a
   * value.
   */
  @Override
  public boolean isBatteryFailure() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isBatteryFailure_23, null, -10763058537344349L);
      return ((Boolean)localObject).booleanValue();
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
   * Like the other BatteryManager getters, the result is fetched anew on each call.
   */
  @Override
  public boolean isBatteryPower() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isBatteryPower_24, null, 6909272878747646011L);
      return ((Boolean)localObject).booleanValue();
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
   * A transport failure on this very call shows up as RemoteException, not as a true result, so
   * callers must handle both outcomes separately.
   */
  @Override
  public boolean isCommunicationFailure() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isCommunicationFailure_25, null, 5022468809669797327L);
      return ((Boolean)localObject).booleanValue();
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
   * Looked up on CutSensorGetter; the Boolean reply is unboxed to the primitive result.
   */
  @Override
  public boolean isCutAlarm() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isCutAlarm_26, null, -2050737738649311369L);
      return ((Boolean)localObject).booleanValue();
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
   * Looked up on FieldDeviceGetter, while the matching setDebug is looked up on FieldDeviceSetter;
   * each has its own hash.
   */
  @Override
  public boolean isDebug() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isDebug_27, null, -207604931764522218L);
      return ((Boolean)localObject).booleanValue();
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
   * The reply is unboxed like isDebug, but through its own Method and hash.
   */
  @Override
  public boolean isDeepDebug() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isDeepDebug_28, null, -8056675390306621628L);
      return ((Boolean)localObject).booleanValue();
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
   * Looked up on BaseGetter, as are isMaintenance, isNormal and isUnconfigured.
   */
  @Override
  public boolean isDisabled() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isDisabled_29, null, 662154894340550194L);
      return ((Boolean)localObject).booleanValue();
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
   * A caller polling this together with isDownloading or getDownloadPercentage makes separate
   * calls, and the server's state may change between them.
   */
  @Override
  public boolean isDownloadFinished() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isDownloadFinished_30, null, 6900350027615920858L);
      return ((Boolean)localObject).booleanValue();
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
   * Its own hash keeps it apart from isDownloadFinished, although both return an unboxed Boolean.
   */
  @Override
  public boolean isDownloading() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isDownloading_31, null, -4267973431989603068L);
      return ((Boolean)localObject).booleanValue();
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
   * Looked up on AlarmEmitter, the interface shared with acknowledge() and the notifier setters.
   */
  @Override
  public boolean isFilterEnabled() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isFilterEnabled_32, null, -7019468812258583758L);
      return ((Boolean)localObject).booleanValue();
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
   * Looked up on SECRemote; the reply is unboxed from Boolean.
   */
  @Override
  public boolean isFilterPartialDisable() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isFilterPartialDisable_33, null, 5453431878225729579L);
      return ((Boolean)localObject).booleanValue();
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
   * The Method comes from FiringControllerRemote, an interface named only in the lookup and not in
   * the implements list.
   */
  @Override
  public boolean isHornDisabled() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isHornDisabled_34, null, 9185827407452908605L);
      return ((Boolean)localObject).booleanValue();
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
   * The reply is unboxed from Boolean, and each call asks the server again.
   */
  @Override
  public boolean isMaintenance() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isMaintenance_35, null, -5423629433026162316L);
      return ((Boolean)localObject).booleanValue();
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
   * Looked up on BaseGetter; it is separate from setNormal, which takes no argument.
   */
  @Override
  public boolean isNormal() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isNormal_36, null, -5795505098630528714L);
      return ((Boolean)localObject).booleanValue();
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
   * The boolean is sent as the shared Boolean.TRUE or Boolean.FALSE constant rather than a new
   * object, and the reply is unboxed the same way.
   */
  @Override
  public boolean isNotifyPartialDisableRequested(boolean zoneStatus) throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isNotifyPartialDisableRequested_37,
          new Object[]{zoneStatus ? Boolean.TRUE : Boolean.FALSE},
          -937569429964152120L);
      return ((Boolean)localObject).booleanValue();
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
   * Looked up on FieldDeviceCommand, whereas isPowerUnknown comes from BatteryManager, so the two
   * power queries resolve against different interfaces.
   */
  @Override
  public boolean isPowerPresent() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isPowerPresent_38, null, 3193353398553952414L);
      return ((Boolean)localObject).booleanValue();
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
   * Looked up on BatteryManager, alongside setPowerUnknown.
   */
  @Override
  public boolean isPowerUnknown() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isPowerUnknown_39, null, -9027011399069475469L);
      return ((Boolean)localObject).booleanValue();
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
   * Looked up on FieldDeviceDebugVisibleCommand together with getProtocolTrace and the protocol
   * debug commands.
   */
  @Override
  public boolean isProtocolDebug() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isProtocolDebug_40, null, -3246197451880386495L);
      return ((Boolean)localObject).booleanValue();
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
   * One of the SECRemote queries; it takes no argument and unboxes a Boolean.
   */
  @Override
  public boolean isSecZoneStatusHandled() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isSecZoneStatusHandled_41, null, 8685471591949023776L);
      return ((Boolean)localObject).booleanValue();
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
   * Looked up on TamperedSensorGetter, while isTamperBoxAlarm comes from IOXGetter.
   */
  @Override
  public boolean isTamperAlarm() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isTamperAlarm_42, null, 8752018610478375279L);
      return ((Boolean)localObject).booleanValue();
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
   * Separate from isTamperAlarm in both the interface used for the lookup and the hash.
   */
  @Override
  public boolean isTamperBoxAlarm() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isTamperBoxAlarm_43, null, -2078010289758410735L);
      return ((Boolean)localObject).booleanValue();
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
   * Like the other BaseGetter flags, the value comes straight from the server each time.
   */
  @Override
  public boolean isUnconfigured() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_isUnconfigured_44, null, -8644401336018997099L);
      return ((Boolean)localObject).booleanValue();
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
   * Because this stub implements AcknowledgeNotifier, it can itself be handed to
   * setAcknowledgeNotifier on another remote object, and that object's calls then arrive here. The
   * int code is boxed into an Integer.
   */
  @Override
  public void notifyAcknowledge(int code) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_notifyAcknowledge_45,
          new Object[]{new Integer(code)},
          3189871215846589066L);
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
   * The array order must match the lookup's byte, boolean, short order; for example, status 3,
   * true, 7 is sent as Byte 3, Boolean.TRUE, Short 7.
   */
  @Override
  public void notifyStatusChange(byte status, boolean cutAlarm, short enableOuputContactStatus) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_notifyStatusChange_46,
          new Object[]{new Byte(status), cutAlarm ? Boolean.TRUE : Boolean.FALSE, new Short(enableOuputContactStatus)},
          654801846305397670L);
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
   * dataObject goes out unchanged, so it must be serializable or an exported remote object.
   * Otherwise marshalling fails, and the failure reaches the caller as a RemoteException.
   */
  @Override
  public void notifyStatusChange(byte status, boolean event, short subEvent, Object dataObject) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_notifyStatusChange_47,
          new Object[]{new Byte(status), event ? Boolean.TRUE : Boolean.FALSE, new Short(subEvent), dataObject},
          -8182346249501178920L);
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
   * Has no arguments and no result, so a normal return only shows that the round trip completed;
   * failures arrive as RemoteException. The Method comes from IProxy.
   */
  @Override
  public void ping() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_ping_48, null, 5866401369815527589L);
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
   * This no-argument overload uses $method_reboot_49 and its own hash.
   */
  @Override
  public void reboot() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_reboot_49, null, -1478250872250398502L);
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
   * The boolean overload uses $method_reboot_50 and a different hash; the flag travels as a
   * Boolean constant.
   */
  @Override
  public void reboot(boolean changeRemoteConnection) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_reboot_50, new Object[]{changeRemoteConnection ? Boolean.TRUE : Boolean.FALSE}, -5513349967527002017L);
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
   * Sent without arguments; the reply is ignored.
   */
  @Override
  public void resetDebug() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_resetDebug_51, null, 3698627088023274695L);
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
   * Pairs with startDeepDebug by name only; the stub sends each as an independent call.
   */
  @Override
  public void resetDeepDebug() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_resetDeepDebug_52, null, -8217067694775415664L);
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
   * Looked up on FieldDeviceDebugVisibleCommand, like setProtocolDebug.
   */
  @Override
  public void resetProtocolDebug() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_resetProtocolDebug_53, null, 3399808332465728207L);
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
   * Unlike the other debug commands, this one returns a value: the server's Boolean reply,
   * unboxed.
   */
  @Override
  public boolean restartModule() throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_restartModule_54, null, -897252165574483717L);
      return ((Boolean)localObject).booleanValue();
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
   * The widest call in the stub. Seven arguments are boxed into one array in declared order; bean,
   * dataObject and extDBTypes are serialized as they are, so each must be serializable, or remote
   * in the case of dataObject.
   */
  @Override
  public void saveEvent(BaseBean bean, int eventCode, short subEventCode, boolean useServerTime, Object dataObject, long time, ExtDbType[] extDBTypes) throws RemoteException
  {
    try
    {
      // For example, eventCode 10, subEventCode 2, useServerTime false and time 1000 go out as
      // Integer 10, Short 2, Boolean.FALSE and Long 1000, between the untouched bean, dataObject
      // and array.
      this.ref.invoke(this, $method_saveEvent_55,
          new Object[]{bean, new Integer(eventCode), new Short(subEventCode), useServerTime ? Boolean.TRUE : Boolean.FALSE, dataObject, new Long(time), extDBTypes},
          1921718741641641349L);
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
   * Carries no arguments; the stub sends only the operation's identity.
   */
  @Override
  public void sendConfiguration() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_sendConfiguration_56, null, -143963778381659584L);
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
   * The zone is a boxed Integer passed as-is, so null is sent as null, while zoneStatus becomes a
   * Boolean constant.
   */
  @Override
  public void sendDisabled(Integer zone, boolean zoneStatus) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_sendDisabled_57,
          new Object[]{zone, zoneStatus ? Boolean.TRUE : Boolean.FALSE},
          -4146418794521845749L);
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
   * The single Integer argument is not unboxed or checked, and null is allowed through.
   */
  @Override
  public void sendForced(Integer zone) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_sendForced_58,
          new Object[]{zone},
          -3460596764204960606L);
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
   * Same argument shape as sendDisabled, but a different Method and hash select a different server
   * method.
   */
  @Override
  public void sendPartialDisabled(Integer zone, boolean zoneStatus) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_sendPartialDisabled_59,
          new Object[]{zone, zoneStatus ? Boolean.TRUE : Boolean.FALSE},
          4122997010904333721L);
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
   * Takes no arguments; any answer the server has must come through other calls, since this one
   * returns nothing.
   */
  @Override
  public void sendRequestStatus() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_sendRequestStatus_60, null, -6672833850305724601L);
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
   * The notifier is marshalled as-is; if it is an exported remote object, the server receives its
   * stub and can call back. The reply must be an AcknowledgeNotifier or null.
   */
  @Override
  public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_setAcknowledgeNotifier_61,
          new Object[]{notifier},
          748267450445004120L);
      return ((AcknowledgeNotifier)localObject);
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
   * Writes go through the same round trip as reads, and the stub caches nothing, so a later
   * isBatteryDisconnected asks the server again.
   */
  @Override
  public void setBatteryDisconnected(boolean value) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setBatteryDisconnected_62,
          new Object[]{value ? Boolean.TRUE : Boolean.FALSE},
          7089729238425544307L);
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
   * The flag is boxed into a Boolean constant, and the call returns once the server replies.
   */
  @Override
  public void setBatteryFailure(boolean value) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setBatteryFailure_63,
          new Object[]{value ? Boolean.TRUE : Boolean.FALSE},
          8397089907322656699L);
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
   * Pairs with isBatteryPower on BatteryManager; each uses its own hash.
   */
  @Override
  public void setBatteryPower(boolean value) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setBatteryPower_64,
          new Object[]{value ? Boolean.TRUE : Boolean.FALSE},
          6885568268677730380L);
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
   * Looked up on FieldDeviceSetter; the value is sent as Boolean.TRUE or Boolean.FALSE.
   */
  @Override
  public void setCommunicationFailure(boolean value) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setCommunicationFailure_65,
          new Object[]{value ? Boolean.TRUE : Boolean.FALSE},
          -6409511070073162237L);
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
   * Looked up on CutSensorSetter and separate from isCutAlarm; the stub keeps no copy of the
   * value.
   */
  @Override
  public void setCutAlarm(boolean value) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setCutAlarm_66,
          new Object[]{value ? Boolean.TRUE : Boolean.FALSE},
          7141655758343431009L);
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
   * Sends a boolean, unlike startDebug and resetDebug, which take no arguments.
   */
  @Override
  public void setDebug(boolean value) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDebug_67,
          new Object[]{value ? Boolean.TRUE : Boolean.FALSE},
          -3195502464907809318L);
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
   * Looked up on FieldDeviceSetter with a boolean parameter.
   */
  @Override
  public void setDeepDebug(boolean value) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDeepDebug_68,
          new Object[]{value ? Boolean.TRUE : Boolean.FALSE},
          3155033075749280331L);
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
   * Looked up on BaseSetter; for example, true is sent as Boolean.TRUE.
   */
  @Override
  public void setDisabled(boolean value) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDisabled_69,
          new Object[]{value ? Boolean.TRUE : Boolean.FALSE},
          8444281786628153408L);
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
   * The three arguments are boxed in lookup order; for example, zone 4, output 1 and disable true
   * become Integer 4, Short 1 and Boolean.TRUE.
   */
  @Override
  public void setDisabledByZone(int zone, short output, boolean disable) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDisabledByZone_70,
          new Object[]{new Integer(zone), new Short(output), disable ? Boolean.TRUE : Boolean.FALSE},
          -5978070113700441869L);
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
   * Looked up on S81VisibleCommand and sent without arguments.
   */
  @Override
  public void setEmergency() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setEmergency_71, null, -235183299827323840L);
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
   * Looked up on FiringControllerRemote, like isHornDisabled.
   */
  @Override
  public void setHornDisabled(boolean value) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setHornDisabled_72,
          new Object[]{value ? Boolean.TRUE : Boolean.FALSE},
          5706368150584845171L);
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
   * The level is boxed into an Integer; the stub applies no range check, so any int reaches the
   * server.
   */
  @Override
  public void setLevel(int level) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setLevel_73,
          new Object[]{new Integer(level)},
          2045365928719117417L);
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
   * One of three fixed-level commands that take no argument, each with its own hash, separate from
   * setLevel(int).
   */
  @Override
  public void setLevelHigh() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setLevelHigh_74, null, -3446207294967167978L);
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
   * Sends no level value; the operation's identity alone selects the server method.
   */
  @Override
  public void setLevelLow() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setLevelLow_75, null, -7722078089887151835L);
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
   * Like setLevelHigh and setLevelLow, it is sent without arguments under its own hash.
   */
  @Override
  public void setLevelMedium() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setLevelMedium_76, null, 4308179529933893972L);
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
   * Looked up on BaseSetter; the boolean travels as a Boolean constant.
   */
  @Override
  public void setMaintenance(boolean value) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setMaintenance_77,
          new Object[]{value ? Boolean.TRUE : Boolean.FALSE},
          3232266083931455214L);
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
   * Unlike the other BaseSetter calls, it takes no argument, so the parameter array is null.
   */
  @Override
  public void setNormal() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setNormal_78, null, 5406183078583716270L);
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
   * The three values are boxed in lookup order; for example, id 2, number 1, status 0 become
   * Integer 2, Byte 1, Integer 0.
   */
  @Override
  public void setOutputById(int id, byte number, int status) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setOutputById_79,
          new Object[]{new Integer(id), new Byte(number), new Integer(status)},
          -1486683787602156682L);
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
   * Looked up on SECOutputVisibleCommand with int and boolean parameters, in that order.
   */
  @Override
  public void setOutputByZone(int id, boolean value) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setOutputByZone_80,
          new Object[]{new Integer(id), value ? Boolean.TRUE : Boolean.FALSE},
          8826420874395172221L);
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
   * Pairs with isPowerUnknown on BatteryManager.
   */
  @Override
  public void setPowerUnknown(boolean value) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPowerUnknown_81,
          new Object[]{value ? Boolean.TRUE : Boolean.FALSE},
          -4230039559157260203L);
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
   * Despite the setter-style name, it sends no argument, as the empty Class array in its lookup
   * requires.
   */
  @Override
  public void setProtocolDebug() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setProtocolDebug_82, null, 174425988617222904L);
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
   * Looked up on TamperedSensorSetter; the boolean is sent as a Boolean constant.
   */
  @Override
  public void setTamperAlarm(boolean value) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setTamperAlarm_83,
          new Object[]{value ? Boolean.TRUE : Boolean.FALSE},
          95529648021081921L);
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
   * Looked up on IOXSetter, separate from setTamperAlarm.
   */
  @Override
  public void setTamperBoxAlarm(boolean value) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setTamperBoxAlarm_84,
          new Object[]{value ? Boolean.TRUE : Boolean.FALSE},
          -8750136990724895926L);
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
   * Looked up on BaseSetter with a boolean parameter.
   */
  @Override
  public void setUnconfigured(boolean value) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setUnconfigured_85,
          new Object[]{value ? Boolean.TRUE : Boolean.FALSE},
          -2129857246010464879L);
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
   * Sent without arguments; its counterpart resetDebug is an independent call.
   */
  @Override
  public void startDebug() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_startDebug_86, null, -5692306375875659956L);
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
   * Its own Method and hash keep it apart from startDebug, though both take no arguments.
   */
  @Override
  public void startDeepDebug() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_startDeepDebug_87, null, -437370711424317472L);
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
   * Looked up on FieldDeviceCommand; returns once the server replies.
   */
  @Override
  public void stopDownload() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_stopDownload_88, null, 2314556923881650175L);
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
   * The flag is boxed into Boolean.TRUE or Boolean.FALSE before sending.
   */
  @Override
  public void suspendApplication(boolean isSuspended) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_suspendApplication_89,
          new Object[]{isSuspended ? Boolean.TRUE : Boolean.FALSE},
          -7792316067544261673L);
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
   * Carries no time value; the stub sends only the operation, and its reply is ignored.
   */
  @Override
  public void syncDateTime() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_syncDateTime_90, null, 723087487344099435L);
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
   * Mirrors setAcknowledgeNotifier: it marshals the notifier the same way and casts the reply to
   * AcknowledgeNotifier, and null passes through.
   */
  @Override
  public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_91,
          new Object[]{notifier},
          -6667698203507052596L);
      return ((AcknowledgeNotifier)localObject);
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
   * The last forwarding method; it takes no arguments and is looked up on
   * FieldDeviceVisibleCommand.
   */
  @Override
  public void wink() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_wink_92, null, -7120793301847285267L);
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
