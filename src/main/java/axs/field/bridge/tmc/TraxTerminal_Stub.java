/*
 * Acts as a client-side RMI proxy for a remote terminal. Each public method packs its arguments
 * into an Object array and hands them to the inherited RemoteRef, together with a cached
 * reflective Method and a per-method long hash. It then casts or unboxes the returned Object back
 * to the declared type. The static initializer must complete before any call: it resolves every
 * Method once, by name and parameter types, on interface classes named as strings, and caches
 * those classes in static fields so each is loaded at most once. The constructor supplies the
 * RemoteRef that all calls share, and every call maps failures through the same three catch
 * clauses.
 */
package axs.field.bridge.tmc;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.TraxDebugVisibleCommand;
import axs.interfaces.visible.TraxVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.file.DataFile;
import axs.util.file.ExtFile;
import axs.util.logger.LogEntrySet;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Collection;

/**
 * Extending RemoteStub gives the proxy the protected ref field used by every call below, plus the
 * RemoteObject behaviour for equals and hashCode, which follow that reference. The implemented
 * interfaces decide which types a caller may cast the proxy to. The Method lookups in the static
 * initializer also reach interfaces not listed here, such as BaseRemote, IProxy and
 * FiltrableAlarmEmitter.
 */
public final class TraxTerminal_Stub extends RemoteStub implements TraxVisibleCommand, TraxDebugVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter {
   /**
    * Serialized copies of this proxy are read back only by a class with the same value, so
    * changing it makes earlier serialized forms fail with InvalidClassException when deserialized.
    */
   private static final long serialVersionUID = 2L;
   /**
    * Every Method field is written once by the static initializer and only read afterwards. The
    * numeric suffix pairs it with one public method below, because a name alone does not pick an
    * overload, as the two acknowledge entries show.
    */
   private static Method $method_acknowledge_0;
   private static Method $method_acknowledge_1;
   private static Method $method_clearCache_2;
   private static Method $method_collectData_3;
   private static Method $method_deleteProc_4;
   private static Method $method_deleteProcs_5;
   private static Method $method_download_6;
   private static Method $method_dropDateTime_7;
   private static Method $method_dumpActivities_8;
   private static Method $method_dumpCache_9;
   private static Method $method_dumpTrace_10;
   private static Method $method_eraseShellExtension_11;
   private static Method $method_forceBiometricTemplates_12;
   private static Method $method_getAlarmCodeFromStatusBit_13;
   private static Method $method_getAlarmCodes_14;
   private static Method $method_getAllBatchTransactions_15;
   private static Method $method_getAxsBean_16;
   private static Method $method_getBatchTransactions_17;
   private static Method $method_getConfigurationTime_18;
   private static Method $method_getFwVersion_19;
   private static Method $method_getInfo_20;
   private static Method $method_getProcList_21;
   private static Method $method_getProtocolTrace_22;
   private static Method $method_getSelectTiming_23;
   private static Method $method_getShVersion_24;
   private static Method $method_getSpace_25;
   private static Method $method_getStatus_26;
   private static Method $method_getTag_27;
   private static Method $method_isBufferFull_28;
   private static Method $method_isBufferQuiteFull_29;
   private static Method $method_isCommunicationFailure_30;
   private static Method $method_isDataCollectionAnomaly_31;
   private static Method $method_isDebug_32;
   private static Method $method_isDeepDebug_33;
   private static Method $method_isDialup_34;
   private static Method $method_isDisabled_35;
   private static Method $method_isDownloadLegacyTransactionFiles_36;
   private static Method $method_isFilterEnabled_37;
   private static Method $method_isHasTransactions_38;
   private static Method $method_isMaintenance_39;
   private static Method $method_isNeedSyncTime_40;
   private static Method $method_isNormal_41;
   private static Method $method_isPauseDataCollection_42;
   private static Method $method_isProtocolDebug_43;
   private static Method $method_isUnconfigured_44;
   /**
    * The two notifyStatusChange entries differ only by the trailing Object parameter of the
    * second. Each public overload must use its own entry, or the arguments would be sent under the
    * other overload's signature and hash.
    */
   private static Method $method_notifyStatusChange_45;
   private static Method $method_notifyStatusChange_46;
   private static Method $method_openEntryOneShot_47;
   private static Method $method_openExitOneShot_48;
   private static Method $method_pauseDataCollection_49;
   private static Method $method_ping_50;
   private static Method $method_reboot_51;
   private static Method $method_resetConfiguration_52;
   private static Method $method_resetDebug_53;
   private static Method $method_resetDeepDebug_54;
   private static Method $method_resetMemory_55;
   private static Method $method_resetProtocolDebug_56;
   private static Method $method_restartDataCollection_57;
   private static Method $method_restartModule_58;
   private static Method $method_saveEvent_59;
   private static Method $method_sendBiometricTemplates_60;
   private static Method $method_sendConfiguration_61;
   private static Method $method_setAcknowledgeNotifier_62;
   private static Method $method_setBufferFull_63;
   private static Method $method_setBufferQuiteFull_64;
   private static Method $method_setCommunicationFailure_65;
   private static Method $method_setDataCollectionAnomaly_66;
   private static Method $method_setDebug_67;
   private static Method $method_setDeepDebug_68;
   private static Method $method_setDisabled_69;
   private static Method $method_setEmergency_70;
   private static Method $method_setGateControlOff_71;
   private static Method $method_setHasTransactions_72;
   private static Method $method_setLock_73;
   private static Method $method_setMaintenance_74;
   private static Method $method_setModality01_75;
   private static Method $method_setModality02_76;
   private static Method $method_setModality03_77;
   private static Method $method_setModality04_78;
   private static Method $method_setNeedSyncTime_79;
   private static Method $method_setNormal_80;
   private static Method $method_setNormalModality_81;
   private static Method $method_setOpen_82;
   private static Method $method_setPauseDataCollection_83;
   private static Method $method_setProc_84;
   private static Method $method_setProtocolDebug_85;
   private static Method $method_setUnconfigured_86;
   private static Method $method_startDebug_87;
   private static Method $method_startDeepDebug_88;
   private static Method $method_syncDateTime_89;
   private static Method $method_unsetAcknowledgeNotifier_90;
   /**
    * These fields cache loaded interface and array classes for the static initializer. Each starts
    * null and is set through loadClass the first time a lookup needs it, so later lookups against
    * the same interface reuse the same Class object instead of loading again. Nothing in the
    * public methods reads them.
    */
   static Class alarmEmitterClass;
   static Class filtrableAlarmEmitterClass;
   static Class traxDebugVisibleCommandClass;
   static Class traxVisibleCommandClass;
   static Class extFileClass;
   /**
    * Holds byte[] as resolved from its binary name, and is used only to build the parameter type
    * of download.
    */
   static Class byteArrayClass;
   static Class legacyDeviceVisibleCommandClass;
   static Class baseRemoteClass;
   static Class legacyDeviceDebugVisibleCommandClass;
   static Class baseCommandClass;
   static Class legacyDeviceGetterClass;
   static Class legacyDeviceCommandClass;
   static Class baseGetterClass;
   /**
    * Holds java.lang.Object, used as the fourth parameter of the longer notifyStatusChange and as
    * the fifth parameter of saveEvent.
    */
   static Class objectClass;
   static Class gateLogicVisibleCommandClass;
   static Class iProxyClass;
   static Class baseDebugVisibleCommandClass;
   static Class baseBeanClass;
   /**
    * Holds the ExtDbType array class, used only as the seventh and last parameter type of
    * saveEvent.
    */
   static Class extDbTypeArrayClass;
   static Class acknowledgeNotifierClass;
   static Class legacyDeviceSetterClass;
   static Class baseSetterClass;
   /**
    * Holds the DataFile array class, used only as the single parameter type of setProc.
    */
   static Class dataFileArrayClass;

   static {
      // One try block covers every lookup. If a single method is missing, the rest of the
      // initializer is skipped and the whole class fails to initialize, so a caller never sees a
      // stub with some Method fields left null.
      try {
         // Each lookup repeats the same three steps: read the cached Class, load it only while the
         // cache is still null, then ask it for the public method. The chained assignment fills
         // the static field and the local together, which is what lets later blocks for the same
         // interface skip loading.
         Class owner = alarmEmitterClass;
         if (owner == null) {
            owner = alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter");
         }

         // With no parameter types, getMethod matches only the no-argument acknowledge. The
         // overload taking a short is resolved separately on FiltrableAlarmEmitter just below.
         $method_acknowledge_0 = owner.getMethod("acknowledge");
         owner = filtrableAlarmEmitterClass;
         if (owner == null) {
            owner = filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter");
         }

         // Short.TYPE is the primitive short class, so this finds acknowledge(short) and not
         // acknowledge(Short). A boxed type here would make getMethod throw NoSuchMethodException.
         $method_acknowledge_1 = owner.getMethod("acknowledge", Short.TYPE);
         owner = traxDebugVisibleCommandClass;
         if (owner == null) {
            owner = traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand");
         }

         // clearCache is taken from TraxDebugVisibleCommand. That sets its cache field, which the
         // many later debug lookups against the same interface reuse.
         $method_clearCache_2 = owner.getMethod("clearCache");
         owner = traxVisibleCommandClass;
         if (owner == null) {
            owner = traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand");
         }

         $method_collectData_3 = owner.getMethod("collectData");
         // traxDebugVisibleCommandClass was already filled by the clearCache lookup, so this test
         // finds it non-null and no second load happens. The same holds for every repeated block
         // below.
         owner = traxDebugVisibleCommandClass;
         if (owner == null) {
            owner = traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand");
         }

         // getMethod compares parameter types position by position, so the array holds the exact
         // ExtFile class in slot zero. ExtFile itself is resolved through its own cache field
         // before being stored.
         Class[] parameterTypes = new Class[1];
         Class parameterType = extFileClass;
         if (parameterType == null) {
            parameterType = extFileClass = loadClass("axs.util.file.ExtFile");
         }

         parameterTypes[0] = parameterType;
         $method_deleteProc_4 = owner.getMethod("deleteProc", parameterTypes);
         owner = traxDebugVisibleCommandClass;
         if (owner == null) {
            owner = traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand");
         }

         $method_deleteProcs_5 = owner.getMethod("deleteProcs");
         owner = traxVisibleCommandClass;
         if (owner == null) {
            owner = traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand");
         }

         // A fresh array is built rather than refilling the deleteProc one, so each lookup has its
         // own parameter array.
         parameterTypes = new Class[1];
         parameterType = byteArrayClass;
         if (parameterType == null) {
            // "[B" is the binary name that Class.forName expects for byte[]. The source spelling
            // byte[] would raise ClassNotFoundException, which loadClass turns into
            // NoClassDefFoundError.
            parameterType = byteArrayClass = loadClass("[B");
         }

         parameterTypes[0] = parameterType;
         $method_download_6 = owner.getMethod("download", parameterTypes);
         // The LegacyDeviceVisibleCommand class loaded here is reused for the pauseDataCollection,
         // restartDataCollection and syncDateTime lookups.
         owner = legacyDeviceVisibleCommandClass;
         if (owner == null) {
            owner = legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand");
         }

         $method_dropDateTime_7 = owner.getMethod("dropDateTime");
         owner = traxDebugVisibleCommandClass;
         if (owner == null) {
            owner = traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand");
         }

         $method_dumpActivities_8 = owner.getMethod("dumpActivities");
         owner = traxDebugVisibleCommandClass;
         if (owner == null) {
            owner = traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand");
         }

         $method_dumpCache_9 = owner.getMethod("dumpCache");
         owner = traxDebugVisibleCommandClass;
         if (owner == null) {
            owner = traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand");
         }

         $method_dumpTrace_10 = owner.getMethod("dumpTrace");
         owner = traxDebugVisibleCommandClass;
         if (owner == null) {
            owner = traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand");
         }

         $method_eraseShellExtension_11 = owner.getMethod("eraseShellExtension");
         owner = traxDebugVisibleCommandClass;
         if (owner == null) {
            owner = traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand");
         }

         $method_forceBiometricTemplates_12 = owner.getMethod("forceBiometricTemplates");
         // The BaseRemote class cached here also serves getAxsBean, getInfo and getTag.
         owner = baseRemoteClass;
         if (owner == null) {
            owner = baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote");
         }

         parameterTypes = new Class[1];
         // Byte.TYPE, the primitive byte class, goes straight into the array. Primitive classes
         // always exist, so no loadClass call is involved.
         parameterTypes[0] = Byte.TYPE;
         $method_getAlarmCodeFromStatusBit_13 = owner.getMethod("getAlarmCodeFromStatusBit", parameterTypes);
         owner = filtrableAlarmEmitterClass;
         if (owner == null) {
            owner = filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter");
         }

         // getAlarmCodes comes from FiltrableAlarmEmitter. That class was cached by the
         // acknowledge(short) lookup, so no loading happens here.
         $method_getAlarmCodes_14 = owner.getMethod("getAlarmCodes");
         owner = traxDebugVisibleCommandClass;
         if (owner == null) {
            owner = traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand");
         }

         $method_getAllBatchTransactions_15 = owner.getMethod("getAllBatchTransactions");
         owner = baseRemoteClass;
         if (owner == null) {
            owner = baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote");
         }

         $method_getAxsBean_16 = owner.getMethod("getAxsBean");
         owner = traxVisibleCommandClass;
         if (owner == null) {
            owner = traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand");
         }

         $method_getBatchTransactions_17 = owner.getMethod("getBatchTransactions");
         owner = traxDebugVisibleCommandClass;
         if (owner == null) {
            owner = traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand");
         }

         $method_getConfigurationTime_18 = owner.getMethod("getConfigurationTime");
         owner = traxVisibleCommandClass;
         if (owner == null) {
            owner = traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand");
         }

         $method_getFwVersion_19 = owner.getMethod("getFwVersion");
         owner = baseRemoteClass;
         if (owner == null) {
            owner = baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote");
         }

         $method_getInfo_20 = owner.getMethod("getInfo");
         owner = traxDebugVisibleCommandClass;
         if (owner == null) {
            owner = traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand");
         }

         $method_getProcList_21 = owner.getMethod("getProcList");
         owner = legacyDeviceDebugVisibleCommandClass;
         if (owner == null) {
            owner = legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
         }

         $method_getProtocolTrace_22 = owner.getMethod("getProtocolTrace");
         owner = traxDebugVisibleCommandClass;
         if (owner == null) {
            owner = traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand");
         }

         $method_getSelectTiming_23 = owner.getMethod("getSelectTiming");
         owner = traxDebugVisibleCommandClass;
         if (owner == null) {
            owner = traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand");
         }

         $method_getShVersion_24 = owner.getMethod("getShVersion");
         owner = traxVisibleCommandClass;
         if (owner == null) {
            owner = traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand");
         }

         $method_getSpace_25 = owner.getMethod("getSpace");
         // getStatus is the only method taken from BaseCommand, so this is the single place its
         // class is loaded.
         owner = baseCommandClass;
         if (owner == null) {
            owner = baseCommandClass = loadClass("axs.interfaces.command.BaseCommand");
         }

         $method_getStatus_26 = owner.getMethod("getStatus");
         owner = baseRemoteClass;
         if (owner == null) {
            owner = baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote");
         }

         $method_getTag_27 = owner.getMethod("getTag");
         // The LegacyDeviceGetter class loaded here serves all the buffer, communication, data
         // collection, debug, transaction, time sync and pause flag readers that follow.
         owner = legacyDeviceGetterClass;
         if (owner == null) {
            owner = legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter");
         }

         $method_isBufferFull_28 = owner.getMethod("isBufferFull");
         owner = legacyDeviceGetterClass;
         if (owner == null) {
            owner = legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter");
         }

         $method_isBufferQuiteFull_29 = owner.getMethod("isBufferQuiteFull");
         owner = legacyDeviceGetterClass;
         if (owner == null) {
            owner = legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter");
         }

         $method_isCommunicationFailure_30 = owner.getMethod("isCommunicationFailure");
         owner = legacyDeviceGetterClass;
         if (owner == null) {
            owner = legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter");
         }

         $method_isDataCollectionAnomaly_31 = owner.getMethod("isDataCollectionAnomaly");
         owner = legacyDeviceGetterClass;
         if (owner == null) {
            owner = legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter");
         }

         $method_isDebug_32 = owner.getMethod("isDebug");
         owner = legacyDeviceGetterClass;
         if (owner == null) {
            owner = legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter");
         }

         $method_isDeepDebug_33 = owner.getMethod("isDeepDebug");
         // isDialup is the only lookup made against LegacyDeviceCommand.
         owner = legacyDeviceCommandClass;
         if (owner == null) {
            owner = legacyDeviceCommandClass = loadClass("axs.interfaces.command.LegacyDeviceCommand");
         }

         $method_isDialup_34 = owner.getMethod("isDialup");
         // The BaseGetter class cached here also serves isMaintenance, isNormal and
         // isUnconfigured.
         owner = baseGetterClass;
         if (owner == null) {
            owner = baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter");
         }

         $method_isDisabled_35 = owner.getMethod("isDisabled");
         owner = traxDebugVisibleCommandClass;
         if (owner == null) {
            owner = traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand");
         }

         $method_isDownloadLegacyTransactionFiles_36 = owner.getMethod("isDownloadLegacyTransactionFiles");
         // isFilterEnabled is resolved on AlarmEmitter, not on FiltrableAlarmEmitter, reusing the
         // class cached for the first acknowledge lookup.
         owner = alarmEmitterClass;
         if (owner == null) {
            owner = alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter");
         }

         $method_isFilterEnabled_37 = owner.getMethod("isFilterEnabled");
         owner = legacyDeviceGetterClass;
         if (owner == null) {
            owner = legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter");
         }

         $method_isHasTransactions_38 = owner.getMethod("isHasTransactions");
         owner = baseGetterClass;
         if (owner == null) {
            owner = baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter");
         }

         $method_isMaintenance_39 = owner.getMethod("isMaintenance");
         owner = legacyDeviceGetterClass;
         if (owner == null) {
            owner = legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter");
         }

         $method_isNeedSyncTime_40 = owner.getMethod("isNeedSyncTime");
         owner = baseGetterClass;
         if (owner == null) {
            owner = baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter");
         }

         $method_isNormal_41 = owner.getMethod("isNormal");
         owner = legacyDeviceGetterClass;
         if (owner == null) {
            owner = legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter");
         }

         $method_isPauseDataCollection_42 = owner.getMethod("isPauseDataCollection");
         owner = legacyDeviceDebugVisibleCommandClass;
         if (owner == null) {
            owner = legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
         }

         $method_isProtocolDebug_43 = owner.getMethod("isProtocolDebug");
         owner = baseGetterClass;
         if (owner == null) {
            owner = baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter");
         }

         $method_isUnconfigured_44 = owner.getMethod("isUnconfigured");
         owner = filtrableAlarmEmitterClass;
         if (owner == null) {
            owner = filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter");
         }

         // The order Byte, Boolean, Short has to match the declared parameter list exactly. The
         // public notifyStatusChange boxes its arguments in the same order, so the two must change
         // together.
         parameterTypes = new Class[3];
         parameterTypes[0] = Byte.TYPE;
         parameterTypes[1] = Boolean.TYPE;
         parameterTypes[2] = Short.TYPE;
         $method_notifyStatusChange_45 = owner.getMethod("notifyStatusChange", parameterTypes);
         owner = filtrableAlarmEmitterClass;
         if (owner == null) {
            owner = filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter");
         }

         parameterTypes = new Class[4];
         parameterTypes[0] = Byte.TYPE;
         parameterTypes[1] = Boolean.TYPE;
         parameterTypes[2] = Short.TYPE;
         // Object is resolved through the same cached loadClass path as the application classes.
         // The field filled here is reused for saveEvent.
         parameterType = objectClass;
         if (parameterType == null) {
            parameterType = objectClass = loadClass("java.lang.Object");
         }

         parameterTypes[3] = parameterType;
         $method_notifyStatusChange_46 = owner.getMethod("notifyStatusChange", parameterTypes);
         // The GateLogicVisibleCommand class cached here also serves openExitOneShot,
         // setEmergency, setLock and setOpen.
         owner = gateLogicVisibleCommandClass;
         if (owner == null) {
            owner = gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand");
         }

         $method_openEntryOneShot_47 = owner.getMethod("openEntryOneShot");
         owner = gateLogicVisibleCommandClass;
         if (owner == null) {
            owner = gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand");
         }

         $method_openExitOneShot_48 = owner.getMethod("openExitOneShot");
         owner = legacyDeviceVisibleCommandClass;
         if (owner == null) {
            owner = legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand");
         }

         $method_pauseDataCollection_49 = owner.getMethod("pauseDataCollection");
         // ping is the only method taken from IProxy.
         owner = iProxyClass;
         if (owner == null) {
            owner = iProxyClass = loadClass("axs.interfaces.remote.IProxy");
         }

         $method_ping_50 = owner.getMethod("ping");
         owner = traxVisibleCommandClass;
         if (owner == null) {
            owner = traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand");
         }

         $method_reboot_51 = owner.getMethod("reboot");
         owner = traxVisibleCommandClass;
         if (owner == null) {
            owner = traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand");
         }

         $method_resetConfiguration_52 = owner.getMethod("resetConfiguration");
         owner = legacyDeviceDebugVisibleCommandClass;
         if (owner == null) {
            owner = legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
         }

         $method_resetDebug_53 = owner.getMethod("resetDebug");
         owner = legacyDeviceDebugVisibleCommandClass;
         if (owner == null) {
            owner = legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
         }

         $method_resetDeepDebug_54 = owner.getMethod("resetDeepDebug");
         owner = traxVisibleCommandClass;
         if (owner == null) {
            owner = traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand");
         }

         $method_resetMemory_55 = owner.getMethod("resetMemory");
         owner = legacyDeviceDebugVisibleCommandClass;
         if (owner == null) {
            owner = legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
         }

         $method_resetProtocolDebug_56 = owner.getMethod("resetProtocolDebug");
         owner = legacyDeviceVisibleCommandClass;
         if (owner == null) {
            owner = legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand");
         }

         $method_restartDataCollection_57 = owner.getMethod("restartDataCollection");
         // restartModule is the only method taken from BaseDebugVisibleCommand.
         owner = baseDebugVisibleCommandClass;
         if (owner == null) {
            owner = baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand");
         }

         $method_restartModule_58 = owner.getMethod("restartModule");
         owner = filtrableAlarmEmitterClass;
         if (owner == null) {
            owner = filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter");
         }

         // saveEvent takes seven parameters: BaseBean, int, short, boolean, Object, long and an
         // ExtDbType array. The public saveEvent packs its arguments in this same order, and any
         // change to the order must be made in both places.
         parameterTypes = new Class[7];
         parameterType = baseBeanClass;
         if (parameterType == null) {
            parameterType = baseBeanClass = loadClass("axs.object.beans.BaseBean");
         }

         parameterTypes[0] = parameterType;
         parameterTypes[1] = Integer.TYPE;
         parameterTypes[2] = Short.TYPE;
         parameterTypes[3] = Boolean.TYPE;
         parameterType = objectClass;
         if (parameterType == null) {
            parameterType = objectClass = loadClass("java.lang.Object");
         }

         parameterTypes[4] = parameterType;
         parameterTypes[5] = Long.TYPE;
         parameterType = extDbTypeArrayClass;
         if (parameterType == null) {
            // This is the JVM binary name for an array of ExtDbType: a leading bracket, then L,
            // the class name and a semicolon. It is the form Class.forName accepts for object
            // arrays.
            parameterType = extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;");
         }

         parameterTypes[6] = parameterType;
         $method_saveEvent_59 = owner.getMethod("saveEvent", parameterTypes);
         owner = traxVisibleCommandClass;
         if (owner == null) {
            owner = traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand");
         }

         $method_sendBiometricTemplates_60 = owner.getMethod("sendBiometricTemplates");
         owner = traxVisibleCommandClass;
         if (owner == null) {
            owner = traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand");
         }

         $method_sendConfiguration_61 = owner.getMethod("sendConfiguration");
         owner = alarmEmitterClass;
         if (owner == null) {
            owner = alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter");
         }

         // setAcknowledgeNotifier is resolved on AlarmEmitter. The AcknowledgeNotifier class
         // cached for its parameter is reused by the unsetAcknowledgeNotifier lookup at the end.
         parameterTypes = new Class[1];
         parameterType = acknowledgeNotifierClass;
         if (parameterType == null) {
            parameterType = acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier");
         }

         parameterTypes[0] = parameterType;
         $method_setAcknowledgeNotifier_62 = owner.getMethod("setAcknowledgeNotifier", parameterTypes);
         // The LegacyDeviceSetter class cached here serves all the single-boolean legacy setters
         // that follow, each with its own one-element parameter array.
         owner = legacyDeviceSetterClass;
         if (owner == null) {
            owner = legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter");
         }

         parameterTypes = new Class[1];
         parameterTypes[0] = Boolean.TYPE;
         $method_setBufferFull_63 = owner.getMethod("setBufferFull", parameterTypes);
         owner = legacyDeviceSetterClass;
         if (owner == null) {
            owner = legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter");
         }

         parameterTypes = new Class[1];
         parameterTypes[0] = Boolean.TYPE;
         $method_setBufferQuiteFull_64 = owner.getMethod("setBufferQuiteFull", parameterTypes);
         owner = legacyDeviceSetterClass;
         if (owner == null) {
            owner = legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter");
         }

         parameterTypes = new Class[1];
         parameterTypes[0] = Boolean.TYPE;
         $method_setCommunicationFailure_65 = owner.getMethod("setCommunicationFailure", parameterTypes);
         owner = legacyDeviceSetterClass;
         if (owner == null) {
            owner = legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter");
         }

         parameterTypes = new Class[1];
         parameterTypes[0] = Boolean.TYPE;
         $method_setDataCollectionAnomaly_66 = owner.getMethod("setDataCollectionAnomaly", parameterTypes);
         owner = legacyDeviceSetterClass;
         if (owner == null) {
            owner = legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter");
         }

         parameterTypes = new Class[1];
         parameterTypes[0] = Boolean.TYPE;
         $method_setDebug_67 = owner.getMethod("setDebug", parameterTypes);
         owner = legacyDeviceSetterClass;
         if (owner == null) {
            owner = legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter");
         }

         parameterTypes = new Class[1];
         parameterTypes[0] = Boolean.TYPE;
         $method_setDeepDebug_68 = owner.getMethod("setDeepDebug", parameterTypes);
         // BaseSetter supplies setDisabled and setMaintenance, which take a boolean, setNormal
         // with no parameters, and setUnconfigured with a boolean.
         owner = baseSetterClass;
         if (owner == null) {
            owner = baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter");
         }

         parameterTypes = new Class[1];
         parameterTypes[0] = Boolean.TYPE;
         $method_setDisabled_69 = owner.getMethod("setDisabled", parameterTypes);
         owner = gateLogicVisibleCommandClass;
         if (owner == null) {
            owner = gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand");
         }

         $method_setEmergency_70 = owner.getMethod("setEmergency");
         owner = traxVisibleCommandClass;
         if (owner == null) {
            owner = traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand");
         }

         $method_setGateControlOff_71 = owner.getMethod("setGateControlOff");
         owner = legacyDeviceSetterClass;
         if (owner == null) {
            owner = legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter");
         }

         parameterTypes = new Class[1];
         parameterTypes[0] = Boolean.TYPE;
         $method_setHasTransactions_72 = owner.getMethod("setHasTransactions", parameterTypes);
         owner = gateLogicVisibleCommandClass;
         if (owner == null) {
            owner = gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand");
         }

         $method_setLock_73 = owner.getMethod("setLock");
         owner = baseSetterClass;
         if (owner == null) {
            owner = baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter");
         }

         parameterTypes = new Class[1];
         parameterTypes[0] = Boolean.TYPE;
         $method_setMaintenance_74 = owner.getMethod("setMaintenance", parameterTypes);
         owner = traxVisibleCommandClass;
         if (owner == null) {
            owner = traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand");
         }

         $method_setModality01_75 = owner.getMethod("setModality01");
         owner = traxVisibleCommandClass;
         if (owner == null) {
            owner = traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand");
         }

         $method_setModality02_76 = owner.getMethod("setModality02");
         owner = traxVisibleCommandClass;
         if (owner == null) {
            owner = traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand");
         }

         $method_setModality03_77 = owner.getMethod("setModality03");
         owner = traxVisibleCommandClass;
         if (owner == null) {
            owner = traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand");
         }

         $method_setModality04_78 = owner.getMethod("setModality04");
         owner = legacyDeviceSetterClass;
         if (owner == null) {
            owner = legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter");
         }

         parameterTypes = new Class[1];
         parameterTypes[0] = Boolean.TYPE;
         $method_setNeedSyncTime_79 = owner.getMethod("setNeedSyncTime", parameterTypes);
         owner = baseSetterClass;
         if (owner == null) {
            owner = baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter");
         }

         // setNormal is looked up with no parameters, unlike the other BaseSetter entries. Passing
         // Boolean.TYPE here would make initialization fail.
         $method_setNormal_80 = owner.getMethod("setNormal");
         owner = traxVisibleCommandClass;
         if (owner == null) {
            owner = traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand");
         }

         $method_setNormalModality_81 = owner.getMethod("setNormalModality");
         owner = gateLogicVisibleCommandClass;
         if (owner == null) {
            owner = gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand");
         }

         $method_setOpen_82 = owner.getMethod("setOpen");
         owner = legacyDeviceSetterClass;
         if (owner == null) {
            owner = legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter");
         }

         parameterTypes = new Class[1];
         parameterTypes[0] = Boolean.TYPE;
         $method_setPauseDataCollection_83 = owner.getMethod("setPauseDataCollection", parameterTypes);
         owner = traxVisibleCommandClass;
         if (owner == null) {
            owner = traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand");
         }

         parameterTypes = new Class[1];
         // The DataFile array type is resolved by its binary name, like the ExtDbType array for
         // saveEvent.
         parameterType = dataFileArrayClass;
         if (parameterType == null) {
            parameterType = dataFileArrayClass = loadClass("[Laxs.util.file.DataFile;");
         }

         parameterTypes[0] = parameterType;
         $method_setProc_84 = owner.getMethod("setProc", parameterTypes);
         owner = legacyDeviceDebugVisibleCommandClass;
         if (owner == null) {
            owner = legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
         }

         // setProtocolDebug takes no argument, unlike setDebug and setDeepDebug, which are the
         // boolean setters on LegacyDeviceSetter.
         $method_setProtocolDebug_85 = owner.getMethod("setProtocolDebug");
         owner = baseSetterClass;
         if (owner == null) {
            owner = baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter");
         }

         parameterTypes = new Class[1];
         parameterTypes[0] = Boolean.TYPE;
         $method_setUnconfigured_86 = owner.getMethod("setUnconfigured", parameterTypes);
         owner = legacyDeviceDebugVisibleCommandClass;
         if (owner == null) {
            owner = legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
         }

         $method_startDebug_87 = owner.getMethod("startDebug");
         owner = legacyDeviceDebugVisibleCommandClass;
         if (owner == null) {
            owner = legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
         }

         $method_startDeepDebug_88 = owner.getMethod("startDeepDebug");
         owner = legacyDeviceVisibleCommandClass;
         if (owner == null) {
            owner = legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand");
         }

         $method_syncDateTime_89 = owner.getMethod("syncDateTime");
         owner = alarmEmitterClass;
         if (owner == null) {
            owner = alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter");
         }

         parameterTypes = new Class[1];
         parameterType = acknowledgeNotifierClass;
         if (parameterType == null) {
            parameterType = acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier");
         }

         parameterTypes[0] = parameterType;
         // This is the last lookup, and it reuses both the AlarmEmitter and AcknowledgeNotifier
         // classes cached earlier, so no new loading happens.
         $method_unsetAcknowledgeNotifier_90 = owner.getMethod("unsetAcknowledgeNotifier", parameterTypes);
      } catch (NoSuchMethodException e) {
         // Converting the checked exception into an Error makes class initialization fail. The
         // first use of the stub then throws ExceptionInInitializerError, and later uses throw
         // NoClassDefFoundError. The message names no method, so a failure is traced by checking
         // each name and parameter list above against the interfaces.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   /**
    * The RemoteRef given here becomes the inherited ref field through which every method below
    * calls. A null ref would make each call throw NullPointerException, which leaves through the
    * RuntimeException clause.
    */
   public TraxTerminal_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * A null argument array stands for an empty argument list. The reply is unboxed from Integer,
    * so a null reply throws NullPointerException and a reply of another type throws
    * ClassCastException; both leave through the RuntimeException clause.
    */
   public int acknowledge() throws RemoteException {
      try {
         // The long is the operation hash that RemoteRef.invoke takes to identify the method to
         // the other side. It stays paired with this Method field, and every method below passes
         // its own distinct value.
         Object result = this.ref.invoke(this, $method_acknowledge_0, (Object[])null, 2833529689273637876L);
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
    * The short is boxed into a new Short because invoke takes Objects. On the other side it is
    * unboxed against the primitive short resolved for $method_acknowledge_1.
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
    * Resolves a class by binary name with Class.forName, which uses the loader of this stub class.
    * A ClassNotFoundException becomes NoClassDefFoundError with only the message kept. Inside the
    * static initializer that Error is not caught by the NoSuchMethodException clause, so a missing
    * interface also aborts initialization.
    */
   static Class loadClass(String className) {
      Class loaded;
      try {
         loaded = Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }

      return loaded;
   }

   /**
    * The value returned by invoke is not read. A normal return only means the remote call
    * completed without an exception.
    */
   public void clearCache() throws RemoteException {
      try {
         this.ref.invoke(this, $method_clearCache_2, (Object[])null, 8178369660667551995L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no arguments and returns nothing, so the outcome of the collection is not reported
    * through this call. Only an exception signals failure.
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
    * The ExtFile is sent as the single element of the argument array. The reply is cast without a
    * null test: casting null succeeds, so a null reply comes back as null, while a reply of
    * another type throws ClassCastException.
    */
   public ExtFile deleteProc(ExtFile file) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_deleteProc_4, new Object[]{file}, -8450626627017992012L);
         return (ExtFile)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The explicit null test returns null unchanged. A plain cast would behave the same, since
    * casting null never fails. The Collection is raw, so no element type is checked here.
    */
   public Collection deleteProcs() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_deleteProcs_5, (Object[])null, -758019018356701639L);
         return result == null ? null : (Collection)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The byte array is wrapped as one element, so the whole array is a single argument. A null
    * array is sent as a null argument, and the reply is unboxed from Boolean.
    */
   public boolean download(byte[] data) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_download_6, new Object[]{data}, 7068554930471579152L);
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
    * Resolved on LegacyDeviceVisibleCommand. It takes no arguments, and the return value of invoke
    * is ignored.
    */
   public void dropDateTime() throws RemoteException {
      try {
         this.ref.invoke(this, $method_dropDateTime_7, (Object[])null, -4052373428683514153L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A String reply is passed back as is, and a null reply stays null.
    */
   public String dumpActivities() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_dumpActivities_8, (Object[])null, 8129698903641864792L);
         return result == null ? null : (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same pattern as dumpActivities: a String or null is returned, and a non-String reply throws
    * ClassCastException.
    */
   public String dumpCache() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_dumpCache_9, (Object[])null, 2416755793897447174L);
         return result == null ? null : (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unlike dumpActivities and dumpCache, this call returns nothing, so no trace text reaches the
    * caller through this method.
    */
   public void dumpTrace() throws RemoteException {
      try {
         this.ref.invoke(this, $method_dumpTrace_10, (Object[])null, 2691027527099970573L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The Boolean reply is unboxed. A null reply throws NullPointerException rather than returning
    * false.
    */
   public boolean eraseShellExtension() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_eraseShellExtension_11, (Object[])null, 8541899993043541850L);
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
    * Has no arguments and no result; it differs from sendBiometricTemplates only by its Method
    * entry and hash.
    */
   public void forceBiometricTemplates() throws RemoteException {
      try {
         this.ref.invoke(this, $method_forceBiometricTemplates_12, (Object[])null, -4879098989297650172L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The byte is boxed into a new Byte to match the Byte.TYPE parameter resolved on BaseRemote.
    * The Short reply is unboxed, so a null reply throws NullPointerException.
    */
   public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_13, new Object[]{new Byte(statusBit)}, 9053204085992152602L);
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
    * The reply is cast to an AlarmCode array. A null reply is returned as null, and an array of
    * another component type throws ClassCastException.
    */
   public AlarmCode[] getAlarmCodes() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAlarmCodes_14, (Object[])null, -8194132267101360462L);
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
    * Although named as a getter, it returns nothing. Any transactions the other side handles are
    * not passed back to the caller through this call.
    */
   public void getAllBatchTransactions() throws RemoteException {
      try {
         this.ref.invoke(this, $method_getAllBatchTransactions_15, (Object[])null, -3506817949229207975L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The AxsBean reply is cast without a null test, so null passes through.
    */
   public AxsBean getAxsBean() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAxsBean_16, (Object[])null, 547752196132102964L);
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
    * Like getAllBatchTransactions, it returns nothing to the caller. The two differ only in their
    * Method entries and hashes.
    */
   public void getBatchTransactions() throws RemoteException {
      try {
         this.ref.invoke(this, $method_getBatchTransactions_17, (Object[])null, 1132833459878886597L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A String reply, or null, is returned unchanged.
    */
   public String getConfigurationTime() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getConfigurationTime_18, (Object[])null, 540005620414746517L);
         return result == null ? null : (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same String pattern as getConfigurationTime, on TraxVisibleCommand.
    */
   public String getFwVersion() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getFwVersion_19, (Object[])null, 5830269295110855721L);
         return result == null ? null : (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseRemote; the reply is cast to Informations, and null passes through.
    */
   public Informations getInfo() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getInfo_20, (Object[])null, -8464189190294696250L);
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
    * Like deleteProcs, it returns a raw Collection or null.
    */
   public Collection getProcList() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getProcList_21, (Object[])null, 3039328901449971855L);
         return result == null ? null : (Collection)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on LegacyDeviceDebugVisibleCommand; the reply is cast to LogEntrySet.
    */
   public LogEntrySet getProtocolTrace() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getProtocolTrace_22, (Object[])null, 8781530386347786184L);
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
    * Same LogEntrySet cast as getProtocolTrace, but resolved on TraxDebugVisibleCommand with its
    * own hash.
    */
   public LogEntrySet getSelectTiming() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getSelectTiming_23, (Object[])null, -1029535503218950820L);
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
    * A String reply, or null, is returned unchanged.
    */
   public String getShVersion() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getShVersion_24, (Object[])null, -792148415243258744L);
         return result == null ? null : (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The Integer reply is unboxed, so a null reply throws NullPointerException instead of
    * returning zero.
    */
   public int getSpace() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getSpace_25, (Object[])null, -3940460712996571907L);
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
    * Resolved on BaseCommand; the reply is cast to Status, and null passes through.
    */
   public Status getStatus() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getStatus_26, (Object[])null, 1354475785114803452L);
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
    * Resolved on BaseRemote; a String or null is returned.
    */
   public String getTag() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getTag_27, (Object[])null, -6771640186812865738L);
         return result == null ? null : (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This is the read side of setBufferFull. The two use separate Method entries and hashes, and
    * each goes through the same unboxing and exception mapping.
    */
   public boolean isBufferFull() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isBufferFull_28, (Object[])null, -6700092528785445397L);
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
    * The read side of setBufferQuiteFull; the Boolean reply is unboxed.
    */
   public boolean isBufferQuiteFull() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isBufferQuiteFull_29, (Object[])null, 8145667522916553846L);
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
    * The read side of setCommunicationFailure; a null reply throws NullPointerException.
    */
   public boolean isCommunicationFailure() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isCommunicationFailure_30, (Object[])null, 5022468809669797327L);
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
    * The read side of setDataCollectionAnomaly.
    */
   public boolean isDataCollectionAnomaly() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDataCollectionAnomaly_31, (Object[])null, 8785701690958665726L);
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
    * Read through LegacyDeviceGetter, although the debug commands startDebug and resetDebug come
    * from LegacyDeviceDebugVisibleCommand.
    */
   public boolean isDebug() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDebug_32, (Object[])null, -207604931764522218L);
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
    * The read side of setDeepDebug; the Boolean reply is unboxed.
    */
   public boolean isDeepDebug() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDeepDebug_33, (Object[])null, -8056675390306621628L);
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
    * The only call made through the LegacyDeviceCommand lookup. It has no setter in this class.
    */
   public boolean isDialup() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDialup_34, (Object[])null, -1146283316744726442L);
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
    * Resolved on BaseGetter; it is the read side of setDisabled.
    */
   public boolean isDisabled() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDisabled_35, (Object[])null, 662154894340550194L);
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
    * Resolved on TraxDebugVisibleCommand; no matching setter exists in this class.
    */
   public boolean isDownloadLegacyTransactionFiles() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDownloadLegacyTransactionFiles_36, (Object[])null, 1058288137256728080L);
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
    * Resolved on AlarmEmitter; the Boolean reply is unboxed.
    */
   public boolean isFilterEnabled() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isFilterEnabled_37, (Object[])null, -7019468812258583758L);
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
    * The read side of setHasTransactions.
    */
   public boolean isHasTransactions() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isHasTransactions_38, (Object[])null, 8406269329932492963L);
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
    * Resolved on BaseGetter; it is the read side of setMaintenance.
    */
   public boolean isMaintenance() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isMaintenance_39, (Object[])null, -5423629433026162316L);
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
    * The read side of setNeedSyncTime.
    */
   public boolean isNeedSyncTime() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isNeedSyncTime_40, (Object[])null, 7823906646358485396L);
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
    * Resolved on BaseGetter. setNormal takes no argument, so this flag cannot be set to false
    * through that setter.
    */
   public boolean isNormal() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isNormal_41, (Object[])null, -5795505098630528714L);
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
    * The read side of setPauseDataCollection; pauseDataCollection and restartDataCollection are
    * separate commands.
    */
   public boolean isPauseDataCollection() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isPauseDataCollection_42, (Object[])null, 8644232901923586384L);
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
    * Resolved on LegacyDeviceDebugVisibleCommand, the same interface as setProtocolDebug and
    * resetProtocolDebug.
    */
   public boolean isProtocolDebug() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isProtocolDebug_43, (Object[])null, -3246197451880386495L);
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
    * The read side of setUnconfigured; the Boolean reply is unboxed.
    */
   public boolean isUnconfigured() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isUnconfigured_44, (Object[])null, -8644401336018997099L);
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
    * The arguments are boxed in the order Byte, Boolean, Short, matching the three-parameter
    * lookup. The boolean maps to the shared Boolean constants, so no new Boolean is allocated.
    */
   public void notifyStatusChange(byte statusBit, boolean active, short alarmCode) throws RemoteException {
      try {
         this.ref.invoke(this, $method_notifyStatusChange_45, new Object[]{new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode)}, 654801846305397670L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The trailing Object is placed in the array as is, so null is sent as a null argument. The
    * other three values are boxed as in the shorter overload.
    */
   public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object data) throws RemoteException {
      try {
         this.ref.invoke(this, $method_notifyStatusChange_46, new Object[]{new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode), data}, -8182346249501178920L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on GateLogicVisibleCommand; it has no arguments and its return value is ignored.
    */
   public void openEntryOneShot() throws RemoteException {
      try {
         this.ref.invoke(this, $method_openEntryOneShot_47, (Object[])null, 5095474694717791155L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The exit counterpart of openEntryOneShot, with its own Method entry and hash.
    */
   public void openExitOneShot() throws RemoteException {
      try {
         this.ref.invoke(this, $method_openExitOneShot_48, (Object[])null, 8526964425205514712L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on LegacyDeviceVisibleCommand. It is a separate command from
    * setPauseDataCollection(true), with its own hash.
    */
   public void pauseDataCollection() throws RemoteException {
      try {
         this.ref.invoke(this, $method_pauseDataCollection_49, (Object[])null, 5660685755478428493L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on IProxy. It takes no arguments and returns nothing, so a normal return only shows
    * that the round trip completed; transport failures arrive as RemoteException.
    */
   public void ping() throws RemoteException {
      try {
         this.ref.invoke(this, $method_ping_50, (Object[])null, 5866401369815527589L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no arguments and returns nothing, so the call does not report whether the reboot
    * happened.
    */
   public void reboot() throws RemoteException {
      try {
         this.ref.invoke(this, $method_reboot_51, (Object[])null, -1478250872250398502L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on TraxVisibleCommand; the return value of invoke is ignored.
    */
   public void resetConfiguration() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetConfiguration_52, (Object[])null, 2732544982777597098L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on LegacyDeviceDebugVisibleCommand; it takes no argument, unlike setDebug(boolean).
    */
   public void resetDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetDebug_53, (Object[])null, 3698627088023274695L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The deep-debug counterpart of resetDebug, with its own hash.
    */
   public void resetDeepDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetDeepDebug_54, (Object[])null, -8217067694775415664L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unlike the other reset commands, it returns a Boolean reply, which is unboxed; null throws
    * NullPointerException.
    */
   public boolean resetMemory() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_resetMemory_55, (Object[])null, -431947848966438266L);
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
    * Resolved alongside setProtocolDebug and isProtocolDebug on the same interface.
    */
   public void resetProtocolDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetProtocolDebug_56, (Object[])null, 3399808332465728207L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The counterpart of pauseDataCollection; the return value of invoke is ignored.
    */
   public void restartDataCollection() throws RemoteException {
      try {
         this.ref.invoke(this, $method_restartDataCollection_57, (Object[])null, 7595294327369758154L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseDebugVisibleCommand; its Boolean reply is unboxed.
    */
   public boolean restartModule() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_restartModule_58, (Object[])null, -897252165574483717L);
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
    * The seven values are boxed in parameter order: bean, int, short, boolean constant, data,
    * long, types. The Object and ExtDbType array go in unchanged, so either may be null.
    */
   public void saveEvent(BaseBean bean, int eventType, short alarmCode, boolean active, Object data, long time, ExtDbType[] types) throws RemoteException {
      try {
         this.ref.invoke(this, $method_saveEvent_59, new Object[]{bean, new Integer(eventType), new Short(alarmCode), active ? Boolean.TRUE : Boolean.FALSE, data, new Long(time), types}, 1921718741641641349L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Has no arguments and no result; forceBiometricTemplates is a separate operation.
    */
   public void sendBiometricTemplates() throws RemoteException {
      try {
         this.ref.invoke(this, $method_sendBiometricTemplates_60, (Object[])null, 7372370917681555374L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on TraxVisibleCommand; completion without an exception is the only success signal.
    */
   public void sendConfiguration() throws RemoteException {
      try {
         this.ref.invoke(this, $method_sendConfiguration_61, (Object[])null, -143963778381659584L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The notifier is sent as one argument, and the reply is cast to AcknowledgeNotifier, with null
    * passing through.
    */
   public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_setAcknowledgeNotifier_62, new Object[]{notifier}, 748267450445004120L);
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
    * Maps the boolean to the shared Boolean constants rather than allocating. The same form is
    * used by every single-boolean setter below.
    */
   public void setBufferFull(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setBufferFull_63, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -7810858209616239759L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Uses the same boolean boxing as setBufferFull, under its own hash.
    */
   public void setBufferQuiteFull(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setBufferQuiteFull_64, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -4137511305193691163L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The argument is boxed to a shared Boolean constant; the return value of invoke is ignored.
    */
   public void setCommunicationFailure(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setCommunicationFailure_65, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same single-boolean pattern, resolved on LegacyDeviceSetter.
    */
   public void setDataCollectionAnomaly(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDataCollectionAnomaly_66, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 7465585308054717827L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes the flag explicitly, unlike startDebug and resetDebug, which take none.
    */
   public void setDebug(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDebug_67, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -3195502464907809318L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The boolean setter for deep debug, next to startDeepDebug and resetDeepDebug.
    */
   public void setDeepDebug(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDeepDebug_68, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 3155033075749280331L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseSetter, unlike the legacy boolean setters above.
    */
   public void setDisabled(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDisabled_69, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on GateLogicVisibleCommand; it takes no arguments.
    */
   public void setEmergency() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setEmergency_70, (Object[])null, -235183299827323840L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on TraxVisibleCommand, not on the gate logic interface used by setEmergency, setLock
    * and setOpen.
    */
   public void setGateControlOff() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setGateControlOff_71, (Object[])null, -6597168771558758519L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same single-boolean pattern, resolved on LegacyDeviceSetter.
    */
   public void setHasTransactions(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setHasTransactions_72, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 6205735105465483007L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A gate logic command with no arguments and no result.
    */
   public void setLock() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setLock_73, (Object[])null, 3766485892649175428L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseSetter; the boolean is boxed to a shared constant.
    */
   public void setMaintenance(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setMaintenance_74, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The four setModality calls differ only in their Method entry and hash; none takes arguments.
    */
   public void setModality01() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setModality01_75, (Object[])null, 4983577419270295641L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same shape as setModality01, under its own hash.
    */
   public void setModality02() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setModality02_76, (Object[])null, -7575982096116680811L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same shape as setModality01, under its own hash.
    */
   public void setModality03() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setModality03_77, (Object[])null, 5894850620748100203L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The last of the four modality commands; setNormalModality is separate.
    */
   public void setModality04() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setModality04_78, (Object[])null, -2843046719799283851L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same single-boolean pattern, resolved on LegacyDeviceSetter.
    */
   public void setNeedSyncTime(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setNeedSyncTime_79, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -1732916602128645335L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseSetter with no parameters, matching the no-argument lookup in the static
    * initializer.
    */
   public void setNormal() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setNormal_80, (Object[])null, 5406183078583716270L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on TraxVisibleCommand, unlike setNormal on BaseSetter.
    */
   public void setNormalModality() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setNormalModality_81, (Object[])null, -352661148207001042L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A gate logic command with no arguments.
    */
   public void setOpen() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setOpen_82, (Object[])null, 6644547041982435958L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sets the flag read by isPauseDataCollection; the boolean is boxed to a shared constant.
    */
   public void setPauseDataCollection(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setPauseDataCollection_83, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -5885302402541420639L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The DataFile array is wrapped in a new Object array. Because a DataFile array is also an
    * Object array, passing it directly would make each file a separate argument and break the
    * one-parameter signature.
    */
   public void setProc(DataFile[] files) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setProc_84, new Object[]{files}, 1564400123237894224L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no argument, unlike the boolean debug setters; resetProtocolDebug is its counterpart.
    */
   public void setProtocolDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setProtocolDebug_85, (Object[])null, 174425988617222904L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseSetter; it is the write side of isUnconfigured.
    */
   public void setUnconfigured(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setUnconfigured_86, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on LegacyDeviceDebugVisibleCommand; the return value of invoke is ignored.
    */
   public void startDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_startDebug_87, (Object[])null, -5692306375875659956L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The deep-debug counterpart of startDebug, with its own hash.
    */
   public void startDeepDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_startDeepDebug_88, (Object[])null, -437370711424317472L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The counterpart of dropDateTime on LegacyDeviceVisibleCommand.
    */
   public void syncDateTime() throws RemoteException {
      try {
         this.ref.invoke(this, $method_syncDateTime_89, (Object[])null, 723087487344099435L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Mirrors setAcknowledgeNotifier: the notifier is sent as one argument, and the reply is cast
    * to AcknowledgeNotifier, with null passing through.
    */
   public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_90, new Object[]{notifier}, -6667698203507052596L);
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
