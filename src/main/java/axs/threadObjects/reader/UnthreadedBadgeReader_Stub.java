/*
 * Client-side proxy for ReaderRemote that sends each interface call to a remote reader object.
 * Each method packs its arguments into an Object array and hands them to the RemoteRef kept by the
 * RemoteStub superclass, along with a cached reflective Method and a fixed long method hash. It
 * then casts or unboxes whatever comes back. The static initializer must finish before any call
 * can work, because it resolves every Method field by name and exact parameter types and caches
 * the interface Class objects it loads on the way. Errors are sorted the same way in each method:
 * unchecked exceptions and RemoteException pass through unchanged, and any other checked exception
 * is wrapped in UnexpectedException.
 */
package axs.threadObjects.reader;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ReaderRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.Sampler;
import axs.util.logger.LogEntrySet;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Declared final, and the only per-instance state is the ref inherited from RemoteStub. All Method
 * and Class fields are static, so they are shared by every instance of this stub in the JVM and
 * are resolved only once, however many remote readers are referenced.
 */
public final class UnthreadedBadgeReader_Stub extends RemoteStub implements ReaderRemote {
    /**
     * RemoteStub is Serializable, so instances of this class are serialized when passed between
     * JVMs. Both sides must see the same value here, or deserialization fails with
     * InvalidClassException; change it only together with the peer that receives the stub.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Reflective handles, one per remote operation, assigned once by the static initializer and
     * passed to RemoteRef.invoke as the operation to run. They are private and never reassigned
     * after initialization. If initialization throws, the class is unusable, so no stub method can
     * run with one of these still null.
     */
    private static Method acknowledgeMethod;
    /**
     * Handle for the acknowledge(short) overload, resolved on FiltrableAlarmEmitter with
     * Short.TYPE. It must not be swapped with acknowledgeMethod, because each is paired in its
     * calling method with its own hash, and mixing a Method with the other overload's hash would
     * send a request that does not match.
     */
    private static Method acknowledgeShortMethod;
    private static Method checkObjectSignatureMethod;
    private static Method clearMemoryMethod;
    private static Method downloadMethod;
    private static Method firmwareReleaseMethod;
    private static Method firmwareUpdateMethod;
    private static Method getAlarmCodeFromStatusBitMethod;
    private static Method getAlarmCodesMethod;
    private static Method getAxsBeanMethod;
    private static Method getDownloadPercentageMethod;
    private static Method getHardwareInfoMethod;
    private static Method getInfoMethod;
    private static Method getObjectClassMethod;
    private static Method getObjectSignatureMethod;
    private static Method getObjectTypeMethod;
    private static Method getProtocolTraceMethod;
    private static Method getReplyTimeMethod;
    private static Method getStatusMethod;
    private static Method getTagMethod;
    private static Method isBatteryPowerMethod;
    private static Method isCommunicationFailureMethod;
    private static Method isDebugMethod;
    private static Method isDeepDebugMethod;
    private static Method isDisabledMethod;
    private static Method isDownloadFinishedMethod;
    private static Method isDownloadingMethod;
    private static Method isFilterEnabledMethod;
    private static Method isMaintenanceMethod;
    private static Method isNormalMethod;
    private static Method isPowerPresentMethod;
    private static Method isPowerUnknownMethod;
    private static Method isProtocolDebugMethod;
    private static Method isSwipeAcceptedMethod;
    private static Method isSwipeRejectedMethod;
    private static Method isUnconfiguredMethod;
    private static Method notifyStatusChangeMethod;
    /**
     * Handle for the four-argument notifyStatusChange overload ending in Object. The
     * three-argument form uses notifyStatusChangeMethod, and each keeps its own hash in its
     * calling method.
     */
    private static Method notifyStatusChangeWithObjectMethod;
    private static Method pingMethod;
    private static Method randomSwipeMethod;
    private static Method rebootMethod;
    /**
     * Handle for reboot(boolean). It is resolved on FieldDeviceCommand, while the no-argument
     * reboot is resolved on FieldDeviceVisibleCommand, so the two overloads come from different
     * interfaces.
     */
    private static Method rebootWithFlagMethod;
    private static Method resetDebugMethod;
    private static Method resetDeepDebugMethod;
    private static Method resetProtocolDebugMethod;
    private static Method restartModuleMethod;
    private static Method saveEventMethod;
    private static Method sendConfigurationMethod;
    private static Method sendRequestStatusMethod;
    private static Method setAcknowledgeNotifierMethod;
    private static Method setAllowedReadingMethod;
    private static Method setCommunicationFailureMethod;
    private static Method setDebugMethod;
    private static Method setDeepDebugMethod;
    private static Method setDisabledMethod;
    private static Method setMaintenanceMethod;
    private static Method setNormalMethod;
    private static Method setPreventedReadingMethod;
    private static Method setProtocolDebugMethod;
    private static Method setSwipeAcceptedMethod;
    private static Method setSwipeRejectedMethod;
    private static Method setUnconfiguredMethod;
    private static Method startDebugMethod;
    private static Method startDeepDebugMethod;
    private static Method stopDownloadMethod;
    private static Method suspendApplicationMethod;
    private static Method syncDateTimeMethod;
    private static Method unsetAcknowledgeNotifierMethod;
    private static Method winkMethod;
    /**
     * Cached Class objects for the interfaces and parameter types used in the Method lookups. They
     * are package-private and non-final, start out null, and are filled the first time the static
     * initializer needs each one, so each class name goes through loadClass at most once.
     */
    static Class alarmEmitterClass;
    static Class filtrableAlarmEmitterClass;
    static Class fieldDeviceCommandClass;
    static Class readerVisibleCommandClass;
    static Class fieldDeviceVisibleCommandClass;
    /**
     * Holds the byte[] class, loaded by its JVM name and used only to match the download
     * parameter.
     */
    static Class byteArrayClass;
    /**
     * Holds the boxed Integer class rather than Integer.TYPE, because firmwareUpdate takes an
     * Integer object; looking it up with the primitive int type would not match and would end
     * initialization with NoSuchMethodError.
     */
    static Class integerClass;
    static Class baseRemoteClass;
    static Class fieldDeviceDebugVisibleCommandClass;
    static Class readerDebugVisibleCommandClass;
    static Class baseCommandClass;
    static Class fieldDeviceGetterClass;
    static Class baseGetterClass;
    static Class identifierGetterClass;
    /**
     * Holds java.lang.Object. It is shared by the four-argument notifyStatusChange lookup and the
     * saveEvent lookup, and the second use finds it already cached.
     */
    static Class objectClass;
    static Class proxyClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    /**
     * Holds the ExtDbType[] class. Class.forName is given the array's JVM descriptor, the only
     * form it accepts for array types, so it matches the last saveEvent parameter.
     */
    static Class extDbTypeArrayClass;
    /**
     * Holds AcknowledgeNotifier. It is used by both the set and the unset lookups, and the first
     * fills it for the second.
     */
    static Class acknowledgeNotifierClass;
    static Class fieldDeviceSetterClass;
    static Class baseSetterClass;
    static Class identifierSetterClass;

    /**
     * RemoteStub keeps the RemoteRef in its protected ref field, and every method below calls
     * ref.invoke on it. A stub built with a null reference therefore throws NullPointerException
     * on its first call, and that exception passes through the RuntimeException clause unwrapped.
     */
    public UnthreadedBadgeReader_Stub(final RemoteRef remoteRef) {
        super(remoteRef);
    }

    @Override
    public int acknowledge() throws RemoteException {
        try {
            // Passes null instead of an empty array as the argument list, as every no-argument
            // method here does. Casting the Object result to int unboxes an Integer: a null reply
            // throws NullPointerException and a reply of another wrapper type throws
            // ClassCastException. Both are raised inside the try and leave through the first catch
            // unchanged.
            return (int)this.ref.invoke(this, UnthreadedBadgeReader_Stub.acknowledgeMethod, null, 2833529689273637876L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception) {
            throw exception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    @Override
    public int acknowledge(final short n) throws RemoteException {
        try {
            // The short is boxed into a Short because invoke only takes an Object array. With its
            // own Method and hash, a call such as acknowledge((short) 3) reaches the one-argument
            // acknowledge and never the no-argument form above, even though both return int.
            return (int)this.ref.invoke(this, UnthreadedBadgeReader_Stub.acknowledgeShortMethod, new Object[] { new Short(n) }, 7339895743229313096L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception) {
            throw exception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    @Override
    public boolean checkObjectSignature(final int n) throws RemoteException {
        try {
            // The int argument is boxed as an Integer to match the Integer.TYPE lookup. The reply
            // is unboxed from Boolean by the cast, so a null reply raises NullPointerException
            // instead of reading as false.
            return (boolean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.checkObjectSignatureMethod, new Object[] { new Integer(n) }, 1557155394019553417L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception) {
            throw exception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Wraps Class.forName, which uses this stub's own class loader. It turns the checked
     * ClassNotFoundException into NoClassDefFoundError, an Error that the NoSuchMethodException
     * handler at the end of the static block does not catch, so a missing class stops
     * initialization. Only the message text is passed on to the new error.
     */
    static Class loadClass(final String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    @Override
    public void clearMemory() throws RemoteException {
        try {
            // For a void operation the value returned by invoke is ignored, but the call still
            // waits until invoke returns or throws. A failure during the remote call therefore
            // still reaches the caller as an exception, even though there is no result.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.clearMemoryMethod, null, -8748022426601597778L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception) {
            throw exception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    @Override
    public boolean download(final byte[] array) throws RemoteException {
        try {
            // The byte array goes into the argument array as the same reference, with no copy made
            // here. A null array is sent along as null. The boolean reply is unboxed from Boolean,
            // with the same null and wrong-type behaviour as the other primitive results.
            return (boolean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.downloadMethod, new Object[] { array }, 7068554930471579152L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception) {
            throw exception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    @Override
    public String firmwareRelease() throws RemoteException {
        try {
            // The reply is only cast to String, so a null reply is returned as null, and only a
            // reply of another type fails, with ClassCastException.
            return (String)this.ref.invoke(this, UnthreadedBadgeReader_Stub.firmwareReleaseMethod, null, 8954371640006230322L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception) {
            throw exception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    @Override
    public boolean firmwareUpdate(final Integer n) throws RemoteException {
        try {
            // The parameter is already a boxed Integer, so it goes into the array as it is and may
            // be null; this is why the static block resolves firmwareUpdate with the Integer class
            // rather than the primitive type. The reply is unboxed from Boolean.
            return (boolean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.firmwareUpdateMethod, new Object[] { n }, -4922211662719693883L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception) {
            throw exception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    @Override
    public short getAlarmCodeFromStatusBit(final byte b) throws RemoteException {
        try {
            // The byte is boxed as a Byte. Casting Object to short only unboxes a Short, so the
            // reply must be a Short: an Integer carrying the same number would still raise
            // ClassCastException, and null raises NullPointerException.
            return (short)this.ref.invoke(this, UnthreadedBadgeReader_Stub.getAlarmCodeFromStatusBitMethod, new Object[] { new Byte(b) }, 9053204085992152602L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception) {
            throw exception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    @Override
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            // The reply is cast to the AlarmCode array type. A null reply is returned as null, and
            // an empty array as empty, with no element checks here.
            return (AlarmCode[])this.ref.invoke(this, UnthreadedBadgeReader_Stub.getAlarmCodesMethod, null, -8194132267101360462L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception) {
            throw exception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    @Override
    public AxsBean getAxsBean() throws RemoteException {
        try {
            // The reply is cast to AxsBean and returned as deserialized; no copy or check is made
            // here.
            return (AxsBean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.getAxsBeanMethod, null, 547752196132102964L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception) {
            throw exception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    @Override
    public int getDownloadPercentage() throws RemoteException {
        try {
            // The reply is unboxed from Integer. No range is enforced here, so whatever integer
            // comes back, even outside 0 to 100, is returned. Each call is a full round trip, so
            // polling this in a loop sends one request per iteration.
            return (int)this.ref.invoke(this, UnthreadedBadgeReader_Stub.getDownloadPercentageMethod, null, -7269611672856335757L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception) {
            throw exception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    @Override
    public String getHardwareInfo() throws RemoteException {
        try {
            // Resolved on ReaderVisibleCommand rather than on the field-device interfaces. The
            // reply is a String cast, so null passes through.
            return (String)this.ref.invoke(this, UnthreadedBadgeReader_Stub.getHardwareInfoMethod, null, 6970181024964469758L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception) {
            throw exception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    @Override
    public Informations getInfo() throws RemoteException {
        try {
            // Resolved on BaseRemote. The reply is cast to Informations and may be null.
            return (Informations)this.ref.invoke(this, UnthreadedBadgeReader_Stub.getInfoMethod, null, -8464189190294696250L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception) {
            throw exception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    @Override
    public byte getObjectClass() throws RemoteException {
        try {
            // The cast unboxes a Byte, so the reply must be exactly a Byte; an Integer with the
            // same number fails with ClassCastException.
            return (byte)this.ref.invoke(this, UnthreadedBadgeReader_Stub.getObjectClassMethod, null, 2400284462707533269L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception) {
            throw exception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    @Override
    public short getObjectSignature() throws RemoteException {
        try {
            // The cast unboxes a Short. The value returned here is a short, while
            // checkObjectSignature above takes an int, so callers comparing the two convert the
            // short to int first.
            return (short)this.ref.invoke(this, UnthreadedBadgeReader_Stub.getObjectSignatureMethod, null, -5079160565046903710L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception) {
            throw exception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    @Override
    public byte getObjectType() throws RemoteException {
        try {
            // Same unboxing rule as getObjectClass: only a Byte reply gets through, and null
            // raises NullPointerException.
            return (byte)this.ref.invoke(this, UnthreadedBadgeReader_Stub.getObjectTypeMethod, null, 5493189301709066163L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception) {
            throw exception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    @Override
    public LogEntrySet getProtocolTrace() throws RemoteException {
        try {
            // Resolved on FieldDeviceDebugVisibleCommand. The reply is cast to LogEntrySet and may
            // be null.
            return (LogEntrySet)this.ref.invoke(this, UnthreadedBadgeReader_Stub.getProtocolTraceMethod, null, 8781530386347786184L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception) {
            throw exception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    @Override
    public Sampler getReplyTime() throws RemoteException {
        try {
            // Resolved on ReaderDebugVisibleCommand. The reply is cast to Sampler and may be null.
            return (Sampler)this.ref.invoke(this, UnthreadedBadgeReader_Stub.getReplyTimeMethod, null, -327989745833952495L);
        }
        catch (RuntimeException exception) {
            throw exception;
        }
        catch (RemoteException exception) {
            throw exception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    @Override
    public Status getStatus() throws RemoteException {
        try {
            // Resolved on BaseCommand, the only operation here looked up on that interface. The
            // reply is cast to Status and may be null.
            return (Status)this.ref.invoke(this, UnthreadedBadgeReader_Stub.getStatusMethod, null, 1354475785114803452L);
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
    
    @Override
    public String getTag() throws RemoteException {
        try {
            // Resolved on BaseRemote. The String reply may be null.
            return (String)this.ref.invoke(this, UnthreadedBadgeReader_Stub.getTagMethod, null, -6771640186812865738L);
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
    
    @Override
    public boolean isBatteryPower() throws RemoteException {
        try {
            // Resolved on FieldDeviceCommand. Like every boolean query here, the result is fetched
            // fresh on each call and nothing is cached in the stub, so two calls in a row can
            // differ.
            return (boolean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.isBatteryPowerMethod, null, 6909272878747646011L);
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
    
    @Override
    public boolean isCommunicationFailure() throws RemoteException {
        try {
            // Resolved on FieldDeviceGetter. The flag is read on the far side, so this query
            // itself can fail with a RemoteException when the connection is down, rather than
            // returning true.
            return (boolean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.isCommunicationFailureMethod, null, 5022468809669797327L);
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
    
    @Override
    public boolean isDebug() throws RemoteException {
        try {
            // Resolved on FieldDeviceGetter, together with isDeepDebug and isCommunicationFailure.
            // The Boolean reply is unboxed.
            return (boolean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.isDebugMethod, null, -207604931764522218L);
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
    
    @Override
    public boolean isDeepDebug() throws RemoteException {
        try {
            // Resolved on FieldDeviceGetter. The Boolean reply is unboxed, and null raises
            // NullPointerException.
            return (boolean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.isDeepDebugMethod, null, -8056675390306621628L);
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
    
    @Override
    public boolean isDisabled() throws RemoteException {
        try {
            // Resolved on BaseGetter, which also supplies isMaintenance, isNormal and
            // isUnconfigured.
            return (boolean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.isDisabledMethod, null, 662154894340550194L);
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
    
    @Override
    public boolean isDownloadFinished() throws RemoteException {
        try {
            // Resolved on FieldDeviceCommand, together with isDownloading. Each is a separate
            // round trip, so reading both gives two answers taken at different moments.
            return (boolean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.isDownloadFinishedMethod, null, 6900350027615920858L);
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
    
    @Override
    public boolean isDownloading() throws RemoteException {
        try {
            // Resolved on FieldDeviceCommand. The Boolean reply is unboxed.
            return (boolean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.isDownloadingMethod, null, -4267973431989603068L);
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
    
    @Override
    public boolean isFilterEnabled() throws RemoteException {
        try {
            // Resolved on AlarmEmitter, not on FiltrableAlarmEmitter where the other alarm queries
            // are found.
            return (boolean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.isFilterEnabledMethod, null, -7019468812258583758L);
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
    
    @Override
    public boolean isMaintenance() throws RemoteException {
        try {
            // Resolved on BaseGetter. The Boolean reply is unboxed.
            return (boolean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.isMaintenanceMethod, null, -5423629433026162316L);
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
    
    @Override
    public boolean isNormal() throws RemoteException {
        try {
            // Resolved on BaseGetter. The Boolean reply is unboxed, and the stub adds no logic of
            // its own.
            return (boolean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.isNormalMethod, null, -5795505098630528714L);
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
    
    @Override
    public boolean isPowerPresent() throws RemoteException {
        try {
            // Resolved on FieldDeviceCommand, as is isPowerUnknown. Both are queried separately,
            // and the stub does not combine them.
            return (boolean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.isPowerPresentMethod, null, 3193353398553952414L);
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
    
    @Override
    public boolean isPowerUnknown() throws RemoteException {
        try {
            // Resolved on FieldDeviceCommand. The Boolean reply is unboxed.
            return (boolean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.isPowerUnknownMethod, null, -9027011399069475469L);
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
    
    @Override
    public boolean isProtocolDebug() throws RemoteException {
        try {
            // Resolved on FieldDeviceDebugVisibleCommand, the same interface as setProtocolDebug
            // and resetProtocolDebug.
            return (boolean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.isProtocolDebugMethod, null, -3246197451880386495L);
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
    
    @Override
    public boolean isSwipeAccepted() throws RemoteException {
        try {
            // Resolved on IdentifierGetter, the same as isSwipeRejected. The two are fetched by
            // separate calls.
            return (boolean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.isSwipeAcceptedMethod, null, -8513723071054188981L);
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
    
    @Override
    public boolean isSwipeRejected() throws RemoteException {
        try {
            // Resolved on IdentifierGetter. The Boolean reply is unboxed.
            return (boolean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.isSwipeRejectedMethod, null, 5592219933995671824L);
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
    
    @Override
    public boolean isUnconfigured() throws RemoteException {
        try {
            // Resolved on BaseGetter. The Boolean reply is unboxed, and null raises
            // NullPointerException.
            return (boolean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.isUnconfiguredMethod, null, -8644401336018997099L);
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
    
    @Override
    public void notifyStatusChange(final byte b, final boolean flag, final short s) throws RemoteException {
        try {
            // Arguments go in the declared order byte, boolean, short, matching the primitive
            // types in the lookup. The boolean is mapped to the shared Boolean.TRUE or
            // Boolean.FALSE constant rather than a new object. For example, (5, true, 2) becomes
            // {Byte 5, Boolean.TRUE, Short 2}.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.notifyStatusChangeMethod, new Object[] { new Byte(b), flag ? Boolean.TRUE : Boolean.FALSE, new Short(s) }, 654801846305397670L);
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
    
    @Override
    public void notifyStatusChange(final byte b, final boolean flag, final short s, final Object o) throws RemoteException {
        try {
            // Same packing as the three-argument form, with o appended unboxed, so it may be null.
            // RMI can marshal o only if it is Serializable or an exported remote object; otherwise
            // the call fails with a RemoteException subclass, which is rethrown as is.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.notifyStatusChangeWithObjectMethod, new Object[] { new Byte(b), flag ? Boolean.TRUE : Boolean.FALSE, new Short(s), o }, -8182346249501178920L);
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
    
    @Override
    public void ping() throws RemoteException {
        try {
            // Resolved on IProxy, the only operation here looked up on that interface. The call
            // returns nothing, so success means only that invoke completed without throwing.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.pingMethod, null, 5866401369815527589L);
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
    
    @Override
    public Object randomSwipe() throws RemoteException {
        try {
            // The reply is returned as a plain Object with no cast, so any type or null comes back
            // unchecked, and callers must test the type themselves.
            final Object invoke = this.ref.invoke(this, UnthreadedBadgeReader_Stub.randomSwipeMethod, null, 9064877307202639965L);
            return invoke;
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
    
    @Override
    public void reboot() throws RemoteException {
        try {
            // The no-argument reboot is resolved on FieldDeviceVisibleCommand, with its own Method
            // and hash distinct from reboot(boolean).
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.rebootMethod, null, -1478250872250398502L);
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
    
    @Override
    public void reboot(final boolean b) throws RemoteException {
        try {
            // The boolean overload, resolved on FieldDeviceCommand. The flag is sent as a Boolean
            // constant, so reboot(true) sends {Boolean.TRUE}.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.rebootWithFlagMethod, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -5513349967527002017L);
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
    
    @Override
    public void resetDebug() throws RemoteException {
        try {
            // Resolved on FieldDeviceVisibleCommand, the same interface as startDebug and
            // resetDeepDebug.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.resetDebugMethod, null, 3698627088023274695L);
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
    
    @Override
    public void resetDeepDebug() throws RemoteException {
        try {
            // Resolved on FieldDeviceVisibleCommand. Nothing is returned, so only an exception
            // signals a failure.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.resetDeepDebugMethod, null, -8217067694775415664L);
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
    
    @Override
    public void resetProtocolDebug() throws RemoteException {
        try {
            // Resolved on FieldDeviceDebugVisibleCommand, unlike resetDebug and resetDeepDebug.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.resetProtocolDebugMethod, null, 3399808332465728207L);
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
    
    @Override
    public boolean restartModule() throws RemoteException {
        try {
            // Resolved on BaseDebugVisibleCommand, the only operation here looked up on that
            // interface. The Boolean reply is unboxed.
            return (boolean)this.ref.invoke(this, UnthreadedBadgeReader_Stub.restartModuleMethod, null, -897252165574483717L);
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
    
    @Override
    public void saveEvent(final BaseBean baseBean, final int n, final short s, final boolean flag, final Object o, final long l, final ExtDbType[] types) throws RemoteException {
        try {
            // The seven values must appear in the same order as the lookup list: BaseBean, int,
            // short, boolean, Object, long, ExtDbType[]. The bean, o and types go in as they are
            // and may be null; the other four are boxed. For example, (bean, 7, (short) 1, false,
            // null, 1000L, null) becomes {bean, Integer 7, Short 1, Boolean.FALSE, null, Long
            // 1000, null}.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.saveEventMethod, new Object[] { baseBean, new Integer(n), new Short(s), flag ? Boolean.TRUE : Boolean.FALSE, o, new Long(l), types }, 1921718741641641349L);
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
    
    @Override
    public void sendConfiguration() throws RemoteException {
        try {
            // Resolved on FieldDeviceVisibleCommand. There is no argument and no result, so only
            // an exception reports failure.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.sendConfigurationMethod, null, -143963778381659584L);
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
    
    @Override
    public void sendRequestStatus() throws RemoteException {
        try {
            // Resolved on FieldDeviceVisibleCommand. Nothing is returned, so any status that
            // results has to be read with a separate call such as getStatus.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.sendRequestStatusMethod, null, -6672833850305724601L);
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
    
    @Override
    public AcknowledgeNotifier setAcknowledgeNotifier(final AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            // The notifier is sent as an argument. RMI replaces an exported remote object with its
            // stub and copies a Serializable one, so which of these the far side receives depends
            // on how the caller prepared it. The reply is cast to AcknowledgeNotifier and may be
            // null.
            return (AcknowledgeNotifier)this.ref.invoke(this, UnthreadedBadgeReader_Stub.setAcknowledgeNotifierMethod, new Object[] { acknowledgeNotifier }, 748267450445004120L);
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
    
    @Override
    public void setAllowedReading() throws RemoteException {
        try {
            // Resolved on ReaderVisibleCommand, as is setPreventedReading. Both take no argument,
            // so each state has its own call rather than a flag.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.setAllowedReadingMethod, null, -4614955569696931747L);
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
    
    @Override
    public void setCommunicationFailure(final boolean b) throws RemoteException {
        try {
            // Resolved on FieldDeviceSetter. The flag is sent as a Boolean constant, so
            // setCommunicationFailure(false) sends {Boolean.FALSE}.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.setCommunicationFailureMethod, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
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
    
    @Override
    public void setDebug(final boolean b) throws RemoteException {
        try {
            // Resolved on FieldDeviceSetter with Boolean.TYPE. startDebug and resetDebug, by
            // contrast, take no argument and are resolved on FieldDeviceVisibleCommand.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.setDebugMethod, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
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
    
    @Override
    public void setDeepDebug(final boolean b) throws RemoteException {
        try {
            // Resolved on FieldDeviceSetter. The flag is boxed to a Boolean constant.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.setDeepDebugMethod, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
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
    
    @Override
    public void setDisabled(final boolean b) throws RemoteException {
        try {
            // Resolved on BaseSetter, which also supplies setMaintenance, setNormal and
            // setUnconfigured.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.setDisabledMethod, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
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
    
    @Override
    public void setMaintenance(final boolean b) throws RemoteException {
        try {
            // Resolved on BaseSetter. The flag is sent as Boolean.TRUE or Boolean.FALSE.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.setMaintenanceMethod, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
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
    
    @Override
    public void setNormal() throws RemoteException {
        try {
            // Unlike the other BaseSetter operations this one takes no flag, so null is passed as
            // the argument list.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.setNormalMethod, null, 5406183078583716270L);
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
    
    @Override
    public void setPreventedReading() throws RemoteException {
        try {
            // Resolved on ReaderVisibleCommand. There is no argument and no result.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.setPreventedReadingMethod, null, 8487799142275929306L);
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
    
    @Override
    public void setProtocolDebug() throws RemoteException {
        try {
            // Takes no argument, unlike setDebug and setDeepDebug. It is resolved on
            // FieldDeviceDebugVisibleCommand.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.setProtocolDebugMethod, null, 174425988617222904L);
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
    
    @Override
    public void setSwipeAccepted(final boolean b) throws RemoteException {
        try {
            // Resolved on IdentifierSetter, as is setSwipeRejected. Each flag is set by its own
            // call, and the stub does not keep the two consistent.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.setSwipeAcceptedMethod, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -7735866227829461153L);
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
    
    @Override
    public void setSwipeRejected(final boolean b) throws RemoteException {
        try {
            // Resolved on IdentifierSetter. The flag is boxed to a Boolean constant.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.setSwipeRejectedMethod, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -1924551724632229528L);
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
    
    @Override
    public void setUnconfigured(final boolean b) throws RemoteException {
        try {
            // Resolved on BaseSetter with Boolean.TYPE. The flag is sent as a Boolean constant.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.setUnconfiguredMethod, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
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
    
    @Override
    public void startDebug() throws RemoteException {
        try {
            // Resolved on FieldDeviceVisibleCommand. There is no argument and no result.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.startDebugMethod, null, -5692306375875659956L);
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
    
    @Override
    public void startDeepDebug() throws RemoteException {
        try {
            // Resolved on FieldDeviceVisibleCommand, like startDebug. Only an exception reports
            // failure.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.startDeepDebugMethod, null, -437370711424317472L);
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
    
    @Override
    public void stopDownload() throws RemoteException {
        try {
            // Resolved on FieldDeviceCommand, where the download progress queries are also found.
            // There is no argument and no result.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.stopDownloadMethod, null, 2314556923881650175L);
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
    
    @Override
    public void suspendApplication(final boolean b) throws RemoteException {
        try {
            // Resolved on FieldDeviceCommand with Boolean.TYPE. The flag is boxed to a Boolean
            // constant.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.suspendApplicationMethod, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -7792316067544261673L);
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
    
    @Override
    public void syncDateTime() throws RemoteException {
        try {
            // Resolved on FieldDeviceCommand. No time value is sent from this side: the argument
            // list is null.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.syncDateTimeMethod, null, 723087487344099435L);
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
    
    @Override
    public AcknowledgeNotifier unsetAcknowledgeNotifier(final AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            // Mirrors setAcknowledgeNotifier, with the same marshalling of the notifier argument
            // and an AcknowledgeNotifier reply that may be null.
            return (AcknowledgeNotifier)this.ref.invoke(this, UnthreadedBadgeReader_Stub.unsetAcknowledgeNotifierMethod, new Object[] { acknowledgeNotifier }, -6667698203507052596L);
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
    
    @Override
    public void wink() throws RemoteException {
        try {
            // Resolved on FieldDeviceVisibleCommand, the last Method assigned in the static block.
            // There is no argument and no result.
            this.ref.invoke(this, UnthreadedBadgeReader_Stub.winkMethod, null, -7120793301847285267L);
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
        // Runs once, when the class is initialized, before any stub method can be called. Each
        // step picks the interface Class that holds an operation, then resolves the Method with
        // getMethod by exact name and parameter types. getMethod also finds public methods
        // inherited from superinterfaces, so the chosen interface only needs to expose the method.
        try {
            // each interface class is loaded lazily and cached in its field
            Class declaringClass;
            if (UnthreadedBadgeReader_Stub.alarmEmitterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.alarmEmitterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"));
            }
            // An empty Class array selects the no-argument acknowledge. The short overload is
            // resolved in the next step on a different interface.
            UnthreadedBadgeReader_Stub.acknowledgeMethod = declaringClass.getMethod("acknowledge", new Class[0]);
            if (UnthreadedBadgeReader_Stub.filtrableAlarmEmitterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.filtrableAlarmEmitterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
            }
            // Short.TYPE is the primitive short class, so this matches acknowledge(short) and
            // would not match acknowledge(Short).
            UnthreadedBadgeReader_Stub.acknowledgeShortMethod = declaringClass.getMethod("acknowledge", new Class[] { Short.TYPE });
            if (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            }
            // Integer.TYPE matches the primitive int parameter that checkObjectSignature boxes
            // into an Integer when it packs its arguments.
            UnthreadedBadgeReader_Stub.checkObjectSignatureMethod = declaringClass.getMethod("checkObjectSignature", new Class[] { Integer.TYPE });
            if (UnthreadedBadgeReader_Stub.readerVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.readerVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.readerVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderVisibleCommand"));
            }
            UnthreadedBadgeReader_Stub.clearMemoryMethod = declaringClass.getMethod("clearMemory", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            }
            // The byte[] class is loaded inline by its JVM name the first time it is needed and
            // cached in byteArrayClass.
            UnthreadedBadgeReader_Stub.downloadMethod = declaringClass.getMethod("download", new Class[] { (UnthreadedBadgeReader_Stub.byteArrayClass != null) ? UnthreadedBadgeReader_Stub.byteArrayClass : (UnthreadedBadgeReader_Stub.byteArrayClass = loadClass("[B")) });
            // fieldDeviceVisibleCommandClass was filled in the step before, so this check and the
            // later ones for the same interface take the cached branch without loading it again.
            if (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            }
            UnthreadedBadgeReader_Stub.firmwareReleaseMethod = declaringClass.getMethod("firmwareRelease", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            }
            // The boxed Integer class is used here, matching the Integer parameter of
            // firmwareUpdate.
            UnthreadedBadgeReader_Stub.firmwareUpdateMethod = declaringClass.getMethod("firmwareUpdate", new Class[] { (UnthreadedBadgeReader_Stub.integerClass != null) ? UnthreadedBadgeReader_Stub.integerClass : (UnthreadedBadgeReader_Stub.integerClass = loadClass("java.lang.Integer")) });
            if (UnthreadedBadgeReader_Stub.baseRemoteClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.baseRemoteClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"));
            }
            // Byte.TYPE matches the primitive byte parameter.
            UnthreadedBadgeReader_Stub.getAlarmCodeFromStatusBitMethod = declaringClass.getMethod("getAlarmCodeFromStatusBit", new Class[] { Byte.TYPE });
            if (UnthreadedBadgeReader_Stub.filtrableAlarmEmitterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.filtrableAlarmEmitterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
            }
            UnthreadedBadgeReader_Stub.getAlarmCodesMethod = declaringClass.getMethod("getAlarmCodes", new Class[0]);
            if (UnthreadedBadgeReader_Stub.baseRemoteClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.baseRemoteClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"));
            }
            UnthreadedBadgeReader_Stub.getAxsBeanMethod = declaringClass.getMethod("getAxsBean", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            }
            UnthreadedBadgeReader_Stub.getDownloadPercentageMethod = declaringClass.getMethod("getDownloadPercentage", new Class[0]);
            if (UnthreadedBadgeReader_Stub.readerVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.readerVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.readerVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderVisibleCommand"));
            }
            UnthreadedBadgeReader_Stub.getHardwareInfoMethod = declaringClass.getMethod("getHardwareInfo", new Class[0]);
            if (UnthreadedBadgeReader_Stub.baseRemoteClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.baseRemoteClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"));
            }
            // baseRemoteClass has been set by this point, so BaseRemote is not loaded again.
            UnthreadedBadgeReader_Stub.getInfoMethod = declaringClass.getMethod("getInfo", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            }
            UnthreadedBadgeReader_Stub.getObjectClassMethod = declaringClass.getMethod("getObjectClass", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            }
            UnthreadedBadgeReader_Stub.getObjectSignatureMethod = declaringClass.getMethod("getObjectSignature", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            }
            UnthreadedBadgeReader_Stub.getObjectTypeMethod = declaringClass.getMethod("getObjectType", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceDebugVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceDebugVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
            }
            UnthreadedBadgeReader_Stub.getProtocolTraceMethod = declaringClass.getMethod("getProtocolTrace", new Class[0]);
            if (UnthreadedBadgeReader_Stub.readerDebugVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.readerDebugVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.readerDebugVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderDebugVisibleCommand"));
            }
            UnthreadedBadgeReader_Stub.getReplyTimeMethod = declaringClass.getMethod("getReplyTime", new Class[0]);
            if (UnthreadedBadgeReader_Stub.baseCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.baseCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"));
            }
            // BaseCommand is loaded here for the first and only time.
            UnthreadedBadgeReader_Stub.getStatusMethod = declaringClass.getMethod("getStatus", new Class[0]);
            if (UnthreadedBadgeReader_Stub.baseRemoteClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.baseRemoteClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"));
            }
            UnthreadedBadgeReader_Stub.getTagMethod = declaringClass.getMethod("getTag", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            }
            UnthreadedBadgeReader_Stub.isBatteryPowerMethod = declaringClass.getMethod("isBatteryPower", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceGetterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceGetterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"));
            }
            UnthreadedBadgeReader_Stub.isCommunicationFailureMethod = declaringClass.getMethod("isCommunicationFailure", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceGetterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceGetterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"));
            }
            UnthreadedBadgeReader_Stub.isDebugMethod = declaringClass.getMethod("isDebug", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceGetterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceGetterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"));
            }
            UnthreadedBadgeReader_Stub.isDeepDebugMethod = declaringClass.getMethod("isDeepDebug", new Class[0]);
            if (UnthreadedBadgeReader_Stub.baseGetterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.baseGetterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"));
            }
            UnthreadedBadgeReader_Stub.isDisabledMethod = declaringClass.getMethod("isDisabled", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            }
            UnthreadedBadgeReader_Stub.isDownloadFinishedMethod = declaringClass.getMethod("isDownloadFinished", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            }
            UnthreadedBadgeReader_Stub.isDownloadingMethod = declaringClass.getMethod("isDownloading", new Class[0]);
            if (UnthreadedBadgeReader_Stub.alarmEmitterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.alarmEmitterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"));
            }
            // isFilterEnabled is looked up on AlarmEmitter, which was cached at the very first
            // step.
            UnthreadedBadgeReader_Stub.isFilterEnabledMethod = declaringClass.getMethod("isFilterEnabled", new Class[0]);
            if (UnthreadedBadgeReader_Stub.baseGetterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.baseGetterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"));
            }
            UnthreadedBadgeReader_Stub.isMaintenanceMethod = declaringClass.getMethod("isMaintenance", new Class[0]);
            if (UnthreadedBadgeReader_Stub.baseGetterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.baseGetterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"));
            }
            UnthreadedBadgeReader_Stub.isNormalMethod = declaringClass.getMethod("isNormal", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            }
            UnthreadedBadgeReader_Stub.isPowerPresentMethod = declaringClass.getMethod("isPowerPresent", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            }
            UnthreadedBadgeReader_Stub.isPowerUnknownMethod = declaringClass.getMethod("isPowerUnknown", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceDebugVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceDebugVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
            }
            UnthreadedBadgeReader_Stub.isProtocolDebugMethod = declaringClass.getMethod("isProtocolDebug", new Class[0]);
            if (UnthreadedBadgeReader_Stub.identifierGetterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.identifierGetterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.identifierGetterClass = loadClass("axs.interfaces.getter.IdentifierGetter"));
            }
            UnthreadedBadgeReader_Stub.isSwipeAcceptedMethod = declaringClass.getMethod("isSwipeAccepted", new Class[0]);
            if (UnthreadedBadgeReader_Stub.identifierGetterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.identifierGetterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.identifierGetterClass = loadClass("axs.interfaces.getter.IdentifierGetter"));
            }
            UnthreadedBadgeReader_Stub.isSwipeRejectedMethod = declaringClass.getMethod("isSwipeRejected", new Class[0]);
            if (UnthreadedBadgeReader_Stub.baseGetterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.baseGetterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"));
            }
            UnthreadedBadgeReader_Stub.isUnconfiguredMethod = declaringClass.getMethod("isUnconfigured", new Class[0]);
            if (UnthreadedBadgeReader_Stub.filtrableAlarmEmitterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.filtrableAlarmEmitterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
            }
            // Three primitive types in order byte, boolean, short. They must match the order the
            // calling method uses when packing its Object array.
            UnthreadedBadgeReader_Stub.notifyStatusChangeMethod = declaringClass.getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
            if (UnthreadedBadgeReader_Stub.filtrableAlarmEmitterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.filtrableAlarmEmitterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
            }
            // The same three primitive types followed by java.lang.Object, resolving the second
            // notifyStatusChange overload on FiltrableAlarmEmitter.
            UnthreadedBadgeReader_Stub.notifyStatusChangeWithObjectMethod = declaringClass.getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE, (UnthreadedBadgeReader_Stub.objectClass != null) ? UnthreadedBadgeReader_Stub.objectClass : (UnthreadedBadgeReader_Stub.objectClass = loadClass("java.lang.Object")) });
            if (UnthreadedBadgeReader_Stub.proxyClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.proxyClass;
            }
            else {
                // IProxy is loaded only for ping.
                declaringClass = (UnthreadedBadgeReader_Stub.proxyClass = loadClass("axs.interfaces.remote.IProxy"));
            }
            UnthreadedBadgeReader_Stub.pingMethod = declaringClass.getMethod("ping", new Class[0]);
            if (UnthreadedBadgeReader_Stub.readerDebugVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.readerDebugVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.readerDebugVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderDebugVisibleCommand"));
            }
            UnthreadedBadgeReader_Stub.randomSwipeMethod = declaringClass.getMethod("randomSwipe", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            }
            UnthreadedBadgeReader_Stub.rebootMethod = declaringClass.getMethod("reboot", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            }
            // Boolean.TYPE picks reboot(boolean) on FieldDeviceCommand, while reboot() was
            // resolved on FieldDeviceVisibleCommand two steps earlier.
            UnthreadedBadgeReader_Stub.rebootWithFlagMethod = declaringClass.getMethod("reboot", new Class[] { Boolean.TYPE });
            if (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            }
            UnthreadedBadgeReader_Stub.resetDebugMethod = declaringClass.getMethod("resetDebug", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            }
            UnthreadedBadgeReader_Stub.resetDeepDebugMethod = declaringClass.getMethod("resetDeepDebug", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceDebugVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceDebugVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
            }
            UnthreadedBadgeReader_Stub.resetProtocolDebugMethod = declaringClass.getMethod("resetProtocolDebug", new Class[0]);
            if (UnthreadedBadgeReader_Stub.baseDebugVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.baseDebugVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"));
            }
            // BaseDebugVisibleCommand is loaded only for restartModule.
            UnthreadedBadgeReader_Stub.restartModuleMethod = declaringClass.getMethod("restartModule", new Class[0]);
            if (UnthreadedBadgeReader_Stub.filtrableAlarmEmitterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.filtrableAlarmEmitterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
            }
            // Seven parameter types mixing cached reference classes and primitive TYPE constants.
            // BaseBean and ExtDbType[] are loaded here the first time, and Object is already
            // cached. The calling method must pack its arguments in exactly this order.
            UnthreadedBadgeReader_Stub.saveEventMethod = declaringClass.getMethod("saveEvent", new Class[] {
                    (UnthreadedBadgeReader_Stub.baseBeanClass != null) ? UnthreadedBadgeReader_Stub.baseBeanClass : (UnthreadedBadgeReader_Stub.baseBeanClass = loadClass("axs.object.beans.BaseBean")),
                    Integer.TYPE, Short.TYPE, Boolean.TYPE,
                    (UnthreadedBadgeReader_Stub.objectClass != null) ? UnthreadedBadgeReader_Stub.objectClass : (UnthreadedBadgeReader_Stub.objectClass = loadClass("java.lang.Object")),
                    Long.TYPE,
                    (UnthreadedBadgeReader_Stub.extDbTypeArrayClass != null) ? UnthreadedBadgeReader_Stub.extDbTypeArrayClass : (UnthreadedBadgeReader_Stub.extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;")) });
            if (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            }
            UnthreadedBadgeReader_Stub.sendConfigurationMethod = declaringClass.getMethod("sendConfiguration", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            }
            UnthreadedBadgeReader_Stub.sendRequestStatusMethod = declaringClass.getMethod("sendRequestStatus", new Class[0]);
            if (UnthreadedBadgeReader_Stub.alarmEmitterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.alarmEmitterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"));
            }
            // The AcknowledgeNotifier class is loaded inline here and reused by the
            // unsetAcknowledgeNotifier lookup near the end.
            UnthreadedBadgeReader_Stub.setAcknowledgeNotifierMethod = declaringClass.getMethod("setAcknowledgeNotifier", new Class[] { (UnthreadedBadgeReader_Stub.acknowledgeNotifierClass != null) ? UnthreadedBadgeReader_Stub.acknowledgeNotifierClass : (UnthreadedBadgeReader_Stub.acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) });
            if (UnthreadedBadgeReader_Stub.readerVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.readerVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.readerVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderVisibleCommand"));
            }
            UnthreadedBadgeReader_Stub.setAllowedReadingMethod = declaringClass.getMethod("setAllowedReading", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceSetterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceSetterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"));
            }
            // FieldDeviceSetter is loaded here for the first time, and the next two lookups reuse
            // it.
            UnthreadedBadgeReader_Stub.setCommunicationFailureMethod = declaringClass.getMethod("setCommunicationFailure", new Class[] { Boolean.TYPE });
            if (UnthreadedBadgeReader_Stub.fieldDeviceSetterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceSetterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"));
            }
            UnthreadedBadgeReader_Stub.setDebugMethod = declaringClass.getMethod("setDebug", new Class[] { Boolean.TYPE });
            if (UnthreadedBadgeReader_Stub.fieldDeviceSetterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceSetterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"));
            }
            UnthreadedBadgeReader_Stub.setDeepDebugMethod = declaringClass.getMethod("setDeepDebug", new Class[] { Boolean.TYPE });
            if (UnthreadedBadgeReader_Stub.baseSetterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.baseSetterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"));
            }
            // BaseSetter is loaded here and reused for setMaintenance, setNormal and
            // setUnconfigured.
            UnthreadedBadgeReader_Stub.setDisabledMethod = declaringClass.getMethod("setDisabled", new Class[] { Boolean.TYPE });
            if (UnthreadedBadgeReader_Stub.baseSetterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.baseSetterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"));
            }
            UnthreadedBadgeReader_Stub.setMaintenanceMethod = declaringClass.getMethod("setMaintenance", new Class[] { Boolean.TYPE });
            if (UnthreadedBadgeReader_Stub.baseSetterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.baseSetterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"));
            }
            UnthreadedBadgeReader_Stub.setNormalMethod = declaringClass.getMethod("setNormal", new Class[0]);
            if (UnthreadedBadgeReader_Stub.readerVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.readerVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.readerVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderVisibleCommand"));
            }
            UnthreadedBadgeReader_Stub.setPreventedReadingMethod = declaringClass.getMethod("setPreventedReading", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceDebugVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceDebugVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
            }
            UnthreadedBadgeReader_Stub.setProtocolDebugMethod = declaringClass.getMethod("setProtocolDebug", new Class[0]);
            if (UnthreadedBadgeReader_Stub.identifierSetterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.identifierSetterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.identifierSetterClass = loadClass("axs.interfaces.setter.IdentifierSetter"));
            }
            // IdentifierSetter is loaded here and reused for setSwipeRejected.
            UnthreadedBadgeReader_Stub.setSwipeAcceptedMethod = declaringClass.getMethod("setSwipeAccepted", new Class[] { Boolean.TYPE });
            if (UnthreadedBadgeReader_Stub.identifierSetterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.identifierSetterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.identifierSetterClass = loadClass("axs.interfaces.setter.IdentifierSetter"));
            }
            UnthreadedBadgeReader_Stub.setSwipeRejectedMethod = declaringClass.getMethod("setSwipeRejected", new Class[] { Boolean.TYPE });
            if (UnthreadedBadgeReader_Stub.baseSetterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.baseSetterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"));
            }
            UnthreadedBadgeReader_Stub.setUnconfiguredMethod = declaringClass.getMethod("setUnconfigured", new Class[] { Boolean.TYPE });
            if (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            }
            UnthreadedBadgeReader_Stub.startDebugMethod = declaringClass.getMethod("startDebug", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            }
            UnthreadedBadgeReader_Stub.startDeepDebugMethod = declaringClass.getMethod("startDeepDebug", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            }
            UnthreadedBadgeReader_Stub.stopDownloadMethod = declaringClass.getMethod("stopDownload", new Class[0]);
            if (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            }
            UnthreadedBadgeReader_Stub.suspendApplicationMethod = declaringClass.getMethod("suspendApplication", new Class[] { Boolean.TYPE });
            if (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            }
            UnthreadedBadgeReader_Stub.syncDateTimeMethod = declaringClass.getMethod("syncDateTime", new Class[0]);
            if (UnthreadedBadgeReader_Stub.alarmEmitterClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.alarmEmitterClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"));
            }
            // acknowledgeNotifierClass was cached by the setAcknowledgeNotifier lookup, so this
            // takes the cached branch.
            UnthreadedBadgeReader_Stub.unsetAcknowledgeNotifierMethod = declaringClass.getMethod("unsetAcknowledgeNotifier", new Class[] { (UnthreadedBadgeReader_Stub.acknowledgeNotifierClass != null) ? UnthreadedBadgeReader_Stub.acknowledgeNotifierClass : (UnthreadedBadgeReader_Stub.acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) });
            if (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass != null) {
                declaringClass = UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass;
            }
            else {
                declaringClass = (UnthreadedBadgeReader_Stub.fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            }
            // The last lookup. When this line completes, every Method field used by the stub
            // methods holds a resolved handle.
            UnthreadedBadgeReader_Stub.winkMethod = declaringClass.getMethod("wink", new Class[0]);
        }
        catch (NoSuchMethodException ex) {
            // NoSuchMethodError is an Error, so it leaves the initializer unwrapped. The JVM then
            // marks the class as failed, and any later attempt to use it throws
            // NoClassDefFoundError. The message is fixed and does not say which lookup failed.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
