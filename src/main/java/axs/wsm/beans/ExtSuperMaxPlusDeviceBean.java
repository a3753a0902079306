/*
 * Replaces the core set by the ExtSuperMaxDeviceBean constructor with a SuperMaxPlusDeviceBean;
 * behaviour is otherwise inherited.
 */
package axs.wsm.beans;

import axs.object.beans.SuperMaxPlusDeviceBean;

public class ExtSuperMaxPlusDeviceBean extends ExtSuperMaxDeviceBean {

	static final long serialVersionUID = -3913255676652775169L;

	public ExtSuperMaxPlusDeviceBean() {
		core = new SuperMaxPlusDeviceBean();
	}

}
