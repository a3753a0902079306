/*
 * Parses RMI URLs of the form "//host:port/name", tests whether a host resolves to this machine,
 * and maps ports to default socket types.
 */
package axs.util.rmi;

import axs.util.ArrayUtils;
import axs.util.net.NetConstants;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class RmiUtils
{
	public static final   String getHost( String url )
	{
		// Assumes a leading "//". Example: for "//srv:1099/Svc" the last '/' is at 10 and the ':'
		// before it at 5, so the host is substring(2,5) = "srv".
		int idxBar = url.lastIndexOf(':', url.lastIndexOf('/'));
		return url.substring(2,idxBar);
	}


	public static final   int getPort( String url )
	{
		int idx  = url.lastIndexOf('/');
		int port = url.lastIndexOf(':', idx);
		// For "//srv:1099/Svc" this parses substring(6,10) = "1099"; a URL without a port fails in
		// parseInt.
		return Integer.parseInt(url.substring(port+1,idx));
	}


	public static final   String getName( String url )
	{
		int idx  = url.lastIndexOf('/');
		return url.substring(idx+1);
	}


	public static boolean isLocalHost(String host)
	throws UnknownHostException
	{
		InetAddress local = InetAddress.getLocalHost();
		if(local==null)
			return false;
		
		InetAddress[] host_ips = InetAddress.getAllByName(host);
		if(host_ips==null)
			return false;
		
		// True if any resolved address is loopback or equals the local host address.
		for(int i=0; i<host_ips.length; i++)
			if(host_ips[i].isLoopbackAddress() || local.equals(host_ips[i]))
				return true;
		
		return false;
	}


	public static int getDefaultSocketType(final String host, final int port, final int defaultSocketType)
	{
		// The socket type is the index found in DEFAULT_PORT. Checking port-1 as well means that
		// if DEFAULT_PORT[3] is p, both p and p+1 give type 3.
		int sType = ArrayUtils.search(NetConstants.DEFAULT_PORT, port);
		if(sType==-1) sType = ArrayUtils.search(NetConstants.DEFAULT_PORT, port-1);
		return (sType==-1 ? defaultSocketType : sType);
	}

}
