/*
 * Acts as the client-side proxy for a remote APB server. Each interface method packs its arguments
 * into an Object array and passes them to the RemoteRef given to the constructor, along with a
 * cached java.lang.reflect.Method and a per-method hash; the RemoteRef carries out the call over
 * RMI. The static initializer resolves every Method once, at class load, from IApbServerRemote,
 * IApbServerProxy or IProxy, so no reflective lookup happens per call. Results come back as Object
 * and are cast, or cast and unboxed, to the declared return type. All methods share one exception
 * policy: runtime and remote exceptions pass through, and any other checked exception is wrapped
 * in UnexpectedException.
 */
package axs.field.daemon.apb;

import axs.db.Transaction;
import axs.db.User;
import axs.db.types.ApbResult;
import axs.db.types.ExtUserState;
import axs.field.daemon.apb.interfaces.IApbServerProxy;
import axs.interfaces.CardController;

import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

 /**
  * Final, so no subclass can change how calls are mapped. RemoteStub supplies the inherited ref
  * field that every method below invokes on, and that field is set only by the constructor at the
  * end of the class.
  */
 final public class ApbProxy_Stub
    extends RemoteStub
    implements IApbServerProxy
 {
    /**
     * Stubs are serialized when they travel over RMI or through a registry. Both ends must see the
     * same value, otherwise deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Set once in the static block and not reassigned afterwards. The numeric suffix keeps field
     * names unique where a method name repeats, as with the two updateUserState overloads.
     */
    private static java.lang.reflect.Method $method_accessGranted_0;
    
    /**
     * Differs from the accessGranted lookup only by the trailing primitive boolean parameter. That
     * extra parameter is enough for getMethod to return a distinct Method.
     */
    private static java.lang.reflect.Method $method_accessGrantedCheck_1;
    
    private static java.lang.reflect.Method $method_changeUserZone_2;
    
    private static java.lang.reflect.Method $method_decZoneSize_3;
    
    private static java.lang.reflect.Method $method_getApbStatus_4;
    
    private static java.lang.reflect.Method $method_getDaemonStatus_5;
    
    private static java.lang.reflect.Method $method_getIKeys_6;
    
    /**
     * Resolved against IApbServerProxy rather than IApbServerRemote. getMethod finds the method as
     * long as that interface or one of its superinterfaces declares it publicly.
     */
    private static java.lang.reflect.Method $method_getId_7;
    
    private static java.lang.reflect.Method $method_getLastUpdate_8;
    
    private static java.lang.reflect.Method $method_getName_9;
    
    private static java.lang.reflect.Method $method_getPackedReport_10;
    
    private static java.lang.reflect.Method $method_getRegisteredSlaves_11;
    
    private static java.lang.reflect.Method $method_getServerStartTime_12;
    
    private static java.lang.reflect.Method $method_getUserState_13;
    
    private static java.lang.reflect.Method $method_hasUnknown_14;
    
    private static java.lang.reflect.Method $method_incZoneSize_15;
    
    private static java.lang.reflect.Method $method_isLocal_16;
    
    private static java.lang.reflect.Method $method_isOnline_17;
    
    private static java.lang.reflect.Method $method_isReady_18;
    
    private static java.lang.reflect.Method $method_isStarting_19;
    
    /**
     * Resolved against IProxy, the only lookup made on that interface.
     */
    private static java.lang.reflect.Method $method_ping_20;
    
    private static java.lang.reflect.Method $method_register_21;
    
    private static java.lang.reflect.Method $method_resetApbUser_22;
    
    private static java.lang.reflect.Method $method_resetApbUsersMap_23;
    
    private static java.lang.reflect.Method $method_revertUserZone_24;
    
    private static java.lang.reflect.Method $method_setLunchCounter_25;
    
    private static java.lang.reflect.Method $method_setZoneSize_26;
    
    private static java.lang.reflect.Method $method_unregister_27;
    
    /**
     * Matches updateUserState(ExtUserState). Its sibling field below matches the array overload,
     * and each is passed to invoke only by the overload with the same parameter type.
     */
    private static java.lang.reflect.Method $method_updateUserState_28;
    
    private static java.lang.reflect.Method $method_updateUserState_29;
    
    private static java.lang.reflect.Method $method_wakeUp_30;
    
    // lazily resolved classes used to look up the remote methods
    static java.lang.Class $class$axs$field$daemon$apb$interfaces$IApbServerRemote;
    
    /**
     * Stays null until the first lookup that needs it calls $class. After that the loaded Class is
     * reused, so each class is loaded at most once here.
     */
    static java.lang.Class $class$axs$db$Transaction;
    
    static java.lang.Class $class$axs$db$User;
    
    static java.lang.Class $class$axs$interfaces$CardController;
    
    static java.lang.Class $class$axs$field$daemon$apb$interfaces$IApbServerProxy;
    
    static java.lang.Class $class$axs$interfaces$remote$IProxy;
    
    static java.lang.Class $class$java$lang$String;
    
    static java.lang.Class $class$axs$db$types$ExtUserState;
    
    /**
     * Holds the class of ExtUserState[], which the array overload of updateUserState needs to be
     * found by getMethod.
     */
    static java.lang.Class $array$Laxs$db$types$ExtUserState;
    
    static {
	// Runs once, when the class is initialized. The JVM serializes class initialization, so these
	// plain static writes need no extra locking.
	try {
	    // The conditional reads the cached Class if it is already set, and otherwise loads it
	    // through $class and stores it in the same expression. For example, IApbServerRemote is
	    // loaded here on the first pass, and every later lookup in this block reuses that Class.
	    // The Transaction, User and CardController classes are cached the same way for later
	    // methods.
	    $method_accessGranted_0 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("accessGranted",
		 new java.lang.Class[] { ($class$axs$db$Transaction != null ? $class$axs$db$Transaction : ($class$axs$db$Transaction = $class("axs.db.Transaction"))), ($class$axs$db$User != null ? $class$axs$db$User : ($class$axs$db$User = $class("axs.db.User"))), ($class$axs$interfaces$CardController != null ? $class$axs$interfaces$CardController : ($class$axs$interfaces$CardController = $class("axs.interfaces.CardController"))) });
	    // java.lang.Boolean.TYPE is the class of primitive boolean. getMethod matches parameter
	    // types exactly, so Boolean.class would not find a method declared with a boolean
	    // parameter.
	    $method_accessGrantedCheck_1 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("accessGrantedCheck",
		 new java.lang.Class[] { ($class$axs$db$Transaction != null ? $class$axs$db$Transaction : ($class$axs$db$Transaction = $class("axs.db.Transaction"))), ($class$axs$db$User != null ? $class$axs$db$User : ($class$axs$db$User = $class("axs.db.User"))), ($class$axs$interfaces$CardController != null ? $class$axs$interfaces$CardController : ($class$axs$interfaces$CardController = $class("axs.interfaces.CardController"))), java.lang.Boolean.TYPE });
	    // The parameter order int, int, long must match the remote declaration exactly. Swapping
	    // any two types would make getMethod throw NoSuchMethodException and halt initialization.
	    $method_changeUserZone_2 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("changeUserZone",
		 new java.lang.Class[] { java.lang.Integer.TYPE, java.lang.Integer.TYPE, java.lang.Long.TYPE });
	    $method_decZoneSize_3 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("decZoneSize",
		 new java.lang.Class[] { java.lang.Integer.TYPE, java.lang.Long.TYPE });
	    // An empty Class array selects the no-argument overload.
	    $method_getApbStatus_4 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("getApbStatus", new java.lang.Class[] {  });
	    $method_getDaemonStatus_5 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("getDaemonStatus", new java.lang.Class[] {  });
	    $method_getIKeys_6 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("getIKeys", new java.lang.Class[] {  });
	    // From here, getId, getLastUpdate, getName, getPackedReport, isLocal and isOnline are
	    // looked up on IApbServerProxy. The remaining methods come from IApbServerRemote, apart
	    // from ping.
	    $method_getId_7 =
		($class$axs$field$daemon$apb$interfaces$IApbServerProxy != null ? $class$axs$field$daemon$apb$interfaces$IApbServerProxy
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerProxy = $class("axs.field.daemon.apb.interfaces.IApbServerProxy")))).getMethod
		("getId", new java.lang.Class[] {  });
	    $method_getLastUpdate_8 =
		($class$axs$field$daemon$apb$interfaces$IApbServerProxy != null ? $class$axs$field$daemon$apb$interfaces$IApbServerProxy
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerProxy = $class("axs.field.daemon.apb.interfaces.IApbServerProxy")))).getMethod
		("getLastUpdate", new java.lang.Class[] {  });
	    $method_getName_9 =
		($class$axs$field$daemon$apb$interfaces$IApbServerProxy != null ? $class$axs$field$daemon$apb$interfaces$IApbServerProxy
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerProxy = $class("axs.field.daemon.apb.interfaces.IApbServerProxy")))).getMethod
		("getName", new java.lang.Class[] {  });
	    $method_getPackedReport_10 =
		($class$axs$field$daemon$apb$interfaces$IApbServerProxy != null ? $class$axs$field$daemon$apb$interfaces$IApbServerProxy
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerProxy = $class("axs.field.daemon.apb.interfaces.IApbServerProxy")))).getMethod
		("getPackedReport", new java.lang.Class[] {  });
	    $method_getRegisteredSlaves_11 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("getRegisteredSlaves", new java.lang.Class[] {  });
	    $method_getServerStartTime_12 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("getServerStartTime", new java.lang.Class[] {  });
	    $method_getUserState_13 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("getUserState", new java.lang.Class[] { java.lang.Long.TYPE });
	    $method_hasUnknown_14 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("hasUnknown",
		 new java.lang.Class[] { java.lang.Integer.TYPE, java.lang.Long.TYPE });
	    $method_incZoneSize_15 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("incZoneSize",
		 new java.lang.Class[] { java.lang.Integer.TYPE, java.lang.Long.TYPE });
	    $method_isLocal_16 =
		($class$axs$field$daemon$apb$interfaces$IApbServerProxy != null ? $class$axs$field$daemon$apb$interfaces$IApbServerProxy
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerProxy = $class("axs.field.daemon.apb.interfaces.IApbServerProxy")))).getMethod
		("isLocal", new java.lang.Class[] {  });
	    $method_isOnline_17 =
		($class$axs$field$daemon$apb$interfaces$IApbServerProxy != null ? $class$axs$field$daemon$apb$interfaces$IApbServerProxy
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerProxy = $class("axs.field.daemon.apb.interfaces.IApbServerProxy")))).getMethod
		("isOnline", new java.lang.Class[] {  });
	    $method_isReady_18 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("isReady", new java.lang.Class[] {  });
	    $method_isStarting_19 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("isStarting", new java.lang.Class[] {  });
	    $method_ping_20 =
		($class$axs$interfaces$remote$IProxy != null ? $class$axs$interfaces$remote$IProxy
		 : (($class$axs$interfaces$remote$IProxy = $class("axs.interfaces.remote.IProxy")))).getMethod
		("ping", new java.lang.Class[] {  });
	    // String is loaded through the same cached $class path. The unregister lookup reuses it
	    // without calling forName again.
	    $method_register_21 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("register",
		 new java.lang.Class[] { ($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String"))) });
	    $method_resetApbUser_22 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("resetApbUser",
		 new java.lang.Class[] { java.lang.Integer.TYPE, java.lang.Long.TYPE });
	    $method_resetApbUsersMap_23 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("resetApbUsersMap",
		 new java.lang.Class[] { java.lang.Integer.TYPE, java.lang.Long.TYPE });
	    $method_revertUserZone_24 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("revertUserZone",
		 new java.lang.Class[] { ($class$axs$db$Transaction != null ? $class$axs$db$Transaction : ($class$axs$db$Transaction = $class("axs.db.Transaction"))) });
	    // java.lang.Byte.TYPE, the primitive byte class, has to line up with the byte counter
	    // parameter of setLunchCounter.
	    $method_setLunchCounter_25 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("setLunchCounter",
		 new java.lang.Class[] { java.lang.Integer.TYPE, java.lang.Byte.TYPE, java.lang.Long.TYPE });
	    $method_setZoneSize_26 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("setZoneSize",
		 new java.lang.Class[] { java.lang.Integer.TYPE, java.lang.Integer.TYPE, java.lang.Long.TYPE });
	    $method_unregister_27 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("unregister",
		 new java.lang.Class[] { ($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String"))) });
	    // The two updateUserState lookups differ only in their parameter class, one ExtUserState
	    // and one ExtUserState[]. That difference alone decides which remote overload each Method
	    // names.
	    $method_updateUserState_28 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("updateUserState",
		 new java.lang.Class[] { ($class$axs$db$types$ExtUserState != null ? $class$axs$db$types$ExtUserState : ($class$axs$db$types$ExtUserState = $class("axs.db.types.ExtUserState"))) });
	    // The array class is loaded by its binary name, the form Class.forName accepts for array
	    // types. The plain class name would load ExtUserState itself, not the array class.
	    $method_updateUserState_29 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("updateUserState",
		 new java.lang.Class[] { ($array$Laxs$db$types$ExtUserState != null ? $array$Laxs$db$types$ExtUserState : ($array$Laxs$db$types$ExtUserState = $class("[Laxs.db.types.ExtUserState;"))) });
	    $method_wakeUp_30 =
		($class$axs$field$daemon$apb$interfaces$IApbServerRemote != null ? $class$axs$field$daemon$apb$interfaces$IApbServerRemote
		 : (($class$axs$field$daemon$apb$interfaces$IApbServerRemote = $class("axs.field.daemon.apb.interfaces.IApbServerRemote")))).getMethod
		("wakeUp", new java.lang.Class[] {  });
	} catch (java.lang.NoSuchMethodException e) {
	    throw new java.lang.NoSuchMethodError
		      ("stub class initialization failed");
	}
    }
    
    
    /**
     * The three arguments are marshalled in declared order. RMI serializes arguments that are not
     * remote objects, so an argument that can be neither serialized nor exported fails the call
     * with a marshalling RemoteException.
     */
    public ApbResult accessGranted(Transaction transaction,
				   User user,
				   CardController controller)
	throws RemoteException {
	try {
	    // RemoteRef.invoke receives this stub, the cached Method, the argument array and the
	    // method hash. It blocks until the remote side returns a value or an exception.
	    java.lang.Object result =
		ref.
	      invoke
		(this, $method_accessGranted_0,
		 new java.lang.Object[] { transaction,
					  user,
					  controller },
		 3643215610823741097L);
	    // A null result casts to null without error. A result of another type throws
	    // ClassCastException inside the try, and the RuntimeException clause rethrows it
	    // unchanged.
	    return (ApbResult) result;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * Same flow as accessGranted, with an extra boolean that travels to the server as a boxed
     * value.
     */
    public ApbResult accessGrantedCheck(Transaction transaction,
					User user,
					CardController controller,
					boolean checkOnly)
	throws RemoteException {
	try {
	    // The boolean becomes the shared Boolean.TRUE or Boolean.FALSE constant instead of a new
	    // object. The server receives the same logical value either way.
	    java.lang.Object result =
		ref.
	      invoke
		(this, $method_accessGrantedCheck_1,
		 new java.lang.Object[] { transaction,
					  user,
					  controller,
					  ((checkOnly) ? java.lang.Boolean.TRUE
					   : java.lang.Boolean.FALSE) },
		 -3925838231006231268L);
	    return (ApbResult) result;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * Both ids and the timestamp are primitives, so each must be boxed before it can go into the
     * Object argument array.
     */
    public boolean changeUserZone(int userId, int zoneId,
				  long timestamp)
	throws RemoteException {
	try {
	    // Boxing keeps argument order. For example, userId 7, zoneId 3 and timestamp 1000 become
	    // Integer(7), Integer(3) and Long(1000), in that position order.
	    java.lang.Object result =
		ref.
	      invoke
		(this, $method_changeUserZone_2,
		 new java.lang.Object[] { new java.lang.Integer
						  (userId),
					  new java.lang.Integer
						  (zoneId),
					  new java.lang.Long
						  (timestamp) },
		 2074356846566344729L);
	    // The server's boolean arrives as a Boolean. Casting and unboxing restores the primitive,
	    // and a null here would raise NullPointerException, which the first catch passes through.
	    return ((java.lang.Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * Shared loader for the static block. Class.forName resolves names with the class loader of
     * this stub class. A missing class becomes NoClassDefFoundError carrying only the original
     * message, so a broken classpath halts initialization instead of producing a half-built stub.
     */
    static java.lang.Class $class(java.lang.String className) {
	try {
	    return (java.lang.Class.forName(className));
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }
    
    
    /**
     * Same shape as incZoneSize: a zone id and timestamp go out boxed, and a Boolean comes back.
     */
    public boolean decZoneSize(int zoneId, long timestamp)
	throws RemoteException {
	try {
	    java.lang.Object result =
		ref.
	      invoke(this, $method_decZoneSize_3,
		     new java.lang.Object[] { new java.lang.Integer
						      (zoneId),
					      new java.lang.Long
						      (timestamp) },
		     6810467766125991551L);
	    return ((java.lang.Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * Zero-argument methods pass null instead of an empty array as the argument list.
     */
    public int getApbStatus() throws RemoteException {
	try {
	    java.lang.Object result =
		ref.invoke(this, $method_getApbStatus_4, null,
			   4312837799320373856L);
	    // The int status comes back boxed as an Integer and is unboxed before return.
	    return ((java.lang.Integer) result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    public int getDaemonStatus() throws RemoteException {
	try {
	    java.lang.Object result =
		ref.invoke(this, $method_getDaemonStatus_5, null,
			   -6077153888370204874L);
	    return ((java.lang.Integer) result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns a raw Set exactly as it was deserialized. The element types are whatever the server
     * put in, so callers must cast the elements themselves.
     */
    public java.util.Set getIKeys() throws RemoteException {
	try {
	    java.lang.Object result =
		ref.invoke(this, $method_getIKeys_6, null,
			   5177759544600323856L);
	    return (java.util.Set) result;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * Resolved through the Method looked up on IApbServerProxy, but invoked through the same
     * RemoteRef as every other call.
     */
    public int getId() throws RemoteException {
	try {
	    java.lang.Object result =
		ref.invoke(this, $method_getId_7, null, -5755782352518317201L);
	    return ((java.lang.Integer) result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * A long result arrives as a Long. Unboxing it yields the primitive timestamp or counter
     * value.
     */
    public long getLastUpdate() throws RemoteException {
	try {
	    java.lang.Object result =
		ref.invoke(this, $method_getLastUpdate_8, null,
			   -2781297599059144412L);
	    return ((java.lang.Long) result).longValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * The String is returned as received, so a null from the server reaches the caller as null.
     */
    public java.lang.String getName() throws RemoteException {
	try {
	    java.lang.Object result =
		ref.
	      invoke(this, $method_getName_9, null, 6317137956467216454L);
	    return (java.lang.String) result;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * Passes the server's String straight through, with no parsing or unpacking on this side.
     */
    public java.lang.String getPackedReport() throws RemoteException {
	try {
	    java.lang.Object result =
		ref.invoke(this, $method_getPackedReport_10, null,
			   2566017422376205305L);
	    return (java.lang.String) result;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * Like getIKeys, a raw Collection that the cast does not check element by element.
     */
    public java.util.Collection getRegisteredSlaves()
	throws RemoteException {
	try {
	    java.lang.Object result =
		ref.invoke(this, $method_getRegisteredSlaves_11, null,
			   5348108297751754373L);
	    return (java.util.Collection) result;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * Same Long-to-long unboxing as getLastUpdate.
     */
    public long getServerStartTime() throws RemoteException {
	try {
	    java.lang.Object result =
		ref.invoke(this, $method_getServerStartTime_12, null,
			   -8106367102305953826L);
	    return ((java.lang.Long) result).longValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * The single long argument is boxed to a Long. The returned array is cast directly to
     * ExtUserState[], so an array of any other component type would fail the cast.
     */
    public ExtUserState[] getUserState(long since)
	throws RemoteException {
	try {
	    java.lang.Object result =
		ref.
	      invoke(this, $method_getUserState_13,
		     new java.lang.Object[] { new java.lang.Long
						      (since) },
		     3511862025571685970L);
	    return (ExtUserState[]) result;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * A zone id and timestamp go out as Integer and Long, and the Boolean reply is unboxed.
     */
    public boolean hasUnknown(int zoneId, long timestamp)
	throws RemoteException {
	try {
	    java.lang.Object result =
		ref.
	      invoke(this, $method_hasUnknown_14,
		     new java.lang.Object[] { new java.lang.Integer
						      (zoneId),
					      new java.lang.Long
						      (timestamp) },
		     -395652691949088759L);
	    return ((java.lang.Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * Mirrors decZoneSize with its own Method and hash. Swapping the Method fields between the two
     * would silently call the other operation.
     */
    public boolean incZoneSize(int zoneId, long timestamp)
	throws RemoteException {
	try {
	    java.lang.Object result =
		ref.
	      invoke(this, $method_incZoneSize_15,
		     new java.lang.Object[] { new java.lang.Integer
						      (zoneId),
					      new java.lang.Long
						      (timestamp) },
		     8818276941159455686L);
	    return ((java.lang.Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * The local or remote answer comes from the server side. Nothing in this stub decides it
     * locally.
     */
    public boolean isLocal() throws RemoteException {
	try {
	    java.lang.Object result =
		ref.invoke(this, $method_isLocal_16, null,
			   6017501502699902267L);
	    return ((java.lang.Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * Like isLocal, a boolean answer that is obtained only through a full remote call.
     */
    public boolean isOnline() throws RemoteException {
	try {
	    java.lang.Object result =
		ref.invoke(this, $method_isOnline_17, null,
			   5707437830134521699L);
	    return ((java.lang.Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * Each call is a separate round trip. The stub caches no readiness state between calls.
     */
    public boolean isReady() throws RemoteException {
	try {
	    java.lang.Object result =
		ref.
	      invoke(this, $method_isReady_18, null, 5601281247722995301L);
	    return ((java.lang.Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * Unboxes the server's Boolean, as isReady does.
     */
    public boolean isStarting() throws RemoteException {
	try {
	    java.lang.Object result =
		ref.
	      invoke(this, $method_isStarting_19, null, -5290925764987980764L);
	    return ((java.lang.Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * The value from invoke is ignored, because ping declares no return. The call completes
     * normally only when the remote side answers without an exception.
     */
    public void ping() throws RemoteException {
	try {
	    ref.invoke(this, $method_ping_20, null, 5866401369815527589L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * The name is sent as is, and a null name goes across as null. The Boolean reply is unboxed
     * for the caller.
     */
    public boolean register(java.lang.String name)
	throws RemoteException {
	try {
	    java.lang.Object result =
		ref.
	      invoke(this, $method_register_21,
		     new java.lang.Object[] { name },
		     3752625072576152552L);
	    return ((java.lang.Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * The user id and timestamp go out boxed, in that order.
     */
    public boolean resetApbUser(int userId, long timestamp)
	throws RemoteException {
	try {
	    java.lang.Object result =
		ref.
	      invoke(this, $method_resetApbUser_22,
		     new java.lang.Object[] { new java.lang.Integer
						      (userId),
					      new java.lang.Long
						      (timestamp) },
		     -3210576387014961907L);
	    return ((java.lang.Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * The zone id comes first, then the timestamp, matching the int, long signature resolved for
     * this Method.
     */
    public boolean resetApbUsersMap(int zoneId, long timestamp)
	throws RemoteException {
	try {
	    java.lang.Object result =
		ref.
	      invoke(this, $method_resetApbUsersMap_23,
		     new java.lang.Object[] { new java.lang.Integer
						      (zoneId),
					      new java.lang.Long
						      (timestamp) },
		     7801220739833077968L);
	    return ((java.lang.Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * The Transaction object is the only argument. It is marshalled by RMI, so the server works on
     * its own copy or on a remote reference, depending on the object's type.
     */
    public boolean revertUserZone(Transaction transaction)
	throws RemoteException {
	try {
	    java.lang.Object result =
		ref.
	      invoke(this, $method_revertUserZone_24,
		     new java.lang.Object[] { transaction },
		     -8804946016833773859L);
	    return ((java.lang.Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * The byte counter is boxed to Byte. Its signed range of -128 to 127 carries over unchanged,
     * so 200 cannot be passed without first being cast down to -56.
     */
    public boolean setLunchCounter(int userId, byte counter,
				   long timestamp)
	throws RemoteException {
	try {
	    // The three boxed values follow the int, byte, long order of the cached Method.
	    java.lang.Object result =
		ref.
	      invoke(this, $method_setLunchCounter_25,
		     new java.lang.Object[] { new java.lang.Integer
						      (userId),
					      new java.lang.Byte
						      (counter),
					      new java.lang.Long
						      (timestamp) },
		     4875475134891527556L);
	    return ((java.lang.Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * The argument array is built from zoneId, size and timestamp in that order, which must match
     * the int, int, long lookup.
     */
    public boolean setZoneSize(int zoneId, int size,
			       long timestamp)
	throws RemoteException {
	try {
	    java.lang.Object result =
		ref.
	      invoke(this, $method_setZoneSize_26,
		     new java.lang.Object[] { new java.lang.Integer
						      (zoneId),
					      new java.lang.Integer
						      (size),
					      new java.lang.Long
						      (timestamp) },
		     2868366176452607250L);
	    return ((java.lang.Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * The counterpart of register, resolved against the same cached String class.
     */
    public boolean unregister(java.lang.String name)
	throws RemoteException {
	try {
	    java.lang.Object result =
		ref.
	      invoke(this, $method_unregister_27,
		     new java.lang.Object[] { name },
		     3349112042296175826L);
	    return ((java.lang.Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * Selects the single-state overload through its own Method and hash, even though the name is
     * shared with the array version.
     */
    public boolean updateUserState(ExtUserState state)
	throws RemoteException {
	try {
	    java.lang.Object result =
		ref.
	      invoke(this, $method_updateUserState_28,
		     new java.lang.Object[] { state },
		     4608779507794167176L);
	    return ((java.lang.Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * The whole array is one argument, not spread into the Object array. The boolean[] reply is
     * returned as is, so per-element results keep whatever order the server produced.
     */
    public boolean[] updateUserState(ExtUserState[] states)
	throws RemoteException {
	try {
	    java.lang.Object result =
		ref.
	      invoke(this, $method_updateUserState_29,
		     new java.lang.Object[] { states },
		     5430903207587967260L);
	    // A primitive array needs no unboxing. A cast is enough to restore boolean[].
	    return (boolean[]) result;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    /**
     * Another void call. It succeeds silently unless the remote side or the transport throws.
     */
    public void wakeUp() throws RemoteException {
	try {
	    ref.invoke(this, $method_wakeUp_30, null, -8538705900883053297L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException
		      ("undeclared checked exception", e);
	}
    }
    
    
    /**
     * The RemoteRef passed in is kept by RemoteStub as ref, and every method depends on it. A stub
     * built with a null ref fails on its first call with NullPointerException.
     */
    public ApbProxy_Stub(RemoteRef ref) { super(ref); }
}
