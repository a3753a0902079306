/*
 * Client-side RMI stub for RemoteProgressIndicator. Each method sends its call through the
 * inherited RemoteRef, passing a cached Method and a fixed long hash that identifies the method to
 * the remote side, and then unboxes the returned value. RuntimeException and RemoteException pass
 * through unchanged, and any other exception is wrapped in UnexpectedException. The static
 * initializer resolves the three Method objects once, when the class loads, and takes ping from
 * IProxy.
 */
package axs.xpoint.j.comps;

import axs.interfaces.remote.RemoteProgressIndicator;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class ProgressXpPanel_Stub extends RemoteStub implements RemoteProgressIndicator 
{

	private static final long serialVersionUID = 2L;
	
	/**
	 * These are filled only by the static initializer below, which runs before any instance can
	 * make a call.
	 */
	private static java.lang.reflect.Method methodNotifyEvery;
	private static java.lang.reflect.Method methodPing;
	private static java.lang.reflect.Method methodProgressNotify;

	public ProgressXpPanel_Stub(RemoteRef ref) 
	{
		super(ref);
	}

	@Override
	public int notifyEvery() throws RemoteException 
	{
		try 
		{
			// notifyEvery takes no arguments, so the argument array is null; the reply must be an
			// Integer, or the cast throws.
			Object obj = this.ref.invoke(this, methodNotifyEvery, (Object[]) null, 3173797960468549765L);
			return (int) ((Integer) obj).intValue();
		} 
		catch (RuntimeException e) 
		{
			throw e;
		} 
		catch (RemoteException e) 
		{
			throw e;
		} 
		catch (Exception e) 
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void ping() throws RemoteException 
	{
		try 
		{
			this.ref.invoke(this, methodPing, (Object[]) null, 5866401369815527589L);
		} 
		catch (RuntimeException e) 
		{
			throw e;
		} 
		catch (RemoteException e) 
		{
			throw e;
		} 
		catch (Exception e) 
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public boolean progressNotify(int arg0, int arg1) throws RemoteException 
	{
		try 
		{
			// Both ints are autoboxed into the argument array in parameter order.
			Object obj = this.ref.invoke(this, methodProgressNotify, new Object[]{ arg0, arg1 }, -5062364773093831356L);
			return (boolean) ((Boolean) obj).booleanValue();
		} 
		catch (RuntimeException e) 
		{
			throw e;
		} 
		catch (RemoteException e) 
		{
			throw e;
		} 
		catch (Exception e) 
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Class caches are filled on first use by the conditional expressions, so the second lookup
	 * reuses the RemoteProgressIndicator class that the first one loaded.
	 */
	static Class remoteProgressIndicatorClass;
	static Class iProxyClass;

	static {
		try {
			methodNotifyEvery = (remoteProgressIndicatorClass != null ? remoteProgressIndicatorClass
					: (remoteProgressIndicatorClass = loadClass("axs.interfaces.remote.RemoteProgressIndicator")))
					.getMethod("notifyEvery", new Class[0]);

			methodPing = (iProxyClass != null ? iProxyClass
					: (iProxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping",
							new Class[0]);

			methodProgressNotify = (remoteProgressIndicatorClass != null ? remoteProgressIndicatorClass
					: (remoteProgressIndicatorClass = loadClass("axs.interfaces.remote.RemoteProgressIndicator")))
							.getMethod("progressNotify",
									new Class[] { Integer.TYPE, Integer.TYPE });
		} catch (NoSuchMethodException e) {
			// A missing method becomes an Error, so the class fails to initialize and the stub
			// cannot be used at all.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			// Converts the checked exception into an Error, because the static initializer that
			// calls this cannot throw checked exceptions.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
