/*
 * Client-side RMI proxy for a remote alarm emitter: each method packs its arguments into an Object
 * array and hands them to the inherited RemoteRef together with a reflected Method and a long
 * constant, then unboxes or casts the reply. The static initializer resolves all ten Method
 * objects once, when the class is initialized, from the declaring interfaces. It loads those
 * interfaces through loadClass and caches them in static Class fields. Every forwarding method
 * applies the same exception policy: runtime and remote exceptions pass through unchanged, and any
 * other checked exception is wrapped.
 */
package axs.field.objects.fieldDevice;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.object.beans.BaseBean;
import axs.util.ExtDbType;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Instances hold no state of their own beyond the RemoteRef kept by RemoteStub, so every call is a
 * network round trip through that reference.
 */
public final class BaseAlarmEmitter_Stub extends RemoteStub implements AlarmEmitter {
  /**
   * Fixed so that a stub serialized on one side can be deserialized on the other only against a
   * class with the same value.
   */
  private static final long serialVersionUID = 2L;
  
  /**
   * Set once in the static block and only read afterwards; the numeric suffix keeps the two
   * acknowledge and two notifyStatusChange overloads apart.
   */
  private static Method $method_acknowledge_0;
  private static Method $method_acknowledge_1;
  private static Method $method_getAlarmCodes_2;
  private static Method $method_isFilterEnabled_3;
  private static Method $method_notifyStatusChange_4;
  private static Method $method_notifyStatusChange_5;
  private static Method $method_ping_6;
  private static Method $method_saveEvent_7;
  private static Method $method_setAcknowledgeNotifier_8;
  private static Method $method_unsetAcknowledgeNotifier_9;
  /**
   * Null until the first ternary in the static block that needs each class, which loads and stores
   * it; later lookups reuse the stored Class.
   */
  static Class alarmEmitterClass;
  static Class filtrableAlarmEmitterClass;
  static Class objectClass;
  static Class iProxyClass;
  static Class baseBeanClass;
  static Class extDbTypeArrayClass;
  static Class acknowledgeNotifierClass;
  
  static {
    try {
      // acknowledge(), isFilterEnabled() and the notifier methods are looked up on AlarmEmitter,
      // while the overloads with filter arguments come from FiltrableAlarmEmitter.
      $method_acknowledge_0 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge");
      $method_acknowledge_1 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] { short.class });
      $method_getAlarmCodes_2 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes"); 
      $method_isFilterEnabled_3 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled");
      $method_notifyStatusChange_4 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class });
      // The fourth parameter type is java.lang.Object itself, so getMethod needs that exact Class
      // to pick this four-argument overload rather than the three-argument one.
      $method_notifyStatusChange_5 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class, ((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object"))) });
      // ping is resolved on IProxy, not on either alarm interface.
      $method_ping_6 = ((iProxyClass != null) ? iProxyClass : (iProxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping");
      // The descriptor form "[L...;" is the name Class.forName accepts for an array type, here
      // ExtDbType[], the last parameter of saveEvent.
      $method_saveEvent_7 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] { ((baseBeanClass != null) ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean"))), int.class, short.class, boolean.class, ((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object"))), long.class, ((extDbTypeArrayClass != null) ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;"))) });
      $method_setAcknowledgeNotifier_8 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] { ((acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))) });
      $method_unsetAcknowledgeNotifier_9 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] { ((acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))) });
    } catch (NoSuchMethodException e) {
      // A missing signature turns into an Error during class initialization, so the stub class
      // cannot be used at all.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  
 
  /**
   * The RemoteRef passed here carries the connection to the server object; every method below
   * calls its invoke.
   */
  public BaseAlarmEmitter_Stub(RemoteRef paramRemoteRef) {
    super(paramRemoteRef);
  }
  
  @Override
public int acknowledge() throws RemoteException {
    try {
      // No-argument methods pass a null argument array. The long constant identifies the method to
      // the server side and must match the one the server expects for this signature.
      Object object1 = this.ref.invoke(this, $method_acknowledge_0, (Object[])null, 2833529689273637876L);
      // The reply arrives boxed, so it is cast to Integer before the primitive is returned.
      return ((Integer)object1).intValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      // Wraps checked exceptions that the interface does not declare, so callers only need to
      // handle RemoteException.
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  @Override
public int acknowledge(short paramShort) throws RemoteException {
    try {
      // The short argument is boxed into the array, whose order must follow the parameter order of
      // the resolved Method.
      Object object1 = this.ref.invoke(this, $method_acknowledge_1, new Object[] { new Short(paramShort) }, 7339895743229313096L);
      return ((Integer)object1).intValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  /**
   * Converts the checked ClassNotFoundException into an Error, which lets the lookups be written
   * as plain expressions inside the static initializer.
   */
  static Class loadClass(String paramString){
	try {
		return Class.forName(paramString);
	} catch (ClassNotFoundException cnfe) {
		throw new NoClassDefFoundError(cnfe.getMessage());
	}
}

  @Override
public AlarmCode[] getAlarmCodes() throws RemoteException {
    try {
      Object object1 = this.ref.invoke(this, $method_getAlarmCodes_2, (Object[])null, -8194132267101360462L);
      // The returned object is cast directly to AlarmCode[], with no copying or checks on its
      // elements.
      return (AlarmCode[])object1;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
 
 
  @Override
public boolean isFilterEnabled() throws RemoteException {
    try {
      Object object1 = this.ref.invoke(this, $method_isFilterEnabled_3, (Object[])null, -7019468812258583758L);
      // The reply arrives boxed, so it is cast to Boolean before the primitive is returned.
      return ((Boolean)object1).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
 
  @Override
public void notifyStatusChange(byte paramByte, boolean paramBoolean, short paramShort) throws RemoteException {
    try {
      // The boolean is mapped to the shared Boolean constants. The result of invoke is ignored
      // because the method returns void.
      this.ref.invoke(this, $method_notifyStatusChange_4, new Object[] { new Byte(paramByte), paramBoolean ? Boolean.TRUE : Boolean.FALSE, new Short(paramShort) }, 654801846305397670L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
 
  @Override
public void notifyStatusChange(byte paramByte, boolean paramBoolean, short paramShort, Object paramObject) throws RemoteException {
    try {
      // paramObject is placed in the array unchanged. RMI marshalling requires it to be
      // Serializable or Remote, and a failure during marshalling surfaces as a RemoteException.
      this.ref.invoke(this, $method_notifyStatusChange_5, new Object[] { new Byte(paramByte), paramBoolean ? Boolean.TRUE : Boolean.FALSE, new Short(paramShort), paramObject }, -8182346249501178920L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  @Override
public void ping() throws RemoteException {
    try {
      // Works only as a reachability check: it succeeds when the remote call completes and
      // otherwise throws RemoteException.
      this.ref.invoke(this, $method_ping_6, (Object[])null, 5866401369815527589L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
   
  @Override
public void saveEvent(BaseBean paramBaseBean, int paramInt, short paramShort, boolean paramBoolean1, Object paramObject, long paramLong, ExtDbType[] paramArrayOfExtDbType) throws RemoteException {
    try {
      // The seven arguments are boxed in declared order. The bean, the Object and the ExtDbType
      // array are marshalled as they are, alongside the boxed int, short, boolean and long.
      this.ref.invoke(this, $method_saveEvent_7, new Object[] { paramBaseBean, new Integer(paramInt), new Short(paramShort), paramBoolean1 ? Boolean.TRUE : Boolean.FALSE, paramObject, new Long(paramLong), paramArrayOfExtDbType }, 1921718741641641349L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  @Override
public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier paramAcknowledgeNotifier) throws RemoteException {
    try {
      // Returns whatever notifier the remote side sends back, cast without further checks.
      Object object = this.ref.invoke(this, $method_setAcknowledgeNotifier_8, new Object[] { paramAcknowledgeNotifier }, 748267450445004120L);
      return (AcknowledgeNotifier)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  @Override
public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier paramAcknowledgeNotifier) throws RemoteException {
    try {
      // Mirrors setAcknowledgeNotifier. The same notifier reference is sent, and the reply is cast
      // to AcknowledgeNotifier.
      Object object = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_9, new Object[] { paramAcknowledgeNotifier }, -6667698203507052596L);
      return (AcknowledgeNotifier)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
    
  
}
