/*
 * A dynamic-proxy handler that calls the wrapped target reflectively and retries calls that fail
 * with connection or stream errors. The deepest cause of a failure decides whether to retry.
 * Retries are capped by a setting, with a pause between attempts, and when they run out the first
 * failure is rethrown.
 */
package axs.util.rmi;

import axs.interfaces.ExtendedDebugger;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.thread.ThreadUtils;

import java.io.EOFException;
import java.io.StreamCorruptedException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.ConnectIOException;
import java.rmi.UnmarshalException;

public class RetryInvocationHandler
extends RmiInvocationHandler
{
	private static final ExtendedDebugger logger = Logger.getDebugger("RetryInvocationHandler");
	

	public RetryInvocationHandler( final Object target, final String name )
	{
		super( target, name );
	}



	@Override
	public Object invoke(final Object proxy, final Method method, final Object[] args)
	throws Throwable
	{
		Throwable ret = null;
		int retries=0, maxRetries = 0;
		
		while(true)
		{
			try
			{
				return checkedInvoke(proxy, method, args);
			}
			catch(final Throwable t)
			{
				final Throwable e = getCause(t, true);
				// Example: with the retries setting at 3, the third matching failure makes retries
				// 3, which meets maxRetries, so the call is tried three times in all. A setting of
				// 0 or less still gives one attempt.
				if(    (e instanceof EOFException)
					|| (e instanceof UnmarshalException)
					|| (e instanceof ConnectIOException)
					|| (e instanceof StreamCorruptedException)
					)
				{
					if(ret==null)
						ret = t;
					
					// The limit is read once per invocation, on its first matching failure.
					if(maxRetries==0)
						maxRetries = Math.max(1,BaseSettings.getRmiRetries());
					
					logger.error(this + " exception retry: "+(retries+1)+"/"+maxRetries, t);
					
					if((++retries)>=maxRetries)
					{
						if(ret==null)
							throw new RuntimeException(this + " too many retries!");
						else
							throw ret;
					}
					
					ThreadUtils.suspend(BaseSettings.getRmiSuspendOnError());
				}
				else
				{
					logger.error(this + " unhandled exception: " + t);
					throw t;
				}
			}
		}
	}



	private Object checkedInvoke(final Object proxy, final Method method, final Object[] args)
	throws Throwable
	{
		try
		{
				return method.invoke(getTarget(), args);
		}
		catch(final Throwable t)
		{
			throw handleException(t);
		}
	}



	private Throwable handleException(final Throwable t)
	{
		ThreadUtils.suspend();
		
		if( t == null )
			return Logger.getRemoteException(t);
			
		// Unwraps one level, giving the exception the target method itself threw.
		if( t instanceof InvocationTargetException )
			return getCause(t, false);
			
		// Reflection errors are converted by Logger.getRemoteException.
		if( t instanceof IllegalArgumentException )
			return Logger.getRemoteException(t);
			
		if( t instanceof IllegalAccessException )
			return Logger.getRemoteException(t);
	
		return t;   
	}



	/**
	 * With allChain the deepest cause is returned, otherwise the direct cause; t itself is
	 * returned when it has no cause.
	 */
	private Throwable getCause(Throwable t, final boolean allChain)
	{
		Throwable cause = t;
		while (t != null)
		{
			t = t.getCause();
			if(t != null)
			{
				cause = t;
				if(!allChain)
					return cause;
			}
		}
		return cause;
	}

}
