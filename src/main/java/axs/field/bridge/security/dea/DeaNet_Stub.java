/*
 * Forwards calls on a DeaNet remote object over Java RMI. Every public method boxes its primitive
 * arguments into an Object array and passes them, with a cached reflective Method and a fixed
 * 64-bit method hash, to the inherited RemoteRef. It then unboxes or casts the reply. The static
 * initializer resolves all 86 Method objects before any instance exists, caching each interface
 * Class in a static field so each name is looked up only once. All methods share one exception
 * policy: runtime and remote exceptions pass through unchanged, and any other checked exception is
 * wrapped in UnexpectedException.
 */
package axs.field.bridge.security.dea;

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
import axs.interfaces.visible.DeaNetVisibleCommand;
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

/**
 * Being final, the stub cannot be subclassed to intercept calls. The implements list decides which
 * types callers may cast it to, while each Method below is looked up on the interface that
 * declares it. Some of those interfaces, such as FiltrableAlarmEmitter or IOXRemote, are not named
 * in this list.
 */
public final class DeaNet_Stub extends RemoteStub
implements DeaNetVisibleCommand, SECRemote, SECVisibleCommand, SECDebugVisibleCommand, AcknowledgeNotifier, CutSensor, TamperedSensor, BatteryManager, BaseRemote, AlarmEmitter {
    /**
     * Fixes the version of the serialized form, because a RemoteStub is Serializable and travels
     * by value when passed or returned in a remote call. A different value on the receiving side
     * makes deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2;

    /**
     * Each $method_ field holds the reflective Method for one remote operation. The static
     * initializer sets it once, and only the stub method of the same name reads it. The numeric
     * suffix keeps overloads apart, for example acknowledge_0 for the no-argument form and
     * acknowledge_1 for the short form.
     */
    private static Method $method_acknowledge_0;

    /**
     * Resolved from FiltrableAlarmEmitter with a short parameter, whereas the no-argument
     * acknowledge above is resolved from AlarmEmitter, so the two overloads map to different
     * declaring interfaces.
     */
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

    private static Method $method_isCutAlarm_24;

    private static Method $method_isDebug_25;

    private static Method $method_isDeepDebug_26;

    private static Method $method_isDisabled_27;

    private static Method $method_isDownloadFinished_28;

    private static Method $method_isDownloading_29;

    private static Method $method_isFilterEnabled_30;

    private static Method $method_isFilterPartialDisable_31;

    private static Method $method_isMaintenance_32;

    private static Method $method_isNormal_33;

    private static Method $method_isNotifyPartialDisableRequested_34;

    private static Method $method_isPowerPresent_35;

    private static Method $method_isPowerUnknown_36;

    private static Method $method_isProtocolDebug_37;

    private static Method $method_isSecZoneStatusHandled_38;

    private static Method $method_isTamperAlarm_39;

    private static Method $method_isTamperBoxAlarm_40;

    private static Method $method_isUnconfigured_41;

    private static Method $method_notifyAcknowledge_42;

    private static Method $method_notifyStatusChange_43;

    /**
     * Second notifyStatusChange overload, differing from the one above only by a trailing Object
     * parameter; both are resolved on FiltrableAlarmEmitter.
     */
    private static Method $method_notifyStatusChange_44;

    private static Method $method_ping_45;

    private static Method $method_reboot_46;

    /**
     * Holds reboot(boolean), looked up on FieldDeviceCommand, while the no-argument reboot just
     * above comes from FieldDeviceVisibleCommand.
     */
    private static Method $method_reboot_47;

    private static Method $method_resetDebug_48;

    private static Method $method_resetDeepDebug_49;

    private static Method $method_resetProtocolDebug_50;

    private static Method $method_restartModule_51;

    /**
     * Holds the seven-parameter saveEvent signature, the widest lookup done by the initializer.
     */
    private static Method $method_saveEvent_52;

    private static Method $method_sendConfiguration_53;

    private static Method $method_sendDisabled_54;

    private static Method $method_sendForced_55;

    private static Method $method_sendPartialDisabled_56;

    private static Method $method_sendRequestStatus_57;

    private static Method $method_setAcknowledgeNotifier_58;

    private static Method $method_setBatteryDisconnected_59;

    private static Method $method_setBatteryFailure_60;

    private static Method $method_setBatteryPower_61;

    private static Method $method_setCommunicationFailure_62;

    private static Method $method_setCutAlarm_63;

    private static Method $method_setDebug_64;

    private static Method $method_setDeepDebug_65;

    private static Method $method_setDisabled_66;

    private static Method $method_setLevel_67;

    private static Method $method_setLevelHigh_68;

    private static Method $method_setLevelLow_69;

    private static Method $method_setLevelMedium_70;

    private static Method $method_setMaintenance_71;

    private static Method $method_setNormal_72;

    private static Method $method_setOutputById_73;

    private static Method $method_setPowerUnknown_74;

    private static Method $method_setProtocolDebug_75;

    private static Method $method_setTamperAlarm_76;

    private static Method $method_setTamperBoxAlarm_77;

    private static Method $method_setUnconfigured_78;

    private static Method $method_startDebug_79;

    private static Method $method_startDeepDebug_80;

    private static Method $method_stopDownload_81;

    private static Method $method_suspendApplication_82;

    private static Method $method_syncDateTime_83;

    private static Method $method_unsetAcknowledgeNotifier_84;

    /**
     * Last Method field; the initializer either assigns every field from acknowledge_0 through
     * this one or fails class initialization.
     */
    private static Method $method_wink_85;

    /**
     * The $class_ fields cache Class objects by interface name. They start null and are filled on
     * first need inside the static initializer through $class, and later lookups of the same
     * interface reuse the cached value.
     */
    static java.lang.Class $class_axs$interfaces$remote$AlarmEmitter;

    static java.lang.Class $class_axs$interfaces$remote$FiltrableAlarmEmitter;

    static java.lang.Class $class_axs$interfaces$command$FieldDeviceCommand;

    static java.lang.Class $class_axs$interfaces$visible$FieldDeviceVisibleCommand;

    /**
     * Caches the Class for byte[], obtained from the JVM array descriptor "[B", and needed for the
     * parameter of the download lookup.
     */
    static java.lang.Class $array_B;

    /**
     * Integer wrapper class, distinct from int.class. The firmwareUpdate, sendDisabled, sendForced
     * and sendPartialDisabled lookups use it because those methods take Integer, not int.
     */
    static java.lang.Class $class_java$lang$Integer;

    static java.lang.Class $class_axs$interfaces$remote$BaseRemote;

    static java.lang.Class $class_axs$interfaces$visible$IOXVisibleCommand;

    static java.lang.Class $class_axs$interfaces$visible$FieldDeviceDebugVisibleCommand;

    static java.lang.Class $class_axs$interfaces$remote$IOXRemote;

    static java.lang.Class $class_axs$interfaces$command$BaseCommand;

    static java.lang.Class $class_axs$interfaces$remote$BatteryManager;

    static java.lang.Class $class_axs$interfaces$getter$FieldDeviceGetter;

    static java.lang.Class $class_axs$interfaces$getter$CutSensorGetter;

    static java.lang.Class $class_axs$interfaces$getter$BaseGetter;

    static java.lang.Class $class_axs$interfaces$remote$SECRemote;

    static java.lang.Class $class_axs$interfaces$getter$TamperedSensorGetter;

    static java.lang.Class $class_axs$interfaces$getter$IOXGetter;

    static java.lang.Class $class_axs$interfaces$remote$AcknowledgeNotifier;

    /**
     * Object class, used as the parameter type of the data argument in both notifyStatusChange
     * with four parameters and saveEvent.
     */
    static java.lang.Class $class_java$lang$Object;

    static java.lang.Class $class_axs$interfaces$remote$IProxy;

    static java.lang.Class $class_axs$interfaces$visible$BaseDebugVisibleCommand;

    static java.lang.Class $class_axs$object$beans$BaseBean;

    /**
     * Caches the Class for ExtDbType[], named in the "[L...;" array form that Class.forName
     * expects for object arrays; only the saveEvent lookup uses it.
     */
    static java.lang.Class $array_Laxs$util$ExtDbType;

    static java.lang.Class $class_axs$interfaces$setter$FieldDeviceSetter;

    static java.lang.Class $class_axs$interfaces$setter$CutSensorSetter;

    static java.lang.Class $class_axs$interfaces$setter$BaseSetter;

    static java.lang.Class $class_axs$interfaces$visible$SECVisibleCommand;

    static java.lang.Class $class_axs$interfaces$setter$TamperedSensorSetter;

    static java.lang.Class $class_axs$interfaces$setter$IOXSetter;

    // Resolves the remote interface methods once, when the class is loaded.
    static {
        // All lookups run in one try block in a fixed order. If any getMethod call throws
        // NoSuchMethodException, the remaining lookups are skipped and the class fails to
        // initialize, so no stub of this class can be created.
        try {
            // Each interface reference is guarded by a null test so its Class is resolved at most
            // once. The first test for a given interface loads it, and every later test for that
            // interface finds the field already set.
            if ($class_axs$interfaces$remote$AlarmEmitter == null) {
                $class_axs$interfaces$remote$AlarmEmitter = $class("axs.interfaces.remote.AlarmEmitter");
            }
            // An empty Class array asks getMethod for the public method with no parameters;
            // getMethod also searches superinterfaces, so the method may be declared above
            // AlarmEmitter itself.
            $method_acknowledge_0 = $class_axs$interfaces$remote$AlarmEmitter.getMethod("acknowledge", new Class[] {});
            if ($class_axs$interfaces$remote$FiltrableAlarmEmitter == null) {
                $class_axs$interfaces$remote$FiltrableAlarmEmitter = $class("axs.interfaces.remote.FiltrableAlarmEmitter");
            }
            // Primitive parameter types use the primitive .class literal, so short.class here
            // matches acknowledge(short) and would not match a method taking Short.
            $method_acknowledge_1 = $class_axs$interfaces$remote$FiltrableAlarmEmitter.getMethod("acknowledge", new Class[] {short.class});
            if ($class_axs$interfaces$command$FieldDeviceCommand == null) {
                $class_axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand");
            }
            // checkObjectSignature is looked up with int.class, matching the primitive int that
            // the stub method later boxes as an Integer.
            $method_checkObjectSignature_2 = $class_axs$interfaces$command$FieldDeviceCommand.getMethod("checkObjectSignature", new Class[] {int.class});
            if ($class_axs$interfaces$visible$FieldDeviceVisibleCommand == null) {
                $class_axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            // The inline conditional resolves and caches byte[] inside the argument expression
            // itself, the same lazy pattern the surrounding if statements use for interfaces.
            $method_download_3 = $class_axs$interfaces$visible$FieldDeviceVisibleCommand.getMethod("download", new Class[] {$array_B == null ? ($array_B = $class("[B")) : $array_B});
            if ($class_axs$interfaces$visible$FieldDeviceVisibleCommand == null) {
                $class_axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            $method_firmwareRelease_4 = $class_axs$interfaces$visible$FieldDeviceVisibleCommand.getMethod("firmwareRelease", new Class[] {});
            if ($class_axs$interfaces$visible$FieldDeviceVisibleCommand == null) {
                $class_axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            // getMethod does no boxing conversion when matching parameter types, so this lookup
            // requires the declared parameter to be exactly Integer.
            $method_firmwareUpdate_5 = $class_axs$interfaces$visible$FieldDeviceVisibleCommand.getMethod("firmwareUpdate", new Class[] {$class_java$lang$Integer == null ? ($class_java$lang$Integer = $class("java.lang.Integer")) : $class_java$lang$Integer});
            if ($class_axs$interfaces$remote$BaseRemote == null) {
                $class_axs$interfaces$remote$BaseRemote = $class("axs.interfaces.remote.BaseRemote");
            }
            // byte.class matches the byte statusBit that getAlarmCodeFromStatusBit later boxes as
            // a Byte.
            $method_getAlarmCodeFromStatusBit_6 = $class_axs$interfaces$remote$BaseRemote.getMethod("getAlarmCodeFromStatusBit", new Class[] {byte.class});
            if ($class_axs$interfaces$remote$FiltrableAlarmEmitter == null) {
                $class_axs$interfaces$remote$FiltrableAlarmEmitter = $class("axs.interfaces.remote.FiltrableAlarmEmitter");
            }
            $method_getAlarmCodes_7 = $class_axs$interfaces$remote$FiltrableAlarmEmitter.getMethod("getAlarmCodes", new Class[] {});
            if ($class_axs$interfaces$remote$BaseRemote == null) {
                $class_axs$interfaces$remote$BaseRemote = $class("axs.interfaces.remote.BaseRemote");
            }
            $method_getAxsBean_8 = $class_axs$interfaces$remote$BaseRemote.getMethod("getAxsBean", new Class[] {});
            if ($class_axs$interfaces$command$FieldDeviceCommand == null) {
                $class_axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_getDownloadPercentage_9 = $class_axs$interfaces$command$FieldDeviceCommand.getMethod("getDownloadPercentage", new Class[] {});
            if ($class_axs$interfaces$remote$BaseRemote == null) {
                $class_axs$interfaces$remote$BaseRemote = $class("axs.interfaces.remote.BaseRemote");
            }
            $method_getInfo_10 = $class_axs$interfaces$remote$BaseRemote.getMethod("getInfo", new Class[] {});
            if ($class_axs$interfaces$command$FieldDeviceCommand == null) {
                $class_axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_getObjectClass_11 = $class_axs$interfaces$command$FieldDeviceCommand.getMethod("getObjectClass", new Class[] {});
            if ($class_axs$interfaces$command$FieldDeviceCommand == null) {
                $class_axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_getObjectSignature_12 = $class_axs$interfaces$command$FieldDeviceCommand.getMethod("getObjectSignature", new Class[] {});
            if ($class_axs$interfaces$command$FieldDeviceCommand == null) {
                $class_axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_getObjectType_13 = $class_axs$interfaces$command$FieldDeviceCommand.getMethod("getObjectType", new Class[] {});
            if ($class_axs$interfaces$visible$IOXVisibleCommand == null) {
                $class_axs$interfaces$visible$IOXVisibleCommand = $class("axs.interfaces.visible.IOXVisibleCommand");
            }
            // getPowerSupplyReport is resolved on IOXVisibleCommand, one of several I/O interfaces
            // this initializer loads by name.
            $method_getPowerSupplyReport_14 = $class_axs$interfaces$visible$IOXVisibleCommand.getMethod("getPowerSupplyReport", new Class[] {});
            if ($class_axs$interfaces$visible$FieldDeviceDebugVisibleCommand == null) {
                $class_axs$interfaces$visible$FieldDeviceDebugVisibleCommand = $class("axs.interfaces.visible.FieldDeviceDebugVisibleCommand");
            }
            $method_getProtocolTrace_15 = $class_axs$interfaces$visible$FieldDeviceDebugVisibleCommand.getMethod("getProtocolTrace", new Class[] {});
            if ($class_axs$interfaces$remote$IOXRemote == null) {
                $class_axs$interfaces$remote$IOXRemote = $class("axs.interfaces.remote.IOXRemote");
            }
            // Both id lookups on IOXRemote take a primitive int, matching the int ids boxed by
            // getRemoteInputById and getRemoteOutputById.
            $method_getRemoteInputById_16 = $class_axs$interfaces$remote$IOXRemote.getMethod("getRemoteInputById", new Class[] {int.class});
            if ($class_axs$interfaces$remote$IOXRemote == null) {
                $class_axs$interfaces$remote$IOXRemote = $class("axs.interfaces.remote.IOXRemote");
            }
            $method_getRemoteOutputById_17 = $class_axs$interfaces$remote$IOXRemote.getMethod("getRemoteOutputById", new Class[] {int.class});
            if ($class_axs$interfaces$command$BaseCommand == null) {
                $class_axs$interfaces$command$BaseCommand = $class("axs.interfaces.command.BaseCommand");
            }
            $method_getStatus_18 = $class_axs$interfaces$command$BaseCommand.getMethod("getStatus", new Class[] {});
            if ($class_axs$interfaces$remote$BaseRemote == null) {
                $class_axs$interfaces$remote$BaseRemote = $class("axs.interfaces.remote.BaseRemote");
            }
            $method_getTag_19 = $class_axs$interfaces$remote$BaseRemote.getMethod("getTag", new Class[] {});
            if ($class_axs$interfaces$remote$BatteryManager == null) {
                $class_axs$interfaces$remote$BatteryManager = $class("axs.interfaces.remote.BatteryManager");
            }
            $method_isBatteryDisconnected_20 = $class_axs$interfaces$remote$BatteryManager.getMethod("isBatteryDisconnected", new Class[] {});
            if ($class_axs$interfaces$remote$BatteryManager == null) {
                $class_axs$interfaces$remote$BatteryManager = $class("axs.interfaces.remote.BatteryManager");
            }
            $method_isBatteryFailure_21 = $class_axs$interfaces$remote$BatteryManager.getMethod("isBatteryFailure", new Class[] {});
            if ($class_axs$interfaces$remote$BatteryManager == null) {
                $class_axs$interfaces$remote$BatteryManager = $class("axs.interfaces.remote.BatteryManager");
            }
            $method_isBatteryPower_22 = $class_axs$interfaces$remote$BatteryManager.getMethod("isBatteryPower", new Class[] {});
            if ($class_axs$interfaces$getter$FieldDeviceGetter == null) {
                $class_axs$interfaces$getter$FieldDeviceGetter = $class("axs.interfaces.getter.FieldDeviceGetter");
            }
            $method_isCommunicationFailure_23 = $class_axs$interfaces$getter$FieldDeviceGetter.getMethod("isCommunicationFailure", new Class[] {});
            if ($class_axs$interfaces$getter$CutSensorGetter == null) {
                $class_axs$interfaces$getter$CutSensorGetter = $class("axs.interfaces.getter.CutSensorGetter");
            }
            $method_isCutAlarm_24 = $class_axs$interfaces$getter$CutSensorGetter.getMethod("isCutAlarm", new Class[] {});
            if ($class_axs$interfaces$getter$FieldDeviceGetter == null) {
                $class_axs$interfaces$getter$FieldDeviceGetter = $class("axs.interfaces.getter.FieldDeviceGetter");
            }
            $method_isDebug_25 = $class_axs$interfaces$getter$FieldDeviceGetter.getMethod("isDebug", new Class[] {});
            if ($class_axs$interfaces$getter$FieldDeviceGetter == null) {
                $class_axs$interfaces$getter$FieldDeviceGetter = $class("axs.interfaces.getter.FieldDeviceGetter");
            }
            $method_isDeepDebug_26 = $class_axs$interfaces$getter$FieldDeviceGetter.getMethod("isDeepDebug", new Class[] {});
            if ($class_axs$interfaces$getter$BaseGetter == null) {
                $class_axs$interfaces$getter$BaseGetter = $class("axs.interfaces.getter.BaseGetter");
            }
            $method_isDisabled_27 = $class_axs$interfaces$getter$BaseGetter.getMethod("isDisabled", new Class[] {});
            if ($class_axs$interfaces$command$FieldDeviceCommand == null) {
                $class_axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_isDownloadFinished_28 = $class_axs$interfaces$command$FieldDeviceCommand.getMethod("isDownloadFinished", new Class[] {});
            if ($class_axs$interfaces$command$FieldDeviceCommand == null) {
                $class_axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_isDownloading_29 = $class_axs$interfaces$command$FieldDeviceCommand.getMethod("isDownloading", new Class[] {});
            if ($class_axs$interfaces$remote$AlarmEmitter == null) {
                $class_axs$interfaces$remote$AlarmEmitter = $class("axs.interfaces.remote.AlarmEmitter");
            }
            $method_isFilterEnabled_30 = $class_axs$interfaces$remote$AlarmEmitter.getMethod("isFilterEnabled", new Class[] {});
            if ($class_axs$interfaces$remote$SECRemote == null) {
                $class_axs$interfaces$remote$SECRemote = $class("axs.interfaces.remote.SECRemote");
            }
            $method_isFilterPartialDisable_31 = $class_axs$interfaces$remote$SECRemote.getMethod("isFilterPartialDisable", new Class[] {});
            if ($class_axs$interfaces$getter$BaseGetter == null) {
                $class_axs$interfaces$getter$BaseGetter = $class("axs.interfaces.getter.BaseGetter");
            }
            $method_isMaintenance_32 = $class_axs$interfaces$getter$BaseGetter.getMethod("isMaintenance", new Class[] {});
            if ($class_axs$interfaces$getter$BaseGetter == null) {
                $class_axs$interfaces$getter$BaseGetter = $class("axs.interfaces.getter.BaseGetter");
            }
            $method_isNormal_33 = $class_axs$interfaces$getter$BaseGetter.getMethod("isNormal", new Class[] {});
            if ($class_axs$interfaces$remote$SECRemote == null) {
                $class_axs$interfaces$remote$SECRemote = $class("axs.interfaces.remote.SECRemote");
            }
            // isNotifyPartialDisableRequested is the only is-prefixed lookup here that takes an
            // argument, a primitive boolean.
            $method_isNotifyPartialDisableRequested_34 = $class_axs$interfaces$remote$SECRemote.getMethod("isNotifyPartialDisableRequested", new Class[] {boolean.class});
            if ($class_axs$interfaces$command$FieldDeviceCommand == null) {
                $class_axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_isPowerPresent_35 = $class_axs$interfaces$command$FieldDeviceCommand.getMethod("isPowerPresent", new Class[] {});
            if ($class_axs$interfaces$remote$BatteryManager == null) {
                $class_axs$interfaces$remote$BatteryManager = $class("axs.interfaces.remote.BatteryManager");
            }
            $method_isPowerUnknown_36 = $class_axs$interfaces$remote$BatteryManager.getMethod("isPowerUnknown", new Class[] {});
            if ($class_axs$interfaces$visible$FieldDeviceDebugVisibleCommand == null) {
                $class_axs$interfaces$visible$FieldDeviceDebugVisibleCommand = $class("axs.interfaces.visible.FieldDeviceDebugVisibleCommand");
            }
            $method_isProtocolDebug_37 = $class_axs$interfaces$visible$FieldDeviceDebugVisibleCommand.getMethod("isProtocolDebug", new Class[] {});
            if ($class_axs$interfaces$remote$SECRemote == null) {
                $class_axs$interfaces$remote$SECRemote = $class("axs.interfaces.remote.SECRemote");
            }
            $method_isSecZoneStatusHandled_38 = $class_axs$interfaces$remote$SECRemote.getMethod("isSecZoneStatusHandled", new Class[] {});
            if ($class_axs$interfaces$getter$TamperedSensorGetter == null) {
                $class_axs$interfaces$getter$TamperedSensorGetter = $class("axs.interfaces.getter.TamperedSensorGetter");
            }
            $method_isTamperAlarm_39 = $class_axs$interfaces$getter$TamperedSensorGetter.getMethod("isTamperAlarm", new Class[] {});
            if ($class_axs$interfaces$getter$IOXGetter == null) {
                $class_axs$interfaces$getter$IOXGetter = $class("axs.interfaces.getter.IOXGetter");
            }
            $method_isTamperBoxAlarm_40 = $class_axs$interfaces$getter$IOXGetter.getMethod("isTamperBoxAlarm", new Class[] {});
            if ($class_axs$interfaces$getter$BaseGetter == null) {
                $class_axs$interfaces$getter$BaseGetter = $class("axs.interfaces.getter.BaseGetter");
            }
            $method_isUnconfigured_41 = $class_axs$interfaces$getter$BaseGetter.getMethod("isUnconfigured", new Class[] {});
            if ($class_axs$interfaces$remote$AcknowledgeNotifier == null) {
                $class_axs$interfaces$remote$AcknowledgeNotifier = $class("axs.interfaces.remote.AcknowledgeNotifier");
            }
            $method_notifyAcknowledge_42 = $class_axs$interfaces$remote$AcknowledgeNotifier.getMethod("notifyAcknowledge", new Class[] {int.class});
            if ($class_axs$interfaces$remote$FiltrableAlarmEmitter == null) {
                $class_axs$interfaces$remote$FiltrableAlarmEmitter = $class("axs.interfaces.remote.FiltrableAlarmEmitter");
            }
            // Three-parameter notifyStatusChange lookup; the types byte, boolean, short must
            // appear in this exact order for getMethod to find the declaration.
            $method_notifyStatusChange_43 = $class_axs$interfaces$remote$FiltrableAlarmEmitter.getMethod("notifyStatusChange", new Class[] {byte.class, boolean.class, short.class});
            if ($class_axs$interfaces$remote$FiltrableAlarmEmitter == null) {
                $class_axs$interfaces$remote$FiltrableAlarmEmitter = $class("axs.interfaces.remote.FiltrableAlarmEmitter");
            }
            // Adding Object as a fourth type selects the other overload, because getMethod
            // compares the full parameter list and not the name alone.
            $method_notifyStatusChange_44 = $class_axs$interfaces$remote$FiltrableAlarmEmitter.getMethod("notifyStatusChange", new Class[] {byte.class, boolean.class, short.class, $class_java$lang$Object == null ? ($class_java$lang$Object = $class("java.lang.Object")) : $class_java$lang$Object});
            if ($class_axs$interfaces$remote$IProxy == null) {
                $class_axs$interfaces$remote$IProxy = $class("axs.interfaces.remote.IProxy");
            }
            // ping is resolved on IProxy and takes no arguments.
            $method_ping_45 = $class_axs$interfaces$remote$IProxy.getMethod("ping", new Class[] {});
            if ($class_axs$interfaces$visible$FieldDeviceVisibleCommand == null) {
                $class_axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            $method_reboot_46 = $class_axs$interfaces$visible$FieldDeviceVisibleCommand.getMethod("reboot", new Class[] {});
            if ($class_axs$interfaces$command$FieldDeviceCommand == null) {
                $class_axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand");
            }
            // reboot(boolean) is resolved on FieldDeviceCommand rather than on
            // FieldDeviceVisibleCommand, where the no-argument reboot was found.
            $method_reboot_47 = $class_axs$interfaces$command$FieldDeviceCommand.getMethod("reboot", new Class[] {boolean.class});
            if ($class_axs$interfaces$visible$FieldDeviceVisibleCommand == null) {
                $class_axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            $method_resetDebug_48 = $class_axs$interfaces$visible$FieldDeviceVisibleCommand.getMethod("resetDebug", new Class[] {});
            if ($class_axs$interfaces$visible$FieldDeviceVisibleCommand == null) {
                $class_axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            $method_resetDeepDebug_49 = $class_axs$interfaces$visible$FieldDeviceVisibleCommand.getMethod("resetDeepDebug", new Class[] {});
            if ($class_axs$interfaces$visible$FieldDeviceDebugVisibleCommand == null) {
                $class_axs$interfaces$visible$FieldDeviceDebugVisibleCommand = $class("axs.interfaces.visible.FieldDeviceDebugVisibleCommand");
            }
            $method_resetProtocolDebug_50 = $class_axs$interfaces$visible$FieldDeviceDebugVisibleCommand.getMethod("resetProtocolDebug", new Class[] {});
            if ($class_axs$interfaces$visible$BaseDebugVisibleCommand == null) {
                $class_axs$interfaces$visible$BaseDebugVisibleCommand = $class("axs.interfaces.visible.BaseDebugVisibleCommand");
            }
            $method_restartModule_51 = $class_axs$interfaces$visible$BaseDebugVisibleCommand.getMethod("restartModule", new Class[] {});
            if ($class_axs$interfaces$remote$FiltrableAlarmEmitter == null) {
                $class_axs$interfaces$remote$FiltrableAlarmEmitter = $class("axs.interfaces.remote.FiltrableAlarmEmitter");
            }
            // The saveEvent signature spans BaseBean, int, short, boolean, Object, long and
            // ExtDbType[]. Three of the seven types come from cached Class fields resolved inline;
            // the other four are primitive literals.
            $method_saveEvent_52 = $class_axs$interfaces$remote$FiltrableAlarmEmitter.getMethod("saveEvent", new Class[] {$class_axs$object$beans$BaseBean == null ? ($class_axs$object$beans$BaseBean =
                    $class("axs.object.beans.BaseBean")) : $class_axs$object$beans$BaseBean,
                    int.class, short.class, boolean.class, $class_java$lang$Object == null ? ($class_java$lang$Object =
                    $class("java.lang.Object")) : $class_java$lang$Object, long.class, $array_Laxs$util$ExtDbType == null ? ($array_Laxs$util$ExtDbType =
                    $class("[Laxs.util.ExtDbType;")) : $array_Laxs$util$ExtDbType});
            if ($class_axs$interfaces$visible$FieldDeviceVisibleCommand == null) {
                $class_axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            $method_sendConfiguration_53 = $class_axs$interfaces$visible$FieldDeviceVisibleCommand.getMethod("sendConfiguration", new Class[] {});
            if ($class_axs$interfaces$remote$SECRemote == null) {
                $class_axs$interfaces$remote$SECRemote = $class("axs.interfaces.remote.SECRemote");
            }
            $method_sendDisabled_54 = $class_axs$interfaces$remote$SECRemote.getMethod("sendDisabled", new Class[] {$class_java$lang$Integer == null ? ($class_java$lang$Integer = $class("java.lang.Integer")) : $class_java$lang$Integer, boolean.class});
            if ($class_axs$interfaces$remote$SECRemote == null) {
                $class_axs$interfaces$remote$SECRemote = $class("axs.interfaces.remote.SECRemote");
            }
            $method_sendForced_55 = $class_axs$interfaces$remote$SECRemote.getMethod("sendForced", new Class[] {$class_java$lang$Integer == null ? ($class_java$lang$Integer = $class("java.lang.Integer")) : $class_java$lang$Integer});
            if ($class_axs$interfaces$remote$SECRemote == null) {
                $class_axs$interfaces$remote$SECRemote = $class("axs.interfaces.remote.SECRemote");
            }
            $method_sendPartialDisabled_56 = $class_axs$interfaces$remote$SECRemote.getMethod("sendPartialDisabled", new Class[] {$class_java$lang$Integer == null ? ($class_java$lang$Integer = $class("java.lang.Integer")) : $class_java$lang$Integer, boolean.class});
            if ($class_axs$interfaces$visible$FieldDeviceVisibleCommand == null) {
                $class_axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            $method_sendRequestStatus_57 = $class_axs$interfaces$visible$FieldDeviceVisibleCommand.getMethod("sendRequestStatus", new Class[] {});
            if ($class_axs$interfaces$remote$AlarmEmitter == null) {
                $class_axs$interfaces$remote$AlarmEmitter = $class("axs.interfaces.remote.AlarmEmitter");
            }
            // The parameter type is AcknowledgeNotifier, which this stub itself implements, so one
            // stub can be handed to setAcknowledgeNotifier on another emitter.
            $method_setAcknowledgeNotifier_58 = $class_axs$interfaces$remote$AlarmEmitter.getMethod("setAcknowledgeNotifier", new Class[] {
                    $class_axs$interfaces$remote$AcknowledgeNotifier == null ? ($class_axs$interfaces$remote$AcknowledgeNotifier =
                    $class("axs.interfaces.remote.AcknowledgeNotifier")) : $class_axs$interfaces$remote$AcknowledgeNotifier
            });
            if ($class_axs$interfaces$remote$BatteryManager == null) {
                $class_axs$interfaces$remote$BatteryManager = $class("axs.interfaces.remote.BatteryManager");
            }
            $method_setBatteryDisconnected_59 = $class_axs$interfaces$remote$BatteryManager.getMethod("setBatteryDisconnected", new Class[] {boolean.class});
            if ($class_axs$interfaces$remote$BatteryManager == null) {
                $class_axs$interfaces$remote$BatteryManager = $class("axs.interfaces.remote.BatteryManager");
            }
            $method_setBatteryFailure_60 = $class_axs$interfaces$remote$BatteryManager.getMethod("setBatteryFailure", new Class[] {boolean.class});
            if ($class_axs$interfaces$remote$BatteryManager == null) {
                $class_axs$interfaces$remote$BatteryManager = $class("axs.interfaces.remote.BatteryManager");
            }
            $method_setBatteryPower_61 = $class_axs$interfaces$remote$BatteryManager.getMethod("setBatteryPower", new Class[] {boolean.class});
            if ($class_axs$interfaces$setter$FieldDeviceSetter == null) {
                $class_axs$interfaces$setter$FieldDeviceSetter = $class("axs.interfaces.setter.FieldDeviceSetter");
            }
            $method_setCommunicationFailure_62 = $class_axs$interfaces$setter$FieldDeviceSetter.getMethod("setCommunicationFailure", new Class[] {boolean.class});
            if ($class_axs$interfaces$setter$CutSensorSetter == null) {
                $class_axs$interfaces$setter$CutSensorSetter = $class("axs.interfaces.setter.CutSensorSetter");
            }
            $method_setCutAlarm_63 = $class_axs$interfaces$setter$CutSensorSetter.getMethod("setCutAlarm", new Class[] {boolean.class});
            if ($class_axs$interfaces$setter$FieldDeviceSetter == null) {
                $class_axs$interfaces$setter$FieldDeviceSetter = $class("axs.interfaces.setter.FieldDeviceSetter");
            }
            $method_setDebug_64 = $class_axs$interfaces$setter$FieldDeviceSetter.getMethod("setDebug", new Class[] {boolean.class});
            if ($class_axs$interfaces$setter$FieldDeviceSetter == null) {
                $class_axs$interfaces$setter$FieldDeviceSetter = $class("axs.interfaces.setter.FieldDeviceSetter");
            }
            $method_setDeepDebug_65 = $class_axs$interfaces$setter$FieldDeviceSetter.getMethod("setDeepDebug", new Class[] {boolean.class});
            if ($class_axs$interfaces$setter$BaseSetter == null) {
                $class_axs$interfaces$setter$BaseSetter = $class("axs.interfaces.setter.BaseSetter");
            }
            $method_setDisabled_66 = $class_axs$interfaces$setter$BaseSetter.getMethod("setDisabled", new Class[] {boolean.class});
            if ($class_axs$interfaces$visible$SECVisibleCommand == null) {
                $class_axs$interfaces$visible$SECVisibleCommand = $class("axs.interfaces.visible.SECVisibleCommand");
            }
            $method_setLevel_67 = $class_axs$interfaces$visible$SECVisibleCommand.getMethod("setLevel", new Class[] {int.class});
            if ($class_axs$interfaces$visible$SECVisibleCommand == null) {
                $class_axs$interfaces$visible$SECVisibleCommand = $class("axs.interfaces.visible.SECVisibleCommand");
            }
            $method_setLevelHigh_68 = $class_axs$interfaces$visible$SECVisibleCommand.getMethod("setLevelHigh", new Class[] {});
            if ($class_axs$interfaces$visible$SECVisibleCommand == null) {
                $class_axs$interfaces$visible$SECVisibleCommand = $class("axs.interfaces.visible.SECVisibleCommand");
            }
            $method_setLevelLow_69 = $class_axs$interfaces$visible$SECVisibleCommand.getMethod("setLevelLow", new Class[] {});
            if ($class_axs$interfaces$visible$SECVisibleCommand == null) {
                $class_axs$interfaces$visible$SECVisibleCommand = $class("axs.interfaces.visible.SECVisibleCommand");
            }
            $method_setLevelMedium_70 = $class_axs$interfaces$visible$SECVisibleCommand.getMethod("setLevelMedium", new Class[] {});
            if ($class_axs$interfaces$setter$BaseSetter == null) {
                $class_axs$interfaces$setter$BaseSetter = $class("axs.interfaces.setter.BaseSetter");
            }
            $method_setMaintenance_71 = $class_axs$interfaces$setter$BaseSetter.getMethod("setMaintenance", new Class[] {boolean.class});
            if ($class_axs$interfaces$setter$BaseSetter == null) {
                $class_axs$interfaces$setter$BaseSetter = $class("axs.interfaces.setter.BaseSetter");
            }
            $method_setNormal_72 = $class_axs$interfaces$setter$BaseSetter.getMethod("setNormal", new Class[] {});
            if ($class_axs$interfaces$visible$IOXVisibleCommand == null) {
                $class_axs$interfaces$visible$IOXVisibleCommand = $class("axs.interfaces.visible.IOXVisibleCommand");
            }
            // setOutputById takes int, byte, int, matching the id, value and duration arguments
            // the stub method boxes in the same order.
            $method_setOutputById_73 = $class_axs$interfaces$visible$IOXVisibleCommand.getMethod("setOutputById", new Class[] {int.class, byte.class, int.class});
            if ($class_axs$interfaces$remote$BatteryManager == null) {
                $class_axs$interfaces$remote$BatteryManager = $class("axs.interfaces.remote.BatteryManager");
            }
            $method_setPowerUnknown_74 = $class_axs$interfaces$remote$BatteryManager.getMethod("setPowerUnknown", new Class[] {boolean.class});
            if ($class_axs$interfaces$visible$FieldDeviceDebugVisibleCommand == null) {
                $class_axs$interfaces$visible$FieldDeviceDebugVisibleCommand = $class("axs.interfaces.visible.FieldDeviceDebugVisibleCommand");
            }
            $method_setProtocolDebug_75 = $class_axs$interfaces$visible$FieldDeviceDebugVisibleCommand.getMethod("setProtocolDebug", new Class[] {});
            if ($class_axs$interfaces$setter$TamperedSensorSetter == null) {
                $class_axs$interfaces$setter$TamperedSensorSetter = $class("axs.interfaces.setter.TamperedSensorSetter");
            }
            $method_setTamperAlarm_76 = $class_axs$interfaces$setter$TamperedSensorSetter.getMethod("setTamperAlarm", new Class[] {boolean.class});
            if ($class_axs$interfaces$setter$IOXSetter == null) {
                $class_axs$interfaces$setter$IOXSetter = $class("axs.interfaces.setter.IOXSetter");
            }
            $method_setTamperBoxAlarm_77 = $class_axs$interfaces$setter$IOXSetter.getMethod("setTamperBoxAlarm", new Class[] {boolean.class});
            if ($class_axs$interfaces$setter$BaseSetter == null) {
                $class_axs$interfaces$setter$BaseSetter = $class("axs.interfaces.setter.BaseSetter");
            }
            $method_setUnconfigured_78 = $class_axs$interfaces$setter$BaseSetter.getMethod("setUnconfigured", new Class[] {boolean.class});
            if ($class_axs$interfaces$visible$FieldDeviceVisibleCommand == null) {
                $class_axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            $method_startDebug_79 = $class_axs$interfaces$visible$FieldDeviceVisibleCommand.getMethod("startDebug", new Class[] {});
            if ($class_axs$interfaces$visible$FieldDeviceVisibleCommand == null) {
                $class_axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            $method_startDeepDebug_80 = $class_axs$interfaces$visible$FieldDeviceVisibleCommand.getMethod("startDeepDebug", new Class[] {});
            if ($class_axs$interfaces$command$FieldDeviceCommand == null) {
                $class_axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_stopDownload_81 = $class_axs$interfaces$command$FieldDeviceCommand.getMethod("stopDownload", new Class[] {});
            if ($class_axs$interfaces$command$FieldDeviceCommand == null) {
                $class_axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_suspendApplication_82 = $class_axs$interfaces$command$FieldDeviceCommand.getMethod("suspendApplication", new Class[] {boolean.class});
            if ($class_axs$interfaces$command$FieldDeviceCommand == null) {
                $class_axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_syncDateTime_83 = $class_axs$interfaces$command$FieldDeviceCommand.getMethod("syncDateTime", new Class[] {});
            if ($class_axs$interfaces$remote$AlarmEmitter == null) {
                $class_axs$interfaces$remote$AlarmEmitter = $class("axs.interfaces.remote.AlarmEmitter");
            }
            // unsetAcknowledgeNotifier takes the same single AcknowledgeNotifier parameter type as
            // setAcknowledgeNotifier.
            $method_unsetAcknowledgeNotifier_84 = $class_axs$interfaces$remote$AlarmEmitter.getMethod("unsetAcknowledgeNotifier", new Class[] {
                    $class_axs$interfaces$remote$AcknowledgeNotifier == null ? ($class_axs$interfaces$remote$AcknowledgeNotifier =
                    $class("axs.interfaces.remote.AcknowledgeNotifier")) : $class_axs$interfaces$remote$AcknowledgeNotifier
            });
            if ($class_axs$interfaces$visible$FieldDeviceVisibleCommand == null) {
                $class_axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            // Final lookup; reaching the end of the try block means all 86 Method fields are
            // non-null.
            $method_wink_85 = $class_axs$interfaces$visible$FieldDeviceVisibleCommand.getMethod("wink", new Class[] {});
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer as it is and
            // aborts class initialization. Later attempts to use the class then fail with
            // NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    // constructor
    public DeaNet_Stub(RemoteRef ref) {
        // RemoteStub's constructor stores ref in the inherited protected field ref, on which every
        // forwarding method calls invoke. The value is not checked here, so a null ref would
        // surface only as a NullPointerException on the first call.
        super(ref);
    }

    /**
     * acknowledge() sends no arguments, is resolved on AlarmEmitter and returns the int the remote
     * side produced.
     */
    public int acknowledge() throws RemoteException {
        try {
            // The cast of null to Object[] selects invoke's array parameter and means no
            // arguments. The long is the method hash by which the remote side picks the operation;
            // each method in this class passes a different one.
            Object ret = ref.invoke(this, $method_acknowledge_0, (Object[])null, 2833529689273637876L);
            // invoke returns the reply as Object. The cast to Integer plus auto-unboxing yields
            // the int, so a null reply throws NullPointerException and a non-Integer reply throws
            // ClassCastException, both caught below as runtime exceptions.
            return (Integer)ret;
        } catch (RuntimeException e) {
            // Unchecked exceptions, including those from the casts in this try block, propagate
            // unwrapped.
            throw e;
        } catch (RemoteException e) {
            // RemoteException and its subclasses, such as connection failures, are declared by the
            // method and pass through unchanged. They are caught separately so that the Exception
            // clause below does not wrap them.
            throw e;
        } catch (Exception e) {
            // invoke is declared to throw Exception. Any other checked exception is wrapped in
            // UnexpectedException, itself a RemoteException, so callers only see RemoteException
            // or unchecked exceptions.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * acknowledge(short) is resolved on FiltrableAlarmEmitter and sends the code boxed as a Short,
     * so code 5 goes out as the array {Short 5}.
     */
    public int acknowledge(short code) throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_acknowledge_1, new Object[] {new Short(code)}, 7339895743229313096L);
            return (Integer)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * checkObjectSignature, from FieldDeviceCommand, sends the int signature boxed as an Integer
     * and unboxes the Boolean verdict from the reply.
     */
    public boolean checkObjectSignature(int signature) throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_checkObjectSignature_2, new Object[] {new Integer(signature)}, 1557155394019553417L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Turns a class name into its Class for the static initializer. It converts the checked
     * ClassNotFoundException into NoClassDefFoundError, because the initializer's try block only
     * catches NoSuchMethodException. Only the original message is carried into the error.
     */
    static java.lang.Class $class(String s) {
        try {
            // Class.forName uses the loader that defined this class and initializes the named
            // class, so every interface named above must be visible to that loader.
            return java.lang.Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * download sends the whole byte array as the single element of the argument array. The array
     * is marshalled with the call, so later changes to it on the caller's side do not reach the
     * remote copy; a null array is sent as null.
     */
    public boolean download(byte[] data) throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_download_3, new Object[] {data}, 7068554930471579152L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * firmwareRelease returns the remote String after a cast; reference results are not unboxed,
     * so a null reply comes back as null.
     */
    public String firmwareRelease() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_firmwareRelease_4, (Object[])null, 8954371640006230322L);
            return (String)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * firmwareUpdate passes its Integer unchanged, so a null firmware value reaches the remote
     * side as null instead of failing locally.
     */
    public boolean firmwareUpdate(Integer firmware) throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_firmwareUpdate_5, new Object[] {firmware}, -4922211662719693883L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getAlarmCodeFromStatusBit boxes the byte as a Byte and unboxes a Short reply. For statusBit
     * 3 the argument array sent is {Byte 3}.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getAlarmCodeFromStatusBit_6, new Object[] {new Byte(statusBit)}, 9053204085992152602L);
            return (Short)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getAlarmCodes casts the reply to AlarmCode[]. The array arrives by marshalling, so changing
     * its elements here does not alter the remote side's data.
     */
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getAlarmCodes_7, (Object[])null, -8194132267101360462L);
            return (AlarmCode[])ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getAxsBean casts the reply to AxsBean; a reply of another type becomes a ClassCastException
     * that passes through the RuntimeException clause.
     */
    public AxsBean getAxsBean() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getAxsBean_8, (Object[])null, 547752196132102964L);
            return (AxsBean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getDownloadPercentage, from FieldDeviceCommand, unboxes an Integer reply into int; the stub
     * does not check its range.
     */
    public int getDownloadPercentage() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getDownloadPercentage_9, (Object[])null, -7269611672856335757L);
            return (Integer)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getInfo, resolved on BaseRemote, casts the reply to Informations and returns null unchanged.
     */
    public Informations getInfo() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getInfo_10, (Object[])null, -8464189190294696250L);
            return (Informations)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getObjectClass unboxes a Byte reply; only the Method and hash differ from getObjectType
     * below, which has the same return type.
     */
    public byte getObjectClass() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getObjectClass_11, (Object[])null, 2400284462707533269L);
            return (Byte)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getObjectSignature returns a short, while checkObjectSignature takes an int; the stub
     * converts between neither.
     */
    public short getObjectSignature() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getObjectSignature_12, (Object[])null, -5079160565046903710L);
            return (Short)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The hash passed here is what makes the remote side run getObjectType rather than
     * getObjectClass, since both calls send no arguments and expect a Byte.
     */
    public byte getObjectType() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getObjectType_13, (Object[])null, 5493189301709066163L);
            return (Byte)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getPowerSupplyReport, from IOXVisibleCommand, returns the remote String after a cast.
     */
    public String getPowerSupplyReport() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getPowerSupplyReport_14, (Object[])null, 7521027092509566606L);
            return (String)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getProtocolTrace, from FieldDeviceDebugVisibleCommand, casts the reply to LogEntrySet.
     */
    public LogEntrySet getProtocolTrace() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getProtocolTrace_15, (Object[])null, 8781530386347786184L);
            return (LogEntrySet)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getRemoteInputById boxes the int id as an Integer and casts the reply to IRemote; a null
     * reply is returned as null.
     */
    public IRemote getRemoteInputById(int id) throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getRemoteInputById_16, new Object[] {new Integer(id)}, -1066489308510968086L);
            return (IRemote)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getRemoteOutputById sends the id the same way but casts to IORemote, so a reply that is only
     * an IRemote fails here with ClassCastException.
     */
    public IORemote getRemoteOutputById(int id) throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getRemoteOutputById_17, new Object[] {new Integer(id)}, -715944256634881843L);
            return (IORemote)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getStatus is resolved on BaseCommand and casts the reply to Status.
     */
    public Status getStatus() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getStatus_18, (Object[])null, 1354475785114803452L);
            return (Status)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getTag, from BaseRemote, returns the remote String after a cast.
     */
    public String getTag() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getTag_19, (Object[])null, -6771640186812865738L);
            return (String)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isBatteryDisconnected is one of the BatteryManager getters that send no arguments and unbox
     * a Boolean reply.
     */
    public boolean isBatteryDisconnected() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isBatteryDisconnected_20, (Object[])null, -7339227791433527919L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isBatteryFailure follows the same BatteryManager pattern, distinguished only by its Method
     * and hash.
     */
    public boolean isBatteryFailure() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isBatteryFailure_21, (Object[])null, -10763058537344349L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isBatteryPower, also from BatteryManager, is read separately from isPowerUnknown and
     * isPowerPresent; each is its own remote round trip.
     */
    public boolean isBatteryPower() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isBatteryPower_22, (Object[])null, 6909272878747646011L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isCommunicationFailure is resolved on FieldDeviceGetter and unboxes a Boolean reply.
     */
    public boolean isCommunicationFailure() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isCommunicationFailure_23, (Object[])null, 5022468809669797327L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isCutAlarm is resolved on CutSensorGetter and unboxes a Boolean reply.
     */
    public boolean isCutAlarm() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isCutAlarm_24, (Object[])null, -2050737738649311369L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isDebug, from FieldDeviceGetter, is read separately from isDeepDebug and isProtocolDebug.
     */
    public boolean isDebug() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isDebug_25, (Object[])null, -207604931764522218L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isDeepDebug, from FieldDeviceGetter, unboxes a Boolean reply.
     */
    public boolean isDeepDebug() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isDeepDebug_26, (Object[])null, -8056675390306621628L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isDisabled is resolved on BaseGetter, as are isMaintenance, isNormal and isUnconfigured.
     */
    public boolean isDisabled() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isDisabled_27, (Object[])null, 662154894340550194L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isDownloadFinished, from FieldDeviceCommand, is a separate round trip from isDownloading, so
     * two values read one after the other can come from different moments of the remote state.
     */
    public boolean isDownloadFinished() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isDownloadFinished_28, (Object[])null, 6900350027615920858L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isDownloading, from FieldDeviceCommand, unboxes a Boolean reply.
     */
    public boolean isDownloading() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isDownloading_29, (Object[])null, -4267973431989603068L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isFilterEnabled is resolved on AlarmEmitter and sends no arguments.
     */
    public boolean isFilterEnabled() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isFilterEnabled_30, (Object[])null, -7019468812258583758L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isFilterPartialDisable is resolved on SECRemote and unboxes a Boolean reply.
     */
    public boolean isFilterPartialDisable() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isFilterPartialDisable_31, (Object[])null, 5453431878225729579L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isMaintenance, from BaseGetter, pairs with setMaintenance(boolean) further down.
     */
    public boolean isMaintenance() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isMaintenance_32, (Object[])null, -5423629433026162316L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isNormal, from BaseGetter, pairs with the no-argument setNormal.
     */
    public boolean isNormal() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isNormal_33, (Object[])null, -5795505098630528714L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isNotifyPartialDisableRequested sends its boolean and returns the Boolean reply unboxed.
     */
    public boolean isNotifyPartialDisableRequested(boolean enabled) throws RemoteException {
        try {
            // The conditional picks the shared Boolean.TRUE or Boolean.FALSE constant instead of
            // allocating a new object; every boolean argument in this class is boxed this way.
            Object ret = ref.invoke(this, $method_isNotifyPartialDisableRequested_34, new Object[] {enabled ? Boolean.TRUE : Boolean.FALSE}, -937569429964152120L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isPowerPresent is resolved on FieldDeviceCommand, while isPowerUnknown below comes from
     * BatteryManager.
     */
    public boolean isPowerPresent() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isPowerPresent_35, (Object[])null, 3193353398553952414L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isPowerUnknown unboxes a Boolean reply and pairs with setPowerUnknown(boolean).
     */
    public boolean isPowerUnknown() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isPowerUnknown_36, (Object[])null, -9027011399069475469L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isProtocolDebug, from FieldDeviceDebugVisibleCommand, pairs with the no-argument
     * setProtocolDebug and resetProtocolDebug.
     */
    public boolean isProtocolDebug() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isProtocolDebug_37, (Object[])null, -3246197451880386495L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isSecZoneStatusHandled is resolved on SECRemote and sends no arguments.
     */
    public boolean isSecZoneStatusHandled() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isSecZoneStatusHandled_38, (Object[])null, 8685471591949023776L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isTamperAlarm is resolved on TamperedSensorGetter and unboxes a Boolean reply.
     */
    public boolean isTamperAlarm() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isTamperAlarm_39, (Object[])null, 8752018610478375279L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isTamperBoxAlarm is resolved on IOXGetter, a different interface from isTamperAlarm.
     */
    public boolean isTamperBoxAlarm() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isTamperBoxAlarm_40, (Object[])null, -2078010289758410735L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * isUnconfigured, from BaseGetter, pairs with setUnconfigured(boolean).
     */
    public boolean isUnconfigured() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_isUnconfigured_41, (Object[])null, -8644401336018997099L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * notifyAcknowledge is the AcknowledgeNotifier operation of this stub. It sends the code boxed
     * as an Integer and discards invoke's result, returning only after the remote call completes.
     */
    public void notifyAcknowledge(int code) throws RemoteException {
        try {
            ref.invoke(this, $method_notifyAcknowledge_42, new Object[] {new Integer(code)}, 3189871215846589066L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three-argument notifyStatusChange: statusBit 2, active true and alarmCode 10 go out as {Byte
     * 2, Boolean.TRUE, Short 10}. Nothing is returned.
     */
    public void notifyStatusChange(byte statusBit, boolean active, short alarmCode) throws RemoteException {
        try {
            ref.invoke(this, $method_notifyStatusChange_43, new Object[] {new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode)}, 654801846305397670L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The four-argument form appends data as is. It must be serializable or remote for marshalling
     * to succeed, otherwise the call fails with a RemoteException.
     */
    public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object data) throws RemoteException {
        try {
            ref.invoke(this, $method_notifyStatusChange_44, new Object[] {new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode), data}, -8182346249501178920L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ping sends no arguments and discards the result. A normal return means the round trip
     * completed, and any failure surfaces as a RemoteException.
     */
    public void ping() throws RemoteException {
        try {
            ref.invoke(this, $method_ping_45, (Object[])null, 5866401369815527589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * reboot() uses the Method from FieldDeviceVisibleCommand and its own hash, separate from the
     * boolean overload.
     */
    public void reboot() throws RemoteException {
        try {
            ref.invoke(this, $method_reboot_46, (Object[])null, -1478250872250398502L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * reboot(boolean) sends force as a shared Boolean constant, with a hash different from the
     * no-argument reboot.
     */
    public void reboot(boolean force) throws RemoteException {
        try {
            ref.invoke(this, $method_reboot_47, new Object[] {force ? Boolean.TRUE : Boolean.FALSE}, -5513349967527002017L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * resetDebug, from FieldDeviceVisibleCommand, sends no arguments and returns nothing.
     */
    public void resetDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_resetDebug_48, (Object[])null, 3698627088023274695L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * resetDeepDebug, from FieldDeviceVisibleCommand, is the no-argument counterpart of
     * startDeepDebug.
     */
    public void resetDeepDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_resetDeepDebug_49, (Object[])null, -8217067694775415664L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * resetProtocolDebug, from FieldDeviceDebugVisibleCommand, sends no arguments.
     */
    public void resetProtocolDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_resetProtocolDebug_50, (Object[])null, 3399808332465728207L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * restartModule, resolved on BaseDebugVisibleCommand, is the only command here without a get
     * or is prefix that returns a value, a Boolean that is unboxed.
     */
    public boolean restartModule() throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_restartModule_51, (Object[])null, -897252165574483717L);
            return (Boolean)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * saveEvent sends its seven arguments in declared order. For example, eventCode 7, alarmCode
     * 3, active false and time 1000 go out as {bean, Integer 7, Short 3, Boolean.FALSE, data, Long
     * 1000, types}. The bean, data and types references are passed unchanged, null included.
     */
    public void saveEvent(BaseBean bean, int eventCode, short alarmCode, boolean active, Object data, long time, ExtDbType[] types) throws RemoteException {
        try {
            ref.invoke(this, $method_saveEvent_52, new Object[] {bean, new Integer(eventCode), new Short(alarmCode), active ? Boolean.TRUE : Boolean.FALSE, data, new Long(time), types}, 1921718741641641349L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * sendConfiguration, from FieldDeviceVisibleCommand, sends no arguments; any outcome other
     * than a normal return is an exception.
     */
    public void sendConfiguration() throws RemoteException {
        try {
            ref.invoke(this, $method_sendConfiguration_53, (Object[])null, -143963778381659584L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * sendDisabled passes the Integer zone unchanged, so a null zone travels as null, and boxes
     * disabled as a Boolean constant.
     */
    public void sendDisabled(Integer zone, boolean disabled) throws RemoteException {
        try {
            ref.invoke(this, $method_sendDisabled_54, new Object[] {zone, disabled ? Boolean.TRUE : Boolean.FALSE}, -4146418794521845749L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * sendForced sends only the Integer zone, unchanged.
     */
    public void sendForced(Integer zone) throws RemoteException {
        try {
            ref.invoke(this, $method_sendForced_55, new Object[] {zone}, -3460596764204960606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * sendPartialDisabled has the same argument shape as sendDisabled and is told apart by its
     * Method and hash.
     */
    public void sendPartialDisabled(Integer zone, boolean disabled) throws RemoteException {
        try {
            ref.invoke(this, $method_sendPartialDisabled_56, new Object[] {zone, disabled ? Boolean.TRUE : Boolean.FALSE}, 4122997010904333721L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * sendRequestStatus, from FieldDeviceVisibleCommand, sends no arguments and returns nothing.
     */
    public void sendRequestStatus() throws RemoteException {
        try {
            ref.invoke(this, $method_sendRequestStatus_57, (Object[])null, -6672833850305724601L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setAcknowledgeNotifier sends the notifier and returns whatever AcknowledgeNotifier the
     * remote side replies with, cast without further checks.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_setAcknowledgeNotifier_58, new Object[] {notifier}, 748267450445004120L);
            return (AcknowledgeNotifier)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setBatteryDisconnected, from BatteryManager, sends its flag as a Boolean constant.
     */
    public void setBatteryDisconnected(boolean disconnected) throws RemoteException {
        try {
            ref.invoke(this, $method_setBatteryDisconnected_59, new Object[] {disconnected ? Boolean.TRUE : Boolean.FALSE}, 7089729238425544307L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setBatteryFailure, from BatteryManager, sends its flag as a Boolean constant.
     */
    public void setBatteryFailure(boolean failure) throws RemoteException {
        try {
            ref.invoke(this, $method_setBatteryFailure_60, new Object[] {failure ? Boolean.TRUE : Boolean.FALSE}, 8397089907322656699L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setBatteryPower, from BatteryManager, sends its flag as a Boolean constant.
     */
    public void setBatteryPower(boolean power) throws RemoteException {
        try {
            ref.invoke(this, $method_setBatteryPower_61, new Object[] {power ? Boolean.TRUE : Boolean.FALSE}, 6885568268677730380L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setCommunicationFailure is resolved on FieldDeviceSetter and sends one boxed boolean.
     */
    public void setCommunicationFailure(boolean failure) throws RemoteException {
        try {
            ref.invoke(this, $method_setCommunicationFailure_62, new Object[] {failure ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setCutAlarm is resolved on CutSensorSetter and sends one boxed boolean.
     */
    public void setCutAlarm(boolean alarm) throws RemoteException {
        try {
            ref.invoke(this, $method_setCutAlarm_63, new Object[] {alarm ? Boolean.TRUE : Boolean.FALSE}, 7141655758343431009L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setDebug, from FieldDeviceSetter, takes a flag, unlike the no-argument startDebug and
     * resetDebug.
     */
    public void setDebug(boolean debug) throws RemoteException {
        try {
            ref.invoke(this, $method_setDebug_64, new Object[] {debug ? Boolean.TRUE : Boolean.FALSE}, -3195502464907809318L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setDeepDebug, from FieldDeviceSetter, sends its flag as a Boolean constant.
     */
    public void setDeepDebug(boolean deepDebug) throws RemoteException {
        try {
            ref.invoke(this, $method_setDeepDebug_65, new Object[] {deepDebug ? Boolean.TRUE : Boolean.FALSE}, 3155033075749280331L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setDisabled, from BaseSetter, sends its flag as a Boolean constant.
     */
    public void setDisabled(boolean disabled) throws RemoteException {
        try {
            ref.invoke(this, $method_setDisabled_66, new Object[] {disabled ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setLevel, from SECVisibleCommand, boxes the int level as an Integer; the stub does not
     * range-check it.
     */
    public void setLevel(int level) throws RemoteException {
        try {
            ref.invoke(this, $method_setLevel_67, new Object[] {new Integer(level)}, 2045365928719117417L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setLevelHigh sends no arguments; setLevelHigh, setLevelLow and setLevelMedium are separate
     * remote operations, not calls to setLevel.
     */
    public void setLevelHigh() throws RemoteException {
        try {
            ref.invoke(this, $method_setLevelHigh_68, (Object[])null, -3446207294967167978L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setLevelLow is resolved on SECVisibleCommand and sends no arguments.
     */
    public void setLevelLow() throws RemoteException {
        try {
            ref.invoke(this, $method_setLevelLow_69, (Object[])null, -7722078089887151835L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setLevelMedium is resolved on SECVisibleCommand and sends no arguments.
     */
    public void setLevelMedium() throws RemoteException {
        try {
            ref.invoke(this, $method_setLevelMedium_70, (Object[])null, 4308179529933893972L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setMaintenance, from BaseSetter, sends its flag as a Boolean constant.
     */
    public void setMaintenance(boolean maintenance) throws RemoteException {
        try {
            ref.invoke(this, $method_setMaintenance_71, new Object[] {maintenance ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setNormal, from BaseSetter, sends no arguments.
     */
    public void setNormal() throws RemoteException {
        try {
            ref.invoke(this, $method_setNormal_72, (Object[])null, 5406183078583716270L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setOutputById boxes its three arguments in order; id 4, value 1 and duration 500 go out as
     * {Integer 4, Byte 1, Integer 500}.
     */
    public void setOutputById(int id, byte value, int duration) throws RemoteException {
        try {
            ref.invoke(this, $method_setOutputById_73, new Object[] {new Integer(id), new Byte(value), new Integer(duration)}, -1486683787602156682L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setPowerUnknown, from BatteryManager, sends its flag as a Boolean constant.
     */
    public void setPowerUnknown(boolean unknown) throws RemoteException {
        try {
            ref.invoke(this, $method_setPowerUnknown_74, new Object[] {unknown ? Boolean.TRUE : Boolean.FALSE}, -4230039559157260203L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setProtocolDebug takes no argument, unlike setDebug(boolean), and is resolved on
     * FieldDeviceDebugVisibleCommand.
     */
    public void setProtocolDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_setProtocolDebug_75, (Object[])null, 174425988617222904L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setTamperAlarm is resolved on TamperedSensorSetter and sends one boxed boolean.
     */
    public void setTamperAlarm(boolean alarm) throws RemoteException {
        try {
            ref.invoke(this, $method_setTamperAlarm_76, new Object[] {alarm ? Boolean.TRUE : Boolean.FALSE}, 95529648021081921L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setTamperBoxAlarm is resolved on IOXSetter and sends one boxed boolean.
     */
    public void setTamperBoxAlarm(boolean alarm) throws RemoteException {
        try {
            ref.invoke(this, $method_setTamperBoxAlarm_77, new Object[] {alarm ? Boolean.TRUE : Boolean.FALSE}, -8750136990724895926L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setUnconfigured, from BaseSetter, sends its flag as a Boolean constant.
     */
    public void setUnconfigured(boolean unconfigured) throws RemoteException {
        try {
            ref.invoke(this, $method_setUnconfigured_78, new Object[] {unconfigured ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * startDebug, from FieldDeviceVisibleCommand, sends no arguments and returns nothing.
     */
    public void startDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_startDebug_79, (Object[])null, -5692306375875659956L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * startDeepDebug, from FieldDeviceVisibleCommand, sends no arguments and returns nothing.
     */
    public void startDeepDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_startDeepDebug_80, (Object[])null, -437370711424317472L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * stopDownload, from FieldDeviceCommand, sends no arguments and returns nothing.
     */
    public void stopDownload() throws RemoteException {
        try {
            ref.invoke(this, $method_stopDownload_81, (Object[])null, 2314556923881650175L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * suspendApplication, from FieldDeviceCommand, sends its flag as a Boolean constant.
     */
    public void suspendApplication(boolean suspend) throws RemoteException {
        try {
            ref.invoke(this, $method_suspendApplication_82, new Object[] {suspend ? Boolean.TRUE : Boolean.FALSE}, -7792316067544261673L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * syncDateTime, from FieldDeviceCommand, sends no arguments, so no local time value goes with
     * the call.
     */
    public void syncDateTime() throws RemoteException {
        try {
            ref.invoke(this, $method_syncDateTime_83, (Object[])null, 723087487344099435L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * unsetAcknowledgeNotifier sends the notifier and casts the AcknowledgeNotifier reply,
     * following the same pattern as setAcknowledgeNotifier.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
        try {
            Object ret = ref.invoke(this, $method_unsetAcknowledgeNotifier_84, new Object[] {notifier}, -6667698203507052596L);
            return (AcknowledgeNotifier)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * wink, from FieldDeviceVisibleCommand, sends no arguments and returns nothing.
     */
    public void wink() throws RemoteException {
        try {
            ref.invoke(this, $method_wink_85, (Object[])null, -7120793301847285267L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
