/*
 * Forwards calls on a set of device-facing remote interfaces to a remote object through Java RMI's
 * RemoteRef. A static initializer first resolves each remote method into a
 * java.lang.reflect.Method, and caches the interface Class objects it needs in static fields as it
 * goes. Each public method then boxes its primitive arguments into an Object array, calls
 * ref.invoke with the cached Method and a fixed long, and unboxes or casts the reply. Runtime and
 * remote failures pass through unchanged; any other checked exception from the call is wrapped in
 * UnexpectedException. Instances hold only the inherited RemoteRef, while the Method and Class
 * caches are static and shared by all instances.
 */
package axs.field.bridge.x1;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.SuperGlass4DebugVisibleCommand;
import axs.interfaces.visible.SuperGlass4VisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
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
 * Client-side proxy: the caller holds this object in place of the remote implementation, and each
 * interface call becomes one round trip over the RemoteRef given to the constructor. A change to a
 * remote interface must be mirrored here in three places: a Method field, its lookup in the static
 * block, and a forwarding method whose argument array and hash match the new signature.
 */
public final class SuperGlass4_Stub
  extends RemoteStub
  implements SuperGlass4VisibleCommand,
  									SuperGlass4DebugVisibleCommand,
									X1DeviceVisibleCommand,
									X1DeviceDebugVisibleCommand,
									EthChorusVisibleCommand,
									LegacyDeviceRemote,
									LegacyDeviceDebugVisibleCommand,
									AlarmEmitter {
	/**
	 * RemoteStub is Serializable, and stubs are sent between JVMs, for example when a registry
	 * hands one out; both ends need this class with the same value, or deserialization fails with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 2L;
	
	/**
	 * Reflective handles for the remote methods, filled by the static initializer before any
	 * instance can exist; ref.invoke reads the parameter types from them to marshal arguments and
	 * the return type to read the reply. They are private and assigned only in the static block.
	 */
	private static java.lang.reflect.Method acknowledgeMethod;
	/**
	 * Handle for the acknowledge overload that takes a short code, looked up on
	 * FiltrableAlarmEmitter; acknowledgeMethod is the no-argument form looked up on AlarmEmitter,
	 * so the two overloads reach different remote methods.
	 */
	private static java.lang.reflect.Method acknowledgeWithCodeMethod;
	private static java.lang.reflect.Method clearMemoryMethod;
	private static java.lang.reflect.Method collectDataMethod;
	private static java.lang.reflect.Method downloadMethod;
	private static java.lang.reflect.Method dropDateTimeMethod;
	private static java.lang.reflect.Method firmwareUpdateMethod;
	private static java.lang.reflect.Method getAlarmCodeFromStatusBitMethod;
	private static java.lang.reflect.Method getAlarmCodesMethod;
	private static java.lang.reflect.Method getAxsBeanMethod;
	private static java.lang.reflect.Method getFwVersionMethod;
	private static java.lang.reflect.Method getHardwareInfoMethod;
	private static java.lang.reflect.Method getInfoMethod;
	private static java.lang.reflect.Method getProtocolTraceMethod;
	private static java.lang.reflect.Method getResolvedIpAddressMethod;
	private static java.lang.reflect.Method getStatusMethod;
	private static java.lang.reflect.Method getTagMethod;
	private static java.lang.reflect.Method isBufferFullMethod;
	private static java.lang.reflect.Method isBufferQuiteFullMethod;
	private static java.lang.reflect.Method isCommunicationFailureMethod;
	private static java.lang.reflect.Method isDataCollectionAnomalyMethod;
	private static java.lang.reflect.Method isDebugMethod;
	private static java.lang.reflect.Method isDeepDebugMethod;
	private static java.lang.reflect.Method isDialupMethod;
	private static java.lang.reflect.Method isDisabledMethod;
	private static java.lang.reflect.Method isFilterEnabledMethod;
	private static java.lang.reflect.Method isHasTransactionsMethod;
	private static java.lang.reflect.Method isMaintenanceMethod;
	private static java.lang.reflect.Method isNeedSyncTimeMethod;
	private static java.lang.reflect.Method isNormalMethod;
	private static java.lang.reflect.Method isPauseDataCollectionMethod;
	private static java.lang.reflect.Method isProtocolDebugMethod;
	private static java.lang.reflect.Method isUnconfiguredMethod;
	private static java.lang.reflect.Method logDumpMethod;
	private static java.lang.reflect.Method logDumpAndSaveEventMethod;
	private static java.lang.reflect.Method memoryDumpMethod;
	private static java.lang.reflect.Method memoryDumpAndSaveEventMethod;
	private static java.lang.reflect.Method notifyStatusChangeMethod;
	/**
	 * Handle for the four-argument notifyStatusChange that adds an Object payload; the
	 * three-argument form uses notifyStatusChangeMethod.
	 */
	private static java.lang.reflect.Method notifyStatusChangeWithDataMethod;
	private static java.lang.reflect.Method openEntryOneShotMethod;
	private static java.lang.reflect.Method openExitOneShotMethod;
	private static java.lang.reflect.Method pauseDataCollectionMethod;
	private static java.lang.reflect.Method pingMethod;
	private static java.lang.reflect.Method recoverMethod;
	private static java.lang.reflect.Method resetDebugMethod;
	private static java.lang.reflect.Method resetDeepDebugMethod;
	private static java.lang.reflect.Method resetProtocolDebugMethod;
	private static java.lang.reflect.Method resetTablesMethod;
	private static java.lang.reflect.Method restartDataCollectionMethod;
	private static java.lang.reflect.Method restartModuleMethod;
	private static java.lang.reflect.Method saveEventMethod;
	private static java.lang.reflect.Method sendConfigurationMethod;
	private static java.lang.reflect.Method sendFileMethod;
	private static java.lang.reflect.Method setAcknowledgeNotifierMethod;
	private static java.lang.reflect.Method setBufferFullMethod;
	private static java.lang.reflect.Method setBufferQuiteFullMethod;
	private static java.lang.reflect.Method setCommunicationFailureMethod;
	private static java.lang.reflect.Method setDataCollectionAnomalyMethod;
	private static java.lang.reflect.Method setDebugMethod;
	private static java.lang.reflect.Method setDeepDebugMethod;
	private static java.lang.reflect.Method setDisabledMethod;
	private static java.lang.reflect.Method setEmergencyMethod;
	private static java.lang.reflect.Method setGateControlOffMethod;
	private static java.lang.reflect.Method setHasTransactionsMethod;
	private static java.lang.reflect.Method setLockMethod;
	private static java.lang.reflect.Method setMaintenanceMethod;
	private static java.lang.reflect.Method setNeedSyncTimeMethod;
	private static java.lang.reflect.Method setNormalMethod;
	private static java.lang.reflect.Method setOpenMethod;
	private static java.lang.reflect.Method setPauseDataCollectionMethod;
	private static java.lang.reflect.Method setProtocolDebugMethod;
	private static java.lang.reflect.Method setUnconfiguredMethod;
	private static java.lang.reflect.Method startDebugMethod;
	private static java.lang.reflect.Method startDeepDebugMethod;
	private static java.lang.reflect.Method syncDateTimeMethod;
	private static java.lang.reflect.Method unsetAcknowledgeNotifierMethod;

	/**
	 * Lazily filled cache of the interface and array Class objects named in the static
	 * initializer, so each class name goes through Class.forName at most once even when many
	 * lookups share it. Static fields start as null, which is what the initializer tests for.
	 */
	static java.lang.Class alarmEmitterClass;
	static java.lang.Class filtrableAlarmEmitterClass;
	static java.lang.Class x1DeviceDebugVisibleCommandClass;
	static java.lang.Class ftDeviceVisibleCommandClass;
	static java.lang.Class x1DeviceVisibleCommandClass;
	/**
	 * Holds the Class for byte[], resolved from its JVM binary name "[B"; download and sendFile
	 * both use it.
	 */
	static java.lang.Class byteArrayClass;
	static java.lang.Class legacyDeviceVisibleCommandClass;
	/**
	 * Holds java.lang.Integer itself, not Integer.TYPE, because firmwareUpdate declares a boxed
	 * Integer parameter; a lookup with int.class would not find that method.
	 */
	static java.lang.Class integerClass;
	static java.lang.Class baseRemoteClass;
	static java.lang.Class legacyDeviceDebugVisibleCommandClass;
	static java.lang.Class baseCommandClass;
	static java.lang.Class legacyDeviceGetterClass;
	static java.lang.Class legacyDeviceCommandClass;
	static java.lang.Class baseGetterClass;
	static java.lang.Class objectClass;
	static java.lang.Class gateLogicVisibleCommandClass;
	static java.lang.Class iProxyClass;
	static java.lang.Class baseDebugVisibleCommandClass;
	static java.lang.Class baseBeanClass;
	/**
	 * Class for ExtDbType[], named in JVM binary array form; it is the type of saveEvent's last
	 * parameter.
	 */
	static java.lang.Class extDbTypeArrayClass;
	static java.lang.Class stringClass;
	static java.lang.Class acknowledgeNotifierClass;
	static java.lang.Class legacyDeviceSetterClass;
	static java.lang.Class baseSetterClass;

	static {
		// All lookups share one try, so a single missing method aborts the whole class
		// initialization and none of the remaining handles are set; nothing is retried.
		try {
			// The ternary returns the cached Class if it is set; otherwise it resolves the Class
			// and stores it within the same expression. It then asks the Class for the public
			// method with this name and these exact parameter types, and an empty Class array
			// selects the no-argument overload.
			acknowledgeMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] { });
			// Short.TYPE is short.class, so this matches acknowledge(short) and would not match a
			// method declared with a boxed Short.
			acknowledgeWithCodeMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] { Short.TYPE });
			clearMemoryMethod = (x1DeviceDebugVisibleCommandClass != null ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("clearMemory", new java.lang.Class[] { });
			collectDataMethod = (ftDeviceVisibleCommandClass != null ? ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("collectData", new java.lang.Class[] { });
			// The byte[] Class is resolved here on first use and cached in byteArrayClass, so the
			// sendFile lookup below reuses it.
			downloadMethod = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("download", new java.lang.Class[] { (byteArrayClass != null ? byteArrayClass : (byteArrayClass = classForName("[B"))) });
			dropDateTimeMethod = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", new java.lang.Class[] { });
			firmwareUpdateMethod = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("firmwareUpdate", new java.lang.Class[] { (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))) });
			// statusBit is a primitive byte, hence Byte.TYPE; getAlarmCodeFromStatusBit boxes it
			// into a Byte when it calls.
			getAlarmCodeFromStatusBitMethod = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[] { Byte.TYPE });
			getAlarmCodesMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new java.lang.Class[] { });
			getAxsBeanMethod = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new java.lang.Class[] { });
			getFwVersionMethod = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getFwVersion", new java.lang.Class[] { });
			getHardwareInfoMethod = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getHardwareInfo", new java.lang.Class[] { });
			getInfoMethod = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new java.lang.Class[] { });
			getProtocolTraceMethod = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new java.lang.Class[] { });
			getResolvedIpAddressMethod = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getResolvedIpAddress", new java.lang.Class[] { });
			// Class.getMethod also searches superinterfaces, so the interface named in each lookup
			// only has to declare or inherit the method.
			getStatusMethod = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = classForName("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new java.lang.Class[] { });
			getTagMethod = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new java.lang.Class[] { });
			isBufferFullMethod = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", new java.lang.Class[] { });
			isBufferQuiteFullMethod = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", new java.lang.Class[] { });
			isCommunicationFailureMethod = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", new java.lang.Class[] { });
			isDataCollectionAnomalyMethod = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", new java.lang.Class[] { });
			isDebugMethod = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", new java.lang.Class[] { });
			isDeepDebugMethod = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", new java.lang.Class[] { });
			isDialupMethod = (legacyDeviceCommandClass != null ? legacyDeviceCommandClass : (legacyDeviceCommandClass = classForName("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", new java.lang.Class[] { });
			isDisabledMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new java.lang.Class[] { });
			isFilterEnabledMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new java.lang.Class[] { });
			isHasTransactionsMethod = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", new java.lang.Class[] { });
			isMaintenanceMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new java.lang.Class[] { });
			isNeedSyncTimeMethod = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", new java.lang.Class[] { });
			isNormalMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new java.lang.Class[] { });
			isPauseDataCollectionMethod = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", new java.lang.Class[] { });
			isProtocolDebugMethod = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new java.lang.Class[] { });
			isUnconfiguredMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new java.lang.Class[] { });
			logDumpMethod = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("logDump", new java.lang.Class[] { });
			logDumpAndSaveEventMethod = (x1DeviceDebugVisibleCommandClass != null ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("logDumpAndSaveEvent", new java.lang.Class[] { });
			memoryDumpMethod = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("memoryDump", new java.lang.Class[] { });
			memoryDumpAndSaveEventMethod = (x1DeviceDebugVisibleCommandClass != null ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("memoryDumpAndSaveEvent", new java.lang.Class[] { });
			// The parameter order byte, boolean, short must agree with the interface and with the
			// Object array built in notifyStatusChange; if one place changes order and the others
			// do not, either this lookup fails at class initialization or the call breaks when it
			// is sent.
			notifyStatusChangeMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
			// Object.class as the fourth parameter type accepts any payload at compile time; at
			// call time the value must still be something RMI can marshal, meaning serializable,
			// remote or null.
			notifyStatusChangeWithDataMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE, (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))) });
			openEntryOneShotMethod = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot", new java.lang.Class[] { });
			openExitOneShotMethod = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot", new java.lang.Class[] { });
			pauseDataCollectionMethod = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", new java.lang.Class[] { });
			pingMethod = (iProxyClass != null ? iProxyClass : (iProxyClass = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] { });
			recoverMethod = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("recover", new java.lang.Class[] { });
			resetDebugMethod = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", new java.lang.Class[] { });
			resetDeepDebugMethod = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", new java.lang.Class[] { });
			resetProtocolDebugMethod = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new java.lang.Class[] { });
			resetTablesMethod = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("resetTables", new java.lang.Class[] { });
			restartDataCollectionMethod = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", new java.lang.Class[] { });
			restartModuleMethod = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new java.lang.Class[] { });
			// saveEvent has seven parameters mixing references, primitives and an array; this
			// Class array fixes their order and their primitive-versus-boxed kinds: BaseBean, int,
			// short, boolean, Object, long, ExtDbType[].
			saveEventMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new java.lang.Class[] { (baseBeanClass != null ? baseBeanClass : (baseBeanClass = classForName("axs.object.beans.BaseBean"))), Integer.TYPE, Short.TYPE, Boolean.TYPE, (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))), Long.TYPE, (extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;"))) });
			sendConfigurationMethod = (ftDeviceVisibleCommandClass != null ? ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("sendConfiguration", new java.lang.Class[] { });
			// sendFile takes a String name and a byte array, and reuses the cached String and
			// byte[] classes.
			sendFileMethod = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("sendFile", new java.lang.Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (byteArrayClass != null ? byteArrayClass : (byteArrayClass = classForName("[B"))) });
			// AcknowledgeNotifier's Class is cached by this lookup and reused by the
			// unsetAcknowledgeNotifier lookup, which has the same parameter type.
			setAcknowledgeNotifierMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new java.lang.Class[] { (acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier"))) });
			setBufferFullMethod = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new java.lang.Class[] { Boolean.TYPE });
			setBufferQuiteFullMethod = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new java.lang.Class[] { Boolean.TYPE });
			setCommunicationFailureMethod = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new java.lang.Class[] { Boolean.TYPE });
			setDataCollectionAnomalyMethod = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new java.lang.Class[] { Boolean.TYPE });
			setDebugMethod = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new java.lang.Class[] { Boolean.TYPE });
			setDeepDebugMethod = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new java.lang.Class[] { Boolean.TYPE });
			setDisabledMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new java.lang.Class[] { Boolean.TYPE });
			setEmergencyMethod = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency", new java.lang.Class[] { });
			setGateControlOffMethod = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("setGateControlOff", new java.lang.Class[] { });
			setHasTransactionsMethod = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new java.lang.Class[] { Boolean.TYPE });
			setLockMethod = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock", new java.lang.Class[] { });
			setMaintenanceMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new java.lang.Class[] { Boolean.TYPE });
			setNeedSyncTimeMethod = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new java.lang.Class[] { Boolean.TYPE });
			setNormalMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new java.lang.Class[] { });
			setOpenMethod = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen", new java.lang.Class[] { });
			setPauseDataCollectionMethod = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new java.lang.Class[] { Boolean.TYPE });
			// setProtocolDebug is looked up with no parameters, unlike the boolean setters around
			// it, so its forwarding method takes no argument either.
			setProtocolDebugMethod = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new java.lang.Class[] { });
			setUnconfiguredMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new java.lang.Class[] { Boolean.TYPE });
			startDebugMethod = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", new java.lang.Class[] { });
			startDeepDebugMethod = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", new java.lang.Class[] { });
			syncDateTimeMethod = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", new java.lang.Class[] { });
			unsetAcknowledgeNotifierMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new java.lang.Class[] { (acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier"))) });
		}
		catch (java.lang.NoSuchMethodException e) {
			// Being an Error, NoSuchMethodError leaves the static initializer unwrapped. The class
			// is then marked as failed, and later uses of it throw NoClassDefFoundError. A missing
			// class throws NoClassDefFoundError from classForName instead, and this catch does not
			// intercept it.
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		} 
	}

	/**
	 * Takes the remote reference that carries every call. The RMI runtime builds stubs through
	 * this RemoteRef constructor. With a null ref, each method fails with NullPointerException,
	 * which is then rethrown as a runtime exception.
	 */
	public SuperGlass4_Stub(final RemoteRef ref) {
		// RemoteObject stores the reference in its protected transient field ref, which each
		// method below calls, and serializes it through its own writeObject so the stub can be
		// sent to another JVM.
		super(ref);
	}
	
	/**
	 * Returns the int from the remote no-argument acknowledge; the reply arrives as an Integer and
	 * is unboxed here.
	 */
	@Override
	public int acknowledge() 
			throws RemoteException {
		// The catch order matters. RemoteException is a checked IOException, so it has to be
		// caught before the general Exception clause, or it would be wrapped. Only exceptions that
		// are neither runtime nor remote become UnexpectedException, which is itself a
		// RemoteException and so fits the throws clause.
		try {
			// A null argument array marks a call without parameters. The trailing long is the
			// method hash that RemoteRef.invoke sends so the server can pick the method, and it
			// must agree with the server side for this exact signature.
			return ((Integer)ref.invoke(this, acknowledgeMethod, null, 2833529689273637876L)).intValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}
	
	/**
	 * Overload that carries an alarm code. The short is boxed to Short for the argument array and
	 * sent as a primitive, because acknowledgeWithCodeMethod declares a short parameter.
	 */
	@Override
	public int acknowledge(final short code) 
			throws RemoteException {
		try {
			return ((Integer)ref.invoke(this, acknowledgeWithCodeMethod, new Object[] { new Short(code) }, 7339895743229313096L)).intValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	// Resolves a class by name; a missing class is reported as a linkage error.
	static java.lang.Class<?> classForName(String name) {
		// Class.forName with one argument uses the class loader of this stub, so every named
		// interface must be visible to that loader. Turning the checked exception into an Error
		// lets the static initializer call this without a catch of its own.
		try { return java.lang.Class.forName(name); } catch (java.lang.ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
	}

	/**
	 * Void remote call: the invoke result is ignored, and a normal return means only that the
	 * remote method completed without throwing.
	 */
	@Override
	public void clearMemory() 
			throws RemoteException {
		try {
			ref.invoke(this, clearMemoryMethod, null, -8748022426601597778L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Same void shape; its Method is looked up on FtDeviceVisibleCommand.
	 */
	@Override
	public void collectData() 
			throws RemoteException {
		try {
			ref.invoke(this, collectDataMethod, null, -7192115739812892738L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * RMI serializes the whole array as one argument, so the remote side works on its own copy,
	 * and later changes to the caller's array are not seen there. A null array is sent as null.
	 */
	@Override
	public boolean download(byte[] data) 
			throws RemoteException {
		try {
			// The reply is cast to Boolean and unboxed; a reply of another type raises
			// ClassCastException, and a null reply raises NullPointerException, both rethrown as
			// runtime exceptions.
			return ((Boolean)ref.invoke(this, downloadMethod, new Object[] { data }, 7068554930471579152L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * No arguments and no result; it is the counterpart of syncDateTime, and both are looked up on
	 * LegacyDeviceVisibleCommand.
	 */
	@Override
	public void dropDateTime() 
			throws RemoteException {
		try {
			ref.invoke(this, dropDateTimeMethod, null, -4052373428683514153L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * value is already a boxed Integer and goes into the array unchanged, so a null value reaches
	 * the remote method as null instead of failing here.
	 */
	@Override
	public boolean firmwareUpdate(Integer value) 
			throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this, firmwareUpdateMethod, new Object[] { value }, -4922211662719693883L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * The byte is boxed into a Byte, and the Short reply is unboxed into a primitive short.
	 */
	@Override
	public short getAlarmCodeFromStatusBit(byte statusBit) 
			throws RemoteException {
		try {
			return ((Short)ref.invoke(this, getAlarmCodeFromStatusBitMethod, new Object[] { new Byte(statusBit) }, 9053204085992152602L)).shortValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * The array is rebuilt by deserialization in this JVM, so it is a new array distinct from the
	 * server's; a null reply passes through the cast as null.
	 */
	@Override
	public AlarmCode[] getAlarmCodes() 
			throws RemoteException {
		try {
			return (AlarmCode[])ref.invoke(this, getAlarmCodesMethod, null, -8194132267101360462L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * The AxsBean reply is cast and returned; null passes through, and a reply of another type
	 * raises ClassCastException.
	 */
	@Override
	public AxsBean getAxsBean() 
			throws RemoteException {
		try {
			return (AxsBean)ref.invoke(this, getAxsBeanMethod, null, 547752196132102964L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * String reply from X1DeviceVisibleCommand, returned as is, including null.
	 */
	@Override
	public String getFwVersion() 
			throws RemoteException {
		try {
			return (String)ref.invoke(this, getFwVersionMethod, null, 5830269295110855721L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Same String-returning shape as getFwVersion, through its own Method handle and hash.
	 */
	@Override
	public String getHardwareInfo() 
			throws RemoteException {
		try {
			return (String)ref.invoke(this, getHardwareInfoMethod, null, 6970181024964469758L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Returns the remote Informations object; its Method comes from BaseRemote, like getTag and
	 * getAxsBean.
	 */
	@Override
	public Informations getInfo() 
			throws RemoteException {
		try {
			return (Informations)ref.invoke(this, getInfoMethod, null, -8464189190294696250L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Fetches a LogEntrySet from the LegacyDeviceDebugVisibleCommand side; the result is
	 * deserialized here and cast without any other processing.
	 */
	@Override
	public LogEntrySet getProtocolTrace() 
			throws RemoteException {
		try {
			return (LogEntrySet)ref.invoke(this, getProtocolTraceMethod, null, 8781530386347786184L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * String reply from X1DeviceVisibleCommand; a null from the server reaches the caller as null.
	 */
	@Override
	public String getResolvedIpAddress() 
			throws RemoteException {
		try {
			return (String)ref.invoke(this, getResolvedIpAddressMethod, null, -3899613799632903998L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Its Method comes from BaseCommand, while most other getters come from getter interfaces; the
	 * Status reply is cast and returned.
	 */
	@Override
	public Status getStatus() 
			throws RemoteException {
		try {
			return (Status)ref.invoke(this, getStatusMethod, null, 1354475785114803452L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * String reply from BaseRemote, returned without change.
	 */
	@Override
	public String getTag() 
			throws RemoteException {
		try {
			return (String)ref.invoke(this, getTagMethod, null, -6771640186812865738L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Flag getter from LegacyDeviceGetter; as with every boolean reply here, the Boolean must be
	 * non-null because it is unboxed directly.
	 */
	@Override
	public boolean isBufferFull() 
			throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this, isBufferFullMethod, null, -6700092528785445397L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Separate flag from isBufferFull, with its own Method and hash, so the two states are queried
	 * independently.
	 */
	@Override
	public boolean isBufferQuiteFull() 
			throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this, isBufferQuiteFullMethod, null, 8145667522916553846L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Flag getter paired with setCommunicationFailure, which sends the value that this call later
	 * reads back, if the remote object keeps it.
	 */
	@Override
	public boolean isCommunicationFailure() 
			throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this, isCommunicationFailureMethod, null, 5022468809669797327L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Flag getter paired with setDataCollectionAnomaly.
	 */
	@Override
	public boolean isDataCollectionAnomaly() 
			throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this, isDataCollectionAnomalyMethod, null, 8785701690958665726L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Reads the flag that setDebug sets; startDebug and resetDebug are separate remote commands,
	 * and this code does not link them to the flag.
	 */
	@Override
	public boolean isDebug() 
			throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this, isDebugMethod, null, -207604931764522218L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Reads the flag that setDeepDebug sets; it is distinct from isDebug, with its own Method and
	 * hash.
	 */
	@Override
	public boolean isDeepDebug() 
			throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this, isDeepDebugMethod, null, -8056675390306621628L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Looked up on LegacyDeviceCommand rather than LegacyDeviceGetter, and no setter for it
	 * appears in this class.
	 */
	@Override
	public boolean isDialup() 
			throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this, isDialupMethod, null, -1146283316744726442L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Flag getter from BaseGetter, paired with setDisabled from BaseSetter.
	 */
	@Override
	public boolean isDisabled() 
			throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this, isDisabledMethod, null, 662154894340550194L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Looked up on AlarmEmitter, the same interface that declares the acknowledge and notifier
	 * methods.
	 */
	@Override
	public boolean isFilterEnabled() 
			throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this, isFilterEnabledMethod, null, -7019468812258583758L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Flag getter paired with setHasTransactions.
	 */
	@Override
	public boolean isHasTransactions() 
			throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this, isHasTransactionsMethod, null, 8406269329932492963L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Flag getter from BaseGetter, paired with setMaintenance.
	 */
	@Override
	public boolean isMaintenance() 
			throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this, isMaintenanceMethod, null, -5423629433026162316L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Flag getter paired with setNeedSyncTime.
	 */
	@Override
	public boolean isNeedSyncTime() 
			throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this, isNeedSyncTimeMethod, null, 7823906646358485396L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Flag getter from BaseGetter. Its setter, setNormal, takes no argument, so this flag cannot
	 * be cleared with false through the setter.
	 */
	@Override
	public boolean isNormal() 
			throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this, isNormalMethod, null, -5795505098630528714L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Flag getter paired with setPauseDataCollection. The no-argument pauseDataCollection is a
	 * separate remote command with its own hash.
	 */
	@Override
	public boolean isPauseDataCollection() 
			throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this, isPauseDataCollectionMethod, null, 8644232901923586384L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Looked up on LegacyDeviceDebugVisibleCommand, next to the setProtocolDebug and
	 * resetProtocolDebug commands.
	 */
	@Override
	public boolean isProtocolDebug() 
			throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this, isProtocolDebugMethod, null, -3246197451880386495L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Flag getter paired with setUnconfigured from BaseSetter.
	 */
	@Override
	public boolean isUnconfigured() 
			throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this, isUnconfiguredMethod, null, -8644401336018997099L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Returns the remote String as is; it is the plain variant, while logDumpAndSaveEvent is a
	 * different remote method on X1DeviceDebugVisibleCommand.
	 */
	@Override
	public String logDump() 
			throws RemoteException {
		try {
			return (String)ref.invoke(this, logDumpMethod, null, -4959397351211789564L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Same String reply as logDump, but through X1DeviceDebugVisibleCommand's method and its own
	 * hash.
	 */
	@Override
	public String logDumpAndSaveEvent() 
			throws RemoteException {
		try {
			return (String)ref.invoke(this, logDumpAndSaveEventMethod, null, 279114652891327184L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Plain memory dump from X1DeviceVisibleCommand, with a String reply.
	 */
	@Override
	public String memoryDump() 
			throws RemoteException {
		try {
			return (String)ref.invoke(this, memoryDumpMethod, null, -6231147131140769837L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Debug-interface counterpart of memoryDump, reached through its own Method handle.
	 */
	@Override
	public String memoryDumpAndSaveEvent() 
			throws RemoteException {
		try {
			return (String)ref.invoke(this, memoryDumpAndSaveEventMethod, null, 1716094578893567864L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * The boolean is mapped to the shared Boolean.TRUE or Boolean.FALSE constants, and the byte
	 * and short are boxed; the array order matches the byte, boolean, short lookup.
	 */
	@Override
	public void notifyStatusChange(byte statusBit, boolean active, short code) 
			throws RemoteException {
		try {
			ref.invoke(this, notifyStatusChangeMethod, new Object[] { new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(code) }, 654801846305397670L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Same as the three-argument form plus data, which goes into the array unchanged and must be
	 * marshalable by RMI, or the call fails while sending.
	 */
	@Override
	public void notifyStatusChange(byte statusBit, boolean active, short code, Object data) 
			throws RemoteException {
		try {
			ref.invoke(this, notifyStatusChangeWithDataMethod, new Object[] { new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(code), data }, -8182346249501178920L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Gate command from GateLogicVisibleCommand; it takes no argument and returns nothing.
	 */
	@Override
	public void openEntryOneShot() 
			throws RemoteException {
		try {
			ref.invoke(this, openEntryOneShotMethod, null, 5095474694717791155L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Exit-side counterpart of openEntryOneShot, with its own Method handle and hash.
	 */
	@Override
	public void openExitOneShot() 
			throws RemoteException {
		try {
			ref.invoke(this, openExitOneShotMethod, null, 8526964425205514712L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * No-argument command on LegacyDeviceVisibleCommand; it is a different remote method from
	 * setPauseDataCollection(boolean).
	 */
	@Override
	public void pauseDataCollection() 
			throws RemoteException {
		try {
			ref.invoke(this, pauseDataCollectionMethod, null, 5660685755478428493L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Method from IProxy with no arguments and no result; a normal return shows that a full round
	 * trip to the remote object succeeded, and any transport failure comes back as
	 * RemoteException.
	 */
	@Override
	public void ping() 
			throws RemoteException {
		try {
			ref.invoke(this, pingMethod, null, 5866401369815527589L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Returns the remote boolean, unboxed; a null reply would raise NullPointerException.
	 */
	@Override
	public boolean recover() 
			throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this, recoverMethod, null, -9019538225554863507L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Debug command from LegacyDeviceDebugVisibleCommand; it goes with startDebug.
	 */
	@Override
	public void resetDebug() 
			throws RemoteException {
		try {
			ref.invoke(this, resetDebugMethod, null, 3698627088023274695L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Goes with startDeepDebug; it is a separate remote method from resetDebug.
	 */
	@Override
	public void resetDeepDebug() 
			throws RemoteException {
		try {
			ref.invoke(this, resetDeepDebugMethod, null, -8217067694775415664L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Goes with setProtocolDebug on the same debug interface.
	 */
	@Override
	public void resetProtocolDebug() 
			throws RemoteException {
		try {
			ref.invoke(this, resetProtocolDebugMethod, null, 3399808332465728207L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Command from X1DeviceVisibleCommand with no arguments and no result.
	 */
	@Override
	public void resetTables() 
			throws RemoteException {
		try {
			ref.invoke(this, resetTablesMethod, null, -833661469938078906L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Goes with pauseDataCollection on LegacyDeviceVisibleCommand.
	 */
	@Override
	public void restartDataCollection() 
			throws RemoteException {
		try {
			ref.invoke(this, restartDataCollectionMethod, null, 7595294327369758154L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Looked up on BaseDebugVisibleCommand; unlike most commands here, it returns a boolean that
	 * is unboxed from the reply.
	 */
	@Override
	public boolean restartModule() 
			throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this, restartModuleMethod, null, -897252165574483717L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * The widest call here: four primitives are boxed, and bean, data and types are passed as
	 * references that RMI serializes.
	 */
	@Override
	public void saveEvent(BaseBean bean, int eventId, short code, boolean active, Object data, long timestamp, ExtDbType[] types) 
			throws RemoteException {
		try {
			// The element order must match the Class array in the saveEventMethod lookup; for
			// example, swapping code and eventId here would put an Integer where a short is
			// expected, and the call would break when it is sent.
			ref.invoke(this, saveEventMethod, new Object[] { bean, new Integer(eventId), new Short(code), active ? Boolean.TRUE : Boolean.FALSE, data, new Long(timestamp), types }, 1921718741641641349L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Void command from FtDeviceVisibleCommand, which also declares collectData.
	 */
	@Override
	public void sendConfiguration() 
			throws RemoteException {
		try {
			ref.invoke(this, sendConfigurationMethod, null, -143963778381659584L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * The name and the bytes travel in one call, in the order of the String, byte[] lookup; the
	 * Boolean reply is unboxed.
	 */
	@Override
	public boolean sendFile(String fileName, byte[] data) 
			throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this, sendFileMethod, new Object[] { fileName, data }, -1823951189111146633L)).booleanValue();
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * The notifier is marshalled like any RMI argument, and the AcknowledgeNotifier that the
	 * remote method returns is cast and handed back, including null.
	 */
	@Override
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) 
			throws RemoteException {
		try {
			return (AcknowledgeNotifier)ref.invoke(this, setAcknowledgeNotifierMethod, new Object[] { notifier }, 748267450445004120L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Boolean setter from LegacyDeviceSetter; the value is sent through the shared Boolean
	 * constants.
	 */
	@Override
	public void setBufferFull(boolean value) 
			throws RemoteException {
		try {
			ref.invoke(this, setBufferFullMethod, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -7810858209616239759L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Setter for the flag that isBufferQuiteFull reads; it is kept apart from setBufferFull.
	 */
	@Override
	public void setBufferQuiteFull(boolean value) 
			throws RemoteException {
		try {
			ref.invoke(this, setBufferQuiteFullMethod, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -4137511305193691163L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Setter for the flag that isCommunicationFailure reads.
	 */
	@Override
	public void setCommunicationFailure(boolean value) 
			throws RemoteException {
		try {
			ref.invoke(this, setCommunicationFailureMethod, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Setter for the flag that isDataCollectionAnomaly reads.
	 */
	@Override
	public void setDataCollectionAnomaly(boolean value) 
			throws RemoteException {
		try {
			ref.invoke(this, setDataCollectionAnomalyMethod, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 7465585308054717827L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Setter for the flag that isDebug reads; it is distinct from the startDebug and resetDebug
	 * commands.
	 */
	@Override
	public void setDebug(boolean value) 
			throws RemoteException {
		try {
			ref.invoke(this, setDebugMethod, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Setter for the flag that isDeepDebug reads.
	 */
	@Override
	public void setDeepDebug(boolean value) 
			throws RemoteException {
		try {
			ref.invoke(this, setDeepDebugMethod, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Setter from BaseSetter, paired with isDisabled.
	 */
	@Override
	public void setDisabled(boolean value) 
			throws RemoteException {
		try {
			ref.invoke(this, setDisabledMethod, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Gate command from GateLogicVisibleCommand with no arguments, like setLock and setOpen.
	 */
	@Override
	public void setEmergency() 
			throws RemoteException {
		try {
			ref.invoke(this, setEmergencyMethod, null, -235183299827323840L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Looked up on X1DeviceVisibleCommand, not on the gate interface that declares setEmergency,
	 * setLock and setOpen.
	 */
	@Override
	public void setGateControlOff() 
			throws RemoteException {
		try {
			ref.invoke(this, setGateControlOffMethod, null, -6597168771558758519L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Setter for the flag that isHasTransactions reads.
	 */
	@Override
	public void setHasTransactions(boolean value) 
			throws RemoteException {
		try {
			ref.invoke(this, setHasTransactionsMethod, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 6205735105465483007L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Gate command with no arguments and no result.
	 */
	@Override
	public void setLock() 
			throws RemoteException {
		try {
			ref.invoke(this, setLockMethod, null, 3766485892649175428L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Setter from BaseSetter, paired with isMaintenance.
	 */
	@Override
	public void setMaintenance(boolean value) 
			throws RemoteException {
		try {
			ref.invoke(this, setMaintenanceMethod, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Setter for the flag that isNeedSyncTime reads.
	 */
	@Override
	public void setNeedSyncTime(boolean value) 
			throws RemoteException {
		try {
			ref.invoke(this, setNeedSyncTimeMethod, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -1732916602128645335L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * No-argument setter from BaseSetter; its lookup uses an empty Class array, unlike the boolean
	 * setters from the same interface.
	 */
	@Override
	public void setNormal() 
			throws RemoteException {
		try {
			ref.invoke(this, setNormalMethod, null, 5406183078583716270L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Gate command with no arguments. It is a distinct remote method from the one-shot
	 * openEntryOneShot and openExitOneShot.
	 */
	@Override
	public void setOpen() 
			throws RemoteException {
		try {
			ref.invoke(this, setOpenMethod, null, 6644547041982435958L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Boolean setter, distinct from the no-argument pauseDataCollection command.
	 */
	@Override
	public void setPauseDataCollection(boolean value) 
			throws RemoteException {
		try {
			ref.invoke(this, setPauseDataCollectionMethod, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -5885302402541420639L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Takes no argument, so there is no value to box, even though it sits among boolean setters.
	 */
	@Override
	public void setProtocolDebug() 
			throws RemoteException {
		try {
			ref.invoke(this, setProtocolDebugMethod, null, 174425988617222904L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Setter from BaseSetter, paired with isUnconfigured.
	 */
	@Override
	public void setUnconfigured(boolean value) 
			throws RemoteException {
		try {
			ref.invoke(this, setUnconfiguredMethod, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Debug command with no arguments; resetDebug is the matching reset.
	 */
	@Override
	public void startDebug() 
			throws RemoteException {
		try {
			ref.invoke(this, startDebugMethod, null, -5692306375875659956L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Deep-debug command; resetDeepDebug is the matching reset.
	 */
	@Override
	public void startDeepDebug() 
			throws RemoteException {
		try {
			ref.invoke(this, startDeepDebugMethod, null, -437370711424317472L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * No-argument command on LegacyDeviceVisibleCommand, paired with dropDateTime.
	 */
	@Override
	public void syncDateTime() 
			throws RemoteException {
		try {
			ref.invoke(this, syncDateTimeMethod, null, 723087487344099435L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

	/**
	 * Mirror of setAcknowledgeNotifier. It sends the notifier and returns the cast
	 * AcknowledgeNotifier from the remote method, null included.
	 */
	@Override
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) 
			throws RemoteException {
		try {
			return (AcknowledgeNotifier)ref.invoke(this, unsetAcknowledgeNotifierMethod, new Object[] { notifier }, -6667698203507052596L);
		} 
		catch (RuntimeException e) { throw e; } 
		catch (RemoteException e) { throw e; } 
		catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
	}

}
