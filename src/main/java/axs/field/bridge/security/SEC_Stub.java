/*
 * Forwards every call on a remote security-zone device object across RMI. Each public method packs
 * its arguments into an Object array, turning primitives into wrapper objects, and passes that
 * array to the RemoteRef inherited from RemoteStub. Alongside the array it passes a Method object,
 * cached in a static field, and a fixed long hash that names the operation. The static initializer
 * must resolve all 86 Method fields before any call can run, loading each interface Class by name
 * through small caching accessors. Replies are cast back to the declared return type and
 * unwrapped. RuntimeException and RemoteException pass through unchanged, and any other checked
 * exception is wrapped in UnexpectedException.
 */
package axs.field.bridge.security;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.CutSensor;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.Informations;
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
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Declared final; its only instance state is the inherited ref. Overloaded names such as
 * acknowledge, notifyStatusChange and reboot are told apart on the wire only by the Method object
 * and hash each overload passes, never by the runtime types of the arguments.
 */
public final class SEC_Stub extends RemoteStub implements SECRemote, SECVisibleCommand, SECDebugVisibleCommand, AcknowledgeNotifier, CutSensor, TamperedSensor, BatteryManager, BaseRemote, AlarmEmitter {
  /**
   * Kept fixed because instances of this class are themselves serialized when handed between JVMs,
   * and both ends need the same value for the stub to deserialize.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * Method for the no-argument acknowledge, looked up on AlarmEmitter; the numeric suffix keeps it
   * apart from the short overload in the next field.
   */
  private static Method $method_acknowledge_0;
  
  /**
   * Method for acknowledge(short), looked up on FiltrableAlarmEmitter rather than AlarmEmitter.
   */
  private static Method $method_acknowledge_1;
  
  /**
   * Resolved with an int parameter, so only the checkObjectSignature(int) signature matches; a
   * short or Integer signature would make the static lookup fail.
   */
  private static Method $method_checkObjectSignature_2;
  
  private static Method $method_download_3;
  
  private static Method $method_firmwareRelease_4;
  
  private static Method $method_firmwareUpdate_5;
  
  /**
   * Resolved on BaseRemote with a byte parameter; the matching public method boxes its argument
   * into a Byte before sending it.
   */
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
  
  /**
   * Resolved on BatteryManager; paired with the isBatteryDisconnected field above, but each is a
   * separate remote operation.
   */
  private static Method $method_getRemoteInputById_16;
  
  private static Method $method_getRemoteOutputById_17;
  
  private static Method $method_getStatus_18;
  
  private static Method $method_getTag_19;
  
  private static Method $method_isBatteryDisconnected_20;
  
  private static Method $method_isBatteryFailure_21;
  
  private static Method $method_isBatteryPower_22;
  
  private static Method $method_isCommunicationFailure_23;
  
  private static Method $method_isCutAlarm_24;
  
  private static Method $method_isDebug_25;
  
  private static Method $method_isDeepDebug_26;
  
  private static Method $method_isDisabled_27;
  
  private static Method $method_isDownloadFinished_28;
  
  private static Method $method_isDownloading_29;
  
  private static Method $method_isFilterEnabled_30;
  
  private static Method $method_isFilterPartialDisable_31;
  
  private static Method $method_isMaintenance_32;
  
  private static Method $method_isNormal_33;
  
  private static Method $method_isNotifyPartialDisableRequested_34;
  
  private static Method $method_isPowerPresent_35;
  
  private static Method $method_isPowerUnknown_36;
  
  private static Method $method_isProtocolDebug_37;
  
  private static Method $method_isSecZoneStatusHandled_38;
  
  private static Method $method_isTamperAlarm_39;
  
  private static Method $method_isTamperBoxAlarm_40;
  
  private static Method $method_isUnconfigured_41;
  
  private static Method $method_notifyAcknowledge_42;
  
  /**
   * First of two notifyStatusChange overloads; this one takes byte, boolean and short.
   */
  private static Method $method_notifyStatusChange_43;
  
  /**
   * Second notifyStatusChange overload, with an extra trailing Object parameter; the two share a
   * name and differ only in this field and their hash.
   */
  private static Method $method_notifyStatusChange_44;
  
  private static Method $method_ping_45;
  
  /**
   * The no-argument reboot, looked up on FieldDeviceVisibleCommand.
   */
  private static Method $method_reboot_46;
  
  /**
   * The boolean reboot overload, looked up on FieldDeviceCommand, a different interface from the
   * no-argument one.
   */
  private static Method $method_reboot_47;
  
  private static Method $method_resetDebug_48;
  
  private static Method $method_resetDeepDebug_49;
  
  private static Method $method_resetProtocolDebug_50;
  
  private static Method $method_restartModule_51;
  
  /**
   * Method for the seven-parameter saveEvent; its parameter list must match, slot for slot, the
   * array built in saveEvent.
   */
  private static Method $method_saveEvent_52;
  
  private static Method $method_sendConfiguration_53;
  
  private static Method $method_sendDisabled_54;
  
  private static Method $method_sendForced_55;
  
  private static Method $method_sendPartialDisabled_56;
  
  private static Method $method_sendRequestStatus_57;
  
  /**
   * Used by setAcknowledgeNotifier, whose argument and reply are both AcknowledgeNotifier
   * references.
   */
  private static Method $method_setAcknowledgeNotifier_58;
  
  private static Method $method_setBatteryDisconnected_59;
  
  private static Method $method_setBatteryFailure_60;
  
  private static Method $method_setBatteryPower_61;
  
  private static Method $method_setCommunicationFailure_62;
  
  private static Method $method_setCutAlarm_63;
  
  private static Method $method_setDebug_64;
  
  private static Method $method_setDeepDebug_65;
  
  private static Method $method_setDisabled_66;
  
  private static Method $method_setLevel_67;
  
  private static Method $method_setLevelHigh_68;
  
  private static Method $method_setLevelLow_69;
  
  private static Method $method_setLevelMedium_70;
  
  private static Method $method_setMaintenance_71;
  
  private static Method $method_setNormal_72;
  
  private static Method $method_setOutputById_73;
  
  private static Method $method_setPowerUnknown_74;
  
  private static Method $method_setProtocolDebug_75;
  
  private static Method $method_setTamperAlarm_76;
  
  private static Method $method_setTamperBoxAlarm_77;
  
  private static Method $method_setUnconfigured_78;
  
  private static Method $method_startDebug_79;
  
  private static Method $method_startDeepDebug_80;
  
  private static Method $method_stopDownload_81;
  
  private static Method $method_suspendApplication_82;
  
  private static Method $method_syncDateTime_83;
  
  /**
   * Counterpart of the setAcknowledgeNotifier field; resolved on AlarmEmitter with the same
   * parameter type.
   */
  private static Method $method_unsetAcknowledgeNotifier_84;
  
  private static Method $method_wink_85;
  
  static {
    // Each lookup names an interface plus the exact parameter classes; getMethod also finds
    // methods that interface inherits, and any mismatch in name or parameter types throws
    // NoSuchMethodException.
    try {
      // An empty Class array selects the zero-parameter overload; the first call to the accessor
      // loads and caches the AlarmEmitter Class.
      $method_acknowledge_0 = class$axs$interfaces$remote$AlarmEmitter().getMethod("acknowledge", new Class[] {  });
      // Passing short.class picks the short overload; a Short.class here would not match a
      // primitive parameter.
      $method_acknowledge_1 = class$axs$interfaces$remote$FiltrableAlarmEmitter().getMethod("acknowledge", new Class[] { short.class });
      $method_checkObjectSignature_2 = class$axs$interfaces$command$FieldDeviceCommand().getMethod("checkObjectSignature", new Class[] { int.class });
      // array$B() supplies the Class for byte[], loaded by its binary name rather than written as
      // a class literal.
      $method_download_3 = class$axs$interfaces$visible$FieldDeviceVisibleCommand().getMethod("download", new Class[] { array$B() });
      $method_firmwareRelease_4 = class$axs$interfaces$visible$FieldDeviceVisibleCommand().getMethod("firmwareRelease", new Class[] {  });
      // firmwareUpdate is declared with an Integer object parameter, so the lookup uses the
      // Integer Class, not int.class.
      $method_firmwareUpdate_5 = class$axs$interfaces$visible$FieldDeviceVisibleCommand().getMethod("firmwareUpdate", new Class[] { class$java$lang$Integer() });
      $method_getAlarmCodeFromStatusBit_6 = class$axs$interfaces$remote$BaseRemote().getMethod("getAlarmCodeFromStatusBit", new Class[] { byte.class });
      $method_getAlarmCodes_7 = class$axs$interfaces$remote$FiltrableAlarmEmitter().getMethod("getAlarmCodes", new Class[] {  });
      $method_getAxsBean_8 = class$axs$interfaces$remote$BaseRemote().getMethod("getAxsBean", new Class[] {  });
      $method_getDownloadPercentage_9 = class$axs$interfaces$command$FieldDeviceCommand().getMethod("getDownloadPercentage", new Class[] {  });
      $method_getInfo_10 = class$axs$interfaces$remote$BaseRemote().getMethod("getInfo", new Class[] {  });
      $method_getObjectClass_11 = class$axs$interfaces$command$FieldDeviceCommand().getMethod("getObjectClass", new Class[] {  });
      $method_getObjectSignature_12 = class$axs$interfaces$command$FieldDeviceCommand().getMethod("getObjectSignature", new Class[] {  });
      $method_getObjectType_13 = class$axs$interfaces$command$FieldDeviceCommand().getMethod("getObjectType", new Class[] {  });
      $method_getPowerSupplyReport_14 = class$axs$interfaces$visible$IOXVisibleCommand().getMethod("getPowerSupplyReport", new Class[] {  });
      $method_getProtocolTrace_15 = class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand().getMethod("getProtocolTrace", new Class[] {  });
      // getRemoteInputById and getRemoteOutputById are both resolved on IOXRemote, with a single
      // int parameter each.
      $method_getRemoteInputById_16 = class$axs$interfaces$remote$IOXRemote().getMethod("getRemoteInputById", new Class[] { int.class });
      $method_getRemoteOutputById_17 = class$axs$interfaces$remote$IOXRemote().getMethod("getRemoteOutputById", new Class[] { int.class });
      // getStatus is resolved on BaseCommand, while most other getters come from the getter or
      // remote interfaces.
      $method_getStatus_18 = class$axs$interfaces$command$BaseCommand().getMethod("getStatus", new Class[] {  });
      $method_getTag_19 = class$axs$interfaces$remote$BaseRemote().getMethod("getTag", new Class[] {  });
      $method_isBatteryDisconnected_20 = class$axs$interfaces$remote$BatteryManager().getMethod("isBatteryDisconnected", new Class[] {  });
      $method_isBatteryFailure_21 = class$axs$interfaces$remote$BatteryManager().getMethod("isBatteryFailure", new Class[] {  });
      $method_isBatteryPower_22 = class$axs$interfaces$remote$BatteryManager().getMethod("isBatteryPower", new Class[] {  });
      $method_isCommunicationFailure_23 = class$axs$interfaces$getter$FieldDeviceGetter().getMethod("isCommunicationFailure", new Class[] {  });
      $method_isCutAlarm_24 = class$axs$interfaces$getter$CutSensorGetter().getMethod("isCutAlarm", new Class[] {  });
      $method_isDebug_25 = class$axs$interfaces$getter$FieldDeviceGetter().getMethod("isDebug", new Class[] {  });
      $method_isDeepDebug_26 = class$axs$interfaces$getter$FieldDeviceGetter().getMethod("isDeepDebug", new Class[] {  });
      $method_isDisabled_27 = class$axs$interfaces$getter$BaseGetter().getMethod("isDisabled", new Class[] {  });
      $method_isDownloadFinished_28 = class$axs$interfaces$command$FieldDeviceCommand().getMethod("isDownloadFinished", new Class[] {  });
      $method_isDownloading_29 = class$axs$interfaces$command$FieldDeviceCommand().getMethod("isDownloading", new Class[] {  });
      $method_isFilterEnabled_30 = class$axs$interfaces$remote$AlarmEmitter().getMethod("isFilterEnabled", new Class[] {  });
      $method_isFilterPartialDisable_31 = class$axs$interfaces$remote$SECRemote().getMethod("isFilterPartialDisable", new Class[] {  });
      $method_isMaintenance_32 = class$axs$interfaces$getter$BaseGetter().getMethod("isMaintenance", new Class[] {  });
      $method_isNormal_33 = class$axs$interfaces$getter$BaseGetter().getMethod("isNormal", new Class[] {  });
      $method_isNotifyPartialDisableRequested_34 = class$axs$interfaces$remote$SECRemote().getMethod("isNotifyPartialDisableRequested", new Class[] { boolean.class });
      $method_isPowerPresent_35 = class$axs$interfaces$command$FieldDeviceCommand().getMethod("isPowerPresent", new Class[] {  });
      $method_isPowerUnknown_36 = class$axs$interfaces$remote$BatteryManager().getMethod("isPowerUnknown", new Class[] {  });
      $method_isProtocolDebug_37 = class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand().getMethod("isProtocolDebug", new Class[] {  });
      $method_isSecZoneStatusHandled_38 = class$axs$interfaces$remote$SECRemote().getMethod("isSecZoneStatusHandled", new Class[] {  });
      $method_isTamperAlarm_39 = class$axs$interfaces$getter$TamperedSensorGetter().getMethod("isTamperAlarm", new Class[] {  });
      $method_isTamperBoxAlarm_40 = class$axs$interfaces$getter$IOXGetter().getMethod("isTamperBoxAlarm", new Class[] {  });
      $method_isUnconfigured_41 = class$axs$interfaces$getter$BaseGetter().getMethod("isUnconfigured", new Class[] {  });
      $method_notifyAcknowledge_42 = class$axs$interfaces$remote$AcknowledgeNotifier().getMethod("notifyAcknowledge", new Class[] { int.class });
      // Three primitive parameter classes; the four-argument overload on the next line repeats
      // them and adds Object.
      $method_notifyStatusChange_43 = class$axs$interfaces$remote$FiltrableAlarmEmitter().getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class });
      $method_notifyStatusChange_44 = class$axs$interfaces$remote$FiltrableAlarmEmitter().getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class, class$java$lang$Object() });
      // ping is resolved on IProxy, an interface this class does not list in its own implements
      // clause.
      $method_ping_45 = class$axs$interfaces$remote$IProxy().getMethod("ping", new Class[] {  });
      $method_reboot_46 = class$axs$interfaces$visible$FieldDeviceVisibleCommand().getMethod("reboot", new Class[] {  });
      // Different interface and parameter list from the reboot on the line above; both fields must
      // resolve or the whole initializer fails.
      $method_reboot_47 = class$axs$interfaces$command$FieldDeviceCommand().getMethod("reboot", new Class[] { boolean.class });
      $method_resetDebug_48 = class$axs$interfaces$visible$FieldDeviceVisibleCommand().getMethod("resetDebug", new Class[] {  });
      $method_resetDeepDebug_49 = class$axs$interfaces$visible$FieldDeviceVisibleCommand().getMethod("resetDeepDebug", new Class[] {  });
      $method_resetProtocolDebug_50 = class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand().getMethod("resetProtocolDebug", new Class[] {  });
      $method_restartModule_51 = class$axs$interfaces$visible$BaseDebugVisibleCommand().getMethod("restartModule", new Class[] {  });
      // Seven parameter classes in declaration order; the last is the ExtDbType[] Class, loaded by
      // its binary array name.
      $method_saveEvent_52 = class$axs$interfaces$remote$FiltrableAlarmEmitter().getMethod("saveEvent", new Class[] { class$axs$object$beans$BaseBean(), int.class, short.class, boolean.class, class$java$lang$Object(), long.class, array$Laxs$util$ExtDbType() });
      $method_sendConfiguration_53 = class$axs$interfaces$visible$FieldDeviceVisibleCommand().getMethod("sendConfiguration", new Class[] {  });
      // sendDisabled, sendForced and sendPartialDisabled all take an Integer object first, so a
      // null zone value stays expressible.
      $method_sendDisabled_54 = class$axs$interfaces$remote$SECRemote().getMethod("sendDisabled", new Class[] { class$java$lang$Integer(), boolean.class });
      $method_sendForced_55 = class$axs$interfaces$remote$SECRemote().getMethod("sendForced", new Class[] { class$java$lang$Integer() });
      $method_sendPartialDisabled_56 = class$axs$interfaces$remote$SECRemote().getMethod("sendPartialDisabled", new Class[] { class$java$lang$Integer(), boolean.class });
      $method_sendRequestStatus_57 = class$axs$interfaces$visible$FieldDeviceVisibleCommand().getMethod("sendRequestStatus", new Class[] {  });
      // The parameter class is the AcknowledgeNotifier interface, loaded through its own caching
      // accessor.
      $method_setAcknowledgeNotifier_58 = class$axs$interfaces$remote$AlarmEmitter().getMethod("setAcknowledgeNotifier", new Class[] { class$axs$interfaces$remote$AcknowledgeNotifier() });
      $method_setBatteryDisconnected_59 = class$axs$interfaces$remote$BatteryManager().getMethod("setBatteryDisconnected", new Class[] { boolean.class });
      $method_setBatteryFailure_60 = class$axs$interfaces$remote$BatteryManager().getMethod("setBatteryFailure", new Class[] { boolean.class });
      $method_setBatteryPower_61 = class$axs$interfaces$remote$BatteryManager().getMethod("setBatteryPower", new Class[] { boolean.class });
      $method_setCommunicationFailure_62 = class$axs$interfaces$setter$FieldDeviceSetter().getMethod("setCommunicationFailure", new Class[] { boolean.class });
      $method_setCutAlarm_63 = class$axs$interfaces$setter$CutSensorSetter().getMethod("setCutAlarm", new Class[] { boolean.class });
      $method_setDebug_64 = class$axs$interfaces$setter$FieldDeviceSetter().getMethod("setDebug", new Class[] { boolean.class });
      $method_setDeepDebug_65 = class$axs$interfaces$setter$FieldDeviceSetter().getMethod("setDeepDebug", new Class[] { boolean.class });
      $method_setDisabled_66 = class$axs$interfaces$setter$BaseSetter().getMethod("setDisabled", new Class[] { boolean.class });
      // setLevel(int) and the three no-argument level methods below are all resolved on
      // SECVisibleCommand as separate operations.
      $method_setLevel_67 = class$axs$interfaces$visible$SECVisibleCommand().getMethod("setLevel", new Class[] { int.class });
      $method_setLevelHigh_68 = class$axs$interfaces$visible$SECVisibleCommand().getMethod("setLevelHigh", new Class[] {  });
      $method_setLevelLow_69 = class$axs$interfaces$visible$SECVisibleCommand().getMethod("setLevelLow", new Class[] {  });
      $method_setLevelMedium_70 = class$axs$interfaces$visible$SECVisibleCommand().getMethod("setLevelMedium", new Class[] {  });
      $method_setMaintenance_71 = class$axs$interfaces$setter$BaseSetter().getMethod("setMaintenance", new Class[] { boolean.class });
      $method_setNormal_72 = class$axs$interfaces$setter$BaseSetter().getMethod("setNormal", new Class[] {  });
      // Parameter order int, byte, int must match the array filled in setOutputById.
      $method_setOutputById_73 = class$axs$interfaces$visible$IOXVisibleCommand().getMethod("setOutputById", new Class[] { int.class, byte.class, int.class });
      $method_setPowerUnknown_74 = class$axs$interfaces$remote$BatteryManager().getMethod("setPowerUnknown", new Class[] { boolean.class });
      $method_setProtocolDebug_75 = class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand().getMethod("setProtocolDebug", new Class[] {  });
      $method_setTamperAlarm_76 = class$axs$interfaces$setter$TamperedSensorSetter().getMethod("setTamperAlarm", new Class[] { boolean.class });
      $method_setTamperBoxAlarm_77 = class$axs$interfaces$setter$IOXSetter().getMethod("setTamperBoxAlarm", new Class[] { boolean.class });
      $method_setUnconfigured_78 = class$axs$interfaces$setter$BaseSetter().getMethod("setUnconfigured", new Class[] { boolean.class });
      $method_startDebug_79 = class$axs$interfaces$visible$FieldDeviceVisibleCommand().getMethod("startDebug", new Class[] {  });
      $method_startDeepDebug_80 = class$axs$interfaces$visible$FieldDeviceVisibleCommand().getMethod("startDeepDebug", new Class[] {  });
      $method_stopDownload_81 = class$axs$interfaces$command$FieldDeviceCommand().getMethod("stopDownload", new Class[] {  });
      $method_suspendApplication_82 = class$axs$interfaces$command$FieldDeviceCommand().getMethod("suspendApplication", new Class[] { boolean.class });
      $method_syncDateTime_83 = class$axs$interfaces$command$FieldDeviceCommand().getMethod("syncDateTime", new Class[] {  });
      $method_unsetAcknowledgeNotifier_84 = class$axs$interfaces$remote$AlarmEmitter().getMethod("unsetAcknowledgeNotifier", new Class[] { class$axs$interfaces$remote$AcknowledgeNotifier() });
      // Last lookup; once it succeeds, every Method field is non-null for the life of the class.
      $method_wink_85 = class$axs$interfaces$visible$FieldDeviceVisibleCommand().getMethod("wink", new Class[] {  });
    } catch (NoSuchMethodException e) {
      // Thrown from the static initializer, this Error stops class initialization; the JVM then
      // answers any later attempt to use SEC_Stub with NoClassDefFoundError, so no stub method can
      // run with a null Method.
      throw new NoSuchMethodError("stub class initialization failed");
    } 
  }
  
  /**
   * Hands the reference to RemoteStub, which stores it in the protected ref field; every public
   * method below routes through that field.
   */
  public SEC_Stub(RemoteRef paramRemoteRef) { super(paramRemoteRef); }
  
  /**
   * No arguments, so a null array is sent; the reply must be an Integer, and its intValue is
   * returned.
   */
  public int acknowledge() throws RemoteException {
    try {
      Object arrayOfObject[] = null;
      // RemoteRef.invoke takes the proxy, the Method, the argument array and the method hash; the
      // server side uses the hash to pick the operation, so it must agree with the server's hash
      // for this signature.
      return ((Integer)this.ref.invoke((Remote)this, $method_acknowledge_0, arrayOfObject, 2833529689273637876L)).intValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {

      // RemoteException is checked and declared by every method here, so it must be caught before
      // the general Exception clause to avoid being wrapped twice.
      throw remoteException;
    } catch (Exception exception) {
      // Any other checked exception cannot be declared; UnexpectedException is itself a
      // RemoteException, so callers still only need to handle RemoteException.
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Shares its name with the no-argument acknowledge; the server tells the two apart by
   * $method_acknowledge_1 and its hash, not by the Short in the array.
   */
  public int acknowledge(short paramShort) throws RemoteException {
    try {
      Object arrayOfObject[] = new Object[1];
      // invoke takes only objects, so the short is boxed; passing (short)5 sends a Short holding
      // 5.
      arrayOfObject[0] = new Short(paramShort);
      return ((Integer)this.ref.invoke((Remote)this, $method_acknowledge_1, arrayOfObject, 7339895743229313096L)).intValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * The int is boxed to Integer, and the reply must be a Boolean, which is unwrapped with
   * booleanValue.
   */
  public boolean checkObjectSignature(int paramInt) throws RemoteException {
    try {
      Object arrayOfObject[] = new Object[1];
      arrayOfObject[0] = new Integer(paramInt);
      return ((Boolean)this.ref.invoke((Remote)this, $method_checkObjectSignature_2, arrayOfObject, 1557155394019553417L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {

      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Cache for the AlarmEmitter Class; null until the accessor below first runs, which happens
   * inside the static initializer.
   */
  static Class class$axs$interfaces$remote$AlarmEmitter;
  
  /**
   * Loads the Class by name on first use and stores it; the accessors are not synchronized, so a
   * race between threads at worst repeats the lookup and stores the same Class.
   */
  static Class class$axs$interfaces$remote$AlarmEmitter() { Class clazz = class$axs$interfaces$remote$AlarmEmitter, result = clazz; if (result == null)
      result = class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter");   return result; }
  
  /**
   * Shared loader for every accessor: Class.forName with this class's loader, turning
   * ClassNotFoundException into NoClassDefFoundError with the same message, which, raised during
   * static initialization, aborts it.
   */
  static Class class$(String paramString) { try { return Class.forName(paramString); } catch (ClassNotFoundException classNotFoundException) { throw new NoClassDefFoundError(classNotFoundException.getMessage()); }  }
  
  /**
   * Cache for FiltrableAlarmEmitter, used only to resolve Method objects; this class's implements
   * clause does not name it.
   */
  static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
  
  /**
   * Same lazy pattern as the AlarmEmitter accessor, keyed by the fully qualified interface name.
   */
  static Class class$axs$interfaces$remote$FiltrableAlarmEmitter() { Class clazz = class$axs$interfaces$remote$FiltrableAlarmEmitter, result = clazz; if (result == null)
      result = class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter");   return result; }
  
  /**
   * Cache field and accessor for FieldDeviceCommand, which supplies checkObjectSignature, the
   * download queries, reboot(boolean), suspendApplication and syncDateTime.
   */
  static Class class$axs$interfaces$command$FieldDeviceCommand; static Class class$axs$interfaces$command$FieldDeviceCommand() { Class clazz = class$axs$interfaces$command$FieldDeviceCommand, result = clazz; if (result == null)
      result = class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand");   return result; }
  
  /**
   * The byte array goes into the argument slot by reference and is serialized whole for the call,
   * so its size sets the size of the request; the Boolean reply is unwrapped.
   */
  static Class class$axs$interfaces$visible$FieldDeviceVisibleCommand; public boolean download(byte[] paramArrayOfByte) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramArrayOfByte; return ((Boolean)this.ref.invoke((Remote)this, $method_download_3, arrayOfObject, 7068554930471579152L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Loads FieldDeviceVisibleCommand, the source of download, firmwareRelease, firmwareUpdate, the
   * no-argument reboot, the debug toggles and wink.
   */
  static Class class$axs$interfaces$visible$FieldDeviceVisibleCommand() { Class clazz = class$axs$interfaces$visible$FieldDeviceVisibleCommand, result = clazz; if (result == null)
      result = class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand");   return result; }
  
  /**
   * Cache for the byte[] Class; firmwareRelease casts the reply to String, and a null reply stays
   * null because nothing is unwrapped.
   */
  static Class array$B; public String firmwareRelease() throws RemoteException { try { Object arrayOfObject[] = null; return (String)this.ref.invoke((Remote)this, $method_firmwareRelease_4, arrayOfObject, 8954371640006230322L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * "[B" is the JVM binary name of byte[], which Class.forName accepts in place of a class
   * literal.
   */
  static Class array$B() { Class clazz = array$B, result = clazz; if (result == null)
      result = array$B = class$("[B");   return result; }
  
  /**
   * The Integer argument is stored without unwrapping, so null is sent as null; the Boolean reply
   * is unwrapped with booleanValue.
   */
  static Class class$java$lang$Integer; public boolean firmwareUpdate(Integer paramInteger) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramInteger; return ((Boolean)this.ref.invoke((Remote)this, $method_firmwareUpdate_5, arrayOfObject, -4922211662719693883L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Cache for java.lang.Integer, used by firmwareUpdate and the three send methods that take an
   * Integer.
   */
  static Class class$java$lang$Integer() { Class clazz = class$java$lang$Integer, result = clazz; if (result == null)
      result = class$java$lang$Integer = class$("java.lang.Integer");   return result; }
  
  /**
   * The byte is boxed to Byte and the reply must be a Short, so calling with (byte)3 sends a Byte
   * holding 3 and returns shortValue of whatever the server answers.
   */
  static Class class$axs$interfaces$remote$BaseRemote; public short getAlarmCodeFromStatusBit(byte paramByte) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = new Byte(paramByte); return ((Short)this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_6, arrayOfObject, 9053204085992152602L)).shortValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Loads BaseRemote, the source of getAlarmCodeFromStatusBit, getAxsBean, getInfo and getTag.
   */
  static Class class$axs$interfaces$remote$BaseRemote() { Class clazz = class$axs$interfaces$remote$BaseRemote, result = clazz; if (result == null)
      result = class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote");   return result; }
  
  /**
   * The reply is cast straight to AlarmCode[]; the array the caller gets is the one unmarshalled
   * from the reply.
   */
  public AlarmCode[] getAlarmCodes() throws RemoteException { try { Object arrayOfObject[] = null; return (AlarmCode[])this.ref.invoke((Remote)this, $method_getAlarmCodes_7, arrayOfObject, -8194132267101360462L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * The reply is cast to AxsBean without further checks; a reply of another type surfaces as
   * ClassCastException through the RuntimeException clause.
   */
  public AxsBean getAxsBean() throws RemoteException { try { Object arrayOfObject[] = null; return (AxsBean)this.ref.invoke(this, $method_getAxsBean_8, arrayOfObject, 547752196132102964L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Integer reply unwrapped to int; what range the percentage takes is decided by the remote side.
   */
  public int getDownloadPercentage() throws RemoteException { try { Object arrayOfObject[] = null; return ((Integer)this.ref.invoke((Remote)this, $method_getDownloadPercentage_9, arrayOfObject, -7269611672856335757L)).intValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Cast to Informations; resolved on BaseRemote like getAxsBean.
   */
  public Informations getInfo() throws RemoteException { try { Object arrayOfObject[] = null; return (Informations)this.ref.invoke(this, $method_getInfo_10, arrayOfObject, -8464189190294696250L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Byte reply unwrapped with byteValue; getObjectType below follows the same route under its own
   * hash.
   */
  public byte getObjectClass() throws RemoteException { try { Object arrayOfObject[] = null; return ((Byte)this.ref.invoke((Remote)this, $method_getObjectClass_11, arrayOfObject, 2400284462707533269L)).byteValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Short reply; passed on to checkObjectSignature(int) it widens with its sign kept, so (short)-2
   * becomes -2.
   */
  public short getObjectSignature() throws RemoteException { try { Object arrayOfObject[] = null; return ((Short)this.ref.invoke((Remote)this, $method_getObjectSignature_12, arrayOfObject, -5079160565046903710L)).shortValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Byte reply, separate from getObjectClass even though both return byte.
   */
  public byte getObjectType() throws RemoteException { try { Object arrayOfObject[] = null; return ((Byte)this.ref.invoke((Remote)this, $method_getObjectType_13, arrayOfObject, 5493189301709066163L)).byteValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * String reply, resolved on IOXVisibleCommand.
   */
  public String getPowerSupplyReport() throws RemoteException { try { Object arrayOfObject[] = null; return (String)this.ref.invoke(this, $method_getPowerSupplyReport_14, arrayOfObject, 7521027092509566606L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Cache for FieldDeviceDebugVisibleCommand, which supplies getProtocolTrace and the
   * protocol-debug query and toggles.
   */
  static Class class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand;
  
  /**
   * Same lazy pattern; filled during the static initializer by the getProtocolTrace lookup.
   */
  static Class class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand() { Class clazz = class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand, result = clazz; if (result == null)
      result = class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand");   return result; }
  
  /**
   * The reply is cast to LogEntrySet; the object arrives as the one unmarshalled from the server's
   * answer.
   */
  public LogEntrySet getProtocolTrace() throws RemoteException { try { Object arrayOfObject[] = null; return (LogEntrySet)this.ref.invoke(this, $method_getProtocolTrace_15, arrayOfObject, 8781530386347786184L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * The int is boxed to Integer, and the reply is cast to IRemote; a remote object on the server
   * arrives as its stub.
   */
  public IRemote getRemoteInputById(int paramInt) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = new Integer(paramInt); return (IRemote)this.ref.invoke(this, $method_getRemoteInputById_16, arrayOfObject, -1066489308510968086L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Cache for IOXVisibleCommand; getRemoteOutputById casts its reply to IORemote rather than
   * IRemote, unlike the input lookup above.
   */
  static Class class$axs$interfaces$visible$IOXVisibleCommand; public IORemote getRemoteOutputById(int paramInt) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = new Integer(paramInt); return (IORemote)this.ref.invoke(this, $method_getRemoteOutputById_17, arrayOfObject, -715944256634881843L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Loads IOXVisibleCommand, used for getPowerSupplyReport and setOutputById.
   */
  static Class class$axs$interfaces$visible$IOXVisibleCommand() { Class clazz = class$axs$interfaces$visible$IOXVisibleCommand, result = clazz; if (result == null)
      result = class$axs$interfaces$visible$IOXVisibleCommand = class$("axs.interfaces.visible.IOXVisibleCommand");   return result; }
  
  /**
   * Cache for IOXRemote; getStatus casts its reply to Status and is resolved on BaseCommand.
   */
  static Class class$axs$interfaces$remote$IOXRemote; public Status getStatus() throws RemoteException { try { Object arrayOfObject[] = null; return (Status)this.ref.invoke(this, $method_getStatus_18, arrayOfObject, 1354475785114803452L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Loads IOXRemote, used only for the two ById lookups.
   */
  static Class class$axs$interfaces$remote$IOXRemote() { Class clazz = class$axs$interfaces$remote$IOXRemote, result = clazz; if (result == null)
      result = class$axs$interfaces$remote$IOXRemote = class$("axs.interfaces.remote.IOXRemote");   return result; }
  
  /**
   * Cache for BaseCommand; getTag returns the String reply as is, null included.
   */
  static Class class$axs$interfaces$command$BaseCommand; public String getTag() throws RemoteException { try { Object arrayOfObject[] = null; return (String)this.ref.invoke(this, $method_getTag_19, arrayOfObject, -6771640186812865738L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Loads BaseCommand, used only for the getStatus lookup.
   */
  static Class class$axs$interfaces$command$BaseCommand() { Class clazz = class$axs$interfaces$command$BaseCommand, result = clazz; if (result == null)
      result = class$axs$interfaces$command$BaseCommand = class$("axs.interfaces.command.BaseCommand");   return result; }
  
  /**
   * Cache for BatteryManager; isBatteryDisconnected unwraps a Boolean reply.
   */
  static Class class$axs$interfaces$remote$BatteryManager; public boolean isBatteryDisconnected() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_isBatteryDisconnected_20, arrayOfObject, -7339227791433527919L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Loads BatteryManager, the source of the four battery and power-unknown queries and their
   * setters.
   */
  static Class class$axs$interfaces$remote$BatteryManager() { Class clazz = class$axs$interfaces$remote$BatteryManager, result = clazz; if (result == null)
      result = class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager");   return result; }
  
  /**
   * Cache for FieldDeviceGetter; isBatteryFailure is still resolved on BatteryManager, not on this
   * interface.
   */
  static Class class$axs$interfaces$getter$FieldDeviceGetter; public boolean isBatteryFailure() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_isBatteryFailure_21, arrayOfObject, -10763058537344349L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Loads FieldDeviceGetter, used for isCommunicationFailure, isDebug and isDeepDebug.
   */
  static Class class$axs$interfaces$getter$FieldDeviceGetter() { Class clazz = class$axs$interfaces$getter$FieldDeviceGetter, result = clazz; if (result == null)
      result = class$axs$interfaces$getter$FieldDeviceGetter = class$("axs.interfaces.getter.FieldDeviceGetter");   return result; }
  
  /**
   * Its own round trip; reading several battery flags means several calls, not one consistent
   * snapshot.
   */
  public boolean isBatteryPower() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_isBatteryPower_22, arrayOfObject, 6909272878747646011L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Boolean reply, resolved on FieldDeviceGetter.
   */
  public boolean isCommunicationFailure() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_isCommunicationFailure_23, arrayOfObject, 5022468809669797327L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Cache for CutSensorGetter; isCutAlarm unwraps a Boolean reply.
   */
  static Class class$axs$interfaces$getter$CutSensorGetter; public boolean isCutAlarm() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_isCutAlarm_24, arrayOfObject, -2050737738649311369L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Loads CutSensorGetter, used only for the isCutAlarm lookup.
   */
  static Class class$axs$interfaces$getter$CutSensorGetter() { Class clazz = class$axs$interfaces$getter$CutSensorGetter, result = clazz; if (result == null)
      result = class$axs$interfaces$getter$CutSensorGetter = class$("axs.interfaces.getter.CutSensorGetter");   return result; }
  
  /**
   * Reading isDebug and then isDeepDebug takes two round trips, so the remote state may change
   * between them.
   */
  public boolean isDebug() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_isDebug_25, arrayOfObject, -207604931764522218L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Boolean reply under a hash distinct from isDebug.
   */
  public boolean isDeepDebug() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_isDeepDebug_26, arrayOfObject, -8056675390306621628L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Cache for BaseGetter; isDisabled unwraps the Boolean reply.
   */
  static Class class$axs$interfaces$getter$BaseGetter; public boolean isDisabled() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_isDisabled_27, arrayOfObject, 662154894340550194L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Loads BaseGetter, the source of isDisabled, isMaintenance, isNormal and isUnconfigured.
   */
  static Class class$axs$interfaces$getter$BaseGetter() { Class clazz = class$axs$interfaces$getter$BaseGetter, result = clazz; if (result == null)
      result = class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter");   return result; }
  
  /**
   * Separate from isDownloading below; a download can end between the two calls, so their answers
   * need not agree.
   */
  public boolean isDownloadFinished() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_isDownloadFinished_28, arrayOfObject, 6900350027615920858L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Boolean reply under its own hash, resolved on FieldDeviceCommand.
   */
  public boolean isDownloading() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_isDownloading_29, arrayOfObject, -4267973431989603068L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Resolved on AlarmEmitter rather than on the filtrable variant.
   */
  public boolean isFilterEnabled() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_isFilterEnabled_30, arrayOfObject, -7019468812258583758L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Cache for SECRemote; isFilterPartialDisable unwraps a Boolean reply.
   */
  static Class class$axs$interfaces$remote$SECRemote; public boolean isFilterPartialDisable() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_isFilterPartialDisable_31, arrayOfObject, 5453431878225729579L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Loads SECRemote, the source of the partial-disable queries, isSecZoneStatusHandled and the
   * three send methods.
   */
  static Class class$axs$interfaces$remote$SECRemote() { Class clazz = class$axs$interfaces$remote$SECRemote, result = clazz; if (result == null)
      result = class$axs$interfaces$remote$SECRemote = class$("axs.interfaces.remote.SECRemote");   return result; }
  
  /**
   * Boolean reply from the BaseGetter lookup.
   */
  public boolean isMaintenance() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_isMaintenance_32, arrayOfObject, -5423629433026162316L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Boolean reply; like the other getters it returns only after the server has answered.
   */
  public boolean isNormal() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_isNormal_33, arrayOfObject, -5795505098630528714L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * The boolean argument is sent as the shared Boolean.TRUE or Boolean.FALSE constant rather than
   * a new wrapper.
   */
  public boolean isNotifyPartialDisableRequested(boolean paramBoolean) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; return ((Boolean)this.ref.invoke(this, $method_isNotifyPartialDisableRequested_34, arrayOfObject, -937569429964152120L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Resolved on FieldDeviceCommand, unlike isPowerUnknown below, which comes from BatteryManager.
   */
  public boolean isPowerPresent() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke((Remote)this, $method_isPowerPresent_35, arrayOfObject, 3193353398553952414L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Boolean reply from the BatteryManager lookup.
   */
  public boolean isPowerUnknown() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_isPowerUnknown_36, arrayOfObject, -9027011399069475469L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Boolean reply from FieldDeviceDebugVisibleCommand.
   */
  public boolean isProtocolDebug() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_isProtocolDebug_37, arrayOfObject, -3246197451880386495L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Boolean reply from SECRemote.
   */
  public boolean isSecZoneStatusHandled() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_isSecZoneStatusHandled_38, arrayOfObject, 8685471591949023776L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Cache for TamperedSensorGetter; isTamperAlarm unwraps the Boolean reply.
   */
  static Class class$axs$interfaces$getter$TamperedSensorGetter; public boolean isTamperAlarm() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_isTamperAlarm_39, arrayOfObject, 8752018610478375279L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Loads TamperedSensorGetter, used only for isTamperAlarm.
   */
  static Class class$axs$interfaces$getter$TamperedSensorGetter() { Class clazz = class$axs$interfaces$getter$TamperedSensorGetter, result = clazz; if (result == null)
      result = class$axs$interfaces$getter$TamperedSensorGetter = class$("axs.interfaces.getter.TamperedSensorGetter");   return result; }
  
  /**
   * Cache for IOXGetter; isTamperBoxAlarm is a different operation from isTamperAlarm, with its
   * own hash.
   */
  static Class class$axs$interfaces$getter$IOXGetter; public boolean isTamperBoxAlarm() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_isTamperBoxAlarm_40, arrayOfObject, -2078010289758410735L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Loads IOXGetter, used only for isTamperBoxAlarm.
   */
  static Class class$axs$interfaces$getter$IOXGetter() { Class clazz = class$axs$interfaces$getter$IOXGetter, result = clazz; if (result == null)
      result = class$axs$interfaces$getter$IOXGetter = class$("axs.interfaces.getter.IOXGetter");   return result; }
  
  /**
   * Boolean reply from the BaseGetter lookup.
   */
  public boolean isUnconfigured() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_isUnconfigured_41, arrayOfObject, -8644401336018997099L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Tests clazz, which holds the same value as result at that point, so it behaves like the other
   * caching accessors.
   */
  static Class class$axs$interfaces$remote$AcknowledgeNotifier; static Class class$axs$interfaces$remote$AcknowledgeNotifier() { Class clazz = class$axs$interfaces$remote$AcknowledgeNotifier, result = clazz; if (clazz == null)
      result = class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier");   return result; }
  
  /**
   * The void call still blocks until the server answers, and errors come back through the same
   * catch clauses.
   */
  public void notifyAcknowledge(int paramInt) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = new Integer(paramInt); this.ref.invoke((Remote)this, $method_notifyAcknowledge_42, arrayOfObject, 3189871215846589066L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Slots 0 to 2 must follow the parameter order byte, boolean, short of
   * $method_notifyStatusChange_43.
   */
  public void notifyStatusChange(byte paramByte, boolean paramBoolean, short paramShort) throws RemoteException { try { Object arrayOfObject[] = new Object[3]; arrayOfObject[0] = new Byte(paramByte); arrayOfObject[1] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; arrayOfObject[2] = new Short(paramShort); this.ref.invoke((Remote)this, $method_notifyStatusChange_43, arrayOfObject, 654801846305397670L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Cache for java.lang.Object, needed because the second notifyStatusChange and saveEvent declare
   * an Object parameter.
   */
  static Class class$java$lang$Object;
  
  /**
   * The Object in slot 3 is marshalled as it stands; if it cannot be serialized, marshalling fails
   * and the caller sees a RemoteException.
   */
  public void notifyStatusChange(byte paramByte, boolean paramBoolean, short paramShort, Object paramObject) throws RemoteException { try { Object arrayOfObject[] = new Object[4]; arrayOfObject[0] = new Byte(paramByte); arrayOfObject[1] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; arrayOfObject[2] = new Short(paramShort); arrayOfObject[3] = paramObject; this.ref.invoke((Remote)this, $method_notifyStatusChange_44, arrayOfObject, -8182346249501178920L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Cache for IProxy, the interface ping is resolved on.
   */
  static Class class$axs$interfaces$remote$IProxy;
  
  /**
   * Loads java.lang.Object through the same helper as the application interfaces.
   */
  static Class class$java$lang$Object() { Class clazz = class$java$lang$Object, result = clazz; if (result == null)
      result = class$java$lang$Object = class$("java.lang.Object");   return result; }
  
  /**
   * Takes and returns nothing; returning normally means the call reached the remote object and
   * came back.
   */
  public void ping() throws RemoteException { try { Object arrayOfObject[] = null; this.ref.invoke((Remote)this, $method_ping_45, arrayOfObject, 5866401369815527589L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Loads IProxy, used only for the ping lookup.
   */
  static Class class$axs$interfaces$remote$IProxy() { Class clazz = class$axs$interfaces$remote$IProxy, result = clazz; if (result == null)
      result = class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy");   return result; }
  
  /**
   * The no-argument reboot; the boolean overload below is a different operation with its own hash.
   */
  public void reboot() throws RemoteException { try { Object arrayOfObject[] = null; this.ref.invoke((Remote)this, $method_reboot_46, arrayOfObject, -1478250872250398502L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Sends the flag as a Boolean constant under $method_reboot_47.
   */
  public void reboot(boolean paramBoolean) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; this.ref.invoke((Remote)this, $method_reboot_47, arrayOfObject, -5513349967527002017L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Void call with a null argument array, resolved on FieldDeviceVisibleCommand.
   */
  public void resetDebug() throws RemoteException { try { Object arrayOfObject[] = null; this.ref.invoke((Remote)this, $method_resetDebug_48, arrayOfObject, 3698627088023274695L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Same shape as resetDebug under its own hash.
   */
  public void resetDeepDebug() throws RemoteException { try { Object arrayOfObject[] = null; this.ref.invoke((Remote)this, $method_resetDeepDebug_49, arrayOfObject, -8217067694775415664L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Resolved on FieldDeviceDebugVisibleCommand, like the other protocol-debug calls.
   */
  public void resetProtocolDebug() throws RemoteException { try { Object arrayOfObject[] = null; this.ref.invoke((Remote)this, $method_resetProtocolDebug_50, arrayOfObject, 3399808332465728207L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Cache for BaseDebugVisibleCommand, needed only for restartModule.
   */
  static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
  
  /**
   * Loads BaseDebugVisibleCommand during the static initializer.
   */
  static Class class$axs$interfaces$visible$BaseDebugVisibleCommand() { Class clazz = class$axs$interfaces$visible$BaseDebugVisibleCommand, result = clazz; if (result == null)
      result = class$axs$interfaces$visible$BaseDebugVisibleCommand = class$("axs.interfaces.visible.BaseDebugVisibleCommand");   return result; }
  
  /**
   * Unlike reboot, this returns a Boolean reply, which is unwrapped.
   */
  public boolean restartModule() throws RemoteException { try { Object arrayOfObject[] = null; return ((Boolean)this.ref.invoke(this, $method_restartModule_51, arrayOfObject, -897252165574483717L)).booleanValue(); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Cache for BaseBean, the type of saveEvent's first parameter.
   */
  static Class class$axs$object$beans$BaseBean;
  
  /**
   * Loads BaseBean by name for the saveEvent lookup.
   */
  static Class class$axs$object$beans$BaseBean() { Class clazz = class$axs$object$beans$BaseBean, result = clazz; if (result == null)
      result = class$axs$object$beans$BaseBean = class$("axs.object.beans.BaseBean");   return result; }
  
  /**
   * Cache for the ExtDbType[] Class, the type of saveEvent's last parameter.
   */
  static Class array$Laxs$util$ExtDbType;
  
  /**
   * "[Laxs.util.ExtDbType;" is the JVM binary name of an ExtDbType array.
   */
  static Class array$Laxs$util$ExtDbType() { Class clazz = array$Laxs$util$ExtDbType, result = clazz; if (result == null)
      result = array$Laxs$util$ExtDbType = class$("[Laxs.util.ExtDbType;");   return result; }
  
  /**
   * Fills seven slots in declaration order, boxing int, short, boolean and long; the bean, the
   * Object and the ExtDbType array go in as references, so nulls are sent as nulls.
   */
  public void saveEvent(BaseBean paramBaseBean, int paramInt, short paramShort, boolean paramBoolean, Object paramObject, long paramLong, ExtDbType[] paramArrayOfExtDbType) throws RemoteException { try { Object arrayOfObject[] = new Object[7]; arrayOfObject[0] = paramBaseBean; arrayOfObject[1] = new Integer(paramInt); arrayOfObject[2] = new Short(paramShort); arrayOfObject[3] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; arrayOfObject[4] = paramObject; arrayOfObject[5] = new Long(paramLong); arrayOfObject[6] = paramArrayOfExtDbType; this.ref.invoke((Remote)this, $method_saveEvent_52, arrayOfObject, 1921718741641641349L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Void call with no arguments, resolved on FieldDeviceVisibleCommand.
   */
  public void sendConfiguration() throws RemoteException { try { Object arrayOfObject[] = null; this.ref.invoke((Remote)this, $method_sendConfiguration_53, arrayOfObject, -143963778381659584L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * The Integer goes in unchanged and the boolean becomes a Boolean constant; the order must match
   * $method_sendDisabled_54.
   */
  public void sendDisabled(Integer paramInteger, boolean paramBoolean) throws RemoteException { try { Object arrayOfObject[] = new Object[2]; arrayOfObject[0] = paramInteger; arrayOfObject[1] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; this.ref.invoke((Remote)this, $method_sendDisabled_54, arrayOfObject, -4146418794521845749L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Single Integer slot, sent as is.
   */
  public void sendForced(Integer paramInteger) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramInteger; this.ref.invoke((Remote)this, $method_sendForced_55, arrayOfObject, -3460596764204960606L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Same argument shape as sendDisabled but a distinct operation and hash.
   */
  public void sendPartialDisabled(Integer paramInteger, boolean paramBoolean) throws RemoteException { try { Object arrayOfObject[] = new Object[2]; arrayOfObject[0] = paramInteger; arrayOfObject[1] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; this.ref.invoke((Remote)this, $method_sendPartialDisabled_56, arrayOfObject, 4122997010904333721L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Void call with no arguments.
   */
  public void sendRequestStatus() throws RemoteException { try { Object arrayOfObject[] = null; this.ref.invoke((Remote)this, $method_sendRequestStatus_57, arrayOfObject, -6672833850305724601L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * If the argument is an exported remote object, RMI sends its stub so the server can call it
   * back; this class itself implements AcknowledgeNotifier, so a stub can be passed. The reply is
   * cast to AcknowledgeNotifier.
   */
  public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier paramAcknowledgeNotifier) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramAcknowledgeNotifier; return (AcknowledgeNotifier)this.ref.invoke((Remote)this, $method_setAcknowledgeNotifier_58, arrayOfObject, 748267450445004120L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * The flag becomes a Boolean constant; the call is resolved on BatteryManager.
   */
  public void setBatteryDisconnected(boolean paramBoolean) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; this.ref.invoke(this, $method_setBatteryDisconnected_59, arrayOfObject, 7089729238425544307L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Same pattern as setBatteryDisconnected under its own hash.
   */
  public void setBatteryFailure(boolean paramBoolean) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; this.ref.invoke(this, $method_setBatteryFailure_60, arrayOfObject, 8397089907322656699L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Same pattern again; each battery flag is set by its own round trip.
   */
  public void setBatteryPower(boolean paramBoolean) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; this.ref.invoke(this, $method_setBatteryPower_61, arrayOfObject, 6885568268677730380L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Cache for FieldDeviceSetter, the source of setCommunicationFailure, setDebug and setDeepDebug.
   */
  static Class class$axs$interfaces$setter$FieldDeviceSetter;
  
  /**
   * The flag is sent as a Boolean constant, resolved on FieldDeviceSetter.
   */
  public void setCommunicationFailure(boolean paramBoolean) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; this.ref.invoke(this, $method_setCommunicationFailure_62, arrayOfObject, -6409511070073162237L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Loads FieldDeviceSetter during static initialization.
   */
  static Class class$axs$interfaces$setter$FieldDeviceSetter() { Class clazz = class$axs$interfaces$setter$FieldDeviceSetter, result = clazz; if (result == null)
      result = class$axs$interfaces$setter$FieldDeviceSetter = class$("axs.interfaces.setter.FieldDeviceSetter");   return result; }
  
  /**
   * Cache for CutSensorSetter, used only for setCutAlarm.
   */
  static Class class$axs$interfaces$setter$CutSensorSetter;
  
  /**
   * Loads CutSensorSetter by name.
   */
  static Class class$axs$interfaces$setter$CutSensorSetter() { Class clazz = class$axs$interfaces$setter$CutSensorSetter, result = clazz; if (result == null)
      result = class$axs$interfaces$setter$CutSensorSetter = class$("axs.interfaces.setter.CutSensorSetter");   return result; }
  
  /**
   * Single Boolean slot, sent under the setCutAlarm hash.
   */
  public void setCutAlarm(boolean paramBoolean) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; this.ref.invoke(this, $method_setCutAlarm_63, arrayOfObject, 7141655758343431009L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Takes a boolean, unlike the no-argument startDebug and resetDebug, which are separate
   * operations.
   */
  public void setDebug(boolean paramBoolean) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; this.ref.invoke(this, $method_setDebug_64, arrayOfObject, -3195502464907809318L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Boolean-argument counterpart of startDeepDebug and resetDeepDebug.
   */
  public void setDeepDebug(boolean paramBoolean) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; this.ref.invoke(this, $method_setDeepDebug_65, arrayOfObject, 3155033075749280331L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Cache for BaseSetter, the source of setDisabled, setMaintenance, setNormal and
   * setUnconfigured.
   */
  static Class class$axs$interfaces$setter$BaseSetter;
  
  /**
   * Loads BaseSetter by name.
   */
  static Class class$axs$interfaces$setter$BaseSetter() { Class clazz = class$axs$interfaces$setter$BaseSetter, result = clazz; if (result == null)
      result = class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter");   return result; }
  
  /**
   * Single Boolean slot under the setDisabled hash.
   */
  public void setDisabled(boolean paramBoolean) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; this.ref.invoke(this, $method_setDisabled_66, arrayOfObject, 8444281786628153408L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Cache for SECVisibleCommand, the source of the four level methods.
   */
  static Class class$axs$interfaces$visible$SECVisibleCommand;
  
  /**
   * Loads SECVisibleCommand by name.
   */
  static Class class$axs$interfaces$visible$SECVisibleCommand() { Class clazz = class$axs$interfaces$visible$SECVisibleCommand, result = clazz; if (result == null)
      result = class$axs$interfaces$visible$SECVisibleCommand = class$("axs.interfaces.visible.SECVisibleCommand");   return result; }
  
  /**
   * The int is boxed, so setLevel(2) sends an Integer holding 2; which values are accepted is
   * decided remotely.
   */
  public void setLevel(int paramInt) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = new Integer(paramInt); this.ref.invoke(this, $method_setLevel_67, arrayOfObject, 2045365928719117417L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * A separate no-argument operation; whether it matches some setLevel value is not decided here.
   */
  public void setLevelHigh() throws RemoteException { try { Object arrayOfObject[] = null; this.ref.invoke(this, $method_setLevelHigh_68, arrayOfObject, -3446207294967167978L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * No-argument level operation with its own hash.
   */
  public void setLevelLow() throws RemoteException { try { Object arrayOfObject[] = null; this.ref.invoke(this, $method_setLevelLow_69, arrayOfObject, -7722078089887151835L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * No-argument level operation with its own hash.
   */
  public void setLevelMedium() throws RemoteException { try { Object arrayOfObject[] = null; this.ref.invoke(this, $method_setLevelMedium_70, arrayOfObject, 4308179529933893972L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Single Boolean slot, resolved on BaseSetter.
   */
  public void setMaintenance(boolean paramBoolean) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; this.ref.invoke(this, $method_setMaintenance_71, arrayOfObject, 3232266083931455214L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Takes no argument, unlike the other BaseSetter calls.
   */
  public void setNormal() throws RemoteException { try { Object arrayOfObject[] = null; this.ref.invoke(this, $method_setNormal_72, arrayOfObject, 5406183078583716270L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Boxes into Integer, Byte, Integer in slots 0 to 2, so setOutputById(4, (byte)1, 100) sends
   * those three wrappers in that order.
   */
  public void setOutputById(int outputId, byte paramByte, int paramInt) throws RemoteException { try { Object arrayOfObject[] = new Object[3]; arrayOfObject[0] = new Integer(outputId); arrayOfObject[1] = new Byte(paramByte); arrayOfObject[2] = new Integer(paramInt); this.ref.invoke(this, $method_setOutputById_73, arrayOfObject, -1486683787602156682L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Boolean slot under the BatteryManager lookup.
   */
  public void setPowerUnknown(boolean paramBoolean) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; this.ref.invoke(this, $method_setPowerUnknown_74, arrayOfObject, -4230039559157260203L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * No argument, unlike setDebug and setDeepDebug, which take a flag.
   */
  public void setProtocolDebug() throws RemoteException { try { Object arrayOfObject[] = null; this.ref.invoke(this, $method_setProtocolDebug_75, arrayOfObject, 174425988617222904L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Cache for TamperedSensorSetter, used only for setTamperAlarm.
   */
  static Class class$axs$interfaces$setter$TamperedSensorSetter;
  
  /**
   * Loads TamperedSensorSetter by name.
   */
  static Class class$axs$interfaces$setter$TamperedSensorSetter() { Class clazz = class$axs$interfaces$setter$TamperedSensorSetter, result = clazz; if (result == null)
      result = class$axs$interfaces$setter$TamperedSensorSetter = class$("axs.interfaces.setter.TamperedSensorSetter");   return result; }
  
  /**
   * Single Boolean slot under the setTamperAlarm hash.
   */
  public void setTamperAlarm(boolean paramBoolean) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; this.ref.invoke(this, $method_setTamperAlarm_76, arrayOfObject, 95529648021081921L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Cache for IOXSetter, used only for setTamperBoxAlarm.
   */
  static Class class$axs$interfaces$setter$IOXSetter;
  
  /**
   * Loads IOXSetter by name.
   */
  static Class class$axs$interfaces$setter$IOXSetter() { Class clazz = class$axs$interfaces$setter$IOXSetter, result = clazz; if (result == null)
      result = class$axs$interfaces$setter$IOXSetter = class$("axs.interfaces.setter.IOXSetter");   return result; }
  
  /**
   * Different operation from setTamperAlarm, resolved on IOXSetter.
   */
  public void setTamperBoxAlarm(boolean paramBoolean) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; this.ref.invoke(this, $method_setTamperBoxAlarm_77, arrayOfObject, -8750136990724895926L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Single Boolean slot, resolved on BaseSetter.
   */
  public void setUnconfigured(boolean paramBoolean) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; this.ref.invoke(this, $method_setUnconfigured_78, arrayOfObject, -2129857246010464879L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * No-argument debug start; setDebug(boolean) is a different operation.
   */
  public void startDebug() throws RemoteException { try { Object arrayOfObject[] = null; this.ref.invoke((Remote)this, $method_startDebug_79, arrayOfObject, -5692306375875659956L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * No-argument counterpart of setDeepDebug.
   */
  public void startDeepDebug() throws RemoteException { try { Object arrayOfObject[] = null; this.ref.invoke((Remote)this, $method_startDeepDebug_80, arrayOfObject, -437370711424317472L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Void call with no arguments, resolved on FieldDeviceCommand.
   */
  public void stopDownload() throws RemoteException { try { Object arrayOfObject[] = null; this.ref.invoke((Remote)this, $method_stopDownload_81, arrayOfObject, 2314556923881650175L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * The flag becomes a Boolean constant under the suspendApplication hash.
   */
  public void suspendApplication(boolean paramBoolean) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramBoolean ? Boolean.TRUE : Boolean.FALSE; this.ref.invoke((Remote)this, $method_suspendApplication_82, arrayOfObject, -7792316067544261673L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Void call with no arguments.
   */
  public void syncDateTime() throws RemoteException { try { Object arrayOfObject[] = null; this.ref.invoke((Remote)this, $method_syncDateTime_83, arrayOfObject, 723087487344099435L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * Same argument and reply types as setAcknowledgeNotifier, but resolved to its own Method and
   * hash.
   */
  public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier paramAcknowledgeNotifier) throws RemoteException { try { Object arrayOfObject[] = new Object[1]; arrayOfObject[0] = paramAcknowledgeNotifier; return (AcknowledgeNotifier)this.ref.invoke(this, $method_unsetAcknowledgeNotifier_84, arrayOfObject, -6667698203507052596L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
  
  /**
   * The final forwarded operation; a void call with no arguments, resolved on
   * FieldDeviceVisibleCommand.
   */
  public void wink() throws RemoteException { try { Object arrayOfObject[] = null; this.ref.invoke((Remote)this, $method_wink_85, arrayOfObject, -7120793301847285267L); } catch (RuntimeException runtimeException) { throw runtimeException; } catch (RemoteException remoteException) { throw remoteException; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }  }
}
