/*
 * Client-side proxy for a remote field-device object. Each interface method puts its arguments
 * into an Object array, boxing primitives, and passes that array to the RemoteRef held by
 * RemoteStub together with a cached Method and a fixed long operation id. It then casts or unboxes
 * the reply to the declared return type. A static initializer resolves every Method once, by
 * reflection on the interface named in each lookup, and caches each interface Class in a static
 * field so later lookups reuse it. Runtime and remote exceptions pass through unchanged, while any
 * other checked exception from invoke is wrapped in UnexpectedException.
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
import axs.interfaces.visible.FD_BC01VisibleCommand;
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
 * Final proxy type whose only per-instance state is the RemoteRef inherited from RemoteStub. The
 * shared state is the static Method and Class fields, which are filled in while the class
 * initializes and only read by the methods afterwards. No call here depends on the order of
 * earlier calls.
 */
public final class FdBc01_Stub
    extends RemoteStub
    implements FD_BC01VisibleCommand, IOXRemote, FieldDeviceRemote, BatteryManager, AlarmEmitter
{

    /**
     * Fixes the serialization identity of stub instances, so a stub written by one build can be
     * read by another. Changing the value makes previously serialized instances fail to
     * deserialize against this class.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * Each Method field is assigned once in the static initializer and then only read by its
     * public method. The numeric suffix ties each field to one method below, which is why
     * overloads such as the two acknowledge variants need separate fields.
     */
    private static Method $method_acknowledge_0;
    /**
     * Holds the acknowledge overload that takes a short. Swapping it with the field above would
     * pair a call with a Method whose parameter list does not match its argument array.
     */
    private static Method $method_acknowledge_1;
    private static Method $method_checkObjectSignature_2;
    private static Method $method_download_3;
    private static Method $method_firmwareRelease_4;
    private static Method $method_firmwareUpdate_5;
    private static Method $method_getAlarmCodeFromStatusBit_6;
    private static Method $method_getAlarmCodes_7;
    private static Method $method_getAxsBean_8;
    /**
     * Pairs with getDownloadPercentage; like every field here it stays null if the initializer
     * aborts before reaching its lookup.
     */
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
     * The two notifyStatusChange fields differ only in their trailing Object parameter, and each
     * public overload must use its own field and operation id.
     */
    private static Method $method_notifyStatusChange_38;
    private static Method $method_notifyStatusChange_39;
    private static Method $method_ping_40;
    /**
     * reboot() and reboot(boolean) are separate remote operations, each with its own field and id.
     */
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
    /**
     * Last of the Method fields; wink is the final lookup in the initializer, so this field is set
     * only if every earlier lookup succeeded.
     */
    private static Method $method_wink_72;

    // Lazily resolved classes used to look up the remote methods
    static Class $class$axs$interfaces$remote$AlarmEmitter;
    /**
     * Like the other Class caches, this stays null until the first lookup that needs it, and later
     * lookups in the initializer reuse the stored value instead of loading the class again.
     */
    static Class $class$axs$interfaces$remote$FiltrableAlarmEmitter;
    static Class $class$axs$interfaces$command$FieldDeviceCommand;
    static Class $class$axs$interfaces$visible$FieldDeviceVisibleCommand;
    /**
     * Holds the Class for byte[], loaded by its JVM array descriptor because an array type has no
     * plain class name. It is used as the parameter type of download.
     */
    static Class $array$byte;
    static Class $class$java$lang$Integer;
    static Class $class$axs$interfaces$remote$BaseRemote;
    static Class $class$axs$interfaces$visible$IOXVisibleCommand;
    static Class $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand;
    static Class $class$axs$interfaces$remote$IOXRemote;
    static Class $class$axs$interfaces$command$BaseCommand;
    static Class $class$axs$interfaces$remote$BatteryManager;
    static Class $class$axs$interfaces$getter$FieldDeviceGetter;
    static Class $class$axs$interfaces$getter$BaseGetter;
    static Class $class$axs$interfaces$getter$TamperedSensorGetter;
    static Class $class$axs$interfaces$getter$IOXGetter;
    /**
     * Used as a parameter type for the four-argument notifyStatusChange and for saveEvent, and
     * loaded at most once for both.
     */
    static Class $class$java$lang$Object;
    static Class $class$axs$interfaces$remote$IProxy;
    static Class $class$axs$interfaces$visible$BaseDebugVisibleCommand;
    static Class $class$axs$object$beans$BaseBean;
    /**
     * Holds the Class for an ExtDbType array, loaded by its JVM array descriptor, and used as the
     * last parameter type of saveEvent.
     */
    static Class $array$axs$util$ExtDbType;
    /**
     * Shared by the setAcknowledgeNotifier and unsetAcknowledgeNotifier lookups.
     */
    static Class $class$axs$interfaces$remote$AcknowledgeNotifier;
    static Class $class$axs$interfaces$setter$FieldDeviceSetter;
    static Class $class$axs$interfaces$setter$BaseSetter;
    static Class $class$axs$interfaces$setter$TamperedSensorSetter;
    static Class $class$axs$interfaces$setter$IOXSetter;

    static  {
        // Every lookup sits in one try block, so the first missing method skips all later lookups
        // and leaves their fields null. The catch below turns that into an Error that aborts class
        // initialization.
        try {
            // This pattern repeats throughout: use the cached Class if set, otherwise load it
            // through $class and store it in the same expression, then ask getMethod for the
            // public method with exactly the listed parameter types. An empty Class array matches
            // only the no-argument form.
            $method_acknowledge_0 = ((($class$axs$interfaces$remote$AlarmEmitter != null) ?
                $class$axs$interfaces$remote$AlarmEmitter :
                ($class$axs$interfaces$remote$AlarmEmitter = $class("axs.interfaces.remote.AlarmEmitter")))).getMethod("acknowledge", new Class[] {

            });
            // Resolved on FiltrableAlarmEmitter, not AlarmEmitter. short.class is the primitive
            // type, so a declaration taking Short would not match and would end initialization
            // with NoSuchMethodError.
            $method_acknowledge_1 = ((($class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ?
                $class$axs$interfaces$remote$FiltrableAlarmEmitter :
                ($class$axs$interfaces$remote$FiltrableAlarmEmitter = $class("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("acknowledge", new Class[] {

                short.class
            });
            // The parameter is the primitive int; checkObjectSignature below boxes its argument
            // into an Integer to fit it.
            $method_checkObjectSignature_2 = ((($class$axs$interfaces$command$FieldDeviceCommand != null) ?
                $class$axs$interfaces$command$FieldDeviceCommand :
                ($class$axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand")))).getMethod("checkObjectSignature", new Class[] {

                int.class
            });
            // The byte[] parameter type comes from the array cache, which is filled on this first
            // use.
            $method_download_3 = ((($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ?
                $class$axs$interfaces$visible$FieldDeviceVisibleCommand :
                ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("download", new Class[] {

                (($array$byte != null ?
                    $array$byte :
                    ($array$byte = $class("[B"))))
            });
            $method_firmwareRelease_4 = ((($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ?
                $class$axs$interfaces$visible$FieldDeviceVisibleCommand :
                ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("firmwareRelease", new Class[] {

            });
            // The parameter here is the boxed java.lang.Integer, not int, so a declaration taking
            // int would not be found. The matching public method passes its Integer without
            // boxing.
            $method_firmwareUpdate_5 = ((($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ?
                $class$axs$interfaces$visible$FieldDeviceVisibleCommand :
                ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("firmwareUpdate", new Class[] {

                (($class$java$lang$Integer != null ?
                    $class$java$lang$Integer :
                    ($class$java$lang$Integer = $class("java.lang.Integer"))))
            });
            // The parameter is the primitive byte; the public method boxes its argument into a
            // Byte before the call.
            $method_getAlarmCodeFromStatusBit_6 = ((($class$axs$interfaces$remote$BaseRemote != null) ?
                $class$axs$interfaces$remote$BaseRemote :
                ($class$axs$interfaces$remote$BaseRemote = $class("axs.interfaces.remote.BaseRemote")))).getMethod("getAlarmCodeFromStatusBit", new Class[] {

                byte.class
            });
            // A no-argument lookup on FiltrableAlarmEmitter; the reply is later cast to an
            // AlarmCode array.
            $method_getAlarmCodes_7 = ((($class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ?
                $class$axs$interfaces$remote$FiltrableAlarmEmitter :
                ($class$axs$interfaces$remote$FiltrableAlarmEmitter = $class("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("getAlarmCodes", new Class[] {

            });
            $method_getAxsBean_8 = ((($class$axs$interfaces$remote$BaseRemote != null) ?
                $class$axs$interfaces$remote$BaseRemote :
                ($class$axs$interfaces$remote$BaseRemote = $class("axs.interfaces.remote.BaseRemote")))).getMethod("getAxsBean", new Class[] {

            });
            $method_getDownloadPercentage_9 = ((($class$axs$interfaces$command$FieldDeviceCommand != null) ?
                $class$axs$interfaces$command$FieldDeviceCommand :
                ($class$axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand")))).getMethod("getDownloadPercentage", new Class[] {

            });
            $method_getInfo_10 = ((($class$axs$interfaces$remote$BaseRemote != null) ?
                $class$axs$interfaces$remote$BaseRemote :
                ($class$axs$interfaces$remote$BaseRemote = $class("axs.interfaces.remote.BaseRemote")))).getMethod("getInfo", new Class[] {

            });
            $method_getObjectClass_11 = ((($class$axs$interfaces$command$FieldDeviceCommand != null) ?
                $class$axs$interfaces$command$FieldDeviceCommand :
                ($class$axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand")))).getMethod("getObjectClass", new Class[] {

            });
            $method_getObjectSignature_12 = ((($class$axs$interfaces$command$FieldDeviceCommand != null) ?
                $class$axs$interfaces$command$FieldDeviceCommand :
                ($class$axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand")))).getMethod("getObjectSignature", new Class[] {

            });
            $method_getObjectType_13 = ((($class$axs$interfaces$command$FieldDeviceCommand != null) ?
                $class$axs$interfaces$command$FieldDeviceCommand :
                ($class$axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand")))).getMethod("getObjectType", new Class[] {

            });
            // Resolved on IOXVisibleCommand, the same interface later used for setOutputById.
            $method_getPowerSupplyReport_14 = ((($class$axs$interfaces$visible$IOXVisibleCommand != null) ?
                $class$axs$interfaces$visible$IOXVisibleCommand :
                ($class$axs$interfaces$visible$IOXVisibleCommand = $class("axs.interfaces.visible.IOXVisibleCommand")))).getMethod("getPowerSupplyReport", new Class[] {

            });
            // Resolved on FieldDeviceDebugVisibleCommand, as are isProtocolDebug,
            // resetProtocolDebug and setProtocolDebug further down.
            $method_getProtocolTrace_15 = ((($class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null) ?
                $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand :
                ($class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = $class("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))).getMethod("getProtocolTrace", new Class[] {

            });
            // getRemoteInputById and getRemoteOutputById both take one int and are resolved on
            // IOXRemote. Each still needs its own field and id.
            $method_getRemoteInputById_16 = ((($class$axs$interfaces$remote$IOXRemote != null) ?
                $class$axs$interfaces$remote$IOXRemote :
                ($class$axs$interfaces$remote$IOXRemote = $class("axs.interfaces.remote.IOXRemote")))).getMethod("getRemoteInputById", new Class[] {

                int.class
            });
            $method_getRemoteOutputById_17 = ((($class$axs$interfaces$remote$IOXRemote != null) ?
                $class$axs$interfaces$remote$IOXRemote :
                ($class$axs$interfaces$remote$IOXRemote = $class("axs.interfaces.remote.IOXRemote")))).getMethod("getRemoteOutputById", new Class[] {

                int.class
            });
            // getStatus is resolved on BaseCommand, the only lookup against that interface.
            $method_getStatus_18 = ((($class$axs$interfaces$command$BaseCommand != null) ?
                $class$axs$interfaces$command$BaseCommand :
                ($class$axs$interfaces$command$BaseCommand = $class("axs.interfaces.command.BaseCommand")))).getMethod("getStatus", new Class[] {

            });
            $method_getTag_19 = ((($class$axs$interfaces$remote$BaseRemote != null) ?
                $class$axs$interfaces$remote$BaseRemote :
                ($class$axs$interfaces$remote$BaseRemote = $class("axs.interfaces.remote.BaseRemote")))).getMethod("getTag", new Class[] {

            });
            // The BatteryManager Class loaded here is reused by the other battery and
            // power-unknown lookups below.
            $method_isBatteryDisconnected_20 = ((($class$axs$interfaces$remote$BatteryManager != null) ?
                $class$axs$interfaces$remote$BatteryManager :
                ($class$axs$interfaces$remote$BatteryManager = $class("axs.interfaces.remote.BatteryManager")))).getMethod("isBatteryDisconnected", new Class[] {

            });
            $method_isBatteryFailure_21 = ((($class$axs$interfaces$remote$BatteryManager != null) ?
                $class$axs$interfaces$remote$BatteryManager :
                ($class$axs$interfaces$remote$BatteryManager = $class("axs.interfaces.remote.BatteryManager")))).getMethod("isBatteryFailure", new Class[] {

            });
            $method_isBatteryPower_22 = ((($class$axs$interfaces$remote$BatteryManager != null) ?
                $class$axs$interfaces$remote$BatteryManager :
                ($class$axs$interfaces$remote$BatteryManager = $class("axs.interfaces.remote.BatteryManager")))).getMethod("isBatteryPower", new Class[] {

            });
            // The FieldDeviceGetter Class cached here serves isDebug and isDeepDebug next.
            $method_isCommunicationFailure_23 = ((($class$axs$interfaces$getter$FieldDeviceGetter != null) ?
                $class$axs$interfaces$getter$FieldDeviceGetter :
                ($class$axs$interfaces$getter$FieldDeviceGetter = $class("axs.interfaces.getter.FieldDeviceGetter")))).getMethod("isCommunicationFailure", new Class[] {

            });
            $method_isDebug_24 = ((($class$axs$interfaces$getter$FieldDeviceGetter != null) ?
                $class$axs$interfaces$getter$FieldDeviceGetter :
                ($class$axs$interfaces$getter$FieldDeviceGetter = $class("axs.interfaces.getter.FieldDeviceGetter")))).getMethod("isDebug", new Class[] {

            });
            $method_isDeepDebug_25 = ((($class$axs$interfaces$getter$FieldDeviceGetter != null) ?
                $class$axs$interfaces$getter$FieldDeviceGetter :
                ($class$axs$interfaces$getter$FieldDeviceGetter = $class("axs.interfaces.getter.FieldDeviceGetter")))).getMethod("isDeepDebug", new Class[] {

            });
            $method_isDisabled_26 = ((($class$axs$interfaces$getter$BaseGetter != null) ?
                $class$axs$interfaces$getter$BaseGetter :
                ($class$axs$interfaces$getter$BaseGetter = $class("axs.interfaces.getter.BaseGetter")))).getMethod("isDisabled", new Class[] {

            });
            $method_isDownloadFinished_27 = ((($class$axs$interfaces$command$FieldDeviceCommand != null) ?
                $class$axs$interfaces$command$FieldDeviceCommand :
                ($class$axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand")))).getMethod("isDownloadFinished", new Class[] {

            });
            $method_isDownloading_28 = ((($class$axs$interfaces$command$FieldDeviceCommand != null) ?
                $class$axs$interfaces$command$FieldDeviceCommand :
                ($class$axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand")))).getMethod("isDownloading", new Class[] {

            });
            // isFilterEnabled is resolved on AlarmEmitter, although the filtrable alarm methods
            // come from FiltrableAlarmEmitter.
            $method_isFilterEnabled_29 = ((($class$axs$interfaces$remote$AlarmEmitter != null) ?
                $class$axs$interfaces$remote$AlarmEmitter :
                ($class$axs$interfaces$remote$AlarmEmitter = $class("axs.interfaces.remote.AlarmEmitter")))).getMethod("isFilterEnabled", new Class[] {

            });
            $method_isMaintenance_30 = ((($class$axs$interfaces$getter$BaseGetter != null) ?
                $class$axs$interfaces$getter$BaseGetter :
                ($class$axs$interfaces$getter$BaseGetter = $class("axs.interfaces.getter.BaseGetter")))).getMethod("isMaintenance", new Class[] {

            });
            $method_isNormal_31 = ((($class$axs$interfaces$getter$BaseGetter != null) ?
                $class$axs$interfaces$getter$BaseGetter :
                ($class$axs$interfaces$getter$BaseGetter = $class("axs.interfaces.getter.BaseGetter")))).getMethod("isNormal", new Class[] {

            });
            $method_isPowerPresent_32 = ((($class$axs$interfaces$command$FieldDeviceCommand != null) ?
                $class$axs$interfaces$command$FieldDeviceCommand :
                ($class$axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand")))).getMethod("isPowerPresent", new Class[] {

            });
            $method_isPowerUnknown_33 = ((($class$axs$interfaces$remote$BatteryManager != null) ?
                $class$axs$interfaces$remote$BatteryManager :
                ($class$axs$interfaces$remote$BatteryManager = $class("axs.interfaces.remote.BatteryManager")))).getMethod("isPowerUnknown", new Class[] {

            });
            $method_isProtocolDebug_34 = ((($class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null) ?
                $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand :
                ($class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = $class("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))).getMethod("isProtocolDebug", new Class[] {

            });
            // isTamperAlarm comes from TamperedSensorGetter, while isTamperBoxAlarm just below
            // comes from IOXGetter.
            $method_isTamperAlarm_35 = ((($class$axs$interfaces$getter$TamperedSensorGetter != null) ?
                $class$axs$interfaces$getter$TamperedSensorGetter :
                ($class$axs$interfaces$getter$TamperedSensorGetter = $class("axs.interfaces.getter.TamperedSensorGetter")))).getMethod("isTamperAlarm", new Class[] {

            });
            $method_isTamperBoxAlarm_36 = ((($class$axs$interfaces$getter$IOXGetter != null) ?
                $class$axs$interfaces$getter$IOXGetter :
                ($class$axs$interfaces$getter$IOXGetter = $class("axs.interfaces.getter.IOXGetter")))).getMethod("isTamperBoxAlarm", new Class[] {

            });
            $method_isUnconfigured_37 = ((($class$axs$interfaces$getter$BaseGetter != null) ?
                $class$axs$interfaces$getter$BaseGetter :
                ($class$axs$interfaces$getter$BaseGetter = $class("axs.interfaces.getter.BaseGetter")))).getMethod("isUnconfigured", new Class[] {

            });
            // The first notifyStatusChange overload has three primitive parameters in the order
            // byte, boolean, short. That order must match the argument array built in its public
            // method.
            $method_notifyStatusChange_38 = ((($class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ?
                $class$axs$interfaces$remote$FiltrableAlarmEmitter :
                ($class$axs$interfaces$remote$FiltrableAlarmEmitter = $class("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("notifyStatusChange", new Class[] {

                byte.class,
                boolean.class,
                short.class
            });
            // Adds java.lang.Object as a fourth parameter type, so this lookup finds the second
            // overload only.
            $method_notifyStatusChange_39 = ((($class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ?
                $class$axs$interfaces$remote$FiltrableAlarmEmitter :
                ($class$axs$interfaces$remote$FiltrableAlarmEmitter = $class("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("notifyStatusChange", new Class[] {

                byte.class,
                boolean.class,
                short.class,
                (($class$java$lang$Object != null ?
                    $class$java$lang$Object :
                    ($class$java$lang$Object = $class("java.lang.Object"))))
            });
            // ping is resolved on IProxy, the only lookup against that interface.
            $method_ping_40 = ((($class$axs$interfaces$remote$IProxy != null) ?
                $class$axs$interfaces$remote$IProxy :
                ($class$axs$interfaces$remote$IProxy = $class("axs.interfaces.remote.IProxy")))).getMethod("ping", new Class[] {

            });
            // The no-argument reboot is resolved on FieldDeviceVisibleCommand, while the boolean
            // form just below comes from FieldDeviceCommand.
            $method_reboot_41 = ((($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ?
                $class$axs$interfaces$visible$FieldDeviceVisibleCommand :
                ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("reboot", new Class[] {

            });
            $method_reboot_42 = ((($class$axs$interfaces$command$FieldDeviceCommand != null) ?
                $class$axs$interfaces$command$FieldDeviceCommand :
                ($class$axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand")))).getMethod("reboot", new Class[] {

                boolean.class
            });
            $method_resetDebug_43 = ((($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ?
                $class$axs$interfaces$visible$FieldDeviceVisibleCommand :
                ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("resetDebug", new Class[] {

            });
            $method_resetDeepDebug_44 = ((($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ?
                $class$axs$interfaces$visible$FieldDeviceVisibleCommand :
                ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("resetDeepDebug", new Class[] {

            });
            $method_resetProtocolDebug_45 = ((($class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null) ?
                $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand :
                ($class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = $class("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))).getMethod("resetProtocolDebug", new Class[] {

            });
            // restartModule is resolved on BaseDebugVisibleCommand, the only lookup against that
            // interface.
            $method_restartModule_46 = ((($class$axs$interfaces$visible$BaseDebugVisibleCommand != null) ?
                $class$axs$interfaces$visible$BaseDebugVisibleCommand :
                ($class$axs$interfaces$visible$BaseDebugVisibleCommand = $class("axs.interfaces.visible.BaseDebugVisibleCommand")))).getMethod("restartModule", new Class[] {

            });
            // saveEvent has seven parameters mixing a bean class, primitives, Object, long and an
            // ExtDbType array. Their order here must match the argument order in the public
            // saveEvent below.
            $method_saveEvent_47 = ((($class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ?
                $class$axs$interfaces$remote$FiltrableAlarmEmitter :
                ($class$axs$interfaces$remote$FiltrableAlarmEmitter = $class("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("saveEvent", new Class[] {

                (($class$axs$object$beans$BaseBean != null ?
                    $class$axs$object$beans$BaseBean :
                    ($class$axs$object$beans$BaseBean = $class("axs.object.beans.BaseBean")))),
                int.class,
                short.class,
                boolean.class,
                (($class$java$lang$Object != null ?
                    $class$java$lang$Object :
                    ($class$java$lang$Object = $class("java.lang.Object")))),
                long.class,
                (($array$axs$util$ExtDbType != null ?
                    $array$axs$util$ExtDbType :
                    ($array$axs$util$ExtDbType = $class("[Laxs.util.ExtDbType;"))))
            });
            $method_sendConfiguration_48 = ((($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ?
                $class$axs$interfaces$visible$FieldDeviceVisibleCommand :
                ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("sendConfiguration", new Class[] {

            });
            $method_sendRequestStatus_49 = ((($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ?
                $class$axs$interfaces$visible$FieldDeviceVisibleCommand :
                ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("sendRequestStatus", new Class[] {

            });
            // Loads and caches the AcknowledgeNotifier Class, so the unsetAcknowledgeNotifier
            // lookup further down reuses it.
            $method_setAcknowledgeNotifier_50 = ((($class$axs$interfaces$remote$AlarmEmitter != null) ?
                $class$axs$interfaces$remote$AlarmEmitter :
                ($class$axs$interfaces$remote$AlarmEmitter = $class("axs.interfaces.remote.AlarmEmitter")))).getMethod("setAcknowledgeNotifier", new Class[] {

                (($class$axs$interfaces$remote$AcknowledgeNotifier != null ?
                    $class$axs$interfaces$remote$AcknowledgeNotifier :
                    ($class$axs$interfaces$remote$AcknowledgeNotifier = $class("axs.interfaces.remote.AcknowledgeNotifier"))))
            });
            $method_setBatteryDisconnected_51 = ((($class$axs$interfaces$remote$BatteryManager != null) ?
                $class$axs$interfaces$remote$BatteryManager :
                ($class$axs$interfaces$remote$BatteryManager = $class("axs.interfaces.remote.BatteryManager")))).getMethod("setBatteryDisconnected", new Class[] {

                boolean.class
            });
            $method_setBatteryFailure_52 = ((($class$axs$interfaces$remote$BatteryManager != null) ?
                $class$axs$interfaces$remote$BatteryManager :
                ($class$axs$interfaces$remote$BatteryManager = $class("axs.interfaces.remote.BatteryManager")))).getMethod("setBatteryFailure", new Class[] {

                boolean.class
            });
            $method_setBatteryPower_53 = ((($class$axs$interfaces$remote$BatteryManager != null) ?
                $class$axs$interfaces$remote$BatteryManager :
                ($class$axs$interfaces$remote$BatteryManager = $class("axs.interfaces.remote.BatteryManager")))).getMethod("setBatteryPower", new Class[] {

                boolean.class
            });
            // The setter lookups use setter interfaces (FieldDeviceSetter, BaseSetter,
            // TamperedSensorSetter, IOXSetter) rather than the getter interfaces used by their
            // matching queries.
            $method_setCommunicationFailure_54 = ((($class$axs$interfaces$setter$FieldDeviceSetter != null) ?
                $class$axs$interfaces$setter$FieldDeviceSetter :
                ($class$axs$interfaces$setter$FieldDeviceSetter = $class("axs.interfaces.setter.FieldDeviceSetter")))).getMethod("setCommunicationFailure", new Class[] {

                boolean.class
            });
            $method_setDebug_55 = ((($class$axs$interfaces$setter$FieldDeviceSetter != null) ?
                $class$axs$interfaces$setter$FieldDeviceSetter :
                ($class$axs$interfaces$setter$FieldDeviceSetter = $class("axs.interfaces.setter.FieldDeviceSetter")))).getMethod("setDebug", new Class[] {

                boolean.class
            });
            $method_setDeepDebug_56 = ((($class$axs$interfaces$setter$FieldDeviceSetter != null) ?
                $class$axs$interfaces$setter$FieldDeviceSetter :
                ($class$axs$interfaces$setter$FieldDeviceSetter = $class("axs.interfaces.setter.FieldDeviceSetter")))).getMethod("setDeepDebug", new Class[] {

                boolean.class
            });
            $method_setDisabled_57 = ((($class$axs$interfaces$setter$BaseSetter != null) ?
                $class$axs$interfaces$setter$BaseSetter :
                ($class$axs$interfaces$setter$BaseSetter = $class("axs.interfaces.setter.BaseSetter")))).getMethod("setDisabled", new Class[] {

                boolean.class
            });
            $method_setMaintenance_58 = ((($class$axs$interfaces$setter$BaseSetter != null) ?
                $class$axs$interfaces$setter$BaseSetter :
                ($class$axs$interfaces$setter$BaseSetter = $class("axs.interfaces.setter.BaseSetter")))).getMethod("setMaintenance", new Class[] {

                boolean.class
            });
            // setNormal is the only BaseSetter lookup with no parameter; the others take a
            // boolean.
            $method_setNormal_59 = ((($class$axs$interfaces$setter$BaseSetter != null) ?
                $class$axs$interfaces$setter$BaseSetter :
                ($class$axs$interfaces$setter$BaseSetter = $class("axs.interfaces.setter.BaseSetter")))).getMethod("setNormal", new Class[] {

            });
            // The parameter types are int, byte, int in that order, matching the Integer, Byte,
            // Integer array that setOutputById builds.
            $method_setOutputById_60 = ((($class$axs$interfaces$visible$IOXVisibleCommand != null) ?
                $class$axs$interfaces$visible$IOXVisibleCommand :
                ($class$axs$interfaces$visible$IOXVisibleCommand = $class("axs.interfaces.visible.IOXVisibleCommand")))).getMethod("setOutputById", new Class[] {

                int.class,
                byte.class,
                int.class
            });
            $method_setPowerUnknown_61 = ((($class$axs$interfaces$remote$BatteryManager != null) ?
                $class$axs$interfaces$remote$BatteryManager :
                ($class$axs$interfaces$remote$BatteryManager = $class("axs.interfaces.remote.BatteryManager")))).getMethod("setPowerUnknown", new Class[] {

                boolean.class
            });
            // setProtocolDebug is looked up with an empty parameter list, so it takes no argument
            // despite the set prefix.
            $method_setProtocolDebug_62 = ((($class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null) ?
                $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand :
                ($class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = $class("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))).getMethod("setProtocolDebug", new Class[] {

            });
            $method_setTamperAlarm_63 = ((($class$axs$interfaces$setter$TamperedSensorSetter != null) ?
                $class$axs$interfaces$setter$TamperedSensorSetter :
                ($class$axs$interfaces$setter$TamperedSensorSetter = $class("axs.interfaces.setter.TamperedSensorSetter")))).getMethod("setTamperAlarm", new Class[] {

                boolean.class
            });
            $method_setTamperBoxAlarm_64 = ((($class$axs$interfaces$setter$IOXSetter != null) ?
                $class$axs$interfaces$setter$IOXSetter :
                ($class$axs$interfaces$setter$IOXSetter = $class("axs.interfaces.setter.IOXSetter")))).getMethod("setTamperBoxAlarm", new Class[] {

                boolean.class
            });
            $method_setUnconfigured_65 = ((($class$axs$interfaces$setter$BaseSetter != null) ?
                $class$axs$interfaces$setter$BaseSetter :
                ($class$axs$interfaces$setter$BaseSetter = $class("axs.interfaces.setter.BaseSetter")))).getMethod("setUnconfigured", new Class[] {

                boolean.class
            });
            $method_startDebug_66 = ((($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ?
                $class$axs$interfaces$visible$FieldDeviceVisibleCommand :
                ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("startDebug", new Class[] {

            });
            $method_startDeepDebug_67 = ((($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ?
                $class$axs$interfaces$visible$FieldDeviceVisibleCommand :
                ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("startDeepDebug", new Class[] {

            });
            $method_stopDownload_68 = ((($class$axs$interfaces$command$FieldDeviceCommand != null) ?
                $class$axs$interfaces$command$FieldDeviceCommand :
                ($class$axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand")))).getMethod("stopDownload", new Class[] {

            });
            // suspendApplication takes a primitive boolean and is resolved on FieldDeviceCommand.
            $method_suspendApplication_69 = ((($class$axs$interfaces$command$FieldDeviceCommand != null) ?
                $class$axs$interfaces$command$FieldDeviceCommand :
                ($class$axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand")))).getMethod("suspendApplication", new Class[] {

                boolean.class
            });
            $method_syncDateTime_70 = ((($class$axs$interfaces$command$FieldDeviceCommand != null) ?
                $class$axs$interfaces$command$FieldDeviceCommand :
                ($class$axs$interfaces$command$FieldDeviceCommand = $class("axs.interfaces.command.FieldDeviceCommand")))).getMethod("syncDateTime", new Class[] {

            });
            $method_unsetAcknowledgeNotifier_71 = ((($class$axs$interfaces$remote$AlarmEmitter != null) ?
                $class$axs$interfaces$remote$AlarmEmitter :
                ($class$axs$interfaces$remote$AlarmEmitter = $class("axs.interfaces.remote.AlarmEmitter")))).getMethod("unsetAcknowledgeNotifier", new Class[] {

                (($class$axs$interfaces$remote$AcknowledgeNotifier != null ?
                    $class$axs$interfaces$remote$AcknowledgeNotifier :
                    ($class$axs$interfaces$remote$AcknowledgeNotifier = $class("axs.interfaces.remote.AcknowledgeNotifier"))))
            });
            // This is the final lookup, so reaching its end means every Method field has been
            // assigned.
            $method_wink_72 = ((($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ?
                $class$axs$interfaces$visible$FieldDeviceVisibleCommand :
                ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = $class("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("wink", new Class[] {

            });
        }
        catch(NoSuchMethodException $ex) {
            // A missing method cannot be recovered from here, so it becomes an Error that escapes
            // the initializer. Initialization of this class then fails, and later attempts to use
            // the class fail as well.
            throw new NoSuchMethodError("stub class initialization failed");
        }

    }

    /**
     * RemoteStub keeps the given ref, and every method below calls invoke on it. A null ref
     * therefore makes each call fail with NullPointerException.
     */
    public FdBc01_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Sends the no-argument acknowledge with a null parameter array, because there is nothing to
     * marshal. The reply is expected to be an Integer.
     */
    public int acknowledge()
        throws RemoteException {
        try {
            // The long literal is the operation id that RemoteRef.invoke takes alongside the
            // Method. It must stay paired with $method_acknowledge_0 so the remote side selects
            // this exact operation.
            Object obj = ref.invoke(((RemoteStub) this), $method_acknowledge_0, null, 2833529689273637876L);
            // Unboxing a null reply throws NullPointerException inside the try, and the
            // RuntimeException branch rethrows it unchanged.
            return ((Integer) obj).intValue();
        }
        catch(RuntimeException e) {
            // Unchecked exceptions, including a ClassCastException from an unexpected reply type,
            // reach the caller as they are.
            throw e;
        }
        catch(RemoteException e) {
            // RemoteException is declared by the method and is rethrown as is. The generic
            // Exception catch must stay last, because placing it earlier would make these branches
            // unreachable and fail compilation.
            throw e;
        }
        catch(Exception e) {
            // invoke is declared to throw Exception, so any other checked exception is wrapped in
            // UnexpectedException. That type is a RemoteException, so the method's throws clause
            // still covers it.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Works like the no-argument acknowledge but sends one boxed value. For example, code 7
     * becomes the array {Short 7}, and an Integer reply of 3 returns 3.
     */
    public int acknowledge(short code)
        throws RemoteException {
        try {
            // Uses $method_acknowledge_1 with its own id; reusing the field or id of the other
            // overload would send a one-element array to a no-argument operation.
            Object obj = ref.invoke(((RemoteStub) this), $method_acknowledge_1, new Object[] {
                new Short(code)
            }, 7339895743229313096L);
            // The reply is unboxed exactly as in the other overload.
            return ((Integer) obj).intValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes i into an Integer, so 42 travels as {Integer 42}. The Boolean reply becomes the
     * primitive result, and a null reply raises NullPointerException through the first catch.
     */
    public boolean checkObjectSignature(int i)
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_checkObjectSignature_2, new Object[] {
                new Integer(i)
            }, 1557155394019553417L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Loads a class by name for the lookups in the static initializer. Turning the checked
     * ClassNotFoundException into an Error lets those ternary expressions run without a try of
     * their own.
     */
    static Class $class(String s) {
        try {
            // The one-argument Class.forName uses the class loader of this stub and initializes
            // the loaded class.
            return Class.forName(s);
        }
        catch(ClassNotFoundException e) {
            // Only the message of the ClassNotFoundException is carried over, because this
            // NoClassDefFoundError constructor takes no cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The byte array goes into the parameter array as it is, with no boxing, and a null array is
     * sent as null. The Boolean reply is unboxed.
     */
    public boolean download(byte data[])
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_download_3, new Object[] {
                data
            }, 7068554930471579152L);
            // A reply that is not a Boolean raises ClassCastException, which the first catch lets
            // through.
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply cast to String. A null reply comes back as null, because a cast of null
     * always succeeds.
     */
    public String firmwareRelease()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_firmwareRelease_4, null, 8954371640006230322L);
            return (String) obj;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Integer argument is already an object and is placed in the array unchanged. Unlike the
     * int-taking methods, it can therefore send null.
     */
    public boolean firmwareUpdate(Integer integer)
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_firmwareUpdate_5, new Object[] {
                integer
            }, -4922211662719693883L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes statusBit into a Byte and unboxes a Short reply. For example, bit 4 goes out as {Byte
     * 4}, and a reply of Short 120 returns 120.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit)
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_getAlarmCodeFromStatusBit_6, new Object[] {
                new Byte(statusBit)
            }, 9053204085992152602L);
            return ((Short) obj).shortValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to an AlarmCode array; a null reply returns null, while a reply of any other
     * type raises ClassCastException.
     */
    public AlarmCode[] getAlarmCodes()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_getAlarmCodes_7, null, -8194132267101360462L);
            return (AlarmCode[]) obj;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns whatever AxsBean the remote call yields, through a plain cast with no local checks.
     */
    public AxsBean getAxsBean()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_getAxsBean_8, null, 547752196132102964L);
            return (AxsBean) obj;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes an Integer reply. No range is checked here, so any int value from the remote side
     * reaches the caller.
     */
    public int getDownloadPercentage()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_getDownloadPercentage_9, null, -7269611672856335757L);
            return ((Integer) obj).intValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to Informations; a null reply stays null.
     */
    public Informations getInfo()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_getInfo_10, null, -8464189190294696250L);
            return (Informations) obj;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes a Byte reply into the primitive result, so the reply must not be null.
     */
    public byte getObjectClass()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_getObjectClass_11, null, 2400284462707533269L);
            return ((Byte) obj).byteValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes a Short reply, in the same way that getAlarmCodeFromStatusBit unboxes its result.
     */
    public short getObjectSignature()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_getObjectSignature_12, null, -5079160565046903710L);
            return ((Short) obj).shortValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Has the same shape as getObjectClass but uses its own Method and id, so the two cannot be
     * swapped.
     */
    public byte getObjectType()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_getObjectType_13, null, 5493189301709066163L);
            return ((Byte) obj).byteValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on IOXVisibleCommand and returns the reply cast to String.
     */
    public String getPowerSupplyReport()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_getPowerSupplyReport_14, null, 7521027092509566606L);
            return (String) obj;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on FieldDeviceDebugVisibleCommand and casts the reply to
     * LogEntrySet.
     */
    public LogEntrySet getProtocolTrace()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_getProtocolTrace_15, null, 8781530386347786184L);
            return (LogEntrySet) obj;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes i and casts the reply to IRemote. Nothing is looked up locally: the object returned is
     * whatever the remote call produced for that id.
     */
    public IRemote getRemoteInputById(int i)
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_getRemoteInputById_16, new Object[] {
                new Integer(i)
            }, -1066489308510968086L);
            return (IRemote) obj;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Has the same shape as getRemoteInputById, but the reply is cast to IORemote. A reply of
     * another type raises ClassCastException.
     */
    public IORemote getRemoteOutputById(int i)
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_getRemoteOutputById_17, new Object[] {
                new Integer(i)
            }, -715944256634881843L);
            return (IORemote) obj;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on BaseCommand and casts the reply to Status.
     */
    public Status getStatus()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_getStatus_18, null, 1354475785114803452L);
            return (Status) obj;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on BaseRemote; the reply is cast to String.
     */
    public String getTag()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_getTag_19, null, -6771640186812865738L);
            return (String) obj;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the first of the no-argument Boolean queries. Each sends a null parameter array, and
     * each fails with NullPointerException if the reply is null. This one uses the Method resolved
     * on BatteryManager.
     */
    public boolean isBatteryDisconnected()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_isBatteryDisconnected_20, null, -7339227791433527919L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A BatteryManager query like isBatteryDisconnected, with its own Method field and id.
     */
    public boolean isBatteryFailure()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_isBatteryFailure_21, null, -10763058537344349L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A BatteryManager query; only the paired Method and id tell it apart from the two above.
     */
    public boolean isBatteryPower()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_isBatteryPower_22, null, 6909272878747646011L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on FieldDeviceGetter; the Boolean reply is unboxed.
     */
    public boolean isCommunicationFailure()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_isCommunicationFailure_23, null, 5022468809669797327L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A FieldDeviceGetter query whose remote counterpart is setDebug on FieldDeviceSetter.
     */
    public boolean isDebug()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_isDebug_24, null, -207604931764522218L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A FieldDeviceGetter query; its remote counterpart is setDeepDebug.
     */
    public boolean isDeepDebug()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_isDeepDebug_25, null, -8056675390306621628L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on BaseGetter; its remote counterpart is setDisabled on BaseSetter.
     */
    public boolean isDisabled()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_isDisabled_26, null, 662154894340550194L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on FieldDeviceCommand; the result reflects only what the remote
     * side reports at the time of the call.
     */
    public boolean isDownloadFinished()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_isDownloadFinished_27, null, 6900350027615920858L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A FieldDeviceCommand query like isDownloadFinished. Nothing here links the two replies, so
     * they come from separate round trips.
     */
    public boolean isDownloading()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_isDownloading_28, null, -4267973431989603068L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on AlarmEmitter, unlike the alarm operations that come from
     * FiltrableAlarmEmitter.
     */
    public boolean isFilterEnabled()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_isFilterEnabled_29, null, -7019468812258583758L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A BaseGetter query; its remote counterpart is setMaintenance.
     */
    public boolean isMaintenance()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_isMaintenance_30, null, -5423629433026162316L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A BaseGetter query; its remote counterpart is setNormal, which takes no argument.
     */
    public boolean isNormal()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_isNormal_31, null, -5795505098630528714L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on FieldDeviceCommand, not on BatteryManager like the other power
     * queries.
     */
    public boolean isPowerPresent()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_isPowerPresent_32, null, 3193353398553952414L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on BatteryManager; its remote counterpart is setPowerUnknown.
     */
    public boolean isPowerUnknown()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_isPowerUnknown_33, null, -9027011399069475469L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on FieldDeviceDebugVisibleCommand; setProtocolDebug and
     * resetProtocolDebug are the related operations.
     */
    public boolean isProtocolDebug()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_isProtocolDebug_34, null, -3246197451880386495L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on TamperedSensorGetter; the reply is unboxed.
     */
    public boolean isTamperAlarm()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_isTamperAlarm_35, null, 8752018610478375279L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on IOXGetter; it is a separate operation from isTamperAlarm.
     */
    public boolean isTamperBoxAlarm()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_isTamperBoxAlarm_36, null, -2078010289758410735L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the last Boolean query, using the Method resolved on BaseGetter.
     */
    public boolean isUnconfigured()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_isUnconfigured_37, null, -8644401336018997099L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends statusBit, flag and code as Byte, Boolean and Short. For example, (3, true, 12)
     * becomes {Byte 3, Boolean.TRUE, Short 12}. Any value returned by invoke is ignored because
     * the method is void.
     */
    public void notifyStatusChange(byte statusBit, boolean flag, short code)
        throws RemoteException {
        try {
            // The conditional picks the shared Boolean.TRUE or Boolean.FALSE constant instead of
            // allocating a new Boolean.
            ref.invoke(((RemoteStub) this), $method_notifyStatusChange_38, new Object[] {
                new Byte(statusBit), (flag ? Boolean.TRUE : Boolean.FALSE), new Short(code)
            }, 654801846305397670L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the same three boxed values and appends obj unchanged as the fourth element, so a null
     * obj is sent as null.
     */
    public void notifyStatusChange(byte statusBit, boolean flag, short code, Object obj)
        throws RemoteException {
        try {
            // Uses $method_notifyStatusChange_39 with its own id; the four-element array would not
            // fit the three-parameter overload.
            ref.invoke(((RemoteStub) this), $method_notifyStatusChange_39, new Object[] {
                new Byte(statusBit), (flag ? Boolean.TRUE : Boolean.FALSE), new Short(code), obj
            }, -8182346249501178920L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Has no arguments and no result, so it returns normally only when invoke succeeds. A failed
     * round trip surfaces as the RemoteException that invoke throws.
     */
    public void ping()
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_ping_40, null, 5866401369815527589L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The no-argument reboot, resolved on FieldDeviceVisibleCommand and sent with a null parameter
     * array.
     */
    public void reboot()
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_reboot_41, null, -1478250872250398502L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean reboot overload, sent as a one-element array holding Boolean.TRUE or
     * Boolean.FALSE, with an id different from the no-argument form.
     */
    public void reboot(boolean flag)
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_reboot_42, new Object[] {
                (flag ? Boolean.TRUE : Boolean.FALSE)
            }, -5513349967527002017L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no argument and returns nothing; it uses the Method resolved on
     * FieldDeviceVisibleCommand.
     */
    public void resetDebug()
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_resetDebug_43, null, 3698627088023274695L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A no-argument void call that uses its own FieldDeviceVisibleCommand Method and id.
     */
    public void resetDeepDebug()
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_resetDeepDebug_44, null, -8217067694775415664L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A no-argument void call that uses the Method resolved on FieldDeviceDebugVisibleCommand.
     */
    public void resetProtocolDebug()
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_resetProtocolDebug_45, null, 3399808332465728207L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike the reset calls above, this returns a value: it uses the Method resolved on
     * BaseDebugVisibleCommand and unboxes the Boolean reply.
     */
    public boolean restartModule()
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_restartModule_46, null, -897252165574483717L);
            return ((Boolean) obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Builds the seven-element array in declared order. For example, (b, 4, 9, false, null, 1000L,
     * t) becomes {b, Integer 4, Short 9, Boolean.FALSE, null, Long 1000, t}. The object arguments
     * are passed without checks, so nulls go through.
     */
    public void saveEvent(BaseBean bean, int i, short code, boolean flag, Object obj, long l, ExtDbType types[])
        throws RemoteException {
        try {
            // The element order must match the parameter types in the saveEvent lookup, because
            // the remote side reads the arguments by position.
            ref.invoke(((RemoteStub) this), $method_saveEvent_47, new Object[] {
                bean, new Integer(i), new Short(code), (flag ? Boolean.TRUE : Boolean.FALSE), obj, new Long(l), types
            }, 1921718741641641349L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A no-argument void call that uses the Method resolved on FieldDeviceVisibleCommand.
     */
    public void sendConfiguration()
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_sendConfiguration_48, null, -143963778381659584L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A no-argument void call with its own FieldDeviceVisibleCommand Method and id.
     */
    public void sendRequestStatus()
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_sendRequestStatus_49, null, -6672833850305724601L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the notifier as the only element and returns the reply cast to AcknowledgeNotifier. A
     * null reply comes back as null.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_setAcknowledgeNotifier_50, new Object[] {
                notifier
            }, 748267450445004120L);
            return (AcknowledgeNotifier) obj;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the first of the single-boolean setters. Each sends a one-element array holding
     * Boolean.TRUE or Boolean.FALSE and ignores the reply. This one uses the Method resolved on
     * BatteryManager.
     */
    public void setBatteryDisconnected(boolean flag)
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_setBatteryDisconnected_51, new Object[] {
                (flag ? Boolean.TRUE : Boolean.FALSE)
            }, 7089729238425544307L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A BatteryManager setter paired with isBatteryFailure; only its Method and id differ from
     * setBatteryDisconnected.
     */
    public void setBatteryFailure(boolean flag)
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_setBatteryFailure_52, new Object[] {
                (flag ? Boolean.TRUE : Boolean.FALSE)
            }, 8397089907322656699L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A BatteryManager setter paired with isBatteryPower.
     */
    public void setBatteryPower(boolean flag)
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_setBatteryPower_53, new Object[] {
                (flag ? Boolean.TRUE : Boolean.FALSE)
            }, 6885568268677730380L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on FieldDeviceSetter; its query counterpart comes from
     * FieldDeviceGetter.
     */
    public void setCommunicationFailure(boolean flag)
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_setCommunicationFailure_54, new Object[] {
                (flag ? Boolean.TRUE : Boolean.FALSE)
            }, -6409511070073162237L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A FieldDeviceSetter call that takes a flag, unlike the no-argument startDebug and
     * resetDebug.
     */
    public void setDebug(boolean flag)
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_setDebug_55, new Object[] {
                (flag ? Boolean.TRUE : Boolean.FALSE)
            }, -3195502464907809318L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A FieldDeviceSetter call paired with isDeepDebug.
     */
    public void setDeepDebug(boolean flag)
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_setDeepDebug_56, new Object[] {
                (flag ? Boolean.TRUE : Boolean.FALSE)
            }, 3155033075749280331L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on BaseSetter; the flag is sent as a shared Boolean constant.
     */
    public void setDisabled(boolean flag)
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_setDisabled_57, new Object[] {
                (flag ? Boolean.TRUE : Boolean.FALSE)
            }, 8444281786628153408L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A BaseSetter call paired with isMaintenance.
     */
    public void setMaintenance(boolean flag)
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_setMaintenance_58, new Object[] {
                (flag ? Boolean.TRUE : Boolean.FALSE)
            }, 3232266083931455214L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike the other BaseSetter calls, this takes no argument and sends a null parameter array.
     */
    public void setNormal()
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_setNormal_59, null, 5406183078583716270L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the three arguments in order as Integer, Byte, Integer. For example, (2, 1, 100)
     * becomes {Integer 2, Byte 1, Integer 100}, matching the int, byte, int lookup.
     */
    public void setOutputById(int i, byte value, int j)
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_setOutputById_60, new Object[] {
                new Integer(i), new Byte(value), new Integer(j)
            }, -1486683787602156682L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on BatteryManager and sends the flag as a Boolean constant.
     */
    public void setPowerUnknown(boolean flag)
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_setPowerUnknown_61, new Object[] {
                (flag ? Boolean.TRUE : Boolean.FALSE)
            }, -4230039559157260203L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no argument and sends a null parameter array, matching its empty lookup on
     * FieldDeviceDebugVisibleCommand.
     */
    public void setProtocolDebug()
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_setProtocolDebug_62, null, 174425988617222904L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on TamperedSensorSetter; it is paired with isTamperAlarm.
     */
    public void setTamperAlarm(boolean flag)
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_setTamperAlarm_63, new Object[] {
                (flag ? Boolean.TRUE : Boolean.FALSE)
            }, 95529648021081921L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the Method resolved on IOXSetter; it is a separate operation from setTamperAlarm.
     */
    public void setTamperBoxAlarm(boolean flag)
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_setTamperBoxAlarm_64, new Object[] {
                (flag ? Boolean.TRUE : Boolean.FALSE)
            }, -8750136990724895926L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the last boolean setter, using the Method resolved on BaseSetter.
     */
    public void setUnconfigured(boolean flag)
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_setUnconfigured_65, new Object[] {
                (flag ? Boolean.TRUE : Boolean.FALSE)
            }, -2129857246010464879L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A no-argument void call that uses the Method resolved on FieldDeviceVisibleCommand.
     */
    public void startDebug()
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_startDebug_66, null, -5692306375875659956L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Has the same shape as startDebug but its own Method and id, so the two cannot be swapped.
     */
    public void startDeepDebug()
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_startDeepDebug_67, null, -437370711424317472L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A no-argument void call that uses the Method resolved on FieldDeviceCommand.
     */
    public void stopDownload()
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_stopDownload_68, null, 2314556923881650175L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the flag as a Boolean constant and uses the Method resolved on FieldDeviceCommand.
     */
    public void suspendApplication(boolean flag)
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_suspendApplication_69, new Object[] {
                (flag ? Boolean.TRUE : Boolean.FALSE)
            }, -7792316067544261673L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A no-argument void call that uses the Method resolved on FieldDeviceCommand; no local time
     * value is sent.
     */
    public void syncDateTime()
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_syncDateTime_70, null, 723087487344099435L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Mirrors setAcknowledgeNotifier: it sends the notifier and returns the reply cast to
     * AcknowledgeNotifier, with its own Method and id.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
        throws RemoteException {
        try {
            Object obj = ref.invoke(((RemoteStub) this), $method_unsetAcknowledgeNotifier_71, new Object[] {
                notifier
            }, -6667698203507052596L);
            return (AcknowledgeNotifier) obj;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the last remote method: a no-argument void call through the Method resolved on
     * FieldDeviceVisibleCommand. Like all the others, it passes exceptions through or wraps them
     * as described at acknowledge.
     */
    public void wink()
        throws RemoteException {
        try {
            ref.invoke(((RemoteStub) this), $method_wink_72, null, -7120793301847285267L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
