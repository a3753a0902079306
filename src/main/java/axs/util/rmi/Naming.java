/*
 * Resolves an RMI name by asking AxsUnicastRemoteObject.lookup first and, only when that returns
 * null, the standard registry; a registry stub is passed through RmiProxy, which may wrap it in a
 * retrying proxy.
 */
package axs.util.rmi;

import axs.util.logger.Logger;

import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

public class Naming
{
	public static Remote lookup( final String name )
	throws NotBoundException, MalformedURLException, RemoteException
	{
		Remote o = search(name);
	
		Logger.rmiReport("Naming.lookup("+name+") --> " + o);
		
		return o;
	}


	private static Remote search( final String name )
	throws NotBoundException, MalformedURLException, RemoteException
	{
		Remote o = AxsUnicastRemoteObject.lookup(name);
		
		if(o==null)
			o = (Remote)RmiProxy.getProxy( java.rmi.Naming.lookup(name), name);

		return o;
	}
	
}
