/*
 * Client-side proxy for a remote progress indicator: each RemoteProgressIndicator call is
 * forwarded through the RemoteRef held by RemoteStub to the exported object on the other side. The
 * static initializer resolves the three Method objects once, when the class loads, and each method
 * passes its Method, its boxed arguments and a fixed method hash to ref.invoke, then unboxes the
 * reply. Every method sorts exceptions the same way: runtime and remote exceptions reach the
 * caller unchanged, and any other checked exception is wrapped.
 */
package axs.terminal.generic.fc.support;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class DisplayProgressIndicator_Stub
    extends RemoteStub
    implements axs.interfaces.remote.RemoteProgressIndicator {
    private static final long serialVersionUID = 2;
    
    /**
     * Shared reflection handles, set once in the static block and read by every call; ping comes
     * from IProxy rather than RemoteProgressIndicator.
     */
    private static java.lang.reflect.Method $method_notifyEvery_0;
    private static java.lang.reflect.Method $method_ping_1;
    private static java.lang.reflect.Method $method_progressNotify_2;
    static Class remoteProgressIndicatorClass;
    static Class iProxyClass;
    
    static {
        try {
            $method_notifyEvery_0 = (remoteProgressIndicatorClass!=null?remoteProgressIndicatorClass:(remoteProgressIndicatorClass=classForName("axs.interfaces.remote.RemoteProgressIndicator"))).getMethod("notifyEvery", new java.lang.Class[] {});
            $method_ping_1 = (iProxyClass!=null?iProxyClass:(iProxyClass=classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] {});
            $method_progressNotify_2 = (remoteProgressIndicatorClass!=null?remoteProgressIndicatorClass:(remoteProgressIndicatorClass=classForName("axs.interfaces.remote.RemoteProgressIndicator"))).getMethod("progressNotify", new java.lang.Class[] {Integer.TYPE, Integer.TYPE});
        } catch (java.lang.NoSuchMethodException e) {
            // A missing method means the interface does not match this stub, so class
            // initialization fails with an Error rather than leaving a null Method.
            throw new java.lang.NoSuchMethodError(
                "stub class initialization failed");
        }
    }
    
    // constructors
    public DisplayProgressIndicator_Stub(RemoteRef ref) {
        super(ref);
    }
    static Class classForName(String cl) {
        try {
            return Class.forName(cl);
        } catch(ClassNotFoundException e) {
            // Turns the checked lookup failure into an Error so it can escape the static
            // initializer.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    // methods from remote interfaces
    
    // implementation of notifyEvery()
    public int notifyEvery()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_notifyEvery_0, null, 3173797960468549765L);
            // The remote int arrives boxed; the cast to Integer unwraps it.
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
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
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
    
    // implementation of progressNotify(int, int)
    public boolean progressNotify(int $param_int_1, int $param_int_2)
        throws java.rmi.RemoteException
    {
        try {
            // Both ints are boxed into the argument array in declaration order, and the reply is
            // unboxed from Boolean.
            Object $result = ref.invoke(this, $method_progressNotify_2, new java.lang.Object[] {new java.lang.Integer($param_int_1), new java.lang.Integer($param_int_2)}, -5062364773093831356L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException(
                "undeclared checked exception", e);
        }
    }
}
