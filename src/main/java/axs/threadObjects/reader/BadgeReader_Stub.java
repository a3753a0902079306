/*
 * Client-side proxy for a remote reader: each public method forwards its call over Java RMI to the
 * server object behind the inherited RemoteRef and hands back the server's result. A static
 * initializer runs once at class load. It resolves each remote method to a
 * java.lang.reflect.Method by loading the interface it belongs to by name, then stores it in a
 * static field. Every proxy method follows one shape: box the primitive arguments into an Object
 * array, call ref.invoke with the cached Method and a fixed long key, unbox or cast the reply, and
 * sort any thrown exception into rethrow or wrap. The only shared state is those static Method and
 * Class fields, written once during class initialization and only read afterwards.
 */
package axs.threadObjects.reader;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ReaderRemote;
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
 * Final class. Every call goes through the `ref` field inherited from RemoteStub, so an instance
 * keeps no state of its own beyond that reference.
 */
public final class BadgeReader_Stub extends RemoteStub implements ReaderRemote {
	/**
	 * Stub instances are serialized when passed between JVMs, so both sides must agree on this
	 * value; changing it makes streams that hold the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 2;

	/**
	 * Each Method field is set once by the static initializer and then only read by its matching
	 * proxy method, which passes it to ref.invoke to name the remote operation. Overloads get
	 * separate fields, such as this one and acknowledgeShortMethod.
	 */
	private static Method acknowledgeMethod;
	/**
	 * Holds the acknowledge(short) overload, found on FiltrableAlarmEmitter; the no-argument
	 * acknowledge above is found on AlarmEmitter.
	 */
	private static Method acknowledgeShortMethod;
	private static Method checkObjectSignatureMethod;
	private static Method clearMemoryMethod;
	private static Method downloadMethod;
	private static Method firmwareReleaseMethod;
	private static Method firmwareUpdateMethod;
	private static Method getAlarmCodeFromStatusBitMethod;
	private static Method getAlarmCodesMethod;
	private static Method getAxsBeanMethod;
	private static Method getDownloadPercentageMethod;
	private static Method getHardwareInfoMethod;
	private static Method getInfoMethod;
	private static Method getObjectClassMethod;
	private static Method getObjectSignatureMethod;
	private static Method getObjectTypeMethod;
	private static Method getProtocolTraceMethod;
	private static Method getReplyTimeMethod;
	private static Method getStatusMethod;
	private static Method getTagMethod;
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
	private static Method isSwipeAcceptedMethod;
	private static Method isSwipeRejectedMethod;
	private static Method isUnconfiguredMethod;
	private static Method notifyStatusChangeMethod;
	/**
	 * Four-argument notifyStatusChange overload, the one with the trailing Object, kept apart from
	 * the three-argument one above.
	 */
	private static Method notifyStatusChangeWithObjectMethod;
	private static Method pingMethod;
	private static Method randomSwipeMethod;
	private static Method rebootMethod;
	/**
	 * reboot(boolean), found on FieldDeviceCommand, while plain reboot() is looked up on
	 * FieldDeviceVisibleCommand.
	 */
	private static Method rebootWithFlagMethod;
	private static Method resetDebugMethod;
	private static Method resetDeepDebugMethod;
	private static Method resetProtocolDebugMethod;
	private static Method restartModuleMethod;
	private static Method saveEventMethod;
	private static Method sendConfigurationMethod;
	private static Method sendRequestStatusMethod;
	private static Method setAcknowledgeNotifierMethod;
	private static Method setAllowedReadingMethod;
	private static Method setCommunicationFailureMethod;
	private static Method setDebugMethod;
	private static Method setDeepDebugMethod;
	private static Method setDisabledMethod;
	private static Method setMaintenanceMethod;
	private static Method setNormalMethod;
	private static Method setPreventedReadingMethod;
	private static Method setProtocolDebugMethod;
	private static Method setSwipeAcceptedMethod;
	private static Method setSwipeRejectedMethod;
	private static Method setUnconfiguredMethod;
	private static Method startDebugMethod;
	private static Method startDeepDebugMethod;
	private static Method stopDownloadMethod;
	private static Method suspendApplicationMethod;
	private static Method syncDateTimeMethod;
	private static Method unsetAcknowledgeNotifierMethod;
	private static Method winkMethod;

	/**
	 * Package-private caches of loaded interface and array classes. Each stays null until the
	 * first lookup in the static block that needs it, and is reused by every later lookup that
	 * names the same class.
	 */
	static Class alarmEmitterClass;
	static Class filtrableAlarmEmitterClass;
	static Class fieldDeviceCommandClass;
	static Class readerVisibleCommandClass;
	static Class fieldDeviceVisibleCommandClass;
	/**
	 * Filled from the binary name "[B", which Class.forName resolves to byte[]; it is the
	 * parameter type of download.
	 */
	static Class byteArrayClass;
	static Class integerClass;
	static Class baseRemoteClass;
	static Class fieldDeviceDebugVisibleCommandClass;
	static Class readerDebugVisibleCommandClass;
	static Class baseCommandClass;
	static Class fieldDeviceGetterClass;
	static Class baseGetterClass;
	static Class identifierGetterClass;
	static Class objectClass;
	static Class iProxyClass;
	static Class baseDebugVisibleCommandClass;
	static Class baseBeanClass;
	/**
	 * Filled from the binary name "[Laxs.util.ExtDbType;", meaning ExtDbType[]; it is the last
	 * parameter type of saveEvent.
	 */
	static Class extDbTypeArrayClass;
	static Class acknowledgeNotifierClass;
	static Class fieldDeviceSetterClass;
	static Class baseSetterClass;
	static Class identifierSetterClass;

	static {
		// Only NoSuchMethodException is caught here, because a missing class is already turned
		// into NoClassDefFoundError inside classForName.
		try {
			// The ternary both tests and fills the cache. On first use alarmEmitterClass is null,
			// so the class is loaded and the assignment's value becomes aClass. At the later
			// AlarmEmitter lookups (isFilterEnabled, setAcknowledgeNotifier,
			// unsetAcknowledgeNotifier) the cached class is reused without loading it again.
			Class aClass = (alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"));
			// An empty parameter-type array selects the no-argument acknowledge; the short
			// overload is resolved separately below.
			acknowledgeMethod = aClass.getMethod("acknowledge", new Class[] {});
			aClass = filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass
					: (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"));
			// short.class, the primitive type rather than Short, has to match the declared
			// parameter, or getMethod throws NoSuchMethodException.
			acknowledgeShortMethod = aClass.getMethod("acknowledge", new Class[] { short.class });
			aClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"));
			checkObjectSignatureMethod = aClass.getMethod("checkObjectSignature", new Class[] { int.class });
			aClass = readerVisibleCommandClass != null ? readerVisibleCommandClass
					: (readerVisibleCommandClass = classForName("axs.interfaces.visible.ReaderVisibleCommand"));
			clearMemoryMethod = aClass.getMethod("clearMemory", new Class[] {});
			aClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"));
			// The parameter type is byte[], resolved through the same cache-or-load pattern that
			// is used for interfaces.
			downloadMethod = aClass.getMethod("download", new Class[] { byteArrayClass != null ? byteArrayClass
					: (byteArrayClass = classForName("[B")) });
			aClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"));
			firmwareReleaseMethod = aClass.getMethod("firmwareRelease", new Class[] {});
			aClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"));
			// This looks up the boxed java.lang.Integer, not int.class, so it matches
			// firmwareUpdate(Integer); using the primitive type here would fail the lookup.
			firmwareUpdateMethod = aClass.getMethod("firmwareUpdate", new Class[] { integerClass != null ? integerClass
					: (integerClass = classForName("java.lang.Integer")) });
			aClass = baseRemoteClass != null ? baseRemoteClass
					: (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"));
			// The single parameter is the primitive byte.
			getAlarmCodeFromStatusBitMethod = aClass.getMethod("getAlarmCodeFromStatusBit", new Class[] { byte.class });
			aClass = filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass
					: (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"));
			getAlarmCodesMethod = aClass.getMethod("getAlarmCodes", new Class[] {});
			aClass = baseRemoteClass != null ? baseRemoteClass
					: (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"));
			getAxsBeanMethod = aClass.getMethod("getAxsBean", new Class[] {});
			aClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"));
			getDownloadPercentageMethod = aClass.getMethod("getDownloadPercentage", new Class[] {});
			aClass = readerVisibleCommandClass != null ? readerVisibleCommandClass
					: (readerVisibleCommandClass = classForName("axs.interfaces.visible.ReaderVisibleCommand"));
			getHardwareInfoMethod = aClass.getMethod("getHardwareInfo", new Class[] {});
			aClass = baseRemoteClass != null ? baseRemoteClass
					: (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"));
			getInfoMethod = aClass.getMethod("getInfo", new Class[] {});
			aClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"));
			getObjectClassMethod = aClass.getMethod("getObjectClass", new Class[] {});
			aClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"));
			getObjectSignatureMethod = aClass.getMethod("getObjectSignature", new Class[] {});
			aClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"));
			getObjectTypeMethod = aClass.getMethod("getObjectType", new Class[] {});
			aClass = fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass
					: (fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
			getProtocolTraceMethod = aClass.getMethod("getProtocolTrace", new Class[] {});
			aClass = readerDebugVisibleCommandClass != null ? readerDebugVisibleCommandClass
					: (readerDebugVisibleCommandClass = classForName("axs.interfaces.visible.ReaderDebugVisibleCommand"));
			getReplyTimeMethod = aClass.getMethod("getReplyTime", new Class[] {});
			aClass = baseCommandClass != null ? baseCommandClass
					: (baseCommandClass = classForName("axs.interfaces.command.BaseCommand"));
			getStatusMethod = aClass.getMethod("getStatus", new Class[] {});
			aClass = baseRemoteClass != null ? baseRemoteClass
					: (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"));
			getTagMethod = aClass.getMethod("getTag", new Class[] {});
			aClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"));
			isBatteryPowerMethod = aClass.getMethod("isBatteryPower", new Class[] {});
			aClass = fieldDeviceGetterClass != null ? fieldDeviceGetterClass
					: (fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter"));
			isCommunicationFailureMethod = aClass.getMethod("isCommunicationFailure", new Class[] {});
			aClass = fieldDeviceGetterClass != null ? fieldDeviceGetterClass
					: (fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter"));
			isDebugMethod = aClass.getMethod("isDebug", new Class[] {});
			aClass = fieldDeviceGetterClass != null ? fieldDeviceGetterClass
					: (fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter"));
			isDeepDebugMethod = aClass.getMethod("isDeepDebug", new Class[] {});
			aClass = baseGetterClass != null ? baseGetterClass
					: (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"));
			isDisabledMethod = aClass.getMethod("isDisabled", new Class[] {});
			aClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"));
			isDownloadFinishedMethod = aClass.getMethod("isDownloadFinished", new Class[] {});
			aClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"));
			isDownloadingMethod = aClass.getMethod("isDownloading", new Class[] {});
			aClass = alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"));
			isFilterEnabledMethod = aClass.getMethod("isFilterEnabled", new Class[] {});
			aClass = baseGetterClass != null ? baseGetterClass
					: (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"));
			isMaintenanceMethod = aClass.getMethod("isMaintenance", new Class[] {});
			aClass = baseGetterClass != null ? baseGetterClass
					: (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"));
			isNormalMethod = aClass.getMethod("isNormal", new Class[] {});
			aClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"));
			isPowerPresentMethod = aClass.getMethod("isPowerPresent", new Class[] {});
			aClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"));
			isPowerUnknownMethod = aClass.getMethod("isPowerUnknown", new Class[] {});
			aClass = fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass
					: (fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
			isProtocolDebugMethod = aClass.getMethod("isProtocolDebug", new Class[] {});
			aClass = identifierGetterClass != null ? identifierGetterClass
					: (identifierGetterClass = classForName("axs.interfaces.getter.IdentifierGetter"));
			isSwipeAcceptedMethod = aClass.getMethod("isSwipeAccepted", new Class[] {});
			aClass = identifierGetterClass != null ? identifierGetterClass
					: (identifierGetterClass = classForName("axs.interfaces.getter.IdentifierGetter"));
			isSwipeRejectedMethod = aClass.getMethod("isSwipeRejected", new Class[] {});
			aClass = baseGetterClass != null ? baseGetterClass
					: (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"));
			isUnconfiguredMethod = aClass.getMethod("isUnconfigured", new Class[] {});
			aClass = filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass
					: (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"));
			// Primitive types byte, boolean and short, in this order, select the three-argument
			// notifyStatusChange. The proxy method must box its arguments in the same order.
			notifyStatusChangeMethod = aClass.getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class });
			aClass = filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass
					: (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"));
			// Same name with a fourth java.lang.Object parameter; the differing parameter lists
			// are what keep the two overloads apart.
			notifyStatusChangeWithObjectMethod = aClass.getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class,
					objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) });
			aClass = iProxyClass != null ? iProxyClass : (iProxyClass = classForName("axs.interfaces.remote.IProxy"));
			pingMethod = aClass.getMethod("ping", new Class[] {});
			aClass = readerDebugVisibleCommandClass != null ? readerDebugVisibleCommandClass
					: (readerDebugVisibleCommandClass = classForName("axs.interfaces.visible.ReaderDebugVisibleCommand"));
			randomSwipeMethod = aClass.getMethod("randomSwipe", new Class[] {});
			aClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"));
			rebootMethod = aClass.getMethod("reboot", new Class[] {});
			aClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"));
			// Taking boolean.class selects the flagged reboot, which is looked up on a different
			// interface than the no-argument reboot above.
			rebootWithFlagMethod = aClass.getMethod("reboot", new Class[] { boolean.class });
			aClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"));
			resetDebugMethod = aClass.getMethod("resetDebug", new Class[] {});
			aClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"));
			resetDeepDebugMethod = aClass.getMethod("resetDeepDebug", new Class[] {});
			aClass = fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass
					: (fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
			resetProtocolDebugMethod = aClass.getMethod("resetProtocolDebug", new Class[] {});
			aClass = baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass
					: (baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand"));
			restartModuleMethod = aClass.getMethod("restartModule", new Class[] {});
			aClass = filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass
					: (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"));
			// Seven parameter types (BaseBean, int, short, boolean, Object, long, ExtDbType[]);
			// the args array built in saveEvent lists its values in this same order.
			saveEventMethod = aClass.getMethod("saveEvent", new Class[] {
					baseBeanClass != null ? baseBeanClass : (baseBeanClass = classForName("axs.object.beans.BaseBean")), int.class, short.class,
					boolean.class, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")), long.class,
					extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;")) });
			aClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"));
			sendConfigurationMethod = aClass.getMethod("sendConfiguration", new Class[] {});
			aClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"));
			sendRequestStatusMethod = aClass.getMethod("sendRequestStatus", new Class[] {});
			aClass = alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"));
			// Resolved on AlarmEmitter with the AcknowledgeNotifier interface as its only
			// parameter type; unsetAcknowledgeNotifier further down uses the same pair.
			setAcknowledgeNotifierMethod = aClass
					.getMethod("setAcknowledgeNotifier", new Class[] { acknowledgeNotifierClass != null ? acknowledgeNotifierClass
							: (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
			aClass = readerVisibleCommandClass != null ? readerVisibleCommandClass
					: (readerVisibleCommandClass = classForName("axs.interfaces.visible.ReaderVisibleCommand"));
			setAllowedReadingMethod = aClass.getMethod("setAllowedReading", new Class[] {});
			aClass = fieldDeviceSetterClass != null ? fieldDeviceSetterClass
					: (fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter"));
			setCommunicationFailureMethod = aClass.getMethod("setCommunicationFailure", new Class[] { boolean.class });
			aClass = fieldDeviceSetterClass != null ? fieldDeviceSetterClass
					: (fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter"));
			setDebugMethod = aClass.getMethod("setDebug", new Class[] { boolean.class });
			aClass = fieldDeviceSetterClass != null ? fieldDeviceSetterClass
					: (fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter"));
			setDeepDebugMethod = aClass.getMethod("setDeepDebug", new Class[] { boolean.class });
			aClass = baseSetterClass != null ? baseSetterClass
					: (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"));
			setDisabledMethod = aClass.getMethod("setDisabled", new Class[] { boolean.class });
			aClass = baseSetterClass != null ? baseSetterClass
					: (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"));
			setMaintenanceMethod = aClass.getMethod("setMaintenance", new Class[] { boolean.class });
			aClass = baseSetterClass != null ? baseSetterClass
					: (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"));
			setNormalMethod = aClass.getMethod("setNormal", new Class[] {});
			aClass = readerVisibleCommandClass != null ? readerVisibleCommandClass
					: (readerVisibleCommandClass = classForName("axs.interfaces.visible.ReaderVisibleCommand"));
			setPreventedReadingMethod = aClass.getMethod("setPreventedReading", new Class[] {});
			aClass = fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass
					: (fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
			// Unlike setDebug and setDeepDebug, which take a boolean, setProtocolDebug is resolved
			// with no parameters.
			setProtocolDebugMethod = aClass.getMethod("setProtocolDebug", new Class[] {});
			aClass = identifierSetterClass != null ? identifierSetterClass
					: (identifierSetterClass = classForName("axs.interfaces.setter.IdentifierSetter"));
			setSwipeAcceptedMethod = aClass.getMethod("setSwipeAccepted", new Class[] { boolean.class });
			aClass = identifierSetterClass != null ? identifierSetterClass
					: (identifierSetterClass = classForName("axs.interfaces.setter.IdentifierSetter"));
			setSwipeRejectedMethod = aClass.getMethod("setSwipeRejected", new Class[] { boolean.class });
			aClass = baseSetterClass != null ? baseSetterClass
					: (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"));
			setUnconfiguredMethod = aClass.getMethod("setUnconfigured", new Class[] { boolean.class });
			aClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"));
			startDebugMethod = aClass.getMethod("startDebug", new Class[] {});
			aClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"));
			startDeepDebugMethod = aClass.getMethod("startDeepDebug", new Class[] {});
			aClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"));
			stopDownloadMethod = aClass.getMethod("stopDownload", new Class[] {});
			aClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"));
			// suspendApplication takes one boolean and is looked up on FieldDeviceCommand.
			suspendApplicationMethod = aClass.getMethod("suspendApplication", new Class[] { boolean.class });
			aClass = fieldDeviceCommandClass != null ? fieldDeviceCommandClass
					: (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"));
			syncDateTimeMethod = aClass.getMethod("syncDateTime", new Class[] {});
			aClass = alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"));
			unsetAcknowledgeNotifierMethod = aClass.getMethod("unsetAcknowledgeNotifier", new Class[] { acknowledgeNotifierClass != null ? acknowledgeNotifierClass
					: (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
			aClass = fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
					: (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"));
			// Last lookup. If any step before it fails, the Method fields after that step are
			// never assigned.
			winkMethod = aClass.getMethod("wink", new Class[] {});
		} catch (NoSuchMethodException e) {
			// NoSuchMethodError is an Error, so the JVM rethrows it from the initializer without
			// wrapping. The class is then marked as failed to initialize, and every later attempt
			// to use it throws NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * RemoteStub keeps remoteRef as the protected `ref` used by every proxy method. A stub built
	 * with null fails on its first call with a NullPointerException, which the RuntimeException
	 * branch rethrows.
	 */
	public BadgeReader_Stub(RemoteRef remoteRef) {
		super(remoteRef);
	}

	/**
	 * Remote acknowledge with no arguments, looked up on AlarmEmitter; it returns the server's int
	 * result.
	 */
	public int acknowledge() throws RemoteException {
		try {
			// null stands for "no arguments" for this zero-parameter method, in place of an empty
			// array.
			Object args[] = null;
			// invoke sends the call and returns only once the remote result or exception has come
			// back. The long constant is the operation key handed to RemoteRef.invoke for this
			// method, so each method keeps its own value.
			Object obj = ref.invoke(this, acknowledgeMethod, args, 2833529689273637876L);
			// The server sends the int back boxed, so it is unboxed here; a null reply would throw
			// NullPointerException, which passes out through the RuntimeException branch.
			return ((Integer) obj).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Overload that sends a short code and also returns the server's int.
	 */
	public int acknowledge(short code) throws RemoteException {
		try {
			// The primitive short is boxed into a Short because invoke takes its arguments as an
			// Object array.
			Object args[] = new Object[] { new Short(code) };
			Object obj = ref.invoke(this, acknowledgeShortMethod, args, 7339895743229313096L);
			return ((Integer) obj).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends an int, while getObjectSignature returns a short; the widths differ, and the Method
	 * lookup uses int.class to match.
	 */
	public boolean checkObjectSignature(int i) throws RemoteException {
		try {
			// The int argument is boxed as an Integer.
			Object args[] = new Object[] { new Integer(i) };
			Object obj = ref.invoke(this, checkObjectSignatureMethod, args, 1557155394019553417L);
			// A Boolean reply is unboxed; the same null rule as in acknowledge applies.
			return ((Boolean) obj).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error, so the static block can call this
	 * helper inline without a catch for it. Class.forName(String) loads through the defining class
	 * loader of this stub.
	 */
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			// The new error carries only the original message string, not the
			// ClassNotFoundException itself.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Void remote call with no arguments, looked up on ReaderVisibleCommand.
	 */
	public void clearMemory() throws RemoteException {
		try {
			Object args[] = null;
			// The return value of invoke is ignored because the remote method returns nothing.
			ref.invoke(this, clearMemoryMethod, args, -8748022426601597778L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the whole byte array as one argument and returns the server's boolean.
	 */
	public boolean download(byte data[]) throws RemoteException {
		try {
			// The array is a single element of args, so its bytes are not spread into separate
			// arguments.
			Object args[] = new Object[] { data };
			Object obj = ref.invoke(this, downloadMethod, args, 7068554930471579152L);
			return ((Boolean) obj).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the server's String; a null reply is passed back as null, since a cast does not fail
	 * on null.
	 */
	public String firmwareRelease() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, firmwareReleaseMethod, args, 8954371640006230322L);
			return ((String) obj);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The argument is a boxed Integer and goes into args unchanged, so a null Integer is sent as
	 * null rather than causing an error here.
	 */
	public boolean firmwareUpdate(Integer integer) throws RemoteException {
		try {
			Object args[] = new Object[] { integer };
			Object obj = ref.invoke(this, firmwareUpdateMethod, args, -4922211662719693883L);
			return ((Boolean) obj).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one byte and unboxes the server's Short reply into a short.
	 */
	public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
		try {
			// The primitive byte is boxed as a Byte to fit the Object array.
			Object args[] = new Object[] { new Byte(statusBit) };
			Object obj = ref.invoke(this, getAlarmCodeFromStatusBitMethod, args, 9053204085992152602L);
			return ((Short) obj).shortValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the array exactly as the server sent it, cast to AlarmCode[].
	 */
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, getAlarmCodesMethod, args, -8194132267101360462L);
			return ((AlarmCode[]) obj);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to AxsBean; a reply of another type fails with ClassCastException,
	 * which is rethrown unchanged.
	 */
	public AxsBean getAxsBean() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, getAxsBeanMethod, args, 547752196132102964L);
			return ((AxsBean) obj);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looked up on FieldDeviceCommand; the int reply is unboxed from Integer.
	 */
	public int getDownloadPercentage() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, getDownloadPercentageMethod, args, -7269611672856335757L);
			return ((Integer) obj).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * String result from ReaderVisibleCommand; no argument is sent.
	 */
	public String getHardwareInfo() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, getHardwareInfoMethod, args, 6970181024964469758L);
			return ((String) obj);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looked up on BaseRemote; returns the Informations object from the reply.
	 */
	public Informations getInfo() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, getInfoMethod, args, -8464189190294696250L);
			return ((Informations) obj);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes a Byte reply; getObjectType below has the same shape but uses its own Method field
	 * and key.
	 */
	public byte getObjectClass() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, getObjectClassMethod, args, 2400284462707533269L);
			return ((Byte) obj).byteValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes a Short reply, the value that checkObjectSignature takes as an int.
	 */
	public short getObjectSignature() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, getObjectSignatureMethod, args, -5079160565046903710L);
			return ((Short) obj).shortValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Byte reply, looked up on FieldDeviceCommand like getObjectClass.
	 */
	public byte getObjectType() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, getObjectTypeMethod, args, 5493189301709066163L);
			return ((Byte) obj).byteValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looked up on FieldDeviceDebugVisibleCommand; returns the server's LogEntrySet.
	 */
	public LogEntrySet getProtocolTrace() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, getProtocolTraceMethod, args, 8781530386347786184L);
			return ((LogEntrySet) obj);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looked up on ReaderDebugVisibleCommand; returns a Sampler.
	 */
	public Sampler getReplyTime() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, getReplyTimeMethod, args, -327989745833952495L);
			return ((Sampler) obj);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The only method resolved on BaseCommand; it returns the reply cast to Status.
	 */
	public Status getStatus() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, getStatusMethod, args, 1354475785114803452L);
			return ((Status) obj);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looked up on BaseRemote; returns the String reply, or null if the server sent null.
	 */
	public String getTag() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, getTagMethod, args, -6771640186812865738L);
			return ((String) obj);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * From here to isUnconfigured, each getter sends no arguments and unboxes a Boolean reply. The
	 * only differences are the Method field and the key, so copying one to add another means
	 * changing both.
	 */
	public boolean isBatteryPower() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, isBatteryPowerMethod, args, 6909272878747646011L);
			return ((Boolean) obj).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looked up on FieldDeviceGetter, as are isDebug and isDeepDebug.
	 */
	public boolean isCommunicationFailure() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, isCommunicationFailureMethod, args, 5022468809669797327L);
			return ((Boolean) obj).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isDebug() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, isDebugMethod, args, -207604931764522218L);
			return ((Boolean) obj).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isDeepDebug() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, isDeepDebugMethod, args, -8056675390306621628L);
			return ((Boolean) obj).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looked up on BaseGetter, along with isMaintenance, isNormal and isUnconfigured.
	 */
	public boolean isDisabled() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, isDisabledMethod, args, 662154894340550194L);
			return ((Boolean) obj).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Download status, looked up on FieldDeviceCommand; see also isDownloading and
	 * getDownloadPercentage.
	 */
	public boolean isDownloadFinished() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, isDownloadFinishedMethod, args, 6900350027615920858L);
			return ((Boolean) obj).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isDownloading() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, isDownloadingMethod, args, -4267973431989603068L);
			return ((Boolean) obj).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looked up on AlarmEmitter instead of FiltrableAlarmEmitter.
	 */
	public boolean isFilterEnabled() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, isFilterEnabledMethod, args, -7019468812258583758L);
			return ((Boolean) obj).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isMaintenance() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, isMaintenanceMethod, args, -5423629433026162316L);
			return ((Boolean) obj).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isNormal() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, isNormalMethod, args, -5795505098630528714L);
			return ((Boolean) obj).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * isPowerPresent and isPowerUnknown are both looked up on FieldDeviceCommand.
	 */
	public boolean isPowerPresent() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, isPowerPresentMethod, args, 3193353398553952414L);
			return ((Boolean) obj).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isPowerUnknown() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, isPowerUnknownMethod, args, -9027011399069475469L);
			return ((Boolean) obj).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looked up on FieldDeviceDebugVisibleCommand, the interface the protocol-debug setters also
	 * use.
	 */
	public boolean isProtocolDebug() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, isProtocolDebugMethod, args, -3246197451880386495L);
			return ((Boolean) obj).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * isSwipeAccepted and isSwipeRejected are looked up on IdentifierGetter.
	 */
	public boolean isSwipeAccepted() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, isSwipeAcceptedMethod, args, -8513723071054188981L);
			return ((Boolean) obj).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isSwipeRejected() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, isSwipeRejectedMethod, args, 5592219933995671824L);
			return ((Boolean) obj).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isUnconfigured() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, isUnconfiguredMethod, args, -8644401336018997099L);
			return ((Boolean) obj).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Three-argument overload; nothing comes back, so the reply is discarded.
	 */
	public void notifyStatusChange(byte statusBit, boolean flag, short code) throws RemoteException {
		try {
			// The boolean maps to the shared Boolean.TRUE or Boolean.FALSE constants, and the
			// other primitives are boxed. The order byte, boolean, short matches the Method
			// lookup.
			Object args[] = new Object[] { new Byte(statusBit), flag ? Boolean.TRUE : Boolean.FALSE, new Short(code) };
			ref.invoke(this, notifyStatusChangeMethod, args, 654801846305397670L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Four-argument overload; obj is added last, unchanged, and may be null.
	 */
	public void notifyStatusChange(byte statusBit, boolean flag, short code, Object obj) throws RemoteException {
		try {
			Object args[] = new Object[] { new Byte(statusBit), flag ? Boolean.TRUE : Boolean.FALSE, new Short(code), obj };
			ref.invoke(this, notifyStatusChangeWithObjectMethod, args, -8182346249501178920L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns normally only when the round trip finished; any failure reaches the caller as an
	 * exception.
	 */
	public void ping() throws RemoteException {
		try {
			Object args[] = null;
			ref.invoke(this, pingMethod, args, 5866401369815527589L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the raw reply Object with no cast, so callers must check its type themselves.
	 */
	public Object randomSwipe() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, randomSwipeMethod, args, 9064877307202639965L);
			return (obj);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument reboot; compare reboot(boolean) just below, which uses a different Method and
	 * key.
	 */
	public void reboot() throws RemoteException {
		try {
			Object args[] = null;
			ref.invoke(this, rebootMethod, args, -1478250872250398502L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The flag is sent as a Boolean constant to the overload looked up on FieldDeviceCommand.
	 */
	public void reboot(boolean flag) throws RemoteException {
		try {
			Object args[] = new Object[] { flag ? Boolean.TRUE : Boolean.FALSE };
			ref.invoke(this, rebootWithFlagMethod, args, -5513349967527002017L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * resetDebug and resetDeepDebug are both no-argument voids looked up on
	 * FieldDeviceVisibleCommand.
	 */
	public void resetDebug() throws RemoteException {
		try {
			Object args[] = null;
			ref.invoke(this, resetDebugMethod, args, 3698627088023274695L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void resetDeepDebug() throws RemoteException {
		try {
			Object args[] = null;
			ref.invoke(this, resetDeepDebugMethod, args, -8217067694775415664L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looked up on FieldDeviceDebugVisibleCommand; it pairs with setProtocolDebug.
	 */
	public void resetProtocolDebug() throws RemoteException {
		try {
			Object args[] = null;
			ref.invoke(this, resetProtocolDebugMethod, args, 3399808332465728207L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The only method resolved on BaseDebugVisibleCommand; its Boolean reply is unboxed.
	 */
	public boolean restartModule() throws RemoteException {
		try {
			Object args[] = null;
			Object obj = ref.invoke(this, restartModuleMethod, args, -897252165574483717L);
			return ((Boolean) obj).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards seven arguments for one event record; nothing is returned.
	 */
	public void saveEvent(BaseBean bean, int i, short code, boolean flag, Object obj, long l, ExtDbType types[]) throws RemoteException {
		try {
			// Primitives are boxed (int, short and long into their wrappers, boolean into a
			// constant), and the bean, obj and types array go in unchanged. The order must match
			// the type list used at lookup.
			Object args[] = new Object[] { bean, new Integer(i), new Short(code), flag ? Boolean.TRUE : Boolean.FALSE, obj, new Long(l),
					types };
			ref.invoke(this, saveEventMethod, args, 1921718741641641349L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void, no arguments, looked up on FieldDeviceVisibleCommand, as is sendRequestStatus.
	 */
	public void sendConfiguration() throws RemoteException {
		try {
			Object args[] = null;
			ref.invoke(this, sendConfigurationMethod, args, -143963778381659584L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void sendRequestStatus() throws RemoteException {
		try {
			Object args[] = null;
			ref.invoke(this, sendRequestStatusMethod, args, -6672833850305724601L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the notifier and returns the reply cast to AcknowledgeNotifier.
	 */
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		try {
			Object args[] = new Object[] { notifier };
			Object obj = ref.invoke(this, setAcknowledgeNotifierMethod, args, 748267450445004120L);
			return ((AcknowledgeNotifier) obj);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * setAllowedReading and setPreventedReading are both no-argument voids looked up on
	 * ReaderVisibleCommand.
	 */
	public void setAllowedReading() throws RemoteException {
		try {
			Object args[] = null;
			ref.invoke(this, setAllowedReadingMethod, args, -4614955569696931747L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * From here to setUnconfigured, each setter boxes its flag into a Boolean constant and
	 * discards the void reply.
	 */
	public void setCommunicationFailure(boolean flag) throws RemoteException {
		try {
			Object args[] = new Object[] { flag ? Boolean.TRUE : Boolean.FALSE };
			ref.invoke(this, setCommunicationFailureMethod, args, -6409511070073162237L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * setDebug and setDeepDebug take a flag, unlike startDebug and resetDebug, which take none.
	 */
	public void setDebug(boolean flag) throws RemoteException {
		try {
			Object args[] = new Object[] { flag ? Boolean.TRUE : Boolean.FALSE };
			ref.invoke(this, setDebugMethod, args, -3195502464907809318L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setDeepDebug(boolean flag) throws RemoteException {
		try {
			Object args[] = new Object[] { flag ? Boolean.TRUE : Boolean.FALSE };
			ref.invoke(this, setDeepDebugMethod, args, 3155033075749280331L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * setDisabled, setMaintenance and setUnconfigured are looked up on BaseSetter.
	 */
	public void setDisabled(boolean flag) throws RemoteException {
		try {
			Object args[] = new Object[] { flag ? Boolean.TRUE : Boolean.FALSE };
			ref.invoke(this, setDisabledMethod, args, 8444281786628153408L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setMaintenance(boolean flag) throws RemoteException {
		try {
			Object args[] = new Object[] { flag ? Boolean.TRUE : Boolean.FALSE };
			ref.invoke(this, setMaintenanceMethod, args, 3232266083931455214L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looked up on BaseSetter, but with no arguments, unlike its flagged neighbours.
	 */
	public void setNormal() throws RemoteException {
		try {
			Object args[] = null;
			ref.invoke(this, setNormalMethod, args, 5406183078583716270L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setPreventedReading() throws RemoteException {
		try {
			Object args[] = null;
			ref.invoke(this, setPreventedReadingMethod, args, 8487799142275929306L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No flag is sent; the method was resolved with an empty parameter list.
	 */
	public void setProtocolDebug() throws RemoteException {
		try {
			Object args[] = null;
			ref.invoke(this, setProtocolDebugMethod, args, 174425988617222904L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * setSwipeAccepted and setSwipeRejected are looked up on IdentifierSetter.
	 */
	public void setSwipeAccepted(boolean flag) throws RemoteException {
		try {
			Object args[] = new Object[] { flag ? Boolean.TRUE : Boolean.FALSE };
			ref.invoke(this, setSwipeAcceptedMethod, args, -7735866227829461153L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setSwipeRejected(boolean flag) throws RemoteException {
		try {
			Object args[] = new Object[] { flag ? Boolean.TRUE : Boolean.FALSE };
			ref.invoke(this, setSwipeRejectedMethod, args, -1924551724632229528L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setUnconfigured(boolean flag) throws RemoteException {
		try {
			Object args[] = new Object[] { flag ? Boolean.TRUE : Boolean.FALSE };
			ref.invoke(this, setUnconfiguredMethod, args, -2129857246010464879L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * startDebug and startDeepDebug send no arguments, and the reply is discarded.
	 */
	public void startDebug() throws RemoteException {
		try {
			Object args[] = null;
			ref.invoke(this, startDebugMethod, args, -5692306375875659956L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void startDeepDebug() throws RemoteException {
		try {
			Object args[] = null;
			ref.invoke(this, startDeepDebugMethod, args, -437370711424317472L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void, no arguments; it pairs with download, isDownloading and getDownloadPercentage on the
	 * server side.
	 */
	public void stopDownload() throws RemoteException {
		try {
			Object args[] = null;
			ref.invoke(this, stopDownloadMethod, args, 2314556923881650175L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The flag is sent as a Boolean constant to the method looked up on FieldDeviceCommand.
	 */
	public void suspendApplication(boolean flag) throws RemoteException {
		try {
			Object args[] = new Object[] { flag ? Boolean.TRUE : Boolean.FALSE };
			ref.invoke(this, suspendApplicationMethod, args, -7792316067544261673L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments; looked up on FieldDeviceCommand.
	 */
	public void syncDateTime() throws RemoteException {
		try {
			Object args[] = null;
			ref.invoke(this, syncDateTimeMethod, args, 723087487344099435L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same argument and return handling as setAcknowledgeNotifier, but with its own Method and
	 * key.
	 */
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		try {
			Object args[] = new Object[] { notifier };
			Object obj = ref.invoke(this, unsetAcknowledgeNotifierMethod, args, -6667698203507052596L);
			return ((AcknowledgeNotifier) obj);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Last proxy method: void, no arguments, looked up on FieldDeviceVisibleCommand.
	 */
	public void wink() throws RemoteException {
		try {
			Object args[] = null;
			ref.invoke(this, winkMethod, args, -7120793301847285267L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
