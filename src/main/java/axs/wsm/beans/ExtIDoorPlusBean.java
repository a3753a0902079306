/*
 * Installs an IDoorPlusBean as core, so every inherited ExtXioBean method works on it.
 */
package axs.wsm.beans;

import axs.object.beans.IDoorPlusBean;

public class ExtIDoorPlusBean extends ExtXioBean {

	static final long serialVersionUID = 2660094608061516352L;

	public ExtIDoorPlusBean() {
		super();
		this.core = new IDoorPlusBean();
	}
}
