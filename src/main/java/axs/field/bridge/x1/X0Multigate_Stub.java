/*
 * Client-side proxy for a remote device object over Java RMI. Each public method forwards its call
 * through the inherited RemoteRef to the server object and converts the reply back to the declared
 * return type. A static initializer runs before any stub call can happen. It resolves one
 * reflective Method per remote operation, loading each declaring interface by name and caching the
 * Class objects in static fields. Every forwarding method follows the same steps: box any
 * primitive arguments into an Object array (or pass null when there are none), invoke through ref
 * with the Method and its hash, then unbox or cast the result. Exceptions are narrowed so callers
 * only ever see runtime exceptions or RemoteException.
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
import axs.interfaces.visible.X0DeviceMultigateDebugVisibleCommand;
import axs.interfaces.visible.X0DeviceMultigateVisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
import axs.interfaces.visible.XioDebugVisibleCommand;
import axs.interfaces.visible.XioVisibleCommand;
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
 * Declared final, it implements the visible, command, getter, setter and remote interfaces, so one
 * reference can be cast to any of them. Because the class is not abstract, every method those
 * interfaces require must have a forwarding body here. Each body is paired with a Method field and
 * a hash, and both must agree with the server side.
 */
public final class X0Multigate_Stub extends RemoteStub implements X0DeviceMultigateVisibleCommand, X0DeviceMultigateDebugVisibleCommand, XioDebugVisibleCommand, XioVisibleCommand, XioCommand, XioGetter, XioSetter, XioRemote, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter {
	/**
	 * Stubs are serializable and travel by serialization whenever a remote reference is passed or
	 * returned. This fixed serial version keeps their stream identity stable, and changing it
	 * breaks deserialization against peers that still hold the old value.
	 */
	private static final long serialVersionUID = 2;
	/**
	 * One reflective handle per remote operation, all filled once by the static initializer and
	 * handed to ref.invoke so the RMI runtime knows which method and parameter types to marshal.
	 * The numeric suffix gives the two acknowledge and the two notifyStatusChange overloads
	 * distinct fields. Each field must stay paired with the hash used in its own forwarding
	 * method.
	 */
	private static java.lang.reflect.Method $method_acknowledge_0;
	private static java.lang.reflect.Method $method_acknowledge_1;
	private static java.lang.reflect.Method $method_clearMemory_2;
	private static java.lang.reflect.Method $method_collectData_3;
	private static java.lang.reflect.Method $method_download_4;
	private static java.lang.reflect.Method $method_dropDateTime_5;
	private static java.lang.reflect.Method $method_firmwareUpdate_6;
	private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_7;
	private static java.lang.reflect.Method $method_getAlarmCodes_8;
	private static java.lang.reflect.Method $method_getAxsBean_9;
	private static java.lang.reflect.Method $method_getFwVersion_10;
	private static java.lang.reflect.Method $method_getHardwareInfo_11;
	private static java.lang.reflect.Method $method_getInfo_12;
	private static java.lang.reflect.Method $method_getProtocolTrace_13;
	private static java.lang.reflect.Method $method_getResolvedIpAddress_14;
	private static java.lang.reflect.Method $method_getStatus_15;
	private static java.lang.reflect.Method $method_getTag_16;
	private static java.lang.reflect.Method $method_isBufferFull_17;
	private static java.lang.reflect.Method $method_isBufferQuiteFull_18;
	private static java.lang.reflect.Method $method_isCommunicationFailure_19;
	private static java.lang.reflect.Method $method_isDataCollectionAnomaly_20;
	private static java.lang.reflect.Method $method_isDebug_21;
	private static java.lang.reflect.Method $method_isDeepDebug_22;
	private static java.lang.reflect.Method $method_isDialup_23;
	private static java.lang.reflect.Method $method_isDisabled_24;
	private static java.lang.reflect.Method $method_isFilterEnabled_25;
	private static java.lang.reflect.Method $method_isHasTransactions_26;
	private static java.lang.reflect.Method $method_isMaintenance_27;
	private static java.lang.reflect.Method $method_isNeedSyncTime_28;
	private static java.lang.reflect.Method $method_isNormal_29;
	private static java.lang.reflect.Method $method_isPauseDataCollection_30;
	private static java.lang.reflect.Method $method_isProtocolDebug_31;
	private static java.lang.reflect.Method $method_isUnconfigured_32;
	private static java.lang.reflect.Method $method_logDump_33;
	private static java.lang.reflect.Method $method_logDumpAndSaveEvent_34;
	private static java.lang.reflect.Method $method_memoryDump_35;
	private static java.lang.reflect.Method $method_memoryDumpAndSaveEvent_36;
	private static java.lang.reflect.Method $method_notifyStatusChange_37;
	private static java.lang.reflect.Method $method_notifyStatusChange_38;
	private static java.lang.reflect.Method $method_openEntryOneShot_39;
	private static java.lang.reflect.Method $method_openExitOneShot_40;
	private static java.lang.reflect.Method $method_pauseDataCollection_41;
	private static java.lang.reflect.Method $method_ping_42;
	private static java.lang.reflect.Method $method_recover_43;
	private static java.lang.reflect.Method $method_resetDebug_44;
	private static java.lang.reflect.Method $method_resetDeepDebug_45;
	private static java.lang.reflect.Method $method_resetProtocolDebug_46;
	private static java.lang.reflect.Method $method_resetTables_47;
	private static java.lang.reflect.Method $method_restartDataCollection_48;
	private static java.lang.reflect.Method $method_restartModule_49;
	private static java.lang.reflect.Method $method_saveEvent_50;
	private static java.lang.reflect.Method $method_sendConfiguration_51;
	private static java.lang.reflect.Method $method_sendFile_52;
	private static java.lang.reflect.Method $method_setAcknowledgeNotifier_53;
	private static java.lang.reflect.Method $method_setBufferFull_54;
	private static java.lang.reflect.Method $method_setBufferQuiteFull_55;
	private static java.lang.reflect.Method $method_setCommunicationFailure_56;
	private static java.lang.reflect.Method $method_setDataCollectionAnomaly_57;
	private static java.lang.reflect.Method $method_setDebug_58;
	private static java.lang.reflect.Method $method_setDeepDebug_59;
	private static java.lang.reflect.Method $method_setDisabled_60;
	private static java.lang.reflect.Method $method_setEmergency_61;
	private static java.lang.reflect.Method $method_setGateControlOff_62;
	private static java.lang.reflect.Method $method_setHasTransactions_63;
	private static java.lang.reflect.Method $method_setLock_64;
	private static java.lang.reflect.Method $method_setMaintenance_65;
	private static java.lang.reflect.Method $method_setNeedSyncTime_66;
	private static java.lang.reflect.Method $method_setNormal_67;
	private static java.lang.reflect.Method $method_setOpen_68;
	private static java.lang.reflect.Method $method_setPauseDataCollection_69;
	private static java.lang.reflect.Method $method_setProtocolDebug_70;
	private static java.lang.reflect.Method $method_setUnconfigured_71;
	private static java.lang.reflect.Method $method_startDebug_72;
	private static java.lang.reflect.Method $method_startDeepDebug_73;
	private static java.lang.reflect.Method $method_syncDateTime_74;
	private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_75;
	/**
	 * These fields are package-private and non-final and carry no initializers, so a value
	 * assigned during static initialization stays in place. The two array classes are cached here
	 * too, because getMethod needs the exact array Class objects for byte[] and ExtDbType[].
	 */
	static Class alarmEmitterClass;
	static Class filtrableAlarmEmitterClass;
	static Class x1DeviceDebugVisibleCommandClass;
	static Class ftDeviceVisibleCommandClass;
	static Class x1DeviceVisibleCommandClass;
	static Class byteArrayClass;
	static Class legacyDeviceVisibleCommandClass;
	static Class integerClass;
	static Class baseRemoteClass;
	static Class legacyDeviceDebugVisibleCommandClass;
	static Class baseCommandClass;
	static Class legacyDeviceGetterClass;
	static Class legacyDeviceCommandClass;
	static Class baseGetterClass;
	static Class objectClass;
	static Class gateLogicVisibleCommandClass;
	static Class iProxyClass;
	static Class baseDebugVisibleCommandClass;
	static Class baseBeanClass;
	static Class extDbTypeArrayClass;
	static Class stringClass;
	static Class acknowledgeNotifierClass;
	static Class legacyDeviceSetterClass;
	static Class baseSetterClass;
	// Resolves the remote interface methods once; the class objects are cached lazily in the fields above.
	static {
		// A single try covers every lookup, so the first missing method aborts initialization of
		// the whole class and leaves all later Method fields unassigned.
		try {
			// getMethod with no parameter types matches only the zero-argument acknowledge. The
			// overload that takes a short is resolved separately on the next line, from
			// FiltrableAlarmEmitter.
			X0Multigate_Stub.$method_acknowledge_0=((alarmEmitterClass!=null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge");
			// Short.TYPE is the primitive short class, so this finds acknowledge(short) and not a
			// method taking the Short wrapper. If the interface signature changes, getMethod
			// throws and the stub fails to load.
			X0Multigate_Stub.$method_acknowledge_1=((filtrableAlarmEmitterClass!=null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge",new Class[] {Short.TYPE});
			X0Multigate_Stub.$method_clearMemory_2=((x1DeviceDebugVisibleCommandClass!=null) ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("clearMemory");
			X0Multigate_Stub.$method_collectData_3=((ftDeviceVisibleCommandClass!=null) ? ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("collectData");
			// "[B" is the JVM binary name of byte[], which Class.forName accepts for array types.
			// The same cached class serves the second parameter of sendFile further down.
			X0Multigate_Stub.$method_download_4=((x1DeviceVisibleCommandClass!=null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("download",new Class[] {((byteArrayClass!=null) ? byteArrayClass : (byteArrayClass = loadClass("[B")))});
			X0Multigate_Stub.$method_dropDateTime_5=((legacyDeviceVisibleCommandClass!=null) ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime");
			// The parameter here is the Integer wrapper loaded by name, not Integer.TYPE, which
			// matches firmwareUpdate(Integer) in the forwarding method. Switching to the primitive
			// would look up a different signature and fail if that signature is not declared.
			X0Multigate_Stub.$method_firmwareUpdate_6=((x1DeviceVisibleCommandClass!=null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("firmwareUpdate",new Class[] {((integerClass!=null) ? integerClass : (integerClass = loadClass("java.lang.Integer")))});
			// Byte.TYPE selects a primitive byte parameter, matching the byte argument that
			// getAlarmCodeFromStatusBit boxes before sending.
			X0Multigate_Stub.$method_getAlarmCodeFromStatusBit_7=((baseRemoteClass!=null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit",new Class[] {Byte.TYPE});
			X0Multigate_Stub.$method_getAlarmCodes_8=((filtrableAlarmEmitterClass!=null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes");
			X0Multigate_Stub.$method_getAxsBean_9=((baseRemoteClass!=null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean");
			X0Multigate_Stub.$method_getFwVersion_10=((x1DeviceVisibleCommandClass!=null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getFwVersion");
			X0Multigate_Stub.$method_getHardwareInfo_11=((x1DeviceVisibleCommandClass!=null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getHardwareInfo");
			X0Multigate_Stub.$method_getInfo_12=((baseRemoteClass!=null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo");
			X0Multigate_Stub.$method_getProtocolTrace_13=((legacyDeviceDebugVisibleCommandClass!=null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace");
			X0Multigate_Stub.$method_getResolvedIpAddress_14=((x1DeviceVisibleCommandClass!=null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getResolvedIpAddress");
			// getMethod on an interface Class also searches its superinterfaces. The interface
			// named here only has to declare or inherit getStatus, but the name and empty
			// parameter list must match exactly.
			X0Multigate_Stub.$method_getStatus_15=((baseCommandClass!=null) ? baseCommandClass : (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus");
			X0Multigate_Stub.$method_getTag_16=((baseRemoteClass!=null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag");
			X0Multigate_Stub.$method_isBufferFull_17=((legacyDeviceGetterClass!=null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull");
			X0Multigate_Stub.$method_isBufferQuiteFull_18=((legacyDeviceGetterClass!=null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull");
			X0Multigate_Stub.$method_isCommunicationFailure_19=((legacyDeviceGetterClass!=null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure");
			X0Multigate_Stub.$method_isDataCollectionAnomaly_20=((legacyDeviceGetterClass!=null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly");
			X0Multigate_Stub.$method_isDebug_21=((legacyDeviceGetterClass!=null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug");
			X0Multigate_Stub.$method_isDeepDebug_22=((legacyDeviceGetterClass!=null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug");
			// This is the only lookup against LegacyDeviceCommand, so its cached Class is written
			// and read just once.
			X0Multigate_Stub.$method_isDialup_23=((legacyDeviceCommandClass!=null) ? legacyDeviceCommandClass : (legacyDeviceCommandClass = loadClass("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup");
			X0Multigate_Stub.$method_isDisabled_24=((baseGetterClass!=null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled");
			X0Multigate_Stub.$method_isFilterEnabled_25=((alarmEmitterClass!=null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled");
			X0Multigate_Stub.$method_isHasTransactions_26=((legacyDeviceGetterClass!=null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions");
			X0Multigate_Stub.$method_isMaintenance_27=((baseGetterClass!=null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance");
			X0Multigate_Stub.$method_isNeedSyncTime_28=((legacyDeviceGetterClass!=null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime");
			X0Multigate_Stub.$method_isNormal_29=((baseGetterClass!=null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal");
			X0Multigate_Stub.$method_isPauseDataCollection_30=((legacyDeviceGetterClass!=null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection");
			X0Multigate_Stub.$method_isProtocolDebug_31=((legacyDeviceDebugVisibleCommandClass!=null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug");
			X0Multigate_Stub.$method_isUnconfigured_32=((baseGetterClass!=null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured");
			X0Multigate_Stub.$method_logDump_33=((x1DeviceVisibleCommandClass!=null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("logDump");
			X0Multigate_Stub.$method_logDumpAndSaveEvent_34=((x1DeviceDebugVisibleCommandClass!=null) ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("logDumpAndSaveEvent");
			X0Multigate_Stub.$method_memoryDump_35=((x1DeviceVisibleCommandClass!=null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("memoryDump");
			X0Multigate_Stub.$method_memoryDumpAndSaveEvent_36=((x1DeviceDebugVisibleCommandClass!=null) ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("memoryDumpAndSaveEvent");
			// Both notifyStatusChange overloads come from FiltrableAlarmEmitter and differ only by
			// the trailing Object parameter. Each gets its own Method field and hash, so the
			// server can tell the two calls apart.
			X0Multigate_Stub.$method_notifyStatusChange_37=((filtrableAlarmEmitterClass!=null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange",new Class[] {Byte.TYPE,Boolean.TYPE,Short.TYPE});
			X0Multigate_Stub.$method_notifyStatusChange_38=((filtrableAlarmEmitterClass!=null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange",new Class[] {Byte.TYPE,Boolean.TYPE,Short.TYPE,((objectClass!=null) ? objectClass : (objectClass = loadClass("java.lang.Object")))});
			X0Multigate_Stub.$method_openEntryOneShot_39=((gateLogicVisibleCommandClass!=null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot");
			X0Multigate_Stub.$method_openExitOneShot_40=((gateLogicVisibleCommandClass!=null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot");
			X0Multigate_Stub.$method_pauseDataCollection_41=((legacyDeviceVisibleCommandClass!=null) ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection");
			// IProxy is loaded only for this lookup, so caching its Class saves nothing beyond
			// this one line.
			X0Multigate_Stub.$method_ping_42=((iProxyClass!=null) ? iProxyClass : (iProxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping");
			X0Multigate_Stub.$method_recover_43=((x1DeviceVisibleCommandClass!=null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("recover");
			X0Multigate_Stub.$method_resetDebug_44=((legacyDeviceDebugVisibleCommandClass!=null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug");
			X0Multigate_Stub.$method_resetDeepDebug_45=((legacyDeviceDebugVisibleCommandClass!=null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug");
			X0Multigate_Stub.$method_resetProtocolDebug_46=((legacyDeviceDebugVisibleCommandClass!=null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug");
			X0Multigate_Stub.$method_resetTables_47=((x1DeviceVisibleCommandClass!=null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("resetTables");
			X0Multigate_Stub.$method_restartDataCollection_48=((legacyDeviceVisibleCommandClass!=null) ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection");
			// restartModule is the only method resolved on BaseDebugVisibleCommand.
			X0Multigate_Stub.$method_restartModule_49=((baseDebugVisibleCommandClass!=null) ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule");
			// saveEvent has seven parameters. The Class array must list them in declaration order,
			// with the int, short, boolean and long given as TYPE constants and the ExtDbType
			// array given by its binary name; any mismatch makes getMethod throw
			// NoSuchMethodException.
			X0Multigate_Stub.$method_saveEvent_50=((filtrableAlarmEmitterClass!=null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent",new Class[] {((baseBeanClass!=null) ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean"))),Integer.TYPE,Short.TYPE,Boolean.TYPE,((objectClass!=null) ? objectClass : (objectClass = loadClass("java.lang.Object"))),Long.TYPE,((extDbTypeArrayClass!=null) ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;")))});
			X0Multigate_Stub.$method_sendConfiguration_51=((ftDeviceVisibleCommandClass!=null) ? ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("sendConfiguration");
			// sendFile reuses the cached byte[] class loaded for download. The String class is
			// loaded only here.
			X0Multigate_Stub.$method_sendFile_52=((x1DeviceVisibleCommandClass!=null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("sendFile",new Class[] {((stringClass!=null) ? stringClass : (stringClass = loadClass("java.lang.String"))),((byteArrayClass!=null) ? byteArrayClass : (byteArrayClass = loadClass("[B")))});
			// setAcknowledgeNotifier and unsetAcknowledgeNotifier share the AcknowledgeNotifier
			// parameter class, which is loaded here and reused by the last lookup.
			X0Multigate_Stub.$method_setAcknowledgeNotifier_53=((alarmEmitterClass!=null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier",new Class[] {((acknowledgeNotifierClass!=null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")))});
			X0Multigate_Stub.$method_setBufferFull_54=((legacyDeviceSetterClass!=null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull",new Class[] {Boolean.TYPE});
			X0Multigate_Stub.$method_setBufferQuiteFull_55=((legacyDeviceSetterClass!=null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull",new Class[] {Boolean.TYPE});
			X0Multigate_Stub.$method_setCommunicationFailure_56=((legacyDeviceSetterClass!=null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure",new Class[] {Boolean.TYPE});
			X0Multigate_Stub.$method_setDataCollectionAnomaly_57=((legacyDeviceSetterClass!=null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly",new Class[] {Boolean.TYPE});
			X0Multigate_Stub.$method_setDebug_58=((legacyDeviceSetterClass!=null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug",new Class[] {Boolean.TYPE});
			X0Multigate_Stub.$method_setDeepDebug_59=((legacyDeviceSetterClass!=null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug",new Class[] {Boolean.TYPE});
			X0Multigate_Stub.$method_setDisabled_60=((baseSetterClass!=null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled",new Class[] {Boolean.TYPE});
			X0Multigate_Stub.$method_setEmergency_61=((gateLogicVisibleCommandClass!=null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency");
			X0Multigate_Stub.$method_setGateControlOff_62=((x1DeviceVisibleCommandClass!=null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("setGateControlOff");
			X0Multigate_Stub.$method_setHasTransactions_63=((legacyDeviceSetterClass!=null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions",new Class[] {Boolean.TYPE});
			X0Multigate_Stub.$method_setLock_64=((gateLogicVisibleCommandClass!=null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock");
			X0Multigate_Stub.$method_setMaintenance_65=((baseSetterClass!=null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance",new Class[] {Boolean.TYPE});
			X0Multigate_Stub.$method_setNeedSyncTime_66=((legacyDeviceSetterClass!=null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime",new Class[] {Boolean.TYPE});
			// Unlike the other BaseSetter lookups, setNormal is resolved with no parameters,
			// matching its no-argument forwarding method.
			X0Multigate_Stub.$method_setNormal_67=((baseSetterClass!=null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal");
			X0Multigate_Stub.$method_setOpen_68=((gateLogicVisibleCommandClass!=null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen");
			X0Multigate_Stub.$method_setPauseDataCollection_69=((legacyDeviceSetterClass!=null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection",new Class[] {Boolean.TYPE});
			// setProtocolDebug takes no argument, while the LegacyDeviceSetter setters above each
			// take a boolean. The Method signature must match the forwarding method exactly.
			X0Multigate_Stub.$method_setProtocolDebug_70=((legacyDeviceDebugVisibleCommandClass!=null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug");
			X0Multigate_Stub.$method_setUnconfigured_71=((baseSetterClass!=null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured",new Class[] {Boolean.TYPE});
			X0Multigate_Stub.$method_startDebug_72=((legacyDeviceDebugVisibleCommandClass!=null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug");
			X0Multigate_Stub.$method_startDeepDebug_73=((legacyDeviceDebugVisibleCommandClass!=null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug");
			X0Multigate_Stub.$method_syncDateTime_74=((legacyDeviceVisibleCommandClass!=null) ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime");
			X0Multigate_Stub.$method_unsetAcknowledgeNotifier_75=((alarmEmitterClass!=null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier",new Class[] {((acknowledgeNotifierClass!=null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")))});
		}
		catch (NoSuchMethodException $_e) {
			// Converting the exception to NoSuchMethodError makes class initialization fail with
			// an Error, and the original exception's message is dropped. After that, any further
			// use of the class gets NoClassDefFoundError instead of a usable stub.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}
	/**
	 * The RemoteRef identifies the server object and its endpoint. RemoteStub keeps it in the
	 * inherited ref field, which every forwarding method reads.
	 */
	public X0Multigate_Stub(RemoteRef $_ref) {
		super($_ref);
	}
	/**
	 * Remote call with no arguments. The reply arrives as an Object, is cast to Integer and then
	 * unboxed; a failed cast or unboxing raises a runtime exception, which the first catch clause
	 * passes through unchanged.
	 */
	public int acknowledge() throws RemoteException {
		try {
			// null stands in for the argument array because the method takes no parameters. The
			// long is the method hash that identifies this operation to the server, so it and the
			// Method field must change together.
			return ((Integer) ref.invoke(this,X0Multigate_Stub.$method_acknowledge_0,null,2833529689273637876L)).intValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
	/**
	 * The short code is boxed into a Short because invoke takes an Object array. The Method from
	 * FiltrableAlarmEmitter tells the runtime to marshal it as a primitive short.
	 */
	public int acknowledge(short code) throws RemoteException {
		try {
			return ((Integer) ref.invoke(this,X0Multigate_Stub.$method_acknowledge_1,new java.lang.Object[] {new Short(code)},7339895743229313096L)).intValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
	/**
	 * Resolves a class by binary name through Class.forName, which uses the class loader that
	 * defined this stub. The static initializer calls it to fill the Class caches.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException ex) {
			// A missing class becomes NoClassDefFoundError, an unchecked Error, so the static
			// initializer does not have to catch it. The message is carried over, but the original
			// exception is not attached as the cause.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
		/**
		 * Void call resolved on X1DeviceDebugVisibleCommand. The Object that invoke returns is
		 * ignored, so the call only signals completion or throws.
		 */
		public void clearMemory() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_clearMemory_2,null,-8748022426601597778L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Resolved on FtDeviceVisibleCommand, which does not appear in this class's implements
		 * list and is reached here only through the method lookup.
		 */
		public void collectData() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_collectData_3,null,-7192115739812892738L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * The byte array goes into the argument array as it is, without any copy by the stub, and
		 * a null array is passed along unchanged. The reply is cast to Boolean and unboxed.
		 */
		public boolean download(byte[] file) throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_download_4,new java.lang.Object[] {file},7068554930471579152L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Void, no-argument call from LegacyDeviceVisibleCommand. Like every void forwarder here,
		 * it discards what invoke returns.
		 */
		public void dropDateTime() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_dropDateTime_5,null,-4052373428683514153L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * gateNumber is already an object, so it goes into the array without boxing and may be
		 * null. The Boolean reply is unboxed with booleanValue.
		 */
		public boolean firmwareUpdate(Integer gateNumber) throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_firmwareUpdate_6,new java.lang.Object[] {gateNumber},-4922211662719693883L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
	/**
	 * The byte bit is boxed with new Byte. The reply is cast to Short and unboxed, matching the
	 * primitive short return type.
	 */
	public short getAlarmCodeFromStatusBit(byte bit) throws RemoteException {
		try {
			return ((Short) ref.invoke(this,X0Multigate_Stub.$method_getAlarmCodeFromStatusBit_7,new java.lang.Object[] {new Byte(bit)},9053204085992152602L)).shortValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
	/**
	 * The reply is cast straight to an AlarmCode array. A reply of any other type fails with
	 * ClassCastException, which is rethrown unchanged as a runtime exception.
	 */
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		try {
			return (axs.db.types.AlarmCode[]) ref.invoke(this,X0Multigate_Stub.$method_getAlarmCodes_8,null,-8194132267101360462L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
	/**
	 * Cast to AxsBean, then subject to the same exception narrowing as every other call; the stub
	 * adds no checks of its own.
	 */
	public AxsBean getAxsBean() throws RemoteException {
		try {
			return (axs.object.beans.AxsBean) ref.invoke(this,X0Multigate_Stub.$method_getAxsBean_9,null,547752196132102964L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * A null reply comes back as null, because casting null to String never fails.
		 */
		public String getFwVersion() throws RemoteException {
		try {
			return (String) ref.invoke(this,X0Multigate_Stub.$method_getFwVersion_10,null,5830269295110855721L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Same shape as getFwVersion but with its own Method and hash, both taken from
		 * X1DeviceVisibleCommand.
		 */
		public String getHardwareInfo() throws RemoteException {
		try {
			return (String) ref.invoke(this,X0Multigate_Stub.$method_getHardwareInfo_11,null,6970181024964469758L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
	/**
	 * Informations is an interface type, so the cast accepts any reply object that implements it.
	 */
	public Informations getInfo() throws RemoteException {
		try {
			return (axs.interfaces.remote.Informations) ref.invoke(this,X0Multigate_Stub.$method_getInfo_12,null,-8464189190294696250L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Resolved on LegacyDeviceDebugVisibleCommand. The LogEntrySet reply goes through nothing
		 * beyond the cast.
		 */
		public LogEntrySet getProtocolTrace() throws RemoteException {
		try {
			return (LogEntrySet) ref.invoke(this,X0Multigate_Stub.$method_getProtocolTrace_13,null,8781530386347786184L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Returns whatever String the server produced; the stub itself resolves no address.
		 */
		public String getResolvedIpAddress() throws RemoteException {
		try {
			return (String) ref.invoke(this,X0Multigate_Stub.$method_getResolvedIpAddress_14,null,-3899613799632903998L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
	/**
	 * Resolved on BaseCommand rather than a getter interface. A change to getStatus there breaks
	 * this stub's initialization, not just this one call.
	 */
	public Status getStatus() throws RemoteException {
		try {
			return (axs.object.status.Status) ref.invoke(this,X0Multigate_Stub.$method_getStatus_15,null,1354475785114803452L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
	/**
	 * BaseRemote also supplies getInfo, getAxsBean and getAlarmCodeFromStatusBit, and all of them
	 * share the cached baseRemoteClass.
	 */
	public String getTag() throws RemoteException {
		try {
			return (String) ref.invoke(this,X0Multigate_Stub.$method_getTag_16,null,-6771640186812865738L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Each is-getter is a separate remote round trip. The stub caches nothing, so two calls in
		 * a row can return different values.
		 */
		public boolean isBufferFull() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_isBufferFull_17,null,-6700092528785445397L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * This flag is separate from isBufferFull and has its own hash. Reading both takes two
		 * round trips, and nothing makes the pair consistent with each other.
		 */
		public boolean isBufferQuiteFull() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_isBufferQuiteFull_18,null,8145667522916553846L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * If the connection itself fails, this throws RemoteException rather than returning true,
		 * so callers must handle the exception and the flag separately.
		 */
		public boolean isCommunicationFailure() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_isCommunicationFailure_19,null,5022468809669797327L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * The Boolean reply is cast and unboxed with booleanValue, like the other flag getters.
		 */
		public boolean isDataCollectionAnomaly() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_isDataCollectionAnomaly_20,null,8785701690958665726L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Reads remotely the flag that setDebug writes. Whether startDebug or resetDebug also
		 * affect it is decided by the server, not by the stub.
		 */
		public boolean isDebug() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_isDebug_21,null,-207604931764522218L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * One of four remote deep-debug operations, together with setDeepDebug, startDeepDebug and
		 * resetDeepDebug, each with its own Method field.
		 */
		public boolean isDeepDebug() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_isDeepDebug_22,null,-8056675390306621628L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Resolved on LegacyDeviceCommand, not LegacyDeviceGetter like the neighbouring flags.
		 */
		public boolean isDialup() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_isDialup_23,null,-1146283316744726442L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * BaseGetter flag. setDisabled on BaseSetter is a separate remote call with its own hash.
		 */
		public boolean isDisabled() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_isDisabled_24,null,662154894340550194L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Resolved on AlarmEmitter, together with the no-argument acknowledge and both notifier
		 * methods.
		 */
		public boolean isFilterEnabled() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_isFilterEnabled_25,null,-7019468812258583758L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * The double prefix in the name mirrors the remote interface exactly, and getMethod would
		 * not find any other spelling.
		 */
		public boolean isHasTransactions() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_isHasTransactions_26,null,8406269329932492963L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * BaseGetter flag, paired remotely with setMaintenance(boolean).
		 */
		public boolean isMaintenance() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_isMaintenance_27,null,-5423629433026162316L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Remote flag written by setNeedSyncTime. syncDateTime and dropDateTime are separate calls
		 * with their own hashes.
		 */
		public boolean isNeedSyncTime() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_isNeedSyncTime_28,null,7823906646358485396L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Resolved on BaseGetter. Its counterpart setNormal takes no argument, unlike the other
		 * BaseSetter methods.
		 */
		public boolean isNormal() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_isNormal_29,null,-5795505098630528714L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Related to both setPauseDataCollection(boolean) and pauseDataCollection(), which are
		 * distinct remote methods with distinct hashes.
		 */
		public boolean isPauseDataCollection() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_isPauseDataCollection_30,null,8644232901923586384L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Resolved on LegacyDeviceDebugVisibleCommand rather than the getter interface.
		 */
		public boolean isProtocolDebug() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_isProtocolDebug_31,null,-3246197451880386495L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * BaseGetter flag, paired with setUnconfigured(boolean) on BaseSetter.
		 */
		public boolean isUnconfigured() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_isUnconfigured_32,null,-8644401336018997099L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * String reply cast without checks; resolved on X1DeviceVisibleCommand.
		 */
		public String logDump() throws RemoteException {
		try {
			return (String) ref.invoke(this,X0Multigate_Stub.$method_logDump_33,null,-4959397351211789564L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Unlike logDump, this is resolved on X1DeviceDebugVisibleCommand, so the two are separate
		 * remote operations even though both return a String.
		 */
		public String logDumpAndSaveEvent() throws RemoteException {
		try {
			return (String) ref.invoke(this,X0Multigate_Stub.$method_logDumpAndSaveEvent_34,null,279114652891327184L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Resolved on X1DeviceVisibleCommand; its debug-interface sibling memoryDumpAndSaveEvent
		 * follows.
		 */
		public String memoryDump() throws RemoteException {
		try {
			return (String) ref.invoke(this,X0Multigate_Stub.$method_memoryDump_35,null,-6231147131140769837L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Resolved on X1DeviceDebugVisibleCommand, with its own hash distinct from memoryDump.
		 */
		public String memoryDumpAndSaveEvent() throws RemoteException {
		try {
			return (String) ref.invoke(this,X0Multigate_Stub.$method_memoryDumpAndSaveEvent_36,null,1716094578893567864L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
	/**
	 * The boolean status is mapped to the shared Boolean.TRUE or Boolean.FALSE constants instead
	 * of a new object, while the byte and short are boxed with constructors.
	 */
	public void notifyStatusChange(byte statusBit, boolean status, short extraInfo) throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_notifyStatusChange_37,new java.lang.Object[] {new Byte(statusBit),(status ? Boolean.TRUE : Boolean.FALSE),new Short(extraInfo)},654801846305397670L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
    /**
     * extraObject goes into the array without boxing and may be null. It must be serializable or
     * remote for marshalling to succeed, and a marshalling failure surfaces as a RemoteException
     * from invoke.
     */
    public void notifyStatusChange(byte statusBit, boolean status, short extraInfo, Object extraObject) throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_notifyStatusChange_38,new java.lang.Object[] {new Byte(statusBit),(status ? Boolean.TRUE : Boolean.FALSE),new Short(extraInfo),extraObject},-8182346249501178920L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * GateLogicVisibleCommand operation with no arguments and no reply.
		 */
		public void openEntryOneShot() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_openEntryOneShot_39,null,5095474694717791155L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Mirrors openEntryOneShot but with its own Method and hash.
		 */
		public void openExitOneShot() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_openExitOneShot_40,null,8526964425205514712L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * No-argument remote command, distinct from setPauseDataCollection(boolean) despite the
		 * similar name.
		 */
		public void pauseDataCollection() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_pauseDataCollection_41,null,5660685755478428493L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * The only call resolved on IProxy. Returning normally is the whole result; any failure
		 * reaches the caller as RemoteException.
		 */
		public void ping() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_ping_42,null,5866401369815527589L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * The Boolean reply is unboxed; a false result and a thrown RemoteException are two
		 * different outcomes for the caller.
		 */
		public boolean recover() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_recover_43,null,-9019538225554863507L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Debug-state reset from LegacyDeviceDebugVisibleCommand, as are the two resets that
		 * follow.
		 */
		public void resetDebug() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_resetDebug_44,null,3698627088023274695L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Counterpart of startDeepDebug, sent as a separate remote call.
		 */
		public void resetDeepDebug() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_resetDeepDebug_45,null,-8217067694775415664L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Counterpart of setProtocolDebug on the same interface.
		 */
		public void resetProtocolDebug() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_resetProtocolDebug_46,null,3399808332465728207L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * No-argument X1DeviceVisibleCommand operation.
		 */
		public void resetTables() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_resetTables_47,null,-833661469938078906L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * LegacyDeviceVisibleCommand operation; pauseDataCollection is a separate call with its
		 * own hash.
		 */
		public void restartDataCollection() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_restartDataCollection_48,null,7595294327369758154L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Resolved on BaseDebugVisibleCommand; the Boolean reply is unboxed.
		 */
		public boolean restartModule() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_restartModule_49,null,-897252165574483717L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * The argument order must match the Class array in the static initializer. alarmType,
		 * alarmNumber and dateTime are boxed as Integer, Short and Long, and onOff becomes a
		 * Boolean constant. source, extraInfo and tables go in as they are and may be null.
		 */
		public void saveEvent(BaseBean source, int alarmType, short alarmNumber, boolean onOff, Object extraInfo, long dateTime, ExtDbType[] tables) throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_saveEvent_50,new java.lang.Object[] {source,new Integer(alarmType),new Short(alarmNumber),(onOff ? Boolean.TRUE : Boolean.FALSE),extraInfo,new Long(dateTime),tables},1921718741641641349L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Resolved on FtDeviceVisibleCommand, like collectData.
		 */
		public void sendConfiguration() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_sendConfiguration_51,null,-143963778381659584L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * name and file go into the array in parameter order; either may be null. The Boolean
		 * reply is unboxed.
		 */
		public boolean sendFile(String name, byte[] file) throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,X0Multigate_Stub.$method_sendFile_52,new java.lang.Object[] {name,file},-1823951189111146633L)).booleanValue();
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
	/**
	 * The returned AcknowledgeNotifier comes from the server, cast without further checks. If an
	 * exported remote object is passed as an argument, RMI sends it as a stub rather than a copy.
	 */
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier an) throws RemoteException {
		try {
			return (axs.interfaces.remote.AcknowledgeNotifier) ref.invoke(this,X0Multigate_Stub.$method_setAcknowledgeNotifier_53,new java.lang.Object[] {an},748267450445004120L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Each LegacyDeviceSetter setter sends its boolean as Boolean.TRUE or Boolean.FALSE and
		 * ignores the void reply.
		 */
		public void setBufferFull(boolean newBufferFull) throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_setBufferFull_54,new java.lang.Object[] {(newBufferFull ? Boolean.TRUE : Boolean.FALSE)},-7810858209616239759L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Separate remote flag from setBufferFull, with its own hash; setting one does not touch
		 * the other in the stub.
		 */
		public void setBufferQuiteFull(boolean newBufferQuiteFull) throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_setBufferQuiteFull_55,new java.lang.Object[] {(newBufferQuiteFull ? Boolean.TRUE : Boolean.FALSE)},-4137511305193691163L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Writes the flag that isCommunicationFailure reads, through a separate round trip.
		 */
		public void setCommunicationFailure(boolean newCommFail) throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_setCommunicationFailure_56,new java.lang.Object[] {(newCommFail ? Boolean.TRUE : Boolean.FALSE)},-6409511070073162237L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Boolean sent as a shared constant, the same way as the other setters.
		 */
		public void setDataCollectionAnomaly(boolean newDcAnomaly) throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_setDataCollectionAnomaly_57,new java.lang.Object[] {(newDcAnomaly ? Boolean.TRUE : Boolean.FALSE)},7465585308054717827L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Sets the debug flag remotely. startDebug and resetDebug are distinct operations.
		 */
		public void setDebug(boolean newDebug) throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_setDebug_58,new java.lang.Object[] {(newDebug ? Boolean.TRUE : Boolean.FALSE)},-3195502464907809318L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Counterpart of isDeepDebug, sent with a boxed boolean.
		 */
		public void setDeepDebug(boolean newDeepDebug) throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_setDeepDebug_59,new java.lang.Object[] {(newDeepDebug ? Boolean.TRUE : Boolean.FALSE)},3155033075749280331L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * BaseSetter operation that takes a boolean.
		 */
		public void setDisabled(boolean newDisabled) throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_setDisabled_60,new java.lang.Object[] {(newDisabled ? Boolean.TRUE : Boolean.FALSE)},8444281786628153408L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * GateLogicVisibleCommand operation, like setLock and setOpen.
		 */
		public void setEmergency() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_setEmergency_61,null,-235183299827323840L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Resolved on X1DeviceVisibleCommand rather than GateLogicVisibleCommand, unlike the other
		 * gate commands.
		 */
		public void setGateControlOff() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_setGateControlOff_62,null,-6597168771558758519L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Boolean sent as a constant; paired remotely with isHasTransactions.
		 */
		public void setHasTransactions(boolean newHasTransactions) throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_setHasTransactions_63,new java.lang.Object[] {(newHasTransactions ? Boolean.TRUE : Boolean.FALSE)},6205735105465483007L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * No-argument GateLogicVisibleCommand operation.
		 */
		public void setLock() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_setLock_64,null,3766485892649175428L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * BaseSetter operation; isMaintenance reads the value back remotely.
		 */
		public void setMaintenance(boolean newMaintenance) throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_setMaintenance_65,new java.lang.Object[] {(newMaintenance ? Boolean.TRUE : Boolean.FALSE)},3232266083931455214L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Writes the flag read by isNeedSyncTime.
		 */
		public void setNeedSyncTime(boolean newNeedSyncTime) throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_setNeedSyncTime_66,new java.lang.Object[] {(newNeedSyncTime ? Boolean.TRUE : Boolean.FALSE)},-1732916602128645335L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * No-argument BaseSetter operation, matching the empty parameter list used for its lookup.
		 */
		public void setNormal() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_setNormal_67,null,5406183078583716270L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * GateLogicVisibleCommand operation, distinct from the one-shot entry and exit opens.
		 */
		public void setOpen() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_setOpen_68,null,6644547041982435958L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Boolean form, separate from the no-argument pauseDataCollection.
		 */
		public void setPauseDataCollection(boolean newPauseDataCollection) throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_setPauseDataCollection_69,new java.lang.Object[] {(newPauseDataCollection ? Boolean.TRUE : Boolean.FALSE)},-5885302402541420639L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Takes no argument, so null stands in for the argument array, unlike the boolean setters.
		 */
		public void setProtocolDebug() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_setProtocolDebug_70,null,174425988617222904L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * BaseSetter operation with a boolean argument, mapped to a Boolean constant.
		 */
		public void setUnconfigured(boolean newUnconfigured) throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_setUnconfigured_71,new java.lang.Object[] {(newUnconfigured ? Boolean.TRUE : Boolean.FALSE)},-2129857246010464879L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * LegacyDeviceDebugVisibleCommand operation, separate from setDebug(boolean).
		 */
		public void startDebug() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_startDebug_72,null,-5692306375875659956L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * Counterpart of resetDeepDebug.
		 */
		public void startDeepDebug() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_startDeepDebug_73,null,-437370711424317472L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
		/**
		 * LegacyDeviceVisibleCommand operation, paired with dropDateTime.
		 */
		public void syncDateTime() throws RemoteException {
		try {
			ref.invoke(this,X0Multigate_Stub.$method_syncDateTime_74,null,723087487344099435L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
	/**
	 * Uses the same parameter class as setAcknowledgeNotifier but a different Method and hash. The
	 * returned notifier is cast without checks.
	 */
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier an) throws RemoteException {
		try {
			return (axs.interfaces.remote.AcknowledgeNotifier) ref.invoke(this,X0Multigate_Stub.$method_unsetAcknowledgeNotifier_75,new java.lang.Object[] {an},-6667698203507052596L);
		}
		catch (RuntimeException $_e) {
			throw $_e;
		}
		catch (RemoteException $_e) {
			throw $_e;
		}
		catch (Exception $_e) {
			throw new UnexpectedException("undeclared checked exception",$_e);
		}
	}
}
