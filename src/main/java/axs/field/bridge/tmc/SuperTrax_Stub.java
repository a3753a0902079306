/*
 * Acts as the client-side Java RMI proxy for a remote device object: each remote method forwards
 * its call through the inherited RemoteRef to the server and turns the reply back into the
 * declared Java type. A static initializer resolves one reflective Method per remote operation,
 * once per class load, from the interface that declares it. Every call passes that shared static
 * Method to RemoteRef.invoke together with a fixed long that identifies the operation. Arguments
 * go into an Object array in declaration order, with primitives boxed, and replies are cast and
 * unboxed. RuntimeException and RemoteException pass through unchanged, and any other checked
 * exception is wrapped in UnexpectedException.
 */
package axs.field.bridge.tmc;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.SuperTraxDebugVisibleCommand;
import axs.interfaces.visible.SuperTraxVisibleCommand;
import axs.interfaces.visible.TraxDebugVisibleCommand;
import axs.interfaces.visible.TraxVisibleCommand;
import axs.interfaces.visible.UltraxDebugVisibleCommand;
import axs.interfaces.visible.UltraxVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.file.DataFile;
import axs.util.file.ExtFile;
import axs.util.logger.LogEntrySet;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Collection;

/**
 * RMI stub.
 */
public final class SuperTrax_Stub
    extends RemoteStub
    implements SuperTraxVisibleCommand, SuperTraxDebugVisibleCommand, UltraxVisibleCommand, UltraxDebugVisibleCommand, TraxVisibleCommand, TraxDebugVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter {

    // Field
    private static final long serialVersionUID = 2;
    /**
     * Reflective handle for the no-argument acknowledge() of AlarmEmitter, set in the static block
     * and passed to invoke by acknowledge(). The numeric suffix only keeps overloads apart: _0 and
     * _1 are both acknowledge, but with different parameter lists.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;

    /**
     * Handle for the acknowledge(short) overload declared on FiltrableAlarmEmitter and used by
     * acknowledge(short code). The Method and the long passed with it to invoke must describe the
     * same overload, so these two fields must not be swapped.
     */
    private static java.lang.reflect.Method $method_acknowledge_1;




    /**
     * Handle for TraxDebugVisibleCommand.clearCache(), which takes no arguments; only clearCache()
     * below reads it.
     */
    private static java.lang.reflect.Method $method_clearCache_2;

    /**
     * Handle for collectData() as declared by TraxVisibleCommand; its stub method discards the
     * empty reply.
     */
    private static java.lang.reflect.Method $method_collectData_3;

    /**
     * Handle for deleteProc(ExtFile), the single-argument lookup on TraxDebugVisibleCommand whose
     * reply is cast back to ExtFile.
     */
    private static java.lang.reflect.Method $method_deleteProc_4;

    /**
     * Handle for the argument-free deleteProcs(), whose reply is returned as a raw Collection.
     */
    private static java.lang.reflect.Method $method_deleteProcs_5;

    /**
     * Handle for download(byte[]); the static block resolves its parameter class from an array
     * descriptor.
     */
    private static java.lang.reflect.Method $method_download_6;

    /**
     * Handle for dropDateTime(), looked up on LegacyDeviceVisibleCommand rather than on a Trax
     * interface.
     */
    private static java.lang.reflect.Method $method_dropDateTime_7;

    /**
     * Handle for dumpActivities(), whose reply travels back as a String.
     */
    private static java.lang.reflect.Method $method_dumpActivities_8;

    /**
     * Handle for dumpCache(), another TraxDebugVisibleCommand method that returns a String.
     */
    private static java.lang.reflect.Method $method_dumpCache_9;

    /**
     * Handle for dumpTrace(); unlike the other dump methods, its stub returns nothing.
     */
    private static java.lang.reflect.Method $method_dumpTrace_10;

    /**
     * Handle for eraseShellExtension(), whose Boolean reply the stub unboxes.
     */
    private static java.lang.reflect.Method $method_eraseShellExtension_11;

    /**
     * Handle for forceBiometricTemplates(), a void TraxDebugVisibleCommand method with no
     * arguments.
     */
    private static java.lang.reflect.Method $method_forceBiometricTemplates_12;

    /**
     * Handle for getAlarmCodeFromStatusBit(byte), resolved on BaseRemote with the primitive byte
     * type, so a lookup with the wrapper Byte class would not find it.
     */
    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_13;

    /**
     * Handle for getAlarmCodes() of FiltrableAlarmEmitter; the reply is cast to an AlarmCode
     * array.
     */
    private static java.lang.reflect.Method $method_getAlarmCodes_14;

    /**
     * Handle for getAllBatchTransactions(), whose stub returns nothing to the caller.
     */
    private static java.lang.reflect.Method $method_getAllBatchTransactions_15;

    /**
     * Handle for getAxsBean() on BaseRemote, which yields an AxsBean.
     */
    private static java.lang.reflect.Method $method_getAxsBean_16;

    /**
     * Handle for getBatchTransactions() on TraxVisibleCommand; a void call, like
     * getAllBatchTransactions.
     */
    private static java.lang.reflect.Method $method_getBatchTransactions_17;

    /**
     * Handle for getConfigurationTime(), whose String reply is returned without conversion.
     */
    private static java.lang.reflect.Method $method_getConfigurationTime_18;

    /**
     * Handle for getFwVersion(), taken from TraxVisibleCommand.
     */
    private static java.lang.reflect.Method $method_getFwVersion_19;

    /**
     * Handle for getInfo() on BaseRemote, whose reply is cast to Informations.
     */
    private static java.lang.reflect.Method $method_getInfo_20;

    /**
     * Handle for getProcList(), which returns a raw Collection in the same way as deleteProcs.
     */
    private static java.lang.reflect.Method $method_getProcList_21;

    /**
     * Handle for getProtocolTrace(), declared on LegacyDeviceDebugVisibleCommand and returning a
     * LogEntrySet.
     */
    private static java.lang.reflect.Method $method_getProtocolTrace_22;

    /**
     * Handle for getSelectTiming(), the TraxDebugVisibleCommand method that also returns a
     * LogEntrySet.
     */
    private static java.lang.reflect.Method $method_getSelectTiming_23;

    /**
     * Handle for getShVersion() on TraxDebugVisibleCommand, a String-valued query.
     */
    private static java.lang.reflect.Method $method_getShVersion_24;

    /**
     * Handle for getSpace(), whose Integer reply is unboxed to int.
     */
    private static java.lang.reflect.Method $method_getSpace_25;

    /**
     * Handle for getStatus(), the one lookup made on axs.interfaces.command.BaseCommand.
     */
    private static java.lang.reflect.Method $method_getStatus_26;

    /**
     * Handle for getTag() on BaseRemote, a String-valued query.
     */
    private static java.lang.reflect.Method $method_getTag_27;

    /**
     * Handle for isBufferFull(), the first of the boolean queries resolved on LegacyDeviceGetter;
     * setBufferFull_63 is its setter handle.
     */
    private static java.lang.reflect.Method $method_isBufferFull_28;

    /**
     * Handle for isBufferQuiteFull(); the matching setter handle is $method_setBufferQuiteFull_64.
     */
    private static java.lang.reflect.Method $method_isBufferQuiteFull_29;

    /**
     * Handle for isCommunicationFailure(), read back after setCommunicationFailure_65 writes it.
     */
    private static java.lang.reflect.Method $method_isCommunicationFailure_30;

    /**
     * Handle for isDataCollectionAnomaly(); its setter handle is _66.
     */
    private static java.lang.reflect.Method $method_isDataCollectionAnomaly_31;

    /**
     * Handle for isDebug() on LegacyDeviceGetter, while setDebug_67 comes from LegacyDeviceSetter.
     */
    private static java.lang.reflect.Method $method_isDebug_32;

    /**
     * Handle for isDeepDebug(), paired with the setter handle setDeepDebug_68.
     */
    private static java.lang.reflect.Method $method_isDeepDebug_33;

    /**
     * Handle for isDialup(), the only lookup on LegacyDeviceCommand; this class has no setter
     * handle for it.
     */
    private static java.lang.reflect.Method $method_isDialup_34;

    /**
     * Handle for isDisabled() on BaseGetter; setDisabled_69 is resolved on BaseSetter.
     */
    private static java.lang.reflect.Method $method_isDisabled_35;

    /**
     * Handle for isDownloadLegacyTransactionFiles(), resolved on TraxDebugVisibleCommand rather
     * than on a getter interface.
     */
    private static java.lang.reflect.Method $method_isDownloadLegacyTransactionFiles_36;

    /**
     * Handle for isFilterEnabled(), declared on AlarmEmitter.
     */
    private static java.lang.reflect.Method $method_isFilterEnabled_37;

    /**
     * Handle for isHasTransactions(); the setter handle is setHasTransactions_72.
     */
    private static java.lang.reflect.Method $method_isHasTransactions_38;

    /**
     * Handle for isMaintenance() on BaseGetter; setMaintenance_74 writes the same flag name.
     */
    private static java.lang.reflect.Method $method_isMaintenance_39;

    /**
     * Handle for isNeedSyncTime(), with setNeedSyncTime_79 as its setter handle.
     */
    private static java.lang.reflect.Method $method_isNeedSyncTime_40;

    /**
     * Handle for isNormal() on BaseGetter; the matching setNormal_80 takes no argument.
     */
    private static java.lang.reflect.Method $method_isNormal_41;

    /**
     * Handle for isPauseDataCollection(), whose boolean setter handle is _83.
     */
    private static java.lang.reflect.Method $method_isPauseDataCollection_42;

    /**
     * Handle for isProtocolDebug() on LegacyDeviceDebugVisibleCommand; the related calls
     * setProtocolDebug_85 and resetProtocolDebug_56 take no boolean.
     */
    private static java.lang.reflect.Method $method_isProtocolDebug_43;

    /**
     * Handle for isUnconfigured() on BaseGetter; setUnconfigured_86 takes a boolean.
     */
    private static java.lang.reflect.Method $method_isUnconfigured_44;

    /**
     * Handle for the three-argument notifyStatusChange(byte, boolean, short) on
     * FiltrableAlarmEmitter.
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_45;

    /**
     * Handle for the four-argument notifyStatusChange overload, which adds an Object detail after
     * the short.
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_46;

    /**
     * Handle for openEntryOneShot(), one of the argument-free GateLogicVisibleCommand calls.
     */
    private static java.lang.reflect.Method $method_openEntryOneShot_47;

    /**
     * Handle for openExitOneShot(), the exit-side call from the same GateLogicVisibleCommand
     * interface.
     */
    private static java.lang.reflect.Method $method_openExitOneShot_48;

    /**
     * Handle for the argument-free pauseDataCollection() on LegacyDeviceVisibleCommand, distinct
     * from setPauseDataCollection_83, which takes a boolean from LegacyDeviceSetter.
     */
    private static java.lang.reflect.Method $method_pauseDataCollection_49;

    /**
     * Handle for ping(), the only method resolved from IProxy.
     */
    private static java.lang.reflect.Method $method_ping_50;

    /**
     * Handle for reboot() on TraxVisibleCommand, which returns void.
     */
    private static java.lang.reflect.Method $method_reboot_51;

    /**
     * Handle for resetConfiguration(), an argument-free TraxVisibleCommand call.
     */
    private static java.lang.reflect.Method $method_resetConfiguration_52;

    /**
     * Handle for resetDebug() on LegacyDeviceDebugVisibleCommand, beside startDebug_87.
     */
    private static java.lang.reflect.Method $method_resetDebug_53;

    /**
     * Handle for resetDeepDebug(), beside startDeepDebug_88.
     */
    private static java.lang.reflect.Method $method_resetDeepDebug_54;

    /**
     * Handle for resetMemory(), which unlike the other reset calls returns a boolean.
     */
    private static java.lang.reflect.Method $method_resetMemory_55;

    /**
     * Handle for resetProtocolDebug(), a void method on LegacyDeviceDebugVisibleCommand with no
     * arguments.
     */
    private static java.lang.reflect.Method $method_resetProtocolDebug_56;

    /**
     * Handle for restartDataCollection() on LegacyDeviceVisibleCommand.
     */
    private static java.lang.reflect.Method $method_restartDataCollection_57;

    /**
     * Handle for restartModule(), the only method taken from BaseDebugVisibleCommand; its reply is
     * a boolean.
     */
    private static java.lang.reflect.Method $method_restartModule_58;

    /**
     * Handle for saveEvent, which has the longest parameter list in this class: BaseBean, int,
     * short, boolean, Object, long and ExtDbType[], in that order.
     */
    private static java.lang.reflect.Method $method_saveEvent_59;

    /**
     * Handle for sendBiometricTemplates() on TraxVisibleCommand; forceBiometricTemplates_12 is
     * resolved on TraxDebugVisibleCommand instead.
     */
    private static java.lang.reflect.Method $method_sendBiometricTemplates_60;

    /**
     * Handle for sendConfiguration(), a void TraxVisibleCommand call.
     */
    private static java.lang.reflect.Method $method_sendConfiguration_61;

    /**
     * Handle for setAcknowledgeNotifier(AcknowledgeNotifier) on AlarmEmitter, whose reply is also
     * an AcknowledgeNotifier.
     */
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_62;

    /**
     * Handle for setBufferFull(boolean), the first lookup on LegacyDeviceSetter.
     */
    private static java.lang.reflect.Method $method_setBufferFull_63;

    /**
     * Handle for setBufferQuiteFull(boolean) on LegacyDeviceSetter.
     */
    private static java.lang.reflect.Method $method_setBufferQuiteFull_64;

    /**
     * Handle for setCommunicationFailure(boolean).
     */
    private static java.lang.reflect.Method $method_setCommunicationFailure_65;

    /**
     * Handle for setDataCollectionAnomaly(boolean).
     */
    private static java.lang.reflect.Method $method_setDataCollectionAnomaly_66;

    /**
     * Handle for setDebug(boolean), the boolean setter, as opposed to startDebug_87 and
     * resetDebug_53.
     */
    private static java.lang.reflect.Method $method_setDebug_67;

    /**
     * Handle for setDeepDebug(boolean), the boolean setter beside startDeepDebug and
     * resetDeepDebug.
     */
    private static java.lang.reflect.Method $method_setDeepDebug_68;

    /**
     * Handle for setDisabled(boolean), the first lookup on BaseSetter.
     */
    private static java.lang.reflect.Method $method_setDisabled_69;

    /**
     * Handle for setEmergency(), an argument-free GateLogicVisibleCommand call.
     */
    private static java.lang.reflect.Method $method_setEmergency_70;

    /**
     * Handle for setGateControlOff(), resolved on TraxVisibleCommand rather than
     * GateLogicVisibleCommand.
     */
    private static java.lang.reflect.Method $method_setGateControlOff_71;

    /**
     * Handle for setHasTransactions(boolean) on LegacyDeviceSetter.
     */
    private static java.lang.reflect.Method $method_setHasTransactions_72;

    /**
     * Handle for setLock() on GateLogicVisibleCommand.
     */
    private static java.lang.reflect.Method $method_setLock_73;

    /**
     * Handle for setMaintenance(boolean) on BaseSetter.
     */
    private static java.lang.reflect.Method $method_setMaintenance_74;

    /**
     * Handle for setModality01(), first of four argument-free modality calls on
     * TraxVisibleCommand.
     */
    private static java.lang.reflect.Method $method_setModality01_75;

    /**
     * Handle for setModality02().
     */
    private static java.lang.reflect.Method $method_setModality02_76;

    /**
     * Handle for setModality03().
     */
    private static java.lang.reflect.Method $method_setModality03_77;

    /**
     * Handle for setModality04(), last of the numbered modality calls.
     */
    private static java.lang.reflect.Method $method_setModality04_78;

    /**
     * Handle for setNeedSyncTime(boolean).
     */
    private static java.lang.reflect.Method $method_setNeedSyncTime_79;

    /**
     * Handle for setNormal() on BaseSetter, the one BaseSetter lookup here with no boolean
     * parameter.
     */
    private static java.lang.reflect.Method $method_setNormal_80;

    /**
     * Handle for setNormalModality(), the unnumbered modality call on TraxVisibleCommand.
     */
    private static java.lang.reflect.Method $method_setNormalModality_81;

    /**
     * Handle for setOpen(), the last GateLogicVisibleCommand lookup.
     */
    private static java.lang.reflect.Method $method_setOpen_82;

    /**
     * Handle for setPauseDataCollection(boolean) on LegacyDeviceSetter.
     */
    private static java.lang.reflect.Method $method_setPauseDataCollection_83;

    /**
     * Handle for setProc(DataFile[]), whose parameter class is resolved from an array descriptor.
     */
    private static java.lang.reflect.Method $method_setProc_84;

    /**
     * Handle for setProtocolDebug(), which, despite the set prefix, takes no argument.
     */
    private static java.lang.reflect.Method $method_setProtocolDebug_85;

    /**
     * Handle for setUnconfigured(boolean) on BaseSetter.
     */
    private static java.lang.reflect.Method $method_setUnconfigured_86;

    /**
     * Handle for startDebug() on LegacyDeviceDebugVisibleCommand.
     */
    private static java.lang.reflect.Method $method_startDebug_87;

    /**
     * Handle for startDeepDebug() on LegacyDeviceDebugVisibleCommand.
     */
    private static java.lang.reflect.Method $method_startDeepDebug_88;

    /**
     * Handle for syncDateTime() on LegacyDeviceVisibleCommand, next to dropDateTime_7.
     */
    private static java.lang.reflect.Method $method_syncDateTime_89;

    /**
     * Handle for unsetAcknowledgeNotifier(AcknowledgeNotifier), the counterpart lookup to
     * setAcknowledgeNotifier_62.
     */
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_90;

    // Constructor
    public SuperTrax_Stub(RemoteRef ref) {
        // RemoteStub stores the reference in the protected ref field inherited from RemoteObject.
        // Every method below reads that field, so a stub built with a null reference throws
        // NullPointerException on its first call, and the RuntimeException branch passes it on.
        super(ref);
    }

    /**
     * Class caches for the static block. Each starts null, and the pattern x != null ? x : (x =
     * classForName(...)) loads a class on first mention and reuses it afterwards, so an interface
     * named on many lines is loaded once. They must stay declared above the static block, because
     * Java rejects reading a static field by simple name in an initializer that precedes its
     * declaration.
     */
    static Class alarmEmitterClass;
    /**
     * Cache for FiltrableAlarmEmitter, which supplies acknowledge(short), getAlarmCodes, both
     * notifyStatusChange overloads and saveEvent.
     */
    static Class filtrableAlarmEmitterClass;
    /**
     * Cache for TraxDebugVisibleCommand, the interface with the most lookups in the static block.
     */
    static Class traxDebugVisibleCommandClass;
    /**
     * Cache for TraxVisibleCommand, which supplies the device commands such as reboot, download
     * and the modality calls.
     */
    static Class traxVisibleCommandClass;
    /**
     * Cache for ExtFile, used only as the parameter type of deleteProc.
     */
    static Class extFileClass;
    /**
     * Cache for the byte array class, the parameter type of download.
     */
    static Class byteArrayClass;
    /**
     * Cache for LegacyDeviceVisibleCommand, which supplies the date-time and data-collection
     * commands.
     */
    static Class legacyDeviceVisibleCommandClass;
    /**
     * Cache for BaseRemote, which supplies getAlarmCodeFromStatusBit, getAxsBean, getInfo and
     * getTag.
     */
    static Class baseRemoteClass;
    /**
     * Cache for LegacyDeviceDebugVisibleCommand, which supplies the debug start, reset and trace
     * calls.
     */
    static Class legacyDeviceDebugVisibleCommandClass;
    /**
     * Cache for BaseCommand, needed only for getStatus.
     */
    static Class baseCommandClass;
    /**
     * Cache for LegacyDeviceGetter, the source of most is... boolean queries.
     */
    static Class legacyDeviceGetterClass;
    /**
     * Cache for LegacyDeviceCommand, needed only for isDialup.
     */
    static Class legacyDeviceCommandClass;
    /**
     * Cache for BaseGetter, which supplies isDisabled, isMaintenance, isNormal and isUnconfigured.
     */
    static Class baseGetterClass;
    /**
     * Cache for java.lang.Object, the declared type of the detail parameter in notifyStatusChange
     * and saveEvent.
     */
    static Class objectClass;
    /**
     * Cache for GateLogicVisibleCommand, which supplies the open, lock and emergency calls.
     */
    static Class gateLogicVisibleCommandClass;
    /**
     * Cache for IProxy, needed only for ping.
     */
    static Class proxyClass;
    /**
     * Cache for BaseDebugVisibleCommand, needed only for restartModule.
     */
    static Class baseDebugVisibleCommandClass;
    /**
     * Cache for BaseBean, the first parameter type of saveEvent.
     */
    static Class baseBeanClass;
    /**
     * Cache for the ExtDbType array class, the last parameter type of saveEvent.
     */
    static Class extDbTypeArrayClass;
    /**
     * Cache for AcknowledgeNotifier, the parameter type of both setAcknowledgeNotifier and
     * unsetAcknowledgeNotifier.
     */
    static Class acknowledgeNotifierClass;
    /**
     * Cache for LegacyDeviceSetter, which supplies the boolean setters of the legacy device flags.
     */
    static Class legacyDeviceSetterClass;
    /**
     * Cache for BaseSetter, which supplies setDisabled, setMaintenance, setNormal and
     * setUnconfigured.
     */
    static Class baseSetterClass;
    /**
     * Cache for the DataFile array class, the parameter type of setProc.
     */
    static Class dataFileArrayClass;
    /**
     * Loads a class by binary name through Class.forName(String), which uses the class loader that
     * defined this stub. Because it throws an Error instead of a checked exception, it can be
     * called from within field expressions; inside the static block a missing class therefore
     * aborts initialization with that Error and is not caught by the NoSuchMethodException
     * handler.
     */
    static Class classForName(String svaNome) {
        try {
            return Class.forName(svaNome);
        } catch (ClassNotFoundException classNotFoundException) {
            // Only the message is carried over; the ClassNotFoundException is not attached as a
            // cause, so its stack trace is lost.
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
    static {
        // Resolution runs once, when the class is initialized. A failure at any step leaves the
        // later Method fields unset, and the JVM then refuses further use of the class in this
        // loader with NoClassDefFoundError.
        try {
            // First mention of alarmEmitterClass, so this line loads AlarmEmitter. The empty Class
            // array asks getMethod for the zero-parameter acknowledge.
            $method_acknowledge_0 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[] {
                    
        });
            // Loads FiltrableAlarmEmitter. Short.TYPE is the primitive short class, so this
            // matches acknowledge(short) and not an acknowledge(Short).
            $method_acknowledge_1 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] {
                    Short.TYPE
        });

            // First mention of TraxDebugVisibleCommand; later TraxDebugVisibleCommand lookups
            // reuse the cached Class.
            $method_clearCache_2 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("clearCache", new Class[] {

        });
            // First mention of TraxVisibleCommand, which loads it for this and every later
            // TraxVisibleCommand lookup.
            $method_collectData_3 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("collectData", new Class[] {

        });
            // Loads ExtFile as the parameter class. getMethod matches parameter types exactly, so
            // a method declared with a supertype of ExtFile would not be found.
            $method_deleteProc_4 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("deleteProc", new Class[] {
                    extFileClass != null ? extFileClass : (extFileClass = classForName("axs.util.file.ExtFile"))
        });
            // The empty parameter array selects the zero-argument deleteProcs.
            $method_deleteProcs_5 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("deleteProcs", new Class[] {

        });
            // "[B" is the JVM descriptor for byte[], which Class.forName accepts for array
            // classes.
            $method_download_6 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("download", new Class[] {
                    byteArrayClass != null ? byteArrayClass : (byteArrayClass = classForName("[B"))
        });
            // First mention of LegacyDeviceVisibleCommand, reused later by pauseDataCollection,
            // restartDataCollection and syncDateTime.
            $method_dropDateTime_7 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", new Class[] {

        });
            // Zero-parameter lookup on the cached TraxDebugVisibleCommand class.
            $method_dumpActivities_8 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("dumpActivities", new Class[] {

        });
            // Same pattern for dumpCache: cached interface, empty parameter list.
            $method_dumpCache_9 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("dumpCache", new Class[] {

        });
            // dumpTrace resolves without parameters like the other dump lookups.
            $method_dumpTrace_10 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("dumpTrace", new Class[] {

        });
            // eraseShellExtension takes no parameters, so the Class array is empty.
            $method_eraseShellExtension_11 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("eraseShellExtension", new Class[] {

        });
            // forceBiometricTemplates resolves on the debug interface with no parameter types.
            $method_forceBiometricTemplates_12 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("forceBiometricTemplates", new Class[] {

        });
            // First mention of BaseRemote. Byte.TYPE is the primitive byte class, matching the
            // byte statusBit parameter.
            $method_getAlarmCodeFromStatusBit_13 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] {
                    Byte.TYPE
        });
            // FiltrableAlarmEmitter is already cached from the acknowledge(short) lookup.
            $method_getAlarmCodes_14 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[] {

        });
            // Argument-free lookup of getAllBatchTransactions on TraxDebugVisibleCommand.
            $method_getAllBatchTransactions_15 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("getAllBatchTransactions", new Class[] {

        });
            // Reuses the BaseRemote class loaded for getAlarmCodeFromStatusBit.
            $method_getAxsBean_16 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[] {

        });
            // getBatchTransactions resolves on TraxVisibleCommand, not on the debug interface that
            // supplies getAllBatchTransactions.
            $method_getBatchTransactions_17 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("getBatchTransactions", new Class[] {

        });
            // Argument-free lookup of getConfigurationTime on the debug interface.
            $method_getConfigurationTime_18 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("getConfigurationTime", new Class[] {

        });
            // getFwVersion resolves on TraxVisibleCommand with no parameter types.
            $method_getFwVersion_19 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("getFwVersion", new Class[] {

        });
            // getInfo comes from BaseRemote, already cached.
            $method_getInfo_20 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[] {

        });
            // getProcList takes no parameters.
            $method_getProcList_21 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("getProcList", new Class[] {

        });
            // First mention of LegacyDeviceDebugVisibleCommand, reused by isProtocolDebug and the
            // debug start and reset lookups.
            $method_getProtocolTrace_22 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new Class[] {

        });
            // getSelectTiming resolves on TraxDebugVisibleCommand.
            $method_getSelectTiming_23 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("getSelectTiming", new Class[] {

        });
            // getShVersion takes no parameters.
            $method_getShVersion_24 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("getShVersion", new Class[] {

        });
            // getSpace resolves on TraxVisibleCommand.
            $method_getSpace_25 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("getSpace", new Class[] {

        });
            // The only use of baseCommandClass, so BaseCommand is loaded here and nowhere else.
            $method_getStatus_26 = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = classForName("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[] {

        });
            // getTag reuses the cached BaseRemote class.
            $method_getTag_27 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[] {

        });
            // First mention of LegacyDeviceGetter; the following is... queries reuse it.
            $method_isBufferFull_28 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", new Class[] {

        });
            // isBufferQuiteFull on the cached LegacyDeviceGetter.
            $method_isBufferQuiteFull_29 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", new Class[] {

        });
            // isCommunicationFailure, also on LegacyDeviceGetter.
            $method_isCommunicationFailure_30 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", new Class[] {

        });
            // isDataCollectionAnomaly resolves without parameters.
            $method_isDataCollectionAnomaly_31 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", new Class[] {

        });
            // isDebug comes from LegacyDeviceGetter, not from the debug command interface.
            $method_isDebug_32 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", new Class[] {

        });
            // isDeepDebug resolves on the same getter interface as isDebug.
            $method_isDeepDebug_33 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", new Class[] {

        });
            // The only use of legacyDeviceCommandClass.
            $method_isDialup_34 = (legacyDeviceCommandClass != null ? legacyDeviceCommandClass : (legacyDeviceCommandClass = classForName("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", new Class[] {

        });
            // First mention of BaseGetter, reused by isMaintenance, isNormal and isUnconfigured.
            $method_isDisabled_35 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[] {

        });
            // isDownloadLegacyTransactionFiles resolves on TraxDebugVisibleCommand.
            $method_isDownloadLegacyTransactionFiles_36 = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("isDownloadLegacyTransactionFiles", new Class[] {

        });
            // isFilterEnabled reuses the AlarmEmitter class loaded by the first lookup.
            $method_isFilterEnabled_37 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[] {

        });
            // isHasTransactions resolves on LegacyDeviceGetter.
            $method_isHasTransactions_38 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", new Class[] {

        });
            // isMaintenance resolves on BaseGetter.
            $method_isMaintenance_39 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[] {

        });
            // isNeedSyncTime resolves on LegacyDeviceGetter.
            $method_isNeedSyncTime_40 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", new Class[] {

        });
            // isNormal resolves on BaseGetter.
            $method_isNormal_41 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[] {

        });
            // isPauseDataCollection resolves on LegacyDeviceGetter.
            $method_isPauseDataCollection_42 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", new Class[] {

        });
            // isProtocolDebug resolves on the debug command interface, unlike isDebug and
            // isDeepDebug.
            $method_isProtocolDebug_43 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new Class[] {

        });
            // isUnconfigured is the last BaseGetter lookup.
            $method_isUnconfigured_44 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[] {

        });
            // The order byte, boolean, short must match the declared parameter order, since
            // getMethod compares the arrays position by position.
            $method_notifyStatusChange_45 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {
                    Byte.TYPE, Boolean.TYPE, Short.TYPE
        });
            // The fourth entry loads java.lang.Object into objectClass on first use; saveEvent
            // later reuses it.
            $method_notifyStatusChange_46 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {
                    Byte.TYPE, Boolean.TYPE, Short.TYPE, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))
        });
            // First mention of GateLogicVisibleCommand, reused by openExitOneShot, setEmergency,
            // setLock and setOpen.
            $method_openEntryOneShot_47 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot", new Class[] {

        });
            // openExitOneShot resolves on the cached gate interface.
            $method_openExitOneShot_48 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot", new Class[] {

        });
            // pauseDataCollection reuses LegacyDeviceVisibleCommand.
            $method_pauseDataCollection_49 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", new Class[] {

        });
            // The only use of proxyClass; IProxy is loaded here.
            $method_ping_50 = (proxyClass != null ? proxyClass : (proxyClass = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {

        });
            // reboot resolves on TraxVisibleCommand.
            $method_reboot_51 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("reboot", new Class[] {

        });
            // resetConfiguration takes no parameters.
            $method_resetConfiguration_52 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("resetConfiguration", new Class[] {

        });
            // resetDebug resolves on LegacyDeviceDebugVisibleCommand.
            $method_resetDebug_53 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", new Class[] {

        });
            // resetDeepDebug resolves on the same debug interface.
            $method_resetDeepDebug_54 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", new Class[] {

        });
            // resetMemory resolves on TraxVisibleCommand.
            $method_resetMemory_55 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("resetMemory", new Class[] {

        });
            // resetProtocolDebug resolves on the debug interface.
            $method_resetProtocolDebug_56 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new Class[] {

        });
            // restartDataCollection reuses LegacyDeviceVisibleCommand.
            $method_restartDataCollection_57 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", new Class[] {

        });
            // The only use of baseDebugVisibleCommandClass.
            $method_restartModule_58 = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[] {

        });
            // Seven parameter types in declared order: BaseBean is loaded here, Object comes from
            // the cache, the primitives use their TYPE fields, and "[Laxs.util.ExtDbType;" is the
            // JVM descriptor for an ExtDbType array.
            $method_saveEvent_59 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] {
                    baseBeanClass != null ? baseBeanClass : (baseBeanClass = classForName("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")), Long.TYPE, extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;"))
        });
            // sendBiometricTemplates resolves on TraxVisibleCommand.
            $method_sendBiometricTemplates_60 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("sendBiometricTemplates", new Class[] {

        });
            // sendConfiguration takes no parameters.
            $method_sendConfiguration_61 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("sendConfiguration", new Class[] {

        });
            // Loads AcknowledgeNotifier on first use; unsetAcknowledgeNotifier reuses it at the
            // end of the block.
            $method_setAcknowledgeNotifier_62 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] {
                    acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier"))
        });
            // First mention of LegacyDeviceSetter. Boolean.TYPE is primitive boolean, so the
            // setter must be declared with boolean, not Boolean.
            $method_setBufferFull_63 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new Class[] {
                    Boolean.TYPE
        });
            // setBufferQuiteFull(boolean) on the cached LegacyDeviceSetter.
            $method_setBufferQuiteFull_64 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new Class[] {
                    Boolean.TYPE
        });
            // setCommunicationFailure(boolean) on LegacyDeviceSetter.
            $method_setCommunicationFailure_65 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] {
                    Boolean.TYPE
        });
            // setDataCollectionAnomaly(boolean) on LegacyDeviceSetter.
            $method_setDataCollectionAnomaly_66 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new Class[] {
                    Boolean.TYPE
        });
            // setDebug(boolean) on LegacyDeviceSetter.
            $method_setDebug_67 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new Class[] {
                    Boolean.TYPE
        });
            // setDeepDebug(boolean) on LegacyDeviceSetter.
            $method_setDeepDebug_68 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new Class[] {
                    Boolean.TYPE
        });
            // First mention of BaseSetter, reused by setMaintenance, setNormal and
            // setUnconfigured.
            $method_setDisabled_69 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] {
                    Boolean.TYPE
        });
            // setEmergency takes no parameters.
            $method_setEmergency_70 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency", new Class[] {

        });
            // setGateControlOff resolves on TraxVisibleCommand.
            $method_setGateControlOff_71 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setGateControlOff", new Class[] {

        });
            // setHasTransactions(boolean) on LegacyDeviceSetter.
            $method_setHasTransactions_72 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new Class[] {
                    Boolean.TYPE
        });
            // setLock resolves on GateLogicVisibleCommand.
            $method_setLock_73 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock", new Class[] {

        });
            // setMaintenance(boolean) on BaseSetter.
            $method_setMaintenance_74 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] {
                    Boolean.TYPE
        });
            // First of the four numbered modality lookups, all on TraxVisibleCommand with no
            // parameters.
            $method_setModality01_75 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setModality01", new Class[] {

        });
            // setModality02 follows the same pattern.
            $method_setModality02_76 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setModality02", new Class[] {

        });
            // setModality03 follows the same pattern.
            $method_setModality03_77 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setModality03", new Class[] {

        });
            // setModality04 is the last numbered modality lookup.
            $method_setModality04_78 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setModality04", new Class[] {

        });
            // setNeedSyncTime(boolean) on LegacyDeviceSetter.
            $method_setNeedSyncTime_79 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new Class[] {
                    Boolean.TYPE
        });
            // setNormal is looked up without parameters, unlike the other BaseSetter methods.
            $method_setNormal_80 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[] {

        });
            // setNormalModality resolves on TraxVisibleCommand.
            $method_setNormalModality_81 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setNormalModality", new Class[] {

        });
            // setOpen resolves on GateLogicVisibleCommand.
            $method_setOpen_82 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen", new Class[] {

        });
            // setPauseDataCollection(boolean) on LegacyDeviceSetter.
            $method_setPauseDataCollection_83 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new Class[] {
                    Boolean.TYPE
        });
            // "[Laxs.util.file.DataFile;" is the JVM descriptor for a DataFile array, which also
            // loads DataFile.
            $method_setProc_84 = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setProc", new Class[] {
                    dataFileArrayClass != null ? dataFileArrayClass : (dataFileArrayClass = classForName("[Laxs.util.file.DataFile;"))
        });
            // setProtocolDebug resolves with an empty parameter list.
            $method_setProtocolDebug_85 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new Class[] {

        });
            // setUnconfigured(boolean) on BaseSetter.
            $method_setUnconfigured_86 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] {
                    Boolean.TYPE
        });
            // startDebug resolves on LegacyDeviceDebugVisibleCommand.
            $method_startDebug_87 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", new Class[] {

        });
            // startDeepDebug resolves on the same debug interface.
            $method_startDeepDebug_88 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", new Class[] {

        });
            // syncDateTime reuses LegacyDeviceVisibleCommand.
            $method_syncDateTime_89 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", new Class[] {

        });
            // Last lookup; it reuses the AcknowledgeNotifier class cached by
            // setAcknowledgeNotifier.
            $method_unsetAcknowledgeNotifier_90 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] {
                    acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier"))
        });
        } catch (NoSuchMethodException noSuchMethodException) {
            // getMethod throws NoSuchMethodException when the named interface has no public method
            // with exactly these parameter types. Rethrowing it as NoSuchMethodError fails class
            // initialization, so a stub that disagrees with its interfaces cannot be used at all
            // instead of failing call by call.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Boxes code into a Short and unboxes the Integer reply. For example, acknowledge((short) 4)
     * sends the array [Short 4] with the _1 Method and returns the int the server produced.
     */
    public int acknowledge(short code) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_acknowledge_1, new Object[] {
                        new Short(code)
            }, 7339895743229313096L);
            // A reply of any other type makes this cast throw ClassCastException, which the
            // RuntimeException branch below rethrows.
            return ((Integer) result).intValue();
        } catch (RuntimeException runtimeException) {
            // Unchecked exceptions, including one from the cast above, are rethrown unchanged.
            throw runtimeException;
        } catch (RemoteException remoteException) {
            // RemoteException is the only checked exception each method declares, so it passes
            // through as is.
            throw remoteException;
        } catch (Exception exception) {
            // invoke is declared to throw Exception, and any checked exception that is not a
            // RemoteException lands here wrapped. This catch must stay last, since Java rejects
            // catching a subclass after its superclass.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * Sends no arguments, so the argument array is null, and returns the unboxed Integer reply of
     * the zero-parameter overload.
     */
    public int acknowledge() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
            return ((Integer) result).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }



    /**
     * Void call: the result of invoke is not read, so only a thrown exception tells the caller of
     * a failure.
     */
    public void clearCache() throws RemoteException {
        try {
            ref.invoke(this, $method_clearCache_2, null, 8178369660667551995L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Fires collectData on the remote object and returns once invoke returns; nothing is
     * converted.
     */
    public void collectData() throws RemoteException {
        try {
            ref.invoke(this, $method_collectData_3, null, -7192115739812892738L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Passes the ExtFile through unchanged as the single argument and casts the reply back to
     * ExtFile; a null argument is sent as null.
     */
    public ExtFile deleteProc(ExtFile extFile) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_deleteProc_4, new Object[] {
                        extFile
            }, -8450626627017992012L);
            return ((ExtFile) result);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the reply cast to a raw Collection; its element type is not checked here.
     */
    public Collection deleteProcs() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_deleteProcs_5, null, -758019018356701639L);
            return ((Collection) result);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the byte array as one argument and unboxes the Boolean reply to the returned flag.
     */
    public boolean download(byte[] tmcDownload) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_download_6, new Object[] {
                        tmcDownload
            }, 7068554930471579152L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Argument-free void call using the LegacyDeviceVisibleCommand handle.
     */
    public void dropDateTime() throws RemoteException {
        try {
            ref.invoke(this, $method_dropDateTime_7, null, -4052373428683514153L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the String reply as is, so a null from the server reaches the caller as null.
     */
    public String dumpActivities() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_dumpActivities_8, null, 8129698903641864792L);
            return ((String) result);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same shape as dumpActivities: no arguments, String reply cast and returned.
     */
    public String dumpCache() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_dumpCache_9, null, 2416755793897447174L);
            return ((String) result);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unlike the other dump calls this returns nothing; only exceptions reach the caller.
     */
    public void dumpTrace() throws RemoteException {
        try {
            ref.invoke(this, $method_dumpTrace_10, null, 2691027527099970573L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No arguments; the Boolean reply is unboxed before returning.
     */
    public boolean eraseShellExtension() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_eraseShellExtension_11, null, 8541899993043541850L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void, argument-free call through the TraxDebugVisibleCommand handle.
     */
    public void forceBiometricTemplates() throws RemoteException {
        try {
            ref.invoke(this, $method_forceBiometricTemplates_12, null, -4879098989297650172L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes statusBit into a Byte and unboxes the Short reply. For example,
     * getAlarmCodeFromStatusBit((byte) 3) sends [Byte 3] and returns the server's short as is.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_13, new Object[] {
                        new Byte(statusBit)
            }, 9053204085992152602L);
            return ((Short) result).shortValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to AlarmCode[]; an array of any other component type would fail the cast
     * with ClassCastException.
     */
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAlarmCodes_14, null, -8194132267101360462L);
            return ((AlarmCode[]) result);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void call; whatever the remote side does with batch transactions, no data comes back through
     * this method.
     */
    public void getAllBatchTransactions() throws RemoteException {
        try {
            ref.invoke(this, $method_getAllBatchTransactions_15, null, -3506817949229207975L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to AxsBean with no further checks.
     */
    public AxsBean getAxsBean() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAxsBean_16, null, 547752196132102964L);
            return ((AxsBean) result);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void, argument-free call resolved on TraxVisibleCommand.
     */
    public void getBatchTransactions() throws RemoteException {
        try {
            ref.invoke(this, $method_getBatchTransactions_17, null, 1132833459878886597L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the String reply unchanged.
     */
    public String getConfigurationTime() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getConfigurationTime_18, null, 540005620414746517L);
            return ((String) result);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the String reply from the TraxVisibleCommand handle unchanged.
     */
    public String getFwVersion() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getFwVersion_19, null, 5830269295110855721L);
            return ((String) result);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to Informations before returning it.
     */
    public Informations getInfo() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getInfo_20, null, -8464189190294696250L);
            return ((Informations) result);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the reply as a raw Collection, as deleteProcs does.
     */
    public Collection getProcList() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getProcList_21, null, 3039328901449971855L);
            return ((Collection) result);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to LogEntrySet.
     */
    public LogEntrySet getProtocolTrace() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getProtocolTrace_22, null, 8781530386347786184L);
            return ((LogEntrySet) result);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same LogEntrySet cast as getProtocolTrace, but through the TraxDebugVisibleCommand handle.
     */
    public LogEntrySet getSelectTiming() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSelectTiming_23, null, -1029535503218950820L);
            return ((LogEntrySet) result);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the String reply unchanged.
     */
    public String getShVersion() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getShVersion_24, null, -792148415243258744L);
            return ((String) result);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes the Integer reply; the return type is int, so the reply cannot be passed on as null.
     */
    public int getSpace() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSpace_25, null, -3940460712996571907L);
            return ((Integer) result).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to Status; the handle comes from BaseCommand.
     */
    public Status getStatus() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getStatus_26, null, 1354475785114803452L);
            return ((Status) result);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the String reply from the BaseRemote handle unchanged.
     */
    public String getTag() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTag_27, null, -6771640186812865738L);
            return ((String) result);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes the Boolean reply of a LegacyDeviceGetter query.
     */
    public boolean isBufferFull() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isBufferFull_28, null, -6700092528785445397L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same Boolean unboxing for isBufferQuiteFull.
     */
    public boolean isBufferQuiteFull() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isBufferQuiteFull_29, null, 8145667522916553846L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean query through LegacyDeviceGetter.
     */
    public boolean isCommunicationFailure() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isCommunicationFailure_30, null, 5022468809669797327L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean query through LegacyDeviceGetter.
     */
    public boolean isDataCollectionAnomaly() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDataCollectionAnomaly_31, null, 8785701690958665726L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the debug flag through the getter handle; setDebug writes it through a different
     * interface.
     */
    public boolean isDebug() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDebug_32, null, -207604931764522218L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean query paired with setDeepDebug.
     */
    public boolean isDeepDebug() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDeepDebug_33, null, -8056675390306621628L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean query through the LegacyDeviceCommand handle.
     */
    public boolean isDialup() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDialup_34, null, -1146283316744726442L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean query through the BaseGetter handle.
     */
    public boolean isDisabled() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDisabled_35, null, 662154894340550194L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean query resolved on TraxDebugVisibleCommand.
     */
    public boolean isDownloadLegacyTransactionFiles() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDownloadLegacyTransactionFiles_36, null, 1058288137256728080L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean query through the AlarmEmitter handle.
     */
    public boolean isFilterEnabled() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isFilterEnabled_37, null, -7019468812258583758L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean query paired with setHasTransactions.
     */
    public boolean isHasTransactions() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isHasTransactions_38, null, 8406269329932492963L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean query through the BaseGetter handle.
     */
    public boolean isMaintenance() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isMaintenance_39, null, -5423629433026162316L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean query paired with setNeedSyncTime.
     */
    public boolean isNeedSyncTime() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isNeedSyncTime_40, null, 7823906646358485396L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean query through the BaseGetter handle.
     */
    public boolean isNormal() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isNormal_41, null, -5795505098630528714L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean query paired with setPauseDataCollection.
     */
    public boolean isPauseDataCollection() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isPauseDataCollection_42, null, 8644232901923586384L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean query through LegacyDeviceDebugVisibleCommand.
     */
    public boolean isProtocolDebug() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isProtocolDebug_43, null, -3246197451880386495L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean query through the BaseGetter handle, the last of the is... methods.
     */
    public boolean isUnconfigured() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isUnconfigured_44, null, -8644401336018997099L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Packs three boxed values in declared order. For example, notifyStatusChange((byte) 2, true,
     * (short) 9) sends [Byte 2, Boolean.TRUE, Short 9]; the shared Boolean constants are used
     * instead of new Boolean objects.
     */
    public void notifyStatusChange(byte statusBit, boolean state, short code) throws RemoteException {
        try {
            ref.invoke(this, $method_notifyStatusChange_45, new Object[] {
                        new Byte(statusBit), state ? Boolean.TRUE : Boolean.FALSE, new Short(code)
            }, 654801846305397670L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same packing as the three-argument overload, with detail appended as the fourth element and
     * sent as given; it uses the _46 handle, so the two overloads cannot be confused.
     */
    public void notifyStatusChange(byte statusBit, boolean state, short code, Object detail) throws RemoteException {
        try {
            ref.invoke(this, $method_notifyStatusChange_46, new Object[] {
                        new Byte(statusBit), state ? Boolean.TRUE : Boolean.FALSE, new Short(code), detail
            }, -8182346249501178920L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void, argument-free gate command.
     */
    public void openEntryOneShot() throws RemoteException {
        try {
            ref.invoke(this, $method_openEntryOneShot_47, null, 5095474694717791155L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void, argument-free gate command for the exit side.
     */
    public void openExitOneShot() throws RemoteException {
        try {
            ref.invoke(this, $method_openExitOneShot_48, null, 8526964425205514712L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Argument-free command; setPauseDataCollection is the separate boolean setter.
     */
    public void pauseDataCollection() throws RemoteException {
        try {
            ref.invoke(this, $method_pauseDataCollection_49, null, 5660685755478428493L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * ping returns nothing; completing without an exception is its only result.
     */
    public void ping() throws RemoteException {
        try {
            ref.invoke(this, $method_ping_50, null, 5866401369815527589L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void TraxVisibleCommand call with no arguments.
     */
    public void reboot() throws RemoteException {
        try {
            ref.invoke(this, $method_reboot_51, null, -1478250872250398502L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void TraxVisibleCommand call with no arguments.
     */
    public void resetConfiguration() throws RemoteException {
        try {
            ref.invoke(this, $method_resetConfiguration_52, null, 2732544982777597098L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void debug command, the reset beside startDebug.
     */
    public void resetDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_resetDebug_53, null, 3698627088023274695L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void debug command, the reset beside startDeepDebug.
     */
    public void resetDeepDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_resetDeepDebug_54, null, -8217067694775415664L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes the Boolean reply; the only reset call here that returns a value.
     */
    public boolean resetMemory() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_resetMemory_55, null, -431947848966438266L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void debug command with no arguments.
     */
    public void resetProtocolDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_resetProtocolDebug_56, null, 3399808332465728207L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void LegacyDeviceVisibleCommand call with no arguments.
     */
    public void restartDataCollection() throws RemoteException {
        try {
            ref.invoke(this, $method_restartDataCollection_57, null, 7595294327369758154L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes the Boolean reply from the BaseDebugVisibleCommand handle.
     */
    public boolean restartModule() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_restartModule_58, null, -897252165574483717L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Builds a seven-element array in parameter order; value, code, timestamp and state are boxed,
     * and baseBean, detail and extDbType go as given. For example, value 1, code 5, state false
     * and timestamp 1000 become Integer 1, Short 5, Boolean.FALSE and Long 1000 at positions 1, 2,
     * 3 and 5.
     */
    public void saveEvent(BaseBean baseBean, int value, short code, boolean state, Object detail, long timestamp, ExtDbType[] extDbType) throws RemoteException {
        try {
            ref.invoke(this, $method_saveEvent_59, new Object[] {
                        baseBean, new Integer(value), new Short(code), state ? Boolean.TRUE : Boolean.FALSE, detail, new Long(timestamp), extDbType
            }, 1921718741641641349L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void TraxVisibleCommand call with no arguments.
     */
    public void sendBiometricTemplates() throws RemoteException {
        try {
            ref.invoke(this, $method_sendBiometricTemplates_60, null, 7372370917681555374L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void TraxVisibleCommand call with no arguments.
     */
    public void sendConfiguration() throws RemoteException {
        try {
            ref.invoke(this, $method_sendConfiguration_61, null, -143963778381659584L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the notifier as the single argument and returns the reply cast to AcknowledgeNotifier.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier extAcknowledgeObserver) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_setAcknowledgeNotifier_62, new Object[] {
                        extAcknowledgeObserver
            }, 748267450445004120L);
            return ((AcknowledgeNotifier) result);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Maps the boolean to the shared Boolean constants before sending; the reply is ignored.
     */
    public void setBufferFull(boolean bufferFull) throws RemoteException {
        try {
            ref.invoke(this, $method_setBufferFull_63, new Object[] {
                        bufferFull ? Boolean.TRUE : Boolean.FALSE
            }, -7810858209616239759L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean setter through LegacyDeviceSetter, boxed the same way.
     */
    public void setBufferQuiteFull(boolean bufferQuiteFull) throws RemoteException {
        try {
            ref.invoke(this, $method_setBufferQuiteFull_64, new Object[] {
                        bufferQuiteFull ? Boolean.TRUE : Boolean.FALSE
            }, -4137511305193691163L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean setter through LegacyDeviceSetter.
     */
    public void setCommunicationFailure(boolean communicationFailure) throws RemoteException {
        try {
            ref.invoke(this, $method_setCommunicationFailure_65, new Object[] {
                        communicationFailure ? Boolean.TRUE : Boolean.FALSE
            }, -6409511070073162237L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean setter through LegacyDeviceSetter.
     */
    public void setDataCollectionAnomaly(boolean dataCollectionAnomaly) throws RemoteException {
        try {
            ref.invoke(this, $method_setDataCollectionAnomaly_66, new Object[] {
                        dataCollectionAnomaly ? Boolean.TRUE : Boolean.FALSE
            }, 7465585308054717827L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean setter; startDebug and resetDebug are the argument-free debug calls.
     */
    public void setDebug(boolean debug) throws RemoteException {
        try {
            ref.invoke(this, $method_setDebug_67, new Object[] {
                        debug ? Boolean.TRUE : Boolean.FALSE
            }, -3195502464907809318L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean setter through LegacyDeviceSetter.
     */
    public void setDeepDebug(boolean deepDebug) throws RemoteException {
        try {
            ref.invoke(this, $method_setDeepDebug_68, new Object[] {
                        deepDebug ? Boolean.TRUE : Boolean.FALSE
            }, 3155033075749280331L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean setter through the BaseSetter handle.
     */
    public void setDisabled(boolean disabled) throws RemoteException {
        try {
            ref.invoke(this, $method_setDisabled_69, new Object[] {
                        disabled ? Boolean.TRUE : Boolean.FALSE
            }, 8444281786628153408L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void gate command with no arguments.
     */
    public void setEmergency() throws RemoteException {
        try {
            ref.invoke(this, $method_setEmergency_70, null, -235183299827323840L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void call resolved on TraxVisibleCommand, not the gate interface.
     */
    public void setGateControlOff() throws RemoteException {
        try {
            ref.invoke(this, $method_setGateControlOff_71, null, -6597168771558758519L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean setter through LegacyDeviceSetter.
     */
    public void setHasTransactions(boolean hasTransactions) throws RemoteException {
        try {
            ref.invoke(this, $method_setHasTransactions_72, new Object[] {
                        hasTransactions ? Boolean.TRUE : Boolean.FALSE
            }, 6205735105465483007L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void gate command with no arguments.
     */
    public void setLock() throws RemoteException {
        try {
            ref.invoke(this, $method_setLock_73, null, 3766485892649175428L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean setter through the BaseSetter handle.
     */
    public void setMaintenance(boolean maintenance) throws RemoteException {
        try {
            ref.invoke(this, $method_setMaintenance_74, new Object[] {
                        maintenance ? Boolean.TRUE : Boolean.FALSE
            }, 3232266083931455214L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * First of the numbered modality calls; void with no arguments.
     */
    public void setModality01() throws RemoteException {
        try {
            ref.invoke(this, $method_setModality01_75, null, 4983577419270295641L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void modality call with no arguments.
     */
    public void setModality02() throws RemoteException {
        try {
            ref.invoke(this, $method_setModality02_76, null, -7575982096116680811L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void modality call with no arguments.
     */
    public void setModality03() throws RemoteException {
        try {
            ref.invoke(this, $method_setModality03_77, null, 5894850620748100203L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Last numbered modality call; void with no arguments.
     */
    public void setModality04() throws RemoteException {
        try {
            ref.invoke(this, $method_setModality04_78, null, -2843046719799283851L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean setter through LegacyDeviceSetter.
     */
    public void setNeedSyncTime(boolean needSyncTime) throws RemoteException {
        try {
            ref.invoke(this, $method_setNeedSyncTime_79, new Object[] {
                        needSyncTime ? Boolean.TRUE : Boolean.FALSE
            }, -1732916602128645335L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes no argument, unlike the other BaseSetter stubs.
     */
    public void setNormal() throws RemoteException {
        try {
            ref.invoke(this, $method_setNormal_80, null, 5406183078583716270L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void TraxVisibleCommand call with no arguments.
     */
    public void setNormalModality() throws RemoteException {
        try {
            ref.invoke(this, $method_setNormalModality_81, null, -352661148207001042L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void gate command with no arguments.
     */
    public void setOpen() throws RemoteException {
        try {
            ref.invoke(this, $method_setOpen_82, null, 6644547041982435958L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean setter paired with the argument-free pauseDataCollection command.
     */
    public void setPauseDataCollection(boolean pauseDataCollection) throws RemoteException {
        try {
            ref.invoke(this, $method_setPauseDataCollection_83, new Object[] {
                        pauseDataCollection ? Boolean.TRUE : Boolean.FALSE
            }, -5885302402541420639L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the DataFile array as the single argument; the reply is ignored.
     */
    public void setProc(DataFile[] dataFile) throws RemoteException {
        try {
            ref.invoke(this, $method_setProc_84, new Object[] {
                        dataFile
            }, 1564400123237894224L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes no argument despite the set prefix; the flag it affects can be read back with
     * isProtocolDebug.
     */
    public void setProtocolDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_setProtocolDebug_85, null, 174425988617222904L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean setter through the BaseSetter handle.
     */
    public void setUnconfigured(boolean unconfigured) throws RemoteException {
        try {
            ref.invoke(this, $method_setUnconfigured_86, new Object[] {
                        unconfigured ? Boolean.TRUE : Boolean.FALSE
            }, -2129857246010464879L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void debug command with no arguments.
     */
    public void startDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_startDebug_87, null, -5692306375875659956L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void debug command with no arguments.
     */
    public void startDeepDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_startDeepDebug_88, null, -437370711424317472L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void LegacyDeviceVisibleCommand call with no arguments.
     */
    public void syncDateTime() throws RemoteException {
        try {
            ref.invoke(this, $method_syncDateTime_89, null, 723087487344099435L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the notifier as the single argument and returns the reply cast to AcknowledgeNotifier,
     * mirroring setAcknowledgeNotifier.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_unsetAcknowledgeNotifier_90, new Object[] {
                        acknowledgeNotifier
            }, -6667698203507052596L);
            return ((AcknowledgeNotifier) result);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

}
