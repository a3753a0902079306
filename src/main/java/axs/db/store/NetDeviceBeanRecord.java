/*
 * Marks a record that can hand back its NetDeviceBean.
 */
package axs.db.store;

import axs.object.beans.NetDeviceBean;

public interface NetDeviceBeanRecord {

	public NetDeviceBean getNetDeviceBean();
}
