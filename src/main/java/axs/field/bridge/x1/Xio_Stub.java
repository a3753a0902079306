/*
 * Client-side RMI proxy for a remote field device. Each interface method packs its arguments into
 * an Object array and hands them to the RemoteRef inherited from RemoteStub, together with a
 * reflective Method and a fixed long constant; the RemoteRef sends the call and returns the
 * server's reply. The static initializer resolves all Method objects once, when the class is
 * initialized, and caches the interface Class objects in static fields so each name is loaded only
 * once. The only per-instance state is the RemoteRef supplied at construction, and calls need no
 * particular order. Replies are cast or unboxed to the declared return type. Checked exceptions
 * reach callers only as RemoteException.
 */
package axs.field.bridge.x1;

import axs.db.types.AlarmCode;
import axs.interfaces.command.XioCommand;
import axs.interfaces.getter.XioGetter;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.remote.XioRemote;
import axs.interfaces.setter.XioSetter;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
import axs.interfaces.visible.XioDebugVisibleCommand;
import axs.interfaces.visible.XioVisibleCommand;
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

public final class Xio_Stub extends RemoteStub
    implements XioDebugVisibleCommand, XioVisibleCommand,
         XioCommand, XioGetter, XioSetter, 
         XioRemote, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, 
     EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
    /**
     * Fixes the serialization version of the stub, which is written to a stream whenever a stub is
     * passed or returned through RMI. Changing the value makes stubs serialized under the old
     * value fail to deserialize against this class.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * One reflective Method per remote operation, all assigned in the static block and never
     * reassigned afterwards. Each one is passed to ref.invoke so the runtime knows which operation
     * is being called. The numeric suffix keeps overloads distinct, as with the two acknowledge
     * and the two notifyStatusChange entries.
     */
    private static Method $method_acknowledge_0;
    /**
     * This field is for acknowledge(short), while _0 is for the parameterless overload. Mixing the
     * two would send one overload's Method with the other's argument list.
     */
    private static Method $method_acknowledge_1;
    private static Method $method_clearMemory_2;
    private static Method $method_collectData_3;
    private static Method $method_download_4;
    private static Method $method_dropDateTime_5;
    private static Method $method_firmwareUpdate_6;
    private static Method $method_getAlarmCodeFromStatusBit_7;
    private static Method $method_getAlarmCodes_8;
    private static Method $method_getAxsBean_9;
    private static Method $method_getFwVersion_10;
    private static Method $method_getHardwareInfo_11;
    private static Method $method_getInfo_12;
    private static Method $method_getProtocolTrace_13;
    private static Method $method_getResolvedIpAddress_14;
    private static Method $method_getStatus_15;
    private static Method $method_getTag_16;
    private static Method $method_isBufferFull_17;
    private static Method $method_isBufferQuiteFull_18;
    private static Method $method_isCommunicationFailure_19;
    private static Method $method_isDataCollectionAnomaly_20;
    private static Method $method_isDebug_21;
    private static Method $method_isDeepDebug_22;
    private static Method $method_isDialup_23;
    private static Method $method_isDisabled_24;
    private static Method $method_isFilterEnabled_25;
    private static Method $method_isHasTransactions_26;
    private static Method $method_isMaintenance_27;
    private static Method $method_isNeedSyncTime_28;
    private static Method $method_isNormal_29;
    private static Method $method_isPauseDataCollection_30;
    private static Method $method_isProtocolDebug_31;
    private static Method $method_isUnconfigured_32;
    private static Method $method_logDump_33;
    private static Method $method_logDumpAndSaveEvent_34;
    private static Method $method_memoryDump_35;
    private static Method $method_memoryDumpAndSaveEvent_36;
    /**
     * The two notifyStatusChange entries differ only in the trailing Object parameter of _38. Each
     * must be paired with its own long constant in the matching stub method.
     */
    private static Method $method_notifyStatusChange_37;
    private static Method $method_notifyStatusChange_38;
    private static Method $method_openEntryOneShot_39;
    private static Method $method_openExitOneShot_40;
    private static Method $method_pauseDataCollection_41;
    private static Method $method_ping_42;
    private static Method $method_recover_43;
    private static Method $method_resetDebug_44;
    private static Method $method_resetDeepDebug_45;
    private static Method $method_resetProtocolDebug_46;
    private static Method $method_resetTables_47;
    private static Method $method_restartDataCollection_48;
    private static Method $method_restartModule_49;
    private static Method $method_saveEvent_50;
    private static Method $method_sendConfiguration_51;
    private static Method $method_sendFile_52;
    private static Method $method_setAcknowledgeNotifier_53;
    private static Method $method_setBufferFull_54;
    private static Method $method_setBufferQuiteFull_55;
    private static Method $method_setCommunicationFailure_56;
    private static Method $method_setDataCollectionAnomaly_57;
    private static Method $method_setDebug_58;
    private static Method $method_setDeepDebug_59;
    private static Method $method_setDisabled_60;
    private static Method $method_setEmergency_61;
    private static Method $method_setGateControlOff_62;
    private static Method $method_setHasTransactions_63;
    private static Method $method_setLock_64;
    private static Method $method_setMaintenance_65;
    private static Method $method_setNeedSyncTime_66;
    private static Method $method_setNormal_67;
    private static Method $method_setOpen_68;
    private static Method $method_setPauseDataCollection_69;
    private static Method $method_setProtocolDebug_70;
    private static Method $method_setUnconfigured_71;
    private static Method $method_startDebug_72;
    private static Method $method_startDeepDebug_73;
    private static Method $method_syncDateTime_74;
    private static Method $method_unsetAcknowledgeNotifier_75;
    /**
     * Class caches used by the static block. Each lookup tests its field for null before calling
     * $class, so a type shared by several lookups is loaded by Class.forName only once. For
     * example, FiltrableAlarmEmitter serves five lookups but is loaded on its first use only.
     */
    static Class $class_AlarmEmitter;
    static Class $class_FiltrableAlarmEmitter;
    static Class $class_axs_interfaces_visible_X1DeviceDebugVisibleCommand;
    static Class $class_axs_interfaces_visible_FtDeviceVisibleCommand;
    static Class $class_axs_interfaces_visible_X1DeviceVisibleCommand;
    /**
     * Holds the byte[] class, loaded through the JVM binary name "[B". It is shared by the
     * download and sendFile parameter lists.
     */
    static Class $class__byte_array;
    static Class $class_axs_interfaces_visible_LegacyDeviceVisibleCommand;
    /**
     * Holds java.lang.Integer, the boxed type that firmwareUpdate declares. The primitive
     * int.class would not match that signature in getMethod.
     */
    static Class $class__int;
    static Class $class_BaseRemote;
    static Class $class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand;
    static Class $class_BaseCommand;
    static Class $class_axs_interfaces_getter_LegacyDeviceGetter;
    static Class $class_axs_interfaces_command_LegacyDeviceCommand;
    static Class $class_BaseGetter;
    static Class $class_java_lang_Object;
    static Class $class_GateLogicVisibleCommand;
    static Class $class_IProxy;
    static Class $class_axs_interfaces_visible_BaseDebugVisibleCommand;
    static Class $class_axs_object_beans_BaseBean;
    /**
     * The ExtDbType[] class, loaded through its array binary name, for the last parameter of
     * saveEvent.
     */
    static Class $class__axs_util_ExtDbType_array;
    static Class $class_java_lang_String;
    static Class $class_axs_interfaces_remote_AcknowledgeNotifier;
    static Class $class_axs_interfaces_setter_LegacyDeviceSetter;
    static Class $class_axs_interfaces_setter_BaseSetter;

    static {
        // getMethod needs the exact parameter classes, with primitives given as short.class,
        // byte.class and so on, listed in declaration order. A NoSuchMethodException becomes
        // NoSuchMethodError below, and a missing class surfaces as the NoClassDefFoundError thrown
        // by $class. Both are Errors, so they leave class initialization as they are. Any later
        // attempt to use Xio_Stub then fails with NoClassDefFoundError.
        try {
            // First use of the AlarmEmitter cache: the field is still null, so the conditional
            // assigns it. The same Class is then reused for isFilterEnabled and for both notifier
            // lookups further down.
            $method_acknowledge_0
                = ($class_AlarmEmitter != null ?
             $class_AlarmEmitter :
             ($class_AlarmEmitter =
                  $class ("axs.interfaces.remote.AlarmEmitter"))).
                  getMethod ("acknowledge", new Class [0]);
            // Same method name as the previous lookup but with a short parameter, so this resolves
            // the overload declared on FiltrableAlarmEmitter. The exact Class list is what keeps
            // the two acknowledge methods apart.
            $method_acknowledge_1
                = ($class_FiltrableAlarmEmitter != null ?
             $class_FiltrableAlarmEmitter :
             ($class_FiltrableAlarmEmitter =
                  $class ("axs.interfaces.remote.FiltrableAlarmEmitter"))).
                  getMethod ("acknowledge", new Class [] { short.class });
            // Resolved on X1DeviceDebugVisibleCommand, which this stub also implements directly.
            // The empty Class array means only a parameterless clearMemory matches.
            $method_clearMemory_2
                = ($class_axs_interfaces_visible_X1DeviceDebugVisibleCommand !=
                     null ? $class_axs_interfaces_visible_X1DeviceDebugVisibleCommand :
                   ($class_axs_interfaces_visible_X1DeviceDebugVisibleCommand =
                        $class ("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).
                        getMethod ("clearMemory", new Class [0]);
            // FtDeviceVisibleCommand is not in the implements list. getMethod only needs it to
            // declare collectData, and sendConfiguration later reuses this cached Class.
            $method_collectData_3
                = ($class_axs_interfaces_visible_FtDeviceVisibleCommand != null ?
             $class_axs_interfaces_visible_FtDeviceVisibleCommand :
             ($class_axs_interfaces_visible_FtDeviceVisibleCommand =
                  $class ("axs.interfaces.visible.FtDeviceVisibleCommand"))).
                  getMethod ("collectData", new Class [0]);
            // The byte[] parameter class is itself cached inside the argument array. Whichever of
            // the download or sendFile lookups runs first is the one that loads it.
            $method_download_4
                = ($class_axs_interfaces_visible_X1DeviceVisibleCommand != null ?
             $class_axs_interfaces_visible_X1DeviceVisibleCommand :
             ($class_axs_interfaces_visible_X1DeviceVisibleCommand =
                  $class ("axs.interfaces.visible.X1DeviceVisibleCommand"))).
                  getMethod ("download", new Class [] { $class__byte_array != null ?
                   $class__byte_array : ($class__byte_array = $class ("[B")) });
            // First lookup on LegacyDeviceVisibleCommand. Its cache is reused for
            // pauseDataCollection, restartDataCollection and syncDateTime.
            $method_dropDateTime_5
                = ($class_axs_interfaces_visible_LegacyDeviceVisibleCommand != null ?
             $class_axs_interfaces_visible_LegacyDeviceVisibleCommand :
             ($class_axs_interfaces_visible_LegacyDeviceVisibleCommand =
                  $class ("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).
                  getMethod ("dropDateTime", new Class [0]);
            // The parameter list names the cached Integer class. A firmwareUpdate declared with a
            // primitive int would therefore not be found, and initialization would fail.
            $method_firmwareUpdate_6
                = ($class_axs_interfaces_visible_X1DeviceVisibleCommand != null ?
             $class_axs_interfaces_visible_X1DeviceVisibleCommand :
             ($class_axs_interfaces_visible_X1DeviceVisibleCommand =
                  $class ("axs.interfaces.visible.X1DeviceVisibleCommand"))).
                  getMethod ("firmwareUpdate", new Class [] { $class__int != null ?
                  $class__int : ($class__int = $class ("java.lang.Integer")) });
            // BaseRemote supplies four lookups: getAlarmCodeFromStatusBit, getAxsBean, getInfo and
            // getTag. byte.class is a primitive class literal and needs no cache field.
            $method_getAlarmCodeFromStatusBit_7
                = ($class_BaseRemote != null ? $class_BaseRemote :
                  ($class_BaseRemote = $class ("axs.interfaces.remote.BaseRemote"))).
                        getMethod ("getAlarmCodeFromStatusBit", new Class [] { byte.class });
            // Another FiltrableAlarmEmitter lookup; the Class cached during the acknowledge(short)
            // lookup is reused here.
            $method_getAlarmCodes_8
                = ($class_FiltrableAlarmEmitter != null ?
             $class_FiltrableAlarmEmitter :
             ($class_FiltrableAlarmEmitter =
                  $class ("axs.interfaces.remote.FiltrableAlarmEmitter"))).
                  getMethod ("getAlarmCodes", new Class [0]);
            $method_getAxsBean_9
                = ($class_BaseRemote != null ? $class_BaseRemote :
                  ($class_BaseRemote = $class ("axs.interfaces.remote.BaseRemote"))).
                        getMethod ("getAxsBean", new Class [0]);
            // X1DeviceVisibleCommand serves eleven lookups in this block, more than any other
            // interface here. Its Class was cached by the download lookup above.
            $method_getFwVersion_10
                = ($class_axs_interfaces_visible_X1DeviceVisibleCommand != null ?
             $class_axs_interfaces_visible_X1DeviceVisibleCommand :
             ($class_axs_interfaces_visible_X1DeviceVisibleCommand =
                  $class ("axs.interfaces.visible.X1DeviceVisibleCommand"))).
                  getMethod ("getFwVersion", new Class [0]);
            $method_getHardwareInfo_11
                = ($class_axs_interfaces_visible_X1DeviceVisibleCommand != null ?
             $class_axs_interfaces_visible_X1DeviceVisibleCommand :
             ($class_axs_interfaces_visible_X1DeviceVisibleCommand =
                  $class ("axs.interfaces.visible.X1DeviceVisibleCommand"))).
                  getMethod ("getHardwareInfo", new Class [0]);
            $method_getInfo_12
                = ($class_BaseRemote != null ? $class_BaseRemote :
                  ($class_BaseRemote = $class ("axs.interfaces.remote.BaseRemote"))).
                        getMethod ("getInfo", new Class [0]);
            // First of eight lookups on LegacyDeviceDebugVisibleCommand, which covers trace and
            // debug-mode operations.
            $method_getProtocolTrace_13
                = ($class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand !=
                     null ? $class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand :
                   ($class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand =
                        $class ("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).
                        getMethod ("getProtocolTrace", new Class [0]);
            $method_getResolvedIpAddress_14
                = ($class_axs_interfaces_visible_X1DeviceVisibleCommand != null ?
             $class_axs_interfaces_visible_X1DeviceVisibleCommand :
             ($class_axs_interfaces_visible_X1DeviceVisibleCommand =
                  $class ("axs.interfaces.visible.X1DeviceVisibleCommand"))).
                  getMethod ("getResolvedIpAddress", new Class [0]);
            // getStatus is the only lookup made on BaseCommand.
            $method_getStatus_15
                = ($class_BaseCommand != null ? $class_BaseCommand :
                  ($class_BaseCommand = $class ("axs.interfaces.command.BaseCommand"))).
                        getMethod ("getStatus", new Class [0]);
            $method_getTag_16
                = ($class_BaseRemote != null ? $class_BaseRemote :
                  ($class_BaseRemote = $class ("axs.interfaces.remote.BaseRemote"))).
                        getMethod ("getTag", new Class [0]);
            // LegacyDeviceGetter serves nine no-argument isX lookups, from isBufferFull to
            // isPauseDataCollection. Each lookup after this one reuses the cached Class.
            $method_isBufferFull_17
                = ($class_axs_interfaces_getter_LegacyDeviceGetter != null ?
             $class_axs_interfaces_getter_LegacyDeviceGetter :
             ($class_axs_interfaces_getter_LegacyDeviceGetter =
                  $class ("axs.interfaces.getter.LegacyDeviceGetter"))).
                  getMethod ("isBufferFull", new Class [0]);
            $method_isBufferQuiteFull_18
                = ($class_axs_interfaces_getter_LegacyDeviceGetter != null ?
             $class_axs_interfaces_getter_LegacyDeviceGetter :
             ($class_axs_interfaces_getter_LegacyDeviceGetter =
                  $class ("axs.interfaces.getter.LegacyDeviceGetter"))).
                  getMethod ("isBufferQuiteFull", new Class [0]);
            $method_isCommunicationFailure_19
                = ($class_axs_interfaces_getter_LegacyDeviceGetter != null ?
             $class_axs_interfaces_getter_LegacyDeviceGetter :
             ($class_axs_interfaces_getter_LegacyDeviceGetter =
                  $class ("axs.interfaces.getter.LegacyDeviceGetter"))).
                  getMethod ("isCommunicationFailure", new Class [0]);
            $method_isDataCollectionAnomaly_20
                = ($class_axs_interfaces_getter_LegacyDeviceGetter != null ?
             $class_axs_interfaces_getter_LegacyDeviceGetter :
             ($class_axs_interfaces_getter_LegacyDeviceGetter =
                  $class ("axs.interfaces.getter.LegacyDeviceGetter"))).
                  getMethod ("isDataCollectionAnomaly", new Class [0]);
            $method_isDebug_21
                = ($class_axs_interfaces_getter_LegacyDeviceGetter != null ?
             $class_axs_interfaces_getter_LegacyDeviceGetter :
             ($class_axs_interfaces_getter_LegacyDeviceGetter =
                  $class ("axs.interfaces.getter.LegacyDeviceGetter"))).
                  getMethod ("isDebug", new Class [0]);
            $method_isDeepDebug_22
                = ($class_axs_interfaces_getter_LegacyDeviceGetter != null ?
             $class_axs_interfaces_getter_LegacyDeviceGetter :
             ($class_axs_interfaces_getter_LegacyDeviceGetter =
                  $class ("axs.interfaces.getter.LegacyDeviceGetter"))).
                  getMethod ("isDeepDebug", new Class [0]);
            // isDialup is the only lookup on LegacyDeviceCommand, although the other flag readers
            // come from LegacyDeviceGetter.
            $method_isDialup_23
                = ($class_axs_interfaces_command_LegacyDeviceCommand != null ?
             $class_axs_interfaces_command_LegacyDeviceCommand :
             ($class_axs_interfaces_command_LegacyDeviceCommand =
                  $class ("axs.interfaces.command.LegacyDeviceCommand"))).
                  getMethod ("isDialup", new Class [0]);
            // BaseGetter supplies four flag readers: isDisabled, isMaintenance, isNormal and
            // isUnconfigured.
            $method_isDisabled_24
                = ($class_BaseGetter != null ? $class_BaseGetter :
                  ($class_BaseGetter = $class ("axs.interfaces.getter.BaseGetter"))).
                        getMethod ("isDisabled", new Class [0]);
            // Uses the AlarmEmitter Class already cached by the first acknowledge lookup. A
            // NoSuchMethodException here would end initialization like any other.
            $method_isFilterEnabled_25
                = ($class_AlarmEmitter != null ? $class_AlarmEmitter :
                  ($class_AlarmEmitter = $class ("axs.interfaces.remote.AlarmEmitter"))).
                        getMethod ("isFilterEnabled", new Class [0]);
            $method_isHasTransactions_26
                = ($class_axs_interfaces_getter_LegacyDeviceGetter != null ?
             $class_axs_interfaces_getter_LegacyDeviceGetter :
             ($class_axs_interfaces_getter_LegacyDeviceGetter =
                  $class ("axs.interfaces.getter.LegacyDeviceGetter"))).
                  getMethod ("isHasTransactions", new Class [0]);
            $method_isMaintenance_27
                = ($class_BaseGetter != null ? $class_BaseGetter :
                  ($class_BaseGetter = $class ("axs.interfaces.getter.BaseGetter"))).
                        getMethod ("isMaintenance", new Class [0]);
            $method_isNeedSyncTime_28
                = ($class_axs_interfaces_getter_LegacyDeviceGetter != null ?
             $class_axs_interfaces_getter_LegacyDeviceGetter :
             ($class_axs_interfaces_getter_LegacyDeviceGetter =
                  $class ("axs.interfaces.getter.LegacyDeviceGetter"))).
                  getMethod ("isNeedSyncTime", new Class [0]);
            $method_isNormal_29
                = ($class_BaseGetter != null ? $class_BaseGetter :
                  ($class_BaseGetter = $class ("axs.interfaces.getter.BaseGetter"))).
                        getMethod ("isNormal", new Class [0]);
            $method_isPauseDataCollection_30
                = ($class_axs_interfaces_getter_LegacyDeviceGetter != null ?
             $class_axs_interfaces_getter_LegacyDeviceGetter :
             ($class_axs_interfaces_getter_LegacyDeviceGetter =
                  $class ("axs.interfaces.getter.LegacyDeviceGetter"))).
                  getMethod ("isPauseDataCollection", new Class [0]);
            // isProtocolDebug is read from LegacyDeviceDebugVisibleCommand, not from the getter
            // interface that holds isDebug and isDeepDebug.
            $method_isProtocolDebug_31
                = ($class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand !=
                     null ? $class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand :
                   ($class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand =
                        $class ("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).
                        getMethod ("isProtocolDebug", new Class [0]);
            $method_isUnconfigured_32
                = ($class_BaseGetter != null ? $class_BaseGetter :
                  ($class_BaseGetter = $class ("axs.interfaces.getter.BaseGetter"))).
                        getMethod ("isUnconfigured", new Class [0]);
            // logDump is resolved on X1DeviceVisibleCommand, while logDumpAndSaveEvent below comes
            // from X1DeviceDebugVisibleCommand.
            $method_logDump_33
                = ($class_axs_interfaces_visible_X1DeviceVisibleCommand != null ?
             $class_axs_interfaces_visible_X1DeviceVisibleCommand :
             ($class_axs_interfaces_visible_X1DeviceVisibleCommand =
                  $class ("axs.interfaces.visible.X1DeviceVisibleCommand"))).
                  getMethod ("logDump", new Class [0]);
            $method_logDumpAndSaveEvent_34
                = ($class_axs_interfaces_visible_X1DeviceDebugVisibleCommand !=
                     null ? $class_axs_interfaces_visible_X1DeviceDebugVisibleCommand :
                   ($class_axs_interfaces_visible_X1DeviceDebugVisibleCommand =
                        $class ("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).
                        getMethod ("logDumpAndSaveEvent", new Class [0]);
            $method_memoryDump_35
                = ($class_axs_interfaces_visible_X1DeviceVisibleCommand != null ?
             $class_axs_interfaces_visible_X1DeviceVisibleCommand :
             ($class_axs_interfaces_visible_X1DeviceVisibleCommand =
                  $class ("axs.interfaces.visible.X1DeviceVisibleCommand"))).
                  getMethod ("memoryDump", new Class [0]);
            $method_memoryDumpAndSaveEvent_36
                = ($class_axs_interfaces_visible_X1DeviceDebugVisibleCommand !=
                     null ? $class_axs_interfaces_visible_X1DeviceDebugVisibleCommand :
                   ($class_axs_interfaces_visible_X1DeviceDebugVisibleCommand =
                        $class ("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).
                        getMethod ("memoryDumpAndSaveEvent", new Class [0]);
            // Three primitive parameters in the order byte, boolean, short. The order must match
            // the declaration for getMethod to succeed.
            $method_notifyStatusChange_37
                = ($class_FiltrableAlarmEmitter != null ?
             $class_FiltrableAlarmEmitter :
             ($class_FiltrableAlarmEmitter =
                  $class ("axs.interfaces.remote.FiltrableAlarmEmitter"))).
                  getMethod ("notifyStatusChange", new Class [] { byte.class,
                                  boolean.class, short.class });
            // Appends java.lang.Object to the previous list. The Object class is cached in its own
            // field and shared with the saveEvent lookup.
            $method_notifyStatusChange_38
                = ($class_FiltrableAlarmEmitter != null ?
             $class_FiltrableAlarmEmitter :
             ($class_FiltrableAlarmEmitter =
                  $class ("axs.interfaces.remote.FiltrableAlarmEmitter"))).
                  getMethod ("notifyStatusChange", new Class [] { byte.class,
                                  boolean.class, short.class, $class_java_lang_Object != null ?
                   $class_java_lang_Object : ($class_java_lang_Object = $class ("java.lang.Object")) });
            // GateLogicVisibleCommand supplies five no-argument gate actions: openEntryOneShot,
            // openExitOneShot, setEmergency, setLock and setOpen.
            $method_openEntryOneShot_39
                = ($class_GateLogicVisibleCommand != null ? $class_GateLogicVisibleCommand :
                  ($class_GateLogicVisibleCommand = $class ("axs.interfaces.visible.GateLogicVisibleCommand"))).
                        getMethod ("openEntryOneShot", new Class [0]);
            $method_openExitOneShot_40
                = ($class_GateLogicVisibleCommand != null ? $class_GateLogicVisibleCommand :
                  ($class_GateLogicVisibleCommand = $class ("axs.interfaces.visible.GateLogicVisibleCommand"))).
                        getMethod ("openExitOneShot", new Class [0]);
            $method_pauseDataCollection_41
                = ($class_axs_interfaces_visible_LegacyDeviceVisibleCommand != null ?
             $class_axs_interfaces_visible_LegacyDeviceVisibleCommand :
             ($class_axs_interfaces_visible_LegacyDeviceVisibleCommand =
                  $class ("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).
                  getMethod ("pauseDataCollection", new Class [0]);
            // ping is the only lookup on IProxy.
            $method_ping_42
                = ($class_IProxy != null ? $class_IProxy :
                  ($class_IProxy = $class ("axs.interfaces.remote.IProxy"))).
                        getMethod ("ping", new Class [0]);
            // recover is resolved with no parameters; its stub method below unboxes a Boolean
            // reply.
            $method_recover_43
                = ($class_axs_interfaces_visible_X1DeviceVisibleCommand != null ?
             $class_axs_interfaces_visible_X1DeviceVisibleCommand :
             ($class_axs_interfaces_visible_X1DeviceVisibleCommand =
                  $class ("axs.interfaces.visible.X1DeviceVisibleCommand"))).
                  getMethod ("recover", new Class [0]);
            $method_resetDebug_44
                = ($class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand !=
                     null ? $class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand :
                   ($class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand =
                        $class ("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).
                        getMethod ("resetDebug", new Class [0]);
            $method_resetDeepDebug_45
                = ($class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand !=
                     null ? $class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand :
                   ($class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand =
                        $class ("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).
                        getMethod ("resetDeepDebug", new Class [0]);
            $method_resetProtocolDebug_46
                = ($class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand !=
                     null ? $class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand :
                   ($class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand =
                        $class ("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).
                        getMethod ("resetProtocolDebug", new Class [0]);
            $method_resetTables_47
                = ($class_axs_interfaces_visible_X1DeviceVisibleCommand != null ?
             $class_axs_interfaces_visible_X1DeviceVisibleCommand :
             ($class_axs_interfaces_visible_X1DeviceVisibleCommand =
                  $class ("axs.interfaces.visible.X1DeviceVisibleCommand"))).
                  getMethod ("resetTables", new Class [0]);
            $method_restartDataCollection_48
                = ($class_axs_interfaces_visible_LegacyDeviceVisibleCommand != null ?
             $class_axs_interfaces_visible_LegacyDeviceVisibleCommand :
             ($class_axs_interfaces_visible_LegacyDeviceVisibleCommand =
                  $class ("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).
                  getMethod ("restartDataCollection", new Class [0]);
            // restartModule is the only lookup on BaseDebugVisibleCommand.
            $method_restartModule_49
                = ($class_axs_interfaces_visible_BaseDebugVisibleCommand != null ?
             $class_axs_interfaces_visible_BaseDebugVisibleCommand :
             ($class_axs_interfaces_visible_BaseDebugVisibleCommand =
                  $class ("axs.interfaces.visible.BaseDebugVisibleCommand"))).
                  getMethod ("restartModule", new Class [0]);
            // Seven parameter classes mixing cached types and primitives, in the order BaseBean,
            // int, short, boolean, Object, long, ExtDbType[]. Any reordering makes getMethod fail.
            $method_saveEvent_50
                = ($class_FiltrableAlarmEmitter != null ?
             $class_FiltrableAlarmEmitter :
             ($class_FiltrableAlarmEmitter =
                  $class ("axs.interfaces.remote.FiltrableAlarmEmitter"))).
                  getMethod ("saveEvent", new Class [] { $class_axs_object_beans_BaseBean
                                  != null ? $class_axs_object_beans_BaseBean :
                                  ($class_axs_object_beans_BaseBean =
                                       $class ("axs.object.beans.BaseBean")), int.class,
                                  short.class, boolean.class, $class_java_lang_Object != null ?
                   $class_java_lang_Object : ($class_java_lang_Object = $class ("java.lang.Object")),
                                  long.class, $class__axs_util_ExtDbType_array != null ?
                   $class__axs_util_ExtDbType_array : ($class__axs_util_ExtDbType_array = $class ("[Laxs.util.ExtDbType;")) });
            // Reuses the FtDeviceVisibleCommand Class cached by the collectData lookup.
            $method_sendConfiguration_51
                = ($class_axs_interfaces_visible_FtDeviceVisibleCommand != null ?
             $class_axs_interfaces_visible_FtDeviceVisibleCommand :
             ($class_axs_interfaces_visible_FtDeviceVisibleCommand =
                  $class ("axs.interfaces.visible.FtDeviceVisibleCommand"))).
                  getMethod ("sendConfiguration", new Class [0]);
            // Needs both String and byte[]. Each is cached by its own conditional, evaluated left
            // to right inside the array initializer.
            $method_sendFile_52
                = ($class_axs_interfaces_visible_X1DeviceVisibleCommand != null ?
             $class_axs_interfaces_visible_X1DeviceVisibleCommand :
             ($class_axs_interfaces_visible_X1DeviceVisibleCommand =
                  $class ("axs.interfaces.visible.X1DeviceVisibleCommand"))).
                  getMethod ("sendFile", new Class [] { $class_java_lang_String
                                  != null ? $class_java_lang_String :
                                  ($class_java_lang_String =
                                       $class ("java.lang.String")), $class__byte_array != null ?
                   $class__byte_array : ($class__byte_array = $class ("[B")) });
            // The AcknowledgeNotifier parameter class is cached here and reused by
            // unsetAcknowledgeNotifier at the end of the block.
            $method_setAcknowledgeNotifier_53
                = ($class_AlarmEmitter != null ? $class_AlarmEmitter :
                  ($class_AlarmEmitter = $class ("axs.interfaces.remote.AlarmEmitter"))).
                        getMethod ("setAcknowledgeNotifier", new Class [] { $class_axs_interfaces_remote_AcknowledgeNotifier
                                  != null ? $class_axs_interfaces_remote_AcknowledgeNotifier :
                                  ($class_axs_interfaces_remote_AcknowledgeNotifier =
                                       $class ("axs.interfaces.remote.AcknowledgeNotifier")) });
            // First of nine LegacyDeviceSetter lookups. Each takes a single boolean and mirrors an
            // isX reader looked up earlier.
            $method_setBufferFull_54
                = ($class_axs_interfaces_setter_LegacyDeviceSetter != null ?
             $class_axs_interfaces_setter_LegacyDeviceSetter :
             ($class_axs_interfaces_setter_LegacyDeviceSetter =
                  $class ("axs.interfaces.setter.LegacyDeviceSetter"))).
                  getMethod ("setBufferFull", new Class [] { boolean.class });
            $method_setBufferQuiteFull_55
                = ($class_axs_interfaces_setter_LegacyDeviceSetter != null ?
             $class_axs_interfaces_setter_LegacyDeviceSetter :
             ($class_axs_interfaces_setter_LegacyDeviceSetter =
                  $class ("axs.interfaces.setter.LegacyDeviceSetter"))).
                  getMethod ("setBufferQuiteFull", new Class [] { boolean.class });
            $method_setCommunicationFailure_56
                = ($class_axs_interfaces_setter_LegacyDeviceSetter != null ?
             $class_axs_interfaces_setter_LegacyDeviceSetter :
             ($class_axs_interfaces_setter_LegacyDeviceSetter =
                  $class ("axs.interfaces.setter.LegacyDeviceSetter"))).
                  getMethod ("setCommunicationFailure", new Class [] { boolean.class });
            $method_setDataCollectionAnomaly_57
                = ($class_axs_interfaces_setter_LegacyDeviceSetter != null ?
             $class_axs_interfaces_setter_LegacyDeviceSetter :
             ($class_axs_interfaces_setter_LegacyDeviceSetter =
                  $class ("axs.interfaces.setter.LegacyDeviceSetter"))).
                  getMethod ("setDataCollectionAnomaly", new Class [] { boolean.class });
            $method_setDebug_58
                = ($class_axs_interfaces_setter_LegacyDeviceSetter != null ?
             $class_axs_interfaces_setter_LegacyDeviceSetter :
             ($class_axs_interfaces_setter_LegacyDeviceSetter =
                  $class ("axs.interfaces.setter.LegacyDeviceSetter"))).
                  getMethod ("setDebug", new Class [] { boolean.class });
            $method_setDeepDebug_59
                = ($class_axs_interfaces_setter_LegacyDeviceSetter != null ?
             $class_axs_interfaces_setter_LegacyDeviceSetter :
             ($class_axs_interfaces_setter_LegacyDeviceSetter =
                  $class ("axs.interfaces.setter.LegacyDeviceSetter"))).
                  getMethod ("setDeepDebug", new Class [] { boolean.class });
            // BaseSetter supplies four lookups. setNormal is looked up with an empty list, unlike
            // its three boolean-taking siblings.
            $method_setDisabled_60
                = ($class_axs_interfaces_setter_BaseSetter != null ?
             $class_axs_interfaces_setter_BaseSetter :
             ($class_axs_interfaces_setter_BaseSetter =
                  $class ("axs.interfaces.setter.BaseSetter"))).
                  getMethod ("setDisabled", new Class [] { boolean.class });
            $method_setEmergency_61
                = ($class_GateLogicVisibleCommand != null ? $class_GateLogicVisibleCommand :
                  ($class_GateLogicVisibleCommand = $class ("axs.interfaces.visible.GateLogicVisibleCommand"))).
                        getMethod ("setEmergency", new Class [0]);
            $method_setGateControlOff_62
                = ($class_axs_interfaces_visible_X1DeviceVisibleCommand != null ?
             $class_axs_interfaces_visible_X1DeviceVisibleCommand :
             ($class_axs_interfaces_visible_X1DeviceVisibleCommand =
                  $class ("axs.interfaces.visible.X1DeviceVisibleCommand"))).
                  getMethod ("setGateControlOff", new Class [0]);
            $method_setHasTransactions_63
                = ($class_axs_interfaces_setter_LegacyDeviceSetter != null ?
             $class_axs_interfaces_setter_LegacyDeviceSetter :
             ($class_axs_interfaces_setter_LegacyDeviceSetter =
                  $class ("axs.interfaces.setter.LegacyDeviceSetter"))).
                  getMethod ("setHasTransactions", new Class [] { boolean.class });
            $method_setLock_64
                = ($class_GateLogicVisibleCommand != null ? $class_GateLogicVisibleCommand :
                  ($class_GateLogicVisibleCommand = $class ("axs.interfaces.visible.GateLogicVisibleCommand"))).
                        getMethod ("setLock", new Class [0]);
            $method_setMaintenance_65
                = ($class_axs_interfaces_setter_BaseSetter != null ?
             $class_axs_interfaces_setter_BaseSetter :
             ($class_axs_interfaces_setter_BaseSetter =
                  $class ("axs.interfaces.setter.BaseSetter"))).
                  getMethod ("setMaintenance", new Class [] { boolean.class });
            $method_setNeedSyncTime_66
                = ($class_axs_interfaces_setter_LegacyDeviceSetter != null ?
             $class_axs_interfaces_setter_LegacyDeviceSetter :
             ($class_axs_interfaces_setter_LegacyDeviceSetter =
                  $class ("axs.interfaces.setter.LegacyDeviceSetter"))).
                  getMethod ("setNeedSyncTime", new Class [] { boolean.class });
            $method_setNormal_67
                = ($class_axs_interfaces_setter_BaseSetter != null ?
             $class_axs_interfaces_setter_BaseSetter :
             ($class_axs_interfaces_setter_BaseSetter =
                  $class ("axs.interfaces.setter.BaseSetter"))).
                  getMethod ("setNormal", new Class [0]);
            $method_setOpen_68
                = ($class_GateLogicVisibleCommand != null ? $class_GateLogicVisibleCommand :
                  ($class_GateLogicVisibleCommand = $class ("axs.interfaces.visible.GateLogicVisibleCommand"))).
                        getMethod ("setOpen", new Class [0]);
            $method_setPauseDataCollection_69
                = ($class_axs_interfaces_setter_LegacyDeviceSetter != null ?
             $class_axs_interfaces_setter_LegacyDeviceSetter :
             ($class_axs_interfaces_setter_LegacyDeviceSetter =
                  $class ("axs.interfaces.setter.LegacyDeviceSetter"))).
                  getMethod ("setPauseDataCollection", new Class [] { boolean.class });
            // setProtocolDebug is looked up with no parameters, unlike setDebug and setDeepDebug,
            // which take a boolean.
            $method_setProtocolDebug_70
                = ($class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand !=
                     null ? $class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand :
                   ($class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand =
                        $class ("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).
                        getMethod ("setProtocolDebug", new Class [0]);
            $method_setUnconfigured_71
                = ($class_axs_interfaces_setter_BaseSetter != null ?
             $class_axs_interfaces_setter_BaseSetter :
             ($class_axs_interfaces_setter_BaseSetter =
                  $class ("axs.interfaces.setter.BaseSetter"))).
                  getMethod ("setUnconfigured", new Class [] { boolean.class });
            $method_startDebug_72
                = ($class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand !=
                     null ? $class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand :
                   ($class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand =
                        $class ("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).
                        getMethod ("startDebug", new Class [0]);
            $method_startDeepDebug_73
                = ($class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand !=
                     null ? $class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand :
                   ($class_axs_interfaces_visible_LegacyDeviceDebugVisibleCommand =
                        $class ("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).
                        getMethod ("startDeepDebug", new Class [0]);
            $method_syncDateTime_74
                = ($class_axs_interfaces_visible_LegacyDeviceVisibleCommand != null ?
             $class_axs_interfaces_visible_LegacyDeviceVisibleCommand :
             ($class_axs_interfaces_visible_LegacyDeviceVisibleCommand =
                  $class ("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).
                  getMethod ("syncDateTime", new Class [0]);
            // Last lookup. If it succeeds, all seventy-six Method fields are set before any
            // instance can be constructed.
            $method_unsetAcknowledgeNotifier_75
                = ($class_AlarmEmitter != null ? $class_AlarmEmitter :
                  ($class_AlarmEmitter = $class ("axs.interfaces.remote.AlarmEmitter"))).
                        getMethod ("unsetAcknowledgeNotifier", new Class [] { $class_axs_interfaces_remote_AcknowledgeNotifier
                                  != null ? $class_axs_interfaces_remote_AcknowledgeNotifier :
                                  ($class_axs_interfaces_remote_AcknowledgeNotifier =
                                       $class ("axs.interfaces.remote.AcknowledgeNotifier")) });
        } catch (NoSuchMethodException $e) {
            // A static initializer cannot throw a checked exception, so the failed lookup is
            // rethrown as an Error and class initialization fails.
            throw new NoSuchMethodError ("stub class initialization failed");
        }
    }
    
    /**
     * The RemoteRef handed in is the handle to the remote object. RemoteStub stores it in the
     * inherited ref field, and every method below sends its call through that field.
     */
    public Xio_Stub (final RemoteRef $param_RemoteRef_1) {
        super ($param_RemoteRef_1);
    }
    
    /**
     * Passes null instead of an empty array because the operation has no arguments. The reply is
     * unboxed from Integer, so a null reply throws NullPointerException, and a reply of another
     * type throws ClassCastException. Both are RuntimeExceptions and reach the caller unchanged
     * through the first catch.
     */
    @Override
    public int acknowledge ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_acknowledge_0, null,
                             2833529689273637876L);
            return ((Integer) $result).intValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * The short is boxed into a Short so it fits the Object argument array. Its long constant
     * differs from the one in acknowledge(), which lets the receiving side tell the two overloads
     * apart.
     */
    @Override
    public int acknowledge (final short $param_short_1)
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_acknowledge_1,
                             new Object [] { new Short ($param_short_1) },
                             7339895743229313096L);
            return ((Integer) $result).intValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Loads a class by name for the static block. ClassNotFoundException is rethrown as
     * NoClassDefFoundError, an Error, so it passes the static block's NoSuchMethodException catch
     * and aborts initialization directly.
     */
    static Class $class (final String $s) {
        try {
            return Class.forName ($s);
        } catch (final ClassNotFoundException $e) {
            throw new NoClassDefFoundError ($e.getMessage ());
        }
    }

    /**
     * A void operation: the value invoke returns is ignored. Normal completion only means the
     * remote call came back without an exception.
     */
    @Override
    public void clearMemory ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_clearMemory_2, null, -8748022426601597778L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Sends the parameterless collectData operation. Because the Method comes from
     * FtDeviceVisibleCommand, the receiving side sees that interface's declaration.
     */
    @Override
    public void collectData ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_collectData_3, null, -7192115739812892738L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * The byte array goes into the argument list as is and is serialized by the RMI runtime, so
     * later changes to the caller's array do not reach the server. A null array is sent as null.
     * The reply is unboxed from Boolean.
     */
    @Override
    public boolean download (final byte [] $param_arrayOf_byte_1)
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_download_4,
                             new Object [] { $param_arrayOf_byte_1 },
                             7068554930471579152L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Parameterless void call. Any RemoteException raised while sending or on the remote side
     * reaches the caller unchanged.
     */
    @Override
    public void dropDateTime ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_dropDateTime_5, null, -4052373428683514153L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * The Integer parameter is already an object, so it is placed in the array without boxing. A
     * null value is sent as null, which a primitive parameter could not carry.
     */
    @Override
    public boolean firmwareUpdate (final Integer $param_Integer_1)
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_firmwareUpdate_6,
                             new Object [] { $param_Integer_1 },
                             -4922211662719693883L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * The byte is boxed as Byte for the argument array, and the reply is unboxed from Short. A
     * null reply throws NullPointerException, which the first catch rethrows.
     */
    @Override
    public short getAlarmCodeFromStatusBit (final byte $param_byte_1)
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_getAlarmCodeFromStatusBit_7,
                             new Object [] { new Byte ($param_byte_1) },
                             9053204085992152602L);
            return ((Short) $result).shortValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * The reply is cast straight to AlarmCode[]. A null reply is returned as null, and an array of
     * any other runtime type throws ClassCastException.
     */
    @Override
    public AlarmCode [] getAlarmCodes ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_getAlarmCodes_8, null,
                             -8194132267101360462L);
            return (AlarmCode []) $result;
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Returns whatever AxsBean the server sends back, deserialized on this side. A null reply
     * passes through the cast unchanged.
     */
    @Override
    public AxsBean getAxsBean ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_getAxsBean_9, null, 547752196132102964L);
            return (AxsBean) $result;
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Plain String reply. A null reply from the server is returned to the caller as null.
     */
    @Override
    public String getFwVersion ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_getFwVersion_10, null,
                             5830269295110855721L);
            return (String) $result;
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Parameterless String query, handled like getFwVersion but with its own Method and long
     * constant.
     */
    @Override
    public String getHardwareInfo ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_getHardwareInfo_11, null,
                             6970181024964469758L);
            return (String) $result;
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * The Informations reply is cast without a null check, so a null reply returns null.
     */
    @Override
    public Informations getInfo ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_getInfo_12, null,
                             -8464189190294696250L);
            return (Informations) $result;
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Returns the LogEntrySet the server sends. The cast fails with ClassCastException if the
     * reply is of another type.
     */
    @Override
    public LogEntrySet getProtocolTrace ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_getProtocolTrace_13, null,
                             8781530386347786184L);
            return (LogEntrySet) $result;
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * String query on X1DeviceVisibleCommand. Nothing here resolves or validates the text; it is
     * whatever the server returned.
     */
    @Override
    public String getResolvedIpAddress ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_getResolvedIpAddress_14, null,
                             -3899613799632903998L);
            return (String) $result;
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Status reply cast from Object. This is the only operation routed through the BaseCommand
     * lookup.
     */
    @Override
    public Status getStatus ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_getStatus_15, null,
                             1354475785114803452L);
            return (Status) $result;
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * String query resolved on BaseRemote. A null reply is passed through unchanged.
     */
    @Override
    public String getTag ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_getTag_16, null, -6771640186812865738L);
            return (String) $result;
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Like every boolean reader here, it unboxes a Boolean reply. A null reply throws
     * NullPointerException instead of returning false.
     */
    @Override
    public boolean isBufferFull ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_isBufferFull_17, null,
                             -6700092528785445397L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Separate remote flag from isBufferFull, with its own Method and long constant. The two calls
     * are independent round trips, so the two flags are not read at the same moment.
     */
    @Override
    public boolean isBufferQuiteFull ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_isBufferQuiteFull_18, null,
                             8145667522916553846L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Each call is a full remote round trip. A failed connection surfaces as a RemoteException
     * rather than as a true result.
     */
    @Override
    public boolean isCommunicationFailure ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_isCommunicationFailure_19, null,
                             5022468809669797327L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Boolean reply unboxed after the cast. A non-Boolean reply throws ClassCastException, which
     * is rethrown to the caller.
     */
    @Override
    public boolean isDataCollectionAnomaly ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_isDataCollectionAnomaly_20, null,
                             8785701690958665726L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Reads the flag that setDebug(boolean) writes; the two are separate remote calls with no
     * ordering between them here.
     */
    @Override
    public boolean isDebug ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_isDebug_21, null, -207604931764522218L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Companion reader for setDeepDebug. The pattern is the same: null arguments, then a Boolean
     * reply unboxed.
     */
    @Override
    public boolean isDeepDebug ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_isDeepDebug_22, null,
                             -8056675390306621628L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Dispatched through the Method resolved on LegacyDeviceCommand, unlike the neighbouring flag
     * readers, which come from getter interfaces.
     */
    @Override
    public boolean isDialup ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_isDialup_23, null,
                             -1146283316744726442L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Reads the flag that setDisabled writes. Both operations were resolved on the BaseGetter and
     * BaseSetter interfaces.
     */
    @Override
    public boolean isDisabled ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_isDisabled_24, null,
                             662154894340550194L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Dispatched through the Method resolved on AlarmEmitter. A null reply throws
     * NullPointerException during unboxing.
     */
    @Override
    public boolean isFilterEnabled ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_isFilterEnabled_25, null,
                             -7019468812258583758L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Reader paired with setHasTransactions(boolean), resolved on LegacyDeviceGetter.
     */
    @Override
    public boolean isHasTransactions ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_isHasTransactions_26, null,
                             8406269329932492963L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Reader paired with setMaintenance(boolean); the reply is unboxed from Boolean.
     */
    @Override
    public boolean isMaintenance ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_isMaintenance_27, null,
                             -5423629433026162316L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Reader paired with setNeedSyncTime(boolean). It sends no arguments, so the array passed to
     * invoke is null.
     */
    @Override
    public boolean isNeedSyncTime ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_isNeedSyncTime_28, null,
                             7823906646358485396L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Reads the flag set by the parameterless setNormal. Both go over the network and are not
     * combined into one call.
     */
    @Override
    public boolean isNormal ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_isNormal_29, null,
                             -5795505098630528714L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Reader paired with setPauseDataCollection(boolean). It is distinct from the
     * pauseDataCollection command, which has its own Method.
     */
    @Override
    public boolean isPauseDataCollection ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_isPauseDataCollection_30, null,
                             8644232901923586384L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Reader for the protocol debug flag. Its Method came from LegacyDeviceDebugVisibleCommand,
     * unlike the other flag readers.
     */
    @Override
    public boolean isProtocolDebug ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_isProtocolDebug_31, null,
                             -3246197451880386495L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Reader paired with setUnconfigured(boolean), resolved on BaseGetter.
     */
    @Override
    public boolean isUnconfigured ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_isUnconfigured_32, null,
                             -8644401336018997099L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Returns the String reply unchanged; a null reply stays null.
     */
    @Override
    public String logDump ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_logDump_33, null,
                             -4959397351211789564L);
            return (String) $result;
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * String reply from the X1DeviceDebugVisibleCommand operation. Like logDump, it is cast
     * without any check.
     */
    @Override
    public String logDumpAndSaveEvent ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_logDumpAndSaveEvent_34, null,
                             279114652891327184L);
            return (String) $result;
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * String reply from X1DeviceVisibleCommand, cast without any check.
     */
    @Override
    public String memoryDump ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_memoryDump_35, null,
                             -6231147131140769837L);
            return (String) $result;
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Debug-interface counterpart of memoryDump, with its own Method and long constant.
     */
    @Override
    public String memoryDumpAndSaveEvent ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_memoryDumpAndSaveEvent_36, null,
                             1716094578893567864L);
            return (String) $result;
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * The byte and short are boxed, and the boolean is mapped to the shared Boolean.TRUE or
     * Boolean.FALSE constants, so no new Boolean is allocated. The three values must appear in
     * declaration order.
     */
    @Override
    public void notifyStatusChange (final byte $param_byte_1,
                    final boolean $param_boolean_2,
                    final short $param_short_3)
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_notifyStatusChange_37,
          new Object [] { new Byte ($param_byte_1),
                  $param_boolean_2 ? Boolean.TRUE :
                      Boolean.FALSE,
                  new Short ($param_short_3) }, 654801846305397670L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Adds the Object argument as is. It must be serializable, or an exportable remote object, for
     * RMI to marshal it; otherwise marshalling throws a RemoteException subtype.
     */
    @Override
    public void notifyStatusChange (final byte $param_byte_1,
                    final boolean $param_boolean_2,
                    final short $param_short_3,
                    final Object $param_Object_4)
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_notifyStatusChange_38,
          new Object [] { new Byte ($param_byte_1),
                  $param_boolean_2 ? Boolean.TRUE :
                      Boolean.FALSE,
                  new Short ($param_short_3), $param_Object_4 },
          -8182346249501178920L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Parameterless void command resolved on GateLogicVisibleCommand; only an exception signals
     * failure.
     */
    @Override
    public void openEntryOneShot ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_openEntryOneShot_39, null, 5095474694717791155L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Exit-side counterpart of openEntryOneShot, with its own Method and long constant.
     */
    @Override
    public void openExitOneShot ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_openExitOneShot_40, null, 8526964425205514712L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Void command resolved on LegacyDeviceVisibleCommand. It does not return the new pause state;
     * isPauseDataCollection reads that separately.
     */
    @Override
    public void pauseDataCollection ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_pauseDataCollection_41, null,
              5660685755478428493L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Sends a parameterless call whose only result is success or an exception. It is the one
     * operation resolved on IProxy.
     */
    @Override
    public void ping ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_ping_42, null, 5866401369815527589L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Unlike the void commands, this one returns the server's Boolean reply, unboxed. A null reply
     * throws NullPointerException.
     */
    @Override
    public boolean recover ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_recover_43, null, -9019538225554863507L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Void command on LegacyDeviceDebugVisibleCommand, paired with startDebug.
     */
    @Override
    public void resetDebug ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_resetDebug_44, null, 3698627088023274695L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Void command paired with startDeepDebug on the same debug interface.
     */
    @Override
    public void resetDeepDebug ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_resetDeepDebug_45, null, -8217067694775415664L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Void command paired with the parameterless setProtocolDebug.
     */
    @Override
    public void resetProtocolDebug ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_resetProtocolDebug_46, null,
              3399808332465728207L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Parameterless void command resolved on X1DeviceVisibleCommand.
     */
    @Override
    public void resetTables ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_resetTables_47, null, -833661469938078906L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Void command paired with pauseDataCollection; both were resolved on
     * LegacyDeviceVisibleCommand.
     */
    @Override
    public void restartDataCollection ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_restartDataCollection_48, null,
              7595294327369758154L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Returns the server's Boolean reply unboxed; this is the only operation routed through
     * BaseDebugVisibleCommand.
     */
    @Override
    public boolean restartModule ()
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_restartModule_49, null,
                             -897252165574483717L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * The int, short and long are boxed with new wrapper objects and the boolean is mapped to a
     * Boolean constant. The bean, the Object and the ExtDbType array are passed as they are. The
     * seven values must stay in the same order as the Class list in the saveEvent lookup.
     */
    @Override
    public void saveEvent (final BaseBean $param_BaseBean_1,
               final int $param_int_2,
               final short $param_short_3,
               final boolean $param_boolean_4,
               final Object $param_Object_5, final long $param_long_6,
               final ExtDbType [] $param_arrayOf_ExtDbType_7)
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_saveEvent_50,
          new Object [] { $param_BaseBean_1,
                  new Integer ($param_int_2),
                  new Short ($param_short_3),
                  $param_boolean_4 ? Boolean.TRUE :
                      Boolean.FALSE,
                  $param_Object_5,
                  new Long ($param_long_6),
                  $param_arrayOf_ExtDbType_7 },
          1921718741641641349L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Parameterless void command dispatched through the Method resolved on FtDeviceVisibleCommand.
     */
    @Override
    public void sendConfiguration ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_sendConfiguration_51, null,
              -143963778381659584L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * The name and the byte array are sent in that order. The array is serialized, so the caller
     * keeps its own copy, and the reply is unboxed from Boolean.
     */
    @Override
    public boolean sendFile (final String $param_String_1,
                 final byte [] $param_arrayOf_byte_2)
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_sendFile_52,
                             new Object [] { $param_String_1,
                                     $param_arrayOf_byte_2 },
                             -1823951189111146633L);
            return ((Boolean) $result).booleanValue ();
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * The notifier is sent as an argument. When it is an exported remote object, RMI marshals its
     * stub, so the server can call back into it. The reply is cast to AcknowledgeNotifier, and a
     * null reply returns null.
     */
    @Override
    public AcknowledgeNotifier setAcknowledgeNotifier (final AcknowledgeNotifier $param_AcknowledgeNotifier_1)
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_setAcknowledgeNotifier_53,
                             new Object [] { $param_AcknowledgeNotifier_1 },
                             748267450445004120L);
            return (AcknowledgeNotifier) $result;
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * The boolean is mapped to Boolean.TRUE or Boolean.FALSE before sending. This is the first of
     * the single-flag setters on LegacyDeviceSetter.
     */
    @Override
    public void setBufferFull (final boolean $param_boolean_1)
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_setBufferFull_54,
          new Object [] { $param_boolean_1 ? Boolean.TRUE :
                                    Boolean.FALSE },
          -7810858209616239759L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Same single-boolean pattern as setBufferFull, with its own Method and long constant.
     */
    @Override
    public void setBufferQuiteFull (final boolean $param_boolean_1)
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_setBufferQuiteFull_55,
          new Object [] { $param_boolean_1 ? Boolean.TRUE :
                                    Boolean.FALSE },
          -4137511305193691163L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Sends the boolean as a Boolean constant. The change is not confirmed by a reply; reading it
     * back needs isCommunicationFailure.
     */
    @Override
    public void setCommunicationFailure (final boolean $param_boolean_1)
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_setCommunicationFailure_56,
          new Object [] { $param_boolean_1 ? Boolean.TRUE :
                                    Boolean.FALSE },
          -6409511070073162237L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Single-boolean setter. Its long constant must match this exact signature on the receiving
     * side.
     */
    @Override
    public void setDataCollectionAnomaly (final boolean $param_boolean_1)
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_setDataCollectionAnomaly_57,
          new Object [] { $param_boolean_1 ? Boolean.TRUE :
                                    Boolean.FALSE },
          7465585308054717827L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * The setter takes a boolean, while startDebug and resetDebug are separate parameterless
     * operations on a different interface.
     */
    @Override
    public void setDebug (final boolean $param_boolean_1)
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_setDebug_58,
          new Object [] { $param_boolean_1 ? Boolean.TRUE :
                                    Boolean.FALSE },
          -3195502464907809318L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Single-boolean setter paired with isDeepDebug, resolved on LegacyDeviceSetter.
     */
    @Override
    public void setDeepDebug (final boolean $param_boolean_1)
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_setDeepDebug_59,
          new Object [] { $param_boolean_1 ? Boolean.TRUE :
                                    Boolean.FALSE },
          3155033075749280331L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Setter resolved on BaseSetter rather than on LegacyDeviceSetter; the argument handling is
     * the same.
     */
    @Override
    public void setDisabled (final boolean $param_boolean_1)
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_setDisabled_60,
          new Object [] { $param_boolean_1 ? Boolean.TRUE :
                                    Boolean.FALSE },
          8444281786628153408L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Parameterless gate command resolved on GateLogicVisibleCommand; only an exception signals
     * failure.
     */
    @Override
    public void setEmergency ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_setEmergency_61, null, -235183299827323840L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Parameterless void command resolved on X1DeviceVisibleCommand, not on the gate interface.
     */
    @Override
    public void setGateControlOff ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_setGateControlOff_62, null,
              -6597168771558758519L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Single-boolean setter paired with isHasTransactions.
     */
    @Override
    public void setHasTransactions (final boolean $param_boolean_1)
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_setHasTransactions_63,
          new Object [] { $param_boolean_1 ? Boolean.TRUE :
                                    Boolean.FALSE },
          6205735105465483007L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Parameterless gate command on GateLogicVisibleCommand, with its own long constant.
     */
    @Override
    public void setLock ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_setLock_64, null, 3766485892649175428L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Single-boolean setter resolved on BaseSetter.
     */
    @Override
    public void setMaintenance (final boolean $param_boolean_1)
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_setMaintenance_65,
          new Object [] { $param_boolean_1 ? Boolean.TRUE :
                                    Boolean.FALSE },
          3232266083931455214L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Single-boolean setter paired with isNeedSyncTime. It is independent of the syncDateTime
     * command.
     */
    @Override
    public void setNeedSyncTime (final boolean $param_boolean_1)
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_setNeedSyncTime_66,
          new Object [] { $param_boolean_1 ? Boolean.TRUE :
                                    Boolean.FALSE },
          -1732916602128645335L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Unlike the other BaseSetter operations it takes no argument, so null is passed as the
     * argument array.
     */
    @Override
    public void setNormal ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_setNormal_67, null, 5406183078583716270L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Parameterless gate command, the last of the five resolved on GateLogicVisibleCommand.
     */
    @Override
    public void setOpen ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_setOpen_68, null, 6644547041982435958L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Sends a boolean flag. It is separate from the pauseDataCollection and restartDataCollection
     * commands, which take no arguments.
     */
    @Override
    public void setPauseDataCollection (final boolean $param_boolean_1)
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_setPauseDataCollection_69,
          new Object [] { $param_boolean_1 ? Boolean.TRUE :
                                    Boolean.FALSE },
          -5885302402541420639L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Takes no argument despite the setter-style name, matching its lookup; resetProtocolDebug is
     * its counterpart.
     */
    @Override
    public void setProtocolDebug ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_setProtocolDebug_70, null, 174425988617222904L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Single-boolean setter resolved on BaseSetter, paired with isUnconfigured.
     */
    @Override
    public void setUnconfigured (final boolean $param_boolean_1)
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_setUnconfigured_71,
          new Object [] { $param_boolean_1 ? Boolean.TRUE :
                                    Boolean.FALSE },
          -2129857246010464879L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Parameterless debug command on LegacyDeviceDebugVisibleCommand, paired with resetDebug.
     */
    @Override
    public void startDebug ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_startDebug_72, null, -5692306375875659956L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Parameterless debug command paired with resetDeepDebug.
     */
    @Override
    public void startDeepDebug ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_startDeepDebug_73, null, -437370711424317472L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Parameterless command resolved on LegacyDeviceVisibleCommand. It does not clear the flag
     * that setNeedSyncTime writes; that is a separate call.
     */
    @Override
    public void syncDateTime ()
      throws RemoteException
    {
        try {
            ref.invoke (this, $method_syncDateTime_74, null, 723087487344099435L);
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
    
    /**
     * Counterpart of setAcknowledgeNotifier. The same notifier should be passed so the server can
     * match it, since identity across RMI depends on the marshalled reference. The reply is cast
     * to AcknowledgeNotifier.
     */
    @Override
    public AcknowledgeNotifier unsetAcknowledgeNotifier (final AcknowledgeNotifier $param_AcknowledgeNotifier_1)
      throws RemoteException
    {
        try {
            Object $result = ref.invoke (this, $method_unsetAcknowledgeNotifier_75,
                             new Object [] { $param_AcknowledgeNotifier_1 },
                             -6667698203507052596L);
            return (AcknowledgeNotifier) $result;
        } catch (final RuntimeException $e) {
            throw $e;
        } catch (final RemoteException $e) {
            throw $e;
        } catch (final Exception $e) {
            throw new UnexpectedException ("undeclared checked exception",
                         $e);
        }
    }
}
