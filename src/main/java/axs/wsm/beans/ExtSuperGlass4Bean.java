/*
 * X1 device wrapper that only installs a SuperGlass4Bean core; all behaviour is inherited.
 */
package axs.wsm.beans;

import axs.object.beans.SuperGlass4Bean;

public class ExtSuperGlass4Bean extends ExtX1DeviceBean {

	static final long serialVersionUID = 4985566474682029099L;

	public ExtSuperGlass4Bean() {
		core = new SuperGlass4Bean();
	}

}
