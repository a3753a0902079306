package axs.wsm.data.query;

import axs.util.StringUtils;

import com.google.common.base.Joiner;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Bean type 143 and filter type 53. An rmiPort of -1 is the starting value until set.
 */
public class NetDevicesFilter extends DeviceFilter {

	private static final long serialVersionUID = 4174096659068677797L;
	
	private String ipAddress;
	private int rmiPort = -1;
	
	@Override
    public short getBeanType() {
        return 143;
    }
	
	@Override
	public short getFilterType() {
		return 53;
	}

	/**
	 * if set the device should respond to this IP
	 * @param ipAddress
	 */
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getIpAddress() {
		return this.ipAddress;
	}

	/**
	 * If set the device should respond in this port
	 * @param rmiPort
	 */
	public void setRmiPort(int rmiPort) {
		this.rmiPort = rmiPort;
	}

	public int getRmiPort() {
		return this.rmiPort;
	}

	/**
	 * Logs only the criteria that are set. A negative port or an empty IP is left out, and when
	 * neither is set the parent's text is returned alone.
	 */
	@Override
	public String toString() {
		//We override toString so we can build a smart log of this filter.
		
		Map<String, String> map = Maps.newHashMap();
		if (this.getRmiPort() >= 0)map.put("rmiPort", String.valueOf(this.getRmiPort()));
		if (!StringUtils.isEmptyString(this.getIpAddress()))map.put("ipAddress", this.getIpAddress());
		
		if (map.isEmpty())return super.toString();
		
		StringBuilder sb = new StringBuilder();
		sb.append(super.toString());
		sb.append('[');
		
		Joiner.on(',').withKeyValueSeparator("=").appendTo(sb, map);
		
		sb.append(']');
		
		return sb.toString();
	}

}
