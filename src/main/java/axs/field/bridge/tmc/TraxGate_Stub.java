/*
 * Client-side proxy for a remote device object. Each interface method packs its arguments into an
 * Object array and hands them to the inherited RemoteRef, together with a cached
 * java.lang.reflect.Method and a fixed 64-bit method hash. It then turns the reply back into the
 * declared return type. The static initializer resolves every Method once, when the class is
 * initialized, looking each up on the interface that declares it through classForName and a set of
 * lazily filled Class fields; a missing class or method stops initialization with an Error.
 * Instances declare no state beyond the RemoteRef given to the constructor, and each method makes
 * exactly one ref.invoke call, so calls need no particular order. Every method shares one
 * exception policy: runtime and remote exceptions pass through unchanged, and any other checked
 * exception is wrapped in UnexpectedException.
 */
package axs.field.bridge.tmc;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.TraxDebugVisibleCommand;
import axs.interfaces.visible.TraxGateDebugVisibleCommand;
import axs.interfaces.visible.TraxGateVisibleCommand;
import axs.interfaces.visible.TraxVisibleCommand;
import axs.interfaces.visible.UltraxDebugVisibleCommand;
import axs.interfaces.visible.UltraxVisibleCommand;
import axs.object.beans.AxsBean;
import axs.util.logger.LogEntrySet;

/**
 * Final, so no subclass can add or change forwarded methods. Extending RemoteStub supplies the
 * protected ref field and RemoteObject's equals, hashCode and toString, which work on the remote
 * reference, not on any local state. The class declares nine interfaces, but the Method fields
 * below are looked up by name on further interfaces as well, such as BaseRemote,
 * FiltrableAlarmEmitter, LegacyDeviceGetter and GateLogicVisibleCommand.
 */
public final
class TraxGate_Stub
    extends    java.rmi.server.RemoteStub
    implements TraxGateVisibleCommand, TraxGateDebugVisibleCommand, UltraxVisibleCommand, UltraxDebugVisibleCommand, TraxVisibleCommand, TraxDebugVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
    /**
     * A stub is serialized when it is passed to or returned from a remote call, so this fixed
     * value has to be the same in every JVM that exchanges it, or deserialization rejects the
     * stream.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * Each Method field identifies one remote operation for RemoteRef.invoke. Only the static
     * initializer writes them, and only the forwarding method of the same name reads them, so once
     * the class has initialized, none is null when a call is made.
     */
    private static java.lang.reflect.Method acknowledgeMethod;
    /**
     * Kept apart from acknowledgeMethod because it names the acknowledge overload that takes a
     * short; reflection tells overloads apart only by their parameter types.
     */
    private static java.lang.reflect.Method acknowledgeShortMethod;
    private static java.lang.reflect.Method clearCacheMethod;
    private static java.lang.reflect.Method collectDataMethod;
    private static java.lang.reflect.Method deleteProcMethod;
    private static java.lang.reflect.Method deleteProcsMethod;
    private static java.lang.reflect.Method downloadMethod;
    private static java.lang.reflect.Method dropDateTimeMethod;
    private static java.lang.reflect.Method dumpActivitiesMethod;
    private static java.lang.reflect.Method dumpCacheMethod;
    private static java.lang.reflect.Method dumpTraceMethod;
    private static java.lang.reflect.Method eraseShellExtensionMethod;
    private static java.lang.reflect.Method forceBiometricTemplatesMethod;
    private static java.lang.reflect.Method getAlarmCodeFromStatusBitMethod;
    private static java.lang.reflect.Method getAlarmCodesMethod;
    private static java.lang.reflect.Method getAllBatchTransactionsMethod;
    private static java.lang.reflect.Method getAxsBeanMethod;
    private static java.lang.reflect.Method getBatchTransactionsMethod;
    private static java.lang.reflect.Method getConfigurationTimeMethod;
    private static java.lang.reflect.Method getFwVersionMethod;
    private static java.lang.reflect.Method getInfoMethod;
    private static java.lang.reflect.Method getProcListMethod;
    private static java.lang.reflect.Method getProtocolTraceMethod;
    private static java.lang.reflect.Method getSelectTimingMethod;
    private static java.lang.reflect.Method getShVersionMethod;
    private static java.lang.reflect.Method getSpaceMethod;
    private static java.lang.reflect.Method getStatusMethod;
    private static java.lang.reflect.Method getTagMethod;
    private static java.lang.reflect.Method isBufferFullMethod;
    private static java.lang.reflect.Method isBufferQuiteFullMethod;
    private static java.lang.reflect.Method isCommunicationFailureMethod;
    private static java.lang.reflect.Method isDataCollectionAnomalyMethod;
    private static java.lang.reflect.Method isDebugMethod;
    private static java.lang.reflect.Method isDeepDebugMethod;
    private static java.lang.reflect.Method isDialupMethod;
    private static java.lang.reflect.Method isDisabledMethod;
    private static java.lang.reflect.Method isDownloadLegacyTransactionFilesMethod;
    private static java.lang.reflect.Method isFilterEnabledMethod;
    private static java.lang.reflect.Method isHasTransactionsMethod;
    private static java.lang.reflect.Method isMaintenanceMethod;
    private static java.lang.reflect.Method isNeedSyncTimeMethod;
    private static java.lang.reflect.Method isNormalMethod;
    private static java.lang.reflect.Method isPauseDataCollectionMethod;
    private static java.lang.reflect.Method isProtocolDebugMethod;
    private static java.lang.reflect.Method isUnconfiguredMethod;
    private static java.lang.reflect.Method notifyStatusChangeMethod;
    /**
     * Holds the four-argument notifyStatusChange overload, the one whose last parameter is an
     * Object.
     */
    private static java.lang.reflect.Method notifyStatusChangeWithDataMethod;
    private static java.lang.reflect.Method openEntryOneShotMethod;
    private static java.lang.reflect.Method openExitOneShotMethod;
    private static java.lang.reflect.Method pauseDataCollectionMethod;
    private static java.lang.reflect.Method pingMethod;
    private static java.lang.reflect.Method rebootMethod;
    private static java.lang.reflect.Method resetConfigurationMethod;
    private static java.lang.reflect.Method resetDebugMethod;
    private static java.lang.reflect.Method resetDeepDebugMethod;
    private static java.lang.reflect.Method resetMemoryMethod;
    private static java.lang.reflect.Method resetProtocolDebugMethod;
    private static java.lang.reflect.Method restartDataCollectionMethod;
    private static java.lang.reflect.Method restartModuleMethod;
    private static java.lang.reflect.Method saveEventMethod;
    private static java.lang.reflect.Method sendBiometricTemplatesMethod;
    private static java.lang.reflect.Method sendConfigurationMethod;
    private static java.lang.reflect.Method setAcknowledgeNotifierMethod;
    private static java.lang.reflect.Method setBufferFullMethod;
    private static java.lang.reflect.Method setBufferQuiteFullMethod;
    private static java.lang.reflect.Method setCommunicationFailureMethod;
    private static java.lang.reflect.Method setDataCollectionAnomalyMethod;
    private static java.lang.reflect.Method setDebugMethod;
    private static java.lang.reflect.Method setDeepDebugMethod;
    private static java.lang.reflect.Method setDisabledMethod;
    private static java.lang.reflect.Method setEmergencyMethod;
    private static java.lang.reflect.Method setGateControlOffMethod;
    private static java.lang.reflect.Method setHasTransactionsMethod;
    private static java.lang.reflect.Method setLockMethod;
    private static java.lang.reflect.Method setMaintenanceMethod;
    private static java.lang.reflect.Method setModality01Method;
    private static java.lang.reflect.Method setModality02Method;
    private static java.lang.reflect.Method setModality03Method;
    private static java.lang.reflect.Method setModality04Method;
    private static java.lang.reflect.Method setNeedSyncTimeMethod;
    private static java.lang.reflect.Method setNormalMethod;
    private static java.lang.reflect.Method setNormalModalityMethod;
    private static java.lang.reflect.Method setOpenMethod;
    private static java.lang.reflect.Method setPauseDataCollectionMethod;
    private static java.lang.reflect.Method setProcMethod;
    private static java.lang.reflect.Method setProtocolDebugMethod;
    private static java.lang.reflect.Method setUnconfiguredMethod;
    private static java.lang.reflect.Method startDebugMethod;
    private static java.lang.reflect.Method startDeepDebugMethod;
    private static java.lang.reflect.Method syncDateTimeMethod;
    private static java.lang.reflect.Method unsetAcknowledgeNotifierMethod;
    
    /**
     * These Class objects are cached for the lookups in the static initializer. Each is filled on
     * first use by the conditional expressions there, so an interface that declares many methods
     * goes through Class.forName only once.
     */
    static java.lang.Class alarmEmitterClass;
    static java.lang.Class filtrableAlarmEmitterClass;
    static java.lang.Class traxDebugVisibleCommandClass;
    static java.lang.Class traxVisibleCommandClass;
    static java.lang.Class extFileClass;
    static java.lang.Class byteArrayClass;
    static java.lang.Class legacyDeviceVisibleCommandClass;
    static java.lang.Class baseRemoteClass;
    static java.lang.Class legacyDeviceDebugVisibleCommandClass;
    static java.lang.Class baseCommandClass;
    static java.lang.Class legacyDeviceGetterClass;
    static java.lang.Class legacyDeviceCommandClass;
    static java.lang.Class baseGetterClass;
    static java.lang.Class objectClass;
    static java.lang.Class gateLogicVisibleCommandClass;
    static java.lang.Class proxyClass;
    static java.lang.Class baseDebugVisibleCommandClass;
    static java.lang.Class baseBeanClass;
    static java.lang.Class extDbTypeArrayClass;
    static java.lang.Class acknowledgeNotifierClass;
    static java.lang.Class legacyDeviceSetterClass;
    static java.lang.Class baseSetterClass;
    static java.lang.Class dataFileArrayClass;
    
    static {
        // A NoSuchMethodException from any getMethod call leaves this block early, so a single
        // renamed or retyped interface method leaves the class unusable, not just that one method.
        try {
            // This is the pattern for every lookup: read the cached Class, or load it by name and
            // store it in the same expression, then ask getMethod for the public method with
            // exactly this name and parameter list. A no-argument method gives getMethod an empty
            // varargs list.
            acknowledgeMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge");
            // This lookup reuses the same name as the line above but passes short.class, so it
            // finds acknowledge(short) on FiltrableAlarmEmitter rather than the no-argument method
            // on AlarmEmitter.
            acknowledgeShortMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", short.class);
            clearCacheMethod = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("clearCache");
            collectDataMethod = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("collectData");
            // The parameter type ExtFile goes through the same load-and-cache step as the
            // declaring interface. getMethod matches deleteProc(ExtFile) exactly; a method
            // declared with a supertype or subtype parameter would not be found.
            deleteProcMethod = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("deleteProc", extFileClass != null ? extFileClass : (extFileClass = classForName("axs.util.file.ExtFile")));
            deleteProcsMethod = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("deleteProcs");
            // "[B" is the name Class.forName uses for byte[], so this resolves download(byte[]). A
            // lookup with byte.class would describe a different signature and fail.
            downloadMethod = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("download", byteArrayClass != null ? byteArrayClass : (byteArrayClass = classForName("[B")));
            dropDateTimeMethod = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime");
            dumpActivitiesMethod = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("dumpActivities");
            dumpCacheMethod = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("dumpCache");
            dumpTraceMethod = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("dumpTrace");
            eraseShellExtensionMethod = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("eraseShellExtension");
            forceBiometricTemplatesMethod = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("forceBiometricTemplates");
            // Primitive parameter types come from class literals such as byte.class, which need no
            // loading. The match is for a byte parameter, so a method taking Byte would not be
            // found.
            getAlarmCodeFromStatusBitMethod = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", byte.class);
            getAlarmCodesMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes");
            getAllBatchTransactionsMethod = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("getAllBatchTransactions");
            getAxsBeanMethod = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean");
            getBatchTransactionsMethod = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("getBatchTransactions");
            getConfigurationTimeMethod = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("getConfigurationTime");
            getFwVersionMethod = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("getFwVersion");
            getInfoMethod = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo");
            getProcListMethod = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("getProcList");
            getProtocolTraceMethod = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace");
            getSelectTimingMethod = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("getSelectTiming");
            getShVersionMethod = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("getShVersion");
            getSpaceMethod = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("getSpace");
            getStatusMethod = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = classForName("axs.interfaces.command.BaseCommand"))).getMethod("getStatus");
            getTagMethod = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getTag");
            isBufferFullMethod = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull");
            isBufferQuiteFullMethod = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull");
            isCommunicationFailureMethod = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure");
            isDataCollectionAnomalyMethod = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly");
            isDebugMethod = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug");
            isDeepDebugMethod = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug");
            isDialupMethod = (legacyDeviceCommandClass != null ? legacyDeviceCommandClass : (legacyDeviceCommandClass = classForName("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup");
            isDisabledMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled");
            isDownloadLegacyTransactionFilesMethod = (traxDebugVisibleCommandClass != null ? traxDebugVisibleCommandClass : (traxDebugVisibleCommandClass = classForName("axs.interfaces.visible.TraxDebugVisibleCommand"))).getMethod("isDownloadLegacyTransactionFiles");
            isFilterEnabledMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled");
            isHasTransactionsMethod = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions");
            isMaintenanceMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance");
            isNeedSyncTimeMethod = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime");
            isNormalMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal");
            isPauseDataCollectionMethod = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection");
            isProtocolDebugMethod = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug");
            isUnconfiguredMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured");
            // Resolves the three-argument notifyStatusChange(byte, boolean, short); the next line
            // resolves the overload that adds a trailing Object.
            notifyStatusChangeMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", byte.class, boolean.class, short.class);
            // java.lang.Object is loaded through classForName and cached in objectClass, which the
            // saveEvent lookup then reuses.
            notifyStatusChangeWithDataMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", byte.class, boolean.class, short.class, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
            openEntryOneShotMethod = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot");
            openExitOneShotMethod = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot");
            pauseDataCollectionMethod = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection");
            pingMethod = (proxyClass != null ? proxyClass : (proxyClass = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping");
            rebootMethod = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("reboot");
            resetConfigurationMethod = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("resetConfiguration");
            resetDebugMethod = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug");
            resetDeepDebugMethod = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug");
            resetMemoryMethod = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("resetMemory");
            resetProtocolDebugMethod = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug");
            restartDataCollectionMethod = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection");
            restartModuleMethod = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule");
            // The seven parameter types are given in declared order: BaseBean, int, short,
            // boolean, Object, long, and an ExtDbType array, named in the "[L...;" form that
            // Class.forName expects. Reordering or changing any of them makes the lookup throw
            // NoSuchMethodException.
            saveEventMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", baseBeanClass != null ? baseBeanClass : (baseBeanClass = classForName("axs.object.beans.BaseBean")), int.class, short.class, boolean.class, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")), long.class, extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;")));
            sendBiometricTemplatesMethod = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("sendBiometricTemplates");
            sendConfigurationMethod = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("sendConfiguration");
            // setAcknowledgeNotifier and unsetAcknowledgeNotifier share acknowledgeNotifierClass,
            // so AcknowledgeNotifier is loaded here and the later lookup reads the cache.
            setAcknowledgeNotifierMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")));
            setBufferFullMethod = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", boolean.class);
            setBufferQuiteFullMethod = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", boolean.class);
            setCommunicationFailureMethod = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", boolean.class);
            setDataCollectionAnomalyMethod = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", boolean.class);
            setDebugMethod = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", boolean.class);
            setDeepDebugMethod = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", boolean.class);
            setDisabledMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", boolean.class);
            setEmergencyMethod = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency");
            setGateControlOffMethod = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setGateControlOff");
            setHasTransactionsMethod = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", boolean.class);
            setLockMethod = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock");
            setMaintenanceMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", boolean.class);
            setModality01Method = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setModality01");
            setModality02Method = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setModality02");
            setModality03Method = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setModality03");
            setModality04Method = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setModality04");
            setNeedSyncTimeMethod = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", boolean.class);
            setNormalMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal");
            setNormalModalityMethod = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setNormalModality");
            setOpenMethod = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen");
            setPauseDataCollectionMethod = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", boolean.class);
            // setProc takes a DataFile array, so the array class is loaded by its "[L...;" name
            // rather than DataFile itself.
            setProcMethod = (traxVisibleCommandClass != null ? traxVisibleCommandClass : (traxVisibleCommandClass = classForName("axs.interfaces.visible.TraxVisibleCommand"))).getMethod("setProc", dataFileArrayClass != null ? dataFileArrayClass : (dataFileArrayClass = classForName("[Laxs.util.file.DataFile;")));
            setProtocolDebugMethod = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug");
            setUnconfiguredMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", boolean.class);
            startDebugMethod = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug");
            startDeepDebugMethod = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug");
            syncDateTimeMethod = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime");
            unsetAcknowledgeNotifierMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")));
        } catch (java.lang.NoSuchMethodException ex) {
            // Turns the checked exception into an Error, which a static initializer may throw
            // directly. The JVM then marks the class as failed, and later attempts to use it raise
            // NoClassDefFoundError.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
    
    // constructors
    public TraxGate_Stub(java.rmi.server.RemoteRef ref) {
        // Every call goes through the RemoteRef given here, which the superclass chain keeps in
        // the ref field that all forwarding methods use.
        super(ref);
    }
    
    // methods implemented
    // from AlarmEmitter
    public int acknowledge()
        throws java.rmi.RemoteException   {
        try {
            // There are no arguments, so null is passed as the parameter array. ref.invoke sends
            // the call with this method's hash and blocks until the remote side replies or the
            // call fails.
            Object $result = ref.invoke(this, acknowledgeMethod, null, 2833529689273637876L);
            
            // The reply arrives as an Object and must be an Integer to unbox. A null reply raises
            // NullPointerException here and a reply of another type raises ClassCastException;
            // both leave through the RuntimeException branch.
            return ((java.lang.Integer)$result).intValue();
        } catch(java.lang.RuntimeException ex) {
            // Unchecked exceptions, whether thrown by ref.invoke or by the cast above, propagate
            // unchanged instead of being wrapped.
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            // RemoteException is checked and declared by this method, so it passes through as is.
            // Its catch must come before the catch of Exception, which would otherwise make this
            // one unreachable and fail compilation.
            throw ex;
        } catch(java.lang.Exception ex) {
            // ref.invoke is declared to throw Exception, but this method may throw only
            // RemoteException, so any other checked exception is wrapped in UnexpectedException
            // with the original as its cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    // from FiltrableAlarmEmitter
    public int acknowledge(short code)
        throws java.rmi.RemoteException   {
        try {
            // The short code is boxed as a Short in a one-element array so that it lines up with
            // the short parameter of acknowledgeShortMethod. This overload carries its own hash,
            // different from the no-argument acknowledge.
            Object $result = ref.invoke(this, acknowledgeShortMethod, new java.lang.Object [] {new java.lang.Short(code)}, 7339895743229313096L);
            
            // Unboxing works as in the no-argument acknowledge, so a null reply fails with
            // NullPointerException rather than returning zero.
            return ((java.lang.Integer)$result).intValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError so that it can be
     * called inside the conditional expressions of the static initializer, which cannot catch
     * checked exceptions inline. The one-argument Class.forName loads through the class loader
     * that defined this stub.
     */
    static java.lang.Class classForName( String className ) {
        try {
            return( java.lang.Class.forName( className ) );
        } catch( java.lang.ClassNotFoundException ex ) {
            throw( new java.lang.NoClassDefFoundError( ex.getMessage() ) );
        }
    }
    
    /**
     * A void forwarding call: the value ref.invoke returns is ignored, and a normal return only
     * shows that the remote call completed without an exception.
     */
    public void clearCache()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, clearCacheMethod, null, 8178369660667551995L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Takes no arguments and returns nothing. The stub itself changes no state, so any effect
     * belongs to the remote object behind ref.
     */
    public void collectData()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, collectDataMethod, null, -7192115739812892738L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The file argument goes into the parameter array unchecked, so a null file is sent as null.
     * The reply is cast to ExtFile, and a null reply is returned as null rather than failing.
     */
    public axs.util.file.ExtFile deleteProc(axs.util.file.ExtFile file)
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, deleteProcMethod, new java.lang.Object [] {file}, -8450626627017992012L);
            
            return ((axs.util.file.ExtFile)$result);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns the reply cast to a raw Collection. Element types are not checked here, so a wrong
     * element type fails only where a caller casts an element.
     */
    public java.util.Collection deleteProcs()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, deleteProcsMethod, null, -758019018356701639L);
            
            return ((java.util.Collection)$result);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The byte array is the single element of the parameter array, not spread across it, and a
     * null array is sent as null. The Boolean reply is unboxed, so a null reply throws
     * NullPointerException.
     */
    public boolean download(byte[] data)
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, downloadMethod, new java.lang.Object [] {data}, 7068554930471579152L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on LegacyDeviceVisibleCommand, which is not in the implements list. A signature
     * change there still breaks initialization of this stub.
     */
    public void dropDateTime()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, dropDateTimeMethod, null, -4052373428683514153L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns the reply cast to String. A null reply stays null, unlike in the methods with
     * primitive results, which cannot represent it.
     */
    public java.lang.String dumpActivities()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, dumpActivitiesMethod, null, 8129698903641864792L);
            
            return ((java.lang.String)$result);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Same shape as dumpActivities, but with its own Method and hash. A copy of either method made
     * for a new operation needs both values changed, or the call reaches the old remote operation.
     */
    public java.lang.String dumpCache()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, dumpCacheMethod, null, 2416755793897447174L);
            
            return ((java.lang.String)$result);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Unlike dumpActivities and dumpCache, this method is declared void, so it discards whatever
     * ref.invoke returns.
     */
    public void dumpTrace()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, dumpTraceMethod, null, 2691027527099970573L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns the unboxed Boolean reply. A transport failure throws RemoteException instead of
     * returning false, so false can only come from the remote side.
     */
    public boolean eraseShellExtension()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, eraseShellExtensionMethod, null, 8541899993043541850L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on TraxDebugVisibleCommand, which also supplies clearCache, the dump methods,
     * deleteProc, deleteProcs and getProcList; all of them share the cached
     * traxDebugVisibleCommandClass.
     */
    public void forceBiometricTemplates()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, forceBiometricTemplatesMethod, null, -4879098989297650172L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The byte is boxed as a Byte and the reply must be a Short. For example, statusBit 3 is sent
     * as Byte 3, and a reply of Short 12 returns 12; a null reply throws NullPointerException.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit)
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, getAlarmCodeFromStatusBitMethod, new java.lang.Object [] {new java.lang.Byte(statusBit)}, 9053204085992152602L);
            
            return ((java.lang.Short)$result).shortValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The reply is cast to AlarmCode[]. The array object itself must have that array type, so an
     * Object[] holding only AlarmCode elements would still fail with ClassCastException.
     */
    public AlarmCode[] getAlarmCodes()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, getAlarmCodesMethod, null, -8194132267101360462L);
            
            return ((AlarmCode[])$result);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Despite its getter-style name this method is void: the reply is ignored and nothing is
     * returned, so callers learn of failures only through exceptions.
     */
    public void getAllBatchTransactions()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, getAllBatchTransactionsMethod, null, -3506817949229207975L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on BaseRemote together with getAlarmCodeFromStatusBit, getInfo and getTag. The
     * reply is cast to AxsBean and may be null.
     */
    public axs.object.beans.AxsBean getAxsBean()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, getAxsBeanMethod, null, 547752196132102964L);
            
            return ((AxsBean)$result);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Void like getAllBatchTransactions, but resolved on TraxVisibleCommand instead of the debug
     * interface, and with its own hash.
     */
    public void getBatchTransactions()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, getBatchTransactionsMethod, null, 1132833459878886597L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns whatever String the remote side sends; the stub does no parsing or validation of it.
     */
    public java.lang.String getConfigurationTime()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, getConfigurationTimeMethod, null, 540005620414746517L);
            
            return ((java.lang.String)$result);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A cast-only String result from TraxVisibleCommand; getShVersion is the similar call on the
     * debug interface.
     */
    public java.lang.String getFwVersion()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, getFwVersionMethod, null, 5830269295110855721L);
            
            return ((java.lang.String)$result);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns the reply cast to Informations. If the remote side answers with an object of another
     * class, the ClassCastException is thrown here in the calling thread, not on the server.
     */
    public axs.interfaces.remote.Informations getInfo()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, getInfoMethod, null, -8464189190294696250L);
            
            return ((axs.interfaces.remote.Informations)$result);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns a raw Collection, like deleteProcs, but through a different Method and hash; the two
     * are independent remote operations.
     */
    public java.util.Collection getProcList()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, getProcListMethod, null, 3039328901449971855L);
            
            return ((java.util.Collection)$result);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns a LogEntrySet from LegacyDeviceDebugVisibleCommand. The cast is the only processing,
     * so an empty or null set reaches the caller as it was sent.
     */
    public LogEntrySet getProtocolTrace()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, getProtocolTraceMethod, null, 8781530386347786184L);
            
            return ((LogEntrySet)$result);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Has the same LogEntrySet return type as getProtocolTrace but is looked up on
     * TraxDebugVisibleCommand, so the two use different Method objects and hashes.
     */
    public LogEntrySet getSelectTiming()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, getSelectTimingMethod, null, -1029535503218950820L);
            
            return ((LogEntrySet)$result);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A cast-only String result resolved on TraxDebugVisibleCommand.
     */
    public java.lang.String getShVersion()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, getShVersionMethod, null, -792148415243258744L);
            
            return ((java.lang.String)$result);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The reply must be an Integer. Its value is returned as is, including zero or negative
     * values, since the stub applies no range check.
     */
    public int getSpace()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, getSpaceMethod, null, -3940460712996571907L);
            
            return ((java.lang.Integer)$result).intValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Looked up on BaseCommand, the only lookup that uses baseCommandClass. Returns the reply cast
     * to Status.
     */
    public axs.object.status.Status getStatus()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, getStatusMethod, null, 1354475785114803452L);
            
            return ((axs.object.status.Status)$result);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A cast-only String result resolved on BaseRemote; a null reply is returned as null.
     */
    public java.lang.String getTag()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, getTagMethod, null, -6771640186812865738L);
            
            return ((java.lang.String)$result);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Follows the pattern of the is-methods: no arguments, a Boolean reply unboxed, and a
     * NullPointerException if the reply is null.
     */
    public boolean isBufferFull()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, isBufferFullMethod, null, -6700092528785445397L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A separate remote operation from isBufferFull. The stub does not relate the two flags, so
     * any combination the remote side returns reaches the caller.
     */
    public boolean isBufferQuiteFull()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, isBufferQuiteFullMethod, null, 8145667522916553846L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A transport failure throws RemoteException before any value is read, so this method never
     * returns true just because this call itself failed.
     */
    public boolean isCommunicationFailure()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, isCommunicationFailureMethod, null, 5022468809669797327L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on LegacyDeviceGetter and paired by name with setDataCollectionAnomaly on
     * LegacyDeviceSetter; reading back after a set takes a second round trip.
     */
    public boolean isDataCollectionAnomaly()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, isDataCollectionAnomalyMethod, null, 8785701690958665726L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns the unboxed reply of isDebug on LegacyDeviceGetter. setDebug, startDebug and
     * resetDebug are separate operations, with their own hashes, on other interfaces.
     */
    public boolean isDebug()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, isDebugMethod, null, -207604931764522218L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Same pattern as isDebug, with its own Method; setDeepDebug, startDeepDebug and
     * resetDeepDebug are the related calls, each a separate operation.
     */
    public boolean isDeepDebug()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, isDeepDebugMethod, null, -8056675390306621628L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The only lookup on LegacyDeviceCommand, which is loaded into legacyDeviceCommandClass for
     * this method alone.
     */
    public boolean isDialup()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, isDialupMethod, null, -1146283316744726442L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * One of four BaseGetter lookups, with isMaintenance, isNormal and isUnconfigured. Each is a
     * separate round trip, so reading all four gives no consistent snapshot of the remote state.
     */
    public boolean isDisabled()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, isDisabledMethod, null, 662154894340550194L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Unboxed Boolean from TraxDebugVisibleCommand; no setter of the same name is forwarded here.
     */
    public boolean isDownloadLegacyTransactionFiles()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, isDownloadLegacyTransactionFilesMethod, null, 1058288137256728080L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on AlarmEmitter, along with the no-argument acknowledge and the two notifier
     * methods; returns the unboxed Boolean reply.
     */
    public boolean isFilterEnabled()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, isFilterEnabledMethod, null, -7019468812258583758L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Counterpart by name of setHasTransactions. The stub caches no result, so every call is a
     * fresh remote query.
     */
    public boolean isHasTransactions()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, isHasTransactionsMethod, null, 8406269329932492963L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A BaseGetter query; setMaintenance(boolean) on BaseSetter is its counterpart by name.
     */
    public boolean isMaintenance()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, isMaintenanceMethod, null, -5423629433026162316L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Paired by name with setNeedSyncTime. The stub keeps no link to syncDateTime or dropDateTime,
     * which are separate calls on LegacyDeviceVisibleCommand.
     */
    public boolean isNeedSyncTime()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, isNeedSyncTimeMethod, null, 7823906646358485396L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A BaseGetter query. setNormal on BaseSetter takes no argument, unlike the boolean setters,
     * so the two do not form a simple get/set pair.
     */
    public boolean isNormal()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, isNormalMethod, null, -5795505098630528714L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Paired by name with setPauseDataCollection(boolean) and pauseDataCollection(), but the stub
     * links none of them; each is its own remote operation.
     */
    public boolean isPauseDataCollection()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, isPauseDataCollectionMethod, null, 8644232901923586384L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Unlike most is-methods, this one is resolved on LegacyDeviceDebugVisibleCommand rather than
     * on a getter interface.
     */
    public boolean isProtocolDebug()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, isProtocolDebugMethod, null, -3246197451880386495L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The last of the BaseGetter queries; setUnconfigured(boolean) on BaseSetter is its
     * counterpart by name.
     */
    public boolean isUnconfigured()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, isUnconfiguredMethod, null, -8644401336018997099L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Boxes the three primitives in parameter order, as Byte, Boolean and Short. The array order
     * must follow the parameter list of notifyStatusChangeMethod.
     */
    public void notifyStatusChange(byte statusBit,
                                   boolean state,
                                   short code)
        throws java.rmi.RemoteException   {
        try {
            // A boolean maps to the shared Boolean.TRUE or Boolean.FALSE constant, so no new
            // wrapper is allocated for state.
            ref.invoke(this, notifyStatusChangeMethod, new java.lang.Object [] {new java.lang.Byte(statusBit), state ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, new java.lang.Short(code)}, 654801846305397670L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Same as the three-argument overload, plus data as the fourth array element. Data may be any
     * Object or null; a value RMI cannot marshal fails the call with a RemoteException instead of
     * being dropped.
     */
    public void notifyStatusChange(byte statusBit,
                                   boolean state,
                                   short code,
                                   java.lang.Object data)
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, notifyStatusChangeWithDataMethod, new java.lang.Object [] {new java.lang.Byte(statusBit), state ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, new java.lang.Short(code), data}, -8182346249501178920L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * One of five no-argument void lookups on GateLogicVisibleCommand, with openExitOneShot,
     * setEmergency, setLock and setOpen; all of them share gateLogicVisibleCommandClass.
     */
    public void openEntryOneShot()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, openEntryOneShotMethod, null, 5095474694717791155L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Differs from openEntryOneShot only in its Method and hash; passing the other field would
     * send the other remote operation.
     */
    public void openExitOneShot()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, openExitOneShotMethod, null, 8526964425205514712L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A no-argument command, separate from setPauseDataCollection(boolean); restartDataCollection,
     * its counterpart by name, is also on LegacyDeviceVisibleCommand.
     */
    public void pauseDataCollection()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, pauseDataCollectionMethod, null, 5660685755478428493L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Looked up on IProxy through proxyClass. A normal return shows that a round trip to the
     * remote object succeeded, and any connection problem arrives as RemoteException.
     */
    public void ping()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, pingMethod, null, 5866401369815527589L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns as soon as ref.invoke returns; the stub neither waits for nor checks anything after
     * that.
     */
    public void reboot()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, rebootMethod, null, -1478250872250398502L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A no-argument void call on TraxVisibleCommand that discards the reply.
     */
    public void resetConfiguration()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, resetConfigurationMethod, null, 2732544982777597098L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * One of the three reset calls on LegacyDeviceDebugVisibleCommand, each with its own hash;
     * none of them reads back a flag.
     */
    public void resetDebug()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, resetDebugMethod, null, 3698627088023274695L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Forwards resetDeepDebug; isDeepDebug is the separate query to check the result.
     */
    public void resetDeepDebug()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, resetDeepDebugMethod, null, -8217067694775415664L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Unlike resetConfiguration, returns the Boolean reply unboxed, so a null reply throws
     * NullPointerException.
     */
    public boolean resetMemory()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, resetMemoryMethod, null, -431947848966438266L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Forwards resetProtocolDebug; setProtocolDebug and isProtocolDebug are the matching calls on
     * the same interface.
     */
    public void resetProtocolDebug()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, resetProtocolDebugMethod, null, 3399808332465728207L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A no-argument void call on LegacyDeviceVisibleCommand.
     */
    public void restartDataCollection()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, restartDataCollectionMethod, null, 7595294327369758154L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The only lookup on BaseDebugVisibleCommand; returns the unboxed Boolean reply.
     */
    public boolean restartModule()
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, restartModuleMethod, null, -897252165574483717L);
            
            return ((java.lang.Boolean)$result).booleanValue();
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Packs seven arguments in declared order: bean, value as an Integer, code as a Short, flag as
     * a Boolean constant, data, number as a Long, and the types array. Object arguments, nulls
     * included, go in unchanged.
     */
    public void saveEvent(axs.object.beans.BaseBean bean,
                          int value,
                          short code,
                          boolean flag,
                          java.lang.Object data,
                          long number,
                          axs.util.ExtDbType[] types)
        throws java.rmi.RemoteException   {
        try {
            // For example, saveEvent(b, 5, (short) 2, true, null, 10L, t) sends {b, Integer 5,
            // Short 2, Boolean.TRUE, null, Long 10, t}.
            ref.invoke(this, saveEventMethod, new java.lang.Object [] {bean, new java.lang.Integer(value), new java.lang.Short(code), flag ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, data, new java.lang.Long(number), types}, 1921718741641641349L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A TraxVisibleCommand call; forceBiometricTemplates is a separate operation on the debug
     * interface, with its own hash.
     */
    public void sendBiometricTemplates()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, sendBiometricTemplatesMethod, null, 7372370917681555374L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A no-argument void call; the stub passes no configuration data, so whatever gets sent comes
     * from the remote side.
     */
    public void sendConfiguration()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, sendConfigurationMethod, null, -143963778381659584L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends the notifier as the only argument and returns the reply cast to AcknowledgeNotifier,
     * null included; the returned object is decided entirely by the remote side.
     */
    public axs.interfaces.remote.AcknowledgeNotifier setAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier notifier)
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, setAcknowledgeNotifierMethod, new java.lang.Object [] {notifier}, 748267450445004120L);
            
            return ((axs.interfaces.remote.AcknowledgeNotifier)$result);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The boolean setters box their argument as Boolean.TRUE or Boolean.FALSE and discard the
     * reply.
     */
    public void setBufferFull(boolean value)
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setBufferFullMethod, new java.lang.Object [] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -7810858209616239759L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A boolean setter on LegacyDeviceSetter, independent of setBufferFull; setting one does not
     * touch the other locally.
     */
    public void setBufferQuiteFull(boolean value)
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setBufferQuiteFullMethod, new java.lang.Object [] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -4137511305193691163L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Forwards the flag to LegacyDeviceSetter; isCommunicationFailure reads it back by name in a
     * separate call.
     */
    public void setCommunicationFailure(boolean value)
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setCommunicationFailureMethod, new java.lang.Object [] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -6409511070073162237L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A boolean setter on LegacyDeviceSetter with the same boxing rule.
     */
    public void setDataCollectionAnomaly(boolean value)
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setDataCollectionAnomalyMethod, new java.lang.Object [] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 7465585308054717827L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The boolean form of debug control; startDebug and resetDebug are the no-argument commands on
     * the debug interface.
     */
    public void setDebug(boolean value)
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setDebugMethod, new java.lang.Object [] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -3195502464907809318L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The boolean form of deep-debug control on LegacyDeviceSetter.
     */
    public void setDeepDebug(boolean value)
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setDeepDebugMethod, new java.lang.Object [] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 3155033075749280331L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * One of the boolean setters on BaseSetter, along with setMaintenance and setUnconfigured.
     */
    public void setDisabled(boolean value)
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setDisabledMethod, new java.lang.Object [] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 8444281786628153408L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A no-argument void call on GateLogicVisibleCommand.
     */
    public void setEmergency()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setEmergencyMethod, null, -235183299827323840L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A no-argument void call on TraxVisibleCommand that discards the reply.
     */
    public void setGateControlOff()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setGateControlOffMethod, null, -6597168771558758519L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A boolean setter whose value is read back by isHasTransactions in a separate round trip.
     */
    public void setHasTransactions(boolean value)
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setHasTransactionsMethod, new java.lang.Object [] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 6205735105465483007L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A no-argument void call on GateLogicVisibleCommand with its own hash.
     */
    public void setLock()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setLockMethod, null, 3766485892649175428L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A boolean setter on BaseSetter.
     */
    public void setMaintenance(boolean value)
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setMaintenanceMethod, new java.lang.Object [] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 3232266083931455214L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The first of four numbered no-argument calls that, with setNormalModality, sit on
     * TraxVisibleCommand; each reaches a different remote operation through its own Method and
     * hash.
     */
    public void setModality01()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setModality01Method, null, 4983577419270295641L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Second numbered call; it differs from the others only in its Method field and hash.
     */
    public void setModality02()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setModality02Method, null, -7575982096116680811L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Third numbered call, with the same shape.
     */
    public void setModality03()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setModality03Method, null, 5894850620748100203L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Fourth numbered call, with the same shape.
     */
    public void setModality04()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setModality04Method, null, -2843046719799283851L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A boolean setter whose value is read back by isNeedSyncTime.
     */
    public void setNeedSyncTime(boolean value)
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setNeedSyncTimeMethod, new java.lang.Object [] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -1732916602128645335L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Takes no argument, unlike the other BaseSetter calls, so it cannot clear anything by passing
     * false.
     */
    public void setNormal()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setNormalMethod, null, 5406183078583716270L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A no-argument call on TraxVisibleCommand, separate from the four numbered ones.
     */
    public void setNormalModality()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setNormalModalityMethod, null, -352661148207001042L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The last of the GateLogicVisibleCommand calls.
     */
    public void setOpen()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setOpenMethod, null, 6644547041982435958L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A boolean setter, separate from the no-argument pauseDataCollection.
     */
    public void setPauseDataCollection(boolean value)
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setPauseDataCollectionMethod, new java.lang.Object [] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -5885302402541420639L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The DataFile array is the single element of the parameter array. A null array is sent as
     * null and an empty one as an empty array, with no local check on either.
     */
    public void setProc(axs.util.file.DataFile[] files)
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setProcMethod, new java.lang.Object [] {files}, 1564400123237894224L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Takes no argument, unlike the boolean setters, and is forwarded to
     * LegacyDeviceDebugVisibleCommand.
     */
    public void setProtocolDebug()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setProtocolDebugMethod, null, 174425988617222904L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A boolean setter on BaseSetter.
     */
    public void setUnconfigured(boolean value)
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, setUnconfiguredMethod, new java.lang.Object [] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -2129857246010464879L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A no-argument command; setDebug(boolean) is the separate setter form.
     */
    public void startDebug()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, startDebugMethod, null, -5692306375875659956L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A no-argument command; setDeepDebug(boolean) is the separate setter form.
     */
    public void startDeepDebug()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, startDeepDebugMethod, null, -437370711424317472L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends no time value; the call carries no arguments, so the stub supplies no clock reading.
     */
    public void syncDateTime()
        throws java.rmi.RemoteException   {
        try {
            ref.invoke(this, syncDateTimeMethod, null, 723087487344099435L);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Has the same shape as setAcknowledgeNotifier but its own Method and hash. The reply is cast
     * to AcknowledgeNotifier and may be null.
     */
    public axs.interfaces.remote.AcknowledgeNotifier unsetAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier notifier)
        throws java.rmi.RemoteException   {
        try {
            Object $result = ref.invoke(this, unsetAcknowledgeNotifierMethod, new java.lang.Object [] {notifier}, -6667698203507052596L);
            
            return ((axs.interfaces.remote.AcknowledgeNotifier)$result);
        } catch(java.lang.RuntimeException ex) {
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            throw ex;
        } catch(java.lang.Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
}
