/*
 * Server-socket factory whose sockets accept plain TCP connections and turn each one into a
 * server-mode SSL socket from the default SSLSocketFactory. Client authentication is required or
 * not according to the constructor flag.
 */
package axs.util.rmi;

import axs.util.JdkUtil;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class SslRMIServerSocketFactory
extends javax.rmi.ssl.SslRMIServerSocketFactory
{
	private final boolean needClientAuth;

	static
	{
		// Keystore defaults are set when the class loads, before SSLSocketFactory.getDefault is
		// first used here.
		SslRMIKeystore.setDefault();
	}


	public SslRMIServerSocketFactory(final boolean needClientAuth)
	{
		// Null cipher suites and protocols make the superclass use the defaults.
		super(null,null,needClientAuth);
		// Kept in a field because the accept override below needs it.
		this.needClientAuth = needClientAuth;
	}


	public ServerSocket createServerSocket( final int port, final int backlog, String host ) 
	throws IOException 
	{
	  final SSLSocketFactory sslSocketFactory = (SSLSocketFactory)SSLSocketFactory.getDefault();
	  return new ServerSocket(port, backlog, JdkUtil.getServerAddress(host)) {
	            @Override
				public Socket accept() throws IOException {
	                Socket newSocket = super.accept();
	                final SSLSocket sslSocket =
	                  (SSLSocket)sslSocketFactory.createSocket(newSocket, newSocket.getInetAddress().getHostName(), newSocket.getPort(), true);
	                sslSocket.setUseClientMode(false);
	                sslSocket.setNeedClientAuth(needClientAuth);
	                return  sslSocket;
	            }
	        };
	} 


}
