/*
 * Acts as the client-side proxy for a remote device object reached over Java RMI. Each interface
 * method packs its arguments into an Object array and passes it to the inherited RemoteRef,
 * together with a cached java.lang.reflect.Method and a long method hash, then turns the returned
 * Object back into the declared type. The static initializer resolves all Method objects once,
 * when the class loads; it loads each interface through classForName and caches it in a static
 * Class field so the wrappers can reuse them on every call. Instances keep nothing beyond the
 * RemoteRef given to the constructor. Runtime and remote failures reach the caller unchanged,
 * while any other checked exception is wrapped in UnexpectedException.
 */
package axs.field.bridge.gong;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.GongP3DeviceDebugVisibleCommand;
import axs.interfaces.visible.GongP3DeviceVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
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
 * Because the class extends RemoteStub, equals, hashCode and toString come from RemoteObject,
 * which compares and describes the underlying remote reference rather than anything stored in this
 * class.
 */
public final class EthGong_Stub
	extends RemoteStub
	implements GongP3DeviceVisibleCommand, GongP3DeviceDebugVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
	/**
	 * Stubs are serialized when they are handed between JVMs, so the stub class on both sides must
	 * carry the same value; with different values, deserializing a received stub fails.
	 */
	private static final long serialVersionUID = 2;

	/**
	 * Holds one Method per remote operation, set by the static initializer. The numeric suffix
	 * only keeps the names distinct, including for the overloaded acknowledge and
	 * notifyStatusChange pairs, and each field is passed to RemoteRef.invoke by its matching
	 * wrapper below.
	 */
	private static java.lang.reflect.Method $method_acknowledge_0;
	/**
	 * Kept apart from the field above because acknowledge is overloaded; this one is bound to the
	 * (short) signature, so swapping the two would send calls with the wrong argument list.
	 */
	private static java.lang.reflect.Method $method_acknowledge_1;
	private static java.lang.reflect.Method $method_collectData_2;
	private static java.lang.reflect.Method $method_dropDateTime_3;
	private static java.lang.reflect.Method $method_firmwareRelease_4;
	private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_5;
	private static java.lang.reflect.Method $method_getAlarmCodes_6;
	private static java.lang.reflect.Method $method_getAxsBean_7;
	private static java.lang.reflect.Method $method_getInfo_8;
	private static java.lang.reflect.Method $method_getProtocolTrace_9;
	private static java.lang.reflect.Method $method_getStatus_10;
	private static java.lang.reflect.Method $method_getTag_11;
	private static java.lang.reflect.Method $method_isBufferFull_12;
	private static java.lang.reflect.Method $method_isBufferQuiteFull_13;
	private static java.lang.reflect.Method $method_isCommunicationFailure_14;
	private static java.lang.reflect.Method $method_isDataCollectionAnomaly_15;
	private static java.lang.reflect.Method $method_isDebug_16;
	private static java.lang.reflect.Method $method_isDeepDebug_17;
	private static java.lang.reflect.Method $method_isDialup_18;
	private static java.lang.reflect.Method $method_isDisabled_19;
	private static java.lang.reflect.Method $method_isFilterEnabled_20;
	private static java.lang.reflect.Method $method_isHasTransactions_21;
	private static java.lang.reflect.Method $method_isMaintenance_22;
	private static java.lang.reflect.Method $method_isNeedSyncTime_23;
	private static java.lang.reflect.Method $method_isNormal_24;
	private static java.lang.reflect.Method $method_isPauseDataCollection_25;
	private static java.lang.reflect.Method $method_isProtocolDebug_26;
	private static java.lang.reflect.Method $method_isUnconfigured_27;
	private static java.lang.reflect.Method $method_notifyStatusChange_28;
	/**
	 * Bound to the notifyStatusChange overload that takes an extra Object, so its lookup lists
	 * java.lang.Object as the fourth parameter type.
	 */
	private static java.lang.reflect.Method $method_notifyStatusChange_29;
	private static java.lang.reflect.Method $method_pauseDataCollection_30;
	private static java.lang.reflect.Method $method_ping_31;
	private static java.lang.reflect.Method $method_resetDebug_32;
	private static java.lang.reflect.Method $method_resetDeepDebug_33;
	private static java.lang.reflect.Method $method_resetProtocolDebug_34;
	private static java.lang.reflect.Method $method_restartDataCollection_35;
	private static java.lang.reflect.Method $method_restartModule_36;
	/**
	 * Bound to the seven-parameter saveEvent signature; its parameter types must match, in order,
	 * the Object array that the saveEvent wrapper builds.
	 */
	private static java.lang.reflect.Method $method_saveEvent_37;
	private static java.lang.reflect.Method $method_sendConfiguration_38;
	private static java.lang.reflect.Method $method_setAcknowledgeNotifier_39;
	private static java.lang.reflect.Method $method_setBufferFull_40;
	private static java.lang.reflect.Method $method_setBufferQuiteFull_41;
	private static java.lang.reflect.Method $method_setCommunicationFailure_42;
	private static java.lang.reflect.Method $method_setDataCollectionAnomaly_43;
	private static java.lang.reflect.Method $method_setDebug_44;
	private static java.lang.reflect.Method $method_setDeepDebug_45;
	private static java.lang.reflect.Method $method_setDisabled_46;
	private static java.lang.reflect.Method $method_setHasTransactions_47;
	private static java.lang.reflect.Method $method_setMaintenance_48;
	private static java.lang.reflect.Method $method_setNeedSyncTime_49;
	private static java.lang.reflect.Method $method_setNormal_50;
	private static java.lang.reflect.Method $method_setPauseDataCollection_51;
	private static java.lang.reflect.Method $method_setProtocolDebug_52;
	private static java.lang.reflect.Method $method_setUnconfigured_53;
	private static java.lang.reflect.Method $method_startDebug_54;
	private static java.lang.reflect.Method $method_startDeepDebug_55;
	private static java.lang.reflect.Method $method_syncDateTime_56;
	private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_57;

	// lazily resolved interface classes used to look up the remote methods
	static Class alarmEmitterClass;
	static Class filtrableAlarmEmitterClass;
	static Class gongP3DeviceVisibleCommandClass;
	static Class legacyDeviceVisibleCommandClass;
	static Class baseRemoteClass;
	static Class legacyDeviceDebugVisibleCommandClass;
	static Class baseCommandClass;
	static Class legacyDeviceGetterClass;
	static Class legacyDeviceCommandClass;
	static Class baseGetterClass;
	/**
	 * Shared by the notifyStatusChange and saveEvent lookups, which both declare a plain Object
	 * parameter.
	 */
	static Class objectClass;
	static Class iProxyClass;
	static Class baseDebugVisibleCommandClass;
	static Class baseBeanClass;
	/**
	 * Holds the array type ExtDbType[]. It is loaded by its JVM binary name ("[L" + class name +
	 * ";") because Class.forName does not accept the source form of an array type.
	 */
	static Class extDbTypeArrayClass;
	/**
	 * Loaded once and then reused by both the setAcknowledgeNotifier and the
	 * unsetAcknowledgeNotifier lookups.
	 */
	static Class acknowledgeNotifierClass;
	static Class legacyDeviceSetterClass;
	static Class baseSetterClass;

	/**
	 * Runs once, when the class is initialized and before any instance exists, so every wrapper
	 * finds its Method already set. If any lookup fails, the whole class becomes unusable instead
	 * of failing later on one call.
	 */
	static 
	{
		try
		{
			// Each lookup uses the same idiom. It reuses the cached Class if one is set, otherwise
			// loads it with classForName and stores it, then asks it for the public method with
			// exactly these parameter types. An empty Class array selects the no-argument
			// overload.
			$method_acknowledge_0 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")))
				.getMethod("acknowledge", new java.lang.Class[] {});

			// The short.class parameter selects acknowledge(short) rather than the no-argument
			// acknowledge found above on AlarmEmitter.
			$method_acknowledge_1 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))
				.getMethod("acknowledge", new java.lang.Class[] { short.class });

			$method_collectData_2 = (gongP3DeviceVisibleCommandClass != null ? gongP3DeviceVisibleCommandClass : (gongP3DeviceVisibleCommandClass = classForName("axs.interfaces.visible.GongP3DeviceVisibleCommand")))
				.getMethod("collectData", new java.lang.Class[] {});

			// The same cache-or-load idiom serves several interfaces; for example,
			// LegacyDeviceVisibleCommand is loaded here and then reused by the
			// pauseDataCollection, restartDataCollection and syncDateTime lookups.
			$method_dropDateTime_3 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand")))
				.getMethod("dropDateTime", new java.lang.Class[] {});

			$method_firmwareRelease_4 = (gongP3DeviceVisibleCommandClass != null ? gongP3DeviceVisibleCommandClass : (gongP3DeviceVisibleCommandClass = classForName("axs.interfaces.visible.GongP3DeviceVisibleCommand")))
				.getMethod("firmwareRelease", new java.lang.Class[] {});

			// Primitive parameters are matched by their primitive Class object; if byte.class
			// became Byte.class, getMethod would throw NoSuchMethodException and class
			// initialization would fail.
			$method_getAlarmCodeFromStatusBit_5 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote")))
				.getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[] { byte.class });

			$method_getAlarmCodes_6 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))
				.getMethod("getAlarmCodes", new java.lang.Class[] {});

			$method_getAxsBean_7 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote")))
				.getMethod("getAxsBean", new java.lang.Class[] {});

			$method_getInfo_8 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote")))
				.getMethod("getInfo", new java.lang.Class[] {});

			$method_getProtocolTrace_9 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
				.getMethod("getProtocolTrace", new java.lang.Class[] {});

			$method_getStatus_10 = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = classForName("axs.interfaces.command.BaseCommand")))
				.getMethod("getStatus", new java.lang.Class[] {});

			$method_getTag_11 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote")))
				.getMethod("getTag", new java.lang.Class[] {});

			$method_isBufferFull_12 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter")))
				.getMethod("isBufferFull", new java.lang.Class[] {});

			$method_isBufferQuiteFull_13 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter")))
				.getMethod("isBufferQuiteFull", new java.lang.Class[] {});

			$method_isCommunicationFailure_14 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter")))
				.getMethod("isCommunicationFailure", new java.lang.Class[] {});

			$method_isDataCollectionAnomaly_15 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter")))
				.getMethod("isDataCollectionAnomaly", new java.lang.Class[] {});

			$method_isDebug_16 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter")))
				.getMethod("isDebug", new java.lang.Class[] {});

			$method_isDeepDebug_17 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter")))
				.getMethod("isDeepDebug", new java.lang.Class[] {});

			$method_isDialup_18 = (legacyDeviceCommandClass != null ? legacyDeviceCommandClass : (legacyDeviceCommandClass = classForName("axs.interfaces.command.LegacyDeviceCommand")))
				.getMethod("isDialup", new java.lang.Class[] {});

			$method_isDisabled_19 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter")))
				.getMethod("isDisabled", new java.lang.Class[] {});

			$method_isFilterEnabled_20 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")))
				.getMethod("isFilterEnabled", new java.lang.Class[] {});

			$method_isHasTransactions_21 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter")))
				.getMethod("isHasTransactions", new java.lang.Class[] {});

			$method_isMaintenance_22 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter")))
				.getMethod("isMaintenance", new java.lang.Class[] {});

			$method_isNeedSyncTime_23 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter")))
				.getMethod("isNeedSyncTime", new java.lang.Class[] {});

			$method_isNormal_24 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter")))
				.getMethod("isNormal", new java.lang.Class[] {});

			$method_isPauseDataCollection_25 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter")))
				.getMethod("isPauseDataCollection", new java.lang.Class[] {});

			$method_isProtocolDebug_26 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
				.getMethod("isProtocolDebug", new java.lang.Class[] {});

			$method_isUnconfigured_27 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter")))
				.getMethod("isUnconfigured", new java.lang.Class[] {});

			// Selects the three-argument overload. The types must appear in the declared order
			// (byte, boolean, short) for getMethod to find it.
			$method_notifyStatusChange_28 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))
				.getMethod("notifyStatusChange", new java.lang.Class[] { byte.class, boolean.class, short.class });

			// Differs from the lookup above only by the trailing Object parameter, which is loaded
			// through the cached objectClass.
			$method_notifyStatusChange_29 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))
				.getMethod("notifyStatusChange", new java.lang.Class[] { byte.class, boolean.class, short.class, (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))) });

			$method_pauseDataCollection_30 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand")))
				.getMethod("pauseDataCollection", new java.lang.Class[] {});

			$method_ping_31 = (iProxyClass != null ? iProxyClass : (iProxyClass = classForName("axs.interfaces.remote.IProxy")))
				.getMethod("ping", new java.lang.Class[] {});

			$method_resetDebug_32 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
				.getMethod("resetDebug", new java.lang.Class[] {});

			$method_resetDeepDebug_33 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
				.getMethod("resetDeepDebug", new java.lang.Class[] {});

			$method_resetProtocolDebug_34 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
				.getMethod("resetProtocolDebug", new java.lang.Class[] {});

			$method_restartDataCollection_35 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand")))
				.getMethod("restartDataCollection", new java.lang.Class[] {});

			$method_restartModule_36 = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand")))
				.getMethod("restartModule", new java.lang.Class[] {});

			// The parameter types, in order, are BaseBean, int, short, boolean, Object, long and
			// ExtDbType[]. Any mismatch with the interface declaration makes initialization fail
			// through the catch below.
			$method_saveEvent_37 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))
				.getMethod("saveEvent", new java.lang.Class[] {(baseBeanClass != null ? baseBeanClass : (baseBeanClass = classForName("axs.object.beans.BaseBean"))), int.class, short.class, boolean.class, (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))), long.class, (extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;")))});

			$method_sendConfiguration_38 = (gongP3DeviceVisibleCommandClass != null ? gongP3DeviceVisibleCommandClass : (gongP3DeviceVisibleCommandClass = classForName("axs.interfaces.visible.GongP3DeviceVisibleCommand")))
				.getMethod("sendConfiguration", new java.lang.Class[] {});

			// The parameter type is AcknowledgeNotifier, loaded by name and cached for the
			// matching unset lookup at the end of this block.
			$method_setAcknowledgeNotifier_39 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")))
				.getMethod("setAcknowledgeNotifier", new java.lang.Class[] { (acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier"))) });

			$method_setBufferFull_40 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter")))
				.getMethod("setBufferFull", new java.lang.Class[] { boolean.class });

			$method_setBufferQuiteFull_41 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter")))
				.getMethod("setBufferQuiteFull", new java.lang.Class[] { boolean.class });

			$method_setCommunicationFailure_42 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter")))
				.getMethod("setCommunicationFailure", new java.lang.Class[] { boolean.class });

			$method_setDataCollectionAnomaly_43 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter")))
				.getMethod("setDataCollectionAnomaly", new java.lang.Class[] { boolean.class });

			$method_setDebug_44 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter")))
				.getMethod("setDebug", new java.lang.Class[] { boolean.class });

			$method_setDeepDebug_45 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter")))
				.getMethod("setDeepDebug", new java.lang.Class[] { boolean.class });

			$method_setDisabled_46 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter")))
				.getMethod("setDisabled", new java.lang.Class[] { boolean.class });

			$method_setHasTransactions_47 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter")))
				.getMethod("setHasTransactions", new java.lang.Class[] { boolean.class });

			$method_setMaintenance_48 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter")))
				.getMethod("setMaintenance", new java.lang.Class[] { boolean.class });

			$method_setNeedSyncTime_49 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter")))
				.getMethod("setNeedSyncTime", new java.lang.Class[] { boolean.class });

			// Unlike the other BaseSetter lookups, setNormal is resolved with no parameters, which
			// matches the no-argument setNormal wrapper below.
			$method_setNormal_50 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter")))
				.getMethod("setNormal", new java.lang.Class[] {});

			$method_setPauseDataCollection_51 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter")))
				.getMethod("setPauseDataCollection", new java.lang.Class[] { boolean.class });

			// Resolved with no parameters, unlike setDebug and setDeepDebug, which take a boolean.
			$method_setProtocolDebug_52 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
				.getMethod("setProtocolDebug", new java.lang.Class[] {});

			$method_setUnconfigured_53 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter")))
				.getMethod("setUnconfigured", new java.lang.Class[] { boolean.class });

			$method_startDebug_54 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
				.getMethod("startDebug", new java.lang.Class[] {});

			$method_startDeepDebug_55 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
				.getMethod("startDeepDebug", new java.lang.Class[] {});

			$method_syncDateTime_56 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand")))
				.getMethod("syncDateTime", new java.lang.Class[] {});

			$method_unsetAcknowledgeNotifier_57 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")))
				.getMethod("unsetAcknowledgeNotifier", new java.lang.Class[] { (acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier"))) });
		}
		catch (NoSuchMethodException e)
		{
			// A missing method becomes an Error. Because it is thrown from a static initializer,
			// the class is marked as failed and later attempts to use it raise
			// NoClassDefFoundError, so a stub whose interfaces lack any looked-up method cannot be
			// used at all.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	// constructors
	public EthGong_Stub(RemoteRef ref)
	{
		// The reference is kept in the ref field inherited from RemoteObject, and every wrapper
		// below sends its call through it.
		super(ref);
	}

	// methods
	public int acknowledge()
		throws RemoteException
	{
		// Each remote method below follows this shape: call invoke on the reference, convert the
		// reply, and then either rethrow or wrap any exception.
		try
		{
			// The argument array is null because the method takes no arguments. The long value is
			// the method hash that RemoteRef.invoke uses to name the operation to the server; it
			// has to belong to this exact signature, or the server cannot dispatch the call.
			Object result =	ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
			// The server's int comes back boxed as an Integer, and the cast and unboxing restore
			// the primitive. A null or differently typed reply would raise a runtime exception,
			// which the first catch passes on.
			return ((Integer) result).intValue();
		}
		catch (RuntimeException e)
		{
			// Runtime exceptions, whether thrown by the server method or by the cast above, reach
			// the caller unchanged.
			throw e;
		}
		catch (RemoteException e)
		{
			// RemoteException and its subclasses, such as connection or marshalling failures, pass
			// straight through, as the throws clause declares.
			throw e;
		}
		catch (Exception e)
		{
			// Anything else is a checked exception that the signature does not declare, so it is
			// wrapped. This catch has to stay after the two above, because otherwise it would
			// catch their exceptions too.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Acknowledges one alarm, identified by its short code, which is sent as the only element of
	 * the argument array.
	 */
	public int acknowledge(short alarmCode)
		throws RemoteException
	{
		try
		{
			// The short is boxed into a Short because invoke takes Object arguments; the declared
			// short parameter of the Method tells the reference how to write it. The result is
			// unboxed the same way as in the no-argument overload.
			Object result =	ref.invoke(this, $method_acknowledge_1, new java.lang.Object[] { new Short(alarmCode) }, 7339895743229313096L);
			return ((Integer) result).intValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns Class object for a given class name.
	 */
	static Class classForName(String className)
	{
		// Loads the named class with the class loader that defined this stub class, which is the
		// default loader for the one-argument Class.forName.
		try
		{
			return java.lang.Class.forName(className);
		}
		catch (ClassNotFoundException exception)
		{
			// ClassNotFoundException is checked and cannot leave a static initializer expression,
			// so it is rethrown as the unchecked NoClassDefFoundError with the same message.
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	/**
	 * Sends a command with no arguments and no result. Returning without an exception means the
	 * remote call completed on the server.
	 */
	public void collectData()
		throws RemoteException
	{
		try
		{
			// The value returned by invoke is not kept because the method is void.
			ref.invoke(this, $method_collectData_2, null, -7192115739812892738L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same void, no-argument shape as collectData; only the Method and hash differ.
	 */
	public void dropDateTime()
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_dropDateTime_3, null, -4052373428683514153L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the remote String as is; since there is no unboxing, a null reply reaches the caller
	 * as null instead of raising an exception.
	 */
	public String firmwareRelease()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_firmwareRelease_4, null, 8954371640006230322L);
			return ((String) result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the status bit boxed as a Byte and unboxes the reply as a Short. A reply of any other
	 * type would raise ClassCastException, which is passed on unchanged.
	 */
	public short getAlarmCodeFromStatusBit(byte statusBit)
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_getAlarmCodeFromStatusBit_5, new java.lang.Object[] { new Byte(statusBit) }, 9053204085992152602L);
			return ((Short) result).shortValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The array reaches the caller through RMI marshalling, so it is a separate array from any
	 * held by the server, and changing its slots here does not affect the server.
	 */
	public AlarmCode[] getAlarmCodes()
		throws RemoteException
	{
		try
		{
			// The null argument array means no parameters; the cast in the next step only checks
			// that the reply is an AlarmCode array or null.
			Object result =	ref.invoke(this, $method_getAlarmCodes_6, null, -8194132267101360462L);
			return ((AlarmCode[]) result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the remote bean cast to AxsBean; the object reaches the caller through RMI
	 * marshalling rather than by a shared reference.
	 */
	public AxsBean getAxsBean()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_getAxsBean_7, null, 547752196132102964L);
			return ((AxsBean) result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same reference-returning shape as getAxsBean, cast to Informations.
	 */
	public Informations getInfo()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_getInfo_8, null, -8464189190294696250L);
			return ((Informations) result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Fetches a LogEntrySet from the server in a single call; its size depends on what the server
	 * returns.
	 */
	public LogEntrySet getProtocolTrace()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_getProtocolTrace_9, null, 8781530386347786184L);
			return ((LogEntrySet) result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the remote Status cast from Object; a null reply passes through unchanged.
	 */
	public Status getStatus()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_getStatus_10, null, 1354475785114803452L);
			return ((Status) result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the tag String from the server, with no unboxing step, so null is passed through.
	 */
	public String getTag()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_getTag_11, null, -6771640186812865738L);
			return ((String) result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This and the following is-methods return a primitive boolean. The reply must be a non-null
	 * Boolean, or unboxing raises NullPointerException, which reaches the caller as a runtime
	 * exception.
	 */
	public boolean isBufferFull()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_isBufferFull_12, null, -6700092528785445397L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads a separate flag from isBufferFull through its own Method and hash; apart from those,
	 * the shape is identical.
	 */
	public boolean isBufferQuiteFull()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_isBufferQuiteFull_13, null, 8145667522916553846L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same Boolean-unboxing shape; a failed connection surfaces as RemoteException, not as a false
	 * result.
	 */
	public boolean isCommunicationFailure()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_isCommunicationFailure_14, null, 5022468809669797327L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same shape as the other boolean getters; the value is whatever the server holds at the time
	 * of the call.
	 */
	public boolean isDataCollectionAnomaly()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_isDataCollectionAnomaly_15, null, 8785701690958665726L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the flag that setDebug sets; each call is a fresh round trip, so the value is not
	 * cached here.
	 */
	public boolean isDebug()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_isDebug_16, null, -207604931764522218L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the flag that setDeepDebug sets, with the same unboxing rule as the other getters.
	 */
	public boolean isDeepDebug()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_isDeepDebug_17, null, -8056675390306621628L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The Method for this flag is taken from LegacyDeviceCommand rather than from a getter
	 * interface, but the call shape is the same.
	 */
	public boolean isDialup()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_isDialup_18, null, -1146283316744726442L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the flag written by setDisabled, through its own Method and hash.
	 */
	public boolean isDisabled()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_isDisabled_19, null, 662154894340550194L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Its Method comes from AlarmEmitter; the reply is unboxed like the others.
	 */
	public boolean isFilterEnabled()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_isFilterEnabled_20, null, -7019468812258583758L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the flag written by setHasTransactions.
	 */
	public boolean isHasTransactions()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_isHasTransactions_21, null, 8406269329932492963L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the flag written by setMaintenance.
	 */
	public boolean isMaintenance()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_isMaintenance_22, null, -5423629433026162316L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the flag written by setNeedSyncTime.
	 */
	public boolean isNeedSyncTime()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_isNeedSyncTime_23, null, 7823906646358485396L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * There is no boolean setter for this flag here; the no-argument setNormal further below is
	 * the matching call.
	 */
	public boolean isNormal()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_isNormal_24, null, -5795505098630528714L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the flag written by setPauseDataCollection; pauseDataCollection is a separate command
	 * with no argument.
	 */
	public boolean isPauseDataCollection()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_isPauseDataCollection_25, null, 8644232901923586384L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Its Method comes from LegacyDeviceDebugVisibleCommand, the same interface as the no-argument
	 * setProtocolDebug and resetProtocolDebug.
	 */
	public boolean isProtocolDebug()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_isProtocolDebug_26, null, -3246197451880386495L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the flag written by setUnconfigured.
	 */
	public boolean isUnconfigured()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_isUnconfigured_27, null, -8644401336018997099L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reports a status bit change with its alarm code; the three values travel in declaration
	 * order.
	 */
	public void notifyStatusChange(byte statusBit, boolean active, short alarmCode)
		throws RemoteException
	{
		try
		{
			// The boolean is boxed by choosing Boolean.TRUE or Boolean.FALSE, and the byte and
			// short are wrapped, because invoke accepts only Objects.
			ref.invoke(this, $method_notifyStatusChange_28, new java.lang.Object[] { new Byte(statusBit), active ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, new Short(alarmCode) }, 654801846305397670L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same as the overload above plus an extra payload, which is passed unchanged as the fourth
	 * argument.
	 */
	public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object data)
		throws RemoteException
	{
		try
		{
			// The data object is marshalled by RMI, so it has to be serializable or an exported
			// remote object; otherwise the call fails with a RemoteException subclass before
			// reaching the server.
			ref.invoke(this, $method_notifyStatusChange_29, new java.lang.Object[] { new Byte(statusBit), active ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, new Short(alarmCode), data }, -8182346249501178920L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a no-argument command, distinct from setPauseDataCollection, which carries a boolean.
	 */
	public void pauseDataCollection()
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_pauseDataCollection_30, null, 5660685755478428493L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Useful as a reachability check, since it returns normally only after a full round trip and
	 * reports any communication failure as RemoteException.
	 */
	public void ping()
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_ping_31, null, 5866401369815527589L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a no-argument command, paired with startDebug.
	 */
	public void resetDebug()
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_resetDebug_32, null, 3698627088023274695L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a no-argument command, paired with startDeepDebug.
	 */
	public void resetDeepDebug()
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_resetDeepDebug_33, null, -8217067694775415664L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a no-argument command, paired with setProtocolDebug.
	 */
	public void resetProtocolDebug()
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_resetProtocolDebug_34, null, 3399808332465728207L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a no-argument command whose Method comes from LegacyDeviceVisibleCommand.
	 */
	public void restartDataCollection()
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_restartDataCollection_35, null, 7595294327369758154L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unlike the other commands, this one returns the server's boolean, which is unboxed with the
	 * same null rule as the getters.
	 */
	public boolean restartModule()
		throws RemoteException
	{
		try
		{
			Object result =	ref.invoke(this, $method_restartModule_36, null, -897252165574483717L);
			return ((Boolean) result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends seven values to the server in one call; the argument array has to follow the order of
	 * the parameter types in the saveEvent lookup.
	 */
	public void saveEvent(BaseBean bean, int intValue, short shortValue, boolean flag, Object value, long longValue, ExtDbType[] extDbTypes)
		throws RemoteException
	{
		try
		{
			// The primitives are boxed into Integer, Short, Boolean and Long. The bean, the value
			// and the ExtDbType array are passed as given and must be marshallable by RMI.
			ref.invoke(this, $method_saveEvent_37, new java.lang.Object[] { bean, new Integer(intValue), new Short(shortValue), flag ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, value, new Long(longValue), extDbTypes }, 1921718741641641349L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a no-argument command; any failure on the server side reaches the caller as an
	 * exception, not as a return value.
	 */
	public void sendConfiguration()
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_sendConfiguration_38, null, -143963778381659584L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Registers a notifier on the server and returns the AcknowledgeNotifier that the server sends
	 * back.
	 */
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
		throws RemoteException
	{
		try
		{
			// If the notifier is an exported remote object, RMI marshalling sends its stub, so the
			// server can call back into this JVM.
			Object result =	ref.invoke(this, $method_setAcknowledgeNotifier_39, new java.lang.Object[] { notifier }, 748267450445004120L);
			return ((AcknowledgeNotifier) result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This and the following boolean setters all box their flag as Boolean.TRUE or Boolean.FALSE
	 * and ignore the reply.
	 */
	public void setBufferFull(boolean bufferFull)
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_setBufferFull_40, new java.lang.Object[] { bufferFull ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, -7810858209616239759L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the flag read by isBufferQuiteFull, separately from setBufferFull.
	 */
	public void setBufferQuiteFull(boolean bufferQuiteFull)
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_setBufferQuiteFull_41, new java.lang.Object[] { bufferQuiteFull ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, -4137511305193691163L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the flag read by isCommunicationFailure; a failure of this call itself still surfaces
	 * as RemoteException.
	 */
	public void setCommunicationFailure(boolean communicationFailure)
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_setCommunicationFailure_42, new java.lang.Object[] { communicationFailure ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, -6409511070073162237L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the flag read by isDataCollectionAnomaly.
	 */
	public void setDataCollectionAnomaly(boolean dataCollectionAnomaly)
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_setDataCollectionAnomaly_43, new java.lang.Object[] { dataCollectionAnomaly ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, 7465585308054717827L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the flag read by isDebug; startDebug and resetDebug are separate no-argument commands.
	 */
	public void setDebug(boolean debug)
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_setDebug_44, new java.lang.Object[] { debug ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, -3195502464907809318L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the flag read by isDeepDebug.
	 */
	public void setDeepDebug(boolean deepDebug)
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_setDeepDebug_45, new java.lang.Object[] { deepDebug ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, 3155033075749280331L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Its Method comes from BaseSetter, and it sets the flag read by isDisabled.
	 */
	public void setDisabled(boolean disabled)
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_setDisabled_46, new java.lang.Object[] { disabled ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, 8444281786628153408L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the flag read by isHasTransactions.
	 */
	public void setHasTransactions(boolean hasTransactions)
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_setHasTransactions_47, new java.lang.Object[] { hasTransactions ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, 6205735105465483007L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Its Method comes from BaseSetter, and it sets the flag read by isMaintenance.
	 */
	public void setMaintenance(boolean maintenance)
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_setMaintenance_48, new java.lang.Object[] { maintenance ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, 3232266083931455214L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the flag read by isNeedSyncTime.
	 */
	public void setNeedSyncTime(boolean needSyncTime)
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_setNeedSyncTime_49, new java.lang.Object[] { needSyncTime ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, -1732916602128645335L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes no argument, which matches its lookup; the argument array is therefore null.
	 */
	public void setNormal()
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_setNormal_50, null, 5406183078583716270L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sets the flag read by isPauseDataCollection.
	 */
	public void setPauseDataCollection(boolean pauseDataCollection)
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_setPauseDataCollection_51, new java.lang.Object[] { pauseDataCollection ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, -5885302402541420639L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes no argument, unlike the boolean setDebug and setDeepDebug setters.
	 */
	public void setProtocolDebug()
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_setProtocolDebug_52, null, 174425988617222904L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Its Method comes from BaseSetter, and it sets the flag read by isUnconfigured.
	 */
	public void setUnconfigured(boolean unconfigured)
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_setUnconfigured_53, new java.lang.Object[] { unconfigured ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, -2129857246010464879L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a no-argument command; resetDebug is its counterpart.
	 */
	public void startDebug()
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_startDebug_54, null, -5692306375875659956L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a no-argument command; resetDeepDebug is its counterpart.
	 */
	public void startDeepDebug()
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_startDeepDebug_55, null, -437370711424317472L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a no-argument command whose Method comes from LegacyDeviceVisibleCommand, the same
	 * interface as dropDateTime.
	 */
	public void syncDateTime()
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_syncDateTime_56, null, 723087487344099435L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Counterpart of setAcknowledgeNotifier; it sends the notifier and returns the
	 * AcknowledgeNotifier the server replies with.
	 */
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
		throws RemoteException
	{
		try
		{
			// The notifier is marshalled the same way as in setAcknowledgeNotifier, so the server
			// receives the same kind of stub or copy it was given at registration.
			Object result =	ref.invoke(this, $method_unsetAcknowledgeNotifier_57, new java.lang.Object[] { notifier }, -6667698203507052596L);
			return ((AcknowledgeNotifier) result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

}
