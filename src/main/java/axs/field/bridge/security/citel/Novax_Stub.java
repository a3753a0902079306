/*
 * Forwards each interface method of a remote field-device object across Java RMI. A client holding
 * this object can use it as any of the device interfaces it implements, while the work runs in the
 * JVM that exported the real object. When the class is initialized, a static block resolves one
 * java.lang.reflect.Method per remote operation by looking it up on the interface that declares
 * it, and caches those interface Class objects in static fields as it goes. Each forwarding method
 * then boxes its primitive arguments and passes the Method, the argument array and a fixed method
 * hash to the inherited RemoteRef. It unboxes or casts the returned Object, and sorts any failure
 * into a runtime exception, a remote exception or a wrapped unexpected exception. The only
 * per-instance state is the RemoteRef handed to the constructor, so one class-level table of
 * Method objects serves every instance.
 */
package axs.field.bridge.security.citel;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.CutSensor;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.SECRemote;
import axs.interfaces.remote.TamperedSensor;
import axs.interfaces.visible.CeiDeviceVisibleCommand;
import axs.interfaces.visible.NovaxVisibleCommand;
import axs.interfaces.visible.SECDebugVisibleCommand;
import axs.interfaces.visible.SECVisibleCommand;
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

public final class Novax_Stub extends RemoteStub
    implements NovaxVisibleCommand, CeiDeviceVisibleCommand, SECRemote,
    SECVisibleCommand, SECDebugVisibleCommand, AcknowledgeNotifier,
    CutSensor, TamperedSensor, BatteryManager, BaseRemote, AlarmEmitter
{
    /**
     * Fixed stream version for Java serialization. A copy of this object written by one JVM can be
     * read by another only when both copies of the class carry the same value. Changing it makes
     * serialized instances unreadable to a peer that still has the old value.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * Method handles are written once by the static initializer and only read afterwards, so they
     * are shared by all instances without locking. The numeric suffix keeps overloads apart: this
     * field is the no-argument acknowledge and the next one is acknowledge(short).
     */
    private static Method $method_acknowledge_0;
    private static Method $method_acknowledge_1;
    private static Method $method_acknowledgeAll_2;
    private static Method $method_autoTest_3;
    private static Method $method_checkObjectSignature_4;
    private static Method $method_download_5;
    private static Method $method_firmwareRelease_6;
    private static Method $method_firmwareUpdate_7;
    /**
     * Resolved with a primitive byte parameter, to match getAlarmCodeFromStatusBit(byte) below,
     * which boxes its argument into a Byte before the call.
     */
    private static Method $method_getAlarmCodeFromStatusBit_8;
    private static Method $method_getAlarmCodes_9;
    private static Method $method_getAxsBean_10;
    private static Method $method_getDownloadPercentage_11;
    private static Method $method_getInfo_12;
    private static Method $method_getObjectClass_13;
    private static Method $method_getObjectSignature_14;
    /**
     * Resolved on FieldDeviceCommand, which is loaded by name only; the same holds for the other
     * handles whose declaring interface is not imported at the top of the file.
     */
    private static Method $method_getObjectType_15;
    private static Method $method_getPowerSupplyReport_16;
    private static Method $method_getProtocolTrace_17;
    private static Method $method_getRemoteInputById_18;
    private static Method $method_getRemoteOutputById_19;
    private static Method $method_getStatus_20;
    private static Method $method_getTag_21;
    private static Method $method_isBatteryDisconnected_22;
    private static Method $method_isBatteryFailure_23;
    private static Method $method_isBatteryPower_24;
    private static Method $method_isCommunicationFailure_25;
    private static Method $method_isCutAlarm_26;
    private static Method $method_isDebug_27;
    private static Method $method_isDeepDebug_28;
    private static Method $method_isDisabled_29;
    private static Method $method_isDownloadFinished_30;
    private static Method $method_isDownloading_31;
    private static Method $method_isFilterEnabled_32;
    private static Method $method_isFilterPartialDisable_33;
    private static Method $method_isMaintenance_34;
    private static Method $method_isNormal_35;
    private static Method $method_isNotifyPartialDisableRequested_36;
    private static Method $method_isPowerPresent_37;
    private static Method $method_isPowerUnknown_38;
    private static Method $method_isProtocolDebug_39;
    private static Method $method_isSecZoneStatusHandled_40;
    private static Method $method_isTamperAlarm_41;
    private static Method $method_isTamperBoxAlarm_42;
    private static Method $method_isUnconfigured_43;
    private static Method $method_manualTest_44;
    private static Method $method_mute_45;
    private static Method $method_notifyAcknowledge_46;
    /**
     * notifyStatusChange has two handles: this one for the three-argument form and the next for
     * the form with a trailing Object. Each pairs with its own method hash in the forwarding
     * methods, so swapping them would run the wrong overload on the server.
     */
    private static Method $method_notifyStatusChange_47;
    private static Method $method_notifyStatusChange_48;
    private static Method $method_overtime_49;
    private static Method $method_ping_50;
    /**
     * reboot also has two handles, resolved on different interfaces. The no-argument form is
     * looked up on FieldDeviceVisibleCommand and the boolean form on FieldDeviceCommand.
     */
    private static Method $method_reboot_51;
    private static Method $method_reboot_52;
    private static Method $method_resetDebug_53;
    private static Method $method_resetDeepDebug_54;
    private static Method $method_resetProtocolDebug_55;
    private static Method $method_restartModule_56;
    private static Method $method_saveEvent_57;
    private static Method $method_sendCommand_58;
    private static Method $method_sendConfiguration_59;
    private static Method $method_sendDisabled_60;
    private static Method $method_sendForced_61;
    private static Method $method_sendPartialDisabled_62;
    private static Method $method_sendRequestStatus_63;
    private static Method $method_setAcknowledgeNotifier_64;
    private static Method $method_setBatteryDisconnected_65;
    private static Method $method_setBatteryFailure_66;
    private static Method $method_setBatteryPower_67;
    private static Method $method_setCommunicationFailure_68;
    private static Method $method_setCutAlarm_69;
    private static Method $method_setDebug_70;
    private static Method $method_setDeepDebug_71;
    private static Method $method_setDisabled_72;
    private static Method $method_setLevel_73;
    private static Method $method_setLevelHigh_74;
    private static Method $method_setLevelLow_75;
    private static Method $method_setLevelMedium_76;
    private static Method $method_setMaintenance_77;
    private static Method $method_setNormal_78;
    private static Method $method_setOutputById_79;
    private static Method $method_setPowerUnknown_80;
    private static Method $method_setProtocolDebug_81;
    private static Method $method_setTamperAlarm_82;
    private static Method $method_setTamperBoxAlarm_83;
    private static Method $method_setUnconfigured_84;
    private static Method $method_startDebug_85;
    private static Method $method_startDeepDebug_86;
    private static Method $method_stopDownload_87;
    private static Method $method_suspendApplication_88;
    private static Method $method_syncDateTime_89;
    private static Method $method_unsetAcknowledgeNotifier_90;
    /**
     * Last of the handles. Each forwarding method below reads exactly one of these fields, matched
     * by name and suffix, and overloads count separately.
     */
    private static Method $method_wink_91;
    
    // Lazily resolved classes used to look up the remote methods
    static Class alarmEmitterClass;
    /**
     * Holds the FiltrableAlarmEmitter interface, which this class names only as a string. The
     * acknowledge(short), getAlarmCodes, both notifyStatusChange and saveEvent handles are looked
     * up on it.
     */
    static Class filtrableAlarmEmitterClass;
    static Class ceiDeviceVisibleCommandClass;
    static Class fieldDeviceCommandClass;
    static Class fieldDeviceVisibleCommandClass;
    /**
     * Holds the byte[] class. It is loaded from the JVM binary name "[B" because getMethod needs
     * the array class as download's parameter type.
     */
    static Class byteArrayClass;
    /**
     * Holds the boxed java.lang.Integer, which is a different Class from Integer.TYPE.
     * firmwareUpdate, sendDisabled, sendForced and sendPartialDisabled declare an Integer object
     * parameter, so their lookups use this class and not the primitive.
     */
    static Class integerClass;
    static Class baseRemoteClass;
    static Class ioxVisibleCommandClass;
    static Class fieldDeviceDebugVisibleCommandClass;
    static Class ioxRemoteClass;
    static Class baseCommandClass;
    static Class batteryManagerClass;
    static Class fieldDeviceGetterClass;
    static Class cutSensorGetterClass;
    static Class baseGetterClass;
    static Class secRemoteClass;
    static Class tamperedSensorGetterClass;
    static Class ioxGetterClass;
    static Class acknowledgeNotifierClass;
    /**
     * Holds java.lang.Object, the declared type of the last parameter of the four-argument
     * notifyStatusChange and of the fifth parameter of saveEvent.
     */
    static Class objectClass;
    /**
     * Holds IProxy, the interface on which ping is looked up. No other handle uses it.
     */
    static Class iProxyClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    /**
     * Holds ExtDbType[], loaded by its binary array name so that it can serve as saveEvent's last
     * parameter type.
     */
    static Class extDbTypeArrayClass;
    static Class fieldDeviceSetterClass;
    static Class cutSensorSetterClass;
    static Class baseSetterClass;
    static Class secVisibleCommandClass;
    static Class tamperedSensorSetterClass;
    static Class ioxSetterClass;
    
    /**
     * Runs once, when the class is initialized and before any instance exists, so every forwarding
     * method can rely on its Method field being set. Each lookup reuses the cached interface Class
     * if an earlier line already loaded it; otherwise it loads the class through classForName and
     * stores it in the field.
     */
    static 
    {
        // Only NoSuchMethodException is caught here. A missing interface or parameter class
        // surfaces from classForName as NoClassDefFoundError and leaves the block directly.
        try
        {
            // Pattern for every line in this block: while alarmEmitterClass is still null,
            // classForName loads AlarmEmitter and assigns it, and the value of that assignment
            // becomes the receiver of getMethod. The empty Class array selects the no-argument
            // overload.
            $method_acknowledge_0 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[]{});
            // Short.TYPE, the primitive short, picks acknowledge(short) over the no-argument form
            // above. Passing Short.class instead would match no declared method and fail class
            // initialization.
            $method_acknowledge_1 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[]{Short.TYPE});
            $method_acknowledgeAll_2 = ((ceiDeviceVisibleCommandClass != null) ? ceiDeviceVisibleCommandClass : (ceiDeviceVisibleCommandClass = classForName("axs.interfaces.visible.CeiDeviceVisibleCommand"))).getMethod("acknowledgeAll", new Class[]{});
            // The second lookup on CeiDeviceVisibleCommand. The field was filled one line earlier,
            // so the ternary takes its first branch and the class is not loaded again.
            $method_autoTest_3 = ((ceiDeviceVisibleCommandClass != null) ? ceiDeviceVisibleCommandClass : (ceiDeviceVisibleCommandClass = classForName("axs.interfaces.visible.CeiDeviceVisibleCommand"))).getMethod("autoTest", new Class[]{});
            // Integer.TYPE matches checkObjectSignature(int). The forwarding method boxes its int
            // into an Integer only for transport.
            $method_checkObjectSignature_4 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("checkObjectSignature", new Class[]{Integer.TYPE});
            // The ternary appears twice here, once for the receiver interface and once for the
            // byte[] parameter type, which is cached in byteArrayClass on first use.
            $method_download_5 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("download", new Class[]{(byteArrayClass != null) ? byteArrayClass : (byteArrayClass = classForName("[B"))});
            $method_firmwareRelease_6 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareRelease", new Class[]{});
            // The parameter type is java.lang.Integer itself because firmwareUpdate is declared
            // with a boxed Integer. The forwarding method passes the caller's Integer through
            // unchanged, including null.
            $method_firmwareUpdate_7 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareUpdate", new Class[]{(integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer"))});
            // getAlarmCodeFromStatusBit is looked up on BaseRemote, the same interface that
            // supplies getAxsBean, getInfo and getTag.
            $method_getAlarmCodeFromStatusBit_8 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[]{Byte.TYPE});
            $method_getAlarmCodes_9 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[]{});
            $method_getAxsBean_10 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[]{});
            $method_getDownloadPercentage_11 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getDownloadPercentage", new Class[]{});
            $method_getInfo_12 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[]{});
            $method_getObjectClass_13 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectClass", new Class[]{});
            $method_getObjectSignature_14 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectSignature", new Class[]{});
            $method_getObjectType_15 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectType", new Class[]{});
            // getPowerSupplyReport and setOutputById both come from IOXVisibleCommand, whose Class
            // is cached in ioxVisibleCommandClass.
            $method_getPowerSupplyReport_16 = ((ioxVisibleCommandClass != null) ? ioxVisibleCommandClass : (ioxVisibleCommandClass = classForName("axs.interfaces.visible.IOXVisibleCommand"))).getMethod("getPowerSupplyReport", new Class[]{});
            $method_getProtocolTrace_17 = ((fieldDeviceDebugVisibleCommandClass != null) ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new Class[]{});
            // Both getRemoteInputById and getRemoteOutputById are looked up on IOXRemote with a
            // primitive int parameter. Only the name tells them apart.
            $method_getRemoteInputById_18 = ((ioxRemoteClass != null) ? ioxRemoteClass : (ioxRemoteClass = classForName("axs.interfaces.remote.IOXRemote"))).getMethod("getRemoteInputById", new Class[]{Integer.TYPE});
            $method_getRemoteOutputById_19 = ((ioxRemoteClass != null) ? ioxRemoteClass : (ioxRemoteClass = classForName("axs.interfaces.remote.IOXRemote"))).getMethod("getRemoteOutputById", new Class[]{Integer.TYPE});
            // getStatus is the single handle resolved on BaseCommand.
            $method_getStatus_20 = ((baseCommandClass != null) ? baseCommandClass : (baseCommandClass = classForName("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[]{});
            $method_getTag_21 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[]{});
            // The BatteryManager lookups start here; that interface also supplies isPowerUnknown
            // and the matching setters further down.
            $method_isBatteryDisconnected_22 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryDisconnected", new Class[]{});
            $method_isBatteryFailure_23 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryFailure", new Class[]{});
            $method_isBatteryPower_24 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryPower", new Class[]{});
            $method_isCommunicationFailure_25 = ((fieldDeviceGetterClass != null) ? fieldDeviceGetterClass : (fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isCommunicationFailure", new Class[]{});
            $method_isCutAlarm_26 = ((cutSensorGetterClass != null) ? cutSensorGetterClass : (cutSensorGetterClass = classForName("axs.interfaces.getter.CutSensorGetter"))).getMethod("isCutAlarm", new Class[]{});
            $method_isDebug_27 = ((fieldDeviceGetterClass != null) ? fieldDeviceGetterClass : (fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDebug", new Class[]{});
            $method_isDeepDebug_28 = ((fieldDeviceGetterClass != null) ? fieldDeviceGetterClass : (fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDeepDebug", new Class[]{});
            $method_isDisabled_29 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[]{});
            $method_isDownloadFinished_30 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloadFinished", new Class[]{});
            $method_isDownloading_31 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloading", new Class[]{});
            $method_isFilterEnabled_32 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[]{});
            $method_isFilterPartialDisable_33 = ((secRemoteClass != null) ? secRemoteClass : (secRemoteClass = classForName("axs.interfaces.remote.SECRemote"))).getMethod("isFilterPartialDisable", new Class[]{});
            $method_isMaintenance_34 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[]{});
            $method_isNormal_35 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[]{});
            // Boolean.TYPE matches isNotifyPartialDisableRequested(boolean), the only query in
            // this class that takes an argument and returns a boolean.
            $method_isNotifyPartialDisableRequested_36 = ((secRemoteClass != null) ? secRemoteClass : (secRemoteClass = classForName("axs.interfaces.remote.SECRemote"))).getMethod("isNotifyPartialDisableRequested", new Class[]{Boolean.TYPE});
            $method_isPowerPresent_37 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isPowerPresent", new Class[]{});
            $method_isPowerUnknown_38 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager"))).getMethod("isPowerUnknown", new Class[]{});
            $method_isProtocolDebug_39 = ((fieldDeviceDebugVisibleCommandClass != null) ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new Class[]{});
            $method_isSecZoneStatusHandled_40 = ((secRemoteClass != null) ? secRemoteClass : (secRemoteClass = classForName("axs.interfaces.remote.SECRemote"))).getMethod("isSecZoneStatusHandled", new Class[]{});
            $method_isTamperAlarm_41 = ((tamperedSensorGetterClass != null) ? tamperedSensorGetterClass : (tamperedSensorGetterClass = classForName("axs.interfaces.getter.TamperedSensorGetter"))).getMethod("isTamperAlarm", new Class[]{});
            $method_isTamperBoxAlarm_42 = ((ioxGetterClass != null) ? ioxGetterClass : (ioxGetterClass = classForName("axs.interfaces.getter.IOXGetter"))).getMethod("isTamperBoxAlarm", new Class[]{});
            $method_isUnconfigured_43 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[]{});
            $method_manualTest_44 = ((ceiDeviceVisibleCommandClass != null) ? ceiDeviceVisibleCommandClass : (ceiDeviceVisibleCommandClass = classForName("axs.interfaces.visible.CeiDeviceVisibleCommand"))).getMethod("manualTest", new Class[]{});
            $method_mute_45 = ((ceiDeviceVisibleCommandClass != null) ? ceiDeviceVisibleCommandClass : (ceiDeviceVisibleCommandClass = classForName("axs.interfaces.visible.CeiDeviceVisibleCommand"))).getMethod("mute", new Class[]{});
            $method_notifyAcknowledge_46 = ((acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier"))).getMethod("notifyAcknowledge", new Class[]{Integer.TYPE});
            // Primitive byte, boolean and short, in that order. The array must follow the declared
            // parameter order or getMethod throws NoSuchMethodException.
            $method_notifyStatusChange_47 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[]{Byte.TYPE, Boolean.TYPE, Short.TYPE});
            // The same three primitives followed by java.lang.Object. The extra parameter is what
            // distinguishes this overload from the one above.
            $method_notifyStatusChange_48 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[]{Byte.TYPE, Boolean.TYPE, Short.TYPE, (objectClass != null) ? objectClass : (objectClass = classForName("java.lang.Object"))});
            $method_overtime_49 = ((ceiDeviceVisibleCommandClass != null) ? ceiDeviceVisibleCommandClass : (ceiDeviceVisibleCommandClass = classForName("axs.interfaces.visible.CeiDeviceVisibleCommand"))).getMethod("overtime", new Class[]{});
            // ping is resolved on IProxy and takes no arguments.
            $method_ping_50 = ((iProxyClass != null) ? iProxyClass : (iProxyClass = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[]{});
            // The no-argument reboot is found on FieldDeviceVisibleCommand, while the next line
            // finds reboot(boolean) on FieldDeviceCommand.
            $method_reboot_51 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("reboot", new Class[]{});
            $method_reboot_52 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("reboot", new Class[]{Boolean.TYPE});
            $method_resetDebug_53 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDebug", new Class[]{});
            $method_resetDeepDebug_54 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDeepDebug", new Class[]{});
            $method_resetProtocolDebug_55 = ((fieldDeviceDebugVisibleCommandClass != null) ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new Class[]{});
            // restartModule is looked up on BaseDebugVisibleCommand and, unlike the other debug
            // commands, returns a boolean.
            $method_restartModule_56 = ((baseDebugVisibleCommandClass != null) ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[]{});
            // Seven parameter types for saveEvent: BaseBean, int, short, boolean, Object, long and
            // ExtDbType[]. Three come from cached class fields and four are primitive TYPE
            // constants, and their order must match the forwarding method's argument array.
            $method_saveEvent_57 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[]{(baseBeanClass != null) ? baseBeanClass : (baseBeanClass = classForName("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, (objectClass != null) ? objectClass : (objectClass = classForName("java.lang.Object")), Long.TYPE, (extDbTypeArrayClass != null) ? extDbTypeArrayClass : (extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;"))});
            // sendCommand takes two primitive bytes and a short.
            $method_sendCommand_58 = ((ceiDeviceVisibleCommandClass != null) ? ceiDeviceVisibleCommandClass : (ceiDeviceVisibleCommandClass = classForName("axs.interfaces.visible.CeiDeviceVisibleCommand"))).getMethod("sendCommand", new Class[]{Byte.TYPE, Byte.TYPE, Short.TYPE});
            $method_sendConfiguration_59 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendConfiguration", new Class[]{});
            // Mixed boxed and primitive types: the first parameter is java.lang.Integer and the
            // second is primitive boolean. sendPartialDisabled below has the same shape.
            $method_sendDisabled_60 = ((secRemoteClass != null) ? secRemoteClass : (secRemoteClass = classForName("axs.interfaces.remote.SECRemote"))).getMethod("sendDisabled", new Class[]{(integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")), Boolean.TYPE});
            $method_sendForced_61 = ((secRemoteClass != null) ? secRemoteClass : (secRemoteClass = classForName("axs.interfaces.remote.SECRemote"))).getMethod("sendForced", new Class[]{(integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer"))});
            $method_sendPartialDisabled_62 = ((secRemoteClass != null) ? secRemoteClass : (secRemoteClass = classForName("axs.interfaces.remote.SECRemote"))).getMethod("sendPartialDisabled", new Class[]{(integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")), Boolean.TYPE});
            $method_sendRequestStatus_63 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendRequestStatus", new Class[]{});
            // The parameter type AcknowledgeNotifier was already cached while notifyAcknowledge
            // was being resolved, so only the receiver interface may need loading here.
            $method_setAcknowledgeNotifier_64 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[]{(acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier"))});
            $method_setBatteryDisconnected_65 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryDisconnected", new Class[]{Boolean.TYPE});
            $method_setBatteryFailure_66 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryFailure", new Class[]{Boolean.TYPE});
            $method_setBatteryPower_67 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryPower", new Class[]{Boolean.TYPE});
            $method_setCommunicationFailure_68 = ((fieldDeviceSetterClass != null) ? fieldDeviceSetterClass : (fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setCommunicationFailure", new Class[]{Boolean.TYPE});
            $method_setCutAlarm_69 = ((cutSensorSetterClass != null) ? cutSensorSetterClass : (cutSensorSetterClass = classForName("axs.interfaces.setter.CutSensorSetter"))).getMethod("setCutAlarm", new Class[]{Boolean.TYPE});
            $method_setDebug_70 = ((fieldDeviceSetterClass != null) ? fieldDeviceSetterClass : (fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDebug", new Class[]{Boolean.TYPE});
            $method_setDeepDebug_71 = ((fieldDeviceSetterClass != null) ? fieldDeviceSetterClass : (fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDeepDebug", new Class[]{Boolean.TYPE});
            $method_setDisabled_72 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[]{Boolean.TYPE});
            // setLevel takes a primitive int; the next three level commands take nothing.
            $method_setLevel_73 = ((secVisibleCommandClass != null) ? secVisibleCommandClass : (secVisibleCommandClass = classForName("axs.interfaces.visible.SECVisibleCommand"))).getMethod("setLevel", new Class[]{Integer.TYPE});
            $method_setLevelHigh_74 = ((secVisibleCommandClass != null) ? secVisibleCommandClass : (secVisibleCommandClass = classForName("axs.interfaces.visible.SECVisibleCommand"))).getMethod("setLevelHigh", new Class[]{});
            $method_setLevelLow_75 = ((secVisibleCommandClass != null) ? secVisibleCommandClass : (secVisibleCommandClass = classForName("axs.interfaces.visible.SECVisibleCommand"))).getMethod("setLevelLow", new Class[]{});
            $method_setLevelMedium_76 = ((secVisibleCommandClass != null) ? secVisibleCommandClass : (secVisibleCommandClass = classForName("axs.interfaces.visible.SECVisibleCommand"))).getMethod("setLevelMedium", new Class[]{});
            $method_setMaintenance_77 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[]{Boolean.TYPE});
            $method_setNormal_78 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[]{});
            // setOutputById takes an int, a byte and another int, in that order.
            $method_setOutputById_79 = ((ioxVisibleCommandClass != null) ? ioxVisibleCommandClass : (ioxVisibleCommandClass = classForName("axs.interfaces.visible.IOXVisibleCommand"))).getMethod("setOutputById", new Class[]{Integer.TYPE, Byte.TYPE, Integer.TYPE});
            $method_setPowerUnknown_80 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager"))).getMethod("setPowerUnknown", new Class[]{Boolean.TYPE});
            // setProtocolDebug takes no arguments, unlike setDebug and setDeepDebug, which take a
            // boolean.
            $method_setProtocolDebug_81 = ((fieldDeviceDebugVisibleCommandClass != null) ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new Class[]{});
            $method_setTamperAlarm_82 = ((tamperedSensorSetterClass != null) ? tamperedSensorSetterClass : (tamperedSensorSetterClass = classForName("axs.interfaces.setter.TamperedSensorSetter"))).getMethod("setTamperAlarm", new Class[]{Boolean.TYPE});
            $method_setTamperBoxAlarm_83 = ((ioxSetterClass != null) ? ioxSetterClass : (ioxSetterClass = classForName("axs.interfaces.setter.IOXSetter"))).getMethod("setTamperBoxAlarm", new Class[]{Boolean.TYPE});
            $method_setUnconfigured_84 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[]{Boolean.TYPE});
            $method_startDebug_85 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDebug", new Class[]{});
            $method_startDeepDebug_86 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDeepDebug", new Class[]{});
            $method_stopDownload_87 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("stopDownload", new Class[]{});
            $method_suspendApplication_88 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("suspendApplication", new Class[]{Boolean.TYPE});
            $method_syncDateTime_89 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("syncDateTime", new Class[]{});
            // Uses the same parameter type as setAcknowledgeNotifier, and both methods return an
            // AcknowledgeNotifier.
            $method_unsetAcknowledgeNotifier_90 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[]{(acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier"))});
            $method_wink_91 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("wink", new Class[]{});
        }
        catch(NoSuchMethodException nosuchmethodexception)
        {
            // Converts the checked exception into an Error, which a static initializer is allowed
            // to throw. Because it is already an Error it propagates as is and the class fails to
            // initialize. Later attempts to use the class then get NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * Takes the remote reference that every forwarding method calls through. Two instances built
     * with references to different exported objects send their calls to different servers,
     * although they share all the static handles.
     */
    public Novax_Stub(RemoteRef remoteref)
    {
        // RemoteStub passes the reference on to RemoteObject, which keeps it in the protected
        // field ref that the methods below read.
        super(remoteref);
    }
    
    /**
     * Forwards the no-argument acknowledge and returns the int that the remote side produced.
     */
    @Override
    public int acknowledge()
        throws RemoteException
    {
        // The try covers only the remote call and the conversion of its result. The three catch
        // clauses below go from most to least specific, so runtime and remote exceptions pass
        // through without being wrapped.
        try
        {
            // A null argument array stands for an empty argument list. The long is the method hash
            // that RemoteRef.invoke takes to name the operation on the server, so it belongs to
            // acknowledge() alone and must not be reused for another method.
            Object obj = ref.invoke(this, $method_acknowledge_0, (Object[])null, 2833529689273637876L);
            
            // invoke returns primitive results boxed, so the Object is cast to Integer and
            // unboxed. A result of another type throws ClassCastException, which the first catch
            // rethrows.
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            // Rethrown unchanged before the generic catch below can wrap it, so unchecked
            // failures, such as a ClassCastException from the cast, keep their own type.
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            // Covers transport failures and RemoteExceptions thrown by the server method. It is
            // rethrown as is because the method already declares RemoteException.
            throw remoteexception;
        }
        catch(Exception exception)
        {
            // Any other checked exception is not allowed by the throws clause, so it is wrapped in
            // UnexpectedException, itself a RemoteException, with the original kept as the cause.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Overload taking a short. It uses a different Method and hash, so the server runs
     * acknowledge(short) and not acknowledge().
     */
    @Override
    public int acknowledge(short i)
        throws RemoteException
    {
        try
        {
            // The argument array holds objects, so the short travels as a Short. The Method
            // resolved with Short.TYPE records that the declared parameter is the primitive.
            Object obj = ref.invoke(this, $method_acknowledge_1, new Object[]{new Short(i)}, 7339895743229313096L);
            
            // Same Integer unboxing as in the no-argument form.
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards acknowledgeAll. It returns normally only after invoke returns without an exception.
     */
    @Override
    public void acknowledgeAll()
        throws RemoteException
    {
        try
        {
            // Uses this.ref explicitly, the same inherited field the other methods read as ref.
            // The returned Object is ignored because the method is void.
            this.ref.invoke(this, $method_acknowledgeAll_2, (Object[]) null, 3428828241771477154L);
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards autoTest with no arguments and no result. Its only observable outcome here is
     * whether an exception comes back.
     */
    @Override
    public void autoTest()
        throws RemoteException
    {
        try
        {
            // Null argument array, since autoTest takes no parameters.
            this.ref.invoke(this, $method_autoTest_3, (Object[]) null, -6518205543580275900L);
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards checkObjectSignature with one int and returns the server's boolean answer.
     */
    @Override
    public boolean checkObjectSignature(int i)
        throws RemoteException
    {
        try
        {
            // The int is boxed into an Integer so that it fits the Object array passed to invoke.
            Object obj =
                ref.invoke(this, $method_checkObjectSignature_4,
                    new Object[]{new Integer(i)},
                    1557155394019553417L);
            
            // The Boolean reply is unboxed to the primitive return type.
            return ((Boolean)obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError. Being
     * unchecked, the error can come out of the expressions inside the static initializer, which
     * only catches NoSuchMethodException.
     */
    static Class classForName(String s)
    {
        try
        {
            // Class.forName with one argument uses this class's own loader and initializes the
            // named class. For array names such as "[B" it returns the array class.
            return Class.forName(s);
        } catch (ClassNotFoundException exception)
        {
            // The error carries the original exception's message, which names the class that could
            // not be found.
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }
    
    /**
     * Forwards download with the caller's byte array. RMI serializes non-remote arguments, so the
     * server works on its own copy and any change it makes there is not seen by the caller.
     */
    @Override
    public boolean download(byte[] data)
        throws RemoteException
    {
        try
        {
            // The array goes into the argument array as a single element; a null data argument is
            // sent as null.
            Object obj =
                ref.invoke(this, $method_download_5,
                    new Object[]{data},
                    7068554930471579152L);
            
            // The server's boolean reply is unboxed before returning.
            return ((Boolean)obj).booleanValue();
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards firmwareRelease and returns the String the server produced.
     */
    @Override
    public String firmwareRelease()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_firmwareRelease_6, (Object[]) null,
                    8954371640006230322L);
            
            // A cast of null succeeds, so a null reply from the server reaches the caller as null.
            return (String) obj;
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards firmwareUpdate with a boxed Integer and returns the server's boolean.
     */
    @Override
    public boolean firmwareUpdate(Integer integer)
        throws RemoteException
    {
        try
        {
            // The Integer is already an object, so it goes into the array without boxing.
            Object obj =
                ref.invoke(this, $method_firmwareUpdate_7,
                    new Object[]{integer},
                    -4922211662719693883L);
            
            // Unboxing the reply to the primitive boolean return type.
            return ((Boolean)obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards getAlarmCodeFromStatusBit with one status byte and returns the short the server
     * mapped it to.
     */
    @Override
    public short getAlarmCodeFromStatusBit(byte statusBit)
        throws RemoteException
    {
        try
        {
            // The byte is boxed into a Byte for the Object array.
            Object obj =
                ref.invoke(this, $method_getAlarmCodeFromStatusBit_8,
                    new Object[]{new Byte(statusBit)},
                    9053204085992152602L);
            
            // The reply comes back as a Short and is unboxed.
            return ((Short)obj).shortValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards getAlarmCodes and returns the server's array. The caller receives a deserialized
     * copy, so changing its elements does not affect the server.
     */
    @Override
    public AlarmCode[] getAlarmCodes()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_getAlarmCodes_9, (Object[]) null,
                    -8194132267101360462L);
            
            // The Object is cast to AlarmCode[]; a null reply passes through as null.
            return (AlarmCode[]) obj;
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards getAxsBean and returns the bean the server produced, as a deserialized copy unless
     * the bean is itself an exported remote object.
     */
    @Override
    public AxsBean getAxsBean()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_getAxsBean_10, (Object[]) null,
                    547752196132102964L);
            
            // Cast to AxsBean; a reply of another type throws ClassCastException, which the first
            // catch below rethrows.
            return (AxsBean) obj;
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards getDownloadPercentage and returns the int value the server reports. The range of
     * that value is set by the server.
     */
    @Override
    public int getDownloadPercentage()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_getDownloadPercentage_11, (Object[]) null,
                    -7269611672856335757L);
            
            // The boxed Integer reply is unboxed.
            return ((Integer) obj).intValue();
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards getInfo and returns the server's Informations object.
     */
    @Override
    public Informations getInfo()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_getInfo_12, (Object[]) null,
                    -8464189190294696250L);
            
            return (Informations) obj;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards getObjectClass and returns a single byte from the server.
     */
    @Override
    public byte getObjectClass()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_getObjectClass_13, (Object[]) null,
                    2400284462707533269L);
            
            // The reply is a Byte, unboxed to the primitive return type.
            return ((Byte) obj).byteValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards getObjectSignature and returns a short, while checkObjectSignature above sends an
     * int; the two use separate Method handles and hashes.
     */
    @Override
    public short getObjectSignature()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_getObjectSignature_14, (Object[]) null,
                    -5079160565046903710L);
            
            // Short reply, unboxed.
            return ((Short) obj).shortValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards getObjectType, which has the same byte-valued shape as getObjectClass but its own
     * handle and hash.
     */
    @Override
    public byte getObjectType()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_getObjectType_15, (Object[]) null,
                    5493189301709066163L);
            
            return ((Byte) obj).byteValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards getPowerSupplyReport, resolved on IOXVisibleCommand, and returns its String.
     */
    @Override
    public String getPowerSupplyReport()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_getPowerSupplyReport_16, (Object[]) null,
                    7521027092509566606L);
            
            return (String) obj;
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards getProtocolTrace and returns the LogEntrySet the server sends back.
     */
    @Override
    public LogEntrySet getProtocolTrace() throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getProtocolTrace_17,
                    (Object[])null, 8781530386347786184L);
            
            // Cast to LogEntrySet; null passes through.
            return (LogEntrySet)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards getRemoteInputById with an int id. If the server returns an exported remote object,
     * RMI hands the caller a stub for it, which is why the result is typed as an interface.
     */
    @Override
    public IRemote getRemoteInputById(int i) throws RemoteException
    {
        try
        {
            // The id is boxed into an Integer; its valid range is decided on the server.
            Object obj = ref.invoke(this, $method_getRemoteInputById_18,
                    new Object[]{new Integer(i)}, -1066489308510968086L);
            
            return (IRemote)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards getRemoteOutputById, which is the same as the input lookup above but typed as
     * IORemote and with its own hash.
     */
    @Override
    public IORemote getRemoteOutputById(int i) throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getRemoteOutputById_19,
                    new Object[]{new Integer(i)}, -715944256634881843L);
            
            return (IORemote)obj;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards getStatus and returns the server's Status object.
     */
    @Override
    public Status getStatus()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_getStatus_20, (Object[]) null,
                    1354475785114803452L);
            
            return (Status) obj;
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards getTag and returns the String the server reports.
     */
    @Override
    public String getTag()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_getTag_21, (Object[]) null,
                    -6771640186812865738L);
            
            return (String) obj;
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isBatteryDisconnected, one of the BatteryManager queries. Like all is-queries here,
     * it takes no arguments and unboxes a Boolean reply.
     */
    @Override
    public boolean isBatteryDisconnected()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isBatteryDisconnected_22, (Object[]) null,
                    -7339227791433527919L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isBatteryFailure; the same shape as the query above, with its own handle and hash.
     */
    @Override
    public boolean isBatteryFailure()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isBatteryFailure_23, (Object[]) null,
                    -10763058537344349L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isBatteryPower from BatteryManager.
     */
    @Override
    public boolean isBatteryPower()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isBatteryPower_24, (Object[]) null,
                    6909272878747646011L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isCommunicationFailure, resolved on FieldDeviceGetter. The value is whatever the
     * server reports, and a failed call surfaces as a RemoteException, not as false.
     */
    @Override
    public boolean isCommunicationFailure()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isCommunicationFailure_25, (Object[]) null,
                    5022468809669797327L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isCutAlarm, resolved on CutSensorGetter.
     */
    @Override
    public boolean isCutAlarm()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isCutAlarm_26, (Object[]) null,
                    -2050737738649311369L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isDebug; setDebug, startDebug and resetDebug below are the calls that act on debug
     * mode on the server.
     */
    @Override
    public boolean isDebug()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isDebug_27, (Object[]) null,
                    -207604931764522218L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isDeepDebug, the query beside setDeepDebug, startDeepDebug and resetDeepDebug.
     */
    @Override
    public boolean isDeepDebug()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isDeepDebug_28, (Object[]) null,
                    -8056675390306621628L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isDisabled, resolved on BaseGetter like isMaintenance, isNormal and isUnconfigured.
     */
    @Override
    public boolean isDisabled()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isDisabled_29, (Object[]) null,
                    662154894340550194L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isDownloadFinished, one of the download queries on FieldDeviceCommand.
     */
    @Override
    public boolean isDownloadFinished()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isDownloadFinished_30, (Object[]) null,
                    6900350027615920858L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isDownloading, which is read separately from isDownloadFinished; each is its own
     * remote call.
     */
    @Override
    public boolean isDownloading()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isDownloading_31, (Object[]) null,
                    -4267973431989603068L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isFilterEnabled, resolved on AlarmEmitter.
     */
    @Override
    public boolean isFilterEnabled()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isFilterEnabled_32, (Object[]) null,
                    -7019468812258583758L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isFilterPartialDisable, resolved on SECRemote.
     */
    @Override
    public boolean isFilterPartialDisable()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isFilterPartialDisable_33, (Object[]) null,
                    5453431878225729579L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isMaintenance; setMaintenance below sends the matching flag.
     */
    @Override
    public boolean isMaintenance()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isMaintenance_34, (Object[]) null,
                    -5423629433026162316L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isNormal; setNormal below takes no argument.
     */
    @Override
    public boolean isNormal()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isNormal_35, (Object[]) null,
                    -5795505098630528714L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isNotifyPartialDisableRequested with a boolean and returns the server's boolean
     * answer.
     */
    @Override
    public boolean isNotifyPartialDisableRequested(boolean flag)
        throws RemoteException
    {
        try
        {
            // The flag maps to the shared Boolean.TRUE or Boolean.FALSE constants, so no new
            // Boolean is allocated for the argument.
            Object obj =
                ref.invoke(this, $method_isNotifyPartialDisableRequested_36,
                    new Object[] { (Boolean) (flag ? Boolean.TRUE : Boolean.FALSE)},
                    -937569429964152120L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isPowerPresent, resolved on FieldDeviceCommand and not on BatteryManager.
     */
    @Override
    public boolean isPowerPresent()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isPowerPresent_37, (Object[]) null,
                    3193353398553952414L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isPowerUnknown from BatteryManager.
     */
    @Override
    public boolean isPowerUnknown()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isPowerUnknown_38, (Object[]) null,
                    -9027011399069475469L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isProtocolDebug, resolved on FieldDeviceDebugVisibleCommand along with
     * getProtocolTrace and the protocol-debug commands.
     */
    @Override
    public boolean isProtocolDebug()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isProtocolDebug_39, (Object[]) null, 
                    -3246197451880386495L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isSecZoneStatusHandled from SECRemote.
     */
    @Override
    public boolean isSecZoneStatusHandled()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isSecZoneStatusHandled_40, (Object[]) null,
                    8685471591949023776L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isTamperAlarm, resolved on TamperedSensorGetter.
     */
    @Override
    public boolean isTamperAlarm()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isTamperAlarm_41, (Object[]) null,
                    8752018610478375279L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isTamperBoxAlarm, resolved on IOXGetter and kept apart from isTamperAlarm by its
     * own handle and hash.
     */
    @Override
    public boolean isTamperBoxAlarm()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isTamperBoxAlarm_42, (Object[]) null,
                    -2078010289758410735L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards isUnconfigured from BaseGetter.
     */
    @Override
    public boolean isUnconfigured()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_isUnconfigured_43, (Object[]) null,
                    -8644401336018997099L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards manualTest, a void command with no arguments on CeiDeviceVisibleCommand.
     */
    @Override
    public void manualTest()
        throws RemoteException
    {
        try
        {
            // The returned Object is not read, since manualTest declares no result.
            ref.invoke(this, $method_manualTest_44, (Object[]) null,
                    7335575378901656417L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards mute, another no-argument void command on CeiDeviceVisibleCommand.
     */
    @Override
    public void mute()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_mute_45, (Object[]) null,
                    -2987408685513550625L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards notifyAcknowledge with an int and no result, resolved on AcknowledgeNotifier.
     */
    @Override
    public void notifyAcknowledge(int i)
        throws RemoteException
    {
        try
        {
            // The int is boxed into an Integer; this.ref names the same field that the other
            // methods use as ref.
            this.ref.invoke(this, $method_notifyAcknowledge_46,
                new Object[]{new Integer(i)}, 3189871215846589066L);
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards the three-argument notifyStatusChange. Its arguments are boxed in declared order:
     * byte, boolean, then short.
     */
    @Override
    public void notifyStatusChange(byte b, boolean flag, short i)
        throws RemoteException
    {
        try
        {
            // The array order must match the parameter order of the resolved Method, since the
            // server assigns arguments by position.
            ref.invoke(this, $method_notifyStatusChange_47,
                    new Object[]{new Byte(b),
                            (Boolean)(flag ? Boolean.TRUE : Boolean.FALSE),
                            new Short(i)},
                    654801846305397670L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards the four-argument notifyStatusChange. The extra obj must be serializable or remote
     * for marshalling to succeed; otherwise the failure arrives as a RemoteException.
     */
    @Override
    public void notifyStatusChange(byte b, boolean flag, short i, Object obj)
        throws RemoteException
    {
        try
        {
            // obj is placed last, without conversion, after the same three boxed values as in the
            // shorter overload.
            ref.invoke(this, $method_notifyStatusChange_48,
                    new Object[]{new Byte(b),
                            (Boolean) (flag ? Boolean.TRUE : Boolean.FALSE),
                            new Short(i), obj},
                    -8182346249501178920L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards overtime, a no-argument void command on CeiDeviceVisibleCommand.
     */
    @Override
    public void overtime()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_overtime_49, (Object[]) null,
                    -3859896398289629863L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards ping with no arguments. A normal return means the call reached the server and came
     * back; any problem surfaces as a RemoteException.
     */
    @Override
    public void ping()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_ping_50, (Object[]) null,
                    5866401369815527589L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards the no-argument reboot, resolved on FieldDeviceVisibleCommand.
     */
    @Override
    public void reboot()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_reboot_51, (Object[]) null,
                    -1478250872250398502L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards reboot(boolean). Its handle comes from FieldDeviceCommand and its hash differs from
     * the no-argument form.
     */
    @Override
    public void reboot(boolean flag)
        throws RemoteException
    {
        try
        {
            // The flag travels as one of the shared Boolean constants.
            ref.invoke(this, $method_reboot_52,
                    new Object[]{(Boolean)(flag ? Boolean.TRUE : Boolean.FALSE)},
                    -5513349967527002017L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards resetDebug, a no-argument command; its effect is defined on the server.
     */
    @Override
    public void resetDebug()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_resetDebug_53, (Object[]) null,
                    3698627088023274695L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards resetDeepDebug, which pairs with startDeepDebug below.
     */
    @Override
    public void resetDeepDebug()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_resetDeepDebug_54, (Object[]) null,
                    -8217067694775415664L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards resetProtocolDebug, which pairs with setProtocolDebug below.
     */
    @Override
    public void resetProtocolDebug()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_resetProtocolDebug_55, (Object[]) null,
                    3399808332465728207L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards restartModule and returns the server's boolean.
     */
    @Override
    public boolean restartModule()
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_restartModule_56, (Object[]) null,
                    -897252165574483717L);
            
            // Boolean reply, unboxed.
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards saveEvent with seven arguments and no result. The bean, obj and types are sent by
     * value unless they are exported remote objects.
     */
    @Override
    public void saveEvent(BaseBean bean, int i, short i1, boolean flag,
        Object obj, long l, ExtDbType[] types)
        throws RemoteException
    {
        try
        {
            // Arguments follow the declared order. i becomes an Integer, i1 a Short, flag a shared
            // Boolean constant and l a Long, while bean, obj and types go in unchanged.
            ref.invoke(this, $method_saveEvent_57,
                new Object[]{
                    bean, new Integer(i), new Short(i1),
                    (Boolean) (flag ? Boolean.TRUE : Boolean.FALSE),
                    obj, new Long(l), types},
                1921718741641641349L);
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards sendCommand with two bytes and a short, and returns the server's boolean.
     */
    @Override
    public boolean sendCommand(byte b, byte b1, short i)
        throws RemoteException
    {
        try
        {
            // Each primitive is boxed to its own wrapper, giving the array Byte, Byte, Short.
            Object obj =
                ref.invoke(this, $method_sendCommand_58,
                    new Object[]{new Byte(b), new Byte(b1), new Short(i)},
                    -6122621347070856512L);
            
            return ((Boolean) obj).booleanValue();
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards sendConfiguration, a no-argument void command on FieldDeviceVisibleCommand.
     */
    @Override
    public void sendConfiguration()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_sendConfiguration_59, (Object[]) null,
                    -143963778381659584L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards sendDisabled with a boxed Integer and a boolean.
     */
    @Override
    public void sendDisabled(Integer integer, boolean flag)
        throws RemoteException
    {
        try
        {
            // The Integer goes in as is, possibly null, and the boolean becomes a shared Boolean
            // constant.
            ref.invoke(this, $method_sendDisabled_60,
                    new Object[]{integer, (Boolean)(flag ? Boolean.TRUE : Boolean.FALSE)},
                    -4146418794521845749L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards sendForced with a single Integer, passed through unchanged.
     */
    @Override
    public void sendForced(Integer integer)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_sendForced_61, new Object[]{integer},
                    -3460596764204960606L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards sendPartialDisabled, which has the same argument shape as sendDisabled but its own
     * handle and hash.
     */
    @Override
    public void sendPartialDisabled(Integer integer, boolean flag)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_sendPartialDisabled_62,
                    new Object[]{integer, (Boolean)(flag ? Boolean.TRUE : Boolean.FALSE)},
                    4122997010904333721L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards sendRequestStatus, a no-argument void command.
     */
    @Override
    public void sendRequestStatus()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_sendRequestStatus_63, (Object[]) null,
                    -6672833850305724601L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setAcknowledgeNotifier and returns the AcknowledgeNotifier the server sends back.
     * If the argument is an exported remote object, the server receives a stub through which it
     * can call the caller back.
     */
    @Override
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier acknowledgenotifier)
        throws RemoteException
    {
        try
        {
            // The notifier is the single element of the argument array.
            Object obj =
                ref.invoke(this, $method_setAcknowledgeNotifier_64,
                    new Object[]{acknowledgenotifier},
                    748267450445004120L);
            
            // Cast to AcknowledgeNotifier; a remote result arrives as a stub implementing that
            // interface.
            return (AcknowledgeNotifier) obj;
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setBatteryDisconnected with a boolean flag.
     */
    @Override
    public void setBatteryDisconnected(boolean flag)
        throws RemoteException
    {
        try
        {
            // The flag becomes Boolean.TRUE or Boolean.FALSE for the Object array.
            ref.invoke(this, $method_setBatteryDisconnected_65,
            new Object[]{(Boolean)(flag ? Boolean.TRUE : Boolean.FALSE)},
            7089729238425544307L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setBatteryFailure; isBatteryFailure above reads the corresponding value back from
     * the server.
     */
    @Override
    public void setBatteryFailure(boolean flag)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setBatteryFailure_66,
                    new Object[]{(Boolean)(flag ? Boolean.TRUE : Boolean.FALSE)},
                    8397089907322656699L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setBatteryPower, the setter beside isBatteryPower.
     */
    @Override
    public void setBatteryPower(boolean flag)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setBatteryPower_67,
                new Object[]{(Boolean)(flag ? Boolean.TRUE : Boolean.FALSE)},
                6885568268677730380L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setCommunicationFailure, resolved on FieldDeviceSetter.
     */
    @Override
    public void setCommunicationFailure(boolean flag)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setCommunicationFailure_68,
                    new Object[]{(Boolean)(flag ? Boolean.TRUE : Boolean.FALSE)},
                    -6409511070073162237L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setCutAlarm, resolved on CutSensorSetter.
     */
    @Override
    public void setCutAlarm(boolean flag)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setCutAlarm_69,
                    new Object[]{(Boolean)(flag ? Boolean.TRUE : Boolean.FALSE)},
                    7141655758343431009L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setDebug with a boolean, resolved on FieldDeviceSetter, while startDebug is on
     * FieldDeviceVisibleCommand.
     */
    @Override
    public void setDebug(boolean flag)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDebug_70,
                    new Object[]{(Boolean)(flag ? Boolean.TRUE : Boolean.FALSE)},
                    -3195502464907809318L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setDeepDebug with a boolean.
     */
    @Override
    public void setDeepDebug(boolean flag)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDeepDebug_71,
                    new Object[]{(Boolean)(flag ? Boolean.TRUE : Boolean.FALSE)},
                    3155033075749280331L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setDisabled with a boolean, resolved on BaseSetter.
     */
    @Override
    public void setDisabled(boolean flag)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDisabled_72,
                    new Object[]{(Boolean)(flag ? Boolean.TRUE : Boolean.FALSE)},
                    8444281786628153408L);
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setLevel with an int. Valid levels are decided on the server.
     */
    @Override
    public void setLevel(int i)
        throws RemoteException
    {
        try
        {
            // The int is boxed into an Integer.
            ref.invoke(this, $method_setLevel_73,
                    new Object[]{new Integer(i)},
                    2045365928719117417L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setLevelHigh with no arguments, a fixed-level counterpart to setLevel(int).
     */
    @Override
    public void setLevelHigh()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setLevelHigh_74, (Object[]) null,
                    -3446207294967167978L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setLevelLow, which has its own hash separate from setLevelHigh and setLevelMedium.
     */
    @Override
    public void setLevelLow()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setLevelLow_75, (Object[]) null,
                    -7722078089887151835L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setLevelMedium with no arguments.
     */
    @Override
    public void setLevelMedium()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setLevelMedium_76, (Object[]) null,
                    4308179529933893972L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setMaintenance with a boolean.
     */
    @Override
    public void setMaintenance(boolean flag)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setMaintenance_77,
                    new Object[]{(Boolean)(flag ? Boolean.TRUE : Boolean.FALSE)},
                    3232266083931455214L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setNormal, which takes no flag, unlike the other BaseSetter calls.
     */
    @Override
    public void setNormal()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setNormal_78, (Object[]) null,
                    5406183078583716270L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setOutputById with an int, a byte and an int.
     */
    @Override
    public void setOutputById(int i, byte b, int i1)
        throws RemoteException
    {
        try
        {
            // Boxed in declared order as Integer, Byte, Integer; swapping i and i1 would not fail
            // locally, because both are Integer.
            ref.invoke(this, $method_setOutputById_79,
                    new Object[]{new Integer(i),
                            new Byte(b), new Integer(i1)},
                    -1486683787602156682L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setPowerUnknown with a boolean.
     */
    @Override
    public void setPowerUnknown(boolean flag)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPowerUnknown_80,
                    new Object[]{(Boolean)(flag ? Boolean.TRUE : Boolean.FALSE)},
                    -4230039559157260203L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setProtocolDebug with no arguments.
     */
    @Override
    public void setProtocolDebug()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setProtocolDebug_81, (Object[]) null,
                    174425988617222904L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setTamperAlarm, resolved on TamperedSensorSetter.
     */
    @Override
    public void setTamperAlarm(boolean flag)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setTamperAlarm_82,
                    new Object[]{(Boolean)(flag ? Boolean.TRUE : Boolean.FALSE)},
                    95529648021081921L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setTamperBoxAlarm, resolved on IOXSetter.
     */
    @Override
    public void setTamperBoxAlarm(boolean flag)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setTamperBoxAlarm_83,
                    new Object[]{(Boolean)(flag ? Boolean.TRUE : Boolean.FALSE)},
                    -8750136990724895926L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards setUnconfigured with a boolean.
     */
    @Override
    public void setUnconfigured(boolean flag)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setUnconfigured_84,
                    new Object[]{(Boolean)(flag ? Boolean.TRUE : Boolean.FALSE)},
                    -2129857246010464879L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards startDebug with no arguments.
     */
    @Override
    public void startDebug()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_startDebug_85, (Object[]) null,
                    -5692306375875659956L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards startDeepDebug with no arguments.
     */
    @Override
    public void startDeepDebug()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_startDeepDebug_86, (Object[]) null,
                    -437370711424317472L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards stopDownload with no arguments; isDownloading and isDownloadFinished are the
     * separate queries on the same interface.
     */
    @Override
    public void stopDownload()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_stopDownload_87, (Object[]) null,
                    2314556923881650175L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards suspendApplication with a boolean, resolved on FieldDeviceCommand.
     */
    @Override
    public void suspendApplication(boolean flag)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_suspendApplication_88,
                    new Object[]{(Boolean)(flag ? Boolean.TRUE : Boolean.FALSE)},
                    -7792316067544261673L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards syncDateTime with no arguments. Whatever time it applies is chosen on the server,
     * since nothing is sent from here.
     */
    @Override
    public void syncDateTime()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_syncDateTime_89, (Object[]) null,
                    723087487344099435L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards unsetAcknowledgeNotifier, which has the same argument and result handling as
     * setAcknowledgeNotifier but a different handle and hash.
     */
    @Override
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier acknowledgenotifier)
        throws RemoteException
    {
        try
        {
            Object obj =
                ref.invoke(this, $method_unsetAcknowledgeNotifier_90,
                    new Object[]{acknowledgenotifier},
                    -6667698203507052596L);
            
            // Cast to AcknowledgeNotifier; null passes through.
            return (AcknowledgeNotifier) obj;
        }
        catch (RuntimeException runtimeexception) 
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) 
        {
            throw remoteexception;
        }
        catch (Exception exception) 
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards wink with no arguments, the last of the FieldDeviceVisibleCommand operations.
     */
    @Override
    public void wink()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_wink_91, (Object[]) null,
                    -7120793301847285267L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            // As in every method above, a checked exception other than RemoteException is wrapped
            // so that the method keeps its declared throws clause.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
}
