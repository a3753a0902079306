/*
 * Stand-alone DhcpTerminal whose remote address, port and channel id are set by the caller. The
 * address counts as resolved exactly when it is non-null, and the channel must wait for resolution
 * while it is null. Stop state comes from the optional Finishable, wake-ups go to the optional
 * Wakeable, and TCP debugging goes to this object, which proxies the given Debugger. Every wait,
 * auto-close and register policy is off, and the local address and port are unset, so a socket
 * channel binds to no specific local endpoint.
 */
package axs.field.protocol.channel;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Wakeable;

public class DummyDhcpTerminal extends ProxyDebugger implements DhcpTerminal {

	private int id=0;


	private final Wakeable wakeable;
	private final Finishable finishable;
	private String ipAddress;
	private int port;


	public DummyDhcpTerminal(Debugger debugger, Wakeable wakeable, Finishable finishable){
		super(debugger);
		this.wakeable=wakeable;
		this.finishable=finishable;
	}

    @Override
	public void wakeUp(){
		// A missing wakeable is reported as an error instead of throwing, so callers are not
		// interrupted.
		if(wakeable==null){
			error("WAKEABLE IS NULL ON wakeUp()!");
		} else {
			wakeable.wakeUp();
		}
	}

	public void setChannelId(int id){
		this.id=id;
	}


	@Override
	public int getTcpChannel() {
		return id;
	}


	/**
	 * @return the port set through setPort.
	 */
	@Override
	public int getTcpPort() {
		return port;
	}

	@Override
	public boolean isAddressResolved() {
		// Ties resolution to setResolvedIpAddress: null means unresolved, and
		// mustWaitForAddressResolution is then true.
		return getResolvedIpAddress()!=null;
	}

	@Override
	public boolean mustWaitForAddressResolution() {
		return !isAddressResolved();
	}

	/**
	 * Returns the ip address set through setResolvedIpAddress.
	 */
	@Override
	public String getResolvedIpAddress() {
		return ipAddress;
	}

	public void setResolvedIpAddress(String ipAddress){
		this.ipAddress=ipAddress;
	}

	public void setPort(int port){
		this.port=port;
	}

	@Override
	public Debugger getTcpDebugger() {
		// Returns itself, so TCP debug output goes through this proxy to the debugger given in the
		// constructor.
		return this;
	}


	@Override
	public final boolean isStopped() {
		// Without a Finishable the terminal never reports itself stopped.
		return finishable==null ? false : finishable.isFinished();
	}

	@Override
	public int getResetWaitState() {
		return 0;
	}

	@Override
	public boolean isWaitOnOpenSuccess() {
		return false;
	}

	@Override
	public boolean isWaitOnInit() {
		return false;
	}

	@Override
	public boolean isAutoCloseOnIOError() {
		return false;
	}

	@Override
	public String getLocalIpAddress(){
		return null;
	}

	@Override
	public int getLocalPort(){
		// A local port of 0 means no socket map is built in NatCapableAutomaticSocketChannel.
		return 0;
	}

	@Override
	public int getMaxComunicationTimeout() {
		return 0;
	}

	@Override
	public boolean isRegister() {
		return false;
	}

	@Override
	public void waitForData(int ms) {
		// Blocks the calling thread through ThreadUtils.waitInterruptable for the given
		// milliseconds.
		ThreadUtils.waitInterruptable(Thread.currentThread(),ms);
	}


}
