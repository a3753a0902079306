/*
 * Client-side RMI proxy for a remote WSM object: each public method forwards its call through the
 * RemoteRef that RemoteStub holds and hands back the server's answer. The static block runs before
 * any instance exists. It resolves one java.lang.reflect.Method per remote operation from the
 * interface that declares it, and caches every interface and parameter Class in a static field
 * through loadClass. Each call puts its arguments in an Object array, boxing primitives, and
 * passes the array with its Method and a fixed long hash to ref.invoke. It then unboxes or casts
 * the reply. Finally it narrows the broad Exception thrown by ref.invoke to the RemoteException,
 * and for getBrowserUrl the UrlRetrivingException, that the interfaces declare.
 */
package axs.wsm.core;

import axs.beans.AuthorizationRequest;
import axs.beans.AxsHardware;
import axs.beans.FileDownloadFm;
import axs.beans.SoftwareUpdate;
import axs.beans.SystemStats;
import axs.db.types.AlarmCode;
import axs.db.types.CardKey;
import axs.db.types.CardTechnology;
import axs.db.types.PathControlResult;
import axs.interfaces.db.ITransaction;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.NetDeviceRemote;
import axs.interfaces.remote.WsmRemote;
import axs.interfaces.setter.NetDeviceSetter;
import axs.object.beans.AxsBean;
import axs.object.beans.AxsId;
import axs.object.beans.BaseBean;
import axs.object.beans.BeanKey;
import axs.object.beans.FileArchiveBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.url.UrlRetrivingException;

import java.io.Writer;

/**
 * Final class with no fields of its own beyond statics; all per-instance state is the remote
 * reference inherited from RemoteStub, so one stub can be shared by every caller that holds it.
 */
public final class WSM_Stub extends java.rmi.server.RemoteStub implements WsmRemote, NetDeviceRemote, NetDeviceSetter, AlarmEmitter
{
  /**
   * RemoteStub is serializable and stubs are passed to clients in serialized form, so this fixed
   * value is what lets a receiver accept a stub written by another build of this class; changing
   * it makes such streams fail to deserialize.
   */
  private static final long serialVersionUID = 2;

  /**
   * One reflective Method per remote operation, set once in the static block and passed to
   * ref.invoke on every call. The numeric suffix keeps overloads apart, for example acknowledge_0
   * is acknowledge() and acknowledge_1 is acknowledge(short).
   */
  private static java.lang.reflect.Method $method_acknowledge_0;
  /**
   * Second acknowledge overload; its own Method and hash let the server tell it from the
   * no-argument form even though both return int.
   */
  private static java.lang.reflect.Method $method_acknowledge_1;
  private static java.lang.reflect.Method $method_acquireFieldManager_2;
  private static java.lang.reflect.Method $method_acquireFieldManagerNow_3;
  private static java.lang.reflect.Method $method_acquireSiteFieldManager_4;
  private static java.lang.reflect.Method $method_askListPostEvacuation_5;
  private static java.lang.reflect.Method $method_backupProperties_6;
  private static java.lang.reflect.Method $method_changeConfiguration_7;
  private static java.lang.reflect.Method $method_checkTime_8;
  private static java.lang.reflect.Method $method_configureControllers_9;
  private static java.lang.reflect.Method $method_executeJob_10;
  private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_11;
  private static java.lang.reflect.Method $method_getAlarmCodes_12;
  private static java.lang.reflect.Method $method_getAxsBean_13;
  /**
   * Method for getBrowserUrl, the only operation here whose stub also lets a non-remote checked
   * exception through.
   */
  private static java.lang.reflect.Method $method_getBrowserUrl_14;
  private static java.lang.reflect.Method $method_getBuffersStatistics_15;
  private static java.lang.reflect.Method $method_getDbQueueStatistics_16;
  private static java.lang.reflect.Method $method_getFirstStart_17;
  private static java.lang.reflect.Method $method_getHACInfo_18;
  private static java.lang.reflect.Method $method_getHardwareInfo_19;
  private static java.lang.reflect.Method $method_getHwsInfo_20;
  private static java.lang.reflect.Method $method_getInfo_21;
  private static java.lang.reflect.Method $method_getInitTime_22;
  private static java.lang.reflect.Method $method_getLastStart_23;
  private static java.lang.reflect.Method $method_getLastStop_24;
  private static java.lang.reflect.Method $method_getMTSInfo_25;
  private static java.lang.reflect.Method $method_getMaxMemoryUsed_26;
  private static java.lang.reflect.Method $method_getNtpInfo_27;
  private static java.lang.reflect.Method $method_getRemoteFileArchiveBean_28;
  private static java.lang.reflect.Method $method_getRemoteFileDownloadFm_29;
  private static java.lang.reflect.Method $method_getRemoteSoftwareUpdate_30;
  private static java.lang.reflect.Method $method_getStatus_31;
  private static java.lang.reflect.Method $method_getSvsInfo_32;
  private static java.lang.reflect.Method $method_getSystemStats_33;
  private static java.lang.reflect.Method $method_getTTSInfo_34;
  private static java.lang.reflect.Method $method_getTag_35;
  private static java.lang.reflect.Method $method_getTimeMemoryUsed_36;
  private static java.lang.reflect.Method $method_halt_37;
  private static java.lang.reflect.Method $method_hardClose_38;
  private static java.lang.reflect.Method $method_isAxsHardware_39;
  private static java.lang.reflect.Method $method_isCommunicationFailure_40;
  private static java.lang.reflect.Method $method_isDisabled_41;
  private static java.lang.reflect.Method $method_isFilterEnabled_42;
  private static java.lang.reflect.Method $method_isMaintenance_43;
  private static java.lang.reflect.Method $method_isNormal_44;
  private static java.lang.reflect.Method $method_isUnconfigured_45;
  /**
   * The two notifyStatusChange fields differ only by the trailing Object parameter of the second;
   * each keeps its own hash.
   */
  private static java.lang.reflect.Method $method_notifyStatusChange_46;
  private static java.lang.reflect.Method $method_notifyStatusChange_47;
  private static java.lang.reflect.Method $method_performPathControl_48;
  /**
   * Method for ping, looked up from IProxy rather than from any WSM interface.
   */
  private static java.lang.reflect.Method $method_ping_49;
  private static java.lang.reflect.Method $method_putBaseBeans_50;
  private static java.lang.reflect.Method $method_reboot_51;
  private static java.lang.reflect.Method $method_recover_52;
  private static java.lang.reflect.Method $method_recoverAlarms_53;
  private static java.lang.reflect.Method $method_recoverEvents_54;
  private static java.lang.reflect.Method $method_recoverTransactions_55;
  private static java.lang.reflect.Method $method_redoExportImageFromCriteria_56;
  private static java.lang.reflect.Method $method_redoExportTransaction_57;
  private static java.lang.reflect.Method $method_redoExportTransactionFromCriteria_58;
  private static java.lang.reflect.Method $method_requestAuthorization_59;
  private static java.lang.reflect.Method $method_requestDownload_60;
  private static java.lang.reflect.Method $method_requestNotify_61;
  private static java.lang.reflect.Method $method_requestRingCall_62;
  private static java.lang.reflect.Method $method_resetApbUser_63;
  private static java.lang.reflect.Method $method_resetApbUsersMap_64;
  private static java.lang.reflect.Method $method_restart_65;
  private static java.lang.reflect.Method $method_restartJVM_66;
  private static java.lang.reflect.Method $method_restartModule_67;
  private static java.lang.reflect.Method $method_restartWebServer_68;
  private static java.lang.reflect.Method $method_restoreProperties_69;
  private static java.lang.reflect.Method $method_saveEvent_70;
  private static java.lang.reflect.Method $method_sendEmail_71;
  private static java.lang.reflect.Method $method_sendLogs_72;
  private static java.lang.reflect.Method $method_setAcknowledgeNotifier_73;
  private static java.lang.reflect.Method $method_setCommunicationFailure_74;
  private static java.lang.reflect.Method $method_setDisabled_75;
  private static java.lang.reflect.Method $method_setMaintenance_76;
  private static java.lang.reflect.Method $method_setNormal_77;
  private static java.lang.reflect.Method $method_setServerParameters_78;
  /**
   * setTime exists twice: this one is resolved on TimeSetterRemote with a primitive long, the next
   * on WsmVisibleCommand with a Date.
   */
  private static java.lang.reflect.Method $method_setTime_79;
  private static java.lang.reflect.Method $method_setTime_80;
  private static java.lang.reflect.Method $method_setUnconfigured_81;
  /**
   * shutdown() and shutdown(Writer, int, int) both come from NetDeviceCommand and are kept apart
   * only by parameter list and hash.
   */
  private static java.lang.reflect.Method $method_shutdown_82;
  private static java.lang.reflect.Method $method_shutdown_83;
  private static java.lang.reflect.Method $method_softwareRelease_84;
  private static java.lang.reflect.Method $method_specialRequestRingCall_85;
  private static java.lang.reflect.Method $method_startJobScheduler_86;
  private static java.lang.reflect.Method $method_stopDbSynchronization_87;
  private static java.lang.reflect.Method $method_stopJob_88;
  private static java.lang.reflect.Method $method_stopJobScheduler_89;
  private static java.lang.reflect.Method $method_systemExit_90;
  private static java.lang.reflect.Method $method_telnetCommand_91;
  private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_92;
  private static java.lang.reflect.Method $method_updateCard_93;
  private static java.lang.reflect.Method $method_updateFmSoftware_94;
  private static java.lang.reflect.Method $method_writeSupervisedTransit_95;

  /**
   * Class caches used only by the static block: each starts null, and the first lookup that needs
   * a type stores the result of loadClass. After that, later lookups reuse the cached value, so
   * each name is resolved once.
   */
  static java.lang.Class alarmEmitterClass;
  static java.lang.Class filtrableAlarmEmitterClass;
  static java.lang.Class wsmVisibleCommandClass;
  static java.lang.Class axsIdClass;
  /**
   * String is loaded by name like every other type here, through the same null-check-then-load
   * pattern.
   */
  static java.lang.Class stringClass;
  static java.lang.Class netDeviceVisibleCommandClass;
  static java.lang.Class integerClass;
  static java.lang.Class baseRemoteClass;
  static java.lang.Class wsmRemoteClass;
  static java.lang.Class transactionClass;
  static java.lang.Class netDeviceCommandClass;
  static java.lang.Class netDeviceRemoteClass;
  static java.lang.Class beanKeyClass;
  static java.lang.Class axsHardwareClass;
  static java.lang.Class baseCommandClass;
  static java.lang.Class wsmRingClass;
  /**
   * Holds String[]; it is loaded through the binary array name "[Ljava.lang.String;", the form
   * Class.forName accepts for array types.
   */
  static java.lang.Class stringArrayClass;
  static java.lang.Class netDeviceGetterClass;
  static java.lang.Class baseGetterClass;
  static java.lang.Class objectClass;
  static java.lang.Class wsmCommandClass;
  static java.lang.Class cardKeyClass;
  static java.lang.Class proxyClass;
  /**
   * Holds BaseBean[], loaded by its array descriptor so putBaseBeans can be matched exactly.
   */
  static java.lang.Class baseBeanArrayClass;
  static java.lang.Class dateClass;
  static java.lang.Class serializableClass;
  static java.lang.Class wsmDebugVisibleCommandClass;
  /**
   * Holds boolean[], loaded through the primitive-array descriptor "[Z".
   */
  static java.lang.Class booleanArrayClass;
  static java.lang.Class authorizationRequestClass;
  static java.lang.Class baseDebugVisibleCommandClass;
  static java.lang.Class baseBeanClass;
  /**
   * Holds ExtDbType[], the last parameter type of saveEvent.
   */
  static java.lang.Class extDbTypeArrayClass;
  static java.lang.Class acknowledgeNotifierClass;
  static java.lang.Class netDeviceSetterClass;
  static java.lang.Class baseSetterClass;
  static java.lang.Class mapClass;
  static java.lang.Class timeSetterRemoteClass;
  static java.lang.Class writerClass;
  static java.lang.Class cardTechnologyClass;

  /**
   * Runs once when the class initializes. If any lookup fails, the Error thrown here aborts
   * initialization and the class cannot be used afterwards, so a mismatch between these signatures
   * and the loaded interfaces shows up at the first use of the stub class, not at the first call.
   */
  static
  {
    try
    {
      // The empty Class array selects the no-argument acknowledge declared on AlarmEmitter.
      $method_acknowledge_0 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] {           });
      // The short overload is found through Short.TYPE, the primitive class; asking for
      // Short.class would not match acknowledge(short) and would throw NoSuchMethodException.
      $method_acknowledge_1 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] {           Short.TYPE                  });
      // First use of AxsId triggers its loading; every later AxsId parameter in this block reads
      // the cached axsIdClass.
      $method_acquireFieldManager_2 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("acquireFieldManager", new java.lang.Class[] {           (axsIdClass != null ? axsIdClass : (axsIdClass = loadClass("axs.object.beans.AxsId")))                  });
      $method_acquireFieldManagerNow_3 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("acquireFieldManagerNow", new java.lang.Class[] {           });
      $method_acquireSiteFieldManager_4 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("acquireSiteFieldManager", new java.lang.Class[] {           (axsIdClass != null ? axsIdClass : (axsIdClass = loadClass("axs.object.beans.AxsId")))                  });
      $method_askListPostEvacuation_5 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("askListPostEvacuation", new java.lang.Class[] {           });
      $method_backupProperties_6 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("backupProperties", new java.lang.Class[] {           (axsIdClass != null ? axsIdClass : (axsIdClass = loadClass("axs.object.beans.AxsId")))                  });
      // Three String parameter types in order, matching changeConfiguration(String, String,
      // String).
      $method_changeConfiguration_7 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("changeConfiguration", new java.lang.Class[] {           (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),           (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),           (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))                  });
      $method_checkTime_8 = (netDeviceVisibleCommandClass != null ? netDeviceVisibleCommandClass : (netDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("checkTime", new java.lang.Class[] {           });
      $method_configureControllers_9 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("configureControllers", new java.lang.Class[] {           });
      // executeJob takes the wrapper Integer, so the lookup uses java.lang.Integer and not
      // Integer.TYPE; using the primitive would fail to match.
      $method_executeJob_10 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("executeJob", new java.lang.Class[] {           (integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")))                  });
      // Byte.TYPE matches the primitive byte parameter of getAlarmCodeFromStatusBit on BaseRemote.
      $method_getAlarmCodeFromStatusBit_11 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[] {           Byte.TYPE                  });
      $method_getAlarmCodes_12 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new java.lang.Class[] {           });
      $method_getAxsBean_13 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new java.lang.Class[] {           });
      // getBrowserUrl is matched by an ITransaction followed by a primitive int.
      $method_getBrowserUrl_14 = (wsmRemoteClass != null ? wsmRemoteClass : (wsmRemoteClass = loadClass("axs.interfaces.remote.WsmRemote"))).getMethod("getBrowserUrl", new java.lang.Class[] {           (transactionClass != null ? transactionClass : (transactionClass = loadClass("axs.interfaces.db.ITransaction"))),           Integer.TYPE                  });
      $method_getBuffersStatistics_15 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("getBuffersStatistics", new java.lang.Class[] {           });
      $method_getDbQueueStatistics_16 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("getDbQueueStatistics", new java.lang.Class[] {           });
      $method_getFirstStart_17 = (netDeviceCommandClass != null ? netDeviceCommandClass : (netDeviceCommandClass = loadClass("axs.interfaces.command.NetDeviceCommand"))).getMethod("getFirstStart", new java.lang.Class[] {           });
      $method_getHACInfo_18 = (netDeviceRemoteClass != null ? netDeviceRemoteClass : (netDeviceRemoteClass = loadClass("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getHACInfo", new java.lang.Class[] {           });
      $method_getHardwareInfo_19 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("getHardwareInfo", new java.lang.Class[] {           (axsIdClass != null ? axsIdClass : (axsIdClass = loadClass("axs.object.beans.AxsId")))                  });
      $method_getHwsInfo_20 = (netDeviceRemoteClass != null ? netDeviceRemoteClass : (netDeviceRemoteClass = loadClass("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getHwsInfo", new java.lang.Class[] {           });
      $method_getInfo_21 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new java.lang.Class[] {           });
      $method_getInitTime_22 = (netDeviceRemoteClass != null ? netDeviceRemoteClass : (netDeviceRemoteClass = loadClass("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getInitTime", new java.lang.Class[] {           });
      $method_getLastStart_23 = (netDeviceCommandClass != null ? netDeviceCommandClass : (netDeviceCommandClass = loadClass("axs.interfaces.command.NetDeviceCommand"))).getMethod("getLastStart", new java.lang.Class[] {           });
      $method_getLastStop_24 = (netDeviceCommandClass != null ? netDeviceCommandClass : (netDeviceCommandClass = loadClass("axs.interfaces.command.NetDeviceCommand"))).getMethod("getLastStop", new java.lang.Class[] {           });
      $method_getMTSInfo_25 = (netDeviceRemoteClass != null ? netDeviceRemoteClass : (netDeviceRemoteClass = loadClass("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getMTSInfo", new java.lang.Class[] {           });
      $method_getMaxMemoryUsed_26 = (netDeviceRemoteClass != null ? netDeviceRemoteClass : (netDeviceRemoteClass = loadClass("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getMaxMemoryUsed", new java.lang.Class[] {           });
      $method_getNtpInfo_27 = (netDeviceRemoteClass != null ? netDeviceRemoteClass : (netDeviceRemoteClass = loadClass("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getNtpInfo", new java.lang.Class[] {           });
      $method_getRemoteFileArchiveBean_28 = (wsmRemoteClass != null ? wsmRemoteClass : (wsmRemoteClass = loadClass("axs.interfaces.remote.WsmRemote"))).getMethod("getRemoteFileArchiveBean", new java.lang.Class[] {           Integer.TYPE                  });
      // Parameter order int then BeanKey must be kept; getMethod matches types position by
      // position.
      $method_getRemoteFileDownloadFm_29 = (wsmRemoteClass != null ? wsmRemoteClass : (wsmRemoteClass = loadClass("axs.interfaces.remote.WsmRemote"))).getMethod("getRemoteFileDownloadFm", new java.lang.Class[] {           Integer.TYPE,           (beanKeyClass != null ? beanKeyClass : (beanKeyClass = loadClass("axs.object.beans.BeanKey")))                  });
      $method_getRemoteSoftwareUpdate_30 = (wsmRemoteClass != null ? wsmRemoteClass : (wsmRemoteClass = loadClass("axs.interfaces.remote.WsmRemote"))).getMethod("getRemoteSoftwareUpdate", new java.lang.Class[] {           (axsHardwareClass != null ? axsHardwareClass : (axsHardwareClass = loadClass("axs.beans.AxsHardware")))                  });
      $method_getStatus_31 = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new java.lang.Class[] {           });
      $method_getSvsInfo_32 = (netDeviceRemoteClass != null ? netDeviceRemoteClass : (netDeviceRemoteClass = loadClass("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getSvsInfo", new java.lang.Class[] {           });
      $method_getSystemStats_33 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("getSystemStats", new java.lang.Class[] {           (axsIdClass != null ? axsIdClass : (axsIdClass = loadClass("axs.object.beans.AxsId")))                  });
      $method_getTTSInfo_34 = (netDeviceRemoteClass != null ? netDeviceRemoteClass : (netDeviceRemoteClass = loadClass("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getTTSInfo", new java.lang.Class[] {           });
      $method_getTag_35 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new java.lang.Class[] {           });
      $method_getTimeMemoryUsed_36 = (netDeviceRemoteClass != null ? netDeviceRemoteClass : (netDeviceRemoteClass = loadClass("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getTimeMemoryUsed", new java.lang.Class[] {           });
      $method_halt_37 = (netDeviceVisibleCommandClass != null ? netDeviceVisibleCommandClass : (netDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("halt", new java.lang.Class[] {           });
      // hardClose is matched on WsmRing by int, short and String[] in that order.
      $method_hardClose_38 = (wsmRingClass != null ? wsmRingClass : (wsmRingClass = loadClass("axs.interfaces.intercom.WsmRing"))).getMethod("hardClose", new java.lang.Class[] {           Integer.TYPE,           Short.TYPE,           (stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")))                  });
      $method_isAxsHardware_39 = (netDeviceCommandClass != null ? netDeviceCommandClass : (netDeviceCommandClass = loadClass("axs.interfaces.command.NetDeviceCommand"))).getMethod("isAxsHardware", new java.lang.Class[] {           });
      $method_isCommunicationFailure_40 = (netDeviceGetterClass != null ? netDeviceGetterClass : (netDeviceGetterClass = loadClass("axs.interfaces.getter.NetDeviceGetter"))).getMethod("isCommunicationFailure", new java.lang.Class[] {           });
      $method_isDisabled_41 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new java.lang.Class[] {           });
      $method_isFilterEnabled_42 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new java.lang.Class[] {           });
      $method_isMaintenance_43 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new java.lang.Class[] {           });
      $method_isNormal_44 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new java.lang.Class[] {           });
      $method_isUnconfigured_45 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new java.lang.Class[] {           });
      // The three-parameter notifyStatusChange on FiltrableAlarmEmitter: byte, boolean and short,
      // all primitives via their TYPE fields.
      $method_notifyStatusChange_46 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] {           Byte.TYPE,           Boolean.TYPE,           Short.TYPE                  });
      // The four-parameter form adds java.lang.Object, which is what distinguishes it from the
      // previous lookup.
      $method_notifyStatusChange_47 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] {           Byte.TYPE,           Boolean.TYPE,           Short.TYPE,           (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")))                  });
      // performPathControl on WsmCommand takes a CardKey and two primitive ints.
      $method_performPathControl_48 = (wsmCommandClass != null ? wsmCommandClass : (wsmCommandClass = loadClass("axs.interfaces.command.WsmCommand"))).getMethod("performPathControl", new java.lang.Class[] {           (cardKeyClass != null ? cardKeyClass : (cardKeyClass = loadClass("axs.db.types.CardKey"))),           Integer.TYPE,           Integer.TYPE                  });
      $method_ping_49 = (proxyClass != null ? proxyClass : (proxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] {           });
      // putBaseBeans is matched by the BaseBean[] class loaded from its array descriptor.
      $method_putBaseBeans_50 = (wsmRemoteClass != null ? wsmRemoteClass : (wsmRemoteClass = loadClass("axs.interfaces.remote.WsmRemote"))).getMethod("putBaseBeans", new java.lang.Class[] {           (baseBeanArrayClass != null ? baseBeanArrayClass : (baseBeanArrayClass = loadClass("[Laxs.object.beans.BaseBean;")))                  });
      $method_reboot_51 = (netDeviceVisibleCommandClass != null ? netDeviceVisibleCommandClass : (netDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("reboot", new java.lang.Class[] {           });
      $method_recover_52 = (netDeviceVisibleCommandClass != null ? netDeviceVisibleCommandClass : (netDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("recover", new java.lang.Class[] {           });
      $method_recoverAlarms_53 = (netDeviceRemoteClass != null ? netDeviceRemoteClass : (netDeviceRemoteClass = loadClass("axs.interfaces.remote.NetDeviceRemote"))).getMethod("recoverAlarms", new java.lang.Class[] {           (dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")))                  });
      $method_recoverEvents_54 = (netDeviceRemoteClass != null ? netDeviceRemoteClass : (netDeviceRemoteClass = loadClass("axs.interfaces.remote.NetDeviceRemote"))).getMethod("recoverEvents", new java.lang.Class[] {           (dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")))                  });
      $method_recoverTransactions_55 = (netDeviceVisibleCommandClass != null ? netDeviceVisibleCommandClass : (netDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("recoverTransactions", new java.lang.Class[] {           (dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")))                  });
      $method_redoExportImageFromCriteria_56 = (wsmCommandClass != null ? wsmCommandClass : (wsmCommandClass = loadClass("axs.interfaces.command.WsmCommand"))).getMethod("redoExportImageFromCriteria", new java.lang.Class[] {           (serializableClass != null ? serializableClass : (serializableClass = loadClass("java.io.Serializable")))                  });
      $method_redoExportTransaction_57 = (wsmDebugVisibleCommandClass != null ? wsmDebugVisibleCommandClass : (wsmDebugVisibleCommandClass = loadClass("axs.interfaces.visible.WsmDebugVisibleCommand"))).getMethod("redoExportTransaction", new java.lang.Class[] {           (dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date"))),           (dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")))                  });
      // The second parameter is boolean[], found through the cached "[Z" class.
      $method_redoExportTransactionFromCriteria_58 = (wsmCommandClass != null ? wsmCommandClass : (wsmCommandClass = loadClass("axs.interfaces.command.WsmCommand"))).getMethod("redoExportTransactionFromCriteria", new java.lang.Class[] {           (serializableClass != null ? serializableClass : (serializableClass = loadClass("java.io.Serializable"))),           (booleanArrayClass != null ? booleanArrayClass : (booleanArrayClass = loadClass("[Z")))                  });
      $method_requestAuthorization_59 = (wsmRemoteClass != null ? wsmRemoteClass : (wsmRemoteClass = loadClass("axs.interfaces.remote.WsmRemote"))).getMethod("requestAuthorization", new java.lang.Class[] {           (authorizationRequestClass != null ? authorizationRequestClass : (authorizationRequestClass = loadClass("axs.beans.AuthorizationRequest")))                  });
      $method_requestDownload_60 = (wsmRemoteClass != null ? wsmRemoteClass : (wsmRemoteClass = loadClass("axs.interfaces.remote.WsmRemote"))).getMethod("requestDownload", new java.lang.Class[] {           Integer.TYPE                  });
      $method_requestNotify_61 = (wsmRingClass != null ? wsmRingClass : (wsmRingClass = loadClass("axs.interfaces.intercom.WsmRing"))).getMethod("requestNotify", new java.lang.Class[] {           (integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")))                  });
      // requestRingCall and specialRequestRingCall share the same parameter list; only the name
      // tells them apart here.
      $method_requestRingCall_62 = (wsmRingClass != null ? wsmRingClass : (wsmRingClass = loadClass("axs.interfaces.intercom.WsmRing"))).getMethod("requestRingCall", new java.lang.Class[] {           Integer.TYPE,           Short.TYPE,           (stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;"))),           Integer.TYPE                  });
      $method_resetApbUser_63 = (wsmCommandClass != null ? wsmCommandClass : (wsmCommandClass = loadClass("axs.interfaces.command.WsmCommand"))).getMethod("resetApbUser", new java.lang.Class[] {           (integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")))                  });
      $method_resetApbUsersMap_64 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("resetApbUsersMap", new java.lang.Class[] {           (integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")))                  });
      $method_restart_65 = (netDeviceVisibleCommandClass != null ? netDeviceVisibleCommandClass : (netDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("restart", new java.lang.Class[] {           });
      $method_restartJVM_66 = (netDeviceVisibleCommandClass != null ? netDeviceVisibleCommandClass : (netDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("restartJVM", new java.lang.Class[] {           });
      $method_restartModule_67 = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new java.lang.Class[] {           });
      $method_restartWebServer_68 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("restartWebServer", new java.lang.Class[] {           });
      $method_restoreProperties_69 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("restoreProperties", new java.lang.Class[] {           (axsIdClass != null ? axsIdClass : (axsIdClass = loadClass("axs.object.beans.AxsId")))                  });
      // saveEvent's seven parameter types must appear in exactly this order: BaseBean, int, short,
      // boolean, Object, long, ExtDbType[].
      $method_saveEvent_70 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new java.lang.Class[] {           (baseBeanClass != null ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean"))),           Integer.TYPE,           Short.TYPE,           Boolean.TYPE,           (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))),           Long.TYPE,           (extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;")))                  });
      $method_sendEmail_71 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("sendEmail", new java.lang.Class[] {           (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),           (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),           (stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")))                  });
      $method_sendLogs_72 = (netDeviceVisibleCommandClass != null ? netDeviceVisibleCommandClass : (netDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("sendLogs", new java.lang.Class[] {           });
      $method_setAcknowledgeNotifier_73 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new java.lang.Class[] {           (acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")))                  });
      $method_setCommunicationFailure_74 = (netDeviceSetterClass != null ? netDeviceSetterClass : (netDeviceSetterClass = loadClass("axs.interfaces.setter.NetDeviceSetter"))).getMethod("setCommunicationFailure", new java.lang.Class[] {           Boolean.TYPE                  });
      $method_setDisabled_75 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new java.lang.Class[] {           Boolean.TYPE                  });
      $method_setMaintenance_76 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new java.lang.Class[] {           Boolean.TYPE                  });
      $method_setNormal_77 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new java.lang.Class[] {           });
      $method_setServerParameters_78 = (netDeviceRemoteClass != null ? netDeviceRemoteClass : (netDeviceRemoteClass = loadClass("axs.interfaces.remote.NetDeviceRemote"))).getMethod("setServerParameters", new java.lang.Class[] {           (mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")))                  });
      // setTime(long) is looked up on TimeSetterRemote with Long.TYPE.
      $method_setTime_79 = (timeSetterRemoteClass != null ? timeSetterRemoteClass : (timeSetterRemoteClass = loadClass("axs.interfaces.remote.TimeSetterRemote"))).getMethod("setTime", new java.lang.Class[] {           Long.TYPE                  });
      // setTime(Date) comes from WsmVisibleCommand; it is a separate operation despite sharing the
      // name.
      $method_setTime_80 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("setTime", new java.lang.Class[] {           (dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")))                  });
      $method_setUnconfigured_81 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new java.lang.Class[] {           Boolean.TYPE                  });
      $method_shutdown_82 = (netDeviceCommandClass != null ? netDeviceCommandClass : (netDeviceCommandClass = loadClass("axs.interfaces.command.NetDeviceCommand"))).getMethod("shutdown", new java.lang.Class[] {           });
      // The shutdown overload taking a Writer and two ints; the no-argument form is the lookup
      // just above.
      $method_shutdown_83 = (netDeviceCommandClass != null ? netDeviceCommandClass : (netDeviceCommandClass = loadClass("axs.interfaces.command.NetDeviceCommand"))).getMethod("shutdown", new java.lang.Class[] {           (writerClass != null ? writerClass : (writerClass = loadClass("java.io.Writer"))),           Integer.TYPE,           Integer.TYPE                  });
      $method_softwareRelease_84 = (netDeviceVisibleCommandClass != null ? netDeviceVisibleCommandClass : (netDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("softwareRelease", new java.lang.Class[] {           });
      $method_specialRequestRingCall_85 = (wsmRingClass != null ? wsmRingClass : (wsmRingClass = loadClass("axs.interfaces.intercom.WsmRing"))).getMethod("specialRequestRingCall", new java.lang.Class[] {           Integer.TYPE,           Short.TYPE,           (stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;"))),           Integer.TYPE                  });
      $method_startJobScheduler_86 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("startJobScheduler", new java.lang.Class[] {           });
      $method_stopDbSynchronization_87 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("stopDbSynchronization", new java.lang.Class[] {           (axsIdClass != null ? axsIdClass : (axsIdClass = loadClass("axs.object.beans.AxsId")))                  });
      $method_stopJob_88 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("stopJob", new java.lang.Class[] {           (integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")))                  });
      $method_stopJobScheduler_89 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("stopJobScheduler", new java.lang.Class[] {           });
      $method_systemExit_90 = (netDeviceCommandClass != null ? netDeviceCommandClass : (netDeviceCommandClass = loadClass("axs.interfaces.command.NetDeviceCommand"))).getMethod("systemExit", new java.lang.Class[] {           });
      $method_telnetCommand_91 = (netDeviceRemoteClass != null ? netDeviceRemoteClass : (netDeviceRemoteClass = loadClass("axs.interfaces.remote.NetDeviceRemote"))).getMethod("telnetCommand", new java.lang.Class[] {           (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))                  });
      $method_unsetAcknowledgeNotifier_92 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new java.lang.Class[] {           (acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")))                  });
      $method_updateCard_93 = (wsmRemoteClass != null ? wsmRemoteClass : (wsmRemoteClass = loadClass("axs.interfaces.remote.WsmRemote"))).getMethod("updateCard", new java.lang.Class[] {           (cardTechnologyClass != null ? cardTechnologyClass : (cardTechnologyClass = loadClass("axs.db.types.CardTechnology")))                  });
      $method_updateFmSoftware_94 = (wsmVisibleCommandClass != null ? wsmVisibleCommandClass : (wsmVisibleCommandClass = loadClass("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("updateFmSoftware", new java.lang.Class[] {           (axsIdClass != null ? axsIdClass : (axsIdClass = loadClass("axs.object.beans.AxsId")))                  });
      // writeSupervisedTransit takes long, three ints, boolean and String in this order.
      $method_writeSupervisedTransit_95 = (wsmCommandClass != null ? wsmCommandClass : (wsmCommandClass = loadClass("axs.interfaces.command.WsmCommand"))).getMethod("writeSupervisedTransit", new java.lang.Class[] {           Long.TYPE,           Integer.TYPE,           Integer.TYPE,           Integer.TYPE,           Boolean.TYPE,           (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))                  });
    }
    catch (java.lang.NoSuchMethodException ex)
    {
      // Any signature that getMethod cannot find ends class initialization with NoSuchMethodError;
      // being an Error it propagates out of the static block as is.
      throw new java.lang.NoSuchMethodError("stub class initialization failed");
    }
  }

    // constructors
  public WSM_Stub(java.rmi.server.RemoteRef ref)
  {
    // The RemoteRef is stored by the RemoteObject superclass in its protected field ref, which
    // every method below calls invoke on.
    super(ref);
  }

    // methods from remote interfaces
  // implementation of acknowledge()
  public int acknowledge()
      throws java.rmi.RemoteException {
    try {
      // ref.invoke sends the Method and its hash to the server and blocks until the reply arrives.
      // Null stands for the argument array because acknowledge() takes no parameters. The long
      // constant is the hash the server uses to pick the operation, so it must match the server
      // side for this exact signature.
      Object $result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
      // The int result comes back boxed as an Integer; the cast and intValue unwrap it. A reply of
      // another type would fail here with ClassCastException.
      return ((java.lang.Integer)$result).intValue();
    } catch (RuntimeException e) {
      // Unchecked exceptions from the call pass through unchanged, whether they come from the
      // transport or from the server, so callers see their original type.
      throw e;
    } catch (java.rmi.RemoteException e) {
      // RemoteException is the only checked exception acknowledge declares, so it is rethrown as
      // is. It has to be caught ahead of the general clause below, which would otherwise wrap it.
      throw e;
    } catch (Exception e) {
      // ref.invoke is declared to throw Exception. Any other checked exception is not allowed by
      // this method's throws clause, so it is wrapped in UnexpectedException, itself a
      // RemoteException, with the original kept as the cause.
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of acknowledge(short)
  public int acknowledge(short arg1)
      throws java.rmi.RemoteException {
    try {
      // The short argument is boxed into a Short inside a one-element array. The server unpacks it
      // by the parameter types of $method_acknowledge_1, so the element types must line up with
      // acknowledge(short).
      Object $result = ref.invoke(this, $method_acknowledge_1, new java.lang.Object[] {new java.lang.Short(arg1)}, 7339895743229313096L);
      // Same unwrapping as the no-argument overload; the two calls differ only in Method,
      // arguments and hash.
      return ((java.lang.Integer)$result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of acquireFieldManager(axs.object.beans.AxsId)
  public void acquireFieldManager(AxsId arg1)
      throws java.rmi.RemoteException {
    try {
      // AxsId is already an object, so it goes into the argument array without boxing. The call
      // returns only after the server finishes or fails, so a normal return means the operation
      // completed remotely.
      Object $result = ref.invoke(this, $method_acquireFieldManager_2, new java.lang.Object[] {arg1}, -3217122579011559953L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of acquireFieldManagerNow()
  public void acquireFieldManagerNow()
      throws java.rmi.RemoteException {
    try {
      // No parameters, so the argument array is null. This operation is selected by its own Method
      // and hash and is separate from acquireFieldManager(AxsId).
      Object $result = ref.invoke(this, $method_acquireFieldManagerNow_3, null, -6620584737305484079L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of acquireSiteFieldManager(axs.object.beans.AxsId)
  public void acquireSiteFieldManager(AxsId arg1)
      throws java.rmi.RemoteException {
    try {
      // Same shape as acquireFieldManager but a different Method and hash; passing the wrong field
      // would run the other operation on the server without any local error.
      Object $result = ref.invoke(this, $method_acquireSiteFieldManager_4, new java.lang.Object[] {arg1}, -4566797098445624339L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of askListPostEvacuation()
  public java.util.List askListPostEvacuation()
      throws java.rmi.RemoteException {
    try {
      // The reply is read from the server as a List.
      Object $result = ref.invoke(this, $method_askListPostEvacuation_5, null, 4685662805687911489L);
      // Raw java.util.List: element types are whatever the server put in and are not checked here.
      // A null reply passes through the cast and reaches the caller as null.
      return ((java.util.List)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of backupProperties(axs.object.beans.AxsId)
  public void backupProperties(AxsId arg1)
      throws java.rmi.RemoteException {
    try {
      // Sends one AxsId; restoreProperties below takes the same kind of argument.
      Object $result = ref.invoke(this, $method_backupProperties_6, new java.lang.Object[] {arg1}, 3787543596774911691L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of changeConfiguration(java.lang.String, java.lang.String, java.lang.String)
  public boolean changeConfiguration(java.lang.String arg1, java.lang.String arg2, java.lang.String arg3)
      throws java.rmi.RemoteException {
    try {
      // The array order arg1, arg2, arg3 must follow the parameter order of changeConfiguration.
      // All three are Strings, so a swap would compile and marshal cleanly yet change meaning on
      // the server.
      Object $result = ref.invoke(this, $method_changeConfiguration_7, new java.lang.Object[] {arg1, arg2, arg3}, -2429819313627180713L);
      // The boolean result arrives boxed as a Boolean and is unwrapped here.
      return ((java.lang.Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of checkTime()
  public void checkTime()
      throws java.rmi.RemoteException {
    try {
      // checkTime resolves on NetDeviceVisibleCommand and takes no arguments.
      Object $result = ref.invoke(this, $method_checkTime_8, null, -538829342262506263L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Only the static block uses this helper. Class.forName(String) loads through the defining
   * loader of this stub class and also initializes the loaded class.
   */
  static java.lang.Class loadClass(java.lang.String className){
    try{
      return java.lang.Class.forName(className);
    }catch( ClassNotFoundException e ){
      // A missing class becomes NoClassDefFoundError with the same message. As an Error it is not
      // caught by the static block's NoSuchMethodException handler, so it too stops class
      // initialization.
      throw new java.lang.NoClassDefFoundError( e.getMessage() );
    }
  }

  // implementation of configureControllers()
  public void configureControllers()
      throws java.rmi.RemoteException {
    try {
      // No-argument call; a normal return means the server accepted and ran configureControllers.
      Object $result = ref.invoke(this, $method_configureControllers_9, null, -4084684918573166000L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of executeJob(java.lang.Integer)
  public void executeJob(java.lang.Integer arg1)
      throws java.rmi.RemoteException {
    try {
      // executeJob takes a java.lang.Integer, so arg1 goes out unboxed as it is. The stub does no
      // null check and leaves any check on the value to the server.
      Object $result = ref.invoke(this, $method_executeJob_10, new java.lang.Object[] {arg1}, 3955978815494076749L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getAlarmCodeFromStatusBit(byte)
  public short getAlarmCodeFromStatusBit(byte arg1)
      throws java.rmi.RemoteException {
    try {
      // The byte is wrapped in a Byte so the server can unbox it against the primitive parameter
      // type.
      Object $result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_11, new java.lang.Object[] {new java.lang.Byte(arg1)}, 9053204085992152602L);
      // The short reply is unwrapped from its Short box.
      return ((java.lang.Short)$result).shortValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getAlarmCodes()
  public AlarmCode[] getAlarmCodes()
      throws java.rmi.RemoteException {
    try {
      // The reply is read from the server as an array of alarm codes.
      Object $result = ref.invoke(this, $method_getAlarmCodes_12, null, -8194132267101360462L);
      // Cast to AlarmCode[]; an array of a different component type would fail here with
      // ClassCastException.
      return ((AlarmCode[])$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getAxsBean()
  public AxsBean getAxsBean()
      throws java.rmi.RemoteException {
    try {
      // getAxsBean resolves on BaseRemote and sends no arguments.
      Object $result = ref.invoke(this, $method_getAxsBean_13, null, 547752196132102964L);
      return ((AxsBean)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getBrowserUrl(axs.interfaces.db.ITransaction, int)
  public java.lang.String getBrowserUrl(ITransaction arg1, int arg2)
      throws UrlRetrivingException, java.rmi.RemoteException {
    try {
      // The transaction goes in as is, and the int index is boxed into an Integer in second
      // position.
      Object $result = ref.invoke(this, $method_getBrowserUrl_14, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, 3900627559162936744L);
      // The URL comes back as a String; a null reply stays null.
      return ((java.lang.String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (UrlRetrivingException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getBuffersStatistics()
  public java.util.Map getBuffersStatistics()
      throws java.rmi.RemoteException {
    try {
      // No arguments.
      Object $result = ref.invoke(this, $method_getBuffersStatistics_15, null, -2472687841626407587L);
      // The statistics come back as a raw Map; key and value types are not checked.
      return ((java.util.Map)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getDbQueueStatistics()
  public java.util.Map getDbQueueStatistics()
      throws java.rmi.RemoteException {
    try {
      // Also returns a raw Map; a separate Method and hash from getBuffersStatistics.
      Object $result = ref.invoke(this, $method_getDbQueueStatistics_16, null, 5857008466823072926L);
      return ((java.util.Map)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getFirstStart()
  public long getFirstStart()
      throws java.rmi.RemoteException {
    try {
      // The operation is declared on NetDeviceCommand.
      Object $result = ref.invoke(this, $method_getFirstStart_17, null, 9069256655720402194L);
      // A long result arrives as a Long and is unwrapped with longValue.
      return ((java.lang.Long)$result).longValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getHACInfo()
  public java.lang.String getHACInfo()
      throws java.rmi.RemoteException {
    try {
      // Returns a String from NetDeviceRemote; null passes through the cast.
      Object $result = ref.invoke(this, $method_getHACInfo_18, null, 2954170126586671608L);
      return ((java.lang.String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getHardwareInfo(axs.object.beans.AxsId)
  public AxsHardware getHardwareInfo(AxsId arg1)
      throws java.rmi.RemoteException {
    try {
      // The AxsId selects whose hardware information the server returns.
      Object $result = ref.invoke(this, $method_getHardwareInfo_19, new java.lang.Object[] {arg1}, -6136902813279145641L);
      // The returned AxsHardware has the parameter type getRemoteSoftwareUpdate expects.
      return ((AxsHardware)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getHwsInfo()
  public java.lang.String getHwsInfo()
      throws java.rmi.RemoteException {
    try {
      // No-argument String query on NetDeviceRemote.
      Object $result = ref.invoke(this, $method_getHwsInfo_20, null, -7003492632596503901L);
      return ((java.lang.String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getInfo()
  public Informations getInfo()
      throws java.rmi.RemoteException {
    try {
      // Declared on BaseRemote with no arguments.
      Object $result = ref.invoke(this, $method_getInfo_21, null, -8464189190294696250L);
      // Cast to Informations, which is declared as the result type.
      return ((Informations)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getInitTime()
  public long getInitTime()
      throws java.rmi.RemoteException {
    try {
      // Returns a long, unwrapped from its Long box like the other long queries here.
      Object $result = ref.invoke(this, $method_getInitTime_22, null, 863012039205725589L);
      return ((java.lang.Long)$result).longValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getLastStart()
  public long getLastStart()
      throws java.rmi.RemoteException {
    try {
      // getLastStart and getLastStop use the same pattern with distinct Methods and hashes.
      Object $result = ref.invoke(this, $method_getLastStart_23, null, -7979873326655654289L);
      return ((java.lang.Long)$result).longValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getLastStop()
  public long getLastStop()
      throws java.rmi.RemoteException {
    try {
      // The long value is unwrapped from its Long box.
      Object $result = ref.invoke(this, $method_getLastStop_24, null, 3870732449935557470L);
      return ((java.lang.Long)$result).longValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getMTSInfo()
  public java.lang.String getMTSInfo()
      throws java.rmi.RemoteException {
    try {
      // String reply from NetDeviceRemote.
      Object $result = ref.invoke(this, $method_getMTSInfo_25, null, 7938404827108506238L);
      return ((java.lang.String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getMaxMemoryUsed()
  public long getMaxMemoryUsed()
      throws java.rmi.RemoteException {
    try {
      // long reply, unboxed from Long.
      Object $result = ref.invoke(this, $method_getMaxMemoryUsed_26, null, 348401475409748197L);
      return ((java.lang.Long)$result).longValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getNtpInfo()
  public java.lang.String getNtpInfo()
      throws java.rmi.RemoteException {
    try {
      // String reply; null passes through.
      Object $result = ref.invoke(this, $method_getNtpInfo_27, null, 7846429141725463274L);
      return ((java.lang.String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getRemoteFileArchiveBean(int)
  public FileArchiveBean getRemoteFileArchiveBean(int arg1)
      throws java.rmi.RemoteException {
    try {
      // The int argument is boxed into an Integer; the reply is cast to FileArchiveBean.
      Object $result = ref.invoke(this, $method_getRemoteFileArchiveBean_28, new java.lang.Object[] {new java.lang.Integer(arg1)}, 3346538594471346625L);
      return ((FileArchiveBean)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getRemoteFileDownloadFm(int, axs.object.beans.BeanKey)
  public FileDownloadFm getRemoteFileDownloadFm(int arg1, BeanKey arg2)
      throws java.rmi.RemoteException {
    try {
      // Arguments go in declared order: the boxed int first, then the BeanKey. The reply is cast
      // to FileDownloadFm.
      Object $result = ref.invoke(this, $method_getRemoteFileDownloadFm_29, new java.lang.Object[] {new java.lang.Integer(arg1), arg2}, -6118669772660536882L);
      return ((FileDownloadFm)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getRemoteSoftwareUpdate(axs.beans.AxsHardware)
  public SoftwareUpdate getRemoteSoftwareUpdate(AxsHardware arg1)
      throws java.rmi.RemoteException {
    try {
      // Sends an AxsHardware, for example one obtained from getHardwareInfo, and casts the reply
      // to SoftwareUpdate.
      Object $result = ref.invoke(this, $method_getRemoteSoftwareUpdate_30, new java.lang.Object[] {arg1}, 2806081901245445530L);
      return ((SoftwareUpdate)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getStatus()
  public Status getStatus()
      throws java.rmi.RemoteException {
    try {
      // getStatus is declared on BaseCommand and returns a Status object.
      Object $result = ref.invoke(this, $method_getStatus_31, null, 1354475785114803452L);
      return ((Status)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getSvsInfo()
  public java.lang.String getSvsInfo()
      throws java.rmi.RemoteException {
    try {
      // String query with no arguments.
      Object $result = ref.invoke(this, $method_getSvsInfo_32, null, 3575472946844147546L);
      return ((java.lang.String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getSystemStats(axs.object.beans.AxsId)
  public SystemStats getSystemStats(AxsId arg1)
      throws java.rmi.RemoteException {
    try {
      // The AxsId picks the target; the reply is cast to SystemStats.
      Object $result = ref.invoke(this, $method_getSystemStats_33, new java.lang.Object[] {arg1}, 4738192705607708376L);
      return ((SystemStats)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getTTSInfo()
  public java.lang.String getTTSInfo()
      throws java.rmi.RemoteException {
    try {
      // String query on NetDeviceRemote.
      Object $result = ref.invoke(this, $method_getTTSInfo_34, null, 5280777280227868976L);
      return ((java.lang.String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getTag()
  public java.lang.String getTag()
      throws java.rmi.RemoteException {
    try {
      // getTag is declared on BaseRemote.
      Object $result = ref.invoke(this, $method_getTag_35, null, -6771640186812865738L);
      return ((java.lang.String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of getTimeMemoryUsed()
  public long getTimeMemoryUsed()
      throws java.rmi.RemoteException {
    try {
      // long query; the Long reply is unwrapped.
      Object $result = ref.invoke(this, $method_getTimeMemoryUsed_36, null, -8017378301664918599L);
      return ((java.lang.Long)$result).longValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of halt()
  public void halt()
      throws java.rmi.RemoteException {
    try {
      // No arguments; a normal return means the server has processed the request.
      Object $result = ref.invoke(this, $method_halt_37, null, -817139990835291582L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of hardClose(int, short, java.lang.String[])
  public void hardClose(int arg1, short arg2, java.lang.String[] arg3)
      throws java.rmi.RemoteException {
    try {
      // The int and short are boxed, and the String[] goes in as one element, in the order
      // hardClose declares.
      Object $result = ref.invoke(this, $method_hardClose_38, new java.lang.Object[] {new java.lang.Integer(arg1), new java.lang.Short(arg2), arg3}, -174653965236596544L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of isAxsHardware()
  public boolean isAxsHardware()
      throws java.rmi.RemoteException {
    try {
      // boolean reply, unwrapped from a Boolean.
      Object $result = ref.invoke(this, $method_isAxsHardware_39, null, 3548544325613575022L);
      return ((java.lang.Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of isCommunicationFailure()
  public boolean isCommunicationFailure()
      throws java.rmi.RemoteException {
    try {
      // Reads the flag that setCommunicationFailure sets on the same remote object.
      Object $result = ref.invoke(this, $method_isCommunicationFailure_40, null, 5022468809669797327L);
      return ((java.lang.Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of isDisabled()
  public boolean isDisabled()
      throws java.rmi.RemoteException {
    try {
      // Paired with setDisabled below.
      Object $result = ref.invoke(this, $method_isDisabled_41, null, 662154894340550194L);
      return ((java.lang.Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of isFilterEnabled()
  public boolean isFilterEnabled()
      throws java.rmi.RemoteException {
    try {
      // Declared on AlarmEmitter, not on FiltrableAlarmEmitter.
      Object $result = ref.invoke(this, $method_isFilterEnabled_42, null, -7019468812258583758L);
      return ((java.lang.Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of isMaintenance()
  public boolean isMaintenance()
      throws java.rmi.RemoteException {
    try {
      // Paired with setMaintenance.
      Object $result = ref.invoke(this, $method_isMaintenance_43, null, -5423629433026162316L);
      return ((java.lang.Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of isNormal()
  public boolean isNormal()
      throws java.rmi.RemoteException {
    try {
      // setNormal takes no argument, unlike the other setters.
      Object $result = ref.invoke(this, $method_isNormal_44, null, -5795505098630528714L);
      return ((java.lang.Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of isUnconfigured()
  public boolean isUnconfigured()
      throws java.rmi.RemoteException {
    try {
      // Paired with setUnconfigured.
      Object $result = ref.invoke(this, $method_isUnconfigured_45, null, -8644401336018997099L);
      return ((java.lang.Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of notifyStatusChange(byte, boolean, short)
  public void notifyStatusChange(byte arg1, boolean arg2, short arg3)
      throws java.rmi.RemoteException {
    try {
      // The boolean is boxed through the shared Boolean.TRUE or Boolean.FALSE constants, and the
      // byte and short through new wrappers.
      Object $result = ref.invoke(this, $method_notifyStatusChange_46, new java.lang.Object[] {new java.lang.Byte(arg1), (arg2?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE), new java.lang.Short(arg3)}, 654801846305397670L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of notifyStatusChange(byte, boolean, short, java.lang.Object)
  public void notifyStatusChange(byte arg1, boolean arg2, short arg3, java.lang.Object arg4)
      throws java.rmi.RemoteException {
    try {
      // Same boxing as the three-argument form plus a fourth Object. That Object is marshalled as
      // is, so it has to be serializable or remote for the call to go out.
      Object $result = ref.invoke(this, $method_notifyStatusChange_47, new java.lang.Object[] {new java.lang.Byte(arg1), (arg2?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE), new java.lang.Short(arg3), arg4}, -8182346249501178920L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of performPathControl(axs.db.types.CardKey, int, int)
  public PathControlResult performPathControl(CardKey arg1, int arg2, int arg3)
      throws java.rmi.RemoteException {
    try {
      // CardKey goes in as is, and both ints are boxed in declared order.
      Object $result = ref.invoke(this, $method_performPathControl_48, new java.lang.Object[] {arg1, new java.lang.Integer(arg2), new java.lang.Integer(arg3)}, 509624041837766732L);
      // Cast to PathControlResult; null passes through.
      return ((PathControlResult)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of ping()
  public void ping()
      throws java.rmi.RemoteException {
    try {
      // ping is declared on IProxy. It only waits for the reply, so a normal return shows the
      // server answered, while failures surface as RemoteException.
      Object $result = ref.invoke(this, $method_ping_49, null, 5866401369815527589L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of putBaseBeans(axs.object.beans.BaseBean[])
  public void putBaseBeans(BaseBean[] arg1)
      throws java.rmi.RemoteException {
    try {
      // The whole BaseBean[] becomes one element of a new Object array. Passing arg1 directly
      // would compile, because BaseBean[] is an Object[], but its elements would then be taken as
      // separate arguments.
      Object $result = ref.invoke(this, $method_putBaseBeans_50, new java.lang.Object[] {arg1}, -4114375230531066200L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of reboot()
  public void reboot()
      throws java.rmi.RemoteException {
    try {
      // No arguments.
      Object $result = ref.invoke(this, $method_reboot_51, null, -1478250872250398502L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of recover()
  public boolean recover()
      throws java.rmi.RemoteException {
    try {
      // boolean reply from recover.
      Object $result = ref.invoke(this, $method_recover_52, null, -9019538225554863507L);
      return ((java.lang.Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of recoverAlarms(java.util.Date)
  public int recoverAlarms(java.util.Date arg1)
      throws java.rmi.RemoteException {
    try {
      // The Date goes in as is; the int count comes back as an Integer.
      Object $result = ref.invoke(this, $method_recoverAlarms_53, new java.lang.Object[] {arg1}, 3267452018219276517L);
      return ((java.lang.Integer)$result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of recoverEvents(java.util.Date)
  public int recoverEvents(java.util.Date arg1)
      throws java.rmi.RemoteException {
    try {
      // Same signature shape as recoverAlarms, separated only by Method and hash.
      Object $result = ref.invoke(this, $method_recoverEvents_54, new java.lang.Object[] {arg1}, -8200485757413022812L);
      return ((java.lang.Integer)$result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of recoverTransactions(java.util.Date)
  public int recoverTransactions(java.util.Date arg1)
      throws java.rmi.RemoteException {
    try {
      // Declared on NetDeviceVisibleCommand, while recoverAlarms and recoverEvents come from
      // NetDeviceRemote.
      Object $result = ref.invoke(this, $method_recoverTransactions_55, new java.lang.Object[] {arg1}, -6107072328121598849L);
      return ((java.lang.Integer)$result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of redoExportImageFromCriteria(java.io.Serializable)
  public void redoExportImageFromCriteria(java.io.Serializable arg1)
      throws java.rmi.RemoteException {
    try {
      // The criteria object is typed only as Serializable, so whatever the caller passes must
      // survive serialization to reach the server.
      Object $result = ref.invoke(this, $method_redoExportImageFromCriteria_56, new java.lang.Object[] {arg1}, 3647026800584626334L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of redoExportTransaction(java.util.Date, java.util.Date)
  public void redoExportTransaction(java.util.Date arg1, java.util.Date arg2)
      throws java.rmi.RemoteException {
    try {
      // Two Dates in declared order; swapping them would not be caught locally.
      Object $result = ref.invoke(this, $method_redoExportTransaction_57, new java.lang.Object[] {arg1, arg2}, -672170902329618588L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of redoExportTransactionFromCriteria(java.io.Serializable, boolean[])
  public void redoExportTransactionFromCriteria(java.io.Serializable arg1, boolean[] arg2)
      throws java.rmi.RemoteException {
    try {
      // boolean[] is not an Object[], so it is simply placed as the second element after the
      // criteria.
      Object $result = ref.invoke(this, $method_redoExportTransactionFromCriteria_58, new java.lang.Object[] {arg1, arg2}, -4903698524999206971L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of requestAuthorization(axs.beans.AuthorizationRequest)
  public void requestAuthorization(AuthorizationRequest arg1)
      throws java.rmi.RemoteException {
    try {
      // Single AuthorizationRequest argument; no reply value.
      Object $result = ref.invoke(this, $method_requestAuthorization_59, new java.lang.Object[] {arg1}, 1556865987536528317L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of requestDownload(int)
  public void requestDownload(int arg1)
      throws java.rmi.RemoteException {
    try {
      // The int is boxed into an Integer.
      Object $result = ref.invoke(this, $method_requestDownload_60, new java.lang.Object[] {new java.lang.Integer(arg1)}, 8064236864759324967L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of requestNotify(java.lang.Integer)
  public void requestNotify(java.lang.Integer arg1)
      throws java.rmi.RemoteException {
    try {
      // Integer argument passed as is, null included.
      Object $result = ref.invoke(this, $method_requestNotify_61, new java.lang.Object[] {arg1}, 6453111226299515988L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of requestRingCall(int, short, java.lang.String[], int)
  public void requestRingCall(int arg1, short arg2, java.lang.String[] arg3, int arg4)
      throws java.rmi.RemoteException {
    try {
      // int, short, String[] and int are placed in declared order, with the primitives boxed.
      Object $result = ref.invoke(this, $method_requestRingCall_62, new java.lang.Object[] {new java.lang.Integer(arg1), new java.lang.Short(arg2), arg3, new java.lang.Integer(arg4)}, 1886833698439577661L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of resetApbUser(java.lang.Integer)
  public boolean resetApbUser(java.lang.Integer arg1)
      throws java.rmi.RemoteException {
    try {
      // resetApbUser is declared on WsmCommand and returns a boolean.
      Object $result = ref.invoke(this, $method_resetApbUser_63, new java.lang.Object[] {arg1}, 5928054378503324068L);
      return ((java.lang.Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of resetApbUsersMap(java.lang.Integer)
  public boolean resetApbUsersMap(java.lang.Integer arg1)
      throws java.rmi.RemoteException {
    try {
      // resetApbUsersMap comes from WsmVisibleCommand; same argument type, different operation.
      Object $result = ref.invoke(this, $method_resetApbUsersMap_64, new java.lang.Object[] {arg1}, -6740043153008364674L);
      return ((java.lang.Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of restart()
  public void restart()
      throws java.rmi.RemoteException {
    try {
      // No arguments.
      Object $result = ref.invoke(this, $method_restart_65, null, -2563244869731757367L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of restartJVM()
  public void restartJVM()
      throws java.rmi.RemoteException {
    try {
      // No arguments; declared on NetDeviceVisibleCommand.
      Object $result = ref.invoke(this, $method_restartJVM_66, null, 8559796004943005650L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of restartModule()
  public boolean restartModule()
      throws java.rmi.RemoteException {
    try {
      // Declared on BaseDebugVisibleCommand; returns a boolean.
      Object $result = ref.invoke(this, $method_restartModule_67, null, -897252165574483717L);
      return ((java.lang.Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of restartWebServer()
  public void restartWebServer()
      throws java.rmi.RemoteException {
    try {
      // No arguments.
      Object $result = ref.invoke(this, $method_restartWebServer_68, null, 862610558776658270L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of restoreProperties(axs.object.beans.AxsId)
  public void restoreProperties(AxsId arg1)
      throws java.rmi.RemoteException {
    try {
      // Takes the same AxsId argument type as backupProperties.
      Object $result = ref.invoke(this, $method_restoreProperties_69, new java.lang.Object[] {arg1}, 9068730948534571495L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of saveEvent(axs.object.beans.BaseBean, int, short, boolean, java.lang.Object, long, axs.util.ExtDbType[])
  public void saveEvent(BaseBean arg1, int arg2, short arg3, boolean arg4, java.lang.Object arg5, long arg6, ExtDbType[] arg7)
      throws java.rmi.RemoteException {
    try {
      // Seven arguments in the order saveEvent declares: int, short and long are wrapped, the
      // boolean uses the Boolean constants, and the Object and ExtDbType[] go in as they are.
      Object $result = ref.invoke(this, $method_saveEvent_70, new java.lang.Object[] {arg1, new java.lang.Integer(arg2), new java.lang.Short(arg3), (arg4?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE), arg5, new java.lang.Long(arg6), arg7}, 1921718741641641349L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of sendEmail(java.lang.String, java.lang.String, java.lang.String[])
  public boolean sendEmail(java.lang.String arg1, java.lang.String arg2, java.lang.String[] arg3)
      throws java.rmi.RemoteException {
    try {
      // The two Strings and the String[] go in declared order; the reply is unwrapped from a
      // Boolean.
      Object $result = ref.invoke(this, $method_sendEmail_71, new java.lang.Object[] {arg1, arg2, arg3}, 904949660925567155L);
      return ((java.lang.Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of sendLogs()
  public boolean sendLogs()
      throws java.rmi.RemoteException {
    try {
      // No arguments; boolean reply.
      Object $result = ref.invoke(this, $method_sendLogs_72, null, -4328900546626490625L);
      return ((java.lang.Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of setAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier)
  public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier arg1)
      throws java.rmi.RemoteException {
    try {
      // The notifier is sent as an argument. An AcknowledgeNotifier is returned by the server.
      Object $result = ref.invoke(this, $method_setAcknowledgeNotifier_73, new java.lang.Object[] {arg1}, 748267450445004120L);
      // Cast to AcknowledgeNotifier; null passes through.
      return ((AcknowledgeNotifier)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of setCommunicationFailure(boolean)
  public void setCommunicationFailure(boolean arg1)
      throws java.rmi.RemoteException {
    try {
      // The flag is boxed with the shared Boolean constants; isCommunicationFailure reads it back.
      Object $result = ref.invoke(this, $method_setCommunicationFailure_74, new java.lang.Object[] {(arg1?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE)}, -6409511070073162237L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of setDisabled(boolean)
  public void setDisabled(boolean arg1)
      throws java.rmi.RemoteException {
    try {
      // Boolean boxed the same way; isDisabled reads the state.
      Object $result = ref.invoke(this, $method_setDisabled_75, new java.lang.Object[] {(arg1?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE)}, 8444281786628153408L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of setMaintenance(boolean)
  public void setMaintenance(boolean arg1)
      throws java.rmi.RemoteException {
    try {
      // Boolean boxed; isMaintenance reads it.
      Object $result = ref.invoke(this, $method_setMaintenance_76, new java.lang.Object[] {(arg1?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE)}, 3232266083931455214L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of setNormal()
  public void setNormal()
      throws java.rmi.RemoteException {
    try {
      // No argument is sent, so the argument array is null.
      Object $result = ref.invoke(this, $method_setNormal_77, null, 5406183078583716270L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of setServerParameters(java.util.Map)
  public void setServerParameters(java.util.Map arg1)
      throws java.rmi.RemoteException {
    try {
      // The Map is marshalled as is, so its keys and values must be serializable for the call to
      // go out.
      Object $result = ref.invoke(this, $method_setServerParameters_78, new java.lang.Object[] {arg1}, 3823872087271333810L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of setTime(long)
  public boolean setTime(long arg1)
      throws java.rmi.RemoteException {
    try {
      // The long is boxed into a Long and matched to the TimeSetterRemote overload by
      // $method_setTime_79.
      Object $result = ref.invoke(this, $method_setTime_79, new java.lang.Object[] {new java.lang.Long(arg1)}, 5235794927342150880L);
      return ((java.lang.Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of setTime(java.util.Date)
  public boolean setTime(java.util.Date arg1)
      throws java.rmi.RemoteException {
    try {
      // The Date overload from WsmVisibleCommand; Java overload resolution on the caller's
      // argument type picks which method is invoked.
      Object $result = ref.invoke(this, $method_setTime_80, new java.lang.Object[] {arg1}, -93287700240866346L);
      return ((java.lang.Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of setUnconfigured(boolean)
  public void setUnconfigured(boolean arg1)
      throws java.rmi.RemoteException {
    try {
      // Boolean boxed; isUnconfigured reads it.
      Object $result = ref.invoke(this, $method_setUnconfigured_81, new java.lang.Object[] {(arg1?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE)}, -2129857246010464879L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of shutdown()
  public void shutdown()
      throws java.rmi.RemoteException {
    try {
      // The no-argument shutdown overload.
      Object $result = ref.invoke(this, $method_shutdown_82, null, -7207851917985848402L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of shutdown(java.io.Writer, int, int)
  public void shutdown(Writer arg1, int arg2, int arg3)
      throws java.rmi.RemoteException {
    try {
      // Arguments are marshalled by serialization, so the Writer must be serializable or remote
      // for this call to be sent. The two ints are boxed in order.
      Object $result = ref.invoke(this, $method_shutdown_83, new java.lang.Object[] {arg1, new java.lang.Integer(arg2), new java.lang.Integer(arg3)}, 2321619835325010026L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of softwareRelease()
  public java.lang.String softwareRelease()
      throws java.rmi.RemoteException {
    try {
      // String reply from softwareRelease.
      Object $result = ref.invoke(this, $method_softwareRelease_84, null, 6832030779515351845L);
      return ((java.lang.String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of specialRequestRingCall(int, short, java.lang.String[], int)
  public int specialRequestRingCall(int arg1, short arg2, java.lang.String[] arg3, int arg4)
      throws java.rmi.RemoteException {
    try {
      // Same arguments as requestRingCall, but this operation returns an int, unwrapped below.
      Object $result = ref.invoke(this, $method_specialRequestRingCall_85, new java.lang.Object[] {new java.lang.Integer(arg1), new java.lang.Short(arg2), arg3, new java.lang.Integer(arg4)}, 1182414863325997009L);
      return ((java.lang.Integer)$result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of startJobScheduler()
  public void startJobScheduler()
      throws java.rmi.RemoteException {
    try {
      // No arguments.
      Object $result = ref.invoke(this, $method_startJobScheduler_86, null, -815348622784942014L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of stopDbSynchronization(axs.object.beans.AxsId)
  public void stopDbSynchronization(AxsId arg1)
      throws java.rmi.RemoteException {
    try {
      // The AxsId selects the target.
      Object $result = ref.invoke(this, $method_stopDbSynchronization_87, new java.lang.Object[] {arg1}, -4942604531844837009L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of stopJob(java.lang.Integer)
  public void stopJob(java.lang.Integer arg1)
      throws java.rmi.RemoteException {
    try {
      // Integer passed as is; stopJob mirrors executeJob's argument type.
      Object $result = ref.invoke(this, $method_stopJob_88, new java.lang.Object[] {arg1}, 5244722718247838170L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of stopJobScheduler()
  public void stopJobScheduler()
      throws java.rmi.RemoteException {
    try {
      // No arguments.
      Object $result = ref.invoke(this, $method_stopJobScheduler_89, null, -4337246070799729000L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of systemExit()
  public void systemExit()
      throws java.rmi.RemoteException {
    try {
      // No arguments; declared on NetDeviceCommand.
      Object $result = ref.invoke(this, $method_systemExit_90, null, 5123273599360775991L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of telnetCommand(java.lang.String)
  public java.lang.String telnetCommand(java.lang.String arg1)
      throws java.rmi.RemoteException {
    try {
      // The command String is sent as is, and the String reply is returned unchanged.
      Object $result = ref.invoke(this, $method_telnetCommand_91, new java.lang.Object[] {arg1}, 4209166376712892572L);
      return ((java.lang.String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of unsetAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier)
  public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier arg1)
      throws java.rmi.RemoteException {
    try {
      // Passes the same AcknowledgeNotifier type that setAcknowledgeNotifier accepts and returns
      // one back.
      Object $result = ref.invoke(this, $method_unsetAcknowledgeNotifier_92, new java.lang.Object[] {arg1}, -6667698203507052596L);
      return ((AcknowledgeNotifier)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of updateCard(axs.db.types.CardTechnology)
  public boolean updateCard(CardTechnology arg1)
      throws java.rmi.RemoteException {
    try {
      // CardTechnology is sent as is; boolean reply.
      Object $result = ref.invoke(this, $method_updateCard_93, new java.lang.Object[] {arg1}, 9103256500732560104L);
      return ((java.lang.Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of updateFmSoftware(axs.object.beans.AxsId)
  public void updateFmSoftware(AxsId arg1)
      throws java.rmi.RemoteException {
    try {
      // The AxsId selects the target.
      Object $result = ref.invoke(this, $method_updateFmSoftware_94, new java.lang.Object[] {arg1}, -9205589368989951383L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  // implementation of writeSupervisedTransit(long, int, int, int, boolean, java.lang.String)
  public int writeSupervisedTransit(long arg1, int arg2, int arg3, int arg4, boolean arg5, java.lang.String arg6)
      throws java.rmi.RemoteException {
    try {
      // The long and three ints are boxed, the boolean uses the Boolean constants, and the String
      // goes last, all in the order writeSupervisedTransit declares.
      Object $result = ref.invoke(this, $method_writeSupervisedTransit_95, new java.lang.Object[] {new java.lang.Long(arg1), new java.lang.Integer(arg2), new java.lang.Integer(arg3), new java.lang.Integer(arg4), (arg5?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE), arg6}, -7802332685978069012L);
      // The int reply is unwrapped from its Integer box.
      return ((java.lang.Integer)$result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

}
