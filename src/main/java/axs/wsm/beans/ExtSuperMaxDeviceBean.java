/*
 * Trax device wrapper that only installs a SuperMaxDeviceBean core; behaviour is inherited.
 */
package axs.wsm.beans;

import axs.object.beans.SuperMaxDeviceBean;

public class ExtSuperMaxDeviceBean extends ExtTraxDeviceBean {

	static final long serialVersionUID = 4558818157737404340L;

	public ExtSuperMaxDeviceBean() {
		core = new SuperMaxDeviceBean();
	}

}
