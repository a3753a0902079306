/*
 * Client-side RMI proxy for one remote gate device object. Each remote method packs its arguments
 * into an Object array and passes them, with a reflected Method and a fixed long operation hash,
 * to the RemoteRef given to the constructor. It then converts the reply back to the declared
 * return type. A static initializer resolves all 78 Method handles once, through classForName and
 * a set of lazily filled Class caches, before any instance can be used. Every remote method
 * follows the same exception policy, and no state is held between calls beyond the inherited ref.
 */
package axs.field.bridge.x1;

import axs.db.types.AlarmCode;
import axs.interfaces.command.XioCommand;
import axs.interfaces.getter.XioGetter;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.remote.XioRemote;
import axs.interfaces.setter.XioSetter;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.SecurityX1DeviceDebugVisibleCommand;
import axs.interfaces.visible.SecurityX1DeviceVisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
import axs.interfaces.visible.X3BioMultigateDebugVisibleCommand;
import axs.interfaces.visible.X3BioMultigateVisibleCommand;
import axs.interfaces.visible.X3MultigateDebugVisibleCommand;
import axs.interfaces.visible.X3MultigateVisibleCommand;
import axs.interfaces.visible.XioDebugVisibleCommand;
import axs.interfaces.visible.XioVisibleCommand;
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
 * Declaring these interfaces lets a client hold the stub as any of those types. Extending
 * RemoteStub provides the protected ref field that every call goes through and makes the stub
 * serializable, so it can be passed between JVMs. Being final, it cannot be subclassed to change
 * how calls are dispatched.
 */
public final class X3BioMultigate_Stub extends RemoteStub implements X3BioMultigateVisibleCommand, X3BioMultigateDebugVisibleCommand, X3MultigateVisibleCommand, X3MultigateDebugVisibleCommand, SecurityX1DeviceVisibleCommand, SecurityX1DeviceDebugVisibleCommand, XioDebugVisibleCommand, XioVisibleCommand, XioCommand, XioGetter, XioSetter, XioRemote, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
	/**
	 * Stubs travel in serialized form, so this value must equal the one on the receiving side's
	 * copy of the class, or deserialization fails with InvalidClassException. Change it only
	 * together with every deployed copy.
	 */
	private static final long serialVersionUID = 2;

	/**
	 * Each handle is set exactly once in the static block and then read by the one stub method
	 * that shares its suffix. The suffix is only an ordering aid. The long hash each method passes
	 * to invoke is what represents the operation, so handle and hash must stay paired.
	 */
	private static Method $method_acknowledge_0;
	/**
	 * A separate handle is needed because acknowledge is overloaded. Index 0 is the zero-argument
	 * form, and this one is the form taking a short, told apart at lookup by its parameter types.
	 */
	private static Method $method_acknowledge_1;
	private static Method $method_clearMemory_2;
	private static Method $method_collectData_3;
	private static Method $method_download_4;
	private static Method $method_dropDateTime_5;
	private static Method $method_firmwareUpdate_6;
	private static Method $method_getAlarmCodeFromStatusBit_7;
	private static Method $method_getAlarmCodes_8;
	private static Method $method_getAxsBean_9;
	private static Method $method_getFwVersion_10;
	private static Method $method_getHardwareInfo_11;
	private static Method $method_getInfo_12;
	private static Method $method_getProtocolTrace_13;
	private static Method $method_getResolvedIpAddress_14;
	private static Method $method_getStatus_15;
	private static Method $method_getTag_16;
	private static Method $method_isBufferFull_17;
	private static Method $method_isBufferQuiteFull_18;
	private static Method $method_isCommunicationFailure_19;
	private static Method $method_isDataCollectionAnomaly_20;
	private static Method $method_isDebug_21;
	private static Method $method_isDeepDebug_22;
	private static Method $method_isDialup_23;
	private static Method $method_isDisabled_24;
	private static Method $method_isFilterEnabled_25;
	private static Method $method_isHasTransactions_26;
	private static Method $method_isMaintenance_27;
	private static Method $method_isNeedSyncTime_28;
	private static Method $method_isNormal_29;
	private static Method $method_isPauseDataCollection_30;
	private static Method $method_isProtocolDebug_31;
	private static Method $method_isUnconfigured_32;
	private static Method $method_logDump_33;
	private static Method $method_logDumpAndSaveEvent_34;
	private static Method $method_memoryDump_35;
	private static Method $method_memoryDumpAndSaveEvent_36;
	/**
	 * Index 37 is the three-argument notifyStatusChange and index 38 adds a trailing Object. Both
	 * come from the same interface and differ only in parameter count, so each keeps its own hash.
	 */
	private static Method $method_notifyStatusChange_37;
	private static Method $method_notifyStatusChange_38;
	private static Method $method_openEntryOneShot_39;
	private static Method $method_openExitOneShot_40;
	private static Method $method_pauseDataCollection_41;
	private static Method $method_ping_42;
	private static Method $method_recover_43;
	private static Method $method_resetDebug_44;
	private static Method $method_resetDeepDebug_45;
	private static Method $method_resetProtocolDebug_46;
	private static Method $method_resetTables_47;
	private static Method $method_restartDataCollection_48;
	private static Method $method_restartModule_49;
	private static Method $method_saveEvent_50;
	private static Method $method_sendConfiguration_51;
	private static Method $method_sendFile_52;
	private static Method $method_setAcknowledgeNotifier_53;
	private static Method $method_setBufferFull_54;
	private static Method $method_setBufferQuiteFull_55;
	private static Method $method_setCommunicationFailure_56;
	private static Method $method_setDataCollectionAnomaly_57;
	private static Method $method_setDebug_58;
	private static Method $method_setDeepDebug_59;
	private static Method $method_setDisabled_60;
	private static Method $method_setEmergency_61;
	private static Method $method_setGateControlOff_62;
	private static Method $method_setHasTransactions_63;
	private static Method $method_setLock_64;
	private static Method $method_setMaintenance_65;
	private static Method $method_setNeedSyncTime_66;
	private static Method $method_setNormal_67;
	private static Method $method_setOpen_68;
	private static Method $method_setPauseDataCollection_69;
	private static Method $method_setProtocolDebug_70;
	private static Method $method_setSecurityOff_71;
	private static Method $method_setSecurityOn_72;
	private static Method $method_setUnconfigured_73;
	private static Method $method_startDebug_74;
	private static Method $method_startDeepDebug_75;
	private static Method $method_syncDateTime_76;
	private static Method $method_unsetAcknowledgeNotifier_77;
	
	/**
	 * These caches are filled by the static block's "cache != null ? cache : (cache =
	 * classForName(...))" idiom, so within that initializer each class name goes through
	 * Class.forName only once, however many lookups share it. For example, the
	 * X1DeviceVisibleCommand entry serves eleven lookups but is resolved on the first alone.
	 */
	static Class $class_alarmEmitterClass = null;
	static Class $class_filtrableAlarmEmitterClass = null;
	static Class $class_x1DeviceDebugVisibleCommandClass = null;
	static Class $class_ftDeviceVisibleCommandClass = null;
	static Class $class_x1DeviceVisibleCommandClass = null;
	/**
	 * Holds the byte array class, resolved from the JVM binary name "[B" rather than a class
	 * literal. It is the parameter type of download and the second parameter type of sendFile.
	 */
	static Class $class_byteArrayClass = null;
	static Class $class_legacyDeviceVisibleCommandClass = null;
	static Class $class_integerClass = null;
	static Class $class_baseRemoteClass = null;
	static Class $class_legacyDeviceDebugVisibleCommandClass = null;
	static Class $class_baseCommandClass = null;
	static Class $class_legacyDeviceGetterClass = null;
	static Class $class_legacyDeviceCommandClass = null;
	static Class $class_baseGetterClass = null;
	/**
	 * java.lang.Object is the declared type of the details parameter in the four-argument
	 * notifyStatusChange and of the fifth parameter of saveEvent. The lookups must use it exactly,
	 * not a narrower type.
	 */
	static Class $class_objectClass = null;
	static Class $class_gateLogicVisibleCommandClass = null;
	static Class $class_proxyClass = null;
	static Class $class_baseDebugVisibleCommandClass = null;
	static Class $class_baseBeanClass = null;
	/**
	 * The array class of ExtDbType, resolved from its "[L...;" binary name; it is the last
	 * parameter type of saveEvent.
	 */
	static Class $class_extDbTypeArrayClass = null;
	static Class $class_stringClass = null;
	static Class $class_acknowledgeNotifierClass = null;
	static Class $class_legacyDeviceSetterClass = null;
	static Class $class_baseSetterClass = null;
	static Class $class_securityX1DeviceVisibleCommandClass = null;

	static {
		// All lookups run here, at class initialization, so a signature mismatch shows up when the
		// stub class is first loaded rather than on the first remote call. The order of the
		// assignments does not matter, because every cache check stands on its own.
		try {
			// getMethod with an empty Class array selects the zero-argument overload. Each
			// following line repeats this pattern, naming the interface that the matching stub
			// method's @see tag points to.
			$method_acknowledge_0 = ( $class_alarmEmitterClass != null ? $class_alarmEmitterClass : ($class_alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[] {});  // 2833529689273637876L;
			// short.class selects the overload that takes a primitive short. Looking up
			// Short.class instead would find no method, and the whole initializer would abort.
			$method_acknowledge_1 = ( $class_filtrableAlarmEmitterClass != null ? $class_filtrableAlarmEmitterClass : ($class_filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] { short.class  }); //  7339895743229313096L
			$method_clearMemory_2         = ( $class_x1DeviceDebugVisibleCommandClass != null ? $class_x1DeviceDebugVisibleCommandClass : ($class_x1DeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("clearMemory", new Class[] {});  // -8748022426601597778L;
			$method_collectData_3         = ( $class_ftDeviceVisibleCommandClass != null ? $class_ftDeviceVisibleCommandClass : ($class_ftDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("collectData", new Class[] {});  // -7192115739812892738L;
			// Two cache checks nest here: one for the declaring interface and one for the byte
			// array parameter type. Both are resolved, if still null, before getMethod runs.
			$method_download_4            = ( $class_x1DeviceVisibleCommandClass != null ? $class_x1DeviceVisibleCommandClass : ($class_x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("download", new Class[] {  $class_byteArrayClass != null ? $class_byteArrayClass : ($class_byteArrayClass = classForName("[B")) }); //  7068554930471579152L;
			$method_dropDateTime_5        = ( $class_legacyDeviceVisibleCommandClass != null ? $class_legacyDeviceVisibleCommandClass : ($class_legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", new Class[] {});  // -4052373428683514153L;
			// The parameter type is the boxed java.lang.Integer, not int.class, so the lookup and
			// the stub method both accept a nullable argument.
			$method_firmwareUpdate_6      = ( $class_x1DeviceVisibleCommandClass != null ? $class_x1DeviceVisibleCommandClass : ($class_x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("firmwareUpdate", new Class[] { $class_integerClass != null ? $class_integerClass : ($class_integerClass = classForName("java.lang.Integer")) }); // -4922211662719693883L;
			// byte.class matches the primitive parameter. The stub method later boxes its argument
			// into a Byte, which the remote side unpacks back to this primitive type.
			$method_getAlarmCodeFromStatusBit_7 = ( $class_baseRemoteClass != null ? $class_baseRemoteClass : ($class_baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] { byte.class  }); // 9053204085992152602L;
			$method_getAlarmCodes_8       = ( $class_filtrableAlarmEmitterClass != null ? $class_filtrableAlarmEmitterClass : ($class_filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[] {});  // -8194132267101360462L;
			$method_getAxsBean_9          = ( $class_baseRemoteClass != null ? $class_baseRemoteClass : ($class_baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[] {});  // 547752196132102964L;
			$method_getFwVersion_10       = ( $class_x1DeviceVisibleCommandClass != null ? $class_x1DeviceVisibleCommandClass : ($class_x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getFwVersion", new Class[] {});  // 5830269295110855721L;
			$method_getHardwareInfo_11    = ( $class_x1DeviceVisibleCommandClass != null ? $class_x1DeviceVisibleCommandClass : ($class_x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getHardwareInfo", new Class[] {});  // 6970181024964469758L;
			$method_getInfo_12            = ( $class_baseRemoteClass != null ? $class_baseRemoteClass : ($class_baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[] {});  // -8464189190294696250L;
			$method_getProtocolTrace_13   = ( $class_legacyDeviceDebugVisibleCommandClass != null ? $class_legacyDeviceDebugVisibleCommandClass : ($class_legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new Class[] {});  // 8781530386347786184L;
			$method_getResolvedIpAddress_14 = ( $class_x1DeviceVisibleCommandClass != null ? $class_x1DeviceVisibleCommandClass : ($class_x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getResolvedIpAddress", new Class[] {});  // -3899613799632903998L;
			$method_getStatus_15          = ( $class_baseCommandClass != null ? $class_baseCommandClass : ($class_baseCommandClass = classForName("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[] {});  // 1354475785114803452L;
			$method_getTag_16             = ( $class_baseRemoteClass != null ? $class_baseRemoteClass : ($class_baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[] {});  // -6771640186812865738L;
			$method_isBufferFull_17       = ( $class_legacyDeviceGetterClass != null ? $class_legacyDeviceGetterClass : ($class_legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", new Class[] {});  // -6700092528785445397L;
			$method_isBufferQuiteFull_18  = ( $class_legacyDeviceGetterClass != null ? $class_legacyDeviceGetterClass : ($class_legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", new Class[] {});  // 8145667522916553846L;
			$method_isCommunicationFailure_19 = ( $class_legacyDeviceGetterClass != null ? $class_legacyDeviceGetterClass : ($class_legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", new Class[] {});  // 5022468809669797327L;
			$method_isDataCollectionAnomaly_20 = ( $class_legacyDeviceGetterClass != null ? $class_legacyDeviceGetterClass : ($class_legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", new Class[] {});  // 8785701690958665726L;
			$method_isDebug_21            = ( $class_legacyDeviceGetterClass != null ? $class_legacyDeviceGetterClass : ($class_legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", new Class[] {});  // -207604931764522218L;
			$method_isDeepDebug_22        = ( $class_legacyDeviceGetterClass != null ? $class_legacyDeviceGetterClass : ($class_legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", new Class[] {});  // -8056675390306621628L;
			$method_isDialup_23           = ( $class_legacyDeviceCommandClass != null ? $class_legacyDeviceCommandClass : ($class_legacyDeviceCommandClass = classForName("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", new Class[] {});  // -1146283316744726442L;
			$method_isDisabled_24         = ( $class_baseGetterClass != null ? $class_baseGetterClass : ($class_baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[] {});  // 662154894340550194L;
			$method_isFilterEnabled_25    = ( $class_alarmEmitterClass != null ? $class_alarmEmitterClass : ($class_alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[] {});  // -7019468812258583758L;
			$method_isHasTransactions_26  = ( $class_legacyDeviceGetterClass != null ? $class_legacyDeviceGetterClass : ($class_legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", new Class[] {});  // 8406269329932492963L;
			$method_isMaintenance_27      = ( $class_baseGetterClass != null ? $class_baseGetterClass : ($class_baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[] {});  // -5423629433026162316L;
			$method_isNeedSyncTime_28     = ( $class_legacyDeviceGetterClass != null ? $class_legacyDeviceGetterClass : ($class_legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", new Class[] {});  // 7823906646358485396L;
			$method_isNormal_29           = ( $class_baseGetterClass != null ? $class_baseGetterClass : ($class_baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[] {});  // -5795505098630528714L;
			$method_isPauseDataCollection_30 = ( $class_legacyDeviceGetterClass != null ? $class_legacyDeviceGetterClass : ($class_legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", new Class[] {});  // 8644232901923586384L;
			$method_isProtocolDebug_31    = ( $class_legacyDeviceDebugVisibleCommandClass != null ? $class_legacyDeviceDebugVisibleCommandClass : ($class_legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new Class[] {});  // -3246197451880386495L;
			$method_isUnconfigured_32     = ( $class_baseGetterClass != null ? $class_baseGetterClass : ($class_baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[] {});  // -8644401336018997099L;
			$method_logDump_33            = ( $class_x1DeviceVisibleCommandClass != null ? $class_x1DeviceVisibleCommandClass : ($class_x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("logDump", new Class[] {});  // -4959397351211789564L;
			$method_logDumpAndSaveEvent_34 = ( $class_x1DeviceDebugVisibleCommandClass != null ? $class_x1DeviceDebugVisibleCommandClass : ($class_x1DeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("logDumpAndSaveEvent", new Class[] {});  // 279114652891327184L;
			$method_memoryDump_35         = ( $class_x1DeviceVisibleCommandClass != null ? $class_x1DeviceVisibleCommandClass : ($class_x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("memoryDump", new Class[] {});  // -6231147131140769837L;
			$method_memoryDumpAndSaveEvent_36 = ( $class_x1DeviceDebugVisibleCommandClass != null ? $class_x1DeviceDebugVisibleCommandClass : ($class_x1DeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("memoryDumpAndSaveEvent", new Class[] {});  // 1716094578893567864L;
			// The three primitive types must appear in declared order (byte, boolean, short). Any
			// other order describes a different signature, and getMethod throws
			// NoSuchMethodException.
			$method_notifyStatusChange_37 = ( $class_filtrableAlarmEmitterClass != null ? $class_filtrableAlarmEmitterClass : ($class_filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class  }); // 654801846305397670L;
			// This is the same signature as the previous line plus a trailing Object, giving a
			// distinct Method handle for the four-argument overload.
			$method_notifyStatusChange_38 = ( $class_filtrableAlarmEmitterClass != null ? $class_filtrableAlarmEmitterClass : ($class_filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class, $class_objectClass != null ? $class_objectClass : ($class_objectClass = classForName("java.lang.Object")) }); // -8182346249501178920L;
			$method_openEntryOneShot_39   = ( $class_gateLogicVisibleCommandClass != null ? $class_gateLogicVisibleCommandClass : ($class_gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot", new Class[] {});  // 5095474694717791155L;
			$method_openExitOneShot_40    = ( $class_gateLogicVisibleCommandClass != null ? $class_gateLogicVisibleCommandClass : ($class_gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot", new Class[] {});  // 8526964425205514712L;
			$method_pauseDataCollection_41 = ( $class_legacyDeviceVisibleCommandClass != null ? $class_legacyDeviceVisibleCommandClass : ($class_legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", new Class[] {});  // 5660685755478428493L;
			$method_ping_42               = ( $class_proxyClass != null ? $class_proxyClass : ($class_proxyClass = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {});  // 5866401369815527589L;
			$method_recover_43            = ( $class_x1DeviceVisibleCommandClass != null ? $class_x1DeviceVisibleCommandClass : ($class_x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("recover", new Class[] {});  // -9019538225554863507L;
			$method_resetDebug_44         = ( $class_legacyDeviceDebugVisibleCommandClass != null ? $class_legacyDeviceDebugVisibleCommandClass : ($class_legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", new Class[] {});  // 3698627088023274695L;
			$method_resetDeepDebug_45     = ( $class_legacyDeviceDebugVisibleCommandClass != null ? $class_legacyDeviceDebugVisibleCommandClass : ($class_legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", new Class[] {});  // -8217067694775415664L;
			$method_resetProtocolDebug_46 = ( $class_legacyDeviceDebugVisibleCommandClass != null ? $class_legacyDeviceDebugVisibleCommandClass : ($class_legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new Class[] {});  // 3399808332465728207L;
			$method_resetTables_47        = ( $class_x1DeviceVisibleCommandClass != null ? $class_x1DeviceVisibleCommandClass : ($class_x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("resetTables", new Class[] {});  // -833661469938078906L;
			$method_restartDataCollection_48 = ( $class_legacyDeviceVisibleCommandClass != null ? $class_legacyDeviceVisibleCommandClass : ($class_legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", new Class[] {});  // 7595294327369758154L;
			$method_restartModule_49      = ( $class_baseDebugVisibleCommandClass != null ? $class_baseDebugVisibleCommandClass : ($class_baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[] {});  // -897252165574483717L;
			// Seven parameter types must appear exactly in declared order: BaseBean, int, short,
			// boolean, Object, long, ExtDbType[]. The argument array built in saveEvent below
			// follows the same order.
			$method_saveEvent_50          = ( $class_filtrableAlarmEmitterClass != null ? $class_filtrableAlarmEmitterClass : ($class_filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] {  $class_baseBeanClass != null ? $class_baseBeanClass : ($class_baseBeanClass = classForName("axs.object.beans.BaseBean")), int.class, short.class, boolean.class, $class_objectClass != null ? $class_objectClass : ($class_objectClass = classForName("java.lang.Object")), long.class, $class_extDbTypeArrayClass != null ? $class_extDbTypeArrayClass : ($class_extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;")) }); // 1921718741641641349L;
			$method_sendConfiguration_51  = ( $class_ftDeviceVisibleCommandClass != null ? $class_ftDeviceVisibleCommandClass : ($class_ftDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("sendConfiguration", new Class[] {});  // -143963778381659584L;
			// The parameter list is String then byte array. Both class caches are shared with
			// other lookups: the byte array entry with download, the String entry with none.
			$method_sendFile_52           = ( $class_x1DeviceVisibleCommandClass != null ? $class_x1DeviceVisibleCommandClass : ($class_x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("sendFile", new Class[] {  $class_stringClass != null ? $class_stringClass : ($class_stringClass = classForName("java.lang.String")), $class_byteArrayClass != null ? $class_byteArrayClass : ($class_byteArrayClass = classForName("[B")) }); // -1823951189111146633L;
			// The parameter type is the notifier interface itself, resolved once and reused by the
			// unsetAcknowledgeNotifier lookup at the end of the block.
			$method_setAcknowledgeNotifier_53 = ( $class_alarmEmitterClass != null ? $class_alarmEmitterClass : ($class_alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] {  $class_acknowledgeNotifierClass != null ? $class_acknowledgeNotifierClass : ($class_acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) }); // 748267450445004120L;
			$method_setBufferFull_54      = ( $class_legacyDeviceSetterClass != null ? $class_legacyDeviceSetterClass : ($class_legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new Class[] { boolean.class  }); // -7810858209616239759L;
			$method_setBufferQuiteFull_55 = ( $class_legacyDeviceSetterClass != null ? $class_legacyDeviceSetterClass : ($class_legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new Class[] { boolean.class  }); // -4137511305193691163L;
			$method_setCommunicationFailure_56 = ( $class_legacyDeviceSetterClass != null ? $class_legacyDeviceSetterClass : ($class_legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] { boolean.class  }); // -6409511070073162237L;
			$method_setDataCollectionAnomaly_57 = ( $class_legacyDeviceSetterClass != null ? $class_legacyDeviceSetterClass : ($class_legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new Class[] { boolean.class  }); // 7465585308054717827L;
			$method_setDebug_58           = ( $class_legacyDeviceSetterClass != null ? $class_legacyDeviceSetterClass : ($class_legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new Class[] { boolean.class  }); // -3195502464907809318L;
			$method_setDeepDebug_59       = ( $class_legacyDeviceSetterClass != null ? $class_legacyDeviceSetterClass : ($class_legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new Class[] { boolean.class  }); // 3155033075749280331L;
			$method_setDisabled_60        = ( $class_baseSetterClass != null ? $class_baseSetterClass : ($class_baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] { boolean.class  }); // 8444281786628153408L;
			$method_setEmergency_61       = ( $class_gateLogicVisibleCommandClass != null ? $class_gateLogicVisibleCommandClass : ($class_gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency", new Class[] {});  // -235183299827323840L;
			$method_setGateControlOff_62  = ( $class_x1DeviceVisibleCommandClass != null ? $class_x1DeviceVisibleCommandClass : ($class_x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("setGateControlOff", new Class[] {});  // -6597168771558758519L;
			$method_setHasTransactions_63 = ( $class_legacyDeviceSetterClass != null ? $class_legacyDeviceSetterClass : ($class_legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new Class[] { boolean.class  }); // 6205735105465483007L;
			$method_setLock_64            = ( $class_gateLogicVisibleCommandClass != null ? $class_gateLogicVisibleCommandClass : ($class_gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock", new Class[] {});  // 3766485892649175428L;
			$method_setMaintenance_65     = ( $class_baseSetterClass != null ? $class_baseSetterClass : ($class_baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] { boolean.class  }); // 3232266083931455214L;
			$method_setNeedSyncTime_66    = ( $class_legacyDeviceSetterClass != null ? $class_legacyDeviceSetterClass : ($class_legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new Class[] { boolean.class  }); // -1732916602128645335L;
			$method_setNormal_67          = ( $class_baseSetterClass != null ? $class_baseSetterClass : ($class_baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[] {});  // 5406183078583716270L;
			$method_setOpen_68            = ( $class_gateLogicVisibleCommandClass != null ? $class_gateLogicVisibleCommandClass : ($class_gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen", new Class[] {});  // 6644547041982435958L;
			$method_setPauseDataCollection_69 = ( $class_legacyDeviceSetterClass != null ? $class_legacyDeviceSetterClass : ($class_legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new Class[] { boolean.class  }); // -5885302402541420639L;
			$method_setProtocolDebug_70   = ( $class_legacyDeviceDebugVisibleCommandClass != null ? $class_legacyDeviceDebugVisibleCommandClass : ($class_legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new Class[] {});  // 174425988617222904L;
			$method_setSecurityOff_71     = ( $class_securityX1DeviceVisibleCommandClass != null ? $class_securityX1DeviceVisibleCommandClass : ($class_securityX1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.SecurityX1DeviceVisibleCommand"))).getMethod("setSecurityOff", new Class[] {});  // 5671905450509302246L;
			$method_setSecurityOn_72      = ( $class_securityX1DeviceVisibleCommandClass != null ? $class_securityX1DeviceVisibleCommandClass : ($class_securityX1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.SecurityX1DeviceVisibleCommand"))).getMethod("setSecurityOn", new Class[] {});  // 7678618739832462318L;
			$method_setUnconfigured_73    = ( $class_baseSetterClass != null ? $class_baseSetterClass : ($class_baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] { boolean.class  }); // -2129857246010464879L;
			$method_startDebug_74         = ( $class_legacyDeviceDebugVisibleCommandClass != null ? $class_legacyDeviceDebugVisibleCommandClass : ($class_legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", new Class[] {});  // -5692306375875659956L;
			$method_startDeepDebug_75     = ( $class_legacyDeviceDebugVisibleCommandClass != null ? $class_legacyDeviceDebugVisibleCommandClass : ($class_legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", new Class[] {});  // -437370711424317472L;
			$method_syncDateTime_76       = ( $class_legacyDeviceVisibleCommandClass != null ? $class_legacyDeviceVisibleCommandClass : ($class_legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", new Class[] {});  // 723087487344099435L;
			$method_unsetAcknowledgeNotifier_77 = ( $class_alarmEmitterClass != null ? $class_alarmEmitterClass : ($class_alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] {  $class_acknowledgeNotifierClass != null ? $class_acknowledgeNotifierClass : ($class_acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) }); // -6667698203507052596L;
		} catch (NoSuchMethodException e) {
			// NoSuchMethodException is checked and cannot escape a static initializer, so it is
			// rethrown as an Error. The class is then marked as failed, and later attempts to use
			// it raise NoClassDefFoundError. The caught exception's message and cause are not
			// carried into the new error.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}


	/**
	 * RMI creates stubs through this one-argument constructor, handing over the remote reference
	 * that every method forwards through.
	 */
	public X3BioMultigate_Stub(RemoteRef ref) {
		// Stores the reference in the inherited protected field ref, which every remote method
		// reads. Nothing else is set up per instance.
		super(ref);
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.remote.AlarmEmitter#acknowledge()
	 */
	public int acknowledge() throws RemoteException {
		try {
			// Zero-argument operations pass null as the argument array. The reply arrives as an
			// Object, and an int result comes back boxed, so it is cast to Integer and unboxed: a
			// returned Integer 3 yields 3.
			Object ret = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
			// A null reply would throw NullPointerException and a reply of another type
			// ClassCastException. Both are runtime exceptions, so they leave through the first
			// catch unchanged.
			return ((Integer)ret).intValue();
		} catch (RuntimeException e) {
			// Runtime exceptions from invoke or from the cast are rethrown as they are. This catch
			// and the RemoteException catch must come before the Exception catch; a broader catch
			// placed first would make the narrower ones unreachable, and the class would not
			// compile.
			throw e;
		} catch (RemoteException e) {
			// Remote failures such as lost connections or server-side errors are already declared
			// by the method and pass through untouched.
			throw e;
		} catch (Exception e) {
			// RemoteRef.invoke declares Exception, but the interface method declares only
			// RemoteException. Any other checked exception is therefore wrapped in
			// UnexpectedException, which is itself a RemoteException, with the cause kept.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.remote.FiltrableAlarmEmitter#acknowledge(short)
	 */
	public int acknowledge(short alarmCode) throws RemoteException {
		try {
			// The short is boxed into a Short because invoke takes an Object array; alarmCode 12
			// travels as Short 12. The hash differs from the zero-argument acknowledge, so the two
			// overloads reach different operations.
			Object ret = ref.invoke(this, $method_acknowledge_1, new Object[] { new Short(alarmCode) }, 7339895743229313096L);
			return ((Integer)ret).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Turns a binary class name into a Class for the static block. A missing class is reported as
	 * NoClassDefFoundError, an Error, so it escapes the static initializer without passing through
	 * the NoSuchMethodException catch there. Only the message of the ClassNotFoundException is
	 * kept.
	 */
	static Class classForName(String className) {
		try {
			// Class.forName with one argument loads through this class's own loader and
			// initializes the class. For array names such as "[B" or "[Laxs.util.ExtDbType;" it
			// returns the array class.
			return Class.forName(className);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.X1DeviceDebugVisibleCommand#clearMemory()
	 */
	public void clearMemory() throws RemoteException {
		try {
			// A void operation: whatever invoke returns is ignored, so only an exception tells the
			// caller that the call failed.
			ref.invoke(this, $method_clearMemory_2, null, -8748022426601597778L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.FtDeviceVisibleCommand#collectData()
	 */
	public void collectData() throws RemoteException {
		try {
			// Sent with no arguments and nothing is read back. The call returns only after invoke
			// returns or throws.
			ref.invoke(this, $method_collectData_3, null, -7192115739812892738L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.X1DeviceVisibleCommand#download(byte[])
	 */
	public boolean download(byte[] data) throws RemoteException {
		try {
			// The byte array goes into the argument array as one element, not spread out. A null
			// array is forwarded as a null element rather than rejected.
			Object ret = ref.invoke(this, $method_download_4, new Object[] { data }, 7068554930471579152L);
			// The Boolean reply is unboxed. A null reply would raise NullPointerException here,
			// which the first catch passes on unchanged.
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.LegacyDeviceVisibleCommand#dropDateTime()
	 */
	public void dropDateTime() throws RemoteException {
		try {
			// No arguments and no result. The handle was resolved from LegacyDeviceVisibleCommand,
			// and the hash literal must stay matched with it.
			ref.invoke(this, $method_dropDateTime_5, null, -4052373428683514153L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.X1DeviceVisibleCommand#firmwareUpdate(java.lang.Integer)
	 */
	public boolean firmwareUpdate(Integer firmware) throws RemoteException {
		try {
			// The Integer is forwarded as is, so a null firmware value reaches the remote side
			// rather than failing here.
			Object ret = ref.invoke(this, $method_firmwareUpdate_6, new Object[] { firmware }, -4922211662719693883L);
			// The call succeeds as a boolean only if the reply is a non-null Boolean; the returned
			// flag is the remote side's answer, unchanged.
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.remote.BaseRemote#getAlarmCodeFromStatusBit(byte)
	 */
	public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
		try {
			// The byte is boxed into a Byte to fit the Object array. For example, statusBit 5 is
			// sent as Byte 5, and a returned Short 260 comes back as 260.
			Object ret = ref.invoke(this, $method_getAlarmCodeFromStatusBit_7, new Object[] { new Byte(statusBit) }, 9053204085992152602L);
			// Unboxing from Short means the remote result must be a non-null Short; any other
			// reply type ends in ClassCastException.
			return ((Short)ret).shortValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.remote.FiltrableAlarmEmitter#getAlarmCodes()
	 */
	public AlarmCode [] getAlarmCodes() throws RemoteException {
		try {
			// The reply is cast directly to an AlarmCode array. Unlike the methods that unbox a
			// primitive, a null reply is returned as null instead of failing.
			Object ret = ref.invoke(this, $method_getAlarmCodes_8, null, -8194132267101360462L);
			return ((AlarmCode[])ret);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.remote.BaseRemote#getAxsBean()
	 */
	public AxsBean getAxsBean() throws RemoteException {
		try {
			// A reference result, so a null reply passes straight back to the caller. A reply of
			// another type raises ClassCastException.
			Object ret = ref.invoke(this, $method_getAxsBean_9, null, 547752196132102964L);
			return ((AxsBean)ret);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.X1DeviceVisibleCommand#getFwVersion()
	 */
	public String getFwVersion() throws RemoteException {
		try {
			// The String reply is returned without checks; null is possible if the remote side
			// returns it.
			Object ret = ref.invoke(this, $method_getFwVersion_10, null, 5830269295110855721L);
			return ((String)ret);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.X1DeviceVisibleCommand#getHardwareInfo()
	 */
	public String getHardwareInfo() throws RemoteException {
		try {
			// Uses the X1DeviceVisibleCommand handle and its own hash. The String result is passed
			// back unchanged, including null.
			Object ret = ref.invoke(this, $method_getHardwareInfo_11, null, 6970181024964469758L);
			return ((String)ret);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.remote.BaseRemote#getInfo()
	 */
	public Informations getInfo() throws RemoteException {
		try {
			// The reply is cast to Informations; a null result reaches the caller as null.
			Object ret = ref.invoke(this, $method_getInfo_12, null, -8464189190294696250L);
			return ((Informations)ret);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.LegacyDeviceDebugVisibleCommand#getProtocolTrace()
	 */
	public LogEntrySet getProtocolTrace() throws RemoteException {
		try {
			// The reply is cast to LogEntrySet. The handle comes from
			// LegacyDeviceDebugVisibleCommand, so this hash must stay paired with that lookup.
			Object ret = ref.invoke(this, $method_getProtocolTrace_13, null, 8781530386347786184L);
			return ((LogEntrySet)ret);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.X1DeviceVisibleCommand#getResolvedIpAddress()
	 */
	public String getResolvedIpAddress() throws RemoteException {
		try {
			// Returns the remote String as received; there is no local caching, so each call makes
			// a fresh round trip.
			Object ret = ref.invoke(this, $method_getResolvedIpAddress_14, null, -3899613799632903998L);
			return ((String)ret);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.command.BaseCommand#getStatus()
	 */
	public Status getStatus() throws RemoteException {
		try {
			// The handle was resolved from BaseCommand. The Status reply is cast and returned, and
			// null passes through.
			Object ret = ref.invoke(this, $method_getStatus_15, null, 1354475785114803452L);
			return ((Status)ret);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.remote.BaseRemote#getTag()
	 */
	public String getTag() throws RemoteException {
		try {
			// A String result from the BaseRemote handle; each call is a new round trip with no
			// stored value.
			Object ret = ref.invoke(this, $method_getTag_16, null, -6771640186812865738L);
			return ((String)ret);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.getter.LegacyDeviceGetter#isBufferFull()
	 */
	public boolean isBufferFull() throws RemoteException {
		try {
			// The LegacyDeviceGetter handle is sent with no arguments, and the Boolean reply is
			// unboxed, so a null reply fails here with NullPointerException.
			Object ret = ref.invoke(this, $method_isBufferFull_17, null, -6700092528785445397L);
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.getter.LegacyDeviceGetter#isBufferQuiteFull()
	 */
	public boolean isBufferQuiteFull() throws RemoteException {
		try {
			// Same shape as isBufferFull but a distinct handle and hash. Mixing up the two
			// literals would query the other flag.
			Object ret = ref.invoke(this, $method_isBufferQuiteFull_18, null, 8145667522916553846L);
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.getter.LegacyDeviceGetter#isCommunicationFailure()
	 */
	public boolean isCommunicationFailure() throws RemoteException {
		try {
			// The Boolean reply is unboxed; any RemoteException from the transport reaches the
			// caller unchanged.
			Object ret = ref.invoke(this, $method_isCommunicationFailure_19, null, 5022468809669797327L);
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.getter.LegacyDeviceGetter#isDataCollectionAnomaly()
	 */
	public boolean isDataCollectionAnomaly() throws RemoteException {
		try {
			// Reads one boolean from the remote side. The hash identifies this getter among the
			// several flag getters resolved from LegacyDeviceGetter.
			Object ret = ref.invoke(this, $method_isDataCollectionAnomaly_20, null, 8785701690958665726L);
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.getter.LegacyDeviceGetter#isDebug()
	 */
	public boolean isDebug() throws RemoteException {
		try {
			// This getter takes no argument, unlike setDebug(boolean), and it is a separate
			// operation from startDebug and resetDebug, each with its own hash.
			Object ret = ref.invoke(this, $method_isDebug_21, null, -207604931764522218L);
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.getter.LegacyDeviceGetter#isDeepDebug()
	 */
	public boolean isDeepDebug() throws RemoteException {
		try {
			// The reply must be a non-null Boolean. Anything else ends in a runtime exception
			// rethrown by the first catch.
			Object ret = ref.invoke(this, $method_isDeepDebug_22, null, -8056675390306621628L);
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.command.LegacyDeviceCommand#isDialup()
	 */
	public boolean isDialup() throws RemoteException {
		try {
			// The only handle resolved from LegacyDeviceCommand; the Boolean reply is unboxed.
			Object ret = ref.invoke(this, $method_isDialup_23, null, -1146283316744726442L);
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.getter.BaseGetter#isDisabled()
	 */
	public boolean isDisabled() throws RemoteException {
		try {
			// Resolved from BaseGetter. The result is the remote flag unboxed, paired with
			// setDisabled, which writes it through a separate handle.
			Object ret = ref.invoke(this, $method_isDisabled_24, null, 662154894340550194L);
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.remote.AlarmEmitter#isFilterEnabled()
	 */
	public boolean isFilterEnabled() throws RemoteException {
		try {
			// Resolved from AlarmEmitter, like acknowledge and the notifier methods. The Boolean
			// reply is unboxed.
			Object ret = ref.invoke(this, $method_isFilterEnabled_25, null, -7019468812258583758L);
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.getter.LegacyDeviceGetter#isHasTransactions()
	 */
	public boolean isHasTransactions() throws RemoteException {
		try {
			// The Boolean reply is unboxed; it pairs with setHasTransactions, which sends the
			// value through its own handle and hash.
			Object ret = ref.invoke(this, $method_isHasTransactions_26, null, 8406269329932492963L);
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.getter.BaseGetter#isMaintenance()
	 */
	public boolean isMaintenance() throws RemoteException {
		try {
			// A BaseGetter flag read with no arguments; the Boolean reply is unboxed.
			Object ret = ref.invoke(this, $method_isMaintenance_27, null, -5423629433026162316L);
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.getter.LegacyDeviceGetter#isNeedSyncTime()
	 */
	public boolean isNeedSyncTime() throws RemoteException {
		try {
			// The flag is read back as a boolean. Its setter, setNeedSyncTime, uses a different
			// handle from LegacyDeviceSetter.
			Object ret = ref.invoke(this, $method_isNeedSyncTime_28, null, 7823906646358485396L);
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.getter.BaseGetter#isNormal()
	 */
	public boolean isNormal() throws RemoteException {
		try {
			// No argument is sent and the Boolean reply is unboxed. It pairs with setNormal, which
			// also takes no argument.
			Object ret = ref.invoke(this, $method_isNormal_29, null, -5795505098630528714L);
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.getter.LegacyDeviceGetter#isPauseDataCollection()
	 */
	public boolean isPauseDataCollection() throws RemoteException {
		try {
			// The reply is unboxed to boolean. This read is separate from pauseDataCollection and
			// setPauseDataCollection, which are other operations with their own hashes.
			Object ret = ref.invoke(this, $method_isPauseDataCollection_30, null, 8644232901923586384L);
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.LegacyDeviceDebugVisibleCommand#isProtocolDebug()
	 */
	public boolean isProtocolDebug() throws RemoteException {
		try {
			// The handle comes from LegacyDeviceDebugVisibleCommand rather than a getter
			// interface. The Boolean reply is unboxed.
			Object ret = ref.invoke(this, $method_isProtocolDebug_31, null, -3246197451880386495L);
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.getter.BaseGetter#isUnconfigured()
	 */
	public boolean isUnconfigured() throws RemoteException {
		try {
			// The last BaseGetter flag; a null reply would fail on unboxing.
			Object ret = ref.invoke(this, $method_isUnconfigured_32, null, -8644401336018997099L);
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.X1DeviceVisibleCommand#logDump()
	 */
	public String logDump() throws RemoteException {
		try {
			// The String reply is returned as received, and it may be null.
			Object ret = ref.invoke(this, $method_logDump_33, null, -4959397351211789564L);
			return ((String)ret);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.X1DeviceDebugVisibleCommand#logDumpAndSaveEvent()
	 */
	public String logDumpAndSaveEvent() throws RemoteException {
		try {
			// A separate operation from logDump, with its own handle from
			// X1DeviceDebugVisibleCommand; the String result is returned unchanged.
			Object ret = ref.invoke(this, $method_logDumpAndSaveEvent_34, null, 279114652891327184L);
			return ((String)ret);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.X1DeviceVisibleCommand#memoryDump()
	 */
	public String memoryDump() throws RemoteException {
		try {
			// Zero arguments and a String result, cast without further checks.
			Object ret = ref.invoke(this, $method_memoryDump_35, null, -6231147131140769837L);
			return ((String)ret);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.X1DeviceDebugVisibleCommand#memoryDumpAndSaveEvent()
	 */
	public String memoryDumpAndSaveEvent() throws RemoteException {
		try {
			// Distinct from memoryDump through its handle and hash; the String reply is returned
			// as is.
			Object ret = ref.invoke(this, $method_memoryDumpAndSaveEvent_36, null, 1716094578893567864L);
			return ((String)ret);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.remote.FiltrableAlarmEmitter#notifyStatusChange(byte, boolean, short)
	 */
	public void notifyStatusChange(byte statusBit, boolean active, short alarmCode) throws RemoteException {
		try {
			// Each primitive is boxed in parameter order, and active becomes the shared
			// Boolean.TRUE or Boolean.FALSE constant. For statusBit 2, active true and alarmCode
			// 40, the array is Byte 2, Boolean.TRUE, Short 40. The void result is ignored.
			ref.invoke(this, $method_notifyStatusChange_37, new Object[] { new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode) }, 654801846305397670L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.remote.FiltrableAlarmEmitter#notifyStatusChange(byte, boolean, short, java.lang.Object)
	 */
	public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object details) throws RemoteException {
		try {
			// details is appended as the fourth element unchanged and may be null. For the same
			// call with details "x", the array is Byte 2, Boolean.TRUE, Short 40, "x", sent under
			// this overload's own hash.
			ref.invoke(this, $method_notifyStatusChange_38, new Object[] { new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode), details }, -8182346249501178920L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.GateLogicVisibleCommand#openEntryOneShot()
	 */
	public void openEntryOneShot() throws RemoteException {
		try {
			// A void operation with no arguments, resolved from GateLogicVisibleCommand; only an
			// exception tells the caller it failed.
			ref.invoke(this, $method_openEntryOneShot_39, null, 5095474694717791155L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.GateLogicVisibleCommand#openExitOneShot()
	 */
	public void openExitOneShot() throws RemoteException {
		try {
			// Paired with openEntryOneShot but under a distinct handle and hash. Swapping the
			// literals would trigger the other operation.
			ref.invoke(this, $method_openExitOneShot_40, null, 8526964425205514712L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.LegacyDeviceVisibleCommand#pauseDataCollection()
	 */
	public void pauseDataCollection() throws RemoteException {
		try {
			// A void operation with no arguments, separate from setPauseDataCollection(boolean),
			// which has its own handle from LegacyDeviceSetter.
			ref.invoke(this, $method_pauseDataCollection_41, null, 5660685755478428493L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.remote.IProxy#ping()
	 */
	public void ping() throws RemoteException {
		try {
			// Carries no data either way and completes only if invoke does, so any transport
			// failure reaches the caller as a RemoteException.
			ref.invoke(this, $method_ping_42, null, 5866401369815527589L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.X1DeviceVisibleCommand#recover()
	 */
	public boolean recover() throws RemoteException {
		try {
			// Unlike most void commands, this one returns a Boolean reply, which is unboxed; a
			// null reply would fail here.
			Object ret = ref.invoke(this, $method_recover_43, null, -9019538225554863507L);
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.LegacyDeviceDebugVisibleCommand#resetDebug()
	 */
	public void resetDebug() throws RemoteException {
		try {
			// A void operation with no arguments, distinct from setDebug(boolean) and startDebug
			// through its own hash.
			ref.invoke(this, $method_resetDebug_44, null, 3698627088023274695L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.LegacyDeviceDebugVisibleCommand#resetDeepDebug()
	 */
	public void resetDeepDebug() throws RemoteException {
		try {
			// No arguments and no result. It is the counterpart handle to startDeepDebug in the
			// same interface.
			ref.invoke(this, $method_resetDeepDebug_45, null, -8217067694775415664L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.LegacyDeviceDebugVisibleCommand#resetProtocolDebug()
	 */
	public void resetProtocolDebug() throws RemoteException {
		try {
			// A void operation with no arguments; its hash must stay matched with the
			// resetProtocolDebug handle from LegacyDeviceDebugVisibleCommand.
			ref.invoke(this, $method_resetProtocolDebug_46, null, 3399808332465728207L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.X1DeviceVisibleCommand#resetTables()
	 */
	public void resetTables() throws RemoteException {
		try {
			// A void operation from X1DeviceVisibleCommand; invoke's return value is discarded.
			ref.invoke(this, $method_resetTables_47, null, -833661469938078906L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.LegacyDeviceVisibleCommand#restartDataCollection()
	 */
	public void restartDataCollection() throws RemoteException {
		try {
			// No arguments; separate from pauseDataCollection through its own handle and hash.
			ref.invoke(this, $method_restartDataCollection_48, null, 7595294327369758154L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.BaseDebugVisibleCommand#restartModule()
	 */
	public boolean restartModule() throws RemoteException {
		try {
			// The only handle resolved from BaseDebugVisibleCommand. The Boolean reply is unboxed,
			// so a null result fails here.
			Object ret = ref.invoke(this, $method_restartModule_49, null, -897252165574483717L);
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.remote.FiltrableAlarmEmitter#saveEvent(axs.object.beans.BaseBean, int, short, boolean, java.lang.Object, long, axs.util.ExtDbType[])
	 */
	public void saveEvent(BaseBean bean, int eventId, short alarmCode, boolean active, Object details, long time, ExtDbType [] types) throws RemoteException {
		try {
			// Arguments are boxed in the order of the seven lookup types: bean, details and types
			// go as references, eventId, alarmCode and time are wrapped, and active maps to a
			// Boolean constant. With eventId 7, alarmCode 3, active false and time 1000, the array
			// reads bean, Integer 7, Short 3, Boolean.FALSE, details, Long 1000, types.
			ref.invoke(this, $method_saveEvent_50, new Object[] { bean, new Integer(eventId), new Short(alarmCode), active ? Boolean.TRUE : Boolean.FALSE, details, new Long(time), types }, 1921718741641641349L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.FtDeviceVisibleCommand#sendConfiguration()
	 */
	public void sendConfiguration() throws RemoteException {
		try {
			// A void operation from FtDeviceVisibleCommand, sent with a null argument array.
			ref.invoke(this, $method_sendConfiguration_51, null, -143963778381659584L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.X1DeviceVisibleCommand#sendFile(java.lang.String, byte[])
	 */
	public boolean sendFile(String fileName, byte[] content) throws RemoteException {
		try {
			// fileName and content must stay in this order to line up with the String, byte array
			// parameter list resolved for this handle. Either may be null and is forwarded as is.
			Object ret = ref.invoke(this, $method_sendFile_52, new Object[] { fileName, content }, -1823951189111146633L);
			// The Boolean reply is unboxed; a missing or wrong-typed reply raises a runtime
			// exception, which the first catch rethrows.
			return ((Boolean)ret).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.remote.AlarmEmitter#setAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier)
	 */
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		try {
			// The notifier goes as the single argument element. The reply is cast to
			// AcknowledgeNotifier and may be null.
			Object ret = ref.invoke(this, $method_setAcknowledgeNotifier_53, new Object[] { notifier }, 748267450445004120L);
			return ((AcknowledgeNotifier)ret);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.setter.LegacyDeviceSetter#setBufferFull(boolean)
	 */
	public void setBufferFull(boolean bufferFull) throws RemoteException {
		try {
			// The boolean is mapped to Boolean.TRUE or Boolean.FALSE instead of allocating a new
			// wrapper; the void result is ignored.
			ref.invoke(this, $method_setBufferFull_54, new Object[] { bufferFull ? Boolean.TRUE : Boolean.FALSE }, -7810858209616239759L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.setter.LegacyDeviceSetter#setBufferQuiteFull(boolean)
	 */
	public void setBufferQuiteFull(boolean bufferQuiteFull) throws RemoteException {
		try {
			// Same boxing as setBufferFull but with its own handle and hash, so the two flags are
			// set independently.
			ref.invoke(this, $method_setBufferQuiteFull_55, new Object[] { bufferQuiteFull ? Boolean.TRUE : Boolean.FALSE }, -4137511305193691163L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.setter.LegacyDeviceSetter#setCommunicationFailure(boolean)
	 */
	public void setCommunicationFailure(boolean communicationFailure) throws RemoteException {
		try {
			// The boolean argument is wrapped through the shared constants, and the call returns
			// nothing.
			ref.invoke(this, $method_setCommunicationFailure_56, new Object[] { communicationFailure ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.setter.LegacyDeviceSetter#setDataCollectionAnomaly(boolean)
	 */
	public void setDataCollectionAnomaly(boolean dataCollectionAnomaly) throws RemoteException {
		try {
			// Sends one Boolean constant under this setter's hash; the result is discarded.
			ref.invoke(this, $method_setDataCollectionAnomaly_57, new Object[] { dataCollectionAnomaly ? Boolean.TRUE : Boolean.FALSE }, 7465585308054717827L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.setter.LegacyDeviceSetter#setDebug(boolean)
	 */
	public void setDebug(boolean debug) throws RemoteException {
		try {
			// Takes a boolean and is a separate operation from startDebug and resetDebug, which
			// take none.
			ref.invoke(this, $method_setDebug_58, new Object[] { debug ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.setter.LegacyDeviceSetter#setDeepDebug(boolean)
	 */
	public void setDeepDebug(boolean deepDebug) throws RemoteException {
		try {
			// Sends one Boolean constant; distinct from startDeepDebug and resetDeepDebug, which
			// carry no argument.
			ref.invoke(this, $method_setDeepDebug_59, new Object[] { deepDebug ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.setter.BaseSetter#setDisabled(boolean)
	 */
	public void setDisabled(boolean disabled) throws RemoteException {
		try {
			// Resolved from BaseSetter; the boolean travels as a Boolean constant, and there is no
			// reply.
			ref.invoke(this, $method_setDisabled_60, new Object[] { disabled ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.GateLogicVisibleCommand#setEmergency()
	 */
	public void setEmergency() throws RemoteException {
		try {
			// A no-argument void operation from GateLogicVisibleCommand; only exceptions reach the
			// caller.
			ref.invoke(this, $method_setEmergency_61, null, -235183299827323840L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.X1DeviceVisibleCommand#setGateControlOff()
	 */
	public void setGateControlOff() throws RemoteException {
		try {
			// A void operation from X1DeviceVisibleCommand with a null argument array.
			ref.invoke(this, $method_setGateControlOff_62, null, -6597168771558758519L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.setter.LegacyDeviceSetter#setHasTransactions(boolean)
	 */
	public void setHasTransactions(boolean hasTransactions) throws RemoteException {
		try {
			// The boolean is boxed through Boolean.TRUE or Boolean.FALSE, and the result is
			// discarded.
			ref.invoke(this, $method_setHasTransactions_63, new Object[] { hasTransactions ? Boolean.TRUE : Boolean.FALSE }, 6205735105465483007L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.GateLogicVisibleCommand#setLock()
	 */
	public void setLock() throws RemoteException {
		try {
			// A no-argument operation from GateLogicVisibleCommand, with its own hash distinct
			// from setOpen and setEmergency.
			ref.invoke(this, $method_setLock_64, null, 3766485892649175428L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.setter.BaseSetter#setMaintenance(boolean)
	 */
	public void setMaintenance(boolean maintenance) throws RemoteException {
		try {
			// A BaseSetter write: one Boolean constant is sent and no reply is read.
			ref.invoke(this, $method_setMaintenance_65, new Object[] { maintenance ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.setter.LegacyDeviceSetter#setNeedSyncTime(boolean)
	 */
	public void setNeedSyncTime(boolean needSyncTime) throws RemoteException {
		try {
			// The boolean is wrapped in a Boolean constant; it pairs with the isNeedSyncTime read,
			// which uses a separate handle.
			ref.invoke(this, $method_setNeedSyncTime_66, new Object[] { needSyncTime ? Boolean.TRUE : Boolean.FALSE }, -1732916602128645335L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.setter.BaseSetter#setNormal()
	 */
	public void setNormal() throws RemoteException {
		try {
			// Unlike the other BaseSetter methods, this one takes no argument, so null is sent as
			// the argument array.
			ref.invoke(this, $method_setNormal_67, null, 5406183078583716270L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.GateLogicVisibleCommand#setOpen()
	 */
	public void setOpen() throws RemoteException {
		try {
			// A no-argument void operation, with its hash paired to the setOpen handle from
			// GateLogicVisibleCommand.
			ref.invoke(this, $method_setOpen_68, null, 6644547041982435958L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.setter.LegacyDeviceSetter#setPauseDataCollection(boolean)
	 */
	public void setPauseDataCollection(boolean pauseDataCollection) throws RemoteException {
		try {
			// The boolean goes as a Boolean constant. This is a different operation from the
			// no-argument pauseDataCollection.
			ref.invoke(this, $method_setPauseDataCollection_69, new Object[] { pauseDataCollection ? Boolean.TRUE : Boolean.FALSE }, -5885302402541420639L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.LegacyDeviceDebugVisibleCommand#setProtocolDebug()
	 */
	public void setProtocolDebug() throws RemoteException {
		try {
			// Unlike setDebug, this takes no argument and is resolved from
			// LegacyDeviceDebugVisibleCommand, not a setter interface.
			ref.invoke(this, $method_setProtocolDebug_70, null, 174425988617222904L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.SecurityX1DeviceVisibleCommand#setSecurityOff()
	 */
	public void setSecurityOff() throws RemoteException {
		try {
			// A no-argument void operation from SecurityX1DeviceVisibleCommand, distinct from
			// setSecurityOn through its hash.
			ref.invoke(this, $method_setSecurityOff_71, null, 5671905450509302246L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.SecurityX1DeviceVisibleCommand#setSecurityOn()
	 */
	public void setSecurityOn() throws RemoteException {
		try {
			// The counterpart of setSecurityOff, sharing the same cached interface class but with
			// its own handle.
			ref.invoke(this, $method_setSecurityOn_72, null, 7678618739832462318L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.setter.BaseSetter#setUnconfigured(boolean)
	 */
	public void setUnconfigured(boolean unconfigured) throws RemoteException {
		try {
			// The last BaseSetter write; the boolean travels as a Boolean constant, and nothing is
			// returned.
			ref.invoke(this, $method_setUnconfigured_73, new Object[] { unconfigured ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.LegacyDeviceDebugVisibleCommand#startDebug()
	 */
	public void startDebug() throws RemoteException {
		try {
			// A void operation with no arguments, separate from setDebug(boolean) through its own
			// hash.
			ref.invoke(this, $method_startDebug_74, null, -5692306375875659956L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.LegacyDeviceDebugVisibleCommand#startDeepDebug()
	 */
	public void startDeepDebug() throws RemoteException {
		try {
			// No arguments and no result; it pairs with resetDeepDebug in the same interface.
			ref.invoke(this, $method_startDeepDebug_75, null, -437370711424317472L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.visible.LegacyDeviceVisibleCommand#syncDateTime()
	 */
	public void syncDateTime() throws RemoteException {
		try {
			// A void operation from LegacyDeviceVisibleCommand, distinct from dropDateTime through
			// its handle and hash.
			ref.invoke(this, $method_syncDateTime_76, null, 723087487344099435L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/* (non-Javadoc)
	 * @see axs.interfaces.remote.AlarmEmitter#unsetAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier)
	 */
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		try {
			// The notifier is sent as the only argument, using the handle that shares the cached
			// AcknowledgeNotifier class with setAcknowledgeNotifier.
			Object ret = ref.invoke(this, $method_unsetAcknowledgeNotifier_77, new Object[] { notifier }, -6667698203507052596L);
			// The reply is cast to AcknowledgeNotifier and returned, null included; a reply of
			// another type raises ClassCastException, which the first catch rethrows.
			return ((AcknowledgeNotifier)ret);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

}
