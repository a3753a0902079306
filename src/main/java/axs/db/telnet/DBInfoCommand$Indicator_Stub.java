/*
 * Client-side RMI proxy for RemoteProgressIndicator, covering the methods notifyEvery, ping and
 * progressNotify. The static initializer looks up the three Method objects once by reflection and
 * caches the interface Class objects through class$. Each proxy method forwards to the inherited
 * RemoteRef with its Method and a fixed hash, then unboxes the reply. RuntimeException and
 * RemoteException pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package axs.db.telnet;

import axs.interfaces.remote.RemoteProgressIndicator;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class DBInfoCommand$Indicator_Stub
    extends RemoteStub
    implements RemoteProgressIndicator
{
    private static final long serialVersionUID = 2L;
    
    /**
     * These are filled once by the static initializer and passed to RemoteRef.invoke to identify
     * the call; the suffix keeps the three names distinct.
     */
    private static java.lang.reflect.Method $method_notifyEvery_0;
    private static java.lang.reflect.Method $method_ping_1;
    private static java.lang.reflect.Method $method_progressNotify_2;
    /**
     * Lazily filled Class cache: null until class$ first loads the interface, then reused by the
     * later lookups.
     */
    static java.lang.Class class$axs$interfaces$remote$RemoteProgressIndicator;
    static java.lang.Class class$axs$interfaces$remote$IProxy;
    
    static {
	try {
	    $method_notifyEvery_0 = (class$axs$interfaces$remote$RemoteProgressIndicator != null
				     ? class$axs$interfaces$remote$RemoteProgressIndicator
				     : (class$axs$interfaces$remote$RemoteProgressIndicator = class$("axs.interfaces.remote.RemoteProgressIndicator"))).getMethod("notifyEvery", new java.lang.Class[] {});
	    // ping is resolved on IProxy rather than on RemoteProgressIndicator, so IProxy must
	    // declare a no-argument ping.
	    $method_ping_1 = (class$axs$interfaces$remote$IProxy != null
			      ? class$axs$interfaces$remote$IProxy
			      : (class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] {});
	    $method_progressNotify_2 = (class$axs$interfaces$remote$RemoteProgressIndicator != null
					? class$axs$interfaces$remote$RemoteProgressIndicator
					: (class$axs$interfaces$remote$RemoteProgressIndicator = class$("axs.interfaces.remote.RemoteProgressIndicator"))).getMethod("progressNotify", new java.lang.Class[] { java.lang.Integer.TYPE, java.lang.Integer.TYPE });
	} catch (java.lang.NoSuchMethodException e) {
	    // A missing method makes class initialization fail with an Error instead of leaving a stub
	    // with null Method fields.
	    throw new java.lang.NoSuchMethodError("stub class initialization failed");
	}
    }
    
    public DBInfoCommand$Indicator_Stub(RemoteRef ref) {
	super(ref);
    }
    
    public int notifyEvery()
	throws java.rmi.RemoteException
    {
	try {
	    // The last argument is the method hash that RemoteRef.invoke takes as its operation
	    // identifier, and the arguments array is null because notifyEvery takes none.
	    Object $result = ref.invoke(this, $method_notifyEvery_0, null, 3173797960468549765L);
	    // The remote int arrives boxed, so it is cast to Integer and unboxed.
	    return ((java.lang.Integer) $result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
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
    
    public boolean progressNotify(int perc, int num)
	throws java.rmi.RemoteException
    {
	try {
	    // invoke takes an Object array, so both int parameters are boxed in declaration order:
	    // perc first, then num.
	    Object $result = ref.invoke(this, $method_progressNotify_2,
					new java.lang.Object[] { new java.lang.Integer(perc),
								 new java.lang.Integer(num) },
					-5062364773093831356L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Resolves a class by name, turning ClassNotFoundException into NoClassDefFoundError so the
     * static initializer only has to handle NoSuchMethodException.
     */
    static java.lang.Class class$(java.lang.String s) {
	try {
	    return java.lang.Class.forName(s);
	} catch (java.lang.ClassNotFoundException ex) {
	    throw new java.lang.NoClassDefFoundError(ex.getMessage());
	}
    }
    
}
