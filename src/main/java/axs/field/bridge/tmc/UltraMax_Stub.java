/*
 * Client-side proxy that turns each call on the device's remote interfaces into one
 * RemoteRef.invoke on the reference given to the constructor, so the work runs in whatever server
 * object that reference reaches. A static initializer resolves 91 java.lang.reflect.Method handles
 * when the class is initialized, loading each declaring interface by name through loadClass and
 * caching the Class objects in static fields. Each public method passes ref.invoke its Method, its
 * arguments boxed into an Object array (or null when there are none), and a fixed long hash. It
 * then casts the returned Object to the declared type, unboxing primitives. Failures follow one
 * pattern throughout: RuntimeException and RemoteException pass through unchanged, and any other
 * checked exception is wrapped in UnexpectedException.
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
import axs.interfaces.visible.UltraMaxDebugVisibleCommand;
import axs.interfaces.visible.UltraMaxVisibleCommand;
import axs.interfaces.visible.UltraxDebugVisibleCommand;
import axs.interfaces.visible.UltraxVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.file.DataFile;
import axs.util.file.ExtFile;
import axs.util.logger.LogEntrySet;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Collection;

/**
 * Implements the nine listed interfaces; every member of them reaches the server through the
 * inherited ref field. Because RemoteStub extends RemoteObject, equals, hashCode and toString come
 * from that reference rather than from a remote call.
 */
public final class UltraMax_Stub extends RemoteStub implements UltraMaxVisibleCommand, UltraMaxDebugVisibleCommand, UltraxVisibleCommand, UltraxDebugVisibleCommand, TraxVisibleCommand, TraxDebugVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
	/**
	 * Reflective handles passed to ref.invoke, one per remote operation; the trailing number is
	 * only a unique index, which keeps overloads apart, as with acknowledge at 0 and 1. Each is
	 * assigned once in the static block and read by exactly one method below.
	 */
	private static java.lang.reflect.Method $method_acknowledge_0;
	/**
	 * Handle for the acknowledge overload that takes a short, distinct from index 0 so the server
	 * receives the one-argument form.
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
	 * Two handles for notifyStatusChange: 45 is the byte, boolean, short form and 46 adds a
	 * trailing Object, matching the two overloads further down.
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

	/**
	 * Fixes the serialization identity of the stub, which travels by serialization through
	 * RemoteObject; a serialized stub only deserializes against this class when the values on both
	 * sides match.
	 */
	private static final long serialVersionUID = 2L;

	/**
	 * Caches for the Class objects used by the lookups; each starts null and is filled the first
	 * time its name is needed, so traxDebugVisibleCommandClass, for example, is loaded once and
	 * reused by a dozen lookups.
	 */
	static Class alarmEmitterClass;
	static Class filtrableAlarmEmitterClass;
	static Class traxDebugVisibleCommandClass;
	static Class traxVisibleCommandClass;
	static Class extFileClass;
	/**
	 * Holds byte[], loaded by the binary name "[B" that Class.forName accepts for array types; it
	 * supplies the parameter type of download.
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
	 * java.lang.Object loaded by name, shared by the notifyStatusChange overload with data and by
	 * saveEvent, both of which take an Object parameter.
	 */
	static Class objectClass;
	static Class gateLogicVisibleCommandClass;
	static Class proxyClass;
	static Class baseDebugVisibleCommandClass;
	static Class baseBeanClass;
	/**
	 * ExtDbType[] resolved through its array binary name, the "[L...;" form, for the last
	 * parameter of saveEvent.
	 */
	static Class extDbTypeArrayClass;
	static Class acknowledgeNotifierClass;
	static Class legacyDeviceSetterClass;
	static Class baseSetterClass;
	/**
	 * DataFile[] resolved the same way, for the single parameter of setProc.
	 */
	static Class dataFileArrayClass;

	/**
	 * Runs once, when the class is initialized and before any stub method can run, so every handle
	 * is set by the time ref.invoke reads it. getMethod searches public members, inherited ones
	 * included, so a lookup only needs the named interface or a supertype of it to declare the
	 * method with exactly the listed parameter types.
	 */
	static
	{
	    try
	    {
			// The conditional loads AlarmEmitter only while its cache field is still null and
			// stores the result in that field; every later lookup on the same interface takes the
			// cached branch.
			$method_acknowledge_0 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge");
			// Uses short.class, the primitive class; Short.class would name a different signature
			// and getMethod would throw NoSuchMethodException.
			$method_acknowledge_1 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", short.class);
			$method_clearCache_2 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("clearCache");
			$method_collectData_3 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("collectData");
			// getMethod takes its parameter types as varargs, so an explicit Class array, as here,
			// and the bare short.class at 154 are equivalent ways to pass them.
			$method_deleteProc_4 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("deleteProc", new Class[] {extFileClass != null ? extFileClass : (extFileClass = loadClass("axs.util.file.ExtFile"))});
			$method_deleteProcs_5 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("deleteProcs");
			// The byte[] class comes from the descriptor "[B", since loadClass takes names rather
			// than class literals.
			$method_download_6 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("download", new Class[] {byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B"))});
			$method_dropDateTime_7 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime");
			$method_dumpActivities_8 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("dumpActivities");
			$method_dumpCache_9 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("dumpCache");
			$method_dumpTrace_10 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("dumpTrace");
			$method_eraseShellExtension_11 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("eraseShellExtension");
			$method_forceBiometricTemplates_12 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("forceBiometricTemplates");
			// byte.class matches the primitive statusBit parameter; the stub method boxes it into
			// a Byte before sending.
			$method_getAlarmCodeFromStatusBit_13 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] {byte.class});
			$method_getAlarmCodes_14 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes");
			$method_getAllBatchTransactions_15 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("getAllBatchTransactions");
			$method_getAxsBean_16 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean");
			$method_getBatchTransactions_17 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("getBatchTransactions");
			$method_getConfigurationTime_18 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("getConfigurationTime");
			$method_getFwVersion_19 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("getFwVersion");
			$method_getInfo_20 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo");
			$method_getProcList_21 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("getProcList");
			$method_getProtocolTrace_22 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace");
			$method_getSelectTiming_23 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("getSelectTiming");
			$method_getShVersion_24 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("getShVersion");
			$method_getSpace_25 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("getSpace");
			// getStatus is resolved on axs.interfaces.command.BaseCommand, a name that appears
			// nowhere else in the imports; Class.forName finds it through this class's loader.
			$method_getStatus_26 = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus");
			$method_getTag_27 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag");
			$method_isBufferFull_28 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull");
			$method_isBufferQuiteFull_29 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull");
			$method_isCommunicationFailure_30 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure");
			$method_isDataCollectionAnomaly_31 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly");
			$method_isDebug_32 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug");
			$method_isDeepDebug_33 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug");
			$method_isDialup_34 = (legacyDeviceCommandClass != null ? legacyDeviceCommandClass : (legacyDeviceCommandClass = loadClass("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup");
			$method_isDisabled_35 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled");
			$method_isDownloadLegacyTransactionFiles_36 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = loadClass("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("isDownloadLegacyTransactionFiles");
			$method_isFilterEnabled_37 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled");
			$method_isHasTransactions_38 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions");
			$method_isMaintenance_39 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance");
			$method_isNeedSyncTime_40 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime");
			$method_isNormal_41 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal");
			$method_isPauseDataCollection_42 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection");
			$method_isProtocolDebug_43 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug");
			$method_isUnconfigured_44 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured");
			// Both notifyStatusChange overloads resolve on FiltrableAlarmEmitter; only their
			// parameter lists keep the two handles apart.
			$method_notifyStatusChange_45 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {byte.class, boolean.class, short.class});
			$method_notifyStatusChange_46 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {byte.class, boolean.class, short.class, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))});
			$method_openEntryOneShot_47 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot");
			$method_openExitOneShot_48 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot");
			$method_pauseDataCollection_49 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection");
			$method_ping_50 = (proxyClass != null ? proxyClass : (proxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping");
			$method_reboot_51 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("reboot");
			$method_resetConfiguration_52 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("resetConfiguration");
			$method_resetDebug_53 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug");
			$method_resetDeepDebug_54 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug");
			$method_resetMemory_55 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("resetMemory");
			$method_resetProtocolDebug_56 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug");
			$method_restartDataCollection_57 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection");
			$method_restartModule_58 = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule");
			// Seven parameter types in the order BaseBean, int, short, boolean, Object, long,
			// ExtDbType[]; the array built in saveEvent must list its values in this same order.
			$method_saveEvent_59 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] {baseBeanClass != null ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean")), int.class, short.class, boolean.class, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")), long.class, extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;"))});
			$method_sendBiometricTemplates_60 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("sendBiometricTemplates");
			$method_sendConfiguration_61 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("sendConfiguration");
			// setAcknowledgeNotifier and unsetAcknowledgeNotifier both take an
			// AcknowledgeNotifier, so the cache filled here is reused at 243.
			$method_setAcknowledgeNotifier_62 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] {acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))});
			$method_setBufferFull_63 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new Class[] {boolean.class});
			$method_setBufferQuiteFull_64 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new Class[] {boolean.class});
			$method_setCommunicationFailure_65 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] {boolean.class});
			$method_setDataCollectionAnomaly_66 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new Class[] {boolean.class});
			$method_setDebug_67 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new Class[] {boolean.class});
			$method_setDeepDebug_68 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new Class[] {boolean.class});
			$method_setDisabled_69 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] {boolean.class});
			$method_setEmergency_70 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency");
			$method_setGateControlOff_71 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setGateControlOff");
			$method_setHasTransactions_72 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new Class[] {boolean.class});
			$method_setLock_73 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock");
			$method_setMaintenance_74 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] {boolean.class});
			$method_setModality01_75 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setModality01");
			$method_setModality02_76 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setModality02");
			$method_setModality03_77 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setModality03");
			$method_setModality04_78 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setModality04");
			$method_setNeedSyncTime_79 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new Class[] {boolean.class});
			$method_setNormal_80 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal");
			$method_setNormalModality_81 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setNormalModality");
			$method_setOpen_82 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen");
			$method_setPauseDataCollection_83 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new Class[] {boolean.class});
			// setProc takes DataFile[], resolved through its array name rather than the element
			// type.
			$method_setProc_84 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = loadClass("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setProc", new Class[] {dataFileArrayClass != null ? dataFileArrayClass : (dataFileArrayClass = loadClass("[Laxs.util.file.DataFile;"))});
			$method_setProtocolDebug_85 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug");
			$method_setUnconfigured_86 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] {boolean.class});
			$method_startDebug_87 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug");
			$method_startDeepDebug_88 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug");
			$method_syncDateTime_89 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime");
			$method_unsetAcknowledgeNotifier_90 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] {acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))});
	    } catch (NoSuchMethodException e) {
	    	// A missing method or a changed parameter list ends up here; NoSuchMethodError is an
	    	// Error, so class initialization fails outright and later uses of the class fail with
	    	// NoClassDefFoundError instead of reaching a null handle.
	    	throw new NoSuchMethodError("stub class initialization failed");
	    }
	}

	/**
	 * Takes the reference that performs every call; the stub holds no other instance state.
	 */
	public UltraMax_Stub(RemoteRef ref) {
		// RemoteObject keeps this in its protected field ref, which every method below
		// dereferences.
		super(ref);
	}

	/**
	 * The fourth argument to invoke is the method hash; the server identifies the operation by it,
	 * so each hash must stay paired with its own Method handle and signature.
	 */
	@Override
	public int acknowledge() throws RemoteException {
		try {
			// The returned Integer is unboxed; a null or non-Integer result throws
			// NullPointerException or ClassCastException, both RuntimeExceptions that the first
			// catch rethrows unchanged.
			return ((Integer)ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L)).intValue();
		} catch (RuntimeException | RemoteException e) {
		    // Rethrown as is, so callers see the exact RemoteException subclass or runtime
		    // failure; this clause must stay ahead of the catch of Exception, or those would be
		    // wrapped as well.
		    throw e;
		} catch (Exception e) {
			// Any other checked exception, which no signature here declares, is wrapped in
			// UnexpectedException; that class extends RemoteException, so it fits the throws
			// clause and keeps the original as its cause.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Overload of acknowledge that sends a code, and so uses handle 1 and its own hash rather than
	 * those of the no-argument form.
	 */
	@Override
	public int acknowledge(final short code) throws RemoteException {
		try {
			// The short is boxed because invoke takes an Object array; for code 5 the array is one
			// Short with value 5, sent against the short parameter of $method_acknowledge_1.
			return ((Integer)ref.invoke(this, $method_acknowledge_1, new Object[] {new Short(code)}, 7339895743229313096L)).intValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Class.forName resolves the name through this class's loader and initializes the class it
	 * finds.
	 */
	static Class loadClass(String s) {
	    try {
	        return Class.forName(s);
	    } catch (ClassNotFoundException e) {
	        // ClassNotFoundException is checked, so it becomes NoClassDefFoundError, an Error,
	        // which can leave the static initializer even though that block catches only
	        // NoSuchMethodException.
	        throw new NoClassDefFoundError(e.getMessage());
	    }
	}

	/**
	 * For void operations the Object returned by invoke is ignored; returning without an exception
	 * is the only sign of success.
	 */
	@Override
	public void clearCache() throws RemoteException {
		try {
			ref.invoke(this, $method_clearCache_2, null, 8178369660667551995L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on TraxVisibleCommand; it sends no arguments and reads no result.
	 */
	@Override
	public void collectData() throws RemoteException {
		try {
			ref.invoke(this, $method_collectData_3, null, -7192115739812892738L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one ExtFile and casts the reply to ExtFile; a null reply is returned as null, because
	 * casting null to a reference type never fails.
	 */
	@Override
	public ExtFile deleteProc(final ExtFile file) throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_deleteProc_4, new Object[] {file}, -8450626627017992012L);
			return (ExtFile)object;
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The reply is cast to the raw Collection type, so the element types are not checked here; a
	 * mismatch shows up only when a caller reads an element.
	 */
	@Override
    @SuppressWarnings("unchecked")
	public Collection deleteProcs() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_deleteProcs_5, null, -758019018356701639L);
			return (Collection)object;
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The whole byte array is one element of the argument array and is marshalled as a single
	 * parameter, not spread into separate values.
	 */
	@Override
	public boolean download(final byte[] data) throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_download_6, new Object[] {data}, 7068554930471579152L);
			// Only a Boolean reply unboxes; null raises NullPointerException, which the first
			// catch passes on.
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments and no result; resolved on LegacyDeviceVisibleCommand.
	 */
	@Override
	public void dropDateTime() throws RemoteException {
		try {
			ref.invoke(this, $method_dropDateTime_7, null, -4052373428683514153L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to String, so null passes through unchanged.
	 */
	@Override
	public String dumpActivities() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_dumpActivities_8, null, 8129698903641864792L);
			return (String)object;
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}	

	/**
	 * Same shape as dumpActivities, using handle 9 and its own hash.
	 */
	@Override
	public String dumpCache() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_dumpCache_9, null, 2416755793897447174L);
			return (String)object;
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unlike the other dump methods, this one returns nothing, so the reply from invoke is
	 * dropped.
	 */
	@Override
	public void dumpTrace() throws RemoteException {
		try {
			ref.invoke(this, $method_dumpTrace_10, null, 2691027527099970573L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boolean reply from a TraxDebugVisibleCommand operation, unboxed to a primitive.
	 */
	@Override
	public boolean eraseShellExtension() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_eraseShellExtension_11, null, 8541899993043541850L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void call resolved on TraxDebugVisibleCommand with no arguments.
	 */
	@Override
	public void forceBiometricTemplates() throws RemoteException {
		try {
			ref.invoke(this, $method_forceBiometricTemplates_12, null, -4879098989297650172L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boxes the byte and unboxes the Short reply; for statusBit 3 the argument array is one Byte
	 * with value 3, and the caller receives a primitive short.
	 */
	@Override
	public short getAlarmCodeFromStatusBit(final byte statusBit) throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getAlarmCodeFromStatusBit_13, new Object[] {new Byte(statusBit)}, 9053204085992152602L);
			return ((Short)object).shortValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The reply must be an AlarmCode array or a subtype of one; an Object[] holding AlarmCode
	 * values would still fail the cast with ClassCastException.
	 */
	@Override
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getAlarmCodes_14, null, -8194132267101360462L);
			return (AlarmCode[])object;
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Although resolved as a getter, the call yields no value here; the stub only learns that it
	 * returned or threw.
	 */
	@Override
	public void getAllBatchTransactions() throws RemoteException {
		try {
			ref.invoke(this, $method_getAllBatchTransactions_15, null, -3506817949229207975L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to AxsBean, looked up on BaseRemote.
	 */
	@Override
	public AxsBean getAxsBean() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getAxsBean_16, null, 547752196132102964L);
			return (AxsBean)object;
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void, like getAllBatchTransactions, but resolved on TraxVisibleCommand with handle 17.
	 */
	@Override
	public void getBatchTransactions() throws RemoteException {
		try {
			ref.invoke(this, $method_getBatchTransactions_17, null, 1132833459878886597L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * String reply, null allowed, from a TraxDebugVisibleCommand operation.
	 */
	@Override
	public String getConfigurationTime() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getConfigurationTime_18, null, 540005620414746517L);
			return (String)object;
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * String reply resolved on TraxVisibleCommand.
	 */
	@Override
	public String getFwVersion() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getFwVersion_19, null, 5830269295110855721L);
			return (String)object;
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to Informations, resolved on BaseRemote.
	 */
	@Override
	public Informations getInfo() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getInfo_20, null, -8464189190294696250L);
			return (Informations)object;
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Raw Collection reply, same cast rules as deleteProcs.
	 */
	@Override
	public Collection getProcList() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getProcList_21, null, 3039328901449971855L);
			return (Collection)object;
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a LogEntrySet resolved on LegacyDeviceDebugVisibleCommand, rather than the Trax
	 * debug interface used by getSelectTiming.
	 */
	@Override
	public LogEntrySet getProtocolTrace() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getProtocolTrace_22, null, 8781530386347786184L);
			return (LogEntrySet)object;
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * LogEntrySet reply resolved on TraxDebugVisibleCommand.
	 */
	@Override
	public LogEntrySet getSelectTiming() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getSelectTiming_23, null, -1029535503218950820L);
			return (LogEntrySet)object;
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * String reply; null passes through the cast.
	 */
	@Override
	public String getShVersion() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getShVersion_24, null, -792148415243258744L);
			return (String)object;
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes an Integer reply, as acknowledge does; a null reply raises NullPointerException.
	 */
	@Override
	public int getSpace() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getSpace_25, null, -3940460712996571907L);
			return ((Integer)object).intValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on BaseCommand; the Status object arrives as whatever the reply deserializes to.
	 */
	@Override
	public Status getStatus() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getStatus_26, null, 1354475785114803452L);
			return (Status)object;
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * String reply from BaseRemote.
	 */
	@Override
	public String getTag() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_getTag_27, null, -6771640186812865738L);
			return (String)object;
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Each flag query is a separate round trip, so reading isBufferFull and then isBufferQuiteFull
	 * does not give a consistent snapshot of both.
	 */
	@Override
	public boolean isBufferFull() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_isBufferFull_28, null, -6700092528785445397L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boolean reply on LegacyDeviceGetter, handle 29.
	 */
	@Override
	public boolean isBufferQuiteFull() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_isBufferQuiteFull_29, null, 8145667522916553846L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same unboxing as the other is methods; this one uses handle 30.
	 */
	@Override
	public boolean isCommunicationFailure() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_isCommunicationFailure_30, null, 5022468809669797327L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boolean reply resolved on LegacyDeviceGetter.
	 */
	@Override
	public boolean isDataCollectionAnomaly() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_isDataCollectionAnomaly_31, null, 8785701690958665726L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the flag that setDebug sends; both are resolved on LegacyDevice interfaces, the getter
	 * and setter respectively.
	 */
	@Override
	public boolean isDebug() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_isDebug_32, null, -207604931764522218L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of setDeepDebug, read through handle 33.
	 */
	@Override
	public boolean isDeepDebug() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_isDeepDebug_33, null, -8056675390306621628L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on LegacyDeviceCommand, the only handle taken from that interface.
	 */
	@Override
	public boolean isDialup() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_isDialup_34, null, -1146283316744726442L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on BaseGetter together with isMaintenance, isNormal and isUnconfigured.
	 */
	@Override
	public boolean isDisabled() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_isDisabled_35, null, 662154894340550194L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boolean reply from a TraxDebugVisibleCommand operation.
	 */
	@Override
	public boolean isDownloadLegacyTransactionFiles() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_isDownloadLegacyTransactionFiles_36, null, 1058288137256728080L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on AlarmEmitter rather than FiltrableAlarmEmitter.
	 */
	@Override
	public boolean isFilterEnabled() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_isFilterEnabled_37, null, -7019468812258583758L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of setHasTransactions; returns the primitive after unboxing.
	 */
	@Override
	public boolean isHasTransactions() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_isHasTransactions_38, null, 8406269329932492963L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the flag that setMaintenance writes through BaseSetter.
	 */
	@Override
	public boolean isMaintenance() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_isMaintenance_39, null, -5423629433026162316L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of setNeedSyncTime, handle 40.
	 */
	@Override
	public boolean isNeedSyncTime() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_isNeedSyncTime_40, null, 7823906646358485396L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boolean reply on BaseGetter; setNormal, its write side, takes no value.
	 */
	@Override
	public boolean isNormal() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_isNormal_41, null, -5795505098630528714L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the flag written by setPauseDataCollection; pauseDataCollection is a separate
	 * no-argument call.
	 */
	@Override
	public boolean isPauseDataCollection() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_isPauseDataCollection_42, null, 8644232901923586384L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on LegacyDeviceDebugVisibleCommand, as are setProtocolDebug and resetProtocolDebug.
	 */
	@Override
	public boolean isProtocolDebug() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_isProtocolDebug_43, null, -3246197451880386495L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of setUnconfigured on BaseGetter.
	 */
	@Override
	public boolean isUnconfigured() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_isUnconfigured_44, null, -8644401336018997099L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Three-argument form; it uses handle 45, whose parameter list has no trailing Object.
	 */
	@Override
	public void notifyStatusChange(final byte statusBit, final boolean state, final short code) throws RemoteException {
		try {
			// Arguments keep the declared order; for statusBit 2, state true and code 7 the array
			// is Byte 2, Boolean.TRUE, Short 7.
			ref.invoke(this, $method_notifyStatusChange_45, new Object[] {new Byte(statusBit),Boolean.valueOf(state),new Short(code)}, 654801846305397670L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The data value is passed as is; RMI can marshal it only if it is Serializable or a remote
	 * object, and otherwise the failure surfaces as a RemoteException.
	 */
	@Override
	public void notifyStatusChange(final byte statusBit, final boolean state, final short code, final Object data) throws RemoteException {
		try {
			ref.invoke(this, $method_notifyStatusChange_46, new Object[] {new Byte(statusBit), Boolean.valueOf(state), new Short(code), data}, -8182346249501178920L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument GateLogicVisibleCommand operation.
	 */
	@Override
	public void openEntryOneShot() throws RemoteException {
		try {
			ref.invoke(this, $method_openEntryOneShot_47, null, 5095474694717791155L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same shape as openEntryOneShot, using handle 48 and its own hash.
	 */
	@Override
	public void openExitOneShot() throws RemoteException {
		try {
			ref.invoke(this, $method_openExitOneShot_48, null, 8526964425205514712L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument call on LegacyDeviceVisibleCommand.
	 */
	@Override
	public void pauseDataCollection() throws RemoteException {
		try {
			ref.invoke(this, $method_pauseDataCollection_49, null, 5660685755478428493L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on IProxy; it returns normally only when the round trip to the server completes.
	 */
	@Override
	public void ping() throws RemoteException {
		try {
			ref.invoke(this, $method_ping_50, null, 5866401369815527589L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void call on TraxVisibleCommand with no arguments.
	 */
	@Override
	public void reboot() throws RemoteException {
		try {
			ref.invoke(this, $method_reboot_51, null, -1478250872250398502L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void TraxVisibleCommand call, handle 52.
	 */
	@Override
	public void resetConfiguration() throws RemoteException {
		try {
			ref.invoke(this, $method_resetConfiguration_52, null, 2732544982777597098L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument call on LegacyDeviceDebugVisibleCommand; it does not take the boolean that
	 * setDebug does.
	 */
	@Override
	public void resetDebug() throws RemoteException {
		try {
			ref.invoke(this, $method_resetDebug_53, null, 3698627088023274695L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Paired with startDeepDebug, both no-argument calls on the same interface.
	 */
	@Override
	public void resetDeepDebug() throws RemoteException {
		try {
			ref.invoke(this, $method_resetDeepDebug_54, null, -8217067694775415664L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unlike resetConfiguration, this one returns a Boolean reply, unboxed here.
	 */
	@Override
	public boolean resetMemory() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_resetMemory_55, null, -431947848966438266L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument call on LegacyDeviceDebugVisibleCommand.
	 */
	@Override
	public void resetProtocolDebug() throws RemoteException {
		try {
			ref.invoke(this, $method_resetProtocolDebug_56, null, 3399808332465728207L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void call resolved on LegacyDeviceVisibleCommand.
	 */
	@Override
	public void restartDataCollection() throws RemoteException {
		try {
			ref.invoke(this, $method_restartDataCollection_57, null, 7595294327369758154L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on BaseDebugVisibleCommand, the only handle taken from it; unboxes a Boolean reply.
	 */
	@Override
	public boolean restartModule() throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_restartModule_58, null, -897252165574483717L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends seven values through handle 59, whose parameter types were fixed in the static block.
	 */
	@Override
	public void saveEvent(final axs.object.beans.BaseBean bean, final int id, final short code, final boolean flag, final java.lang.Object data, final long time, final ExtDbType[] dbTypes) throws RemoteException {
		try {
			// Primitives are boxed in place; id 4, code 1, flag false and time 100 become Integer
			// 4, Short 1, Boolean.FALSE and Long 100, around bean, data and dbTypes, which pass
			// unchanged.
			ref.invoke(this, $method_saveEvent_59, new Object[] {bean, Integer.valueOf(id),new Short(code), Boolean.valueOf(flag), data, new Long(time), dbTypes}, 1921718741641641349L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void TraxVisibleCommand call, handle 60.
	 */
	@Override
	public void sendBiometricTemplates() throws RemoteException {
		try {
			ref.invoke(this, $method_sendBiometricTemplates_60, null, 7372370917681555374L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void TraxVisibleCommand call; it sends nothing and reads nothing.
	 */
	@Override
	public void sendConfiguration() throws RemoteException {
		try {
			ref.invoke(this, $method_sendConfiguration_61, null, -143963778381659584L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * An exported remote notifier is sent as its stub, while a plain serializable one arrives at
	 * the server as a copy; the reply is cast to AcknowledgeNotifier, so null passes through.
	 */
	@Override
	public AcknowledgeNotifier setAcknowledgeNotifier(final AcknowledgeNotifier notifier) throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_setAcknowledgeNotifier_62, new Object[] {notifier}, 748267450445004120L);
			return (AcknowledgeNotifier)object;
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boolean.valueOf boxes the flag to a shared Boolean constant before it goes into the argument
	 * array.
	 */
	@Override
	public void setBufferFull(final boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setBufferFull_63, new Object[] {Boolean.valueOf(value)}, -7810858209616239759L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same shape as setBufferFull, using handle 64.
	 */
	@Override
	public void setBufferQuiteFull(final boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setBufferQuiteFull_64, new Object[] {Boolean.valueOf(value)}, -4137511305193691163L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Writes the flag that isCommunicationFailure reads.
	 */
	@Override
	public void setCommunicationFailure(final boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setCommunicationFailure_65, new Object[] {Boolean.valueOf(value)}, -6409511070073162237L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boolean argument sent through LegacyDeviceSetter, handle 66.
	 */
	@Override
	public void setDataCollectionAnomaly(final boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setDataCollectionAnomaly_66, new Object[] {Boolean.valueOf(value)}, 7465585308054717827L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes an explicit value, whereas startDebug and resetDebug are separate no-argument calls on
	 * another interface.
	 */
	@Override
	public void setDebug(final boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setDebug_67, new Object[] {Boolean.valueOf(value)}, -3195502464907809318L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boolean argument, LegacyDeviceSetter, handle 68.
	 */
	@Override
	public void setDeepDebug(final boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setDeepDebug_68, new Object[] {Boolean.valueOf(value)}, 3155033075749280331L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on BaseSetter; writes the flag isDisabled reads.
	 */
	@Override
	public void setDisabled(final boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setDisabled_69, new Object[] {Boolean.valueOf(value)}, 8444281786628153408L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument GateLogicVisibleCommand operation.
	 */
	@Override
	public void setEmergency() throws RemoteException {
		try {
			ref.invoke(this, $method_setEmergency_70, null, -235183299827323840L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument call resolved on TraxVisibleCommand.
	 */
	@Override
	public void setGateControlOff() throws RemoteException {
		try {
			ref.invoke(this, $method_setGateControlOff_71, null, -6597168771558758519L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Boolean argument through LegacyDeviceSetter, handle 72.
	 */
	@Override
	public void setHasTransactions(final boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setHasTransactions_72, new Object[] {Boolean.valueOf(value)}, 6205735105465483007L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument GateLogicVisibleCommand call, handle 73.
	 */
	@Override
	public void setLock() throws RemoteException {
		try {
			ref.invoke(this, $method_setLock_73, null, 3766485892649175428L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * BaseSetter write with a boxed boolean.
	 */
	@Override
	public void setMaintenance(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setMaintenance_74, new Object[] {Boolean.valueOf(value)}, 3232266083931455214L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * First of four no-argument TraxVisibleCommand calls, one per setModality number, each with
	 * its own handle and hash.
	 */
	@Override
	public void setModality01() throws RemoteException {
		try {
			ref.invoke(this, $method_setModality01_75, null, 4983577419270295641L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Handle 76, otherwise the same as setModality01.
	 */
	@Override
	public void setModality02() throws RemoteException {
		try {
			ref.invoke(this, $method_setModality02_76, null, -7575982096116680811L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Handle 77, same shape as the other setModality calls.
	 */
	@Override
	public void setModality03() throws RemoteException {
		try {
			ref.invoke(this, $method_setModality03_77, null, 5894850620748100203L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Handle 78, the last of the four.
	 */
	@Override
	public void setModality04() throws RemoteException {
		try {
			ref.invoke(this, $method_setModality04_78, null, -2843046719799283851L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Writes the flag isNeedSyncTime reads; syncDateTime is a separate call.
	 */
	@Override
	public void setNeedSyncTime(final boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setNeedSyncTime_79, new Object[] {Boolean.valueOf(value)}, -1732916602128645335L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes no value, unlike the other BaseSetter writes.
	 */
	@Override
	public void setNormal() throws RemoteException {
		try {
			ref.invoke(this, $method_setNormal_80, null, 5406183078583716270L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument TraxVisibleCommand call, separate from the four numbered setModality calls.
	 */
	@Override
	public void setNormalModality() throws RemoteException {
		try {
			ref.invoke(this, $method_setNormalModality_81, null, -352661148207001042L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument GateLogicVisibleCommand call, handle 82.
	 */
	@Override
	public void setOpen() throws RemoteException {
		try {
			ref.invoke(this, $method_setOpen_82, null, 6644547041982435958L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boolean write on LegacyDeviceSetter, handle 83.
	 */
	@Override
	public void setPauseDataCollection(final boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setPauseDataCollection_83, new Object[] {Boolean.valueOf(value)}, -5885302402541420639L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The DataFile array travels as one parameter, its elements marshalled with it.
	 */
	@Override
	public void setProc(DataFile[] files) throws RemoteException {
		try {
			ref.invoke(this, $method_setProc_84, new Object[] {files}, 1564400123237894224L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No value is sent, unlike setDebug and setDeepDebug.
	 */
	@Override
	public void setProtocolDebug() throws RemoteException {
		try {
			ref.invoke(this, $method_setProtocolDebug_85, null, 174425988617222904L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * BaseSetter write with a boxed boolean, handle 86.
	 */
	@Override
	public void setUnconfigured(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setUnconfigured_86, new Object[] {Boolean.valueOf(value)}, -2129857246010464879L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument call on LegacyDeviceDebugVisibleCommand, paired with resetDebug.
	 */
	@Override
	public void startDebug() throws RemoteException {
		try {
			ref.invoke(this, $method_startDebug_87, null, -5692306375875659956L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument call, paired with resetDeepDebug.
	 */
	@Override
	public void startDeepDebug() throws RemoteException {
		try {
			ref.invoke(this, $method_startDeepDebug_88, null, -437370711424317472L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument call on LegacyDeviceVisibleCommand; the opposite-looking dropDateTime uses a
	 * separate handle.
	 */
	@Override
	public void syncDateTime() throws RemoteException {
		try {
			ref.invoke(this, $method_syncDateTime_89, null, 723087487344099435L);
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Mirror of setAcknowledgeNotifier using handle 90; the notifier is sent under the same
	 * marshalling rules and the reply is cast back.
	 */
	@Override
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		try {
			Object object = ref.invoke(this, $method_unsetAcknowledgeNotifier_90, new Object[] {notifier}, -6667698203507052596L);
			return (AcknowledgeNotifier)object;
		} catch (RuntimeException | RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

}
