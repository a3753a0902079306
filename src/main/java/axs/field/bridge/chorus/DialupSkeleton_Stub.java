/*
 * Client-side Java RMI proxy for the device operations declared by the interfaces it implements.
 * Each forwarding method packs its arguments into an Object array, boxing primitives, and passes
 * them to the inherited RemoteRef together with a cached reflective Method and a fixed long. It
 * then unboxes or casts whatever comes back. The static initializer looks up all the Method
 * handles once, loading each declaring interface by name the first time it is needed and caching
 * its Class in a shared static field for later lookups. Runtime and remote failures pass through
 * unchanged; any other checked exception is wrapped in UnexpectedException.
 */
package axs.field.bridge.chorus;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final, and holds no state of its own beyond what RemoteStub carries. An instance is just the
 * RemoteRef it was built with, plus the shared static lookup tables. Callers use it through the
 * two implemented interfaces.
 */
public final class DialupSkeleton_Stub
    extends RemoteStub
    implements LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand
{
    /**
     * Pins the serialized-form version of this class, since stub instances are themselves
     * serialized when they are passed between JVMs. Changing it makes stubs written under one
     * value fail to deserialize where the class carries another.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Reflective handles for each remote operation, filled once by the static initializer and
     * afterwards only read. The forwarding methods pass them to RemoteRef.invoke so the remote
     * side knows which operation and parameter types are meant. The numeric suffix keeps overloads
     * apart.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
    /**
     * Second acknowledge overload, the one taking a short. It is looked up on
     * FiltrableAlarmEmitter, while the no-argument form comes from AlarmEmitter, so the two
     * handles must not be swapped.
     */
    private static java.lang.reflect.Method $method_acknowledge_1;
    private static java.lang.reflect.Method $method_dropDateTime_2;
    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_3;
    private static java.lang.reflect.Method $method_getAlarmCodes_4;
    private static java.lang.reflect.Method $method_getAxsBean_5;
    private static java.lang.reflect.Method $method_getInfo_6;
    private static java.lang.reflect.Method $method_getProtocolTrace_7;
    private static java.lang.reflect.Method $method_getStatus_8;
    private static java.lang.reflect.Method $method_getTag_9;
    private static java.lang.reflect.Method $method_isBufferFull_10;
    private static java.lang.reflect.Method $method_isBufferQuiteFull_11;
    private static java.lang.reflect.Method $method_isCommunicationFailure_12;
    private static java.lang.reflect.Method $method_isDataCollectionAnomaly_13;
    private static java.lang.reflect.Method $method_isDebug_14;
    private static java.lang.reflect.Method $method_isDeepDebug_15;
    private static java.lang.reflect.Method $method_isDialup_16;
    private static java.lang.reflect.Method $method_isDisabled_17;
    private static java.lang.reflect.Method $method_isFilterEnabled_18;
    private static java.lang.reflect.Method $method_isHasTransactions_19;
    private static java.lang.reflect.Method $method_isMaintenance_20;
    private static java.lang.reflect.Method $method_isNeedSyncTime_21;
    private static java.lang.reflect.Method $method_isNormal_22;
    private static java.lang.reflect.Method $method_isPauseDataCollection_23;
    private static java.lang.reflect.Method $method_isProtocolDebug_24;
    private static java.lang.reflect.Method $method_isUnconfigured_25;
    /**
     * The two notifyStatusChange handles differ only in a trailing Object parameter. Each
     * forwarding overload must use its own handle, or the argument count sent would not match the
     * Method described.
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_26;
    private static java.lang.reflect.Method $method_notifyStatusChange_27;
    private static java.lang.reflect.Method $method_pauseDataCollection_28;
    private static java.lang.reflect.Method $method_ping_29;
    private static java.lang.reflect.Method $method_resetDebug_30;
    private static java.lang.reflect.Method $method_resetDeepDebug_31;
    private static java.lang.reflect.Method $method_resetProtocolDebug_32;
    private static java.lang.reflect.Method $method_restartDataCollection_33;
    private static java.lang.reflect.Method $method_restartModule_34;
    /**
     * Looked up with seven parameter types, including the ExtDbType array class. All seven must
     * line up with the Object array that saveEvent builds below.
     */
    private static java.lang.reflect.Method $method_saveEvent_35;
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_36;
    private static java.lang.reflect.Method $method_setBufferFull_37;
    private static java.lang.reflect.Method $method_setBufferQuiteFull_38;
    private static java.lang.reflect.Method $method_setCommunicationFailure_39;
    private static java.lang.reflect.Method $method_setDataCollectionAnomaly_40;
    private static java.lang.reflect.Method $method_setDebug_41;
    private static java.lang.reflect.Method $method_setDeepDebug_42;
    private static java.lang.reflect.Method $method_setDisabled_43;
    private static java.lang.reflect.Method $method_setHasTransactions_44;
    private static java.lang.reflect.Method $method_setMaintenance_45;
    private static java.lang.reflect.Method $method_setNeedSyncTime_46;
    private static java.lang.reflect.Method $method_setNormal_47;
    private static java.lang.reflect.Method $method_setPauseDataCollection_48;
    private static java.lang.reflect.Method $method_setProtocolDebug_49;
    private static java.lang.reflect.Method $method_setUnconfigured_50;
    private static java.lang.reflect.Method $method_startDebug_51;
    private static java.lang.reflect.Method $method_startDeepDebug_52;
    private static java.lang.reflect.Method $method_syncDateTime_53;
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_54;
    /**
     * Class caches used only by the static initializer. Each is null until the first lookup that
     * needs its interface, then reused, so an interface named by many operations is loaded by name
     * only once.
     */
    static Class alarmEmitterClass;
    static Class filtrableAlarmEmitterClass;
    static Class legacyDeviceVisibleCommandClass;
    static Class baseRemoteClass;
    static Class legacyDeviceDebugVisibleCommandClass;
    static Class baseCommandClass;
    static Class legacyDeviceGetterClass;
    static Class legacyDeviceCommandClass;
    static Class baseGetterClass;
    /**
     * Class for java.lang.Object, used as a parameter type in the lookups of the four-argument
     * notifyStatusChange and of saveEvent.
     */
    static Class objectClass;
    static Class iProxyClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    /**
     * Holds the ExtDbType[] array class, loaded through its binary name because the saveEvent
     * lookup needs the array type itself, not the element type.
     */
    static Class extDbTypeArrayClass;
    static Class acknowledgeNotifierClass;
    static Class legacyDeviceSetterClass;
    static Class baseSetterClass;
    
    /**
     * Acknowledges with no code and returns the remote int result. invoke is given null rather
     * than an empty array as its arguments, which is how every zero-argument method here calls it.
     */
    public int acknowledge()
        throws RemoteException
    {
        try {
            // The long passed last is invoke's operation-number argument and travels with the
            // Method on each call. When editing, keep each constant with the method signature it
            // belongs to and never reuse another method's value.
            Object result =
                ref.invoke(this, $method_acknowledge_0, null,
			   2833529689273637876L);
            // invoke returns the server's result boxed. A null reply would make the unboxing throw
            // NullPointerException, which is a RuntimeException and so is rethrown unchanged by
            // the first catch.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            // Unchecked exceptions, including ones the server threw and RMI carried back, go
            // straight to the caller. This catch must stay ahead of the Exception catch, which
            // would otherwise wrap them.
            throw e;
        } catch (RemoteException e) {
            // RemoteException is declared by the method, so transport failures and remote
            // exceptions the server raised reach the caller as they are.
            throw e;
        } catch (Exception e) {
            // Any other checked exception cannot be thrown through this signature, so it is
            // wrapped in UnexpectedException. That class is itself a RemoteException, which keeps
            // the declared throws clause true.
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Acknowledges one specific code. The short is boxed into a one-element array, and the handle
     * used is the FiltrableAlarmEmitter overload that was looked up with Short.TYPE.
     */
    public int acknowledge(short code)
        throws RemoteException
    {
        try {
            // The wrapper must be a Short to fit the primitive short parameter of the looked-up
            // Method; an Integer or other wrapper would not match that type.
            Object result =
                ref.invoke(this, $method_acknowledge_1,
			   new Object[] {new Short(code)},
			   7339895743229313096L);
            // The reply is unboxed from Integer. A reply of any other wrapper type fails the cast
            // with ClassCastException, which the RuntimeException catch passes on.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Forwards a command with no arguments and no result. The invoke result is discarded, so
     * success is signalled only by returning without an exception.
     */
    public void dropDateTime()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_dropDateTime_2, null,
		       -4052373428683514153L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Asks the remote side for the alarm code of a status bit. The byte is boxed as Byte to match
     * the Byte.TYPE parameter in the lookup, and the short result is unboxed from Short.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit)
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getAlarmCodeFromStatusBit_3,
			   new Object[] {new Byte(statusBit)},
			   9053204085992152602L);
            return ((Short) result).shortValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Returns the remote array as received. Only a cast is applied, so a null reply comes back as
     * null, unlike the methods that return primitives.
     */
    public AlarmCode[] getAlarmCodes()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getAlarmCodes_4, null,
			   -8194132267101360462L);
            return (AlarmCode[]) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Object results such as this bean are only cast. The caller gets the instance RMI produced
     * for the reply, or null if the server returned null.
     */
    public AxsBean getAxsBean()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getAxsBean_5, null,
			   547752196132102964L);
            return (AxsBean) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on BaseRemote, as are getAxsBean, getTag and getAlarmCodeFromStatusBit. The cast to
     * Informations fails with ClassCastException if the reply has another type.
     */
    public Informations getInfo()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getInfo_6, null,
			   -8464189190294696250L);
            return (Informations) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Returns the protocol trace as a LogEntrySet. This and the other debug operations
     * (isProtocolDebug, the three reset methods, setProtocolDebug, startDebug and startDeepDebug)
     * are resolved on LegacyDeviceDebugVisibleCommand.
     */
    public LogEntrySet getProtocolTrace()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getProtocolTrace_7, null,
			   8781530386347786184L);
            return (LogEntrySet) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * The only operation resolved on BaseCommand. It returns the remote Status object after a
     * plain cast.
     */
    public Status getStatus()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getStatus_8, null,
			   1354475785114803452L);
            return (Status) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Returns the remote tag string unchanged, null included.
     */
    public String getTag()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_getTag_9, null,
			   -6771640186812865738L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * First of the boolean state queries. Like the others it unboxes a Boolean reply, so a null or
     * non-Boolean reply surfaces as an unchecked exception, not as a RemoteException.
     */
    public boolean isBufferFull()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_isBufferFull_10, null,
			   -6700092528785445397L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on LegacyDeviceGetter, as are isBufferFull, isCommunicationFailure,
     * isDataCollectionAnomaly, isDebug, isDeepDebug, isHasTransactions, isNeedSyncTime and
     * isPauseDataCollection. All of them share the Class cached by the first of those lookups.
     */
    public boolean isBufferQuiteFull()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_isBufferQuiteFull_11, null,
			   8145667522916553846L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Each query is a separate remote round trip and nothing is cached locally. Reading several
     * flags in a row therefore gives no consistent snapshot if the remote state changes between
     * calls.
     */
    public boolean isCommunicationFailure()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_isCommunicationFailure_12, null,
			   5022468809669797327L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public boolean isDataCollectionAnomaly()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_isDataCollectionAnomaly_13, null,
			   8785701690958665726L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * isDebug and isDeepDebug come from LegacyDeviceGetter, whereas isProtocolDebug comes from
     * LegacyDeviceDebugVisibleCommand. Keep that split if these lookups are rebuilt.
     */
    public boolean isDebug()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_isDebug_14, null,
			   -207604931764522218L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public boolean isDeepDebug()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_isDeepDebug_15, null,
			   -8056675390306621628L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * The only operation resolved on LegacyDeviceCommand.
     */
    public boolean isDialup()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_isDialup_16, null,
			   -1146283316744726442L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * isDisabled, isMaintenance, isNormal and isUnconfigured are resolved on BaseGetter, which is
     * loaded once for all four.
     */
    public boolean isDisabled()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_isDisabled_17, null,
			   662154894340550194L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on AlarmEmitter, together with the no-argument acknowledge and the notifier
     * set/unset pair, rather than on FiltrableAlarmEmitter.
     */
    public boolean isFilterEnabled()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_isFilterEnabled_18, null,
			   -7019468812258583758L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public boolean isHasTransactions()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_isHasTransactions_19, null,
			   8406269329932492963L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public boolean isMaintenance()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_isMaintenance_20, null,
			   -5423629433026162316L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public boolean isNeedSyncTime()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_isNeedSyncTime_21, null,
			   7823906646358485396L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public boolean isNormal()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_isNormal_22, null,
			   -5795505098630528714L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public boolean isPauseDataCollection()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_isPauseDataCollection_23, null,
			   8644232901923586384L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public boolean isProtocolDebug()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_isProtocolDebug_24, null,
			   -3246197451880386495L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Last of the BaseGetter queries. Its setter, setUnconfigured, takes a boolean, unlike
     * setNormal, which takes none.
     */
    public boolean isUnconfigured()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_isUnconfigured_25, null,
			   -8644401336018997099L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Three-argument form: the status bit, whether it is being set, and the alarm code. They are
     * boxed in that order to match the Byte, Boolean and Short parameter types of the looked-up
     * Method.
     */
    public void notifyStatusChange(byte statusBit, boolean setting,
				   short alarmCode)
        throws RemoteException
    {
        try {
            // The argument array order is the parameter order of the Method. Reordering these
            // entries would send values under the wrong parameter types and break the call.
            ref.invoke(this, $method_notifyStatusChange_26,
		       new Object[] {new Byte(statusBit),
				     setting ? Boolean.TRUE : Boolean.FALSE,
				     new Short(alarmCode)},
		       654801846305397670L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Same as the three-argument form with an extra message. msg is put into the array as given,
     * so it must be something RMI can marshal; a null msg is carried as null.
     */
    public void notifyStatusChange(byte statusBit, boolean setting,
				   short alarmCode, Object msg)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_notifyStatusChange_27,
		       new Object[] {new Byte(statusBit),
				     setting ? Boolean.TRUE : Boolean.FALSE,
				     new Short(alarmCode), msg},
		       -8182346249501178920L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Pauses collection on the remote side. Resolved on LegacyDeviceVisibleCommand, as are
     * dropDateTime, restartDataCollection and syncDateTime.
     */
    public void pauseDataCollection()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_pauseDataCollection_28, null,
		       5660685755478428493L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Liveness check resolved on IProxy, the only operation taken from that interface. It carries
     * no data either way, so a normal return means the remote call completed and a RemoteException
     * means it did not.
     */
    public void ping()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_ping_29, null,
		       5866401369815527589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * resetDebug, resetDeepDebug and resetProtocolDebug each forward a separate remote call. None
     * of them changes anything locally, since this class keeps no device state.
     */
    public void resetDebug()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_resetDebug_30, null,
		       3698627088023274695L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public void resetDeepDebug()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_resetDeepDebug_31, null,
		       -8217067694775415664L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public void resetProtocolDebug()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_resetProtocolDebug_32, null,
		       3399808332465728207L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public void restartDataCollection()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_restartDataCollection_33, null,
		       7595294327369758154L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Unlike the other restart and reset commands, it returns a boolean from the remote side. It
     * is resolved on BaseDebugVisibleCommand, the only operation taken from that interface.
     */
    public boolean restartModule()
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_restartModule_34, null,
			   -897252165574483717L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Forwards an event record with seven arguments. Primitives are boxed as Integer, Short,
     * Boolean and Long to match the Integer.TYPE, Short.TYPE, Boolean.TYPE and Long.TYPE entries
     * of the lookup; equipment, submitter and datatypes go in as they are.
     */
    public void saveEvent(BaseBean equipment, int statusBit, short alarmCode,
			  boolean setup, Object submitter, long timeStamp,
			  ExtDbType[] datatypes)
        throws RemoteException
    {
        try {
            // Positions here match the lookup's parameter list exactly: BaseBean, int, short,
            // boolean, Object, long, ExtDbType[]. Adding or moving a parameter means changing both
            // places together.
            ref.invoke(this, $method_saveEvent_35,
		       new Object[] {equipment, new Integer(statusBit),
				     new Short(alarmCode),
				     (setup ? Boolean.TRUE : Boolean.FALSE),
				     submitter, new Long(timeStamp),
				     datatypes},
		       1921718741641641349L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Registers a notifier with the remote side and returns the AcknowledgeNotifier the server
     * replies with. This method only casts the reply.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier
	(AcknowledgeNotifier notifier)
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_setAcknowledgeNotifier_36,
			   new Object[] {notifier},
			   748267450445004120L);
            return (AcknowledgeNotifier) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * First of the boolean setters resolved on LegacyDeviceSetter. The setters return nothing, so
     * the caller cannot tell from the result whether the remote value actually changed.
     */
    public void setBufferFull(boolean newValue)
        throws RemoteException
    {
        try {
            // Boolean.TRUE and Boolean.FALSE are reused instead of allocating a new wrapper on
            // each call; every boolean argument in this class is boxed this way.
            ref.invoke(this, $method_setBufferFull_37,
		       new Object[] {newValue ? Boolean.TRUE : Boolean.FALSE},
		       -7810858209616239759L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public void setBufferQuiteFull(boolean newValue)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setBufferQuiteFull_38,
		       new Object[] {newValue ? Boolean.TRUE : Boolean.FALSE},
		       -4137511305193691163L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public void setCommunicationFailure(boolean newValue)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setCommunicationFailure_39,
		       new Object[] {newValue ? Boolean.TRUE : Boolean.FALSE},
		       -6409511070073162237L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public void setDataCollectionAnomaly(boolean newValue)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setDataCollectionAnomaly_40,
		       new Object[] {newValue ? Boolean.TRUE : Boolean.FALSE},
		       7465585308054717827L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public void setDebug(boolean newValue)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setDebug_41,
		       new Object[] {newValue ? Boolean.TRUE : Boolean.FALSE},
		       -3195502464907809318L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public void setDeepDebug(boolean newValue)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setDeepDebug_42,
		       new Object[] {newValue ? Boolean.TRUE : Boolean.FALSE},
		       3155033075749280331L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * setDisabled, setMaintenance, setNormal and setUnconfigured are resolved on BaseSetter. The
     * other value setters come from LegacyDeviceSetter.
     */
    public void setDisabled(boolean newValue)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setDisabled_43,
		       new Object[] {newValue ? Boolean.TRUE : Boolean.FALSE},
		       8444281786628153408L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public void setHasTransactions(boolean newValue)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setHasTransactions_44,
		       new Object[] {newValue ? Boolean.TRUE : Boolean.FALSE},
		       6205735105465483007L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public void setMaintenance(boolean newValue)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setMaintenance_45,
		       new Object[] {newValue ? Boolean.TRUE : Boolean.FALSE},
		       3232266083931455214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public void setNeedSyncTime(boolean newValue)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setNeedSyncTime_46,
		       new Object[] {newValue ? Boolean.TRUE : Boolean.FALSE},
		       -1732916602128645335L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Takes no argument and passes null to invoke, unlike the neighbouring setters that send one
     * boolean. Its lookup uses an empty parameter list to match.
     */
    public void setNormal()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setNormal_47, null,
		       5406183078583716270L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public void setPauseDataCollection(boolean newValue)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setPauseDataCollection_48,
		       new Object[] {newValue ? Boolean.TRUE : Boolean.FALSE},
		       -5885302402541420639L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Despite the setter-like name, it takes no argument and is resolved on
     * LegacyDeviceDebugVisibleCommand rather than on LegacyDeviceSetter.
     */
    public void setProtocolDebug()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setProtocolDebug_49, null,
		       174425988617222904L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public void setUnconfigured(boolean newValue)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setUnconfigured_50,
		       new Object[] {newValue ? Boolean.TRUE : Boolean.FALSE},
		       -2129857246010464879L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * startDebug and startDeepDebug send no argument, while setDebug and setDeepDebug send a
     * boolean. The two pairs use different handles taken from different interfaces.
     */
    public void startDebug()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_startDebug_51, null,
		       -5692306375875659956L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    public void startDeepDebug()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_startDeepDebug_52, null,
		       -437370711424317472L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Last of the LegacyDeviceVisibleCommand operations. Like dropDateTime, it forwards no data
     * and discards the result.
     */
    public void syncDateTime()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_syncDateTime_53, null,
		       723087487344099435L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Mirror of setAcknowledgeNotifier: same AlarmEmitter interface and same AcknowledgeNotifier
     * parameter type, but its own handle. The server's reply is cast and returned.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier
	(AcknowledgeNotifier notifier)
        throws RemoteException
    {
        try {
            Object result =
                ref.invoke(this, $method_unsetAcknowledgeNotifier_54,
			   new Object[] {notifier},
			   -6667698203507052596L);
            return (AcknowledgeNotifier) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException(
			    "undeclared checked exception", e);
        }
    }
    
    /**
     * Builds a stub around an existing remote reference. A single RemoteRef parameter is the
     * constructor shape RMI uses when it creates RemoteStub-based stubs reflectively, so keep it.
     */
    public DialupSkeleton_Stub(RemoteRef ref) {
        // The reference is kept by the superclass in the inherited ref field. Every forwarding
        // method above calls invoke on that field, and the stub holds no other per-instance state.
        super(ref);
    }
    
    /**
     * Helper used by the static initializer. It converts ClassNotFoundException to
     * NoClassDefFoundError, so the lookup expressions, whose try catches only
     * NoSuchMethodException, need no handling of their own.
     */
    static Class loadClass(String className) {
        try {
            // One-argument Class.forName loads through the class loader that defined this class
            // and initializes the class it returns.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The Error thrown here leaves the static initializer and fails initialization of this
            // class. Only the message text is carried over, not the original exception as its
            // cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static {
        // Runs once when the class initializes, before any instance exists, and fills every Method
        // handle. The JVM's class-initialization lock keeps other threads from seeing the handles
        // half filled.
        try {
            // Each lookup uses the same idiom. If the cached Class is still null, it is loaded and
            // stored inside the expression, then getMethod is called on it. Example: AlarmEmitter
            // is loaded here and reused by isFilterEnabled, setAcknowledgeNotifier and
            // unsetAcknowledgeNotifier.
            $method_acknowledge_0
                = (alarmEmitterClass != null ? alarmEmitterClass
		   : (alarmEmitterClass
                      = loadClass("axs.interfaces.remote.AlarmEmitter")))
                      .getMethod("acknowledge", new Class[] {});
            // Primitive parameters are matched with the TYPE constants. Short.TYPE finds
            // acknowledge(short), whereas Short.class would look for acknowledge(Short) and fail.
            $method_acknowledge_1 
		= (filtrableAlarmEmitterClass != null
		   ? filtrableAlarmEmitterClass
                   : (filtrableAlarmEmitterClass
                      = loadClass
                      ("axs.interfaces.remote.FiltrableAlarmEmitter")))
                      .getMethod("acknowledge", new Class[]
                                 { Short.TYPE });
	    // getMethod also finds public methods an interface inherits. This lookup resolves as long
	    // as dropDateTime with no parameters is a public member of LegacyDeviceVisibleCommand.
	    $method_dropDateTime_2 = (legacyDeviceVisibleCommandClass != null
		? legacyDeviceVisibleCommandClass
		: (legacyDeviceVisibleCommandClass
		      = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand")))
		      .getMethod("dropDateTime", new Class[]{});
	    // Byte.TYPE matches the primitive byte parameter, consistent with the Byte wrapper that
	    // getAlarmCodeFromStatusBit puts in its argument array.
	    $method_getAlarmCodeFromStatusBit_3 = (baseRemoteClass != null
		? baseRemoteClass
		: (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote")))
		      .getMethod("getAlarmCodeFromStatusBit", new Class[]{Byte.TYPE});
	    $method_getAlarmCodes_4 = (filtrableAlarmEmitterClass != null
		? filtrableAlarmEmitterClass
		: (filtrableAlarmEmitterClass
		      = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))
		      .getMethod("getAlarmCodes", new Class[]{});
	    $method_getAxsBean_5 = (baseRemoteClass != null
		? baseRemoteClass
		: (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote")))
		      .getMethod("getAxsBean", new Class[]{});
	    $method_getInfo_6 = (baseRemoteClass != null
		? baseRemoteClass
		: (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote")))
		      .getMethod("getInfo", new Class[]{});
	    $method_getProtocolTrace_7 = (legacyDeviceDebugVisibleCommandClass != null
		? legacyDeviceDebugVisibleCommandClass
		: (legacyDeviceDebugVisibleCommandClass
		      = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
		      .getMethod("getProtocolTrace", new Class[]{});
	    $method_getStatus_8 = (baseCommandClass != null
		? baseCommandClass
		: (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand")))
		      .getMethod("getStatus", new Class[]{});
	    $method_getTag_9 = (baseRemoteClass != null
		? baseRemoteClass
		: (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote")))
		      .getMethod("getTag", new Class[]{});
	    $method_isBufferFull_10 = (legacyDeviceGetterClass != null
		? legacyDeviceGetterClass
		: (legacyDeviceGetterClass
		      = loadClass("axs.interfaces.getter.LegacyDeviceGetter")))
		      .getMethod("isBufferFull", new Class[]{});
	    $method_isBufferQuiteFull_11 = (legacyDeviceGetterClass != null
		? legacyDeviceGetterClass
		: (legacyDeviceGetterClass
		      = loadClass("axs.interfaces.getter.LegacyDeviceGetter")))
		      .getMethod("isBufferQuiteFull", new Class[]{});
	    $method_isCommunicationFailure_12 = (legacyDeviceGetterClass != null
		? legacyDeviceGetterClass
		: (legacyDeviceGetterClass
		      = loadClass("axs.interfaces.getter.LegacyDeviceGetter")))
		      .getMethod("isCommunicationFailure", new Class[]{});
	    $method_isDataCollectionAnomaly_13 = (legacyDeviceGetterClass != null
		? legacyDeviceGetterClass
		: (legacyDeviceGetterClass
		      = loadClass("axs.interfaces.getter.LegacyDeviceGetter")))
			    .getMethod("isDataCollectionAnomaly", new Class[]{});
	    $method_isDebug_14 = (legacyDeviceGetterClass != null
		? legacyDeviceGetterClass
		: (legacyDeviceGetterClass
		      = loadClass("axs.interfaces.getter.LegacyDeviceGetter")))
		      .getMethod("isDebug", new Class[]{});
	    $method_isDeepDebug_15 = (legacyDeviceGetterClass != null
		? legacyDeviceGetterClass
		: (legacyDeviceGetterClass
		      = loadClass("axs.interfaces.getter.LegacyDeviceGetter")))
		      .getMethod("isDeepDebug", new Class[]{});
	    $method_isDialup_16 = (legacyDeviceCommandClass != null
		? legacyDeviceCommandClass
		: (legacyDeviceCommandClass
		      = loadClass("axs.interfaces.command.LegacyDeviceCommand")))
		      .getMethod("isDialup", new Class[]{});
	    $method_isDisabled_17 = (baseGetterClass != null
		? baseGetterClass
		: (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")))
		      .getMethod("isDisabled", new Class[]{});
	    $method_isFilterEnabled_18 = (alarmEmitterClass != null
		? alarmEmitterClass
		: (alarmEmitterClass
		      = loadClass("axs.interfaces.remote.AlarmEmitter")))
		      .getMethod("isFilterEnabled", new Class[]{});
	    $method_isHasTransactions_19 = (legacyDeviceGetterClass != null
		? legacyDeviceGetterClass
		: (legacyDeviceGetterClass
		      = loadClass("axs.interfaces.getter.LegacyDeviceGetter")))
		      .getMethod("isHasTransactions", new Class[]{});
	    $method_isMaintenance_20 = (baseGetterClass != null
		? baseGetterClass
		: (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")))
		      .getMethod("isMaintenance", new Class[]{});
	    $method_isNeedSyncTime_21 = (legacyDeviceGetterClass != null
		? legacyDeviceGetterClass
		: (legacyDeviceGetterClass
		      = loadClass("axs.interfaces.getter.LegacyDeviceGetter")))
		      .getMethod("isNeedSyncTime", new Class[]{});
	    $method_isNormal_22 = (baseGetterClass != null
		? baseGetterClass
		: (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")))
		      .getMethod("isNormal", new Class[]{});
	    $method_isPauseDataCollection_23 = (legacyDeviceGetterClass != null
		? legacyDeviceGetterClass
		: (legacyDeviceGetterClass
		      = loadClass("axs.interfaces.getter.LegacyDeviceGetter")))
		      .getMethod("isPauseDataCollection", new Class[]{});
	    $method_isProtocolDebug_24 = (legacyDeviceDebugVisibleCommandClass != null
		? legacyDeviceDebugVisibleCommandClass
		: (legacyDeviceDebugVisibleCommandClass
		      = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
		      .getMethod("isProtocolDebug", new Class[]{});
	    $method_isUnconfigured_25 = (baseGetterClass != null
		? baseGetterClass
		: (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")))
		      .getMethod("isUnconfigured", new Class[]{});
	    // Both notifyStatusChange handles come from FiltrableAlarmEmitter. The second adds
	    // java.lang.Object as a fourth parameter type, obtained through the same cache idiom.
	    $method_notifyStatusChange_26 = (filtrableAlarmEmitterClass != null
		? filtrableAlarmEmitterClass
		: (filtrableAlarmEmitterClass
		      = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))
		      .getMethod("notifyStatusChange", new Class[]{Byte.TYPE, Boolean.TYPE, Short.TYPE});
	    $method_notifyStatusChange_27 = (filtrableAlarmEmitterClass != null
		? filtrableAlarmEmitterClass
		: (filtrableAlarmEmitterClass
		      = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))
		      .getMethod("notifyStatusChange", new Class[]{Byte.TYPE, Boolean.TYPE, Short.TYPE, objectClass != null
		? objectClass
		: (objectClass = loadClass("java.lang.Object"))});
	    $method_pauseDataCollection_28 = (legacyDeviceVisibleCommandClass != null
		? legacyDeviceVisibleCommandClass
		: (legacyDeviceVisibleCommandClass
		      = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand")))
		      .getMethod("pauseDataCollection", new Class[]{});
	    // IProxy is loaded for this lookup alone.
	    $method_ping_29 = (iProxyClass != null
		? iProxyClass
		: (iProxyClass = loadClass("axs.interfaces.remote.IProxy")))
		      .getMethod("ping", new Class[]{});
	    $method_resetDebug_30 = (legacyDeviceDebugVisibleCommandClass != null
		? legacyDeviceDebugVisibleCommandClass
		: (legacyDeviceDebugVisibleCommandClass
		      = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
		      .getMethod("resetDebug", new Class[]{});
	    $method_resetDeepDebug_31 = (legacyDeviceDebugVisibleCommandClass != null
		? legacyDeviceDebugVisibleCommandClass
		: (legacyDeviceDebugVisibleCommandClass
		      = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
		      .getMethod("resetDeepDebug", new Class[]{});
	    $method_resetProtocolDebug_32 = (legacyDeviceDebugVisibleCommandClass != null
		? legacyDeviceDebugVisibleCommandClass
		: (legacyDeviceDebugVisibleCommandClass
		      = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
		      .getMethod("resetProtocolDebug", new Class[]{});
	    $method_restartDataCollection_33 = (legacyDeviceVisibleCommandClass != null
		? legacyDeviceVisibleCommandClass
		: (legacyDeviceVisibleCommandClass
		      = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand")))
		      .getMethod("restartDataCollection", new Class[]{});
	    $method_restartModule_34 = (baseDebugVisibleCommandClass != null
		? baseDebugVisibleCommandClass
		: (baseDebugVisibleCommandClass
		      = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand")))
		      .getMethod("restartModule", new Class[]{});
	    // The most involved lookup: three reference parameter types are fetched through their own
	    // caches inside the Class array. objectClass may already be set by the four-argument
	    // notifyStatusChange lookup above, and the ExtDbType array class is loaded from its JVM
	    // binary name.
	    $method_saveEvent_35 = (filtrableAlarmEmitterClass != null
		? filtrableAlarmEmitterClass
		: (filtrableAlarmEmitterClass
		      = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))
		      .getMethod("saveEvent", new Class[]{baseBeanClass != null
		? baseBeanClass
		: (baseBeanClass = loadClass("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, objectClass != null
		? objectClass
		: (objectClass = loadClass("java.lang.Object")), Long.TYPE, extDbTypeArrayClass != null
		? extDbTypeArrayClass
		: (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;"))});
	    // acknowledgeNotifierClass is first loaded here and reused by the unsetAcknowledgeNotifier
	    // lookup below.
	    $method_setAcknowledgeNotifier_36 = (alarmEmitterClass != null
		? alarmEmitterClass
		: (alarmEmitterClass
		      = loadClass("axs.interfaces.remote.AlarmEmitter")))
		      .getMethod("setAcknowledgeNotifier", new Class[]{acknowledgeNotifierClass != null
		? acknowledgeNotifierClass
		: (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))});
	    $method_setBufferFull_37 = (legacyDeviceSetterClass != null
		? legacyDeviceSetterClass
		: (legacyDeviceSetterClass
		      = loadClass("axs.interfaces.setter.LegacyDeviceSetter")))
		      .getMethod("setBufferFull", new Class[]{Boolean.TYPE});
	    $method_setBufferQuiteFull_38 = (legacyDeviceSetterClass != null
		? legacyDeviceSetterClass
		: (legacyDeviceSetterClass
		      = loadClass("axs.interfaces.setter.LegacyDeviceSetter")))
		      .getMethod("setBufferQuiteFull", new Class[]{Boolean.TYPE});
	    $method_setCommunicationFailure_39 = (legacyDeviceSetterClass != null
		? legacyDeviceSetterClass
		: (legacyDeviceSetterClass
		      = loadClass("axs.interfaces.setter.LegacyDeviceSetter")))
		      .getMethod("setCommunicationFailure", new Class[]{Boolean.TYPE});
	    $method_setDataCollectionAnomaly_40 = (legacyDeviceSetterClass != null
		? legacyDeviceSetterClass
		: (legacyDeviceSetterClass
		      = loadClass("axs.interfaces.setter.LegacyDeviceSetter")))
			    .getMethod("setDataCollectionAnomaly", new Class[]{Boolean.TYPE});
	    $method_setDebug_41 = (legacyDeviceSetterClass != null
		? legacyDeviceSetterClass
		: (legacyDeviceSetterClass
		      = loadClass("axs.interfaces.setter.LegacyDeviceSetter")))
		      .getMethod("setDebug", new Class[]{Boolean.TYPE});
	    $method_setDeepDebug_42 = (legacyDeviceSetterClass != null
		? legacyDeviceSetterClass
		: (legacyDeviceSetterClass
		      = loadClass("axs.interfaces.setter.LegacyDeviceSetter")))
		      .getMethod("setDeepDebug", new Class[]{Boolean.TYPE});
	    $method_setDisabled_43 = (baseSetterClass != null
		? baseSetterClass
		: (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")))
		      .getMethod("setDisabled", new Class[]{Boolean.TYPE});
	    $method_setHasTransactions_44 = (legacyDeviceSetterClass != null
		? legacyDeviceSetterClass
		: (legacyDeviceSetterClass
		      = loadClass("axs.interfaces.setter.LegacyDeviceSetter")))
		      .getMethod("setHasTransactions", new Class[]{Boolean.TYPE});
	    $method_setMaintenance_45 = (baseSetterClass != null
		? baseSetterClass
		: (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")))
		      .getMethod("setMaintenance", new Class[]{Boolean.TYPE});
	    $method_setNeedSyncTime_46 = (legacyDeviceSetterClass != null
		? legacyDeviceSetterClass
		: (legacyDeviceSetterClass
		      = loadClass("axs.interfaces.setter.LegacyDeviceSetter")))
		      .getMethod("setNeedSyncTime", new Class[]{Boolean.TYPE});
	    $method_setNormal_47 = (baseSetterClass != null
		? baseSetterClass
		: (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")))
		      .getMethod("setNormal", new Class[]{});
	    $method_setPauseDataCollection_48 = (legacyDeviceSetterClass != null
		? legacyDeviceSetterClass
		: (legacyDeviceSetterClass
		      = loadClass("axs.interfaces.setter.LegacyDeviceSetter")))
		      .getMethod("setPauseDataCollection", new Class[]{Boolean.TYPE});
	    $method_setProtocolDebug_49 = (legacyDeviceDebugVisibleCommandClass != null
		? legacyDeviceDebugVisibleCommandClass
		: (legacyDeviceDebugVisibleCommandClass
		      = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
		      .getMethod("setProtocolDebug", new Class[]{});
	    $method_setUnconfigured_50 = (baseSetterClass != null
		? baseSetterClass
		: (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")))
		      .getMethod("setUnconfigured", new Class[]{Boolean.TYPE});
	    $method_startDebug_51 = (legacyDeviceDebugVisibleCommandClass != null
		? legacyDeviceDebugVisibleCommandClass
		: (legacyDeviceDebugVisibleCommandClass
		      = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
		      .getMethod("startDebug", new Class[]{});
	    $method_startDeepDebug_52 = (legacyDeviceDebugVisibleCommandClass != null
		? legacyDeviceDebugVisibleCommandClass
		: (legacyDeviceDebugVisibleCommandClass
		      = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
		      .getMethod("startDeepDebug", new Class[]{});
	    $method_syncDateTime_53 = (legacyDeviceVisibleCommandClass != null
		? legacyDeviceVisibleCommandClass
		: (legacyDeviceVisibleCommandClass
		      = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand")))
		      .getMethod("syncDateTime", new Class[]{});
	    $method_unsetAcknowledgeNotifier_54 = (alarmEmitterClass != null
		? alarmEmitterClass
		: (alarmEmitterClass
		      = loadClass("axs.interfaces.remote.AlarmEmitter")))
		      .getMethod("unsetAcknowledgeNotifier", new Class[]{acknowledgeNotifierClass != null
		? acknowledgeNotifierClass
		: (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))});
        } catch (NoSuchMethodException e) {
            // A missing method means these lookups no longer match the interfaces. The error drops
            // the original exception's detail and, being an Error, propagates unchanged out of the
            // initializer; after that, any use of the class fails with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
