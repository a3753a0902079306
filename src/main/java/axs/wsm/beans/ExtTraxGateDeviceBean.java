/*
 * Swaps the inherited core for a TraxGateDeviceBean, and all its accessors come from
 * ExtUltraxDeviceBean and ExtTraxDeviceBean.
 */
package axs.wsm.beans;

import axs.object.beans.TraxGateDeviceBean;

public class ExtTraxGateDeviceBean extends ExtUltraxDeviceBean {

	static final long serialVersionUID = -4975983806707792743L;

	public ExtTraxGateDeviceBean(){
		core = new TraxGateDeviceBean();
	}
}
