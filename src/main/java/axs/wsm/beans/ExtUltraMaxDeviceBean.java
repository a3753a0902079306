/*
 * Replaces core with an UltraMaxDeviceBean, which the inherited Trax accessors must be able to
 * cast.
 */
package axs.wsm.beans;

import axs.object.beans.UltraMaxDeviceBean;

public class ExtUltraMaxDeviceBean extends ExtUltraxDeviceBean {

	static final long serialVersionUID = -5551344039490323105L;

	public ExtUltraMaxDeviceBean(){
		core = new UltraMaxDeviceBean();
	}
}
