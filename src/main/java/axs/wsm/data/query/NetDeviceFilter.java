/*
 * Adds a single network-device id to DeviceFilter.
 */
package axs.wsm.data.query;

public class NetDeviceFilter extends DeviceFilter {

	private static final long serialVersionUID = 4174096659068677797L;

	/**
	 * The id has no setter and is given only through the constructor.
	 */
	int netDeviceId; 
	
	public NetDeviceFilter(int netDeviceId) {
		this.netDeviceId = netDeviceId;
	}
	
	@Override
	public short getFilterType() {
		return 31;
	}
	
	public int getNetDeviceId() {
		return this.netDeviceId;
	}
}
