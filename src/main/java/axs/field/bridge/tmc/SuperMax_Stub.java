/*
 * Forwards each call on these device, alarm, gate and debug interfaces to a remote object through
 * Java RMI. Every public method except the constructor puts its arguments into an Object array,
 * boxing primitives on the way. It passes that array, a cached java.lang.reflect.Method and a
 * fixed long operation hash to the RemoteRef in the inherited ref field, then casts or unboxes the
 * Object that comes back. The static initializer resolves all Method descriptors once, when the
 * class is initialized, looking each up on the interface its string names. It caches those
 * interface Class objects in static fields so later lookups reuse them. Exceptions follow one rule
 * throughout: runtime and remote exceptions pass through unchanged, and any other checked
 * exception is wrapped in java.rmi.UnexpectedException. Apart from the remote reference and the
 * descriptors, which are fixed after initialization, the class keeps no state, so client-side
 * calls need no particular order.
 */
package axs.field.bridge.tmc;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;

import java.util.Collection;

/**
 * The class is final and extends RemoteStub, so it inherits the ref field and RemoteObject's
 * equals, hashCode and toString, which work from the remote reference rather than local data.
 * Implementing the listed interfaces lets a caller hold one instance as any of them. Each
 * interface method is served by exactly one remote call.
 */
public final class SuperMax_Stub
    extends java.rmi.server.RemoteStub
    implements axs.interfaces.visible.SuperMaxVisibleCommand, axs.interfaces.visible.SuperMaxDebugVisibleCommand, axs.interfaces.visible.TraxVisibleCommand, axs.interfaces.visible.TraxDebugVisibleCommand, axs.interfaces.remote.LegacyDeviceRemote, axs.interfaces.visible.LegacyDeviceDebugVisibleCommand, axs.interfaces.remote.AlarmEmitter
{
  /**
   * Fixes the serialized form version. Instances of this class are serialized whenever they are
   * passed or returned over RMI, and a reader whose class declares a different value rejects the
   * stream with InvalidClassException.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * Method descriptors, one per remote operation. The trailing index keeps same-named overloads
   * apart, as with the two acknowledge fields. All are private and assigned only in the static
   * initializer, and each is passed to ref.invoke as the identity of its call.
   */
  private static java.lang.reflect.Method $method_acknowledge_0;
  /**
   * Descriptor for the acknowledge(short) overload, resolved against FiltrableAlarmEmitter,
   * whereas the no-argument one above comes from AlarmEmitter.
   */
  private static java.lang.reflect.Method $method_acknowledge_1;
  private static java.lang.reflect.Method $method_clearCache_2;
  private static java.lang.reflect.Method $method_collectData_3;
  private static java.lang.reflect.Method $method_deleteProc_4;
  private static java.lang.reflect.Method $method_deleteProcs_5;
  private static java.lang.reflect.Method $method_download_6;
  private static java.lang.reflect.Method $method_dropDateTime_7;
  private static java.lang.reflect.Method $method_dumpActivities_8;
  private static java.lang.reflect.Method $method_dumpCache_9;
  private static java.lang.reflect.Method $method_dumpTrace_10;
  private static java.lang.reflect.Method $method_eraseShellExtension_11;
  private static java.lang.reflect.Method $method_forceBiometricTemplates_12;
  private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_13;
  private static java.lang.reflect.Method $method_getAlarmCodes_14;
  private static java.lang.reflect.Method $method_getAllBatchTransactions_15;
  private static java.lang.reflect.Method $method_getAxsBean_16;
  private static java.lang.reflect.Method $method_getBatchTransactions_17;
  private static java.lang.reflect.Method $method_getConfigurationTime_18;
  private static java.lang.reflect.Method $method_getFwVersion_19;
  private static java.lang.reflect.Method $method_getInfo_20;
  private static java.lang.reflect.Method $method_getProcList_21;
  private static java.lang.reflect.Method $method_getProtocolTrace_22;
  private static java.lang.reflect.Method $method_getSelectTiming_23;
  private static java.lang.reflect.Method $method_getShVersion_24;
  private static java.lang.reflect.Method $method_getSpace_25;
  private static java.lang.reflect.Method $method_getStatus_26;
  private static java.lang.reflect.Method $method_getTag_27;
  private static java.lang.reflect.Method $method_isBufferFull_28;
  private static java.lang.reflect.Method $method_isBufferQuiteFull_29;
  private static java.lang.reflect.Method $method_isCommunicationFailure_30;
  private static java.lang.reflect.Method $method_isDataCollectionAnomaly_31;
  private static java.lang.reflect.Method $method_isDebug_32;
  private static java.lang.reflect.Method $method_isDeepDebug_33;
  private static java.lang.reflect.Method $method_isDialup_34;
  private static java.lang.reflect.Method $method_isDisabled_35;
  private static java.lang.reflect.Method $method_isDownloadLegacyTransactionFiles_36;
  private static java.lang.reflect.Method $method_isFilterEnabled_37;
  private static java.lang.reflect.Method $method_isHasTransactions_38;
  private static java.lang.reflect.Method $method_isMaintenance_39;
  private static java.lang.reflect.Method $method_isNeedSyncTime_40;
  private static java.lang.reflect.Method $method_isNormal_41;
  private static java.lang.reflect.Method $method_isPauseDataCollection_42;
  private static java.lang.reflect.Method $method_isProtocolDebug_43;
  private static java.lang.reflect.Method $method_isUnconfigured_44;
  /**
   * The two notifyStatusChange descriptors differ only in arity: three primitive parameters here,
   * and an extra Object parameter in the next field.
   */
  private static java.lang.reflect.Method $method_notifyStatusChange_45;
  private static java.lang.reflect.Method $method_notifyStatusChange_46;
  private static java.lang.reflect.Method $method_openEntryOneShot_47;
  private static java.lang.reflect.Method $method_openExitOneShot_48;
  private static java.lang.reflect.Method $method_pauseDataCollection_49;
  private static java.lang.reflect.Method $method_ping_50;
  private static java.lang.reflect.Method $method_reboot_51;
  private static java.lang.reflect.Method $method_resetConfiguration_52;
  private static java.lang.reflect.Method $method_resetDebug_53;
  private static java.lang.reflect.Method $method_resetDeepDebug_54;
  private static java.lang.reflect.Method $method_resetMemory_55;
  private static java.lang.reflect.Method $method_resetProtocolDebug_56;
  private static java.lang.reflect.Method $method_restartDataCollection_57;
  private static java.lang.reflect.Method $method_restartModule_58;
  /**
   * Descriptor for the seven-parameter saveEvent, the widest signature this class forwards.
   */
  private static java.lang.reflect.Method $method_saveEvent_59;
  private static java.lang.reflect.Method $method_sendBiometricTemplates_60;
  private static java.lang.reflect.Method $method_sendConfiguration_61;
  private static java.lang.reflect.Method $method_setAcknowledgeNotifier_62;
  private static java.lang.reflect.Method $method_setBufferFull_63;
  private static java.lang.reflect.Method $method_setBufferQuiteFull_64;
  private static java.lang.reflect.Method $method_setCommunicationFailure_65;
  private static java.lang.reflect.Method $method_setDataCollectionAnomaly_66;
  private static java.lang.reflect.Method $method_setDebug_67;
  private static java.lang.reflect.Method $method_setDeepDebug_68;
  private static java.lang.reflect.Method $method_setDisabled_69;
  private static java.lang.reflect.Method $method_setEmergency_70;
  private static java.lang.reflect.Method $method_setGateControlOff_71;
  private static java.lang.reflect.Method $method_setHasTransactions_72;
  private static java.lang.reflect.Method $method_setLock_73;
  private static java.lang.reflect.Method $method_setMaintenance_74;
  private static java.lang.reflect.Method $method_setModality01_75;
  private static java.lang.reflect.Method $method_setModality02_76;
  private static java.lang.reflect.Method $method_setModality03_77;
  private static java.lang.reflect.Method $method_setModality04_78;
  private static java.lang.reflect.Method $method_setNeedSyncTime_79;
  private static java.lang.reflect.Method $method_setNormal_80;
  private static java.lang.reflect.Method $method_setNormalModality_81;
  private static java.lang.reflect.Method $method_setOpen_82;
  private static java.lang.reflect.Method $method_setPauseDataCollection_83;
  private static java.lang.reflect.Method $method_setProc_84;
  private static java.lang.reflect.Method $method_setProtocolDebug_85;
  private static java.lang.reflect.Method $method_setUnconfigured_86;
  private static java.lang.reflect.Method $method_startDebug_87;
  private static java.lang.reflect.Method $method_startDeepDebug_88;
  private static java.lang.reflect.Method $method_syncDateTime_89;
  private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_90;
  
  // Lazily resolved classes used to look up the remote method descriptors
  static Class alarmEmitterClass;
  /**
   * Cache for the FiltrableAlarmEmitter interface. It declares acknowledge(short), getAlarmCodes,
   * both notifyStatusChange overloads and saveEvent.
   */
  static Class filtrableAlarmEmitterClass;
  /**
   * Cache for TraxDebugVisibleCommand, the interface that declares the largest group of
   * descriptors, among them clearCache, deleteProc, the dump methods and getProcList.
   */
  static Class traxDebugVisibleCommandClass;
  /**
   * Cache for TraxVisibleCommand, which declares collectData, download, reboot, the modality
   * setters, setProc and others resolved below.
   */
  static Class traxVisibleCommandClass;
  /**
   * Cache for ExtFile, used only as the parameter type of deleteProc.
   */
  static Class extFileClass;
  /**
   * Cache for the byte array class, the parameter type of download.
   */
  static Class byteArrayClass;
  /**
   * Cache for LegacyDeviceVisibleCommand, which declares dropDateTime, pauseDataCollection,
   * restartDataCollection and syncDateTime.
   */
  static Class legacyDeviceVisibleCommandClass;
  /**
   * Cache for BaseRemote, which declares getAlarmCodeFromStatusBit, getAxsBean, getInfo and
   * getTag.
   */
  static Class baseRemoteClass;
  /**
   * Cache for LegacyDeviceDebugVisibleCommand, which declares getProtocolTrace and the debug
   * start, reset and protocol-debug operations.
   */
  static Class legacyDeviceDebugVisibleCommandClass;
  /**
   * Cache for BaseCommand, used only for getStatus.
   */
  static Class baseCommandClass;
  /**
   * Cache for LegacyDeviceGetter, which declares the boolean is-queries such as isBufferFull and
   * isNeedSyncTime.
   */
  static Class legacyDeviceGetterClass;
  /**
   * Cache for LegacyDeviceCommand, used only for isDialup.
   */
  static Class legacyDeviceCommandClass;
  /**
   * Cache for BaseGetter, which declares isDisabled, isMaintenance, isNormal and isUnconfigured.
   */
  static Class baseGetterClass;
  /**
   * Cache for java.lang.Object, the untyped parameter of the four-argument notifyStatusChange and
   * of saveEvent.
   */
  static Class objectClass;
  /**
   * Cache for GateLogicVisibleCommand, which declares the one-shot open calls, setEmergency,
   * setLock and setOpen.
   */
  static Class gateLogicVisibleCommandClass;
  /**
   * Cache for the IProxy interface, which declares ping.
   */
  static Class proxyClass;
  /**
   * Cache for BaseDebugVisibleCommand, used only for restartModule.
   */
  static Class baseDebugVisibleCommandClass;
  /**
   * Cache for BaseBean, the first parameter type of saveEvent.
   */
  static Class baseBeanClass;
  /**
   * Cache for the ExtDbType array class, the last parameter type of saveEvent.
   */
  static Class extDbTypeArrayClass;
  /**
   * Cache for AcknowledgeNotifier, the single parameter type of both setAcknowledgeNotifier and
   * unsetAcknowledgeNotifier.
   */
  static Class acknowledgeNotifierClass;
  /**
   * Cache for LegacyDeviceSetter, which declares the boolean setters that mirror the
   * LegacyDeviceGetter queries.
   */
  static Class legacyDeviceSetterClass;
  /**
   * Cache for BaseSetter, which declares setDisabled, setMaintenance, setNormal and
   * setUnconfigured.
   */
  static Class baseSetterClass;
  /**
   * Cache for the DataFile array class, the parameter type of setProc.
   */
  static Class dataFileArrayClass;
  
  /**
   * Runs once, during class initialization, before any constructor or method of this class can
   * run. Every descriptor is therefore set before the first remote call uses it.
   */
  static
  {
    // Only NoSuchMethodException is caught here. A class that cannot be found surfaces from
    // classForName as NoClassDefFoundError, an Error that leaves the block without passing through
    // this handler.
    try
    {
      // Each line follows one pattern: the conditional returns the cached Class if it is set, or
      // loads and stores it within the same expression. getMethod then finds the public method by
      // name and exact parameter types, with an empty Class array meaning no parameters.
      $method_acknowledge_0 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[0]);
      // Same name as the line above, but the Short.TYPE parameter list selects the one-argument
      // overload. Short.TYPE is the primitive short class, so only a parameter declared as short
      // matches, not one declared as Short.
      $method_acknowledge_1 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] { Short.TYPE });
      // Worked case: traxDebugVisibleCommandClass is still null here, so TraxDebugVisibleCommand
      // is loaded and cached. The lookups that follow for deleteProc, deleteProcs, dumpActivities
      // and the rest find it set and reuse it.
      $method_clearCache_2 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("clearCache", new Class[0]);
      // First use of traxVisibleCommandClass, loaded here and reused for download, getFwVersion,
      // reboot and the later TraxVisibleCommand lookups.
      $method_collectData_3 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("collectData", new Class[0]);
      // The parameter Class is resolved with the same cache-or-load pattern inside the array
      // literal, so ExtFile is loaded here the first time it is needed.
      $method_deleteProc_4 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("deleteProc", new Class[] { extFileClass != null ? extFileClass : (extFileClass = classForName("axs.util.file.ExtFile")) });
      $method_deleteProcs_5 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("deleteProcs", new Class[0]);
      // "[B" is the Class.forName name of the byte array class. It has to be the array class, not
      // Byte.TYPE, to match download(byte[]).
      $method_download_6 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("download", new Class[] { byteArrayClass != null ? byteArrayClass : (byteArrayClass = classForName("[B")) });
      $method_dropDateTime_7 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", new Class[0]);
      $method_dumpActivities_8 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("dumpActivities", new Class[0]);
      $method_dumpCache_9 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("dumpCache", new Class[0]);
      $method_dumpTrace_10 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("dumpTrace", new Class[0]);
      $method_eraseShellExtension_11 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("eraseShellExtension", new Class[0]);
      $method_forceBiometricTemplates_12 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("forceBiometricTemplates", new Class[0]);
      // Byte.TYPE selects a primitive byte parameter. The method getAlarmCodeFromStatusBit below
      // boxes its argument into a Byte to match.
      $method_getAlarmCodeFromStatusBit_13 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] { Byte.TYPE });
      $method_getAlarmCodes_14 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[0]);
      $method_getAllBatchTransactions_15 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("getAllBatchTransactions", new Class[0]);
      $method_getAxsBean_16 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[0]);
      $method_getBatchTransactions_17 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("getBatchTransactions", new Class[0]);
      $method_getConfigurationTime_18 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("getConfigurationTime", new Class[0]);
      $method_getFwVersion_19 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("getFwVersion", new Class[0]);
      $method_getInfo_20 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[0]);
      $method_getProcList_21 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("getProcList", new Class[0]);
      $method_getProtocolTrace_22 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new Class[0]);
      $method_getSelectTiming_23 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("getSelectTiming", new Class[0]);
      $method_getShVersion_24 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("getShVersion", new Class[0]);
      $method_getSpace_25 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("getSpace", new Class[0]);
      // getStatus is looked up on BaseCommand, unlike the getters around it. The string on each
      // line must name the interface that actually declares the method, so moving a method to
      // another interface means changing its string here.
      $method_getStatus_26 = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = classForName("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[0]);
      $method_getTag_27 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[0]);
      $method_isBufferFull_28 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", new Class[0]);
      $method_isBufferQuiteFull_29 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", new Class[0]);
      $method_isCommunicationFailure_30 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", new Class[0]);
      $method_isDataCollectionAnomaly_31 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", new Class[0]);
      $method_isDebug_32 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", new Class[0]);
      $method_isDeepDebug_33 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", new Class[0]);
      // isDialup resolves on LegacyDeviceCommand, not on LegacyDeviceGetter like its neighbours.
      $method_isDialup_34 = (legacyDeviceCommandClass != null ? legacyDeviceCommandClass : (legacyDeviceCommandClass = classForName("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", new Class[0]);
      $method_isDisabled_35 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[0]);
      $method_isDownloadLegacyTransactionFiles_36 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("isDownloadLegacyTransactionFiles", new Class[0]);
      $method_isFilterEnabled_37 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[0]);
      $method_isHasTransactions_38 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", new Class[0]);
      $method_isMaintenance_39 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[0]);
      $method_isNeedSyncTime_40 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", new Class[0]);
      $method_isNormal_41 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[0]);
      $method_isPauseDataCollection_42 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", new Class[0]);
      $method_isProtocolDebug_43 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new Class[0]);
      $method_isUnconfigured_44 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[0]);
      // The parameter classes are byte, boolean and short, in that order. Together with the next
      // line this gives two descriptors for notifyStatusChange that differ by the trailing Object
      // parameter.
      $method_notifyStatusChange_45 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
      // The fourth parameter class is java.lang.Object, loaded through objectClass; saveEvent
      // later reuses it from the cache.
      $method_notifyStatusChange_46 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) });
      $method_openEntryOneShot_47 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot", new Class[0]);
      $method_openExitOneShot_48 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot", new Class[0]);
      $method_pauseDataCollection_49 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", new Class[0]);
      // ping is the only descriptor taken from IProxy.
      $method_ping_50 = (proxyClass != null ? proxyClass : (proxyClass = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[0]);
      $method_reboot_51 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("reboot", new Class[0]);
      $method_resetConfiguration_52 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("resetConfiguration", new Class[0]);
      $method_resetDebug_53 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", new Class[0]);
      $method_resetDeepDebug_54 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", new Class[0]);
      $method_resetMemory_55 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("resetMemory", new Class[0]);
      $method_resetProtocolDebug_56 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new Class[0]);
      $method_restartDataCollection_57 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", new Class[0]);
      // restartModule is the only descriptor taken from BaseDebugVisibleCommand.
      $method_restartModule_58 = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[0]);
      // The parameter order here is BaseBean, int, short, boolean, Object, long, ExtDbType[]. It
      // must match the interface declaration, or getMethod fails, and it must match the Object
      // array built in saveEvent below, or values travel in the wrong positions.
      $method_saveEvent_59 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] { baseBeanClass != null ? baseBeanClass : (baseBeanClass = classForName("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")), Long.TYPE, extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;")) });
      $method_sendBiometricTemplates_60 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("sendBiometricTemplates", new Class[0]);
      $method_sendConfiguration_61 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("sendConfiguration", new Class[0]);
      // setAcknowledgeNotifier and unsetAcknowledgeNotifier both take the AcknowledgeNotifier
      // type, which is loaded once here and reused by the last lookup.
      $method_setAcknowledgeNotifier_62 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] { acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
      $method_setBufferFull_63 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new Class[] { Boolean.TYPE });
      $method_setBufferQuiteFull_64 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new Class[] { Boolean.TYPE });
      $method_setCommunicationFailure_65 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] { Boolean.TYPE });
      $method_setDataCollectionAnomaly_66 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new Class[] { Boolean.TYPE });
      $method_setDebug_67 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new Class[] { Boolean.TYPE });
      $method_setDeepDebug_68 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new Class[] { Boolean.TYPE });
      $method_setDisabled_69 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] { Boolean.TYPE });
      $method_setEmergency_70 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency", new Class[0]);
      $method_setGateControlOff_71 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setGateControlOff", new Class[0]);
      $method_setHasTransactions_72 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new Class[] { Boolean.TYPE });
      $method_setLock_73 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock", new Class[0]);
      $method_setMaintenance_74 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] { Boolean.TYPE });
      $method_setModality01_75 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setModality01", new Class[0]);
      $method_setModality02_76 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setModality02", new Class[0]);
      $method_setModality03_77 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setModality03", new Class[0]);
      $method_setModality04_78 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setModality04", new Class[0]);
      $method_setNeedSyncTime_79 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new Class[] { Boolean.TYPE });
      $method_setNormal_80 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[0]);
      $method_setNormalModality_81 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setNormalModality", new Class[0]);
      $method_setOpen_82 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen", new Class[0]);
      $method_setPauseDataCollection_83 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new Class[] { Boolean.TYPE });
      // "[Laxs.util.file.DataFile;" is the Class.forName form of a DataFile array, matching
      // setProc(DataFile[]).
      $method_setProc_84 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setProc", new Class[] { dataFileArrayClass != null ? dataFileArrayClass : (dataFileArrayClass = classForName("[Laxs.util.file.DataFile;")) });
      $method_setProtocolDebug_85 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new Class[0]);
      $method_setUnconfigured_86 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] { Boolean.TYPE });
      $method_startDebug_87 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", new Class[0]);
      $method_startDeepDebug_88 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", new Class[0]);
      $method_syncDateTime_89 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", new Class[0]);
      // Last lookup; by this point both alarmEmitterClass and acknowledgeNotifierClass are cached,
      // so nothing new is loaded.
      $method_unsetAcknowledgeNotifier_90 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] { acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
    }
    catch (NoSuchMethodException e)
    {
      // Rethrowing as NoSuchMethodError aborts class initialization. The JVM then marks the class
      // as unusable, and later attempts to use it fail with NoClassDefFoundError, so no instance
      // can ever run with a null descriptor.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  
  /**
   * The RemoteRef passed in is stored as ref by the RemoteStub constructor. Every method below
   * calls invoke on it, so a stub built with a null reference fails with NullPointerException on
   * its first call.
   */
  public SuperMax_Stub(java.rmi.server.RemoteRef paramRemoteRef)
  {
    super(paramRemoteRef);
  }
  
  /**
   * Calls the no-argument acknowledge declared on AlarmEmitter. The null argument array stands for
   * an empty parameter list, and the int result comes back as an Integer.
   */
  public int acknowledge()
    throws java.rmi.RemoteException
  {
    try
    {
      // The long constant is the operation hash that RemoteRef.invoke takes together with the
      // Method. Each operation here has its own, and acknowledge(short) below uses a different
      // one.
      Object localObject = this.ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
      
      // invoke returns Object, so the result is cast to Integer and unboxed. If it has another
      // type, ClassCastException is thrown inside the try and leaves through the RuntimeException
      // branch unchanged.
      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      // Unchecked exceptions, including ones the remote side threw and RMI delivered back, reach
      // the caller exactly as they were thrown.
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      // This branch must come before the generic Exception branch; otherwise a transport failure
      // would be wrapped and callers could no longer catch it as the RemoteException it already
      // is.
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      // invoke is declared to throw Exception, so any other checked exception, one the interface
      // does not declare, is wrapped in UnexpectedException. That class is itself a
      // RemoteException, which keeps the throws clause down to RemoteException.
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boxes the short into a Short so it fits the Object array. For example, acknowledge((short) 5)
   * sends a one-element array holding Short 5, with the FiltrableAlarmEmitter descriptor and its
   * own hash.
   */
  public int acknowledge(short paramShort)
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_acknowledge_1, new Object[] { new Short(paramShort) }, 7339895743229313096L);
      
      // Unboxing works as in the no-argument overload; both return an int carried as an Integer.
      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Wraps Class.forName so the static initializer can load classes inside expressions:
   * ClassNotFoundException is checked, NoClassDefFoundError is not, so no handler is needed at
   * each use. Class.forName(String) uses the class loader that defined this class.
   */
  static Class classForName(String paramString)
  {
    try
    {
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      // Only the message carries over; the new error is not given the original exception as its
      // cause.
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }
  
  /**
   * Void call declared on TraxDebugVisibleCommand with no arguments. The value returned by invoke
   * is ignored, and the method returns once the remote call completes.
   */
  public void clearCache()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_clearCache_2, null, 8178369660667551995L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Forwards collectData from TraxVisibleCommand with a null argument array and discards the
   * result of invoke.
   */
  public void collectData()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_collectData_3, null, -7192115739812892738L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends the ExtFile argument as the only array element and casts the reply back to ExtFile. A
   * null argument is placed in the array as null.
   */
  public axs.util.file.ExtFile deleteProc(axs.util.file.ExtFile paramExtFile)
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_deleteProc_4, new Object[] { paramExtFile }, -8450626627017992012L);
      
      // The returned ExtFile is whatever the remote side sends back, cast to ExtFile; a null reply
      // casts without error.
      return (axs.util.file.ExtFile)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * No-argument call whose reply is cast to the raw Collection type. The element types are not
   * checked here, so a caller sees them only when reading the elements.
   */
  public Collection deleteProcs()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_deleteProcs_5, null, -758019018356701639L);
      
      return (Collection)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * The byte array is sent as a single element of the argument array, not spread out. The Boolean
   * reply is unboxed to the primitive result.
   */
  public boolean download(byte[] paramArrayOfByte)
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_download_6, new Object[] { paramArrayOfByte }, 7068554930471579152L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Forwards dropDateTime from LegacyDeviceVisibleCommand; nothing is returned, so only exceptions
   * report a failure.
   */
  public void dropDateTime()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_dropDateTime_7, null, -4052373428683514153L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Returns the remote String reply as is, cast from Object; null passes through the cast.
   */
  public String dumpActivities()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_dumpActivities_8, null, 8129698903641864792L);
      
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Same shape as dumpActivities, with its own descriptor and hash, returning the remote String.
   */
  public String dumpCache()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_dumpCache_9, null, 2416755793897447174L);
      
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Void, no-argument call resolved on TraxDebugVisibleCommand; the result of invoke is discarded.
   */
  public void dumpTrace()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_dumpTrace_10, null, 2691027527099970573L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Unboxes a Boolean reply. The remote outcome reaches the caller only through this flag or an
   * exception.
   */
  public boolean eraseShellExtension()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_eraseShellExtension_11, null, 8541899993043541850L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * No-argument void call forwarded on TraxDebugVisibleCommand.
   */
  public void forceBiometricTemplates()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_forceBiometricTemplates_12, null, -4879098989297650172L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boxes the byte into a Byte to fit the Object array and unboxes a Short reply. For example,
   * passing (byte) 3 sends an array holding Byte 3 and returns that call's short result.
   */
  public short getAlarmCodeFromStatusBit(byte paramByte)
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getAlarmCodeFromStatusBit_13, new Object[] { new Byte(paramByte) }, 9053204085992152602L);
      
      return ((Short)localObject).shortValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Casts the reply to an AlarmCode array. If the elements come back as another type, the cast
   * throws ClassCastException through the RuntimeException branch.
   */
  public AlarmCode[] getAlarmCodes()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getAlarmCodes_14, null, -8194132267101360462L);
      
      return (AlarmCode[])localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Despite the get prefix, this forwards a void call: the interface method returns nothing, so
   * the value returned by invoke is dropped.
   */
  public void getAllBatchTransactions()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_getAllBatchTransactions_15, null, -3506817949229207975L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Declared on BaseRemote; the reply is cast to AxsBean.
   */
  public AxsBean getAxsBean()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getAxsBean_16, null, 547752196132102964L);
      
      return (AxsBean)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Another void call with a get prefix, resolved on TraxVisibleCommand; nothing is returned to
   * the caller.
   */
  public void getBatchTransactions()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_getBatchTransactions_17, null, 1132833459878886597L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Returns the remote String reply, cast from Object.
   */
  public String getConfigurationTime()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getConfigurationTime_18, null, 540005620414746517L);
      
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Resolved on TraxVisibleCommand; the String reply is cast and returned.
   */
  public String getFwVersion()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getFwVersion_19, null, 5830269295110855721L);
      
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Declared on BaseRemote; the reply is cast to Informations.
   */
  public axs.interfaces.remote.Informations getInfo()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getInfo_20, null, -8464189190294696250L);
      
      return (axs.interfaces.remote.Informations)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Returns a raw Collection, like deleteProcs, with its own descriptor.
   */
  public Collection getProcList()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getProcList_21, null, 3039328901449971855L);
      
      return (Collection)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Declared on LegacyDeviceDebugVisibleCommand; the reply is cast to LogEntrySet.
   */
  public LogEntrySet getProtocolTrace()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getProtocolTrace_22, null, 8781530386347786184L);
      
      return (LogEntrySet)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Shares the LogEntrySet return type with getProtocolTrace but is resolved on
   * TraxDebugVisibleCommand.
   */
  public LogEntrySet getSelectTiming()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getSelectTiming_23, null, -1029535503218950820L);
      
      return (LogEntrySet)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Returns the String reply of the TraxDebugVisibleCommand operation.
   */
  public String getShVersion()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getShVersion_24, null, -792148415243258744L);
      
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Unboxes an Integer reply, as the acknowledge methods do.
   */
  public int getSpace()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getSpace_25, null, -3940460712996571907L);
      
      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * The only descriptor taken from BaseCommand; the reply is cast to Status.
   */
  public axs.object.status.Status getStatus()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getStatus_26, null, 1354475785114803452L);
      
      return (axs.object.status.Status)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Declared on BaseRemote; returns the String reply.
   */
  public String getTag()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getTag_27, null, -6771640186812865738L);
      
      return (String)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * First of the LegacyDeviceGetter queries; each one unboxes a Boolean reply from its own
   * descriptor and hash.
   */
  public boolean isBufferFull()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isBufferFull_28, null, -6700092528785445397L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean query from LegacyDeviceGetter, independent of isBufferFull on the client side; each
   * flag is fetched in a separate remote call.
   */
  public boolean isBufferQuiteFull()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isBufferQuiteFull_29, null, 8145667522916553846L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean query; when the remote call itself fails, the result is a RemoteException rather than
   * a value.
   */
  public boolean isCommunicationFailure()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isCommunicationFailure_30, null, 5022468809669797327L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean query from LegacyDeviceGetter.
   */
  public boolean isDataCollectionAnomaly()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isDataCollectionAnomaly_31, null, 8785701690958665726L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean query from LegacyDeviceGetter; the matching setter is setDebug, which also goes to the
   * remote side.
   */
  public boolean isDebug()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isDebug_32, null, -207604931764522218L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean query from LegacyDeviceGetter, paired with setDeepDebug.
   */
  public boolean isDeepDebug()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isDeepDebug_33, null, -8056675390306621628L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean query resolved on LegacyDeviceCommand rather than on a getter interface.
   */
  public boolean isDialup()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isDialup_34, null, -1146283316744726442L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * First of the BaseGetter queries, paired with setDisabled on BaseSetter.
   */
  public boolean isDisabled()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isDisabled_35, null, 662154894340550194L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean query resolved on TraxDebugVisibleCommand.
   */
  public boolean isDownloadLegacyTransactionFiles()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isDownloadLegacyTransactionFiles_36, null, 1058288137256728080L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean query resolved on AlarmEmitter.
   */
  public boolean isFilterEnabled()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isFilterEnabled_37, null, -7019468812258583758L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean query from LegacyDeviceGetter, paired with setHasTransactions.
   */
  public boolean isHasTransactions()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isHasTransactions_38, null, 8406269329932492963L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean query from BaseGetter, paired with setMaintenance.
   */
  public boolean isMaintenance()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isMaintenance_39, null, -5423629433026162316L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean query from LegacyDeviceGetter, paired with setNeedSyncTime.
   */
  public boolean isNeedSyncTime()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isNeedSyncTime_40, null, 7823906646358485396L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean query from BaseGetter; setNormal takes no flag, so there is no boolean setter matching
   * this one.
   */
  public boolean isNormal()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isNormal_41, null, -5795505098630528714L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean query from LegacyDeviceGetter, paired with setPauseDataCollection.
   */
  public boolean isPauseDataCollection()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isPauseDataCollection_42, null, 8644232901923586384L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean query resolved on LegacyDeviceDebugVisibleCommand; setProtocolDebug and
   * resetProtocolDebug take no arguments.
   */
  public boolean isProtocolDebug()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isProtocolDebug_43, null, -3246197451880386495L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean query from BaseGetter, paired with setUnconfigured.
   */
  public boolean isUnconfigured()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_isUnconfigured_44, null, -8644401336018997099L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Three-argument overload. For example, (byte) 2, true, (short) 10 becomes an array of Byte 2,
   * Boolean.TRUE and Short 10, in the order the descriptor was looked up.
   */
  public void notifyStatusChange(byte paramByte, boolean paramBoolean, short paramShort)
    throws java.rmi.RemoteException
  {
    try
    {
      // The boolean is mapped to the shared Boolean.TRUE or Boolean.FALSE constants instead of
      // allocating a new wrapper.
      ref.invoke(this, $method_notifyStatusChange_45, new Object[] { new Byte(paramByte), paramBoolean ? Boolean.TRUE : Boolean.FALSE, new Short(paramShort) }, 654801846305397670L);
      
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Four-argument overload; the Object argument is sent as the fourth array element as it is, so
   * it must be serializable or remote for the call to succeed.
   */
  public void notifyStatusChange(byte paramByte, boolean paramBoolean, short paramShort, Object paramObject)
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_notifyStatusChange_46, new Object[] { new Byte(paramByte), paramBoolean ? Boolean.TRUE : Boolean.FALSE, new Short(paramShort), paramObject }, -8182346249501178920L);
      
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * No-argument void call resolved on GateLogicVisibleCommand.
   */
  public void openEntryOneShot()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_openEntryOneShot_47, null, 5095474694717791155L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Counterpart of openEntryOneShot with its own descriptor and hash; the two cannot be told apart
   * other than by the descriptor sent.
   */
  public void openExitOneShot()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_openExitOneShot_48, null, 8526964425205514712L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Void call on LegacyDeviceVisibleCommand. It is separate from setPauseDataCollection(boolean),
   * which goes to LegacyDeviceSetter with its own descriptor.
   */
  public void pauseDataCollection()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_pauseDataCollection_49, null, 5660685755478428493L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Same call and exception handling as the other void methods, written with one multi-catch:
   * RuntimeException and RemoteException are rethrown unchanged, and anything else is wrapped. It
   * is the only call resolved on IProxy.
   */
  public void ping() throws java.rmi.RemoteException { try { ref.invoke(this, $method_ping_50, null, 5866401369815527589L); return; } catch (RuntimeException|java.rmi.RemoteException localRemoteException) { throw localRemoteException; } catch (Exception localException) { throw new java.rmi.UnexpectedException("undeclared checked exception", localException); } }
  
  /**
   * No-argument void call resolved on TraxVisibleCommand; only an exception signals that it did
   * not reach the remote side.
   */
  public void reboot()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_reboot_51, null, -1478250872250398502L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Void call on TraxVisibleCommand with no arguments.
   */
  public void resetConfiguration()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_resetConfiguration_52, null, 2732544982777597098L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Void call resolved on LegacyDeviceDebugVisibleCommand, paired with startDebug.
   */
  public void resetDebug()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_resetDebug_53, null, 3698627088023274695L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Void call resolved on LegacyDeviceDebugVisibleCommand, paired with startDeepDebug.
   */
  public void resetDeepDebug()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_resetDeepDebug_54, null, -8217067694775415664L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Unlike the other reset calls, this one returns a value, unboxed from a Boolean reply.
   */
  public boolean resetMemory()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_resetMemory_55, null, -431947848966438266L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Void call resolved on LegacyDeviceDebugVisibleCommand, the counterpart of setProtocolDebug.
   */
  public void resetProtocolDebug()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_resetProtocolDebug_56, null, 3399808332465728207L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Void call resolved on LegacyDeviceVisibleCommand, alongside pauseDataCollection.
   */
  public void restartDataCollection()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_restartDataCollection_57, null, 7595294327369758154L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * The only call resolved on BaseDebugVisibleCommand; returns the unboxed Boolean reply.
   */
  public boolean restartModule()
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_restartModule_58, null, -897252165574483717L);
      
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boxes the int, short, boolean and long into wrappers and keeps the bean, the Object and the
   * ExtDbType array as references. For example, a bean, 7, (short) 1, false, null, 0L and an empty
   * array are sent as seven elements in exactly that order.
   */
  public void saveEvent(BaseBean paramBaseBean, int paramInt, short paramShort, boolean paramBoolean, Object paramObject, long paramLong, ExtDbType[] paramArrayOfExtDbType)
    throws java.rmi.RemoteException
  {
    try
    {
      // The array order must stay aligned with the parameter classes given to getMethod for this
      // descriptor; reordering only one of the two sends values in the wrong slots.
      ref.invoke(this, $method_saveEvent_59, new Object[] { paramBaseBean, new Integer(paramInt), new Short(paramShort), paramBoolean ? Boolean.TRUE : Boolean.FALSE, paramObject, new Long(paramLong), paramArrayOfExtDbType }, 1921718741641641349L);
      
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Void call with no arguments resolved on TraxVisibleCommand, distinct from
   * forceBiometricTemplates on the debug interface.
   */
  public void sendBiometricTemplates()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_sendBiometricTemplates_60, null, 7372370917681555374L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Void call with no arguments resolved on TraxVisibleCommand.
   */
  public void sendConfiguration()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_sendConfiguration_61, null, -143963778381659584L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends the notifier as the only argument and casts the reply to AcknowledgeNotifier. The reply
   * is whatever the remote implementation returns, which can be null.
   */
  public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier paramAcknowledgeNotifier)
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_setAcknowledgeNotifier_62, new Object[] { paramAcknowledgeNotifier }, 748267450445004120L);
      
      return (AcknowledgeNotifier)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * First of the boolean setters on LegacyDeviceSetter. For example, setBufferFull(true) sends a
   * one-element array holding Boolean.TRUE.
   */
  public void setBufferFull(boolean paramBoolean)
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setBufferFull_63, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -7810858209616239759L);
      
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean setter from LegacyDeviceSetter; it sends its own flag and does not affect
   * setBufferFull on the client side.
   */
  public void setBufferQuiteFull(boolean paramBoolean)
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setBufferQuiteFull_64, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -4137511305193691163L);
      
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean setter from LegacyDeviceSetter; the flag is wrapped as a shared Boolean constant.
   */
  public void setCommunicationFailure(boolean paramBoolean)
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setCommunicationFailure_65, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
      
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean setter from LegacyDeviceSetter.
   */
  public void setDataCollectionAnomaly(boolean paramBoolean)
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDataCollectionAnomaly_66, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 7465585308054717827L);
      
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean setter from LegacyDeviceSetter. It is separate from startDebug and resetDebug, which
   * take no arguments and are declared on LegacyDeviceDebugVisibleCommand.
   */
  public void setDebug(boolean paramBoolean)
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDebug_67, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
      
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean setter from LegacyDeviceSetter, separate from startDeepDebug and resetDeepDebug.
   */
  public void setDeepDebug(boolean paramBoolean)
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDeepDebug_68, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
      
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean setter resolved on BaseSetter rather than LegacyDeviceSetter.
   */
  public void setDisabled(boolean paramBoolean)
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDisabled_69, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
      
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * No-argument void call resolved on GateLogicVisibleCommand.
   */
  public void setEmergency()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setEmergency_70, null, -235183299827323840L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * No-argument void call resolved on TraxVisibleCommand, not on GateLogicVisibleCommand like
   * setLock and setOpen.
   */
  public void setGateControlOff()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setGateControlOff_71, null, -6597168771558758519L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean setter from LegacyDeviceSetter, paired with isHasTransactions.
   */
  public void setHasTransactions(boolean paramBoolean)
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setHasTransactions_72, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 6205735105465483007L);
      
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * No-argument void call on GateLogicVisibleCommand.
   */
  public void setLock()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setLock_73, null, 3766485892649175428L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean setter resolved on BaseSetter, paired with isMaintenance.
   */
  public void setMaintenance(boolean paramBoolean)
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setMaintenance_74, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
      
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * First of four modality calls on TraxVisibleCommand. Each takes no arguments and differs from
   * the others only in its descriptor and hash.
   */
  public void setModality01()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setModality01_75, null, 4983577419270295641L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Modality call on TraxVisibleCommand; no arguments, no result.
   */
  public void setModality02()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setModality02_76, null, -7575982096116680811L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Modality call on TraxVisibleCommand; no arguments, no result.
   */
  public void setModality03()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setModality03_77, null, 5894850620748100203L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Last numbered modality call; setNormalModality below has the same shape.
   */
  public void setModality04()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setModality04_78, null, -2843046719799283851L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean setter from LegacyDeviceSetter, paired with isNeedSyncTime; syncDateTime is a separate
   * call.
   */
  public void setNeedSyncTime(boolean paramBoolean)
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setNeedSyncTime_79, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -1732916602128645335L);
      
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Unlike the other BaseSetter calls, this one takes no flag, so it sends a null argument array.
   */
  public void setNormal()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setNormal_80, null, 5406183078583716270L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * No-argument void call resolved on TraxVisibleCommand.
   */
  public void setNormalModality()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setNormalModality_81, null, -352661148207001042L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * No-argument void call resolved on GateLogicVisibleCommand.
   */
  public void setOpen()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setOpen_82, null, 6644547041982435958L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean setter from LegacyDeviceSetter, separate from the no-argument pauseDataCollection and
   * restartDataCollection calls.
   */
  public void setPauseDataCollection(boolean paramBoolean)
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPauseDataCollection_83, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -5885302402541420639L);
      
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Sends the DataFile array as one element, matching the array class resolved for this
   * descriptor; the array is not spread into several arguments.
   */
  public void setProc(axs.util.file.DataFile[] paramArrayOfDataFile)
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setProc_84, new Object[] { paramArrayOfDataFile }, 1564400123237894224L);
      
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * No-argument void call on LegacyDeviceDebugVisibleCommand, although its name looks like a
   * setter.
   */
  public void setProtocolDebug()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setProtocolDebug_85, null, 174425988617222904L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Boolean setter resolved on BaseSetter, paired with isUnconfigured.
   */
  public void setUnconfigured(boolean paramBoolean)
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_setUnconfigured_86, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
      
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * No-argument void call on LegacyDeviceDebugVisibleCommand.
   */
  public void startDebug()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_startDebug_87, null, -5692306375875659956L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * No-argument void call on LegacyDeviceDebugVisibleCommand.
   */
  public void startDeepDebug()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_startDeepDebug_88, null, -437370711424317472L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * No-argument void call on LegacyDeviceVisibleCommand.
   */
  public void syncDateTime()
    throws java.rmi.RemoteException
  {
    try
    {
      ref.invoke(this, $method_syncDateTime_89, null, 723087487344099435L);
      return;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
  
  /**
   * Counterpart of setAcknowledgeNotifier: it sends the notifier to remove and casts the reply to
   * AcknowledgeNotifier, using a separate descriptor and hash.
   */
  public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier paramAcknowledgeNotifier)
    throws java.rmi.RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_unsetAcknowledgeNotifier_90, new Object[] { paramAcknowledgeNotifier }, -6667698203507052596L);
      
      return (AcknowledgeNotifier)localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (java.rmi.RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new java.rmi.UnexpectedException("undeclared checked exception", localException);
    }
  }
}
