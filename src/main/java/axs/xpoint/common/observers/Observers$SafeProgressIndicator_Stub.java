/*
 * Relays the three RemoteProgressIndicator calls (notifyEvery, ping and progressNotify) to a
 * remote object through the RemoteRef held by RemoteStub. The static initializer looks up each
 * method by reflection and loads the declaring interfaces by name, caching them in static fields.
 * Each call boxes its arguments, invokes the remote method and casts the reply back to the
 * primitive return type. Unchecked and remote exceptions are rethrown as they are, and other
 * checked exceptions are wrapped in UnexpectedException.
 */
package axs.xpoint.common.observers;

import axs.interfaces.remote.RemoteProgressIndicator;

import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class Observers$SafeProgressIndicator_Stub
	extends RemoteStub
	implements RemoteProgressIndicator
{
	private static final long serialVersionUID = 2;
	
	/**
	 * These reflective handles are set once during class initialization and reused by every
	 * invocation.
	 */
	private static java.lang.reflect.Method notifyEveryMethod;
	private static java.lang.reflect.Method pingMethod;
	private static java.lang.reflect.Method progressNotifyMethod;
	/**
	 * These cached interface classes are filled lazily. The second RemoteProgressIndicator lookup
	 * finds the field already set and skips loading.
	 */
	static java.lang.Class remoteProgressIndicatorClass;
	static java.lang.Class iProxyClass;
	
	static
	{
		try
		{
			notifyEveryMethod = (remoteProgressIndicatorClass != null? remoteProgressIndicatorClass : (remoteProgressIndicatorClass = loadClass("axs.interfaces.remote.RemoteProgressIndicator"))).
				getMethod("notifyEvery", new java.lang.Class[] {});
			
			// ping is looked up on IProxy, so that interface must declare a public no-argument
			// ping.
			pingMethod = (iProxyClass != null? iProxyClass : (iProxyClass = loadClass("axs.interfaces.remote.IProxy"))).
				getMethod("ping", new java.lang.Class[] {});
				
			progressNotifyMethod = (remoteProgressIndicatorClass != null? remoteProgressIndicatorClass : (remoteProgressIndicatorClass = loadClass("axs.interfaces.remote.RemoteProgressIndicator"))).
				getMethod("progressNotify", new java.lang.Class[] { int.class, int.class });
				
		}
		catch (java.lang.NoSuchMethodException e)
		{
			// A failed method lookup aborts class initialization with NoSuchMethodError.
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
	}
	
	// constructors
	public Observers$SafeProgressIndicator_Stub(RemoteRef ref)
	{
		super(ref);
	}
	
	/**
	 * Turns a checked ClassNotFoundException into NoClassDefFoundError so it can be thrown from
	 * the static initializer.
	 */
	static java.lang.Class loadClass(String name)
	{
		try
		{
			return java.lang.Class.forName(name);
		}
		catch (java.lang.ClassNotFoundException ex)
		{
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}
	
	
	// implementation of notifyEvery()
	public int notifyEvery() throws RemoteException
	{
		try
		{
			// The argument array is null because the method takes no arguments. The reply is
			// expected to be an Integer.
			Object $result = ref.invoke(this, notifyEveryMethod, null, 3173797960468549765L);
			return ((java.lang.Integer) $result).intValue();
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			// Checked exceptions that the interface does not declare are wrapped so callers only
			// ever see RemoteException or unchecked exceptions.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	// implementation of ping()
	public void ping() throws RemoteException
	{
		try
		{
			ref.invoke(this, pingMethod, null, 5866401369815527589L);
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		
	}
	
	// implementation of progressNotify(int, int)
	public boolean progressNotify(int processed, int total) throws RemoteException
	{
		try
		{
			// processed and total are boxed into Integer objects for the remote call, and the
			// reply is unboxed from Boolean.
			Object $result = ref.invoke(this, progressNotifyMethod, new java.lang.Object[] { new java.lang.Integer(processed), new java.lang.Integer(total) }, -5062364773093831356L);
			return ((java.lang.Boolean) $result).booleanValue();
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
}
