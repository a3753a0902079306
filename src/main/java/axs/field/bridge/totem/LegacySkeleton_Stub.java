/*
 * Acts as the client-side proxy for a remote device object: each public method packs its arguments
 * into an Object array and forwards the call through the inherited RemoteRef, then unpacks the
 * reply. The static block resolves every remote operation once, through reflection on the
 * declaring interface, and caches the Method objects that the calls then reuse. Interface Class
 * objects are loaded lazily into shared static fields, so each is looked up at most once. Every
 * call keeps the same exception rule: runtime and remote exceptions pass through unchanged, and
 * any other checked exception is wrapped in UnexpectedException.
 */
package axs.field.bridge.totem;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class LegacySkeleton_Stub extends RemoteStub implements BaseRemote, AlarmEmitter {
  /**
   * Fixed serial version for the stub's serialized form; a stub written by one side can only be
   * read by the other while both carry the same value.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * Reflective handles for the remote operations, filled once in the static block and passed to
   * RemoteRef.invoke to say which interface method is called; the numeric suffix only keeps
   * overloads such as the two acknowledge methods apart.
   */
  private static Method $method_acknowledge_0;
  
  private static Method $method_acknowledge_1;
  
  private static Method $method_getAlarmCodeFromStatusBit_2;
  
  private static Method $method_getAlarmCodes_3;
  
  private static Method $method_getAxsBean_4;
  
  private static Method $method_getInfo_5;
  
  private static Method $method_getStatus_6;
  
  private static Method $method_getTag_7;
  
  private static Method $method_isDisabled_8;
  
  private static Method $method_isFilterEnabled_9;
  
  private static Method $method_isMaintenance_10;
  
  private static Method $method_isNormal_11;
  
  private static Method $method_isUnconfigured_12;
  
  private static Method $method_notifyStatusChange_13;
  
  private static Method $method_notifyStatusChange_14;
  
  private static Method $method_ping_15;
  
  private static Method $method_restartModule_16;
  
  private static Method $method_saveEvent_17;
  
  private static Method $method_setAcknowledgeNotifier_18;
  
  private static Method $method_setDisabled_19;
  
  private static Method $method_setMaintenance_20;
  
  private static Method $method_setNormal_21;
  
  private static Method $method_setUnconfigured_22;
  
  private static Method $method_unsetAcknowledgeNotifier_23;
  
  /**
   * Caches for the interfaces that declare the remote methods; each starts null and is filled by
   * the first lookup in the static block that needs it, and later lookups reuse it.
   */
  static Class alarmEmitterClass;
  
  static Class filtrableAlarmEmitterClass;
  
  static Class baseRemoteClass;
  
  static Class baseCommandClass;
  
  static Class baseGetterClass;
  
  static Class objectClass;
  
  static Class iProxyClass;
  
  static Class baseDebugVisibleCommandClass;
  
  static Class baseBeanClass;
  
  /**
   * Holds the ExtDbType array class, which is loaded by its binary array name because
   * Class.forName only accepts that form for arrays.
   */
  static Class extDbTypeArrayClass;
  
  static Class acknowledgeNotifierClass;
  
  static Class baseSetterClass;
  
  static {
    // Each lookup must name the exact parameter types the interface declares, primitives included;
    // if any one is absent, the whole block fails and none of the handles is usable.
    try {
      // The ternary loads the interface only while its cache field is still null and stores it, so
      // repeated interfaces in later lines cost no further loading.
      $method_acknowledge_0 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[0]);
      // Same method name as the line above, but with a short parameter and looked up on another
      // interface, so it yields a different Method object.
      $method_acknowledge_1 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] { short.class });
      $method_getAlarmCodeFromStatusBit_2 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] { byte.class });
      $method_getAlarmCodes_3 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[0]);
      $method_getAxsBean_4 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[0]);
      $method_getInfo_5 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[0]);
      $method_getStatus_6 = ((baseCommandClass != null) ? baseCommandClass : (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[0]);
      $method_getTag_7 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[0]);
      $method_isDisabled_8 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[0]);
      $method_isFilterEnabled_9 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[0]);
      $method_isMaintenance_10 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[0]);
      $method_isNormal_11 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[0]);
      $method_isUnconfigured_12 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[0]);
      $method_notifyStatusChange_13 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class });
      // The four-argument overload adds a java.lang.Object parameter, which is also loaded through
      // loadClass and cached in objectClass.
      $method_notifyStatusChange_14 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class, (objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")) });
      $method_ping_15 = ((iProxyClass != null) ? iProxyClass : (iProxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[0]);
      $method_restartModule_16 = ((baseDebugVisibleCommandClass != null) ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[0]);
      // The seven parameter types are listed in the same order that saveEvent later packs its
      // arguments; the two lists must stay aligned.
      $method_saveEvent_17 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] { (baseBeanClass != null) ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean")), int.class, short.class, boolean.class, (objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")), long.class, ((extDbTypeArrayClass != null) ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;"))) });
      $method_setAcknowledgeNotifier_18 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] { (acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) });
      $method_setDisabled_19 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] { boolean.class });
      $method_setMaintenance_20 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] { boolean.class });
      $method_setNormal_21 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[0]);
      $method_setUnconfigured_22 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] { boolean.class });
      $method_unsetAcknowledgeNotifier_23 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] { (acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) });
    } catch (NoSuchMethodException e) {
      // Turning the lookup failure into an Error aborts class initialization, so the stub cannot
      // be used at all; any later attempt to use the class in the same JVM fails with
      // NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    } 
  }
  
  /**
   * Calls with no arguments pass null instead of an empty array; the reply comes back as an
   * Integer object and is unboxed.
   */
  public int acknowledge() throws RemoteException {
    try {
      // The long literal is the operation hash RemoteRef.invoke takes alongside the Method; it has
      // to match what the remote side expects for this method.
      Object object = this.ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
      return ((Integer)object).intValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  public int acknowledge(short paramShort) throws RemoteException {
    try {
      // The short is boxed into a Short because invoke only carries objects; the remote side
      // unboxes it to match the short parameter.
      Object object = this.ref.invoke(this, $method_acknowledge_1, new Object[] { new Short(paramShort) }, 7339895743229313096L);
      return ((Integer)object).intValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the call
   * can sit inside field-initializing expressions in the static block.
   */
  static Class loadClass(String paramString) {
    try {
      return Class.forName(paramString);
    } catch (ClassNotFoundException classNotFoundException) {
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    } 
  }
  
  public short getAlarmCodeFromStatusBit(byte paramByte) throws RemoteException {
    try {
      // The byte is boxed into a Byte; the reply is expected as a Short and unboxed, so a null
      // reply would throw NullPointerException, which leaves through the first catch.
      Object object = this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_2, new Object[] { new Byte(paramByte) }, 9053204085992152602L);
      return ((Short)object).shortValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  public AlarmCode[] getAlarmCodes() throws RemoteException {
    try {
      // The array is returned as the reference delivered it; a null reply stays null through the
      // cast.
      Object object = this.ref.invoke(this, $method_getAlarmCodes_3, null, -8194132267101360462L);
      return (AlarmCode[])object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Object replies are cast straight to the declared type; a reply of another type throws
   * ClassCastException, a RuntimeException that passes through unchanged.
   */
  public AxsBean getAxsBean() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_getAxsBean_4, null, 547752196132102964L);
      return (AxsBean)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  public Informations getInfo() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_getInfo_5, null, -8464189190294696250L);
      return (Informations)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  public Status getStatus() throws RemoteException {
    try {
      // The Status reply is returned as delivered, so callers read a snapshot rather than a live
      // view of the remote object.
      Object object = this.ref.invoke(this, $method_getStatus_6, null, 1354475785114803452L);
      return (Status)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  public String getTag() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_getTag_7, null, -6771640186812865738L);
      return (String)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Boolean replies are unboxed with booleanValue, so a null reply throws NullPointerException
   * instead of yielding false.
   */
  public boolean isDisabled() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isDisabled_8, null, 662154894340550194L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Looked up on AlarmEmitter rather than on the getter interface used by the other is-methods.
   */
  public boolean isFilterEnabled() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isFilterEnabled_9, null, -7019468812258583758L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  public boolean isMaintenance() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isMaintenance_10, null, -5423629433026162316L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  public boolean isNormal() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isNormal_11, null, -5795505098630528714L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  public boolean isUnconfigured() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isUnconfigured_12, null, -8644401336018997099L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Void operations still go through invoke, and its return value is ignored; completion without
   * an exception is the only sign the remote side processed the call.
   */
  public void notifyStatusChange(byte paramByte, boolean paramBoolean, short paramShort) throws RemoteException {
    try {
      // Booleans are mapped to the shared Boolean constants instead of new objects; the array
      // order byte, boolean, short must match the parameter list used in the lookup.
      this.ref.invoke(this, $method_notifyStatusChange_13, new Object[] { new Byte(paramByte), paramBoolean ? Boolean.TRUE : Boolean.FALSE, new Short(paramShort) }, 654801846305397670L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * The extra Object argument is passed without conversion, so it has to be something the remote
   * reference can marshal, such as a serializable value or a remote object.
   */
  public void notifyStatusChange(byte paramByte, boolean paramBoolean, short paramShort, Object paramObject) throws RemoteException {
    try {
      this.ref.invoke(this, $method_notifyStatusChange_14, new Object[] { new Byte(paramByte), paramBoolean ? Boolean.TRUE : Boolean.FALSE, new Short(paramShort), paramObject }, -8182346249501178920L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Takes no arguments and returns nothing; a normal return means the remote object answered, and
   * an unreachable peer surfaces as a RemoteException.
   */
  public void ping() throws RemoteException {
    try {
      this.ref.invoke(this, $method_ping_15, null, 5866401369815527589L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Returns the remote side's boolean result, unboxed from a Boolean reply.
   */
  public boolean restartModule() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_restartModule_16, null, -897252165574483717L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Packs all seven arguments in declaration order: the int and long are boxed to Integer and
   * Long, the boolean to a shared constant, and the ExtDbType array travels as a single element.
   */
  public void saveEvent(BaseBean paramBaseBean, int paramInt, short paramShort, boolean paramBoolean, Object paramObject, long paramLong, ExtDbType[] paramArrayOfExtDbType) throws RemoteException {
    try {
      this.ref.invoke(this, $method_saveEvent_17, new Object[] { paramBaseBean, new Integer(paramInt), new Short(paramShort), paramBoolean ? Boolean.TRUE : Boolean.FALSE, paramObject, new Long(paramLong), paramArrayOfExtDbType }, 1921718741641641349L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends the notifier to the remote side and returns whatever AcknowledgeNotifier that side
   * replies with.
   */
  public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier paramAcknowledgeNotifier) throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_setAcknowledgeNotifier_18, new Object[] { paramAcknowledgeNotifier }, 748267450445004120L);
      return (AcknowledgeNotifier)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * The flag is sent as a shared Boolean constant; no reply value is used.
   */
  public void setDisabled(boolean paramBoolean) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setDisabled_19, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  public void setMaintenance(boolean paramBoolean) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setMaintenance_20, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * No arguments are sent, so null is passed as the argument array.
   */
  public void setNormal() throws RemoteException {
    try {
      this.ref.invoke(this, $method_setNormal_21, null, 5406183078583716270L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Same packing as setDisabled, with its own Method handle and hash.
   */
  public void setUnconfigured(boolean paramBoolean) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setUnconfigured_22, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Mirror of setAcknowledgeNotifier: sends the notifier and returns the AcknowledgeNotifier the
   * remote side replies with.
   */
  public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier paramAcknowledgeNotifier) throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_23, new Object[] { paramAcknowledgeNotifier }, -6667698203507052596L);
      return (AcknowledgeNotifier)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * The reference passed here is kept by RemoteStub as the ref field, and every remote call in
   * this class goes through it.
   */
  public LegacySkeleton_Stub(RemoteRef paramRemoteRef) {
    super(paramRemoteRef);
  }
}
