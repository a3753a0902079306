/*
 * Adds a socket map keyed by the device bean. When the terminal has a nonzero local port and the
 * bean has a MAC, a MacBasedSocketMap is built. That map then shifts the local port by one and
 * supplies the bean's address or MAC in place of the parent's address. Without a map, getLocalPort
 * reports 0, which also makes getSocketMap return null and getIpAddress fall back to the parent. A
 * map address counts as resolution, so the channel stops waiting once the map knows the bean.
 */
package axs.field.protocol.channel;

import axs.object.beans.LegacyDeviceBean;
import axs.util.ExtStringBasedSocketMap;
import axs.util.MacBasedSocketMap;
import axs.util.NameBasedSocketMap;
import axs.util.net.manager.ISocketMap;

public class NatCapableAutomaticSocketChannel extends DhcpCapableAutomaticSocketChannel {

	private final static boolean MAC_ENABLED=true;
	private final static boolean NAME_ENABLED=false;

	private final ExtStringBasedSocketMap map;
	private final LegacyDeviceBean bean;
	private final int portShift;

	public NatCapableAutomaticSocketChannel(DhcpTerminal terminal, LegacyDeviceBean bean){
		super(terminal);
		this.bean=bean;
	    this.map=getNewMap(terminal,bean);
	    // Must run after map is assigned, since portShift reads it.
	    this.portShift=portShift();
	    if(getLocalPort()!=0){
	    	// Only reached when a map exists and the terminal port is nonzero, because
	    	// getLocalPort returns 0 otherwise.
	    	getSocketManager(getLocalPort());
	    }
	}

	private ExtStringBasedSocketMap getNewMap(DhcpTerminal terminal, LegacyDeviceBean bean){
	    if(terminal==null){
	    	error("NO SOCKET MAP: TERMINAL IS NULL!");
	    	return null;
	    } else if(bean==null){
	    	error("NO SOCKET MAP: BEAN IS NULL!");
	    	return null;
	    } else if(terminal.getLocalPort()==0){
	    	error("NO SOCKET MAP: SERVER IS DISABLED!");
	    	return null;
	    } else if(MacBasedSocketMap.hasMac(bean)){
	    	if(MAC_ENABLED){	    		
	    		return new MacBasedSocketMap(this);
	    	}
	    } else if(isDeepDebug()){
	    	debug("NO SOCKET MAP: MAC IS NOT VALID OR NOT ENABLED.");
	    }
	    return null;
	}

	private int portShift(){
		if(map==null){
			return 0;
		} else if(map instanceof MacBasedSocketMap){
			return 1;
		} else if(map instanceof NameBasedSocketMap){
			return 2;
		} else {
			return 0;
		}
	}

	@Override
    protected final int getLocalPort(){
    	int ret=super.getLocalPort();
    	// Example: with a MAC map and a parent port of 5000 this returns 5001; without a map it
    	// returns 0 whatever the parent reports.
    	return map==null || ret==0 ? 0 : ret+portShift;
    }

	/**
	 * If there is a socket map and a local port, returns the map's address, mac or name for the bean.
	 */
	@Override
    protected String getIpAddress(int localPort){
		// Without a map or with port 0 the parent's address is used unchanged.
		return map==null || localPort==0 ? super.getIpAddress(localPort) : map.getAddressOrMacOrName(bean);
    }

	@Override
	protected ISocketMap getSocketMap(int localPort) {
		return localPort==0 ? null : map;
	}

	@Override
	protected boolean mustWaitForAddressResolution() {
		// Waits only when the parent requires it and neither the parent nor the map can supply an
		// address.
		return super.mustWaitForAddressResolution() && !isAddressResolved();
	}

	@Override
	protected boolean isAddressResolved() {
		// A map entry for the bean makes the address resolved even when the terminal's own address
		// is not.
		return super.isAddressResolved() || getIpAddress(getLocalPort())!=null;
	}

}
