/*
 * Tla-like device wrapper that only installs a TcaDeviceBean core.
 */
package axs.wsm.beans;

import axs.object.beans.TcaDeviceBean;

public class ExtTcaDeviceBean extends ExtTlaLikeDeviceBean {

	static final long serialVersionUID = 1658134605149215362L;

	public ExtTcaDeviceBean() {
		core = new TcaDeviceBean();
	}

}
