/*
 * Wraps a Zta5MultigateBean as the core of an ExtXioBean, adding only a pass-through toString.
 */
package axs.wsm.beans;

import axs.object.beans.Zta5MultigateBean;

public class ExtZta5MultigateBean extends ExtXioBean {
	static final long serialVersionUID = -6577604330605773937L;

	public ExtZta5MultigateBean() {
		super();
		core = new Zta5MultigateBean();
	}

	@Override
	public String toString() {
		return super.toString();
	}
}
