/*
 * Client-side RMI proxy for a remote field-device object: each public method packs its arguments
 * into an Object array and hands them to the RemoteRef inherited from RemoteStub. With the
 * arguments go a cached java.lang.reflect.Method and a method hash, and the returned Object is
 * cast back to the declared return type. A static initializer resolves every Method once, loading
 * the declaring interfaces by name and caching them in static Class fields, so the class fails to
 * initialize if any lookup fails. Instances keep no state beyond the reference given to the
 * constructor. Every method shares one exception policy: unchecked and remote exceptions pass
 * through, other checked ones become UnexpectedException.
 */
package axs.field.objects.physical;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.FieldDeviceRemote;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IOXRemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.visible.FD_DA02VisibleCommand;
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
 * Final proxy whose methods all forward through the inherited ref field; it implements the five
 * listed interfaces so callers can use it wherever any of them is expected, and every call may
 * fail with RemoteException.
 */
public final class FdDa02_Stub extends RemoteStub implements FD_DA02VisibleCommand, IOXRemote, FieldDeviceRemote, BatteryManager, AlarmEmitter {
	/**
	 * Fixed serialization version, so instances of this class keep a stable serialized form
	 * instead of one computed from the class layout.
	 */
	private static final long serialVersionUID = (long) 2;

	/**
	 * One Method per remote operation, written only by the static initializer and then read by
	 * every instance; since initialization either sets them all or fails with an Error, they are
	 * never null in a usable class.
	 */
	private static Method acknowledgeMethod;
	private static Method acknowledgeShortMethod;
	private static Method checkObjectSignatureMethod;
	private static Method downloadMethod;
	private static Method firmwareReleaseMethod;
	private static Method firmwareUpdateMethod;
	private static Method getAlarmCodeFromStatusBitMethod;
	private static Method getAlarmCodesMethod;
	private static Method getAxsBeanMethod;
	private static Method getDownloadPercentageMethod;
	private static Method getInfoMethod;
	private static Method getObjectClassMethod;
	private static Method getObjectSignatureMethod;
	private static Method getObjectTypeMethod;
	private static Method getPowerSupplyReportMethod;
	private static Method getProtocolTraceMethod;
	private static Method getRemoteInputByIdMethod;
	private static Method getRemoteOutputByIdMethod;
	private static Method getStatusMethod;
	private static Method getTagMethod;
	private static Method isBatteryDisconnectedMethod;
	private static Method isBatteryFailureMethod;
	private static Method isBatteryPowerMethod;
	private static Method isCommunicationFailureMethod;
	private static Method isDebugMethod;
	private static Method isDeepDebugMethod;
	private static Method isDisabledMethod;
	private static Method isDownloadFinishedMethod;
	private static Method isDownloadingMethod;
	private static Method isFilterEnabledMethod;
	private static Method isMaintenanceMethod;
	private static Method isNormalMethod;
	private static Method isPowerPresentMethod;
	private static Method isPowerUnknownMethod;
	private static Method isProtocolDebugMethod;
	private static Method isTamperAlarmMethod;
	private static Method isTamperBoxAlarmMethod;
	private static Method isUnconfiguredMethod;
	private static Method notifyStatusChangeMethod;
	private static Method notifyStatusChangeWithObjectMethod;
	private static Method pingMethod;
	private static Method rebootMethod;
	private static Method rebootWithFlagMethod;
	private static Method resetDebugMethod;
	private static Method resetDeepDebugMethod;
	private static Method resetProtocolDebugMethod;
	private static Method restartModuleMethod;
	private static Method saveEventMethod;
	private static Method sendConfigurationMethod;
	private static Method sendRequestStatusMethod;
	private static Method setAcknowledgeNotifierMethod;
	private static Method setBatteryDisconnectedMethod;
	private static Method setBatteryFailureMethod;
	private static Method setBatteryPowerMethod;
	private static Method setCommunicationFailureMethod;
	private static Method setDebugMethod;
	private static Method setDeepDebugMethod;
	private static Method setDisabledMethod;
	private static Method setMaintenanceMethod;
	private static Method setNormalMethod;
	private static Method setOutputByIdMethod;
	private static Method setPowerUnknownMethod;
	private static Method setProtocolDebugMethod;
	private static Method setTamperAlarmMethod;
	private static Method setTamperBoxAlarmMethod;
	private static Method setUnconfiguredMethod;
	private static Method startDebugMethod;
	private static Method startDeepDebugMethod;
	private static Method stopDownloadMethod;
	private static Method suspendApplicationMethod;
	private static Method syncDateTimeMethod;
	private static Method unsetAcknowledgeNotifierMethod;
	private static Method winkMethod;
	/**
	 * Package-private cache of interface and array classes, filled on first use inside the static
	 * initializer so each name is passed to loadClass at most once during initialization.
	 */
	static Class alarmEmitterClass;
	static Class filtrableAlarmEmitterClass;
	static Class fieldDeviceCommandClass;
	static Class fieldDeviceVisibleCommandClass;
	/**
	 * Holds the class of byte[], loaded through the JVM array name "[B" because getMethod needs
	 * the exact parameter class for download.
	 */
	static Class byteArrayClass;
	static Class integerClass;
	static Class baseRemoteClass;
	static Class ioxVisibleCommandClass;
	static Class fieldDeviceDebugVisibleCommandClass;
	static Class ioxRemoteClass;
	static Class baseCommandClass;
	static Class batteryManagerClass;
	static Class fieldDeviceGetterClass;
	static Class baseGetterClass;
	static Class tamperedSensorGetterClass;
	static Class ioxGetterClass;
	/**
	 * Holds java.lang.Object, the declared type of the trailing data parameter of
	 * notifyStatusChange and of one saveEvent parameter.
	 */
	static Class objectClass;
	static Class proxyClass;
	static Class baseDebugVisibleCommandClass;
	static Class baseBeanClass;
	/**
	 * Holds the class of ExtDbType[], loaded by its JVM array name so the last saveEvent parameter
	 * can be matched.
	 */
	static Class extDbTypeArrayClass;
	static Class acknowledgeNotifierClass;
	static Class fieldDeviceSetterClass;
	static Class baseSetterClass;
	static Class tamperedSensorSetterClass;
	static Class ioxSetterClass;

	// Resolves the remote interface methods that are invoked through the remote reference.
	static {
		// Only NoSuchMethodException is caught here; a missing interface class surfaces from
		// loadClass as NoClassDefFoundError and aborts initialization directly.
		try {
			// Each step reads the cached Class if it is already set, otherwise loads it and stores
			// it in the field as a side effect of the conditional, so later lookups against the
			// same interface reuse it.
			Class declaringClass = alarmEmitterClass != null ? alarmEmitterClass
					: (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"));
			// An empty parameter array selects the no-argument overload; getMethod searches public
			// members, including those the interface inherits.
			acknowledgeMethod = declaringClass.getMethod("acknowledge", new Class[0]);
			declaringClass = filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass
					: (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
			// Short.TYPE is the primitive short class, so this matches acknowledge(short) and not
			// a method taking a boxed Short; it is a different Method from the no-argument
			// acknowledge resolved on another interface above.
			acknowledgeShortMethod = declaringClass.getMethod("acknowledge", new Class[] { Short.TYPE });
			declaringClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
			// Integer.TYPE makes the lookup require a primitive int parameter.
			checkObjectSignatureMethod = declaringClass.getMethod("checkObjectSignature", new Class[] { Integer.TYPE });
			declaringClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = loadClass(
							"axs.interfaces.visible.FieldDeviceVisibleCommand"));
			// The byte[] parameter class is itself loaded lazily inside the argument array, using
			// the same cache-or-load pattern as the declaring interface.
			downloadMethod = declaringClass.getMethod("download", new Class[] { byteArrayClass != null ? byteArrayClass
					: (byteArrayClass = loadClass("[B")) });
			// The interface class is already cached from the download lookup, so this conditional
			// takes its first branch and only reads the field.
			declaringClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = loadClass(
							"axs.interfaces.visible.FieldDeviceVisibleCommand"));
			firmwareReleaseMethod = declaringClass.getMethod("firmwareRelease", new Class[0]);
			declaringClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = loadClass(
							"axs.interfaces.visible.FieldDeviceVisibleCommand"));
			// Unlike most integer parameters here, firmwareUpdate is matched with the boxed
			// java.lang.Integer class, so the remote signature takes an object that may be null.
			firmwareUpdateMethod = declaringClass.getMethod("firmwareUpdate",
					new Class[] { integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")) });
			declaringClass = baseRemoteClass != null ? baseRemoteClass
					: (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"));
			// Byte.TYPE matches a primitive byte parameter; the resulting Method is later called
			// with a boxed Byte.
			getAlarmCodeFromStatusBitMethod = declaringClass.getMethod("getAlarmCodeFromStatusBit", new Class[] { Byte.TYPE });
			declaringClass = filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass
					: (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
			getAlarmCodesMethod = declaringClass.getMethod("getAlarmCodes", new Class[0]);
			declaringClass = baseRemoteClass != null ? baseRemoteClass
					: (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"));
			getAxsBeanMethod = declaringClass.getMethod("getAxsBean", new Class[0]);
			declaringClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
			getDownloadPercentageMethod = declaringClass.getMethod("getDownloadPercentage", new Class[0]);
			declaringClass = baseRemoteClass != null ? baseRemoteClass
					: (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"));
			getInfoMethod = declaringClass.getMethod("getInfo", new Class[0]);
			declaringClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
			getObjectClassMethod = declaringClass.getMethod("getObjectClass", new Class[0]);
			declaringClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
			getObjectSignatureMethod = declaringClass.getMethod("getObjectSignature", new Class[0]);
			declaringClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
			getObjectTypeMethod = declaringClass.getMethod("getObjectType", new Class[0]);
			declaringClass = ioxVisibleCommandClass != null ? ioxVisibleCommandClass
					: (ioxVisibleCommandClass = loadClass("axs.interfaces.visible.IOXVisibleCommand"));
			getPowerSupplyReportMethod = declaringClass.getMethod("getPowerSupplyReport", new Class[0]);
			// The debug-visible command interface is loaded here for the first time and reused for
			// isProtocolDebug, resetProtocolDebug and setProtocolDebug below.
			declaringClass = fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass
					: (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
			getProtocolTraceMethod = declaringClass.getMethod("getProtocolTrace", new Class[0]);
			declaringClass = ioxRemoteClass != null ? ioxRemoteClass
					: (ioxRemoteClass = loadClass("axs.interfaces.remote.IOXRemote"));
			// Both id lookups use the IOX remote interface with a primitive int parameter; input
			// and output lookups are separate Methods with separate hashes.
			getRemoteInputByIdMethod = declaringClass.getMethod("getRemoteInputById", new Class[] { Integer.TYPE });
			declaringClass = ioxRemoteClass != null ? ioxRemoteClass
					: (ioxRemoteClass = loadClass("axs.interfaces.remote.IOXRemote"));
			getRemoteOutputByIdMethod = declaringClass.getMethod("getRemoteOutputById", new Class[] { Integer.TYPE });
			declaringClass = baseCommandClass != null ? baseCommandClass
					: (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"));
			// getStatus is resolved on the base command interface rather than on any class this
			// proxy names directly.
			getStatusMethod = declaringClass.getMethod("getStatus", new Class[0]);
			declaringClass = baseRemoteClass != null ? baseRemoteClass
					: (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"));
			getTagMethod = declaringClass.getMethod("getTag", new Class[0]);
			declaringClass = batteryManagerClass != null ? batteryManagerClass
					: (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"));
			isBatteryDisconnectedMethod = declaringClass.getMethod("isBatteryDisconnected", new Class[0]);
			declaringClass = batteryManagerClass != null ? batteryManagerClass
					: (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"));
			isBatteryFailureMethod = declaringClass.getMethod("isBatteryFailure", new Class[0]);
			declaringClass = batteryManagerClass != null ? batteryManagerClass
					: (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"));
			isBatteryPowerMethod = declaringClass.getMethod("isBatteryPower", new Class[0]);
			declaringClass = fieldDeviceGetterClass != null ? fieldDeviceGetterClass
					: (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"));
			isCommunicationFailureMethod = declaringClass.getMethod("isCommunicationFailure", new Class[0]);
			declaringClass = fieldDeviceGetterClass != null ? fieldDeviceGetterClass
					: (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"));
			isDebugMethod = declaringClass.getMethod("isDebug", new Class[0]);
			declaringClass = fieldDeviceGetterClass != null ? fieldDeviceGetterClass
					: (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"));
			isDeepDebugMethod = declaringClass.getMethod("isDeepDebug", new Class[0]);
			declaringClass = baseGetterClass != null ? baseGetterClass
					: (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"));
			isDisabledMethod = declaringClass.getMethod("isDisabled", new Class[0]);
			declaringClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
			isDownloadFinishedMethod = declaringClass.getMethod("isDownloadFinished", new Class[0]);
			declaringClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
			isDownloadingMethod = declaringClass.getMethod("isDownloading", new Class[0]);
			declaringClass = alarmEmitterClass != null ? alarmEmitterClass
					: (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"));
			isFilterEnabledMethod = declaringClass.getMethod("isFilterEnabled", new Class[0]);
			declaringClass = baseGetterClass != null ? baseGetterClass
					: (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"));
			isMaintenanceMethod = declaringClass.getMethod("isMaintenance", new Class[0]);
			declaringClass = baseGetterClass != null ? baseGetterClass
					: (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"));
			isNormalMethod = declaringClass.getMethod("isNormal", new Class[0]);
			declaringClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
			isPowerPresentMethod = declaringClass.getMethod("isPowerPresent", new Class[0]);
			declaringClass = batteryManagerClass != null ? batteryManagerClass
					: (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"));
			isPowerUnknownMethod = declaringClass.getMethod("isPowerUnknown", new Class[0]);
			declaringClass = fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass
					: (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
			isProtocolDebugMethod = declaringClass.getMethod("isProtocolDebug", new Class[0]);
			declaringClass = tamperedSensorGetterClass != null ? tamperedSensorGetterClass
					: (tamperedSensorGetterClass = loadClass("axs.interfaces.getter.TamperedSensorGetter"));
			isTamperAlarmMethod = declaringClass.getMethod("isTamperAlarm", new Class[0]);
			declaringClass = ioxGetterClass != null ? ioxGetterClass
					: (ioxGetterClass = loadClass("axs.interfaces.getter.IOXGetter"));
			isTamperBoxAlarmMethod = declaringClass.getMethod("isTamperBoxAlarm", new Class[0]);
			declaringClass = baseGetterClass != null ? baseGetterClass
					: (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"));
			isUnconfiguredMethod = declaringClass.getMethod("isUnconfigured", new Class[0]);
			declaringClass = filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass
					: (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
			// The three-parameter notifyStatusChange and the four-parameter one below are distinct
			// overloads, told apart only by the trailing Object parameter.
			notifyStatusChangeMethod = declaringClass.getMethod("notifyStatusChange",
					new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
			declaringClass = filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass
					: (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
			// Object is the last parameter type, so any value, including null, can be passed as
			// the extra data at call time.
			notifyStatusChangeWithObjectMethod = declaringClass.getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE,
					Short.TYPE, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) });
			// ping is looked up on the proxy interface, the only lookup that uses it.
			declaringClass = proxyClass != null ? proxyClass
					: (proxyClass = loadClass("axs.interfaces.remote.IProxy"));
			pingMethod = declaringClass.getMethod("ping", new Class[0]);
			declaringClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = loadClass(
							"axs.interfaces.visible.FieldDeviceVisibleCommand"));
			// The no-argument reboot comes from the visible command interface, while the boolean
			// overload below comes from the command interface; each needs its own cached Method.
			rebootMethod = declaringClass.getMethod("reboot", new Class[0]);
			declaringClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
			rebootWithFlagMethod = declaringClass.getMethod("reboot", new Class[] { Boolean.TYPE });
			declaringClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = loadClass(
							"axs.interfaces.visible.FieldDeviceVisibleCommand"));
			resetDebugMethod = declaringClass.getMethod("resetDebug", new Class[0]);
			declaringClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = loadClass(
							"axs.interfaces.visible.FieldDeviceVisibleCommand"));
			resetDeepDebugMethod = declaringClass.getMethod("resetDeepDebug", new Class[0]);
			declaringClass = fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass
					: (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
			resetProtocolDebugMethod = declaringClass.getMethod("resetProtocolDebug", new Class[0]);
			declaringClass = baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass
					: (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"));
			restartModuleMethod = declaringClass.getMethod("restartModule", new Class[0]);
			declaringClass = filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass
					: (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
			// Seven parameter classes in a fixed order; the Object array built in saveEvent must
			// list its arguments in exactly this order, or the remote side would receive them in
			// the wrong slots.
			saveEventMethod = declaringClass.getMethod("saveEvent",
					new Class[] {
							baseBeanClass != null ? baseBeanClass
									: (baseBeanClass = loadClass("axs.object.beans.BaseBean")),
							Integer.TYPE, Short.TYPE, Boolean.TYPE,
							objectClass != null ? objectClass
									: (objectClass = loadClass("java.lang.Object")),
							Long.TYPE,
							extDbTypeArrayClass != null ? extDbTypeArrayClass
									: (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;")) });
			declaringClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = loadClass(
							"axs.interfaces.visible.FieldDeviceVisibleCommand"));
			sendConfigurationMethod = declaringClass.getMethod("sendConfiguration", new Class[0]);
			declaringClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = loadClass(
							"axs.interfaces.visible.FieldDeviceVisibleCommand"));
			sendRequestStatusMethod = declaringClass.getMethod("sendRequestStatus", new Class[0]);
			declaringClass = alarmEmitterClass != null ? alarmEmitterClass
					: (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"));
			// setAcknowledgeNotifier and unsetAcknowledgeNotifier both take an
			// AcknowledgeNotifier, and the class is cached on first use for the second lookup.
			setAcknowledgeNotifierMethod = declaringClass.getMethod("setAcknowledgeNotifier",
					new Class[] { acknowledgeNotifierClass != null ? acknowledgeNotifierClass
							: (acknowledgeNotifierClass = loadClass(
									"axs.interfaces.remote.AcknowledgeNotifier")) });
			declaringClass = batteryManagerClass != null ? batteryManagerClass
					: (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"));
			setBatteryDisconnectedMethod = declaringClass.getMethod("setBatteryDisconnected", new Class[] { Boolean.TYPE });
			declaringClass = batteryManagerClass != null ? batteryManagerClass
					: (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"));
			setBatteryFailureMethod = declaringClass.getMethod("setBatteryFailure", new Class[] { Boolean.TYPE });
			declaringClass = batteryManagerClass != null ? batteryManagerClass
					: (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"));
			setBatteryPowerMethod = declaringClass.getMethod("setBatteryPower", new Class[] { Boolean.TYPE });
			declaringClass = fieldDeviceSetterClass != null ? fieldDeviceSetterClass
					: (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"));
			setCommunicationFailureMethod = declaringClass.getMethod("setCommunicationFailure", new Class[] { Boolean.TYPE });
			declaringClass = fieldDeviceSetterClass != null ? fieldDeviceSetterClass
					: (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"));
			setDebugMethod = declaringClass.getMethod("setDebug", new Class[] { Boolean.TYPE });
			declaringClass = fieldDeviceSetterClass != null ? fieldDeviceSetterClass
					: (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"));
			setDeepDebugMethod = declaringClass.getMethod("setDeepDebug", new Class[] { Boolean.TYPE });
			declaringClass = baseSetterClass != null ? baseSetterClass
					: (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"));
			setDisabledMethod = declaringClass.getMethod("setDisabled", new Class[] { Boolean.TYPE });
			declaringClass = baseSetterClass != null ? baseSetterClass
					: (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"));
			setMaintenanceMethod = declaringClass.getMethod("setMaintenance", new Class[] { Boolean.TYPE });
			declaringClass = baseSetterClass != null ? baseSetterClass
					: (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"));
			setNormalMethod = declaringClass.getMethod("setNormal", new Class[0]);
			declaringClass = ioxVisibleCommandClass != null ? ioxVisibleCommandClass
					: (ioxVisibleCommandClass = loadClass("axs.interfaces.visible.IOXVisibleCommand"));
			// Parameter order int, byte, int must match the boxing order used in setOutputById.
			setOutputByIdMethod = declaringClass
					.getMethod(
							"setOutputById",
							new Class[] { Integer.TYPE, Byte.TYPE, Integer.TYPE });
			declaringClass = batteryManagerClass != null ? batteryManagerClass
					: (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"));
			setPowerUnknownMethod = declaringClass.getMethod("setPowerUnknown", new Class[] { Boolean.TYPE });
			declaringClass = fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass
					: (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
			// Unlike the other setters, setProtocolDebug takes no argument, so its lookup uses an
			// empty parameter array.
			setProtocolDebugMethod = declaringClass.getMethod("setProtocolDebug", new Class[0]);
			declaringClass = tamperedSensorSetterClass != null ? tamperedSensorSetterClass
					: (tamperedSensorSetterClass = loadClass("axs.interfaces.setter.TamperedSensorSetter"));
			setTamperAlarmMethod = declaringClass.getMethod("setTamperAlarm", new Class[] { Boolean.TYPE });
			declaringClass = ioxSetterClass != null ? ioxSetterClass
					: (ioxSetterClass = loadClass("axs.interfaces.setter.IOXSetter"));
			setTamperBoxAlarmMethod = declaringClass.getMethod("setTamperBoxAlarm", new Class[] { Boolean.TYPE });
			declaringClass = baseSetterClass != null ? baseSetterClass
					: (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"));
			setUnconfiguredMethod = declaringClass.getMethod("setUnconfigured", new Class[] { Boolean.TYPE });
			declaringClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = loadClass(
							"axs.interfaces.visible.FieldDeviceVisibleCommand"));
			startDebugMethod = declaringClass.getMethod("startDebug", new Class[0]);
			declaringClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = loadClass(
							"axs.interfaces.visible.FieldDeviceVisibleCommand"));
			startDeepDebugMethod = declaringClass.getMethod("startDeepDebug", new Class[0]);
			declaringClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
			stopDownloadMethod = declaringClass.getMethod("stopDownload", new Class[0]);
			declaringClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
			suspendApplicationMethod = declaringClass.getMethod("suspendApplication", new Class[] { Boolean.TYPE });
			declaringClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
			syncDateTimeMethod = declaringClass.getMethod("syncDateTime", new Class[0]);
			declaringClass = alarmEmitterClass != null ? alarmEmitterClass
					: (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"));
			unsetAcknowledgeNotifierMethod = declaringClass.getMethod("unsetAcknowledgeNotifier",
					new Class[] { acknowledgeNotifierClass != null ? acknowledgeNotifierClass
							: (acknowledgeNotifierClass = loadClass(
									"axs.interfaces.remote.AcknowledgeNotifier")) });
			declaringClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = loadClass(
							"axs.interfaces.visible.FieldDeviceVisibleCommand"));
			// Last lookup; reaching here means every Method field has been assigned.
			winkMethod = declaringClass.getMethod("wink", new Class[0]);
		} catch (NoSuchMethodException e) {
			// The checked exception is turned into an Error, which the language propagates
			// unchanged out of a static initializer; the class is then marked unusable and later
			// attempts to use it fail with NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * The given reference is stored by RemoteStub and becomes the ref field that all methods below
	 * invoke through.
	 */
	public FdDa02_Stub(RemoteRef ref) {
		super(ref);
	}

	/**
	 * Returns the int result of the remote acknowledge call.
	 */
	public int acknowledge() throws RemoteException {
		try {
			// A null argument array is passed for methods without parameters; the final long is
			// the method hash that RemoteRef.invoke carries to identify the operation.
			Object result = ref
					.invoke(this, acknowledgeMethod, (Object[]) null, 2833529689273637876L);
			// The result arrives boxed, so it is cast to Integer and unboxed; a null result would
			// throw NullPointerException, which the next catch rethrows.
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			// RuntimeException is rethrown first so the general Exception catch below cannot wrap
			// it.
			throw e;
		} catch (RemoteException e) {
			// RemoteException, including communication failures reported by the reference, reaches
			// the caller unchanged.
			throw e;
		} catch (Exception e) {
			// RemoteRef.invoke is declared to throw Exception; any other checked exception is
			// wrapped in UnexpectedException, a RemoteException subclass, so the method keeps its
			// declared throws clause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same call path as the no-argument version, but with a separate Method and hash so the remote
	 * side runs the short overload.
	 */
	public int acknowledge(short code) throws RemoteException {
		try {
			// The primitive code is boxed into a Short so it fits in the Object argument array.
			Object result = ref.invoke(this, acknowledgeShortMethod,
					new Object[] { new Short(code) }, 7339895743229313096L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Asks the remote object whether the given int signature matches, returning its boolean
	 * answer.
	 */
	public boolean checkObjectSignature(int signature) throws RemoteException {
		try {
			// The signature is boxed as Integer, matching the primitive int parameter resolved in
			// the static initializer.
			Object result = ref.invoke(this, checkObjectSignatureMethod, new Object[] { new Integer(signature) },
					1557155394019553417L);
			// The boxed Boolean result is unboxed; the remote method returns primitive boolean.
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolves a class by name for the static initializer and converts a failed lookup into an
	 * Error, so the checked exception does not have to be handled at each call site.
	 */
	static Class loadClass(String className) {
		try {
			// Class.forName with one argument uses the class loader that defined this class and
			// initializes the loaded class.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// The ClassNotFoundException message is carried into the Error; the original exception
			// is not attached as its cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Sends the byte array as the single argument and returns the remote boolean result.
	 */
	public boolean download(byte[] data) throws RemoteException {
		try {
			// The array reference goes into the argument array as it is; a null array is passed
			// along without any check here.
			Object result = ref.invoke(this, downloadMethod, new Object[] { data },
					7068554930471579152L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the remote string result, or null if the remote side returns null, since a String
	 * cast accepts null.
	 */
	public String firmwareRelease() throws RemoteException {
		try {
			Object result = ref
					.invoke(this, firmwareReleaseMethod, (Object[]) null, 8954371640006230322L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the boxed Integer as it is, so a null value reaches the remote call without causing an
	 * exception on this side.
	 */
	public boolean firmwareUpdate(Integer value) throws RemoteException {
		try {
			Object result = ref.invoke(this, firmwareUpdateMethod, new Object[] { value },
					-4922211662719693883L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the short code the remote side maps from the given status byte.
	 */
	public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
		try {
			// The status byte is boxed into a Byte to fill the single argument slot.
			Object result = ref.invoke(this, getAlarmCodeFromStatusBitMethod, new Object[] { new Byte(statusBit) },
					9053204085992152602L);
			// Unboxes the Short result into the declared primitive return type.
			return ((Short) result).shortValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the remote alarm code array; the cast checks only the array type, and null passes
	 * through.
	 */
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		try {
			Object result = ref
					.invoke(this, getAlarmCodesMethod, (Object[]) null, -8194132267101360462L);
			return (AlarmCode[]) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Fetches the bean object from the remote side and casts it to AxsBean; a result of another
	 * type would throw ClassCastException, which is rethrown unchanged.
	 */
	public AxsBean getAxsBean() throws RemoteException {
		try {
			Object result = ref
					.invoke(this, getAxsBeanMethod, (Object[]) null, 547752196132102964L);
			return (AxsBean) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the remote download percentage as an int unboxed from the Integer result.
	 */
	public int getDownloadPercentage() throws RemoteException {
		try {
			Object result = ref
					.invoke(this, getDownloadPercentageMethod, (Object[]) null, -7269611672856335757L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the Informations object produced by the remote getInfo call.
	 */
	public Informations getInfo() throws RemoteException {
		try {
			Object result = ref
					.invoke(this, getInfoMethod, (Object[]) null, -8464189190294696250L);
			return (Informations) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * getObjectClass and getObjectType both return a byte, each unboxed from a Byte result.
	 */
	public byte getObjectClass() throws RemoteException {
		try {
			Object result = ref
					.invoke(this, getObjectClassMethod, (Object[]) null, 2400284462707533269L);
			return ((Byte) result).byteValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the object signature as a short; checkObjectSignature above takes an int, so callers
	 * comparing the two work with different widths.
	 */
	public short getObjectSignature() throws RemoteException {
		try {
			Object result = ref.invoke(this, getObjectSignatureMethod, (Object[]) null,
					-5079160565046903710L);
			return ((Short) result).shortValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the remote object type byte, unboxed from the Byte result.
	 */
	public byte getObjectType() throws RemoteException {
		try {
			Object result = ref.invoke(this, getObjectTypeMethod, (Object[]) null,
					5493189301709066163L);
			return ((Byte) result).byteValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the power supply report text produced remotely.
	 */
	public String getPowerSupplyReport() throws RemoteException {
		try {
			Object result = ref.invoke(this, getPowerSupplyReportMethod, (Object[]) null,
					7521027092509566606L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the protocol trace entries as a LogEntrySet object received from the remote side.
	 */
	public LogEntrySet getProtocolTrace() throws RemoteException {
		try {
			Object result = ref
					.invoke(this, getProtocolTraceMethod, (Object[]) null, 8781530386347786184L);
			return (LogEntrySet) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looks up an input by int id remotely and returns it typed as IRemote.
	 */
	public IRemote getRemoteInputById(int id) throws RemoteException {
		try {
			// The id is boxed as Integer for the primitive int parameter resolved in the static
			// initializer.
			Object result = ref.invoke(this, getRemoteInputByIdMethod,
					new Object[] { new Integer(id) }, -1066489308510968086L);
			return (IRemote) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the output found for the id, typed as IORemote rather than IRemote as in the input
	 * lookup.
	 */
	public IORemote getRemoteOutputById(int id) throws RemoteException {
		try {
			Object result = ref.invoke(this, getRemoteOutputByIdMethod,
					new Object[] { new Integer(id) }, -715944256634881843L);
			return (IORemote) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the Status object produced by the remote getStatus call.
	 */
	public Status getStatus() throws RemoteException {
		try {
			Object result = ref.invoke(this, getStatusMethod, (Object[]) null,
					1354475785114803452L);
			return (Status) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the remote tag string; null passes through the cast.
	 */
	public String getTag() throws RemoteException {
		try {
			Object result = ref.invoke(this, getTagMethod, (Object[]) null,
					-6771640186812865738L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the remote battery-disconnected flag; setBatteryDisconnected below changes the same
	 * state remotely.
	 */
	public boolean isBatteryDisconnected() throws RemoteException {
		try {
			Object result = ref.invoke(this, isBatteryDisconnectedMethod, (Object[]) null,
					-7339227791433527919L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the remote battery-failure flag as a boolean unboxed from the Boolean result.
	 */
	public boolean isBatteryFailure() throws RemoteException {
		try {
			Object result = ref.invoke(this, isBatteryFailureMethod, (Object[]) null,
					-10763058537344349L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the remote battery-power flag, paired with setBatteryPower below.
	 */
	public boolean isBatteryPower() throws RemoteException {
		try {
			Object result = ref
					.invoke(this, isBatteryPowerMethod, (Object[]) null, 6909272878747646011L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the remote communication-failure flag, paired with setCommunicationFailure below.
	 */
	public boolean isCommunicationFailure() throws RemoteException {
		try {
			Object result = ref.invoke(this, isCommunicationFailureMethod, (Object[]) null,
					5022468809669797327L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the remote debug flag; setDebug, startDebug and resetDebug below are separate remote
	 * calls that act on debugging.
	 */
	public boolean isDebug() throws RemoteException {
		try {
			Object result = ref
					.invoke(this, isDebugMethod, (Object[]) null, -207604931764522218L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the remote deep-debug flag, paired with setDeepDebug, startDeepDebug and
	 * resetDeepDebug.
	 */
	public boolean isDeepDebug() throws RemoteException {
		try {
			Object result = ref
					.invoke(this, isDeepDebugMethod, (Object[]) null, -8056675390306621628L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the remote disabled flag, paired with setDisabled below.
	 */
	public boolean isDisabled() throws RemoteException {
		try {
			Object result = ref
					.invoke(this, isDisabledMethod, (Object[]) null, 662154894340550194L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads whether the remote download has finished; download, isDownloading,
	 * getDownloadPercentage and stopDownload are the other download calls.
	 */
	public boolean isDownloadFinished() throws RemoteException {
		try {
			Object result = ref.invoke(this, isDownloadFinishedMethod, (Object[]) null,
					6900350027615920858L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads whether a download is in progress on the remote side.
	 */
	public boolean isDownloading() throws RemoteException {
		try {
			Object result = ref.invoke(this, isDownloadingMethod, (Object[]) null,
					-4267973431989603068L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the remote filter-enabled flag, resolved on the alarm emitter interface.
	 */
	public boolean isFilterEnabled() throws RemoteException {
		try {
			Object result = ref.invoke(this, isFilterEnabledMethod, (Object[]) null,
					-7019468812258583758L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the remote maintenance flag, paired with setMaintenance below.
	 */
	public boolean isMaintenance() throws RemoteException {
		try {
			Object result = ref.invoke(this, isMaintenanceMethod, (Object[]) null,
					-5423629433026162316L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the remote normal flag; setNormal below takes no argument, unlike most setters here.
	 */
	public boolean isNormal() throws RemoteException {
		try {
			Object result = ref
					.invoke(this, isNormalMethod, (Object[]) null, -5795505098630528714L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the remote power-present flag, resolved on the command interface.
	 */
	public boolean isPowerPresent() throws RemoteException {
		try {
			Object result = ref
					.invoke(this, isPowerPresentMethod, (Object[]) null, 3193353398553952414L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the remote power-unknown flag, paired with setPowerUnknown below.
	 */
	public boolean isPowerUnknown() throws RemoteException {
		try {
			Object result = ref.invoke(this, isPowerUnknownMethod, (Object[]) null,
					-9027011399069475469L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the remote protocol-debug flag, paired with setProtocolDebug and resetProtocolDebug.
	 */
	public boolean isProtocolDebug() throws RemoteException {
		try {
			Object result = ref
					.invoke(this, isProtocolDebugMethod, (Object[]) null, -3246197451880386495L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the remote tamper-alarm flag, paired with setTamperAlarm below.
	 */
	public boolean isTamperAlarm() throws RemoteException {
		try {
			Object result = ref
					.invoke(this, isTamperAlarmMethod, (Object[]) null, 8752018610478375279L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the remote tamper-box alarm flag, paired with setTamperBoxAlarm below.
	 */
	public boolean isTamperBoxAlarm() throws RemoteException {
		try {
			Object result = ref.invoke(this, isTamperBoxAlarmMethod, (Object[]) null,
					-2078010289758410735L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the remote unconfigured flag, paired with setUnconfigured below.
	 */
	public boolean isUnconfigured() throws RemoteException {
		try {
			Object result = ref.invoke(this, isUnconfiguredMethod, (Object[]) null,
					-8644401336018997099L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a status change without extra data; the remote method is void, so the return value of
	 * invoke is ignored.
	 */
	public void notifyStatusChange(byte statusBit, boolean state, short code)
			throws RemoteException {
		try {
			// The three arguments are boxed in the parameter order byte, boolean, short; the
			// boolean uses the shared Boolean constants instead of allocating a new object.
			ref.invoke(
					this,
					notifyStatusChangeMethod,
					new Object[] { new Byte(statusBit), state ? Boolean.TRUE : Boolean.FALSE,
							new Short(code) }, 654801846305397670L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same as the three-argument overload but appends the caller's data object, which may be null,
	 * as a fourth argument.
	 */
	public void notifyStatusChange(byte statusBit, boolean state, short code, Object data)
			throws RemoteException {
		try {
			ref.invoke(this, notifyStatusChangeWithObjectMethod,
					new Object[] { new Byte(statusBit), state ? Boolean.TRUE : Boolean.FALSE,
							new Short(code), data }, -8182346249501178920L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a no-argument call and discards any result; it succeeds only if the remote call
	 * returns without an exception.
	 */
	public void ping() throws RemoteException {
		try {
			ref.invoke(this, pingMethod, (Object[]) null, 5866401369815527589L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Invokes the no-argument reboot; the boolean overload below uses a different Method and hash.
	 */
	public void reboot() throws RemoteException {
		try {
			ref.invoke(this, rebootMethod, (Object[]) null, -1478250872250398502L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Invokes the reboot overload that takes a boolean, mapping the primitive flag to Boolean.TRUE
	 * or Boolean.FALSE.
	 */
	public void reboot(boolean flag) throws RemoteException {
		try {
			ref.invoke(this, rebootWithFlagMethod,
					new Object[] { flag ? Boolean.TRUE : Boolean.FALSE },
					-5513349967527002017L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Invokes the remote resetDebug call with no arguments and no result.
	 */
	public void resetDebug() throws RemoteException {
		try {
			ref.invoke(this, resetDebugMethod, (Object[]) null, 3698627088023274695L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Invokes the remote resetDeepDebug call with no arguments and no result.
	 */
	public void resetDeepDebug() throws RemoteException {
		try {
			ref.invoke(this, resetDeepDebugMethod, (Object[]) null, -8217067694775415664L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Invokes the remote resetProtocolDebug call with no arguments and no result.
	 */
	public void resetProtocolDebug() throws RemoteException {
		try {
			ref.invoke(this, resetProtocolDebugMethod, (Object[]) null, 3399808332465728207L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unlike the reset calls, restartModule returns a boolean, unboxed from the remote Boolean
	 * result.
	 */
	public boolean restartModule() throws RemoteException {
		try {
			Object result = ref
					.invoke(this, restartModuleMethod, (Object[]) null, -897252165574483717L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards all seven values to the remote saveEvent; the remote method is void, so nothing is
	 * returned.
	 */
	public void saveEvent(BaseBean bean, int value, short code, boolean state,
			Object data, long time, ExtDbType[] types) throws RemoteException {
		try {
			// The argument array follows the parameter order resolved in the static initializer:
			// the bean, a boxed int, a boxed short, a Boolean constant, the data object, a boxed
			// long and the ExtDbType array; the object arguments go in as they are, null included.
			ref.invoke(
					this,
					saveEventMethod,
					new Object[] { bean, new Integer(value), new Short(code),
							state ? Boolean.TRUE : Boolean.FALSE, data, new Long(time), types },
					1921718741641641349L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Invokes the remote sendConfiguration call with no arguments and no result.
	 */
	public void sendConfiguration() throws RemoteException {
		try {
			ref.invoke(this, sendConfigurationMethod, (Object[]) null, -143963778381659584L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Invokes the remote sendRequestStatus call with no arguments and no result.
	 */
	public void sendRequestStatus() throws RemoteException {
		try {
			ref.invoke(this, sendRequestStatusMethod, (Object[]) null, -6672833850305724601L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the notifier as the only argument and returns whatever AcknowledgeNotifier the remote
	 * side hands back, which may be null.
	 */
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
			throws RemoteException {
		try {
			Object result = ref.invoke(this, setAcknowledgeNotifierMethod, new Object[] { notifier },
					748267450445004120L);
			return (AcknowledgeNotifier) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the remote battery-disconnected flag; the boolean is passed as one of the two shared
	 * Boolean constants.
	 */
	public void setBatteryDisconnected(boolean value) throws RemoteException {
		try {
			ref.invoke(this, setBatteryDisconnectedMethod,
					new Object[] { value ? Boolean.TRUE : Boolean.FALSE },
					7089729238425544307L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the remote battery-failure flag through the same Boolean-constant boxing.
	 */
	public void setBatteryFailure(boolean value) throws RemoteException {
		try {
			ref.invoke(this, setBatteryFailureMethod,
					new Object[] { value ? Boolean.TRUE : Boolean.FALSE },
					8397089907322656699L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the remote battery-power flag through the same Boolean-constant boxing.
	 */
	public void setBatteryPower(boolean value) throws RemoteException {
		try {
			ref.invoke(this, setBatteryPowerMethod,
					new Object[] { value ? Boolean.TRUE : Boolean.FALSE },
					6885568268677730380L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the remote communication-failure flag.
	 */
	public void setCommunicationFailure(boolean value) throws RemoteException {
		try {
			ref.invoke(this, setCommunicationFailureMethod,
					new Object[] { value ? Boolean.TRUE : Boolean.FALSE },
					-6409511070073162237L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the remote debug flag directly, as opposed to startDebug and resetDebug, which take no
	 * value.
	 */
	public void setDebug(boolean value) throws RemoteException {
		try {
			ref.invoke(this, setDebugMethod,
					new Object[] { value ? Boolean.TRUE : Boolean.FALSE },
					-3195502464907809318L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the remote deep-debug flag directly.
	 */
	public void setDeepDebug(boolean value) throws RemoteException {
		try {
			ref.invoke(this, setDeepDebugMethod,
					new Object[] { value ? Boolean.TRUE : Boolean.FALSE },
					3155033075749280331L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the remote disabled flag.
	 */
	public void setDisabled(boolean value) throws RemoteException {
		try {
			ref.invoke(this, setDisabledMethod,
					new Object[] { value ? Boolean.TRUE : Boolean.FALSE },
					8444281786628153408L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the remote maintenance flag.
	 */
	public void setMaintenance(boolean value) throws RemoteException {
		try {
			ref.invoke(this, setMaintenanceMethod,
					new Object[] { value ? Boolean.TRUE : Boolean.FALSE },
					3232266083931455214L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes no value, so a null argument array is sent, as for the other no-argument calls.
	 */
	public void setNormal() throws RemoteException {
		try {
			ref.invoke(this, setNormalMethod, (Object[]) null, 5406183078583716270L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the output id, state and duration to the remote side with no result.
	 */
	public void setOutputById(int id, byte state, int duration) throws RemoteException {
		try {
			// Each primitive gets its own box, in the order int, byte, int fixed by the static
			// lookup.
			ref.invoke(
					this,
					setOutputByIdMethod,
					new Object[] { new Integer(id), new Byte(state), new Integer(duration) },
					-1486683787602156682L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the remote power-unknown flag.
	 */
	public void setPowerUnknown(boolean value) throws RemoteException {
		try {
			ref.invoke(this, setPowerUnknownMethod,
					new Object[] { value ? Boolean.TRUE : Boolean.FALSE },
					-4230039559157260203L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Despite its setter-style name, this call carries no value, matching the empty parameter list
	 * used when the Method was resolved.
	 */
	public void setProtocolDebug() throws RemoteException {
		try {
			ref.invoke(this, setProtocolDebugMethod, (Object[]) null, 174425988617222904L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the remote tamper-alarm flag.
	 */
	public void setTamperAlarm(boolean value) throws RemoteException {
		try {
			ref.invoke(this, setTamperAlarmMethod,
					new Object[] { value ? Boolean.TRUE : Boolean.FALSE},
					95529648021081921L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the remote tamper-box alarm flag.
	 */
	public void setTamperBoxAlarm(boolean value) throws RemoteException {
		try {
			ref.invoke(this, setTamperBoxAlarmMethod,
					new Object[] { value ? Boolean.TRUE : Boolean.FALSE},
					-8750136990724895926L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the remote unconfigured flag.
	 */
	public void setUnconfigured(boolean value) throws RemoteException {
		try {
			ref.invoke(this, setUnconfiguredMethod,
					new Object[] { value ? Boolean.TRUE : Boolean.FALSE},
					-2129857246010464879L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Invokes the remote startDebug call with no arguments and no result.
	 */
	public void startDebug() throws RemoteException {
		try {
			ref.invoke(this, startDebugMethod, (Object[]) null, -5692306375875659956L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Invokes the remote startDeepDebug call with no arguments and no result.
	 */
	public void startDeepDebug() throws RemoteException {
		try {
			ref.invoke(this, startDeepDebugMethod, (Object[]) null, -437370711424317472L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Invokes the remote stopDownload call with no arguments and no result.
	 */
	public void stopDownload() throws RemoteException {
		try {
			ref.invoke(this, stopDownloadMethod, (Object[]) null, 2314556923881650175L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Passes the boolean to the remote suspendApplication as a Boolean constant, with no result.
	 */
	public void suspendApplication(boolean value) throws RemoteException {
		try {
			ref.invoke(this, suspendApplicationMethod,
					new Object[] { value ? Boolean.TRUE : Boolean.FALSE},
					-7792316067544261673L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Invokes the remote syncDateTime call with no arguments; any time value is chosen on the
	 * remote side, not sent from here.
	 */
	public void syncDateTime() throws RemoteException {
		try {
			ref.invoke(this, syncDateTimeMethod, (Object[]) null, 723087487344099435L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Mirrors setAcknowledgeNotifier with its own Method and hash, returning the
	 * AcknowledgeNotifier result from the remote side.
	 */
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
			throws RemoteException {
		try {
			Object result = ref.invoke(this, unsetAcknowledgeNotifierMethod, new Object[] { notifier },
					-6667698203507052596L);
			return (AcknowledgeNotifier) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Invokes the remote wink call with no arguments and no result, the last of the forwarded
	 * operations.
	 */
	public void wink() throws RemoteException {
		try {
			ref.invoke(this, winkMethod, (Object[]) null, -7120793301847285267L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
