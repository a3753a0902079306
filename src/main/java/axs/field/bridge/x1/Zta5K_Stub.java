/*
 * Client-side RMI proxy for a remote device object: each remote method puts its arguments into an
 * Object array, passes them to the RemoteRef received in the constructor together with a cached
 * reflective Method and a fixed long operation hash, and converts the returned Object back to its
 * declared type. The static initializer runs once, when the class is initialized. It fills every
 * $method_ field by looking the method up by name and parameter types on a named interface, using
 * class$ and the static Class fields as a load-once cache. Each remote method handles exceptions
 * the same way: runtime and remote exceptions pass through unchanged, and any other checked
 * exception is wrapped. The stub keeps no per-call state beyond the inherited ref.
 */
package axs.field.bridge.x1;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
import axs.interfaces.visible.Zta5KDebugVisibleCommand;
import axs.interfaces.visible.Zta5KVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Because the stub implements these interfaces, a client can hold it as whichever command view it
 * needs. The Method objects used at run time, however, come from the interfaces named in the
 * static initializer. Several of those are not in this list, for example BaseRemote,
 * GateLogicVisibleCommand and FtDeviceVisibleCommand, so they must be loadable when this class
 * initializes.
 */
public final class Zta5K_Stub
    extends RemoteStub
    implements Zta5KVisibleCommand, Zta5KDebugVisibleCommand, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
    /**
     * RemoteStub is serializable, so stub instances travel between JVMs as serialized objects.
     * This fixed value must match on the writing and the reading side. Changing it makes instances
     * serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Each field caches the reflective Method for one remote operation. The static initializer
     * sets it once, and the matching stub method reads it on every call. The numeric suffix only
     * keeps the names distinct. The two notifyStatusChange overloads and the two acknowledge
     * overloads each have their own field, so the signature sent always matches the method that
     * was called.
     */
    private static Method $method_clearMemory_0;
    private static Method $method_collectData_1;
    private static Method $method_download_2;
    private static Method $method_dropDateTime_3;
    private static Method $method_firmwareUpdate_4;
    private static Method $method_getAlarmCodeFromStatusBit_5;
    private static Method $method_getAlarmCodes_6;
    private static Method $method_getAxsBean_7;
    private static Method $method_getFwVersion_8;
    private static Method $method_getHardwareInfo_9;
    private static Method $method_getInfo_10;
    private static Method $method_getProtocolTrace_11;
    private static Method $method_getResolvedIpAddress_12;
    private static Method $method_getStatus_13;
    private static Method $method_getTag_14;
    private static Method $method_isBufferFull_15;
    private static Method $method_isBufferQuiteFull_16;
    private static Method $method_isCommunicationFailure_17;
    private static Method $method_isDataCollectionAnomaly_18;
    private static Method $method_isDebug_19;
    private static Method $method_isDeepDebug_20;
    private static Method $method_isDialup_21;
    private static Method $method_isDisabled_22;
    private static Method $method_isFilterEnabled_23;
    private static Method $method_isHasTransactions_24;
    private static Method $method_isMaintenance_25;
    private static Method $method_isNeedSyncTime_26;
    private static Method $method_isNormal_27;
    private static Method $method_isPauseDataCollection_28;
    private static Method $method_isProtocolDebug_29;
    private static Method $method_isUnconfigured_30;
    private static Method $method_logDump_31;
    private static Method $method_logDumpAndSaveEvent_32;
    private static Method $method_memoryDump_33;
    private static Method $method_memoryDumpAndSaveEvent_34;
    private static Method $method_notifyStatusChange_36;
    private static Method $method_notifyStatusChange_37;
    private static Method $method_openEntryOneShot_38;
    private static Method $method_openExitOneShot_39;
    private static Method $method_pauseDataCollection_40;
    private static Method $method_ping_41;
    private static Method $method_recover_42;
    private static Method $method_resetDebug_43;
    private static Method $method_resetDeepDebug_44;
    private static Method $method_resetProtocolDebug_45;
    private static Method $method_resetTables_46;
    private static Method $method_restartDataCollection_47;
    private static Method $method_restartModule_48;
    private static Method $method_saveEvent_49;
    private static Method $method_sendConfiguration_50;
    private static Method $method_sendFile_51;
    private static Method $method_setAcknowledgeNotifier_52;
    private static Method $method_setBufferFull_53;
    private static Method $method_setBufferQuiteFull_54;
    private static Method $method_setCommunicationFailure_55;
    private static Method $method_setDataCollectionAnomaly_56;
    private static Method $method_setDebug_57;
    private static Method $method_setDeepDebug_58;
    private static Method $method_setDisabled_59;
    private static Method $method_setEmergency_60;
    private static Method $method_setGateControlOff_61;
    private static Method $method_setHasTransactions_62;
    private static Method $method_setLock_63;
    private static Method $method_setMaintenance_64;
    private static Method $method_setNeedSyncTime_65;
    private static Method $method_setNormal_66;
    private static Method $method_setOpen_67;
    private static Method $method_setPauseDataCollection_68;
    private static Method $method_setProtocolDebug_69;
    private static Method $method_setUnconfigured_70;
    private static Method $method_startDebug_71;
    private static Method $method_startDeepDebug_72;
    private static Method $method_syncDateTime_73;
    private static Method $method_unsetAcknowledgeNotifier_74;
    /**
     * The two acknowledge overloads are resolved from different interfaces: the no-argument form
     * from AlarmEmitter, the short form from FiltrableAlarmEmitter. Both are assigned last in the
     * static initializer.
     */
    private static Method $method_acknowledge_35;
    private static Method $method_acknowledge_36361;
    /**
     * These Class objects are filled lazily through class$ during static initialization. Every
     * lookup first tests the field for null, so each interface or array type is loaded at most
     * once, even when many methods are declared on it.
     */
    static Class alarmEmitterClass;
    static Class filtrableAlarmEmitterClass;
    static Class x1DeviceDebugVisibleCommandClass;
    static Class ftDeviceVisibleCommandClass;
    static Class x1DeviceVisibleCommandClass;
    static Class byteArrayClass;
    static Class legacyDeviceVisibleCommandClass;
    static Class integerClass;
    static Class baseRemoteClass;
    static Class legacyDeviceDebugVisibleCommandClass;
    static Class baseCommandClass;
    static Class legacyDeviceGetterClass;
    static Class legacyDeviceCommandClass;
    static Class baseGetterClass;
    static Class objectClass;
    static Class gateLogicVisibleCommandClass;
    static Class iProxyClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    static Class extDbTypeArrayClass;
    static Class stringClass;
    static Class acknowledgeNotifierClass;
    static Class legacyDeviceSetterClass;
    static Class baseSetterClass;
    /**
     * Stores the reference in the inherited protected ref field. Every stub method uses that field
     * as its only path to the server-side object.
     */
    public Zta5K_Stub(RemoteRef $ref)
    {
        super($ref);
    }
    /**
     * Forwards the no-argument acknowledge through the Method resolved on AlarmEmitter. There are
     * no arguments, so null is passed in place of a parameter array.
     */
    public final int acknowledge()
        throws RemoteException
    {
        try
        {
            // The long constant is the operation hash sent with the call. The server uses it to
            // identify this exact signature, so it must stay paired with $method_acknowledge_35. A
            // copied or stale hash would make the server run another operation or reject the call.
            Object $result = (ref.invoke((Remote) this, $method_acknowledge_35, null, 2833529689273637876L));
            // The int result arrives boxed as an Integer. If the reply has another type, the cast
            // throws ClassCastException, which the RuntimeException clause below passes on
            // unchanged. A null reply would throw NullPointerException on intValue.
            return ((Integer) $result).intValue();
        }
        catch (RuntimeException e)
        {
            // Unchecked exceptions are rethrown as they are, including those raised on the server
            // and carried back by RMI. This clause has to come before the general Exception
            // clause, because Java rejects a catch that an earlier broader catch makes
            // unreachable.
            throw e;
        }
        catch (RemoteException e)
        {
            // RemoteException is the checked type each stub method declares, so transport failures
            // and remote errors reach the caller without wrapping.
            throw e;
        }
        catch (Exception e)
        {
            // Any other checked exception cannot leave through the declared throws clause. It is
            // wrapped in UnexpectedException, which is itself a RemoteException, so a single catch
            // of RemoteException still covers everything the caller can get.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Overload resolved on FiltrableAlarmEmitter with a primitive short parameter. The value must
     * be boxed, because invoke only takes Objects, and the server unboxes it against Short.TYPE.
     * For example, acknowledge((short) 7) sends one-element array holding Short 7 under this
     * overload's own hash, never under the no-argument one.
     */
    public final int acknowledge(short code0)
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_acknowledge_36361, new Object[] {(new Short(code0))}, 7339895743229313096L));
            return ((Integer) $result).intValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Void forwarder for clearMemory, looked up on X1DeviceDebugVisibleCommand. The return value
     * of invoke is ignored, so returning without an exception is the only success signal the
     * caller gets.
     */
    public final void clearMemory()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_clearMemory_0, null, -8748022426601597778L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Forwards collectData, whose Method is resolved from FtDeviceVisibleCommand.
     * sendConfiguration uses the same interface, so one Class.forName serves both.
     */
    public final void collectData()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_collectData_1, null, -7192115739812892738L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The byte array goes into the parameter array as it is and is serialized for transport, so
     * the server works on its own copy of the contents. The lookup matches byte[] through the "[B"
     * array descriptor. The Boolean reply is unboxed.
     */
    public final boolean download(byte firmware0[])
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_download_2, new Object[] {firmware0}, 7068554930471579152L));
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Resolved on LegacyDeviceVisibleCommand. pauseDataCollection, restartDataCollection and
     * syncDateTime share that interface, so its Class is loaded once for all four.
     */
    public final void dropDateTime()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_dropDateTime_3, null, -4052373428683514153L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The parameter is a boxed Integer, not an int, so the lookup uses java.lang.Integer rather
     * than Integer.TYPE. A null argument is sent as null instead of failing locally, and a caller
     * passing 4096 has it autoboxed at the call site.
     */
    public final boolean firmwareUpdate(Integer zipUnzippedBlockSize0)
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_firmwareUpdate_4, new Object[] {zipUnzippedBlockSize0}, -4922211662719693883L));
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The byte argument is wrapped as a Byte and matched against Byte.TYPE on BaseRemote, and the
     * Short reply is unboxed. For example, bitNumber 3 goes out as Byte 3, and a reply of Short
     * 120 returns 120.
     */
    public final short getAlarmCodeFromStatusBit(byte bitNumber0)
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_getAlarmCodeFromStatusBit_5, new Object[] {(new Byte(bitNumber0))}, 9053204085992152602L));
            return ((Short) $result).shortValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Returns the AlarmCode array deserialized from the reply. A null reply is returned as null,
     * because a reference cast never rejects null.
     */
    public final AlarmCode[] getAlarmCodes()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_getAlarmCodes_6, null, -8194132267101360462L));
            return ((AlarmCode[]) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Resolved on BaseRemote together with getAlarmCodeFromStatusBit, getInfo and getTag. It has
     * no arguments, so the parameter array is null.
     */
    public final AxsBean getAxsBean()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_getAxsBean_7, null, 547752196132102964L));
            return ((AxsBean) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * String reply from X1DeviceVisibleCommand. A null reply passes through the cast unchanged and
     * reaches the caller as null.
     */
    public final String getFwVersion()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_getFwVersion_8, null, 5830269295110855721L));
            return ((String) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Same shape as getFwVersion but with its own Method and hash. When one of these methods is
     * copied to add an operation, both values must be changed, since the server tells operations
     * apart by the hash alone.
     */
    public final String getHardwareInfo()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_getHardwareInfo_9, null, 6970181024964469758L));
            return ((String) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Looked up on BaseRemote. The reply is cast to Informations, and a reply of another type
     * surfaces as ClassCastException.
     */
    public final Informations getInfo()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_getInfo_10, null, -8464189190294696250L));
            return ((Informations) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Resolved on LegacyDeviceDebugVisibleCommand, which also supplies isProtocolDebug and the
     * start, reset and protocol-debug commands. The reply is cast to LogEntrySet.
     */
    public final LogEntrySet getProtocolTrace()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_getProtocolTrace_11, null, 8781530386347786184L));
            return ((LogEntrySet) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * String reply from X1DeviceVisibleCommand. Any work behind the value happens on the server
     * side; this method only forwards the call and casts the reply.
     */
    public final String getResolvedIpAddress()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_getResolvedIpAddress_12, null, -3899613799632903998L));
            return ((String) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The only Method taken from BaseCommand in axs.interfaces.command. The server's reply is cast
     * to Status.
     */
    public final Status getStatus()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_getStatus_13, null, 1354475785114803452L));
            return ((Status) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    public final String getTag()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_getTag_14, null, -6771640186812865738L));
            return ((String) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * One of nine boolean getters resolved on LegacyDeviceGetter. Each sends a null parameter
     * array and unboxes a Boolean reply.
     */
    public final boolean isBufferFull()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_isBufferFull_15, null, -6700092528785445397L));
            // Unboxing a null Boolean would throw NullPointerException. Like a failed cast, that
            // is a RuntimeException and is rethrown without wrapping.
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Differs from isBufferFull only in its Method and hash. The two flags are read in separate
     * round trips, so a caller reading both may get values taken at different moments on the
     * server.
     */
    public final boolean isBufferQuiteFull()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_isBufferQuiteFull_16, null, 8145667522916553846L));
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * A failing transport makes this throw RemoteException rather than return true. The boolean
     * reflects only what the server reports.
     */
    public final boolean isCommunicationFailure()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_isCommunicationFailure_17, null, 5022468809669797327L));
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Read through LegacyDeviceGetter. Its setter, setDataCollectionAnomaly, is resolved on
     * LegacyDeviceSetter, but both calls travel through the same ref.
     */
    public final boolean isDataCollectionAnomaly()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_isDataCollectionAnomaly_18, null, 8785701690958665726L));
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Resolved on LegacyDeviceGetter, while setDebug comes from LegacyDeviceSetter and startDebug
     * and resetDebug from LegacyDeviceDebugVisibleCommand. All four reach the same remote object.
     */
    public final boolean isDebug()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_isDebug_19, null, -207604931764522218L));
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Resolved on LegacyDeviceGetter, like isDebug. The related startDeepDebug and resetDeepDebug
     * lookups use LegacyDeviceDebugVisibleCommand, and setDeepDebug uses LegacyDeviceSetter.
     */
    public final boolean isDeepDebug()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_isDeepDebug_20, null, -8056675390306621628L));
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The only getter resolved on LegacyDeviceCommand rather than on a getter interface. This stub
     * has no matching setter.
     */
    public final boolean isDialup()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_isDialup_21, null, -1146283316744726442L));
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Resolved on BaseGetter along with isMaintenance, isNormal and isUnconfigured. The
     * setDisabled counterpart is looked up on BaseSetter.
     */
    public final boolean isDisabled()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_isDisabled_22, null, 662154894340550194L));
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Resolved on AlarmEmitter, which also supplies acknowledge(), setAcknowledgeNotifier and
     * unsetAcknowledgeNotifier. This stub has no setter for the flag.
     */
    public final boolean isFilterEnabled()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_isFilterEnabled_23, null, -7019468812258583758L));
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Boolean getter on LegacyDeviceGetter. setHasTransactions writes the same name through
     * LegacyDeviceSetter in a separate call.
     */
    public final boolean isHasTransactions()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_isHasTransactions_24, null, 8406269329932492963L));
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * BaseGetter read whose setter, setMaintenance(boolean), is resolved on BaseSetter.
     */
    public final boolean isMaintenance()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_isMaintenance_25, null, -5423629433026162316L));
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * LegacyDeviceGetter read. setNeedSyncTime writes the flag, and syncDateTime and dropDateTime
     * are separate no-argument calls with their own hashes.
     */
    public final boolean isNeedSyncTime()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_isNeedSyncTime_26, null, 7823906646358485396L));
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Returns a flag from BaseGetter, while setNormal on BaseSetter takes no argument. Reading and
     * setting are therefore not symmetric in this interface.
     */
    public final boolean isNormal()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_isNormal_27, null, -5795505098630528714L));
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * One of three related operations: this getter on LegacyDeviceGetter,
     * setPauseDataCollection(boolean) on LegacyDeviceSetter, and the argument-less
     * pauseDataCollection on LegacyDeviceVisibleCommand. Each has its own hash.
     */
    public final boolean isPauseDataCollection()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_isPauseDataCollection_28, null, 8644232901923586384L));
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Unlike isDebug and isDeepDebug, this flag is looked up on LegacyDeviceDebugVisibleCommand.
     * The argument-less setProtocolDebug and resetProtocolDebug come from the same interface.
     */
    public final boolean isProtocolDebug()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_isProtocolDebug_29, null, -3246197451880386495L));
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Last of the four BaseGetter reads. setUnconfigured(boolean) on BaseSetter is its
     * counterpart.
     */
    public final boolean isUnconfigured()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_isUnconfigured_30, null, -8644401336018997099L));
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * String reply from the Method on X1DeviceVisibleCommand. logDumpAndSaveEvent is a separate
     * operation on a different interface.
     */
    public final String logDump()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_logDump_31, null, -4959397351211789564L));
            return ((String) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Resolved on X1DeviceDebugVisibleCommand, not on X1DeviceVisibleCommand as logDump is. Both
     * forward with no arguments and cast the reply to String.
     */
    public final String logDumpAndSaveEvent()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_logDumpAndSaveEvent_32, null, 279114652891327184L));
            return ((String) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Forwarded through X1DeviceVisibleCommand. The reply is cast to String.
     */
    public final String memoryDump()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_memoryDump_33, null, -6231147131140769837L));
            return ((String) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Debug-interface sibling of memoryDump, resolved on X1DeviceDebugVisibleCommand with its own
     * hash.
     */
    public final String memoryDumpAndSaveEvent()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_memoryDumpAndSaveEvent_34, null, 1716094578893567864L));
            return ((String) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Three-argument overload on FiltrableAlarmEmitter, matched against Byte.TYPE, Boolean.TYPE
     * and Short.TYPE. For example, (2, true, 17) is sent as Byte 2, Boolean.TRUE and Short 17.
     */
    public final void notifyStatusChange(byte bitNumber0, boolean isSet1, short errorCode2)
        throws RemoteException
    {
        try
        {
            // Using the shared Boolean.TRUE and Boolean.FALSE constants boxes the flag without
            // allocating a new object on each call.
            ref.invoke((Remote) this, $method_notifyStatusChange_36, new Object[] {(new Byte(bitNumber0)), (isSet1 ? Boolean.TRUE : Boolean.FALSE), (new Short(errorCode2))}, 654801846305397670L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Four-argument overload with its own Method and hash. miscInfo is placed in the array
     * untouched, so it must be something RMI can marshal; otherwise the call fails with a
     * RemoteException before reaching the server.
     */
    public final void notifyStatusChange(byte bitNumber0, boolean isSet1, short errorCode2, Object miscInfo4)
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_notifyStatusChange_37, new Object[] {(new Byte(bitNumber0)), (isSet1 ? Boolean.TRUE : Boolean.FALSE), (new Short(errorCode2)), miscInfo4}, -8182346249501178920L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * No-argument command resolved on GateLogicVisibleCommand. That interface also supplies
     * openExitOneShot, setEmergency, setLock and setOpen.
     */
    public final void openEntryOneShot()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_openEntryOneShot_38, null, 5095474694717791155L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Same interface and shape as openEntryOneShot. Only the Method and hash differ, and those
     * alone decide which operation the server runs.
     */
    public final void openExitOneShot()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_openExitOneShot_39, null, 8526964425205514712L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Argument-less call on LegacyDeviceVisibleCommand, distinct from
     * setPauseDataCollection(boolean), which has a different Method and hash.
     */
    public final void pauseDataCollection()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_pauseDataCollection_40, null, 5660685755478428493L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The only operation resolved on IProxy. Returning normally shows that a full round trip to
     * the server completed, and a failure surfaces as RemoteException.
     */
    public final void ping()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_ping_41, null, 5866401369815527589L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Boolean reply from X1DeviceVisibleCommand. A failed call throws instead of returning false,
     * so false here is always a value the server returned.
     */
    public final boolean recover()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_recover_42, null, -9019538225554863507L));
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Argument-less command on LegacyDeviceDebugVisibleCommand, separate from setDebug(boolean) on
     * LegacyDeviceSetter.
     */
    public final void resetDebug()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_resetDebug_43, null, 3698627088023274695L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Argument-less command on LegacyDeviceDebugVisibleCommand, separate from
     * setDeepDebug(boolean) on LegacyDeviceSetter.
     */
    public final void resetDeepDebug()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_resetDeepDebug_44, null, -8217067694775415664L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Resolved on LegacyDeviceDebugVisibleCommand alongside setProtocolDebug. Neither takes an
     * argument.
     */
    public final void resetProtocolDebug()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_resetProtocolDebug_45, null, 3399808332465728207L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * No-argument forwarder on X1DeviceVisibleCommand. Nothing is returned, so success is known
     * only from the absence of an exception.
     */
    public final void resetTables()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_resetTables_46, null, -833661469938078906L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Resolved on LegacyDeviceVisibleCommand. It is a different operation from
     * pauseDataCollection, even though both send no arguments.
     */
    public final void restartDataCollection()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_restartDataCollection_47, null, 7595294327369758154L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The only Method taken from BaseDebugVisibleCommand. The Boolean reply is unboxed.
     */
    public final boolean restartModule()
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_restartModule_48, null, -897252165574483717L));
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Seven-argument forwarder resolved on FiltrableAlarmEmitter. The lookup lists BaseBean,
     * Integer.TYPE, Short.TYPE, Boolean.TYPE, Object, Long.TYPE and ExtDbType[] in that order, and
     * the array built below must keep the same order.
     */
    public final void saveEvent(BaseBean bean0, int bitNumber1, short errorCode2, boolean isSet3, Object miscInfo4, long timeStamp5, ExtDbType extDbTypes6[])
        throws RemoteException
    {
        try
        {
            // Primitives are boxed to match the lookup. For example, bitNumber 4, errorCode 9,
            // isSet false and timeStamp 1000 become Integer 4, Short 9, Boolean.FALSE and Long
            // 1000, while bean, miscInfo and the ExtDbType array go in unchanged.
            ref.invoke((Remote) this, $method_saveEvent_49, new Object[] {bean0, (new Integer(bitNumber1)), (new Short(errorCode2)), (isSet3 ? Boolean.TRUE : Boolean.FALSE), miscInfo4, (new Long(timeStamp5)), extDbTypes6}, 1921718741641641349L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The second operation resolved on FtDeviceVisibleCommand, after collectData.
     */
    public final void sendConfiguration()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_sendConfiguration_50, null, -143963778381659584L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Sends a String and a byte array, matched through the cached String class and the "[B"
     * descriptor. Either may be null and is then transmitted as null. The Boolean reply is
     * unboxed.
     */
    public final boolean sendFile(String fileName0, byte data1[])
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_sendFile_51, new Object[] {fileName0, data1}, -1823951189111146633L));
            return ((Boolean) $result).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Resolved on AlarmEmitter with an AcknowledgeNotifier parameter. The stub keeps no reference
     * to the notifier; it only returns whatever AcknowledgeNotifier the server sends back.
     */
    public final AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier in0)
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_setAcknowledgeNotifier_52, new Object[] {in0}, 748267450445004120L));
            return ((AcknowledgeNotifier) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * First of nine boolean setters resolved on LegacyDeviceSetter. Each boxes its flag to
     * Boolean.TRUE or Boolean.FALSE, matched against Boolean.TYPE.
     */
    public final void setBufferFull(boolean fullState0)
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_setBufferFull_53, new Object[] {(fullState0 ? Boolean.TRUE : Boolean.FALSE)}, -7810858209616239759L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * LegacyDeviceSetter write with its own hash, independent of setBufferFull. Setting both takes
     * two round trips, and the first may succeed while the second throws.
     */
    public final void setBufferQuiteFull(boolean quiteFullState0)
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_setBufferQuiteFull_54, new Object[] {(quiteFullState0 ? Boolean.TRUE : Boolean.FALSE)}, -4137511305193691163L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Boolean setter on LegacyDeviceSetter. A transport failure here throws RemoteException, and
     * the flag may then be left unchanged on the server.
     */
    public final void setCommunicationFailure(boolean isFailure0)
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_setCommunicationFailure_55, new Object[] {(isFailure0 ? Boolean.TRUE : Boolean.FALSE)}, -6409511070073162237L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Counterpart of isDataCollectionAnomaly. The argument is sent as one of the two shared
     * Boolean constants.
     */
    public final void setDataCollectionAnomaly(boolean hasAnomalyInData0)
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_setDataCollectionAnomaly_56, new Object[] {(hasAnomalyInData0 ? Boolean.TRUE : Boolean.FALSE)}, 7465585308054717827L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Flag form on LegacyDeviceSetter. startDebug and resetDebug are separate argument-less
     * operations on LegacyDeviceDebugVisibleCommand.
     */
    public final void setDebug(boolean on0)
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_setDebug_57, new Object[] {(on0 ? Boolean.TRUE : Boolean.FALSE)}, -3195502464907809318L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Flag form on LegacyDeviceSetter. startDeepDebug and resetDeepDebug reach the server under
     * their own hashes.
     */
    public final void setDeepDebug(boolean on0)
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_setDeepDebug_58, new Object[] {(on0 ? Boolean.TRUE : Boolean.FALSE)}, 3155033075749280331L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * First of the BaseSetter lookups, matched against Boolean.TYPE, like setMaintenance and
     * setUnconfigured.
     */
    public final void setDisabled(boolean isDisabled0)
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_setDisabled_59, new Object[] {(isDisabled0 ? Boolean.TRUE : Boolean.FALSE)}, 8444281786628153408L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Argument-less command on GateLogicVisibleCommand.
     */
    public final void setEmergency()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_setEmergency_60, null, -235183299827323840L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Resolved on X1DeviceVisibleCommand, not on GateLogicVisibleCommand as the other gate
     * commands are.
     */
    public final void setGateControlOff()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_setGateControlOff_61, null, -6597168771558758519L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * LegacyDeviceSetter write read back by isHasTransactions on LegacyDeviceGetter.
     */
    public final void setHasTransactions(boolean hasTransactions0)
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_setHasTransactions_62, new Object[] {(hasTransactions0 ? Boolean.TRUE : Boolean.FALSE)}, 6205735105465483007L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Argument-less GateLogicVisibleCommand operation.
     */
    public final void setLock()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_setLock_63, null, 3766485892649175428L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * BaseSetter write matched against Boolean.TYPE. Read it back with isMaintenance.
     */
    public final void setMaintenance(boolean on0)
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_setMaintenance_64, new Object[] {(on0 ? Boolean.TRUE : Boolean.FALSE)}, 3232266083931455214L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * LegacyDeviceSetter write, separate from syncDateTime, which is an argument-less call on
     * LegacyDeviceVisibleCommand.
     */
    public final void setNeedSyncTime(boolean needSyncTime0)
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_setNeedSyncTime_65, new Object[] {(needSyncTime0 ? Boolean.TRUE : Boolean.FALSE)}, -1732916602128645335L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * BaseSetter lookup with an empty parameter list, unlike the other BaseSetter methods here,
     * which all take a boolean.
     */
    public final void setNormal()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_setNormal_66, null, 5406183078583716270L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Argument-less GateLogicVisibleCommand operation.
     */
    public final void setOpen()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_setOpen_67, null, 6644547041982435958L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Flag form on LegacyDeviceSetter. pauseDataCollection is a different operation with no
     * argument.
     */
    public final void setPauseDataCollection(boolean pause0)
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_setPauseDataCollection_68, new Object[] {(pause0 ? Boolean.TRUE : Boolean.FALSE)}, -5885302402541420639L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Takes no argument, unlike setDebug and setDeepDebug. Its Method is looked up on
     * LegacyDeviceDebugVisibleCommand, not on LegacyDeviceSetter.
     */
    public final void setProtocolDebug()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_setProtocolDebug_69, null, 174425988617222904L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Last BaseSetter lookup. The flag is boxed to a shared Boolean constant.
     */
    public final void setUnconfigured(boolean isUnconfigured0)
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_setUnconfigured_70, new Object[] {(isUnconfigured0 ? Boolean.TRUE : Boolean.FALSE)}, -2129857246010464879L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * LegacyDeviceDebugVisibleCommand operation with an empty parameter list.
     */
    public final void startDebug()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_startDebug_71, null, -5692306375875659956L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Deep-debug counterpart of startDebug, resolved on the same interface.
     */
    public final void startDeepDebug()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_startDeepDebug_72, null, -437370711424317472L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Argument-less call on LegacyDeviceVisibleCommand, which shares that interface's cached Class
     * with dropDateTime.
     */
    public final void syncDateTime()
        throws RemoteException
    {
        try
        {
            ref.invoke((Remote) this, $method_syncDateTime_73, null, 723087487344099435L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Resolved on AlarmEmitter with the same parameter type as setAcknowledgeNotifier. The
     * notifier passed in and the one returned are whatever the server receives and sends back; the
     * stub keeps neither.
     */
    public final AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier0)
        throws RemoteException
    {
        try
        {
            Object $result = (ref.invoke((Remote) this, $method_unsetAcknowledgeNotifier_74, new Object[] {notifier0}, -6667698203507052596L));
            return ((AcknowledgeNotifier) $result);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Runs once, during class initialization and before any stub method can run. It resolves each
     * cached Method by interface, name and exact parameter types. If one lookup fails, the class
     * cannot be initialized and no instance of it is usable.
     */
    static
    {
        try
        {
            // The pattern "field != null ? field : (field = class$(...))" loads an interface only
            // on its first use. Later lookups reuse the stored Class.
            $method_clearMemory_0 = (x1DeviceDebugVisibleCommandClass != null ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod(((java.lang.String) "clearMemory"), new java.lang.Class[] { });
            $method_collectData_1 = (ftDeviceVisibleCommandClass != null ? ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = class$("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod(((java.lang.String) "collectData"), new java.lang.Class[] { });
            // "[B" is the JVM descriptor name for byte[], which Class.forName accepts for array
            // types. Reference types are matched by Class object, primitives by the TYPE
            // constants.
            $method_download_2 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod(((java.lang.String) "download"), new java.lang.Class[] { (byteArrayClass != null ? byteArrayClass : (byteArrayClass = class$("[B"))) });
            $method_dropDateTime_3 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = class$("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod(((java.lang.String) "dropDateTime"), new java.lang.Class[] { });
            $method_firmwareUpdate_4 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod(((java.lang.String) "firmwareUpdate"), new java.lang.Class[] { (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))) });
            // Byte.TYPE denotes primitive byte, not java.lang.Byte. Using the wrapper class here
            // would make getMethod find no method and throw NoSuchMethodException.
            $method_getAlarmCodeFromStatusBit_5 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = class$("axs.interfaces.remote.BaseRemote"))).getMethod(((java.lang.String) "getAlarmCodeFromStatusBit"), new java.lang.Class[] { (java.lang.Byte.TYPE) });
            $method_getAlarmCodes_6 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod(((java.lang.String) "getAlarmCodes"), new java.lang.Class[] { });
            $method_getAxsBean_7 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = class$("axs.interfaces.remote.BaseRemote"))).getMethod(((java.lang.String) "getAxsBean"), new java.lang.Class[] { });
            $method_getFwVersion_8 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod(((java.lang.String) "getFwVersion"), new java.lang.Class[] { });
            $method_getHardwareInfo_9 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod(((java.lang.String) "getHardwareInfo"), new java.lang.Class[] { });
            $method_getInfo_10 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = class$("axs.interfaces.remote.BaseRemote"))).getMethod(((java.lang.String) "getInfo"), new java.lang.Class[] { });
            $method_getProtocolTrace_11 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod(((java.lang.String) "getProtocolTrace"), new java.lang.Class[] { });
            $method_getResolvedIpAddress_12 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod(((java.lang.String) "getResolvedIpAddress"), new java.lang.Class[] { });
            $method_getStatus_13 = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = class$("axs.interfaces.command.BaseCommand"))).getMethod(((java.lang.String) "getStatus"), new java.lang.Class[] { });
            $method_getTag_14 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = class$("axs.interfaces.remote.BaseRemote"))).getMethod(((java.lang.String) "getTag"), new java.lang.Class[] { });
            $method_isBufferFull_15 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod(((java.lang.String) "isBufferFull"), new java.lang.Class[] { });
            $method_isBufferQuiteFull_16 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod(((java.lang.String) "isBufferQuiteFull"), new java.lang.Class[] { });
            $method_isCommunicationFailure_17 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod(((java.lang.String) "isCommunicationFailure"), new java.lang.Class[] { });
            $method_isDataCollectionAnomaly_18 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod(((java.lang.String) "isDataCollectionAnomaly"), new java.lang.Class[] { });
            $method_isDebug_19 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod(((java.lang.String) "isDebug"), new java.lang.Class[] { });
            $method_isDeepDebug_20 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod(((java.lang.String) "isDeepDebug"), new java.lang.Class[] { });
            $method_isDialup_21 = (legacyDeviceCommandClass != null ? legacyDeviceCommandClass : (legacyDeviceCommandClass = class$("axs.interfaces.command.LegacyDeviceCommand"))).getMethod(((java.lang.String) "isDialup"), new java.lang.Class[] { });
            $method_isDisabled_22 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = class$("axs.interfaces.getter.BaseGetter"))).getMethod(((java.lang.String) "isDisabled"), new java.lang.Class[] { });
            $method_isFilterEnabled_23 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod(((java.lang.String) "isFilterEnabled"), new java.lang.Class[] { });
            $method_isHasTransactions_24 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod(((java.lang.String) "isHasTransactions"), new java.lang.Class[] { });
            $method_isMaintenance_25 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = class$("axs.interfaces.getter.BaseGetter"))).getMethod(((java.lang.String) "isMaintenance"), new java.lang.Class[] { });
            $method_isNeedSyncTime_26 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod(((java.lang.String) "isNeedSyncTime"), new java.lang.Class[] { });
            $method_isNormal_27 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = class$("axs.interfaces.getter.BaseGetter"))).getMethod(((java.lang.String) "isNormal"), new java.lang.Class[] { });
            $method_isPauseDataCollection_28 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod(((java.lang.String) "isPauseDataCollection"), new java.lang.Class[] { });
            $method_isProtocolDebug_29 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod(((java.lang.String) "isProtocolDebug"), new java.lang.Class[] { });
            $method_isUnconfigured_30 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = class$("axs.interfaces.getter.BaseGetter"))).getMethod(((java.lang.String) "isUnconfigured"), new java.lang.Class[] { });
            $method_logDump_31 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod(((java.lang.String) "logDump"), new java.lang.Class[] { });
            $method_logDumpAndSaveEvent_32 = (x1DeviceDebugVisibleCommandClass != null ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod(((java.lang.String) "logDumpAndSaveEvent"), new java.lang.Class[] { });
            $method_memoryDump_33 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod(((java.lang.String) "memoryDump"), new java.lang.Class[] { });
            $method_memoryDumpAndSaveEvent_34 = (x1DeviceDebugVisibleCommandClass != null ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod(((java.lang.String) "memoryDumpAndSaveEvent"), new java.lang.Class[] { });
            // The two notifyStatusChange lookups differ only in the trailing Object parameter.
            // getMethod picks the overload whose parameter list matches exactly.
            $method_notifyStatusChange_36 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod(((java.lang.String) "notifyStatusChange"), new java.lang.Class[] { (java.lang.Byte.TYPE), (java.lang.Boolean.TYPE), (java.lang.Short.TYPE) });
            $method_notifyStatusChange_37 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod(((java.lang.String) "notifyStatusChange"), new java.lang.Class[] { (java.lang.Byte.TYPE), (java.lang.Boolean.TYPE), (java.lang.Short.TYPE), (objectClass != null ? objectClass : (objectClass = class$("java.lang.Object"))) });
            $method_openEntryOneShot_38 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = class$("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod(((java.lang.String) "openEntryOneShot"), new java.lang.Class[] { });
            $method_openExitOneShot_39 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = class$("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod(((java.lang.String) "openExitOneShot"), new java.lang.Class[] { });
            $method_pauseDataCollection_40 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = class$("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod(((java.lang.String) "pauseDataCollection"), new java.lang.Class[] { });
            $method_ping_41 = (iProxyClass != null ? iProxyClass : (iProxyClass = class$("axs.interfaces.remote.IProxy"))).getMethod(((java.lang.String) "ping"), new java.lang.Class[] { });
            $method_recover_42 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod(((java.lang.String) "recover"), new java.lang.Class[] { });
            $method_resetDebug_43 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod(((java.lang.String) "resetDebug"), new java.lang.Class[] { });
            $method_resetDeepDebug_44 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod(((java.lang.String) "resetDeepDebug"), new java.lang.Class[] { });
            $method_resetProtocolDebug_45 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod(((java.lang.String) "resetProtocolDebug"), new java.lang.Class[] { });
            $method_resetTables_46 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod(((java.lang.String) "resetTables"), new java.lang.Class[] { });
            $method_restartDataCollection_47 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = class$("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod(((java.lang.String) "restartDataCollection"), new java.lang.Class[] { });
            $method_restartModule_48 = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = class$("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod(((java.lang.String) "restartModule"), new java.lang.Class[] { });
            // "[Laxs.util.ExtDbType;" is the descriptor form of ExtDbType[]. It must name the
            // element class exactly, or class$ throws NoClassDefFoundError.
            $method_saveEvent_49 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod(((java.lang.String) "saveEvent"), new java.lang.Class[] { (baseBeanClass != null ? baseBeanClass : (baseBeanClass = class$("axs.object.beans.BaseBean"))), (java.lang.Integer.TYPE), (java.lang.Short.TYPE), (java.lang.Boolean.TYPE), (objectClass != null ? objectClass : (objectClass = class$("java.lang.Object"))), (java.lang.Long.TYPE), (extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = class$("[Laxs.util.ExtDbType;"))) });
            $method_sendConfiguration_50 = (ftDeviceVisibleCommandClass != null ? ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = class$("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod(((java.lang.String) "sendConfiguration"), new java.lang.Class[] { });
            $method_sendFile_51 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod(((java.lang.String) "sendFile"), new java.lang.Class[] { (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))), (byteArrayClass != null ? byteArrayClass : (byteArrayClass = class$("[B"))) });
            $method_setAcknowledgeNotifier_52 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod(((java.lang.String) "setAcknowledgeNotifier"), new java.lang.Class[] { (acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = class$("axs.interfaces.remote.AcknowledgeNotifier"))) });
            $method_setBufferFull_53 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod(((java.lang.String) "setBufferFull"), new java.lang.Class[] { (java.lang.Boolean.TYPE) });
            $method_setBufferQuiteFull_54 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod(((java.lang.String) "setBufferQuiteFull"), new java.lang.Class[] { (java.lang.Boolean.TYPE) });
            $method_setCommunicationFailure_55 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod(((java.lang.String) "setCommunicationFailure"), new java.lang.Class[] { (java.lang.Boolean.TYPE) });
            $method_setDataCollectionAnomaly_56 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod(((java.lang.String) "setDataCollectionAnomaly"), new java.lang.Class[] { (java.lang.Boolean.TYPE) });
            $method_setDebug_57 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod(((java.lang.String) "setDebug"), new java.lang.Class[] { (java.lang.Boolean.TYPE) });
            $method_setDeepDebug_58 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod(((java.lang.String) "setDeepDebug"), new java.lang.Class[] { (java.lang.Boolean.TYPE) });
            $method_setDisabled_59 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = class$("axs.interfaces.setter.BaseSetter"))).getMethod(((java.lang.String) "setDisabled"), new java.lang.Class[] { (java.lang.Boolean.TYPE) });
            $method_setEmergency_60 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = class$("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod(((java.lang.String) "setEmergency"), new java.lang.Class[] { });
            $method_setGateControlOff_61 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod(((java.lang.String) "setGateControlOff"), new java.lang.Class[] { });
            $method_setHasTransactions_62 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod(((java.lang.String) "setHasTransactions"), new java.lang.Class[] { (java.lang.Boolean.TYPE) });
            $method_setLock_63 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = class$("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod(((java.lang.String) "setLock"), new java.lang.Class[] { });
            $method_setMaintenance_64 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = class$("axs.interfaces.setter.BaseSetter"))).getMethod(((java.lang.String) "setMaintenance"), new java.lang.Class[] { (java.lang.Boolean.TYPE) });
            $method_setNeedSyncTime_65 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod(((java.lang.String) "setNeedSyncTime"), new java.lang.Class[] { (java.lang.Boolean.TYPE) });
            $method_setNormal_66 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = class$("axs.interfaces.setter.BaseSetter"))).getMethod(((java.lang.String) "setNormal"), new java.lang.Class[] { });
            $method_setOpen_67 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = class$("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod(((java.lang.String) "setOpen"), new java.lang.Class[] { });
            $method_setPauseDataCollection_68 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod(((java.lang.String) "setPauseDataCollection"), new java.lang.Class[] { (java.lang.Boolean.TYPE) });
            $method_setProtocolDebug_69 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod(((java.lang.String) "setProtocolDebug"), new java.lang.Class[] { });
            $method_setUnconfigured_70 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = class$("axs.interfaces.setter.BaseSetter"))).getMethod(((java.lang.String) "setUnconfigured"), new java.lang.Class[] { (java.lang.Boolean.TYPE) });
            $method_startDebug_71 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod(((java.lang.String) "startDebug"), new java.lang.Class[] { });
            $method_startDeepDebug_72 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod(((java.lang.String) "startDeepDebug"), new java.lang.Class[] { });
            $method_syncDateTime_73 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = class$("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod(((java.lang.String) "syncDateTime"), new java.lang.Class[] { });
            $method_unsetAcknowledgeNotifier_74 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod(((java.lang.String) "unsetAcknowledgeNotifier"), new java.lang.Class[] { (acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = class$("axs.interfaces.remote.AcknowledgeNotifier"))) });
            // The acknowledge overloads are resolved last and from different interfaces. The short
            // parameter is given as Short.TYPE so the primitive overload is found.
            $method_acknowledge_35 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod(((java.lang.String) "acknowledge"), new java.lang.Class[] { });
            $method_acknowledge_36361 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod(((java.lang.String) "acknowledge"), new java.lang.Class[] { (java.lang.Short.TYPE) });
        }
        catch (NoSuchMethodException e)
        {
            // Converts the checked NoSuchMethodException into an Error. An Error thrown from a
            // static initializer propagates unwrapped, and the class is left unusable for the rest
            // of the JVM's life.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    /**
     * Loads a class by name for the static initializer. Array classes are given in descriptor
     * form, such as "[B".
     */
    static Class class$(String className)
    {
        try
        {
            // The one-argument Class.forName uses the class loader that defined this stub. The
            // referenced interfaces must therefore be visible to that loader.
            return java.lang.Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Rethrows as the unchecked NoClassDefFoundError, keeping the missing class name as
            // its message. This lets the lookups be chained inside expressions in the static
            // initializer.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
