/*
 * Xio wrapper that only installs a SuperGlass4MultigateBean core; all behaviour is inherited.
 */
package axs.wsm.beans;

import axs.object.beans.SuperGlass4MultigateBean;

public class ExtSuperGlass4MultigateBean extends ExtXioBean {

	static final long serialVersionUID = 4985566474682029099L;

	public ExtSuperGlass4MultigateBean() {
		core = new SuperGlass4MultigateBean();
	}

}
