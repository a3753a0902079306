/*
 * Forwards calls on the device interfaces to a remote object. Each public method puts its
 * arguments into an Object array, or passes null when there are none, and hands that array to the
 * inherited RemoteRef together with a cached java.lang.reflect.Method and a fixed long. It then
 * casts or unboxes the reply into the declared return type. The static initializer resolves every
 * Method handle once, from the interface that declares it, and caches each interface Class in a
 * static field so each name is loaded only on first use. The constructor must supply the
 * RemoteRef, since every call reads it.
 */
package axs.field.objects.physical;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.EmbeddedIOXonXPTRemote;
import axs.interfaces.remote.FieldDeviceRemote;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IOXRemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.Informations;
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
   * RMI stub of an embedded IOX device on XPT. Every call is forwarded through the
   * remote reference to the exported remote object.
   */
public final class EmbeddedIOXonXPT_Stub extends RemoteStub implements EmbeddedIOXonXPTRemote, IOXRemote, FieldDeviceRemote, BatteryManager, AlarmEmitter {

	/**
	 * Serialization identity of the stub; a peer deserializing it with a different value for this
	 * class fails with InvalidClassException, so it must stay equal on both ends.
	 */
	private static final long serialVersionUID = 2L;
	/**
	 * Each $method_ field is the reflective handle passed to ref.invoke for one remote method.
	 * They are assigned only in the static initializer, and the numeric suffix follows the
	 * alphabetical order of method names, with overloads taking consecutive numbers.
	 */
	private static Method $method_acknowledge_0;
	/**
	 * Overload of acknowledge taking a short, looked up on FiltrableAlarmEmitter, whereas the
	 * no-argument form above comes from AlarmEmitter; the two calls carry different handles and
	 * different longs.
	 */
	private static Method $method_acknowledge_1;
	private static Method $method_checkObjectSignature_2;
	private static Method $method_download_3;
	/**
	 * Looked up with java.lang.Integer as its parameter type, not int, to match firmwareUpdate's
	 * declared signature.
	 */
	private static Method $method_firmwareRelease_4;
	private static Method $method_firmwareUpdate_5;
	private static Method $method_getAlarmCodeFromStatusBit_6;
	private static Method $method_getAlarmCodes_7;
	private static Method $method_getAxsBean_8;
	private static Method $method_getDownloadPercentage_9;
	private static Method $method_getInfo_10;
	private static Method $method_getObjectClass_11;
	private static Method $method_getObjectSignature_12;
	private static Method $method_getObjectType_13;
	private static Method $method_getPowerSupplyReport_14;
	private static Method $method_getProtocolTrace_15;
	private static Method $method_getRemoteInputById_16;
	private static Method $method_getRemoteOutputById_17;
	private static Method $method_getStatus_18;
	private static Method $method_getTag_19;
	private static Method $method_isBatteryDisconnected_20;
	private static Method $method_isBatteryFailure_21;
	private static Method $method_isBatteryPower_22;
	private static Method $method_isCommunicationFailure_23;
	private static Method $method_isDebug_24;
	private static Method $method_isDeepDebug_25;
	private static Method $method_isDisabled_26;
	private static Method $method_isDownloadFinished_27;
	private static Method $method_isDownloading_28;
	private static Method $method_isFilterEnabled_29;
	private static Method $method_isMaintenance_30;
	private static Method $method_isNormal_31;
	private static Method $method_isPowerPresent_32;
	private static Method $method_isPowerUnknown_33;
	private static Method $method_isProtocolDebug_34;
	private static Method $method_isTamperAlarm_35;
	private static Method $method_isTamperBoxAlarm_36;
	private static Method $method_isUnconfigured_37;
	/**
	 * The three-argument notifyStatusChange; the next field is the overload with a trailing Object
	 * parameter.
	 */
	private static Method $method_notifyStatusChange_38;
	private static Method $method_notifyStatusChange_39;
	private static Method $method_ping_40;
	/**
	 * reboot() is resolved on FieldDeviceVisibleCommand, while reboot(boolean) on the next line is
	 * resolved on FieldDeviceCommand.
	 */
	private static Method $method_reboot_41;
	private static Method $method_reboot_42;
	private static Method $method_resetDebug_43;
	private static Method $method_resetDeepDebug_44;
	private static Method $method_resetProtocolDebug_45;
	private static Method $method_restartModule_46;
	/**
	 * Handle for saveEvent, whose seven-parameter signature is the longest matched in the
	 * initializer.
	 */
	private static Method $method_saveEvent_47;
	private static Method $method_sendConfiguration_48;
	private static Method $method_sendRequestStatus_49;
	private static Method $method_setAcknowledgeNotifier_50;
	private static Method $method_setBatteryDisconnected_51;
	private static Method $method_setBatteryFailure_52;
	private static Method $method_setBatteryPower_53;
	private static Method $method_setCommunicationFailure_54;
	private static Method $method_setDebug_55;
	private static Method $method_setDeepDebug_56;
	private static Method $method_setDisabled_57;
	private static Method $method_setMaintenance_58;
	private static Method $method_setNormal_59;
	/**
	 * Handle for setOutputById, whose parameter list is int, byte, int in that order.
	 */
	private static Method $method_setOutputById_60;
	private static Method $method_setPowerUnknown_61;
	private static Method $method_setProtocolDebug_62;
	private static Method $method_setTamperAlarm_63;
	private static Method $method_setTamperBoxAlarm_64;
	private static Method $method_setUnconfigured_65;
	private static Method $method_startDebug_66;
	private static Method $method_startDeepDebug_67;
	private static Method $method_stopDownload_68;
	private static Method $method_suspendApplication_69;
	private static Method $method_syncDateTime_70;
	private static Method $method_unsetAcknowledgeNotifier_71;
	private static Method $method_wink_72;

	// Lazily resolved classes used to look up the remote methods
	static Class alarmEmitterClass;
	/**
	 * Not named in the implements clause; it is loaded only because acknowledge(short),
	 * getAlarmCodes, both notifyStatusChange forms and saveEvent are looked up on it.
	 */
	static Class filtrableAlarmEmitterClass;
	static Class fieldDeviceCommandClass;
	static Class fieldDeviceVisibleCommandClass;
	/**
	 * Class of byte[], loaded by its JVM array name so download's parameter can be matched
	 * exactly.
	 */
	static Class byteArrayClass;
	/**
	 * Boxed Integer class, required because firmwareUpdate declares an Integer parameter.
	 */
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
	 * java.lang.Object, the declared type of the last argument of the four-argument
	 * notifyStatusChange and of saveEvent's fifth argument.
	 */
	static Class objectClass;
	/**
	 * Source of the ping handle only; no other method is looked up on it.
	 */
	static Class iProxyClass;
	static Class baseDebugVisibleCommandClass;
	static Class baseBeanClass;
	/**
	 * Class of ExtDbType[], the last parameter of saveEvent.
	 */
	static Class extDbTypeArrayClass;
	/**
	 * Shared by setAcknowledgeNotifier and unsetAcknowledgeNotifier, which both take an
	 * AcknowledgeNotifier.
	 */
	static Class acknowledgeNotifierClass;
	static Class fieldDeviceSetterClass;
	static Class baseSetterClass;
	static Class tamperedSensorSetterClass;
	static Class ioxSetterClass;

	static {
			// All lookups sit in one try block, so the first missing method stops the remaining
			// lookups and leaves the class uninitialized.
			try {
				// Each lookup follows one pattern: reuse the cached interface Class if it is set,
				// otherwise load it through classForName and store it, then ask getMethod for the
				// public method with the exact parameter types, where primitives are given as
				// literals such as short.class.
				$method_acknowledge_0 = ((((alarmEmitterClass != null)?alarmEmitterClass:(alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")))).getMethod("acknowledge", new Class[] {}));
				// Same name as the line above but with a short parameter and a different
				// interface, so getMethod returns a different handle.
				$method_acknowledge_1 = ((((filtrableAlarmEmitterClass != null)?filtrableAlarmEmitterClass:(filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("acknowledge", new Class[] {((short.class))}));
				$method_checkObjectSignature_2 = ((((fieldDeviceCommandClass != null)?fieldDeviceCommandClass:(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")))).getMethod("checkObjectSignature", new Class[] {((int.class))}));
				// "[B" is the JVM binary name of byte[], which Class.forName accepts; the
				// resulting class is cached in byteArrayClass.
				$method_download_3 = ((((fieldDeviceVisibleCommandClass != null)?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("download", new Class[] {((((byteArrayClass != null)?byteArrayClass:(byteArrayClass = classForName("[B")))))}));
				$method_firmwareRelease_4 = ((((fieldDeviceVisibleCommandClass != null)?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("firmwareRelease", new Class[] {}));
				// Looking this method up with int.class instead of the Integer class would throw
				// NoSuchMethodException and abort initialization.
				$method_firmwareUpdate_5 = ((((fieldDeviceVisibleCommandClass != null)?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("firmwareUpdate", new Class[] {((((integerClass != null)?integerClass:(integerClass = classForName("java.lang.Integer")))))}));
				// First use of baseRemoteClass; later lines for getAxsBean, getInfo and getTag
				// reuse the cached value instead of loading the class again.
				$method_getAlarmCodeFromStatusBit_6 = ((((baseRemoteClass != null)?baseRemoteClass:(baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote")))).getMethod("getAlarmCodeFromStatusBit", new Class[] {((byte.class))}));
				$method_getAlarmCodes_7 = ((((filtrableAlarmEmitterClass != null)?filtrableAlarmEmitterClass:(filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("getAlarmCodes", new Class[] {}));
				$method_getAxsBean_8 = ((((baseRemoteClass != null)?baseRemoteClass:(baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote")))).getMethod("getAxsBean", new Class[] {}));
				$method_getDownloadPercentage_9 = ((((fieldDeviceCommandClass != null)?fieldDeviceCommandClass:(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")))).getMethod("getDownloadPercentage", new Class[] {}));
				$method_getInfo_10 = ((((baseRemoteClass != null)?baseRemoteClass:(baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote")))).getMethod("getInfo", new Class[] {}));
				$method_getObjectClass_11 = ((((fieldDeviceCommandClass != null)?fieldDeviceCommandClass:(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")))).getMethod("getObjectClass", new Class[] {}));
				$method_getObjectSignature_12 = ((((fieldDeviceCommandClass != null)?fieldDeviceCommandClass:(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")))).getMethod("getObjectSignature", new Class[] {}));
				$method_getObjectType_13 = ((((fieldDeviceCommandClass != null)?fieldDeviceCommandClass:(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")))).getMethod("getObjectType", new Class[] {}));
				$method_getPowerSupplyReport_14 = ((((ioxVisibleCommandClass != null)?ioxVisibleCommandClass:(ioxVisibleCommandClass = classForName("axs.interfaces.visible.IOXVisibleCommand")))).getMethod("getPowerSupplyReport", new Class[] {}));
				$method_getProtocolTrace_15 = ((((fieldDeviceDebugVisibleCommandClass != null)?fieldDeviceDebugVisibleCommandClass:(fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))).getMethod("getProtocolTrace", new Class[] {}));
				// Input and output lookups both take one int parameter and come from IOXRemote.
				$method_getRemoteInputById_16 = ((((ioxRemoteClass != null)?ioxRemoteClass:(ioxRemoteClass = classForName("axs.interfaces.remote.IOXRemote")))).getMethod("getRemoteInputById", new Class[] {((int.class))}));
				$method_getRemoteOutputById_17 = ((((ioxRemoteClass != null)?ioxRemoteClass:(ioxRemoteClass = classForName("axs.interfaces.remote.IOXRemote")))).getMethod("getRemoteOutputById", new Class[] {((int.class))}));
				$method_getStatus_18 = ((((baseCommandClass != null)?baseCommandClass:(baseCommandClass = classForName("axs.interfaces.command.BaseCommand")))).getMethod("getStatus", new Class[] {}));
				$method_getTag_19 = ((((baseRemoteClass != null)?baseRemoteClass:(baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote")))).getMethod("getTag", new Class[] {}));
				$method_isBatteryDisconnected_20 = ((((batteryManagerClass != null)?batteryManagerClass:(batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")))).getMethod("isBatteryDisconnected", new Class[] {}));
				$method_isBatteryFailure_21 = ((((batteryManagerClass != null)?batteryManagerClass:(batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")))).getMethod("isBatteryFailure", new Class[] {}));
				$method_isBatteryPower_22 = ((((batteryManagerClass != null)?batteryManagerClass:(batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")))).getMethod("isBatteryPower", new Class[] {}));
				$method_isCommunicationFailure_23 = ((((fieldDeviceGetterClass != null)?fieldDeviceGetterClass:(fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter")))).getMethod("isCommunicationFailure", new Class[] {}));
				$method_isDebug_24 = ((((fieldDeviceGetterClass != null)?fieldDeviceGetterClass:(fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter")))).getMethod("isDebug", new Class[] {}));
				$method_isDeepDebug_25 = ((((fieldDeviceGetterClass != null)?fieldDeviceGetterClass:(fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter")))).getMethod("isDeepDebug", new Class[] {}));
				$method_isDisabled_26 = ((((baseGetterClass != null)?baseGetterClass:(baseGetterClass = classForName("axs.interfaces.getter.BaseGetter")))).getMethod("isDisabled", new Class[] {}));
				$method_isDownloadFinished_27 = ((((fieldDeviceCommandClass != null)?fieldDeviceCommandClass:(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")))).getMethod("isDownloadFinished", new Class[] {}));
				$method_isDownloading_28 = ((((fieldDeviceCommandClass != null)?fieldDeviceCommandClass:(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")))).getMethod("isDownloading", new Class[] {}));
				$method_isFilterEnabled_29 = ((((alarmEmitterClass != null)?alarmEmitterClass:(alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")))).getMethod("isFilterEnabled", new Class[] {}));
				$method_isMaintenance_30 = ((((baseGetterClass != null)?baseGetterClass:(baseGetterClass = classForName("axs.interfaces.getter.BaseGetter")))).getMethod("isMaintenance", new Class[] {}));
				$method_isNormal_31 = ((((baseGetterClass != null)?baseGetterClass:(baseGetterClass = classForName("axs.interfaces.getter.BaseGetter")))).getMethod("isNormal", new Class[] {}));
				$method_isPowerPresent_32 = ((((fieldDeviceCommandClass != null)?fieldDeviceCommandClass:(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")))).getMethod("isPowerPresent", new Class[] {}));
				$method_isPowerUnknown_33 = ((((batteryManagerClass != null)?batteryManagerClass:(batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")))).getMethod("isPowerUnknown", new Class[] {}));
				$method_isProtocolDebug_34 = ((((fieldDeviceDebugVisibleCommandClass != null)?fieldDeviceDebugVisibleCommandClass:(fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))).getMethod("isProtocolDebug", new Class[] {}));
				$method_isTamperAlarm_35 = ((((tamperedSensorGetterClass != null)?tamperedSensorGetterClass:(tamperedSensorGetterClass = classForName("axs.interfaces.getter.TamperedSensorGetter")))).getMethod("isTamperAlarm", new Class[] {}));
				$method_isTamperBoxAlarm_36 = ((((ioxGetterClass != null)?ioxGetterClass:(ioxGetterClass = classForName("axs.interfaces.getter.IOXGetter")))).getMethod("isTamperBoxAlarm", new Class[] {}));
				$method_isUnconfigured_37 = ((((baseGetterClass != null)?baseGetterClass:(baseGetterClass = classForName("axs.interfaces.getter.BaseGetter")))).getMethod("isUnconfigured", new Class[] {}));
				// The two notifyStatusChange handles differ only in the trailing Object parameter,
				// so their parameter arrays must list byte, boolean and short in the same order
				// and then diverge.
				$method_notifyStatusChange_38 = ((((filtrableAlarmEmitterClass != null)?filtrableAlarmEmitterClass:(filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("notifyStatusChange", new Class[] {((byte.class)), ((boolean.class)), ((short.class))}));
				// Loads java.lang.Object into objectClass here; saveEvent's lookup below reuses
				// it.
				$method_notifyStatusChange_39 = ((((filtrableAlarmEmitterClass != null)?filtrableAlarmEmitterClass:(filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("notifyStatusChange", new Class[] {((byte.class)), ((boolean.class)), ((short.class)), ((((objectClass != null)?objectClass:(objectClass = classForName("java.lang.Object")))))}));
				$method_ping_40 = ((((iProxyClass != null)?iProxyClass:(iProxyClass = classForName("axs.interfaces.remote.IProxy")))).getMethod("ping", new Class[] {}));
				$method_reboot_41 = ((((fieldDeviceVisibleCommandClass != null)?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("reboot", new Class[] {}));
				// reboot with a boolean is declared on a different interface than reboot with no
				// arguments, so each is resolved on its own declaring class.
				$method_reboot_42 = ((((fieldDeviceCommandClass != null)?fieldDeviceCommandClass:(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")))).getMethod("reboot", new Class[] {((boolean.class))}));
				$method_resetDebug_43 = ((((fieldDeviceVisibleCommandClass != null)?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("resetDebug", new Class[] {}));
				$method_resetDeepDebug_44 = ((((fieldDeviceVisibleCommandClass != null)?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("resetDeepDebug", new Class[] {}));
				$method_resetProtocolDebug_45 = ((((fieldDeviceDebugVisibleCommandClass != null)?fieldDeviceDebugVisibleCommandClass:(fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))).getMethod("resetProtocolDebug", new Class[] {}));
				$method_restartModule_46 = ((((baseDebugVisibleCommandClass != null)?baseDebugVisibleCommandClass:(baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand")))).getMethod("restartModule", new Class[] {}));
				// saveEvent's parameter types must be listed in declaration order: BaseBean, int,
				// short, boolean, Object, long, ExtDbType[]; the array class is named in the JVM
				// form for an array of that element type.
				$method_saveEvent_47 = ((((filtrableAlarmEmitterClass != null)?filtrableAlarmEmitterClass:(filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("saveEvent", new Class[] {((((baseBeanClass != null)?baseBeanClass:(baseBeanClass = classForName("axs.object.beans.BaseBean"))))), ((int.class)), ((short.class)), ((boolean.class)), ((((objectClass != null)?objectClass:(objectClass = classForName("java.lang.Object"))))), ((long.class)), ((((extDbTypeArrayClass != null)?extDbTypeArrayClass:(extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;")))))}));
				$method_sendConfiguration_48 = ((((fieldDeviceVisibleCommandClass != null)?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("sendConfiguration", new Class[] {}));
				$method_sendRequestStatus_49 = ((((fieldDeviceVisibleCommandClass != null)?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("sendRequestStatus", new Class[] {}));
				$method_setAcknowledgeNotifier_50 = ((((alarmEmitterClass != null)?alarmEmitterClass:(alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")))).getMethod("setAcknowledgeNotifier", new Class[] {((((acknowledgeNotifierClass != null)?acknowledgeNotifierClass:(acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")))))}));
				$method_setBatteryDisconnected_51 = ((((batteryManagerClass != null)?batteryManagerClass:(batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")))).getMethod("setBatteryDisconnected", new Class[] {((boolean.class))}));
				$method_setBatteryFailure_52 = ((((batteryManagerClass != null)?batteryManagerClass:(batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")))).getMethod("setBatteryFailure", new Class[] {((boolean.class))}));
				$method_setBatteryPower_53 = ((((batteryManagerClass != null)?batteryManagerClass:(batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")))).getMethod("setBatteryPower", new Class[] {((boolean.class))}));
				$method_setCommunicationFailure_54 = ((((fieldDeviceSetterClass != null)?fieldDeviceSetterClass:(fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter")))).getMethod("setCommunicationFailure", new Class[] {((boolean.class))}));
				$method_setDebug_55 = ((((fieldDeviceSetterClass != null)?fieldDeviceSetterClass:(fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter")))).getMethod("setDebug", new Class[] {((boolean.class))}));
				$method_setDeepDebug_56 = ((((fieldDeviceSetterClass != null)?fieldDeviceSetterClass:(fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter")))).getMethod("setDeepDebug", new Class[] {((boolean.class))}));
				$method_setDisabled_57 = ((((baseSetterClass != null)?baseSetterClass:(baseSetterClass = classForName("axs.interfaces.setter.BaseSetter")))).getMethod("setDisabled", new Class[] {((boolean.class))}));
				$method_setMaintenance_58 = ((((baseSetterClass != null)?baseSetterClass:(baseSetterClass = classForName("axs.interfaces.setter.BaseSetter")))).getMethod("setMaintenance", new Class[] {((boolean.class))}));
				$method_setNormal_59 = ((((baseSetterClass != null)?baseSetterClass:(baseSetterClass = classForName("axs.interfaces.setter.BaseSetter")))).getMethod("setNormal", new Class[] {}));
				// Parameter order int, byte, int must match setOutputById exactly, or getMethod
				// fails.
				$method_setOutputById_60 = ((((ioxVisibleCommandClass != null)?ioxVisibleCommandClass:(ioxVisibleCommandClass = classForName("axs.interfaces.visible.IOXVisibleCommand")))).getMethod("setOutputById", new Class[] {((int.class)), ((byte.class)), ((int.class))}));
				$method_setPowerUnknown_61 = ((((batteryManagerClass != null)?batteryManagerClass:(batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")))).getMethod("setPowerUnknown", new Class[] {((boolean.class))}));
				$method_setProtocolDebug_62 = ((((fieldDeviceDebugVisibleCommandClass != null)?fieldDeviceDebugVisibleCommandClass:(fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))).getMethod("setProtocolDebug", new Class[] {}));
				$method_setTamperAlarm_63 = ((((tamperedSensorSetterClass != null)?tamperedSensorSetterClass:(tamperedSensorSetterClass = classForName("axs.interfaces.setter.TamperedSensorSetter")))).getMethod("setTamperAlarm", new Class[] {((boolean.class))}));
				$method_setTamperBoxAlarm_64 = ((((ioxSetterClass != null)?ioxSetterClass:(ioxSetterClass = classForName("axs.interfaces.setter.IOXSetter")))).getMethod("setTamperBoxAlarm", new Class[] {((boolean.class))}));
				$method_setUnconfigured_65 = ((((baseSetterClass != null)?baseSetterClass:(baseSetterClass = classForName("axs.interfaces.setter.BaseSetter")))).getMethod("setUnconfigured", new Class[] {((boolean.class))}));
				$method_startDebug_66 = ((((fieldDeviceVisibleCommandClass != null)?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("startDebug", new Class[] {}));
				$method_startDeepDebug_67 = ((((fieldDeviceVisibleCommandClass != null)?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("startDeepDebug", new Class[] {}));
				$method_stopDownload_68 = ((((fieldDeviceCommandClass != null)?fieldDeviceCommandClass:(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")))).getMethod("stopDownload", new Class[] {}));
				$method_suspendApplication_69 = ((((fieldDeviceCommandClass != null)?fieldDeviceCommandClass:(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")))).getMethod("suspendApplication", new Class[] {((boolean.class))}));
				$method_syncDateTime_70 = ((((fieldDeviceCommandClass != null)?fieldDeviceCommandClass:(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")))).getMethod("syncDateTime", new Class[] {}));
				$method_unsetAcknowledgeNotifier_71 = ((((alarmEmitterClass != null)?alarmEmitterClass:(alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")))).getMethod("unsetAcknowledgeNotifier", new Class[] {((((acknowledgeNotifierClass != null)?acknowledgeNotifierClass:(acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")))))}));
				// Last lookup; after it every $method_ field is non-null, which the call methods
				// rely on when passing the handle to invoke.
				$method_wink_72 = ((((fieldDeviceVisibleCommandClass != null)?fieldDeviceVisibleCommandClass:(fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("wink", new Class[] {}));
			} catch (java.lang.NoSuchMethodException e) {
				// A missing method becomes a NoSuchMethodError thrown out of the initializer;
				// being an Error it propagates unwrapped, and later uses of the class fail with
				// NoClassDefFoundError.
				throw new java.lang.NoSuchMethodError("stub class initialization failed");
			}
	}

	/**
	 * Takes the remote reference that every method below calls through; super stores it in the
	 * inherited ref field. A null ref is accepted here and fails only at the first call, as a
	 * NullPointerException that the runtime catch rethrows.
	 */
	public EmbeddedIOXonXPT_Stub(RemoteRef ref) {
		super(ref);
	}

	/**
	 * Sends no arguments, so null is passed instead of an empty array, and the reply is expected
	 * to be a boxed Integer.
	 */
	public int acknowledge() throws RemoteException {
		// The catch order is the same in every method: RuntimeException and RemoteException are
		// rethrown unchanged, and any other checked exception, which the remote interfaces do not
		// declare, is wrapped in UnexpectedException.
		try {
			// The long is the method hash RemoteRef.invoke receives as its operation number; each
			// method passes its own constant, and it must stay paired with the same Method handle.
			Object result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
			// A null or non-Integer reply raises NullPointerException or ClassCastException here,
			// inside the try, so the RuntimeException catch rethrows it as is.
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * The short is boxed with Short.valueOf because invoke takes an Object array; the one-element
	 * array matches the handle's single short parameter.
	 */
	public int acknowledge(short $param_short_1) throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_acknowledge_1, new Object[] {Short.valueOf($param_short_1)}, 7339895743229313096L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Boxes the int argument with Integer.valueOf and unboxes a Boolean reply into the primitive
	 * result.
	 */
	public boolean checkObjectSignature(int $param_int_1) throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_checkObjectSignature_2, new Object[] {Integer.valueOf($param_int_1)}, 1557155394019553417L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Loads a class by name for the static initializer and turns ClassNotFoundException into
	 * NoClassDefFoundError with the original message.
	 */
	static Class classForName( String className ) {
		try {
			// The one-argument Class.forName loads and initializes the class through the loader
			// that defined this stub.
			return java.lang.Class.forName( className );
		} catch (ClassNotFoundException  e) {
			// Converting to an Error lets the initializer call this inside a try that only catches
			// NoSuchMethodException.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The byte array goes in as a single element of the argument array, not spread, so the whole
	 * buffer fills the one byte[] parameter; a null array is placed in the array as null.
	 */
	public boolean download(byte[] $param_array_byte_1) throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_download_3, new Object[] {$param_array_byte_1}, 7068554930471579152L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Casts the reply to String; a null reply comes back as null, whereas the methods returning
	 * primitives would fail while unboxing it.
	 */
	public String firmwareRelease() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_firmwareRelease_4, null, 8954371640006230322L);
			return ((String) result);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * The Integer parameter is put into the array without boxing, so null can be sent here, which
	 * the int-taking methods cannot do.
	 */
	public boolean firmwareUpdate(Integer $param_Integer_1) throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_firmwareUpdate_5, new Object[] {$param_Integer_1}, -4922211662719693883L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Boxes the byte with Byte.valueOf and unboxes a Short reply into the primitive short result.
	 */
	public short getAlarmCodeFromStatusBit(byte $param_byte_1) throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_6, new Object[] {Byte.valueOf($param_byte_1)}, 9053204085992152602L);
			return ((Short) result).shortValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * The cast checks the array's runtime type, so a reply whose runtime type is not assignable to
	 * AlarmCode[] raises ClassCastException, rethrown by the runtime catch.
	 */
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getAlarmCodes_7, null, -8194132267101360462L);
			return ((AlarmCode[]) result);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * The reply is cast to AxsBean, so any object whose class is assignable to AxsBean is returned
	 * as is.
	 */
	public AxsBean getAxsBean() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getAxsBean_8, null, 547752196132102964L);
			return ((AxsBean) result);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Unboxes the Integer reply; the range of the value is set entirely by the remote side.
	 */
	public int getDownloadPercentage() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getDownloadPercentage_9, null, -7269611672856335757L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Casts the reply to Informations, passing a null reply through.
	 */
	public Informations getInfo() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getInfo_10, null, -8464189190294696250L);
			return ((Informations) result);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Expects a Byte reply and unboxes it into the primitive result.
	 */
	public byte getObjectClass() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getObjectClass_11, null, 2400284462707533269L);
			return ((Byte) result).byteValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Returns a short, while checkObjectSignature sends an int; a returned short such as 1200
	 * widens to int 1200 with no loss if passed back.
	 */
	public short getObjectSignature() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getObjectSignature_12, null, -5079160565046903710L);
			return ((Short) result).shortValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Unboxes a Byte reply, like getObjectClass, but uses its own handle and long.
	 */
	public byte getObjectType() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getObjectType_13, null, 5493189301709066163L);
			return ((Byte) result).byteValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Resolved on IOXVisibleCommand; the reply is cast to String without further checks.
	 */
	public String getPowerSupplyReport() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPowerSupplyReport_14, null, 7521027092509566606L);
			return ((String) result);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * The reply is cast to LogEntrySet, declared on FieldDeviceDebugVisibleCommand alongside the
	 * protocol debug switches.
	 */
	public LogEntrySet getProtocolTrace() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getProtocolTrace_15, null, 8781530386347786184L);
			return ((LogEntrySet) result);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * The reply is cast to IRemote, while the output lookup below casts to IORemote; whatever
	 * object the reply unmarshals to must implement the declared interface or the cast fails.
	 */
	public IRemote getRemoteInputById(int $param_int_1) throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRemoteInputById_16, new Object[] {Integer.valueOf($param_int_1)}, -1066489308510968086L);
			return ((IRemote) result);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Same int-to-Integer boxing as the input lookup, but with its own handle and a reply cast to
	 * IORemote.
	 */
	public IORemote getRemoteOutputById(int $param_int_1) throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRemoteOutputById_17, new Object[] {Integer.valueOf($param_int_1)}, -715944256634881843L);
			return ((IORemote) result);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Resolved on BaseCommand; the reply is cast to Status.
	 */
	public Status getStatus() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getStatus_18, null, 1354475785114803452L);
			return ((Status) result);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Returns the reply cast to String, from BaseRemote.
	 */
	public String getTag() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getTag_19, null, -6771640186812865738L);
			return ((String) result);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Battery and power queries come from BatteryManager, and each unboxes a Boolean reply.
	 */
	public boolean isBatteryDisconnected() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isBatteryDisconnected_20, null, -7339227791433527919L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Reads the battery failure flag; setBatteryFailure writes it through a separate remote call.
	 */
	public boolean isBatteryFailure() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isBatteryFailure_21, null, -10763058537344349L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Each query is its own round trip, so reading several battery flags one after another may see
	 * different moments of the remote state.
	 */
	public boolean isBatteryPower() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isBatteryPower_22, null, 6909272878747646011L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Read side of setCommunicationFailure; both are resolved on the FieldDevice getter and setter
	 * interfaces.
	 */
	public boolean isCommunicationFailure() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isCommunicationFailure_23, null, 5022468809669797327L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Reads the debug flag that setDebug, startDebug and resetDebug change remotely.
	 */
	public boolean isDebug() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isDebug_24, null, -207604931764522218L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Deep debug flag, changed by setDeepDebug, startDeepDebug and resetDeepDebug.
	 */
	public boolean isDeepDebug() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isDeepDebug_25, null, -8056675390306621628L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Resolved on BaseGetter; paired with setDisabled on BaseSetter.
	 */
	public boolean isDisabled() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isDisabled_26, null, 662154894340550194L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * One of the download state queries alongside download, getDownloadPercentage and
	 * stopDownload; each is a separate remote call.
	 */
	public boolean isDownloadFinished() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isDownloadFinished_27, null, 6900350027615920858L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Unboxes the Boolean reply for the downloading state.
	 */
	public boolean isDownloading() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isDownloading_28, null, -4267973431989603068L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Resolved on AlarmEmitter, not FiltrableAlarmEmitter.
	 */
	public boolean isFilterEnabled() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isFilterEnabled_29, null, -7019468812258583758L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Paired with setMaintenance(boolean).
	 */
	public boolean isMaintenance() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isMaintenance_30, null, -5423629433026162316L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Read side of the no-argument setNormal.
	 */
	public boolean isNormal() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isNormal_31, null, -5795505098630528714L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Resolved on FieldDeviceCommand, not BatteryManager, though it sits beside the battery
	 * queries.
	 */
	public boolean isPowerPresent() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isPowerPresent_32, null, 3193353398553952414L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Read side of setPowerUnknown on BatteryManager.
	 */
	public boolean isPowerUnknown() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isPowerUnknown_33, null, -9027011399069475469L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Resolved on FieldDeviceDebugVisibleCommand, like setProtocolDebug and resetProtocolDebug.
	 */
	public boolean isProtocolDebug() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isProtocolDebug_34, null, -3246197451880386495L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Resolved on TamperedSensorGetter; the box variant below comes from IOXGetter.
	 */
	public boolean isTamperAlarm() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isTamperAlarm_35, null, 8752018610478375279L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Paired with setTamperBoxAlarm on IOXSetter.
	 */
	public boolean isTamperBoxAlarm() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isTamperBoxAlarm_36, null, -2078010289758410735L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Paired with setUnconfigured(boolean) on BaseSetter.
	 */
	public boolean isUnconfigured() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isUnconfigured_37, null, -8644401336018997099L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Void methods ignore invoke's result. The boolean is boxed with the Boolean.TRUE or
	 * Boolean.FALSE constant, which reuses the two shared instances.
	 */
	public void notifyStatusChange(byte $param_byte_1, boolean $param_boolean_2, short $param_short_3) throws RemoteException {
		try {
			ref.invoke(this, $method_notifyStatusChange_38, new Object[] {Byte.valueOf($param_byte_1), $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE, Short.valueOf($param_short_3)}, 654801846305397670L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * The trailing Object is put into the array unchanged, so null may be sent, and it selects the
	 * four-parameter handle.
	 */
	public void notifyStatusChange(byte $param_byte_1, boolean $param_boolean_2, short $param_short_3, Object $param_Object_4) throws RemoteException {
		try {
			ref.invoke(this, $method_notifyStatusChange_39, new Object[] {Byte.valueOf($param_byte_1), $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE, Short.valueOf($param_short_3), $param_Object_4}, -8182346249501178920L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Takes no arguments and returns nothing; the call returns normally once invoke completes, and
	 * a failed round trip surfaces as RemoteException.
	 */
	public void ping() throws RemoteException {
		try {
			ref.invoke(this, $method_ping_40, null, 5866401369815527589L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * The no-argument reboot uses the handle resolved on FieldDeviceVisibleCommand.
	 */
	public void reboot() throws RemoteException {
		try {
			ref.invoke(this, $method_reboot_41, null, -1478250872250398502L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Boxes the flag into a one-element array and uses the FieldDeviceCommand handle, so the two
	 * reboot forms reach different remote methods.
	 */
	public void reboot(boolean $param_boolean_1) throws RemoteException {
		try {
			ref.invoke(this, $method_reboot_42, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -5513349967527002017L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Resolved on FieldDeviceVisibleCommand, like startDebug.
	 */
	public void resetDebug() throws RemoteException {
		try {
			ref.invoke(this, $method_resetDebug_43, null, 3698627088023274695L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Counterpart of startDeepDebug, with no arguments.
	 */
	public void resetDeepDebug() throws RemoteException {
		try {
			ref.invoke(this, $method_resetDeepDebug_44, null, -8217067694775415664L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Resolved on FieldDeviceDebugVisibleCommand, unlike resetDebug and resetDeepDebug.
	 */
	public void resetProtocolDebug() throws RemoteException {
		try {
			ref.invoke(this, $method_resetProtocolDebug_45, null, 3399808332465728207L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * The only method resolved on BaseDebugVisibleCommand; it unboxes a Boolean reply.
	 */
	public boolean restartModule() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_restartModule_46, null, -897252165574483717L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * The seven arguments are placed in declaration order, with int, short, boolean and long
	 * boxed. For example, a call with (bean, 5, (short) 2, true, x, 0L, arr) sends {bean, Integer
	 * 5, Short 2, Boolean.TRUE, x, Long 0, arr}.
	 */
	public void saveEvent(BaseBean $param_BaseBean_1, int $param_int_2, short $param_short_3, boolean $param_boolean_4, Object $param_Object_5, long $param_long_6, ExtDbType[] $param_array_ExtDbType_7) throws RemoteException {
		try {
			ref.invoke(this, $method_saveEvent_47, new Object[] {$param_BaseBean_1, Integer.valueOf($param_int_2), Short.valueOf($param_short_3), $param_boolean_4 ? Boolean.TRUE : Boolean.FALSE, $param_Object_5, Long.valueOf($param_long_6), $param_array_ExtDbType_7}, 1921718741641641349L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * No arguments and no result; resolved on FieldDeviceVisibleCommand.
	 */
	public void sendConfiguration() throws RemoteException {
		try {
			ref.invoke(this, $method_sendConfiguration_48, null, -143963778381659584L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Like sendConfiguration, a void call with no arguments, using its own handle and long.
	 */
	public void sendRequestStatus() throws RemoteException {
		try {
			ref.invoke(this, $method_sendRequestStatus_49, null, -6672833850305724601L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Sends the notifier as the single argument and returns the remote side's reply cast to
	 * AcknowledgeNotifier, which may be null.
	 */
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier $param_AcknowledgeNotifier_1) throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_setAcknowledgeNotifier_50, new Object[] {$param_AcknowledgeNotifier_1}, 748267450445004120L);
			return ((AcknowledgeNotifier) result);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Battery setters box their flag into a one-element array and return nothing.
	 */
	public void setBatteryDisconnected(boolean $param_boolean_1) throws RemoteException {
		try {
			ref.invoke(this, $method_setBatteryDisconnected_51, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 7089729238425544307L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Write side of isBatteryFailure.
	 */
	public void setBatteryFailure(boolean $param_boolean_1) throws RemoteException {
		try {
			ref.invoke(this, $method_setBatteryFailure_52, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 8397089907322656699L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Write side of isBatteryPower.
	 */
	public void setBatteryPower(boolean $param_boolean_1) throws RemoteException {
		try {
			ref.invoke(this, $method_setBatteryPower_53, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 6885568268677730380L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Resolved on FieldDeviceSetter; the flag is boxed with the shared Boolean constants.
	 */
	public void setCommunicationFailure(boolean $param_boolean_1) throws RemoteException {
		try {
			ref.invoke(this, $method_setCommunicationFailure_54, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Takes an explicit flag, unlike startDebug and resetDebug, which take none.
	 */
	public void setDebug(boolean $param_boolean_1) throws RemoteException {
		try {
			ref.invoke(this, $method_setDebug_55, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -3195502464907809318L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Explicit-flag form of the deep debug switch.
	 */
	public void setDeepDebug(boolean $param_boolean_1) throws RemoteException {
		try {
			ref.invoke(this, $method_setDeepDebug_56, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 3155033075749280331L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Resolved on BaseSetter, like setMaintenance, setNormal and setUnconfigured.
	 */
	public void setDisabled(boolean $param_boolean_1) throws RemoteException {
		try {
			ref.invoke(this, $method_setDisabled_57, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Write side of isMaintenance.
	 */
	public void setMaintenance(boolean $param_boolean_1) throws RemoteException {
		try {
			ref.invoke(this, $method_setMaintenance_58, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Unlike the other BaseSetter methods it takes no flag, so null is passed as the argument
	 * array.
	 */
	public void setNormal() throws RemoteException {
		try {
			ref.invoke(this, $method_setNormal_59, null, 5406183078583716270L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Boxes int, byte and int in that order. For example, (3, (byte) 1, 500) becomes {Integer 3,
	 * Byte 1, Integer 500}, matching the handle's parameter list.
	 */
	public void setOutputById(int $param_int_1, byte $param_byte_2, int $param_int_3) throws RemoteException {
		try {
			ref.invoke(this, $method_setOutputById_60, new Object[] {Integer.valueOf($param_int_1), Byte.valueOf($param_byte_2), Integer.valueOf($param_int_3)}, -1486683787602156682L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Write side of isPowerUnknown on BatteryManager.
	 */
	public void setPowerUnknown(boolean $param_boolean_1) throws RemoteException {
		try {
			ref.invoke(this, $method_setPowerUnknown_61, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -4230039559157260203L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Takes no flag, unlike setDebug and setDeepDebug, so null is passed as the argument array.
	 */
	public void setProtocolDebug() throws RemoteException {
		try {
			ref.invoke(this, $method_setProtocolDebug_62, null, 174425988617222904L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Resolved on TamperedSensorSetter.
	 */
	public void setTamperAlarm(boolean $param_boolean_1) throws RemoteException {
		try {
			ref.invoke(this, $method_setTamperAlarm_63, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 95529648021081921L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Resolved on IOXSetter, separate from setTamperAlarm.
	 */
	public void setTamperBoxAlarm(boolean $param_boolean_1) throws RemoteException {
		try {
			ref.invoke(this, $method_setTamperBoxAlarm_64, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -8750136990724895926L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Write side of isUnconfigured.
	 */
	public void setUnconfigured(boolean $param_boolean_1) throws RemoteException {
		try {
			ref.invoke(this, $method_setUnconfigured_65, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * No-argument counterpart of setDebug, resolved on FieldDeviceVisibleCommand.
	 */
	public void startDebug() throws RemoteException {
		try {
			ref.invoke(this, $method_startDebug_66, null, -5692306375875659956L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * No-argument counterpart of setDeepDebug.
	 */
	public void startDeepDebug() throws RemoteException {
		try {
			ref.invoke(this, $method_startDeepDebug_67, null, -437370711424317472L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Resolved on FieldDeviceCommand alongside the other download state calls.
	 */
	public void stopDownload() throws RemoteException {
		try {
			ref.invoke(this, $method_stopDownload_68, null, 2314556923881650175L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * The flag is boxed with the shared Boolean constants and sent as the single argument.
	 */
	public void suspendApplication(boolean $param_boolean_1) throws RemoteException {
		try {
			ref.invoke(this, $method_suspendApplication_69, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -7792316067544261673L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * No arguments and no result; resolved on FieldDeviceCommand.
	 */
	public void syncDateTime() throws RemoteException {
		try {
			ref.invoke(this, $method_syncDateTime_70, null, 723087487344099435L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Mirrors setAcknowledgeNotifier with its own handle and long, returning the reply cast to
	 * AcknowledgeNotifier.
	 */
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier $param_AcknowledgeNotifier_1) throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_unsetAcknowledgeNotifier_71, new Object[] {$param_AcknowledgeNotifier_1}, -6667698203507052596L);
			return ((AcknowledgeNotifier) result);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}

	/**
	 * Last remote call; like the other void no-argument methods it passes null as the argument
	 * array.
	 */
	public void wink() throws RemoteException {
		try {
			ref.invoke(this, $method_wink_72, null, -7120793301847285267L);
		} catch (RuntimeException e) {throw e;
		} catch (RemoteException e) {throw e;
		} catch (Exception e) {throw new UnexpectedException("undeclared checked exception", e);}
	}
}
