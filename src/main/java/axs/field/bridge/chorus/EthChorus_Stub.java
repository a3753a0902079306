/*
 * Forwards each call on a device's remote interfaces to the server-side object behind an RMI
 * RemoteRef. When the class is first initialized, a static block loads the interface classes by
 * name and resolves 57 reflective Method handles, which every instance then shares read-only. Each
 * public method boxes its primitive arguments into an Object array in parameter order. It passes
 * that array to ref.invoke with the matching Method and a fixed long hash, then casts or unboxes
 * the reply. The only per-instance state is the RemoteRef given to the constructor.
 * RuntimeException and RemoteException reach the caller unchanged, while any other checked
 * exception arrives wrapped in UnexpectedException.
 */
package axs.field.bridge.chorus;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;

import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * The implemented interfaces give callers the static type, but each call is routed by the Method
 * handle it passes to ref.invoke. Several handles are looked up on other interfaces loaded by
 * name, such as BaseRemote or LegacyDeviceGetter. Because the class is final, no subclass can
 * override a forwarding method and break the pairing between a method, its handle and its hash.
 */
public final class EthChorus_Stub extends RemoteStub implements
		EthChorusVisibleCommand, LegacyDeviceRemote,
		LegacyDeviceDebugVisibleCommand, AlarmEmitter {
	/**
	 * Stub instances are serialized when they are passed between JVMs, so both ends must see this
	 * same value. Changing it makes streams written with the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 2L;

	/**
	 * Each handle is assigned once in the static block and read by exactly one forwarding method.
	 * The numeric suffix keeps overloads apart, for example the two acknowledge handles.
	 */
	private static java.lang.reflect.Method $method_acknowledge_0;

	/**
	 * This is the overload taking a short code. It is resolved on FiltrableAlarmEmitter, whereas
	 * index 0 is the no-argument version on AlarmEmitter.
	 */
	private static java.lang.reflect.Method $method_acknowledge_1;

	private static java.lang.reflect.Method $method_collectData_2;

	private static java.lang.reflect.Method $method_dropDateTime_3;

	/**
	 * Resolved with a primitive byte parameter, so the lookup only matches a declaration taking
	 * byte, not Byte.
	 */
	private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_4;

	private static java.lang.reflect.Method $method_getAlarmCodes_5;

	private static java.lang.reflect.Method $method_getAxsBean_6;

	private static java.lang.reflect.Method $method_getInfo_7;

	private static java.lang.reflect.Method $method_getProtocolTrace_8;

	private static java.lang.reflect.Method $method_getStatus_9;

	private static java.lang.reflect.Method $method_getTag_10;

	private static java.lang.reflect.Method $method_isBufferFull_11;

	private static java.lang.reflect.Method $method_isBufferQuiteFull_12;

	private static java.lang.reflect.Method $method_isCommunicationFailure_13;

	private static java.lang.reflect.Method $method_isDataCollectionAnomaly_14;

	private static java.lang.reflect.Method $method_isDebug_15;

	private static java.lang.reflect.Method $method_isDeepDebug_16;

	private static java.lang.reflect.Method $method_isDialup_17;

	private static java.lang.reflect.Method $method_isDisabled_18;

	private static java.lang.reflect.Method $method_isFilterEnabled_19;

	private static java.lang.reflect.Method $method_isHasTransactions_20;

	private static java.lang.reflect.Method $method_isMaintenance_21;

	private static java.lang.reflect.Method $method_isNeedSyncTime_22;

	private static java.lang.reflect.Method $method_isNormal_23;

	private static java.lang.reflect.Method $method_isPauseDataCollection_24;

	private static java.lang.reflect.Method $method_isProtocolDebug_25;

	private static java.lang.reflect.Method $method_isUnconfigured_26;

	private static java.lang.reflect.Method $method_notifyStatusChange_27;

	/**
	 * Same name as index 27 but with a fourth Object parameter, so it is a separate Method and
	 * carries a separate hash.
	 */
	private static java.lang.reflect.Method $method_notifyStatusChange_28;

	private static java.lang.reflect.Method $method_pauseDataCollection_29;

	private static java.lang.reflect.Method $method_ping_30;

	private static java.lang.reflect.Method $method_resetDebug_31;

	private static java.lang.reflect.Method $method_resetDeepDebug_32;

	private static java.lang.reflect.Method $method_resetProtocolDebug_33;

	private static java.lang.reflect.Method $method_restartDataCollection_34;

	private static java.lang.reflect.Method $method_restartModule_35;

	/**
	 * Seven-parameter handle; the forwarding saveEvent must pack its arguments in exactly the
	 * order this lookup lists.
	 */
	private static java.lang.reflect.Method $method_saveEvent_36;

	private static java.lang.reflect.Method $method_sendConfiguration_37;

	/**
	 * Both this handle and the one at index 56 take an AcknowledgeNotifier parameter resolved
	 * through acknowledgeNotifierClass.
	 */
	private static java.lang.reflect.Method $method_setAcknowledgeNotifier_38;

	private static java.lang.reflect.Method $method_setBufferFull_39;

	private static java.lang.reflect.Method $method_setBufferQuiteFull_40;

	private static java.lang.reflect.Method $method_setCommunicationFailure_41;

	private static java.lang.reflect.Method $method_setDataCollectionAnomaly_42;

	private static java.lang.reflect.Method $method_setDebug_43;

	private static java.lang.reflect.Method $method_setDeepDebug_44;

	private static java.lang.reflect.Method $method_setDisabled_45;

	private static java.lang.reflect.Method $method_setHasTransactions_46;

	private static java.lang.reflect.Method $method_setMaintenance_47;

	private static java.lang.reflect.Method $method_setNeedSyncTime_48;

	/**
	 * Looked up with an empty parameter list, unlike the neighbouring boolean setters.
	 */
	private static java.lang.reflect.Method $method_setNormal_49;

	private static java.lang.reflect.Method $method_setPauseDataCollection_50;

	private static java.lang.reflect.Method $method_setProtocolDebug_51;

	private static java.lang.reflect.Method $method_setUnconfigured_52;

	private static java.lang.reflect.Method $method_startDebug_53;

	private static java.lang.reflect.Method $method_startDeepDebug_54;

	private static java.lang.reflect.Method $method_syncDateTime_55;

	private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_56;

	/**
	 * The Class caches stay null until the static block first needs them and are then reused, so
	 * each interface name goes through loadClass once. They cannot be final because they are
	 * assigned inside the lookup expressions.
	 */
	static java.lang.Class alarmEmitterClass;

	static java.lang.Class filtrableAlarmEmitterClass;

	static java.lang.Class ftDeviceVisibleCommandClass;

	static java.lang.Class legacyDeviceVisibleCommandClass;

	static java.lang.Class baseRemoteClass;

	static java.lang.Class legacyDeviceDebugVisibleCommandClass;

	static java.lang.Class baseCommandClass;

	static java.lang.Class legacyDeviceGetterClass;

	static java.lang.Class legacyDeviceCommandClass;

	static java.lang.Class baseGetterClass;

	/**
	 * Used as the parameter type of the untyped data argument in the four-argument
	 * notifyStatusChange and in saveEvent.
	 */
	static java.lang.Class objectClass;

	/**
	 * Holds the IProxy interface, which is only needed for the ping lookup.
	 */
	static java.lang.Class proxyClass;

	static java.lang.Class baseDebugVisibleCommandClass;

	static java.lang.Class baseBeanClass;

	/**
	 * Holds the ExtDbType array class, which Class.forName can only produce from the JVM array
	 * descriptor form of the name.
	 */
	static java.lang.Class extDbTypeArrayClass;

	/**
	 * Shared by the setAcknowledgeNotifier and unsetAcknowledgeNotifier lookups.
	 */
	static java.lang.Class acknowledgeNotifierClass;

	static java.lang.Class legacyDeviceSetterClass;

	static java.lang.Class baseSetterClass;

	// Resolves the remote interface methods once; the declaring classes are cached lazily.
	static {
		// The block runs once under the JVM class-initialization lock, so every handle is set
		// before any instance method can run. If any lookup fails, the class cannot be used at
		// all.
		try {
			// If the cache field is null, the interface is loaded and stored in the same
			// expression; otherwise the cached Class is reused. alarmEmitterClass is loaded here
			// and reused for isFilterEnabled, setAcknowledgeNotifier and unsetAcknowledgeNotifier.
			// The empty Class array selects the no-argument overload.
			$method_acknowledge_0 = (alarmEmitterClass == null ? (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))
					: alarmEmitterClass).getMethod("acknowledge",
					new java.lang.Class[] {});

			// short.class matches a primitive short parameter, which tells this acknowledge apart
			// from the no-argument one resolved just above.
			$method_acknowledge_1 = (filtrableAlarmEmitterClass == null ? (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))
					: filtrableAlarmEmitterClass).getMethod("acknowledge",
					new java.lang.Class[] { short.class });

			// FtDeviceVisibleCommand is loaded here and reused for the sendConfiguration lookup.
			$method_collectData_2 = (ftDeviceVisibleCommandClass == null ? (ftDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))
					: ftDeviceVisibleCommandClass).getMethod("collectData",
					new java.lang.Class[] {});

			$method_dropDateTime_3 = (legacyDeviceVisibleCommandClass == null ? (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))
					: legacyDeviceVisibleCommandClass).getMethod(
					"dropDateTime", new java.lang.Class[] {});

			// BaseRemote is first loaded here; the getAxsBean, getInfo and getTag lookups below
			// reuse the cached Class.
			$method_getAlarmCodeFromStatusBit_4 = (baseRemoteClass == null ? (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))
					: baseRemoteClass).getMethod("getAlarmCodeFromStatusBit",
					new java.lang.Class[] { byte.class });

			$method_getAlarmCodes_5 = (filtrableAlarmEmitterClass == null ? (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))
					: filtrableAlarmEmitterClass).getMethod("getAlarmCodes",
					new java.lang.Class[] {});

			$method_getAxsBean_6 = (baseRemoteClass == null ? (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))
					: baseRemoteClass).getMethod("getAxsBean",
					new java.lang.Class[] {});

			$method_getInfo_7 = (baseRemoteClass == null ? (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))
					: baseRemoteClass).getMethod("getInfo",
					new java.lang.Class[] {});

			// LegacyDeviceDebugVisibleCommand is loaded here and reused for seven more lookups:
			// isProtocolDebug, the three reset methods, setProtocolDebug, startDebug and
			// startDeepDebug.
			$method_getProtocolTrace_8 = (legacyDeviceDebugVisibleCommandClass == null ? (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
					: legacyDeviceDebugVisibleCommandClass).getMethod(
					"getProtocolTrace", new java.lang.Class[] {});

			// BaseCommand is needed only for getStatus, so this is its single use.
			$method_getStatus_9 = (baseCommandClass == null ? (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"))
					: baseCommandClass).getMethod("getStatus",
					new java.lang.Class[] {});

			$method_getTag_10 = (baseRemoteClass == null ? (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))
					: baseRemoteClass).getMethod("getTag",
					new java.lang.Class[] {});

			// LegacyDeviceGetter is loaded here and reused for the other state getters, each
			// resolved with an empty parameter list.
			$method_isBufferFull_11 = (legacyDeviceGetterClass == null ? (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))
					: legacyDeviceGetterClass).getMethod("isBufferFull",
					new java.lang.Class[] {});

			$method_isBufferQuiteFull_12 = (legacyDeviceGetterClass == null ? (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))
					: legacyDeviceGetterClass).getMethod("isBufferQuiteFull",
					new java.lang.Class[] {});

			$method_isCommunicationFailure_13 = (legacyDeviceGetterClass == null ? (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))
					: legacyDeviceGetterClass).getMethod(
					"isCommunicationFailure", new java.lang.Class[] {});

			$method_isDataCollectionAnomaly_14 = (legacyDeviceGetterClass == null ? (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))
					: legacyDeviceGetterClass).getMethod(
					"isDataCollectionAnomaly", new java.lang.Class[] {});

			$method_isDebug_15 = (legacyDeviceGetterClass == null ? (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))
					: legacyDeviceGetterClass).getMethod("isDebug",
					new java.lang.Class[] {});

			$method_isDeepDebug_16 = (legacyDeviceGetterClass == null ? (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))
					: legacyDeviceGetterClass).getMethod("isDeepDebug",
					new java.lang.Class[] {});

			// isDialup is resolved on LegacyDeviceCommand, not on the getter interface its name
			// might suggest.
			$method_isDialup_17 = (legacyDeviceCommandClass == null ? (legacyDeviceCommandClass = loadClass("axs.interfaces.command.LegacyDeviceCommand"))
					: legacyDeviceCommandClass).getMethod("isDialup",
					new java.lang.Class[] {});

			// BaseGetter supplies isDisabled, isMaintenance, isNormal and isUnconfigured.
			$method_isDisabled_18 = (baseGetterClass == null ? (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))
					: baseGetterClass).getMethod("isDisabled",
					new java.lang.Class[] {});

			$method_isFilterEnabled_19 = (alarmEmitterClass == null ? (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))
					: alarmEmitterClass).getMethod("isFilterEnabled",
					new java.lang.Class[] {});

			$method_isHasTransactions_20 = (legacyDeviceGetterClass == null ? (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))
					: legacyDeviceGetterClass).getMethod("isHasTransactions",
					new java.lang.Class[] {});

			$method_isMaintenance_21 = (baseGetterClass == null ? (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))
					: baseGetterClass).getMethod("isMaintenance",
					new java.lang.Class[] {});

			$method_isNeedSyncTime_22 = (legacyDeviceGetterClass == null ? (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))
					: legacyDeviceGetterClass).getMethod("isNeedSyncTime",
					new java.lang.Class[] {});

			$method_isNormal_23 = (baseGetterClass == null ? (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))
					: baseGetterClass).getMethod("isNormal",
					new java.lang.Class[] {});

			$method_isPauseDataCollection_24 = (legacyDeviceGetterClass == null ? (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))
					: legacyDeviceGetterClass).getMethod(
					"isPauseDataCollection", new java.lang.Class[] {});

			$method_isProtocolDebug_25 = (legacyDeviceDebugVisibleCommandClass == null ? (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
					: legacyDeviceDebugVisibleCommandClass).getMethod(
					"isProtocolDebug", new java.lang.Class[] {});

			$method_isUnconfigured_26 = (baseGetterClass == null ? (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))
					: baseGetterClass).getMethod("isUnconfigured",
					new java.lang.Class[] {});

			// The parameter array byte, boolean, short selects the three-argument
			// notifyStatusChange. The overload below differs only by a trailing Object.
			$method_notifyStatusChange_27 = (filtrableAlarmEmitterClass == null ? (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))
					: filtrableAlarmEmitterClass).getMethod(
					"notifyStatusChange", new java.lang.Class[] { byte.class,
							boolean.class, short.class });

			// objectClass is loaded here for the trailing data parameter and reused by the
			// saveEvent lookup.
			$method_notifyStatusChange_28 = (filtrableAlarmEmitterClass == null ? (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))
					: filtrableAlarmEmitterClass).getMethod(
					"notifyStatusChange",
					new java.lang.Class[] {
							byte.class,
							boolean.class,
							short.class,
							(objectClass == null ? (objectClass = loadClass("java.lang.Object"))
									: objectClass) });

			$method_pauseDataCollection_29 = (legacyDeviceVisibleCommandClass == null ? (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))
					: legacyDeviceVisibleCommandClass).getMethod(
					"pauseDataCollection", new java.lang.Class[] {});

			// ping is the only method resolved on IProxy.
			$method_ping_30 = (proxyClass == null ? (proxyClass = loadClass("axs.interfaces.remote.IProxy"))
					: proxyClass).getMethod("ping", new java.lang.Class[] {});

			$method_resetDebug_31 = (legacyDeviceDebugVisibleCommandClass == null ? (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
					: legacyDeviceDebugVisibleCommandClass).getMethod(
					"resetDebug", new java.lang.Class[] {});

			$method_resetDeepDebug_32 = (legacyDeviceDebugVisibleCommandClass == null ? (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
					: legacyDeviceDebugVisibleCommandClass).getMethod(
					"resetDeepDebug", new java.lang.Class[] {});

			$method_resetProtocolDebug_33 = (legacyDeviceDebugVisibleCommandClass == null ? (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
					: legacyDeviceDebugVisibleCommandClass).getMethod(
					"resetProtocolDebug", new java.lang.Class[] {});

			$method_restartDataCollection_34 = (legacyDeviceVisibleCommandClass == null ? (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))
					: legacyDeviceVisibleCommandClass).getMethod(
					"restartDataCollection", new java.lang.Class[] {});

			// restartModule is resolved on BaseDebugVisibleCommand and is the only lookup using
			// that cache.
			$method_restartModule_35 = (baseDebugVisibleCommandClass == null ? (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))
					: baseDebugVisibleCommandClass).getMethod("restartModule",
					new java.lang.Class[] {});

			// The parameters are BaseBean, int, short, boolean, Object, long and ExtDbType array,
			// in that order. The array class is loaded from its "[L...;" descriptor because that
			// is the name Class.forName requires for array types.
			$method_saveEvent_36 = (filtrableAlarmEmitterClass == null ? (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))
					: filtrableAlarmEmitterClass).getMethod(
					"saveEvent",
					new java.lang.Class[] {
							(baseBeanClass == null ? (baseBeanClass = loadClass("axs.object.beans.BaseBean"))
									: baseBeanClass), int.class, short.class,
							boolean.class,
							(objectClass == null ? (objectClass = loadClass("java.lang.Object"))
									: objectClass), long.class,
							(extDbTypeArrayClass == null ? (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;"))
									: extDbTypeArrayClass) });

			$method_sendConfiguration_37 = (ftDeviceVisibleCommandClass == null ? (ftDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))
					: ftDeviceVisibleCommandClass).getMethod(
					"sendConfiguration", new java.lang.Class[] {});

			// The parameter class is loaded lazily inside the parameter array, so
			// acknowledgeNotifierClass is filled before the unset lookup at the end reuses it.
			$method_setAcknowledgeNotifier_38 = (alarmEmitterClass == null ? (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))
					: alarmEmitterClass).getMethod(
					"setAcknowledgeNotifier",
					new java.lang.Class[] { (acknowledgeNotifierClass == null ? (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))
							: acknowledgeNotifierClass) });

			// Every LegacyDeviceSetter lookup here takes a single primitive boolean.
			$method_setBufferFull_39 = (legacyDeviceSetterClass == null ? (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))
					: legacyDeviceSetterClass).getMethod("setBufferFull",
					new java.lang.Class[] { boolean.class });

			$method_setBufferQuiteFull_40 = (legacyDeviceSetterClass == null ? (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))
					: legacyDeviceSetterClass).getMethod("setBufferQuiteFull",
					new java.lang.Class[] { boolean.class });

			$method_setCommunicationFailure_41 = (legacyDeviceSetterClass == null ? (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))
					: legacyDeviceSetterClass).getMethod(
					"setCommunicationFailure",
					new java.lang.Class[] { boolean.class });

			$method_setDataCollectionAnomaly_42 = (legacyDeviceSetterClass == null ? (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))
					: legacyDeviceSetterClass).getMethod(
					"setDataCollectionAnomaly",
					new java.lang.Class[] { boolean.class });

			$method_setDebug_43 = (legacyDeviceSetterClass == null ? (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))
					: legacyDeviceSetterClass).getMethod("setDebug",
					new java.lang.Class[] { boolean.class });

			$method_setDeepDebug_44 = (legacyDeviceSetterClass == null ? (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))
					: legacyDeviceSetterClass).getMethod("setDeepDebug",
					new java.lang.Class[] { boolean.class });

			// BaseSetter supplies setDisabled, setMaintenance, setNormal and setUnconfigured; only
			// setNormal is looked up without a parameter.
			$method_setDisabled_45 = (baseSetterClass == null ? (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))
					: baseSetterClass).getMethod("setDisabled",
					new java.lang.Class[] { boolean.class });

			$method_setHasTransactions_46 = (legacyDeviceSetterClass == null ? (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))
					: legacyDeviceSetterClass).getMethod("setHasTransactions",
					new java.lang.Class[] { boolean.class });

			$method_setMaintenance_47 = (baseSetterClass == null ? (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))
					: baseSetterClass).getMethod("setMaintenance",
					new java.lang.Class[] { boolean.class });

			$method_setNeedSyncTime_48 = (legacyDeviceSetterClass == null ? (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))
					: legacyDeviceSetterClass).getMethod("setNeedSyncTime",
					new java.lang.Class[] { boolean.class });

			// The empty array means setNormal takes no value, so its forwarding method passes null
			// as the argument array.
			$method_setNormal_49 = (baseSetterClass == null ? (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))
					: baseSetterClass).getMethod("setNormal",
					new java.lang.Class[] {});

			$method_setPauseDataCollection_50 = (legacyDeviceSetterClass == null ? (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))
					: legacyDeviceSetterClass).getMethod(
					"setPauseDataCollection",
					new java.lang.Class[] { boolean.class });

			// setProtocolDebug is a no-argument command on the debug interface, not a boolean
			// setter.
			$method_setProtocolDebug_51 = (legacyDeviceDebugVisibleCommandClass == null ? (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
					: legacyDeviceDebugVisibleCommandClass).getMethod(
					"setProtocolDebug", new java.lang.Class[] {});

			$method_setUnconfigured_52 = (baseSetterClass == null ? (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))
					: baseSetterClass).getMethod("setUnconfigured",
					new java.lang.Class[] { boolean.class });

			$method_startDebug_53 = (legacyDeviceDebugVisibleCommandClass == null ? (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
					: legacyDeviceDebugVisibleCommandClass).getMethod(
					"startDebug", new java.lang.Class[] {});

			$method_startDeepDebug_54 = (legacyDeviceDebugVisibleCommandClass == null ? (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
					: legacyDeviceDebugVisibleCommandClass).getMethod(
					"startDeepDebug", new java.lang.Class[] {});

			// syncDateTime shares the LegacyDeviceVisibleCommand cache with dropDateTime,
			// pauseDataCollection and restartDataCollection.
			$method_syncDateTime_55 = (legacyDeviceVisibleCommandClass == null ? (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))
					: legacyDeviceVisibleCommandClass).getMethod(
					"syncDateTime", new java.lang.Class[] {});

			// The last lookup reuses both alarmEmitterClass and acknowledgeNotifierClass, which
			// earlier lookups have already loaded.
			$method_unsetAcknowledgeNotifier_56 = (alarmEmitterClass == null ? (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))
					: alarmEmitterClass).getMethod(
					"unsetAcknowledgeNotifier",
					new java.lang.Class[] { (acknowledgeNotifierClass == null ? (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))
							: acknowledgeNotifierClass) });
		} catch (java.lang.NoSuchMethodException e) {
			// Only NoSuchMethodException is caught; a NoClassDefFoundError from loadClass passes
			// through untouched. An Error thrown from a static initializer propagates as itself,
			// and later attempts to use the class get NoClassDefFoundError.
			throw new java.lang.NoSuchMethodError(
					"stub class initialization failed");
		}
	}

	/**
	 * The RemoteRef decides where calls go and how they are marshalled; the stub adds only
	 * argument packing and result unpacking.
	 */
	public EthChorus_Stub(RemoteRef ref) {
		// RemoteStub keeps the reference in the protected ref field inherited from RemoteObject,
		// which every forwarding method reads.
		super(ref);
	}

	/**
	 * A no-argument remote method is invoked with a null argument array. The reply arrives as a
	 * boxed Integer and is unboxed, so a null reply would throw NullPointerException at intValue.
	 */
	public int acknowledge() throws RemoteException {
		try {
			return ((Integer) ref.invoke(this, $method_acknowledge_0, null,
					2833529689273637876L)).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			// UnexpectedException is a RemoteException subclass, so the declared throws clause
			// still covers it, and the original exception is kept as its cause.
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * The short is boxed as element 0; for example, code 42 travels as Short 42 and is matched
	 * against the primitive short parameter of the resolved handle.
	 */
	public int acknowledge(short code) throws RemoteException {
		try {
			return ((Integer) ref.invoke(this, $method_acknowledge_1,
					new java.lang.Object[] { new java.lang.Short(code) },
					7339895743229313096L)).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError, keeping its message.
	 * This lets loadClass be used inside the static lookup expressions, and the try there only
	 * catches NoSuchMethodException.
	 */
	static java.lang.Class loadClass(java.lang.String name) {
		try {
			return java.lang.Class.forName(name);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The reply of a void remote method is discarded; only the exception clauses affect the
	 * caller.
	 */
	public void collectData() throws RemoteException {
		try {
			ref.invoke(this, $method_collectData_2, null,
					-7192115739812892738L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Follows the same no-argument, no-result route as collectData, with its own handle and hash.
	 */
	public void dropDateTime() throws RemoteException {
		try {
			ref.invoke(this, $method_dropDateTime_3, null,
					-4052373428683514153L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * For example, statusBit 3 is sent as Byte 3, and the server's answer comes back as a Short
	 * that is unboxed to the returned short.
	 */
	public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
		try {
			return ((Short) ref.invoke(this, $method_getAlarmCodeFromStatusBit_4,
					new java.lang.Object[] { new java.lang.Byte(statusBit) },
					9053204085992152602L)).shortValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * The reply is cast straight to AlarmCode[]; a null reply is returned as null, since casting
	 * null never fails.
	 */
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		try {
			return (AlarmCode[]) ref.invoke(this, $method_getAlarmCodes_5, null,
					-8194132267101360462L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * If the reply is not an AxsBean, the cast throws ClassCastException, which passes out through
	 * the RuntimeException clause.
	 */
	public AxsBean getAxsBean() throws RemoteException {
		try {
			return (AxsBean) ref.invoke(this, $method_getAxsBean_6, null,
					547752196132102964L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * The long argument is the method hash that RemoteRef.invoke takes to identify the remote
	 * method, so it changes whenever the method's signature changes.
	 */
	public Informations getInfo() throws RemoteException {
		try {
			return (Informations) ref.invoke(this, $method_getInfo_7, null,
					-8464189190294696250L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Returns the trace object as received from the server, cast to LogEntrySet.
	 */
	public LogEntrySet getProtocolTrace() throws RemoteException {
		try {
			return (LogEntrySet) ref.invoke(this, $method_getProtocolTrace_8, null,
					8781530386347786184L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Status comes from the handle resolved on BaseCommand.
	 */
	public Status getStatus() throws RemoteException {
		try {
			return (Status) ref.invoke(this, $method_getStatus_9, null,
					1354475785114803452L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Object replies like this String need only a cast, not the unboxing used by the primitive
	 * getters.
	 */
	public java.lang.String getTag() throws RemoteException {
		try {
			return (java.lang.String) ref.invoke(this, $method_getTag_10, null,
					-6771640186812865738L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Boolean replies are unboxed with booleanValue; the same pattern repeats for every is-getter
	 * below.
	 */
	public boolean isBufferFull() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this, $method_isBufferFull_11, null,
					-6700092528785445397L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Each getter passes its own handle and hash. A new method copied from this one needs both its
	 * own Method field and the hash of its own signature.
	 */
	public boolean isBufferQuiteFull() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this, $method_isBufferQuiteFull_12,
					null, 8145667522916553846L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * The handle comes from LegacyDeviceGetter, so the server must expose that interface for the
	 * lookup and call to match.
	 */
	public boolean isCommunicationFailure() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,
					$method_isCommunicationFailure_13, null,
					5022468809669797327L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Same unboxing route as isBufferFull; no argument array is sent.
	 */
	public boolean isDataCollectionAnomaly() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,
					$method_isDataCollectionAnomaly_14, null,
					8785701690958665726L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on LegacyDeviceGetter, while the matching setter resolves on LegacyDeviceSetter.
	 */
	public boolean isDebug() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this, $method_isDebug_15, null,
					-207604931764522218L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Like isDebug, but with its own handle and hash.
	 */
	public boolean isDeepDebug() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this, $method_isDeepDebug_16, null,
					-8056675390306621628L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * The handle comes from LegacyDeviceCommand, although the reply is handled like the getters.
	 */
	public boolean isDialup() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this, $method_isDialup_17, null,
					-1146283316744726442L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * The handle comes from BaseGetter rather than LegacyDeviceGetter.
	 */
	public boolean isDisabled() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this, $method_isDisabled_18, null,
					662154894340550194L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * The handle comes from AlarmEmitter.
	 */
	public boolean isFilterEnabled() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this, $method_isFilterEnabled_19, null,
					-7019468812258583758L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Boolean reply is unboxed; a RemoteException during the call reaches the caller unchanged.
	 */
	public boolean isHasTransactions() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this, $method_isHasTransactions_20,
					null, 8406269329932492963L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * BaseGetter handle; paired with setMaintenance, which sends a boolean.
	 */
	public boolean isMaintenance() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this, $method_isMaintenance_21, null,
					-5423629433026162316L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * LegacyDeviceGetter handle; paired with setNeedSyncTime.
	 */
	public boolean isNeedSyncTime() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this, $method_isNeedSyncTime_22, null,
					7823906646358485396L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * BaseGetter handle; its counterpart setNormal takes no argument.
	 */
	public boolean isNormal() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this, $method_isNormal_23, null,
					-5795505098630528714L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Reports the flag set through setPauseDataCollection or the pause and restart commands on the
	 * server side.
	 */
	public boolean isPauseDataCollection() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this,
					$method_isPauseDataCollection_24, null,
					8644232901923586384L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * The handle comes from the debug command interface, not from the getter interface.
	 */
	public boolean isProtocolDebug() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this, $method_isProtocolDebug_25,
					null, -3246197451880386495L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * BaseGetter handle; paired with setUnconfigured.
	 */
	public boolean isUnconfigured() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this, $method_isUnconfigured_26, null,
					-8644401336018997099L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Arguments are packed in handle order. For example, (3, true, 12) becomes {Byte 3,
	 * Boolean.TRUE, Short 12}, and the shared Boolean constants are reused instead of allocating a
	 * new Boolean.
	 */
	public void notifyStatusChange(byte statusBit, boolean active, short code)
			throws RemoteException {
		try {
			ref.invoke(this, $method_notifyStatusChange_27, new java.lang.Object[] {
					new java.lang.Byte(statusBit),
					active ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE,
					new java.lang.Short(code) }, 654801846305397670L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * data is placed in the array as is. RMI can only marshal it if it is serializable or a remote
	 * object; otherwise the call fails with a RemoteException before reaching the server.
	 */
	public void notifyStatusChange(byte statusBit, boolean active, short code,
			java.lang.Object data) throws RemoteException {
		try {
			ref.invoke(this, $method_notifyStatusChange_28, new java.lang.Object[] {
					new java.lang.Byte(statusBit),
					active ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE,
					new java.lang.Short(code), data }, -8182346249501178920L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * A no-argument command with no result.
	 */
	public void pauseDataCollection() throws RemoteException {
		try {
			ref.invoke(this, $method_pauseDataCollection_29, null,
					5660685755478428493L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Returns normally only when the remote invocation completes; any transport failure reaches
	 * the caller as a RemoteException.
	 */
	public void ping() throws RemoteException {
		try {
			ref.invoke(this, $method_ping_30, null, 5866401369815527589L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * A no-argument debug command resolved on LegacyDeviceDebugVisibleCommand.
	 */
	public void resetDebug() throws RemoteException {
		try {
			ref.invoke(this, $method_resetDebug_31, null, 3698627088023274695L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Same route as resetDebug, with its own handle and hash.
	 */
	public void resetDeepDebug() throws RemoteException {
		try {
			ref.invoke(this, $method_resetDeepDebug_32, null,
					-8217067694775415664L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Also resolved on the debug command interface.
	 */
	public void resetProtocolDebug() throws RemoteException {
		try {
			ref.invoke(this, $method_resetProtocolDebug_33, null,
					3399808332465728207L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * A no-argument command on LegacyDeviceVisibleCommand, like pauseDataCollection.
	 */
	public void restartDataCollection() throws RemoteException {
		try {
			ref.invoke(this, $method_restartDataCollection_34, null,
					7595294327369758154L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Unlike the other debug commands, this returns the server's Boolean reply, unboxed.
	 */
	public boolean restartModule() throws RemoteException {
		try {
			return ((Boolean) ref.invoke(this, $method_restartModule_35, null,
					-897252165574483717L)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * The seven elements follow the handle's parameter order. For example, eventId 7 and time 1000
	 * become Integer 7 at index 1 and Long 1000 at index 5; bean, data and types are passed as
	 * references for marshalling.
	 */
	public void saveEvent(BaseBean bean, int eventId, short code, boolean active,
			Object data, long time, ExtDbType[] types)
			throws RemoteException {
		try {
			ref.invoke(this, $method_saveEvent_36, new java.lang.Object[] { bean,
					new java.lang.Integer(eventId), new java.lang.Short(code),
					active ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE,
					data, new java.lang.Long(time), types }, 1921718741641641349L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * A no-argument command resolved on FtDeviceVisibleCommand.
	 */
	public void sendConfiguration() throws RemoteException {
		try {
			ref.invoke(this, $method_sendConfiguration_37, null,
					-143963778381659584L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * notifier is the single element; the server's reply is cast back to AcknowledgeNotifier.
	 */
	public AcknowledgeNotifier setAcknowledgeNotifier(
			AcknowledgeNotifier notifier) throws RemoteException {
		try {
			return (AcknowledgeNotifier) ref.invoke(this,
					$method_setAcknowledgeNotifier_38, new java.lang.Object[] { notifier },
					748267450445004120L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * The boolean is sent as one of the two shared Boolean constants, the same pattern every
	 * boolean setter below uses.
	 */
	public void setBufferFull(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setBufferFull_39, new java.lang.Object[] { value ? java.lang.Boolean.TRUE
					: java.lang.Boolean.FALSE }, -7810858209616239759L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * LegacyDeviceSetter handle with a single boolean element.
	 */
	public void setBufferQuiteFull(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setBufferQuiteFull_40, new java.lang.Object[] { value ? java.lang.Boolean.TRUE
					: java.lang.Boolean.FALSE }, -4137511305193691163L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Same single-boolean packing as setBufferFull.
	 */
	public void setCommunicationFailure(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setCommunicationFailure_41, new java.lang.Object[] { value ? java.lang.Boolean.TRUE
					: java.lang.Boolean.FALSE }, -6409511070073162237L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * LegacyDeviceSetter handle; paired with isDataCollectionAnomaly.
	 */
	public void setDataCollectionAnomaly(boolean value)
			throws RemoteException {
		try {
			ref.invoke(this, $method_setDataCollectionAnomaly_42, new java.lang.Object[] { value ? java.lang.Boolean.TRUE
					: java.lang.Boolean.FALSE }, 7465585308054717827L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Paired with isDebug; the startDebug and resetDebug commands use other handles.
	 */
	public void setDebug(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setDebug_43, new java.lang.Object[] { value ? java.lang.Boolean.TRUE
					: java.lang.Boolean.FALSE }, -3195502464907809318L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Paired with isDeepDebug.
	 */
	public void setDeepDebug(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setDeepDebug_44, new java.lang.Object[] { value ? java.lang.Boolean.TRUE
					: java.lang.Boolean.FALSE }, 3155033075749280331L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * BaseSetter handle with a single boolean element.
	 */
	public void setDisabled(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setDisabled_45, new java.lang.Object[] { value ? java.lang.Boolean.TRUE
					: java.lang.Boolean.FALSE }, 8444281786628153408L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * LegacyDeviceSetter handle; paired with isHasTransactions.
	 */
	public void setHasTransactions(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setHasTransactions_46, new java.lang.Object[] { value ? java.lang.Boolean.TRUE
					: java.lang.Boolean.FALSE }, 6205735105465483007L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * BaseSetter handle; paired with isMaintenance.
	 */
	public void setMaintenance(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setMaintenance_47, new java.lang.Object[] { value ? java.lang.Boolean.TRUE
					: java.lang.Boolean.FALSE }, 3232266083931455214L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * LegacyDeviceSetter handle; paired with isNeedSyncTime.
	 */
	public void setNeedSyncTime(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setNeedSyncTime_48, new java.lang.Object[] { value ? java.lang.Boolean.TRUE
					: java.lang.Boolean.FALSE }, -1732916602128645335L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * No value is sent; the argument array is null, matching the empty parameter list of its
	 * handle.
	 */
	public void setNormal() throws RemoteException {
		try {
			ref.invoke(this, $method_setNormal_49, null, 5406183078583716270L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * LegacyDeviceSetter handle; paired with isPauseDataCollection.
	 */
	public void setPauseDataCollection(boolean value)
			throws RemoteException {
		try {
			ref.invoke(this, $method_setPauseDataCollection_50, new java.lang.Object[] { value ? java.lang.Boolean.TRUE
					: java.lang.Boolean.FALSE }, -5885302402541420639L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * A no-argument command, unlike the boolean setters around it.
	 */
	public void setProtocolDebug() throws RemoteException {
		try {
			ref.invoke(this, $method_setProtocolDebug_51, null,
					174425988617222904L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * BaseSetter handle; paired with isUnconfigured.
	 */
	public void setUnconfigured(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $method_setUnconfigured_52, new java.lang.Object[] { value ? java.lang.Boolean.TRUE
					: java.lang.Boolean.FALSE }, -2129857246010464879L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * A no-argument command on the debug interface.
	 */
	public void startDebug() throws RemoteException {
		try {
			ref.invoke(this, $method_startDebug_53, null, -5692306375875659956L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Same route as startDebug, with its own handle and hash.
	 */
	public void startDeepDebug() throws RemoteException {
		try {
			ref.invoke(this, $method_startDeepDebug_54, null,
					-437370711424317472L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * A no-argument command on LegacyDeviceVisibleCommand.
	 */
	public void syncDateTime() throws RemoteException {
		try {
			ref.invoke(this, $method_syncDateTime_55, null,
					723087487344099435L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

	/**
	 * Mirrors setAcknowledgeNotifier with its own handle and hash; the reply is cast to
	 * AcknowledgeNotifier.
	 */
	public AcknowledgeNotifier unsetAcknowledgeNotifier(
			AcknowledgeNotifier notifier) throws RemoteException {
		try {
			return (AcknowledgeNotifier) ref.invoke(this,
					$method_unsetAcknowledgeNotifier_56,
					new java.lang.Object[] { notifier }, -6667698203507052596L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e);
		}
	}

}
