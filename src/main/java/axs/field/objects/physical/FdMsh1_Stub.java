/*
 * Acts as a client-side proxy for a remote field device: each public method forwards its call
 * through the RemoteRef held by the RemoteStub superclass, which marshals the arguments, runs the
 * call on the exported server object and returns the unmarshalled reply. When the class is first
 * initialised, the static block at the end runs $initMethodsHashes. That method loads the
 * declaring interfaces by name, caches each Class in a static field, and stores one reflective
 * Method per remote operation in the $method_ fields. Every forwarding method passes its Method,
 * its arguments boxed into an Object array (or null when there are none) and a fixed long hash
 * identifying the method to ref.invoke, then casts the returned Object and unboxes it where the
 * result is primitive. RuntimeException and RemoteException pass through unchanged, and any other
 * checked exception is wrapped in UnexpectedException, so every checked failure reaches callers as
 * a RemoteException.
 */
package axs.field.objects.physical;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.FdMsh1Remote;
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
 * A client can cast an instance of this proxy to any of these remote interfaces, and the inherited
 * ref field is the channel every method below uses. Each remote operation needs three pieces kept
 * in step: a $method_ field, its lookup in $initMethodsHashes, and a forwarding method that passes
 * both that field and the same hash on every call.
 */
public final class FdMsh1_Stub extends RemoteStub implements FdMsh1Remote, IOXRemote, FieldDeviceRemote, BatteryManager, AlarmEmitter {
    /**
     * Each of these fields holds one reflective Method per remote operation; it is written once by
     * $initMethodsHashes and only read afterwards. The numeric suffix follows the alphabetical
     * order of operation names. Overloaded names such as acknowledge, notifyStatusChange and
     * reboot get separate fields that are told apart by their parameter types. If any lookup
     * fails, the class never finishes initialising, so no forwarding method can run while one of
     * these fields is still null.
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

    /**
     * Sets the serialization version for this stub, which travels between JVMs as a serialized
     * RemoteStub. A serialized stub instance only deserializes against a class declaring the same
     * value, so changing it breaks exchange with peers that still hold the old one.
     */
    private static final long serialVersionUID = 2;

    // Resolves the remote interface methods invoked through the stub's reference
    private static void $initMethodsHashes() {
        try {
            // The same caching idiom is repeated for every interface below: reuse the Class
            // already stored in the static field, otherwise load it by name through loadClass and
            // store it. Each interface is therefore loaded once per run of this method, even
            // though FieldDeviceCommand, for example, is looked up eleven times.
            Class $class = class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter 
                    : (class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"));
            // Looks up the zero-argument acknowledge on AlarmEmitter; an empty Class array selects
            // that overload. getMethod also finds public methods inherited from superinterfaces,
            // so the named interface only has to declare or inherit the method.
            $method_acknowledge_0 = $class.getMethod("acknowledge", new Class[0]);

            $class = class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter
                    : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
            // Resolves the short overload of acknowledge from FiltrableAlarmEmitter. Short.TYPE is
            // the primitive short class, so a method taking a Short wrapper would not match and
            // getMethod would throw NoSuchMethodException.
            $method_acknowledge_1 = $class.getMethod("acknowledge", Short.TYPE);

            $class = class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand 
                    : (class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            // Integer.TYPE matches the primitive int parameter. The stub method
            // checkObjectSignature(int) below boxes its argument into an Integer before handing it
            // to invoke.
            $method_checkObjectSignature_2 = $class.getMethod("checkObjectSignature", Integer.TYPE);

            $class = class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
                    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            // download takes a byte array; "[B" is the JVM binary name of byte[], which
            // Class.forName accepts directly, and the resulting Class is cached in
            // class$byte$array.
            $method_download_3 = $class.getMethod("download", class$byte$array != null ? class$byte$array 
                        : (class$byte$array = loadClass("[B")));

            $class = class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
                    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            // Resolves firmwareRelease on FieldDeviceVisibleCommand, whose Class was cached by the
            // download lookup just above, so no class is loaded here.
            $method_firmwareRelease_4 = $class.getMethod("firmwareRelease" , new Class[0]);

            $class = class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
                    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            // firmwareUpdate is looked up with the wrapper class java.lang.Integer rather than
            // Integer.TYPE, so the remote signature takes a boxed Integer. The stub therefore
            // forwards its argument as it is, including null.
            $method_firmwareUpdate_5 = $class.getMethod("firmwareUpdate", class$java$lang$Integer != null ? class$java$lang$Integer 
                        : (class$java$lang$Integer = loadClass("java.lang.Integer")));

            $class = class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote
                    : (class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"));
            // Byte.TYPE matches the primitive byte status bit that getAlarmCodeFromStatusBit boxes
            // into a Byte before calling invoke.
            $method_getAlarmCodeFromStatusBit_6 = $class.getMethod("getAlarmCodeFromStatusBit", Byte.TYPE);

            $class = class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter
                    : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
            // getAlarmCodes takes no arguments; the forwarding method casts its reply to
            // AlarmCode[].
            $method_getAlarmCodes_7 = $class.getMethod("getAlarmCodes", new Class[0]);

            $class = class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote
                    : (class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"));
            $method_getAxsBean_8 = $class.getMethod("getAxsBean", new Class[0]);

            $class = class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
                    : (class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            $method_getDownloadPercentage_9 = $class.getMethod("getDownloadPercentage", new Class[0]);

            $class = class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote
                    : (class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"));
            $method_getInfo_10 = $class.getMethod("getInfo", new Class[0]);

            $class = class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
                    : (class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            $method_getObjectClass_11 = $class.getMethod("getObjectClass", new Class[0]);

            $class = class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
                    : (class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            $method_getObjectSignature_12 = $class.getMethod("getObjectSignature", new Class[0]);

            $class = class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
                    : (class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            $method_getObjectType_13 = $class.getMethod("getObjectType", new Class[0]);

            $class = class$axs$interfaces$visible$IOXVisibleCommand != null ? class$axs$interfaces$visible$IOXVisibleCommand
                    : (class$axs$interfaces$visible$IOXVisibleCommand = loadClass("axs.interfaces.visible.IOXVisibleCommand"));
            // getPowerSupplyReport is the first of two operations taken from IOXVisibleCommand;
            // the setOutputById lookup later reuses the Class cached here.
            $method_getPowerSupplyReport_14 = $class.getMethod("getPowerSupplyReport", new Class[0]);

            $class = class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
            // FieldDeviceDebugVisibleCommand is first loaded here; the isProtocolDebug,
            // resetProtocolDebug and setProtocolDebug lookups later reuse the cached Class.
            $method_getProtocolTrace_15 = $class.getMethod("getProtocolTrace", new Class[0]);

            $class = class$axs$interfaces$remote$IOXRemote != null ? class$axs$interfaces$remote$IOXRemote
                    : (class$axs$interfaces$remote$IOXRemote = loadClass("axs.interfaces.remote.IOXRemote"));
            // getRemoteInputById and getRemoteOutputById are both declared on IOXRemote and take a
            // single primitive int id.
            $method_getRemoteInputById_16 = $class.getMethod("getRemoteInputById", Integer.TYPE);

            $class = class$axs$interfaces$remote$IOXRemote != null ? class$axs$interfaces$remote$IOXRemote
                    : (class$axs$interfaces$remote$IOXRemote = loadClass("axs.interfaces.remote.IOXRemote"));
            $method_getRemoteOutputById_17 = $class.getMethod("getRemoteOutputById", Integer.TYPE);

            $class = class$axs$interfaces$command$BaseCommand != null ? class$axs$interfaces$command$BaseCommand
                    : (class$axs$interfaces$command$BaseCommand = loadClass("axs.interfaces.command.BaseCommand"));
            // getStatus is the only operation resolved from BaseCommand.
            $method_getStatus_18 = $class.getMethod("getStatus", new Class[0]);

            $class = class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote
                    : (class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"));
            $method_getTag_19 = $class.getMethod("getTag", new Class[0]);

            $class = class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager 
                    : (class$axs$interfaces$remote$BatteryManager = loadClass("axs.interfaces.remote.BatteryManager"));
            $method_isBatteryDisconnected_20 = $class.getMethod("isBatteryDisconnected", new Class[0]);

            $class = class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager 
                    : (class$axs$interfaces$remote$BatteryManager = loadClass("axs.interfaces.remote.BatteryManager"));
            $method_isBatteryFailure_21 = $class.getMethod("isBatteryFailure", new Class[0]);

            $class = class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager 
                    : (class$axs$interfaces$remote$BatteryManager = loadClass("axs.interfaces.remote.BatteryManager"));
            $method_isBatteryPower_22 = $class.getMethod("isBatteryPower", new Class[0]);

            $class = class$axs$interfaces$getter$FieldDeviceGetter != null ? class$axs$interfaces$getter$FieldDeviceGetter
                    : (class$axs$interfaces$getter$FieldDeviceGetter = loadClass("axs.interfaces.getter.FieldDeviceGetter"));
            $method_isCommunicationFailure_23 = $class.getMethod("isCommunicationFailure", new Class[0]);

            $class = class$axs$interfaces$getter$FieldDeviceGetter != null ? class$axs$interfaces$getter$FieldDeviceGetter
                    : (class$axs$interfaces$getter$FieldDeviceGetter = loadClass("axs.interfaces.getter.FieldDeviceGetter"));
            $method_isDebug_24 = $class.getMethod("isDebug", new Class[0]);

            $class = class$axs$interfaces$getter$FieldDeviceGetter != null ? class$axs$interfaces$getter$FieldDeviceGetter
                    : (class$axs$interfaces$getter$FieldDeviceGetter = loadClass("axs.interfaces.getter.FieldDeviceGetter"));
            $method_isDeepDebug_25 = $class.getMethod("isDeepDebug", new Class[0]);

            $class = class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter
                    : (class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"));
            // isDisabled, isMaintenance, isNormal and isUnconfigured are all resolved from
            // BaseGetter, while their setter counterparts come from BaseSetter further down.
            $method_isDisabled_26 = $class.getMethod("isDisabled", new Class[0]);

            $class = class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
                    : (class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            $method_isDownloadFinished_27 = $class.getMethod("isDownloadFinished", new Class[0]);

            $class = class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
                    : (class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            $method_isDownloading_28 = $class.getMethod("isDownloading", new Class[0]);

            $class = class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter 
                    : (class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"));
            $method_isFilterEnabled_29 = $class.getMethod("isFilterEnabled", new Class[0]);

            $class = class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter
                    : (class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"));
            $method_isMaintenance_30 = $class.getMethod("isMaintenance", new Class[0]);

            $class = class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter
                    : (class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"));
            $method_isNormal_31 = $class.getMethod("isNormal", new Class[0]);

            $class = class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
                    : (class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            // isPowerPresent is resolved on FieldDeviceCommand rather than on BatteryManager,
            // where isPowerUnknown is found.
            $method_isPowerPresent_32 = $class.getMethod("isPowerPresent", new Class[0]);

            $class = class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager 
                    : (class$axs$interfaces$remote$BatteryManager = loadClass("axs.interfaces.remote.BatteryManager"));
            $method_isPowerUnknown_33 = $class.getMethod("isPowerUnknown", new Class[0]);

            $class = class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
            $method_isProtocolDebug_34 = $class.getMethod("isProtocolDebug", new Class[0]);

            $class = class$axs$interfaces$getter$TamperedSensorGetter != null ? class$axs$interfaces$getter$TamperedSensorGetter
                    : (class$axs$interfaces$getter$TamperedSensorGetter = loadClass("axs.interfaces.getter.TamperedSensorGetter"));
            // The two tamper flags are resolved from different interfaces: isTamperAlarm from
            // TamperedSensorGetter and isTamperBoxAlarm from IOXGetter. Their setters are split
            // the same way between TamperedSensorSetter and IOXSetter.
            $method_isTamperAlarm_35 = $class.getMethod("isTamperAlarm", new Class[0]);

            $class = class$axs$interfaces$getter$IOXGetter != null ? class$axs$interfaces$getter$IOXGetter
                    : (class$axs$interfaces$getter$IOXGetter = loadClass("axs.interfaces.getter.IOXGetter"));
            $method_isTamperBoxAlarm_36 = $class.getMethod("isTamperBoxAlarm", new Class[0]);

            $class = class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter
                    : (class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"));
            $method_isUnconfigured_37 = $class.getMethod("isUnconfigured", new Class[0]);

            $class = class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter
                    : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
            // The three-argument notifyStatusChange takes primitive byte, boolean and short in
            // that order. The forwarding method fills its argument array in exactly this order.
            $method_notifyStatusChange_38 = $class.getMethod("notifyStatusChange", Byte.TYPE, Boolean.TYPE, Short.TYPE);

            $class = class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter
                    : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
            // The four-argument overload adds a java.lang.Object payload; the Object Class is
            // cached in class$java$lang$Object and reused by the saveEvent lookup.
            $method_notifyStatusChange_39 = $class.getMethod("notifyStatusChange", Byte.TYPE, Boolean.TYPE, Short.TYPE, class$java$lang$Object != null ? class$java$lang$Object
                             : (class$java$lang$Object = loadClass("java.lang.Object")));

            $class = class$axs$interfaces$remote$IProxy != null ? class$axs$interfaces$remote$IProxy 
                    : (class$axs$interfaces$remote$IProxy = loadClass("axs.interfaces.remote.IProxy"));
            // ping is the only operation resolved from IProxy.
            $method_ping_40 = $class.getMethod("ping", new Class[0]);

            $class = class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
                    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            $method_reboot_41 = $class.getMethod("reboot", new Class[0]);

            $class = class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
                    : (class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            // reboot exists as two overloads on different interfaces: the no-argument form on
            // FieldDeviceVisibleCommand just above and reboot(boolean) here on FieldDeviceCommand.
            // Each overload is bound to its own field.
            $method_reboot_42 = $class.getMethod("reboot", Boolean.TYPE);

            $class = class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
                    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            $method_resetDebug_43 = $class.getMethod("resetDebug", new Class[0]);

            $class = class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
                    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            $method_resetDeepDebug_44 = $class.getMethod("resetDeepDebug", new Class[0]);

            $class = class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
            $method_resetProtocolDebug_45 = $class.getMethod("resetProtocolDebug", new Class[0]);

            $class = class$axs$interfaces$visible$BaseDebugVisibleCommand != null ? class$axs$interfaces$visible$BaseDebugVisibleCommand
                    : (class$axs$interfaces$visible$BaseDebugVisibleCommand = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"));
            // restartModule is the only operation taken from BaseDebugVisibleCommand.
            $method_restartModule_46 = $class.getMethod("restartModule", new Class[0]);

            $class = class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter
                    : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
            // saveEvent has seven parameters: BaseBean, int, short, boolean, Object, long and an
            // ExtDbType array. The array type is loaded by its binary array name and cached in
            // class$axs$util$ExtDbType, so that field holds the Class of ExtDbType[] rather than
            // of ExtDbType.
            $method_saveEvent_47 = $class.getMethod("saveEvent", class$axs$object$beans$BaseBean != null ? class$axs$object$beans$BaseBean 
                            : (class$axs$object$beans$BaseBean = loadClass("axs.object.beans.BaseBean")),
                    Integer.TYPE, Short.TYPE, Boolean.TYPE, class$java$lang$Object != null ? class$java$lang$Object 
                            : (class$java$lang$Object = loadClass("java.lang.Object")),
                    Long.TYPE, class$axs$util$ExtDbType != null ? class$axs$util$ExtDbType
                            : (class$axs$util$ExtDbType = loadClass("[Laxs.util.ExtDbType;")));

            $class = class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
                    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            $method_sendConfiguration_48 = $class.getMethod("sendConfiguration", new Class[0]);

            $class = class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
                    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            $method_sendRequestStatus_49 = $class.getMethod("sendRequestStatus", new Class[0]);

            $class = class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter 
                    : (class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"));
            // setAcknowledgeNotifier and unsetAcknowledgeNotifier both take an
            // AcknowledgeNotifier; its Class is loaded on this first lookup and reused by the
            // second.
            $method_setAcknowledgeNotifier_50 = $class.getMethod("setAcknowledgeNotifier", class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier
                        : (class$axs$interfaces$remote$AcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier")));

            $class = class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager
                    : (class$axs$interfaces$remote$BatteryManager = loadClass("axs.interfaces.remote.BatteryManager"));
            $method_setBatteryDisconnected_51 = $class.getMethod("setBatteryDisconnected", Boolean.TYPE);

            $class = class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager 
                    : (class$axs$interfaces$remote$BatteryManager = loadClass("axs.interfaces.remote.BatteryManager"));
            $method_setBatteryFailure_52 = $class.getMethod("setBatteryFailure", Boolean.TYPE);

            $class = class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager 
                    : (class$axs$interfaces$remote$BatteryManager = loadClass("axs.interfaces.remote.BatteryManager"));
            $method_setBatteryPower_53 = $class.getMethod("setBatteryPower", Boolean.TYPE);

            $class = class$axs$interfaces$setter$FieldDeviceSetter != null ? class$axs$interfaces$setter$FieldDeviceSetter
                    : (class$axs$interfaces$setter$FieldDeviceSetter = loadClass("axs.interfaces.setter.FieldDeviceSetter"));
            // FieldDeviceSetter supplies setCommunicationFailure, setDebug and setDeepDebug, each
            // taking one primitive boolean.
            $method_setCommunicationFailure_54 = $class.getMethod("setCommunicationFailure",Boolean.TYPE);

            $class = class$axs$interfaces$setter$FieldDeviceSetter != null ? class$axs$interfaces$setter$FieldDeviceSetter
                    : (class$axs$interfaces$setter$FieldDeviceSetter = loadClass("axs.interfaces.setter.FieldDeviceSetter"));
            $method_setDebug_55 = $class.getMethod("setDebug", Boolean.TYPE);

            $class = class$axs$interfaces$setter$FieldDeviceSetter != null ? class$axs$interfaces$setter$FieldDeviceSetter
                    : (class$axs$interfaces$setter$FieldDeviceSetter = loadClass("axs.interfaces.setter.FieldDeviceSetter"));
            $method_setDeepDebug_56 = $class.getMethod("setDeepDebug", Boolean.TYPE);

            $class = class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter
                    : (class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"));
            $method_setDisabled_57 = $class.getMethod("setDisabled", Boolean.TYPE);

            $class = class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter
                    : (class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"));
            $method_setMaintenance_58 = $class.getMethod("setMaintenance", Boolean.TYPE);

            $class = class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter
                    : (class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"));
            $method_setNormal_59 = $class.getMethod("setNormal", new Class[0]);

            $class = class$axs$interfaces$visible$IOXVisibleCommand != null ? class$axs$interfaces$visible$IOXVisibleCommand
                    : (class$axs$interfaces$visible$IOXVisibleCommand = loadClass("axs.interfaces.visible.IOXVisibleCommand"));
            // setOutputById takes int, byte, int; the forwarding method boxes id, value and
            // duration in that same order.
            $method_setOutputById_60 = $class.getMethod("setOutputById", Integer.TYPE, Byte.TYPE, Integer.TYPE);

            $class = class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager 
                    : (class$axs$interfaces$remote$BatteryManager = loadClass("axs.interfaces.remote.BatteryManager"));
            $method_setPowerUnknown_61 = $class.getMethod("setPowerUnknown", Boolean.TYPE);

            $class = class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
            // Unlike setDebug and setDeepDebug, setProtocolDebug is looked up with no parameters,
            // so its forwarding method takes no flag.
            $method_setProtocolDebug_62 = $class.getMethod("setProtocolDebug", new Class[0]);

            $class = class$axs$interfaces$setter$TamperedSensorSetter != null ? class$axs$interfaces$setter$TamperedSensorSetter
                    : (class$axs$interfaces$setter$TamperedSensorSetter = loadClass("axs.interfaces.setter.TamperedSensorSetter"));
            $method_setTamperAlarm_63 = $class.getMethod("setTamperAlarm", Boolean.TYPE);

            $class = class$axs$interfaces$setter$IOXSetter != null ? class$axs$interfaces$setter$IOXSetter
                    : (class$axs$interfaces$setter$IOXSetter = loadClass("axs.interfaces.setter.IOXSetter"));
            $method_setTamperBoxAlarm_64 = $class.getMethod("setTamperBoxAlarm", Boolean.TYPE);

            $class = class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter
                    : (class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"));
            $method_setUnconfigured_65 = $class.getMethod("setUnconfigured", Boolean.TYPE);

            $class = class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
                    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            $method_startDebug_66 = $class.getMethod("startDebug", new Class[0]);

            $class = class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
                    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            $method_startDeepDebug_67 = $class.getMethod("startDeepDebug", new Class[0]);

            $class = class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
                    : (class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            $method_stopDownload_68 = $class.getMethod("stopDownload", new Class[0]);

            $class = class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
                    : (class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            // suspendApplication takes a primitive boolean, which the forwarding method maps to
            // the shared Boolean.TRUE or Boolean.FALSE.
            $method_suspendApplication_69 = $class.getMethod("suspendApplication", Boolean.TYPE);

            $class = class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
                    : (class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            $method_syncDateTime_70 = $class.getMethod("syncDateTime", new Class[0]);

            $class = class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter 
                    : (class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"));
            // The parameter type is given here as an explicit Class array, which getMethod treats
            // the same as the variable-argument form used in the other lookups.
            $method_unsetAcknowledgeNotifier_71 = $class.getMethod("unsetAcknowledgeNotifier", new Class[]{class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier
                    : (class$axs$interfaces$remote$AcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))});

            $class = class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
                    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            // wink is the last lookup; reaching the end of the try block means every $method_
            // field has been assigned.
            $method_wink_72 = $class.getMethod("wink", new Class[0]);
        } catch (NoSuchMethodException nosuchmethodexception) {
            // A missing method becomes NoSuchMethodError, which escapes the static initializer and
            // marks the class as failed; later attempts to use FdMsh1_Stub then throw
            // NoClassDefFoundError. A NoClassDefFoundError from loadClass is not caught by this
            // handler and fails initialisation in the same way.
            throw new NoSuchMethodError("stub class initialization failed");
        }

    }

    /**
     * These fields form a per-type Class cache that $initMethodsHashes consults and fills; null
     * means the type has not been loaded yet. Within this class they are read and written only in
     * $initMethodsHashes, which runs once during class initialisation under the JVM's
     * initialisation lock.
     */
    static Class class$axs$interfaces$remote$AlarmEmitter;
    static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
    static Class class$axs$interfaces$command$FieldDeviceCommand;
    static Class class$axs$interfaces$visible$FieldDeviceVisibleCommand;
    static Class class$byte$array;
    static Class class$java$lang$Integer;
    static Class class$axs$interfaces$remote$BaseRemote;
    static Class class$axs$interfaces$visible$IOXVisibleCommand;
    static Class class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand;
    static Class class$axs$interfaces$remote$IOXRemote;
    static Class class$axs$interfaces$command$BaseCommand;
    static Class class$axs$interfaces$remote$BatteryManager;
    static Class class$axs$interfaces$getter$FieldDeviceGetter;
    static Class class$axs$interfaces$getter$BaseGetter;
    static Class class$axs$interfaces$getter$TamperedSensorGetter;
    static Class class$axs$interfaces$getter$IOXGetter;
    static Class class$java$lang$Object;
    static Class class$axs$interfaces$remote$IProxy;
    static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
    static Class class$axs$object$beans$BaseBean;
    static Class class$axs$util$ExtDbType;
    static Class class$axs$interfaces$remote$AcknowledgeNotifier;
    static Class class$axs$interfaces$setter$FieldDeviceSetter;
    static Class class$axs$interfaces$setter$BaseSetter;
    static Class class$axs$interfaces$setter$TamperedSensorSetter;
    static Class class$axs$interfaces$setter$IOXSetter;

    /**
     * Loads a class by its binary name with Class.forName, which uses the class loader that
     * defined this stub. A missing class becomes NoClassDefFoundError carrying the original
     * message. Because that is an Error that needs no throws clause, the caching expressions in
     * $initMethodsHashes can call loadClass inline.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    // constructors

    public FdMsh1_Stub(RemoteRef ref) {
        // The RMI runtime supplies the RemoteRef for the exported object, and RemoteStub keeps it
        // in the inherited ref field that every forwarding method calls invoke on.
        super(ref);
    }

    // methods implementation

    public int acknowledge() throws java.rmi.RemoteException {
        try {
            // There are no arguments, so a null parameter array is passed. invoke sends the call,
            // waits for the remote reply and returns the unmarshalled result; the long constant is
            // the hash that identifies acknowledge() to the remote side.
            Object result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
            // The int result arrives boxed as an Integer. A null or non-Integer reply throws
            // NullPointerException or ClassCastException here, which the RuntimeException handler
            // rethrows unchanged.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            // Unchecked exceptions, including ones raised by the remote method and carried back by
            // RMI, are rethrown as they are, so callers see the original type.
            throw e;
        } catch (RemoteException e) {
            // RemoteException is a checked subclass of Exception, so it has to be caught before
            // the general handler below; otherwise it would be wrapped a second time.
            throw e;
        } catch (Exception e) {
            // Any other checked exception is wrapped in UnexpectedException, itself a
            // RemoteException, so this method never throws beyond its throws clause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int acknowledge(short alarmCode) throws java.rmi.RemoteException {
        try {
            // The alarm code is boxed into a Short to fill the single-element argument array. The
            // separate Method and hash keep this overload from being confused with the no-argument
            // acknowledge.
            Object ret = ref.invoke(this, $method_acknowledge_1, new Object[] { new Short(alarmCode) }, 7339895743229313096L);
            return ((Integer)ret).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean checkObjectSignature(int signature) throws java.rmi.RemoteException {
        try {
            // The int signature is boxed into an Integer. The reply must be a Boolean; a null
            // reply fails while unboxing with NullPointerException.
            Object ret = ref.invoke(this, $method_checkObjectSignature_2, new Object[] { new Integer(signature) }, 1557155394019553417L);
            return ((Boolean)ret).booleanValue();
        }catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean download(byte[] data) throws java.rmi.RemoteException {
        try {
            // The array reference goes into the argument array as it is; the stub applies no
            // checks, so a null or empty array is forwarded as given.
            Object ret = ref.invoke(this, $method_download_3, new Object[] { data }, 7068554930471579152L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String firmwareRelease() throws java.rmi.RemoteException {
        try {
            // The String reply is returned as cast, so a null reply yields null rather than an
            // exception, unlike the methods that unbox a primitive result.
            Object ret = ref.invoke(this, $method_firmwareRelease_4, null, 8954371640006230322L);
            return ((java.lang.String)ret);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean firmwareUpdate(java.lang.Integer version) throws java.rmi.RemoteException {
        try {
            // version is already an Integer and is placed in the argument array without boxing, so
            // a null version reaches the remote method as null.
            Object ret = ref.invoke(this, $method_firmwareUpdate_5, new Object[] { version }, -4922211662719693883L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        } 
    }

    public short getAlarmCodeFromStatusBit(byte statusBit) throws java.rmi.RemoteException {
        try {
            // The status bit is boxed into a Byte, and the short result is unboxed from the Short
            // the remote side returns.
            Object ret = ref.invoke(this, $method_getAlarmCodeFromStatusBit_6, new Object[] { new Byte(statusBit) }, 9053204085992152602L);
            return ((Short)ret).shortValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AlarmCode[] getAlarmCodes() throws java.rmi.RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getAlarmCodes_7, null, -8194132267101360462L);
            // The cast requires the reply to be an AlarmCode array; a null reply is returned as
            // null and an empty array as empty.
            return (AlarmCode[]) ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AxsBean getAxsBean() throws java.rmi.RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getAxsBean_8, null, 547752196132102964L);
            // The reply is cast to AxsBean; any other object type throws ClassCastException, which
            // the RuntimeException handler passes on.
            return (AxsBean) ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getDownloadPercentage() throws java.rmi.RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getDownloadPercentage_9, null, -7269611672856335757L);
            // The percentage is returned exactly as the remote side sent it, with no range check
            // here.
            return ((Integer)ret).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Informations getInfo() throws java.rmi.RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getInfo_10, null, -8464189190294696250L);
            // The Informations reply is returned as cast, and null passes through unchanged.
            return (Informations) ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public byte getObjectClass() throws java.rmi.RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getObjectClass_11, null, 2400284462707533269L);
            // The object class comes back as a Byte and is unboxed to a primitive byte.
            return ((Byte)ret).byteValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public short getObjectSignature() throws java.rmi.RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getObjectSignature_12, null, -5079160565046903710L);
            // The signature comes back as a short, while checkObjectSignature above takes an int;
            // this stub converts neither value.
            return ((Short)ret).shortValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public byte getObjectType() throws java.rmi.RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getObjectType_13, null, 5493189301709066163L);
            // Uses the same Byte unboxing as getObjectClass, but through its own Method and hash.
            return ((Byte)ret).byteValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getPowerSupplyReport() throws java.rmi.RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getPowerSupplyReport_14, null, 7521027092509566606L);
            // The power supply report comes back as a String, and a null reply passes through the
            // cast.
            return ((java.lang.String)ret);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public LogEntrySet getProtocolTrace() throws java.rmi.RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getProtocolTrace_15, null, 8781530386347786184L);
            // Returns the LogEntrySet object produced by the remote call, cast without further
            // checks.
            return ((LogEntrySet)ret);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public IRemote getRemoteInputById(int id) throws java.rmi.RemoteException {
        try {
            // The id is boxed into an Integer. The reply is typed only as IRemote here, while
            // getRemoteOutputById below narrows its reply to IORemote.
            Object ret = ref.invoke(this, $method_getRemoteInputById_16, new Object[] { new Integer(id) }, -1066489308510968086L);
            return (IRemote)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public IORemote getRemoteOutputById(int id) throws java.rmi.RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getRemoteOutputById_17, new Object[] { new Integer(id) }, -715944256634881843L);
            // The reply is cast to IORemote; a reply of a different type throws ClassCastException
            // at this cast.
            return (IORemote)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Status getStatus() throws java.rmi.RemoteException {
        try {
            Object ret = ref.invoke(this, $method_getStatus_18, null, 1354475785114803452L);
            // Returns the Status object the remote call produced; a null reply is returned as
            // null.
            return (Status)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getTag() throws java.rmi.RemoteException {
        try {
            // getTag sends no arguments and returns the String reply unchanged.
            Object ret = ref.invoke(this, $method_getTag_19, null, -6771640186812865738L);
            return ((java.lang.String)ret);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isBatteryDisconnected() throws java.rmi.RemoteException {
        try {
            // The battery queries isBatteryDisconnected, isBatteryFailure, isBatteryPower and
            // isPowerUnknown share this shape: no arguments, and a Boolean reply unboxed to
            // boolean.
            Object ret = ref.invoke(this, $method_isBatteryDisconnected_20, null, -7339227791433527919L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isBatteryFailure() throws java.rmi.RemoteException {
        try {
            // Each battery query is a separate round trip, so reading several flags takes several
            // invoke calls, and the answers are not taken at one instant.
            Object ret = ref.invoke(this, $method_isBatteryFailure_21, null, -10763058537344349L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isBatteryPower() throws java.rmi.RemoteException {
        try {
            // A failure while sending the request or reading the reply surfaces from invoke as a
            // RemoteException and is rethrown unchanged.
            Object ret = ref.invoke(this, $method_isBatteryPower_22, null, 6909272878747646011L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isCommunicationFailure() throws java.rmi.RemoteException {
        try {
            // Bound to the Method resolved from FieldDeviceGetter, which also supplies isDebug and
            // isDeepDebug.
            Object ret = ref.invoke(this, $method_isCommunicationFailure_23, null, 5022468809669797327L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDebug() throws java.rmi.RemoteException {
        try {
            // Queries the debug flag; setDebug(boolean), startDebug() and resetDebug() are
            // separate remote operations with their own Method fields.
            Object ret = ref.invoke(this, $method_isDebug_24, null, -207604931764522218L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDeepDebug() throws java.rmi.RemoteException {
        try {
            // deep debug is likewise spread over isDeepDebug, setDeepDebug, startDeepDebug and
            // resetDeepDebug, each reached through its own hash.
            Object ret = ref.invoke(this, $method_isDeepDebug_25, null, -8056675390306621628L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDisabled() throws java.rmi.RemoteException {
        try {
            // This is a BaseGetter operation; a null reply fails while unboxing and reaches the
            // caller as NullPointerException.
            Object ret = ref.invoke(this, $method_isDisabled_26, null, 662154894340550194L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDownloadFinished() throws java.rmi.RemoteException {
        try {
            // Download progress is read through isDownloading, getDownloadPercentage and this
            // method, each a separate remote call, so their answers are not read together
            // atomically.
            Object ret = ref.invoke(this, $method_isDownloadFinished_27, null, 6900350027615920858L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDownloading() throws java.rmi.RemoteException {
        try {
            // isDownloading is resolved from FieldDeviceCommand, the same interface as
            // isDownloadFinished and stopDownload.
            Object ret = ref.invoke(this, $method_isDownloading_28, null, -4267973431989603068L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isFilterEnabled() throws java.rmi.RemoteException {
        try {
            // isFilterEnabled is resolved on AlarmEmitter, while acknowledge(short) and
            // getAlarmCodes come from FiltrableAlarmEmitter.
            Object ret = ref.invoke(this, $method_isFilterEnabled_29, null, -7019468812258583758L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isMaintenance() throws java.rmi.RemoteException {
        try {
            // isMaintenance is resolved on BaseGetter; the matching write goes through
            // setMaintenance(boolean).
            Object ret = ref.invoke(this, $method_isMaintenance_30, null, -5423629433026162316L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isNormal() throws java.rmi.RemoteException {
        try {
            // isNormal is a read; setNormal below is a separate operation that takes no argument.
            Object ret = ref.invoke(this, $method_isNormal_31, null, -5795505098630528714L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isPowerPresent() throws java.rmi.RemoteException {
        try {
            // This method has the same shape as the battery queries, but its Method comes from
            // FieldDeviceCommand.
            Object ret = ref.invoke(this, $method_isPowerPresent_32, null, 3193353398553952414L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isPowerUnknown() throws java.rmi.RemoteException {
        try {
            // isPowerUnknown is a BatteryManager operation; setPowerUnknown(boolean) writes
            // through its own Method.
            Object ret = ref.invoke(this, $method_isPowerUnknown_33, null, -9027011399069475469L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isProtocolDebug() throws java.rmi.RemoteException {
        try {
            // The Method for this call comes from FieldDeviceDebugVisibleCommand, alongside
            // getProtocolTrace and the protocol debug setters.
            Object ret = ref.invoke(this, $method_isProtocolDebug_34, null, -3246197451880386495L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isTamperAlarm() throws java.rmi.RemoteException {
        try {
            // isTamperAlarm goes through the TamperedSensorGetter Method; the box tamper flag
            // below uses the one from IOXGetter.
            Object ret = ref.invoke(this, $method_isTamperAlarm_35, null, 8752018610478375279L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isTamperBoxAlarm() throws java.rmi.RemoteException {
        try {
            // isTamperBoxAlarm is unboxed from Boolean like the other flag queries.
            Object ret = ref.invoke(this, $method_isTamperBoxAlarm_36, null, -2078010289758410735L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isUnconfigured() throws java.rmi.RemoteException {
        try {
            // Returns the unconfigured flag as a primitive, so the remote side has to reply with a
            // non-null Boolean.
            Object ret = ref.invoke(this, $method_isUnconfigured_37, null, -8644401336018997099L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void notifyStatusChange(byte statusBit,boolean value, short alarmCode) throws java.rmi.RemoteException {
        try {
            // Each primitive is wrapped in its wrapper type, and the boolean is mapped to the
            // shared Boolean.TRUE or Boolean.FALSE instead of allocating a new instance. The
            // result of invoke is ignored because the remote method returns void.
            ref.invoke(this, $method_notifyStatusChange_38, new Object[] { new Byte(statusBit), value?Boolean.TRUE:Boolean.FALSE, new Short(alarmCode) }, 654801846305397670L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void notifyStatusChange(byte statusBit, boolean value, short alarmCode, java.lang.Object data) throws java.rmi.RemoteException {
        try {
            // data is added as the fourth element untouched, null included; the other three values
            // are boxed as in the three-argument overload.
            ref.invoke(this, $method_notifyStatusChange_39, new Object[] { new Byte(statusBit), value?Boolean.TRUE:Boolean.FALSE, new Short(alarmCode), data }, -8182346249501178920L);
            return;
        } catch(RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void ping() throws java.rmi.RemoteException {
        try {
            // ping carries no arguments and no result, so a normal return only tells the caller
            // that the round trip completed, and a failed one throws RemoteException.
            ref.invoke(this, $method_ping_40, null, 5866401369815527589L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void reboot() throws java.rmi.RemoteException {
        try {
            // reboot() and reboot(boolean) go through different Method fields and hashes, so the
            // overload selected by the caller's argument list decides which remote method runs.
            ref.invoke(this, $method_reboot_41, null, -1478250872250398502L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void reboot(boolean flag) throws java.rmi.RemoteException {
        try {
            // The flag is the only argument and is boxed to the canonical Boolean instance;
            // reboot(true) sends an array holding Boolean.TRUE.
            ref.invoke(this, $method_reboot_42, new Object[] { flag?Boolean.TRUE:Boolean.FALSE }, -5513349967527002017L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void resetDebug() throws java.rmi.RemoteException {
        try {
            // resetDebug, like startDebug, sends no arguments; setDebug(boolean) is the form that
            // carries an explicit flag.
            ref.invoke(this, $method_resetDebug_43, null, 3698627088023274695L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void resetDeepDebug() throws java.rmi.RemoteException {
        try {
            // resetDeepDebug sends a null argument array and discards the void reply.
            ref.invoke(this, $method_resetDeepDebug_44, null, -8217067694775415664L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void resetProtocolDebug() throws java.rmi.RemoteException {
        try {
            // resetProtocolDebug is resolved from FieldDeviceDebugVisibleCommand, unlike
            // resetDebug and resetDeepDebug, which come from FieldDeviceVisibleCommand.
            ref.invoke(this, $method_resetProtocolDebug_45, null, 3399808332465728207L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }  
    }

    public boolean restartModule() throws java.rmi.RemoteException {
        try {
            // Unlike the reset and start commands around it, restartModule returns a result, which
            // is unboxed from a Boolean.
            Object ret = ref.invoke(this, $method_restartModule_46, null, -897252165574483717L);
            return ((Boolean)ret).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void saveEvent(BaseBean bean, int type, short code, boolean value, java.lang.Object data, long time, ExtDbType[] types) throws java.rmi.RemoteException {
        try {
            // The seven values go into the array in declaration order: bean as it is, type boxed
            // as Integer, code as Short, value as a canonical Boolean, data as it is, time as Long
            // and the ExtDbType array as it is. This order must match the parameter list resolved
            // for $method_saveEvent_47.
            ref.invoke(this, $method_saveEvent_47, new Object[] { bean, new Integer(type) ,new Short(code), value?Boolean.TRUE:Boolean.FALSE, data, new Long(time), types}, 1921718741641641349L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }       
    }

    public void sendConfiguration() throws java.rmi.RemoteException {
        try {
            // Returns once the remote call completes; the void reply carries no value.
            ref.invoke(this, $method_sendConfiguration_48, null, -143963778381659584L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }       
    }

    public void sendRequestStatus() throws java.rmi.RemoteException {
        try {
            // sendRequestStatus sends no arguments and returns no value.
            ref.invoke(this, $method_sendRequestStatus_49, null, -6672833850305724601L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }       
    }

    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws java.rmi.RemoteException {
        try {
            // The notifier is sent as the only argument, and the AcknowledgeNotifier the remote
            // method returns is passed back as cast. A null notifier is forwarded without any
            // check.
            Object ret = ref.invoke(this, $method_setAcknowledgeNotifier_50, new Object[] { notifier }, 748267450445004120L);
            return (AcknowledgeNotifier)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }       
    }

    public void setBatteryDisconnected(boolean value) throws java.rmi.RemoteException {
        try {
            // The boolean argument becomes Boolean.TRUE or Boolean.FALSE; for example,
            // setBatteryDisconnected(true) sends a one-element array holding Boolean.TRUE.
            ref.invoke(this, $method_setBatteryDisconnected_51, new Object[] { value?Boolean.TRUE:Boolean.FALSE }, 7089729238425544307L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }       
    }

    public void setBatteryFailure(boolean value) throws java.rmi.RemoteException{
        try {
            // This is a write on BatteryManager that returns nothing, so success is known only
            // from the absence of an exception.
            ref.invoke(this, $method_setBatteryFailure_52, new Object[] { value?Boolean.TRUE:Boolean.FALSE }, 8397089907322656699L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }           
    }

    public void setBatteryPower(boolean value) throws java.rmi.RemoteException{
        try {
            // Uses the same single-flag argument shape as the other battery setters, with its own
            // Method and hash.
            ref.invoke(this, $method_setBatteryPower_53, new Object[] { value?Boolean.TRUE:Boolean.FALSE }, 6885568268677730380L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }           
    }

    public void setCommunicationFailure(boolean value) throws java.rmi.RemoteException {
        try {
            // setCommunicationFailure is resolved from FieldDeviceSetter; the flag is forwarded
            // without any local state change.
            ref.invoke(this, $method_setCommunicationFailure_54, new Object[] { value?Boolean.TRUE:Boolean.FALSE }, -6409511070073162237L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }           
    }

    public void setDebug(boolean value) throws java.rmi.RemoteException {
        try {
            // setDebug carries the flag explicitly, while startDebug and resetDebug send no
            // argument.
            ref.invoke(this, $method_setDebug_55, new Object[] { value?Boolean.TRUE:Boolean.FALSE }, -3195502464907809318L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }           
    }

    public void setDeepDebug(boolean value) throws java.rmi.RemoteException {
        try {
            // setDeepDebug goes through the FieldDeviceSetter Method with one boxed boolean.
            ref.invoke(this, $method_setDeepDebug_56, new Object[] { value?Boolean.TRUE:Boolean.FALSE }, 3155033075749280331L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }           
    }

    public void setDisabled(boolean value) throws java.rmi.RemoteException {
        try {
            // setDisabled is resolved from BaseSetter, alongside setMaintenance, setNormal and
            // setUnconfigured.
            ref.invoke(this, $method_setDisabled_57, new Object[] { value?Boolean.TRUE:Boolean.FALSE }, 8444281786628153408L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }           
    }

    public void setMaintenance(boolean value) throws java.rmi.RemoteException {
        try {
            // The stub keeps no copy of the maintenance flag; isMaintenance always asks the remote
            // side again.
            ref.invoke(this, $method_setMaintenance_58, new Object[] { value?Boolean.TRUE:Boolean.FALSE }, 3232266083931455214L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }           
    }

    public void setNormal() throws java.rmi.RemoteException {
        try {
            // setNormal takes no argument, unlike setDisabled and setMaintenance, so it passes a
            // null parameter array.
            ref.invoke(this, $method_setNormal_59, null, 5406183078583716270L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }           
    }

    public void setOutputById(int id, byte value, int duration) throws java.rmi.RemoteException {
        try {
            // id, value and duration are boxed as Integer, Byte and Integer in that order; for
            // example, setOutputById(3, (byte) 1, 0) sends the values 3, 1 and 0. No range check
            // happens here.
            ref.invoke(this, $method_setOutputById_60, new Object[] { new Integer(id), new Byte(value), new Integer(duration) }, -1486683787602156682L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }           
    }

    public void setPowerUnknown(boolean value) throws java.rmi.RemoteException {
        try {
            // setPowerUnknown is a BatteryManager write with one boxed boolean.
            ref.invoke(this, $method_setPowerUnknown_61, new Object[] { value?Boolean.TRUE:Boolean.FALSE }, -4230039559157260203L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }           
    }

    public void setProtocolDebug() throws java.rmi.RemoteException {
        try {
            // setProtocolDebug sends no flag; resetProtocolDebug is the separate operation on the
            // same interface.
            ref.invoke(this, $method_setProtocolDebug_62, null, 174425988617222904L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }           
    }

    public void setTamperAlarm(boolean value) throws java.rmi.RemoteException {
        try {
            // setTamperAlarm goes through TamperedSensorSetter, while setTamperBoxAlarm below goes
            // through IOXSetter.
            ref.invoke(this, $method_setTamperAlarm_63, new Object[] { value?Boolean.TRUE:Boolean.FALSE }, 95529648021081921L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }           
    }

    public void setTamperBoxAlarm(boolean value) throws java.rmi.RemoteException {
        try {
            // setTamperBoxAlarm forwards the flag as a canonical Boolean instance.
            ref.invoke(this, $method_setTamperBoxAlarm_64, new Object[] { value?Boolean.TRUE:Boolean.FALSE }, -8750136990724895926L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }           
    }

    public void setUnconfigured(boolean value) throws java.rmi.RemoteException {
        try {
            // setUnconfigured is the last of the BaseSetter writes handled in this class.
            ref.invoke(this, $method_setUnconfigured_65, new Object[] { value?Boolean.TRUE:Boolean.FALSE }, -2129857246010464879L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }           
    }

    public void startDebug() throws java.rmi.RemoteException {
        try {
            // startDebug sends no arguments; any change of debug state happens on the remote side.
            ref.invoke(this, $method_startDebug_66, null, -5692306375875659956L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }           
    }

    public void startDeepDebug() throws java.rmi.RemoteException {
        try {
            // startDeepDebug follows the same no-argument pattern as startDebug, with its own
            // hash.
            ref.invoke(this, $method_startDeepDebug_67, null, -437370711424317472L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }           
    }

    public void stopDownload() throws java.rmi.RemoteException {
        try {
            // stopDownload sends no arguments; progress is read afterwards through isDownloading
            // and isDownloadFinished.
            ref.invoke(this, $method_stopDownload_68, null, 2314556923881650175L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }           
    }

    public void suspendApplication(boolean suspend) throws java.rmi.RemoteException {
        try {
            // The suspend flag is sent as Boolean.TRUE or Boolean.FALSE, and the void reply is
            // discarded.
            ref.invoke(this, $method_suspendApplication_69, new Object[] { suspend?Boolean.TRUE:Boolean.FALSE }, -7792316067544261673L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }           
    }

    public void syncDateTime() throws java.rmi.RemoteException {
        try {
            // No argument is sent, so the stub supplies no time value of its own.
            ref.invoke(this, $method_syncDateTime_70, null, 723087487344099435L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }           
    }

    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws java.rmi.RemoteException {
        try {
            // Argument and result handling are the same as in setAcknowledgeNotifier, but through
            // its own Method and hash.
            Object ret = ref.invoke(this, $method_unsetAcknowledgeNotifier_71, new Object[] { notifier }, -6667698203507052596L);
            return (AcknowledgeNotifier)ret;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }       
    }

    public void wink() throws java.rmi.RemoteException {
        try {
            // wink is the last forwarding method and sends no arguments.
            ref.invoke(this, $method_wink_72, null, -7120793301847285267L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }       
    }

    static {
        // Runs once when the class is initialised, before any instance can exist. Static
        // initializers run in textual order, and this block comes after every static field, so the
        // caches and $method_ fields are already declared with their null defaults. A field
        // initializer placed after this block would run later and overwrite what it stored.
        $initMethodsHashes();
    }
}
