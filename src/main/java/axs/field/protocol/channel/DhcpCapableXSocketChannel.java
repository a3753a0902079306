/*
 * Manages one TCP socket for a channel whose remote address comes from its terminal. open() closes
 * any previous socket and records the reset time. It then either stops early, when the terminal
 * says it must wait for address resolution, or builds a StdXSocket from the terminal's local
 * address and port and the channel's remote address and port. It applies the idle timeout, read
 * timeout, traffic class and any stored wake callback to that socket. isInited combines address
 * resolution, socket state and the init flag, and both stream getters throw unless it holds. In
 * this class the socket field is assigned only in open and cleared only in close.
 */
package axs.field.protocol.channel;

import axs.util.JdkUtil;
import axs.util.thread.Wakeable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;

public class DhcpCapableXSocketChannel extends DhcpCapableChannel {

	/**
	 * Idle timeout bounds in milliseconds (1, 5 and 30 minutes), used by getIdleTimeout to clamp
	 * the configured value.
	 */
	private final static int MIN_IDLE_TIMEOUT=1*60*1000;
	private final static int DEF_IDLE_TIMEOUT=5*60*1000;
	private final static int MAX_IDLE_TIMEOUT=30*60*1000;

	private XSocket socket;

	/**
	 * Kept beyond the socket's lifetime so open can register it on each newly created socket;
	 * volatile makes a value written by one thread visible to a thread running open.
	 */
	private volatile Wakeable wakeable;

	public DhcpCapableXSocketChannel(DhcpTerminal terminal) {
		super(terminal);
	}

	@Override
	public boolean isInited(){
		XSocket socket=getSocket();
		// Every condition must hold, so a socket that is connected but has its input or output
		// shut down counts as not inited.
		return isAddressResolved() && socket!=null && socket.isConnected() && !socket.isInputShutdown() && !socket.isOutputShutdown() && !socket.isClosed() && initedFlag();
	}

	@Override
	protected boolean hasSocket(){
		return getSocket()!=null;
	}

	public String toString(){
		try{
			XSocket socket=getSocket();
			String ret=socket==null ? getChannelName()+"[null socket]" : 
				getChannelName()+"["+(socket.isClosed()?"closed ":"")+(socket.isConnected()?"connected ":"")+(socket.isBound()?"bound ":"")+"]";
				ret+="[timeout="+getTimeout()+"]";
				return isDeepDebug() ? ret+getParametersToString() : ret;
		}catch(Throwable t){
			return "SocketChannel.toString() error: "+t;
		}
	}

	protected final InputStream getInputStream() throws IOException {
		XSocket socket=getSocket();
		// Requires isInited as well as a socket, so callers get an IOException instead of a stream
		// while the address is unresolved or the init flag is unset.
		if(socket==null || !isInited() || (socket!=null && socket.isClosed())){
			throw new IOException("SocketChannel not inited.");
		}
		return socket.getInputStream();
	}

	protected final OutputStream getOutputStream() throws IOException {
		XSocket socket=getSocket();
		if(socket==null || !isInited() || (socket!=null && socket.isClosed())){
			throw new IOException("SocketChannel not inited.");
		}
		return socket.getOutputStream();
	}

	/**
	 * If true, initialization process must wait for address resolution (if defined by the terminal).
	 */
	protected boolean mustWaitForAddressResolution() {
		return getTerminal().mustWaitForAddressResolution();
	}

	/**
	 * It's used when initialization is waiting for address resolution, prior to be executed.
	 */
	protected boolean isAddressResolved() {
		return getTerminal().isAddressResolved();
	}

	protected void open(){
		long now=System.currentTimeMillis();
		try{
			debug("OPENING SOCKET CHANNEL");
			// Closing first releases any previous socket before a new one is made; the reset time
			// is recorded even when the attempt is deferred below.
			close();
			setLastReset(now);
			// Returns without creating a socket or calling setInitResult, so isInited stays false
			// until a later open finds the address resolved.
			if(mustWaitForAddressResolution()){
				return;
			}
			if(!isAddressResolved()){
				// Thrown into the catch below, which closes, records a failed init and waits
				// before returning.
				throw new IOException("Address is not resolved!");
			}
			tcpDebug("open("+
					getTerminal().getLocalIpAddress()+","+
					getTerminal().getLocalPort()+","+
					getIpAddress()+","+
					getPort()+","+
					getOpenTimeout()+")"
					);
			if(TEST_REACHABLE){
				// Optional reachability probe, bounded by the same open timeout used for the
				// connection.
				if(!InetAddress.getByName(getIpAddress()).isReachable(getOpenTimeout())){
					throw new IOException(getIpAddress()+" is not reachable.");
				}
			}


			socket=new StdXSocket(
					getTerminal().getLocalIpAddress(),
					getTerminal().getLocalPort(),
					getIpAddress(),
					getPort(),
					getOpenTimeout(),
					getTerminal()
					);

			// Settings are applied after construction; a failure in any of them falls into the
			// catch, which closes the new socket.
			socket.setIdleTimeout(getIdleTimeout());
			socket.setSoTimeout(getTimeout());
			socket.setTrafficClass(getTrafficClass());
			if(wakeable!=null){
				socket.wakeUpOnDataReceived(wakeable);
			}

			// Success is recorded before the optional wait, so the channel already reports inited
			// while waitLoop runs.
			setInitResult(now,true);
			String info=JdkUtil.getTrafficClass(getTrafficClass());
			if(getTerminal().isWaitOnOpenSuccess()){
				waitLoop("WAITING ON OPEN: ",getOpenTimeout());
			}
			debug("OPEN SOCKET CHANNEL SUCCESS --> "+info+".");
		}catch(Throwable ioe){
			// Also reached by exceptions raised after the socket was created, so close releases it
			// before the failure is recorded.
			close();
			setInitResult(now,false);
			tcpError(toString("OPEN SOCKET CHANNEL FAILURE",ioe, FULL_EXCEPTION_ON_OPEN_ERROR));
			if(isDeepDebug()){
				this.error(ioe);
			}
			waitLoop("WAITING ON ERR.: ",getOpenTimeout());
		}
	}

	protected void close(){
		XSocket socket=getSocket();
		if(socket==null){
			return;
		}
		try{
			socket.close();
			debug("CLOSE SOCKET CHANNEL SUCCESS.");
		}catch(Throwable t){
			error("CLOSE SOCKET CHANNEL FAILURE: "+t);
		}
		finally{
			// Cleared in finally, so a socket whose close threw is still dropped and hasSocket
			// turns false.
			this.socket=null;
		}
	}

	/**
	 * Indica el tiempo máximo a esperar para tratar a un socket activo como
	 * inactivo, en milisegundos.
	 */
	private int getIdleTimeout(){
		// Clamps the parameter: 0 or negative gives 300000, 30000 gives 60000, 3600000 gives
		// 1800000, and 120000 is kept.
		int ret=getParameters().getIdleTimeout();
		if(ret<=0){
			return DEF_IDLE_TIMEOUT;
		}
		if(ret<MIN_IDLE_TIMEOUT){
			return MIN_IDLE_TIMEOUT;
		}
		if(ret>MAX_IDLE_TIMEOUT){
			return MAX_IDLE_TIMEOUT;
		}
		return ret;
	}

	private XSocket getSocket(){
		return socket;
	}

	@Override
	protected String getSocketToString(){
		return "XSocket:"+getSocket();
	}

	@Override
	public boolean wakeUpOnDataReceived(Wakeable wakeable) {
		// Stored before touching the socket so that a socket created by a later open also receives
		// it.
		this.wakeable=wakeable;
		XSocket s=getSocket();
		if(s!=null){
			s.wakeUpOnDataReceived(wakeable);
		}
		// Reports success from the argument alone; the callback is kept and registered on every new socket.
		return wakeable!=null;
	}

	@Override
	public void setReceiveTimeout(int ms) {
		try{
			// The superclass stores the new timeout; it is then pushed to the live socket via
			// getTimeout, and any failure is logged rather than thrown.
			super.setReceiveTimeout(ms);
			XSocket s=getSocket();
			if(s!=null){
				s.setSoTimeout(this.getTimeout());
			}
		} catch(Throwable t){
			error("setReceiveTimeout("+ms+") failure: "+t);
		}
	}
}
