/*
 * Client-side RMI proxy for one remote device object. Each forwarding method packs its arguments
 * into an Object array, boxing any primitives, and passes them to the RemoteRef inherited from
 * RemoteStub, together with a cached java.lang.reflect.Method and a long method hash; the
 * RemoteRef marshals the call, runs it on the server, waits for the reply and returns the
 * unmarshalled result as an Object, which is then cast or unboxed to the declared type. The static
 * initializer has to finish before any call: it resolves every Method by reflection from the
 * interface named for it, caching each Class in a static field, and it fails class loading if any
 * lookup fails. All forwarding methods share one exception policy: runtime and remote exceptions
 * pass through unchanged, and any other checked exception is wrapped. The class declares no
 * instance fields, so the inherited ref is its only link to the server.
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
import axs.interfaces.visible.X3DebugVisibleCommand;
import axs.interfaces.visible.X3VisibleCommand;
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
 * Final, and built only from a RemoteRef, so callers use it through the implemented interfaces. No
 * method body runs locally: each interface method listed here is sent over ref to the server
 * object and executed there.
 */
public final class X3_Stub
    extends RemoteStub
    implements X3VisibleCommand, X3DebugVisibleCommand, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
    /**
     * Pins the version of the serialized form. RemoteStub is serializable and stubs are serialized
     * when they are handed to other JVMs, so a reader whose copy of this class carries a different
     * value rejects the stream with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Method handles that the static initializer fills once and that the forwarding methods pass
     * to ref.invoke. Each handle is looked up on the interface named for it in the static block,
     * and each forwarding method below reads exactly one of these fields. If initialization fails
     * they are never set, but the class then cannot be used at all.
     */
    private static Method $method_acknowledge_0;
    /**
     * Kept separate from the previous handle because acknowledge is overloaded: the no-argument
     * form is looked up on AlarmEmitter and this one, with a short parameter, on
     * FiltrableAlarmEmitter. Each is paired with its own hash in the calls below.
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
    private static Method $method_notifyStatusChange_37;
    /**
     * The second notifyStatusChange overload takes a trailing Object, so it needs its own Method
     * and hash. Swapping this field with the one above would send arguments that don't fit the
     * signature.
     */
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
     * Class objects cached by the static initializer, each starting null. Every lookup checks its
     * field first and calls classForName only while it is still null, so within the block each
     * name is loaded at most once. The fields are package-private and not final, so the null test
     * at each use is the only guard.
     */
    static Class class$axs$interfaces$remote$AlarmEmitter;
    static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
    static Class class$axs$interfaces$visible$X1DeviceDebugVisibleCommand;
    static Class class$axs$interfaces$visible$FtDeviceVisibleCommand;
    static Class class$axs$interfaces$visible$X1DeviceVisibleCommand;
    /**
     * Class for byte[], loaded by its binary name "[B". Both download and sendFile use it as a
     * parameter type.
     */
    static Class class$BA;
    static Class class$axs$interfaces$visible$LegacyDeviceVisibleCommand;
    /**
     * Class for the boxed java.lang.Integer. It makes the firmwareUpdate lookup match a method
     * that takes an Integer object, which Integer.TYPE (the primitive int) would not match.
     */
    static Class class$java$lang$Integer;
    static Class class$axs$interfaces$remote$BaseRemote;
    static Class class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand;
    static Class class$axs$interfaces$command$BaseCommand;
    static Class class$axs$interfaces$getter$LegacyDeviceGetter;
    static Class class$axs$interfaces$command$LegacyDeviceCommand;
    static Class class$axs$interfaces$getter$BaseGetter;
    /**
     * Class for java.lang.Object. It serves as the trailing parameter type of the four-argument
     * notifyStatusChange and as the fifth parameter type of saveEvent.
     */
    static Class class$java$lang$Object;
    static Class class$axs$interfaces$visible$GateLogicVisibleCommand;
    static Class class$axs$interfaces$remote$IProxy;
    static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
    static Class class$axs$object$beans$BaseBean;
    /**
     * Array class for ExtDbType[], loaded by its binary name because Class.forName cannot resolve
     * the source-style spelling "ExtDbType[]". It is the last parameter type of saveEvent.
     */
    static Class class$$Laxs$util$ExtDbType;
    static Class class$java$lang$String;
    static Class class$axs$interfaces$remote$AcknowledgeNotifier;
    static Class class$axs$interfaces$setter$LegacyDeviceSetter;
    static Class class$axs$interfaces$setter$BaseSetter;
    
    /**
     * Asks the server for the short code linked to one status byte. The byte travels boxed as a
     * Byte, and the reply arrives as a Short.
     */
    public short getAlarmCodeFromStatusBit(final byte n) throws RemoteException {
        try {
            // The Method is looked up on BaseRemote with the primitive byte parameter Byte.TYPE,
            // and the long literal beside it is the operation hash that invoke sends. The Object
            // array must list the arguments in parameter order; here that is the single Byte.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_getAlarmCodeFromStatusBit_7, new Object[] { new Byte(n) }, 9053204085992152602L);
            // The cast is to Short followed by auto-unboxing. A null reply fails here with
            // NullPointerException and a reply of another type with ClassCastException, and the
            // first catch rethrows either one unchanged.
            return (Short)invoke;
        }
        catch (RuntimeException ex) {
            // RuntimeException has to be caught before the general Exception clause. Rethrowing it
            // as-is keeps unchecked failures, including the cast and unboxing errors above,
            // visible to the caller with their original type.
            throw ex;
        }
        catch (RemoteException ex) {
            // RemoteException is checked but declared by this method, so transport and marshalling
            // failures pass through without wrapping. So does any RemoteException the server
            // method itself throws.
            throw ex;
        }
        catch (Exception ex) {
            // invoke is declared to throw Exception, so any other checked exception, one this
            // method does not declare, is wrapped in UnexpectedException. That class is itself a
            // RemoteException, which keeps the throws clause down to RemoteException alone.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public boolean isFilterEnabled() throws RemoteException {
        try {
            // With no parameters, null is passed as the argument array, which invoke accepts for
            // zero-argument methods. This Method comes from AlarmEmitter.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_isFilterEnabled_25, null, -7019468812258583758L);
            // Casting the Object to boolean first casts to Boolean and then unboxes it. A null
            // reply therefore throws NullPointerException here and is never read as false.
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            // Looked up on FiltrableAlarmEmitter, not on any interface in the implements list.
            // getMethod on an interface also finds public methods the interface inherits.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_getAlarmCodes_8, null, -8194132267101360462L);
            // A reference cast passes a null reply through as null, unlike the primitive casts
            // elsewhere. Callers must handle a null array as well as an empty one.
            return (AlarmCode[])invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Each call costs one full round trip, and nothing is cached here. The value reflects the
     * server's flag at the moment the reply was produced.
     */
    public boolean isPauseDataCollection() throws RemoteException {
        try {
            // The handle for this flag comes from LegacyDeviceGetter, and the matching setter,
            // setPauseDataCollection, is resolved on LegacyDeviceSetter.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_isPauseDataCollection_30, null, 8644232901923586384L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The two buffer flags, this one and isBufferQuiteFull, are read with separate remote calls.
     * Reading both does not give one atomic snapshot, since server state may change between the
     * replies.
     */
    public boolean isBufferFull() throws RemoteException {
        try {
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_isBufferFull_17, null, -6700092528785445397L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * If the connection to the server is broken, this call fails with RemoteException rather than
     * returning true. A true result can only come from a completed round trip.
     */
    public boolean isCommunicationFailure() throws RemoteException {
        try {
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_isCommunicationFailure_19, null, 5022468809669797327L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public boolean isDisabled() throws RemoteException {
        try {
            // Resolved on BaseGetter, unlike most of the device flags, which come from
            // LegacyDeviceGetter.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_isDisabled_24, null, 662154894340550194L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The flag lives on the server. Its setter, setNeedSyncTime, changes it there, and this getter
     * only reads it back.
     */
    public boolean isNeedSyncTime() throws RemoteException {
        try {
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_isNeedSyncTime_28, null, 7823906646358485396L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The result of invoke is not used because the remote method returns nothing. A normal return
     * means the server call completed, since invoke waits for the reply.
     */
    public void setOpen() throws RemoteException {
        try {
            // Looked up on GateLogicVisibleCommand, together with setLock, setEmergency and the
            // two one-shot open commands.
            super.ref.invoke((Remote)this, X3_Stub.$method_setOpen_68, null, 6644547041982435958L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Read separately from isBufferFull through its own handle and hash, both resolved on
     * LegacyDeviceGetter.
     */
    public boolean isBufferQuiteFull() throws RemoteException {
        try {
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_isBufferQuiteFull_18, null, 8145667522916553846L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Three-argument overload. The Object array order (Byte, Boolean, Short) must match the byte,
     * boolean, short parameter order used to resolve this Method.
     */
    public void notifyStatusChange(final byte b, final boolean flag, final short s) throws RemoteException {
        try {
            // Boolean.TRUE and Boolean.FALSE are shared constants, so boxing the flag allocates
            // nothing. The byte and short are each wrapped in a new object.
            super.ref.invoke((Remote)this, X3_Stub.$method_notifyStatusChange_37, new Object[] { new Byte(b), flag ? Boolean.TRUE : Boolean.FALSE, new Short(s) }, 654801846305397670L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The only constructor. The RMI runtime creates the stub through it, and super(ref) stores the
     * reference in the inherited field that every method reads as super.ref; a null ref makes each
     * later call fail with NullPointerException.
     */
    public X3_Stub(final RemoteRef ref) {
        super(ref);
    }
    
    public boolean isDebug() throws RemoteException {
        try {
            // Resolved on LegacyDeviceGetter. setDebug writes the flag through LegacyDeviceSetter,
            // while startDebug and resetDebug come from LegacyDeviceDebugVisibleCommand.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_isDebug_21, null, -207604931764522218L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Seven-argument call that records an event on the server. The parameter order (BaseBean, int,
     * short, boolean, Object, long, ExtDbType array) matches the lookup in the static block
     * exactly.
     */
    public void saveEvent(final BaseBean baseBean, final int i, final short s, final boolean b, final Object o, final long l, final ExtDbType[] array) throws RemoteException {
        try {
            // The int, short and long are boxed as Integer, Short and Long, and the flag as a
            // shared Boolean constant. If the Object or the array cannot be marshalled, invoke
            // throws a MarshalException, which is a RemoteException, and the server method never
            // runs.
            super.ref.invoke((Remote)this, X3_Stub.$method_saveEvent_50, new Object[] { baseBean, new Integer(i), new Short(s), b ? Boolean.TRUE : Boolean.FALSE, o, new Long(l), array }, 1921718741641641349L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setMaintenance(final boolean b) throws RemoteException {
        try {
            // Resolved on BaseSetter. The boolean is sent as a shared Boolean constant and no
            // result comes back.
            super.ref.invoke((Remote)this, X3_Stub.$method_setMaintenance_65, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public boolean isDeepDebug() throws RemoteException {
        try {
            // One of three debug-level flags, next to isDebug and isProtocolDebug. Each is a
            // separate remote read with its own hash.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_isDeepDebug_22, null, -8056675390306621628L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument overload resolved on AlarmEmitter. The int result comes back boxed as an
     * Integer.
     */
    public int acknowledge() throws RemoteException {
        try {
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_acknowledge_0, null, 2833529689273637876L);
            // The cast unboxes an Integer. A reply of any other type, for example a Short, throws
            // ClassCastException rather than being widened.
            return (int)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Overload that sends a short code, boxed as a Short, and gets an int back. It uses the handle
     * resolved on FiltrableAlarmEmitter.
     */
    public int acknowledge(final short n) throws RemoteException {
        try {
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_acknowledge_1, new Object[] { new Short(n) }, 7339895743229313096L);
            return (int)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a whole byte array to the server in one call. A null array is passed through as null.
     */
    public boolean download(final byte[] array) throws RemoteException {
        try {
            // The array is serialized into the request, so the server works on its own copy.
            // Changes the caller makes to the array after the call don't reach the server, and
            // changes on the server don't come back.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_download_4, new Object[] { array }, 7068554930471579152L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Loads a class by name and turns the checked ClassNotFoundException into
     * NoClassDefFoundError, keeping the message. In this file only the static initializer calls
     * it, so the conversion lets a missing interface abort class initialization even though that
     * block catches only NoSuchMethodException.
     */
    static Class classForName(final String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            // The Error escapes the static block uncaught. After that the JVM marks the class as
            // failed, and every later attempt to use X3_Stub throws NoClassDefFoundError.
            throw new NoClassDefFoundError(((Throwable)ex).getMessage());
        }
    }
    
    public String memoryDumpAndSaveEvent() throws RemoteException {
        try {
            // Resolved on X1DeviceDebugVisibleCommand, whereas the plain memoryDump comes from
            // X1DeviceVisibleCommand. Each has its own hash.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_memoryDumpAndSaveEvent_36, null, 1716094578893567864L);
            // A null reply passes the String cast as null, and any other type throws
            // ClassCastException.
            return (String)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on BaseGetter. Its setter, setMaintenance, is on BaseSetter and takes the flag
     * explicitly.
     */
    public boolean isMaintenance() throws RemoteException {
        try {
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_isMaintenance_27, null, -5423629433026162316L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void clearMemory() throws RemoteException {
        try {
            // No arguments and no result, looked up on X1DeviceDebugVisibleCommand. Only an
            // exception shows that the remote call failed.
            super.ref.invoke((Remote)this, X3_Stub.$method_clearMemory_2, null, -8748022426601597778L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void resetTables() throws RemoteException {
        try {
            // Resolved on X1DeviceVisibleCommand. Like the other void commands, it reports failure
            // only by throwing.
            super.ref.invoke((Remote)this, X3_Stub.$method_resetTables_47, null, -833661469938078906L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setDisabled(final boolean b) throws RemoteException {
        try {
            // The boolean selects which shared Boolean constant is sent. The handle comes from
            // BaseSetter, the same interface that declares setMaintenance and setUnconfigured.
            super.ref.invoke((Remote)this, X3_Stub.$method_setDisabled_60, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setDebug(final boolean b) throws RemoteException {
        try {
            // Sets the debug flag explicitly with a boolean. This is separate from startDebug and
            // resetDebug, which take no arguments and are resolved on another interface.
            super.ref.invoke((Remote)this, X3_Stub.$method_setDebug_58, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a file name and its contents in one call. The two values go in the order String, then
     * byte array, matching the lookup that uses the cached String and "[B" classes.
     */
    public boolean sendFile(final String s, final byte[] array) throws RemoteException {
        try {
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_sendFile_52, new Object[] { s, array }, -1823951189111146633L);
            // The server's boolean reply is unboxed here. A null reply throws NullPointerException
            // instead of counting as failure.
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public AxsBean getAxsBean() throws RemoteException {
        try {
            // Resolved on BaseRemote along with getInfo, getTag and getAlarmCodeFromStatusBit.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_getAxsBean_9, null, 547752196132102964L);
            // The reference cast accepts null, so callers see null if the server returns no bean.
            return (AxsBean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void sendConfiguration() throws RemoteException {
        try {
            // Resolved on FtDeviceVisibleCommand, as collectData is. Both are void calls with no
            // arguments.
            super.ref.invoke((Remote)this, X3_Stub.$method_sendConfiguration_51, null, -143963778381659584L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public boolean isNormal() throws RemoteException {
        try {
            // Resolved on BaseGetter. The matching setNormal on BaseSetter takes no argument.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_isNormal_29, null, -5795505098630528714L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void pauseDataCollection() throws RemoteException {
        try {
            // A no-argument command on LegacyDeviceVisibleCommand. It is distinct from
            // setPauseDataCollection(boolean), which writes the flag that isPauseDataCollection
            // reads.
            super.ref.invoke((Remote)this, X3_Stub.$method_pauseDataCollection_41, null, 5660685755478428493L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public Status getStatus() throws RemoteException {
        try {
            // Looked up on BaseCommand, the only handle resolved on that interface.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_getStatus_15, null, 1354475785114803452L);
            // A null reply is returned as null. A reply of another class fails with
            // ClassCastException, which the first catch rethrows.
            return (Status)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setBufferFull(final boolean b) throws RemoteException {
        try {
            // Writes the flag that isBufferFull reads back. Both handles come from the
            // LegacyDevice getter and setter interfaces.
            super.ref.invoke((Remote)this, X3_Stub.$method_setBufferFull_54, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -7810858209616239759L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void resetDeepDebug() throws RemoteException {
        try {
            // One of the three reset commands for debug levels, resolved on
            // LegacyDeviceDebugVisibleCommand like resetDebug and resetProtocolDebug.
            super.ref.invoke((Remote)this, X3_Stub.$method_resetDeepDebug_45, null, -8217067694775415664L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Removes a notifier on the server. The argument is marshalled under RMI rules, so an exported
     * remote object travels as its stub and anything else must be serializable.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(final AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_unsetAcknowledgeNotifier_75, new Object[] { acknowledgeNotifier }, -6667698203507052596L);
            // Whatever AcknowledgeNotifier the server returns is passed on. Null comes through as
            // null.
            return (AcknowledgeNotifier)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void startDeepDebug() throws RemoteException {
        try {
            // Resolved on LegacyDeviceDebugVisibleCommand, while setDeepDebug(boolean) writes the
            // same-named flag through LegacyDeviceSetter.
            super.ref.invoke((Remote)this, X3_Stub.$method_startDeepDebug_73, null, -437370711424317472L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void syncDateTime() throws RemoteException {
        try {
            // Void command resolved on LegacyDeviceVisibleCommand, next to dropDateTime.
            super.ref.invoke((Remote)this, X3_Stub.$method_syncDateTime_74, null, 723087487344099435L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setGateControlOff() throws RemoteException {
        try {
            // Resolved on X1DeviceVisibleCommand, not on GateLogicVisibleCommand, which declares
            // the other gate commands here.
            super.ref.invoke((Remote)this, X3_Stub.$method_setGateControlOff_62, null, -6597168771558758519L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setProtocolDebug() throws RemoteException {
        try {
            // Takes no argument, unlike setDebug and setDeepDebug, which take a boolean. Its
            // counterpart resetProtocolDebug is the other no-argument half.
            super.ref.invoke((Remote)this, X3_Stub.$method_setProtocolDebug_70, null, 174425988617222904L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void restartDataCollection() throws RemoteException {
        try {
            // Resolved on LegacyDeviceVisibleCommand together with pauseDataCollection.
            super.ref.invoke((Remote)this, X3_Stub.$method_restartDataCollection_48, null, 7595294327369758154L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setDeepDebug(final boolean b) throws RemoteException {
        try {
            // The boolean is sent through the LegacyDeviceSetter handle. startDeepDebug and
            // resetDeepDebug are no-argument alternatives on another interface.
            super.ref.invoke((Remote)this, X3_Stub.$method_setDeepDebug_59, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public Informations getInfo() throws RemoteException {
        try {
            // Resolved on BaseRemote. The Informations reply is cast without a null check, so a
            // null reply comes back as null.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_getInfo_12, null, -8464189190294696250L);
            return (Informations)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public String memoryDump() throws RemoteException {
        try {
            // Plain variant resolved on X1DeviceVisibleCommand. memoryDumpAndSaveEvent is a
            // separate remote method with its own hash.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_memoryDump_35, null, -6231147131140769837L);
            return (String)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void openEntryOneShot() throws RemoteException {
        try {
            // Resolved on GateLogicVisibleCommand. It takes no arguments, and a normal return only
            // means the server method finished.
            super.ref.invoke((Remote)this, X3_Stub.$method_openEntryOneShot_39, null, 5095474694717791155L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setDataCollectionAnomaly(final boolean b) throws RemoteException {
        try {
            // Writes the flag that isDataCollectionAnomaly reads back.
            super.ref.invoke((Remote)this, X3_Stub.$method_setDataCollectionAnomaly_57, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 7465585308054717827L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public String getTag() throws RemoteException {
        try {
            // Resolved on BaseRemote. A null reply passes the cast unchanged.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_getTag_16, null, -6771640186812865738L);
            return (String)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Four-argument overload. The trailing Object must be serializable or remote, otherwise
     * marshalling fails with a RemoteException before the server is reached.
     */
    public void notifyStatusChange(final byte b, final boolean flag, final short s, final Object o) throws RemoteException {
        try {
            // The arguments keep the byte, boolean, short, Object order of the Method resolved on
            // FiltrableAlarmEmitter.
            super.ref.invoke((Remote)this, X3_Stub.$method_notifyStatusChange_38, new Object[] { new Byte(b), flag ? Boolean.TRUE : Boolean.FALSE, new Short(s), o }, -8182346249501178920L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setUnconfigured(final boolean b) throws RemoteException {
        try {
            // Resolved on BaseSetter. The flag is read back by isUnconfigured on BaseGetter.
            super.ref.invoke((Remote)this, X3_Stub.$method_setUnconfigured_71, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public String getResolvedIpAddress() throws RemoteException {
        try {
            // The String is produced by the method running on the server, so any name resolution
            // it reflects happened there and not in this JVM.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_getResolvedIpAddress_14, null, -3899613799632903998L);
            return (String)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public String logDump() throws RemoteException {
        try {
            // Resolved on X1DeviceVisibleCommand, while logDumpAndSaveEvent comes from
            // X1DeviceDebugVisibleCommand.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_logDump_33, null, -4959397351211789564L);
            return (String)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void resetDebug() throws RemoteException {
        try {
            // No-argument reset on LegacyDeviceDebugVisibleCommand. It is a different remote
            // method from setDebug(false), with its own hash.
            super.ref.invoke((Remote)this, X3_Stub.$method_resetDebug_44, null, 3698627088023274695L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setHasTransactions(final boolean b) throws RemoteException {
        try {
            // Writes the flag that isHasTransactions reads. The boolean travels as a shared
            // Boolean constant.
            super.ref.invoke((Remote)this, X3_Stub.$method_setHasTransactions_63, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 6205735105465483007L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public boolean isDialup() throws RemoteException {
        try {
            // The only handle resolved on LegacyDeviceCommand. The other device flags come from
            // the getter interfaces.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_isDialup_23, null, -1146283316744726442L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setBufferQuiteFull(final boolean b) throws RemoteException {
        try {
            // Writes the flag that isBufferQuiteFull reads, through its own LegacyDeviceSetter
            // handle.
            super.ref.invoke((Remote)this, X3_Stub.$method_setBufferQuiteFull_55, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -4137511305193691163L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public boolean isUnconfigured() throws RemoteException {
        try {
            // Resolved on BaseGetter. Each call is a separate round trip to the server.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_isUnconfigured_32, null, -8644401336018997099L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setEmergency() throws RemoteException {
        try {
            // No-argument command resolved on GateLogicVisibleCommand.
            super.ref.invoke((Remote)this, X3_Stub.$method_setEmergency_61, null, -235183299827323840L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public boolean isProtocolDebug() throws RemoteException {
        try {
            // Resolved on LegacyDeviceDebugVisibleCommand, like setProtocolDebug and
            // resetProtocolDebug, rather than on the getter interface.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_isProtocolDebug_31, null, -3246197451880386495L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setNormal() throws RemoteException {
        try {
            // Takes no argument even though the other BaseSetter calls take a boolean. The server
            // decides what normal means.
            super.ref.invoke((Remote)this, X3_Stub.$method_setNormal_67, null, 5406183078583716270L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void openExitOneShot() throws RemoteException {
        try {
            // Resolved on GateLogicVisibleCommand, paired with openEntryOneShot, with its own
            // hash.
            super.ref.invoke((Remote)this, X3_Stub.$method_openExitOneShot_40, null, 8526964425205514712L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public boolean isDataCollectionAnomaly() throws RemoteException {
        try {
            // A null reply cannot come back as false: unboxing it throws NullPointerException,
            // which is rethrown.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_isDataCollectionAnomaly_20, null, 8785701690958665726L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on BaseDebugVisibleCommand, the only handle taken from that interface. The server
     * reports its outcome as a boolean.
     */
    public boolean restartModule() throws RemoteException {
        try {
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_restartModule_49, null, -897252165574483717L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void ping() throws RemoteException {
        try {
            // Resolved on IProxy. It carries no data either way, so a normal return shows only
            // that the server answered.
            super.ref.invoke((Remote)this, X3_Stub.$method_ping_42, null, 5866401369815527589L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public boolean recover() throws RemoteException {
        try {
            // Resolved on X1DeviceVisibleCommand. The boolean comes from the server and is unboxed
            // here.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_recover_43, null, -9019538225554863507L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Registers a notifier on the server and returns whatever AcknowledgeNotifier the server gives
     * back. The argument follows the same RMI marshalling rules as in unsetAcknowledgeNotifier.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(final AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            // Looked up on AlarmEmitter with the AcknowledgeNotifier parameter type, so the single
            // argument is sent exactly as passed.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_setAcknowledgeNotifier_53, new Object[] { acknowledgeNotifier }, 748267450445004120L);
            return (AcknowledgeNotifier)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public String logDumpAndSaveEvent() throws RemoteException {
        try {
            // Resolved on X1DeviceDebugVisibleCommand. The String result may be null, since
            // reference casts accept null.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_logDumpAndSaveEvent_34, null, 279114652891327184L);
            return (String)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public boolean isHasTransactions() throws RemoteException {
        try {
            // Read-only counterpart of setHasTransactions, resolved on LegacyDeviceGetter.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_isHasTransactions_26, null, 8406269329932492963L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void resetProtocolDebug() throws RemoteException {
        try {
            // Counterpart of setProtocolDebug. Both take no arguments and live on
            // LegacyDeviceDebugVisibleCommand.
            super.ref.invoke((Remote)this, X3_Stub.$method_resetProtocolDebug_46, null, 3399808332465728207L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setNeedSyncTime(final boolean b) throws RemoteException {
        try {
            // Writes the flag that isNeedSyncTime reads. syncDateTime is a separate command with
            // its own hash.
            super.ref.invoke((Remote)this, X3_Stub.$method_setNeedSyncTime_66, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -1732916602128645335L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setPauseDataCollection(final boolean b) throws RemoteException {
        try {
            // Sets the pause flag explicitly. It is distinct from the no-argument
            // pauseDataCollection command and from restartDataCollection.
            super.ref.invoke((Remote)this, X3_Stub.$method_setPauseDataCollection_69, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -5885302402541420639L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void collectData() throws RemoteException {
        try {
            // Resolved on FtDeviceVisibleCommand. It sends nothing and receives nothing, so
            // failure shows only as an exception.
            super.ref.invoke((Remote)this, X3_Stub.$method_collectData_3, null, -7192115739812892738L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public String getHardwareInfo() throws RemoteException {
        try {
            // Resolved on X1DeviceVisibleCommand along with getFwVersion and getResolvedIpAddress.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_getHardwareInfo_11, null, 6970181024964469758L);
            return (String)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public LogEntrySet getProtocolTrace() throws RemoteException {
        try {
            // Resolved on LegacyDeviceDebugVisibleCommand. The LogEntrySet reply is cast as-is,
            // and null stays null.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_getProtocolTrace_13, null, 8781530386347786184L);
            return (LogEntrySet)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public String getFwVersion() throws RemoteException {
        try {
            // The version String comes from the server. A reply of another type throws
            // ClassCastException here.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_getFwVersion_10, null, 5830269295110855721L);
            return (String)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void dropDateTime() throws RemoteException {
        try {
            // Resolved on LegacyDeviceVisibleCommand next to syncDateTime, each with its own hash.
            super.ref.invoke((Remote)this, X3_Stub.$method_dropDateTime_5, null, -4052373428683514153L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setCommunicationFailure(final boolean b) throws RemoteException {
        try {
            // Writes the flag that isCommunicationFailure reads. If the link is down, this call
            // itself fails with RemoteException.
            super.ref.invoke((Remote)this, X3_Stub.$method_setCommunicationFailure_56, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The parameter is a boxed Integer, matching the lookup with java.lang.Integer, so null can be
     * sent.
     */
    public boolean firmwareUpdate(final Integer n) throws RemoteException {
        try {
            // The Integer goes into the array unchanged, with no boxing step. The boolean reply is
            // unboxed on return.
            final Object invoke = super.ref.invoke((Remote)this, X3_Stub.$method_firmwareUpdate_6, new Object[] { n }, -4922211662719693883L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void setLock() throws RemoteException {
        try {
            // Resolved on GateLogicVisibleCommand, next to setOpen and setEmergency.
            super.ref.invoke((Remote)this, X3_Stub.$method_setLock_64, null, 3766485892649175428L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    public void startDebug() throws RemoteException {
        try {
            // No-argument command on LegacyDeviceDebugVisibleCommand. setDebug(boolean) is the
            // explicit-value form on LegacyDeviceSetter.
            super.ref.invoke((Remote)this, X3_Stub.$method_startDebug_72, null, -5692306375875659956L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    static {
        // Runs once when the class is initialized and must succeed before any call, because every
        // forwarding method reads a handle set here. The class$ null checks mean each interface is
        // loaded through classForName only the first time it is needed.
        try {
            // getMethod with an empty Class array matches the public no-argument acknowledge,
            // which is separate from the short overload resolved on the next line.
            X3_Stub.$method_acknowledge_0 = ((X3_Stub.class$axs$interfaces$remote$AlarmEmitter != null) ? X3_Stub.class$axs$interfaces$remote$AlarmEmitter : (X3_Stub.class$axs$interfaces$remote$AlarmEmitter = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", (Class[])new Class[0]);
            // Short.TYPE is the primitive short, so this matches acknowledge(short) and not a
            // method taking a Short object.
            X3_Stub.$method_acknowledge_1 = ((X3_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ? X3_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter : (X3_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", Short.TYPE);
            X3_Stub.$method_clearMemory_2 = ((X3_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand : (X3_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("clearMemory", (Class[])new Class[0]);
            X3_Stub.$method_collectData_3 = ((X3_Stub.class$axs$interfaces$visible$FtDeviceVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$FtDeviceVisibleCommand : (X3_Stub.class$axs$interfaces$visible$FtDeviceVisibleCommand = classForName("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("collectData", (Class[])new Class[0]);
            // Reuses the cached X1DeviceVisibleCommand class, loading it on first use, and matches
            // download by its byte[] parameter through the "[B" class.
            X3_Stub.$method_download_4 = ((X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand : (X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("download", (X3_Stub.class$BA != null) ? X3_Stub.class$BA : (X3_Stub.class$BA = classForName("[B")));
            X3_Stub.$method_dropDateTime_5 = ((X3_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand : (X3_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", (Class[])new Class[0]);
            // Matches firmwareUpdate by the boxed Integer class. A primitive int parameter in the
            // interface would make getMethod throw here.
            X3_Stub.$method_firmwareUpdate_6 = ((X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand : (X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("firmwareUpdate", (X3_Stub.class$java$lang$Integer != null) ? X3_Stub.class$java$lang$Integer : (X3_Stub.class$java$lang$Integer = classForName("java.lang.Integer")));
            // Byte.TYPE matches a primitive byte parameter, the same type the forwarding method
            // boxes into a Byte before the call.
            X3_Stub.$method_getAlarmCodeFromStatusBit_7 = ((X3_Stub.class$axs$interfaces$remote$BaseRemote != null) ? X3_Stub.class$axs$interfaces$remote$BaseRemote : (X3_Stub.class$axs$interfaces$remote$BaseRemote = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", Byte.TYPE);
            X3_Stub.$method_getAlarmCodes_8 = ((X3_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ? X3_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter : (X3_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", (Class[])new Class[0]);
            X3_Stub.$method_getAxsBean_9 = ((X3_Stub.class$axs$interfaces$remote$BaseRemote != null) ? X3_Stub.class$axs$interfaces$remote$BaseRemote : (X3_Stub.class$axs$interfaces$remote$BaseRemote = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", (Class[])new Class[0]);
            X3_Stub.$method_getFwVersion_10 = ((X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand : (X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getFwVersion", (Class[])new Class[0]);
            X3_Stub.$method_getHardwareInfo_11 = ((X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand : (X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getHardwareInfo", (Class[])new Class[0]);
            X3_Stub.$method_getInfo_12 = ((X3_Stub.class$axs$interfaces$remote$BaseRemote != null) ? X3_Stub.class$axs$interfaces$remote$BaseRemote : (X3_Stub.class$axs$interfaces$remote$BaseRemote = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", (Class[])new Class[0]);
            X3_Stub.$method_getProtocolTrace_13 = ((X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", (Class[])new Class[0]);
            X3_Stub.$method_getResolvedIpAddress_14 = ((X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand : (X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getResolvedIpAddress", (Class[])new Class[0]);
            // getStatus is the only method resolved on BaseCommand.
            X3_Stub.$method_getStatus_15 = ((X3_Stub.class$axs$interfaces$command$BaseCommand != null) ? X3_Stub.class$axs$interfaces$command$BaseCommand : (X3_Stub.class$axs$interfaces$command$BaseCommand = classForName("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", (Class[])new Class[0]);
            X3_Stub.$method_getTag_16 = ((X3_Stub.class$axs$interfaces$remote$BaseRemote != null) ? X3_Stub.class$axs$interfaces$remote$BaseRemote : (X3_Stub.class$axs$interfaces$remote$BaseRemote = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", (Class[])new Class[0]);
            X3_Stub.$method_isBufferFull_17 = ((X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter != null) ? X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter : (X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", (Class[])new Class[0]);
            X3_Stub.$method_isBufferQuiteFull_18 = ((X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter != null) ? X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter : (X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", (Class[])new Class[0]);
            X3_Stub.$method_isCommunicationFailure_19 = ((X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter != null) ? X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter : (X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", (Class[])new Class[0]);
            X3_Stub.$method_isDataCollectionAnomaly_20 = ((X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter != null) ? X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter : (X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", (Class[])new Class[0]);
            X3_Stub.$method_isDebug_21 = ((X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter != null) ? X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter : (X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", (Class[])new Class[0]);
            X3_Stub.$method_isDeepDebug_22 = ((X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter != null) ? X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter : (X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", (Class[])new Class[0]);
            X3_Stub.$method_isDialup_23 = ((X3_Stub.class$axs$interfaces$command$LegacyDeviceCommand != null) ? X3_Stub.class$axs$interfaces$command$LegacyDeviceCommand : (X3_Stub.class$axs$interfaces$command$LegacyDeviceCommand = classForName("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", (Class[])new Class[0]);
            X3_Stub.$method_isDisabled_24 = ((X3_Stub.class$axs$interfaces$getter$BaseGetter != null) ? X3_Stub.class$axs$interfaces$getter$BaseGetter : (X3_Stub.class$axs$interfaces$getter$BaseGetter = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", (Class[])new Class[0]);
            X3_Stub.$method_isFilterEnabled_25 = ((X3_Stub.class$axs$interfaces$remote$AlarmEmitter != null) ? X3_Stub.class$axs$interfaces$remote$AlarmEmitter : (X3_Stub.class$axs$interfaces$remote$AlarmEmitter = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", (Class[])new Class[0]);
            X3_Stub.$method_isHasTransactions_26 = ((X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter != null) ? X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter : (X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", (Class[])new Class[0]);
            X3_Stub.$method_isMaintenance_27 = ((X3_Stub.class$axs$interfaces$getter$BaseGetter != null) ? X3_Stub.class$axs$interfaces$getter$BaseGetter : (X3_Stub.class$axs$interfaces$getter$BaseGetter = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", (Class[])new Class[0]);
            X3_Stub.$method_isNeedSyncTime_28 = ((X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter != null) ? X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter : (X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", (Class[])new Class[0]);
            X3_Stub.$method_isNormal_29 = ((X3_Stub.class$axs$interfaces$getter$BaseGetter != null) ? X3_Stub.class$axs$interfaces$getter$BaseGetter : (X3_Stub.class$axs$interfaces$getter$BaseGetter = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", (Class[])new Class[0]);
            X3_Stub.$method_isPauseDataCollection_30 = ((X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter != null) ? X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter : (X3_Stub.class$axs$interfaces$getter$LegacyDeviceGetter = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", (Class[])new Class[0]);
            X3_Stub.$method_isProtocolDebug_31 = ((X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", (Class[])new Class[0]);
            X3_Stub.$method_isUnconfigured_32 = ((X3_Stub.class$axs$interfaces$getter$BaseGetter != null) ? X3_Stub.class$axs$interfaces$getter$BaseGetter : (X3_Stub.class$axs$interfaces$getter$BaseGetter = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", (Class[])new Class[0]);
            X3_Stub.$method_logDump_33 = ((X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand : (X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("logDump", (Class[])new Class[0]);
            X3_Stub.$method_logDumpAndSaveEvent_34 = ((X3_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand : (X3_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("logDumpAndSaveEvent", (Class[])new Class[0]);
            X3_Stub.$method_memoryDump_35 = ((X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand : (X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("memoryDump", (Class[])new Class[0]);
            X3_Stub.$method_memoryDumpAndSaveEvent_36 = ((X3_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand : (X3_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("memoryDumpAndSaveEvent", (Class[])new Class[0]);
            // Resolves the three-parameter notifyStatusChange from primitive types only.
            X3_Stub.$method_notifyStatusChange_37 = ((X3_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ? X3_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter : (X3_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", Byte.TYPE, Boolean.TYPE, Short.TYPE);
            // Same name plus a trailing java.lang.Object parameter, which getMethod treats as a
            // different overload.
            X3_Stub.$method_notifyStatusChange_38 = ((X3_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ? X3_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter : (X3_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", Byte.TYPE, Boolean.TYPE, Short.TYPE, (X3_Stub.class$java$lang$Object != null) ? X3_Stub.class$java$lang$Object : (X3_Stub.class$java$lang$Object = classForName("java.lang.Object")));
            X3_Stub.$method_openEntryOneShot_39 = ((X3_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand : (X3_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot", (Class[])new Class[0]);
            X3_Stub.$method_openExitOneShot_40 = ((X3_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand : (X3_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot", (Class[])new Class[0]);
            X3_Stub.$method_pauseDataCollection_41 = ((X3_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand : (X3_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", (Class[])new Class[0]);
            // ping is the only method resolved on IProxy.
            X3_Stub.$method_ping_42 = ((X3_Stub.class$axs$interfaces$remote$IProxy != null) ? X3_Stub.class$axs$interfaces$remote$IProxy : (X3_Stub.class$axs$interfaces$remote$IProxy = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", (Class[])new Class[0]);
            X3_Stub.$method_recover_43 = ((X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand : (X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("recover", (Class[])new Class[0]);
            X3_Stub.$method_resetDebug_44 = ((X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", (Class[])new Class[0]);
            X3_Stub.$method_resetDeepDebug_45 = ((X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", (Class[])new Class[0]);
            X3_Stub.$method_resetProtocolDebug_46 = ((X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", (Class[])new Class[0]);
            X3_Stub.$method_resetTables_47 = ((X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand : (X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("resetTables", (Class[])new Class[0]);
            X3_Stub.$method_restartDataCollection_48 = ((X3_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand : (X3_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", (Class[])new Class[0]);
            // restartModule is the only method resolved on BaseDebugVisibleCommand.
            X3_Stub.$method_restartModule_49 = ((X3_Stub.class$axs$interfaces$visible$BaseDebugVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$BaseDebugVisibleCommand : (X3_Stub.class$axs$interfaces$visible$BaseDebugVisibleCommand = classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", (Class[])new Class[0]);
            // Builds the seven parameter types in the same order the forwarding method uses for
            // its argument array. Any change to that signature in the interface makes this lookup
            // throw.
            X3_Stub.$method_saveEvent_50 = ((X3_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ? X3_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter : (X3_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", (X3_Stub.class$axs$object$beans$BaseBean != null) ? X3_Stub.class$axs$object$beans$BaseBean : (X3_Stub.class$axs$object$beans$BaseBean = classForName("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, (X3_Stub.class$java$lang$Object != null) ? X3_Stub.class$java$lang$Object : (X3_Stub.class$java$lang$Object = classForName("java.lang.Object")), Long.TYPE, (X3_Stub.class$$Laxs$util$ExtDbType != null) ? X3_Stub.class$$Laxs$util$ExtDbType : (X3_Stub.class$$Laxs$util$ExtDbType = classForName("[Laxs.util.ExtDbType;")));
            X3_Stub.$method_sendConfiguration_51 = ((X3_Stub.class$axs$interfaces$visible$FtDeviceVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$FtDeviceVisibleCommand : (X3_Stub.class$axs$interfaces$visible$FtDeviceVisibleCommand = classForName("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("sendConfiguration", (Class[])new Class[0]);
            // Two parameters, the cached String class and then the byte[] class, matching the
            // order of the sendFile arguments.
            X3_Stub.$method_sendFile_52 = ((X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand : (X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("sendFile", (X3_Stub.class$java$lang$String != null) ? X3_Stub.class$java$lang$String : (X3_Stub.class$java$lang$String = classForName("java.lang.String")), (X3_Stub.class$BA != null) ? X3_Stub.class$BA : (X3_Stub.class$BA = classForName("[B")));
            // Parameter type is the AcknowledgeNotifier interface itself, cached in its own field
            // and reused by the unsetAcknowledgeNotifier lookup.
            X3_Stub.$method_setAcknowledgeNotifier_53 = ((X3_Stub.class$axs$interfaces$remote$AlarmEmitter != null) ? X3_Stub.class$axs$interfaces$remote$AlarmEmitter : (X3_Stub.class$axs$interfaces$remote$AlarmEmitter = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", (X3_Stub.class$axs$interfaces$remote$AcknowledgeNotifier != null) ? X3_Stub.class$axs$interfaces$remote$AcknowledgeNotifier : (X3_Stub.class$axs$interfaces$remote$AcknowledgeNotifier = classForName("axs.interfaces.remote.AcknowledgeNotifier")));
            X3_Stub.$method_setBufferFull_54 = ((X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter != null) ? X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter : (X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", Boolean.TYPE);
            X3_Stub.$method_setBufferQuiteFull_55 = ((X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter != null) ? X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter : (X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", Boolean.TYPE);
            X3_Stub.$method_setCommunicationFailure_56 = ((X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter != null) ? X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter : (X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", Boolean.TYPE);
            X3_Stub.$method_setDataCollectionAnomaly_57 = ((X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter != null) ? X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter : (X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", Boolean.TYPE);
            X3_Stub.$method_setDebug_58 = ((X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter != null) ? X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter : (X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", Boolean.TYPE);
            X3_Stub.$method_setDeepDebug_59 = ((X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter != null) ? X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter : (X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", Boolean.TYPE);
            // setDisabled is resolved on BaseSetter, as are setMaintenance, setNormal and
            // setUnconfigured.
            X3_Stub.$method_setDisabled_60 = ((X3_Stub.class$axs$interfaces$setter$BaseSetter != null) ? X3_Stub.class$axs$interfaces$setter$BaseSetter : (X3_Stub.class$axs$interfaces$setter$BaseSetter = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", Boolean.TYPE);
            X3_Stub.$method_setEmergency_61 = ((X3_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand : (X3_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency", (Class[])new Class[0]);
            X3_Stub.$method_setGateControlOff_62 = ((X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand : (X3_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("setGateControlOff", (Class[])new Class[0]);
            X3_Stub.$method_setHasTransactions_63 = ((X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter != null) ? X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter : (X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", Boolean.TYPE);
            X3_Stub.$method_setLock_64 = ((X3_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand : (X3_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock", (Class[])new Class[0]);
            X3_Stub.$method_setMaintenance_65 = ((X3_Stub.class$axs$interfaces$setter$BaseSetter != null) ? X3_Stub.class$axs$interfaces$setter$BaseSetter : (X3_Stub.class$axs$interfaces$setter$BaseSetter = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", Boolean.TYPE);
            X3_Stub.$method_setNeedSyncTime_66 = ((X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter != null) ? X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter : (X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", Boolean.TYPE);
            X3_Stub.$method_setNormal_67 = ((X3_Stub.class$axs$interfaces$setter$BaseSetter != null) ? X3_Stub.class$axs$interfaces$setter$BaseSetter : (X3_Stub.class$axs$interfaces$setter$BaseSetter = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", (Class[])new Class[0]);
            // setOpen comes from GateLogicVisibleCommand, as do setLock and setEmergency.
            // setGateControlOff is resolved on X1DeviceVisibleCommand instead.
            X3_Stub.$method_setOpen_68 = ((X3_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand : (X3_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand = classForName("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen", (Class[])new Class[0]);
            X3_Stub.$method_setPauseDataCollection_69 = ((X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter != null) ? X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter : (X3_Stub.class$axs$interfaces$setter$LegacyDeviceSetter = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", Boolean.TYPE);
            X3_Stub.$method_setProtocolDebug_70 = ((X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", (Class[])new Class[0]);
            X3_Stub.$method_setUnconfigured_71 = ((X3_Stub.class$axs$interfaces$setter$BaseSetter != null) ? X3_Stub.class$axs$interfaces$setter$BaseSetter : (X3_Stub.class$axs$interfaces$setter$BaseSetter = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", Boolean.TYPE);
            X3_Stub.$method_startDebug_72 = ((X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", (Class[])new Class[0]);
            X3_Stub.$method_startDeepDebug_73 = ((X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (X3_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", (Class[])new Class[0]);
            X3_Stub.$method_syncDateTime_74 = ((X3_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null) ? X3_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand : (X3_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", (Class[])new Class[0]);
            // Last lookup. It reuses both the cached AlarmEmitter and AcknowledgeNotifier classes,
            // so no new class is loaded here.
            X3_Stub.$method_unsetAcknowledgeNotifier_75 = ((X3_Stub.class$axs$interfaces$remote$AlarmEmitter != null) ? X3_Stub.class$axs$interfaces$remote$AlarmEmitter : (X3_Stub.class$axs$interfaces$remote$AlarmEmitter = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", (X3_Stub.class$axs$interfaces$remote$AcknowledgeNotifier != null) ? X3_Stub.class$axs$interfaces$remote$AcknowledgeNotifier : (X3_Stub.class$axs$interfaces$remote$AcknowledgeNotifier = classForName("axs.interfaces.remote.AcknowledgeNotifier")));
        }
        catch (NoSuchMethodException ex) {
            // A missing method ends up as this Error with a fixed message that does not name which
            // lookup failed. Being an Error, it propagates out of class initialization unchanged
            // and leaves the class unusable.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
