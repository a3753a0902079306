/*
 * Reuses the ExtSuperMaxPlusDeviceBean wrapper but stores a MaxGateDeviceBean in the inherited
 * core field.
 */
package axs.wsm.beans;

import axs.object.beans.MaxGateDeviceBean;

public class ExtMaxGateDeviceBean extends ExtSuperMaxPlusDeviceBean {

	public ExtMaxGateDeviceBean() {
		core = new MaxGateDeviceBean();
	}

	static final long serialVersionUID = 334722508483148967L;
}
