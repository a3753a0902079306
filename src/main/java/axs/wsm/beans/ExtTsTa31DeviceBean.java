/*
 * Wraps a TsTa31DeviceBean as core and reuses the accessors inherited from ExtEthChorusDeviceBean;
 * toString adds nothing to the inherited text.
 */
package axs.wsm.beans;

import axs.object.beans.TsTa31DeviceBean;

public class ExtTsTa31DeviceBean extends ExtEthChorusDeviceBean {

	static final long serialVersionUID = -1054703496491260710L;

	public ExtTsTa31DeviceBean() {
		core = new TsTa31DeviceBean();
	}

	public String toString() {
		return super.toString();
	}

}
