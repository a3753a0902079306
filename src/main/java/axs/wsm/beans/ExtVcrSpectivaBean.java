/*
 * Wraps a VcrSpectivaBean in the camera bean wrapper and adds a parent id that is read and written
 * through core.
 */
package axs.wsm.beans;

import axs.object.beans.VcrSpectivaBean;

public class ExtVcrSpectivaBean extends ExtCameraBean {

	static final long serialVersionUID = -4755285264898041522L;

	public ExtVcrSpectivaBean() {
		core = new VcrSpectivaBean();
	}

	public int getParentId() {
		return ((VcrSpectivaBean)core).getParentId();
	}

	public void setParentId(int parentId) {
		((VcrSpectivaBean)core).setParentId(parentId);
	}
}
