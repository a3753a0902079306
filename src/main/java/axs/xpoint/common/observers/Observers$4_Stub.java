/*
 * Acts as a client-side RMI stub for RemoteProgressIndicator that forwards each interface call
 * through the RemoteRef to the remote object. Arguments are boxed and results are unboxed on the
 * way. A static initializer resolves the three reflective Method objects once, when the class
 * loads. Runtime and remote exceptions pass through unchanged, and any other checked exception is
 * wrapped in UnexpectedException.
 */
package axs.xpoint.common.observers;

import axs.interfaces.remote.RemoteProgressIndicator;

import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class Observers$4_Stub
	extends RemoteStub
	implements RemoteProgressIndicator
{
	private static final long serialVersionUID = 2;
	/**
	 * These Method handles are filled once by the static initializer and passed to every
	 * ref.invoke call.
	 */
	private static java.lang.reflect.Method notifyEveryMethod;
	private static java.lang.reflect.Method pingMethod;
	private static java.lang.reflect.Method progressNotifyMethod;
	/**
	 * These Class caches are filled on first lookup. The null check lets the second
	 * RemoteProgressIndicator lookup reuse the class already loaded.
	 */
	static java.lang.Class remoteProgressIndicatorClass;
	static java.lang.Class iProxyClass;

	
	static
	{
		try
		{
			notifyEveryMethod = ( ( remoteProgressIndicatorClass != null ) ? remoteProgressIndicatorClass
				: ( remoteProgressIndicatorClass = loadClass( "axs.interfaces.remote.RemoteProgressIndicator" ) ) ).getMethod( "notifyEvery",
				new Class[]
					{} );
			
			// ping is resolved on IProxy, so that interface must expose a public no-argument ping.
			pingMethod = ( ( iProxyClass != null ) ? iProxyClass : ( iProxyClass = loadClass( "axs.interfaces.remote.IProxy" ) ) ).getMethod( "ping",
				new Class[]
					{} );
			
			progressNotifyMethod = ( ( remoteProgressIndicatorClass != null ) ? remoteProgressIndicatorClass
				: ( remoteProgressIndicatorClass = loadClass( "axs.interfaces.remote.RemoteProgressIndicator" ) ) ).getMethod( "progressNotify",
				new Class[]
					{ int.class, int.class } );
				
			
		}
		catch ( java.lang.NoSuchMethodException e )
		{
			// A missing method, like a missing class in loadClass, becomes an Error, so the stub
			// class fails to initialize instead of failing later on each call.
			throw new java.lang.NoSuchMethodError( "stub class initialization failed" );
		}
	}
	
	public Observers$4_Stub( RemoteRef ref )
	{
		super( ref );
	}
	
	static java.lang.Class loadClass( String className )
	{
		try
		{
			return ( java.lang.Class.forName( className ) );
		}
		catch ( ClassNotFoundException e )
		{
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
	
	public int notifyEvery() throws RemoteException
	{
		try
		{
			// The argument array is null because notifyEvery takes no parameters. The reply is
			// cast to Integer and unboxed.
			Object $result = ref.invoke( this, notifyEveryMethod, null, 3173797960468549765L );
			return ( ( ( java.lang.Integer ) $result ) ).intValue();
		}
		catch ( RuntimeException e )
		{
			throw e;
		}
		catch ( RemoteException e )
		{
			throw e;
		}
		catch ( Exception e )
		{
			// The interface declares only RemoteException, so other checked exceptions must be
			// wrapped before they can be rethrown.
			throw new java.rmi.UnexpectedException( "undeclared checked exception", e );
		}
	}
	
	public void ping() throws RemoteException
	{
		try
		{
			ref.invoke( this, pingMethod, null, 5866401369815527589L );
		}
		catch ( RuntimeException e )
		{
			throw e;
		}
		catch ( RemoteException e )
		{
			throw e;
		}
		catch ( Exception e )
		{
			throw new java.rmi.UnexpectedException( "undeclared checked exception", e );
		}
	}
	
	public boolean progressNotify( int processed, int total ) throws RemoteException
	{
		try
		{
			// Both ints are boxed into Integer objects for transport, and the Boolean reply is
			// unboxed into the returned flag.
			Object $result = ref.invoke( this, progressNotifyMethod,
				new Object[]
					{ new java.lang.Integer( processed ), new java.lang.Integer( total ) }, -5062364773093831356L );
			return ( ( ( java.lang.Boolean ) $result ) ).booleanValue();
		}
		catch ( RuntimeException e )
		{
			throw e;
		}
		catch ( RemoteException e )
		{
			throw e;
		}
		catch ( Exception e )
		{
			throw new java.rmi.UnexpectedException( "undeclared checked exception", e );
		}
	}
	
}
