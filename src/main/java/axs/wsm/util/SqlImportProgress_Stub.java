/*
 * Client-side RMI stub for RemoteProgressIndicator. Each of its three methods forwards the call
 * through the RemoteRef given to the constructor, together with the matching reflected Method
 * looked up once in the static initializer. Results come back boxed and are unboxed to the
 * interface's return types. Runtime and remote exceptions pass through unchanged, and any other
 * checked exception is wrapped in UnexpectedException.
 */
package axs.wsm.util;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public
final class SqlImportProgress_Stub
    extends RemoteStub
    implements axs.interfaces.remote.RemoteProgressIndicator {
    private static final long serialVersionUID = 2;
    
    private static java.lang.reflect.Method $method_notifyEvery_0;
    private static java.lang.reflect.Method $method_ping_1;
    private static java.lang.reflect.Method $method_progressNotify_2;
    
    /**
     * Cached Class objects, filled lazily by the static initializer so each interface is loaded by
     * name only once.
     */
    static java.lang.Class remoteProgressIndicatorClass;
    static java.lang.Class iProxyClass;
    
    static {
	try {
	    $method_notifyEvery_0 = ((remoteProgressIndicatorClass != null)?remoteProgressIndicatorClass:(remoteProgressIndicatorClass=loadClass("axs.interfaces.remote.RemoteProgressIndicator"))).getMethod("notifyEvery", new java.lang.Class[] {});
	    // ping is looked up on IProxy rather than on RemoteProgressIndicator, so that interface
	    // must declare it; any missing method aborts class initialization with NoSuchMethodError.
	    $method_ping_1 = ((iProxyClass != null)?iProxyClass:(iProxyClass=loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] {});
	    $method_progressNotify_2 = ((remoteProgressIndicatorClass != null)?remoteProgressIndicatorClass:(remoteProgressIndicatorClass=loadClass("axs.interfaces.remote.RemoteProgressIndicator"))).getMethod("progressNotify", new java.lang.Class[] {int.class, int.class});
	} catch (java.lang.NoSuchMethodException e) {
	    throw new java.lang.NoSuchMethodError("stub class initialization failed");
	}
    }
    
    // constructors
    public SqlImportProgress_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so it can be thrown
     * from the static initializer.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    // implementation of notifyEvery()
    public int notifyEvery()
	throws java.rmi.RemoteException
    {
	try {
	    // The argument array is null because notifyEvery takes no parameters; the reply is
	    // expected to be an Integer.
	    Object $result = ref.invoke(this, $method_notifyEvery_0, null, 3173797960468549765L);
	    return ((Integer) $result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // The interface declares no other checked exception, so anything else is wrapped rather
	    // than rethrown directly.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of ping()
    public void ping()
	throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_ping_1, null, 5866401369815527589L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of progressNotify(int, int)
    public boolean progressNotify(int $param_int_1, int $param_int_2)
	throws java.rmi.RemoteException
    {
	try {
	    // Both ints are boxed because invoke takes an Object array; the reply is expected to be a
	    // Boolean.
	    Object $result = ref.invoke(this, $method_progressNotify_2, new java.lang.Object[] {new java.lang.Integer($param_int_1), new java.lang.Integer($param_int_2)}, -5062364773093831356L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
}
