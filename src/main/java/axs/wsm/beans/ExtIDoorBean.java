/*
 * Makes the inherited ExtXioBean behaviour act on a new IDoorBean installed as core.
 */
package axs.wsm.beans;

import axs.object.beans.IDoorBean;

public class ExtIDoorBean extends ExtXioBean {

	static final long serialVersionUID = -7720684873545606992L;

	public ExtIDoorBean() {
		super();
		this.core = new IDoorBean();
	}
}
