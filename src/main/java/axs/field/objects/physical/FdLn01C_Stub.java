/*
 * Forwards each call on a field-device remote interface to a remote object over Java RMI, through
 * the RemoteRef held by the RemoteStub superclass. Class initialization looks up the reflective
 * Method for every operation on the interface that declares it, and fails outright if any lookup
 * fails, so an instance never meets an empty entry. Each instance method boxes its arguments into
 * an Object array and hands it, with the cached Method and a fixed long, to ref.invoke, then casts
 * and unboxes the reply. Failures reach callers only as RuntimeException or RemoteException, and
 * the only per-instance state is the reference given to the constructor.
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
import axs.interfaces.visible.FD_LN01CVisibleCommand;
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
 * Final, so the forwarding below cannot be overridden. Many of the methods here are resolved on
 * interfaces named only in the static block, such as the getter, setter, command and
 * visible-command types, and not on the five interfaces listed in this declaration.
 */
public final class FdLn01C_Stub extends RemoteStub implements FD_LN01CVisibleCommand, IOXRemote, FieldDeviceRemote, BatteryManager, AlarmEmitter {
	/**
	 * RemoteStub is Serializable, so stub instances are written and read like any serialized
	 * object; this fixed value must match on both sides for a stored or transmitted stub to
	 * deserialize, and changing it breaks that match.
	 */
	private static final long serialVersionUID = 2;
	
	/**
	 * Holds one reflective Method per remote operation, assigned once in the static block and only
	 * read afterwards. The suffix counts the fields in alphabetical order of operation name and
	 * keeps overloads apart, as with acknowledge_0 and acknowledge_1, or the two
	 * notifyStatusChange and reboot entries. Each stub method must pass the field whose parameter
	 * list matches its own signature.
	 */
	private static Method $method_acknowledge_0;
	private static Method $method_acknowledge_1;
	private static Method $method_checkObjectSignature_2;
	private static Method $method_download_3;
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
	private static Method $method_notifyStatusChange_38;
	private static Method $method_notifyStatusChange_39;
	private static Method $method_ping_40;
	private static Method $method_reboot_41;
	private static Method $method_reboot_42;
	private static Method $method_resetDebug_43;
	private static Method $method_resetDeepDebug_44;
	private static Method $method_resetProtocolDebug_45;
	private static Method $method_restartModule_46;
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
	
	// lazily resolved interface and parameter classes
	static Class alarmEmitterClass;
	/**
	 * Like alarmEmitterClass above it, each of these starts null and is assigned the first time
	 * the static block needs that interface or parameter type; later expressions test it for null
	 * and reuse the cached Class instead of calling classForName again. Within this class, only
	 * the static block reads or writes them.
	 */
	static Class filtrableAlarmEmitterClass;
	static Class fieldDeviceCommandClass;
	static Class fieldDeviceVisibleCommandClass;
	/**
	 * Caches byte[] as a Class, because download's parameter is an array and its Class has to be
	 * loaded by name; primitive parameters elsewhere use literals such as int.class, which need no
	 * loading.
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
	static Class objectClass;
	static Class iProxyClass;
	static Class baseDebugVisibleCommandClass;
	static Class baseBeanClass;
	/**
	 * Caches ExtDbType[] for saveEvent's last parameter; getMethod matches parameter types
	 * exactly, so the element class alone would not find that method.
	 */
	static Class extDbTypeArrayClass;
	static Class acknowledgeNotifierClass;
	static Class fieldDeviceSetterClass;
	static Class baseSetterClass;
	static Class tamperedSensorSetterClass;
	static Class ioxSetterClass;
	
	static {
		// All lookups share one try, so the first failing getMethod skips every later assignment.
		// The error thrown from the catch then aborts class initialization, and the JVM answers
		// any later use of the class with NoClassDefFoundError, so no instance can run with null
		// Method fields.
		try {
			// The conditional reads the cache field and, while it is still null, assigns
			// classForName's result to it within the same expression, so each interface is loaded
			// once however many operations it declares. An empty Class array makes getMethod
			// select the public overload that has no parameters.
			$method_acknowledge_0 = (alarmEmitterClass!=null? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")) ).getMethod("acknowledge",new Class[] {});
			// Same operation name as the line above, but resolved on a different interface with a
			// single short parameter. Because getMethod matches types exactly, short.class here
			// must agree with the Short that acknowledge(short) boxes below, or the lookup throws
			// NoSuchMethodException.
			$method_acknowledge_1 = (filtrableAlarmEmitterClass!=null? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")) ).getMethod("acknowledge",new Class[] {short.class});
			$method_checkObjectSignature_2 = (fieldDeviceCommandClass!=null? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")) ).getMethod("checkObjectSignature",new Class[] {int.class});
			// "[B" is the binary name Class.forName accepts for byte[]; a source-style name such
			// as "byte[]" would not load, and classForName would turn that failure into
			// NoClassDefFoundError.
			$method_download_3 = (fieldDeviceVisibleCommandClass!=null? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")) ).getMethod("download",new Class[] {byteArrayClass!=null? byteArrayClass : (byteArrayClass = classForName("[B"))});
			$method_firmwareRelease_4 = (fieldDeviceVisibleCommandClass!=null? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")) ).getMethod("firmwareRelease",new Class[] {});
			// firmwareUpdate takes the wrapper Integer, not int, so the lookup needs Integer's
			// Class; int.class would match no method.
			$method_firmwareUpdate_5 = (fieldDeviceVisibleCommandClass!=null? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")) ).getMethod("firmwareUpdate",new Class[] {integerClass!=null? integerClass : (integerClass = classForName("java.lang.Integer"))});
			// Resolved on BaseRemote with a primitive byte parameter, matching the Byte that
			// getAlarmCodeFromStatusBit boxes below.
			$method_getAlarmCodeFromStatusBit_6 = (baseRemoteClass!=null? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote")) ).getMethod("getAlarmCodeFromStatusBit",new Class[] {byte.class});
			$method_getAlarmCodes_7 = (filtrableAlarmEmitterClass!=null? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")) ).getMethod("getAlarmCodes",new Class[] {});
			$method_getAxsBean_8 = (baseRemoteClass!=null? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote")) ).getMethod("getAxsBean",new Class[] {});
			$method_getDownloadPercentage_9 = (fieldDeviceCommandClass!=null? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")) ).getMethod("getDownloadPercentage",new Class[] {});
			$method_getInfo_10 = (baseRemoteClass!=null? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote")) ).getMethod("getInfo",new Class[] {});
			$method_getObjectClass_11 = (fieldDeviceCommandClass!=null? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")) ).getMethod("getObjectClass",new Class[] {});
			$method_getObjectSignature_12 = (fieldDeviceCommandClass!=null? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")) ).getMethod("getObjectSignature",new Class[] {});
			$method_getObjectType_13 = (fieldDeviceCommandClass!=null? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")) ).getMethod("getObjectType",new Class[] {});
			$method_getPowerSupplyReport_14 = (ioxVisibleCommandClass!=null? ioxVisibleCommandClass : (ioxVisibleCommandClass = classForName("axs.interfaces.visible.IOXVisibleCommand")) ).getMethod("getPowerSupplyReport",new Class[] {});
			$method_getProtocolTrace_15 = (fieldDeviceDebugVisibleCommandClass!=null? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")) ).getMethod("getProtocolTrace",new Class[] {});
			$method_getRemoteInputById_16 = (ioxRemoteClass!=null? ioxRemoteClass : (ioxRemoteClass = classForName("axs.interfaces.remote.IOXRemote")) ).getMethod("getRemoteInputById",new Class[] {int.class});
			$method_getRemoteOutputById_17 = (ioxRemoteClass!=null? ioxRemoteClass : (ioxRemoteClass = classForName("axs.interfaces.remote.IOXRemote")) ).getMethod("getRemoteOutputById",new Class[] {int.class});
			$method_getStatus_18 = (baseCommandClass!=null? baseCommandClass : (baseCommandClass = classForName("axs.interfaces.command.BaseCommand")) ).getMethod("getStatus",new Class[] {});
			$method_getTag_19 = (baseRemoteClass!=null? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote")) ).getMethod("getTag",new Class[] {});
			$method_isBatteryDisconnected_20 = (batteryManagerClass!=null? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")) ).getMethod("isBatteryDisconnected",new Class[] {});
			$method_isBatteryFailure_21 = (batteryManagerClass!=null? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")) ).getMethod("isBatteryFailure",new Class[] {});
			$method_isBatteryPower_22 = (batteryManagerClass!=null? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")) ).getMethod("isBatteryPower",new Class[] {});
			$method_isCommunicationFailure_23 = (fieldDeviceGetterClass!=null? fieldDeviceGetterClass : (fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter")) ).getMethod("isCommunicationFailure",new Class[] {});
			$method_isDebug_24 = (fieldDeviceGetterClass!=null? fieldDeviceGetterClass : (fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter")) ).getMethod("isDebug",new Class[] {});
			$method_isDeepDebug_25 = (fieldDeviceGetterClass!=null? fieldDeviceGetterClass : (fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter")) ).getMethod("isDeepDebug",new Class[] {});
			$method_isDisabled_26 = (baseGetterClass!=null? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter")) ).getMethod("isDisabled",new Class[] {});
			$method_isDownloadFinished_27 = (fieldDeviceCommandClass!=null? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")) ).getMethod("isDownloadFinished",new Class[] {});
			$method_isDownloading_28 = (fieldDeviceCommandClass!=null? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")) ).getMethod("isDownloading",new Class[] {});
			$method_isFilterEnabled_29 = (alarmEmitterClass!=null? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")) ).getMethod("isFilterEnabled",new Class[] {});
			$method_isMaintenance_30 = (baseGetterClass!=null? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter")) ).getMethod("isMaintenance",new Class[] {});
			$method_isNormal_31 = (baseGetterClass!=null? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter")) ).getMethod("isNormal",new Class[] {});
			$method_isPowerPresent_32 = (fieldDeviceCommandClass!=null? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")) ).getMethod("isPowerPresent",new Class[] {});
			$method_isPowerUnknown_33 = (batteryManagerClass!=null? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")) ).getMethod("isPowerUnknown",new Class[] {});
			$method_isProtocolDebug_34 = (fieldDeviceDebugVisibleCommandClass!=null? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")) ).getMethod("isProtocolDebug",new Class[] {});
			$method_isTamperAlarm_35 = (tamperedSensorGetterClass!=null? tamperedSensorGetterClass : (tamperedSensorGetterClass = classForName("axs.interfaces.getter.TamperedSensorGetter")) ).getMethod("isTamperAlarm",new Class[] {});
			$method_isTamperBoxAlarm_36 = (ioxGetterClass!=null? ioxGetterClass : (ioxGetterClass = classForName("axs.interfaces.getter.IOXGetter")) ).getMethod("isTamperBoxAlarm",new Class[] {});
			$method_isUnconfigured_37 = (baseGetterClass!=null? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter")) ).getMethod("isUnconfigured",new Class[] {});
			// The two notifyStatusChange overloads share their first three parameter types and
			// differ only by the trailing Object, so each stub method must pass its own field;
			// swapping them would describe the call with the wrong parameter list.
			$method_notifyStatusChange_38 = (filtrableAlarmEmitterClass!=null? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")) ).getMethod("notifyStatusChange",new Class[] {byte.class,boolean.class,short.class});
			$method_notifyStatusChange_39 = (filtrableAlarmEmitterClass!=null? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")) ).getMethod("notifyStatusChange",new Class[] {byte.class,boolean.class,short.class,objectClass!=null? objectClass : (objectClass = classForName("java.lang.Object"))});
			$method_ping_40 = (iProxyClass!=null? iProxyClass : (iProxyClass = classForName("axs.interfaces.remote.IProxy")) ).getMethod("ping",new Class[] {});
			// The no-argument reboot is resolved on FieldDeviceVisibleCommand, while the next line
			// resolves reboot(boolean) on FieldDeviceCommand, so the two overloads come from
			// different interfaces.
			$method_reboot_41 = (fieldDeviceVisibleCommandClass!=null? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")) ).getMethod("reboot",new Class[] {});
			$method_reboot_42 = (fieldDeviceCommandClass!=null? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")) ).getMethod("reboot",new Class[] {boolean.class});
			$method_resetDebug_43 = (fieldDeviceVisibleCommandClass!=null? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")) ).getMethod("resetDebug",new Class[] {});
			$method_resetDeepDebug_44 = (fieldDeviceVisibleCommandClass!=null? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")) ).getMethod("resetDeepDebug",new Class[] {});
			$method_resetProtocolDebug_45 = (fieldDeviceDebugVisibleCommandClass!=null? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")) ).getMethod("resetProtocolDebug",new Class[] {});
			$method_restartModule_46 = (baseDebugVisibleCommandClass!=null? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand")) ).getMethod("restartModule",new Class[] {});
			// The seven parameter types are listed in call order (BaseBean, int, short, boolean,
			// Object, long, ExtDbType[]), and saveEvent below builds its argument array in the
			// same order; reordering either side breaks the pairing.
			$method_saveEvent_47 = (filtrableAlarmEmitterClass!=null? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")) ).getMethod("saveEvent",new Class[] {baseBeanClass!=null? baseBeanClass : (baseBeanClass = classForName("axs.object.beans.BaseBean")),int.class,short.class,boolean.class,objectClass!=null? objectClass : (objectClass = classForName("java.lang.Object")),long.class,extDbTypeArrayClass!=null? extDbTypeArrayClass : (extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;"))});
			$method_sendConfiguration_48 = (fieldDeviceVisibleCommandClass!=null? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")) ).getMethod("sendConfiguration",new Class[] {});
			$method_sendRequestStatus_49 = (fieldDeviceVisibleCommandClass!=null? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")) ).getMethod("sendRequestStatus",new Class[] {});
			// Loads and caches the AcknowledgeNotifier interface as the parameter type, and the
			// unsetAcknowledgeNotifier lookup near the end of this block reuses that cached Class.
			$method_setAcknowledgeNotifier_50 = (alarmEmitterClass!=null? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")) ).getMethod("setAcknowledgeNotifier",new Class[] {acknowledgeNotifierClass!=null? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier"))});
			$method_setBatteryDisconnected_51 = (batteryManagerClass!=null? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")) ).getMethod("setBatteryDisconnected",new Class[] {boolean.class});
			$method_setBatteryFailure_52 = (batteryManagerClass!=null? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")) ).getMethod("setBatteryFailure",new Class[] {boolean.class});
			$method_setBatteryPower_53 = (batteryManagerClass!=null? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")) ).getMethod("setBatteryPower",new Class[] {boolean.class});
			$method_setCommunicationFailure_54 = (fieldDeviceSetterClass!=null? fieldDeviceSetterClass : (fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter")) ).getMethod("setCommunicationFailure",new Class[] {boolean.class});
			$method_setDebug_55 = (fieldDeviceSetterClass!=null? fieldDeviceSetterClass : (fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter")) ).getMethod("setDebug",new Class[] {boolean.class});
			$method_setDeepDebug_56 = (fieldDeviceSetterClass!=null? fieldDeviceSetterClass : (fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter")) ).getMethod("setDeepDebug",new Class[] {boolean.class});
			$method_setDisabled_57 = (baseSetterClass!=null? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter")) ).getMethod("setDisabled",new Class[] {boolean.class});
			$method_setMaintenance_58 = (baseSetterClass!=null? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter")) ).getMethod("setMaintenance",new Class[] {boolean.class});
			$method_setNormal_59 = (baseSetterClass!=null? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter")) ).getMethod("setNormal",new Class[] {});
			// setOutputById mixes int, byte and int parameters, so the boxed arguments built below
			// must be Integer, Byte and Integer in that order.
			$method_setOutputById_60 = (ioxVisibleCommandClass!=null? ioxVisibleCommandClass : (ioxVisibleCommandClass = classForName("axs.interfaces.visible.IOXVisibleCommand")) ).getMethod("setOutputById",new Class[] {int.class,byte.class,int.class});
			$method_setPowerUnknown_61 = (batteryManagerClass!=null? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")) ).getMethod("setPowerUnknown",new Class[] {boolean.class});
			// Unlike the neighbouring set lookups, setProtocolDebug is looked up with no
			// parameters, matching the stub method that passes a null argument array.
			$method_setProtocolDebug_62 = (fieldDeviceDebugVisibleCommandClass!=null? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")) ).getMethod("setProtocolDebug",new Class[] {});
			$method_setTamperAlarm_63 = (tamperedSensorSetterClass!=null? tamperedSensorSetterClass : (tamperedSensorSetterClass = classForName("axs.interfaces.setter.TamperedSensorSetter")) ).getMethod("setTamperAlarm",new Class[] {boolean.class});
			$method_setTamperBoxAlarm_64 = (ioxSetterClass!=null? ioxSetterClass : (ioxSetterClass = classForName("axs.interfaces.setter.IOXSetter")) ).getMethod("setTamperBoxAlarm",new Class[] {boolean.class});
			$method_setUnconfigured_65 = (baseSetterClass!=null? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter")) ).getMethod("setUnconfigured",new Class[] {boolean.class});
			$method_startDebug_66 = (fieldDeviceVisibleCommandClass!=null? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")) ).getMethod("startDebug",new Class[] {});
			$method_startDeepDebug_67 = (fieldDeviceVisibleCommandClass!=null? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")) ).getMethod("startDeepDebug",new Class[] {});
			$method_stopDownload_68 = (fieldDeviceCommandClass!=null? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")) ).getMethod("stopDownload",new Class[] {});
			$method_suspendApplication_69 = (fieldDeviceCommandClass!=null? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")) ).getMethod("suspendApplication",new Class[] {boolean.class});
			$method_syncDateTime_70 = (fieldDeviceCommandClass!=null? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")) ).getMethod("syncDateTime",new Class[] {});
			$method_unsetAcknowledgeNotifier_71 = (alarmEmitterClass!=null? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")) ).getMethod("unsetAcknowledgeNotifier",new Class[] {acknowledgeNotifierClass!=null? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier"))});
			$method_wink_72 = (fieldDeviceVisibleCommandClass!=null? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")) ).getMethod("wink",new Class[] {});
		} catch (NoSuchMethodException ex) {
			// NoSuchMethodError is an Error, which a static initializer may throw, whereas the
			// checked NoSuchMethodException may not escape it. Class-loading failures never reach
			// this catch, because classForName has already converted them into
			// NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}
	
	/**
	 * Passes the reference to RemoteStub, which keeps it as the protected field ref that every
	 * method below calls through. An instance built with a null reference fails on its first call
	 * with NullPointerException, which the catches rethrow unchanged.
	 */
	public FdLn01C_Stub(RemoteRef ref) {
		super(ref);
	}
	
	/**
	 * No-argument operations pass null rather than an empty array for the arguments. The reply
	 * must be an Integer: the cast and intValue run inside the try, so a reply of another type
	 * raises ClassCastException and a null reply raises NullPointerException, and both are
	 * rethrown unchanged as runtime exceptions.
	 */
	@Override
	public int acknowledge() throws RemoteException {
		try {
			// The last argument is the long that RemoteRef.invoke takes to name the operation.
			// Every method here passes its own constant alongside its own Method field, so a
			// constant must never be moved to a different method.
			return ((Integer)ref.invoke(this,$method_acknowledge_0,null,2833529689273637876L)).intValue();
		} catch (RuntimeException|RemoteException ex) {
			// RuntimeException and RemoteException are both allowed by the throws clause, so they
			// are rethrown as they are; catching them here only keeps the broader catch below from
			// wrapping them.
			throw ex;
		} catch (Exception ex) {
			// ref.invoke is declared to throw Exception. Any other checked exception is wrapped in
			// UnexpectedException, a RemoteException subclass that keeps the original as its
			// cause, so the method can still declare RemoteException alone.
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Boxes the short into a Short to fit the Object array ref.invoke takes, for example code 7
	 * becomes new Object[]{Short 7}; the reply is unboxed from Integer exactly as in the
	 * no-argument acknowledge.
	 */
	@Override
	public int acknowledge(short code) throws RemoteException {
		try {
			return ((Integer)ref.invoke(this,$method_acknowledge_1,new Object[] {new Short(code)},7339895743229313096L)).intValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Boxes the int signature into an Integer and unboxes a Boolean reply; the value is sent
	 * without any local check, so every comparison happens remotely.
	 */
	@Override
	public boolean checkObjectSignature(int signature) throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_checkObjectSignature_2,new Object[] {new Integer(signature)},1557155394019553417L))
				   .booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Single-argument Class.forName loads through this class's own class loader and initializes
	 * the loaded class, so every named interface must be visible to the loader that loaded this
	 * stub. The checked ClassNotFoundException is turned into NoClassDefFoundError, keeping its
	 * message, so the static block's try only has to handle NoSuchMethodException.
	 */
	static Class classForName(String string) {
		try {
			return Class.forName(string);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
	
	/**
	 * The byte array is placed in the argument array without a copy or any checks, so an empty or
	 * null array is sent as it is; the Boolean reply is unboxed.
	 */
	@Override
	public boolean download(byte[] bs) throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_download_3,new Object[] {bs},7068554930471579152L)).booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Object replies are only cast, never unboxed, so a null reply comes back as null here,
	 * whereas the primitive-returning methods would throw NullPointerException for one.
	 */
	@Override
	public String firmwareRelease() throws RemoteException {
		try {
			return ((String)(ref.invoke(this,$method_firmwareRelease_4,null,8954371640006230322L)));
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * The Integer argument is not unboxed, so a null value is marshalled as null and does not fail
	 * locally.
	 */
	@Override
	public boolean firmwareUpdate(Integer integer) throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_firmwareUpdate_5,new Object[] {integer},-4922211662719693883L))
				   .booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * The byte is boxed into a Byte to match the byte.class used in the lookup, and the reply must
	 * be a Short that is narrowed to short by shortValue.
	 */
	@Override
	public short getAlarmCodeFromStatusBit(byte i) throws RemoteException {
		try {
			return ((Short)ref.invoke(this,$method_getAlarmCodeFromStatusBit_6,new Object[] {new Byte(i)},9053204085992152602L))
				   .shortValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * The reply is cast straight to AlarmCode[]; a reply of any other array type raises
	 * ClassCastException, which passes out as a runtime exception.
	 */
	@Override
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		try {
			return ((AlarmCode[])ref.invoke(this,$method_getAlarmCodes_7,null,-8194132267101360462L));
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Casts the reply to AxsBean; null passes through unchanged.
	 */
	@Override
	public AxsBean getAxsBean() throws RemoteException {
		try {
			return ((AxsBean)(ref.invoke(this,$method_getAxsBean_8,null,547752196132102964L)));
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Returns whatever int the remote side reports, with no range check here, so a value outside 0
	 * to 100 reaches the caller as it is.
	 */
	@Override
	public int getDownloadPercentage() throws RemoteException {
		try {
			return ((Integer)ref.invoke(this,$method_getDownloadPercentage_9,null,-7269611672856335757L)).intValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Casts the reply to Informations; no conversion or validation happens locally.
	 */
	@Override
	public Informations getInfo() throws RemoteException {
		try {
			return ((Informations)(ref.invoke(this,$method_getInfo_10,null,-8464189190294696250L)));
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * The reply must be a Byte; byteValue returns it unchanged, with no widening or masking, so a
	 * remote value of -1 stays -1.
	 */
	@Override
	public byte getObjectClass() throws RemoteException {
		try {
			return ((Byte)ref.invoke(this,$method_getObjectClass_11,null,2400284462707533269L)).byteValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * The reply is returned as short while checkObjectSignature above sends an int, so a caller
	 * comparing the two must widen: (short) -1 becomes the int -1 by sign extension, not 65535.
	 */
	@Override
	public short getObjectSignature() throws RemoteException {
		try {
			return ((Short)ref.invoke(this,$method_getObjectSignature_12,null,-5079160565046903710L)).shortValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Same Byte-to-byte unboxing as getObjectClass, resolved on the same FieldDeviceCommand
	 * interface.
	 */
	@Override
	public byte getObjectType() throws RemoteException {
		try {
			return ((Byte)ref.invoke(this,$method_getObjectType_13,null,5493189301709066163L)).byteValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on IOXVisibleCommand; the String reply is cast, and null passes through.
	 */
	@Override
	public String getPowerSupplyReport() throws RemoteException {
		try {
			return ((String)(ref.invoke(this,$method_getPowerSupplyReport_14,null,7521027092509566606L)));
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on FieldDeviceDebugVisibleCommand; the reply is cast to LogEntrySet, and null
	 * passes through.
	 */
	@Override
	public LogEntrySet getProtocolTrace() throws RemoteException {
		try {
			return ((LogEntrySet)(ref.invoke(this,$method_getProtocolTrace_15,null,8781530386347786184L)));
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * The int index is boxed without a bounds check, so any value, including a negative one, is
	 * sent; the reply is cast to IRemote.
	 */
	@Override
	public IRemote getRemoteInputById(int i) throws RemoteException {
		try {
			return ((IRemote)(ref.invoke(this,$method_getRemoteInputById_16,new Object[] {new Integer(i)},-1066489308510968086L)));
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Same boxing as getRemoteInputById, but the reply is cast to IORemote, so a reply of another
	 * type raises ClassCastException, which is rethrown as a runtime exception.
	 */
	@Override
	public IORemote getRemoteOutputById(int i) throws RemoteException {
		try {
			return ((IORemote)(ref.invoke(this,$method_getRemoteOutputById_17,new Object[] {new Integer(i)},-715944256634881843L)));
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on BaseCommand; the reply is cast to Status.
	 */
	@Override
	public Status getStatus() throws RemoteException {
		try {
			return ((Status)(ref.invoke(this,$method_getStatus_18,null,1354475785114803452L)));
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on BaseRemote; the String reply is returned as it is.
	 */
	@Override
	public String getTag() throws RemoteException {
		try {
			return ((String)(ref.invoke(this,$method_getTag_19,null,-6771640186812865738L)));
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * The first of the BatteryManager getters; like each boolean query here it unboxes a Boolean
	 * reply, so a null reply would raise NullPointerException.
	 */
	@Override
	public boolean isBatteryDisconnected() throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_isBatteryDisconnected_20,null,-7339227791433527919L)).booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on BatteryManager like the other battery queries; no state is cached in the stub,
	 * so each call makes a fresh round trip.
	 */
	@Override
	public boolean isBatteryFailure() throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_isBatteryFailure_21,null,-10763058537344349L)).booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on BatteryManager; its Boolean reply is unboxed.
	 */
	@Override
	public boolean isBatteryPower() throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_isBatteryPower_22,null,6909272878747646011L)).booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * The first of the FieldDeviceGetter queries, resolved on the getter interface rather than on
	 * one of the interfaces this class lists.
	 */
	@Override
	public boolean isCommunicationFailure() throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_isCommunicationFailure_23,null,5022468809669797327L)).booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on FieldDeviceGetter; the stub keeps no debug flag of its own, so the answer always
	 * comes from the remote side.
	 */
	@Override
	public boolean isDebug() throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_isDebug_24,null,-207604931764522218L)).booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on FieldDeviceGetter, like isDebug.
	 */
	@Override
	public boolean isDeepDebug() throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_isDeepDebug_25,null,-8056675390306621628L)).booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * The first of the BaseGetter queries, which also include isMaintenance, isNormal and
	 * isUnconfigured.
	 */
	@Override
	public boolean isDisabled() throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_isDisabled_26,null,662154894340550194L)).booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on FieldDeviceCommand along with isDownloading and getDownloadPercentage; the three
	 * are separate round trips, so their answers can disagree if the remote state changes between
	 * calls.
	 */
	@Override
	public boolean isDownloadFinished() throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_isDownloadFinished_27,null,6900350027615920858L)).booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on FieldDeviceCommand; its Boolean reply is unboxed.
	 */
	@Override
	public boolean isDownloading() throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_isDownloading_28,null,-4267973431989603068L)).booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on AlarmEmitter, the only query here that comes from that interface.
	 */
	@Override
	public boolean isFilterEnabled() throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_isFilterEnabled_29,null,-7019468812258583758L)).booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on BaseGetter; its Boolean reply is unboxed.
	 */
	@Override
	public boolean isMaintenance() throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_isMaintenance_30,null,-5423629433026162316L)).booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on BaseGetter; its pairing setNormal below takes no argument, unlike the other
	 * BaseSetter methods.
	 */
	@Override
	public boolean isNormal() throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_isNormal_31,null,-5795505098630528714L)).booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on FieldDeviceCommand and not on BatteryManager, unlike isPowerUnknown just below.
	 */
	@Override
	public boolean isPowerPresent() throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_isPowerPresent_32,null,3193353398553952414L)).booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on BatteryManager; its Boolean reply is unboxed.
	 */
	@Override
	public boolean isPowerUnknown() throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_isPowerUnknown_33,null,-9027011399069475469L)).booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on FieldDeviceDebugVisibleCommand, the same interface as setProtocolDebug and
	 * resetProtocolDebug.
	 */
	@Override
	public boolean isProtocolDebug() throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_isProtocolDebug_34,null,-3246197451880386495L)).booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on TamperedSensorGetter, which differs from the IOXGetter used by isTamperBoxAlarm
	 * below.
	 */
	@Override
	public boolean isTamperAlarm() throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_isTamperAlarm_35,null,8752018610478375279L)).booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on IOXGetter; its Boolean reply is unboxed.
	 */
	@Override
	public boolean isTamperBoxAlarm() throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_isTamperBoxAlarm_36,null,-2078010289758410735L)).booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on BaseGetter; its Boolean reply is unboxed.
	 */
	@Override
	public boolean isUnconfigured() throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_isUnconfigured_37,null,-8644401336018997099L)).booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Booleans are boxed by choosing the shared Boolean.TRUE or Boolean.FALSE constant. For
	 * example, (2, true, 10) becomes {Byte 2, Boolean.TRUE, Short 10}, in the order given to the
	 * lookup for this overload.
	 */
	@Override
	public void notifyStatusChange(byte i,boolean bool,short code) throws RemoteException {
		try {
			ref.invoke(this,$method_notifyStatusChange_38,new Object[] {
				new Byte(i),bool?Boolean.TRUE:Boolean.FALSE,new Short(code)
			},654801846305397670L);
			// Whatever ref.invoke returns is discarded for this void operation; returning inside
			// the try keeps the catches below as the only other way out.
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * The trailing Object is added to the array as it is; Java RMI can marshal it only if it is
	 * serializable or a remote object, and a failure to marshal it surfaces as a RemoteException.
	 */
	@Override
	public void notifyStatusChange(byte i,boolean bool,short code,Object object)
			throws RemoteException {
		try {
			ref.invoke(this,$method_notifyStatusChange_39,new Object[] {
				new Byte(i),bool?Boolean.TRUE:Boolean.FALSE,new Short(code),object
			},-8182346249501178920L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Carries no arguments and no reply, so a normal return only shows that the remote call
	 * completed; any transport failure surfaces as a RemoteException.
	 */
	@Override
	public void ping() throws RemoteException {
		try {
			ref.invoke(this,$method_ping_40,null,5866401369815527589L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Passes the Method resolved on FieldDeviceVisibleCommand, which is distinct from the
	 * reboot(boolean) overload that follows.
	 */
	@Override
	public void reboot() throws RemoteException {
		try {
			ref.invoke(this,$method_reboot_41,null,-1478250872250398502L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Boxes the flag as a shared Boolean constant and passes the Method resolved on
	 * FieldDeviceCommand.
	 */
	@Override
	public void reboot(boolean bool) throws RemoteException {
		try {
			ref.invoke(this,$method_reboot_42,new Object[] {bool?Boolean.TRUE:Boolean.FALSE},-5513349967527002017L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * A no-argument, void forward that is resolved on FieldDeviceVisibleCommand.
	 */
	@Override
	public void resetDebug() throws RemoteException {
		try {
			ref.invoke(this,$method_resetDebug_43,null,3698627088023274695L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on FieldDeviceVisibleCommand, like resetDebug.
	 */
	@Override
	public void resetDeepDebug() throws RemoteException {
		try {
			ref.invoke(this,$method_resetDeepDebug_44,null,-8217067694775415664L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on FieldDeviceDebugVisibleCommand; no arguments and no reply.
	 */
	@Override
	public void resetProtocolDebug() throws RemoteException {
		try {
			ref.invoke(this,$method_resetProtocolDebug_45,null,3399808332465728207L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on BaseDebugVisibleCommand, and, unlike the reset methods, it returns the remote
	 * Boolean reply, unboxed.
	 */
	@Override
	public boolean restartModule() throws RemoteException {
		try {
			return ((Boolean)ref.invoke(this,$method_restartModule_46,null,-897252165574483717L)).booleanValue();
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Primitives are boxed in parameter order, int to Integer, short to Short, boolean to a
	 * Boolean constant and long to Long, while baseBean, object and extdbtypes go in as they are.
	 * For example, (bean, 4, 12, false, null, 1000L, types) becomes {bean, Integer 4, Short 12,
	 * Boolean.FALSE, null, Long 1000, types}.
	 */
	@Override
	public void saveEvent(BaseBean baseBean,int i,short code,boolean bool,Object object,long l,ExtDbType[] extdbtypes) throws RemoteException {
		try {
			ref.invoke(this,$method_saveEvent_47,new Object[] {
				baseBean,new Integer(i),new Short(code),bool?Boolean.TRUE:Boolean.FALSE,object,new Long(l),extdbtypes
			},1921718741641641349L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * No arguments and no reply; resolved on FieldDeviceVisibleCommand.
	 */
	@Override
	public void sendConfiguration() throws RemoteException {
		try {
			ref.invoke(this,$method_sendConfiguration_48,null,-143963778381659584L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on FieldDeviceVisibleCommand; the call returns as soon as the remote method
	 * returns, and the stub does not wait for any later status.
	 */
	@Override
	public void sendRequestStatus() throws RemoteException {
		try {
			ref.invoke(this,$method_sendRequestStatus_49,null,-6672833850305724601L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * The notifier is passed as it is, and the reply is cast to AcknowledgeNotifier; a null reply
	 * is returned as null.
	 */
	@Override
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier acknowledgenotifier)
			throws RemoteException {
		try {
			return (AcknowledgeNotifier)(ref.invoke(this,$method_setAcknowledgeNotifier_50,new Object[] {acknowledgenotifier},
					748267450445004120L));
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * The first of the BatteryManager setters; each one boxes its flag as a shared Boolean
	 * constant and discards the reply.
	 */
	@Override
	public void setBatteryDisconnected(boolean bool) throws RemoteException {
		try {
			ref.invoke(this,$method_setBatteryDisconnected_51,new Object[] {bool?Boolean.TRUE:Boolean.FALSE},7089729238425544307L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on BatteryManager; the argument is Boolean.TRUE or Boolean.FALSE.
	 */
	@Override
	public void setBatteryFailure(boolean bool) throws RemoteException {
		try {
			ref.invoke(this,$method_setBatteryFailure_52,new Object[] {bool?Boolean.TRUE:Boolean.FALSE},8397089907322656699L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on BatteryManager; it pairs with isBatteryPower, and both are separate round trips.
	 */
	@Override
	public void setBatteryPower(boolean bool) throws RemoteException {
		try {
			ref.invoke(this,$method_setBatteryPower_53,new Object[] {bool?Boolean.TRUE:Boolean.FALSE},6885568268677730380L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on FieldDeviceSetter and not on the FieldDeviceGetter that holds
	 * isCommunicationFailure.
	 */
	@Override
	public void setCommunicationFailure(boolean bool) throws RemoteException {
		try {
			ref.invoke(this,$method_setCommunicationFailure_54,new Object[] {bool?Boolean.TRUE:Boolean.FALSE},-6409511070073162237L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on FieldDeviceSetter; it takes a flag, whereas startDebug and resetDebug take none
	 * and come from FieldDeviceVisibleCommand.
	 */
	@Override
	public void setDebug(boolean bool) throws RemoteException {
		try {
			ref.invoke(this,$method_setDebug_55,new Object[] {bool?Boolean.TRUE:Boolean.FALSE},-3195502464907809318L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on FieldDeviceSetter, like setDebug.
	 */
	@Override
	public void setDeepDebug(boolean bool) throws RemoteException {
		try {
			ref.invoke(this,$method_setDeepDebug_56,new Object[] {bool?Boolean.TRUE:Boolean.FALSE},3155033075749280331L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * The first of the BaseSetter methods; the flag is boxed as a shared Boolean constant.
	 */
	@Override
	public void setDisabled(boolean bool) throws RemoteException {
		try {
			ref.invoke(this,$method_setDisabled_57,new Object[] {bool?Boolean.TRUE:Boolean.FALSE},8444281786628153408L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on BaseSetter; its argument is Boolean.TRUE or Boolean.FALSE.
	 */
	@Override
	public void setMaintenance(boolean bool) throws RemoteException {
		try {
			ref.invoke(this,$method_setMaintenance_58,new Object[] {bool?Boolean.TRUE:Boolean.FALSE},3232266083931455214L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Takes no argument, unlike the other BaseSetter methods, so it passes a null argument array.
	 */
	@Override
	public void setNormal() throws RemoteException {
		try {
			ref.invoke(this,$method_setNormal_59,null,5406183078583716270L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * All three values are boxed in the order used for the lookup; for example, (3, (byte) 1, 0)
	 * becomes {Integer 3, Byte 1, Integer 0}, with no range check here.
	 */
	@Override
	public void setOutputById(int i,byte value,int option) throws RemoteException {
		try {
			ref.invoke(this,$method_setOutputById_60,new Object[] {
				new Integer(i),new Byte(value),new Integer(option)
			},-1486683787602156682L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on BatteryManager; its flag is boxed as a shared Boolean constant.
	 */
	@Override
	public void setPowerUnknown(boolean bool) throws RemoteException {
		try {
			ref.invoke(this,$method_setPowerUnknown_61,new Object[] {bool?Boolean.TRUE:Boolean.FALSE},-4230039559157260203L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Takes no argument, unlike the other set methods near it, so it passes a null argument array.
	 */
	@Override
	public void setProtocolDebug() throws RemoteException {
		try {
			ref.invoke(this,$method_setProtocolDebug_62,null,174425988617222904L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on TamperedSensorSetter, matching the interface of isTamperAlarm's getter
	 * counterpart.
	 */
	@Override
	public void setTamperAlarm(boolean bool) throws RemoteException {
		try {
			ref.invoke(this,$method_setTamperAlarm_63,new Object[] {bool?Boolean.TRUE:Boolean.FALSE},95529648021081921L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on IOXSetter; the flag is boxed as a shared Boolean constant.
	 */
	@Override
	public void setTamperBoxAlarm(boolean bool) throws RemoteException {
		try {
			ref.invoke(this,$method_setTamperBoxAlarm_64,new Object[] {bool?Boolean.TRUE:Boolean.FALSE},-8750136990724895926L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on BaseSetter; the reply is discarded.
	 */
	@Override
	public void setUnconfigured(boolean bool) throws RemoteException {
		try {
			ref.invoke(this,$method_setUnconfigured_65,new Object[] {bool?Boolean.TRUE:Boolean.FALSE},-2129857246010464879L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * A no-argument, void forward resolved on FieldDeviceVisibleCommand.
	 */
	@Override
	public void startDebug() throws RemoteException {
		try {
			ref.invoke(this,$method_startDebug_66,null,-5692306375875659956L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on FieldDeviceVisibleCommand, like startDebug.
	 */
	@Override
	public void startDeepDebug() throws RemoteException {
		try {
			ref.invoke(this,$method_startDeepDebug_67,null,-437370711424317472L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Resolved on FieldDeviceCommand; the stub itself keeps no download state, so isDownloading
	 * has to be called again to see any effect.
	 */
	@Override
	public void stopDownload() throws RemoteException {
		try {
			ref.invoke(this,$method_stopDownload_68,null,2314556923881650175L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Boxes the flag as a shared Boolean constant; resolved on FieldDeviceCommand.
	 */
	@Override
	public void suspendApplication(boolean bool) throws RemoteException {
		try {
			ref.invoke(this,$method_suspendApplication_69,new Object[] {bool?Boolean.TRUE:Boolean.FALSE},-7792316067544261673L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Sends no time value, since the lookup has no parameters, so only the remote side supplies
	 * the time it uses.
	 */
	@Override
	public void syncDateTime() throws RemoteException {
		try {
			ref.invoke(this,$method_syncDateTime_70,null,723087487344099435L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * Reuses the AcknowledgeNotifier parameter Class cached during setAcknowledgeNotifier's
	 * lookup, and, like that method, casts and returns the reply.
	 */
	@Override
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier acknowledgenotifier)
			throws RemoteException {
		try {
			return (AcknowledgeNotifier)(ref.invoke(this,$method_unsetAcknowledgeNotifier_71,new Object[] {acknowledgenotifier},
					-6667698203507052596L));
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
	
	/**
	 * The last forward: no arguments and no reply, resolved on FieldDeviceVisibleCommand, with the
	 * same two-stage exception handling as every other method.
	 */
	@Override
	public void wink() throws RemoteException {
		try {
			ref.invoke(this,$method_wink_72,null,-7120793301847285267L);
			return;
		} catch (RuntimeException|RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception",ex);
		}
	}
}
