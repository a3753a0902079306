/*
 * Accepts a record only when it is a Zone whose AxsBean has the given net device id. A null record
 * or null bean is rejected, and a record that is not a Zone throws ClassCastException at the cast.
 */
package axs.field.daemon.apb;

import axs.db.Zone;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.AxsBean;

public class ZoneNetDeviceIdFilter implements MapRecordFilter {
	private static final long serialVersionUID = -4573461831461492754L;

	private final int netDeviceId;

	public ZoneNetDeviceIdFilter(int netDeviceId) {
		this.netDeviceId = netDeviceId;
	}
	
	public boolean filter(MapRecord mr) {
		if (mr == null) {
			return false;
		}
		Zone zone = (Zone) mr;
		AxsBean axs = zone.getAxsBean();
		if (zone.getAxsBean() == null) {
			return false;
		} else {
			return axs.getNetDeviceId() == netDeviceId;
		}
	}

}
