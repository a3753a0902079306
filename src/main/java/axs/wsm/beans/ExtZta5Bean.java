/*
 * Wraps a Zta5Bean as the core of an ExtX1DeviceBean, adding no accessors of its own.
 */
package axs.wsm.beans;

import axs.object.beans.Zta5Bean;

public class ExtZta5Bean extends ExtX1DeviceBean {
	static final long serialVersionUID = -3195847989240068472L;

	public ExtZta5Bean() {
		super();
		core = new Zta5Bean();
	}

	@Override
	public String toString() {
		return super.toString();
	}

}
