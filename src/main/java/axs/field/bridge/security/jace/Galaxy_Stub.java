/*
 * Forwards calls on a set of remote interfaces to an object in another JVM through Java RMI. Each
 * public method puts its arguments into an Object array, using null when there are none and boxing
 * primitives. It then passes that array to the inherited RemoteRef's invoke, along with a
 * reflected Method from a static field and a fixed long hash for that method, and casts or unboxes
 * whatever comes back. Every method handles exceptions the same way: unchecked and RemoteException
 * pass through unchanged, and any other checked exception is wrapped in UnexpectedException. The
 * static initializer resolves every Method once when the class loads, caching interface Class
 * objects in static fields, and any missing class or method aborts class initialization with an
 * Error. Instances keep no state of their own beyond the inherited reference, so one stub can
 * serve any number of calls.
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
 * Final stub whose instances stand in for one remote object, so one stub satisfies all the
 * interfaces in its implements clause. The Method objects it sends are looked up on interfaces
 * named by string in the static initializer, such as FieldDeviceCommand, BaseGetter or IOXRemote.
 * Those are not always the interfaces listed here, so a method's declaring interface and its place
 * in this list can differ.
 */
public final class Galaxy_Stub extends RemoteStub
  implements JaceRemote, SECRemote, SECVisibleCommand, SECDebugVisibleCommand,
  AcknowledgeNotifier, CutSensor, TamperedSensor, BatteryManager, BaseRemote, AlarmEmitter {
  /**
   * Stub instances are serializable, because RemoteStub is, and can travel between JVMs as
   * arguments or results. A JVM that deserializes one compares this value with its local class,
   * and a mismatch makes deserialization fail with InvalidClassException, so both sides need the
   * same value.
   */
  private static final long serialVersionUID = 2;

  /**
   * Static reflected Method objects shared by all stub instances. Each one is assigned once in the
   * static initializer and handed to ref.invoke as the identity of the remote method. Because the
   * initializer finishes before any instance method can run, none of these fields is null when a
   * call is made.
   */
  private static Method acknowledgeMethod;

  /**
   * Kept apart from acknowledgeMethod because acknowledge() and acknowledge(short) are distinct
   * remote methods, each with its own Method and its own hash. Mixing them up would send the call
   * with the wrong signature.
   */
  private static Method acknowledgeShortMethod;

  private static Method checkObjectSignatureMethod;

  private static Method downloadMethod;

  private static Method firmwareReleaseMethod;

  private static Method firmwareUpdateMethod;

  /**
   * Looked up on BaseRemote with a primitive byte parameter. The stub method therefore boxes its
   * argument as a Byte before sending.
   */
  private static Method getAlarmCodeFromStatusBitMethod;

  private static Method getAlarmCodesMethod;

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

  /**
   * Three-argument overload of notifyStatusChange. The four-argument overload that adds an Object
   * is held in the next field, and each overload needs its own Method and hash.
   */
  private static Method notifyStatusChangeMethod;

  private static Method notifyStatusChangeWithObjectMethod;

  private static Method pingMethod;

  /**
   * No-argument reboot, resolved on FieldDeviceVisibleCommand. The boolean overload in the next
   * field is resolved on FieldDeviceCommand, so the two overloads come from different interfaces.
   */
  private static Method rebootMethod;

  private static Method rebootWithFlagMethod;

  private static Method resetDebugMethod;

  private static Method resetDeepDebugMethod;

  private static Method resetPartialDisableMethod;

  private static Method resetProtocolDebugMethod;

  private static Method restartModuleMethod;

  /**
   * Resolved with a seven-parameter signature: BaseBean, int, short, boolean, Object, long and an
   * ExtDbType array. The stub method must build its argument array in exactly that order.
   */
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

  /**
   * Resolved with parameter types int, byte and int. Changing any of those primitive types in the
   * lookup would make the static initializer fail.
   */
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

  /**
   * Receives the remote reference that every method below uses as its only link to the server.
   * RemoteStub stores it in the inherited protected field ref. If it were null, each call would
   * fail with a NullPointerException at ref.invoke, and the RuntimeException clause would rethrow
   * that unchanged.
   */
  public Galaxy_Stub(final RemoteRef ref)
  {
    super(ref);
  }

  /**
   * Takes no arguments, so the argument array passed to invoke is null rather than empty. The
   * remote result comes back as an Object holding an Integer and is unboxed to int before
   * returning.
   */
  public int acknowledge()
    throws RemoteException
  {
    // The try covers the cast as well as the call. A ClassCastException or NullPointerException
    // from converting the result is therefore handled by the same clauses as a failure of the call
    // itself.
    try
    {
      // The long literal is the method hash that RemoteRef.invoke takes alongside the Method. Each
      // remote method in this class passes its own fixed value, and it must belong to the same
      // signature as acknowledgeMethod.
      final Object obj = ref.invoke(this, acknowledgeMethod, null, 2833529689273637876L);

      // The cast to Integer followed by auto-unboxing yields the int. A null result would throw
      // NullPointerException at this point, and that exception is rethrown unchanged.
      return (Integer) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      // Unchecked exceptions pass through as they are. This clause, and the RemoteException clause
      // after it, must come before the catch of Exception; otherwise those exceptions would be
      // wrapped too.
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      // RemoteException is the checked type this method declares, covering transport failures and
      // its subclasses, so it is rethrown without change.
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      // ref.invoke declares that it throws Exception. Any checked exception that is neither
      // runtime nor remote is wrapped in UnexpectedException, which extends RemoteException, so
      // callers still see only the declared type, and the original stays available as the cause.
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The short overload of acknowledge. It sends one boxed Short and returns the remote Integer as
   * an int. For example, code 3 is sent as an array holding a single Short with value 3.
   */
  public int acknowledge(final short code)
    throws RemoteException
  {
    try
    {
      // invoke accepts only an Object array, so the primitive has to be wrapped. The explicit
      // Short constructor creates a new wrapper object on every call.
      final Object obj = ref.invoke(this, acknowledgeShortMethod, new Object[]{new Short(code)}, 7339895743229313096L);

      return (Integer) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends the int id as a single boxed Integer and returns the remote Boolean unboxed. For
   * example, id 12 becomes an array holding one Integer 12. A null result would fail during
   * unboxing.
   */
  public boolean checkObjectSignature(final int id)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, checkObjectSignatureMethod, new Object[]{new Integer(id)}, 1557155394019553417L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolves a class by its binary name using Class.forName with this class's defining loader. The
   * checked ClassNotFoundException is turned into the unchecked NoClassDefFoundError so that the
   * static initializer can call this method inside a single expression. Only the message carries
   * over to the error; the exception itself is not attached as a cause.
   */
  static Class loadClass(final String className)
  {
    try
    {
      // The one-argument forName also initializes the class it loads, so that class's own static
      // initializer runs here the first time its name is requested.
      return Class.forName(className);
    }
    catch(final ClassNotFoundException classnotfoundexception)
    {
      // An Error thrown while the static initializer runs escapes it without being wrapped, and
      // Galaxy_Stub then fails to initialize.
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  /**
   * The byte array is the single element of the argument array, and a null array is sent as a null
   * argument. The remote Boolean is unboxed, so a null result would fail during unboxing.
   */
  public boolean download(final byte bytes[])
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, downloadMethod, new Object[]{bytes}, 7068554930471579152L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the remote String through a plain cast. A null result passes through as null because
   * nothing is unboxed.
   */
  public String firmwareRelease()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, firmwareReleaseMethod, null, 8954371640006230322L);
      return (String) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The version is already an object, so it goes into the array as it is, and null is forwarded
   * unchanged. The Method was resolved with Integer as its parameter type, not int, which is why
   * this signature uses the wrapper.
   */
  public boolean firmwareUpdate(final Integer version)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, firmwareUpdateMethod, new Object[]{version}, -4922211662719693883L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Boxes the byte as a Byte and returns the remote Short unboxed. For example, bit 4 is sent as
   * one Byte with value 4, and a returned Short 17 becomes the short 17.
   */
  public short getAlarmCodeFromStatusBit(final byte bit)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, getAlarmCodeFromStatusBitMethod, new Object[]{new Byte(bit)}, 9053204085992152602L);
      return (Short) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Casts the result to an AlarmCode array. Any other array type would raise ClassCastException,
   * which is rethrown unchanged. A null result is returned as null.
   */
  public AlarmCode[] getAlarmCodes()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, getAlarmCodesMethod, null, -8194132267101360462L);
      return (AlarmCode[]) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument call whose result is cast to AxsBean. A null result is passed through.
   */
  public AxsBean getAxsBean()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, getAxsBeanMethod, null, 547752196132102964L);
      return (AxsBean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The Integer result is unboxed to int. The stub does not check the value's range; whatever
   * number the server sends is returned as is.
   */
  public int getDownloadPercentage()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, getDownloadPercentageMethod, null, -7269611672856335757L);
      return (Integer) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument call returning the remote Informations object through a cast.
   */
  public Informations getInfo()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, getInfoMethod, null, -8464189190294696250L);
      return (Informations) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The Byte result is unboxed to byte. The Method is resolved on FieldDeviceCommand.
   */
  public byte getObjectClass()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, getObjectClassMethod, null, 2400284462707533269L);
      return (Byte) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The Short result is unboxed to short. checkObjectSignature is the separate remote call that
   * takes an int id.
   */
  public short getObjectSignature()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, getObjectSignatureMethod, null, -5079160565046903710L);
      return (Short) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The Byte result is unboxed. This call uses its own Method and hash, separate from
   * getObjectClass even though both return a byte.
   */
  public byte getObjectType()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, getObjectTypeMethod, null, 5493189301709066163L);
      return (Byte) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the remote String. The Method is resolved on IOXVisibleCommand, not on any interface
   * in this class's implements clause.
   */
  public String getPowerSupplyReport()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, getPowerSupplyReportMethod, null, 7521027092509566606L);
      return (String) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the remote result cast to LogEntrySet. The Method is resolved on
   * FieldDeviceDebugVisibleCommand.
   */
  public LogEntrySet getProtocolTrace()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, getProtocolTraceMethod, null, 8781530386347786184L);
      return (LogEntrySet) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends the id as a boxed Integer and casts the result to IRemote. If the server returns an
   * exported remote object, RMI delivers a stub for it, and that stub must implement IRemote for
   * the cast to succeed.
   */
  public IRemote getRemoteInputById(final int id)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, getRemoteInputByIdMethod, new Object[]{new Integer(id)}, -1066489308510968086L);
      return (IRemote) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Works like getRemoteInputById, but the result must be an IORemote. Both Methods are resolved
   * on IOXRemote with an int parameter.
   */
  public IORemote getRemoteOutputById(final int id)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, getRemoteOutputByIdMethod, new Object[]{new Integer(id)}, -715944256634881843L);
      return (IORemote) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the remote Status object. The Method comes from BaseCommand.
   */
  public Status getStatus()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, getStatusMethod, null, 1354475785114803452L);
      return (Status) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Returns the remote String as it is, including null.
   */
  public String getTag()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, getTagMethod, null, -6771640186812865738L);
      return (String) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Boolean getters like this one send a null argument array and unbox the returned Boolean. This
   * one is resolved on BatteryManager.
   */
  public boolean isBatteryDisconnected()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isBatteryDisconnectedMethod, null, -7339227791433527919L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on BatteryManager like the other battery getters. It has its own hash, even though
   * its shape matches the neighbouring getters.
   */
  public boolean isBatteryFailure()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isBatteryFailureMethod, null, -10763058537344349L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Unboxes the remote Boolean. Paired with setBatteryPower, which sends the matching flag.
   */
  public boolean isBatteryPower()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isBatteryPowerMethod, null, 6909272878747646011L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on FieldDeviceGetter. setCommunicationFailure, resolved on FieldDeviceSetter, writes
   * the same flag name.
   */
  public boolean isCommunicationFailure()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isCommunicationFailureMethod, null, 5022468809669797327L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on CutSensorGetter. The matching setter is resolved on CutSensorSetter.
   */
  public boolean isCutAlarm()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isCutAlarmMethod, null, -2050737738649311369L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * One of the three debug getters (debug, deep debug and protocol debug). Each is a separate
   * remote call with its own Method.
   */
  public boolean isDebug()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isDebugMethod, null, -207604931764522218L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on FieldDeviceGetter together with isDebug.
   */
  public boolean isDeepDebug()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isDeepDebugMethod, null, -8056675390306621628L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on BaseGetter, as are isMaintenance, isNormal and isUnconfigured.
   */
  public boolean isDisabled()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isDisabledMethod, null, 662154894340550194L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on FieldDeviceCommand with the other download queries: isDownloading,
   * getDownloadPercentage and stopDownload.
   */
  public boolean isDownloadFinished()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isDownloadFinishedMethod, null, 6900350027615920858L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Unboxes the remote Boolean. This is a separate call from isDownloadFinished, so the two
   * answers may come from different moments on the server.
   */
  public boolean isDownloading()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isDownloadingMethod, null, -4267973431989603068L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on AlarmEmitter, which also supplies acknowledge() and the notifier setters.
   */
  public boolean isFilterEnabled()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isFilterEnabledMethod, null, -7019468812258583758L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on SECRemote with no parameters.
   */
  public boolean isFilterPartialDisable()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isFilterPartialDisableMethod, null, 5453431878225729579L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Unboxes the remote Boolean. setMaintenance sends the matching flag.
   */
  public boolean isMaintenance()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isMaintenanceMethod, null, -5423629433026162316L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument query. setNormal, by contrast, is a command that takes no flag.
   */
  public boolean isNormal()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isNormalMethod, null, -5795505098630528714L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The boolean parameter is sent as one of the shared Boolean.TRUE or Boolean.FALSE constants, so
   * no new wrapper is created. The result is unboxed as well.
   */
  public boolean isNotifyPartialDisableRequested(final boolean requested)
    throws RemoteException
  {
    try
    {
      // Choosing a constant gives the same wrapper as boxing would, and the array order matches
      // the single boolean parameter in the resolved signature.
      final Object obj = ref.invoke(this, isNotifyPartialDisableRequestedMethod, new Object[]{requested ? Boolean.TRUE : Boolean.FALSE}, -937569429964152120L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on FieldDeviceCommand, not on BatteryManager, unlike isPowerUnknown.
   */
  public boolean isPowerPresent()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isPowerPresentMethod, null, 3193353398553952414L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on BatteryManager. setPowerUnknown sends the matching flag.
   */
  public boolean isPowerUnknown()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isPowerUnknownMethod, null, -9027011399069475469L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on FieldDeviceDebugVisibleCommand together with setProtocolDebug, resetProtocolDebug
   * and getProtocolTrace.
   */
  public boolean isProtocolDebug()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isProtocolDebugMethod, null, -3246197451880386495L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on SECRemote. The result is unboxed from Boolean.
   */
  public boolean isSecZoneStatusHandled()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isSecZoneStatusHandledMethod, null, 8685471591949023776L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on TamperedSensorGetter. The box variant below is resolved on IOXGetter.
   */
  public boolean isTamperAlarm()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isTamperAlarmMethod, null, 8752018610478375279L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * A separate remote flag from isTamperAlarm, with its own Method and hash.
   */
  public boolean isTamperBoxAlarm()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isTamperBoxAlarmMethod, null, -2078010289758410735L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on BaseGetter. The result is unboxed from Boolean.
   */
  public boolean isUnconfigured()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, isUnconfiguredMethod, null, -8644401336018997099L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Void call with no arguments. It returns once the remote call completes, and any failure
   * arrives through the exception clauses. The Method comes from JaceVisibleCommand.
   */
  public void mute()
    throws RemoteException
  {
    try
    {
      // Whatever invoke returns for a void method is not used; only normal completion matters.
      final Object obj = ref.invoke(this, muteMethod, null, -2987408685513550625L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends the event number as one boxed Integer. For example, event 7 becomes an array holding a
   * single Integer 7.
   */
  public void notifyAcknowledge(final int event)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, notifyAcknowledgeMethod, new Object[]{new Integer(event)}, 3189871215846589066L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Builds a three-element array in the order byte, boolean, short, matching the resolved
   * signature. For example, type 2, raised true and code 40 become Byte 2, Boolean.TRUE and Short
   * 40. Reordering the elements would no longer match the Method.
   */
  public void notifyStatusChange(final byte objectType, final boolean raised, final short alarmCode)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, notifyStatusChangeMethod, new Object[]{new Byte(objectType), raised ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode)}, 654801846305397670L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Same as the three-argument overload, plus the object as the fourth element. That object must
   * be serializable or remote for RMI to marshal it; otherwise marshalling raises a
   * RemoteException subclass, which is rethrown unchanged.
   */
  public void notifyStatusChange(final byte objectType, final boolean raised, final short alarmCode, final Object object)
    throws RemoteException
  {
    try
    {
      // Sends with the four-parameter Method, so the server can tell this overload apart from the
      // three-argument one.
      ref.invoke(this, notifyStatusChangeWithObjectMethod, new Object[]{new Byte(objectType), raised ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode), object}, -8182346249501178920L);
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument void call whose Method is resolved on IProxy. It completes normally only if the
   * remote call succeeds.
   */
  public void ping()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, pingMethod, null, 5866401369815527589L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument reboot, sent with rebootMethod, which comes from FieldDeviceVisibleCommand.
   */
  public void reboot()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, rebootMethod, null, -1478250872250398502L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The flag overload, sent with rebootWithFlagMethod from FieldDeviceCommand, as a shared Boolean
   * constant.
   */
  public void reboot(final boolean flag)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, rebootWithFlagMethod, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, -5513349967527002017L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Void call with no arguments, resolved on FieldDeviceVisibleCommand.
   */
  public void resetDebug()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, resetDebugMethod, null, 3698627088023274695L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Like resetDebug, but with its own Method and hash for deep debug.
   */
  public void resetDeepDebug()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, resetDeepDebugMethod, null, -8217067694775415664L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on JaceVisibleCommand together with setPartialDisable.
   */
  public void resetPartialDisable()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, resetPartialDisableMethod, null, 4395851878282153499L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on FieldDeviceDebugVisibleCommand. The result is ignored.
   */
  public void resetProtocolDebug()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, resetProtocolDebugMethod, null, 3399808332465728207L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Unlike the other restart-like calls this one returns a value, the remote Boolean unboxed. Its
   * Method comes from BaseDebugVisibleCommand.
   */
  public boolean restartModule()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, restartModuleMethod, null, -897252165574483717L);
      return (Boolean) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends seven values in signature order. int, short, boolean and long are boxed, while the bean,
   * the argument and the ExtDbType array go in as they are. For example, eventype 1, eventcode 5,
   * active false and timestamp 1000 become Integer 1, Short 5, Boolean.FALSE and Long 1000. The
   * argument object must be marshallable.
   */
  public void saveEvent(final BaseBean baseBean, final int eventype, final short eventcode, final boolean active, final Object argument, final long timestamp, final ExtDbType edbt[])
    throws RemoteException
  {
    try
    {
      // The Long wrapper is required because invoke takes Objects. The edbt array, or null,
      // occupies the last slot.
      final Object obj = ref.invoke(this, saveEventMethod, new Object[]{baseBean, new Integer(eventype), new Short(eventcode), active ? Boolean.TRUE : Boolean.FALSE, argument, new Long(timestamp), edbt}, 1921718741641641349L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument void call, resolved on FieldDeviceVisibleCommand.
   */
  public void sendConfiguration()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, sendConfigurationMethod, null, -143963778381659584L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * The Id is already an Integer, so null is forwarded as null. The flag is sent as a shared
   * Boolean constant.
   */
  public void sendDisabled(final Integer Id, final boolean flag)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, sendDisabledMethod, new Object[]{Id, flag ? Boolean.TRUE : Boolean.FALSE}, -4146418794521845749L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends the Integer Id as the only argument. The Method was resolved with Integer as its
   * parameter type, so an int signature would not match.
   */
  public void sendForced(final Integer Id)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, sendForcedMethod, new Object[]{Id}, -3460596764204960606L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Same shape as sendDisabled, with its own Method and hash.
   */
  public void sendPartialDisabled(final Integer Id, final boolean flag)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, sendPartialDisabledMethod, new Object[]{Id, flag ? Boolean.TRUE : Boolean.FALSE}, 4122997010904333721L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument void call, resolved on FieldDeviceVisibleCommand.
   */
  public void sendRequestStatus()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, sendRequestStatusMethod, null, -6672833850305724601L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends the notifier as the only argument and casts the result to AcknowledgeNotifier. If the
   * notifier is an exported remote object, RMI sends its stub instead of a copy of the object.
   */
  public AcknowledgeNotifier setAcknowledgeNotifier(final AcknowledgeNotifier notifier)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setAcknowledgeNotifierMethod, new Object[]{notifier}, 748267450445004120L);

      return (AcknowledgeNotifier) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends the flag as a shared Boolean constant. The Method is resolved on BatteryManager.
   */
  public void setBatteryDisconnected(final boolean disconnected)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setBatteryDisconnectedMethod, new Object[]{disconnected ? Boolean.TRUE : Boolean.FALSE}, 7089729238425544307L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Boolean setter resolved on BatteryManager. The result is ignored.
   */
  public void setBatteryFailure(final boolean enabled)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setBatteryFailureMethod, new Object[]{enabled ? Boolean.TRUE : Boolean.FALSE}, 8397089907322656699L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Same shape as setBatteryFailure, with its own Method and hash.
   */
  public void setBatteryPower(final boolean enabled)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setBatteryPowerMethod, new Object[]{enabled ? Boolean.TRUE : Boolean.FALSE}, 6885568268677730380L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on FieldDeviceSetter. The flag is sent as a Boolean constant.
   */
  public void setCommunicationFailure(final boolean failure)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setCommunicationFailureMethod, new Object[]{failure ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on CutSensorSetter. It takes a boolean argument.
   */
  public void setCutAlarm(final boolean enabled)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setCutAlarmMethod, new Object[]{enabled ? Boolean.TRUE : Boolean.FALSE}, 7141655758343431009L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Takes a boolean, unlike startDebug and resetDebug, which take none.
   */
  public void setDebug(final boolean debug)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setDebugMethod, new Object[]{debug ? Boolean.TRUE : Boolean.FALSE}, -3195502464907809318L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Boolean setter for deep debug, resolved on FieldDeviceSetter.
   */
  public void setDeepDebug(final boolean debug)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setDeepDebugMethod, new Object[]{debug ? Boolean.TRUE : Boolean.FALSE}, 3155033075749280331L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on BaseSetter. The parameter name differs from the flag's meaning, but the value is
   * sent exactly as it was passed.
   */
  public void setDisabled(final boolean enable)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setDisabledMethod, new Object[]{enable ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends the level as one boxed Integer, without checking its range. For example, level 2 becomes
   * a single Integer 2.
   */
  public void setLevel(final int level)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setLevelMethod, new Object[]{new Integer(level)}, 2045365928719117417L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument variant, resolved on SECVisibleCommand together with setLevel.
   */
  public void setLevelHigh()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setLevelHighMethod, null, -3446207294967167978L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument level command with its own Method and hash.
   */
  public void setLevelLow()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setLevelLowMethod, null, -7722078089887151835L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument level command, resolved on SECVisibleCommand.
   */
  public void setLevelMedium()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setLevelMediumMethod, null, 4308179529933893972L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends the flag as a Boolean constant. The Method is resolved on BaseSetter.
   */
  public void setMaintenance(final boolean maintenance)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setMaintenanceMethod, new Object[]{maintenance ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Takes no arguments, unlike the boolean setters on BaseSetter.
   */
  public void setNormal()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setNormalMethod, null, 5406183078583716270L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Boxes three values in signature order. For example, outputId 3, state 1 and duration 10 become
   * Integer 3, Byte 1 and Integer 10. The stub does not interpret duration.
   */
  public void setOutputById(final int outputId, final byte state, final int duration)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setOutputByIdMethod, new Object[]{new Integer(outputId), new Byte(state), new Integer(duration)}, -1486683787602156682L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument void call, resolved on JaceVisibleCommand. resetPartialDisable is its counterpart.
   */
  public void setPartialDisable()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setPartialDisableMethod, null, -732406804132467471L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends the flag as a Boolean constant. The Method is resolved on BatteryManager.
   */
  public void setPowerUnknown(final boolean unknown)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setPowerUnknownMethod, new Object[]{unknown ? Boolean.TRUE : Boolean.FALSE}, -4230039559157260203L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Takes no arguments, unlike setDebug and setDeepDebug.
   */
  public void setProtocolDebug()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setProtocolDebugMethod, null, 174425988617222904L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on TamperedSensorSetter. The flag is sent as a Boolean constant.
   */
  public void setTamperAlarm(final boolean enabled)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setTamperAlarmMethod, new Object[]{enabled ? Boolean.TRUE : Boolean.FALSE}, 95529648021081921L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Resolved on IOXSetter. This is a separate flag from setTamperAlarm.
   */
  public void setTamperBoxAlarm(final boolean enabled)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setTamperBoxAlarmMethod, new Object[]{enabled ? Boolean.TRUE : Boolean.FALSE}, -8750136990724895926L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Boolean setter resolved on BaseSetter.
   */
  public void setUnconfigured(final boolean unconfigured)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, setUnconfiguredMethod, new Object[]{unconfigured ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument void call, resolved on FieldDeviceVisibleCommand.
   */
  public void startDebug()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, startDebugMethod, null, -5692306375875659956L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument counterpart of startDebug for deep debug.
   */
  public void startDeepDebug()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, startDeepDebugMethod, null, -437370711424317472L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument void call, resolved on FieldDeviceCommand.
   */
  public void stopDownload()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, stopDownloadMethod, null, 2314556923881650175L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends the flag as a Boolean constant. The Method is resolved on FieldDeviceCommand.
   */
  public void suspendApplication(final boolean suspend)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, suspendApplicationMethod, new Object[]{suspend ? Boolean.TRUE : Boolean.FALSE}, -7792316067544261673L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument void call. Nothing, such as a local time, is sent with it.
   */
  public void syncDateTime()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, syncDateTimeMethod, null, 723087487344099435L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Sends the notifier and casts the result to AcknowledgeNotifier, mirroring
   * setAcknowledgeNotifier but with its own Method and hash.
   */
  public AcknowledgeNotifier unsetAcknowledgeNotifier(final AcknowledgeNotifier notifier)
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, unsetAcknowledgeNotifierMethod, new Object[]{notifier}, -6667698203507052596L);
      return (AcknowledgeNotifier) obj;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * No-argument void call, resolved on FieldDeviceVisibleCommand.
   */
  public void wink()
    throws RemoteException
  {
    try
    {
      final Object obj = ref.invoke(this, winkMethod, null, -7120793301847285267L);
      return;
    }
    catch(final RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch(final RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch(final Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Cached Class objects, one per interface or type name loaded in the static initializer. Each
   * starts as null and is filled the first time its name is needed, so loadClass runs once per
   * name even though many lookups share a class.
   */
  static Class alarmEmitterClass;
  static Class filtrableAlarmEmitterClass;
  static Class fieldDeviceCommandClass;
  static Class fieldDeviceVisibleCommandClass;
  /**
   * Holds the byte array class, loaded by its binary name because it serves as a getMethod
   * parameter type.
   */
  static Class byteArrayClass;
  /**
   * Holds the Integer class used as a parameter type for firmwareUpdate and the three send
   * methods.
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
   * Holds the Object class, used as a parameter type by the four-argument notifyStatusChange and
   * by saveEvent.
   */
  static Class objectClass;
  /**
   * Holds the IProxy interface, on which ping is resolved.
   */
  static Class proxyClass;
  static Class baseDebugVisibleCommandClass;
  static Class baseBeanClass;
  /**
   * Holds the ExtDbType array class, the last parameter type of saveEvent.
   */
  static Class extDbTypeArrayClass;
  static Class fieldDeviceSetterClass;
  static Class cutSensorSetterClass;
  static Class baseSetterClass;
  static Class secVisibleCommandClass;
  static Class tamperedSensorSetterClass;
  static Class ioxSetterClass;

  /**
   * Runs once when the class is initialized, before any instance can be used, and fills every
   * Method field above. If any lookup throws, the class never finishes initializing and no stub of
   * this type can be created.
   */
  static
  {
    // The try catches only NoSuchMethodException. Class loading failures already arrive as
    // NoClassDefFoundError from loadClass and pass straight through.
    try
    {
      // Each line uses the same pattern: take the cached Class if it is set, otherwise call
      // loadClass, store the result, and then call getMethod with the exact name and parameter
      // types.
      acknowledgeMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge");
      // The short overload is looked up on FiltrableAlarmEmitter, not on AlarmEmitter like the
      // no-argument acknowledge.
      acknowledgeShortMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", short.class);
      checkObjectSignatureMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("checkObjectSignature", int.class);
      // The string is the JVM binary name of the byte array type. The Class it yields is also
      // cached in byteArrayClass.
      downloadMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("download", byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")));
      firmwareReleaseMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareRelease");
      // getMethod matches parameter types exactly, so the Integer class must be used here;
      // int.class would not find this method.
      firmwareUpdateMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareUpdate", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      // Primitive parameter types such as byte.class are class literals, so they need no loading
      // or caching.
      getAlarmCodeFromStatusBitMethod = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", byte.class);
      getAlarmCodesMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes");
      getAxsBeanMethod = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean");
      getDownloadPercentageMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getDownloadPercentage");
      getInfoMethod = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo");
      getObjectClassMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectClass");
      getObjectSignatureMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectSignature");
      getObjectTypeMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectType");
      getPowerSupplyReportMethod = (ioxVisibleCommandClass != null ? ioxVisibleCommandClass : (ioxVisibleCommandClass = loadClass("axs.interfaces.visible.IOXVisibleCommand"))).getMethod("getPowerSupplyReport");
      getProtocolTraceMethod = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace");
      // Both id lookups use IOXRemote and an int parameter. After the first lookup, the second
      // reuses the cached class.
      getRemoteInputByIdMethod = (ioxRemoteClass != null ? ioxRemoteClass : (ioxRemoteClass = loadClass("axs.interfaces.remote.IOXRemote"))).getMethod("getRemoteInputById", int.class);
      getRemoteOutputByIdMethod = (ioxRemoteClass != null ? ioxRemoteClass : (ioxRemoteClass = loadClass("axs.interfaces.remote.IOXRemote"))).getMethod("getRemoteOutputById", int.class);
      getStatusMethod = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus");
      getTagMethod = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag");
      isBatteryDisconnectedMethod = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryDisconnected");
      isBatteryFailureMethod = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryFailure");
      isBatteryPowerMethod = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryPower");
      isCommunicationFailureMethod = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isCommunicationFailure");
      isCutAlarmMethod = (cutSensorGetterClass != null ? cutSensorGetterClass : (cutSensorGetterClass = loadClass("axs.interfaces.getter.CutSensorGetter"))).getMethod("isCutAlarm");
      isDebugMethod = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDebug");
      isDeepDebugMethod = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDeepDebug");
      isDisabledMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled");
      isDownloadFinishedMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloadFinished");
      isDownloadingMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloading");
      isFilterEnabledMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled");
      // The first of five lookups on SECRemote. After this line, secRemoteClass is cached for the
      // rest.
      isFilterPartialDisableMethod = (secRemoteClass != null ? secRemoteClass : (secRemoteClass = loadClass("axs.interfaces.remote.SECRemote"))).getMethod("isFilterPartialDisable");
      isMaintenanceMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance");
      isNormalMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal");
      isNotifyPartialDisableRequestedMethod = (secRemoteClass != null ? secRemoteClass : (secRemoteClass = loadClass("axs.interfaces.remote.SECRemote"))).getMethod("isNotifyPartialDisableRequested", boolean.class);
      isPowerPresentMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isPowerPresent");
      isPowerUnknownMethod = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("isPowerUnknown");
      isProtocolDebugMethod = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug");
      isSecZoneStatusHandledMethod = (secRemoteClass != null ? secRemoteClass : (secRemoteClass = loadClass("axs.interfaces.remote.SECRemote"))).getMethod("isSecZoneStatusHandled");
      isTamperAlarmMethod = (tamperedSensorGetterClass != null ? tamperedSensorGetterClass : (tamperedSensorGetterClass = loadClass("axs.interfaces.getter.TamperedSensorGetter"))).getMethod("isTamperAlarm");
      isTamperBoxAlarmMethod = (ioxGetterClass != null ? ioxGetterClass : (ioxGetterClass = loadClass("axs.interfaces.getter.IOXGetter"))).getMethod("isTamperBoxAlarm");
      isUnconfiguredMethod = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured");
      muteMethod = (jaceVisibleCommandClass != null ? jaceVisibleCommandClass : (jaceVisibleCommandClass = loadClass("axs.interfaces.visible.JaceVisibleCommand"))).getMethod("mute");
      notifyAcknowledgeMethod = (acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))).getMethod("notifyAcknowledge", int.class);
      // The two notifyStatusChange overloads differ only by the trailing Object parameter, which
      // is what separates the two Method fields.
      notifyStatusChangeMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", byte.class, boolean.class, short.class);
      notifyStatusChangeWithObjectMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", byte.class, boolean.class, short.class, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
      // ping is resolved on IProxy, an interface that is not in this class's implements clause.
      pingMethod = (proxyClass != null ? proxyClass : (proxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping");
      // The two reboot overloads come from different interfaces: the no-argument one from
      // FieldDeviceVisibleCommand and the boolean one from FieldDeviceCommand on the next line.
      rebootMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("reboot");
      rebootWithFlagMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("reboot", boolean.class);
      resetDebugMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDebug");
      resetDeepDebugMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDeepDebug");
      resetPartialDisableMethod = (jaceVisibleCommandClass != null ? jaceVisibleCommandClass : (jaceVisibleCommandClass = loadClass("axs.interfaces.visible.JaceVisibleCommand"))).getMethod("resetPartialDisable");
      resetProtocolDebugMethod = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug");
      restartModuleMethod = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule");
      // The parameter list mixes loaded classes (BaseBean, Object and the ExtDbType array by its
      // binary name) with primitive literals, in the same order as the stub's argument array.
      saveEventMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", baseBeanClass != null ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean")), int.class, short.class, boolean.class, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")), long.class, extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;")));
      sendConfigurationMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendConfiguration");
      sendDisabledMethod = (secRemoteClass != null ? secRemoteClass : (secRemoteClass = loadClass("axs.interfaces.remote.SECRemote"))).getMethod("sendDisabled", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), boolean.class);
      sendForcedMethod = (secRemoteClass != null ? secRemoteClass : (secRemoteClass = loadClass("axs.interfaces.remote.SECRemote"))).getMethod("sendForced", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      sendPartialDisabledMethod = (secRemoteClass != null ? secRemoteClass : (secRemoteClass = loadClass("axs.interfaces.remote.SECRemote"))).getMethod("sendPartialDisabled", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), boolean.class);
      sendRequestStatusMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendRequestStatus");
      // The parameter type is the AcknowledgeNotifier interface, cached the first time
      // notifyAcknowledge is resolved.
      setAcknowledgeNotifierMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")));
      setBatteryDisconnectedMethod = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryDisconnected", boolean.class);
      setBatteryFailureMethod = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryFailure", boolean.class);
      setBatteryPowerMethod = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryPower", boolean.class);
      setCommunicationFailureMethod = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setCommunicationFailure", boolean.class);
      setCutAlarmMethod = (cutSensorSetterClass != null ? cutSensorSetterClass : (cutSensorSetterClass = loadClass("axs.interfaces.setter.CutSensorSetter"))).getMethod("setCutAlarm", boolean.class);
      setDebugMethod = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDebug", boolean.class);
      setDeepDebugMethod = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDeepDebug", boolean.class);
      setDisabledMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", boolean.class);
      setLevelMethod = (secVisibleCommandClass != null ? secVisibleCommandClass : (secVisibleCommandClass = loadClass("axs.interfaces.visible.SECVisibleCommand"))).getMethod("setLevel", int.class);
      setLevelHighMethod = (secVisibleCommandClass != null ? secVisibleCommandClass : (secVisibleCommandClass = loadClass("axs.interfaces.visible.SECVisibleCommand"))).getMethod("setLevelHigh");
      setLevelLowMethod = (secVisibleCommandClass != null ? secVisibleCommandClass : (secVisibleCommandClass = loadClass("axs.interfaces.visible.SECVisibleCommand"))).getMethod("setLevelLow");
      setLevelMediumMethod = (secVisibleCommandClass != null ? secVisibleCommandClass : (secVisibleCommandClass = loadClass("axs.interfaces.visible.SECVisibleCommand"))).getMethod("setLevelMedium");
      setMaintenanceMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", boolean.class);
      setNormalMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal");
      // The types int, byte and int must match the declared signature exactly, or getMethod throws
      // NoSuchMethodException.
      setOutputByIdMethod = (ioxVisibleCommandClass != null ? ioxVisibleCommandClass : (ioxVisibleCommandClass = loadClass("axs.interfaces.visible.IOXVisibleCommand"))).getMethod("setOutputById", int.class, byte.class, int.class);
      setPartialDisableMethod = (jaceVisibleCommandClass != null ? jaceVisibleCommandClass : (jaceVisibleCommandClass = loadClass("axs.interfaces.visible.JaceVisibleCommand"))).getMethod("setPartialDisable");
      setPowerUnknownMethod = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("setPowerUnknown", boolean.class);
      setProtocolDebugMethod = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug");
      setTamperAlarmMethod = (tamperedSensorSetterClass != null ? tamperedSensorSetterClass : (tamperedSensorSetterClass = loadClass("axs.interfaces.setter.TamperedSensorSetter"))).getMethod("setTamperAlarm", boolean.class);
      setTamperBoxAlarmMethod = (ioxSetterClass != null ? ioxSetterClass : (ioxSetterClass = loadClass("axs.interfaces.setter.IOXSetter"))).getMethod("setTamperBoxAlarm", boolean.class);
      setUnconfiguredMethod = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", boolean.class);
      startDebugMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDebug");
      startDeepDebugMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDeepDebug");
      stopDownloadMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("stopDownload");
      suspendApplicationMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("suspendApplication", boolean.class);
      syncDateTimeMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("syncDateTime");
      unsetAcknowledgeNotifierMethod = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")));
      // The last lookup. By this point every Method field has been assigned, or initialization has
      // already failed.
      winkMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("wink");
    }
    catch(final NoSuchMethodException nosuchmethodexception)
    {
      // A missing method becomes a NoSuchMethodError. Because it is an Error, it leaves the
      // initializer unwrapped, and later attempts to use the class get NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
}
