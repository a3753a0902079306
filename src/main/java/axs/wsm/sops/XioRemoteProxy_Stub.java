/*
 * Acts as the client-side proxy for a remote XioRemote object: each interface method packs its
 * arguments into an Object array and passes them to the RemoteRef given to the constructor,
 * together with a reflected Method and a per-method hash, then unpacks the reply. A static
 * initializer resolves all 73 Method objects when the class is initialised. It loads each
 * declaring interface by name and caches its Class in a static slot, so later lookups reuse it.
 * Every call rethrows RuntimeException and RemoteException unchanged and wraps any other exception
 * in UnexpectedException, so callers see only unchecked throwables or RemoteException. The proxy
 * keeps no per-call state; what the calls share is the Method table and the reference.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.XioRemote;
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
 * RMI client stub for {@link XioRemote}; every call is forwarded through the remote reference.
 */
public final class XioRemoteProxy_Stub
    extends RemoteStub
    implements XioRemote
{
    /**
     * Fixes the serialization version of the proxy, which RemoteStub makes serializable so it can
     * be passed between virtual machines. Streams written with a different value will not
     * deserialize as this class.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Reflected interface methods, one per remote operation. The static initializer fills them
     * once and only the matching call reads them. The trailing number is a running index, which
     * also keeps overloads such as acknowledge_0 and acknowledge_1 apart.
     */
    private static Method $method_acknowledge_0;
    /**
     * Separate slot for the short-taking overload of acknowledge; the no-argument form uses the
     * slot above, and each overload also carries its own hash in its call.
     */
    private static Method $method_acknowledge_1;
    private static Method $method_collectData_2;
    /**
     * Lookup for download, which takes a byte[] and returns boolean; sendFile shares the same
     * byte[] parameter class.
     */
    private static Method $method_download_3;
    private static Method $method_dropDateTime_4;
    private static Method $method_firmwareUpdate_5;
    private static Method $method_getAlarmCodeFromStatusBit_6;
    private static Method $method_getAlarmCodes_7;
    private static Method $method_getAxsBean_8;
    private static Method $method_getFwVersion_9;
    private static Method $method_getHardwareInfo_10;
    private static Method $method_getInfo_11;
    private static Method $method_getProtocolTrace_12;
    private static Method $method_getResolvedIpAddress_13;
    private static Method $method_getStatus_14;
    private static Method $method_getTag_15;
    private static Method $method_isBufferFull_16;
    private static Method $method_isBufferQuiteFull_17;
    private static Method $method_isCommunicationFailure_18;
    private static Method $method_isDataCollectionAnomaly_19;
    private static Method $method_isDebug_20;
    private static Method $method_isDeepDebug_21;
    private static Method $method_isDialup_22;
    private static Method $method_isDisabled_23;
    private static Method $method_isFilterEnabled_24;
    private static Method $method_isHasTransactions_25;
    private static Method $method_isMaintenance_26;
    private static Method $method_isNeedSyncTime_27;
    private static Method $method_isNormal_28;
    private static Method $method_isPauseDataCollection_29;
    private static Method $method_isProtocolDebug_30;
    private static Method $method_isUnconfigured_31;
    private static Method $method_logDump_32;
    private static Method $method_memoryDump_33;
    /**
     * Three-argument notifyStatusChange (byte, boolean, short); the next slot holds the overload
     * that adds an Object, so a call with a detail must use that slot.
     */
    private static Method $method_notifyStatusChange_34;
    private static Method $method_notifyStatusChange_35;
    private static Method $method_openEntryOneShot_36;
    private static Method $method_openExitOneShot_37;
    private static Method $method_pauseDataCollection_38;
    private static Method $method_ping_39;
    private static Method $method_recover_40;
    private static Method $method_resetDebug_41;
    private static Method $method_resetDeepDebug_42;
    private static Method $method_resetProtocolDebug_43;
    private static Method $method_resetTables_44;
    private static Method $method_restartDataCollection_45;
    private static Method $method_restartModule_46;
    /**
     * Lookup for saveEvent, the longest signature here with seven parameters; its argument array
     * in the call must follow the same order.
     */
    private static Method $method_saveEvent_47;
    private static Method $method_sendConfiguration_48;
    private static Method $method_sendFile_49;
    /**
     * Set and unset of the acknowledge notifier use two slots that share one parameter class,
     * AcknowledgeNotifier.
     */
    private static Method $method_setAcknowledgeNotifier_50;
    private static Method $method_setBufferFull_51;
    private static Method $method_setBufferQuiteFull_52;
    private static Method $method_setCommunicationFailure_53;
    private static Method $method_setDataCollectionAnomaly_54;
    private static Method $method_setDebug_55;
    private static Method $method_setDeepDebug_56;
    private static Method $method_setDisabled_57;
    private static Method $method_setEmergency_58;
    private static Method $method_setGateControlOff_59;
    private static Method $method_setHasTransactions_60;
    private static Method $method_setLock_61;
    private static Method $method_setMaintenance_62;
    private static Method $method_setNeedSyncTime_63;
    private static Method $method_setNormal_64;
    /**
     * setOpen, like setLock, setNormal and setEmergency, is a no-argument operation resolved on
     * GateLogicVisibleCommand.
     */
    private static Method $method_setOpen_65;
    private static Method $method_setPauseDataCollection_66;
    private static Method $method_setProtocolDebug_67;
    /**
     * setUnconfigured takes a boolean and is resolved on BaseSetter, next to setDisabled and
     * setMaintenance.
     */
    private static Method $method_setUnconfigured_68;
    private static Method $method_startDebug_69;
    private static Method $method_startDeepDebug_70;
    private static Method $method_syncDateTime_71;
    private static Method $method_unsetAcknowledgeNotifier_72;
    
    // lazily loaded classes used to look up the remote methods
    static Class class$axs$interfaces$remote$AlarmEmitter;
    /**
     * Every slot from here on starts as null. The first lookup that needs its type fills it
     * through loadClass, and later lookups read the cached Class without loading again.
     */
    static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
    static Class class$axs$interfaces$visible$FtDeviceVisibleCommand;
    static Class class$axs$interfaces$visible$X1DeviceVisibleCommand;
    /**
     * Holds the class for byte[]: the initializer fills it from the array name "[B". download and
     * sendFile both read it for their byte[] parameter.
     */
    static Class class$java$lang$Byte;
    static Class class$axs$interfaces$visible$LegacyDeviceVisibleCommand;
    /**
     * Holds the wrapper class java.lang.Integer, used by firmwareUpdate, whose parameter is an
     * Integer object rather than a primitive int.
     */
    static Class class$java$lang$Integer;
    static Class class$axs$interfaces$remote$BaseRemote;
    static Class class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand;
    static Class class$axs$interfaces$command$BaseCommand;
    static Class class$axs$interfaces$getter$LegacyDeviceGetter;
    static Class class$axs$interfaces$command$LegacyDeviceCommand;
    static Class class$axs$interfaces$getter$BaseGetter;
    /**
     * Holds java.lang.Object, used for the detail parameter of the four-argument
     * notifyStatusChange and of saveEvent.
     */
    static Class class$java$lang$Object;
    static Class class$axs$interfaces$visible$GateLogicVisibleCommand;
    static Class class$axs$interfaces$remote$IProxy;
    static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
    static Class class$axs$object$beans$BaseBean;
    /**
     * Holds the ExtDbType[] array class, loaded from its array name, for the last parameter of
     * saveEvent.
     */
    static Class class$axs$util$ExtDbTypeArray;
    static Class class$java$lang$String;
    /**
     * Holds the AcknowledgeNotifier interface. The setAcknowledgeNotifier lookup loads it first
     * and the unsetAcknowledgeNotifier lookup reuses it.
     */
    static Class class$axs$interfaces$remote$AcknowledgeNotifier;
    static Class class$axs$interfaces$setter$LegacyDeviceSetter;
    static Class class$axs$interfaces$setter$BaseSetter;
    
    static {
        // Each lookup reuses the cached Class when its slot is set, and otherwise loads the class
        // by name and stores it. It then asks getMethod for the public method with exactly the
        // listed parameter types. A wrong name or type list therefore stops class initialisation
        // here instead of failing at the first remote call.
        try {
            // The no-argument acknowledge is looked up on AlarmEmitter with an empty type array;
            // getMethod matches only a method with no parameters.
            $method_acknowledge_0 = ((class$axs$interfaces$remote$AlarmEmitter != null)
                    ? class$axs$interfaces$remote$AlarmEmitter
                    : (class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[] {});
            // Short.TYPE is the primitive short type, so this finds acknowledge(short); a lookup
            // with the wrapper Short class would not match.
            $method_acknowledge_1 = ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null)
                    ? class$axs$interfaces$remote$FiltrableAlarmEmitter
                    : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] {Short.TYPE});
            // collectData is resolved on FtDeviceVisibleCommand, which also supplies
            // sendConfiguration further down.
            $method_collectData_2 = ((class$axs$interfaces$visible$FtDeviceVisibleCommand != null)
                    ? class$axs$interfaces$visible$FtDeviceVisibleCommand
                    : (class$axs$interfaces$visible$FtDeviceVisibleCommand = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("collectData", new Class[] {});
            // The parameter type comes from the byte[] slot. This test is written with == null and
            // the branches swapped, which picks the same class as the != null form used elsewhere.
            $method_download_3 = ((class$axs$interfaces$visible$X1DeviceVisibleCommand != null)
                    ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("download", new Class[] {((class$java$lang$Byte == null) ? (class$java$lang$Byte = loadClass("[B")) : class$java$lang$Byte)});
            $method_dropDateTime_4 = ((class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null)
                    ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", new Class[] {});
            // The parameter is the wrapper Integer class, not Integer.TYPE. The matching call
            // therefore sends the caller's Integer as it is, null included.
            $method_firmwareUpdate_5 = ((class$axs$interfaces$visible$X1DeviceVisibleCommand != null)
                    ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("firmwareUpdate", new Class[] {((class$java$lang$Integer == null) ? (class$java$lang$Integer = loadClass("java.lang.Integer")) : class$java$lang$Integer)});
            // First lookup on BaseRemote, so this one loads and caches that interface; getAxsBean,
            // getInfo and getTag reuse the slot.
            $method_getAlarmCodeFromStatusBit_6 = ((class$axs$interfaces$remote$BaseRemote != null)
                    ? class$axs$interfaces$remote$BaseRemote
                    : (class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] {Byte.TYPE});
            // getAlarmCodes takes no parameters and is resolved on FiltrableAlarmEmitter, whose
            // slot the short-taking acknowledge lookup already filled.
            $method_getAlarmCodes_7 = ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null)
                    ? class$axs$interfaces$remote$FiltrableAlarmEmitter
                    : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[] {});
            // getAxsBean, like getAlarmCodeFromStatusBit, is looked up on BaseRemote.
            $method_getAxsBean_8 = ((class$axs$interfaces$remote$BaseRemote != null)
                    ? class$axs$interfaces$remote$BaseRemote
                    : (class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[] {});
            // X1DeviceVisibleCommand was first loaded by the download lookup; this and the
            // following getters on it reuse the cached Class.
            $method_getFwVersion_9 = ((class$axs$interfaces$visible$X1DeviceVisibleCommand != null)
                    ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getFwVersion", new Class[] {});
            $method_getHardwareInfo_10 = ((class$axs$interfaces$visible$X1DeviceVisibleCommand != null)
                    ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getHardwareInfo", new Class[] {});
            // getInfo, resolved on BaseRemote, returns an Informations value in the call below.
            $method_getInfo_11 = ((class$axs$interfaces$remote$BaseRemote != null)
                    ? class$axs$interfaces$remote$BaseRemote
                    : (class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[] {});
            // First of several debug operations resolved on LegacyDeviceDebugVisibleCommand; the
            // protocol, plain and deep debug controls all come from it.
            $method_getProtocolTrace_12 = ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null)
                    ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new Class[] {});
            $method_getResolvedIpAddress_13 = ((class$axs$interfaces$visible$X1DeviceVisibleCommand != null)
                    ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getResolvedIpAddress", new Class[] {});
            // getStatus comes from BaseCommand, the only lookup on that interface.
            $method_getStatus_14 = ((class$axs$interfaces$command$BaseCommand != null)
                    ? class$axs$interfaces$command$BaseCommand
                    : (class$axs$interfaces$command$BaseCommand = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[] {});
            $method_getTag_15 = ((class$axs$interfaces$remote$BaseRemote != null)
                    ? class$axs$interfaces$remote$BaseRemote
                    : (class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[] {});
            // First lookup on LegacyDeviceGetter. Most of the following is- getters reuse this
            // slot, each with an empty parameter list.
            $method_isBufferFull_16 = ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
                    ? class$axs$interfaces$getter$LegacyDeviceGetter
                    : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", new Class[] {});
            $method_isBufferQuiteFull_17 = ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
                    ? class$axs$interfaces$getter$LegacyDeviceGetter
                    : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", new Class[] {});
            $method_isCommunicationFailure_18 = ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
                    ? class$axs$interfaces$getter$LegacyDeviceGetter
                    : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", new Class[] {});
            $method_isDataCollectionAnomaly_19 = ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
                    ? class$axs$interfaces$getter$LegacyDeviceGetter
                    : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", new Class[] {});
            $method_isDebug_20 = ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
                    ? class$axs$interfaces$getter$LegacyDeviceGetter
                    : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", new Class[] {});
            $method_isDeepDebug_21 = ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
                    ? class$axs$interfaces$getter$LegacyDeviceGetter
                    : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", new Class[] {});
            // isDialup is resolved on LegacyDeviceCommand, not on LegacyDeviceGetter like the
            // neighbouring is- getters.
            $method_isDialup_22 = ((class$axs$interfaces$command$LegacyDeviceCommand != null)
                    ? class$axs$interfaces$command$LegacyDeviceCommand
                    : (class$axs$interfaces$command$LegacyDeviceCommand = loadClass("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", new Class[] {});
            // isDisabled, isMaintenance, isNormal and isUnconfigured are resolved on BaseGetter.
            $method_isDisabled_23 = ((class$axs$interfaces$getter$BaseGetter != null)
                    ? class$axs$interfaces$getter$BaseGetter
                    : (class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[] {});
            // isFilterEnabled is resolved on AlarmEmitter, not on FiltrableAlarmEmitter.
            $method_isFilterEnabled_24 = ((class$axs$interfaces$remote$AlarmEmitter != null)
                    ? class$axs$interfaces$remote$AlarmEmitter
                    : (class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[] {});
            $method_isHasTransactions_25 = ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
                    ? class$axs$interfaces$getter$LegacyDeviceGetter
                    : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", new Class[] {});
            $method_isMaintenance_26 = ((class$axs$interfaces$getter$BaseGetter != null)
                    ? class$axs$interfaces$getter$BaseGetter
                    : (class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[] {});
            $method_isNeedSyncTime_27 = ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
                    ? class$axs$interfaces$getter$LegacyDeviceGetter
                    : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", new Class[] {});
            $method_isNormal_28 = ((class$axs$interfaces$getter$BaseGetter != null)
                    ? class$axs$interfaces$getter$BaseGetter
                    : (class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[] {});
            $method_isPauseDataCollection_29 = ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
                    ? class$axs$interfaces$getter$LegacyDeviceGetter
                    : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", new Class[] {});
            // isProtocolDebug comes from the debug command interface, not from LegacyDeviceGetter
            // like isDebug and isDeepDebug.
            $method_isProtocolDebug_30 = ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null)
                    ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new Class[] {});
            $method_isUnconfigured_31 = ((class$axs$interfaces$getter$BaseGetter != null)
                    ? class$axs$interfaces$getter$BaseGetter
                    : (class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[] {});
            $method_logDump_32 = ((class$axs$interfaces$visible$X1DeviceVisibleCommand != null)
                    ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("logDump", new Class[] {});
            $method_memoryDump_33 = ((class$axs$interfaces$visible$X1DeviceVisibleCommand != null)
                    ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("memoryDump", new Class[] {});
            // The three primitive types must appear in this order, byte, boolean, short, because
            // getMethod matches parameters by position.
            $method_notifyStatusChange_34 = ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null)
                    ? class$axs$interfaces$remote$FiltrableAlarmEmitter
                    : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {Byte.TYPE, Boolean.TYPE, Short.TYPE});
            // Same prefix as the three-argument lookup plus java.lang.Object, which this lookup
            // loads first if the slot is still empty.
            $method_notifyStatusChange_35 = ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null)
                    ? class$axs$interfaces$remote$FiltrableAlarmEmitter
                    : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {Byte.TYPE, Boolean.TYPE, Short.TYPE, ((class$java$lang$Object == null) ? (class$java$lang$Object = loadClass("java.lang.Object")) : class$java$lang$Object)});
            // The two one-shot open commands take no parameters and are resolved on
            // GateLogicVisibleCommand.
            $method_openEntryOneShot_36 = ((class$axs$interfaces$visible$GateLogicVisibleCommand != null)
                    ? class$axs$interfaces$visible$GateLogicVisibleCommand
                    : (class$axs$interfaces$visible$GateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot", new Class[] {});
            $method_openExitOneShot_37 = ((class$axs$interfaces$visible$GateLogicVisibleCommand != null)
                    ? class$axs$interfaces$visible$GateLogicVisibleCommand
                    : (class$axs$interfaces$visible$GateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot", new Class[] {});
            $method_pauseDataCollection_38 = ((class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null)
                    ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", new Class[] {});
            // ping is the only lookup on IProxy.
            $method_ping_39 = ((class$axs$interfaces$remote$IProxy != null)
                    ? class$axs$interfaces$remote$IProxy
                    : (class$axs$interfaces$remote$IProxy = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {});
            $method_recover_40 = ((class$axs$interfaces$visible$X1DeviceVisibleCommand != null)
                    ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("recover", new Class[] {});
            $method_resetDebug_41 = ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null)
                    ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", new Class[] {});
            $method_resetDeepDebug_42 = ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null)
                    ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", new Class[] {});
            $method_resetProtocolDebug_43 = ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null)
                    ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new Class[] {});
            $method_resetTables_44 = ((class$axs$interfaces$visible$X1DeviceVisibleCommand != null)
                    ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("resetTables", new Class[] {});
            $method_restartDataCollection_45 = ((class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null)
                    ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", new Class[] {});
            // restartModule is the only lookup on BaseDebugVisibleCommand.
            $method_restartModule_46 = ((class$axs$interfaces$visible$BaseDebugVisibleCommand != null)
                    ? class$axs$interfaces$visible$BaseDebugVisibleCommand
                    : (class$axs$interfaces$visible$BaseDebugVisibleCommand = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[] {});
            // Seven parameter types in order: BaseBean, int, short, boolean, Object, long and
            // ExtDbType[]. The primitives use their TYPE constants and the array uses the slot
            // loaded from its array name.
            $method_saveEvent_47 = ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null)
                    ? class$axs$interfaces$remote$FiltrableAlarmEmitter
                    : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] {((class$axs$object$beans$BaseBean == null) ? (class$axs$object$beans$BaseBean = loadClass("axs.object.beans.BaseBean")) : class$axs$object$beans$BaseBean), Integer.TYPE, Short.TYPE, Boolean.TYPE, ((class$java$lang$Object == null) ? (class$java$lang$Object = loadClass("java.lang.Object")) : class$java$lang$Object), Long.TYPE, ((class$axs$util$ExtDbTypeArray == null) ? (class$axs$util$ExtDbTypeArray = loadClass("[Laxs.util.ExtDbType;")) : class$axs$util$ExtDbTypeArray)});
            $method_sendConfiguration_48 = ((class$axs$interfaces$visible$FtDeviceVisibleCommand != null)
                    ? class$axs$interfaces$visible$FtDeviceVisibleCommand
                    : (class$axs$interfaces$visible$FtDeviceVisibleCommand = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("sendConfiguration", new Class[] {});
            // sendFile takes a String followed by a byte[]; both classes come from their cache
            // slots.
            $method_sendFile_49 = ((class$axs$interfaces$visible$X1DeviceVisibleCommand != null)
                    ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("sendFile", new Class[] {((class$java$lang$String == null) ? (class$java$lang$String = loadClass("java.lang.String")) : class$java$lang$String), ((class$java$lang$Byte == null) ? (class$java$lang$Byte = loadClass("[B")) : class$java$lang$Byte)});
            // setAcknowledgeNotifier takes an AcknowledgeNotifier and is resolved on AlarmEmitter;
            // this lookup is the first to load that parameter type.
            $method_setAcknowledgeNotifier_50 = ((class$axs$interfaces$remote$AlarmEmitter != null)
                    ? class$axs$interfaces$remote$AlarmEmitter
                    : (class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] {((class$axs$interfaces$remote$AcknowledgeNotifier == null) ? (class$axs$interfaces$remote$AcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) : class$axs$interfaces$remote$AcknowledgeNotifier)});
            // First lookup on LegacyDeviceSetter. Each boolean setter resolved here is matched
            // with Boolean.TYPE, so the primitive boolean signature is required.
            $method_setBufferFull_51 = ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
                    ? class$axs$interfaces$setter$LegacyDeviceSetter
                    : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new Class[] {Boolean.TYPE});
            $method_setBufferQuiteFull_52 = ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
                    ? class$axs$interfaces$setter$LegacyDeviceSetter
                    : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new Class[] {Boolean.TYPE});
            $method_setCommunicationFailure_53 = ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
                    ? class$axs$interfaces$setter$LegacyDeviceSetter
                    : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] {Boolean.TYPE});
            $method_setDataCollectionAnomaly_54 = ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
                    ? class$axs$interfaces$setter$LegacyDeviceSetter
                    : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new Class[] {Boolean.TYPE});
            $method_setDebug_55 = ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
                    ? class$axs$interfaces$setter$LegacyDeviceSetter
                    : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new Class[] {Boolean.TYPE});
            $method_setDeepDebug_56 = ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
                    ? class$axs$interfaces$setter$LegacyDeviceSetter
                    : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new Class[] {Boolean.TYPE});
            $method_setDisabled_57 = ((class$axs$interfaces$setter$BaseSetter != null)
                    ? class$axs$interfaces$setter$BaseSetter
                    : (class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] {Boolean.TYPE});
            // setEmergency takes no parameter; the gate commands set a state by which operation is
            // called, not by an argument.
            $method_setEmergency_58 = ((class$axs$interfaces$visible$GateLogicVisibleCommand != null)
                    ? class$axs$interfaces$visible$GateLogicVisibleCommand
                    : (class$axs$interfaces$visible$GateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency", new Class[] {});
            // setGateControlOff is resolved on X1DeviceVisibleCommand, not on the gate logic
            // interface.
            $method_setGateControlOff_59 = ((class$axs$interfaces$visible$X1DeviceVisibleCommand != null)
                    ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("setGateControlOff", new Class[] {});
            $method_setHasTransactions_60 = ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
                    ? class$axs$interfaces$setter$LegacyDeviceSetter
                    : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new Class[] {Boolean.TYPE});
            $method_setLock_61 = ((class$axs$interfaces$visible$GateLogicVisibleCommand != null)
                    ? class$axs$interfaces$visible$GateLogicVisibleCommand
                    : (class$axs$interfaces$visible$GateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock", new Class[] {});
            $method_setMaintenance_62 = ((class$axs$interfaces$setter$BaseSetter != null)
                    ? class$axs$interfaces$setter$BaseSetter
                    : (class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] {Boolean.TYPE});
            $method_setNeedSyncTime_63 = ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
                    ? class$axs$interfaces$setter$LegacyDeviceSetter
                    : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new Class[] {Boolean.TYPE});
            // setNormal is a no-argument gate command on GateLogicVisibleCommand, while isNormal
            // comes from BaseGetter.
            $method_setNormal_64 = ((class$axs$interfaces$visible$GateLogicVisibleCommand != null)
                    ? class$axs$interfaces$visible$GateLogicVisibleCommand
                    : (class$axs$interfaces$visible$GateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setNormal", new Class[] {});
            $method_setOpen_65 = ((class$axs$interfaces$visible$GateLogicVisibleCommand != null)
                    ? class$axs$interfaces$visible$GateLogicVisibleCommand
                    : (class$axs$interfaces$visible$GateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen", new Class[] {});
            $method_setPauseDataCollection_66 = ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
                    ? class$axs$interfaces$setter$LegacyDeviceSetter
                    : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new Class[] {Boolean.TYPE});
            // Unlike setDebug(boolean), setProtocolDebug takes no parameter, so its type array is
            // empty.
            $method_setProtocolDebug_67 = ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null)
                    ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new Class[] {});
            $method_setUnconfigured_68 = ((class$axs$interfaces$setter$BaseSetter != null)
                    ? class$axs$interfaces$setter$BaseSetter
                    : (class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] {Boolean.TYPE});
            $method_startDebug_69 = ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null)
                    ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", new Class[] {});
            $method_startDeepDebug_70 = ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null)
                    ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", new Class[] {});
            $method_syncDateTime_71 = ((class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null)
                    ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", new Class[] {});
            // Last lookup. unsetAcknowledgeNotifier shares the AcknowledgeNotifier slot that the
            // setAcknowledgeNotifier lookup filled.
            $method_unsetAcknowledgeNotifier_72 = ((class$axs$interfaces$remote$AlarmEmitter != null)
                    ? class$axs$interfaces$remote$AlarmEmitter
                    : (class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] {((class$axs$interfaces$remote$AcknowledgeNotifier == null) ? (class$axs$interfaces$remote$AcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) : class$axs$interfaces$remote$AcknowledgeNotifier)});
        } catch (NoSuchMethodException e) {
            // Turns the checked lookup failure into an Error so it can leave the static
            // initializer. An Error propagates as is, the class fails to initialise, and later
            // uses of it get NoClassDefFoundError. Only the fixed message is reported.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    
    // constructors
    public XioRemoteProxy_Stub(RemoteRef ref) {
        // Stores the reference in the protected field ref inherited from RemoteObject; every call
        // below reads it. A proxy built with a null reference fails with NullPointerException on
        // its first call.
        super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of acknowledge()
    public int acknowledge()
        throws RemoteException
    {
        // Passes null as the argument array because the operation takes none. The reply arrives as
        // an Integer and is unboxed to int.
        try {
            // The long is the opnum argument of RemoteRef.invoke. It identifies this exact
            // signature and must match the hash the server side computes for it, which is why the
            // two acknowledge overloads carry different values.
            Object result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
            // The cast keeps null, so a null reply would throw NullPointerException on intValue.
            // The same holds for every primitive return below.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            // Rethrown first so unchecked failures, including ones the remote side raised and the
            // reference carried back, bypass the generic handler below.
            throw e;
        } catch (RemoteException e) {
            // RemoteException is checked and declared by the interface, so it passes through
            // unchanged. This catch must stay before catch (Exception) or it would be wrapped.
            throw e;
        } catch (Exception e) {
            // Any other checked exception cannot be rethrown from a method that declares only
            // RemoteException. It is wrapped in UnexpectedException, itself a RemoteException,
            // with the original as cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of acknowledge(short)
    public int acknowledge(short alarmCode)
        throws RemoteException
    {
        // The argument array holds objects, so the primitive short is boxed first; for example,
        // alarmCode 5 travels as a Short with value 5 for the Method's short parameter.
        try {
            Object result = ref.invoke(this,
                                        $method_acknowledge_1,
                                        new Object[] {
                                            new Short(alarmCode)
                                        },
                                        7339895743229313096L);
            // The int result is unboxed from the Integer reply, just as in the no-argument
            // acknowledge.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** Loads a class by name, turning a missing class into a NoClassDefFoundError. */
    static Class loadClass(String name) {
        // Only the static initializer calls this. Class.forName also initialises the named class
        // and resolves it through this class's loader.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // An Error is needed because the static initializer catches only
            // NoSuchMethodException. The missing name is kept as the message and the class fails
            // to initialise.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // implementation of collectData()
    public void collectData()
        throws RemoteException
    {
        // A no-argument, no-result operation: null goes in as the argument array and the value
        // invoke returns is ignored, so success is simply the absence of an exception.
        try {
            ref.invoke(this, $method_collectData_2, null, -7192115739812892738L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of download(byte[])
    public boolean download(byte[] data)
        throws RemoteException
    {
        // An array is already an object, so data goes into the argument array unboxed; a null
        // array travels as a null element.
        try {
            Object result = ref.invoke(this,
                                        $method_download_3,
                                        new Object[] {
                                            data
                                        },
                                        7068554930471579152L);
            // The remote boolean arrives as a Boolean and is unboxed; a null reply throws
            // NullPointerException here.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of dropDateTime()
    public void dropDateTime()
        throws RemoteException
    {
        try {
            // dropDateTime sends nothing and returns nothing; only an exception tells the caller
            // the operation did not complete.
            ref.invoke(this, $method_dropDateTime_4, null, -4052373428683514153L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of firmwareUpdate(Integer)
    public boolean firmwareUpdate(Integer firmware)
        throws RemoteException
    {
        // The Integer parameter is placed in the array unchanged, so a null firmware travels as
        // null. Primitive parameters elsewhere are always boxed to non-null values.
        try {
            Object result = ref.invoke(this,
                                        $method_firmwareUpdate_5,
                                        new Object[] {
                                            firmware
                                        },
                                        -4922211662719693883L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getAlarmCodeFromStatusBit(byte)
    public short getAlarmCodeFromStatusBit(byte statusBit)
        throws RemoteException
    {
        try {
            // The primitive byte is boxed before sending. For example, statusBit 3 goes out as a
            // Byte with value 3, and a Short reply of 12 returns as short 12.
            Object result = ref.invoke(this,
                                        $method_getAlarmCodeFromStatusBit_6,
                                        new Object[] {
                                            new Byte(statusBit)
                                        },
                                        9053204085992152602L);
            return ((Short) result).shortValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getAlarmCodes()
    public AlarmCode[] getAlarmCodes()
        throws RemoteException
    {
        try {
            // The reply is cast to AlarmCode[]; a null reply passes through as null, and an object
            // of another type raises ClassCastException, which the first catch rethrows.
            Object result = ref.invoke(this, $method_getAlarmCodes_7, null, -8194132267101360462L);
            return (AlarmCode[]) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getAxsBean()
    public AxsBean getAxsBean()
        throws RemoteException
    {
        try {
            // Reference result: the cast lets null through, so a caller may receive null without
            // any exception.
            Object result = ref.invoke(this, $method_getAxsBean_8, null, 547752196132102964L);
            return (AxsBean) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getFwVersion()
    public String getFwVersion()
        throws RemoteException
    {
        try {
            // No arguments; the String reply is returned as received, null included.
            Object result = ref.invoke(this, $method_getFwVersion_9, null, 5830269295110855721L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getHardwareInfo()
    public String getHardwareInfo()
        throws RemoteException
    {
        try {
            // Same call shape as getFwVersion, with its own Method and hash.
            Object result = ref.invoke(this, $method_getHardwareInfo_10, null, 6970181024964469758L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getInfo()
    public Informations getInfo()
        throws RemoteException
    {
        try {
            // The Informations reply is cast and returned; the proxy keeps no copy of it.
            Object result = ref.invoke(this, $method_getInfo_11, null, -8464189190294696250L);
            return (Informations) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getProtocolTrace()
    public LogEntrySet getProtocolTrace()
        throws RemoteException
    {
        try {
            // Returns the LogEntrySet reply cast from the invoke result.
            Object result = ref.invoke(this, $method_getProtocolTrace_12, null, 8781530386347786184L);
            return (LogEntrySet) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getResolvedIpAddress()
    public String getResolvedIpAddress()
        throws RemoteException
    {
        try {
            // Returns the String reply as received. Every call is a fresh round trip, since the
            // proxy caches nothing.
            Object result = ref.invoke(this, $method_getResolvedIpAddress_13, null, -3899613799632903998L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getStatus()
    public Status getStatus()
        throws RemoteException
    {
        try {
            // The Status reply is cast and returned; this operation was resolved on BaseCommand.
            Object result = ref.invoke(this, $method_getStatus_14, null, 1354475785114803452L);
            return (Status) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getTag()
    public String getTag()
        throws RemoteException
    {
        try {
            // Returns the String reply cast from the invoke result; a null reply stays null.
            Object result = ref.invoke(this, $method_getTag_15, null, -6771640186812865738L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isBufferFull()
    public boolean isBufferFull()
        throws RemoteException
    {
        try {
            // Boolean getter with no arguments. Each call is a new remote round trip, so two calls
            // in a row may return different values if the state changes between them.
            Object result = ref.invoke(this, $method_isBufferFull_16, null, -6700092528785445397L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isBufferQuiteFull()
    public boolean isBufferQuiteFull()
        throws RemoteException
    {
        try {
            // Same shape as isBufferFull but with its own Method and hash, so the two getters can
            // never be confused on the wire.
            Object result = ref.invoke(this, $method_isBufferQuiteFull_17, null, 8145667522916553846L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isCommunicationFailure()
    public boolean isCommunicationFailure()
        throws RemoteException
    {
        try {
            // The Boolean reply is unboxed; a failure to reach the remote side surfaces as
            // RemoteException from invoke, not as false.
            Object result = ref.invoke(this, $method_isCommunicationFailure_18, null, 5022468809669797327L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isDataCollectionAnomaly()
    public boolean isDataCollectionAnomaly()
        throws RemoteException
    {
        try {
            // Reads the data collection anomaly flag remotely; there is no local fallback value if
            // the call fails.
            Object result = ref.invoke(this, $method_isDataCollectionAnomaly_19, null, 8785701690958665726L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isDebug()
    public boolean isDebug()
        throws RemoteException
    {
        try {
            // Resolved on LegacyDeviceGetter; the reply is unboxed to boolean.
            Object result = ref.invoke(this, $method_isDebug_20, null, -207604931764522218L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isDeepDebug()
    public boolean isDeepDebug()
        throws RemoteException
    {
        try {
            // Reads the deep debug flag through its own hash, separate from isDebug.
            Object result = ref.invoke(this, $method_isDeepDebug_21, null, -8056675390306621628L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isDialup()
    public boolean isDialup()
        throws RemoteException
    {
        try {
            // The only is- getter here resolved on LegacyDeviceCommand; it is called the same way
            // as the others.
            Object result = ref.invoke(this, $method_isDialup_22, null, -1146283316744726442L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isDisabled()
    public boolean isDisabled()
        throws RemoteException
    {
        try {
            // Reads the flag that setDisabled sends over the same reference; both were resolved on
            // the Base interfaces.
            Object result = ref.invoke(this, $method_isDisabled_23, null, 662154894340550194L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isFilterEnabled()
    public boolean isFilterEnabled()
        throws RemoteException
    {
        try {
            // Resolved on AlarmEmitter; the Boolean reply is unboxed.
            Object result = ref.invoke(this, $method_isFilterEnabled_24, null, -7019468812258583758L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isHasTransactions()
    public boolean isHasTransactions()
        throws RemoteException
    {
        try {
            // Reads the flag that setHasTransactions sends over the same reference.
            Object result = ref.invoke(this, $method_isHasTransactions_25, null, 8406269329932492963L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isMaintenance()
    public boolean isMaintenance()
        throws RemoteException
    {
        try {
            // Reads the maintenance flag; the matching setter takes a boolean.
            Object result = ref.invoke(this, $method_isMaintenance_26, null, -5423629433026162316L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isNeedSyncTime()
    public boolean isNeedSyncTime()
        throws RemoteException
    {
        try {
            // Reads the flag that setNeedSyncTime sends over the same reference.
            Object result = ref.invoke(this, $method_isNeedSyncTime_27, null, 7823906646358485396L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isNormal()
    public boolean isNormal()
        throws RemoteException
    {
        try {
            // Resolved on BaseGetter, while setNormal is a separate no-argument gate command with
            // its own hash.
            Object result = ref.invoke(this, $method_isNormal_28, null, -5795505098630528714L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isPauseDataCollection()
    public boolean isPauseDataCollection()
        throws RemoteException
    {
        try {
            // Reads the pause flag over the same reference that pauseDataCollection and
            // setPauseDataCollection use.
            Object result = ref.invoke(this, $method_isPauseDataCollection_29, null, 8644232901923586384L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isProtocolDebug()
    public boolean isProtocolDebug()
        throws RemoteException
    {
        try {
            // Resolved on the debug command interface, not on LegacyDeviceGetter.
            Object result = ref.invoke(this, $method_isProtocolDebug_30, null, -3246197451880386495L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isUnconfigured()
    public boolean isUnconfigured()
        throws RemoteException
    {
        try {
            // Reads the unconfigured flag; a null reply would fail on unboxing.
            Object result = ref.invoke(this, $method_isUnconfigured_31, null, -8644401336018997099L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of logDump()
    public String logDump()
        throws RemoteException
    {
        try {
            // Returns the remote String unchanged, however long it is; the proxy places no size
            // limit on it.
            Object result = ref.invoke(this, $method_logDump_32, null, -4959397351211789564L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of memoryDump()
    public String memoryDump()
        throws RemoteException
    {
        try {
            // Same shape as logDump, with its own Method and hash.
            Object result = ref.invoke(this, $method_memoryDump_33, null, -6231147131140769837L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of notifyStatusChange(byte, boolean, short)
    public void notifyStatusChange(byte statusBit,
                                   boolean active,
                                   short alarmCode)
        throws RemoteException
    {
        try {
            // Arguments are boxed in the Method's order, with boolean sent as the shared
            // Boolean.TRUE or Boolean.FALSE constant. For example, (2, true, 17) becomes {Byte 2,
            // Boolean.TRUE, Short 17}.
            ref.invoke(this,
                       $method_notifyStatusChange_34,
                       new Object[] {
                           new Byte(statusBit),
                           active ? Boolean.TRUE : Boolean.FALSE,
                           new Short(alarmCode)
                       },
                       654801846305397670L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of notifyStatusChange(byte, boolean, short, Object)
    public void notifyStatusChange(byte statusBit,
                                   boolean active,
                                   short alarmCode,
                                   Object detail)
        throws RemoteException
    {
        try {
            // Like the three-argument form but with detail appended unchanged. detail may be null,
            // and otherwise it must be marshallable, or invoke fails with a RemoteException
            // subclass.
            ref.invoke(this,
                       $method_notifyStatusChange_35,
                       new Object[] {
                           new Byte(statusBit),
                           active ? Boolean.TRUE : Boolean.FALSE,
                           new Short(alarmCode),
                           detail
                       },
                       -8182346249501178920L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of openEntryOneShot()
    public void openEntryOneShot()
        throws RemoteException
    {
        try {
            // No arguments and no result; the call completes normally once the remote side has
            // returned.
            ref.invoke(this, $method_openEntryOneShot_36, null, 5095474694717791155L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of openExitOneShot()
    public void openExitOneShot()
        throws RemoteException
    {
        try {
            // The exit counterpart of openEntryOneShot, with its own Method and hash.
            ref.invoke(this, $method_openExitOneShot_37, null, 8526964425205514712L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of pauseDataCollection()
    public void pauseDataCollection()
        throws RemoteException
    {
        try {
            // A no-argument operation distinct from setPauseDataCollection(boolean); the two use
            // separate Methods and hashes.
            ref.invoke(this, $method_pauseDataCollection_38, null, 5660685755478428493L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of ping()
    public void ping()
        throws RemoteException
    {
        try {
            // Normal return means a full round trip through the reference succeeded; any transport
            // failure arrives as RemoteException.
            ref.invoke(this, $method_ping_39, null, 5866401369815527589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of recover()
    public boolean recover()
        throws RemoteException
    {
        try {
            // Returns the remote boolean outcome, unboxed from the Boolean reply.
            Object result = ref.invoke(this, $method_recover_40, null, -9019538225554863507L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of resetDebug()
    public void resetDebug()
        throws RemoteException
    {
        try {
            // Sends no arguments; the reset is carried out remotely and only exceptions report
            // failure.
            ref.invoke(this, $method_resetDebug_41, null, 3698627088023274695L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of resetDeepDebug()
    public void resetDeepDebug()
        throws RemoteException
    {
        try {
            // Deep debug reset, kept apart from resetDebug by its own Method and hash.
            ref.invoke(this, $method_resetDeepDebug_42, null, -8217067694775415664L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of resetProtocolDebug()
    public void resetProtocolDebug()
        throws RemoteException
    {
        try {
            // Protocol debug reset, paired with the no-argument setProtocolDebug.
            ref.invoke(this, $method_resetProtocolDebug_43, null, 3399808332465728207L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of resetTables()
    public void resetTables()
        throws RemoteException
    {
        try {
            // Resolved on X1DeviceVisibleCommand; no arguments and no result.
            ref.invoke(this, $method_resetTables_44, null, -833661469938078906L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of restartDataCollection()
    public void restartDataCollection()
        throws RemoteException
    {
        try {
            // Counterpart of pauseDataCollection; both take no arguments.
            ref.invoke(this, $method_restartDataCollection_45, null, 7595294327369758154L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of restartModule()
    public boolean restartModule()
        throws RemoteException
    {
        try {
            // Resolved on BaseDebugVisibleCommand; the boolean outcome is unboxed from the reply.
            Object result = ref.invoke(this, $method_restartModule_46, null, -897252165574483717L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of saveEvent(BaseBean, int, short, boolean, Object, long, ExtDbType[])
    public void saveEvent(BaseBean bean,
                          int eventType,
                          short alarmCode,
                          boolean active,
                          Object detail,
                          long timestamp,
                          ExtDbType[] extTypes)
        throws RemoteException
    {
        try {
            // The seven arguments are placed in the Method's parameter order, with each primitive
            // boxed. For example, eventType 4, alarmCode 9, active false and timestamp 1000 become
            // Integer 4, Short 9, Boolean.FALSE and Long 1000. bean, detail and extTypes go in as
            // they are, nulls included.
            ref.invoke(this,
                       $method_saveEvent_47,
                       new Object[] {
                           bean,
                           new Integer(eventType),
                           new Short(alarmCode),
                           active ? Boolean.TRUE : Boolean.FALSE,
                           detail,
                           new Long(timestamp),
                           extTypes
                       },
                       1921718741641641349L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of sendConfiguration()
    public void sendConfiguration()
        throws RemoteException
    {
        try {
            // No arguments and no result; resolved on FtDeviceVisibleCommand together with
            // collectData.
            ref.invoke(this, $method_sendConfiguration_48, null, -143963778381659584L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of sendFile(String, byte[])
    public boolean sendFile(String fileName,
                            byte[] content)
        throws RemoteException
    {
        try {
            // fileName and content are placed as they are, String first, matching the lookup's
            // order. The Boolean reply is unboxed.
            Object result = ref.invoke(this,
                                        $method_sendFile_49,
                                        new Object[] {
                                            fileName,
                                            content
                                        },
                                        -1823951189111146633L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setAcknowledgeNotifier(AcknowledgeNotifier)
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
        throws RemoteException
    {
        try {
            // The notifier is placed in the argument array unchanged, and the AcknowledgeNotifier
            // the remote side returns is cast and handed back, null included.
            Object result = ref.invoke(this,
                                        $method_setAcknowledgeNotifier_50,
                                        new Object[] {
                                            notifier
                                        },
                                        748267450445004120L);
            return (AcknowledgeNotifier) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setBufferFull(boolean)
    public void setBufferFull(boolean bufferFull)
        throws RemoteException
    {
        try {
            // The boolean is sent as the shared Boolean constant instead of a new Boolean object;
            // the same pattern repeats in every boolean setter below.
            ref.invoke(this,
                       $method_setBufferFull_51,
                       new Object[] {
                           bufferFull ? Boolean.TRUE : Boolean.FALSE
                       },
                       -7810858209616239759L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setBufferQuiteFull(boolean)
    public void setBufferQuiteFull(boolean bufferQuiteFull)
        throws RemoteException
    {
        try {
            // Sends the flag under its own hash, separate from setBufferFull.
            ref.invoke(this,
                       $method_setBufferQuiteFull_52,
                       new Object[] {
                           bufferQuiteFull ? Boolean.TRUE : Boolean.FALSE
                       },
                       -4137511305193691163L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setCommunicationFailure(boolean)
    public void setCommunicationFailure(boolean communicationFailure)
        throws RemoteException
    {
        try {
            // Boxes the flag into a Boolean constant; no result comes back.
            ref.invoke(this,
                       $method_setCommunicationFailure_53,
                       new Object[] {
                           communicationFailure ? Boolean.TRUE : Boolean.FALSE
                       },
                       -6409511070073162237L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setDataCollectionAnomaly(boolean)
    public void setDataCollectionAnomaly(boolean dataCollectionAnomaly)
        throws RemoteException
    {
        try {
            // Sends the anomaly flag; whether the remote state changes is known only through
            // isDataCollectionAnomaly.
            ref.invoke(this,
                       $method_setDataCollectionAnomaly_54,
                       new Object[] {
                           dataCollectionAnomaly ? Boolean.TRUE : Boolean.FALSE
                       },
                       7465585308054717827L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setDebug(boolean)
    public void setDebug(boolean debug)
        throws RemoteException
    {
        try {
            // Sends the debug flag as an argument, while startDebug and resetDebug are separate
            // no-argument operations.
            ref.invoke(this,
                       $method_setDebug_55,
                       new Object[] {
                           debug ? Boolean.TRUE : Boolean.FALSE
                       },
                       -3195502464907809318L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setDeepDebug(boolean)
    public void setDeepDebug(boolean deepDebug)
        throws RemoteException
    {
        try {
            // Sends the deep debug flag as an argument; startDeepDebug and resetDeepDebug are
            // separate operations.
            ref.invoke(this,
                       $method_setDeepDebug_56,
                       new Object[] {
                           deepDebug ? Boolean.TRUE : Boolean.FALSE
                       },
                       3155033075749280331L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setDisabled(boolean)
    public void setDisabled(boolean disabled)
        throws RemoteException
    {
        try {
            // Resolved on BaseSetter; the flag is boxed into a Boolean constant.
            ref.invoke(this,
                       $method_setDisabled_57,
                       new Object[] {
                           disabled ? Boolean.TRUE : Boolean.FALSE
                       },
                       8444281786628153408L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setEmergency()
    public void setEmergency()
        throws RemoteException
    {
        try {
            // Gate command with no argument and no result; it is identified only by its Method and
            // hash.
            ref.invoke(this, $method_setEmergency_58, null, -235183299827323840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setGateControlOff()
    public void setGateControlOff()
        throws RemoteException
    {
        try {
            // Resolved on X1DeviceVisibleCommand even though it concerns gate control; the call
            // shape is the same.
            ref.invoke(this, $method_setGateControlOff_59, null, -6597168771558758519L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setHasTransactions(boolean)
    public void setHasTransactions(boolean hasTransactions)
        throws RemoteException
    {
        try {
            // Sends the flag under its own hash; no result comes back.
            ref.invoke(this,
                       $method_setHasTransactions_60,
                       new Object[] {
                           hasTransactions ? Boolean.TRUE : Boolean.FALSE
                       },
                       6205735105465483007L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setLock()
    public void setLock()
        throws RemoteException
    {
        try {
            // No-argument gate command; success is the absence of an exception.
            ref.invoke(this, $method_setLock_61, null, 3766485892649175428L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setMaintenance(boolean)
    public void setMaintenance(boolean maintenance)
        throws RemoteException
    {
        try {
            // Resolved on BaseSetter; the maintenance flag is sent as a Boolean constant.
            ref.invoke(this,
                       $method_setMaintenance_62,
                       new Object[] {
                           maintenance ? Boolean.TRUE : Boolean.FALSE
                       },
                       3232266083931455214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setNeedSyncTime(boolean)
    public void setNeedSyncTime(boolean needSyncTime)
        throws RemoteException
    {
        try {
            // Sends the sync flag; syncDateTime and dropDateTime are separate no-argument
            // operations.
            ref.invoke(this,
                       $method_setNeedSyncTime_63,
                       new Object[] {
                           needSyncTime ? Boolean.TRUE : Boolean.FALSE
                       },
                       -1732916602128645335L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setNormal()
    public void setNormal()
        throws RemoteException
    {
        try {
            // Gate command with no argument, separate from the isNormal getter.
            ref.invoke(this, $method_setNormal_64, null, 5406183078583716270L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setOpen()
    public void setOpen()
        throws RemoteException
    {
        try {
            // No-argument gate command; unlike the one-shot commands it names no entry or exit
            // side.
            ref.invoke(this, $method_setOpen_65, null, 6644547041982435958L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPauseDataCollection(boolean)
    public void setPauseDataCollection(boolean pauseDataCollection)
        throws RemoteException
    {
        try {
            // Boolean setter distinct from the no-argument pauseDataCollection; each has its own
            // hash.
            ref.invoke(this,
                       $method_setPauseDataCollection_66,
                       new Object[] {
                           pauseDataCollection ? Boolean.TRUE : Boolean.FALSE
                       },
                       -5885302402541420639L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setProtocolDebug()
    public void setProtocolDebug()
        throws RemoteException
    {
        try {
            // Takes no flag, unlike setDebug and setDeepDebug; the matching reset is
            // resetProtocolDebug.
            ref.invoke(this, $method_setProtocolDebug_67, null, 174425988617222904L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setUnconfigured(boolean)
    public void setUnconfigured(boolean unconfigured)
        throws RemoteException
    {
        try {
            // Resolved on BaseSetter; the flag is boxed into a Boolean constant.
            ref.invoke(this,
                       $method_setUnconfigured_68,
                       new Object[] {
                           unconfigured ? Boolean.TRUE : Boolean.FALSE
                       },
                       -2129857246010464879L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of startDebug()
    public void startDebug()
        throws RemoteException
    {
        try {
            // No-argument counterpart to resetDebug.
            ref.invoke(this, $method_startDebug_69, null, -5692306375875659956L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of startDeepDebug()
    public void startDeepDebug()
        throws RemoteException
    {
        try {
            // No-argument counterpart to resetDeepDebug.
            ref.invoke(this, $method_startDeepDebug_70, null, -437370711424317472L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of syncDateTime()
    public void syncDateTime()
        throws RemoteException
    {
        try {
            // Resolved on LegacyDeviceVisibleCommand, together with dropDateTime,
            // pauseDataCollection and restartDataCollection.
            ref.invoke(this, $method_syncDateTime_71, null, 723087487344099435L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of unsetAcknowledgeNotifier(AcknowledgeNotifier)
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
        throws RemoteException
    {
        try {
            // Sends the notifier unchanged and returns the AcknowledgeNotifier reply cast from the
            // result; a null reply stays null.
            Object result = ref.invoke(this,
                                        $method_unsetAcknowledgeNotifier_72,
                                        new Object[] {
                                            notifier
                                        },
                                        -6667698203507052596L);
            return (AcknowledgeNotifier) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
