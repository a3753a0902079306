package axs.wsm.beans;

import axs.object.beans.NetDeviceBean;
import axs.util.ByteStore;
import axs.util.net.pinger.PingSettings;

/**
 * Wrapper that exposes a NetDeviceBean held in the inherited core field; every accessor casts
 * core, so core must stay a NetDeviceBean or each call throws ClassCastException.
 */
public class ExtNetDeviceBean extends ExtAxsBean {

	static final long serialVersionUID = 2392911080287806460L;

	public ExtNetDeviceBean(){
		super();
		// Replaces whatever core the superclass constructor set, so the casts below hold for this
		// class.
		this.core = new NetDeviceBean();
	}

	
	/** Total size in bytes of the bean. */
	public int getBeanSize(){
		// Size, free space and the marshal layout all come from the core bean; this wrapper adds
		// no bytes of its own.
		return ((NetDeviceBean)this.core).getBeanSize();
	}

	/** Gets an NTN-decoded IP address. */
	public String getIpAddress(){
		return ((NetDeviceBean)this.core).getIpAddress();
	}


	/** Gets an NTN-decoded backup IP address. */
	public String getIpAddress2(){
		return ((NetDeviceBean)this.core).getIpAddress2();
	}


	/** (Software) identifier of the device */
	public int getNetDeviceId(){
		return ((NetDeviceBean)this.core).getNetDeviceId();
	}

	/** Gets the info needed to test the availability of the device via the ping test */
	public PingSettings getPingSettings(){
		return ((NetDeviceBean)this.core).getPingSettings();
	}

	
	/**
	 * The HTTP and HTTPS RMI URIs are kept as two separate values on the core, and setting one
	 * leaves the other unchanged.
	 */
	public String getRmiHttpURI(){
		return ((NetDeviceBean)this.core).getRmiHttpURI();
	}
	public String getRmiHttpsURI(){
		return ((NetDeviceBean)this.core).getRmiHttpsURI();
	}

	
	public int getRmiPort(){
		return ((NetDeviceBean)this.core).getRmiPort();
	}
	
	public int getRmiTimeout(){
		return ((NetDeviceBean)this.core).getRmiTimeout();
	}
	
	
	/** Gets the socket type version (Base or AxsSocketServer). */
	public int getSocketType(){
		return ((NetDeviceBean)this.core).getSocketType();
	}

	
	/** Gets the minimum software version admitted
	 * for the presence of some functionalities,
	 * e.g. PLC support.
	 */
	public String getSwVersion(){
		return ((NetDeviceBean)this.core).getSwVersion();
	}

	/** Total free space available on the PROM filesystem. */
	public int getTotalFreeSpace(){
		return ((NetDeviceBean)this.core).getTotalFreeSpace();
	}

	

	public boolean isRmiFirewallEnabled(){
		return ((NetDeviceBean)this.core).isRmiFirewallEnabled();
	}

	
	/** @return True if this device is enabled on socket. */
	public boolean isSocketEnabled(){
		return ((NetDeviceBean)this.core).isSocketEnabled();
	}

	/**
	 * Writes the core's fields to the store; unmarshal must read the same bean type back so the
	 * byte order matches.
	 */
	public void marshal(ByteStore bd){
		((NetDeviceBean)this.core).marshal(bd);;
	}

	/** Sets an NTN-decoded IP address. */
	public void setIpAddress(String ipAddress){
		((NetDeviceBean)this.core).setIpAddress(ipAddress);
	}
	
	
	/** Sets an NTN-decoded backup IP address. */
	public void setIpAddress2(String ipAddress2){
		((NetDeviceBean)this.core).setIpAddress2(ipAddress2);
	}

	
	/** Sets the id of the device. */
	public void setNetDeviceId(int netDeviceId){
		((NetDeviceBean)this.core).setNetDeviceId(netDeviceId);
	}
	
	/** Sets the info needed to test the availability of the device via the ping test */
	public void setPingSettings(PingSettings pingSettings){
		((NetDeviceBean)this.core).setPingSettings(pingSettings);
	}
	

	/**
	 * Passes the flag straight to the core; isRmiFirewallEnabled reads it back.
	 */
	public void setRmiFirewallEnabled(boolean useRmiFirewall){
		((NetDeviceBean)this.core).setRmiFirewallEnabled(useRmiFirewall);
	}
	
	public void setRmiHttpURI(String rmiURI){
		((NetDeviceBean)this.core).setRmiHttpURI(rmiURI);
	}
	
	public void setRmiHttpsURI(String rmiHttpsURI){
		((NetDeviceBean)this.core).setRmiHttpsURI(rmiHttpsURI);
	}
	
	/** Sets the RMI port. */
	public void setRmiPort(int rmiPort){
		((NetDeviceBean)this.core).setRmiPort(rmiPort);
	}
	
	public void setRmiTimeout(int rmiTimeout){
		((NetDeviceBean)this.core).setRmiTimeout(rmiTimeout);
	}
	
	/** Sets this device enabled on socket. */
	public void setSocketEnabled(boolean enableSocket){
		((NetDeviceBean)this.core).setSocketEnabled(enableSocket);
	}
	
	/** Sets the socket type (Base or AxsSocketServer). */
	public void setSocketType(int socketType){
		((NetDeviceBean)this.core).setSocketType(socketType);
	}
	
	/** Sets the minimum software version admitted
	 * for the presence of some functionalities,
	 * e.g. PLC support.
	 */
	public void setSwVersion(String swVersion){
		((NetDeviceBean)this.core).setSwVersion(swVersion);
	}
	
	/**
	 * Delegates to the superclass, so the text is the same as the base wrapper's.
	 */
	public String toString(){
		return super.toString();
	}
	
	/**
	 * Reads into the existing core in place and does not create a new bean.
	 */
	public void unmarshal(ByteStore bd) {
		((NetDeviceBean)this.core).unmarshal(bd);
	}

}
