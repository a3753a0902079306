/*
 * Client-side RMI proxy for SemiAutomaticServer: askForAuthorization and ping are forwarded to the
 * exported object through the RemoteRef kept by RemoteStub. A static initializer resolves both
 * Method objects when the class loads; each call then gives ref.invoke the Method, the arguments
 * as an Object array and a fixed method hash. Runtime and remote exceptions reach the caller
 * unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package axs.terminal.generic.fc.support;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class SemiAutomaticServerProxy_Stub
    extends RemoteStub
    implements axs.util.control.semiautomatic.SemiAutomaticServer {
    private static final long serialVersionUID = 2;
    
    private static java.lang.reflect.Method $method_askForAuthorization_0;
    private static java.lang.reflect.Method $method_ping_1;
    /**
     * Each Class is loaded in the static block only while its field is still null, then kept for
     * later lookups.
     */
    static Class semiAutomaticServerClass;
    static Class authorizationRequestClass;
    static Class iProxyClass;
    
    static {
        try {
            $method_askForAuthorization_0 = (semiAutomaticServerClass!=null?semiAutomaticServerClass:(semiAutomaticServerClass=classForName("axs.util.control.semiautomatic.SemiAutomaticServer"))).getMethod("askForAuthorization", new java.lang.Class[] {authorizationRequestClass!=null?authorizationRequestClass:(authorizationRequestClass=classForName("axs.beans.AuthorizationRequest"))});
            $method_ping_1 = (iProxyClass!=null?iProxyClass:(iProxyClass=classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] {});
        } catch (java.lang.NoSuchMethodException e) {
            // If either interface lacks a looked-up method the class cannot initialize and fails
            // with this Error.
            throw new java.lang.NoSuchMethodError(
                "stub class initialization failed");
        }
    }
    
    // constructors
    public SemiAutomaticServerProxy_Stub(RemoteRef ref) {
        super(ref);
    }
    static Class classForName(String cl) {
        try {
            return Class.forName(cl);
        } catch(ClassNotFoundException e) {
            // Converts the checked lookup failure into an Error that may leave a static
            // initializer.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    // methods from remote interfaces
    
    // implementation of askForAuthorization(axs.beans.AuthorizationRequest)
    public void askForAuthorization(axs.beans.AuthorizationRequest $param_AuthorizationRequest_1)
        throws java.rmi.RemoteException
    {
        try {
            // The request is the only argument; the hash selects askForAuthorization on the server
            // side.
            ref.invoke(this, $method_askForAuthorization_0, new java.lang.Object[] {$param_AuthorizationRequest_1}, -8500406402445900383L);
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
}
