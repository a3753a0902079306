/*
 * Acts as the client-side proxy for a remote OSDP keyboard reader: every interface method is
 * forwarded over Java RMI through the RemoteRef inherited from RemoteStub, so no reader logic runs
 * in this class. The static initializer resolves one java.lang.reflect.Method per remote operation
 * when the class loads, using the loadClass helper and a set of cached Class fields, and stores
 * each Method in its own static field. Each public method then boxes its primitive arguments into
 * an Object array, calls ref.invoke with that Method and a fixed 64-bit method hash, and casts or
 * unboxes the reply. Failures are sorted the same way in every method: runtime and remote
 * exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException. The Method and Class fields are static and assigned only during class
 * initialization, so every instance reads the same Method objects afterwards.
 */
package axs.field.objects.physical.osdp;

import axs.db.types.AlarmCode;
import axs.interfaces.getter.IdentifierGetter;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.FieldDeviceRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ReaderRemoteWithVirtualSwipe;
import axs.interfaces.setter.IdentifierSetter;
import axs.interfaces.visible.FdNeoMaxVisibleCommand;
import axs.interfaces.visible.OsdpKeyboardReaderVisibleCommand;
import axs.interfaces.visible.OsdpReaderDebugVisibleCommand;
import axs.interfaces.visible.OsdpReaderVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.Sampler;
import axs.util.logger.LogEntrySet;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Declared final and built on RemoteStub, so an instance holds only the inherited RemoteRef and is
 * serializable together with it. Implementing the listed interfaces lets a caller hold it as any
 * of those types, while every call still crosses to the server.
 */
public final class OsdpKeyboardReader_Stub
    extends RemoteStub
    implements OsdpKeyboardReaderVisibleCommand, OsdpReaderVisibleCommand, OsdpReaderDebugVisibleCommand, FdNeoMaxVisibleCommand, ReaderRemoteWithVirtualSwipe, IdentifierGetter, IdentifierSetter, FieldDeviceRemote, BatteryManager, AlarmEmitter
{
  /**
   * RemoteStub is Serializable and stubs travel between JVMs, so the class loaded on each side
   * must carry this same value or deserialization fails with InvalidClassException.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * Each Method field is set once by the static initializer and read by exactly one public method.
   * The numeric suffix follows method-name order from 0 to 77, and each overload, such as the two
   * acknowledge entries, gets its own field because it has its own parameter list and its own
   * hash.
   */
  private static java.lang.reflect.Method $method_acknowledge_0;
  
  private static java.lang.reflect.Method $method_acknowledge_1;
  
  private static java.lang.reflect.Method $method_acquire_2;
  
  private static java.lang.reflect.Method $method_checkObjectSignature_3;
  
  private static java.lang.reflect.Method $method_clearMemory_4;
  
  private static java.lang.reflect.Method $method_download_5;
  
  private static java.lang.reflect.Method $method_firmwareRelease_6;
  
  private static java.lang.reflect.Method $method_firmwareUpdate_7;
  
  private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_8;
  
  private static java.lang.reflect.Method $method_getAlarmCodes_9;
  
  private static java.lang.reflect.Method $method_getAxsBean_10;
  
  private static java.lang.reflect.Method $method_getDownloadPercentage_11;
  
  private static java.lang.reflect.Method $method_getHardwareInfo_12;
  
  private static java.lang.reflect.Method $method_getInfo_13;
  
  private static java.lang.reflect.Method $method_getObjectClass_14;
  
  private static java.lang.reflect.Method $method_getObjectSignature_15;
  
  private static java.lang.reflect.Method $method_getObjectType_16;
  
  private static java.lang.reflect.Method $method_getProtocolTrace_17;
  
  private static java.lang.reflect.Method $method_getReplyTime_18;
  
  private static java.lang.reflect.Method $method_getStatus_19;
  
  private static java.lang.reflect.Method $method_getTag_20;
  
  private static java.lang.reflect.Method $method_isBatteryDisconnected_21;
  
  private static java.lang.reflect.Method $method_isBatteryFailure_22;
  
  private static java.lang.reflect.Method $method_isBatteryPower_23;
  
  private static java.lang.reflect.Method $method_isCommunicationFailure_24;
  
  private static java.lang.reflect.Method $method_isDebug_25;
  
  private static java.lang.reflect.Method $method_isDeepDebug_26;
  
  private static java.lang.reflect.Method $method_isDisabled_27;
  
  private static java.lang.reflect.Method $method_isDownloadFinished_28;
  
  private static java.lang.reflect.Method $method_isDownloading_29;
  
  private static java.lang.reflect.Method $method_isFilterEnabled_30;
  
  private static java.lang.reflect.Method $method_isMaintenance_31;
  
  private static java.lang.reflect.Method $method_isNormal_32;
  
  private static java.lang.reflect.Method $method_isPowerPresent_33;
  
  private static java.lang.reflect.Method $method_isPowerUnknown_34;
  
  private static java.lang.reflect.Method $method_isProtocolDebug_35;
  
  private static java.lang.reflect.Method $method_isSwipeAccepted_36;
  
  private static java.lang.reflect.Method $method_isSwipeRejected_37;
  
  private static java.lang.reflect.Method $method_isUnconfigured_38;
  
  /**
   * Two fields for notifyStatusChange: index 39 is the three-argument form and index 40 adds an
   * Object payload. Swapping them would pair an argument array with the wrong signature.
   */
  private static java.lang.reflect.Method $method_notifyStatusChange_39;
  
  private static java.lang.reflect.Method $method_notifyStatusChange_40;
  
  private static java.lang.reflect.Method $method_ping_41;
  
  private static java.lang.reflect.Method $method_randomSwipe_42;
  
  /**
   * The two reboot overloads are resolved on different interfaces: index 43 is the parameterless
   * form on FieldDeviceVisibleCommand, and index 44 takes a boolean and comes from
   * FieldDeviceCommand.
   */
  private static java.lang.reflect.Method $method_reboot_43;
  
  private static java.lang.reflect.Method $method_reboot_44;
  
  private static java.lang.reflect.Method $method_release_45;
  
  private static java.lang.reflect.Method $method_resetDebug_46;
  
  private static java.lang.reflect.Method $method_resetDeepDebug_47;
  
  private static java.lang.reflect.Method $method_resetProtocolDebug_48;
  
  private static java.lang.reflect.Method $method_restartModule_49;
  
  private static java.lang.reflect.Method $method_saveEvent_50;
  
  private static java.lang.reflect.Method $method_sendConfiguration_51;
  
  private static java.lang.reflect.Method $method_sendRequestStatus_52;
  
  private static java.lang.reflect.Method $method_sendVirtualSwipe_53;
  
  private static java.lang.reflect.Method $method_setAcknowledgeNotifier_54;
  
  private static java.lang.reflect.Method $method_setAllowedReading_55;
  
  private static java.lang.reflect.Method $method_setBatteryDisconnected_56;
  
  private static java.lang.reflect.Method $method_setBatteryFailure_57;
  
  private static java.lang.reflect.Method $method_setBatteryPower_58;
  
  private static java.lang.reflect.Method $method_setCommunicationFailure_59;
  
  private static java.lang.reflect.Method $method_setDebug_60;
  
  private static java.lang.reflect.Method $method_setDeepDebug_61;
  
  private static java.lang.reflect.Method $method_setDisabled_62;
  
  private static java.lang.reflect.Method $method_setMaintenance_63;
  
  private static java.lang.reflect.Method $method_setNormal_64;
  
  private static java.lang.reflect.Method $method_setPowerUnknown_65;
  
  private static java.lang.reflect.Method $method_setPreventedReading_66;
  
  private static java.lang.reflect.Method $method_setProtocolDebug_67;
  
  private static java.lang.reflect.Method $method_setSwipeAccepted_68;
  
  private static java.lang.reflect.Method $method_setSwipeRejected_69;
  
  private static java.lang.reflect.Method $method_setUnconfigured_70;
  
  private static java.lang.reflect.Method $method_startDebug_71;
  
  private static java.lang.reflect.Method $method_startDeepDebug_72;
  
  private static java.lang.reflect.Method $method_stopDownload_73;
  
  private static java.lang.reflect.Method $method_suspendApplication_74;
  
  private static java.lang.reflect.Method $method_syncDateTime_75;
  
  private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_76;
  
  /**
   * wink is the last of the 78 entries. A new remote operation needs a field here, a lookup in the
   * static block and a wrapper method that uses the matching hash; all three must agree.
   */
  private static java.lang.reflect.Method $method_wink_77;
  
  // Lazily loaded classes used to resolve the remote methods above
  static Class alarmEmitterClass;
  /**
   * Several lookups share this cached Class: acknowledge(short), getAlarmCodes, both
   * notifyStatusChange forms and saveEvent.
   */
  static Class filtrableAlarmEmitterClass;
  static Class osdpReaderVisibleCommandClass;
  /**
   * The largest group: twelve lookups resolve against FieldDeviceCommand, including
   * checkObjectSignature, the download progress queries, reboot(boolean), suspendApplication and
   * syncDateTime.
   */
  static Class fieldDeviceCommandClass;
  static Class readerVisibleCommandClass;
  static Class fieldDeviceVisibleCommandClass;
  /**
   * Filled from "[B", the JVM binary name of byte[], which Class.forName accepts; download uses it
   * as its parameter type.
   */
  static Class byteArrayClass;
  /**
   * Holds the wrapper java.lang.Integer rather than Integer.TYPE, because firmwareUpdate declares
   * a boxed Integer parameter and getMethod matches parameter types exactly.
   */
  static Class integerClass;
  static Class baseRemoteClass;
  static Class fieldDeviceDebugVisibleCommandClass;
  static Class readerDebugVisibleCommandClass;
  static Class baseCommandClass;
  static Class batteryManagerClass;
  static Class fieldDeviceGetterClass;
  static Class baseGetterClass;
  static Class identifierGetterClass;
  /**
   * Serves the Object-typed parameters of the four-argument notifyStatusChange and of saveEvent.
   */
  static Class objectClass;
  /**
   * Holds IProxy. Only the ping lookup uses it.
   */
  static Class proxyClass;
  static Class osdpReaderDebugVisibleCommandClass;
  static Class baseDebugVisibleCommandClass;
  static Class baseBeanClass;
  /**
   * The array class for ExtDbType[], the last parameter of saveEvent, loaded from its JVM array
   * name.
   */
  static Class extDbTypeArrayClass;
  static Class virtualSwipeReaderVisibleCommandClass;
  /**
   * Parameter type for the identifier argument of sendVirtualSwipe.
   */
  static Class stringClass;
  /**
   * Parameter type shared by setAcknowledgeNotifier and unsetAcknowledgeNotifier.
   */
  static Class acknowledgeNotifierClass;
  static Class fieldDeviceSetterClass;
  static Class baseSetterClass;
  static Class identifierSetterClass;
  
  static {
    // Only NoSuchMethodException is caught here; a missing class already surfaces from loadClass
    // as NoClassDefFoundError.
    try
    {
      // Each lookup first checks the cached Class field and calls loadClass only when it is still
      // null, so each interface is loaded at most once. getMethod then finds the public method by
      // name and exact parameter types; an empty Class array selects the parameterless form.
      $method_acknowledge_0 = ((alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter")))).getMethod("acknowledge", new Class[0]);
      
      // Short.TYPE is the primitive short class, so this matches acknowledge(short) and not a
      // method taking a boxed Short.
      $method_acknowledge_1 = ((filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass :
      
        (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("acknowledge", new Class[] {
        Short.TYPE });
      
      $method_acquire_2 = ((osdpReaderVisibleCommandClass != null ? osdpReaderVisibleCommandClass :
      
        (osdpReaderVisibleCommandClass = loadClass("axs.interfaces.visible.OsdpReaderVisibleCommand")))).getMethod("acquire", new Class[0]);
      
      // checkObjectSignature takes a primitive int (Integer.TYPE), whereas getObjectSignature
      // below returns a short; the two use different types.
      $method_checkObjectSignature_3 = ((fieldDeviceCommandClass != null ? fieldDeviceCommandClass :
      
        (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("checkObjectSignature", new Class[] {
        Integer.TYPE });
      
      $method_clearMemory_4 = ((readerVisibleCommandClass != null ? readerVisibleCommandClass :
      
        (readerVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderVisibleCommand")))).getMethod("clearMemory", new Class[0]);
      
      // download's only parameter is a byte array, resolved through the cached byteArrayClass.
      $method_download_5 = ((fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass :
      
        (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("download", new Class[] {
        byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")) });
      
      $method_firmwareRelease_6 = ((fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass :
      
        (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("firmwareRelease", new Class[0]);
      
      // Looked up with java.lang.Integer; a lookup with Integer.TYPE would throw
      // NoSuchMethodException because firmwareUpdate declares the wrapper type.
      $method_firmwareUpdate_7 = ((fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass :
      
        (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("firmwareUpdate", new Class[] {
        integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")) });
      
      // Resolved on BaseRemote with a primitive byte parameter. getAxsBean, getInfo and getTag
      // come from the same interface.
      $method_getAlarmCodeFromStatusBit_8 = ((baseRemoteClass != null ? baseRemoteClass :
      
        (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote")))).getMethod("getAlarmCodeFromStatusBit", new Class[] {
        Byte.TYPE });
      
      $method_getAlarmCodes_9 = ((filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass :
      
        (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("getAlarmCodes", new Class[0]);
      
      $method_getAxsBean_10 = ((baseRemoteClass != null ? baseRemoteClass :
      
        (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote")))).getMethod("getAxsBean", new Class[0]);
      
      $method_getDownloadPercentage_11 = ((fieldDeviceCommandClass != null ? fieldDeviceCommandClass :
      
        (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("getDownloadPercentage", new Class[0]);
      
      $method_getHardwareInfo_12 = ((readerVisibleCommandClass != null ? readerVisibleCommandClass :
      
        (readerVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderVisibleCommand")))).getMethod("getHardwareInfo", new Class[0]);
      
      $method_getInfo_13 = ((baseRemoteClass != null ? baseRemoteClass :
      
        (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote")))).getMethod("getInfo", new Class[0]);
      
      $method_getObjectClass_14 = ((fieldDeviceCommandClass != null ? fieldDeviceCommandClass :
      
        (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("getObjectClass", new Class[0]);
      
      $method_getObjectSignature_15 = ((fieldDeviceCommandClass != null ? fieldDeviceCommandClass :
      
        (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("getObjectSignature", new Class[0]);
      
      $method_getObjectType_16 = ((fieldDeviceCommandClass != null ? fieldDeviceCommandClass :
      
        (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("getObjectType", new Class[0]);
      
      $method_getProtocolTrace_17 = ((fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass :
      
        (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))).getMethod("getProtocolTrace", new Class[0]);
      
      $method_getReplyTime_18 = ((readerDebugVisibleCommandClass != null ? readerDebugVisibleCommandClass :
      
        (readerDebugVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderDebugVisibleCommand")))).getMethod("getReplyTime", new Class[0]);
      
      $method_getStatus_19 = ((baseCommandClass != null ? baseCommandClass :
      
        (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand")))).getMethod("getStatus", new Class[0]);
      
      $method_getTag_20 = ((baseRemoteClass != null ? baseRemoteClass :
      
        (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote")))).getMethod("getTag", new Class[0]);
      
      $method_isBatteryDisconnected_21 = ((batteryManagerClass != null ? batteryManagerClass :
      
        (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("isBatteryDisconnected", new Class[0]);
      
      $method_isBatteryFailure_22 = ((batteryManagerClass != null ? batteryManagerClass :
      
        (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("isBatteryFailure", new Class[0]);
      
      $method_isBatteryPower_23 = ((batteryManagerClass != null ? batteryManagerClass :
      
        (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("isBatteryPower", new Class[0]);
      
      $method_isCommunicationFailure_24 = ((fieldDeviceGetterClass != null ? fieldDeviceGetterClass :
      
        (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter")))).getMethod("isCommunicationFailure", new Class[0]);
      
      $method_isDebug_25 = ((fieldDeviceGetterClass != null ? fieldDeviceGetterClass :
      
        (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter")))).getMethod("isDebug", new Class[0]);
      
      $method_isDeepDebug_26 = ((fieldDeviceGetterClass != null ? fieldDeviceGetterClass :
      
        (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter")))).getMethod("isDeepDebug", new Class[0]);
      
      $method_isDisabled_27 = ((baseGetterClass != null ? baseGetterClass :
      
        (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")))).getMethod("isDisabled", new Class[0]);
      
      $method_isDownloadFinished_28 = ((fieldDeviceCommandClass != null ? fieldDeviceCommandClass :
      
        (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("isDownloadFinished", new Class[0]);
      
      $method_isDownloading_29 = ((fieldDeviceCommandClass != null ? fieldDeviceCommandClass :
      
        (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("isDownloading", new Class[0]);
      
      // isFilterEnabled is resolved on AlarmEmitter, not on FiltrableAlarmEmitter, although the
      // other filter-related calls use the latter.
      $method_isFilterEnabled_30 = ((alarmEmitterClass != null ? alarmEmitterClass :
      
        (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter")))).getMethod("isFilterEnabled", new Class[0]);
      
      $method_isMaintenance_31 = ((baseGetterClass != null ? baseGetterClass :
      
        (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")))).getMethod("isMaintenance", new Class[0]);
      
      $method_isNormal_32 = ((baseGetterClass != null ? baseGetterClass :
      
        (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")))).getMethod("isNormal", new Class[0]);
      
      $method_isPowerPresent_33 = ((fieldDeviceCommandClass != null ? fieldDeviceCommandClass :
      
        (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("isPowerPresent", new Class[0]);
      
      $method_isPowerUnknown_34 = ((batteryManagerClass != null ? batteryManagerClass :
      
        (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("isPowerUnknown", new Class[0]);
      
      $method_isProtocolDebug_35 = ((fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass :
      
        (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))).getMethod("isProtocolDebug", new Class[0]);
      
      $method_isSwipeAccepted_36 = ((identifierGetterClass != null ? identifierGetterClass :
      
        (identifierGetterClass = loadClass("axs.interfaces.getter.IdentifierGetter")))).getMethod("isSwipeAccepted", new Class[0]);
      
      $method_isSwipeRejected_37 = ((identifierGetterClass != null ? identifierGetterClass :
      
        (identifierGetterClass = loadClass("axs.interfaces.getter.IdentifierGetter")))).getMethod("isSwipeRejected", new Class[0]);
      
      $method_isUnconfigured_38 = ((baseGetterClass != null ? baseGetterClass :
      
        (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")))).getMethod("isUnconfigured", new Class[0]);
      
      // Primitive byte, boolean and short, in that order. The argument array built in the matching
      // wrapper must follow the same order.
      $method_notifyStatusChange_39 = ((filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass :
      
        (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("notifyStatusChange", new Class[] {
        Byte.TYPE, Boolean.TYPE, Short.TYPE });
      
      // Same three primitives plus java.lang.Object, which makes this a distinct overload with its
      // own field.
      $method_notifyStatusChange_40 = ((filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass :
      
        (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("notifyStatusChange", new Class[] {
        Byte.TYPE, Boolean.TYPE, Short.TYPE, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) });
      
      // ping comes from IProxy, the only lookup that uses proxyClass.
      $method_ping_41 = ((proxyClass != null ? proxyClass :
      
        (proxyClass = loadClass("axs.interfaces.remote.IProxy")))).getMethod("ping", new Class[0]);
      
      $method_randomSwipe_42 = ((readerDebugVisibleCommandClass != null ? readerDebugVisibleCommandClass :
      
        (readerDebugVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderDebugVisibleCommand")))).getMethod("randomSwipe", new Class[0]);
      
      $method_reboot_43 = ((fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass :
      
        (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("reboot", new Class[0]);
      
      // Unlike the parameterless reboot, this overload takes Boolean.TYPE and is resolved on
      // FieldDeviceCommand.
      $method_reboot_44 = ((fieldDeviceCommandClass != null ? fieldDeviceCommandClass :
      
        (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("reboot", new Class[] {
        Boolean.TYPE });
      
      // release is resolved on OsdpReaderDebugVisibleCommand, while acquire was resolved on
      // OsdpReaderVisibleCommand.
      $method_release_45 = ((osdpReaderDebugVisibleCommandClass != null ? osdpReaderDebugVisibleCommandClass :
      
        (osdpReaderDebugVisibleCommandClass = loadClass("axs.interfaces.visible.OsdpReaderDebugVisibleCommand")))).getMethod("release", new Class[0]);
      
      $method_resetDebug_46 = ((fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass :
      
        (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("resetDebug", new Class[0]);
      
      $method_resetDeepDebug_47 = ((fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass :
      
        (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("resetDeepDebug", new Class[0]);
      
      $method_resetProtocolDebug_48 = ((fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass :
      
        (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))).getMethod("resetProtocolDebug", new Class[0]);
      
      $method_restartModule_49 = ((baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass :
      
        (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand")))).getMethod("restartModule", new Class[0]);
      
      // saveEvent has seven parameters: BaseBean, int, short, boolean, Object, long and
      // ExtDbType[]. The argument array built in saveEvent must match this order exactly, or the
      // server will receive values in the wrong positions.
      $method_saveEvent_50 = ((filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass :
      
        (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("saveEvent", new Class[] {
        baseBeanClass != null ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean")),
        Integer.TYPE,
        Short.TYPE,
        Boolean.TYPE, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")),
        Long.TYPE,
        extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;")) });
      
      $method_sendConfiguration_51 = ((fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass :
      
        (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("sendConfiguration", new Class[0]);
      
      $method_sendRequestStatus_52 = ((fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass :
      
        (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("sendRequestStatus", new Class[0]);
      
      // A String followed by a primitive byte and a primitive boolean, matching the argument array
      // built in sendVirtualSwipe.
      $method_sendVirtualSwipe_53 = ((virtualSwipeReaderVisibleCommandClass != null ? virtualSwipeReaderVisibleCommandClass :
      
        (virtualSwipeReaderVisibleCommandClass = loadClass("axs.interfaces.visible.VirtualSwipeReaderVisibleCommand")))).getMethod("sendVirtualSwipe", new Class[] {
        stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
        Byte.TYPE, Boolean.TYPE });
      
      // Takes an AcknowledgeNotifier, loaded lazily through acknowledgeNotifierClass.
      $method_setAcknowledgeNotifier_54 = ((alarmEmitterClass != null ? alarmEmitterClass :
      
        (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter")))).getMethod("setAcknowledgeNotifier", new Class[] {
        acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) });
      
      $method_setAllowedReading_55 = ((readerVisibleCommandClass != null ? readerVisibleCommandClass :
      
        (readerVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderVisibleCommand")))).getMethod("setAllowedReading", new Class[0]);
      
      $method_setBatteryDisconnected_56 = ((batteryManagerClass != null ? batteryManagerClass :
      
        (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("setBatteryDisconnected", new Class[] {
        Boolean.TYPE });
      
      $method_setBatteryFailure_57 = ((batteryManagerClass != null ? batteryManagerClass :
      
        (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("setBatteryFailure", new Class[] {
        Boolean.TYPE });
      
      $method_setBatteryPower_58 = ((batteryManagerClass != null ? batteryManagerClass :
      
        (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("setBatteryPower", new Class[] {
        Boolean.TYPE });
      
      $method_setCommunicationFailure_59 = ((fieldDeviceSetterClass != null ? fieldDeviceSetterClass :
      
        (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter")))).getMethod("setCommunicationFailure", new Class[] {
        Boolean.TYPE });
      
      $method_setDebug_60 = ((fieldDeviceSetterClass != null ? fieldDeviceSetterClass :
      
        (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter")))).getMethod("setDebug", new Class[] {
        Boolean.TYPE });
      
      $method_setDeepDebug_61 = ((fieldDeviceSetterClass != null ? fieldDeviceSetterClass :
      
        (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter")))).getMethod("setDeepDebug", new Class[] {
        Boolean.TYPE });
      
      $method_setDisabled_62 = ((baseSetterClass != null ? baseSetterClass :
      
        (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")))).getMethod("setDisabled", new Class[] {
        Boolean.TYPE });
      
      $method_setMaintenance_63 = ((baseSetterClass != null ? baseSetterClass :
      
        (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")))).getMethod("setMaintenance", new Class[] {
        Boolean.TYPE });
      
      // setNormal is the one BaseSetter lookup with no parameter; setDisabled, setMaintenance and
      // setUnconfigured each take a boolean.
      $method_setNormal_64 = ((baseSetterClass != null ? baseSetterClass :
      
        (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")))).getMethod("setNormal", new Class[0]);
      
      $method_setPowerUnknown_65 = ((batteryManagerClass != null ? batteryManagerClass :
      
        (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("setPowerUnknown", new Class[] {
        Boolean.TYPE });
      
      $method_setPreventedReading_66 = ((readerVisibleCommandClass != null ? readerVisibleCommandClass :
      
        (readerVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderVisibleCommand")))).getMethod("setPreventedReading", new Class[0]);
      
      // setProtocolDebug is parameterless, unlike setDebug and setDeepDebug, which take a boolean.
      $method_setProtocolDebug_67 = ((fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass :
      
        (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))).getMethod("setProtocolDebug", new Class[0]);
      
      $method_setSwipeAccepted_68 = ((identifierSetterClass != null ? identifierSetterClass :
      
        (identifierSetterClass = loadClass("axs.interfaces.setter.IdentifierSetter")))).getMethod("setSwipeAccepted", new Class[] {
        Boolean.TYPE });
      
      $method_setSwipeRejected_69 = ((identifierSetterClass != null ? identifierSetterClass :
      
        (identifierSetterClass = loadClass("axs.interfaces.setter.IdentifierSetter")))).getMethod("setSwipeRejected", new Class[] {
        Boolean.TYPE });
      
      $method_setUnconfigured_70 = ((baseSetterClass != null ? baseSetterClass :
      
        (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")))).getMethod("setUnconfigured", new Class[] {
        Boolean.TYPE });
      
      $method_startDebug_71 = ((fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass :
      
        (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("startDebug", new Class[0]);
      
      $method_startDeepDebug_72 = ((fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass :
      
        (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("startDeepDebug", new Class[0]);
      
      $method_stopDownload_73 = ((fieldDeviceCommandClass != null ? fieldDeviceCommandClass :
      
        (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("stopDownload", new Class[0]);
      
      $method_suspendApplication_74 = ((fieldDeviceCommandClass != null ? fieldDeviceCommandClass :
      
        (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("suspendApplication", new Class[] {
        Boolean.TYPE });
      
      $method_syncDateTime_75 = ((fieldDeviceCommandClass != null ? fieldDeviceCommandClass :
      
        (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("syncDateTime", new Class[0]);
      
      // Same parameter type as setAcknowledgeNotifier, resolved on the same AlarmEmitter class.
      $method_unsetAcknowledgeNotifier_76 = ((alarmEmitterClass != null ? alarmEmitterClass :
      
        (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter")))).getMethod("unsetAcknowledgeNotifier", new Class[] {
        acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) });
      
      $method_wink_77 = ((fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass :
      
        (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("wink", new Class[0]);
    }
    catch (NoSuchMethodException e)
    {
      // A static initializer cannot throw a checked exception, so a missing method becomes
      // NoSuchMethodError. Being an Error, it leaves class initialization unchanged, and after
      // that the class cannot be used in this JVM.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  
  /**
   * The RemoteRef passed in is the only link to the server object. Every method below calls
   * through it, so the stub has no behavior of its own.
   */
  public OsdpKeyboardReader_Stub(RemoteRef remoteRef)
  {
    // RemoteStub stores the reference in the inherited protected field ref, which each wrapper
    // reads as this.ref.
    super(remoteRef);
  }
  
  /**
   * Forwards the parameterless acknowledge resolved on AlarmEmitter. It is separate from
   * acknowledge(short), which has its own Method field and hash.
   */
  public int acknowledge()
    throws RemoteException
  {
    try
    {
      // A null argument array is how a call without parameters is sent. The long literal is the
      // method hash used to identify the operation on the server, so it must stay paired with
      // $method_acknowledge_0.
      Object result = this.ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
      // The reply arrives as an Object. Casting it to Integer and unboxing means a reply of
      // another type raises ClassCastException and a null reply raises NullPointerException; both
      // are RuntimeExceptions and leave through the first catch.
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      // RuntimeException is caught first and rethrown as it is, so the final catch of Exception
      // cannot wrap it. The compiler also requires the narrower catches to come before Exception.
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      // RemoteException is checked but declared by this method, so transport or remote-side
      // failures reach the caller unchanged.
      throw remoteException;
    }
    catch (Exception exception)
    {
      // RemoteRef.invoke is declared to throw Exception. Anything that reaches this catch is a
      // checked exception the interface method does not declare, so it is wrapped in
      // UnexpectedException, a RemoteException subclass that fits the throws clause.
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Overload resolved on FiltrableAlarmEmitter that carries an alarm code.
   */
  public int acknowledge(short alarmCode)
    throws RemoteException
  {
    try
    {
      // The short is boxed because the argument array holds objects. For example,
      // acknowledge((short) 12) sends { Short 12 } and returns the unboxed int from the Integer
      // reply.
      Object result = this.ref.invoke(this, $method_acknowledge_1, new Object[] { new Short(alarmCode) }, 7339895743229313096L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Parameterless command resolved on OsdpReaderVisibleCommand. invoke's return value is discarded
   * because the remote method is void.
   */
  public void acquire()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_acquire_2, null, 1024246501106316028L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The int is boxed as Integer to match the Integer.TYPE lookup. For example,
   * checkObjectSignature(7) sends { Integer 7 } and returns the server's Boolean reply unboxed to
   * true or false.
   */
  public boolean checkObjectSignature(int signature)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_checkObjectSignature_3, new Object[] { new Integer(signature) }, 1557155394019553417L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Resolves a class by binary name with Class.forName, which uses the loader that loaded this
   * stub class. The static initializer calls it for each cached Class field the first time that
   * field is needed.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException classNotFoundException)
    {
      // ClassNotFoundException is checked and cannot escape a static initializer, so it is turned
      // into NoClassDefFoundError, an Error that ends class initialization.
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    }
  }
  
  /**
   * Parameterless reader command resolved on ReaderVisibleCommand. This side only learns that the
   * call completed or failed through the exceptions below.
   */
  public void clearMemory()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_clearMemory_4, null, -8748022426601597778L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The byte array goes into the argument array without copying here and is serialized by RMI, so
   * the whole buffer crosses the connection on each call. A null array is sent as null, and the
   * Boolean reply is unboxed.
   */
  public boolean download(byte[] data)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_download_5, new Object[] { data }, 7068554930471579152L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The String reply is only cast, with no unboxing, so a null reply is returned as null rather
   * than raising an exception.
   */
  public String firmwareRelease()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_firmwareRelease_6, null, 8954371640006230322L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * version is already an object, so it goes into the array without boxing and may be null, which
   * RMI marshals as null. The Boolean reply is unboxed.
   */
  public boolean firmwareUpdate(Integer version)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_firmwareUpdate_7, new Object[] { version }, -4922211662719693883L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The byte is boxed as Byte and the reply unboxed from Short. For example, a status bit of 3 is
   * sent as { Byte 3 }, and whatever short the server maps it to is returned.
   */
  public short getAlarmCodeFromStatusBit(byte statusBit)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_8, new Object[] { new Byte(statusBit) }, 9053204085992152602L);
      return ((Short)result).shortValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The reply is cast to AlarmCode[] with no unboxing, so an empty array or null comes back
   * exactly as the server sent it.
   */
  public AlarmCode[] getAlarmCodes()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAlarmCodes_9, null, -8194132267101360462L);
      return (AlarmCode[])result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Resolved on BaseRemote and returned after a cast to AxsBean. A reply of another type fails
   * with ClassCastException inside the try and is rethrown by the runtime catch.
   */
  public AxsBean getAxsBean()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAxsBean_10, null, 547752196132102964L);
      return (AxsBean)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The Integer reply is unboxed to int. No range check is applied here, so the caller receives
   * whatever number the server reports.
   */
  public int getDownloadPercentage()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDownloadPercentage_11, null, -7269611672856335757L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Parameterless query on ReaderVisibleCommand. The String reply is cast and returned, null
   * included.
   */
  public String getHardwareInfo()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getHardwareInfo_12, null, 6970181024964469758L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Another BaseRemote query. The reply is cast to Informations and handed back as the server
   * delivered it.
   */
  public Informations getInfo()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getInfo_13, null, -8464189190294696250L);
      return (Informations)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The Byte reply is unboxed to a primitive byte. getObjectClass, getObjectType and
   * getObjectSignature are all resolved on FieldDeviceCommand, returning byte, byte and short.
   */
  public byte getObjectClass()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectClass_14, null, 2400284462707533269L);
      return ((Byte)result).byteValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The Short reply is unboxed to short. Note that checkObjectSignature takes an int, so a caller
   * comparing the two widens the short.
   */
  public short getObjectSignature()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectSignature_15, null, -5079160565046903710L);
      return ((Short)result).shortValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Same shape as getObjectClass: a Byte reply unboxed to byte, with its own Method field and
   * hash.
   */
  public byte getObjectType()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectType_16, null, 5493189301709066163L);
      return ((Byte)result).byteValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Resolved on FieldDeviceDebugVisibleCommand. The LogEntrySet reply is cast and returned without
   * further handling.
   */
  public LogEntrySet getProtocolTrace()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProtocolTrace_17, null, 8781530386347786184L);
      return (LogEntrySet)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Resolved on ReaderDebugVisibleCommand. The reply is cast to Sampler and returned.
   */
  public Sampler getReplyTime()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getReplyTime_18, null, -327989745833952495L);
      return (Sampler)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Resolved on BaseCommand. The reply is cast to Status, and a null reply stays null.
   */
  public Status getStatus()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getStatus_19, null, 1354475785114803452L);
      return (Status)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * BaseRemote query whose String reply is returned after a cast.
   */
  public String getTag()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTag_20, null, -6771640186812865738L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Each flag query is its own round trip. Reading several flags one after another gives no
   * combined snapshot, because nothing here groups the calls.
   */
  public boolean isBatteryDisconnected()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isBatteryDisconnected_21, null, -7339227791433527919L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * BatteryManager query. The Boolean reply is unboxed, so a null reply would raise
   * NullPointerException through the runtime catch.
   */
  public boolean isBatteryFailure()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isBatteryFailure_22, null, -10763058537344349L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * BatteryManager query. setBatteryPower further down sends the same kind of flag in the other
   * direction.
   */
  public boolean isBatteryPower()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isBatteryPower_23, null, 6909272878747646011L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Resolved on FieldDeviceGetter. This reports a flag kept on the server; a failure of the RMI
   * link itself appears as RemoteException, not as a true or false result.
   */
  public boolean isCommunicationFailure()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isCommunicationFailure_24, null, 5022468809669797327L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * FieldDeviceGetter flag. setDebug, startDebug and resetDebug below send related commands.
   */
  public boolean isDebug()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDebug_25, null, -207604931764522218L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * FieldDeviceGetter flag with its own hash; distinct from isDebug even though both return a
   * single boolean.
   */
  public boolean isDeepDebug()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDeepDebug_26, null, -8056675390306621628L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Resolved on BaseGetter. This is the counterpart of setDisabled(boolean), which is resolved on
   * BaseSetter.
   */
  public boolean isDisabled()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDisabled_27, null, 662154894340550194L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Resolved on FieldDeviceCommand. A caller polling download progress makes one round trip per
   * call to this method, isDownloading or getDownloadPercentage.
   */
  public boolean isDownloadFinished()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDownloadFinished_28, null, 6900350027615920858L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Also a FieldDeviceCommand query. Its result comes from a separate call from
   * isDownloadFinished, so the two are not read together.
   */
  public boolean isDownloading()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDownloading_29, null, -4267973431989603068L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Resolved on AlarmEmitter. The Boolean reply is unboxed to the primitive result.
   */
  public boolean isFilterEnabled()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isFilterEnabled_30, null, -7019468812258583758L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * BaseGetter flag, mirrored by setMaintenance(boolean) on BaseSetter.
   */
  public boolean isMaintenance()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isMaintenance_31, null, -5423629433026162316L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * BaseGetter flag. The matching setter, setNormal, takes no argument.
   */
  public boolean isNormal()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isNormal_32, null, -5795505098630528714L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Resolved on FieldDeviceCommand, unlike isPowerUnknown, which comes from BatteryManager.
   */
  public boolean isPowerPresent()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isPowerPresent_33, null, 3193353398553952414L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * BatteryManager query. The Boolean reply is unboxed the same way as the other flag getters.
   */
  public boolean isPowerUnknown()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isPowerUnknown_34, null, -9027011399069475469L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Resolved on FieldDeviceDebugVisibleCommand alongside setProtocolDebug and resetProtocolDebug,
   * which take no arguments.
   */
  public boolean isProtocolDebug()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isProtocolDebug_35, null, -3246197451880386495L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Resolved on IdentifierGetter. The reply is unboxed from Boolean.
   */
  public boolean isSwipeAccepted()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isSwipeAccepted_36, null, -8513723071054188981L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * IdentifierGetter query. It is read separately from isSwipeAccepted, so the two values come
   * from different calls.
   */
  public boolean isSwipeRejected()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isSwipeRejected_37, null, 5592219933995671824L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * BaseGetter flag, the counterpart of setUnconfigured(boolean).
   */
  public boolean isUnconfigured()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isUnconfigured_38, null, -8644401336018997099L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The three arguments are boxed in declaration order, and the boolean maps to the shared
   * Boolean.TRUE or Boolean.FALSE constants. For example, (2, true, 40) becomes { Byte 2,
   * Boolean.TRUE, Short 40 }.
   */
  public void notifyStatusChange(byte statusBit, boolean active, short alarmCode)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_notifyStatusChange_39, new Object[] { new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode) }, 654801846305397670L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * data is placed in the array as it is, so RMI must be able to marshal it: serializable, an
   * exported remote object, or null. Otherwise marshalling fails, and the caller sees a
   * RemoteException such as MarshalException.
   */
  public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object data)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_notifyStatusChange_40, new Object[] { new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode), data }, -8182346249501178920L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * IProxy operation with no arguments and no result. A normal return shows only that the call
   * completed; an unreachable server surfaces as RemoteException.
   */
  public void ping()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_ping_41, null, 5866401369815527589L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Unlike the other queries, the reply is returned as a plain Object with no cast. Any type the
   * server sends, or null, reaches the caller unchanged.
   */
  public Object randomSwipe()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_randomSwipe_42, null, 9064877307202639965L);
      return result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Parameterless reboot from FieldDeviceVisibleCommand. It uses field 43 and its own hash, so it
   * is never confused with reboot(boolean).
   */
  public void reboot()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_reboot_43, null, -1478250872250398502L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * force is sent as one of the two Boolean constants; reboot(true) sends { Boolean.TRUE } through
   * field 44.
   */
  public void reboot(boolean force)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_reboot_44, new Object[] { force ? Boolean.TRUE : Boolean.FALSE }, -5513349967527002017L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Parameterless OsdpReaderDebugVisibleCommand call whose result is discarded.
   */
  public void release()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_release_45, null, 8576058822482212403L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * FieldDeviceVisibleCommand call with no arguments and a void result.
   */
  public void resetDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_resetDebug_46, null, 3698627088023274695L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Same shape as resetDebug, but it targets its own Method field and hash.
   */
  public void resetDeepDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_resetDeepDebug_47, null, -8217067694775415664L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * FieldDeviceDebugVisibleCommand call with no arguments and no result.
   */
  public void resetProtocolDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_resetProtocolDebug_48, null, 3399808332465728207L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Resolved on BaseDebugVisibleCommand. Unlike the other debug commands it returns a value, here
   * the Boolean reply unboxed.
   */
  public boolean restartModule()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_restartModule_49, null, -897252165574483717L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Each argument must appear in the same position as in the Class array used for the lookup,
   * since RMI marshals the array by position.
   */
  public void saveEvent(BaseBean bean, int eventType, short alarmCode, boolean active, Object data, long time, ExtDbType[] types)
    throws RemoteException
  {
    try
    {
      // Seven values in parameter order. bean and data go in as objects; eventType, alarmCode and
      // time are boxed as Integer, Short and Long; active becomes a Boolean constant; types is
      // sent as the ExtDbType array itself, and null is allowed for the object slots.
      this.ref.invoke(this, $method_saveEvent_50, new Object[] { bean, new Integer(eventType), new Short(alarmCode), active ? Boolean.TRUE : Boolean.FALSE, data, new Long(time), types }, 1921718741641641349L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * FieldDeviceVisibleCommand call with no arguments and nothing returned.
   */
  public void sendConfiguration()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_sendConfiguration_51, null, -143963778381659584L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Same shape as sendConfiguration, but bound to its own Method field and hash.
   */
  public void sendRequestStatus()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_sendRequestStatus_52, null, -6672833850305724601L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * For example, ("1234", (byte) 1, false) is sent as { "1234", Byte 1, Boolean.FALSE }. The
   * String is placed in the array as it is, so a null identifier is sent as null.
   */
  public void sendVirtualSwipe(String identifier, byte type, boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_sendVirtualSwipe_53, new Object[] { identifier, new Byte(type), value ? Boolean.TRUE : Boolean.FALSE }, -7623907309733300304L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * If notifier is an exported remote object, RMI marshals a stub for it instead of a copy. The
   * reply is cast to AcknowledgeNotifier and may be null.
   */
  public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_setAcknowledgeNotifier_54, new Object[] { notifier }, 748267450445004120L);
      return (AcknowledgeNotifier)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Parameterless ReaderVisibleCommand. setPreventedReading below has the same shape with its own
   * hash.
   */
  public void setAllowedReading()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAllowedReading_55, null, -4614955569696931747L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The flag is sent as a Boolean constant. Nothing is returned, so success is known only from the
   * absence of an exception.
   */
  public void setBatteryDisconnected(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setBatteryDisconnected_56, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 7089729238425544307L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * BatteryManager setter. false is sent as Boolean.FALSE.
   */
  public void setBatteryFailure(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setBatteryFailure_57, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 8397089907322656699L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * BatteryManager setter that sends its flag with no result.
   */
  public void setBatteryPower(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setBatteryPower_58, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 6885568268677730380L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Resolved on FieldDeviceSetter. It sets a flag on the server and is read back with
   * isCommunicationFailure.
   */
  public void setCommunicationFailure(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setCommunicationFailure_59, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * FieldDeviceSetter call taking a boolean, unlike startDebug and resetDebug, which take nothing.
   */
  public void setDebug(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDebug_60, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * FieldDeviceSetter call paired by name with isDeepDebug; the flag is boxed as a Boolean
   * constant.
   */
  public void setDeepDebug(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDeepDebug_61, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Resolved on BaseSetter. The boolean is boxed to Boolean.TRUE or Boolean.FALSE before sending.
   */
  public void setDisabled(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDisabled_62, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * BaseSetter call. The value is read back through isMaintenance.
   */
  public void setMaintenance(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setMaintenance_63, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * BaseSetter call without a parameter, so a null argument array is sent.
   */
  public void setNormal()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setNormal_64, null, 5406183078583716270L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * BatteryManager setter for the state reported by isPowerUnknown.
   */
  public void setPowerUnknown(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPowerUnknown_65, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -4230039559157260203L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Parameterless ReaderVisibleCommand with a void result.
   */
  public void setPreventedReading()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPreventedReading_66, null, 8487799142275929306L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Parameterless, unlike setDebug and setDeepDebug, which take a flag.
   */
  public void setProtocolDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setProtocolDebug_67, null, 174425988617222904L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Resolved on IdentifierSetter. The boolean is sent as a Boolean constant.
   */
  public void setSwipeAccepted(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setSwipeAccepted_68, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -7735866227829461153L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * IdentifierSetter call with its own hash, separate from setSwipeAccepted.
   */
  public void setSwipeRejected(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setSwipeRejected_69, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -1924551724632229528L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * BaseSetter call. The flag is read back through isUnconfigured.
   */
  public void setUnconfigured(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setUnconfigured_70, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * FieldDeviceVisibleCommand call with no arguments and no result.
   */
  public void startDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_startDebug_71, null, -5692306375875659956L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Same shape as startDebug, but bound to field 72 and its own hash.
   */
  public void startDeepDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_startDeepDebug_72, null, -437370711424317472L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Resolved on FieldDeviceCommand, the same interface as the download progress queries.
   */
  public void stopDownload()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_stopDownload_73, null, 2314556923881650175L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * FieldDeviceCommand call; suspend is sent as a Boolean constant, so suspendApplication(true)
   * sends { Boolean.TRUE }.
   */
  public void suspendApplication(boolean suspend)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_suspendApplication_74, new Object[] { suspend ? Boolean.TRUE : Boolean.FALSE }, -7792316067544261673L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * FieldDeviceCommand call with no arguments. Any result from invoke is discarded.
   */
  public void syncDateTime()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_syncDateTime_75, null, 723087487344099435L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Mirrors setAcknowledgeNotifier: the notifier is marshalled the same way, and the reply is cast
   * to AcknowledgeNotifier.
   */
  public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_76, new Object[] { notifier }, -6667698203507052596L);
      return (AcknowledgeNotifier)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * FieldDeviceVisibleCommand call with no arguments. It uses the last Method field, index 77.
   */
  public void wink()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_wink_77, null, -7120793301847285267L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
}
