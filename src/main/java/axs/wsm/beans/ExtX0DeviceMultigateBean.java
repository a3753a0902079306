/*
 * Xio-based wrapper whose constructor swaps the inherited core for an X0DeviceMultigateBean, and
 * all accessors are inherited.
 */
package axs.wsm.beans;

import axs.object.beans.X0DeviceMultigateBean;

public class ExtX0DeviceMultigateBean extends ExtXioBean {
	public ExtX0DeviceMultigateBean() {
        super();
        core = new X0DeviceMultigateBean();
	}
	
	static final long serialVersionUID               = 3665885925617340196L;
	
}
