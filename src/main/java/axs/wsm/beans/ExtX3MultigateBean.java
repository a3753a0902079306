/*
 * Xio-based wrapper that replaces core with an X3MultigateBean after its superclass constructors
 * run.
 */
package axs.wsm.beans;

import axs.object.beans.X3MultigateBean;

public class ExtX3MultigateBean extends ExtXioBean {
    public ExtX3MultigateBean() {
        super();
        core = new X3MultigateBean();
    }

	static final long serialVersionUID               = -3994360495123867713L;	
}
