/*
 * Forwards calls on a remote FD_CP01 object across Java RMI, so that a client holding this stub
 * can use it through any of the interfaces it implements. Each public method puts its arguments in
 * an Object array, boxing primitives as it goes, and calls the inherited RemoteRef's invoke with a
 * cached Method and that method's hash. It then casts or unboxes the reply. The Method objects are
 * looked up once, in the static initializer, from the interface that declares each method; the
 * Class objects for those lookups are cached in static fields through loadClass. A stub keeps no
 * state beyond the reference given to its constructor, so its methods need no call order. Failures
 * follow one pattern: runtime and remote exceptions pass through unchanged, and any other checked
 * exception is wrapped in UnexpectedException.
 */
package axs.field.objects.physical;

import java.rmi.server.RemoteStub;

/**
 * Final and extends RemoteStub, which makes it Serializable and supplies the protected ref field
 * that every method calls through. Listing six interfaces lets a caller cast the stub to whichever
 * view it needs; each of the 75 methods has the same shape as the others.
 */
public final class FdCp01_Stub extends RemoteStub implements axs.interfaces.visible.FD_CP01VisibleCommand, axs.interfaces.visible.FD_CP01DebugVisibleCommand, axs.interfaces.remote.IOXRemote, axs.interfaces.remote.FieldDeviceRemote, axs.interfaces.remote.BatteryManager, axs.interfaces.remote.AlarmEmitter {
    /**
     * Fixed so that a stub serialized in one JVM can be read back in another that has this class;
     * changing it makes existing serialized stubs fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2;

    /**
     * Each $method_ field holds the Method that one stub method passes to ref.invoke. The numeric
     * suffix is only its position in the static initializer, where each field is assigned exactly
     * once. Renumbering is harmless as long as each stub method still reads the field that was
     * looked up with its own name and parameter types.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
    /**
     * Kept apart from the no-argument acknowledge because the two overloads have different
     * parameter types and hashes; sending one with the other's Method would make the server
     * dispatch the wrong call or reject it.
     */
    private static java.lang.reflect.Method $method_acknowledge_1;
    /**
     * Looked up with an int parameter, which matches the Integer that checkObjectSignature places
     * in its argument array.
     */
    private static java.lang.reflect.Method $method_checkObjectSignature_2;
    private static java.lang.reflect.Method $method_clearCounter_3;
    private static java.lang.reflect.Method $method_download_4;
    /**
     * Resolved from FieldDeviceVisibleCommand; used by firmwareRelease, whose String reply is cast
     * without a null check.
     */
    private static java.lang.reflect.Method $method_firmwareRelease_5;
    private static java.lang.reflect.Method $method_firmwareUpdate_6;
    /**
     * The byte parameter recorded here tells the remote reference to write the boxed Byte as a
     * primitive byte.
     */
    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_7;
    private static java.lang.reflect.Method $method_getAlarmCodes_8;
    /**
     * Used by getAxsBean; the declaring interface is BaseRemote, not one of the six listed in the
     * implements clause.
     */
    private static java.lang.reflect.Method $method_getAxsBean_9;
    private static java.lang.reflect.Method $method_getDownloadPercentage_10;
    private static java.lang.reflect.Method $method_getHardwareInfo_11;
    private static java.lang.reflect.Method $method_getInfo_12;
    private static java.lang.reflect.Method $method_getObjectClass_13;
    private static java.lang.reflect.Method $method_getObjectSignature_14;
    private static java.lang.reflect.Method $method_getObjectType_15;
    private static java.lang.reflect.Method $method_getPowerSupplyReport_16;
    /**
     * Resolved from FieldDeviceDebugVisibleCommand, the same interface as the other protocol-debug
     * methods.
     */
    private static java.lang.reflect.Method $method_getProtocolTrace_17;
    private static java.lang.reflect.Method $method_getRemoteInputById_18;
    private static java.lang.reflect.Method $method_getRemoteOutputById_19;
    /**
     * getStatus is taken from BaseCommand, the only lookup made on that interface.
     */
    private static java.lang.reflect.Method $method_getStatus_20;
    private static java.lang.reflect.Method $method_getTag_21;
    private static java.lang.reflect.Method $method_isBatteryDisconnected_22;
    private static java.lang.reflect.Method $method_isBatteryFailure_23;
    private static java.lang.reflect.Method $method_isBatteryPower_24;
    private static java.lang.reflect.Method $method_isCommunicationFailure_25;
    private static java.lang.reflect.Method $method_isDebug_26;
    private static java.lang.reflect.Method $method_isDeepDebug_27;
    private static java.lang.reflect.Method $method_isDisabled_28;
    private static java.lang.reflect.Method $method_isDownloadFinished_29;
    private static java.lang.reflect.Method $method_isDownloading_30;
    private static java.lang.reflect.Method $method_isFilterEnabled_31;
    private static java.lang.reflect.Method $method_isMaintenance_32;
    private static java.lang.reflect.Method $method_isNormal_33;
    private static java.lang.reflect.Method $method_isPowerPresent_34;
    private static java.lang.reflect.Method $method_isPowerUnknown_35;
    private static java.lang.reflect.Method $method_isProtocolDebug_36;
    private static java.lang.reflect.Method $method_isTamperAlarm_37;
    private static java.lang.reflect.Method $method_isTamperBoxAlarm_38;
    private static java.lang.reflect.Method $method_isUnconfigured_39;
    /**
     * The two notifyStatusChange fields differ only in a trailing Object parameter; the second one
     * carries the extra data argument and has its own hash.
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_40;
    private static java.lang.reflect.Method $method_notifyStatusChange_41;
    /**
     * ping is the only method looked up on IProxy.
     */
    private static java.lang.reflect.Method $method_ping_42;
    /**
     * The two reboot fields come from different interfaces: the no-argument one from
     * FieldDeviceVisibleCommand, the boolean one from FieldDeviceCommand.
     */
    private static java.lang.reflect.Method $method_reboot_43;
    private static java.lang.reflect.Method $method_reboot_44;
    private static java.lang.reflect.Method $method_resetDebug_45;
    private static java.lang.reflect.Method $method_resetDeepDebug_46;
    private static java.lang.reflect.Method $method_resetProtocolDebug_47;
    private static java.lang.reflect.Method $method_restartModule_48;
    /**
     * saveEvent has the longest signature here, seven parameters; its Method must list them in the
     * same order that saveEvent fills its argument array.
     */
    private static java.lang.reflect.Method $method_saveEvent_49;
    private static java.lang.reflect.Method $method_sendConfiguration_50;
    private static java.lang.reflect.Method $method_sendRequestStatus_51;
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_52;
    private static java.lang.reflect.Method $method_setBatteryDisconnected_53;
    private static java.lang.reflect.Method $method_setBatteryFailure_54;
    private static java.lang.reflect.Method $method_setBatteryPower_55;
    private static java.lang.reflect.Method $method_setCommunicationFailure_56;
    private static java.lang.reflect.Method $method_setDebug_57;
    private static java.lang.reflect.Method $method_setDeepDebug_58;
    private static java.lang.reflect.Method $method_setDisabled_59;
    private static java.lang.reflect.Method $method_setMaintenance_60;
    private static java.lang.reflect.Method $method_setNormal_61;
    /**
     * setOutputById takes int, byte and int; the three boxed values must keep that order.
     */
    private static java.lang.reflect.Method $method_setOutputById_62;
    private static java.lang.reflect.Method $method_setPowerUnknown_63;
    private static java.lang.reflect.Method $method_setProtocolDebug_64;
    private static java.lang.reflect.Method $method_setTamperAlarm_65;
    private static java.lang.reflect.Method $method_setTamperBoxAlarm_66;
    private static java.lang.reflect.Method $method_setUnconfigured_67;
    private static java.lang.reflect.Method $method_startDebug_68;
    private static java.lang.reflect.Method $method_startDeepDebug_69;
    private static java.lang.reflect.Method $method_stopDownload_70;
    private static java.lang.reflect.Method $method_suspendApplication_71;
    private static java.lang.reflect.Method $method_syncDateTime_72;
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_73;
    private static java.lang.reflect.Method $method_wink_74;

    // Lazily resolved classes used to look up the remote methods
    static java.lang.Class alarmEmitterClass;
    /**
     * Caches FiltrableAlarmEmitter. It is not in the implements clause, yet it declares
     * acknowledge(short), getAlarmCodes, both notifyStatusChange forms and saveEvent, so those
     * lookups must target this interface to find the methods.
     */
    static java.lang.Class filtrableAlarmEmitterClass;
    static java.lang.Class fieldDeviceCommandClass;
    static java.lang.Class fdCp01VisibleCommandClass;
    static java.lang.Class fieldDeviceVisibleCommandClass;
    /**
     * Filled by loading "[B", the binary name Class.forName accepts for byte[]; it is the
     * parameter type of download.
     */
    static java.lang.Class byteArrayClass;
    /**
     * Holds java.lang.Integer rather than int.class, because firmwareUpdate takes a boxed Integer
     * and getMethod matches parameter types exactly.
     */
    static java.lang.Class integerClass;
    static java.lang.Class baseRemoteClass;
    static java.lang.Class ioxVisibleCommandClass;
    static java.lang.Class fieldDeviceDebugVisibleCommandClass;
    static java.lang.Class ioxRemoteClass;
    static java.lang.Class baseCommandClass;
    static java.lang.Class batteryManagerClass;
    static java.lang.Class fieldDeviceGetterClass;
    static java.lang.Class baseGetterClass;
    static java.lang.Class tamperedSensorGetterClass;
    static java.lang.Class ioxGetterClass;
    /**
     * java.lang.Object, the type of the free-form data parameter in the four-argument
     * notifyStatusChange and in saveEvent.
     */
    static java.lang.Class objectClass;
    /**
     * Holds IProxy, which declares ping.
     */
    static java.lang.Class proxyClass;
    static java.lang.Class baseDebugVisibleCommandClass;
    static java.lang.Class baseBeanClass;
    /**
     * Filled by loading "[Laxs.util.ExtDbType;", the array-name form Class.forName needs for
     * ExtDbType[], the last parameter of saveEvent.
     */
    static java.lang.Class extDbTypeArrayClass;
    /**
     * AcknowledgeNotifier is both the parameter and the return type of setAcknowledgeNotifier and
     * unsetAcknowledgeNotifier; only the parameter matters for the lookup.
     */
    static java.lang.Class acknowledgeNotifierClass;
    static java.lang.Class fieldDeviceSetterClass;
    static java.lang.Class baseSetterClass;
    static java.lang.Class tamperedSensorSetterClass;
    static java.lang.Class ioxSetterClass;

    static {
        // Runs once, under the JVM's class-initialization lock, so the null checks and assignments
        // on the cached Class fields need no other locking. Each ternary loads an interface the
        // first time it is needed and reuses the cached Class after that.
        try {
            // acknowledge with an empty parameter array; getMethod also finds methods an interface
            // inherits, so the lookup succeeds as long as AlarmEmitter has a public acknowledge().
            $method_acknowledge_0 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] {});
            // short.class here must match the Short that acknowledge(short) boxes; using
            // Short.class would make getMethod throw NoSuchMethodException.
            $method_acknowledge_1 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] {short.class});
            $method_checkObjectSignature_2 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("checkObjectSignature", new java.lang.Class[] {int.class});
            $method_clearCounter_3 = ((fdCp01VisibleCommandClass != null) ? fdCp01VisibleCommandClass : (fdCp01VisibleCommandClass = loadClass("axs.interfaces.visible.FD_CP01VisibleCommand"))).getMethod("clearCounter", new java.lang.Class[] {});
            // The byte[] parameter type comes from the cached class of "[B", loaded through the
            // same helper as the interfaces.
            $method_download_4 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("download", new java.lang.Class[] {((byteArrayClass != null) ? byteArrayClass : (byteArrayClass = loadClass("[B")))});
            $method_firmwareRelease_5 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareRelease", new java.lang.Class[] {});
            // The parameter is the Integer class, loaded by name and cached so that later lookups
            // can reuse it.
            $method_firmwareUpdate_6 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareUpdate", new java.lang.Class[] {((integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")))});
            // byte.class matches the primitive byte parameter of getAlarmCodeFromStatusBit.
            $method_getAlarmCodeFromStatusBit_7 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[] {byte.class});
            $method_getAlarmCodes_8 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new java.lang.Class[] {});
            $method_getAxsBean_9 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new java.lang.Class[] {});
            $method_getDownloadPercentage_10 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getDownloadPercentage", new java.lang.Class[] {});
            $method_getHardwareInfo_11 = ((fdCp01VisibleCommandClass != null) ? fdCp01VisibleCommandClass : (fdCp01VisibleCommandClass = loadClass("axs.interfaces.visible.FD_CP01VisibleCommand"))).getMethod("getHardwareInfo", new java.lang.Class[] {});
            $method_getInfo_12 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new java.lang.Class[] {});
            $method_getObjectClass_13 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectClass", new java.lang.Class[] {});
            $method_getObjectSignature_14 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectSignature", new java.lang.Class[] {});
            $method_getObjectType_15 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectType", new java.lang.Class[] {});
            // getPowerSupplyReport is looked up on IOXVisibleCommand, the same interface as
            // setOutputById.
            $method_getPowerSupplyReport_16 = ((ioxVisibleCommandClass != null) ? ioxVisibleCommandClass : (ioxVisibleCommandClass = loadClass("axs.interfaces.visible.IOXVisibleCommand"))).getMethod("getPowerSupplyReport", new java.lang.Class[] {});
            $method_getProtocolTrace_17 = ((fieldDeviceDebugVisibleCommandClass != null) ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new java.lang.Class[] {});
            // Both id lookups on IOXRemote take an int, which the stub methods box as Integer.
            $method_getRemoteInputById_18 = ((ioxRemoteClass != null) ? ioxRemoteClass : (ioxRemoteClass = loadClass("axs.interfaces.remote.IOXRemote"))).getMethod("getRemoteInputById", new java.lang.Class[] {int.class});
            $method_getRemoteOutputById_19 = ((ioxRemoteClass != null) ? ioxRemoteClass : (ioxRemoteClass = loadClass("axs.interfaces.remote.IOXRemote"))).getMethod("getRemoteOutputById", new java.lang.Class[] {int.class});
            $method_getStatus_20 = ((baseCommandClass != null) ? baseCommandClass : (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new java.lang.Class[] {});
            $method_getTag_21 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new java.lang.Class[] {});
            $method_isBatteryDisconnected_22 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryDisconnected", new java.lang.Class[] {});
            $method_isBatteryFailure_23 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryFailure", new java.lang.Class[] {});
            $method_isBatteryPower_24 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryPower", new java.lang.Class[] {});
            $method_isCommunicationFailure_25 = ((fieldDeviceGetterClass != null) ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isCommunicationFailure", new java.lang.Class[] {});
            $method_isDebug_26 = ((fieldDeviceGetterClass != null) ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDebug", new java.lang.Class[] {});
            $method_isDeepDebug_27 = ((fieldDeviceGetterClass != null) ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDeepDebug", new java.lang.Class[] {});
            $method_isDisabled_28 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new java.lang.Class[] {});
            $method_isDownloadFinished_29 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloadFinished", new java.lang.Class[] {});
            $method_isDownloading_30 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloading", new java.lang.Class[] {});
            $method_isFilterEnabled_31 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new java.lang.Class[] {});
            $method_isMaintenance_32 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new java.lang.Class[] {});
            $method_isNormal_33 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new java.lang.Class[] {});
            $method_isPowerPresent_34 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isPowerPresent", new java.lang.Class[] {});
            $method_isPowerUnknown_35 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("isPowerUnknown", new java.lang.Class[] {});
            $method_isProtocolDebug_36 = ((fieldDeviceDebugVisibleCommandClass != null) ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new java.lang.Class[] {});
            // The tamper flag is read through TamperedSensorGetter, while the box-tamper flag on
            // the next line uses IOXGetter; each must be looked up on the interface that declares
            // it.
            $method_isTamperAlarm_37 = ((tamperedSensorGetterClass != null) ? tamperedSensorGetterClass : (tamperedSensorGetterClass = loadClass("axs.interfaces.getter.TamperedSensorGetter"))).getMethod("isTamperAlarm", new java.lang.Class[] {});
            $method_isTamperBoxAlarm_38 = ((ioxGetterClass != null) ? ioxGetterClass : (ioxGetterClass = loadClass("axs.interfaces.getter.IOXGetter"))).getMethod("isTamperBoxAlarm", new java.lang.Class[] {});
            $method_isUnconfigured_39 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new java.lang.Class[] {});
            // Three-argument form: byte, boolean, short.
            $method_notifyStatusChange_40 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] {byte.class, boolean.class, short.class});
            // Four-argument form: the same three types plus Object, so getMethod returns a
            // different Method than on the line above.
            $method_notifyStatusChange_41 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] {byte.class, boolean.class, short.class,
            ((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")))});
            // ping comes from IProxy; if that interface cannot be loaded, loadClass throws
            // NoClassDefFoundError, which the catch below does not intercept.
            $method_ping_42 = ((proxyClass != null) ? proxyClass : (proxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] {});
            $method_reboot_43 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("reboot", new java.lang.Class[] {});
            // The boolean reboot is found on FieldDeviceCommand, while the no-argument one on the
            // line above comes from FieldDeviceVisibleCommand.
            $method_reboot_44 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("reboot", new java.lang.Class[] {boolean.class});
            $method_resetDebug_45 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDebug", new java.lang.Class[] {});
            $method_resetDeepDebug_46 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDeepDebug", new java.lang.Class[] {});
            $method_resetProtocolDebug_47 = ((fieldDeviceDebugVisibleCommandClass != null) ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new java.lang.Class[] {});
            $method_restartModule_48 = ((baseDebugVisibleCommandClass != null) ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new java.lang.Class[] {});
            // The array below lists BaseBean, int, short, boolean, Object, long and ExtDbType[];
            // this order must stay the same as the argument array built in saveEvent, or the
            // remote call writes values under the wrong types.
            $method_saveEvent_49 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new java.lang.Class[] {
                    ((baseBeanClass != null) ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean"))),
                    int.class,
                    short.class,
                    boolean.class,
                    ((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object"))),
                    long.class,
                    ((extDbTypeArrayClass != null) ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;")))
            });
            // sendConfiguration and sendRequestStatus both take no parameters, so their arrays are
            // empty.
            $method_sendConfiguration_50 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendConfiguration", new java.lang.Class[] {});
            $method_sendRequestStatus_51 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendRequestStatus", new java.lang.Class[] {});
            // The parameter type is the AcknowledgeNotifier interface, shared with
            // unsetAcknowledgeNotifier.
            $method_setAcknowledgeNotifier_52 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new java.lang.Class[] {((acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")))});
            $method_setBatteryDisconnected_53 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryDisconnected", new java.lang.Class[] {boolean.class});
            $method_setBatteryFailure_54 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryFailure", new java.lang.Class[] {boolean.class});
            $method_setBatteryPower_55 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryPower", new java.lang.Class[] {boolean.class});
            $method_setCommunicationFailure_56 = ((fieldDeviceSetterClass != null) ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setCommunicationFailure", new java.lang.Class[] {boolean.class});
            $method_setDebug_57 = ((fieldDeviceSetterClass != null) ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDebug", new java.lang.Class[] {boolean.class});
            $method_setDeepDebug_58 = ((fieldDeviceSetterClass != null) ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDeepDebug", new java.lang.Class[] {boolean.class});
            // BaseSetter declares setDisabled, setMaintenance, setNormal and setUnconfigured;
            // setNormal is the one without a parameter.
            $method_setDisabled_59 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new java.lang.Class[] {boolean.class});
            $method_setMaintenance_60 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new java.lang.Class[] {boolean.class});
            $method_setNormal_61 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new java.lang.Class[] {});
            // int, byte, int: id, state and duration, in the same order setOutputById boxes them.
            $method_setOutputById_62 = ((ioxVisibleCommandClass != null) ? ioxVisibleCommandClass : (ioxVisibleCommandClass = loadClass("axs.interfaces.visible.IOXVisibleCommand"))).getMethod("setOutputById", new java.lang.Class[] {int.class, byte.class, int.class});
            $method_setPowerUnknown_63 = ((batteryManagerClass != null) ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("setPowerUnknown", new java.lang.Class[] {boolean.class});
            // setProtocolDebug takes no argument, unlike setDebug and setDeepDebug, which take a
            // boolean.
            $method_setProtocolDebug_64 = ((fieldDeviceDebugVisibleCommandClass != null) ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new java.lang.Class[] {});
            $method_setTamperAlarm_65 = ((tamperedSensorSetterClass != null) ? tamperedSensorSetterClass : (tamperedSensorSetterClass = loadClass("axs.interfaces.setter.TamperedSensorSetter"))).getMethod("setTamperAlarm", new java.lang.Class[] {boolean.class});
            $method_setTamperBoxAlarm_66 = ((ioxSetterClass != null) ? ioxSetterClass : (ioxSetterClass = loadClass("axs.interfaces.setter.IOXSetter"))).getMethod("setTamperBoxAlarm", new java.lang.Class[] {boolean.class});
            $method_setUnconfigured_67 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new java.lang.Class[] {boolean.class});
            $method_startDebug_68 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDebug", new java.lang.Class[] {});
            $method_startDeepDebug_69 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDeepDebug", new java.lang.Class[] {});
            $method_stopDownload_70 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("stopDownload", new java.lang.Class[] {});
            // suspendApplication takes a primitive boolean, which the stub method sends as
            // Boolean.TRUE or Boolean.FALSE.
            $method_suspendApplication_71 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("suspendApplication", new java.lang.Class[] {boolean.class});
            $method_syncDateTime_72 = ((fieldDeviceCommandClass != null) ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("syncDateTime", new java.lang.Class[] {});
            $method_unsetAcknowledgeNotifier_73 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new java.lang.Class[] {((acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")))});
            // Last lookup; if any earlier getMethod fails, the fields after it are never assigned.
            $method_wink_74 = ((fieldDeviceVisibleCommandClass != null) ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("wink", new java.lang.Class[] {});
        } catch (java.lang.NoSuchMethodException $noSuchMethodException) {
            // NoSuchMethodException means an interface has no public method with that name and
            // those parameter types. Rethrowing it as NoSuchMethodError, an Error, makes class
            // initialization fail as is; the class is then unusable, and later attempts to use it
            // fail with NoClassDefFoundError instead of calling through an unset null Method.
            throw new java.lang.NoSuchMethodError(
                    "stub class initialization failed");
        }
    }

    /**
     * Takes the live reference to the exported object on the server, from RMI unmarshalling or
     * from a caller that already has one.
     */
    public FdCp01_Stub(java.rmi.server.RemoteRef $remoteReference) {
        // RemoteObject keeps the reference in its protected ref field; every stub method reads
        // that field, so a stub built with null fails on its first call.
        super($remoteReference);
    }

    /**
     * No-argument acknowledge: passes null as the argument array, which invoke accepts for methods
     * without parameters, and unboxes the Integer reply.
     */
    public int acknowledge() throws java.rmi.RemoteException {
        try {
            // The long literal is the method hash that RemoteRef.invoke sends to identify the
            // method; the server computes the same value from the method's name and descriptor, so
            // each literal must stay paired with its own Method.
            Object $result = ref.invoke(this, $method_acknowledge_0, null,
                    2833529689273637876L);
            // The reply arrives as an Integer. A null reply would make the unboxing throw
            // NullPointerException inside the try, where the first catch passes it on unchanged.
            return ((Integer) $result).intValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            // Runtime exceptions, whether thrown by the server method and sent back or raised
            // locally, reach the caller as they are; this clause must come before the Exception
            // clause, which would otherwise wrap them.
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            // RemoteException is declared by every method here, so it is rethrown directly. This
            // covers transport failures as well as remote exceptions.
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            // invoke is declared to throw Exception; because none of these interface methods
            // declares another checked exception, any other one is wrapped in UnexpectedException,
            // a RemoteException subclass that callers already handle.
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Sends the alarm code boxed as a Short; the Method from FiltrableAlarmEmitter declares short,
     * so the reference writes it as a primitive.
     */
    public int acknowledge(short alarmCode) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_acknowledge_1,
                    new java.lang.Object[]{new java.lang.Short(alarmCode)},
                    7339895743229313096L);
            // Same Integer unboxing as the no-argument overload; only the Method and the hash
            // differ.
            return ((Integer) $result).intValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Boxes the signature as an Integer and returns the Boolean reply as a primitive.
     */
    public boolean checkObjectSignature(int signature)
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_checkObjectSignature_2,
                    new java.lang.Object[]{new java.lang.Integer(signature)},
                    1557155394019553417L);
            // The cast happens inside the try, so a reply of the wrong type surfaces as
            // ClassCastException through the RuntimeException clause.
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Used only by the static initializer to turn a binary class name into a Class. Class.forName
     * resolves the name with this class's own class loader, so the interfaces must be visible to
     * the loader that loaded the stub.
     */
    static java.lang.Class loadClass(java.lang.String $className) {
        try {
            return java.lang.Class.forName($className);
        }
        catch (java.lang.ClassNotFoundException $classNotFoundException) {
            // ClassNotFoundException is checked and cannot escape a static initializer, so it is
            // turned into NoClassDefFoundError, keeping only the message; the original exception
            // is not attached.
            throw new java.lang.NoClassDefFoundError(
                    $classNotFoundException.getMessage());
        }
    }

    /**
     * Void call with no arguments: whatever invoke returns is ignored, and only exceptions reach
     * the caller.
     */
    public void clearCounter() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_clearCounter_3, null, -1352156602141724496L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * The byte array is placed in the argument array as one element and sent whole; nothing is
     * copied or split here. A null array is sent as null.
     */
    public boolean download(byte[] data)
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_download_4,
                    new java.lang.Object[]{data},
                    7068554930471579152L);
            // Unboxes the Boolean reply of the remote download.
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * The String reply is cast as it is, so null passes through to the caller.
     */
    public java.lang.String firmwareRelease() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_firmwareRelease_5, null,
                    8954371640006230322L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * The parameter is already an object, so it goes into the array unboxed; a null Integer is
     * sent as null because the Method declares Integer, not int.
     */
    public boolean firmwareUpdate(java.lang.Integer firmwareVersion)
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_firmwareUpdate_6,
                    new java.lang.Object[]{firmwareVersion}, -4922211662719693883L);
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Boxes the status bit as a Byte and unboxes the Short alarm code that the server returns.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit)
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this,
                    $method_getAlarmCodeFromStatusBit_7,
                    new java.lang.Object[]{new java.lang.Byte(statusBit)},
                    9053204085992152602L);
            // Unboxing a null reply here would throw NullPointerException, passed on by the first
            // catch.
            return ((java.lang.Short) $result).shortValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Returns the unmarshalled AlarmCode array; each call yields a fresh copy from the stream, so
     * changing it has no effect on the server.
     */
    public axs.db.types.AlarmCode[] getAlarmCodes() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAlarmCodes_8, null,
                    -8194132267101360462L);
            return ((axs.db.types.AlarmCode[]) $result);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Returns the AxsBean the server sends back, cast from Object; it is a local copy unless the
     * server sends back a remote object.
     */
    public axs.object.beans.AxsBean getAxsBean() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAxsBean_9, null,
                    547752196132102964L);
            return ((axs.object.beans.AxsBean) $result);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Unboxes the Integer reply of the remote getDownloadPercentage; the stub adds no range check.
     */
    public int getDownloadPercentage() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDownloadPercentage_10,
                    null, -7269611672856335757L);
            return ((Integer) $result).intValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Returns the server's String as it is, null included.
     */
    public java.lang.String getHardwareInfo() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getHardwareInfo_11, null,
                    6970181024964469758L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Casts the reply to Informations; a value of another type raises ClassCastException inside
     * the try.
     */
    public axs.interfaces.remote.Informations getInfo() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getInfo_12, null,
                    -8464189190294696250L);
            return ((axs.interfaces.remote.Informations) $result);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Unboxes a Byte reply into the primitive byte the interface declares.
     */
    public byte getObjectClass() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectClass_13, null,
                    2400284462707533269L);
            return ((java.lang.Byte) $result).byteValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * The signature comes back as a Short, while checkObjectSignature sends an Integer; each stub
     * method boxes to the type its own Method declares.
     */
    public short getObjectSignature() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectSignature_14, null,
                    -5079160565046903710L);
            return ((java.lang.Short) $result).shortValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Same Byte unboxing as getObjectClass, with its own Method and hash.
     */
    public byte getObjectType() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectType_15, null,
                    5493189301709066163L);
            return ((java.lang.Byte) $result).byteValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Looked up on IOXVisibleCommand; returns the String reply cast as it is.
     */
    public java.lang.String getPowerSupplyReport() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPowerSupplyReport_16,
                    null, 7521027092509566606L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Returns the LogEntrySet reply cast from Object.
     */
    public axs.util.logger.LogEntrySet getProtocolTrace()
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getProtocolTrace_17, null,
                    8781530386347786184L);
            return ((axs.util.logger.LogEntrySet) $result);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Boxes id as an Integer. If the server returns an exported remote object, RMI marshalling
     * delivers its stub, so the caller gets another remote handle, not a copy.
     */
    public axs.interfaces.remote.IRemote getRemoteInputById(int id)
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRemoteInputById_18,
                    new java.lang.Object[]{new java.lang.Integer(id)},
                    -1066489308510968086L);
            // A null reply casts to null without error, so callers must check the result
            // themselves.
            return ((axs.interfaces.remote.IRemote) $result);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Same shape as getRemoteInputById, but with the IORemote return type and its own Method and
     * hash.
     */
    public axs.interfaces.remote.IORemote getRemoteOutputById(int id)
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRemoteOutputById_19,
                    new java.lang.Object[]{new java.lang.Integer(id)},
                    -715944256634881843L);
            return ((axs.interfaces.remote.IORemote) $result);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * getStatus comes from BaseCommand; the Status reply is cast from Object.
     */
    public axs.object.status.Status getStatus() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getStatus_20, null,
                    1354475785114803452L);
            return ((axs.object.status.Status) $result);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * The tag String is returned as received.
     */
    public java.lang.String getTag() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTag_21, null,
                    -6771640186812865738L);
            return ((java.lang.String) $result);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Battery getters come from BatteryManager; each one unboxes a Boolean reply.
     */
    public boolean isBatteryDisconnected() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isBatteryDisconnected_22,
                    null, -7339227791433527919L);
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Reads the battery-failure flag through its own Method; it is not related to isBatteryPower
     * apart from the interface they share.
     */
    public boolean isBatteryFailure() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isBatteryFailure_23, null,
                    -10763058537344349L);
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Boolean reply unboxed to the primitive the interface declares.
     */
    public boolean isBatteryPower() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isBatteryPower_24, null,
                    6909272878747646011L);
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Looked up on FieldDeviceGetter, like isDebug and isDeepDebug.
     */
    public boolean isCommunicationFailure() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isCommunicationFailure_25,
                    null, 5022468809669797327L);
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Reads the debug flag; the matching setDebug and startDebug stub calls are separate remote
     * calls with no link inside the stub.
     */
    public boolean isDebug() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDebug_26, null,
                    -207604931764522218L);
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Boolean reply for deep debug, unboxed inside the try.
     */
    public boolean isDeepDebug() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDeepDebug_27, null,
                    -8056675390306621628L);
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * isDisabled, isMaintenance, isNormal and isUnconfigured all come from BaseGetter and have the
     * same shape.
     */
    public boolean isDisabled() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDisabled_28, null,
                    662154894340550194L);
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Download state is read by separate calls; the stub keeps no cache, so every call asks the
     * server again.
     */
    public boolean isDownloadFinished() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDownloadFinished_29, null,
                    6900350027615920858L);
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Each poll of isDownloading is one round trip to the server.
     */
    public boolean isDownloading() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDownloading_30, null,
                    -4267973431989603068L);
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * isFilterEnabled is declared on AlarmEmitter, not FiltrableAlarmEmitter, so its Method comes
     * from that interface.
     */
    public boolean isFilterEnabled() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isFilterEnabled_31, null,
                    -7019468812258583758L);
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Unboxes the Boolean the server returns.
     */
    public boolean isMaintenance() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isMaintenance_32, null,
                    -5423629433026162316L);
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Boolean reply, with the same exception handling as the other getters.
     */
    public boolean isNormal() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isNormal_33, null,
                    -5795505098630528714L);
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Looked up on FieldDeviceCommand although it is a query; the stub forwards it like any other
     * call.
     */
    public boolean isPowerPresent() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isPowerPresent_34, null,
                    3193353398553952414L);
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Reads the power-unknown flag from BatteryManager.
     */
    public boolean isPowerUnknown() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isPowerUnknown_35, null,
                    -9027011399069475469L);
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Protocol-debug getter from FieldDeviceDebugVisibleCommand.
     */
    public boolean isProtocolDebug() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isProtocolDebug_36, null,
                    -3246197451880386495L);
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * From TamperedSensorGetter; Boolean unboxed.
     */
    public boolean isTamperAlarm() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isTamperAlarm_37, null,
                    8752018610478375279L);
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * From IOXGetter; separate from isTamperAlarm on the server side as well.
     */
    public boolean isTamperBoxAlarm() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isTamperBoxAlarm_38, null,
                    -2078010289758410735L);
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Last of the BaseGetter flags; unboxes the Boolean reply.
     */
    public boolean isUnconfigured() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isUnconfigured_39, null,
                    -8644401336018997099L);
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Three-argument form: the byte and the short are boxed, and the boolean is sent as one of the
     * shared Boolean constants, so no object is allocated for it.
     */
    public void notifyStatusChange(byte statusBit,
                                   boolean active, short alarmCode)
            throws java.rmi.RemoteException {
        try {
            // The array order must match the Method's parameter order byte, boolean, short, as
            // looked up in the static initializer.
            ref.invoke(this, $method_notifyStatusChange_40,
                    new java.lang.Object[]{new java.lang.Byte(statusBit),
                            (active ? java.lang.Boolean.TRUE
                                    : java.lang.Boolean.FALSE),
                            new java.lang.Short(alarmCode)},
                    654801846305397670L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Four-argument form: data goes last, unboxed, and must be serializable or an exported remote
     * object, or marshalling fails with a RemoteException subclass.
     */
    public void notifyStatusChange(byte statusBit,
                                   boolean active, short alarmCode,
                                   java.lang.Object data)
            throws java.rmi.RemoteException {
        try {
            // Uses the four-parameter Method; passing the three-parameter one with four values
            // would not match its signature.
            ref.invoke(this, $method_notifyStatusChange_41,
                    new java.lang.Object[]{new java.lang.Byte(statusBit),
                            (active ? java.lang.Boolean.TRUE
                                    : java.lang.Boolean.FALSE),
                            new java.lang.Short(alarmCode), data},
                    -8182346249501178920L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Void, no-argument call. It returns normally only if the server call completed; a transport
     * failure arrives as RemoteException.
     */
    public void ping() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_ping_42, null, 5866401369815527589L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * The no-argument reboot, declared by FieldDeviceVisibleCommand.
     */
    public void reboot() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_reboot_43, null, -1478250872250398502L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * The boolean overload from FieldDeviceCommand; force is sent as Boolean.TRUE or
     * Boolean.FALSE.
     */
    public void reboot(boolean force)
            throws java.rmi.RemoteException {
        try {
            // Uses the second reboot Method and its own hash, so the server can tell the overloads
            // apart.
            ref.invoke(this, $method_reboot_44,
                    new java.lang.Object[]{(force ? java.lang.Boolean.TRUE
                            : java.lang.Boolean.FALSE)}, -5513349967527002017L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Void call with no arguments; the result of invoke is not read.
     */
    public void resetDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_resetDebug_45, null, 3698627088023274695L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Same shape as resetDebug, with its own Method and hash.
     */
    public void resetDeepDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_resetDeepDebug_46, null, -8217067694775415664L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * From FieldDeviceDebugVisibleCommand; pairs on the server with setProtocolDebug, which the
     * stub does not link in any way.
     */
    public void resetProtocolDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_resetProtocolDebug_47, null,
                    3399808332465728207L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * The only method looked up on BaseDebugVisibleCommand; unboxes the Boolean reply.
     */
    public boolean restartModule() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_restartModule_48, null,
                    -897252165574483717L);
            return ((Boolean) $result).booleanValue();
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Boxes eventType as Integer, alarmCode as Short and time as Long, sends active as a Boolean
     * constant, and passes bean, data and types as they are, in the seven-parameter order of its
     * Method.
     */
    public void saveEvent(axs.object.beans.BaseBean bean,
                          int eventType, short alarmCode,
                          boolean active,
                          java.lang.Object data,
                          long time, axs.util.ExtDbType[] types)
            throws java.rmi.RemoteException {
        try {
            // bean, data and the ExtDbType array are marshalled with the call; each must be
            // serializable or an exported remote object, and null values are sent as null.
            ref.invoke(this, $method_saveEvent_49, new java.lang.Object[]{
                            bean, new java.lang.Integer(eventType),
                            new java.lang.Short(alarmCode),
                            (active ? java.lang.Boolean.TRUE
                                    : java.lang.Boolean.FALSE),
                            data, new java.lang.Long(time),
                            types}, 1921718741641641349L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Void, no arguments; whatever happens on the server is not visible here except through
     * exceptions.
     */
    public void sendConfiguration() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_sendConfiguration_50, null,
                    -143963778381659584L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Like sendConfiguration: a void call with its own Method and hash.
     */
    public void sendRequestStatus() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_sendRequestStatus_51, null,
                    -6672833850305724601L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * If notifier is an exported remote object, RMI marshalling sends its stub, so the server can
     * call back into the caller's JVM; otherwise it is serialized and the server gets a copy.
     */
    public axs.interfaces.remote.AcknowledgeNotifier setAcknowledgeNotifier(
            axs.interfaces.remote.AcknowledgeNotifier notifier)
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setAcknowledgeNotifier_52,
                    new java.lang.Object[]{notifier},
                    748267450445004120L);
            // Returns whatever AcknowledgeNotifier the server sends back, cast from Object; null
            // passes through.
            return ((axs.interfaces.remote.AcknowledgeNotifier) $result);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Setters take a primitive boolean and send one of the two shared Boolean constants.
     */
    public void setBatteryDisconnected(boolean disconnected)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setBatteryDisconnected_53,
                    new java.lang.Object[]{(disconnected ? java.lang.Boolean.TRUE
                            : java.lang.Boolean.FALSE)}, 7089729238425544307L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Same boolean-to-constant step, sent with the setBatteryFailure Method.
     */
    public void setBatteryFailure(boolean failure)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setBatteryFailure_54,
                    new java.lang.Object[]{(failure ? java.lang.Boolean.TRUE
                            : java.lang.Boolean.FALSE)}, 8397089907322656699L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Sends the battery-power flag through BatteryManager's Method.
     */
    public void setBatteryPower(boolean batteryPower)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setBatteryPower_55,
                    new java.lang.Object[]{(batteryPower ? java.lang.Boolean.TRUE
                            : java.lang.Boolean.FALSE)}, 6885568268677730380L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Looked up on FieldDeviceSetter, together with setDebug and setDeepDebug.
     */
    public void setCommunicationFailure(boolean failure)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setCommunicationFailure_56,
                    new java.lang.Object[]{(failure ? java.lang.Boolean.TRUE
                            : java.lang.Boolean.FALSE)}, -6409511070073162237L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Sends the debug flag; startDebug and resetDebug are separate remote methods without
     * parameters.
     */
    public void setDebug(boolean debug) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDebug_57,
                    new java.lang.Object[]{(debug ? java.lang.Boolean.TRUE
                            : java.lang.Boolean.FALSE)}, -3195502464907809318L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Boolean argument for deep debug, placed in a one-element array.
     */
    public void setDeepDebug(boolean deepDebug) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeepDebug_58, new java.lang.Object[]{
                            (deepDebug ? java.lang.Boolean.TRUE
                                    : java.lang.Boolean.FALSE)}, 3155033075749280331L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * From BaseSetter; the flag goes over as a Boolean constant.
     */
    public void setDisabled(boolean disabled) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDisabled_59,
                    new java.lang.Object[]{(disabled ? java.lang.Boolean.TRUE
                            : java.lang.Boolean.FALSE)}, 8444281786628153408L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * From BaseSetter, with the same one-element Boolean array.
     */
    public void setMaintenance(boolean maintenance) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMaintenance_60,
                    new java.lang.Object[]{(maintenance ? java.lang.Boolean.TRUE
                            : java.lang.Boolean.FALSE)}, 3232266083931455214L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * The only BaseSetter method without a parameter, so it passes null.
     */
    public void setNormal() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setNormal_61, null, 5406183078583716270L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Boxes id and duration as Integer and state as Byte; no range check is made here, so any int
     * or byte value reaches the server.
     */
    public void setOutputById(int id, byte state,
                              int duration) throws java.rmi.RemoteException {
        try {
            // Array order id, state, duration matches the int, byte, int signature looked up on
            // IOXVisibleCommand.
            ref.invoke(this, $method_setOutputById_62,
                    new java.lang.Object[]{new java.lang.Integer(id),
                            new java.lang.Byte(state),
                            new java.lang.Integer(duration)},
                    -1486683787602156682L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Sends the power-unknown flag through BatteryManager's Method.
     */
    public void setPowerUnknown(boolean unknown)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPowerUnknown_63,
                    new java.lang.Object[]{(unknown ? java.lang.Boolean.TRUE
                            : java.lang.Boolean.FALSE)}, -4230039559157260203L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * No argument, unlike the boolean setters; passes null.
     */
    public void setProtocolDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setProtocolDebug_64, null, 174425988617222904L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * From TamperedSensorSetter; one Boolean argument.
     */
    public void setTamperAlarm(boolean alarm)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setTamperAlarm_65,
                    new java.lang.Object[]{(alarm ? java.lang.Boolean.TRUE
                            : java.lang.Boolean.FALSE)}, 95529648021081921L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * From IOXSetter, kept apart from setTamperAlarm by its own Method and hash.
     */
    public void setTamperBoxAlarm(boolean alarm)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setTamperBoxAlarm_66,
                    new java.lang.Object[]{(alarm ? java.lang.Boolean.TRUE
                            : java.lang.Boolean.FALSE)}, -8750136990724895926L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * From BaseSetter; the unconfigured flag is sent as a Boolean constant.
     */
    public void setUnconfigured(boolean unconfigured)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUnconfigured_67,
                    new java.lang.Object[]{(unconfigured ? java.lang.Boolean.TRUE
                            : java.lang.Boolean.FALSE)}, -2129857246010464879L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Void, no-argument call from FieldDeviceVisibleCommand.
     */
    public void startDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_startDebug_68, null, -5692306375875659956L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Same shape as startDebug, with its own Method and hash.
     */
    public void startDeepDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_startDeepDebug_69, null, -437370711424317472L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * From FieldDeviceCommand; returns nothing, so the caller learns the download state only
     * through later isDownloading or isDownloadFinished calls.
     */
    public void stopDownload() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_stopDownload_70, null, 2314556923881650175L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Sends suspend as one of the shared Boolean constants.
     */
    public void suspendApplication(boolean suspend)
            throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_suspendApplication_71,
                    new java.lang.Object[]{(suspend ? java.lang.Boolean.TRUE
                            : java.lang.Boolean.FALSE)}, -7792316067544261673L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Void, no-argument call; whatever the server does is not reported back.
     */
    public void syncDateTime() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_syncDateTime_72, null, 723087487344099435L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Mirrors setAcknowledgeNotifier: an exported notifier is sent as its stub, so the server can
     * match it against the stub it received when it was set.
     */
    public axs.interfaces.remote.AcknowledgeNotifier unsetAcknowledgeNotifier(
            axs.interfaces.remote.AcknowledgeNotifier notifier)
            throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_unsetAcknowledgeNotifier_73,
                    new java.lang.Object[]{notifier},
                    -6667698203507052596L);
            // Casts the reply to AcknowledgeNotifier; null passes through.
            return ((axs.interfaces.remote.AcknowledgeNotifier) $result);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }

    /**
     * Last stub method: a void call with no arguments and the same exception handling as the rest.
     */
    public void wink() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_wink_74, null, -7120793301847285267L);
        }
        catch (java.lang.RuntimeException $runtimeException) {
            throw $runtimeException;
        }
        catch (java.rmi.RemoteException $remoteException) {
            throw $remoteException;
        } catch (java.lang.Exception $checkedException) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", $checkedException);
        }
    }
}
