/*
 * Installs an InfoTraxDeviceBean as core, so inherited ExtUltraxDeviceBean methods act on it.
 */
package axs.wsm.beans;

import axs.object.beans.InfoTraxDeviceBean;

public class ExtInfoTraxDeviceBean extends ExtUltraxDeviceBean {

	static final long serialVersionUID = -5184285615628385876L;
    
	public ExtInfoTraxDeviceBean() {
		super();
		core = new InfoTraxDeviceBean();
	}
}
