/*
 * Wraps a remote object in a dynamic proxy backed by RetryInvocationHandler when the IProxyUtil
 * setting enables it. It returns the object unchanged when proxying is off or proxy creation
 * fails.
 */
package axs.util.rmi;

import axs.util.logger.Logger;
import axs.util.net.pinger.IProxyUtil;

import java.lang.reflect.Proxy;

public class RmiProxy
{
	public static Object getProxy( final Object target, final String name)
	{
		Object	o	= target;

		if( o == null )
			return null;

		if(!IProxyUtil.isUseRmiProxy())
			return o;

		try {
			// The proxy implements only the interfaces returned by getInterfaces on the object's
			// own class.
			o =	Proxy.newProxyInstance(o.getClass().getClassLoader(), o.getClass().getInterfaces(),
							new RetryInvocationHandler( o, name ));
		} catch( Throwable t ) {
			Logger.printTrace(t);
			if(Logger.isEnabled())
				Logger.rmiError("Unable to create proxy for " + target);
		}
		
		return o;
	}


	public static boolean isPingPerformed() {
		return false;
	}

}
