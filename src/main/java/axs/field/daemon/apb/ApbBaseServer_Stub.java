/*
 * Client-side proxy for the remote APB server that forwards each call on the IApbServerRemote
 * interface over Java RMI through the RemoteRef held by RemoteStub. A static initializer runs
 * before any instance exists and resolves one reflective Method per remote operation, caching the
 * classes it needs along the way. Each forwarding method boxes its primitive arguments into an
 * Object array, passes that array with its Method and a fixed method hash to RemoteRef.invoke,
 * then casts or unboxes the reply. All forwarding methods share one exception policy: runtime and
 * remote exceptions pass through unchanged, and any other exception is wrapped in
 * UnexpectedException. Apart from the reference kept by RemoteStub, instances hold no state, so
 * one stub can be used from many places.
 */
package axs.field.daemon.apb;

import axs.db.Transaction;
import axs.db.User;
import axs.db.types.ApbResult;
import axs.db.types.ExtUserState;
import axs.field.daemon.apb.interfaces.IApbServerRemote;
import axs.interfaces.CardController;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Collection;
import java.util.Set;

/**
 * Declared final and derived from RemoteStub so that instances can be serialized and handed to
 * clients, carrying only the remote reference with them.
 */
public final class ApbBaseServer_Stub
    extends RemoteStub
    implements IApbServerRemote
{
    /**
     * Fixed stream version for serialized stub instances; a stub serialized with one value cannot
     * be read by a build that declares a different one.
     */
    private static final long serialVersionUID = 2;

    /**
     * Shared by every stub instance and set exactly once in the static initializer. If any lookup
     * fails, class initialization fails, so none of these fields can still be null when a
     * forwarding method runs.
     */
    private static Method accessGrantedMethod;
    private static Method accessGrantedCheckMethod;
    private static Method changeUserZoneMethod;
    private static Method decZoneSizeMethod;
    private static Method getApbStatusMethod;
    private static Method getDaemonStatusMethod;
    private static Method getIKeysMethod;
    private static Method getRegisteredSlavesMethod;
    private static Method getServerStartTimeMethod;
    private static Method getUserStateMethod;
    private static Method hasUnknownMethod;
    private static Method incZoneSizeMethod;
    private static Method isReadyMethod;
    private static Method isStartingMethod;
    private static Method pingMethod;
    private static Method registerMethod;
    private static Method resetApbUserMethod;
    private static Method resetApbUsersMapMethod;
    private static Method revertUserZoneMethod;
    private static Method setLunchCounterMethod;
    private static Method setZoneSizeMethod;
    private static Method unregisterMethod;
    private static Method updateUserStateMethod;
    /**
     * The array-taking overload of updateUserState needs its own Method, because the two overloads
     * differ only in parameter type and carry different hashes.
     */
    private static Method updateUserStatesMethod;
    private static Method wakeUpMethod;

    /**
     * Class caches filled lazily by the ternaries in the static initializer, so each name goes
     * through classForName once and is then reused for later getMethod calls. They are non-final
     * because those expressions assign them.
     */
    static Class iApbServerRemoteClass;
    static Class transactionClass;
    static Class userClass;
    static Class cardControllerClass;
    /**
     * Used only to resolve ping, which is looked up on IProxy rather than on IApbServerRemote.
     */
    static Class iProxyClass;
    static Class stringClass;
    static Class extUserStateClass;
    /**
     * Holds the array-of-ExtUserState class, which is loaded by its JVM binary name in the static
     * initializer.
     */
    static Class extUserStateArrayClass;

    // Resolves the remote interface methods once, caching the looked-up classes.
    static  {
        // A missing or renamed interface method therefore surfaces when the class loads, not on
        // the first call. Each parameter list must match the interface signature exactly, with
        // primitives given as TYPE constants, for example Integer.TYPE for int, or getMethod finds
        // nothing.
        try {
            // Each ternary returns the cached Class if it is already set, and otherwise loads the
            // class and stores it. After this first statement the interface, Transaction, User and
            // CardController classes are all cached for the statements below.
            accessGrantedMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("accessGranted", new Class[] { ((transactionClass != null) ? transactionClass : (transactionClass = ApbBaseServer_Stub.classForName("axs.db.Transaction"))), ((userClass != null) ? userClass : (userClass = ApbBaseServer_Stub.classForName("axs.db.User"))), ((cardControllerClass != null) ? cardControllerClass : (cardControllerClass = ApbBaseServer_Stub.classForName("axs.interfaces.CardController"))) });
            accessGrantedCheckMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("accessGrantedCheck", new Class[] { ((transactionClass != null) ? transactionClass : (transactionClass = ApbBaseServer_Stub.classForName("axs.db.Transaction"))), ((userClass != null) ? userClass : (userClass = ApbBaseServer_Stub.classForName("axs.db.User"))), ((cardControllerClass != null) ? cardControllerClass : (cardControllerClass = ApbBaseServer_Stub.classForName("axs.interfaces.CardController"))), Boolean.TYPE });
            changeUserZoneMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("changeUserZone", new Class[] { Integer.TYPE, Integer.TYPE, Long.TYPE });
            decZoneSizeMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("decZoneSize", new Class[] { Integer.TYPE, Long.TYPE });
            getApbStatusMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("getApbStatus", new Class[] {  });
            getDaemonStatusMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("getDaemonStatus", new Class[] {  });
            getIKeysMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("getIKeys", new Class[] {  });
            getRegisteredSlavesMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("getRegisteredSlaves", new Class[] {  });
            getServerStartTimeMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("getServerStartTime", new Class[] {  });
            getUserStateMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("getUserState", new Class[] { Long.TYPE });
            hasUnknownMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("hasUnknown", new Class[] { Integer.TYPE, Long.TYPE });
            incZoneSizeMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("incZoneSize", new Class[] { Integer.TYPE, Long.TYPE });
            isReadyMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("isReady", new Class[] {  });
            isStartingMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("isStarting", new Class[] {  });
            // ping is resolved from IProxy, the interface that declares it, so the Method later
            // passed to invoke names that declaring type.
            pingMethod = ((iProxyClass != null) ? iProxyClass : (iProxyClass = ApbBaseServer_Stub.classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {  });
            registerMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("register", new Class[] { ((stringClass != null) ? stringClass : (stringClass = ApbBaseServer_Stub.classForName("java.lang.String"))) });
            resetApbUserMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("resetApbUser", new Class[] { Integer.TYPE, Long.TYPE });
            resetApbUsersMapMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("resetApbUsersMap", new Class[] { Integer.TYPE, Long.TYPE });
            revertUserZoneMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("revertUserZone", new Class[] { ((transactionClass != null) ? transactionClass : (transactionClass = ApbBaseServer_Stub.classForName("axs.db.Transaction"))) });
            setLunchCounterMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("setLunchCounter", new Class[] { Integer.TYPE, Byte.TYPE, Long.TYPE });
            setZoneSizeMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("setZoneSize", new Class[] { Integer.TYPE, Integer.TYPE, Long.TYPE });
            unregisterMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("unregister", new Class[] { ((stringClass != null) ? stringClass : (stringClass = ApbBaseServer_Stub.classForName("java.lang.String"))) });
            updateUserStateMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("updateUserState", new Class[] { ((extUserStateClass != null) ? extUserStateClass : (extUserStateClass = ApbBaseServer_Stub.classForName("axs.db.types.ExtUserState"))) });
            // The descriptor string names an array of ExtUserState. This selects the array
            // overload of updateUserState instead of the single-object overload resolved just
            // above.
            updateUserStatesMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("updateUserState", new Class[] { ((extUserStateArrayClass != null) ? extUserStateArrayClass : (extUserStateArrayClass = ApbBaseServer_Stub.classForName("[Laxs.db.types.ExtUserState;"))) });
            wakeUpMethod = ((iApbServerRemoteClass != null) ? iApbServerRemoteClass : (iApbServerRemoteClass = ApbBaseServer_Stub.classForName("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("wakeUp", new Class[] {  });
        }
        catch (NoSuchMethodException e) {
            // Because an Error escapes the static initializer, the class is left uninitialized and
            // later uses of it fail with NoClassDefFoundError, rather than running with null
            // Method fields.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * RemoteStub stores the given reference, and every call below goes through it as super.ref;
     * the stub adds no state of its own.
     */
    public ApbBaseServer_Stub(final RemoteRef ref) {
        super(ref);
    }

    /**
     * The three objects are marshalled as given, so RMI requires them to be serializable or
     * remote. The reply is cast to ApbResult; a reply of any other type raises ClassCastException,
     * which leaves through the RuntimeException branch.
     */
    public ApbResult accessGranted(final Transaction transaction, final User user, final CardController controller) throws RemoteException {
        try {
            // The long argument is the method hash that RemoteRef sends so the server can select
            // the operation. It must equal the server side's value for this exact signature.
            return (ApbResult) super.ref.invoke(this, ApbBaseServer_Stub.accessGrantedMethod, new Object[] { transaction, user, controller }, 3643215610823741097L);
        }
        catch (RuntimeException e) {
            // Runtime exceptions, whether thrown by the server method or by the cast, are rethrown
            // unchanged. This catch must come before the Exception catch, or they would be
            // wrapped.
            throw e;
        }
        catch (RemoteException e2) {
            // Transport failures and remote errors already satisfy the throws clause, so they
            // propagate as they are.
            throw e2;
        }
        catch (Exception e3) {
            // Any remaining checked exception is not declared by the interface, so it is wrapped
            // in UnexpectedException, a RemoteException subclass, with the original kept as the
            // cause.
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public ApbResult accessGrantedCheck(final Transaction transaction, final User user, final CardController controller, final boolean flag) throws RemoteException {
        try {
            // flag is boxed through the shared Boolean constants because invoke accepts only
            // Object arguments. The order transaction, user, controller, flag must match the Class
            // array used to resolve this Method.
            return (ApbResult) super.ref.invoke(this, ApbBaseServer_Stub.accessGrantedCheckMethod, new Object[] { transaction, user, controller, (flag ? Boolean.TRUE : Boolean.FALSE) }, -3925838231006231268L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public boolean changeUserZone(final int zoneId, final int value, final long id) throws RemoteException {
        try {
            // The primitives are boxed in declaration order, int, int, long, to match the resolved
            // parameter types, and the Boolean reply is unboxed to the declared result.
            return ((Boolean) super.ref.invoke(this, ApbBaseServer_Stub.changeUserZoneMethod, new Object[] { new Integer(zoneId), new Integer(value), new Long(id) }, 2074356846566344729L)).booleanValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError. The static initializer catches only
     * NoSuchMethodException, so an absent class still stops initialization with an Error.
     */
    static Class classForName(final String clazzName) {
        try {
            // Class.forName with one argument uses the loader that defined this stub class, so
            // every named class must be visible to that loader.
            return Class.forName(clazzName);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public boolean decZoneSize(final int zoneId, final long id) throws RemoteException {
        try {
            // Same forwarding shape as changeUserZone, with two boxed arguments, int then long,
            // and a Boolean reply unboxed to boolean.
            return ((Boolean) super.ref.invoke(this, ApbBaseServer_Stub.decZoneSizeMethod, new Object[] { new Integer(zoneId), new Long(id) }, 6810467766125991551L)).booleanValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public int getApbStatus() throws RemoteException {
        try {
            // Calls that take no arguments pass null in place of an argument array, which matches
            // a Method with no parameters. The Integer reply is unboxed to int.
            return ((Integer) super.ref.invoke(this, ApbBaseServer_Stub.getApbStatusMethod, null, 4312837799320373856L)).intValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public int getDaemonStatus() throws RemoteException {
        try {
            // Same no-argument pattern as getApbStatus, with its own Method and hash.
            return ((Integer) super.ref.invoke(this, ApbBaseServer_Stub.getDaemonStatusMethod, null, -6077153888370204874L)).intValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public Set getIKeys() throws RemoteException {
        try {
            // The reply is cast to a raw Set, so the element type is not checked here; callers
            // must cast the elements themselves.
            return (Set) super.ref.invoke(this, ApbBaseServer_Stub.getIKeysMethod, null, 5177759544600323856L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public Collection getRegisteredSlaves() throws RemoteException {
        try {
            // Also raw: this cast checks only that the reply is a Collection and says nothing
            // about its elements.
            return (Collection) super.ref.invoke(this, ApbBaseServer_Stub.getRegisteredSlavesMethod, null, 5348108297751754373L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public long getServerStartTime() throws RemoteException {
        try {
            // The Long reply is unboxed to a primitive long.
            return ((Long) super.ref.invoke(this, ApbBaseServer_Stub.getServerStartTimeMethod, null, -8106367102305953826L)).longValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public ExtUserState[] getUserState(final long id) throws RemoteException {
        try {
            // The single long is boxed, and the reply is cast to an ExtUserState array in one
            // step.
            return (ExtUserState[]) super.ref.invoke(this, ApbBaseServer_Stub.getUserStateMethod, new Object[] { new Long(id) }, 3511862025571685970L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public boolean hasUnknown(final int zoneId, final long id) throws RemoteException {
        try {
            // Shares the (int, long) parameter shape with decZoneSize, incZoneSize and both reset
            // calls; only the Method field and the hash tell them apart.
            return ((Boolean) super.ref.invoke(this, ApbBaseServer_Stub.hasUnknownMethod, new Object[] { new Integer(zoneId), new Long(id) }, -395652691949088759L)).booleanValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public boolean incZoneSize(final int zoneId, final long id) throws RemoteException {
        try {
            // Same (int, long) shape, so this method must pair incZoneSizeMethod with its own hash
            // and not reuse a neighbour's.
            return ((Boolean) super.ref.invoke(this, ApbBaseServer_Stub.incZoneSizeMethod, new Object[] { new Integer(zoneId), new Long(id) }, 8818276941159455686L)).booleanValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public boolean isReady() throws RemoteException {
        try {
            // A no-argument query; its Boolean reply is unboxed.
            return ((Boolean) super.ref.invoke(this, ApbBaseServer_Stub.isReadyMethod, null, 5601281247722995301L)).booleanValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public boolean isStarting() throws RemoteException {
        try {
            // Mirrors isReady, using its own Method and hash.
            return ((Boolean) super.ref.invoke(this, ApbBaseServer_Stub.isStartingMethod, null, -5290925764987980764L)).booleanValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public void ping() throws RemoteException {
        try {
            // Nothing is returned, so the value from invoke is ignored; only exceptions report a
            // failure.
            super.ref.invoke(this, ApbBaseServer_Stub.pingMethod, null, 5866401369815527589L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public boolean register(final String name) throws RemoteException {
        try {
            // The name String goes across unchanged as the only argument, and the Boolean reply is
            // unboxed.
            return ((Boolean) super.ref.invoke(this, ApbBaseServer_Stub.registerMethod, new Object[] { name }, 3752625072576152552L)).booleanValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public boolean resetApbUser(final int zoneId, final long id) throws RemoteException {
        try {
            // Same parameter types as resetApbUsersMap; the two are distinguished only by Method
            // and hash.
            return ((Boolean) super.ref.invoke(this, ApbBaseServer_Stub.resetApbUserMethod, new Object[] { new Integer(zoneId), new Long(id) }, -3210576387014961907L)).booleanValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public boolean resetApbUsersMap(final int zoneId, final long id) throws RemoteException {
        try {
            // Uses the resetApbUsersMap field and hash; swapping either with resetApbUser would
            // target the other operation.
            return ((Boolean) super.ref.invoke(this, ApbBaseServer_Stub.resetApbUsersMapMethod, new Object[] { new Integer(zoneId), new Long(id) }, 7801220739833077968L)).booleanValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public boolean revertUserZone(final Transaction transaction) throws RemoteException {
        try {
            // The Transaction is marshalled whole as the only argument.
            return ((Boolean) super.ref.invoke(this, ApbBaseServer_Stub.revertUserZoneMethod, new Object[] { transaction }, -8804946016833773859L)).booleanValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public boolean setLunchCounter(final int zoneId, final byte counter, final long id) throws RemoteException {
        try {
            // counter is boxed as a Byte so that it matches the byte parameter in the resolved
            // signature; the zone and id sit on either side of it in that order.
            return ((Boolean) super.ref.invoke(this, ApbBaseServer_Stub.setLunchCounterMethod, new Object[] { new Integer(zoneId), new Byte(counter), new Long(id) }, 4875475134891527556L)).booleanValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public boolean setZoneSize(final int zoneId, final int value, final long id) throws RemoteException {
        try {
            // Same int, int, long shape as changeUserZone, with its own Method and hash.
            return ((Boolean) super.ref.invoke(this, ApbBaseServer_Stub.setZoneSizeMethod, new Object[] { new Integer(zoneId), new Integer(value), new Long(id) }, 2868366176452607250L)).booleanValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public boolean unregister(final String name) throws RemoteException {
        try {
            // Mirrors register: the name String is sent as-is and the Boolean reply is unboxed.
            return ((Boolean) super.ref.invoke(this, ApbBaseServer_Stub.unregisterMethod, new Object[] { name }, 3349112042296175826L)).booleanValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public boolean updateUserState(final ExtUserState state) throws RemoteException {
        try {
            // Single-object overload, so the argument array holds exactly the one state.
            return ((Boolean) super.ref.invoke(this, ApbBaseServer_Stub.updateUserStateMethod, new Object[] { state }, 4608779507794167176L)).booleanValue();
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public boolean[] updateUserState(final ExtUserState[] states) throws RemoteException {
        try {
            // The states array is placed as the single element of the argument array, so it is not
            // spread into separate arguments. The reply is a primitive boolean array, which is an
            // object and needs a cast but no unboxing.
            return (boolean[]) super.ref.invoke(this, ApbBaseServer_Stub.updateUserStatesMethod, new Object[] { states }, 5430903207587967260L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public void wakeUp() throws RemoteException {
        try {
            // Like ping, this method returns nothing and passes no arguments, so only an exception
            // can show that the call failed.
            super.ref.invoke(this, ApbBaseServer_Stub.wakeUpMethod, null, -8538705900883053297L);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e2) {
            throw e2;
        }
        catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
}
