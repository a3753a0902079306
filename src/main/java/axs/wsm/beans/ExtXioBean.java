/*
 * Intermediate wrapper between the X1 device wrapper and the multigate and X7 wrappers, setting
 * core to an XioBean.
 */
package axs.wsm.beans;

import axs.object.beans.XioBean;

public class ExtXioBean extends ExtX1DeviceBean {
    public ExtXioBean() {
        super();
        core = new XioBean();
    }

	static final long serialVersionUID               = -3002369054659456266L;

	@Override
	public String toString() {
		return super.toString();
	};
}
