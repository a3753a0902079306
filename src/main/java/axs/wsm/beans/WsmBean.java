/*
 * Models a WSM network device: it fixes device-specific defaults such as RMI port 1100 and a
 * WsmStatus, and reports itself as a top-level node with no parent. The address clients should
 * reach it on is ipAddress2 when the virtual IP is enabled and the primary address otherwise.
 * resolveRmiHttpURI, resolveRmiHttpsURI, sameRmiAddress and the FMC update methods all go through
 * getVirtualIpAddress, so they follow that switch. A separate superWsm VirtualIp and an xatlasId,
 * whose positive values mean clustered, are carried alongside.
 */
package axs.wsm.beans;

import axs.object.beans.IPingSetter;
import axs.object.beans.RMISetter;
import axs.object.status.Status;
import axs.object.status.WsmStatus;

import com.google.common.base.Objects;

public class WsmBean extends ExtNetDeviceBean implements IPingSetter, RMISetter
{
	private VirtualIp						superWsm = new VirtualIp();
	private int								xatlasId;

	private boolean							virtualIpEnabled = false;
	private String							language;
	private String							timeZone;
	
	static final long						serialVersionUID = -6694171970951395307L;
	
	public WsmBean() {
		setRmiPort(1100);
		setStatus(new WsmStatus());
		getEventCfg().setPriority(13, (byte)3);
		getEventCfg().setPriority(10, (byte)3);
	}

	// Ovr.s -----------------------------------------------------------------------------------
	
	@Override
	public Status getStatus() {
		// Upgrades a plain Status: it is wrapped in a new WsmStatus and stored, then the stored
		// object is returned, so later calls get that same WsmStatus; a null status is returned as
		// null.
		final Status status;

		if((status = super.getStatus()) != null) {
		    if(!(status instanceof WsmStatus)) {
		    	setStatus(new WsmStatus(status));
		    	return super.getStatus();
		    }
		}
		return status;
	}

	@Override
	public int getBeanSize() {
		// Adds a fixed block to the parent's size: 1 + 128 + 128 + 4 + 107 + 32 + 64 = 464 bytes,
		// plus VirtualIp.getSize().
		return
				super.getBeanSize() 
				+
				(1 + 128 + 128 + VirtualIp.getSize()) 
				+ 4					// xatlasId.
				+ 107				// Free.
				+ 32 + 64;
	}
		
	@Override
	public short getType() {
		return 8;
	}

	// Parent ids are ignored; WSMs are top-level nodes.
	public void setParentId(int id) {
	}

	public void setParentId(short entityType, int id) {
	}

 	@Override
 	public int getParentId() {  // WSMs are top-level nodes.
 		return -1;
 	}
 	
	@Override
	public int getNetDeviceId() {
		return getId();
	}
	
	// Getters/Setters -------------------------------------------------------------------------
	
	public String getLanguage() {
		return language;
	}

	public String getTimeZone() {
		return timeZone;
	}
	
	public void setLanguage(String language) {
	    this.language = language;
	}

	public void setTimeZone(String tz) {
	    this.timeZone = tz;
	}	
	
	/**
	 * Builds a fresh VirtualIp from the flag and ipAddress2 on each call, so changing the result
	 * leaves this bean untouched; getSuperWsm, by contrast, returns the live field.
	 */
	public VirtualIp getVirtualIp() {
		return new VirtualIp(isVirtualIpEnabled(), getIpAddress2());
	}
	
	/**
	 * A null argument is ignored. The address is written before the flag because disabling then
	 * overwrites ipAddress2 with the primary address, so a disabled VirtualIp never keeps its own
	 * IP.
	 */
	public void setVirtualIp(final VirtualIp virtualIp) {
		if(virtualIp != null) {
			setIpAddress2(virtualIp.getIp());
			setVirtualIpEnabled(virtualIp.isEnabled());
		}
	}
	
	public boolean isVirtualIpEnabled() {
		return virtualIpEnabled;
	}

	public void setVirtualIpEnabled(final boolean virtualIpEnabled) {
		this.virtualIpEnabled = virtualIpEnabled;
                
                // While the virtual IP is disabled, ipAddress2 is kept equal to the primary
                // address, so code that reads ipAddress2 directly still gets a usable address.
                if(!virtualIpEnabled)
                    setIpAddress2(getIpAddress());
	}
	
	public String getVirtualIpAddress() {
	    // If the virtual IP is enabled, it is stored in ipAddress2.
	    
	    return isVirtualIpEnabled() ? getIpAddress2() : getIpAddress();
	    
	}
	
        /**
         * Writes ipAddress2 regardless of the flag; the value shows in getVirtualIpAddress only
         * while the virtual IP is enabled, and a later disable overwrites it.
         */
        public void setVirtualIpAddress(final String ipAddress) {
	    setIpAddress2(ipAddress);
	}

	/**
	 * A null URI is not the default, as "default".equals(null) is false.
	 */
	private boolean isDefaultURI(final String uri) {
		return "default".equals(uri);
	}
	
	/**
	 * The literal "default" is expanded to plain HTTP on port 8080 at the effective address; any
	 * other value, including null, is returned unchanged.
	 */
	public String resolveRmiHttpURI() {
		String uri = getRmiHttpURI();
		
		if (isDefaultURI(uri))
			uri = "http://" + getVirtualIpAddress() + ":8080/httpTunnel/";
		
		return uri;
	}
	
	/**
	 * Same as resolveRmiHttpURI, but HTTPS on port 8443.
	 */
	public String resolveRmiHttpsURI() {
		String uri = getRmiHttpsURI();
		
		if (isDefaultURI(uri))
			uri = "https://" + getVirtualIpAddress() + ":8443/httpTunnel/";
		
		return uri;
	}
	
	/**
	 * wsm must not be null; the addresses are compared null-safely, and the RMI ports must match
	 * as well.
	 */
	public boolean sameRmiAddress(WsmBean wsm) {
		return Objects.equal(getVirtualIpAddress(), wsm.getVirtualIpAddress()) 
				&&
				getRmiPort() == wsm.getRmiPort();
	}	
	
	public boolean sameRmiHttpURIs(WsmBean wsm) {
		boolean out = 
				Objects.equal(getRmiHttpURI(), wsm.getRmiHttpURI()) && 
				Objects.equal(getRmiHttpsURI(), wsm.getRmiHttpsURI());

		// Equal "default" URIs resolve against each bean's own address, so they name the same
		// endpoint only when the effective addresses match; sameRmiAddress is stricter, because it
		// also requires equal RMI ports.
		if (out  &&  (isDefaultURI(getRmiHttpURI())
				||
				isDefaultURI(getRmiHttpsURI())))
			out = sameRmiAddress(wsm);
		
		return out;
	}
	
	// FMC references --------------------------------------------------------------------------
	
	public void updateWsmReference(ExtFieldManagerBean fmc) {
		// Copies the id, the effective address and the RMI port into fmc.
		fmc.setWsmId(getId());
		fmc.setWsmIpAddress(getVirtualIpAddress());
		fmc.setWsmPort(getRmiPort());
	}
	
	public void updateWsmHttpReference(ExtFMCBean fmc) {
		// Resolved values are sent, so fmc never receives the literal "default".
		fmc.setWsmRmiHttpURI(resolveRmiHttpURI());
		fmc.setWsmRmiHttpsURI(resolveRmiHttpsURI());
	}
	
	// Backed by the superWsm VirtualIp.
	
	public boolean isSuperWsmEnabled() {
		return superWsm.isEnabled();
	}
	
	public void setSuperWsmEnabled(boolean superWsmEnabled) {
		this.superWsm.setEnabled(superWsmEnabled);
	}
	
	public String getSuperWsmIpAddress() {
	    return superWsm.getIp();
	}
	
	public void setSuperWsmIpAddress(String superWsmIpAddress) {
	    this.superWsm.setIp(superWsmIpAddress);
	}
	
	
	/**
	 * Returns the live object, so changes made through it affect this bean; it must not be
	 * replaced by null, because the superWsm accessors dereference it.
	 */
	public VirtualIp getSuperWsm() {
		return superWsm;
	}
	
	public void setSuperWsm(VirtualIp virtual) {
		this.superWsm = virtual;
	}
	
	public int getXatlasId() {
		return xatlasId;
	}

	public void setXatlasId(int xatlasId) {
		this.xatlasId = xatlasId;
	}
	
	// Methods ---------------------------------------------------------------------------------
	
	public boolean isClustered() {
		// The default of 0, and any negative id, mean not clustered.
		return getXatlasId() > 0;
	}
	
	// Object Ovr.s ----------------------------------------------------------------------------
	
        @Override
	public String toString() {
	        final StringBuilder sb = new StringBuilder();

    	    		sb.append("\n\t{");
        		sb.append(WsmBean.class.getName()).append(":[");
        		sb.append("virtualIP=");
        		// Shows ipAddress2 only when the virtual IP is enabled; the parent's text is
        		// appended after the closing brace.
        		sb.append(isVirtualIpEnabled() ? getIpAddress2() : "disabled").append(",");
        		sb.append("synopticId=").append(getSynopticId()).append(",");
        	    	sb.append("language=").append(language).append(",");
	        	sb.append("timeZone=").append(timeZone);
	        	sb.append("]}");
	    
	    	return sb.toString() + super.toString();
        }	
}
