/*
 * Gives callers on this side a local object that forwards each call to one remote object, so it
 * can be used through all twelve interfaces it implements. The static initializer runs first and
 * looks up one reflective Method for each remote operation, caching each interface Class as it
 * goes. Every public method then follows the same path: box any primitive arguments into an Object
 * array, pass that array, its Method field and a fixed long hash to the inherited RemoteRef, and
 * unbox or cast the reply. Exceptions are sorted into three groups: unchecked exceptions pass
 * through, RemoteException passes through, and any other checked exception is wrapped.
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
import axs.interfaces.visible.GeminaNotifierVisibleCommand;
import axs.interfaces.visible.NovaxVisibleCommand;
import axs.interfaces.visible.SECDebugVisibleCommand;
import axs.interfaces.visible.SECVisibleCommand;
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
 * Instances are built around a RemoteRef handed to the constructor, and that ref is the only state
 * an instance uses. Everything else is static and is set once during class initialization. The
 * class is final and every method ends in the same ref.invoke call, so adding a remote operation
 * means adding a Method field, a lookup in the static initializer and a method that uses both, all
 * three kept in step.
 */
public final class GeminaNotifier_Stub
    extends RemoteStub
    implements GeminaNotifierVisibleCommand, NovaxVisibleCommand, CeiDeviceVisibleCommand, SECRemote, SECVisibleCommand, SECDebugVisibleCommand, AcknowledgeNotifier, CutSensor, TamperedSensor, BatteryManager, BaseRemote, AlarmEmitter
{
    /**
     * RemoteStub is Serializable, and stubs travel between virtual machines as serialized objects.
     * This fixed value keeps the stream class version stable: a stub serialized under a different
     * serialVersionUID fails to deserialize here with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Each $method field holds the reflective Method that identifies one remote operation. The
     * static initializer fills all 92 of them, suffixes 0 to 91, before any instance exists. Each
     * public method passes its own field to ref.invoke together with a hash literal, so renaming
     * these fields must keep every field, its lookup and its call site paired.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
    /**
     * This is a separate field for the acknowledge(short) overload, because a Method object
     * identifies one exact signature; the numeric suffix is what keeps the two acknowledge fields
     * apart.
     */
    private static java.lang.reflect.Method $method_acknowledge_1;
    /**
     * acknowledgeAll is looked up on CeiDeviceVisibleCommand, not on AlarmEmitter as plain
     * acknowledge is, so the two names resolve against different interfaces.
     */
    private static java.lang.reflect.Method $method_acknowledgeAll_2;
    private static java.lang.reflect.Method $method_autoTest_3;
    private static java.lang.reflect.Method $method_checkObjectSignature_4;
    /**
     * This field is resolved with the byte array class as its single parameter type, so only a
     * download taking byte[] matches.
     */
    private static java.lang.reflect.Method $method_download_5;
    private static java.lang.reflect.Method $method_firmwareRelease_6;
    private static java.lang.reflect.Method $method_firmwareUpdate_7;
    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_8;
    private static java.lang.reflect.Method $method_getAlarmCodes_9;
    /**
     * notifyStatusChange has two overloads, one with a trailing Object parameter. Each is resolved
     * with its own exact parameter list and sent with its own hash.
     */
    private static java.lang.reflect.Method $method_getAxsBean_10;
    private static java.lang.reflect.Method $method_getDownloadPercentage_11;
    private static java.lang.reflect.Method $method_getInfo_12;
    private static java.lang.reflect.Method $method_getObjectClass_13;
    /**
     * reboot() and reboot(boolean) are looked up on different interfaces,
     * FieldDeviceVisibleCommand and FieldDeviceCommand, and are kept apart by these two fields.
     */
    private static java.lang.reflect.Method $method_getObjectSignature_14;
    private static java.lang.reflect.Method $method_getObjectType_15;
    private static java.lang.reflect.Method $method_getPowerSupplyReport_16;
    private static java.lang.reflect.Method $method_getProtocolTrace_17;
    private static java.lang.reflect.Method $method_getRemoteInputById_18;
    private static java.lang.reflect.Method $method_getRemoteOutputById_19;
    private static java.lang.reflect.Method $method_getStatus_20;
    private static java.lang.reflect.Method $method_getTag_21;
    private static java.lang.reflect.Method $method_isBatteryDisconnected_22;
    private static java.lang.reflect.Method $method_isBatteryFailure_23;
    private static java.lang.reflect.Method $method_isBatteryPower_24;
    private static java.lang.reflect.Method $method_isCommunicationFailure_25;
    private static java.lang.reflect.Method $method_isCutAlarm_26;
    private static java.lang.reflect.Method $method_isDebug_27;
    private static java.lang.reflect.Method $method_isDeepDebug_28;
    private static java.lang.reflect.Method $method_isDisabled_29;
    private static java.lang.reflect.Method $method_isDownloadFinished_30;
    private static java.lang.reflect.Method $method_isDownloading_31;
    private static java.lang.reflect.Method $method_isFilterEnabled_32;
    private static java.lang.reflect.Method $method_isFilterPartialDisable_33;
    private static java.lang.reflect.Method $method_isMaintenance_34;
    private static java.lang.reflect.Method $method_isNormal_35;
    private static java.lang.reflect.Method $method_isNotifyPartialDisableRequested_36;
    private static java.lang.reflect.Method $method_isPowerPresent_37;
    private static java.lang.reflect.Method $method_isPowerUnknown_38;
    private static java.lang.reflect.Method $method_isProtocolDebug_39;
    private static java.lang.reflect.Method $method_isSecZoneStatusHandled_40;
    private static java.lang.reflect.Method $method_isTamperAlarm_41;
    private static java.lang.reflect.Method $method_isTamperBoxAlarm_42;
    private static java.lang.reflect.Method $method_isUnconfigured_43;
    private static java.lang.reflect.Method $method_manualTest_44;
    private static java.lang.reflect.Method $method_mute_45;
    private static java.lang.reflect.Method $method_notifyAcknowledge_46;
    private static java.lang.reflect.Method $method_notifyStatusChange_47;
    private static java.lang.reflect.Method $method_notifyStatusChange_48;
    private static java.lang.reflect.Method $method_overtime_49;
    private static java.lang.reflect.Method $method_ping_50;
    private static java.lang.reflect.Method $method_reboot_51;
    private static java.lang.reflect.Method $method_reboot_52;
    private static java.lang.reflect.Method $method_resetDebug_53;
    private static java.lang.reflect.Method $method_resetDeepDebug_54;
    private static java.lang.reflect.Method $method_resetProtocolDebug_55;
    private static java.lang.reflect.Method $method_restartModule_56;
    /**
     * This field holds the seven-parameter saveEvent, the widest signature in the class; its
     * lookup needs three cached parameter classes besides primitives.
     */
    private static java.lang.reflect.Method $method_saveEvent_57;
    private static java.lang.reflect.Method $method_sendCommand_58;
    private static java.lang.reflect.Method $method_sendConfiguration_59;
    private static java.lang.reflect.Method $method_sendDisabled_60;
    private static java.lang.reflect.Method $method_sendForced_61;
    private static java.lang.reflect.Method $method_sendPartialDisabled_62;
    private static java.lang.reflect.Method $method_sendRequestStatus_63;
    /**
     * setAcknowledgeNotifier and unsetAcknowledgeNotifier (field 90) both take and return the
     * AcknowledgeNotifier interface type.
     */
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_64;
    private static java.lang.reflect.Method $method_setBatteryDisconnected_65;
    private static java.lang.reflect.Method $method_setBatteryFailure_66;
    private static java.lang.reflect.Method $method_setBatteryPower_67;
    private static java.lang.reflect.Method $method_setCommunicationFailure_68;
    private static java.lang.reflect.Method $method_setCutAlarm_69;
    private static java.lang.reflect.Method $method_setDebug_70;
    private static java.lang.reflect.Method $method_setDeepDebug_71;
    private static java.lang.reflect.Method $method_setDisabled_72;
    private static java.lang.reflect.Method $method_setLevel_73;
    private static java.lang.reflect.Method $method_setLevelHigh_74;
    private static java.lang.reflect.Method $method_setLevelLow_75;
    private static java.lang.reflect.Method $method_setLevelMedium_76;
    private static java.lang.reflect.Method $method_setMaintenance_77;
    private static java.lang.reflect.Method $method_setNormal_78;
    private static java.lang.reflect.Method $method_setOutputById_79;
    private static java.lang.reflect.Method $method_setPowerUnknown_80;
    private static java.lang.reflect.Method $method_setProtocolDebug_81;
    private static java.lang.reflect.Method $method_setTamperAlarm_82;
    private static java.lang.reflect.Method $method_setTamperBoxAlarm_83;
    private static java.lang.reflect.Method $method_setUnconfigured_84;
    private static java.lang.reflect.Method $method_startDebug_85;
    private static java.lang.reflect.Method $method_startDeepDebug_86;
    private static java.lang.reflect.Method $method_stopDownload_87;
    private static java.lang.reflect.Method $method_suspendApplication_88;
    private static java.lang.reflect.Method $method_syncDateTime_89;
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_90;
    private static java.lang.reflect.Method $method_wink_91;

    /**
     * These are Class caches filled while the static initializer runs. Each field is null until
     * the first lookup that needs it loads the class and stores it, and later lookups reuse the
     * stored value. As a result, each interface or type name reaches loadClass at most once during
     * initialization.
     */
    static Class alarmEmitterClass;
    static Class filtrableAlarmEmitterClass;
    static Class ceiDeviceVisibleCommandClass;
    static Class fieldDeviceCommandClass;
    static Class fieldDeviceVisibleCommandClass;
    /**
     * This field holds the Class for byte[], loaded by its JVM binary name "[B"; it is needed to
     * find download's parameter.
     */
    static Class byteArrayClass;
    /**
     * This is the boxed Integer class, used for parameters declared as Integer rather than int.
     * getMethod treats Integer.class and int.class as different types, so this is what lets
     * firmwareUpdate, sendDisabled, sendForced and sendPartialDisabled be found.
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
     * This is the Class of java.lang.Object, used for the parameters declared as Object in the
     * four-argument notifyStatusChange and in saveEvent.
     */
    static Class objectClass;
    /**
     * IProxy is referenced only for the ping lookup, and it is not among the interfaces this class
     * lists as implemented.
     */
    static Class iProxyClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    /**
     * This field holds the array class of axs.util.ExtDbType, loaded by its binary array name; it
     * is the last parameter type of saveEvent.
     */
    static Class extDbTypeArrayClass;
    static Class fieldDeviceSetterClass;
    static Class cutSensorSetterClass;
    static Class baseSetterClass;
    static Class secVisibleCommandClass;
    static Class tamperedSensorSetterClass;
    static Class ioxSetterClass;
    
    static {
        // This block runs once, when the class is initialized and before any constructor or method
        // can run. If anything in it throws, the class is left unusable, and later attempts to use
        // it fail with NoClassDefFoundError.
        try {
            // clz is reused for every lookup. Each block first picks the interface that declares
            // the method, loading it if needed, and then asks that interface for the method.
            Class clz;
            // This shows the caching pattern: if alarmEmitterClass is still null, AlarmEmitter is
            // loaded and stored, otherwise the stored value is reused. AlarmEmitter loaded here
            // serves again for the isFilterEnabled, setAcknowledgeNotifier and
            // unsetAcknowledgeNotifier lookups further down.
            clz = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter")));
            // getMethod with no parameter types finds the public no-argument acknowledge. For an
            // interface it also searches superinterfaces, so an inherited declaration is found
            // too.
            $method_acknowledge_0 = clz.getMethod("acknowledge");
            
            // FiltrableAlarmEmitter is loaded on this first use. It then serves getAlarmCodes,
            // both notifyStatusChange overloads and saveEvent.
            clz = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")));
            // Primitive parameters are given as .class literals such as short.class. Passing
            // Short.class instead would look for a different signature and end in
            // NoSuchMethodException.
            $method_acknowledge_1 = clz.getMethod("acknowledge", new Class[] { short.class });

            // CeiDeviceVisibleCommand is loaded here. It is reused by the five later lookups that
            // name it: autoTest, manualTest, mute, overtime and sendCommand.
            clz = (ceiDeviceVisibleCommandClass != null ? ceiDeviceVisibleCommandClass : (ceiDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.CeiDeviceVisibleCommand")));
            $method_acknowledgeAll_2 = clz.getMethod("acknowledgeAll");
            
            // The cache is already filled at this point, so the ternary takes its first branch and
            // loadClass is not called again.
            clz = (ceiDeviceVisibleCommandClass != null ? ceiDeviceVisibleCommandClass : (ceiDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.CeiDeviceVisibleCommand")));
            $method_autoTest_3 = clz.getMethod("autoTest");
            
            // FieldDeviceCommand is the interface most often named here. It is loaded once and
            // serves eleven lookups, from checkObjectSignature through syncDateTime.
            clz = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")));
            $method_checkObjectSignature_4 = clz.getMethod("checkObjectSignature", new Class[] { int.class });
            
            clz = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")));
            // The byte[] Class is cached in byteArrayClass with the same null-check-then-load
            // pattern, applied here to a parameter type instead of a declaring interface.
            $method_download_5 = clz.getMethod("download", new Class[] { (byteArrayClass != null ? byteArrayClass :(byteArrayClass = loadClass("[B"))) });
            
            clz = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")));
            $method_firmwareRelease_6 = clz.getMethod("firmwareRelease");
            
            clz = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")));
            // The parameter is the boxed Integer class, so only a firmwareUpdate declared with an
            // Integer parameter matches, not one declared with int.
            $method_firmwareUpdate_7 = clz.getMethod("firmwareUpdate", new Class[] { (integerClass != null ? integerClass :(integerClass = loadClass("java.lang.Integer"))) });
            
            clz = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote")));
            // byte.class matches only a parameter declared as primitive byte, which is what the
            // stub's getAlarmCodeFromStatusBit(byte) boxes with Byte.valueOf.
            $method_getAlarmCodeFromStatusBit_8 = clz.getMethod("getAlarmCodeFromStatusBit", new Class[] { byte.class });
            
            clz = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")));
            $method_getAlarmCodes_9 = clz.getMethod("getAlarmCodes");

            clz = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote")));
            $method_getAxsBean_10 = clz.getMethod("getAxsBean");
            
            clz = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")));
            $method_getDownloadPercentage_11 = clz.getMethod("getDownloadPercentage");
            
            clz = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote")));
            $method_getInfo_12 = clz.getMethod("getInfo");
            
            clz = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")));
            $method_getObjectClass_13 = clz.getMethod("getObjectClass");
            
            clz = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")));
            $method_getObjectSignature_14 = clz.getMethod("getObjectSignature");

            clz = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")));
            $method_getObjectType_15 = clz.getMethod("getObjectType");
            
            // IOXVisibleCommand is not in this class's implements list. The lookup still works if
            // the class named in the string is loadable and exposes a public getPowerSupplyReport.
            clz = (ioxVisibleCommandClass != null ? ioxVisibleCommandClass : (ioxVisibleCommandClass = loadClass("axs.interfaces.visible.IOXVisibleCommand")));
            $method_getPowerSupplyReport_16 = clz.getMethod("getPowerSupplyReport");
            
            clz = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")));
            $method_getProtocolTrace_17 = clz.getMethod("getProtocolTrace");
            
            // IOXRemote serves both id-based lookups, getRemoteInputById and getRemoteOutputById,
            // each taking a single int.
            clz = (ioxRemoteClass != null ? ioxRemoteClass : (ioxRemoteClass = loadClass("axs.interfaces.remote.IOXRemote")));
            $method_getRemoteInputById_18 = clz.getMethod("getRemoteInputById", new Class[] { int.class });
            
            clz = (ioxRemoteClass != null ? ioxRemoteClass : (ioxRemoteClass = loadClass("axs.interfaces.remote.IOXRemote")));
            $method_getRemoteOutputById_19 = clz.getMethod("getRemoteOutputById", new Class[] { int.class });
            
            clz = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand")));
            $method_getStatus_20 = clz.getMethod("getStatus");
            
            clz = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote")));
            $method_getTag_21 = clz.getMethod("getTag");
            
            clz = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")));
            $method_isBatteryDisconnected_22 = clz.getMethod("isBatteryDisconnected");
            
            clz = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")));
            $method_isBatteryFailure_23 = clz.getMethod("isBatteryFailure");
            
            clz = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")));
            $method_isBatteryPower_24 = clz.getMethod("isBatteryPower");
            
            clz = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter")));
            $method_isCommunicationFailure_25 = clz.getMethod("isCommunicationFailure");
            
            clz = (cutSensorGetterClass != null ? cutSensorGetterClass : (cutSensorGetterClass = loadClass("axs.interfaces.getter.CutSensorGetter")));
            $method_isCutAlarm_26 = clz.getMethod("isCutAlarm");
            
            clz = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter")));
            $method_isDebug_27 = clz.getMethod("isDebug");
            
            clz = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter")));
            $method_isDeepDebug_28 = clz.getMethod("isDeepDebug");
            
            clz = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")));
            $method_isDisabled_29 = clz.getMethod("isDisabled");
            
            clz = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")));
            $method_isDownloadFinished_30 = clz.getMethod("isDownloadFinished");
            
            clz = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")));
            $method_isDownloading_31 = clz.getMethod("isDownloading");
            
            clz = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter")));
            $method_isFilterEnabled_32 = clz.getMethod("isFilterEnabled");
            
            clz = (secRemoteClass != null ? secRemoteClass : (secRemoteClass = loadClass("axs.interfaces.remote.SECRemote")));
            $method_isFilterPartialDisable_33 = clz.getMethod("isFilterPartialDisable");
            
            clz = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")));
            $method_isMaintenance_34 = clz.getMethod("isMaintenance");
            
            clz = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")));
            $method_isNormal_35 = clz.getMethod("isNormal");
            
            clz = (secRemoteClass != null ? secRemoteClass : (secRemoteClass = loadClass("axs.interfaces.remote.SECRemote")));
            // This is the only getter lookup here that takes a parameter, a primitive boolean.
            $method_isNotifyPartialDisableRequested_36 = clz.getMethod("isNotifyPartialDisableRequested", new Class[] { boolean.class });
            
            clz = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")));
            $method_isPowerPresent_37 = clz.getMethod("isPowerPresent");
            
            clz = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")));
            $method_isPowerUnknown_38 = clz.getMethod("isPowerUnknown");
            
            clz = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")));
            $method_isProtocolDebug_39 = clz.getMethod("isProtocolDebug");
            
            clz = (secRemoteClass != null ? secRemoteClass : (secRemoteClass = loadClass("axs.interfaces.remote.SECRemote")));
            $method_isSecZoneStatusHandled_40 = clz.getMethod("isSecZoneStatusHandled");
            
            clz = (tamperedSensorGetterClass != null ? tamperedSensorGetterClass : (tamperedSensorGetterClass = loadClass("axs.interfaces.getter.TamperedSensorGetter")));
            $method_isTamperAlarm_41 = clz.getMethod("isTamperAlarm");
            
            clz = (ioxGetterClass != null ? ioxGetterClass : (ioxGetterClass = loadClass("axs.interfaces.getter.IOXGetter")));
            $method_isTamperBoxAlarm_42 = clz.getMethod("isTamperBoxAlarm");
            
            clz = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")));
            $method_isUnconfigured_43 = clz.getMethod("isUnconfigured");
            
            clz = (ceiDeviceVisibleCommandClass != null ? ceiDeviceVisibleCommandClass : (ceiDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.CeiDeviceVisibleCommand")));
            $method_manualTest_44 = clz.getMethod("manualTest");

            clz = (ceiDeviceVisibleCommandClass != null ? ceiDeviceVisibleCommandClass : (ceiDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.CeiDeviceVisibleCommand")));
            $method_mute_45 = clz.getMethod("mute");
            
            clz = (acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")));
            $method_notifyAcknowledge_46 = clz.getMethod("notifyAcknowledge", new Class[] { int.class });
            
            clz = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")));
            // This is the three-parameter notifyStatusChange. The order byte, boolean, short must
            // match the declaration exactly, because getMethod compares the types position by
            // position.
            $method_notifyStatusChange_47 = clz.getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class });

            clz = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")));
            // The four-parameter overload adds an Object parameter. Both overloads come from
            // FiltrableAlarmEmitter and differ only in their Class arrays.
            $method_notifyStatusChange_48 = clz.getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class, (objectClass != null ? objectClass :(objectClass = loadClass("java.lang.Object"))) });
            
            clz = (ceiDeviceVisibleCommandClass != null ? ceiDeviceVisibleCommandClass : (ceiDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.CeiDeviceVisibleCommand")));
            $method_overtime_49 = clz.getMethod("overtime");

            clz = (iProxyClass != null ? iProxyClass : (iProxyClass = loadClass("axs.interfaces.remote.IProxy")));
            // ping is taken from IProxy. The lookup succeeds only if IProxy is loadable and
            // declares or inherits a public no-argument ping.
            $method_ping_50 = clz.getMethod("ping");
            
            clz = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")));
            $method_reboot_51 = clz.getMethod("reboot");
            
            clz = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")));
            // The boolean overload of reboot is resolved on FieldDeviceCommand, while the
            // no-argument reboot above comes from FieldDeviceVisibleCommand.
            $method_reboot_52 = clz.getMethod("reboot", new Class[] { boolean.class });
            
            clz = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")));
            $method_resetDebug_53 = clz.getMethod("resetDebug");
            
            clz = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")));
            $method_resetDeepDebug_54 = clz.getMethod("resetDeepDebug");
            
            clz = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")));
            $method_resetProtocolDebug_55 = clz.getMethod("resetProtocolDebug");
            
            clz = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand")));
            $method_restartModule_56 = clz.getMethod("restartModule");
            
            clz = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")));
            // Seven parameter types are listed in declaration order: BaseBean, int, short,
            // boolean, Object, long and an ExtDbType array. Three of them come from lazily filled
            // caches. The array order here must also match the order saveEvent later packs its
            // arguments in.
            $method_saveEvent_57 = clz.getMethod("saveEvent", new Class[] { 
                (baseBeanClass != null ? baseBeanClass :(baseBeanClass = loadClass("axs.object.beans.BaseBean"))), int.class, short.class, boolean.class, (objectClass != null ? objectClass :(objectClass = loadClass("java.lang.Object"))), long.class, (extDbTypeArrayClass != null ? extDbTypeArrayClass :(extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;"))) });
            
            clz = (ceiDeviceVisibleCommandClass != null ? ceiDeviceVisibleCommandClass : (ceiDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.CeiDeviceVisibleCommand")));
            // Two bytes then a short; a lookup with these types in another order would not match.
            $method_sendCommand_58 = clz.getMethod("sendCommand", new Class[] { byte.class, byte.class, short.class });
            
            clz = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")));
            $method_sendConfiguration_59 = clz.getMethod("sendConfiguration");
            
            clz = (secRemoteClass != null ? secRemoteClass : (secRemoteClass = loadClass("axs.interfaces.remote.SECRemote")));
            // Integer and boolean, not int and boolean, so the stub's sendDisabled passes p1
            // without boxing.
            $method_sendDisabled_60 = clz.getMethod("sendDisabled", new Class[] { (integerClass != null ? integerClass :(integerClass = loadClass("java.lang.Integer"))), boolean.class });
            
            clz = (secRemoteClass != null ? secRemoteClass : (secRemoteClass = loadClass("axs.interfaces.remote.SECRemote")));
            $method_sendForced_61 = clz.getMethod("sendForced", new Class[] { (integerClass != null ? integerClass :(integerClass = loadClass("java.lang.Integer"))) });
            
            clz = (secRemoteClass != null ? secRemoteClass : (secRemoteClass = loadClass("axs.interfaces.remote.SECRemote")));
            $method_sendPartialDisabled_62 = clz.getMethod("sendPartialDisabled", new Class[] { (integerClass != null ? integerClass :(integerClass = loadClass("java.lang.Integer"))), boolean.class });
            
            clz = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")));
            $method_sendRequestStatus_63 = clz.getMethod("sendRequestStatus");
            
            clz = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter")));
            // The parameter type is the AcknowledgeNotifier interface, loaded through its own
            // cache. The same cached Class is reused for unsetAcknowledgeNotifier at the end of
            // the block.
            $method_setAcknowledgeNotifier_64 = clz.getMethod("setAcknowledgeNotifier", new Class[] { (acknowledgeNotifierClass != null ? acknowledgeNotifierClass :(acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))) });
            
            clz = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")));
            $method_setBatteryDisconnected_65 = clz.getMethod("setBatteryDisconnected", new Class[] { boolean.class });
            
            clz = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")));
            $method_setBatteryFailure_66 = clz.getMethod("setBatteryFailure", new Class[] { boolean.class });
            
            clz = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")));
            $method_setBatteryPower_67 = clz.getMethod("setBatteryPower", new Class[] { boolean.class });
            
            clz = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter")));
            $method_setCommunicationFailure_68 = clz.getMethod("setCommunicationFailure", new Class[] { boolean.class });
            
            clz = (cutSensorSetterClass != null ? cutSensorSetterClass : (cutSensorSetterClass = loadClass("axs.interfaces.setter.CutSensorSetter")));
            $method_setCutAlarm_69 = clz.getMethod("setCutAlarm", new Class[] { boolean.class });
            
            clz = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter")));
            $method_setDebug_70 = clz.getMethod("setDebug", new Class[] { boolean.class });
            
            clz = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter")));
            $method_setDeepDebug_71 = clz.getMethod("setDeepDebug", new Class[] { boolean.class });
            
            clz = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")));
            $method_setDisabled_72 = clz.getMethod("setDisabled", new Class[] { boolean.class });
            
            clz = (secVisibleCommandClass != null ? secVisibleCommandClass : (secVisibleCommandClass = loadClass("axs.interfaces.visible.SECVisibleCommand")));
            // setLevel takes an int. The three no-argument setLevelHigh, setLevelLow and
            // setLevelMedium lookups that follow are distinct methods on the same
            // SECVisibleCommand interface.
            $method_setLevel_73 = clz.getMethod("setLevel", new Class[] { int.class });
            
            clz = (secVisibleCommandClass != null ? secVisibleCommandClass : (secVisibleCommandClass = loadClass("axs.interfaces.visible.SECVisibleCommand")));
            $method_setLevelHigh_74 = clz.getMethod("setLevelHigh");
            
            clz = (secVisibleCommandClass != null ? secVisibleCommandClass : (secVisibleCommandClass = loadClass("axs.interfaces.visible.SECVisibleCommand")));
            $method_setLevelLow_75 = clz.getMethod("setLevelLow");
            
            clz = (secVisibleCommandClass != null ? secVisibleCommandClass : (secVisibleCommandClass = loadClass("axs.interfaces.visible.SECVisibleCommand")));
            $method_setLevelMedium_76 = clz.getMethod("setLevelMedium");
            
            clz = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")));
            $method_setMaintenance_77 = clz.getMethod("setMaintenance", new Class[] { boolean.class } );
            
            clz = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")));
            $method_setNormal_78 = clz.getMethod("setNormal");
            
            clz = (ioxVisibleCommandClass != null ? ioxVisibleCommandClass : (ioxVisibleCommandClass = loadClass("axs.interfaces.visible.IOXVisibleCommand")));
            // setOutputById's types are int, byte, int, in that order, matching the three values
            // the stub method boxes.
            $method_setOutputById_79 = clz.getMethod("setOutputById", new Class[] { int.class, byte.class, int.class });
            
            clz = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")));
            $method_setPowerUnknown_80 = clz.getMethod("setPowerUnknown", new Class[] { boolean.class });
            
            clz = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")));
            $method_setProtocolDebug_81 = clz.getMethod("setProtocolDebug");
            
            clz = (tamperedSensorSetterClass != null ? tamperedSensorSetterClass : (tamperedSensorSetterClass = loadClass("axs.interfaces.setter.TamperedSensorSetter")));
            $method_setTamperAlarm_82 = clz.getMethod("setTamperAlarm", new Class[] { boolean.class });
            
            clz = (ioxSetterClass != null ? ioxSetterClass : (ioxSetterClass = loadClass("axs.interfaces.setter.IOXSetter")));
            $method_setTamperBoxAlarm_83 = clz.getMethod("setTamperBoxAlarm", new Class[] { boolean.class });
            
            clz = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")));
            $method_setUnconfigured_84 = clz.getMethod("setUnconfigured", new Class[] { boolean.class });
            
            clz = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")));
            $method_startDebug_85 = clz.getMethod("startDebug");
            
            clz = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")));
            $method_startDeepDebug_86 = clz.getMethod("startDeepDebug");
            
            clz = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")));
            $method_stopDownload_87 = clz.getMethod("stopDownload");
            
            clz = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")));
            $method_suspendApplication_88 = clz.getMethod("suspendApplication", new Class[] { boolean.class });
            
            clz = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")));
            $method_syncDateTime_89 = clz.getMethod("syncDateTime");
            
            clz = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter")));
            $method_unsetAcknowledgeNotifier_90 = clz.getMethod("unsetAcknowledgeNotifier", new Class[] { (acknowledgeNotifierClass != null ? acknowledgeNotifierClass :(acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))) });
            
            clz = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")));
            $method_wink_91 = clz.getMethod("wink");
            
        } catch (NoSuchMethodException e) {
	    // NoSuchMethodError is an Error, so it leaves the static initializer as is and marks the
	    // class as failed. The error carries only this fixed text; the NoSuchMethodException
	    // naming the missing method is not chained, so the failing lookup has to be found by
	    // checking each getMethod call.
	    throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Constructor for Remote stub; called by RMI internals.
     */
    public GeminaNotifier_Stub(RemoteRef ref)
    {
	// This stores ref in the inherited RemoteObject field that every method reads. The stub holds
	// no other per-instance state, so each instance is fully defined by this reference.
	super(ref);
    }

    /**
     *  Implementation of the remote the method
     */
    public int acknowledge()
        throws RemoteException
    {
        // There are no arguments, so the call passes null as the argument array.
        try {
            // The long literal is the hash RemoteRef.invoke takes to identify the operation to the
            // remote side. It stays paired with $method_acknowledge_0 and the no-argument
            // signature, and it differs from the hash of the short overload.
            Integer $result = (Integer) ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
            // The reply arrives as an Integer. If it were null, intValue would throw
            // NullPointerException, which leaves through the RuntimeException branch below
            // unchanged.
            return $result.intValue();
        } catch (RuntimeException e) {
            // Unchecked exceptions pass through untouched, whether they came from the remote
            // implementation and were rethrown locally by RMI or came from the cast and unboxing
            // above.
            throw e;
        } catch (RemoteException e) {
            // RemoteException covers transport and marshalling failures. Every method declares it,
            // so it is rethrown as it is.
            throw e;
        } catch (Exception e) {
            // Any other checked exception cannot be thrown from a method that declares only
            // RemoteException. It is therefore wrapped in java.rmi.UnexpectedException, itself a
            // RemoteException, with the original kept as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        } 
    } 
    
    /**
     *  Implementation of the remote the method
     */
    public int acknowledge(short p1)
        throws RemoteException
    {
        try {
            // The short is boxed with Short.valueOf into a one-element array; for p1 = 3 the array
            // is { Short 3 }. Its hash differs from that of the no-argument acknowledge, and this
            // is how the remote side tells the two overloads apart.
            Integer $result = (Integer) ref.invoke(this, $method_acknowledge_1, new Object[] { Short.valueOf(p1) }, 7339895743229313096L);
            // Both acknowledge overloads return an int unboxed from an Integer reply, so their
            // results are read the same way.
            return $result.intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        } 
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void acknowledgeAll()
        throws RemoteException
    {
        try {
            // This is a void call: the value invoke returns is discarded. The call still waits
            // until the remote side completes or fails before returning.
            ref.invoke(this, $method_acknowledgeAll_2, null, 3428828241771477154L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        } 
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void autoTest()
        throws RemoteException
    {
        try {
            // This has the same no-argument, no-result shape as acknowledgeAll. Only the Method
            // field and the hash differ, and both must name autoTest to reach that operation.
            ref.invoke(this, $method_autoTest_3, null, -6518205543580275900L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        } 
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean checkObjectSignature(int p1)
        throws RemoteException
    {
        try {
            // The int is boxed to Integer for marshalling; for p1 = 42 the array is { Integer 42
            // }. The Boolean reply is then unboxed to the primitive result.
            Boolean $result = (Boolean) ref.invoke(this, $method_checkObjectSignature_4, new Object[] { Integer.valueOf(p1) }, 1557155394019553417L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Loads a class by name; a missing class becomes a NoClassDefFoundError.
     */
    static Class loadClass(String s) {
        try {
            // Class.forName(String) resolves the name through the loader that defined this stub
            // class and initializes the named class. The interface types must therefore be visible
            // to whichever loader loaded the stub.
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            // Turning the checked exception into an Error lets the ternaries in the static
            // initializer call loadClass without their own catch. The Error then aborts class
            // initialization, just as the NoSuchMethodError path does.
            throw new NoClassDefFoundError(e.getMessage());
        }
    } 
    
    /**
     *  Implementation of the remote the method
     */
    public boolean download(byte[] p1)
        throws RemoteException
    {
        try {
            // The byte array is put into the argument array without copying. RMI serializes its
            // contents for the call, so changes the caller makes to the array after the call do
            // not reach the remote side. A null array is sent as null.
            Boolean $result = (Boolean) ref.invoke(this, $method_download_5, new Object[] { p1 }, 7068554930471579152L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public String firmwareRelease()
        throws RemoteException
    {
        try {
            // The String reply is returned without unboxing, so a null reply reaches the caller as
            // null instead of raising an exception.
            String $result = (String) ref.invoke(this, $method_firmwareRelease_6, null, 8954371640006230322L);
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean firmwareUpdate(Integer p1)
        throws RemoteException
    {
        try {
            // The parameter is Integer, not int, matching the Integer.class lookup. p1 is
            // therefore placed in the array without boxing and may be null.
            Boolean $result = (Boolean) ref.invoke(this, $method_firmwareUpdate_7, new Object[] { p1 }, -4922211662719693883L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public short getAlarmCodeFromStatusBit(byte p1)
        throws RemoteException
    {
        try {
            // The byte is boxed with Byte.valueOf; for p1 = (byte) 7 the array holds Byte 7. The
            // Short reply is unboxed by shortValue, and no range check is applied here.
            Short $result = (Short) ref.invoke(this, $method_getAlarmCodeFromStatusBit_8, new Object[] { Byte.valueOf(p1) }, 9053204085992152602L);
            return $result.shortValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public AlarmCode[] getAlarmCodes()
        throws RemoteException
    {
        try {
            // The reply is cast to AlarmCode[]. A reply of another type throws ClassCastException,
            // which the RuntimeException branch rethrows unchanged. An empty or null array is
            // returned exactly as received.
            AlarmCode[] $result = (AlarmCode[]) ref.invoke(this, $method_getAlarmCodes_9, null, -8194132267101360462L);
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public AxsBean getAxsBean()
        throws RemoteException
    {
        try {
            // The Method comes from BaseRemote and the reply is cast to AxsBean. The caller
            // receives whatever RMI unmarshalled, not the remote side's own instance.
            AxsBean $result = (AxsBean) ref.invoke(this, $method_getAxsBean_10, null, 547752196132102964L);
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public int getDownloadPercentage()
        throws RemoteException
    {
        try {
            // The Integer reply is unboxed without any range check. The percentage is whatever
            // value the remote side returned.
            Integer $result = (Integer) ref.invoke(this, $method_getDownloadPercentage_11, null, -7269611672856335757L);
            return $result.intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public Informations getInfo()
        throws RemoteException
    {
        try {
            // Informations is cast from the raw reply. Like every object-typed result in this
            // class, it can come back null.
            Informations $result = (Informations) ref.invoke(this, $method_getInfo_12, null, -8464189190294696250L);
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public byte getObjectClass()
        throws RemoteException
    {
        try {
            // The Byte reply is unboxed with byteValue, so the caller gets a signed value from
            // -128 to 127.
            Byte $result = (Byte) ref.invoke(this, $method_getObjectClass_13, null, 2400284462707533269L);
            return $result.byteValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public short getObjectSignature()
        throws RemoteException
    {
        try {
            // The Short reply unboxes to a signed short, while checkObjectSignature sends its
            // argument as an int. The signature travels in two different widths depending on the
            // direction of the call.
            Short $result = (Short) ref.invoke(this, $method_getObjectSignature_14, null, -5079160565046903710L);
            return $result.shortValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public byte getObjectType()
        throws RemoteException
    {
        try {
            // This uses the same Byte-unboxing path as getObjectClass but with its own Method
            // field and hash. Swapping only one of the pair would send one call under the other's
            // identity.
            Byte $result = (Byte) ref.invoke(this, $method_getObjectType_15, null, 5493189301709066163L);
            return $result.byteValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public String getPowerSupplyReport()
        throws RemoteException
    {
        try {
            // The report is a String returned as received, null included. Its Method was found on
            // IOXVisibleCommand rather than on one of the listed interfaces.
            String $result = (String) ref.invoke(this, $method_getPowerSupplyReport_16, null, 7521027092509566606L);
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public LogEntrySet getProtocolTrace()
        throws RemoteException
    {
        try {
            // The LogEntrySet reply is cast with no null check. Each call is a fresh remote read,
            // so nothing is cached between calls.
            LogEntrySet $result = (LogEntrySet) ref.invoke(this, $method_getProtocolTrace_17, null, 8781530386347786184L);
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public IRemote getRemoteInputById(int p1)
        throws RemoteException
    {
        try {
            // The id is boxed to Integer; for p1 = 0 the array is { Integer 0 }. The reply is cast
            // to IRemote before it is returned.
            IRemote $result = (IRemote) ref.invoke(this, $method_getRemoteInputById_18, new Object[] { Integer.valueOf(p1) }, -1066489308510968086L);
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public IORemote getRemoteOutputById(int p1)
        throws RemoteException
    {
        try {
            // This differs from getRemoteInputById only in its cast to IORemote and its own Method
            // and hash. Both look up by a plain int id sent as an Integer.
            IORemote $result = (IORemote) ref.invoke(this, $method_getRemoteOutputById_19, new Object[] { Integer.valueOf(p1) }, -715944256634881843L);
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public Status getStatus()
        throws RemoteException
    {
        try {
            // The Status is taken from BaseCommand's getStatus. The cast throws ClassCastException
            // only when a reply of another type arrives.
            Status $result = (Status) ref.invoke(this, $method_getStatus_20, null, 1354475785114803452L);
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public String getTag()
        throws RemoteException
    {
        try {
            // The String reply is passed straight back to the caller, null included.
            String $result = (String) ref.invoke(this, $method_getTag_21, null, -6771640186812865738L);
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isBatteryDisconnected()
        throws RemoteException
    {
        try {
            // This is the first of the BatteryManager getters. Each one makes a separate network
            // round trip and unboxes a Boolean reply, so a null reply would throw
            // NullPointerException.
            Boolean $result = (Boolean) ref.invoke(this, $method_isBatteryDisconnected_22, null, -7339227791433527919L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isBatteryFailure()
        throws RemoteException
    {
        try {
            // This has the same no-argument Boolean shape as isBatteryDisconnected. Only the
            // Method field and hash tell the remote side which flag to read.
            Boolean $result = (Boolean) ref.invoke(this, $method_isBatteryFailure_23, null, -10763058537344349L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isBatteryPower()
        throws RemoteException
    {
        try {
            // Each call is independent: reading isBatteryPower and then isBatteryFailure gives two
            // snapshots taken at different moments, not one consistent view.
            Boolean $result = (Boolean) ref.invoke(this, $method_isBatteryPower_24, null, 6909272878747646011L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isCommunicationFailure()
        throws RemoteException
    {
        try {
            // This reads the flag over the network. A read here followed by
            // setCommunicationFailure is two separate calls with nothing in this class holding a
            // lock between them.
            Boolean $result = (Boolean) ref.invoke(this, $method_isCommunicationFailure_25, null, 5022468809669797327L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isCutAlarm()
        throws RemoteException
    {
        try {
            // The Boolean reply from CutSensorGetter's isCutAlarm is unboxed. Transport failures
            // surface as RemoteException instead of a false value.
            Boolean $result = (Boolean) ref.invoke(this, $method_isCutAlarm_26, null, -2050737738649311369L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isDebug()
        throws RemoteException
    {
        try {
            // isDebug, isDeepDebug and isProtocolDebug are three independent remote reads, each
            // with its own Method field and hash.
            Boolean $result = (Boolean) ref.invoke(this, $method_isDebug_27, null, -207604931764522218L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isDeepDebug()
        throws RemoteException
    {
        try {
            // The same Boolean path as isDebug, resolved on FieldDeviceGetter under a different
            // method name.
            Boolean $result = (Boolean) ref.invoke(this, $method_isDeepDebug_28, null, -8056675390306621628L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isDisabled()
        throws RemoteException
    {
        try {
            // The flag is read from BaseGetter's isDisabled. The matching write,
            // setDisabled(boolean), is a separate remote call further down.
            Boolean $result = (Boolean) ref.invoke(this, $method_isDisabled_29, null, 662154894340550194L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isDownloadFinished()
        throws RemoteException
    {
        try {
            // Resolved on FieldDeviceCommand, like isDownloading and getDownloadPercentage.
            // Polling these three gives separate snapshots, one round trip each.
            Boolean $result = (Boolean) ref.invoke(this, $method_isDownloadFinished_30, null, 6900350027615920858L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isDownloading()
        throws RemoteException
    {
        try {
            // The Boolean reply is unboxed. Nothing in this stub links its value to
            // isDownloadFinished; both come straight from the remote side.
            Boolean $result = (Boolean) ref.invoke(this, $method_isDownloading_31, null, -4267973431989603068L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isFilterEnabled()
        throws RemoteException
    {
        try {
            // Resolved on AlarmEmitter. The reply is unboxed like every boolean getter in the
            // class.
            Boolean $result = (Boolean) ref.invoke(this, $method_isFilterEnabled_32, null, -7019468812258583758L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isFilterPartialDisable()
        throws RemoteException
    {
        try {
            // Taken from SECRemote, as are isNotifyPartialDisableRequested, isSecZoneStatusHandled
            // and the send methods.
            Boolean $result = (Boolean) ref.invoke(this, $method_isFilterPartialDisable_33, null, 5453431878225729579L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isMaintenance()
        throws RemoteException
    {
        try {
            // This reads the maintenance flag; writing it goes through setMaintenance(boolean), a
            // different Method and hash.
            Boolean $result = (Boolean) ref.invoke(this, $method_isMaintenance_34, null, -5423629433026162316L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isNormal()
        throws RemoteException
    {
        try {
            // The no-argument getter isNormal from BaseGetter. Its counterpart setNormal also
            // takes no argument.
            Boolean $result = (Boolean) ref.invoke(this, $method_isNormal_35, null, -5795505098630528714L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isNotifyPartialDisableRequested(boolean p1)
        throws RemoteException
    {
        try {
            // This is the only boolean getter with an argument. p1 is boxed with Boolean.valueOf,
            // so true becomes { Boolean.TRUE }, and the reply is unboxed like the others.
            Boolean $result = (Boolean) ref.invoke(this, $method_isNotifyPartialDisableRequested_36, new Object[] { Boolean.valueOf(p1) }, -937569429964152120L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isPowerPresent()
        throws RemoteException
    {
        try {
            // Resolved on FieldDeviceCommand rather than on BatteryManager, which supplies
            // isPowerUnknown.
            Boolean $result = (Boolean) ref.invoke(this, $method_isPowerPresent_37, null, 3193353398553952414L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isPowerUnknown()
        throws RemoteException
    {
        try {
            // This BatteryManager getter pairs with setPowerUnknown(boolean). Each direction is
            // its own remote call.
            Boolean $result = (Boolean) ref.invoke(this, $method_isPowerUnknown_38, null, -9027011399069475469L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isProtocolDebug()
        throws RemoteException
    {
        try {
            // Found on FieldDeviceDebugVisibleCommand, which also supplies setProtocolDebug and
            // resetProtocolDebug.
            Boolean $result = (Boolean) ref.invoke(this, $method_isProtocolDebug_39, null, -3246197451880386495L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isSecZoneStatusHandled()
        throws RemoteException
    {
        try {
            // This returns the remote Boolean for SECRemote's isSecZoneStatusHandled, unboxed; a
            // null reply would throw NullPointerException.
            Boolean $result = (Boolean) ref.invoke(this, $method_isSecZoneStatusHandled_40, null, 8685471591949023776L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isTamperAlarm()
        throws RemoteException
    {
        try {
            // Taken from TamperedSensorGetter. The separate box variant below comes from IOXGetter
            // instead.
            Boolean $result = (Boolean) ref.invoke(this, $method_isTamperAlarm_41, null, 8752018610478375279L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isTamperBoxAlarm()
        throws RemoteException
    {
        try {
            // isTamperBoxAlarm is resolved on IOXGetter, an interface this class does not list, by
            // the lookup in the static initializer.
            Boolean $result = (Boolean) ref.invoke(this, $method_isTamperBoxAlarm_42, null, -2078010289758410735L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean isUnconfigured()
        throws RemoteException
    {
        try {
            // This reads the flag set by setUnconfigured. Both are BaseGetter/BaseSetter lookups
            // with independent hashes.
            Boolean $result = (Boolean) ref.invoke(this, $method_isUnconfigured_43, null, -8644401336018997099L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void manualTest()
        throws RemoteException
    {
        try {
            // This is a void command with no arguments. It returns normally only after the remote
            // call completes without exception.
            ref.invoke(this, $method_manualTest_44, null, 7335575378901656417L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void mute()
        throws RemoteException
    {
        try {
            // This has the same shape as manualTest: a null argument array and an ignored reply.
            ref.invoke(this, $method_mute_45, null, -2987408685513550625L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void notifyAcknowledge(int p1)
        throws RemoteException
    {
        try {
            // The int is boxed; for p1 = 12 the array is { Integer 12 }. This class implements
            // AcknowledgeNotifier, so this call is how a remote notifier is told about an
            // acknowledgement.
            ref.invoke(this, $method_notifyAcknowledge_46, new Object[] { Integer.valueOf(p1) }, 3189871215846589066L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void notifyStatusChange(byte p1, boolean p2, short p3)
        throws RemoteException
    {
        try {
            // Three values are boxed in declaration order; for (2, true, 5) the array is { Byte 2,
            // Boolean.TRUE, Short 5 }. This overload has its own hash, distinct from the
            // four-argument one.
            ref.invoke(this, $method_notifyStatusChange_47, new Object[] { Byte.valueOf(p1), Boolean.valueOf(p2), Short.valueOf(p3) }, 654801846305397670L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void notifyStatusChange(byte p1, boolean p2, short p3, Object p4)
        throws RemoteException
    {
        try {
            // The trailing Object p4 is sent without conversion and may be null. It must be
            // serializable or remote for RMI to marshal it, or the call fails with a
            // RemoteException subtype.
            ref.invoke(this, $method_notifyStatusChange_48, new Object[] { Byte.valueOf(p1), Boolean.valueOf(p2), Short.valueOf(p3), p4 }, -8182346249501178920L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void overtime()
        throws RemoteException
    {
        try {
            // This is a void command resolved on CeiDeviceVisibleCommand with no arguments, and
            // its reply is ignored.
            ref.invoke(this, $method_overtime_49, null, -3859896398289629863L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void ping()
        throws RemoteException
    {
        try {
            // A normal return is the only result. A broken connection surfaces as RemoteException,
            // so callers can use this call to test reachability.
            ref.invoke(this, $method_ping_50, null, 5866401369815527589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void reboot()
        throws RemoteException
    {
        try {
            // This is the no-argument reboot from FieldDeviceVisibleCommand. It is a different
            // remote operation from reboot(boolean) below.
            ref.invoke(this, $method_reboot_51, null, -1478250872250398502L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void reboot(boolean p1)
        throws RemoteException
    {
        try {
            // The boolean is boxed with Boolean.valueOf; the separate Method field and hash route
            // this to FieldDeviceCommand's overload.
            ref.invoke(this, $method_reboot_52, new Object[] { Boolean.valueOf(p1) }, -5513349967527002017L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void resetDebug()
        throws RemoteException
    {
        try {
            // resetDebug, resetDeepDebug and resetProtocolDebug each take no arguments and are
            // sent under their own hashes.
            ref.invoke(this, $method_resetDebug_53, null, 3698627088023274695L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void resetDeepDebug()
        throws RemoteException
    {
        try {
            // This is the deep-debug reset; it pairs with startDeepDebug and
            // setDeepDebug(boolean), which are separate remote operations.
            ref.invoke(this, $method_resetDeepDebug_54, null, -8217067694775415664L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void resetProtocolDebug()
        throws RemoteException
    {
        try {
            // Resolved on FieldDeviceDebugVisibleCommand, unlike the two resets above, which come
            // from FieldDeviceVisibleCommand.
            ref.invoke(this, $method_resetProtocolDebug_55, null, 3399808332465728207L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean restartModule()
        throws RemoteException
    {
        try {
            // This is the only command from BaseDebugVisibleCommand. Unlike most commands it
            // returns a value, a Boolean unboxed below.
            Boolean $result = (Boolean) ref.invoke(this, $method_restartModule_56, null, -897252165574483717L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void saveEvent(BaseBean p1, int p2, short p3, boolean p4, Object p5, long p6, ExtDbType[] p7)
        throws RemoteException
    {
        try {
            // Seven arguments are packed in declared order. p1, p5 and p7 go in as references,
            // while p2, p3, p4 and p6 are boxed; for example p2 = 10, p3 = 2, p4 = true and p6 =
            // 1000L give Integer 10, Short 2, Boolean.TRUE and Long 1000 in slots 1, 2, 3 and 5.
            ref.invoke(this, $method_saveEvent_57, new Object[] { p1, Integer.valueOf(p2), Short.valueOf(p3), Boolean.valueOf(p4), p5, Long.valueOf(p6), p7 }, 1921718741641641349L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public boolean sendCommand(byte p1, byte p2, short p3)
        throws RemoteException
    {
        try {
            // Two bytes and a short are boxed in order; for (1, 2, 300) the array is { Byte 1,
            // Byte 2, Short 300 }. The Boolean reply is unboxed to the result.
            Boolean $result = (Boolean) ref.invoke(this, $method_sendCommand_58, new Object[] { Byte.valueOf(p1), Byte.valueOf(p2), Short.valueOf(p3) }, -6122621347070856512L);
            return $result.booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void sendConfiguration()
        throws RemoteException
    {
        try {
            // This is a no-argument void command; any outcome other than a normal return arrives
            // as an exception.
            ref.invoke(this, $method_sendConfiguration_59, null, -143963778381659584L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void sendDisabled(Integer p1, boolean p2)
        throws RemoteException
    {
        try {
            // p1 is an Integer and is sent as is, null included; p2 is boxed. For (4, false) the
            // array is { Integer 4, Boolean.FALSE }.
            ref.invoke(this, $method_sendDisabled_60, new Object[] { p1, Boolean.valueOf(p2) }, -4146418794521845749L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void sendForced(Integer p1)
        throws RemoteException
    {
        try {
            // The single Integer argument is sent without boxing, matching the Integer.class used
            // in the lookup.
            ref.invoke(this, $method_sendForced_61, new Object[] { p1 }, -3460596764204960606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void sendPartialDisabled(Integer p1, boolean p2)
        throws RemoteException
    {
        try {
            // This has the same argument layout as sendDisabled, Integer then boxed boolean, but a
            // different Method and hash.
            ref.invoke(this, $method_sendPartialDisabled_62, new Object[] { p1, Boolean.valueOf(p2) }, 4122997010904333721L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void sendRequestStatus()
        throws RemoteException
    {
        try {
            // This is a no-argument void request from FieldDeviceVisibleCommand, and its reply is
            // ignored.
            ref.invoke(this, $method_sendRequestStatus_63, null, -6672833850305724601L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier p1)
        throws RemoteException
    {
        try {
            // The notifier is sent like any argument: if it is an exported remote object RMI sends
            // its stub, otherwise a serialized copy. The AcknowledgeNotifier reply is cast before
            // return.
            AcknowledgeNotifier $result = (AcknowledgeNotifier) ref.invoke(this, $method_setAcknowledgeNotifier_64, new Object[] { p1 }, 748267450445004120L);
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void setBatteryDisconnected(boolean p1)
        throws RemoteException
    {
        try {
            // This is the BatteryManager setter with one boolean, boxed with Boolean.valueOf, so
            // false becomes { Boolean.FALSE }.
            ref.invoke(this, $method_setBatteryDisconnected_65, new Object[] { Boolean.valueOf(p1) }, 7089729238425544307L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void setBatteryFailure(boolean p1)
        throws RemoteException
    {
        try {
            // This has the same boxed-boolean shape as setBatteryDisconnected, sent under
            // setBatteryFailure's own Method and hash.
            ref.invoke(this, $method_setBatteryFailure_66, new Object[] { Boolean.valueOf(p1) }, 8397089907322656699L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void setBatteryPower(boolean p1)
        throws RemoteException
    {
        try {
            // Each battery setter is its own remote call, so setting several flags is several
            // round trips, and a failure can leave some set and others not.
            ref.invoke(this, $method_setBatteryPower_67, new Object[] { Boolean.valueOf(p1) }, 6885568268677730380L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void setCommunicationFailure(boolean p1)
        throws RemoteException
    {
        try {
            // Resolved on FieldDeviceSetter. The boolean is boxed and the reply ignored.
            ref.invoke(this, $method_setCommunicationFailure_68, new Object[] { Boolean.valueOf(p1) }, -6409511070073162237L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void setCutAlarm(boolean p1)
        throws RemoteException
    {
        try {
            // This is the CutSensorSetter write that pairs with isCutAlarm; the value goes as a
            // Boolean.
            ref.invoke(this, $method_setCutAlarm_69, new Object[] { Boolean.valueOf(p1) }, 7141655758343431009L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void setDebug(boolean p1)
        throws RemoteException
    {
        try {
            // This is a boolean setter for the debug flag, separate from the no-argument
            // startDebug and resetDebug commands.
            ref.invoke(this, $method_setDebug_70, new Object[] { Boolean.valueOf(p1) }, -3195502464907809318L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void setDeepDebug(boolean p1)
        throws RemoteException
    {
        try {
            // The deep-debug flag is written with a boxed boolean. startDeepDebug and
            // resetDeepDebug are distinct no-argument operations.
            ref.invoke(this, $method_setDeepDebug_71, new Object[] { Boolean.valueOf(p1) }, 3155033075749280331L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void setDisabled(boolean p1)
        throws RemoteException
    {
        try {
            // This is BaseSetter's setDisabled, which pairs with isDisabled.
            ref.invoke(this, $method_setDisabled_72, new Object[] { Boolean.valueOf(p1) }, 8444281786628153408L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void setLevel(int p1)
        throws RemoteException
    {
        try {
            // The int level is boxed; for p1 = 2 the array is { Integer 2 }. No range check is
            // applied on this side.
            ref.invoke(this, $method_setLevel_73, new Object[] { Integer.valueOf(p1) }, 2045365928719117417L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void setLevelHigh()
        throws RemoteException
    {
        try {
            // setLevelHigh, setLevelLow and setLevelMedium take no arguments. Each is a separate
            // remote operation, not a call to setLevel.
            ref.invoke(this, $method_setLevelHigh_74, null, -3446207294967167978L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void setLevelLow()
        throws RemoteException
    {
        try {
            // This has the same no-argument shape as setLevelHigh, with its own Method field and
            // hash.
            ref.invoke(this, $method_setLevelLow_75, null, -7722078089887151835L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void setLevelMedium()
        throws RemoteException
    {
        try {
            // This is the third fixed-level command, again sent with a null argument array.
            ref.invoke(this, $method_setLevelMedium_76, null, 4308179529933893972L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void setMaintenance(boolean p1)
        throws RemoteException
    {
        try {
            // The boxed boolean goes to BaseSetter's setMaintenance; its lookup in the static
            // initializer uses boolean.class.
            ref.invoke(this, $method_setMaintenance_77, new Object[] { Boolean.valueOf(p1) }, 3232266083931455214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void setNormal()
        throws RemoteException
    {
        try {
            // This is the no-argument setNormal, unlike the other BaseSetter writes, which take a
            // boolean.
            ref.invoke(this, $method_setNormal_78, null, 5406183078583716270L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void setOutputById(int p1, byte p2, int p3)
        throws RemoteException
    {
        try {
            // The three values are boxed in lookup order; for (5, (byte) 1, 0) the array is {
            // Integer 5, Byte 1, Integer 0 }.
            ref.invoke(this, $method_setOutputById_79, new Object[] { Integer.valueOf(p1), Byte.valueOf(p2), Integer.valueOf(p3) }, -1486683787602156682L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void setPowerUnknown(boolean p1)
        throws RemoteException
    {
        try {
            // The boolean is boxed for BatteryManager's setPowerUnknown, the write side of
            // isPowerUnknown.
            ref.invoke(this, $method_setPowerUnknown_80, new Object[] { Boolean.valueOf(p1) }, -4230039559157260203L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void setProtocolDebug()
        throws RemoteException
    {
        try {
            // Despite the setter-like name, this takes no argument, matching the no-parameter
            // lookup on FieldDeviceDebugVisibleCommand.
            ref.invoke(this, $method_setProtocolDebug_81, null, 174425988617222904L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void setTamperAlarm(boolean p1)
        throws RemoteException
    {
        try {
            // This is TamperedSensorSetter's write, with the boolean boxed.
            ref.invoke(this, $method_setTamperAlarm_82, new Object[] { Boolean.valueOf(p1) }, 95529648021081921L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void setTamperBoxAlarm(boolean p1)
        throws RemoteException
    {
        try {
            // This is IOXSetter's write for the box flag, kept apart from setTamperAlarm by its
            // own Method and hash.
            ref.invoke(this, $method_setTamperBoxAlarm_83, new Object[] { Boolean.valueOf(p1) }, -8750136990724895926L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void setUnconfigured(boolean p1)
        throws RemoteException
    {
        try {
            // The boxed boolean goes to BaseSetter's setUnconfigured, which pairs with
            // isUnconfigured.
            ref.invoke(this, $method_setUnconfigured_84, new Object[] { Boolean.valueOf(p1) }, -2129857246010464879L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void startDebug()
        throws RemoteException
    {
        try {
            // This is a no-argument command that pairs with resetDebug; neither reports a result.
            ref.invoke(this, $method_startDebug_85, null, -5692306375875659956L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void startDeepDebug()
        throws RemoteException
    {
        try {
            // This has the same shape as startDebug, for the deep-debug operation.
            ref.invoke(this, $method_startDeepDebug_86, null, -437370711424317472L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void stopDownload()
        throws RemoteException
    {
        try {
            // This is a no-argument FieldDeviceCommand call; download progress is read separately
            // through isDownloading and getDownloadPercentage.
            ref.invoke(this, $method_stopDownload_87, null, 2314556923881650175L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void suspendApplication(boolean p1)
        throws RemoteException
    {
        try {
            // The boolean is boxed with Boolean.valueOf before the call to FieldDeviceCommand's
            // suspendApplication.
            ref.invoke(this, $method_suspendApplication_88, new Object[] { Boolean.valueOf(p1) }, -7792316067544261673L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void syncDateTime()
        throws RemoteException
    {
        try {
            // This is a no-argument call; any time value involved is handled on the remote side,
            // since none is sent from here.
            ref.invoke(this, $method_syncDateTime_89, null, 723087487344099435L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier p1)
        throws RemoteException
    {
        try {
            // This mirrors setAcknowledgeNotifier: p1 is marshalled as a stub or copy, and the
            // reply is cast to AcknowledgeNotifier.
            AcknowledgeNotifier $result = (AcknowledgeNotifier) ref.invoke(this, $method_unsetAcknowledgeNotifier_90, new Object[] { p1 }, -6667698203507052596L);
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     *  Implementation of the remote the method
     */
    public void wink()
        throws RemoteException
    {
        try {
            // This is the last of the void no-argument commands, resolved on
            // FieldDeviceVisibleCommand.
            ref.invoke(this, $method_wink_91, null, -7120793301847285267L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    } 
}
