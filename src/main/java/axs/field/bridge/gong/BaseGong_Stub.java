/*
 * Client-side proxy for a remote device object, built on Java RMI. Every public method packs its
 * arguments into an Object array, boxing primitives on the way. It passes that array, a cached
 * reflected Method and a method hash to the RemoteRef given at construction, then casts or unboxes
 * the reply to the declared return type. The static initializer fills the private static Method
 * fields once, and it must finish before any instance can make a call. Failures reach callers only
 * as a RuntimeException or a RemoteException; any other checked exception is wrapped in
 * UnexpectedException.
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
 * Extending RemoteStub brings in the inherited ref field, plus the equals, hashCode and
 * serialization behaviour of RemoteObject, which all work on the remote reference rather than on
 * local state. The implemented interfaces decide which types a caller can cast a looked-up
 * reference to, and final stops a subclass from overriding the forwarding methods.
 */
public final class BaseGong_Stub
    extends RemoteStub implements GongP3DeviceVisibleCommand, GongP3DeviceDebugVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter{
	/**
	 * The stub crosses JVMs by serialization, because RemoteObject is Serializable. Both sides
	 * must load a class with the same value here, or deserializing the stub fails with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 2;
	/**
	 * One reflected Method per remote operation, assigned only in the static initializer and then
	 * passed to ref.invoke on every call. The numeric suffix keeps overloads apart as separate
	 * fields, such as the two acknowledge and the two notifyStatusChange variants.
	 */
	private static java.lang.reflect.Method  $m_acknowledge_0;
	private static java.lang.reflect.Method  $m_acknowledge_1;
	private static java.lang.reflect.Method  $m_collectData_2;
	private static java.lang.reflect.Method  $m_dropDateTime_3;
	private static java.lang.reflect.Method  $m_firmwareRelease_4;
	private static java.lang.reflect.Method  $m_getAlarmCodeFromStatusBit_5;
	private static java.lang.reflect.Method  $m_getAlarmCodes_6;
	private static java.lang.reflect.Method  $m_getAxsBean_7;
	private static java.lang.reflect.Method  $m_getInfo_8;
	private static java.lang.reflect.Method  $m_getProtocolTrace_9;
	private static java.lang.reflect.Method  $m_getStatus_10;
	private static java.lang.reflect.Method  $m_getTag_11;
	private static java.lang.reflect.Method  $m_isBufferFull_12;
	private static java.lang.reflect.Method  $m_isBufferQuiteFull_13;
	private static java.lang.reflect.Method  $m_isCommunicationFailure_14;
	private static java.lang.reflect.Method  $m_isDataCollectionAnomaly_15;
	private static java.lang.reflect.Method  $m_isDebug_16;
	private static java.lang.reflect.Method  $m_isDeepDebug_17;
	private static java.lang.reflect.Method  $m_isDialup_18;
	private static java.lang.reflect.Method  $m_isDisabled_19;
	private static java.lang.reflect.Method  $m_isFilterEnabled_20;
	private static java.lang.reflect.Method  $m_isHasTransactions_21;
	private static java.lang.reflect.Method  $m_isMaintenance_22;
	private static java.lang.reflect.Method  $m_isNeedSyncTime_23;
	private static java.lang.reflect.Method  $m_isNormal_24;
	private static java.lang.reflect.Method  $m_isPauseDataCollection_25;
	private static java.lang.reflect.Method  $m_isProtocolDebug_26;
	private static java.lang.reflect.Method  $m_isUnconfigured_27;
	private static java.lang.reflect.Method  $m_notifyStatusChange_28;
	private static java.lang.reflect.Method  $m_notifyStatusChange_29;
	private static java.lang.reflect.Method  $m_pauseDataCollection_30;
	private static java.lang.reflect.Method  $m_ping_31;
	private static java.lang.reflect.Method  $m_resetDebug_32;
	private static java.lang.reflect.Method  $m_resetDeepDebug_33;
	private static java.lang.reflect.Method  $m_resetProtocolDebug_34;
	private static java.lang.reflect.Method  $m_restartDataCollection_35;
	private static java.lang.reflect.Method  $m_restartModule_36;
	private static java.lang.reflect.Method  $m_saveEvent_37;
	private static java.lang.reflect.Method  $m_sendConfiguration_38;
	private static java.lang.reflect.Method  $m_setAcknowledgeNotifier_39;
	private static java.lang.reflect.Method  $m_setBufferFull_40;
	private static java.lang.reflect.Method  $m_setBufferQuiteFull_41;
	private static java.lang.reflect.Method  $m_setCommunicationFailure_42;
	private static java.lang.reflect.Method  $m_setDataCollectionAnomaly_43;
	private static java.lang.reflect.Method  $m_setDebug_44;
	private static java.lang.reflect.Method  $m_setDeepDebug_45;
	private static java.lang.reflect.Method  $m_setDisabled_46;
	private static java.lang.reflect.Method  $m_setHasTransactions_47;
	private static java.lang.reflect.Method  $m_setMaintenance_48;
	private static java.lang.reflect.Method  $m_setNeedSyncTime_49;
	private static java.lang.reflect.Method  $m_setNormal_50;
	private static java.lang.reflect.Method  $m_setPauseDataCollection_51;
	private static java.lang.reflect.Method  $m_setProtocolDebug_52;
	private static java.lang.reflect.Method  $m_setUnconfigured_53;
	private static java.lang.reflect.Method  $m_startDebug_54;
	private static java.lang.reflect.Method  $m_startDeepDebug_55;
	private static java.lang.reflect.Method  $m_syncDateTime_56;
	private static java.lang.reflect.Method  $m_unsetAcknowledgeNotifier_57;
	/**
	 * Lookup cache used while the initializer resolves methods. Each field starts null and is set
	 * by the first lookup that needs that interface, so later lookups on the same interface skip
	 * Class.forName.
	 */
	static Class __alarmEmitterClass;
	static Class __filtrableAlarmEmitterClass;
	static Class __gongP3DeviceVisibleCommandClass;
	static Class __legacyDeviceVisibleCommandClass;
	static Class __baseRemoteClass;
	static Class __legacyDeviceDebugVisibleCommandClass;
	static Class __baseCommandClass;
	static Class __legacyDeviceGetterClass;
	static Class __legacyDeviceCommandClass;
	static Class __baseGetterClass;
	/**
	 * Stands for a parameter declared as plain Object, used by the four-argument
	 * notifyStatusChange and by saveEvent.
	 */
	static Class __objectClass;
	static Class __iProxyClass;
	static Class __baseDebugVisibleCommandClass;
	static Class __baseBeanClass;
	/**
	 * Holds the ExtDbType[] class for the last parameter of saveEvent. It is loaded by its array
	 * binary name, because Class.forName accepts that form for array types.
	 */
	static Class __extDbTypeArrayClass;
	/**
	 * Parameter type of both setAcknowledgeNotifier and unsetAcknowledgeNotifier, loaded at most
	 * once for both lookups.
	 */
	static Class __acknowledgeNotifierClass;
	static Class __legacyDeviceSetterClass;
	static Class __baseSetterClass;

	// Resolves the remote interface methods invoked through the stub, loading each interface class once.
	static {
		// All resolution happens here, up front. If any interface or method can't be found, the
		// class fails to initialize and none of the stub's methods can run, so a missing method
		// shows at first use of the class rather than on a later call.
		try {
			// When the initializer starts, every Class field is still null, so the first test for
			// each interface takes the else branch. For example, AlarmEmitter is loaded here and
			// then reused for the isFilterEnabled, setAcknowledgeNotifier and
			// unsetAcknowledgeNotifier lookups.
			if (__alarmEmitterClass != null) {
				$m_acknowledge_0 = __alarmEmitterClass.getMethod("acknowledge", new Class[] {});
			} else {
				__alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter");
				$m_acknowledge_0 = __alarmEmitterClass.getMethod("acknowledge", new Class[] {});
			}
			if (__filtrableAlarmEmitterClass != null) {
				// getMethod needs the exact parameter types. The single short.class is what picks
				// acknowledge(short) rather than the no-argument acknowledge resolved just above.
				$m_acknowledge_1 = __filtrableAlarmEmitterClass.getMethod("acknowledge", new Class[] { short.class });
			} else {
				__filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter");
				$m_acknowledge_1 = __filtrableAlarmEmitterClass.getMethod("acknowledge", new Class[] { short.class });
			}
			if (__gongP3DeviceVisibleCommandClass != null) {
				$m_collectData_2 = __gongP3DeviceVisibleCommandClass.getMethod("collectData", new Class[] {});
			} else {
				__gongP3DeviceVisibleCommandClass = classForName("axs.interfaces.visible.GongP3DeviceVisibleCommand");
				$m_collectData_2 = __gongP3DeviceVisibleCommandClass.getMethod("collectData", new Class[] {});
			}
			if (__legacyDeviceVisibleCommandClass != null) {
				$m_dropDateTime_3 = __legacyDeviceVisibleCommandClass.getMethod("dropDateTime", new Class[] {});
			} else {
				__legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand");
				$m_dropDateTime_3 = __legacyDeviceVisibleCommandClass.getMethod("dropDateTime", new Class[] {});
			}
			if (__gongP3DeviceVisibleCommandClass != null) {
				$m_firmwareRelease_4 = __gongP3DeviceVisibleCommandClass.getMethod("firmwareRelease", new Class[] {});
			} else {
				__gongP3DeviceVisibleCommandClass = classForName("axs.interfaces.visible.GongP3DeviceVisibleCommand");
				$m_firmwareRelease_4 = __gongP3DeviceVisibleCommandClass.getMethod("firmwareRelease", new Class[] {});
			}
			// BaseRemote is first loaded here. The getAxsBean, getInfo and getTag lookups then
			// find it cached and take the if branch.
			if (__baseRemoteClass != null) {
				$m_getAlarmCodeFromStatusBit_5 = __baseRemoteClass.getMethod("getAlarmCodeFromStatusBit", new Class[] { byte.class });
			} else {
				__baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote");
				$m_getAlarmCodeFromStatusBit_5 = __baseRemoteClass.getMethod("getAlarmCodeFromStatusBit", new Class[] { byte.class });
			}
			if (__filtrableAlarmEmitterClass != null) {
				$m_getAlarmCodes_6 = __filtrableAlarmEmitterClass.getMethod("getAlarmCodes", new Class[] {});
			} else {
				__filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter");
				$m_getAlarmCodes_6 = __filtrableAlarmEmitterClass.getMethod("getAlarmCodes", new Class[] {});
			}
			if (__baseRemoteClass != null) {
				$m_getAxsBean_7 = __baseRemoteClass.getMethod("getAxsBean", new Class[] {});
			} else {
				__baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote");
				$m_getAxsBean_7 = __baseRemoteClass.getMethod("getAxsBean", new Class[] {});
			}
			if (__baseRemoteClass != null) {
				$m_getInfo_8 = __baseRemoteClass.getMethod("getInfo", new Class[] {});
			} else {
				__baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote");
				$m_getInfo_8 = __baseRemoteClass.getMethod("getInfo", new Class[] {});
			}
			if (__legacyDeviceDebugVisibleCommandClass != null) {
				$m_getProtocolTrace_9 = __legacyDeviceDebugVisibleCommandClass.getMethod("getProtocolTrace", new Class[] {});
			} else {
				__legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
				$m_getProtocolTrace_9 = __legacyDeviceDebugVisibleCommandClass.getMethod("getProtocolTrace", new Class[] {});
			}
			// getStatus is looked up on BaseCommand rather than on one of the getter interfaces,
			// so moving it between interfaces means changing this string as well.
			if (__baseCommandClass != null) {
				$m_getStatus_10 = __baseCommandClass.getMethod("getStatus", new Class[] {});
			} else {
				__baseCommandClass = classForName("axs.interfaces.command.BaseCommand");
				$m_getStatus_10 = __baseCommandClass.getMethod("getStatus", new Class[] {});
			}
			if (__baseRemoteClass != null) {
				$m_getTag_11 = __baseRemoteClass.getMethod("getTag", new Class[] {});
			} else {
				__baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote");
				$m_getTag_11 = __baseRemoteClass.getMethod("getTag", new Class[] {});
			}
			if (__legacyDeviceGetterClass != null) {
				$m_isBufferFull_12 = __legacyDeviceGetterClass.getMethod("isBufferFull", new Class[] {});
			} else {
				__legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter");
				$m_isBufferFull_12 = __legacyDeviceGetterClass.getMethod("isBufferFull", new Class[] {});
			}
			if (__legacyDeviceGetterClass != null) {
				$m_isBufferQuiteFull_13 = __legacyDeviceGetterClass.getMethod("isBufferQuiteFull", new Class[] {});
			} else {
				__legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter");
				$m_isBufferQuiteFull_13 = __legacyDeviceGetterClass.getMethod("isBufferQuiteFull", new Class[] {});
			}
			if (__legacyDeviceGetterClass != null) {
				$m_isCommunicationFailure_14 = __legacyDeviceGetterClass.getMethod("isCommunicationFailure", new Class[] {});
			} else {
				__legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter");
				$m_isCommunicationFailure_14 = __legacyDeviceGetterClass.getMethod("isCommunicationFailure", new Class[] {});
			}
			if (__legacyDeviceGetterClass != null) {
				$m_isDataCollectionAnomaly_15 = __legacyDeviceGetterClass.getMethod("isDataCollectionAnomaly", new Class[] {});
			} else {
				__legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter");
				$m_isDataCollectionAnomaly_15 = __legacyDeviceGetterClass.getMethod("isDataCollectionAnomaly", new Class[] {});
			}
			if (__legacyDeviceGetterClass != null) {
				$m_isDebug_16 = __legacyDeviceGetterClass.getMethod("isDebug", new Class[] {});
			} else {
				__legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter");
				$m_isDebug_16 = __legacyDeviceGetterClass.getMethod("isDebug", new Class[] {});
			}
			if (__legacyDeviceGetterClass != null) {
				$m_isDeepDebug_17 = __legacyDeviceGetterClass.getMethod("isDeepDebug", new Class[] {});
			} else {
				__legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter");
				$m_isDeepDebug_17 = __legacyDeviceGetterClass.getMethod("isDeepDebug", new Class[] {});
			}
			// isDialup comes from LegacyDeviceCommand, while the other boolean queries around it
			// come from LegacyDeviceGetter or BaseGetter.
			if (__legacyDeviceCommandClass != null) {
				$m_isDialup_18 = __legacyDeviceCommandClass.getMethod("isDialup", new Class[] {});
			} else {
				__legacyDeviceCommandClass = classForName("axs.interfaces.command.LegacyDeviceCommand");
				$m_isDialup_18 = __legacyDeviceCommandClass.getMethod("isDialup", new Class[] {});
			}
			if (__baseGetterClass != null) {
				$m_isDisabled_19 = __baseGetterClass.getMethod("isDisabled", new Class[] {});
			} else {
				__baseGetterClass = classForName("axs.interfaces.getter.BaseGetter");
				$m_isDisabled_19 = __baseGetterClass.getMethod("isDisabled", new Class[] {});
			}
			if (__alarmEmitterClass != null) {
				$m_isFilterEnabled_20 = __alarmEmitterClass.getMethod("isFilterEnabled", new Class[] {});
			} else {
				__alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter");
				$m_isFilterEnabled_20 = __alarmEmitterClass.getMethod("isFilterEnabled", new Class[] {});
			}
			if (__legacyDeviceGetterClass != null) {
				$m_isHasTransactions_21 = __legacyDeviceGetterClass.getMethod("isHasTransactions", new Class[] {});
			} else {
				__legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter");
				$m_isHasTransactions_21 = __legacyDeviceGetterClass.getMethod("isHasTransactions", new Class[] {});
			}
			if (__baseGetterClass != null) {
				$m_isMaintenance_22 = __baseGetterClass.getMethod("isMaintenance", new Class[] {});
			} else {
				__baseGetterClass = classForName("axs.interfaces.getter.BaseGetter");
				$m_isMaintenance_22 = __baseGetterClass.getMethod("isMaintenance", new Class[] {});
			}
			if (__legacyDeviceGetterClass != null) {
				$m_isNeedSyncTime_23 = __legacyDeviceGetterClass.getMethod("isNeedSyncTime", new Class[] {});
			} else {
				__legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter");
				$m_isNeedSyncTime_23 = __legacyDeviceGetterClass.getMethod("isNeedSyncTime", new Class[] {});
			}
			if (__baseGetterClass != null) {
				$m_isNormal_24 = __baseGetterClass.getMethod("isNormal", new Class[] {});
			} else {
				__baseGetterClass = classForName("axs.interfaces.getter.BaseGetter");
				$m_isNormal_24 = __baseGetterClass.getMethod("isNormal", new Class[] {});
			}
			if (__legacyDeviceGetterClass != null) {
				$m_isPauseDataCollection_25 = __legacyDeviceGetterClass.getMethod("isPauseDataCollection", new Class[] {});
			} else {
				__legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter");
				$m_isPauseDataCollection_25 = __legacyDeviceGetterClass.getMethod("isPauseDataCollection", new Class[] {});
			}
			if (__legacyDeviceDebugVisibleCommandClass != null) {
				$m_isProtocolDebug_26 = __legacyDeviceDebugVisibleCommandClass.getMethod("isProtocolDebug", new Class[] {});
			} else {
				__legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
				$m_isProtocolDebug_26 = __legacyDeviceDebugVisibleCommandClass.getMethod("isProtocolDebug", new Class[] {});
			}
			if (__baseGetterClass != null) {
				$m_isUnconfigured_27 = __baseGetterClass.getMethod("isUnconfigured", new Class[] {});
			} else {
				__baseGetterClass = classForName("axs.interfaces.getter.BaseGetter");
				$m_isUnconfigured_27 = __baseGetterClass.getMethod("isUnconfigured", new Class[] {});
			}
			if (__filtrableAlarmEmitterClass != null) {
				// The two notifyStatusChange overloads differ only by a trailing Object parameter.
				// These Class arrays are what bind _28 to the three-argument form and _29 to the
				// four-argument form.
				$m_notifyStatusChange_28 = __filtrableAlarmEmitterClass.getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class });
			} else {
				__filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter");
				$m_notifyStatusChange_28 = __filtrableAlarmEmitterClass.getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class });
			}
			if (__filtrableAlarmEmitterClass != null) {
				// The inline conditional loads java.lang.Object at most once; the saveEvent lookup
				// further down then reuses the cached class.
				$m_notifyStatusChange_29 = __filtrableAlarmEmitterClass.getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class, __objectClass != null ? __objectClass : (__objectClass = classForName("java.lang.Object")) });
			} else {
				__filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter");
				$m_notifyStatusChange_29 = __filtrableAlarmEmitterClass.getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class, __objectClass != null ? __objectClass : (__objectClass = classForName("java.lang.Object")) });
			}
			if (__legacyDeviceVisibleCommandClass != null) {
				$m_pauseDataCollection_30 = __legacyDeviceVisibleCommandClass.getMethod("pauseDataCollection", new Class[] {});
			} else {
				__legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand");
				$m_pauseDataCollection_30 = __legacyDeviceVisibleCommandClass.getMethod("pauseDataCollection", new Class[] {});
			}
			// ping is resolved on IProxy, which is the only use of that interface in this class.
			if (__iProxyClass != null) {
				$m_ping_31 = __iProxyClass.getMethod("ping", new Class[] {});
			} else {
				__iProxyClass = classForName("axs.interfaces.remote.IProxy");
				$m_ping_31 = __iProxyClass.getMethod("ping", new Class[] {});
			}
			if (__legacyDeviceDebugVisibleCommandClass != null) {
				$m_resetDebug_32 = __legacyDeviceDebugVisibleCommandClass.getMethod("resetDebug", new Class[] {});
			} else {
				__legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
				$m_resetDebug_32 = __legacyDeviceDebugVisibleCommandClass.getMethod("resetDebug", new Class[] {});
			}
			if (__legacyDeviceDebugVisibleCommandClass != null) {
				$m_resetDeepDebug_33 = __legacyDeviceDebugVisibleCommandClass.getMethod("resetDeepDebug", new Class[] {});
			} else {
				__legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
				$m_resetDeepDebug_33 = __legacyDeviceDebugVisibleCommandClass.getMethod("resetDeepDebug", new Class[] {});
			}
			if (__legacyDeviceDebugVisibleCommandClass != null) {
				$m_resetProtocolDebug_34 = __legacyDeviceDebugVisibleCommandClass.getMethod("resetProtocolDebug", new Class[] {});
			} else {
				__legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
				$m_resetProtocolDebug_34 = __legacyDeviceDebugVisibleCommandClass.getMethod("resetProtocolDebug", new Class[] {});
			}
			if (__legacyDeviceVisibleCommandClass != null) {
				$m_restartDataCollection_35 = __legacyDeviceVisibleCommandClass.getMethod("restartDataCollection", new Class[] {});
			} else {
				__legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand");
				$m_restartDataCollection_35 = __legacyDeviceVisibleCommandClass.getMethod("restartDataCollection", new Class[] {});
			}
			// restartModule is looked up on BaseDebugVisibleCommand, and unlike the other restart
			// and pause commands it returns a boolean.
			if (__baseDebugVisibleCommandClass != null) {
				$m_restartModule_36 = __baseDebugVisibleCommandClass.getMethod("restartModule", new Class[] {});
			} else {
				__baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand");
				$m_restartModule_36 = __baseDebugVisibleCommandClass.getMethod("restartModule", new Class[] {});
			}
			if (__filtrableAlarmEmitterClass != null) {
				// The seven parameter types, in order: BaseBean, int, short, boolean, Object,
				// long, ExtDbType[]. saveEvent must build its argument array in this same order,
				// or the server side would receive values in the wrong slots.
				$m_saveEvent_37 = __filtrableAlarmEmitterClass.getMethod("saveEvent", new Class[] { __baseBeanClass != null ? __baseBeanClass : (__baseBeanClass = classForName("axs.object.beans.BaseBean")), int.class, short.class, boolean.class, __objectClass != null ? __objectClass : (__objectClass = classForName("java.lang.Object")), long.class, __extDbTypeArrayClass != null ? __extDbTypeArrayClass : (__extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;")) });
			} else {
				__filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter");
				$m_saveEvent_37 = __filtrableAlarmEmitterClass.getMethod("saveEvent", new Class[] { __baseBeanClass != null ? __baseBeanClass : (__baseBeanClass = classForName("axs.object.beans.BaseBean")), int.class, short.class, boolean.class, __objectClass != null ? __objectClass : (__objectClass = classForName("java.lang.Object")), long.class, __extDbTypeArrayClass != null ? __extDbTypeArrayClass : (__extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;")) });
			}
			if (__gongP3DeviceVisibleCommandClass != null) {
				$m_sendConfiguration_38 = __gongP3DeviceVisibleCommandClass.getMethod("sendConfiguration", new Class[] {});
			} else {
				__gongP3DeviceVisibleCommandClass = classForName("axs.interfaces.visible.GongP3DeviceVisibleCommand");
				$m_sendConfiguration_38 = __gongP3DeviceVisibleCommandClass.getMethod("sendConfiguration", new Class[] {});
			}
			if (__alarmEmitterClass != null) {
				// The parameter class for the notifier is resolved inline. The
				// unsetAcknowledgeNotifier lookup at the end then finds it already cached.
				$m_setAcknowledgeNotifier_39 = __alarmEmitterClass.getMethod("setAcknowledgeNotifier", new Class[] { __acknowledgeNotifierClass != null ? __acknowledgeNotifierClass : (__acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
			} else {
				__alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter");
				$m_setAcknowledgeNotifier_39 = __alarmEmitterClass.getMethod("setAcknowledgeNotifier", new Class[] { __acknowledgeNotifierClass != null ? __acknowledgeNotifierClass : (__acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
			}
			if (__legacyDeviceSetterClass != null) {
				$m_setBufferFull_40 = __legacyDeviceSetterClass.getMethod("setBufferFull", new Class[] { boolean.class });
			} else {
				__legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter");
				$m_setBufferFull_40 = __legacyDeviceSetterClass.getMethod("setBufferFull", new Class[] { boolean.class });
			}
			if (__legacyDeviceSetterClass != null) {
				$m_setBufferQuiteFull_41 = __legacyDeviceSetterClass.getMethod("setBufferQuiteFull", new Class[] { boolean.class });
			} else {
				__legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter");
				$m_setBufferQuiteFull_41 = __legacyDeviceSetterClass.getMethod("setBufferQuiteFull", new Class[] { boolean.class });
			}
			if (__legacyDeviceSetterClass != null) {
				$m_setCommunicationFailure_42 = __legacyDeviceSetterClass.getMethod("setCommunicationFailure", new Class[] { boolean.class });
			} else {
				__legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter");
				$m_setCommunicationFailure_42 = __legacyDeviceSetterClass.getMethod("setCommunicationFailure", new Class[] { boolean.class });
			}
			if (__legacyDeviceSetterClass != null) {
				$m_setDataCollectionAnomaly_43 = __legacyDeviceSetterClass.getMethod("setDataCollectionAnomaly", new Class[] { boolean.class });
			} else {
				__legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter");
				$m_setDataCollectionAnomaly_43 = __legacyDeviceSetterClass.getMethod("setDataCollectionAnomaly", new Class[] { boolean.class });
			}
			if (__legacyDeviceSetterClass != null) {
				$m_setDebug_44 = __legacyDeviceSetterClass.getMethod("setDebug", new Class[] { boolean.class });
			} else {
				__legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter");
				$m_setDebug_44 = __legacyDeviceSetterClass.getMethod("setDebug", new Class[] { boolean.class });
			}
			if (__legacyDeviceSetterClass != null) {
				$m_setDeepDebug_45 = __legacyDeviceSetterClass.getMethod("setDeepDebug", new Class[] { boolean.class });
			} else {
				__legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter");
				$m_setDeepDebug_45 = __legacyDeviceSetterClass.getMethod("setDeepDebug", new Class[] { boolean.class });
			}
			if (__baseSetterClass != null) {
				$m_setDisabled_46 = __baseSetterClass.getMethod("setDisabled", new Class[] { boolean.class });
			} else {
				__baseSetterClass = classForName("axs.interfaces.setter.BaseSetter");
				$m_setDisabled_46 = __baseSetterClass.getMethod("setDisabled", new Class[] { boolean.class });
			}
			if (__legacyDeviceSetterClass != null) {
				$m_setHasTransactions_47 = __legacyDeviceSetterClass.getMethod("setHasTransactions", new Class[] { boolean.class });
			} else {
				__legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter");
				$m_setHasTransactions_47 = __legacyDeviceSetterClass.getMethod("setHasTransactions", new Class[] { boolean.class });
			}
			if (__baseSetterClass != null) {
				$m_setMaintenance_48 = __baseSetterClass.getMethod("setMaintenance", new Class[] { boolean.class });
			} else {
				__baseSetterClass = classForName("axs.interfaces.setter.BaseSetter");
				$m_setMaintenance_48 = __baseSetterClass.getMethod("setMaintenance", new Class[] { boolean.class });
			}
			if (__legacyDeviceSetterClass != null) {
				$m_setNeedSyncTime_49 = __legacyDeviceSetterClass.getMethod("setNeedSyncTime", new Class[] { boolean.class });
			} else {
				__legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter");
				$m_setNeedSyncTime_49 = __legacyDeviceSetterClass.getMethod("setNeedSyncTime", new Class[] { boolean.class });
			}
			if (__baseSetterClass != null) {
				// setNormal takes no parameters, unlike the other BaseSetter methods here that
				// each take a boolean, so its Class array is empty.
				$m_setNormal_50 = __baseSetterClass.getMethod("setNormal", new Class[] {});
			} else {
				__baseSetterClass = classForName("axs.interfaces.setter.BaseSetter");
				$m_setNormal_50 = __baseSetterClass.getMethod("setNormal", new Class[] {});
			}
			if (__legacyDeviceSetterClass != null) {
				$m_setPauseDataCollection_51 = __legacyDeviceSetterClass.getMethod("setPauseDataCollection", new Class[] { boolean.class });
			} else {
				__legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter");
				$m_setPauseDataCollection_51 = __legacyDeviceSetterClass.getMethod("setPauseDataCollection", new Class[] { boolean.class });
			}
			if (__legacyDeviceDebugVisibleCommandClass != null) {
				// setProtocolDebug takes no argument and lives on LegacyDeviceDebugVisibleCommand,
				// while setDebug and setDeepDebug take a boolean and live on LegacyDeviceSetter.
				$m_setProtocolDebug_52 = __legacyDeviceDebugVisibleCommandClass.getMethod("setProtocolDebug", new Class[] {});
			} else {
				__legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
				$m_setProtocolDebug_52 = __legacyDeviceDebugVisibleCommandClass.getMethod("setProtocolDebug", new Class[] {});
			}
			if (__baseSetterClass != null) {
				$m_setUnconfigured_53 = __baseSetterClass.getMethod("setUnconfigured", new Class[] { boolean.class });
			} else {
				__baseSetterClass = classForName("axs.interfaces.setter.BaseSetter");
				$m_setUnconfigured_53 = __baseSetterClass.getMethod("setUnconfigured", new Class[] { boolean.class });
			}
			if (__legacyDeviceDebugVisibleCommandClass != null) {
				$m_startDebug_54 = __legacyDeviceDebugVisibleCommandClass.getMethod("startDebug", new Class[] {});
			} else {
				__legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
				$m_startDebug_54 = __legacyDeviceDebugVisibleCommandClass.getMethod("startDebug", new Class[] {});
			}
			if (__legacyDeviceDebugVisibleCommandClass != null) {
				$m_startDeepDebug_55 = __legacyDeviceDebugVisibleCommandClass.getMethod("startDeepDebug", new Class[] {});
			} else {
				__legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand");
				$m_startDeepDebug_55 = __legacyDeviceDebugVisibleCommandClass.getMethod("startDeepDebug", new Class[] {});
			}
			if (__legacyDeviceVisibleCommandClass != null) {
				$m_syncDateTime_56 = __legacyDeviceVisibleCommandClass.getMethod("syncDateTime", new Class[] {});
			} else {
				__legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand");
				$m_syncDateTime_56 = __legacyDeviceVisibleCommandClass.getMethod("syncDateTime", new Class[] {});
			}
			if (__alarmEmitterClass != null) {
				$m_unsetAcknowledgeNotifier_57 = __alarmEmitterClass.getMethod("unsetAcknowledgeNotifier", new Class[] { __acknowledgeNotifierClass != null ? __acknowledgeNotifierClass : (__acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
			} else {
				__alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter");
				$m_unsetAcknowledgeNotifier_57 = __alarmEmitterClass.getMethod("unsetAcknowledgeNotifier", new Class[] { __acknowledgeNotifierClass != null ? __acknowledgeNotifierClass : (__acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
			}
		} catch (NoSuchMethodException e) {
			// NoSuchMethodException is checked and can't leave a static initializer, so it becomes
			// an Error. An Error thrown here propagates as is, and the JVM marks the class
			// unusable; later attempts to use it get NoClassDefFoundError. An error from
			// classForName is not caught here and ends initialization the same way.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * The RemoteRef carries the endpoint and identity of the remote object. It is stored in the
	 * inherited ref field, through which every method below sends its call.
	 */
	public BaseGong_Stub(RemoteRef ref) {
		super(ref);
	}

	public int acknowledge() throws RemoteException {
		try {
			// A null argument array stands for a method with no parameters. The long is the method
			// hash that the RMI runtime sends so the server can pick the operation by its
			// signature. It has to match the server's view of the same signature, or the call
			// fails with a RemoteException.
			Object returnValue = ref.invoke(this, $m_acknowledge_0, null, 2833529689273637876L);
			// The server's int result arrives boxed as an Integer, so it is cast and unboxed here.
			// A reply of any other type would raise ClassCastException, which the next handler
			// rethrows unchanged.
			return ((Integer) returnValue).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The short is boxed in a Short. The server uses the parameter types of $m_acknowledge_1 to
	 * unbox it, so acknowledge((short) 5) sends Short(5) and returns the server's int result.
	 */
	public int acknowledge(short alarmCode) throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_acknowledge_1, new Object[] { new Short(alarmCode) }, 7339895743229313096L);
			return ((Integer) returnValue).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// Loads a class by name, turning a missing class into a linkage error.
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * A void operation: the value from ref.invoke is ignored, and the call returns once the server
	 * has finished or throws what the server threw.
	 */
	public void collectData() throws RemoteException {
		try {
			ref.invoke(this, $m_collectData_2, null, -7192115739812892738L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * dropDateTime follows the same no-argument, no-result path as collectData, with its own
	 * Method and hash.
	 */
	public void dropDateTime() throws RemoteException {
		try {
			ref.invoke(this, $m_dropDateTime_3, null, -4052373428683514153L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A String reply needs only a cast, so a null from the server comes back as null rather than
	 * raising an exception.
	 */
	public String firmwareRelease() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_firmwareRelease_4, null, 8954371640006230322L);
			return ((String) returnValue);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The byte is boxed in a Byte and the short reply is unboxed from a Short. For example,
	 * statusBit 3 is sent as Byte(3), and a reply of Short(12) returns 12.
	 */
	public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_getAlarmCodeFromStatusBit_5, new Object[] { new Byte(statusBit) }, 9053204085992152602L);
			return ((Short) returnValue).shortValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The array reply is cast, not copied. Under RMI rules, elements that aren't remote objects
	 * arrive as deserialized copies, so changing them does not change server state.
	 */
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_getAlarmCodes_6, null, -8194132267101360462L);
			return ((AlarmCode[]) returnValue);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A reply that is not an AxsBean raises ClassCastException, which the RuntimeException handler
	 * passes on to the caller.
	 */
	public AxsBean getAxsBean() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_getAxsBean_7, null, 547752196132102964L);
			return ((AxsBean) returnValue);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the Informations object unmarshalled from the reply; a null reply passes through as
	 * null.
	 */
	public Informations getInfo() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_getInfo_8, null, -8464189190294696250L);
			return ((Informations) returnValue);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The trace comes back as one LogEntrySet in a single round trip, so its size bounds how much
	 * data this call moves.
	 */
	public LogEntrySet getProtocolTrace() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_getProtocolTrace_9, null, 8781530386347786184L);
			return ((LogEntrySet) returnValue);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The Status object is the unmarshalled reply. It is obtained through the BaseCommand method
	 * resolved in the initializer.
	 */
	public Status getStatus() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_getStatus_10, null, 1354475785114803452L);
			return ((Status) returnValue);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same cast-only path as firmwareRelease, so a null tag is returned as null.
	 */
	public String getTag() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_getTag_11, null, -6771640186812865738L);
			return ((String) returnValue);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boolean replies are unboxed. A null reply would raise NullPointerException inside the try,
	 * and the RuntimeException handler would rethrow it.
	 */
	public boolean isBufferFull() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_isBufferFull_12, null, -6700092528785445397L);
			return ((Boolean) returnValue).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Identical in shape to isBufferFull; only the Method field and the hash differ, so a
	 * copy-paste edit must change both together.
	 */
	public boolean isBufferQuiteFull() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_isBufferQuiteFull_13, null, 8145667522916553846L);
			return ((Boolean) returnValue).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Each call is a separate network round trip. Reading several flags means several calls, with
	 * no promise that the answers describe the same moment on the server.
	 */
	public boolean isCommunicationFailure() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_isCommunicationFailure_14, null, 5022468809669797327L);
			return ((Boolean) returnValue).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isDataCollectionAnomaly() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_isDataCollectionAnomaly_15, null, 8785701690958665726L);
			return ((Boolean) returnValue).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the flag through LegacyDeviceGetter, which is a different interface from the
	 * LegacyDeviceDebugVisibleCommand behind startDebug and resetDebug.
	 */
	public boolean isDebug() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_isDebug_16, null, -207604931764522218L);
			return ((Boolean) returnValue).booleanValue();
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
			Object returnValue = ref.invoke(this, $m_isDeepDebug_17, null, -8056675390306621628L);
			return ((Boolean) returnValue).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved from LegacyDeviceCommand; otherwise the same unboxing path as the getters.
	 */
	public boolean isDialup() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_isDialup_18, null, -1146283316744726442L);
			return ((Boolean) returnValue).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One of the BaseGetter queries, along with isMaintenance, isNormal and isUnconfigured below.
	 */
	public boolean isDisabled() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_isDisabled_19, null, 662154894340550194L);
			return ((Boolean) returnValue).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declared on AlarmEmitter alongside acknowledge(); the reply is unboxed like the other flags.
	 */
	public boolean isFilterEnabled() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_isFilterEnabled_20, null, -7019468812258583758L);
			return ((Boolean) returnValue).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isHasTransactions() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_isHasTransactions_21, null, 8406269329932492963L);
			return ((Boolean) returnValue).booleanValue();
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
			Object returnValue = ref.invoke(this, $m_isMaintenance_22, null, -5423629433026162316L);
			return ((Boolean) returnValue).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isNeedSyncTime() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_isNeedSyncTime_23, null, 7823906646358485396L);
			return ((Boolean) returnValue).booleanValue();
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
			Object returnValue = ref.invoke(this, $m_isNormal_24, null, -5795505098630528714L);
			return ((Boolean) returnValue).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Reads the flag that setPauseDataCollection writes. Each goes through its own Method and
	 * hash, with no local caching between them.
	 */
	public boolean isPauseDataCollection() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_isPauseDataCollection_25, null, 8644232901923586384L);
			return ((Boolean) returnValue).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Comes from LegacyDeviceDebugVisibleCommand, the interface behind setProtocolDebug and
	 * resetProtocolDebug.
	 */
	public boolean isProtocolDebug() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_isProtocolDebug_26, null, -3246197451880386495L);
			return ((Boolean) returnValue).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The last boolean query; like the others, a transport failure surfaces as RemoteException
	 * rather than a default value.
	 */
	public boolean isUnconfigured() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_isUnconfigured_27, null, -8644401336018997099L);
			return ((Boolean) returnValue).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The values are boxed in the order byte, boolean, short, matching the lookup of
	 * $m_notifyStatusChange_28. The boolean maps to the shared Boolean constants instead of new
	 * objects.
	 */
	public void notifyStatusChange(byte statusBit, boolean active, short alarmCode) throws RemoteException {
		try {
			ref.invoke(this, $m_notifyStatusChange_28, new Object[] { new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode) }, 654801846305397670L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * data is placed in the array as is. Under RMI rules it must be Serializable or an exported
	 * remote object; otherwise marshalling fails and the caller gets a RemoteException. A null
	 * data is sent as null.
	 */
	public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object data) throws RemoteException {
		try {
			ref.invoke(this, $m_notifyStatusChange_29, new Object[] { new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode), data }, -8182346249501178920L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Pauses through a command on LegacyDeviceVisibleCommand. The matching flag is read by
	 * isPauseDataCollection and written by setPauseDataCollection.
	 */
	public void pauseDataCollection() throws RemoteException {
		try {
			ref.invoke(this, $m_pauseDataCollection_30, null, 5660685755478428493L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * ping sends no data and gets none back. Returning normally only shows that the call reached
	 * the remote object and completed there; any failure on the way is a RemoteException.
	 */
	public void ping() throws RemoteException {
		try {
			ref.invoke(this, $m_ping_31, null, 5866401369815527589L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The three reset methods share this no-argument path and differ only in Method field and
	 * hash.
	 */
	public void resetDebug() throws RemoteException {
		try {
			ref.invoke(this, $m_resetDebug_32, null, 3698627088023274695L);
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
			ref.invoke(this, $m_resetDeepDebug_33, null, -8217067694775415664L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void resetProtocolDebug() throws RemoteException {
		try {
			ref.invoke(this, $m_resetProtocolDebug_34, null, 3399808332465728207L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * restartDataCollection returns nothing, while restartModule below returns a boolean.
	 */
	public void restartDataCollection() throws RemoteException {
		try {
			ref.invoke(this, $m_restartDataCollection_35, null, 7595294327369758154L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The boolean result of restartModule is unboxed from the reply like the getters'.
	 */
	public boolean restartModule() throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_restartModule_36, null, -897252165574483717L);
			return ((Boolean) returnValue).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The seven values are boxed in the same order as the Class array used in the lookup: the int
	 * in Integer, the short in Short, the long in Long. The types array goes in as one element,
	 * not spread out, so a null array is sent as a single null.
	 */
	public void saveEvent(BaseBean bean, int eventCode, short alarmCode, boolean active, Object data, long timestamp, ExtDbType[] types) throws RemoteException {
		try {
			ref.invoke(this, $m_saveEvent_37, new Object[] { bean, new Integer(eventCode), new Short(alarmCode), active ? Boolean.TRUE : Boolean.FALSE, data, new Long(timestamp), types }, 1921718741641641349L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void sendConfiguration() throws RemoteException {
		try {
			ref.invoke(this, $m_sendConfiguration_38, null, -143963778381659584L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Under RMI rules, an exported remote notifier is sent as its stub, so the server can call
	 * back into this JVM; a plain serializable one is sent as a copy. The reply is cast to
	 * AcknowledgeNotifier, and a null reply returns null.
	 */
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_setAcknowledgeNotifier_39, new Object[] { notifier }, 748267450445004120L);
			return ((AcknowledgeNotifier) returnValue);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * All boolean setters pass their one argument as Boolean.TRUE or Boolean.FALSE, so the server
	 * receives a Boolean that unboxes to the caller's value.
	 */
	public void setBufferFull(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $m_setBufferFull_40, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -7810858209616239759L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setBufferQuiteFull(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $m_setBufferQuiteFull_41, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -4137511305193691163L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setCommunicationFailure(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $m_setCommunicationFailure_42, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setDataCollectionAnomaly(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $m_setDataCollectionAnomaly_43, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 7465585308054717827L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setDebug(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $m_setDebug_44, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setDeepDebug(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $m_setDeepDebug_45, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * setDisabled is resolved on BaseSetter, not LegacyDeviceSetter, with a different Class cache
	 * field behind its lookup.
	 */
	public void setDisabled(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $m_setDisabled_46, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the flag that isHasTransactions reads back; the two calls share no local state.
	 */
	public void setHasTransactions(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $m_setHasTransactions_47, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 6205735105465483007L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setMaintenance(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $m_setMaintenance_48, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setNeedSyncTime(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $m_setNeedSyncTime_49, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -1732916602128645335L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * setNormal takes no argument and sends a null array, like the command methods.
	 */
	public void setNormal() throws RemoteException {
		try {
			ref.invoke(this, $m_setNormal_50, null, 5406183078583716270L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setPauseDataCollection(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $m_setPauseDataCollection_51, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -5885302402541420639L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unlike setDebug(boolean), setProtocolDebug takes no value, and it is resolved on
	 * LegacyDeviceDebugVisibleCommand.
	 */
	public void setProtocolDebug() throws RemoteException {
		try {
			ref.invoke(this, $m_setProtocolDebug_52, null, 174425988617222904L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The last of the boolean setters, resolved on BaseSetter.
	 */
	public void setUnconfigured(boolean value) throws RemoteException {
		try {
			ref.invoke(this, $m_setUnconfigured_53, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Starts debugging through a no-argument command, while setDebug(boolean) writes the flag
	 * through LegacyDeviceSetter.
	 */
	public void startDebug() throws RemoteException {
		try {
			ref.invoke(this, $m_startDebug_54, null, -5692306375875659956L);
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
			ref.invoke(this, $m_startDeepDebug_55, null, -437370711424317472L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No argument and no result; any error on the server comes back as the exception it threw or
	 * as a RemoteException.
	 */
	public void syncDateTime() throws RemoteException {
		try {
			ref.invoke(this, $m_syncDateTime_56, null, 723087487344099435L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Mirrors setAcknowledgeNotifier with its own Method and hash. The notifier is marshalled the
	 * same way, and the reply is cast to AcknowledgeNotifier.
	 */
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		try {
			Object returnValue = ref.invoke(this, $m_unsetAcknowledgeNotifier_57, new Object[] { notifier }, -6667698203507052596L);
			return ((AcknowledgeNotifier) returnValue);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
