/*
 * Installs itself as the JVM-wide RMI socket factory and builds client and server sockets whose
 * wire format is chosen by an integer socket type. The type for a host and port comes from
 * host-filter info if present, else from the default-port table in RmiUtils, else from the
 * instance type, which a SysUtils setting can override. Server sockets may be wrapped for HTTP
 * tunnelling and then for IP, thread and host filtering. State is shared through static fields, so
 * setAsDefault must run before createNewTypedSocket or the static getters report anything.
 */
package axs.util.rmi;

import axs.util.JdkUtil;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.net.AESServerSocket;
import axs.util.net.AESSocket;
import axs.util.net.AcceptorProxy;
import axs.util.net.AxsServerSocket;
import axs.util.net.AxsSocket;
import axs.util.net.BlowfishServerSocket;
import axs.util.net.BlowfishSocket;
import axs.util.net.CheckedServerSocket;
import axs.util.net.CompressionServerSocket;
import axs.util.net.CompressionSocket;
import axs.util.net.CryptedServerSocket;
import axs.util.net.CryptedSocket;
import axs.util.net.DESServerSocket;
import axs.util.net.DESSocket;
import axs.util.net.DESedeServerSocket;
import axs.util.net.DESedeSocket;
import axs.util.net.DebugServerSocket;
import axs.util.net.DebugSocket;
import axs.util.net.HostAddressChecker;
import axs.util.net.IHostAddressChecker;
import axs.util.net.IpAddressChecker;
import axs.util.net.JCEServerSocket;
import axs.util.net.JCESocket;
import axs.util.net.NetConstants;
import axs.util.net.NormalServerSocket;
import axs.util.net.NormalSocket;
import axs.util.net.RMIAcceptor;
import axs.util.net.RmiThreadChecker;
import axs.util.net.XorArrayServerSocket;
import axs.util.net.XorArraySocket;
import axs.util.net.XorServerSocket;
import axs.util.net.XorSocket;
import axs.util.net.ZipServerSocket;
import axs.util.net.ZipSocket;
import axs.util.net.tunnel.HybridServerSocket;
import axs.util.net.tunnel.TunnelledServerSocket;
import axs.util.net.tunnel.TunnelledSocket;
import axs.util.net.tunnel.http.HttpTunnel;
import axs.util.properties.BaseSettings;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.rmi.server.RMISocketFactory;

@SuppressWarnings("serial")
public class AXSRMISocketFactory
extends RMISocketFactory
implements Serializable
{
	static final long serialVersionUID = 486394080968053016L;
	
	private static final boolean MODIFY_INTERNAL_TIMEOUT = false;
	/**
	 * Client SO_TIMEOUT in milliseconds, applied by init and by the SSL client socket; setTimeout
	 * ignores negative values.
	 */
	private static int timeout = 20000;
	/**
	 * Becomes 1 after a successful install or after finding another factory already set, so later
	 * non-forced setAsDefault calls skip installation.
	 */
	private static int initTimes = 0;
	private static int recvBufferSize = 102400;
	private static boolean trace = true;
	private static boolean exceptions = true;
	/**
	 * When false, failed connects are logged only as a one-line error, without a stack trace.
	 */
	private static boolean connect_exceptions = false;
	/**
	 * The installed factory; every static getter reads it and returns a placeholder (0, -1,
	 * "null") while it is unset.
	 */
	private static AXSRMISocketFactory	instance = null;
	private static boolean bindClientSocket = true;
	
	
	private int socketType = 0;
	
	private int serverCount = 0;
	private int socketCount = 0;

	/**
	 * Each checker exists only when its setting enables it; checker stays null when none do, and
	 * server sockets are then returned unwrapped.
	 */
	private final IpAddressChecker IPC =
		BaseSettings.isRmiIpFilterEnabled()
		? new IpAddressChecker() : null;
	private final RmiThreadChecker THC =
		BaseSettings.getRmiFilterThreads()>0
		? new RmiThreadChecker(BaseSettings.getRmiFilterThreads())
		: null;
	private final HostAddressChecker HAC =
		BaseSettings.isRmiHostFilterEnabled()
		? new HostAddressChecker() : null;
	private final RMIAcceptor checker =
		(IPC!=null)||(THC!=null)||(HAC!=null)
		? new AcceptorProxy(new RMIAcceptor[] {IPC, THC, HAC}) : null;

	static {
		// Sets the SSL keystore defaults when the class loads, before any type-1 SSL socket can be
		// built.
		SslRMIKeystore.setDefault();
	}


	public AXSRMISocketFactory()
	{
	}


	@Override
	public int hashCode() {
		// Equality and hash both reduce to the effective socket type, so two factories of this
		// class with the same type compare equal.
		return getSocketType();
	}


	@Override
	public boolean equals(Object obj) {
		if(this==obj) return true;
		if(obj==null) return false;
		if(getClass()!=obj.getClass()) return false;
		return hashCode()==obj.hashCode();
	}


	public static void setAsDefault()
	{
		setAsDefault(false,getTimeout(),BaseSettings.getSocketType());
	}


	public static void setAsDefault(int sType)
	{
		setAsDefault(false,getTimeout(),sType);
	}


	/**
	 * The timeout is applied on every call, even when installation is skipped. setSocketFactory
	 * refuses a second factory, so installation happens only when neither this class nor another
	 * one has set it. The socket type is applied whenever an instance exists, so later calls can
	 * still change it.
	 */
	public static void setAsDefault(boolean force, final int timeout, final int socketType)
	{
		setTimeout(timeout);

		if(force || (initTimes==0) )
		{
			if((instance==null) && (RMISocketFactory.getSocketFactory()==null))
			{
				try
				{
					RMISocketFactory.setSocketFactory(new AXSRMISocketFactory());
					instance = (AXSRMISocketFactory)RMISocketFactory.getSocketFactory();
					if(trace) Logger.rmiReport("AXSRMISocketFactory created (timeout:"+timeout+").");

					initTimes++;
				}
				catch(Throwable e)
				{
					if(exceptions) Logger.printTrace(e);
				}
			}
			else
			{
				if(trace) Logger.rmiError("RMISocketFactory already set!");
				
				if(initTimes<=0) initTimes = 1;
			}
		}


		if(null != instance) instance.setSocketType(socketType);
	}


	public static void setTimeout(final int t)
	{
		if(t >= 0)
		{
			timeout = t;
			Logger.rmiReport("setTimeout("+timeout+")");
		}
	}


	public static int getTimeout()
	{
		return timeout;
	}


	public static int getServerTimeout()
	{
		return BaseSettings.getRmiServerTimeout();
	}


	@Override
	public final ServerSocket createServerSocket(final int port) throws IOException
	{
		// Backlog and bind address come from settings, since RMI passes only the port.
		return createServerSocket(port, BaseSettings.getRmiBacklog(), BaseSettings.getRmiServerAddress());
	}


	public static int getServerCount()
	{
		final AXSRMISocketFactory f = instance;
		
		return ((f==null)?0:f.serverCount);
	}


	public static int getSocketCount()
	{
		final AXSRMISocketFactory f = instance;
		
		return ((f==null)?0:f.socketCount);
	}


	public static int getType()
	{
		final AXSRMISocketFactory f = instance;
		
		return ((f==null)?-1:f.getSocketType());
	}


	public static String getToString()
	{
		final AXSRMISocketFactory f = instance;
		
		return ((f==null)?"null":f.toString());
	}


	@Override
	public String toString()
	{
		return TextUtils.getName(this);
	}
	

	public final ServerSocket createServerSocket(final int port, final int backlog, final String host)
	throws IOException
	{
		final ServerSocket ss = createServerSocketInternal(port,backlog,host);
		// Incremented only after creation succeeds, so failed attempts are not counted.
		serverCount++;
		
		return ss;
	}


	private static String getErrorMessage(final Throwable e)
	{
		String s = e==null
					? "Internal error creating socket: UNKNOWN EXCEPTION."
					: "Internal error creating socket: " + e;
				
		return s;
	}

	
	
	@Override
	public Socket createSocket(final String host, int port)
	throws IOException
	{
		try
		{
			if(trace) Logger.rmiReport("Requested socket for " + host + ":" + port);
			
			// checkPort may replace the port, and the replaced value is what is used and logged.
			port = JdkUtil.checkPort(port);
			final Socket sk = createSocketInternal(false,true,host,port);
			socketCount++;
			if(trace) Logger.rmiReport("createSocket(" + host + "," + port + "):" + sk);
			
			return sk;
		}
		catch(IOException e)
		{
			if(trace) Logger.rmiError("Unable to create socket("+host+","+port+"): "+e);
			
			throw e;
		}
		catch(Throwable e)
		{
			if(exceptions) Logger.printTrace(e);
			
			// Non-IO failures are wrapped so callers only have to handle IOException.
			throw new IOException(getErrorMessage(e));
		}
	}

	

	/// DEBBUGING
	public static void setTrace(final boolean tr){trace = tr; }
	public static void setExceptions(final boolean ex) { exceptions = ex; }

	public static RmiThreadChecker getRmiThreadChecker()
	{
		final RMISocketFactory f = RMISocketFactory.getSocketFactory();
		
		return ( (f==null) || !(f instanceof AXSRMISocketFactory) )
				? null
				: ((AXSRMISocketFactory)f).THC;
	}
	
	public static IpAddressChecker getIpAddressChecker()
	{
		final RMISocketFactory f = RMISocketFactory.getSocketFactory();
		
		return ( (f==null) || !(f instanceof AXSRMISocketFactory) )
				? null
				: ((AXSRMISocketFactory)f).IPC;
	}

	
	public int getSocketType()
	{
		// A value other than -1 under this key overrides the type set through setAsDefault.
		final int defType = SysUtils.get("AXSRMISocketFactory.SocketType", -1);

		if(-1 != defType)
			return defType;
		return socketType;
	}

	
	private int getSocketType(String host, int port)
	{
		// Host-filter info for the exact host and port wins. Otherwise a port found in the
		// default-port table decides, and the instance type is used last.
		if( (host==null) || (null==HAC) )
			return RmiUtils.getDefaultSocketType(host, port, getSocketType());
		
		final HostAddressChecker.Info hi = HAC.getInfo(host, port);
		return ((hi==null)
				? RmiUtils.getDefaultSocketType(host, port, getSocketType())
				: hi.socketType);
	}
	
	
	private void setSocketType(final int type)
	{
		// Types outside 0..SOCKETS.length-1 are ignored, leaving the previous type in place.
		if( (type>=0) && (type<NetConstants.SOCKETS.length) )
		{
			this.socketType = type;
			if(trace) Logger.rmiReport("Socket type is: "+getSocketType());
		}
	}
	
	
	private final ServerSocket createServerSocketInternal(int port, final int backlog, final String host )
	throws IOException
	{
		try
		{
			port = JdkUtil.checkPort(port);
			ServerSocket ss = null;
	
			if(ss==null)
			{
				switch(getSocketType(host,port))
				{
				case 1:
					ss = new SslRMIServerSocketFactory(true).createServerSocket( port, backlog,  host);
					break;
				case 2:
	        		ss = CryptedServerSocket.getServerSocket(port,backlog, host);
					break;
				case 3:
					ss = new ZipServerSocket(port, backlog, host);
					break;
				case 4:
	        		ss = new CompressionServerSocket(port,backlog, host );
					break;
				case 5:
	        		ss = new XorServerSocket(port,backlog, host );
					break;
				case 6:
	        		ss = new XorArrayServerSocket(port,backlog, host );
					break;
				case 7:
	        		ss = new DESServerSocket(port,backlog, host );
					break;
				case 8:
	        		ss = new AESServerSocket(port,backlog, host );
					break;
				case 9:
	        		ss = new DESedeServerSocket(port,backlog, host );
					break;
				case 10:
	        		ss = new BlowfishServerSocket(port,backlog, host );
					break;
				case 11:
	        		ss = new DebugServerSocket(port,backlog, host );
					break;
				case 12:
	        		ss = new JCEServerSocket(port,backlog, host );
					break;
				case 13:
	        		ss = new AxsServerSocket(port,backlog, host );
					break;
	        	default:
	        		ss = new NormalServerSocket(port,backlog,host);
					break;
				}
			}
			
			// With the HTTP acceptor available, the direct socket is combined with the tunnel
			// acceptor in a HybridServerSocket.
			if(HttpTunnel.getDefaultAcceptor().isAvailable())
			{
				if(ss==null)
					ss = new TunnelledServerSocket(HttpTunnel.getDefaultAcceptor(), new InetSocketAddress(host,port));
				else
					ss = new HybridServerSocket(ss,HttpTunnel.getDefaultAcceptor());
			}

			if(ss==null)
				throw new IOException("SERVER SOCKET NULL.");

			// Marks plain server sockets as RMI sockets before the server timeout is applied.
			if(ss instanceof NormalServerSocket)
				((NormalServerSocket)ss).setRmiServerSocket(true);

			ss.setSoTimeout(getServerTimeout());

			if(trace)
			{
				final String sType = NetConstants.SOCKETS[getSocketType(host,port)];
				Logger.rmiReport("createSocketServer("+port+")->["+sType+","+ss.getLocalPort()+","+ss.getSoTimeout()+"]:"+ss);
			}
			
			// The filter wrapper goes on last, so it also covers the tunnel-capable socket.
			return
				checker==null
				? ss
				: new CheckedServerSocket(checker, ss);
		}
		catch(SocketException e)
		{
			if(exceptions) Logger.printTrace(e);
			
			throw e;
		}
		catch(IOException e)
		{
			if(exceptions) Logger.printTrace(e);
			
			throw e;
		}
		catch(Throwable e)
		{
			if(exceptions) Logger.printTrace(e);
			
			throw new IOException(getErrorMessage(e));
		}
	}
	
	
	private final Socket createSocketInternal(final boolean server, boolean connect, final String host, final int port)
	throws IOException
	{
		Socket	sk		= null;
		// Only the trace line uses this field; the switch below uses the per-host type.
		final int		sType	= socketType;
		
		if(trace) Logger.rmiReport(
			"createSocketInternal(server:"+server+", connect:"+connect+", host:"+host+", port:"+port+")"
		);

		try
		{
			// connect is tested first, so createNewTypedSocket's null host never reaches the
			// InetSocketAddress constructor.
			if( connect && HttpTunnel.getDefaultConnector().isValidTarget(new InetSocketAddress(host, port)) )
			{
				if(trace) Logger.rmiReport(
					"createSocketInternal create tunnelled socket("+server+","+connect+","+host+","+port+")"
				);
				sk = TunnelledSocket.createUnboundSocket(HttpTunnel.getDefaultConnector());
			}
			else
			{
				switch(getSocketType(host, port))
				{
				case 1:
					// The SSL factory returns an already connected socket, so connect is cleared
					// to stop the second connect further down.
					sk = new SslRMIClientSocketFactory().createSocket(host, port, getTimeout());
					connect = false; // avoid connection to prevent double connection in create socket method
					break;
				case 3:
	        		sk = new ZipSocket();
					break;
				case 4:
	        		sk = new CompressionSocket();
					break;
				case 6:
	        		sk = new XorArraySocket();
					break;
				case 5:
	        		sk = new XorSocket();
					break;
				case 2:
	        		sk = CryptedSocket.getSocket();
					break;
				case 7:
	        		sk = new DESSocket( server );
					break;
				case 8:
	        		sk = new AESSocket( server );
					break;
				case 9:
	        		sk = new DESedeSocket( server );
					break;
				case 10:
	        		sk = new BlowfishSocket( server );
					break;
				case 11:
	        		sk = new DebugSocket();
					break;
				case 12:
	        		sk = new JCESocket( server );
					break;
				case 13:
	        		sk = new AxsSocket( server );
					break;
	        	default:
	        		sk = new NormalSocket();
					break;
				}
			}

			if(sk==null)
				throw new IOException("SOCKET NULL.");

			// Client options (timeout, keep-alive, no-delay) are set before connecting, even for
			// server-side typed sockets.
			init( sk, false );

			if(trace)
			{
				final String sTypeName = NetConstants.SOCKETS[sType];
				Logger.rmiReport("createSocket("+sTypeName+"):"+sk);
			}
		}
		catch(UnknownHostException e)
		{
			if(exceptions) Logger.printTrace(e);
			
			throw e;
		}
		catch(SocketException e)
		{
			if(exceptions) Logger.printTrace(e);
			
			throw e;
		}
		catch(IOException e)
		{
			if(exceptions) Logger.printTrace(e);
			
			throw e;
		}
		catch(Throwable e)
		{
			if(exceptions) Logger.printTrace(e);
			
			throw new IOException(getErrorMessage(e));
		}

		
		if(connect)
		{
			final boolean bindClientSocket = isBindClientSocket();
	
			try
			{
				// connect may return a different Socket than the one given, so sk is reassigned.
				sk = JdkUtil.connect(sk,host,port,bindClientSocket);
				Logger.rmiReport("JdkUtil.connect("+sk+","+host+","+port+",bind="+bindClientSocket+")="+sk);
			}
			catch(IOException e)
			{
				if(trace) Logger.rmiError("JdkUtil.connect("+sk+","+host+","+port+",bind="+bindClientSocket+")");
				if(connect_exceptions) Logger.printTrace(e);
				
				throw e;
			}
			catch(Throwable e)
			{
				if(exceptions) Logger.printTrace(e);
				
				throw new IOException(getErrorMessage(e));
			}
		}
		
		return sk;
	}


	public static void init(final Socket sk, final boolean server)
	throws SocketException
	{
		// Server sockets use the server timeout from settings; client sockets use the static
		// timeout and are flagged as RMI sockets when they are NormalSocket.
		if(server)
		{
			sk.setSoTimeout(getServerTimeout());
			sk.setKeepAlive(true);
			sk.setTcpNoDelay(true); // shorter responses
		}
		else
		{
			if(sk instanceof NormalSocket)
				((NormalSocket)sk).setRmiSocket(true);

			sk.setSoTimeout(getTimeout());
			sk.setKeepAlive(true);
			sk.setTcpNoDelay(true);
		}
	}
	
	
	public static final Socket createNewTypedSocket(final boolean server)
	throws IOException
	{
		if(instance==null)
			throw new NullPointerException("AXSRMISocketFactory was not inited: call setAsDefault first.");
		// No host or port and no connect, so the type comes from the port-0 lookup, normally
		// falling back to the instance type.
		return instance.createSocketInternal(server, false, null, 0);
	}


	public static boolean isBindClientSocket() { return bindClientSocket; }

	public static void setBindClientSocket(boolean bindClientSocket) {
		AXSRMISocketFactory.bindClientSocket = bindClientSocket;
	}


	public static IHostAddressChecker getHostAddressChecker() {
		return ((instance==null) ? null : instance.HAC);
	}
	
}
