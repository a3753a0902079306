/*
 * Client-side RMI stub for an embedded IO device object: each public method forwards its call
 * through the inherited RemoteRef to the remote implementation, boxing primitive arguments into an
 * Object array and unboxing or casting the reply. The static initializer resolves one
 * java.lang.reflect.Method per remote operation, each from the interface named in its lookup, and
 * loads those interfaces through loadClass, caching every Class in a static field so each is
 * loaded at most once. The Method fields are shared by all stub instances and are filled during
 * class initialization, so they are set before any instance method can run. Exception handling is
 * the same in every method, so callers only ever see a RuntimeException or a RemoteException.
 */
package axs.field.objects.physical;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.EmbeddedIOXRemote;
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

public final class EmbeddedIOX_Stub
    extends RemoteStub
    implements EmbeddedIOXRemote, IOXRemote, FieldDeviceRemote, BatteryManager, AlarmEmitter
{
    /**
     * Fixes the serialization identity of the stub, which is Serializable through RemoteStub; the
     * side that writes a stub and the side that reads it must agree on this value, or reading
     * fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Method handles filled once by the static initializer and shared by every stub instance. Each
     * is passed to RemoteRef.invoke together with its own long hash; the numeric suffix keeps
     * overloads apart, so acknowledge_0 stands for acknowledge() and acknowledge_1 for
     * acknowledge(short).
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
    /**
     * Three-argument notifyStatusChange overload; the four-argument one with the Object data
     * parameter has its own field next to it, and each must stay paired with its own argument
     * array and hash.
     */
    private static Method $method_notifyStatusChange_38;
    private static Method $method_notifyStatusChange_39;
    private static Method $method_ping_40;
    /**
     * The no-argument reboot is looked up on FieldDeviceVisibleCommand, while the boolean overload
     * in the next field comes from FieldDeviceCommand.
     */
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
    
    // Classes resolved by name once and reused while looking up the remote methods
    static Class $method_class$axs$interfaces$remote$AlarmEmitter;
    /**
     * Not among the interfaces this class lists as implemented, yet acknowledge(short),
     * getAlarmCodes, both notifyStatusChange overloads and saveEvent are all looked up on it.
     */
    static Class $method_class$axs$interfaces$remote$FiltrableAlarmEmitter;
    static Class $method_class$axs$interfaces$command$FieldDeviceCommand;
    static Class $method_class$axs$interfaces$visible$FieldDeviceVisibleCommand;
    /**
     * Class for byte[], loaded by its binary name "[B" because Class.forName needs array names in
     * that form; it serves as the parameter type of download.
     */
    static Class $method_class$B;
    /**
     * Boxed Integer class rather than Integer.TYPE, because firmwareUpdate takes an Integer object
     * and getMethod matches parameter types exactly, so int would not find it.
     */
    static Class $method_class$java$lang$Integer;
    static Class $method_class$axs$interfaces$remote$BaseRemote;
    static Class $method_class$axs$interfaces$visible$IOXVisibleCommand;
    static Class $method_class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand;
    static Class $method_class$axs$interfaces$remote$IOXRemote;
    static Class $method_class$axs$interfaces$command$BaseCommand;
    static Class $method_class$axs$interfaces$remote$BatteryManager;
    static Class $method_class$axs$interfaces$getter$FieldDeviceGetter;
    static Class $method_class$axs$interfaces$getter$BaseGetter;
    static Class $method_class$axs$interfaces$getter$TamperedSensorGetter;
    static Class $method_class$axs$interfaces$getter$IOXGetter;
    /**
     * Object class, used for the untyped data parameter of notifyStatusChange and saveEvent.
     */
    static Class $method_class$java$lang$Object;
    static Class $method_class$axs$interfaces$remote$IProxy;
    static Class $method_class$axs$interfaces$visible$BaseDebugVisibleCommand;
    static Class $method_class$axs$object$beans$BaseBean;
    /**
     * Class for ExtDbType[], loaded by the array binary name "[Laxs.util.ExtDbType;" and used as
     * the last parameter type of saveEvent.
     */
    static Class $method_class$Laxs$util$ExtDbType;
    static Class $method_class$axs$interfaces$remote$AcknowledgeNotifier;
    static Class $method_class$axs$interfaces$setter$FieldDeviceSetter;
    static Class $method_class$axs$interfaces$setter$BaseSetter;
    static Class $method_class$axs$interfaces$setter$TamperedSensorSetter;
    static Class $method_class$axs$interfaces$setter$IOXSetter;
    
    /**
     * RemoteStub keeps the given RemoteRef in the inherited ref field that every method here calls
     * through; the stub has no other per-instance state, so every call on one instance goes to the
     * remote object that ref denotes.
     */
    public EmbeddedIOX_Stub(final RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Sends no arguments, which invoke accepts as a null array, and unboxes the Integer reply to
     * int. The Method comes from AlarmEmitter and is the no-argument overload; a null reply fails
     * at unboxing with NullPointerException, which the RuntimeException clause passes on
     * unchanged.
     */
    public int acknowledge() throws RemoteException {
        try {
            // invoke marshals the arguments and method hash, blocks until the remote side answers,
            // and returns the unmarshalled result or throws whatever the remote method or the
            // transport raised.
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_acknowledge_0, null, 2833529689273637876L);
            return (int)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The short is boxed into a Short and sent as the only argument. Its Method comes from
     * FiltrableAlarmEmitter with a primitive short parameter and has its own hash, so this
     * overload and the no-argument acknowledge are never mixed up on the way out. The int reply is
     * unboxed, so a null reply raises NullPointerException here.
     */
    public int acknowledge(final short alarmCode) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_acknowledge_1, new Object[] { new Short(alarmCode) }, 7339895743229313096L);
            return (int)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The int is boxed into an Integer and the check runs on the remote object; the stub only
     * carries the value out and unboxes the Boolean reply. A short from getObjectSignature widens
     * losslessly when passed here, for example -2 stays -2.
     */
    public boolean checkObjectSignature(final int signature) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_checkObjectSignature_2, new Object[] { new Integer(signature) }, 1557155394019553417L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Resolves a class by name with Class.forName and turns the checked ClassNotFoundException
     * into NoClassDefFoundError, an unchecked Error, so it can be called inline within the static
     * initializer's expressions. A missing interface therefore stops class initialization and
     * leaves the stub class unusable.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * The whole byte array is the single argument and is marshalled in one call, so its length
     * alone sets the request size; the stub adds no chunking or copying of its own, and a null
     * array is sent as null. The Method is looked up with the byte[] class loaded as "[B".
     */
    public boolean download(final byte[] data) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_download_3, new Object[] { data }, 7068554930471579152L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The reply is cast to String; a null reply comes back as null, and a reply of another type
     * fails the cast with ClassCastException, which leaves through the RuntimeException clause.
     */
    public String firmwareRelease() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_firmwareRelease_4, null, 8954371640006230322L);
            return (String)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The parameter is already an Integer object, so it goes into the argument array as is and a
     * null value reaches the remote method instead of failing here. Its Method is looked up with
     * java.lang.Integer, not the primitive int, to match this signature.
     */
    public boolean firmwareUpdate(final Integer firmwareVersion) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_firmwareUpdate_5, new Object[] { firmwareVersion }, -4922211662719693883L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The byte is boxed with new Byte and the short reply is unboxed from a Short; the Method
     * comes from BaseRemote with a primitive byte parameter. Any mapping from bit to code happens
     * remotely.
     */
    public short getAlarmCodeFromStatusBit(final byte statusBit) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_getAlarmCodeFromStatusBit_6, new Object[] { new Byte(statusBit) }, 9053204085992152602L);
            return (short)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Casts the reply to AlarmCode[]; a null reply returns null and an empty array comes back as
     * an empty array, so callers must handle both cases themselves.
     */
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_getAlarmCodes_7, null, -8194132267101360462L);
            return (AlarmCode[])result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The reply is cast to AxsBean after unmarshalling; the Method comes from BaseRemote. A reply
     * of any other type fails the cast with ClassCastException.
     */
    public AxsBean getAxsBean() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_getAxsBean_8, null, 547752196132102964L);
            return (AxsBean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Unboxes the Integer reply to int; the stub does no range check, so whatever value the remote
     * side returns reaches the caller unchanged.
     */
    public int getDownloadPercentage() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_getDownloadPercentage_9, null, -7269611672856335757L);
            return (int)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Casts the reply to Informations; the Method comes from BaseRemote, and a null reply is
     * returned as null.
     */
    public Informations getInfo() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_getInfo_10, null, -8464189190294696250L);
            return (Informations)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Unboxes the reply to byte; casting Object to byte needs a Byte, so a reply boxed as another
     * wrapper such as Integer fails with ClassCastException instead of narrowing.
     */
    public byte getObjectClass() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_getObjectClass_11, null, 2400284462707533269L);
            return (byte)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Returns the signature as a short unboxed from a Short, whereas checkObjectSignature takes an
     * int; the Method comes from FieldDeviceCommand like the check itself.
     */
    public short getObjectSignature() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_getObjectSignature_12, null, -5079160565046903710L);
            return (short)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Same unboxing as getObjectClass: the reply must be a Byte; null gives NullPointerException
     * and any other type gives ClassCastException, both rethrown unchanged.
     */
    public byte getObjectType() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_getObjectType_13, null, 5493189301709066163L);
            return (byte)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Casts the reply to String; this Method is looked up on IOXVisibleCommand, one of two
     * operations taken from that interface along with setOutputById.
     */
    public String getPowerSupplyReport() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_getPowerSupplyReport_14, null, 7521027092509566606L);
            return (String)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Casts the reply to LogEntrySet; the Method comes from FieldDeviceDebugVisibleCommand, and a
     * null reply is returned as null.
     */
    public LogEntrySet getProtocolTrace() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_getProtocolTrace_15, null, 8781530386347786184L);
            return (LogEntrySet)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The int id is boxed into an Integer and the reply is cast to IRemote, a wider type than the
     * IORemote that getRemoteOutputById returns. If the remote side returns an exported remote
     * object, RMI delivers a stub for it, so calls on the result also travel remotely.
     */
    public IRemote getRemoteInputById(final int id) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_getRemoteInputById_16, new Object[] { new Integer(id) }, -1066489308510968086L);
            return (IRemote)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Same flow as getRemoteInputById with its own Method and hash, but the reply is cast to
     * IORemote; a reply that is only an IRemote fails that cast with ClassCastException.
     */
    public IORemote getRemoteOutputById(final int id) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_getRemoteOutputById_17, new Object[] { new Integer(id) }, -715944256634881843L);
            return (IORemote)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Casts the reply to Status; this is the only operation whose Method is looked up on
     * BaseCommand.
     */
    public Status getStatus() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_getStatus_18, null, 1354475785114803452L);
            return (Status)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Casts the reply to String; the Method comes from BaseRemote, and a null reply is returned as
     * null.
     */
    public String getTag() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_getTag_19, null, -6771640186812865738L);
            return (String)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Unboxes a Boolean reply; the stub caches nothing, so each call is a separate round trip and
     * two calls in a row can see different answers.
     */
    public boolean isBatteryDisconnected() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_isBatteryDisconnected_20, null, -7339227791433527919L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Remote query from BatteryManager; setBatteryFailure is a separate remote call and the stub
     * keeps no copy of the flag, so a set followed by this check reflects only what the remote
     * object stored.
     */
    public boolean isBatteryFailure() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_isBatteryFailure_21, null, -10763058537344349L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean query from BatteryManager; a null reply fails at unboxing with NullPointerException.
     */
    public boolean isBatteryPower() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_isBatteryPower_22, null, 6909272878747646011L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Looked up on FieldDeviceGetter. If the link to the remote object itself fails, this call
     * throws RemoteException rather than returning true.
     */
    public boolean isCommunicationFailure() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_isCommunicationFailure_23, null, 5022468809669797327L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean query from FieldDeviceGetter; it is paired with setDebug, resetDebug and startDebug,
     * which are separate remote calls taken from other interfaces.
     */
    public boolean isDebug() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_isDebug_24, null, -207604931764522218L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean query from FieldDeviceGetter, with setDeepDebug, resetDeepDebug and startDeepDebug
     * as its separate remote counterparts.
     */
    public boolean isDeepDebug() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_isDeepDebug_25, null, -8056675390306621628L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean query from BaseGetter; setDisabled on BaseSetter is its remote counterpart.
     */
    public boolean isDisabled() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_isDisabled_26, null, 662154894340550194L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean query looked up on FieldDeviceCommand, the same interface as isDownloading,
     * getDownloadPercentage and stopDownload.
     */
    public boolean isDownloadFinished() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_isDownloadFinished_27, null, 6900350027615920858L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean query from FieldDeviceCommand; each call crosses the network, so polling it in a
     * loop costs one round trip per iteration.
     */
    public boolean isDownloading() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_isDownloading_28, null, -4267973431989603068L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean query looked up on AlarmEmitter; the stub has no matching setter for this flag.
     */
    public boolean isFilterEnabled() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_isFilterEnabled_29, null, -7019468812258583758L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean query from BaseGetter; setMaintenance is the remote counterpart.
     */
    public boolean isMaintenance() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_isMaintenance_30, null, -5423629433026162316L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean query from BaseGetter; setNormal, its counterpart, takes no argument.
     */
    public boolean isNormal() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_isNormal_31, null, -5795505098630528714L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Looked up on FieldDeviceCommand, unlike isPowerUnknown, which comes from BatteryManager; the
     * Boolean reply is unboxed.
     */
    public boolean isPowerPresent() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_isPowerPresent_32, null, 3193353398553952414L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean query from BatteryManager; setPowerUnknown is the remote counterpart.
     */
    public boolean isPowerUnknown() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_isPowerUnknown_33, null, -9027011399069475469L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean query from FieldDeviceDebugVisibleCommand, with setProtocolDebug and
     * resetProtocolDebug as its no-argument counterparts.
     */
    public boolean isProtocolDebug() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_isProtocolDebug_34, null, -3246197451880386495L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean query looked up on TamperedSensorGetter; setTamperAlarm on TamperedSensorSetter is
     * its counterpart.
     */
    public boolean isTamperAlarm() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_isTamperAlarm_35, null, 8752018610478375279L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean query looked up on IOXGetter, separate from isTamperAlarm; setTamperBoxAlarm on
     * IOXSetter is its counterpart.
     */
    public boolean isTamperBoxAlarm() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_isTamperBoxAlarm_36, null, -2078010289758410735L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean query from BaseGetter; setUnconfigured is the remote counterpart.
     */
    public boolean isUnconfigured() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_isUnconfigured_37, null, -8644401336018997099L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boxes the byte into a Byte, the boolean into the shared Boolean.TRUE or Boolean.FALSE
     * constant, and the short into a Short, in the same order as the Byte, Boolean and Short
     * primitive types of its Method. The reply is discarded; a normal return means the remote call
     * completed.
     */
    public void notifyStatusChange(final byte statusBit, final boolean active, final short alarmCode) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_notifyStatusChange_38, new Object[] { new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode) }, 654801846305397670L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Like the three-argument overload with data appended as an Object. The data value has to be
     * serializable or an exported remote object for marshalling to succeed; otherwise invoke fails
     * with a marshalling RemoteException before the remote method runs.
     */
    public void notifyStatusChange(final byte statusBit, final boolean active, final short alarmCode, final Object data) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_notifyStatusChange_39, new Object[] { new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode), data }, -8182346249501178920L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Looked up on IProxy with no arguments and no result, so the only outcome the caller sees is
     * a normal return after the round trip or a RemoteException.
     */
    public void ping() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_ping_40, null, 5866401369815527589L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * No-argument overload looked up on FieldDeviceVisibleCommand; it uses a different Method and
     * hash from reboot(boolean).
     */
    public void reboot() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_reboot_41, null, -1478250872250398502L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The flag travels as Boolean.TRUE or Boolean.FALSE; this overload is looked up on
     * FieldDeviceCommand, not on the interface used for reboot().
     */
    public void reboot(final boolean force) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_reboot_42, new Object[] { force ? Boolean.TRUE : Boolean.FALSE }, -5513349967527002017L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * No-argument void call from FieldDeviceVisibleCommand; any reply object is discarded and only
     * exceptions report failure.
     */
    public void resetDebug() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_resetDebug_43, null, 3698627088023274695L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * No-argument void call from FieldDeviceVisibleCommand, paired with startDeepDebug on the same
     * interface.
     */
    public void resetDeepDebug() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_resetDeepDebug_44, null, -8217067694775415664L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * No-argument void call from FieldDeviceDebugVisibleCommand; it has no Boolean argument,
     * unlike setDebug.
     */
    public void resetProtocolDebug() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_resetProtocolDebug_45, null, 3399808332465728207L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Looked up on BaseDebugVisibleCommand, the only operation resolved on that interface; the
     * Boolean reply is unboxed and null fails with NullPointerException.
     */
    public boolean restartModule() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_restartModule_46, null, -897252165574483717L);
            return (boolean)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Packs seven arguments in declared order: bean, eventType as Integer, alarmCode as Short,
     * active as a Boolean constant, data as is, time as Long and the types array. The array must
     * match the order of the lookup's parameter types; for example a time of 0L is boxed and sent
     * like any other value. The bean, data and types must all marshal for the call to leave.
     */
    public void saveEvent(final BaseBean bean, final int eventType, final short alarmCode, final boolean active, final Object data, final long time, final ExtDbType[] types) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_saveEvent_47, new Object[] { bean, new Integer(eventType), new Short(alarmCode), active ? Boolean.TRUE : Boolean.FALSE, data, new Long(time), types }, 1921718741641641349L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * No-argument void call from FieldDeviceVisibleCommand; whatever is sent happens on the remote
     * side.
     */
    public void sendConfiguration() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_sendConfiguration_48, null, -143963778381659584L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * No-argument void call from FieldDeviceVisibleCommand; whatever status arrives later is not
     * returned here.
     */
    public void sendRequestStatus() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_sendRequestStatus_49, null, -6672833850305724601L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The notifier is the single argument and the reply is cast to AcknowledgeNotifier. If the
     * notifier is an exported remote object, RMI marshals it as a stub, so later callbacks run in
     * the caller's JVM; otherwise it is serialized and sent by value.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(final AcknowledgeNotifier notifier) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_setAcknowledgeNotifier_50, new Object[] { notifier }, 748267450445004120L);
            return (AcknowledgeNotifier)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The flag is sent as Boolean.TRUE or Boolean.FALSE to the BatteryManager operation;
     * isBatteryDisconnected reads it back through a separate call.
     */
    public void setBatteryDisconnected(final boolean value) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_setBatteryDisconnected_51, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 7089729238425544307L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean setter from BatteryManager; the stub stores nothing, so the flag exists only on the
     * remote side.
     */
    public void setBatteryFailure(final boolean value) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_setBatteryFailure_52, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 8397089907322656699L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean setter from BatteryManager; isBatteryPower reads the value back through its own
     * round trip.
     */
    public void setBatteryPower(final boolean value) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_setBatteryPower_53, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 6885568268677730380L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean setter looked up on FieldDeviceSetter; a transport failure during this very call
     * surfaces as RemoteException, not as a flag change.
     */
    public void setCommunicationFailure(final boolean value) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_setCommunicationFailure_54, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean setter from FieldDeviceSetter, distinct from the no-argument startDebug and
     * resetDebug, which come from FieldDeviceVisibleCommand.
     */
    public void setDebug(final boolean value) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_setDebug_55, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean setter from FieldDeviceSetter, distinct from the no-argument startDeepDebug and
     * resetDeepDebug.
     */
    public void setDeepDebug(final boolean value) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_setDeepDebug_56, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean setter from BaseSetter; isDisabled reads the value back through a separate remote
     * call.
     */
    public void setDisabled(final boolean value) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_setDisabled_57, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean setter from BaseSetter; isMaintenance reads it back remotely.
     */
    public void setMaintenance(final boolean value) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_setMaintenance_58, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Unlike the other BaseSetter operations here it takes no argument, so it is invoked with a
     * null argument array.
     */
    public void setNormal() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_setNormal_59, null, 5406183078583716270L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Sends id, state and duration as Integer, Byte and Integer in that order, matching the int,
     * byte and int types of the lookup; for example setOutputById(3, (byte) 1, 500) sends {3, 1,
     * 500}. The stub validates none of the values.
     */
    public void setOutputById(final int id, final byte state, final int duration) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_setOutputById_60, new Object[] { new Integer(id), new Byte(state), new Integer(duration) }, -1486683787602156682L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean setter from BatteryManager; isPowerUnknown reads the value back remotely.
     */
    public void setPowerUnknown(final boolean value) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_setPowerUnknown_61, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -4230039559157260203L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Takes no argument, unlike setDebug(boolean); it comes from FieldDeviceDebugVisibleCommand,
     * like resetProtocolDebug and isProtocolDebug.
     */
    public void setProtocolDebug() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_setProtocolDebug_62, null, 174425988617222904L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean setter looked up on TamperedSensorSetter; isTamperAlarm on TamperedSensorGetter
     * reads it back.
     */
    public void setTamperAlarm(final boolean value) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_setTamperAlarm_63, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 95529648021081921L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean setter looked up on IOXSetter, separate from setTamperAlarm; isTamperBoxAlarm reads
     * it back.
     */
    public void setTamperBoxAlarm(final boolean value) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_setTamperBoxAlarm_64, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -8750136990724895926L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Boolean setter from BaseSetter; isUnconfigured reads it back through a separate call.
     */
    public void setUnconfigured(final boolean value) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_setUnconfigured_65, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * No-argument void call from FieldDeviceVisibleCommand; the resulting debug state can be read
     * with isDebug.
     */
    public void startDebug() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_startDebug_66, null, -5692306375875659956L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * No-argument void call from FieldDeviceVisibleCommand; isDeepDebug reads the resulting state.
     */
    public void startDeepDebug() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_startDeepDebug_67, null, -437370711424317472L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * No-argument void call from FieldDeviceCommand; isDownloading and isDownloadFinished on the
     * same interface read the download state.
     */
    public void stopDownload() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_stopDownload_68, null, 2314556923881650175L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * The flag is sent as a Boolean constant to the FieldDeviceCommand operation; the stub does
     * not record which value was last sent.
     */
    public void suspendApplication(final boolean suspend) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_suspendApplication_69, new Object[] { suspend ? Boolean.TRUE : Boolean.FALSE }, -7792316067544261673L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * No arguments are sent, so the stub passes no local clock value; any time used comes from the
     * remote side.
     */
    public void syncDateTime() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_syncDateTime_70, null, 723087487344099435L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * Mirrors setAcknowledgeNotifier: the notifier is marshalled as the single argument and the
     * reply is cast to AcknowledgeNotifier. It uses its own Method and hash from AlarmEmitter.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(final AcknowledgeNotifier notifier) throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_unsetAcknowledgeNotifier_71, new Object[] { notifier }, -6667698203507052596L);
            return (AcknowledgeNotifier)result;
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    /**
     * No-argument void call from FieldDeviceVisibleCommand; only a RemoteException or a
     * RuntimeException signals that it did not complete.
     */
    public void wink() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, EmbeddedIOX_Stub.$method_wink_72, null, -7120793301847285267L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
    
    static {
        // Runs once during class initialization, before any instance method can run, so the Method
        // fields are set by the time the first call is made if this block succeeds.
        try {
            // Each line uses the same pattern: read the cached Class field, load it through
            // loadClass only if it is still null, store it, then call getMethod with exact
            // parameter types; getMethod also finds public methods inherited by the interface.
            EmbeddedIOX_Stub.$method_acknowledge_0 = (($method_class$axs$interfaces$remote$AlarmEmitter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$AlarmEmitter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$AlarmEmitter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter")))).getMethod("acknowledge", (Class[])new Class[0]);
            // Short.TYPE is the primitive short class, which acknowledge(short) needs; Short.class
            // would not match that parameter.
            EmbeddedIOX_Stub.$method_acknowledge_1 = (($method_class$axs$interfaces$remote$FiltrableAlarmEmitter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$FiltrableAlarmEmitter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("acknowledge", (Class[])new Class[] { Short.TYPE });
            EmbeddedIOX_Stub.$method_checkObjectSignature_2 = (($method_class$axs$interfaces$command$FieldDeviceCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("checkObjectSignature", (Class[])new Class[] { Integer.TYPE });
            // The byte[] parameter is resolved through the "[B" binary name and cached in its own
            // field.
            EmbeddedIOX_Stub.$method_download_3 = (($method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("download", new Class[] { (EmbeddedIOX_Stub.$method_class$B != null) ? EmbeddedIOX_Stub.$method_class$B : (EmbeddedIOX_Stub.$method_class$B = loadClass("[B")) });
            EmbeddedIOX_Stub.$method_firmwareRelease_4 = (($method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("firmwareRelease", (Class[])new Class[0]);
            // Uses the boxed Integer class because firmwareUpdate takes an Integer; with
            // Integer.TYPE, getMethod would throw NoSuchMethodException.
            EmbeddedIOX_Stub.$method_firmwareUpdate_5 = (($method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("firmwareUpdate", new Class[] { (EmbeddedIOX_Stub.$method_class$java$lang$Integer != null) ? EmbeddedIOX_Stub.$method_class$java$lang$Integer : (EmbeddedIOX_Stub.$method_class$java$lang$Integer = loadClass("java.lang.Integer")) });
            // First use of BaseRemote; later lines reuse the cached Class instead of loading it
            // again.
            EmbeddedIOX_Stub.$method_getAlarmCodeFromStatusBit_6 = (($method_class$axs$interfaces$remote$BaseRemote = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BaseRemote != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BaseRemote : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote")))).getMethod("getAlarmCodeFromStatusBit", (Class[])new Class[] { Byte.TYPE });
            EmbeddedIOX_Stub.$method_getAlarmCodes_7 = (($method_class$axs$interfaces$remote$FiltrableAlarmEmitter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$FiltrableAlarmEmitter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("getAlarmCodes", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_getAxsBean_8 = (($method_class$axs$interfaces$remote$BaseRemote = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BaseRemote != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BaseRemote : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote")))).getMethod("getAxsBean", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_getDownloadPercentage_9 = (($method_class$axs$interfaces$command$FieldDeviceCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("getDownloadPercentage", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_getInfo_10 = (($method_class$axs$interfaces$remote$BaseRemote = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BaseRemote != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BaseRemote : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote")))).getMethod("getInfo", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_getObjectClass_11 = (($method_class$axs$interfaces$command$FieldDeviceCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("getObjectClass", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_getObjectSignature_12 = (($method_class$axs$interfaces$command$FieldDeviceCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("getObjectSignature", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_getObjectType_13 = (($method_class$axs$interfaces$command$FieldDeviceCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("getObjectType", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_getPowerSupplyReport_14 = (($method_class$axs$interfaces$visible$IOXVisibleCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$IOXVisibleCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$IOXVisibleCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$IOXVisibleCommand = loadClass("axs.interfaces.visible.IOXVisibleCommand")))).getMethod("getPowerSupplyReport", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_getProtocolTrace_15 = (($method_class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))).getMethod("getProtocolTrace", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_getRemoteInputById_16 = (($method_class$axs$interfaces$remote$IOXRemote = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$IOXRemote != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$IOXRemote : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$IOXRemote = loadClass("axs.interfaces.remote.IOXRemote")))).getMethod("getRemoteInputById", (Class[])new Class[] { Integer.TYPE });
            EmbeddedIOX_Stub.$method_getRemoteOutputById_17 = (($method_class$axs$interfaces$remote$IOXRemote = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$IOXRemote != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$IOXRemote : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$IOXRemote = loadClass("axs.interfaces.remote.IOXRemote")))).getMethod("getRemoteOutputById", (Class[])new Class[] { Integer.TYPE });
            EmbeddedIOX_Stub.$method_getStatus_18 = (($method_class$axs$interfaces$command$BaseCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$BaseCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$command$BaseCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$BaseCommand = loadClass("axs.interfaces.command.BaseCommand")))).getMethod("getStatus", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_getTag_19 = (($method_class$axs$interfaces$remote$BaseRemote = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BaseRemote != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BaseRemote : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote")))).getMethod("getTag", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_isBatteryDisconnected_20 = (($method_class$axs$interfaces$remote$BatteryManager = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager = loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("isBatteryDisconnected", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_isBatteryFailure_21 = (($method_class$axs$interfaces$remote$BatteryManager = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager = loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("isBatteryFailure", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_isBatteryPower_22 = (($method_class$axs$interfaces$remote$BatteryManager = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager = loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("isBatteryPower", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_isCommunicationFailure_23 = (($method_class$axs$interfaces$getter$FieldDeviceGetter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$FieldDeviceGetter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$FieldDeviceGetter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$FieldDeviceGetter = loadClass("axs.interfaces.getter.FieldDeviceGetter")))).getMethod("isCommunicationFailure", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_isDebug_24 = (($method_class$axs$interfaces$getter$FieldDeviceGetter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$FieldDeviceGetter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$FieldDeviceGetter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$FieldDeviceGetter = loadClass("axs.interfaces.getter.FieldDeviceGetter")))).getMethod("isDebug", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_isDeepDebug_25 = (($method_class$axs$interfaces$getter$FieldDeviceGetter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$FieldDeviceGetter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$FieldDeviceGetter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$FieldDeviceGetter = loadClass("axs.interfaces.getter.FieldDeviceGetter")))).getMethod("isDeepDebug", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_isDisabled_26 = (($method_class$axs$interfaces$getter$BaseGetter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$BaseGetter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$BaseGetter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter")))).getMethod("isDisabled", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_isDownloadFinished_27 = (($method_class$axs$interfaces$command$FieldDeviceCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("isDownloadFinished", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_isDownloading_28 = (($method_class$axs$interfaces$command$FieldDeviceCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("isDownloading", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_isFilterEnabled_29 = (($method_class$axs$interfaces$remote$AlarmEmitter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$AlarmEmitter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$AlarmEmitter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter")))).getMethod("isFilterEnabled", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_isMaintenance_30 = (($method_class$axs$interfaces$getter$BaseGetter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$BaseGetter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$BaseGetter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter")))).getMethod("isMaintenance", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_isNormal_31 = (($method_class$axs$interfaces$getter$BaseGetter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$BaseGetter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$BaseGetter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter")))).getMethod("isNormal", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_isPowerPresent_32 = (($method_class$axs$interfaces$command$FieldDeviceCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("isPowerPresent", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_isPowerUnknown_33 = (($method_class$axs$interfaces$remote$BatteryManager = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager = loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("isPowerUnknown", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_isProtocolDebug_34 = (($method_class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))).getMethod("isProtocolDebug", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_isTamperAlarm_35 = (($method_class$axs$interfaces$getter$TamperedSensorGetter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$TamperedSensorGetter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$TamperedSensorGetter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$TamperedSensorGetter = loadClass("axs.interfaces.getter.TamperedSensorGetter")))).getMethod("isTamperAlarm", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_isTamperBoxAlarm_36 = (($method_class$axs$interfaces$getter$IOXGetter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$IOXGetter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$IOXGetter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$IOXGetter = loadClass("axs.interfaces.getter.IOXGetter")))).getMethod("isTamperBoxAlarm", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_isUnconfigured_37 = (($method_class$axs$interfaces$getter$BaseGetter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$BaseGetter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$BaseGetter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter")))).getMethod("isUnconfigured", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_notifyStatusChange_38 = (($method_class$axs$interfaces$remote$FiltrableAlarmEmitter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$FiltrableAlarmEmitter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("notifyStatusChange", (Class[])new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
            // Adds the Object class to the three primitive types to select the four-argument
            // overload over the three-argument one.
            EmbeddedIOX_Stub.$method_notifyStatusChange_39 = (($method_class$axs$interfaces$remote$FiltrableAlarmEmitter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$FiltrableAlarmEmitter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("notifyStatusChange", (Class[])new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE, (EmbeddedIOX_Stub.$method_class$java$lang$Object != null) ? EmbeddedIOX_Stub.$method_class$java$lang$Object : (EmbeddedIOX_Stub.$method_class$java$lang$Object = loadClass("java.lang.Object")) });
            EmbeddedIOX_Stub.$method_ping_40 = (($method_class$axs$interfaces$remote$IProxy = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$IProxy != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$IProxy : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$IProxy = loadClass("axs.interfaces.remote.IProxy")))).getMethod("ping", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_reboot_41 = (($method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("reboot", (Class[])new Class[0]);
            // Selects reboot(boolean) by its Boolean.TYPE parameter on FieldDeviceCommand,
            // separate from the no-argument reboot.
            EmbeddedIOX_Stub.$method_reboot_42 = (($method_class$axs$interfaces$command$FieldDeviceCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("reboot", (Class[])new Class[] { Boolean.TYPE });
            EmbeddedIOX_Stub.$method_resetDebug_43 = (($method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("resetDebug", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_resetDeepDebug_44 = (($method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("resetDeepDebug", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_resetProtocolDebug_45 = (($method_class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))).getMethod("resetProtocolDebug", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_restartModule_46 = (($method_class$axs$interfaces$visible$BaseDebugVisibleCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$BaseDebugVisibleCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$BaseDebugVisibleCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$BaseDebugVisibleCommand = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand")))).getMethod("restartModule", (Class[])new Class[0]);
            // The parameter list here must follow the same order as the argument array built in
            // saveEvent: BaseBean, int, short, boolean, Object, long, ExtDbType[].
            EmbeddedIOX_Stub.$method_saveEvent_47 = (($method_class$axs$interfaces$remote$FiltrableAlarmEmitter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$FiltrableAlarmEmitter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("saveEvent", (Class[])new Class[] { (EmbeddedIOX_Stub.$method_class$axs$object$beans$BaseBean != null) ? EmbeddedIOX_Stub.$method_class$axs$object$beans$BaseBean : (EmbeddedIOX_Stub.$method_class$axs$object$beans$BaseBean = loadClass("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, (EmbeddedIOX_Stub.$method_class$java$lang$Object != null) ? EmbeddedIOX_Stub.$method_class$java$lang$Object : (EmbeddedIOX_Stub.$method_class$java$lang$Object = loadClass("java.lang.Object")), Long.TYPE, (EmbeddedIOX_Stub.$method_class$Laxs$util$ExtDbType != null) ? EmbeddedIOX_Stub.$method_class$Laxs$util$ExtDbType : (EmbeddedIOX_Stub.$method_class$Laxs$util$ExtDbType = loadClass("[Laxs.util.ExtDbType;")) });
            EmbeddedIOX_Stub.$method_sendConfiguration_48 = (($method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("sendConfiguration", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_sendRequestStatus_49 = (($method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("sendRequestStatus", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_setAcknowledgeNotifier_50 = (($method_class$axs$interfaces$remote$AlarmEmitter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$AlarmEmitter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$AlarmEmitter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter")))).getMethod("setAcknowledgeNotifier", (Class[])new Class[] { (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$AcknowledgeNotifier != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$AcknowledgeNotifier : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$AcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) });
            EmbeddedIOX_Stub.$method_setBatteryDisconnected_51 = (($method_class$axs$interfaces$remote$BatteryManager = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager = loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("setBatteryDisconnected", (Class[])new Class[] { Boolean.TYPE });
            EmbeddedIOX_Stub.$method_setBatteryFailure_52 = (($method_class$axs$interfaces$remote$BatteryManager = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager = loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("setBatteryFailure", (Class[])new Class[] { Boolean.TYPE });
            EmbeddedIOX_Stub.$method_setBatteryPower_53 = (($method_class$axs$interfaces$remote$BatteryManager = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager = loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("setBatteryPower", (Class[])new Class[] { Boolean.TYPE });
            EmbeddedIOX_Stub.$method_setCommunicationFailure_54 = (($method_class$axs$interfaces$setter$FieldDeviceSetter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$FieldDeviceSetter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$FieldDeviceSetter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$FieldDeviceSetter = loadClass("axs.interfaces.setter.FieldDeviceSetter")))).getMethod("setCommunicationFailure", (Class[])new Class[] { Boolean.TYPE });
            EmbeddedIOX_Stub.$method_setDebug_55 = (($method_class$axs$interfaces$setter$FieldDeviceSetter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$FieldDeviceSetter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$FieldDeviceSetter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$FieldDeviceSetter = loadClass("axs.interfaces.setter.FieldDeviceSetter")))).getMethod("setDebug", (Class[])new Class[] { Boolean.TYPE });
            EmbeddedIOX_Stub.$method_setDeepDebug_56 = (($method_class$axs$interfaces$setter$FieldDeviceSetter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$FieldDeviceSetter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$FieldDeviceSetter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$FieldDeviceSetter = loadClass("axs.interfaces.setter.FieldDeviceSetter")))).getMethod("setDeepDebug", (Class[])new Class[] { Boolean.TYPE });
            EmbeddedIOX_Stub.$method_setDisabled_57 = (($method_class$axs$interfaces$setter$BaseSetter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$BaseSetter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$BaseSetter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter")))).getMethod("setDisabled", (Class[])new Class[] { Boolean.TYPE });
            EmbeddedIOX_Stub.$method_setMaintenance_58 = (($method_class$axs$interfaces$setter$BaseSetter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$BaseSetter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$BaseSetter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter")))).getMethod("setMaintenance", (Class[])new Class[] { Boolean.TYPE });
            EmbeddedIOX_Stub.$method_setNormal_59 = (($method_class$axs$interfaces$setter$BaseSetter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$BaseSetter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$BaseSetter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter")))).getMethod("setNormal", (Class[])new Class[0]);
            // Primitive int, byte and int types match setOutputById's signature and the order of
            // its boxed arguments.
            EmbeddedIOX_Stub.$method_setOutputById_60 = (($method_class$axs$interfaces$visible$IOXVisibleCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$IOXVisibleCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$IOXVisibleCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$IOXVisibleCommand = loadClass("axs.interfaces.visible.IOXVisibleCommand")))).getMethod("setOutputById", (Class[])new Class[] { Integer.TYPE, Byte.TYPE, Integer.TYPE });
            EmbeddedIOX_Stub.$method_setPowerUnknown_61 = (($method_class$axs$interfaces$remote$BatteryManager = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$BatteryManager = loadClass("axs.interfaces.remote.BatteryManager")))).getMethod("setPowerUnknown", (Class[])new Class[] { Boolean.TYPE });
            EmbeddedIOX_Stub.$method_setProtocolDebug_62 = (($method_class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))).getMethod("setProtocolDebug", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_setTamperAlarm_63 = (($method_class$axs$interfaces$setter$TamperedSensorSetter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$TamperedSensorSetter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$TamperedSensorSetter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$TamperedSensorSetter = loadClass("axs.interfaces.setter.TamperedSensorSetter")))).getMethod("setTamperAlarm", (Class[])new Class[] { Boolean.TYPE });
            EmbeddedIOX_Stub.$method_setTamperBoxAlarm_64 = (($method_class$axs$interfaces$setter$IOXSetter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$IOXSetter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$IOXSetter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$IOXSetter = loadClass("axs.interfaces.setter.IOXSetter")))).getMethod("setTamperBoxAlarm", (Class[])new Class[] { Boolean.TYPE });
            EmbeddedIOX_Stub.$method_setUnconfigured_65 = (($method_class$axs$interfaces$setter$BaseSetter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$BaseSetter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$BaseSetter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter")))).getMethod("setUnconfigured", (Class[])new Class[] { Boolean.TYPE });
            EmbeddedIOX_Stub.$method_startDebug_66 = (($method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("startDebug", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_startDeepDebug_67 = (($method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("startDeepDebug", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_stopDownload_68 = (($method_class$axs$interfaces$command$FieldDeviceCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("stopDownload", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_suspendApplication_69 = (($method_class$axs$interfaces$command$FieldDeviceCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("suspendApplication", (Class[])new Class[] { Boolean.TYPE });
            EmbeddedIOX_Stub.$method_syncDateTime_70 = (($method_class$axs$interfaces$command$FieldDeviceCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand")))).getMethod("syncDateTime", (Class[])new Class[0]);
            EmbeddedIOX_Stub.$method_unsetAcknowledgeNotifier_71 = (($method_class$axs$interfaces$remote$AlarmEmitter = (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$AlarmEmitter != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$AlarmEmitter : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter")))).getMethod("unsetAcknowledgeNotifier", (Class[])new Class[] { (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$AcknowledgeNotifier != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$AcknowledgeNotifier : (EmbeddedIOX_Stub.$method_class$axs$interfaces$remote$AcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) });
            EmbeddedIOX_Stub.$method_wink_72 = (($method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) ? EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand : (EmbeddedIOX_Stub.$method_class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))).getMethod("wink", (Class[])new Class[0]);
        }
        catch (NoSuchMethodException e) {
            // A missing method becomes NoSuchMethodError; because it is an Error thrown from the
            // static initializer, the JVM rethrows it as is, marks the class as failed, and later
            // attempts to use the class raise NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
