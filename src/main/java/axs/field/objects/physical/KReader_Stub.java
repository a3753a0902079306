/*
 * Client-side RMI proxy for a remote reader object: each interface method boxes its arguments into
 * an Object array and passes them to the RemoteRef given at construction, together with a
 * reflective Method and a fixed method hash, and that reference carries the call to the server and
 * hands back the reply. The static initializer resolves every Method once, when the class loads,
 * through classForName and the Class cache fields declared at the end of the class. Unchecked
 * exceptions and RemoteException reach the caller unchanged, and any other checked exception is
 * wrapped in UnexpectedException. Apart from the inherited reference, the only state is in static
 * fields shared by all instances.
 */
package axs.field.objects.physical;

import axs.db.types.AlarmCode;
import axs.interfaces.getter.IdentifierGetter;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.FieldDeviceRemote;
import axs.interfaces.remote.IndexedTamperedSensor;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ReaderRemoteWithVirtualSwipe;
import axs.interfaces.setter.IdentifierSetter;
import axs.interfaces.visible.KReaderVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.Sampler;
import axs.util.logger.LogEntrySet;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class KReader_Stub extends RemoteStub
        implements KReaderVisibleCommand, IndexedTamperedSensor, ReaderRemoteWithVirtualSwipe, IdentifierGetter,
                   IdentifierSetter, FieldDeviceRemote, BatteryManager, AlarmEmitter {
    /**
     * RemoteStub is Serializable through RemoteObject, so stubs can be passed between processes in
     * serialized form; both ends must hold the same value, 2L, or deserializing the stub fails
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;

    /**
     * No-argument acknowledge() as declared on AlarmEmitter; it is kept apart from
     * methodAcknowledgeShort because the two overloads need distinct Method objects and distinct
     * method hashes.
     */
    private static java.lang.reflect.Method methodAcknowledge;

    /**
     * acknowledge(short) as declared on FiltrableAlarmEmitter; only the one-argument acknowledge
     * method of this class sends through it.
     */
    private static java.lang.reflect.Method methodAcknowledgeShort;

    /**
     * bindObject(BaseBeanPublisher) from IndexedTamperedSensor; methodUnbindObject has the same
     * parameter type and reuses the cached publisher Class.
     */
    private static java.lang.reflect.Method methodBindObject;

    /**
     * checkObjectSignature(int) from FieldDeviceCommand; the lookup uses the primitive int.class,
     * so the caller's int is boxed only for transport.
     */
    private static java.lang.reflect.Method methodCheckObjectSignature;

    /**
     * clearMemory() from ReaderVisibleCommand, the interface that also supplies getHardwareInfo,
     * setAllowedReading and setPreventedReading.
     */
    private static java.lang.reflect.Method methodClearMemory;

    /**
     * download(byte[]) from FieldDeviceVisibleCommand; its parameter type is resolved by name from
     * the array descriptor rather than from a class literal.
     */
    private static java.lang.reflect.Method methodDownload;

    private static java.lang.reflect.Method methodFirmwareRelease;

    /**
     * firmwareUpdate takes the wrapper type Integer, so the lookup names java.lang.Integer;
     * looking it up with int.class would raise NoSuchMethodException during class initialization.
     */
    private static java.lang.reflect.Method methodFirmwareUpdate;

    /**
     * getAlarmCodeFromStatusBit(byte) from BaseRemote, which also supplies getAxsBean, getInfo and
     * getTag.
     */
    private static java.lang.reflect.Method methodGetAlarmCodeFromStatusBit;

    /**
     * getAlarmCodes() from FiltrableAlarmEmitter, the same interface as acknowledge(short), both
     * notifyStatusChange overloads and saveEvent.
     */
    private static java.lang.reflect.Method methodGetAlarmCodes;

    private static java.lang.reflect.Method methodGetAxsBean;

    private static java.lang.reflect.Method methodGetDownloadPercentage;

    private static java.lang.reflect.Method methodGetHardwareInfo;

    private static java.lang.reflect.Method methodGetInfo;

    private static java.lang.reflect.Method methodGetObjectClass;

    private static java.lang.reflect.Method methodGetObjectSignature;

    private static java.lang.reflect.Method methodGetObjectType;

    /**
     * getPortIndex() from IndexedTamperedSensor, the interface that also supplies bindObject and
     * unbindObject.
     */
    private static java.lang.reflect.Method methodGetPortIndex;

    /**
     * getProtocolTrace() from FieldDeviceDebugVisibleCommand, which also supplies isProtocolDebug,
     * setProtocolDebug and resetProtocolDebug.
     */
    private static java.lang.reflect.Method methodGetProtocolTrace;

    /**
     * getReplyTime() from ReaderDebugVisibleCommand; randomSwipe is the only other method resolved
     * through that interface.
     */
    private static java.lang.reflect.Method methodGetReplyTime;

    /**
     * getStatus() is the only method resolved through BaseCommand, so baseCommandClass is filled
     * once and never read again.
     */
    private static java.lang.reflect.Method methodGetStatus;

    private static java.lang.reflect.Method methodGetTag;

    /**
     * BatteryManager supplies the battery and power-unknown getters and setters; isPowerPresent is
     * not among them and comes from FieldDeviceCommand instead.
     */
    private static java.lang.reflect.Method methodIsBatteryDisconnected;

    private static java.lang.reflect.Method methodIsBatteryFailure;

    private static java.lang.reflect.Method methodIsBatteryPower;

    /**
     * isCommunicationFailure, isDebug and isDeepDebug come from FieldDeviceGetter, while their
     * boolean setters come from FieldDeviceSetter.
     */
    private static java.lang.reflect.Method methodIsCommunicationFailure;

    private static java.lang.reflect.Method methodIsDebug;

    private static java.lang.reflect.Method methodIsDeepDebug;

    /**
     * isDisabled, isMaintenance, isNormal and isUnconfigured come from BaseGetter; the matching
     * setters come from BaseSetter, where setNormal alone takes no argument.
     */
    private static java.lang.reflect.Method methodIsDisabled;

    private static java.lang.reflect.Method methodIsDownloadFinished;

    private static java.lang.reflect.Method methodIsDownloading;

    /**
     * isFilterEnabled is resolved on AlarmEmitter and not on FiltrableAlarmEmitter, even though
     * the other alarm-filter lookups use the latter.
     */
    private static java.lang.reflect.Method methodIsFilterEnabled;

    private static java.lang.reflect.Method methodIsMaintenance;

    private static java.lang.reflect.Method methodIsNormal;

    private static java.lang.reflect.Method methodIsPowerPresent;

    private static java.lang.reflect.Method methodIsPowerUnknown;

    private static java.lang.reflect.Method methodIsProtocolDebug;

    /**
     * isSwipeAccepted and isSwipeRejected come from IdentifierGetter, and their setters come from
     * IdentifierSetter.
     */
    private static java.lang.reflect.Method methodIsSwipeAccepted;

    private static java.lang.reflect.Method methodIsSwipeRejected;

    /**
     * isTamperAlarm comes from TamperedSensorGetter, and setTamperAlarm from TamperedSensorSetter.
     */
    private static java.lang.reflect.Method methodIsTamperAlarm;

    private static java.lang.reflect.Method methodIsUnconfigured;

    /**
     * Three-argument notifyStatusChange(byte, boolean, short); the two overloads are told apart
     * only by the trailing Object parameter, so each needs its own field.
     */
    private static java.lang.reflect.Method methodNotifyStatusChange;

    /**
     * Four-argument overload whose extra parameter is java.lang.Object, resolved through the
     * objectClass cache that saveEvent's lookup shares.
     */
    private static java.lang.reflect.Method methodNotifyStatusChangeWithExtra;

    /**
     * ping() is the only method resolved through IProxy.
     */
    private static java.lang.reflect.Method methodPing;

    private static java.lang.reflect.Method methodRandomSwipe;

    /**
     * No-argument reboot() from FieldDeviceVisibleCommand.
     */
    private static java.lang.reflect.Method methodReboot;

    /**
     * reboot(boolean) is resolved on FieldDeviceCommand, which is a different interface from the
     * one for the no-argument overload; the two fields must not be swapped, or a call would be
     * sent with the wrong signature and hash.
     */
    private static java.lang.reflect.Method methodRebootWithFlag;

    private static java.lang.reflect.Method methodResetDebug;

    private static java.lang.reflect.Method methodResetDeepDebug;

    private static java.lang.reflect.Method methodResetProtocolDebug;

    /**
     * restartModule() is the only method resolved through BaseDebugVisibleCommand, and it returns
     * a boolean.
     */
    private static java.lang.reflect.Method methodRestartModule;

    /**
     * saveEvent has seven parameters, and its lookup must list them in declared order; see the
     * static block.
     */
    private static java.lang.reflect.Method methodSaveEvent;

    private static java.lang.reflect.Method methodSendConfiguration;

    private static java.lang.reflect.Method methodSendRequestStatus;

    /**
     * sendVirtualSwipe(String, byte, boolean) from VirtualSwipeReaderVisibleCommand, the only
     * method resolved there.
     */
    private static java.lang.reflect.Method methodSendVirtualSwipe;

    /**
     * setAcknowledgeNotifier and unsetAcknowledgeNotifier both come from AlarmEmitter and both
     * take and return an AcknowledgeNotifier.
     */
    private static java.lang.reflect.Method methodSetAcknowledgeNotifier;

    private static java.lang.reflect.Method methodSetAllowedReading;

    private static java.lang.reflect.Method methodSetBatteryDisconnected;

    private static java.lang.reflect.Method methodSetBatteryFailure;

    private static java.lang.reflect.Method methodSetBatteryPower;

    private static java.lang.reflect.Method methodSetCommunicationFailure;

    private static java.lang.reflect.Method methodSetDebug;

    private static java.lang.reflect.Method methodSetDeepDebug;

    private static java.lang.reflect.Method methodSetDisabled;

    private static java.lang.reflect.Method methodSetMaintenance;

    private static java.lang.reflect.Method methodSetNormal;

    private static java.lang.reflect.Method methodSetPowerUnknown;

    private static java.lang.reflect.Method methodSetPreventedReading;

    private static java.lang.reflect.Method methodSetProtocolDebug;

    private static java.lang.reflect.Method methodSetSwipeAccepted;

    private static java.lang.reflect.Method methodSetSwipeRejected;

    private static java.lang.reflect.Method methodSetTamperAlarm;

    private static java.lang.reflect.Method methodSetUnconfigured;

    /**
     * startDebug, startDeepDebug, resetDebug, resetDeepDebug, sendConfiguration, sendRequestStatus
     * and wink are no-argument methods from FieldDeviceVisibleCommand.
     */
    private static java.lang.reflect.Method methodStartDebug;

    private static java.lang.reflect.Method methodStartDeepDebug;

    /**
     * stopDownload, suspendApplication(boolean) and syncDateTime come from FieldDeviceCommand,
     * which also supplies the download-progress getters.
     */
    private static java.lang.reflect.Method methodStopDownload;

    private static java.lang.reflect.Method methodSuspendApplication;

    private static java.lang.reflect.Method methodSyncDateTime;

    private static java.lang.reflect.Method methodUnbindObject;

    private static java.lang.reflect.Method methodUnsetAcknowledgeNotifier;

    private static java.lang.reflect.Method methodWink;

    static {
        // Runs once, when the class is initialized and before any instance can exist, and assigns
        // each Method field, so no remote method has to check for null. Each getMethod call names
        // the interface that declares the method and lists the exact parameter types; if a name or
        // a parameter type no longer matches the interface, NoSuchMethodException ends the block.
        try {
            // Each Class operand uses the same idiom: reuse the static cache field if it is
            // non-null, otherwise resolve the name through classForName and store the result, so
            // an interface named by many lookups, such as FieldDeviceCommand, goes through
            // Class.forName only once. The cache fields are written with the class-name prefix,
            // which the language requires for reading static fields declared further down from
            // inside this block.
            KReader_Stub.methodAcknowledge = ((KReader_Stub.alarmEmitterClass != null) ? KReader_Stub.alarmEmitterClass : (KReader_Stub.alarmEmitterClass = KReader_Stub.classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge",
                    new Class[0]);
            // Uses short.class, the primitive type, because the interface parameter is short;
            // Short.class would not match and would fail the lookup.
            KReader_Stub.methodAcknowledgeShort = ((KReader_Stub.filtrableAlarmEmitterClass != null) ? KReader_Stub.filtrableAlarmEmitterClass : (KReader_Stub.filtrableAlarmEmitterClass = KReader_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge",
                    new Class[] { short.class });
            // The same cache idiom also supplies parameter types, so BaseBeanPublisher is resolved
            // here and then reused by the unbindObject lookup.
            KReader_Stub.methodBindObject = ((KReader_Stub.indexedTamperedSensorClass != null) ? KReader_Stub.indexedTamperedSensorClass : (KReader_Stub.indexedTamperedSensorClass = KReader_Stub.classForName("axs.interfaces.remote.IndexedTamperedSensor"))).getMethod("bindObject",
                    new Class[] { (KReader_Stub.baseBeanPublisherClass != null) ? KReader_Stub.baseBeanPublisherClass : (KReader_Stub.baseBeanPublisherClass = KReader_Stub.classForName("axs.object.beans.BaseBeanPublisher")) });
            KReader_Stub.methodCheckObjectSignature = ((KReader_Stub.fieldDeviceCommandClass != null) ? KReader_Stub.fieldDeviceCommandClass : (KReader_Stub.fieldDeviceCommandClass = KReader_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("checkObjectSignature",
                    new Class[] { int.class });
            KReader_Stub.methodClearMemory = ((KReader_Stub.readerVisibleCommandClass != null) ? KReader_Stub.readerVisibleCommandClass : (KReader_Stub.readerVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.ReaderVisibleCommand"))).getMethod("clearMemory",
                    new Class[0]);
            // "[B" is the name Class.forName accepts for byte[], so byteArrayClass ends up equal
            // to byte[].class.
            KReader_Stub.methodDownload = ((KReader_Stub.fieldDeviceVisibleCommandClass != null) ? KReader_Stub.fieldDeviceVisibleCommandClass : (KReader_Stub.fieldDeviceVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("download",
                    new Class[] { ((KReader_Stub.byteArrayClass != null) ? KReader_Stub.byteArrayClass : (KReader_Stub.byteArrayClass = KReader_Stub.classForName("[B"))) });
            KReader_Stub.methodFirmwareRelease = ((KReader_Stub.fieldDeviceVisibleCommandClass != null) ? KReader_Stub.fieldDeviceVisibleCommandClass : (KReader_Stub.fieldDeviceVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareRelease",
                    new Class[0]);
            // The parameter is the wrapper java.lang.Integer, which matches the Integer declared
            // by firmwareUpdate.
            KReader_Stub.methodFirmwareUpdate = ((KReader_Stub.fieldDeviceVisibleCommandClass != null) ? KReader_Stub.fieldDeviceVisibleCommandClass : (KReader_Stub.fieldDeviceVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareUpdate",
                    new Class[] { (KReader_Stub.integerClass != null) ? KReader_Stub.integerClass : (KReader_Stub.integerClass = KReader_Stub.classForName("java.lang.Integer")) });
            KReader_Stub.methodGetAlarmCodeFromStatusBit = ((KReader_Stub.baseRemoteClass != null) ? KReader_Stub.baseRemoteClass : (KReader_Stub.baseRemoteClass = KReader_Stub.classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit",
                    new Class[] { byte.class });
            KReader_Stub.methodGetAlarmCodes = ((KReader_Stub.filtrableAlarmEmitterClass != null) ? KReader_Stub.filtrableAlarmEmitterClass : (KReader_Stub.filtrableAlarmEmitterClass = KReader_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes",
                    new Class[0]);
            KReader_Stub.methodGetAxsBean = ((KReader_Stub.baseRemoteClass != null) ? KReader_Stub.baseRemoteClass : (KReader_Stub.baseRemoteClass = KReader_Stub.classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean",
                    new Class[0]);
            KReader_Stub.methodGetDownloadPercentage = ((KReader_Stub.fieldDeviceCommandClass != null) ? KReader_Stub.fieldDeviceCommandClass : (KReader_Stub.fieldDeviceCommandClass = KReader_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getDownloadPercentage",
                    new Class[0]);
            KReader_Stub.methodGetHardwareInfo = ((KReader_Stub.readerVisibleCommandClass != null) ? KReader_Stub.readerVisibleCommandClass : (KReader_Stub.readerVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.ReaderVisibleCommand"))).getMethod("getHardwareInfo",
                    new Class[0]);
            KReader_Stub.methodGetInfo = ((KReader_Stub.baseRemoteClass != null) ? KReader_Stub.baseRemoteClass : (KReader_Stub.baseRemoteClass = KReader_Stub.classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo",
                    new Class[0]);
            KReader_Stub.methodGetObjectClass = ((KReader_Stub.fieldDeviceCommandClass != null) ? KReader_Stub.fieldDeviceCommandClass : (KReader_Stub.fieldDeviceCommandClass = KReader_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectClass",
                    new Class[0]);
            KReader_Stub.methodGetObjectSignature = ((KReader_Stub.fieldDeviceCommandClass != null) ? KReader_Stub.fieldDeviceCommandClass : (KReader_Stub.fieldDeviceCommandClass = KReader_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectSignature",
                    new Class[0]);
            KReader_Stub.methodGetObjectType = ((KReader_Stub.fieldDeviceCommandClass != null) ? KReader_Stub.fieldDeviceCommandClass : (KReader_Stub.fieldDeviceCommandClass = KReader_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectType",
                    new Class[0]);
            KReader_Stub.methodGetPortIndex = ((KReader_Stub.indexedTamperedSensorClass != null) ? KReader_Stub.indexedTamperedSensorClass : (KReader_Stub.indexedTamperedSensorClass = KReader_Stub.classForName("axs.interfaces.remote.IndexedTamperedSensor"))).getMethod("getPortIndex",
                    new Class[0]);
            KReader_Stub.methodGetProtocolTrace = ((KReader_Stub.fieldDeviceDebugVisibleCommandClass != null) ? KReader_Stub.fieldDeviceDebugVisibleCommandClass : (KReader_Stub.fieldDeviceDebugVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace",
                    new Class[0]);
            KReader_Stub.methodGetReplyTime = ((KReader_Stub.readerDebugVisibleCommandClass != null) ? KReader_Stub.readerDebugVisibleCommandClass : (KReader_Stub.readerDebugVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.ReaderDebugVisibleCommand"))).getMethod("getReplyTime",
                    new Class[0]);
            KReader_Stub.methodGetStatus = ((KReader_Stub.baseCommandClass != null) ? KReader_Stub.baseCommandClass : (KReader_Stub.baseCommandClass = KReader_Stub.classForName("axs.interfaces.command.BaseCommand"))).getMethod("getStatus",
                    new Class[0]);
            KReader_Stub.methodGetTag = ((KReader_Stub.baseRemoteClass != null) ? KReader_Stub.baseRemoteClass : (KReader_Stub.baseRemoteClass = KReader_Stub.classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getTag",
                    new Class[0]);
            KReader_Stub.methodIsBatteryDisconnected = ((KReader_Stub.batteryManagerClass != null) ? KReader_Stub.batteryManagerClass : (KReader_Stub.batteryManagerClass = KReader_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryDisconnected",
                    new Class[0]);
            KReader_Stub.methodIsBatteryFailure = ((KReader_Stub.batteryManagerClass != null) ? KReader_Stub.batteryManagerClass : (KReader_Stub.batteryManagerClass = KReader_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryFailure",
                    new Class[0]);
            KReader_Stub.methodIsBatteryPower = ((KReader_Stub.batteryManagerClass != null) ? KReader_Stub.batteryManagerClass : (KReader_Stub.batteryManagerClass = KReader_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryPower",
                    new Class[0]);
            KReader_Stub.methodIsCommunicationFailure = ((KReader_Stub.fieldDeviceGetterClass != null) ? KReader_Stub.fieldDeviceGetterClass : (KReader_Stub.fieldDeviceGetterClass = KReader_Stub.classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isCommunicationFailure",
                    new Class[0]);
            KReader_Stub.methodIsDebug = ((KReader_Stub.fieldDeviceGetterClass != null) ? KReader_Stub.fieldDeviceGetterClass : (KReader_Stub.fieldDeviceGetterClass = KReader_Stub.classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDebug",
                    new Class[0]);
            KReader_Stub.methodIsDeepDebug = ((KReader_Stub.fieldDeviceGetterClass != null) ? KReader_Stub.fieldDeviceGetterClass : (KReader_Stub.fieldDeviceGetterClass = KReader_Stub.classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDeepDebug",
                    new Class[0]);
            KReader_Stub.methodIsDisabled = ((KReader_Stub.baseGetterClass != null) ? KReader_Stub.baseGetterClass : (KReader_Stub.baseGetterClass = KReader_Stub.classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled",
                    new Class[0]);
            KReader_Stub.methodIsDownloadFinished = ((KReader_Stub.fieldDeviceCommandClass != null) ? KReader_Stub.fieldDeviceCommandClass : (KReader_Stub.fieldDeviceCommandClass = KReader_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloadFinished",
                    new Class[0]);
            KReader_Stub.methodIsDownloading = ((KReader_Stub.fieldDeviceCommandClass != null) ? KReader_Stub.fieldDeviceCommandClass : (KReader_Stub.fieldDeviceCommandClass = KReader_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloading",
                    new Class[0]);
            KReader_Stub.methodIsFilterEnabled = ((KReader_Stub.alarmEmitterClass != null) ? KReader_Stub.alarmEmitterClass : (KReader_Stub.alarmEmitterClass = KReader_Stub.classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled",
                    new Class[0]);
            KReader_Stub.methodIsMaintenance = ((KReader_Stub.baseGetterClass != null) ? KReader_Stub.baseGetterClass : (KReader_Stub.baseGetterClass = KReader_Stub.classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance",
                    new Class[0]);
            KReader_Stub.methodIsNormal = ((KReader_Stub.baseGetterClass != null) ? KReader_Stub.baseGetterClass : (KReader_Stub.baseGetterClass = KReader_Stub.classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal",
                    new Class[0]);
            KReader_Stub.methodIsPowerPresent = ((KReader_Stub.fieldDeviceCommandClass != null) ? KReader_Stub.fieldDeviceCommandClass : (KReader_Stub.fieldDeviceCommandClass = KReader_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isPowerPresent",
                    new Class[0]);
            KReader_Stub.methodIsPowerUnknown = ((KReader_Stub.batteryManagerClass != null) ? KReader_Stub.batteryManagerClass : (KReader_Stub.batteryManagerClass = KReader_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("isPowerUnknown",
                    new Class[0]);
            KReader_Stub.methodIsProtocolDebug = ((KReader_Stub.fieldDeviceDebugVisibleCommandClass != null) ? KReader_Stub.fieldDeviceDebugVisibleCommandClass : (KReader_Stub.fieldDeviceDebugVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug",
                    new Class[0]);
            KReader_Stub.methodIsSwipeAccepted = ((KReader_Stub.identifierGetterClass != null) ? KReader_Stub.identifierGetterClass : (KReader_Stub.identifierGetterClass = KReader_Stub.classForName("axs.interfaces.getter.IdentifierGetter"))).getMethod("isSwipeAccepted",
                    new Class[0]);
            KReader_Stub.methodIsSwipeRejected = ((KReader_Stub.identifierGetterClass != null) ? KReader_Stub.identifierGetterClass : (KReader_Stub.identifierGetterClass = KReader_Stub.classForName("axs.interfaces.getter.IdentifierGetter"))).getMethod("isSwipeRejected",
                    new Class[0]);
            KReader_Stub.methodIsTamperAlarm = ((KReader_Stub.tamperedSensorGetterClass != null) ? KReader_Stub.tamperedSensorGetterClass : (KReader_Stub.tamperedSensorGetterClass = KReader_Stub.classForName("axs.interfaces.getter.TamperedSensorGetter"))).getMethod("isTamperAlarm",
                    new Class[0]);
            KReader_Stub.methodIsUnconfigured = ((KReader_Stub.baseGetterClass != null) ? KReader_Stub.baseGetterClass : (KReader_Stub.baseGetterClass = KReader_Stub.classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured",
                    new Class[0]);
            KReader_Stub.methodNotifyStatusChange = ((KReader_Stub.filtrableAlarmEmitterClass != null) ? KReader_Stub.filtrableAlarmEmitterClass : (KReader_Stub.filtrableAlarmEmitterClass = KReader_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange",
                    new Class[] { byte.class, boolean.class, short.class });
            // Differs from the previous lookup only by the fourth Object parameter; getMethod
            // selects the overload from the full parameter list, so the two fields get distinct
            // Methods.
            KReader_Stub.methodNotifyStatusChangeWithExtra = ((KReader_Stub.filtrableAlarmEmitterClass != null) ? KReader_Stub.filtrableAlarmEmitterClass : (KReader_Stub.filtrableAlarmEmitterClass = KReader_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange",
                    new Class[] { byte.class, boolean.class, short.class, (KReader_Stub.objectClass != null) ? KReader_Stub.objectClass : (KReader_Stub.objectClass = KReader_Stub.classForName("java.lang.Object")) });
            KReader_Stub.methodPing = ((KReader_Stub.proxyClass != null) ? KReader_Stub.proxyClass : (KReader_Stub.proxyClass = KReader_Stub.classForName("axs.interfaces.remote.IProxy"))).getMethod("ping",
                    new Class[0]);
            KReader_Stub.methodRandomSwipe = ((KReader_Stub.readerDebugVisibleCommandClass != null) ? KReader_Stub.readerDebugVisibleCommandClass : (KReader_Stub.readerDebugVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.ReaderDebugVisibleCommand"))).getMethod("randomSwipe",
                    new Class[0]);
            KReader_Stub.methodReboot = ((KReader_Stub.fieldDeviceVisibleCommandClass != null) ? KReader_Stub.fieldDeviceVisibleCommandClass : (KReader_Stub.fieldDeviceVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("reboot",
                    new Class[0]);
            // reboot(boolean) is taken from FieldDeviceCommand, while reboot() above comes from
            // FieldDeviceVisibleCommand; both come from the same class hierarchy, but each lookup
            // must name the interface that declares that overload.
            KReader_Stub.methodRebootWithFlag = ((KReader_Stub.fieldDeviceCommandClass != null) ? KReader_Stub.fieldDeviceCommandClass : (KReader_Stub.fieldDeviceCommandClass = KReader_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("reboot",
                    new Class[] { boolean.class });
            KReader_Stub.methodResetDebug = ((KReader_Stub.fieldDeviceVisibleCommandClass != null) ? KReader_Stub.fieldDeviceVisibleCommandClass : (KReader_Stub.fieldDeviceVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDebug",
                    new Class[0]);
            KReader_Stub.methodResetDeepDebug = ((KReader_Stub.fieldDeviceVisibleCommandClass != null) ? KReader_Stub.fieldDeviceVisibleCommandClass : (KReader_Stub.fieldDeviceVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDeepDebug",
                    new Class[0]);
            KReader_Stub.methodResetProtocolDebug = ((KReader_Stub.fieldDeviceDebugVisibleCommandClass != null) ? KReader_Stub.fieldDeviceDebugVisibleCommandClass : (KReader_Stub.fieldDeviceDebugVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug",
                    new Class[0]);
            KReader_Stub.methodRestartModule = ((KReader_Stub.baseDebugVisibleCommandClass != null) ? KReader_Stub.baseDebugVisibleCommandClass : (KReader_Stub.baseDebugVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule",
                    new Class[0]);
            // The seven types must follow the declaration order BaseBean, int, short, boolean,
            // Object, long, ExtDbType[]; the array type uses the "[L...;" name form that
            // Class.forName expects for object arrays.
            KReader_Stub.methodSaveEvent = ((KReader_Stub.filtrableAlarmEmitterClass != null) ? KReader_Stub.filtrableAlarmEmitterClass : (KReader_Stub.filtrableAlarmEmitterClass = KReader_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent",
                    new Class[] { (KReader_Stub.baseBeanClass != null) ? KReader_Stub.baseBeanClass : (KReader_Stub.baseBeanClass = KReader_Stub.classForName("axs.object.beans.BaseBean")), int.class, short.class, boolean.class, (KReader_Stub.objectClass != null) ? KReader_Stub.objectClass : (KReader_Stub.objectClass = KReader_Stub.classForName("java.lang.Object")), long.class, ((KReader_Stub.extDbTypeArrayClass != null) ? KReader_Stub.extDbTypeArrayClass : (KReader_Stub.extDbTypeArrayClass = KReader_Stub.classForName("[Laxs.util.ExtDbType;"))) });
            KReader_Stub.methodSendConfiguration = ((KReader_Stub.fieldDeviceVisibleCommandClass != null) ? KReader_Stub.fieldDeviceVisibleCommandClass : (KReader_Stub.fieldDeviceVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendConfiguration",
                    new Class[0]);
            KReader_Stub.methodSendRequestStatus = ((KReader_Stub.fieldDeviceVisibleCommandClass != null) ? KReader_Stub.fieldDeviceVisibleCommandClass : (KReader_Stub.fieldDeviceVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendRequestStatus",
                    new Class[0]);
            // String, byte and boolean, in that order, matching the argument array that
            // sendVirtualSwipe builds.
            KReader_Stub.methodSendVirtualSwipe = ((KReader_Stub.virtualSwipeReaderVisibleCommandClass != null) ? KReader_Stub.virtualSwipeReaderVisibleCommandClass : (KReader_Stub.virtualSwipeReaderVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.VirtualSwipeReaderVisibleCommand"))).getMethod("sendVirtualSwipe",
                    new Class[] { (KReader_Stub.stringClass != null) ? KReader_Stub.stringClass : (KReader_Stub.stringClass = KReader_Stub.classForName("java.lang.String")), byte.class, boolean.class });
            KReader_Stub.methodSetAcknowledgeNotifier = ((KReader_Stub.alarmEmitterClass != null) ? KReader_Stub.alarmEmitterClass : (KReader_Stub.alarmEmitterClass = KReader_Stub.classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier",
                    new Class[] { (KReader_Stub.acknowledgeNotifierClass != null) ? KReader_Stub.acknowledgeNotifierClass : (KReader_Stub.acknowledgeNotifierClass = KReader_Stub.classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
            KReader_Stub.methodSetAllowedReading = ((KReader_Stub.readerVisibleCommandClass != null) ? KReader_Stub.readerVisibleCommandClass : (KReader_Stub.readerVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.ReaderVisibleCommand"))).getMethod("setAllowedReading",
                    new Class[0]);
            KReader_Stub.methodSetBatteryDisconnected = ((KReader_Stub.batteryManagerClass != null) ? KReader_Stub.batteryManagerClass : (KReader_Stub.batteryManagerClass = KReader_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryDisconnected",
                    new Class[] { boolean.class });
            KReader_Stub.methodSetBatteryFailure = ((KReader_Stub.batteryManagerClass != null) ? KReader_Stub.batteryManagerClass : (KReader_Stub.batteryManagerClass = KReader_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryFailure",
                    new Class[] { boolean.class });
            KReader_Stub.methodSetBatteryPower = ((KReader_Stub.batteryManagerClass != null) ? KReader_Stub.batteryManagerClass : (KReader_Stub.batteryManagerClass = KReader_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryPower",
                    new Class[] { boolean.class });
            KReader_Stub.methodSetCommunicationFailure = ((KReader_Stub.fieldDeviceSetterClass != null) ? KReader_Stub.fieldDeviceSetterClass : (KReader_Stub.fieldDeviceSetterClass = KReader_Stub.classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setCommunicationFailure",
                    new Class[] { boolean.class });
            KReader_Stub.methodSetDebug = ((KReader_Stub.fieldDeviceSetterClass != null) ? KReader_Stub.fieldDeviceSetterClass : (KReader_Stub.fieldDeviceSetterClass = KReader_Stub.classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDebug",
                    new Class[] { boolean.class });
            KReader_Stub.methodSetDeepDebug = ((KReader_Stub.fieldDeviceSetterClass != null) ? KReader_Stub.fieldDeviceSetterClass : (KReader_Stub.fieldDeviceSetterClass = KReader_Stub.classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDeepDebug",
                    new Class[] { boolean.class });
            KReader_Stub.methodSetDisabled = ((KReader_Stub.baseSetterClass != null) ? KReader_Stub.baseSetterClass : (KReader_Stub.baseSetterClass = KReader_Stub.classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled",
                    new Class[] { boolean.class });
            KReader_Stub.methodSetMaintenance = ((KReader_Stub.baseSetterClass != null) ? KReader_Stub.baseSetterClass : (KReader_Stub.baseSetterClass = KReader_Stub.classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance",
                    new Class[] { boolean.class });
            KReader_Stub.methodSetNormal = ((KReader_Stub.baseSetterClass != null) ? KReader_Stub.baseSetterClass : (KReader_Stub.baseSetterClass = KReader_Stub.classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal",
                    new Class[0]);
            KReader_Stub.methodSetPowerUnknown = ((KReader_Stub.batteryManagerClass != null) ? KReader_Stub.batteryManagerClass : (KReader_Stub.batteryManagerClass = KReader_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("setPowerUnknown",
                    new Class[] { boolean.class });
            KReader_Stub.methodSetPreventedReading = ((KReader_Stub.readerVisibleCommandClass != null) ? KReader_Stub.readerVisibleCommandClass : (KReader_Stub.readerVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.ReaderVisibleCommand"))).getMethod("setPreventedReading",
                    new Class[0]);
            KReader_Stub.methodSetProtocolDebug = ((KReader_Stub.fieldDeviceDebugVisibleCommandClass != null) ? KReader_Stub.fieldDeviceDebugVisibleCommandClass : (KReader_Stub.fieldDeviceDebugVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug",
                    new Class[0]);
            KReader_Stub.methodSetSwipeAccepted = ((KReader_Stub.identifierSetterClass != null) ? KReader_Stub.identifierSetterClass : (KReader_Stub.identifierSetterClass = KReader_Stub.classForName("axs.interfaces.setter.IdentifierSetter"))).getMethod("setSwipeAccepted",
                    new Class[] { boolean.class });
            KReader_Stub.methodSetSwipeRejected = ((KReader_Stub.identifierSetterClass != null) ? KReader_Stub.identifierSetterClass : (KReader_Stub.identifierSetterClass = KReader_Stub.classForName("axs.interfaces.setter.IdentifierSetter"))).getMethod("setSwipeRejected",
                    new Class[] { boolean.class });
            KReader_Stub.methodSetTamperAlarm = ((KReader_Stub.tamperedSensorSetterClass != null) ? KReader_Stub.tamperedSensorSetterClass : (KReader_Stub.tamperedSensorSetterClass = KReader_Stub.classForName("axs.interfaces.setter.TamperedSensorSetter"))).getMethod("setTamperAlarm",
                    new Class[] { boolean.class });
            KReader_Stub.methodSetUnconfigured = ((KReader_Stub.baseSetterClass != null) ? KReader_Stub.baseSetterClass : (KReader_Stub.baseSetterClass = KReader_Stub.classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured",
                    new Class[] { boolean.class });
            KReader_Stub.methodStartDebug = ((KReader_Stub.fieldDeviceVisibleCommandClass != null) ? KReader_Stub.fieldDeviceVisibleCommandClass : (KReader_Stub.fieldDeviceVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDebug",
                    new Class[0]);
            KReader_Stub.methodStartDeepDebug = ((KReader_Stub.fieldDeviceVisibleCommandClass != null) ? KReader_Stub.fieldDeviceVisibleCommandClass : (KReader_Stub.fieldDeviceVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDeepDebug",
                    new Class[0]);
            KReader_Stub.methodStopDownload = ((KReader_Stub.fieldDeviceCommandClass != null) ? KReader_Stub.fieldDeviceCommandClass : (KReader_Stub.fieldDeviceCommandClass = KReader_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("stopDownload",
                    new Class[0]);
            KReader_Stub.methodSuspendApplication = ((KReader_Stub.fieldDeviceCommandClass != null) ? KReader_Stub.fieldDeviceCommandClass : (KReader_Stub.fieldDeviceCommandClass = KReader_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("suspendApplication",
                    new Class[] { boolean.class });
            KReader_Stub.methodSyncDateTime = ((KReader_Stub.fieldDeviceCommandClass != null) ? KReader_Stub.fieldDeviceCommandClass : (KReader_Stub.fieldDeviceCommandClass = KReader_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("syncDateTime",
                    new Class[0]);
            KReader_Stub.methodUnbindObject = ((KReader_Stub.indexedTamperedSensorClass != null) ? KReader_Stub.indexedTamperedSensorClass : (KReader_Stub.indexedTamperedSensorClass = KReader_Stub.classForName("axs.interfaces.remote.IndexedTamperedSensor"))).getMethod("unbindObject",
                    new Class[] { (KReader_Stub.baseBeanPublisherClass != null) ? KReader_Stub.baseBeanPublisherClass : (KReader_Stub.baseBeanPublisherClass = KReader_Stub.classForName("axs.object.beans.BaseBeanPublisher")) });
            KReader_Stub.methodUnsetAcknowledgeNotifier = ((KReader_Stub.alarmEmitterClass != null) ? KReader_Stub.alarmEmitterClass : (KReader_Stub.alarmEmitterClass = KReader_Stub.classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier",
                    new Class[] { (KReader_Stub.acknowledgeNotifierClass != null) ? KReader_Stub.acknowledgeNotifierClass : (KReader_Stub.acknowledgeNotifierClass = KReader_Stub.classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
            KReader_Stub.methodWink = ((KReader_Stub.fieldDeviceVisibleCommandClass != null) ? KReader_Stub.fieldDeviceVisibleCommandClass : (KReader_Stub.fieldDeviceVisibleCommandClass = KReader_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("wink",
                    new Class[0]);
        } catch (NoSuchMethodException ex) {
            // NoSuchMethodError is an Error, so it leaves the static initializer as it is rather
            // than wrapped in ExceptionInInitializerError; the class then fails to initialize, and
            // later attempts to use it throw NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * RemoteObject keeps the given reference in its protected ref field, which each remote method
     * below calls; the stub holds no other per-instance state.
     */
    public KReader_Stub (final RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends the no-argument acknowledge to the remote object and returns the server's int. This
     * try/catch pattern is repeated by every remote method of the class: invoke marshals the call,
     * blocks until the reply arrives, and returns it as an Object, which the cast unboxes.
     */
    @Override
    public int acknowledge () throws RemoteException {
        try {
            // The long is the method hash the server uses to pick the method to run; it must match
            // the hash of this exact signature, or the server cannot dispatch the call. A null
            // argument array is passed because there are no arguments.
            return (int) this.ref.invoke(this, KReader_Stub.methodAcknowledge, (Object[]) null, 2833529689273637876L);
        } catch (RuntimeException runtime) {
            // Unchecked exceptions pass through unchanged, including those the server-side method
            // threw, which RMI raises again on the client.
            throw runtime;
        } catch (RemoteException remote) {
            // RemoteException, which covers communication failures, is the checked exception the
            // interface declares and is rethrown as it is; both of these catches must precede
            // catch (Exception), because Java rejects a subclass catch placed after its
            // superclass.
            throw remote;
        } catch (Exception except) {
            // Any other checked exception is wrapped in UnexpectedException, a RemoteException
            // subclass, so callers still see only the declared exception type.
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Boxes the short code into a one-element argument array and sends it through
     * methodAcknowledgeShort with that overload's own hash; the reply is unboxed to int, so the
     * server must return an Integer.
     */
    @Override
    public int acknowledge (final short code) throws RemoteException {
        try {
            return (int) this.ref.invoke(this, KReader_Stub.methodAcknowledgeShort, new Object[] { new Short(code) }, 7339895743229313096L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Sends the publisher as the single argument, unchanged; the call returns nothing, but it
     * still waits for the server's reply, so a failure on the server reaches the caller as an
     * exception.
     */
    @Override
    public void bindObject (final BaseBeanPublisher publisher) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodBindObject, new Object[] { publisher }, -1370794759958930943L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Boxes the int signature into an Integer and returns the server's reply unboxed as a boolean;
     * a reply of any other type would fail the cast with ClassCastException.
     */
    @Override
    public boolean checkObjectSignature (final int signature) throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodCheckObjectSignature, new Object[] { new Integer(signature) }, 1557155394019553417L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, which keeps the original
     * message, so the lookups in the static block can call this inside expressions; the block
     * catches only NoSuchMethodException, so a missing class stops class initialization with this
     * error.
     */
    static Class classForName (final String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Forwards the no-argument clearMemory call with a null argument array and returns once the
     * server has replied.
     */
    @Override
    public void clearMemory () throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodClearMemory, (Object[]) null, -8748022426601597778L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Passes the byte array as the only argument; RMI serializes its contents by value, so changes
     * the server makes to its copy are not visible in the caller's array. The boolean reply is
     * unboxed.
     */
    @Override
    public boolean download (final byte[] data) throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodDownload, new Object[] { data }, 7068554930471579152L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Returns the server's String reply after a plain reference cast, so a null reply passes
     * through as null.
     */
    @Override
    public String firmwareRelease () throws RemoteException {
        try {
            return (String) this.ref.invoke(this, KReader_Stub.methodFirmwareRelease, (Object[]) null, 8954371640006230322L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * The Integer is sent as an object without unboxing, so a null value reaches the server as
     * null; the reply is unboxed to boolean.
     */
    @Override
    public boolean firmwareUpdate (final Integer value) throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodFirmwareUpdate, new Object[] { value }, -4922211662719693883L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Boxes the status bit into a Byte, and unboxes the reply to short, which requires the server
     * to return a Short.
     */
    @Override
    public short getAlarmCodeFromStatusBit (final byte statusBit) throws RemoteException {
        try {
            return (short) this.ref.invoke(this, KReader_Stub.methodGetAlarmCodeFromStatusBit, new Object[] { new Byte(statusBit) }, 9053204085992152602L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Casts the reply to AlarmCode[]; the array arrives as a deserialized copy, so editing it does
     * not change the server's data.
     */
    @Override
    public AlarmCode[] getAlarmCodes () throws RemoteException {
        try {
            return (AlarmCode[]) this.ref.invoke(this, KReader_Stub.methodGetAlarmCodes, (Object[]) null, -8194132267101360462L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Returns the AxsBean reply through a reference cast; RMI supplies it as a copy or as a stub,
     * depending on how its class is marshalled.
     */
    @Override
    public AxsBean getAxsBean () throws RemoteException {
        try {
            return (AxsBean) this.ref.invoke(this, KReader_Stub.methodGetAxsBean, (Object[]) null, 547752196132102964L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Unboxes the server's Integer reply to the int download percentage.
     */
    @Override
    public int getDownloadPercentage () throws RemoteException {
        try {
            return (int) this.ref.invoke(this, KReader_Stub.methodGetDownloadPercentage, (Object[]) null, -7269611672856335757L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Returns the server's hardware-information String with a reference cast, so a null reply
     * stays null.
     */
    @Override
    public String getHardwareInfo () throws RemoteException {
        try {
            return (String) this.ref.invoke(this, KReader_Stub.methodGetHardwareInfo, (Object[]) null, 6970181024964469758L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Returns the Informations reply with a reference cast; a reply of another type fails with
     * ClassCastException in the caller.
     */
    @Override
    public Informations getInfo () throws RemoteException {
        try {
            return (Informations) this.ref.invoke(this, KReader_Stub.methodGetInfo, (Object[]) null, -8464189190294696250L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Unboxes the reply to byte, so the server must answer with a Byte.
     */
    @Override
    public byte getObjectClass () throws RemoteException {
        try {
            return (byte) this.ref.invoke(this, KReader_Stub.methodGetObjectClass, (Object[]) null, 2400284462707533269L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Unboxes the reply to short; checkObjectSignature takes an int, while this getter returns a
     * short.
     */
    @Override
    public short getObjectSignature () throws RemoteException {
        try {
            return (short) this.ref.invoke(this, KReader_Stub.methodGetObjectSignature, (Object[]) null, -5079160565046903710L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Unboxes the object-type reply to byte, in the same way as getObjectClass.
     */
    @Override
    public byte getObjectType () throws RemoteException {
        try {
            return (byte) this.ref.invoke(this, KReader_Stub.methodGetObjectType, (Object[]) null, 5493189301709066163L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Unboxes the port index to byte, so the server must answer with a Byte.
     */
    @Override
    public byte getPortIndex () throws RemoteException {
        try {
            return (byte) this.ref.invoke(this, KReader_Stub.methodGetPortIndex, (Object[]) null, -2630158577034023758L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Returns the remote LogEntrySet with a reference cast; it arrives as a copy of the server's
     * trace at the moment of the call.
     */
    @Override
    public LogEntrySet getProtocolTrace () throws RemoteException {
        try {
            return (LogEntrySet) this.ref.invoke(this, KReader_Stub.methodGetProtocolTrace, (Object[]) null, 8781530386347786184L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Returns the Sampler reply with a reference cast, as it was marshalled by the server.
     */
    @Override
    public Sampler getReplyTime () throws RemoteException {
        try {
            return (Sampler) this.ref.invoke(this, KReader_Stub.methodGetReplyTime, (Object[]) null, -327989745833952495L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Returns the remote Status with a reference cast; methodGetStatus is resolved on BaseCommand.
     */
    @Override
    public Status getStatus () throws RemoteException {
        try {
            return (Status) this.ref.invoke(this, KReader_Stub.methodGetStatus, (Object[]) null, 1354475785114803452L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Returns the tag String from BaseRemote's getTag with a reference cast.
     */
    @Override
    public String getTag () throws RemoteException {
        try {
            return (String) this.ref.invoke(this, KReader_Stub.methodGetTag, (Object[]) null, -6771640186812865738L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Unboxes the server's Boolean reply; this is the first of the BatteryManager getters, which
     * all follow the same pattern.
     */
    @Override
    public boolean isBatteryDisconnected () throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodIsBatteryDisconnected, (Object[]) null, -7339227791433527919L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Same boolean-reply pattern as isBatteryDisconnected, sent with its own Method and hash.
     */
    @Override
    public boolean isBatteryFailure () throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodIsBatteryFailure, (Object[]) null, -10763058537344349L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Unboxes the remote Boolean reply for the battery-power flag.
     */
    @Override
    public boolean isBatteryPower () throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodIsBatteryPower, (Object[]) null, 6909272878747646011L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Boolean reply resolved through FieldDeviceGetter; a failure of this call itself surfaces as
     * a RemoteException and not as a false value.
     */
    @Override
    public boolean isCommunicationFailure () throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodIsCommunicationFailure, (Object[]) null, 5022468809669797327L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Unboxes the debug flag that FieldDeviceGetter's isDebug returns; it is the counterpart of
     * setDebug.
     */
    @Override
    public boolean isDebug () throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodIsDebug, (Object[]) null, -207604931764522218L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Unboxes the deep-debug flag; it is the counterpart of setDeepDebug and startDeepDebug.
     */
    @Override
    public boolean isDeepDebug () throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodIsDeepDebug, (Object[]) null, -8056675390306621628L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Boolean getter from BaseGetter; it is paired with setDisabled.
     */
    @Override
    public boolean isDisabled () throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodIsDisabled, (Object[]) null, 662154894340550194L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Unboxes the reply from FieldDeviceCommand's isDownloadFinished; together with isDownloading
     * and getDownloadPercentage, it lets a caller poll a download started with download.
     */
    @Override
    public boolean isDownloadFinished () throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodIsDownloadFinished, (Object[]) null, 6900350027615920858L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Unboxes the isDownloading reply; each poll is a separate round trip, so the values can
     * change between calls.
     */
    @Override
    public boolean isDownloading () throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodIsDownloading, (Object[]) null, -4267973431989603068L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Boolean reply from the AlarmEmitter lookup.
     */
    @Override
    public boolean isFilterEnabled () throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodIsFilterEnabled, (Object[]) null, -7019468812258583758L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Unboxes the maintenance flag from BaseGetter; it is paired with setMaintenance.
     */
    @Override
    public boolean isMaintenance () throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodIsMaintenance, (Object[]) null, -5423629433026162316L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Unboxes the normal flag from BaseGetter; its setter, setNormal, takes no argument.
     */
    @Override
    public boolean isNormal () throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodIsNormal, (Object[]) null, -5795505098630528714L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Unboxes the reply of isPowerPresent, which is resolved on FieldDeviceCommand and not on
     * BatteryManager.
     */
    @Override
    public boolean isPowerPresent () throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodIsPowerPresent, (Object[]) null, 3193353398553952414L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Unboxes the power-unknown flag from BatteryManager; it is paired with setPowerUnknown.
     */
    @Override
    public boolean isPowerUnknown () throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodIsPowerUnknown, (Object[]) null, -9027011399069475469L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Boolean reply from FieldDeviceDebugVisibleCommand; it is paired with setProtocolDebug and
     * resetProtocolDebug.
     */
    @Override
    public boolean isProtocolDebug () throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodIsProtocolDebug, (Object[]) null, -3246197451880386495L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Unboxes the swipe-accepted flag from IdentifierGetter.
     */
    @Override
    public boolean isSwipeAccepted () throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodIsSwipeAccepted, (Object[]) null, -8513723071054188981L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Unboxes the swipe-rejected flag from IdentifierGetter; it is a separate call from
     * isSwipeAccepted, so the two values are read at different moments.
     */
    @Override
    public boolean isSwipeRejected () throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodIsSwipeRejected, (Object[]) null, 5592219933995671824L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Unboxes the tamper flag from TamperedSensorGetter.
     */
    @Override
    public boolean isTamperAlarm () throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodIsTamperAlarm, (Object[]) null, 8752018610478375279L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Unboxes the unconfigured flag from BaseGetter.
     */
    @Override
    public boolean isUnconfigured () throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodIsUnconfigured, (Object[]) null, -8644401336018997099L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Boxes the byte and the short into wrappers and maps the boolean to the shared Boolean.TRUE
     * or Boolean.FALSE constants, in parameter order, then sends them with the three-argument
     * overload's Method and hash.
     */
    @Override
    public void notifyStatusChange (final byte statusBit, final boolean state, final short code) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodNotifyStatusChange, new Object[] { new Byte(statusBit), state ? Boolean.TRUE : Boolean.FALSE, new Short(code) }, 654801846305397670L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Same boxing as the three-argument overload, with data appended as it is; it must be
     * serializable or remote, otherwise marshalling fails and the caller receives a
     * RemoteException.
     */
    @Override
    public void notifyStatusChange (final byte statusBit, final boolean state, final short code, final Object data) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodNotifyStatusChangeWithExtra, new Object[] { new Byte(statusBit), state ? Boolean.TRUE : Boolean.FALSE, new Short(code), data }, -8182346249501178920L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Sends the no-argument ping and discards the empty reply; it returns normally only if the
     * round trip completed, and otherwise throws RemoteException.
     */
    @Override
    public void ping () throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodPing, (Object[]) null, 5866401369815527589L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Returns the server's reply without any cast, so its runtime type is whatever the remote
     * randomSwipe produced.
     */
    @Override
    public Object randomSwipe () throws RemoteException {
        try {
            return this.ref.invoke(this, KReader_Stub.methodRandomSwipe, (Object[]) null, 9064877307202639965L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Calls the no-argument reboot with methodReboot and its hash, not the boolean overload.
     */
    @Override
    public void reboot () throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodReboot, (Object[]) null, -1478250872250398502L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Sends the flag as Boolean.TRUE or Boolean.FALSE through methodRebootWithFlag; its hash
     * differs from the no-argument overload's.
     */
    @Override
    public void reboot (final boolean flag) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodRebootWithFlag, new Object[] { flag ? Boolean.TRUE : Boolean.FALSE }, -5513349967527002017L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Forwards resetDebug with no arguments and returns when the server replies.
     */
    @Override
    public void resetDebug () throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodResetDebug, (Object[]) null, 3698627088023274695L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Forwards resetDeepDebug with no arguments; its hash differs from resetDebug's.
     */
    @Override
    public void resetDeepDebug () throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodResetDeepDebug, (Object[]) null, -8217067694775415664L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Forwards resetProtocolDebug, from FieldDeviceDebugVisibleCommand, with no arguments.
     */
    @Override
    public void resetProtocolDebug () throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodResetProtocolDebug, (Object[]) null, 3399808332465728207L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Unboxes the boolean reply of restartModule, resolved on BaseDebugVisibleCommand.
     */
    @Override
    public boolean restartModule () throws RemoteException {
        try {
            return (boolean) this.ref.invoke(this, KReader_Stub.methodRestartModule, (Object[]) null, -897252165574483717L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Boxes int, short, boolean and long into wrappers and passes bean, data and types unchanged;
     * the argument array must keep the exact order of the lookup in the static block, because the
     * server unmarshals by position.
     */
    @Override
    public void saveEvent (final BaseBean bean, final int intValue, final short code, final boolean flag, final Object data, final long longValue, final ExtDbType[] types) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSaveEvent, new Object[] { bean, new Integer(intValue), new Short(code), flag ? Boolean.TRUE : Boolean.FALSE, data, new Long(longValue), types }, 1921718741641641349L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Forwards sendConfiguration with a null argument array; there is no return value.
     */
    @Override
    public void sendConfiguration () throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSendConfiguration, (Object[]) null, -143963778381659584L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Forwards sendRequestStatus with no arguments; any resulting status is not returned by this
     * call.
     */
    @Override
    public void sendRequestStatus () throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSendRequestStatus, (Object[]) null, -6672833850305724601L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Sends the identifier as it is, with the byte boxed and the flag mapped to a Boolean
     * constant, in the String, byte, boolean order of the lookup.
     */
    @Override
    public void sendVirtualSwipe (final String identifier, final byte value, final boolean flag) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSendVirtualSwipe, new Object[] { identifier, new Byte(value), flag ? Boolean.TRUE : Boolean.FALSE }, -7623907309733300304L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Passes the notifier as the single argument and returns the AcknowledgeNotifier that the
     * server replies with, after a reference cast.
     */
    @Override
    public AcknowledgeNotifier setAcknowledgeNotifier (final AcknowledgeNotifier notifier) throws RemoteException {
        try {
            return (AcknowledgeNotifier) this.ref.invoke(this, KReader_Stub.methodSetAcknowledgeNotifier, new Object[] { notifier }, 748267450445004120L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Forwards setAllowedReading, which takes no arguments, from ReaderVisibleCommand.
     */
    @Override
    public void setAllowedReading () throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSetAllowedReading, (Object[]) null, -4614955569696931747L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Maps the boolean to a Boolean constant and sends it as the single argument; the same pattern
     * serves each one-argument boolean setter that follows.
     */
    @Override
    public void setBatteryDisconnected (final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSetBatteryDisconnected, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 7089729238425544307L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Sends the battery-failure flag as a Boolean constant through BatteryManager's setter.
     */
    @Override
    public void setBatteryFailure (final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSetBatteryFailure, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 8397089907322656699L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Sends the battery-power flag as a Boolean constant; it is paired with isBatteryPower.
     */
    @Override
    public void setBatteryPower (final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSetBatteryPower, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 6885568268677730380L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Sends the communication-failure flag through FieldDeviceSetter's setter.
     */
    @Override
    public void setCommunicationFailure (final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSetCommunicationFailure, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Sends the debug flag through FieldDeviceSetter; it is distinct from the no-argument
     * startDebug and resetDebug calls.
     */
    @Override
    public void setDebug (final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSetDebug, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Sends the deep-debug flag through FieldDeviceSetter.
     */
    @Override
    public void setDeepDebug (final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSetDeepDebug, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Sends the disabled flag through BaseSetter's setDisabled.
     */
    @Override
    public void setDisabled (final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSetDisabled, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Sends the maintenance flag through BaseSetter.
     */
    @Override
    public void setMaintenance (final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSetMaintenance, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Forwards setNormal with a null argument array; unlike the other BaseSetter calls, it takes
     * no flag.
     */
    @Override
    public void setNormal () throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSetNormal, (Object[]) null, 5406183078583716270L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Sends the power-unknown flag through BatteryManager.
     */
    @Override
    public void setPowerUnknown (final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSetPowerUnknown, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -4230039559157260203L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Forwards setPreventedReading with no arguments; it is the no-argument counterpart of
     * setAllowedReading.
     */
    @Override
    public void setPreventedReading () throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSetPreventedReading, (Object[]) null, 8487799142275929306L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Forwards the no-argument setProtocolDebug; resetProtocolDebug is the separate call that
     * undoes it.
     */
    @Override
    public void setProtocolDebug () throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSetProtocolDebug, (Object[]) null, 174425988617222904L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Sends the swipe-accepted flag through IdentifierSetter.
     */
    @Override
    public void setSwipeAccepted (final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSetSwipeAccepted, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -7735866227829461153L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Sends the swipe-rejected flag through IdentifierSetter, as a separate call from
     * setSwipeAccepted.
     */
    @Override
    public void setSwipeRejected (final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSetSwipeRejected, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -1924551724632229528L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Sends the tamper flag through TamperedSensorSetter.
     */
    @Override
    public void setTamperAlarm (final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSetTamperAlarm, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 95529648021081921L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Sends the unconfigured flag through BaseSetter.
     */
    @Override
    public void setUnconfigured (final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSetUnconfigured, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Forwards startDebug with no arguments; setDebug is the separate call that takes a flag.
     */
    @Override
    public void startDebug () throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodStartDebug, (Object[]) null, -5692306375875659956L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Forwards startDeepDebug with no arguments.
     */
    @Override
    public void startDeepDebug () throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodStartDeepDebug, (Object[]) null, -437370711424317472L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Forwards stopDownload from FieldDeviceCommand with no arguments.
     */
    @Override
    public void stopDownload () throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodStopDownload, (Object[]) null, 2314556923881650175L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Sends the flag as a Boolean constant through FieldDeviceCommand's suspendApplication.
     */
    @Override
    public void suspendApplication (final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSuspendApplication, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -7792316067544261673L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Forwards syncDateTime with no arguments; no time value is sent from this side.
     */
    @Override
    public void syncDateTime () throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodSyncDateTime, (Object[]) null, 723087487344099435L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Passes the publisher unchanged through methodUnbindObject, whose parameter type is the same
     * as bindObject's.
     */
    @Override
    public void unbindObject (final BaseBeanPublisher publisher) throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodUnbindObject, new Object[] { publisher }, -9123698886010927686L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Passes the notifier and returns the AcknowledgeNotifier the server replies with, in the same
     * way as setAcknowledgeNotifier.
     */
    @Override
    public AcknowledgeNotifier unsetAcknowledgeNotifier (final AcknowledgeNotifier notifier) throws RemoteException {
        try {
            return (AcknowledgeNotifier) this.ref.invoke(this, KReader_Stub.methodUnsetAcknowledgeNotifier, new Object[] { notifier }, -6667698203507052596L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Forwards wink with no arguments and returns once the server has replied.
     */
    @Override
    public void wink () throws RemoteException {
        try {
            this.ref.invoke(this, KReader_Stub.methodWink, (Object[]) null, -7120793301847285267L);
        } catch (RuntimeException runtime) {
            throw runtime;
        } catch (RemoteException remote) {
            throw remote;
        } catch (Exception except) {
            throw new UnexpectedException("undeclared checked exception", except);
        }
    }

    /**
     * Per-name Class caches that only the static block reads and fills. They have no initializers
     * on purpose, since initializers run in textual order and would reset them to null after the
     * block ran; the Method fields would still be set, but the caches would be empty.
     */
    static Class alarmEmitterClass;
    static Class filtrableAlarmEmitterClass;
    static Class indexedTamperedSensorClass;
    static Class baseBeanPublisherClass;
    static Class fieldDeviceCommandClass;
    static Class readerVisibleCommandClass;
    static Class fieldDeviceVisibleCommandClass;
    /**
     * Holds byte[] after the block resolves the "[B" descriptor, for the download lookup.
     */
    static Class byteArrayClass;
    static Class integerClass;
    static Class baseRemoteClass;
    static Class fieldDeviceDebugVisibleCommandClass;
    static Class readerDebugVisibleCommandClass;
    static Class baseCommandClass;
    static Class batteryManagerClass;
    static Class fieldDeviceGetterClass;
    static Class baseGetterClass;
    static Class identifierGetterClass;
    static Class tamperedSensorGetterClass;
    /**
     * java.lang.Object is shared by the four-argument notifyStatusChange lookup and the saveEvent
     * lookup, so it is resolved once.
     */
    static Class objectClass;
    static Class proxyClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    /**
     * ExtDbType[] in its array-name form, used only as saveEvent's last parameter type.
     */
    static Class extDbTypeArrayClass;
    static Class virtualSwipeReaderVisibleCommandClass;
    static Class stringClass;
    static Class acknowledgeNotifierClass;
    static Class fieldDeviceSetterClass;
    static Class baseSetterClass;
    static Class identifierSetterClass;
    static Class tamperedSensorSetterClass;
}
