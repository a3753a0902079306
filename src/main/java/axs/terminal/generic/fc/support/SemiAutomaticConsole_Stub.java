/*
 * Forwards SemiAutomaticServer calls, askForAuthorization and ping, to a remote server through the
 * RemoteRef inherited from RemoteStub. The Method objects are resolved once when the class loads,
 * and each call hands its Method, its arguments and a fixed method hash to ref.invoke. Runtime and
 * remote exceptions pass through unchanged; other checked exceptions are wrapped in
 * UnexpectedException.
 */
package axs.terminal.generic.fc.support;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class SemiAutomaticConsole_Stub
    extends RemoteStub
    implements axs.util.control.semiautomatic.SemiAutomaticServer {
    private static final long serialVersionUID = 2;
    
    private static java.lang.reflect.Method $method_askForAuthorization_0;
    private static java.lang.reflect.Method $method_ping_1;
    /**
     * Cached Class objects for the static block; each is loaded only while its field is still null
     * and then reused.
     */
    static Class semiAutomaticServerClass;
    static Class authorizationRequestClass;
    static Class iProxyClass;
    
    static {
        try {
            $method_askForAuthorization_0 = (semiAutomaticServerClass!=null?semiAutomaticServerClass:(semiAutomaticServerClass=classForName("axs.util.control.semiautomatic.SemiAutomaticServer"))).getMethod("askForAuthorization", new java.lang.Class[] {authorizationRequestClass!=null?authorizationRequestClass:(authorizationRequestClass=classForName("axs.beans.AuthorizationRequest"))});
            $method_ping_1 = (iProxyClass!=null?iProxyClass:(iProxyClass=classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] {});
        } catch (java.lang.NoSuchMethodException e) {
            // A method missing from its interface makes class initialization fail with an Error.
            throw new java.lang.NoSuchMethodError(
                "stub class initialization failed");
        }
    }
    
    // constructors
    public SemiAutomaticConsole_Stub(RemoteRef ref) {
        super(ref);
    }
    static Class classForName(String cl) {
        try {
            return Class.forName(cl);
        } catch(ClassNotFoundException e) {
            // Rethrown as an Error because a checked exception cannot leave the static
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
            // The AuthorizationRequest, null included, is sent as the only element of the argument
            // array.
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
            // ping takes no arguments, so null stands for the argument array.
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
