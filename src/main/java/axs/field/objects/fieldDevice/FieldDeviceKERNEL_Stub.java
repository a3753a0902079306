/*
 * Client-side proxy that forwards battery-state and alarm-emitter calls over Java RMI to a remote
 * object, reached through the RemoteRef that RemoteStub holds. The static initializer resolves one
 * reflective Method per remote operation, loading each owning interface by name and caching it in
 * package-level Class fields. Every public method then packs its arguments into an Object array
 * and calls ref.invoke with its Method and a fixed method hash. It then unboxes or casts the reply
 * to the declared return type. No stub can be used unless that initializer completed, because
 * every call depends on the resolved Method fields.
 */
package axs.field.objects.fieldDevice;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BatteryManager;
import axs.object.beans.BaseBean;
import axs.util.ExtDbType;

import java.lang.reflect.Method;
import java.rmi.server.RemoteStub;

/**
 * Declared final so no subclass can alter how calls are marshalled; the implements list is what
 * lets a client cast a looked-up stub to BatteryManager or AlarmEmitter.
 */
public final class FieldDeviceKERNEL_Stub
    extends RemoteStub
    implements BatteryManager, AlarmEmitter
{
    /**
     * Fixed serialization version: a serialized stub deserializes only into a class declaring the
     * same value, so changing it breaks reading stubs written before the change.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Each Method field is assigned once in the static initializer and only read afterwards by the
     * matching forwarding method; the trailing number only keeps same-named overloads apart, as
     * with the two acknowledge fields.
     */
    private static Method $method_acknowledge_0;

    /**
     * Overload of acknowledge that takes a primitive short, resolved on a different interface than
     * the no-argument version above.
     */
    private static Method $method_acknowledge_1;

    private static Method $method_getAlarmCodes_2;

    private static Method $method_isBatteryDisconnected_3;

    private static Method $method_isBatteryFailure_4;

    private static Method $method_isBatteryPower_5;

    private static Method $method_isFilterEnabled_6;

    private static Method $method_isPowerUnknown_7;

    /**
     * First of two notifyStatusChange overloads; the two differ only by a trailing Object
     * parameter in the lookup.
     */
    private static Method $method_notifyStatusChange_8;

    private static Method $method_notifyStatusChange_9;

    /**
     * Resolved on IProxy rather than on either implemented interface, so that class must also be
     * loadable for the stub to initialize.
     */
    private static Method $method_ping_10;

    /**
     * Target of the seven-argument saveEvent call, whose lookup needs three more classes loaded by
     * name.
     */
    private static Method $method_saveEvent_11;

    private static Method $method_setAcknowledgeNotifier_12;

    private static Method $method_setBatteryDisconnected_13;

    private static Method $method_setBatteryFailure_14;

    private static Method $method_setBatteryPower_15;

    private static Method $method_setPowerUnknown_16;

    private static Method $method_unsetAcknowledgeNotifier_17;

    // Interface classes are loaded by name once and cached in the static fields below.
    static {
        // Only NoSuchMethodException needs catching here; a missing class surfaces as an unchecked
        // error from loadClass, so both failures abort class initialization.
        try {
            // Cache pattern used throughout: if alarmEmitterClass is still null, loadClass fills
            // it and the assignment expression yields the class; the lookups for isFilterEnabled,
            // setAcknowledgeNotifier and unsetAcknowledgeNotifier then reuse it without reloading.
            $method_acknowledge_0 = (FieldDeviceKERNEL_Stub.alarmEmitterClass != null ? FieldDeviceKERNEL_Stub.alarmEmitterClass :
                                        (FieldDeviceKERNEL_Stub.alarmEmitterClass = 
                                        loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge",
                                                new java.lang.Class[] {  });
            // Short.TYPE is the primitive short class; getMethod matches parameter types exactly,
            // so passing Short.class would not find a method declared with a short parameter and
            // would throw NoSuchMethodException.
            $method_acknowledge_1 = (FieldDeviceKERNEL_Stub.filtrableAlarmEmitterClass != null ? FieldDeviceKERNEL_Stub.filtrableAlarmEmitterClass :
                                        (FieldDeviceKERNEL_Stub.filtrableAlarmEmitterClass = 
                                        loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge",
                                                new java.lang.Class[] { java.lang.Short.TYPE });
            $method_getAlarmCodes_2 = (FieldDeviceKERNEL_Stub.filtrableAlarmEmitterClass != null ? FieldDeviceKERNEL_Stub.filtrableAlarmEmitterClass :
                                        (FieldDeviceKERNEL_Stub.filtrableAlarmEmitterClass = 
                                        loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes",
                                                new java.lang.Class[] {  });
            $method_isBatteryDisconnected_3 = (FieldDeviceKERNEL_Stub.batteryManagerClass != null ? FieldDeviceKERNEL_Stub.batteryManagerClass :
                                        (FieldDeviceKERNEL_Stub.batteryManagerClass = 
                                        loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryDisconnected",
                                                new java.lang.Class[] {  });
            $method_isBatteryFailure_4 = (FieldDeviceKERNEL_Stub.batteryManagerClass != null ? FieldDeviceKERNEL_Stub.batteryManagerClass :
                                        (FieldDeviceKERNEL_Stub.batteryManagerClass = 
                                        loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryFailure",
                                                new java.lang.Class[] {  });
            $method_isBatteryPower_5 = (FieldDeviceKERNEL_Stub.batteryManagerClass != null ? FieldDeviceKERNEL_Stub.batteryManagerClass :
                                        (FieldDeviceKERNEL_Stub.batteryManagerClass = 
                                        loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryPower",
                                                new java.lang.Class[] {  });
            $method_isFilterEnabled_6 = (FieldDeviceKERNEL_Stub.alarmEmitterClass != null ? FieldDeviceKERNEL_Stub.alarmEmitterClass :
                                        (FieldDeviceKERNEL_Stub.alarmEmitterClass = 
                                        loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled",
                                                new java.lang.Class[] {  });
            $method_isPowerUnknown_7 = (FieldDeviceKERNEL_Stub.batteryManagerClass != null ? FieldDeviceKERNEL_Stub.batteryManagerClass :
                                        (FieldDeviceKERNEL_Stub.batteryManagerClass = 
                                        loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("isPowerUnknown",
                                                new java.lang.Class[] {  });
            // Three primitive parameters in byte, boolean, short order; the forwarding method must
            // box its arguments in this same order.
            $method_notifyStatusChange_8 = (FieldDeviceKERNEL_Stub.filtrableAlarmEmitterClass != null ? FieldDeviceKERNEL_Stub.filtrableAlarmEmitterClass :
                                        (FieldDeviceKERNEL_Stub.filtrableAlarmEmitterClass = 
                                        loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange",
                                                new java.lang.Class[] { java.lang.Byte.TYPE, 
                                                                        java.lang.Boolean.TYPE, 
                                                                        java.lang.Short.TYPE });
            // Same name and leading parameters as the previous lookup; the extra java.lang.Object
            // parameter is what selects the four-argument overload.
            $method_notifyStatusChange_9 = (FieldDeviceKERNEL_Stub.filtrableAlarmEmitterClass != null ? FieldDeviceKERNEL_Stub.filtrableAlarmEmitterClass :
                                        (FieldDeviceKERNEL_Stub.filtrableAlarmEmitterClass = 
                                        loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange",
                                                new java.lang.Class[] { java.lang.Byte.TYPE, 
                                                                        java.lang.Boolean.TYPE, 
                                                                        java.lang.Short.TYPE, 
                                                                        (FieldDeviceKERNEL_Stub.objectClass != null ? FieldDeviceKERNEL_Stub.objectClass :
                                                                           (FieldDeviceKERNEL_Stub.objectClass = 
                                                                           loadClass("java.lang.Object"))) });
            // proxyClass is used for this single lookup, so ping is the only operation that
            // depends on the IProxy class.
            $method_ping_10 = (FieldDeviceKERNEL_Stub.proxyClass != null ? FieldDeviceKERNEL_Stub.proxyClass :
                                        (FieldDeviceKERNEL_Stub.proxyClass = 
                                        loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping",
                                                new java.lang.Class[] {  });
            // Parameter list must match the remote signature exactly: BaseBean, int, short,
            // boolean, Object, long and an ExtDbType array, in that order, or getMethod fails and
            // the stub never initializes.
            $method_saveEvent_11 = (FieldDeviceKERNEL_Stub.filtrableAlarmEmitterClass != null ? FieldDeviceKERNEL_Stub.filtrableAlarmEmitterClass :
                                        (FieldDeviceKERNEL_Stub.filtrableAlarmEmitterClass = 
                                        loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent",
                                                new java.lang.Class[] { (FieldDeviceKERNEL_Stub.baseBeanClass != null ? FieldDeviceKERNEL_Stub.baseBeanClass :
                                                                            (FieldDeviceKERNEL_Stub.baseBeanClass = 
                                                                            loadClass("axs.object.beans.BaseBean"))), 
                                                                        java.lang.Integer.TYPE, 
                                                                        java.lang.Short.TYPE, 
                                                                        java.lang.Boolean.TYPE, 
                                                                        (FieldDeviceKERNEL_Stub.objectClass != null ? FieldDeviceKERNEL_Stub.objectClass :
                                                                           (FieldDeviceKERNEL_Stub.objectClass = 
                                                                           loadClass("java.lang.Object"))), 
                                                                        java.lang.Long.TYPE, 
                                                                        (FieldDeviceKERNEL_Stub.extDbTypeArrayClass != null ? FieldDeviceKERNEL_Stub.extDbTypeArrayClass :
                                                                           (FieldDeviceKERNEL_Stub.extDbTypeArrayClass = 
                                                                           loadClass("[Laxs.util.ExtDbType;"))) });
            // setAcknowledgeNotifier and unsetAcknowledgeNotifier share the cached
            // AcknowledgeNotifier class, loaded by whichever lookup runs first.
            $method_setAcknowledgeNotifier_12 = (FieldDeviceKERNEL_Stub.alarmEmitterClass != null ? FieldDeviceKERNEL_Stub.alarmEmitterClass :
                                        (FieldDeviceKERNEL_Stub.alarmEmitterClass = 
                                        loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier",
                                                new java.lang.Class[] { (FieldDeviceKERNEL_Stub.acknowledgeNotifierClass != null ? FieldDeviceKERNEL_Stub.acknowledgeNotifierClass :
                                                                            (FieldDeviceKERNEL_Stub.acknowledgeNotifierClass = 
                                                                            loadClass("axs.interfaces.remote.AcknowledgeNotifier"))) });
            // The four battery setters all take one primitive boolean, hence Boolean.TYPE in each
            // lookup.
            $method_setBatteryDisconnected_13 = (FieldDeviceKERNEL_Stub.batteryManagerClass != null ? FieldDeviceKERNEL_Stub.batteryManagerClass :
                                        (FieldDeviceKERNEL_Stub.batteryManagerClass = 
                                        loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryDisconnected",
                                                new java.lang.Class[] { java.lang.Boolean.TYPE });
            $method_setBatteryFailure_14 = (FieldDeviceKERNEL_Stub.batteryManagerClass != null ? FieldDeviceKERNEL_Stub.batteryManagerClass :
                                        (FieldDeviceKERNEL_Stub.batteryManagerClass = 
                                        loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryFailure",
                                                new java.lang.Class[] { java.lang.Boolean.TYPE });
            $method_setBatteryPower_15 = (FieldDeviceKERNEL_Stub.batteryManagerClass != null ? FieldDeviceKERNEL_Stub.batteryManagerClass :
                                        (FieldDeviceKERNEL_Stub.batteryManagerClass = 
                                        loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryPower",
                                                new java.lang.Class[] { java.lang.Boolean.TYPE });
            $method_setPowerUnknown_16 = (FieldDeviceKERNEL_Stub.batteryManagerClass != null ? FieldDeviceKERNEL_Stub.batteryManagerClass :
                                        (FieldDeviceKERNEL_Stub.batteryManagerClass = 
                                        loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("setPowerUnknown",
                                                new java.lang.Class[] { java.lang.Boolean.TYPE });
            $method_unsetAcknowledgeNotifier_17 = (FieldDeviceKERNEL_Stub.alarmEmitterClass != null ? FieldDeviceKERNEL_Stub.alarmEmitterClass :
                                        (FieldDeviceKERNEL_Stub.alarmEmitterClass = 
                                        loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier",
                                                new java.lang.Class[] { (FieldDeviceKERNEL_Stub.acknowledgeNotifierClass != null ? FieldDeviceKERNEL_Stub.acknowledgeNotifierClass :
                                                                            (FieldDeviceKERNEL_Stub.acknowledgeNotifierClass = 
                                                                            loadClass("axs.interfaces.remote.AcknowledgeNotifier"))) });
        } catch (NoSuchMethodException e) {
            // Thrown as an Error, so the JVM propagates it from the static initializer without
            // wrapping and marks the class unusable; later attempts to use the class then fail
            // with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The reference must point at the exported server object; RemoteStub keeps it in the inherited
     * ref field that every method below invokes through.
     */
    public FieldDeviceKERNEL_Stub(java.rmi.server.RemoteRef ref) {
        super(ref);
    }

    /**
     * Each forwarding method follows this shape: one ref.invoke call, conversion of the reply, and
     * a fixed set of exception clauses.
     */
    public int acknowledge()
        throws java.rmi.RemoteException
    {
        try {
            // A null argument array is passed for operations without parameters; the long is the
            // hash RMI uses to identify this operation to the server.
            Object result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
            // The int reply arrives boxed as an Integer and is unboxed here.
            return ((java.lang.Integer) result).intValue();
        } catch (java.lang.RuntimeException e) {
            // Unchecked exceptions from the call or thrown by the server pass through unchanged.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // RemoteException extends Exception, so this clause must stay ahead of the catch-all
            // below or it would be wrapped.
            throw e;
        } catch (java.lang.Exception e) {
            // invoke declares plain Exception, but the interface method may only throw
            // RemoteException, so any other checked exception is wrapped in UnexpectedException,
            // itself a RemoteException.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public int acknowledge(short shortValue)
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this,
                                        $method_acknowledge_1,
                                        new java.lang.Object[] { new java.lang.Short(shortValue) },
                                        7339895743229313096L);
            // As with the no-argument overload, the reply is an Integer that gets unboxed.
            return ((java.lang.Integer) result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * None of these Class fields has an initializer, and that matters: an explicit null
     * initializer would run after the static block in textual order and clear the classes it
     * cached, though the Method fields would keep their values.
     */
    static Class alarmEmitterClass;

    static Class filtrableAlarmEmitterClass;

    static Class batteryManagerClass;

    static Class objectClass;

    /**
     * Filled only by the ping lookup.
     */
    static Class proxyClass;

    static Class baseBeanClass;

    /**
     * Loaded through the JVM binary name for an array of ExtDbType, which is the form
     * Class.forName requires for array types.
     */
    static Class extDbTypeArrayClass;

    static Class acknowledgeNotifierClass;

    /**
     * Wraps Class.forName so it can be used inside the field-initializing expressions of the
     * static block, where a checked exception could not be thrown directly.
     */
    static Class loadClass(String className) {
        try {
            // Class.forName loads and initializes through the class loader of this stub class.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Converted to an unchecked error carrying the original message, so a missing class
            // aborts initialization like a missing method does.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Returns the server's AlarmCode array after it has been deserialized locally.
     */
    public AlarmCode[] getAlarmCodes()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_getAlarmCodes_2, null, -8194132267101360462L);
            // A plain cast; a null reply passes through as null, and a reply of any other type
            // raises ClassCastException, which the clause below rethrows unchanged.
            return (axs.db.types.AlarmCode[]) result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Each boolean query sends no arguments and returns the server's value.
     */
    public boolean isBatteryDisconnected()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this,
                                        $method_isBatteryDisconnected_3,
                                        null,
                                        -7339227791433527919L);
            // The reply arrives as a Boolean and is unboxed; the same conversion is used by every
            // query below.
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same pattern as isBatteryDisconnected, differing only in Method and hash.
     */
    public boolean isBatteryFailure()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_isBatteryFailure_4, null, -10763058537344349L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the battery-power query with the same shape as the other boolean queries.
     */
    public boolean isBatteryPower()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_isBatteryPower_5, null, 6909272878747646011L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on AlarmEmitter, unlike the battery queries around it.
     */
    public boolean isFilterEnabled()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_isFilterEnabled_6, null, -7019468812258583758L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Last of the boolean queries, resolved on BatteryManager.
     */
    public boolean isPowerUnknown()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, $method_isPowerUnknown_7, null, -9027011399069475469L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void remote call: it returns once the server has completed the operation, or throws.
     */
    public void notifyStatusChange(byte byteValue,
                                   boolean flag,
                                   short shortValue)
        throws java.rmi.RemoteException
    {
        try {
            // Any reply value is ignored because the operation returns nothing; the Object array
            // order matches the byte, boolean, short lookup.
            ref.invoke(this,
                                        $method_notifyStatusChange_8,
                                        new java.lang.Object[] { new java.lang.Byte(byteValue),
                                                                 ((flag)?java.lang.Boolean.
                                                                                       TRUE:
                                                                                       java.lang.Boolean.
                                                                                       FALSE),
                                                                 new java.lang.Short(shortValue) },
                                        654801846305397670L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The extra data argument is marshalled as is, so it must be Serializable or an exported
     * remote object, otherwise marshalling fails with a RemoteException.
     */
    public void notifyStatusChange(byte byteValue,
                                   boolean flag,
                                   short shortValue,
                                   Object data)
        throws java.rmi.RemoteException
    {
        try {
            // Boolean.TRUE and Boolean.FALSE are reused instead of new instances; data is passed
            // without boxing since it is already an object.
            ref.invoke(this,
                                        $method_notifyStatusChange_9,
                                        new java.lang.Object[] { new java.lang.Byte(byteValue),
                                                                 ((flag)?java.lang.Boolean.
                                                                                       TRUE:
                                                                                       java.lang.Boolean.
                                                                                       FALSE),
                                                                 new java.lang.Short(shortValue),
                                                                 data },
                                        -8182346249501178920L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns normally only if the remote call completes, so callers can use it to check that the
     * server is reachable.
     */
    public void ping()
        throws java.rmi.RemoteException
    {
        try {
            // No arguments and no reply; only the exception clauses give this call any observable
            // effect on the caller's side.
            ref.invoke(this, $method_ping_10, null, 5866401369815527589L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards all seven arguments in one remote call; bean, data and the types array are
     * serialized along with the boxed primitives.
     */
    public void saveEvent(BaseBean bean,
                          int intValue,
                          short shortValue,
                          boolean flag,
                          Object data,
                          long longValue,
                          ExtDbType[] types)
        throws java.rmi.RemoteException
    {
        try {
            // Element order must stay aligned with the Class array used to resolve this Method;
            // swapping two entries would send values to the wrong parameters.
            ref.invoke(this,
                                        $method_saveEvent_11,
                                        new java.lang.Object[] { bean,
                                                                 new java.lang.Integer(intValue),
                                                                 new java.lang.Short(shortValue),
                                                                 ((flag)?java.lang.Boolean.
                                                                                       TRUE:
                                                                                       java.lang.Boolean.FALSE),
                                                                 data,
                                                                 new java.lang.Long(longValue),
                                                                 types },
                                        1921718741641641349L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * When the notifier is an exported remote object, RMI sends its stub, so the server can call
     * back into this client.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this,
                                        $method_setAcknowledgeNotifier_12,
                                        new java.lang.Object[] { notifier },
                                        748267450445004120L);
            // Cast of the server's reply; a null reply passes through the cast as null.
            return (axs.interfaces.remote.AcknowledgeNotifier) result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Each setter sends one boolean to the server and returns nothing.
     */
    public void setBatteryDisconnected(boolean value)
        throws java.rmi.RemoteException
    {
        try {
            // The flag travels as one of the two shared Boolean constants.
            ref.invoke(this,
                                        $method_setBatteryDisconnected_13,
                                        new java.lang.Object[] { ((value)?java.lang.Boolean.
                                                                                      TRUE:
                                                                                      java.lang.Boolean.FALSE) },
                                        7089729238425544307L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as setBatteryDisconnected, with its own Method and hash.
     */
    public void setBatteryFailure(boolean value)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this,
                                        $method_setBatteryFailure_14,
                                        new java.lang.Object[] { ((value)?java.lang.Boolean.
                                                                                      TRUE:
                                                                                      java.lang.Boolean.FALSE) },
                                        8397089907322656699L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as the other battery setters.
     */
    public void setBatteryPower(boolean value)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this,
                                        $method_setBatteryPower_15,
                                        new java.lang.Object[] { ((value)?java.lang.Boolean.
                                                                                      TRUE:
                                                                                      java.lang.Boolean.FALSE) },
                                        6885568268677730380L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Last of the four battery setters, with the same boolean forwarding.
     */
    public void setPowerUnknown(boolean value)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this,
                                        $method_setPowerUnknown_16,
                                        new java.lang.Object[] { ((value)?java.lang.Boolean.
                                                                                      TRUE:
                                                                                      java.lang.Boolean.FALSE) },
                                        -4230039559157260203L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Mirrors setAcknowledgeNotifier, using the same parameter and return types.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this,
                                        $method_unsetAcknowledgeNotifier_17,
                                        new java.lang.Object[] { notifier },
                                        -6667698203507052596L);
            // The reply is cast to AcknowledgeNotifier; a null reply passes through unchanged.
            return (axs.interfaces.remote.AcknowledgeNotifier) result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

}
