/*
 * Client-side RMI proxy for RemoteProgressIndicator that forwards each interface call through the
 * inherited RemoteRef to the remote object. A static initializer resolves the reflective Method
 * handles once, when the class loads, and every call passes its Method, its boxed arguments and a
 * fixed method hash to ref.invoke, then unboxes the reply. Runtime and remote exceptions pass
 * through unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package axs.db.util.enquiry;

import axs.interfaces.remote.RemoteProgressIndicator;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Enquiry test stub to be used by rmi.
 */
public final class EnquiryTest_Stub extends RemoteStub implements RemoteProgressIndicator {
    private static final long serialVersionUID = 2;

    /**
     * Method handles filled by the static initializer and shared by all instances; each call
     * depends on them being non-null.
     */
    private static Method $method_notifyEvery_0;
    private static Method $method_ping_1;
    private static Method $method_progressNotify_2;

    /**
     * Class objects cached by name lookup; each stays null until the initializer first resolves
     * it.
     */
    static Class class$axs$interfaces$remote$RemoteProgressIndicator;
    static Class class$axs$interfaces$remote$IProxy;

    static {
        try {
            // The ternary loads the interface class only if it is not cached yet, so the
            // progressNotify lookup below reuses it.
            $method_notifyEvery_0 = (class$axs$interfaces$remote$RemoteProgressIndicator == null ? (class$axs$interfaces$remote$RemoteProgressIndicator = class$("axs.interfaces.remote.RemoteProgressIndicator")) : class$axs$interfaces$remote$RemoteProgressIndicator).getMethod("notifyEvery", new java.lang.Class[] {});
            // ping is looked up on IProxy rather than RemoteProgressIndicator, so the caller-side
            // Method is IProxy's.
            $method_ping_1 = (class$axs$interfaces$remote$IProxy == null ? (class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy")) : class$axs$interfaces$remote$IProxy).getMethod("ping", new java.lang.Class[] {});
            $method_progressNotify_2 = (class$axs$interfaces$remote$RemoteProgressIndicator == null ? (class$axs$interfaces$remote$RemoteProgressIndicator = class$("axs.interfaces.remote.RemoteProgressIndicator")) : class$axs$interfaces$remote$RemoteProgressIndicator).getMethod("progressNotify", new java.lang.Class[] {Integer.TYPE, Integer.TYPE});
        } catch (java.lang.NoSuchMethodException e) {
            // Turning the lookup failure into an Error makes class initialization fail, so no stub
            // can exist without its handles.
            throw new java.lang.NoSuchMethodError(
                "stub class initialization failed");
        }
    }

    // constructors
    public EnquiryTest_Stub(RemoteRef ref) {
        // RemoteStub keeps this reference as ref, and every forwarded call is sent through it.
        super(ref);
    }

    /**
     * <p>Class for name.</p>
     *
     * @param className a {@link java.lang.String} object.
     * @return a {@link java.lang.Class} object.
     */
    static java.lang.Class class$(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // The checked exception becomes an Error so the static initializer does not have to
            // declare or catch it.
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

	/*
	 * (non-Javadoc)
	 * @see axs.interfaces.remote.RemoteProgressIndicator#notifyEvery()
	 */
	public int notifyEvery() throws RemoteException {
	    try {
		// The argument array is null because notifyEvery takes no parameters, and the long is the
		// method hash RemoteRef.invoke expects for this method.
		java.lang.Object $result = ref.invoke(this, $method_notifyEvery_0, null, 3173797960468549765L);
		// A reply of another type fails the cast with a RuntimeException, which the first catch
		// rethrows unchanged.
		return ((java.lang.Integer) $result).intValue();
	    } catch (java.lang.RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (java.lang.Exception e) {
		// Only checked exceptions that are not RemoteException reach here, and they are wrapped to
		// fit the declared throws clause.
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

	/*
	 * (non-Javadoc)
	 * @see axs.interfaces.remote.IProxy#ping()
	 */
	public void ping() throws RemoteException {
	    try {
		ref.invoke(this, $method_ping_1, null, 5866401369815527589L);
	    } catch (java.lang.RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (java.lang.Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

	/*
	 * (non-Javadoc)
	 * @see axs.interfaces.remote.RemoteProgressIndicator#progressNotify(int, int)
	 */
	public boolean progressNotify(int progress, int max) throws RemoteException {
	    try {
		// Both ints are boxed in declaration order to match the (int, int) signature resolved in
		// the static initializer.
		java.lang.Object $result = ref.invoke(this, $method_progressNotify_2, new java.lang.Object[] {new java.lang.Integer(progress), new java.lang.Integer(max)}, -5062364773093831356L);
		return ((java.lang.Boolean) $result).booleanValue();
	    } catch (java.lang.RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
	    } catch (java.lang.Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}
    }
