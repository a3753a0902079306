/*
 * X1 device wrapper whose constructor replaces the inherited core with a new X0DeviceBean.
 */
package axs.wsm.beans;

import axs.object.beans.X0DeviceBean;

public class ExtX0DeviceBean extends ExtX1DeviceBean {

	public ExtX0DeviceBean() {
        super();
        core = new X0DeviceBean();
	}

	static final long serialVersionUID               = 3665885925617340196L;
	
}
