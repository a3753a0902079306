/*
 * Replaces the core set by ExtTraxDeviceBean with an UltraxDeviceBean, which the inherited Trax
 * casts must accept.
 */
package axs.wsm.beans;

import axs.object.beans.UltraxDeviceBean;

public class ExtUltraxDeviceBean extends ExtTraxDeviceBean {

	static final long serialVersionUID = 3867071184838122572L;

	public ExtUltraxDeviceBean(){
		core = new UltraxDeviceBean();
	}
}
