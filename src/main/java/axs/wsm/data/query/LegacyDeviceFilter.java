/*
 * Adds an IP address criterion to DeviceFilter and sets its own bean and filter codes.
 */
package axs.wsm.data.query;

public class LegacyDeviceFilter extends DeviceFilter {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays null until setIpAddress is called, and the setter stores the string unvalidated.
	 */
	private String ipAddress;
	
	@Override
    public short getBeanType() {
        return 142;
    }
	
	@Override
	public short getFilterType() {
		return 52;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getIpAddress() {
		return this.ipAddress;
	}

}
