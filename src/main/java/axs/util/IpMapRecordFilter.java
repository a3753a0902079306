/*
 * Accepts a map record only when it is a legacy device, or an object whose bean is a network
 * device, and its IP address equals the given text exactly. Equality and hash depend on the IP
 * alone, so two filters for the same address are interchangeable.
 */
package axs.util;

import axs.db.LegacyDevice;
import axs.db.store.AxsObject;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.NetDeviceBean;

/**
 * Keeps the devices at the given IP address.
 */
public class IpMapRecordFilter implements MapRecordFilter {
	private static final long serialVersionUID = 1L;

	private final String ip;

	public IpMapRecordFilter(String ip) {
		this.ip = ip;
	}

	public boolean filter(MapRecord record) {
		final String address;
		if (record instanceof LegacyDevice) {
			address = ((LegacyDevice) record).getBean().getIpAddress();
		} else if (record instanceof AxsObject && ((AxsObject) record).getAxsBean() instanceof NetDeviceBean) {
			address = ((NetDeviceBean) ((AxsObject) record).getAxsBean()).getIpAddress();
		} else {
			return false;
		}
		// A filter built with a null address matches nothing.
		return ip != null && ip.equals(address);
	}

	public boolean equals(Object o) {
		return o instanceof IpMapRecordFilter && MathUtils.equals(ip, ((IpMapRecordFilter) o).ip);
	}

	public int hashCode() {
		return ip == null ? 0 : ip.hashCode();
	}

	public String toString() {
		return "IP=" + ip;
	}
}
