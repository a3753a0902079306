/*
 * Ultrax device wrapper that only installs a SuperTraxDeviceBean core; behaviour is inherited.
 */
package axs.wsm.beans;

import axs.object.beans.SuperTraxDeviceBean;

public class ExtSuperTraxDeviceBean extends ExtUltraxDeviceBean {

	static final long serialVersionUID = 94597151596911336L;

	public ExtSuperTraxDeviceBean() {
		core = new SuperTraxDeviceBean();
	}

}
