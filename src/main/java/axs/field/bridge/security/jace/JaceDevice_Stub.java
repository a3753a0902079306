/*
 * Forwards every call on a remote device object over Java RMI. Each public method packs its
 * arguments into an Object array, boxing primitives, and hands them to the inherited RemoteRef
 * together with a cached java.lang.reflect.Method and a fixed long operation hash; it then casts
 * or unboxes the reply. The static initializer resolves every Method once, by name and exact
 * parameter types, from the interface class that declares it, caching each loaded Class in a
 * static field so it is looked up once. Exceptions follow one rule in every method: runtime and
 * remote exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException. Instances hold no state of their own beyond the reference passed to the
 * constructor, and the Method fields they read are shared by all instances.
 */
package axs.field.bridge.security.jace;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.CutSensor;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.JaceRemote;
import axs.interfaces.remote.SECRemote;
import axs.interfaces.remote.TamperedSensor;
import axs.interfaces.visible.SECDebugVisibleCommand;
import axs.interfaces.visible.SECVisibleCommand;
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
 * Declared final, so no subclass can change how calls are forwarded. Listing these interfaces lets
 * a caller use the stub wherever any of them is expected, and each interface method maps to one
 * forwarding method below. RemoteStub supplies the protected ref field that every method invokes
 * through.
 */
public final class JaceDevice_Stub
    extends RemoteStub
    implements JaceRemote, SECRemote, SECVisibleCommand, SECDebugVisibleCommand, AcknowledgeNotifier, CutSensor, TamperedSensor, BatteryManager, BaseRemote, AlarmEmitter
{

    /**
     * Hands the reference to RemoteStub, which keeps it in the inherited ref field; every method
     * below goes through that single reference, so the stub only ever reaches the remote object
     * this reference points to.
     */
    public JaceDevice_Stub(RemoteRef remoteRef)
    {
        super(remoteRef);
    }

    /**
     * Calls the no-argument acknowledge resolved from AlarmEmitter. The reply comes back from
     * invoke as an Object, because invoke returns primitives wrapped, so it is cast to Integer and
     * unboxed to the int result.
     */
    public int acknowledge()
        throws RemoteException
    {
        try {
            // Passes null as the argument array because the method takes no arguments. The long is
            // the operation hash sent with the call to pick the method on the receiving side; it
            // differs from the hash used by the acknowledge(short) overload, which keeps the two
            // overloads apart.
            Object obj = ref.invoke(this, acknowledgeMethod, null, 2833529689273637876L);
            // A reply of any other type raises ClassCastException here, inside the try, so it
            // leaves through the RuntimeException handler unchanged instead of being wrapped.
            return ((Integer)obj).intValue();
        }
        catch (RuntimeException e)
        {
            // Runtime exceptions must be caught before the final Exception handler, which would
            // otherwise wrap them; catching and rethrowing them keeps their original type for the
            // caller.
            throw e;
        }
        catch (RemoteException e)
        {
            // RemoteException is the only checked exception the method declares, so remote and
            // transport failures reach the caller exactly as invoke raised them.
            throw e;
        }
        catch (Exception e)
        {
            // RemoteRef.invoke is declared to throw Exception, but this method may only throw
            // RemoteException, so any other checked exception is wrapped. UnexpectedException is
            // itself a RemoteException, so callers catching RemoteException still see it, with the
            // original failure kept as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload resolved from FiltrableAlarmEmitter with a short parameter. The short is boxed into
     * a Short as the single element of the argument array, matching the Short.TYPE signature used
     * when the Method was resolved, and the Integer reply is unboxed as in acknowledge().
     */
    public int acknowledge(short i)
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, acknowledgeShortMethod, new Object[] {
                new Short(i)
            }, 7339895743229313096L);
            return ((Integer)obj).intValue();
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the int into an Integer, the form invoke needs for the FieldDeviceCommand method that
     * was resolved with Integer.TYPE, and turns the Boolean reply into the boolean result. The
     * stub makes no comparison with getObjectSignature; that is a separate round trip.
     */
    public boolean checkObjectSignature(int i)
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, checkObjectSignatureMethod, new Object[] {
                new Integer(i)
            }, 1557155394019553417L);
            return ((Boolean)obj).booleanValue();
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
     * Loads a class by name for the static initializer. ClassNotFoundException is checked and the
     * initializer's try only catches NoSuchMethodException, so it is turned into
     * NoClassDefFoundError, an unchecked Error, which lets the call sit inside the initializer's
     * expressions. Only the message is carried over. For example, classForName("[B") returns the
     * class of byte[].
     */
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Puts the whole byte array in as the single element of the argument array, so it is
     * marshalled as one argument rather than spread out; this matches the byte[] parameter the
     * initializer resolved through "[B". A null array is passed on as null. The Boolean reply is
     * unboxed.
     */
    public boolean download(byte data[])
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, downloadMethod, new Object[] {
                data
            }, 7068554930471579152L);
            return ((Boolean)obj).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument call resolved from FieldDeviceVisibleCommand. The reply is cast straight to
     * String with no unboxing, so a null reply is returned to the caller as null.
     */
    public String firmwareRelease()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, firmwareReleaseMethod, null, 8954371640006230322L);
            return (String)obj;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes a boxed Integer and passes it on unchanged, so null can be sent. This matches the
     * java.lang.Integer parameter type used when the Method was resolved, unlike the int
     * parameters elsewhere, which are resolved with Integer.TYPE and boxed here.
     */
    public boolean firmwareUpdate(Integer integer)
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, firmwareUpdateMethod, new Object[] {
                integer
            }, -4922211662719693883L);
            return ((Boolean)obj).booleanValue();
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
     * Boxes the byte into a Byte for the BaseRemote method resolved with Byte.TYPE, and unboxes
     * the Short reply to the short result. The mapping from status bit to alarm code happens
     * entirely on the remote side.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit)
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, getAlarmCodeFromStatusBitMethod, new Object[] {
                new Byte(statusBit)
            }, 9053204085992152602L);
            return ((Short)obj).shortValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to AlarmCode[]. A null reply is returned as null; an array of a different
     * element type raises ClassCastException, which leaves through the runtime handler unchanged.
     */
    public AlarmCode[] getAlarmCodes()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, getAlarmCodesMethod, null, -8194132267101360462L);
            return (AlarmCode[])obj;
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
     * Resolved from BaseRemote. The returned object is cast to AxsBean with no further checks, so
     * the caller gets whatever deserialized bean the reference hands back.
     */
    public AxsBean getAxsBean()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, getAxsBeanMethod, null, 547752196132102964L);
            return (AxsBean)obj;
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
     * Resolved from FieldDeviceCommand. The Integer reply is unboxed as is; the stub places no
     * range on the percentage. Each poll is its own round trip, separate from isDownloading and
     * isDownloadFinished.
     */
    public int getDownloadPercentage()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, getDownloadPercentageMethod, null, -7269611672856335757L);
            return ((Integer)obj).intValue();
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
     * Resolved from BaseRemote. The reply is cast to Informations; null passes through as null.
     */
    public Informations getInfo()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, getInfoMethod, null, -8464189190294696250L);
            return (Informations)obj;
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
     * Resolved from FieldDeviceCommand. The Byte reply is unboxed to a byte, so its value is
     * limited to the byte range of -128 to 127.
     */
    public byte getObjectClass()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, getObjectClassMethod, null, 2400284462707533269L);
            return ((Byte)obj).byteValue();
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
     * Resolved from FieldDeviceCommand. The Short reply is unboxed, while checkObjectSignature
     * takes an int; the stub does not convert between the two.
     */
    public short getObjectSignature()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, getObjectSignatureMethod, null, -5079160565046903710L);
            return ((Short)obj).shortValue();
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
     * Resolved from FieldDeviceCommand. Like getObjectClass, the reply arrives as a Byte and is
     * unboxed.
     */
    public byte getObjectType()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, getObjectTypeMethod, null, 5493189301709066163L);
            return ((Byte)obj).byteValue();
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
     * Resolved from IOXVisibleCommand, with no arguments. The reply is cast to String, and a null
     * reply stays null.
     */
    public String getPowerSupplyReport()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, getPowerSupplyReportMethod, null, 7521027092509566606L);
            return (String)obj;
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
     * Resolved from FieldDeviceDebugVisibleCommand. The reply is cast to LogEntrySet; what it
     * holds depends on the protocol-debug state changed by setProtocolDebug and resetProtocolDebug
     * on the remote side.
     */
    public LogEntrySet getProtocolTrace()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, getProtocolTraceMethod, null, 8781530386347786184L);
            return (LogEntrySet)obj;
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
     * Resolved from IOXRemote with an int parameter, so the id is boxed into an Integer. The reply
     * is cast to IRemote; the stub does not check the id or handle an unknown one, and a null
     * reply is returned as null.
     */
    public IRemote getRemoteInputById(int i)
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, getRemoteInputByIdMethod, new Object[] {
                new Integer(i)
            }, -1066489308510968086L);
            return (IRemote)obj;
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
     * Output counterpart of getRemoteInputById, also from IOXRemote: the int id is boxed, and the
     * reply is cast to the narrower IORemote type, so a reply not of that type raises
     * ClassCastException.
     */
    public IORemote getRemoteOutputById(int i)
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, getRemoteOutputByIdMethod, new Object[] {
                new Integer(i)
            }, -715944256634881843L);
            return (IORemote)obj;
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
     * Resolved from BaseCommand. The Status reply is cast, not copied, so the caller holds
     * whatever object was unmarshalled for this call.
     */
    public Status getStatus()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, getStatusMethod, null, 1354475785114803452L);
            return (Status)obj;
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
     * Resolved from BaseRemote. The String reply is cast without checks.
     */
    public String getTag()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, getTagMethod, null, -6771640186812865738L);
            return (String)obj;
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
     * Battery getter resolved from BatteryManager; the Boolean reply is unboxed. It is a separate
     * round trip from setBatteryDisconnected, so a read reflects the remote value at the moment of
     * this call.
     */
    public boolean isBatteryDisconnected()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isBatteryDisconnectedMethod, null, -7339227791433527919L);
            return ((Boolean)obj).booleanValue();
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
     * BatteryManager getter, the read side of setBatteryFailure. It has no arguments and unboxes a
     * Boolean reply.
     */
    public boolean isBatteryFailure()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isBatteryFailureMethod, null, -10763058537344349L);
            return ((Boolean)obj).booleanValue();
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
     * BatteryManager getter, the read side of setBatteryPower, following the same null-argument,
     * Boolean-reply pattern.
     */
    public boolean isBatteryPower()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isBatteryPowerMethod, null, 6909272878747646011L);
            return ((Boolean)obj).booleanValue();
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
     * Resolved from FieldDeviceGetter, while its setter setCommunicationFailure comes from
     * FieldDeviceSetter. The Boolean reply is unboxed.
     */
    public boolean isCommunicationFailure()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isCommunicationFailureMethod, null, 5022468809669797327L);
            return ((Boolean)obj).booleanValue();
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
     * Resolved from CutSensorGetter, one of the getter interfaces behind the CutSensor capability;
     * its write side setCutAlarm comes from CutSensorSetter.
     */
    public boolean isCutAlarm()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isCutAlarmMethod, null, -2050737738649311369L);
            return ((Boolean)obj).booleanValue();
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
     * Resolved from FieldDeviceGetter. The debug flag can be changed through setDebug, startDebug
     * and resetDebug, each a separate remote call, so this read shows the state after whichever of
     * them ran last on the remote side.
     */
    public boolean isDebug()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isDebugMethod, null, -207604931764522218L);
            return ((Boolean)obj).booleanValue();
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
     * Deep-debug counterpart of isDebug, also from FieldDeviceGetter; it is changed remotely
     * through setDeepDebug, startDeepDebug and resetDeepDebug.
     */
    public boolean isDeepDebug()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isDeepDebugMethod, null, -8056675390306621628L);
            return ((Boolean)obj).booleanValue();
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
     * Resolved from BaseGetter, the read side of setDisabled from BaseSetter. The Boolean reply is
     * unboxed.
     */
    public boolean isDisabled()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isDisabledMethod, null, 662154894340550194L);
            return ((Boolean)obj).booleanValue();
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
     * Resolved from FieldDeviceCommand. Together with isDownloading and getDownloadPercentage it
     * forms the polling side of download; the three are separate calls, so their answers are not
     * taken at the same instant.
     */
    public boolean isDownloadFinished()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isDownloadFinishedMethod, null, 6900350027615920858L);
            return ((Boolean)obj).booleanValue();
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
     * Resolved from FieldDeviceCommand; the Boolean reply is unboxed. stopDownload is the call
     * that ends a transfer from this side.
     */
    public boolean isDownloading()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isDownloadingMethod, null, -4267973431989603068L);
            return ((Boolean)obj).booleanValue();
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
     * Resolved from AlarmEmitter rather than FiltrableAlarmEmitter, although the filtering calls
     * such as the acknowledge(short) overload come from the latter.
     */
    public boolean isFilterEnabled()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isFilterEnabledMethod, null, -7019468812258583758L);
            return ((Boolean)obj).booleanValue();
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
     * Resolved from SECRemote. This is one of the partial-disable queries alongside
     * isNotifyPartialDisableRequested; the Boolean reply is unboxed.
     */
    public boolean isFilterPartialDisable()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isFilterPartialDisableMethod, null, 5453431878225729579L);
            return ((Boolean)obj).booleanValue();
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
     * Resolved from BaseGetter, the read side of setMaintenance.
     */
    public boolean isMaintenance()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isMaintenanceMethod, null, -5423629433026162316L);
            return ((Boolean)obj).booleanValue();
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
     * Resolved from BaseGetter. Its write side, setNormal, takes no argument, unlike the other
     * BaseSetter methods.
     */
    public boolean isNormal()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isNormalMethod, null, -5795505098630528714L);
            return ((Boolean)obj).booleanValue();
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
     * Despite its getter-like form it takes a boolean, sent as the shared Boolean.TRUE or
     * Boolean.FALSE constant to match the Boolean.TYPE parameter of the SECRemote method. The
     * Boolean reply is unboxed.
     */
    public boolean isNotifyPartialDisableRequested(boolean flag)
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isNotifyPartialDisableRequestedMethod, new Object[] {
                flag ? Boolean.TRUE : Boolean.FALSE
            }, -937569429964152120L);
            return ((Boolean)obj).booleanValue();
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
     * Resolved from FieldDeviceCommand, while the related isPowerUnknown comes from
     * BatteryManager; each is answered by its own remote call.
     */
    public boolean isPowerPresent()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isPowerPresentMethod, null, 3193353398553952414L);
            return ((Boolean)obj).booleanValue();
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
     * Resolved from BatteryManager, the read side of setPowerUnknown. The Boolean reply is
     * unboxed.
     */
    public boolean isPowerUnknown()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isPowerUnknownMethod, null, -9027011399069475469L);
            return ((Boolean)obj).booleanValue();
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
     * Resolved from FieldDeviceDebugVisibleCommand, the read side of setProtocolDebug and
     * resetProtocolDebug, which take no arguments.
     */
    public boolean isProtocolDebug()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isProtocolDebugMethod, null, -3246197451880386495L);
            return ((Boolean)obj).booleanValue();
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
     * Resolved from SECRemote with no arguments; the Boolean reply is unboxed.
     */
    public boolean isSecZoneStatusHandled()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isSecZoneStatusHandledMethod, null, 8685471591949023776L);
            return ((Boolean)obj).booleanValue();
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
     * Resolved from TamperedSensorGetter, the read side of setTamperAlarm from
     * TamperedSensorSetter.
     */
    public boolean isTamperAlarm()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isTamperAlarmMethod, null, 8752018610478375279L);
            return ((Boolean)obj).booleanValue();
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
     * Resolved from IOXGetter, not from the tampered-sensor interfaces, so box tamper and sensor
     * tamper are separate remote values with separate hashes.
     */
    public boolean isTamperBoxAlarm()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isTamperBoxAlarmMethod, null, -2078010289758410735L);
            return ((Boolean)obj).booleanValue();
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
     * Resolved from BaseGetter, the read side of setUnconfigured.
     */
    public boolean isUnconfigured()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, isUnconfiguredMethod, null, -8644401336018997099L);
            return ((Boolean)obj).booleanValue();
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
     * Resolved from JaceVisibleCommand with no arguments. The value invoke returns is ignored; the
     * method returns normally only if the remote call completed without an exception.
     */
    public void mute()
        throws RemoteException
    {
        try {
            ref.invoke(this, muteMethod, null, -2987408685513550625L);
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
     * Resolved from AcknowledgeNotifier, an interface this stub implements, so it can be handed to
     * setAcknowledgeNotifier on another emitter. The int is boxed into an Integer and nothing is
     * returned.
     */
    public void notifyAcknowledge(int i)
        throws RemoteException
    {
        try {
            ref.invoke(this, notifyAcknowledgeMethod, new Object[] {
                new Integer(i)
            }, 3189871215846589066L);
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
     * Three-argument overload resolved from FiltrableAlarmEmitter. The byte, boolean and short are
     * boxed in the same order as the Byte.TYPE, Boolean.TYPE, Short.TYPE signature; swapping them
     * would send values in the wrong positions.
     */
    public void notifyStatusChange(byte statusBit, boolean flag, short i)
        throws RemoteException
    {
        try {
            ref.invoke(this, notifyStatusChangeMethod, new Object[] {
                new Byte(statusBit), flag ? Boolean.TRUE : Boolean.FALSE, new Short(i)
            }, 654801846305397670L);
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
     * Four-argument overload with its own Method field and hash, resolved with java.lang.Object as
     * the last parameter. The extra object is passed as is, so it must be marshallable by RMI, and
     * null is allowed.
     */
    public void notifyStatusChange(byte statusBit, boolean flag, short i, Object obj)
        throws RemoteException
    {
        try {
            ref.invoke(this, notifyStatusChangeWithObjectMethod, new Object[] {
                new Byte(statusBit), flag ? Boolean.TRUE : Boolean.FALSE, new Short(i), obj
            }, -8182346249501178920L);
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
     * Resolved from IProxy. It sends no arguments and reads no reply, so returning at all is the
     * only result; any failure arrives as one of the exceptions below.
     */
    public void ping()
        throws RemoteException
    {
        try {
            ref.invoke(this, pingMethod, null, 5866401369815527589L);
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
     * No-argument reboot resolved from FieldDeviceVisibleCommand. It is kept apart from
     * reboot(boolean), which comes from FieldDeviceCommand, by its own Method field and hash.
     */
    public void reboot()
        throws RemoteException
    {
        try {
            ref.invoke(this, rebootMethod, null, -1478250872250398502L);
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
     * Boolean overload resolved from FieldDeviceCommand. The flag is sent as a Boolean constant,
     * and the reboot() hash is never used for this call.
     */
    public void reboot(boolean flag)
        throws RemoteException
    {
        try {
            ref.invoke(this, rebootWithBooleanMethod, new Object[] {
                flag ? Boolean.TRUE : Boolean.FALSE
            }, -5513349967527002017L);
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
     * Resolved from FieldDeviceVisibleCommand with no arguments, the counterpart of startDebug;
     * nothing is returned.
     */
    public void resetDebug()
        throws RemoteException
    {
        try {
            ref.invoke(this, resetDebugMethod, null, 3698627088023274695L);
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
     * Deep-debug counterpart of resetDebug, also from FieldDeviceVisibleCommand.
     */
    public void resetDeepDebug()
        throws RemoteException
    {
        try {
            ref.invoke(this, resetDeepDebugMethod, null, -8217067694775415664L);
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
     * Resolved from JaceVisibleCommand, the counterpart of setPartialDisable; both take no
     * arguments.
     */
    public void resetPartialDisable()
        throws RemoteException
    {
        try {
            ref.invoke(this, resetPartialDisableMethod, null, 4395851878282153499L);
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
     * Resolved from FieldDeviceDebugVisibleCommand, the counterpart of setProtocolDebug; both take
     * no arguments and return nothing.
     */
    public void resetProtocolDebug()
        throws RemoteException
    {
        try {
            ref.invoke(this, resetProtocolDebugMethod, null, 3399808332465728207L);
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
     * Resolved from BaseDebugVisibleCommand. Unlike reboot, it returns a Boolean reply, which is
     * unboxed.
     */
    public boolean restartModule()
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, restartModuleMethod, null, -897252165574483717L);
            return ((Boolean)obj).booleanValue();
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
     * Packs all seven arguments in declared order: the bean, the object and the ExtDbType array
     * pass as is, while the int, short, boolean and long are boxed. The array stays one element of
     * the argument array, matching the "[Laxs.util.ExtDbType;" class used when resolving the
     * FiltrableAlarmEmitter method.
     */
    public void saveEvent(BaseBean bean, int i, short s, boolean flag, Object obj, long l, ExtDbType types[])
        throws RemoteException
    {
        try {
            ref.invoke(this, saveEventMethod, new Object[] {
                bean, new Integer(i), new Short(s), flag ? Boolean.TRUE : Boolean.FALSE, obj, new Long(l), types
            }, 1921718741641641349L);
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
     * Resolved from FieldDeviceVisibleCommand with no arguments, so the configuration itself is
     * taken from the remote side; nothing is returned.
     */
    public void sendConfiguration()
        throws RemoteException
    {
        try {
            ref.invoke(this, sendConfigurationMethod, null, -143963778381659584L);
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
     * Resolved from SECRemote with a java.lang.Integer first parameter, so the Integer is passed
     * as is and may be null, while the boolean is sent as a Boolean constant.
     */
    public void sendDisabled(Integer integer, boolean flag)
        throws RemoteException
    {
        try {
            ref.invoke(this, sendDisabledMethod, new Object[] {
                integer, flag ? Boolean.TRUE : Boolean.FALSE
            }, -4146418794521845749L);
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
     * Takes a single boxed Integer, passed unchanged to the SECRemote method resolved with
     * java.lang.Integer.
     */
    public void sendForced(Integer integer)
        throws RemoteException
    {
        try {
            ref.invoke(this, sendForcedMethod, new Object[] {
                integer
            }, -3460596764204960606L);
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
     * Same argument shape as sendDisabled, with an Integer passed as is followed by a Boolean
     * constant, but it uses its own SECRemote Method and hash.
     */
    public void sendPartialDisabled(Integer integer, boolean flag)
        throws RemoteException
    {
        try {
            ref.invoke(this, sendPartialDisabledMethod, new Object[] {
                integer, flag ? Boolean.TRUE : Boolean.FALSE
            }, 4122997010904333721L);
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
     * Resolved from FieldDeviceVisibleCommand with no arguments; no status is returned here, so
     * any reply has to be read through other calls.
     */
    public void sendRequestStatus()
        throws RemoteException
    {
        try {
            ref.invoke(this, sendRequestStatusMethod, null, -6672833850305724601L);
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
     * Resolved from AlarmEmitter with an AcknowledgeNotifier parameter. The notifier travels as
     * the single argument, and the reply is cast back to AcknowledgeNotifier; null is returned as
     * null.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, setAcknowledgeNotifierMethod, new Object[] {
                notifier
            }, 748267450445004120L);
            return (AcknowledgeNotifier)obj;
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
     * BatteryManager setter. The flag is sent as Boolean.TRUE or Boolean.FALSE to match the
     * Boolean.TYPE parameter, and there is no reply.
     */
    public void setBatteryDisconnected(boolean flag)
        throws RemoteException
    {
        try {
            ref.invoke(this, setBatteryDisconnectedMethod, new Object[] {
                flag ? Boolean.TRUE : Boolean.FALSE
            }, 7089729238425544307L);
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
     * BatteryManager setter, the write side of isBatteryFailure, using the same Boolean-constant
     * argument.
     */
    public void setBatteryFailure(boolean flag)
        throws RemoteException
    {
        try {
            ref.invoke(this, setBatteryFailureMethod, new Object[] {
                flag ? Boolean.TRUE : Boolean.FALSE
            }, 8397089907322656699L);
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
     * BatteryManager setter, the write side of isBatteryPower.
     */
    public void setBatteryPower(boolean flag)
        throws RemoteException
    {
        try {
            ref.invoke(this, setBatteryPowerMethod, new Object[] {
                flag ? Boolean.TRUE : Boolean.FALSE
            }, 6885568268677730380L);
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
     * Resolved from FieldDeviceSetter, while the getter comes from FieldDeviceGetter; the flag is
     * sent as a Boolean constant.
     */
    public void setCommunicationFailure(boolean flag)
        throws RemoteException
    {
        try {
            ref.invoke(this, setCommunicationFailureMethod, new Object[] {
                flag ? Boolean.TRUE : Boolean.FALSE
            }, -6409511070073162237L);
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
     * Resolved from CutSensorSetter; the flag is sent as a Boolean constant.
     */
    public void setCutAlarm(boolean flag)
        throws RemoteException
    {
        try {
            ref.invoke(this, setCutAlarmMethod, new Object[] {
                flag ? Boolean.TRUE : Boolean.FALSE
            }, 7141655758343431009L);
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
     * Resolved from FieldDeviceSetter and takes an explicit flag, while startDebug and resetDebug
     * from FieldDeviceVisibleCommand take none; all three are separate remote operations.
     */
    public void setDebug(boolean flag)
        throws RemoteException
    {
        try {
            ref.invoke(this, setDebugMethod, new Object[] {
                flag ? Boolean.TRUE : Boolean.FALSE
            }, -3195502464907809318L);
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
     * Deep-debug setter from FieldDeviceSetter, sent with a Boolean constant.
     */
    public void setDeepDebug(boolean flag)
        throws RemoteException
    {
        try {
            ref.invoke(this, setDeepDebugMethod, new Object[] {
                flag ? Boolean.TRUE : Boolean.FALSE
            }, 3155033075749280331L);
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
     * Resolved from BaseSetter; the flag is sent as a Boolean constant.
     */
    public void setDisabled(boolean flag)
        throws RemoteException
    {
        try {
            ref.invoke(this, setDisabledMethod, new Object[] {
                flag ? Boolean.TRUE : Boolean.FALSE
            }, 8444281786628153408L);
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
     * Resolved from SECVisibleCommand with an int parameter, boxed into an Integer. The stub
     * places no range on the level.
     */
    public void setLevel(int i)
        throws RemoteException
    {
        try {
            ref.invoke(this, setLevelMethod, new Object[] {
                new Integer(i)
            }, 2045365928719117417L);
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
     * No-argument SECVisibleCommand call with its own Method and hash; the stub does not route it
     * through setLevel(int), so whatever level it means is chosen on the remote side.
     */
    public void setLevelHigh()
        throws RemoteException
    {
        try {
            ref.invoke(this, setLevelHighMethod, null, -3446207294967167978L);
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
     * Like setLevelHigh, a separate no-argument remote operation, not a setLevel(int) call with a
     * fixed number.
     */
    public void setLevelLow()
        throws RemoteException
    {
        try {
            ref.invoke(this, setLevelLowMethod, null, -7722078089887151835L);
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
     * Like setLevelHigh and setLevelLow, a separate no-argument remote operation.
     */
    public void setLevelMedium()
        throws RemoteException
    {
        try {
            ref.invoke(this, setLevelMediumMethod, null, 4308179529933893972L);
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
     * Resolved from BaseSetter; the flag is sent as a Boolean constant.
     */
    public void setMaintenance(boolean flag)
        throws RemoteException
    {
        try {
            ref.invoke(this, setMaintenanceMethod, new Object[] {
                flag ? Boolean.TRUE : Boolean.FALSE
            }, 3232266083931455214L);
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
     * Resolved from BaseSetter, the only BaseSetter call here with no argument; nothing is
     * returned.
     */
    public void setNormal()
        throws RemoteException
    {
        try {
            ref.invoke(this, setNormalMethod, null, 5406183078583716270L);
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
     * Resolved from IOXVisibleCommand as (int, byte, int). The three values are boxed in that
     * order, so the byte stays in the middle position to match the signature.
     */
    public void setOutputById(int i, byte value, int j)
        throws RemoteException
    {
        try {
            ref.invoke(this, setOutputByIdMethod, new Object[] {
                new Integer(i), new Byte(value), new Integer(j)
            }, -1486683787602156682L);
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
     * Resolved from JaceVisibleCommand with no arguments, and undone through resetPartialDisable.
     */
    public void setPartialDisable()
        throws RemoteException
    {
        try {
            ref.invoke(this, setPartialDisableMethod, null, -732406804132467471L);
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
     * BatteryManager setter, the write side of isPowerUnknown.
     */
    public void setPowerUnknown(boolean flag)
        throws RemoteException
    {
        try {
            ref.invoke(this, setPowerUnknownMethod, new Object[] {
                flag ? Boolean.TRUE : Boolean.FALSE
            }, -4230039559157260203L);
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
     * Resolved from FieldDeviceDebugVisibleCommand with no arguments, so it takes no flag, unlike
     * setDebug.
     */
    public void setProtocolDebug()
        throws RemoteException
    {
        try {
            ref.invoke(this, setProtocolDebugMethod, null, 174425988617222904L);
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
     * Resolved from TamperedSensorSetter; the flag is sent as a Boolean constant.
     */
    public void setTamperAlarm(boolean flag)
        throws RemoteException
    {
        try {
            ref.invoke(this, setTamperAlarmMethod, new Object[] {
                flag ? Boolean.TRUE : Boolean.FALSE
            }, 95529648021081921L);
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
     * Resolved from IOXSetter, the write side of isTamperBoxAlarm from IOXGetter.
     */
    public void setTamperBoxAlarm(boolean flag)
        throws RemoteException
    {
        try {
            ref.invoke(this, setTamperBoxAlarmMethod, new Object[] {
                flag ? Boolean.TRUE : Boolean.FALSE
            }, -8750136990724895926L);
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
     * Resolved from BaseSetter; the flag is sent as a Boolean constant.
     */
    public void setUnconfigured(boolean flag)
        throws RemoteException
    {
        try {
            ref.invoke(this, setUnconfiguredMethod, new Object[] {
                flag ? Boolean.TRUE : Boolean.FALSE
            }, -2129857246010464879L);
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
     * Resolved from FieldDeviceVisibleCommand with no arguments; it is paired with resetDebug.
     */
    public void startDebug()
        throws RemoteException
    {
        try {
            ref.invoke(this, startDebugMethod, null, -5692306375875659956L);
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
     * Deep-debug counterpart of startDebug, paired with resetDeepDebug.
     */
    public void startDeepDebug()
        throws RemoteException
    {
        try {
            ref.invoke(this, startDeepDebugMethod, null, -437370711424317472L);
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
     * Resolved from FieldDeviceCommand with no arguments; afterwards the download state can be
     * read back through isDownloading and isDownloadFinished.
     */
    public void stopDownload()
        throws RemoteException
    {
        try {
            ref.invoke(this, stopDownloadMethod, null, 2314556923881650175L);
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
     * Resolved from FieldDeviceCommand with a Boolean.TYPE parameter; the flag is sent as a
     * Boolean constant.
     */
    public void suspendApplication(boolean flag)
        throws RemoteException
    {
        try {
            ref.invoke(this, suspendApplicationMethod, new Object[] {
                flag ? Boolean.TRUE : Boolean.FALSE
            }, -7792316067544261673L);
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
     * Resolved from FieldDeviceCommand with no arguments, so no time value is sent from this side.
     */
    public void syncDateTime()
        throws RemoteException
    {
        try {
            ref.invoke(this, syncDateTimeMethod, null, 723087487344099435L);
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
     * Counterpart of setAcknowledgeNotifier, also from AlarmEmitter with an AcknowledgeNotifier
     * parameter; the reply is cast back to AcknowledgeNotifier.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
        throws RemoteException
    {
        try {
            Object obj = ref.invoke(this, unsetAcknowledgeNotifierMethod, new Object[] {
                notifier
            }, -6667698203507052596L);
            return (AcknowledgeNotifier)obj;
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
     * Resolved from FieldDeviceVisibleCommand with no arguments and no reply.
     */
    public void wink()
        throws RemoteException
    {
        try {
            ref.invoke(this, winkMethod, null, -7120793301847285267L);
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
     * Stub instances are serializable through RemoteStub, so this value must stay the same on both
     * ends for a serialized stub to deserialize.
     */
    private static final long serialVersionUID = 2L;
    /**
     * One field per remote operation, filled once by the static initializer and then only read.
     * Each method passes its field to invoke together with its own hash.
     */
    private static Method acknowledgeMethod;
    /**
     * Kept apart from acknowledgeMethod because the two acknowledge overloads come from different
     * interfaces and carry different hashes.
     */
    private static Method acknowledgeShortMethod;
    private static Method checkObjectSignatureMethod;
    private static Method downloadMethod;
    private static Method firmwareReleaseMethod;
    private static Method firmwareUpdateMethod;
    private static Method getAlarmCodesMethod;
    private static Method getAlarmCodeFromStatusBitMethod;
    private static Method getAxsBeanMethod;
    private static Method getDownloadPercentageMethod;
    private static Method getInfoMethod;
    private static Method getObjectClassMethod;
    private static Method getObjectSignatureMethod;
    private static Method getObjectTypeMethod;
    private static Method getPowerSupplyReportMethod;
    private static Method getProtocolTraceMethod;
    private static Method getRemoteInputByIdMethod;
    private static Method getRemoteOutputByIdMethod;
    private static Method getStatusMethod;
    private static Method getTagMethod;
    private static Method isBatteryDisconnectedMethod;
    private static Method isBatteryFailureMethod;
    private static Method isBatteryPowerMethod;
    private static Method isCommunicationFailureMethod;
    private static Method isCutAlarmMethod;
    private static Method isDebugMethod;
    private static Method isDeepDebugMethod;
    private static Method isDisabledMethod;
    private static Method isDownloadFinishedMethod;
    private static Method isDownloadingMethod;
    private static Method isFilterEnabledMethod;
    private static Method isFilterPartialDisableMethod;
    private static Method isMaintenanceMethod;
    private static Method isNormalMethod;
    private static Method isNotifyPartialDisableRequestedMethod;
    private static Method isPowerPresentMethod;
    private static Method isPowerUnknownMethod;
    private static Method isProtocolDebugMethod;
    private static Method isSecZoneStatusHandledMethod;
    private static Method isTamperAlarmMethod;
    private static Method isTamperBoxAlarmMethod;
    private static Method isUnconfiguredMethod;
    private static Method muteMethod;
    private static Method notifyAcknowledgeMethod;
    private static Method notifyStatusChangeMethod;
    /**
     * Holds the four-argument notifyStatusChange, which ends in an Object parameter, distinct from
     * notifyStatusChangeMethod.
     */
    private static Method notifyStatusChangeWithObjectMethod;
    private static Method pingMethod;
    private static Method rebootMethod;
    /**
     * Holds reboot(boolean) from FieldDeviceCommand, distinct from rebootMethod, which holds the
     * no-argument reboot from FieldDeviceVisibleCommand.
     */
    private static Method rebootWithBooleanMethod;
    private static Method resetDebugMethod;
    private static Method resetDeepDebugMethod;
    private static Method resetPartialDisableMethod;
    private static Method resetProtocolDebugMethod;
    private static Method restartModuleMethod;
    private static Method saveEventMethod;
    private static Method sendConfigurationMethod;
    private static Method sendDisabledMethod;
    private static Method sendForcedMethod;
    private static Method sendPartialDisabledMethod;
    private static Method sendRequestStatusMethod;
    private static Method setAcknowledgeNotifierMethod;
    private static Method setBatteryDisconnectedMethod;
    private static Method setBatteryFailureMethod;
    private static Method setBatteryPowerMethod;
    private static Method setCommunicationFailureMethod;
    private static Method setCutAlarmMethod;
    private static Method setDebugMethod;
    private static Method setDeepDebugMethod;
    private static Method setDisabledMethod;
    private static Method setLevelMethod;
    private static Method setLevelHighMethod;
    private static Method setLevelLowMethod;
    private static Method setLevelMediumMethod;
    private static Method setMaintenanceMethod;
    private static Method setNormalMethod;
    private static Method setOutputByIdMethod;
    private static Method setPartialDisableMethod;
    private static Method setPowerUnknownMethod;
    private static Method setProtocolDebugMethod;
    private static Method setTamperAlarmMethod;
    private static Method setTamperBoxAlarmMethod;
    private static Method setUnconfiguredMethod;
    private static Method startDebugMethod;
    private static Method startDeepDebugMethod;
    private static Method stopDownloadMethod;
    private static Method suspendApplicationMethod;
    private static Method syncDateTimeMethod;
    private static Method unsetAcknowledgeNotifierMethod;
    private static Method winkMethod;

    // Interface classes, each loaded on first use and then reused.
    static Class alarmEmitterClass;
    static Class filtrableAlarmEmitterClass;
    static Class fieldDeviceCommandClass;
    static Class fieldDeviceVisibleCommandClass;
    /**
     * Holds the byte[] class, used only as the parameter type when resolving download.
     */
    static Class byteArrayClass;
    /**
     * Holds java.lang.Integer for the parameters declared as boxed Integer, as opposed to
     * Integer.TYPE for int.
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
    static Class jaceVisibleCommandClass;
    static Class acknowledgeNotifierClass;
    /**
     * Holds java.lang.Object, the last parameter type of the four-argument notifyStatusChange and
     * the fifth of saveEvent.
     */
    static Class objectClass;
    static Class iProxyClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    /**
     * Holds the ExtDbType[] class, the last parameter type of saveEvent.
     */
    static Class extDbTypeArrayClass;
    static Class fieldDeviceSetterClass;
    static Class cutSensorSetterClass;
    static Class baseSetterClass;
    static Class secVisibleCommandClass;
    static Class tamperedSensorSetterClass;
    static Class ioxSetterClass;

    // Resolves the remote interface methods invoked through the remote reference.
    static 
    {
        // Every Method field is set here, during class initialization, before any instance can
        // exist. If a single lookup fails, the whole class fails to initialize.
        try
        {
            // Each lookup follows the same pattern: if the Class field is still null, load the
            // class by name, store it and call getMethod; otherwise reuse the stored Class. Both
            // branches ask for the same name and parameter types. For example, AlarmEmitter is
            // loaded here, and the later isFilterEnabled lookup reuses it.
            acknowledgeMethod = alarmEmitterClass == null ? 
            		(alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")).getMethod("acknowledge", new Class[0]) : alarmEmitterClass.getMethod("acknowledge", new Class[0]);

           	// The primitive parameter must be given as Short.TYPE, because getMethod matches
           	// parameter types exactly; the Short wrapper class would not find the
           	// acknowledge(short) method.
           	acknowledgeShortMethod = filtrableAlarmEmitterClass == null ?
           			(filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")).getMethod("acknowledge", new Class[] {
                        Short.TYPE
                    }) : filtrableAlarmEmitterClass.getMethod("acknowledge", new Class[] {
                            Short.TYPE
                        });

            // getMethod also finds public methods that FieldDeviceCommand inherits from its
            // superinterfaces, so a lookup only fails if no such public method is reachable from
            // the named class.
            checkObjectSignatureMethod = fieldDeviceCommandClass == null ? (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))
                    .getMethod("checkObjectSignature", new Class[] {
                        Integer.TYPE
                    }) : fieldDeviceCommandClass.getMethod("checkObjectSignature", new Class[] {
                        Integer.TYPE
                    });

            // "[B" is the JVM name for byte[]. The byte-array class is loaded in whichever branch
            // runs, so it is stored by the first lookup that needs it.
            downloadMethod = fieldDeviceVisibleCommandClass == null ? (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))
                    .getMethod("download", new Class[] {
                        (byteArrayClass == null ? (byteArrayClass = classForName("[B")) : byteArrayClass)
                    }) : fieldDeviceVisibleCommandClass.getMethod("download", new Class[] {
                        (byteArrayClass == null ? (byteArrayClass = classForName("[B")) : byteArrayClass)
                    });

            // By now fieldDeviceVisibleCommandClass was set by the download lookup, so the cached
            // branch runs and the class is not loaded again.
            firmwareReleaseMethod = fieldDeviceVisibleCommandClass == null ? (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))
                    .getMethod("firmwareRelease", new Class[0]) : fieldDeviceVisibleCommandClass.getMethod("firmwareRelease", new Class[0]);

            // Here java.lang.Integer is loaded by name rather than using Integer.TYPE, because
            // firmwareUpdate declares a boxed Integer parameter.
            firmwareUpdateMethod = fieldDeviceVisibleCommandClass == null ?
            		(fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")).getMethod("firmwareUpdate", new Class[] {
                        (integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass)
                    }) : fieldDeviceVisibleCommandClass.getMethod("firmwareUpdate", new Class[] {
                            integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass
                        });

            // Byte.TYPE matches the primitive byte parameter of getAlarmCodeFromStatusBit; the
            // stub boxes the argument only when calling.
            getAlarmCodeFromStatusBitMethod = baseRemoteClass == null ? (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))
                    .getMethod("getAlarmCodeFromStatusBit", new Class[] {
                        Byte.TYPE
                    }) : baseRemoteClass.getMethod("getAlarmCodeFromStatusBit", new Class[] {
                        Byte.TYPE
                    });

            getAlarmCodesMethod = filtrableAlarmEmitterClass == null ?
            		(filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")).getMethod("getAlarmCodes", new Class[0]) : filtrableAlarmEmitterClass.getMethod("getAlarmCodes", new Class[0]);

            getAxsBeanMethod = baseRemoteClass == null ?
            		(baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote")).getMethod("getAxsBean", new Class[0]) : baseRemoteClass.getMethod("getAxsBean", new Class[0]);

            getDownloadPercentageMethod = fieldDeviceCommandClass == null ? 
            		(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))
                    .getMethod("getDownloadPercentage", new Class[0]) : fieldDeviceCommandClass.getMethod("getDownloadPercentage", new Class[0]);

            getInfoMethod = baseRemoteClass == null ?
            		(baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote")).getMethod("getInfo", new Class[0]) : baseRemoteClass.getMethod("getInfo", new Class[0]);

            getObjectClassMethod = fieldDeviceCommandClass == null ?
            		(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")).getMethod("getObjectClass", new Class[0]) : fieldDeviceCommandClass.getMethod("getObjectClass", new Class[0]);

            getObjectSignatureMethod = fieldDeviceCommandClass == null ?
            		(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")).getMethod("getObjectSignature", new Class[0]) : fieldDeviceCommandClass.getMethod("getObjectSignature", new Class[0]);

            getObjectTypeMethod = fieldDeviceCommandClass == null ?
            		(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")).getMethod("getObjectType", new Class[0]) : fieldDeviceCommandClass.getMethod("getObjectType", new Class[0]);

            getPowerSupplyReportMethod = ioxVisibleCommandClass == null ?
            		(ioxVisibleCommandClass = classForName("axs.interfaces.visible.IOXVisibleCommand")).getMethod("getPowerSupplyReport", new Class[0]) : ioxVisibleCommandClass.getMethod("getPowerSupplyReport", new Class[0]);

            getProtocolTraceMethod = fieldDeviceDebugVisibleCommandClass == null ?(fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))
                    .getMethod("getProtocolTrace", new Class[0]) : fieldDeviceDebugVisibleCommandClass.getMethod("getProtocolTrace", new Class[0]);

            // getRemoteInputById and getRemoteOutputById both come from IOXRemote with an int
            // parameter, so the second lookup reuses the class loaded here.
            getRemoteInputByIdMethod = ioxRemoteClass == null ?
            		(ioxRemoteClass = classForName("axs.interfaces.remote.IOXRemote")).getMethod("getRemoteInputById", new Class[] {
                        Integer.TYPE
                    }) : ioxRemoteClass.getMethod("getRemoteInputById", new Class[] {
                        Integer.TYPE
                    });

            getRemoteOutputByIdMethod = ioxRemoteClass == null ?
            		(ioxRemoteClass = classForName("axs.interfaces.remote.IOXRemote")).getMethod("getRemoteOutputById", new Class[] {
                        Integer.TYPE
                    }) : ioxRemoteClass.getMethod("getRemoteOutputById", new Class[] {
                        Integer.TYPE
                    });

            getStatusMethod = baseCommandClass == null ?
            		(baseCommandClass = classForName("axs.interfaces.command.BaseCommand")).getMethod("getStatus", new Class[0]) : baseCommandClass.getMethod("getStatus", new Class[0]);

            getTagMethod = baseRemoteClass == null ?
            		(baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote")).getMethod("getTag", new Class[0]) : baseRemoteClass.getMethod("getTag", new Class[0]);

            isBatteryDisconnectedMethod = batteryManagerClass == null ?
            		 (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")).getMethod("isBatteryDisconnected", new Class[0]) : batteryManagerClass.getMethod("isBatteryDisconnected", new Class[0]);

            isBatteryFailureMethod = batteryManagerClass == null ?
            		(batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")).getMethod("isBatteryFailure", new Class[0]) : batteryManagerClass.getMethod("isBatteryFailure", new Class[0]);

            isBatteryPowerMethod = batteryManagerClass == null ?
            		(batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")).getMethod("isBatteryPower", new Class[0]) : batteryManagerClass.getMethod("isBatteryPower", new Class[0]);

            isCommunicationFailureMethod = fieldDeviceGetterClass == null ?
            		(fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter")).getMethod("isCommunicationFailure", new Class[0]) : fieldDeviceGetterClass.getMethod("isCommunicationFailure", new Class[0]);

            isCutAlarmMethod = cutSensorGetterClass == null ?
            		(cutSensorGetterClass = classForName("axs.interfaces.getter.CutSensorGetter")).getMethod("isCutAlarm", new Class[0]) : cutSensorGetterClass.getMethod("isCutAlarm", new Class[0]);

            isDebugMethod = fieldDeviceGetterClass == null ?
            		(fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter")).getMethod("isDebug", new Class[0]) : fieldDeviceGetterClass.getMethod("isDebug", new Class[0]);

            isDeepDebugMethod = fieldDeviceGetterClass == null ?
            		(fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter")).getMethod("isDeepDebug", new Class[0]) : fieldDeviceGetterClass.getMethod("isDeepDebug", new Class[0]);

            isDisabledMethod = baseGetterClass == null ?
            		(baseGetterClass = classForName("axs.interfaces.getter.BaseGetter")).getMethod("isDisabled", new Class[0]) : baseGetterClass.getMethod("isDisabled", new Class[0]);

            isDownloadFinishedMethod = fieldDeviceCommandClass == null ?
            		(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")).getMethod("isDownloadFinished", new Class[0]) : fieldDeviceCommandClass.getMethod("isDownloadFinished", new Class[0]);

            isDownloadingMethod = fieldDeviceCommandClass == null ?
            		(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")).getMethod("isDownloading", new Class[0]) : fieldDeviceCommandClass.getMethod("isDownloading", new Class[0]);

            isFilterEnabledMethod = alarmEmitterClass == null ?
            		(alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")).getMethod("isFilterEnabled", new Class[0]) : alarmEmitterClass.getMethod("isFilterEnabled", new Class[0]);

            isFilterPartialDisableMethod = secRemoteClass == null ?
            		(secRemoteClass = classForName("axs.interfaces.remote.SECRemote")).getMethod("isFilterPartialDisable", new Class[0]) : secRemoteClass.getMethod("isFilterPartialDisable", new Class[0]);

            isMaintenanceMethod = baseGetterClass == null ?
            		(baseGetterClass = classForName("axs.interfaces.getter.BaseGetter")).getMethod("isMaintenance", new Class[0]) : baseGetterClass.getMethod("isMaintenance", new Class[0]);

            isNormalMethod = baseGetterClass == null ?
            		(baseGetterClass = classForName("axs.interfaces.getter.BaseGetter")).getMethod("isNormal", new Class[0]) : baseGetterClass.getMethod("isNormal", new Class[0]);

            isNotifyPartialDisableRequestedMethod = secRemoteClass == null ?
            		(secRemoteClass = classForName("axs.interfaces.remote.SECRemote")).getMethod("isNotifyPartialDisableRequested", new Class[] {
                        Boolean.TYPE
                    }) : secRemoteClass.getMethod("isNotifyPartialDisableRequested", new Class[] {
                        Boolean.TYPE
                    });

            isPowerPresentMethod = fieldDeviceCommandClass == null ?
            		(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")).getMethod("isPowerPresent", new Class[0]) : fieldDeviceCommandClass.getMethod("isPowerPresent", new Class[0]);

            isPowerUnknownMethod = batteryManagerClass == null ?
            		(batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")).getMethod("isPowerUnknown", new Class[0]) : batteryManagerClass.getMethod("isPowerUnknown", new Class[0]);

            isProtocolDebugMethod = fieldDeviceDebugVisibleCommandClass == null ?
            		(fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")).getMethod("isProtocolDebug", new Class[0]) : fieldDeviceDebugVisibleCommandClass.getMethod("isProtocolDebug", new Class[0]);

            isSecZoneStatusHandledMethod = secRemoteClass == null ?
            		(secRemoteClass = classForName("axs.interfaces.remote.SECRemote")).getMethod("isSecZoneStatusHandled", new Class[0]) : secRemoteClass.getMethod("isSecZoneStatusHandled", new Class[0]);

            isTamperAlarmMethod = tamperedSensorGetterClass == null ?
            		(tamperedSensorGetterClass = classForName("axs.interfaces.getter.TamperedSensorGetter")).getMethod("isTamperAlarm", new Class[0]) : tamperedSensorGetterClass.getMethod("isTamperAlarm", new Class[0]);

            isTamperBoxAlarmMethod = ioxGetterClass == null ?
            		(ioxGetterClass = classForName("axs.interfaces.getter.IOXGetter")).getMethod("isTamperBoxAlarm", new Class[0]) : ioxGetterClass.getMethod("isTamperBoxAlarm", new Class[0]);

            isUnconfiguredMethod = baseGetterClass == null ?
            		(baseGetterClass = classForName("axs.interfaces.getter.BaseGetter")).getMethod("isUnconfigured", new Class[0]) : baseGetterClass.getMethod("isUnconfigured", new Class[0]);

            muteMethod = jaceVisibleCommandClass == null ?
            		(jaceVisibleCommandClass = classForName("axs.interfaces.visible.JaceVisibleCommand")).getMethod("mute", new Class[0]) : jaceVisibleCommandClass.getMethod("mute", new Class[0]);

            notifyAcknowledgeMethod = acknowledgeNotifierClass == null ?
            		(acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")).getMethod("notifyAcknowledge", new Class[] {
                        Integer.TYPE
                    }) : acknowledgeNotifierClass.getMethod("notifyAcknowledge", new Class[] {
                        Integer.TYPE
                    });

            notifyStatusChangeMethod = filtrableAlarmEmitterClass == null ?
            		(filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")).getMethod("notifyStatusChange", new Class[] {
                        Byte.TYPE, Boolean.TYPE, Short.TYPE
                    }) : filtrableAlarmEmitterClass.getMethod("notifyStatusChange", new Class[] {
                            Byte.TYPE, Boolean.TYPE, Short.TYPE
                        });

            // The Object parameter type keeps this lookup separate from the three-argument
            // overload resolved just above; getMethod picks the overload by its full parameter
            // list.
            notifyStatusChangeWithObjectMethod = filtrableAlarmEmitterClass == null ?
            		(filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")).getMethod("notifyStatusChange", new Class[] {
                        Byte.TYPE, Boolean.TYPE, Short.TYPE, objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass
                    }) : filtrableAlarmEmitterClass.getMethod("notifyStatusChange", new Class[] {
                            Byte.TYPE, Boolean.TYPE, Short.TYPE, objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass
                        });

            // IProxy is loaded only here, since ping is the only method taken from it.
            pingMethod = iProxyClass == null ?
            		(iProxyClass = classForName("axs.interfaces.remote.IProxy")).getMethod("ping", new Class[0]) : iProxyClass.getMethod("ping", new Class[0]);

            rebootMethod = fieldDeviceVisibleCommandClass == null ?
            		(fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")).getMethod("reboot", new Class[0]) : fieldDeviceVisibleCommandClass.getMethod("reboot", new Class[0]);

            // This reboot overload is looked up on FieldDeviceCommand with Boolean.TYPE; the
            // no-argument reboot was taken from FieldDeviceVisibleCommand just above.
            rebootWithBooleanMethod = fieldDeviceCommandClass == null ?
            		(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")).getMethod("reboot", new Class[] {
                        Boolean.TYPE
                    }) : fieldDeviceCommandClass.getMethod("reboot", new Class[] {
                        Boolean.TYPE
                    });

            resetDebugMethod = fieldDeviceVisibleCommandClass == null ?(fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))
                    .getMethod("resetDebug", new Class[0]) : fieldDeviceVisibleCommandClass.getMethod("resetDebug", new Class[0]);

            resetDeepDebugMethod = fieldDeviceVisibleCommandClass == null ?
            		(fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")).getMethod("resetDeepDebug", new Class[0]) : fieldDeviceVisibleCommandClass.getMethod("resetDeepDebug", new Class[0]);

            resetPartialDisableMethod = jaceVisibleCommandClass == null ?
            		(jaceVisibleCommandClass = classForName("axs.interfaces.visible.JaceVisibleCommand")).getMethod("resetPartialDisable", new Class[0]) : jaceVisibleCommandClass.getMethod("resetPartialDisable", new Class[0]);

            resetProtocolDebugMethod = fieldDeviceDebugVisibleCommandClass == null ?
            		(fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")).getMethod("resetProtocolDebug", new Class[0]) : fieldDeviceDebugVisibleCommandClass.getMethod("resetProtocolDebug", new Class[0]);

            restartModuleMethod = baseDebugVisibleCommandClass == null ?
            		(baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand")).getMethod("restartModule", new Class[0]) : baseDebugVisibleCommandClass.getMethod("restartModule", new Class[0]);

            // The seven parameter types must appear in the same order as saveEvent declares them.
            // "[Laxs.util.ExtDbType;" is the JVM name for an ExtDbType array.
            saveEventMethod = filtrableAlarmEmitterClass == null ?
            		(filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")).getMethod("saveEvent",
            				new Class[] {
                        (baseBeanClass == null ? (baseBeanClass = classForName("axs.object.beans.BaseBean")) : baseBeanClass), Integer.TYPE, Short.TYPE, Boolean.TYPE, 
                        (objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass), Long.TYPE, (extDbTypeArrayClass == null ? (extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;")) : extDbTypeArrayClass)
                    }) : filtrableAlarmEmitterClass.getMethod("saveEvent", new Class[] {
                            (baseBeanClass == null ? (baseBeanClass = classForName("axs.object.beans.BaseBean")) : baseBeanClass), Integer.TYPE, Short.TYPE, Boolean.TYPE, (objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass), Long.TYPE, 
                            (extDbTypeArrayClass == null ? (extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;")) : extDbTypeArrayClass)
                        });

            sendConfigurationMethod = fieldDeviceVisibleCommandClass == null ?
            		(fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))
                    .getMethod("sendConfiguration", new Class[0]) : fieldDeviceVisibleCommandClass.getMethod("sendConfiguration", new Class[0]);

            // sendDisabled, sendForced and sendPartialDisabled all take java.lang.Integer as the
            // first parameter, loaded here or reused from the earlier firmwareUpdate lookup.
            sendDisabledMethod = secRemoteClass == null ?
            		(secRemoteClass = classForName("axs.interfaces.remote.SECRemote")).getMethod("sendDisabled", new Class[] {
                        (integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass), Boolean.TYPE
                    }) : secRemoteClass.getMethod("sendDisabled", new Class[] {
                            (integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass), Boolean.TYPE
                        });

            sendForcedMethod = secRemoteClass == null ?
            		(secRemoteClass = classForName("axs.interfaces.remote.SECRemote")).getMethod("sendForced", new Class[] {
                        (integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass)
                    }) : secRemoteClass.getMethod("sendForced", new Class[] {
                            (integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass)
                        });

            sendPartialDisabledMethod = secRemoteClass == null ?
            		(secRemoteClass = classForName("axs.interfaces.remote.SECRemote")).getMethod("sendPartialDisabled", new Class[] {
                        (integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass), Boolean.TYPE
                    }) : secRemoteClass.getMethod("sendPartialDisabled", new Class[] {
                            (integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass), Boolean.TYPE
                        });

            sendRequestStatusMethod = fieldDeviceVisibleCommandClass == null ?
            		(fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")).getMethod("sendRequestStatus", new Class[0]) : fieldDeviceVisibleCommandClass.getMethod("sendRequestStatus", new Class[0]);

            // The AcknowledgeNotifier class may already be cached from the notifyAcknowledge
            // lookup; in either case it is the parameter type for both setAcknowledgeNotifier and
            // unsetAcknowledgeNotifier.
            setAcknowledgeNotifierMethod = alarmEmitterClass == null ?
            		(alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")).getMethod("setAcknowledgeNotifier", new Class[] {
                        (acknowledgeNotifierClass == null ? (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) : acknowledgeNotifierClass)
                    }) : alarmEmitterClass.getMethod("setAcknowledgeNotifier", new Class[] {
                            (acknowledgeNotifierClass == null ? (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) : acknowledgeNotifierClass)
                        });

            setBatteryDisconnectedMethod = batteryManagerClass == null ?
            		(batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")).getMethod("setBatteryDisconnected", new Class[] {
                        Boolean.TYPE
                    }) : batteryManagerClass.getMethod("setBatteryDisconnected", new Class[] {
                        Boolean.TYPE
                    });

            setBatteryFailureMethod = batteryManagerClass == null ?
            		(batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")).getMethod("setBatteryFailure", new Class[] {
                        Boolean.TYPE
                    }) : batteryManagerClass.getMethod("setBatteryFailure", new Class[] {
                        Boolean.TYPE
                    });

            setBatteryPowerMethod = batteryManagerClass == null ?
            		(batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")).getMethod("setBatteryPower", new Class[] {
                        Boolean.TYPE
                    }) : batteryManagerClass.getMethod("setBatteryPower", new Class[] {
                        Boolean.TYPE
                    });

            setCommunicationFailureMethod = fieldDeviceSetterClass == null ?
            		(fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter")).getMethod("setCommunicationFailure", new Class[] {
                        Boolean.TYPE
                    }) : fieldDeviceSetterClass.getMethod("setCommunicationFailure", new Class[] {
                        Boolean.TYPE
                    });

            setCutAlarmMethod = cutSensorSetterClass == null ?
            		(cutSensorSetterClass = classForName("axs.interfaces.setter.CutSensorSetter")).getMethod("setCutAlarm", new Class[] {
                        Boolean.TYPE
                    }) : cutSensorSetterClass.getMethod("setCutAlarm", new Class[] {
                        Boolean.TYPE
                    });

            setDebugMethod = fieldDeviceSetterClass == null ?
            		(fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter")).getMethod("setDebug", new Class[] {
                        Boolean.TYPE
                    }) : fieldDeviceSetterClass.getMethod("setDebug", new Class[] {
                        Boolean.TYPE
                    });

            setDeepDebugMethod = fieldDeviceSetterClass == null ?
            		(fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter")).getMethod("setDeepDebug", new Class[] {
                        Boolean.TYPE
                    }) : fieldDeviceSetterClass.getMethod("setDeepDebug", new Class[] {
                        Boolean.TYPE
                    });

            setDisabledMethod = baseSetterClass == null ?
            		(baseSetterClass = classForName("axs.interfaces.setter.BaseSetter")).getMethod("setDisabled", new Class[] {
                        Boolean.TYPE
                    }) : baseSetterClass.getMethod("setDisabled", new Class[] {
                        Boolean.TYPE
                    });

            // setLevel is resolved with Integer.TYPE, while the three named levels that follow are
            // separate methods with no parameters.
            setLevelMethod = secVisibleCommandClass == null ?
            		(secVisibleCommandClass = classForName("axs.interfaces.visible.SECVisibleCommand")).getMethod("setLevel", new Class[] {
                        Integer.TYPE
                    }) : secVisibleCommandClass.getMethod("setLevel", new Class[] {
                        Integer.TYPE
                    });

            setLevelHighMethod = secVisibleCommandClass == null ?
            		(secVisibleCommandClass = classForName("axs.interfaces.visible.SECVisibleCommand")).getMethod("setLevelHigh", new Class[0]) : secVisibleCommandClass.getMethod("setLevelHigh", new Class[0]);

            setLevelLowMethod = secVisibleCommandClass == null ?
            		(secVisibleCommandClass = classForName("axs.interfaces.visible.SECVisibleCommand")).getMethod("setLevelLow", new Class[0]) : secVisibleCommandClass.getMethod("setLevelLow", new Class[0]);

            setLevelMediumMethod = secVisibleCommandClass == null ?
            		(secVisibleCommandClass = classForName("axs.interfaces.visible.SECVisibleCommand")).getMethod("setLevelMedium", new Class[0]) : secVisibleCommandClass.getMethod("setLevelMedium", new Class[0]);

            setMaintenanceMethod = baseSetterClass == null ?
            		(baseSetterClass = classForName("axs.interfaces.setter.BaseSetter")).getMethod("setMaintenance", new Class[] {
                        Boolean.TYPE
                    }) : baseSetterClass.getMethod("setMaintenance", new Class[] {
                        Boolean.TYPE
                    });

            setNormalMethod = baseSetterClass == null ?
            		(baseSetterClass = classForName("axs.interfaces.setter.BaseSetter")).getMethod("setNormal", new Class[0]) : baseSetterClass.getMethod("setNormal", new Class[0]);

            // The parameter list Integer.TYPE, Byte.TYPE, Integer.TYPE fixes the argument order
            // that setOutputById boxes.
            setOutputByIdMethod = ioxVisibleCommandClass == null ?
            		(ioxVisibleCommandClass = classForName("axs.interfaces.visible.IOXVisibleCommand")).getMethod("setOutputById", new Class[] {
                        Integer.TYPE, Byte.TYPE, Integer.TYPE
                    }) : ioxVisibleCommandClass.getMethod("setOutputById", new Class[] {
                        Integer.TYPE, Byte.TYPE, Integer.TYPE
                    });

            setPartialDisableMethod = jaceVisibleCommandClass == null ?
            		(jaceVisibleCommandClass = classForName("axs.interfaces.visible.JaceVisibleCommand")).getMethod("setPartialDisable", new Class[0]) : jaceVisibleCommandClass.getMethod("setPartialDisable", new Class[0]);

            setPowerUnknownMethod = batteryManagerClass == null ?
            		(batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")).getMethod("setPowerUnknown", new Class[] {
                        Boolean.TYPE
                    }) : batteryManagerClass.getMethod("setPowerUnknown", new Class[] {
                        Boolean.TYPE
                    });

            setProtocolDebugMethod = fieldDeviceDebugVisibleCommandClass == null ?
            		(fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")).getMethod("setProtocolDebug", new Class[0]) : fieldDeviceDebugVisibleCommandClass.getMethod("setProtocolDebug", new Class[0]);

            setTamperAlarmMethod = tamperedSensorSetterClass == null ?
            		(tamperedSensorSetterClass = classForName("axs.interfaces.setter.TamperedSensorSetter")).getMethod("setTamperAlarm", new Class[] {
                        Boolean.TYPE
                    }) : tamperedSensorSetterClass.getMethod("setTamperAlarm", new Class[] {
                        Boolean.TYPE
                    });

            setTamperBoxAlarmMethod = ioxSetterClass == null ?
            		(ioxSetterClass = classForName("axs.interfaces.setter.IOXSetter")).getMethod("setTamperBoxAlarm", new Class[] {
                        Boolean.TYPE
                    }) : ioxSetterClass.getMethod("setTamperBoxAlarm", new Class[] {
                        Boolean.TYPE
                    });

            setUnconfiguredMethod = baseSetterClass == null ?
            		(baseSetterClass = classForName("axs.interfaces.setter.BaseSetter")).getMethod("setUnconfigured", new Class[] {
                        Boolean.TYPE
                    }) : baseSetterClass.getMethod("setUnconfigured", new Class[] {
                        Boolean.TYPE
                    });

            startDebugMethod = fieldDeviceVisibleCommandClass == null ?
            		(fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")).getMethod("startDebug", new Class[0]) : fieldDeviceVisibleCommandClass.getMethod("startDebug", new Class[0]);

            startDeepDebugMethod = fieldDeviceVisibleCommandClass == null ?
            		(fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")).getMethod("startDeepDebug", new Class[0]) : fieldDeviceVisibleCommandClass.getMethod("startDeepDebug", new Class[0]);

            stopDownloadMethod = fieldDeviceCommandClass == null ?
            		(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")).getMethod("stopDownload", new Class[0]) : fieldDeviceCommandClass.getMethod("stopDownload", new Class[0]);

            suspendApplicationMethod = fieldDeviceCommandClass == null ?
            		(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")).getMethod("suspendApplication", new Class[] {
                        Boolean.TYPE
                    }) : fieldDeviceCommandClass.getMethod("suspendApplication", new Class[] {
                        Boolean.TYPE
                    });

            syncDateTimeMethod = fieldDeviceCommandClass == null ?
            		(fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand")).getMethod("syncDateTime", new Class[0]) : fieldDeviceCommandClass.getMethod("syncDateTime", new Class[0]);

            unsetAcknowledgeNotifierMethod = alarmEmitterClass == null ?
            		(alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")).getMethod("unsetAcknowledgeNotifier", new Class[] {
                        (acknowledgeNotifierClass == null ? (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) : acknowledgeNotifierClass)
                    }) : alarmEmitterClass.getMethod("unsetAcknowledgeNotifier", new Class[] {
                            (acknowledgeNotifierClass == null ? (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) : acknowledgeNotifierClass)
                        });

            // This is the last lookup; once it succeeds every Method field is non-null and the
            // class can be used.
            winkMethod = fieldDeviceVisibleCommandClass == null ?
            		(fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand")).getMethod("wink", new Class[0]) : fieldDeviceVisibleCommandClass.getMethod("wink", new Class[0]);
        }
        catch (NoSuchMethodException e)
        {
            // A missing method ends initialization with NoSuchMethodError carrying only this fixed
            // message, not the name that failed. As an Error it propagates unwrapped, and later
            // attempts to use the class fail with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
