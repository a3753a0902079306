/*
 * Acts as the caller-side proxy for one object reached through Java RMI. Each remote method wraps
 * its primitive arguments in objects and passes them to the RemoteRef supplied at construction,
 * together with a resolved java.lang.reflect.Method and a fixed long. It then unwraps the reply. A
 * static initializer resolves all of those Method objects when the class loads, each on the
 * interface that declares it. If any lookup fails, the class cannot initialize and no instance can
 * exist. The inherited reference is the only per-instance state, and every call is a separate
 * synchronous round trip with the same exception handling.
 */
package axs.field.bridge.sec.hsyco.ioserver;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.CutSensor;
import axs.interfaces.remote.HsycoIOServerRemote;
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

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Every listed interface is implemented by forwarding alone. No method here checks an argument,
 * keeps a result or combines calls, so every rule about ids, levels or flags lives with the object
 * behind the reference. The class is final, so the forwarding cannot be changed by subclassing.
 */
public final class HsycoIOServer_Stub extends RemoteStub
    implements HsycoIOServerRemote, SECRemote, SECVisibleCommand, SECDebugVisibleCommand, AcknowledgeNotifier, CutSensor,
               TamperedSensor, BatteryManager, BaseRemote, AlarmEmitter {
  /**
   * RemoteStub is serializable and stubs travel inside RMI calls. The receiving side must see the
   * same serialVersionUID, or deserializing this stub fails with InvalidClassException.
   */
  private static final long serialVersionUID = 2;
  /**
   * Every Method field is assigned once by the static initializer and then only read. If any
   * assignment fails, the class never finishes initializing, so no remote method can observe a
   * null field.
   */
  private static Method acknowledgeMethod;
  private static Method acknowledgeShortMethod;
  private static Method checkObjectSignatureMethod;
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
  private static Method notifyAcknowledgeMethod;
  private static Method notifyStatusChangeMethod;
  private static Method notifyStatusChangeWithObjectMethod;
  private static Method pingMethod;
  private static Method rebootMethod;
  private static Method rebootWithFlagMethod;
  private static Method resetDebugMethod;
  private static Method resetDeepDebugMethod;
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
   * The Class fields are used only while the static initializer resolves the Method fields; no
   * remote method reads them. One entry serves many lookups; for example,
   * fieldDeviceVisibleCommandClass resolves download, firmwareRelease, reboot, wink and others.
   */
  static Class alarmEmitterClass;
  static Class filtrableAlarmEmitterClass;
  static Class fieldDeviceCommandClass;
  static Class fieldDeviceVisibleCommandClass;
  /**
   * Holds the byte[] class, which getMethod needs as the exact parameter type of download. Array
   * classes are loaded by their binary name rather than by source syntax.
   */
  static Class byteArrayClass;
  /**
   * This is the boxed java.lang.Integer class, not Integer.TYPE. firmwareUpdate, sendDisabled,
   * sendForced and sendPartialDisabled declare Integer objects, and getMethod matches parameter
   * types exactly, so only this class finds them.
   */
  static Class integerClass;
  static Class baseRemoteClass;
  static Class hsycoIOServerVisibleCommandClass;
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
  static Class acknowledgeNotifierClass;
  /**
   * The java.lang.Object class, used for the trailing data parameter of the four-argument
   * notifyStatusChange and for the fifth parameter of saveEvent.
   */
  static Class objectClass;
  static Class proxyClass;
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

  /**
   * The reference is stored in the inherited protected field ref, and every method below calls
   * invoke on it, passing this stub as the target. The reference is the only per-instance state,
   * so one stub stays bound to one remote object for its lifetime.
   */
  public HsycoIOServer_Stub(RemoteRef ref) {
    super(ref);
  }

  /**
   * The method takes no parameters, so null is passed as the argument array. The reply is cast to
   * Integer and unboxed. A null reply raises NullPointerException and a reply of another type
   * raises ClassCastException; both leave through the first catch unchanged.
   */
  public int acknowledge() throws RemoteException {
    try {
      // The long literal is the operation hash that RemoteRef.invoke takes to identify the call.
      // It belongs to this exact signature, which is why the acknowledge(short) overload below
      // carries a different one.
      Object result = this.ref.invoke(this, acknowledgeMethod, null, 2833529689273637876L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e) {
      // Runtime exceptions, whether thrown by the remote method or by the local casts, pass
      // through unchanged. This catch must come before the Exception catch, which would otherwise
      // wrap them.
      throw e;
    }
    catch (RemoteException e) {
      // RemoteException is checked and declared by this method, so it is rethrown as it is. It
      // also has to precede the generic catch to avoid being wrapped.
      throw e;
    }
    catch (Exception e) {
      // RemoteRef.invoke declares throws Exception, but this method may throw only
      // RemoteException. Any other checked exception is therefore wrapped in UnexpectedException,
      // itself a RemoteException, with the original kept as the cause. Callers then handle a
      // single exception type for every remote method in this class.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one short. The wrapper must be a Short because acknowledgeShortMethod records a
   * primitive short parameter, and the value is written according to that type.
   */
  public int acknowledge(short alarmCode) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = new Short(alarmCode);
      Object result = this.ref.invoke(this, acknowledgeShortMethod, args, 7339895743229313096L);
      // Both acknowledge overloads return an int reply unboxed from Integer. They are separate
      // remote operations with different hashes, and neither is routed through the other here.
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The signature is sent as an int, while getObjectSignature returns a short. A value read there
   * and passed back here widens with its sign: short -2 arrives as int -2, not 65534.
   */
  public boolean checkObjectSignature(int signature) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = new Integer(signature);
      Object result = this.ref.invoke(this, checkObjectSignatureMethod, args, 1557155394019553417L);
      // Only a Boolean reply unboxes. Any other reply type becomes a ClassCastException, and a
      // null reply becomes a NullPointerException.
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Converts a missing class into NoClassDefFoundError, an unchecked Error, so it can escape the
   * static initializer, which may not throw checked exceptions. Only the message of the
   * ClassNotFoundException is kept. Class.forName uses the loader of this class and initializes
   * the class it loads.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * The array reference goes straight into args, and RMI serializes its contents when the call is
   * made. The remote side therefore works on its own copy, and changes it makes are not seen by
   * the caller. A null array is sent as null and is not rejected here.
   */
  public boolean download(byte[] data) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = data;
      Object result = this.ref.invoke(this, downloadMethod, args, 7068554930471579152L);
      // Download progress is split across download, isDownloading, getDownloadPercentage,
      // isDownloadFinished and stopDownload. Each is its own round trip, so no sequence of them
      // reads one consistent moment.
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is only cast, not unboxed, so a null reply reaches the caller as null instead of
   * raising an exception.
   */
  public String firmwareRelease() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, firmwareReleaseMethod, null, 8954371640006230322L);
      return ((String)result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unlike the int parameters elsewhere, version is a boxed Integer and is resolved with
   * java.lang.Integer. It is sent as an object, so a null version goes out as null instead of
   * failing locally.
   */
  public boolean firmwareUpdate(Integer version) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = version;
      Object result = this.ref.invoke(this, firmwareUpdateMethod, args, -4922211662719693883L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boxes the byte into Byte to match the Byte.TYPE parameter. The reply must be a Short, which is
   * unboxed to the primitive return.
   */
  public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = new Byte(statusBit);
      Object result = this.ref.invoke(this, getAlarmCodeFromStatusBitMethod, args, 9053204085992152602L);
      return ((Short)result).shortValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A new array is deserialized from each reply. The caller can modify the returned array without
   * affecting the remote object or later results.
   */
  public AlarmCode[] getAlarmCodes() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, getAlarmCodesMethod, null, -8194132267101360462L);
      return ((AlarmCode[])result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on BaseRemote. The bean arrives as a deserialized copy, so changing it locally does
   * not change the remote object.
   */
  public AxsBean getAxsBean() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, getAxsBeanMethod, null, 547752196132102964L);
      return ((AxsBean)result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The int comes straight from the remote side. No range such as 0 to 100 is checked or clamped
   * here.
   */
  public int getDownloadPercentage() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, getDownloadPercentageMethod, null, -7269611672856335757L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getHardwareInfo() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, getHardwareInfoMethod, null, 6970181024964469758L);
      return ((String)result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on BaseRemote, like getAxsBean, getTag and getAlarmCodeFromStatusBit. The
   * Informations value is whatever object the remote side returns, cast without further checks.
   */
  public Informations getInfo() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, getInfoMethod, null, -8464189190294696250L);
      return ((Informations)result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * getObjectClass and getObjectType each expect a Byte reply unboxed to a primitive byte. Both
   * are resolved on FieldDeviceCommand, together with getObjectSignature.
   */
  public byte getObjectClass() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, getObjectClassMethod, null, 2400284462707533269L);
      return ((Byte)result).byteValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a short, whereas checkObjectSignature takes an int. See checkObjectSignature for how
   * negative values widen.
   */
  public short getObjectSignature() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, getObjectSignatureMethod, null, -5079160565046903710L);
      return ((Short)result).shortValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public byte getObjectType() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, getObjectTypeMethod, null, 5493189301709066163L);
      return ((Byte)result).byteValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on IOXVisibleCommand, the same interface that declares setOutputById.
   */
  public String getPowerSupplyReport() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, getPowerSupplyReportMethod, null, 7521027092509566606L);
      return ((String)result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The trace arrives as a deserialized LogEntrySet. Each call fetches it again rather than
   * reusing an earlier result.
   */
  public LogEntrySet getProtocolTrace() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, getProtocolTraceMethod, null, 8781530386347786184L);
      return ((LogEntrySet)result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The id is boxed into Integer to match the Integer.TYPE parameter. If the returned object is an
   * exported remote object, RMI supplies a stub for it, so calls on the result are again remote. A
   * reply that is not an IRemote fails the cast.
   */
  public IRemote getRemoteInputById(int id) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = new Integer(id);
      Object result = this.ref.invoke(this, getRemoteInputByIdMethod, args, -1066489308510968086L);
      return ((IRemote)result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Shares the IOXRemote lookup with getRemoteInputById but is typed IORemote, so the two by-id
   * getters are not interchangeable even for the same id.
   */
  public IORemote getRemoteOutputById(int id) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = new Integer(id);
      Object result = this.ref.invoke(this, getRemoteOutputByIdMethod, args, -715944256634881843L);
      return ((IORemote)result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on BaseCommand. The Status object is a copy taken when the reply was marshalled, and
   * later remote changes do not update it.
   */
  public Status getStatus() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, getStatusMethod, null, 1354475785114803452L);
      return ((Status)result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getTag() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, getTagMethod, null, -6771640186812865738L);
      return ((String)result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The battery and power getters, isBatteryDisconnected, isBatteryFailure, isBatteryPower and
   * isPowerUnknown, are all resolved on BatteryManager. Each is a separate round trip, so a view
   * combined from several of them is not atomic.
   */
  public boolean isBatteryDisconnected() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isBatteryDisconnectedMethod, null, -7339227791433527919L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isBatteryFailure() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isBatteryFailureMethod, null, -10763058537344349L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isBatteryPower() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isBatteryPowerMethod, null, 6909272878747646011L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The boolean reports state held by the remote object. Failure to reach that object does not
   * return true; it surfaces as a RemoteException from invoke.
   */
  public boolean isCommunicationFailure() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isCommunicationFailureMethod, null, 5022468809669797327L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on CutSensorGetter; the matching setter, setCutAlarm, is resolved on CutSensorSetter.
   */
  public boolean isCutAlarm() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isCutAlarmMethod, null, -2050737738649311369L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * isDebug and isDeepDebug are resolved on FieldDeviceGetter, while isProtocolDebug uses
   * FieldDeviceDebugVisibleCommand. The three flags are read independently.
   */
  public boolean isDebug() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isDebugMethod, null, -207604931764522218L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isDeepDebug() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isDeepDebugMethod, null, -8056675390306621628L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * isDisabled, isMaintenance, isNormal and isUnconfigured all come from BaseGetter. Each is one
   * call, and nothing here relates one result to another.
   */
  public boolean isDisabled() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isDisabledMethod, null, 662154894340550194L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isDownloadFinished() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isDownloadFinishedMethod, null, 6900350027615920858L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isDownloading() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isDownloadingMethod, null, -4267973431989603068L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on AlarmEmitter, the interface that also supplies acknowledge() and the notifier
   * registration calls.
   */
  public boolean isFilterEnabled() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isFilterEnabledMethod, null, -7019468812258583758L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * isFilterPartialDisable and isSecZoneStatusHandled are resolved on SECRemote, as are the send*
   * operations that take an Integer id.
   */
  public boolean isFilterPartialDisable() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isFilterPartialDisableMethod, null, 5453431878225729579L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isMaintenance() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isMaintenanceMethod, null, -5423629433026162316L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isNormal() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isNormalMethod, null, -5795505098630528714L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a flag and returns the remote reply, which is a separate value from the argument and
   * need not equal it.
   */
  public boolean isNotifyPartialDisableRequested(boolean requested) throws RemoteException {
    try {
      Object[] args = new Object[1];
      // The shared Boolean.TRUE and Boolean.FALSE constants are used instead of allocating
      // wrappers. Either matches the Boolean.TYPE parameter recorded in the Method.
      args[0] = requested ? Boolean.TRUE : Boolean.FALSE;
      Object result = this.ref.invoke(this, isNotifyPartialDisableRequestedMethod, args, -937569429964152120L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on FieldDeviceCommand, whereas isPowerUnknown comes from BatteryManager, so the two
   * power queries target different declaring interfaces.
   */
  public boolean isPowerPresent() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isPowerPresentMethod, null, 3193353398553952414L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isPowerUnknown() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isPowerUnknownMethod, null, -9027011399069475469L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isProtocolDebug() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isProtocolDebugMethod, null, -3246197451880386495L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isSecZoneStatusHandled() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isSecZoneStatusHandledMethod, null, 8685471591949023776L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * isTamperAlarm is declared on TamperedSensorGetter and isTamperBoxAlarm on IOXGetter. They are
   * two distinct flags, each with its own setter.
   */
  public boolean isTamperAlarm() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isTamperAlarmMethod, null, 8752018610478375279L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isTamperBoxAlarm() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isTamperBoxAlarmMethod, null, -2078010289758410735L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isUnconfigured() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, isUnconfiguredMethod, null, -8644401336018997099L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns nothing, but invoke still waits for the remote call to finish. Any remote failure
   * therefore reaches the caller as an exception instead of being lost.
   */
  public void notifyAcknowledge(int id) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = new Integer(id);
      this.ref.invoke(this, notifyAcknowledgeMethod, args, 3189871215846589066L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The wrappers are placed in the order of the parameter types given to getMethod: Byte.TYPE,
   * Boolean.TYPE, then Short.TYPE. Reordering the entries would fail when the values are written.
   */
  public void notifyStatusChange(byte statusBit, boolean active, short alarmCode) throws RemoteException {
    try {
      Object[] args = new Object[3];
      args[0] = new Byte(statusBit);
      args[1] = (active ? Boolean.TRUE : Boolean.FALSE);
      args[2] = new Short(alarmCode);
      this.ref.invoke(this, notifyStatusChangeMethod, args, 654801846305397670L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * data is declared as Object, so any value compiles. To be sent it must be serializable or an
   * exported remote object; otherwise invoke reports a marshalling RemoteException.
   */
  public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object data) throws RemoteException {
    try {
      Object[] args = new Object[4];
      args[0] = new Byte(statusBit);
      args[1] = (active ? Boolean.TRUE : Boolean.FALSE);
      args[2] = new Short(alarmCode);
      args[3] = data;
      // Uses notifyStatusChangeWithObjectMethod and its own hash. The overloads differ only by the
      // trailing Object, and the three-argument form is not routed through this one.
      this.ref.invoke(this, notifyStatusChangeWithObjectMethod, args, -8182346249501178920L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends no arguments and expects no result. Returning normally means the call reached the remote
   * object and completed; otherwise a RemoteException is thrown. Its Method is resolved on IProxy.
   */
  public void ping() throws RemoteException {
    try {
      this.ref.invoke(this, pingMethod, null, 5866401369815527589L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The two reboot overloads resolve on different interfaces, FieldDeviceVisibleCommand for this
   * one and FieldDeviceCommand for the flagged one. They carry different hashes, so they are
   * distinct remote operations.
   */
  public void reboot() throws RemoteException {
    try {
      this.ref.invoke(this, rebootMethod, null, -1478250872250398502L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The flag is boxed as a shared Boolean constant to match the Boolean.TYPE parameter of
   * rebootWithFlagMethod.
   */
  public void reboot(boolean force) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = (force ? Boolean.TRUE : Boolean.FALSE);
      this.ref.invoke(this, rebootWithFlagMethod, args, -5513349967527002017L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * resetDebug and resetDeepDebug come from FieldDeviceVisibleCommand, together with startDebug
   * and startDeepDebug. The boolean setters setDebug and setDeepDebug are resolved on
   * FieldDeviceSetter instead.
   */
  public void resetDebug() throws RemoteException {
    try {
      this.ref.invoke(this, resetDebugMethod, null, 3698627088023274695L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void resetDeepDebug() throws RemoteException {
    try {
      this.ref.invoke(this, resetDeepDebugMethod, null, -8217067694775415664L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on FieldDeviceDebugVisibleCommand, like setProtocolDebug, isProtocolDebug and
   * getProtocolTrace.
   */
  public void resetProtocolDebug() throws RemoteException {
    try {
      this.ref.invoke(this, resetProtocolDebugMethod, null, 3399808332465728207L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on BaseDebugVisibleCommand. It is the only restart-style call here that returns a
   * result, a Boolean unboxed to boolean.
   */
  public boolean restartModule() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, restartModuleMethod, null, -897252165574483717L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The seven arguments are placed in the order saveEventMethod was resolved with. For example,
   * eventType 3, alarmCode 12 and active true become Integer 3, Short 12 and Boolean.TRUE in slots
   * one to three. bean, data and extTypes are serialized copies, so the caller does not see
   * changes the remote side makes to them.
   */
  public void saveEvent(BaseBean bean, int eventType, short alarmCode, boolean active, Object data, long time, ExtDbType[] extTypes) throws RemoteException {
    try {
      Object[] args = new Object[7];
      args[0] = bean;
      args[1] = new Integer(eventType);
      args[2] = new Short(alarmCode);
      args[3] = (active ? Boolean.TRUE : Boolean.FALSE);
      args[4] = data;
      // Boxing to Long keeps all 64 bits of time, so the value is not truncated on the way.
      args[5] = new Long(time);
      args[6] = extTypes;
      this.ref.invoke(this, saveEventMethod, args, 1921718741641641349L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * sendConfiguration and sendRequestStatus take no arguments and return nothing. Both are
   * resolved on FieldDeviceVisibleCommand.
   */
  public void sendConfiguration() throws RemoteException {
    try {
      this.ref.invoke(this, sendConfigurationMethod, null, -143963778381659584L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * id is a boxed Integer, so null is sent as null rather than rejected, while disabled is a
   * primitive boolean. The Method was resolved with java.lang.Integer followed by Boolean.TYPE to
   * match this mix.
   */
  public void sendDisabled(Integer id, boolean disabled) throws RemoteException {
    try {
      Object[] args = new Object[2];
      args[0] = id;
      args[1] = (disabled ? Boolean.TRUE : Boolean.FALSE);
      this.ref.invoke(this, sendDisabledMethod, args, -4146418794521845749L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes only the boxed id, resolved on SECRemote with java.lang.Integer, so a null id is passed
   * through unchanged.
   */
  public void sendForced(Integer id) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = id;
      this.ref.invoke(this, sendForcedMethod, args, -3460596764204960606L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same argument shape as sendDisabled, but with its own Method and hash, so the two remain
   * separate operations.
   */
  public void sendPartialDisabled(Integer id, boolean disabled) throws RemoteException {
    try {
      Object[] args = new Object[2];
      args[0] = id;
      args[1] = (disabled ? Boolean.TRUE : Boolean.FALSE);
      this.ref.invoke(this, sendPartialDisabledMethod, args, 4122997010904333721L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void sendRequestStatus() throws RemoteException {
    try {
      this.ref.invoke(this, sendRequestStatusMethod, null, -6672833850305724601L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * If notifier is an exported remote object, RMI sends a stub and the remote side can call back
   * into it; otherwise it must be serializable and is copied. The reply is cast to
   * AcknowledgeNotifier, and a null reply comes back as null.
   */
  public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = notifier;
      Object result = this.ref.invoke(this, setAcknowledgeNotifierMethod, args, 748267450445004120L);
      return ((AcknowledgeNotifier)result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Each boolean setter sends a single shared Boolean constant matching the Boolean.TYPE parameter
   * of its Method, and it returns only after the remote call completes.
   */
  public void setBatteryDisconnected(boolean value) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = (value ? Boolean.TRUE : Boolean.FALSE);
      this.ref.invoke(this, setBatteryDisconnectedMethod, args, 7089729238425544307L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setBatteryFailure(boolean value) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = (value ? Boolean.TRUE : Boolean.FALSE);
      this.ref.invoke(this, setBatteryFailureMethod, args, 8397089907322656699L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setBatteryPower(boolean value) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = (value ? Boolean.TRUE : Boolean.FALSE);
      this.ref.invoke(this, setBatteryPowerMethod, args, 6885568268677730380L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * setCommunicationFailure, setDebug and setDeepDebug are resolved on FieldDeviceSetter.
   * setDisabled, setMaintenance, setNormal and setUnconfigured use BaseSetter.
   */
  public void setCommunicationFailure(boolean value) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = (value ? Boolean.TRUE : Boolean.FALSE);
      this.ref.invoke(this, setCommunicationFailureMethod, args, -6409511070073162237L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setCutAlarm(boolean value) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = (value ? Boolean.TRUE : Boolean.FALSE);
      this.ref.invoke(this, setCutAlarmMethod, args, 7141655758343431009L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDebug(boolean value) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = (value ? Boolean.TRUE : Boolean.FALSE);
      this.ref.invoke(this, setDebugMethod, args, -3195502464907809318L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDeepDebug(boolean value) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = (value ? Boolean.TRUE : Boolean.FALSE);
      this.ref.invoke(this, setDeepDebugMethod, args, 3155033075749280331L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDisabled(boolean value) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = (value ? Boolean.TRUE : Boolean.FALSE);
      this.ref.invoke(this, setDisabledMethod, args, 8444281786628153408L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends any int without checking its range. setLevelHigh, setLevelMedium and setLevelLow are
   * separate remote operations on SECVisibleCommand, not calls through this one.
   */
  public void setLevel(int level) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = new Integer(level);
      this.ref.invoke(this, setLevelMethod, args, 2045365928719117417L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setLevelHigh() throws RemoteException {
    try {
      this.ref.invoke(this, setLevelHighMethod, null, -3446207294967167978L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setLevelLow() throws RemoteException {
    try {
      this.ref.invoke(this, setLevelLowMethod, null, -7722078089887151835L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setLevelMedium() throws RemoteException {
    try {
      this.ref.invoke(this, setLevelMediumMethod, null, 4308179529933893972L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setMaintenance(boolean value) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = (value ? Boolean.TRUE : Boolean.FALSE);
      this.ref.invoke(this, setMaintenanceMethod, args, 3232266083931455214L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes no argument, unlike the other BaseSetter methods resolved here, which each send a
   * boolean.
   */
  public void setNormal() throws RemoteException {
    try {
      this.ref.invoke(this, setNormalMethod, null, 5406183078583716270L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Three primitives are boxed in the order Integer.TYPE, Byte.TYPE, Integer.TYPE recorded in
   * setOutputByIdMethod. value is a byte, so a caller holding int 200 must cast it, and it arrives
   * as -56. duration is sent unchecked.
   */
  public void setOutputById(int id, byte value, int duration) throws RemoteException {
    try {
      Object[] args = new Object[3];
      args[0] = new Integer(id);
      args[1] = new Byte(value);
      args[2] = new Integer(duration);
      this.ref.invoke(this, setOutputByIdMethod, args, -1486683787602156682L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setPowerUnknown(boolean value) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = (value ? Boolean.TRUE : Boolean.FALSE);
      this.ref.invoke(this, setPowerUnknownMethod, args, -4230039559157260203L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes no flag, unlike setDebug and setDeepDebug. resetProtocolDebug exists as a separate call.
   */
  public void setProtocolDebug() throws RemoteException {
    try {
      this.ref.invoke(this, setProtocolDebugMethod, null, 174425988617222904L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setTamperAlarm(boolean value) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = (value ? Boolean.TRUE : Boolean.FALSE);
      this.ref.invoke(this, setTamperAlarmMethod, args, 95529648021081921L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setTamperBoxAlarm(boolean value) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = (value ? Boolean.TRUE : Boolean.FALSE);
      this.ref.invoke(this, setTamperBoxAlarmMethod, args, -8750136990724895926L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setUnconfigured(boolean value) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = (value ? Boolean.TRUE : Boolean.FALSE);
      this.ref.invoke(this, setUnconfiguredMethod, args, -2129857246010464879L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * startDebug and startDeepDebug send nothing and return nothing. Each is a separate operation
   * from the boolean setters setDebug and setDeepDebug.
   */
  public void startDebug() throws RemoteException {
    try {
      this.ref.invoke(this, startDebugMethod, null, -5692306375875659956L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void startDeepDebug() throws RemoteException {
    try {
      this.ref.invoke(this, startDeepDebugMethod, null, -437370711424317472L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on FieldDeviceCommand with the other download queries. Whether a download was running
   * is not checked here before sending.
   */
  public void stopDownload() throws RemoteException {
    try {
      this.ref.invoke(this, stopDownloadMethod, null, 2314556923881650175L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The boolean goes out as a shared Boolean constant to match the Boolean.TYPE parameter resolved
   * on FieldDeviceCommand.
   */
  public void suspendApplication(boolean suspend) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = (suspend ? Boolean.TRUE : Boolean.FALSE);
      this.ref.invoke(this, suspendApplicationMethod, args, -7792316067544261673L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends no time value, so this stub does not supply the caller's clock. Any time used is chosen
   * on the remote side.
   */
  public void syncDateTime() throws RemoteException {
    try {
      this.ref.invoke(this, syncDateTimeMethod, null, 723087487344099435L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Marshals the same way as setAcknowledgeNotifier. A notifier that is serializable but not
   * remote arrives as a fresh copy, so it is never the same object as a copy sent earlier. Any
   * matching on the remote side cannot depend on object identity for such values.
   */
  public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
    try {
      Object[] args = new Object[1];
      args[0] = notifier;
      Object result = this.ref.invoke(this, unsetAcknowledgeNotifierMethod, args, -6667698203507052596L);
      return ((AcknowledgeNotifier)result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on FieldDeviceVisibleCommand and sent with no arguments. Its completion only means
   * the remote call returned.
   */
  public void wink() throws RemoteException {
    try {
      this.ref.invoke(this, winkMethod, null, -7120793301847285267L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // Resolves every remote method once; each Class field caches its interface after the first lookup.
  static
  {
    // All lookups share one try block, so the first missing method stops the rest. Class
    // initialization then fails, so the Method fields left null are never reached by a remote
    // method.
    try
    {
      // An empty Class array matches only the public no-argument acknowledge. The short overload
      // is resolved separately on FiltrableAlarmEmitter on the next line.
      acknowledgeMethod = (alarmEmitterClass != null ? alarmEmitterClass
          : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter")))
          .getMethod("acknowledge", new Class[0]);
      // Short.TYPE is the primitive short class. getMethod matches parameter types exactly, so
      // Short.class here would not find acknowledge(short).
      acknowledgeShortMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass
          : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))
          .getMethod("acknowledge", new Class[] { Short.TYPE });
      checkObjectSignatureMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass
          : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))
          .getMethod("checkObjectSignature", new Class[] { Integer.TYPE });
      // "[B" is the binary name of byte[]. Class.forName accepts array types only in this form,
      // not as "byte[]".
      downloadMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
          : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))
          .getMethod("download", new Class[] { byteArrayClass != null ? byteArrayClass
              : (byteArrayClass = loadClass("[B")) });
      firmwareReleaseMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
          : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))
          .getMethod("firmwareRelease", new Class[0]);
      // Uses java.lang.Integer rather than Integer.TYPE because firmwareUpdate declares a boxed
      // parameter. The wrong one would throw NoSuchMethodException and fail initialization.
      firmwareUpdateMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
          : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))
          .getMethod("firmwareUpdate", new Class[] { integerClass != null ? integerClass
              : (integerClass = loadClass("java.lang.Integer")) });
      // Byte.TYPE here must match the byte parameter that the stub boxes into Byte before calling.
      getAlarmCodeFromStatusBitMethod = (baseRemoteClass != null ? baseRemoteClass
          : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote")))
          .getMethod("getAlarmCodeFromStatusBit", new Class[] { Byte.TYPE });
      getAlarmCodesMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass
          : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))
          .getMethod("getAlarmCodes", new Class[0]);
      getAxsBeanMethod = (baseRemoteClass != null ? baseRemoteClass
          : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote")))
          .getMethod("getAxsBean", new Class[0]);
      getDownloadPercentageMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass
          : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))
          .getMethod("getDownloadPercentage", new Class[0]);
      getHardwareInfoMethod = (hsycoIOServerVisibleCommandClass != null ? hsycoIOServerVisibleCommandClass
          : (hsycoIOServerVisibleCommandClass = loadClass("axs.interfaces.visible.HsycoIOServerVisibleCommand")))
          .getMethod("getHardwareInfo", new Class[0]);
      getInfoMethod = (baseRemoteClass != null ? baseRemoteClass
          : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote")))
          .getMethod("getInfo", new Class[0]);
      getObjectClassMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass
          : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))
          .getMethod("getObjectClass", new Class[0]);
      getObjectSignatureMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass
          : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))
          .getMethod("getObjectSignature", new Class[0]);
      getObjectTypeMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass
          : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))
          .getMethod("getObjectType", new Class[0]);
      getPowerSupplyReportMethod = (ioxVisibleCommandClass != null ? ioxVisibleCommandClass
          : (ioxVisibleCommandClass = loadClass("axs.interfaces.visible.IOXVisibleCommand")))
          .getMethod("getPowerSupplyReport", new Class[0]);
      getProtocolTraceMethod = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass
          : (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))
          .getMethod("getProtocolTrace", new Class[0]);
      // Both by-id lookups use IOXRemote with a primitive int parameter, matching the Integer
      // wrappers built in the stub methods.
      getRemoteInputByIdMethod = (ioxRemoteClass != null ? ioxRemoteClass
          : (ioxRemoteClass = loadClass("axs.interfaces.remote.IOXRemote")))
          .getMethod("getRemoteInputById", new Class[] { Integer.TYPE });
      getRemoteOutputByIdMethod = (ioxRemoteClass != null ? ioxRemoteClass
          : (ioxRemoteClass = loadClass("axs.interfaces.remote.IOXRemote")))
          .getMethod("getRemoteOutputById", new Class[] { Integer.TYPE });
      getStatusMethod = (baseCommandClass != null ? baseCommandClass
          : (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand")))
          .getMethod("getStatus", new Class[0]);
      getTagMethod = (baseRemoteClass != null ? baseRemoteClass
          : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote")))
          .getMethod("getTag", new Class[0]);
      isBatteryDisconnectedMethod = (batteryManagerClass != null ? batteryManagerClass
          : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")))
          .getMethod("isBatteryDisconnected", new Class[0]);
      isBatteryFailureMethod = (batteryManagerClass != null ? batteryManagerClass
          : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")))
          .getMethod("isBatteryFailure", new Class[0]);
      isBatteryPowerMethod = (batteryManagerClass != null ? batteryManagerClass
          : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")))
          .getMethod("isBatteryPower", new Class[0]);
      isCommunicationFailureMethod = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass
          : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter")))
          .getMethod("isCommunicationFailure", new Class[0]);
      isCutAlarmMethod = (cutSensorGetterClass != null ? cutSensorGetterClass
          : (cutSensorGetterClass = loadClass("axs.interfaces.getter.CutSensorGetter")))
          .getMethod("isCutAlarm", new Class[0]);
      isDebugMethod = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass
          : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter")))
          .getMethod("isDebug", new Class[0]);
      isDeepDebugMethod = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass
          : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter")))
          .getMethod("isDeepDebug", new Class[0]);
      isDisabledMethod = (baseGetterClass != null ? baseGetterClass
          : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")))
          .getMethod("isDisabled", new Class[0]);
      isDownloadFinishedMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass
          : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))
          .getMethod("isDownloadFinished", new Class[0]);
      isDownloadingMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass
          : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))
          .getMethod("isDownloading", new Class[0]);
      isFilterEnabledMethod = (alarmEmitterClass != null ? alarmEmitterClass
          : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter")))
          .getMethod("isFilterEnabled", new Class[0]);
      isFilterPartialDisableMethod = (secRemoteClass != null ? secRemoteClass
          : (secRemoteClass = loadClass("axs.interfaces.remote.SECRemote")))
          .getMethod("isFilterPartialDisable", new Class[0]);
      isMaintenanceMethod = (baseGetterClass != null ? baseGetterClass
          : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")))
          .getMethod("isMaintenance", new Class[0]);
      isNormalMethod = (baseGetterClass != null ? baseGetterClass
          : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")))
          .getMethod("isNormal", new Class[0]);
      isNotifyPartialDisableRequestedMethod = (secRemoteClass != null ? secRemoteClass
          : (secRemoteClass = loadClass("axs.interfaces.remote.SECRemote")))
          .getMethod("isNotifyPartialDisableRequested", new Class[] { Boolean.TYPE });
      isPowerPresentMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass
          : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))
          .getMethod("isPowerPresent", new Class[0]);
      isPowerUnknownMethod = (batteryManagerClass != null ? batteryManagerClass
          : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")))
          .getMethod("isPowerUnknown", new Class[0]);
      isProtocolDebugMethod = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass
          : (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))
          .getMethod("isProtocolDebug", new Class[0]);
      isSecZoneStatusHandledMethod = (secRemoteClass != null ? secRemoteClass
          : (secRemoteClass = loadClass("axs.interfaces.remote.SECRemote")))
          .getMethod("isSecZoneStatusHandled", new Class[0]);
      isTamperAlarmMethod = (tamperedSensorGetterClass != null ? tamperedSensorGetterClass
          : (tamperedSensorGetterClass = loadClass("axs.interfaces.getter.TamperedSensorGetter")))
          .getMethod("isTamperAlarm", new Class[0]);
      isTamperBoxAlarmMethod = (ioxGetterClass != null ? ioxGetterClass
          : (ioxGetterClass = loadClass("axs.interfaces.getter.IOXGetter")))
          .getMethod("isTamperBoxAlarm", new Class[0]);
      isUnconfiguredMethod = (baseGetterClass != null ? baseGetterClass
          : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")))
          .getMethod("isUnconfigured", new Class[0]);
      notifyAcknowledgeMethod = (acknowledgeNotifierClass != null ? acknowledgeNotifierClass
          : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")))
          .getMethod("notifyAcknowledge", new Class[] { Integer.TYPE });
      // The three-argument notifyStatusChange lists Byte.TYPE, Boolean.TYPE and Short.TYPE in this
      // order. The four-argument lookup below differs only by the trailing Object.
      notifyStatusChangeMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass
          : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))
          .getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
      notifyStatusChangeWithObjectMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass
          : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))
          .getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE,
              objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) });
      // ping is resolved on IProxy, which the implements clause does not name directly. getMethod
      // on an interface also searches its superinterfaces.
      pingMethod = (proxyClass != null ? proxyClass
          : (proxyClass = loadClass("axs.interfaces.remote.IProxy")))
          .getMethod("ping", new Class[0]);
      rebootMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
          : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))
          .getMethod("reboot", new Class[0]);
      // The flagged reboot is declared on FieldDeviceCommand, not on FieldDeviceVisibleCommand
      // where the no-argument reboot was found.
      rebootWithFlagMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass
          : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))
          .getMethod("reboot", new Class[] { Boolean.TYPE });
      resetDebugMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
          : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))
          .getMethod("resetDebug", new Class[0]);
      resetDeepDebugMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
          : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))
          .getMethod("resetDeepDebug", new Class[0]);
      resetProtocolDebugMethod = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass
          : (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))
          .getMethod("resetProtocolDebug", new Class[0]);
      restartModuleMethod = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass
          : (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand")))
          .getMethod("restartModule", new Class[0]);
      // The parameter list mixes loaded classes with primitive TYPE constants in the exact order
      // of the saveEvent signature. "[Laxs.util.ExtDbType;" is the binary name of the ExtDbType
      // array type.
      saveEventMethod = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass
          : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")))
          .getMethod("saveEvent", new Class[] {
              baseBeanClass != null ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean")),
              Integer.TYPE, Short.TYPE, Boolean.TYPE,
              objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")),
              Long.TYPE,
              extDbTypeArrayClass != null ? extDbTypeArrayClass
                  : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;")) });
      sendConfigurationMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
          : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))
          .getMethod("sendConfiguration", new Class[0]);
      // Mixes the boxed java.lang.Integer with the primitive Boolean.TYPE, matching the Integer id
      // and the boolean flag in sendDisabled.
      sendDisabledMethod = (secRemoteClass != null ? secRemoteClass
          : (secRemoteClass = loadClass("axs.interfaces.remote.SECRemote")))
          .getMethod("sendDisabled", new Class[] { integerClass != null ? integerClass
              : (integerClass = loadClass("java.lang.Integer")), Boolean.TYPE });
      sendForcedMethod = (secRemoteClass != null ? secRemoteClass
          : (secRemoteClass = loadClass("axs.interfaces.remote.SECRemote")))
          .getMethod("sendForced", new Class[] { integerClass != null ? integerClass
              : (integerClass = loadClass("java.lang.Integer")) });
      sendPartialDisabledMethod = (secRemoteClass != null ? secRemoteClass
          : (secRemoteClass = loadClass("axs.interfaces.remote.SECRemote")))
          .getMethod("sendPartialDisabled", new Class[] { integerClass != null ? integerClass
              : (integerClass = loadClass("java.lang.Integer")), Boolean.TYPE });
      sendRequestStatusMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
          : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))
          .getMethod("sendRequestStatus", new Class[0]);
      // The notifier parameter type is the AcknowledgeNotifier interface itself, loaded once and
      // reused for unsetAcknowledgeNotifier.
      setAcknowledgeNotifierMethod = (alarmEmitterClass != null ? alarmEmitterClass
          : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter")))
          .getMethod("setAcknowledgeNotifier", new Class[] { acknowledgeNotifierClass != null ? acknowledgeNotifierClass
              : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) });
      setBatteryDisconnectedMethod = (batteryManagerClass != null ? batteryManagerClass
          : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")))
          .getMethod("setBatteryDisconnected", new Class[] { Boolean.TYPE });
      setBatteryFailureMethod = (batteryManagerClass != null ? batteryManagerClass
          : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")))
          .getMethod("setBatteryFailure", new Class[] { Boolean.TYPE });
      setBatteryPowerMethod = (batteryManagerClass != null ? batteryManagerClass
          : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")))
          .getMethod("setBatteryPower", new Class[] { Boolean.TYPE });
      setCommunicationFailureMethod = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass
          : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter")))
          .getMethod("setCommunicationFailure", new Class[] { Boolean.TYPE });
      setCutAlarmMethod = (cutSensorSetterClass != null ? cutSensorSetterClass
          : (cutSensorSetterClass = loadClass("axs.interfaces.setter.CutSensorSetter")))
          .getMethod("setCutAlarm", new Class[] { Boolean.TYPE });
      setDebugMethod = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass
          : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter")))
          .getMethod("setDebug", new Class[] { Boolean.TYPE });
      setDeepDebugMethod = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass
          : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter")))
          .getMethod("setDeepDebug", new Class[] { Boolean.TYPE });
      setDisabledMethod = (baseSetterClass != null ? baseSetterClass
          : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")))
          .getMethod("setDisabled", new Class[] { Boolean.TYPE });
      // Only setLevel takes an argument, a primitive int. The three fixed-level variants below are
      // looked up with empty parameter arrays.
      setLevelMethod = (secVisibleCommandClass != null ? secVisibleCommandClass
          : (secVisibleCommandClass = loadClass("axs.interfaces.visible.SECVisibleCommand")))
          .getMethod("setLevel", new Class[] { Integer.TYPE });
      setLevelHighMethod = (secVisibleCommandClass != null ? secVisibleCommandClass
          : (secVisibleCommandClass = loadClass("axs.interfaces.visible.SECVisibleCommand")))
          .getMethod("setLevelHigh", new Class[0]);
      setLevelLowMethod = (secVisibleCommandClass != null ? secVisibleCommandClass
          : (secVisibleCommandClass = loadClass("axs.interfaces.visible.SECVisibleCommand")))
          .getMethod("setLevelLow", new Class[0]);
      setLevelMediumMethod = (secVisibleCommandClass != null ? secVisibleCommandClass
          : (secVisibleCommandClass = loadClass("axs.interfaces.visible.SECVisibleCommand")))
          .getMethod("setLevelMedium", new Class[0]);
      setMaintenanceMethod = (baseSetterClass != null ? baseSetterClass
          : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")))
          .getMethod("setMaintenance", new Class[] { Boolean.TYPE });
      setNormalMethod = (baseSetterClass != null ? baseSetterClass
          : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")))
          .getMethod("setNormal", new Class[0]);
      // Parameter order Integer.TYPE, Byte.TYPE, Integer.TYPE must match the wrappers placed in
      // args by setOutputById.
      setOutputByIdMethod = (ioxVisibleCommandClass != null ? ioxVisibleCommandClass
          : (ioxVisibleCommandClass = loadClass("axs.interfaces.visible.IOXVisibleCommand")))
          .getMethod("setOutputById", new Class[] { Integer.TYPE, Byte.TYPE, Integer.TYPE });
      setPowerUnknownMethod = (batteryManagerClass != null ? batteryManagerClass
          : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager")))
          .getMethod("setPowerUnknown", new Class[] { Boolean.TYPE });
      setProtocolDebugMethod = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass
          : (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")))
          .getMethod("setProtocolDebug", new Class[0]);
      setTamperAlarmMethod = (tamperedSensorSetterClass != null ? tamperedSensorSetterClass
          : (tamperedSensorSetterClass = loadClass("axs.interfaces.setter.TamperedSensorSetter")))
          .getMethod("setTamperAlarm", new Class[] { Boolean.TYPE });
      setTamperBoxAlarmMethod = (ioxSetterClass != null ? ioxSetterClass
          : (ioxSetterClass = loadClass("axs.interfaces.setter.IOXSetter")))
          .getMethod("setTamperBoxAlarm", new Class[] { Boolean.TYPE });
      setUnconfiguredMethod = (baseSetterClass != null ? baseSetterClass
          : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")))
          .getMethod("setUnconfigured", new Class[] { Boolean.TYPE });
      startDebugMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
          : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))
          .getMethod("startDebug", new Class[0]);
      startDeepDebugMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
          : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))
          .getMethod("startDeepDebug", new Class[0]);
      stopDownloadMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass
          : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))
          .getMethod("stopDownload", new Class[0]);
      suspendApplicationMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass
          : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))
          .getMethod("suspendApplication", new Class[] { Boolean.TYPE });
      syncDateTimeMethod = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass
          : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand")))
          .getMethod("syncDateTime", new Class[0]);
      unsetAcknowledgeNotifierMethod = (alarmEmitterClass != null ? alarmEmitterClass
          : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter")))
          .getMethod("unsetAcknowledgeNotifier", new Class[] { acknowledgeNotifierClass != null ? acknowledgeNotifierClass
              : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) });
      winkMethod = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass
          : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand")))
          .getMethod("wink", new Class[0]);
    }
    catch (NoSuchMethodException e) {
      // An Error thrown from a static initializer propagates unchanged under the language rules.
      // The class is then marked as failed, and later uses throw NoClassDefFoundError. The message
      // does not name the missing method, so a failure has to be traced by checking each signature
      // above.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
}
