/*
 * Client-side RMI proxy that forwards every call on the device interfaces it implements to one
 * remote object through the RemoteRef held in the inherited ref field. Each method boxes its
 * primitive arguments into an Object array and passes it to ref.invoke, together with a static
 * reflective Method and a fixed long operation hash. It then casts or unboxes the reply, or
 * discards it for void methods. The static initializer resolves all Method objects once at class
 * load, each against the interface named in its lookup, and caches the Class objects it needs
 * through class$. Every method translates exceptions the same way, so callers only ever see
 * unchecked exceptions or RemoteException.
 */
package axs.field.bridge.security.esser;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.CutSensor;
import axs.interfaces.remote.ESSRemote;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.SECRemote;
import axs.interfaces.remote.TamperedSensor;
import axs.interfaces.visible.SECDebugVisibleCommand;
import axs.interfaces.visible.SECVisibleCommand;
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
 * The class is final and keeps no per-instance state of its own, only the RemoteRef inherited from
 * RemoteStub. Because it implements all of these interfaces, a caller can cast one stub to any of
 * them and still reach the same remote object. RemoteStub is serializable through RemoteObject, so
 * the stub can itself be passed as an RMI argument or return value.
 */
public final class Esser_Stub extends RemoteStub implements ESSRemote,
		SECRemote, SECVisibleCommand, SECDebugVisibleCommand, AcknowledgeNotifier, CutSensor,
		TamperedSensor, BatteryManager, BaseRemote, AlarmEmitter {
    /**
     * The RMI runtime supplies the RemoteRef of the exported object when it materialises this
     * stub. That reference is the only per-instance state, and every method below routes its call
     * through it.
     */
    public Esser_Stub(RemoteRef object) {
	// The reference is stored in the protected ref field inherited from RemoteObject. Every
	// ref.invoke call below depends on it being set here.
	super(object);
    }

    /**
     * Calls the no-argument acknowledge operation, whose Method is resolved from AlarmEmitter. It
     * is distinct from acknowledge(short), which has its own Method entry and operation hash. The
     * int result is whatever the remote side returns; this stub does no range check.
     */
    public int acknowledge() throws java.rmi.RemoteException {
	// The try covers both the remote call and the unboxing of its reply, so a failure in either
	// step ends up in one of the three catch clauses below.
	try {
	    // A method with no parameters sends no argument array, so null is passed instead of
	    // allocating an empty one.
	    Object parms[] = null;
	    // invoke blocks until the reply arrives or the call fails. The long is the operation hash
	    // that the RMI runtime uses to identify this method on the wire, and it must stay paired
	    // with $method_acknowledge_0.
	    Object returnValue = ref.invoke(this, $method_acknowledge_0, parms, 2833529689273637876L);
	    // The reply is cast to Integer and then unboxed. A null reply would raise
	    // NullPointerException here, and a reply of another type would raise ClassCastException;
	    // both leave through the RuntimeException catch unchanged.
	    return ((Integer) returnValue).intValue();
	} catch (RuntimeException e) {
	    // Unchecked exceptions, whether from the remote side or from the cast and unboxing above,
	    // are rethrown as they are rather than wrapped.
	    throw e;
	} catch (RemoteException e) {
	    // This catch has to come before catch (Exception), because RemoteException is a checked
	    // subclass of Exception. It is rethrown untouched, so transport and server failures reach
	    // the caller in the form the throws clause declares.
	    throw e;
	} catch (Exception e) {
	    // Any other checked exception cannot be thrown from a method that declares only
	    // RemoteException. It is wrapped in UnexpectedException, itself a RemoteException, with
	    // the original kept as the cause.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Overload that sends a short code and is resolved from FiltrableAlarmEmitter with a
     * short.class parameter. For code 3 the argument array is {Short(3)}. The Integer reply is
     * unboxed exactly as in acknowledge().
     */
    public int acknowledge(short code) throws java.rmi.RemoteException {
	try {
	    // The primitive is boxed so it fits into the Object array. The box type matches the short
	    // parameter declared on the resolved Method.
	    Object parms[] = new Object[] { new Short(code) };
	    // This overload has its own Method and hash. Exchanging them with those used by
	    // acknowledge() would make the remote side run the other overload.
	    Object returnValue = ref.invoke(this, $method_acknowledge_1, parms, 7339895743229313096L);
	    return ((Integer) returnValue).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Sends an int signature and returns the remote Boolean unboxed. The Method comes from
     * FieldDeviceCommand with an int.class parameter. The comparison itself happens remotely; this
     * stub only carries the value across.
     */
    public boolean checkObjectSignature(int signature) throws java.rmi.RemoteException {
	try {
	    // For signature 7 the array holds a single Integer(7); the argument order here must follow
	    // the parameter order of the resolved Method.
	    Object parms[] = new Object[] { new Integer(signature) };
	    Object returnValue = ref.invoke(this, $method_checkObjectSignature_2, parms, 1557155394019553417L);
	    // A null Boolean reply would throw NullPointerException on unboxing. That exception passes
	    // through the RuntimeException catch unchanged.
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Sends a byte array and returns the remote Boolean. The array reference goes into the
     * argument slot as it is, without a copy being made here, and it is marshalled when invoke
     * runs.
     */
    public boolean download(byte data[]) throws java.rmi.RemoteException {
	try {
	    // Arrays are already objects, so no boxing is needed. The Method for this call was looked
	    // up with the byte[] class built from the descriptor "[B".
	    Object parms[] = new Object[] { data };
	    // The hash pairs with $method_download_3. A non-Boolean reply fails the cast below with
	    // ClassCastException.
	    Object returnValue = ref.invoke(this, $method_download_3, parms, 7068554930471579152L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Returns the remote String unchanged. Unlike the primitive-returning methods, a null reply is
     * handed back as null and raises no exception.
     */
    public String firmwareRelease() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    // No arguments are sent. The Method was resolved from FieldDeviceVisibleCommand.
	    Object returnValue = ref.invoke(this, $method_firmwareRelease_4, parms, 8954371640006230322L);
	    return ((String) returnValue);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Takes an Integer object rather than an int, and the Method lookup uses Integer.class to
     * match. The reference is put into the array without unboxing, so a null value travels as a
     * null argument and does not cause a NullPointerException in this stub.
     */
    public boolean firmwareUpdate(Integer firmware) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { firmware };
	    Object returnValue = ref.invoke(this, $method_firmwareUpdate_5, parms, -4922211662719693883L);
	    // Boolean reply unboxed; a null reply throws NullPointerException inside the try.
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Sends one status byte and returns the Short reply as a short. For statusBit 4 the array is
     * {Byte(4)}. The mapping from bit to alarm code is computed on the remote side. The Method
     * comes from BaseRemote with a byte.class parameter.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { new Byte(statusBit) };
	    Object returnValue = ref.invoke(this, $method_getAlarmCodeFromStatusBit_6, parms, 9053204085992152602L);
	    // The cast expects a Short, so a reply of any other numeric box type fails with
	    // ClassCastException rather than being converted.
	    return ((Short) returnValue).shortValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Returns the AlarmCode array from the remote object, resolved against FiltrableAlarmEmitter.
     * A null reply comes back as null.
     */
    public AlarmCode[] getAlarmCodes() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_getAlarmCodes_7, parms, -8194132267101360462L);
	    // Casting to AlarmCode[] checks the runtime array type, so an Object[] holding AlarmCode
	    // elements would still fail this cast.
	    return ((AlarmCode[]) returnValue);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Fetches the remote AxsBean through the BaseRemote lookup. The reply is cast and returned,
     * and null is passed through.
     */
    public AxsBean getAxsBean() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_getAxsBean_8, parms, 547752196132102964L);
	    return ((AxsBean) returnValue);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Returns the Integer reply unboxed. This stub neither clamps nor checks the value, so any int
     * the remote side sends arrives as it is.
     */
    public int getDownloadPercentage() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_getDownloadPercentage_9, parms, -7269611672856335757L);
	    return ((Integer) returnValue).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Fetches the remote Informations object, resolved from BaseRemote; null passes through the
     * cast.
     */
    public Informations getInfo() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_getInfo_10, parms, -8464189190294696250L);
	    return ((Informations) returnValue);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Returns a Byte reply unboxed to byte. The Method comes from FieldDeviceCommand and takes no
     * arguments.
     */
    public byte getObjectClass() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_getObjectClass_11, parms, 2400284462707533269L);
	    return ((Byte) returnValue).byteValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Returns a Short reply unboxed to short, resolved against FieldDeviceCommand.
     */
    public short getObjectSignature() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_getObjectSignature_12, parms, -5079160565046903710L);
	    return ((Short) returnValue).shortValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Returns a Byte reply unboxed, like getObjectClass but with its own Method entry and hash.
     */
    public byte getObjectType() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_getObjectType_13, parms, 5493189301709066163L);
	    return ((Byte) returnValue).byteValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Returns the String reply from the remote object, with the Method resolved from
     * IOXVisibleCommand. A null report is returned as null.
     */
    public String getPowerSupplyReport() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_getPowerSupplyReport_14, parms, 7521027092509566606L);
	    return ((String) returnValue);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Fetches a LogEntrySet, resolved from FieldDeviceDebugVisibleCommand. The cast fails with
     * ClassCastException on any other reply type, and null is passed through.
     */
    public LogEntrySet getProtocolTrace() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_getProtocolTrace_15, parms, 8781530386347786184L);
	    return ((LogEntrySet) returnValue);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Sends the int id and casts the reply to IRemote. The reply is whatever object the RMI
     * runtime unmarshals, so a wrong type fails at the cast rather than later. The Method comes
     * from IOXRemote.
     */
    public IRemote getRemoteInputById(int id) throws java.rmi.RemoteException {
	try {
	    // For id 12 the array is {Integer(12)}. The stub does not check the id; it is passed on as
	    // it is.
	    Object parms[] = new Object[] { new Integer(id) };
	    Object returnValue = ref.invoke(this, $method_getRemoteInputById_16, parms, -1066489308510968086L);
	    return ((IRemote) returnValue);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Same shape as getRemoteInputById, but the reply is cast to IORemote and the call uses its
     * own Method entry and hash.
     */
    public IORemote getRemoteOutputById(int id) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { new Integer(id) };
	    Object returnValue = ref.invoke(this, $method_getRemoteOutputById_17, parms, -715944256634881843L);
	    return ((IORemote) returnValue);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Fetches the remote Status, resolved from BaseCommand; null comes back as null.
     */
    public Status getStatus() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_getStatus_18, parms, 1354475785114803452L);
	    return ((Status) returnValue);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Returns the String reply, resolved from BaseRemote.
     */
    public String getTag() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_getTag_19, parms, -6771640186812865738L);
	    return ((String) returnValue);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Queries one boolean flag, resolved from BatteryManager. Each call is a separate round trip
     * and nothing is cached, so two calls made close together can return different values.
     */
    public boolean isBatteryDisconnected() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isBatteryDisconnected_20, parms, -7339227791433527919L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Another BatteryManager flag query; the Boolean reply is unboxed, and a null reply throws
     * NullPointerException.
     */
    public boolean isBatteryFailure() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isBatteryFailure_21, parms, -10763058537344349L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * BatteryManager flag query with its own operation hash; only the Method and the hash
     * distinguish it from the queries around it.
     */
    public boolean isBatteryPower() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isBatteryPower_22, parms, 6909272878747646011L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Flag query resolved from FieldDeviceGetter; no arguments are sent.
     */
    public boolean isCommunicationFailure() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isCommunicationFailure_23, parms, 5022468809669797327L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Flag query resolved from CutSensorGetter, which backs the CutSensor interface in the
     * implements list.
     */
    public boolean isCutAlarm() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isCutAlarm_24, parms, -2050737738649311369L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Flag query resolved from FieldDeviceGetter. It is read-only; the matching setter is
     * setDebug(boolean).
     */
    public boolean isDebug() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isDebug_25, parms, -207604931764522218L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Flag query resolved from FieldDeviceGetter; it pairs with setDeepDebug(boolean) and with the
     * startDeepDebug and resetDeepDebug commands.
     */
    public boolean isDeepDebug() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isDeepDebug_26, parms, -8056675390306621628L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Flag query resolved from BaseGetter; the matching setter is setDisabled(boolean).
     */
    public boolean isDisabled() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isDisabled_27, parms, 662154894340550194L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Flag query resolved from FieldDeviceCommand. Polling it in a loop costs one network round
     * trip on every iteration.
     */
    public boolean isDownloadFinished() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isDownloadFinished_28, parms, 6900350027615920858L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Flag query resolved from FieldDeviceCommand; it is independent of isDownloadFinished, and
     * each needs its own call.
     */
    public boolean isDownloading() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isDownloading_29, parms, -4267973431989603068L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Flag query resolved from AlarmEmitter; no arguments are sent.
     */
    public boolean isFilterEnabled() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isFilterEnabled_30, parms, -7019468812258583758L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Flag query resolved from SECRemote.
     */
    public boolean isFilterPartialDisable() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isFilterPartialDisable_31, parms, 5453431878225729579L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Flag query resolved from FiringControllerRemote; the matching setter is
     * setHornDisabled(boolean).
     */
    public boolean isHornDisabled() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isHornDisabled_32, parms, 9185827407452908605L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Flag query resolved from BaseGetter; it pairs with setMaintenance(boolean).
     */
    public boolean isMaintenance() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isMaintenance_33, parms, -5423629433026162316L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Flag query resolved from BaseGetter. Its counterpart setNormal() takes no argument, unlike
     * most setters here.
     */
    public boolean isNormal() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isNormal_34, parms, -5795505098630528714L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Unlike the other is-methods, this one sends an argument. The boolean is mapped onto the
     * shared Boolean.TRUE and Boolean.FALSE constants, and the Boolean reply is unboxed. The
     * Method comes from SECRemote with a boolean.class parameter.
     */
    public boolean isNotifyPartialDisableRequested(boolean requested) throws java.rmi.RemoteException {
	try {
	    // The shared Boolean constants are used in place of allocating a new box; for
	    // requested=false the array is {Boolean.FALSE}.
	    Object parms[] = new Object[] { (requested ? Boolean.TRUE : Boolean.FALSE) };
	    Object returnValue = ref.invoke(this, $method_isNotifyPartialDisableRequested_35, parms, -937569429964152120L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Flag query resolved from FieldDeviceCommand.
     */
    public boolean isPowerPresent() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isPowerPresent_36, parms, 3193353398553952414L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Flag query resolved from BatteryManager; it pairs with setPowerUnknown(boolean).
     */
    public boolean isPowerUnknown() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isPowerUnknown_37, parms, -9027011399069475469L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Flag query resolved from FieldDeviceDebugVisibleCommand; it pairs with setProtocolDebug()
     * and resetProtocolDebug().
     */
    public boolean isProtocolDebug() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isProtocolDebug_38, parms, -3246197451880386495L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Flag query resolved from SECRemote.
     */
    public boolean isSecZoneStatusHandled() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isSecZoneStatusHandled_39, parms, 8685471591949023776L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Flag query resolved from TamperedSensorGetter, which backs the TamperedSensor interface.
     */
    public boolean isTamperAlarm() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isTamperAlarm_40, parms, 8752018610478375279L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Flag query resolved from IOXGetter. It is separate from isTamperAlarm and has its own hash.
     */
    public boolean isTamperBoxAlarm() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isTamperBoxAlarm_41, parms, -2078010289758410735L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Flag query resolved from BaseGetter; the matching setter is setUnconfigured(boolean).
     */
    public boolean isUnconfigured() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_isUnconfigured_42, parms, -8644401336018997099L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Void operation resolved from ESSVisibleCommand. invoke's return value is ignored, so
     * returning normally only means that the remote call completed without an exception.
     */
    public void mute() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    // No result is read, so no cast or unboxing step can fail after the call.
	    ref.invoke(this, $method_mute_43, parms, -2987408685513550625L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Sends one int code, resolved from AcknowledgeNotifier. This stub implements that interface
     * too, so it can stand in wherever a notifier is expected.
     */
    public void notifyAcknowledge(int code) throws java.rmi.RemoteException {
	try {
	    // For code 9 the array is {Integer(9)}.
	    Object parms[] = new Object[] { new Integer(code) };
	    ref.invoke(this, $method_notifyAcknowledge_44, parms, 3189871215846589066L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Three-argument overload resolved from FiltrableAlarmEmitter with byte, boolean and short
     * parameters. The array must follow that order; for statusBit 2, active true and alarmCode 40
     * it is {Byte(2), Boolean.TRUE, Short(40)}.
     */
    public void notifyStatusChange(byte statusBit, boolean active, short alarmCode) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { new Byte(statusBit), (active ? Boolean.TRUE : Boolean.FALSE), new Short(alarmCode) };
	    // Its hash differs from that of the four-argument overload, and that difference is what
	    // selects this version on the remote side.
	    ref.invoke(this, $method_notifyStatusChange_45, parms, 654801846305397670L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Four-argument overload that adds an Object payload, looked up with Object.class as the last
     * parameter. The payload is marshalled with the call, so a value that is neither serializable
     * nor remote fails during marshalling and surfaces as a RemoteException.
     */
    public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object data) throws java.rmi.RemoteException {
	try {
	    // data is placed in the array as it is; a null payload is sent as a null argument.
	    Object parms[] = new Object[] { new Byte(statusBit), (active ? Boolean.TRUE : Boolean.FALSE), new Short(alarmCode), data };
	    ref.invoke(this, $method_notifyStatusChange_46, parms, -8182346249501178920L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Resolved from IProxy, an interface that is not in the implements list but is named by the
     * lookup. It sends nothing and returns nothing, so the only information a caller gets is
     * whether a RemoteException was thrown.
     */
    public void ping() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    ref.invoke(this, $method_ping_47, parms, 5866401369815527589L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * No-argument reboot, resolved from FieldDeviceVisibleCommand.
     */
    public void reboot() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    ref.invoke(this, $method_reboot_48, parms, -1478250872250398502L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The boolean overload is resolved from a different interface, FieldDeviceCommand, and has its
     * own hash. The flag is mapped onto the Boolean constants.
     */
    public void reboot(boolean force) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { (force ? Boolean.TRUE : Boolean.FALSE) };
	    ref.invoke(this, $method_reboot_49, parms, -5513349967527002017L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Void command resolved from FieldDeviceVisibleCommand; it sends no arguments.
     */
    public void resetDebug() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    ref.invoke(this, $method_resetDebug_50, parms, 3698627088023274695L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Void command resolved from FieldDeviceVisibleCommand; it is the counterpart of
     * startDeepDebug.
     */
    public void resetDeepDebug() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    ref.invoke(this, $method_resetDeepDebug_51, parms, -8217067694775415664L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Void command resolved from FieldDeviceDebugVisibleCommand; it is the counterpart of
     * setProtocolDebug.
     */
    public void resetProtocolDebug() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    ref.invoke(this, $method_resetProtocolDebug_52, parms, 3399808332465728207L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Returns a Boolean reply unboxed, with the Method resolved from BaseDebugVisibleCommand. A
     * null reply throws NullPointerException after the remote call has already run.
     */
    public boolean restartModule() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    Object returnValue = ref.invoke(this, $method_restartModule_53, parms, -897252165574483717L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Sends seven arguments, resolved from FiltrableAlarmEmitter. They are boxed in declaration
     * order: the bean, Integer eventId, Short alarmCode, Boolean active, the Object payload, Long
     * timestamp and the ExtDbType array. That order has to match the parameter list used in the
     * static lookup.
     */
    public void saveEvent(BaseBean bean, int eventId, short alarmCode, boolean active, Object data, long timestamp, ExtDbType[] types) throws java.rmi.RemoteException {
	try {
	    // The long timestamp is boxed as Long. The bean, data and types references go in as they
	    // are and may be null. A non-serializable bean or payload fails during marshalling as a
	    // RemoteException.
	    Object parms[] = new Object[] { bean, new Integer(eventId), new Short(alarmCode), (active ? Boolean.TRUE : Boolean.FALSE), data, new Long(timestamp), types };
	    ref.invoke(this, $method_saveEvent_54, parms, 1921718741641641349L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Sends a byte command, an int address, a String argument and a byte option, in that order,
     * and returns the Boolean reply. For command 1, address 100, argument "x" and option 0 the
     * array is {Byte(1), Integer(100), "x", Byte(0)}. The Method comes from ESSVisibleCommand.
     */
    public boolean sendCommand(byte command, int address, String argument, byte option) throws java.rmi.RemoteException {
	try {
	    // The String argument is not boxed and may be null. The two bytes are wrapped separately,
	    // so they cannot be swapped without also changing the lookup.
	    Object parms[] = new Object[] { new Byte(command), new Integer(address), argument, new Byte(option) };
	    Object returnValue = ref.invoke(this, $method_sendCommand_55, parms, 9189609416727445545L);
	    return ((Boolean) returnValue).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Void command resolved from FieldDeviceVisibleCommand; it sends no arguments.
     */
    public void sendConfiguration() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    ref.invoke(this, $method_sendConfiguration_56, parms, -143963778381659584L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Sends an Integer zone and a boolean, resolved from SECRemote with Integer.class and
     * boolean.class. The zone object is passed through without unboxing, so null stays null.
     */
    public void sendDisabled(Integer zone, boolean disabled) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { zone, (disabled ? Boolean.TRUE : Boolean.FALSE) };
	    ref.invoke(this, $method_sendDisabled_57, parms, -4146418794521845749L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Sends only the Integer zone. The lookup uses Integer.class, so this call cannot be matched
     * against an int parameter.
     */
    public void sendForced(Integer zone) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { zone };
	    ref.invoke(this, $method_sendForced_58, parms, -3460596764204960606L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Same argument shape as sendDisabled, but resolved through its own Method and hash on
     * SECRemote.
     */
    public void sendPartialDisabled(Integer zone, boolean disabled) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { zone, (disabled ? Boolean.TRUE : Boolean.FALSE) };
	    ref.invoke(this, $method_sendPartialDisabled_59, parms, 4122997010904333721L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Void command resolved from FieldDeviceVisibleCommand. Any reply to the request has to be
     * read through the getter methods, since nothing is returned here.
     */
    public void sendRequestStatus() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    ref.invoke(this, $method_sendRequestStatus_60, parms, -6672833850305724601L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Sends a notifier and returns the AcknowledgeNotifier reply cast. The Method comes from
     * AlarmEmitter with an AcknowledgeNotifier parameter. Passing another Esser_Stub works for
     * marshalling because stubs are serializable, and null passes through in both directions.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { notifier };
	    Object returnValue = ref.invoke(this, $method_setAcknowledgeNotifier_61, parms, 748267450445004120L);
	    return ((AcknowledgeNotifier) returnValue);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Boolean setter resolved from BatteryManager; it pairs with isBatteryDisconnected. The value
     * is mapped onto the Boolean constants.
     */
    public void setBatteryDisconnected(boolean value) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { (value ? Boolean.TRUE : Boolean.FALSE) };
	    ref.invoke(this, $method_setBatteryDisconnected_62, parms, 7089729238425544307L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * BatteryManager setter; each call is its own round trip, so setting several flags is not
     * atomic across calls.
     */
    public void setBatteryFailure(boolean value) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { (value ? Boolean.TRUE : Boolean.FALSE) };
	    ref.invoke(this, $method_setBatteryFailure_63, parms, 8397089907322656699L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * BatteryManager setter with its own operation hash.
     */
    public void setBatteryPower(boolean value) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { (value ? Boolean.TRUE : Boolean.FALSE) };
	    ref.invoke(this, $method_setBatteryPower_64, parms, 6885568268677730380L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Setter resolved from FieldDeviceSetter; it pairs with isCommunicationFailure.
     */
    public void setCommunicationFailure(boolean value) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { (value ? Boolean.TRUE : Boolean.FALSE) };
	    ref.invoke(this, $method_setCommunicationFailure_65, parms, -6409511070073162237L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Setter resolved from CutSensorSetter; it pairs with isCutAlarm.
     */
    public void setCutAlarm(boolean value) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { (value ? Boolean.TRUE : Boolean.FALSE) };
	    ref.invoke(this, $method_setCutAlarm_66, parms, 7141655758343431009L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Setter resolved from FieldDeviceSetter. It takes a boolean, whereas startDebug and
     * resetDebug take no arguments.
     */
    public void setDebug(boolean value) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { (value ? Boolean.TRUE : Boolean.FALSE) };
	    ref.invoke(this, $method_setDebug_67, parms, -3195502464907809318L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Setter resolved from FieldDeviceSetter; it pairs with isDeepDebug.
     */
    public void setDeepDebug(boolean value) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { (value ? Boolean.TRUE : Boolean.FALSE) };
	    ref.invoke(this, $method_setDeepDebug_68, parms, 3155033075749280331L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Setter resolved from BaseSetter; it pairs with isDisabled.
     */
    public void setDisabled(boolean value) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { (value ? Boolean.TRUE : Boolean.FALSE) };
	    ref.invoke(this, $method_setDisabled_69, parms, 8444281786628153408L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Setter resolved from FiringControllerRemote, the same interface that supplies
     * isHornDisabled.
     */
    public void setHornDisabled(boolean value) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { (value ? Boolean.TRUE : Boolean.FALSE) };
	    ref.invoke(this, $method_setHornDisabled_70, parms, 5706368150584845171L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Sends an int level, resolved from SECVisibleCommand. The stub passes any int without
     * checking it; the three fixed-level methods that follow take no argument at all.
     */
    public void setLevel(int level) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { new Integer(level) };
	    ref.invoke(this, $method_setLevel_71, parms, 2045365928719117417L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * No-argument preset resolved from SECVisibleCommand; it has its own hash, separate from
     * setLevel(int).
     */
    public void setLevelHigh() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    ref.invoke(this, $method_setLevelHigh_72, parms, -3446207294967167978L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * No-argument preset resolved from SECVisibleCommand.
     */
    public void setLevelLow() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    ref.invoke(this, $method_setLevelLow_73, parms, -7722078089887151835L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * No-argument preset resolved from SECVisibleCommand.
     */
    public void setLevelMedium() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    ref.invoke(this, $method_setLevelMedium_74, parms, 4308179529933893972L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Setter resolved from BaseSetter; it pairs with isMaintenance.
     */
    public void setMaintenance(boolean value) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { (value ? Boolean.TRUE : Boolean.FALSE) };
	    ref.invoke(this, $method_setMaintenance_75, parms, 3232266083931455214L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * No-argument command resolved from BaseSetter; it pairs with isNormal.
     */
    public void setNormal() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    ref.invoke(this, $method_setNormal_76, parms, 5406183078583716270L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Sends an int id, a byte state and an int duration, in that order, resolved from
     * IOXVisibleCommand. For id 5, state 1 and duration 300 the array is {Integer(5), Byte(1),
     * Integer(300)}. No unit or range is applied in this stub.
     */
    public void setOutputById(int id, byte state, int duration) throws java.rmi.RemoteException {
	try {
	    // The two ints sit on either side of the byte, so swapping id and duration would still
	    // match the Method signature and would go unnoticed here.
	    Object parms[] = new Object[] { new Integer(id), new Byte(state), new Integer(duration) };
	    ref.invoke(this, $method_setOutputById_77, parms, -1486683787602156682L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Setter resolved from BatteryManager; it pairs with isPowerUnknown.
     */
    public void setPowerUnknown(boolean value) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { (value ? Boolean.TRUE : Boolean.FALSE) };
	    ref.invoke(this, $method_setPowerUnknown_78, parms, -4230039559157260203L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * No-argument command resolved from FieldDeviceDebugVisibleCommand; it is the counterpart of
     * resetProtocolDebug.
     */
    public void setProtocolDebug() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    ref.invoke(this, $method_setProtocolDebug_79, parms, 174425988617222904L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Setter resolved from TamperedSensorSetter; it pairs with isTamperAlarm.
     */
    public void setTamperAlarm(boolean value) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { (value ? Boolean.TRUE : Boolean.FALSE) };
	    ref.invoke(this, $method_setTamperAlarm_80, parms, 95529648021081921L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Setter resolved from IOXSetter; it pairs with isTamperBoxAlarm.
     */
    public void setTamperBoxAlarm(boolean value) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { (value ? Boolean.TRUE : Boolean.FALSE) };
	    ref.invoke(this, $method_setTamperBoxAlarm_81, parms, -8750136990724895926L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Setter resolved from BaseSetter; it pairs with isUnconfigured.
     */
    public void setUnconfigured(boolean value) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { (value ? Boolean.TRUE : Boolean.FALSE) };
	    ref.invoke(this, $method_setUnconfigured_82, parms, -2129857246010464879L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * No-argument command resolved from FieldDeviceVisibleCommand.
     */
    public void startDebug() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    ref.invoke(this, $method_startDebug_83, parms, -5692306375875659956L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * No-argument command resolved from FieldDeviceVisibleCommand.
     */
    public void startDeepDebug() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    ref.invoke(this, $method_startDeepDebug_84, parms, -437370711424317472L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * No-argument command resolved from FieldDeviceCommand. Whether a transfer ends is visible
     * only through isDownloading and isDownloadFinished.
     */
    public void stopDownload() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    ref.invoke(this, $method_stopDownload_85, parms, 2314556923881650175L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Boolean command resolved from FieldDeviceCommand; the flag is mapped onto the Boolean
     * constants.
     */
    public void suspendApplication(boolean suspend) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { (suspend ? Boolean.TRUE : Boolean.FALSE) };
	    ref.invoke(this, $method_suspendApplication_86, parms, -7792316067544261673L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * No-argument command resolved from FieldDeviceCommand. No time value is sent from this side.
     */
    public void syncDateTime() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    ref.invoke(this, $method_syncDateTime_87, parms, 723087487344099435L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Mirror of setAcknowledgeNotifier, resolved from AlarmEmitter, with the same notifier
     * argument and a cast reply.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws java.rmi.RemoteException {
	try {
	    Object parms[] = new Object[] { notifier };
	    Object returnValue = ref.invoke(this, $method_unsetAcknowledgeNotifier_88, parms, -6667698203507052596L);
	    return ((AcknowledgeNotifier) returnValue);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * No-argument command resolved from FieldDeviceVisibleCommand. It is the last entry in the
     * Method table.
     */
    public void wink() throws java.rmi.RemoteException {
	try {
	    Object parms[] = null;
	    ref.invoke(this, $method_wink_89, parms, -7120793301847285267L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // 0 acknowledge
    private static java.lang.reflect.Method $method_acknowledge_0;
    // 1 acknowledge
    private static java.lang.reflect.Method $method_acknowledge_1;
    // 2 checkObjectSignature
    private static java.lang.reflect.Method $method_checkObjectSignature_2;
    // 3 download
    private static java.lang.reflect.Method $method_download_3;
    // 4 firmwareRelease
    private static java.lang.reflect.Method $method_firmwareRelease_4;
    // 5 firmwareUpdate
    private static java.lang.reflect.Method $method_firmwareUpdate_5;
    // 6 getAlarmCodeFromStatusBit
    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_6;
    // 7 getAlarmCodes
    private static java.lang.reflect.Method $method_getAlarmCodes_7;
    // 8 getAxsBean
    private static java.lang.reflect.Method $method_getAxsBean_8;
    // 9 getDownloadPercentage
    private static java.lang.reflect.Method $method_getDownloadPercentage_9;
    // 10 getInfo
    private static java.lang.reflect.Method $method_getInfo_10;
    // 11 getObjectClass
    private static java.lang.reflect.Method $method_getObjectClass_11;
    // 12 getObjectSignature
    private static java.lang.reflect.Method $method_getObjectSignature_12;
    // 13 getObjectType
    private static java.lang.reflect.Method $method_getObjectType_13;
    // 14 getPowerSupplyReport
    private static java.lang.reflect.Method $method_getPowerSupplyReport_14;
    // 15 getProtocolTrace
    private static java.lang.reflect.Method $method_getProtocolTrace_15;
    // 16 getRemoteInputById
    private static java.lang.reflect.Method $method_getRemoteInputById_16;
    // 17 getRemoteOutputById
    private static java.lang.reflect.Method $method_getRemoteOutputById_17;
    // 18 getStatus
    private static java.lang.reflect.Method $method_getStatus_18;
    // 19 getTag
    private static java.lang.reflect.Method $method_getTag_19;
    // 20 isBatteryDisconnected
    private static java.lang.reflect.Method $method_isBatteryDisconnected_20;
    // 21 isBatteryFailure
    private static java.lang.reflect.Method $method_isBatteryFailure_21;
    // 22 isBatteryPower
    private static java.lang.reflect.Method $method_isBatteryPower_22;
    // 23 isCommunicationFailure
    private static java.lang.reflect.Method $method_isCommunicationFailure_23;
    // 24 isCutAlarm
    private static java.lang.reflect.Method $method_isCutAlarm_24;
    // 25 isDebug
    private static java.lang.reflect.Method $method_isDebug_25;
    // 26 isDeepDebug
    private static java.lang.reflect.Method $method_isDeepDebug_26;
    // 27 isDisabled
    private static java.lang.reflect.Method $method_isDisabled_27;
    // 28 isDownloadFinished
    private static java.lang.reflect.Method $method_isDownloadFinished_28;
    // 29 isDownloading
    private static java.lang.reflect.Method $method_isDownloading_29;
    // 30 isFilterEnabled
    private static java.lang.reflect.Method $method_isFilterEnabled_30;
    // 31 isFilterPartialDisable
    private static java.lang.reflect.Method $method_isFilterPartialDisable_31;
    // 32 isHornDisabled
    private static java.lang.reflect.Method $method_isHornDisabled_32;
    // 33 isMaintenance
    private static java.lang.reflect.Method $method_isMaintenance_33;
    // 34 isNormal
    private static java.lang.reflect.Method $method_isNormal_34;
    // 35 isNotifyPartialDisableRequested
    private static java.lang.reflect.Method $method_isNotifyPartialDisableRequested_35;
    // 36 isPowerPresent
    private static java.lang.reflect.Method $method_isPowerPresent_36;
    // 37 isPowerUnknown
    private static java.lang.reflect.Method $method_isPowerUnknown_37;
    // 38 isProtocolDebug
    private static java.lang.reflect.Method $method_isProtocolDebug_38;
    // 39 isSecZoneStatusHandled
    private static java.lang.reflect.Method $method_isSecZoneStatusHandled_39;
    // 40 isTamperAlarm
    private static java.lang.reflect.Method $method_isTamperAlarm_40;
    // 41 isTamperBoxAlarm
    private static java.lang.reflect.Method $method_isTamperBoxAlarm_41;
    // 42 isUnconfigured
    private static java.lang.reflect.Method $method_isUnconfigured_42;
    // 43 mute
    private static java.lang.reflect.Method $method_mute_43;
    // 44 notifyAcknowledge
    private static java.lang.reflect.Method $method_notifyAcknowledge_44;
    // 45 notifyStatusChange
    private static java.lang.reflect.Method $method_notifyStatusChange_45;
    // 46 notifyStatusChange
    private static java.lang.reflect.Method $method_notifyStatusChange_46;
    // 47 ping
    private static java.lang.reflect.Method $method_ping_47;
    // 48 reboot
    private static java.lang.reflect.Method $method_reboot_48;
    // 49 reboot
    private static java.lang.reflect.Method $method_reboot_49;
    // 50 resetDebug
    private static java.lang.reflect.Method $method_resetDebug_50;
    // 51 resetDeepDebug
    private static java.lang.reflect.Method $method_resetDeepDebug_51;
    // 52 resetProtocolDebug
    private static java.lang.reflect.Method $method_resetProtocolDebug_52;
    // 53 restartModule
    private static java.lang.reflect.Method $method_restartModule_53;
    // 54 saveEvent
    private static java.lang.reflect.Method $method_saveEvent_54;
    // 55 sendCommand
    private static java.lang.reflect.Method $method_sendCommand_55;
    // 56 sendConfiguration
    private static java.lang.reflect.Method $method_sendConfiguration_56;
    // 57 sendDisabled
    private static java.lang.reflect.Method $method_sendDisabled_57;
    // 58 sendForced
    private static java.lang.reflect.Method $method_sendForced_58;
    // 59 sendPartialDisabled
    private static java.lang.reflect.Method $method_sendPartialDisabled_59;
    // 60 sendRequestStatus
    private static java.lang.reflect.Method $method_sendRequestStatus_60;
    // 61 setAcknowledgeNotifier
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_61;
    // 62 setBatteryDisconnected
    private static java.lang.reflect.Method $method_setBatteryDisconnected_62;
    // 63 setBatteryFailure
    private static java.lang.reflect.Method $method_setBatteryFailure_63;
    // 64 setBatteryPower
    private static java.lang.reflect.Method $method_setBatteryPower_64;
    // 65 setCommunicationFailure
    private static java.lang.reflect.Method $method_setCommunicationFailure_65;
    // 66 setCutAlarm
    private static java.lang.reflect.Method $method_setCutAlarm_66;
    // 67 setDebug
    private static java.lang.reflect.Method $method_setDebug_67;
    // 68 setDeepDebug
    private static java.lang.reflect.Method $method_setDeepDebug_68;
    // 69 setDisabled
    private static java.lang.reflect.Method $method_setDisabled_69;
    // 70 setHornDisabled
    private static java.lang.reflect.Method $method_setHornDisabled_70;
    // 71 setLevel
    private static java.lang.reflect.Method $method_setLevel_71;
    // 72 setLevelHigh
    private static java.lang.reflect.Method $method_setLevelHigh_72;
    // 73 setLevelLow
    private static java.lang.reflect.Method $method_setLevelLow_73;
    // 74 setLevelMedium
    private static java.lang.reflect.Method $method_setLevelMedium_74;
    // 75 setMaintenance
    private static java.lang.reflect.Method $method_setMaintenance_75;
    // 76 setNormal
    private static java.lang.reflect.Method $method_setNormal_76;
    // 77 setOutputById
    private static java.lang.reflect.Method $method_setOutputById_77;
    // 78 setPowerUnknown
    private static java.lang.reflect.Method $method_setPowerUnknown_78;
    // 79 setProtocolDebug
    private static java.lang.reflect.Method $method_setProtocolDebug_79;
    // 80 setTamperAlarm
    private static java.lang.reflect.Method $method_setTamperAlarm_80;
    // 81 setTamperBoxAlarm
    private static java.lang.reflect.Method $method_setTamperBoxAlarm_81;
    // 82 setUnconfigured
    private static java.lang.reflect.Method $method_setUnconfigured_82;
    // 83 startDebug
    private static java.lang.reflect.Method $method_startDebug_83;
    // 84 startDeepDebug
    private static java.lang.reflect.Method $method_startDeepDebug_84;
    // 85 stopDownload
    private static java.lang.reflect.Method $method_stopDownload_85;
    // 86 suspendApplication
    private static java.lang.reflect.Method $method_suspendApplication_86;
    // 87 syncDateTime
    private static java.lang.reflect.Method $method_syncDateTime_87;
    // 88 unsetAcknowledgeNotifier
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_88;
    // 89 wink
    private static java.lang.reflect.Method $method_wink_89;

    /**
     * Each Class field caches one type for the static initializer. It starts null and is filled by
     * class$ the first time a lookup needs it, so every name is loaded through Class.forName at
     * most once.
     */
    static Class class$axs$interfaces$remote$AlarmEmitter;
    /**
     * This interface is not in the implements list. The lookups below resolve acknowledge(short),
     * getAlarmCodes, both notifyStatusChange overloads and saveEvent against it.
     */
    static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
    static Class class$axs$interfaces$command$FieldDeviceCommand;
    static Class class$axs$interfaces$visible$FieldDeviceVisibleCommand;
    /**
     * Holds the byte[] class, used as the parameter type of download.
     */
    static Class array$B;
    /**
     * Holds Integer.class for the parameters declared as Integer objects: firmwareUpdate,
     * sendDisabled, sendForced and sendPartialDisabled.
     */
    static Class class$java$lang$Integer;
    static Class class$axs$interfaces$remote$BaseRemote;
    static Class class$axs$interfaces$visible$IOXVisibleCommand;
    static Class class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand;
    static Class class$axs$interfaces$remote$IOXRemote;
    static Class class$axs$interfaces$command$BaseCommand;
    static Class class$axs$interfaces$remote$BatteryManager;
    static Class class$axs$interfaces$getter$FieldDeviceGetter;
    static Class class$axs$interfaces$getter$CutSensorGetter;
    static Class class$axs$interfaces$getter$BaseGetter;
    static Class class$axs$interfaces$remote$SECRemote;
    /**
     * Supplies the Methods for isHornDisabled and setHornDisabled.
     */
    static Class class$axs$interfaces$remote$FiringControllerRemote;
    static Class class$axs$interfaces$getter$TamperedSensorGetter;
    static Class class$axs$interfaces$getter$IOXGetter;
    static Class class$axs$interfaces$visible$ESSVisibleCommand;
    static Class class$axs$interfaces$remote$AcknowledgeNotifier;
    /**
     * Holds Object.class for the payload parameters of notifyStatusChange and saveEvent.
     */
    static Class class$java$lang$Object;
    /**
     * Named only by the ping lookup.
     */
    static Class class$axs$interfaces$remote$IProxy;
    static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
    static Class class$axs$object$beans$BaseBean;
    /**
     * Holds the ExtDbType[] class, used as the last parameter type of saveEvent.
     */
    static Class array$Laxs$util$ExtDbType;
    /**
     * Holds String.class, used as the third parameter type of sendCommand.
     */
    static Class class$java$lang$String;
    static Class class$axs$interfaces$setter$FieldDeviceSetter;
    static Class class$axs$interfaces$setter$CutSensorSetter;
    static Class class$axs$interfaces$setter$BaseSetter;
    static Class class$axs$interfaces$visible$SECVisibleCommand;
    static Class class$axs$interfaces$setter$TamperedSensorSetter;
    static Class class$axs$interfaces$setter$IOXSetter;

    static {
	// All lookups run once, when the class initializes, before any stub method can use a Method
	// field. A single missing method aborts the whole block.
	try {
	    // The ternary reads the cached Class when it is set and otherwise loads it and stores it
	    // in the same expression. getMethod then needs an exact parameter list; an empty array
	    // matches only the no-argument overload.
	    $method_acknowledge_0 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter
		    : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod(
		    "acknowledge", new Class[] {});
	    // short.class has to match the declared primitive exactly; looking it up with Short.class
	    // would not find this overload.
	    $method_acknowledge_1 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter
		    : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")))
		    .getMethod("acknowledge", new Class[] { short.class });
	    $method_checkObjectSignature_2 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
		    : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand")))
		    .getMethod("checkObjectSignature", new Class[] { int.class });
	    // "[B" is the JVM binary name of byte[], which Class.forName accepts for array types.
	    $method_download_3 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
		    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand")))
		    .getMethod("download", new Class[] { (array$B != null ? array$B : (array$B = class$("[B"))) });
	    $method_firmwareRelease_4 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
		    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand")))
		    .getMethod("firmwareRelease", new Class[] {});
	    // The lookup uses Integer.class, matching the boxed parameter declared by firmwareUpdate.
	    $method_firmwareUpdate_5 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
		    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand")))
		    .getMethod("firmwareUpdate", new Class[] { (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))) });
	    $method_getAlarmCodeFromStatusBit_6 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote
		    : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod(
		    "getAlarmCodeFromStatusBit", new Class[] { byte.class });
	    $method_getAlarmCodes_7 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter
		    : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")))
		    .getMethod("getAlarmCodes", new Class[] {});
	    $method_getAxsBean_8 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote
		    : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean",
		    new Class[] {});
	    $method_getDownloadPercentage_9 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
		    : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand")))
		    .getMethod("getDownloadPercentage", new Class[] {});
	    $method_getInfo_10 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote
		    : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo",
		    new Class[] {});
	    $method_getObjectClass_11 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
		    : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand")))
		    .getMethod("getObjectClass", new Class[] {});
	    $method_getObjectSignature_12 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
		    : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand")))
		    .getMethod("getObjectSignature", new Class[] {});
	    $method_getObjectType_13 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
		    : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand")))
		    .getMethod("getObjectType", new Class[] {});
	    $method_getPowerSupplyReport_14 = (class$axs$interfaces$visible$IOXVisibleCommand != null ? class$axs$interfaces$visible$IOXVisibleCommand
		    : (class$axs$interfaces$visible$IOXVisibleCommand = class$("axs.interfaces.visible.IOXVisibleCommand")))
		    .getMethod("getPowerSupplyReport", new Class[] {});
	    $method_getProtocolTrace_15 = (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand
		    : (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))
		    .getMethod("getProtocolTrace", new Class[] {});
	    $method_getRemoteInputById_16 = (class$axs$interfaces$remote$IOXRemote != null ? class$axs$interfaces$remote$IOXRemote
		    : (class$axs$interfaces$remote$IOXRemote = class$("axs.interfaces.remote.IOXRemote"))).getMethod("getRemoteInputById",
		    new Class[] { int.class });
	    $method_getRemoteOutputById_17 = (class$axs$interfaces$remote$IOXRemote != null ? class$axs$interfaces$remote$IOXRemote
		    : (class$axs$interfaces$remote$IOXRemote = class$("axs.interfaces.remote.IOXRemote"))).getMethod(
		    "getRemoteOutputById", new Class[] { int.class });
	    $method_getStatus_18 = (class$axs$interfaces$command$BaseCommand != null ? class$axs$interfaces$command$BaseCommand
		    : (class$axs$interfaces$command$BaseCommand = class$("axs.interfaces.command.BaseCommand"))).getMethod("getStatus",
		    new Class[] {});
	    $method_getTag_19 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote
		    : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getTag",
		    new Class[] {});
	    $method_isBatteryDisconnected_20 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager
		    : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager")))
		    .getMethod("isBatteryDisconnected", new Class[] {});
	    $method_isBatteryFailure_21 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager
		    : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod(
		    "isBatteryFailure", new Class[] {});
	    $method_isBatteryPower_22 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager
		    : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod(
		    "isBatteryPower", new Class[] {});
	    $method_isCommunicationFailure_23 = (class$axs$interfaces$getter$FieldDeviceGetter != null ? class$axs$interfaces$getter$FieldDeviceGetter
		    : (class$axs$interfaces$getter$FieldDeviceGetter = class$("axs.interfaces.getter.FieldDeviceGetter"))).getMethod(
		    "isCommunicationFailure", new Class[] {});
	    $method_isCutAlarm_24 = (class$axs$interfaces$getter$CutSensorGetter != null ? class$axs$interfaces$getter$CutSensorGetter
		    : (class$axs$interfaces$getter$CutSensorGetter = class$("axs.interfaces.getter.CutSensorGetter"))).getMethod(
		    "isCutAlarm", new Class[] {});
	    $method_isDebug_25 = (class$axs$interfaces$getter$FieldDeviceGetter != null ? class$axs$interfaces$getter$FieldDeviceGetter
		    : (class$axs$interfaces$getter$FieldDeviceGetter = class$("axs.interfaces.getter.FieldDeviceGetter"))).getMethod(
		    "isDebug", new Class[] {});
	    $method_isDeepDebug_26 = (class$axs$interfaces$getter$FieldDeviceGetter != null ? class$axs$interfaces$getter$FieldDeviceGetter
		    : (class$axs$interfaces$getter$FieldDeviceGetter = class$("axs.interfaces.getter.FieldDeviceGetter"))).getMethod(
		    "isDeepDebug", new Class[] {});
	    $method_isDisabled_27 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter
		    : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled",
		    new Class[] {});
	    $method_isDownloadFinished_28 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
		    : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod(
		    "isDownloadFinished", new Class[] {});
	    $method_isDownloading_29 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
		    : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod(
		    "isDownloading", new Class[] {});
	    $method_isFilterEnabled_30 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter
		    : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod(
		    "isFilterEnabled", new Class[] {});
	    $method_isFilterPartialDisable_31 = (class$axs$interfaces$remote$SECRemote != null ? class$axs$interfaces$remote$SECRemote
		    : (class$axs$interfaces$remote$SECRemote = class$("axs.interfaces.remote.SECRemote"))).getMethod(
		    "isFilterPartialDisable", new Class[] {});
	    $method_isHornDisabled_32 = (class$axs$interfaces$remote$FiringControllerRemote != null ? class$axs$interfaces$remote$FiringControllerRemote
		    : (class$axs$interfaces$remote$FiringControllerRemote = class$("axs.interfaces.remote.FiringControllerRemote")))
		    .getMethod("isHornDisabled", new Class[] {});
	    $method_isMaintenance_33 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter
		    : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance",
		    new Class[] {});
	    $method_isNormal_34 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter
		    : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal",
		    new Class[] {});
	    $method_isNotifyPartialDisableRequested_35 = (class$axs$interfaces$remote$SECRemote != null ? class$axs$interfaces$remote$SECRemote
		    : (class$axs$interfaces$remote$SECRemote = class$("axs.interfaces.remote.SECRemote"))).getMethod(
		    "isNotifyPartialDisableRequested", new Class[] { boolean.class });
	    $method_isPowerPresent_36 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
		    : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod(
		    "isPowerPresent", new Class[] {});
	    $method_isPowerUnknown_37 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager
		    : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager")))
		    .getMethod("isPowerUnknown", new Class[] {});
	    $method_isProtocolDebug_38 = (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand
		    : (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))
		    .getMethod("isProtocolDebug", new Class[] {});
	    $method_isSecZoneStatusHandled_39 = (class$axs$interfaces$remote$SECRemote != null ? class$axs$interfaces$remote$SECRemote
		    : (class$axs$interfaces$remote$SECRemote = class$("axs.interfaces.remote.SECRemote"))).getMethod(
		    "isSecZoneStatusHandled", new Class[] {});
	    $method_isTamperAlarm_40 = (class$axs$interfaces$getter$TamperedSensorGetter != null ? class$axs$interfaces$getter$TamperedSensorGetter
		    : (class$axs$interfaces$getter$TamperedSensorGetter = class$("axs.interfaces.getter.TamperedSensorGetter"))).getMethod(
		    "isTamperAlarm", new Class[] {});
	    $method_isTamperBoxAlarm_41 = (class$axs$interfaces$getter$IOXGetter != null ? class$axs$interfaces$getter$IOXGetter
		    : (class$axs$interfaces$getter$IOXGetter = class$("axs.interfaces.getter.IOXGetter"))).getMethod(
		    "isTamperBoxAlarm", new Class[] {});
	    $method_isUnconfigured_42 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter
		    : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod(
		    "isUnconfigured", new Class[] {});
	    $method_mute_43 = (class$axs$interfaces$visible$ESSVisibleCommand != null ? class$axs$interfaces$visible$ESSVisibleCommand
		    : (class$axs$interfaces$visible$ESSVisibleCommand = class$("axs.interfaces.visible.ESSVisibleCommand"))).getMethod(
		    "mute", new Class[] {});
	    $method_notifyAcknowledge_44 = (class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier
		    : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")))
		    .getMethod("notifyAcknowledge", new Class[] { int.class });
	    // The two notifyStatusChange entries differ only in their trailing Object parameter, which
	    // is what tells them apart.
	    $method_notifyStatusChange_45 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter
		    : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")))
		    .getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class });
	    $method_notifyStatusChange_46 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter
		    : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")))
		    .getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class,
			    (class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object"))) });
	    // This lookup and the one for ping's field follow the same caching pattern as all the
	    // others.
	    $method_ping_47 = (class$axs$interfaces$remote$IProxy != null ? class$axs$interfaces$remote$IProxy
		    : (class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {});
	    $method_reboot_48 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
		    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand")))
		    .getMethod("reboot", new Class[] {});
	    // reboot(boolean) is resolved from a different interface than reboot(), so each overload
	    // is tied to the interface that declares it.
	    $method_reboot_49 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
		    : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand")))
		    .getMethod("reboot", new Class[] { boolean.class });
	    $method_resetDebug_50 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
		    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand")))
		    .getMethod("resetDebug", new Class[] {});
	    $method_resetDeepDebug_51 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
		    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand")))
		    .getMethod("resetDeepDebug", new Class[] {});
	    $method_resetProtocolDebug_52 = (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand
		    : (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))
		    .getMethod("resetProtocolDebug", new Class[] {});
	    $method_restartModule_53 = (class$axs$interfaces$visible$BaseDebugVisibleCommand != null ? class$axs$interfaces$visible$BaseDebugVisibleCommand
		    : (class$axs$interfaces$visible$BaseDebugVisibleCommand = class$("axs.interfaces.visible.BaseDebugVisibleCommand")))
		    .getMethod("restartModule", new Class[] {});
	    // The parameter list has to follow saveEvent's declaration exactly.
	    // "[Laxs.util.ExtDbType;" is the binary name Class.forName expects for an array of that
	    // type.
	    $method_saveEvent_54 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter
		    : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")))
		    .getMethod(
			    "saveEvent",
			    new Class[] {
				    (class$axs$object$beans$BaseBean != null ? class$axs$object$beans$BaseBean
					    : (class$axs$object$beans$BaseBean = class$("axs.object.beans.BaseBean"))), int.class,
				    short.class,
				    boolean.class,
				    (class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object"))),
				    long.class,
				    (array$Laxs$util$ExtDbType != null ? array$Laxs$util$ExtDbType
					    : (array$Laxs$util$ExtDbType = class$("[Laxs.util.ExtDbType;"))) });
	    // String.class sits between the int and byte parameters, in the same order the stub method
	    // uses to fill its argument array.
	    $method_sendCommand_55 = (class$axs$interfaces$visible$ESSVisibleCommand != null ? class$axs$interfaces$visible$ESSVisibleCommand
		    : (class$axs$interfaces$visible$ESSVisibleCommand = class$("axs.interfaces.visible.ESSVisibleCommand"))).getMethod(
		    "sendCommand", new Class[] { byte.class, int.class, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
			    byte.class });
	    $method_sendConfiguration_56 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
		    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand")))
		    .getMethod("sendConfiguration", new Class[] {});
	    $method_sendDisabled_57 = (class$axs$interfaces$remote$SECRemote != null ? class$axs$interfaces$remote$SECRemote
		    : (class$axs$interfaces$remote$SECRemote = class$("axs.interfaces.remote.SECRemote"))).getMethod("sendDisabled",
		    new Class[] { (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))),
			    boolean.class });
	    $method_sendForced_58 = (class$axs$interfaces$remote$SECRemote != null ? class$axs$interfaces$remote$SECRemote
		    : (class$axs$interfaces$remote$SECRemote = class$("axs.interfaces.remote.SECRemote"))).getMethod("sendForced",
		    new Class[] { (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))) });
	    $method_sendPartialDisabled_59 = (class$axs$interfaces$remote$SECRemote != null ? class$axs$interfaces$remote$SECRemote
		    : (class$axs$interfaces$remote$SECRemote = class$("axs.interfaces.remote.SECRemote"))).getMethod("sendPartialDisabled",
		    new Class[] { (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))),
			    boolean.class });
	    $method_sendRequestStatus_60 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
		    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand")))
		    .getMethod("sendRequestStatus", new Class[] {});
	    $method_setAcknowledgeNotifier_61 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter
		    : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod(
		    "setAcknowledgeNotifier", new Class[] { (class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier
			    : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier"))) });
	    $method_setBatteryDisconnected_62 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager
		    : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager")))
		    .getMethod("setBatteryDisconnected", new Class[] { boolean.class });
	    $method_setBatteryFailure_63 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager
		    : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod(
		    "setBatteryFailure", new Class[] { boolean.class });
	    $method_setBatteryPower_64 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager
		    : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod(
		    "setBatteryPower", new Class[] { boolean.class });
	    $method_setCommunicationFailure_65 = (class$axs$interfaces$setter$FieldDeviceSetter != null ? class$axs$interfaces$setter$FieldDeviceSetter
		    : (class$axs$interfaces$setter$FieldDeviceSetter = class$("axs.interfaces.setter.FieldDeviceSetter"))).getMethod(
		    "setCommunicationFailure", new Class[] { boolean.class });
	    $method_setCutAlarm_66 = (class$axs$interfaces$setter$CutSensorSetter != null ? class$axs$interfaces$setter$CutSensorSetter
		    : (class$axs$interfaces$setter$CutSensorSetter = class$("axs.interfaces.setter.CutSensorSetter"))).getMethod(
		    "setCutAlarm", new Class[] { boolean.class });
	    $method_setDebug_67 = (class$axs$interfaces$setter$FieldDeviceSetter != null ? class$axs$interfaces$setter$FieldDeviceSetter
		    : (class$axs$interfaces$setter$FieldDeviceSetter = class$("axs.interfaces.setter.FieldDeviceSetter"))).getMethod(
		    "setDebug", new Class[] { boolean.class });
	    $method_setDeepDebug_68 = (class$axs$interfaces$setter$FieldDeviceSetter != null ? class$axs$interfaces$setter$FieldDeviceSetter
		    : (class$axs$interfaces$setter$FieldDeviceSetter = class$("axs.interfaces.setter.FieldDeviceSetter"))).getMethod(
		    "setDeepDebug", new Class[] { boolean.class });
	    $method_setDisabled_69 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter
		    : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled",
		    new Class[] { boolean.class });
	    $method_setHornDisabled_70 = (class$axs$interfaces$remote$FiringControllerRemote != null ? class$axs$interfaces$remote$FiringControllerRemote
		    : (class$axs$interfaces$remote$FiringControllerRemote = class$("axs.interfaces.remote.FiringControllerRemote")))
		    .getMethod("setHornDisabled", new Class[] { boolean.class });
	    $method_setLevel_71 = (class$axs$interfaces$visible$SECVisibleCommand != null ? class$axs$interfaces$visible$SECVisibleCommand
		    : (class$axs$interfaces$visible$SECVisibleCommand = class$("axs.interfaces.visible.SECVisibleCommand"))).getMethod(
		    "setLevel", new Class[] { int.class });
	    $method_setLevelHigh_72 = (class$axs$interfaces$visible$SECVisibleCommand != null ? class$axs$interfaces$visible$SECVisibleCommand
		    : (class$axs$interfaces$visible$SECVisibleCommand = class$("axs.interfaces.visible.SECVisibleCommand"))).getMethod(
		    "setLevelHigh", new Class[] {});
	    $method_setLevelLow_73 = (class$axs$interfaces$visible$SECVisibleCommand != null ? class$axs$interfaces$visible$SECVisibleCommand
		    : (class$axs$interfaces$visible$SECVisibleCommand = class$("axs.interfaces.visible.SECVisibleCommand"))).getMethod(
		    "setLevelLow", new Class[] {});
	    $method_setLevelMedium_74 = (class$axs$interfaces$visible$SECVisibleCommand != null ? class$axs$interfaces$visible$SECVisibleCommand
		    : (class$axs$interfaces$visible$SECVisibleCommand = class$("axs.interfaces.visible.SECVisibleCommand"))).getMethod(
		    "setLevelMedium", new Class[] {});
	    $method_setMaintenance_75 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter
		    : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance",
		    new Class[] { boolean.class });
	    $method_setNormal_76 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter
		    : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal",
		    new Class[] {});
	    $method_setOutputById_77 = (class$axs$interfaces$visible$IOXVisibleCommand != null ? class$axs$interfaces$visible$IOXVisibleCommand
		    : (class$axs$interfaces$visible$IOXVisibleCommand = class$("axs.interfaces.visible.IOXVisibleCommand")))
		    .getMethod("setOutputById", new Class[] { int.class, byte.class, int.class });
	    $method_setPowerUnknown_78 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager
		    : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod(
		    "setPowerUnknown", new Class[] { boolean.class });
	    $method_setProtocolDebug_79 = (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand
		    : (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))
		    .getMethod("setProtocolDebug", new Class[] {});
	    $method_setTamperAlarm_80 = (class$axs$interfaces$setter$TamperedSensorSetter != null ? class$axs$interfaces$setter$TamperedSensorSetter
		    : (class$axs$interfaces$setter$TamperedSensorSetter = class$("axs.interfaces.setter.TamperedSensorSetter")))
		    .getMethod("setTamperAlarm", new Class[] { boolean.class });
	    $method_setTamperBoxAlarm_81 = (class$axs$interfaces$setter$IOXSetter != null ? class$axs$interfaces$setter$IOXSetter
		    : (class$axs$interfaces$setter$IOXSetter = class$("axs.interfaces.setter.IOXSetter"))).getMethod(
		    "setTamperBoxAlarm", new Class[] { boolean.class });
	    $method_setUnconfigured_82 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter
		    : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod(
		    "setUnconfigured", new Class[] { boolean.class });
	    $method_startDebug_83 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
		    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand")))
		    .getMethod("startDebug", new Class[] {});
	    $method_startDeepDebug_84 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
		    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand")))
		    .getMethod("startDeepDebug", new Class[] {});
	    $method_stopDownload_85 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
		    : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand")))
		    .getMethod("stopDownload", new Class[] {});
	    $method_suspendApplication_86 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
		    : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod(
		    "suspendApplication", new Class[] { boolean.class });
	    $method_syncDateTime_87 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand
		    : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand")))
		    .getMethod("syncDateTime", new Class[] {});
	    $method_unsetAcknowledgeNotifier_88 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter
		    : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod(
		    "unsetAcknowledgeNotifier", new Class[] { (class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier
			    : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier"))) });
	    $method_wink_89 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand
		    : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand")))
		    .getMethod("wink", new Class[] {});
	} catch (NoSuchMethodException e) {
	    // The missing method is reported as an Error thrown from the static initializer. The first
	    // use of the class fails with it, and later uses fail with NoClassDefFoundError, so no
	    // stub instance can exist with a null Method.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }

    // This class is an automatically generated stub.

    private static final long serialVersionUID = 2;

    /**
     * Loads a class by binary name for the lazy caches above. It is called only from the static
     * initializer, through the cached-field ternaries.
     */
    static Class class$(String s) {
	try {
	    // Class.forName uses the class loader of this stub, so every type named in the lookups has
	    // to be visible to that loader.
	    return Class.forName(s);
	} catch (ClassNotFoundException e) {
	    // The checked ClassNotFoundException is turned into NoClassDefFoundError, keeping its
	    // message. That Error escapes the static block, whose catch handles only
	    // NoSuchMethodException.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
