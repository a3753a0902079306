/*
 * Client-side RMI proxy for a remote device. Each public method packs its arguments into an Object
 * array and passes them to the inherited RemoteRef, together with a pre-resolved Method and a
 * fixed long hash. Where a value comes back, the method casts the reply to its declared return
 * type. The static initializer fills the 78 Method fields once, at class load, by looking each
 * operation up by name and parameter types on a named interface, and it caches each interface's
 * Class in a static field. The stub holds no state beyond the ref. Runtime and remote exceptions
 * pass through unchanged, and any other checked exception is wrapped in UnexpectedException.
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
import axs.interfaces.visible.SecurityX1DeviceDebugVisibleCommand;
import axs.interfaces.visible.SecurityX1DeviceVisibleCommand;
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

/**
 * The class is final and not abstract, so it must supply every method of these interfaces. Each
 * one is forwarded over the ref instead of running locally, which lets a single stub instance
 * stand in wherever any of these interface types is expected.
 */
public final class SecurityXio_Stub
    extends RemoteStub
    implements SecurityX1DeviceVisibleCommand,
 SecurityX1DeviceDebugVisibleCommand, XioDebugVisibleCommand, XioVisibleCommand, XioCommand, XioGetter, XioSetter, XioRemote, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
    /**
     * RemoteStub is serializable, so stubs travel between JVMs as objects. This fixed value must
     * be the same on both sides, or deserializing a received stub fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    /**
     * There is one reflected Method per remote operation, numbered 0 to 77 by the name's suffix.
     * Each is assigned once in the static initializer and handed to ref.invoke so the ref knows
     * which operation a call carries.
     */
    private static Method $method_acknowledge_0;
    /**
     * The suffix keeps the two acknowledge overloads apart: _0 is the no-argument form and _1
     * takes a short, and each call site pairs its field with its own hash.
     */
    private static Method $method_acknowledge_1;
    private static Method $method_clearMemory_2;
    private static Method $method_collectData_3;
    private static Method $method_download_4;
    private static Method $method_dropDateTime_5;
    private static Method $method_firmwareUpdate_6;
    /**
     * This one is resolved with byte.class as its only parameter type, so it matches only the
     * overload taking a primitive byte.
     */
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
     * This is the three-argument notifyStatusChange (byte, boolean, short); _38 below is the
     * four-argument form with a trailing Object, and the two differ in Method and hash.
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
    private static Method $method_setSecurityOff_71;
    private static Method $method_setSecurityOn_72;
    private static Method $method_setUnconfigured_73;
    private static Method $method_startDebug_74;
    private static Method $method_startDeepDebug_75;
    private static Method $method_syncDateTime_76;
    private static Method $method_unsetAcknowledgeNotifier_77;
    /**
     * RemoteStub stores the ref, and every method below reaches it as this.ref. Constructing with
     * a null ref leaves each call failing with NullPointerException at the invoke line, which the
     * first catch passes on unchanged.
     */
    public SecurityXio_Stub(RemoteRef paramRemoteRef)
    {
        super(paramRemoteRef);
    }
    /**
     * Forwards the no-argument acknowledge; the int returned is whatever the remote implementation
     * produced, with no adjustment by the stub.
     */
    public int acknowledge()
        throws RemoteException
    {
        // The try covers only the invoke and the cast, and the three catches below sort whatever
        // escapes into the kinds this method's throws clause allows.
        try
        {
            // A null argument array means there are no parameters. The long is passed as
            // RemoteRef.invoke's operation number, the method hash, and it must equal the value
            // the server side holds for this same method, or the call cannot be matched to it
            // there.
            Object localObject = this.ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
            // invoke returns Object, so the int arrives boxed; casting to Integer and unboxing
            // restores it. A reply of any other type fails the cast with ClassCastException, which
            // the next catch passes on.
            return (((Integer)localObject).intValue());
        }
        catch (RuntimeException runtimeexception)
        {
            // A runtime failure from the ref or from the cast above keeps its own type. This catch
            // has to come before catch (Exception), or the wrapper below would absorb it.
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            // Transport and marshalling failures are already RemoteExceptions and fit the throws
            // clause, so they leave unchanged instead of being wrapped a second time.
            throw remoteexception;
        }
        catch (Exception exception)
        {
            // RemoteRef.invoke is declared to throw Exception, and anything checked that is not a
            // RemoteException cannot leave this method as it is. It is wrapped in
            // UnexpectedException, itself a RemoteException, with the original kept as the cause.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * This overload sends a short alarm code. It uses its own Method (_1, looked up with a short
     * parameter) and its own hash, so the receiving side can tell it apart from the no-argument
     * form even though both share a name.
     */
    public int acknowledge(short alarmCode)
        throws RemoteException
    {
        try
        {
            // The primitive short is boxed as a Short because the argument array holds objects.
            // The order and type of entries here must match the short.class parameter list given
            // in the static initializer.
            Object localObject = this.ref.invoke(this, $method_acknowledge_1, new Object[] {new Short(alarmCode)}, 7339895743229313096L);
            // As in the no-argument form, the reply must be an Integer; the cast is the only check
            // the stub makes on it.
            return (((Integer)localObject).intValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * This is a void operation: the value returned by invoke is dropped, so a caller learns of any
     * failure only through a thrown exception.
     */
    public void clearMemory()
        throws RemoteException
    {
        try
        {
            // The Method comes from X1DeviceDebugVisibleCommand; with nothing to send, the params
            // slot is null rather than an empty array.
            this.ref.invoke(this, $method_clearMemory_2, null, -8748022426601597778L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * collectData is resolved on FtDeviceVisibleCommand, an interface not named in this class's
     * implements list, but the call still travels over the same ref as every other method.
     */
    public void collectData()
        throws RemoteException
    {
        try
        {
            // Nothing is returned, so the result of invoke is ignored; a slow or hung remote
            // operation blocks this caller until the ref returns or throws.
            this.ref.invoke(this, $method_collectData_3, null, -7192115739812892738L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * Sends a whole byte array in one call and reports the remote side's boolean answer.
     */
    public boolean download(byte[] data)
        throws RemoteException
    {
        try
        {
            // The byte array becomes the single element of the argument array. The stub adds no
            // check of its own, so a null data reference reaches the ref as a null element.
            Object localObject = this.ref.invoke(this, $method_download_4, new Object[] {data}, 7068554930471579152L);
            // The boolean arrives as a Boolean and is unboxed here; a Boolean reply is the only
            // kind this cast accepts.
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void dropDateTime()
        throws RemoteException
    {
        try
        {
            // dropDateTime is looked up on LegacyDeviceVisibleCommand, which also supplies
            // pauseDataCollection, restartDataCollection and syncDateTime further down.
            this.ref.invoke(this, $method_dropDateTime_5, null, -4052373428683514153L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * The parameter is the wrapper type Integer, not int, so it goes into the array without boxing
     * and may be null. The static initializer looks it up with java.lang.Integer, and int would
     * not match that lookup.
     */
    public boolean firmwareUpdate(Integer integer)
        throws RemoteException
    {
        try
        {
            // The Integer is passed through as is; how a null value is treated depends entirely on
            // the remote implementation.
            Object localObject = this.ref.invoke(this, $method_firmwareUpdate_6, new Object[] {integer}, -4922211662719693883L);
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * Maps a single status bit to a short alarm code on the remote side; both the argument and the
     * result cross the wire boxed.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit)
        throws RemoteException
    {
        try
        {
            // The byte is boxed as a Byte to fit the Object array, matching the byte.class
            // parameter type used when this Method was resolved on BaseRemote.
            Object localObject = this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_7, new Object[] {new Byte(statusBit)}, 9053204085992152602L);
            // The reply is unboxed from Short; any other wrapper type, such as Integer, fails this
            // cast even if its value would fit in a short.
            return (((Short)localObject).shortValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * Fetches the remote list of alarm codes in a single call as an array.
     */
    public AlarmCode[] getAlarmCodes()
        throws RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_getAlarmCodes_8, null, -8194132267101360462L);
            // An array reply is cast directly. A null reply passes through as null, because a
            // reference cast never fails on null, so callers must allow for a missing array.
            return ((AlarmCode[])localObject);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public AxsBean getAxsBean()
        throws RemoteException
    {
        try
        {
            // getAxsBean, getInfo and getTag all share the BaseRemote Class object cached during
            // the first lookup on that interface.
            Object localObject = this.ref.invoke(this, $method_getAxsBean_9, null, 547752196132102964L);
            // The cast only checks the type of whatever object the ref unmarshalled; it does not
            // copy or validate the bean.
            return ((AxsBean)localObject);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public String getFwVersion()
        throws RemoteException
    {
        try
        {
            // The firmware version is read from the remote object on every call; the stub keeps
            // nothing between calls.
            Object localObject = this.ref.invoke(this, $method_getFwVersion_10, null, 5830269295110855721L);
            return ((String)localObject);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public String getHardwareInfo()
        throws RemoteException
    {
        try
        {
            // Same reference-return pattern as getFwVersion: a null from the remote side reaches
            // the caller as null.
            Object localObject = this.ref.invoke(this, $method_getHardwareInfo_11, null, 6970181024964469758L);
            return ((String)localObject);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public Informations getInfo()
        throws RemoteException
    {
        try
        {
            // The returned Informations object comes back through the same cast-only path; its
            // fields are whatever the remote side filled in.
            Object localObject = this.ref.invoke(this, $method_getInfo_12, null, -8464189190294696250L);
            return ((Informations)localObject);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public LogEntrySet getProtocolTrace()
        throws RemoteException
    {
        try
        {
            // getProtocolTrace is one of the eight operations looked up on
            // LegacyDeviceDebugVisibleCommand, and it returns the trace as a LogEntrySet.
            Object localObject = this.ref.invoke(this, $method_getProtocolTrace_13, null, 8781530386347786184L);
            return ((LogEntrySet)localObject);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public String getResolvedIpAddress()
        throws RemoteException
    {
        try
        {
            // The resolved address is produced remotely and returned as a String, so resolution
            // happens on the remote side, not in this JVM.
            Object localObject = this.ref.invoke(this, $method_getResolvedIpAddress_14, null, -3899613799632903998L);
            return ((String)localObject);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public Status getStatus()
        throws RemoteException
    {
        try
        {
            // getStatus is resolved on BaseCommand, the only operation looked up on that
            // interface.
            Object localObject = this.ref.invoke(this, $method_getStatus_15, null, 1354475785114803452L);
            return ((Status)localObject);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public String getTag()
        throws RemoteException
    {
        try
        {
            // The tag is fetched per call, so two calls can return different values if the remote
            // side changes it in between.
            Object localObject = this.ref.invoke(this, $method_getTag_16, null, -6771640186812865738L);
            return ((String)localObject);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * The first of nine boolean getters resolved on LegacyDeviceGetter; each forwards with no
     * arguments and unboxes a Boolean reply.
     */
    public boolean isBufferFull()
        throws RemoteException
    {
        try
        {
            // No arguments, so the params slot is null; only the Method and the hash tell the ref
            // which flag to read.
            Object localObject = this.ref.invoke(this, $method_isBufferFull_17, null, -6700092528785445397L);
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public boolean isBufferQuiteFull()
        throws RemoteException
    {
        try
        {
            // Same shape as isBufferFull but with its own Method and hash; the two must not be
            // swapped, or each method would read the other flag.
            Object localObject = this.ref.invoke(this, $method_isBufferQuiteFull_18, null, 8145667522916553846L);
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public boolean isCommunicationFailure()
        throws RemoteException
    {
        try
        {
            // The flag is read remotely at call time, so the answer reflects the remote state when
            // the call is handled, not when it is made.
            Object localObject = this.ref.invoke(this, $method_isCommunicationFailure_19, null, 5022468809669797327L);
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public boolean isDataCollectionAnomaly()
        throws RemoteException
    {
        try
        {
            // Another LegacyDeviceGetter flag, unboxed from Boolean exactly like the others in
            // this group.
            Object localObject = this.ref.invoke(this, $method_isDataCollectionAnomaly_20, null, 8785701690958665726L);
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public boolean isDebug()
        throws RemoteException
    {
        try
        {
            // isDebug reads a flag on LegacyDeviceGetter, while the matching setDebug is resolved
            // on LegacyDeviceSetter; the getter and setter for a flag come from different
            // interfaces.
            Object localObject = this.ref.invoke(this, $method_isDebug_21, null, -207604931764522218L);
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public boolean isDeepDebug()
        throws RemoteException
    {
        try
        {
            // The deep-debug flag is read through LegacyDeviceGetter, and it is switched on and
            // off through the LegacyDeviceDebugVisibleCommand operations startDeepDebug and
            // resetDeepDebug.
            Object localObject = this.ref.invoke(this, $method_isDeepDebug_22, null, -8056675390306621628L);
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public boolean isDialup()
        throws RemoteException
    {
        try
        {
            // isDialup is the only operation resolved on LegacyDeviceCommand.
            Object localObject = this.ref.invoke(this, $method_isDialup_23, null, -1146283316744726442L);
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public boolean isDisabled()
        throws RemoteException
    {
        try
        {
            // The first of four flags looked up on BaseGetter; isMaintenance, isNormal and
            // isUnconfigured reuse the same cached Class.
            Object localObject = this.ref.invoke(this, $method_isDisabled_24, null, 662154894340550194L);
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public boolean isFilterEnabled()
        throws RemoteException
    {
        try
        {
            // isFilterEnabled is resolved on AlarmEmitter, alongside acknowledge and the two
            // notifier operations.
            Object localObject = this.ref.invoke(this, $method_isFilterEnabled_25, null, -7019468812258583758L);
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public boolean isHasTransactions()
        throws RemoteException
    {
        try
        {
            // The boolean reply is unboxed after the call; the ref has already finished the round
            // trip by the time the cast runs.
            Object localObject = this.ref.invoke(this, $method_isHasTransactions_26, null, 8406269329932492963L);
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public boolean isMaintenance()
        throws RemoteException
    {
        try
        {
            // Paired with setMaintenance on BaseSetter, which writes the flag this reads.
            Object localObject = this.ref.invoke(this, $method_isMaintenance_27, null, -5423629433026162316L);
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public boolean isNeedSyncTime()
        throws RemoteException
    {
        try
        {
            // Paired with setNeedSyncTime; the stub does not link the two, so a read right after a
            // write simply returns whatever the remote side reports.
            Object localObject = this.ref.invoke(this, $method_isNeedSyncTime_28, null, 7823906646358485396L);
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public boolean isNormal()
        throws RemoteException
    {
        try
        {
            // isNormal takes no arguments, while its counterpart setNormal below also takes none,
            // unlike the other BaseSetter operations, which take a boolean.
            Object localObject = this.ref.invoke(this, $method_isNormal_29, null, -5795505098630528714L);
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public boolean isPauseDataCollection()
        throws RemoteException
    {
        try
        {
            // Reads the pause flag that setPauseDataCollection writes and that pauseDataCollection
            // presumably affects on the remote side; the stub only forwards each call.
            Object localObject = this.ref.invoke(this, $method_isPauseDataCollection_30, null, 8644232901923586384L);
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public boolean isProtocolDebug()
        throws RemoteException
    {
        try
        {
            // Reads the protocol-debug flag through LegacyDeviceDebugVisibleCommand, not through
            // LegacyDeviceGetter like most other flag reads.
            Object localObject = this.ref.invoke(this, $method_isProtocolDebug_31, null, -3246197451880386495L);
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public boolean isUnconfigured()
        throws RemoteException
    {
        try
        {
            // The last of the BaseGetter flag reads; it is written through setUnconfigured with a
            // boolean argument.
            Object localObject = this.ref.invoke(this, $method_isUnconfigured_32, null, -8644401336018997099L);
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * Returns the remote dump as a String, so the whole dump comes back in a single reply.
     */
    public String logDump()
        throws RemoteException
    {
        try
        {
            Object localObject = this.ref.invoke(this, $method_logDump_33, null, -4959397351211789564L);
            return ((String)localObject);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public String logDumpAndSaveEvent()
        throws RemoteException
    {
        try
        {
            // The AndSaveEvent variant is resolved on X1DeviceDebugVisibleCommand, while plain
            // logDump comes from X1DeviceVisibleCommand; the two differ in Method and hash.
            Object localObject = this.ref.invoke(this, $method_logDumpAndSaveEvent_34, null, 279114652891327184L);
            return ((String)localObject);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public String memoryDump()
        throws RemoteException
    {
        try
        {
            // memoryDump follows the same pattern as logDump: X1DeviceVisibleCommand, no
            // arguments, String result.
            Object localObject = this.ref.invoke(this, $method_memoryDump_35, null, -6231147131140769837L);
            return ((String)localObject);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public String memoryDumpAndSaveEvent()
        throws RemoteException
    {
        try
        {
            // Like logDumpAndSaveEvent, this variant is resolved on the debug interface
            // X1DeviceDebugVisibleCommand.
            Object localObject = this.ref.invoke(this, $method_memoryDumpAndSaveEvent_36, null, 1716094578893567864L);
            return ((String)localObject);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * Reports a status-bit change to the remote side with no return value; the alarm code travels
     * alongside the bit and its boolean state.
     */
    public void notifyStatusChange(byte statusBit, boolean bool, short alarmCode)
        throws RemoteException
    {
        try
        {
            // Arguments are boxed in declared order: byte to Byte, boolean to the shared
            // Boolean.TRUE or Boolean.FALSE constants, and short to Short. For example, (3, true,
            // 12) is sent as [Byte 3, Boolean.TRUE, Short 12].
            this.ref.invoke(this, $method_notifyStatusChange_37, new Object[] {new Byte(statusBit), bool ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode)}, 654801846305397670L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * This overload adds a trailing Object. Its Method (_38) and hash keep it distinct from the
     * three-argument form, so the receiving side does not rely on the argument count alone.
     */
    public void notifyStatusChange(byte statusBit, boolean bool, short alarmCode, Object obj)
        throws RemoteException
    {
        try
        {
            // The extra Object is appended as the fourth element without conversion; the position
            // of each entry must match the parameter list byte, boolean, short, Object given for
            // _38.
            this.ref.invoke(this, $method_notifyStatusChange_38, new Object[] {new Byte(statusBit), bool ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode), obj}, -8182346249501178920L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void openEntryOneShot()
        throws RemoteException
    {
        try
        {
            // openEntryOneShot and openExitOneShot are both resolved on GateLogicVisibleCommand,
            // as are setEmergency, setLock and setOpen.
            this.ref.invoke(this, $method_openEntryOneShot_39, null, 5095474694717791155L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void openExitOneShot()
        throws RemoteException
    {
        try
        {
            // This is a no-argument command like openEntryOneShot; it differs from it only in
            // Method and hash, so swapping those two values would send the opposite command.
            this.ref.invoke(this, $method_openExitOneShot_40, null, 8526964425205514712L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void pauseDataCollection()
        throws RemoteException
    {
        try
        {
            // pauseDataCollection is a no-argument command, separate from
            // setPauseDataCollection(boolean) on LegacyDeviceSetter; each has its own Method and
            // hash.
            this.ref.invoke(this, $method_pauseDataCollection_41, null, 5660685755478428493L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * This is a pure reachability check: a normal return means the round trip succeeded, and any
     * transport failure surfaces as the RemoteException rethrown below.
     */
    public void ping()
        throws RemoteException
    {
        try
        {
            // ping is resolved on IProxy, the only operation taken from that interface.
            this.ref.invoke(this, $method_ping_42, null, 5866401369815527589L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public boolean recover()
        throws RemoteException
    {
        try
        {
            // recover reports success as a boolean, so a false reply is a normal return and not an
            // exception.
            Object localObject = this.ref.invoke(this, $method_recover_43, null, -9019538225554863507L);
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void resetDebug()
        throws RemoteException
    {
        try
        {
            // resetDebug, resetDeepDebug and resetProtocolDebug each take no arguments and are
            // told apart only by their Method and hash.
            this.ref.invoke(this, $method_resetDebug_44, null, 3698627088023274695L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void resetDeepDebug()
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_resetDeepDebug_45, null, -8217067694775415664L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void resetProtocolDebug()
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_resetProtocolDebug_46, null, 3399808332465728207L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void resetTables()
        throws RemoteException
    {
        try
        {
            // resetTables is resolved on X1DeviceVisibleCommand and sends no data; whatever tables
            // are reset live on the remote side.
            this.ref.invoke(this, $method_resetTables_47, null, -833661469938078906L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void restartDataCollection()
        throws RemoteException
    {
        try
        {
            // restartDataCollection is the third operation here drawn from
            // LegacyDeviceVisibleCommand, sharing its cached Class with pauseDataCollection.
            this.ref.invoke(this, $method_restartDataCollection_48, null, 7595294327369758154L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public boolean restartModule()
        throws RemoteException
    {
        try
        {
            // restartModule is the only operation resolved on BaseDebugVisibleCommand, and its
            // boolean reply is unboxed like the others.
            Object localObject = this.ref.invoke(this, $method_restartModule_49, null, -897252165574483717L);
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * This is the widest call in the stub, with seven parameters of which four are primitives
     * needing boxing before they can enter the argument array.
     */
    public void saveEvent(BaseBean basebean, int eventCode, short alarmCode, boolean bool, Object obj, long time, ExtDbType[] extDbTypes)
        throws RemoteException
    {
        try
        {
            // The entries follow the parameter order BaseBean, int, short, boolean, Object, long,
            // ExtDbType[] given in the static initializer; the int, short and long are boxed, the
            // boolean maps to a shared constant, and the others pass through as references, null
            // included.
            this.ref.invoke(this, $method_saveEvent_50, new Object[] {basebean, new Integer(eventCode), new Short(alarmCode), bool ? Boolean.TRUE : Boolean.FALSE, obj, new Long(time), extDbTypes}, 1921718741641641349L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            // As elsewhere, only checked exceptions other than RemoteException reach this wrapper;
            // an exception from marshalling any of the seven arguments arrives as a
            // RemoteException and is rethrown above.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void sendConfiguration()
        throws RemoteException
    {
        try
        {
            // sendConfiguration is resolved on FtDeviceVisibleCommand, the same cached Class used
            // for collectData.
            this.ref.invoke(this, $method_sendConfiguration_51, null, -143963778381659584L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * Sends a file name and its content together in one call, and the remote side answers with a
     * boolean.
     */
    public boolean sendFile(String fileName, byte[] content)
        throws RemoteException
    {
        try
        {
            // The String goes first and the byte array second, matching the String, byte[]
            // parameter list resolved for _52; reversing them would not match the remote method.
            Object localObject = this.ref.invoke(this, $method_sendFile_52, new Object[] {fileName, content}, -1823951189111146633L);
            return (((Boolean)localObject).booleanValue());
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * Registers a notifier on the remote side and returns the AcknowledgeNotifier the remote call
     * hands back.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier acknowledgenotifier)
        throws RemoteException
    {
        try
        {
            // The notifier goes in as the sole argument; how it crosses the wire depends on the
            // notifier object itself, not on this stub.
            Object localObject = this.ref.invoke(this, $method_setAcknowledgeNotifier_53, new Object[] {acknowledgenotifier}, 748267450445004120L);
            // The returned notifier is only cast, so a null reply comes back as null.
            return ((AcknowledgeNotifier)localObject);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void setBufferFull(boolean bool)
        throws RemoteException
    {
        try
        {
            // The first of seven boolean setters resolved on LegacyDeviceSetter. The boolean maps
            // to Boolean.TRUE or Boolean.FALSE, so no new wrapper is created for it.
            this.ref.invoke(this, $method_setBufferFull_54, new Object[] {bool ? Boolean.TRUE : Boolean.FALSE}, -7810858209616239759L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void setBufferQuiteFull(boolean bool)
        throws RemoteException
    {
        try
        {
            // This writes the flag isBufferQuiteFull reads; it is a separate operation from
            // setBufferFull, with its own Method and hash.
            this.ref.invoke(this, $method_setBufferQuiteFull_55, new Object[] {bool ? Boolean.TRUE : Boolean.FALSE}, -4137511305193691163L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void setCommunicationFailure(boolean bool)
        throws RemoteException
    {
        try
        {
            // Passing false sends Boolean.FALSE; the stub forwards both values the same way and
            // leaves any meaning of clearing the flag to the remote side.
            this.ref.invoke(this, $method_setCommunicationFailure_56, new Object[] {bool ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void setDataCollectionAnomaly(boolean bool)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setDataCollectionAnomaly_57, new Object[] {bool ? Boolean.TRUE : Boolean.FALSE}, 7465585308054717827L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void setDebug(boolean bool)
        throws RemoteException
    {
        try
        {
            // setDebug(boolean) writes the flag directly, whereas startDebug and resetDebug are
            // separate no-argument operations on the debug interface.
            this.ref.invoke(this, $method_setDebug_58, new Object[] {bool ? Boolean.TRUE : Boolean.FALSE}, -3195502464907809318L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void setDeepDebug(boolean bool)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setDeepDebug_59, new Object[] {bool ? Boolean.TRUE : Boolean.FALSE}, 3155033075749280331L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void setDisabled(boolean bool)
        throws RemoteException
    {
        try
        {
            // setDisabled is the first of four BaseSetter lookups; three of them take a boolean
            // and setNormal takes none.
            this.ref.invoke(this, $method_setDisabled_60, new Object[] {bool ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void setEmergency()
        throws RemoteException
    {
        try
        {
            // setEmergency takes no argument and returns nothing, so a normal return only means
            // the call was delivered and handled without an exception.
            this.ref.invoke(this, $method_setEmergency_61, null, -235183299827323840L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void setGateControlOff()
        throws RemoteException
    {
        try
        {
            // setGateControlOff is resolved on X1DeviceVisibleCommand, not on
            // GateLogicVisibleCommand where the other gate commands come from.
            this.ref.invoke(this, $method_setGateControlOff_62, null, -6597168771558758519L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void setHasTransactions(boolean bool)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setHasTransactions_63, new Object[] {bool ? Boolean.TRUE : Boolean.FALSE}, 6205735105465483007L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void setLock()
        throws RemoteException
    {
        try
        {
            // setLock, setOpen and setEmergency are all no-argument commands on
            // GateLogicVisibleCommand, distinguished only by Method and hash.
            this.ref.invoke(this, $method_setLock_64, null, 3766485892649175428L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void setMaintenance(boolean bool)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setMaintenance_65, new Object[] {bool ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void setNeedSyncTime(boolean bool)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setNeedSyncTime_66, new Object[] {bool ? Boolean.TRUE : Boolean.FALSE}, -1732916602128645335L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void setNormal()
        throws RemoteException
    {
        try
        {
            // Unlike the other BaseSetter setters, setNormal sends no boolean; its params slot is
            // null.
            this.ref.invoke(this, $method_setNormal_67, null, 5406183078583716270L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void setOpen()
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setOpen_68, null, 6644547041982435958L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void setPauseDataCollection(boolean bool)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setPauseDataCollection_69, new Object[] {bool ? Boolean.TRUE : Boolean.FALSE}, -5885302402541420639L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void setProtocolDebug()
        throws RemoteException
    {
        try
        {
            // This setProtocolDebug takes no argument, unlike setDebug and setDeepDebug, which
            // take a boolean on LegacyDeviceSetter.
            this.ref.invoke(this, $method_setProtocolDebug_70, null, 174425988617222904L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void setSecurityOff()
        throws RemoteException
    {
        try
        {
            // setSecurityOff and setSecurityOn are the two operations resolved on
            // SecurityX1DeviceVisibleCommand.
            this.ref.invoke(this, $method_setSecurityOff_71, null, 5671905450509302246L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void setSecurityOn()
        throws RemoteException
    {
        try
        {
            // This is the counterpart of setSecurityOff; both send nothing, so the hash alone
            // selects which of the two runs remotely.
            this.ref.invoke(this, $method_setSecurityOn_72, null, 7678618739832462318L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void setUnconfigured(boolean bool)
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setUnconfigured_73, new Object[] {bool ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void startDebug()
        throws RemoteException
    {
        try
        {
            // startDebug and startDeepDebug are the enabling counterparts of resetDebug and
            // resetDeepDebug on the same debug interface.
            this.ref.invoke(this, $method_startDebug_74, null, -5692306375875659956L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void startDeepDebug()
        throws RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_startDeepDebug_75, null, -437370711424317472L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void syncDateTime()
        throws RemoteException
    {
        try
        {
            // syncDateTime sends no time value from this JVM; it is a bare command to the remote
            // side, like dropDateTime.
            this.ref.invoke(this, $method_syncDateTime_76, null, 723087487344099435L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * Mirror of setAcknowledgeNotifier: it passes a notifier to be removed and returns the
     * notifier the remote call reports.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier acknowledgenotifier)
        throws RemoteException
    {
        try
        {
            // The same AcknowledgeNotifier Class object cached for setAcknowledgeNotifier's lookup
            // was used to resolve this Method.
            Object localObject = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_77, new Object[] {acknowledgenotifier}, -6667698203507052596L);
            return ((AcknowledgeNotifier)localObject);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    // Lazily resolved classes used to look up the remote methods below
    static Class alarmEmitterClass;
    /**
     * Cached Class for FiltrableAlarmEmitter, the interface that supplies both acknowledge(short)
     * and both notifyStatusChange overloads, plus getAlarmCodes and saveEvent.
     */
    static Class filtrableAlarmEmitterClass;
    static Class x1DeviceDebugVisibleCommandClass;
    static Class ftDeviceVisibleCommandClass;
    static Class x1DeviceVisibleCommandClass;
    /**
     * Holds the Class for byte[], shared by the download and sendFile lookups.
     */
    static Class byteArrayClass;
    static Class legacyDeviceVisibleCommandClass;
    static Class integerClass;
    static Class baseRemoteClass;
    static Class legacyDeviceDebugVisibleCommandClass;
    static Class baseCommandClass;
    static Class legacyDeviceGetterClass;
    static Class legacyDeviceCommandClass;
    static Class baseGetterClass;
    /**
     * Holds java.lang.Object's Class, used as a parameter type by the four-argument
     * notifyStatusChange and by saveEvent.
     */
    static Class objectClass;
    static Class gateLogicVisibleCommandClass;
    static Class iProxyClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    /**
     * Holds the Class for an ExtDbType array, the last parameter type of saveEvent.
     */
    static Class extDbTypeArrayClass;
    static Class stringClass;
    static Class acknowledgeNotifierClass;
    static Class legacyDeviceSetterClass;
    static Class baseSetterClass;
    static Class securityX1DeviceVisibleCommandClass;
    /**
     * Runs once, during class initialization, before any instance method can run. If it throws,
     * the class is left unusable, and later attempts to use it fail with NoClassDefFoundError.
     */
    static 
    {
        // A single try covers all 78 lookups, so the first missing method stops the rest; fields
        // already set stay set, but the class is unusable anyway.
        try
        {
            // The ternary reads the cached Class field and calls classLiteral only while the field
            // is still null, storing the result. alarmEmitterClass is loaded here and reused below
            // for isFilterEnabled and both notifier operations. An empty Class array makes
            // getMethod pick the form with no parameters.
            $method_acknowledge_0 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = classLiteral("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[] {});
            // Primitive parameter types such as short.class need no loading. The short.class entry
            // is what makes this the one-argument acknowledge and not the no-argument form
            // resolved above.
            $method_acknowledge_1 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classLiteral("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] {short.class});
            // The first use of x1DeviceDebugVisibleCommandClass; logDumpAndSaveEvent and
            // memoryDumpAndSaveEvent reuse it without another forName call.
            $method_clearMemory_2 = ((x1DeviceDebugVisibleCommandClass != null) ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = classLiteral("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("clearMemory", new Class[] {});
            $method_collectData_3 = ((ftDeviceVisibleCommandClass != null) ? ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = classLiteral("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("collectData", new Class[] {});
            // "[B" is the JVM binary name for byte[], which Class.forName accepts. This is also
            // the first lookup on X1DeviceVisibleCommand, whose cached Class then serves nine more
            // operations.
            $method_download_4 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classLiteral("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("download", new Class[] {(((byteArrayClass != null) ? byteArrayClass : (byteArrayClass = classLiteral("[B"))))});
            $method_dropDateTime_5 = ((legacyDeviceVisibleCommandClass != null) ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classLiteral("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", new Class[] {});
            // X1DeviceVisibleCommand is already cached from the download lookup, so only
            // java.lang.Integer is loaded here.
            $method_firmwareUpdate_6 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classLiteral("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("firmwareUpdate", new Class[] {((integerClass != null) ? integerClass : (integerClass = classLiteral("java.lang.Integer")))});
            // The first load of BaseRemote; getAxsBean, getInfo and getTag below reuse the cached
            // Class.
            $method_getAlarmCodeFromStatusBit_7 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = classLiteral("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] {byte.class});
            $method_getAlarmCodes_8 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classLiteral("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[] {});
            $method_getAxsBean_9 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = classLiteral("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[] {});
            $method_getFwVersion_10 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classLiteral("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getFwVersion", new Class[] {});
            $method_getHardwareInfo_11 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classLiteral("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getHardwareInfo", new Class[] {});
            $method_getInfo_12 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = classLiteral("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[] {});
            // This loads LegacyDeviceDebugVisibleCommand once; seven later lookups on it, from
            // isProtocolDebug to startDeepDebug, take the cached value.
            $method_getProtocolTrace_13 = ((legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classLiteral("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new Class[] {});
            $method_getResolvedIpAddress_14 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classLiteral("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getResolvedIpAddress", new Class[] {});
            // BaseCommand is used only for getStatus, so its cached field is read just once.
            $method_getStatus_15 = ((baseCommandClass != null) ? baseCommandClass : (baseCommandClass = classLiteral("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[] {});
            $method_getTag_16 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = classLiteral("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[] {});
            // The first of nine lookups on LegacyDeviceGetter, all without parameters.
            $method_isBufferFull_17 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classLiteral("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", new Class[] {});
            $method_isBufferQuiteFull_18 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classLiteral("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", new Class[] {});
            $method_isCommunicationFailure_19 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classLiteral("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", new Class[] {});
            $method_isDataCollectionAnomaly_20 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classLiteral("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", new Class[] {});
            $method_isDebug_21 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classLiteral("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", new Class[] {});
            $method_isDeepDebug_22 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classLiteral("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", new Class[] {});
            $method_isDialup_23 = ((legacyDeviceCommandClass != null) ? legacyDeviceCommandClass : (legacyDeviceCommandClass = classLiteral("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", new Class[] {});
            // The first load of BaseGetter, which is also used for isMaintenance, isNormal and
            // isUnconfigured.
            $method_isDisabled_24 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = classLiteral("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[] {});
            $method_isFilterEnabled_25 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = classLiteral("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[] {});
            $method_isHasTransactions_26 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classLiteral("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", new Class[] {});
            $method_isMaintenance_27 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = classLiteral("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[] {});
            $method_isNeedSyncTime_28 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classLiteral("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", new Class[] {});
            $method_isNormal_29 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = classLiteral("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[] {});
            $method_isPauseDataCollection_30 = ((legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = classLiteral("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", new Class[] {});
            $method_isProtocolDebug_31 = ((legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classLiteral("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new Class[] {});
            $method_isUnconfigured_32 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = classLiteral("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[] {});
            $method_logDump_33 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classLiteral("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("logDump", new Class[] {});
            $method_logDumpAndSaveEvent_34 = ((x1DeviceDebugVisibleCommandClass != null) ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = classLiteral("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("logDumpAndSaveEvent", new Class[] {});
            $method_memoryDump_35 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classLiteral("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("memoryDump", new Class[] {});
            $method_memoryDumpAndSaveEvent_36 = ((x1DeviceDebugVisibleCommandClass != null) ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = classLiteral("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("memoryDumpAndSaveEvent", new Class[] {});
            // The parameter list byte, boolean, short selects the three-argument overload; the
            // lookup must list the types in the same order as the method declares them.
            $method_notifyStatusChange_37 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classLiteral("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {byte.class, boolean.class, short.class});
            // Adding java.lang.Object as a fourth type selects the other overload; objectClass is
            // loaded here and reused for saveEvent.
            $method_notifyStatusChange_38 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classLiteral("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {byte.class, boolean.class, short.class, ((objectClass != null) ? objectClass : (objectClass = classLiteral("java.lang.Object")))});
            // GateLogicVisibleCommand is loaded once here and then serves openExitOneShot,
            // setEmergency, setLock and setOpen.
            $method_openEntryOneShot_39 = ((gateLogicVisibleCommandClass != null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classLiteral("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot", new Class[] {});
            $method_openExitOneShot_40 = ((gateLogicVisibleCommandClass != null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classLiteral("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot", new Class[] {});
            $method_pauseDataCollection_41 = ((legacyDeviceVisibleCommandClass != null) ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classLiteral("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", new Class[] {});
            // IProxy is looked up only for ping.
            $method_ping_42 = ((iProxyClass != null) ? iProxyClass : (iProxyClass = classLiteral("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {});
            $method_recover_43 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classLiteral("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("recover", new Class[] {});
            $method_resetDebug_44 = ((legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classLiteral("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", new Class[] {});
            $method_resetDeepDebug_45 = ((legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classLiteral("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", new Class[] {});
            $method_resetProtocolDebug_46 = ((legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classLiteral("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new Class[] {});
            $method_resetTables_47 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classLiteral("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("resetTables", new Class[] {});
            $method_restartDataCollection_48 = ((legacyDeviceVisibleCommandClass != null) ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classLiteral("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", new Class[] {});
            $method_restartModule_49 = ((baseDebugVisibleCommandClass != null) ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = classLiteral("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[] {});
            // The seven types must appear in the same order as the boxed values in saveEvent's
            // argument array. "[Laxs.util.ExtDbType;" is the binary-name form Class.forName uses
            // for an array of ExtDbType.
            $method_saveEvent_50 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classLiteral("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] {((baseBeanClass != null) ? baseBeanClass : (baseBeanClass = classLiteral("axs.object.beans.BaseBean"))), int.class, short.class, boolean.class, ((objectClass != null) ? objectClass : (objectClass = classLiteral("java.lang.Object"))), long.class, (((extDbTypeArrayClass != null) ? extDbTypeArrayClass : (extDbTypeArrayClass = classLiteral("[Laxs.util.ExtDbType;"))))});
            $method_sendConfiguration_51 = ((ftDeviceVisibleCommandClass != null) ? ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = classLiteral("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("sendConfiguration", new Class[] {});
            // This reuses byteArrayClass from the download lookup and loads java.lang.String for
            // the first parameter.
            $method_sendFile_52 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classLiteral("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("sendFile", new Class[] {((stringClass != null) ? stringClass : (stringClass = classLiteral("java.lang.String"))), (((byteArrayClass != null) ? byteArrayClass : (byteArrayClass = classLiteral("[B"))))});
            // The first load of AcknowledgeNotifier, reused by the unsetAcknowledgeNotifier lookup
            // at the end.
            $method_setAcknowledgeNotifier_53 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = classLiteral("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] {((acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classLiteral("axs.interfaces.remote.AcknowledgeNotifier")))});
            // The first of seven boolean-parameter lookups on LegacyDeviceSetter; boolean.class
            // must match the primitive parameter, not java.lang.Boolean.
            $method_setBufferFull_54 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classLiteral("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new Class[] {boolean.class});
            $method_setBufferQuiteFull_55 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classLiteral("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new Class[] {boolean.class});
            $method_setCommunicationFailure_56 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classLiteral("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] {boolean.class});
            $method_setDataCollectionAnomaly_57 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classLiteral("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new Class[] {boolean.class});
            $method_setDebug_58 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classLiteral("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new Class[] {boolean.class});
            $method_setDeepDebug_59 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classLiteral("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new Class[] {boolean.class});
            // BaseSetter is loaded here and reused for setMaintenance, setNormal and
            // setUnconfigured.
            $method_setDisabled_60 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = classLiteral("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] {boolean.class});
            $method_setEmergency_61 = ((gateLogicVisibleCommandClass != null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classLiteral("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency", new Class[] {});
            $method_setGateControlOff_62 = ((x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = classLiteral("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("setGateControlOff", new Class[] {});
            $method_setHasTransactions_63 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classLiteral("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new Class[] {boolean.class});
            $method_setLock_64 = ((gateLogicVisibleCommandClass != null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classLiteral("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock", new Class[] {});
            $method_setMaintenance_65 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = classLiteral("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] {boolean.class});
            $method_setNeedSyncTime_66 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classLiteral("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new Class[] {boolean.class});
            // Here the empty Class array resolves setNormal with no parameters, unlike the
            // boolean-taking BaseSetter lookups around it.
            $method_setNormal_67 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = classLiteral("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[] {});
            $method_setOpen_68 = ((gateLogicVisibleCommandClass != null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = classLiteral("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen", new Class[] {});
            $method_setPauseDataCollection_69 = ((legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = classLiteral("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new Class[] {boolean.class});
            $method_setProtocolDebug_70 = ((legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classLiteral("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new Class[] {});
            // SecurityX1DeviceVisibleCommand is loaded once, for setSecurityOff, and reused for
            // setSecurityOn.
            $method_setSecurityOff_71 = ((securityX1DeviceVisibleCommandClass != null) ? securityX1DeviceVisibleCommandClass : (securityX1DeviceVisibleCommandClass = classLiteral("axs.interfaces.visible.SecurityX1DeviceVisibleCommand"))).getMethod("setSecurityOff", new Class[] {});
            $method_setSecurityOn_72 = ((securityX1DeviceVisibleCommandClass != null) ? securityX1DeviceVisibleCommandClass : (securityX1DeviceVisibleCommandClass = classLiteral("axs.interfaces.visible.SecurityX1DeviceVisibleCommand"))).getMethod("setSecurityOn", new Class[] {});
            $method_setUnconfigured_73 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = classLiteral("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] {boolean.class});
            $method_startDebug_74 = ((legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classLiteral("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", new Class[] {});
            $method_startDeepDebug_75 = ((legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = classLiteral("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", new Class[] {});
            $method_syncDateTime_76 = ((legacyDeviceVisibleCommandClass != null) ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = classLiteral("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", new Class[] {});
            $method_unsetAcknowledgeNotifier_77 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = classLiteral("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] {((acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classLiteral("axs.interfaces.remote.AcknowledgeNotifier")))});
        }
        catch (NoSuchMethodException e)
        {
            // getMethod throws NoSuchMethodException when no public method matches the name and
            // parameter types. That exception is turned into NoSuchMethodError, an Error, which
            // leaves the initializer as is instead of being wrapped in
            // ExceptionInInitializerError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    // Loads a class by name, turning a missing class into a linkage error
    static Class classLiteral(String className) {
        try
        {
            // The one-argument Class.forName uses the class loader that loaded this stub and also
            // initializes the named class, so every interface named above must be visible to that
            // loader.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Only the message of the ClassNotFoundException is carried into the error, and that
            // message is normally the name that could not be found.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
